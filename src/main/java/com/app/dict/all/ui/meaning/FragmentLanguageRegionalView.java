/*
 * Shows a word's regional-language text, passed as argument "txt", in a body view with an optional
 * custom font from assets, and loads a banner ad below it. The ad's listener drives its
 * visibility: hidden when loading fails, shown when an ad loads or opens. The ad view is destroyed
 * together with the fragment's view.
 */
package com.app.dict.all.ui.meaning;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.utils.DisplayUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pp.mo.in.R;

public class FragmentLanguageRegionalView extends Fragment {
    @BindView(R.id.tvBodyMeaning)
    TextView tvBodyMeaning;
    @BindView(R.id.tvHeaderMeaning)
    TextView tvHeaderMeaning;
    @BindView(R.id.adViewMeaning)
    AdView adView;

    public FragmentLanguageRegionalView() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        String text=getArguments().getString("txt");
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_fragment_language_regional_view, container, false);
        ButterKnife.bind(this, view);

        String fontName = getResources().getString(R.string.font_name);

        // A font_name resource of "DEFAULT", in any case and with surrounding spaces, keeps the
        // system typeface; any other value is used as an asset path for createFromAsset.
        if (!fontName.trim().equalsIgnoreCase("DEFAULT")) {
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), fontName);
            tvBodyMeaning.setTypeface(font);
        }
        // The caller adds this page only when the regional text is non-null.
        DisplayUtils.setTextForActivity(tvBodyMeaning, DisplayUtils.formatText(String.valueOf(text)), getActivity());

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only the failure, opened and loaded callbacks change visibility; the closed and
        // left-application callbacks just defer to the base class.
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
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
        return view;
    }

    @Override
    public void onDestroyView() {
        // The ad is destroyed before super.onDestroyView, while the view field still refers to it.
        adView.destroy();
        super.onDestroyView();
    }
}
