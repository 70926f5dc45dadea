/*
 * Shows a list of followed images, passed in the starting Intent, as a swipeable and zoomable
 * pager that opens at a chosen index and keeps a page counter. onCreate binds the views, reads the
 * list and index, installs the adapter and listeners, then jumps to the start page. The tag set on
 * each page in instantiateItem, together with the shared mSellectIndex, lets the interrupt handler
 * find the photo on screen. The position listener fades the bars and background as the pager is
 * dragged away, and finishes the activity once the pager flings out.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.FollowImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.BitMap;
import com.evtator.dingzhi.xiaoniidingzhi.view.FloatViewPager;

import java.util.ArrayList;

public class BrowseFollowImageViewActivity extends AppCompatActivity implements View.OnClickListener {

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
    @InjectView(R.id.present)
    TextView present;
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
    private ArrayList<FollowImageBean.DataBean> browse;
    /**
     * Index of the page on screen. It is overwritten in onCreate with the start index and on each
     * page selection, and read to find the current PhotoView by its tag.
     */
    private int mSellectIndex = 1;
    private BitMap instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_follow_image_view);
        ButterKnife.inject(this);
        instance = BitMap.getInstance();
        // Must be read before initListener, which shows its size. It must not be absent under
        // "FollowingImage", since size() is called on it directly.
        browse = (ArrayList<FollowImageBean.DataBean>)getIntent().getSerializableExtra("FollowingImage");
        int  position = getIntent().getIntExtra("index", 0);
        initListener();
        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes the pager treat every page as stale, so
                // notifyDataSetChanged rebuilds all pages instead of keeping existing ones.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View itemView = LayoutInflater.from(BrowseFollowImageViewActivity.this).inflate(R.layout.item_image, container, false);
                PhotoView imageView = (PhotoView) itemView.findViewById(R.id.image);
                Glide.with(BrowseFollowImageViewActivity.this)
                        .load(browse.get(position).getFilePath())
                        .placeholder(R.mipmap.default_image)             //占位符，也就是加载中的图片，可选
                        .crossFade()
                        .dontAnimate()
                        .error(R.mipmap.defaultimg)                   //加载失败的图片，可选
                        .into(imageView);
                // The Integer tag equals the page position. This is how disallowInterrupt finds
                // this page's PhotoView through findViewWithTag(mSellectIndex).
                imageView.setTag(position);//将每个View设置一个特定的tag
                container.addView(itemView);
                return itemView;
            }

            @Override
            public int getCount() {
                return browse.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object is the item view returned by instantiateItem, so it is removed
                // directly. isViewFromObject relies on the same identity.
                container.removeView((View) object);
            }
        });

        //监听viewPager滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page 0 shows "1", next to the "/" + size text set in
                // initListener.
                present.setText(String.valueOf((position + 1)));
                mSellectIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //设置监听，浮动起来的时候需要关闭当前的Activity
        viewPager.setPositionListener(new FloatViewPager.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int initTop, int nowTop, float percent) {
                // The bars fade five times faster than the background. At percent 0.1 the bars are
                // at 0.5 and the background at 0.9; from 0.2 upward the bars are fully
                // transparent.
                float alpha = 1.0f - Math.min(1.0f, percent * 5.0f);
                yfBottomLayout.setAlpha(alpha);
                yfTitleLayout.setAlpha(alpha);
                backgroundView.setAlpha(Math.max(0f, 1.0f - percent));
            }

            @Override
            public void onFlingOutFinish() {
                finish();
            }
        });

        //跳转到传入的位置
        viewPager.setCurrentItem(position);
        // The index and counter are set directly so they are right even when setCurrentItem
        // reports no page change, as when the start index is 0 and that page is already current.
        mSellectIndex = position;
        present.setText(String.valueOf((position + 1)));

        viewPager.setDisallowInterruptHandler(new FloatViewPager.DisallowInterruptHandler() {
            @Override
            public boolean disallowInterrupt() {
                PhotoView photoView = (PhotoView) viewPager.findViewWithTag(mSellectIndex);
                // True only while the current page's photo is scaled away from 1.0, so a zoomed
                // image keeps the gesture. False when no page carries that tag.
                return photoView != null && photoView.getScale() != 1.0f;
            }
        });
    }

    /**
     * Makes this activity the click listener for six controls. It also fills the counter's fixed
     * denominator, e.g. "/5" for five images, while present holds the numerator.
     */
    private void initListener() {
        browseShare.setOnClickListener(this);
        browseAttention.setOnClickListener(this);
        browseCollection.setOnClickListener(this);
        browseDownload.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        imageNumber.setText("/"+browse.size());
        customSame.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeIv:
                finish();
                break;


        }

    }
}
