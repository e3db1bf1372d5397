/*
 * Robolectric test that the word-book button on the home screen opens TabWordbookActivity with one
 * tab per category, and that tapping a word in the first tab's list opens that word.
 */
package com.app.dict.all.ui.meaning;

import android.app.Activity;
import android.widget.ListView;

import com.app.dict.all.Screens;
import com.pp.mo.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabWordbookActivityTest {
    @Test
    public void wordBookButtonShowsATabPerCategoryAndOpensATappedWord() throws Exception {
        Activity home = Screens.launch();
        home.findViewById(R.id.btnWordBook).performClick();
        TabWordbookActivity wordbook = (TabWordbookActivity) Screens.next(home);
        assertEquals(3, wordbook.tabLayout.getTabCount());
        assertEquals("Animals", wordbook.tabLayout.getTabAt(0).getText());
        assertEquals("Nature", wordbook.tabLayout.getTabAt(2).getText());

        // Page 0 is the current page, so its list is already built and can be read at once;
        // position 1 holds cow, which the started intent must carry.
        ListView words = (ListView) wordbook.mViewPager.getChildAt(0).findViewById(android.R.id.list);
        assertEquals(3, words.getAdapter().getCount());
        assertEquals("cat", words.getAdapter().getItem(0));
        shadowOf(words).performItemClick(1);
        assertEquals("cow", shadowOf(wordbook).getNextStartedActivity().getStringExtra("word"));
    }
}
