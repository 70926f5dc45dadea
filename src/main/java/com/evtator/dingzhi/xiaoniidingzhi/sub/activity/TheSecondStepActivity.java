/*
 * Collects the pictures for the second step of a scheme application, uploads them and then submits
 * the whole scheme together with the texts passed in from the first step. Pictures come from the
 * camera, a multi-select album picker or a goods picker. onActivityResult adds them to the lists,
 * upImageData turns each pending picture into a compressed file, and loadData posts those files
 * and appends each returned file id and path to the static CommonUrl.finalList. A Handler updates
 * the visibility of the picture list and the empty box, and the count on the finish button.
 * createBean turns finalList into JSON for UpScheme, and onDestroy empties finalList.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.TheSecondStepAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.SelectImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UpLoaderMoreBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.Bimp;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideLoader;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.WeiboDialogUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp.CallBackUtil;
import com.evtator.dingzhi.xiaoniidingzhi.utils.okhttp.OkhttpUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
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

//------------------------------方案申请第二步的图片选择------------------------------------
public class TheSecondStepActivity extends AppCompatActivity {

  /**
   * Request code given to the image selector config and matched in onActivityResult;
   * REQUEST_CODE_SHOPPING below marks results from the goods picker.
   */
  public static final int REQUEST_CODE = 1000;
  public static final int REQUEST_CODE_SHOPPING = 10001;
  @InjectView(R.id.shopBack)
  LinearLayout shopBack;//返回键
  @InjectView(R.id.share1)
  ImageView share1;//标题分享键
  @InjectView(R.id.addImage)
  ImageView addImage;//添加图片键
  @InjectView(R.id.ok_finish)
  TextView okFinish;//确定完成
  @InjectView(R.id.seach_list)
  ListView seachList;//显示图片的
  @InjectView(R.id.secondAddImage)
  TextView secondAddImage;//添加图片
  @InjectView(R.id.discountsPrice)
  EditText discountsPrice;//优惠价格输入
  @InjectView(R.id.addImageLv)
  LinearLayout addImageLv;//添加图片框
  @InjectView(R.id.showLV)
  LinearLayout showLV;//选择图片之后显示添加新图片框
  /**
   * Rebuilt from CommonUrl.finalList on each createBean call, and sent as the picmodellist text.
   */
  private JSONArray accountArray;
  private TheSecondStepAdapter theSecondStepAdapter;
  private Dialog JobDialog;
  /**
   * Only its size is read, in the handler, to choose between the list and the empty add box after
   * an album or camera pick.
   */
  private ArrayList<String> path = new ArrayList<>();
  /**
   * Every picture picked on this screen. The first adapter shows this list, and its size is the
   * count on the button for message 100.
   */
  private ArrayList<SelectImageBean> imageList = new ArrayList<>();
  private static final int TAKE_PICTURE = 17;
  /**
   * Request code of the camera intent started by photo().
   */
  private static int REQUEST_CAMERA_1 = 1;
  /**
   * Texts from the first step, passed unchanged to UpScheme as title, customer mobile, name,
   * mobile and content.
   */
  String tinputSchemeTitle, tinputClientPhone, tinputName, tinputPhoneNumber, tinputDescribe;
  private String type;
  /**
   * Read from the "TYPE" preference. When it is not empty, createBean sends it instead of the
   * intent's type. A successful submit request sets the preference to null.
   */
  private String spType;
  /**
   * Compressed files waiting for a single upload request; upImageData fills the list and clears it
   * after starting the upload.
   */
  private List<File> files;
  /**
   * Gathers the data entries of every upload response, whether or not the result flag is set.
   */
  List<UpLoaderMoreBean.DataBean> ImageList = new ArrayList<>();
  /**
   * Pictures not yet uploaded. upImageData clears it after starting an upload, so a successful
   * pass sends each pick only once.
   */
  private ArrayList<SelectImageBean> listBean = new ArrayList<>();

  /**
   * Created as a field, so it is bound to the main thread's looper and runs its UI changes there.
   * Message 100 follows an album or camera pick, and 103 follows a change to finalList. Messages
   * 101 and 200 change nothing.
   */
  private final Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 100) {//相册选择的图片
        // The count for message 100 uses imageList, so local picks are counted before their upload
        // has returned.
        if (path.size() > 0) {
          addImageLv.setVisibility(View.GONE);
          seachList.setVisibility(View.VISIBLE);
          discountsPrice.setVisibility(View.VISIBLE);
        } else {
          seachList.setVisibility(View.GONE);
          addImageLv.setVisibility(View.VISIBLE);
        }
        okFinish.setText("确定完成" + "(共" + imageList.size() + "张" + ")");
      } else if (msg.what == 200) {
      } else if (msg.what == 103) {//从商品库获取或上传完成的图片
        // finalList holds only pictures the server already knows (uploaded or taken from the goods
        // picker), so the list shows once at least one exists.
        if (CommonUrl.finalList.size() > 0) {
          addImageLv.setVisibility(View.GONE);
          seachList.setVisibility(View.VISIBLE);
          showLV.setVisibility(View.VISIBLE);

        } else {
          seachList.setVisibility(View.GONE);
          addImageLv.setVisibility(View.VISIBLE);
        }
        // This closes the loading dialog opened by showJobDialog before an upload. A failed upload
        // closes it in loadData instead.
        WeiboDialogUtils.closeDialog(JobDialog);//关闭dialog
        okFinish.setText("确定完成" + "(共" + CommonUrl.finalList.size() + "张" + ")");
      }
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_the_second_step);
    // Must exist before any upImageData call adds to it.
    files = new ArrayList<File>();
    // Binds the annotated views. It has to run before initListener and setAdapter, because the
    // view fields are null until then.
    ButterKnife.inject(this);
    // Registers for sticky String events, so a matching sticky event posted earlier is delivered
    // right away on the main thread. onDestroy unregisters.
    EventBus.getDefault().register(this);
    Intent intent = getIntent();
    tinputSchemeTitle = intent.getStringExtra("inputSchemeTitle");//第一页面传来的文字内容
    tinputClientPhone = intent.getStringExtra("inputClientPhone");
    tinputName = intent.getStringExtra("inputName");
    tinputPhoneNumber = intent.getStringExtra("inputPhoneNumber");
    tinputDescribe = intent.getStringExtra("inputDescribe");
    type = intent.getStringExtra("type");//使用产品的类型
    spType = PreferenceUtils.getPrefString(TheSecondStepActivity.this, "TYPE", "");
    initListener();
    // This adapter shows imageList. It is later replaced by one over CommonUrl.finalList after an
    // upload or a goods pick.
    theSecondStepAdapter = new TheSecondStepAdapter(imageList, TheSecondStepActivity.this);
    seachList.setAdapter(theSecondStepAdapter);
  }

  //点击事件
  private void initListener() {

    secondAddImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showIosDialog();
      }
    });

    okFinish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        createBean();
      }
    });
    addImageLv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showIosDialog();
      }
    });
    shopBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  //显示图片
  public void showAllImage() {
    // Allows up to 9 pictures per pick and adds a camera tile. The bars are black with white text,
    // and the result returns under REQUEST_CODE.
    ImageConfig imageConfig = new ImageConfig.Builder(
        new GlideLoader())
        .steepToolBarColor(getResources().getColor(R.color.black))
        .titleBgColor(getResources().getColor(R.color.black))
        .titleSubmitTextColor(getResources().getColor(R.color.white))
        .titleTextColor(getResources().getColor(R.color.white))
        .mutiSelectMaxSize(9)
        .showCamera()
        .requestCode(REQUEST_CODE)
        .build();

    ImageSelector.open(TheSecondStepActivity.this, imageConfig);    // 开启图片选择器
  }

  // 图片选择返回
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled picker gives no data, so nothing is added.
    if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {

      // 图片选择结果回调

      List<String> pathList = data.getStringArrayListExtra("select_result");
      // Each picked path becomes a bean with id 0 and price 0.00, and goes into both imageList
      // (shown) and listBean (pending upload). One upImageData call then sends all of them in a
      // single request.
      for (int i = 0; i < pathList.size(); i++) {
        SelectImageBean selectImageBean = new SelectImageBean(0, pathList.get(i), null, null, 0.00, 0, 0);
        imageList.add(selectImageBean);
        listBean.add(selectImageBean);
        path.addAll(pathList);
      }
      upImageData();
      handler.sendEmptyMessage(100);
    }
    // 从 商品库 获取图片
    if (requestCode == REQUEST_CODE_SHOPPING && resultCode == RESULT_OK && data != null) {
      // Goods picker results are already server pictures, so they go straight into finalList with
      // no upload. Message 103 then refreshes the count and closes the loading dialog.
      List<SelectImageBean> musics = (List<SelectImageBean>) data.getSerializableExtra("SELECT");
      imageList.addAll(musics);
      CommonUrl.finalList.addAll(musics);
      handler.sendEmptyMessage(101);
      handler.sendEmptyMessage(103);
      if (CommonUrl.finalList.size() > 0) {
        // Swaps the list to show finalList, so the shown items are the server-side ones, not the
        // local paths.
        TheSecondStepAdapter theSecondStepAdapter = new TheSecondStepAdapter(CommonUrl.finalList, TheSecondStepActivity.this);
        seachList.setAdapter(theSecondStepAdapter);
      }
    }
    if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA_1) {
      // The camera intent has no output URI, so "data" holds only a small thumbnail bitmap. It is
      // saved to a file and then joins the pictures and the upload as an album pick does.
      SelectImageBean selectImageBean = new SelectImageBean(0, compressImage((Bitmap) data.getExtras().get("data")).getPath(), null, null, 0.00, 0, 0);
      imageList.add(selectImageBean);
      listBean.add(selectImageBean);
      path.add(selectImageBean.getPcUrl());
      upImageData();
      handler.sendEmptyMessage(100);
    }
  }

  //拍照
  public void photo() {
    // No output URI is given, so the result carries only the thumbnail that onActivityResult reads
    // under REQUEST_CAMERA_1.
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    startActivityForResult(intent, REQUEST_CAMERA_1);
  }

  //上传图片
  public void showIosDialog() {
    // Item positions 0, 1 and 2 map to camera, album and goods picker. The cancel button only
    // closes the dialog.
    final String[] items = {"拍照", "从相册选择", "选择已有商品"};
    new CircleDialog.Builder(TheSecondStepActivity.this)
        .configDialog(new ConfigDialog() {
          @Override
          public void onConfig(DialogParams params) {
            params.animStyle = R.style.dialogWindowAnim;
          }
        })
        .setTitle("请选择图片")
        .setTitleColor(Color.BLUE)
        .setItems(items, new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
              photo();

            } else if (position == 1) {
              showAllImage();
            } else if (position == 2) {
              Intent openCameraIntent = new Intent(TheSecondStepActivity.this, SelectShoppingActivity.class);
              startActivityForResult(openCameraIntent, REQUEST_CODE_SHOPPING);
            }
          }
        })
        .setNegative("取消", null)
        .configNegative(new ConfigButton() {
          @Override
          public void onConfig(ButtonParams params) {
            params.textColor = Color.RED;
          }
        })
        .show();
  }

  /**
   * Decodes each pending bean's path through Bimp.revitionImageSize, compresses it to a file, then
   * shows the loading dialog and posts every file in one request. If decoding throws IOException,
   * the loop stops before the clears, so listBean keeps its beans for the next call, and the
   * upload is not started.
   */
  public void upImageData() {
    try {
      // With nothing pending (for example an empty camera result list), the user is only asked to
      // pick a picture.
      if (listBean.size() > 0) {
        for (int i = 0; i < listBean.size(); i++) {
          Bitmap bitmap = Bimp.revitionImageSize(listBean.get(i).getPcUrl());

          File file = compressImage(bitmap);
          files.add(file);
        }

        showJobDialog();
        // App.isLogin's result is used as the user id appended to the upload URL.
        loadData(App.isLogin(TheSecondStepActivity.this), files);
        listBean.clear();
        files.clear();
      } else {
        Toast.makeText(TheSecondStepActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  //压缩图片
  public File compressImage(Bitmap src) {
    // Encodes at quality 100 first, then re-encodes once based on that size in whole KB (integer
    // division): over 1000 gives quality 90, 500 to 1000 gives 60, 301 to 499 gives 20, and 300 or
    // less stays at 100. Example: 716800 bytes is 700 KB, which falls in the middle branch, so
    // quality is 60.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    src.compress(Bitmap.CompressFormat.JPEG, 100, baos);//100表示不压缩
    int options = 100;
    //按原图大小选择一次压缩质量,300kb以下不再压缩
    if (baos.toByteArray().length / 1024 > 1000) {
      baos.reset();
      options = 100 - 10;
      src.compress(Bitmap.CompressFormat.JPEG, options, baos);
      long length = baos.toByteArray().length;
    } else if (baos.toByteArray().length / 1024 <= 1000 && baos.toByteArray().length / 1024 >= 500) {
      baos.reset();
      options = 100 - 40;
      src.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩
      long length = baos.toByteArray().length;
    } else if (baos.toByteArray().length / 1024 < 500 && baos.toByteArray().length / 1024 > 300) {
      baos.reset();
      options = 100 - 80;
      src.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩
      long length = baos.toByteArray().length;
    }
    //*********************************************************************************
    // 获取系统时间
    Date date = new Date(System.currentTimeMillis());

    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    final String filename = formatter.format(date);
    // The name is the yyyyMMddHHmmss time plus the thread's CPU time in milliseconds, placed in
    // the external storage root. Two calls in the same second therefore differ only through the
    // CPU time part.
    File file = new File(Environment.getExternalStorageDirectory(), filename + SystemClock.currentThreadTimeMillis() + ".png");

    FileOutputStream fos = null;
    try {
      // If opening or writing fails, the error is only logged, and the File is still returned and
      // added to the upload, but missing, so the upload fails.
      fos = new FileOutputStream(file);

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

  //接收EventBus粘性消息
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void receiveSoundRecongnizedmsg(String insType) {
    if ("submitButton".equals(insType)) {
    }
  }

  // 上传多张照片的post
  private void loadData(String userid, List<File> files) {
    OkhttpUtil.okHttpUploadListFile(CommonUrl.MORE_IMAGE + userid, files, "files", "file/*", new CallBackUtil.CallBackString() {

      @Override
      public void onFailure(Call call, Exception e) {
        WeiboDialogUtils.closeDialog(JobDialog);//关闭dialog
        Toast.makeText(TheSecondStepActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onResponse(String response) {

        Gson gson = new Gson();//实例化Gson
        // The server message is shown as a toast whether or not the result flag is set.
        UpLoaderMoreBean upLoaderMoreBean = gson.fromJson(response, UpLoaderMoreBean.class);
        ImageList.addAll(upLoaderMoreBean.getData());
        ToastUtls.showToast(TheSecondStepActivity.this, upLoaderMoreBean.getMessage(), 5);//上传之后的提示信息
        if (upLoaderMoreBean.isResult()) {
          // Each returned entry becomes a bean with the server file id and path, appended to
          // finalList. Message 103 is sent once per entry, and each one refreshes the count and
          // closes the dialog.
          for (int i = 0; i < upLoaderMoreBean.getData().size(); i++) {
            SelectImageBean selectImageBean = new SelectImageBean(upLoaderMoreBean.getData().get(i).getFileid(), upLoaderMoreBean.getData().get(i).getFilepath(), null, null, 0.00, 0, 0);
            CommonUrl.finalList.add(selectImageBean);
            handler.sendEmptyMessage(103);
          }
          // Replaces the adapter so the list shows finalList, which holds uploaded pictures and
          // goods picks together.
          theSecondStepAdapter = new TheSecondStepAdapter(CommonUrl.finalList, TheSecondStepActivity.this);
          seachList.setAdapter(theSecondStepAdapter);
        } else {
          // On a false result no entries are added to finalList, so only the dialog has to be
          // closed here.
          WeiboDialogUtils.closeDialog(JobDialog);//关闭dialog
        }
      }
    });
  }

  //圈圈图
  public void showJobDialog() {
    // Kept in a field so message 103 or the failure callback can close it. Each upload replaces
    // the previous reference.
    JobDialog = WeiboDialogUtils.createLoadingDialog(TheSecondStepActivity.this, "上传中...");

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // finalList is static and is shared with the code that fills and reads it. Clearing it here
    // stops the next application from starting with these pictures.
    CommonUrl.finalList.clear();
  }


  //创建imageBeanList
  public void createBean() {
    // Each finalList bean is serialized with Gson and parsed back into a JSONObject, so the array
    // holds objects rather than quoted strings. A bean that fails to parse leaves its index as
    // null, because later puts still use their own index.
    Gson gson = new Gson();//实例化Gson
    accountArray = new JSONArray();
    for (int i = 0; i < CommonUrl.finalList.size(); i++) {
      //获取item存为String
      String account = gson.toJson(CommonUrl.finalList.get(i));
      // 创建json对象
      JSONObject accountObject = null;
      try {
        accountObject = new JSONObject(account);
        //放入array
        accountArray.put(i, accountObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // The preference type takes priority over the intent type. The discount price is sent exactly
    // as typed, including an empty string.
    if (!TextUtils.isEmpty(spType)) {
      UpScheme(App.isLogin(TheSecondStepActivity.this), tinputSchemeTitle, spType, tinputDescribe, tinputName, tinputPhoneNumber, tinputClientPhone, String.valueOf(discountsPrice.getText().toString()), accountArray.toString());//提交
    } else {
      UpScheme(App.isLogin(TheSecondStepActivity.this), tinputSchemeTitle, type, tinputDescribe, tinputName, tinputPhoneNumber, tinputClientPhone, String.valueOf(discountsPrice.getText().toString()), accountArray.toString());//提交
    }
  }

  /**
   * 读取文件内容为字符串
   *
   * @param fileName
   * @return
   * @throws IOException
   */
  private static String readFileContent(String fileName) throws IOException {
    File file = new File(fileName);
    BufferedReader bf = new BufferedReader(new FileReader(file));
    String content = "";
    StringBuilder sb = new StringBuilder();
    while (content != null) {
      content = bf.readLine();
      if (content == null) {
        break;
      }
      sb.append(content.trim());
    }
    bf.close();
    return sb.toString();
  }

  //上传提交的post
  private void UpScheme(String userid, String title, String schemetype, String content, String name,
                        String mobile, String customermobile, String payablemoney,
                        String picmodellist) {
    // Starts from the map returned by ParamsUtils.getParams and adds the form fields on top of it.
    // A field with the same key would be overwritten.
    Map<String, String> map = ParamsUtils.getParams();
    map.put("userid", userid);
    map.put("title", title);
    map.put("schemetype", schemetype);
    map.put("content", content);
    map.put("name", name);
    map.put("mobile", mobile);
    map.put("customermobile", customermobile);
    map.put("payablemoney", payablemoney);
    map.put("picmodellist", picmodellist);
    // Posts the fields as a form to CommonUrl.UPSCHEME. The error callback takes no action.
    OkHttpUtils.post().url(CommonUrl.UPSCHEME)
        .params(map)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
          }

          @Override
          public
          void onResponse(String response, int id) {

            Gson gson = new Gson();//实例化Gson
            SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
            ToastUtls.showToast(TheSecondStepActivity.this, subApproveBean.getMessage(), 5);//上传之后的提示信息
            // For any parsed response, the TYPE preference is cleared and two sticky strings are
            // posted, even when the result is false. Only a true result opens the scheme list
            // titled "我的方案" and closes this screen.
            PreferenceUtils.setPrefString(TheSecondStepActivity.this, "TYPE", null);
            EventBus.getDefault().postSticky("OK_SUCCEED");
            EventBus.getDefault().postSticky("OK");
            if (subApproveBean.isResult()) {
              startActivity(new Intent(TheSecondStepActivity.this, ManageSchemeActivity.class).putExtra("TITLE", "我的方案"));
              finish();
            }
          }
        });
  }

}
