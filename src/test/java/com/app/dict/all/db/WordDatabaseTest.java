/*
 * Checks the word store against the bundled dictionary data. It checks that a list holds a word
 * once, that lists are separate from one another, that an unknown word gives null while a known
 * word without a note gives "", and that the language-1 text is reachable for a word whose English
 * meaning is "NA".
 */
package com.app.dict.all.db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {
    /**
     * Each test starts with empty lists, since the assertions count exact rows.
     */
    private final WordDatabase store = new WordDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void aListHoldsAWordOnceAndRemovingOrClearingOneListLeavesTheOther() {
        store.addWord("apple", 1);
        // The second insert is ignored by the conflict rule, so list 1 still holds apple once.
        store.addWord("apple", 1);
        store.addWord("apple", 0);
        store.addWord("dog", 0);
        assertEquals(Collections.singletonList("apple"), store.getWords(1));

        // Removing apple from list 0 leaves it in list 1, because removals match on both list and
        // word.
        store.removeWord("apple", 0);
        assertEquals(Collections.singletonList("apple"), store.getWords(1));
        assertNull(store.getListEntry("apple", 0));
        store.clearWords(1);
        assertTrue(store.getWords(1).isEmpty());
        assertEquals(Collections.singletonList("dog"), store.getWords(0));
    }

    @Test
    public void anUnknownWordHasNoNoteTextOrMeaning() {
        assertNull(store.getWordNote("xyzzy"));
        assertNull(store.getRegionalText("xyzzy"));
        assertNull(store.getWordMeaning("xyzzy"));
        // Known words go through COALESCE, so a missing note reads as "" rather than null; this
        // separates "no note" from "no such word".
        assertEquals("", store.getWordNote("cow"));
    }

    @Test
    public void aMeaningOfNaFallsBackToTheLanguage1Meaning() {
        // The test data stores the literal "NA" as mango's English meaning, so findMeaning returns
        // it unchanged and callers must fall back themselves.
        assertEquals("NA", store.findMeaning("mango"));
        assertEquals("आम", store.findAlternateMeaning("mango"));
    }
}
