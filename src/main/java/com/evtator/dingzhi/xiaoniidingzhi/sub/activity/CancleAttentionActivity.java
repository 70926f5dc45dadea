/*
 * Shows the entries the user follows in a pull-to-refresh grid and lets the user cancel one after
 * confirming. onCreate binds the views, then initView hooks MyPullListener and starts a refresh,
 * and initData requests the list and attaches an adapter over the shared list. The adapter calls
 * back into doAttention, which opens a dialog; its OK button sends the cancel request for that
 * entry, drops it from list locally and refreshes the grid. A successful cancel also posts the
 * sticky string event CANCELATTENTION on the default EventBus.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.CancelAttentionAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.CancelAttentionBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/*
* 取消关注
* */

public class CancleAttentionActivity extends AppCompatActivity implements CancelAttentionAdapter.ModifyCountInterface {
    @InjectView(R.id.cancelAttentionBack)
    ImageView cancelAttentionBack;
    @InjectView(R.id.attentionGv)
    PullableGridView attentionGv;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    /**
     * Same view as attentionGv, taken from ptrl.getPullableView() and used as a plain GridView to
     * hold the adapter.
     */
    private GridView attentionGv1;
    private CancelAttentionAdapter cancelAttentionAdapter;
    /**
     * Shared with the adapter. Successful responses replace its contents, a pull-down clears it, and a confirmed
     * cancel removes one entry.
     */
    List<CancelAttentionBean.DataBean> list = new ArrayList<>();
    /**
     * Holds the most recently parsed list response.
     */
    private CancelAttentionBean cancelAttentionBean;
    private CustomerDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancle_attention);
        ButterKnife.inject(this);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // The request runs asynchronously and its callback reaches the main thread only after
        // initData returns, so the adapter created below already exists when onResponse notifies
        // it.
        getAttention(App.isLogin(this));
        cancelAttentionAdapter = new CancelAttentionAdapter(list, this);
        cancelAttentionAdapter.setModifyCountInterface(this);
        attentionGv1.setAdapter(cancelAttentionAdapter);//为GridView设置Adapter
    }

    private void initListener() {
        cancelAttentionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancleAttentionActivity.this.finish();
            }
        });
    }

    private void initView() {
        ptrl.setOnPullListener(new MyPullListener());
        attentionGv1 = (GridView) ptrl.getPullableView();
        ptrl.autoRefresh();  //自动下拉刷新
    }

    /**
     * 加载关注列表数据
     */
    public void getAttention(String name) {
        // Common request parameters from ParamsUtils plus the user id returned by App.isLogin.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        OkHttpUtils
                .post()
                .url(CommonUrl.ATTEBTIONLIST)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int s) {

                    }

                    @Override
                    public void onResponse(final String response, int s) {
                        Gson gson = new Gson();
                        cancelAttentionBean = gson.fromJson(response, CancelAttentionBean.class);
                        // Entries replace the current list only when the result flag is set.
                        if (cancelAttentionBean.isResult()) {
                            list.clear();
                            list.addAll(cancelAttentionBean.getData());
                            // Only a non-empty result refreshes the grid; an empty one shows the
                            // all-loaded toast instead.
                            if (cancelAttentionBean.getData().size() > 0) {
                                cancelAttentionAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtls.showToast(CancleAttentionActivity.this, "已加载全部！", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    @Override
    public void doAttention(int position, int id) {
        // Opens the confirmation for the tapped item; the dialog finds the entry through its
        // position in list.
        showSetPassWordDialog(position, android.R.attr.id);
    }


    /**
     * 取消关注请求
     */
    public void attention(String userid, String bid, String tye) {
        // Sends the follow-change request; tagid is the entry's id and type is passed through as
        // given, which the confirmation dialog sets to 2.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("tagid", bid);
        map.put("type", tye);
        OkHttpUtils
                .post()
                .url(CommonUrl.ATTENTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int s) {

                    }

                    @Override
                    public void onResponse(final String response, int s) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        if (subApproveBean.isResult()) {
                            ToastUtls.showToast(CancleAttentionActivity.this, "取消关注", Toast.LENGTH_SHORT);
                            // Posted sticky so subscribers that register after this point still
                            // receive the latest CANCELATTENTION string.
                            EventBus.getDefault().postSticky("CANCELATTENTION");
                        }
                    }
                });
    }


    /**
     * Drives the grid's pull gestures; each action waits on a Handler created on the main thread,
     * so handleMessage touches list and the views on the UI thread.
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                  // Clears the shared list and re-requests it; refreshFinish reports SUCCEED right
                  // away rather than when the response arrives.
                  list.clear();
                    getAttention(App.isLogin(CancleAttentionActivity.this));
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

                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

    }


    /**
     * 取消关注确认弹框
     */
    public void showSetPassWordDialog(final int pos, final int id) {
        // Builds a new dialog on every call and keeps it in customDialog so the button listeners
        // can dismiss it.
        customDialog = new CustomerDialog(this, R.style.customDialog, R.layout.myseft_dialog);
        customDialog.show();
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        mTvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category id is read before remove(pos); reversing the order would send the
                // id of the entry that shifts into that position. The entry leaves the grid at
                // once, before the server replies.
                attention(App.isLogin(CancleAttentionActivity.this), String.valueOf(list.get(pos).getCategoryID()), "2");
                list.remove(pos);
                cancelAttentionAdapter.notifyDataSetChanged();
                customDialog.dismiss();
            }
        });
        TextView tv_content = (TextView) customDialog.findViewById(R.id.setting_content);
        tv_content.setText("取消关注？");
        // The layout's text field is hidden so the dialog shows only the question and the two
        // buttons.
        EditText editText = (EditText) customDialog.findViewById(R.id.input_nick);
        editText.setVisibility(View.GONE);
    }
}
