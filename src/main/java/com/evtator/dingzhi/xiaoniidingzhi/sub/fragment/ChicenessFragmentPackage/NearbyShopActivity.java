/*
 * Shows the shops near the device's city and, below them, a paged feed of finds filtered to those
 * shops. onCreate starts a single AMap location request, asking for runtime permissions first on
 * SDK 23 and later. The listener passes the city to loadData, which builds one row per shop into
 * showIntoLv, joins the shop user IDs into str and aNull, and then calls getFindList for page 1.
 * getFindList fills MyArrList, which backs DisCoverAdapter. The adapter calls back through
 * ModifyCountInterface for likes, favorites, follows and sharing. Those requests, and EventBus
 * strings, reload page 1 into the same shared list.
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
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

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
 * Each adapter callback receives a row position that is used directly as an index into MyArrList,
 * so the position must be in range for the list as it stands when the callback runs.
 */
public class NearbyShopActivity extends AppCompatActivity implements DisCoverAdapter.ModifyCountInterface{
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
    @InjectView(R.id.nearbyShopBack)
    ImageView nearbyShopBack;
    /**
     * Built once in initData over MyArrList itself, so the list is changed in place with clear and
     * addAll and is never reassigned; notifyDataSetChanged then lets the adapter see the new rows.
     */
    private DisCoverAdapter disCoverAdapter;
    /**
     * Holds the last parsed feed response for any page. onPullUpToRefresh reads it right after
     * sending a request, so at that point it still describes the previous response.
     */
    private HotBean hotBean;
    /**
     * Rows shown in contentView, in the order the server returned them; later pages are appended
     * to the end.
     */
    List<HotBean.DataBean> MyArrList = new ArrayList<>();
    /**
     * Only incremented by pull-up. Every request for page "1" resets it, so the next pull-up asks
     * for page 2.
     */
    int pageindex = 1;
    private LodingMoreShopAdapter lodingMoreShopAdapter;
    /**
     * The scroll view's first child, fetched once in initView; the null check keeps that lookup
     * from running again.
     */
    private View content;
    private ShopBean shopBean;
    /**
     * One inflated row for each shop in the latest loadData response; each row's tag is its index
     * into shopBean's data.
     */
    private View[] views;
    /**
     * The shop row most recently inflated by the loadData loop.
     */
    private View view;
    /**
     * Comma-joined shop user IDs, rebuilt from an empty string in loadData. It stays null until
     * the first shop list loads.
     */
    private String str;
    /**
     * Copy of str with "null" removed, taken after the shop list loads. getFindList copies it
     * back into str after each successful response.
     */
    private String aNull;
    /**
     * Written on each pass of the loadData loop, so after a load it holds the last shop's index.
     */
    private int index;
    /**
     * The inner ScrollView of scScrollview, set in initView; initListener and doOnBorderListener
     * both read it, so initView must run before initListener.
     */
    private ScrollView refreshableView;
    /**
     * Scroll offset recorded by handleStop once a fling has settled.
     */
    private int scrollY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_shop);
        // Registered before any load starts and unregistered in onDestroy, so string events reach
        // receiveSoundRecongnizedmsg only while this screen exists.
        EventBus.getDefault().register(this);
        // Injection comes before initView and the location start, because those touch
        // scScrollview, backTop and, from the location callback, showAddress.
        ButterKnife.inject(this);
        // Runtime permissions exist only from SDK 23: there showContacts starts location, or asks
        // for permission first. Below that the location client is built and started here.
        if (Build.VERSION.SDK_INT >= 23) {
            showContacts();
        } else {
            initLocation();
            startLocation();
        }
        // The order matters: initView fetches refreshableView, initData creates the adapter that
        // getFindList notifies, and initListener attaches listeners to both.
        initView();
        initData();
        initListener();

    }


    /**
     * Sets the pull-to-refresh labels and wires the back-to-top button, which jumps the inner
     * scroll view to the top and hides itself.
     */
    private void initView() {
        if (content == null) {
            content = scScrollview.getChildAt(0);
        }
        scScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        scScrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        scScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        refreshableView = scScrollview.getRefreshableView();
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump is posted to the view's message queue so it runs after pending layout;
                // the button is hidden at once, without waiting for the scroll.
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
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A new location fix ends in loadData, which reloads page 1 again. The request
                // below can therefore run twice; the later page 1 response replaces the list.
                initLocation();
                startLocation();
                MyArrList.clear();
                if (TextUtils.isEmpty(str)) {
                    getFindList(App.isLogin(NearbyShopActivity.this), "1", "");

                } else {
                    getFindList(App.isLogin(NearbyShopActivity.this), "1", str);

                }
                // Ends the refresh indicator after a fixed 500 ms and does not wait for the
                // request to return.
                new FinishRefresh().execute();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Increments before sending, so after a page 1 load the first pull-up requests
                // page 2 and the next one page 3.
                pageindex++;
                getFindList(App.isLogin(NearbyShopActivity.this), String.valueOf(pageindex), str);
                // Because the request above is asynchronous, this test reads the previous
                // response; the toast shows when that response came back with a null data array.
                if (hotBean != null && hotBean.getData() == null) {
                    ToastUtls.showToast(NearbyShopActivity.this, "已加载全部！", 0);
                }
                new FinishRefresh().execute();

            }
        });

        // position indexes MyArrList directly. The detail screen receives the find ID and the
        // motto as strings.
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NearbyShopActivity.this, MyDiscoverDetitlsActivity.class);
                intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
                intent.putExtra("Motto",String.valueOf(MyArrList.get(position).getMotto()));
                startActivity(intent);
            }
        });
        // After the finger lifts, polls the scroller every 5 ms until two consecutive reads of
        // getScrollY match, then treats scrolling as stopped. Returning false leaves the touch
        // event for the ScrollView to handle.
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    // Only messages carrying touchEventId are handled; any other what value is
                    // ignored.
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            // Still moving, so it reschedules and remembers the offset. For
                            // example, reads of 300 then 340 keep polling, while 340 then 340
                            // calls handleStop.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }

            private void handleStop(Object view) {
                ScrollView scroller = (ScrollView) view;
                scrollY = scroller.getScrollY();
                doOnBorderListener();
            }
        });
        // The back arrow only closes this screen.
        nearbyShopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The adapter reports row actions back to this activity through setModifyCountInterface, so
     * every callback below acts on the same MyArrList.
     */
    private void initData() {
        disCoverAdapter = new DisCoverAdapter(MyArrList, this);
        disCoverAdapter.setModifyCountInterface(this);
        contentView.setAdapter(disCoverAdapter);
        // Empties the list before the first load fills it.
        MyArrList.clear();


    }

    /**
     * 事件处理，接收发现传回的消息
     *
     * @param insType
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        // Only strings posted while this screen is registered arrive here; on opening, the shop
        // list's load fetches page 1 with the shop filter. All five types reload page 1.
        if ("CANCELATTENTION".equals(insType)) {
            MyArrList.clear();
            // Clears at once, so the list empties until the reload returns. str may still be null
            // if no shop list has loaded, and getFindList sends a null filter as an empty one.
            getFindList(App.isLogin(NearbyShopActivity.this), "1", str);
        } else if ("ADD".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(NearbyShopActivity.this), "1", str);
        } else if ("DELE".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(NearbyShopActivity.this), "1", str);
        } else if ("ATTENTION".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(NearbyShopActivity.this), "1", str);
        } else if ("SUCCEED".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(NearbyShopActivity.this), "1", str);
        }
    }


    /**
     * Posts one feed page. name is the user ID string from App.isLogin, lastnumber is the page
     * number as a string, and userids is the comma-joined shop filter.
     */
    public void getFindList(String name, String lastnumber, String userids) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("page", lastnumber);
        // Captured before the request because the callback runs later and must know whether to
        // replace the list or append to it.
        final boolean firstPage = "1".equals(lastnumber);
        if (firstPage) {
            pageindex = 1;
        }
        map.put("type", "3");
        // A null filter is sent as empty. Otherwise each "null" substring is removed, so
        // "5,null,7," becomes "5,,7,". The local aNull shadows the field of the same name and
        // leaves the field unchanged.
        if (userids == null) {
            map.put("userids", "");
        } else {
            String aNull = userids.replace("null", "");
            map.put("userids", aNull);
        }
        OkHttpUtils.post().url(CommonUrl.HOTANDATTENTION).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // hotBean is replaced even when the result flag is false, so the next pull-up
                // check sees this response.
                hotBean = gson.fromJson(response, HotBean.class);
                if (hotBean.isResult()) {
                    // Any successful response restores str from aNull, so later pulls keep
                    // sending the shop IDs.
                    str = aNull;
                    if (hotBean.getData() != null) {
                        if (hotBean.getData().size() > 0) {
                            // Later pages are appended. A page 1 response replaces the list, so
                            // overlapping page 1 reloads do not repeat rows.
                            if (firstPage) {
                                MyArrList.clear();
                            }
                            MyArrList.addAll(hotBean.getData());
                            disCoverAdapter.notifyDataSetChanged();
                        } else {
                            // A successful page with an empty array counts as the end of the feed;
                            // a null array shows nothing here.
                            ToastUtls.showToast(NearbyShopActivity.this, "已加载全部！", 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Toggles the like on a row: it sends "1" when the row is not liked and "0" when it is.
     * App.login gates the action, and App.isLogin supplies the user ID string. Without a login it
     * opens the login screen instead.
     */
    @Override
    public void like(int position) {
        if (App.login(NearbyShopActivity.this)) {
            if (!MyArrList.get(position).isIsLike()) {
                liskeComment(App.isLogin(NearbyShopActivity.this), String.valueOf(MyArrList.get(position).getFindID()), "1");

            } else if (MyArrList.get(position).isIsLike()) {
                liskeComment(App.isLogin(NearbyShopActivity.this), String.valueOf(MyArrList.get(position).getFindID()), "0");

            }
        } else {
            ToastUtls.showToast(NearbyShopActivity.this, "请先登录！", 0);
            startActivity(new Intent(NearbyShopActivity.this, LoginActicity.class));
        }
    }

    /**
     * Opens the find's detail screen with only the find ID; unlike a list item click, it sends no
     * motto.
     */
    @Override
    public void doContent(int position) {
        if (App.login(NearbyShopActivity.this)) {
            Intent intent = new Intent(NearbyShopActivity.this, MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
            startActivity(intent);
        } else {
            ToastUtls.showToast(NearbyShopActivity.this, "请先登录！", 0);
            Intent intent = new Intent(NearbyShopActivity.this, LoginActicity.class);
            startActivity(intent);
        }

    }

    @Override
    public void doShare(int position) {
        showShare(position);
    }

    /**
     * Here pageindex is the row index and shadows the paging field; position selects a category
     * within that row's category list. Following is always requested with type "1".
     */
    @Override
    public void doAttention(int pageindex, int position) {
        if (App.login(NearbyShopActivity.this)) {
            attention(App.isLogin(NearbyShopActivity.this), String.valueOf(MyArrList.get(pageindex).getFindCategory().get(position).getCategoryID()), "1");
        } else {
            ToastUtls.showToast(NearbyShopActivity.this, "请先登录！", 0);
            startActivity(new Intent(NearbyShopActivity.this, LoginActicity.class));
        }
    }

    /**
     * Passes the row's category list under "Attention" as a Serializable extra; the cast requires
     * the list's runtime class to be Serializable.
     */
    @Override
    public void LookMore(int i) {
        Intent intent = new Intent(NearbyShopActivity.this, InterestedsceneActivity.class);
        Bundle bl = new Bundle();
        bl.putSerializable("Attention", (Serializable) MyArrList.get(i).getFindCategory());
        intent.putExtras(bl);
        startActivity(intent);

    }

    /**
     * Opens the poster's profile by user ID, and needs no login.
     */
    @Override
    public void OnClickHeader(int i) {
        Intent intent = new Intent(NearbyShopActivity.this, FollowingActivity.class);
        intent.putExtra("follow", String.valueOf(MyArrList.get(i).getUserID()));
        startActivity(intent);
    }

    /**
     * 收藏
     *
     * @param i
     */
    @Override
    public void Collection(int i) {
        if (App.login(NearbyShopActivity.this)) {
            // isFollow true means the find is currently saved, so "0" is sent to remove it;
            // otherwise "1" is sent to add it.
            if (MyArrList.get(i).isFollow() == true) {
                DoCollection(App.isLogin(NearbyShopActivity.this), String.valueOf(MyArrList.get(i).getFindID()), "0");
            } else {
                DoCollection(App.isLogin(NearbyShopActivity.this), String.valueOf(MyArrList.get(i).getFindID()), "1");
            }
        } else {
            ToastUtls.showToast(NearbyShopActivity.this, "请先登录！", 3);
            startActivity(new Intent(NearbyShopActivity.this, LoginActicity.class));
        }
    }

    /**
     * 收藏和取消收藏
     *
     * @param name
     * @param findid
     * @param isfollow
     */
    private void DoCollection(String name, String findid, String isfollow) {
        // Sends the favorite change for one find; the outcome is shown only through the page 1
        // reload that follows a successful result.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        map.put("isfollow", isfollow);
        OkHttpUtils.post().url(CommonUrl.COLLECTIONSCHEME).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                if (subApproveBean.isResult()) {
                    if (subApproveBean.getMessage().equals("点赞成功") || !(subApproveBean.getMessage().equals("取消成功"))) {
                    }
                    // The row's new state comes from the server: the list is cleared and page 1 is
                    // fetched again.
                    MyArrList.clear();
                    // Uses aNull, the shop filter taken when the shop list loaded.
                    getFindList(App.isLogin(NearbyShopActivity.this), "1", aNull);
                }
            }
        });
    }


    /**
     * 点赞和取消点赞
     */
    private void liskeComment(String name, String findid, String likeid) {
        // Sends the like change for one find and, on a successful result, reloads page 1 with the
        // shop filter held in aNull.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        map.put("likeid", likeid);
        OkHttpUtils.post().url(CommonUrl.COMMENT_LIKE).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                if (subApproveBean.isResult()) {
                    if (subApproveBean.getMessage().equals("点赞成功") || !(subApproveBean.getMessage().equals("取消成功"))) {
                    }
                    // Clears and refetches page 1 so the like count and state come back from the
                    // server.
                    MyArrList.clear();
                    getFindList(App.isLogin(NearbyShopActivity.this), "1", aNull);

                }
            }
        });
    }


    /**
     * index must be a valid row. SinaWeibo and Dingding also read the first image when the find
     * has one.
     */
    private void showShare(final int index) {
        // The defaults below (title, text and link built from the row's find ID) are used for any
        // platform that the callback does not match.
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(MyArrList.get(index).getUserName() + "的发现");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID() + "");
        // text是分享文本
        oks.setText(MyArrList.get(index).getFindContent());
        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");
        // url是分享的链接
        oks.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID() + "");
        // comment是对这条分享的评论
        oks.setComment("示例应用");
        // site是分享此内容的网站名称
        oks.setSite("示例应用");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID() + "");


        // Runs for the chosen platform just before sharing and overrides the defaults; platforms
        // not matched keep them.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                // Both WeChat targets share a bundled header image together with the find's text.
                if ("Wechat".equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setShareType(4);
                } else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setShareType(4);
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    if (MyArrList.get(index).getFindImgs().size() > 0) {
                        paramsToShare.setImagePath(MyArrList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID() + "");
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setTitle(MyArrList.get(index).getFindSubTitle());
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setShareType(4);
                } else if (Dingding.NAME.equals(platform.getName())) {
                    if (MyArrList.get(index).getFindImgs().size() > 0) {
                        paramsToShare.setImagePath(MyArrList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID() + "");
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setTitle(MyArrList.get(index).getFindSubTitle());
                    paramsToShare.setShareType(4);
                } else if (ShortMessage.NAME.equals(platform.getName())) {
                    paramsToShare.setText(MyArrList.get(index).getFindContent() + CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID() + "");
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                }
            }
        });


        // 自定义“复制链接”按钮
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        String label = "复制链接";
        // The extra "copy link" button puts the content plus the share link on the clipboard.
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // This uses the older android.text ClipboardManager, whose setText takes plain
                // text.
                ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); // 已弃用
                copy.setText(MyArrList.get(index).getFindContent() +
                        CommonUrl.SHAREFINDURL
                        + MyArrList.get(index).getFindID() + "");
                ToastUtls.showToast(NearbyShopActivity.this, "内容已复制", 3);
            }
        };
        // Adds the copy button to the share panel beside the platform icons.
        oks.setCustomerLogo(enableLogo, label, listener);

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Shows or hides the back-to-top button from the current scroll position; it is called once
     * scrolling settles.
     */
    private void doOnBorderListener() {
        // Near the bottom when the list height is at most the scroll offset plus the visible
        // height. For example, a list of 2000, an offset of 1400 and a height of 600 shows the
        // button.
        if (contentView != null && contentView.getMeasuredHeight() <= refreshableView.getScrollY() + refreshableView.getHeight()) {
            backTop.setVisibility(View.VISIBLE);

        } else if (refreshableView.getScrollY() == 0) {
            backTop.setVisibility(View.GONE);
        } else if (scScrollview.getScrollY() > 60) {
            backTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaced by a new client on each initLocation call, which happens at start and on every
     * pull-down.
     */
    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption locationOption = null;

    /**
     * Must run before startLocation, which dereferences locationClient.
     */
    private void initLocation() {
        // 初始化client
        locationClient = new AMapLocationClient(this);
        // 获取默认定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式为高精度
        mOption.setGpsFirst(false);// 可选，设置不优先使用gps
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);// 可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);// 可选，设置返回逆地理地址信息
        // Once-location mode delivers a single result for each startLocation, so the 2-second
        // interval does not repeat it.
        mOption.setOnceLocation(true);// 可选，设置单次定位
        mOption.setOnceLocationLatest(false);// 可选，设置不等待wifi刷新
        // This is a static setter, so the protocol applies to the class as a whole and not just to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选，设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);// 可选，设置不使用传感器
        mOption.setWifiScan(true); // 可选，设置开启wifi扫描
        mOption.setLocationCacheEnable(true); // 可选，设置使用缓存定位
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // A null location or a non-zero error code is ignored, and the shop list stays as it is.
        // With a city, the header shows the province and city; with an empty city, the header
        // keeps its text and a fixed default city is loaded.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                // errCode等于0代表定位成功
                if (location.getErrorCode() == 0) {
                    String city = location.getCity();
                    if (city != null && !city.equals("")) {
                        showAddress.setText(location.getProvince() + " " + city);
                        loadData(city);
                    } else {
                        loadData("宿迁市");
                    }
                }

            }
        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }


    /**
     * Only grantResults[0], the coarse-location result, decides whether location starts; the other
     * two requested permissions are not checked here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    startLocation();
                } else {
                    // Permission Denied
                    Toast.makeText(NearbyShopActivity.this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * If any of the three permissions is missing, all three are requested together and location
     * starts later from onRequestPermissionsResult; otherwise it starts at once.
     */
    public void showContacts() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(NearbyShopActivity.this, "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        } else {
            // 有权限了，初始化定位并定位
            initLocation();
            startLocation();
        }

    }

    /**
     * Fetches the shops for cityname, rebuilds the shop rows, and then reloads the feed filtered
     * to those shops.
     */
    private void loadData(String cityname) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("cityname", cityname);
        OkHttpUtils.post().url(CommonUrl.SHOP_API).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                shopBean = gson.fromJson(response, ShopBean.class);
                // A successful result with null data throws on size(). The injected views are null
                // once the screen is destroyed, so nothing is shown then.
                if (shopBean.isResult() && inJion != null) {
                    // The shop ID list is rebuilt for each load.
                    str = "";
                    if (shopBean.getData().size() != 0) {
                        inJion.setVisibility(View.GONE);
                        views = new View[shopBean.getData().size()];
                        if (shopBean.getData().size() < 3) {
                            showMoreShop.setVisibility(View.GONE);
                        } else {
                            showMoreShop.setVisibility(View.GONE);

                        }
                        // Drops the rows from the previous load before adding new ones, so a
                        // reload does not stack duplicate shops.
                        showIntoLv.removeAllViews();
                        for (int position = 0; position < views.length; position++) {
                            view = LayoutInflater.from(NearbyShopActivity.this).inflate(R.layout.new_shop_item, null);
                            views[position] = view;
                            views[position].setTag(position);
                            ImageView more_shop_image = (ImageView) view.findViewById(R.id.more_shop_image);
                            TextView city_alliance_name = (TextView) view.findViewById(R.id.city_alliance_name);
                            TextView area = (TextView) view.findViewById(R.id.area);
                            TextView call_phone = (TextView) view.findViewById(R.id.call_phone);
                            View line = view.findViewById(R.id.line);
                            LinearLayout call_phone_shop = (LinearLayout) view.findViewById(R.id.call_phone_shop);
                            // Appends this shop's ID to str, which was emptied above for this
                            // load.
                            str = str + shopBean.getData().get(position).getUserID() + ",";
                            if (!TextUtils.isEmpty(shopBean.getData().get(position).getImgFilePath())) {
                                Glide.with(NearbyShopActivity.this).load(shopBean.getData().get(position).getImgFilePath()).placeholder(R.mipmap.mrfwd).into(more_shop_image);
                            }
                            if (!TextUtils.isEmpty(shopBean.getData().get(position).getCompanyName())) {
                                city_alliance_name.setText(shopBean.getData().get(position).getCompanyName());
                            }
                            if (!TextUtils.isEmpty(shopBean.getData().get(position).getCountryName() + shopBean.getData().get(position).getAddress())) {
                                area.setText(shopBean.getData().get(position).getCountryName() + shopBean.getData().get(position).getAddress());

                            }
                            if (!TextUtils.isEmpty(shopBean.getData().get(position).getCellPhone())) {
                                call_phone.setText(shopBean.getData().get(position).getCellPhone());
                            }
                            // Copied into a final local so the phone listener captures this row's
                            // index and not the loop variable.
                            final int pos = position;
                            call_phone_shop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showChoosePicDialog(String.valueOf(shopBean.getData().get(pos).getCellPhone()));
                                }
                            });
                            index = position;
                            // The click reads the index back from the row's tag and looks up the
                            // shop in the current shopBean field.
                            views[position].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int i = (int) v.getTag();
                                    Intent intent = new Intent(NearbyShopActivity.this, ShopActivity.class);
                                    intent.putExtra("USERID", String.valueOf(shopBean.getData().get(i).getUserID()));
                                    startActivity(intent);

                                }
                            });
                            // Hides the divider on the third row, index 2.
                            if (position == 2) {
                                line.setVisibility(View.GONE);
                            }
                            showIntoLv.addView(view);


                        }
                    } else {
                        // With no shops, the join prompt is shown and both shop sections are
                        // hidden; join opens the dial dialog with a fixed number.
                        inJion.setVisibility(View.VISIBLE);
                        showMoreShop.setVisibility(View.GONE);
                        nearbyShop.setVisibility(View.GONE);
                        join.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showChoosePicDialog("4001234567");
                            }
                        });
                    }
                    // Runs even when data is empty, then loads the feed with the shop filter.
                    aNull = str.replace("null", "");
                    getFindList(App.isLogin(NearbyShopActivity.this), "1", aNull);
                }
            }
        });
    }

    /**
     * 添加关注
     *
     * @param userid
     * @param tagid
     * @param type
     */
    public void attention(String userid, String tagid, final String type) {
        // On success it posts a sticky "ATTENTION" event. This screen's own subscriber also
        // receives it while registered, so page 1 is requested twice; replacing the list on page 1
        // keeps rows from repeating.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("tagid", tagid);
        map.put("type", type);

        OkHttpUtils.post().url(CommonUrl.ATTENTION).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                if (subApproveBean.isResult()) {
                    ToastUtls.showToast(NearbyShopActivity.this, "关注成功", 0);
                    EventBus.getDefault().postSticky("ATTENTION");
                    MyArrList.clear();
                    getFindList(App.isLogin(NearbyShopActivity.this), "1", str);

                }
            }
        });

    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    final private static int BAIDU_READ_PHONE_STATE = 100;

    /**
     * 弹出电话对话框，选中号码后打开拨号界面
     */
    protected void showChoosePicDialog(final String callPhone) {
        // The number is the only item in the list, so choosing it (which == 0) opens the dialer
        // with a tel: URI. ACTION_DIAL only fills in the number and does not place the call.
        AlertDialog.Builder builder = new AlertDialog.Builder(NearbyShopActivity.this);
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
                }
            }
        });
        builder.show();
    }

    /**
     * Waits 500 ms off the UI thread, then ends the refresh indicator on the UI thread. The null
     * check covers a screen that was destroyed during the wait.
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
            if (scScrollview != null) {
                scScrollview.onRefreshComplete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected views. Callbacks still in flight check for this before touching
        // them.
        ButterKnife.reset(this);
        // Pairs the register call in onCreate, so no events are delivered to this screen after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * onStart and onResume only call their superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
