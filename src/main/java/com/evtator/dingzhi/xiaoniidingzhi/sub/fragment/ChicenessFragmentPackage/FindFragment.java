/*
 * Shows a discovery feed as a two-column staggered grid, with a header row of recommended people
 * above it. On creation the header is built and recommended people are requested from
 * CommonUrl.RECOMMENTPEOPLE. Whatever that request yields, the first feed page from
 * CommonUrl.HOTANDATTENTION is then requested and appended to MyArrList, the adapter's list.
 * downPullNum holds the current page: load-more increments it, and refresh clears the list and
 * resets it to 1. The fragment also asks for the contacts permission and is registered with
 * EventBus between onCreateView and onDestroyView.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ajguan.library.EasyRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.HotFragmentPackager.DisCoverAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.NewFindAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.RecommentPeople;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AddressBooksActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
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

public class FindFragment extends Fragment {
    @InjectView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Root view of the fragment, returned from onCreateView.
     */
    private View inflate;
    private NewFindAdapter newFindAdapter;
    /**
     * Last feed response parsed by getFindList.
     */
    private HotBean hotBean;
    /**
     * Header view found in bindView; a tap opens the address book or the login screen.
     */
    private TextView loadingMore;
    /**
     * Header container that recommendPeople refills with one avatar item per recommended user.
     */
    private LinearLayout linearlayout1;
    /**
     * Feed page for the next request. It starts at 1 and is shared by the first load, load-more
     * and refresh.
     */
    private int downPullNum = 1;
    @InjectView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    private DisCoverAdapter disCoverAdapter;
    /**
     * Feed list the adapter was built on: responses append to it, refresh clears it and item taps
     * index into it.
     */
    List<HotBean.DataBean> MyArrList = new ArrayList<>();
    /**
     * Request code for the contacts permission, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.find_fragment, null);
        ButterKnife.inject(this, inflate);
        // This registration is undone in onDestroyView. EventBus requires a registered class to
        // declare a @Subscribe method, which receiveSoundRecongnizedmsg provides.
        EventBus.getDefault().register(this);
        // bindView must run first because it sets linearlayout1, loadingMore and newFindAdapter,
        // which the request callbacks and initListener use.
        bindView();
        // The feed's first page is loaded once this request returns, through recommendPeople's
        // finally block on success or directly otherwise.
        RecommentPeople(App.isLogin(getActivity()));
        initListener();
        /**
         * 6.0动态获取读取通讯录权限（不获取即无法读取获取通讯录）
         */
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // 第二个参数是一个字符串数组，里面是你需要申请的权限 可以设置申请多个权限
            /**
             *判断是否需要 向用户解释，为什么要申请该权限
             */
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.READ_CONTACTS)) {
                // Both branches request the same permission; this one also shows a toast saying
                // the permission is missing.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE);
                //自定义一个toast去提示用户为什么要开启这个权限
                Toast.makeText(getActivity(), "没有读取通讯录权限", Toast.LENGTH_SHORT).show();
            } else {
                //去申请授权
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE);
            }
        }
        return inflate;
    }


    /**
     * Sticky String events, including one posted before registration, are delivered here on the
     * main thread; the handler does nothing with them.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {

    }

    /**
     * 获取推荐人物
     */
    public void RecommentPeople(String userid) {
        // Posts userid to CommonUrl.RECOMMENTPEOPLE. On a network error or a false result flag the
        // header is left as it is and the feed page is requested at once.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        PostFormBuilder builder = OkHttpUtils.post().url(CommonUrl.RECOMMENTPEOPLE);
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The feed's user id is App.isLogin's value when App.login is true, otherwise "1".
                getFindList(App.login(getActivity()) ? App.isLogin(getActivity()) : "1", String.valueOf(downPullNum));

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                RecommentPeople bean = gson.fromJson(response, RecommentPeople.class);
                if (bean.isResult()) {
                    recommendPeople(bean);
                } else {
                    getFindList(App.login(getActivity()) ? App.isLogin(getActivity()) : "1", String.valueOf(downPullNum));
                }
            }
        });
    }

    /**
     * 获取推荐列表
     */
    public void recommendPeople(RecommentPeople bean) {

        try {
            // Clearing first keeps avatars from piling up when the header is rebuilt.
            linearlayout1.removeAllViews();
            for (int i = 0; i < bean.getData().size(); i++) {
                View myView = LayoutInflater.from(getActivity()).inflate(R.layout.recomment_item, null);
                ImageView recommentImage = (ImageView) myView.findViewById(R.id.recommentImage);
                TextView recommentUserName = (TextView) myView.findViewById(R.id.recommentUserName);
                // An empty image string shows the default avatar; either way the image is drawn
                // through GlideCircleTransform.
                if (bean.getData().get(i).getUserImg().equals("")) {
                    Glide.with(getActivity())
                            .load(R.mipmap.htouxiang)
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(recommentImage);
                } else {
                    Glide.with(getActivity())
                            .load(bean.getData().get(i).getUserImg())
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(recommentImage);
                }
                recommentUserName.setText(bean.getData().get(i).getUserName());
                // i changes on each pass, so the click listener captures a final copy to look up
                // its own user.
                final int finalI = i;
                recommentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), FollowingActivity.class);
                        // The tapped user's ID is passed to FollowingActivity as a string extra
                        // named follow.
                        intent.putExtra("follow", String.valueOf(bean.getData().get(finalI).getUserID()));
                        startActivity(intent);
                    }
                });
                linearlayout1.addView(myView);
            }
        } catch (Exception e) {
            // 推荐人物显示失败时仍继续加载发现列表
        } finally {
            // finally runs whether or not building the header threw, so once the recommendations
            // arrive the feed page downPullNum is requested every time.
            if (App.login(getActivity())) {
                String s = App.isLogin(getActivity());
                getFindList(s, String.valueOf(downPullNum));
            } else {
                getFindList("1", String.valueOf(downPullNum));
            }
        }
    }

    /**
     * 绑定视图
     */
    public void bindView() {
        // The adapter is built on MyArrList, so appending to that list and notifying is how pages
        // reach the grid.
        newFindAdapter = new NewFindAdapter(MyArrList, getActivity());
        View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.recommendpeople, null);
        loadingMore = (TextView) inflate1.findViewById(R.id.loadingMore);
        linearlayout1 = (LinearLayout) inflate1.findViewById(R.id.linearlayout1);
        // Two columns, laid out vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //添加头部
        newFindAdapter.addHeaderView(inflate1);
        mRecyclerView.setAdapter(newFindAdapter);
        newFindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
                // position indexes MyArrList; the tapped item's find ID and motto go to the detail
                // screen as strings.
                intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
                intent.putExtra("Motto", String.valueOf(MyArrList.get(position).getMotto()));
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one feed page, sending name as userid ("1" when not logged in) and lastnumber as
     * page, with type 4 and tag 1 fixed. Each returned item gets item type 1 before being appended
     * to MyArrList. An empty page shows a toast saying everything is loaded, and errors or a false
     * result leave the list unchanged.
     */
    public void getFindList(String name, String lastnumber) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", name);
        params.put("page", lastnumber);
        params.put("type", "4");
        params.put("tagid", "1");
        PostFormBuilder builder1 = OkHttpUtils.post().url(CommonUrl.HOTANDATTENTION);
        builder1.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                hotBean = gson.fromJson(response, HotBean.class);
                if (hotBean.isResult()) {
                    if (hotBean.getData() != null) {
                        if (hotBean.getData().size() > 0) {
                            for (int i = 0; i < hotBean.getData().size(); i++) {
                                hotBean.getData().get(i).setItemType(1);
                            }
                            MyArrList.addAll(hotBean.getData());
                        } else {
                            ToastUtls.showToast(getActivity(), "已加载全部！", Toast.LENGTH_SHORT);
                        }
                    }
                    // Notifying only when the list holds items skips a redraw of an empty grid.
                    if (MyArrList.size() > 0) {
                        newFindAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Unregistering matches the register call in onCreateView; ButterKnife.reset nulls
        // mRecyclerView and easylayout.
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // An empty grantResults array, as when the request is cancelled, counts as a
                // denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(getActivity(), "你拒绝了读取通讯录权限请求！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    //初始化监听器
    private void initListener() {
        // Logged-in users open the address book; others see a toast and are sent to the login
        // screen.
        loadingMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.login(getActivity())) {
                    startActivity(new Intent(getActivity(), AddressBooksActivity.class));
                } else {
                    ToastUtls.showToast(getActivity(), "请先登录！", 3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }
            }
        });
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The work runs 500 ms later on a Handler bound to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //完成加载更多
                        easylayout.loadMoreComplete();
                        // The page is advanced before the request so that it asks for the next
                        // page.
                        downPullNum++;
                        if (App.login(getActivity())) {
                            String s = App.isLogin(getActivity());
                            getFindList(s, String.valueOf(downPullNum));
                        } else {
                            getFindList("1", String.valueOf(downPullNum));
                        }
                        // The size is read before the new page arrives, so the grid scrolls to
                        // where the current items end; for example, with 20 items loaded it
                        // scrolls to position 20.
                        int postion = newFindAdapter.getData().size();
                        newFindAdapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(postion);
                    }
                }, 500);
            }

            @Override
            public void onRefreshing() {

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // Clearing and notifying at once removes the old items from the grid
                        // before page 1 is requested.
                        MyArrList.clear();
                        newFindAdapter.notifyDataSetChanged();
                        downPullNum = 1;
                        if (App.login(getActivity())) {
                            String s = App.isLogin(getActivity());
                            getFindList(s, String.valueOf(downPullNum));
                        } else {
                            getFindList("1", String.valueOf(downPullNum));
                        }
                        // The spinner stops right after the request is sent, not when page 1
                        // arrives.
                        easylayout.refreshComplete();
                    }
                }, 500);

            }
        });
    }
}
