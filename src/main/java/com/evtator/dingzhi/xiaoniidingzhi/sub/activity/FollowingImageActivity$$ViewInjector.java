/*
 * Binds seven views of the FollowingImageActivity layout to that activity's fields and clears them
 * again. inject looks up each id through the finder and casts the view to the field's declared
 * type. reset nulls the same seven fields, so the activity stops holding views after it is torn
 * down.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

/**
 * T is bounded to FollowingImageActivity so the injector can write that class's package-visible
 * view fields directly.
 */
public class FollowingImageActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingImageActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
      View view;
      // findRequiredView fails if the id is absent from source, and the quoted field name is used
      // to describe the failure; castView then checks the view's type against the field.
      view = finder.findRequiredView(source, R.id.seach_list, "field 'seachList'");
      target.seachList = (PullableGridView) finder.castView(view, R.id.seach_list, "field 'seachList'");
      view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
      target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
      view = finder.findRequiredView(source, R.id.topBackFollow, "field 'topBackFollow'");
      target.topBackFollow = (ImageView) finder.castView(view, R.id.topBackFollow, "field 'topBackFollow'");
      view = finder.findRequiredView(source, R.id.shareTv, "field 'shareTv'");
      target.shareTv = (ImageView) finder.castView(view, R.id.shareTv, "field 'shareTv'");
      view = finder.findRequiredView(source, R.id.Delete, "field 'Delete'");
      target.Delete = (ImageView) finder.castView(view, R.id.Delete, "field 'Delete'");
      view = finder.findRequiredView(source, R.id.FollowChoose, "field 'FollowChoose'");
      target.FollowChoose = (TextView) finder.castView(view, R.id.FollowChoose, "field 'FollowChoose'");
      view = finder.findRequiredView(source, R.id.followTitle, "field 'followTitle'");
      target.followTitle = (TextView) finder.castView(view, R.id.followTitle, "field 'followTitle'");
    }

    /**
     * Mirrors inject field by field; a field added to inject must also be nulled here or the view
     * stays referenced.
     */
    @Override public void reset(T target) {
      target.seachList = null;
      target.refreshView = null;
      target.topBackFollow = null;
      target.shareTv = null;
      target.Delete = null;
      target.FollowChoose = null;
      target.followTitle = null;
    }
  }
