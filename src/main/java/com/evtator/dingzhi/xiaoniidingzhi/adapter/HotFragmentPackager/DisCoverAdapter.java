/*
 * Adapter behind a feed ListView of posts. getItemViewType sorts each post into one of three row
 * kinds: posts of type 1 become a recommendation block, posts with three or more images become a
 * three-image row, and all others become a single-image row. getView inflates or reuses the row
 * for that kind and fills it from the list entry at that position. Every button in a row reports
 * back through ModifyCountInterface with the row position, and the recommendation block also sends
 * the category index. The list and the callback are held in fields that setData and
 * setModifyCountInterface replace, and getView reads both on every bind.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.HotFragmentPackager;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.base.AppContext;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.Date;
import java.util.List;

public class DisCoverAdapter extends BaseAdapter {
    private boolean scrollState = false;
    /**
     * Backing data. Each position passed to getCount, getItemViewType and getView is an index into
     * this list, so it must not change size between a layout pass and the matching binds.
     */
    List<HotBean.DataBean> list;
    /**
     * The holder fields are scratch slots that getView refills on each call, before it binds that
     * row. A row's real holder lives in its view tag, and the field only names the one being bound
     * right now.
     */
    private ViewHolder viewHolder;
    private MyViewHolder myViewHolder;
    private View myView;
    private HeaderViewHolder headerViewHolder;
    private RecommendHolder recommendHolder;
    /**
     * Used for inflating row layouts and as the Glide request context for every image load.
     */
    Context context;
    /**
     * Receives every click from the rows. The listeners call it directly, so it has to be set
     * before the user can click a row.
     */
    private ModifyCountInterface modifyCountInterface;
    private int phoneWidth;
    private boolean istoday, isYesterday;
    private Date date;
    /**
     * These values are view-type ids. TYPE_THREE_IMAGES, TYPE_FEW_IMAGES and TYPE_RECOMMENDED are
     * the only values getItemViewType returns, and all of them stay below getViewTypeCount.
     */
    public static final int TYPE_THREE_IMAGES = 0;//有三个附图
    public static final int TYPE_FEW_IMAGES = 1;//不足三个附图
    public static final int TYPE_RECOMMENDED = 2;//推荐的标签
    public static final int RECOMMENT = 3;

    public void setScrollState(boolean scrollState) {
        this.scrollState = scrollState;
    }

    /**
     * Only swaps the list reference. The list view is not told to redraw here.
     */
    public void setData(List<HotBean.DataBean> newPeopleList) {
        this.list = newPeopleList;
    }

    /**
     * Replaces the single callback target. The click listeners read this field when they fire, not
     * when they are created, so rows that are already bound use the new target at once.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * Both arguments are stored as given. getCount calls list.size(), so the list must be non-null
     * before the adapter is attached.
     */
    public DisCoverAdapter(List<HotBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself, not the list entry. Callers that need the bean must index the
     * list themselves.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView keeps a separate pool of reusable rows for each type. This count must be greater
     * than every value getItemViewType returns, or the pool lookup for a row type goes out of
     * range.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Picks the row layout. A type of 1 always wins, whatever the images are. Otherwise 1 or 2
     * images give TYPE_FEW_IMAGES, 3 or more give TYPE_THREE_IMAGES, and an empty image list also
     * falls to TYPE_FEW_IMAGES. The result is always 0, 1 or 2, which getViewTypeCount relies on.
     */
    @Override
    public int getItemViewType(int position) {
        int anInt = 0;
        if (list.get(position).getType() == 1) {
            anInt = TYPE_RECOMMENDED;
        } else if (list.get(position).getFindImgs().size() <= 2 && list.get(position).getFindImgs().size() > 0) {
            anInt = TYPE_FEW_IMAGES;
        } else if (list.get(position).getFindImgs().size() >= 3) {
            anInt = TYPE_THREE_IMAGES;
        } else {
            anInt = TYPE_FEW_IMAGES;
        }
        return anInt;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type is computed once and then used twice: to pick the layout to inflate or the
        // holder to cast, and to pick the binding branch. Both switches must agree, or a holder of
        // the wrong class is read from the tag.
        final int type = getItemViewType(position);
        phoneWidth = App.getPhoneWidth();
        // A null convertView means there is no recycled row to reuse. The layout is inflated, each
        // child view is found once, and the holder is stored in the tag, so later binds skip
        // findViewById.
        if (convertView == null) {
            switch (type) {
                //有三个附图
                case TYPE_THREE_IMAGES:
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.hot_item_second_2, null);
                    viewHolder.hot_item_UserName = (TextView) convertView.findViewById(R.id.hot_item_UserName);//用户名
                    viewHolder.hot_item_IssueTime = (TextView) convertView.findViewById(R.id.hot_item_IssueTime);//用户时间
                    viewHolder.hot_item_IssueContent = (TextView) convertView.findViewById(R.id.hot_item_IssueContent);//发布的内容
                    viewHolder.hot_item_HeaderImage = (ImageView) convertView.findViewById(R.id.hot_item_HeaderImage);//用户头像
                    viewHolder.hot_item_Attention = (LinearLayout) convertView.findViewById(R.id.hot_item_Attention);//点赞按钮
                    viewHolder.hot_item_Comment = (LinearLayout) convertView.findViewById(R.id.hot_item_Comment);//评论按钮
                    viewHolder.hot_item_Share = (LinearLayout) convertView.findViewById(R.id.hot_item_Share);//转发按钮
                    viewHolder.hot_item_image1 = (ImageView) convertView.findViewById(R.id.hot_item_image1);
                    viewHolder.hot_item_image2 = (ImageView) convertView.findViewById(R.id.hot_item_image2);
                    viewHolder.hot_item_image3 = (ImageView) convertView.findViewById(R.id.hot_item_image3);
                    viewHolder.show_content = (LinearLayout) convertView.findViewById(R.id.show_content);
                    viewHolder.hot_item_GzNumber = (TextView) convertView.findViewById(R.id.hot_item_GzNumber);
                    viewHolder.hot_item_CommentNumber = (TextView) convertView.findViewById(R.id.hot_item_CommentNumber);
                    viewHolder.hot_item_GzImage = (ImageView) convertView.findViewById(R.id.hot_item_GzImage);
                    viewHolder.hot_item_CommentImage = (ImageView) convertView.findViewById(R.id.hot_item_CommentImage);
                    viewHolder.motto = (TextView) convertView.findViewById(R.id.motto);
                    viewHolder.collectlv = (LinearLayout) convertView.findViewById(R.id.collectlv);
                    viewHolder.collectImageView = (ImageView) convertView.findViewById(R.id.collectImageView);
                    viewHolder.collectImTv = (TextView) convertView.findViewById(R.id.collectImTv);
                    convertView.setTag(viewHolder);
                    break;
                //不足三个附图
                case TYPE_FEW_IMAGES:
                    myViewHolder = new MyViewHolder();
                    convertView = View.inflate(context, R.layout.hot_item_second_1, null);
                    myViewHolder.hot_item_UserName = (TextView) convertView.findViewById(R.id.hot_item_UserName);//用户名
                    myViewHolder.hot_item_IssueTime = (TextView) convertView.findViewById(R.id.hot_item_IssueTime);//用户时间
                    myViewHolder.hot_item_IssueContent = (TextView) convertView.findViewById(R.id.hot_item_IssueContent);//发布的内容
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
                    myViewHolder.collectlv = (LinearLayout) convertView.findViewById(R.id.collectlv);
                    myViewHolder.collectImageView = (ImageView) convertView.findViewById(R.id.collectImageView);
                    myViewHolder.collectTv = (TextView) convertView.findViewById(R.id.collectTv);
                    convertView.setTag(myViewHolder);
                    break;
                // The recommendation layout holds only an empty container and a "more" button. Its
                // category entries are added during binding, not here.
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
            // A recycled row always comes from the pool for the same view type, so casting its tag
            // to that type's holder class matches what the inflate branch stored.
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
        // Binding happens on every call, whether the row is new or recycled. Every view that a
        // branch touches is set in both cases of each if, so a reused row does not keep values
        // from an earlier post.
        switch (type) {
            //有三个附图
            case TYPE_THREE_IMAGES:
                // The follow flag chooses between the two collection icons. The number beside the
                // icon is getFollowCount, not a size of a list.
                if (list.get(position).isFollow()) {
                    viewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist23x);
                } else {
                    viewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist3x);
                }
                viewHolder.collectImTv.setText(String.valueOf(list.get(position).getFollowCount()));
                // The listener captures the final position, so a click reports the row's index at
                // bind time. The next bind of this recycled view replaces the listener.
                viewHolder.collectlv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.Collection(position);
                    }
                });
                // An empty avatar path loads the bundled default avatar drawable. Any other string
                // is handed to Glide as a URL or path, with the same default shown while it loads.
                // Both are cropped to a circle.
                if (list.get(position).getUserImg().equals("")) {
                    Glide.with(context)
                            .load(R.mipmap.htouxiang)
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(context))
                            .into(viewHolder.hot_item_HeaderImage);
                } else {
                    Glide.with(context).load(list.get(position).getUserImg())
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(context))
                            .into(viewHolder.hot_item_HeaderImage);
                }
                viewHolder.hot_item_UserName.setText(list.get(position).getUserName());
                // The content area is made visible in both cases. A post without a subtitle shows
                // "..." instead of an empty line.
                if (!TextUtils.isEmpty(list.get(position).getFindSubTitle())) {
                    viewHolder.show_content.setVisibility(View.VISIBLE);
                    viewHolder.hot_item_IssueContent.setText(list.get(position).getFindSubTitle());
                } else {
                    viewHolder.show_content.setVisibility(View.VISIBLE);
                    viewHolder.hot_item_IssueContent.setText("...");
                }
                if (list.get(position).isIsLike()) {
                    viewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise_fill);
                } else {
                    viewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise);
                }
                // The like count is the size of the like list, not a stored counter. Zero is shown
                // as "0", while any other count gets a leading space: for 4 likes the text is "
                // 4".
                if (list.get(position).getFindLikeList().size() == 0) {
                    viewHolder.hot_item_GzNumber.setText(String.valueOf(list.get(position).getFindLikeList().size()));
                } else {
                    viewHolder.hot_item_GzNumber.setText(" " + list.get(position).getFindLikeList().size());
                }
                if (!TextUtils.isEmpty(list.get(position).getMotto())) {
                    viewHolder.motto.setText(list.get(position).getMotto());
                } else {
                    viewHolder.motto.setText("示例工坊");
                }
                // Both branches produce the same text, so the comment count always has a leading
                // space: 0 comments shows " 0", 7 shows " 7".
                if (list.get(position).getFindCommentList().size() == 0) {
                    viewHolder.hot_item_CommentNumber.setText(" " + String.valueOf(list.get(position).getFindCommentList().size()));
                } else {
                    viewHolder.hot_item_CommentNumber.setText(" " + String.valueOf(list.get(position).getFindCommentList().size()));
                }
                // Chooses the image for the first slot. The loop walks the images in order. When
                // it meets the first image marked as home it loads that image and stops. Each
                // unmarked image it passes loads index 0 instead. Example with home flags [false,
                // true, false]: the first pass loads image 0, the second loads image 1 and breaks.
                // Glide replaces the earlier request on the same ImageView, so image 1 is what
                // shows.
                for (int i = 0; i < list.get(position).getFindImgs().size(); i++) {

                    if (list.get(position).getFindImgs().get(i).isIsHome()) {

                        Glide.with(context)
                                .load(list.get(position).getFindImgs().get(i).getFilePath())
                                .transform(new CenterCrop(context), new GlideRoundTransform(context, 3))
                                .error(R.mipmap.defaultimg)
                                .placeholder(R.mipmap.default_image)
                                .crossFade()
                                .dontAnimate()
                                .into(viewHolder.hot_item_image1);
                        break;
                    } else {
                        // If no image is marked as home, every pass loads index 0. The first slot
                        // then shows the first image.
                        Glide.with(context)
                                .load(list.get(position).getFindImgs().get(0).getFilePath())
                                .transform(new CenterCrop(context), new GlideRoundTransform(context, 3))
                                .error(R.mipmap.defaultimg)
                                .placeholder(R.mipmap.default_image)
                                .crossFade()
                                .dontAnimate()
                                .into(viewHolder.hot_item_image1);
                    }
                }
                // Indexes 1 and 2 are read directly. This branch is only reached for rows with at
                // least three images, because that is how getItemViewType chooses TYPE_THREE_IMAGES.
                Glide.with(context)
                        .load(list.get(position).getFindImgs().get(1).getFilePath())
                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 3))
                        .placeholder(R.mipmap.default_image)
                        .crossFade()
                        .dontAnimate()
                        .error(R.mipmap.defaultimg)
                        .into(viewHolder.hot_item_image2);
                Glide.with(context)
                        .load(list.get(position).getFindImgs().get(2).getFilePath())
                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 3))
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.defaultimg)
                        .crossFade()
                        .dontAnimate()
                        .into(viewHolder.hot_item_image3);
                // The like, comment, share and avatar controls each forward only the position. The
                // receiver reads or changes the list entry itself.
                viewHolder.hot_item_Attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.like(position);
                    }
                });
                viewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.doContent(position);

                    }
                });
                viewHolder.hot_item_Share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.doShare(position);
                    }
                });
                viewHolder.hot_item_HeaderImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        modifyCountInterface.OnClickHeader(position);
                    }
                });
                // The timestamp is read by fixed character offsets and is assumed to have the form
                // yyyy-MM-ddTHH:mm:ss. Index 11 is the first hour digit, so characters 11 to 15
                // give "HH:mm". A string shorter than 16 characters throws
                // StringIndexOutOfBoundsException before the try block is reached.
                String time = list.get(position).getUpdateTime();
                // 取T后面的时分
                String timeAfterT = time.substring(11, time.length());
                String timeAfterT2 = timeAfterT.substring(0, 5);

                // 判断是否是今日或者昨日的日期
                try {
                    // The parse result is kept in the date field, but only the two flags steer the
                    // text below. A parse failure is printed and binding goes on.
                    date = IsToday.ConverToDate(time);
                    istoday = IsToday.Istoday(time);
                    isYesterday = IsToday.IsYesterday(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Today shows "今天" plus the time, and yesterday shows "昨天" plus the time. Any
                // other day shows the first 16 characters with the T replaced by two spaces, which
                // gives "yyyy-MM-dd  HH:mm".
                if (istoday) {

                    // 显示时间的格式转换
                    viewHolder.hot_item_IssueTime.setText("今天" + "  " + timeAfterT2);
                } else if (isYesterday) {
                    viewHolder.hot_item_IssueTime.setText("昨天" + "  " + timeAfterT2);
                } else {
                    time = time.substring(0, 16);
                    //去字符串中的T
                    String replace = time.replace("T", "  ");

                    viewHolder.hot_item_IssueTime.setText(replace);
                }
                break;
            //不足三个附图
            case TYPE_FEW_IMAGES:
                if (list.get(position).isFollow()) {
                    myViewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist23x);
                } else {
                    myViewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist3x);
                }
                myViewHolder.collectTv.setText(String.valueOf(list.get(position).getFollowCount()));
                myViewHolder.collectlv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.Collection(position);
                    }
                });
                if (list.get(position).getUserImg().equals("")) {
                    Glide.with(context)
                            .load(R.mipmap.htouxiang)
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(context))
                            .into(myViewHolder.hot_item_HeaderImage);
                } else {
                    Glide.with(context).load(list.get(position).getUserImg())
                            .placeholder(R.mipmap.htouxiang)
                            .transform(new GlideCircleTransform(context))
                            .into(myViewHolder.hot_item_HeaderImage);
                }
                myViewHolder.hot_item_UserName.setText(list.get(position).getUserName());
                if (!TextUtils.isEmpty(list.get(position).getFindSubTitle())) {
                    myViewHolder.show_content.setVisibility(View.VISIBLE);
                    myViewHolder.hot_item_IssueContent.setText(list.get(position).getFindSubTitle());
                } else {
                    myViewHolder.show_content.setVisibility(View.VISIBLE);
                    myViewHolder.hot_item_IssueContent.setText("...");
                }
                // Rows of this type can have zero, one or two images, because getItemViewType also
                // sends empty image lists here. Only the first image is shown. An empty list shows
                // the default image so that a recycled row does not keep the previous post's
                // picture.
                if (!list.get(position).getFindImgs().isEmpty()) {
                    Glide.with(context)
                            .load(list.get(position).getFindImgs().get(0).getFilePath())
                            .transform(new CenterCrop(context), new GlideRoundTransform(context, 3))
                            .placeholder(R.mipmap.default_image)
                            .crossFade()
                            .error(R.mipmap.defaultimg)
                            .dontAnimate()
                            .into(myViewHolder.contentImage);
                } else {
                    Glide.with(context)
                            .load(R.mipmap.default_image)
                            .dontAnimate()
                            .into(myViewHolder.contentImage);
                }
                if (list.get(position).isIsLike()) {
                    myViewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise_fill);
                } else {
                    myViewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise);
                }

                // Uses the same count formats as the three-image branch: a bare "0" for no likes,
                // a leading space otherwise, and a leading space on the comment count in all
                // cases.
                if (list.get(position).getFindLikeList().size() == 0) {
                    myViewHolder.hot_item_GzNumber.setText(String.valueOf(list.get(position).getFindLikeList().size()));
                } else {
                    myViewHolder.hot_item_GzNumber.setText(" " + list.get(position).getFindLikeList().size());
                }
                if (list.get(position).getFindCommentList().size() == 0) {
                    myViewHolder.hot_item_CommentNumber.setText(" " + String.valueOf(list.get(position).getFindCommentList().size()));
                } else {
                    myViewHolder.hot_item_CommentNumber.setText(" " + String.valueOf(list.get(position).getFindCommentList().size()));
                }
                myViewHolder.hot_item_Attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyCountInterface.like(position);
                    }
                });
                myViewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.like(position);
                    }
                });
                // A view holds one click listener, so this call replaces the one set just above. A
                // click on the comment button therefore reaches doContent.
                myViewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.doContent(position);
                    }
                });
                myViewHolder.hot_item_Share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.doShare(position);
                    }
                });
                myViewHolder.hot_item_HeaderImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.OnClickHeader(position);
                    }
                });
                // Parses and formats the timestamp the same way as the three-image branch, with
                // the same 16-character minimum length.
                String times = list.get(position).getUpdateTime();
                // 取T后面的时分
                String timeAfterTs = times.substring(11, times.length());
                String timeAfterT3 = timeAfterTs.substring(0, 5);
                // 判断是否是今日或者昨日的日期
                try {
                    date = IsToday.ConverToDate(times);
                    istoday = IsToday.Istoday(times);
                    isYesterday = IsToday.IsYesterday(times);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (istoday) {

                    // 显示时间的格式转换
                    myViewHolder.hot_item_IssueTime.setText("今天" + "  " + timeAfterT3);
                } else if (isYesterday) {
                    myViewHolder.hot_item_IssueTime.setText("昨天" + "  " + timeAfterT3);
                } else {
                    times = times.substring(0, 16);
                    //去字符串中的T
                    String replaces = times.replace("T", "  ");
                    myViewHolder.hot_item_IssueTime.setText(replaces);
                }
                if (!TextUtils.isEmpty(list.get(position).getMotto())) {
                    myViewHolder.motto.setText(list.get(position).getMotto());
                } else {
                    myViewHolder.motto.setText("示例工坊");
                }
                break;
            //推荐的标签
            case TYPE_RECOMMENDED:
                // A recycled recommendation row still holds the entries from its last bind.
                // Clearing the container first keeps entries from adding up across binds.
                headerViewHolder.linearlayout.removeAllViews();
                // One small view is inflated per category of this post, in list order, and
                // appended to the container. A post with no categories leaves the container empty.
                for (int i = 0; i < list.get(position).getFindCategory().size(); i++) {
                    // Each listener needs its own copy of the loop index. Without it the listener
                    // could not tell which category in the row it stands for.
                    final int k = i;
                    myView = LayoutInflater.from(context).inflate(R.layout.attention_header, null);
                    ImageView attention_header = (ImageView) myView.findViewById(R.id.attention_header);

                    TextView attention_tag_name = (TextView) myView.findViewById(R.id.attention_tag_name);
                    TextView attention_tag_pro = (TextView) myView.findViewById(R.id.attention_tag_pro);
                    TextView attention_tv = (TextView) myView.findViewById(R.id.attention_tv);
                    // An empty or null icon path falls back to the default avatar drawable. Both
                    // kinds of icon are cropped to a circle, and neither has a placeholder.
                    if (TextUtils.isEmpty(list.get(position).getFindCategory().get(i).getIconFilePath())) {
                        Glide.with(context)
                                .load(R.mipmap.htouxiang)
                                .transform(new GlideCircleTransform(context))
                                .into(attention_header);
                    } else {
                        Glide.with(context).load(String.valueOf(list.get(position).getFindCategory().get(i).getIconFilePath()))
                                .transform(new GlideCircleTransform(context))
                                .into(attention_header);
                    }
                    attention_tag_name.setText(String.valueOf(list.get(position).getFindCategory().get(i).getCategoryName()));
                    attention_tag_pro.setText(String.valueOf(list.get(position).getFindCategory().get(i).getRemark()));
                    // Reports both the post position and the category index k. For example, the
                    // follow button of the third category in row 5 calls doAttention(5, 2).
                    attention_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            modifyCountInterface.doAttention(position, k);
                        }
                    });
                    headerViewHolder.linearlayout.addView(myView);
                }
                // The "more" button reports only the row position. Which categories come next is
                // up to the receiver.
                headerViewHolder.loadingMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyCountInterface.LookMore(position);
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Converts density-independent pixels to pixels with the system density. The scale is
     * densityDpi divided by 160: at 480 dpi, 10dp gives 480 / 160 * 10 = 30px. The cast truncates
     * any fraction, so 1.5dp at 240 dpi gives 2.25 and becomes 2.
     */
    private int dip2px(float dpValue) {
        DisplayMetrics metric = AppContext.getResources().getDisplayMetrics();
        int px = (int) (metric.densityDpi / 160f * dpValue);
        return px;
    }

    /**
     * Callback contract for row interactions. Every method gets the adapter position of the row
     * that was clicked. doAttention also gets the category index inside a recommendation row.
     */
    public interface ModifyCountInterface {
        abstract void doAttention(int position, int k);

        abstract void doContent(int position);

        abstract void doShare(int position);

        abstract void like(int position);

        abstract void OnClickHeader(int position);

        abstract void LookMore(int position);

        abstract void Collection(int position);
    }

    /**
     * Caches the child views of the three-image layout. It is created once per inflated row and is
     * reached through the view tag.
     */
    class ViewHolder {

        private TextView hot_item_UserName;
        private TextView hot_item_IssueTime;
        private TextView hot_item_IssueContent;
        private ImageView hot_item_HeaderImage;
        private LinearLayout hot_item_Attention;
        private LinearLayout hot_item_Comment;
        private LinearLayout hot_item_Share;
        private ImageView hot_item_image1;
        private ImageView hot_item_image2;
        private ImageView hot_item_image3;
        LinearLayout show_content;
        TextView hot_item_GzNumber, hot_item_CommentNumber;
        ImageView hot_item_GzImage, hot_item_CommentImage;
        TextView motto;
        private ImageView collectImageView;
        private TextView collectImTv;
        LinearLayout three;
        LinearLayout collectlv;
    }


    /**
     * Caches the child views of the single-image layout. Its collection count view is collectTv,
     * while the three-image holder uses collectImTv. Both are looked up by their own ids.
     */
    class MyViewHolder {
        private TextView hot_item_UserName;
        private TextView hot_item_IssueTime;
        private TextView hot_item_IssueContent;
        private ImageView hot_item_HeaderImage;
        private LinearLayout hot_item_Attention;
        private LinearLayout hot_item_Comment;
        private LinearLayout hot_item_Share;
        LinearLayout show_content;
        TextView hot_item_GzNumber, hot_item_CommentNumber;
        ImageView hot_item_GzImage, hot_item_CommentImage;
        private ImageView contentImage;
        TextView motto;
        private ImageView collectImageView;
        private TextView collectTv;
        LinearLayout one;
        LinearLayout collectlv;
    }

    /**
     * Holds the category container and the "more" button of a recommendation row. The container's
     * children are rebuilt on every bind.
     */
    class HeaderViewHolder {
        LinearLayout linearlayout;
        TextView loadingMore;
    }

    class RecommendHolder {
        LinearLayout linearlayout1;
    }
}
