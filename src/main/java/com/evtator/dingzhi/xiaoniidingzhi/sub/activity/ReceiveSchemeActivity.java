/*
 * Shows a paged list of received schemes fetched from the server and lets the user open one or
 * share it. onCreate binds the views and sets the heading from the TITLE extra. initData then
 * starts the page-1 request and attaches the adapter over the shared list, and initListener wires
 * pull-down to reload page 1 and pull-up to fetch the next page. Every response appends to list,
 * which the adapter, the item-click handler and showShare all index by position. Share requests
 * come back from the adapter through the ModifyCountInterface callbacks, and of those only doShare
 * does anything.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MakeSchemeAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MakeSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收的方案
 */

public class ReceiveSchemeActivity extends AppCompatActivity implements  MakeSchemeAdapter.ModifyCountInterface{
    @InjectView(R.id.onClick_scanner)
    ImageView onClickScanner;
    @InjectView(R.id.onClick_photos)
    ImageView onClickPhotos;
    @InjectView(R.id.content_view)
    NoScrollListView contentView;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    /**
     * Backing data shared by the adapter, the item-click handler and showShare. Pages are appended
     * in arrival order, and only initData and pull-down refresh empty it.
     */
    List<MakeSchemeBean.DataBean> list =new ArrayList<>();
    /**
     * Last page requested. It starts at 1, is reset to 1 on pull-down and is incremented before
     * each pull-up request, so two pull-ups ask for pages 2 and then 3.
     */
    int  pageindex=1;
    private MakeSchemeAdapter disCoverAdapter;
    private MakeSchemeBean hotBean;
    @InjectView(R.id.SchemeTitle)
    TextView SchemeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_scheme);
        ButterKnife.inject(this);
        // The heading comes from the caller's TITLE extra; if that extra is absent, setText
        // receives null.
        String title=getIntent().getStringExtra("TITLE");
        SchemeTitle.setText(title);
        initData();
        initListener();
    }

    private void initData() {
        // The request starts before the adapter exists. Its result arrives later through the
        // callback, which appends to list and notifies the adapter created below.
        loadData(App.isLogin(ReceiveSchemeActivity.this), "1");
        disCoverAdapter = new MakeSchemeAdapter(list, ReceiveSchemeActivity.this);
        disCoverAdapter.setModifyCountInterface(ReceiveSchemeActivity.this);
        contentView.setAdapter(disCoverAdapter);
        // Runs before the page-1 response has been delivered, so the adapter starts empty and the
        // callback fills it.
        list.clear();

        // This image acts as a back control: tapping it finishes the activity.
        onClickScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Posts the common parameters plus userid, the page number and a fixed type of 2 to the scheme
     * list endpoint. userID is whatever App.isLogin returns, and number is the page as text, with
     * "1" meaning the first page.
     */
    private void loadData(String userID, String number) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userID);
        map.put("page", number);
        map.put("type", "2");
        OkHttpUtils.post().url(CommonUrl.SCHEMELIST).params(map).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Parsing expects a JSON body shaped like MakeSchemeBean; Gson throws
                        // inside this callback on malformed JSON.
                        hotBean = gson.fromJson(response, MakeSchemeBean.class);
                        if (hotBean.isResult()) {
                            // Only a non-empty data array is appended. The adapter is notified on
                            // any successful result, even an empty page.
                            if (hotBean.getData() != null && hotBean.getData().size() > 0) {
                                list.addAll(hotBean.getData());
                            }
                            disCoverAdapter.notifyDataSetChanged();
                        } else if (!"1".equals(number) && hotBean.getData() == null) {
                            ToastUtls.showToast(ReceiveSchemeActivity.this, "已加载全部！", Toast.LENGTH_SHORT);
                        }
                        // The item listener is replaced on each response. It reads list when
                        // clicked, so it sees every page appended so far, and position i indexes
                        // list directly.
                        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(ReceiveSchemeActivity.this, ShareActivity.class);
                                // String.valueOf turns a null object field into the text "null"
                                // rather than leaving the extra out.
                                intent.putExtra("FindGUID", String.valueOf(list.get(i).getFindGUID()));
                                intent.putExtra("Phone", String.valueOf(list.get(i).getUserCellPhone()));
                                intent.putExtra("FindTitle", String.valueOf(list.get(i).getFindTitle()));
                                intent.putExtra("FindContent", String.valueOf(list.get(i).getFindContent()));
                                intent.putExtra("SchemeType", String.valueOf(list.get(i).getSchemeType()));
                                // The sticky event is posted before ShareActivity starts, so a
                                // subscriber that registers there still receives it.
                                EventBus.getDefault().postSticky("SHARE");
                                startActivity(intent);
                            }
                        });

                    }
                }
        );
    }
    private void initListener() {
        // BOTH enables both the pull-down and the pull-up gesture on the scroll view.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Old rows disappear at once because the list is emptied and the adapter notified
                // before the new request; page 1 refills the list when its response arrives.
                list.clear();
                disCoverAdapter.notifyDataSetChanged();
                pageindex = 1;
                loadData(App.isLogin(ReceiveSchemeActivity.this), String.valueOf(1));
                // The indicator is ended after a fixed 500 ms, not when the response arrives, so a
                // slow page can land after the spinner has stopped.
                new FinishRefresh().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The counter advances before the request, so from page 3 the next pull-up asks
                // for page 4.
                pageindex++;
                loadData(App.isLogin(ReceiveSchemeActivity.this), String.valueOf(pageindex));
                // The "all loaded" hint is shown when the requested page answers with no data.
                new FinishRefresh().execute();
            }
        });
    }
    @Override
    public void like(int position) {
    }
    @Override
    public void doContent(int position) {
    }
    /**
     * The only adapter callback with behaviour: the position from the adapter is passed to
     * showShare as an index into list.
     */
    @Override
    public void doShare(int position) {
        showShare(position);
    }
    @Override
    public void doAttention(int Guid, int position) {
    }

    @Override
    public void LookMore(int i) {
    }

    @Override
    public void OnClickHeader(int i) {
    }
    /**
     * Sleeps 500 ms on a background thread, then calls onRefreshComplete in onPostExecute, which
     * AsyncTask runs on the main thread where the view may be touched.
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
            scScrollview.onRefreshComplete();
        }
    }
    /**
     * Builds a one-key share panel for entry index. The title is suffixed by scheme type, the
     * title link and link are built from FindGUID, the text is FindContent and the first image is
     * used if there is one. Per-platform overrides and a custom copy button are added on top.
     */
    private void showShare(final int index) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Only scheme types 1 and 2 set a title; any other value leaves it unset.
        if (list.get(index).getSchemeType() == 1) {
            oks.setTitle(list.get(index).getFindTitle() + "(报价单)");
        } else if (list.get(index).getSchemeType() == 2) {
            oks.setTitle(list.get(index).getFindTitle() + "(效果图)");
        }
        //点击标题后跳转该分享网址
        oks.setTitleUrl("http://share.example/sharesfindcase.aspx?findid=" + list.get(index).getFindGUID());
        // text是分享文本
        oks.setText(list.get(index).getFindContent());
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片
        oks.setUrl("http://share.example/sharesfindcase.aspx?findid=" + list.get(index).getFindGUID());
        // comment是我对这条分享的评论
        oks.setComment("示例家居");
        // site是分享此内容的网站名称
        oks.setSite("示例家居");
        // hasImg is true only for a non-null, non-empty image list. In that case the first image's
        // FilePath becomes the shared image URL; otherwise imageUrl stays null and that null is
        // still passed to several platform overrides below.
        final boolean hasImg = list.get(index).getFindImgs() != null && !list.get(index).getFindImgs().isEmpty();
        final String imageUrl = hasImg ? list.get(index).getFindImgs().get(0).getFilePath() : null;
        if (hasImg) {
            oks.setImageUrl(imageUrl);
        }
        // Runs for the chosen platform to override the defaults. The Wechat test is a separate if,
        // and the other names form one else-if chain; since the names differ, a platform still
        // matches at most one branch.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {  //微信好友
                    // For the Wechat name, the bundled share_header bitmap is sent as image data
                    // and no image URL is set in this branch.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setShareType(4);
                }
                if ("QZone".equals(platform.getName())) {//QQ空间
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setShareType(4);
                } else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(4);
                }
                else if (SinaWeibo.NAME.equals(platform.getName())) {       // 判断指定分享平台名称
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(bitmap);
                    // Unlike the default links, which use FindGUID, this link is SHAREFINDURL
                    // followed by FindID.
                    paramsToShare.setUrl(CommonUrl.SHAREFINDURL+list.get(index).getFindID());
                    paramsToShare.setShareType(4);

                }
               else if ("Dingding".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(index).getFindContent());
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(4);
                }
                else if (ShortMessage.NAME.equals(platform.getName())) {
                    // The short message has no image: its text is the content with SHAREFINDURL
                    // and FindID appended directly, with no separator.
                    paramsToShare.setText(list.get(index).getFindContent()+CommonUrl.SHAREFINDURL+list.get(index).getFindID());
                    paramsToShare.setShareType(1);
                }

            }
        });

        //复制功能
        //从资源文件获取图标
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        // A custom button shown beside the platform icons. Tapping it copies content plus link in
        // the same form as the short message text, then shows a toast.
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //在剪切板写入字符串
                copy.setText(list.get(index).getFindContent() + CommonUrl.SHAREFINDURL + list.get(index).getFindID());
                ToastUtls.showToast(ReceiveSchemeActivity.this, "内容已复制", 3);
            }
        };
        //设置自定义按钮与平台按钮
        oks.setCustomerLogo(enableLogo, label, listener);
        oks.show(this);
    }
}
