/*
 * Loads the operation-center totals once the lifecycle owner is created and turns them into five
 * titled tab pages for the view. initFragment reads the month, department and look-type filters
 * from the intent and sends them to WorkLoadConditionRepository. The observer receives the result,
 * fills mTabItemName and mFragmentList in step and picks the starting tab from the intent's type
 * extra. The subscription is bound to the view's lifecycle. The progress bar is shown on start and
 * dismissed on both success and error.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OperateCenterRequestBody;
import com.solvidor.datang.model.entity.StatisticsRankCountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.CustomerAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.HouseAddFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.KeyFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.SurveyFragment;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.TakeLookFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OperationPresenter extends BasePresenter<OperationContract.View> implements OperationContract.Presenter {
    private WorkLoadConditionRepository workLoadConditionRepository;
    /**
     * Titles and fragments stay index-aligned, so title i labels fragment i; both lists are
     * rebuilt in initFragment.
     */
    private List<String> mTabItemName;
    private List<Fragment> mFragmentList;
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    public OperationPresenter(WorkLoadConditionRepository workLoadConditionRepository){
        this.workLoadConditionRepository =workLoadConditionRepository;
    }
    /**
     * Runs on the ON_CREATE lifecycle event, so the intent extras and the view are read at that
     * point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initFragment(){
        // Creates new lists on each run, so a repeated creation does not append a second set of
        // five tabs to the old ones.
        mTabItemName = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        String taskMonth = getIntent().getStringExtra("intent_params_operate_center_assessment_month");
        // Missing department and look-type extras default to -1. A missing type defaults to 1,
        // which leaves the first tab selected.
        int deptId = getIntent().getIntExtra("intent_params_operate_center_dept_id", -1);
        int lookType = getIntent().getIntExtra("intent_params_operate_center_look_type", -1);
        String lookTypeId = getIntent().getStringExtra("intent_params_operate_center_look_type_id");
        int type = getIntent().getIntExtra("intent_params_operate_center_type", 1);
        // Only month, department and look type go into the request; type is used only to choose
        // the starting tab.
        OperateCenterRequestBody operateCenterRequestBody = new OperateCenterRequestBody();
        operateCenterRequestBody.setAssessmentMonth(taskMonth);
        operateCenterRequestBody.setDeptId(deptId);
        operateCenterRequestBody.setLookType(lookType);
        operateCenterRequestBody.setLookTypeId(lookTypeId);
        // bindToLifecycle ties the subscription to the view's lifecycle, so it is disposed when
        // that lifecycle ends.
        workLoadConditionRepository.getStatisticsRankCountTotal(operateCenterRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<StatisticsRankCountModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Progress is shown in onStart, before any result arrives, and both
                        // terminal callbacks below hide it again.
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(StatisticsRankCountModel statisticsRankCountModel) {
                        super.onSuccess(statisticsRankCountModel);
                        getView().dismissProgressBar();
                        // Each title is a fixed label plus the total in parentheses, and a total
                        // that is not above zero is shown as 0. For example, a house-add total of
                        // -1 gives a label ending in (0). The fragment added next to it receives
                        // the two split sub-totals without clamping.
                        mTabItemName.add("房增("+(statisticsRankCountModel.getHouseAddTotal()>0?statisticsRankCountModel.getHouseAddTotal():0)+")");
                        mFragmentList.add(HouseAddFragment.newInstance(taskMonth,deptId,lookType,lookTypeId,statisticsRankCountModel.getSaleAddTotal(),statisticsRankCountModel.getLeaseAddTotal()));
                        mTabItemName.add("客增("+(statisticsRankCountModel.getCustomerAddTotal()>0?statisticsRankCountModel.getCustomerAddTotal():0)+")");
                        mFragmentList.add(CustomerAddFragment.newInstance(taskMonth,deptId,lookType,lookTypeId,statisticsRankCountModel.getBuyAddTotal(),statisticsRankCountModel.getRentAddTotal()));
                        mTabItemName.add("带客("+(statisticsRankCountModel.getDaiKanTotal()>0?statisticsRankCountModel.getDaiKanTotal():0)+")");
                        mFragmentList.add(TakeLookFragment.newInstance(taskMonth,deptId,lookType,lookTypeId,statisticsRankCountModel.getBuyDkTotal(),statisticsRankCountModel.getRentDkTotal()));
                        mTabItemName.add("房勘("+(statisticsRankCountModel.getFunCanTotal()>0?statisticsRankCountModel.getFunCanTotal():0)+")");
                        mFragmentList.add(SurveyFragment.newInstance(taskMonth,deptId,lookType,lookTypeId,statisticsRankCountModel.getSaleFunCanTotal(),statisticsRankCountModel.getLeaseFunCanTotal()));
                        mTabItemName.add("钥匙("+(statisticsRankCountModel.getYaoShiTotal()>0?statisticsRankCountModel.getYaoShiTotal():0)+")");
                        mFragmentList.add(KeyFragment.newInstance(taskMonth,deptId,lookType,lookTypeId,statisticsRankCountModel.getSaleYsTotal(),statisticsRankCountModel.getLeaseYsTotal()));
                        // Maps the type extra to a tab index: 2 gives 0, 3 gives 1, 4 gives 2, 5
                        // gives 4 and 6 gives 3, so 5 and 6 do not follow the tab order. Any other
                        // value, including the default 1, keeps index 0. For example, type 5 opens
                        // the fifth tab, the one holding KeyFragment.
                        int currentItem = 0;
                        switch (type) {
                            case 2:
                                currentItem = 0;
                                break;
                            case 3:
                                currentItem = 1;
                                break;
                            case 4:
                                currentItem = 2;
                                break;
                            case 5:
                                currentItem = 4;
                                break;
                            case 6:
                                currentItem = 3;
                                break;
                        }
                        getView().showWorkList(mTabItemName, mFragmentList,currentItem);

                    }

                    // On failure the progress bar is hidden but showWorkList is never called, so
                    // the view receives no tabs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
