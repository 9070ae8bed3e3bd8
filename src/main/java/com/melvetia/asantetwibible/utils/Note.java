/*
 * Carries one note's stored fields unchanged, plus a selection flag for list screens.
 */
package com.melvetia.asantetwibible.utils;

/** A note as NotesActivity lists it; the id is the note's title. */
public class Note {
    private final String id, date, book, chapter, content;
    /**
     * The only mutable field. It is false for every new Note until setSelected is called, and
     * BookmarkDatabase has no column for it.
     */
    private boolean selected;

    public Note(String id, String date, String book, String chapter, String content) {
        this.id = id;
        this.date = date;
        this.book = book;
        this.chapter = chapter;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getBook() {
        return book;
    }

    public String getChapter() {
        return chapter;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
