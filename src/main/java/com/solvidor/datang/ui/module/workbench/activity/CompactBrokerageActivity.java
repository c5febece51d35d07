/*
 * Edits a company's commission split for rental and for sale contracts, each given as a total plus
 * an owner-borne part and a customer-borne part. onCreate binds the six fields and attaches input
 * limits and split watchers. It then starts the asynchronous load in getDataList and, when
 * normalOrgUtils reports unified management, locks the screen read-only. The owner and customer
 * watchers keep owner + customer equal to the total by rewriting the sibling field, and the flag
 * field stops that rewrite from bouncing back. onViewClicked checks both splits, copies the text
 * into the model stored by getDataList, and sends it through saveBrokerage.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.model.CompactBrokerageModel;
import com.solvidor.datang.ui.module.workbench.model.CompactBrokerageModel.BrokerageBean;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.NumberUtil;
import com.hjq.toast.ToastUtils;

import javax.inject.Inject;

/**
 * 合同-佣金设置
 */
public class CompactBrokerageActivity extends FrameActivity {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.btn_save)
    CommonShapeButton mBtnSave;
    @BindView(R.id.edit_rent_total)
    EditText mEditRentTotal;
    @BindView(R.id.edit_rent_owner)
    EditText mEditRentOwner;
    @BindView(R.id.edit_rent_customer)
    EditText mEditRentCustomer;
    @BindView(R.id.edit_sale_total)
    EditText mEditSaleTotal;
    @BindView(R.id.edit_sale_owner)
    EditText mEditSaleOwner;
    @BindView(R.id.edit_sale_customer)
    EditText mEditSaleCustomer;

    /**
     * Serves both the load call (getBrokerageByComp) and the save call (saveBrokerage).
     */
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    /**
     * Set only in getDataList's success callback. onViewClicked edits and resends this same
     * object, so pressing save before a successful load does nothing.
     */
    private CompactBrokerageModel mCompactBrokerageModel;
    @Inject
    NormalOrgUtils normalOrgUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_brokerage);
        ButterKnife.bind(this);
        // The total fields get a MoneyTextWatcher but no split watcher. Changing a total therefore
        // does not recompute its owner and customer parts until one of those is edited.
        setInputFiller(mEditRentTotal);
        // An owner edit drives customer = total - owner. Example with total 1.0: typing owner 0.3
        // sets flag false and writes 0.7 into customer. That setText fires the customer watcher,
        // which sees flag false, sets it back to true and writes nothing, ending the chain.
        mEditRentOwner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims the owner text to the digit limits first, so the parse below sees the
                // limited value.
                judgeRentNumber(s, mEditRentOwner);
                // With no total there is nothing to derive, so the flag is left as it is.
                if (!TextUtils.isEmpty(mEditRentTotal.getText().toString())) {
                    if (flag) {
                        flag = false;
                        Double TotalNum = Double.parseDouble(mEditRentTotal.getText().toString());
                        if (!TextUtils.isEmpty(mEditRentOwner.getText().toString())
                                && !".".equals(mEditRentOwner.getText().toString())) {
                            Double ownerNum = Double.parseDouble(mEditRentOwner.getText().toString());
                            // A negative remainder (owner above total) leaves the customer field
                            // unchanged. The flag is restored here because no sibling setText will
                            // come to reset it.
                            if ((TotalNum - ownerNum) >= 0) {
                                mEditRentCustomer.setText(NumberUtil.formatDataForOne(TotalNum - ownerNum));
                            } else {
                                flag = true;
                            }
                        } else {
                            // An empty owner or a lone dot counts as zero, so the customer carries
                            // the whole total.
                            mEditRentCustomer.setText(NumberUtil.formatDataForOne(TotalNum));
                        }

                    } else {
                        // Reached when this watcher was fired by the sibling watcher's setText.
                        // Resetting the flag here re-arms the pair for the next real edit.
                        flag = true;
                    }
                }
            }
        });
        // Mirror of the owner watcher: a customer edit rewrites owner as total minus customer,
        // using the same flag handshake.
        mEditRentCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeRentNumber(s, mEditRentCustomer);
                if (!TextUtils.isEmpty(mEditRentTotal.getText().toString())) {
                    if (flag) {
                        flag = false;
                        Double TotalNum = Double.parseDouble(mEditRentTotal.getText().toString());
                        if (!TextUtils.isEmpty(mEditRentCustomer.getText().toString())
                                && !".".equals(mEditRentCustomer.getText().toString())) {
                            Double ownerNum = Double.parseDouble(mEditRentCustomer.getText().toString());
                            if ((TotalNum - ownerNum) >= 0) {
                                mEditRentOwner.setText(NumberUtil.formatDataForOne(TotalNum - ownerNum));
                            } else {
                                flag = true;
                            }
                        } else {
                            mEditRentOwner.setText(NumberUtil.formatDataForOne(TotalNum));
                        }

                    } else {
                        flag = true;
                    }
                }
            }
        });
        setInputFiller(mEditSaleTotal);
        // The sale pair works like the rent pair under the same judgeRentNumber limits. It shares
        // the single flag, so each user edit rewrites only one sibling field.
        mEditSaleOwner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeRentNumber(s, mEditSaleOwner);
                if (!TextUtils.isEmpty(mEditSaleTotal.getText().toString())) {
                    if (flag) {
                        flag = false;
                        Double TotalNum = Double.parseDouble(mEditSaleTotal.getText().toString());
                        if (!TextUtils.isEmpty(mEditSaleOwner.getText().toString())
                                && !".".equals(mEditSaleOwner.getText().toString())) {
                            Double ownerNum = Double.parseDouble(mEditSaleOwner.getText().toString());
                            if ((TotalNum - ownerNum) >= 0) {
                                mEditSaleCustomer.setText(NumberUtil.formatDataForOne(TotalNum - ownerNum));
                            } else {
                                flag = true;
                            }
                        } else {
                            mEditSaleCustomer.setText(NumberUtil.formatDataForOne(TotalNum));
                        }

                    } else {
                        flag = true;
                    }
                }
            }
        });
        // A sale customer edit rewrites sale owner as sale total minus sale customer.
        mEditSaleCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeRentNumber(s, mEditSaleCustomer);
                if (!TextUtils.isEmpty(mEditSaleTotal.getText().toString())) {
                    if (flag) {
                        flag = false;
                        Double TotalNum = Double.parseDouble(mEditSaleTotal.getText().toString());
                        if (!TextUtils.isEmpty(mEditSaleCustomer.getText().toString())
                                && !".".equals(mEditSaleCustomer.getText().toString())) {
                            Double ownerNum = Double.parseDouble(mEditSaleCustomer.getText().toString());
                            if ((TotalNum - ownerNum) >= 0) {
                                mEditSaleOwner.setText(NumberUtil.formatDataForOne(TotalNum - ownerNum));
                            } else {
                                flag = true;
                            }
                        } else {
                            mEditSaleOwner.setText(NumberUtil.formatDataForOne(TotalNum));
                        }

                    } else {
                        flag = true;
                    }
                }
            }
        });
        // getDataList returns at once and fills the fields later in its callback. setEditable runs
        // right away and does not depend on the loaded data.
        getDataList();
        setEditable();
    }

    /**
     * Under unified management the split is read-only: the save button is hidden and all six
     * inputs are disabled. getDataList still fills them with the loaded values.
     */
    private void setEditable() {
        if (normalOrgUtils.compactUnifyManagement()){
            mBtnSave.setVisibility(View.GONE);
            mEditRentCustomer.setEnabled(false);
            mEditRentOwner.setEnabled(false);
            mEditRentTotal.setEnabled(false);
            mEditSaleCustomer.setEnabled(false);
            mEditSaleOwner.setEnabled(false);
            mEditSaleTotal.setEnabled(false);
        }
    }

    private void setInputFiller(EditText editText) {
        editText.addTextChangedListener(new MoneyTextWatcher(editText, 1, 1));
    }


    /**
     * Validates in a fixed order and stops at the first problem with a toast: rent total, rent
     * owner, rent customer, rent sum, then the same four checks for sale. It saves only when every
     * check passes and the loaded model has both beans.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        String RentTotal = mEditRentTotal.getText().toString();
        String RentOwner = mEditRentOwner.getText().toString();
        String RentCustomer = mEditRentCustomer.getText().toString();
        if (!TextUtils.isEmpty(RentTotal)) {
            Double RentTotalNum = Double.parseDouble(RentTotal);
            Double ownerNum;
            Double customerNum;
            Double SaleTotalNum;
            Double SaleOwnerNum;
            Double SaleCustomerNum;

            ownerNum = 0.00;
            if (!TextUtils.isEmpty(RentOwner)) {
                ownerNum = Double.parseDouble(RentOwner);
                if (!TextUtils.isEmpty(RentCustomer)) {
                    customerNum = Double.parseDouble(RentCustomer);
                    // 浮点误差内视为相等
                    if (Math.abs(RentTotalNum - (ownerNum + customerNum)) > 0.000001) {
                        ToastUtils.getToast().setDuration(Toast.LENGTH_LONG);
                        ToastUtils.show("租单佣金业主承担+客户承担≠租单总收佣");
                        return;
                    } else {
                        String SaleTotal = mEditSaleTotal.getText().toString();
                        String SaleOwner = mEditSaleOwner.getText().toString();
                        String SaleCustomer = mEditSaleCustomer.getText().toString();
                        if (!TextUtils.isEmpty(SaleTotal)) {
                            SaleTotalNum = Double.parseDouble(SaleTotal);
                            if (!TextUtils.isEmpty(SaleOwner)) {
                                SaleOwnerNum = 0.00;
                                SaleOwnerNum = Double.parseDouble(SaleOwner);
                                if (!TextUtils.isEmpty(SaleCustomer)) {
                                    SaleCustomerNum = Double.parseDouble(SaleCustomer);
                                    if (Math.abs(SaleTotalNum - (SaleOwnerNum + SaleCustomerNum)) > 0.000001) {
                                        ToastUtils.getToast().setDuration(Toast.LENGTH_LONG);
                                        ToastUtils.show("售单佣金业主承担+客户承担≠售单总收佣");
                                        return;
                                    } else {
                                        // A missing model or bean ends the save silently, without
                                        // a toast. This happens when the load has not succeeded or
                                        // the loaded model lacks a section.
                                        BrokerageBean leaseBrokerage = mCompactBrokerageModel == null ? null : mCompactBrokerageModel.getLeaseBrokerage();
                                        BrokerageBean saleBrokerage = mCompactBrokerageModel == null ? null : mCompactBrokerageModel.getSaleBrokerage();
                                        if (leaseBrokerage == null || saleBrokerage == null) {
                                            return;
                                        }
                                        // The raw field strings are stored, not the parsed
                                        // numbers, so the model holds exactly the text on screen.
                                        leaseBrokerage.setBrokerageRate(RentTotal);
                                        leaseBrokerage.setChargeHouseRate(RentOwner);
                                        leaseBrokerage.setChargeCustRate(RentCustomer);
                                        saleBrokerage.setBrokerageRate(SaleTotal);
                                        saleBrokerage.setChargeHouseRate(SaleOwner);
                                        saleBrokerage.setChargeCustRate(SaleCustomer);
                                        showProgressBar();
                                        // The request is bound to the activity lifecycle. Both
                                        // callbacks dismiss the progress bar opened just above,
                                        // and only success shows a confirmation.
                                        mWorkBenchRepository.saveBrokerage(mCompactBrokerageModel).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                                            @Override
                                            public void onSuccess(Object aBoolean) {
                                                super.onSuccess(aBoolean);
                                               dismissProgressBar();
                                                toast("保存成功");
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                dismissProgressBar();
                                            }
                                        });

                                    }
                                } else {
                                    ToastUtils.getToast().setDuration(Toast.LENGTH_LONG);
                                    ToastUtils.show("请输入售单佣金客户承担佣金");
                                    return;
                                }
                            } else {
                                ToastUtils.getToast().setDuration(Toast.LENGTH_LONG);
                                ToastUtils.show("请输入售单佣金业主承担佣金");
                                return;
                            }
                        } else {
                            ToastUtils.show("请输入售单佣金");
                            return;
                        }
                    }
                } else {
                    ToastUtils.getToast().setDuration(Toast.LENGTH_LONG);
                    ToastUtils.show("请输入租单佣金客户承担佣金");
                    return;
                }
            } else {
                ToastUtils.getToast().setDuration(Toast.LENGTH_LONG);
                ToastUtils.show("请输入租单佣金业主承担佣金");
                return;
            }
        } else {
            ToastUtils.show("请输入租单佣金");
            return;
        }

    }

    /**
     * Loads the company's current split and shows each bean only if present, with every value
     * passed through NumberUtil.formatDataForOne. Setting the owner and customer fields also fires
     * their split watchers. If the loaded parts do not add up, the owner shown therefore ends up
     * as the loaded total minus the loaded customer part, provided that result is not negative.
     */
    public void getDataList() {
        mWorkBenchRepository.getBrokerageByComp()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactBrokerageModel>() {
                    @Override
                    public void onSuccess(CompactBrokerageModel compactBrokerageModel) {
                        super.onSuccess(compactBrokerageModel);
                        // Kept so that onViewClicked can write the edited values back into the
                        // same object.
                        mCompactBrokerageModel = compactBrokerageModel;
                        BrokerageBean leaseBrokerage = compactBrokerageModel.getLeaseBrokerage();
                        BrokerageBean saleBrokerage = compactBrokerageModel.getSaleBrokerage();
                        if (null != leaseBrokerage) {
                            mEditRentTotal.setText(NumberUtil.formatDataForOne(leaseBrokerage.getBrokerageRate()));
                            mEditRentOwner.setText(NumberUtil.formatDataForOne(leaseBrokerage.getChargeHouseRate()));
                            mEditRentCustomer.setText(NumberUtil.formatDataForOne(leaseBrokerage.getChargeCustRate()));
                        }
                        if (null!=saleBrokerage){
                            mEditSaleTotal.setText(NumberUtil.formatDataForOne(saleBrokerage.getBrokerageRate()));
                            mEditSaleOwner.setText(NumberUtil.formatDataForOne(saleBrokerage.getChargeHouseRate()));
                            mEditSaleCustomer.setText(NumberUtil.formatDataForOne(saleBrokerage.getChargeCustRate()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Shared by all four split watchers. True means the next afterTextChanged comes from a user
     * edit; false means it comes from a watcher's own setText. A watcher clears it just before
     * writing the sibling, and the sibling's watcher sets it back.
     */
    private boolean flag = true;

    /**
     * Limits a split field to one integer digit and one decimal digit by deleting the character
     * just before the cursor, taken to be the one just typed. Examples: typing 2 after 1 gives
     * "12" with the cursor at 2, so index 1 is removed, leaving "1". "1.23" has two decimals and
     * drops the 3, and "1.." drops the second dot.
     */
    public void judgeRentNumber(Editable s, EditText editText) {
        String temp = s.toString();
        //小数点位置
        int posDot = temp.indexOf(".");
        //限制小数位数
        int decimal_digits = 1;
        //限制整数位数
        int integer_digits = 1;
        int index = editText.getSelectionStart();
        if (posDot < 0) {
            // A single digit, or a cursor at the start, is left alone; at index 0 there is nothing
            // before the cursor to delete.
            if (temp.length() <= integer_digits || index <= 0) {
            } else {
                // Deleting from the Editable inside afterTextChanged fires the watchers again with
                // the shorter text.
                s.delete(index - 1, index);
            }
        } else {
            // A dot after more than one integer digit breaks the one-digit integer limit, so the
            // character before the cursor is removed.
            if (posDot > integer_digits) {
                if (index > 0) {
                    s.delete(index - 1, index);
                }
            } else if ((temp.length() - posDot - 1) > decimal_digits) {
                if (index > 0) {
                    s.delete(index - 1, index);
                }
            } else if ((posDot + 1) < s.length() && ".".equals(String.valueOf(temp.charAt(posDot + 1))) && index > 0) {
                s.delete(index - 1, index);
            }

        }
    }
}
