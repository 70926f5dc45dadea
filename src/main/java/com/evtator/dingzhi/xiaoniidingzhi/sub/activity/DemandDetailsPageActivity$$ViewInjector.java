/*
 * Connects DemandDetailsPageActivity's back icon and web view to their views by resource id.
 * inject finds and casts each required view, and reset nulls both fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class DemandDetailsPageActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DemandDetailsPageActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.IssueDemandBack, "field 'IssueDemandBack'");
    target.IssueDemandBack = finder.castView(view, R.id.IssueDemandBack, "field 'IssueDemandBack'");
    view = finder.findRequiredView(source, R.id.DetailsWebView, "field 'DetailsWebView'");
    target.DetailsWebView = finder.castView(view, R.id.DetailsWebView, "field 'DetailsWebView'");
  }

  @Override public void reset(T target) {
    target.IssueDemandBack = null;
    target.DetailsWebView = null;
  }
}
