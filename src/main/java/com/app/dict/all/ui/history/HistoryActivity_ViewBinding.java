/*
 * Points HistoryActivity's toolbar, list and banner fields at the views found by id under the
 * given root, and sets them back to null in unbind.
 */
package com.app.dict.all.ui.history;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pp.mo.in.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBarHistory, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listViewHistory, "field 'listView'", ListView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adViewHistory, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // unbind works once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.adView = null;
  }
}
