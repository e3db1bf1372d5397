/*
 * Generated ButterKnife binder that fills FragmentLanguage1View's three view fields from the
 * inflated layout and clears them again on unbind.
 */
package com.app.dict.all.ui.meaning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dict.all.customviews.FontedTextView;
import com.pp.mo.in.R;

public class FragmentLanguage1View_ViewBinding implements Unbinder {
  private FragmentLanguage1View target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested type.
   */
  public FragmentLanguage1View_ViewBinding(FragmentLanguage1View target, View source) {
    this.target = target;

    target.textViewHindi1 = Utils.findRequiredViewAsType(source, R.id.textViewHindi1, "field 'textViewHindi1'", FontedTextView.class);
    target.textViewHindi2 = Utils.findRequiredViewAsType(source, R.id.textViewHindi2, "field 'textViewHindi2'", FontedTextView.class);
    target.tvHeaderSyno = Utils.findRequiredViewAsType(source, R.id.tvHeaderSyno, "field 'tvHeaderSyno'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentLanguage1View target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHindi1 = null;
    target.textViewHindi2 = null;
    target.tvHeaderSyno = null;
  }
}
