/*
 * Shows a two-column staggered grid of scheme items for one category, taken from the intent, with
 * three drop-down filter tabs for category, brand and industry. onCreate binds the views and reads
 * the extras, then init requests the first page and the industry and brand lookup data and wires
 * up the grid and pull-to-refresh. Item requests all go through loadServeData, whose response
 * appends to the shared list that the adapter displays, so callers clear the list first when
 * results should replace it. The filter state is categoryID, MyIndustryID, MyBrandID and
 * pageindex, and each tab choice updates it before asking for page 1.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.IndustryTab1ItemAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.IndustryTab2ItemAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.IndustryTab3ItemAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MadeSchemeUniversalAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AllIndustryBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MadeSchemeUniversalBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Handles clicks on the three filter tabs and the back button itself, as registered in
 * initListener.
 */
public class MadeSchemeActivity extends AppCompatActivity implements View.OnClickListener{

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    @InjectView(R.id.title)
    TextView MyTitle;
    @InjectView(R.id.industryTab1)
    LinearLayout industryTab1;
    @InjectView(R.id.industryTab2)
    LinearLayout industryTab2;
    @InjectView(R.id.industryTab3)
    LinearLayout industryTab3;
    @InjectView(R.id.AllTab)
    View AllTab;
    @InjectView(R.id.TabItem_a)
    TextView TabItemA;
    @InjectView(R.id.TabItem_b)
    TextView TabItemB;
    @InjectView(R.id.TabItem_c)
    TextView TabItemC;
    @InjectView(R.id.back)
    ImageView Back;
    private MadeSchemeUniversalAdapter madeSchemeUniversalAdapter;
    /**
     * Last page requested: pull-up increments it before its request, while pull-down and every tab
     * choice set it back to 1.
     */
    int pageindex=1;
    /**
     * Backing list handed to madeSchemeUniversalAdapter and indexed by the item click listener; it
     * is only changed in place, so the adapter always sees the same instance.
     */
    List<MadeSchemeUniversalBean.DataBean> list=new ArrayList<>();
    /**
     * Starts as the category passed in the intent and is replaced by a choice in the first tab;
     * later refreshes and pages use the current value.
     */
    private String categoryID;
    private MadeSchemeUniversalBean madeSchemeUniversalBean;
    private AllIndustryBean allIndustryBean;
    private List<AllIndustryBean.DataBean> AllTab1List=new ArrayList<>();
    private String MyCategoryID="";
    /**
     * MyIndustryID and MyBrandID start empty, so requests send empty filters until the industry or
     * brand tab sets them.
     */
    private String MyIndustryID="";
    private String MyBrandID="";
    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * Popup currently shown; item choices and taps on the popup background dismiss it through this
     * field.
     */
    private PopupWindow mCurPopupWindow;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_made_scheme);
        // Must follow setContentView, because the injector searches the content view that call
        // installs.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        Bundle extras=intent.getExtras();
        categoryID = extras.getString("newMadeSchemeCategoryId");
        title = extras.getString("title");
        MyTitle.setText(title);
        init();
        initListener();

    }

    /**
     * App.login picks the user id that is sent: when it reports a login, App.isLogin supplies the
     * id, otherwise "0" is sent.
     */
    private void init() {
        if (App.login(this)){
            loadServeData(App.isLogin(this), "1", categoryID, MyIndustryID, MyBrandID);
        }else {
            loadServeData("0", "1", categoryID, MyIndustryID, MyBrandID);
        }
        // The filter popups read allIndustryBean and AllTab1List, which stay empty or null until
        // this request answers, so a tab does not open before then.
        loadAllIndustryData();
        // Two columns laid out top to bottom, with each item keeping its own height.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The adapter gets the same list instance, so notifyDataSetChanged after any change to
        // list is enough to refresh the grid.
        madeSchemeUniversalAdapter = new MadeSchemeUniversalAdapter(this,list);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(madeSchemeUniversalAdapter);
        madeSchemeUniversalAdapter.setOnItemClickListener(new MadeSchemeUniversalAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(MadeSchemeActivity.this, MyDiscoverDetitlsActivity.class);
                // position indexes list directly, so the grid and list must stay in step; the
                // numeric find id is sent as a string extra.
                intent.putExtra("findId",String.valueOf(list.get(position).getFindID()));
                intent.putExtra("Motto",list.get(position).getMotto());
                startActivity(intent);
            }
        });
        // BOTH enables pull-down and pull-up, which call the two listener methods below.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing before the request means the page-1 response replaces the contents
                // rather than appending to them. pageindex is reset, so a later pull-up
                // continues from page 2.
                list.clear();
                madeSchemeUniversalAdapter.notifyDataSetChanged();
                pageindex=1;
                if (App.login(MadeSchemeActivity.this)){
                    loadServeData(App.isLogin(MadeSchemeActivity.this), "1", categoryID, MyIndustryID, MyBrandID);
                }else {
                    loadServeData("0", "1", categoryID, MyIndustryID, MyBrandID);
                }
                // The indicator is ended after a fixed 500 ms by FinishRefresh, not when the
                // response arrives.
                new FinishRefresh().execute();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // For example, after pages 1 and 2 pageindex is 2, so this pull-up asks for page 3
                // and its items are appended.
                pageindex++;
                if (App.login(MadeSchemeActivity.this)){
                    // Paging sends the industry and brand chosen in the tabs along with the
                    // category.
                    loadServeData(App.isLogin(MadeSchemeActivity.this), pageindex+"", categoryID, MyIndustryID, MyBrandID);
                }else {
                    loadServeData("0", pageindex+"", categoryID, MyIndustryID, MyBrandID);
                }
                new FinishRefresh().execute();
            }
        });
        // The category tab label starts as the title passed in.
        TabItemA.setText(title);
    }

    private void initListener() {
        industryTab1.setOnClickListener(this);
        industryTab2.setOnClickListener(this);
        industryTab3.setOnClickListener(this);
        Back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Opening a tab clears the grid, so the page-1 request from a choice fills it afresh
        // rather than appending; if the popup is closed with no choice, the grid stays empty until
        // a pull-down.
        switch (view.getId()){
            case R.id.industryTab1:
                if (AllTab1List.isEmpty()) break;
                list.clear();
                madeSchemeUniversalAdapter.notifyDataSetChanged();
                // The popup drops below AllTab, and the tab's current label is passed to the
                // adapter as the selected value.
                mCurPopupWindow=showTabPopupWindow1(AllTab, TabItemA.getText().toString(),AllTab1List);
                break;
            case R.id.industryTab2:
                if (AllTab1List.isEmpty()) break;
                list.clear();
                madeSchemeUniversalAdapter.notifyDataSetChanged();
                // The brand list is read from allIndustryBean, whose data object is also the one
                // element of AllTab1List.
                mCurPopupWindow= showTabPopupWindow2(AllTab, TabItemB.getText().toString(),allIndustryBean.getData().getBrandList());
                break;
            case R.id.industryTab3:
                if (AllTab1List.isEmpty()) break;
                list.clear();
                madeSchemeUniversalAdapter.notifyDataSetChanged();
                mCurPopupWindow=showTabPopupWindow3(AllTab, TabItemC.getText().toString(),AllTab1List);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
    /**
     * Builds the category grid and shows it full width below anchorView; the window is returned so
     * onClick can keep it in mCurPopupWindow for dismissal.
     */
    public PopupWindow showTabPopupWindow1(View anchorView, String selectedIndustry, List<AllIndustryBean.DataBean> list) {
        View contentView = createPopupContentView1(anchorView.getContext(), selectedIndustry,list);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchorView);
        return popupWindow;
    }

    /**
     * Only the first DataBean in list is read, and its category list fills the grid.
     */
    private View createPopupContentView1(final Context context, String selectedIndustry, final List<AllIndustryBean.DataBean> list) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.industrytab1_popup_content_layout, null);
        // A tap on the popup's background rather than an item dismisses it with no change to the
        // filters.
        contentView.setOnClickListener(mClickContentCancelListener);
        MyGridView industryTabGridView = (MyGridView) contentView.findViewById(R.id.industryTabGridView);
        IndustryTab1ItemAdapter industryTab1ItemAdapter = new IndustryTab1ItemAdapter(this, list.get(0).getFindCategoryList(), selectedIndustry);
        industryTabGridView.setAdapter(industryTab1ItemAdapter);
        industryTabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A choice relabels the tab, resets paging and stores categoryID, so later
                // refreshes and pages stay on this category.
                TabItemA.setText(list.get(0).getFindCategoryList().get(i).getCategoryName());
                pageindex=1;
                categoryID=String.valueOf(list.get(0).getFindCategoryList().get(i).getCategoryID());
                loadServeData(App.isLogin(MadeSchemeActivity.this), "1", String.valueOf(list.get(0).getFindCategoryList().get(i).getCategoryID()), MyIndustryID, MyBrandID);
                if (mCurPopupWindow != null) {
                    mCurPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }
    /**
     * Same as showTabPopupWindow1, but the grid lists industries.
     */
    public PopupWindow showTabPopupWindow3(View anchorView, String selectedIndustry, List<AllIndustryBean.DataBean> list) {
        View contentView = createPopupContentView3(anchorView.getContext(), selectedIndustry,list);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchorView);
        return popupWindow;
    }

    private View createPopupContentView3(final Context context, String selectedIndustry, final List<AllIndustryBean.DataBean> list) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.industrytab1_popup_content_layout, null);
        contentView.setOnClickListener(mClickContentCancelListener);
        MyGridView industryTabGridView = (MyGridView) contentView.findViewById(R.id.industryTabGridView);
        // Fills the grid from the first DataBean's industry list.
        IndustryTab3ItemAdapter industryTab1ItemAdapter = new IndustryTab3ItemAdapter(this, list.get(0).getIndustryList(), selectedIndustry);
        industryTabGridView.setAdapter(industryTab1ItemAdapter);
        industryTabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label comes from allIndustryBean while the id comes from list.get(0); both
                // are the same data object, so index i points at the same entry.
                TabItemC.setText(allIndustryBean.getData().getIndustryList().get(i).getIndustryName());
                pageindex=1;
                // Stored so pull-down and pull-up keep this industry.
                MyIndustryID=String.valueOf(list.get(0).getIndustryList().get(i).getIndustryID());
                loadServeData(App.isLogin(MadeSchemeActivity.this), "1", categoryID, String.valueOf(list.get(0).getIndustryList().get(i).getIndustryID()), MyBrandID);
                if (mCurPopupWindow != null) {
                    mCurPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }
    /**
     * Same drop-down as the other two, but takes the brand list directly instead of a DataBean
     * list.
     */
    public PopupWindow showTabPopupWindow2(View anchorView, String selectedIndustry, List<AllIndustryBean.DataBean.BrandListBean> list) {
        View contentView = createPopupContentView2(anchorView.getContext(), selectedIndustry,list);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchorView);
        return popupWindow;
    }

    private View createPopupContentView2(Context context, String selectedIndustry, final List<AllIndustryBean.DataBean.BrandListBean> list) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.industrytab1_popup_content_layout, null);
        contentView.setOnClickListener(mClickContentCancelListener);
        MyGridView industryTabGridView = (MyGridView) contentView.findViewById(R.id.industryTabGridView);
        IndustryTab2ItemAdapter industryTab2ItemAdapter = new IndustryTab2ItemAdapter(this, list, selectedIndustry);
        // Brands are laid out in four columns; the other two grids keep the column count set by
        // the layout.
        industryTabGridView.setNumColumns(4);
        industryTabGridView.setAdapter(industryTab2ItemAdapter);
        industryTabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before the request so later paging keeps this brand.
                MyBrandID = String.valueOf(list.get(i).getBrandID());
                pageindex=1;
                loadServeData(App.isLogin(MadeSchemeActivity.this), "1", categoryID, MyIndustryID, String.valueOf(list.get(i).getBrandID()));
                TabItemB.setText(list.get(i).getBrandName());
                if (mCurPopupWindow != null) {
                    mCurPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }

    /**
     * Shared by all three popups' content views.
     */
    private View.OnClickListener mClickContentCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mCurPopupWindow != null) {
                mCurPopupWindow.dismiss();
            }
        }
    };
    /**
     * Posts the filters with ParamsUtils' common parameters to CommonUrl.SCHEME and, on a good
     * response, appends the items to list. Every value is sent as a string, such as "3" for the
     * third page. It never clears list, so the caller chooses between appending for paging and
     * replacing by clearing first.
     */
    public void loadServeData(String userid, String page, String categoryid, String industryid, String brandid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("categoryid", categoryid);
        map.put("industryid",industryid);
        map.put("brandid",brandid);
        map.put("page", page);

        OkHttpUtils.post()
                .url(CommonUrl.SCHEME)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        // The parsed response is kept in a field rather than a local.
                        madeSchemeUniversalBean = gson.fromJson(response, MadeSchemeUniversalBean.class);
                        // A false result leaves the list unchanged. A true result with null data
                        // is treated as the end of paging, and shows a list a tab has emptied.
                        if (madeSchemeUniversalBean.isResult()){
                            if (madeSchemeUniversalBean.getData()==null){
                                madeSchemeUniversalAdapter.notifyDataSetChanged();
                                ToastUtls.showToast(MadeSchemeActivity.this,"已加载全部！",Toast.LENGTH_SHORT);
                                return;
                            }
                            // Items go after the existing ones; a first page of 10 followed by a
                            // second page of 10 leaves 20 in list.
                            list.addAll(madeSchemeUniversalBean.getData());
                            madeSchemeUniversalAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches the category, industry and brand lists for the three filter popups; init calls it
     * once.
     */
    public void loadAllIndustryData() {
        Map<String, String> map = ParamsUtils.getParams();
        OkHttpUtils.post()
                .url(CommonUrl.ALLINDUSTRY)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        allIndustryBean = gson.fromJson(response, AllIndustryBean.class);
                        if (allIndustryBean.isResult()){
                            // This adds AllTab1List's single element, after which the filter tabs
                            // respond to clicks.
                            AllTab1List.add(allIndustryBean.getData());
                            // Only the labels default to the first industry and brand;
                            // MyIndustryID and MyBrandID stay empty until a choice is made.
                            TabItemC.setText(allIndustryBean.getData().getIndustryList().get(0).getIndustryName());
                            TabItemB.setText(allIndustryBean.getData().getBrandList().get(0).getBrandName());
                        }
                    }
                });
    }
    /**
     * Waits 500 ms on a background thread, then calls onRefreshComplete on the main thread to end
     * the pull indicator.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupted sleep only ends the wait early; null is still returned and
                // onPostExecute still ends the refresh.
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            scScrollview.onRefreshComplete();
        }
    }
}
