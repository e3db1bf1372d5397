/*
 * Generated ButterKnife binder that assigns FragmentLanguageRegionalView's body text, header text
 * and ad view from the inflated layout and nulls them on unbind.
 */
package com.app.dict.all.ui.meaning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pp.mo.in.R;

public class FragmentLanguageRegionalView_ViewBinding implements Unbinder {
  private FragmentLanguageRegionalView target;

  public FragmentLanguageRegionalView_ViewBinding(FragmentLanguageRegionalView target,
      View source) {
    this.target = target;

    target.tvBodyMeaning = Utils.findRequiredViewAsType(source, R.id.tvBodyMeaning, "field 'tvBodyMeaning'", TextView.class);
    target.tvHeaderMeaning = Utils.findRequiredViewAsType(source, R.id.tvHeaderMeaning, "field 'tvHeaderMeaning'", TextView.class);
    // The ad is looked up by adViewMeaning; as with the others, a missing or mistyped view throws
    // here.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adViewMeaning, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    FragmentLanguageRegionalView target = this.target;
    // Only the first unbind succeeds; a second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBodyMeaning = null;
    target.tvHeaderMeaning = null;
    target.adView = null;
  }
}
