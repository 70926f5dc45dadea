/*
 * Lists the user's message categories fetched from the server and opens a category's messages on
 * click, first posting a read marker for that category. The list loads once at startup and again
 * whenever a sticky "BACK" String event arrives over EventBus. The activity stays registered for
 * those events from onCreate to onDestroy. Pull-to-refresh in either direction requests no data; a
 * background task waits one second and then closes the refresh indicator.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.MessageListAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.MessageListBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.SettingMessageIsReadBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends AppCompatActivity {

    private ImageView top_back;
    private NoScrollListView message_list;
    /**
     * Login value used as userid for the read marker. List loads reread the preference instead of
     * using this field.
     */
    private String loginBean;
    /**
     * Holds the last response whose message matched the success text. A failed or non-matching
     * load leaves the previous bean and list in place.
     */
    private MessageListBean messageListBean;
    private PullToRefreshScrollView sc_scrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        AppManager.getAppManager().addActivity(this);
        // Registered here so sticky "BACK" events reload the list; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {

        message_list = (NoScrollListView) findViewById(R.id.message_list);
        top_back = (ImageView) findViewById(R.id.top_back);
        sc_scrollview = (PullToRefreshScrollView) findViewById(R.id.sc_scrollview);

        ILoadingLayout startLabels = sc_scrollview
                .getLoadingLayoutProxy();
        startLabels.setLastUpdatedLabel("上次刷新时间");
        startLabels.setPullLabel("下拉刷新");// 刚下拉时
        startLabels.setReleaseLabel("松开即可刷新");
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        initData();
    }

    /**
     * As a sticky subscriber, it receives a String posted sticky before registration when register
     * runs in onCreate. Nothing here removes that event, so each new instance can receive the last
     * one. Any String other than "BACK" is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String Ins_TYPE) {
        if (Ins_TYPE.equals("BACK")) {
            // Rereads the login preference at call time rather than using loginBean.
            loadMessageData(PreferenceUtils.getPrefString(this, "LoginBean", ""),"", "", "");
        }
    }

    private void initData() {
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // BOTH allows pulling from the top and from the bottom; both callbacks only run
        // FinishRefresh.
        sc_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                new FinishRefresh().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                new FinishRefresh().execute();
            }
        });

        // Every load in this file passes empty strings for pagesize, lastnumber and categoryid.
        loadMessageData(PreferenceUtils.getPrefString(this, "LoginBean", ""),"", "", "");
    }

    private void loadMessageData(String userid,String pagesize,String lastnumber,String categoryid) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid",userid);
        params.put("pagesize",pagesize);
        params.put("lastnumber",lastnumber);
        params.put("categoryid",categoryid);

        OkHttpUtils.post().url(CommonUrl.MESSAGE_LIST)
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                MessageListBean bean = gson.fromJson(response, MessageListBean.class);
                // Only the exact success message replaces the bean. Each success also sets a new
                // adapter and a new item click listener.
                if (bean.getMessage().equals("获取成功")){
                    messageListBean = bean;
                    message_list.setAdapter(new MessageListAdapter(MessageActivity.this,messageListBean.getData()));
                    message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Uses the messageListBean held when clicked, which is replaced only
                            // together with the shown adapter.
                            loadIsReadMessageData(loginBean,String.valueOf(messageListBean.getData().get(i).getCategoryID()));
                            // The category screen opens at once, without waiting for the read
                            // marker response.
                            Intent intent = new Intent(MessageActivity.this, MessageList2Activity.class);
                            intent.putExtra("MessageCategoryID",String.valueOf(messageListBean.getData().get(i).getCategoryID()));
                            intent.putExtra("name",String.valueOf(messageListBean.getData().get(i).getCategoryName()));
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }
    /**
     * Posts userid and categoryid to the read endpoint. The parsed response is checked but nothing
     * follows, so this screen's list keeps its state until the next load.
     */
    private void loadIsReadMessageData(String userid,String categoryid) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid",userid);
        params.put("categoryid",categoryid);

        OkHttpUtils.post().url(CommonUrl.MESSAGE_ISREAD)
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SettingMessageIsReadBean isReadBean = gson.fromJson(response, SettingMessageIsReadBean.class);
                if (isReadBean.getMessage().equals("获取成功")){

                }
            }
        });
    }
    /**
     * doInBackground sleeps one second off the main thread, and onPostExecute then ends the
     * refresh on the main thread. An interrupt cuts the wait short but still lets the refresh
     * complete.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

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
            sc_scrollview.onRefreshComplete();
        }
    }
}
