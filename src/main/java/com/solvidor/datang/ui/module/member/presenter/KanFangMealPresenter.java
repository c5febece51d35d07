/*
 * Loads a paged VrBalanceRemainListModel list for one organization and feeds it to the view. On
 * ON_CREATE it takes the organization and company IDs from the cached archive model, shows the
 * organization name and loads page 1. Refresh and load-more both go through loadData, which
 * changes the page offset of the shared requestBody before each request. choiceScop opens an
 * organization chooser, and onActivityResult writes the picked IDs into requestBody and reloads
 * from page 1.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.model.KanFangVrListModel;
import com.solvidor.datang.ui.module.member.model.NormalRequestBody;
import com.solvidor.datang.ui.module.member.model.VrBalanceRemainListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KanFangMealPresenter extends BasePresenter<KanFangMealContract.View> implements KanFangMealContract.Presenter {
    @Inject
    KanFangfVrRepository mKanFangfVrRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The only request state. It is created once and changed in place, so IDs set by getDeptData
     * or the chooser persist across every later page request until they are overwritten.
     */
    private NormalRequestBody requestBody = new NormalRequestBody();
    /**
     * Stays null until choiceScop first runs, and onActivityResult ignores chooser results while
     * it is null.
     */
    private CommonChooseOrgModel commonChooseOrgModel;//组织选择器
    private List<KanFangVrListModel.KanFangVrModel> vrModelList = new ArrayList<>();//vr列表

    @Inject
    public KanFangMealPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        getDeptData();
    }

    /**
     * With no archive model or no user correlation, only a toast appears and nothing loads. An
     * empty organization ID skips the filter and the name but still loads, using whatever
     * requestBody already holds.
     */
    public void getDeptData() {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null && archiveModel.getUserCorrelation() != null) {
            UserCorrelationModel userCorrelation = archiveModel.getUserCorrelation();
            if (!TextUtils.isEmpty(userCorrelation.getOrganizationId())) {
                requestBody.setOrganizationId(StringUtil.getIntNumber(userCorrelation.getOrganizationId()));//组织ID
                requestBody.setCompId(userCorrelation.getCompId());//公司ID
                NewOrganizationModel organizationModel = mNormalOrgUtils.getNewOrganizationModelSync(Integer.valueOf(userCorrelation.getOrganizationId()));
                // The lookup returns its result directly. A null result leaves the displayed name
                // unchanged.
                if (organizationModel != null) {
                    getView().setChoiceName(organizationModel.getOrganizationName());
                }
            }
            loadData(true);
        } else {
            getView().toast("获取信息失败");
        }
    }


    //获取vr拍摄余额列表
    public void loadData(boolean refresh) {
        // A refresh resets to page 1, and a load-more increments the offset before the request,
        // e.g. 2 becomes 3. If that load-more request fails, the offset steps back again.
        if (refresh) {
            requestBody.setPageOffset(1);
        } else {
            requestBody.setPageOffset(requestBody.getPageOffset() + 1);
        }
        // bindToLifecycle ties the request to the view's lifecycle, so a result that arrives after
        // the view ends is not delivered to these callbacks.
        mKanFangfVrRepository.getVrBalanceRemainList(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VrBalanceRemainListModel>() {
                    @Override
                    public void onSuccess(VrBalanceRemainListModel vrBalanceRemainListModel) {
                        super.onSuccess(vrBalanceRemainListModel);
                        // A null or empty page shows the empty view only on refresh. On load-more
                        // it is ignored and the offset is not stepped back: if page 3 comes back
                        // empty, the next load-more asks for page 4.
                        if (vrBalanceRemainListModel.getModelList() != null &&
                                vrBalanceRemainListModel.getModelList().size() != 0) {
                            if (refresh) {
                                getView().setData(vrBalanceRemainListModel.getModelList());
                            } else {
                                getView().addData(vrBalanceRemainListModel.getModelList());
                            }
                        } else {
                            if (refresh) {
                                getView().showEmpty();
                            }
                        }
                        // Called on both success and error, so the view's refresh or load-more
                        // indicator always stops.
                        getView().finishLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refresh) {
                            getView().showErrorView();
                        } else {
                            requestBody.setPageOffset(requestBody.getPageOffset() - 1);
                        }
                        getView().finishLoad();
                    }
                });

    }

    @Override
    public void loadMoreCustomerList() {
        loadData(false);
    }

    @Override
    public void refreshCustomerList() {
        loadData(true);
    }


    @Override
    public void choiceScop() {
        initCommChooseOrgModel();
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, or a missing intent, is ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request code 102 is handled. Its result is read as an AddressBookListModel
                // list under the key INTENT_PARAMS_RESULT.
                case 102:
                    if (commonChooseOrgModel != null && data != null) {
                        List<AddressBookListModel> selectedList =
                                data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                        if (Lists.notEmpty(selectedList)) {
                            // The chooser is single-choice, so only the first entry is used, and
                            // its item and company IDs become the new filter.
                            commonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) selectedList);
                            //单选
                            AddressBookListModel addressBookListModel = selectedList.get(0);
                            requestBody.setOrganizationId(addressBookListModel.getItemId());
                            requestBody.setCompId(addressBookListModel.getCompId());
                            loadData(true);
                            getView().setChoiceName(addressBookListModel.getItemName());
                        } else {
                            // An empty selection clears the stored selection but leaves the filter
                            // and the shown list unchanged.
                            commonChooseOrgModel.setSelectedList(null);
                        }
                    }
                    break;
            }
        }
    }

    private void initCommChooseOrgModel() {
        // Sets up the chooser once. Platform users get setMaxPermission(-1) and all others get 0,
        // while the low permission is always 5.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(true);
            commonChooseOrgModel.setCanCancelCheck(true);
            if (mNormalOrgUtils.isPlatformUser()) {
                commonChooseOrgModel.setMaxPermission(-1);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setTitle("选择组织");
            commonChooseOrgModel.setChooseType(1);
            commonChooseOrgModel.setShowSearch(false);
            commonChooseOrgModel.setFilterClassName(null);
            commonChooseOrgModel.setUseBizData(false);
            commonChooseOrgModel.setCanChooseAllCompany(false);
            commonChooseOrgModel.setLowPermission(5);
        }
    }
}
