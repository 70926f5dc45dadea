/*
 * Shows the images passed in the intent, each with an editable caption, and posts them with a
 * description to the CommonUrl.ISSUE endpoint. onCreate reads the extras and wires the listeners,
 * then initData inflates one row per image and records each row's EditText in list. initData also
 * collects the file ids in stringBuilder. Clicking next joins the captions, opens a loading dialog
 * and calls Issue. On success a sticky "ADD" event is posted, and one second later the server
 * message is shown and mHandler closes the dialog and finishes; on error or a false result the
 * dialog closes and the screen stays open.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.WeiboDialogUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加描述
 */

public class AddDescribeActivity extends AppCompatActivity {
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.showAddDescribe)
    LinearLayout showAddDescribe;
    @InjectView(R.id.describeNext)
    TextView describeNext;
    private List<UpLoaderMoreBean.DataBean> addImageDescribeList;
    /**
     * One map per image row, with key "value" holding that row's EditText, in the same order as
     * addImageDescribeList, so the click handler can read captions by index.
     */
    final List<Map<String, Object>> list = new ArrayList<>();
    private EditText addContent;
    /**
     * File ids, each followed by a comma, so ids 7 and 9 give "7,9,"; this is sent as idlist.
     */
    private StringBuilder stringBuilder;
    private Dialog mWeiboDialog;
    private String describe;
    private String idList;
    private Runnable runnable;
    private SubApproveBean subApproveBean;
    /**
     * Message 1 closes the loading dialog and finishes the activity; any other what value is
     * ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    finish();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_describe);
        ButterKnife.inject(this);
        Bundle data = new Bundle();
        data = getIntent().getExtras();
        // The extras carry the image list under "AddImageDescribe", the description under
        // "describe" and an id under "id".
        addImageDescribeList = (List<UpLoaderMoreBean.DataBean>) data.getSerializable("AddImageDescribe");
        describe = data.getString("describe");
        idList = data.getString("id");
        // Both calls use the injected views, so they must follow ButterKnife.inject; the click
        // listener reads list only when clicked, so initData can run after it.
        initListener();
        initData();
    }

    private void initData() {

        stringBuilder = new StringBuilder();
        showAddDescribe.removeAllViews();
        for (int i = 0; i < addImageDescribeList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            final View myView = LayoutInflater.from(this).inflate(
                    R.layout.describe_item, null);
            ImageView showImage = (ImageView) myView.findViewById(R.id.showImage);
            addContent = (EditText) myView.findViewById(R.id.addContent);
            addContent.setTag(i);
            map.put("value", addContent);
            // Aspect ratio height/width; a 800 by 600 image gives 0.75.
            double v1 = (double) addImageDescribeList.get(i).getHeight() / (double) addImageDescribeList.get(i).getWidth();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) showImage.getLayoutParams();
            // The layout weight is set to App.getPhoneWidth, and the height scales from it: a
            // value of 1080 with ratio 0.75 gives (int)(1080 * 0.75) = 810.
            linearParams.weight = App.getPhoneWidth();
            linearParams.height = (int) (linearParams.weight * v1);
            showImage.setLayoutParams(linearParams);
            //加载网络数据（路径）
            Glide.with(this)
                    .load(addImageDescribeList.get(i).getFilepath())
                    .transform(new CenterCrop(this), new GlideRoundTransform(this, 3))
                    .placeholder(R.mipmap.default_image)
                    .crossFade()
                    .error(R.mipmap.defaultimg)
                    .dontAnimate()
                    .into(showImage);
            // The row view and its map are added in the same iteration, which keeps container
            // order, list order and image order aligned.
            showAddDescribe.addView(myView);
            list.add(map);
            stringBuilder.append(addImageDescribeList.get(i).getFileid() + ",");
        }
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        describeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder1 = new StringBuilder();
                // Every caption, empty or not, is followed by "@#", so captions "a" and "" give
                // "a@#@#".
                for (int i1 = 0; i1 < addImageDescribeList.size(); i1++) {
                    String value = ((EditText) list.get(i1).get("value")).getText().toString();
                    stringBuilder1.append(value + "@#");
                }
                // Showing the dialog keeps it open until the upload reports its outcome.
                showDialog();
                // The file-id string goes in as idlist, and the "id" extra goes in as categoryId.
                Issue(App.isLogin(AddDescribeActivity.this), describe, stringBuilder.toString(), idList, stringBuilder1.toString());
            }
        });
    }

    /**
     * 发布
     *
     * @param describe
     * @param idlist
     * @param categoryId
     */
    private void Issue(String userid, String describe, String idlist, String categoryId, String piccontents) {

        // Starts from the common parameters given by ParamsUtils.getParams and adds the upload
        // fields; industryids is always "0".
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("content", describe);
        map.put("idlist", idlist);
        map.put("categoryId", categoryId);
        map.put("industryids", "0");
        map.put("piccontents", piccontents);
        OkHttpUtils.post().url(CommonUrl.ISSUE).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Closes the dialog and reports failure, but leaves the activity open so the user
                // can try again.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(AddDescribeActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                // Kept in a field so the delayed runnable can read its message later.
                subApproveBean = gson.fromJson(response, SubApproveBean.class);
                if (subApproveBean.isResult()) {
                    // Sticky, so a subscriber that registers after this post still receives "ADD".
                    EventBus.getDefault().postSticky("ADD");
                    Handler handler = new Handler();
                    // Waits 1000 ms before showing the message and sending message 1.
                    handler.postDelayed(runnable = new Runnable() {
                        public void run() {
                            Toast.makeText(AddDescribeActivity.this,
                                    subApproveBean.getMessage(),
                                    Toast.LENGTH_SHORT)
                                    .show();
                            // Message 1 closes the dialog and finishes the activity.
                            mHandler.sendEmptyMessage(1);
                        }
                    }, 1000);
                } else {
                    // The server refused: the dialog closes, the server message is shown and the
                    // activity stays open.
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    Toast.makeText(AddDescribeActivity.this, subApproveBean.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Each click creates a new dialog.
     */
    public void showDialog() {
        // Both close paths close whatever dialog this field holds last.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "上传中...");
    }

}
