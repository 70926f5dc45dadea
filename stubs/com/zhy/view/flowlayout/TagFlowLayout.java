/*
 * Stand-in for the flowlayout library, which is not served: a FlowLayout whose children come
 * from a TagAdapter. A tap on a tag selects it (one tag at a time, as the app's option groups
 * need) and reports the tag's own view and position to the OnTagClickListener. The selected tag
 * is shown through the checked and selected drawable states of its view.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        removeAllViews();
        int defaultMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView holder = new TagView(getContext());
            // The holder takes the tag's margins; the tag itself fills the holder.
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            MarginLayoutParams holderLp;
            if (tagLp instanceof MarginLayoutParams) {
                holderLp = new MarginLayoutParams((MarginLayoutParams) tagLp);
            } else {
                holderLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                holderLp.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
            }
            tagView.setDuplicateParentStateEnabled(true);
            holder.addView(tagView, new FrameLayout.LayoutParams(
                    tagLp != null ? tagLp.width : LayoutParams.WRAP_CONTENT,
                    tagLp != null ? tagLp.height : LayoutParams.WRAP_CONTENT));
            final int position = i;
            holder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(position);
                }
            });
            addView(holder, holderLp);
        }
        showSelection();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    private void onTagTapped(int position) {
        mTagAdapter.setSelectedList(position);
        if (mOnTagClickListener != null) {
            View tagView = ((TagView) getChildAt(position)).getChildAt(0);
            mOnTagClickListener.onTagClick(tagView, position, this);
        }
    }

    void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(mTagAdapter.getSelected().contains(i));
        }
    }

    /**
     * Holds one tag view. It takes the whole touch, so a clickable tag view does not swallow the
     * tap, and its checked/selected state is copied by the tag view for its background.
     */
    private static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
