/*
 * Routes the text decoded from a QR code by the scanning library's capture screen to a matching
 * page. handleResult tests the text for marker substrings in a fixed order, so the first match
 * wins: a login marker, a find marker, a goods marker, and otherwise any text. Each routed case
 * starts another activity and finishes this one. An empty result, or a login scan with no
 * logged-in user, only shows a toast and leaves this screen open. The activity registers itself
 * with AppManager before the library's onCreate runs.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.UserBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShareActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.Map;

import okhttp3.Call;

/**
 * 二维码扫描页面
 */
public class SimpleCaptureActivity extends CaptureActivity {

    private AlertDialog mDialog;

    protected Activity mActivity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mActivity serves as the Context for the failure toast in handleResult.
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    //扫描完成后解析验证
    @Override
    protected void handleResult(String resultString) {
        // Null or empty text counts as a failed scan, and nothing is started.
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(mActivity, R.string.scan_failed, Toast.LENGTH_SHORT).show();
        } else {
            // In the login branch a non-empty string from App.isLogin counts as logged in, and
            // that same string is sent as the user id.
            Log.e("TAG", "--------" + resultString);
            //包含登录标识,则打开登录确认页面完成WEB页面登录
            if (resultString.contains("ConfirmLogin")) {
                //检查登录状态
                if (App.isLogin(SimpleCaptureActivity.this).length() > 0) {
                    //获取扫码结果URL补充设备注册信息
                    String url = resultString + "&device=app" + "&userid=" + App.isLogin(SimpleCaptureActivity.this);
                    // The extra parameters are joined with '&', so a scan reading "p?k=v" becomes
                    // "p?k=v&device=app&userid=" followed by the App.isLogin value.
                    Intent intent = new Intent(SimpleCaptureActivity.this, ScannerResultActivity.class);
                    intent.putExtra("title", url);
                    // ScannerResultActivity shows this value as its heading.
                    intent.putExtra("name", "1");
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(SimpleCaptureActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                }

            } else if (resultString.contains("findid")) {
                int length = resultString.length();
                // Keeps the last 36 characters: a 50-character result yields characters 14 through
                // 49, while a result shorter than 36 characters makes substring throw.
                String mfindid = resultString.substring(length - 36);
                Intent intent = new Intent(SimpleCaptureActivity.this, ShareActivity.class);
                intent.putExtra("FindGUID", mfindid);
                startActivity(intent);
                finish();
            } else if (resultString.contains("goodstemplate")) {
                Intent intent = new Intent(SimpleCaptureActivity.this, ScannerResultActivity.class);
                intent.putExtra("title", resultString);
                intent.putExtra("name", "商品详情");
                startActivity(intent);
                finish();
            } else {
                // No name extra is passed here, so the result page keeps its layout's default
                // heading.
                Intent intent = new Intent(SimpleCaptureActivity.this, ScannerResultActivity.class);
                intent.putExtra("title", resultString);
                startActivity(intent);
                finish();
            }
        }
    }

    //默认登录 已废除
    private void loadData(String name, String pwd) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("username", name);
        params.put("password", pwd);
        PostFormBuilder post = OkHttpUtils.post();
        PostFormBuilder builder = post.url(CommonUrl.USER_LOGIN);
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                UserBean userBean = gson.fromJson(response, UserBean.class);

                if (userBean.getMessage().equals("登录成功")) {
                }

            }
        });
    }

}
