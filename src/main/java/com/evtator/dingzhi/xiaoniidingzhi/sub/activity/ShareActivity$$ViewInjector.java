/*
 * Binds the five views that ShareActivity declares with @InjectView. inject looks up each id in
 * source, casts the view to the field's type and stores it on the target. reset clears those same
 * fields back to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class ShareActivity$$ViewInjector<T extends ShareActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from the inflated layout, so the activity's
   * content view must be set before this runs. The quoted field name labels that failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shareBack, "field 'shareBack'");
    target.shareBack = finder.castView(view, R.id.shareBack, "field 'shareBack'");
    view = finder.findRequiredView(source, R.id.shareWebView, "field 'shareWebView'");
    target.shareWebView = finder.castView(view, R.id.shareWebView, "field 'shareWebView'");
    view = finder.findRequiredView(source, R.id.click_like_del, "field 'clickLikeDel'");
    target.clickLikeDel = finder.castView(view, R.id.click_like_del, "field 'clickLikeDel'");
    view = finder.findRequiredView(source, R.id.lvLike, "field 'lvLike'");
    target.lvLike = finder.castView(view, R.id.lvLike, "field 'lvLike'");
    view = finder.findRequiredView(source, R.id.OnLineService, "field 'OnLineService'");
    target.OnLineService = finder.castView(view, R.id.OnLineService, "field 'OnLineService'");
  }

  @Override public void reset(T target) {
    target.shareBack = null;
    target.shareWebView = null;
    target.clickLikeDel = null;
    target.lvLike = null;
    target.OnLineService = null;
  }
}
