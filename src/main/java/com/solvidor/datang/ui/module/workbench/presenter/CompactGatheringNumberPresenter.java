/*
 * Loads the receipt account list once when its lifecycle owner is created, shows it, and keeps a
 * copy. Later searches then filter that copy locally without another request. initail fills the
 * cache and selectByKey reads it, so typing before the response arrives does nothing.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.Editable;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptAccountListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompactGatheringNumberPresenter extends BasePresenter<CompactGatheringNumberContract.View> implements CompactGatheringNumberContract.Presenter {

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    /**
     * Cache of the last non-empty response. It is replaced whole on each non-empty success and
     * left unchanged when a response is empty.
     */
    private List<FinancialReceiptAccountListModel.ReceiptAccountListBean> list = new ArrayList<>();
    @Inject
    public CompactGatheringNumberPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        mWorkBenchRepository.getAppFinancialReceiptAccountList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FinancialReceiptAccountListModel>(){
                    @Override
                    public void onSuccess(FinancialReceiptAccountListModel financialReceiptAccountListModel) {
                        super.onSuccess(financialReceiptAccountListModel);
                        // A null model, a null list and an empty list all count as empty and show
                        // the empty state.
                        if (financialReceiptAccountListModel != null && financialReceiptAccountListModel.getReceiptAccountList() != null && financialReceiptAccountListModel.getReceiptAccountList().size() != 0) {
                            getView().LoadListData(financialReceiptAccountListModel.getReceiptAccountList());
                            list.clear();
                            list.addAll(financialReceiptAccountListModel.getReceiptAccountList());
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    @Override
    public void selectByKey(Editable text) {
        // An empty cache leaves the view unchanged.
        if (list.size() != 0) {
            // TextUtils.isEmpty treats null and empty text alike, so clearing the search restores
            // the full cached list.
            if (TextUtils.isEmpty(text)) {
                getView().LoadListData(list);
            } else {
                List<FinancialReceiptAccountListModel.ReceiptAccountListBean> newList = new ArrayList<>();
                for (FinancialReceiptAccountListModel.ReceiptAccountListBean bean : list) {
                    // Case-sensitive substring match. With accounts 62220001 and 62220002, the key
                    // 0002 keeps only the second, while 6222 keeps both.
                    if (bean.getReceiptAccount().contains(text.toString())) {
                        newList.add(bean);
                    }
                }
                getView().LoadListData(newList);
            }
        }
    }
}
