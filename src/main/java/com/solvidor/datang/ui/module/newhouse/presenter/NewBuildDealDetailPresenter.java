/*
 * Loads a paged list of deal details from the repository and passes each page to the view.
 * getDealDetailList restarts paging at page 1 and either shows the list or an empty or network
 * status. onLoadMore moves pageNum forward, appends the new rows, and moves pageNum back when the
 * page is empty or the request fails. pageNum is the only state shared between the two calls. Both
 * requests are bound to the view's lifecycle provider.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.DealDetailListModel;

import javax.inject.Inject;

@ActivityScope
public class NewBuildDealDetailPresenter extends BasePresenter<NewBuildDealDetailContract.View> implements NewBuildDealDetailContract.Presenter {

    private int pageSize = 10;
    /**
     * Starts at 0, so the first page is 1 whether getDealDetailList or onLoadMore runs first.
     */
    private int pageNum = 0;

    private NewHouseRepository mRepository;


    @Inject
    public NewBuildDealDetailPresenter(NewHouseRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getDealDetailList() {
        // A refresh always restarts from the first page and drops any load-more position.
        pageNum = 1;
        mRepository.getDealDetailList(pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DealDetailListModel>() {
                    @Override
                    public void onSuccess(DealDetailListModel dealDetailListModel) {
                        super.onSuccess(dealDetailListModel);
                        // A null model, a null list and an empty list all show the same empty-data
                        // status.
                        if (dealDetailListModel != null && dealDetailListModel.getDealList() != null
                                && dealDetailListModel.getDealList().size() > 0) {
                            getView().onDealDetailLoaded(dealDetailListModel.getDealList());
                        } else {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request, so failure paths must undo it.
        pageNum++;
        mRepository.getDealDetailList(pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DealDetailListModel>() {

                    @Override
                    public void onSuccess(DealDetailListModel dealDetailListModel) {
                        super.onSuccess(dealDetailListModel);
                        if (dealDetailListModel != null && dealDetailListModel.getDealList() != null
                                && dealDetailListModel.getDealList().size() > 0) {

                            if (dealDetailListModel.getDealList().size() > 0) {
                                // The page offset from the response meta replaces the local
                                // counter, so later requests follow the server's paging.
                                pageNum = dealDetailListModel.getMeta().getPageOffset();
                                getView().addDealList(dealDetailListModel.getDealList());
                            }
                        } else {
                            // Steps back so the next load-more asks for the same page again.
                            // Example: page 3 comes back empty, pageNum returns to 2, and the next
                            // scroll requests 3 again.
                            pageNum--;
                            getView().finishLoading();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment at the start of this method, then shows the network
                        // status.
                        pageNum--;
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }


}
