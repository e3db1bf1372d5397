/*
 * Generated ButterKnife binder that fills ShowActivity's toolbar, title text, tab strip and pager
 * from the activity's content view and clears them on unbind.
 */
package com.app.dict.all.ui.meaning;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pp.mo.in.R;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  /**
   * Reached through ButterKnife.bind(this) in onCreate, after setContentView; each lookup throws
   * if the layout lacks the id or the view type differs.
   */
  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBarMeaningActivity, "field 'toolbar'", Toolbar.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabspager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowActivity target = this.target;
    // A repeated unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
