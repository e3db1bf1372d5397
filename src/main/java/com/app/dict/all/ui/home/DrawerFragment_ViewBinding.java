/*
 * Binds DrawerFragment's list view by id and reads its title and icon arrays from the resources of
 * the root view's context.
 */
package com.app.dict.all.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pp.mo.in.R;

public class DrawerFragment_ViewBinding implements Unbinder {
  private DrawerFragment target;

  public DrawerFragment_ViewBinding(DrawerFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listViewSlider, "field 'listView'", ListView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both arrays are read once, at bind time.
    target.navMenuTitle = res.getStringArray(R.array.nav_drawer_items);
    target.navMenuIcons = res.obtainTypedArray(R.array.nav_drawer_icons);
  }

  @Override
  public void unbind() {
    DrawerFragment target = this.target;
    // unbind works once. Only listView is cleared, and the arrays stay on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
