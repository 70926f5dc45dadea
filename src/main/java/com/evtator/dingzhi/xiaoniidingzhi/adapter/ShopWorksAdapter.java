/*
 * Binds a list of feed entries to list rows in one of two layouts, one showing three images and
 * one showing a single image. getView asks getItemViewType for the row's type and, only when no
 * recycled view is given, inflates the matching layout and caches its views in a holder stored as
 * the row tag. It then fills in the avatar, name, subtitle, motto, like, comment and collect
 * state, and a formatted update time. Taps on like, comment, share and collect go, with the row
 * position, to a ModifyCountInterface that the caller must set before any click. setData swaps the
 * backing list, which is read on every count and bind.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MyFollowingBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.base.AppContext;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.Date;
import java.util.List;

public class ShopWorksAdapter extends BaseAdapter {

	/**
	 * Holder of the row currently being bound for each layout; every getView call overwrites one
	 * of them before using it, so their contents only matter within that call.
	 */
	private MyViewHolder myViewHolder;
	private ViewHolder viewHolder;
	private  Date date = null;
	/**
	 * Results of the latest time parse in getView; together they pick the prefix of the time
	 * label.
	 */
	private boolean istoday;
	private boolean isYesterday;
	/**
	 * Read directly on every getCount, getItemViewType and getView call, so changes to this list
	 * show up on the next redraw.
	 */
	List<MyFollowingBean.DataBean.FindInfoListBean> list;
	Context context;
	private boolean scrollState=false;

	public  ShopWorksAdapter(List<MyFollowingBean.DataBean.FindInfoListBean> list, Context context){
		this.list = list;
		this.context = context;
	}
	public void setScrollState(boolean scrollState){
		this.scrollState = scrollState;
	}

	/**
	 * 更新数据
	 * @param newPeopleList
	 */
	public void setData(List<MyFollowingBean.DataBean.FindInfoListBean> newPeopleList){
		// Only replaces the reference; the caller still has to call notifyDataSetChanged so the
		// list queries getCount and getView again.
		this.list = newPeopleList;
	}


	/**
	 * View type ids from getItemViewType; the list uses them to index its pools of recycled views,
	 * so they must stay below getViewTypeCount().
	 */
	public static final int TYPE_THREE_IMAGES = 0;
	public static final int TYPE_FEW_IMAGES = 1;


	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself rather than the entry; callers that need the entry read it
		// from their own list.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	/**
	 * Rows with 3 to 9 images use the three-image layout (TYPE_THREE_IMAGES). Every other count,
	 * including 0 and more than 9, uses the single-image layout (TYPE_FEW_IMAGES). The layout then
	 * reads get(0), or shows the default image when the entry has no images.
	 */
	@Override
	public int getItemViewType(int position) {

		if (list.get(position).getFindImgs().size()<=2&&list.get(position).getFindImgs().size()>0){
			return TYPE_FEW_IMAGES;
		}else if (list.get(position).getFindImgs().size()>=3&&list.get(position).getFindImgs().size()<=9){
			return TYPE_THREE_IMAGES;
		}else {
			return TYPE_FEW_IMAGES;
		}

	}

	/**
	 * Null until setModifyCountInterface is called, and every click listener below calls it
	 * without a check, so it must be set before rows can be tapped.
	 */
	private ModifyCountInterface modifyCountInterface;
	public void setModifyCountInterface(ModifyCountInterface modifyCountInterface){
		this.modifyCountInterface = modifyCountInterface;
	}

	/**
	 * Each method receives the adapter position of the tapped row and looks the entry up itself.
	 */
	public interface ModifyCountInterface{
		void like(int position);
		 void doContent(int position);
		void doShare(int position);
		void Collection(int position);

	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		// The type is computed once and drives all three switches; the list only hands back a
		// recycled view inflated for the same type, so the tag cast in the else branch matches.
		int viewType = getItemViewType(i);
		if(view==null){
			switch (viewType){
				case TYPE_THREE_IMAGES:
					viewHolder = new ViewHolder();
					view = View.inflate(context, R.layout.hot_item_second_2, null);
					viewHolder.hot_item_UserName = (TextView) view.findViewById(R.id.hot_item_UserName);
					viewHolder.hot_item_IssueTime = (TextView) view.findViewById(R.id.hot_item_IssueTime);
					viewHolder.hot_item_IssueContent = (TextView) view.findViewById(R.id.hot_item_IssueContent);
					viewHolder.hot_item_HeaderImage  = (ImageView) view.findViewById(R.id.hot_item_HeaderImage);
					viewHolder.hot_item_Attention  = (LinearLayout) view.findViewById(R.id.hot_item_Attention);
					viewHolder.hot_item_Comment  = (LinearLayout) view.findViewById(R.id.hot_item_Comment);
					viewHolder.hot_item_Share  = (LinearLayout) view.findViewById(R.id.hot_item_Share);
					viewHolder.hot_item_image1  = (ImageView) view.findViewById(R.id.hot_item_image1);
					viewHolder.hot_item_image2  = (ImageView) view.findViewById(R.id.hot_item_image2);
					viewHolder.hot_item_image3  = (ImageView) view.findViewById(R.id.hot_item_image3);

					viewHolder.show_content = (LinearLayout) view.findViewById(R.id.show_content);

					viewHolder.hot_item_GzNumber = (TextView) view.findViewById(R.id.hot_item_GzNumber);
					viewHolder.hot_item_CommentNumber = (TextView) view.findViewById(R.id.hot_item_CommentNumber);
					viewHolder.hot_item_GzImage = (ImageView) view.findViewById(R.id.hot_item_GzImage);
					viewHolder.hot_item_CommentImage = (ImageView) view.findViewById(R.id.hot_item_CommentImage);

					viewHolder.motto = (TextView) view.findViewById(R.id.motto);
					viewHolder.headerNameThree = (RelativeLayout) view.findViewById(R.id.headerNameThree);

					//收藏
					viewHolder.collectlv = (LinearLayout) view.findViewById(R.id.collectlv);
					viewHolder.collectImageView  = (ImageView) view.findViewById(R.id.collectImageView);
					viewHolder.collectImTv  = (TextView) view.findViewById(R.id.collectImTv);

					// Storing the holder as the tag lets a recycled view skip every findViewById
					// lookup; the else branch below reads it back.
					view.setTag(viewHolder);
					break;
				case TYPE_FEW_IMAGES:
					myViewHolder = new MyViewHolder();
					view = View.inflate(context, R.layout.hot_item_second_1, null);
					myViewHolder.hot_item_UserName = (TextView) view.findViewById(R.id.hot_item_UserName);
					myViewHolder.hot_item_IssueTime = (TextView) view.findViewById(R.id.hot_item_IssueTime);
					myViewHolder.hot_item_IssueContent = (TextView) view.findViewById(R.id.hot_item_IssueContent);
					myViewHolder.hot_item_HeaderImage  = (ImageView) view.findViewById(R.id.hot_item_HeaderImage);
					myViewHolder.contentImage  = (ImageView) view.findViewById(R.id.contentImage);
					myViewHolder.hot_item_Attention  = (LinearLayout) view.findViewById(R.id.hot_item_Attention);
					myViewHolder.hot_item_Comment  = (LinearLayout) view.findViewById(R.id.hot_item_Comment);
					myViewHolder.hot_item_Share  = (LinearLayout) view.findViewById(R.id.hot_item_Share);
					myViewHolder.show_content = (LinearLayout) view.findViewById(R.id.show_content);
					myViewHolder.hot_item_GzNumber = (TextView) view.findViewById(R.id.hot_item_GzNumber);
					myViewHolder.hot_item_CommentNumber = (TextView) view.findViewById(R.id.hot_item_CommentNumber);
					myViewHolder.hot_item_GzImage = (ImageView) view.findViewById(R.id.hot_item_GzImage);
					myViewHolder.hot_item_CommentImage = (ImageView) view.findViewById(R.id.hot_item_CommentImage);
					myViewHolder.motto = (TextView) view.findViewById(R.id.motto);

					myViewHolder.headerNameOne = (RelativeLayout) view.findViewById(R.id.headerNameOne);
					//收藏
					myViewHolder.collectlv = (LinearLayout) view.findViewById(R.id.collectlv);
					myViewHolder.collectImageView  = (ImageView) view.findViewById(R.id.collectImageView);
					myViewHolder.collectTv  = (TextView) view.findViewById(R.id.collectTv);;
					view.setTag(myViewHolder);
					break;
			}
		}else {
			switch (viewType){
				case TYPE_THREE_IMAGES:
					viewHolder = (ViewHolder) view.getTag();
					break;
				case TYPE_FEW_IMAGES:
					myViewHolder = (MyViewHolder) view.getTag();
					break;
			}

		}

		switch (viewType){
			case TYPE_THREE_IMAGES:
				//收藏

				if(list.get(i).isFollow()){

					// Both follow states set an icon, so a recycled row never keeps the previous
					// entry's icon; the count beside it comes from getFollowCount.
					viewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist23x);
				}else {
					viewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist3x);
				}

				viewHolder.collectImTv.setText(String.valueOf(list.get(i).getFollowCount()));
				// Listeners are attached again on every bind because the captured position i must
				// match the entry a recycled row now shows.
				viewHolder.collectlv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.Collection(i);
					}
				});



				// The header name block is hidden for every entry in this adapter.
				viewHolder.headerNameThree.setVisibility(View.GONE);

				// An empty avatar path loads the bundled htouxiang image; otherwise the URL is
				// loaded with htouxiang as placeholder. Both go through GlideCircleTransform.
				if ((list.get(i).getUserImg()).equals("")){
					Glide.with(context)
							.load(R.mipmap.htouxiang)
							.placeholder(R.mipmap.htouxiang)
							.transform(new GlideCircleTransform(context))
							.into(viewHolder.hot_item_HeaderImage);
				}else {
					Glide.with(context)
							.load(list.get(i).getUserImg())
							.placeholder(R.mipmap.htouxiang)
							.transform(new GlideCircleTransform(context))
							.into(viewHolder.hot_item_HeaderImage);
				}
				viewHolder.hot_item_UserName.setText(list.get(i).getUserName());
				if (!TextUtils.isEmpty(list.get(i).getFindSubTitle())) {
					viewHolder.show_content.setVisibility(View.VISIBLE);
					viewHolder.hot_item_IssueContent.setText(list.get(i).getFindSubTitle());
				}else {
					// An empty subtitle still leaves the content block visible, showing "..." in
					// place of text.
					viewHolder.show_content.setVisibility(View.VISIBLE);
					viewHolder.hot_item_IssueContent.setText("...");
				}
				if (!TextUtils.isEmpty(list.get(i).getMotto())){
					viewHolder.motto.setVisibility(View.VISIBLE);
					viewHolder.motto.setText(list.get(i).getMotto());
				}else {
					viewHolder.motto.setVisibility(View.GONE);
				}

				if (list.get(i).isIsLike()){
					viewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise_fill);
				}else {
					viewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise);
				}
				// A zero like count is shown as "0", and any other count gets a leading space, so
				// 5 likes become " 5"; the comment count below gets the space in both branches.
				if (list.get(i).getFindLikeList().size()==0){
					viewHolder.hot_item_GzNumber.setText(String.valueOf(list.get(i).getFindLikeList().size()));
				}else {
					viewHolder.hot_item_GzNumber.setText(" "+list.get(i).getFindLikeList().size());
				}
				if (list.get(i).getFindCommentList().size()==0){
					viewHolder.hot_item_CommentNumber.setText(" "+String.valueOf(list.get(i).getFindCommentList().size()));
				}else {
					viewHolder.hot_item_CommentNumber.setText(" "+String.valueOf(list.get(i).getFindCommentList().size()));
				}

				// get(0) to get(2) cannot go out of range because this branch only runs for
				// entries with 3 to 9 images; images past the third are not shown.
				Glide.with(context)
						.load(list.get(i).getFindImgs().get(0).getFilePath())
						.transform(new CenterCrop(context),new GlideRoundTransform(context, 2))
						.error(R.mipmap.defaultimg)
						.placeholder(R.mipmap.default_image)
						.crossFade()
						.dontAnimate()
						.into(viewHolder.hot_item_image1);

				Glide.with(context)
						.load(list.get(i).getFindImgs().get(1).getFilePath())
						.transform(new CenterCrop(context),new GlideRoundTransform(context, 2))
						.placeholder(R.mipmap.default_image)
						.crossFade()
						.dontAnimate()
						.error(R.mipmap.defaultimg)
						.into(viewHolder.hot_item_image2);

				Glide.with(context)
						.load(list.get(i).getFindImgs().get(2).getFilePath())
						.transform(new CenterCrop(context),new GlideRoundTransform(context, 2))
						.placeholder(R.mipmap.default_image)
						.error(R.mipmap.defaultimg)
						.crossFade()
						.dontAnimate()
						.into(viewHolder.hot_item_image3);

				viewHolder.hot_item_Attention.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.like(i);
					}
				});
				viewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.doContent(i);
					}
				});

				viewHolder.hot_item_Share.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.doShare(i);
					}
				});

				String time2 = list.get(i).getUpdateTime();
				// updateTime is expected as yyyy-MM-ddTHH:mm… with at least 16 characters:
				// substring(11) starts at the hour and substring(0,5) keeps HH:mm, so a value
				// ending in T08:30:00 gives 08:30. A shorter string throws
				// StringIndexOutOfBoundsException here, before the try block.
				String htime2 = time2.substring(11, time2.length()).substring(0,5);
				// Parse failures from the IsToday helpers are caught and logged, so binding
				// carries on to the label below.
				try {
					date = IsToday.ConverToDate(time2);
					istoday = IsToday.Istoday(time2);
					isYesterday = IsToday.IsYesterday(time2);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Today and yesterday show the 今天 or 昨天 prefix plus HH:mm; older entries show the
				// first 16 characters with T replaced by two spaces, giving yyyy-MM-dd  HH:mm.
				if (istoday){
					viewHolder.hot_item_IssueTime.setText("今天  "+htime2);
				}else if (isYesterday){
					viewHolder.hot_item_IssueTime.setText("昨天  "+htime2);
				}else {
					String t2 = time2.substring(0, 16);
					String time3 = t2.replace("T", "  ");
					viewHolder.hot_item_IssueTime.setText(time3);
				}

				break;
			case TYPE_FEW_IMAGES:


				if(list.get(i).isFollow()){

				// As in the three-image branch, both follow states set an icon so recycled rows
				// are fully overwritten.
				myViewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist23x);
			}else {
				myViewHolder.collectImageView.setImageResource(R.mipmap.shoucanglist3x);
			}

				myViewHolder.collectTv.setText(String.valueOf(list.get(i).getFollowCount()));
				myViewHolder.collectlv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.Collection(i);
					}
				});

				// The header name block is hidden here as well, whatever the entry holds.
				myViewHolder.headerNameOne.setVisibility(View.GONE);

				if ((list.get(i).getUserImg()).equals("")){
					Glide.with(context)
							.load(R.mipmap.htouxiang)
							.placeholder(R.mipmap.htouxiang)
							.transform(new GlideCircleTransform(context))
							.into(myViewHolder.hot_item_HeaderImage);
				}else {
					Glide.with(context)
							.load(list.get(i).getUserImg())
							.placeholder(R.mipmap.htouxiang)
							.transform(new GlideCircleTransform(context))
							.into(myViewHolder.hot_item_HeaderImage);
				}
				myViewHolder.hot_item_UserName.setText(list.get(i).getUserName());
				// The branches are the reverse of the three-image layout's, but the result is the
				// same: the block stays visible and an empty subtitle shows "...".
				if (TextUtils.isEmpty(list.get(i).getFindSubTitle())) {
					myViewHolder.show_content.setVisibility(View.VISIBLE);
					myViewHolder.hot_item_IssueContent.setText("...");
				}else {
					myViewHolder.show_content.setVisibility(View.VISIBLE);
					myViewHolder.hot_item_IssueContent.setText(list.get(i).getFindSubTitle());
				}


				// Entries with no images reach this layout through getItemViewType and get the
				// defaultimg resource. Otherwise only the first image is loaded, so a two-image
				// entry shows just one.
				if (list.get(i).getFindImgs().isEmpty()) {
					Glide.with(context)
							.load(R.mipmap.defaultimg)
							.transform(new CenterCrop(context),new GlideRoundTransform(context, 2))
							.dontAnimate()
							.into(myViewHolder.contentImage);
				} else
				Glide.with(context)
						.load(list.get(i).getFindImgs().get(0).getFilePath())
						.transform(new CenterCrop(context),new GlideRoundTransform(context, 2))
						.placeholder(R.mipmap.default_image)
						.crossFade()
						.error(R.mipmap.defaultimg)
						.dontAnimate()
						.into(myViewHolder.contentImage);




				if (list.get(i).isIsLike()){
					myViewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise_fill);
				}else {
					myViewHolder.hot_item_GzImage.setImageResource(R.mipmap.praise);
				}
				// Same count formatting as the three-image layout: zero likes without a space,
				// other counts with one.
				if (list.get(i).getFindLikeList().size()==0){
					myViewHolder.hot_item_GzNumber.setText
							(String.valueOf(list.get(i).getFindLikeList().size()));
				}else {
					myViewHolder.hot_item_GzNumber.setText(" "+list.get(i).getFindLikeList().size());
				}
				if (list.get(i).getFindCommentList().size()==0){
					myViewHolder.hot_item_CommentNumber.setText(" "+String.valueOf(list.get(i).getFindCommentList().size()));
				}else {
					myViewHolder.hot_item_CommentNumber.setText(" "+String.valueOf(list.get(i).getFindCommentList().size()));
				}

				myViewHolder.hot_item_Attention.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.like(i);
					}
				});
				// A view holds a single click listener, so the setOnClickListener call after this
				// one replaces it, and a comment tap ends up calling doContent.
				myViewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.like(i);
					}
				});
				myViewHolder.hot_item_Comment.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.doContent(i);
					}
				});

				myViewHolder.hot_item_Share.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						modifyCountInterface.doShare(i);
					}
				});
				// Same time parsing and labelling as the three-image branch, with the same
				// 16-character minimum on updateTime.
				String time = list.get(i).getUpdateTime();
				String htime = time.substring(11, time.length()).substring(0,5);
				try {
					date = IsToday.ConverToDate(time);
					istoday = IsToday.Istoday(time);
					isYesterday = IsToday.IsYesterday(time);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (istoday){
					myViewHolder.hot_item_IssueTime.setText("今天  "+htime);
				}else if (isYesterday){
					myViewHolder.hot_item_IssueTime.setText("昨天  "+htime);
				}else {
					String t = time.substring(0, 16);
					String time3 = t.replace("T", "  ");
					myViewHolder.hot_item_IssueTime.setText(time3);
				}
				// The motto is hidden when empty, so a recycled row does not show the previous
				// entry's motto.
				if (!TextUtils.isEmpty(list.get(i).getMotto())){
					myViewHolder.motto.setVisibility(View.VISIBLE);
					myViewHolder.motto.setText(list.get(i).getMotto());
				}else {
					myViewHolder.motto.setVisibility(View.GONE);
				}

				break;
		}
		return view;
	}

	/**
	 * Converts dp to pixels by scaling with densityDpi / DENSITY_DEFAULT (160): at 480 dpi, 10 dp
	 * gives 3 × 10 = 30 px. The int cast truncates, so 1.5 dp at 240 dpi gives 2.25, stored as 2.
	 */
	private int dip2px(float dpValue) {
		final DisplayMetrics metrics = AppContext.getResources().getDisplayMetrics();
		return (int)(metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * dpValue);
	}

	/**
	 * Cached views of the hot_item_second_1 layout used for TYPE_FEW_IMAGES; contentImage holds
	 * the single picture and collectTv the collect count.
	 */
	class MyViewHolder{
		TextView hot_item_UserName ;
		RelativeLayout headerNameOne;
		TextView hot_item_IssueTime ;
		TextView hot_item_IssueContent ;
		ImageView hot_item_HeaderImage ;
		ImageView contentImage ;
		//点赞
		LinearLayout hot_item_Attention;
		//评论
		LinearLayout hot_item_Comment;
		//分享
		LinearLayout hot_item_Share;
		//点赞数
		TextView hot_item_GzNumber ;
		//评论数
		TextView hot_item_CommentNumber ;
		//点赞图标
		ImageView hot_item_GzImage ;
		//评论图标
		ImageView hot_item_CommentImage ;

		//文字内容
		LinearLayout show_content;
		//签名
		TextView motto ;

		//收藏
		LinearLayout collectlv;
		ImageView collectImageView;
		TextView collectTv ;
	}

	/**
	 * Cached views of the hot_item_second_2 layout used for TYPE_THREE_IMAGES; its collect count
	 * view uses the id collectImTv instead of collectTv.
	 */
	class ViewHolder{

		TextView hot_item_UserName ;
		RelativeLayout headerNameThree;
		TextView hot_item_IssueTime ;
		TextView hot_item_IssueContent ;
		ImageView hot_item_HeaderImage ;
		ImageView hot_item_image1 ;
		ImageView hot_item_image2 ;
		ImageView hot_item_image3 ;

		//点赞
		LinearLayout hot_item_Attention;
		//评论
		LinearLayout hot_item_Comment;
		//分享
		LinearLayout hot_item_Share;
		//点赞数
		TextView hot_item_GzNumber ;
		//评论数
		TextView hot_item_CommentNumber ;
		//点赞图标
		ImageView hot_item_GzImage ;
		//评论图标
		ImageView hot_item_CommentImage ;

		//文字内容
		LinearLayout show_content;
		//签名
		TextView motto ;

		//收藏
		LinearLayout collectlv;
		ImageView collectImageView;
		TextView collectImTv ;
	}
}
