/*
 * Shows a product's web page in a WebView, loading CommonUrl.EX_SHOP with the goodsId from the
 * "ProductDatailsActivity" preferences appended.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;

public class DetailsFragment extends Fragment {
    private WebView details_fragment_web;
    private View inflate;
    private String goodsId;

    public static DetailsFragment getFragment() {
        DetailsFragment fragment = new DetailsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached, since onCreateView hands the view back for
        // the host to attach.
        inflate = inflater.inflate(R.layout.details_fragment, null, false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ProductDatailsActivity", Context.MODE_PRIVATE);
        // Read once each time the view is created, so an id stored later only shows after the view
        // is created again.
        goodsId = sharedPreferences.getString("goodsId", "");
        initView();
        return inflate;
    }

    private void initView() {
        details_fragment_web = (WebView) inflate.findViewById(R.id.details_fragment_web);
        details_fragment_web.loadUrl(CommonUrl.EX_SHOP + goodsId);


    }
}
