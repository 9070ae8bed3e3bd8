package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooksActivityTest {

    @Test
    public void firstLaunchListsOldTestament() {
        BooksActivity activity = Robolectric.buildActivity(BooksActivity.class).setup().get();
        ListView list = activity.getListView();
        assertEquals(40, list.getAdapter().getCount());
    }
}
