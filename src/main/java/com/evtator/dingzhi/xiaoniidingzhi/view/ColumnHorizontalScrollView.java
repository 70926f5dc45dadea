package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 频道栏的横向滚动视图: the tab header of the home page. setParam hands it the row of tabs and two
 * optional shade views; while scrolling, the left shade shows when tabs are hidden on the left and
 * the right shade when tabs are hidden on the right.
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {
    private View ll_content;
    private View leftImage;
    private View rightImage;
    private int mScreenWitdh = 0;
    private Activity activity;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param activity    the screen holding the header
     * @param mScreenWitdh screen width in px, the visible width of the header
     * @param paramView1  the row holding the tabs
     * @param paramView2  left shade, may be null
     * @param paramView3  right shade, may be null
     */
    public void setParam(Activity activity, int mScreenWitdh, LinearLayout paramView1, View paramView2, View paramView3) {
        this.activity = activity;
        this.mScreenWitdh = mScreenWitdh;
        ll_content = paramView1;
        leftImage = paramView2;
        rightImage = paramView3;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (ll_content == null || activity == null || activity.isFinishing()) {
            return;
        }
        int contentWidth = ll_content.getWidth();
        if (leftImage != null) {
            leftImage.setVisibility(l > 0 && contentWidth > mScreenWitdh ? View.VISIBLE : View.GONE);
        }
        if (rightImage != null) {
            rightImage.setVisibility(l + mScreenWitdh < contentWidth ? View.VISIBLE : View.GONE);
        }
    }
}
