/*
 * Shows each entry of the grammar_notes string array as one plain text row on the shared page
 * layout; no tap handler is set.
 */
package com.app.dict.all.ui.grammer;

import android.os.Bundle;

import com.app.dict.all.ui.PageActivity;
import com.pp.mo.in.R;

/**
 * English grammar notes.
 */
public class GrammarActivity extends PageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRows(getResources().getStringArray(R.array.grammar_notes));
    }
}
