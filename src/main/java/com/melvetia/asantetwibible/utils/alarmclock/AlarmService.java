/*
 * Picks a Bible verse for the current hour, day of month and month, stores its title, text and
 * translation in the default shared preferences, and posts it as a notification with id 1200; on
 * Sunday mornings it also posts a second notification, id 1500, that opens the recording screen.
 * onCreate reads the on/off switch, and each onStartCommand reloads the display settings, sets
 * currentHour, writes greeting flags for the bands it is not in and calls refreshNotifications.
 * That method cancels this instance's earlier posts, then calls showVerseNotification and, when
 * due, showRecordNotification. showVerseNotification runs a two-set starter sequence keyed by
 * prefPackedDay until isReadPackedVerses is set, then the month-parity tables, which pass
 * afternoons and evenings to four day-of-month methods. The selectors communicate only through the
 * verseTitle, verseText and verseTranslation fields, so currentHour must be set before any of them
 * runs.
 */
package com.melvetia.asantetwibible.utils.alarmclock;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.melvetia.asantetwibible.BooksActivity;
import com.melvetia.asantetwibible.R;
import com.melvetia.asantetwibible.SimpleRecsActivity;

import java.util.Calendar;

public class AlarmService extends Service {
    /**
     * Title, English text and translation of the verse chosen for the current post. The select
     * methods only assign these three fields; showVerseNotification then reads them to fill the
     * stored preferences and the notification, so selection must finish before the store and build
     * steps.
     */
    String verseTitle;
	String verseTranslation;
	String verseText;
	/**
	 * Read once, in onCreate, from prefEnableVOD with a default of true. onStartCommand does
	 * nothing while it is false, and because it is not reloaded there, a changed preference takes
	 * effect only when the system creates a new service instance.
	 */
	boolean enableVod;
	/**
	 * Reloaded from the string preference prefVerseDuration on every start. The value 0 gives
	 * three verses a day, split into the bands 0 to 11, 12 to 16 and 17 onward; any other number
	 * gives one verse a day with a "Verse of the day" title and refreshes only before noon.
	 */
	int verseDuration;
	/**
	 * Copy of isReadPackedVerses, reloaded on each start. False sends showVerseNotification
	 * through the two-set starter sequence, true through the monthly tables. showVerseNotification
	 * writes the preference but not this field, so a switch made during one start is first seen on
	 * the next start.
	 */
	boolean readPackedVerses;
	/**
	 * Chooses the icon of the notification action: the speak-now icon when true, the media-play
	 * icon when false.
	 */
	boolean showAvatar;
	/**
	 * Chooses the action label, "READ ALOUD" when true and "READ" when false; the action's intent
	 * is the same either way.
	 */
	boolean vodAudio;
	boolean notiSound;
	/**
	 * Hour of day, 0 to 23, captured in onStartCommand. Every hour-band test in
	 * refreshNotifications and the select methods reads this field instead of the clock, so the
	 * whole chain sees one hour even if the clock crosses a band boundary while it runs.
	 */
	int currentHour;
	
	/**
	 * Per-instance flags telling refreshNotifications which of its two ids, 1500 for the recording
	 * prompt and 1200 for the verse, this instance has posted and must cancel. A new service
	 * instance starts with both false, so its first refresh cancels nothing.
	 */
	boolean recordNotificationPosted;
	boolean verseNotificationPosted; 
	/**
	 * Default shared preferences of the app, opened in onCreate; every key read and written in
	 * this class lives in this one file.
	 */
	SharedPreferences preferences;

	Notification notification;
	/**
	 * Static, so shared by every instance of this class; refreshNotifications assigns it on each
	 * call and uses it for the two cancels, while the two post methods look up their own local
	 * manager.
	 */
	static NotificationManager notificationManager;

	/**
	 * Returning null means clients cannot bind; the service only runs through start requests
	 * handled by onStartCommand.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * Called once per service instance, before the first onStartCommand, so the fields set here
	 * are in place for every start request this instance receives.
	 */
	public void onCreate(){
		super.onCreate();
		
		// The same file that the isReadPackedVerses writes in showVerseNotification go to through
		// their own getDefaultSharedPreferences calls.
		preferences = PreferenceManager.getDefaultSharedPreferences(AlarmService.this);
		
		enableVod = preferences.getBoolean("prefEnableVOD", true);
		// Every path through showVerseNotification assigns all three fields before they are
		// stored, since the day of month always falls in 1 to 31 and every hour falls in one of
		// the bands; these empty values are only the state before the first selection.
		verseTitle = "";
		verseTranslation = "";
		verseText = "";
	}
	
	/**
	 * Runs on each start request. Only the presence of the intent matters; its action and extras
	 * are never read. All verse work happens inside refreshNotifications, which is called at most
	 * once per start and only from the hour branches below.
	 */
	public int  onStartCommand(Intent intent, int flags, int startId) {
		// A null intent arrives when the system restarts the service after killing its process, as
		// the inherited result at the bottom requests; such a restart, like any start while the
		// feature is off, posts nothing.
		if(intent != null && enableVod){
			
	        // Calendar.getInstance uses the default time zone, so the hour bands follow the
	        // device's local clock.
	        Calendar calendar = Calendar.getInstance();
	        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
	        
	        // onCreate always runs before onStartCommand in the service lifecycle, so preferences
	        // is already set here; the reload only covers a null field.
	        if(preferences == null)
	        	preferences = PreferenceManager.getDefaultSharedPreferences(AlarmService.this);
			// The preference is kept as a string and parsed here. The default "0" selects the
			// three-band mode, and a stored value that is not a whole number makes parseInt throw
			// NumberFormatException out of onStartCommand, so no verse is posted for that start.
			verseDuration = Integer.parseInt(preferences.getString("prefVerseDuration", "0"));
			// Defaults to false, so a device with no stored value starts in the starter sequence
			// rather than the monthly tables.
			readPackedVerses = preferences.getBoolean("isReadPackedVerses" , false);
			// The display settings are reloaded on every start, unlike prefEnableVOD, so changing
			// them affects the next post without a new instance.
			vodAudio = preferences.getBoolean("prefVODAudio", true);
			showAvatar = preferences.getBoolean("prefShowAvatar", true);
			notiSound = preferences.getBoolean("prefNotiSound" , true);
			
			// One editor serves whichever band branch runs. Each branch commits before calling
			// refreshNotifications, so the flags are written before the new verse is chosen and
			// posted.
			SharedPreferences.Editor preferencesEditor = preferences.edit();
	        
			// With verseDuration 0 the service refreshes in three bands and skips 17:00 to 19:59
			// once a verse is stored.
			// With any other value it refreshes only before noon. In the 0 case the evening
			// branches further down therefore run from 20:00 onward, or for the first verse.
			if(verseDuration == 0){
				// Example: a start at 09:00 takes this branch, marks the noon and evening
				// greetings and shows the morning verse; a start at 14:00 takes the next branch
				// and shows the afternoon verse.
				if (currentHour >= 0 && currentHour < 12){ 
		        	// Each band sets the greeting flags of the other two bands and leaves its own
		        	// alone: mornings set noon and evening, afternoons set morning and evening,
		        	// and the 20:00 band sets morning and noon. No code in this class reads these
		        	// keys.
		        	preferencesEditor.putBoolean("prefNoonGrt", true);
		        	preferencesEditor.putBoolean("prefEvenGrt", true);
		        	// commit writes synchronously and returns whether the write succeeded; the
		        	// result is not checked here or in the other branches.
		        	preferencesEditor.commit();
		        	refreshNotifications();
		        }else if(currentHour >= 12 && currentHour < 17){
		        	preferencesEditor.putBoolean("prefMornGrt", true);
		        	preferencesEditor.putBoolean("prefEvenGrt", true);
		        	preferencesEditor.commit();
		        	refreshNotifications();
		        }else if(currentHour >= 17 && currentHour < 20){
		        	// Refreshes here only while no verse has been stored, so that a first
		        	// request in this band still stores one.
		        	if (preferences.getString("prefVODText", "").equals(""))
		        		refreshNotifications();
		        }else if(currentHour >=20){
		        	// The band from 20:00 to midnight. With verseDuration 0, this is the only band
		        	// in which the evening verse branches run once a verse is stored.
		        	preferencesEditor.putBoolean("prefMornGrt", true);
		        	// Flags for morning and noon only; the 17:00 to 19:59 band above writes no
		        	// flags at all, even when it refreshes.
		        	preferencesEditor.putBoolean("prefNoonGrt", true);
		        	preferencesEditor.commit();
		        	refreshNotifications();
		        }
			}else{
				// In one-verse mode only a start before noon does any work: a start at 15:00 or
				// 21:00 returns without touching preferences or notifications, so the verse posted
				// in the morning stays until the next morning start.
				if (currentHour >= 0 && currentHour < 12){ 
		        	// Writes the same two flags as the morning band of the three-band mode.
		        	preferencesEditor.putBoolean("prefNoonGrt", true);
		        	preferencesEditor.putBoolean("prefEvenGrt", true);
		        	preferencesEditor.commit();
		        	refreshNotifications();
		        }
			}
			
		}
		// The inherited result asks the system to recreate the service after its process is
		// killed, and such a restart delivers a null intent, which the check at the top turns into
		// a no-op.
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * Replaces the posts from this instance with a fresh verse notification and, on Sunday
	 * mornings, a recording prompt. The cancels must come before the posts, since the new
	 * notifications reuse ids 1200 and 1500 and a cancel afterwards would remove them.
	 */
	private void refreshNotifications() {
		// Assigned on each call; only the two cancels below use this static reference.
		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		notification = new Notification(R.mipmap.ic_launcher,
				"Asante Asante Twi Bible", System.currentTimeMillis());
		
		// Only posts made by this instance are cancelled explicitly; a verse left by an earlier
		// instance is still replaced, because showVerseNotification posts under the same id 1200.
		if (verseNotificationPosted) {
			notificationManager.cancel(1200);
			verseNotificationPosted = false;
		}
		
		// Example in three-band mode: a prompt posted by the Sunday 08:00 refresh is removed by
		// the 13:00 refresh, which posts no new prompt because the hour is past noon.
		if (recordNotificationPosted) {
			// clear
			notificationManager.cancel(1500);
			recordNotificationPosted = false;
		}

		
		showVerseNotification();
		
        // A fresh Calendar; only the weekday is taken from it, while the hour comes from
        // currentHour.
        final Calendar calendar = Calendar.getInstance();
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		
		// DAY_OF_WEEK values are fixed constants, so this test does not depend on which day the
		// locale treats as the first of the week. In one-verse mode refreshes happen only before
		// noon, so every Sunday refresh posts the prompt; in three-band mode only the morning band
		// does.
		if(dayOfWeek == Calendar.SUNDAY && currentHour < 12){
			showRecordNotification();
		}
		
		// Set after the post so that the next refresh in this instance cancels id 1200 before
		// posting again. If showVerseNotification throws, this line is not reached and the flag
		// keeps its old value.
		verseNotificationPosted = true;

	}
	
	/**
	 * Chooses the verse, stores it and posts it. Selection only writes the three verse fields and
	 * the store and the notification below read them, so any new selection path must assign all
	 * three or the previous values are reused.
	 */
	public void showVerseNotification(){
		
		// Monthly tables, taken once the starter sequence has set isReadPackedVerses on an earlier
		// start.
		if(readPackedVerses){
	        // Month and day come from one Calendar, so they agree with each other; the afternoon
	        // and evening selectors later read the day again from their own Calendar.
	        final Calendar calendar = Calendar.getInstance();
	        // Calendar.MONTH counts from 0, so January (0), March (2) and November (10) take the
	        // even branch and the even-month table, while February (1) and December (11) take
	        // the odd-month table. The verse set therefore changes completely whenever the
	        // month changes.
	        int currentMonth = calendar.get(Calendar.MONTH);
	        
	        // even and odd months use different verse tables
	        if(currentMonth % 2 == 0)
	        	selectEvenMonthVerse(calendar.get(Calendar.DAY_OF_MONTH));
	        else
	        	selectOddMonthVerse(calendar.get(Calendar.DAY_OF_MONTH));
	        
		}else{
		
			// prefFirstTime defaults to true and nothing here sets it to false. While it reads
			// true, every call overwrites prefPackedDay with today's day, so the comparison below
			// matches and the first set is shown.
			if(preferences.getBoolean("prefFirstTime", true)){
				SharedPreferences.Editor preferencesEditor = preferences.edit();
				
				final Calendar calendar = Calendar.getInstance();
				// DAY_OF_MONTH runs from 1 to 31, so the stored day is always in that range.
				int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
				
				preferencesEditor.putInt("prefPackedDay", currentDay);
				// The commit updates the same preferences object that the comparison below reads,
				// so it sees the day just stored.
				preferencesEditor.commit();
			}
			
	        final Calendar calendar = Calendar.getInstance();
	        // A second Calendar for the comparison; it gives the same day as the one above unless
	        // midnight passes between them.
	        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
			
			// The default 0 never equals a real day, so with no stored day the second set is
			// chosen. Example: with prefPackedDay 14, a start on the 14th shows the first set and
			// a start on the 15th the second.
			if(currentDay == preferences.getInt("prefPackedDay", 0)){
				
				// Three-band mode inside the first set: morning, afternoon and evening each have
				// one fixed verse.
				if(verseDuration == 0){
					if (currentHour >= 0 && currentHour < 12){ 
						verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
						verseText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
						verseTranslation = "Monnwane adwamammɔ! Bɔne biara a onipa yɛ nni nipadua mu, na deɛ ɔbɔ adwaman no deɛ, ɔyɛ ɔno ara ne nipadua bɔne.";
					}else if(currentHour >= 12 && currentHour < 17){
						verseTitle = "Awia asɛm pa (Your Afternoon Verse)";
						verseText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
						verseTranslation = "Sɔhwɛ biara ntoo mo, gye deɛ ɛyɛ nipa deɛ; na Onyankopɔn yɛ nokwafoɔ a ɔremma wɔnsɔ mo nhwɛ mmoro deɛ mobɛtumi soɔ, na mmom ɔbɛma kwan a mode bɛfiri sɔhwɛ no mu abɛda ho, na moatumi agyina.";
					}else if(currentHour >= 17){
						// Only the evening verse of the matching day ends the starter sequence.
						// Example: on the 14th at 21:00 this stores isReadPackedVerses, the field
						// stays false for this post, and the next start reads true and uses the
						// monthly tables. Morning and afternoon calls on the 14th leave the flag
						// unset.
						PreferenceManager.getDefaultSharedPreferences(AlarmService.this).edit().putBoolean("isReadPackedVerses", true).commit();
						verseTitle = "Anadwo asɛm pa (Your Evening Verse)";
						verseText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
						verseTranslation = "Sɛ motena me mu, na me nsɛm tena mo mu a, mobɛsrɛ biribiara a mopɛ, na ɛbɛyɛ hɔ ama mo.";
					}
				}else{
					// In one-verse mode the first matching-day call already ends the starter
					// sequence, so at most one post comes from this set before the monthly tables
					// take over.
					PreferenceManager.getDefaultSharedPreferences(AlarmService.this).edit().putBoolean("isReadPackedVerses", true).commit();
					verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
					verseText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
					verseTranslation = "Monnwane adwamammɔ! Bɔne biara a onipa yɛ nni nipadua mu, na deɛ ɔbɔ adwaman no deɛ, ɔyɛ ɔno ara ne nipadua bɔne.";
				}
			}else{
				// The second set never writes isReadPackedVerses. Once a start lands here, later
				// starts keep returning here on every day that differs from prefPackedDay, and the
				// sequence can only end on a day whose number equals it, such as the 14th of the
				// next month.
				if(verseDuration == 0){
					// Same three bands as the first set, each with a different verse.
					if (currentHour >= 0 && currentHour < 12){ 
						verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
						verseText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
						verseTranslation = "Monnna nnnwene biribiara nnha mo ho, na mmom ade nyinaa mu momfa mpaebɔ ne nkotosrɛ ɛne aseda mma mo adesrɛ nnuru Nyankopɔn aso mu.";
					}else if(currentHour >= 12 && currentHour < 17){
						verseTitle = "Awia asɛm pa (Your Afternoon Verse)";
						verseText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
						verseTranslation = "Na monhwehwɛ Nyankopɔn ahennie ne ne tenenee kane; na wɔde yeinom nyinaa bɛka mo ho.";
					}else if(currentHour >= 17){
						verseTitle = "Anadwo asɛm pa (Your Evening Verse)";
						verseText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
						verseTranslation = "Sɛ yɛka yɛn bɔne kyerɛ a, ɔyɛ nokwafoɔ ne teneneeni sɛ ɔde yɛn bɔne bɛkyɛ yɛn, na wate yɛn ho afiri deɛ ɛntene nyinaa ho.";
					}
				}else{
					// The one-verse mode of the second set shows the same text as its morning
					// verse, under the single-verse title.
					verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
					verseText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
					verseTranslation = "Monnna nnnwene biribiara nnha mo ho, na mmom ade nyinaa mu momfa mpaebɔ ne nkotosrɛ ɛne aseda mma mo adesrɛ nnuru Nyankopɔn aso mu.";
				}
			}
			
		}
		
		
		// One commit stores all three values. The stored prefVODText is what onStartCommand tests
		// in the 17:00 to 19:59 band, so once this line has run, three-band starts in that band
		// skip the refresh.
		preferences.edit().putString("prefVODTitle", verseTitle).putString("prefVODText", verseText).putString("prefVODTranslation", verseTranslation).commit();
		// The Context-only builder constructor sets no notification channel.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
		builder.setSmallIcon(R.mipmap.ic_launcher);

		// Tapping the notification removes it; the id stays 1200, so the next refresh would
		// replace it anyway.
		builder.setAutoCancel(true);
	
        // The body of the notification opens BooksActivity.
        Intent contentIntent = new Intent(this, BooksActivity.class);
        contentIntent.putExtra("fromNoti", "");
        // With FLAG_ACTIVITY_CLEAR_TOP, if BooksActivity is already in the task, the activities
        // above it are finished and that instance receives the intent instead of a new one being
        // stacked on top.
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with no flags: if a matching PendingIntent already exists, it is returned
        // unchanged, with the extras it was first created with.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(this, 0, contentIntent, 0);
		builder.setContentIntent(contentPendingIntent);
		
		// The launcher icon is decoded from resources again on every post.
		builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_launcher));
		// Title, subtext and content text come straight from the three fields, so they match what
		// was just stored in the preferences.
		builder.setContentTitle(verseTitle);
		// The translation goes to the subtext line and the English text to the content line.
		builder.setSubText(verseTranslation);		
		builder.setContentText(verseText);
		
        // Same target activity as the body intent; the added isAction key is the only difference
        // between the two intents.
        Intent audioIntent = new Intent(this, BooksActivity.class);
        audioIntent.putExtra("fromNoti", "");
        audioIntent.putExtra("isAction", "");
        // Request code 1 keeps this apart from the content intent (code 0), which would otherwise
        // be the same PendingIntent and take these extras.
        PendingIntent audioPendingIntent = PendingIntent.getActivity(this, 1, 
        		audioIntent , PendingIntent.FLAG_UPDATE_CURRENT);
        
		// Icon and label are both chosen from the preferences reloaded in onStartCommand; the
		// PendingIntent is the same for all four combinations.
		builder.addAction(showAvatar? android.R.drawable.ic_btn_speak_now : android.R.drawable.ic_media_play, 
        		vodAudio? "READ ALOUD" : "READ", audioPendingIntent);
		
		// A local manager that hides the static field; the post shares nothing with
		// refreshNotifications except the id.
		NotificationManager notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 1200 is the id refreshNotifications cancels, and posting under an existing id
		// replaces the earlier notification.
		notificationManager.notify(1200, builder.build());
			

	}
	
	/**
	 * Posts the prompt that opens SimpleRecsActivity. It is called only from refreshNotifications,
	 * on a Sunday with currentHour below 12.
	 */
	private void showRecordNotification() {
		// Set before the try, so it stays true even when building or posting fails; the next
		// refresh then cancels id 1500, which has no effect if nothing was posted.
		recordNotificationPosted = true;
		// Any exception from building or posting is caught, so a failure here cannot stop
		// refreshNotifications, whose verse post has already happened.
		try {
			NotificationCompat.Builder recordBuilder = new NotificationCompat.Builder(this);

			recordBuilder.setSmallIcon(R.mipmap.ic_launcher);
			recordBuilder.setAutoCancel(true);

			// The body opens SimpleRecsActivity with FLAG_ACTIVITY_CLEAR_TOP, the same way the
			// verse notification opens BooksActivity.
			Intent intent = new Intent(
					this,
					SimpleRecsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Request code 0 is also used by the verse notification's body intent, but that one
			// targets a different activity, so the two PendingIntents stay separate.
			PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0);

			recordBuilder.setContentIntent(pIntent);

			// Uses its own drawable as the large icon instead of the launcher icon.
			recordBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
					R.drawable.rec_noti));
			// Title, subtext and content text are fixed strings; nothing from the verse fields is
			// used.
			recordBuilder.setContentTitle("Are you in Church?");
			recordBuilder.setSubText("Are you in Church? Record the church service now");
			recordBuilder.setContentText("Tap to record a sermon");
			
	        // The action opens the same activity as the body, here without the clear-top flag.
	        Intent recIntent = new Intent(this, SimpleRecsActivity.class);
	        PendingIntent recPendingIntent = PendingIntent.getActivity(this, 0, 
	        		recIntent , PendingIntent.FLAG_UPDATE_CURRENT);
	        
			// A single action with a microphone icon; unlike the verse notification, its label and
			// icon do not depend on showAvatar or vodAudio.
			recordBuilder.addAction(R.drawable.ic_action_mic, 
	        		"RECORD SUNDAY SERVICE", recPendingIntent);
			
			NotificationManager notificationManager = (NotificationManager) this
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// Id 1500, the id refreshNotifications cancels while recordNotificationPosted is set.
			notificationManager.notify(1500, recordBuilder.build());

		} catch (Exception e) {
			// The failure only reaches the log output; no flag is reset and no retry is made.
			e.printStackTrace();
			return;
		}
	}
	
	/**
	 * Morning verse for an even Calendar.MONTH value (January, March, May, July, September,
	 * November) in three-band mode, or the single daily verse otherwise; afternoon and evening go
	 * to the Alt methods. The parameter is the day of month from showVerseNotification, and every
	 * case repeats the same band test with its own text.
	 */
	private void selectEvenMonthVerse(int currentDay) {
		// No default is needed: DAY_OF_MONTH is always 1 to 31 and each value has a case. Case 31
		// runs only in January, March, May and July, the even months with 31 days.
		switch(currentDay){
		
		// Example for the 1st in three-band mode: 09:00 shows "Flee fornication", 14:00 shows "Who
		// his own self bare our sins" from selectAfternoonVerseOfMonthAlt, and 21:00 shows "Let
		// your light so shine" from selectEveningVerseOfMonthAlt.
		case 1:
			
			// verseDuration is the field parsed in onStartCommand, so that parse decides this
			// branch for every case.
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
					verseTranslation = "Monnwane adwamammɔ! Bɔne biara a onipa yɛ nni nipadua mu, na deɛ ɔbɔ adwaman no deɛ, ɔyɛ ɔno ara ne nipadua bɔne.";
				}else if (currentHour >= 12 && currentHour < 17){
					// The day this case matched is not passed on; the Alt method reads
					// DAY_OF_MONTH again from a new Calendar.
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					// Taken for every hour from 17 on, though onStartCommand only calls in from
					// 20:00, or between 17:00 and 19:59 while no verse text is stored.
					selectEveningVerseOfMonthAlt();
				}
			}else{
				// The one-verse title here carries a prefix that the odd-month method leaves off
				// ("Verse of the day" alone); the text equals this day's morning verse.
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
				verseTranslation = "Monnwane adwamammɔ! Bɔne biara a onipa yɛ nni nipadua mu, na deɛ ɔbɔ adwaman no deɛ, ɔyɛ ɔno ara ne nipadua bɔne.";
			}
			break;
			
		// On the 2nd the afternoon shows "Let your light so shine", and the evening shows "And
		// whatsoever ye do" in a wording and translation that differ from the morning string of
		// case 5.
		case 2:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
					verseTranslation = "Sɔhwɛ biara ntoo mo, gye deɛ ɛyɛ nipa deɛ; na Onyankopɔn yɛ nokwafoɔ a ɔremma wɔnsɔ mo nhwɛ mmoro deɛ mobɛtumi soɔ, na mmom ɔbɛma kwan a mode bɛfiri sɔhwɛ no mu abɛda ho, na moatumi agyina.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
				verseTranslation = "Sɔhwɛ biara ntoo mo, gye deɛ ɛyɛ nipa deɛ; na Onyankopɔn yɛ nokwafoɔ a ɔremma wɔnsɔ mo nhwɛ mmoro deɛ mobɛtumi soɔ, na mmom ɔbɛma kwan a mode bɛfiri sɔhwɛ no mu abɛda ho, na moatumi agyina.";
			}
			break;
		// On the 3rd the afternoon shows "Neither is there salvation in any other" and the evening
		// "For we have not an high priest".
		case 3:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Casting all your care upon him; for he careth for you.";
					verseTranslation = "Momfa mo dadwene ne haw nyinaa nto ne so, ɛfiri sɛ ɔdwene mo ho.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Casting all your care upon him; for he careth for you.";
				verseTranslation = "Momfa mo dadwene ne haw nyinaa nto ne so, ɛfiri sɛ ɔdwene mo ho.";
			}
			break;
		case 4:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
					verseTranslation = "ɛfiri sɛ Onyankopɔn amma yɛn ehu honhom, na mmom ahoɔden ne ɔdɔ ne adwenemuteɛ deɛ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
				verseTranslation = "ɛfiri sɛ Onyankopɔn amma yɛn ehu honhom, na mmom ahoɔden ne ɔdɔ ne adwenemuteɛ deɛ.";
			}
			break;
		// On the 5th the afternoon shows "Let us therefore come boldly", also the evening verse of
		// the 27th, and the evening shows "In the beginning God created".
		case 5:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
					verseTranslation = "Na adwuma biara a moyɛ no, momfiri ɔkra mu nyɛ no sɛ moyɛ ma Awurade namonyɛ mma nnipa.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
				verseTranslation = "Na adwuma biara a moyɛ no, momfiri ɔkra mu nyɛ no sɛ moyɛ ma Awurade namonyɛ mma nnipa.";
			}
			break;
		// On the 6th the afternoon shows "Being confident of this very thing", also the evening
		// verse of the 26th, and the evening shows "Trust in the Lord with all thine heart".
		case 6:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
					verseTranslation = "Na Nyankopɔn asɛm wɔ nkwa, na ahoɔden wɔ mu, na ano yɛ nnam sene nkrantɛ anofanu biara, na ɛhwire mu kɔduru sɛ ɛpaepae ɔkra ne honhom, akwaa ne ekyim mu, na ɛyɛ akoma nsusuiɛ ne adwene temmufoɔ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
				verseTranslation = "Na Nyankopɔn asɛm wɔ nkwa, na ahoɔden wɔ mu, na ano yɛ nnam sene nkrantɛ anofanu biara, na ɛhwire mu kɔduru sɛ ɛpaepae ɔkra ne honhom, akwaa ne ekyim mu, na ɛyɛ akoma nsusuiɛ ne adwene temmufoɔ.";
			}
			break;
		// On the 7th the afternoon shows "Whereby are given unto us" and the evening "In all thy
		// ways acknowledge him".
		case 7:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
					verseTranslation = "Na sɛdeɛ Onyankopɔn dɔɔ wiase nie, sɛ ɔde ne Ba a ɔwoo no korɔ no maeɛ, na obiara a ɔgye no die no anyera, na wanya daa nkwa.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
				verseTranslation = "Na sɛdeɛ Onyankopɔn dɔɔ wiase nie, sɛ ɔde ne Ba a ɔwoo no korɔ no maeɛ, na obiara a ɔgye no die no anyera, na wanya daa nkwa.";
			}
			break;
		case 8:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
					verseTranslation = "Owifoɔ mma, gye sɛ ɔrebɛwia na wakum na wasɛe; me deɛ, mebae, na wɔanya nkwa, na wɔanya no mmoroso.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
				verseTranslation = "Owifoɔ mma, gye sɛ ɔrebɛwia na wakum na wasɛe; me deɛ, mebae, na wɔanya nkwa, na wɔanya no mmoroso.";
			}
			break;
			
		// On the 9th the afternoon shows "Knowing this, that the trying of your faith" and the
		// evening "But they that wait upon the Lord".
		case 9:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
					verseTranslation = "Yesu see no sɛ: Mene kwan no, nokorɛ no ne nkwa no; obi mma Agya no nkyɛn, gye sɛ ɔnam me so.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
				verseTranslation = "Yesu see no sɛ: Mene kwan no, nokorɛ no ne nkwa no; obi mma Agya no nkyɛn, gye sɛ ɔnam me so.";
			}
			break;
		// This morning text, "If ye love me", is also the odd-month evening verse of the 1st and
		// afternoon verse of the 22nd. On this day the afternoon shows "Blessed is the man that
		// endureth" and the evening "But he was wounded".
		case 10:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "If ye love me, keep my commandments";
					verseTranslation = "Sɛ modɔ me a, monni m'ahyɛdeɛ so!";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "If ye love me, keep my commandments";
				verseTranslation = "Sɛ modɔ me a, monni m'ahyɛdeɛ so!";
			}
			break;
		// On the 11th the afternoon shows "But as many as received him" and the evening "Fear thou
		// not", the last evening verse before that table starts reusing afternoon texts.
		case 11:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
					verseTranslation = "Sɛ motena me mu, na me nsɛm tena mo mu a, mobɛsrɛ biribiara a mopɛ, na ɛbɛyɛ hɔ ama mo.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
				verseTranslation = "Sɛ motena me mu, na me nsɛm tena mo mu a, mobɛsrɛ biribiara a mopɛ, na ɛbɛyɛ hɔ ama mo.";
			}
			break;
		// From the 12th the evening table repeats afternoon texts: tonight's "Put on therefore" is
		// the afternoon verse of the 20th. This morning text "Let your light so shine" also fills
		// afternoon day 2 and evening days 1 and 30, so an even month can show it four times.
		case 12:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
					verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
				verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";
			}
			break;
		// On the 13th the afternoon shows "Greater love hath no man" and the evening "Wherefore
		// seeing we also are compassed"; the 19th shows the same two with the bands exchanged.
		case 13:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
					verseTranslation = "Na monhwehwɛ Nyankopɔn ahennie ne ne tenenee kane; na wɔde yeinom nyinaa bɛka mo ho.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
				verseTranslation = "Na monhwehwɛ Nyankopɔn ahennie ne ne tenenee kane; na wɔde yeinom nyinaa bɛka mo ho.";
			}
			break;
		case 14:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
					verseTranslation = "Mommisa, na wɔbɛma mo, monhwehwɛ, na mobɛhunu, mommom, na wɔbɛhini mo.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
				verseTranslation = "Mommisa, na wɔbɛma mo, monhwehwɛ, na mobɛhunu, mommom, na wɔbɛhini mo.";
			}
			break;
		// On the 15th the afternoon shows "Hereby perceive we the love of God" and the evening "In
		// the beginning was the Word".
		case 15:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
					verseTranslation = "Na ɔsee no sɛ: Dɔ Awurade wo Nyankopɔnw'akoma nyinaa mu ne wo kra nyinaa mu ne w'adwene nyinaa mu!";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
				verseTranslation = "Na ɔsee no sɛ: Dɔ Awurade wo Nyankopɔnw'akoma nyinaa mu ne wo kra nyinaa mu ne w'adwene nyinaa mu!";
			}
			break;
		// On the 16th both the afternoon and the evening show "What? know ye not that your body",
		// because the evening table's day 16 maps to the afternoon table's day 32 − 16 = 16.
		case 16:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
					verseTranslation = "Monnna nnnwene biribiara nnha mo ho, na mmom ade nyinaa mu momfa mpaebɔ ne nkotosrɛ ɛne aseda mma mo adesrɛ nnuru Nyankopɔn aso mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
				verseTranslation = "Monnna nnnwene biribiara nnha mo ho, na mmom ade nyinaa mu momfa mpaebɔ ne nkotosrɛ ɛne aseda mma mo adesrɛ nnuru Nyankopɔn aso mu.";
			}
			break;
		// On the 17th the afternoon and evening verses are those of the 15th with the bands
		// exchanged.
		case 17:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "I can do all things through Christ which strengtheneth me.";
					verseTranslation = "Metumi ade nyinaa yɛ, deɛ ɔhyɛ me den no mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "I can do all things through Christ which strengtheneth me.";
				verseTranslation = "Metumi ade nyinaa yɛ, deɛ ɔhyɛ me den no mu.";
			}
			break;
		case 18:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
					verseTranslation = "Na me Nyankopɔn bɛma mo deɛ ɛhia mo nyinaa, sɛdeɛ n'ahonya no teɛ, animuonyam mu, Kristo Yesu mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
				verseTranslation = "Na me Nyankopɔn bɛma mo deɛ ɛhia mo nyinaa, sɛdeɛ n'ahonya no teɛ, animuonyam mu, Kristo Yesu mu.";
			}
			break;
		// On the 19th the afternoon shows "Wherefore seeing we also are compassed" and the evening
		// "Greater love hath no man".
		case 19:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
					verseTranslation = "Na bɔne akatua ne owuo; na Nyankopɔn adom akyɛdeɛ ne daa nkwa, yɛn Awurade Kristo Yesu mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
				verseTranslation = "Na bɔne akatua ne owuo; na Nyankopɔn adom akyɛdeɛ ne daa nkwa, yɛn Awurade Kristo Yesu mu.";
			}
			break;
		// On the 20th the afternoon shows "Put on therefore" and the evening "So then faith cometh
		// by hearing", closing the run of days 12 to 20 that pair off with bands exchanged.
		case 20:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
					verseTranslation = "Na yɛnim sɛ wɔn a wɔdɔ Onyankopɔn no, adeɛ nyinaa di boa wɔn ma no wie wɔn yie, wɔn a wɔnam ne tirimbɔ no so afrɛ wɔn no.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
				verseTranslation = "Na yɛnim sɛ wɔn a wɔdɔ Onyankopɔn no, adeɛ nyinaa di boa wɔn ma no wie wɔn yie, wɔn a wɔnam ne tirimbɔ no so afrɛ wɔn no.";
			}
			break;
		// From the 21st the afternoon texts appear in no other table of this class; here the
		// afternoon shows "For my yoke is easy" and the evening "But as many as received him".
		case 21:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
					verseTranslation = "Na monnyɛ mo ho sɛ wiase yi, na mmom momfa adwene mu foforɔyɛ nsakyera mo ho, na moasɔ deɛ Onyankopɔn pɛ a ɛyɛ, na ɛsɔ ani, na ɛyɛ pɛ no ahwɛ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
				verseTranslation = "Na monnyɛ mo ho sɛ wiase yi, na mmom momfa adwene mu foforɔyɛ nsakyera mo ho, na moasɔ deɛ Onyankopɔn pɛ a ɛyɛ, na ɛsɔ ani, na ɛyɛ pɛ no ahwɛ.";
			}
			break;
		// On the 22nd the afternoon shows "Now unto him that is able" and the evening "Blessed is
		// the man that endureth".
		case 22:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
					verseTranslation = "Enti sɛ obi wɔ Kristo mu a, na ɔyɛ abɔdeɛ foforɔ; nnoɔma dada no atwa mu; hwɛ, nnoɔma nyinaa ayɛ foforɔ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
				verseTranslation = "Enti sɛ obi wɔ Kristo mu a, na ɔyɛ abɔdeɛ foforɔ; nnoɔma dada no atwa mu; hwɛ, nnoɔma nyinaa ayɛ foforɔ.";
			}
			break;
		// On the 23rd the afternoon shows "Then Peter said unto them" and the evening "Knowing
		// this, that the trying of your faith".
		case 23:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
					verseTranslation = "Sɛ yɛka yɛn bɔne kyerɛ a, ɔyɛ nokwafoɔ ne teneneeni sɛ ɔde yɛn bɔne bɛkyɛ yɛn, na wate yɛn ho afiri deɛ ɛntene nyinaa ho.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
				verseTranslation = "Sɛ yɛka yɛn bɔne kyerɛ a, ɔyɛ nokwafoɔ ne teneneeni sɛ ɔde yɛn bɔne bɛkyɛ yɛn, na wate yɛn ho afiri deɛ ɛntene nyinaa ho.";
			}
			break;
		// On the 24th the afternoon shows "My brethren, count it all joy" and the evening "Not
		// forsaking the assembling".
		case 24:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
					verseTranslation = "Na adom na wɔde nam gyidie so agye mo nkwa, ɛmfiri mo ara, ɛyɛ Nyankopɔn akyɛdeɛ, ɛmfiri nnwuma mu, na obiara anhoahoa ne ho.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
				verseTranslation = "Na adom na wɔde nam gyidie so agye mo nkwa, ɛmfiri mo ara, ɛyɛ Nyankopɔn akyɛdeɛ, ɛmfiri nnwuma mu, na obiara anhoahoa ne ho.";
			}
			break;
		// On the 25th the afternoon shows "He that heareth my word" and the evening "Whereby are
		// given unto us".
		case 25:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
					verseTranslation = "Na sɛ gyidie nni mu a, obi ntumi nsɔ ani. Na ɛsɛ deɛ ɔba Nyankopɔn nkyɛn no sɛ, ɔgye di sɛ ɔwɔ hɔ, na ɔyɛ wɔn a wɔhwehwɛ n'akyiri kwan no katuafoɔ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
				verseTranslation = "Na sɛ gyidie nni mu a, obi ntumi nsɔ ani. Na ɛsɛ deɛ ɔba Nyankopɔn nkyɛn no sɛ, ɔgye di sɛ ɔwɔ hɔ, na ɔyɛ wɔn a wɔhwehwɛ n'akyiri kwan no katuafoɔ.";
			}
			break;
		case 26:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
					verseTranslation = "Na me nuanom, yeinom nyinaa akyiri no, monnka ntam! Monnka ɔsoro anaa asase anaa ntam biara. Na momma mo aane nyɛ aane, na mo dabi nyɛ dabi, na moanhwe atemmuo mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
				verseTranslation = "Na me nuanom, yeinom nyinaa akyiri no, monnka ntam! Monnka ɔsoro anaa asase anaa ntam biara. Na momma mo aane nyɛ aane, na mo dabi nyɛ dabi, na moanhwe atemmuo mu.";
			}
			break;
		// On the 27th the afternoon shows "Now the God of hope" and the evening "Let us therefore
		// come boldly".
		case 27:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
					verseTranslation = "Monkeka mo mfomsoɔ nkyerɛkyerɛ mo ho mo ho, na monyiyi mpaeɛ mmema mo ho mo ho, na wɔasa mo yadeɛ. Onipa tenenee adesrɛ a emu yɛ den tumi yɛ nnoɔma bebree.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
				verseTranslation = "Monkeka mo mfomsoɔ nkyerɛkyerɛ mo ho mo ho, na monyiyi mpaeɛ mmema mo ho mo ho, na wɔasa mo yadeɛ. Onipa tenenee adesrɛ a emu yɛ den tumi yɛ nnoɔma bebree.";
			}
			break;
		// On the 28th the afternoon shows "For he hath made him to be sin" and the evening "For
		// God sent not his Son".
		case 28:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
					verseTranslation = "Ahyɛdeɛ foforɔ na mema mo, sɛ monnodɔ mo ho sɛdeɛ medɔɔ mo no, sɛ mo nso monnodɔ mo ho mo ho! Sɛ mododɔ mo ho a, ɛnam yei so nnipa nyinaa bɛhunu sɛ moyɛ m'asuafoɔ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
				verseTranslation = "Ahyɛdeɛ foforɔ na mema mo, sɛ monnodɔ mo ho sɛdeɛ medɔɔ mo no, sɛ mo nso monnodɔ mo ho mo ho! Sɛ mododɔ mo ho a, ɛnam yei so nnipa nyinaa bɛhunu sɛ moyɛ m'asuafoɔ.";
			}
			break;
		// On the 29th the afternoon shows "But ye shall receive power" and the evening "Neither is
		// there salvation in any other".
		case 29:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
					verseTranslation = "Mereka akyerɛ mo nokorɛ mu pa ara sɛ: Deɛ ɔgye me die no, nnwuma a meyɛ no, ɔno nso bɛyɛ, na ɔbɛyɛ akɛseɛ asene yeinom, ɛfiri sɛ me deɛ, merekɔ Agya no nkyɛn.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
				verseTranslation = "Mereka akyerɛ mo nokorɛ mu pa ara sɛ: Deɛ ɔgye me die no, nnwuma a meyɛ no, ɔno nso bɛyɛ, na ɔbɛyɛ akɛseɛ asene yeinom, ɛfiri sɛ me deɛ, merekɔ Agya no nkyɛn.";
			}
			break;
		case 30:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
					verseTranslation = "Na megye medi ampa sɛ, owuo anaa nkwa, anaa abɔfoɔ, anaa atumfoɔ, anaa nnoɔma a ɛwɔ hɔ, anaa nnoɔma a ɛrebɛba, anaa ahoɔden, anaa ɔsoro, anaa ebunu, anaa abɔdeɛ foforɔ biara rentumi ntete yɛne Nyankopɔn dɔ a ɛwɔ yɛn Awurade Yesu Kristo mu no mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
				verseTranslation = "Na megye medi ampa sɛ, owuo anaa nkwa, anaa abɔfoɔ, anaa atumfoɔ, anaa nnoɔma a ɛwɔ hɔ, anaa nnoɔma a ɛrebɛba, anaa ahoɔden, anaa ɔsoro, anaa ebunu, anaa abɔdeɛ foforɔ biara rentumi ntete yɛne Nyankopɔn dɔ a ɛwɔ yɛn Awurade Yesu Kristo mu no mu.";
			}
			break;
		// In the four months that reach this case the afternoon shows "Take my yoke upon you" and
		// the evening "Who his own self bare our sins", which is also the afternoon verse of the
		// 1st.
		case 31:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
					verseTranslation = "Enti, anuanom, megyina Nyankopɔn mmɔborɔhunu so metu mo fo sɛ momfa mo nipadua nsi hɔ sɛ afɔdeɛ a ɛte aseɛ, a ɛyɛ kronkron a ɛsɔ Nyankopɔn ani, a ɛne mo nyamesom a adwene wɔ mu no.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonthAlt();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonthAlt();
				}
			}else{
				verseTitle = "ɛndɛ Asɛm pa (Verse of the day)";
				verseText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
				verseTranslation = "Enti, anuanom, megyina Nyankopɔn mmɔborɔhunu so metu mo fo sɛ momfa mo nipadua nsi hɔ sɛ afɔdeɛ a ɛte aseɛ, a ɛyɛ kronkron a ɛsɔ Nyankopɔn ani, a ɛne mo nyamesom a adwene wɔ mu no.";
			}
			break;
			
		}
	}
	
	/**
	 * Morning verse for odd Calendar.MONTH values (February, April, June, August, October,
	 * December) in three-band mode, or the single daily verse otherwise. Its 31 morning texts
	 * differ from the even-month ones, but afternoons and evenings come from the non-Alt methods,
	 * which reuse the even-month morning texts, so only the morning verse is new in an odd month.
	 */
	private void selectOddMonthVerse(int currentDay) {
		// Case 29 runs in February only in leap years; cases 30 and 31 never run in February, and
		// case 31 runs only in August, October and December.
		switch(currentDay){
		
		case 1:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And God said, Let us make man in our image, after our likeness: and let them have dominion over the fish of the sea, and over the fowl of the air, and over the cattle, and over all the earth, and over every creeping thing that creepeth upon the earth.";
					verseTranslation = " Na Onyankopɔn kaa sɛ: Momma yɛnyɛ onipa wɔ yɛn suban so sɛ yɛn nsɛsoɔ, na wɔnni ɛpo mu mpataa, ewiem nnomaa, ntɔteboa, ne mmoa a wɔwea asase so nyinaa.";
				}else if (currentHour >= 12 && currentHour < 17){
					// Unlike the even-month method, this calls the non-Alt afternoon and evening
					// selectors.
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				// The plain "Verse of the day" title is used in every one-verse case of this
				// method.
				verseTitle = "Verse of the day";
				verseText = "And God said, Let us make man in our image, after our likeness: and let them have dominion over the fish of the sea, and over the fowl of the air, and over the cattle, and over all the earth, and over every creeping thing that creepeth upon the earth.";
				verseTranslation = " Na Onyankopɔn kaa sɛ: Momma yɛnyɛ onipa wɔ yɛn suban so sɛ yɛn nsɛsoɔ, na wɔnni ɛpo mu mpataa, ewiem nnomaa, ntɔteboa, ne mmoa a wɔwea asase so nyinaa.";
			}
			break;
		case 2:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Surely he hath borne our griefs, and carried our sorrows: yet we did esteem him stricken, smitten of God, and afflicted.";
					verseTranslation = "Ampa, yɛn nyarewa no, ɔno na wafa,na yɛn ayayadeɛ nso, wasoa; na yɛn deɛ, yɛbuu no sɛ deɛ wɔahwe no, deɛ Onyankopɔn aka no de no ahyɛ amaneɛ mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Surely he hath borne our griefs, and carried our sorrows: yet we did esteem him stricken, smitten of God, and afflicted.";
				verseTranslation = "Ampa, yɛn nyarewa no, ɔno na wafa,na yɛn ayayadeɛ nso, wasoa; na yɛn deɛ, yɛbuu no sɛ deɛ wɔahwe no, deɛ Onyankopɔn aka no de no ahyɛ amaneɛ mu.";
			}
			break;
		case 3:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "So God created man in his own image, in the image of God created he him; male and female created he them.";
					verseTranslation = "Na Onyankopɔn bɔɔ onipa wɔ ne, suban so. Nyankopɔn suban so na ɔbɔɔ no, ɔbarima ne ɔbaa na ɔbɔɔ wɔn.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "So God created man in his own image, in the image of God created he him; male and female created he them.";
				verseTranslation = "Na Onyankopɔn bɔɔ onipa wɔ ne, suban so. Nyankopɔn suban so na ɔbɔɔ no, ɔbarima ne ɔbaa na ɔbɔɔ wɔn.";
			}
			break;
		case 4:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Behold, how good and how pleasant it is for brethren to dwell together in unity!";
					verseTranslation = "Hwɛ ɛyɛ a ɛyɛ ne fɛ a ɛyɛ sɛ anuanom bom tena faako.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Behold, how good and how pleasant it is for brethren to dwell together in unity!";
				verseTranslation = "Hwɛ ɛyɛ a ɛyɛ ne fɛ a ɛyɛ sɛ anuanom bom tena faako.";
			}
			break;
		// On the 5th the afternoon shows "Confess your faults one to another" and the evening
		// "Ask, and it shall be given you".
		case 5:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "As the dew of Hermon, and as the dew that descended upon the mountains of Zion: for there the Lord commanded the blessing, even life for evermore.";
					verseTranslation = "ɛte sɛ Hermon bosuo a ɛsiane gu Sion mmepɔ soɔ, na ɛhɔ na AWURADE ahyɛ nhyira, aane, nkwa de kɔsi daa..";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "As the dew of Hermon, and as the dew that descended upon the mountains of Zion: for there the Lord commanded the blessing, even life for evermore.";
				verseTranslation = "ɛte sɛ Hermon bosuo a ɛsiane gu Sion mmepɔ soɔ, na ɛhɔ na AWURADE ahyɛ nhyira, aane, nkwa de kɔsi daa..";
			}
			break;
		// On the 6th the afternoon shows "But above all things, my brethren, swear not" and the
		// evening "Thou shalt love the Lord thy God".
		case 6:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Delight thyself also in the Lord: and he shall give thee the desires of thine heart.";
					verseTranslation = "na ma w'ani nka AWURADE ho, na wama wo deɛ w'akoma pɛ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Delight thyself also in the Lord: and he shall give thee the desires of thine heart.";
				verseTranslation = "na ma w'ani nka AWURADE ho, na wama wo deɛ w'akoma pɛ.";
			}
			break;
		// On the 7th the afternoon shows "But without faith" and the evening "Be careful for
		// nothing".
		case 7:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Thou wilt keep him in perfect peace, whose mind is stayed on thee: because he trusteth in thee.";
					verseTranslation = "Deɛ n'adwene tim wo soɔ na wobɛkora no asomdwoeɛ a ɛdi mu mu, ɛfiri sɛ wo so na ɔde ne ho toɔ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Thou wilt keep him in perfect peace, whose mind is stayed on thee: because he trusteth in thee.";
				verseTranslation = "Deɛ n'adwene tim wo soɔ na wobɛkora no asomdwoeɛ a ɛdi mu mu, ɛfiri sɛ wo so na ɔde ne ho toɔ.";
			}
			break;
		case 8:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "This book of the law shall not depart out of thy mouth; but thou shalt meditate therein day and night, that thou mayest observe to do according to all that is written therein: for then thou shalt make thy way prosperous, and then thou shalt have good success.";
					verseTranslation = "Mma mmara nwoma yi mmfiri w'anomu, na dwene ho awia ne anadwo, na woahwɛ ayɛ sɛ deɛ wɔatwerɛ no wɔ mu nyinaa teɛ no: Na ɛno na wo kwan bɛyɛ dwoodwoo,na ɛno na ɛbɛsi wo yie.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "This book of the law shall not depart out of thy mouth; but thou shalt meditate therein day and night, that thou mayest observe to do according to all that is written therein: for then thou shalt make thy way prosperous, and then thou shalt have good success.";
				verseTranslation = "Mma mmara nwoma yi mmfiri w'anomu, na dwene ho awia ne anadwo, na woahwɛ ayɛ sɛ deɛ wɔatwerɛ no wɔ mu nyinaa teɛ no: Na ɛno na wo kwan bɛyɛ dwoodwoo,na ɛno na ɛbɛsi wo yie.";
			}
			break;
		// On the 9th the afternoon shows "If we confess our sins" and the evening "But my God
		// shall supply".
		case 9:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "It is like the precious ointment upon the head, that ran down upon the beard, even Aaron's beard: that went down to the skirts of his garments;";
					verseTranslation = "ɛte sɛ aboɔden ngo pa a wɔhwie guu Aaron apampamu, ɛsiane guu n'abɔdwesɛ mu, na ɛsiane guu n'atadeɛ mmuano so.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "It is like the precious ointment upon the head, that ran down upon the beard, even Aaron's beard: that went down to the skirts of his garments;";
				verseTranslation = "ɛte sɛ aboɔden ngo pa a wɔhwie guu Aaron apampamu, ɛsiane guu n'abɔdwesɛ mu, na ɛsiane guu n'atadeɛ mmuano so.";
			}
			break;
		// On the 10th the afternoon shows "Therefore if any man be in Christ" and the evening "For
		// the wages of sin is death".
		case 10:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For my thoughts are not your thoughts, neither are your ways my ways, saith the Lord.";
					verseTranslation = "Na ɛnyɛ m'adwene ne mo adwene, na ɛnyɛ mo akwan ne m'akwan, AWURADE asɛm nie;";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "For my thoughts are not your thoughts, neither are your ways my ways, saith the Lord.";
				verseTranslation = "Na ɛnyɛ m'adwene ne mo adwene, na ɛnyɛ mo akwan ne m'akwan, AWURADE asɛm nie;";
			}
			break;
		// On the 11th the afternoon shows "And be not conformed to this world" and the evening
		// "And we know that all things work together"; the 12th shows the same two with the bands
		// exchanged.
		case 11:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "He hath shewed thee, O man, what is good; and what doth the Lord require of thee, but to do justly, and to love mercy, and to walk humbly with thy God?";
					verseTranslation = "Wɔaka deɛ ɛyɛ akyerɛ wo, onipa, ne deɛ AWURADE hwehwɛ no wo hɔ, ɛnyɛ biribiara sɛ adeteneneeyɛ ne adɔeɛpɛ ne ahobrɛaseɛ a wode ne wo Nyankopɔn nanteɛ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "He hath shewed thee, O man, what is good; and what doth the Lord require of thee, but to do justly, and to love mercy, and to walk humbly with thy God?";
				verseTranslation = "Wɔaka deɛ ɛyɛ akyerɛ wo, onipa, ne deɛ AWURADE hwehwɛ no wo hɔ, ɛnyɛ biribiara sɛ adeteneneeyɛ ne adɔeɛpɛ ne ahobrɛaseɛ a wode ne wo Nyankopɔn nanteɛ.";
			}
			break;
		// On the 12th the afternoon shows "And we know that all things work together" and the
		// evening "And be not conformed to this world".
		case 12:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Go ye therefore, and teach all nations, baptizing them in the name of the Father, and of the Son, and of the Holy Ghost:";
					verseTranslation = "Enti monkɔ nkɔyɛ amanaman nyinaa m'asuafoɔ, na mommɔ wɔn asu nhyɛ Agya ne ɔba ne Honhom Kronkron din mu,";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Go ye therefore, and teach all nations, baptizing them in the name of the Father, and of the Son, and of the Holy Ghost:";
				verseTranslation = "Enti monkɔ nkɔyɛ amanaman nyinaa m'asuafoɔ, na mommɔ wɔn asu nhyɛ Agya ne ɔba ne Honhom Kronkron din mu,";
			}
			break;
		// On the 13th the afternoon shows "For the wages of sin is death" and the evening
		// "Therefore if any man be in Christ".
		case 13:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = " But the fruit of the Spirit is love, joy, peace, longsuffering, gentleness, goodness, faith,";
					verseTranslation = "Na honhom aba ne ɔdɔ, anigyeɛ, asomdwoeɛ, abodwokyɛre, ayamyɛ, papayɛ, gyidie,";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = " But the fruit of the Spirit is love, joy, peace, longsuffering, gentleness, goodness, faith,";
				verseTranslation = "Na honhom aba ne ɔdɔ, anigyeɛ, asomdwoeɛ, abodwokyɛre, ayamyɛ, papayɛ, gyidie,";
			}
			break;
		// On the 14th the afternoon shows "But my God shall supply" and the evening "If we confess
		// our sins".
		case 14:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For I am with thee, and no man shall set on thee to hurt thee: for I have much people in this city.";
					verseTranslation = "ɛfiri sɛ meka wo ho, na obiara renka wo mmɛyɛ wo hwee; na mewɔ nkurɔfoɔ pii kuro yi mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "For I am with thee, and no man shall set on thee to hurt thee: for I have much people in this city.";
				verseTranslation = "ɛfiri sɛ meka wo ho, na obiara renka wo mmɛyɛ wo hwee; na mewɔ nkurɔfoɔ pii kuro yi mu.";
			}
			break;
		case 15:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Then spake the Lord to Paul in the night by a vision, Be not afraid, but speak, and hold not thy peace:";
					verseTranslation = "Na Awurade ka kyerɛɛ Paulo anisoadehunu mu anadwo sɛ: Nsuro, kasa, na mmua w'ano!";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Then spake the Lord to Paul in the night by a vision, Be not afraid, but speak, and hold not thy peace:";
				verseTranslation = "Na Awurade ka kyerɛɛ Paulo anisoadehunu mu anadwo sɛ: Nsuro, kasa, na mmua w'ano!";
			}
			break;
		// On the 16th the afternoon shows "Be careful for nothing", the same text as the
		// even-month morning of the 16th, and the evening "But without faith".
		case 16:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And he continued there a year and six months, teaching the word of God among them.";
					verseTranslation = "Na Paulo ɔtenaa hɔ afe ne abosome nsia kyerɛkyerɛɛ Nyankopɔn asɛm wɔ wɔn mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "And he continued there a year and six months, teaching the word of God among them.";
				verseTranslation = "Na Paulo ɔtenaa hɔ afe ne abosome nsia kyerɛkyerɛɛ Nyankopɔn asɛm wɔ wɔn mu.";
			}
			break;
		// On the 17th the afternoon shows "Thou shalt love the Lord thy God" and the evening "But
		// above all things, my brethren, swear not".
		case 17:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "I am crucified with Christ: nevertheless I live; yet not I, but Christ liveth in me: and the life which I now live in the flesh I live by the faith of the Son of God, who loved me, and gave himself for me.";
					verseTranslation = "Wɔabɔ me ne Kristo asɛnnua mu; na m'ase a meteɛ yi deɛ, ɛnyɛ me bio, na Kristo na ɔte ase wɔ me mu; na m'ase a mete honam mu yi, mete no Nyankopɔn Ba a ɔdɔ me na ɔde ne ho ama me no ho gyidie mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "I am crucified with Christ: nevertheless I live; yet not I, but Christ liveth in me: and the life which I now live in the flesh I live by the faith of the Son of God, who loved me, and gave himself for me.";
				verseTranslation = "Wɔabɔ me ne Kristo asɛnnua mu; na m'ase a meteɛ yi deɛ, ɛnyɛ me bio, na Kristo na ɔte ase wɔ me mu; na m'ase a mete honam mu yi, mete no Nyankopɔn Ba a ɔdɔ me na ɔde ne ho ama me no ho gyidie mu.";
			}
			break;
		// On the 18th the afternoon shows "Ask, and it shall be given you" and the evening
		// "Confess your faults one to another".
		case 18:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Teaching them to observe all things whatsoever I have commanded you: and, lo, I am with you always, even unto the end of the world. Amen”";
					verseTranslation = "na monkyerɛkyerɛ wɔn sɛ wɔnni deɛ mahyɛ mo nyinaa so. Na hwɛ, me ne mo wɔ hɔ nna nyinaa de kɔsi wiase awieeɛ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Teaching them to observe all things whatsoever I have commanded you: and, lo, I am with you always, even unto the end of the world. Amen”";
				verseTranslation = "na monkyerɛkyerɛ wɔn sɛ wɔnni deɛ mahyɛ mo nyinaa so. Na hwɛ, me ne mo wɔ hɔ nna nyinaa de kɔsi wiase awieeɛ.";
			}
			break;
		case 19:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = " But God commendeth his love toward us, in that, while we were yet sinners, Christ died for us.";
					verseTranslation = "Na Onyankopɔn yi ne dɔ a ɔdɔ yɛn no kyerɛ, ɛfiri sɛ yɛda so yɛ nnebɔneyɛfoɔ no, Kristo wu maa yɛn.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = " But God commendeth his love toward us, in that, while we were yet sinners, Christ died for us.";
				verseTranslation = "Na Onyankopɔn yi ne dɔ a ɔdɔ yɛn no kyerɛ, ɛfiri sɛ yɛda so yɛ nnebɔneyɛfoɔ no, Kristo wu maa yɛn.";
			}
			break;
		case 20:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Finally, brethren, whatsoever things are true, whatsoever things are honest, whatsoever things are just, whatsoever things are pure, whatsoever things are lovely, whatsoever things are of good report; if there be any virtue, and if there be any praise, think on these things";
					verseTranslation = "Afei deɛ ɛdi akyire, anuanom, deɛ ɛyɛ nokorɛ, deɛ anim yɛ duro, deɛ ɛtene, deɛ ɛho teɛ, deɛ ɛwɔ ɔdɔ, deɛ ɛwɔ din pa, sɛ ɔbra pa bi wɔ hɔ a, sɛ ayeyie bi wɔ hɔ a, saa nnoɔma yi ho na monnwene;";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Finally, brethren, whatsoever things are true, whatsoever things are honest, whatsoever things are just, whatsoever things are pure, whatsoever things are lovely, whatsoever things are of good report; if there be any virtue, and if there be any praise, think on these things";
				verseTranslation = "Afei deɛ ɛdi akyire, anuanom, deɛ ɛyɛ nokorɛ, deɛ anim yɛ duro, deɛ ɛtene, deɛ ɛho teɛ, deɛ ɛwɔ ɔdɔ, deɛ ɛwɔ din pa, sɛ ɔbra pa bi wɔ hɔ a, sɛ ayeyie bi wɔ hɔ a, saa nnoɔma yi ho na monnwene;";
			}
			break;
		case 21:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And the peace of God, which passeth all understanding, shall keep your hearts and minds through Christ Jesus.";
					verseTranslation = "na Nyankopɔn asomdwoeɛ a ɛtra nteaseɛ nyinaa soɔ no bɛhwɛ mo akoma ne mo adwene so Kristo Yesu mu.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "And the peace of God, which passeth all understanding, shall keep your hearts and minds through Christ Jesus.";
				verseTranslation = "na Nyankopɔn asomdwoeɛ a ɛtra nteaseɛ nyinaa soɔ no bɛhwɛ mo akoma ne mo adwene so Kristo Yesu mu.";
			}
			break;
		// On the 22nd the afternoon shows "If ye love me", which is also the evening verse of the
		// 1st.
		case 22:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Meekness, temperance: against such there is no law.";
					verseTranslation = "ɔdwoɔ, anidahɔ. Mmara biara nni hɔ a ɛtia yeinom.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Meekness, temperance: against such there is no law.";
				verseTranslation = "ɔdwoɔ, anidahɔ. Mmara biara nni hɔ a ɛtia yeinom.";
			}
			break;
		case 23:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "But sanctify the Lord God in your hearts: and be ready always to give an answer to every man that asketh you a reason of the hope that is in you with meekness and fear:";
					verseTranslation = "Na mommu Awurade Kristo kronkron wɔ mo akoma mu. Nso monsiesie mo ho daa, sɛ mobɛkyerɛ obiara a ɔbisa mo anidasoɔ a ɛwɔ mo mu no aseɛ";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "But sanctify the Lord God in your hearts: and be ready always to give an answer to every man that asketh you a reason of the hope that is in you with meekness and fear:";
				verseTranslation = "Na mommu Awurade Kristo kronkron wɔ mo akoma mu. Nso monsiesie mo ho daa, sɛ mobɛkyerɛ obiara a ɔbisa mo anidasoɔ a ɛwɔ mo mu no aseɛ";
			}
			break;
		// On the 24th the afternoon shows "The thief cometh not" and the evening "There hath no
		// temptation taken you".
		case 24:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = " All scripture is given by inspiration of God, and is profitable for doctrine, for reproof, for correction, for instruction in righteousness:";
					verseTranslation = "Atwerɛ nyinaa firi Nyankopɔn home mu, na ɛyɛ ma nkyerɛkyerɛ, atɛnyie, atenetene ne tenenee mu yɛne.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = " All scripture is given by inspiration of God, and is profitable for doctrine, for reproof, for correction, for instruction in righteousness:";
				verseTranslation = "Atwerɛ nyinaa firi Nyankopɔn home mu, na ɛyɛ ma nkyerɛkyerɛ, atɛnyie, atenetene ne tenenee mu yɛne.";
			}
			break;
		// On the 25th the afternoon shows "For God so loved the world" and the evening "Casting
		// all your care upon him".
		case 25:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = " Looking unto Jesus the author and finisher of our faith; who for the joy that was set before him endured the cross, despising the shame, and is set down at the right hand of the throne of God.";
					verseTranslation = "nhwɛ gyidie mu kannifoɔ ne ne wiefoɔ Yesu a ɔhwɛɛ anigyeɛ a ɛda n'anim too ne bo ase hunuu asɛnnua amaneɛ, na wammu aniwuo, na wakɔtena Nyankopɔn ahennwa nifa.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = " Looking unto Jesus the author and finisher of our faith; who for the joy that was set before him endured the cross, despising the shame, and is set down at the right hand of the throne of God.";
				verseTranslation = "nhwɛ gyidie mu kannifoɔ ne ne wiefoɔ Yesu a ɔhwɛɛ anigyeɛ a ɛda n'anim too ne bo ase hunuu asɛnnua amaneɛ, na wammu aniwuo, na wakɔtena Nyankopɔn ahennwa nifa.";
			}
			break;
		// On the 26th the afternoon shows "For the word of God is quick" and the evening "For God
		// hath not given us the spirit of fear"; the 28th shows the same two with the bands
		// exchanged.
		case 26:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "For we are his workmanship, created in Christ Jesus unto good works, which God hath before ordained that we should walk in them.";
					verseTranslation = "Na yɛyɛ n'adeɛ a ɔyɛeɛ, ɔbɔɔ yɛn Kristo Yesu mu maa nnwuma pa a Onyankopɔn asiesie ato hɔ sɛ yɛnnante mu no.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "For we are his workmanship, created in Christ Jesus unto good works, which God hath before ordained that we should walk in them.";
				verseTranslation = "Na yɛyɛ n'adeɛ a ɔyɛeɛ, ɔbɔɔ yɛn Kristo Yesu mu maa nnwuma pa a Onyankopɔn asiesie ato hɔ sɛ yɛnnante mu no.";
			}
			break;
		// With the afternoon and evening sharing "And whatsoever ye do", three-band mode shows
		// only two distinct texts on this day, the other being this morning's "Come unto me".
		case 27:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Come unto me, all ye that labour and are heavy laden, and I will give you rest.";
					verseTranslation = "Mo a moayɛ adwuma abrɛ na wɔasoa mo nnesoa nyinaa, mommra me nkyɛn, na mɛma mo ahome.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Come unto me, all ye that labour and are heavy laden, and I will give you rest.";
				verseTranslation = "Mo a moayɛ adwuma abrɛ na wɔasoa mo nnesoa nyinaa, mommra me nkyɛn, na mɛma mo ahome.";
			}
			break;
		// On the 28th the afternoon shows "For God hath not given us the spirit of fear" and the
		// evening "For the word of God is quick".
		case 28:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Now faith is the substance of things hoped for, the evidence of things not seen.";
					verseTranslation = "Na afei gyidie ne adeɛ a yɛn ani da soɔ ho ahotosoɔ ne nnoɔma a yɛnhunu ho adansegyeɛ.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Now faith is the substance of things hoped for, the evidence of things not seen.";
				verseTranslation = "Na afei gyidie ne adeɛ a yɛn ani da soɔ ho ahotosoɔ ne nnoɔma a yɛnhunu ho adansegyeɛ.";
			}
			break;
		// On the 29th the afternoon shows "Casting all your care upon him" and the evening "For
		// God so loved the world".
		case 29:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "Let your conversation be without covetousness; and be content with such things as ye have: for he hath said, I will never leave thee, nor forsake thee.";
					verseTranslation = "Mommma sikanibereɛ mmma mo abrabɔ mu, na mompene deɛ mowɔ so; ɛfiri sɛ ɔno ara aka sɛ: Merennya wo, nanso merempa wo da.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "Let your conversation be without covetousness; and be content with such things as ye have: for he hath said, I will never leave thee, nor forsake thee.";
				verseTranslation = "Mommma sikanibereɛ mmma mo abrabɔ mu, na mompene deɛ mowɔ so; ɛfiri sɛ ɔno ara aka sɛ: Merennya wo, nanso merempa wo da.";
			}
			break;
		// On the 30th the afternoon shows "There hath no temptation taken you" and the evening
		// "The thief cometh not".
		case 30:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "And he said unto me, My grace is sufficient for thee: for my strength is made perfect in weakness. Most gladly therefore will I rather glory in my infirmities, that the power of Christ may rest upon me";
					verseTranslation = "na ɔsee me sɛ: M'adom dɔɔso ma wo, na me tumi wie pɛyɛ wɔ mmerɛyɛ mu. Enti mede anigyeɛ pii mɛhoahoa me ho wɔ me mmerɛyɛ ho mmom, na Kristo ahoɔden abɛtena me so.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "And he said unto me, My grace is sufficient for thee: for my strength is made perfect in weakness. Most gladly therefore will I rather glory in my infirmities, that the power of Christ may rest upon me";
				verseTranslation = "na ɔsee me sɛ: M'adom dɔɔso ma wo, na me tumi wie pɛyɛ wɔ mmerɛyɛ mu. Enti mede anigyeɛ pii mɛhoahoa me ho wɔ me mmerɛyɛ ho mmom, na Kristo ahoɔden abɛtena me so.";
			}
			break;
		case 31:
			
			if(verseDuration == 0){
				if(currentHour >= 0 && currentHour < 12){
					verseTitle = "Anɔpa asɛm pa (Your Morning Verse)";
					verseText = "That if thou shalt confess with thy mouth the Lord Jesus, and shalt believe in thine heart that God hath raised him from the dead, thou shalt be saved.";
					verseTranslation = "Na sɛ wode w'ano pae mu ka sɛ Yesu ne Awurade, na wode w'akoma gye di sɛ Onyankopɔn anyane no afiri awufoɔ mu a, wɔbɛgye wo nkwa.";
				}else if (currentHour >= 12 && currentHour < 17){
					selectAfternoonVerseOfMonth();
				}else if(currentHour >= 17 ){
					selectEveningVerseOfMonth();
				}
			}else{
				verseTitle = "Verse of the day";
				verseText = "That if thou shalt confess with thy mouth the Lord Jesus, and shalt believe in thine heart that God hath raised him from the dead, thou shalt be saved.";
				verseTranslation = "Na sɛ wode w'ano pae mu ka sɛ Yesu ne Awurade, na wode w'akoma gye di sɛ Onyankopɔn anyane no afiri awufoɔ mu a, wɔbɛgye wo nkwa.";
			}
			break;
		}
	}

	/**
	 * Afternoon verses for odd months. This is the morning list of selectEvenMonthVerse in
	 * reverse order: day d here shows that table's day 32 minus d. Day 1 shows its day 31 verse,
	 * and day 31 shows its day 1 verse.
	 */
	private void selectAfternoonVerseOfMonth() {
		// The title is set before the switch, so each case only has to set the text and the
		// translation.
		verseTitle = "Awia asɛm pa (Your Afternoon Verse)";
		final Calendar calendar = Calendar.getInstance();
		// The caller's switch day is not passed in; this reads DAY_OF_MONTH from a new Calendar,
		// which gives the same value unless midnight passes between the two reads.
		int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		// No default case is needed, as every day from 1 to 31 has one; called only from
		// selectOddMonthVerse for hours 12 to 16.
		switch (currentDayOfMonth) {
		case 1:
			verseText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
			verseTranslation = "Enti, anuanom, megyina Nyankopɔn mmɔborɔhunu so metu mo fo sɛ momfa mo nipadua nsi hɔ sɛ afɔdeɛ a ɛte aseɛ, a ɛyɛ kronkron a ɛsɔ Nyankopɔn ani, a ɛne mo nyamesom a adwene wɔ mu no.";

			break;
		case 2:
			verseText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
			verseTranslation = "Na megye medi ampa sɛ, owuo anaa nkwa, anaa abɔfoɔ, anaa atumfoɔ, anaa nnoɔma a ɛwɔ hɔ, anaa nnoɔma a ɛrebɛba, anaa ahoɔden, anaa ɔsoro, anaa ebunu, anaa abɔdeɛ foforɔ biara rentumi ntete yɛne Nyankopɔn dɔ a ɛwɔ yɛn Awurade Yesu Kristo mu no mu.";

			break;
		case 3:
			verseText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
			verseTranslation = "Mereka akyerɛ mo nokorɛ mu pa ara sɛ: Deɛ ɔgye me die no, nnwuma a meyɛ no, ɔno nso bɛyɛ, na ɔbɛyɛ akɛseɛ asene yeinom, ɛfiri sɛ me deɛ, merekɔ Agya no nkyɛn.\n";

			break;
		case 4:
			verseText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
			verseTranslation = "Ahyɛdeɛ foforɔ na mema mo, sɛ monnodɔ mo ho sɛdeɛ medɔɔ mo no, sɛ mo nso monnodɔ mo ho mo ho! Sɛ mododɔ mo ho a, ɛnam yei so nnipa nyinaa bɛhunu sɛ moyɛ m'asuafoɔ.";

			break;
		case 5:
			verseText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
			verseTranslation = "Monkeka mo mfomsoɔ nkyerɛkyerɛ mo ho mo ho, na monyiyi mpaeɛ mmema mo ho mo ho, na wɔasa mo yadeɛ. Onipa tenenee adesrɛ a emu yɛ den tumi yɛ nnoɔma bebree.";
			break;
		case 6:
			verseText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
			verseTranslation = "Na me nuanom, yeinom nyinaa akyiri no, monnka ntam! Monnka ɔsoro anaa asase anaa ntam biara. Na momma mo aane nyɛ aane, na mo dabi nyɛ dabi, na moanhwe atemmuo mu.";

			break;
		case 7:
			verseText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
			verseTranslation = "Na sɛ gyidie nni mu a, obi ntumi nsɔ ani. Na ɛsɛ deɛ ɔba Nyankopɔn nkyɛn no sɛ, ɔgye di sɛ ɔwɔ hɔ, na ɔyɛ wɔn a wɔhwehwɛ n'akyiri kwan no katuafoɔ.";

			break;
		case 8:
			verseText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
			verseTranslation = "Na adom na wɔde nam gyidie so agye mo nkwa, ɛmfiri mo ara, ɛyɛ Nyankopɔn akyɛdeɛ, ɛmfiri nnwuma mu, na obiara anhoahoa ne ho.";

			break;
		case 9:
			verseText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
			verseTranslation = "Sɛ yɛka yɛn bɔne kyerɛ a, ɔyɛ nokwafoɔ ne teneneeni sɛ ɔde yɛn bɔne bɛkyɛ yɛn, na wate yɛn ho afiri deɛ ɛntene nyinaa ho.";
			break;
		case 10:
			verseText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
			verseTranslation = "Enti sɛ obi wɔ Kristo mu a, na ɔyɛ abɔdeɛ foforɔ; nnoɔma dada no atwa mu; hwɛ, nnoɔma nyinaa ayɛ foforɔ.";

			break;
		case 11:
			verseText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
			verseTranslation = "Na monnyɛ mo ho sɛ wiase yi, na mmom momfa adwene mu foforɔyɛ nsakyera mo ho, na moasɔ deɛ Onyankopɔn pɛ a ɛyɛ, na ɛsɔ ani, na ɛyɛ pɛ no ahwɛ.";

			break;
		case 12:
			verseText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
			verseTranslation = "Na yɛnim sɛ wɔn a wɔdɔ Onyankopɔn no, adeɛ nyinaa di boa wɔn ma no wie wɔn yie, wɔn a wɔnam ne tirimbɔ no so afrɛ wɔn no.";

			break;
		case 13:
			verseText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
			verseTranslation = "Na bɔne akatua ne owuo; na Nyankopɔn adom akyɛdeɛ ne daa nkwa, yɛn Awurade Kristo Yesu mu.";

			break;
		case 14:
			verseText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
			verseTranslation = "Na me Nyankopɔn bɛma mo deɛ ɛhia mo nyinaa, sɛdeɛ n'ahonya no teɛ, animuonyam mu, Kristo Yesu mu.";

			break;
		case 15:
			verseText = "I can do all things through Christ which strengtheneth me.";
			verseTranslation = "Metumi ade nyinaa yɛ, deɛ ɔhyɛ me den no mu.";

			break;
		case 16:
			verseText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
			verseTranslation = "Monnna nnnwene biribiara nnha mo ho, na mmom ade nyinaa mu momfa mpaebɔ ne nkotosrɛ ɛne aseda mma mo adesrɛ nnuru Nyankopɔn aso mu.";
			break;
		case 17:
			verseText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
			verseTranslation = "Na ɔsee no sɛ: Dɔ Awurade wo Nyankopɔnw'akoma nyinaa mu ne wo kra nyinaa mu ne w'adwene nyinaa mu!";

			break;
		case 18:
			verseText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
			verseTranslation = "Mommisa, na wɔbɛma mo, monhwehwɛ, na mobɛhunu, mommom, na wɔbɛhini mo.";

			break;
		case 19:
			verseText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
			verseTranslation = "Na monhwehwɛ Nyankopɔn ahennie ne ne tenenee kane; na wɔde yeinom nyinaa bɛka mo ho.";

			break;
		case 20:
			verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
			verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";

			break;
		case 21:
			verseText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
			verseTranslation = "Sɛ motena me mu, na me nsɛm tena mo mu a, mobɛsrɛ biribiara a mopɛ, na ɛbɛyɛ hɔ ama mo.";

			break;
		case 22:
			verseText = "If ye love me, keep my commandments";
			verseTranslation = "Sɛ modɔ me a, monni m'ahyɛdeɛ so!";

			break;
		case 23:
			verseText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
			verseTranslation = "Yesu see no sɛ: Mene kwan no, nokorɛ no ne nkwa no; obi mma Agya no nkyɛn, gye sɛ ɔnam me so.";

			break;
		case 24:
			verseText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
			verseTranslation = "Owifoɔ mma, gye sɛ ɔrebɛwia na wakum na wasɛe; me deɛ, mebae, na wɔanya nkwa, na wɔanya no mmoroso.";

			break;
		case 25:
			verseText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
			verseTranslation = "Na sɛdeɛ Onyankopɔn dɔɔ wiase nie, sɛ ɔde ne Ba a ɔwoo no korɔ no maeɛ, na obiara a ɔgye no die no anyera, na wanya daa nkwa.";

			break;
		case 26:
			verseText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
			verseTranslation = "Na Nyankopɔn asɛm wɔ nkwa, na ahoɔden wɔ mu, na ano yɛ nnam sene nkrantɛ anofanu biara, na ɛhwire mu kɔduru sɛ ɛpaepae ɔkra ne honhom, akwaa ne ekyim mu, na ɛyɛ akoma nsusuiɛ ne adwene temmufoɔ.";

			break;
		case 27:
			verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
			verseTranslation = "Na adwuma biara a moyɛ no, momfiri ɔkra mu nyɛ no sɛ moyɛ ma Awurade namonyɛ mma nnipa.";

			break;
		case 28:
			verseText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
			verseTranslation = "ɛfiri sɛ Onyankopɔn amma yɛn ehu honhom, na mmom ahoɔden ne ɔdɔ ne adwenemuteɛ deɛ.";
			break;
		case 29:
			verseText = "Casting all your care upon him; for he careth for you.";
			verseTranslation = "Momfa mo dadwene ne haw nyinaa nto ne so, ɛfiri sɛ ɔdwene mo ho.";

			break;
		case 30:
			verseText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
			verseTranslation = "Sɔhwɛ biara ntoo mo, gye deɛ ɛyɛ nipa deɛ; na Onyankopɔn yɛ nokwafoɔ a ɔremma wɔnsɔ mo nhwɛ mmoro deɛ mobɛtumi soɔ, na mmom ɔbɛma kwan a mode bɛfiri sɔhwɛ no mu abɛda ho, na moatumi agyina.";

			break;
		// Reached only in August, October and December, since those are the odd months with 31
		// days.
		case 31:
			verseText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
			verseTranslation = "Monnwane adwamammɔ! Bɔne biara a onipa yɛ nni nipadua mu, na deɛ ɔbɔ adwaman no deɛ, ɔyɛ ɔno ara ne nipadua bɔne.";

			break;

		}
	}

	/**
	 * Afternoon verse for even months, called only from selectEvenMonthVerse for hours 12 to 16.
	 * Its days 1 to 20 return in selectEveningVerseOfMonthAlt, where evening day 32 − d shows this
	 * table's day d, while days 21 to 31 appear in no other table here. Like the other day
	 * selectors it sets the title first and reads the day itself.
	 */
	private void selectAfternoonVerseOfMonthAlt() {
		verseTitle = "Awia asɛm pa (Your Afternoon Verse)";
		final Calendar calendar = Calendar.getInstance();
		int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		switch (currentDayOfMonth) {
		// Shown again as the evening verse of the 31st.
		case 1:
			verseText = "Who his own self bare our sins in his own body on the tree, that we, being dead to sins, should live unto righteousness: by whose stripes ye were healed.";
			verseTranslation = "ɔno ara na ɔsoaa yɛn bɔne wɔ ne honam mu kɔɔ dua no soɔ, sɛ, sɛ yɛawu ama nnebɔne a, yɛntena ase mma tenenee. ɔno na wɔde ne mmaa ntampeɛ asa mo yadeɛ";

			break;
		// "Let your light so shine" is also the even-month morning verse of the 12th and the
		// evening verse of the 1st and 30th.
		case 2:
			verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
			verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";

			break;
		case 3:
			verseText = "Neither is there salvation in any other: for there is none other name under heaven given among men, whereby we must be saved.";
			verseTranslation = "Na nkwagyeɛ nni obiara mu, na nso din foforɔ nni ɔsoro ase a wɔde ama wɔ nnipa mu a ɛsɛ sɛ wɔgye yɛn nkwa wɔ mu.";

			break;
		case 4:
			verseText = "For God sent not his Son into the world to condemn the world; but that the world through him might be saved.";
			verseTranslation = "Na Onyankopɔn ansoma ɔba no amma wiase sɛ ɔmmɛbu wiase atɛn, na mmom sɛ wɔmfa ne so nnye wiase.";

			break;
		case 5:
			verseText = "Let us therefore come boldly unto the throne of grace, that we may obtain mercy, and find grace to help in time of need.";
			verseTranslation = "Enti momma yɛmfa nnam mmra adom ahennwa no anim, na yɛanya mmɔborɔhunu, na yɛahunu adom, na ɛberɛ a ɛsɛ mu aboa yɛn.";

			break;
		case 6:
			verseText = "Being confident of this very thing, that he which hath begun a good work in you will perform it until the day of Jesus Christ:";
			verseTranslation = "na mewɔ yei ara ho ahotosoɔ sɛ deɛ wafiri adwuma pa ase wɔ mo mu no bɛwie akɔsi Yesu Kristo da no.";

			break;
		case 7:
			verseText = "Whereby are given unto us exceeding great and precious promises: that by these ye might be partakers of the divine nature, having escaped the corruption that is in the world through lust.";
			verseTranslation = "ɛno nso so na ɔnam akyɛ yɛn bɔhyɛ a ɛsoso akɛseakɛse a ne boɔ yɛ den, na sɛ moanya adwane akɔnnɔ mu porɔ a ɛwɔ wiase a, moafa yeinom so anya Nyankopɔn su no bi.";

			break;
		case 8:
			verseText = "Not forsaking the assembling of ourselves together, as the manner of some is; but exhorting one another: and so much the more, as ye see the day approaching.";
			verseTranslation = "Na mommma yɛnnnyae yɛn ho yɛn ho nhyiamu, sɛdeɛ ebinom anya nyɛeɛ, na mmom momma yɛntutu yɛn ho yɛn ho fo,berɛ dodoɔ a mohunu sɛ ɛda no rebɛn.";

			break;
		case 9:
			verseText = "Knowing this, that the trying of your faith worketh patience.";
			verseTranslation = "na monhunu sɛ mo gyidie no sɔhwɛ yɛ boasetɔ ho adwuma.";
			break;
		case 10:
			verseText = "Blessed is the man that endureth temptation: for when he is tried, he shall receive the crown of life, which the Lord hath promised to them that love him.";
			verseTranslation = "Nhyira ne onipa a ɔtɔ ne bo ase wɔ sɔhwɛ mu. Na sɛ ɔnya firi mu fi tɔtorɔtɔɔ a, ɔbɛnya nkwa abotire a Awurade de ahyɛ wɔn a wɔdɔ no bɔ no.";
			break;
		case 11:
			verseText = "But as many as received him, to them gave he power to become the sons of God, even to them that believe on his name:";
			verseTranslation = "Na dodoɔ a wɔgyee no no, wɔn a wɔgyee ne din diiɛ no, ɔmaa wɔn tumi sɛ wɔnyɛ Nyankopɔn mma";

			break;
		case 12:
			verseText = "So then faith cometh by hearing, and hearing by the word of God.";
			verseTranslation = "ɛnneɛ afei na gyidie firi asɛm no tie mu, na otie nam Kristo ho asɛm so ba.";

			break;
		case 13:
			verseText = "Greater love hath no man than this, that a man lay down his life for his friends.";
			verseTranslation = "Obi nni dɔ kɛseɛ a ɛsene yei, sɛ obi de ne kra bɛto hɔ ama ne nnamfo.";

			break;
		case 14:
			verseText = "Peace I leave with you, my peace I give unto you: not as the world giveth, give I unto you. Let not your heart be troubled, neither let it be afraid.";
			verseTranslation = "Asomdwoeɛ na mede megya mo, m'asomdwoeɛ na mede mema mo; ɛnyɛ sɛdeɛ wiase ma na mema mo. Mommma mo akoma nntutu, nso mommma no mmmɔ hu.";
			break;
		case 15:
			verseText = "Hereby perceive we the love of God, because he laid down his life for us: and we ought to lay down our lives for the brethren.";
			verseTranslation = "Yei mu na yɛahunu ɔdɔ no, sɛ ɔno de ne kra too hɔ maa yɛn. Na ɛsɛ yɛn nso sɛ yɛde yɛn kra to hɔ ma anuanom.";

			break;
		// The 16th is the one day on which the evening table shows this same text.
		case 16:
			verseText = "What? know ye not that your body is the temple of the Holy Ghost which is in you, which ye have of God, and ye are not your own?";
			verseTranslation = "Anaasɛ monnim sɛ mo nipadua yɛ Honhom Kronkron a ɔwɔ mo mu, a monya firii Nyankopɔn hɔ no asɔredan, na monne mo ho?";

			break;
		case 17:
			verseText = "In the beginning was the Word, and the Word was with God, and the Word was God.";
			verseTranslation = "Mfitiaseɛ no, na Asɛm no wɔ hɔ, na Asɛm no ne Onyankopɔn na ɛwɔ hɔ, na Asɛm no yɛ Onyankopɔn.";
			break;
		case 18:
			verseText = "These were more noble than those in Thessalonica, in that they received the word with all readiness of mind, and searched the scriptures daily, whether those things were so.";
			verseTranslation = "Yudafoɔ a ɛwɔ ha no yɛ sene wɔn a wɔwɔ Tesalonika no, wɔyii wɔn yam pefee gyee asɛm no, na daa wɔhwehwɛ twerɛsɛm no mu sɛ nnoɔma no te saa anaa";

			break;
		case 19:
			verseText = "Wherefore seeing we also are compassed about with so great a cloud of witnesses, let us lay aside every weight, and the sin which doth so easily beset us, and let us run with patience the race that is set before us,";
			verseTranslation = "Saa nti yɛn nso, ɛnam sɛ yɛwɔ adansefoɔ bebree a ɛte sɛɛ a atwa yɛn ho ahyia yi, momma yɛnto adesoa biara ne bɔne a ɛnkyɛ na ɛtwa yɛn ho hyia si yɛn kwan no ngu, na yɛmfa boasetɔ ntu aperepereɛ a ɛda yɛn anim no mu mmirika, ";
			break;
		case 20:
			verseText = "Put on therefore, as the elect of God, holy and beloved, bowels of mercies, kindness, humbleness of mind, meekness, long suffering;";
			verseTranslation = "Enti ɛnam sɛ moyɛ nnipa a Onyankopɔn ayi mo, ahotefoɔ ne adɔfo yi, monhyɛ timmɔborɔ, ayamyɛ, ahobrɛaseɛ adwene, ɔdwoɔ, abodwokyɛre.";

			break;
		// From here on, the texts are used in the afternoon only.
		case 21:
			verseText = "For my yoke is easy, and my burden is light.";
			verseTranslation = " Na me kɔnnua yɛ mmerɛ, na m'adesoa yɛ hare.";

			break;
		case 22:
			verseText = "Now unto him that is able to do exceeding abundantly above all that we ask or think, according to the power that worketh in us,";
			verseTranslation = "Na deɛ ɔtumi yɛ ma no tra ade nyinaa, ma no boro so kyɛne deɛ yɛsrɛ anaasɛ yesusuo, sɛdeɛ tumi a ɛyɛ yɛn mu adwuma no teɛ no,";

			break;
		case 23:
			verseText = "Then Peter said unto them, Repent, and be baptized every one of you in the name of Jesus Christ for the remission of sins, and ye shall receive the gift of the Holy Ghost.";
			verseTranslation = "Na Petro see wɔn sɛ: Monsakyera mo adwene, na mo nyinaa mma wɔmmɔ mo asu Yesu Kristo din mu, mma mo bɔne fakyɛ, na mobɛnya Honhom Kronkron akyɛdeɛ no.";

			break;
		case 24:
			verseText = "My brethren, count it all joy when ye fall into divers temptations;";
			verseTranslation = "Me nuanom, sɛ mohwe sɔhwɛ ahodoɔ bebree mu a, mommu no anigyeɛ koraa,";

			break;
		case 25:
			verseText = "Verily, verily, I say unto you, He that heareth my word, and believeth on him that sent me, hath everlasting life, and shall not come into condemnation; but is passed from death unto life.";
			verseTranslation = "Mereka akyerɛ mo nokorɛ mu pa ara sɛ: Deɛ ɔte m'asɛm, na ɔgye deɛ ɔsomaa me no die no wɔ daa nkwa, na ɔremma atemmuo mu, na watwa mu afiri owuo mu kɔ nkwa mu";

			break;
		case 26:
			verseText = "Jesus said unto her, I am the resurrection, and the life: he that believeth in me, though he were dead, yet shall he live:";
			verseTranslation = "Yesu see no sɛ: Mene owusɔreɛ ne nkwa; deɛ ɔgye me die no sɛ wawu mpo a, ɔbɛnya nkwa";

			break;
		case 27:
			verseText = "Now the God of hope fill you with all joy and peace in believing, that ye may abound in hope, through the power of the Holy Ghost.";
			verseTranslation = "Na anidasoɔ Nyankopɔn mfa gyidie mu anigyeɛ ne asomdwoeɛ nyinaa nhyɛ mo ma, na moaboro so anidasoɔ mu, Honhom Kronkron ahoɔden mu.";

			break;
		case 28:
			verseText = "For he hath made him to be sin for us, who knew no sin; that we might be made the righteousness of God in him..";
			verseTranslation = "ɛfiri sɛ, deɛ ɔnnim bɔne no, ɔde no yɛɛ bɔne maa yɛn, na yɛayɛ Nyankopɔn tenenee, wɔ ɔno mu.";

			break;
		case 29:
			verseText = "But ye shall receive power, after that the Holy Ghost is come upon you: and ye shall be witnesses unto me both in Jerusalem, and in all Judaea, and in Samaria, and unto the uttermost part of the earth.";
			verseTranslation = "na mmom sɛ Honhom Kronkron no nya ba mo so a, mobɛnya ahoɔden, na moayɛ m'adansefoɔ Yerusalem ne Yudea nyinaa ne Samaria de akɔpem asase ano nohoa.";

			break;
		case 30:
			verseText = "These things I have spoken unto you, that in me ye might have peace. In the world ye shall have tribulation: but be of good cheer; I have overcome the world";
			verseTranslation = " Yeinom na maka mo, na moanya me mu asomdwoeɛ. Mo ho bɛhiahia mo wiase deɛ, nanso momma mo bo ntɔ mo yam! Madi wiase so nkonim.";
			break;
		case 31:
			verseText = "Take my yoke upon you, and learn of me; for I am meek and lowly in heart: and ye shall find rest unto your souls.";
			verseTranslation = "Momfa me kɔnnua nto mo ho so, na monsua me, ɛfiri sɛ medwo na mebrɛ me ho ase akoma mu; na mobɛnya ɔhome ama mo kra.";

			break;

		}
	}

	/**
	 * Evening verses for odd months. This is the morning list of selectEvenMonthVerse rotated
	 * by nine: day d here shows that table's day ((d + 8) mod 31) + 1. Day 1 shows its day 10, day
	 * 22 its day 31, and day 23 wraps round to its day 1. On day 27 this gives the same verse as
	 * selectAfternoonVerseOfMonth, since both land on morning day 5.
	 */
	private void selectEveningVerseOfMonth() {
		// Called only from selectOddMonthVerse for hours from 17 on; in three-band mode that means
		// starts at 20:00 or later, or between 17:00 and 19:59 while no verse text is stored.
		verseTitle = "Anadwo asɛm pa (Your Evening Verse)";
		final Calendar calendar = Calendar.getInstance();
		int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		// Switches on its own fresh reading of DAY_OF_MONTH, as the afternoon selector does.
		switch (currentDayOfMonth) {
		case 1:
			verseText = "If ye love me, keep my commandments";
			verseTranslation = "Sɛ modɔ me a, monni m'ahyɛdeɛ so!";

			break;
		case 2:
			verseText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
			verseTranslation = "Sɛ motena me mu, na me nsɛm tena mo mu a, mobɛsrɛ biribiara a mopɛ, na ɛbɛyɛ hɔ ama mo.";

			break;
		case 3:
			verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
			verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";

			break;
		case 4:
			verseText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
			verseTranslation = "Na monhwehwɛ Nyankopɔn ahennie ne ne tenenee kane; na wɔde yeinom nyinaa bɛka mo ho.";

			break;
		case 5:
			verseText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
			verseTranslation = "Mommisa, na wɔbɛma mo, monhwehwɛ, na mobɛhunu, mommom, na wɔbɛhini mo.";

			break;
		case 6:
			verseText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
			verseTranslation = "Na ɔsee no sɛ: Dɔ Awurade wo Nyankopɔnw'akoma nyinaa mu ne wo kra nyinaa mu ne w'adwene nyinaa mu!";

			break;
		case 7:
			verseText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
			verseTranslation = "Monnna nnnwene biribiara nnha mo ho, na mmom ade nyinaa mu momfa mpaebɔ ne nkotosrɛ ɛne aseda mma mo adesrɛ nnuru Nyankopɔn aso mu.";

			break;
		case 8:
			verseText = "I can do all things through Christ which strengtheneth me.";
			verseTranslation = "Metumi ade nyinaa yɛ, deɛ ɔhyɛ me den no mu.";

			break;
		case 9:
			verseText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
			verseTranslation = "Na me Nyankopɔn bɛma mo deɛ ɛhia mo nyinaa, sɛdeɛ n'ahonya no teɛ, animuonyam mu, Kristo Yesu mu.";

			break;
		case 10:
			verseText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
			verseTranslation = "Na bɔne akatua ne owuo; na Nyankopɔn adom akyɛdeɛ ne daa nkwa, yɛn Awurade Kristo Yesu mu.";

			break;
		case 11:
			verseText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
			verseTranslation = "Na yɛnim sɛ wɔn a wɔdɔ Onyankopɔn no, adeɛ nyinaa di boa wɔn ma no wie wɔn yie, wɔn a wɔnam ne tirimbɔ no so afrɛ wɔn no.";

			break;
		case 12:
			verseText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
			verseTranslation = "Na monnyɛ mo ho sɛ wiase yi, na mmom momfa adwene mu foforɔyɛ nsakyera mo ho, na moasɔ deɛ Onyankopɔn pɛ a ɛyɛ, na ɛsɔ ani, na ɛyɛ pɛ no ahwɛ.";

			break;
		// Day 13: (13 + 8) mod 31 = 21, plus 1 gives even morning day 22, "Therefore if any man be
		// in Christ".
		case 13:
			verseText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
			verseTranslation = "Enti sɛ obi wɔ Kristo mu a, na ɔyɛ abɔdeɛ foforɔ; nnoɔma dada no atwa mu; hwɛ, nnoɔma nyinaa ayɛ foforɔ.";

			break;
		case 14:
			verseText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
			verseTranslation = "Sɛ yɛka yɛn bɔne kyerɛ a, ɔyɛ nokwafoɔ ne teneneeni sɛ ɔde yɛn bɔne bɛkyɛ yɛn, na wate yɛn ho afiri deɛ ɛntene nyinaa ho.";

			break;
		case 15:
			verseText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
			verseTranslation = "Na adom na wɔde nam gyidie so agye mo nkwa, ɛmfiri mo ara, ɛyɛ Nyankopɔn akyɛdeɛ, ɛmfiri nnwuma mu, na obiara anhoahoa ne ho.";

			break;
		case 16:
			verseText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
			verseTranslation = "Na sɛ gyidie nni mu a, obi ntumi nsɔ ani. Na ɛsɛ deɛ ɔba Nyankopɔn nkyɛn no sɛ, ɔgye di sɛ ɔwɔ hɔ, na ɔyɛ wɔn a wɔhwehwɛ n'akyiri kwan no katuafoɔ.";

			break;
		case 17:
			verseText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
			verseTranslation = "Na me nuanom, yeinom nyinaa akyiri no, monnka ntam! Monnka ɔsoro anaa asase anaa ntam biara. Na momma mo aane nyɛ aane, na mo dabi nyɛ dabi, na moanhwe atemmuo mu.";

			break;
		case 18:
			verseText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
			verseTranslation = "Monkeka mo mfomsoɔ nkyerɛkyerɛ mo ho mo ho, na monyiyi mpaeɛ mmema mo ho mo ho, na wɔasa mo yadeɛ. Onipa tenenee adesrɛ a emu yɛ den tumi yɛ nnoɔma bebree.";
			break;
		case 19:
			verseText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
			verseTranslation = "Ahyɛdeɛ foforɔ na mema mo, sɛ monnodɔ mo ho sɛdeɛ medɔɔ mo no, sɛ mo nso monnodɔ mo ho mo ho! Sɛ mododɔ mo ho a, ɛnam yei so nnipa nyinaa bɛhunu sɛ moyɛ m'asuafoɔ.";

			break;
		case 20:
			verseText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
			verseTranslation = "Mereka akyerɛ mo nokorɛ mu pa ara sɛ: Deɛ ɔgye me die no, nnwuma a meyɛ no, ɔno nso bɛyɛ, na ɔbɛyɛ akɛseɛ asene yeinom, ɛfiri sɛ me deɛ, merekɔ Agya no nkyɛn.\n";

			break;
		case 21:
			verseText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
			verseTranslation = "Na megye medi ampa sɛ, owuo anaa nkwa, anaa abɔfoɔ, anaa atumfoɔ, anaa nnoɔma a ɛwɔ hɔ, anaa nnoɔma a ɛrebɛba, anaa ahoɔden, anaa ɔsoro, anaa ebunu, anaa abɔdeɛ foforɔ biara rentumi ntete yɛne Nyankopɔn dɔ a ɛwɔ yɛn Awurade Yesu Kristo mu no mu.";

			break;
		case 22:
			verseText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
			verseTranslation = "Enti, anuanom, megyina Nyankopɔn mmɔborɔhunu so metu mo fo sɛ momfa mo nipadua nsi hɔ sɛ afɔdeɛ a ɛte aseɛ, a ɛyɛ kronkron a ɛsɔ Nyankopɔn ani, a ɛne mo nyamesom a adwene wɔ mu no.";

			break;
		case 23:
			verseText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
			verseTranslation = "Monnwane adwamammɔ! Bɔne biara a onipa yɛ nni nipadua mu, na deɛ ɔbɔ adwaman no deɛ, ɔyɛ ɔno ara ne nipadua bɔne.";

			break;
		case 24:
			verseText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
			verseTranslation = "Sɔhwɛ biara ntoo mo, gye deɛ ɛyɛ nipa deɛ; na Onyankopɔn yɛ nokwafoɔ a ɔremma wɔnsɔ mo nhwɛ mmoro deɛ mobɛtumi soɔ, na mmom ɔbɛma kwan a mode bɛfiri sɔhwɛ no mu abɛda ho, na moatumi agyina.";

			break;
		case 25:
			verseText = "Casting all your care upon him; for he careth for you.";
			verseTranslation = "Momfa mo dadwene ne haw nyinaa nto ne so, ɛfiri sɛ ɔdwene mo ho.";

			break;
		case 26:
			verseText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
			verseTranslation = "ɛfiri sɛ Onyankopɔn amma yɛn ehu honhom, na mmom ahoɔden ne ɔdɔ ne adwenemuteɛ deɛ.";

			break;
		case 27:
			verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
			verseTranslation = "Na adwuma biara a moyɛ no, momfiri ɔkra mu nyɛ no sɛ moyɛ ma Awurade namonyɛ mma nnipa.";

			break;
		case 28:
			verseText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
			verseTranslation = "Na Nyankopɔn asɛm wɔ nkwa, na ahoɔden wɔ mu, na ano yɛ nnam sene nkrantɛ anofanu biara, na ɛhwire mu kɔduru sɛ ɛpaepae ɔkra ne honhom, akwaa ne ekyim mu, na ɛyɛ akoma nsusuiɛ ne adwene temmufoɔ.";

			break;
		case 29:
			verseText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
			verseTranslation = "Na sɛdeɛ Onyankopɔn dɔɔ wiase nie, sɛ ɔde ne Ba a ɔwoo no korɔ no maeɛ, na obiara a ɔgye no die no anyera, na wanya daa nkwa.";

			break;
		// Day 30: (30 + 8) mod 31 = 7, plus 1 gives even morning day 8, "The thief cometh not";
		// never reached in February.
		case 30:
			verseText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
			verseTranslation = "Owifoɔ mma, gye sɛ ɔrebɛwia na wakum na wasɛe; me deɛ, mebae, na wɔanya nkwa, na wɔanya no mmoroso.";
			break;
		case 31:
			verseText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
			verseTranslation = "Yesu see no sɛ: Mene kwan no, nokorɛ no ne nkwa no; obi mma Agya no nkyɛn, gye sɛ ɔnam me so.";

			break;

		}
	}

	/**
	 * Evening verse for even months, called from selectEvenMonthVerse for hours from 17 on. For
	 * days 12 to 31 it repeats selectAfternoonVerseOfMonthAlt in reverse, day d showing that
	 * table's day 32 − d, while days 3 to 11 carry texts used by no other table here; days 1 and
	 * 30 both show "Let your light so shine".
	 */
	private void selectEveningVerseOfMonthAlt() {
		verseTitle = "Anadwo asɛm pa (Your Evening Verse)";
		final Calendar calendar = Calendar.getInstance();
		int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		switch (currentDayOfMonth) {
		// Same text as case 30 and as afternoon day 2, so this verse appears at the evening of the
		// 1st and again at the afternoon of the 2nd.
		case 1:
			verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
			verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";

			break;
		// This string ends "not unto men" with no final period and has a different translation
		// from the "And whatsoever ye do" string in the morning tables, so the two are not equal.
		case 2:
			verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men";
			verseTranslation = "Na adwuma biara a moyɛ no, momfiri ɔkra mu nyɛ no sɛ moyɛ ma Awurade na monyɛ mma nnipa,";

			break;
		case 3:
			verseText = "For we have not an high priest which cannot be touched with the feeling of our infirmities; but was in all points tempted like as we are, yet without sin.";
			verseTranslation = "Na yɛnni ɔsɔfo panin a ɔntumi nhunu yɛn mmerɛyɛ mma yɛn, na mmom deɛ wɔasɔ no ahwɛ adeɛ nyinaa mu sɛ yɛn ara, nso ɔnni bɔne.";
			break;
		case 4:
			verseText = "For I know the thoughts that I think toward you, saith the Lord, thoughts of peace, and not of evil, to give you an expected end.";
			verseTranslation = " Na me deɛ, menim adwene ko a meredwene mo ho, AWURADE asɛm nie, asomdwoeɛ adwene, na ɛnyɛ bɔne deɛ, sɛ merema mo awieeɛ pa ne anidasoɔ.";
			break;
		case 5:
			verseText = "In the beginning God created the heaven and the earth.";
			verseTranslation = "Mfitiaseɛ no Onyankopɔn bɔɔ ɔsoro ne asase.";
			break;
		case 6:
			verseText = "Trust in the Lord with all thine heart; and lean not unto thine own understanding.";
			verseTranslation = "Fa w'akoma nyinaa bata AWURADE ho,na mfa wo ho ntwere wo nhunumu.";
			break;
		case 7:
			verseText = " In all thy ways acknowledge him, and he shall direct thy paths.";
			verseTranslation = "Hu no w'akwan nyinaa mu,na ɔno na ɔbɛtene w'akwan.";
			break;
		case 8:
			verseText = " Have not I commanded thee? Be strong and of a good courage; be not afraid, neither be thou dismayed: for the Lord thy God is with thee whithersoever thou goest.";
			verseTranslation = "Menhyɛɛ wo sɛ yɛ den na yɛ nnam, nsuro, na mma w'akoma nntu anaa? ɛfiri sɛ AWURADE wo Nyankopɔn di w'akyi deɛ wokorɔ nyinaa”";
			break;
		case 9:
			verseText = "But they that wait upon the Lord shall renew their strength; they shall mount up with wings as eagles; they shall run, and not be weary; and they shall walk, and not faint.";
			verseTranslation = "bɛnya ahoɔden foforɔ, wɔde ntaban bɛforo sɛ akɔdeɛ, wɔbɛtu mmirika, na wɔmmrɛ, wɔbɛnante, na wɔmpa aba.";
			break;
		case 10:
			verseText = "But he was wounded for our transgressions, he was bruised for our iniquities: the chastisement of our peace was upon him; and with his stripes we are healed.";
			verseTranslation = "Na ɔno deɛ, yɛn mmarato nti na wɔpiraa no, yɛn amumuyɛ nti na wɔdwerɛɛ no; yɛn asomdwoeɛ ho asotwe daa ne so,na ne mmaa ntampeɛ na wɔde asa yɛn yadeɛ";
			break;
		case 11:
			verseText = "Fear thou not; for I am with thee: be not dismayed; for I am thy God: I will strengthen thee; yea, I will help thee; yea, I will uphold thee with the right hand of my righteousness.";
			verseTranslation = "Nsuro, na me ne wo wɔ hɔ,mma w'akoma nntu, na mene wo Nyankopɔn. Mehyɛ wo den, nso meboa wo, nso mede me tenenee nifa mekura wo mu.";
			break;
		// First of the reversed run: 32 − 12 = 20, the afternoon verse "Put on therefore".
		case 12:
			verseText = "Put on therefore, as the elect of God, holy and beloved, bowels of mercies, kindness, humbleness of mind, meekness, long suffering;";
			verseTranslation = "Enti ɛnam sɛ moyɛ nnipa a Onyankopɔn ayi mo, ahotefoɔ ne adɔfo yi, monhyɛ timmɔborɔ, ayamyɛ, ahobrɛaseɛ adwene, ɔdwoɔ, abodwokyɛre.";
			break;
		case 13:
			verseText = "Wherefore seeing we also are compassed about with so great a cloud of witnesses, let us lay aside every weight, and the sin which doth so easily beset us, and let us run with patience the race that is set before us,";
			verseTranslation = "Saa nti yɛn nso, ɛnam sɛ yɛwɔ adansefoɔ bebree a ɛte sɛɛ a atwa yɛn ho ahyia yi, momma yɛnto adesoa biara ne bɔne a ɛnkyɛ na ɛtwa yɛn ho hyia si yɛn kwan no ngu, na yɛmfa boasetɔ ntu aperepereɛ a ɛda yɛn anim no mu mmirika, ";
			break;
		case 14:
			verseText = "These were more noble than those in Thessalonica, in that they received the word with all readiness of mind, and searched the scriptures daily, whether those things were so.";
			verseTranslation = "Yudafoɔ a ɛwɔ ha no yɛ sene wɔn a wɔwɔ Tesalonika no, wɔyii wɔn yam pefee gyee asɛm no, na daa wɔhwehwɛ twerɛsɛm no mu sɛ nnoɔma no te saa anaa";
			break;
		case 15:
			verseText = " In the beginning was the Word, and the Word was with God, and the Word was God.";
			verseTranslation = "Mfitiaseɛ no, na Asɛm no wɔ hɔ, na Asɛm no ne Onyankopɔn na ɛwɔ hɔ, na Asɛm no yɛ Onyankopɔn.";

			break;
		// 32 − 16 = 16, so this is the afternoon verse of the same day.
		case 16:
			verseText = "What? know ye not that your body is the temple of the Holy Ghost which is in you, which ye have of God, and ye are not your own?";
			verseTranslation = "Anaasɛ monnim sɛ mo nipadua yɛ Honhom Kronkron a ɔwɔ mo mu, a monya firii Nyankopɔn hɔ no asɔredan, na monne mo ho?";
			break;
		case 17:
			verseText = "Hereby perceive we the love of God, because he laid down his life for us: and we ought to lay down our lives for the brethren.";
			verseTranslation = "Yei mu na yɛahunu ɔdɔ no, sɛ ɔno de ne kra too hɔ maa yɛn. Na ɛsɛ yɛn nso sɛ yɛde yɛn kra to hɔ ma anuanom.";
			break;
		case 18:
			verseText = "Peace I leave with you, my peace I give unto you: not as the world giveth, give I unto you. Let not your heart be troubled, neither let it be afraid.";
			verseTranslation = "Asomdwoeɛ na mede megya mo, m'asomdwoeɛ na mede mema mo; ɛnyɛ sɛdeɛ wiase ma na mema mo. Mommma mo akoma nntutu, nso mommma no mmmɔ hu.";
			break;
		case 19:
			verseText = "Greater love hath no man than this, that a man lay down his life for his friends.";
			verseTranslation = "Obi nni dɔ kɛseɛ a ɛsene yei, sɛ obi de ne kra bɛto hɔ ama ne nnamfo.";
			break;
		case 20:
			verseText = "So then faith cometh by hearing, and hearing by the word of God.";
			verseTranslation = "ɛnneɛ afei na gyidie firi asɛm no tie mu, na otie nam Kristo ho asɛm so ba.";
			break;
		case 21:
			verseText = "But as many as received him, to them gave he power to become the sons of God, even to them that believe on his name:";
			verseTranslation = "Na dodoɔ a wɔgyee no no, wɔn a wɔgyee ne din diiɛ no, ɔmaa wɔn tumi sɛ wɔnyɛ Nyankopɔn mma";

			break;
		case 22:
			verseText = "Blessed is the man that endureth temptation: for when he is tried, he shall receive the crown of life, which the Lord hath promised to them that love him.";
			verseTranslation = "Nhyira ne onipa a ɔtɔ ne bo ase wɔ sɔhwɛ mu. Na sɛ ɔnya firi mu fi tɔtorɔtɔɔ a, ɔbɛnya nkwa abotire a Awurade de ahyɛ wɔn a wɔdɔ no bɔ no.";
			break;
		case 23:
			verseText = "Knowing this, that the trying of your faith worketh patience.";
			verseTranslation = "na monhunu sɛ mo gyidie no sɔhwɛ yɛ boasetɔ ho adwuma.";
			break;
		case 24:
			verseText = "Not forsaking the assembling of ourselves together, as the manner of some is; but exhorting one another: and so much the more, as ye see the day approaching.";
			verseTranslation = "Na mommma yɛnnnyae yɛn ho yɛn ho nhyiamu, sɛdeɛ ebinom anya nyɛeɛ, na mmom momma yɛntutu yɛn ho yɛn ho fo,berɛ dodoɔ a mohunu sɛ ɛda no rebɛn.";
			break;
		case 25:
			verseText = "Whereby are given unto us exceeding great and precious promises: that by these ye might be partakers of the divine nature, having escaped the corruption that is in the world through lust.";
			verseTranslation = "ɛno nso so na ɔnam akyɛ yɛn bɔhyɛ a ɛsoso akɛseakɛse a ne boɔ yɛ den, na sɛ moanya adwane akɔnnɔ mu porɔ a ɛwɔ wiase a, moafa yeinom so anya Nyankopɔn su no bi.";

			break;
		case 26:
			verseText = "Being confident of this very thing, that he which hath begun a good work in you will perform it until the day of Jesus Christ";
			verseTranslation = "na mewɔ yei ara ho ahotosoɔ sɛ deɛ wafiri adwuma pa ase wɔ mo mu no bɛwie akɔsi Yesu Kristo da no.";

			break;
		case 27:
			verseText = "Let us therefore come boldly unto the throne of grace, that we may obtain mercy, and find grace to help in time of need.";
			verseTranslation = "Enti momma yɛmfa nnam mmra adom ahennwa no anim, na yɛanya mmɔborɔhunu, na yɛahunu adom, na ɛberɛ a ɛsɛ mu aboa yɛn.";

			break;
		case 28:
			verseText = "For God sent not his Son into the world to condemn the world; but that the world through him might be saved.";
			verseTranslation = "Na Onyankopɔn ansoma ɔba no amma wiase sɛ ɔmmɛbu wiase atɛn, na mmom sɛ wɔmfa ne so nnye wiase.";

			break;
		case 29:
			verseText = "Neither is there salvation in any other: for there is none other name under heaven given among men, whereby we must be saved.";
			verseTranslation = "Na nkwagyeɛ nni obiara mu, na nso din foforɔ nni ɔsoro ase a wɔde ama wɔ nnipa mu a ɛsɛ sɛ wɔgye yɛn nkwa wɔ mu.";

			break;
		// 32 − 30 = 2, the afternoon "Let your light so shine", repeating case 1.
		case 30:
			verseText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
			verseTranslation = "Saa ara na momma mo kanea nhyerɛn nnipa anim, na wɔahunu mo nneyɛɛ pa, na wɔahyɛ mo Agya a ɔwɔ soro no animuonyam.";

			break;
		// 32 − 31 = 1, the afternoon verse of the 1st; reached only in January, March, May and
		// July.
		case 31:
			verseText = "Who his own self bare our sins in his own body on the tree, that we, being dead to sins, should live unto righteousness: by whose stripes ye were healed.";
			verseTranslation = "ɔno ara na ɔsoaa yɛn bɔne wɔ ne honam mu kɔɔ dua no soɔ, sɛ, sɛ yɛawu ama nnebɔne a, yɛntena ase mma tenenee. ɔno na wɔde ne mmaa ntampeɛ asa mo yadeɛ";

			break;

		}
	}
}
