package com.solvidor.datang.ui.module.customer.fragment;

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

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.common.presenter.IpCallContract;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerCoreInformationContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerCoreInformationPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 客源核心信息: name, WeChat, address, memo and the phones of a customer. Tapping a phone calls it
 * directly or through the hidden-number service; with edit rights the edit sheet can be opened.
 */
public class CustomerCoreInformationFragment extends FrameBottomSheetFragment implements CustomerCoreInformationContract.View, IpCallContract.View {

    /** The argument names CustomerCoreInformationPresenter reads. */
    public static final String ARGS_CUSTOMER_DETAIL = "args_customer_detail";
    public static final String ARGS_CUSTOMER_CORE_INFO = "args_customer_core_info";

    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_wechat_number)
    TextView mTvWechatNumber;
    @BindView(R.id.tv_customer_address)
    TextView mTvCustomerAddress;
    @BindView(R.id.tv_customer_memo)
    TextView mTvCustomerMemo;
    @BindView(R.id.linear_customer_phone)
    LinearLayout mLinearCustomerPhone;
    @BindView(R.id.btn_edit_core_info)
    Button mBtnEditCoreInfo;

    @Inject
    @Presenter
    CustomerCoreInformationPresenter mCustomerCoreInformationPresenter;

    @Inject
    @Presenter
    IpCallPresenter ipCallPresenter;

    public static CustomerCoreInformationFragment newInstance(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        CustomerCoreInformationFragment fragment = new CustomerCoreInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_CUSTOMER_DETAIL, customerInfoModel);
        args.putParcelable(ARGS_CUSTOMER_CORE_INFO, customerCoreInfoDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_core_information, container, false);
    }

    @OnClick(R.id.btn_close)
    void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.btn_edit_core_info)
    void onClickEdit() {
        CustomerInfoModel customerInfoModel = getArguments().getParcelable(ARGS_CUSTOMER_DETAIL);
        CustomerCoreInfoDetailModel coreInfoDetailModel = getArguments().getParcelable(ARGS_CUSTOMER_CORE_INFO);
        CustomerCoreInfoEditFragment.newInstance(customerInfoModel, coreInfoDetailModel)
                .show(getFragmentManager(), CustomerCoreInfoEditFragment.class.getName());
        dismiss();
    }

    @Override
    public void showCoreInfo(CustomerCoreInfoDetailModel customerCoreInfoDetailModel, boolean isCoreInformationRequired) {
        mBtnEditCoreInfo.setVisibility(isCoreInformationRequired ? View.VISIBLE : View.GONE);
        if (customerCoreInfoDetailModel == null) {
            return;
        }
        mTvCustomerName.setText(customerCoreInfoDetailModel.getCustomerName());
        showLine(mTvWechatNumber, "微信：", customerCoreInfoDetailModel.getWechatNumber());
        showLine(mTvCustomerAddress, "地址：", customerCoreInfoDetailModel.getCustAddr());
        showLine(mTvCustomerMemo, "备注：", customerCoreInfoDetailModel.getCustMemo());
    }

    private void showLine(TextView textView, String label, String value) {
        textView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(label + value);
    }

    /**
     * One row per number of each phone entry; a tap passes the entry and its slot (1–3) on.
     */
    @Override
    public void showCorePhone(List<FunPhoneBody> phones) {
        mLinearCustomerPhone.removeAllViews();
        if (phones == null) {
            return;
        }
        for (FunPhoneBody phone : phones) {
            addPhoneRow(phone, phone.getPhoneTypeCn(), phone.getPhone(), 1);
            addPhoneRow(phone, phone.getPhoneTypeCn2(), phone.getPhone2(), 2);
            addPhoneRow(phone, phone.getPhoneTypeCn3(), phone.getPhone3(), 3);
        }
    }

    private void addPhoneRow(FunPhoneBody phone, String phoneType, String number, int phoneIndex) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        TextView row = new TextView(getActivity());
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(phone.getOwnerName())) {
            text.append(phone.getOwnerName()).append("  ");
        }
        if (!TextUtils.isEmpty(phoneType)) {
            text.append(phoneType).append("  ");
        }
        text.append(number);
        row.setText(text);
        row.setTextSize(14);
        row.setPadding(0, 12, 0, 12);
        row.setOnClickListener(v -> mCustomerCoreInformationPresenter.onClickCallCustomerPhone(phone, phoneIndex));
        mLinearCustomerPhone.addView(row);
    }

    @Override
    public void showChoicePhone(List<BottomMenuModel> adapterData, int phoneIndex, String phoneType) {
        List<String> items = new ArrayList<>();
        for (BottomMenuModel model : adapterData) {
            items.add(menuText(model));
        }
        new BottomMenuFragment.Builder(getFragmentManager())
                .setMenuItem(items)
                .setSelectItemListener(s -> {
                    for (BottomMenuModel model : adapterData) {
                        if (s.equals(menuText(model))) {
                            mCustomerCoreInformationPresenter.cellPhone(model, phoneIndex, phoneType);
                            break;
                        }
                    }
                })
                .show();
    }

    private static String menuText(BottomMenuModel model) {
        return TextUtils.isEmpty(model.getText()) ? model.getType() : model.getText();
    }

    @Override
    public void navigateToSystemCall(String phoneNumber, int phoneIndex) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        dismiss();
    }

    /** Hidden-number call: customer id, case type, phone slot. */
    @Override
    public void navigateToIpCall(int caseType, int custId, int houseId) {
        ipCallPresenter.ipCall(caseType, custId, houseId);
    }

    @Override
    public void navigateToHiddenCall() {
        startActivity(HiddenCallActivity.navigateToHiddenCall(getContext()));
        dismiss();
        ipCallPresenter.addCallRecord(1, null);
    }

    @Override
    public void showAxbDialog(String phoneX) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.hideTitle()
                .setSubTitle(phoneX)
                .setCancelText("取消")
                .setConfirmText("呼叫");
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneX)));
            dismiss();
            ipCallPresenter.addCallRecord(1, null);
        });
        confirmAndCancelDialog.show();
    }
}
