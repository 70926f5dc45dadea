package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The account jobs J1..J8 (gaps/jobs.md), run from the app's start against the backend stand-in. */
public class AccountJobsTest extends AppTestBase {

    private static String pref(String key) {
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** J1: tab 3 asks a logged-out user to log in; after the login the "我的" tab opens. */
    @Test
    public void j1_logInWithPhoneAndPasswordOpensTheTabThatAskedForIt() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab3);
        LoginActicity login = follow(LoginActicity.class);
        type(login, R.id.input_login_phone, PHONE);
        type(login, R.id.input_login_password, PASSWORD);
        click(login, R.id.bt_login);

        assertTrue(login.isFinishing());
        assertEquals(PHONE, pref("CALLPHONE"));
        assertFalse(pref("LoginBean").isEmpty());
        MainActivity home = follow(MainActivity.class);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.main_control)).getCurrentItem());
    }
}
