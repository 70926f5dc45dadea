package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FirstStepActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;

/**
 * "Add a scheme" page: its button starts creating a scheme (FirstStepActivity) for a logged-in
 * user and sends a guest to the login screen, as the scheme list's add button does.
 */
public class AddMadeSchemeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.add_made_scheme_fragment, container, false);
        Button create = (Button) inflate.findViewById(R.id.add_made_scheme_create);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.login(getActivity())) {
                    startActivity(new Intent(getActivity(), FirstStepActivity.class));
                } else {
                    ToastUtls.showToast(getActivity(), "请先登录", 3);
                    startActivity(new Intent(getActivity(), LoginActicity.class));
                }
            }
        });
        return inflate;
    }
}
