/*
 * Search screen. It reads the stored "LoginBean" value and, on creation, requests that user's
 * search history and the hot keywords, drawing each list as tag-like TextViews in its own flowing
 * layout. When the search icon is tapped, the typed keyword is posted to the add-search API with
 * the same user value. The results screen then opens with that keyword in "keyWord", and this
 * screen closes. Tapping a hot keyword opens the results screen as well, but keeps this screen
 * open.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AddSearchbean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotSearchBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.AotuLinlayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 搜索界面
 */
public class SearchActivity extends AppCompatActivity {

    private AotuLinlayout find_myLin;
    private HotSearchBean hotSearchBean;
    /**
     * Holds the views for the most recent hot-keyword response; the click listeners index into it
     * by position.
     */
    private TextView[] tvw;
    private ImageView lately_find;
    private ImageView lately_home_down;
    private EditText lately_home_input;
    private AotuLinlayout find_mylinlayout2;
    /**
     * Stays as read in initView. An empty value is treated as not logged in, both for the history
     * request and when saving a search.
     */
    private String loginBean;
    private TextView cancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        //界面控件初始化
        initView();
    }

    private void initView() {
        //获取本地用户的信息
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");

        find_myLin = (AotuLinlayout) findViewById(R.id.find_myLin);
        find_mylinlayout2 = (AotuLinlayout) findViewById(R.id.find_mylinlayout2);
        lately_find = (ImageView) findViewById(R.id.lately_find);
        lately_home_down = (ImageView) findViewById(R.id.lately_home_down);
        lately_home_input = (EditText) findViewById(R.id.lately_home_input);
        cancel = (TextView) findViewById(R.id.cancel);
        // Runs after every findViewById above, because it attaches listeners to cancel,
        // lately_find and lately_home_down.
        initData();
        //判断历史搜索
        if (loginBean.length()>0){
            loadHistroyData(loginBean);
        }else {
            // With no stored login, a single space is sent as the user id for history, while
            // loadAddData gets an empty string in the same case.
            loadHistroyData(" ");
        }
        loadData();
    }

    private void initData() {
        //取消按钮事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //搜索按钮的点击事件
        lately_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取搜索框内容
                String inputContent = lately_home_input.getText().toString().trim();

                //判断是否是登录状态
                if (loginBean.length()>0){
                    loadAddData(inputContent,loginBean);
                }else {
                    loadAddData(inputContent,"");
                }
                // The add-search request is only started here; the results screen opens without
                // waiting for its reply.
                Intent intent = new Intent(SearchActivity.this,SeachRequestActivity.class).putExtra("keyWord",inputContent);
                startActivity(intent);
                // Closing here means pressing back on the results screen skips this screen.
                finish();
            }
        });
        //点击界面向下的箭头
        lately_home_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //搜索热词接口的加载数据
    private void loadData() {
        // Replaces the hot-keyword row only when the message matches the expected success text; on
        // error or any other message, the row is left as it was.
        OkHttpUtils.get().url(CommonUrl.HOT_SEARCH_API).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                hotSearchBean = gson.fromJson(response, HotSearchBean.class);
                if (hotSearchBean.getMessage().equals("获取成功")){
                    tvw = new TextView[hotSearchBean.getData().size()];
                    // Clearing first keeps a repeated response from stacking a second set of tags.
                    find_myLin.removeAllViews();
                    for (int i = 0; i < hotSearchBean.getData().size(); i++) {
                        TextView textView = new TextView(SearchActivity.this);
                        tvw[i] = textView;
                        tvw[i].setTag(hotSearchBean.getData().get(i).getKeywordName());
                        tvw[i].setText(hotSearchBean.getData().get(i).getKeywordName());
                        tvw[i].setTextSize(10);
                        tvw[i].setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        tvw[i].setPadding(10, 10, 10, 10);
                        tvw[i].setBackgroundResource(R.drawable.historysearch);
                        lp.setMargins(20, 0, 0, 0);
                        find_myLin.addView(tvw[i], lp);
                        // Copied into a final local because the anonymous listener cannot capture
                        // the changing loop variable.
                        final int finalI = i;
                        tvw[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(SearchActivity.this,SeachRequestActivity.class);
                                // Passes the tag's current text, which is the keyword name set
                                // above.
                                intent.putExtra("keyWord", tvw[finalI].getText());
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
    }

    //搜索历史的加载
    private void loadHistroyData(String id) {
        // Uses the same base parameters as the other requests, adds userid, and parses the reply
        // with the hot-search bean, since it has the same message and keyword-list shape.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid",id);
        OkHttpUtils.post().url(CommonUrl.HSITORY_SEARCH_API).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                HotSearchBean histroyBean = gson.fromJson(response, HotSearchBean.class);
                if (histroyBean.getMessage().equals("获取成功")){
                    TextView tv[] = new TextView[histroyBean.getData().size()];
                    find_mylinlayout2.removeAllViews();
                    for (int i = 0; i < histroyBean.getData().size(); i++) {
                        TextView textView = new TextView(SearchActivity.this);
                        tv[i] = textView;
                        tv[i].setText(histroyBean.getData().get(i).getKeywordName());
                        tv[i].setTextSize(10);
                        // Fixed size in pixels: 200 wide by 70 high. Longer keywords are drawn
                        // within this box rather than widening the tag.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                200,70);
                        tv[i].setPadding(30, 30, 20, 20);
                        tv[i].setBackgroundResource(R.drawable.historysearch);
                        lp.setMargins(30, 30, 0, 0);
                        find_mylinlayout2.addView(tv[i], lp);
                    }
                }

            }
        });
    }

    /**
     * Records a search for userid. Unlike the other requests, a network error shows a toast here.
     * A success toast appears only when the reply message matches the expected added text.
     */
    private void loadAddData(String name,String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid",userid);
        map.put("keyword",name);
        OkHttpUtils.post().url(CommonUrl.ADD_SEARCH_API).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(SearchActivity.this, "网络正在休息。。。", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                AddSearchbean addSearchbean = gson.fromJson(response, AddSearchbean.class);
                if (addSearchbean.getMessage().equals("添加成功")){
                    Toast.makeText(SearchActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
