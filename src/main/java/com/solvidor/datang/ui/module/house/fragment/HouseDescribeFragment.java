/*
 * Shows the house description read-only in a bottom sheet, as the view for HouseDescribePresenter.
 * The four texts from a HouseInfoModel fill plain text views. The core label is set by the
 * presenter, and the layout and tax sections appear only when the presenter calls
 * showHouseFormView or showTaxesView. The model is passed in the arguments under
 * ARGS_HOUSE_CHARACT; the close button only dismisses the sheet. Unlike the edit screen, it does
 * no word highlighting.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.house.presenter.HouseDescribeContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDescribePresenter;

import javax.inject.Inject;

/**
 * 功能描述：房源说明界面
 */
public class HouseDescribeFragment extends FrameBottomSheetFragment implements HouseDescribeContract.View {

    /**
     * Bundle key under which newInstance stores the HouseInfoModel.
     */
    public static final String ARGS_HOUSE_CHARACT = "args_house_charact";

    /**
     * Set by HouseDescribeFragment_MembersInjector before the presenter can use this view.
     */
    @Presenter
    @Inject
    HouseDescribePresenter houseDescribePresenter;

    @BindView(R.id.tv_house_charact_core_info)
    TextView mTvHouseCharactCoreInfo;
    @BindView(R.id.tv_house_fitment_desc)
    TextView mTvHouseFitmentDesc;
    @BindView(R.id.tv_house_form_intro)
    TextView mTvHouseFormIntro;
    @BindView(R.id.tv_house_owner_pledge)
    TextView mTvHouseOwnerPledge;
    /**
     * Both section containers stay at their layout-file visibility until the matching show method
     * makes them visible.
     */
    @BindView(R.id.layout_taxes)
    LinearLayout mLayoutTaxes;

    @BindView(R.id.layout_house_form)
    LinearLayout mLayoutHouseForm;
    @BindView(R.id.tv_core_info)
    TextView mTvCoreInfo;

    public static HouseDescribeFragment newInstance(HouseInfoModel houseInfoModel) {
        Bundle args = new Bundle();
        // The model is stored as a Parcelable, so a sheet rebuilt by the system gets the same
        // input.
        args.putParcelable(ARGS_HOUSE_CHARACT, houseInfoModel);
        HouseDescribeFragment fragment = new HouseDescribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_describe, container, false);
    }

    @Override
    public void showHouseDescribe(HouseInfoModel houseCharactInfoModel) {
        // Text is shown exactly as the model gives it, with no sensitive-word check or styling.
        mTvHouseCharactCoreInfo.setText(houseCharactInfoModel.getOnlyTextCore());
        mTvHouseFitmentDesc.setText(houseCharactInfoModel.getOnlyTextFitment());
        mTvHouseFormIntro.setText(houseCharactInfoModel.getOnlyTextLayout());
        mTvHouseOwnerPledge.setText(houseCharactInfoModel.getOnlyTextRights());
    }

    @Override
    public void showHouseFormView() {
        mLayoutHouseForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseCoretView(String core) {
        // Sets the label of the core-information section to the text chosen by the presenter.
        mTvCoreInfo.setText(core);
    }

    @Override
    public void showTaxesView() {
        mLayoutTaxes.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_close)
    void close() {
        // Dismisses only the sheet; the host activity stays open, unlike finishFragment on the
        // edit screen.
        dismiss();
    }

}
