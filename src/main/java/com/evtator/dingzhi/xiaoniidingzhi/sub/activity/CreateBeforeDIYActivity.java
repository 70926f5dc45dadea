/*
 * Lets the user start a custom design on a product template. A square background image shows the
 * chosen side of the template, with a dashed outline marking the editable zone over it. When the
 * passed template list has more entries, two tabs switch between its first and second images.
 * Tapping the add-image area opens a single-pick image selector. The picked path goes to
 * CreateDIYActivity together with the chosen side, the goods id and the template list. onCreate
 * must read the extras before init runs, because the background load reads the first template
 * entry.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideLoader;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateBeforeDIYActivity extends AppCompatActivity implements View.OnClickListener {

    @InjectView(R.id.ivBg)
    ImageView ivBg;
    @InjectView(R.id.CreateDiyAddImage)
    LinearLayout CreateDiyAddImage;
    @InjectView(R.id.showFn)
    LinearLayout showFn;
    @InjectView(R.id.flZone)
    FrameLayout flZone;
    @InjectView(R.id.flRoot)
    FrameLayout flRoot;
    @InjectView(R.id.Back)
    ImageView Back;

    @InjectView(R.id.diyShoppingName)
    TextView diyShoppingName;
    @InjectView(R.id.positiveTV)
    TextView positiveTV;
    @InjectView(R.id.negativeTV)
    TextView negativeTV;

    /**
     * Paths from the most recent selector result. They are handed back to the selector as pathList
     * on the next open.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Tags the selector launch; onActivityResult acts only on results carrying this code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Template sides: index 0 backs the positive tab and index 1 the negative tab.
     */
    private List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX.DiyCategoryEntityBean> createDIY;
    private String goodsid;
    private String categoryID;

    /**
     * Set by the tabs: false after the positive tab, true after the negative tab. It is forwarded
     * as the ISIMAGE extra.
     */
    boolean isSelectNegative = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_before_diy);
        ButterKnife.inject(this);
        Bundle bundle = new Bundle();
        bundle = getIntent().getExtras();
        // The launching intent must carry extras with a "CreateDIY" list. A missing list fails at
        // the size check just below.
        createDIY = (List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX.DiyCategoryEntityBean>) bundle.getSerializable("CreateDIY");
        String createDiyName = bundle.getString("CreateSHOPPINGNAME");
        goodsid = bundle.getString("GOODSID");
        categoryID = bundle.getString("categoryID");
        // With exactly one entry the tab row is hidden, so the negative tab, which reads index 1,
        // cannot be tapped.
        if (createDIY.size() == 1) {
            showFn.setVisibility(View.GONE);
        } else {
            showFn.setVisibility(View.VISIBLE);
        }
        diyShoppingName.setText(createDiyName);
        positiveTV.setOnClickListener(this);
        negativeTV.setOnClickListener(this);
        init();
    }

    /**
     * Each tab highlights itself with the filled drawable and white text, resets the other tab to
     * its outline style, loads its template image into ivBg and records the side.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positiveTV:
                negativeTV.setBackgroundResource(R.drawable.negative_while);
                negativeTV.setTextColor(getResources().getColor(R.color.big_title));
                positiveTV.setBackgroundResource(R.drawable.positive);
                positiveTV.setTextColor(getResources().getColor(R.color.white));
                Glide.with(this).load(createDIY.get(0).getImgPath())
                        .placeholder(R.mipmap.defaultimg)
                        .crossFade()
                        .dontAnimate()
                        .error(R.mipmap.defaultimg)
                        .centerCrop()
                        .into(ivBg);
                isSelectNegative = false;
                break;
            case R.id.negativeTV:
                positiveTV.setBackgroundResource(R.drawable.positive_while);
                positiveTV.setTextColor(getResources().getColor(R.color.big_title));
                negativeTV.setBackgroundResource(R.drawable.negative);
                negativeTV.setTextColor(getResources().getColor(R.color.white));
                Glide.with(this).load(createDIY.get(1).getImgPath())
                        .placeholder(R.mipmap.defaultimg)
                        .crossFade()
                        .dontAnimate()
                        .error(R.mipmap.defaultimg)
                        .centerCrop()
                        .into(ivBg);
                isSelectNegative = true;
                break;
        }
    }

    /**
     * Places the background as a square of screen width at the origin, then positions the edit
     * zone relative to it. On a 1080-pixel-wide phone the zone goes to x=(1080-60)/3=340 and
     * y=(1080-600)/2=240, with a fixed size of 390x500. Both offsets use integer division.
     */
    private void init() {
        //设置矩形区域的假如我的背景是500X500   设置横纵向要求 和我设计的背景一致
        initBg(0, 0, App.getPhoneWidth(), App.getPhoneWidth());
        //设置图片的矩形  图片大小
        initEditZone((App.getPhoneWidth() - 60) / 3, (App.getPhoneWidth() - 600) / 2, 390, 500);
        // Tapping the add-image area opens the picker; its result comes back through
        // onActivityResult.
        CreateDiyAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAllImage();
            }
        });
        // The back icon closes this screen.
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Limits selection to one image, offers the camera and pre-selects the paths from the last
     * result. It uses REQUEST_CODE so the result can be matched when it returns.
     */
    public void showAllImage() {
      ImageConfig  imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.black))
                .titleBgColor(getResources().getColor(R.color.black))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(path)
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        ImageSelector.open(CreateBeforeDIYActivity.this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, and cancelled picks, are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {

            if (data != null) {
                // The selector returns its picks in the "select_result" extra. An empty list
                // leaves the add-image area visible and starts nothing.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                if (pathList.size() == 0) {
                    CreateDiyAddImage.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(this, CreateDIYActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the first path is used, which matches the one-image limit.
                    intent.putExtra("IMAGEPATH",pathList.get(0));
                    intent.putExtra("ISIMAGE",isSelectNegative);
                    intent.putExtra("GOODSID",goodsid);
                    // The cast holds because this list object was itself read with getSerializable
                    // in onCreate.
                    bundle.putSerializable("original", (Serializable) createDIY);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Replaces the remembered selection with this result, so the next open pre-selects
                // it.
                path.clear();
                path.addAll(pathList);
            }

        }
    }

    /**
     * Moves ivBg to (x, y), shows the first template with a placeholder and error image, and
     * resizes its layout params to width by height. The zone drawing later reads ivBg's position
     * back.
     */
    private void initBg(int x, int y, int width, int height) {
        ivBg.setX(x);
        ivBg.setY(y);
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(createDIY.get(0).getImgPath())
                .placeholder(R.mipmap.defaultimg)
                .crossFade()
                .dontAnimate()
                .error(R.mipmap.defaultimg)
                .centerCrop()
                .into(ivBg);
        ViewGroup.LayoutParams params = ivBg.getLayoutParams();
        params.width = width;
        params.height = height;
        ivBg.setLayoutParams(params);
    }

    //绘制 矩形框
    private void initEditZone(final int x, final int y, final int width, final int height) {
        // The outline is drawn from a global-layout callback, so that ivBg's position has settled
        // before the zone is offset from it.
        ViewTreeObserver viewTreeObserver = ivBg.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call draws the outline only once. Below API
                // 16 the older method name is required.
                if (Build.VERSION.SDK_INT < 16)
                    ivBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                else
                    ivBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Draws the outline on a transparent bitmap of the zone's size, shown over the
                // zone, so later image loads into ivBg do not replace it.
                Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(tempBitmap);

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                // Dashes are 10 pixels drawn and 5 pixels skipped, with a 1-pixel stroke.
                PathEffect effects = new DashPathEffect(new float[]{10, 5}, 0);//设置虚线的间隔和点的长度
                paint.setPathEffect(effects);
                paint.setStrokeWidth(1);
                //画笔改变颜色
                paint.setColor(Color.parseColor("#D0104C"));
                //绘制路径矩形  ,必须是闭合的    矩形
                Path path = new Path();
                // Outline of the edit zone, in the zone's own pixel coordinates.
                path.moveTo(0, 0);
                // Corners end at width-1 and height-1 so the 1-pixel line stays inside the bitmap.
                // A 390-wide zone has columns 0 to 389.
                path.lineTo(width - 1, 0);
                path.lineTo(width - 1, height - 1);
                path.lineTo(0, height - 1);
                path.close();
                canvas.drawPath(path, paint);
                //将canvas内容设置给对应控件
                flZone.setForeground(new BitmapDrawable(getResources(), tempBitmap));
                // The zone is offset from ivBg's current position. With ivBg at the origin and
                // x=340, the zone's left edge sits at 340.
                flZone.setX(x + ivBg.getX());
                flZone.setY(y + ivBg.getY());
                // This cast requires flZone's parent to be a FrameLayout. The size is then matched
                // to the outline bitmap.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) flZone.getLayoutParams();
                params.width = width;
                params.height = height;
                flZone.setLayoutParams(params);
            }
        });

    }


}
