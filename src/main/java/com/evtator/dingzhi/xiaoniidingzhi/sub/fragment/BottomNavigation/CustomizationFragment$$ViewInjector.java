/*
 * Binds the six view fields of CustomizationFragment to views found by id under a source, and
 * clears them again; inject and reset cover the same six fields, so a field added to one must be
 * added to the other.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class CustomizationFragment$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.CustomizationFragment>
        implements butterknife.ButterKnife.Injector<T> {
    /**
     * Each lookup is a required view, so an id missing from the layout fails at the lookup instead
     * of leaving a null field; the quoted text names the field in that failure, and castView
     * converts the view to the field's declared type.
     */
    @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.czt_scanner, "field 'cztScanner'");
        target.cztScanner = finder.castView(view, R.id.czt_scanner, "field 'cztScanner'");
        view = finder.findRequiredView(source, R.id.show_title, "field 'show_title'");
        target.show_title = finder.castView(view, R.id.show_title, "field 'show_title'");
        view = finder.findRequiredView(source, R.id.alone_my_frame, "field 'aloneMyFrame'");
        target.aloneMyFrame = finder.castView(view, R.id.alone_my_frame, "field 'aloneMyFrame'");
        view = finder.findRequiredView(source, R.id.home_input_info, "field 'homeInputInfo'");
        target.homeInputInfo = finder.castView(view, R.id.home_input_info, "field 'homeInputInfo'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.unreadMessage, "field 'unreadMessage'");
        target.unreadMessage = finder.castView(view, R.id.unreadMessage, "field 'unreadMessage'");
    }

    /**
     * Reached through ButterKnife.reset in the fragment's onDestroyView, so the fragment keeps no
     * view references once its view is gone.
     */
    @Override public void reset(T target) {
        target.cztScanner = null;
        target.show_title = null;
        target.aloneMyFrame = null;
        target.homeInputInfo = null;
        target.rl2 = null;
        target.unreadMessage = null;
    }
}
