package com.app.dict.all.ui.meaning;

import java.io.Serializable;

/**
 * A word's English meaning with its example, synonyms, antonyms and similar words; a part the
 * word does not have is null.
 */
public class WordMeaning implements Serializable {
    /**
     * Only String fields, so a WordMeaning can be put into an Intent or Bundle as a Serializable
     * extra.
     */
    private final String meaning;
    private final String example;
    private final String synonyms;
    private final String antonyms;
    private final String similar;

    /**
     * WordDatabase.getWordMeaning builds one only when at least one part is non-null.
     */
    public WordMeaning(String meaning, String example, String synonyms, String antonyms, String similar) {
        this.meaning = meaning;
        this.example = example;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.similar = similar;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getExample() {
        return example;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public String getSimilar() {
        return similar;
    }
}
