package com.app.dict.all.listeners;

/**
 * The screen showing a word list, told which row's remove control was tapped.
 */
public interface BookmarkRemoveListener {
    /**
     * position is the row's index in the adapter when the row was drawn.
     */
    void removeItem(int position);
}
