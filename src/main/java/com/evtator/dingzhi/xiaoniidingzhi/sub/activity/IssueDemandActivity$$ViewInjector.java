/*
 * Binds the nine widget fields of IssueDemandActivity to views found by id in a source, and clears
 * them again. inject resolves each id through the Finder and casts the found view to the field's
 * type, then assigns it to the target. reset nulls the same nine fields, so the pair should be
 * called inject first and reset when the views are no longer used.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;

public class IssueDemandActivity$$ViewInjector<T extends IssueDemandActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demandExpression, "field 'demandExpression'");
    target.demandExpression = (EditText) finder.castView(view, R.id.demandExpression, "field 'demandExpression'");
    view = finder.findRequiredView(source, R.id.promulgatorName, "field 'promulgatorName'");
    target.promulgatorName = (EditText) finder.castView(view, R.id.promulgatorName, "field 'promulgatorName'");
    view = finder.findRequiredView(source, R.id.promulgatorPhoneNumber, "field 'promulgatorPhoneNumber'");
    target.promulgatorPhoneNumber = (EditText) finder.castView(view, R.id.promulgatorPhoneNumber, "field 'promulgatorPhoneNumber'");
    view = finder.findRequiredView(source, R.id.promulgatorPicture, "field 'promulgatorPicture'");
    target.promulgatorPicture = (MyGridView) finder.castView(view, R.id.promulgatorPicture, "field 'promulgatorPicture'");
    view = finder.findRequiredView(source, R.id.IssueBt, "field 'IssueBt'");
    target.IssueBt = (LinearLayout) finder.castView(view, R.id.IssueBt, "field 'IssueBt'");
    view = finder.findRequiredView(source, R.id.IssueDemandBack, "field 'IssueDemandBack'");
    target.IssueDemandBack = (ImageView) finder.castView(view, R.id.IssueDemandBack, "field 'IssueDemandBack'");
    view = finder.findRequiredView(source, R.id.addImage, "field 'addImage'");
    target.addImage = (ImageView) finder.castView(view, R.id.addImage, "field 'addImage'");
    view = finder.findRequiredView(source, R.id.showSchemeImageView, "field 'showSchemeImageView'");
    target.showSchemeImageView = (ImageView) finder.castView(view, R.id.showSchemeImageView, "field 'showSchemeImageView'");
    view = finder.findRequiredView(source, R.id.showFont, "field 'showFont'");
    target.showFont = (LinearLayout) finder.castView(view, R.id.showFont, "field 'showFont'");
  }

  @Override
  public void reset(T target) {
    // Clearing every bound field drops the target's references to the views, matching each
    // assignment in inject one for one.
    target.demandExpression = null;
    target.promulgatorName = null;
    target.promulgatorPhoneNumber = null;
    target.promulgatorPicture = null;
    target.IssueBt = null;
    target.IssueDemandBack = null;
    target.addImage = null;
    target.showSchemeImageView = null;
    target.showFont = null;
  }
}
