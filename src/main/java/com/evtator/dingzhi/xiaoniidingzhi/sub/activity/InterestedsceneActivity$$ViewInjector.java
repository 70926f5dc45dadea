/*
 * Binds the activity's grid, pull-to-refresh container and top image view by id, each cast to its
 * field's type, and reset clears them.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class InterestedsceneActivity$$ViewInjector<T extends InterestedsceneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attentionGv, "field 'attentionGv'");
    target.attentionGv = finder.castView(view, R.id.attentionGv, "field 'attentionGv'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.interested_top, "field 'interestedTop'");
    target.interestedTop = finder.castView(view, R.id.interested_top, "field 'interestedTop'");
  }

  /**
   * Nulls the three bound fields, ending the target's hold on these views.
   */
  @Override public void reset(T target) {
    target.attentionGv = null;
    target.refreshView = null;
    target.interestedTop = null;
  }
}
