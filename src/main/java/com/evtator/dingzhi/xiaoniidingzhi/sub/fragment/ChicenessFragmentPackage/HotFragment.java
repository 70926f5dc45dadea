/*
 * Shows a paged, pull-to-refresh feed of posts with a row of recommended users above it, and
 * handles the adapter's per-row actions: like, comment, share and opening a post or its author.
 * onCreateView binds the views, registers for EventBus and starts an automatic refresh, whose
 * handler clears the list and requests the recommended users and page 1; load-more raises
 * pageindex and requests the next page. Every response is merged into arr, the one list that backs
 * DisCoverAdapter, and every position-based action indexes into it. A successful like and the
 * sticky String events each reload from page 1, and onDestroyView releases the views and the
 * subscription.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.HotFragmentPackager.DisCoverAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.RecommentPeople;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotFragment extends Fragment implements DisCoverAdapter.ModifyCountInterface {
    /**
     * Set in onAttach; onVisible treats null as not ready yet.
     */
    protected Activity mActivity;

    @InjectView(R.id.seach_list)
    PullableListView seach_list;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    @InjectView(R.id.back_top)
    ImageView backTop;
    public static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 100;
    @InjectView(R.id.linearlayout1)
    LinearLayout linearlayout1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    private View inflate;
    /**
     * Set to true only when the fragment becomes visible before any list response has arrived.
     */
    private boolean isVisible;
    /**
     * The pull-to-refresh layout's inner view cast to ListView; the adapter and all list listeners
     * are attached to it rather than to seach_list.
     */
    private ListView seach_list1;
    private DisCoverAdapter disCoverAdapter;
    private int scrollY = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.choiceness_in_fragment, null);
        // Must run before initView, which uses ptrl, and before initListener, which uses backTop.
        ButterKnife.inject(this, inflate);
        // A sticky String event posted earlier is delivered during registration, so a page-1 load
        // may start before initView runs.
        EventBus.getDefault().register(this);
        // Order matters: initView sets seach_list1, which initData and initListener both use.
        initView();
        initData();
        initListener();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ptrl.setOnPullListener(new MyPullListener());
        seach_list1 = (ListView) ptrl.getPullableView();
        // Starts the first load through MyPullListener.onRefresh, the same path a manual pull
        // takes.
        ptrl.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint just stored by the super call, so this branch runs when the fragment
        // becomes visible.
        if (this.getUserVisibleHint()) {//不可见-->可见
            // Once any list response has been parsed, later visibility changes do nothing here.
            if (hotBean != null)
                return;
            isVisible = true;

            onVisible();
        }
    }

    private void onVisible() {
        if (!isVisible) return;//不可见-->不执行加载任务
        if (null == inflate || null == mActivity)//准备工作没好-->不执行加载任务
            return;

    }

    /**
     * The String payload selects the action; strings other than the three below are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    //订阅,在收到事件后在UI线程中执行
    public void receiveSoundRecongnizedmsg(String insType) {
        // Cancelling and adding a follow are handled the same way: the list is emptied and page 1
        // is requested again for the current user id.
        if ("CANCELATTENTION".equals(insType)) {//当前页面取消关注
            arr.clear();
            getFindList(App.isLogin(getActivity()), "1");
        } else if ("ADD".equals(insType)) {//添加关注
            arr.clear();
            getFindList(App.isLogin(getActivity()), "1");
        } else if ("DELE".equals(insType)) {
            // The id to drop is read from preferences under "DELETE" and parsed once per row.
            String delete = PreferenceUtils.getPrefString(getActivity(), "DELETE", "");
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i).getFindID() == Integer.parseInt(delete)) {
                    arr.remove(i);
                }
            }
            // Whatever the loop removed, the list is then emptied and page 1 reloaded, so the rows
            // shown come from the server's page 1.
            arr.clear();
            getFindList(App.isLogin(getActivity()), "1");
        }
    }

    /**
     * Shared by reference with the adapter, the click and share handlers and the paging code;
     * positions passed back by the adapter index into it.
     */
    List<HotBean.DataBean> arr = new ArrayList<>();

    private void initListener() {
        seach_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
                // Both extras are sent as strings, converted with String.valueOf.
                intent.putExtra("findId", String.valueOf(arr.get(i).getFindID()));
                intent.putExtra("Motto", String.valueOf(arr.get(i).getMotto()));
                startActivity(intent);
            }
        });
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setListViewPos(0);
            }
        });
        seach_list1.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // States 0, 1 and 2 are AbsListView's idle, touch-scroll and fling states.
                switch (i) {
                    case 0:
                        scrollFlag = false;
                        // At rest on the last row the back-to-top button is shown; the top check
                        // runs after it, so a list that fits on screen (first visible 0, last
                        // visible count-1) ends with the button hidden.
                        if (seach_list1.getLastVisiblePosition() == seach_list1.getCount() - 1) {
                            backTop.setVisibility(View.VISIBLE);
                        }
                        //判断滚动到顶部
                        if (seach_list1.getFirstVisiblePosition() == 0) {
                            backTop.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        scrollFlag = true;
                        break;
                    case 2:
                        scrollFlag = false;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible row: going from 3 to 5 shows the button, going from 5 to
                // 4 hides it, and an unchanged value leaves it as it is.
                if (i > lastVisibleItemPosition) {//手指向上滑动
                    backTop.setVisibility(View.VISIBLE);
                } else if (i < lastVisibleItemPosition) {//手指向下滑动
                    backTop.setVisibility(View.GONE);
                }
                lastVisibleItemPosition = i;
            }
        });
    }

    private void initData() {

        // The adapter holds arr itself, so later clear and addAll calls change what it shows once
        // notifyDataSetChanged runs.
        disCoverAdapter = new DisCoverAdapter(arr, getActivity());
        // Routes the adapter's row actions back to this fragment's like, doContent, doShare and
        // the other callbacks.
        disCoverAdapter.setModifyCountInterface(this);
        seach_list1.setAdapter(disCoverAdapter);

        // If onCreateView runs again for this instance, arr still holds the previous rows; they
        // are dropped here before the first refresh fills it.
        arr.clear();
    }

    private HotBean hotBean;

    /**
     * name is sent as the user id and lastnumber as the page number, where "1" means the first
     * page; type and tagid are fixed at "1". A failed request changes nothing, since onError is
     * empty.
     */
    public void getFindList(String name, final String lastnumber) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("page", lastnumber);
        map.put("type", "1");
        map.put("tagid", "1");
        OkHttpUtils.post().url(CommonUrl.HOTANDATTENTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // hotBean always holds the most recent response, whatever page it was for.
                        // setUserVisibleHint reads it.
                        hotBean = gson.fromJson(response, HotBean.class);
                        // A null data field on any page after the first means there are no more
                        // posts, so the user is told everything is loaded.
                        if (!"1".equals(lastnumber) && hotBean.getData() == null) {
                            ToastUtls.showToast(getActivity(), "已加载全部！", 0);
                        }
                        // Only a response whose result flag is true changes arr.
                        if (hotBean.isResult()) {

                            // Pages are appended. A page-1 response replaces the list, so
                            // overlapping page-1 loads do not add the same posts twice.
                            if ("1".equals(lastnumber)) {
                                arr.clear();
                            }
                            arr.addAll(hotBean.getData());
                            // When a later page leaves the list empty, the adapter is not notified.
                            if (arr.size() > 0 || "1".equals(lastnumber)) {
                                disCoverAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void like(int position) {//这里就是发现点赞和取消点赞了 点赞|isLike=true  取消点赞|isLike=false

        // When logged in, the request flips the row's current state: a post not yet liked sends
        // likeid "1" and a liked one sends "0". Otherwise the user is sent to the login screen.
        if (App.login(getActivity())) {
            if (!arr.get(position).isIsLike()) {
                // The String returned by App.isLogin is sent as the user id.
                liskeComment(App.isLogin(getActivity()), String.valueOf(arr.get(position).getFindID()), "1");
            } else if (arr.get(position).isIsLike()) {
                liskeComment(App.isLogin(getActivity()), String.valueOf(arr.get(position).getFindID()), "0");
            }
        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            Intent intent = new Intent(getActivity(), LoginActicity.class);
            startActivity(intent);
        }
    }

    /**
     * The COMMENT event is posted before the login check, so subscribers get it whether or not the
     * user is logged in; only logged-in users reach the detail screen.
     */
    @Override
    public void doContent(int position) {
        //点击评论实现评论页面
        EventBus.getDefault().post(new MessaageEvenBus("COMMENT"));
        if (App.login(getActivity())) {
            Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
            intent.putExtra("findId", String.valueOf(arr.get(position).getFindID()));
            startActivity(intent);
        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            Intent intent = new Intent(getActivity(), LoginActicity.class);
            startActivity(intent);
        }

    }

    @Override
    public void doShare(final int position) {
        showShare(position);
    }

    @Override
    public void doAttention(int pageindex, int position) {

    }

    @Override
    public void LookMore(int i) {
    }

    @Override
    public void OnClickHeader(int i) {
        // Opens the author's page with the author's user id as the "follow" extra.
        Intent intent = new Intent(getActivity(), FollowingActivity.class);
        intent.putExtra("follow", String.valueOf(arr.get(i).getUserID()));
        startActivity(intent);
    }

    @Override
    public void Collection(int i) {

    }

    /**
     * Sends a like or unlike for findid. Any response with a true result empties arr and reloads
     * page 1, whichever message it carries, so the like state shown comes from the server.
     */
    private void liskeComment(String userid, String findid, String likeid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("findid", findid);
        map.put("likeid", likeid);
        OkHttpUtils.post().url(CommonUrl.COMMENT_LIKE)
                .params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        if (subApproveBean.isResult()) {
                            if (subApproveBean.getMessage().equals("点赞成功")) {
                            } else if (subApproveBean.getMessage().equals("取消成功")) {
                            }
                            arr.clear();
                            getFindList(App.isLogin(getActivity()), "1");
                        }
                    }
                });
    }

    /**
     * 分享
     */
    private void showShare(final int index) {
        // Builds a share dialog for the post at index: the title comes from its subtitle, the text
        // from its content, the links are built from its find id, and the image is its first
        // picture.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(arr.get(index).getFindSubTitle());
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://share.example/sharefind.aspx?findid=" + arr.get(index).getFindID());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(arr.get(index).getFindContent());
        // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片

        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://share.example/sharefind.aspx?findid=" + arr.get(index).getFindID());
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("示例商店");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("示例商店");
        // A post without images is shared with no image URL.
        oks.setImageUrl(firstImageUrl(index));

        // Adjusts the content per target. For four platform names it sets the bundled share_header
        // bitmap as image data, the post content as text and a web-page share type, and three of
        // them also set the first image URL. Other platforms use the values set above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {//微信分享
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(arr.get(index).getFindContent());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("QZone".equals(platform.getName())) {//qq
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(arr.get(index).getFindContent());
                    paramsToShare.setImageUrl(firstImageUrl(index));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setText(arr.get(index).getFindContent());
                    paramsToShare.setImageUrl(firstImageUrl(index));
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("Dingding".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);
                    paramsToShare.setText(arr.get(index).getFindContent());
                    paramsToShare.setImageUrl(firstImageUrl(index));
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });
        oks.show(getActivity());

    }

    /**
     * Returns the file path of the post's first image, or null when the image list is null or
     * empty; for a post with two images it returns the first one's path.
     */
    private String firstImageUrl(int index) {
        if (arr.get(index).getFindImgs() == null || arr.get(index).getFindImgs().isEmpty()) {
            return null;
        }
        return arr.get(index).getFindImgs().get(0).getFilePath();
    }

    /**
     * First visible row seen by the previous onScroll call; comparing against it gives the scroll
     * direction.
     */
    private int lastVisibleItemPosition = 0;

    private boolean scrollFlag = false;

    /**
     * 设置listview的位置
     */
    private void setListViewPos(int pos) {
        // smoothScrollToPosition exists from API level 8 (FROYO); older devices jump to the row
        // with setSelection instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            seach_list1.smoothScrollToPosition(pos);
        } else {
            seach_list1.setSelection(pos);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.reset nulls the bound views. EventBus rejects registering the same
        // subscriber twice, so this unregister is what lets the next onCreateView register again.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 实现下拉刷新上拉加载的监听
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        /**
         * After 500 ms the handler empties and redraws the list, requests recommended users and
         * page 1, and reports the refresh done at once without waiting for either response. When
         * onRefresh runs on the main thread, the delay also places the handler after initData,
         * which creates the adapter it notifies.
         */
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！

                    arr.clear();
                    disCoverAdapter.notifyDataSetChanged();
                    // Logged-in users get recommendations for their id; everyone else is requested
                    // with "0".
                    if (App.login(getActivity())) {
                        RecommentPeople(App.isLogin(getActivity()));
                    } else {
                        RecommentPeople("0");
                    }
                    getFindList(App.isLogin(getActivity()), "1");

                    // Resets paging so the next load-more asks for page 2.
                    pageindex = 1;
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }

        /**
         * After 1 s, pageindex is raised before the request, so after a refresh the first
         * load-more asks for "2" and the next one for "3".
         */
        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // 加载操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件加载完毕了哦！
                    pageindex++;
                    getFindList(App.isLogin(getActivity()), String.valueOf(pageindex));
                    // The end-of-list notice is shown when this page's response arrives.
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

    }

    /**
     * Last page requested; reset to 1 by a refresh and raised by each load-more.
     */
    int pageindex = 1;

    /**
     * 推荐的人
     *
     * @param bean
     */
    public void recommendPeople(final RecommentPeople bean) {
        try {
            View myView;
            linearlayout1.removeAllViews();
            for (int i = 0; i < bean.getData().size(); i++) {
                myView = LayoutInflater.from(getActivity()).inflate(R.layout.recomment_item, null);
                ImageView recommentImage = (ImageView) myView.findViewById(R.id.recommentImage);
                TextView recommentUserName = (TextView) myView.findViewById(R.id.recommentUserName);
                if (bean.getData().get(i).getUserImg().equals("")) {
                    Glide.with(getActivity())
                            .load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(getActivity())).into(recommentImage);
                } else {
                    Glide.with(getActivity())
                            .load(bean.getData().get(i).getUserImg())
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(recommentImage);
                }
                recommentUserName.setText(bean.getData().get(i).getUserName());
                // Anonymous classes can capture only effectively final locals, so the loop index
                // is copied for the click handler.
                final int finalI = i;
                recommentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), FollowingActivity.class);
                        intent.putExtra("follow", String.valueOf(bean.getData().get(finalI).getUserID()));
                        startActivity(intent);
                    }
                });
                linearlayout1.addView(myView);
            }
        } catch (Exception e) {
        }

    }

    /**
     * 请求推荐的人
     *
     * @param userid
     */
    public void RecommentPeople(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.RECOMMENTPEOPLE)
                .params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        RecommentPeople recommentPeople = gson.fromJson(response, RecommentPeople.class);
                        if (recommentPeople.isResult()) {
                            recommendPeople(recommentPeople);
                        }
                    }
                });
    }
}
