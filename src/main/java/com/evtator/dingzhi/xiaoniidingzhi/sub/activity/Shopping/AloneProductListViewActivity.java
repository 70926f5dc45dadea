/*
 * Product list screen for one category, with three sort tabs (composite, price, sales) sharing one
 * fragment container. onCreate stores the CategoryID and name extras in the "test"
 * SharedPreferences and shows the composite tab first. The price and sales tabs flip an up/down
 * arrow on each repeated click, using click counters that are reset when another tab is chosen and
 * saved to preferences. setPosition swaps the visible fragment in a single transaction after
 * hideFragment hides every fragment it knows of.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage.CompositeFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage.PriceFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage.SalesFramgnet;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;

public class AloneProductListViewActivity extends AppCompatActivity {

    private LinearLayout home_input_info;
    private ImageView home_down;
    private String name;
    private String title;
    private TextView shopping_title;
    private RadioButton alone_radio_bt1,alone_radio_bt2,alone_radio_bt3;
    /**
     * Arrow state for the price tab: an odd count shows the up arrow and an even count shows the
     * down arrow. It is reset to 1 when another tab is chosen, so returning to the tab starts with
     * the up arrow again.
     */
    int bt2ClickCount = 1;
    int bt3ClickCount = 1;
    private Drawable drawable1;
    private Drawable drawable2;
    /**
     * Neutral arrow shown on a tab that is not the active sort; drawable1 is the up arrow and
     * drawable2 the down arrow.
     */
    private Drawable drawable;
    private TextView pro_name;
    private CompositeFragment compositeFragment;
    private PriceFragment priceFragment;
    private SalesFramgnet salesFramgnet;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_product_list_view);
        AppManager.getAppManager().addActivity(this);
        // Both extras are needed: getExtras returns null when the intent carries none, and the
        // next line would then throw.
        Bundle extras = getIntent().getExtras();
        name = extras.getString("CategoryID");
        title = extras.getString("name");
        SharedPreferences mySharePreferences = getSharedPreferences("test", MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        editor.putString("CategoryID",name);
        editor.putString("title",title);
        // commit writes synchronously, so the category and title are in storage before initView
        // creates the first fragment.
        editor.commit();
        // After recreation the fragment manager has already restored the fragments under their
        // tags. Looking them up again lets hideFragment hide them, and lets setPosition(0) show
        // the existing composite fragment instead of adding a second one.
        if (savedInstanceState != null) {
            FragmentManager manager = getSupportFragmentManager();
            compositeFragment = (CompositeFragment) manager.findFragmentByTag("composite");
            priceFragment = (PriceFragment) manager.findFragmentByTag("price");
            salesFramgnet = (SalesFramgnet) manager.findFragmentByTag("sales");
        }
        initView();
        }




    private void initView() {
        alone_radio_bt1 = (RadioButton) findViewById(R.id.alone_radio_bt1);
        alone_radio_bt2 = (RadioButton) findViewById(R.id.alone_radio_bt2);
        alone_radio_bt3 = (RadioButton) findViewById(R.id.alone_radio_bt3);
        home_input_info = (LinearLayout) findViewById(R.id.home_input_info);
        pro_name = (TextView) findViewById(R.id.pro_name);
        pro_name.setText(title);
        home_down = (ImageView) findViewById(R.id.home_down);
        /**
         *  默认时无属性箭头，
         */
        drawable = getResources().getDrawable(R.mipmap.sx_none);
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // arrow would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        alone_radio_bt3.setCompoundDrawables(null, null, drawable, null);
        alone_radio_bt2.setCompoundDrawables(null, null, drawable, null);
        /**
         *  具备属性时箭头
         */
        drawable1 = getResources().getDrawable(R.mipmap.sx_top);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = getResources().getDrawable(R.mipmap.sx_bot);
        drawable2.setBounds(0, 0, drawable1.getMinimumWidth(), drawable2.getMinimumHeight());
        // The composite tab is the initial view; both sort tabs start with the neutral arrow.
        setPosition(0);

        initData();
        }

    public void initData() {
        home_input_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        home_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        alone_radio_bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the sort tabs resets both arrows and counters, so the next price or
                // sales click starts again with the up arrow.
                alone_radio_bt2.setCompoundDrawables(null, null, drawable, null);
                alone_radio_bt3.setCompoundDrawables(null, null, drawable, null);
                bt2ClickCount =1;
                bt3ClickCount =1;
                setPosition(0);
            }
        });
        alone_radio_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    bt3ClickCount =1;
                    alone_radio_bt3.setCompoundDrawables(null, null, drawable, null);
                    // Trace: the first click sees count 1, which is odd, shows the up arrow and
                    // stores "2". The second click sees 2, which is even, shows the down arrow and
                    // stores "3".
                    if (bt2ClickCount % 2 == 0) {
                        alone_radio_bt2.setCompoundDrawables(null, null, drawable2, null);
                    } else{
                        alone_radio_bt2.setCompoundDrawables(null, null, drawable1, null);
                  }
                   bt2ClickCount++;
                    // The saved value is the count after the increment, that is, the value the
                    // next click will test.
                    PreferenceUtils.setPrefString(AloneProductListViewActivity.this,"RadioButton2", String.valueOf(bt2ClickCount));
                setPosition(1);
            }
        });

        alone_radio_bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price tab's counter is reset here, while its arrow is set back to neutral
                // just below.
                bt2ClickCount =1;
                alone_radio_bt3.setCompoundDrawables(null, null, drawable1, null);
                alone_radio_bt2.setCompoundDrawables(null, null, drawable, null);
                if (bt3ClickCount % 2 == 0) {
                    alone_radio_bt3.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    alone_radio_bt3.setCompoundDrawables(null, null, drawable1, null);
                }
                bt3ClickCount++;
                PreferenceUtils.setPrefString(AloneProductListViewActivity.this,"RadioButton3", String.valueOf(bt3ClickCount));
                setPosition(2);
            }
        });
    }

    /**
     *     设置fragment的位置
     */
    private void setPosition(int i) {
        // Every call hides all existing fragments first and then adds or shows the chosen one, so
        // only that fragment stays visible.
        FragmentManager fragment = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragment.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (i) {
            case 0:
                // The composite fragment is created once and is shown again on later visits.
                if (compositeFragment == null) {
                    compositeFragment = CompositeFragment.getFragment();
                    fragmentTransaction.add(R.id.alone_my_frame, compositeFragment, "composite");
                } else {
                    fragmentTransaction.show(compositeFragment);
                }
                break;
            case 1:
                priceFragment = PriceFragment.getFragment();
                fragmentTransaction.add(R.id.alone_my_frame, priceFragment, "price");
                break;
            case 2:
                salesFramgnet = SalesFramgnet.getFragment();
                fragmentTransaction.add(R.id.alone_my_frame, salesFramgnet, "sales");
                break;
        }
        // The transaction is applied asynchronously on the main thread after commit returns.
        fragmentTransaction.commit();
    }
    /**
     * Each fragment field may still be null if its tab has not been opened yet, hence the separate
     * null checks.
     */
    public void  hideFragment(FragmentTransaction fragmentTransaction) {
            if (compositeFragment != null) {
                    fragmentTransaction.hide(compositeFragment);
            }
            if (priceFragment != null) {
                fragmentTransaction.hide(priceFragment);
            }
            if (salesFramgnet != null) {
                fragmentTransaction.hide(salesFramgnet);
            }
    }

}
