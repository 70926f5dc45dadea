package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.AddressBooksAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AddressBooksBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.CustomAddressBookBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.CustomerDialog;
import com.evtator.dingzhi.xiaoniidingzhi.view.WordsNavigation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AddressBooksActivity extends AppCompatActivity implements WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener, AddressBooksAdapter.ModifyCountInterface {


    @InjectView(R.id.backLeft)
    ImageView backLeft;
    @InjectView(R.id.addressBookList)
    ListView addressBookList;
    @InjectView(R.id.words)
    WordsNavigation words;
    @InjectView(R.id.tv)
    TextView tv;
    private Map<String, Object> map;
    private List<Map<String, Object>> datalistView;
    private ContentResolver cr;
    private Handler handler;
    private AddressBooksBean addressBooksBean;
    private CustomAddressBookBean customAddressBookBean;
    List<CustomAddressBookBean> list = new ArrayList<>();
    String addressBook;

    private CustomerDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_books);
        ButterKnife.inject(this);
        handler = new Handler();
        // Contacts are read synchronously on the main thread. The list view and its listeners are
        // only set up after the server replies.
        readContacts();
    }

    private void initListView() {

        // The list is sorted before the adapter is built, because onScroll and updateListView find
        // header groups by list position.
        Collections.sort(list);
        AddressBooksAdapter adapter = new AddressBooksAdapter(this, list);
        adapter.setModifyCountInterface(this);
        addressBookList.setAdapter(adapter);
        addressBookList.setOnScrollListener(this);
        backLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * 获取手机的通讯录的联系人信息
     */
    private void readContacts() {

        //获取通讯录的ContentResolver
        cr = getContentResolver();

        //创建一个list集合，用来存放联系人的信息
        datalistView = new ArrayList<>();

        //获取原始联系人的Uri
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");

        //通过ContentResolver的Query()方法提供程序的访问方式
        Cursor cursor = cr.query(uri, null, null, null, null);
        //遍历所有的通讯录的信息
        while (cursor.moveToNext()) {
            //获取原始联系人的id
            int id = cursor.getInt(cursor.getColumnIndex("_id"));

            //获取data表中的电话通讯录的信息，创建Uri
            Uri uriData = Uri.parse("content://com.android.contacts/raw_contacts/" + id + "/data");

            //通过ContentResolver的query()方法提供程序的访问方式
            Cursor cursorData = cr.query(uriData, null, null, null, null);


            // contactName and phoneNumber start empty, so contacts
            // lacking either still produce a map with string values. When a contact has several
            // phones, the last one read wins.
            String contactName = "";
            String phoneNumber = "";
            //对得到的信息进行相关的的解析与封装
            while (cursorData.moveToNext()) {

                //获取mimetype的数据
                String mimetype = cursorData.getString(cursorData.getColumnIndex("mimetype"));
                //判断得到的是否是电话的数据
                if (mimetype.equals("vnd.android.cursor.item/phone_v2")) {

                    //电话号码的数据
                    phoneNumber = cursorData.getString(cursorData.getColumnIndex("data1"));


                } else if (mimetype.equals("vnd.android.cursor.item/name")) {

                    //联系人姓名的数据
                    contactName = cursorData.getString(cursorData.getColumnIndex("data1"));

                }
            }
            //将联系人的信息封装到map中
            map = new HashMap<>();
            // Under "images" the code stores the name and under "titles" the phone. Later code
            // reads these keys with that meaning.
            map.put("images", contactName);
            map.put("titles", phoneNumber);

            datalistView.add(map);


        }


        for (int i = 0; i < datalistView.size(); i++) {

            if (datalistView.get(i).get("titles") != null) {
                // Every contact adds an entry here, even one with no phone, because "titles" is
                // always put as a string. An empty number still adds a lone comma, which keeps the
                // comma-separated positions lined up with datalistView.
                addressBook += datalistView.get(i).get("titles") + ",";

            }
        }
        if (!TextUtils.isEmpty(addressBook)) {
            // addressBook starts as null, so the first += writes the text "null" in front of the
            // first number. This replace turns that into a space, and substring drops the trailing
            // comma. For example, "null138,139," becomes " 138,139".
            String newUtils = addressBook.replace("null", " ");
            String newString = newUtils.substring(0, newUtils.length() - 1);
            // App.isLogin is used here as the user id string sent with the request.
            getAddressBooks(App.isLogin(AddressBooksActivity.this), newString);

        }
    }


    /**
     * This posts the comma-separated phones and rebuilds the adapter from the reply. Errors are
     * ignored, so the list is left unset if the request fails.
     */
    public void getAddressBooks(String userId, String phoneString) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userId);
        params.put("phones", phoneString);

        OkHttpUtils.post().url(CommonUrl.ADDRESSBOOK).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                Gson gson = new Gson();
                addressBooksBean = gson.fromJson(response, AddressBooksBean.class);
                // The list is cleared before refilling, because a reload after an invite or follow
                // reuses this callback. Without this, entries would be duplicated.
                list.clear();
                for (int l = 0; l < addressBooksBean.getData().size(); l++) {
                    if (!TextUtils.isEmpty(addressBooksBean.getData().get(l).getItem1())) {
                        // Server entry l is matched to contact l by position, so the response must
                        // list results in the same order as the phones that were sent. The phone
                        // is compared with its spaces removed, and a mismatch drops the entry.
                        String s = datalistView.get(l).get("titles").toString().replaceAll(" ", "");


                        if (s.equals(addressBooksBean.getData().get(l).getItem1())) {
                            String images = (String) datalistView.get(l).get("images");
                            if (addressBooksBean.getData().get(l).getItem2() == 0) {
                                // Contacts without a name get "#" as their display name, which
                                // presumably places them in the "#" group of the index bar.
                                if (TextUtils.isEmpty(images)) {
                                    customAddressBookBean = new CustomAddressBookBean(datalistView.get(l).get("titles").toString(), "#" + images, addressBooksBean.getData().get(l).getItem1(), addressBooksBean.getData().get(l).getItem2(), addressBooksBean.getData().get(l).getItem3(), addressBooksBean.getData().get(l).getItem4());
                                } else {
                                    customAddressBookBean = new CustomAddressBookBean(datalistView.get(l).get("titles").toString(), images, addressBooksBean.getData().get(l).getItem1(), addressBooksBean.getData().get(l).getItem2(), addressBooksBean.getData().get(l).getItem3(), addressBooksBean.getData().get(l).getItem4());
                                }

                                list.add(customAddressBookBean);
                            } else {
                                if (TextUtils.isEmpty(images)) {
                                    CustomAddressBookBean customAddressBookBean1 = new CustomAddressBookBean(datalistView.get(l).get("titles").toString(), "#" + images, addressBooksBean.getData().get(l).getItem1(), addressBooksBean.getData().get(l).getItem2(), addressBooksBean.getData().get(l).getItem3(), addressBooksBean.getData().get(l).getItem4());
                                    list.add(customAddressBookBean1);
                                } else {
                                    CustomAddressBookBean customAddressBookBean1 = new CustomAddressBookBean(datalistView.get(l).get("titles").toString(), images, addressBooksBean.getData().get(l).getItem1(), addressBooksBean.getData().get(l).getItem2(), addressBooksBean.getData().get(l).getItem3(), addressBooksBean.getData().get(l).getItem4());
                                    list.add(customAddressBookBean1);
                                }


                            }

                        }
                    }

                }
                initListView();
            }
        });
    }


    public void sendSMS(String userid, String phone) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("phone", phone);
        OkHttpUtils.post().url(CommonUrl.SMS).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {

                Gson gson = new Gson();
                SubApproveBean approveBean = gson.fromJson(response, SubApproveBean.class);
                if (approveBean.isResult()) {
                    // This rebuilds the same phone string as readContacts so the list can be
                    // reloaded after the invite succeeds. It relies on addressBook having been
                    // filled, which holds because the list only exists after that request.
                    String newUtils = addressBook.replace("null", " ");
                    String newString = newUtils.substring(0, newUtils.length() - 1);
                    getAddressBooks(App.isLogin(AddressBooksActivity.this), newString);

                    // The dialog is dismissed only when the result is true. When the request
                    // fails, the dialog stays open.
                    customDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // firstVisibleItem is checked against list.size() because the list view can report
        // positions beyond the data list.
        if (firstVisibleItem < list.size()) {
            words.setTouchIndex(list.get(firstVisibleItem).getHeaderWord());
        }
    }

    @Override
    public void wordsChange(String words) {

        updateWord(words);
        updateListView(words);
    }

    private void updateWord(String words) {
        tv.setText(words);
        //显示隐藏的TextView
        tv.setVisibility(View.VISIBLE);
        //移除所有的消息和回调
        handler.removeCallbacksAndMessages(null);
        //延时发送
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setVisibility(View.GONE);
            }
        }, 500);
    }

    private void updateListView(String words) {
        for (int i = 0; i < list.size(); i++) {
            String headerWord = list.get(i).getHeaderWord();
            if (words.equals(headerWord)) {
                // This jumps to the first row whose header word equals the chosen index letter.
                // When no row matches, the list does not move.
                addressBookList.setSelection(i);//根据头字母跳转到对应的位置
                break;
            }
        }
    }

    @Override
    public void doAttention(int position) {
        // Item2 picks the action for the row. With 0 the user is asked to confirm an invite, 1
        // does nothing, 2 sends a follow request if logged in, and 3 opens FollowingActivity with
        // Item3.
        switch (list.get(position).getItem2()) {
            case 0:
                showSetPassWordDialog(position);

                break;
            case 1:
                break;
            case 2:
                if (App.login(AddressBooksActivity.this)) {
                    // Item3 is sent as the id of the user to follow, and "1" is the type value
                    // passed for this call.
                    MineAttention(App.isLogin(AddressBooksActivity.this), String.valueOf(list.get(position).getItem3()), "1");
                } else {
                    ToastUtls.showToast(AddressBooksActivity.this, "请先登录！", 3);

                    // When the user is not logged in, this starts another instance of this same
                    // screen after the toast.
                    startActivity(new Intent(AddressBooksActivity.this, AddressBooksActivity.class));

                }

                break;
            case 3:
                Intent intent = new Intent(AddressBooksActivity.this, FollowingActivity.class);
                intent.putExtra("follow", String.valueOf(list.get(position).getItem3()));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickHeader(int positon) {
        // A tap on a row header opens FollowingActivity with Item3, but only when Item2 is 2 or 3.
        switch (list.get(positon).getItem2()) {
            case 2:
                Intent intent = new Intent(AddressBooksActivity.this, FollowingActivity.class);
                intent.putExtra("follow", String.valueOf(list.get(positon).getItem3()));
                startActivity(intent);
                break;
            case 3:
                Intent follow = new Intent(AddressBooksActivity.this, FollowingActivity.class);
                follow.putExtra("follow", String.valueOf(list.get(positon).getItem3()));
                startActivity(follow);
                break;
            default:
                break;
        }

    }


    private void MineAttention(String userId, String followUserId, String type) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userId);
        params.put("followuserid", followUserId);
        params.put("type", type);
        OkHttpUtils.post().url(CommonUrl.MINE_ATTENTION).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                Gson gson = new Gson();
                SubApproveBean approveBean = gson.fromJson(response, SubApproveBean.class);
                if (approveBean.isResult()) {
                    EventBus.getDefault().postSticky("ATTENTIONPHONE");
                    // After a successful follow, a sticky event is posted so screens created later
                    // still receive it. The contact list is then fetched again so each entry's
                    // Item2 state is refreshed.
                    String newUtils = addressBook.replace("null", " ");
                    String newString = newUtils.substring(0, newUtils.length() - 1);
                    getAddressBooks(App.isLogin(AddressBooksActivity.this), newString);

                }

            }
        });
    }

    public void showSetPassWordDialog(final int i) {

        customDialog = new CustomerDialog(AddressBooksActivity.this, R.style.customDialog, R.layout.myseft_dialog);
        customDialog.show();
        TextView mTvCancel1 = (TextView) customDialog.findViewById(R.id.cancel);
        TextView mTvOK1 = (TextView) customDialog.findViewById(R.id.ok);
        TextView show_details = (TextView) customDialog.findViewById(R.id.show_details);
        show_details.setVisibility(View.VISIBLE);
        EditText input_nick = (EditText) customDialog.findViewById(R.id.input_nick);
        show_details.setText("邀请成功，赠送100积分");
        input_nick.setVisibility(View.GONE);
        input_nick.setVisibility(View.GONE);
        mTvCancel1.setOnClickListener(new DialogClick());
        mTvOK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index i is captured when the dialog is built, and Item1 is the phone number
                // sent with the invite SMS request.
                sendSMS(App.isLogin(AddressBooksActivity.this), list.get(i).getItem1());
            }
        });
        TextView settingContent = (TextView) customDialog.findViewById(R.id.setting_content);
        settingContent.setText("确认邀请？");

    }


    class DialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the cancel view closes the dialog through this listener.
            switch (v.getId()) {

                case R.id.cancel:
                    customDialog.dismiss();
                    break;
            }
        }
    }
}
