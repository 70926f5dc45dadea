/*
 * Binds a list of scheme entries to the rows of a ListView-style widget. getItemViewType sorts
 * each entry into a recommended-people row, a row for one or two images (or none), or a row for
 * three or more images. getView inflates the matching layout once per new row, caches its child
 * views in a holder kept as the row's tag, and then fills that holder from the entry at the row's
 * position. Button taps are not handled here: each listener forwards the row position to the
 * ModifyCountInterface set through setModifyCountInterface, which must be set before any such
 * button can be tapped.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MakeSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.base.AppContext;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.Date;
import java.util.List;

public class MakeSchemeAdapter extends BaseAdapter {
    private boolean scrollState = false;
    /**
     * getView fills these flags and the date for the row being bound and reads them right away;
     * because they are fields, they still hold the previous row's values when a new bind starts.
     */
    private boolean istoday;
    private boolean isYesterday;
    private Date date;
    /**
     * Re-read from App on every getView call.
     */
    private int phoneWidth;
    /**
     * Each holder field points at the holder of the row being bound. The first switch in getView
     * sets the field for the row's type, and the second switch reads it, so the two switches must
     * stay in that order.
     */
    private MyViewHolder myViewHolder;
    private HeaderViewHolder headerViewHolder;
    private RecommendHolder recommendHolder;
    private ViewHolder viewHolder;
    /**
     * Receives the row position from every click listener set in getView; if it is null when a
     * button is tapped, that tap throws a NullPointerException.
     */
    private ModifyCountInterface modifyCountInterface;
    /**
     * Backing entries. getCount and every bind read it directly, so it must be non-null whenever
     * the widget asks for rows.
     */
    List<MakeSchemeBean.DataBean> list;
    private View myView;
    /*一张或两张图片，或没有图片*/
    public static final int TYPE_FEW_IMAGES = 1;
    /*推荐人*/
    public static final int TYPE_RECOMMENDED = 2;
    /*三张及以上图片*/
    public static final int TYPE_THREE_IMAGES = 0;
    /*当前item是推荐人数*/
    public static final int RECOMMENT = 3;

    /**
     * Used to inflate row layouts and as the Glide context for every image load.
     */
    Context context;
    /**
     * Converts dp to pixels as densityDpi / 160 × dp, cut off toward zero. For example, 320 dpi
     * and 10 dp give 2 × 10 = 20 px, and 240 dpi and 5 dp give 1.5 × 5 = 7.5, which becomes 7.
     */
    private int dip2px(float dpValue) {
        final float scale = AppContext.getResources().getDisplayMetrics().densityDpi;
        return (int) (scale / 160f * dpValue);
    }






    public void setScrollState(boolean tag) {
        scrollState = tag;
    }


    /**
     * Stores the caller's list by reference, so later changes to that list show up on the next
     * getCount or getView call.
     */
    public void setData(List<MakeSchemeBean.DataBean> newPeopleList) {
        list = newPeopleList;
    }


    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * The list and context are kept as given; nothing is copied.
     */
    public MakeSchemeAdapter(List<MakeSchemeBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    /**
     * Host callbacks. Each method this adapter calls gets the position of the tapped row in the
     * backing list.
     */
    public interface ModifyCountInterface {
        public void like(int position);  //关注时添加人数

        public void LookMore(int position);  //点击更多 查看更多

        public void doAttention(int position, int state);//关注

        public void doShare(int position);//分享

        public void doContent(int position);//编辑

        public void OnClickHeader(int position);//头像
    }

    @Override
    public int getCount() {
        // One row per entry, recommended entries included.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the bean; callers that need the
        // entry must index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns only 0, 1 or 2, so three recycled-view pools cover every row.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // An entry with type 1 becomes a recommended row, whatever images it has.
        if (list.get(position).getType() == 1) {//动态中item是推荐人
            return TYPE_RECOMMENDED;// 当前是推荐视图调用
        } else {
            // Items whose type is not 1 are sorted by image count: one or two images, or none at
            // all, use the scheme_item1 layout, and three or more use scheme_item2. For example, a
            // list of 2 images gives TYPE_FEW_IMAGES and a list of 4 gives TYPE_THREE_IMAGES. The
            // value returned here must be one of the cases handled in getView.
            if (list.get(position).getFindImgs().size() <= 2 && list.get(position).getFindImgs().size() > 0) {
                return TYPE_FEW_IMAGES; // 当前是单张和双张图片调用
            } else if (list.get(position).getFindImgs().size() >= 3) {//三张
                return TYPE_THREE_IMAGES; // 三张图片视图调用
            } else return TYPE_FEW_IMAGES; //都不是就是没有图片
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ListView only passes back a convertView made for the same view type, so the tag cast in
        // the recycle branch below matches the holder class created for that type.
        int type = getItemViewType(position);
        phoneWidth = App.getPhoneWidth();
        // New row: inflate the layout for its type, look up its child views once, set the starting
        // visibility, and keep the holder as the view's tag.
        if (convertView == null) {
            switch (type) {
                case TYPE_THREE_IMAGES:
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.scheme_item2, null);
                    viewHolder.hot_item_UserName = (TextView) convertView.findViewById(R.id.hot_item_UserName);
                    viewHolder.hot_item_IssueTime = (TextView) convertView.findViewById(R.id.hot_item_IssueTime);
                    viewHolder.hot_item_IssueContent = (TextView) convertView.findViewById(R.id.hot_item_IssueContent);
                    viewHolder.hot_item_HeaderImage = (ImageView) convertView.findViewById(R.id.hot_item_HeaderImage);
                    viewHolder.hot_item_Attention = (LinearLayout) convertView.findViewById(R.id.hot_item_Attention);
                    viewHolder.hot_item_Comment = (LinearLayout) convertView.findViewById(R.id.hot_item_Comment);
                    viewHolder.hot_item_Share = (LinearLayout) convertView.findViewById(R.id.hot_item_Share);

                    viewHolder.hot_item_image1 = (ImageView) convertView.findViewById(R.id.hot_item_image1);
                    viewHolder.hot_item_image2 = (ImageView) convertView.findViewById(R.id.hot_item_image2);
                    viewHolder.hot_item_image3 = (ImageView) convertView.findViewById(R.id.hot_item_image3);

                    viewHolder.show_content = (LinearLayout) convertView.findViewById(R.id.show_content);
                    viewHolder.hot_item_GzNumber = (TextView) convertView.findViewById(R.id.hot_item_GzNumber);
                    viewHolder.hot_item_CommentNumber = (TextView) convertView.findViewById(R.id.hot_item_CommentNumber);
                    viewHolder.hot_item_GzImage = (ImageView) convertView.findViewById(R.id.hot_item_GzImage);
                    viewHolder.hot_item_CommentImage = (ImageView) convertView.findViewById(R.id.hot_item_CommentImage);
                    viewHolder.motto = (TextView) convertView.findViewById(R.id.motto);
                    viewHolder.deleteScheme = (TextView) convertView.findViewById(R.id.deleteScheme);
                    viewHolder.headerNameThree = (RelativeLayout) convertView.findViewById(R.id.headerNameThree);
                    viewHolder.ThreeData = (TextView) convertView.findViewById(R.id.ThreeData);
                    // These visibility settings run only at inflation. A recycled row keeps them:
                    // date text, content and delete label visible; header name block, attention
                    // and comment buttons hidden.
                    viewHolder.ThreeData.setVisibility(View.VISIBLE);
                    viewHolder.headerNameThree.setVisibility(View.GONE);
                    viewHolder.hot_item_Attention.setVisibility(View.GONE);
                    viewHolder.hot_item_Comment.setVisibility(View.GONE);
                    viewHolder.hot_item_IssueContent.setVisibility(View.VISIBLE);
                    viewHolder.deleteScheme.setVisibility(View.VISIBLE);
                    convertView.setTag(viewHolder);
                    break;

                case TYPE_FEW_IMAGES:
                    myViewHolder = new MyViewHolder();
                    convertView = View.inflate(context, R.layout.scheme_item1, null);
                    myViewHolder.hot_item_UserName = (TextView) convertView.findViewById(R.id.hot_item_UserName);
                    myViewHolder.hot_item_IssueTime = (TextView) convertView.findViewById(R.id.hot_item_IssueTime);
                    myViewHolder.hot_item_IssueContent = (TextView) convertView.findViewById(R.id.hot_item_IssueContent);
                    myViewHolder.hot_item_HeaderImage = (ImageView) convertView.findViewById(R.id.hot_item_HeaderImage);
                    myViewHolder.contentImage = (ImageView) convertView.findViewById(R.id.contentImage);
                    myViewHolder.hot_item_Attention = (LinearLayout) convertView.findViewById(R.id.hot_item_Attention);
                    myViewHolder.hot_item_Comment = (LinearLayout) convertView.findViewById(R.id.hot_item_Comment);
                    myViewHolder.hot_item_Share = (LinearLayout) convertView.findViewById(R.id.hot_item_Share);
                    myViewHolder.show_content = (LinearLayout) convertView.findViewById(R.id.show_content);
                    myViewHolder.hot_item_GzNumber = (TextView) convertView.findViewById(R.id.hot_item_GzNumber);
                    myViewHolder.hot_item_CommentNumber = (TextView) convertView.findViewById(R.id.hot_item_CommentNumber);
                    myViewHolder.hot_item_GzImage = (ImageView) convertView.findViewById(R.id.hot_item_GzImage);
                    myViewHolder.hot_item_CommentImage = (ImageView) convertView.findViewById(R.id.hot_item_CommentImage);
                    myViewHolder.motto = (TextView) convertView.findViewById(R.id.motto);
                    myViewHolder.headerNameOne = (RelativeLayout) convertView.findViewById(R.id.headerNameOne);
                    myViewHolder.headerNameOne.setVisibility(View.GONE);
                    myViewHolder.OneData = (TextView) convertView.findViewById(R.id.OneData);
                    myViewHolder.OneData.setVisibility(View.VISIBLE);
                    myViewHolder.hot_item_Attention.setVisibility(View.GONE);
                    myViewHolder.hot_item_Comment.setVisibility(View.GONE);
                    myViewHolder.deleteScheme = (TextView) convertView.findViewById(R.id.deleteScheme);
                    myViewHolder.hot_item_IssueContent.setVisibility(View.VISIBLE);
                    myViewHolder.deleteScheme.setVisibility(View.VISIBLE);
                    convertView.setTag(myViewHolder);
                    break;
                // Recommended rows only get their container and loading label looked up; the
                // binding switch below puts nothing into them.
                case TYPE_RECOMMENDED:
                    headerViewHolder = new HeaderViewHolder();
                    convertView = View.inflate(context, R.layout.attention_header_item, null);
                    headerViewHolder.linearlayout = (LinearLayout) convertView.findViewById(R.id.linearlayout);
                    headerViewHolder.loadingMore = (TextView) convertView.findViewById(R.id.loadingMore);
                    convertView.setTag(headerViewHolder);
                    break;
                case RECOMMENT:
                    recommendHolder = new RecommendHolder();
                    convertView = View.inflate(context, R.layout.recommendpeople, null);
                    recommendHolder.linearlayout1 = (LinearLayout) convertView.findViewById(R.id.linearlayout1);
                    convertView.setTag(recommendHolder);
                    break;
            }
        } else {
            // Recycled row: recover the holder stored at inflation instead of searching the view
            // tree again.
            switch (type) {
                case TYPE_THREE_IMAGES:
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_FEW_IMAGES:
                    myViewHolder = (MyViewHolder) convertView.getTag();
                    break;
                case TYPE_RECOMMENDED:
                    headerViewHolder = (HeaderViewHolder) convertView.getTag();
                    break;
                case RECOMMENT:
                    recommendHolder = (RecommendHolder) convertView.getTag();
                    break;
            }
        }





        // Binding step: writes the current entry into the holder that the switch above selected.
        switch (type) {
            //包含三张及以上图片
            case TYPE_THREE_IMAGES:
                // An empty avatar URL loads the bundled default avatar. getUserImg must not return
                // null, because equals is called on it.
                if (list.get(position).getUserImg().equals("")) { //头像
                    Glide.with(context).load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(viewHolder.hot_item_HeaderImage);
                } else {
                    Glide.with(context).load(list.get(position).getUserImg()).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(viewHolder.hot_item_HeaderImage);
                }

                viewHolder.hot_item_UserName.setText(list.get(position).getUserName());//姓名
                // Title text is written only when the item has content. Scheme type 1 adds a
                // quotation suffix and type 2 a rendering suffix; any other type shows the
                // title alone.
                if (!TextUtils.isEmpty(list.get(position).getFindContent())) {
                    viewHolder.show_content.setVisibility(View.VISIBLE);
                    if (list.get(position).getSchemeType()==1){
                        viewHolder.hot_item_IssueContent.setText(list.get(position).getFindTitle()+"(报价单)");//内容
                    }else if (list.get(position).getSchemeType()==2){
                        viewHolder.hot_item_IssueContent.setText(list.get(position).getFindTitle()+"(效果图)");//内容
                    }else {
                        viewHolder.hot_item_IssueContent.setText(list.get(position).getFindTitle());//内容
                    }

                } else {
                    // Hides the whole content block, so no title is shown for an entry without
                    // content.
                    viewHolder.show_content.setVisibility(View.GONE);
                }
                // An empty or null motto falls back to the fixed placeholder text.
                if (!TextUtils.isEmpty(list.get(position).getMotto())) {
                    viewHolder.motto.setText(list.get(position).getMotto());
                } else {
                    viewHolder.motto.setText("示例工坊");
                }

                //加载图片

                if (list.get(position).getFindImgs().size() > 0) {
                    // Each image is centre-cropped, then given the rounded transform.
                    // default_image shows while it loads and defaultimg if the load fails.
                    Glide.with(context).load(list.get(position).getFindImgs().get(0).getFilePath()).transform(new CenterCrop(context), new GlideRoundTransform(context, 3)).error(R.mipmap.defaultimg).placeholder(R.mipmap.default_image).crossFade().dontAnimate().into(viewHolder.hot_item_image1);
                    Glide.with(context).load(list.get(position).getFindImgs().get(1).getFilePath()).transform(new CenterCrop(context), new GlideRoundTransform(context, 3)).placeholder(R.mipmap.default_image).crossFade().dontAnimate().error(R.mipmap.defaultimg).into(viewHolder.hot_item_image2);
                    Glide.with(context).load(list.get(position).getFindImgs().get(2).getFilePath()).transform(new CenterCrop(context), new GlideRoundTransform(context, 3)).placeholder(R.mipmap.default_image).error(R.mipmap.defaultimg).crossFade().dontAnimate().into(viewHolder.hot_item_image3);
                }


                // Listeners are set again on every bind so that the captured position belongs to
                // the entry now shown in this recycled row.
                viewHolder.hot_item_Attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.like(position);
                    }
                });
                viewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.doContent(position);
                    }
                });
                viewHolder.hot_item_Share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.doShare(position);
                    }
                });

                viewHolder.deleteScheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.OnClickHeader(position);
                    }
                });

                // Expects a time string laid out like yyyy-MM-ddTHH:mm:ss: characters 11 to 15
                // give HH:mm. A string shorter than 16 characters throws
                // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
                String updateTime2 = list.get(position).getUpdateTime();
                String t2 = updateTime2.substring(11, updateTime2.length()).substring(0, 5);
                // If ConverToDate throws, neither flag is updated. The label then follows whatever
                // the last bound row left in istoday and isYesterday.
                try {
                    date = IsToday.ConverToDate(updateTime2);
                    istoday = IsToday.Istoday(updateTime2);
                    isYesterday = IsToday.IsYesterday(updateTime2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Today gives the today label plus HH:mm, and yesterday gives the yesterday label
                // plus HH:mm. Any other day shows the date and time.
                if (istoday) { // 判断并设置是今天
                    viewHolder.ThreeData.setText("今天  " + t2);
                } else if (isYesterday) { // 判断并设置昨天
                    viewHolder.ThreeData.setText("昨天  " + t2);

                } else {
                    // Keeps the first 16 characters and swaps the T for two spaces, so
                    // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd  HH:mm.
                    String releaseData = updateTime2.substring(0, 16).replace("T", "  ");
                    viewHolder.ThreeData.setText(releaseData);
                }


                break;
            //包含一张或两张图片，或没有图片
            case TYPE_FEW_IMAGES:


                // Same avatar rule as the three-image row: an empty URL gives the default avatar,
                // and a null one throws.
                if (list.get(position).getUserImg().equals("")) { //头像
                    Glide.with(context).load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(myViewHolder.hot_item_HeaderImage);
                } else {
                    Glide.with(context).load(list.get(position).getUserImg()).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(myViewHolder.hot_item_HeaderImage);
                }

                myViewHolder.hot_item_UserName.setText(list.get(position).getUserName());//姓名
                if (!TextUtils.isEmpty(list.get(position).getFindContent())) {
                    myViewHolder.show_content.setVisibility(View.VISIBLE);
                    if (list.get(position).getSchemeType()==1){
                        myViewHolder.hot_item_IssueContent.setText(list.get(position).getFindTitle()+"(报价单)");//内容
                    }else if (list.get(position).getSchemeType()==2){
                        myViewHolder.hot_item_IssueContent.setText(list.get(position).getFindTitle()+"(效果图)");//内容
                    }else {
                        myViewHolder.hot_item_IssueContent.setText(list.get(position).getFindTitle());//内容
                    }

                } else {
                    myViewHolder.show_content.setVisibility(View.GONE);
                }

                //加载图片
                if (list.get(position).getFindImgs().size() > 0) {
                    Glide.with(context).load(list.get(position).getFindImgs().get(0).getFilePath()).transform(new CenterCrop(context), new GlideRoundTransform(context, 3)).placeholder(R.mipmap.default_image).crossFade().error(R.mipmap.defaultimg).dontAnimate().into(myViewHolder.contentImage);
                } else {
                    // Clearing cancels any Glide request still aimed at this recycled view, so an
                    // earlier entry's image cannot arrive later and replace the default image set
                    // next.
                    Glide.clear(myViewHolder.contentImage);
                    myViewHolder.contentImage.setImageResource(R.mipmap.default_image);
                }
                // A view keeps only its last click listener. In this branch, deleteScheme
                // therefore ends up calling OnClickHeader and hot_item_Comment calls doContent.
                myViewHolder.deleteScheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.like(position);
                    }
                });

                myViewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.like(position);
                    }
                });

                myViewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.doContent(position);
                    }
                });

                myViewHolder.hot_item_Share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.doShare(position);
                    }
                });

                myViewHolder.deleteScheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.OnClickHeader(position);
                    }
                });
                // Same time formatting as the three-image row: HH:mm comes from characters 11 to
                // 15, and the fallback is the first 16 characters with T replaced.
                String updateTime = list.get(position).getUpdateTime();
                String t = updateTime.substring(11, updateTime.length()).substring(0, 5);
                try {
                    date = IsToday.ConverToDate(updateTime);
                    istoday = IsToday.Istoday(updateTime);
                    isYesterday = IsToday.IsYesterday(updateTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (istoday) { // 判断并设置是今天
                    myViewHolder.OneData.setText("今天  " + t);
                } else if (isYesterday) { // 判断并设置昨天
                    myViewHolder.OneData.setText("昨天  " + t);

                } else {
                    String releaseData = updateTime.substring(0, 16).replace("T", "  ");
                    myViewHolder.OneData.setText(releaseData);
                }

                // Written after the date here, but the result matches the three-image row: the
                // motto, or the placeholder when it is empty.
                if (!TextUtils.isEmpty(list.get(position).getMotto())) {
                    myViewHolder.motto.setText(list.get(position).getMotto());
                } else {
                    myViewHolder.motto.setText("示例工坊");
                }

                break;

            // Recommended rows are returned as inflated, with no data bound.
            case TYPE_RECOMMENDED:
                break;
            case RECOMMENT:
                break;
        }

        return convertView;
    }


    /**
     * Caches the views of the three-image layout, so findViewById runs once per inflated row and
     * not on every bind.
     */
    class ViewHolder {
        //scheme_item2
        TextView hot_item_UserName, hot_item_IssueTime, hot_item_IssueContent;
        ImageView hot_item_HeaderImage;
        LinearLayout hot_item_Attention, hot_item_Comment, hot_item_Share, show_content, three;
        ImageView hot_item_image1, hot_item_image2, hot_item_image3;
        TextView hot_item_GzNumber, hot_item_CommentNumber;
        ImageView hot_item_GzImage, hot_item_CommentImage;
        TextView motto, deleteScheme;
        RelativeLayout headerNameThree;
        TextView ThreeData;


    }

    //  scheme_item1
    class MyViewHolder {
        /**
         * Caches the views of the layout for one or two images (or none); contentImage shows only
         * the first image.
         */
        TextView hot_item_UserName, hot_item_IssueTime, hot_item_IssueContent;
        ImageView hot_item_HeaderImage;
        LinearLayout hot_item_Attention, hot_item_Comment, hot_item_Share;
        TextView hot_item_GzNumber, hot_item_CommentNumber;
        ImageView hot_item_GzImage, hot_item_CommentImage;
        TextView motto, deleteScheme;
        RelativeLayout headerNameOne;
        LinearLayout show_content, one;
        ImageView contentImage;
        TextView OneData;

    }

    /**
     * Holds the container and loading label of the recommended-people layout.
     */
    class HeaderViewHolder {
        TextView loadingMore;
        LinearLayout linearlayout;
    }

    /**
     * Holds the single container of the recommendpeople layout.
     */
    class RecommendHolder {
        LinearLayout linearlayout1;
    }
}
