/*
 * loadData fetches the top categories with a GET, flattens them into list, builds adapter1 and
 * requests the subcategories and banner for row 0. A click on the left list stores the position in
 * selectIndex, requests subcategories for that row's SonParentid through loadData1, and loads that
 * row's picture into the banner. loadData1 posts parentid and rebuilds adapter2 on each accepted
 * reply. initView has to run before loadData, because the callbacks write to the views it looks
 * up. context comes from onAttach and is handed to adapter2.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopAdapterPackage.MyListViewAdapter1;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopAdapterPackage.MyListViewAdapter2;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ReclassifyBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ScahemeModle;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.StairClassifyBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Two-level category screen. The left list holds top categories flattened per child, and the right
 * list holds subcategories fetched for the selected row. The chosen row and the last subcategory
 * reply are static, so they are shared by every instance.
 */
public class SchemeFragment extends Fragment {
	ListView mListView1;
	NoScrollListView mListView2;
	private MyListViewAdapter1 adapter1;
	MyListViewAdapter2 adapter2;
	private View inflate;
	/**
	 * One entry per child of each top category, appended by loadData.
	 */
	List<ScahemeModle> list = new ArrayList ();
	/**
	 * Set in onAttach. loadData1 uses it to build adapter2.
	 */
	Context context;
	private StairClassifyBean stairClassifyBean;
	private List<StairClassifyBean.DataBean> data;
	private static ReclassifyBean reclassifyBean;
	static List<ReclassifyBean.DataBean> reclassData;
	ImageView banner_ablove;
	/**
	 * Passed to both adapters to mark the selected row. Being static, it keeps its value for a
	 * newly created instance.
	 */
	static int selectIndex = 0;


	/**
	 * Plain factory with no arguments. The fragment takes no bundle.
	 */
	public static SchemeFragment getFragment () {
		SchemeFragment schemeFragment = new SchemeFragment ();
		return schemeFragment;
	}

	@Override
	public void onAttach (Activity activity) {
		super.onAttach (activity);
		context = activity;
	}

	@Override
	@Nullable
	public View onCreateView (LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState) {
		inflate = inflater.inflate (R.layout.shopping_fragment , null);
		initView ();
		loadData ();
		return inflate;
	}

	public void loadData () {
		OkHttpUtils
				.get ()
				.url (CommonUrl.STAIR)
				.build ()
				.execute (new StringCallback () {

					@Override
					public void onError (Call call , Exception e , int id) {

					}

					@Override
					public void onResponse (String response , int id) {
						// A reply arriving after the fragment has left its activity is dropped,
						// because Glide and the adapter need getActivity().
						if (getActivity () == null) {
							return;
						}
						Gson gson = new Gson ();
						stairClassifyBean = gson.fromJson (response , StairClassifyBean.class);
						if (stairClassifyBean.isResult ()) {
							data = new ArrayList<> ();
							data = stairClassifyBean.getData ();
							// Example: two top categories with 3 and 2 children give 5 rows. A
							// category without children adds none.
							for (int i = 0; i < stairClassifyBean.getData ().size (); i++) {
								for (int e = 0; e < stairClassifyBean.getData ().get (i).getDataList ().size (); e++) {
									ScahemeModle scahemeModle = new ScahemeModle (
											stairClassifyBean.getData ().get (i).getCategoryTitle () ,
											String.valueOf (stairClassifyBean.getData ().get (i).getDataList ().get (e).getParentID ()) ,
											stairClassifyBean.getData ().get (i).getDataList ().get (e).getCategoryTitle () ,
											String.valueOf (stairClassifyBean.getData ().get (i).getParentID ()) ,
											String.valueOf (stairClassifyBean.getData ().get (i).getAdvPictureFilePath ()) ,
											String.valueOf (stairClassifyBean.getData ().get (i).getLinkUrl ()) ,
											String.valueOf (stairClassifyBean.getData ().get (i).getLinkType ()));
									list.add (scahemeModle);
								}
							}
							// adapter1 gets both the flattened rows and the raw top-level data,
							// along with the current selection.
							adapter1 = new MyListViewAdapter1 (list , getActivity () , selectIndex , stairClassifyBean.getData ());
							mListView1.setAdapter (adapter1);
							adapter1.setIndex (selectIndex);
							// Row 0's subcategories and banner load first; a result without any
							// child row leaves both empty.
							if (list.size () > 0) {
								String categoryID2 = list.get (0).getSonParentid ();
								loadData1 (String.valueOf (categoryID2) , 0);
								Glide.with (getActivity ()).load (list.get (0).getPictureFilePath ()).into (banner_ablove);
							}
						}
					}
				});
	}

	private void initView () {
		mListView1 = (ListView) inflate.findViewById (R.id.list_item_1);
		mListView2 = (NoScrollListView) inflate.findViewById (R.id.list_item_2);
		LinearLayout list_shopping = (LinearLayout) inflate.findViewById (R.id.list_shopping);
		banner_ablove = (ImageView) inflate.findViewById (R.id.banner_ablove);
		// Measuring with 0, which is MeasureSpec.UNSPECIFIED, before layout yields the content
		// width. The banner height is a quarter of it, so a width of 800 gives a height of 200.
		list_shopping.measure (0 , 0);
		int width = list_shopping.getMeasuredWidth ();
		int height = list_shopping.getMeasuredHeight ();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner_ablove.getLayoutParams ();
		layoutParams.height = width / 4;
		banner_ablove.setLayoutParams (layoutParams);
		mListView1.setOnItemClickListener (new AdapterView.OnItemClickListener () {
			@Override
			public void onItemClick (AdapterView<?> parent , View view , int position , long id) {
				// selectIndex is updated before loadData1, so the adapter2 built from this
				// request's reply marks the new row.
				selectIndex = position;
				adapter1.setIndex (selectIndex);
				adapter1.notifyDataSetChanged ();
				// position is an index into the flattened list, so the child entry's SonParentid
				// is used.
				String categoryID = list.get (position).getSonParentid ();
				loadData1 (String.valueOf (categoryID) , position);
				Glide.with (getActivity ()).load (list.get (position).getPictureFilePath ()).into (banner_ablove);
				// adapter2 exists only after some loadData1 response has arrived; before that the
				// response of the request above builds it with the new selectIndex.
				if (adapter2 != null) {
					adapter2.setIndex (position);
					adapter2.notifyDataSetChanged ();
				}
				// Scrolls the right list to the same index as the row clicked on the left.
				mListView2.smoothScrollToPositionFromTop (position , 0);
			}
		});
		mListView2.setOnItemClickListener (new AdapterView.OnItemClickListener () {
			@Override
			public void onItemClick (AdapterView<?> parent , View view , int position , long id) {
			}
		});
	}

	/**
	 * Each successful response replaces adapter2 with a fresh one built from the returned data and
	 * selectIndex. Only a code of "Success" is accepted, and errors are ignored.
	 */
	public void loadData1 (String categoryID2 , final int position) {
		Map<String, String> params = ParamsUtils.getParams ();
		// The parent id chosen in loadData or in the left-list click is sent as parentid.
		params.put ("parentid" , categoryID2);
		OkHttpUtils
				.post ()
				.url (CommonUrl.Reclassify_URL)
				.params (params)
				.build ()
				.execute (new StringCallback () {

					@Override
					public void onError (Call call , Exception e , int id) {

					}

					@Override
					public void onResponse (String response , int id) {
						Gson gson = new Gson ();
						reclassifyBean = gson.fromJson (response , ReclassifyBean.class);
						if ((reclassifyBean.getCode ()).equals ("Success")) {
							reclassData = new ArrayList<> ();
							reclassData = reclassifyBean.getData ();
							// context is the activity saved in onAttach.
							adapter2 = new MyListViewAdapter2 (reclassData , context , selectIndex);
							mListView2.setAdapter (adapter2);
							banner_ablove.setOnClickListener (new View.OnClickListener () {
								@Override
								public void onClick (View v) {
								}
							});
						}
					}
				});
	}

}
