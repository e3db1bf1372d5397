/*
 * Drives the history and bookmarks screens the way a user reaches them. Setup looks up two words
 * from the home screen, which records them in history (list 1), and puts two bookmarks (list 0)
 * straight into the store. Each test then opens a screen from the drawer and compares the rows and
 * the stored lists. It covers opening a row, removing it, the up button, and the clear-all dialog.
 */
package com.app.dict.all.ui.history;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.app.dict.all.Screens;
import com.app.dict.all.db.WordDatabase;
import com.app.dict.all.ui.bookmark.BookMarkActivity;
import com.pp.mo.in.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private Activity home;
    private WordDatabase store;

    @Before
    public void setUp() throws Exception {
        home = Screens.launch();
        // A second helper on the same dictionary.db file, so it reads and writes the rows the
        // screens use.
        store = new WordDatabase(home);
        EditText field = (EditText) home.findViewById(R.id.editTextWord);
        // setText replaces the field's text, and the search action runs HomeActivity's editor
        // listener. apple goes in before dog, so history reads [dog, apple], latest first.
        for (String word : new String[]{"apple", "dog"}) {
            field.setText(word);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // sun goes in before cat, so the bookmarks read [cat, sun].
        store.addWord("sun", 0);
        store.addWord("cat", 0);
    }

    /** Opens the drawer item's screen. */
    private HistoryActivity open(int item) throws Exception {
        ListView drawer = (ListView) home.findViewById(R.id.listViewSlider);
        // Clears the intents the lookups in setUp started, so Screens.next gets the one from this
        // drawer tap.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(drawer).performItemClick(item);
        // Drawer item 0 starts the history screen and item 1 the bookmarks screen; both are
        // HistoryActivity.
        return (HistoryActivity) Screens.next(home);
    }

    private static List<String> rows(HistoryActivity screen) {
        List<String> rows = new ArrayList<>();
        // Reads the rows from the adapter, not from child views, so off-screen rows count too.
        for (int i = 0; i < screen.listView.getAdapter().getCount(); i++) rows.add((String) screen.listView.getAdapter().getItem(i));
        return rows;
    }

    /** Opens the first row's word, then removes the first row. */
    private static void openAndRemoveFirst(HistoryActivity screen, String word) {
        shadowOf(screen.listView).performItemClick(0);
        // Tapping a row starts the word screen with the word in the "word" extra.
        assertEquals(word, shadowOf(screen).getNextStartedActivity().getStringExtra("word"));
        // Uses the first row's own remove button, so the test goes through HistoryAdapter's
        // listener and the screen's removeItem.
        screen.listView.getChildAt(0).findViewById(R.id.buttonRemove).performClick();
    }

    @Test
    public void historyListsOpensAndRemovesLookedUpWords() throws Exception {
        HistoryActivity history = open(0);
        // Latest-first order from getWords(1).
        assertEquals(Arrays.asList("dog", "apple"), rows(history));
        // The test expects the screen's adView to be GONE right after start.
        assertEquals(View.GONE, history.adView.getVisibility());
        // Removing "dog" must update both the shown rows and list 1 in the store.
        openAndRemoveFirst(history, "dog");
        assertEquals(Collections.singletonList("apple"), rows(history));
        // The history row was deleted from the store, not only from the adapter.
        assertEquals(Collections.singletonList("apple"), store.getWords(1));
        shadowOf(history).clickMenuItem(android.R.id.home);
        assertTrue(history.isFinishing());
    }

    @Test
    public void bookmarksListOpensAndRemovesList0() throws Exception {
        HistoryActivity bookmarks = open(1);
        assertTrue(bookmarks instanceof BookMarkActivity);
        // Bookmarks show list 0, latest first.
        assertEquals(Arrays.asList("cat", "sun"), rows(bookmarks));
        openAndRemoveFirst(bookmarks, "cat");
        assertEquals(Collections.singletonList("sun"), store.getWords(0));
        // Opening cat from the bookmarks records it in history, at the front, while removing it
        // from bookmarks leaves history alone.
        assertEquals(Arrays.asList("cat", "dog", "apple"), store.getWords(1));
    }

    @Test
    public void clearAllEmptiesOnlyTheShownListOnYes() throws Exception {
        HistoryActivity history = open(0);
        shadowOf(history).clickMenuItem(R.id.action_clear);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks run through the main looper, so it must be idled before checking
        // the result.
        Screens.idle();
        // "No" keeps both history rows.
        assertEquals(2, rows(history).size());

        shadowOf(history).clickMenuItem(R.id.action_clear);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // "Yes" empties the rows on screen.
        assertEquals(0, rows(history).size());
        assertTrue(store.getWords(1).isEmpty());
        // Only the shown list is cleared; the bookmarks in list 0 are untouched.
        assertEquals(Arrays.asList("cat", "sun"), store.getWords(0));
    }
}
