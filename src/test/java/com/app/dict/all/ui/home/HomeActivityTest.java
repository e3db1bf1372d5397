/*
 * Robolectric tests of the home screen, each starting from a freshly launched HomeActivity held in
 * one field. They check the toolbar and drawer, that a search from the word field opens
 * ShowActivity and stores the word once, and that the word-of-the-day card shows the text tied to
 * its word and opens it. They also check that the grammar button opens a list sized to the
 * grammar_notes array, that the exit dialog finishes only on its positive button, and that the ad
 * views stay hidden when no ad loads.
 */
package com.app.dict.all.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dict.all.Screens;
import com.app.dict.all.db.WordDatabase;
import com.app.dict.all.ui.grammer.GrammarActivity;
import com.app.dict.all.ui.meaning.ShowActivity;
import com.pp.mo.in.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Set anew by setUp before each test, so no test sees a screen left over from another.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The launched activity is cast to HomeActivity, so every test here relies on
        // Screens.launch opening the home screen.
        home = (HomeActivity) Screens.launch();
    }

    @Test
    public void startShowsToolbarWithDrawerToggleDashboardAndNineDrawerItems() {
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        assertEquals("Dictionary", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        // app_card5 is the card that the word-of-the-day test clicks to open the shown word.
        assertTrue(home.findViewById(R.id.app_card5).isShown());
        ListView drawer = (ListView) home.findViewById(R.id.listViewSlider);
        // With nine items the last one sits at index 8, and it must read Exit.
        assertEquals(9, drawer.getAdapter().getCount());
        assertEquals("Exit", drawer.getAdapter().getItem(8));
    }

    @Test
    public void lookUpOpensTheTypedWordAndRecordsItOnceInHistory() {
        EditText field = (EditText) home.findViewById(R.id.editTextWord);
        // While the field is still empty, the search action must start no activity.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The padding spaces are expected to be trimmed, so the intent and the stored list carry
        // plain apple.
        field.setText(" apple ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same word is searched a second time so that the list read with argument 1 can be
        // checked to hold apple once rather than twice.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("apple", opened.getStringExtra("word"));
        assertEquals(Collections.singletonList("apple"), new WordDatabase(home).getWords(1));
    }

    @Test
    public void wordOfTheDayShowsItsMeaningOrTheFallbackAndOpens() {
        // Expected card text for each word of R.array.wod; the keys are compared with the array as
        // a set, so the array's order and any duplicates in it are not checked.
        Map<String, String> shown = new HashMap<>();
        shown.put("apple", "A round fruit with red or green skin and crisp white flesh.");
        shown.put("water", "The clear liquid that falls as rain and fills rivers and seas.");
        shown.put("happy", "Feeling or showing pleasure.");
        shown.put("mango", "आम");
        shown.put("sun", "The star that gives the earth light and heat.");
        assertEquals(shown.keySet(), new java.util.HashSet<>(Arrays.asList(home.getResources().getStringArray(R.array.wod))));

        // The header word is picked at run time, so the expected body is looked up by whichever
        // word is shown rather than fixed in the test.
        String word = ((TextView) home.findViewById(R.id.tvHeaderWOD)).getText().toString();
        assertEquals(shown.get(word), ((TextView) home.findViewById(R.id.tvBodySimilar)).getText().toString());
        home.findViewById(R.id.app_card5).performClick();
        Screens.idle();
        assertEquals(word, shadowOf(home).getNextStartedActivity().getStringExtra("word"));
    }

    @Test
    public void grammarButtonOpensTheNotes() throws Exception {
        home.findViewById(R.id.btnEnglishGrammer).performClick();
        // Screens.next is expected to hand back the activity that the button click started.
        GrammarActivity grammar = (GrammarActivity) Screens.next(home);
        ListView notes = (ListView) grammar.findViewById(R.id.listViewPage);
        assertEquals(home.getResources().getStringArray(R.array.grammar_notes).length, notes.getAdapter().getCount());
    }

    @Test
    public void exitDialogFinishesOnYesOnly() {
        // The negative button is tried first, because once the positive one is pressed the
        // activity is finishing and that cannot be undone for the second check.
        home.showExitDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(home.isFinishing());

        home.showExitDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedAdsLeaveNoAdOnTheDashboard() {
        // The AdView in this document reports a no-fill failure for every load, and the test
        // expects the ad container, its tag and the banner all to be GONE.
        assertEquals(View.GONE, home.findViewById(R.id.mainContainer).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ad_tag).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mainAdView).getVisibility());
    }
}
