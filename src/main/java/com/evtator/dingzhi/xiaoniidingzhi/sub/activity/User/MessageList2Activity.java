/*
 * Shows a pull-to-refresh list of link messages for one message category, loaded from the server a
 * page at a time. onCreate reads the stored login string, and the category ID and title from the
 * launching intent; initView then binds the views, installs the refresh handlers and sends the
 * first request. Each successful response replaces messageListBean and appends its items to the
 * shared list, which the adapter displays and the item click handler indexes into. The last
 * MessageID in messageListBean is the cursor for the next page. Leaving goes through either the
 * back arrow, which reopens MessageActivity, or the hardware back key, which posts a sticky
 * EventBus event.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.Message2ListAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.Message2ListBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心--链接消息
 * 链接消息
 */
public class MessageList2Activity extends AppCompatActivity {
    private ListView message2_list;
    private ImageView top_back;
    private TextView title;
    private PullToRefreshScrollView sc_scrollview;
    /**
     * Login string stored under "LoginBean", sent as the userid parameter of every request; it is
     * "" when nothing is stored.
     */
    private String loginBean;
    private String messageCategoryID;
    private String name;
    /**
     * Most recent parsed response. The refresh handlers read its item count and last MessageID to
     * choose between reloading and paging; null means no response has arrived yet.
     */
    private Message2ListBean messageListBean;
    /**
     * Items from all responses so far, appended to and never replaced by loadMessageData; the
     * adapter and the click handler both read it by position.
     */
    private List<Message2ListBean.DataBean> list;
    private Message2ListAdapter message2ListAdapter;
    /**
     * Label made visible when a successful response carries zero items.
     */
    private TextView isAll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list2);
        AppManager.getAppManager().addActivity(this);
        loginBean = PreferenceUtils.getPrefString(MessageList2Activity.this, "LoginBean", "");
        Intent intent = getIntent();
        messageCategoryID = intent.getStringExtra("MessageCategoryID");
        name = intent.getStringExtra("name");
        initView();
    }

    private void initView() {
        message2_list = (ListView) findViewById(R.id.message2_list);
        top_back = (ImageView) findViewById(R.id.top_back);
        title = (TextView) findViewById(R.id.title);
        isAll = (TextView) findViewById(R.id.isAll);
        title.setText(name);
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow opens MessageActivity explicitly before finishing, unlike the hardware
                // back key in onKeyDown, which only posts an event and finishes.
                startActivity(new Intent(MessageList2Activity.this, MessageActivity.class));
                finish();
            }
        });
        sc_scrollview = (PullToRefreshScrollView) findViewById(R.id.sc_scrollview);

        // Text shown by the pull-to-refresh header while it is being pulled and released.
        sc_scrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");

        sc_scrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        sc_scrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        initData();
        // First load with empty pagesize and lastnumber. The response arrives through a callback
        // that appends to list and sets the adapter, so both must exist before it runs; they are
        // created just below.
        loadMessageData(loginBean, "", "", messageCategoryID);
        list = new ArrayList<>();
        message2ListAdapter = new Message2ListAdapter(list, MessageList2Activity.this);
    }

    private void initData() {
        // BOTH enables pull-down and pull-up, handled by the two callbacks below.
        sc_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // With 10 or fewer items in the latest response, pull-down clears the list and
                // reloads from the start; for example, 7 items means clear and reload. With 11 or
                // more, it instead asks for the next 10 after the last item, without clearing.
                if (messageListBean == null || messageListBean.getData().size() <= 10) {
                    list.clear();
                    loadMessageData(loginBean, "", "", messageCategoryID);
                    Toast.makeText(MessageList2Activity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                    // FinishRefresh closes the refresh indicator after about a second, whether or
                    // not the request has finished.
                    new FinishRefresh().execute();

                } else {
                    // The paging cursor is the MessageID of the last item in the latest response,
                    // sent as lastnumber for this screen's category. For example, if 12 items
                    // came back and the last has ID 3, lastnumber is "3".
                    loadMessageData(loginBean, "10", String.valueOf(messageListBean.getData().get(messageListBean.getData().size() - 1).getMessageID()), messageCategoryID);
                    new FinishRefresh().execute();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up pages only when the latest response had at least 10 items. For example,
                // 9 items shows the all-loaded toast and sends no request, while exactly 10
                // requests the next 10.
                if (messageListBean == null || messageListBean.getData().size() < 10) {
                    Toast.makeText(MessageList2Activity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {

                    loadMessageData(loginBean, "10", String.valueOf(messageListBean.getData().get(messageListBean.getData().size() - 1).getMessageID()), messageCategoryID);
                    new FinishRefresh().execute();
                }
            }
        });
    }

    /**
     * Posts the four parameters, added to the base map from ParamsUtils, to MESSAGE2_LIST. Errors
     * are ignored. Results are appended to list, so a caller that wants a fresh list must clear it
     * first, as pull-down does.
     */
    private void loadMessageData(String userid, String pagesize, String lastnumber, String categoryid) {
        Map<String, String> parms = ParamsUtils.getParams();

        parms.put("userid", userid);
        parms.put("pagesize", pagesize);
        parms.put("lastnumber", lastnumber);
        parms.put("categoryid", categoryid);
        OkHttpUtils.post().url(CommonUrl.MESSAGE2_LIST).params(parms).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // messageListBean is replaced before the message is checked, so the next refresh
                // decision uses this response even when it was not a success.
                messageListBean = gson.fromJson(response, Message2ListBean.class);
                // Success is recognised only by the exact message text "获取成功"; any other text
                // leaves the list and views unchanged.
                if (messageListBean.getMessage().equals("获取成功")) {
                    list.addAll(messageListBean.getData());
                    // An empty page reveals isAll. Nothing in this class hides it again.
                    if (messageListBean.getData().size() == 0) {
                        isAll.setVisibility(View.VISIBLE);
                    }
                    // Setting the adapter again after each success redraws the ListView from list,
                    // which now holds the appended items. The click listener is re-attached along
                    // with it.
                    message2_list.setAdapter(message2ListAdapter);
                    message2_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Clicks index into the accumulated list shown by the adapter. Only
                            // items with a non-empty link and category 1 open the detail screen,
                            // with the link passed as "findId".
                            if (!TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                                if (list.get(position).getMessageCategoryID() == 1) {
                                    Intent intent = new Intent(MessageList2Activity.this, MyDiscoverDetitlsActivity.class);
                                    intent.putExtra("findId", list.get(position).getLinkUrl());
                                    startActivity(intent);
                                }
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Sleeps one second on a background thread, then ends the pull-to-refresh animation in
     * onPostExecute on the main thread.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the sticky string "BACK" for EventBus subscribers and finishes,
        // returning false instead of passing the key to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            EventBus.getDefault().postSticky("BACK");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
