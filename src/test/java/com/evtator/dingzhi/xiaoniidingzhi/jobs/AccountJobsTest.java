package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineFansActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.MineOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.MineSettfingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetTheGiftActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MyApproveActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MyDiscountCouponActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.EdPassWordActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.FindPassWordActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.RegisterActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.UseridBangDingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.BackendServer;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/** The account jobs, run from the app's start against the backend stand-in. */
public class AccountJobsTest extends AppTestBase {

    private static final Random RANDOM = new Random();

    @After
    public void noSignInLeft() {
        ShareSDK.clearTestIdentities();
    }

    // ------------------------------------------------------------------ helpers

    private static String pref(String key) {
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** A phone number no seeded account has; it passes every phone check of the app. */
    private static String freshPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** The code the stand-in last sent to the phone by SMS. */
    private static String smsCode(String phone) {
        String code = BackendServer.lastSmsCode(phone);
        assertNotNull("no SMS code for " + phone + ": is " + CommonUrl.BASE_URL
                + " served by another test run? -Dbackend.url=http://127.0.0.1:<free port>/ gives this run its own", code);
        return code;
    }

    /** Registers a fresh account on the stand-in and returns its phone. */
    private static String newAccount(String password) {
        String phone = freshPhone();
        String codeId = post(CommonUrl.SENF_MEAAAGW_API, "mobile", phone).get("Data").getAsString();
        JsonObject r = post(CommonUrl.USER_REGISTER_API, "mobile", phone, "vaildcode", smsCode(phone),
                "codeid", codeId, "username", "u" + phone, "password", password);
        assertTrue(r.toString(), r.get("Result").getAsBoolean());
        return phone;
    }

    /** Taps tab 3 while logged out and returns the login screen it opens. */
    private static LoginActicity loginScreen() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab3);
        return follow(LoginActicity.class);
    }

    /** Logs in from the app's start and returns the home screen, opened on "我的". */
    private static MainActivity logIn(String phone, String password) {
        LoginActicity login = loginScreen();
        submitLogin(login, phone, password);
        return follow(MainActivity.class);
    }

    /** Whether the stand-in takes this phone and password on the login screen (opened on its own). */
    private static boolean loginWorks(String phone, String password) {
        LoginActicity login = launch(LoginActicity.class);
        submitLogin(login, phone, password);
        return login.isFinishing();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    private static void confirm() {
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the licence photo, picks "选择本地照片" and answers the gallery with the file (null: cancelled). */
    private static void choosePhoto(MyApproveActivity approve, File photo) {
        click(approve, R.id.huxing);
        ListView items = ((AlertDialog) dialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        settle();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        if (photo == null) {
            shadowOf(approve).receiveResult(pick, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(approve).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        settle();
    }

    // ------------------------------------------------------------------ log in

    /** Tab 3 asks a logged-out user to log in; after the login the "我的" tab opens. */
    @Test
    public void logInWithPhoneAndPasswordOpensTheTabThatAskedForIt() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab3);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_control)).getCurrentItem());
        LoginActicity login = follow(LoginActicity.class);
        submitLogin(login, PHONE, PASSWORD);

        assertTrue(login.isFinishing());
        assertEquals(PHONE, pref("CALLPHONE"));
        assertFalse(pref("LoginBean").isEmpty());
        MainActivity home = follow(MainActivity.class);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.main_control)).getCurrentItem());
    }

    /** Rules: empty fields and a malformed phone send nothing; a wrong password is refused. */
    @Test
    public void loginChecksAndWrongPassword() {
        LoginActicity login = loginScreen();
        click(login, R.id.bt_login);
        assertEquals("用户名或密码不能为空", toast());

        submitLogin(login, "12345678901", PASSWORD);
        assertEquals(View.VISIBLE, login.findViewById(R.id.input_error).getVisibility());

        submitLogin(login, PHONE, "wrong-password");
        assertEquals("密码错误", toast());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.input_error).getVisibility());
        assertFalse(login.isFinishing());
        assertEquals("", pref("LoginBean"));

        // the "(未登录)" name of the 定制 tab asks too; after the login the home screen opens on 定制
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        click(main, R.id.made_show_name);
        submitLogin(follow(LoginActicity.class), PHONE, PASSWORD);
        assertEquals(1, ((ViewPager) follow(MainActivity.class).findViewById(R.id.main_control)).getCurrentItem());
    }

    // ------------------------------------------------------------------ QQ / WeChat

    /** A new WeChat account binds a phone with an SMS code, and the next WeChat sign-in goes straight in. */
    @Test
    public void weChatSignInBindsAPhoneOnFirstUse() {
        String unionid = "wx-" + freshPhone();
        ShareSDK.setTestIdentity(Wechat.NAME, unionid, "微信用户", null);
        LoginActicity login = loginScreen();
        click(login, R.id.wechat_login);
        UseridBangDingActivity bind = follow(UseridBangDingActivity.class);

        String phone = freshPhone();
        type(bind, R.id.bang_pw_input_phone, phone);
        click(bind, R.id.bang_pw_send_message);
        type(bind, R.id.bang_pw_input_login_number, smsCode(phone));
        click(bind, R.id.bang_ok);
        assertTrue(bind.isFinishing());
        String userId = pref("LoginBean");
        assertFalse(userId.isEmpty());
        follow(MainActivity.class);

        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "LoginBean", ""); // logged out
        login = loginScreen();
        click(login, R.id.wechat_login);
        assertEquals(userId, pref("LoginBean"));
        assertTrue(login.isFinishing());
        MainActivity home = follow(MainActivity.class);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.main_control)).getCurrentItem());
        assertEquals(phone, text(home, R.id.mine_nick_name));
    }

    /** Rules: no sign-in without the service; the bind screen's checks; a wrong code is refused. */
    @Test
    public void signInCancelledAndBindChecks() {
        LoginActicity login = loginScreen();
        while (nextStarted() != null) {
            // screens asked for before the tap
        }
        click(login, R.id.qq_login);
        assertNull(nextStarted());
        assertEquals("", pref("LoginBean"));

        ShareSDK.setTestIdentity(QQ.NAME, "qq-" + freshPhone(), "QQ用户", null);
        click(login, R.id.qq_login);
        UseridBangDingActivity bind = follow(UseridBangDingActivity.class);
        click(bind, R.id.bang_pw_send_message);
        assertEquals("手机号码不能为空", toast());
        type(bind, R.id.bang_pw_input_phone, "12345678901");
        click(bind, R.id.bang_pw_send_message);
        assertEquals("输入的手机号码格式有误", toast());
        type(bind, R.id.bang_pw_input_phone, freshPhone());
        click(bind, R.id.bang_ok);
        assertEquals("验证码不能为空", toast());
        type(bind, R.id.bang_pw_input_login_number, "12345");
        click(bind, R.id.bang_ok);
        assertEquals("请选择发送验证码", toast());
        click(bind, R.id.bang_pw_send_message);
        click(bind, R.id.bang_ok);
        assertEquals("验证码错误", toast());
        assertFalse(bind.isFinishing());
        assertEquals("", pref("LoginBean"));
    }

    // ------------------------------------------------------------------ register

    /** Register a fresh phone with the code the stand-in sent, then log in with it. */
    @Test
    public void registerWithAnSmsCodeThenLogIn() {
        LoginActicity login = loginScreen();
        click(login, R.id.login_bg_rg);
        RegisterActivity register = follow(RegisterActivity.class);
        String phone = freshPhone();
        type(register, R.id.re_input_phone, phone);
        click(register, R.id.bt_send_message);
        type(register, R.id.re_input_login_number, smsCode(phone));
        type(register, R.id.re_input_userName, "n" + phone);
        type(register, R.id.re_input_userPassword, "pw" + phone);
        click(register, R.id.bt_register);

        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
        login = follow(LoginActicity.class);
        submitLogin(login, phone, "pw" + phone);
        assertTrue(login.isFinishing());
        assertEquals(phone, pref("CALLPHONE"));
    }

    /** Rules: the form's checks, a wrong code, a phone already used, the limit on sends. */
    @Test
    public void registerChecksWrongCodeUsedPhoneAndSendLimit() {
        LoginActicity login = loginScreen();
        click(login, R.id.login_bg_rg);
        RegisterActivity register = follow(RegisterActivity.class);
        click(register, R.id.bt_send_message);
        assertEquals("手机号码不能为空", toast());
        type(register, R.id.re_input_phone, "12345678901");
        click(register, R.id.bt_send_message);
        assertEquals("输入的手机号码格式有误", toast());
        click(register, R.id.bt_register);
        assertEquals("手机号码格式不正确", toast());
        String phone = freshPhone();
        type(register, R.id.re_input_phone, phone);
        click(register, R.id.bt_register);
        assertEquals("验证码不能为空", toast());
        type(register, R.id.re_input_login_number, "12345");
        click(register, R.id.bt_register);
        assertEquals("用户名不能为空", toast());
        type(register, R.id.re_input_userName, "n" + phone);
        click(register, R.id.bt_register);
        assertEquals("密码不能为空", toast());
        type(register, R.id.re_input_userPassword, "pw");
        click(register, R.id.bt_register);
        assertEquals("请选择发送验证码", toast());

        click(register, R.id.bt_send_message);
        click(register, R.id.bt_register);
        assertEquals("验证码错误", toast());
        type(register, R.id.re_input_phone, PHONE);
        click(register, R.id.bt_send_message);
        type(register, R.id.re_input_login_number, smsCode(PHONE));
        click(register, R.id.bt_register);
        assertEquals("该手机号已注册", toast());
        assertFalse(register.isFinishing());

        click(register, R.id.bt_send_message);
        click(register, R.id.bt_send_message);
        click(register, R.id.bt_send_message);
        assertEquals("发送的验证码次数不能超过3次", toast());
    }

    // ------------------------------------------------------------------ forgotten password

    /** Reset a forgotten password with an SMS code, then log in with the new one. */
    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() {
        String phone = newAccount("old-pw");
        LoginActicity login = loginScreen();
        click(login, R.id.forget_pw);
        FindPassWordActivity find = follow(FindPassWordActivity.class);
        type(find, R.id.find_pw_input_phone, phone);
        click(find, R.id.find_pw_send_message);
        assertEquals("发送成功", toast());
        type(find, R.id.find_pw_input_login_number, smsCode(phone));
        type(find, R.id.find_pw_input_newpassword, "new-pw");
        type(find, R.id.againInputNewpassword, "new-pw");
        click(find, R.id.ok);

        assertEquals("找回密码成功", toast());
        login = follow(LoginActicity.class);
        submitLogin(login, phone, "old-pw");
        assertEquals("密码错误", toast());
        submitLogin(login, phone, "new-pw");
        assertTrue(login.isFinishing());
    }

    /** Rules: no code requested, passwords that differ, a phone with no account. */
    @Test
    public void resetChecksAndUnknownPhone() {
        LoginActicity login = loginScreen();
        click(login, R.id.forget_pw);
        FindPassWordActivity find = follow(FindPassWordActivity.class);
        type(find, R.id.find_pw_input_phone, "12345678901");
        click(find, R.id.find_pw_send_message);
        assertEquals("手机号码格式不正确", toast());
        String phone = freshPhone();
        type(find, R.id.find_pw_input_phone, phone);
        type(find, R.id.find_pw_input_login_number, "12345");
        click(find, R.id.ok);
        assertEquals("密码不能为空", toast());
        type(find, R.id.find_pw_input_newpassword, "a1");
        type(find, R.id.againInputNewpassword, "a2");
        click(find, R.id.ok);
        assertEquals("请选择发送验证码", toast());
        click(find, R.id.find_pw_send_message);
        click(find, R.id.ok);
        assertEquals("两次输入的密码不一致", toast());
        type(find, R.id.againInputNewpassword, "a1");
        type(find, R.id.find_pw_input_login_number, smsCode(phone));
        click(find, R.id.ok);
        assertEquals("该手机号未注册", toast());
        assertFalse(find.isFinishing());
    }

    // ------------------------------------------------------------------ change password

    /** "我的" → settings → change password with an SMS code; the new password logs in. */
    @Test
    public void changePasswordFromTheSettingsScreen() {
        String phone = newAccount("old-pw");
        MainActivity home = logIn(phone, "old-pw");
        click(home, R.id.settingImage);
        MineSettfingActivity settings = follow(MineSettfingActivity.class);
        click(settings, R.id.setting_password);
        EdPassWordActivity edit = follow(EdPassWordActivity.class);
        assertEquals(phone, text(edit, R.id.ed_re_input_phone));
        assertEquals("请输入新密码", ((TextView) edit.findViewById(R.id.ed_re_input_userName)).getHint().toString());
        assertEquals("请再次输入新密码", ((TextView) edit.findViewById(R.id.ed_re_input_userPassword)).getHint().toString());
        click(edit, R.id.ed_bt_send_message);
        type(edit, R.id.ed_re_input_login_number, smsCode(phone));
        type(edit, R.id.ed_re_input_userName, "new-pw");
        type(edit, R.id.ed_re_input_userPassword, "new-pw");
        click(edit, R.id.ed_bt_register);
        assertEquals("修改密码成功", toast());

        assertFalse(loginWorks(phone, "old-pw"));
        assertTrue(loginWorks(phone, "new-pw"));
    }

    /** Rules: passwords that differ and a wrong code leave the password as it was. */
    @Test
    public void changePasswordChecksAndWrongCode() {
        String phone = newAccount("old-pw");
        MainActivity home = logIn(phone, "old-pw");
        click(home, R.id.settingImage);
        click(follow(MineSettfingActivity.class), R.id.setting_password);
        EdPassWordActivity edit = follow(EdPassWordActivity.class);
        type(edit, R.id.ed_re_input_login_number, "12345");
        type(edit, R.id.ed_re_input_userName, "a1");
        type(edit, R.id.ed_re_input_userPassword, "a2");
        click(edit, R.id.ed_bt_register);
        assertEquals("两次密码不一样", toast());
        type(edit, R.id.ed_re_input_userPassword, "a1");
        click(edit, R.id.ed_bt_register);
        assertEquals("请选择发送验证码", toast());
        click(edit, R.id.ed_bt_send_message);
        click(edit, R.id.ed_bt_register);
        assertEquals("验证码错误", toast());
        assertTrue(loginWorks(phone, "old-pw"));
    }

    // ------------------------------------------------------------------ dashboard

    /** "我的" shows the user's data and counts as the stand-in has them, and its entries open their screens. */
    @Test
    public void myDashboardShowsTheUsersDataAndOpensItsEntries() {
        MainActivity home = startLoggedIn();
        JsonObject me = post(CommonUrl.GET_USERINFOR_PAI, "userid", pref("LoginBean")).getAsJsonObject("Data");
        assertEquals(me.get("NickName").getAsString(), text(home, R.id.mine_nick_name));
        assertEquals(me.get("GradeName").getAsString(), text(home, R.id.GradeName));
        assertEquals(me.get("FollowUserCount").getAsString(), text(home, R.id.mine_collect_number));
        assertEquals(me.get("FindCount").getAsString(), text(home, R.id.worksTv));
        assertEquals(String.format("%,d", me.get("Points").getAsInt()), text(home, R.id.mine_Integral_number));

        click(home, R.id.mine_attention);
        Intent fans = nextStarted();
        assertEquals(MineFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(pref("LoginBean"), fans.getStringExtra("followuserid"));
        click(home, R.id.mine_get_discount);
        assertEquals(MyDiscountCouponActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home, R.id.mine_shop_wait_money);
        Intent orders = nextStarted();
        assertEquals(MineOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("1", orders.getStringExtra("name"));
    }

    // ------------------------------------------------------------------ nickname

    /** Tapping the name on "我的" opens the nickname dialog; the new name is stored and shown again. */
    @Test
    public void editNicknameFromMyDashboard() {
        String phone = newAccount("pw");
        MainActivity home = logIn(phone, "pw");
        assertEquals("u" + phone, text(home, R.id.mine_nick_name));
        click(home, R.id.mine_setting);
        Dialog d = dialog();
        assertEquals("u" + phone, text(d.getWindow().getDecorView(), R.id.input_nick));
        ((TextView) d.findViewById(R.id.input_nick)).setText("新昵称" + phone.substring(7));
        click(d.findViewById(R.id.ok));
        assertEquals("修改用户昵称成功", toast());
        assertEquals("新昵称" + phone.substring(7), text(home, R.id.mine_nick_name));

        MainActivity again = launch(MainActivity.class);
        assertEquals("新昵称" + phone.substring(7), text(again, R.id.mine_nick_name));
    }

    /** Rules: an empty nickname is refused and cancel changes nothing. */
    @Test
    public void emptyNicknameRefusedAndCancel() {
        String phone = newAccount("pw");
        MainActivity home = logIn(phone, "pw");
        click(home, R.id.mine_setting);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.input_nick)).setText("");
        click(d.findViewById(R.id.ok));
        assertEquals("昵称不能为空", toast());
        click(home, R.id.mine_setting);
        d = dialog();
        ((TextView) d.findViewById(R.id.input_nick)).setText("不要");
        click(d.findViewById(R.id.cancel));
        assertFalse(d.isShowing());
        assertEquals("u" + phone, text(launch(MainActivity.class), R.id.mine_nick_name));
    }

    // ------------------------------------------------------------------ certification

    /** A user not certified sends the company's name and phone and a licence photo; the state becomes "审核中". */
    @Test
    public void companyCertificationWithLicencePhoto() throws Exception {
        String phone = newAccount("pw");
        MainActivity home = logIn(phone, "pw");
        click(home, R.id.mine_get_present);
        GetTheGiftActivity gift = follow(GetTheGiftActivity.class);
        assertEquals("当前状态:未认证", text(gift, R.id.approve_state));
        click(gift, R.id.approve_state);
        MyApproveActivity approve = follow(MyApproveActivity.class);

        click(approve, R.id.bt_sbu_apporve);
        confirm();
        assertEquals("请把信息填充完整！", toast());

        choosePhoto(approve, null);
        assertEquals("", pref("image_approve1Value"));
        File photo = new File(approve.getExternalFilesDir(null), "licence.png");
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        choosePhoto(approve, photo);
        assertEquals("上传图片成功", toast());
        assertTrue(pref("image_approve1Value").matches("\\d+"));

        type(approve, R.id.input_company_name, "测试公司" + phone);
        type(approve, R.id.input_company_contact_information, phone);
        click(approve, R.id.bt_sbu_apporve);
        confirm();
        assertEquals("提交成功，请等待审核", toast());
        assertEquals("审核中", text(approve, R.id.bt_sbu_apporve));

        click(launch(MainActivity.class), R.id.mine_get_present);
        gift = follow(GetTheGiftActivity.class);
        assertEquals("当前状态:审核中", text(gift, R.id.approve_state));
        click(gift, R.id.approve_state);
        approve = follow(MyApproveActivity.class);
        assertEquals("测试公司" + phone, text(approve, R.id.input_company_name));
        assertEquals("审核中", text(approve, R.id.bt_sbu_apporve));
    }

    /** A rejected request shows its reason; after the dialog of the page's start is dismissed, "重新提交" asks again. */
    @Test
    public void rejectedCertificationCanBeSentAgainFromItsButton() {
        MyApproveActivity approve = launch(MyApproveActivity.class, new Intent()
                .putExtra("ApproveState", "3").putExtra("approveRemark", "照片不清晰"));
        assertEquals("您的认证请求被拒绝，拒绝原因是：照片不清晰", text(approve, R.id.approve_fails));
        Dialog first = dialog();
        click(((AlertDialog) first).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(approve, R.id.bt_sbu_apporve);
        assertNotSame(first, dialog());
        confirm();
        assertEquals("请把信息填充完整！", toast());
    }
}
