/*
 * Shows one item_word row per word and wires each row's remove button to call the hosting screen
 * with that row's position. The hosting screen decides what removing means, then gives the new
 * list back through setWords.
 */
package com.app.dict.all.ui.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.app.dict.all.listeners.BookmarkRemoveListener;
import com.pp.mo.in.R;

import java.util.ArrayList;

/**
 * A row per word, with a remove control that tells the screen showing the list (a
 * BookmarkRemoveListener) the row's position.
 */
public class HistoryAdapter extends ArrayAdapter<String> {
    private final BookmarkRemoveListener removeListener;

    public HistoryAdapter(Context context, ArrayList<String> words) {
        // The adapter keeps its own copy, so clear and addAll in setWords never change the
        // caller's list.
        super(context, R.layout.item_word, R.id.textViewWord, new ArrayList<>(words));
        // Precondition: the Context must be the screen implementing BookmarkRemoveListener, or
        // construction throws ClassCastException.
        removeListener = (BookmarkRemoveListener) context;
    }

    /**
     * Each of clear and addAll notifies the list view, so the rows redraw without a separate call.
     */
    public void setWords(ArrayList<String> words) {
        clear();
        addAll(words);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // A recycled row gets a new listener on every bind, so the position it reports is always
        // the row's current one.
        row.findViewById(R.id.buttonRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeListener.removeItem(position);
            }
        });
        return row;
    }
}
