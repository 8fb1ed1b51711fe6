/*
 * Home fragment with three buttons, which start VipActivity, VipListActivity and
 * WithdarawalConfirmActivity. Its layout is inflated by the Fragment constructor that takes a
 * layout id.
 */
package com.hjq.demo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.demo.R;
import com.hjq.demo.ui.activity.VipActivity;
import com.hjq.demo.ui.activity.VipListActivity;
import com.hjq.demo.ui.activity.WithdarawalConfirmActivity;

/**
 *    desc   : 首页 Fragment：会员、购买记录和提现记录的入口
 */
public final class HomeFragment extends Fragment {

    /**
     * The no-argument constructor lets HomeActivity's fragment factory instantiate this class by
     * name. Passing the layout id lets Fragment inflate the view itself.
     */
    public HomeFragment() {
        super(R.layout.home_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.btn_home_vip).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), VipActivity.class)));
        view.findViewById(R.id.btn_home_vip_list).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), VipListActivity.class)));
        view.findViewById(R.id.btn_home_withdrawal).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), WithdarawalConfirmActivity.class)));
    }
}
