/*
 * Lets the user search a paged product list, tick items in a grid and return the ticked ones as
 * the activity result. Pulling down or tapping search clears the shared list and requests page 1
 * with the current search text. Pulling up requests the next page, and each successful response is
 * appended to the same list the adapter displays. The adapter calls checkGroup back on each tick,
 * which updates a running count that a Handler writes into the confirm button. Tapping finish
 * packs every selected entry into SelectImageBeans and returns them.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.SelectShoppingAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.SelectImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectShoppingActivity extends AppCompatActivity implements SelectShoppingAdapter.CheckInterface{
    public static final String SELECT = "SELECT_IMAGE";
        @InjectView(R.id.selectShoppingBack)
        ImageView selectShoppingBack;

        @InjectView(R.id.home_input_info)
        LinearLayout homeInputInfo;

        @InjectView(R.id.selectMyGridView)
        MyGridView selectMyGridView;

        @InjectView(R.id.sc_scrollview)
        PullToRefreshScrollView scScrollview;

        @InjectView(R.id.selectNumber)
        TextView selectNumber;

        @InjectView(R.id.selectFinishShopping)
        LinearLayout selectFinishShopping;

        @InjectView(R.id.SeachTv)
        TextView SeachTv;

        @InjectView(R.id.hintTv)
        TextView hintTv;

    @InjectView(R.id.SeachEditText)
    EditText SeachEditText;

    /**
     * Built in initData, so it is null until then. initListener's callbacks only touch it once the
     * user pulls or taps, which is after onCreate has finished.
     */
    private SelectShoppingAdapter secondNewHome2Adapter;

    /**
     * The same instance is shared with the adapter, so it is modified in place and never replaced.
     * The selection flags stored on its entries are what finish reads.
     */
    List<SecondNewHomeBean.DataBean> list = new ArrayList<SecondNewHomeBean.DataBean>();

    List<SelectImageBean> imageBeenList = new ArrayList<SelectImageBean>();
    /**
     * Page number of the most recent request. Pull-down and search set it to 1; pull-up increments
     * it before requesting, so 1 becomes 2.
     */
    int pageindex = 1;
    /**
     * The number of ticks minus the number of unticks reported through checkGroup. It sets the
     * confirm text.
     */
    int count = 0;

        /**
         * Handed to the adapter at construction. Nothing else in this class reads or writes it.
         */
        HashMap<Integer, Boolean> isselected = new HashMap<Integer, Boolean>();
        private HashMap<Integer, Boolean> selected;
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shopping);
        // Must run after setContentView and before init, because init and initListener dereference
        // the injected views.
        ButterKnife.inject(this);


        init();

        initListener();
        initData();
    }



    private void init() {
         selectShoppingBack.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });

         selectFinishShopping.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Rebuilt from scratch on each tap, so selections from an earlier tap are not
                 // repeated.
                 imageBeenList.clear();
                 for (int i = 0; i < list.size(); i++) {
                     if(list.get(i).isSelect()){
                         SelectImageBean selectImageBean = new SelectImageBean(list.get(i).getPictureID(),list.get(i).getPictureImg(),list.get(i).getGoodsName(),
                        list.get(i).getGoodsTitle(),list.get(i).getGoodsPrice(),list.get(i).getMinOrderQuantity(),list.get(i).getGoodsID());

                         imageBeenList.add(selectImageBean);
                     }
                 }

                 // With nothing selected, the tap does nothing and the screen stays open.
                 if(imageBeenList != null && imageBeenList.size() > 0){
                     Intent intent=new Intent();
                     // The list is put under the extra key "SELECT" for the caller to read back in
                     // its onActivityResult.
                     intent.putExtra("SELECT",(Serializable)imageBeenList);
                     setResult(RESULT_OK,intent);
                     finish();
                 }

             }
         });
    }

    private void initData() {
        secondNewHome2Adapter = new SelectShoppingAdapter(SelectShoppingActivity.this, list, isselected);
        selectMyGridView.setAdapter(secondNewHome2Adapter);
        selectMyGridView.setChoiceMode(MyGridView.CHOICE_MODE_SINGLE);
        secondNewHome2Adapter.setCheckInterface(this);

        // Nothing is fetched at startup. The grid stays empty until the user pulls or taps search.
        list.clear();
        }

    /**
     * Combines the base parameters from ParamsUtils with the keywords and the page number, which
     * is sent as a string. It posts them to COMPOSIT_LIST.
     */
    private void loadNewData(String keywords,String lastnumber) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("keywords", keywords);
        map.put("pageindex", lastnumber);

        PostFormBuilder build = OkHttpUtils.post()
                .url(CommonUrl.COMPOSIT_LIST);
        Map<String, String> params = map;
        build.params(params)
                .build()
                .execute(new StringCallback() {

                    private SecondNewHomeBean secondNewHomeBean2;

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        secondNewHomeBean2 = gson.fromJson(response, SecondNewHomeBean.class);
                        // Only a successful result with at least one item changes anything. An
                        // empty page leaves the list, the grid visibility and the hint as they
                        // were.
                        if (secondNewHomeBean2.isResult()&& secondNewHomeBean2.getData().size() > 0) {

                            selectMyGridView.setVisibility(View.VISIBLE);
                            hintTv.setVisibility(View.GONE);
                            // Appends rather than replaces, so pages accumulate: page 1 then page
                            // 2 shows both.
                            list.addAll(secondNewHomeBean2.getData());

                            secondNewHome2Adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void initListener() {
        // BOTH enables both pull-down (restart) and pull-up (next page).
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

                list.clear();
                secondNewHome2Adapter.notifyDataSetChanged();
                // The list is cleared before the request is sent, so the page-1 results land in an
                // empty list.
                loadNewData(SeachEditText.getText().toString().trim(),"1");

                pageindex = 1;
                new FinishRefresh().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Increments first, so the request asks for the page after the last one requested.
                pageindex++;
                loadNewData(SeachEditText.getText().toString().trim(),String.valueOf(pageindex));
                new FinishRefresh().execute();
            }
        });

        SeachTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts over as a pull-down does, so a search shows only its own results.
                list.clear();
                secondNewHome2Adapter.notifyDataSetChanged();
                loadNewData(SeachEditText.getText().toString().trim(),"1");
                pageindex = 1;
            }
        });


    }

    /**
     * Runs on the main looper, so checkGroup's sendEmptyMessage hands the text update to the UI
     * thread. Only what == 100 is handled.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 100){
                if(count == 0){
                    // Zero shows the plain label. A count of 3 gives "确认选择3款商品".
                    selectNumber.setText("确认");
                }else{
                    selectNumber.setText("确认选择" + count +"款商品");
                }

            }

        }
    };

        @Override
        public void checkGroup(int position, boolean isChecked) {
                list.get(position).setSelect(isChecked);

            if(list.get(position).isSelect()){
                count += 1;

                handler.sendEmptyMessage(100);
            }else{
                count -= 1;

                handler.sendEmptyMessage(100);
            }
            }


        /**
         * Sleeps one second off the UI thread, then closes the pull indicator in onPostExecute on
         * the UI thread. The indicator's timing does not depend on when the network response
         * arrives.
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
           scScrollview.onRefreshComplete();
       }
   }
}
