/*
 * Shows the shops of the device's current city and a feed of posts from those shops in a
 * pull-to-refresh scroll view. onCreateView registers with EventBus, binds views and starts a
 * one-shot AMap location. The location callback shows the province and city and passes the city to
 * loadData. loadData fetches the shops, inflates one row per shop into showIntoLv, and builds str,
 * a comma-joined list of shop user IDs that getFindList sends as the feed filter for page 1.
 * MyArrList is the list behind disCoverAdapter: pulls, EventBus strings, like and follow responses
 * reload it from page 1, and pull-up appends the next page. Row actions come back through
 * ModifyCountInterface with an index into MyArrList.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.HotFragmentPackager.DisCoverAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.LodingMoreShopAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShopBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.InterestedsceneActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShopActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter callbacks pass a row position that is used directly as an index into MyArrList, so they
 * rely on the adapter showing that same list in the same order.
 */
public class ShopFragment extends Fragment implements DisCoverAdapter.ModifyCountInterface{
    /**
     * The bound fields are package-visible so ShopFragment$$ViewInjector can assign them. They are
     * null after onDestroyView.
     */
    @InjectView(R.id.content_view)
    NoScrollListView contentView;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    @InjectView(R.id.back_top)
    ImageView backTop;
    @InjectView(R.id.in_jion)
    LinearLayout inJion;
    @InjectView(R.id.join)
    TextView join;
    @InjectView(R.id.show_Address)
    TextView showAddress;
    @InjectView(R.id.showMoreShop)
    LinearLayout showMoreShop;
    @InjectView(R.id.nearbyShop)
    LinearLayout nearbyShop;
    @InjectView(R.id.showIntoLv)
    LinearLayout showIntoLv;
    /**
     * The scroll view's first child, captured once in initView.
     */
    private View content;
    private LodingMoreShopAdapter lodingMoreShopAdapter;
    /**
     * The most recently inflated shop row. views has one slot per shop in the latest shop response
     * and is rebuilt on every response.
     */
    private View view;
    private View[] views;
    private ShopBean shopBean;
    private int index;
    /**
     * The list instance handed to disCoverAdapter. It is cleared and filled in place and never
     * reassigned, and the adapter is notified after a feed response adds rows.
     */
    List<HotBean.DataBean> MyArrList = new ArrayList<HotBean.DataBean>();
    private DisCoverAdapter disCoverAdapter;
    /**
     * The last parsed feed response. onPullUpToRefresh reads it before its own request returns.
     */
    private HotBean hotBean;
    /**
     * The 1-based page number of the last feed request made by the pull handlers.
     */
    int pageindex = 1;
    private ScrollView refreshableView;
    private int scrollY = 0;
    /**
     * Shop user IDs, each followed by a comma, rebuilt by loadData; for example, IDs 7 and 12 give
     * "7,12,". It stays null until the first successful shop response.
     */
    private String str;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.shop_fragment, null);
        // The subscriber is sticky, so a String already posted with postSticky is delivered as
        // soon as this registration runs.
        EventBus.getDefault().register(this);
        // Binding must come before initView, initData and initListener, which all use the injected
        // fields.
        ButterKnife.inject(this,inflate);
        initLocation();
        startLocation();
        // From API 23, showContacts checks the runtime permissions and either starts location or
        // requests them. The answer comes back in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT>=23){
            showContacts();
        } else {
            // Pre-Marshmallow
            initLocation();
            startLocation();
        }
        // initView must run before initListener, because initListener attaches its touch listener
        // to refreshableView, which initView assigns.
        initView();
        initData();
        initListener();
        return inflate;
    }

    private void initView() {
        if (null == content) {
            content = scScrollview.getChildAt(0);
        }
        // Sets the texts of the pull-to-refresh header.
        scScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        scScrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        scScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // The inner ScrollView. Scrolling to the top, scroll polling and the back-to-top checks
        // all read its offset.
        refreshableView = scScrollview.getRefreshableView();
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll is posted to the view's message queue rather than run inside the
                // click.
                scScrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshableView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // The button is hidden at once, without waiting for the scroll to reach the top.
                backTop.setVisibility(View.GONE);
            }
        });
    }
    private void initListener() {
        // BOTH enables pull-down reload and pull-up paging on the same view.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Re-locating ends in loadData once a city arrives, which issues another page-1
                // feed load with the new shop IDs.
                initLocation();
                startLocation();
                // Clearing does not notify the adapter; the rows change on screen only when a
                // response with rows arrives.
                MyArrList.clear();
                pageindex = 1;
                // A null or empty str is sent as an empty filter.
                if (TextUtils.isEmpty(str)){
                  getFindList(App.isLogin(getActivity()), "1", "");
                }else {
                    getFindList(App.isLogin(getActivity()), "1", str);
                }
                // Ends the refresh spinner after a fixed delay, whether or not the request has
                // answered.
                new FinishRefresh().execute();
            }

              @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // pageindex is reset to 1 by pull-down, so the next pull-up after a reload loads
                // page 2.
                pageindex++;
                  getFindList(App.isLogin(getActivity()), String.valueOf(pageindex), str);
                // hotBean still holds the previous response here, because the request above is
                // asynchronous. The toast reflects that earlier page having null data.
                if (hotBean != null && hotBean.getData()==null){
                    ToastUtls.showToast(getActivity(),"已加载全部！",Toast.LENGTH_SHORT);
                }
                new FinishRefresh().execute();
            }
        });

        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
                intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
                intent.putExtra("Motto",String.valueOf(MyArrList.get(position).getMotto()));
                startActivity(intent);
            }
        });
        // 手指抬起后轮询滚动位置，停止滚动时检查是否显示返回顶部按钮
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Only messages whose what equals this value are handled by the handler below.
            private int touchEventId = -9983761;
            // Created while the listener is built on the UI thread, so the handler's messages run
            // there as well.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Polls every 5 ms until the offset stops changing; for example, readings
                        // of 400 then 430 schedule another check and store 430, and a following
                        // 430 calls handleStop.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts when the finger lifts, so the check also covers a fling that
                    // keeps moving after release.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch to the ScrollView's own scrolling.
                return false;
            }

            private void handleStop(Object view) {
                ScrollView scroller = (ScrollView) view;
                scrollY = scroller.getScrollY();
                doOnBorderListener();
            }
        });
    }

    private void initData() {
        disCoverAdapter = new DisCoverAdapter(MyArrList,getActivity());
        disCoverAdapter.setModifyCountInterface(this);
        contentView.setAdapter(disCoverAdapter);
        // The list starts empty; rows appear only after the first feed response.
        MyArrList.clear();
    }

    /**
     * Sticky and main-thread delivery. Every recognised event reloads page 1 with the current shop
     * filter. A null str, before loadData has run, is sent as an empty filter.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String ins) {
        // Strings other than the four handled here are ignored. The list is emptied before the
        // request, but the adapter learns of it only when rows arrive.
        if ("CANCELATTENTION".equals(ins)){
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", str);
        }else if ("ADD".equals(ins)){
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", str);
        }else if ("DELE".equals(ins)){
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", str);
        }else if ("ATTENTION".equals(ins)){
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", str);
        }

    }

    /**
     * Posts a feed request with type 3. Strings becomes "userids", with any literal "null" text
     * removed. Page 1 results replace MyArrList; later pages are appended to it.
     */
    public void getFindList(String Id, String lastnumber, String Strings) {
        // Starts from ParamsUtils' base parameters, then adds the user, the page and a fixed type
        // of "3".
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", Id);
        params.put("page", lastnumber);
        params.put("type", "3");
        if (Strings == null){
            params.put("userids", "");
        }else{
            // Any literal "null" text in the ID list is removed.
            String s = Strings.replace("null", "");
            params.put("userids", s);
        }
        // Computed before the asynchronous call so the callback knows whether to replace the rows
        // or append to them. Only the exact string "1" counts as the first page.
        final boolean firstPage = "1".equals(lastnumber);
        OkHttpUtils.post().url(CommonUrl.HOTANDATTENTION).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                 // Kept in the field so onPullUpToRefresh can inspect the last response.
                 hotBean = gson.fromJson(response, HotBean.class);
                // If the result flag is false, nothing in the list changes.
                if (hotBean.isResult()) {
                    // A page-1 response replaces the rows; later pages are appended.
                    if (firstPage) {
                        MyArrList.clear();
                    }
                    // Null data adds nothing and shows no toast. An empty data list shows the "all
                    // loaded" toast instead.
                    if (hotBean.getData() != null) {
                       if (hotBean.getData().size() > 0) {
                            MyArrList.addAll(hotBean.getData());
                        } else {
                           ToastUtls.showToast(getActivity(),"已加载全部！",Toast.LENGTH_SHORT);
                        }
                    }
                    // The adapter is notified only when the list holds at least one row.
                    if (MyArrList.size() > 0) {
                        disCoverAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void like(int i) {
        // App.login gates the action. The value returned by App.isLogin is sent as the userid.
        if (App.login(getActivity())) {
            // Toggles the like: it sends likeid "1" when the row is not liked and "0" when it is.
            if (!MyArrList.get(i).isIsLike()){
                liskeComment(App.isLogin(getActivity()), String.valueOf(MyArrList.get(i).getFindID()), "1");
            }else if (MyArrList.get(i).isIsLike()){
                liskeComment(App.isLogin(getActivity()), String.valueOf(MyArrList.get(i).getFindID()), "0");
            }

        }else{
            ToastUtls.showToast(getActivity(),"请先登录！",Toast.LENGTH_SHORT);
            startActivity(new Intent(getActivity(), LoginActicity.class));
        }

    }


    @Override
    public void doContent(int i) {
        if (App.login(getActivity())) {
            Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(MyArrList.get(i).getFindID()));
            startActivity(intent);
        }else{
            ToastUtls.showToast(getActivity(),"请先登录！",Toast.LENGTH_SHORT);
            Intent intent = new Intent(getActivity(), LoginActicity.class);
            startActivity(intent);
        }

    }

    @Override
    public void doShare(int i) {
        showShare(i);
    }

    @Override
    public void doAttention(int pageindex, int position) {
        if (App.login(getActivity())) {
            attention(App.isLogin(getActivity()), String.valueOf(MyArrList.get(pageindex).getFindCategory().get(position).getCategoryID()), "1");
        }else{
            ToastUtls.showToast(getActivity(),"请先登录！",Toast.LENGTH_SHORT);
            startActivity(new Intent(getActivity(),LoginActicity.class));
        }

    }

    @Override
    public void LookMore(int i) {

        Intent intent = new Intent(getActivity(), InterestedsceneActivity.class);
        Bundle bl=new Bundle();
        // The category list is put into the Bundle through a cast to Serializable, so the list
        // object must be serializable at runtime.
        bl.putSerializable("Attention", (Serializable) MyArrList.get(i).getFindCategory());
        intent.putExtras(bl);
        startActivity(intent);

    }

    @Override
    public void OnClickHeader(int i) {
        Intent intent = new Intent(getActivity(), FollowingActivity.class);
        // Opens FollowingActivity for the author of the row.
        intent.putExtra("follow", String.valueOf(MyArrList.get(i).getUserID()));
        startActivity(intent);
    }

    @Override
    public void Collection(int i) {

    }

    /**
     * Posts a like or unlike. On success it reloads page 1, so like states shown in the list come
     * from the server.
     */
    private void liskeComment(String userid, String findid, String likeid) {
        Map<String, String> param = ParamsUtils.getParams();
        param.put("userid", userid);
        param.put("findid", findid);
        param.put("likeid", likeid);
        OkHttpUtils.post().url(CommonUrl.COMMENT_LIKE).params(param).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                if (subApproveBean.isResult()) {
                    if (subApproveBean.getMessage().equals("点赞成功")) {

                    } else if (subApproveBean.getMessage().equals("取消成功")) {

                    }
                    // The reload uses the current shop filter str.
                    MyArrList.clear();
                    getFindList(App.isLogin(getActivity()), "1", str.toString());
                }
            }
        });
    }

    /**
     * The title, title URL, site URL and link are built from the row's author name and
     * SHAREFINDURL followed by the row's find ID.
     */
    private void showShare(final int i) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(MyArrList.get(i).getUserName() + "的发现");
        oks.setTitleUrl(CommonUrl.SHAREFINDURL + MyArrList.get(i).getFindID());
        oks.setText(MyArrList.get(i).getFindContent());
        oks.setImagePath("/sdcard/test.jpg");
        oks.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(i).getFindID());
        oks.setComment("示例应用");
        oks.setSite("示例应用");
        oks.setSiteUrl(CommonUrl.SHAREFINDURL + MyArrList.get(i).getFindID());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For the two WeChat platform names, the shared content is switched to image data
                // decoded from a bundled resource plus the post text, with share type 4.
                if ("Wechat".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(MyArrList.get(i).getFindContent());
                    paramsToShare.setShareType(4);
                }
                if ("WechatMoments".equals(platform.getName())) {

                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setText(MyArrList.get(i).getFindContent());
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(4);
                }

            }
        });

        // 启动分享GUI  
        oks.show(getActivity());
    }

    /**
     * Waits 500 ms on a background thread, then calls onRefreshComplete on the UI thread in
     * onPostExecute.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            scScrollview.onRefreshComplete();
        }
    }
    private void doOnBorderListener() {
        // Three cases are checked in order. Reaching the bottom shows the button; for example,
        // with a content height of 2000, an offset of 1300 and a view height of 700, 2000 <= 2000
        // shows it. An offset of 0 hides it. Otherwise the button is shown when the outer view's
        // own offset exceeds 60, and left as it is if not.
        if (contentView != null && contentView.getMeasuredHeight() <= refreshableView.getScrollY() + refreshableView.getHeight()) {
            backTop.setVisibility(View.VISIBLE);
        }else if (refreshableView.getScrollY() == 0) {
            backTop.setVisibility(View.GONE);
        }else if (scScrollview.getScrollY() > 60) {
            backTop.setVisibility(View.VISIBLE);
        }
    }
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //定位参数
    private AMapLocationClientOption locationOption = null;
    /**
     * Each call creates a new client bound to locationListener and replaces the field.
     */
    private void initLocation(){
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        //设置定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // Single-shot, high-accuracy location that requests address data, so the listener receives
        // a city name.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置gps不优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if(amapLocation != null){
                StringBuffer sb = new StringBuffer();
                if(amapLocation.getErrorCode() == 0){
                    String cityname = amapLocation.getCity();
                    if (cityname!=null&&!cityname.equals("")) {
                        showAddress.setText(amapLocation.getProvince()+" "+cityname);
                        loadData(cityname);
                    }else{
                        loadData("宿迁市");
                    }
                }
            }
        }};
    /**
     * 开始定位
     *
     * */
    private void startLocation(){
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 1 and the code 100 request made by showContacts.
        switch (requestCode) {
            case 1:
            case BAIDU_READ_PHONE_STATE:
                // Only the first result decides, which is ACCESS_COARSE_LOCATION in showContacts'
                // request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    startLocation();
                } else {
                    Toast.makeText(getActivity(), "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    /**
     * The request code passed by showContacts and matched in onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE =100;//定位权限请求
    public void showContacts(){
        // Location starts at once only if all three permissions are already granted. Otherwise a
        // toast is shown and the permissions are requested.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED) {
            initLocation();
            startLocation();
        } else {
            Toast.makeText(getActivity(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            requestPermissions(new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE},BAIDU_READ_PHONE_STATE);
        }
    }

    /**
     * Posts the city name to the shop API and rebuilds the shop rows from the response.
     */
    private void loadData(String cityName) {
        Map<String, String> params= ParamsUtils.getParams();
        params.put("cityname",cityName);
        OkHttpUtils.post().url(CommonUrl.SHOP_API).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // After onDestroyView the bound views are null, so a late response is dropped
                // here.
                if (showIntoLv == null) {
                    return;
                }
                Gson gson=new Gson();
                shopBean = gson.fromJson(response, ShopBean.class);
                if (shopBean.isResult()){
                    // Reset on every successful response, so the feed filter never carries IDs
                    // from an earlier city.
                    str = "";
                    // With no shops, the join panel replaces both shop sections, and join opens
                    // the phone dialog with a fixed number string.
                    if (shopBean.getData().size()==0){
                        inJion.setVisibility(View.VISIBLE);
                        showMoreShop.setVisibility(View.GONE);
                        nearbyShop.setVisibility(View.GONE);
                        join.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showChoosePicDialog("4000000000");
                            }
                        });
                    }else {
                        inJion.setVisibility(View.GONE);
                        views = new View[shopBean.getData().size()];
                        if (shopBean.getData().size()<3) {
                            showMoreShop.setVisibility(View.GONE);
                        }else{
                            showMoreShop.setVisibility(View.GONE);
                        }
                        // Old rows are removed before new ones are added, so repeated responses do
                        // not stack rows.
                        showIntoLv.removeAllViews();
                        for (int i = 0; i < views.length; i++) {
                            view = LayoutInflater.from(getActivity()).inflate(R.layout.new_shop_item, null);
                            views[i] = view;
                            // The row's index is stored as its tag. The row click listener reads
                            // it back to pick the shop.
                            views[i].setTag(i);
                            ImageView more_shop_image = (ImageView) view.findViewById(R.id.more_shop_image);
                            TextView city_alliance_name = (TextView) view.findViewById(R.id.city_alliance_name);
                            TextView area = (TextView) view.findViewById(R.id.area);
                            TextView call_phone = (TextView) view.findViewById(R.id.call_phone);
                            View line = view.findViewById(R.id.line);
                            LinearLayout call_phone_shop = (LinearLayout) view.findViewById(R.id.call_phone_shop);
                            // str was reset above, so it holds only this response's shop IDs.
                            str = str + shopBean.getData().get(i).getUserID() + ",";
                            if (!TextUtils.isEmpty(shopBean.getData().get(i).getImgFilePath())) {
                                Glide.with(getActivity()).load(shopBean.getData().get(i).getImgFilePath()).placeholder(R.mipmap.mrfwd).into(more_shop_image);
                            }
                            if (!TextUtils.isEmpty(shopBean.getData().get(i).getCompanyName())) {
                                city_alliance_name.setText(shopBean.getData().get(i).getCompanyName());
                            }
                            if (!TextUtils.isEmpty(shopBean.getData().get(i).getCountryName() + shopBean.getData().get(i).getAddress())) {
                                area.setText(shopBean.getData().get(i).getCountryName() + (shopBean.getData().get(i).getAddress()));
                            }
                            if (!TextUtils.isEmpty(shopBean.getData().get(i).getCellPhone())) {
                                call_phone.setText(shopBean.getData().get(i).getCellPhone());
                            }
                            // A final copy of the index for the phone listener below.
                            final int pos = i;
                            call_phone_shop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showChoosePicDialog(String.valueOf(shopBean.getData().get(pos).getCellPhone()));
                                }
                            });

                            index = i;
                            views[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int tag = (int) v.getTag();
                                    Intent intent = new Intent(getActivity(), ShopActivity.class);
                                    intent.putExtra("USERID", String.valueOf(shopBean.getData().get(tag).getUserID()));
                                    startActivity(intent);
                                }
                            });
                            // The divider is hidden only on the row at index 2.
                            if (i == 2) {
                                line.setVisibility(View.GONE);
                            }
                            showIntoLv.addView(view);
                        }
                    }
                    // Only the copy sent to the server drops "null"; for example, IDs null and 5
                    // give "null,5," in str and ",5," here.
                    String s = str.replace("null", "");
                    // With zero shops, str is empty, so the feed is requested with an empty
                    // filter.
                    getFindList(App.isLogin(getActivity()), "1", s);
                }
            }
        });

    }

    /**
     * Follows a category. On success it posts a sticky "ATTENTION" and reloads page 1. This
     * fragment's own subscriber also receives that string and issues a second page-1 request.
     */
    public void attention(String userId, String fcategoryId, String type) {
        Map<String, String> params =ParamsUtils.getParams();
        params.put("userid",userId);
        params.put("tagid",fcategoryId);
        params.put("type",type);
        OkHttpUtils.post().url(CommonUrl.ATTENTION).params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                if (subApproveBean.isResult()) {
                    ToastUtls.showToast(getActivity(),"关注成功",Toast.LENGTH_SHORT);
                    EventBus.getDefault().postSticky("ATTENTION");
                    MyArrList.clear();
                    getFindList(App.isLogin(getActivity()), "1", str.toString());
                }
            }
        });
    }
    // 显示选择对话框
    protected void showChoosePicDialog(String callPhone) {
        // A dialog with one item, the given number. Tapping it opens the dialer with a tel: URI;
        // ACTION_DIAL only prefills the number.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        final String[] items = {callPhone};
            builder.setNegativeButton("取消",null);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + items[0]));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the bound fields here is what makes late loadData responses return early.
        ButterKnife.reset(this);
        // Pairs with the register in onCreateView. Sticky strings stay posted and reach the next
        // registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
