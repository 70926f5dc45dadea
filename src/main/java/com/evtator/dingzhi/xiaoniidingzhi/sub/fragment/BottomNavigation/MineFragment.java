/*
 * Shows the current user's account page in a fragment. It inflates the layout, binds views through
 * ButterKnife, registers for EventBus strings, wires click handling, starts a one-shot location
 * fix and posts a user-info request. A successful user-info response is stored in
 * showUserInfoBean, which setUserInfo renders and which most click branches read to pass user data
 * to other activities. Several posted strings and a successful nickname change trigger the same
 * reload. Location results only write the city label. The after-sale item logs into an IM service
 * and opens a chat, and the service item offers a phone number to dial.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.EditNickNameBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AllFindActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ConversionActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineFansActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.MineOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.MineSettfingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.WhatGetPointActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetTheGiftActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.IntegralActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MessageActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MyDiscountCouponActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.NearbyShopActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideOuterCircleTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.TimeUtil;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.evtator.dingzhi.xiaoniidingzhi.view.TranslucentScrollView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人记录.收藏,积分
 */

public class MineFragment extends Fragment implements View.OnClickListener,
        TranslucentScrollView.TranslucentChangedListener {
    @InjectView(R.id.location_city_name)
    TextView locationCityName;
    @InjectView(R.id.produce_scanner)
    LinearLayout produceScanner;
    @InjectView(R.id.mine_setting)
    LinearLayout mineSetting;
    @InjectView(R.id.mine_header_image)
    ImageView mineHeaderImage;
    @InjectView(R.id.mine_nick_name)
    TextView mineNickName;
    @InjectView(R.id.mine_collect_number)
    TextView mineCollectNumber;
    @InjectView(R.id.mine_attention)
    LinearLayout mineAttention;
    @InjectView(R.id.mine_Integral_number)
    TextView mineIntegralNumber;
    @InjectView(R.id.mine_integral)
    LinearLayout mineIntegral;
    @InjectView(R.id.mine_shop_all_order)
    LinearLayout mineShopAllOrder;
    @InjectView(R.id.mine_shop_wait_money)
    LinearLayout mineShopWaitMoney;
    @InjectView(R.id.textView23)
    TextView textView23;
    @InjectView(R.id.mine_shop_wait_getGoods)
    LinearLayout mineShopWaitGetGoods;
    @InjectView(R.id.mine_shop_wait_accomplish)
    LinearLayout mineShopWaitAccomplish;
    @InjectView(R.id.mine_shop_after_sale)
    LinearLayout mineShopAfterSale;
    @InjectView(R.id.mine_get_discount)
    LinearLayout mine_get_discount;
    @InjectView(R.id.mine_get_present)
    LinearLayout mine_get_present;
    @InjectView(R.id.mine_point_conversion)
    LinearLayout minePointConversion;
    @InjectView(R.id.GradeIv)
    ImageView GradeIv;
    @InjectView(R.id.GradeName)
    TextView GradeName;
    @InjectView(R.id.mineScrollView)
    TranslucentScrollView mineScrollView;
    /**
     * Root of the inflated layout. initListener keeps it to look up top_mine a second time as the
     * pull-zoom view.
     */
    private View inflate;
    @InjectView(R.id.top_mine)
    LinearLayout top_mine;
    @InjectView(R.id.vip_lv)
    LinearLayout vipLv;
    @InjectView(R.id.AllClick)
    LinearLayout AllClick;
    @InjectView(R.id.MineOnLineService)
    LinearLayout MineOnLineService;
    @InjectView(R.id.lvWorks)
    LinearLayout lvWorks;
    @InjectView(R.id.worksTv)
    TextView worksTv;
    @InjectView(R.id.ImageMessage)
    LinearLayout ImageMessage;
    @InjectView(R.id.createWorker)
    LinearLayout createWorker;
    @InjectView(R.id.settingImage)
    ImageView SettingImage;
    @InjectView(R.id.allOrder)
    LinearLayout allOrder;
    /**
     * Same view as top_mine, handed to mineScrollView.setPullZoomView in initListener.
     */
    private View zoomView;
    /**
     * Because the list is static, it is shared by every MineFragment instance and outlives any one
     * fragment. Each successful user-info response appends its data, so the list grows by one
     * entry per reload and this class never clears it.
     */
    static List<ShowUserInfoBean.DataBean> list = new ArrayList<>();
    /**
     * Latest user-info response whose result flag was true. It is null until the first such
     * response.
     */
    private ShowUserInfoBean showUserInfoBean;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private ShowUserInfoBean showUserInfoBean1;
    /**
     * The nickname dialog currently shown. Each showSetPassWordDialog call replaces it, and
     * DialogClick and EditNickName act on whichever instance is current.
     */
    private CustomerDialog customDialog;
    /**
     * Text view inside the current nickname dialog. DialogClick reads its text when OK is pressed.
     */
    private TextView input_nick1;
    /**
     * IM kit used by ChatLogin's success callback to build the chat intent. ChatLogin reassigns it
     * before logging in.
     */
    private YWIMKit mIMKit;

    /*
    * 声明定位回调监听器
    * */

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                // 错误码
                if (location.getErrorCode() == 0) {
                    // 获取城市
                    String city = location.getCity();
                    // 获取区县
                    String district = location.getDistrict();
                    if (TextUtils.isEmpty(city)) {
                        locationCityName.setText("宿迁");
                    } else {
                        locationCityName.setText(city + " ");
                    }
                }
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflate call passes a null parent, so the layout is not attached here; the returned
        // root is attached by the fragment manager.
        inflate = inflater.inflate(R.layout.mine_fragment, null);
        // Must come before initListener and initData, because both dereference the bound fields.
        ButterKnife.inject(this, inflate);
        // Registration is paired with the unregister in onDestroyView. The subscriber is sticky, so
        // the last String posted before this point is delivered right away on the main thread.
        EventBus.getDefault().register(this);
        initListener();
        // Listeners are wired first so that every view is already clickable when data begins
        // arriving.
        initData();
        return inflate;
    }

    /**
     * Location and the user-info request both run asynchronously. Their results arrive later
     * through locationListener and the StringCallback.
     */
    private void initData() {
        initLocation();
        startLocation(); // 开始定位

        // The String returned by App.isLogin is posted as the userid parameter.
        loadUserInfo(App.isLogin(getActivity()));
    }

    /**
     * Registers this fragment as the click listener on each tappable view, so every tap goes
     * through the switch in onClick. A view registered here that has no case there falls to the
     * default branch and does nothing.
     */
    private void initListener() {
        mineSetting.setOnClickListener(this);
        minePointConversion.setOnClickListener(this);
        mineAttention.setOnClickListener(this);
        mineIntegralNumber.setOnClickListener(this);
        mineShopAllOrder.setOnClickListener(this);
        mineShopWaitMoney.setOnClickListener(this);
        mineShopWaitGetGoods.setOnClickListener(this);
        mineShopWaitAccomplish.setOnClickListener(this);
        mineShopAfterSale.setOnClickListener(this);
        mine_get_discount.setOnClickListener(this);
        mine_get_present.setOnClickListener(this);
        mineIntegral.setOnClickListener(this);
        vipLv.setOnClickListener(this);
        AllClick.setOnClickListener(this);
        MineOnLineService.setOnClickListener(this);
        lvWorks.setOnClickListener(this);
        ImageMessage.setOnClickListener(this);
        createWorker.setOnClickListener(this);
        produceScanner.setOnClickListener(this);

        mineScrollView.setTranslucentChangedListener(this);
        zoomView = inflate.findViewById(R.id.top_mine);
        mineScrollView.setPullZoomView(zoomView);
        SettingImage.setOnClickListener(this);
        allOrder.setOnClickListener(this);
    }

    /**
     * Every String posted on the default EventBus reaches this method. Each of the six listed
     * values triggers the same reload of user info, and any other string is ignored. A matching
     * string posted while the fragment had no view still causes a reload when onCreateView
     * registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        if ("GETGIFT".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        } else if ("ATTENTION".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        } else if ("CANCELATTENTION".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        } else if ("LoginSUCESS".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        } else if ("UPDATAfANS".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        } else if ("BROWSEIMAGEVIEW".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        }
    }

    @Override
    public void onClick(View v) {
        // Most branches read showUserInfoBean.getData(). That field is only set once loadUserInfo
        // has had a response, so those items do nothing until that request has completed.
        switch (v.getId()) {
            case R.id.mine_attention:
                if (showUserInfoBean == null || showUserInfoBean.getData() == null) {
                    break;
                }
                Intent intentFans = new Intent(getActivity(),MineFansActivity.class);
                // The numeric user id is passed as a String extra, as are the other numeric bean
                // values sent to activities below.
                intentFans.putExtra("followuserid",String.valueOf(showUserInfoBean.getData().getUserID()));
                intentFans.putExtra("title",String.valueOf("我"));
                intentFans.putExtra("type", "0");
                startActivity(intentFans);
                break;

            case R.id.mine_integral:
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            case R.id.mine_setting:
                // Despite the method's name, this opens the nickname editing dialog.
                showSetPassWordDialog();
                break;
            case R.id.lvWorks:
                if (showUserInfoBean == null || showUserInfoBean.getData() == null) {
                    break;
                }
                Intent intentlv = new Intent(getActivity(), FollowingActivity.class);
                intentlv.putExtra("follow", String.valueOf(showUserInfoBean.getData().getUserID()));
                startActivity(intentlv);
                break;
            case R.id.mine_point_conversion:
                if (showUserInfoBean == null || showUserInfoBean.getData() == null) {
                    break;
                }
                Intent intent4 = new Intent(getActivity(), ConversionActivity.class);
                intent4.putExtra("UserImage", showUserInfoBean.getData().getImgFilePath());
                intent4.putExtra("UserName", showUserInfoBean.getData().getNickName());
                // Sends the raw points value, not the comma-formatted text shown in
                // mineIntegralNumber.
                intent4.putExtra("point", String.valueOf(showUserInfoBean.getData().getPoints()));
                startActivity(intent4);
                break;
            case R.id.mine_get_discount:
                startActivity(new Intent(getActivity(), MyDiscountCouponActivity.class));
                break;
            case R.id.mine_get_present:
                if (showUserInfoBean == null || showUserInfoBean.getData() == null) {
                    break;
                }
                Intent gift = new Intent(getActivity(), GetTheGiftActivity.class);
                gift.putExtra("name", showUserInfoBean.getData().getNickName());
                gift.putExtra("image", showUserInfoBean.getData().getImgFilePath());
                gift.putExtra("approve", String.valueOf(showUserInfoBean.getData().getApproveState()));
                // String.valueOf on a null company name or phone produces the text "null", so the
                // extra is never null.
                gift.putExtra("CompanyName", String.valueOf(showUserInfoBean.getData().getCompanyName()));
                gift.putExtra("Phone", String.valueOf(showUserInfoBean.getData().getCellPhone()));
                gift.putExtra("ApproveRemark", showUserInfoBean.getData().getApproveRemark());
                startActivity(gift);
                break;
            case R.id.AllClick:
                if (showUserInfoBean == null || showUserInfoBean.getData() == null) {
                    break;
                }
                Intent intent10 = new Intent(getActivity(), AllFindActivity.class);
                intent10.putExtra("UserID", String.valueOf(showUserInfoBean.getData().getUserID()));
                intent10.putExtra("UserName", String.valueOf(showUserInfoBean.getData().getUserName()));
                startActivity(intent10);
                break;
            case R.id.produce_scanner:
                Intent intentShop = new Intent(getActivity(), NearbyShopActivity.class);
                startActivity(intentShop);

                break;
            case R.id.ImageMessage:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.settingImage:
                if (showUserInfoBean == null || showUserInfoBean.getData() == null) {
                    break;
                }
                PreferenceUtils.setPrefString(getActivity(), "CallPhone", showUserInfoBean.getData().getCellPhone());
                Intent intent = new Intent(getActivity(), MineSettfingActivity.class);
                intent.putExtra("Image", showUserInfoBean.getData().getImgFilePath());
                intent.putExtra("nike", showUserInfoBean.getData().getNickName());
                startActivity(intent);
                break;
            case R.id.vip_lv:
                Intent intent5 = new Intent(getActivity(), WhatGetPointActivity.class);
                intent5.putExtra("VIP", "vip");
                startActivity(intent5);
                break;
            case R.id.mine_shop_all_order:
                // These two branches open the order screen without a name extra, unlike the three
                // branches below, which pass "1", "2" and "3".
                startActivity(new Intent(getActivity(), MineOrderActivity.class));
                break;
            case R.id.allOrder:
                startActivity(new Intent(getActivity(), MineOrderActivity.class));
                break;
            case R.id.mine_shop_wait_money:
                Intent intent1 = new Intent(getActivity(), MineOrderActivity.class);
                intent1.putExtra("name", "1");
                startActivity(intent1);
                break;
            case R.id.mine_shop_wait_getGoods:
                Intent intent2 = new Intent(getActivity(), MineOrderActivity.class);
                intent2.putExtra("name", "2");
                startActivity(intent2);
                break;
            case R.id.mine_shop_wait_accomplish:
                Intent intent3 = new Intent(getActivity(), MineOrderActivity.class);
                intent3.putExtra("name", "3");
                startActivity(intent3);
                break;
            case R.id.mine_shop_after_sale:
                // The kit built here is replaced inside ChatLogin by one keyed on the stored
                // phone. The login reads the phone and password from preferences, and each falls
                // back to an empty string when absent.
                mIMKit = (YWIMKit) YWAPI.getIMKitInstance(
                        App.isLogin(getActivity()), CommonUrl.APP_KEY);
                ChatLogin(PreferenceUtils.getPrefString(getActivity(), "CALLPHONE", ""),
                        PreferenceUtils.getPrefString(getActivity(), "PASSWORD", ""));
                break;
            case R.id.MineOnLineService:
                // Despite the method's name, this shows the customer-service phone dialog.
                showChoosePicDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 获取个人信息
     */
    public void loadUserInfo(String userid) {
        // ParamsUtils supplies the common parameters, and only userid is added on top of them.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils.post()
                .url(CommonUrl.GET_USERINFOR_PAI)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The field is only replaced by a response whose result is true. Later
                        // clicks use the latest successful bean.
                        ShowUserInfoBean bean = gson.fromJson(response, ShowUserInfoBean.class);
                        if (bean.isResult()) {
                            showUserInfoBean = bean;
                            // Appended on every successful response, so repeated reloads add
                            // repeated entries.
                            list.add(showUserInfoBean.getData());
                            setUserInfo();
                            // Saved only after setUserInfo returns, so an exception while
                            // rendering also skips this save.
                            PreferenceUtils.putBean(getActivity(), "USERINFO", showUserInfoBean);
                        }
                    }
                });
    }

    /**
     * 设置个人信息
     */
    public void setUserInfo() {
        if (showUserInfoBean.getData().getNickName() != null && !showUserInfoBean.getData().getNickName().equals(" ")) {
            mineNickName.setText(showUserInfoBean.getData().getNickName());
        } else {
            mineNickName.setText("请设置昵称");
        }
        if (showUserInfoBean.getData().isIsDistribution()) {
        }
        // An empty or null image path shows the bundled avatar; otherwise the remote path is
        // loaded with a different placeholder. Both paths are centre-cropped and drawn through
        // GlideOuterCircleTransform with argument 3 and the Circle colour.
        if (TextUtils.isEmpty(showUserInfoBean.getData().getImgFilePath())) {
            Glide.with(getActivity())
                    .load(R.mipmap.htouxiang)
                    .centerCrop()
                    .placeholder(R.mipmap.htouxiang)
                    .transform(new GlideOuterCircleTransform(getActivity(), 3, getActivity().getResources().getColor(R.color.Circle)))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mineHeaderImage);
        } else {
            Glide.with(getActivity())
                    .load(showUserInfoBean.getData().getImgFilePath()).
                    centerCrop()
                    .placeholder(R.mipmap.defaultimg)
                    .transform(new GlideOuterCircleTransform(getActivity(), 3, getActivity().getResources().getColor(R.color.Circle)))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mineHeaderImage);

        }
        mineCollectNumber.setText(String.valueOf(showUserInfoBean.getData().getFollowUserCount()));

        // Points pass through TimeUtil.addComma before display, while the follow count and find
        // count are shown as plain numbers.
        mineIntegralNumber.setText(TimeUtil.addComma(String.valueOf(showUserInfoBean.getData().getPoints())));
        worksTv.setText(String.valueOf(showUserInfoBean.getData().getFindCount()));

        // Only grade ids 20, 21, 22, 23 and 32 change the badge, to v1 through v5 in that order,
        // and each of them also shows the grade name. Any other id leaves both the badge and the
        // name as they were.
        switch (showUserInfoBean.getData().getGradeID()) {
            case 20:
                GradeIv.setImageResource(R.mipmap.v1);
                GradeName.setText(showUserInfoBean.getData().getGradeName());
                break;
            case 21:
                GradeIv.setImageResource(R.mipmap.v2);
                GradeName.setText(showUserInfoBean.getData().getGradeName());
                break;
            case 22:
                GradeIv.setImageResource(R.mipmap.v3);
                GradeName.setText(showUserInfoBean.getData().getGradeName());
                break;
            case 23:
                GradeIv.setImageResource(R.mipmap.v4);
                GradeName.setText(showUserInfoBean.getData().getGradeName());
                break;
            case 32:
                GradeIv.setImageResource(R.mipmap.v5);
                GradeName.setText(showUserInfoBean.getData().getGradeName());
                break;
        }

    }

    /**
     * 弹出客服电话
     */
    protected void showChoosePicDialog() {

        // Builds a single-item list that shows the number. Tapping item 0 opens the dialer with
        // the number filled in, and ACTION_DIAL needs no call permission. The cancel button only
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        String[] items = new String[]{"400-000-0000"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:

                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        break;


                }
            }
        });
        builder.show();
    }

    /**
     * Required by TranslucentChangedListener; the alpha values reported by mineScrollView are
     * ignored.
     */
    @Override
    public void onTranslucentChanged(int transAlpha) {
    }


    /**
     * Handles the two buttons of the nickname dialog. OK dismisses the dialog and posts the
     * entered text through EditNickName, using App.isLogin's value as the user id. Each button
     * gets its own instance, and the class keeps no state.
     */
    class DialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ok:
                    customDialog.dismiss();
                    EditNickName(App.isLogin(getActivity()), input_nick1.getText().toString());
                    break;
                case R.id.cancel:
                    customDialog.dismiss();
                    break;
            }

        }

    }

    /**
     * Builds and shows a new dialog on every call. The input is pre-filled with the nickname
     * currently displayed, which is the placeholder prompt when no nickname is set.
     */
    public void showSetPassWordDialog() {
        customDialog = new CustomerDialog(getActivity(), R.style.customDialog,
                R.layout.myseft_dialog);//创建一个新的dialog
        customDialog.show();
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);//关闭当前dialog
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);//提交昵称

        input_nick1 = (TextView) customDialog.findViewById(R.id.input_nick);
        input_nick1.setText(mineNickName.getText().toString());

        mTvCancel1.setOnClickListener(new DialogClick());
        mTvOK1.setOnClickListener(new DialogClick());
        TextView content = (TextView) customDialog.findViewById(R.id.setting_content);
        content.setText("请输入昵称");
    }


    /**
     * Success is decided by comparing the returned message to a fixed text, not by a result flag.
     * On success the label shows the new nickname at once, and a full reload follows to refresh
     * the bean. Any other message is only shown as a toast, and the dialog state is left
     * unchanged.
     */
    private void EditNickName(String name, final String nickname) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("nickname", nickname);
        OkHttpUtils.post()
                .url(CommonUrl.EDIET_NICK)
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        EditNickNameBean userBean = gson.fromJson(response, EditNickNameBean.class);
                        if (userBean.getMessage().equals("修改用户昵称成功")) {
                            mineNickName.setText(nickname);
                            loadUserInfo(App.isLogin(getActivity()));
                            Toast.makeText(getActivity(), userBean.getMessage(), Toast.LENGTH_LONG).show();
                            customDialog.dismiss();
                        } else {
                            Toast.makeText(getActivity(), userBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, which nulls every bound view field.
        butterknife.ButterKnife.reset(this);
        // Unregistering with the view stops reloads from reaching the cleared views; the next
        // onCreateView registers again.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        // Must run before startLocation, which dereferences locationClient. A new client is
        // created each time onCreateView runs.
        locationClient = new AMapLocationClient(getActivity());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

    }


    /**
     * 登录客服聊天并打开会话
     */
    public void ChatLogin(String callPhone,String userPassword){
        mIMKit = (YWIMKit) YWAPI.getIMKitInstance(
                callPhone, CommonUrl.APP_KEY);
        IYWLoginService loginService = mIMKit.getLoginService();

        YWLoginParam loginParam = YWLoginParam.createLoginParam(callPhone, userPassword);
        loginService.login(loginParam, new IWxCallback() {

            @Override
            public void onSuccess(Object... objects) {
                EServiceContact contact = new EServiceContact("小尼定制", 162953435);
                // getChattingActivityIntent uses mIMKit, which is the kit assigned at the top of
                // this method.
                Intent intent = mIMKit.getChattingActivityIntent(contact);
                startActivity(intent);
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(int i, String s) {
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
