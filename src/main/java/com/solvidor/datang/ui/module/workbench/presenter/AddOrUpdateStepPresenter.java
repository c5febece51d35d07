/*
 * Drives a screen that either creates a new step for a deal or edits an existing one, depending on
 * whether the launching intent carries a step model. onCreate reads the intent and prepares
 * stepModel, which other code fills through getStepModel. goSelectPerson opens an organization
 * picker for the executor, and saveData checks the required fields before sending the model
 * through addStep or updateStep. onAddRemindClick toggles whether remind details are required and
 * which warm flag is saved. onCreate must run before the other methods, since they all read
 * stepModel.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.WarrantOrgFilter;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.activity.AddStepActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class AddOrUpdateStepPresenter extends BasePresenter<AddOrUpdateStepContract.View> implements AddOrUpdateStepContract.Presenter {

    /**
     * True for a new step and false when an existing model was passed in; set in onCreate, it
     * decides both the checks in saveData and which repository call is made.
     */
    public boolean ifAdd = true;

    @Inject
    public WorkBenchRepository workBenchRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private WarrantStepListModel.WarrantStepModel stepModel;
    public String stepName;
    /**
     * Stays at Integer.MAX_VALUE unless the intent supplies a count, and is handed to the view's
     * order watcher unchanged.
     */
    private int stepCount=Integer.MAX_VALUE;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @Inject
    public AddOrUpdateStepPresenter() {
    }

    /**
     * Built on the first goSelectPerson call and reused afterwards, so later picker launches start
     * from the last stored selection.
     */
    private CommonChooseOrgModel commonChooseOrgModel;  //选择人工具类

    private boolean isShowRemind = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        stepModel = getIntent().getParcelableExtra(AddStepActivity.STEPMODEL);
        // The ternary's else branch is the whole concatenation: a missing extra gives an empty
        // prefix, while a name such as Phase gives Phase-, which is later put before the step's
        // own name in the title.
        stepName = getIntent().getStringExtra(AddStepActivity.STEP_NAME) ==null?"":getIntent().getStringExtra(AddStepActivity.STEP_NAME) +"-";
        stepCount = getIntent().getIntExtra(AddStepActivity.STEP_COUNT,Integer.MAX_VALUE);

        getView().setStepOrderWatcher(stepCount);
        // A passed model means edit mode and is shown as it is; otherwise a blank model gets the
        // deal id from the intent so the add request carries it.
        if (stepModel != null) {
            ifAdd = false;
            getView().showStepModel(stepModel);
        } else {
            ifAdd = true;
            stepModel = new WarrantStepListModel.WarrantStepModel();
            stepModel.setDealId(getIntent().getStringExtra(AddStepActivity.DEALID));
            stepModel.setWarmFlag("0");//步骤默认没有提醒
        }
        // In edit mode the title joins the prefix and the step name, for example Phase- and Review
        // give Phase-Review.
        getView().updateTitle(ifAdd?"添加步骤":stepName + stepModel.getStepName());
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> models, ArrayList<AddressBookListModel> indicatorList) {
        commonChooseOrgModel.setSelectedList(models);
    }

    @Override
    public void goSelectPerson(Activity activity, int requestCode,String title) {
        // Configuration runs only once; later calls skip this block and only change the title
        // before relaunching.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);

            commonChooseOrgModel.setHideCkBox("userId");
            if (mCompanyParameterUtils.isNewOrganization()) {
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setChooseType(2);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(6);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setSelectedType(7);
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setFilterClassName(WarrantOrgFilter.class.getName());
            // Preselects the current executor: the executor string must parse as a decimal
            // integer, which is used as a key into the user map, and an unknown id leaves the
            // selection empty.
            if(!TextUtils.isEmpty(stepModel.getExecutor())){
                UsersListModel usersListModel=mNormalOrgUtils.getUserMap().get(Integer.parseInt(stepModel.getExecutor()));
                if(usersListModel!=null){
                    ArrayList<AddressBookListModel> addressBookListModels=mCacheOrganizationRepository.convertUserList(Collections.singletonList(usersListModel));
                    commonChooseOrgModel.setSelectedList(addressBookListModels);
                }
            }
        }
        commonChooseOrgModel.setTitle(title);
        // The picker's result is delivered to the activity under requestCode, not to this
        // presenter.
        activity.startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(activity, commonChooseOrgModel, null), requestCode);

    }

    @Override
    public void saveData() {
        // Checks stop at the first failure and show one toast. Order and name are checked only in
        // add mode, then an executor, where an existing updateUser also counts, then the planned
        // date.
        if (ifAdd && TextUtils.isEmpty(stepModel.getStepSeq())) {
            getView().toast("请填写步骤顺序");
        } else if (ifAdd && TextUtils.isEmpty(stepModel.getStepName())) {
            getView().toast("请填写步骤名称");
        } else if (TextUtils.isEmpty(stepModel.getExecutor()) && TextUtils.isEmpty(stepModel.getUpdateUser())) {
            getView().toast("请选择执行人");
        } else if (TextUtils.isEmpty(stepModel.getTimelimitdate())) {
            getView().toast("请选择计划完成日期");
        } else {
            // With the remind section open, both reminder id and content are required and the warm
            // flag becomes 1; when it is closed, 0 is saved whatever reminder fields remain set.
            if (isShowRemind) {

                if (TextUtils.isEmpty(stepModel.getReminderId()) || TextUtils.isEmpty(stepModel.getWarmContent())) {
                    getView().toast("请完善提醒信息");
                    return;
                }
                stepModel.setWarmFlag("1");
            } else {
                stepModel.setWarmFlag("0");
            }
            if (ifAdd)
                addStep();
            else updateStep();
        }
    }



    public WarrantStepListModel.WarrantStepModel getStepModel() {
        return stepModel;
    }

    public void addStep() {
        getView().showProgressBar("请稍后");
        // bindToLifecycle ties the request to the view's lifecycle; on success the screen closes,
        // and on error the progress bar is hidden before the default error handling runs.
        workBenchRepository.addStepData(stepModel).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                getView().dismissProgressBar();
                getView().finishActivity();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissProgressBar();
                super.onError(e);
            }
        });
    }

    public void updateStep() {
        getView().showProgressBar("请稍后");
        // Same flow as addStep, except that a success toast is shown before the screen closes.
        workBenchRepository.updateStepData(stepModel).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                getView().toast("保存成功！");
                getView().dismissProgressBar();
                getView().finishActivity();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissProgressBar();
                super.onError(e);
            }
        });
    }


    public void onAddRemindClick() {
        // Flips the remind state and mirrors it to the view; saveData reads it to pick the warm
        // flag.
        isShowRemind = !isShowRemind;
        getView().showRemindView(isShowRemind);
    }
}
