/*
 * The launcher screen. It sets up the toolbar and hands the toolbar and drawer layout to the
 * drawer fragment. It turns a search action in the word field into a word lookup. A lookup records
 * the word in history (list 1) and opens the word screen with a forward slide. showExitDialog is
 * public so code outside this screen can ask to finish it.
 */
package com.app.dict.all.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dict.all.db.WordDatabase;
import com.app.dict.all.utils.DisplayUtils;
import com.pp.mo.in.R;

/**
 * The launcher screen: a word field and the dashboard under the toolbar, and the navigation drawer.
 */
public class HomeActivity extends AppCompatActivity {
    private WordDatabase wordStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The drawer fragment is declared in the layout, so it exists once setContentView has run;
        // setupDrawer needs the toolbar already set as the action bar.
        DrawerFragment drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.drawerFragment);
        drawerFragment.setupDrawer((DrawerLayout) findViewById(R.id.drawerLayout), toolbar);
        // This helper is created here, not injected; it opens the same dictionary.db file, so
        // words recorded here appear in the history screen.
        wordStore = new WordDatabase(this);
        ((EditText) findViewById(R.id.editTextWord)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The typed text is trimmed, so "  dog " is looked up and stored as "dog".
                // Returning false for empty text leaves the key event to the default handling.
                return lookUpWord(textView.getText().toString().trim());
            }
        });
    }

    /**
     * Opens the word and records it in history (list 1) when it is not there yet, as the history
     * screen does; an empty word opens nothing.
     */
    private boolean lookUpWord(String word) {
        // An empty word opens nothing and records nothing, so no history row is stored.
        if (word.isEmpty()) return false;
        // The lists table compares words case-sensitively, since only the words table is declared
        // NOCASE; "Dog" and "dog" therefore become two history rows. A word already present keeps
        // its old place in the list.
        if (!wordStore.containsWord(word, 1))
            wordStore.addWord(word, 1);
        startActivity(DisplayUtils.createWordIntent(this, word));
        // Pairs with the backward slide PageActivity uses when a screen closes.
        overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
        return true;
    }

    /**
     * "No" has no listener, so it only dismisses the dialog; "Yes" finishes this screen.
     */
    public void showExitDialog() {
        new AlertDialog.Builder(this).setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null).show();
    }
}
