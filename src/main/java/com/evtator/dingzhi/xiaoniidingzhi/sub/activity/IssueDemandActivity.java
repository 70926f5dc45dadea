/*
 * Lets the user publish a demand made of a description, a contact name and phone, and images. The
 * images are either picked on the device or arrive as a scheme image by intent. Startup binds
 * views, requests storage and camera permissions, prefills the contact fields from preferences and
 * reads the intent extras that initData uses to size and show the scheme image. Without a findId,
 * publishing uploads the picked images, joins the returned ids with commas and then calls
 * UpDesign; with a findId it calls UpDesign directly.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UpLoaderMoreBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.Bimp;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideLoader;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.WeiboDialogUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp.CallBackUtil;
import com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp.OkhttpUtil;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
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

/**
 * 发布需求
 */
public class IssueDemandActivity extends AppCompatActivity {
    /**
     * Fields marked with InjectView are filled by the generated injector when ButterKnife.inject
     * runs in onCreate, so they are null before that call.
     */
    @InjectView(R.id.demandExpression)
    EditText demandExpression;  //添加描述
    @InjectView(R.id.promulgatorName)
    EditText promulgatorName;   //需求发布者姓名
    @InjectView(R.id.promulgatorPhoneNumber)
    EditText promulgatorPhoneNumber;    //需求发布者手机号码
    @InjectView(R.id.promulgatorPicture)
    MyGridView promulgatorPicture;  //添加图片
    @InjectView(R.id.IssueBt)
    LinearLayout IssueBt;   //发布
    @InjectView(R.id.IssueDemandBack)
    ImageView IssueDemandBack;  //返回键
    @InjectView(R.id.addImage)
    ImageView addImage; //添加图片
    @InjectView(R.id.showSchemeImageView)
    ImageView showSchemeImageView;  //需求方案图片


    /**
     * Request code handed to the image selector; onActivityResult acts only on results carrying
     * this code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Paths of the currently picked images. The list is passed to the selector as the preselected
     * list, shown by GridAdapter and read by upImageData, so changing its contents affects all
     * three.
     */
    private ArrayList<String> path = new ArrayList<>();

    private String aNull;

    /**
     * Collects every file entry from the upload responses; entries are added before the response's
     * result flag is checked.
     */
    List<UpLoaderMoreBean.DataBean> ImageList = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    private String demandText;  //需求描述
    private String promulgatorNameText; //发布者姓名
    private String promulgatorPhoneText;    //发布者手机号码

    /**
     * Accumulates uploaded file ids, each followed by a comma. It starts null, so the first
     * concatenation begins with the text null.
     */
    String imageId;
    /**
     * Image id received by intent, sent as the id list when publishing against a findId.
     */
    private String imageId1;

    private String findId;  //需求文件Id
    private String imagePath;   // 需求文件图片
    /**
     * Loading dialog created by showJobDialog before an upload and closed in the upload and
     * publish callbacks.
     */
    private Dialog JobDialog;

    @InjectView(R.id.showFont)
    LinearLayout showFont;
    private String imgHeight; //高
    private String imgWidth;  //宽

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_demand);
        // Must run before initView and the setText calls below, because both use the injected
        // fields.
        ButterKnife.inject(this);
        myPermission();
        initView();

        // Contact fields are prefilled from stored preferences, with empty text when a key is
        // absent.
        String callphone = PreferenceUtils.getPrefString(this, "CALLPHONE", "");
        String PEOPLE = PreferenceUtils.getPrefString(this, "PEOPLE", "");
        promulgatorPhoneNumber.setText(callphone);  //联系电话
        promulgatorName.setText(PEOPLE);    //创建人

        showFont.setFocusable(true);
        showFont.setFocusableInTouchMode(true);

        // The extras are read before initData because it depends on findId, imagePath and the two
        // size strings.
        Intent intent = getIntent();
        imageId1 = intent.getStringExtra("imageId");
        imagePath = intent.getStringExtra("imagePath");
        findId = intent.getStringExtra("findId");
        imgWidth = intent.getStringExtra("ImgWidth");
        imgHeight = intent.getStringExtra("ImgHeight");
        initData();

    }

    /**
     * Runs only when a findId came in the intent. In that case ImgWidth and ImgHeight must also be
     * present as integer strings, or parseInt throws. The view height is the phone width times the
     * height-over-width ratio.
     */
    private void initData() {
        if (!TextUtils.isEmpty(findId)) {
            // Landscape image, with height below width. For example, 800 wide and 600 high gives
            // 0.75, so a phone width of 1080 becomes a height of 810 after the int cast.
            if (Integer.parseInt(imgHeight) < Integer.parseInt(imgWidth)) {
                double ratio = (double) Integer.parseInt(imgHeight) / Integer.parseInt(imgWidth);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) showSchemeImageView.getLayoutParams();
                lp.weight = App.getPhoneWidth();
                lp.height = (int) (lp.weight * ratio);
                showSchemeImageView.setLayoutParams(lp);
            } else {
                // Portrait or square image. For example, 600 wide and 800 high gives about 1.333,
                // so 1080 becomes a height of 1440. Square images give a ratio of 1.
                double ratio = (double) Integer.parseInt(imgHeight) / Integer.parseInt(imgWidth);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) showSchemeImageView.getLayoutParams();
                lp.weight = App.getPhoneWidth();
                lp.height = (int) (lp.weight * ratio);
                showSchemeImageView.setLayoutParams(lp);
            }

            // With no imagePath the scheme view is hidden; otherwise the scheme image is shown and
            // the add-image button is hidden.
            if (TextUtils.isEmpty(imagePath)) {
                showSchemeImageView.setVisibility(View.GONE);
            } else {
                showFont.setVisibility(View.VISIBLE);
                showSchemeImageView.setVisibility(View.VISIBLE);
                addImage.setVisibility(View.GONE);
                // Glide centre-crops the image and rounds its corners with a radius argument of 4.
                // It shows default_image while loading and defaultimg on error.
                Glide.with(this).load(imagePath).transform(new CenterCrop(this), new GlideRoundTransform(this, 4))
                        .error(R.mipmap.defaultimg).placeholder(R.mipmap.default_image).crossFade().dontAnimate()
                        .into(showSchemeImageView);
            }

        }
    }

    private void initView() {
        IssueBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order description, contact name, phone. Only the first empty
                // field is reported, and nothing is sent.
                demandText = demandExpression.getText().toString();
                promulgatorNameText = promulgatorName.getText().toString();
                promulgatorPhoneText = promulgatorPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(demandText)) {
                    ToastUtls.showToast(IssueDemandActivity.this, "请添加描述", 3);
                } else if (TextUtils.isEmpty(promulgatorNameText)) {
                    ToastUtls.showToast(IssueDemandActivity.this, "请填写联系人", 3);
                } else if (TextUtils.isEmpty(promulgatorPhoneText)) {
                    ToastUtls.showToast(IssueDemandActivity.this, "请填写手机号码", 3);
                } else {
                    // Without a findId the picked images are uploaded first, and UpDesign runs
                    // from the upload callback. With one, UpDesign is called at once with the
                    // intent's image id, and no loading dialog is opened on this path.
                    if (TextUtils.isEmpty(findId)) {
                        upImageData();
                    } else {
                        UpDesign(App.isLogin(IssueDemandActivity.this), demandText, promulgatorNameText, promulgatorPhoneText, imageId1, findId);
                    }
                }
            }
        });

        IssueDemandBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueDemandActivity.this.finish();
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllImage();
            }
        });
    }

    /**
     * Checks only the write permission; when it is missing, all three permissions in
     * PERMISSIONS_STORAGE are requested together under REQUEST_EXTERNAL_STORAGE.
     */
    public void myPermission() {

        int permission = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result, which is for READ_EXTERNAL_STORAGE, decides whether the
                // denial toast shows; an empty result array also counts as denied.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the image selector with up to 9 images, the camera option and the current path list as
     * the existing selection. The result comes back to onActivityResult under REQUEST_CODE.
     */
    public void showAllImage() {
        ImageConfig imageConfig = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.black))
                .titleBgColor(getResources().getColor(R.color.black))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选，最多9张
                .mutiSelectMaxSize(9)
                // 已选择的图片路径
                .pathList(path)
                // 开启使用相机
                .showCamera()
                // 请求码
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(IssueDemandActivity.this, imageConfig);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            // The selected paths replace the contents of path rather than being appended, and a
            // new adapter is set so the grid rebuilds from the new list. An empty selection hides
            // the grid and shows the add button again.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList.size() > 0) {
                addImage.setVisibility(View.GONE);
                promulgatorPicture.setVisibility(View.VISIBLE);
                path.clear();
                path.addAll(pathList);
                GridAdapter damandImageAdapter = new GridAdapter(IssueDemandActivity.this);
                promulgatorPicture.setAdapter(damandImageAdapter);
            } else {
                addImage.setVisibility(View.VISIBLE);
                promulgatorPicture.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;

        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }


        @Override
        public int getCount() {
            // One cell per picked path; both branches give path.size(), whether or not the list
            // has reached 9.
            return (path.size() == 9) ? path.size() : path.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A cell is inflated only when no view is offered for reuse; reused cells get their
            // ViewHolder back from the tag, so only the image load runs on each call.
            if (convertView == null) {

                convertView = inflater.inflate(
                        R.layout.item_published_grida, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Glide.with(IssueDemandActivity.this).load(path.get(position)).crossFade().dontAnimate().centerCrop().into(holder.image);
            return convertView;
        }
    }

    public class ViewHolder {
        public ImageView image;
    }

    /**
     * Re-encodes the bitmap as JPEG, choosing the quality from its size at quality 100 in whole
     * kilobytes. Above 1000 KB it uses 90, 500 to 1000 KB uses 60, 301 to 499 KB uses 20, and 300
     * KB or less keeps the quality-100 bytes. For example, 1200 KB gives quality 90 and 400 KB
     * gives 20. The bytes are written to external storage, and the File is returned even when
     * writing failed.
     */
    public File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        if (baos.toByteArray().length / 1024 > 1000) {
            baos.reset();
            options = options - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            long length1 = baos.toByteArray().length;
        } else if ((baos.toByteArray().length / 1024) <= 1000 && (baos.toByteArray().length / 1024) >= 500) {
            baos.reset();
            options = options - 40;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            long length1 = baos.toByteArray().length;
        } else if (((baos.toByteArray().length / 1024) < 500) && (baos.toByteArray().length / 1024) > 300) {
            baos.reset();
            options = options - 80;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            long length1 = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String time = format.format(date);
        // The name joins a second-resolution timestamp with the thread's CPU time in milliseconds,
        // so two images saved within one second get different names as long as that time has
        // advanced.
        File file = new File(Environment.getExternalStorageDirectory(), time + SystemClock.currentThreadTimeMillis() + ".png");
        try {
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
     * Every picked image is scaled by Bimp.revitionImageSize and compressed before anything is
     * sent. An IOException there stops the whole batch before the dialog opens, and an empty path
     * list only shows a toast.
     */
    public void upImageData() {
        List<File> files = new ArrayList<File>();
        try {
            if (path.size() > 0) {
                for (int i = 0; i < path.size(); i++) {
                    File file = compressImage(Bimp.revitionImageSize(path.get(i)));
                    files.add(file);
                }
                showJobDialog();
                loadData(App.isLogin(IssueDemandActivity.this), files);
            } else {
                Toast.makeText(IssueDemandActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadData(String userid, List<File> files) {
        // Uploads all files in one multipart request to MORE_IMAGE with the user id appended, each
        // under the part name files.
        OkhttpUtil.okHttpUploadListFile(CommonUrl.MORE_IMAGE + userid, files, "files", "file/*", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failed upload closes the dialog and leaves path and the form as they are, so
                // publishing can be tried again.
                WeiboDialogUtils.closeDialog(JobDialog);
                Toast.makeText(IssueDemandActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                UpLoaderMoreBean upLoaderMoreBean = gson.fromJson(response, UpLoaderMoreBean.class);
                ImageList.addAll(upLoaderMoreBean.getData());
                // On success the dialog is left open, because UpDesign's callbacks close it.
                if (upLoaderMoreBean.isResult()) {
                    // For file ids 12 and 34 after a null start, imageId becomes "null12,34,", and
                    // the stripped list sent as idlist is "12,34," with its trailing comma.
                    for (int i = 0; i < upLoaderMoreBean.getData().size(); i++) {
                        String fileId = String.valueOf(upLoaderMoreBean.getData().get(i).getFileid());
                        imageId = imageId + fileId + ",";
                    }
                    // imageId starts out null, so the leading "null" is stripped
                    aNull = imageId.replace("null", "");
                    if (aNull != null) {
                        UpDesign(App.isLogin(IssueDemandActivity.this), demandText, promulgatorNameText, promulgatorPhoneText, aNull, "");
                    } else {
                        Toast.makeText(IssueDemandActivity.this, "请选择上传的图片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    WeiboDialogUtils.closeDialog(JobDialog);
                    Toast.makeText(IssueDemandActivity.this, upLoaderMoreBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void showJobDialog() {
        JobDialog = WeiboDialogUtils.createLoadingDialog(this, "上传中...");
    }

    private void UpDesign(String userid, String content, String name, String mobile, String picmodellist, String findId) {
        // The shared base parameters from ParamsUtils are extended with the six request fields;
        // findid is empty when the images were uploaded from this screen.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("content", content);
        map.put("idlist", picmodellist);
        map.put("findid", findId);
        OkHttpUtils.post()
                .url(CommonUrl.DESIGNREQUIREMENT)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WeiboDialogUtils.closeDialog(JobDialog);
                        Toast.makeText(IssueDemandActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        // The loading dialog is closed on either result. On a failed result the
                        // screen remains and shows the server's message.
                        if (subApproveBean.isResult()) {
                            WeiboDialogUtils.closeDialog(JobDialog);
                            // On success the user is taken to DemandListActivity and this screen
                            // is finished, so pressing back does not return to the filled form.
                            startActivity(new Intent(IssueDemandActivity.this, DemandListActivity.class));
                            IssueDemandActivity.this.finish();
                        } else {
                            WeiboDialogUtils.closeDialog(JobDialog);
                            Toast.makeText(IssueDemandActivity.this, subApproveBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
