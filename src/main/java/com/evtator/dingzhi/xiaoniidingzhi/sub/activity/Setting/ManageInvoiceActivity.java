/*
 * Lists the user's saved invoices and lets a new one be started through a type picker. When opened
 * with the "name" extra set to "1", it also records the tapped invoice for later use. A static
 * loadData fetches the list by posting the "LoginBean" preference as userid and fills the list
 * view through static fields. Those fields point at the most recently created screen. A tapped
 * invoice is saved in preferences as a type code, its ID and its title.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage.ManagerInvoiceAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.ManagerInVoiceBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ManageInvoiceActivity extends AppCompatActivity {
    static List<ManagerInVoiceBean.DataBean> list=new ArrayList<>();
    /**
     * Static so the static loadData and its callback can reach the view. Each onCreate overwrites
     * these with the newest screen's objects.
     */
    public static ListView manage_invoice_listVIew;
    /**
     * Holds the last parsed reply. Item clicks read invoices from it by list position, which
     * matches the adapter built from the same data.
     */
    public static ManagerInVoiceBean managerInvoiceBean;
    public ImageView back;
    public static Context context;
    public TextView add_invoice;
    public TextView add_invoice1;
    static ManagerInvoiceAdapter managerInvoiceAdapter;
    static String loginBean;
    /**
     * Value of the "name" extra; only "1" turns on invoice selection.
     */
    public  String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_invoice);
       name=getIntent().getStringExtra("name");
        AppManager.getAppManager().addActivity(this);
        context=this;
        initView();
    }

    public void initView(){
        back=(ImageView) findViewById(R.id.back);
        manage_invoice_listVIew=(ListView) findViewById(R.id.manage_invoice_listVIew);
        add_invoice=(TextView) findViewById(R.id.add_invoice);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //添加发票的监听事件
        add_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoosePicDialog();
            }
        });
        // The stored login value is sent as the user ID, and an empty value is posted as is.
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        loadData(loginBean);
        //点击发票后保存所选发票的类型、ID和抬头
        if (name!=null)
        {
            if (name.equals("1")){
                manage_invoice_listVIew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Type codes are checked in order: invoiceType true gives "2", else
                        // isAppreciation true gives "3", else "1". For example, an invoice with
                        // both flags true is saved as "2".
                        if (managerInvoiceBean.getData().get(position).isInvoiceType()){
                            PreferenceUtils.setPrefString(ManageInvoiceActivity.this,"ManageInvoiceActivity",String.valueOf(2));
                        }else if (managerInvoiceBean.getData().get(position).isIsAppreciation()){
                            PreferenceUtils.setPrefString(ManageInvoiceActivity.this,"ManageInvoiceActivity",String.valueOf(3));
                        }else {
                            PreferenceUtils.setPrefString(ManageInvoiceActivity.this,"ManageInvoiceActivity",String.valueOf(1));
                        }
                        // The invoice ID goes under ManageInvoiceActivity2 and its title under
                        // SHOWINVOICE. The screen stays open after a tap, so a later tap
                        // overwrites all three values.
                        PreferenceUtils.setPrefString(ManageInvoiceActivity.this,"ManageInvoiceActivity2",String.valueOf(managerInvoiceBean.getData().get(position).getID()));
                        PreferenceUtils.setPrefString(ManageInvoiceActivity.this,"SHOWINVOICE",managerInvoiceBean.getData().get(position).getInvoiceTitle());
                    }
                });
            }

        }


    }
    /**
     * Public and static so it can be called without an instance. A failed request or a reply with
     * result false leaves the previous adapter in place.
     */
    public static void loadData(String id){
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", id);
        OkHttpUtils
                .post()
                .url(CommonUrl.AINVOICE_LISTVIEW_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        managerInvoiceBean=gson.fromJson(response,ManagerInVoiceBean.class);
                        if (managerInvoiceBean.isResult()){
                            // A new adapter replaces any earlier one on each successful load.
                            managerInvoiceAdapter = new ManagerInvoiceAdapter(context,managerInvoiceBean.getData());
                            manage_invoice_listVIew.setAdapter(managerInvoiceAdapter);
                            managerInvoiceAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    //发票类型
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择发票类型"); // 设置标题
        //    设置条目
        final String[] items = {
                "增值税发票",
                "普通发票"};
        builder.setNegativeButton("取消", null);//设置取消按钮
        // Index 0 opens AddedValueActivity and index 1 opens PlainInvoiceActivity, following the
        // order of items. Either way this screen finishes after starting the next one.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        startActivity(new Intent(ManageInvoiceActivity.this,AddedValueActivity.class));
                        finish();
                        break;
                    case 1:
                        startActivity(new Intent(ManageInvoiceActivity.this,PlainInvoiceActivity.class));
                        finish();
                        break;

                    default:
                        break;
                }
            }
        });
        builder.show();
    }


}
