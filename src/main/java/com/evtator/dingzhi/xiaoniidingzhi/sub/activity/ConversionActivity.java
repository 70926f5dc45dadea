/*
 * Shows the points-exchange screen: a grid of gifts fetched page by page from
 * CommonUrl.CONVERSIONLIST, and a header with the user's avatar, name and points from
 * CommonUrl.GET_USERINFOR_PAI. Both requests are asynchronous OkHttpUtils posts whose callbacks
 * parse the JSON with Gson and update views. The gift response appends into the one list that
 * ConversionAdapter also holds, so changing the list and then notifying the adapter redraws the
 * grid. pageindex and list are shared by pull-down, pull-up and the sticky EventBus "GETGIFT"
 * handler, and each of these resets or advances the page before calling getConversion. Tapping a
 * gift, from the grid or through the adapter callback, opens GiftDetilsActivity with that item's
 * fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ConversionAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ConversionBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.GiftDetilsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.MineSettfingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.WhatGetPointActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.IntegralActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.TimeUtil;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分兑换界面
 */
public class ConversionActivity extends AppCompatActivity implements ConversionAdapter.ModifyCountInterface {

    @InjectView(R.id.conversionUserHeaderImage)
    ImageView conversionUserHeaderImage;  //用户头像
    @InjectView(R.id.jifen)
    ImageView jifen;
    @InjectView(R.id.jifen_tv)
    TextView jifenTv;
    @InjectView(R.id.integration)
    TextView integration;
    @InjectView(R.id.conversion_present)
    GridView conversionPresent;   //礼品展示
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;  //下拉刷新上拉加载
    @InjectView(R.id.showName)
    TextView showName;
    @InjectView(R.id.noHaveShopping)
    TextView noHaveShopping;
    @InjectView(R.id.point_detail)
    TextView pointDetail;
    @InjectView(R.id.for_record)
    TextView forRecord;
    @InjectView(R.id.topback_getGift)
    ImageView topback_getGift;
    @InjectView(R.id.whatGetPoint)
    LinearLayout whatGetPoint;
    private ConversionAdapter conversionAdapter;
    private ConversionBean conversionBean;
    private String userName, userImage;
    /**
     * Page number sent as the pageindex parameter, where 1 is the first page. After one pull-up it
     * is 2 and after a second it is 3; each page that succeeds is appended to list.
     */
    int pageindex = 1;
    /**
     * This same instance is handed to ConversionAdapter in initData. It must be changed in place
     * with clear and addAll and never reassigned, or the grid would stop reflecting it.
     */
    List<ConversionBean.DataBean> list = new ArrayList<>();
    private String point;
    /**
     * Set in onDestroy and checked by the user-info callback, which may arrive after the activity
     * is gone.
     */
    private boolean destroyed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the required views up in
        // it.
        setContentView(R.layout.activity_conversion);
        AppManager.getAppManager().addActivity(this);
        ButterKnife.inject(this);
        // Because the subscriber is sticky, EventBus also delivers the last String posted as
        // sticky at registration, not only Strings posted later.
        EventBus.getDefault().register(this);
        // The result of App.isLogin is sent as the userid. The response handler uses userImage and
        // userName, which are read from the intent just below.
        loadUserInfo(App.isLogin(ConversionActivity.this));
        Intent intent = getIntent();
        userImage = intent.getStringExtra("UserImage");
        userName = intent.getStringExtra("UserName");
        point = intent.getStringExtra("point");
        // initData must run before getConversion, because the response notifies conversionAdapter,
        // which initData creates.
        initData();
        getConversion(App.isLogin(ConversionActivity.this), String.valueOf(pageindex));
        initListener();
    }

    /**
     * 展示默认数据
     */
    private void initData() {
        //创建一个适配器
        conversionAdapter = new ConversionAdapter(this, list);
        // Registers this activity as the adapter's callback, so the adapter's item actions reach
        // getGit.
        conversionAdapter.setModifyCountInterface(this);
        conversionPresent.setAdapter(conversionAdapter);
        // Position i maps straight into list because the adapter is backed by that same list. The
        // goods ID and point count are sent as Strings.
        conversionPresent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ConversionActivity.this, GiftDetilsActivity.class);
                intent.putExtra("shoppingId", String.valueOf(list.get(i).getGoodsID()));
                intent.putExtra("imageUrl", list.get(i).getPictureImg());
                intent.putExtra("goodsTitle", list.get(i).getGoodsName());
                intent.putExtra("point", String.valueOf(list.get(i).getPointCount()));
                intent.putExtra("isIsExchange",list.get(i).isIsExchange());

                startActivity(intent);
            }
        });
    }

    /**
     * 接受getgift开来的eventBus
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void  receiveSoundRecongnizedmsg(String insType){
        // The constant is written first, so a null message compares false instead of throwing.
        if("GETGIFT".equals(insType)){
            // The list is cleared and pageindex is reset, so the request reloads page 1.
            pageindex = 1;
            list.clear();
            getConversion(App.isLogin(ConversionActivity.this), String.valueOf(pageindex));
            // User info is reloaded too, so the header's points are refreshed along with the list.
            loadUserInfo(App.isLogin(ConversionActivity.this));
        }
    }
    /**
     * 从服务器获取兑换列表
     */
    public void getConversion(String name,String lastnumber) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(CommonUrl.CONVERSIONLIST);

        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("pageindex", lastnumber);

        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                conversionBean = gson.fromJson(s, ConversionBean.class);

                // Successful pages are appended and never replace earlier ones. Callers that want
                // a fresh list clear it first, as pull-down and the GETGIFT handler do.
                if (conversionBean.isResult() == true) {
                    list.addAll(conversionBean.getData());
                    // If the list is empty, the adapter is not notified here. Pull-down notifies
                    // it right after clearing, so the grid does not keep old rows.
                    if (list.size() > 0) {
                        conversionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A false result only hides noHaveShopping; the list and the grid are left as
                    // they were.
                    noHaveShopping.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void getGit(int pos) {
        Intent intent = new Intent(ConversionActivity.this, GiftDetilsActivity.class);
        intent.putExtra("shoppingId", String.valueOf(list.get(pos).getGoodsID()));
        intent.putExtra("imageUrl", list.get(pos).getPictureImg());
        intent.putExtra("goodsTitle", list.get(pos).getGoodsName());
        intent.putExtra("point", String.valueOf(list.get(pos).getPointCount()));
        intent.putExtra("isIsExchange",list.get(pos).isIsExchange());
        startActivity(intent);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        conversionUserHeaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ConversionActivity.this, MineSettfingActivity.class));
            }
        });
        topback_getGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pointDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ConversionActivity.this, IntegralActivity.class));
            }
        });
        forRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ConversionActivity.this, PointsForCoverActivity.class));
            }
        });
        // BOTH enables pull-down, which restarts from page 1, and pull-up, which loads the next
        // page.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                pageindex = 1;
                list.clear();
                conversionAdapter.notifyDataSetChanged();
                getConversion(App.isLogin(ConversionActivity.this), String.valueOf(pageindex));

                // FinishRefresh closes the spinner after about 500 ms, whether or not the request
                // has answered.
                new FinishRefresh().execute();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page is incremented before the request, so from page 1 this asks for page 2.
                pageindex++;
                getConversion(App.isLogin(ConversionActivity.this), String.valueOf(pageindex));

                new FinishRefresh().execute();

            }
        });
        whatGetPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ConversionActivity.this,WhatGetPointActivity.class));

            }
        });

    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(String userid) {
        // Posts the user id with the common parameters; the callback fills in the avatar, name and
        // points.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(CommonUrl.GET_USERINFOR_PAI);
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                // The response may come after onDestroy. Glide.with rejects a destroyed activity,
                // so the callback stops here.
                if (destroyed) {
                    return;
                }
                Gson gson = new Gson();
                ShowUserInfoBean showUserInfoBean = gson.fromJson(s, ShowUserInfoBean.class);
                if (showUserInfoBean.isResult() == true) {
                    // An empty server image path shows the default mipmap. Otherwise the avatar is
                    // loaded from the UserImage intent extra, not from the path the server
                    // returned. Both cases use the same placeholder and circle transform.
                    if (TextUtils.isEmpty(showUserInfoBean.getData().getImgFilePath())) {
                        Glide.with(ConversionActivity.this).load(R.mipmap.htouxiang)
                                .placeholder(R.mipmap.htouxiang)
                                .transform(new GlideCircleTransform(ConversionActivity.this))
                                .into(conversionUserHeaderImage);
                    } else {
                        Glide.with(ConversionActivity.this).load(userImage)
                                .placeholder(R.mipmap.htouxiang)
                                .transform(new GlideCircleTransform(ConversionActivity.this))
                                .into(conversionUserHeaderImage);
                    }
                    showName.setText(userName);
                    // Points are turned into a String and passed through TimeUtil.addComma before
                    // display.
                    integration.setText(TimeUtil.addComma(String.valueOf(showUserInfoBean.getData().getPoints())));
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        // The flag is set before super.onDestroy so that late callbacks see it. Unregistering
        // afterwards stops further GETGIFT deliveries.
        destroyed = true;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 刷新加载完毕
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The 500 ms wait runs on the background thread, so the UI stays responsive while
                // the refresh indicator is shown.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * onPostExecute runs on the main thread, where closing the refresh indicator is allowed.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            //调用刷新完成方法
            scScrollview.onRefreshComplete();
        }
    }

}
