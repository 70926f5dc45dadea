/*
 * Shows the activity_create_scheme layout only; it reads no extras and binds no views or
 * listeners.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class CreateFirstShameActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_scheme);
    }
}
