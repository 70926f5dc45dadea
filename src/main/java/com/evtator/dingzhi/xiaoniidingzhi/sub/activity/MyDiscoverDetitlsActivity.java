/*
 * Shows one discover post in detail: its author, text, images, like, comment and favourite counts,
 * comments with replies and linked goods. It also offers liking, commenting, replying,
 * favouriting, sharing, deleting and a customer-service chat. onCreate reads the post id from the
 * intent and calls loadData. Its response fills discCoverDetailsBean and then runs setImage,
 * showImage, showComment and initData in that order, so every handler they install reads that
 * field after it is set. Like, comment, comment-delete and favourite requests each post a form
 * through OkHttpUtils and, on a true result, call loadData again, which rebuilds the rows and
 * re-attaches the listeners. The login flag and user id in login1 and login are refreshed in
 * onResume. The activity stays registered with EventBus for sticky String events from onCreate to
 * onDestroy.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MyRecyclerviewAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.RecommendAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DiscCoverDetailsBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.listener.SoftKeyBoardListener;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields are package-private and annotated so the generated injector in this package can
 * assign them directly. They are null until ButterKnife.inject runs in onCreate.
 */
public class MyDiscoverDetitlsActivity extends AppCompatActivity {
    /**
     * 头像展示
     */
    @InjectView(R.id.discover_user_image)
    ImageView discoverUserImage;
    /**
     * 用户昵称
     */
    @InjectView(R.id.user_name_discover)
    TextView userNameDiscover;
    /**
     * 删除
     */
    @InjectView(R.id.tv_dele)
    TextView tvDele;
    /**
     * 发布时间
     */
    @InjectView(R.id.discover_issue_time)
    TextView discoverIssueTime;
    /**
     * 文章主题
     */
    @InjectView(R.id.comment)
    TextView comment;
    /**
     * 评论显示区
     */
    @InjectView(R.id.show_Comment)
    LinearLayout showComment;
    /**
     * 图片显示区域
     */
    @InjectView(R.id.show_image)
    LinearLayout showImage;
    /**
     * 点赞图标
     */
    @InjectView(R.id.click_like_del)
    ImageView clickLikeDel;
    /**
     * Shows the like count, set from getLikeCount in setImage.
     */
    @InjectView(R.id.my_like)
    TextView myLike;
    /**
     * Shows the number of entries in the comment list, set in setImage.
     */
    @InjectView(R.id.my_comment)
    TextView myComment;
    @InjectView(R.id.my_share)
    TextView myShare;
    /**
     * Horizontal list of the users who liked the post. Its adapter and layout manager are set in
     * initData only when that list is non-empty.
     */
    @InjectView(R.id.show_people)
    RecyclerView showPeople;
    /**
     * Container for the liker row; initData hides it when nobody has liked the post.
     */
    @InjectView(R.id.show_dianzan)
    LinearLayout showDianzan;
    /**
     * Tap target for liking or unliking; its handler is installed in setImage.
     */
    @InjectView(R.id.lvLike)
    LinearLayout lvLike;

    @InjectView(R.id.lvComment)
    LinearLayout lvComment;
    @InjectView(R.id.lvShare)
    LinearLayout lvShare;
    /**
     * One input serves both top-level comments and replies. Which one gets sent depends on the
     * listener currently set on bt_add_comment.
     */
    @InjectView(R.id.ed_comment_da)
    EditText ed_comment_da;
    @InjectView(R.id.bt_add_comment)
    Button bt_add_comment;
    @InjectView(R.id.topback)
    ImageView topback;
    @InjectView(R.id.gone_comment)
    LinearLayout goneComment;
    /**
     * The comment input bar. It is shown by showSoftInputFromWindow and by reply taps. It is
     * hidden by the back key, by the keyboard closing and by a successful send.
     */
    @InjectView(R.id.lv_comment)
    LinearLayout lv_Comment;
    /**
     * Bottom action bar. It swaps places with the input bar as the soft keyboard opens and closes.
     */
    @InjectView(R.id.like_comment_share)
    LinearLayout likeCommentShare;
    @InjectView(R.id.motto)
    TextView motto;
    /**
     * Grid of the post's linked goods, filled in loadData.
     */
    @InjectView(R.id.detailsGd)
    MyGridView detailsGd;
    /**
     * Section holding the goods grid, hidden when the post has no linked goods.
     */
    @InjectView(R.id.likeShopping)
    LinearLayout likeShopping;
    /**
     * Scratch results of the date checks. setImage overwrites them for the post time, and
     * showComment overwrites them again for each comment time.
     */
    private boolean istoday;
    private boolean isYesterday;
    private Date date;
    /**
     * Receives the DataBean on every successful loadData. The favourite handler reads element 0,
     * and DoCollection clears the list before reloading so the fresh data becomes that element.
     */
    List<DiscCoverDetailsBean.DataBean> list = new ArrayList<>();
    /**
     * Collects goods items appended page by page in loadNewData.
     */
    List<SecondNewHomeBean.DataBean> ShoppingList = new ArrayList<>();
    /**
     * Set in showSoftInputFromWindow and reused by AddComment to toggle the keyboard after a
     * successful send.
     */
    private InputMethodManager imm;
    /**
     * Post id from the intent. It is sent with the load, like, comment, favourite and delete
     * requests, and is passed to the image browser.
     */
    private String findId;
    private String Mymotto;
    /**
     * Holds whichever confirm dialog was shown last. Both dialog methods overwrite it, and their
     * buttons dismiss the one stored here.
     */
    private CustomerDialog customDialog;
    /**
     * User id text from App.isLogin. It is sent as userid, and is parsed with Integer.parseInt
     * when compared with comment authors.
     */
    private String login;
    private YWIMKit mIMKit;
    /**
     * Editable of the input, captured when Send is tapped. Clearing it after a successful send
     * also empties the input field, since getText returns the widget's own buffer.
     */
    private Editable text;
    /**
     * Whether a user is logged in, per App.login; it gates the like, comment and reply actions.
     */
    private boolean login1;
    @InjectView(R.id.OnLineService)
    LinearLayout OnLineService;
    @InjectView(R.id.detailsMyCollectionCount)
    TextView detailsMyCollectionCount;
    @InjectView(R.id.detailsMyCollection)
    LinearLayout detailsMyCollection;
    private SecondNewHomeBean secondNewHomeBean2;//商品列表
    /**
     * Latest detail response. Each successful loadData replaces it, and the click handlers read it
     * at tap time, so they assume a load has finished.
     */
    private DiscCoverDetailsBean discCoverDetailsBean;
    private View.OnClickListener addCommentListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discover_detitls);
        AppManager.getAppManager().addActivity(this);
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        // Registering here means any sticky String event already posted is delivered at once to
        // receiveSoundRecongnizedmsg.
        EventBus.getDefault().register(this);
        // login1 is read here and again in onResume, so a login that happens on another screen is
        // seen by the like and comment handlers once this one returns.
        login1 = App.login(this);
        //获取用户身份
        login = App.isLogin(this);
        //获取信息findid
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and findId is then passed on
        // unchanged to loadData.
        findId = intent.getStringExtra("findId");
        Mymotto = intent.getStringExtra("Motto");
        //加载数据
        ed_comment_da.setCursorVisible(false);
        // The views stay empty until the response arrives. The handlers that need post data are
        // installed only later, by setImage and initData.
        loadData(App.isLogin(this), findId);

    }

    /**
     * Runs after each successful load and sets the listeners and visibilities that depend on
     * discCoverDetailsBean. loadData runs again after likes, comments and favourites, so the
     * setOnClickListener calls replace the earlier listeners instead of adding to them.
     */
    private void initData() {

        OnLineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.login(MyDiscoverDetitlsActivity.this)) {
                    // This kit is keyed by the current user id. ChatLogin then replaces mIMKit
                    // with one keyed by the stored CALLPHONE value and logs in with that value and
                    // the stored PASSWORD. An empty string is passed when either preference is
                    // missing.
                    mIMKit = YWAPI.getIMKitInstance(App.isLogin(MyDiscoverDetitlsActivity.this), CommonUrl.APP_KEY);
                    ChatLogin(PreferenceUtils.getPrefString(MyDiscoverDetitlsActivity.this, "CALLPHONE", ""),
                            PreferenceUtils.getPrefString(MyDiscoverDetitlsActivity.this, "PASSWORD", ""));
                } else {
                    ToastUtls.showToast(MyDiscoverDetitlsActivity.this, "请先登录！", 3);
                    startActivity(new Intent(MyDiscoverDetitlsActivity.this, LoginActicity.class));
                }
            }
        });
        //判断是否加载动态的人数
        if (discCoverDetailsBean.getData().getFindLikeList().size() > 0) {
            showDianzan.setVisibility(View.VISIBLE);
            //设置加载人数适配器
            showPeople.setAdapter(new MyRecyclerviewAdapter(this, discCoverDetailsBean.getData().getFindLikeList()));
            //布局管理
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            //横向，两个常量，横向与纵行
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            //设置布局管理器
            showPeople.setLayoutManager(linearLayoutManager);
        } else {
            showDianzan.setVisibility(View.GONE);
        }
        //判断用户是否是登陆人
        if (App.login(this)) {
            // Delete is offered only to the post's author, compared by numeric user id. When
            // nobody is logged in, the button keeps the visibility it already has.
            if (discCoverDetailsBean.getData().getUserID() == Integer.parseInt(App.isLogin(this))) {
                tvDele.setVisibility(View.VISIBLE);
            } else {
                tvDele.setVisibility(View.GONE);
            }
        }
        //返回按钮
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //删除
        tvDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeledDialog();
            }
        });
        //监听返回键
        ed_comment_da.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consuming the back key here keeps it from finishing the activity while the input
                // has focus. The draft, including any reply prefix, is thrown away and the input
                // bar is hidden.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //重置输入文本
                    ed_comment_da.setText("");
                    lv_Comment.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });


        /****   头像监听进入个人主页****/
        discoverUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyDiscoverDetitlsActivity.this, FollowingActivity.class);
                intent.putExtra("follow", String.valueOf(discCoverDetailsBean.getData().getUserID()));
                startActivity(intent);

            }
        });
        // Swaps the bottom bars with the keyboard. While it is open the like/comment/share bar is
        // hidden; when it closes, the input bar is hidden and the action bar returns. Closing the
        // keyboard by any means therefore leaves the input bar, but the typed text stays in the
        // field.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                likeCommentShare.setVisibility(View.GONE);


            }

            @Override
            public void keyBoardHide(int height) {

                lv_Comment.setVisibility(View.GONE);
                likeCommentShare.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * 删除发现
     */
    private void DeleFind(final String name, final String lastnumber) {
        // Sends the current user id and the post id as the form fields userid and findid.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", lastnumber);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.DELETE_FIND).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                // On success, the sticky "DELE" event lets screens registered later still see the
                // deletion. The post id is also saved under the DELETE preference and this screen
                // closes. A false result or a network error leaves the screen unchanged, with no
                // message.
                if (subApproveBean.isResult()) {
                    EventBus.getDefault().postSticky("DELE");
                    PreferenceUtils.setPrefString(MyDiscoverDetitlsActivity.this, "DELETE", String.valueOf(lastnumber));
                    finish();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(final String name, final String findid) {
        //map集合存网络请求所需的参数
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.DISCOVER_DETAILS).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Each response replaces the whole bean; nothing from the previous load is merged
                // into it.
                discCoverDetailsBean = gson.fromJson(response, DiscCoverDetailsBean.class);
                if (discCoverDetailsBean.isResult()) {
                    // Linked goods fill the grid. The item handler reads the goods list from the
                    // field at click time, so it follows the newest load.
                    if (discCoverDetailsBean.getData().getLinkGoodsEntities().size() > 0) {
                        RecommendAdapter shoppingAdapter = new RecommendAdapter(MyDiscoverDetitlsActivity.this, discCoverDetailsBean.getData().getLinkGoodsEntities());
                        detailsGd.setAdapter(shoppingAdapter);
                        detailsGd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(MyDiscoverDetitlsActivity.this, ProductDatailsActivity.class);
                                intent.putExtra("goodsId", String.valueOf(discCoverDetailsBean.getData().getLinkGoodsEntities().get(position).getGoodsID()));
                                intent.putExtra("image", discCoverDetailsBean.getData().getLinkGoodsEntities().get(position).getPictureImg());
                                intent.putExtra("goodsname", String.valueOf(discCoverDetailsBean.getData().getLinkGoodsEntities().get(position).getGoodsName()));
                                startActivity(intent);
                            }


                        });
                    } else {
                        // With no linked goods the section is hidden; the branch above does not
                        // set it visible again.
                        likeShopping.setVisibility(View.GONE);
                    }

                    // Appended, not replaced: list grows by one on each successful load unless
                    // DoCollection cleared it first.
                    list.add(discCoverDetailsBean.getData());
                    // setImage, showImage and showComment each read the bean just stored. initData
                    // runs last and installs the listeners that need the like list and the author
                    // id.
                    setImage(discCoverDetailsBean);
                    showImage(discCoverDetailsBean.getData());
                    showComment(discCoverDetailsBean.getData());
                    initData();
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void DoCollection(final String name, String findid, final String isfollow) {
        //map集合存网络请求所需的参数
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("findid", findid);
        map.put("isfollow", isfollow);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.COLLECTIONSCHEME).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                // On success a sticky "SUCCEED" event is posted and the page reloads. list is
                // cleared first, so the handler's list.get(0) then reads the new follow state
                // instead of the first load's.
                if (subApproveBean.isResult()) {
                    EventBus.getDefault().postSticky("SUCCEED");
                    list.clear();
                    loadData(App.isLogin(MyDiscoverDetitlsActivity.this), findId);

                }

            }
        });

    }


    /**
     * Fills the post header and counters from the bean, and installs the like, favourite, share
     * and comment handlers. loadData calls it on every refresh, so these are rebuilt each time.
     */
    public void setImage(DiscCoverDetailsBean discCoverDetailsBean) {
        //评论内容
        if (!TextUtils.isEmpty(discCoverDetailsBean.getData().getFindContent())) {
            comment.setText(discCoverDetailsBean.getData().getFindContent());
        } else {
            goneComment.setVisibility(View.GONE);
        }
        //头像
        if (TextUtils.isEmpty(discCoverDetailsBean.getData().getUserImg())) {
            Glide.with(this).load(R.mipmap.htouxiang).transform(new GlideCircleTransform(this)).into(discoverUserImage);
        } else {
            Glide.with(this).load(discCoverDetailsBean.getData().getUserImg()).transform(new GlideCircleTransform(this)).into(discoverUserImage);
        }
        //用户昵称
        userNameDiscover.setText(discCoverDetailsBean.getData().getUserName());
        //用户发布的时间
        String updateTime = discCoverDetailsBean.getData().getUpdateTime();
        // updateTime is split as a date, a 'T', then the time. substring(11) starts at the hour,
        // and its first five characters give HH:mm, e.g. "14:05" from a time of 14:05:30. A string
        // shorter than 16 characters makes these substrings throw.
        String substring1 = updateTime.substring(11, updateTime.length());
        String s = substring1.substring(0, 5);
        //将时间传递到判断时间的工具类
        try {
            date = IsToday.ConverToDate(updateTime);
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            istoday = IsToday.Istoday(updateTime);
            isYesterday = IsToday.IsYesterday(updateTime);
        } catch (ParseException e) {
        }
        // Today shows 今天 plus HH:mm, and yesterday shows 昨天 plus HH:mm. Anything older shows the
        // first 16 characters with the 'T' replaced by two spaces, that is the date, two spaces
        // and HH:mm.
        if (istoday) {
            discoverIssueTime.setText("今天" + "  " + s);

        } else if (isYesterday) {
            discoverIssueTime.setText("昨天" + "  " + s);

        } else {

            String s1 = updateTime.substring(0, 16);
            String replace = s1.replace("T", "  ");
            discoverIssueTime.setText(replace);
        }
        //评论数
        if (discCoverDetailsBean.getData().getFindCommentList().size() == 0) {
            myComment.setText(String.valueOf(discCoverDetailsBean.getData().getFindCommentList().size()));
        } else {
            myComment.setText(discCoverDetailsBean.getData().getFindCommentList().size() + "");

        }
        //点赞数
        if (discCoverDetailsBean.getData().getLikeCount() == 0) {
            myLike.setText(String.valueOf(discCoverDetailsBean.getData().getLikeCount()));
        } else {
            myLike.setText(discCoverDetailsBean.getData().getLikeCount() + "");
        }

        //个性签名
        if (discCoverDetailsBean.getData().getMotto().equals("null") || discCoverDetailsBean.getData().getMotto().equals(" ")) {
            motto.setVisibility(View.GONE);
        } else {
            motto.setText(discCoverDetailsBean.getData().getMotto());
        }
        if (discCoverDetailsBean.getData().isIsLike()) {
            Glide.with(this).load(R.mipmap.whilezan1).into(clickLikeDel);
        } else {
            Glide.with(this).load(R.mipmap.whilezan1).into(clickLikeDel);
        }
        // Favourite count, shown as plain integer text.
        detailsMyCollectionCount.setText(String.valueOf(discCoverDetailsBean.getData().getFollowCount()));

        detailsMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-in tap toggles the state held in list.get(0), which is the data from
                // the first load since the last clear. Logged-out taps go to the login screen.
                if (App.login(MyDiscoverDetitlsActivity.this)) {
                    if (list.get(0).isFollow()) {
                        DoCollection(App.isLogin(MyDiscoverDetitlsActivity.this), String.valueOf(list.get(0).getFindID()), "0");
                    } else {
                        DoCollection(App.isLogin(MyDiscoverDetitlsActivity.this), String.valueOf(list.get(0).getFindID()), "1");
                    }
                } else {
                    ToastUtls.showToast(MyDiscoverDetitlsActivity.this, "请先登录！", 3);
                    startActivity(new Intent(MyDiscoverDetitlsActivity.this, LoginActicity.class));
                }
            }
        });
        lvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one request is sent per tap. The bean cannot change inside this
                // synchronous handler, so both checks see the same isIsLike value: not liked sends
                // 1, liked sends 0.
                if (login1) {
                    if (!discCoverDetailsBean.getData().isIsLike()) {
                        liskeComment(login, findId, "1");
                    }
                    if (discCoverDetailsBean.getData().isIsLike()) {
                        liskeComment(login, findId, "0");
                    }
                } else {
                    Toast.makeText(MyDiscoverDetitlsActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(MyDiscoverDetitlsActivity.this, LoginActicity.class));
                }
            }
        });

        lvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share content is built from the current bean at tap time.
                showShare();
            }
        });
        lvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_add_comment.setOnClickListener(addCommentListener);
                // State 0 opens the bar and keeps any text already in the field.
                showSoftInputFromWindow(0, null);
            }
        });
        // Posts a top-level comment with an empty replyid. Tapping a comment replaces this
        // listener with a reply version, and it is restored when the comment button is tapped or
        // setImage runs again.
        addCommentListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (login1) {
                    text = ed_comment_da.getText();
                    // TextUtils.isEmpty only rejects zero-length text, so input made only of
                    // spaces is still sent.
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(MyDiscoverDetitlsActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        AddComment(login, findId, text.toString(), "");
                    }

                } else {
                    Toast.makeText(MyDiscoverDetitlsActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(MyDiscoverDetitlsActivity.this, LoginActicity.class));
                }
            }
        };
        bt_add_comment.setOnClickListener(addCommentListener);
    }

    /**
     * 显示评论内容
     */
    public void showComment(DiscCoverDetailsBean.DataBean showCommentBean) {
        // Clears the earlier rows first, so a reload replaces the comment list instead of
        // appending duplicates.
        showComment.removeAllViews();
        //将评论显示
        for (int i = 0; i < discCoverDetailsBean.getData().getFindCommentList().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.comment_item, null);
            /**用户昵称*/
            TextView comment_username_itan = ((TextView) view.findViewById(R.id.comment_username));
            /**评论内容*/
            TextView comment_content_itan = ((TextView) view.findViewById(R.id.comment_content));
            /**用户评论时间*/
            TextView updata_time_itan = (TextView) view.findViewById(R.id.updata_time);
            /**删除按钮*/
            TextView dele_comment_itan = (TextView) view.findViewById(R.id.dele_comment);
            /**头像展示*/
            ImageView comment_item_userimage_itan = (ImageView) view.findViewById(R.id.comment_item_userimage);
            /**回复*/
            TextView reply_itan = (TextView) view.findViewById(R.id.reply);
            /**被回复人名字*/
            TextView reply_username_itan = (TextView) view.findViewById(R.id.reply_username);

            comment_username_itan.setText(showCommentBean.getFindCommentList().get(i).getUserName());
            comment_content_itan.setText(showCommentBean.getFindCommentList().get(i).getComment());
            // Same time labelling as the post header: characters 11 to 15 of the timestamp give
            // HH:mm, and older comments show the first 16 characters with 'T' replaced by two
            // spaces.
            String createTime = showCommentBean.getFindCommentList().get(i).getCreateTime();
            String substring = createTime.substring(11, createTime.length());
            String s1 = substring.substring(0, 5);
            try {
                date = IsToday.ConverToDate(createTime);
                istoday = IsToday.Istoday(createTime);
                isYesterday = IsToday.IsYesterday(createTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (istoday) {
                updata_time_itan.setText("今天" + "  " + s1);
            } else if (isYesterday) {
                updata_time_itan.setText("昨天" + "  " + s1);
            } else {
                String substring1 = createTime.substring(0, 16);
                String replace = substring1.replace("T", "  ");
                updata_time_itan.setText(replace);
            }
            //判断是否有评论内容区域，如果有显示出来，没有影藏
            if (TextUtils.isEmpty(showCommentBean.getFindCommentList().get(i).getComment())) {
                comment_content_itan.setVisibility(View.GONE);
            } else {
                comment_content_itan.setVisibility(View.VISIBLE);
                comment_content_itan.setText(showCommentBean.getFindCommentList().get(i).getComment());
            }
            //用户评论时头像显示,头像不为空展示，为空则显示默认信息
            if (showCommentBean.getFindCommentList().get(i).getUserImg().equals("")) {
                Glide.with(this).load(R.mipmap.htouxiang).transform(new GlideCircleTransform(this)).into(comment_item_userimage_itan);
            } else {
                Glide.with(this).load(showCommentBean.getFindCommentList().get(i).getUserImg()).transform(new GlideCircleTransform(this)).into(comment_item_userimage_itan);
            }
            //自己发表的评论显示删除按钮，别人的则不显示
            if (String.valueOf(showCommentBean.getFindCommentList().get(i).getUserID()).equals(App.isLogin(this))) {
                dele_comment_itan.setVisibility(View.VISIBLE);
            } else {
                dele_comment_itan.setVisibility(View.INVISIBLE);
            }
            // The index is copied into a final local, so each row's handler keeps its own
            // position.
            final int index = i;
            //当点击删除按钮时，删除自己该条评论
            dele_comment_itan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (App.login(MyDiscoverDetitlsActivity.this)) {
                        // The local list is left as it is: a cancelled dialog must not shift the
                        // rows after this one, and a confirmed delete reloads the list.
                        DeleteCommentDialog(discCoverDetailsBean.getData().getFindCommentList().get(index).getCommentID());
                    } else {
                        Toast.makeText(MyDiscoverDetitlsActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(MyDiscoverDetitlsActivity.this, LoginActicity.class));
                    }
                }
            });
            //判断被回复的人是否为空，不为空则显示出来
            if (showCommentBean.getFindCommentList().get(i).getReplyID() == 0) {
                reply_itan.setVisibility(View.GONE);
                reply_username_itan.setVisibility(View.GONE);
            } else {
                reply_itan.setVisibility(View.VISIBLE);
                reply_username_itan.setVisibility(View.VISIBLE);
                reply_username_itan.setText(showCommentBean.getFindCommentList().get(i).getReplyName().toString());
            }

            final int arr = i;
            //当点击该评论区域时，可以进行回复他人
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是不是登陆人
                    if (login1) {
                        //判断是不是自己，自己则不能回复自己，他人则可
                        if (discCoverDetailsBean.getData().getFindCommentList().get(arr).getUserID() == Integer.parseInt(login)) {
                            Toast.makeText(MyDiscoverDetitlsActivity.this, "不能回复自己评论", Toast.LENGTH_SHORT).show();
                            lv_Comment.setVisibility(View.GONE);
                        } else {
                            lv_Comment.setVisibility(View.VISIBLE);
                            // The reply prefix is written into the field as real text: 回复 -
                            // followed by the author's name and a colon. It is therefore sent as
                            // part of the content unless the user deletes it.
                            showSoftInputFromWindow(1, "回复 - " + discCoverDetailsBean.getData().getFindCommentList().get(arr).getUserName() + ":");
                            //输入文本后发送按钮
                            bt_add_comment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    text = ed_comment_da.getText();
                                    if (TextUtils.isEmpty(text)) {
                                        Toast.makeText(MyDiscoverDetitlsActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        AddComment(login, discCoverDetailsBean.getData().getFindID() + "", text.toString(), discCoverDetailsBean.getData().getFindCommentList().get(arr).getCommentID() + "");
                                    }
                                }
                            });
                        }
                    }
                }
            });
            //将view添加进入界面
            showComment.addView(view);
        }
    }


    /**
     * 显示图片----数据源
     */

    public void showImage(DiscCoverDetailsBean.DataBean showImageBean) {
        // Builds one row per post image; rows from earlier loads are removed first.
        int screenWidth = App.getPhoneWidth();
        showImage.removeAllViews();
        for (int i = 0; i < showImageBean.getFindImgs().size(); i++) {

            View view = LayoutInflater.from(this).inflate(R.layout.discover_item_details, null);
            ImageView show_isuess_im_it = (ImageView) view.findViewById(R.id.show_isuess_im);
            ImageView showGif_it = (ImageView) view.findViewById(R.id.showGif);
            TextView showDescribe_it = (TextView) view.findViewById(R.id.showDescribe);
            TextView LookOrMade = (TextView) view.findViewById(R.id.LookOrMade);
            View idKong_it = view.findViewById(R.id.idKong);
            //相似商品
            LinearLayout similarityShopping = (LinearLayout) view.findViewById(R.id.similarityShopping);
            //判断是否有相似商品
            if (discCoverDetailsBean.getData().getFindImgs().get(i).getLinkGoodsId() > 0) {
                similarityShopping.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.liang).crossFade().dontAnimate().error(R.mipmap.defaultimg).into(showGif_it);
                LookOrMade.setText("看相似商品");
            } else if (discCoverDetailsBean.getData().getFindImgs().get(i).isIsMade()) {
                LookOrMade.setText("去定制同款");
                similarityShopping.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.liang).crossFade().dontAnimate().error(R.mipmap.defaultimg).into(showGif_it);
            }
            //动态设置图片宽高
            double imagescal = (double) showImageBean.getFindImgs().get(i).getImgHeight() / (double) showImageBean.getFindImgs().get(i).getImgWidth();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) show_isuess_im_it.getLayoutParams(); //取控件当前的布局参数

            linearParams.weight = screenWidth;

            linearParams.height = (int) (linearParams.weight * imagescal);// 按图片比例设置高度
            show_isuess_im_it.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            //判断描述内容是否存在
            if (TextUtils.isEmpty(showImageBean.getFindImgs().get(i).getContent())) {
                showDescribe_it.setVisibility(View.GONE);
            } else {
                showDescribe_it.setText(showImageBean.getFindImgs().get(i).getContent());
                idKong_it.setVisibility(View.GONE);
            }
            GlideRoundTransform glideRoundTransform = new GlideRoundTransform(this, 3);
            // The image is center-cropped into the sized view, then its corners are rounded by
            // GlideRoundTransform. A placeholder shows while it loads, and a fallback image shows
            // on error.
            Glide.with(this).load(showImageBean.getFindImgs().get(i).getFilePath())
                    .transform(new CenterCrop(this), glideRoundTransform)
                    .placeholder(R.mipmap.default_image).crossFade().dontAnimate()
                    .error(R.mipmap.defaultimg).into(show_isuess_im_it);
            showImage.addView(view);
            final int index = i;
            // The browser gets the whole image list plus this row's index, the author's details
            // and the follow-user flag read at tap time. receiveSoundRecongnizedmsg may have
            // flipped that flag since the load. The cast requires the list's runtime type to be
            // Serializable.
            show_isuess_im_it.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyDiscoverDetitlsActivity.this, DetailsBrowseImageViewActivity.class);
                    Bundle bunble = new Bundle();
                    bunble.putSerializable("BROWSE", (Serializable) showImageBean.getFindImgs());
                    bunble.putString("HEADPORTRAIT", showImageBean.getUserImg());
                    bunble.putString("MOTTO", showImageBean.getMotto());
                    bunble.putString("USERNAME", showImageBean.getUserName());
                    bunble.putBoolean("ISFOLLOWUSER", showImageBean.IsFollowUser());
                    bunble.putString("IUSSER", String.valueOf(showImageBean.getUserID()));
                    bunble.putInt("index", index);
                    bunble.putString("FINDID", findId);
                    intent.putExtras(bunble);
                    startActivity(intent);
                }
            });
            similarityShopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same priority as the label. Linked goods open the product page; otherwise a
                    // customisable image opens IssueDemandActivity with its id, path, post id and
                    // size as strings. When neither applies, the tap does nothing.
                    if (App.login(MyDiscoverDetitlsActivity.this)) {
                        if (discCoverDetailsBean.getData().getFindImgs().get(index).getLinkGoodsId() > 0) {
                            Intent intent = new Intent(MyDiscoverDetitlsActivity.this, ProductDatailsActivity.class);
                            intent.putExtra("goodsId", String.valueOf(discCoverDetailsBean.getData().getFindImgs().get(index).getLinkGoodsId()));
                            startActivity(intent);
                        } else if (discCoverDetailsBean.getData().getFindImgs().get(index).isIsMade()) {
                            Intent intent = new Intent(MyDiscoverDetitlsActivity.this, IssueDemandActivity.class);
                            intent.putExtra("imageId", String.valueOf(discCoverDetailsBean.getData().getFindImgs().get(index).getImgId()));
                            intent.putExtra("imagePath", String.valueOf(discCoverDetailsBean.getData().getFindImgs().get(index).getFilePath()));
                            intent.putExtra("findId", String.valueOf(discCoverDetailsBean.getData().getFindID()));
                            intent.putExtra("ImgWidth", String.valueOf(discCoverDetailsBean.getData().getFindImgs().get(index).getImgWidth()));
                            intent.putExtra("ImgHeight", String.valueOf(discCoverDetailsBean.getData().getFindImgs().get(index).getImgHeight()));
                            startActivity(intent);
                        }
                    } else {
                        ToastUtls.showToast(MyDiscoverDetitlsActivity.this, "请先登录！", 3);
                        Intent intent = new Intent(MyDiscoverDetitlsActivity.this, LoginActicity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /*
    点赞功能
     */
    private void liskeComment(final String name, final String findid, final String likeid) {
        //map集合存网络请求所需的参数
        Map<String, String> map = ParamsUtils.getParams();
        // likeid is "1" to like and "0" to unlike, as chosen by the lvLike handler.
        map.put("userid", name);
        map.put("findid", findid);
        map.put("likeid", likeid);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.COMMENT_LIKE).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                // On success the page reloads, which redraws the counts. loadData is asynchronous,
                // so the icon below is set before the reload's setImage sets it again. The icon is
                // chosen from the exact server message text.
                if (subApproveBean.isResult()) {
                    loadData(login, findid);
                    if (subApproveBean.getMessage().equals("点赞成功")) {
                        Glide.with(MyDiscoverDetitlsActivity.this).load(R.mipmap.whilezan1).into(clickLikeDel);
                    } else if (subApproveBean.getMessage().equals("取消成功")) {
                        Glide.with(MyDiscoverDetitlsActivity.this).load(R.mipmap.whilezan1).into(clickLikeDel);
                    }


                }

            }
        });

    }

    /**
     * 分享功能
     */
    private void showShare() {
        // Builds a ShareSDK one-key share panel for the current post. The title, text and URLs
        // come from discCoverDetailsBean at tap time, and each URL carries the post's FindID as
        // findid.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(discCoverDetailsBean.getData().getFindSubTitle());
        //分享链接
        oks.setTitleUrl("http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
        //分享内容
        oks.setText(discCoverDetailsBean.getData().getFindContent());

        //分享图片
        oks.setImagePath("/sdcard/test.jpg");//确保SDcard下面存在此张图片
        //链接地址
        oks.setUrl("http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
        oks.setComment("示例商城");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
        // Adjusts the payload per platform just before sending. The two platforms matched by name
        // string get the bundled header bitmap and a web-page share. Weibo and Dingding also set
        // the URL and title. ShortMessage sends plain text with the URL appended, and any other
        // platform only shows a not-installed toast.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {
                    Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(enableLogo);
                    paramsToShare.setText(discCoverDetailsBean.getData().getFindContent());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("WechatMoments".equals(platform.getName())) {
                    Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(discCoverDetailsBean.getData().getFindContent());
                    paramsToShare.setImageData(enableLogo);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    // Weibo and Dingding use the first image path; a post with no images is shared
                    // without one.
                    if (!discCoverDetailsBean.getData().getFindImgs().isEmpty()) {
                        paramsToShare.setImagePath(discCoverDetailsBean.getData().getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl("http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
                    paramsToShare.setText(discCoverDetailsBean.getData().getFindContent());
                    paramsToShare.setTitle(discCoverDetailsBean.getData().getFindSubTitle());
                    paramsToShare.setImageData(enableLogo);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if (Dingding.NAME.equals(platform.getName())) {
                    if (!discCoverDetailsBean.getData().getFindImgs().isEmpty()) {
                        paramsToShare.setImagePath(discCoverDetailsBean.getData().getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setUrl("http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
                    paramsToShare.setText(discCoverDetailsBean.getData().getFindContent());
                    paramsToShare.setTitle(discCoverDetailsBean.getData().getFindSubTitle());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if (ShortMessage.NAME.equals(platform.getName())) {
                    paramsToShare.setText(discCoverDetailsBean.getData().getFindContent() + "http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
                    paramsToShare.setShareType(Platform.SHARE_TEXT);
                } else {
                    ToastUtls.showToast(MyDiscoverDetitlsActivity.this, "您选择的应用还未安装", 3);
                }
            }
        });


        // Adds an extra panel entry labelled 复制链接. Instead of sharing, it copies the post text
        // followed by the share URL to the clipboard.
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);

        String label = "复制链接";

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager sysClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                sysClipboardManager.setText(discCoverDetailsBean.getData().getFindContent() + "http://share.example/sharefind.aspx?findid=" + discCoverDetailsBean.getData().getFindID());
                ToastUtls.showToast(MyDiscoverDetitlsActivity.this, "内容已复制", 3);

            }
        };

        oks.setCustomerLogo(enableLogo, label, listener);

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 评论区域软件盘区域
     *
     * @param state 0 1
     * @param hint  回复
     */
    public void showSoftInputFromWindow(int state, String hint) {
        // Opens the input bar, focuses the field and toggles the keyboard. toggleSoftInput flips
        // the current state, so it opens the keyboard only when it is closed. State 1 overwrites
        // the field with hint as its text; any other state keeps the current draft.
        lv_Comment.setVisibility(View.VISIBLE);
        ed_comment_da.requestFocus();
        imm = (InputMethodManager) ed_comment_da
                .getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (state == 1) {
            ed_comment_da.setText(hint);
        }
    }

    /**
     * 添加评论
     */
    private void AddComment(final String name, String findid, String commentContent, final String replyid) {
        //map存参数
        Map<String, String> map = ParamsUtils.getParams();
        // replyid is empty for a top-level comment and holds the target comment's id for a reply.
        // findid comes from findId, or from the bean's FindID for replies.
        map.put("userid", name);
        map.put("findid", findid);
        map.put("content", commentContent);
        map.put("replyid", replyid);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.ADD_COMMENT).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                // On success it clears the shared input through the captured Editable, closes the
                // bar, toggles the keyboard, restores the action bar and reloads to show the new
                // comment. A false result leaves the draft and the bar in place.
                if (subApproveBean.isResult()) {
                    text.clear();
                    lv_Comment.setVisibility(View.GONE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    likeCommentShare.setVisibility(View.VISIBLE);
                    loadData(App.isLogin(MyDiscoverDetitlsActivity.this), findId);

                }
            }
        });

    }

    /**
     * 删除文章对话框
     */
    public void DeledDialog() {
        // Uses the shared confirm layout with its text input hidden. OK sends the delete and
        // dismisses at once without waiting. The activity closes later, and only if the response
        // reports success.
        customDialog = new CustomerDialog(this, R.style.customDialog, R.layout.myseft_dialog);

        customDialog.show();

        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        EditText input_nick = (EditText) customDialog.findViewById(R.id.input_nick);
        input_nick.setVisibility(View.GONE);
        mTvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

            }
        });
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleFind(App.isLogin(MyDiscoverDetitlsActivity.this), findId);
                customDialog.dismiss();
            }
        });
        TextView setting_content = (TextView) customDialog.findViewById(R.id.setting_content);
        setting_content.setText("是否要删除");
    }


    /**
     * 删除评论对话框
     */
    public void DeleteCommentDialog(final int id) {
        // Same confirm dialog, for a single comment. id is the CommentID captured when the row was
        // built, so the request targets that comment even if the rows are rebuilt meanwhile.
        customDialog = new CustomerDialog(this, R.style.customDialog, R.layout.myseft_dialog);

        customDialog.show();

        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        EditText input_nick = (EditText) customDialog.findViewById(R.id.input_nick);
        input_nick.setVisibility(View.GONE);
        mTvCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

            }
        });
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleComment(App.isLogin(MyDiscoverDetitlsActivity.this), String.valueOf(id));
                customDialog.dismiss();
            }
        });
        TextView setting_content = (TextView) customDialog.findViewById(R.id.setting_content);
        setting_content.setText("是否要删除");
    }

    /**
     * 删除评论
     */
    private void DeleComment(final String name, final String commentid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("commentid", commentid);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.DELE_COMMENT).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                // The server message is toasted whatever the result; only a success reloads the
                // page, so the removed comment disappears.
                ToastUtls.showToast(MyDiscoverDetitlsActivity.this, subApproveBean.getMessage(), Toast.LENGTH_SHORT);
                if (subApproveBean.isResult()) {
                    loadData(App.isLogin(MyDiscoverDetitlsActivity.this), findId);
                }
            }
        });
    }

    /**
     * 加载精选商品
     */
    private void loadNewData(String lastnumber) {
        // Requests the page named by lastnumber and appends its items to ShoppingList only when
        // the result is true and the page is non-empty. An empty page or an error adds nothing.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("tagid", "7");//精选传此值
        map.put("pageindex", lastnumber);
        PostFormBuilder builder = OkHttpUtils.post();// 创建POST请求
        builder.url(CommonUrl.JINGXUAN_API).params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                secondNewHomeBean2 = gson.fromJson(response, SecondNewHomeBean.class);
                if (secondNewHomeBean2.isResult() && secondNewHomeBean2.getData().size() > 0) {
                    ShoppingList.addAll(secondNewHomeBean2.getData());
                }
            }
        });
    }

    /**
     * 登录聊天并打开客服会话
     */
    public void ChatLogin(String name, String pass) {
        // Creates an IM kit for the given account and logs in with the given password. Only on
        // success does it open a chat with a fixed customer-service contact; progress and errors
        // are ignored.
        mIMKit = YWAPI.getIMKitInstance(name, CommonUrl.APP_KEY);
        IYWLoginService loginService = mIMKit.getLoginService();
        final YWLoginParam loginParam = YWLoginParam.createLoginParam(name, pass);
        loginService.login(loginParam, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
                EServiceContact contact = new EServiceContact("service_account", 162953435);
                Intent intent = mIMKit.getChattingActivityIntent(contact);
                startActivity(intent);
            }

            @Override
            public void onProgress(int arg0) {
            }

            @Override
            public void onError(int errCode, String description) {
                //如果登录失败，errCode为错误码,description是错误的具体描述信息
            }
        });
    }

    /**
     * Runs on the main thread for every sticky String event. Only "BROWSEIMAGEVIEW" has an effect:
     * it flips the author-followed flag in the loaded bean, so the next image tap passes the new
     * value. Other strings are ignored, including this screen's own "DELE" and "SUCCEED". A
     * completed load is required, since the handler reads discCoverDetailsBean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {

        if ("BROWSEIMAGEVIEW".equals(insType)) {
            if (discCoverDetailsBean.getData().IsFollowUser()) {
                discCoverDetailsBean.getData().setFollowUser(false);

            } else {
                discCoverDetailsBean.getData().setFollowUser(true);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes both values, so a login made on a login screen started from here takes effect
        // on return.
        login1 = App.login(this);
        login = App.isLogin(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus drops its reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
