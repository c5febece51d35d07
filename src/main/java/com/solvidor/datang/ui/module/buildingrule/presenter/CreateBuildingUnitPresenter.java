/*
 * Drives the screen where the user picks a numbering rule, a unit range and count, and a
 * responsible person for one building roof, then moves on to room setup. On create it reads the
 * intent extras into shared fields; in edit mode it loads the saved roof from the repository,
 * otherwise it fills the UI from the extras. Text edits reach onTextChange, which stores start,
 * end and count and refreshes the preview. onNextClick later checks those stored values and packs
 * them, with any loaded edit data, into the BuildRuleModel passed to the room screen.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateBuildingUnitPresenter extends BasePresenter<CreateBuildingUnitContract.View> implements CreateBuildingUnitContract.Presenter {
    /**
     * Rule labels in a fixed order; a label's position plus one is the rule id written to
     * BuildRuleModel and compared with the loaded suffix type.
     */
    private List<String> mRuleList = new ArrayList<>();
    @Inject
    BuildingRuleUtils mBuildingRuleUtils;
    /**
     * Currently selected rule label; null until onCreate selects the first label through
     * onRuleChange.
     */
    private String mCurSelectRule;
    /**
     * Last values from onTextChange and read by onNextClick; count stays null, and Next shows a
     * toast, until the text has changed at least once.
     */
    private String startUnit;
    private String endUnit;
    private String count;
    /**
     * Largest count for the current rule and its first start value, as computed by
     * mBuildingRuleUtils; recomputed on rule and text changes and returned by getMaxValue.
     */
    private int maxValue;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private CheckBuildTemplateModel mCheckBuildTemplateModel;
    private BuildRuleModel mBuildRuleModel;
    private boolean mIsEdit;
    private boolean mIsFirstAdd;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    private BuildRoofDetailsModel mBuildRoofDetailsModel;
    private CommonChooseOrgModel commonChooseOrgModel; //负责人选择相关数据源
    /**
     * Saved roof data; set only after getBuildRoofRuleV2 succeeds in edit mode, and then supplies
     * defaults in onNextClick.
     */
    private BuildRoomListBody mBuildRoomListBody;

    @Inject
    public CreateBuildingUnitPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Order matters: onNextClick and the loaded suffix type map labels to ids by position.
        mRuleList.add("数字");
        mRuleList.add("英文");
        mRuleList.add("中文");

        // Selecting the first label before the extras are read makes mCurSelectRule non-null,
        // because hasChange sees null against the label.
        getView().setRuleText(mRuleList.get(0));
        onRuleChange(mRuleList.get(0));
        mBuildRuleModel = getIntent().getParcelableExtra("INTENT_PARAMS_BUILD_RULE_MODEL");
        mCheckBuildTemplateModel = getIntent().getParcelableExtra("INTENT_PARAMS_CHECK_MODEL");
        mIsEdit = getIntent().getBooleanExtra("INTENT_PARAMS_IS_EDIT", false);
        mIsFirstAdd = getIntent().getBooleanExtra("INTENT_PARAMS_IS_FIRST_ADD", false);
        //新添加的 栋座详情
        mBuildRoofDetailsModel = getIntent().getParcelableExtra("INTENT_PARAMS_BUILD_ROOF_MODEL");
        // The edit branch is asynchronous, so updateTopUI below runs before the loaded data
        // reaches the view.
        if (mIsEdit) {
            //修改逻辑v2
            getBuildRoofRuleV2();
        } else {
            initPersonName();
            if (mBuildRoofDetailsModel != null)
                getView().initRoofUi(mBuildRoofDetailsModel);
        }
        getView().updateTopUI(mCompanyParameterUtils.isHouseNo(), mIsEdit, mIsFirstAdd);
    }

    /**
     * Shows the manager's name only when the template has a positive manager id that the user map
     * resolves; otherwise the name field is left as it is.
     */
    private void initPersonName() {
        if (mCheckBuildTemplateModel != null && mCheckBuildTemplateModel.getBuildingManagerId() > 0) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
            if (usersListModel != null) {
                getView().setPersonName(usersListModel.getUserName());
            }
        }
    }

    /**
     * 修改时 数据需要从接口获得
     */
    private void getBuildRoofRuleV2() {
        // Edit mode expects both the template and roof models in the intent, since their build id
        // and roof id key the request.
        getView().showProgressBar();
        mBuildingRuleRepository.getBuildRoofRuleV2(mCheckBuildTemplateModel.getBuildId(), mBuildRoofDetailsModel.getBuildingSetRoofId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoomListBody>() {
                    @Override
                    public void onSuccess(BuildRoomListBody buildRoofDetailsModel) {
                        super.onSuccess(buildRoofDetailsModel);
                        getView().dismissProgressBar();
                        if (buildRoofDetailsModel != null) {
                            mBuildRoomListBody = buildRoofDetailsModel;
                            // The suffix type is a one-based index into mRuleList: a value of 2
                            // sets the second label as the type text.
                            if (buildRoofDetailsModel.getInunitSuffixType() != null && buildRoofDetailsModel.getInunitSuffixType() > 0) {
                                buildRoofDetailsModel.setTypeCn(mRuleList.get(buildRoofDetailsModel.getInunitSuffixType() - 1));
                            }
                            // The loaded manager and build ids replace the intent values before
                            // initPersonName, so the name shown matches the saved roof.
                            if (buildRoofDetailsModel.getBuildingManagerId() != null) {
                                mBuildRoofDetailsModel.setBuildingManagerId(buildRoofDetailsModel.getBuildingManagerId());
                                mCheckBuildTemplateModel.setBuildingManagerId(buildRoofDetailsModel.getBuildingManagerId());
                            }
                            if (buildRoofDetailsModel.getBuildId() != null) {
                                mCheckBuildTemplateModel.setBuildId(buildRoofDetailsModel.getBuildId());
                            }
                            initPersonName();
                            getView().initEditData(buildRoofDetailsModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the form keeps what onCreate set, with the first rule
                        // selected.
                        getView().dismissProgressBar();
                    }
                });
    }


    @Override
    public void onSelectRuleClick() {
        getView().showSelectRuleFragment(mRuleList);
    }

    @Override
    public void onRuleChange(String rule) {
        // Passing the current label again skips both utility calls.
        if (hasChange(rule)) {
            mCurSelectRule = rule;
            String start = mBuildingRuleUtils.getFirstStart(rule);
            maxValue = mBuildingRuleUtils.getMaxCount(rule, start);
        }
    }

    @Override
    public void onChoosePersonClick() {
        // The chooser setup is built once and reused, so a selection made earlier survives
        // reopening the chooser.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);
            commonChooseOrgModel.setHideCkBox("userId");
            // Both branches set the same maximum permission; only the new organization mode also
            // sets the choose type.
            if (mCompanyParameterUtils.isNewOrganization()) {//新组织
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
            commonChooseOrgModel.setTitle("选择负责人");
        }
        // Preselects the current manager only while nothing is selected; if the user cannot be
        // turned into an address book entry, an empty list is stored, so the next click tries
        // again.
        if ((commonChooseOrgModel.getSelectedList() == null || commonChooseOrgModel.getSelectedList().isEmpty()) && mCheckBuildTemplateModel != null && mCheckBuildTemplateModel.getBuildingManagerId() > 0) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
            if (usersListModel != null) {
                ArrayList<AddressBookListModel> selectList = new ArrayList<>();
                AddressBookListModel addressBookListModel;
                if (mCompanyParameterUtils.isNewOrganization()) {//新组织
                    // The new organization mode converts the single user through the cache
                    // repository and takes the only result; the other mode looks the entry up by
                    // user id.
                    addressBookListModel = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(usersListModel))).get(0);
                } else {
                    addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                }
                if (addressBookListModel != null) {
                    addressBookListModel.setUsersListModel(usersListModel);
                    selectList.add(addressBookListModel);
                }
                commonChooseOrgModel.setSelectedList(selectList);
            }
        }
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> addressBookList, ArrayList<AddressBookListModel> psAddressBookList) {
        // Keeps the chooser's result for the next opening and takes the first entry's item id as
        // the new manager id.
        commonChooseOrgModel.setSelectedList(addressBookList);
        mCheckBuildTemplateModel.setBuildingManagerId(addressBookList.get(0).getItemId());
    }

    @Override
    public void onNextClick(String personName, String roofName, String roofHouseCount, String roofTotalLayers) {
        // The roof name may be empty only when adding for the first time outside edit mode; every
        // other case requires it.
        if (!(!mIsEdit && mIsFirstAdd)) {
            //非首次添加或编辑时，栋座名称不能为空
            if (TextUtils.isEmpty(roofName)) {
                getView().toast("请输入栋座名称");
                return;
            }
        }
        // Checks run in the order name, rule, count; the first failure shows a toast and returns.
        if (TextUtils.isEmpty(mCurSelectRule)) {
            getView().toast("请输入排号规则");
            return;
        } else {
            if (TextUtils.isEmpty(count)) {
                getView().toast(mCompanyParameterUtils.isHouseNo() ? "请输入号数" : "请输入单元数");
                return;
            }
            // A rule model from the intent is updated in place, so values it already holds, such
            // as an end roof unit, are kept.
            if (mBuildRuleModel == null)
                mBuildRuleModel = new BuildRuleModel();
            mBuildRuleModel.setUnitUnit(endUnit);
            mBuildRuleModel.setStartUnitUnit(startUnit);
            mBuildRuleModel.setBuildDoors(roofHouseCount);
            mBuildRuleModel.setSameRule(true);
            mBuildRuleModel.setBuildLadder(roofTotalLayers);
            mBuildRuleModel.setUnitRule(mCurSelectRule);
            // The rule id is the label's one-based position; the third label gives 3.
            mBuildRuleModel.setUnitRuleId(mRuleList.indexOf(mCurSelectRule) + 1);
            // count comes from onTextChange and must be digits here, as Integer.parseInt throws on
            // other text.
            mBuildRuleModel.setUnitCount(Integer.parseInt(count));
            if (mBuildRoofDetailsModel != null) {
                // The roof's own name fills the end unit only when the model has none.
                if (TextUtils.isEmpty(mBuildRuleModel.getEndRoofUnit())) {
                    mBuildRuleModel.setEndRoofUnit(mBuildRoofDetailsModel.getBuildRoofName());
                }
                mBuildRuleModel.setBuildingSetRoofId(mBuildRoofDetailsModel.getBuildingSetRoofId());
            }
            mBuildRuleModel.setEditRoofName(roofName);
            //编辑修改状态需要获取默认值 并传递
            if (mBuildRoomListBody != null) {
                mBuildRuleModel.setHouseType(mBuildRoomListBody.getHouseType());
                mBuildRuleModel.setHouseUseage(mBuildRoomListBody.getHouseUseage());
                mBuildRuleModel.setHouseYear(mBuildRoomListBody.getHouseYear());
                mBuildRuleModel.setBuildLandAge(mBuildRoomListBody.getBuildLandAge());
                mBuildRuleModel.setBuildLandNature(mBuildRoomListBody.getBuildLandNature());
                mBuildRuleModel.setBuildRightNature(mBuildRoomListBody.getBuildRightNature());
                if (mBuildRoomListBody.getUnits() != null && !mBuildRoomListBody.getUnits().isEmpty()) {
                    mBuildRuleModel.setRoomSortRule(mBuildRoomListBody.getUnits().get(0).getRoomSortRule());
                    mBuildRuleModel.setRoomCompositionRule(mBuildRoomListBody.getUnits().get(0).getRoomCompositionRule());
                    mBuildRuleModel.setFloorStart(mBuildRoomListBody.getUnits().get(0).getFloorStart());
                    mBuildRuleModel.setFloorEnd(mBuildRoomListBody.getUnits().get(0).getFloorEnd());
                    mBuildRuleModel.setDoorStart(mBuildRoomListBody.getUnits().get(0).getDoorStart());
                    // A null suffix type becomes 0, which matches no listed rule's id.
                    // Only-update-info is true when the rule id and the unit count both match the
                    // saved roof; e.g. a saved suffix 1 with 3 units, the first label kept and
                    // count "3", gives true, while choosing the second label gives false.
                    if (mBuildRoomListBody.getInunitSuffixType() == null) {
                        mBuildRoomListBody.setInunitSuffixType(0);
                    }
                    //排号规则和数量都未变时只更新基本信息
                    mBuildRuleModel.setOnlyUpdateInfo(
                            mBuildRoomListBody.getInunitSuffixType().intValue() == mBuildRuleModel.getUnitRuleId() && mBuildRoomListBody.getUnits().size() == mBuildRuleModel.getUnitCount()
                    );
                } else {
                    // With no saved units the comparison is skipped and only the basic info is
                    // marked for update.
                    mBuildRuleModel.setOnlyUpdateInfo(true);
                }
            }
            getView().navigateToCreateBuildingRoomActivity(mIsEdit, mIsFirstAdd, mCheckBuildTemplateModel, mBuildRuleModel);
        }
    }

    @Override
    public void onDeleteClick() {
        // Deletes by the template's build id and the roof id; success closes the whole flow
        // through finishAll, failure only hides the progress bar.
        getView().showProgressBar("删除中...");
        mBuildingRuleRepository.delBuildRoofById(mCheckBuildTemplateModel.getBuildId(), mBuildRoofDetailsModel.getBuildingSetRoofId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().finishAll();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public boolean hasChange(String rule) {
        // TextUtils.equals treats two nulls as equal, so a null rule against a null selection
        // counts as no change.
        return !TextUtils.equals(mCurSelectRule, rule);
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Called as the start, end or number text changes; stores the three values for onNextClick,
     * recomputes maxValue for the current rule and asks the utility for a preview list, shown
     * through flushData. Errors go to the default observer's handling only.
     */
    public void onTextChange(String start, String end, String number) {
        startUnit = start;
        endUnit = end;
        count = number;
        String firstStart = mBuildingRuleUtils.getFirstStart(mCurSelectRule);
        maxValue = mBuildingRuleUtils.getMaxCount(mCurSelectRule, firstStart);
        mBuildingRuleUtils.getPreviewList(mCurSelectRule, start, end, mBuildingRuleUtils.getFirstStart(mCurSelectRule), number)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> value) {
                        super.onSuccess(value);
                        getView().flushData(value);
                    }
                });
    }
}
