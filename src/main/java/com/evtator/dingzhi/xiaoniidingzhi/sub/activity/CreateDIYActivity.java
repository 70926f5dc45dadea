/*
 * Lets the user compose a picture on a product with a front and a back side. Each side has a
 * background image from the createDIY extra, with an edit zone placed over it by fractional
 * coordinates. A movable frame inside that zone holds the chosen picture, which comes from server
 * galleries grouped by type, from the album selector or from the camera, and can be dragged,
 * mirrored, rotated and scaled. Snapshots of flRoot per side go to bitmapList and chosen pictures
 * per side to SelectStringPath; when the sticky EventBus string CONFIRMDIYORDERID arrives, both
 * sets are compressed, written to external storage and uploaded, and the response that completes
 * the set calls CreatetJson, which posts the result through UpScheme.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nineoldandroids.view.ViewHelper;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.CreateDIYModule;
import com.evtator.dingzhi.xiaoniidingzhi.entity.CreativityFontBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DIYGalleryImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingFragmentBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UpLoaderMoreBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.Bimp;
import com.evtator.dingzhi.xiaoniidingzhi.utils.BitMap;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideLoader;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp.CallBackUtil;
import com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp.OkhttpUtil;
import com.evtator.dingzhi.xiaoniidingzhi.view.DIYBuyPopuwindow;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's own onClick(View) receives only the positiveTV and negativeTV taps that initView
 * routes to it; every other view gets its own anonymous listener.
 */
public class CreateDIYActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Background of the current side. initBg sizes and positions it, and initEditZone later
     * replaces its drawable with a white-backed copy of what it drew at first layout.
     */
    @InjectView(R.id.ivBg)
    ImageView ivBg;
    /**
     * Edit area laid over ivBg. initEditZone offsets it from ivBg's position, and each editable
     * frame from initEditImage is added to it as a child.
     */
    @InjectView(R.id.flZone)
    FrameLayout flZone;
    /**
     * Container captured by loadBitmapFromView; its drawing, background and frame together, is the
     * effect snapshot kept per side in bitmapList.
     */
    @InjectView(R.id.flRoot)
    FrameLayout flRoot;
    /**
     * Each delayed post creates a new Handler on the main thread; runnable holds whichever task
     * was posted last.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * The picture inside the current editable frame. initEditImage rebinds it on every call, so it
     * refers to the most recently inflated frame.
     */
    private ImageView iv;
    /**
     * Editable frame inflated from create_diy_item. Its tag holds iv, which the drag listener
     * reads back, and its translation, rotation and scale carry the user's edits.
     */
    private View flEditImage;
    /**
     * Side descriptions from the intent: index 0 is the front, index 1 the back. Each gives the
     * background path, its pixel size, the picture id and the edit area as fractions.
     */
    private List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX.DiyCategoryEntityBean> createDIY;
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivBLeft;
    private ImageView ivBRight;
    @InjectView(R.id.CreateDiyAddImage)
    LinearLayout CreateDiyAddImage;
    @InjectView(R.id.positiveTV)
    TextView positiveTV;
    @InjectView(R.id.negativeTV)
    TextView negativeTV;
    /**
     * Configuration handed to ImageSelector.open; rebuilt on each showAllImage call.
     */
    private ImageConfig imageConfig;
    /**
     * Passed to the selector as its pathList.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * True while the front (index 0) is being edited. positiveTV sets it to true and negativeTV to
     * false, and every per-side branch in this class reads it to pick slot 0 or 1.
     */
    private boolean isSelectNegative = true;
    /**
     * Flattened flRoot snapshots, [0] front and [1] back. upImageData uploads them as effect
     * images, and Save hands slot 0 to the purchase popup.
     */
    Bitmap []bitmapList=new Bitmap[2];

    /**
     * Latest gallery response. Thumbnail taps index into its data list, so after a new type loads
     * they read the new list.
     */
    private DIYGalleryImageBean diyGalleryImageBean;
    /**
     * Gathers every gallery list received, appended type after type.
     */
    private List<DIYGalleryImageBean.DataBean> AllImage = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private TextView tv_popup_text;


    //文件存储
    private File file;

    /**
     * Judge reads index 0 for the front and index 1 for the back. Entries are inserted at those
     * indices, which pushes older entries further down, so the list only grows.
     */
    private List<String> SelectAllImageP = new ArrayList<>();

    /**
     * Album path chosen for the front; MySelectPhotoSN below is the back's. A gallery tap on a
     * side clears that side's path, so Judge then falls back to the camera bitmap or gallery
     * entry.
     */
    private String MySelectPhotoSP = null;
    private String MySelectPhotoSN = null;

    @InjectView(R.id.Save)
    TextView Save;

    /**
     * Category id from the intent, sent with every gallery request.
     */
    private String categoryID;
    /**
     * Request code for the image selector; onActivityResult matches it to tell album results from
     * camera results.
     */
    public static final int REQUEST_CODE = 1000;
    @InjectView(R.id.showFn)
    LinearLayout ShowFn;
    /**
     * Rebuilt from scratch on every CreatetJson call and sent as the diydetail parameter.
     */
    private JSONArray accountArray;
    private Gson gson;
    @InjectView(R.id.topback)
    ImageView TopBack;
    /**
     * Set by CreatetJson when an entry has both ids; it gates the UpScheme post.
     */
    private boolean isAccountArray;
    /**
     * Category ids for the front (P) and back (N) entries written by CreatetJson.
     */
    private String mainCategoryIDP;
    private String mainCategoryIDN;

    @InjectView(R.id.showAllImage)
    LinearLayout showAllImage;

    /**
     * Thumbnails of the front (iv1) and back (iv2) snapshots, refreshed on tab switches and after
     * upImageData.
     */
    @InjectView(R.id.iv1)
    ImageView iv1;
    @InjectView(R.id.iv2)
    ImageView iv2;

    /**
     * Camera bitmaps per side. Judge shows them when that side has no album path.
     */
    Bitmap myBitMapP;
    Bitmap myBitMapN;
    /**
     * Starts true and is cleared when the back tab is pressed. While it is true, upImageData2
     * uploads only the front's chosen picture.
     */
    boolean isP = true;


    /**
     * Parent id from the intent: sent as pid for the type list and as categoryid in UpScheme.
     */
    private String secondLevel;


    /**
     * Set by upImageData when either snapshot slot is empty. allUploaded then waits for the
     * front's ids alone.
     */
    boolean isOne=false;

    /**
     * Type list response. The TypeModelList of its first data entry decides the radio buttons.
     */
    private CreativityFontBean creativityFontBean;

    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;

    @InjectView(R.id.main_view)
    LinearLayout main_view;
    /**
     * Screen centre of the frame, measured after its first layout. centerX and centerY are
     * recomputed from it and from the layout bounds on each drag release.
     */
    private int centerX0;
    private int centerY0;
    private int centerX;
    private int centerY;
    /**
     * Shared helper used by TransformBitMap to download pictures on worker threads.
     */
    BitMap instance=BitMap.getInstance();


    /**
     * Request code for the permission dialog. It shares the value 1 with REQUEST_CAMERA_1, but the
     * two arrive in different callbacks (permission results versus activity results), so they do
     * not collide.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together by myPermission whenever write access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private static final int REQUEST_CAMERA = 100;

    /**
     * Picture id of the first entry of the most recent gallery list.
     */
    int SelectImageId = 0;


    /**
     * Chosen picture per side, uploaded by upImageData2. It is filled by gallery downloads, album
     * decoding or the camera; downloadingPath decides whether a download may still overwrite it.
     */
    private Bitmap[] SelectStringPath=new Bitmap[2];//用于存储选择的图片
    /**
     * Per side, the gallery picture whose download may still fill SelectStringPath. A picture
     * picked from the album or camera clears it, so a download that ends later does not replace it.
     */
    private String[] downloadingPath = new String[2];
    /**
     * File slot that is not assigned within this class.
     */
    private File tempFile;

    /**
     * Picture ids of the two createDIY backgrounds, filled in onCreate and sent as BackImgID per
     * side.
     */
    private String[] Background = new String[2];
    /**
     * Picture id per side. After the gallery loop both slots hold the id of the last picture in
     * that list.
     */
    private String[] SELECTIMAGHHE = new String[2];

    /**
     * File id returned for each side's uploaded snapshot. afterUpImage below holds the id for each
     * side's uploaded chosen picture. Both are cleared right after the uploads start.
     */
    private String[] effectPictureList = new String[2];
    private String[] afterUpImage = new String[2];


    /**
     * Request code for the camera intent started by photo().
     */
    private static int REQUEST_CAMERA_1 = 1;

    /**
     * Listener handed to the purchase popup. It reads the view id and does nothing else.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.getId();
        }
    };


    /**
     * Reads the extras, builds the UI, then starts two requests: goods details and the type list,
     * which in turn loads the first gallery.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_diy);
        ButterKnife.inject(this);
        // The subscriber is sticky, so a CONFIRMDIYORDERID posted before this point is delivered
        // as soon as registration completes.
        EventBus.getDefault().register(this);
        // The empty Bundle is replaced by the intent's extras on the next line. getExtras returns
        // null when the intent carries none, and getSerializable would then throw.
        Bundle bundle = new Bundle();
        bundle = this.getIntent().getExtras();
        // Unchecked cast of the serialized side list; its element type must match what the caller
        // put under CreateDIY.
        createDIY = (List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX.DiyCategoryEntityBean>) bundle.getSerializable("CreateDIY");
        bundle.getString("CreateSHOPPINGNAME");
        secondLevel = bundle.getString("SecondLevel");

        mainCategoryIDP = bundle.getString("MainCategoryIDP");
        mainCategoryIDN = bundle.getString("MainCategoryIDN");

        final String GOODSID = bundle.getString("GOODSID");

        categoryID = bundle.getString("categoryID");

        GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        // Both indices are read here, so this step needs a front and a back entry in createDIY.
        Background[0] = String.valueOf(createDIY.get(0).getPictureID());
        Background[1] = String.valueOf(createDIY.get(1).getPictureID());
        // initView must run before the requests below, because their replies add frames to flZone
        // and read views it has configured.
        initView();
        myPermission();
        // GOODSID is converted with String.valueOf, so a missing extra is sent as the text "null".
        loadData(String.valueOf(GOODSID));
        getCreativityFont(secondLevel);

    }

    /**
     * Every focus change, whether gained or lost, schedules a snapshot 500 ms later into the slot
     * of the side being edited, after layout and pending drawing have had time to run.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // The side is read when the task runs, not when it is posted, so a tab switch
                // within the 500 ms changes which slot receives the snapshot.
                if (isSelectNegative) {
                    Bitmap Abitmap = loadBitmapFromView(flRoot);
                    bitmapList[0] = Abitmap;
                } else {
                    Bitmap Bbitmap = loadBitmapFromView(flRoot);
                    bitmapList[1] = Bbitmap;
                }
            }
        }, 500);
    }

    /**
     * Wires the tabs, back and Save buttons, lays out the background and the edit zone, and hides
     * the side switcher for single-sided products.
     */
    private void initView() {
        positiveTV.setOnClickListener(this);
        negativeTV.setOnClickListener(this);
        TopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save captures the current side again before showing the purchase popup, so the snapshot
        // includes the latest edits even if no drag release or tab switch has happened since.
        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a single-sided product the front slot is filled here. Because
                // isSelectNegative stays true when the tabs are hidden, the branch below captures
                // it once more.
                if (createDIY.size() == 1) {
                    Bitmap Abitmap = loadBitmapFromView(flRoot);
                    bitmapList[0] = Abitmap;
                }

                if (isSelectNegative) {
                    Bitmap Abitmap = loadBitmapFromView(flRoot);
                    bitmapList[0]= Abitmap;
                }else {
                    Bitmap Bbitmap = loadBitmapFromView(flRoot);
                    bitmapList[1] = Bbitmap;
                }

                // The popup receives only the front snapshot, whichever side is active.
                DIYBuyPopuwindow takePhotoPopWin = new DIYBuyPopuwindow(CreateDIYActivity.this, onClickListener,bitmapList[0]);
                takePhotoPopWin.showAtLocation((View) findViewById(R.id.main_view), Gravity.CENTER, 0, 0);

            }
        });

        // ShowFn holds the front/back tabs, so it is hidden when only one side exists.
        if (createDIY.size() == 1) {
            ShowFn.setVisibility(View.GONE);
        } else {
            ShowFn.setVisibility(View.VISIBLE);
        }
        //默认竖着图居中显示
        if (!isSelectNegative) {
            // Integer division: for example a 1080-px-wide phone and a 500-px-wide image give 2,
            // not 2.16, so the height becomes 2 × 700 = 1400 for a 700-px-tall image.
            int ratio2 = App.getPhoneWidth() / createDIY.get(1).getImgWidth();
            initBg(0, 41, App.getPhoneWidth(), ratio2 * createDIY.get(1).getImgHeight(),
                    createDIY.get(1).getImgPath());
            positiveTV.setBackgroundResource(R.drawable.positive_while);
            positiveTV.setTextColor(getResources().getColor(R.color.big_title));
            negativeTV.setBackgroundResource(R.drawable.negative);
            negativeTV.setTextColor(getResources().getColor(R.color.white));
        } else {
            // isSelectNegative is still at its initial true here, so this front branch runs at
            // start-up. Example: phone width 1080 gives 980 px; an image 490 × 700 gives a ratio
            // of 2.0 and a height of 1400.
            double ratio = ((App.getPhoneWidth() - 100.0) / createDIY.get(0).getImgWidth());
            initBg(0, 0, App.getPhoneWidth() - 100, (int) (createDIY.get(0).getImgHeight() * ratio),
                    createDIY.get(0).getImgPath());
            negativeTV.setTextColor(getResources().getColor(R.color.big_title));
            positiveTV.setBackgroundResource(R.drawable.positive);
            positiveTV.setTextColor(getResources().getColor(R.color.white));
        }

        // Measuring with UNSPECIFIED gives flRoot's content size before it has been laid out,
        // which the zone position below is scaled from.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        flRoot.measure(w, h);

        // The zone's top is scaled from the measured height minus 150 px, while its left is scaled
        // from the full measured width.
        int height = flRoot.getMeasuredHeight() - 150;
        int width = flRoot.getMeasuredWidth();
        // Example: a measured width of 1080 and EditAreaX 0.25 give 270 − 25 = 245 px from ivBg's
        // left edge.
        int left = (int) (width * createDIY.get(0).getEditAreaX() - 25);
        int top = (int) (height * createDIY.get(0).getEditAreaY());
        // Both zone sizes are scaled by the phone width: with width 1080, EditAreaWidth 0.5 and
        // EditAreaHeight 0.6 give a 540 × 648 px zone.
        int width0 = (int) (App.getPhoneWidth() * createDIY.get(0).getEditAreaWidth());
        int height0 = (int) (App.getPhoneWidth() * createDIY.get(0).getEditAreaHeight());
        // Only the front's edit area is used, and the same zone serves the back side too.
        initEditZone(left, top, width0, height0);

        // The add button hides itself; the delete handle (ivLeft) shows it again.
        CreateDiyAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateDiyAddImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Positions and sizes ivBg through its layout params; Glide fills it asynchronously,
     * center-cropped, showing defaultimg until the load finishes or fails.
     */
    private void initBg(int x, int y, int width, int height, String imgPath) {
        //设置x y坐标
        ivBg.setX(x);
        ivBg.setY(y);
        //缩放
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The load runs in the background, so the image may appear after the layout pass that
        // initEditZone waits for.
        Glide.with(this)
                .load(imgPath)
                .placeholder(R.mipmap.defaultimg)
                .crossFade()
                .dontAnimate()
                .error(R.mipmap.defaultimg)
                .centerCrop()
                .into(ivBg);
        // The width and height given replace any size from the layout file, so the capture in
        // initEditZone uses exactly these dimensions.
        ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivBg.setLayoutParams(layoutParams);

    }

    /**
     * Defers zone placement until ivBg has a real size and position; x and y are offsets from
     * ivBg's own position.
     */
    private void initEditZone(final int x, final int y, final int width, final int height) {
        // The listener removes itself on its first call, so placement runs once per initEditZone
        // call.
        ViewTreeObserver vto = ivBg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16; the older method name does
                // the same below that level.
                if (Build.VERSION.SDK_INT < 16) {
                    ivBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    ivBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // createBitmap rejects a zero width or height, so this step relies on ivBg having
                // been laid out at a non-zero size.
                Bitmap b = Bitmap.createBitmap(ivBg.getWidth(), ivBg.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawColor(Color.WHITE);
                ivBg.draw(c);
                ivBg.setImageBitmap(b);
                // Example: with ivBg at (0, 0) and the offsets (245, 300), the zone is placed at
                // (245, 300) inside flRoot.
                flZone.setX(x + ivBg.getX());
                flZone.setY(y + ivBg.getY());
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flZone.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                flZone.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Builds a new editable frame inside flZone, with drag, flip, rotate-and-scale and delete
     * handling. Callers remove the previous frame first when replacing it.
     */
    private void initEditImage() {
        // Inflated with no parent, so the frame's layout params come from flZone when it is added.
        flEditImage = View.inflate(this, R.layout.create_diy_item, null);
        flZone.addView(flEditImage);
        iv = (ImageView) flEditImage.findViewById(R.id.iv);
        ivLeft = (ImageView) flEditImage.findViewById(R.id.ivLeft);
        ivRight = (ImageView) flEditImage.findViewById(R.id.ivRight);
        ivBLeft = (ImageView) flEditImage.findViewById(R.id.ivBLeft);
        ivBRight = (ImageView) flEditImage.findViewById(R.id.ivBRight);
        //iv设置大小
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // The picture is sized like the edit zone itself, using the front's fractions times the
        // phone width.
        params.width = (int) (App.getPhoneWidth() * createDIY.get(0).getEditAreaWidth());
        params.height = (int) (App.getPhoneWidth() * createDIY.get(0).getEditAreaHeight());
        iv.setLayoutParams(params);
        // The rotate-and-scale handle and the delete handle start hidden; touching the picture
        // hides them again.
        ivBRight.setVisibility(View.GONE);
        ivLeft.setVisibility(View.GONE);
        // The drag listener reads the picture back from this tag instead of from the field, so it
        // works on the frame it is attached to.
        flEditImage.setTag(iv);

        // The centre can only be measured after the frame's first layout, so it is taken in a
        // one-shot global layout callback.
        ViewTreeObserver vto = flEditImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    flEditImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    flEditImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Screen coordinates: for example a frame at (200, 400) that is 300 × 300 gives a
                // centre of (350, 550).
                int[] locations = new int[2];
                flEditImage.getLocationOnScreen(locations);
                centerX0 = locations[0] + flEditImage.getWidth() / 2;
                centerY0 = locations[1] + flEditImage.getHeight() / 2;

            }
        });

        // Drag handling: moves the frame by translation, then on release either removes a frame
        // that left the zone or re-snapshots the current side.
        flEditImage.setOnTouchListener(new View.OnTouchListener() {
            private int downX;
            private int downY;
            private boolean isMove;
            private ImageView iv;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                FrameLayout flview = (FrameLayout) view;
                iv = (ImageView) view.getTag();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Raw screen coordinates are used because the frame itself moves under the
                    // finger; view-relative coordinates would shift with every step.
                    downX = (int) motionEvent.getRawX();
                    downY = (int) motionEvent.getRawY();
                    isMove = false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    isMove = true;
                    int currentX = (int) motionEvent.getRawX();
                    int currentY = (int) motionEvent.getRawY();
                    // Only the change since the last event is added to the current translation.
                    // Example: down at 300, move to 320 with translation 10, and the new
                    // translation is 30.
                    int offsetX = currentX - downX;
                    int offsetY = currentY - downY;
                    offsetX += (int) ViewHelper.getTranslationX(flview);
                    offsetY += (int) ViewHelper.getTranslationY(flview);
                    ViewHelper.setTranslationX(flview, offsetX);
                    ViewHelper.setTranslationY(flview, offsetY);

                    // Resetting the reference point makes the next move add only its own delta,
                    // not the whole distance from the first touch.
                    downX = currentX;
                    downY = currentY;
                    // flRoot stops clipping its children while the finger moves, and clipping is
                    // restored on release.
                    flRoot.setClipChildren(false);

                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Centre after the drag, the measured centre plus the translation. The lines
                    // after the branch recompute centerX and centerY from layout bounds instead.
                    centerX = (int) (centerX0 + flEditImage.getTranslationX());
                    centerY = (int) (centerY0 + flEditImage.getTranslationY());
                    flRoot.setClipChildren(true);
                    flRoot.invalidate();
                    // A frame found fully outside flZone is removed and a fresh, empty frame is
                    // built. The snapshot below then captures flRoot with that new frame.
                    if (CheckIsOut(iv, flview)) {
                        ViewGroup parent = (ViewGroup) flview.getParent();
                        parent.removeView(flview);
                        Toast.makeText(CreateDIYActivity.this, "超出范围已移除", Toast.LENGTH_SHORT).show();
                        initEditImage();
                    }
                    if (isMove) {
                        //move事件
                    } else {
                        //tap事件
                    }
                    // Example: left 40 and width 200 give (40 + 200) / 2 = 120.
                    centerX = (flEditImage.getLeft() + flEditImage.getWidth()) / 2;
                    centerY = (flEditImage.getTop() + flEditImage.getHeight()) / 2;
                    // Every release updates the current side's snapshot, so bitmapList follows the
                    // latest drag.
                    if (isSelectNegative) {
                        Bitmap Abitmap = loadBitmapFromView(flRoot);
                        bitmapList[0] = Abitmap;
                    } else {
                        Bitmap Bbitmap = loadBitmapFromView(flRoot);
                        bitmapList[1] = Bbitmap;
                    }
                }
                // Returning true keeps the move and up events coming to this listener after the
                // down event.
                return true;
            }
        });

        // Delete handle: removes the frame and shows the add button again. The frame fields still
        // refer to the removed view until initEditImage runs again.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flZone.removeView(flEditImage);
                CreateDiyAddImage.setVisibility(View.VISIBLE);
            }
        });
        // Mirrors what the picture currently draws, left to right. Each tap mirrors the present
        // drawing, so two taps return to the original.
        ivBLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picture's current drawing, taken over a white background, becomes a fixed
                // bitmap; a Glide load already finished is baked in at this point.
                Bitmap b = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawColor(Color.WHITE);
                iv.draw(c);
                // flip recycles b, which is only a temporary copy here.
                Bitmap flip = flip(b, false);
                iv.setImageBitmap(flip);

            }
        });


        //旋转+缩放
        //---------------------------------------
        ivBRight.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX;
            private float mDownY;
            float centerX = flEditImage.getWidth() / 2;
            float centerY = flEditImage.getHeight() / 2;

            // Rotation follows the angle swept around the centre between the last touch point and
            // the current one.
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float mMoveX = event.getRawX();
                        float mMoveY = event.getRawY();
                        float oldDegrees = flEditImage.getRotation();
                        // Example: a start angle of 30° and a current angle of 45° add 15° to the
                        // present rotation; % 360 keeps the value between −360 and 360.
                        float mStartDegrees = getDegress(mDownX, mDownY);
                        float mNowDegrees = getDegress(mMoveX, mMoveY);
                        float degrees = mNowDegrees - mStartDegrees;
                        Log.d("name", "degress -> " + (oldDegrees + degrees));
                        flEditImage.setRotation((oldDegrees + degrees) % 360);
                        mDownX = mMoveX;
                        mDownY = mMoveY;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        break;

                }
                return true;
            }

            /**
             * 计算相对中心点的角度
             */
            private float getDegress(float x, float y) {
                // atan2 gives the angle of the point around the centre in degrees from −180 to
                // 180; a point 100 px right and 100 px down of the centre gives 45°.
                double delta_x = x - centerX;
                double delta_y = y - centerY;
                double radians = Math.atan2(delta_y, delta_x);
                return (float) Math.toDegrees(radians);
            }
        });
        //---------------------------------------
        ivBRight.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX;
            private float mDownY;
            float centerX = flEditImage.getWidth() / 2;
            float centerY = flEditImage.getHeight() / 2;

            // Combined handle: each move sets the scale from the finger's distance to the frame's
            // corner, then rotates by the angle swept since the last event.
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float mMoveX = event.getRawX();
                        float mMoveY = event.getRawY();
                        // The scale is absolute, not cumulative: it is recomputed from the frame's
                        // screen position on every move.
                        float bili = getBili(mMoveX, mMoveY);
                        Log.d("rex", "bili -> " + bili);
                        // Both axes get the same factor, so the frame keeps its aspect ratio.
                        flEditImage.setScaleX(bili);
                        flEditImage.setScaleY(bili);
                        // The handles are children of the frame, so scaling them by the inverse
                        // keeps them at their on-screen size: a frame at 2× gives them 0.5, which
                        // multiplies back to 1.
                        correct4ButtonSize(1f / bili);
                        float oldDegrees = flEditImage.getRotation();
                        float mStartDegrees = getDegress(mDownX, mDownY);
                        float mNowDegrees = getDegress(mMoveX, mMoveY);
                        float degrees = mNowDegrees - mStartDegrees;
                        Log.d("name", "degress -> " + (oldDegrees + degrees));
                        flEditImage.setRotation((oldDegrees + degrees) % 360);
                        mDownX = mMoveX;
                        mDownY = mMoveY;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        break;

                }
                return true;
            }

            // Applies the same factor to all four corner handles, including the one being dragged.
            private void correct4ButtonSize(float bili) {
                ivLeft.setScaleX(bili);
                ivLeft.setScaleY(bili);

                ivRight.setScaleX(bili);
                ivRight.setScaleY(bili);

                ivBLeft.setScaleX(bili);
                ivBLeft.setScaleY(bili);

                ivBRight.setScaleX(bili);
                ivBRight.setScaleY(bili);
            }

            // Ratio of the distance from the frame's screen origin to the finger, against the
            // frame's unscaled diagonal.
            private float getBili(float mMoveX, float mMoveY) {
                int[] location = new int[2];
                flEditImage.getLocationOnScreen(location);
                // ivBLeft's width is added to both axes; for example a 20-px handle turns a finger
                // offset of (280, 380) into (300, 400).
                float translationX = mMoveX - location[0] + ivBLeft.getWidth();
                float translationY = mMoveY - location[1] + ivBLeft.getWidth();
                //oldLine
                float oldLine = (float) Math.sqrt(flEditImage.getWidth() * flEditImage.getWidth() + flEditImage.getHeight() * flEditImage.getHeight());
                // Example: a 300 × 400 frame has a 500-px diagonal, and an offset of (300, 400) is
                // also 500, so the scale is 1.0.
                float newLine = (float) Math.sqrt(translationX * translationX + translationY * translationY);
                float bili = newLine / oldLine;
                return bili;
            }

            /**
             * 计算相对中心点的角度
             */
            private float getDegress(float x, float y) {
                double delta_x = x - centerX;
                double delta_y = y - centerY;
                double radians = Math.atan2(delta_y, delta_x);
                return (float) Math.toDegrees(radians);
            }
        });


        // Touching the picture hides the handles. Returning false leaves the event unconsumed, so
        // the frame's drag listener still receives it.
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                //隐藏操作按钮
                ivBRight.setVisibility(View.GONE);
                ivLeft.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Tab switches: each sets the side flag, then after 100 ms restyles the tabs, loads that
     * side's background, restores its picture and snapshots it into its thumbnail and slot.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.positiveTV:
                // The flag changes at once, while the UI work waits 100 ms; the focus and drag
                // snapshots in between already use the new side.
                isSelectNegative = true;
                handler = new Handler();
                handler.postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        //点击正面切换图片Bitmap，并改变UI
                        negativeTV.setBackgroundResource(R.drawable.negative_while);
                        negativeTV.setTextColor(getResources().getColor(R.color.big_title));
                        positiveTV.setBackgroundResource(R.drawable.positive);
                        positiveTV.setTextColor(getResources().getColor(R.color.white));
                        Glide.with(CreateDIYActivity.this)
                                .load(createDIY.get(0).getImgPath())
                                .placeholder(R.mipmap.defaultimg)
                                .crossFade()
                                .dontAnimate()
                                .error(R.mipmap.defaultimg)
                                .centerCrop()
                                .into(ivBg);
                        // Judge starts its own asynchronous loads, so the snapshot on the next
                        // line captures whatever flRoot draws at that moment.
                        Judge();
                        // Both the thumbnail and the slot receive this same bitmap object.
                        Bitmap bitmap = loadBitmapFromView(flRoot);
                        iv1.setImageBitmap(bitmap);
                        bitmapList[0]=bitmap;
                    }
                }, 100);

                break;

            case R.id.negativeTV:
                // From here on, per-side branches use slot 1.
                isSelectNegative = false;

                // Once the back is visited, upImageData2 uploads both chosen pictures rather than
                // the front alone.
                isP = false;
                handler = new Handler();
                handler.postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        //点击反面切换图片Bitmap，并改变UI
                        positiveTV.setBackgroundResource(R.drawable.positive_while);
                        positiveTV.setTextColor(getResources().getColor(R.color.big_title));
                        negativeTV.setBackgroundResource(R.drawable.negative);
                        negativeTV.setTextColor(getResources().getColor(R.color.white));
                        Glide.with(CreateDIYActivity.this)
                                .load(createDIY.get(1).getImgPath())
                                .placeholder(R.mipmap.defaultimg)
                                .crossFade()
                                .dontAnimate()
                                .error(R.mipmap.defaultimg)
                                .centerCrop()
                                .into(ivBg);

                        Judge();
                        Bitmap bitmap = loadBitmapFromView(flRoot);
                        iv2.setImageBitmap(bitmap);
                        bitmapList[1]=bitmap;
                    }
                }, 100);

                break;

        }
    }

    /**
     * 检测ImageView是否已经完全超出FrameLayout范围
     */
    private boolean CheckIsOut(ImageView image, FrameLayout frame) {
        // Tells whether the frame has left flZone entirely, comparing the frame's position plus
        // the picture's inset against the zone's size.
        boolean result;
        // Limits are the zone's size, because the frame's x and y are relative to flZone.
        int RightPosition = flZone.getWidth();
        int BottomPosition = flZone.getHeight();

        int RootX = (int) frame.getX();
        int RootY = (int) frame.getY();


        int ImageX = image.getLeft();
        int ImageY = image.getRight();

        // getX includes the translation set by the drag, so the dragged position is what gets
        // tested.
        int leftStart = (int) (frame.getX() + image.getLeft());
        // Right edge of the picture: frame x plus frame width, minus the picture's left inset.
        int rightStart = (int) (frame.getX() + frame.getWidth() - image.getLeft());

        // Top and bottom are tested like left and right, using the picture's top inset.
        int topStart = (int) (frame.getY() + image.getTop());
        int bottomStart = (int) (frame.getY() + frame.getHeight() - image.getTop());


        // Example: a zone 500 px wide, a frame at x 480 and a picture inset of 30 give 510 > 500,
        // so the frame counts as out.
        if (leftStart > RightPosition) {
            result = true;
        } else if (rightStart < 0) {
            result = true;
        } else if (topStart > BottomPosition) {
            result = true;
        } else if (bottomStart < 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    /**
     * 实现图片的翻转，这里我们采用矩阵方式
     */
    public static Bitmap flip(Bitmap bitmap, boolean vertical) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();

        // A −1 scale on one axis mirrors across that axis; createBitmap moves the result back into
        // positive coordinates.
        if (vertical) {
            matrix.postScale(1, -1);
        } else {
            matrix.postScale(-1, 1);
        }
        // The true argument enables filtering for the transformed copy.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The input is recycled here, so callers must not draw or reuse the bitmap they passed in.
        bitmap.recycle();


        return createBitmap;
    }


    /**
     * Draws a view into a new bitmap the size of the view; null gives null, and a zero width or
     * height makes createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // RGB_565 has no alpha channel and uses 2 bytes per pixel, so transparent areas come out
        // opaque.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        // Shifting by the scroll offset draws the content currently visible rather than the
        // content at scroll position zero.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }


    /**
     * 上传图片
     */
    public void upImageData() {
        // Uploads both snapshots as effect images; each response stores its file id under the same
        // index.
        try {
            isOne=false;
            // isOne records whether either slot is empty, which lets allUploaded accept the front
            // alone.
            for (int i = 0; i < bitmapList.length; i++) {
                if (bitmapList[i] == null) {
                    isOne=true;
                    break;
                }
            }


            if (bitmapList.length > 0) {
                for (int i=0;i<bitmapList.length;i++){
                    // compressImage throws on a null slot, and the catch below absorbs it: with
                    // slot 1 empty, slot 0 has already been sent and the thumbnail lines are
                    // skipped.
                    file=compressImage(bitmapList[i]);
                    List<File> files=new ArrayList<>();
                    files.add(file);
                    // The index travels with the upload, so each response writes its own slot in
                    // effectPictureList whichever order they finish in.
                    loadData(App.isLogin(this),files,i);
                }
                iv1.setImageBitmap(bitmapList[0]);
                iv2.setImageBitmap(bitmapList[1]);
            } else {
                Toast.makeText(CreateDIYActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Uploads the chosen pictures; each response stores its file id in afterUpImage under the same
     * index.
     */
    public void upImageData2() {
        try {

            //最后压缩一下隐藏从相册选择的图片
            if (isP){
                // While the back was never visited, only the front picture is sent.
                file = compressImage(SelectStringPath[0]);
                List<File> files = new ArrayList<>();
                files.add(file);
                loadData1(App.isLogin(this), files,0);

            }else {
                // Each side's picture is sent in its own request; an empty slot throws in
                // compressImage and ends the loop through the catch below.
                if (SelectStringPath.length > 0) {
                    for (int i=0;i<SelectStringPath.length;i++){
                        file=compressImage(SelectStringPath[i]);
                        List<File> files=new ArrayList<>();
                        files.add(file);
                        loadData1(App.isLogin(this),files,i);

                    }
                } else {
                    Toast.makeText(CreateDIYActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the bitmap as JPEG, re-encodes it once at a lower quality chosen by its size at full
     * quality, and writes the bytes to a new file on external storage.
     */
    public File compressImage(Bitmap mitmap) {

        /**
         * 压缩从相册选择的图片
         */
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass at quality 100 only measures the size that decides the tier below.
        mitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Tiers in KB, rounded down by the integer division: above 1000 → quality 90; 500 to 1000
        // → 60; 301 to 499 → 20; 300 or less keeps the quality-100 bytes.
        int options = 100;
        long length = 0;
        //判断压缩后图片是否大于1M,大于则压缩
        if (baos.toByteArray().length / 1024 > 1000) {

            // Example: 700 KB at quality 100 falls in the 500–1000 tier and is encoded again at
            // 60. There is one re-encode only, so the result may still exceed the tier.
            baos.reset();//重置baos即清空baos
            options -= 10;//减少10
            mitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            length = baos.toByteArray().length;
        } else if (baos.toByteArray().length / 1024 <= 1000 && baos.toByteArray().length / 1024 >= 500) {
            baos.reset();//重置baos即清空baos
            options -= 40;//减少40
            mitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            length = baos.toByteArray().length;
        } else if (baos.toByteArray().length / 1024 < 500 && baos.toByteArray().length / 1024 > 300) {
            baos.reset();//重置baos即清空baos
            options -= 80;//减少80
            mitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            length = baos.toByteArray().length;
        }

        // The name joins a yyyyMMddHHmmss timestamp with the thread's CPU time in ms, so two files
        // made in the same second still differ.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String Time = formatter.format(date);
        // The file takes a .png name while holding JPEG bytes. Writing to the storage root needs
        // the permission requested by myPermission.
        File file = new File(Environment.getExternalStorageDirectory(), Time + SystemClock.currentThreadTimeMillis() + ".png");

        try {
            // On a failure the file is still returned, but missing, so its upload fails.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Log.e("", e.getMessage());
                e.printStackTrace();
                // a part-written file is not left to be uploaded
                file.delete();
            }

        } catch (FileNotFoundException e) {
            Log.e("", e.getMessage());
            e.printStackTrace();
        }

        return file;
    }


    /**
     * 接收EventBus发来的msg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String str) {
        // Starts both upload sets, then clears every per-side array. The files are built before
        // the clearing, and the ids arrive later into the emptied arrays.
        if (str.equals("CONFIRMDIYORDERID")) {
            // Effect images first, chosen pictures second; each set fills its own id array, and
            // allUploaded waits for both.
            upImageData();
            upImageData2();
            // Clearing the snapshots and pictures means a later design starts from empty slots.
            bitmapList[0]=null;
            bitmapList[1]=null;
            SelectStringPath[0]=null;
            SelectStringPath[1]=null;

            afterUpImage[0]=null;
            afterUpImage[1]=null;

            effectPictureList[0]=null;
            effectPictureList[1]=null;
        }
    }


    /**
     * Opens the album selector for a single picture, with a camera entry, returning to
     * onActivityResult under REQUEST_CODE.
     */
    public void showAllImage() {
        // GlideLoader supplies the selector's thumbnail loading.
        imageConfig = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 如果在 4.4 以上，可以使用沉浸式状态栏
                .steepToolBarColor(getResources().getColor(R.color.black))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.black))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(path)
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        // The selector starts as a separate screen; its result comes back through
        // onActivityResult.
        ImageSelector.open(this, imageConfig);       // 开启图片选择器
    }

    /**
     * Handles the album selector and the camera; either result becomes the current side's chosen
     * picture and is shown in the frame.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result carries its paths in the select_result list; only its first entry is
        // used, matching the single-selection limit.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // The popup exists by now, because the album entry is only reachable from it;
            // dismissing it and restoring the alpha undoes showPopupwindow's dimming.
            mPopupWindow.dismiss();
            endAlphAnimotion();

            // The side is read at the time of the result, so the picture goes to whichever side is
            // active when the selector returns.
            if (isSelectNegative) {
                if (!TextUtils.isEmpty(pathList.get(0))) {
                    MySelectPhotoSP = pathList.get(0);
                    try {
                        // Bimp decodes a reduced bitmap from the path; an IOException leaves
                        // SelectStringPath as it was while the path above is already stored.
                        Bitmap bitmap1 = Bimp.revitionImageSize(pathList.get(0));
                        SelectStringPath[0] = bitmap1;
                        // Clearing the pending download path means a gallery download finishing
                        // later cannot replace this picture.
                        downloadingPath[0] = null;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(pathList.get(0))) {
                    MySelectPhotoSN = pathList.get(0);
                    try {
                        Bitmap bitmap = Bimp.revitionImageSize(pathList.get(0));
                        SelectStringPath[1] = bitmap;
                        downloadingPath[1] = null;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
            // The frame shows the album path directly; the decoded bitmap is kept only for upload.
            Glide.with(this).load(pathList.get(0)).crossFade().dontAnimate().centerCrop().into(iv);
        }
        else if (resultCode == RESULT_OK) {
            // Camera branch: ACTION_IMAGE_CAPTURE without an output file returns a small bitmap
            // under the data extra.
            if (requestCode == REQUEST_CAMERA_1) {
                // This bitmap goes both to the upload slot and to the camera slot that Judge falls
                // back to.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
               if (bitmap!=null){
                   if (isSelectNegative){
                       SelectStringPath[0]=bitmap;
                       downloadingPath[0]=null;
                       myBitMapP=bitmap;

                   }else {
                       SelectStringPath[1] = bitmap;
                       downloadingPath[1] = null;
                       myBitMapN=bitmap;
                   }
               }
                // With a null bitmap the frame's picture is cleared, while the stored slots keep
                // their earlier content.
                iv.setImageBitmap(bitmap);
            }
            Log.i("TAG", "默认content地址：" + data);

        }
    }

    /**
     * Picks the picture shown for the current side. A path chosen from the album wins, then a
     * camera bitmap, then the gallery default in SelectAllImageP once a gallery has pictures.
     */
    public void Judge() {

        // Front branch; the back branch below mirrors it with the N fields and index 1.
        if (isSelectNegative) {

            if (!TextUtils.isEmpty(MySelectPhotoSP)) {


                Glide.with(this).load(MySelectPhotoSP).crossFade().dontAnimate().centerCrop().into(iv);

            } else {
                // A camera bitmap is only shown when no album path is set, so after an album pick
                // a camera picture on the same side stays hidden.
                if (myBitMapP!=null){
                    iv.setImageBitmap(myBitMapP);
                }else if (!SelectAllImageP.isEmpty()) {
                    Glide.with(this).load(SelectAllImageP.get(0))
                            .placeholder(R.mipmap.defaultimg)
                            .crossFade()
                            .dontAnimate()
                            .error(R.mipmap.defaultimg)
                            .centerCrop()
                            .into(iv);
                }
            }
        } else {

            if (!TextUtils.isEmpty(MySelectPhotoSN)) {
                Glide.with(this).load(MySelectPhotoSN).crossFade().dontAnimate().centerCrop().into(iv);
            } else {
                if (myBitMapN!=null){
                    iv.setImageBitmap(myBitMapN);
                }else if (!SelectAllImageP.isEmpty()) {
                    // Entries are inserted two at a time when a gallery loads, so a non-empty list
                    // always has an index 1 here.
                    Glide.with(this).load(SelectAllImageP.get(1))
                            .placeholder(R.mipmap.defaultimg)
                            .crossFade()
                            .dontAnimate()
                            .error(R.mipmap.defaultimg)
                            .centerCrop()
                            .into(iv);
                }
            }
        }
    }




    //获取权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request code is handled; other codes just pass through to the
        // superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked, which is READ_EXTERNAL_STORAGE in
                // PERMISSIONS_STORAGE's order.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(CreateDIYActivity.this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Checks write access only, and asks for all three permissions when it is missing.
     */
    public void myPermission() {
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When access is already granted, no dialog appears and onRequestPermissionsResult is not
        // called.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }


    /**
     * Builds one JSON entry per side with an uploaded effect image and posts them with the order
     * id and count read from preferences.
     */
    public void CreatetJson() {

        //转JSON数组存储DIY后传参数的参数
        List<CreateDIYModule> persons = new ArrayList<>();
        // A side without an effect id is skipped, so a front-only upload yields one entry.
        for (int i = 0; i < effectPictureList.length; i++) {
            if (effectPictureList[i] != null) {
                CreateDIYModule createDIYModule = new CreateDIYModule();
                createDIYModule.setBackImgID(Background[i]);

                if (i==0){
                    createDIYModule.setCategoryID(mainCategoryIDP);
                }else if (i==1){
                    createDIYModule.setCategoryID(mainCategoryIDN);

                }
                // afterUpImage is created with two slots, so the chosen-picture id below comes
                // from afterUpImage.
                if (afterUpImage.length == 0) {
                    createDIYModule.setDiyImgID(String.valueOf(SELECTIMAGHHE[i]));
                } else {
                    // String.valueOf turns a null id into the text "null" rather than leaving the
                    // field null.
                    createDIYModule.setDiyImgID(String.valueOf(afterUpImage[i]));
                }
                createDIYModule.setEffectOfMapID(String.valueOf(effectPictureList[i]));
                createDIYModule.setDiyText("");
                persons.add(createDIYModule);
            }
        }
        // Both values come from preferences with an empty-string default.
        String orderID = PreferenceUtils.getPrefString(this, "DIYORDERID", "");
        String diyNumBer = PreferenceUtils.getPrefString(this, "BUYDIYNUMBER", "");
        gson = new Gson();
        accountArray = new JSONArray();
        // Each entry goes through Gson to a string and back into a JSONObject so it can sit in an
        // org.json JSONArray at its index.
        for (int i = 0; i < persons.size(); i++) {
            String json = gson.toJson(persons.get(i));
            try {
                JSONObject accountObj = new JSONObject(json);
                accountArray.put(i, accountObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The flag is set when an entry has both ids, and the array is posted only then.
            if (persons.get(i).getDiyImgID() != null && persons.get(i).getEffectOfMapID() != null) {
                isAccountArray = true;
            }
        }

        // userid comes from App.isLogin, the remark is empty, and categoryid is secondLevel.
        if (isAccountArray) {
            UpScheme(App.isLogin(CreateDIYActivity.this), "", String.valueOf(secondLevel),
                    diyNumBer, orderID, accountArray.toString());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Downloads in the background and hands the result to keepDownloaded. 100 targets the front;
     * any other value targets the back.
     */
    public void TransformBitMap(final String imagepath, final int i) {
        // 在子线程中把图片地址转为Bitmap，100存正面，其余存反面
        downloadingPath[i == 100 ? 0 : 1] = imagepath;
        // Download and conversion run off the main thread; keepDownloaded hands the result back to
        // it. Example: tapping picture A and then B on the front records B last, so A's result is
        // dropped.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 100 selects the front slot; every other value, such as the 300 used by callers,
                // selects the back.
                if (i==100){
                    Bitmap b1 = instance.returnBitMap(imagepath);
                    // The helper converts the downloaded bitmap to JPEG before it is kept for
                    // upload.
                    Bitmap JpgBt = BitMap.convertBitmap2Jpg(b1, imagepath);
                    keepDownloaded(0, imagepath, JpgBt);
                }else {
                    Bitmap b1 = instance.returnBitMap(imagepath);
                    Bitmap JpgBt = BitMap.convertBitmap2Jpg(b1, imagepath);
                    keepDownloaded(1, imagepath, JpgBt);
                }

            }
        }).start();
    }

    /**
     * Stores a downloaded gallery picture for the side on the main thread, unless another picture
     * has been chosen for that side since its download began.
     */
    private void keepDownloaded(final int side, final String imagepath, final Bitmap bitmap) {
        // Posting to the main thread keeps SelectStringPath and downloadingPath changed only
        // there, where onActivityResult also writes them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A later album pick, camera shot or gallery download for the side replaces or
                // clears the recorded path, and this download's result is then discarded.
                if (imagepath.equals(downloadingPath[side])) {
                    SelectStringPath[side] = bitmap;
                }
            }
        });
    }



    /**
     * 上传JSON数组
     */
    private void UpScheme(String userid, String customremark, String categoryid, String count,
                          String orderid, String diydetail) {

        // ParamsUtils supplies the base parameters and the DIY fields are added on top, sent as
        // form fields to UPDIY.
        Map<String, String> stringStringMap = ParamsUtils.getParams();
        stringStringMap.put("userid", userid);
        stringStringMap.put("customremark", customremark);
        stringStringMap.put("categoryid", categoryid);
        stringStringMap.put("count", count);
        stringStringMap.put("orderid", orderid);
        stringStringMap.put("diydetail", diydetail);
        // Errors are ignored and the response is only parsed, so nothing in this activity changes
        // after the post.
        OkHttpUtils.post()
                .url(CommonUrl.UPDIY)
                .params(stringStringMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                    }
                });

    }


    /**
     * 上传效果图并记录fileid
     */
    private void loadData(String userID, List<File> fileList, final int n) {
        // Effect-image upload: one file in the files field to MORE_IMAGE plus the user id. A
        // failure leaves the slot empty, so allUploaded stays false and no JSON is posted.
        OkhttpUtil.okHttpUploadListFile(CommonUrl.MORE_IMAGE + userID, fileList, "files", "file/*", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                final UpLoaderMoreBean upLoaderMoreBean = gson.fromJson(response, UpLoaderMoreBean.class);
                // Only the first returned file id is kept, since each request carries one file.
                if (upLoaderMoreBean.isResult()) {
                    // n is the side index the upload started with, so responses may arrive in
                    // either order.
                    effectPictureList[n] = String.valueOf(upLoaderMoreBean.getData().get(0).getFileid());
                    // Whichever response completes the set builds the JSON; the other responses
                    // find an id still missing.
                    if (allUploaded()) {
                        CreatetJson();
                    }
                }
            }
        });
    }

    /**
     * True once the effect image and chosen picture of each side being saved have their file ids:
     * the front alone when only one snapshot existed (isOne), otherwise both sides.
     */
    private boolean allUploaded() {
        // Example: with isOne true and both front ids present, this is true whatever the back
        // holds; with isOne false all four ids are needed.
        return effectPictureList[0] != null && afterUpImage[0] != null
                && (isOne || effectPictureList[1] != null && afterUpImage[1] != null);
    }

    //上传DIY图片并记录fileid
    private void loadData1(String userID, List<File> fileList, final int n) {
        // Chosen-picture upload to the same endpoint as the effect images; only the slot it writes
        // differs.
        OkhttpUtil.okHttpUploadListFile(CommonUrl.MORE_IMAGE + userID, fileList, "files", "file/*", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                final UpLoaderMoreBean upLoaderMoreBean = gson.fromJson(response, UpLoaderMoreBean.class);
                if (upLoaderMoreBean.isResult()) {
                    // Stored under the side index passed in, so each side's picture id stays
                    // paired with that side's effect id.
                    afterUpImage[n] = String.valueOf(upLoaderMoreBean.getData().get(0).getFileid());

                    // The JSON is built by whichever upload of the sides being saved finishes
                    // last, whether this one or an effect image.
                    if (allUploaded()){
                        CreatetJson();
                    }


                }
            }
        });
    }

    /**
     * Fetches goods details for the id from the intent and stores three of their values in
     * preferences.
     */
    private void loadData(final String string) {
        Map<String, String> params = ParamsUtils.getParams();
        // Sent as the goodsid form field.
        params.put("goodsid", string);

        OkHttpUtils.post()
                .url(CommonUrl.SHOPPING_DEL_API)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ShoppingFragmentBean shoppingFragmentBean = gson.fromJson(response, ShoppingFragmentBean.class);
                        // Preferences are written only when the message equals the success text;
                        // any other reply leaves the old values in place.
                        if (shoppingFragmentBean.getMessage().equals("获取成功")) {
                            PreferenceUtils.setPrefString(CreateDIYActivity.this, "GoodsID", String.valueOf(shoppingFragmentBean.getData().getGoodsID()));
                            PreferenceUtils.setPrefString(CreateDIYActivity.this, "PictureImg", String.valueOf(shoppingFragmentBean.getData().getPictureImg()));
                            PreferenceUtils.setPrefString(CreateDIYActivity.this, "GoodsNo", String.valueOf(shoppingFragmentBean.getData().getGoodsNo()));
                        }
                    }
                });
    }


    /**
     * 加载底部图片
     */
    private void loadGalleryImage(String categroyID, String typeID) {
        // Sends the category and the type id; the reply fills the thumbnail strip and the frame's
        // first picture.
        Map<String, String> parmas = ParamsUtils.getParams();
        parmas.put("categoryid", categroyID);
        parmas.put("typeid", typeID);
        OkHttpUtils
                .post()
                .url(CommonUrl.PROVIDEIMAGE)
                .params(parmas)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        diyGalleryImageBean = gson.fromJson(response, DIYGalleryImageBean.class);
                        // A type without pictures shows none; the thumbnails of the previous type
                        // go, as their taps read the new list.
                        if (!diyGalleryImageBean.isResult() || diyGalleryImageBean.getData().isEmpty()) {
                            // Returning here leaves the current frame and the stored picture slots
                            // untouched.
                            showAllImage.removeAllViews();
                            return;
                        }
                        // Picture id of the first entry, the one shown in the frame below.
                        SelectImageId = diyGalleryImageBean.getData().get(0).getPictureID();
                        // Appended, so pictures from earlier types stay in the list.
                        AllImage.addAll(diyGalleryImageBean.getData());

                        // A new frame is added for the fresh gallery and shows its first picture.
                        initEditImage();
                        Glide.with(CreateDIYActivity.this)
                                .load(diyGalleryImageBean.getData().get(0).getImgPath())
                                .dontAnimate()
                                .error(R.mipmap.defaultimg)
                                .crossFade()
                                .centerCrop()
                                .into(iv);

                        showAllImage.removeAllViews();


                        // One thumbnail per picture, each with a tap handler that captures its own
                        // index.
                        for (int i = 0; i < diyGalleryImageBean.getData().size(); i++) {

                            // Inflated with no parent, then added to the strip at the end of the
                            // pass.
                            final View view = LayoutInflater.from(CreateDIYActivity.this).inflate(R.layout.galleryitem_image, null);
                            //获取到底部导航栏的ImageView
                            ImageView showImageForGallery = (ImageView) view.findViewById(R.id.showImageForGallery);
                            showImageForGallery.setEnabled(true);
                            Glide.with(CreateDIYActivity.this)
                                    .load(diyGalleryImageBean.getData().get(i).getImgPath())
                                    .placeholder(R.mipmap.defaultimg)
                                    .crossFade()
                                    .dontAnimate()
                                    .error(R.mipmap.defaultimg)
                                    .centerCrop()
                                    .into(showImageForGallery);

                            // Each pass downloads the list's first picture for both sides; all of
                            // these carry the same path, so whichever finishes last fills the
                            // slot.
                            TransformBitMap(diyGalleryImageBean.getData().get(0).getImgPath(),100);
                            TransformBitMap(diyGalleryImageBean.getData().get(0).getImgPath(),300);

                            // Inserting at 0 and 1 pushes older entries down, so after the loop
                            // both indices hold the first picture's path.
                            SelectAllImageP.add(0, diyGalleryImageBean.getData().get(0).getImgPath());
                            SelectAllImageP.add(1, diyGalleryImageBean.getData().get(0).getImgPath());

                            // Overwritten on every pass, so after the loop both slots hold the id
                            // of the last picture in the list.
                            SELECTIMAGHHE[0] = String.valueOf(diyGalleryImageBean.getData().get(i).getPictureID());
                            SELECTIMAGHHE[1] = String.valueOf(diyGalleryImageBean.getData().get(i).getPictureID());


                            if (SelectImageId == diyGalleryImageBean.getData().get(0).getPictureID()) {

                            }
                            // The loop variable cannot be captured, so its value is copied into a
                            // final local for the tap handler.
                            final int index = i;
                            // Tapping a thumbnail rebuilds the frame with that picture for the
                            // current side, and after 500 ms records it, starts its download and
                            // re-snapshots the side.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    //选择图片后去改变Bitmap

                                    flZone.removeView(flEditImage);
                                    // The old frame is removed first, so only one frame carries
                                    // the picture.
                                    initEditImage();
                                    // The side is read at tap time; the delayed task below still
                                    // writes the front slots even if the tab changes within the
                                    // 500 ms.
                                    if (isSelectNegative) {
                                        MySelectPhotoSP = null;
                                        Glide.with(CreateDIYActivity.this)
                                                .load(diyGalleryImageBean.getData().get(index).getImgPath())
                                                .crossFade()
                                                .dontAnimate()
                                                .centerCrop()
                                                .into(iv);

                                        // The delay lets Glide place the picture in the frame
                                        // before the snapshot is taken.
                                        handler = new Handler();
                                        handler.postDelayed(runnable = new Runnable() {
                                            public void run() {

                                                // Inserting at index 0 makes this path the one Judge
                                                // shows for the front.
                                                SelectAllImageP.add(0, diyGalleryImageBean.getData().get(index).getImgPath());
                                                TransformBitMap(diyGalleryImageBean.getData().get(index).getImgPath(),100);

                                                // The snapshot waits for the picture, for the same
                                                // reason as the delay.
                                                Bitmap Abitmap = loadBitmapFromView(flRoot);
                                                bitmapList[0] = Abitmap;

                                            }
                                        }, 500);

                                        // The download starts only after the delay, so at this
                                        // moment SelectStringPath[0] still holds what the front
                                        // had before this tap.
                                        iv1.setImageBitmap(SelectStringPath[0]);

                                    } else {
                                        // Back side: clearing the album path lets Judge fall back
                                        // to this gallery picture.
                                        MySelectPhotoSN = null;
                                        Glide.with(CreateDIYActivity.this)
                                                .load(diyGalleryImageBean.getData().get(index).getImgPath())
                                                .crossFade()
                                                .dontAnimate()
                                                .centerCrop()
                                                .into(iv);

                                        handler = new Handler();
                                        handler.postDelayed(runnable = new Runnable() {
                                            public void run() {

                                                SelectAllImageP.add(1, diyGalleryImageBean.getData().get(index).getImgPath());
                                                TransformBitMap(diyGalleryImageBean.getData().get(index).getImgPath(),300);

                                                // As on the front, the back snapshot waits for the
                                                // new picture.
                                                Bitmap Bbitmap = loadBitmapFromView(flRoot);
                                                bitmapList[1] = Bbitmap;
                                            }
                                        }, 500);
                                    }

                                }
                            });
                            // Each thumbnail is added right after its tap handler is set, in list
                            // order.
                            showAllImage.addView(view);
                        }

                    }
                });

    }


    /**
     * Builds the type buttons from the reply: one per type plus a final album button. The first
     * button is checked and its gallery is requested.
     */
    private void getCreativityFont(String secondID) {
        // pid is the parent id passed in; the types come from the first entry of the reply's data.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("pid", secondID);
        OkHttpUtils
                .post()
                .url(CommonUrl.CREATIVITYFONT)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        creativityFontBean = gson.fromJson(response, CreativityFontBean.class);
                        // Removing the old buttons first means a repeated reply does not add
                        // duplicates.
                        radioGroup.removeAllViews();
                        // The bound is size + 1: with 3 types, buttons 0 to 2 are types and button
                        // 3 is the album.
                        for (int i = 0; i < creativityFontBean.getData().get(0).getTypeModelList().size() + 1; i++) {

                            RadioButton tempButton = new RadioButton(CreateDIYActivity.this);
                            tempButton.setBackgroundResource(R.drawable.radiobutton_bg);
                            tempButton.setButtonDrawable(null);
                            tempButton.setPadding(30, 5, 30, 5);
                            tempButton.setTextColor(getResources().getColor(R.color.white));
                            tempButton.setGravity(Gravity.CENTER);

                            // The extra last button opens the album and camera popup instead of a
                            // gallery.
                            if (i == creativityFontBean.getData().get(0).getTypeModelList().size()) {
                                tempButton.setText("相册");
                            } else {
                                tempButton.setText(creativityFontBean.getData().get(0).getTypeModelList().get(i).getTypeName());
                            }
                            radioGroup.addView(tempButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // With an empty type list, button 0 is the album button and get(0)
                            // below throws IndexOutOfBoundsException.
                            if (i == 0) {
                                tempButton.setChecked(true);
                                // Only the first type's gallery is requested automatically; the
                                // others load when tapped.
                                loadGalleryImage(categoryID, String.valueOf(
                                        creativityFontBean.getData().get(0).getTypeModelList().get(i).getTypeID()));

                            }
                            final int index = i;
                            tempButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The last index is the album button.
                                    if (index == creativityFontBean.getData().get(0).getTypeModelList().size()) {
                                        // showPopupwindow builds a new popup on each tap, so the
                                        // isShowing check below sees an unshown window and the
                                        // show branch runs.
                                        showPopupwindow();
                                        if (mPopupWindow.isShowing()) {
                                            mPopupWindow.dismiss();
                                        } else {
                                            startAlphAnimotion();
                                            mPopupWindow.showAtLocation(main_view, Gravity.BOTTOM, 0, 0);
                                        }
                                    } else {
                                        // Changing type replaces the frame before the new gallery
                                        // arrives; loadGalleryImage's reply then adds another
                                        // frame with the first picture.
                                        flZone.removeView(flEditImage);
                                        initEditImage();
                                        loadGalleryImage(categoryID, String.valueOf(
                                                creativityFontBean.getData().get(0).getTypeModelList().get(index).getTypeID()));
                                    }


                                }
                            });

                        }


                    }
                });

    }


    /**
     * Builds a full-screen popup offering the album, the camera and a close button. The caller
     * shows it; the album result or the close and camera buttons dismiss it.
     */
    public void showPopupwindow() {
        // Inflated with no parent, so the popup supplies its size as MATCH_PARENT on both axes.
        View contentView = getLayoutInflater().inflate(R.layout.layout_popupwindow, null);
        TextView PopupWindowPhotoAlbum = (TextView) contentView.findViewById(R.id.PopupWindowPhotoAlbum);
        TextView PopupWindowPhoto = (TextView) contentView.findViewById(R.id.PopupWindowPhoto);
        ImageView ClosePopupWindow = (ImageView) contentView.findViewById(R.id.ClosePopupWindow);


        // The album entry leaves the popup open; onActivityResult dismisses it and restores the
        // window alpha when a picture returns.
        PopupWindowPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册选择图片
                showAllImage();
            }
        });
        // The camera entry dismisses the popup right away, since the camera result path does not
        // dismiss it.
        PopupWindowPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                photo();

                // Dismissing and restoring the alpha go together, undoing startAlphAnimotion.
                mPopupWindow.dismiss();
                endAlphAnimotion();
            }
        });

        // Closing is the plain dismiss, with the alpha restored as in the camera entry.
        ClosePopupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                endAlphAnimotion();
            }
        });

        // Created focusable; the setFocusable(false) call below overrides that before the popup is
        // shown.
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        mPopupWindow.setTouchable(true);
        // Touches outside the content do not dismiss the popup; only its own buttons or a selector
        // result close it.
        mPopupWindow.setOutsideTouchable(false);

        // 设置动画
        mPopupWindow.setAnimationStyle(R.style.anim_popup_window);
        // 设置不获取焦点
        mPopupWindow.setFocusable(false);
    }


    /**
     * Dims the whole activity window to 60 % opacity while the popup is open.
     */
    public void startAlphAnimotion() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full opacity; every path that closes the popup calls it.
     */
    public void endAlphAnimotion() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Opens the system camera; its result returns under REQUEST_CAMERA_1 to onActivityResult.
     */
    public void photo() {
        // 调用android的相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // No output file is supplied, so the camera returns a small bitmap in the data extra,
        // which onActivityResult reads.
        startActivityForResult(intent, REQUEST_CAMERA_1);

    }
}
