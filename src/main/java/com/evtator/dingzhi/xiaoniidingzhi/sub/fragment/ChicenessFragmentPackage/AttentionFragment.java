/*
 * Shows a paged, pull-to-refresh list of posts fetched from the server, optionally filtered by a
 * search keyword, and lets the user like, collect, share or open them. All loading goes through
 * getFindList, which posts the page, user id and keywords and then replaces or extends the shared
 * MyArrList that DisCoverAdapter draws. Searches, pull-down, EventBus messages and like or collect
 * replies all reload page 1, while pull-up asks for the next page. The adapter reports row taps
 * through ModifyCountInterface with a position that indexes MyArrList. A touch listener polls the
 * inner ScrollView until it stops, then decides whether the back-to-top button shows.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.HotFragmentPackager.DisCoverAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.InterestedsceneActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each ModifyCountInterface callback receives a row position and reads MyArrList at that index, so
 * the position refers to the list as it stands when the tap arrives.
 */
public class AttentionFragment extends Fragment implements DisCoverAdapter.ModifyCountInterface {

    /**
     * The injected fields below are filled by ButterKnife.inject in onCreateView and set to null
     * by ButterKnife.reset in onDestroyView, so they hold views only between those two calls.
     */
    @InjectView(R.id.content_view)
    NoScrollListView contentView;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    @InjectView(R.id.back_top)
    ImageView backTop;
    @InjectView(R.id.lately_home_input)
    EditText latelyHomeInput;
    @InjectView(R.id.lately_find)
    ImageView latelyFind;
    @InjectView(R.id.home_input_info)
    LinearLayout homeInputInfo;
    /**
     * First child of the pull-to-refresh container, captured once in initView.
     */
    private View content;

    /**
     * Created in initData over MyArrList itself; the search handlers and every getFindList
     * callback call notifyDataSetChanged on it, so it must exist before any of them run.
     */
    private DisCoverAdapter disCoverAdapter;
    /**
     * Shared by the adapter and every callback. Each reload clears it first, a page-1 response
     * replaces its contents and later pages append to it, so adapter positions index straight into it.
     */
    List<HotBean.DataBean> MyArrList = new ArrayList<>();
    /**
     * Last response parsed by getFindList; pull-up reads it right after sending its own request,
     * so at that moment it still holds the reply to the request before.
     */
    private HotBean hotBean;
    /**
     * Page last requested (getFindList keeps it); pull-up asks for the one after it, and a reload
     * of page 1 sets it back to 1.
     */
    int pageindex = 1;
    /**
     * Inner ScrollView of scScrollview, set in initView; the back-to-top click, the touch listener
     * in initListener and doOnBorderListener all use it, so initView has to run first.
     */
    private ScrollView refreshableView;
    /**
     * Offset written by handleStop once scrolling has settled; doOnBorderListener compares it with
     * 60.
     */
    private int scrollY = 0;
    /**
     * Search text last read from the input box; each reload path overwrites it just before calling
     * getFindList.
     */
    private String s;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.attention_fragment, null);
        // Registered here and unregistered in onDestroyView. Because the subscriber is sticky and
        // registration happens on the main thread, a string posted earlier is delivered at once
        // and triggers a reload of page 1.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, inflate);
        // Moves the cursor to after any text already in the search box.
        latelyHomeInput.setSelection(latelyHomeInput.getText().length());

        // Order matters: initView sets refreshableView, which initListener uses, and initData
        // creates disCoverAdapter, which the listeners and network callbacks call.
        initView();
        initData();
        initListener();
        return inflate;
    }

    /**
     * Sets the pull labels, captures the inner ScrollView and wires the back-to-top button, the
     * search icon and the keyboard search action.
     */
    private void initView() {
        if (content == null) {
            content = scScrollview.getChildAt(0);
        }
        scScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        scScrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        scScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        refreshableView = scScrollview.getRefreshableView();

        //返回顶部
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted so the scroll runs on the view's message queue after pending work, while
                // the button hides straight away.
                scScrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshableView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                backTop.setVisibility(View.GONE);

            }
        });
        //搜索框
        latelyFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty and non-empty text take the same path: clear the rows, notify so the list
                // empties at once, and request page 1 with the text as keyword, where an empty
                // string is the value initData sends for the unfiltered list.
                latelyHomeInput.setCursorVisible(true);
                s = latelyHomeInput.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    MyArrList.clear();
                    disCoverAdapter.notifyDataSetChanged();
                    getFindList(App.isLogin(getActivity()), "1", s);

                } else {
                    MyArrList.clear();
                    disCoverAdapter.notifyDataSetChanged();
                    getFindList(App.isLogin(getActivity()), "1", s);
                }
            }
        });
        //搜索
        latelyHomeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Acts only on the keyboard's search action; returning false for any other action
                // leaves it to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) latelyHomeInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The window token comes from getCurrentFocus, so this needs a focused view in
                    // the activity when the action fires.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    s = latelyHomeInput.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        MyArrList.clear();
                        disCoverAdapter.notifyDataSetChanged();
                        getFindList(App.isLogin(getActivity()), "1", s);

                    } else {
                        MyArrList.clear();
                        disCoverAdapter.notifyDataSetChanged();
                        getFindList(App.isLogin(getActivity()), "1", s);
                    }
                    // Hides the cursor after a search; tapping the search icon makes it visible
                    // again.
                    latelyHomeInput.setCursorVisible(false);
                    latelyHomeInput.setFocusable(true);
                    latelyHomeInput.setFocusableInTouchMode(true);
                    return true;
                }
                return false;
            }
        });
    }

    private void initListener() {
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        // Both pull handlers read the current search text, so paging and refreshing keep the
        // active filter.
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                s = latelyHomeInput.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    MyArrList.clear();
                    disCoverAdapter.notifyDataSetChanged();
                    getFindList(App.isLogin(getActivity()), "1", s);

                } else {
                    MyArrList.clear();
                    disCoverAdapter.notifyDataSetChanged();
                    getFindList(App.isLogin(getActivity()), "1", s);
                }

                // The refresh header closes after FinishRefresh's fixed delay, not when the
                // response arrives.
                new FinishRefresh().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Advances from the page last requested: after page 1, pageindex becomes 2 and
                // getFindList sends "2", whose rows are appended.
                pageindex++;
                s = latelyHomeInput.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    getFindList(App.isLogin(getActivity()), String.valueOf(pageindex), s);
                } else {
                    getFindList(App.isLogin(getActivity()), String.valueOf(pageindex), "");
                }

                // Because hotBean is still the previous reply, the toast here reflects that reply
                // having null data, not the request just sent.
                if (hotBean != null && hotBean.getData() == null) {
                    ToastUtls.showToast(getActivity(), "已加载全部！", 0);
                }
                new FinishRefresh().execute();
            }
        });
        // Opens the detail screen with the row's find id and motto, both turned into strings.
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
                // position indexes MyArrList directly; no header views are added to this list.
                intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
                intent.putExtra("Motto", String.valueOf(MyArrList.get(position).getMotto()));
                startActivity(intent);
            }
        });
        // Watches for the finger lifting from the inner ScrollView, then polls until the scroll
        // settles.
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Polling starts on ACTION_UP because a fling keeps the view moving after the
                // finger leaves.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false lets the ScrollView still receive the event and scroll normally.
                return false;
            }

            // Offset seen at the previous poll. Two polls 5 ms apart with equal offsets count as
            // stopped: 420 then 420 calls handleStop, while 420 then 480 schedules another poll.
            private int lastY = 0;
            // Tags the poll messages so handleMessage ignores any other message sent to this
            // handler.
            private int touchEventId = -9983761;
            // Polls the scroll position until it stops changing
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The no-argument Handler is built on the main thread and uses its looper, so
                    // every poll reads the view on the UI thread.
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }

            };

            // Copies the settled offset into the fragment's scrollY, then updates the back-to-top
            // button.
            private void handleStop(Object view) {
                ScrollView scroller = (ScrollView) view;
                scrollY = scroller.getScrollY();
                doOnBorderListener();
            }
        });
    }

    /**
     * Requests unfiltered page 1, then builds the adapter over MyArrList. The clear at the end
     * runs before the asynchronous reply, which fills the list when it arrives.
     */
    private void initData() {
        getFindList(App.isLogin(getActivity()), "1", "");

        // The adapter gets the same list object, so any change to MyArrList appears after
        // notifyDataSetChanged.
        disCoverAdapter = new DisCoverAdapter(MyArrList, getActivity());
        disCoverAdapter.setModifyCountInterface(this);
        contentView.setAdapter(disCoverAdapter);
        MyArrList.clear();

    }

    /**
     * Runs on the main thread and also receives sticky strings posted earlier. Each of the five
     * recognised strings clears the rows and reloads unfiltered page 1; any other string does
     * nothing. No notify happens here, so the list view updates when the reply's notify runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        if ("CANCELATTENTION".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", "");
        } else if ("ADD".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", "");

        } else if ("DELE".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", "");

        } else if ("ATTENTION".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", "");

        } else if ("SUCCEED".equals(insType)) {
            MyArrList.clear();
            getFindList(App.isLogin(getActivity()), "1", "");

        }
    }

    /**
     * name is the user id sent as "userid", and lastnumber is the page number as a string. Page 1
     * results replace MyArrList and later pages are appended to it.
     */
    public void getFindList(String name, String lastnumber, String keywords) {
        // Keeps pageindex equal to the page asked for, so any request for "1" resets paging; a
        // non-numeric string throws NumberFormatException here.
        pageindex = Integer.parseInt(lastnumber);
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("page", lastnumber);
        // type and tagid are always sent as "1" from this screen.
        map.put("type", "1");
        map.put("tagid", "1");
        map.put("keywords", keywords);
        // Computed before the call so the asynchronous callback knows whether to replace the rows
        // or append to them.
        final boolean firstPage = "1".equals(lastnumber);
        OkHttpUtils
                .post()
                .url(CommonUrl.HOTANDATTENTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only notifies and shows a toast; MyArrList and pageindex keep
                        // their values.
                        disCoverAdapter.notifyDataSetChanged();
                        ToastUtls.showToast(getActivity(), "加载失败，请稍后重试", 0);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // A false result leaves both the list and the adapter unchanged.
                        hotBean = gson.fromJson(response, HotBean.class);
                        if (hotBean.isResult()) {
                            if (firstPage) {
                                MyArrList.clear();
                            }
                            // Null data changes nothing beyond the page-1 clear, and an empty list
                            // shows the end-of-list toast. For example, page 3 returning [] keeps
                            // the rows of pages 1 and 2 and toasts.
                            if (hotBean.getData() != null){
                                if(hotBean.getData().size()>0){
                                    MyArrList.addAll(hotBean.getData());
                                }else{
                                    ToastUtls.showToast(getActivity(), "已加载全部！", 0);
                                }
                            }
                            // Notified even when the list ends up empty, so that rows that were
                            // cleared are not shown.
                            disCoverAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends "1" when the row is not liked yet and "0" when it is, so each tap toggles; the reply
     * handler reloads page 1 to show the new state.
     */
    @Override
    public void like(int position) {
        //点赞
        if (App.login(getActivity())) {
            if (!MyArrList.get(position).isIsLike()) {
                liskeComment(App.isLogin(getActivity()), String.valueOf(MyArrList.get(position).getFindID()), "1");
            } else if (MyArrList.get(position).isIsLike()) {
                liskeComment(App.isLogin(getActivity()), String.valueOf(MyArrList.get(position).getFindID()), "0");
            }

        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            startActivity(new Intent(getActivity(), LoginActicity.class));
        }

    }

    /**
     * Opens the detail screen for the row's find id when logged in; otherwise shows a toast and
     * opens the login screen.
     */
    @Override
    public void doContent(int position) {
        //查看详情评论
        if (App.login(getActivity())) {
            if (App.login(getActivity())) {
                Intent intent = new Intent(getActivity(), MyDiscoverDetitlsActivity.class);
                intent.putExtra("findId", String.valueOf(MyArrList.get(position).getFindID()));
                startActivity(intent);
            } else {
                ToastUtls.showToast(getActivity(), "请先登录！", 0);
                Intent intent = new Intent(getActivity(), LoginActicity.class);
                startActivity(intent);
            }
        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 0);
            startActivity(new Intent(getActivity(), LoginActicity.class));
        }
    }

    @Override
    public void doShare(int position) {
        showShare(position);
        //分享
    }

    @Override
    public void doAttention(int pageindex, int position) {
    }

    /**
     * Passes the row's category object as a Serializable extra under "Attention"; the cast throws
     * ClassCastException if that object is not Serializable.
     */
    @Override
    public void LookMore(int position) {
        Intent intent = new Intent(getActivity(), InterestedsceneActivity.class);
        Bundle bl = new Bundle();
        bl.putSerializable("Attention", (Serializable) MyArrList.get(position).getFindCategory());
        intent.putExtras(bl);
        startActivity(intent);
    }

    /**
     * Opens the following screen for the row's author, passing the user id as a string under
     * "follow".
     */
    @Override
    public void OnClickHeader(int position) {
        //查看他人关注
        Intent intent = new Intent(getActivity(), FollowingActivity.class);
        intent.putExtra("follow", String.valueOf(MyArrList.get(position).getUserID()));
        startActivity(intent);

    }

    /**
     * Sends "0" when the row is already followed and "1" otherwise, so a tap toggles the collected
     * state; a successful reply reloads page 1.
     */
    @Override
    public void Collection(int position) {
        if (App.login(getActivity())) {
            if (MyArrList.get(position).isFollow()) {
                DoCollection(App.isLogin(getActivity()), String.valueOf(MyArrList.get(position).getFindID()), "0");

            } else {

                DoCollection(App.isLogin(getActivity()), String.valueOf(MyArrList.get(position).getFindID()), "1");
            }
        } else {
            ToastUtls.showToast(getActivity(), "请先登录！", 3);
            startActivity(new Intent(getActivity(), LoginActicity.class));
        }
    }

    /**
     * Sleeps 500 ms on a background thread, then closes the pull-to-refresh indicator in
     * onPostExecute on the main thread.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            //告诉PullToRefreshView刷新完毕
            scScrollview.onRefreshComplete();
        }
    }

    /**
     * Posts a like or unlike for one post. Any successful result, whatever its message, clears the
     * rows and reloads unfiltered page 1, so later pages and the current search keyword are
     * dropped; errors are ignored.
     */
    private void liskeComment(String name, String findid, String likeid) {
        //评论点赞
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        map.put("likeid", likeid);
        OkHttpUtils
                .post()
                .url(CommonUrl.COMMENT_LIKE)
                .params(map)
                .build()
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
                                //点赞成功
                            } else {
                                if (subApproveBean.getMessage().equals("取消成功")) {

                                }
                            }
                            MyArrList.clear();
                            getFindList(App.isLogin(getActivity()), "1", "");
                        }

                    }
                });

    }

    /**
     * Posts the collect flag for one post; as in liskeComment, a successful reply reloads
     * unfiltered page 1 and errors are ignored.
     */
    private void DoCollection(String name, String findid, String isfollow) {
        //收藏
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        map.put("isfollow", isfollow);
        OkHttpUtils
                .post()
                .url(CommonUrl.COLLECTIONSCHEME)
                .params(map)
                .build()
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

                            } else {
                                if (subApproveBean.getMessage().equals("取消成功")) {

                                }
                            }
                            MyArrList.clear();
                            getFindList(App.isLogin(getActivity()), "1", "");
                        }
                    }
                });
    }

    /**
     * Builds the share sheet for the row at index. Every link is SHAREFINDURL followed by the find
     * id; the per-platform callback then fills the fields that differ by target, and a copy-link
     * button is added.
     */
    private void showShare(final int index) {
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(MyArrList.get(index).getFindContent());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());

        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片

        oks.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
        // comment是我对这条分享的评论
        oks.setComment("小尼定制");
        // site是分享此内容的网站名称
        oks.setSite("小尼定制");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
        // Runs when the user picks a target, and index is read from MyArrList again at that point,
        // so it must still point at the same row.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Wechat and WechatMoments get the bundled share_header bitmap as image data plus
                // the first image URL if there is one; SinaWeibo also sets the subtitle as title;
                // Dingding uses the first image as a path; ShortMessage sends plain text; any
                // other platform only shows a toast.
                if ("Wechat".equals(platform.getName())) {
                    Bitmap bm = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);  //获取一个Bitmap
                    // The first image is set only when the item has one.
                    if (!MyArrList.get(index).getFindImgs().isEmpty()) {
                        paramsToShare.setImageUrl(MyArrList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setImageData(bm);
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setShareType(4);
                } else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bm = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);  //获取一个Bitmap
                    if (!MyArrList.get(index).getFindImgs().isEmpty()) {
                        paramsToShare.setImageUrl(MyArrList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setImageData(bm);
                    paramsToShare.setShareType(4);
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap bm = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_header);  //获取一个Bitmap
                    if (!MyArrList.get(index).getFindImgs().isEmpty()) {
                        paramsToShare.setImageUrl(MyArrList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setTitle(MyArrList.get(index).getFindSubTitle());
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setImageData(bm);
                    paramsToShare.setShareType(4);
                } else if (Dingding.NAME.equals(platform.getName())) {
                    if (!MyArrList.get(index).getFindImgs().isEmpty()) {
                        paramsToShare.setImagePath(MyArrList.get(index).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
                    paramsToShare.setText(MyArrList.get(index).getFindContent());
                    paramsToShare.setTitle(MyArrList.get(index).getFindSubTitle());
                    paramsToShare.setShareType(4);
                } else if (ShortMessage.NAME.equals(platform.getName())) {
                    // The link is appended directly after the content, with no separator between
                    // them.
                    paramsToShare.setText(MyArrList.get(index).getFindContent() + CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                } else {
                    ToastUtls.showToast(getActivity(), "您选择的应用还未安装", 3);
                }
            }
        });
        // Extra copy-link entry in the share sheet, drawn with the fuzhi icon.
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager copy = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same text the ShortMessage branch sends: the content followed by the
                // link.
                copy.setText(MyArrList.get(index).getFindContent() + CommonUrl.SHAREFINDURL + MyArrList.get(index).getFindID());
                ToastUtls.showToast(getActivity(), "内容已复制", 3);
            }
        };
        oks.setCustomerLogo(enableLogo, label, listener);

        // 将快捷分享的操作结果将通过OneKeyShareCallback回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功回调

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //失败回调
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //取消

            }
        });

        // 启动分享GUI
        oks.show(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields through the generated injector's reset.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shows back-to-top at the bottom edge or once scrolled past 60, and hides it at the very top.
     * The last test reads scrollY, the inner refreshableView's offset kept by handleStop.
     */
    private void doOnBorderListener() {
        // 底部
        if (contentView != null && contentView.getMeasuredHeight() <= refreshableView.getScrollY() + refreshableView.getHeight()) {
            //显示返回顶部
            backTop.setVisibility(View.VISIBLE);
        } else if (refreshableView.getScrollY() == 0) {
            //顶部不显示返回顶部
            backTop.setVisibility(View.GONE);
        } else if (scrollY > 60) {
            //上下滚动，显示返回顶部
            backTop.setVisibility(View.VISIBLE);
        }


    }
}
