package com.app.dict.all.ui.bookmark;

import com.app.dict.all.ui.history.HistoryActivity;

/**
 * The bookmarks: the history screen over list 0.
 */
public class BookMarkActivity extends HistoryActivity {
    public BookMarkActivity() {
        // Set in the constructor, before onCreate runs, so the inherited screen loads list 0.
        listId = 0;
    }
}
