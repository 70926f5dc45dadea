/*
 * Shows one product's detail page: the product id, image, number and name come from shared
 * preferences written elsewhere, and the details, default SKU and favourite status are fetched by
 * POST requests whose JSON replies fill the views. The details request fills the text fields and
 * carousel, saves ids for the buy popup, and may replace the buy handlers when the price needs a
 * quote. The default-SKU reply starts the favourite-status check and wires the favourite button,
 * so that button only works once that reply has arrived. The field i carries the favourite toggle
 * state between the status check and clicks. Sharing and a hotline dialog run independently of the
 * network flow.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.DefaultShoppingSKUBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingAddCollectBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingFragmentBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingHaveCollectionBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.CancelCollectBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideImageLoader;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.AtOnceBuyPopuwindow;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Fragment holding the views of the detail page plus state copied from preferences in
 * onCreateView; every network callback writes back into these fields.
 */
public class ShoppingFragment extends Fragment {
    /**
     * Root view from onCreateView; every findViewById in this class searches under it.
     */
    View inflate;

    private Banner banner;
    private TextView shopping_details_tv1;
    private TextView shopping_details_tv2;
    private TextView shopping_details_tv3;
    private TextView shopping_details_tv5;
    private TextView shopping_details_tv6;
    private TextView buy;
    private LinearLayout shopping_technology;
    /**
     * Filled from preferences before any request is built, so the requests and share links use the
     * values stored when the view was created; loginBean is treated as logged in only when it is
     * non-empty.
     */
    private String goodsId, image1, goodsNo, goodsName, loginBean;
    private List<ShoppingFragmentBean.DataBean.PictureListBean> pictureList;
    private LinearLayout kefu;
    private ImageView shareShopping;
    private TextView add_cart;
    private LinearLayout collect;
    private ImageView image_collect;
    private DecimalFormat df;
    /**
     * Receives one entry per default-SKU reply.
     */
    private List<DefaultShoppingSKUBean.DataBean> defultList;
    /**
     * Carousel URL list, reused and cleared on each setBanner call.
     */
    List<String> image = new ArrayList<>();
    /**
     * Favourite toggle, read by parity: odd means the next click adds a favourite, even means it
     * cancels. For example, starting at 1, a click adds and makes it 2; the next click cancels and
     * makes it 3. The status check resets it to 1 or 2.
     */
    int i = 1;
    private DefaultShoppingSKUBean defaultShoppingSKUBean;
    private List<ShoppingHaveCollectionBean> myList;
    /**
     * Starts as an empty bean and is replaced by each favourite-status reply.
     */
    private ShoppingHaveCollectionBean shoppingHaveCollectionBean = new ShoppingHaveCollectionBean();

    /**
     * Creates the fragment with no arguments, because all product data is read from shared
     * preferences instead.
     */
    public static ShoppingFragment getFragment() {
        ShoppingFragment shoppingFragment = new ShoppingFragment();
        return shoppingFragment;
    }

    /**
     * Builds the page. The preference reads must come before initView, since initView starts the
     * requests that use goodsId and loginBean.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the layout's root layout params are not applied against a container.
        inflate = inflater.inflate(R.layout.shopping_detatils_fragment, null);
        // Product identity is read from the preference file under these keys; each missing key
        // becomes an empty string.
        SharedPreferences mySharePerferences = getActivity().getSharedPreferences("ProductDatailsActivity", Activity.MODE_PRIVATE);
        defultList = new ArrayList<>();
        goodsId = mySharePerferences.getString("goodsId", "");
        image1 = mySharePerferences.getString("image", "");
        goodsNo = mySharePerferences.getString("goodsNo", "");
        goodsName = mySharePerferences.getString("goodsName", "");
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        // The pattern always prints two decimals, so 12.5 shows as "12.50" and 3 as "3.00".
        df = new DecimalFormat("0.00");
        // 屏幕宽度（像素）
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        initView();
        return inflate;
    }

    /**
     * The views must be found before setDistance (which needs the banner) and before the requests,
     * whose callbacks write into these fields.
     */
    private void initView() {
        banner = inflate.findViewById(R.id.banner);
        shopping_details_tv1 = inflate.findViewById(R.id.shopping_details_tv1);
        buy = inflate.findViewById(R.id.buy);
        shopping_details_tv1 = inflate.findViewById(R.id.shopping_details_tv1);
        shopping_details_tv2 = inflate.findViewById(R.id.shopping_details_tv2);
        shopping_details_tv3 = inflate.findViewById(R.id.shopping_details_tv3);
        shopping_details_tv5 = inflate.findViewById(R.id.shopping_details_tv5);
        shopping_details_tv6 = inflate.findViewById(R.id.shopping_details_tv6);
        shopping_technology = inflate.findViewById(R.id.shopping_technology);
        shareShopping = inflate.findViewById(R.id.shareShopping);
        add_cart = inflate.findViewById(R.id.add_cart_tv);
        kefu = inflate.findViewById(R.id.kefu);
        collect = inflate.findViewById(R.id.collect);
        image_collect = inflate.findViewById(R.id.image_collect);
        //轮播图高度设为屏幕宽度
        setDistance();
        // Requests the details before initData wires the buttons. A later reply that finds a
        // quote-only price replaces the buy and technology listeners set below.
        loadData(goodsId);
        initData();
    }

    /**
     * Wires the click handlers and starts the default-SKU request that later wires the favourite
     * button.
     */
    private void initData() {
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoosePicDialog();
            }
        });
        add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids are stored before the popup is constructed, so they are already in the
                // preference file when it appears.
                addSp(goodsId);
                // The popup is centred on main_view of this layout; its own clicks go to
                // onClickListener.
                AtOnceBuyPopuwindow takePhotoPopWin = new AtOnceBuyPopuwindow(getActivity(), onClickListener);
                takePhotoPopWin.showAtLocation((View) inflate.findViewById(R.id.main_view),
                        Gravity.CENTER, 0, 0);
            }
        });
        defaultSkuLoadMore(goodsId);
        shareShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSp(goodsId);
                AtOnceBuyPopuwindow takePhotoPopWin = new AtOnceBuyPopuwindow(getActivity(), onClickListener);
                takePhotoPopWin.showAtLocation((View) inflate.findViewById(R.id.main_view),
                        Gravity.CENTER, 0, 0);

            }
        });
        shopping_technology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSp(goodsId);
                AtOnceBuyPopuwindow takePhotoPopWin = new AtOnceBuyPopuwindow(getActivity(), onClickListener);
                takePhotoPopWin.showAtLocation((View) inflate.findViewById(R.id.main_view),
                        Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Gives the carousel a square shape: its height is set to the screen width in pixels, so a
     * 1080-pixel-wide screen gives a 1080-pixel-tall banner.
     */
    public void setDistance() {
        Display display = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int mWidth = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = mWidth;
        banner.setLayoutParams(lp);
    }
    //获取网络数据
    private void loadData(String id) {
        // Posts the common parameters plus goodsid. A reply is only used when its message equals
        // the success text; any other message or a network error leaves the views unchanged.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("goodsid", id);
        OkHttpUtils
                .post()
                .url(CommonUrl.SHOPPING_DEL_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Without an activity the callback stops here, since the code below needs
                        // getActivity() for preferences and toasts.
                        if (getActivity() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        ShoppingFragmentBean shoppingFragmentBean = gson.fromJson(response, ShoppingFragmentBean.class);
                        if (shoppingFragmentBean.getMessage().equals("获取成功")) {
                            shopping_details_tv1.setText(shoppingFragmentBean.getData().getGoodsName());
                            shopping_details_tv2.setText(shoppingFragmentBean.getData().getGoodsTitle());
                            double goodsPrice = shoppingFragmentBean.getData().getGoodsPrice();
                            // Prices of exactly 0.00 or 0.01 show the consult-for-quote text
                            // instead of a number. Buy and technology then just show a toast
                            // telling the user to phone customer service. The add-to-cart button
                            // keeps its popup.
                            if (goodsPrice == 0.01 || goodsPrice == 0.00) {
                                shopping_details_tv3.setText("咨询报价");
                                buy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Toast.makeText(getActivity(), "请致电咨询客服！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                shopping_technology.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Toast.makeText(getActivity(), "请致电咨询客服！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                // Other prices go through df, so 99.9 displays as "99.90".
                                shopping_details_tv3.setText(String.valueOf(df.format(shoppingFragmentBean.getData().getGoodsPrice())));
                            }
                            // Appends the minimum order unit, so 50 shows as "50件起订".
                            shopping_details_tv5.setText(shoppingFragmentBean.getData().getMinOrderQuantity() + "件起订");
                            shopping_details_tv6.setText("工期：" + shoppingFragmentBean.getData().getCustomHours() + "天");
                            pictureList = new ArrayList<>();
                            pictureList = shoppingFragmentBean.getData().getPictureList();
                            // The server-side ids are saved under keys ending in 2, alongside the
                            // keys that addSp writes in the same file.
                            SharedPreferences mySharePreferences = getActivity().getSharedPreferences("TakePhotoPopWin", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mySharePreferences.edit();
                            editor.putString("goodsId2", String.valueOf(shoppingFragmentBean.getData().getGoodsID()));
                            editor.putString("image2", String.valueOf(shoppingFragmentBean.getData().getPictureImg()));
                            editor.putString("goodsNo2", String.valueOf(shoppingFragmentBean.getData().getGoodsNo()));
                            // commit writes synchronously, so the values are stored before the
                            // carousel is built.
                            editor.commit();
                            // Runs only after pictureList has been assigned from this reply.
                            setBanner(banner);
                        }
                    }
                });
    }

    private void setBanner(Banner banner) {
        //放图片地址的集合
        image.clear();
        // Rebuilds the list from this reply's picture paths; the earlier clear keeps repeated
        // replies from adding duplicates.
        for (int i = 0; i < pictureList.size(); i++) {
            String image2 = pictureList.get(i).getImgFilePath().toString();
            image.add(image2);
        }
        banner.setImages(image);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片的集合
        banner.setImages(image);
        //设置轮播时间
        banner.setDelayTime(3000);

        // The carousel starts with a 3000 ms interval, loading each URL through GlideImageLoader.
        banner.start();
    }

    /**
     * Passed to every buy popup; both handled view ids end without further action here.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.popWinShareCancleBtn:
                    break;
                case R.id.Btn_takePhoto:
                    break;
            }
        }
    };

    /**
     * Copies the preference-sourced goodsId, image1 and goodsNo into the popup's preference file
     * under keys without the 2 suffix. It is called before each popup is shown.
     */
    public void addSp(String id) {
        SharedPreferences mySharePreferences = getActivity().getSharedPreferences("TakePhotoPopWin", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        editor.putString("goodsId", goodsId);
        editor.putString("image1", image1);
        editor.putString("goodsNo", goodsNo);
        editor.commit();
    }

    /**
     * Lists one hotline number. Tapping item 0 opens the dialer with that number pre-filled
     * through ACTION_DIAL, which does not place the call itself; the negative button just
     * dismisses.
     */
    protected void showChoosePicDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        String[] items = {"400-000-0000"};
        builder.setNegativeButton("取消", null);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //打开拨号界面
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        // NEW_TASK is set on the dial intent before it is launched from the
                        // fragment.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                }
            }
        });
        builder.show();
    }

    private void defaultSkuLoadMore(String id) {
        // Posts goodsId (note the key's capital I, unlike the details request) to fetch the
        // default SKU; errors are ignored.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("goodsId", id);
        OkHttpUtils
                .post()
                .url(CommonUrl.DEFULT_SKU_GROUP_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        defaultShoppingSKUBean = new DefaultShoppingSKUBean();
                        defaultShoppingSKUBean = gson.fromJson(response, DefaultShoppingSKUBean.class);
                        // The data is appended before the result flag is checked, so failed
                        // replies are stored too.
                        defultList.add(defaultShoppingSKUBean.getData());
                        if (defaultShoppingSKUBean.isResult() == true) {
                            // Logged-in users get a favourite-status check for the SKU's goods and
                            // SKU ids. Otherwise the details request is sent again.
                            if (loginBean.length() > 0) {
                                ShoppingHaveCollect(loginBean, String.valueOf(defaultShoppingSKUBean.getData().getGoodsID())
                                        , String.valueOf(defaultShoppingSKUBean.getData().getGoodsSkuID()));
                            } else {
                                loadData(goodsId);
                            }
                            //收藏的点击事件
                            collect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The icon is swapped right away, before the add or cancel
                                    // reply arrives. Logged-out users get a toast and are sent to
                                    // the login screen, and i stays unchanged.
                                    if (loginBean.length() > 0) {
                                        if ((i % 2) != 0) {
                                            image_collect.setImageResource(R.mipmap.gz3x);
                                            ShoppingAddCollect(loginBean, goodsId, String.valueOf(defaultShoppingSKUBean.getData().getGoodsSkuID()));
                                        } else {
                                            image_collect.setImageResource(R.mipmap.shoucang3x);
                                            CanCancleCollect(loginBean, goodsId, String.valueOf(defaultShoppingSKUBean.getData().getGoodsSkuID()));
                                        }
                                        i++;
                                    } else {
                                        Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(getActivity(), LoginActicity.class));
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Posts the user, goods and SKU ids. The reply's message decides the icon and resets the
     * toggle.
     */
    public String ShoppingHaveCollect(String userid, String goodsid, String goodsskuid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("goodsid", goodsid);
        map.put("goodsskuid", goodsskuid);
        OkHttpUtils
                .post()
                .url(CommonUrl.IS_COLLECTION)
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        // The reply replaces the shared bean field.
                        shoppingHaveCollectionBean = gson.fromJson(response, ShoppingHaveCollectionBean.class);
                        // When the message is the already-followed text, the filled icon is shown
                        // and i becomes 2, so the next click cancels. Any other message shows the
                        // outline icon and sets i to 1.
                        if (shoppingHaveCollectionBean.getMessage().equals("已关注")) {
                            image_collect.setImageResource(R.mipmap.gz3x);
                            i = 2;
                        } else {
                            image_collect.setImageResource(R.mipmap.shoucang3x);
                            i = 1;
                        }
                    }
                });
        return shoppingHaveCollectionBean.getMessage();
    }

    /**
     * Converts pixels to density-independent pixels with rounding. For example, 300 px at density
     * 2.0 gives 150.5, which truncates to 150; 100 px at density 3.0 gives about 33.8, which
     * becomes 33.
     */
    public static int px2dip(Context mContext, float px) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Adds the SKU to favourites and toasts whatever message the server returns; errors are
     * ignored.
     */
    private void ShoppingAddCollect(String userid, String goodsid, String goodsskuid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("goodsid", goodsid);
        map.put("goodsskuid", goodsskuid);
        OkHttpUtils
                .post()
                .url(CommonUrl.ADD_COLLECTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ShoppingAddCollectBean shoppingAddCollectBean = gson.fromJson(response, ShoppingAddCollectBean.class);
                        // The toast text comes straight from the reply, so the user sees the
                        // server's wording.
                        Toast.makeText(getActivity(), shoppingAddCollectBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Removes the favourite for the same three ids and toasts the server's message, as with
     * adding.
     */
    private void CanCancleCollect(String userid, String goodsid, String goodsskuid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("goodsid", goodsid);
        map.put("goodsskuid", goodsskuid);
        OkHttpUtils
                .post()
                .url(CommonUrl.CANCLE_COLLECT)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        CancelCollectBean cancelCollectBean = gson.fromJson(response, CancelCollectBean.class);
                        // The server's message is shown as is.
                        Toast.makeText(getActivity(), cancelCollectBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //分享代码
    private void showShare() {
        // Builds the share sheet. The product link is SHOPPING_API followed by goodsId, and
        // goodsName serves as title, text and comment. The callback below overrides these per
        // platform.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(goodsName);
        // titleUrl跳转链接
        oks.setTitleUrl(CommonUrl.SHOPPING_API + goodsId);
        // text是分享文本
        oks.setText(goodsName);
        // imagePath图片路径
        oks.setImagePath("www.store.example");
        // url分享链接
        oks.setUrl(CommonUrl.SHOPPING_API + goodsId);
        // comment是对这条分享的评论
        oks.setComment(goodsName);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(CommonUrl.EX_SHOP);
        // 按平台定制分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The WeChat targets share a web page whose thumbnail is the bundled share_header
                // image instead of a file path.
                if ("Wechat".equals(platform.getName())) {

                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(goodsName);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setText(goodsName);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);

                    paramsToShare.setImagePath(" ");
                    paramsToShare.setUrl(CommonUrl.SHOPPING_API + goodsId);
                    paramsToShare.setText(goodsName);
                    paramsToShare.setTitle(goodsName);
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                } else if (Dingding.NAME.equals(platform.getName())) {
                    // DingTalk is sent as a web page with the image path cleared and no bitmap.
                    paramsToShare.setImagePath(null);
                    paramsToShare.setUrl(CommonUrl.SHOPPING_API + goodsId);
                    paramsToShare.setText(goodsName);
                    paramsToShare.setTitle(goodsName);

                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                } else if (ShortMessage.NAME.equals(platform.getName())) {
                    // SMS carries plain text, so the name and link are joined into one message.
                    paramsToShare.setText(goodsName + CommonUrl.SHOPPING_API + goodsId);
                    paramsToShare.setShareType(Platform.SHARE_TEXT);

                } else {
                    // Any other platform only shows a toast and receives no custom parameters.
                    ToastUtls.showToast(getActivity(), "您选择的应用还未安装", 3);
                }
            }
        });
        // Adds an extra tile to the share sheet that copies the link instead of sharing.
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行复制操作
                ClipboardManager copy = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same name-plus-link text that the SMS branch sends.
                copy.setText(goodsName + CommonUrl.SHOPPING_API + goodsId);
                ToastUtls.showToast(getActivity(), "内容已复制", 3);
            }
        };
        // The tile uses the fuzhi icon and the copy-link label, and runs the clipboard listener
        // above when tapped.
        oks.setCustomerLogo(enableLogo, label, listener);
        // 启动分享GUI
        oks.show(getActivity());
    }
}
