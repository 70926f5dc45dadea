/*
 * Feeds a list of invoice records into a list view and wires each row's edit, delete and
 * set-default controls. Each row uses one of two layouts, chosen by the record's appreciation
 * flag. Edit taps open an edit screen with the row's fields as extras, delete taps confirm in a
 * dialog and then call deleInvoice, and set-default taps call loadData. Both network methods post
 * the row ID and, when the result is successful, ask ManageInvoiceActivity to reload using the
 * login string that getView last read from preferences, then redraw. The two holder fields are
 * scratch state that every getView call overwrites, so they only serve the row being bound.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.ManagerInVoiceBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AddedValueActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.EdInvoiceActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageInvoiceActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.ColourLineView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ManagerInvoiceAdapter extends BaseAdapter {
    /**
     * The caller's list reference is kept as is, so changes the caller makes to it show up here
     * after notifyDataSetChanged; a null list makes getCount throw.
     */
    private List<ManagerInVoiceBean.DataBean> list;
    private Context mContext;
    /**
     * Holder for the last bound company-type row; it is reassigned on every getView call, and
     * click listeners read list and position rather than this field.
     */
    private MyViewHolder myViewHolder;
    /**
     * Holder for the last bound appreciation-type row, reassigned the same way as myViewHolder.
     */
    private ViewHolder vh;
    /**
     * Filled by getView from preferences and later passed to ManageInvoiceActivity.loadData by
     * both network callbacks, so it holds whatever value the most recent getView call read.
     */
    private String loginBean;

    public ManagerInvoiceAdapter(Context context, List<ManagerInVoiceBean.DataBean> mlist) {
        super();
        this.list = mlist;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Position goes straight to List.get, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * View type ids must lie in 0..getViewTypeCount()-1 for the list view's recycler, which is why
     * they are 0 and 1.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_COMPANY = 1;

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return (two here), so the
        // list view only hands back a recycled view of the same type and the holder casts below
        // succeed.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // For example, a record whose isIsAppreciation() is true maps to TYPE_TITLE and gets the
        // layout with address, bank, phone, tax number and company fields; false maps to
        // TYPE_COMPANY and gets the title-and-content layout.
        return list.get(position).isIsAppreciation() ? TYPE_TITLE : TYPE_COMPANY;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Read on every bind so the network callbacks can pass the current login string to the
        // activity reload; the default is an empty string when the key is absent.
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");
        // A null view means nothing is being recycled, so the layout for this row's type is
        // inflated and its child views are looked up once and stored as the tag.
        if (view == null) {
            switch (getItemViewType(position)) {
                case TYPE_COMPANY:
                    view = View.inflate(mContext, R.layout.addinvoice_item, null);
                    myViewHolder = new MyViewHolder();
                    myViewHolder.comment_compeny = (TextView) view.findViewById(R.id.comment_compeny);
                    myViewHolder.comment_shopping = (TextView) view.findViewById(R.id.comment_shopping);
                    myViewHolder.comment_checkbox = (LinearLayout) view.findViewById(R.id.comment_checkbox);
                    myViewHolder.comment_ed = (LinearLayout) view.findViewById(R.id.comment_ed);
                    myViewHolder.comment_dele = (LinearLayout) view.findViewById(R.id.comment_dele);
                    myViewHolder.comment_cx = (CheckBox) view.findViewById(R.id.comment_cx);
                    myViewHolder.comment_colorlin = (ColourLineView) view.findViewById(R.id.comment_colorlin);
                    // The tag carries the holder, so a recycled view of this type skips the
                    // findViewById calls.
                    view.setTag(myViewHolder);
                    break;
                case TYPE_TITLE:
                    view = View.inflate(mContext, R.layout.addinvoice_item_2, null);
                    vh = new ViewHolder();
                    vh.zeng_adress = (TextView) view.findViewById(R.id.zeng_adress);
                    vh.zeng_bank = (TextView) view.findViewById(R.id.zeng_bank);
                    vh.zeng_bank_number = (TextView) view.findViewById(R.id.zeng_bank_number);
                    vh.zeng_phone = (TextView) view.findViewById(R.id.zeng_phone);
                    vh.isChoexBox = (LinearLayout) view.findViewById(R.id.isChoexBox);
                    vh.zeng_color_lin = (ColourLineView) view.findViewById(R.id.zeng_color_lin);
                    vh.zeng_ed = (LinearLayout) view.findViewById(R.id.zeng_ed);
                    vh.zeng_del = (LinearLayout) view.findViewById(R.id.zeng_del);
                    vh.zeng_unit = (TextView) view.findViewById(R.id.zeng_unit);
                    vh.zeng_num = (TextView) view.findViewById(R.id.zeng_num);
                    vh.zeng_cx = (CheckBox) view.findViewById(R.id.zeng_cx);
                    view.setTag(vh);
                    break;
            }
        } else {
            // A recycled view already carries a holder of the matching class, because
            // getItemViewType gives the same answer for the same type of row.
            switch (getItemViewType(position)) {
                case TYPE_COMPANY:
                    myViewHolder = (MyViewHolder) view.getTag();
                    break;
                case TYPE_TITLE:
                    vh = (ViewHolder) view.getTag();
                    break;
            }
        }
        switch (getItemViewType(position)) {
            case TYPE_COMPANY:
                // Every iteration writes the same position's views from this row's default flag.
                for (int k = 0; k < list.size(); k++) {
                    // Default branch: the checkbox is shown checked and made non-clickable along
                    // with its container, so the current default cannot be reselected from this
                    // row.
                    if (list.get(position).isIsDefault() == true) {
                        myViewHolder.comment_cx.setChecked(true);
                        myViewHolder.comment_cx.setClickable(false);
                        myViewHolder.comment_checkbox.setClickable(false);
                        myViewHolder.comment_compeny.setText(list.get(position).getInvoiceTitle());
                        myViewHolder.comment_shopping.setText(list.get(position).getInvoiceContent());
                        myViewHolder.comment_ed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent1 = new Intent(mContext, EdInvoiceActivity.class);
                                // The edit screen receives name "1", the title and content as
                                // strings, the ID as a string, the invoice-type flag as isUnit,
                                // the default flag as isdefu, and the raw title again as Title.
                                intent1.putExtra("name", "1");
                                intent1.putExtra("comment_compeny", String.valueOf(list.get(position).getInvoiceTitle()));
                                intent1.putExtra("comment_shopping", String.valueOf(list.get(position).getInvoiceContent()));
                                intent1.putExtra("id", String.valueOf(list.get(position).getID()));
                                intent1.putExtra("isUnit", list.get(position).isInvoiceType());
                                intent1.putExtra("isdefu", list.get(position).isIsDefault());
                                intent1.putExtra("Title", list.get(position).getInvoiceTitle());
                                mContext.startActivity(intent1);
                            }
                        });
                        myViewHolder.comment_dele.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The delete only runs from the dialog's positive button; the
                                // negative button has a null listener, so cancelling just closes
                                // the dialog.
                                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                                alert.setTitle("删除");
                                alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // position is final and captured, so the ID sent is the
                                        // one at this index when the dialog is confirmed, not when
                                        // the row was bound.
                                        deleInvoice(String.valueOf(list.get(position).getID()));
                                    }
                                }).setNegativeButton("取消", null).create().show();

                            }
                        });
                    } else {
                        // Non-default branch: the row shows unchecked, and the coloured line view
                        // is hidden, because recycled views may carry the visible state from a
                        // default row.
                        myViewHolder.comment_compeny.setText(list.get(position).getInvoiceTitle());
                        myViewHolder.comment_shopping.setText(list.get(position).getInvoiceContent());
                        myViewHolder.comment_cx.setChecked(false);
                        myViewHolder.comment_cx.setClickable(false);
                        myViewHolder.comment_colorlin.setVisibility(View.GONE);
                        myViewHolder.comment_ed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent1 = new Intent(mContext, EdInvoiceActivity.class);
                                intent1.putExtra("name", "1");
                                intent1.putExtra("comment_compeny", String.valueOf(list.get(position).getInvoiceTitle()));
                                intent1.putExtra("comment_shopping", String.valueOf(list.get(position).getInvoiceContent()));
                                intent1.putExtra("id", String.valueOf(list.get(position).getID()));
                                intent1.putExtra("isUnit", list.get(position).isInvoiceType());
                                intent1.putExtra("isdefu", list.get(position).isIsDefault());
                                intent1.putExtra("Title", list.get(position).getInvoiceTitle());
                                mContext.startActivity(intent1);
                            }
                        });
                        myViewHolder.comment_dele.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                                alert.setTitle("删除发票");
                                alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        deleInvoice(String.valueOf(list.get(position).getID()));
                                    }
                                }).setNegativeButton("取消", null).create().show();

                            }
                        });
                        if (list.get(position).isIsDefault() == true) {
                            myViewHolder.comment_cx.setChecked(true);
                            myViewHolder.comment_cx.setClickable(false);
                            myViewHolder.comment_checkbox.setClickable(false);
                            myViewHolder.comment_colorlin.setVisibility(View.VISIBLE);
                        } else {
                            // Tapping the checkbox container sends this row's ID to loadData,
                            // which asks the server to make this invoice the default.
                            myViewHolder.comment_checkbox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int id = list.get(position).getID();
                                    loadData(String.valueOf(id));
                                }
                            });
                        }

                    }
                }


                break;
            case TYPE_TITLE:
                // Same default/non-default split as the company rows, but using the appreciation
                // layout's address, bank, account, phone, tax number and company fields.
                if (list.get(position).isIsDefault() == true) {
                    vh.zeng_color_lin.setVisibility(View.VISIBLE);
                    vh.zeng_cx.setChecked(true);
                    vh.zeng_cx.setClickable(false);
                    // Clears any set-default listener a recycled view may still hold from a
                    // non-default row, so tapping the default row's checkbox area does nothing.
                    vh.isChoexBox.setOnClickListener(null);
                    vh.zeng_adress.setText(String.valueOf(list.get(position).getRegistrationPlace()));
                    vh.zeng_bank.setText(String.valueOf(list.get(position).getOpenBankName()));
                    vh.zeng_bank_number.setText(String.valueOf(list.get(position).getBankAccount()));
                    vh.zeng_phone.setText(String.valueOf(list.get(position).getRegistrationTel()));
                    vh.zeng_num.setText(String.valueOf(list.get(position).getTaxpayerNo()));
                    vh.zeng_unit.setText(String.valueOf(list.get(position).getCompanyName()));
                    vh.zeng_ed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Appreciation rows edit through AddedValueActivity, passing each
                            // displayed field as a string extra and the record ID under the key
                            // value.
                            Intent intent1 = new Intent(mContext, AddedValueActivity.class);
                            intent1.putExtra("name", "1");
                            intent1.putExtra("zeng_adress", String.valueOf(list.get(position).getRegistrationPlace()));
                            intent1.putExtra("zeng_bank", String.valueOf(list.get(position).getOpenBankName()));
                            intent1.putExtra("zeng_bank_number", String.valueOf(list.get(position).getBankAccount()));
                            intent1.putExtra("zeng_phone", String.valueOf(list.get(position).getRegistrationTel()));
                            intent1.putExtra("zeng_unit", String.valueOf(list.get(position).getCompanyName()));
                            intent1.putExtra("zeng_num", String.valueOf(list.get(position).getTaxpayerNo()));
                            intent1.putExtra("value", String.valueOf(list.get(position).getID()));
                            mContext.startActivity(intent1);
                        }
                    });
                    vh.zeng_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                            alert.setTitle("删除");
                            alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    deleInvoice(String.valueOf(list.get(position).getID()));
                                }
                            }).setNegativeButton("取消", null).create().show();

                        }
                    });
                } else {
                    // Unlike the default branch, these fields go straight to setText without
                    // String.valueOf.
                    vh.zeng_adress.setText(list.get(position).getRegistrationPlace());
                    vh.zeng_bank.setText(list.get(position).getOpenBankName());
                    vh.zeng_bank_number.setText(list.get(position).getBankAccount());
                    vh.zeng_phone.setText(list.get(position).getRegistrationTel());
                    vh.zeng_num.setText(list.get(position).getTaxpayerNo());
                    vh.zeng_unit.setText(list.get(position).getCompanyName());
                    // The coloured line is hidden and the checkbox cleared, because a recycled
                    // view may still show the state of a default row.
                    vh.zeng_color_lin.setVisibility(View.GONE);
                    vh.zeng_cx.setChecked(false);
                    vh.zeng_ed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent1 = new Intent(mContext, AddedValueActivity.class);
                            intent1.putExtra("name", "1");
                            intent1.putExtra("zeng_adress", String.valueOf(list.get(position).getRegistrationPlace()));
                            intent1.putExtra("zeng_bank", String.valueOf(list.get(position).getOpenBankName()));
                            intent1.putExtra("zeng_bank_number", String.valueOf(list.get(position).getBankAccount()));
                            intent1.putExtra("zeng_phone", String.valueOf(list.get(position).getRegistrationTel()));
                            intent1.putExtra("zeng_unit", String.valueOf(list.get(position).getCompanyName()));
                            intent1.putExtra("zeng_num", String.valueOf(list.get(position).getTaxpayerNo()));
                            intent1.putExtra("value", String.valueOf(list.get(position).getID()));
                            mContext.startActivity(intent1);
                        }
                    });
                    vh.zeng_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                            alert.setTitle("删除");
                            alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    deleInvoice(String.valueOf(list.get(position).getID()));
                                }
                            }).setNegativeButton("取消", null).create().show();

                        }
                    });
                    // Both the container and the checkbox itself trigger loadData with this row's
                    // ID, so a tap on either one asks the server to make this row the default.
                    vh.isChoexBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = list.get(position).getID();
                            loadData(String.valueOf(id));
                        }
                    });
                    vh.zeng_cx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = list.get(position).getID();
                            loadData(String.valueOf(id));
                        }
                    });
                }
                break;
        }


        return view;
    }

    //自定义holder
    class ViewHolder {
        TextView zeng_adress;
        TextView zeng_bank;
        TextView zeng_bank_number;
        TextView zeng_phone;
        CheckBox zeng_cx;
        LinearLayout isChoexBox;
        TextView zeng_unit;
        TextView zeng_num;
        ColourLineView zeng_color_lin;

        LinearLayout zeng_ed;
        LinearLayout zeng_del;
    }

    class MyViewHolder {
        TextView comment_compeny;
        TextView comment_shopping;
        LinearLayout comment_checkbox;
        LinearLayout comment_ed;
        LinearLayout comment_dele;
        CheckBox comment_cx;
        ColourLineView comment_colorlin;

    }

    //设置默认数据
    private void loadData(String id){
        // Builds the request parameters from ParamsUtils.getParams() with this invoice's ID added
        // under the key id.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("id",id);

        // The request runs through OkHttpUtils' asynchronous post, and both callbacks below are
        // invoked later, after loadData has returned.
        OkHttpUtils.post()
                .url(CommonUrl.SETTING_AINVOICE_DEFULT_API)
               .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // The response is parsed with Gson into an object exposing a message and a boolean
                // result.
                DefultAddressBean defultAddress = gson.fromJson(response, DefultAddressBean.class);
                // The server's message is shown whether or not the result is successful.
                Toast.makeText(mContext, defultAddress.getMessage(), Toast.LENGTH_SHORT).show();
                // Only a true result triggers the activity reload with the stored login string,
                // followed by an immediate redraw of the rows from the current list.
                if (defultAddress.isResult() == true) {
                    ManageInvoiceActivity.loadData(loginBean);
                    notifyDataSetChanged();
                }
            }
        });
    }


    //删除发票
    private void deleInvoice(String id){
        // Same parameter building as loadData: the common parameters plus the invoice ID under the
        // key id.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("id",id);
       OkHttpUtils.post()
                .url(CommonUrl.DELE_AINVOICE)
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Unlike loadData, the delete response's message is never shown; only its result
                // flag is checked.
                DeleteInvoiceBean defultAddress = gson.fromJson(response, DeleteInvoiceBean.class);
                // On success the activity reloads with the login string from the last getView
                // call, and notifyDataSetChanged redraws the rows from the list as it stands now.
                if (defultAddress.isResult() == true) {
                    ManageInvoiceActivity.loadData(loginBean);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
