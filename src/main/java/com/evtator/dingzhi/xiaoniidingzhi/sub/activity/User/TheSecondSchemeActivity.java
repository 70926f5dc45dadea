/*
 * Shows the the_second_step_creat layout and lets ButterKnife bind this activity's annotated
 * views; it does nothing else.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class TheSecondSchemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.the_second_step_creat);
        ButterKnife.inject(this);

    }
}
