package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.common.WebFragment;

/**
 * The 出售 tab of CompactAddActivity: shows the add-contract page at the address it is given.
 */
public class CompactAddSaleFragment extends FrameFragment {

    public static final String ARGS_URL = "args_url";

    public static CompactAddSaleFragment newInstance(String url) {
        CompactAddSaleFragment fragment = new CompactAddSaleFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compact_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() == null ? null : getArguments().getString(ARGS_URL);
        if (savedInstanceState == null && !TextUtils.isEmpty(url)) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.layout_compact_add_content, WebFragment.newInstance(url))
                    .commit();
        }
    }
}
