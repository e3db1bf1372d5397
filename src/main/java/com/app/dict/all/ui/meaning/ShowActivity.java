/*
 * Shows one word, passed as intent extra "word", as swipeable pages with a tab strip, plus speech,
 * bookmark and interstitial-ad actions. onCreate opens WordDatabase, starts text-to-speech and the
 * ad load, then runs LoadWordTask. That task queries the database off the main thread and adds up
 * to three pages, each only when its data exists, then onPostExecute sets the title and attaches
 * the adapter. The bookmark icon and toggle both use list 0 of the same database.
 */
package com.app.dict.all.ui.meaning;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.activity.Application;
import com.app.dict.all.db.WordDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pp.mo.in.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShowActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    private static final String TAG = ShowActivity.class.getSimpleName();
    /**
     * Filled by LoadWordTask.doInBackground; titleSuffix is the one read afterwards, in
     * onPostExecute.
     */
    public WordMeaning wordMeaning;
    public String secondaryText;
    public String primaryText;
    public String regionalText;
    public String titleSuffix;
    WordDatabase wordStore;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.tabspager)
    ViewPager viewPager;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.appBarMeaningActivity)
    Toolbar toolbar;
    private SectionsAdapter pagerAdapter;
    private ActionBar actionBar;

    /**
     * Replaced in onCreate by the "word" intent extra, which is null if the extra is absent.
     */
    private String word="Word Not Found";
    private MenuItem favMenuItem;
    private TextToSpeech speech;
    private InterstitialAd interstitialAd;

    /**
     * Started in onCreate so the ad has time to load before the user leaves; showInterstitialAd
     * shows nothing until it has.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.add_btn_inter));
        interstitialAd.loadAd(adRequest);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void speakWord() {
        // The four-argument speak exists from API 21; older devices use the three-argument form.
        // Both flush queued speech, so repeated taps restart the word.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            speech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            speech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Skipped silently if the ad is still loading or failed, so leaving never waits on it.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish, the slide transition and the ad give the same
        // exit as the toolbar's up button.
        finish();
        overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_meaning);
        ButterKnife.bind(this);

        ((Application) getApplication()).getComponent().inject(this);

        word=getIntent().getStringExtra("word");

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // Created before LoadWordTask starts and before the options menu is built, since both
        // query it.
        wordStore  =new WordDatabase(this);

        speech = new TextToSpeech(this, this);
        loadInterstitialAd();

        new LoadWordTask().execute();
    }

    @Override
    protected void onDestroy() {
        speech.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_word, menu);
        favMenuItem=menu.findItem(R.id.action_fav);
        // A non-null entry for the word in list 0 means it is bookmarked, so the filled icon is
        // shown; otherwise the outline icon is shown.
        if ( wordStore.getListEntry(word, 0) != null ) {
            favMenuItem.setIcon(R.mipmap.ic_bookmark_white_24dp);
        } else {
            favMenuItem.setIcon(R.mipmap.ic_bookmark_border_white_24dp);
        }
        return true;
    }

    @Override
    public void onInit(int status) {
        Log.d(TAG, "Text to speech Initializing");
        if (status == TextToSpeech.SUCCESS) speech.setLanguage(Locale.UK);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_speck) {
            speakWord();
        }
        else if (id == android.R.id.home){
            finish();
            overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
            showInterstitialAd();
        }
        else if (id == R.id.action_fav) {
            // Toggles the bookmark: an existing entry is removed, otherwise the word is added, and
            // the icon is swapped to match.
            if (wordStore.getListEntry(word, 0) != null) {
                wordStore.removeWord(word, 0);
                item.setIcon(R.mipmap.ic_bookmark_border_white_24dp);
            } else {
                // The containsWord check guards against adding a duplicate entry.
                if (!wordStore.containsWord(word, 0)) {
                    wordStore.addWord(word, 0);
                }
                item.setIcon(R.mipmap.ic_bookmark_white_24dp);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Database queries and fragment creation run on a worker thread; the adapter is only attached
     * to the pager in onPostExecute on the UI thread. Pages go in the order regional, first
     * language, second language.
     */
    class LoadWordTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            Bundle arguments;
            pagerAdapter= new SectionsAdapter(getSupportFragmentManager());

            titleSuffix = wordStore.getWordNote(word);
            // A missing (null) or empty note gives no suffix.
            titleSuffix = (titleSuffix == null || titleSuffix.equalsIgnoreCase("")) ? "" : " (" + titleSuffix + ")";

            regionalText = wordStore.getRegionalText(word);
            if (regionalText!=null) {
                arguments = new Bundle();
                arguments.putString("txt", regionalText);

                FragmentLanguageRegionalView fragLang = new FragmentLanguageRegionalView();
                fragLang.setArguments(arguments);
                pagerAdapter.addFragment(fragLang, getResources().getString(R.string.langRegional));
            }

            secondaryText = wordStore.getSecondaryText(word);
            primaryText = wordStore.getPrimaryText(word);

            if (primaryText!=null || secondaryText !=null) {
                arguments = new Bundle();
                arguments.putString("txt1", primaryText);
                arguments.putString("txt2", secondaryText);

                FragmentLanguage1View fragLang = new FragmentLanguage1View();
                fragLang.setArguments(arguments);
                pagerAdapter.addFragment(fragLang, getResources().getString(R.string.lang1));
            }

            wordMeaning = wordStore.getWordMeaning(word);
            if (wordMeaning!=null){
                arguments = new Bundle();
                arguments.putSerializable("txt", wordMeaning);

                FragmentLanguage2View fragLang = new FragmentLanguage2View();
                fragLang.setArguments(arguments);
                pagerAdapter.addFragment(fragLang, getResources().getString(R.string.lang2));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            textViewTitle.setText(word + titleSuffix);
            // Setting the adapter after every addFragment call keeps the count fixed from the
            // pager's first query. Example: a word with only a WordMeaning gets one page, and
            // getCount hides the tabs.
            viewPager.setAdapter(pagerAdapter);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work, linking the tab strip to the pager
            // while it has no adapter yet.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * Keeps pages and titles in two parallel lists, so the fragment at index i is titled by titles
     * entry i; addFragment grows both together.
     */
    class SectionsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SectionsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // Called whenever the pager checks its size; nothing here shows the strip again once
            // it is hidden.
            int i = fragments.size();
            // A single page needs no tab strip
            if (i==1) tabLayout.setVisibility(View.GONE);
            return i;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
