/*
 * Lists house plans in a two-column grid where the user can search, refresh, load more and select
 * plans up to a limit. The launch intent from navigateToHouseUnit carries a keyword, the selection
 * limit, a case id and a case type. The contract methods showHousePlanList, setMaxSelectSize,
 * setBuildName and stopRefreshOrLoadMore update the screen. A limit of -1 means unlimited: the
 * adapter gets Integer.MAX_VALUE and the button's counter text is never written. The upload button
 * hands the adapter's selection to the presenter. A plan confirmed on the detail screen leaves
 * through navigateToHouseAlbum as a list under INTENT_RESULT_HOUSE_PLAN_LIST.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.ui.module.house.adapter.HousePlanAdapter;
import com.solvidor.datang.ui.module.house.presenter.HousePlanContract;
import com.solvidor.datang.ui.module.house.presenter.HousePlanPresenter;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class HousePlanActivity extends FrameActivity implements HousePlanContract.View {

    public static final String INTENT_RESULT_HOUSE_PLAN_LIST = "intent_result_house_plan_list";
    public static final String INTENT_PARAMS_KEYWORD = "intent_params_keyword";
    public static final String INTENT_PARAMS_MAX_SELECT_SIZE = "intent_params_max_select_size";
    public static final String INTENT_PARAMS_CASE_ID = "INTENT_PARAMS_CASE_ID";
    public static final String INTENT_PARAMS_CASE_TYPE = "INTENT_PARAMS_CASE_TYPE";
    /**
     * Matched in onActivityResult to recognise the answer from HousePlanDetailActivity.
     */
    public static final int REQUEST_CODE_HOUSE_PLAN_DETAIL = 1;

    @Presenter
    @Inject
    HousePlanPresenter housePlanPresenter;
    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;
    @BindView(R.id.layout_search)
    ViewGroup mLayoutSearch;
    @BindView(R.id.edit_house_plan_search)
    EditText mEditHousePlanSearch;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    @Inject
    HousePlanAdapter mHousePlanAdapter;
    @BindView(R.id.layout_submit)
    ViewGroup mLayoutSubmit;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    public static Intent navigateToHouseUnit(@Nonnull Context context, String keyword, int maxSelectSize, int caseId, int caseType) {
        Intent intent = new Intent(context, HousePlanActivity.class);
        intent.putExtra(INTENT_PARAMS_KEYWORD, keyword);
        intent.putExtra(INTENT_PARAMS_MAX_SELECT_SIZE, maxSelectSize);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_plan);
        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerHouseUnit.addItemDecoration(new SpaceItemDecoration(2));
        mRecyclerHouseUnit.setAdapter(mHousePlanAdapter);
        // Tapping a plan opens the detail screen and passes on the case id and case type from this
        // screen's own launch intent, each 0 if absent.
        mHousePlanAdapter.getOnClickPublishSubject().subscribe(
                housePlanModel -> startActivityForResult(HousePlanDetailActivity.navigateToHousePlan(this, housePlanModel,getIntent().getIntExtra(INTENT_PARAMS_CASE_ID, 0),getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 0)),
                        REQUEST_CODE_HOUSE_PLAN_DETAIL));

        // Rewrites the counter on every selection change; with 2 selected and a limit of 5 the
        // button reads "(2/5)确定".
        mHousePlanAdapter.getOnCheckStatusChange().subscribe(selectedSize -> {
            if (housePlanPresenter.getMaxSelectSize() != -1) {
                mBtnUpload.setText(String.format("(%s/%s)确定", selectedSize, housePlanPresenter.getMaxSelectSize()));
            }
        });

        // Both gestures go to the presenter; the indicators keep spinning until
        // stopRefreshOrLoadMore runs.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                housePlanPresenter.loadMoreHousePlanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                housePlanPresenter.refreshHousePlanList();
            }
        });
    }

    @OnTextChanged(R.id.edit_house_plan_search)
    void searchHousePlanByKeyWord(CharSequence charSequence) {
        // Clears the selection before each search so plans picked from the previous results don't
        // carry over. The query is re-read from the field and trimmed rather than taken from
        // charSequence. setBuildName's setText also fires this handler, so presetting the name
        // starts a search.
        mHousePlanAdapter.clearSelectedItem();
        housePlanPresenter.searchHousePlanByKeyword(mEditHousePlanSearch.getText().toString().trim());
    }

    @Override
    public void showHousePlanList(List<HousePlanModel> housePlanList) {
        mHousePlanAdapter.setHousePlanList(housePlanList);
        // Each new list resets the counter text to zero selected, with the current limit.
        if (housePlanPresenter.getMaxSelectSize() != -1) {
            mBtnUpload.setText(String.format("(%s/%s)确定", 0, housePlanPresenter.getMaxSelectSize()));
        }
    }

    @Override
    public void setMaxSelectSize(int maxSelectSize) {
        // Mapping -1 to Integer.MAX_VALUE gives the adapter a limit that no selection count can
        // reach.
        mHousePlanAdapter.setMaxSelectedSize(maxSelectSize == -1 ? Integer.MAX_VALUE : maxSelectSize);
        if (maxSelectSize != -1) {
            mBtnUpload.setText(String.format("(%s/%s)确定", 0, maxSelectSize));
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both indicators are finished because this screen does not track which of the two
        // operations is running.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void navigateToHouseAlbum(ArrayList<HousePlanModel> housePlans) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(INTENT_RESULT_HOUSE_PLAN_LIST, housePlans);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setBuildName(String buildName) {
        mEditHousePlanSearch.setText(buildName);
        if (!TextUtils.isEmpty(buildName)) {
            // Moves the cursor to the end of the preset name. The check skips a null or empty
            // name, which also avoids calling length() on null.
            mEditHousePlanSearch.setSelection(buildName.length());
        }
    }

    @OnClick(R.id.layout_search)
    void focusSearchEdit() {
        // The field is made focusable on demand, so a tap anywhere on the search layout moves
        // input to it.
        PhoneCompat.showKeyboard(mEditHousePlanSearch);
        mEditHousePlanSearch.setFocusableInTouchMode(true);
        mEditHousePlanSearch.setFocusable(true);
        mEditHousePlanSearch.requestFocus();
    }

    @OnClick(R.id.btn_upload)
    void onClickUploadHousePlan() {
        // Passes the adapter's current selection to the presenter, which decides what happens
        // next.
        housePlanPresenter.onUploadHousePlan(mHousePlanAdapter.getSelectedHousePlan());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed answer from the detail screen counts. Its single plan, read under
        // "intent_params_house_plan", is wrapped in a one-element list and returned like a normal
        // selection, ending this screen too.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_HOUSE_PLAN_DETAIL) {
            HousePlanModel housePlanModel = data.getParcelableExtra("intent_params_house_plan");
            ArrayList<HousePlanModel> housePlanList = new ArrayList<>();
            housePlanList.add(housePlanModel);
            navigateToHouseAlbum(housePlanList);
        }
    }
}
