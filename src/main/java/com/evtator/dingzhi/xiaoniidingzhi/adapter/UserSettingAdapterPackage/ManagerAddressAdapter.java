/*
 * Binds a list of shipping addresses, one row per entry, each showing receiver, phone and the
 * joined address, with controls to edit, delete, or make an address the default. Editing writes
 * the row's fields to the "ManagerAddressAdapter" preferences and opens EditAddressActivity.
 * Deleting first asks in a dialog, then posts the ID to DELE_ADDRESS_API. Tapping cx in a row
 * bound by the else branch posts the ID to DEFULT_API. When the parsed reply to either request
 * reports success, the list is refreshed through the static
 * ManageShoppingAddressActivity.loadData, using the login string that getView read earlier.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.AddressListViewBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.EditAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageShoppingAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ManagerAddressAdapter extends BaseAdapter {
    /**
     * Backing data handed in by the caller; it is assigned only in the constructor and is read by
     * position in getView and in every click listener.
     */
    private List<AddressListViewBean.DataBean> list;
    private Context mContext;
    /**
     * Login string read from the "LoginBean" preference on each getView call, empty if unset; the
     * network callbacks pass it to ManageShoppingAddressActivity.loadData.
     */
    private String loginBean;
    /**
     * Holder for the row currently being bound, reassigned on every getView call; the click
     * listeners read list.get(i), not vh, so they do not depend on its later value.
     */
    private ViewHolder vh;

    /**
     * Keeps the list reference as given, so changes the caller makes to it appear once the adapter
     * is notified.
     */
    public ManagerAddressAdapter(Context mContext, List<AddressListViewBean.DataBean> mlist) {
        this.list = mlist;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");
        if (view == null) {
            view = View.inflate(mContext, R.layout.manager_shopping_addresss_item, null);
            vh = new ViewHolder();
            vh.address_name = (TextView) view.findViewById(R.id.address_name);
            vh.address_name_phone = (TextView) view.findViewById(R.id.address_name_phone);
            vh.produce_address = (TextView) view.findViewById(R.id.produce_address);
            vh.cx = (LinearLayout) view.findViewById(R.id.cx);
            vh.address_ed = (LinearLayout) view.findViewById(R.id.address_ed);
            vh.address_dele = (LinearLayout) view.findViewById(R.id.address_dele);
            vh.address_checkbox = (CheckBox) view.findViewById(R.id.address_checkbox);
            vh.colourLineView= (LinearLayout) view.findViewById(R.id.colourLineView);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Row 0 is handled as the default address only when entry 0 reports isIsDefault;
        // otherwise it is bound like any other row.
        if (i==0 && list.get(0).isIsDefault()){
            for (int j = 0; j <list.size() ; j++) {
                if (list.get(i).isIsDefault()){
                    // colourLineView is shown only in this branch and hidden in the else branch,
                    // so a reused view always gets the state of the row it now shows.
                    vh.colourLineView.setVisibility(View.VISIBLE);
                    vh.address_name.setText(list.get(i).getReciever());
                    vh.address_name_phone.setText(list.get(i).getPhone());
                    // The address line joins the four name parts with no separator; province "A",
                    // city "B", country "C" and street "D 1" give "ABCD 1".
                    vh.produce_address.setText(list.get(i).getProvinceName()+list.get(i).getCityName()+list.get(i).getCountryName()+list.get(i).getRecieverAddress());
                    vh.address_checkbox.setChecked(true);
                    vh.cx.setClickable(false);
                    // Listeners are set anew on every bind and capture i, so a recycled view's
                    // buttons act on the row it now shows, not the one it showed before.
                    vh.address_ed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The address is saved under the name
                            // "ManagerAddressAdapter" and also put into the intent, so
                            // EditAddressActivity can read it either way.
                            SharedPreferences mySharePreferences = mContext.getSharedPreferences("ManagerAddressAdapter", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mySharePreferences.edit();
                            // Province, City and Country are stored as their codes through
                            // String.valueOf, while MyCityName holds the joined names; the intent
                            // below carries only the names.
                            editor.putString("id", String.valueOf(list.get(i).getID()));
                            editor.putString("Reciever", list.get(i).getReciever());
                            editor.putString("RecieverAddress", list.get(i).getRecieverAddress());
                            editor.putString("Phone", list.get(i).getPhone());
                            editor.putString("MyCityName", list.get(i).getProvinceName()+list.get(i).getCityName()+list.get(i).getCountryName());
                            editor.putString("Province", String.valueOf(list.get(i).getProvince()));
                            editor.putString("City", String.valueOf(list.get(i).getCity()));
                            editor.putString("Country", String.valueOf(list.get(i).getCountry()));
                            // commit writes synchronously, so the values are stored before the
                            // activity started below can read them.
                            editor.commit();
                            Intent intent=new Intent(mContext,EditAddressActivity.class);
                            intent.putExtra("id", String.valueOf(list.get(i).getID()));
                            intent.putExtra("Reciever", list.get(i).getReciever());
                            intent.putExtra("RecieverAddress",list.get(i).getRecieverAddress());
                            intent.putExtra("Phone",list.get(i).getPhone());
                            intent.putExtra("city",list.get(i).getProvinceName()+list.get(i).getCityName()+list.get(i).getCountryName());
                            mContext.startActivity(intent);
                        }
                    });

                    vh.address_dele.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                            dialog.setTitle("删除地址");
                            // Deletion runs only from the positive button; the negative button has
                            // no listener and just closes the dialog.
                            dialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                  // The ID is read from the list when the button is pressed, so it
                                  // reflects the list contents at that moment.
                                  loadDeleAddress(String.valueOf(list.get(i).getID()));

                                }
                            }).setNegativeButton("取消", null).create().show();
                        }
                    });

                    // cx gets an empty listener in this branch, so tapping this row sends no
                    // request.
                    vh.cx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

            }

        }else {
            vh.colourLineView.setVisibility(View.GONE);
            vh.address_name.setText(list.get(i).getReciever());
            vh.address_name_phone.setText(list.get(i).getPhone());
            vh.produce_address.setText(list.get(i).getProvinceName()+list.get(i).getCityName()+list.get(i).getCountryName()+list.get(i).getRecieverAddress());
            // In these rows address_checkbox is made unclickable and unchecked, so a recycled
            // view does not keep the check from row 0.
            vh.address_checkbox.setClickable(false);
            vh.address_checkbox.setChecked(false);
            vh.address_ed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences mySharePreferences = mContext.getSharedPreferences("ManagerAddressAdapter", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharePreferences.edit();
                    editor.putString("id", String.valueOf(list.get(i).getID()));
                    editor.putString("Reciever", list.get(i).getReciever());
                    editor.putString("RecieverAddress", list.get(i).getRecieverAddress());
                    editor.putString("Phone", list.get(i).getPhone());
                    editor.putString("MyCityName", list.get(i).getProvinceName()+ list.get(i).getCityName()+list.get(i).getCountryName());
                    editor.putString("Province", String.valueOf(list.get(i).getProvince()));
                    editor.putString("City", String.valueOf(list.get(i).getCity()));
                    editor.putString("Country", String.valueOf(list.get(i).getCountry()));
                    editor.commit();
                    Intent intent=new Intent(mContext,EditAddressActivity.class);
                    // Same keys as the row 0 branch, but these go in through a Bundle.
                    Bundle bundle =new Bundle();
                    bundle.putString("id", String.valueOf(list.get(i).getID()));
                    bundle.putString("Reciever", list.get(i).getReciever());
                    bundle.putString("RecieverAddress",list.get(i).getRecieverAddress());
                    bundle.putString("Phone",list.get(i).getPhone());
                    bundle.putString("city",list.get(i).getProvinceName()+list.get(i).getCityName()+list.get(i).getCountryName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

            vh.address_dele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setTitle("删除地址");
                    dialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadDeleAddress(String.valueOf(list.get(i).getID()));

                        }
                    }).setNegativeButton("取消", null).create().show();


                }
            });

            // Tapping cx in a row bound here sends that address's ID to loadData, which posts it
            // to DEFULT_API.
            vh.cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(String.valueOf(list.get(i).getID()));
                }
            });

        }
        notifyDataSetChanged();

        return view;
    }

    /**
     * Caches one row's views; getView stores it as the row view's tag and fetches it back from a
     * recycled view.
     */
    class ViewHolder {
        TextView address_name;
        TextView address_name_phone;
        TextView produce_address;
        LinearLayout cx;
        LinearLayout address_ed;
        LinearLayout address_dele;
        CheckBox address_checkbox;
        LinearLayout colourLineView;

    }

    /**
     * 设置默认地址
     */
    private void loadData(String cookieUser) {

        // The request body is the parameter map from ParamsUtils.getParams plus "id", set to the
        // address ID that the cx listener passes in as cookieUser.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("id", cookieUser);
        PostFormBuilder post = OkHttpUtils.post();
        PostFormBuilder url = post.url(CommonUrl.DEFULT_API);
        PostFormBuilder postFormBuilder = url.params(map);
        // The request runs through OkHttpUtils with a StringCallback; onError is empty, so a
        // failed request shows nothing and leaves the list as it is.
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                DefultAddressBean defultAddress = gson.fromJson(response, DefultAddressBean.class);
                // The server's message is shown as a toast whatever the result; only a true result
                // triggers the reload below.
                Toast.makeText(mContext, defultAddress.getMessage(), Toast.LENGTH_SHORT).show();
                if (defultAddress.isResult()) {
                    // The activity's static loadData reloads the addresses with the login string
                    // saved by getView, and notifyDataSetChanged then redraws the rows from the
                    // current list.
                    ManageShoppingAddressActivity.loadData(loginBean);
                    notifyDataSetChanged();

                }

            }
        });
    }

    /**
     * 删除地址
     */

    private void loadDeleAddress(String addressId) {

        // Same request shape as loadData, but sent to DELE_ADDRESS_API and with no toast; the
        // address ID goes in as "id".
        Map<String, String> map = ParamsUtils.getParams();
        map.put("id", addressId);
        PostFormBuilder post = OkHttpUtils.post();
        PostFormBuilder url = post.url(CommonUrl.DELE_ADDRESS_API);
        PostFormBuilder postFormBuilder = url.params(map);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                DeletAddressbean deletAddressbean = gson.fromJson(response, DeletAddressbean.class);

                // On a true result the activity reloads the list; on a false result, or when the
                // request fails, nothing visible happens.
                if (deletAddressbean.isResult()) {
                    ManageShoppingAddressActivity.loadData(loginBean);
                    notifyDataSetChanged();
                }
            }
        });

    }
}
