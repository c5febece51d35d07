/*
 * Drives a step-picking screen: on creation it reads the already-chosen steps and an insert
 * request body from the launching intent. When the body is flagged as a change it shows those
 * steps directly with refresh off; otherwise it enables refresh and triggers one, which fetches
 * pages of all model steps from the repository. Each fetched page is filtered against the chosen
 * steps before reaching the view. Selecting a step copies its fields into the same request body
 * and hands it back through insertSuccess.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.body.InsertModelStepBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddModelStepPresenter extends BasePresenter<AddModelStepContract.View> implements AddModelStepContract.Presenter {
    private List<Fragment> mFragmentList;
    private List<String> mTabItemName;
    /**
     * Steps already chosen, read from the intent; also the exclusion list used by filterData.
     */
    private ArrayList<WarrantStepListModel.WarrantStepModel> warrantStepModels = new ArrayList<>();
    /**
     * Next page to request; starts at 1 and advances only after a successful load.
     */
    private int currentPage = 1;
    /**
     * Page size sent to the repository as a string.
     */
    public final static int pageRows = 20;
    private InsertModelStepBody requestBody;

    @Inject
    WorkBenchRepository workBenchRepository;
    @Inject
    public AddModelStepPresenter() {
    }

    /**
     * Runs on the lifecycle's create event, so the intent extras are read before any refresh or
     * load-more call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initView() {
        warrantStepModels = getIntent().getParcelableArrayListExtra("currentStep");
        requestBody = getIntent().getParcelableExtra("body");
        // Change mode shows the passed-in steps as a fixed list; otherwise the paged list is
        // loaded by an automatic refresh.
        if (requestBody.isChange()) {
            getView().setTitleName("选择步骤");
            getView().setCanRefresh(false);
            getView().setData(warrantStepModels);
        } else {
            getView().setCanRefresh(true);
            getView().autoRefresh();
        }
    }

    public void loadAllStep(int page){
        // Page number and size go to the repository as strings, for example page 2 with 20 rows
        // becomes "2" and "20".
        workBenchRepository.getModelAllStep(page + "", pageRows + "")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArrayList<WarrantStepListModel.WarrantStepModel>>(){
                    @Override
                    public void onSuccess(ArrayList<WarrantStepListModel.WarrantStepModel> warrantStepListModels) {
                        super.onSuccess(warrantStepListModels);
                        // A failed load leaves the page unchanged, so the next load-more retries
                        // the same page.
                        currentPage += 1;
                        // Steps already in the chosen list are removed before the page is shown.
                        getView().setData(filterData(warrantStepListModels));
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the progress bar and refresh or load-more indicator are both
                        // stopped.
                        getView().dismissProgressBar();
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    @Override
    public void insertStep(WarrantStepListModel.WarrantStepModel selectModel) {
        // A selection needs a non-empty step id; otherwise the user is asked to pick one.
        if (selectModel != null && !TextUtils.isEmpty(selectModel.getStepId())) {
            if (requestBody != null) {
                requestBody.setStepId(selectModel.getStepId());
                requestBody.setStepName(selectModel.getStepName());
                requestBody.setExecutorType(selectModel.getExecutorType());
                // An empty executor string becomes null; otherwise it is parsed as an integer.
                requestBody.setExecutor(TextUtils.isEmpty(selectModel.getExecutor()) ? null : Integer.parseInt(selectModel.getExecutor()));
                requestBody.setExecutorName(selectModel.getExecutorName());
            }
            getView().insertSuccess(requestBody);
        } else {
            getView().toast("请选择模板");
        }
    }

    /**
     * Returns the page minus steps whose id matches a chosen step; for example chosen ids A and B
     * and a page of A, C, D gives C, D. With no chosen steps the input list itself is returned,
     * and chosen steps with a null id match nothing.
     */
    public ArrayList<WarrantStepListModel.WarrantStepModel> filterData(ArrayList<WarrantStepListModel.WarrantStepModel> allList) {
        ArrayList<WarrantStepListModel.WarrantStepModel> result = null;
        if (warrantStepModels == null || warrantStepModels.size() == 0) {
            return allList;
        }
        result = new ArrayList<>();
        for (WarrantStepListModel.WarrantStepModel model_comp : allList) {
            boolean ifSame = false;
            for (WarrantStepListModel.WarrantStepModel model : warrantStepModels) {
                if (model.getStepId() != null && model.getStepId().equals(model_comp.getStepId())) {
                    ifSame = true;
                    break;
                }
            }
            if (!ifSame) {
                result.add(model_comp);
            }
        }
        return result;
    }

    @Override
    public void refreshList() {
        // Reset the page counter so the next successful load moves it to 2.
        currentPage = 1;
        loadAllStep(1);
    }

    @Override
    public void loadMoreList() {
        loadAllStep(currentPage);
    }
}
