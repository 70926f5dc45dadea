/*
 * Binds each view field of MadeSchemeActivity to its view in the layout and clears those fields
 * again. inject looks up every id with findRequiredView, which throws when the id is absent, then
 * casts the view to the field's declared type through castView. reset sets all eleven fields back
 * to null. A view field added to the activity needs a matching line in both methods.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class MadeSchemeActivity$$ViewInjector<T extends MadeSchemeActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object whose view hierarchy is searched; the quoted string names the field in
   * the error raised when a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
    view = finder.findRequiredView(source, R.id.title, "field 'MyTitle'");
    target.MyTitle = finder.castView(view, R.id.title, "field 'MyTitle'");
    view = finder.findRequiredView(source, R.id.industryTab1, "field 'industryTab1'");
    target.industryTab1 = finder.castView(view, R.id.industryTab1, "field 'industryTab1'");
    view = finder.findRequiredView(source, R.id.industryTab2, "field 'industryTab2'");
    target.industryTab2 = finder.castView(view, R.id.industryTab2, "field 'industryTab2'");
    view = finder.findRequiredView(source, R.id.industryTab3, "field 'industryTab3'");
    target.industryTab3 = finder.castView(view, R.id.industryTab3, "field 'industryTab3'");
    // AllTab is stored without castView because its field is typed View, which findRequiredView
    // already returns.
    view = finder.findRequiredView(source, R.id.AllTab, "field 'AllTab'");
    target.AllTab = view;
    view = finder.findRequiredView(source, R.id.TabItem_a, "field 'TabItemA'");
    target.TabItemA = finder.castView(view, R.id.TabItem_a, "field 'TabItemA'");
    view = finder.findRequiredView(source, R.id.TabItem_b, "field 'TabItemB'");
    target.TabItemB = finder.castView(view, R.id.TabItem_b, "field 'TabItemB'");
    view = finder.findRequiredView(source, R.id.TabItem_c, "field 'TabItemC'");
    target.TabItemC = finder.castView(view, R.id.TabItem_c, "field 'TabItemC'");
    view = finder.findRequiredView(source, R.id.back, "field 'Back'");
    target.Back = finder.castView(view, R.id.back, "field 'Back'");
  }

  /**
   * Drops every view reference so the target no longer holds the layout's views.
   */
  @Override public void reset(T target) {
    target.recyclerview = null;
    target.scScrollview = null;
    target.MyTitle = null;
    target.industryTab1 = null;
    target.industryTab2 = null;
    target.industryTab3 = null;
    target.AllTab = null;
    target.TabItemA = null;
    target.TabItemB = null;
    target.TabItemC = null;
    target.Back = null;
  }
}
