/*
 * Shows the user's favourited images in a pull-to-refresh grid, loaded page by page from a server,
 * and lets the user select images to share or remove. getFollowImage appends each page to list,
 * which is handed to FollowImageAdapter; the adapter flags chosen items through isFollowImage and
 * reports selection changes to mHandler, which keeps the count in number. The share and delete
 * buttons gather the flagged ids into buf. UpScheme then opens the share sheet on success, while
 * Delete runs only after the confirm dialog and reloads page 1. isChoose tracks selection mode,
 * and ButterKnife.inject must run before initView because initView uses the injected refreshView.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.FollowImageAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.FollowImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.BrowseFollowImageViewActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 关注的集合
 */
public class FollowingImageActivity extends AppCompatActivity implements FollowImageAdapter.ModifyCountInterface {

    /**
     * True while selection mode is on. FollowChoose toggles it, a successful delete clears it, and
     * it stops OnClickFrameLayout from opening the viewer.
     */
    boolean isChoose = false;
    private GridView showFollowList;
    private CustomerDialog customDialog;
    private SubApproveBean subApproveBean;
    private FollowImageAdapter followImageAdapter;
    /**
     * Holds the selected file ids, each followed by a comma, so ids 7 and 9 give "7,9,". It is
     * emptied before every rebuild and after a successful share or delete request.
     */
    private StringBuffer buf;
    /**
     * The same list object goes to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called; it is also passed whole to the image viewer.
     */
    List<FollowImageBean.DataBean> list = new ArrayList<>();
    /**
     * Prefix of the shared link; showShare appends the message returned by the share request.
     */
    String URL = "http://share.example/sharefind.aspx?findid=";
    /**
     * Count of selected images, raised and lowered by mHandler. Share and delete check it before
     * acting, rather than checking buf.
     */
    int number = 0;
    /**
     * Last page requested: reset to 1 by refresh and delete, and incremented by load more.
     */
    int pageindex = 1;

    @InjectView(R.id.seach_list)
    PullableGridView seachList;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @InjectView(R.id.topBackFollow)
    ImageView topBackFollow;
    @InjectView(R.id.shareTv)
    ImageView shareTv;
    @InjectView(R.id.Delete)
    ImageView Delete;
    @InjectView(R.id.FollowChoose)
    TextView FollowChoose;
    @InjectView(R.id.followTitle)
    TextView followTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following_image);
        // Must precede initView, which dereferences refreshView.
        ButterKnife.inject(this);
        initView();
        // Created before any click can reach the share or delete handlers that use it.
        buf = new StringBuffer();
        initListener();
    }

    private void initListener() {
        showFollowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        FollowChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reads 取消 only while selection mode is on, so this block resets the
                // title, the count and the adapter's image flag. The isChoose branch below then
                // leaves selection mode; both blocks run in the same click.
                if (FollowChoose.getText().equals("取消")) {
                    followTitle.setText("选择图片");
                    number = 0;
                    followImageAdapter.settForImage(false);
                    followImageAdapter.notifyDataSetChanged();
                }
                // Switches the adapter between mode 1 (selecting) and mode 0, and swaps the share
                // and delete icons to match.
                if (isChoose) {
                    isChoose = false;
                    FollowChoose.setText("选择");
                    followImageAdapter.control(0);
                    followImageAdapter.notifyDataSetChanged();
                    shareTv.setImageResource(R.mipmap.pictureshare3x);
                    Delete.setImageResource(R.mipmap.picturedelete3x);
                } else {
                    isChoose = true;
                    FollowChoose.setText("取消");
                    followImageAdapter.control(1);
                    followImageAdapter.notifyDataSetChanged();
                    shareTv.setImageResource(R.mipmap.shareblue3x);
                    Delete.setImageResource(R.mipmap.deleteblue3x);
                }
            }
        });

        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are rebuilt from each item's isFollowImage flag on every press, so buf
                // reflects the adapter's current flags. number only decides whether anything
                // counts as selected.
                followImageAdapter.notifyDataSetChanged();
                buf.delete(0, buf.length());
                for (int i = 0; i < list.size(); i++) {// 获取选中图片
                    if (list.get(i).isFollowImage()) {
                        buf.append(list.get(i).getFileID() + ",");
                    }
                }
                // Does nothing outside selection mode; with a zero count it shows a "please select
                // images" toast instead.
                if (isChoose) {
                    if (number > 0) {
                        // The value returned by App.isLogin is sent as the userid parameter. buf
                        // is cleared right after the request is queued, because the request
                        // already holds the string.
                        UpScheme(App.isLogin(FollowingImageActivity.this), buf.toString());
                        buf.delete(0, buf.length());
                    } else {
                        ToastUtls.showToast(FollowingImageActivity.this, "请选择图片", 3);
                    }
                }
            }
        });


        topBackFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects ids the same way as share, but removal waits for the dialog; the
                // confirm button reads buf when it is clicked.
                followImageAdapter.notifyDataSetChanged();
                buf.delete(0, buf.length());
                for (int i = 0; i < list.size(); i++) {// 获取选中图片
                    if (list.get(i).isFollowImage()) {
                        buf.append(list.get(i).getFileID() + ",");
                    }
                }
                if (isChoose) {
                    if (number > 0) {
                        showSetPassWordDialog();
                    } else {
                        ToastUtls.showToast(FollowingImageActivity.this, "请选择图片", 3);
                    }
                }
            }
        });
    }

    /**
     * Message 200 adds one to the selection count and 300 subtracts one; the adapter gets this
     * handler in its constructor, and Delete also posts 300.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    number++;
                    followTitle.setText("已选择" + number + "图片");
                    break;
                case 300:
                    // Clamped at zero. After a delete has already set number to 0, a 300 message
                    // gives -1, is clamped back to 0, and takes the reset path below.
                    number--;
                    if (number <= 0) {
                        number = 0;
                    }
                    // With nothing selected, the title, icons and adapter mode return to normal,
                    // but isChoose and the FollowChoose label are not changed here.
                    if (number == 0) {
                        followTitle.setText("收藏的图片");
                        shareTv.setImageResource(R.mipmap.pictureshare3x);
                        Delete.setImageResource(R.mipmap.picturedelete3x);
                        followImageAdapter.control(0);
                        followImageAdapter.notifyDataSetChanged();
                    } else {
                        followTitle.setText("已选择" + number + "图片");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called only from onCreate while isChoose still holds its initial false, so the adapter is
     * created in mode 0.
     */
    private void initView() {
        refreshView.setOnPullListener(new MyPullListener());
        // The grid used for the adapter and clicks is the view the refresh layout reports as
        // pullable.
        showFollowList = (GridView) refreshView.getPullableView();
        // onRefresh defers its work by 500 ms through a Handler, so by the time the first page is
        // requested the adapter below has been set.
        refreshView.autoRefresh();
        if (!isChoose) {
            followImageAdapter = new FollowImageAdapter(list, FollowingImageActivity.this, 0, mHandler);
            showFollowList.setAdapter(followImageAdapter);
        }else {
            followImageAdapter = new FollowImageAdapter(list, FollowingImageActivity.this, 1, mHandler);
            showFollowList.setAdapter(followImageAdapter);
        }
        followImageAdapter.setModifyCountInterface(this);
    }

    /**
     * Pull handler for the layout. Each callback posts a delayed message and does its work on the
     * main thread when that message arrives.
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    list.clear();
                    // The grid is emptied before the new page arrives, so page 1 data are not
                    // appended after stale items.
                    followImageAdapter.notifyDataSetChanged();
                    pageindex = 1;
                    followImageAdapter.settForImage(true);
                    // The first page is requested as the string "1".
                    getFollowImage(App.isLogin(FollowingImageActivity.this), "1");
                    // Called straight after the request is queued, not in its callback, so the
                    // refresh indicator ends before the data arrive.
                    pullToRefreshLayout.refreshFinish(0);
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
                    pageindex++;
                    followImageAdapter.settForImage(true);
                    // After a refresh at page 1, the first load-more requests "2" and the next one
                    // "3".
                    getFollowImage(App.isLogin(FollowingImageActivity.this), String.valueOf(pageindex));
                    // Like the refresh path, this finishes the indicator before the response
                    // arrives.
                    pullToRefreshLayout.loadmoreFinish(0);

                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Appends one page of followed images to list. A network error is told to the user, and an
     * empty or failed result leaves list unchanged.
     */
    private void getFollowImage(String name, String pageindex) {
        // Starts from the common parameters supplied by ParamsUtils and adds the user id and page
        // number.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("pageindex", pageindex);
        OkHttpUtils.post().url(CommonUrl.GETFOLLOWIMAGE)
                .params(map)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtls.showToast(FollowingImageActivity.this, "加载失败，请稍后重试", 3);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The response is parsed into FollowImageBean; only a true result appends
                        // its data to list.
                        FollowImageBean followImageBean = gson.fromJson(response, FollowImageBean.class);
                        if (followImageBean.isResult()) {
                            list.addAll(followImageBean.getData());
                            if (list.size() > 0) {
                                followImageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the selected ids as idlist with isshare set to 1. On a true result the parsed bean is
     * kept in subApproveBean, because showShare builds its link from getMessage.
     */
    private void UpScheme(String userid, String picmodellist) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("idlist", picmodellist);
        map.put("isshare", "1");
        OkHttpUtils.post().url(CommonUrl.ISSUE)
                .params(map)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        if (subApproveBean.isResult()) {
                            showShare();
                        }
                    }
                });
    }

    /**
     * Shares the name of the Delete view field; Java keeps methods and fields apart. It sends the
     * selected ids as followuserids.
     */
    private void Delete(String userid, String followuserids) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("followuserids", followuserids);
        OkHttpUtils.post().url(CommonUrl.DETFOLLOWIMAGE)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        if (subApproveBean.isResult()) {
                            ToastUtls.showToast(FollowingImageActivity.this, subApproveBean.getMessage(), 3);
                            // On success the list, buf and count are reset. The 300 message then
                            // restores the normal title, icons and adapter mode through mHandler's
                            // zero-count path.
                            list.clear();
                            buf.delete(0, buf.length());
                            number = 0;
                            Message msg = new Message();
                            msg.what = 300;
                            mHandler.sendMessage(msg);
                            // Leaves selection mode and reloads from page 1, so the grid shows the
                            // server's list after removal.
                            FollowChoose.setText("选择");
                            isChoose = false;
                            pageindex = 1;
                            getFollowImage(App.isLogin(FollowingImageActivity.this), "1");
                        }
                    }
                });
    }

    /**
     * Builds a one-key share whose title link, link and site link are all URL plus the id the
     * server returned. The callback adjusts the parameters per platform just before sending.
     */
    private void showShare() {
        final OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Title, text and site carry the same sentence.
        oks.setTitle("我在示例工坊发现了一个好的创意，分享给你");
        oks.setTitleUrl(URL + subApproveBean.getMessage());
        oks.setText("我在示例工坊发现了一个好的创意，分享给你");
        oks.setImagePath("/sdcard/test.jpg");
        oks.setUrl(URL + subApproveBean.getMessage());
        oks.setComment("示例工坊");
        oks.setSite("我在示例工坊发现了一个好的创意，分享给你");
        oks.setSiteUrl(URL + subApproveBean.getMessage());
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // WeChat chats are sent as a web page share.
                if ("Wechat".equals(platform.getName())) {  //微信好友单独设置
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // WeChat Moments also gets the share_header image, decoded from resources, as its
                // picture.
                if ("WechatMoments".equals(platform.getName())) {//微信朋友圈单独设置
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);//设置分享图片
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });
        oks.show(this);
    }

    /**
     * Adapter callback for a tapped cell. Only outside selection mode does it open the viewer,
     * passing the whole list and the tapped position.
     */
    @Override
    public void OnClickFrameLayout(int position) {
        if (!isChoose) {
            Intent intent = new Intent(FollowingImageActivity.this, BrowseFollowImageViewActivity.class);
            Bundle bundle = new Bundle();
            // The cast relies on list being created as an ArrayList, which implements
            // Serializable.
            bundle.putSerializable("FollowingImage", (Serializable) list);
            bundle.putInt("index", position);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Reuses a dialog layout that has a text input, hides that input and shows a confirmation
     * question. Confirm passes buf as it stands at click time to Delete and then dismisses.
     */
    public void showSetPassWordDialog() {
        customDialog = new CustomerDialog(this, R.style.customDialog, R.layout.myseft_dialog);
        customDialog.show();
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        EditText etPsw = (EditText) customDialog.findViewById(R.id.input_nick);
        // Hidden because only a yes or no answer is needed here.
        etPsw.setVisibility(View.GONE);
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete(App.isLogin(FollowingImageActivity.this), buf.toString());
                customDialog.dismiss();

            }
        });
        mTvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        TextView nickNamesd = (TextView) customDialog.findViewById(R.id.setting_content);
        // The question asks whether to remove the images from favourites.
        nickNamesd.setText("确认取消收藏吗？");
    }
}
