/*
 * Binds each view of the shopping-selection screen to its field on the activity, and clears those
 * bindings again. inject runs once per layout, after the content view is set, so that every id can
 * be found. reset sets the same nine fields back to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;

public class SelectShoppingActivity$$ViewInjector<T extends SelectShoppingActivity> implements ButterKnife.Injector<T> {
    /**
     * Looks up each id under source and casts it to the type of the matching target field. The
     * quoted field text is what ButterKnife uses to name the field when a required view is missing
     * or has the wrong type. T is bounded by SelectShoppingActivity so these package-private
     * fields can be assigned directly.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.selectShoppingBack, "field 'selectShoppingBack'");
        target.selectShoppingBack = finder.castView(view, R.id.selectShoppingBack, "field 'selectShoppingBack'");
        view = finder.findRequiredView(source, R.id.home_input_info, "field 'homeInputInfo'");
        target.homeInputInfo = finder.castView(view, R.id.home_input_info, "field 'homeInputInfo'");
        view = finder.findRequiredView(source, R.id.selectMyGridView, "field 'selectMyGridView'");
        target.selectMyGridView = finder.castView(view, R.id.selectMyGridView, "field 'selectMyGridView'");
        view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
        target.scScrollview = finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
        view = finder.findRequiredView(source, R.id.selectNumber, "field 'selectNumber'");
        target.selectNumber = finder.castView(view, R.id.selectNumber, "field 'selectNumber'");
        view = finder.findRequiredView(source, R.id.selectFinishShopping, "field 'selectFinishShopping'");
        target.selectFinishShopping = finder.castView(view, R.id.selectFinishShopping, "field 'selectFinishShopping'");
        view = finder.findRequiredView(source, R.id.SeachTv, "field 'SeachTv'");
        target.SeachTv = finder.castView(view, R.id.SeachTv, "field 'SeachTv'");
        view = finder.findRequiredView(source, R.id.hintTv, "field 'hintTv'");
        target.hintTv = finder.castView(view, R.id.hintTv, "field 'hintTv'");
        view = finder.findRequiredView(source, R.id.SeachEditText, "field 'SeachEditText'");
        target.SeachEditText = finder.castView(view, R.id.SeachEditText, "field 'SeachEditText'");
    }

    /**
     * Nulls every field that inject assigned, so the activity stops referring to views from the
     * discarded layout.
     */
    @Override public void reset(T target) {
        target.selectShoppingBack = null;
        target.homeInputInfo = null;
        target.selectMyGridView = null;
        target.scScrollview = null;
        target.selectNumber = null;
        target.selectFinishShopping = null;
        target.SeachTv = null;
        target.hintTv = null;
        target.SeachEditText = null;
    }
}
