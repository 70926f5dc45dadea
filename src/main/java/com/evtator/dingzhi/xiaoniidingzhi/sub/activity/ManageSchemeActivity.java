/*
 * Shows the user's schemes in a list inside a pull-to-refresh scroll view, loaded page by page
 * from SCHEMELIST with OkHttpUtils and parsed with Gson. Pulling down clears the list and reloads
 * page 1; pulling up requests the next page and appends it. The list adapter calls back into this
 * activity. A header tap opens a delete confirmation that posts to DELETE_FIND and reloads page 1,
 * and a share action opens OnekeyShare with per-platform content plus a copy-link button. Tapping
 * a row opens ShareActivity with that row's fields. The single list instance is shared by the
 * adapter, the click handlers and the network callbacks, and every index those handlers get is a
 * position in it.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MakeSchemeAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MakeSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's callback interface; initData registers this activity on the adapter
 * through setModifyCountInterface.
 */
public class ManageSchemeActivity extends AppCompatActivity implements MakeSchemeAdapter.ModifyCountInterface {

    @InjectView(R.id.onClick_scanner)
    ImageView onClickScanner;
    @InjectView(R.id.onClick_photos)
    ImageView onClickPhotos;
    @InjectView(R.id.content_view)
    NoScrollListView contentView;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    @InjectView(R.id.SchemeTitle)
    TextView SchemeTitle;
    private MakeSchemeAdapter disCoverAdapter;
    /**
     * The adapter is built on this same instance, so adding to or clearing it and then calling
     * notifyDataSetChanged refreshes the rows. The field must not be pointed at another list.
     */
    List<MakeSchemeBean.DataBean> list = new ArrayList<>();
    /**
     * Holds the result of the most recent list response.
     */
    private MakeSchemeBean hotBean;
    /**
     * Each call to showSetPassWordDialog replaces this with a new dialog.
     */
    private CustomerDialog customDialog;

    /**
     * Next page to request on pull-up; it is reset to 1 by pull-down and delete, which both reload
     * page 1.
     */
    int pageindex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_scheme);
        // Injection looks views up in the content view, so it must follow setContentView.
        ButterKnife.inject(this);
        // The screen title comes from the TITLE extra.
        String title = getIntent().getStringExtra("TITLE");
        SchemeTitle.setText(title);
        initData();
        initListener();
    }

    private void initData() {
        // The value from App.isLogin is sent as the userid in every request on this screen.
        String userId = App.isLogin(ManageSchemeActivity.this);
        String page = "1"; //页码
        // The request is asynchronous, and its rows arrive later through the callback in loadData.
        loadData(userId, page);
        disCoverAdapter = new MakeSchemeAdapter(list, this);
        disCoverAdapter.setModifyCountInterface(this);
        contentView.setAdapter(disCoverAdapter);
        list.clear();
        onClickScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner image works as a back button and only closes this screen.
                finish();
            }
        });
    }

    private void loadData(String userId, String page) {
        // Starts from the shared parameters in ParamsUtils, then adds the user id, the page number
        // as text and a fixed type of "1".
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userId);
        params.put("page", page);
        params.put("type", "1");
        OkHttpUtils
                .post()
                .url(CommonUrl.SCHEMELIST)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        hotBean = gson.fromJson(response, MakeSchemeBean.class);
                        // A successful page is appended, never swapped in, which is why pull-down
                        // and delete clear the list before asking for page 1 again.
                        if (hotBean.isResult()) {
                            if (hotBean.getData().size() > 0) {
                                list.addAll(hotBean.getData());
                            }
                            disCoverAdapter.notifyDataSetChanged();
                        } else if (!"1".equals(page) && hotBean.getData() == null) {
                            ToastUtls.showToast(ManageSchemeActivity.this, "已加载全部！", Toast.LENGTH_SHORT);
                        }
                        // The listener is set again on every response. It reads the tapped
                        // position from the list at tap time and sends each field as text through
                        // String.valueOf.
                        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(ManageSchemeActivity.this, ShareActivity.class);
                                intent.putExtra("FindGUID", String.valueOf(list.get(position).getFindGUID()));
                                intent.putExtra("Phone", String.valueOf(list.get(position).getUserCellPhone()));
                                intent.putExtra("FindTitle", String.valueOf(list.get(position).getFindTitle()));
                                intent.putExtra("FindContent", String.valueOf(list.get(position).getFindContent()));
                                intent.putExtra("SchemeType", String.valueOf(list.get(position).getSchemeType()));
                                // Posted as sticky, so a subscriber that registers after the next
                                // screen starts still receives the "SHARE" string.
                                EventBus.getDefault().postSticky("SHARE");
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * i is a list position. The dialog's nickname input is hidden and its text asks the user to
     * confirm the delete. OK sends the delete request for that row's FindID and closes the dialog
     * straight away, without waiting for the answer.
     */
    public void showSetPassWordDialog(final int i) {
        customDialog = new CustomerDialog(ManageSchemeActivity.this, R.style.customDialog, R.layout.myseft_dialog);
        customDialog.show();
        // 设置具体监听内容
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        EditText mInputNick = (EditText) customDialog.findViewById(R.id.input_nick);
        mInputNick.setVisibility(View.GONE);
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleFind(App.isLogin(ManageSchemeActivity.this), String.valueOf(list.get(i).getFindID()));
                customDialog.dismiss();
            }
        });
        mTvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        TextView setting_content = (TextView) customDialog.findViewById(R.id.setting_content);
        setting_content.setText("确认删除？");
    }

    private void initListener() {
        // 设置下拉刷新
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            // 下拉
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // The list is cleared and the adapter notified before the reload, so old rows
                // vanish at once. pageindex is reset so the next pull-up asks for page 2.
                list.clear();
                disCoverAdapter.notifyDataSetChanged();
                pageindex = 1;
                loadData(App.isLogin(ManageSchemeActivity.this), String.valueOf(1));
                // Ends the refresh indicator after a fixed delay, whether or not the response has
                // arrived.
                new ManageSchemeActivity.FinishRefresh().execute();
            }

            // 上拉
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The count rises before the request: starting from 1, the first pull-up asks for
                // page 2 and the next for page 3, until a pull-down or a delete resets it.
                pageindex++;
                loadData(App.isLogin(ManageSchemeActivity.this), String.valueOf(pageindex));
                // The "all loaded" hint is shown when the requested page answers with no data.
                new ManageSchemeActivity.FinishRefresh().execute();
            }
        });
    }

    //点赞
    @Override
    public void like(int i) {

    }

    //浏览次数
    @Override
    public void doContent(int i) {

    }

    @Override
    public void doShare(int index) {
        // index is the adapter position of the row to share.
        showShare(index);
    }

    @Override
    public void doAttention(int index, int postion) {

    }

    @Override
    public void LookMore(int i) {

    }

    // 点击条目头部时弹出删除确认框
    @Override
    public void OnClickHeader(int i) {
        // A tap on a row's header goes to the delete confirmation.
        showSetPassWordDialog(i);
    }

    /**
     * 分享功能
     */
    private void showShare(final int index) {
        // Builds one share dialog from the row at index. Defaults set on oks apply to every
        // platform, and the callback below overrides them for named platforms.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Only SchemeType 1 or 2 sets a title, each with its own suffix; any other type leaves the
        // title unset.
        if (list.get(index).getSchemeType() == 1) {
            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle(list.get(index).getFindTitle() + "(报价单)");
        } else if (list.get(index).getSchemeType() == 2) {
            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle(list.get(index).getFindTitle() + "(效果图)");
        }
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("http://user.share.example/sharesfindcase.aspx?findid=" + list.get(index).getFindGUID());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(list.get(index).getFindContent());
        // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        oks.setImagePath("/sdcard/test.jpg");
        // The shared link is built from FindGUID, while the short-message, Weibo and copy paths
        // build theirs from SHAREFINDURL and FindID.
        oks.setUrl("http://user.share.example/sharesfindcase.aspx?findid=" + list.get(index).getFindGUID());
        oks.setComment("示例商店");

        oks.setSite("示例商店");

        // Uses the first image of the item, if it has any.
        final boolean hasImg = list.get(index).getFindImgs() != null && !list.get(index).getFindImgs().isEmpty();
        final String imageUrl = hasImg ? list.get(index).getFindImgs().get(0).getFilePath() : null;
        if (hasImg) {
            oks.setImageUrl(imageUrl);
        }

        // Runs for each platform picked in the dialog. Most named branches set the row's content
        // as text, the bundled share_header bitmap as image data and share type 4. SinaWeibo also
        // swaps in its own URL, and ShortMessage sends plain text with the link appended.
        // Platforms with no branch keep the defaults set above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                if (Wechat.NAME.equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setShareType(4);
                } else if ("QZone".equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setShareType(4);
                } else if (WechatMoments.NAME.equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setShareType(4);
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL + list.get(index).getFindID());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setShareType(4);
                } else if (Dingding.NAME.equals(platform.getName())) {//钉钉分享
                    Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(imageData);
                    paramsToShare.setShareType(4);
                } else if (ShortMessage.NAME.equals(platform.getName())) {//短信分享
                    paramsToShare.setText(list.get(index).getFindContent() + CommonUrl.SHAREFINDURL + list.get(index).getFindID());
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                }
            }
        });

        // Adds a copy-link button to the dialog. Its click copies the row's content followed by
        // SHAREFINDURL and FindID.
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // The service returns android.content.ClipboardManager, which extends the
                // android.text version imported here, so the cast holds.
                ClipboardManager copy = (ClipboardManager) ManageSchemeActivity.this.getSystemService(CLIPBOARD_SERVICE);
                copy.setText(list.get(index).getFindContent() + CommonUrl.SHAREFINDURL + list.get(index).getFindID());  //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                ToastUtls.showToast(ManageSchemeActivity.this, "内容已复制", 3);
            }
        };
        oks.setCustomerLogo(enableLogo, label, listener);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 删除方案
     */
    private void DeleFind(String userId, String sId) {
        // Posts the user id and find id. The server's message is shown on success and on failure
        // alike. On success it posts a sticky "DELE" string, clears the list and reloads page 1
        // with pageindex reset.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userId);
        params.put("findid", sId);
        OkHttpUtils
                .post()
                .url(CommonUrl.DELETE_FIND)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean hotBean = gson.fromJson(response, SubApproveBean.class);
                        Toast.makeText(ManageSchemeActivity.this, hotBean.getMessage(), Toast.LENGTH_SHORT).show();
                        if (hotBean.isResult()) {
                            EventBus.getDefault().postSticky("DELE");
                            list.clear();
                            disCoverAdapter.notifyDataSetChanged();
                            pageindex = 1;
                            loadData(App.isLogin(ManageSchemeActivity.this), "1");
                        }
                    }
                });
    }

    /**
     * Waits about 500 ms off the main thread, then ends the pull-to-refresh state on the main
     * thread. A new instance is created for each pull because an AsyncTask can execute only once.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // If the sleep is interrupted, only the trace is printed; onPostExecute still runs
                // and ends the refresh.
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
