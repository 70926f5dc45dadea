/*
 * Binds NewMadeFragment's view fields to views in its inflated layout for ButterKnife. inject
 * looks up each of the 25 ids in source, fails with an exception naming the field if a view is
 * missing, then casts the view to the field's type and assigns it. reset sets the same 25 fields
 * back to null. ButterKnife.inject in the fragment's onCreateView leads to inject, and
 * ButterKnife.reset in onDestroyView leads to reset, so the fields are non-null only between those
 * two points.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;

/**
 * T may be NewMadeFragment or a subclass of it; the fields are assigned directly on target, so
 * none of them can be private.
 */
public class NewMadeFragment$$ViewInjector<T extends NewMadeFragment> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls handles one field. findRequiredView locates the view by id under source,
   * here the fragment's inflated root, and castView converts it to the field's declared type, so a
   * view of another type fails at that line. The quoted text only labels the field in error
   * messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.onClick_scanner, "field 'onClickScanner'");
    target.onClickScanner = finder.castView(view, R.id.onClick_scanner, "field 'onClickScanner'");
    view = finder.findRequiredView(source, R.id.onClick_photos, "field 'onClickPhotos'");
    target.onClickPhotos = finder.castView(view, R.id.onClick_photos, "field 'onClickPhotos'");
    view = finder.findRequiredView(source, R.id.made_header_image, "field 'madeHeaderImage'");
    target.madeHeaderImage = finder.castView(view, R.id.made_header_image, "field 'madeHeaderImage'");
    view = finder.findRequiredView(source, R.id.made_show_name, "field 'madeShowName'");
    target.madeShowName = finder.castView(view, R.id.made_show_name, "field 'madeShowName'");
    view = finder.findRequiredView(source, R.id.made_show_data, "field 'madeShowData'");
    target.madeShowData = finder.castView(view, R.id.made_show_data, "field 'madeShowData'");
    view = finder.findRequiredView(source, R.id.createSchemeLv, "field 'createSchemeLv'");
    target.createSchemeLv = finder.castView(view, R.id.createSchemeLv, "field 'createSchemeLv'");
    view = finder.findRequiredView(source, R.id.madeCreateScheme, "field 'madeCreateScheme'");
    target.madeCreateScheme = finder.castView(view, R.id.madeCreateScheme, "field 'madeCreateScheme'");
    view = finder.findRequiredView(source, R.id.receiveSchemeLv, "field 'receiveSchemeLv'");
    target.receiveSchemeLv = finder.castView(view, R.id.receiveSchemeLv, "field 'receiveSchemeLv'");
    view = finder.findRequiredView(source, R.id.manageSchemeLv, "field 'manageSchemeLv'");
    target.manageSchemeLv = finder.castView(view, R.id.manageSchemeLv, "field 'manageSchemeLv'");
    view = finder.findRequiredView(source, R.id.LookNearly, "field 'LookNearly'");
    target.LookNearly = finder.castView(view, R.id.LookNearly, "field 'LookNearly'");
    view = finder.findRequiredView(source, R.id.unreadMessage, "field 'unreadMessage'");
    target.unreadMessage = finder.castView(view, R.id.unreadMessage, "field 'unreadMessage'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.madeItemIcon, "field 'madeItemIcon'");
    target.madeItemIcon = finder.castView(view, R.id.madeItemIcon, "field 'madeItemIcon'");
    view = finder.findRequiredView(source, R.id.artificialService, "field 'artificialService'");
    target.artificialService = finder.castView(view, R.id.artificialService, "field 'artificialService'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.madeOnlineService, "field 'madeOnlineService'");
    target.madeOnlineService = finder.castView(view, R.id.madeOnlineService, "field 'madeOnlineService'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    // Field names need not match ids: ChangeTv is bound from changeTv, and CallPhone below from
    // call_phone.
    view = finder.findRequiredView(source, R.id.changeTv, "field 'ChangeTv'");
    target.ChangeTv = finder.castView(view, R.id.changeTv, "field 'ChangeTv'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'CallPhone'");
    target.CallPhone = finder.castView(view, R.id.call_phone, "field 'CallPhone'");
    view = finder.findRequiredView(source, R.id.PersonalMade, "field 'PersonalMade'");
    target.PersonalMade = finder.castView(view, R.id.PersonalMade, "field 'PersonalMade'");
    view = finder.findRequiredView(source, R.id.designRequirement, "field 'designRequirement'");
    target.designRequirement = finder.castView(view, R.id.designRequirement, "field 'designRequirement'");
    view = finder.findRequiredView(source, R.id.demandList, "field 'demandList'");
    target.demandList = finder.castView(view, R.id.demandList, "field 'demandList'");
    view = finder.findRequiredView(source, R.id.MyCollection, "field 'MyCollection'");
    target.MyCollection = finder.castView(view, R.id.MyCollection, "field 'MyCollection'");
    view = finder.findRequiredView(source, R.id.collectionImage, "field 'collectionImage'");
    target.collectionImage = finder.castView(view, R.id.collectionImage, "field 'collectionImage'");
    view = finder.findRequiredView(source, R.id.customizationShopping, "field 'customizationShopping'");
    target.customizationShopping = finder.castView(view, R.id.customizationShopping, "field 'customizationShopping'");
  }

  /**
   * Nulls every field that inject set, so the fragment keeps no references to views after its view
   * is destroyed. Network callbacks in the fragment test a field such as unreadMessage for null to
   * notice this.
   */
  @Override public void reset(T target) {
    target.onClickScanner = null;
    target.onClickPhotos = null;
    target.madeHeaderImage = null;
    target.madeShowName = null;
    target.madeShowData = null;
    target.createSchemeLv = null;
    target.madeCreateScheme = null;
    target.receiveSchemeLv = null;
    target.manageSchemeLv = null;
    target.LookNearly = null;
    target.unreadMessage = null;
    target.rl2 = null;
    target.madeItemIcon = null;
    target.artificialService = null;
    target.add = null;
    target.madeOnlineService = null;
    target.textView4 = null;
    target.ChangeTv = null;
    target.CallPhone = null;
    target.PersonalMade = null;
    target.designRequirement = null;
    target.demandList = null;
    target.MyCollection = null;
    target.collectionImage = null;
    target.customizationShopping = null;
  }
}
