/*
 * Shows a paged list of demands loaded from a server, with pull-to-refresh, load-more, taps that
 * open a detail page, and a confirmation dialog that deletes an entry. onCreate binds the views,
 * starts loading, creates the adapter over the shared list and wires the listeners. Every
 * successful fetch appends to that list. A generation counter, bumped by each refresh, lets
 * getDesignList drop responses to requests sent before the latest refresh. Deleting runs from the
 * adapter's delete callback through the dialog to a server call, and a successful delete triggers
 * a refresh.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.DemandListAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DemandListBean;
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

public class DemandListActivity extends AppCompatActivity implements DemandListAdapter.ModifyCountInterface {

    private ListView demandlist;
    private DemandListAdapter demandListAdapter;
    /**
     * Last page whose data was appended to list, starting at 1; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Incremented by each refresh; a fetch records the value at send time and ignores its response
     * if the value has changed.
     */
    private int requestGen;
    private DemandListBean demandListBean;
    @InjectView(R.id.seach_list)
    PullableListView seachList;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @InjectView(R.id.IssueDemandBack)
    ImageView IssueDemandBack;
    /**
     * Data passed to the adapter: fetches append to it, refresh clears it, and click and delete
     * positions index into it.
     */
    List<DemandListBean.DataBean> list = new ArrayList<>();
    private CustomerDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_list);
        // Must run before initView and initData, which use refreshView and seachList.
        ButterKnife.inject(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Fetches page 1 here, and autoRefresh below clears the list and fetches page 1 again;
        // only the response to the later request is kept.
        getDesignList(App.isLogin(DemandListActivity.this), String.valueOf(page));
        refreshView.setOnPullListener(new MyPullListener());
        demandlist = (ListView) refreshView.getPullableView();
        refreshView.autoRefresh();
    }

    private void initData() {
        // initView has already started loading, but the refresh it triggers waits 500 ms before
        // touching the adapter, so demandListAdapter is set by then.
        demandListAdapter = new DemandListAdapter(list, DemandListActivity.this);
        demandListAdapter.setModifyCountInterface(this);
        seachList.setAdapter(demandListAdapter);
        list.clear();
    }

    private void initListener() {

        seachList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(DemandListActivity.this, DemandDetailsPageActivity.class);
                // The detail page gets a URL built from the need id of the clicked item, passed as
                // the "URL" extra.
                intent1.putExtra("URL", "http://user.example/shareneed.aspx?id=" + list.get(position).getNeedID());
                startActivity(intent1);
            }
        });

        IssueDemandBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getDesignList(String userid, String page) {
        // If a refresh happens before the response arrives, gen no longer equals requestGen and
        // the response is discarded.
        final int gen = requestGen;
        // Kept so that page only advances when data actually arrives; a failed or empty load-more
        // leaves page unchanged, so the next pull asks for the same page again.
        final String requestedPage = page;
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("page", page);
        OkHttpUtils.post().url(CommonUrl.DESIGNLIST).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (gen != requestGen) {
                    return;
                }
                Gson gson = new Gson();
                demandListBean = gson.fromJson(response, DemandListBean.class);
                // For example, a load-more that requested "3" and got data appends it and sets
                // page to 3.
                if (demandListBean.isResult() == true && demandListBean.getData() != null) {
                    list.addAll(demandListBean.getData());
                    DemandListActivity.this.page = Integer.parseInt(requestedPage);
                    if (list.size() > 0) {
                        demandListAdapter.notifyDataSetChanged();
                    }
                } else if (demandListBean.getData() == null && !"1".equals(requestedPage)) {
                    ToastUtls.showToast(DemandListActivity.this, "已加载全部！", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void delete(int position) {
        // The position comes from the adapter; nothing is deleted until the user confirms in the
        // dialog.
        showSetPassWordDialog(position);
    }

    public void showSetPassWordDialog(final int position) {
        customDialog = new CustomerDialog(this, R.style.customDialog, R.layout.myseft_dialog);
        customDialog.show();
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        EditText input_nick = (EditText) customDialog.findViewById(R.id.input_nick);
        // The dialog layout also has a text input, which is hidden because only a yes or no is
        // needed.
        input_nick.setVisibility(View.GONE);
        mTvCancel1.setOnClickListener(new DialogClick());
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The need id is read from list at click time and sent as the item to delete.
                DeteDesignList(App.isLogin(DemandListActivity.this), String.valueOf(list.get(position).getNeedID()));
                customDialog.dismiss();
            }


        });
        TextView setting_content = (TextView) customDialog.findViewById(R.id.setting_content);
        setting_content.setText("确认删除？");
    }

    /**
     * Despite its name, the page parameter carries the need id and is sent as "needid".
     */
    private void DeteDesignList(String userid, String page) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("needid", page);
        OkHttpUtils.post().url(CommonUrl.DETLEMENTLIST).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean demandListBean = gson.fromJson(response, SubApproveBean.class);
                if (demandListBean.isResult() == true) {
                    // Reloads from page 1 so the deleted item disappears from the list.
                    refreshView.autoRefresh();
                }
            }
        });
    }

    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // Waits 500 ms before resetting the list and requesting the first page.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The list is cleared and the generation bumped before the new request, so a
                    // response from an earlier request, such as a load-more still in flight, is
                    // not appended to the fresh first page.
                    list.clear();
                    requestGen++;
                    demandListAdapter.notifyDataSetChanged();
                    getDesignList(App.isLogin(DemandListActivity.this), "1");
                    // The first-page response sets page to 1 again when its data arrives.
                    page = 1;
                    // The refresh indicator is closed as soon as the request is sent, without
                    // waiting for the response.
                    pullToRefreshLayout.refreshFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 500);

        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // Waits 1000 ms before asking for the next page.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Requests the page after the last one loaded; the page count and the
                    // "all loaded" toast are updated when the response arrives.
                    getDesignList(App.isLogin(DemandListActivity.this), String.valueOf(page + 1));
                    // The load-more indicator is closed right after the request is sent, while the
                    // new page may still be loading.
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }

    class DialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Only the dialog's cancel button uses this listener; clicks from any other id do
                // nothing.
                case R.id.cancel:
                    customDialog.dismiss();
                    break;
            }
        }
    }
}
