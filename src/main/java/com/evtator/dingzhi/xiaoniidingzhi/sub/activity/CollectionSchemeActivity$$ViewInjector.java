/*
 * Copies the back button, the title, the RecyclerView and the pull-to-refresh scroll view of the
 * saved-schemes screen into the activity's fields by resource id, and reset sets those four fields
 * back to null. Each lookup is required, so ButterKnife fails with the quoted field name when a
 * view is absent or of another type.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class CollectionSchemeActivity$$ViewInjector<T extends CollectionSchemeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        // The snake-case id sc_scrollview maps to the camel-case field scScrollview.
        view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
        target.scScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
    }

    @Override
    public void reset(T target) {
        target.back = null;
        target.title = null;
        target.recyclerview = null;
        target.scScrollview = null;
    }
}
