/*
 * Reuses the SortNotes chooser as it is, changing only the extra name the choice is returned
 * under.
 */
package com.melvetia.asantetwibible;

/**
 * Asks how to sort the bookmarks and returns the choice to BookmarksListActivity as the int extra
 * "prefSortBookmarks": 0 by content, 1 by time, 2 by book.
 */
public class SortBookmarks extends SortNotes {
	public SortBookmarks() {
		resultName = "prefSortBookmarks";
	}
}
