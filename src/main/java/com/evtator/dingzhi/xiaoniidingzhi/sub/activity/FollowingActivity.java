/*
 * Shows another user's profile page, with a header of name, avatar and counts, a follow button,
 * and a paged list of that user's posts loaded from the user-following endpoint. onCreate reads
 * the logged-in id from preferences and the profile id from the "follow" extra, then initView
 * binds the views, starts the first load, builds the adapter and pull-to-refresh, and attaches the
 * taps. Each successful load appends rows to the shared list and replaces myFollowingBean, which
 * the follow button, the fans and attention links and the paging all read. Follow, like and
 * collect requests each clear the list and reload on success, and a sticky "SUCCEED" string event
 * does the same. The adapter's row callbacks (like, comment, share, collect) index into that same
 * list by position.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopWorksAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MyFollowingBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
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
 * Implements the adapter's callback interface so that buttons in each row call like, doContent,
 * doShare and Collection here with the row's position.
 */
public class FollowingActivity extends AppCompatActivity implements ShopWorksAdapter.ModifyCountInterface{

    /**
     * Toggles following of the shown user; it is hidden when the shown profile is the logged-in
     * user's own.
     */
    private TextView follow_ta;
    private TextView following_user_name;
    private TextView title_name;
    private TextView following_find_tv;
    private TextView following_attention_tv;
    private TextView following_fans_tv;
    private ImageView following_user_image;
    private ImageView back;
    private LinearLayout following_find;
    private LinearLayout following_attention;
    private LinearLayout following_fans;
    private NoScrollListView following_list; //listview
    private PullToRefreshScrollView sc_scrollview; // sc_scrollview


    private ShopWorksAdapter shopWorksAdapter;
    /**
     * Handed to the adapter as its data, so adding to or clearing it and then calling
     * notifyDataSetChanged changes what the list shows; row positions from callbacks index into
     * it.
     */
    List<MyFollowingBean.DataBean.FindInfoListBean> list = new ArrayList<>();
    /**
     * Latest successful response, or null until one arrives; the follow, fans and attention taps
     * and pull-up paging all read it.
     */
    private MyFollowingBean myFollowingBean;
    /**
     * Empty when no id is stored; the follow tap overwrites it with App.isLogin, and each response
     * compares it with the profile's user id.
     */
    private String loginBean ; // 用户id


    /**
     * Parity selects what the follow tap sends; it is set back to 1 by each successful response
     * for another user's profile.
     */
    int click=1;
    /**
     * Id of the profile being shown, sent as followuserid on every load.
     */
    private String follow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following);
        // Registered for the activity's life and unregistered in onDestroy; because the subscriber
        // is sticky, a String already posted with postSticky is delivered to it during this call.
        EventBus.getDefault().register(this);
        // The empty default stands for "not logged in" in the length and equality checks below.
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        follow = getIntent().getStringExtra("follow");
        initView();
    }



    private void initView() {

        follow_ta = (TextView) findViewById(R.id.follow_ta);
        following_user_name = (TextView) findViewById(R.id.following_user_name);
        following_find_tv = (TextView) findViewById(R.id.following_find_tv);
        following_attention_tv = (TextView) findViewById(R.id.following_attention_tv);
        following_fans_tv = (TextView) findViewById(R.id.following_fans_tv);
        following_user_image = (ImageView) findViewById(R.id.following_user_image);
        title_name = (TextView) findViewById(R.id.title_name);
        back = (ImageView) findViewById(R.id.back);
        following_find= (LinearLayout) findViewById(R.id.following_find);
        following_attention= (LinearLayout) findViewById(R.id.following_attention);
        following_fans= (LinearLayout) findViewById(R.id.following_fans);
        following_list = (NoScrollListView) findViewById(R.id.followList);
        sc_scrollview = (PullToRefreshScrollView) findViewById(R.id.sc_scrollview);

        // First page uses lastnumber "0". The request is asynchronous, so its reply is handled
        // after initData has created the adapter that the callback notifies.
        loadData(loginBean, follow, "0");
        initData();

        initClickListener();
    }
    /**
     * 设置监听
     */
    private void initClickListener() {
        follow_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on each tap so a login made after this screen opened is picked up; a
                // non-empty id means logged in.
                loginBean = App.isLogin(FollowingActivity.this);
                if (loginBean.length()>0){
                    // Until a profile has been answered there is no user to follow.
                    if (myFollowingBean == null) {
                        return;
                    }
                    // The odd and even click counts flip meaning: odd clicks (1st, 3rd, ...) send
                    // the opposite of the isFollow state from the last response, and even clicks
                    // send that state back. For example, if isFollow is true, click 1 sends "0"
                    // and click 2 sends "1". Each profile response counts from 1 again, as it
                    // brings the new isFollow state.
                    if (myFollowingBean.getData().isIsFollow()==true){
                        if (click%2!=0){
                            MineAttention(loginBean,String.valueOf(myFollowingBean.getData().getUserID()),"0");
                            follow_ta.setText("关注Ta");
                        }else {
                            MineAttention(loginBean,String.valueOf(myFollowingBean.getData().getUserID()),"1");
                            follow_ta.setText("取消关注");
                        }
                    }else {
                        if (click%2!=0){
                            MineAttention(loginBean,String.valueOf(myFollowingBean.getData().getUserID()),"1");
                            follow_ta.setText("取消关注");
                        }else {
                            MineAttention(loginBean,String.valueOf(myFollowingBean.getData().getUserID()),"0");
                            follow_ta.setText("关注Ta");
                        }
                    }
                    // Advances only after a request has been sent, so a tap that returns early or
                    // asks for login leaves the parity unchanged.
                    click ++ ;
                }else {
                    // Without a login the tap only prompts and opens the login screen; no request
                    // is sent.
                    Toast.makeText(FollowingActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(FollowingActivity.this, LoginActicity.class));
                }


            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the shown user's fans list; the attention link below passes the same id and name
        // and differs only in the type extra ("0" instead of "1").
        following_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a profile has been answered there is no user whose list to open.
                if (myFollowingBean == null) {
                    return;
                }
                Intent intent = new Intent(FollowingActivity.this,MineFansActivity.class);
                intent.putExtra("followuserid",String.valueOf(myFollowingBean.getData().getUserID()));
                intent.putExtra("title",String.valueOf(myFollowingBean.getData().getUserName()));
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        following_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the fans link: there is no user id to pass before the first
                // successful response.
                if (myFollowingBean == null) {
                    return;
                }
                Intent intent = new Intent(FollowingActivity.this,MineFansActivity.class);
                intent.putExtra("followuserid",String.valueOf(myFollowingBean.getData().getUserID()));
                intent.putExtra("title",String.valueOf(myFollowingBean.getData().getUserName()));
                intent.putExtra("type","0");
                startActivity(intent);
            }
        });
    }


    /**
     * Builds the adapter over the shared list, registers this activity for row callbacks and sets
     * up both pull directions. The clear runs before the first reply arrives, so the list starts
     * empty.
     */
    public void initData() {
        shopWorksAdapter = new ShopWorksAdapter(list, FollowingActivity.this);
        shopWorksAdapter.setData(list);
        shopWorksAdapter.setModifyCountInterface(this);
        following_list.setAdapter(shopWorksAdapter);
        list.clear();
        sc_scrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        sc_scrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        sc_scrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //刷新模式设置为BOTH，上拉刷新和下拉刷新皆可用
        sc_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down and pull-up both close the refresh indicator through FinishRefresh after a
        // fixed delay, not when a reply arrives.
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

                // Pull-down only ends the indicator; it sends no request, so the shown data is not
                // reloaded.
                new FinishRefresh().execute();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page is read from the latest successful myFollowingBean; before one there is
                // none to continue from. An empty page is taken as the end of the data.
                if (myFollowingBean == null) {
                    new FinishRefresh().execute();
                } else if (myFollowingBean.getData().getFindInfoList().size()<=0){
                    Toast.makeText(FollowingActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                }else {
                    // The next page starts after the last row of the latest response: if that
                    // row's FindID is 57, lastnumber is sent as "57". The reply is appended to
                    // list, not swapped in.
                    loadData(App.isLogin(FollowingActivity.this), follow, String.valueOf(myFollowingBean.getData().getFindInfoList().get(myFollowingBean.getData().getFindInfoList().size()-1).getFindID()));
                    new FinishRefresh().execute();
                }
            }
        });
    }
    /**
     * 获取关注的人的主页信息
     *
     * @param name 当前登录用户id
     * @param followuserid 关注的人的用户id
     * @param lastnumber 分批加载的起点，首次加载传0
     */
    private void loadData(String name, String followuserid, String lastnumber) {
        // Starts from the shared request parameters and adds the viewer id, the profile id and the
        // paging start.
        Map<String,String> map = ParamsUtils.getParams();
        map.put("userid",name);
        map.put("followuserid",followuserid);
        map.put("lastnumber",lastnumber);
        OkHttpUtils.post()
                   .url(CommonUrl.USER_FOLLOWING)
                   .params(map)
                   .build()
                   .execute(new StringCallback() {
            // On a network error the header stays as the last successful response left it. A list
            // emptied for a reload is shown empty, and the user is told the load failed.
            @Override
            public void onError(Call call, Exception e, int id) {
                shopWorksAdapter.notifyDataSetChanged();
                ToastUtls.showToast(FollowingActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that arrives after the screen is destroyed has nothing left to show on,
                // and the image library refuses loads for a destroyed activity.
                if (FollowingActivity.this.isDestroyed()) {
                    return;
                }
                Gson gson = new Gson();
                // The whole reply is parsed into one MyFollowingBean; its result flag decides
                // whether anything on screen changes.
                MyFollowingBean followingBean = gson.fromJson(response, MyFollowingBean.class);

                if (followingBean.isResult()==true){
                    // Only a successful reply replaces the profile that the taps and the paging
                    // read; a failed one leaves the last good profile (or none) in place.
                    myFollowingBean = followingBean;
                    // Rows are appended, which is what paging needs; the callers that restart from
                    // the top clear list before calling loadData.
                    list.addAll(myFollowingBean.getData().getFindInfoList());
                    shopWorksAdapter.notifyDataSetChanged();
                    following_user_name.setText(myFollowingBean.getData().getUserName());
                    // An empty image path shows the bundled default avatar; both branches draw the
                    // avatar through the circular transform.
                    if (myFollowingBean.getData().getUserImg().equals("")){
                        Glide.with(FollowingActivity.this)
                             .load(R.mipmap.htouxiang)
                             .transform(new GlideCircleTransform(FollowingActivity.this))
                             .into(following_user_image);
                    }else {
                        Glide.with(FollowingActivity.this)
                             .load(myFollowingBean.getData().getUserImg())
                             .transform(new GlideCircleTransform(FollowingActivity.this))
                             .into(following_user_image);
                    }
                    // Counts are numbers in the response and are shown through String.valueOf; the
                    // title is the user's name plus a fixed suffix.
                    following_find_tv.setText(String.valueOf(myFollowingBean.getData().getFindCount()));
                    following_attention_tv.setText(String.valueOf(myFollowingBean.getData().getFollowCount()));
                    following_fans_tv.setText(String.valueOf(myFollowingBean.getData().getFansCount()));
                    title_name.setText(myFollowingBean.getData().getUserName()+"的主页");
                    // Ids are compared as strings: with loginBean "12" and UserID 12 the button is
                    // hidden and click is left as it was.
                    if (loginBean.equals(String.valueOf(myFollowingBean.getData().getUserID()))){
                        follow_ta.setVisibility(View.GONE);
                    }else {
                        if (myFollowingBean.getData().isIsFollow()==true){
                            follow_ta.setText("取消关注");
                        }else {
                            follow_ta.setText("关注Ta");
                        }
                        // Ties the parity logic to the isFollow state just received, so the next
                        // tap sends the opposite of that state.
                        click = 1;
                    }

                }
                    // The listener is reattached on every response. It reads the tapped item from
                    // list, which holds the rows of every page loaded.
                    following_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the post detail with the tapped row's FindID and Motto as strings,
                        // the same extras doContent sends.
                        Intent intent = new Intent(FollowingActivity.this, MyDiscoverDetitlsActivity.class);
                        intent.putExtra("findId", String.valueOf(list.get(position).getFindID()));
                        intent.putExtra("Motto", String.valueOf(list.get(position).getMotto()));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Receives String events on the main thread; sticky delivery means a matching string posted
     * before this screen registered still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType ) {

        // "CANCELATTENTION" is accepted and does nothing; strings other than the two checked are
        // ignored.
        if ("CANCELATTENTION".equals(insType)){
        }else if ("SUCCEED".equals(insType)){
            // Clears before loading because loadData appends; the reload sends an empty lastnumber
            // and the current login id.
            list.clear();
            loadData(App.isLogin(FollowingActivity.this),follow,"");
        }

    }

    /**
     * 关注
     */
    private void MineAttention(String name, String followuserid, final String type) {
        // Sends the follow change chosen by the tap: type "1" for the odd or even case that
        // follows, "0" for the one that unfollows.
        Map<String,String> map = ParamsUtils.getParams();
        map.put("userid",name);
        map.put("followuserid",followuserid);
        map.put("type",type);
        OkHttpUtils.post()
                .url(CommonUrl.MINE_ATTENTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean  = gson.fromJson(response, SubApproveBean.class);
                        if(subApproveBean.isResult()){
                            // Posts a sticky String event for other String subscribers, then
                            // reloads the profile so isFollow, the counts and click are refreshed
                            // from the reply.
                            EventBus.getDefault().postSticky("UPDATAfANS");
                            list.clear();
                            shopWorksAdapter.notifyDataSetChanged();
                            // lastnumber "0" restarts from the first page, matching the load made
                            // when the screen opens.
                            loadData(loginBean,follow,"0");
                        }
                    }
                });

    }

    @Override
    public void like(int position) {
        // Sends the opposite of the row's current like state: an unliked row sends "1", a liked
        // row sends "0".
        if (App.login(FollowingActivity.this)) {
            if (list.get(position).isIsLike()==false){
                liskeComment(App.isLogin(FollowingActivity.this), String.valueOf(list.get(position).getFindID()),"1");
            }else  if (list.get(position).isIsLike()==true) {
                liskeComment(App.isLogin(FollowingActivity.this), String.valueOf(list.get(position).getFindID()),"0");
            }
        } else {
            ToastUtls.showToast(FollowingActivity.this, "请先登录！", Toast.LENGTH_SHORT);
            startActivity(new Intent(FollowingActivity.this, LoginActicity.class));
        }
    }

    @Override
    public void doContent(int position) {
        // The event is posted before the login check, so it goes out whether or not the user is
        // logged in.
        EventBus.getDefault().post(new MessaageEvenBus("COMMENT"));
        if (App.login(FollowingActivity.this)) {
            Intent intent = new Intent(FollowingActivity.this, MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(list.get(position).getFindID()));
            intent.putExtra("Motto", String.valueOf(list.get(position).getMotto()));
            // Same extras as the row tap in loadData.
            startActivity(intent);
        } else {
            ToastUtls.showToast(FollowingActivity.this, "请先登录！", Toast.LENGTH_SHORT);
            Intent intent = new Intent(FollowingActivity.this, LoginActicity.class);
            startActivity(intent);
        }
    }

    @Override
    public void doShare(int position) {
        showShare(position);
    }

    @Override
    public void Collection(int i) {
        if (App.login(FollowingActivity.this)){
            // Sends the opposite of the row's isFollow flag as the collection state: true sends
            // "0", false sends "1".
            if (list.get(i).isFollow()==true){
                DoCollection(App.isLogin(FollowingActivity.this),String.valueOf(list.get(i).getFindID()),"0");
            }else {
                DoCollection(App.isLogin(FollowingActivity.this),String.valueOf(list.get(i).getFindID()),"1");
            }
        }else {
            ToastUtls.showToast(FollowingActivity.this, "请先登录！", 3);
            startActivity(new Intent(FollowingActivity.this, LoginActicity.class));
        }
    }

    /**
     * Posts the collect or uncollect change for one post and, on success, reloads the page so the
     * row shows the new state.
     */
    private void DoCollection(final String userid, String findid, String collection) {

                Map<String,String> map = ParamsUtils.getParams();
                map.put("userid",userid);
                map.put("findid",findid);
                // The collection state is sent under the key isfollow.
                map.put("isfollow",collection);
                OkHttpUtils.post()
                        .url(CommonUrl.COLLECTIONSCHEME)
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
                                if(subApproveBean.isResult()){
                                    if(subApproveBean.getMessage().equals("点赞成功")){
                                    }else if(subApproveBean.getMessage().equals("取消成功")){
                                    }
                                    // Rows are rebuilt from a fresh load rather than edited in
                                    // place, so the list empties and then fills again when the
                                    // reply arrives.
                                    list.clear();
                                    shopWorksAdapter.notifyDataSetChanged();
                                    loadData(App.isLogin(FollowingActivity.this),follow,"");
                                }

                            }
                        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 点赞
     */
    private void liskeComment(String name, String findid, final String likeid) {
        // Sends the like change for one post under the key likeid; on success the list is cleared
        // and reloaded the same way as after a collect.
        Map<String,String> map = ParamsUtils.getParams();
        map.put("userid",name);
        map.put("findid",findid);
        map.put("likeid",likeid);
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
                        SubApproveBean subApproveBean = gson.fromJson(response,SubApproveBean.class);
                        if(subApproveBean.isResult()){
                            list.clear();
                            shopWorksAdapter.notifyDataSetChanged();
                            loadData(App.isLogin(FollowingActivity.this),follow,"");
                        }
                    }
                });

    }

    /**
     * 延时一秒后结束刷新
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        /**
         * Sleeps one second on a background thread so the indicator stays visible; an interruption
         * is only logged and the refresh still completes.
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {

                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the sleep and closes the pull-to-refresh indicator for
            // either direction.
            sc_scrollview.onRefreshComplete();
        }
    }
    /**
     * 说说 分享
     * @param i
     */
    private void showShare(final int i) {
        // Builds the share panel for row i; the base title, text and links come from that row, and
        // the callback below adjusts them per platform.
        final OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle(list.get(i).getFindSubTitle());
// titleUrl跳转链接
        oks.setTitleUrl("http://share.example/sharefind.aspx?findid="+list.get(i).getFindID());
// text是分享文本
        oks.setText(list.get(i).getFindContent());

        oks.setImagePath("/sdcard/test.jpg");
// url分享链接
        oks.setUrl("http://share.example/sharefind.aspx?findid="+list.get(i).getFindID());
// comment是对这条分享的评论
        oks.setComment("示例应用");
// site是分享此内容的网站名称
        oks.setSite("示例应用");
        // This and the platform branches below use the item's first image, if it has any.
        final boolean hasImg = list.get(i).getFindImgs() != null && !list.get(i).getFindImgs().isEmpty();
        final String imageUrl = hasImg ? list.get(i).getFindImgs().get(0).getFilePath() : null;
        if (hasImg) {
            oks.setImageUrl(imageUrl);
        }

        // Runs when a platform is picked in the panel; it changes the parameters passed in for
        // that platform only.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // One chain checks the platform names; only a platform it does not handle reaches
                // the final else.
                if ("Wechat".equals(platform.getName())){
                    // Each of the first branches decodes the bundled share header image and
                    // attaches it as image data along with the row's text.
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap1);
                    paramsToShare.setText(list.get(i).getFindContent());
                    paramsToShare.setShareType(4);
                }
                else if ("QZone".equals(platform.getName())){
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap1);
                    paramsToShare.setText(list.get(i).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);

                    paramsToShare.setShareType(4);
                }

                else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(i).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(bitmap1);
                    paramsToShare.setShareType(4);
                }
                else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(i).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setTitle(list.get(i).getFindSubTitle());
                    paramsToShare.setImageData(bitmap1);
                    // This branch builds its link from CommonUrl.SHAREFINDURL plus the FindID
                    // instead of the literal link used elsewhere.
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL +list.get(i).getFindID());
                    paramsToShare.setShareType(4);
                }

                else if ("Dingding".equals(platform.getName())) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

                    paramsToShare.setText(list.get(i).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(bitmap1);
                    paramsToShare.setShareType(4);
                } else if(Dingding.NAME.equals(platform.getName())){
                    paramsToShare.setImagePath(imageUrl);
                    paramsToShare.setUrl("http://share.example/sharefind.aspx?findid="+ list.get(i).getFindID());
                    paramsToShare.setText(list.get(i).getFindContent());
                    paramsToShare.setTitle(list.get(i).getFindSubTitle());
                    paramsToShare.setShareType(4);
                    // 短信
                }else if(ShortMessage.NAME.equals(platform.getName())){
                    // A text-only share: the link is appended directly after the post text with no
                    // separator.
                    paramsToShare.setText(list.get(i).getFindContent()+"http://share.example/sharefind.aspx?findid=" +list.get(i).getFindID());
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                }
                else {
                    // A platform not matched above only gets the toast; the parameters set before
                    // the panel opened are left as they are.
                    ToastUtls.showToast(FollowingActivity.this, "您选择的应用还未安装", 3);
                }

            }
        });

        //自定義复制链接
        Bitmap enableLogo = BitmapFactory.decodeResource(FollowingActivity.this.getResources(), R.mipmap.fuzhi);
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the text-only clipboard API; setText replaces whatever the clipboard held.
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(list.get(i).getFindContent()+"http://share.example/sharefind.aspx?findid=" +list.get(i).getFindID());


            }
        };
        // The copy-link entry of the panel, set before it opens. When tapped, the clipboard
        // receives the item text followed by the share link with its FindID.
        oks.setCustomerLogo(enableLogo, label, listener);
        // Opens the panel; the customize callback and the copy-link listener run only when the
        // user picks an entry.
        oks.show(FollowingActivity.this);
    }

}
