/*
 * Lists categories passed in by the caller and lets the user follow one from the grid. onCreate
 * reads the list from the "Attention" extra and hands it to AttentionInteringAdapter, and
 * registers this activity as the adapter's callback. When the adapter calls doAttention, a
 * logged-in user's item is removed from the list and a follow request is posted. A successful
 * response shows a toast and posts a sticky EventBus event so other screens can react.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.AttentionInteringAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class InterestedsceneActivity extends AppCompatActivity implements AttentionInteringAdapter.ModifyCountInterface {

    @InjectView(R.id.interested_top)
    ImageView interestedTop;
    @InjectView(R.id.attentionGv)
    PullableGridView attentionGv;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * The same list object is given to the adapter and later shortened by doAttention, so
     * positions from the adapter index into it.
     */
    private List<HotBean.DataBean.FindCategoryBean> attention;
    private AttentionInteringAdapter attentionInteringAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interestedscene);
        ButterKnife.inject(this);
        Bundle bundle = new Bundle();
        // The extra is cast unchecked to the category list type.
        attention = (List<HotBean.DataBean.FindCategoryBean>) getIntent().getExtras().getSerializable("Attention");
        initView();
    }

    private void initView() {
        attentionInteringAdapter = new AttentionInteringAdapter(attention, this);
        attentionInteringAdapter.setModifyCountInterface(this);
        attentionGv.setAdapter(attentionInteringAdapter);
        interestedTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called by the adapter with the tapped row's position and that category's tag id.
     */
    @Override
    public void doAttention(int position, int tagId) {
        if (App.login(this) == true) {
            // The row is removed and the grid refreshed before the request is sent, and neither
            // callback of the request restores it.
            attention.remove(position);
            attentionInteringAdapter.notifyDataSetChanged();
            // tagId is sent as its decimal string, e.g. 42 becomes "42"; "1" is the type value
            // this screen always sends.
            attention(App.isLogin(this), tagId + "", "1");
        } else {
            ToastUtls.showToast(this, "请先登录！", Toast.LENGTH_SHORT);
            startActivity(new Intent(this, LoginActicity.class));
        }
    }

    public void attention(String userid, String tagid, String type) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("tagid", tagid);
        map.put("type", type);
        // Common parameters from ParamsUtils are extended with user, tag and type, then posted to
        // the ATTENTION endpoint.
        OkHttpUtils.post().url(CommonUrl.ATTENTION).params(map).build().execute(new StringCallback() {
            // onError has an empty body, so a failed request shows nothing to the user.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                // Only a response whose result flag is true produces the toast and the event.
                if (subApproveBean.isResult()) {
                    ToastUtls.showToast(InterestedsceneActivity.this, "关注成功", Toast.LENGTH_SHORT);
                    // A sticky post is also delivered to subscribers that register after it, so
                    // screens opened later still see the "ATTENTION" string.
                    EventBus.getDefault().postSticky("ATTENTION");
                }
            }
        });
    }
}
