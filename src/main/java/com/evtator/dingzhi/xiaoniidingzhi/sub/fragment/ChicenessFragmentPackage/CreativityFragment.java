/*
 * Shows a paged grid of goods for tag 7, fetched from CommonUrl.JINGXUAN_API. onCreateView injects
 * the views, then initData requests page 1 and attaches the grid adapter to the shared list, and
 * initListener wires pull-to-refresh, the search box and item taps. Each response is parsed with
 * Gson and appended to list, which the adapter reads, so pages accumulate until a pull-down clears
 * them.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.SecondNewHome2Adapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.SearchActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CreativityFragment extends Fragment {

    @InjectView(R.id.home_input_info)
    LinearLayout home_input_info;
    @InjectView(R.id.new_shopping_up)
    MyGridView newShoppingUp;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    private SecondNewHome2Adapter secondNewHome2Adapter;
    private SecondNewHomeBean secondNewHomeBean2;
    /**
     * Backing list shared with the adapter: responses append to it, pull-down and initData clear
     * it, and item taps index into it by grid position.
     */
    List<SecondNewHomeBean.DataBean>list=new ArrayList<>();
    /**
     * Last page number requested. It is set to 1 on the first load and on pull-down, and
     * incremented on pull-up; for example, after the first load two pull-ups request pages 2 and
     * 3.
     */
    int pageindex=1;
    /**
     * Creates an instance with no arguments; all state is built in onCreateView.
     */
    public static CreativityFragment getFragment(){
        CreativityFragment creativityFragment=new CreativityFragment();
        return creativityFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.creativity_fragment, null);
        // Injection must come before initData and initListener, which use the grid, scroll view
        // and search box fields.
        ButterKnife.inject(this, inflate);
        initData();
        initListener();
        return inflate;
    }

    private void initListener() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing before the request means page 1 replaces the accumulated pages instead
                // of being appended to them.
                list.clear();
                loadNewData("1");
                pageindex=1;
                // The refresh indicator is hidden after a fixed one-second delay, whether or not
                // the request has finished.
                new FinishRefresh().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

                // Incrementing first makes the request ask for the page after the last one
                // requested.
                pageindex++;
                loadNewData(String.valueOf(pageindex));
                new FinishRefresh().execute();
            }
        });
        home_input_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),SearchActivity.class));
            }
        });
        newShoppingUp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductDatailsActivity.class);
                // position indexes list directly because the adapter was built on this same list.
                intent.putExtra("goodsId",String.valueOf(list.get(position).getGoodsID()));
                intent.putExtra("image",list.get(position).getPictureImg());
                intent.putExtra("goodsname",String.valueOf(list.get(position).getGoodsName()));
                startActivity(intent);
            }
        });
    }

    /**
     * 请求第一页数据并绑定网格列表
     */
    private void initData() {
        pageindex=1;
        loadNewData("1");
        //商品网格列表
        secondNewHome2Adapter = new SecondNewHome2Adapter(getActivity(),list);
        newShoppingUp.setAdapter(secondNewHome2Adapter);
        // Because the response is delivered later, this clear drops items kept in list from an
        // earlier view of this fragment, not the page just requested.
        list.clear();
    }


    //按页码请求数据
    private void loadNewData(String lastnumber) {
        // Starts from the common parameters given by ParamsUtils and adds tag 7 and the page
        // number as a string.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("tagid","7");
        params.put("pageindex",lastnumber);
        PostFormBuilder builder = OkHttpUtils.post().url(CommonUrl.JINGXUAN_API);
        builder.params(params).build().execute(new StringCallback() {
            // Network failures are ignored, so list and the grid stay as they were.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                secondNewHomeBean2 = gson.fromJson(response, SecondNewHomeBean.class);
                // Items are appended only when the result flag is set and the page is non-empty;
                // an empty page leaves the grid unchanged, so pulling up past the end only
                // advances pageindex.
                if (secondNewHomeBean2.isResult()){
                    if (secondNewHomeBean2.getData().size()>0){
                        list.addAll(secondNewHomeBean2.getData());
                        secondNewHome2Adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset nulls the injected fields, which is why FinishRefresh checks scScrollview before
        // using it.
        ButterKnife.reset(this);
    }
    /**
     * 刷新结束
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        /**
         * Only sleeps one second off the main thread; onPostExecute then ends the refresh
         * animation on the main thread.
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                //	模拟耗时的操作
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged, and onPostExecute still runs.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            //	执行完异步操作后加载完成
            // 更新显示
            if (scScrollview != null) {
                scScrollview.onRefreshComplete();
            }
        }
    }
}
