/*
 * Pages through a footprint list for one user and optionally shows visitor details above it. On
 * ON_CREATE it fills a reusable request body from the arguments. refreshList resets to page 1 and
 * loadMoreList keeps the current page; both send that body through getEntrustList. The success
 * handler rebuilds or extends the shared list, and it advances pageOffset only when a page returns
 * rows.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FootPrintListBody;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.model.entity.VisitorInFoVo;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FootPrintListFragmentPresenter extends BasePresenter<FootPrintContract.View> implements FootPrintContract.Presenter {
    private EntrustRepository mEntrustRepository;
    private FootPrintListBody requstBody = new FootPrintListBody();
    /**
     * Next page to request; advanced only after a non-empty page, so after an empty reply or an
     * error the same page is requested again.
     */
    private int pageOffset = 1;
    private List<FootPrintModel.FootPrintItemModel> orderItemModelList = new ArrayList<>();
    /**
     * Taken from the arguments; Bundle.getBoolean yields false when the key is absent.
     */
    private boolean showTopContent= true;

    @Inject
    public FootPrintListFragmentPresenter(EntrustRepository entrustRepository) {
        mEntrustRepository = entrustRepository;
    }

    /**
     * Runs on lifecycle creation, so the request body holds the user id and first page before any
     * load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderList() {
        String youyouUserId = getArguments().getString("param1");
        showTopContent = getArguments().getBoolean("arg_param_show_top");

        requstBody.setUuUserId(youyouUserId);
        requstBody.setPageOffset(pageOffset);
        requstBody.setIsFromOrder(1);

    }


    @Override
    public void loadMoreList() {
        requstBody.setPageOffset(pageOffset);
        getEntrustList();
    }

    @Override
    public void refreshList() {
        // Starts again from page 1; the accumulated list is cleared when the reply arrives, not
        // here.
        pageOffset = 1;
        requstBody.setPageOffset(pageOffset);
        getEntrustList();
    }

    private void getEntrustList() {
        mEntrustRepository.getFootPrintList(requstBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FootPrintModel>() {
                    @Override
                    public void onSuccess(FootPrintModel footPrintModel) {
                        super.onSuccess(footPrintModel);
                        VisitorInFoVo visitorInFoVo= footPrintModel.getVisitorInFoVo();
                        if (visitorInFoVo!=null&&showTopContent ){
                            getView().showVisitorInFo(visitorInFoVo);
                        }else{
                            getView().hideVisitorInFo();
                        }
                        // Page 1 replaces everything loaded before.
                        if (pageOffset == 1) {
                            orderItemModelList.clear();
                        }
                        // Only the first page chooses between the empty and content views; an
                        // empty later page leaves the view as it is.
                        if (pageOffset == 1) {
                            if (footPrintModel == null || footPrintModel.getFootPrintItemModelList() == null || footPrintModel.getFootPrintItemModelList().isEmpty()) {
                                getView().showEmptyView();
                            } else {
                                getView().showContentView();
                            }
                        }
                        // Example: page 1 returns 20 rows, the list holds 20 and pageOffset
                        // becomes 2; an empty page 2 changes nothing and pageOffset stays 2.
                        if (footPrintModel != null && footPrintModel.getFootPrintItemModelList() != null && footPrintModel.getFootPrintItemModelList().size() > 0) {
                            orderItemModelList.addAll(footPrintModel.getFootPrintItemModelList());

                            getView().showFootPrintList(orderItemModelList);
                            pageOffset++;
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Neither the list nor pageOffset changes, so a retry requests the same
                        // page.
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }
}
