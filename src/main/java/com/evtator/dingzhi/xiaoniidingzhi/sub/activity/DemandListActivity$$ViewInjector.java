/*
 * Binds three views of a DemandListActivity to its annotated fields. inject looks up each required
 * view by id in the source, casts it to the field's type and assigns it, passing a field
 * description for use in lookup or cast errors. reset nulls the same three fields so the activity
 * stops referencing them.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class DemandListActivity$$ViewInjector<T extends DemandListActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.seach_list, "field 'seachList'");
        target.seachList = (PullableListView) finder.castView(view, R.id.seach_list, "field 'seachList'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
        target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
        view = finder.findRequiredView(source, R.id.IssueDemandBack, "field 'IssueDemandBack'");
        target.IssueDemandBack = (ImageView) finder.castView(view, R.id.IssueDemandBack, "field 'IssueDemandBack'");
    }

    public void reset(T target) {
        target.seachList = null;
        target.refreshView = null;
        target.IssueDemandBack = null;
    }
}
