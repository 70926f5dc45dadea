/*
 * Binds the three views AttentionFragment2 uses from an inflated layout, and unbinds them again.
 * inject looks up each required id through the finder and casts it to the field's type. reset
 * nulls the same fields, so the fragment keeps no view reference once its view is gone.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

public class AttentionFragment2$$ViewInjector<T extends AttentionFragment2> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout; the quoted string only names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = (NoScrollListView) finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
        target.scScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
        view = finder.findRequiredView(source, R.id.back_top, "field 'backTop'");
        target.backTop = (ImageView) finder.castView(view, R.id.back_top, "field 'backTop'");
    }

    @Override
    public void reset(T target) {
        target.contentView = null;
        target.scScrollview = null;
        target.backTop = null;
    }
}
