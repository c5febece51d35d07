/*
 * Shows a searchable list of buildings and lets the user toggle attention on one or pick one to
 * return. The presenter receives each search text through getKeyData and answers through the
 * contract callbacks. onDataLoaded fills the adapter, showEmptyDataUI swaps the list for an
 * empty-data message, and showDialog returns the chosen BuildingModel to the caller and closes the
 * screen. The integer flag from the launch intent sets the title while the search box is empty and
 * is passed to the adapter with each result list.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.ui.module.common.presenter.SearchBuildAttentionContract;
import com.solvidor.datang.ui.module.common.presenter.SearchBuildAttentionPresenter;
import com.solvidor.datang.ui.module.house.adapter.SearchBuildAttentionAdapter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

public class SearchBuildAttentionActivity extends FrameActivity implements SearchBuildAttentionContract.View {

    /**
     * mPresenter and mAdapter are field-injected; onCreate reads mAdapter, so both must be set
     * before it runs.
     */
    @Inject
    @Presenter
    SearchBuildAttentionPresenter mPresenter;
    @Inject
    SearchBuildAttentionAdapter mAdapter;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.imag_go_back)
    ImageView mImagGoBack;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    /**
     * Extra keys shared by the launching intent and the returned result intent.
     */
    public static String INTENT_PARAMS_FLAG = "INTENT_PARAMS_FLAG";
    public static String INTENT_PARAMS_CHANGE_BUILD_ID = "INTENT_PARAMS_CHANGE_BUILD_ID";
    public static String INTENT_PARAMS_RESULT_DATA = "INTENT_PARAMS_RESULT_DATA";

    /**
     * @param buildId 楼栋id
     * @param flag    为1时标题显示附近楼盘
     */
    public static Intent navigateSearchBuildAttentionActivity(
            @NonNull Context context,
            String buildId, int flag) {

        // Builds but does not start the intent; only a caller that starts it for a result receives
        // the building sent back by showDialog.
        Intent attentionActivityIntent = new Intent(context, SearchBuildAttentionActivity.class);
        attentionActivityIntent.putExtra(INTENT_PARAMS_FLAG, flag);
        attentionActivityIntent.putExtra(INTENT_PARAMS_CHANGE_BUILD_ID, buildId);
        return attentionActivityIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_build_attention);
        setImmersiveStatusBar(true, Color.TRANSPARENT);
        // Any flag other than 1, including a missing extra that defaults to 0, leaves the title
        // blank.
        if (getIntent().getIntExtra(INTENT_PARAMS_FLAG, 0) == 1) {
            mTvSearchTitle.setText("附近楼盘");
        } else {
            mTvSearchTitle.setText("");
        }

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);

        // 点击关注
        mAdapter.getOnItemClick().subscribe(model ->
                mPresenter.addOrCancleAttention(model)
        );

        // 输入搜索关键字
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the full current text on every change, not just the edited part.
                mPresenter.getKeyData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        // Non-empty text switches the title to the search label. Clearing the box restores the
        // flag-based title and calls getKeyData with null.
        if (text.length() > 0) {
            mPresenter.getKeyData(text.toString());
            mTvSearchTitle.setText("搜索楼盘");
        } else {
            if (getIntent().getIntExtra(INTENT_PARAMS_FLAG, 0) == 1) {
                mTvSearchTitle.setText("附近楼盘");
            } else {
                mTvSearchTitle.setText("");
            }
            mPresenter.getKeyData(null);
        }
    }


    @OnClick({R.id.imag_go_back, R.id.tv_cancel})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.imag_go_back:
            case R.id.tv_cancel:
                finishActivity();
                break;
        }
    }

    @Override
    public void onDataLoaded(List<BuildingModel> result) {

        // Hides the empty-data message first, so a result that follows an empty search makes the
        // list visible again.
        mTvEmptyData.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        mAdapter.setBuildModelList(result, getIntent().getIntExtra(INTENT_PARAMS_FLAG, 0));
    }

    @Override
    public void showEmptyDataUI() {
        mTvEmptyData.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void finishActivity() {
        // Shared exit path for the back icon and the cancel text, both routed here by onClick.
        PhoneCompat.hideKeyboard(this);
        finish();
    }

    @Override
    public void showDialog(BuildingModel buildingModel) {
        // The launching screen receives RESULT_OK with the building under
        // INTENT_PARAMS_RESULT_DATA; the activity then closes without showing any dialog.
        setResult(Activity.RESULT_OK, new Intent().putExtra(INTENT_PARAMS_RESULT_DATA, buildingModel));
        finish();
    }

}
