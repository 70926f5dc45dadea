/*
 * Binds FindFragment's RecyclerView and EasyRefreshLayout fields by id, casting each found view,
 * and reset nulls both so the fragment drops its references when its view is destroyed.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class FindFragment$$ViewInjector<T extends FindFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.easylayout, "field 'easylayout'");
    target.easylayout = (EasyRefreshLayout) finder.castView(view, R.id.easylayout, "field 'easylayout'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.easylayout = null;
  }
}
