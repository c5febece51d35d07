/*
 * Confirmation dialog for a property key's deposit: type 1 asks to withhold the deposit, and any
 * other type asks to confirm the key's return and refund. The constructor binds the layout, then
 * fetches company system parameters asynchronously; the content is filled only when that call
 * succeeds, once the core-information type is known. The confirm button calls the matching
 * repository action under a progress dialog. On success it dismisses this dialog and notifies the
 * optional status listener; on failure the progress dialog is hidden and this dialog stays open.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.widget.DefaultProgressDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.ToastUtils;

import java.util.Map;

public class PropertyGoldDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_time_tip)
    TextView mTvTimeTip;

    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private DefaultProgressDialog mDefaultProgressDialog;
    private GoldStatusChangeListner mStatusChangeListner;

    private int mType;
    private PropertyHouseKeyModel mPropertyHouseKeyModel;
    /**
     * Null until the parameter call succeeds, and "0" when the parameter map lacks CORE_INFO_TYPE.
     * Used to format the building name in the return prompt.
     */
    private String mCoreInformationType;

    public PropertyGoldDialog(@NonNull Context context, CommonRepository commonRepository, HouseRepository houseRepository, PropertyHouseKeyModel model, final int type, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_property_gold);
        ButterKnife.bind(this);

        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mPropertyHouseKeyModel = model;
        this.mType = type;

        // The result is applied whether or not the dialog is already showing.
        mCommonRepository.getCompSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                super.onSuccess(compParamInfoModelMap);
                SysParamInfoModel coreInfoModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                if (coreInfoModel != null) {
                    mCoreInformationType = coreInfoModel.getParamValue();
                } else {
                    mCoreInformationType = "0";
                }

                // initData runs only on success, so if the parameter call fails the amount and
                // prompt keep the layout's default text.
                initData(type);
            }
        });
    }

    private void initData(int type) {
        this.mType = type;

        // The deposit is parsed with Double.valueOf and formatted by NumberUtil; the span then
        // draws only the leading ¥, character range 0 to 1, at half size.
        SpannableString fee = new SpannableString("¥" + NumberUtil.formatData(Double.valueOf(mPropertyHouseKeyModel.getCurrentDeposit())));
        fee.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(fee);

        // Type 1 keeps the layout's title and hides the time note. Every other type retitles the
        // dialog to 退回押金 and builds the prompt as 请确认收到, then the location, then 的钥匙.
        if (type == 1) {//提醒扣留
            mTvTimeTip.setVisibility(View.GONE);
        } else {//退回钥匙
            mTvTimeTip.setVisibility(View.VISIBLE);
            mTvTitle.setText("退回押金");

            StringBuilder builder = new StringBuilder();//拼接钥匙名称
            builder.append("请确认收到");
            // Housing, villa, office, and the shop usage that counts as housing for this company
            // take the location from the building, unit, floor and number fields, formatted for
            // the core-information type. The usage string is parsed to an int, so it must be
            // numeric.
            if (HouseUsageUtils.isHousing(Integer.valueOf(mPropertyHouseKeyModel.getUseage()))
                    || HouseUsageUtils.isVilla(Integer.valueOf(mPropertyHouseKeyModel.getUseage()))
                    || HouseUsageUtils.isOffice(Integer.valueOf(mPropertyHouseKeyModel.getUseage()))
                    || HouseUsageUtils.isShopUseHousingCrateType(
                    String.valueOf(mPropertyHouseKeyModel.getUseage()), mCompanyParameterUtils)) {

                builder.append(PropertyCheckBuildUtils.getPropertyBuildName(mPropertyHouseKeyModel.getBuildBuilding(),
                        mPropertyHouseKeyModel.getBuildUnit(),
                        mPropertyHouseKeyModel.getBuildFloor(),
                        mPropertyHouseKeyModel.getBuildNum(),
                        mCoreInformationType));
            } else {
                // Other usages use the trade address and the number, each skipped when empty, so
                // address A and number N give 请确认收到A N的钥匙, and an empty address also drops the
                // space.
                if (!TextUtils.isEmpty(mPropertyHouseKeyModel.getTradeAddr()))
                    builder.append(mPropertyHouseKeyModel.getTradeAddr()).append(" ");
                if (!TextUtils.isEmpty(mPropertyHouseKeyModel.getBuildNum()))
                    builder.append(mPropertyHouseKeyModel.getBuildNum());
            }
            builder.append("的钥匙");

            mTvTip.setText(builder.toString());
            mTvTimeTip.setText("钥匙押金将于24小时内原路退回");
        }
    }

    /**
     * The close icon dismisses without calling any repository or listener.
     */
    @OnClick({R.id.iv_close, R.id.scb_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.scb_sure:
                // Only mType 1 withholds. Every other value returns the key.
                if (mType == 1) {
                    detainDeposit();
                } else {
                    backKey();
                }
                break;
        }
    }

    //扣留押金
    private void detainDeposit() {
        // The progress dialog is not cancelable, so the user waits for the request result.
        showProgressBar("扣留押金中", false);
        mHouseRepository.detainDeposit(String.valueOf(mPropertyHouseKeyModel.getFunKeyId())).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object on) {
                super.onSuccess(on);

                // The progress dialog is hidden before this dialog dismisses because
                // dismissProgressBar acts only while this dialog is showing; reversing the order
                // would leave the progress dialog on screen.
                dismissProgressBar();

                dismiss();
                if (mStatusChangeListner != null) mStatusChangeListner.onDetainDeposit(mPropertyHouseKeyModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // On error only the progress dialog closes, leaving this dialog open so the
                // confirm button can be tapped again.
                dismissProgressBar();
            }
        });
    }

    //退回钥匙
    private void backKey() {
        showProgressBar("归还钥匙中", false);
        // Returning a key sends the key id as text, along with the model's current key status.
        mHouseRepository.backKey(String.valueOf(mPropertyHouseKeyModel.getFunKeyId()),
                mPropertyHouseKeyModel.getKeyStatus()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object on) {
                super.onSuccess(on);

                dismissProgressBar();

                // A toast shows the refund note, saying the key deposit goes back by the original
                // route within 24 hours, before the dialog closes.
                ToastUtils.showToast(getContext(), "钥匙押金将于24小时内原路退回");

                dismiss();
                if (mStatusChangeListner != null) mStatusChangeListner.onBackKey(mPropertyHouseKeyModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                dismissProgressBar();
            }
        });
    }

    public void showProgressBar(CharSequence text, boolean cancelable) {
        // The progress dialog is created once, with the first text and cancelable flag. Later
        // calls only show it again if it is hidden, and they keep the first text.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), text, cancelable);
            if (!mDefaultProgressDialog.isShowing()) mDefaultProgressDialog.show();
        } else {
            if (!mDefaultProgressDialog.isShowing()) mDefaultProgressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (isShowing() && mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    /**
     * Optional; the success callbacks skip the notification when it is null.
     */
    public void setStatusChangeListner(GoldStatusChangeListner mStatusChangeListner) {
        this.mStatusChangeListner = mStatusChangeListner;
    }

    public interface GoldStatusChangeListner {
        void onDetainDeposit(PropertyHouseKeyModel model);

        void onBackKey(PropertyHouseKeyModel model);
    }
}
