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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.common.presenter.IpCallContract;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.presenter.HouseCoreInfoContract;
import com.solvidor.datang.ui.module.house.presenter.HouseCoreInfoPresenter;
import com.solvidor.datang.ui.widget.BottomMenuChoiceFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * 房源核心信息：地址、底价、业主电话（隐号转接或普通拨打）。
 */
public class HouseCoreInformationFragment extends FrameBottomSheetFragment implements HouseCoreInfoContract.View, IpCallContract.View {

    /** 与 HouseCoreInfoPresenter 读取的参数名一致 */
    public static final String ARGS_HOUSE_CORE_INFO = "args_house_core_info";
    public static final String ARGS_HOUSE_HOUSE_INFO = "args_house_house_info";

    @BindView(R.id.tv_house_address)
    TextView mTvHouseAddress;
    @BindView(R.id.tv_house_base_price)
    TextView mTvHouseBasePrice;
    @BindView(R.id.linear_owner_phone)
    LinearLayout mLinearOwnerPhone;
    @BindView(R.id.btn_edit_core_info)
    Button mBtnEditCoreInfo;

    @Inject
    @Presenter
    HouseCoreInfoPresenter mHouseCoreInfoPresenter;
    @Inject
    @Presenter
    IpCallPresenter ipCallPresenter;

    public static HouseCoreInformationFragment newInstance(HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        HouseCoreInformationFragment fragment = new HouseCoreInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_HOUSE_INFO, houseDetailModel);
        args.putParcelable(ARGS_HOUSE_CORE_INFO, houseCoreInfoDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_core_information, container, false);
    }

    @OnClick(R.id.btn_close)
    void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.btn_edit_core_info)
    void onClickEdit() {
        HouseDetailModel houseDetailModel = getArguments().getParcelable(ARGS_HOUSE_HOUSE_INFO);
        HouseCoreInfoDetailModel houseCoreInfoDetailModel = getArguments().getParcelable(ARGS_HOUSE_CORE_INFO);
        HouseCoreInformationEditFragment.newInstance(houseDetailModel, houseCoreInfoDetailModel)
                .show(getFragmentManager(), HouseCoreInformationEditFragment.class.getName());
        dismiss();
    }

    @Override
    public void setEditViewVisible(boolean visible) {
        mBtnEditCoreInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 每位业主一行：姓名、电话类型和号码；点号码拨打，有备用号码时再加一行。
     */
    @Override
    public void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        mLinearOwnerPhone.removeAllViews();
        List<FunPhoneBody> phones = houseCoreInfoDetailModel.getCoreList();
        if (phones == null) {
            return;
        }
        for (FunPhoneBody phone : phones) {
            if (!TextUtils.isEmpty(phone.getPhone())) {
                addPhoneRow(phone, phone.getOwnerName(), phone.getPhoneTypeCn(), phone.getPhone(), false);
            }
            if (!TextUtils.isEmpty(phone.getPhone2())) {
                addPhoneRow(phone, phone.getOwnerName(), phone.getPhoneTypeCn2(), phone.getPhone2(), true);
            }
        }
    }

    private void addPhoneRow(FunPhoneBody phone, String ownerName, String phoneType, String number, boolean isBeiyong) {
        TextView row = new TextView(getActivity());
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(ownerName)) {
            text.append(ownerName).append("  ");
        }
        if (!TextUtils.isEmpty(phoneType)) {
            text.append(phoneType).append("  ");
        }
        text.append(number);
        row.setText(text);
        row.setTextSize(14);
        row.setPadding(0, 12, 0, 12);
        row.setOnClickListener(v -> mHouseCoreInfoPresenter.onClickCallOwnerPhone(phone, isBeiyong));
        mLinearOwnerPhone.addView(row);
    }

    @Override
    public void showHouseAddress(String houseAddress) {
        mTvHouseAddress.setText(houseAddress);
    }

    @Override
    public void showHouseBasePrice(String basePrice) {
        mTvHouseBasePrice.setText("底价：" + basePrice);
    }

    @Override
    public void showHouseBasePriceEmpty() {
        mTvHouseBasePrice.setText("底价：暂无");
    }

    /**
     * 拨打方式选择（隐号转接/普通拨打），选中后交给 presenter.cellPhone
     */
    @Override
    public void showChoicePhone(List<BottomMenuModel> menuModelList, int type, String houseName) {
        new BottomMenuChoiceFragment.Builder(getFragmentManager())
                .setMenuItem(menuModelList)
                .setSelectItemListener(model -> mHouseCoreInfoPresenter.cellPhone(model, type, houseName))
                .show();
    }

    /**
     * 隐号转接。参数依次是房源 id、房源类型、电话序号。
     */
    @Override
    public void navigateToIpCall(int calledUserId, int houseId, int houseRecodeStatus) {
        ipCallPresenter.ipCall(calledUserId, houseId, houseRecodeStatus);
    }

    /**
     * 普通拨打。参数依次是电话号码、经纪人 id。
     */
    @Override
    public void navigateToSystemCall(String houseId, String calledUserId) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseId));
        startActivity(intent);
        dismiss();
    }

    @Override
    public void navigateToHiddenCall() {
        startActivity(HiddenCallActivity.navigateToHiddenCall(getContext()));
        dismiss();
        ipCallPresenter.addCallRecord(1, null);
    }

    @Override
    public void showAxbDialog(String mobile) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.hideTitle()
                .setSubTitle(mobile)
                .setCancelText("取消")
                .setConfirmText("呼叫");
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
            dismiss();
            ipCallPresenter.addCallRecord(1, null);
        });
        confirmAndCancelDialog.show();
    }
}
