/*
 * Shows an editable list of share texts and reports every edit to the hosting activity as JSON.
 * The first list comes from the arguments set by newInstance and is loaded into the injected
 * adapter when the view is created. Each change signal from the adapter serializes the adapter's
 * current list with Gson and passes it to PromotoWebActivity. changeShareContent lets the host
 * replace the whole list later from a JSON string.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.adapter.ShareChangeTextAdapter;
import com.solvidor.datang.ui.module.common.model.ShareChangeTextModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ShareChangeTextFragment extends FrameFragment {
    public static final String ARGS_TEXT_LIST = "ARGS_TEXT_LIST";
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @Inject
    ShareChangeTextAdapter mChangeTextAdapter;
    @Inject
    Gson mGson;
    /**
     * Starts as an empty list, so changeShareContent has a list to clear even before onViewCreated
     * replaces it with the argument list.
     */
    private ArrayList<ShareChangeTextModel> mList = new ArrayList<>();

    public static ShareChangeTextFragment newInstance(ArrayList<ShareChangeTextModel> textList) {
        ShareChangeTextFragment instance = new ShareChangeTextFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARGS_TEXT_LIST, textList);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_change_text, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the starting list with the one stored by newInstance.
        mList = getArguments().getParcelableArrayList(ARGS_TEXT_LIST);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChangeTextAdapter);
        mChangeTextAdapter.getOnTextChange().subscribe(o -> {
            // The host is checked on each change, so in any other activity edits stay in the
            // adapter and nothing is sent.
            if (getActivity() instanceof PromotoWebActivity) {
                String strJson = mGson.toJson(mChangeTextAdapter.getList());
                ((PromotoWebActivity) getActivity()).appChangeShareContent(strJson);
            }
        });
        mChangeTextAdapter.flushData(mList);
    }

    public void changeShareContent(String strJsonParam) {
        // Because the list is cleared first, a null or empty string leaves the adapter with no
        // items instead of the old ones.
        mList.clear();
        if (!TextUtils.isEmpty(strJsonParam)) {
            // The anonymous TypeToken subclass keeps the element type that erasure would drop, so
            // Gson builds ShareChangeTextModel objects rather than generic maps.
            Type type = new TypeToken<List<ShareChangeTextModel>>(){}.getType();
            mList.addAll((Collection<ShareChangeTextModel>) mGson.fromJson(strJsonParam, type));
        }
        mChangeTextAdapter.flushData(mList);
    }
}
