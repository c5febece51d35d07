/*
 * Loads a paged list of new-house entries for the micro store and moves entries into or out of it.
 * refreshList sends one shared request body carrying the page number kept in pageOffset, then
 * tells the view to replace or extend its list, mark the last page, or show an empty or error
 * state. onNewBuildChoose joins the chosen ids into one comma string for moveWeiNewBuildOut, which
 * reloads from page one on success. onShareClick fetches share data for one entry. The fixed
 * request filters are set only in onCreate, so a refreshList before it sends the body without
 * them.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.NewHouseListBody;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreNewBuildPresenter extends BasePresenter<SmallStoreNewBuildContract.View> implements SmallStoreNewBuildContract.Presenter{

    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    SmallStoreRepository mSmallStoreRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Reused for every list query; only its page offset changes between calls.
     */
    private NewHouseListBody body = new NewHouseListBody();
    /**
     * Last requested page, starting at 1; a pull-to-refresh resets it and load-more raises it
     * before the request.
     */
    private int pageOffset = 1;
    /**
     * Compared with the returned list size to detect the last page.
     */
    private int pageRows = 10;

    /**
     * The collaborators above are field-injected, so they stay null until the members injector
     * fills them after this constructor.
     */
    @Inject
    public SmallStoreNewBuildPresenter() {
    }

    /**
     * Runs when the bound lifecycle reaches ON_CREATE and sets page one, 10 rows and the operator
     * and micro-store flags once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        body.setPageOffset(pageOffset);
        body.setPageRows(10);
        body.setOperatorType(1);
        body.setIsWeiStore(1);
    }

    /**
     * 查询新房列表
     * @param isLoadMore true,加载更多 else ,下拉刷新
     */
    public void refreshList(boolean isLoadMore) {
        // Example: after two load-mores pageOffset is 3; a pull-to-refresh sets it back to 1 so
        // the list restarts at the first page.
        if (isLoadMore){
            pageOffset++;
            body.setPageOffset(pageOffset);
        }else {
            pageOffset = 1;
            body.setPageOffset(pageOffset);
        }
        mNewHouseRepository.getNewBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewHouseListModel>() {
                    @Override
                    public void onSuccess(NewHouseListModel newHouseListModel) {
                        super.onSuccess(newHouseListModel);
                        // Runs on every successful response, so the loading indicator stops even
                        // when the result is empty.
                        getView().finishLoaded();
                        // An empty first page shows the empty state; an empty later page only
                        // marks that nothing more can load, keeping the rows already shown.
                        if (null == newHouseListModel ||newHouseListModel.getNewBuildList().isEmpty()) {
                            if (!isLoadMore) {
                                getView().showErrorOrEmptyView(1);
                            } else {
                                getView().showAddMoreView();
                            }
                            return;
                        }
                        // With pageRows 10, a page of 7 rows shows the no-more view, and those 7
                        // rows are still added below.
                        if (newHouseListModel.getNewBuildList().size() < pageRows) {
                            getView().showAddMoreView();
                        }

                        if (!isLoadMore) {
                            getView().showErrorOrEmptyView(2);//隐藏错误页面
                            getView().onDataLoaded(newHouseListModel.getNewBuildList());
                        } else {
                            getView().addList(newHouseListModel.getNewBuildList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoaded();
                        // A failed load-more stops the loading indicator and steps the page back,
                        // so the same page is requested again. The list already shown stays as it is.
                        if (!isLoadMore) {
                            getView().showErrorOrEmptyView(0);
                        } else {
                            pageOffset--;
                        }
                    }
                });
    }

    /**
     * 将新房转入微店
     */
    @Override
    public void onNewBuildChoose(ArrayList<NewHouseListItemModel> arrayList) {
        // A null list does nothing; an empty list still calls moveWeiNewBuildOut with an empty id
        // string.
        if (arrayList != null){
            // Example: build ids 12, 15 and 20 give "12,15,20"; the first id gets no leading comma
            // because the string is still empty then.
            String buildIds = "";
            for (NewHouseListItemModel model: arrayList){
                if (TextUtils.isEmpty(buildIds)){
                    buildIds = buildIds + model.getBuildId();
                }else {
                    buildIds = buildIds + "," + model.getBuildId();
                }
            }
            moveWeiNewBuildOut(1, buildIds);
        }
    }

    /**
     * 转入(type为1)或转出微店
     */
    @Override
    public void moveWeiNewBuildOut(final int type, String buildIds) {
        // The progress bar is hidden on success and on failure; on success the list is also
        // reloaded from page one.
        getView().showProgressBar();
        mSmallStoreRepository.moveWeiNewBuildOut(type, buildIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (type == 1){
                            getView().toast("转入微店成功");
                        }else {
                            getView().toast("转出微店成功");
                        }
                        getView().dismissProgressBar();
                        refreshList(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 获取分享信息
     */
    @Override
    public void onShareClick(NewHouseListItemModel model) {
        getView().showProgressBar();
        // Sends the entry's build id, the chat account parsed as an int and the city id from the
        // company archive model; the view gets the result only on success.
        mNewHouseRepository.getShare(String.valueOf(model.getBuildId()), Integer.parseInt(NimUIKit.getAccount()), mCompanyParameterUtils.getArchiveModel().getCityId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        super.onSuccess(shareMiniModel);
                        getView().dismissProgressBar();
                        getView().shareMini(shareMiniModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
