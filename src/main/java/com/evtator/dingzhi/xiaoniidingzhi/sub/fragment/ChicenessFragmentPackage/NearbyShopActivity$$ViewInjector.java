/*
 * Binds ten view fields of NearbyShopActivity to views found by ID in a given source, and clears
 * them again. inject looks up each ID with findRequiredView and then casts the result to the
 * field's declared type with castView. reset sets each of those fields back to null, so later code
 * in the activity that checks a field for null sees that the screen has gone.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

public class NearbyShopActivity$$ViewInjector<T extends NearbyShopActivity> implements ButterKnife.Injector<T> {
    /**
     * Fills the target's fields in declaration order. Each description string names its field, and
     * ButterKnife puts it in the error it raises when a required view is missing or has the wrong
     * type, so the first bad ID stops injection.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup, and each result is cast straight into
        // its field before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = (NoScrollListView) finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
        target.scScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
        view = finder.findRequiredView(source, R.id.back_top, "field 'backTop'");
        target.backTop = (ImageView) finder.castView(view, R.id.back_top, "field 'backTop'");
        view = finder.findRequiredView(source, R.id.in_jion, "field 'inJion'");
        target.inJion = (LinearLayout) finder.castView(view, R.id.in_jion, "field 'inJion'");
        view = finder.findRequiredView(source, R.id.join, "field 'join'");
        target.join = (TextView) finder.castView(view, R.id.join, "field 'join'");
        view = finder.findRequiredView(source, R.id.show_Address, "field 'showAddress'");
        target.showAddress = (TextView) finder.castView(view, R.id.show_Address, "field 'showAddress'");
        view = finder.findRequiredView(source, R.id.showMoreShop, "field 'showMoreShop'");
        target.showMoreShop = (LinearLayout) finder.castView(view, R.id.showMoreShop, "field 'showMoreShop'");
        view = finder.findRequiredView(source, R.id.nearbyShop, "field 'nearbyShop'");
        target.nearbyShop = (LinearLayout) finder.castView(view, R.id.nearbyShop, "field 'nearbyShop'");
        view = finder.findRequiredView(source, R.id.showIntoLv, "field 'showIntoLv'");
        target.showIntoLv = (LinearLayout) finder.castView(view, R.id.showIntoLv, "field 'showIntoLv'");
        view = finder.findRequiredView(source, R.id.nearbyShopBack, "field 'nearbyShopBack'");
        target.nearbyShopBack = (ImageView) finder.castView(view, R.id.nearbyShopBack, "field 'nearbyShopBack'");
    }

    /**
     * Nulls exactly the ten fields that inject set, so no reference to a view from the released
     * layout is kept after the screen is torn down.
     */
    @Override
    public void reset(T target) {
        target.contentView = null;
        target.scScrollview = null;
        target.backTop = null;
        target.inJion = null;
        target.join = null;
        target.showAddress = null;
        target.showMoreShop = null;
        target.nearbyShop = null;
        target.showIntoLv = null;
        target.nearbyShopBack = null;
    }
}
