/*
 * Copies the back button, the grid and the pull-to-refresh layout of the cancel-follow screen into
 * the activity's fields, looking each one up by its resource id, and reset sets the same three
 * fields back to null. The quoted field names only label the errors ButterKnife raises when a
 * required view is absent or of the wrong type.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class CancleAttentionActivity$$ViewInjector<T extends CancleAttentionActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cancelAttentionBack, "field 'cancelAttentionBack'");
        target.cancelAttentionBack = (ImageView) finder.castView(view, R.id.cancelAttentionBack, "field 'cancelAttentionBack'");
        view = finder.findRequiredView(source, R.id.attentionGv, "field 'attentionGv'");
        target.attentionGv = (PullableGridView) finder.castView(view, R.id.attentionGv, "field 'attentionGv'");
        // The id refresh_view fills the field ptrl, so renaming either side must keep this
        // pairing.
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'ptrl'");
        target.ptrl = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'ptrl'");
    }

    @Override
    public void reset(T target) {
        target.cancelAttentionBack = null;
        target.attentionGv = null;
        target.ptrl = null;
    }
}
