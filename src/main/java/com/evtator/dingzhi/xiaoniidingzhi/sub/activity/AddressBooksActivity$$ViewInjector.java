package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.WordsNavigation;

/**
 * This binds the four views by id into the activity's fields. Each view is required, so a layout
 * missing one fails during inject.
 */
public class AddressBooksActivity$$ViewInjector<T extends AddressBooksActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backLeft, "field 'backLeft'");
    target.backLeft = finder.castView(view, R.id.backLeft, "field 'backLeft'");
    view = finder.findRequiredView(source, R.id.addressBookList, "field 'addressBookList'");
    target.addressBookList = finder.castView(view, R.id.addressBookList, "field 'addressBookList'");
    view = finder.findRequiredView(source, R.id.words, "field 'words'");
    target.words = finder.castView(view, R.id.words, "field 'words'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  /**
   * Reset clears the bound fields so they no longer point to the views once the activity is reset.
   */
  @Override public void reset(T target) {
    target.backLeft = null;
    target.addressBookList = null;
    target.words = null;
    target.tv = null;
  }
}
