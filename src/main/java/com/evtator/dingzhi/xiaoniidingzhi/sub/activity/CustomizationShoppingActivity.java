/*
 * Shows the creativity section. A pager holds one CreativityFragment, a back icon closes the
 * screen, and the rl2 row opens ShoppingClassfiyActivity. The unreadMessage label pulses without
 * end. Two alpha animations restart each other from their end callbacks, so the label alternates
 * between full and half opacity.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.CreativityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 创意
 */
public class CustomizationShoppingActivity extends AppCompatActivity {
    @InjectView(R.id.shoppingClassify)
    ViewPager shoppingClassify;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.onClick_photos)
    ImageView onClickPhotos;
    @InjectView(R.id.unreadMessage)
    TextView unreadMessage;
    @InjectView(R.id.rl2)
    RelativeLayout rl2;
    FragmentPagerAdapter adapter;
    /**
     * Pages served by the pager adapter. It holds only the CreativityFragment added in initVIew.
     */
    List<Fragment> mList = new ArrayList<>();
    /**
     * Length in milliseconds of each half of the pulse, so one full dim-and-brighten cycle takes
     * 3000 ms.
     */
    private final int BREATH_INTERVAL_TIME = 1500;
    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customization_shopping);
        ButterKnife.inject(this);
        //      初始化控件
        initVIew();
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomizationShoppingActivity.this, ShoppingClassfiyActivity.class));
            }
        });
    }

    private void initVIew() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CreativityFragment creativityFragment = new CreativityFragment();
        mList.add(creativityFragment);
        // The adapter reads mList at each call, so the page count equals the list's size.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        shoppingClassify.setAdapter(adapter);
        animationFadeIn = new AlphaAnimation(0.5f, 1.0f);
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.5f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fading in hands over to fading out, which keeps the pulse going.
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
                // Fading out hands back to fading in, which closes the loop.
                unreadMessage.startAnimation(animationFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The pulse starts by dimming from alpha 1.0 to 0.5.
        unreadMessage.startAnimation(animationFadeOut);

    }
}
