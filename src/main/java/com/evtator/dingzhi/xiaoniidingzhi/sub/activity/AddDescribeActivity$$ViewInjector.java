/*
 * Binds three views of an AddDescribeActivity to its fields. inject looks up each view by resource
 * id in the source and casts it to the field's type, and reset sets the same three fields back to
 * null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class AddDescribeActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AddDescribeActivity> implements ButterKnife.Injector<T> {

  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field description goes into
    // its message.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.showAddDescribe, "field 'showAddDescribe'");
    target.showAddDescribe = finder.castView(view, R.id.showAddDescribe, "field 'showAddDescribe'");
    view = finder.findRequiredView(source, R.id.describeNext, "field 'describeNext'");
    target.describeNext = finder.castView(view, R.id.describeNext, "field 'describeNext'");
  }

  @Override public void reset(T target) {
    target.back = null;
    target.showAddDescribe = null;
    target.describeNext = null;
  }
}
