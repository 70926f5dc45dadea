/*
 * Binds the ten view fields of FirstStepActivity to views looked up by id in a source object, and
 * clears them again. inject finds each id as a required view, casts it to the type of the matching
 * field and assigns it. reset sets the same fields back to null so the activity stops holding
 * those views. ButterKnife.inject(this) in the activity runs inject after the layout is set.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class FirstStepActivity$$ViewInjector<T extends FirstStepActivity> implements ButterKnife.Injector<T> {
    /**
     * Fields are bound one after another in a fixed order. findRequiredView fails instead of
     * returning null when an id is absent from the source, so a layout lacking any of these ids
     * stops injection at that field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.share1, "field 'share1'");
        // castView is generic, so the cast target comes from the field's type, for example
        // ImageView for share1. The message string names the field in any resulting error.
        target.share1 = finder.castView(view, R.id.share1, "field 'share1'");
        view = finder.findRequiredView(source, R.id.inputSchemeTitle, "field 'inputSchemeTitle'");
        target.inputSchemeTitle = finder.castView(view, R.id.inputSchemeTitle, "field 'inputSchemeTitle'");
        view = finder.findRequiredView(source, R.id.inputClientPhone, "field 'inputClientPhone'");
        target.inputClientPhone = finder.castView(view, R.id.inputClientPhone, "field 'inputClientPhone'");
        view = finder.findRequiredView(source, R.id.inputName, "field 'inputName'");
        target.inputName = finder.castView(view, R.id.inputName, "field 'inputName'");
        view = finder.findRequiredView(source, R.id.inputPhoneNumber, "field 'inputPhoneNumber'");
        target.inputPhoneNumber = finder.castView(view, R.id.inputPhoneNumber, "field 'inputPhoneNumber'");
        view = finder.findRequiredView(source, R.id.inputDescribe, "field 'inputDescribe'");
        target.inputDescribe = finder.castView(view, R.id.inputDescribe, "field 'inputDescribe'");
        view = finder.findRequiredView(source, R.id.fsNext, "field 'fsNext'");
        target.fsNext = finder.castView(view, R.id.fsNext, "field 'fsNext'");
        view = finder.findRequiredView(source, R.id.setText1, "field 'setText1'");
        target.setText1 = finder.castView(view, R.id.setText1, "field 'setText1'");
        view = finder.findRequiredView(source, R.id.setText2, "field 'setText2'");
        target.setText2 = finder.castView(view, R.id.setText2, "field 'setText2'");
        view = finder.findRequiredView(source, R.id.shopBack, "field 'shopBack'");
        target.shopBack = finder.castView(view, R.id.shopBack, "field 'shopBack'");
    }

    /**
     * This must null exactly the fields that inject assigns, so a field added to inject needs a
     * matching line here.
     */
    @Override public void reset(T target) {
        target.share1 = null;
        target.inputSchemeTitle = null;
        target.inputClientPhone = null;
        target.inputName = null;
        target.inputPhoneNumber = null;
        target.inputDescribe = null;
        target.fsNext = null;
        target.setText1 = null;
        target.setText2 = null;
        target.shopBack = null;
    }
}
