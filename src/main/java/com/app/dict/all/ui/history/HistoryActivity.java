/*
 * Shows the words of one stored list in a ListView and lets the user open a word, remove one word,
 * or empty the whole list. LoadHistoryTask loads the list off the main thread, while removals and
 * the clear dialog reload it on the main thread. Every load stores its result in the words field.
 * Adapter positions index into that field, so the field and the adapter are always replaced
 * together. onCreate has to bind views and inject historyStore before it starts the task and the
 * ads, because both use those fields. Leaving by back or up finishes the activity with a slide and
 * then shows the interstitial if it has loaded.
 */
package com.app.dict.all.ui.history;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.activity.Application;
import com.app.dict.all.db.WordDatabase;
import com.app.dict.all.listeners.BookmarkRemoveListener;
import com.app.dict.all.utils.DisplayUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pp.mo.in.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Screen listing the words stored under list id listId (1, history) in the word database, with
 * clear-all, per-item removal and ads.
 */
public class HistoryActivity extends AppCompatActivity implements BookmarkRemoveListener {
    private static final String TAG = HistoryActivity.class.getSimpleName();
    @Inject
    WordDatabase historyStore;
    @BindView(R.id.listViewHistory)
    ListView listView;
    @BindView(R.id.adViewHistory)
    AdView adView;
    @BindView(R.id.appBarHistory)
    Toolbar toolbar;
    /** The list shown; BookMarkActivity shows list 0, the bookmarks. */
    protected int listId = 1;
    private ActionBar actionBar;
    /**
     * The most recent list read from historyStore. Item clicks and removals look words up here by
     * adapter position.
     */
    private ArrayList<String> words;
    /**
     * Created only when LoadHistoryTask finishes. removeItem and the clear dialog use it, so both
     * rely on the first load having completed.
     */
    private HistoryAdapter historyAdapter;
    /**
     * Null until setupAds runs, which showInterstitial checks before using it.
     */
    private InterstitialAd interstitialAd;

    /**
     * Loads the banner and the interstitial with one shared AdRequest. The banner is hidden when
     * it fails to load and made visible on load or open, so a failed slot takes no space.
     */
    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        interstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource. The interstitial is only loaded here and is
        // shown later by showInterstitial.
        interstitialAd.setAdUnitId(getResources().getString(R.string.add_btn_inter));
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Reads the list synchronously and keeps it in words as well as returning it. It runs on the
     * worker thread from LoadHistoryTask and on the main thread from removeItem and the clear
     * dialog.
     */
    private ArrayList<String> loadHistory() {
        words = historyStore.getWords(listId);
        return words;
    }

    /**
     * Looks up the word by position before deleting it, then reloads the whole list instead of
     * editing it locally, so words and the adapter match the store. Example: with words [a, b, c],
     * position 1 removes b and the adapter then gets [a, c].
     */
    @Override
    public void removeItem(int position) {
        historyStore.removeWord(words.get(position), listId);
        words = loadHistory();
        historyAdapter.setWords(words);
    }

    public void showInterstitial() {
        // An interstitial that is still loading, or that failed, is skipped silently.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Only Yes clears the list. No, or dismissing the dialog, leaves it as it is.
     */
    public void showClearAllDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Clears only the shown list; the adapter is then refreshed with the now empty
                        // result.
                        historyStore.clearWords(listId);
                        historyAdapter.setWords(loadHistory());
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to Clear All?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onBackPressed() {
        // Does the same steps as the up button in onOptionsItemSelected: finish, slide back, then
        // show the interstitial if it is ready.
        finish();
        overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
        showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        ((Application) getApplication()).getComponent().inject(this);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The adapter and the item click listener are attached only when this task returns.
        new LoadHistoryTask().execute(new Void[0]);
        setupAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_history_bookmark, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_clear asks for confirmation first. home is the up arrow enabled in onCreate and
        // leaves the same way as back. Both cases still fall through to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_clear) {
            showClearAllDialog();
        } else if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
            showInterstitial();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A raw AsyncTask whose doInBackground and onPostExecute cast the Object values and forward
     * them to typed helpers. loadInBackground runs on a worker thread and populateList runs on the
     * main thread.
     */
    class LoadHistoryTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected ArrayList<String> loadInBackground(Void... voids) {
            words = loadHistory();
            return words;
        }

        protected void populateList(ArrayList<String> loadedWords) {
            super.onPostExecute(loadedWords);
            // The adapter is built on the loaded list. Later updates go through setWords, not
            // through a new adapter.
            historyAdapter = new HistoryAdapter(HistoryActivity.this, loadedWords);
            listView.setAdapter(historyAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the words field rather than loadedWords, so after a removal or a clear
                    // the click uses the reloaded list.
                    String word = words.get(position);
                    Intent intent = DisplayUtils.createWordIntent(getApplicationContext(), word);
                    intent.putExtra("word", word);
                    // An opened word is recorded in list 1 whatever listId is shown, and it is
                    // skipped when it is already there.
                    if (!historyStore.containsWord(word, 1))
                        historyStore.addWord(word, 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
                }
            });
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast holds because onCreate passes a Void[] to execute, which arrives here as
            // that same array.
            return loadInBackground((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            populateList((ArrayList<String>) o);
        }
    }
}
