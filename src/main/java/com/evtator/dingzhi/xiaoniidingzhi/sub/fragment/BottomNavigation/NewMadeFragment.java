/*
 * Drives a home tab for customization: it greets the user by time of day, loads the profile,
 * scheme categories and personal-made categories over HTTP, and routes taps on its tiles to other
 * screens, most of them behind a login check. Shop contacts come from a chain started by location:
 * initLocation and startLocation request one AMap location, locationListener passes the city to
 * loadData, and the returned shops fill list, which the service button turns into a dial dialog or
 * a popup of contacts. Picking a shop while the loaded profile has no bound shop calls
 * loadBindData, which on success reloads the profile and restarts location to fetch the shops
 * again. A sticky EventBus string "LoginSUCESS" reruns the setup after login. The callbacks that
 * update views first check getActivity and one bound view.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MadeSchemeItemAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.PersonalMadeAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MadeSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShopBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CollectionSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CustomizationShoppingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DemandListActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FirstStepActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingImageActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.IssueDemandActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MadeSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ManageSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.PhotoSelect.AddPhotosActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ReceiveSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShowMadePersonalActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.scanner.SimpleCaptureActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.NearbyShopActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so one onClick switch serves the tiles registered in
 * initListener. The lists and beans below are shared between the network callbacks and the click
 * handlers.
 */
public class NewMadeFragment extends Fragment implements View.OnClickListener {
    /**
     * Set to the city from the last successful location result; empty until then.
     */
    String LocationCityName = "";
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    List<View> mBannerImageViews = new ArrayList<>();
    /**
     * Shops for the located city. Each loadData response replaces its contents and loadBindData
     * clears it. The service button and the contact popup read it by index, so it stays empty
     * until location and the shop request have both succeeded.
     */
    List<ShopBean.DataBean> list = new ArrayList<>();
    /**
     * Holds at most one entry in practice: loadUserInfo appends and loadBindData clears before
     * reloading. Code reads only index 0, and only once the profile has loaded.
     */
    List<ShowUserInfoBean.DataBean> UserInfoList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private ShopBean shopBean;
    private PersonalMadeBean personalMadeBean;
    @InjectView(R.id.PersonalMade)
    MyGridView PersonalMade;
    /**
     * Personal-made categories appended by loadPersonalMade; taps on the PersonalMade grid index
     * it by position.
     */
    private List<PersonalMadeBean.DataBean> ShowDiy = new ArrayList<>();
    /**
     * Passed with the scanner launch so the result returned from that activity can be matched to
     * this request.
     */
    private static final int REQUEST_QR_CODE=1;
    @InjectView(R.id.onClick_scanner)
    ImageView onClickScanner;
    @InjectView(R.id.onClick_photos)
    ImageView onClickPhotos;
    @InjectView(R.id.made_header_image)
    ImageView madeHeaderImage;
    @InjectView(R.id.made_show_name)
    TextView madeShowName;
    @InjectView(R.id.made_show_data)
    TextView madeShowData;
    @InjectView(R.id.createSchemeLv)
    LinearLayout createSchemeLv;
    @InjectView(R.id.madeCreateScheme)
    LinearLayout madeCreateScheme;
    @InjectView(R.id.receiveSchemeLv)
    LinearLayout receiveSchemeLv;
    @InjectView(R.id.manageSchemeLv)
    LinearLayout manageSchemeLv;
    @InjectView(R.id.LookNearly)
    LinearLayout LookNearly;
    @InjectView(R.id.unreadMessage)
    TextView unreadMessage;
    @InjectView(R.id.rl2)
    RelativeLayout rl2;
    @InjectView(R.id.madeItemIcon)
    MyGridView madeItemIcon;
    @InjectView(R.id.artificialService)
    LinearLayout artificialService;
    @InjectView(R.id.add)
    LinearLayout add;
    @InjectView(R.id.madeOnlineService)
    LinearLayout madeOnlineService;
    @InjectView(R.id.textView4)
    TextView textView4;
    @InjectView(R.id.changeTv)
    TextView ChangeTv;
    @InjectView(R.id.call_phone)
    ImageView CallPhone;
    @InjectView(R.id.designRequirement)
    LinearLayout designRequirement;
    @InjectView(R.id.demandList)
    LinearLayout demandList;
    @InjectView(R.id.MyCollection)
    LinearLayout MyCollection;
    @InjectView(R.id.collectionImage)
    LinearLayout collectionImage;
    @InjectView(R.id.customizationShopping)
    LinearLayout customizationShopping;
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    /**
     * Inflates the layout, binds the views and only then registers with EventBus, so a sticky
     * login event delivered during registration finds the views bound. Location is started here,
     * and on API 23 and above showContacts checks runtime permissions and starts it again when all
     * are granted. Logged-in users get their profile and scheme categories for the id from
     * App.isLogin. Otherwise categories load for the id "0" and the name label becomes a link to
     * the login screen, with main_tab set to 1.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.new_made_fragment, null);
        ButterKnife.inject(this, inflate);
        EventBus.getDefault().register(this);
        // Each initLocation call builds a new AMapLocationClient, so the later calls below replace
        // this client rather than reuse it.
        initLocation();
        startLocation();
        if (Build.VERSION.SDK_INT>=23){
            showContacts();
        }else{
            initLocation();
            startLocation();
        }

        // Must run after inject, because showData writes to madeShowData.
        showData();
        initListener();
        loadPersonalMade();
        if (App.login(getActivity())){
            loadUserInfo(App.isLogin(getActivity()));
            loadMadeScheme(App.isLogin(getActivity()));
        }else {
            loadMadeScheme("0");
            madeShowName.setText("(未登录)");
            madeShowName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), LoginActicity.class);
                    intent.putExtra("main_tab",1);
                    startActivity(intent);
                }
            });
            Glide.with(getActivity()).load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(getActivity())).into(madeHeaderImage);
        }

        return inflate;
    }

    /**
     * Routes thirteen tiles to onClick. The login event calls this again, which just sets the same
     * listener on the same views.
     */
    private void initListener() {
        onClickScanner.setOnClickListener(this);
        onClickPhotos.setOnClickListener(this);
        madeCreateScheme.setOnClickListener(this);
        receiveSchemeLv.setOnClickListener(this);
        manageSchemeLv.setOnClickListener(this);
        LookNearly.setOnClickListener(this);
        artificialService.setOnClickListener(this);
        madeOnlineService.setOnClickListener(this);
        designRequirement.setOnClickListener(this);
        demandList.setOnClickListener(this);
        MyCollection.setOnClickListener(this);
        collectionImage.setOnClickListener(this);
        customizationShopping.setOnClickListener(this);
    }

    /**
     * Builds the popup's content from list, one inflated row per shop. Each row shows the shop's
     * image (the default avatar is the placeholder), its contact name and its company name, and
     * gets a click handler bound to that row's index. For example, with three shops the container
     * gets three rows, and tapping the second passes index 1. The container is emptied first, so
     * only these rows appear.
     */
    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        int layoutId = R.layout.popup_content_layout;
        View contentView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        LinearLayout popup_phone = (LinearLayout) contentView.findViewById(R.id.popup_phone);
        View.OnClickListener itemOnClick = new View.OnClickListener() {
            public void onClick(View v) {
            }
        };
        popup_phone.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_made_fragment_item, null);
            ImageView serviceHeaderImage = (ImageView) view.findViewById(R.id.serviceHeaderImage);
            TextView shopManagerName = (TextView) view.findViewById(R.id.shopManagerName);
            TextView shopManagerPhone = (TextView) view.findViewById(R.id.shopManagerPhone);
            Glide.with(getActivity()).load(list.get(i).getWxPublicImgFilePath()).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(getActivity())).into(serviceHeaderImage);
            shopManagerName.setText(list.get(i).getLinkMan() + "");
            shopManagerPhone.setText(list.get(i).getCompanyName());
            // The loop variable is copied into a final local so each anonymous listener captures
            // its own row index.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (App.login(getActivity())) {
                        // A DisUserID of 0 means the user has no bound shop yet, so the first shop
                        // chosen is bound before dialing. While UserInfoList is still empty the
                        // dialog opens without binding.
                        if (!UserInfoList.isEmpty() && UserInfoList.get(0).getDisUserID() == 0) {
                            loadBindData(String.valueOf(list.get(index).getDisUserID()), String.valueOf(UserInfoList.get(0).getUserID()));
                            showIosDialog(index);
                        } else {
                            showIosDialog(index);
                        }
                    } else {
                        showIosDialog(index);
                    }
                    // Dismissing after every choice also runs the popup's dismiss listener, which
                    // restores the service button's default look.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            popup_phone.addView(view);
        }
        return contentView;
    }
    /**
     * Creates a new PopupWindow on each call and shows it below the add view, centered
     * horizontally on it. The content is measured first because getMeasuredWidth is zero before a
     * measure pass; measure(0, 0) passes unspecified specs, so the content reports its natural
     * size. Example: with add 300 px wide and the content 200 px wide, xOffset = 150 - 100 = 50,
     * so the popup starts 50 px right of add's left edge. Content wider than add gives a negative
     * offset.
     */
    private void testPopupWindowType2() {
        View contentView = getPopupWindowContentView();
        // 创建弹出式窗口 -- PopupWindow
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());//达到我们的点击外面就让它消失的目的
        contentView.measure(0, 0);
        //让此mPopupWindow展示在这个button 正中的地方
        int xOffset = add.getWidth() / 2 - contentView.getMeasuredWidth() / 2;
        mPopupWindow.showAsDropDown(add, xOffset, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复按钮样式
            public void onDismiss() {
                artificialService.setBackgroundResource(R.color.white);
                ChangeTv.setText("直接拨打电话");
                ChangeTv.setTextColor(Color.parseColor("#999999"));
                CallPhone.setImageResource(R.mipmap.callphone);
            }
        });
    }
    /**
     * Posts the city and user id to the shop endpoint and, on a response, replaces list with the
     * returned shops. Errors are ignored, which leaves list as it was.
     */
    private void loadData(String cityname, String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("cityname", cityname);
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.SHOP_API).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                list.clear();
                mBannerImageViews.clear();
                Gson gson = new Gson();
                shopBean = gson.fromJson(response, ShopBean.class);
                list.addAll(shopBean.getData());
            }
        });
    }
    /**
     * Shows a CircleDialog titled with the chosen shop's cell phone number and offering one item
     * that opens the dialer. index must be valid for list when this is called. The number is
     * copied into cellPhone at once, so a later reload of list does not change what is dialed.
     */
    public void showIosDialog(final int index) {
        String[] items = {"呼叫"};
        final String cellPhone = list.get(index).getCellPhone();
       new CircleDialog.Builder(getActivity())
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.animStyle = R.style.dialogWindowAnim;
                    }
                })
                .setTitle(list.get(index).getCellPhone())
                .setTitleColor(0xFF0000FF)
                .setItems(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // ACTION_DIAL only fills in the number in the dialer; the user still
                        // places the call there, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cellPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.RED;
                    }
                })
                .show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views. Network callbacks that arrive after this see null views and
        // return early.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Dispatches by view id. All tiles except the scanner, the service button, nearby shops and
     * customization shopping first check App.login; when the user is not logged in they show a
     * toast and open the login screen instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){


            case R.id.onClick_photos:
              if (App.login(getActivity())){
                  startActivity(new Intent(getActivity(), AddPhotosActivity.class));
              }else {
                  ToastUtls.showToast(getActivity(),"请先登录",3);
                  startActivity(new Intent(getActivity(),LoginActicity.class));
              }
                break;
            case R.id.onClick_scanner:
                Intent i = new Intent(getActivity(), SimpleCaptureActivity.class);
                startActivityForResult(i, REQUEST_QR_CODE);
                break;
            case R.id.madeCreateScheme:
                if (App.login(getActivity())){
                    Intent intent = new Intent(getActivity(), FirstStepActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }

                break;
            case R.id.madeOnlineService:
             // The chat SDK instance is first keyed by the App.isLogin id; ChatLogin then replaces
             // it with one keyed by the stored CALLPHONE value, which also serves as the chat
             // login id.
             if (App.login(getActivity())){//登录了同意连接
                 mIMKit = YWAPI.getIMKitInstance(App.isLogin(getActivity()), CommonUrl.APP_KEY);
                 ChatLogin(PreferenceUtils.getPrefString(getActivity(),"CALLPHONE",""),PreferenceUtils.getPrefString(getActivity(),"PASSWORD",""));
             }else {
                 ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                 startActivity(new Intent(getActivity(), LoginActicity.class));
             }


                break;
            case R.id.artificialService:
                // One shop goes straight to the dial dialog. Any other count, zero included, shows
                // the contact popup, which has no rows when no shops have loaded.
                if (list.size()==1){
                    showIosDialog(0);
                }else {
                    testPopupWindowType2();
                    // Checked right after showing. While the popup is open the service button is
                    // highlighted, and the popup's dismiss listener puts the default look back.
                    boolean showing = mPopupWindow.isShowing();
                    if (showing) {
                        artificialService.setBackgroundResource(R.color.CallPhone);
                        ChangeTv.setText("首次选择客服");
                        ChangeTv.setTextColor(Color.parseColor("#FFFFFF"));
                        CallPhone.setImageResource(R.mipmap.whilephone);
                    }
                }

                break;
            case R.id.LookNearly:
                startActivity(new Intent(getActivity(), NearbyShopActivity.class));
                break;
            case R.id.receiveSchemeLv:
                if (App.login(getActivity())){
                    Intent  ReceiveIntent = new Intent(getActivity(), ReceiveSchemeActivity.class);
                    ReceiveIntent.putExtra("TITLE","收到的方案");
                    startActivity(ReceiveIntent);
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }
                break;
            case R.id.manageSchemeLv:

                if (App.login(getActivity())){
                    Intent manageIntent = new Intent(getActivity(), ManageSchemeActivity.class);
                    manageIntent.putExtra("TITLE","我的方案");
                    startActivity(manageIntent);
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }
                break;
            case R.id.MyCollection:
                if (App.login(getActivity())){
                    startActivity(new Intent(getActivity(), CollectionSchemeActivity.class));
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }

                break;
            case R.id.customizationShopping:
                startActivity(new Intent(getActivity(), CustomizationShoppingActivity.class));
                break;
            case R.id.designRequirement:
                if (App.login(getActivity())){
                    startActivity(new Intent(getActivity(), IssueDemandActivity.class));
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }
                break;
            case R.id.demandList:
                if (App.login(getActivity())){
                    startActivity(new Intent(getActivity(), DemandListActivity.class));
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }
                break;
            case R.id.collectionImage:
                if (App.login(getActivity())){
                    startActivity(new Intent(getActivity(), FollowingImageActivity.class));
                }else {
                    ToastUtls.showToast(getActivity(),"请先登录！ ",3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }

                break;
        }
    }
    /**
     * Sticky subscriber run on the main thread, so a sticky post made before this fragment
     * registered is still delivered when it registers. Only the string "LoginSUCESS" has an
     * effect. It reruns the greeting, the listener setup, the profile or guest loading and the
     * location start, in the same way as onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        if ("LoginSUCESS".equals(insType)) {
            showData();
            initListener();
            if (App.login(getActivity())) {
                loadUserInfo(App.isLogin(getActivity()));
                loadMadeScheme(App.isLogin(getActivity()));
            } else {
                loadMadeScheme("0");
                madeShowName.setText("(未登录)");
                madeShowName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(), LoginActicity.class);
                        intent.putExtra("main_tab",1);
                        startActivity(intent);
                    }
                });
                Glide.with(getActivity()).load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(getActivity())).into(madeHeaderImage);
            }
            initLocation();
            startLocation();
            if (Build.VERSION.SDK_INT>=23){
                showContacts();
            }else{
                initLocation();
                startLocation();
            }
        }
    }
    /**
     * Binds the user to the shop with the given disuserid. On a true result it clears UserInfoList
     * and reloads the profile, so the popup's DisUserID check reads fresh data. It then empties
     * list and restarts location, so the shops are fetched again for the located city. A false
     * result or a request error leaves both lists as they were.
     */
    private void loadBindData(String disuserid, String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("disuserid", disuserid);
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.USERBINDSHOP).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                // Stops once the fragment has no activity, since reloading the profile and
                // creating a location client both need one.
                if (getActivity() == null) {
                    return;
                }
                Gson gson = new Gson();
                SubApproveBean shopBean = gson.fromJson(response, SubApproveBean.class);
                if (shopBean.isResult()) {
                    UserInfoList.clear();//这里要刷新
                    loadUserInfo(App.isLogin(getActivity()));
                  if (shopBean.isResult()) {
                   }
                    // Between this clear and the next shop response, the service button sees zero
                    // shops.
                    list.clear();
                    initLocation();
                    startLocation();
                }
            }
        });
    }
    /**
     * Fetches the profile for userid. On a true result it updates the unread badge, appends the
     * profile to UserInfoList and shows the nickname followed by a comma. It also loads the
     * avatar, falling back to the default image when the path is empty. Example: a message count
     * of 0 hides the badge, and 12 shows it with the text "12".
     */
    public void loadUserInfo(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.GET_USERINFOR_PAI).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                // unreadMessage stands in for all bound views: after onDestroyView resets them it
                // is null, and the response is dropped.
                if (getActivity() == null || unreadMessage == null) {
                    return;
                }
                Gson gson = new Gson();
                ShowUserInfoBean showUserInfoBean = gson.fromJson(response, ShowUserInfoBean.class);
                if (showUserInfoBean.isResult()) {
                    if (showUserInfoBean.getData().getMessageCount() == 0) {
                        unreadMessage.setVisibility(View.GONE);
                    } else {
                        unreadMessage.setVisibility(View.VISIBLE);
                        unreadMessage.setText(String.valueOf(showUserInfoBean.getData().getMessageCount()));
                    }

                    UserInfoList.add(showUserInfoBean.getData());
                    madeShowName.setText(showUserInfoBean.getData().getNickName() + ",");

                    if (TextUtils.isEmpty(showUserInfoBean.getData().getImgFilePath())) {
                        Glide.with(getActivity()).load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(getActivity())).into(madeHeaderImage);
                    } else {
                        Glide.with(getActivity()).load(showUserInfoBean.getData().getImgFilePath()).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(getActivity())).into(madeHeaderImage);
                    }
                }
            }
        });
    }
    /**
     * Loads scheme categories for userid ("0" for guests) into the madeItemIcon grid. A tapped
     * category opens MadeSchemeActivity with its category id and name as strings.
     */
    public void loadMadeScheme(String userid) {
        final Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.MADWITEMSCHEME).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || madeItemIcon == null) {
                    return;
                }
                Gson gson = new Gson();
                final MadeSchemeBean madeSchemeBean = gson.fromJson(response, MadeSchemeBean.class);
                if (madeSchemeBean.isResult()) {
                    MadeSchemeItemAdapter madeSchemeItemAdapter = new MadeSchemeItemAdapter(madeSchemeBean.getData(), getActivity());
                    madeItemIcon.setAdapter(madeSchemeItemAdapter);
                }
                // Set whatever the result was. position indexes madeSchemeBean's data, the same
                // list that backs the adapter set just above on a true result.
                madeItemIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent=new Intent(getActivity(), MadeSchemeActivity.class);
                        intent.putExtra("newMadeSchemeCategoryId","" + madeSchemeBean.getData().get(position).getCategoryID());
                        intent.putExtra("title","" + madeSchemeBean.getData().get(position).getCategoryName());
                        startActivity(intent);
                    }
                });
            }
        });
    }
    //获取数据加载
    public void loadPersonalMade() {
        // Loads personal-made categories using only the common request parameters and shows them
        // in the PersonalMade grid. A tapped item opens ShowMadePersonalActivity with that
        // category's entity as a Serializable, plus its id and title as strings.
        final Map<String, String> map = ParamsUtils.getParams();
        OkHttpUtils.post().url(CommonUrl.PERSONALMADE).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || PersonalMade == null) {
                    return;
                }
                Gson gson = new Gson();
                personalMadeBean = gson.fromJson(response, PersonalMadeBean.class);
                if (personalMadeBean.isResult()) {
                    // On the first load ShowDiy starts empty and receives the same data the
                    // adapter shows, so a grid position indexes it directly.
                    ShowDiy.addAll(personalMadeBean.getData());
                    PersonalMade.setAdapter(new PersonalMadeAdapter(personalMadeBean.getData(), getActivity()));
                }
                PersonalMade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), ShowMadePersonalActivity.class);
                        Bundle bl = new Bundle();
                        bl.putSerializable("SHOWDIY", (Serializable) ShowDiy.get(position).getDiyCategoryEntity());
                        bl.putString("CategoryID", String.valueOf(ShowDiy.get(position).getCategoryID()));
                        bl.putString("TITLE", String.valueOf(ShowDiy.get(position).getCategoryTitle()));
                        intent.putExtras(bl);
                        startActivity(intent);
                    }
                });
            }
        });
    }
    /**
     * Chooses a greeting from the device's current hour using the half-open ranges [6,8), [8,11),
     * [11,13) and [13,18); every other hour, 18 through 5, takes the last branch. Example: at
     * 12:30 the hour is 12, which falls in [11,13) and selects the third greeting.
     */
    public void showData() {
        Calendar cal = Calendar.getInstance();// 当前日期
        int hour = cal.get(Calendar.HOUR_OF_DAY);// 获取小时
        if (hour >= 6 && hour < 8) {
            madeShowData.setText("早上好");
        } else if (hour >= 8 && hour < 11) {
            madeShowData.setText("上午好");
        } else if (hour >= 11 && hour < 13) {
            madeShowData.setText("中午好");
        } else if (hour >= 13 && hour < 18) {
            madeShowData.setText("下午好");
        } else {
            madeShowData.setText("晚上好");
        }
    }
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Gets each location result. Only error code 0 leads to loadData, with the reported city,
        // or a fixed city name when the city is null or empty. Failed results do nothing, so list
        // keeps its earlier contents.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (aMapLocation.getErrorCode() == 0) {
                    String city = aMapLocation.getCity();
                    LocationCityName = city;
                    // The city is stored under the "Location" preference before the null-or-empty
                    // check below.
                    PreferenceUtils.setPrefString(getActivity(),"Location",city);
                    if (city != null && !city.equals("")) {
                        loadData(city, App.isLogin(getActivity()));
                    } else {
                        loadData("宿迁市", App.isLogin(getActivity()));
                    }

                }
            }
        }
    };
    /**
     * Creates a new client with the default options and the shared locationListener but does not
     * start it, so startLocation must follow.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    /**
     * High-accuracy, single-shot options with address lookup, which getCity in the listener relies
     * on. With setOnceLocation(true), each startLocation yields one result; the 30000 ms timeout
     * is 30 seconds.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for every client, not just for
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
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
    //定位
    public void showContacts() {
        // Location starts here only when all three permissions are granted. If any is missing, a
        // toast is shown and all three are requested together with code 100, and this branch
        // starts nothing itself.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        } else {
            initLocation();
            startLocation();
        }
    }
    /**
     * Chat SDK entry point. The online-service click and each ChatLogin call replace it, and the
     * login success callback reads it to build the chat intent.
     */
    private YWIMKit mIMKit;


    /**
     * Logs into the chat service with the given id and password and, on success, opens a chat with
     * a fixed customer service contact. The progress and error callbacks are empty, so a failed
     * login shows nothing to the user.
     */
    public void ChatLogin(String userId,String userPassword){
        mIMKit = YWAPI.getIMKitInstance(userId, CommonUrl.APP_KEY);
        // SDK初始化成功后，登录：
        IYWLoginService loginService = mIMKit.getLoginService();
        YWLoginParam loginParam = YWLoginParam.createLoginParam(userId, userPassword);
        loginService.login(loginParam, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
                //登录成功，打开客服聊天页面
                EServiceContact contact = new EServiceContact("示例客服",162953435);

                Intent intent = mIMKit.getChattingActivityIntent(contact);
                startActivity(intent);
            }



            @Override
            public void onProgress(int arg0) {

            }
            @Override
            public void onError(int errCode, String description) {
            }
        });
    }

}
