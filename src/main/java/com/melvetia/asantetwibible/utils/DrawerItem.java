/*
 * Holds the two strings a list row shows; the title can be changed after creation, but the
 * subtitle cannot.
 */
package com.melvetia.asantetwibible.utils;

/** One row of a drawer or a list: a title over a subtitle. */
public class DrawerItem {
    private String title;
    private final String subtitle;

    public DrawerItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The adapters read the title on each getView, so a change appears once the row is drawn
     * again.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
