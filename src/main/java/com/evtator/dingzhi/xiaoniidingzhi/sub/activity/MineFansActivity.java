/*
 * Shows either the users a person follows or that person's fans, chosen by the "type" extra ("0"
 * for follows, "1" for fans). The list comes from CommonUrl.FANS_LIST and is shown in a
 * non-scrolling list inside a pull-to-refresh scroll view. onCreate reads followuserid, title and
 * type, then registers with EventBus. initView then picks the request and the title suffix, and
 * initData wires up clicks and the refresh gestures. Each parsed response replaces the shared
 * fansBean, which the adapter and both click handlers read by position. Pull gestures only close
 * the refresh indicator after a second, while a sticky "UPDATAfANS" string event repeats the
 * fetch.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.FansBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFansActivity extends AppCompatActivity {


    private ImageView back;

    private TextView title_name;
    private NoScrollListView following_list;
    /**
     * Assigned by every response that parses, before its result flag is checked; the adapter and
     * click listeners index into its data list.
     */
    private FansBean fansBean;
    /**
     * Shared across getView calls and set to the current row's holder before that row's views are
     * filled.
     */
    private Holder holder;
    private String followuserid;
    private String title;
    private PullToRefreshScrollView sc_scrollview;
    /**
     * Only "0" or "1" leads to a request and a title; any other value leaves the list and title
     * unset.
     */
    private String type;
    private TextView showAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_fans);
        Intent intent = getIntent();
        followuserid = intent.getStringExtra("followuserid");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        // Registered once the extras are read: the subscriber is sticky, so a posted "UPDATAfANS"
        // string can be delivered during registration, on the main thread, and it reads type.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        title_name = (TextView) findViewById(R.id.title_name);
        showAll = (TextView) findViewById(R.id.showAll);
        following_list = (NoScrollListView) findViewById(R.id.following_list);
        sc_scrollview = (PullToRefreshScrollView) findViewById(R.id.sc_scrollview);
        // The title appends "的关注" (follows) for "0" or "的粉丝" (fans) for "1" to the passed title
        // text.
        if (type.equals("0")) {
            // lastnumber is empty, so the first page is requested; no call in this class ever
            // passes a cursor.
            FansList("", followuserid, "0");
            title_name.setText(title + "的关注");
        } else if (type.equals("1")) {
            FansList("", followuserid, "1");
            title_name.setText(title + "的粉丝");
        }
        initData();
    }

    public void initData() {
        following_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MineFansActivity.this, FollowingActivity.class);
                // Position i indexes fansBean's data directly, which lines up because adapter rows
                // map one-to-one to that list in order.
                intent.putExtra("follow", String.valueOf((fansBean.getData().get(i)).getUserID()));
                startActivity(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        sc_scrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        sc_scrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        sc_scrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down and pull-up, but each only runs FinishRefresh, so neither gesture
        // fetches new data.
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
    }

    /**
     * Any String posted on the bus reaches this method; only "UPDATAfANS" refetches, with the same
     * type and followuserid as the first load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        if ("UPDATAfANS".equals(insType)) {
            if (type.equals("0")) {
                FansList("", followuserid, "0");
            } else if (type.equals("1")) {
                FansList("", followuserid, "1");
            }
        }
    }

    /**
     * Posts the common parameters plus lastnumber, followuserid and type. On a parsed reply whose
     * result is true, a non-empty list gets a fresh adapter and hides showAll, and an empty list
     * shows showAll and hides the list. Errors are ignored and leave the previous content.
     */
    private void FansList(String lastnumber, String followuserid, String type) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("lastnumber", lastnumber);
        params.put("followuserid", followuserid);
        params.put("type", type);
        OkHttpUtils.post().url(CommonUrl.FANS_LIST).params(params).build().execute(
                new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        fansBean = gson.fromJson(response, FansBean.class);
                        if (fansBean.isResult()) {
                            if (fansBean.getData().size() > 0) {
                                // Installing a new adapter on each reply makes the list re-read
                                // the new fansBean from scratch.
                                following_list.setAdapter(new fansAdapter());
                                showAll.setVisibility(View.GONE);
                                following_list.setVisibility(View.VISIBLE);
                            } else {
                                showAll.setVisibility(View.VISIBLE);
                                following_list.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops its reference to this activity
        // when it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * View holder stored on each row with setTag, so recycled rows skip the findViewById lookups.
     */
    class Holder {


        TextView fans_username;
        ImageView fans_image;
    }


    /**
     * Rows mirror fansBean.getData(); getItem and getItemId both return the position rather than a
     * data item.
     */
    class fansAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return fansBean.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                holder = new Holder();
                view = View.inflate(MineFansActivity.this, R.layout.mine_fans_item, null);
                holder.fans_image = (ImageView) view.findViewById(R.id.fans_image);
                holder.fans_username = (TextView) view.findViewById(R.id.fans_name);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            holder.fans_username.setText(fansBean.getData().get(i).getUserName());
            // A null image URL leaves the image view untouched, an empty URL loads the default
            // avatar, and anything else loads the URL. Both loads are cropped to a circle by
            // GlideCircleTransform.
            if (fansBean.getData().get(i).getUserImg() != null) {
                if (fansBean.getData().get(i).getUserImg().equals("")) {
                    Glide.with(MineFansActivity.this).load(R.mipmap.htouxiang).transform(new GlideCircleTransform(MineFansActivity.this)).into(holder.fans_image);
                } else {
                    Glide.with(MineFansActivity.this).load(fansBean.getData().get(i).getUserImg()).transform(new GlideCircleTransform(MineFansActivity.this)).into(holder.fans_image);
                }


            }
            // A new listener per bind captures the final position i, so an avatar tap opens the
            // same user as a row tap.
            holder.fans_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MineFansActivity.this, FollowingActivity.class);
                    intent.putExtra("follow", String.valueOf(fansBean.getData().get(i).getUserID()));
                    startActivity(intent);
                }
            });
            return view;
        }
    }


    /**
     * 等待一秒后结束刷新状态
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Runs on a background thread so the one-second wait doesn't block the UI; an
                // interrupt only ends the wait early.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, where the refresh widget must be updated.
            sc_scrollview.onRefreshComplete();
        }

    }

}
