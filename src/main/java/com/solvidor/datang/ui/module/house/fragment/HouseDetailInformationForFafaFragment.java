/*
 * Shows a house's basic details and owner phone rows, and routes the edit, description and calling
 * actions. Clicks and the loaded HouseDetailModel are handed to HouseDetailInformationPresenter.
 * The fragment implements the View side of HouseDetailInformationContract and IpCallContract, so
 * presenter results arrive through its show and navigate methods. Calls go through
 * IpCallPresenter, which also records a call after the hidden-call screen or the dialer is opened.
 * The Butter Knife fields are null before binding and after unbinding, so callbacks that touch
 * them need the view to exist.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.common.presenter.IpCallContract;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseEditActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationPresenter;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import java.util.List;

import javax.inject.Inject;

public class HouseDetailInformationForFafaFragment extends FrameFragment implements HouseDetailInformationContract.View, IpCallContract.View, OnHouseDetailLoadedListener {

    /**
     * Bound view fields are package-private so the matching _ViewBinding class can assign them and
     * clear them.
     */
    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_building_section)
    TextView mTvBuildingSection;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.tv_house_floors)
    TextView mTvHouseFloors;
    @BindView(R.id.tv_house_permission_type)
    TextView mTvHousePermissionType;
    @BindView(R.id.tv_house_ladder_doors)
    TextView mTvHouseLadderDoors;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_building_years)
    TextView mTvBuildingYears;
    @BindView(R.id.tv_house_introduce)
    TextView mTvHouseIntroduce;
    @BindView(R.id.ibtn_house_info_edit)
    ImageButton mIbtnHouseInfoEdit;
    @BindView(R.id.ibtn_house_describe_edit)
    ImageButton mIbtnHouseDescribeEdit;
    @BindView(R.id.tv_track_time)
    TextView mTvTrackTime;
    @BindView(R.id.btn_house_describe)
    Button mBtnHouseDescribe;
    /**
     * The presenter fields are package-private so
     * HouseDetailInformationForFafaFragment_MembersInjector can set them directly.
     */
    @Presenter
    @Inject
    HouseDetailInformationPresenter houseDetailInformationPresenter;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @Presenter
    @Inject
    IpCallPresenter ipCallPresenter;
    private View.OnClickListener onEditClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and a view that already has a parent cannot be added again.
        return inflater.inflate(R.layout.layout_house_detail_information_fafa, container, false);
    }

    @OnClick(R.id.ibtn_house_info_edit)
    void editHouseIntro() {
        // The host can reach the same presenter action through clickEditHouse.
        houseDetailInformationPresenter.onClickHouseInfoEdit();
    }

    @OnClick(R.id.ibtn_house_describe_edit)
    void editHouseDescribe() {
        houseDetailInformationPresenter.clickEditHouseDescribe();
    }

    @OnClick(R.id.btn_house_describe)
    void showHouseDescribe() {
        houseDetailInformationPresenter.clickShowHouseDescribe();
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // mLlPhone is null until the views are bound and again after unbind clears it. The old
        // owner rows are therefore removed only when the view exists, but the presenter is told
        // about the new detail either way.
        if (mLlPhone != null) {
            mLlPhone.removeAllViews();
        }
        houseDetailInformationPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showHouseInfo(HouseInfoModel houseInfoModel) {
        mTvBuildingName.setText(houseInfoModel.getBuildingName());
        // Region and section are joined by one space, so "North" and "Park" give "North Park".
        // With only a section the text starts with a space. When both are empty, the view keeps
        // whatever it showed before.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(houseInfoModel.getRegionName())) {
            sb.append(houseInfoModel.getRegionName());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getSectionName())) {
            sb.append(" ").append(houseInfoModel.getSectionName());
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            mTvBuildingSection.setText(sb.toString());
        }
        mTvHouseOrientation.setText(houseInfoModel.getHouseOrientation());
        mTvHouseFitment.setText(houseInfoModel.getHouseFitment());
        // Cooperate houses show the floor from HouseRuleUtils.getDivideFloor instead of the raw
        // current floor. Otherwise current floor 5 of 18 renders as "5/18层".
        if (houseInfoModel.isCooperateHouse()) {
            mTvHouseFloors.setText(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()) + "/" + houseInfoModel.getTotalFloors() + "层");
        } else {
            mTvHouseFloors.setText(houseInfoModel.getCurrentFloor() + "/" + houseInfoModel.getTotalFloors() + "层");
        }
        mTvHousePermissionType.setText(houseInfoModel.getHousePropertyRight());
        // Each part is appended only when present. Ladder "2" and doors "4" give "2梯4户", doors "4"
        // alone gives "4户", and neither clears the text.
        String ladderDoors = "";
        if (!TextUtils.isEmpty(houseInfoModel.getHouseLadder())) {
            ladderDoors = ladderDoors + houseInfoModel.getHouseLadder() + "梯";
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDoors())) {
            ladderDoors = ladderDoors + houseInfoModel.getHouseDoors() + "户";
        }
        mTvHouseLadderDoors.setText(ladderDoors);
        // Usage and type are joined with "-" unless isGarage, isWarehouse or isWorkshop is true
        // for the usage. In that case only the usage is shown.
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage()) && !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage())) {
            mTvHouseType.setText(houseInfoModel.getHouseUsage() + "-" + houseInfoModel.getHouseType());
        } else {
            mTvHouseType.setText(houseInfoModel.getHouseUsage());
        }
        mTvBuildingYears.setText(houseInfoModel.getBuildingYear() + "年");
        mTvTrackTime.setText(houseInfoModel.getTrackTime());
        mTvHouseIntroduce.setText(houseInfoModel.getOnlyTextCore());

        // The describe button is hidden only when all four text parts (core, fitment, layout,
        // rights) are empty. The introduce line itself shows just the core text.
        if (TextUtils.isEmpty(houseInfoModel.getOnlyTextCore()) && TextUtils.isEmpty(houseInfoModel.getOnlyTextFitment())
                && TextUtils.isEmpty(houseInfoModel.getOnlyTextLayout()) && TextUtils.isEmpty(houseInfoModel.getOnlyTextRights())) {
            mBtnHouseDescribe.setVisibility(View.GONE);
        } else {
            mBtnHouseDescribe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHouseInfoEdit(HouseDetailModel houseDetailModel) {
        // The editor is started from the activity, so the result for request code 2 reaches the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(
                HouseInfoEditActivity.navigateToHouseInfoEditActivity(getContext(), houseDetailModel), 2);
    }

    @Override
    public void showHouseEditButton(boolean isCanEdit) {
        // Both edit buttons share one permission flag and are always shown or hidden together.
        mIbtnHouseInfoEdit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        mIbtnHouseDescribeEdit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHouseCode() {
    }

    @Override
    public void showEntrustBookView(String entrustBookCode) {
    }

    @Override
    public void showHouseDescribeDialog(HouseInfoModel houseInfoModel) {
        // The dialog is shown through the child fragment manager, tagged with the class's simple
        // name.
        HouseDescribeFragment.newInstance(houseInfoModel).show(getChildFragmentManager(), HouseDescribeFragment.class.getSimpleName());
    }

    @Override
    public void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel) {
    }

    @Override
    public void navigateToHouseDescribeEdit(HouseDetailModel houseDetailModel) {
        HouseEditActivity.start(houseDetailModel, getContext(), 2);
    }

    @Override
    public void lookEntrustBook(boolean isLook) {
    }

    /**
     * Builds one owner row. The label is CorePhoneUtils' label name followed by a colon. The name
     * is the output of the presenter's hideOwnerOrJointName, not the raw owner name. Tapping the
     * phone icon hands this row's FunPhoneBody back to the presenter.
     */
    private View createPhoneView(FunPhoneBody funPhoneBody) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_house_phone, null);
        TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label_owner_name);
        String labelName = CorePhoneUtils.getLabelName(funPhoneBody);
        tvLabel.setText(String.format("%s:", labelName));
        PlaceholderTextView tvName = (PlaceholderTextView) rootView.findViewById(R.id.tv_owner_name);
        tvName.setText(houseDetailInformationPresenter.hideOwnerOrJointName(funPhoneBody.getOwnerName()));
        ImageView ivPhone = (ImageView) rootView.findViewById(R.id.ibtn_owner_hidden_call);
        // The lambda captures this row's body, so each icon starts a call for its own entry.
        ivPhone.setOnClickListener(v -> houseDetailInformationPresenter.onClickOwnerHiddenCall(funPhoneBody));
        return rootView;
    }

    @Override
    public void showHouseOwnerInfo(List<FunPhoneBody> phoneBodyList) {
        // Rebuilds the rows from scratch. Entries with an empty phone are skipped, so an empty
        // list, or one with no phones, leaves the container empty.
        mLlPhone.removeAllViews();
        for (FunPhoneBody funPhoneBody : phoneBodyList) {
            if (!TextUtils.isEmpty(funPhoneBody.getPhone())) {
                View view = createPhoneView(funPhoneBody);
                mLlPhone.addView(view);
            }
        }
    }

    @Override
    public void navigateToHiddenCall() {
        startActivity(HiddenCallActivity.navigateToHiddenCall(getActivity()));
        // The call is recorded right after the hidden-call screen is launched, not when that
        // screen finishes.
        ipCallPresenter.addCallRecord(1, null);
    }

    @Override
    public void showOwnerHiddenPhoneList(List<String> ownerHiddenPhones) {
        // Uses the fragment's own FragmentManager rather than the child one. The picked item goes
        // back to the presenter's onSelectedOwnerHiddenCall.
        new HiddenCallPhoneFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(ownerHiddenPhones)
                .setEnabledCancel(true)
                .setSelectItemListener(selectItem -> houseDetailInformationPresenter.onSelectedOwnerHiddenCall(selectItem))
                .show();
    }

    @Override
    public void navigateToIpCall(int houseId, int houseType, int index) {
        // Delegates directly to IpCallPresenter with the same three arguments.
        ipCallPresenter.ipCall(houseId, houseType, index);
    }



    @Override
    public void navigateToHousePhotoDetail(List<String> photoSizeList) {
    }

    @Override
    public void showLowPrice(String lowPrice, String houseId, boolean buttonFocus) {

    }

    @Override
    public void showLowPriceErrorMsg(String msg) {

    }

    @Override
    public void showHouseLocation(boolean showLocation, String houseLocation) {

    }

    @Override
    public void hideLocationAndKeyInfo(boolean hideLocationAndKeyInfo) {

    }

    @Override
    public void showMortgageType(String mortgageType) {

    }

    @Override
    public void showEditNoticeDialog(String editInfo) {
        // A one-button notice: the message is shown, and the "我知道了" button only dismisses the
        // dialog.
        ShowDialog showDlg = new ShowDialog(getActivity());
        showDlg.setMessage(editInfo, true);
        showDlg.setPositiveButton("我知道了",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDlg.dismiss();
            }
        },true);
        showDlg.show();
    }

    public void setOnEditClickListener(View.OnClickListener clickListener) {
        this.onEditClickListener = clickListener;
    }

    @Override
    public void showAxbDialog(String mobile) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getActivity());
        dialog.hideTitle().setSubTitle(mobile)
                .setCancelText("取消")
                .setConfirmText("呼叫");
        // Each emission of the dialog's click subject opens the dialer with "tel:" plus the
        // number, then adds a call record straight away. ACTION_DIAL only fills in the number; the
        // user still places the call.
        dialog.getClickSubject().subscribe(o -> {
            Uri callUrl = Uri.parse("tel:" + mobile);
            startActivity(new Intent(Intent.ACTION_DIAL, callUrl));
            ipCallPresenter.addCallRecord(1,null);
        });
        dialog.show();
    }

    /**
     * Public hook that lets the host start the same info-edit flow as the edit button.
     */
    public void clickEditHouse() {
      houseDetailInformationPresenter.onClickHouseInfoEdit();
    }
}
