/*
 * Shows a paged, pull-to-refresh list of discover items for the attention feed and handles the
 * per-row actions its adapter calls back into. Pages come from a POST to the hot-and-attention
 * endpoint with type 2. Each response is appended to MyArrList, the same list the DisCoverAdapter
 * reads, and the adapter is then notified. Pull-down, like responses, successful follows and the
 * four sticky EventBus strings each clear the list and reload page 1, while pull-up asks for the
 * next page. Separately, a one-shot AMap lookup sends the city it finds to the shop endpoint. A
 * touch-and-poll scroll watcher shows or hides the back-to-top button.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.InterestedsceneActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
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
 * Implements the adapter's callback interface, so list rows report taps to this fragment by
 * position; each position is an index into MyArrList.
 */
public class AttentionFragment2 extends Fragment implements DisCoverAdapter.ModifyCountInterface {
    @InjectView(R.id.back_top)
    ImageView backTop;
    private ScrollView refreshableView;
    private DisCoverAdapter disCoverAdapter;
    @InjectView(R.id.content_view)
    NoScrollListView contentView;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    /**
     * Passed by reference to disCoverAdapter in initData, so clearing or appending here changes
     * what the list shows once notifyDataSetChanged runs.
     */
    List<HotBean.DataBean> MyArrList = new ArrayList<>();
    private LodingMoreShopAdapter lodingMoreShopAdapter;
    private int index;
    /**
     * Next page for pull-up. It is reset to 1 on pull-down, so after a refresh a pull-up asks for
     * page 2.
     */
    int pageindex = 1;
    private HotBean hotBean;
    private ShopBean shopBean;
    private View[] views;
    private View content;
    /**
     * Resting offset of the inner ScrollView, written by handleStop in the touch listener once
     * scrolling has settled.
     */
    private int scrollY = 0;

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;


    public AttentionFragment2() {
    }

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.attention_fragment, null);
        // The subscriber is sticky, so on registration EventBus at once replays the latest sticky
        // String, and a recreated view reloads page 1 if, for example, an earlier ATTENTION event
        // is still stored.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, inflate);
        // Location is started here unconditionally, then started a second time by the branch
        // below: directly below API 23, or on API 23+ through showContacts when all three
        // permissions are already held.
        initLocation();
        startLocation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showContacts();
        } else {
            initLocation();
            startLocation();
        }
        // Order matters: initView sets refreshableView, which initListener uses, and initData
        // creates disCoverAdapter before any asynchronous response callback can notify it.
        initView();
        initData();
        initListener();
        return inflate;
    }

    private void initView() {
        if (content == null) {
            content = scScrollview.getChildAt(0);
        }
        scScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        scScrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        scScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // The pull-to-refresh widget wraps an inner ScrollView; the scroll offsets and fullScroll
        // below act on that inner view.
        refreshableView = scScrollview.getRefreshableView();
        //回到顶部
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posted, so the scroll runs on a later pass of the UI queue, after any pending
                // layout; the button is hidden right away without waiting for the scroll.
                scScrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshableView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                backTop.setVisibility(View.GONE);
            }
        });
    }

    private void initListener() {
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page, on the same widget.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Besides reloading, a pull-down rebuilds and restarts the one-shot location
                // lookup, so it also refreshes the shop data for the current city.
                pageindex = 1;
                initLocation();
                startLocation();
                MyArrList.clear();
                getFindList(App.isLogin(getActivity()), "1");
                // FinishRefresh closes the indicator about 500 ms later, whether or not the
                // request has answered.
                new FinishRefresh().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Incremented before the request and never decremented, so an empty page still
                // advances it: after pages 2 and 3, the next pull-up asks for 4.
                pageindex++;
                getFindList(App.isLogin(getActivity()), String.valueOf(pageindex));
                // Reads hotBean from the previous response, because the request just sent is still
                // in flight. It is skipped if no response has arrived yet, since hotBean starts null.
                if (hotBean != null && hotBean.getData() == null) {
                    ToastUtls.showToast(getActivity(), "已加载全部！", 0);
                }
                new FinishRefresh().execute();
            }
        });
        //发现列表条目点击
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
                // The position maps straight to MyArrList because no header rows are added to this
                // list; findID travels as a string extra.
                intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
                startActivity(intent);
            }
        });
        //滑动监听
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            // Starts at 0 and then keeps the offset where the previous scroll stopped, carrying
            // over between gestures.
            private int lastY = 0;
            // Only a tag that marks this listener's polling messages, checked in handleMessage.
            private int touchEventId = -9983761;
            // Created on the UI thread during onCreateView, so the polling runs there and may read
            // view state directly.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // 滚动位置不再变化时视为滑动结束，否则继续轮询
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            // Example: the finger lifts with the view at 300 and lastY at 0; the
                            // first poll sees 300 != 0, reschedules and stores 300, and 5 ms later
                            // it sees 300 again and stops.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts only on ACTION_UP, so a fling that continues after the finger
                    // lifts is followed until it settles.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event to the ScrollView, so normal scrolling and pull
                // handling still happen.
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
        disCoverAdapter = new DisCoverAdapter(MyArrList, getActivity());
        disCoverAdapter.setModifyCountInterface(this);
        contentView.setAdapter(disCoverAdapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        // Each of the four recognised strings leads to the same clear-and-reload of page 1; any
        // other String posted to EventBus is ignored here.
        if ("CANCELATTENTION".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1");
        } else if ("ADD".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1");
        } else if ("DELE".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1");
        } else if ("ATTENTION".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1");
        }

    }

    /*发现接口*/
    public void getFindList(String name, final String lastnumber) {
        // Appends the response's items and never clears the list itself, so callers that want a
        // fresh first page clear MyArrList and then pass "1"; lastnumber is sent as the page.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("page", lastnumber);
        map.put("type", "2");
        OkHttpUtils.post()
                .url(CommonUrl.HOTANDATTENTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Replaces hotBean on every response, including ones whose result flag is
                        // false.
                        hotBean = gson.fromJson(response, HotBean.class);
                        Log.e("--------", "" + response);
                        // With a true result there are three outcomes: a non-empty data list is
                        // appended, an empty list shows the all-loaded toast, and a null list
                        // changes nothing; a false result also changes nothing.
                        if (hotBean.isResult()) {
                            if (hotBean.getData() != null) {
                                if (hotBean.getData().size() > 0) {
                                    MyArrList.addAll(hotBean.getData());
                                } else {
                                    ToastUtls.showToast(getActivity(), "已加载全部！", 0);
                                }
                            }
                            // The adapter is notified only when the list holds items; for example,
                            // 10 items appended to a cleared list make it redraw those 10 rows.
                            if (MyArrList.size() > 0) {
                                disCoverAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    // 点赞
    @Override
    public void like(int position) {
        // App.login gates the action, while App.isLogin supplies the userid sent. isIsLike picks
        // the request: an unliked row sends likeid "1" and a liked row sends "0", so each tap
        // toggles.
        if (App.login(getActivity())) {
            if(!MyArrList.get(position).isIsLike()){
                liskeComment(App.isLogin(getActivity()), String.valueOf(MyArrList.get(position).getFindID()), "1");

            }else if(MyArrList.get(position).isIsLike()){
                liskeComment(App.isLogin(getActivity()), String.valueOf(MyArrList.get(position).getFindID()), "0");
            }

        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            startActivity(new Intent(getActivity(), LoginActicity.class));
        }
    }

    //收藏
    @Override
    public void Collection(int position) {
    }

    //头像点击
    @Override
    public void OnClickHeader(int position) {
    }

    //内容跳转
    @Override
    public void doContent(int position) {
        if (App.login(getActivity())) {
            Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
            startActivity(intent);
        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            Intent intent = new Intent(getActivity(), LoginActicity.class);
            startActivity(intent);
        }
    }

    //分享
    @Override
    public void doShare(int position) {
        showShare(position);
    }

    //关注标签
    @Override
    public void doAttention(int pageindex, int position) {
        if (App.login(getActivity())) {
            // The first parameter, named pageindex, shadows the field and is used as the row index
            // into MyArrList; position indexes that row's category list, whose CategoryID is sent
            // as tagid with type "1".
            attention(App.isLogin(getActivity()), String.valueOf(MyArrList.get(pageindex).getFindCategory().get(position).getCategoryID()), "1");

        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            startActivity(new Intent(getActivity(), LoginActicity.class));
        }
    }

    //去感兴趣的场景
    @Override
    public void LookMore(int i) {
        Intent intent = new Intent(getActivity(), InterestedsceneActivity.class);
        Bundle bl = new Bundle();
        // Passes the row's whole category list under the "Attention" key; the cast needs the
        // runtime list to be Serializable.
        bl.putSerializable("Attention", (Serializable) (MyArrList.get(i).getFindCategory()));
        intent.putExtras(bl);
        startActivity(intent);
    }

    //点赞接口
    private void liskeComment(String name, String findid, String likeid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        map.put("likeid", likeid);
        OkHttpUtils.post()
                .url(CommonUrl.COMMENT_LIKE)
                .params(map)
                .build()
                .execute(new StringCallback() {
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
                            // On a true result the whole list is cleared and page 1 reloaded
                            // whatever the message says, so the row's new like state comes from
                            // the server rather than being set locally.
                            MyArrList.clear();
                            getFindList(App.isLogin(getActivity()), "1");
                        }
                    }
                });
    }

    // 分享
    private void showShare(final int index) {
        // index is final because the customize callback runs later, when a platform is picked, and
        // looks the row up in MyArrList again at that time.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(MyArrList.get(index).getUserName() + "的发现");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
        // text是分享文本
        oks.setText(MyArrList.get(index).getFindContent());
        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");
        // 分享链接
        oks.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
        oks.setComment("小尼定制");
        oks.setSite("小尼定制");
        oks.setSiteUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Only the two platform names checked here get the bundled bitmap as image data
                // and share type 4; other platforms keep the title, text and URLs set above.
                if ("Wechat".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setShareType(4);
                }

                if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(4);
                }

            }
        });
        // 启动分享GUI
        oks.show(getActivity());
    }

    //延时后结束刷新状态
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Runs on a background thread, so the 500 ms wait does not block the UI;
                // onPostExecute then ends the refresh on the UI thread.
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

    //控制返回顶部
    private void doOnBorderListener() {

        // 底部判断
        if (contentView != null && contentView.getMeasuredHeight() <= refreshableView.getScrollY() + refreshableView.getHeight()) {
            // The bottom is reached when the list's measured height fits within scroll offset plus
            // viewport: with a 2000 px list and an 800 px inner view scrolled to 1200, 2000 <=
            // 2000, so the button shows.
            backTop.setVisibility(View.VISIBLE);
        }
        // 头部判断
        else if (refreshableView.getScrollY() == 0) {
            backTop.setVisibility(View.GONE);
        } else if (scScrollview.getScrollY() > 60) {
            // This test reads the outer pull-to-refresh container's own offset, not the inner
            // ScrollView's; when no branch matches, visibility stays as it was.
            backTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call creates a fresh client and overwrites locationClient, so startLocation acts on the
     * latest one; all clients share the same locationListener instance.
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

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location, or any non-zero error code, ends here with no request and no
            // message.
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功
                if (location.getErrorCode() == 0) {
                    // 定位成功，按城市加载店铺
                    String city = location.getCity();
                    // An empty or missing city falls back to a fixed city name, so every
                    // successful fix triggers exactly one shop request.
                    if (city != null && !city.equals("")) {
                        loadData(city);
                    } else {
                        loadData("宿迁市");
                    }
                }
            }
        }
    };

    //默认的定位参数
    private AMapLocationClientOption getDefaultOption() {
        // Sets up a one-shot lookup that includes the address, with a 30000 ms HTTP timeout and
        // cached results allowed; the results go to locationListener.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        mOption.setGpsFirst(false);//gps优先
        mOption.setHttpTimeOut(30000);//http超时时间
        mOption.setInterval(2000);//间隔时间
        mOption.setNeedAddress(true);//是否需要地址
        mOption.setOnceLocation(true);//一次定位
        mOption.setOnceLocationLatest(false);//是否等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for the whole process, not just
        // for this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//协议

        mOption.setSensorEnable(false);//使用传感器

        mOption.setWifiScan(true); //wifi状态扫描
        mOption.setLocationCacheEnable(true); //缓存
        return mOption;
    }

    /**
     * Needs initLocation first, because locationClient starts null; the option is applied again
     * before each start.
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Request code sent with the permission request in showContacts.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; for it, just the first grant result decides whether
        // location is rebuilt and started.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    startLocation();
                } else {
                    Toast.makeText(getActivity(), "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    public void showContacts() {
        // Location starts here only if all three permissions are granted; if any is missing, a
        // toast is shown and all three are requested together.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
            startLocation();
        } else {
            Toast.makeText(getActivity(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        }
    }

    /*根据城市名获取店铺信息名*/
    private void loadData(String cityname) {
        // Only the city name is added to the base params; the parsed ShopBean is kept in shopBean.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("cityname", cityname);
        OkHttpUtils.post()
                .url(CommonUrl.SHOP_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        shopBean = gson.fromJson(response, ShopBean.class);
                    }
                });
    }

    //关注
    public void attention(String userid, String tagid, String type) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("tagid", tagid);
        map.put("type", type);
        OkHttpUtils.post()
                .url(CommonUrl.ATTENTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        if (subApproveBean.isResult()) {
                            ToastUtls.showToast(getActivity(), "关注成功", 0);
                            // Sticky post reaches this fragment's own subscriber too, which clears
                            // and reloads page 1, so the lines below reload only when it is not
                            // registered.
                            EventBus.getDefault().postSticky("ATTENTION");
                            if (!EventBus.getDefault().isRegistered(AttentionFragment2.this)) {
                                MyArrList.clear();
                                getFindList(App.isLogin(getActivity()), "1");
                            }
                        }
                    }
                });
    }

    //拨打电话
    // 选择对话框
    protected void showChoosePicDialog(String callPhone) {
        // Offers the given number as the single item; picking it (which == 0) opens the dialer
        // with a tel: URI filled in, and ACTION_DIAL shows the number without placing the call.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        final String[] items = {callPhone};
        builder.setNegativeButton("取消", null);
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
        // reset nulls the injected views. Unregistering pairs with the register in onCreateView,
        // because EventBus throws if the same subscriber registers twice when the view is created
        // again.
        ButterKnife.reset(this);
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
