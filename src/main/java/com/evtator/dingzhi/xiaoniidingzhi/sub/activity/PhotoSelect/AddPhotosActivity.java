package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.PhotoSelect;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MadeSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UpLoaderMoreBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AddDescribeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.Bimp;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideLoader;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 发布图片, the first step of publishing a post: pick up to 9 pictures, write what the post is
 * about and choose its category. "下一步" uploads the pictures (MORE_IMAGE) and hands the uploaded
 * pictures, the text and the category to AddDescribeActivity, where each picture gets its caption
 * and the post is published.
 */
public class AddPhotosActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1000;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
    };

    private TextView add_photos_back;
    private TextView add_photos_next;
    private EditText add_photos_describe;
    private MyGridView add_photos_grid;
    private TextView add_photos_add;
    private Spinner add_photos_category;
    /**
     * Paths of the chosen pictures; a new choice replaces the old one.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Categories from MADWITEMSCHEME, in the order of the spinner.
     */
    private List<MadeSchemeBean.DataBean> categories = new ArrayList<>();
    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photos);
        AppManager.getAppManager().addActivity(this);
        myPermission();
        initView();
        loadCategory(App.isLogin(this));
    }

    private void initView() {
        add_photos_back = (TextView) findViewById(R.id.add_photos_back);
        add_photos_next = (TextView) findViewById(R.id.add_photos_next);
        add_photos_describe = (EditText) findViewById(R.id.add_photos_describe);
        add_photos_grid = (MyGridView) findViewById(R.id.add_photos_grid);
        add_photos_add = (TextView) findViewById(R.id.add_photos_add);
        add_photos_category = (Spinner) findViewById(R.id.add_photos_category);

        add_photos_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        add_photos_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllImage();
            }
        });
        // Tapping a chosen picture opens the selector again with the current choice.
        add_photos_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAllImage();
            }
        });
        add_photos_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String describe = add_photos_describe.getText().toString().trim();
                if (path.size() == 0) {
                    ToastUtls.showToast(AddPhotosActivity.this, "请选择图片", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(describe)) {
                    ToastUtls.showToast(AddPhotosActivity.this, "请添加描述", Toast.LENGTH_SHORT);
                } else if (categories.isEmpty()) {
                    ToastUtls.showToast(AddPhotosActivity.this, "请选择分类", Toast.LENGTH_SHORT);
                } else {
                    String categoryId = String.valueOf(categories.get(add_photos_category.getSelectedItemPosition()).getCategoryID());
                    upImageData(describe, categoryId);
                }
            }
        });
    }

    /**
     * Asks for storage and camera access when storage is not yet allowed, as the demand screen does.
     */
    private void myPermission() {
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens the picture selector: up to 9, camera allowed, the current choice preselected.
     */
    private void showAllImage() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.black))
                .titleBgColor(getResources().getColor(R.color.black))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(9)
                .pathList(path)
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(AddPhotosActivity.this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            path.clear();
            if (pathList != null) {
                path.addAll(pathList);
            }
            if (path.size() > 0) {
                add_photos_grid.setVisibility(View.VISIBLE);
                add_photos_grid.setAdapter(new GridAdapter());
            } else {
                add_photos_grid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The categories a post can go under: the scheme categories of the customisation tab.
     */
    private void loadCategory(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils.post().url(CommonUrl.MADWITEMSCHEME).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtls.showToast(AddPhotosActivity.this, "分类加载失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(String response, int id) {
                MadeSchemeBean madeSchemeBean = new Gson().fromJson(response, MadeSchemeBean.class);
                if (madeSchemeBean.isResult() && madeSchemeBean.getData() != null) {
                    categories.clear();
                    categories.addAll(madeSchemeBean.getData());
                    List<String> names = new ArrayList<>();
                    for (MadeSchemeBean.DataBean bean : categories) {
                        names.add(bean.getCategoryName());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(AddPhotosActivity.this,
                            android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    add_photos_category.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Shrinks every chosen picture to a JPEG in the cache folder and uploads them all in one
     * request under "files".
     */
    private void upImageData(final String describe, final String categoryId) {
        List<File> files = new ArrayList<>();
        try {
            for (int i = 0; i < path.size(); i++) {
                files.add(compressImage(Bimp.revitionImageSize(path.get(i)), i));
            }
        } catch (IOException e) {
            ToastUtls.showToast(this, "图片读取失败", Toast.LENGTH_SHORT);
            return;
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "上传中...");
        OkhttpUtil.okHttpUploadListFile(CommonUrl.MORE_IMAGE + App.isLogin(this), files, "files", "file/*", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                ToastUtls.showToast(AddPhotosActivity.this, "图片上传失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(String response) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                UpLoaderMoreBean upLoaderMoreBean = new Gson().fromJson(response, UpLoaderMoreBean.class);
                if (upLoaderMoreBean.isResult()) {
                    // AddDescribeActivity reads these three extras; "id" goes out as the post's
                    // categoryId.
                    Intent intent = new Intent(AddPhotosActivity.this, AddDescribeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AddImageDescribe", new ArrayList<>(upLoaderMoreBean.getData()));
                    bundle.putString("describe", describe);
                    bundle.putString("id", categoryId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtls.showToast(AddPhotosActivity.this, upLoaderMoreBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private File compressImage(Bitmap bitmap, int index) throws IOException {
        File file = new File(getCacheDir(), "post_" + System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return file;
    }

    /**
     * The chosen pictures, one cell each, in the row layout of the demand screen.
     */
    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return path.size();
        }

        @Override
        public Object getItem(int position) {
            return path.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AddPhotosActivity.this).inflate(R.layout.item_published_grida, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            Glide.with(AddPhotosActivity.this).load(path.get(position)).dontAnimate().centerCrop().into(image);
            return convertView;
        }
    }
}
