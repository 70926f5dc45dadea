/*
 * Lets the user submit company details for certification and upload a licence photo. onCreate
 * reads the company name, phone, certification state and rejection remark from the launching
 * intent, and initData sets up the page for that state: editable with a confirm-then-submit
 * button, read-only, or showing the rejection reason. Tapping the photo records upload slot "1" in
 * preferences and opens the gallery or the camera. onActivityResult resolves the picked file,
 * shrinks and compresses it, and uploads it; loadData stores the returned file ID under the slot's
 * preference key. The text details are sent separately through getInputInformation and
 * SubApproveImg.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.UpDataImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ImageUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 我的认证页面
 */

public class MyApproveActivity extends AppCompatActivity {

    private Button bt_sbu_apporve;
    private ImageView back;
    private EditText input_company_name, input_company_contact_information;
    private LinearLayout recept;
    private TextView approve_fails;
    private Intent intent;
    /**
     * Values passed by the caller. approveState decides in initData whether the page is editable,
     * read-only or showing the rejection.
     */
    private String companyName, phone, approveState, approveRemark;
    private String userImage;
    private ImageView user_company;
    /**
     * Item indexes in the picture dialog: 0 for the gallery and 1 for the camera.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    protected static Uri tempUri;
    private ImageView huxing;
    /**
     * A single request code is used for both the gallery pick and the camera capture, so
     * onActivityResult tells them apart by whether the result carries a data URI.
     */
    public static final int SELECT_IMAGE_RESULT_CODE = 200;
    /**
     * File path handed to the camera by takePhoto; onActivityResult uses it when the result has no
     * data URI.
     */
    public String mImagePath;
    String imagePath = "";
    /**
     * Projection for the content-resolver query that checks whether a picked URI can be read.
     */
    String[] proj = {MediaStore.Images.Media.DATA};
    int i = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_approve);
        AppManager.getAppManager().addActivity(this);
        StatusBarCompat.setStatusBarColor(MyApproveActivity.this, getResources().getColor(R.color.lanse));
        intent = getIntent();
        companyName = intent.getStringExtra("companyName");
        phone = intent.getStringExtra("phone");
        approveState = intent.getStringExtra("ApproveState");
        approveRemark = intent.getStringExtra("approveRemark");
        Log.e("====companyName===", "" + companyName);
        Log.e("====phone===", "" + phone);
        Log.e("====approveState===", "" + approveState);
        Log.e("====approveRemark===", "" + approveRemark);
        initView();
    }

    private void initView() {
        bt_sbu_apporve = (Button) findViewById(R.id.bt_sbu_apporve);
        back = (ImageView) findViewById(R.id.back);
        approve_fails = (TextView) findViewById(R.id.approve_fails);
        recept = (LinearLayout) findViewById(R.id.recept);
        input_company_name = (EditText) findViewById(R.id.input_company_name);
        input_company_contact_information = (EditText) findViewById(R.id.input_company_contact_information);
        user_company = (ImageView) findViewById(R.id.user_company);
        huxing = (ImageView) findViewById(R.id.huxing);
        initData();

    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Glide.with(this).load(userImage).transform(new GlideCircleTransform(MyApproveActivity.this)).into(user_company);
        // The licence photo is upload slot "1".
        huxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot goes into preferences rather than a field, and onActivityResult reads
                // it back after the picker returns to choose which key receives the uploaded file
                // ID.
                PreferenceUtils.setPrefString(MyApproveActivity.this, "image_approve1", "1");
                showChoosePicDialog();
            }
        });
        // approveState comes from the intent. null or "1" means not yet submitted, and the button
        // asks for confirmation. "2" means under review and "4" means completed; both show the
        // saved values as read-only. "3" means rejected. Any other value leaves the button without
        // a listener.
        if (approveState == null || approveState.equals("1")) {
            bt_sbu_apporve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(MyApproveActivity.this);
                    builder.setTitle("提交认证");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            getInputInformation();
                        }
                    }).setNegativeButton("取消", null).create().show();
                }
            });
        } else if (approveState.equals("2")) {
            // Fields are filled from the intent and made unfocusable so they cannot be edited; the
            // button gets no listener in this state.
            input_company_name.setText(companyName);
            input_company_contact_information.setText(phone);
            input_company_name.setFocusable(false);
            input_company_name.setFocusableInTouchMode(false);
            input_company_contact_information.setFocusable(false);
            input_company_contact_information.setFocusableInTouchMode(false);
            bt_sbu_apporve.setText("审核中");
            bt_sbu_apporve.setBackgroundResource(R.drawable.sub2_approve);
        } else if (approveState.equals("3")) {
            recept.setVisibility(View.VISIBLE);
            approve_fails.setText("您的认证请求被拒绝，拒绝原因是：" + approveRemark);
            bt_sbu_apporve.setText("重新提交");
            // In the rejected state the confirmation dialog opens as soon as the page loads, and
            // again on each press of the button.
            final AlertDialog.Builder builder = new AlertDialog.Builder(MyApproveActivity.this);
            builder.setTitle("提交认证");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    getInputInformation();
                }
            }).setNegativeButton("取消", null).create().show();
            bt_sbu_apporve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same builder is reused, and each show builds and shows a new dialog from
                    // it.
                    builder.show();
                }
            });

        } else if (approveState.equals("4")) {
            input_company_name.setText(companyName);
            input_company_contact_information.setText(phone);
            input_company_name.setFocusable(false);
            input_company_name.setFocusableInTouchMode(false);
            input_company_contact_information.setFocusable(false);
            input_company_contact_information.setFocusableInTouchMode(false);
            bt_sbu_apporve.setText("已完成认证");
            bt_sbu_apporve.setBackgroundResource(R.drawable.sub2_approve);
        }

    }

    /**
     * 显示修改图片的对话框
     */
    protected void showChoosePicDialog() {
        // The chosen index is compared with CHOOSE_PICTURE (0) and TAKE_PICTURE (1); the cancel
        // button only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("添加图片");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case CHOOSE_PICTURE: // 选择本地照片
                        pickPhoto();
                        break;
                    case TAKE_PICTURE: // 拍照
                        takePhoto();
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera both answer under SELECT_IMAGE_RESULT_CODE; any other request code or
        // a result that is not OK ends the method.
        if (requestCode == SELECT_IMAGE_RESULT_CODE && resultCode == RESULT_OK) {
            // A gallery pick returns a content URI in data. When there is no URI, as with a camera
            // capture given EXTRA_OUTPUT, the path saved in mImagePath is used instead.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                // If the resolver returns no cursor for the DATA column, ImageUtils.getUri derives
                // another URI from the intent before the file path is resolved.
                Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    uri = ImageUtils.getUri(this, data);
                }
                imagePath = ImageUtils.getFilePathByFileUri(this, uri);
            } else {
                imagePath = mImagePath;
            }
        } else {
            // No picture was chosen (or another screen answered): nothing to upload.
            return;
        }

        // The thumbnail is requested at one third of ImageUtils.getWidth minus 5 in both
        // dimensions; for a width of 1080 that is 1080 / 3 - 5 = 355.
        Bitmap bitmap = ImageUtils.getImageThumbnail(imagePath, ImageUtils.getWidth(MyApproveActivity.this) / 3 - 5, ImageUtils.getWidth(MyApproveActivity.this) / 3 - 5);
        String image = PreferenceUtils.getPrefString(MyApproveActivity.this, "image_approve1", "");

        // Only slots "1" and "2" start an upload; any other stored value, including "" when
        // nothing was set, skips it. Both branches make the same call and pass the slot on so
        // loadData can pick the preference key.
        if (image.equals("1")) {

            // App.isLogin supplies the value sent as the userid parameter.
            loadData(App.isLogin(MyApproveActivity.this), compressImage(bitmap), image);
        } else if (image.equals("2")) {
            loadData(App.isLogin(MyApproveActivity.this), compressImage(bitmap), image);
        }
    }

    /**
     * Uploads the file as the multipart field "filedata", together with userid, to UP_IMAGE. The
     * server message is toasted whatever it says, and only the exact text "上传图片成功" stores the
     * returned file ID, under image_approve1Value for slot "1" or image_approve2Value for slot
     * "2".
     */
    private void loadData(String userid, File compressImage, String image) {
        Map<String, String> parms = ParamsUtils.getParams();
        parms.put("userid", userid);
        PostFormBuilder post = OkHttpUtils.post().addFile("filedata", compressImage.getName(), compressImage).url(CommonUrl.UP_IMAGE);
        post.params(parms).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                UpDataImageBean userBean = gson.fromJson(response, UpDataImageBean.class);
                Toast.makeText(MyApproveActivity.this, userBean.getMessage(), Toast.LENGTH_SHORT).show();
                if (userBean.getMessage().equals("上传图片成功")) {
                    if (image.equals("1")) {
                        PreferenceUtils.setPrefString(MyApproveActivity.this, "image_approve1Value", String.valueOf(userBean.getData().getFileid()));

                    } else if (image.equals("2")) {
                        PreferenceUtils.setPrefString(MyApproveActivity.this, "image_approve2Value", String.valueOf(userBean.getData().getFileid()));
                    }

                }
            }
        });
    }

    /**
     * Posts the user ID, company name and phone to SUB_APPROVE and toasts the server message. On a
     * true result, the button switches to the under-review text and background and both fields are
     * made non-clickable.
     */
    private void SubApproveImg(String userid, String companyname, String companytel) {
        Map<String, String> parms = ParamsUtils.getParams();
        parms.put("userid", userid);
        parms.put("companyname", companyname);
        parms.put("companytel", companytel);
        OkHttpUtils.post().url(CommonUrl.SUB_APPROVE).params(parms).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                Toast.makeText(MyApproveActivity.this, subApproveBean.getMessage(), Toast.LENGTH_SHORT).show();
                if (subApproveBean.isResult()) {
                    bt_sbu_apporve.setText("审核中");
                    bt_sbu_apporve.setBackgroundResource(R.drawable.sub2_approve);
                    input_company_name.setClickable(false);
                    input_company_contact_information.setClickable(false);
                }
            }
        });
    }

    /**
     * 压缩图片
     */
    public static File compressImage(Bitmap sourceBitmap) {
        // Encodes at JPEG quality 100 first; the loop below re-encodes from the original bitmap,
        // each time 10 points lower.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The size is compared in whole kilobytes, so anything up to 513023 bytes (500 × 1024 +
        // 1023) passes. For example, 700 KB at quality 100 is retried at 90, and if that gives 480
        // KB the loop stops.
        while ((baos.toByteArray().length / 1024) > 500) {
            baos.reset();
            options -= 10;
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            long length = baos.toByteArray().length;
        }
        // The file name is the current time to the second, so two calls within the same second
        // write to the same file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        Date date = new Date(System.currentTimeMillis());
        String filename = simpleDateFormat.format(date);
        //存储图片的目录
        File imageFile = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Log.e("", e.getMessage());
                e.printStackTrace();
                // a part-written file is not left to be uploaded
                imageFile.delete();
            }
        } catch (FileNotFoundException e) {
            Log.e("", e.getMessage());
            e.printStackTrace();
        }
        return imageFile;
    }

    private void pickPhoto() {
        // Opens a picker for any image type; the result comes back to onActivityResult under
        // SELECT_IMAGE_RESULT_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_IMAGE_RESULT_CODE);
    }

    private void takePhoto() {
        String sdStatus = Environment.getExternalStorageState();
        // The camera route needs mounted external storage; otherwise a toast is shown and no
        // camera is started.
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
            Toast.makeText(this, "内存卡不存在!", Toast.LENGTH_LONG).show();
            return;
        }
        // The photo goes into this app's external Pictures directory, named with a 14-digit
        // timestamp in yyyyMMddHHmmss form plus ".jpg".
        String imageFilePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String timestamp = "/" + formatter.format(new Date()) + ".jpg";
        File imageFile = new File(imageFilePath, timestamp);// 通过路径创建保存文件
        // The path is kept so onActivityResult can find the photo, since the capture result may
        // carry no URI.
        mImagePath = imageFile.getAbsolutePath();
        Uri imageFileUri = Uri.fromFile(imageFile);// 获取文件的Uri
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);// 告诉相机拍摄完毕输出图片到指定的Uri
        startActivityForResult(intent, SELECT_IMAGE_RESULT_CODE);
    }

    public void getInputInformation() {
        // Both fields must be non-blank after trimming. The company name is then sent untrimmed,
        // while the phone is sent trimmed.
        if (TextUtils.isEmpty(input_company_name.getText().toString().trim()) || TextUtils.isEmpty(input_company_contact_information.getText().toString().trim())) {
            Toast.makeText(this, "请把信息填充完整！", Toast.LENGTH_SHORT).show();
        } else {
            SubApproveImg(App.isLogin(MyApproveActivity.this), input_company_name.getText().toString(), input_company_contact_information.getText().toString().trim());
        }
    }
}
