/*
 * Lets the user search buildings by name or list nearby ones, and returns the chosen building to
 * the calling screen. The launch Intent carries a page type, and showPageType stores it and sets
 * up the header. From then on, text changes, cancel and item selection all branch on that stored
 * value. Typed text goes to the presenter, whose answers arrive through showSearchData or
 * showEmptyDataUI. An adapter item click goes to the presenter's onItemClick, and setResultOk
 * packs the building under a page-specific extra key and result code before leaving.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildingSearchContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingSearchPresenter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

public class BuildingSearchActivity extends FrameActivity implements BuildingSearchContract.View{

    /**
     * Page-type extra key; the four int constants below are the only values the switches handle.
     * Any other value matches no case: cancel does nothing, typing only changes the title, and
     * selection leaves with no result set.
     */
    public static final String INTENT_PARAM_PAGE_TYPE = "page_type";
    /**
     * Stored as a boolean extra, and only by the three-argument factory.
     */
    public static final String INTENT_PARAM_FROM_COMPACT = "INTENT_PARAM_FROM_COMPACT";
    public static final int INTENT_PARAM_HOUSE_REGISTER = 1;//新房房源登记
    public static final int INTENT_PARAM_EXPERT_VILLAGE = 2;//小区专家
    public static final int INTENT_PARAM_ASSESSMENT = 3;//房源评估
    public static final int INTENT_PARAM_NEW_DISH_CONSULTANT = 4;//跟进新盘

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;//楼盘搜索
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    @Inject
    BuildingSearchListAdapter buildingSearchListAdapter;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;//取消
    @BindView(R.id.imag_go_back)
    ImageView mImagGoBack;//返回箭头
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;//搜索楼盘标题
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;//搜索楼盘结果
    @BindView(R.id.rl_no_property)
    RelativeLayout mRlNoProperty;
    @BindView(R.id.tv_submit_property)
    TextView mTvSubmitProperty;

    @Inject
    @Presenter
    BuildingSearchPresenter buildingSearchPresenter;

    /**
     * Holds 0 until showPageType runs, and 0 matches none of the page-type constants.
     */
    private int pageType;

    /**
     * Builds the same Intent as the three-argument overload, minus the boolean extra.
     */
    public static Intent navigateToBuildingSearchActivity(Context context, int page_type) {
        Intent intent = new Intent(context, BuildingSearchActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, page_type);
        return intent;
    }

    public static Intent navigateToBuildingSearchActivity(Context context, int page_type,boolean isFromCompact) {
        Intent intent = new Intent(context, BuildingSearchActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, page_type);
        intent.putExtra(INTENT_PARAM_FROM_COMPACT, isFromCompact);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_search);
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager gives the
        // results a single vertical column.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(buildingSearchListAdapter);
        // Every building clicked in the adapter is forwarded unchanged to the presenter's
        // onItemClick.
        buildingSearchListAdapter.getOnItemOnclickSubject().subscribe(buildModel -> {
            buildingSearchPresenter.onItemClick(buildModel);
        });
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        // The result code depends on the page type: RESULT_OK for house registration, 21 for
        // expert village and new-dish consultant, and none for assessment. All four then leave
        // through onBackPressed.
        switch (pageType){
            case INTENT_PARAM_HOUSE_REGISTER:
                setResult(Activity.RESULT_OK);
                onBackPressed();
                break;
            case INTENT_PARAM_EXPERT_VILLAGE:
                setResult(21);
                onBackPressed();
                break;
            case INTENT_PARAM_ASSESSMENT:
                onBackPressed();
                break;
            case INTENT_PARAM_NEW_DISH_CONSULTANT:
                setResult(21);
                onBackPressed();
                break;
        }
    }

    @OnClick(R.id.imag_go_back)
    void gobackCommunityExpert() {
        onBackPressed();
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        // Called on every edit, including clearing the field. For example, with page type 1,
        // typing "a" calls getBuildList(1, "a"), and deleting it calls getNearBuildList(1) and
        // switches the title back to the nearby heading.
        if(text.length()>0){
            switch (pageType) {
                case INTENT_PARAM_HOUSE_REGISTER://新房房源登记
                case INTENT_PARAM_ASSESSMENT://房源评估
                case INTENT_PARAM_EXPERT_VILLAGE://小区专家
                    buildingSearchPresenter.getBuildList(pageType,text.toString());
                    break;
                case INTENT_PARAM_NEW_DISH_CONSULTANT://跟进新盘
                    // Only the new-dish consultant page uses searchNewHouse; the other three page
                    // types share getBuildList.
                    buildingSearchPresenter.searchNewHouse(pageType,text.toString());
                    break;
            }
            // The title changes even when pageType matched no case and no search was started.
            mTvSearchTitle.setText("搜索楼盘");
        }else{
            mTvSearchTitle.setText("附近楼盘");
            buildingSearchPresenter.getNearBuildList(pageType);
        }
    }


    @Override
    public void showSearchData(int type, List<BuildingModel> buildModelList) {
        // Switches the screen from the empty state to the result list before the adapter gets the
        // data.
        mRlNoProperty.setVisibility(View.GONE);
        mTvSearchTitle.setVisibility(View.VISIBLE);
        mTvEmptyData.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        // The adapter receives the presenter's list as given.
        buildingSearchListAdapter.setBuildModelList(buildModelList);
    }

    @Override
    public void showEmptyDataUI() {
        mRlNoProperty.setVisibility(View.VISIBLE);
        mTvSearchTitle.setVisibility(View.GONE);
        if (mTvEmptyData!=null){
            mTvEmptyData.setVisibility(View.VISIBLE);
        }
        if (mRecycleView!=null){
            mRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResultOk(BuildingModel buildModel) {
        // Each page type uses its own extra key and result code, so the caller must read the key
        // matching the page it opened. The pairs are: RESULT_OK with intent_result_build_model, 20
        // with expert_model, RESULT_OK with intent_params_building_model, and 20 with
        // expert_model.
        Intent intent = new Intent();
        switch (pageType){
            case INTENT_PARAM_HOUSE_REGISTER://新房房源登记
                intent.putExtra("intent_result_build_model",buildModel);
                setResult(Activity.RESULT_OK,intent);
                break;
            case INTENT_PARAM_EXPERT_VILLAGE://小区专家
                intent.putExtra("expert_model",buildModel);
                setResult(20,intent);
                break;
            case INTENT_PARAM_ASSESSMENT://房源评估

                intent.putExtra("intent_params_building_model",buildModel);
                setResult(Activity.RESULT_OK,intent);
                break;
            case INTENT_PARAM_NEW_DISH_CONSULTANT://跟进新盘
                intent.putExtra("expert_model",buildModel);
                setResult(20,intent);
                break;
        }
        // setResult must come before the activity finishes for the caller to receive it. For an
        // unmatched page type no result is set, and the caller sees the default canceled result.
        onBackPressed();
    }

    @Override
    public void showPageType(int pageType) {
        this.pageType = pageType;
        // The expert-village and new-dish-consultant branches are identical. Each shows the back
        // arrow, relabels the cancel button as "my location" in blue, and shows the empty view
        // with the list hidden until search data arrives.
        switch (pageType){
            case INTENT_PARAM_HOUSE_REGISTER://新房房源登记
            case INTENT_PARAM_ASSESSMENT://房源评估
                // House registration and assessment hide the back arrow and keep the cancel button
                // as a dark grey cancel label.
                mImagGoBack.setVisibility(View.GONE);
                mTvCancel.setText("取消");
                mTvCancel.setTextColor(Color.parseColor("#333333"));
                break;
            case INTENT_PARAM_EXPERT_VILLAGE://小区专家
                mImagGoBack.setVisibility(View.VISIBLE);
                mTvCancel.setText("我的位置");
                mTvCancel.setTextColor(Color.parseColor("#3396fb"));
                mTvSearchTitle.setText("");
                mTvEmptyData.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
                break;
            case INTENT_PARAM_NEW_DISH_CONSULTANT:
                mImagGoBack.setVisibility(View.VISIBLE);
                mTvCancel.setText("我的位置");
                mTvCancel.setTextColor(Color.parseColor("#3396fb"));
                mTvSearchTitle.setText("");
                mTvEmptyData.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void canNotSelectTips(String tips) {
        toast(tips);
    }



    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity finishes. Cancel, the back arrow and
        // setResultOk all leave through this override, so each of those exits hides it.
        PhoneCompat.hideKeyboard(this);
        super.onBackPressed();
    }

    @OnClick(R.id.tv_submit_property)
    public void onViewClicked() {
        // Passes the current search text so the new-property screen starts with what the user
        // typed; this screen stays open beneath it.
        startActivity(SubmitNewPropertyActivity.navigateToSubmitNewPropertyActivity(this,mEditSearch.getText().toString()));
    }
}
