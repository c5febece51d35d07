/*
 * Lets the user search buildings by keyword and pick several, returning the picks to the screen
 * that started it. Typing in the search box asks the presenter for a keyword search, and clearing
 * it asks for recommended buildings instead. The presenter answers through showSearchData,
 * showEmptyDataUI and showSelectData, which fill a vertical results list and a four-column grid of
 * chosen buildings. Taps on either list go back to the presenter, and the menu action returns the
 * presenter's selected list as the activity result.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.ui.module.customer.adapter.CustomerSearchAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerBuildingSearchContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerBuildingSearchPresenter;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListAdapter;
import com.solvidor.datang.ui.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerBuildingSearchActivity extends FrameActivity implements CustomerBuildingSearchContract.View {
    /**
     * Extra keys written by navigateToBuildingSearch; this class never reads them back itself.
     */
    public static final String INTENT_PARAMS_SELECTED_BUILD = "intent_params_selected_build";//默认勾选楼盘信息
    public static final String INTENT_PARAMS_REGION_IDS = "intent_params_region_ids";
    public static final String INTENT_PARAMS_SECTION_IDS = "intent_params_section_ids";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    /**
     * Assigned from the layout by CustomerBuildingSearchActivity_ViewBinding and null again after
     * that binding is unbound.
     */
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.recycle_search)
    RecyclerView mRecycleSearch;
    @BindView(R.id.recycle_selected_build)
    RecyclerView mRecycleSelectBuild;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    /**
     * Filled by CustomerBuildingSearchActivity_MembersInjector; onCreate uses all three, so
     * injection has to happen before it.
     */
    @Presenter
    @Inject
    CustomerBuildingSearchPresenter buildingSearchPresenter;
    @Inject
    BuildingSearchListAdapter buildingSearchListAdapter;
    @Inject
    CustomerSearchAdapter customerSearchAdapter;

    /**
     * Packs the preselected buildings, region ids, section ids and case type into an explicit
     * intent; the caller has to start it for a result to receive the chosen buildings.
     */
    public static Intent navigateToBuildingSearch(Context context, ArrayList<BuildingModel> buildModelList, ArrayList<Integer> regionIds, ArrayList<Integer> sectionId, int caseType) {
        Intent intent = new Intent(context, CustomerBuildingSearchActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECTED_BUILD, buildModelList);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_REGION_IDS, regionIds);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_SECTION_IDS, sectionId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_building_search);
        // The view fields are used straight after setContentView, so the layout views must already
        // be bound to them at this point.
        mRecycleSearch.setLayoutManager(new LinearLayoutManager(this));
        mRecycleSearch.setAdapter(buildingSearchListAdapter);
        // Each tap in the results list becomes a presenter onItemClick call with that row's
        // building.
        buildingSearchListAdapter.getOnItemOnclickSubject()
                .subscribe(buildModel -> buildingSearchPresenter.onItemClick(buildModel));

        // Chosen buildings are laid out four to a row, and a tap on one is passed to
        // onSelectItemClick.
        mRecycleSelectBuild.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycleSelectBuild.setAdapter(customerSearchAdapter);
        customerSearchAdapter.getOnItemOnclickSubject()
                .subscribe(buildModel -> buildingSearchPresenter.onSelectItemClick(buildModel));
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        // Any non-empty text starts a keyword search under the title meaning search buildings;
        // empty text switches the title to recommended buildings and reloads by region, section or
        // location. Typing "a" and then deleting it runs one search for "a", then one recommended
        // reload.
        if (text.length() > 0) {
            buildingSearchPresenter.getBuildList(text.toString());
            mTvSearchTitle.setText("搜索楼盘");
        } else {
            mTvSearchTitle.setText("推荐楼盘");
            buildingSearchPresenter.getBuildByRegionSectionOrLocation();
        }
    }

    /**
     * 渲染右上角菜单
     *
     * @param menu 菜单对象
     * @return 是否显示菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_build, menu);
        // The menu is inflated before the superclass call, and the superclass result decides
        // whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 菜单选中事件
     *
     * @param item 菜单项
     * @return 是否停止事件传递
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The search menu action ends the screen with the current selection; every other item
            // goes to the superclass.
            case R.id.action_search_build:
                setResultOk();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showSelectData(List<BuildingModel> buildModelList, boolean isShow) {
        // When isShow is false the grid is hidden but its adapter keeps its old data.
        mRecycleSelectBuild.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            customerSearchAdapter.setSelectData(buildModelList);
        }
    }

    @Override
    public void showSearchData(List<BuildingModel> buildModelList) {
        // Hides the empty-state text and shows the list, so a search that returns rows after an
        // empty one becomes visible again.
        mTvEmptyData.setVisibility(View.GONE);
        mRecycleSearch.setVisibility(View.VISIBLE);
        buildingSearchListAdapter.setBuildModelList(buildModelList);
    }

    @Override
    public void showEmptyDataUI() {
        // The list's old rows stay in the adapter; they are only hidden.
        mTvEmptyData.setVisibility(View.VISIBLE);
        mRecycleSearch.setVisibility(View.GONE);
    }

    @Override
    public void setResultOk() {
        ArrayList<BuildingModel> selectedList = this.buildingSearchPresenter.getSelectedList();
        Intent intent = new Intent();
        // The caller must read the result under this literal key, which has no constant of its
        // own.
        intent.putParcelableArrayListExtra("intent_result_build_model", selectedList);//选择的楼盘信息
        setResult(RESULT_OK, intent);
        // Closing right after setResult delivers RESULT_OK and the list to the caller.
        finish();
    }
}
