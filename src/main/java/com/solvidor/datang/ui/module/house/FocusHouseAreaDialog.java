/*
 * Shows a dialog where the user picks exactly one of three recommendation scopes: company, area or
 * store. On commit it publishes the choice as "0", "1" or "2" on a PublishSubject and closes. The
 * constructor inflates the layout and binds the views, so setNumberData must run after
 * construction. setNumberData hides rows, preselects a default and disables scopes whose monthly
 * count is zero. Callers subscribe through getPublishSubject before commit is pressed, since a
 * PublishSubject hands a subscriber only items emitted after it subscribes.
 */
package com.solvidor.datang.ui.module.house;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

public class FocusHouseAreaDialog extends Dialog {


    @BindView(R.id.img_company)
    ImageView mImgCompany;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_company_subject)
    TextView mTvCompanySubject;
    @BindView(R.id.ckb_company)
    CheckBox mCkbCompany;
    @BindView(R.id.img_area)
    ImageView mImgArea;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_area_subject)
    TextView mTvAreaSubject;
    @BindView(R.id.ckb_area)
    CheckBox mCkbArea;
    @BindView(R.id.img_store)
    ImageView mImgStore;
    @BindView(R.id.tv_store)
    TextView mTvStore;
    @BindView(R.id.tv_store_subject)
    TextView mTvStoreSubject;
    @BindView(R.id.ckb_store)
    CheckBox mCkbStore;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.rela_reg)
    RelativeLayout mRelaReg;
    @BindView(R.id.rela_store)
    RelativeLayout mRelaStore;
    @BindView(R.id.rela_company)
    RelativeLayout mRelaCompany;

    /**
     * Hot subject with no replay: a scope emitted before anyone subscribes is lost.
     */
    private PublishSubject<String> mPublishSubject = PublishSubject.create();

    /**
     * Both public constructors chain down to this one, and cancelable, cancelListener and the
     * theme id are not used. Binding must follow setContentView so the ids it looks up already
     * exist in the window.
     */
    protected FocusHouseAreaDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.focus_house_area_dialog);
        ButterKnife.bind(this);
    }

    public PublishSubject<String> getPublishSubject() {
        return mPublishSubject;
    }


    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    /**
     * Keeps the three boxes mutually exclusive: checking one unchecks the other two. Those
     * unchecks call back here with checked false, which takes no branch, so the calls do not loop.
     */
    @OnCheckedChanged({R.id.ckb_company, R.id.ckb_area, R.id.ckb_store})
    void onChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            switch (compoundButton.getId()) {
                case R.id.ckb_area:
                    mCkbStore.setChecked(false);
                    mCkbCompany.setChecked(false);
                    break;

                case R.id.ckb_store:

                    mCkbCompany.setChecked(false);
                    mCkbArea.setChecked(false);
                    break;
                case R.id.ckb_company:
                    mCkbArea.setChecked(false);
                    mCkbStore.setChecked(false);
                    break;
            }
        }
    }

    /**
     * Used for the toast in onclick; it is assigned only after the chained constructor returns.
     */
    private Context context;

    public FocusHouseAreaDialog(@NonNull Context context) {
        this(context, 0);
        this.context = context;
    }

    public FocusHouseAreaDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
        this.context = context;
    }

    /**
     * Maps the checked scope to a code: company gives "0", area "1", store "2". With no box
     * checked it shows a toast, and checkAera stays empty, so nothing is emitted and the dialog
     * stays open.
     */
    @OnClick(R.id.btn_commit)
    public void onclick(View view) {
        String checkAera = "";
        if (mCkbCompany.isChecked()) {
            checkAera = "0";
        } else if (mCkbArea.isChecked()) {
            checkAera = "1";
        } else if (mCkbStore.isChecked()) {
            checkAera = "2";
        } else {
            ToastUtils.showToast(context, "请选择笋盘推荐范围");
        }
        if (!TextUtils.isEmpty(checkAera)) {
            mPublishSubject.onNext(checkAera);
            dismiss();
        }

    }

    /**
     * Fills the dialog from the count model. Row visibility and the default box come from the hide
     * flags, the company permission and the three counts.
     */
    public void setNumberData(FocusHouseCountModel focusHouseCountModel) {

        if (focusHouseCountModel.isNoRegSize()) {
            mRelaReg.setVisibility(View.GONE);
        }
        if (!focusHouseCountModel.isCompanyPermiss()) {
            mRelaCompany.setVisibility(View.GONE);
        }
        if (focusHouseCountModel.isNoStore()) {
            mRelaStore.setVisibility(View.GONE);
        }

        //默认选择范围
        if (focusHouseCountModel.isCompanyPermiss() && focusHouseCountModel.getCompFocusCount() > 0) {
            mCkbCompany.setChecked(true);
        } else if (!focusHouseCountModel.isNoRegSize() && focusHouseCountModel.getRegFocusCount() > 0) {
            // Example: company permitted but company count 0, area row shown with area count 3.
            // The first branch fails, so the area box is checked, and through onChanged the other
            // two are cleared.
            mCkbArea.setChecked(true);
        } else if (!focusHouseCountModel.isNoStore() && focusHouseCountModel.getDeptFocusCount() > 0) {
            mCkbStore.setChecked(true);
        }

        // Each label shows its scope's remaining count for the month through the %d placeholder.
        mTvCompanySubject.setText(String.format("当月剩余%d条", focusHouseCountModel.getCompFocusCount()));
        mTvAreaSubject.setText(String.format("当月剩余%d条", focusHouseCountModel.getRegFocusCount()));
        mTvStoreSubject.setText(String.format("当月剩余%d条", focusHouseCountModel.getDeptFocusCount()));

        //3个范围的剩余房源为0时不能选择
        if (focusHouseCountModel.getCompFocusCount() == 0) {
            // Runs after the default is chosen. The default branches above check a box only when
            // its count is above zero, so they never check a box disabled here.
            mCkbCompany.setEnabled(false);
        }
        if (focusHouseCountModel.getRegFocusCount() == 0) {
            mCkbArea.setEnabled(false);
        }
        if (focusHouseCountModel.getDeptFocusCount() == 0) {
            mCkbStore.setEnabled(false);
        }
    }

}
