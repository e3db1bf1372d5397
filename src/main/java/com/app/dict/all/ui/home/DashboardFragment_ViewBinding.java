/*
 * Fills DashboardFragment's view fields and its wod string array from the fragment's root view. It
 * also attaches debounced click listeners that call the fragment's three click methods: the
 * word-book button, the word-of-the-day card and the grammar button. The clickable views are kept
 * in their own fields so that unbind can detach their listeners after it nulls the target's
 * fields.
 */
package com.app.dict.all.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.dict.all.customviews.FontedTextView;
import com.google.android.gms.ads.AdView;
import com.pp.mo.in.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View btnWordBookView;

  private View cardViewWordOfTheDayView;

  private View btnEnglishGrammerView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.tvHeaderWOD = Utils.findRequiredViewAsType(source, R.id.tvHeaderWOD, "field 'tvHeaderWOD'", FontedTextView.class);
    target.tvHeaderWOC = Utils.findRequiredViewAsType(source, R.id.tvHeaderWOC, "field 'tvHeaderWOC'", TextView.class);
    target.tvBodySimilar = Utils.findRequiredViewAsType(source, R.id.tvBodySimilar, "field 'tvBodySimilar'", FontedTextView.class);
    target.tvHeaderDate = Utils.findRequiredViewAsType(source, R.id.tvHeaderDate, "field 'tvHeaderDate'", TextView.class);
    // Found as a plain View first so the same view receives both the field and the listener. The
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btnWordBook, "field 'btnWordBook' and method 'onWordBookOpenButtonClick'");
    target.btnWordBook = Utils.castView(view, R.id.btnWordBook, "field 'btnWordBook'", Button.class);
    btnWordBookView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordBookOpenButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_card5, "field 'cardViewWordOfTheDay' and method 'onWordOfTheDayCardViewClick'");
    target.cardViewWordOfTheDay = Utils.castView(view, R.id.app_card5, "field 'cardViewWordOfTheDay'", CardView.class);
    cardViewWordOfTheDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWordOfTheDayCardViewClick();
      }
    });
    target.cardViewAd = Utils.findRequiredViewAsType(source, R.id.app_card_ad, "field 'cardViewAd'", CardView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayout.class);
    target.mainAdView = Utils.findRequiredViewAsType(source, R.id.mainAdView, "field 'mainAdView'", AdView.class);
    target.ad_tag = Utils.findRequiredViewAsType(source, R.id.ad_tag, "field 'ad_tag'", TextView.class);
    // btnEnglishGrammer has no matching field in the fragment, so only its click is bound. This is
    // how the bare @OnClick on onEnglishGrammerOpenClick gets its view.
    view = Utils.findRequiredView(source, R.id.btnEnglishGrammer, "method 'onEnglishGrammerOpenClick'");
    btnEnglishGrammerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnglishGrammerOpenClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The array is read once, at bind time, from the source view's context.
    target.wordTxt = res.getStringArray(R.array.wod);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderWOD = null;
    target.tvHeaderWOC = null;
    target.tvBodySimilar = null;
    target.tvHeaderDate = null;
    target.btnWordBook = null;
    target.cardViewWordOfTheDay = null;
    target.cardViewAd = null;
    target.mainContainer = null;
    target.mainAdView = null;
    target.ad_tag = null;

    // Detaching the listeners stops these views from calling the fragment after unbind.
    btnWordBookView.setOnClickListener(null);
    btnWordBookView = null;
    cardViewWordOfTheDayView.setOnClickListener(null);
    cardViewWordOfTheDayView = null;
    btnEnglishGrammerView.setOnClickListener(null);
    btnEnglishGrammerView = null;
  }
}
