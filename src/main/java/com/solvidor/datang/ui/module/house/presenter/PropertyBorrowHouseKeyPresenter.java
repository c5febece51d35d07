/*
 * Handles borrowing property keys. onCreate reads the borrower model from the launching intent and
 * starts a request body with the borrower's name, phone, ID card and the current user's name.
 * culatePrice stores the selected keys, sums their prices and sends the view a styled price line
 * plus the key count. borrowKeyClick copies that total and list into the body and submits it
 * through the repository. On success it goes to the key list or to the deposit payment screen,
 * depending on whether the total is above zero; culatePrice must run first, or the body carries a
 * zero total and a null list.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PropertyBorrowKeyListBody;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.PropertySearchUserModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.NumberUtil;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PropertyBorrowHouseKeyPresenter extends
        BasePresenter<PropertyBorrowHouseKeyContract.View> implements PropertyBorrowHouseKeyContract.Presenter {

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private PropertySearchUserModel mPropertySearchUserModel;
    /**
     * Sum of key prices from the last culatePrice call; borrowKeyClick also uses it to decide
     * whether a deposit screen follows.
     */
    private double mAllPrice;
    /**
     * Keys selected in the last culatePrice call, sent as the borrow parameters; null until that
     * method runs.
     */
    private List<BorrowKeyVerificationModel> mVerificationModels;
    /**
     * Created once in onCreate and topped up with the total and the key list on each borrow click.
     */
    private PropertyBorrowKeyListBody mBorrowKeyListBody;

    @Inject
    public PropertyBorrowHouseKeyPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The intent must carry this parcelable; if it is absent, the next line throws a
        // NullPointerException on the null model.
        mPropertySearchUserModel = getIntent().getParcelableExtra("INTENT_PARAMS_USER_MODEL");
        mBorrowKeyListBody = new PropertyBorrowKeyListBody();
        mBorrowKeyListBody.setBorrowName(mPropertySearchUserModel.getBorrowName());
        mBorrowKeyListBody.setBorrowPhone(mPropertySearchUserModel.getBorrowPhone());
        mBorrowKeyListBody.setIdCardNum(mPropertySearchUserModel.getBorrowIdCard());
        mBorrowKeyListBody.setUserName(mCompanyParameterUtils.getUserName());
    }

    @Override
    public void culatePrice(List<BorrowKeyVerificationModel> models) {
        mVerificationModels = models;
        // Reset before summing so repeated calls replace the total instead of adding to it.
        mAllPrice =0d;
        for(BorrowKeyVerificationModel model:models){
            mAllPrice +=model.getKeyPrice();
        }
        // Per-key average, left at 0 for an empty list to avoid dividing by zero; for example,
        // prices 100 and 50 give a total of 150 and 75 per key.
        double singilPrice = 0;
        if (models.size() > 0) {
            singilPrice = mAllPrice / models.size();
        }
        String temp = String.format("应收押金：%s元（%s元/把）", NumberUtil.formatData(mAllPrice), NumberUtil.formatData(singilPrice));
        SpannableString spannableString = new SpannableString(temp);
        String label = "应收押金：";
        // The label opens the format string, so this is simply the label's length, the index where
        // the total begins.
        int labelIndex = temp.indexOf(label) + label.length();
        // Highlights the total plus its currency character; if formatData returns "150", the span
        // covers the 4 characters after the label.
        spannableString.
                setSpan(new ForegroundColorSpan(ContextCompat
                                .getColor(getApplicationContext(), R.color.highlightTextColor)), labelIndex,
                        labelIndex + (NumberUtil.formatData(mAllPrice) + "元").length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Everything after the total, the per-key part in brackets, is drawn at 13dp converted to
        // pixels and, by the next span, in grey.
        spannableString.
                setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(getApplicationContext(), 13)),
                        labelIndex + (NumberUtil.formatData(mAllPrice) + "元").length(),
                        spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.
                setSpan(new ForegroundColorSpan(ContextCompat
                                .getColor(getApplicationContext(), R.color.color_grey_999999)), labelIndex + (NumberUtil.formatData(mAllPrice) + "元").length(),
                        spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getView().setPrice(spannableString, models.size());
    }

    @Override
    public void borrowKeyClick() {
        // Snapshot of the state from the most recent culatePrice call.
        mBorrowKeyListBody.setCurrentDeposit(mAllPrice);
        mBorrowKeyListBody.setPropertyKeyBorrowParams(mVerificationModels);
        getView().showProgressBar();
        // bindToLifecycle ties the request to the view's lifecycle provider.
        mHouseRepository.propertyBorrowKey(mBorrowKeyListBody).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BorrowKeyOrderModel>() {
                    @Override
                    public void onSuccess(BorrowKeyOrderModel borrowKeyOrderModel) {
                        super.onSuccess(borrowKeyOrderModel);
                        getView().dismissProgressBar();
                        // A total of zero or less needs no deposit, so the user goes straight back
                        // to the key list; otherwise the formatted total is set on the returned
                        // order for the payment screen.
                        if(mAllPrice<=0){
                            getView().toast("借用成功");
                            getView().navigateToPropertyKeyListActivity();
                        }else {
                            borrowKeyOrderModel.setCurrentDeposite(NumberUtil.formatData(mAllPrice));
                            getView().navigateToPropertyPayDepositActivity(borrowKeyOrderModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Only hides the progress bar here; any further error handling is left to
                        // the superclass.
                        getView().dismissProgressBar();
                    }
                });

    }
}
