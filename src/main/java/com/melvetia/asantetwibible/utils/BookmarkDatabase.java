/*
 * Wraps one SQLite file with a bookmarks table and a notes table, both created together on first
 * open. Callers construct it, call open before any other method, read or write through the
 * returned Cursors and ids, and call close when done; until open runs, db is null. Bookmarks are
 * found and deleted by their content text and notes by note_id. Neither of these is unique, so
 * every matching row is affected.
 */
package com.melvetia.asantetwibible.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own store of bookmarks and notes. Rows are read by column index: a bookmark holds
 * 1 content, 2 date, 3 book, 4 chapter, 5 flag, 6 Twi book, 7 English book, 8 speech book; a note
 * holds 1 its title (the key the screens call its id), 2 date, 3 book, 4 chapter, 5 content and
 * 6 whether it is still unread.
 */
public class BookmarkDatabase {

    private static final String DATABASE_NAME = "bookmarks.db";
    /**
     * onCreate runs only when the file is first made, so a file that already exists keeps the
     * tables it was created with.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String BOOKMARKS = "bookmarks";
    private static final String NOTES = "notes";

    private final Helper helper;
    private SQLiteDatabase db;

    public BookmarkDatabase(Context context) {
        helper = new Helper(context);
    }

    public BookmarkDatabase open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    /*********************** bookmarks ********************************************************/

    public long addBookmark(String content, String date, String book, String chapter, String flag,
                            String bookInTwi, String bookEnglish, String speechBook) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("date", date);
        values.put("book", book);
        values.put("chapter", chapter);
        values.put("flag", flag);
        values.put("book_twi", bookInTwi);
        values.put("book_english", bookEnglish);
        values.put("speech_book", speechBook);
        // insert returns the new row's _id, or -1 when the row could not be written.
        return db.insert(BOOKMARKS, null, values);
    }

    public Cursor queryAll() {
        // _id autoincrements, so ordering by it gives insertion order.
        return db.query(BOOKMARKS, null, null, null, null, null, "_id");
    }

    /** column is "content" or "book". */
    public Cursor queryBy(String column) {
        // column is placed into the ORDER BY text as it is, so it must be a real column name.
        // queryBy("book") sorts by book and then by _id, so bookmarks of the same book stay in the
        // order they were added.
        return db.query(BOOKMARKS, null, null, null, null, null, column + ", _id");
    }

    public Cursor queryBookmark(String content) {
        return db.query(BOOKMARKS, null, "content = ?", new String[]{content}, null, null, "_id");
    }

    /**
     * Gives the same result as queryBookmark.
     */
    public Cursor getBookmark(String content) {
        return queryBookmark(content);
    }

    public int deleteBookmark(String content) {
        // Returns how many rows were removed, 0 when none matched; all bookmarks with the same
        // content are removed together.
        return db.delete(BOOKMARKS, "content = ?", new String[]{content});
    }

    /*********************** notes ************************************************************/

    public long insertNote(String id, String date, String book, String chapter, String content) {
        ContentValues values = new ContentValues();
        values.put("note_id", id);
        values.put("date", date);
        values.put("book", book);
        values.put("chapter", chapter);
        values.put("content", content);
        // Every new note starts unread, and setUnread is what changes this flag.
        values.put("unread", 1);
        return db.insert(NOTES, null, values);
    }

    public Cursor getAllNotes() {
        return db.query(NOTES, null, null, null, null, null, "_id");
    }

    /** column is "content" or "book". */
    public Cursor getNotesSortedBy(String column) {
        return db.query(NOTES, null, null, null, null, null, column + ", _id");
    }

    public Cursor findNote(String id) {
        return db.query(NOTES, null, "note_id = ?", new String[]{id}, null, null, "_id");
    }

    public int deleteNote(String id) {
        return db.delete(NOTES, "note_id = ?", new String[]{id});
    }

    /** The note's row while it is unread; no row once it was read. */
    public Cursor getUnreadNote(String id) {
        // An empty Cursor means either that the note was read or that no note has this id.
        return db.query(NOTES, null, "note_id = ? AND unread = 1", new String[]{id}, null, null, null);
    }

    public int markAsRead(String id) {
        return setUnread(id, 0);
    }

    public int markAsUnread(String id) {
        return setUnread(id, 1);
    }

    public int markNoteViewed(String id) {
        return markAsRead(id);
    }

    /**
     * Updates every note with this id and returns how many were updated, 0 when there is none.
     */
    private int setUnread(String id, int unread) {
        ContentValues values = new ContentValues();
        values.put("unread", unread);
        return db.update(NOTES, values, "note_id = ?", new String[]{id});
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id is column 0, so the column numbers in the class comment start at 1.
            db.execSQL("CREATE TABLE " + BOOKMARKS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "content TEXT, date TEXT, book TEXT, chapter TEXT, flag TEXT, "
                    + "book_twi TEXT, book_english TEXT, speech_book TEXT)");
            db.execSQL("CREATE TABLE " + NOTES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "note_id TEXT, date TEXT, book TEXT, chapter TEXT, content TEXT, "
                    + "unread INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
