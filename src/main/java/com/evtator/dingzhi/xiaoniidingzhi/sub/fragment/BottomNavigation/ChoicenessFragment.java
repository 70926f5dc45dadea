/*
 * Builds a home tab with a three-title header strip over a ViewPager, two corner icons and a count
 * badge whose targets change with the selected page. onCreateView inflates the layout, binds the
 * views, then runs initTab, InitTextView, initListener and initPage in that order, since each of
 * these reads bound view fields. Tapping a title and swiping a page both end in setTabSelect,
 * which highlights one title. onPageSelected also rebinds both icons, and on page 2 with a
 * logged-in user loadUserInfo posts a request and shows the cart count on the badge. The badge
 * fades between full and half opacity in an endless pair of animations.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ChoicenessAdapterPackage.HomePagerAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.NewShopppingCartActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShoppingClassfiyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MessageActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.scanner.SimpleCaptureActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.CommonUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.StringUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.ColumnHorizontalScrollView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选Fragment
 */
public class ChoicenessFragment extends Fragment implements ViewPager.OnPageChangeListener {
    /**
     * Request code for the scanner screen, which is started for a result.
     */
    private final static int REQUEST_QR_CODE = 1;
    @InjectView(R.id.choiceness_header_scrollView)
    ColumnHorizontalScrollView choicenessHeaderScrollView;
    @InjectView(R.id.choiceness_vp)
    ViewPager choicenessVp;
    @InjectView(R.id.onClick_scanner)
    ImageView onClickScanner;
    @InjectView(R.id.onClick_photos)
    ImageView onClickPhotos;
    @InjectView(R.id.unreadMessage)
    TextView unreadMessage;
    @InjectView(R.id.rl2)
    RelativeLayout rl2;
    @InjectView(R.id.linearLayout_choiceness_header_in)
    LinearLayout linearLayoutChoicenessHeaderIn;
    /**
     * One inflated tab view per title, in the same order as selectList, so index i in both lists
     * is the same tab; setTabSelect depends on this.
     */
    private List<View> tabViews;
    private ArrayList<String> selectList = new ArrayList<String>();
    private View inflate;
    private int mScreenWidth;
    private HomePagerAdapter pagerAdapter;
    private boolean isIsDistribution;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        inflate = inflater.inflate(R.layout.choiceness_fragment, null);
        // The field list outlives the view, so it is cleared before the titles are added again.
        selectList.clear();
        // The order of the titles fixes the tab indexes 0, 1 and 2 that onPageSelected matches
        // against page positions.
        selectList.add("推荐");
        selectList.add("关注");
        selectList.add("当季");
        // Must run before the init calls below, which all dereference the bound fields.
        ButterKnife.inject(this, inflate);
        // Uses the child fragment manager, so the pager's pages are owned by this fragment.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        // Read from preferences, defaulting to false when the key is absent.
        isIsDistribution = PreferenceUtils.getPrefBoolean(getActivity(), "isIsDistribution", false);
        initTab(inflate);
        InitTextView();
        // Sets the page-0 click handlers and starts the badge fade, since onPageSelected runs only
        // once the page changes.
        initListener();
        initPage();
        return inflate;
    }

    private void initListener() {
        onClickScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky event stays in the bus after posting, so a subscriber that registers
                // later still receives it.
                EventBus.getDefault().postSticky(new MessaageEvenBus("FIRST"));
                Intent i = new Intent(getActivity(), SimpleCaptureActivity.class);
                startActivityForResult(i, REQUEST_QR_CODE);
            }
        });
        onClickPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user reaches the message screen; otherwise a toast is shown and
                // the login screen opens with main_tab set to 2.
                if (App.login(getActivity())) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    ToastUtls.showToast(getActivity(), "请先登录！", Toast.LENGTH_SHORT);
                    Intent intent = new Intent(getActivity(), LoginActicity.class);
                    intent.putExtra("main_tab", 2);
                    startActivity(intent);
                }
            }
        });
        // Each fade lasts 1500 ms, so one full half-to-full-to-half cycle of the badge takes 3000
        // ms.
        animationFadeIn = new AlphaAnimation(0.5F, 1.0F);
        animationFadeIn.setDuration(1500);
        animationFadeOut = new AlphaAnimation(1.0F,0.5F);
        animationFadeOut.setDuration(1500);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each animation starts the other when it ends, which keeps the badge pulsing with
                // no repeat count set.
                unreadMessage.startAnimation(animationFadeOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                unreadMessage.startAnimation(animationFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts with the fade-out, so the badge first dims from full opacity to half.
        unreadMessage.startAnimation(animationFadeOut);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Delivered on the main thread; being sticky, the latest posted MessaageEvenBus reaches this
     * method as soon as it is registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessaageEvenBus onEvent) {
        if (onEvent.equals("FIRST")) {
            EventBus.getDefault().postSticky(new MessaageEvenBus("  "));
        }
    }

    public void initTab(View view) {
        // The screen width and the tab container are handed to the header scroll view; the two
        // trailing arguments are null.
        mScreenWidth = CommonUtils.getScreenWidth(getActivity());
        choicenessHeaderScrollView.setParam(getActivity(), mScreenWidth, linearLayoutChoicenessHeaderIn, null, null);
        // ViewPager keeps up to five pages on each side of the current one created, instead of the
        // default one.
        choicenessVp.setOffscreenPageLimit(5);
        choicenessVp.addOnPageChangeListener(this);
    }

    @SuppressWarnings("deprecation")
    private void InitTextView() {
        if (selectList != null) {
            tabViews = new ArrayList<View>();
            // Clears the container so a second call does not append another set of tabs.
            linearLayoutChoicenessHeaderIn.removeAllViews();
            LayoutInflater mInflater = getActivity().getLayoutInflater();
            for (int i = 0; i < selectList.size(); i++) {
                String item = selectList.get(i);
                View view = mInflater.inflate(R.layout.shouye_tab_item, null);
                TextView textView = (TextView) view.findViewById(R.id.recommend_tab_item_textView);
                if (!StringUtils.isEmpty(item)) {
                    textView.setText(item);
                }
                linearLayoutChoicenessHeaderIn.addView(view);
                // Each listener captures its own index, so tapping the third title moves the pager
                // to item 2.
                view.setOnClickListener(new MyOnClickListener(i));
                tabViews.add(view);
            }
            // Highlights the first title to match the pager's starting page.
            setTabSelect(0);
        }
    }

    /**
     * Loops over selectList but reads tabViews by the same index, so tabViews needs at least as
     * many entries. For example, with selected 1, tab 1 gets color font1, fake bold and a visible
     * bottom line, while tabs 0 and 2 get big_title, normal weight and an invisible line.
     */
    void setTabSelect(int selected) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = tabViews.get(i);
            TextView tab_text = (TextView) view.findViewById(R.id.recommend_tab_item_textView);
            TextView line = (TextView) view.findViewById(R.id.column_bottom_line);
            // getResources throws when the fragment is not attached to an activity, so styling is
            // skipped in that state.
            if (isAdded()) {
                if (selected != i) {
                    tab_text.setTextColor(getResources().getColor(R.color.big_title));
                    tab_text.getPaint().setFakeBoldText(false);
                    line.setVisibility(View.INVISIBLE);
                } else {
                    tab_text.setTextColor(getResources().getColor(R.color.font1));
                    tab_text.getPaint().setFakeBoldText(true);
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTabSelect(position);
        if (position == 0) {
            onClickScanner.setImageResource(R.mipmap.saoma3x);
            onClickPhotos.setImageResource(R.mipmap.notice3x1);
            // The badge is shown only on page 2, so the other pages hide it.
            unreadMessage.setVisibility(View.GONE);
            onClickScanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(new MessaageEvenBus("FIRST"));
                    Intent i = new Intent(getActivity(), SimpleCaptureActivity.class);
                    startActivityForResult(i, REQUEST_QR_CODE);
                }
            });
            onClickPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (App.login(getActivity())) {
                        startActivity(new Intent(getActivity(), MessageActivity.class));
                    } else {
                        ToastUtls.showToast(getActivity(), "请先登录！", Toast.LENGTH_SHORT);
                        Intent intent = new Intent(getActivity(), LoginActicity.class);
                        intent.putExtra("main_tab", 2);
                        startActivity(intent);
                    }
                }
            });
        } else if (position == 1) {
            onClickScanner.setImageResource(R.mipmap.saoma3x);
            onClickPhotos.setImageResource(R.mipmap.notice3x1);
            unreadMessage.setVisibility(View.GONE);
            onClickScanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(new MessaageEvenBus("FIRST"));
                    Intent i = new Intent(getActivity(), SimpleCaptureActivity.class);
                    startActivityForResult(i, REQUEST_QR_CODE);
                }
            });
            onClickPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (App.login(getActivity())) {
                        startActivity(new Intent(getActivity(), MessageActivity.class));
                    } else {
                        ToastUtls.showToast(getActivity(), "请先登录！", Toast.LENGTH_SHORT);
                        Intent intent = new Intent(getActivity(), LoginActicity.class);
                        intent.putExtra("main_tab", 2);
                        startActivity(intent);
                    }
                }
            });

        } else if (position == 2) {
            // The badge is shown only after the user-info response arrives, and a logged-out user
            // never sees it. App.isLogin's result is sent as the user id.
            if(App.login(getActivity())){
                loadUserInfo(App.isLogin(getActivity()));
            }else{
                unreadMessage.setVisibility(View.GONE);
            }
            onClickScanner.setImageResource(R.mipmap.list3x);
            onClickPhotos.setImageResource(R.mipmap.cat3x);
                onClickScanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), ShoppingClassfiyActivity.class));
                    }
                });
                onClickPhotos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cart opens only for a logged-in user; otherwise the same login
                        // redirect as the message icon is used.
                        if (App.login(getActivity())) {
                            startActivity(new Intent(getActivity(), NewShopppingCartActivity.class));
                        } else {
                            ToastUtls.showToast(getActivity(), "请先登录！", Toast.LENGTH_SHORT);
                            Intent intent = new Intent(getActivity(), LoginActicity.class);
                            intent.putExtra("main_tab", 2);
                            startActivity(intent);
                        }
                    }
                });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initPage() {
        // setdData runs before setAdapter, so it is applied before the pager first asks the
        // adapter for pages.
        pagerAdapter.setdData(0);
        choicenessVp.setAdapter(pagerAdapter);
    }

    /**
     * setCurrentItem fires onPageSelected only when the page actually changes. The direct
     * setTabSelect call therefore also covers a tap on the title that is already current.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            choicenessVp.setCurrentItem(index);
            setTabSelect(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset the view fields are null, which is why loadUserInfo's callback checks
        // unreadMessage before use, since a response can arrive after this point.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the shared request parameters from ParamsUtils plus userid to the user-info address.
     * An error is ignored and leaves the badge as it was.
     */
    public void loadUserInfo(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A non-JSON response makes gson throw before the result check; a null bean or a
                // reset view is skipped.
                ShowUserInfoBean showUserInfoBean = gson.fromJson(response, ShowUserInfoBean.class);
                if (showUserInfoBean != null && unreadMessage != null && showUserInfoBean.isResult()) {
                    // For example, a cart count of 3 shows the badge with the text "3", while 0 or
                    // less hides it.
                    if (showUserInfoBean.getData().getShoppingCartCount() > 0) {
                        unreadMessage.setVisibility(View.VISIBLE);
                        unreadMessage.setText(String.valueOf(showUserInfoBean.getData().getShoppingCartCount()));
                    } else {
                        unreadMessage.setVisibility(View.GONE);
                    }
                }
            }
        };
        OkHttpUtils.post().url(CommonUrl.GET_USERINFOR_PAI).params(map).build().execute(callback);
    }

    int count = 1;
    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;
    /**
     * Matches the 1500 ms durations that initListener sets with a literal value.
     */
    private final int BREATH_INTERVAL_TIME = 1500;


    /**
     * Unregisters from the bus on stop as well as in onDestroyView.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


}
