/*
 * Shows a paged list of schemes in a pull-to-refresh scroll view, with an add button and a share
 * sheet for each row. onCreateView binds the views, registers with EventBus, wires the refresh
 * listeners, then calls initData, which requests page 1 and attaches the adapter over the shared
 * list. Each reply appends its rows to list and refreshes the adapter. Pull-down clears list and
 * restarts at page 1, and pull-up moves to the next page. onDestroyView unbinds the views and
 * unregisters, so callbacks that arrive later find null views.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MakeSchemeAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MakeSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FirstStepActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShareActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MadeFragment extends Fragment implements MakeSchemeAdapter.ModifyCountInterface {
	@InjectView(R.id.onClick_scanner)
	ImageView onClickScanner;
	@InjectView(R.id.onClick_photos)
	ImageView onClickPhotos;
	@InjectView(R.id.lvAddScheme)
	LinearLayout lvAddScheme;
	@InjectView(R.id.content_view)
	NoScrollListView contentView;
	@InjectView(R.id.sc_scrollview)
	PullToRefreshScrollView scScrollview;
	/**
	 * Parsed form of the latest loadData reply, replaced on every response.
	 */
	private MakeSchemeBean hotBean;
	private MakeSchemeAdapter disCoverAdapter;

	/**
	 * Backing rows shared by the adapter, the item-click listener and showShare. Their indexes are
	 * list positions.
	 */
	List<MakeSchemeBean.DataBean> list = new ArrayList<MakeSchemeBean.DataBean>();
	/**
	 * Last page requested by pull-up. Pull-down resets it to 1.
	 */
	int pageindex = 1;

	@Override
	@Nullable
	public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate (R.layout.made_fragment , null);
		ButterKnife.inject (this , inflate);
		EventBus.getDefault ().register (this);

		initListener ();

		initData ();
		return inflate;
	}

	/**
	 * onResponse calls notifyDataSetChanged on disCoverAdapter, so the adapter has to exist by the
	 * time the reply is handled.
	 */
	private void initData () {
		//获取数据
		loadData (App.isLogin (getActivity ()) , "1");
		//设置adapter
		disCoverAdapter = new MakeSchemeAdapter (list , getActivity ());
		disCoverAdapter.setModifyCountInterface (this);
		contentView.setAdapter (disCoverAdapter);
		list.clear ();
		lvAddScheme.setOnClickListener (new View.OnClickListener () {
			@Override
			public void onClick (View v) {
				// A non-empty string from App.isLogin counts as logged in. The same string is sent
				// as userid by loadData.
				if (App.isLogin (getActivity ()).length () > 0) {
					Intent intent = new Intent (getActivity () , FirstStepActivity.class);
					startActivity (intent);
				} else {
					ToastUtls.showToast (getActivity () , "请先登录" , 3);
					startActivity (new Intent (getActivity () , LoginActicity.class));
				}
			}
		});
	}

	/**
	 * Posts the common params from ParamsUtils plus userid and page. lastnumber is final because
	 * the callback reads it to tell the first page from later ones.
	 */
	private void loadData (String name , final String lastnumber) {
		Map<String, String> params = ParamsUtils.getParams ();
		params.put ("userid" , name);
		params.put ("page" , lastnumber);
		OkHttpUtils.post ().url (CommonUrl.SCHEMELIST).params (params).build ().execute (new StringCallback () {

			@Override
			public void onError (Call call , Exception e , int id) {

			}

			@Override
			public void onResponse (String response , int id) {
				Gson gson = new Gson ();
				// hotBean always holds the most recent response. A later page that returns no data
				// shows the end-of-list notice here.
				hotBean = gson.fromJson (response , MakeSchemeBean.class);
				// contentView is null once onDestroyView has reset the bindings, so a reply
				// arriving after that is dropped.
				if (contentView == null) {
					return;
				}
				// With page "1" and null data no toast appears. With page "3" and null data the
				// end-of-list toast appears.
				if (hotBean.getData () == null && !"1".equals (lastnumber)) {
					ToastUtls.showToast (getActivity () , "已加载全部！" , 0);
				}
				// When the result flag is false, list and the adapter are left as they were.
				if (hotBean.isResult ()) {
					if (hotBean.getData () != null && hotBean.getData ().size () > 0) {
						list.addAll (hotBean.getData ());
					}
					disCoverAdapter.notifyDataSetChanged ();
				}
				// The listener reads list when the click happens, so each position maps to the row
				// currently shown. It is set again on every reply.
				contentView.setOnItemClickListener (new AdapterView.OnItemClickListener () {
					@Override
					public void onItemClick (AdapterView<?> parent , View view , int position , long id) {
						Intent intent = new Intent (getActivity () , ShareActivity.class);
						intent.putExtra ("FindGUID" , String.valueOf (list.get (position).getFindGUID ()));
						intent.putExtra ("Phone" , String.valueOf (list.get (position).getUserCellPhone ()));
						intent.putExtra ("FindTitle" , String.valueOf (list.get (position).getFindTitle ()));
						intent.putExtra ("FindContent" , String.valueOf (list.get (position).getFindContent ()));
						intent.putExtra ("SchemeType" , String.valueOf (list.get (position).getSchemeType ()));

						// Posting it as sticky keeps the event, so a subscriber that registers
						// after ShareActivity starts still receives "SHARE".
						EventBus.getDefault ().postSticky ("SHARE");

						startActivity (intent);

					}
				});
			}
		});
	}

	private void initListener () {
		//自定义scrooview
		scScrollview.setMode (PullToRefreshBase.Mode.BOTH);
		scScrollview.setOnRefreshListener (new PullToRefreshBase.OnRefreshListener2 () {
			@Override
			public void onPullDownToRefresh (PullToRefreshBase refreshView) {
				// Clearing before the request means page 1 replaces the rows instead of being
				// appended after them.
				list.clear ();
				pageindex = 1;
				loadData (App.isLogin (getActivity ()) , String.valueOf (1));
				// The refresh indicator is stopped on a fixed delay and does not wait for the
				// network reply.
				new FinishRefresh ().execute ();
			}

			@Override
			public void onPullUpToRefresh (PullToRefreshBase refreshView) {
				// Example: starting from 1, two pull-ups request page "2" and then page "3".
				pageindex++;
				loadData (App.isLogin (getActivity ()) , String.valueOf (pageindex));
				new FinishRefresh ().execute ();
			}
		});

		onClickPhotos.setOnClickListener (new View.OnClickListener () {
			@Override
			public void onClick (View v) {

			}
		});

		onClickScanner.setOnClickListener (new View.OnClickListener () {
			@Override
			public void onClick (View v) {

			}
		});
	}

	/**
	 * Sleeps 500 ms off the main thread. onPostExecute then runs on the main thread, where calling
	 * onRefreshComplete on the view is allowed.
	 */
	private class FinishRefresh extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground (Void... params) {
			try {
				Thread.sleep (500);
			} catch (InterruptedException e) {
				e.printStackTrace ();
			}
			return null;
		}

		@Override
		protected void onPostExecute (Void result) {
			// The view may already have been reset by onDestroyView during the sleep.
			if (scScrollview != null) {
				scScrollview.onRefreshComplete ();
			}
		}
	}


	@Override
	public void like (int index) {

	}

	@Override
	public void doContent (int index) {

	}

	/**
	 * Called by MakeSchemeAdapter with the row's position in list.
	 */
	@Override
	public void doShare (int index) {
		showShare (index);
	}

	@Override
	public void doAttention (int index , int isfollow) {

	}

	@Override
	public void LookMore (int index) {

	}

	@Override
	public void OnClickHeader (int index) {

	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void receiveSoundRecongnizedmsg (String insType) {
		if ("OK_SUCCEED".equals (insType)) {

		}
	}


	/**
	 * Builds the share sheet for row index. Titles gain a suffix for SchemeType 1 or 2; other
	 * types get no title. The image URL takes the first entry of getFindImgs() when the row has
	 * one.
	 */
	private void showShare (final int index) {
		OnekeyShare oks = new OnekeyShare ();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize ();
		// Example: a row with SchemeType 1 and title "A" is shared as "A(报价单)".
		if (list.get (index).getSchemeType () == 1) {
			oks.setTitle (list.get (index).getFindTitle () + "(报价单)");
		} else if (list.get (index).getSchemeType () == 2) {
			oks.setTitle (list.get (index).getFindTitle () + "(效果图)");
		}
		// The title link and the share URL both carry the row's FindGUID.
		oks.setTitleUrl ("http://share.example/sharesfindcase.aspx?findid=" + list.get (index).getFindGUID ());
		oks.setText (list.get (index).getFindContent ());
		oks.setImagePath ("/sdcard/test.jpg");
		oks.setUrl ("http://share.example/sharesfindcase.aspx?findid=" + list.get (index).getFindGUID ());
		oks.setComment ("优家设计");
		oks.setSite ("优家设计");

		// The default image URL is only set when the row has at least one image.
		if (!list.get (index).getFindImgs ().isEmpty ()) {
			oks.setImageUrl (list.get (index).getFindImgs ().get (0).getFilePath ());
		}
		/**
		 * 不同平台不同分享内容
		 * pace 对象，就是即将要分享的内容的封装对象
		 * platform 对象，分享到的平台的实例对象
		 * */
		oks.setShareContentCustomizeCallback (new ShareContentCustomizeCallback () {
				// Each of the four named platforms gets the share_header bitmap, the row's content
				// text and share type 4. Other platforms keep the defaults set above.
				@Override
				public void onShare (Platform platform , Platform.ShareParams paceToShare) {
					if ("Wechat".equals (platform.getName ())) {
						Bitmap mBitmap = BitmapFactory.decodeResource (getActivity ().getResources () , R.mipmap.share_header);
						paceToShare.setImageData (mBitmap);
						paceToShare.setText (list.get (index).getFindContent ());
						paceToShare.setShareType (4);
					}
					if ("QZone".equals (platform.getName ())) {
						Bitmap mBitmap = BitmapFactory.decodeResource (getActivity ().getResources () , R.mipmap.share_header);
						paceToShare.setImageUrl (list.get (index).getFindImgs ().get (0).getFilePath ());
						paceToShare.setImageData (mBitmap);
						paceToShare.setText (list.get (index).getFindContent ());
						paceToShare.setImageUrl (list.get (index).getFindImgs ().get (0).getFilePath ());
						paceToShare.setShareType (4);
					}

					if ("WechatMoments".equals (platform.getName ())) {
						Bitmap mBitmap = BitmapFactory.decodeResource (getActivity ().getResources () , R.mipmap.share_header);

						paceToShare.setText (list.get (index).getFindContent ());
						paceToShare.setImageUrl (list.get (index).getFindImgs ().get (0).getFilePath ());
						paceToShare.setImageData (mBitmap);
						paceToShare.setShareType (4);
					}
					if ("Dingding".equals (platform.getName ())) {
						Bitmap mBitmap = BitmapFactory.decodeResource (getActivity ().getResources () , R.mipmap.share_header);

						paceToShare.setText (list.get (index).getFindContent ());
						paceToShare.setImageUrl (list.get (index).getFindImgs ().get (0).getFilePath ());
						paceToShare.setImageData (mBitmap);
						paceToShare.setShareType (4);
					}
				}
			}
		);
		// getActivity() must be non-null here, which holds while the fragment is attached.
		oks.show (getActivity ());
	}

	@Override
	public void onDestroyView () {
		// reset nulls the bound fields, which the null checks in onResponse and FinishRefresh rely
		// on.
		super.onDestroyView ();
		ButterKnife.reset (this);
		// Pairs with the register call in onCreateView. A second onCreateView would otherwise
		// register the same instance twice, which EventBus rejects.
		EventBus.getDefault ().unregister (this);
	}
}
