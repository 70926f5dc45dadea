/*
 * Shows a grid of DIY categories passed in through the launching Intent and forwards a tapped item
 * to CreateDIYActivity. onCreate reads the extras after injection: the SHOWDIY list feeds
 * MadeDiyAdapter, TITLE sets the header, and CategoryID is kept in a field and passed on with each
 * click. The activity registers on the default EventBus in onCreate and unregisters in onDestroy,
 * and a CALCELPAY string event closes it.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MadeDiyAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowMadePersonalActivity extends AppCompatActivity {

    @InjectView(R.id.showDiy)
    GridView showDiy;
    @InjectView(R.id.Title)
    TextView Title;
    @InjectView(R.id.topBack)
    ImageView topBack;

    /**
     * Category list from the SHOWDIY extra. The adapter and the click handler both index into it
     * by grid position.
     */
    private List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX> showdiy;
    private String categoryID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_made_personal);
        // Injection must come after setContentView because it looks the ids up in the inflated
        // layout. The annotated fields stay null until then.
        ButterKnife.inject(this);
        // Because the subscriber is sticky, the last String event posted before this call is still
        // delivered once registration happens.
        EventBus.getDefault().register(this);
        Bundle bl=new Bundle();
        Intent intent=getIntent();
        bl=intent.getExtras();
        showdiy = (List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX>) bl.getSerializable("SHOWDIY");
        categoryID=bl.getString("CategoryID");
        String title=bl.getString("TITLE");
        Title.setText(title);
        MadeDiyAdapter madeDiyAdapter=new MadeDiyAdapter(showdiy,this);
        showDiy.setAdapter(madeDiyAdapter);
        showDiy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(ShowMadePersonalActivity.this,CreateDIYActivity.class);
                Bundle bl=new Bundle();
                // Each clicked item's DiyCategoryEntity list must hold at least two entries. The
                // first gives MainCategoryIDP and the second gives MainCategoryIDN.
                bl.putSerializable("CreateDIY", (Serializable) showdiy.get(position).getDiyCategoryEntity());
                bl.putString("MainCategoryIDP",String.valueOf(showdiy.get(position).getDiyCategoryEntity().get(0).getCategoryID()));
                bl.putString("MainCategoryIDN",String.valueOf(showdiy.get(position).getDiyCategoryEntity().get(1).getCategoryID()));
                bl.putString("SecondLevel",String.valueOf(showdiy.get(position).getCategoryID()));
                bl.putSerializable("CreateSHOPPINGNAME",showdiy.get(position).getCategoryTitle());
                bl.putString("GOODSID",String.valueOf(showdiy.get(position).getGoodsID()));
                // String.valueOf turns a missing CategoryID extra into the text "null" instead of
                // failing.
                bl.putString("categoryID",String.valueOf(categoryID));
                intent.putExtras(bl);
                startActivity(intent);
            }
        });
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        // DIYORDERID is matched but does nothing. Only CALCELPAY finishes the activity, and any
        // other string is ignored.
        if(insType.equals("DIYORDERID")){

        }else if (insType.equals("CALCELPAY")){
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
