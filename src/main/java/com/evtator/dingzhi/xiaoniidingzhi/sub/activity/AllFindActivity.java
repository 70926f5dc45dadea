/*
 * Shows another user's finds, chosen by the UserID and UserName intent extras, in a
 * pull-to-refresh list with paging. loadData posts the page request and appends each accepted page
 * to FollowList, which the ShopWorksAdapter displays. Refresh and a successful like both clear the
 * list, bump loadGeneration and reload from the first page, so responses to requests sent before
 * the clear are dropped. Load-more sends the last FindID of the latest accepted page as its
 * cursor. Adapter callbacks route likes, comments and shares back here, and likes and comment
 * opening require a login.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopWorksAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MyFollowingBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看他人的发现  的页面
 */
public class AllFindActivity extends AppCompatActivity implements ShopWorksAdapter.ModifyCountInterface {


    @InjectView(R.id.allFindBack)
    ImageView allFindBack;
    @InjectView(R.id.whoFind)
    TextView whoFind;
    @InjectView(R.id.allFind)
    PullableListView allFind;
    @InjectView(R.id.refreshView)
    PullToRefreshLayout refreshView;
    @InjectView(R.id.back_top)
    ImageView backTop;
    @InjectView(R.id.showRight)
    ImageView showRight;

    private boolean scrollFlag = false;// 标记是否滑动
    /**
     * First visible row index as of the last onScroll call that saw it change; onScroll compares
     * against it to decide whether to show or hide the back-to-top button.
     */
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    private ListView allFindList;
    private String userName;
    Context context;

    private ShopWorksAdapter shopWorksAdapter;
    int click = 1;
    /**
     * Backing list for the adapter and the source for every position lookup in the click, like,
     * comment and share callbacks; only addAll and clear ever change it.
     */
    List<MyFollowingBean.DataBean.FindInfoListBean> FollowList = new ArrayList<>();

    /**
     * Most recent response accepted by loadData, successful or not; onLoadMore reads its page to
     * pick the next cursor, and it stays null until the first response is accepted.
     */
    private MyFollowingBean myFollowingBean;
    private String userID;
    /**
     * Incremented on every clear of FollowList; loadData captures it per request, so an older
     * response cannot append to a list that has since been reset.
     */
    private int loadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_find);
        ButterKnife.inject(this);
        context = getApplicationContext();

        Intent intent = getIntent();
        userID = intent.getStringExtra("UserID");
        userName = intent.getStringExtra("UserName");

        //那个发现的用户
        whoFind.setText(userName);

        // initView must run before initData and initListener, because it sets allFindList, which
        // both of them use; ButterKnife.inject must already have filled refreshView and whoFind.
        initView();
        // An empty lastnumber asks for the start of the list, as refresh and the reload after a
        // like do; load-more passes a FindID instead.
        loadData(App.isLogin(this), userID, "");
        initData();
        initListener();

        showRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void initView() {


        refreshView.setOnPullListener(new MyPullListener());

        // The list view comes from the pull layout, not from the injected allFind field, and it is
        // what the adapter, the click listener and the scroll listener attach to.
        allFindList = (ListView) refreshView.getPullableView();


        // autoRefresh triggers onRefresh, which clears the list and loads the first page again. So
        // together with the loadData call in onCreate, two first-page requests are in flight; a
        // response to a request sent before the latest clear is dropped.
        refreshView.autoRefresh();


    }

    private void initListener() {
        allFindBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // position indexes FollowList directly; the FindID and motto go to the detail screen as
        // strings.
        allFindList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                Intent intent = new Intent(AllFindActivity.this, MyDiscoverDetitlsActivity.class);
                intent.putExtra("findId", String.valueOf(FollowList.get(position).getFindID()));
                intent.putExtra("Motto", String.valueOf(FollowList.get(position).getMotto()));
                startActivity(intent);

            }
        });

        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the first row; the scroll listener below shows and hides the button
                // itself.
                setListViewPos(0);
            }
        });

        allFindList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = false;
                        break;
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部
                        scrollFlag = false;
                        // At rest, reaching the last row shows the button and resting on the first
                        // row hides it. Both checks run, the top check second, so when every row
                        // fits on screen (first is 0 and last is count-1) the button ends up
                        // hidden.
                        if (allFindList.getLastVisiblePosition() == (allFindList.getCount() - 1)) {
                            backTop.setVisibility(View.VISIBLE);
                        }

                        // 判断滚动到顶部
                        if (allFindList.getFirstVisiblePosition() == 0) {
                            backTop.setVisibility(View.GONE);
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Shows the button when scrolling down and hides it when scrolling up. Example:
                // stored value 3 and first visible now 5, so the button is shown and 5 is stored.
                // An unchanged index returns early and leaves the stored value as it is.
                if (firstVisibleItem > lastVisibleItemPosition) {
                    backTop.setVisibility(View.VISIBLE);
                } else if (firstVisibleItem < lastVisibleItemPosition) {
                    backTop.setVisibility(View.GONE);
                } else {
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;
            }
        });


    }

    private void setListViewPos(int pos) {
        // Animated scroll on API levels that support it (FROYO and up); otherwise an instant jump.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            allFindList.smoothScrollToPosition(pos);
        } else {
            allFindList.setSelection(pos);
        }
    }

    private void initData() {

        // The adapter is handed FollowList itself; the rest of the class changes only FollowList
        // and then notifies this adapter.
        shopWorksAdapter = new ShopWorksAdapter(FollowList, this);
        shopWorksAdapter.setData(FollowList);
        shopWorksAdapter.setModifyCountInterface(this);
        allFindList.setAdapter(shopWorksAdapter);
        FollowList.clear();


    }

    /**
     * Posts one page request. name is the value App.isLogin returned, followuserid is the user
     * whose finds are listed, and lastnumber is the paging cursor. Accepted pages are appended to
     * FollowList and never replace it; errors are ignored.
     */
    private void loadData(String name, String followuserid, String lastnumber) {
        // Captured at send time. A clear between the send and the reply makes the two values
        // differ, and the reply is discarded.
        final int generation = loadGeneration;
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("followuserid", followuserid);
        map.put("lastnumber", lastnumber);
        OkHttpUtils.post()
                .url(CommonUrl.USER_FOLLOWING)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        Gson gson = new Gson();
                        // Stored before the result check, so even a response with a false result
                        // becomes the page that onLoadMore looks at.
                        myFollowingBean = gson.fromJson(response, MyFollowingBean.class);
                        if (myFollowingBean.isResult() == true) {
                            FollowList.addAll(myFollowingBean.getData().getFindInfoList());


                            // notifyDataSetChanged is only called for a non-empty page; a clear
                            // notifies the adapter itself.
                            if (myFollowingBean.getData().getFindInfoList().size() > 0) {

                                shopWorksAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                });


    }


    @Override
    public void like(int position) {

        // When not logged in, this shows a toast and opens the login screen without sending a
        // request. When logged in, the item's current isIsLike flag picks likeid 1 to like or 0 to
        // undo.
        if (App.login(this)) {

            if (!FollowList.get(position).isIsLike()) {

                liskeComment(App.isLogin(this), String.valueOf(FollowList.get(position).getFindID()), "1");//点赞

            } else if (FollowList.get(position).isIsLike()) {

                liskeComment(App.isLogin(this), String.valueOf(FollowList.get(position).getFindID()), "0");//取消

            }
        } else {
            ToastUtls.showToast(this, "请先登录！", 0);
            startActivity(new Intent(this, LoginActicity.class));
        }
    }

    @Override
    public void doContent(int position) {

        // The COMMENT event is posted before the login check, so it goes out whether or not the
        // detail screen opens.
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new MessaageEvenBus("COMMENT"));
        if (App.login(this)) {

            Intent intent = new Intent(this, MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(FollowList.get(position).getFindID()));
            intent.putExtra("Motto", String.valueOf(FollowList.get(position).getMotto()));
            startActivity(intent);
        } else {

            ToastUtls.showToast(this, "请先登录！", 0);
            Intent intent = new Intent(this, LoginActicity.class);
            startActivity(intent);

        }

    }

    @Override
    public void doShare(int position) {

        // position indexes FollowList in showShare just as it does in the other adapter callbacks.
        showShare(position);

    }

    @Override
    public void Collection(int i) {

    }

    /**
     * Sends a like or unlike for findid. A true result reloads the whole list from the start
     * instead of updating the one item, so any pages added by load-more are gone afterwards.
     */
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
                    public void onResponse(final String response, int id) {

                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        // Whatever the message text, a true result leads to the same reload.
                        if (subApproveBean.isResult() == true) {

                            if (subApproveBean.getMessage().equals("点赞成功")) {

                            } else if (subApproveBean.getMessage().equals("取消成功")) {

                            }
                            // Clearing, bumping the generation and notifying before the load means
                            // responses still pending for the old list are dropped, and the view
                            // is empty until the new first page arrives.
                            FollowList.clear();
                            loadGeneration++;
                            shopWorksAdapter.notifyDataSetChanged();
                            loadData(App.isLogin(AllFindActivity.this), userID, "");
                        }
                    }
                });

    }


    /**
     * Callbacks from the pull layout. Each defers its work through a delayed Handler message and
     * reports completion to the layout as soon as the request is sent, not when its response
     * arrives.
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {


        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    FollowList.clear();
                    loadGeneration++;
                    shopWorksAdapter.notifyDataSetChanged();
                    loadData(App.isLogin(AllFindActivity.this), userID, "");

                    // 千万别忘了告诉控件刷新完毕了哦！
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 500);

        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // 加载操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    // Null means no response has been accepted yet, so nothing is requested. An
                    // empty latest page is taken as the end of the list, and only a toast is
                    // shown.
                    if (myFollowingBean == null) {
                        // 尚无已加载的页
                    } else if (myFollowingBean.getData().getFindInfoList().size() <= 0) {
                        Toast.makeText(AllFindActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                    } else {
                        // The cursor is the FindID of the last item in the latest accepted page.
                        // Example: a page with FindIDs 30, 29, 28 sends lastnumber "28".
                        loadData(App.isLogin(AllFindActivity.this), userID, String.valueOf(myFollowingBean.getData().getFindInfoList().get(myFollowingBean.getData().getFindInfoList().size() - 1).getFindID()));
                    }

                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }


    }


    /**
     * True when the find at i has at least one image; guards every get(0) on its image list in
     * showShare.
     */
    private boolean hasImage(int i) {
        List<?> imgs = FollowList.get(i).getFindImgs();
        return imgs != null && !imgs.isEmpty();
    }

    /**
     * Builds a one-key share for the find at i. It first sets the common title, text, links and
     * first image, and then the callback applies per-platform overrides for the platform the user
     * picks.
     */
    private void showShare(final int i) {
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，在印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(FollowList.get(i).getFindSubTitle());
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://share.example/sharefind.aspx?findid=" + FollowList.get(i).getFindID());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(FollowList.get(i).getFindContent());
        // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl("http://share.example/sharefind.aspx?findid=" + FollowList.get(i).getFindID());
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("示例应用");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("示例应用");
        // Reads the first image of the find. A find with no images sets no image URL here or in
        // the per-platform overrides below.
        if (hasImage(i)) {
            oks.setImageUrl(FollowList.get(i).getFindImgs().get(0).getFilePath());
        }

        // Runs for the chosen platform. Each of the four name checks decodes the share_header
        // bitmap as image data, sets the find's text and share type 4. All but the first also set
        // the first image URL when the find has one.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {


            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                if ("Wechat".equals(platform.getName())) {

                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

// 添加图片到 WXImageObject
                    paramsToShare.setImageData(bmp);
                    // 设置分享文本
                    paramsToShare.setText(FollowList.get(i).getFindContent());
                    paramsToShare.setShareType(4);

                }

                if ("QZone".equals(platform.getName())) {
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

// 添加图片到 WXImageObject
                    paramsToShare.setImageData(bmp);
                    // 设置分享文本
                    paramsToShare.setText(FollowList.get(i).getFindContent());
                    if (hasImage(i)) {
                        paramsToShare.setImageUrl(FollowList.get(i).getFindImgs().get(0).getFilePath());
                    }


                    paramsToShare.setShareType(4);

                }

                if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

                    paramsToShare.setText(FollowList.get(i).getFindContent());
                    if (hasImage(i)) {
                        paramsToShare.setImageUrl(FollowList.get(i).getFindImgs().get(0).getFilePath());
                    }
// 添加图片到 WXImageObject
                    paramsToShare.setImageData(bmp);
                    paramsToShare.setShareType(4);
                }
                if ("Dingding".equals(platform.getName())) {
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

                    paramsToShare.setText(FollowList.get(i).getFindContent());
                    if (hasImage(i)) {
                        paramsToShare.setImageUrl(FollowList.get(i).getFindImgs().get(0).getFilePath());
                    }
// 添加图片到 WXImageObject
                    paramsToShare.setImageData(bmp);
                    paramsToShare.setShareType(4);
                }


            }
        });
// 启动分享GUI
        oks.show(this);

    }


}
