/*
 * Shows a full-screen, swipeable gallery of one post's images, taken as a serializable list from
 * the launching Intent together with the poster's avatar, name, motto, id and follow state. A
 * PagerAdapter inflates one zoomable PhotoView per image and tags it with its position. The page
 * listener keeps mSellectIndex in step with the visible page, and the image actions (same-style
 * request, download, collect, share, copy link) read the image at that index. Dragging the pager
 * fades the bars and background, and a finished fling closes the screen. Follow and collect are
 * form posts; a confirmed follow change flips isfollowuser and posts sticky EventBus strings.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DiscCoverDetailsBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.BitMap;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.FloatViewPager;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsBrowseImageViewActivity extends AppCompatActivity implements View.OnClickListener {

    private String headportrait; //头像
    private String motto;//个性签名
    private String username;  //用户名
    private String findid; //定制的发现
    /**
     * Poster's id, sent as followuserid when following or unfollowing.
     */
    private String iusser;
    /**
     * Images to page through, read from the BROWSE extra. Its size is the page count, and the
     * image actions index it by mSellectIndex, so the launching Intent must supply it.
     */
    private ArrayList<DiscCoverDetailsBean.DataBean.FindImgsBean> browse;
    private static final String TAG = "ImagesActivity";

    @InjectView(R.id.background_view)
    View backgroundView;

    @InjectView(R.id.viewPager)
    FloatViewPager viewPager;

    @InjectView(R.id.closeIv)
    ImageView closeIv;

    @InjectView(R.id.browseHeader)
    ImageView browseHeader;

    @InjectView(R.id.browseName)
    TextView browseName;

    @InjectView(R.id.browseMotto)
    TextView browseMotto;

    @InjectView(R.id.browseAttention)
    TextView browseAttention;

    /**
     * Holds the one-based page number. For example, page index 2 shows 3.
     */
    @InjectView(R.id.present)
    TextView present;                  // ViewPager的页

    /**
     * Set once in initListener to "/" plus the list size, so together with present it reads like
     * 3/5.
     */
    @InjectView(R.id.imageNumber)
    TextView imageNumber;

    @InjectView(R.id.customSame)
    TextView customSame;

    @InjectView(R.id.yf_title_layout)
    LinearLayout yfTitleLayout;

    @InjectView(R.id.browseDownload)
    LinearLayout browseDownload;

    @InjectView(R.id.browseCollection)
    LinearLayout browseCollection;

    @InjectView(R.id.browseShare)
    LinearLayout browseShare;

    @InjectView(R.id.yf_bottom_layout)
    LinearLayout yfBottomLayout;

    @InjectView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    /**
     * Written by the download thread and read by the save Runnable that thread posts to the UI
     * thread.
     */
    private Bitmap bitmap;
    /**
     * Shared helper from BitMap.getInstance(), used to fetch the image bitmap from its path off
     * the main thread.
     */
    private BitMap instance;


    /**
     * Zero-based index of the page on screen. onCreate overwrites the starting 1 with the index
     * extra before any click can read it.
     */
    private int mSellectIndex = 1;

    /**
     * Chooses the follow label and the type MineAttention sends. It changes only after the server
     * confirms a follow change.
     */
    private boolean isfollowuser;  // 是否已关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_browse_image_view);
        // Must run after setContentView and before any injected view is used below.
        ButterKnife.inject(this);
        // Paired with the unregister in onDestroy. Sticky String events posted earlier are
        // delivered to receiveSoundRecongnizedmsg once this registration happens.
        EventBus.getDefault().register(this);
        instance = BitMap.getInstance();

        headportrait = getIntent().getStringExtra("HEADPORTRAIT");  //头像
        motto = getIntent().getStringExtra("MOTTO");      //个性简介
        username = getIntent().getStringExtra("USERNAME");
        findid = getIntent().getStringExtra("FINDID");

        // Unchecked cast. The Intent must carry an ArrayList of FindImgsBean under this key.
        browse = (ArrayList<DiscCoverDetailsBean.DataBean.FindImgsBean>) getIntent().getSerializableExtra("BROWSE");
        // Zero-based starting page. It defaults to the first image.
        final int index = getIntent().getIntExtra("index", 0);

        findid = getIntent().getStringExtra("FINDID");
        iusser = getIntent().getStringExtra("IUSSER");
        isfollowuser = getIntent().getBooleanExtra("ISFOLLOWUSER",false);

        browseName.setText(username);
        browseMotto.setText(motto);
        // The starting label mirrors the follow state passed in by the caller.
        if (isfollowuser){
            browseAttention.setText("已关注");
        }else{
            browseAttention.setText("未关注");
        }


        // String.valueOf turns a null avatar extra into the text "null" before it reaches Glide.
        Glide.with(this)
                .load(String.valueOf(headportrait))
                .transform(new GlideCircleTransform(this)).into(browseHeader);

        // Reads browse for the total-count label, so it must run after browse is assigned above.
        initListener();


        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                // Page count equals the image count. An empty list gives a pager with no pages.
                return browse.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page key is the inflated item view itself, because instantiateItem returns
                // contentView.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {

                // Inflated with attachToRoot false, then added to the container explicitly below.
                View contentView = LayoutInflater.from(DetailsBrowseImageViewActivity.this).inflate(R.layout.item_image, container, false);
                PhotoView photoView = (PhotoView) contentView.findViewById(R.id.image);

                Glide.with(DetailsBrowseImageViewActivity.this)
                        .load(browse.get(position).getFilePath())
                        .placeholder(R.mipmap.default_image)
                        .crossFade()
                        .dontAnimate()
                        .error(R.mipmap.defaultimg)
                        .into(photoView);

                // disallowInterrupt finds the visible PhotoView with
                // findViewWithTag(mSellectIndex). That lookup compares tags with equals, so the
                // boxed Integer position matches the boxed index.
                photoView.setTag(position);

                container.addView(contentView);
                return contentView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem added, so it is not kept once the
                // pager drops it.
                container.removeView((View) object);
            }

            /**
             * 返回POSITION_NONE，notifyDataSetChanged()时重新创建页面
             */
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });



        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shown one-based. Selecting position 0 shows 1.
                present.setText(String.valueOf((position+1)));
                // Stores the zero-based position used by the click actions and by
                // disallowInterrupt.
                mSellectIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //拖动图片时调整标题栏、底栏和背景的透明度
        viewPager.setPositionListener(new FloatViewPager.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int initTop, int nowTop, float ratio) {
                // The bars fade five times faster than the background. At a ratio of 0.1 the bars
                // get alpha 1 - 0.5 = 0.5 and the background gets 0.9. From a ratio of 0.2 upward
                // the bars are fully transparent.
                float alpha = 1 - Math.min(1, ratio * 5);
                yfBottomLayout.setAlpha(alpha);
                yfTitleLayout.setAlpha(alpha);
                backgroundView.setAlpha(Math.max(0, 1 - ratio));


            }

            @Override
            public void onFlingOutFinish() {
                // Closes the screen once the image has been flung away.
                finish();
            }
        });


        viewPager.setCurrentItem(index);
        // The index and the label are set directly here as well, so they are correct for the
        // starting page without relying on onPageSelected.
        mSellectIndex = index;
        present.setText(String.valueOf(index+1));

        //这里是为了解决放大图片时 viewPager 左右滑动和图片的滑动冲突的问题
        viewPager.setDisallowInterruptHandler(new FloatViewPager.DisallowInterruptHandler() {
            @Override
            public boolean disallowInterrupt() {

                // Looks up the visible page's PhotoView by the position tag set in
                // instantiateItem.
                PhotoView photoView = (PhotoView) viewPager.findViewWithTag(mSellectIndex);
                // Any zoom other than 1 returns true, so FloatViewPager leaves the touch to the
                // zoomed image for panning instead of swiping pages.
                if (photoView.getScale() != 1){

                    return true;

                }else {
                    return false;
                }
            }
        });

    }


    /**
     * Routes all six clickable views to onClick, which switches on the view id.
     */
    private void initListener(){

        browseShare.setOnClickListener(this);
        browseAttention.setOnClickListener(this);
        browseCollection.setOnClickListener(this);
        browseDownload.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        // For five images this writes "/5".
        imageNumber.setText("/"+browse.size());
        customSame.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.closeIv:
                finish();
                break;
            case R.id.browseAttention:    //关注
                // The server is called only when App.login(this) is true. Otherwise a toast is
                // shown and LoginActicity is opened. App.isLogin(this) supplies the userid string.
                if (App.login(this)){

                    // The label flips at once, but isfollowuser changes only in MineAttention's
                    // success callback. Type "0" is sent when the poster is already followed and
                    // "1" otherwise.
                    if (isfollowuser){
                        MineAttention(App.isLogin(this),iusser,"0");
                        browseAttention.setText("未关注");

                    }else {
                        MineAttention(App.isLogin(this),iusser,"1");
                        browseAttention.setText("已关注");
                    }


                }else {
                    ToastUtls.showToast(this,"请先登录！",3);
                    startActivity(new Intent(this, LoginActicity.class));
                }
                break;
            case R.id.customSame:

                if (App.login(this)){
                    //发布需求
                    Intent intent = new Intent(this, IssueDemandActivity.class);
                    // Passes the current image's id, path and dimensions, plus the post id, all as
                    // strings.
                    intent.putExtra("imageId",String.valueOf(browse.get(mSellectIndex).getImgId()));
                    intent.putExtra("imagePath",String.valueOf(browse.get(mSellectIndex).getFilePath()));
                    intent.putExtra("findId",String.valueOf(findid));
                    intent.putExtra("ImgWidth",String.valueOf(browse.get(mSellectIndex).getImgWidth()));
                    intent.putExtra("ImgHeight",String.valueOf(browse.get(mSellectIndex).getImgHeight()));
                    startActivity(intent);
                }else {
                    ToastUtls.showToast(this,"请先登录！",3);
                    startActivity(new Intent(this, LoginActicity.class));
                }

                break;
            case R.id.browseDownload:
                //下载
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 尝试从网络获取图片
                        Bitmap downloaded = instance.returnBitMap(browse.get(mSellectIndex).getFilePath());

                        // Stored in the field so the Runnable posted to the UI thread can read it.
                        bitmap = BitMap.convertBitmap2Jpg(downloaded,browse.get(mSellectIndex).getFilePath());
                        // 下载完成后回到主线程保存
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Saves under the evtator folder at the root of external storage.
                                SavaImage(bitmap, Environment.getExternalStorageDirectory().getPath()+"/evtator");
                            }
                        });
                    }
                }).start();
                break;
            case R.id.browseCollection:
                //收藏
                if (App.login(this)){
                    // Only type "1" is ever sent from this screen.
                    CollectionImage(App.isLogin(this),String.valueOf(browse.get(mSellectIndex).getImgId()),"1");
                }else {
                    ToastUtls.showToast(this,"请先登录！",3);
                    startActivity(new Intent(this, LoginActicity.class));
                }
                break;
            case R.id.browseShare:
                //分享
                showShare();
                break;
        }

    }

    //收藏接口
    //userid，followimgid，type:（1收藏）
    private void CollectionImage(String userid,String followimgid,String type) {
        // Starts from ParamsUtils' base map and adds the three request fields.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("followimgid", followimgid);
        params.put("type", type);
        OkHttpUtils
                .post()
                .url(CommonUrl.COLLECTIONIMAGEVIEW)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        // The toast appears only when the parsed result flag is true.
                        if (subApproveBean.isResult()){
                            ToastUtls.showToast(DetailsBrowseImageViewActivity.this,"收藏成功",3);
                        }
                    }
                });
    }

    /**
     * Receives sticky String events on the main thread, including ones posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType)
    {
        if("CANCELATTENTION".equals(insType)){
        }

    }

    //关注
    //userid,followuserid,type:(0取消关注，1关注)
    private void MineAttention(String userid,String followuserid,String type) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("followuserid", followuserid);
        params.put("type", type);
        OkHttpUtils
                .post()
                .url(CommonUrl.MINE_ATTENTION)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        // Toggles the local flag only on server success, so the next tap sends the
                        // opposite type.
                        if (subApproveBean.isResult()){
                            if (isfollowuser){
                                isfollowuser = false;
                            }else {
                                isfollowuser = true;
                            }
                            // Posted sticky so that subscribers registering later still receive
                            // these strings.
                            EventBus.getDefault().postSticky("BROWSEIMAGEVIEW");
                            EventBus.getDefault().postSticky("UPDATAfANS");
                        }
                    }
                });
    }

    private void showShare() {
        // Builds the share panel. The callback below adjusts the parameters for the platform the
        // user picks, always using the image at mSellectIndex.
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                //微信
                if (Wechat.NAME.equals(platform.getName())) {
                    //判断是否是微信好友
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    // Image-type shares send the current image path as the image URL, with empty
                    // text and title.
                    paramsToShare.setImageUrl(browse.get(mSellectIndex).getFilePath());
                    paramsToShare.setText("");
                    paramsToShare.setTitle("");


                } else if (WechatMoments.NAME.equals(platform.getName())) {
                    //判断是否是微信朋友圈
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    paramsToShare.setImageUrl(browse.get(mSellectIndex).getFilePath());
                    paramsToShare.setText("");
                    paramsToShare.setTitle("");

                } else if (QQ.NAME.equals(platform.getName())) {
                    // These two platforms only set the image URL and leave the share type as the
                    // kit sets it.
                    paramsToShare.setImageUrl(browse.get(mSellectIndex).getFilePath());
                } else if (QZone.NAME.equals(platform.getName())) {
                    paramsToShare.setImageUrl(browse.get(mSellectIndex).getFilePath());
                } else if (Dingding.NAME.equals(platform.getName())) {
                    //钉钉
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    paramsToShare.setImageUrl(browse.get(mSellectIndex).getFilePath());
                    paramsToShare.setText("");
                    paramsToShare.setTitle("");
                }  else if (ShortMessage.NAME.equals(platform.getName())){
                    //短信
                    paramsToShare.setText(browse.get(mSellectIndex).getFilePath());
                    // SMS carries the path as plain text instead of an image.
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                }else if (SinaWeibo.NAME.equals(platform.getName())) { //新浪微博
                    //判断是否是新浪微博
                    paramsToShare.setImagePath(browse.get(mSellectIndex).getFilePath());
                    // Sends the path as a local image path and clears the URL, text and title.
                    paramsToShare.setUrl(null);
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);

                }
            }
        });

        //自定义的弹出框监听
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        // Label for the extra copy-link entry added to the panel with the fuzhi icon.
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the current image's path through the legacy text ClipboardManager.
                copy.setText(browse.get(mSellectIndex).getFilePath());
                ToastUtls.showToast(DetailsBrowseImageViewActivity.this, "内容已复制", 3);
            }
        };
        oks.setCustomerLogo(enableLogo, label, listener);

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 把bitmap保存到path目录下，文件名为当前时间戳
     */
    public void SavaImage(Bitmap bitmap, String path) {
        // mkdir creates only the last folder, so the parent directory must already exist.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            // The file is named after the current millisecond time, so saves at different moments
            // get distinct names.
            FileOutputStream fileOutputStream = new FileOutputStream(
                    path + "/" + System.currentTimeMillis()
                            + ".png");
            // Writes the bitmap at full quality (100) into the stream opened above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            // Reached only when the write succeeded. Exceptions are printed and no toast is shown.
            ToastUtls.showToast(this, "保存成功", 3);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so EventBus no longer delivers events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
