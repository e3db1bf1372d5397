/*
 * Generated ButterKnife binder that sets TabWordbookActivity's pager, toolbar and tab strip from
 * the content view and nulls them on unbind.
 */
package com.app.dict.all.ui.meaning;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pp.mo.in.R;

public class TabWordbookActivity_ViewBinding implements Unbinder {
  private TabWordbookActivity target;

  /**
   * Each lookup throws if the id is missing or the view has a different type; the pager comes from
   * the id container.
   */
  public TabWordbookActivity_ViewBinding(TabWordbookActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TabWordbookActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.toolbar = null;
    target.tabLayout = null;
  }
}
