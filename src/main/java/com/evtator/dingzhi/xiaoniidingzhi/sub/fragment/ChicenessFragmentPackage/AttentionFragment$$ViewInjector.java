/*
 * Binds the six view fields of an AttentionFragment to views looked up by id in a source, and
 * clears them again. inject finds each required view through the ButterKnife Finder and casts it
 * to the field's type, so a missing id or a wrong view type fails during inject instead of later.
 * reset sets every field back to null, so the fragment stops holding its views once they are torn
 * down. The description string in each call names the field for the error message.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

public class AttentionFragment$$ViewInjector<T extends AttentionFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // A single local is reused for every lookup; each result is cast with the same id and
    // description, so a failure message names both the id and the field.
    View view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
    view = finder.findRequiredView(source, R.id.back_top, "field 'backTop'");
    target.backTop = finder.castView(view, R.id.back_top, "field 'backTop'");
    view = finder.findRequiredView(source, R.id.lately_home_input, "field 'latelyHomeInput'");
    target.latelyHomeInput = finder.castView(view, R.id.lately_home_input, "field 'latelyHomeInput'");
    view = finder.findRequiredView(source, R.id.lately_find, "field 'latelyFind'");
    target.latelyFind = finder.castView(view, R.id.lately_find, "field 'latelyFind'");
    view = finder.findRequiredView(source, R.id.home_input_info, "field 'homeInputInfo'");
    target.homeInputInfo = finder.castView(view, R.id.home_input_info, "field 'homeInputInfo'");
  }

  @Override
  public void reset(T target) {
    // Reached through ButterKnife.reset in the fragment's onDestroyView, after which any code that
    // reads these fields sees null.
    target.contentView = null;
    target.scScrollview = null;
    target.backTop = null;
    target.latelyHomeInput = null;
    target.latelyFind = null;
    target.homeInputInfo = null;
  }
}
