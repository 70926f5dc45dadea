/*
 * Binds the three views ShowMadePersonalActivity needs. inject looks up each view by its resource
 * id in the source and casts it to the field's widget type. reset sets the same three fields back
 * to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class ShowMadePersonalActivity$$ViewInjector<T extends ShowMadePersonalActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text is the label ButterKnife uses when it reports a required view that is
    // missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.showDiy, "field 'showDiy'");
    target.showDiy = (GridView) finder.castView(view, R.id.showDiy, "field 'showDiy'");
    view = finder.findRequiredView(source, R.id.Title, "field 'Title'");
    target.Title = (TextView) finder.castView(view, R.id.Title, "field 'Title'");
    view = finder.findRequiredView(source, R.id.topBack, "field 'topBack'");
    target.topBack = (ImageView) finder.castView(view, R.id.topBack, "field 'topBack'");
  }

  @Override public void reset(T target) {
    target.showDiy = null;
    target.Title = null;
    target.topBack = null;
  }
}
