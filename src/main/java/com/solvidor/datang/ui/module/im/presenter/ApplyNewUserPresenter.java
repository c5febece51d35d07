/*
 * Presenter for the new-user application list, with paging and a platform filter. On ON_CREATE it
 * loads page one for company id "-1". It builds the filter list once from cached company data and
 * puts an all-platforms entry at the front. setSelect changes the company id and reloads from page
 * one, and loadData keeps pageNum in step with what the server actually returned. Audit results
 * change the entry in place and are passed back to the view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplyNewUserPresenter extends BasePresenter<ApplyNewUserContract.View> implements ApplyNewUserContract.Presenter {

    @Inject
    OrganizationRepository mOrganizationRepository;

    /**
     * Filled on the first getSelectBeanList call and reused afterwards; if the cache yields
     * nothing, the list stays empty and is rebuilt on the next call.
     */
    private List<FilterCommonBean> mBeanList = new ArrayList<>();

    private FilterCommonBean mFilterCommonBean;

    /**
     * Page last asked for; it starts at 1 and is raised before each load-more request.
     */
    private int pageNum = 1;

    /**
     * "-1" is the same value the all-platforms entry passes as its third argument, so the first
     * load matches the entry selected by default.
     */
    private String mCompId = "-1";

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @Inject
    public ApplyNewUserPresenter() {
    }

    /**
     * The first page is requested as soon as the owner is created, with no user action needed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        loadData(true);
    }

    @Override
    public List<FilterCommonBean> getSelectBeanList() {
        // The build only runs while the list is empty, so the view gets the same list object every
        // time.
        if (mBeanList.isEmpty()) {
            List<NewOrganizationModel> list = mCacheOrganizationRepository.converCompToNewOrgModel(mCacheOrganizationRepository.getCompanyInfoMap().values());
            if (list != null && list.size() > 0) {
                //转化平台就可以了
                for (NewOrganizationModel model : list) {
                    // Argument order is name, platform id, company id, with both ids turned into
                    // strings.
                    FilterCommonBean bean = new FilterCommonBean(model.getOrganizationName(), String.valueOf(model.getPlatformId()), String.valueOf(model.getCompId()));
                    mBeanList.add(bean);
                }
            }
            if (!mBeanList.isEmpty()) {
                // The all-platforms entry goes at index 0 and is marked as selected, and the view
                // is told its name; when no companies are cached this step is skipped and the view
                // gets no scope text.
                mBeanList.add(0, new FilterCommonBean("全平台", "-1", "-1", true));
                getView().showScop(mBeanList.get(0).getName());
            }
        }
        return mBeanList;
    }

    @Override
    public void loadData(boolean isRefrash) {
        // Example: with pageNum 3, a load more asks for page 4, and a refresh asks for page 1
        // again.
        if (isRefrash) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        mOrganizationRepository.getNewUserTaskList(pageNum, mCompId).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewUserTaskModle>() {
                    @Override
                    public void onSuccess(NewUserTaskModle newUserTaskModle) {
                        super.onSuccess(newUserTaskModle);
                        // A null or empty page shows the empty state only on a refresh; on a load
                        // more the rows already shown stay as they are.
                        if (newUserTaskModle.getList() != null && newUserTaskModle.getList().size() > 0) {
                            getView().flushData(newUserTaskModle.getList(), isRefrash);
                        } else {
                            if (isRefrash) {
                                getView().showEmpty();
                            }
                        }
                        // Runs on success whatever the outcome, so the refresh or load-more
                        // indicator always stops.
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment, so a failed load more of page 4 leaves pageNum at
                        // 3 and the next attempt asks for page 4 again.
                        if (!isRefrash) {
                            pageNum--;
                        }
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    @Override
    public void taskUserApply(final NewUserTaskModle.ListBean listBean, final String task) {
        // listBean and task are final so the observer can update that same entry once the server
        // accepts the decision.
        mOrganizationRepository.auditNewEmployeeApplication(listBean.getAppliId(), task)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Changes the object the view already holds, then asks the view to redraw
                        // it.
                        listBean.setApplicationStatus(task);
                        getView().updateView(listBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void setSelect(FilterCommonBean filterCommonBean) {
        this.mFilterCommonBean = filterCommonBean;
        // The second upload value of the chosen entry becomes the company id sent with every
        // following page request.
        mCompId = filterCommonBean.getUploadValue2();
        loadData(true);
    }
}
