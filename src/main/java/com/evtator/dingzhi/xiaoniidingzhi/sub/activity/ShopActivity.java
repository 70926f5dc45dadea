/*
 * Shows one shop's page: a banner of its pictures, its name and address, a dial button, a grid of
 * recommended goods and a list of posts, all fetched for the userid passed in the "USERID" intent
 * extra. onCreate binds views, wires listeners and the list adapter, then fires three independent
 * POST requests whose callbacks fill showUserInfoBean, the recommendation grid and FollowList.
 * FollowList is the shared state: the list adapter reads it, pull-down clears and reloads it,
 * pull-up appends the next page, and like or collect actions clear and reload it once the server
 * answers. Share dialogs are built with OnekeyShare, with per-platform overrides of the shared
 * fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopShoppingAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopWorksAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MyFollowingBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShopRecommentBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideImageLoader;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's ModifyCountInterface so that like, comment, share and collect taps on
 * list rows call back into this activity with the row position.
 */
public class ShopActivity extends AppCompatActivity implements ShopWorksAdapter.ModifyCountInterface {
    @InjectView(R.id.shopBack)
    LinearLayout shopBack;
    @InjectView(R.id.share1)
    ImageView share1;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.call_phone)
    ImageView callPhone;
    @InjectView(R.id.view_1)
    View view1;
    @InjectView(R.id.shop_address)
    TextView shopAddress;
    @InjectView(R.id.down_2)
    LinearLayout down2;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.body_down_1)
    RelativeLayout bodyDown1;
    @InjectView(R.id.shop_shopping)
    MyGridView shopShopping;
    @InjectView(R.id.shopWorks)
    NoScrollListView shopWorks;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    /**
     * Banner URL list, rebuilt from the shop's picture list each time setBanner runs.
     */
    List<String> image = new ArrayList<>();
    /**
     * Null until loadServeData gets a successful response; showShare checks it so the dialog
     * cannot be built before then.
     */
    private ShowUserInfoBean showUserInfoBean;
    String image1 = "http://www.shop-demo.example/upload/201707/29/2017729210275937.png";// 加载的图片
    String image0 = "http://www.shop-demo.example/upload/201707/29/20177291957139315.png";// 加载的图片
    /**
     * Fallback banner images, filled with image1 and image0 in onCreate and used when the shop has
     * no picture list.
     */
    List<String> HaveNOImage = new ArrayList<>();
    private ShopWorksAdapter shopWorksAdapter;
    /**
     * Holds the most recent page returned by loadData; pull-up refresh reads its last item to
     * build the next lastnumber cursor.
     */
    private MyFollowingBean myFollowingBean;
    private String userid;
    private ShopRecommentBean shopRecommentBean;
    List<ShopRecommentBean.DataBean> list = new ArrayList<>();//推荐商品的集合


    //我的关注的集合
    List<MyFollowingBean.DataBean.FindInfoListBean> FollowList = new ArrayList<>();

    /**
     * The order in onCreate matters. The layout must be set before injection, and the views must
     * be injected before initView and initListener touch them. initData must create
     * shopWorksAdapter before any loadData callback calls notifyDataSetChanged on it. The three
     * requests run asynchronously, so their callbacks can arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Index 0 gets image1 and index 1 gets image0, giving the fallback banner a fixed order.
        HaveNOImage.add(0, image1);
        HaveNOImage.add(1, image0);
        // ButterKnife searches the layout set just above, so this call has to come after
        // setContentView.
        ButterKnife.inject(this);
        userid = getIntent().getStringExtra("USERID");
        initView();
        initListener();
        initData();
        loadServeData(userid);
        getRecomment(userid);
        // The String returned by App.isLogin is sent as the request's userid, while the shop's id
        // goes out as followuserid. An empty lastnumber is the same cursor pull-down refresh
        // sends, so this asks for the first page.
        loadData(App.isLogin(this), userid, "");
    }

    private void initData() {
        // The adapter is built over FollowList itself, so rows appear by adding to FollowList and
        // calling notifyDataSetChanged, not by replacing the adapter's data.
        shopWorksAdapter = new ShopWorksAdapter(FollowList, this);
        shopWorksAdapter.setData(FollowList);
        // Routes the row button callbacks (like, doContent, doShare, Collection) to this activity.
        shopWorksAdapter.setModifyCountInterface(this);
        shopWorks.setAdapter(shopWorksAdapter);
        // Leaves the shared list empty before the first page request is sent.
        FollowList.clear();
    }

    private void initView() {

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int mWidth = dm.widthPixels;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // Gives the banner a 2:1 aspect ratio from the screen width; for example, a 1080 px wide
        // display yields a 540 px tall banner.
        lp.height = mWidth / 2;
        banner.setLayoutParams(lp);
        shopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        shopWorks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopActivity.this, MyDiscoverDetitlsActivity.class);
                // The clicked position is used directly as an index into FollowList, which is also
                // the adapter's data.
                intent.putExtra("findId", String.valueOf(FollowList.get(position).getFindID()));
                intent.putExtra("Motto", String.valueOf(FollowList.get(position).getMotto()));//说说
                startActivity(intent);
            }
        });

    }

    //设置网络轮播图
    private void setBanner(Banner banner) {
        // Clearing first keeps repeated successful responses from stacking duplicate URLs. This
        // method reads showUserInfoBean, so it is only called from loadServeData's success path.
        image.clear();//清空图片
        // A null picture list selects the fallback images. An empty but non-null list still takes
        // this branch, and the banner gets zero images.
        if (showUserInfoBean.getData().getSharePictureList() != null) {
            for (int i = 0; i < showUserInfoBean.getData().getSharePictureList().size(); i++) {
                String image2 = showUserInfoBean.getData().getSharePictureList().get(i).getPicUrl().toString();
                image.add(image2);
            }
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            // Images must be set before start(); the banner then rotates every 3000 ms.
            banner.setImages(image);
            //设置轮播间隔时间
            banner.setDelayTime(3000);
            //开始调用的方法，启动轮播图。
            banner.start();
        } else {
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            // Same loader, delay and start as the other branch, but over the two fallback URLs.
            banner.setImages(HaveNOImage);
            //设置轮播间隔时间
            banner.setDelayTime(3000);
            //开始调用的方法，启动轮播图。
            banner.start();
        }

    }

    /**
     * 服务商铺的基本信息
     *
     * @param userid
     */
    public void loadServeData(String userid) {
        // Starts from the common parameter map from ParamsUtils and adds the shop's userid.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        // onError is empty, so a failed request leaves the name, address, banner and dial button
        // untouched.
        OkHttpUtils.post().url(CommonUrl.GET_USERINFOR_PAI).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                showUserInfoBean = gson.fromJson(response, ShowUserInfoBean.class);
                // Nothing is shown unless the response's result flag is true.
                if (showUserInfoBean.isResult()) {
                    banner.start();
                    name.setText(showUserInfoBean.getData().getCompanyName());
                    setBanner(banner);
                    // Province, city, county and street are concatenated with no separator between
                    // them.
                    shopAddress.setText(showUserInfoBean.getData().getProvinceName() + showUserInfoBean.getData().getCityName() + showUserInfoBean.getData().getCountryName() + showUserInfoBean.getData().getAddress());
                    // The dial listener is attached only after a successful load, so tapping the
                    // phone icon earlier does nothing.
                    callPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_DIAL opens the dialer with the shop's number filled in; the
                            // user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + showUserInfoBean.getData().getCellPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
            }
        });

    }

    /**
     * name is sent as userid (the viewer), followuserid is the shop whose posts are listed, and
     * lastnumber is the paging cursor: empty for the first page, otherwise a FindID.
     */
    private void loadData(String name, String followuserid, String lastnumber) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("followuserid", followuserid);
        map.put("lastnumber", lastnumber);
        OkHttpUtils.post().url(CommonUrl.USER_FOLLOWING).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                myFollowingBean = gson.fromJson(response, MyFollowingBean.class);

                if (myFollowingBean.isResult()) {
                    // Appends rather than replaces; callers that want a fresh list clear
                    // FollowList before calling.
                    FollowList.addAll(myFollowingBean.getData().getFindInfoList());
                    // The adapter is only notified when the page added at least one post.
                    if (myFollowingBean.getData().getFindInfoList().size() > 0) {
                        shopWorksAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 分享的数据
     */
    private void showShare() {
        // Returns without showing anything until loadServeData has succeeded, because every share
        // field comes from showUserInfoBean.
        if (showUserInfoBean != null) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题
            oks.setTitle(showUserInfoBean.getData().getCompanyName());
            // titleUrl是标题的网络链接
            oks.setTitleUrl("http://user.shop-demo.example/sharedrp.aspx?userid=" + showUserInfoBean.getData().getUserID());
            // text是分享文本
            oks.setText(showUserInfoBean.getData().getCompanyName());
            // imagePath是图片的本地路径
            oks.setImagePath(showUserInfoBean.getData().getImgFilePath());
            // url是分享的链接
            oks.setUrl("http://user.shop-demo.example/sharedrp.aspx?userid=" + showUserInfoBean.getData().getUserID());
            // comment是我对这条分享的评论
            oks.setComment("示例商城");
            // site是分享此内容的网站名称
            oks.setSite(getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl("http://user.shop-demo.example/sharedrp.aspx?userid=" + showUserInfoBean.getData().getUserID());
            // 自定义不同平台的字段内容
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    // Wechat, WechatMoments and SinaWeibo all get the bundled share_header bitmap
                    // and the concatenated address as text with share type 4. Dingding gets the
                    // share page URL and uses the address as both text and title. ShortMessage
                    // sends only the share page URL as plain text. Other platforms keep the
                    // defaults set above.
                    if ("Wechat".equals(platform.getName())) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                        paramsToShare.setImageData(bitmap);
                        paramsToShare.setText(showUserInfoBean.getData().getProvinceName() + showUserInfoBean.getData().getCityName() + showUserInfoBean.getData().getCountryName() + showUserInfoBean.getData().getAddress());
                        paramsToShare.setShareType(4);
                    } else if ("WechatMoments".equals(platform.getName())) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                        paramsToShare.setText(showUserInfoBean.getData().getProvinceName() + showUserInfoBean.getData().getCityName() + showUserInfoBean.getData().getCountryName() + showUserInfoBean.getData().getAddress());
                        paramsToShare.setImageData(bitmap);
                        paramsToShare.setShareType(4);
                    } else if (SinaWeibo.NAME.equals(platform.getName())) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                        paramsToShare.setText(showUserInfoBean.getData().getProvinceName() + showUserInfoBean.getData().getCityName() + showUserInfoBean.getData().getCountryName() + showUserInfoBean.getData().getAddress());
                        paramsToShare.setImageData(bitmap);
                        paramsToShare.setShareType(4);
                    } else if (Dingding.NAME.equals(platform.getName())) {
                        paramsToShare.setUrl("http://user.shop-demo.example/sharedrp.aspx?userid=" + showUserInfoBean.getData().getUserID());
                        paramsToShare.setText(showUserInfoBean.getData().getProvinceName() + showUserInfoBean.getData().getCityName() + showUserInfoBean.getData().getCountryName() + showUserInfoBean.getData().getAddress());
                        paramsToShare.setTitle(showUserInfoBean.getData().getProvinceName() + showUserInfoBean.getData().getCityName() + showUserInfoBean.getData().getCountryName() + showUserInfoBean.getData().getAddress());
                        paramsToShare.setShareType(4);
                    } else if (ShortMessage.NAME.equals(platform.getName())) {
                        paramsToShare.setText("http://user.shop-demo.example/sharedrp.aspx?userid=" + showUserInfoBean.getData().getUserID());
                        paramsToShare.setShareType(Platform.SHARE_TEXT);
                    }
                }
            });
            // 自定义分享平台和分享动作
            Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
            // Adds a custom "copy link" entry to the share panel alongside the real platforms.
            String label = "复制链接";
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View v) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the shop's share page URL on the clipboard through the text-only
                    // android.text.ClipboardManager.
                    cm.setText("http://user.shop-demo.example/sharedrp.aspx?userid=" + showUserInfoBean.getData().getUserID());
                    ToastUtls.showToast(ShopActivity.this, "内容已复制", 3);
                }
            };
            oks.setCustomerLogo(enableLogo, label, listener);
            // 启动分享GUI
            oks.show(this);
        }
    }

    /**
     * 推荐商品
     *
     * @param userid
     */
    private void getRecomment(String userid) {
        // Only userid goes in this request's parameters; unlike the other requests here, it is not
        // built on ParamsUtils.getParams().
        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.SHOP_RECOMMENT).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                shopRecommentBean = gson.fromJson(response, ShopRecommentBean.class);
                // Success is judged by an exact match on the response's message text rather than
                // on a result flag.
                if (shopRecommentBean.getMessage().equals("获取成功")) {
                    list.addAll(shopRecommentBean.getData());
                    // A new adapter is created for each successful response, over
                    // shopRecommentBean's data list.
                    ShopShoppingAdapter shopShoppingAdapter = new ShopShoppingAdapter(ShopActivity.this, shopRecommentBean.getData());
                    shopShopping.setAdapter(shopShoppingAdapter);
                }


            }
        });
        // The listener is set at once, before the response arrives. The grid only has items after
        // a successful response, so shopRecommentBean is already set when a click indexes its data
        // by position.
        shopShopping.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", String.valueOf(shopRecommentBean.getData().get(i).getGoodsID()));
                intent.putExtra("image", shopRecommentBean.getData().get(i).getPictureImg());
                intent.putExtra("goodsname", String.valueOf(shopRecommentBean.getData().get(i).getGoodsName()));
                intent.putExtra("GoodsTitle", String.valueOf(shopRecommentBean.getData().get(i).getGoodsTitle()));
                intent.putExtra("GoodsNo", String.valueOf(shopRecommentBean.getData().get(i).getGoodsNo()));
                intent.setClass(ShopActivity.this, ProductDatailsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 点赞
     */
    private void liskeComment(String name, String findid, String likeid) {
        // likeid carries the requested state: like() sends "1" to like a post and "0" to undo it.
        final Map<String, String> map = ParamsUtils.getParams();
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
                    if (subApproveBean.getMessage().equals("点赞成功")) {

                    } else if (subApproveBean.getMessage().equals("取消成功")) {

                    }
                    // After any successful toggle, the list is cleared and only the first page is
                    // reloaded. The new isLike flags then come from the server, but pages loaded
                    // further down are dropped.
                    FollowList.clear();
                    shopWorksAdapter.notifyDataSetChanged();
                    loadData(App.isLogin(ShopActivity.this), userid, "");
                }

            }
        });
    }

    /**
     * Logged-out users get a prompt and the login screen instead of a request.
     */
    @Override
    public void like(int position) {
        if (App.login(this)) {
            // The post's current isLike flag decides the direction: false sends "1", true sends
            // "0".
            if (!FollowList.get(position).isIsLike()) {//如果是没有点赞的状态的话
                liskeComment(App.isLogin(this), String.valueOf(FollowList.get(position).getFindID()), "1");


            } else if (FollowList.get(position).isIsLike()) {

                liskeComment(App.isLogin(this), String.valueOf(FollowList.get(position).getFindID()), "0");

            }
        } else {
            ToastUtls.showToast(this, "请先登录！", Toast.LENGTH_SHORT);
            startActivity(new Intent(this, LoginActicity.class));
        }
    }

    @Override
    public void doContent(int position) {
        // The "COMMENT" event is posted before the login check, so it goes out even when the user
        // is then sent to the login screen.
        EventBus.getDefault().post(new MessaageEvenBus("COMMENT"));
        if (App.login(this)) {
            Intent intent = new Intent(this, MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(FollowList.get(position).getFindID()));
            intent.putExtra("Motto", String.valueOf(FollowList.get(position).getMotto()));//说说
            startActivity(intent);
        } else {
            ToastUtls.showToast(this, "请先登录！", Toast.LENGTH_SHORT);
            Intent intent = new Intent(this, LoginActicity.class);
            startActivity(intent);
        }
    }

    @Override
    public void doShare(int position) {
        // Shares the post at this row rather than the shop.
        showShare1(position);
    }

    @Override
    public void Collection(int i) {

        // Mirrors like(): isFollow true sends "0" to remove the collection, false sends "1" to add
        // it.
        if (App.login(this)) {
            if (FollowList.get(i).isFollow()) {
                DoCollection(App.isLogin(this), String.valueOf(FollowList.get(i).getFindID()), "0");
            } else {
                DoCollection(App.isLogin(this), String.valueOf(FollowList.get(i).getFindID()), "1");
            }
        } else {
            ToastUtls.showToast(this, "请先登录！", 3);
            startActivity(new Intent(this, LoginActicity.class));
        }
    }

    /**
     * 收藏
     *
     * @param name
     * @param findid
     * @param isfollow
     */
    private void DoCollection(String name, String findid, String isfollow) {
        // Same pattern as liskeComment, sent to the collection endpoint with an isfollow flag.
        final Map<String, String> map = ParamsUtils.getParams();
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
                    if (subApproveBean.getMessage().equals("点赞成功")) {

                    } else if (subApproveBean.getMessage().equals("取消成功")) {

                    }
                    // On success, clears the list and reloads the first page so the rows' isFollow
                    // flags reflect the server state.
                    FollowList.clear();
                    shopWorksAdapter.notifyDataSetChanged();
                    loadData(App.isLogin(ShopActivity.this), userid, "");
                }
            }
        });
    }

    /**
     * 分享的数据
     */
    private void showShare1(final int index) {
        // index is captured by the callbacks and looked up in FollowList only when they run, so a
        // reload in between makes it address whatever post then sits at that position.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(FollowList.get(index).getFindSubTitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://user.shop-demo.example/sharefind.aspx?findid=" + FollowList.get(index).getFindID());
        // text是分享文本
        oks.setText(FollowList.get(index).getFindContent());
        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片

        // The post's share page is keyed by its FindID, e.g. FindID 57 gives a URL ending in
        // findid=57.
        oks.setUrl("http://user.shop-demo.example/sharefind.aspx?findid=" + FollowList.get(index).getFindID());
        // comment是我对这条分享的评论
        oks.setComment("示例商城");
        // site是分享此内容的网站名称
        oks.setSite("示例商城");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://user.shop-demo.example/sharefind.aspx?findid=" + FollowList.get(index).getFindID());
        // 自定义不同平台的字段内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Each platform reads the post's content and, for SinaWeibo and Dingding, its
                // subtitle and CommonUrl.SHAREFINDURL followed by the FindID. Wechat,
                // WechatMoments and SinaWeibo also get the share_header bitmap; only SinaWeibo and
                // Dingding add the first post image, each through a different setter.
                if ("Wechat".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(FollowList.get(index).getFindContent());
                    paramsToShare.setShareType(4);
                } else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(FollowList.get(index).getFindContent());
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(4);
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    // Uses the post's first image when getFindImgs has at least one entry.
                    if (!FollowList.get(index).getFindImgs().isEmpty()) {
                        paramsToShare.setImageUrl(FollowList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL + FollowList.get(index).getFindID());
                    paramsToShare.setText(FollowList.get(index).getFindContent());
                    paramsToShare.setTitle(FollowList.get(index).getFindSubTitle());
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(4);
                } else if (Dingding.NAME.equals(platform.getName())) {
                    // Same here: the image is set only when getFindImgs has an entry.
                    if (!FollowList.get(index).getFindImgs().isEmpty()) {
                        paramsToShare.setImagePath(FollowList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL + FollowList.get(index).getFindID());
                    paramsToShare.setText(FollowList.get(index).getFindContent());
                    paramsToShare.setTitle(FollowList.get(index).getFindSubTitle());
                    paramsToShare.setShareType(4);
                } else if (ShortMessage.NAME.equals(platform.getName())) {
                    // SMS has no separate link field, so the content and the post URL are joined
                    // into one text with nothing between them.
                    paramsToShare.setText(FollowList.get(index).getFindContent() + CommonUrl.SHAREFINDURL + FollowList.get(index).getFindID());
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                }

            }
        });
        // 自定义分享平台和分享动作
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same content-plus-URL text the SMS branch sends.
                cm.setText(FollowList.get(index).getFindContent() + CommonUrl.SHAREFINDURL + FollowList.get(index).getFindID());
                ToastUtls.showToast(ShopActivity.this, "内容已复制", 3);
            }
        };
        oks.setCustomerLogo(enableLogo, label, listener);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 刷新
     */
    private void initListener() {

        //刷新操作
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);//设置刷新模式
        //刷新的监听
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

                // Pull-down empties the list and notifies the adapter before requesting the first
                // page again, so the rows disappear until the response arrives.
                FollowList.clear();
                shopWorksAdapter.notifyDataSetChanged();
                loadData(App.isLogin(ShopActivity.this), userid, "");
                // The refresh indicator is closed on a fixed timer, independent of when the
                // request finishes.
                new FinishRefresh().execute();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

                if (myFollowingBean == null) {
                    // No page has arrived yet, so there is no lastnumber to continue from.
                } else if (myFollowingBean.getData().getFindInfoList().size() <= 0) {
                    // A previous page with no items is taken as the end of the list, so no further
                    // request is sent.
                    Toast.makeText(ShopActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                } else {
                    // The cursor is the FindID of the last post in the latest page. For example, a
                    // page ending at FindID 120 sends lastnumber "120", and the response is
                    // appended to FollowList.
                    loadData(App.isLogin(ShopActivity.this), userid, String.valueOf(myFollowingBean.getData().getFindInfoList().get(myFollowingBean.getData().getFindInfoList().size() - 1).getFindID()));
                }
                // Runs in every branch, so the pull-up indicator also closes when nothing is
                // loaded.
                new FinishRefresh().execute();

            }
        });
    }

    /**
     * Waits about 500 ms off the main thread, then closes the pull-to-refresh indicator on the UI
     * thread.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Interruption only cuts the wait short; the indicator is still closed afterwards.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, which is where the scroll view's refresh state
            // can be changed.
            scScrollview.onRefreshComplete();
        }
    }
}
