/*
 * Binds the five view fields of ManageSchemeActivity to views found by resource id in a source
 * object, and can clear them again. The activity's ButterKnife.inject(this) call leads here after
 * setContentView, so the ids can already be found in its layout.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

public class ManageSchemeActivity$$ViewInjector<T extends ManageSchemeActivity> implements ButterKnife.Injector<T> {
    /**
     * Each field takes two steps. findRequiredView finds the id in source and fails with the
     * quoted field text if it is absent; castView then casts the view to the field's type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.onClick_scanner, "field 'onClickScanner'");
        target.onClickScanner = finder.castView(view, R.id.onClick_scanner, "field 'onClickScanner'");
        view = finder.findRequiredView(source, R.id.onClick_photos, "field 'onClickPhotos'");
        target.onClickPhotos = finder.castView(view, R.id.onClick_photos, "field 'onClickPhotos'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
        target.scScrollview = finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
        view = finder.findRequiredView(source, R.id.SchemeTitle, "field 'SchemeTitle'");
        target.SchemeTitle = finder.castView(view, R.id.SchemeTitle, "field 'SchemeTitle'");
    }

    /**
     * Sets the same five fields back to null. After this the activity must not touch them until
     * inject runs again.
     */
    @Override public void reset(T target) {
        target.onClickScanner = null;
        target.onClickPhotos = null;
        target.contentView = null;
        target.scScrollview = null;
        target.SchemeTitle = null;
    }
}
