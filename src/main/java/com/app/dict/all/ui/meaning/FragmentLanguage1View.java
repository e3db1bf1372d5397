/*
 * Shows a word's two text blocks under a fixed "Meaning" header. It reads both from the fragment
 * arguments "txt1" and "txt2" and passes each through DisplayUtils before setting it on the bound
 * views.
 */
package com.app.dict.all.ui.meaning;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.customviews.FontedTextView;
import com.app.dict.all.utils.DisplayUtils;
import com.pp.mo.in.R;

public class FragmentLanguage1View extends Fragment {
    @BindView(R.id.textViewHindi1)
    FontedTextView textViewHindi1;
    @BindView(R.id.textViewHindi2)
    FontedTextView textViewHindi2;
    @BindView(R.id.tvHeaderSyno)
    TextView tvHeaderSyno;

    public FragmentLanguage1View() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Either key may be absent, since the caller adds this page when either text exists;
        // a missing first text shows as empty.
        String primaryText = getArguments().getString("txt1");
        String secondaryText = getArguments().getString("txt2");

        View view = inflater.inflate(R.layout.fragment_fragment_hindi_view, container, false);
        // Binding must follow inflation and come before the setText calls, since the three view
        // fields stay null until it runs.
        ButterKnife.bind(this, view);
        DisplayUtils.setText(textViewHindi1, DisplayUtils.formatText(primaryText == null ? "" : primaryText));
        // A null or empty second text becomes "", then goes through prepareText and applySpacing,
        // with the string resource space as the spacing argument.
        DisplayUtils.setText(textViewHindi2,
                DisplayUtils.applySpacing(DisplayUtils.prepareText(String.valueOf(secondaryText == null
                || secondaryText.equalsIgnoreCase("") ? "" : secondaryText)), getResources().getString(R.string.space)));
        DisplayUtils.setText(tvHeaderSyno, "Meaning");
        return view;
    }
}
