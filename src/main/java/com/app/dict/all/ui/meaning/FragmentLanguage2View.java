/*
 * Fills the five content cards of a word entry (meaning, example, synonyms, antonyms, similar)
 * from a serialized WordMeaning passed under the argument key "txt". Each card's visibility comes
 * from DisplayUtils.setTextAndGetVisibility, which sets the body text and returns the visibility
 * value to apply. A card's shown or hidden state therefore follows its own field alone.
 */
package com.app.dict.all.ui.meaning;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.customviews.FontedTextView;
import com.app.dict.all.utils.DisplayUtils;
import com.pp.mo.in.R;

public class FragmentLanguage2View extends Fragment {
    @BindView(R.id.tvBodyMeaning)
    FontedTextView tvBodyMeaning;
    @BindView(R.id.tvBodyExample)
    FontedTextView tvBodyExample;
    @BindView(R.id.tvBodySyno)
    FontedTextView tvBodySyno;
    @BindView(R.id.tvBodyAnto)
    FontedTextView tvBodyAnto;
    @BindView(R.id.tvBodySimilar)
    FontedTextView tvBodySimilar;
    @BindView(R.id.tvHeaderMeaning)
    FontedTextView tvHeaderMeaning;
    @BindView(R.id.tvHeaderExample)
    FontedTextView tvHeaderExample;
    @BindView(R.id.tvHeaderSyno)
    FontedTextView tvHeaderSyno;
    @BindView(R.id.tvHeaderAnto)
    FontedTextView tvHeaderAnto;
    @BindView(R.id.tvHeaderSimilar)
    FontedTextView tvHeaderSimilar;
    @BindView(R.id.app_card5)
    CardView cardViewSimilar;
    @BindView(R.id.app_card1)
    CardView cardViewMeaning;
    @BindView(R.id.app_card2)
    CardView cardViewExample;
    @BindView(R.id.app_card4)
    CardView cardViewAntonyms;
    @BindView(R.id.app_card3)
    CardView cardViewSynonyms;

    public FragmentLanguage2View() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The caller only adds this page for a non-null WordMeaning, but a null here is also
        // handled: the cards then keep the visibility set in the layout.
        WordMeaning wordMeaning = (WordMeaning) getArguments().getSerializable("txt");

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_odia_view, container, false);
        // Binding fills the card and body fields read in the block below; they are null before
        // this call.
        ButterKnife.bind(this, view);

        if (wordMeaning != null){
            // The body text is set and the card gets the visibility that call returns, so each
            // card is decided independently of the others.
            cardViewMeaning.setVisibility(DisplayUtils.setTextAndGetVisibility(tvBodyMeaning, wordMeaning.getMeaning()));
            cardViewExample.setVisibility(DisplayUtils.setTextAndGetVisibility(tvBodyExample, wordMeaning.getExample()));
            cardViewSynonyms.setVisibility(DisplayUtils.setTextAndGetVisibility(tvBodySyno, wordMeaning.getSynonyms()));
            cardViewAntonyms.setVisibility(DisplayUtils.setTextAndGetVisibility(tvBodyAnto, wordMeaning.getAntonyms()));
            cardViewSimilar.setVisibility(DisplayUtils.setTextAndGetVisibility(tvBodySimilar, wordMeaning.getSimilar()));
        }
        return view;
    }
}
