/*
 * Home-screen fragment that shows a word of the day with its meaning, three navigation entries and
 * an ad slot. onCreateView binds views, injects wordDatabase, picks a word from the wod array,
 * starts the ad and then runs LoadMeaningTask. That task looks up the meaning off the main thread
 * and writes the word and the meaning into the two text views. The word-of-the-day card sends the
 * same wordOfTheDay to ShowActivity. A Facebook native ad is requested first, and the AdMob banner
 * is loaded only after it reports an error.
 */
package com.app.dict.all.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dict.all.activity.Application;
import com.app.dict.all.customviews.FontedTextView;
import com.app.dict.all.db.WordDatabase;
import com.app.dict.all.ui.grammer.GrammarActivity;
import com.app.dict.all.ui.meaning.ShowActivity;
import com.app.dict.all.ui.meaning.TabWordbookActivity;
import com.app.dict.all.utils.RandomUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pp.mo.in.R;

import javax.inject.Inject;

public class DashboardFragment extends Fragment {
    private static final String TAG = DashboardFragment.class.getSimpleName();
    @BindView(R.id.tvHeaderWOD)
    FontedTextView tvHeaderWOD;
    @BindView(R.id.tvBodySimilar)
    FontedTextView tvBodySimilar;
    @BindView(R.id.tvHeaderWOC)
    TextView tvHeaderWOC;
    @BindView(R.id.tvHeaderDate)
    TextView tvHeaderDate;
    @BindView(R.id.btnWordBook)
    Button btnWordBook;
    @BindView(R.id.app_card5)
    CardView cardViewWordOfTheDay;
    @BindView(R.id.mainAdView)
    AdView mainAdView;
    @BindView(R.id.mainContainer)
    LinearLayout mainContainer;
    @BindView(R.id.ad_tag)
    TextView ad_tag;
    @BindView(R.id.app_card_ad)
    CardView cardViewAd;
    /**
     * The candidate words. onCreateView picks one by index.
     */
    @BindArray(R.array.wod)
    String[] wordTxt;
    @Inject
    WordDatabase wordDatabase;
    /**
     * Written on the worker thread in loadMeaning and read on the main thread in showWordMeaning.
     */
    private String meaning;
    /**
     * Stays null when picking the index in onCreateView throws.
     */
    private String wordOfTheDay;
    private NativeAd nativeAd;

    @OnClick
    public void onEnglishGrammerOpenClick() {
        Intent i = new Intent(getActivity(), GrammarActivity.class);
        try {
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
        } catch (ActivityNotFoundException e) {
            Snackbar.make(getView(), "Play store not installed", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick
    public void onWordBookOpenButtonClick() {
        Intent i = new Intent(getActivity(), TabWordbookActivity.class);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
    }

    /**
     * Sends the current wordOfTheDay under the "word" extra.
     */
    @OnClick
    public void onWordOfTheDayCardViewClick() {
        Intent i = new Intent(getActivity(), ShowActivity.class);
        i.putExtra("word", wordOfTheDay);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
    }

    /**
     * Asks for a native ad using the placement id from resources. On load it shows the container
     * and the ad label, then appends a HEIGHT_120 rendered view with fixed colours.
     */
    private void setupFacebookAd() {
        String fb_native_ad = getString(R.string.fb_native_ad);
        nativeAd = new NativeAd(getActivity(), fb_native_ad);
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "onAdLoaded: ");
                mainContainer.setVisibility(View.VISIBLE);
                ad_tag.setVisibility(View.VISIBLE);
                NativeAdViewAttributes adViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.parseColor("#F3F3F3"))
                        .setTitleTextColor(Color.parseColor("#000000"))
                        .setButtonColor(Color.parseColor("#009688"))
                        .setButtonTextColor(Color.parseColor("#FFFFFF"));
                View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_120, adViewAttributes);
                // addView appends, so each successful load adds one more child to mainContainer.
                mainContainer.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "onError: " + adError.getErrorMessage());
                mainContainer.setVisibility(View.GONE);
                ad_tag.setVisibility(View.GONE);
                // Fall back to AdMob when the Facebook ad fails
                setupAdMobAd();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "onLoggingImpression: ");
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Same visibility handling as the banner in HistoryActivity: hidden on a failed load, visible
     * on load or open.
     */
    private void setupAdMobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mainAdView.loadAd(adRequest);
        mainAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                mainAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                mainAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mainAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        ((Application) getActivity().getApplication()).getComponent().inject(this);
        // Any exception while picking the index is only logged, and wordOfTheDay stays unset.
        try {
            wordOfTheDay = wordTxt[RandomUtils.randomIndex()];
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        setupFacebookAd();
        // Started after the word is chosen, so the background lookup sees it.
        new LoadMeaningTask().execute(new Void[0]);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A raw AsyncTask with the same forwarding pattern as LoadHistoryTask. loadMeaning runs on a
     * worker thread and showWordMeaning runs on the main thread.
     */
    class LoadMeaningTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void loadMeaning(Void... params) {
            meaning = wordDatabase.findMeaning(wordOfTheDay);
            // Uses the alternate lookup when the first one gives null, empty text or "NA" in any
            // letter case. For example, "na" also triggers it.
            if (meaning == null || meaning.equalsIgnoreCase("") || meaning.equalsIgnoreCase("NA"))
                meaning = wordDatabase.findAlternateMeaning(wordOfTheDay);
            return null;
        }

        protected void showWordMeaning(Void result) {
            super.onPostExecute(result);
            tvHeaderWOD.setText(wordOfTheDay);
            // String.valueOf turns a meaning that is still null into the text "null" instead of
            // throwing.
            tvBodySimilar.setText(String.valueOf(meaning));
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast holds because onCreateView passes a Void[] to execute.
            return loadMeaning((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showWordMeaning((Void) o);
        }
    }
}
