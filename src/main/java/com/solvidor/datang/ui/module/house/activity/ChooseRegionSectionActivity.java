/*
 * Screen where the user picks regions and sections in a ChooseSectionsView and sends the chosen
 * ids back to the screen that launched it. A caller builds the launch Intent with one of the two
 * static factories. The no-list factory turns on single-select. The other factory passes the
 * preselected section and region id lists and a fromStuff flag. The contract View methods switch
 * the screen to single mode, fill the picker and return the result, while the confirm button
 * checks the picks and hands them to the presenter's modifyRegionSections.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.house.presenter.ChooseRegionSectionContract;
import com.solvidor.datang.ui.module.house.presenter.ChooseRegionSectionPresenter;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des:选择板块
 */
public class ChooseRegionSectionActivity extends FrameActivity implements ChooseRegionSectionContract.View {
    /**
     * Boolean extra key: the first factory puts true and the second puts false.
     */
    public static final String INTENT_PARAMS_SELECT_SINGLE = "choose_single";
    /**
     * Extra key for the preselected section id list; only the multi-select factory puts it.
     */
    public static final String INTENT_PARAMS_REQUST = "chooseSectionList";
    public static final String INTENT_PARAMS_FROM_STUFF = "INTENT_PARAMS_FROM_STUFF";
    public static final String INTENT_PARAMS_REGION_REQUST = "chooseRegionList";
    /**
     * Result extra keys: setResult puts the two id strings under these, exactly as it receives
     * them.
     */
    public static final String INTENT_PARAMS_REGIONIDS = "intent_params_regionids";
    public static final String INTENT_PARAMS_SECTIONIDS = "intent_params_sectionids";

    /**
     * Set from outside by ChooseRegionSectionActivity_MembersInjector, which assigns this
     * package-private field directly.
     */
    @Inject
    @Presenter
    ChooseRegionSectionPresenter chooseRegionSectionPresenter;
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.choose_sections)
    ChooseSectionsView mChooseSectionsView;
    @BindView(R.id.tv_business_hint)
    TextView mTvBusinessHint;

    /**
     * Single-select launch: no preselected lists or fromStuff flag are put, so those extras are
     * absent from this Intent.
     */
    public static Intent navigateToChooseRegionSectionActivity(Context context){
        Intent intent=new Intent(context, ChooseRegionSectionActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECT_SINGLE, true);
        return intent;
    }

    /**
     * 进入选择区域板块
     * @param context
     * @param chooseSectionList 点击跳转时的板块集合
     */
    public static Intent navigateToChooseRegionSectionActivity(Context context, ArrayList<Integer> chooseSectionList,
                                                               ArrayList<Integer> chooseRegionList, boolean fromStuff) {
        // Multi-select launch: either list may be null, and it is stored as given.
        Intent intent=new Intent(context, ChooseRegionSectionActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECT_SINGLE, false);
        intent.putExtra(INTENT_PARAMS_REQUST, chooseSectionList);
        intent.putExtra(INTENT_PARAMS_FROM_STUFF, fromStuff);
        intent.putExtra(INTENT_PARAMS_REGION_REQUST, chooseRegionList);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_region_section);
        // Must come after setContentView, because binding looks the ids up in the inflated layout
        // and throws if a view is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        //拿到选中的区域列表 和 板块列表
        List<SectionModel> chooseSectionModelList = mChooseSectionsView.getChooseSectionModelList();
        List<RegionModel> chooseRegionModelList = mChooseSectionsView.getChooseRegionModelList();
        // In the fromCreateStuff branch a region is required and an empty section list is allowed.
        // Otherwise a section is required, and the toast reads "region" in single mode or
        // "business district" in multi mode.
        if (chooseRegionSectionPresenter.isFromCreateStuff()) {
            if (chooseRegionModelList == null || chooseRegionModelList.isEmpty()) {
                toast("至少选择一个区域");
                return;
            }
        }else {
            if (chooseSectionModelList.isEmpty()) {
                if (chooseRegionSectionPresenter.isSelectSingle()){
                    toast("至少选择一个区域");
                }else {
                    toast("至少选择一个商圈");
                }
                return;
            }
        }

        // Reached only after the check for the current mode passes; both lists are handed over
        // even when one of them is empty.
        chooseRegionSectionPresenter.modifyRegionSections(chooseSectionModelList, chooseRegionModelList);
    }

    @Override
    public void setRegionSectionInfo(List<RegionModel> regList, ArrayList<Integer> chooseSectionList, ArrayList<Integer> chooseRegionList) {
        // A null or empty region list leaves the picker as it was.
        if (regList == null || regList.isEmpty())return;
        // Preselected regions are forwarded only when isFromCreateStuff is true; otherwise the
        // view gets null for them, whatever the caller passed.
        mChooseSectionsView.setRegionData(regList, chooseSectionList, !chooseRegionSectionPresenter.isFromCreateStuff() ? null : chooseRegionList,
                chooseRegionSectionPresenter.isFromCreateStuff());
    }

    @Override
    public void setResult(String regionIds, String sectionIds) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_REGIONIDS, regionIds);
        intent.putExtra(INTENT_PARAMS_SECTIONIDS, sectionIds);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setSelectSingle(boolean selectSingle) {
        // A false value changes nothing: the hint stays visible and the title is not touched.
        if (selectSingle){
            mTvBusinessHint.setVisibility(View.GONE);
            mChooseSectionsView.setSingle(true);
            // Posted so the title is set on a later turn of the view's message queue, after any
            // title set earlier in the same pass.
            mToolbarTitle.post(()->mToolbarTitle.setText("选择楼盘区域"));
        }
    }
}
