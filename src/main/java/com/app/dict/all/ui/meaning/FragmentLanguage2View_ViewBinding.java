/*
 * Generated ButterKnife binder for FragmentLanguage2View that looks up its five body texts, five
 * header texts and five cards in the inflated layout. On unbind it nulls all fifteen fields again.
 * The fragment reads these fields only after ButterKnife.bind has run this constructor.
 */
package com.app.dict.all.ui.meaning;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dict.all.customviews.FontedTextView;
import com.pp.mo.in.R;

public class FragmentLanguage2View_ViewBinding implements Unbinder {
  private FragmentLanguage2View target;

  /**
   * Every lookup throws if its id is missing from source or the view has another type, so the
   * layout must contain all fifteen ids.
   */
  public FragmentLanguage2View_ViewBinding(FragmentLanguage2View target, View source) {
    this.target = target;

    target.tvBodyMeaning = Utils.findRequiredViewAsType(source, R.id.tvBodyMeaning, "field 'tvBodyMeaning'", FontedTextView.class);
    target.tvBodyExample = Utils.findRequiredViewAsType(source, R.id.tvBodyExample, "field 'tvBodyExample'", FontedTextView.class);
    target.tvBodySyno = Utils.findRequiredViewAsType(source, R.id.tvBodySyno, "field 'tvBodySyno'", FontedTextView.class);
    target.tvBodyAnto = Utils.findRequiredViewAsType(source, R.id.tvBodyAnto, "field 'tvBodyAnto'", FontedTextView.class);
    target.tvBodySimilar = Utils.findRequiredViewAsType(source, R.id.tvBodySimilar, "field 'tvBodySimilar'", FontedTextView.class);
    target.tvHeaderMeaning = Utils.findRequiredViewAsType(source, R.id.tvHeaderMeaning, "field 'tvHeaderMeaning'", FontedTextView.class);
    target.tvHeaderExample = Utils.findRequiredViewAsType(source, R.id.tvHeaderExample, "field 'tvHeaderExample'", FontedTextView.class);
    target.tvHeaderSyno = Utils.findRequiredViewAsType(source, R.id.tvHeaderSyno, "field 'tvHeaderSyno'", FontedTextView.class);
    target.tvHeaderAnto = Utils.findRequiredViewAsType(source, R.id.tvHeaderAnto, "field 'tvHeaderAnto'", FontedTextView.class);
    target.tvHeaderSimilar = Utils.findRequiredViewAsType(source, R.id.tvHeaderSimilar, "field 'tvHeaderSimilar'", FontedTextView.class);
    // Card ids do not follow field order: app_card1 is meaning, app_card2 example, app_card3
    // synonyms, app_card4 antonyms and app_card5 similar, matching the fragment's @BindView
    // annotations.
    target.cardViewMeaning = Utils.findRequiredViewAsType(source, R.id.app_card1, "field 'cardViewMeaning'", CardView.class);
    target.cardViewExample = Utils.findRequiredViewAsType(source, R.id.app_card2, "field 'cardViewExample'", CardView.class);
    target.cardViewSynonyms = Utils.findRequiredViewAsType(source, R.id.app_card3, "field 'cardViewSynonyms'", CardView.class);
    target.cardViewAntonyms = Utils.findRequiredViewAsType(source, R.id.app_card4, "field 'cardViewAntonyms'", CardView.class);
    target.cardViewSimilar = Utils.findRequiredViewAsType(source, R.id.app_card5, "field 'cardViewSimilar'", CardView.class);
  }

  @Override
  public void unbind() {
    FragmentLanguage2View target = this.target;
    // Throws on a second call, since the first sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of nulling the
    // views again.
    this.target = null;

    // Dropping the view references lets the fragment's old view hierarchy be collected while the
    // fragment object lives on.
    target.tvBodyMeaning = null;
    target.tvBodyExample = null;
    target.tvBodySyno = null;
    target.tvBodyAnto = null;
    target.tvBodySimilar = null;
    target.tvHeaderMeaning = null;
    target.tvHeaderExample = null;
    target.tvHeaderSyno = null;
    target.tvHeaderAnto = null;
    target.tvHeaderSimilar = null;
    target.cardViewMeaning = null;
    target.cardViewExample = null;
    target.cardViewSynonyms = null;
    target.cardViewAntonyms = null;
    target.cardViewSimilar = null;
  }
}
