/*
 * Shows the signed-in user's avatar, nickname and verification status from the launching Intent,
 * then fetches the gift list and fills in the current month's gift and the first year's gift list.
 * Claiming takes two round trips. A click on the claim image, allowed only when approve is "4",
 * opens the address screen for a result. onActivityResult then posts the chosen address id and the
 * first gift's ID to the claim endpoint. Unverified users get a confirm dialog that leads to the
 * verification screen instead. getGiftBean is shared between the list callback and
 * onActivityResult.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.GetGiftAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.GetGiftBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.GitBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageShoppingAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class GetTheGiftActivity extends AppCompatActivity {


    private ImageView user_image_header;
    private TextView user_name;
    private TextView approve_state;
    private TextView month_gift;
    private NoScrollListView gift_noScrollListView;//年度礼品
    private TextView gift_name;
    private TextView gift_prize;
    private TextView gift_number;
    private ImageView get_gift_img;//领取按钮
    private ImageView gift_image;
    private ImageView send_state;
    /**
     * Login value read from preferences with an empty default. It is sent as userid to both
     * endpoints, and it must be non-empty before the address screen opens.
     */
    private String loginBean;
    /**
     * Set by the list response. onActivityResult reads the gift ID of its first data entry, and
     * that path is reachable only after the same response has attached the claim listener.
     */
    private GetGiftBean getGiftBean;
    /**
     * A new dialog is created on each claim click by an unverified user; DialogClick dismisses
     * whichever dialog is current.
     */
    private CustomerDialog customDialog;
    private TextView year_get_gift_tv;
    private ImageView back;
    private LinearLayout image1;
    private  String name;
    private String image;
    private String approve;
    private String companyName;
    private String phone;
    private String approveRemark;
    /**
     * Stays 0 unless approve is "1", where it becomes 100. Example: approve "1" gives code 100,
     * and the return from the verification screen then shows the waiting text in onActivityResult.
     */
    private int requestCode;
    /**
     * Request code for the address screen; onActivityResult needs it together with RESULT_OK
     * before claiming.
     */
    public static final  int REQUSET =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_the_gift);
        AppManager.getAppManager().addActivity(this);

        // The extras are read under these exact keys. approve must be present because initData
        // switches on it.
        Intent intent = getIntent();
        this.name=intent.getStringExtra("name");
        this.image=intent.getStringExtra("image");
        this.approve=intent.getStringExtra("approve");
        this.companyName=intent.getStringExtra("CompanyName");
        this.phone=intent.getStringExtra("Phone");
        this.approveRemark=intent.getStringExtra("ApproveRemark");
        Log.i("-name-",""+name);
        Log.i("-image-",""+image);
        Log.i("-approve-",""+approve);
        Log.i("-companyName-",""+companyName);
        Log.i("-phone-",""+phone);
        Log.i("-approveRemark-",""+approveRemark);

        initView();
    }



    private void initView() {
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        user_image_header = (ImageView) findViewById(R.id.user_image_header);
        user_name = (TextView) findViewById(R.id.user_name);
        approve_state = (TextView) findViewById(R.id.approve_state);
        month_gift = (TextView) findViewById(R.id.month_gift);
        gift_name = (TextView) findViewById(R.id.gift_name);
        gift_prize = (TextView) findViewById(R.id.gift_prize);
        gift_number = (TextView) findViewById(R.id.gift_number);
        get_gift_img = (ImageView) findViewById(R.id.get_gift_img);
        year_get_gift_tv = (TextView) findViewById(R.id.year_get_gift_tv);
        gift_noScrollListView = (NoScrollListView) findViewById(R.id.gift_NoScrollListView);
        gift_image = (ImageView) findViewById(R.id.gift_image);
        image1 = (LinearLayout) findViewById(R.id.image);
        send_state = (ImageView) findViewById(R.id.send_state);
        back = (ImageView) findViewById(R.id.back);

        // initData runs last because it attaches listeners to the views found above.
        initData();
    }

    private void initData() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        image1.setFocusable(true);
        image1.setFocusableInTouchMode(true);
        image1.requestFocus();
        image1.requestFocusFromTouch();

        Glide.with(this).load(image)
                .transform(new GlideCircleTransform(this)).into(user_image_header);
        // Only null or a single space falls back to the prompt text; an empty string is set as it
        // is.
        if (name!=null&&!name.equals(" ")){
            user_name.setText(name);
        }else {
            user_name.setText("请设置昵称");
        }

        //认证状态点击
        approve_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestCode is read at click time, so the value set by the switch below applies
                // even though that switch runs after this listener is attached.
                Intent intent = new Intent(GetTheGiftActivity.this, MyApproveActivity.class);
                intent.putExtra("companyName",companyName);
                intent.putExtra("phone",phone);
                intent.putExtra("ApproveState",approve);
                intent.putExtra("approveRemark",approveRemark);
                startActivityForResult(intent,requestCode);
            }
        });
        // Any value outside "1" to "4" leaves the status text as the layout set it; only "1"
        // changes requestCode.
        switch (approve) {
            case "1":
                approve_state.setText("当前状态:未认证");
                requestCode=100;
                break;
            case "2":
                approve_state.setText("当前状态:审核中");
                break;
            case "3":
                approve_state.setText("当前状态:未通过");
                break;
            case "4":
                approve_state.setText("当前状态:已认证");
                break;
        }

        // The gift list is requested once per creation of this screen; nothing here reloads it
        // after a claim.
        loadData(loginBean);
    }

    /**
     * userid is final because the claim click listener inside the response callback checks its
     * length.
     */
    private void loadData(final String userid) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid",userid);

        OkHttpUtils.post().url(CommonUrl.GET_GIFT_LIST)
                .params(params)
                .build().execute(new StringCallback() {

            // A failed request leaves every gift view as the layout defines it and attaches no
            // claim listener.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                getGiftBean = gson.fromJson(response, GetGiftBean.class);
                // Everything below reads only the first data entry and the first year's list; an
                // empty data list shows nothing and an empty year list leaves the year list unset.
                if (getGiftBean.isResult() && !getGiftBean.getData().isEmpty()){

                    if (!getGiftBean.getData().get(0).getGiftItemYearList().isEmpty()){
                        // The adapter gets only the first year's gift items, and the heading shows
                        // that year followed by fixed text.
                        GetGiftAdapter getGiftAdapter = new GetGiftAdapter(getGiftBean.getData()
                                .get(0).getGiftItemYearList().get(0).getGiftItemList(), GetTheGiftActivity.this);
                        gift_noScrollListView.setAdapter(getGiftAdapter);
                        year_get_gift_tv.setText(getGiftBean.getData().get(0).getGiftItemYearList().get(0).getYear()+"年全部福利");
                    }
                    gift_name.setText(getGiftBean.getData().get(0).getGiftModel().getGoodsName());
                    gift_prize.setText("价值："+"￥"+getGiftBean.getData().get(0).getGiftModel().getGoodsPrice());
                    // The quantity is always shown as 1, whatever the response holds.
                    gift_number.setText("数量："+" x 1");
                    // An empty or null picture URL falls back to a bundled image.
                    if (TextUtils.isEmpty(getGiftBean.getData().get(0).getGiftModel().getPictureImg())){
                        Glide.with(GetTheGiftActivity.this).load(R.mipmap.htouxiang)
                                .into(gift_image);
                    }else {
                        Glide.with(GetTheGiftActivity.this)
                                .load(getGiftBean.getData().get(0).getGiftModel().getPictureImg()).into(gift_image);
                    }
                    month_gift.setText(getGiftBean.getData().get(0).getGiftModel().getMonth()+"月认证福利");
                    // Already claimed: the claimed image is shown, the button is made unclickable
                    // and no listener is set. send_state picks one of two images from isIsSend.
                    if (getGiftBean.getData().get(0).getGiftModel().isIsGet()){
                        get_gift_img.setImageResource(R.mipmap.ylingqu3x);
                        get_gift_img.setClickable(false);
                        if (getGiftBean.getData().get(0).getGiftModel().isIsSend()){
                            send_state.setImageResource(R.mipmap.yfh_zt3x);
                        }else {
                            send_state.setImageResource(R.mipmap.fh_zt3x);
                        }
                    }else {
                        // Not yet claimed: send_state is hidden and the claim listener is attached
                        // here. Claiming is therefore possible only after a successful list
                        // response with a non-empty data list.
                        send_state.setVisibility(View.GONE);
                        get_gift_img.setImageResource(R.mipmap.lingqu3x);
                        get_gift_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only approve "4" can claim, and an empty userid then makes the
                                // click do nothing. Every other state opens the confirm dialog.
                                if (approve.equals("4")){
                                    if (userid.length()>0){
                                        Intent intent = new Intent(GetTheGiftActivity.this, ManageShoppingAddressActivity.class);
                                        startActivityForResult(intent,REQUSET);
                                    }
                                }else {
                                    customDialog = new CustomerDialog(GetTheGiftActivity.this, R.style.customDialog, R.layout.myseft_dialog);
                                    customDialog.show();
                                    TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
                                    TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
                                    EditText inputnick = (EditText) customDialog.findViewById(R.id.input_nick);
                                    // The shared dialog layout has a text input, which this prompt
                                    // hides.
                                    inputnick.setVisibility(View.GONE);
                                    // Each button gets its own DialogClick, which dispatches on
                                    // the clicked view's id.
                                    mTvCancel1.setOnClickListener(new DialogClick());
                                    mTvOK1.setOnClickListener(new DialogClick());
                                    TextView tvadd = (TextView) customDialog.findViewById(R.id.setting_content);
                                    tvadd.setText("是否认证");
                                }
                            }
                        });
                    }

                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Claiming needs both the address request code and RESULT_OK, so a cancelled address
        // screen sends nothing. Example: the screen returns RESULT_OK with an addressId, and the
        // claim posts loginBean, the first entry's gift ID as text, and that addressId.
        if (requestCode==REQUSET&&resultCode==RESULT_OK){
            String addressId = data.getStringExtra("addressId");
            GetGift(loginBean, String.valueOf(getGiftBean.getData().get(0).getGiftModel().getID()),addressId);
        }else if (requestCode==100){
            approve_state.setText("等待审核");
        }
    }

    /**
     * 领取礼品
     * @param userid
     * @param gift_id
     * @param addressid
     */
    private void GetGift(String userid,String gift_id,String addressid) {
        // Adds the three ids under the keys userid, id and addressid to the map from ParamsUtils.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid",userid);
        params.put("id",gift_id);
        params.put("addressid",addressid);

        OkHttpUtils.post().url(CommonUrl.GET_GIFT)
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                GitBean gitBean = gson.fromJson(response, GitBean.class);
                // The server's message is shown as a toast for every parsed response, success or
                // not.
                Toast.makeText(GetTheGiftActivity.this, gitBean.getMessage(), Toast.LENGTH_SHORT).show();
                // Success is recognised only by this exact message text; the claim image then
                // switches to its claimed state.
                if (gitBean.getMessage().equals("领取成功")){
                    get_gift_img.setImageResource(R.mipmap.ylingqu3x);
                }
            }
        });
    }
    /**
     * Handles both dialog buttons. OK opens the verification screen with startActivity, so its
     * return never reaches onActivityResult.
     */
    class DialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ok:
                    customDialog.dismiss();
                    Intent intent = new Intent(GetTheGiftActivity.this, MyApproveActivity.class);
                    intent.putExtra("companyName",companyName);
                    intent.putExtra("phone",phone);
                    intent.putExtra("ApproveState",approve);
                    intent.putExtra("approveRemark",approveRemark);
                    startActivity(intent);
                    break;
                case R.id.cancel:
                    customDialog.dismiss();
                    break;
            }
        }
    }
}
