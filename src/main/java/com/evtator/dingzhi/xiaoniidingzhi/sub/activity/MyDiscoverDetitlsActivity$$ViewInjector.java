/*
 * Binds each view field of MyDiscoverDetitlsActivity to its view in the layout, and clears those
 * fields again later. It implements the ButterKnife Injector contract for that activity. inject
 * looks up every id in the given source through the Finder and casts the view to the field's
 * declared type. reset sets the same fields back to null. The activity calls inject through
 * ButterKnife.inject after setContentView, so the views already exist when it runs.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

/**
 * The type parameter lets this injector serve the activity or any subclass of it, because it only
 * touches fields declared on the activity itself. Those fields must be non-private and reachable
 * from this package, or the direct assignments below would not compile.
 */
public class MyDiscoverDetitlsActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first finds the view by id in source, failing with the quoted field
   * description if the id is absent. It then casts the view to the field type. castView gets the
   * same id and description, so a wrong type is reported against the right field. Every lookup is
   * required, so a layout missing one of these ids stops injection there and leaves the later
   * fields unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.discover_user_image, "field 'discoverUserImage'");
    target.discoverUserImage = finder.castView(view, R.id.discover_user_image, "field 'discoverUserImage'");
    view = finder.findRequiredView(source, R.id.user_name_discover, "field 'userNameDiscover'");
    target.userNameDiscover = finder.castView(view, R.id.user_name_discover, "field 'userNameDiscover'");
    view = finder.findRequiredView(source, R.id.tv_dele, "field 'tvDele'");
    target.tvDele = finder.castView(view, R.id.tv_dele, "field 'tvDele'");
    view = finder.findRequiredView(source, R.id.discover_issue_time, "field 'discoverIssueTime'");
    target.discoverIssueTime = finder.castView(view, R.id.discover_issue_time, "field 'discoverIssueTime'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.show_Comment, "field 'showComment'");
    target.showComment = finder.castView(view, R.id.show_Comment, "field 'showComment'");
    view = finder.findRequiredView(source, R.id.show_image, "field 'showImage'");
    target.showImage = finder.castView(view, R.id.show_image, "field 'showImage'");
    view = finder.findRequiredView(source, R.id.click_like_del, "field 'clickLikeDel'");
    target.clickLikeDel = finder.castView(view, R.id.click_like_del, "field 'clickLikeDel'");
    view = finder.findRequiredView(source, R.id.my_like, "field 'myLike'");
    target.myLike = finder.castView(view, R.id.my_like, "field 'myLike'");
    view = finder.findRequiredView(source, R.id.my_comment, "field 'myComment'");
    target.myComment = finder.castView(view, R.id.my_comment, "field 'myComment'");
    view = finder.findRequiredView(source, R.id.my_share, "field 'myShare'");
    target.myShare = finder.castView(view, R.id.my_share, "field 'myShare'");
    view = finder.findRequiredView(source, R.id.show_people, "field 'showPeople'");
    target.showPeople = finder.castView(view, R.id.show_people, "field 'showPeople'");
    view = finder.findRequiredView(source, R.id.show_dianzan, "field 'showDianzan'");
    target.showDianzan = finder.castView(view, R.id.show_dianzan, "field 'showDianzan'");
    view = finder.findRequiredView(source, R.id.lvLike, "field 'lvLike'");
    target.lvLike = finder.castView(view, R.id.lvLike, "field 'lvLike'");
    view = finder.findRequiredView(source, R.id.lvComment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lvComment, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.lvShare, "field 'lvShare'");
    target.lvShare = finder.castView(view, R.id.lvShare, "field 'lvShare'");
    view = finder.findRequiredView(source, R.id.ed_comment_da, "field 'ed_comment_da'");
    target.ed_comment_da = finder.castView(view, R.id.ed_comment_da, "field 'ed_comment_da'");
    view = finder.findRequiredView(source, R.id.bt_add_comment, "field 'bt_add_comment'");
    target.bt_add_comment = finder.castView(view, R.id.bt_add_comment, "field 'bt_add_comment'");
    view = finder.findRequiredView(source, R.id.topback, "field 'topback'");
    target.topback = finder.castView(view, R.id.topback, "field 'topback'");
    view = finder.findRequiredView(source, R.id.gone_comment, "field 'goneComment'");
    target.goneComment = finder.castView(view, R.id.gone_comment, "field 'goneComment'");
    // The ids lvComment and lv_comment differ only in case and underscore, and they are bound to
    // two separate fields, lvComment and lv_Comment.
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lv_Comment'");
    target.lv_Comment = finder.castView(view, R.id.lv_comment, "field 'lv_Comment'");
    view = finder.findRequiredView(source, R.id.like_comment_share, "field 'likeCommentShare'");
    target.likeCommentShare = finder.castView(view, R.id.like_comment_share, "field 'likeCommentShare'");
    view = finder.findRequiredView(source, R.id.motto, "field 'motto'");
    target.motto = finder.castView(view, R.id.motto, "field 'motto'");
    view = finder.findRequiredView(source, R.id.detailsGd, "field 'detailsGd'");
    target.detailsGd = finder.castView(view, R.id.detailsGd, "field 'detailsGd'");
    view = finder.findRequiredView(source, R.id.likeShopping, "field 'likeShopping'");
    target.likeShopping = finder.castView(view, R.id.likeShopping, "field 'likeShopping'");
    view = finder.findRequiredView(source, R.id.OnLineService, "field 'OnLineService'");
    target.OnLineService = finder.castView(view, R.id.OnLineService, "field 'OnLineService'");
    view = finder.findRequiredView(source, R.id.detailsMyCollectionCount, "field 'detailsMyCollectionCount'");
    target.detailsMyCollectionCount = finder.castView(view, R.id.detailsMyCollectionCount, "field 'detailsMyCollectionCount'");
    view = finder.findRequiredView(source, R.id.detailsMyCollection, "field 'detailsMyCollection'");
    target.detailsMyCollection = finder.castView(view, R.id.detailsMyCollection, "field 'detailsMyCollection'");
  }

  /**
   * Nulls the same fields, in the same order as inject, dropping the activity's references to its
   * views. Any code that reads these fields afterwards gets null.
   */
  @Override public void reset(T target) {
    target.discoverUserImage = null;
    target.userNameDiscover = null;
    target.tvDele = null;
    target.discoverIssueTime = null;
    target.comment = null;
    target.showComment = null;
    target.showImage = null;
    target.clickLikeDel = null;
    target.myLike = null;
    target.myComment = null;
    target.myShare = null;
    target.showPeople = null;
    target.showDianzan = null;
    target.lvLike = null;
    target.lvComment = null;
    target.lvShare = null;
    target.ed_comment_da = null;
    target.bt_add_comment = null;
    target.topback = null;
    target.goneComment = null;
    target.lv_Comment = null;
    target.likeCommentShare = null;
    target.motto = null;
    target.detailsGd = null;
    target.likeShopping = null;
    target.OnLineService = null;
    target.detailsMyCollectionCount = null;
    target.detailsMyCollection = null;
  }
}
