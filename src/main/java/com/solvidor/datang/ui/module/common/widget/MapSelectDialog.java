/*
 * Bottom sheet that lists the given map names in a RecyclerView and lets the caller observe
 * selections through the adapter's PublishSubject. The layout is set and bound in the constructor,
 * but the adapter is only built in onCreate, which runs when the sheet is first shown.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.adapter.MapSelectAdpter;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class MapSelectDialog extends BottomSheetDialog {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView     mTvCancel;

    /**
     * The dialog keeps the caller's list itself rather than a copy and hands it to the adapter in
     * init.
     */
    private ArrayList<String> mMapList;
    private MapSelectAdpter   mAdapter;

    private final Activity mActivity;

    public MapSelectDialog(@NonNull Activity context, ArrayList<String> mapList) {
        super(context, R.style.BottomSheetDialog);
        mActivity = context;
        mMapList = mapList;
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_map_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MapSelectAdpter(mMapList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Valid only after onCreate has run, since mAdapter is assigned there; subscribe after show().
     */
    public PublishSubject<Integer> getOnClick() {
        return mAdapter.getPublishSubject();
    }

    /**
     * Cancel dismisses without emitting anything.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
