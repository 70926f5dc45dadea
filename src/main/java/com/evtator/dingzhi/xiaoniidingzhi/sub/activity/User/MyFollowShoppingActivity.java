/*
 * Lists the goods a user follows in a pull-to-refresh list and lets a long press remove one.
 * onCreate loads the list once; after that, the first window focus gain and every onStart call
 * autoRefresh, whose listener calls loadData again after a 500 ms delay. loadData stores the
 * response in allPointBean and builds the adapter from its data list. The long-press dialog
 * indexes the same list by row position to find the goods and SKU IDs for the cancel request, and
 * a successful cancel refreshes the list.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.CancelCollectBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.MyShoppingFollowBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyFollowShoppingActivity extends AppCompatActivity {

    private ListView mListView;
    /**
     * Guards onWindowFocusChanged so that focus gains after the first one do not refresh again.
     */
    private boolean isFirstIn=true;
    private PullToRefreshLayout ptrl;
    private String loginBean;
    private LinearLayout show_and_hide,list_show;
    /**
     * Most recent follow-list response. The adapter is built from its data list, and the cancel
     * dialog looks up rows in that same list by position.
     */
    private MyShoppingFollowBean allPointBean;
    /**
     * A single holder field shared by all rows; each getView call reassigns it to the row being
     * bound.
     */
    private ViewHolder viewHolder;
    private ImageView top_back;
    private CustomerDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow_shopping);
        AppManager.getAppManager().addActivity(this);

        initView();
        // The initial load and every pull-to-refresh pass a single space as lastnumber; load-more
        // never sends any other value.
        loadData(loginBean," ");
    }

    private void initView() {
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        mListView= (ListView) findViewById(R.id.list);
        ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
        ptrl.setOnPullListener(new MyPullListener());
        // Replaces the earlier findViewById result with the refresh layout's pullable view, which
        // is the list that gets the adapter.
        mListView =  (ListView) ptrl.getPullableView();
        show_and_hide= (LinearLayout) findViewById(R.id.show_and_hide);
        list_show= (LinearLayout) findViewById(R.id.list_show);
        top_back= (ImageView) findViewById(R.id.top_back);
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On first launch the list is requested by onCreate, by onStart and by this first focus
        // change.
        if(isFirstIn){
            ptrl.autoRefresh();
            isFirstIn=false;
        }

    }
    /**
     * Posts userid and lastnumber to FOLLOW_SHOPPING. A true result with items binds a new adapter
     * and the long-press handler; a true result with no items shows the placeholder; a false
     * result leaves the screen unchanged.
     */
    private void loadData(String userid,String lastnumber){
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid",userid);
        params.put("lastnumber",lastnumber);
        OkHttpUtils
                .post()
                .url(CommonUrl.FOLLOW_SHOPPING)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                            Gson gson=new Gson();

                        allPointBean= gson.fromJson(s,MyShoppingFollowBean.class);
                        // A new adapter replaces the old one on every successful load. A non-empty
                        // load shows the list and hides the placeholder; an empty load does the
                        // reverse.
                        if(allPointBean.isResult()){
                          if(allPointBean.getData().size()>0){
                              list_show.setVisibility(View.VISIBLE);
                              show_and_hide.setVisibility(View.GONE);
                              mListView.setAdapter(new MyAdapter(MyFollowShoppingActivity.this,allPointBean.getData()));
                              mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                  @Override
                                  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                  }
                              });
                              mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                  @Override
                                  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                                     // Passes the pressed row's position on as the index into
                                     // allPointBean's data.
                                     showSetPassWordDialog(i);
                                      return true;
                                  }
                              });
                          }else if(allPointBean.getData().size()==0){
                              list_show.setVisibility(View.GONE);
                              show_and_hide.setVisibility(View.VISIBLE);
                          }

                        }


                    }
                });

    }
    /**
     * Reuses a dialog layout that contains a nickname input, hides that input and sets the
     * question text. Confirm sends the cancel request only when the login value is non-empty, and
     * both buttons dismiss the dialog.
     */
    public void showSetPassWordDialog(final int i) {
        customDialog = new CustomerDialog(this, R.style.customDialog, R.layout.myseft_dialog);
        customDialog.show();
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
         TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        mTvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

            }
        });

        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loginBean.length()>0){
                    // Example: confirming after a long press on row 2 sends the goods ID and SKU
                    // ID of allPointBean.getData().get(2).
                    CanCancleCollect(i,loginBean,String.valueOf(allPointBean.getData().get(i).getGoodsID()),String.valueOf(allPointBean.getData().get(i).getGoodsSkuID()));
                }
                customDialog.dismiss();
            }
        });
        TextView title= (TextView) customDialog.findViewById(R.id.setting_content);
        title.setText("取消关注？");
        EditText input= (EditText) customDialog.findViewById(R.id.input_nick);
        input.setVisibility(View.GONE);
    }

    /**
     * 跳转到取消关注
     * @param loginBean
     * @param targetByID
     */
    private void CanCancleCollect(final int i,String loginBean, String targetByID,String goodsSkuID) {
       Map<String,String> params= ParamsUtils.getParams();
        params.put("userid",loginBean);
        params.put("goodsid",targetByID);
        params.put("goodsskuid",goodsSkuID);
        OkHttpUtils
                .post()
                .url(CommonUrl.CANCLE_COLLECT)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                      Gson gson=new Gson();
                       CancelCollectBean cancelCollectBean= gson.fromJson(s,CancelCollectBean.class);
                        if(cancelCollectBean.isResult()){
                            ptrl.autoRefresh();
                        }
                        Toast.makeText(MyFollowShoppingActivity.this, cancelCollectBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads each time the activity becomes visible again, for example when returning from
        // another screen.
        ptrl.autoRefresh();
    }

    /**
     * Adapter over the follow list; the item id is simply the row position.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        private List<MyShoppingFollowBean.DataBean> list;
        public MyAdapter(Context context, List<MyShoppingFollowBean.DataBean> list){
            this.context=context;
            this.list=list;

        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if(view==null){
                viewHolder=new ViewHolder();
                view=View.inflate(MyFollowShoppingActivity.this,R.layout.myfollowing_item,null);
                // 取消
                viewHolder.delete= (TextView) view.findViewById(R.id.delete);
                // 题目
                viewHolder.follow_title= (TextView) view.findViewById(R.id.follow_title);
                // 副标题
                viewHolder.follow_sub_title= (TextView) view.findViewById(R.id.follow_sub_title);
                // 价格
                viewHolder.follow_prize= (TextView) view.findViewById(R.id.follow_prize);
                viewHolder.  follow_iamge= (ImageView) view.findViewById(R.id.follow_iamge);
                view.setTag(viewHolder);
            }else{
                viewHolder= (ViewHolder) view.getTag();
            }
            viewHolder.follow_title.setText(list.get(i).getGoodsName());
            viewHolder.follow_sub_title.setText(list.get(i).getGoodsTitle());
            // Prefixes the price with "￥ ", so a price of 99 shows "￥ 99".
            viewHolder.follow_prize.setText("￥ "+list.get(i).getGoodsPrice());
            // Loads the picture into the row's image view, which may be a recycled row being
            // rebound to a different item.
            Glide.with(context).load(list.get(i).getPictureImg()).into(viewHolder.follow_iamge);
            return view;
        }

    }
    class ViewHolder{
        TextView delete,follow_title,follow_sub_title,follow_prize;
        ImageView follow_iamge;
    }
    /**
     * Both callbacks defer their work by 500 ms through a new Handler. A refresh reloads from the
     * start and reports success as soon as the request is sent, before any response arrives.
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    loadData(loginBean," ");
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 500);


        }

        /**
         * Load-more requests nothing; it only ends the loading state after the delay.
         */
        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }
    }
}
