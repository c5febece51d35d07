/*
 * Pages through buildings that match a name for a picker screen, gathering the results in one
 * list. refreshBuildList restarts at page 1, and loadMoreBuildList asks for the page after
 * currentPageOffset. Both go through getChooseBuildList, which reuses one request body across
 * calls. After each reply, the server's page number and build-source value are copied back into
 * this state, so the next request continues from there. setBuildName must first be given a
 * non-empty name, or no request is sent.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ChooseNewBuildBody;
import com.solvidor.datang.model.entity.ChooseBuildItemModel;
import com.solvidor.datang.model.entity.ChooseBuildModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseBuildPresenter extends BasePresenter<ChooseBuildContract.View> implements
        ChooseBuildContract.Presenter {

    private NewHouseRepository newHouseRepository;
    /**
     * One shared list, handed to the view by reference on each reply. It grows across pages and is
     * cleared only when a page-1 request succeeds.
     */
    private List<ChooseBuildItemModel> chooseBuildItemModels = new ArrayList<>();

    /**
     * The page last requested or reported by the server. A failed page lowers it by one, so the
     * next load-more asks for the same page again.
     */
    private int currentPageOffset;
    private String buildName;

    /**
     * One body object is reused, so its build-source value carries over from the previous reply
     * into later requests until refresh resets it to 0.
     */
    private ChooseNewBuildBody body = new ChooseNewBuildBody();
    private boolean mFromBuild;

    @Inject
    public ChooseBuildPresenter(NewHouseRepository newHouseRepository) {
        this.newHouseRepository = newHouseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Defaults to false when the extra is absent.
        this.mFromBuild = getIntent().getBooleanExtra("INTENT_PARAM_FROM_BUILD", false);
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    private void getChooseBuildList(int pageOffset) {
        // A null or empty name sends no request and does not call stopRefreshOrLoadMore.
        if (TextUtils.isEmpty(buildName)) {
            return;
        }
        this.currentPageOffset = pageOffset;
        body.setPageOffset(currentPageOffset);
        body.setBuildName(buildName);
        newHouseRepository.getChooseBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ChooseBuildModel>() {

                    @Override
                    public void onSuccess(ChooseBuildModel chooseBuildModel) {
                        super.onSuccess(chooseBuildModel);
                        getView().stopRefreshOrLoadMore();
                        if (chooseBuildModel == null) {
                            getView().showEmptyView();
                            return;
                        }
                        // The list is cleared only after a page-1 reply arrives, so the old items
                        // stay visible until the new data replaces them.
                        if (currentPageOffset == 1) {
                            chooseBuildItemModels.clear();
                        }
                        boolean isHasMoreData = false;
                        // A page is added only if it holds at least one item not already held,
                        // judged by the items' equals. For example, with [A,B] held, a page [A,B]
                        // adds nothing, while a page [B,C] adds both B and C.
                        if (chooseBuildModel.getList() != null
                                && !chooseBuildItemModels.containsAll(chooseBuildModel.getList())) {
                            chooseBuildItemModels.addAll(chooseBuildModel.getList());
                            isHasMoreData = true;
                        }
                        // With no new data the offset drops by one, for example from 3 to 2.
                        if (!isHasMoreData) {
                            if (currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                        }
                        getView().showList(chooseBuildItemModels);
                        // The reply's pageNum replaces whatever the steps above left, so the next
                        // load-more asks for that page plus one.
                        currentPageOffset = chooseBuildModel.getPageNum();
                        body.setBuildSorce(chooseBuildModel.getBuildSorce());

                        if (chooseBuildItemModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // On failure the offset steps back. A failed request for page 4 leaves 3,
                        // so load-more retries page 4, and a failed refresh leaves 0, so load-more
                        // then asks for page 1.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The error view appears only when nothing has been loaded yet; if items
                        // are already shown, a failure leaves them in place.
                        if (chooseBuildItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public void loadMoreBuildList() {
        getChooseBuildList(currentPageOffset + 1);
    }

    @Override
    public void refreshBuildList() {
        // Resetting build source to 0 makes page 1 start without the value copied from an earlier
        // reply. body is initialized where it is declared and never reassigned, so the null check
        // always passes.
        if(body!= null)
        body.setBuildSorce(0);
        getChooseBuildList(1);
    }
}
