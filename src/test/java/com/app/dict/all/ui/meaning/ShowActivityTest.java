/*
 * Robolectric tests of the word screen, each opened through the word intent that DisplayUtils
 * builds. They check the title with its note, the per-language pages and their tab strip, and
 * which cards hide when they have nothing to show. They also cover speaking, closing, shutting
 * down the speech engine, a stored row holding only secondary text, and a bookmark star that adds
 * and removes the word and swaps its icon.
 */
package com.app.dict.all.ui.meaning;

import android.content.ContentValues;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.app.dict.all.Screens;
import com.app.dict.all.db.WordDatabase;
import com.app.dict.all.utils.DisplayUtils;
import com.pp.mo.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {
    /**
     * Starts the screen through Screens.start with the intent DisplayUtils builds for the word on
     * the application context.
     */
    private static ShowActivity show(String word) throws Exception {
        return (ShowActivity) Screens.start(DisplayUtils.createWordIntent(RuntimeEnvironment.getApplication(), word));
    }

    /**
     * Reads a view's text as a plain String so that assertEquals can compare it with a literal.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void wordShowsTitledPagesHidesEmptyCardsSpeaksAndCloses() throws Exception {
        ShowActivity show = show("apple");
        // A word with a note gets the note in parentheses after a space; cow, in the next test,
        // shows no suffix because its note is missing.
        assertEquals("apple (noun)", show.textViewTitle.getText().toString());
        ViewPager pager = show.viewPager;
        // apple has three pages, so the tab strip must show; happy, with a single page, hides it.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Odia", pager.getAdapter().getPageTitle(0));
        assertEquals(View.VISIBLE, show.tabLayout.getVisibility());
        assertEquals("ସେଓ", text(pager.getChildAt(0), R.id.tvBodyMeaning));
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.adViewMeaning).getVisibility());
        // The two parts are joined by a middle dot with two spaces on each side.
        assertEquals("सेव  ·  फल", text(pager.getChildAt(1), R.id.textViewHindi2));

        // By default ViewPager keeps only the pages next to the current one, so page 2 is not
        // built until the pager moves to it.
        pager.setCurrentItem(2);
        Screens.idle();
        View english = pager.getChildAt(2);
        assertEquals("pear, quince", text(english, R.id.tvBodySimilar));
        // app_card3 is expected hidden because apple has nothing to fill it, while app_card2 holds
        // the similar words.
        assertEquals(View.GONE, english.findViewById(R.id.app_card3).getVisibility());
        assertEquals(View.VISIBLE, english.findViewById(R.id.app_card2).getVisibility());

        // Taken before the click, this is the engine the open activity created and speaks through.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(show).clickMenuItem(R.id.action_speck);
        assertEquals("apple", shadowOf(speech).getLastSpokenText());
        shadowOf(show).clickMenuItem(android.R.id.home);
        assertTrue(show.isFinishing());
        ShowActivity other = show("sun");
        other.onBackPressed();
        assertTrue(other.isFinishing());

        // A fresh activity is built and destroyed so that the latest engine is its own; finding it
        // shut down shows that destroy releases it.
        Robolectric.buildActivity(ShowActivity.class, show.getIntent()).setup().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void singlePageHasNoTabStripAndMissingNoteNoSuffix() throws Exception {
        ShowActivity happy = show("happy");
        assertEquals(1, happy.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, happy.tabLayout.getVisibility());
        assertEquals("cow", show("cow").textViewTitle.getText().toString());
        // A word with no row still opens, titled as typed and with zero pages.
        ShowActivity unknown = show("xyzzy");
        assertEquals("xyzzy", unknown.textViewTitle.getText().toString());
        assertEquals(0, unknown.viewPager.getAdapter().getCount());

        // A row that sets only word and secondary_text; its page must still appear, with the first
        // text field left empty.
        ContentValues secondaryOnly = new ContentValues();
        secondaryOnly.put("word", "gau");
        secondaryOnly.put("secondary_text", "गौ");
        new WordDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("words", null, secondaryOnly);
        ShowActivity gau = show("gau");
        assertEquals("", text(gau.viewPager.getChildAt(0), R.id.textViewHindi1));
        assertEquals("गौ", text(gau.viewPager.getChildAt(0), R.id.textViewHindi2));
    }

    @Test
    public void starAddsAndRemovesTheBookmarkAndItsIconFollows() throws Exception {
        ShowActivity show = show("dog");
        Menu menu = show.toolbar.getMenu();
        MenuItem star = menu.findItem(R.id.action_fav);
        WordDatabase store = new WordDatabase(show);
        // The hollow icon means the word starts out unbookmarked.
        assertEquals(R.mipmap.ic_bookmark_border_white_24dp, shadowOf(star.getIcon()).getCreatedFromResId());

        // The first press must store dog in list 0 only and turn the icon solid.
        menu.performIdentifierAction(R.id.action_fav, 0);
        assertTrue(store.containsWord("dog", 0));
        assertFalse(store.containsWord("dog", 1));
        assertEquals(R.mipmap.ic_bookmark_white_24dp, shadowOf(star.getIcon()).getCreatedFromResId());

        // A second press removes the word and restores the hollow icon, so the star toggles rather
        // than only adding.
        menu.performIdentifierAction(R.id.action_fav, 0);
        assertFalse(store.containsWord("dog", 0));
        assertEquals(R.mipmap.ic_bookmark_border_white_24dp, shadowOf(star.getIcon()).getCreatedFromResId());
    }
}
