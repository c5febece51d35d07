/*
 * Drives a screen for picking organizations and/or users from a company hierarchy, holding the
 * browsing position and the selection and pushing every change to the view. init reads the
 * CommonChooseOrgModel from the arguments and seeds the breadcrumb and selection, then initOrg
 * loads the top scope; getScopeList or getScopeAndUsersList load a node's children, and
 * deal/dealData filter them, update mCurList and the breadcrumb, and refresh the view. Check,
 * cancel and check-all handlers edit mSelectedList and recompute the confirm button and select-all
 * state. onSelectedClick leads to selectFinish, which in multi-choice resolves users on a
 * computation thread before the role-setting dialog. init must run first, and several handlers
 * read mMaxScopeModel, which is only set once initOrg succeeds.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.BaseOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * 通用组织人员选择的 presenter
 */
@ActivityScope
public class CommonChooseNewOrgPresenter extends BasePresenter<CommonChooseNewOrgContract.View> implements CommonChooseNewOrgContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @Inject
    Gson mGson;


    /**
     * 通用的配置model 可以是传入的值 也可以是 我们预设好的值
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;

    /**
     * Filter created reflectively in init from the configured class name; it stays null when no
     * class is named or when loading or construction fails.
     */
    private BaseOrgFilter mBaseOrgFilter;

    /**
     * Gates the department-change dialog in onSelectedClick; it starts true and can only be
     * changed through setIfShowDeptDialog.
     */
    private boolean ifShowDeptDialog = true;
    /**
     * 阶段展示的队列
     */
    private List<AddressBookListModel> mIndicatorList;
    /**
     * 最大展示范围的组织或者人员
     */
    private AddressBookListModel mMaxScopeModel;
    /**
     * 当前展示的组织和人员
     */
    private List<AddressBookListModel> mCurList;
    /**
     * 已选组织或者人员
     */
    private Set<AddressBookListModel> mSelectedList;

    /**
     * 是否是搜索状态
     */
    private boolean mIsSearch;

    /**
     * Set by setAllCheck when every item of a list of direct children of the max scope is
     * selected; selectFinish then replaces the multi-choice organization result with the single
     * permission-scope organization.
     */
    private boolean isChooseAll;

    /**
     * Extra organizations from the self-scope-outside-own-line query, filled by initOrg's zip and
     * appended after the top-level children when the max scope is browsed.
     */
    private List<AddressBookListModel> mFirstManageScopeList = new ArrayList<>();
    /**
     * Index of the last primary child before mFirstManageScopeList is appended, handed to
     * flushData; -1 means no split, and getScopeList resets it before every load.
     */
    private int showSplitLineIndex = -1;

    /**
     * Dependencies arrive by field injection after construction, so the constructor must not touch
     * any injected field.
     */
    @Inject
    public CommonChooseNewOrgPresenter() {
    }

    @Override
    public void init() {

        // The whole configuration comes from the launch arguments; every later method reads this
        // model, so nothing else may run before init.
        mCommonChooseOrgModel = getArguments().getParcelable("INTENT_PARAMS_COMMON_MODEL");
        // A missing configuration or a maximum permission of 6 closes the screen before any
        // loading or view setup happens.
        if (mCommonChooseOrgModel == null || mCommonChooseOrgModel.getMaxPermission() == 6) {
            getView().doFinish();
            return;
        }
        // With a fixed company a negative maximum permission is raised to 0, e.g. -1 becomes 0;
        // without a company id -1 is kept, and canSelectedBtn then uses -1 as its threshold.
        if (mCommonChooseOrgModel.getCompanyId() > 0) {
            mCommonChooseOrgModel.setMaxPermission(Math.max(0, mCommonChooseOrgModel.getMaxPermission()));
        }

        // Both flags are forced on whatever the caller passed, so onCheckCancel always gets past
        // its first guard and onCheckChange takes the normal path rather than its immediate-finish
        // shortcut.
        mCommonChooseOrgModel.setShowBottom(true);
        mCommonChooseOrgModel.setCanCancelCheck(true);

        //获取筛选条件
        if (!TextUtils.isEmpty(mCommonChooseOrgModel.getFilterClassName())) {
            // Any failure here, such as an unknown class or no constructor taking (NormalOrgUtils,
            // int), is caught and printed, leaving mBaseOrgFilter null.
            try {
                Class<?> aClass = Class.forName(mCommonChooseOrgModel.getFilterClassName());
                // Proceeds only when the class's direct superclass is assignable from
                // BaseOrgFilter.
                if (aClass.getSuperclass().isAssignableFrom(BaseOrgFilter.class)) {
                    Constructor<? extends BaseOrgFilter> declaredConstructor = (Constructor<? extends BaseOrgFilter>)aClass.getConstructor(NormalOrgUtils.class,
                                                                                                                                         int.class);
                    if (declaredConstructor != null) {
                        // The int constructor argument is the current user's id.
                        mBaseOrgFilter =  declaredConstructor.newInstance(mNormalOrgUtils,mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fresh collections on each init, so nothing from a previous configuration survives.
        mIndicatorList = new ArrayList<>();
        // A LinkedHashSet keeps insertion order, so its last element is the most recently added
        // item, which initOrg's single-choice branch reads.
        mSelectedList = new LinkedHashSet<>();

        // A caller-supplied breadcrumb restores an earlier navigation depth; initOrg resumes at
        // its last entry when it holds more than one.
        if (mCommonChooseOrgModel.getIndicatorList() != null) {
            mIndicatorList.addAll(mCommonChooseOrgModel.getIndicatorList());
        }

        if (mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty()) {
            mSelectedList.addAll(mCommonChooseOrgModel.getSelectedList());
        }
        String data = getTipData();

        // The hint reads "搜索组织", "搜索人员" and so on, or "搜索范围" when the choose type has no label.
        getView().setHintText(String.format("搜索%s", TextUtils.isEmpty(data) ? "范围" : data));
        // Selected type 8 relabels the scope tip to "分配到：" ("assign to").
        if (mCommonChooseOrgModel.getSelectedType() == 8) {
            getView().setScopeTip("分配到：");
        }
        getView().setTitle(mCommonChooseOrgModel.getTitle());
        // 0 and 8 are Android's View.VISIBLE and View.GONE.
        getView().setSearchVisible(mCommonChooseOrgModel.isShowSearch() ? 0 : 8);
        getView().setBottomVisible(mCommonChooseOrgModel.isShowBottom() ? 0 : 8);
        getView().setAllSelectedVisible(mCommonChooseOrgModel.isMultipe() ? 0 : 8,mCommonChooseOrgModel.isMultipe123Vr());
        // The chosen-user count is only shown in multi-choice with choose type 2, the people mode
        // per getTipData.
        getView().setShowChooseUser(mCommonChooseOrgModel.isMultipe() && mCommonChooseOrgModel.getChooseType() == 2 ? 0 : 8);
        getView().showProgressBar();
        initOrg();
    }

    /**
     * 获取顶级数据信息
     */
    private void initOrg() {
        // Shown here as well because onClickIndicator re-enters this method directly.
        getView().showProgressBar();

        // Cleared first so reloading through the breadcrumb root does not append the extra scopes
        // twice.
        mFirstManageScopeList.clear();
        //获取第一集范围
        Single
                .zip(mCacheOrganizationRepository.getAllNewOrganizationsModelByLevel(mCompanyParameterUtils.getUserCorrelationModel().getUserId(), mCommonChooseOrgModel.getMaxPermission(),false,getCompId(null)),
                     mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLine().map(list -> mCacheOrganizationRepository.converToAddressBookListModel(list)),
                     (list, list2) -> {
                         // The zipper keeps the first list as the result and only stores the
                         // second into mFirstManageScopeList as a side effect; a null second list
                         // is skipped.
                         if (list2 != null) {
                             mFirstManageScopeList.addAll(list2);
                         }
                         return list;
                     })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(list -> mCacheOrganizationRepository.converToAddressBookListModel(list))
                .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                    @Override
                    public void onSuccess(List<AddressBookListModel> addressBookListModels) {
                        super.onSuccess(addressBookListModels);

                        getView().dismissProgressBar();
                        // The first element is the head of the permission scope and becomes
                        // mMaxScopeModel; an empty result shows the empty layout instead.
                        if (addressBookListModels.size() > 0) {
                            //头部的数据  根据权限 获取的  最大范围的组织或者人员
                            mMaxScopeModel = addressBookListModels.get(0);
                            // A head of item type "0" gets item id 0, which canSelectedBtn later
                            // treats as the non-selectable top organization.
                            if (String.valueOf(0).equals(mMaxScopeModel.getItemType())) {
                                mMaxScopeModel.setItemId(0);
                            }

                            if (!mCommonChooseOrgModel.isMultipe()) {
                                //头部的范围名称
                                getView().setSelectedText(mMaxScopeModel.getItemName());
                            }

                            // With zero or one breadcrumb entry (at most the synthetic "全部" root)
                            // browsing starts at the max scope; otherwise it reopens the deepest
                            // entry, e.g. a three-entry list reopens the third level.
                            if (mIndicatorList.size() <= 1) {
                                getScopeList(mMaxScopeModel);
                            } else {
                                getScopeList(mIndicatorList.get(mIndicatorList.size() - 1));
                            }
                            // 如果是单选  默认的 已选的名字  就是最大的可选范围
                            if (!mCommonChooseOrgModel.isMultipe() && mSelectedList.size() > 0) {
                                //已选的集合的最后一个  作为已选的组织或者人员名字
                                AddressBookListModel model = (AddressBookListModel)mSelectedList.toArray()[mSelectedList.size() - 1];
                                // 如果已选的人员 不在 可选范围内  则 使用最大值
                                if (Integer.parseInt(model.getItemType()) < Integer.parseInt(mMaxScopeModel.getItemType())) {
                                    // A preset item whose numeric type is below the max scope's,
                                    // e.g. type 1 against type 2, lies outside the reachable
                                    // scope, so the display falls back to the max scope and the
                                    // preset selection is dropped.
                                    model = mMaxScopeModel;
                                    mSelectedList.clear();
                                }
                                // The flag tells the view whether the shown item is the max scope
                                // itself, compared by item id.
                                getView().setTvSelectedName(model, model.getItemId() == mMaxScopeModel.getItemId());
                            }

                            //显示快速定位列表
                            getView().showIndicatorList(mIndicatorList);
                            getView().dismissProgressBar();
                        } else {
                            // "暂无数据" means "no data"; the same empty state is used on error.
                            getView().hideOrShowEmptyLayout("status_empty_data", "暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_empty_data", "暂无数据");
                    }
                });

    }

    /**
     * 必选点击事件
     * @param addressBookListModel
     */
    @Override
    public void onCheckChange(AddressBookListModel addressBookListModel) {

        // 如果可选人  则判断是否选择超过最大个数
         if (mCommonChooseOrgModel.isMultipe123Vr() && mCommonChooseOrgModel.getMaxChoiceNum() > 0 && mSelectedList != null &&
            mSelectedList.size() >= mCommonChooseOrgModel.getMaxChoiceNum()) {
            // The limit applies only with isMultipe123Vr and a positive maximum; at the limit
            // every further click is refused, e.g. with a maximum of 3 and 3 selected a fourth
            // toasts "最多绑定3个组织".
            ToastUtils.showToast(getActivity(), String.format("最多绑定%d个组织", mCommonChooseOrgModel.getMaxChoiceNum()));
            return;
        }
        //如果不展示确定按钮，不是多选 则点击人 直接返回
        if (!mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe()) {
            // Immediate pick-and-confirm: the selection becomes just this item and onSelectedClick
            // runs at once, skipping the view updates below.
            mSelectedList.clear();
            putModel(addressBookListModel);
            onSelectedClick();
            return;
        }
        //单选情况下 初始化名字为默认名字 后面选取之后 放置名字为选中的组织名字
        if (!mCommonChooseOrgModel.isMultipe()) {
            // Single choice replaces whatever was selected before.
            mSelectedList.clear();
            getView().setTvSelectedName(addressBookListModel, addressBookListModel.getItemId() == mMaxScopeModel.getItemId());
        }
        putModel(addressBookListModel);

        // fromNext false makes setAllCheck count the selected siblings of the clicked item, i.e.
        // items sharing its parent id.
        setAllCheck(addressBookListModel, false);

        // A copy is passed so the view never holds the live selection set.
        getView().showSelectedList(new ArrayList<>(mSelectedList));

        canSelectedBtn();
    }

    /**
     * 展示已选flexBox
     */
    private void showFlexBox() {
        // Chips appear only in multi-choice outside people mode; people mode shows a user count
        // instead.
        if (mSelectedList != null && mCommonChooseOrgModel.isMultipe() && mCommonChooseOrgModel.getChooseType() != 2) {
            getView().showFlexBox(mSelectedList);
        }
    }


    /**
     * 确认按钮 状态
     */
    private void canSelectedBtn() {
        // Does nothing until initOrg has set the max scope, since the rules below compare against
        // it.
        if (mMaxScopeModel != null) {
            showFlexBox();
            if (!mCommonChooseOrgModel.isCanChooseAllCompany()) {
                // The threshold is -1 when the maximum permission is -1 and 0 otherwise.
                int id = mCommonChooseOrgModel.getMaxPermission() == -1 ? -1 : 0;
                if (mSelectedList == null || mSelectedList.isEmpty()) {
                    // With nothing selected, confirm falls back to the max scope, so it is enabled
                    // only if that scope's type exceeds the threshold, e.g. threshold 0 and type
                    // "2" enables, type "0" disables.
                    getView().setSelectedBtnStatus(Integer.parseInt(mMaxScopeModel.getItemType()) > id);
                } else if (mSelectedList.size() == 1 && ((AddressBookListModel)mSelectedList.toArray()[0]).getItemId() <= id) {//这里表示已选组织的类型是最高一层的组织 不可选择
                    // Example: with threshold 0, a lone selected item whose id was reset to 0 in
                    // initOrg disables confirm.
                    getView().setSelectedBtnStatus(false);
                } else {
                    getView().setSelectedBtnStatus(true);
                }
            } else {
                // When the whole company may be chosen, multi-choice and single people choice need
                // at least one selection; other single choice is always enabled because an empty
                // selection falls back to the max scope.
                if (mCommonChooseOrgModel.isMultipe()) {
                    getView().setSelectedBtnStatus(true && mSelectedList != null && !mSelectedList.isEmpty());
                } else if (mCommonChooseOrgModel.getChooseType() == 2) {//单选人员
                    getView().setSelectedBtnStatus(true && mSelectedList != null && !mSelectedList.isEmpty());
                } else {
                    getView().setSelectedBtnStatus(true);
                }
            }
        }
    }

    /**
     * 反选必选事件
     * @param addressBookListModel
     */
    @Override
    public void onCheckCancel(AddressBookListModel addressBookListModel) {

        // init sets this flag to true, so the guard only matters if the flag is changed
        // afterwards.
        if (!mCommonChooseOrgModel.isCanCancelCheck()) {
            return;
        }
        // Items on the caller's not-choosable list are locked in; the match uses the model's
        // equals.
        if (mCommonChooseOrgModel.getNotCanChooseList() != null && mCommonChooseOrgModel.getNotCanChooseList().indexOf(addressBookListModel) >= 0) {
            return;
        }
        //移除选中值
        if (!mCommonChooseOrgModel.isMultipe()) {
            // Single choice drops everything, not only the clicked item.
            mSelectedList.clear();
        }
        removeSelected(addressBookListModel);

        // The confirm state is recomputed from the shrunken set before the select-all state is
        // refreshed.
        canSelectedBtn();
        setAllCheck(addressBookListModel, false);
        if (!mCommonChooseOrgModel.isMultipe()) {
            //已选默认值 为本部
            getView().setTvSelectedName(mMaxScopeModel, true);
        }
        // The view gets a fresh copy of the remaining selection.
        getView().showSelectedList(new ArrayList<>(mSelectedList));
    }

    /**
     * 底部必选确定按钮事件
     */
    @Override
    public void onSelectedClick() {
        // Nothing happens before the max scope is loaded.
        if (mMaxScopeModel != null) {
            //多选 则返回已选数据  单选 定位到最大的组织或者人员
            List<AddressBookListModel> listModels = new ArrayList<>(mSelectedList);
            // An empty selection returns the max scope, so the result list is never empty and
            // listModels.get(0) below is valid.
            if (listModels.isEmpty()) {
                listModels.add(mMaxScopeModel);
            }
            // The department dialog appears only when the change-department flag is set, an
            // initial department is given, the first chosen item's department differs from it as a
            // string (e.g. "12" against dept id 15) and ifShowDeptDialog is still true; otherwise
            // the choice finishes at once.
            if (getArguments().getBoolean("INTENT_PARAMS_IF_CHANGE_DEPT") &&
                getArguments().getString("INTENT_PARAMS_INIT_DEPT") != null &&
                !getArguments().getString("INTENT_PARAMS_INIT_DEPT").equals("" + listModels.get(0).getDeptId()) &&
                ifShowDeptDialog) {
                getView().showDeptMsgDialog(listModels);
            } else {
                selectFinish(listModels);
            }
        }
    }

    @Override
    public void selectFinish(List<AddressBookListModel> listModels) {
        // The parent chain is computed from the first chosen item only and passed to whichever
        // dialog is shown.
        List<AddressBookListModel> indictorList = mNormalOrgUtils.getSelectParListModel(listModels.get(0), mCommonChooseOrgModel);

        // Single choice passes the list straight to the dialog with no user resolution.
        if (!mCommonChooseOrgModel.isMultipe()) {
            getView().showRoleSettingDialog(listModels, indictorList);
        } else {
            getView().showProgressBar();

            // realList gathers organization results; the user set gathers people in insertion
            // order with duplicates dropped.
            List<AddressBookListModel> realList = new ArrayList<>();
            Set<UsersListModel> set = new LinkedHashSet<>();
            Observable
                    .fromIterable(listModels)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnNext(model -> {

                        // Outside people mode each item is kept as is; in people mode a user item
                        // contributes its user and an organization item expands to all its users.
                        if (mCommonChooseOrgModel.getChooseType() != 2) {
                            realList.add(model);
                        } else {
                            if (model.getUsersListModel() != null) {
                                set.add(model.getUsersListModel());
                            } else {
                                // The latch makes each step wait until the async user lookup has
                                // answered, so toList only completes after every organization has
                                // been expanded; an error still counts down, and that
                                // organization's users are then absent.
                                final CountDownLatch countDownLatch = new CountDownLatch(1);
                                mCacheOrganizationRepository
                                        .getAllUserListByOrgId(model.getItemId(), getCompId(model))
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                                            @Override
                                            public void onSuccess(List<UsersListModel> listModels) {
                                                super.onSuccess(listModels);
                                                set.addAll(listModels);
                                                countDownLatch.countDown();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                countDownLatch.countDown();
                                            }
                                        });
                                // This blocking wait runs on the computation scheduler set by
                                // subscribeOn, not on the main thread.
                                countDownLatch.await();
                            }
                        }

                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .toList()
                    .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                        @Override
                        public void onSuccess(List<AddressBookListModel> list) {
                            super.onSuccess(list);
                            if (getView() != null) {
                                getView().dismissProgressBar();

                                // The observer runs on a computation thread, so the dialog is
                                // posted to the UI thread.
                                getActivity().runOnUiThread(() -> {

                                    if (mCommonChooseOrgModel.getChooseType() != 2) {
                                        // When every top-level child was selected, the result
                                        // collapses to the single organization of the permission
                                        // scope.
                                        if (isChooseAll) {
                                            realList.clear();

                                            realList.add(mCacheOrganizationRepository.getSelfPermissionNewOrganizationsSync(mCommonChooseOrgModel.getMaxPermission()));
                                        }
                                        getView().showRoleSettingDialog(realList, indictorList);
                                    } else {

                                        // People mode stores the chosen users as JSON under this
                                        // key while the dialog still receives the original items.
                                        KVStorage.save("intent_result_params_selected_user_id_list",
                                                       mGson.toJson(set));
                                        getView().showRoleSettingDialog(listModels, indictorList);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On error the progress bar is hidden and no dialog is shown.
                            if (getView() != null) {
                                getView().dismissProgressBar();
                            }
                        }
                    });
        }
    }


    @Override
    public String getMaxScopeName() {
        // Valid only after initOrg has set mMaxScopeModel.
        return mMaxScopeModel.getItemName();
    }

    /**
     * 设置全选
     * @param addressBookListModel
     * @param fromNext
     */
    private void setAllCheck(AddressBookListModel addressBookListModel, boolean fromNext) {
        // An empty or unloaded current level always shows select-all unchecked.
        if (mCurList == null || mCurList.isEmpty()) {
            getView().setAllCheck(false);
        } else {
            // A one-element array serves as a mutable holder the lambda can write to.
            int[] number = {0};
            // The user count is refreshed on every select-all evaluation.
            setUsersCount(mSelectedList);

            // With no scheduler given, this stream over an in-memory set completes synchronously,
            // so number[0] is filled before it is read below.
            Observable
                    .fromIterable(mSelectedList)
                    .filter(addressBookListModel1 -> {
                        // A null anchor counts every selected item; fromNext counts items whose
                        // parent is the opened node; otherwise it counts the anchor's siblings.
                        boolean result = true;
                        if (addressBookListModel != null) {
                            if (fromNext) {
                                result = addressBookListModel1.getpId() == addressBookListModel.getItemId();
                            } else {
                                result = addressBookListModel1.getpId() == addressBookListModel.getpId();
                            }
                        }
                        return result;
                    })
                    .toList()
                    .subscribe(listModel -> number[0] = listModel.size());

            // Checked when the count reaches the level size, e.g. 5 children with 5 selected items
            // under that parent is checked and 4 is not; the count is not matched item by item
            // against mCurList.
            boolean checkAll = number[0] >= mCurList.size();
            // Only a level of direct children of the max scope can mark the whole scope as chosen.
            isChooseAll = mCurList.get(0).getpId() == mMaxScopeModel.getItemId() && checkAll;
            getView().setAllCheck(checkAll);
        }
    }


    /**
     * 点击进入箭头 进入下级
     * @param addressBookListModel
     */
    @Override
    public void onNextClick(AddressBookListModel addressBookListModel) {
        if (addressBookListModel == null) {
            return;
        }

        // An empty item type counts as level 0.
        int level = 0;
        if (!TextUtils.isEmpty(addressBookListModel.getItemType())) {
            level = Integer.parseInt(addressBookListModel.getItemType());
        }

        // A low permission of 0 means no limit; with 3, any item of type 3 or higher cannot be
        // opened and toasts "暂无数据".
        if (mCommonChooseOrgModel.getLowPermission() != 0 && level >= mCommonChooseOrgModel.getLowPermission()) {
            getView().toast("暂无数据");
        } else {
            getScopeList(addressBookListModel);
        }
    }

    /**
     * indicator 快速定位
     * @param addressBookListModel
     */
    @Override
    public void onClickIndicator(AddressBookListModel addressBookListModel) {
        if (addressBookListModel != null) {
            // Truncates the breadcrumb up to and including the clicked entry, e.g. [全部, A, B, C]
            // clicking A gives [全部, A]; an unknown entry gives indexOf -1, hence an empty list and
            // a full reload.
            mIndicatorList = mIndicatorList.subList(0, mIndicatorList.indexOf(addressBookListModel) + 1);
            // The root entry, or an emptied breadcrumb, reloads from the top.
            if (mIndicatorList.size() <= 1) {
                initOrg();
            } else {
                getScopeList(addressBookListModel);
            }
        }
    }

    @Override
    public boolean canCheckAll() {
        return true;
    }

    @Override
    public void cancelAllCheck() {
        // mCurList must already be loaded; only items of the current level are unselected,
        // selections on other levels stay.
        if (!mCurList.isEmpty()) {
            for (AddressBookListModel model : mCurList) {
                removeSelected(model);
            }
            getView().showSelectedList(new ArrayList<>(mSelectedList));
            if ( mCommonChooseOrgModel.getChooseType() == 2 &&mCommonChooseOrgModel.isMultipe()) {
                // In multi people mode the count display is set straight to zero.
                getView().setChooseUserCount(0);
            }
            canSelectedBtn();
        }
    }

    @Override
    public void onCheckAllClick() {
        if (!mCurList.isEmpty()) {
            for (AddressBookListModel model : mCurList) {
                // Each current item goes through putModel, so organization items move to the end
                // of the selection order.
                putModel(model);
            }
            getView().showSelectedList(new ArrayList<>(mSelectedList));
            canSelectedBtn();
            // A null anchor makes setAllCheck count every selected item against the level size.
            setAllCheck(null, false);
        }
    }

    private void removeSelected(AddressBookListModel addressBookListModel) {
        mSelectedList.remove(addressBookListModel);
    }

    private void putModel(AddressBookListModel listModel) {
        if (listModel != null) {
            // Items without a user are removed then re-added, so they move to the end and the new
            // instance is stored, e.g. [A, B] plus A gives [B, A]; user items are added only when
            // absent.
            if (listModel.getUsersListModel() == null) {
                removeSelected(listModel);
            }
            mSelectedList.add(listModel);
        }
    }


    /**
     * Item id -1 with no fixed company marks the company-list root, whose children are companies.
     */
    private boolean loadCompData(AddressBookListModel model) {
        //itemId 为 -1 且未指定公司时 加载公司列表
        return model.getItemId() == -1 && mCommonChooseOrgModel.getCompanyId() <= 0;
    }

    /**
     * 获取下级组织和人员
     * @param model
     */
    private void getScopeList(AddressBookListModel model) {

        // Reset so the split line only appears when deal or getScopeAndUsersList set it for the
        // max scope.
        showSplitLineIndex = -1;
        if (loadCompData(model)) {
            // Company children come synchronously from the cached company map, with no progress
            // bar.
            List<AddressBookListModel> listModels = mCacheOrganizationRepository.converCompToNewAddModel(mCacheOrganizationRepository.getCompanyInfoMap().values());
            deal(listModels, model);
        } else {
            // Choose type 1 (organizations only) loads organizations alone; any other type loads
            // organizations plus users.
            if (mCommonChooseOrgModel.getChooseType() != 1) {
                //获取组织或者人员信息的树形结构 包括门店信息 最顶层为公司信息
                getScopeAndUsersList(model);
            } else {
                //如果是单独的选择组织信息
                getView().showProgressBar();
                mCacheOrganizationRepository
                        .getNewOrganizationModelsByPid(model.getItemId(), String.valueOf(0).equals(model.getItemType()) ? model.getCompId() : null)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .map(list -> mCacheOrganizationRepository.converToAddressBookListModel(list))
                        .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                            @Override
                            public void onSuccess(List<AddressBookListModel> listModels) {
                                super.onSuccess(listModels);

                                deal(listModels, model);
                                getView().dismissProgressBar();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        }
    }

    private void deal(List<AddressBookListModel> listModels, AddressBookListModel model) {
        // Identity comparison: this applies only to the exact max-scope object from initOrg, not
        // to the "全部" clone in the breadcrumb.
        if (model == mMaxScopeModel) {

            // Extra scopes are appended after the primary children, and the split sits on the last
            // primary child, e.g. 4 children give index 3.
            if (!String.valueOf(0).equals(mMaxScopeModel.getItemType()) && -1 != mMaxScopeModel.getItemId() &&
                mCommonChooseOrgModel.getCompanyId() <= 0) {
                showSplitLineIndex = listModels.size() - 1;
                listModels.addAll(mFirstManageScopeList);
            }
            // In multi-choice, when the caller's first preset is the max scope itself, the
            // selection becomes every top-level child so the whole scope shows as checked.
            if (mCommonChooseOrgModel.isMultipe() && listModels.size() > 0 && listModels.get(0).getpId() == mMaxScopeModel.getItemId() &&
                mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty() &&
                mCommonChooseOrgModel.getSelectedList().get(0).getItemId() == mMaxScopeModel.getItemId()) {
                mSelectedList.clear();
                mSelectedList.addAll(listModels);
            }
        }

        // An empty result keeps the previous mCurList, and dealData then only toasts.
        if (listModels.size() > 0) {
            mCurList = listModels;
        }
        // mCurList and listModels are usually the same list object, so the level filtering in
        // dealData also trims mCurList.
        dealData(listModels, model);
    }


    /**
     * 获取组织或者人员 具体的数据
     * @param model
     */
    private void getScopeAndUsersList(AddressBookListModel model) {
        if (model != null) {
            getView().showProgressBar();
            Single
                    .zip(mCacheOrganizationRepository
                                 .getNewOrganizationModelsByPid(model.getItemId(),
                                                                String.valueOf(0).equals(model.getItemType()) ? model.getCompId() : null)
                                 .map(list -> {

                                     // Same max-scope handling as deal, applied before the user
                                     // list is merged, so the split index counts organizations
                                     // only.
                                     List<AddressBookListModel> models = mCacheOrganizationRepository.converToAddressBookListModel(list);

                                     if (model == mMaxScopeModel && !String.valueOf(0).equals(mMaxScopeModel.getItemType()) && -1 != mMaxScopeModel.getItemId() &&
                                         mCommonChooseOrgModel.getCompanyId() <= 0) {
                                         showSplitLineIndex = models.size() - 1;
                                         models.addAll(mFirstManageScopeList);
                                     }
                                     if (mCommonChooseOrgModel.isMultipe() && models.size() > 0 && models.get(0).getpId() == mMaxScopeModel.getItemId() &&
                                         mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty() &&
                                         mCommonChooseOrgModel.getSelectedList().get(0).getItemId() == mMaxScopeModel.getItemId()) {
                                         mSelectedList.clear();
                                         mSelectedList.addAll(models);
                                     }
                                     return models;
                                 }), mCacheOrganizationRepository.getUserListByOrId(model.getItemId()), (list, list2) -> {
                        // Organizations come first, then users, with duplicates dropped by equals.
                        Set<AddressBookListModel> set = new LinkedHashSet<>(list);
                        set.addAll(list2);
                        return new ArrayList<>(set);
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                        @Override
                        public void onSuccess(List<AddressBookListModel> listModels) {
                            super.onSuccess(listModels);
                            // As in deal, an empty result leaves the previous level in mCurList.
                            if (listModels.size() > 0) {
                                mCurList = listModels;
                            }
                            dealData(listModels, model);
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }


    private void dealData(List<AddressBookListModel> listModels, AddressBookListModel model) {
        //如果子级不可选 不显示列表
        if (mCommonChooseOrgModel.getLowPermission() != 0) {
            // Items at or beyond the low permission level are removed in place through the
            // iterator, which also trims mCurList when it is the same list.
            ListIterator<AddressBookListModel> listListIterator = listModels.listIterator();
            while (listListIterator.hasNext()) {
                AddressBookListModel addressBookListModel = listListIterator.next();
                int level = 0;
                if (!TextUtils.isEmpty(addressBookListModel.getItemType())) {
                    level = Integer.parseInt(addressBookListModel.getItemType());
                }
                if (mCommonChooseOrgModel.getLowPermission() != 0 && level >= mCommonChooseOrgModel.getLowPermission()) {
                    listListIterator.remove();
                }
            }
        }

        // An empty filtered result or current level only toasts; the view, breadcrumb and buttons
        // are left unchanged.
        if (listModels.size() <= 0) {
            getView().toast("暂无数据");
        } else if (mCurList.isEmpty()) {
            getView().toast("暂无数据");
        } else {
            // The first successful load seeds the breadcrumb with a clone of the max scope renamed
            // "全部" ("all"), so the original's name is untouched.
            if (mIndicatorList.isEmpty()) {
                AddressBookListModel addressBookListModel = (AddressBookListModel)mMaxScopeModel.clone();
                addressBookListModel.setItemName("全部");
                mIndicatorList.add(addressBookListModel);
            }

            // contains uses equals, so a node already in the breadcrumb is not appended again.
            if (!mIndicatorList.contains(model)) {
                mIndicatorList.add(model);
            }
            //确认按钮 是灰色还是黑色
            canSelectedBtn();

            getView().flushData(mCurList, new ArrayList<>(mSelectedList), mCommonChooseOrgModel, mIsSearch, showSplitLineIndex);
            //设置展示所在位置
            getView().showIndicatorList(mIndicatorList);

            // fromNext true counts selected items whose parent is the node just opened.
            setAllCheck(model, true);
        }
    }

    @Override
    public void onSearchChange(String s) {
        // Clearing the query leaves search mode and redraws the current level; mCurList must
        // already be loaded.
        if (TextUtils.isEmpty(s)) {
            mIsSearch = false;
            if (mCurList.isEmpty()) {
                String data = getTipData();
                getView().hideOrShowEmptyLayout("status_empty_data",
                                                String.format("暂无%s", TextUtils.isEmpty(data) ? "数据" : data));
            } else {
                getView().flushData(mCurList, new ArrayList<>(mSelectedList), mCommonChooseOrgModel, false, showSplitLineIndex);
            }
        } else {

            // Select-all is hidden because search results mix levels.
            getView().hideAllCheck();

            mIsSearch = true;
            int userId = mCompanyParameterUtils.getUserCorrelationModel().getUserId();
            //获取所有的数据信息
            Single
                    .zip(mCacheOrganizationRepository
                                 .getAllNewOrganizationsModelByLevel(userId, mCommonChooseOrgModel.getMaxPermission(),true,getCompId(mMaxScopeModel))
                                 .map(newOrganizationModels -> {
                                     if (loadCompData(mMaxScopeModel)) {
                                         newOrganizationModels.addAll(0, mCacheOrganizationRepository.converCompToNewOrgModel(mCacheOrganizationRepository.getCompanyInfoMap().values()));
                                     }
                                     return newOrganizationModels;
                                 }).map(list -> mCacheOrganizationRepository.converToAddressBookListModel(list)),
                             mCacheOrganizationRepository
                                     .getSelfScopeNewOrganizationsModelsOutSelfLineNotDistinct()
                                     .map(list -> mCacheOrganizationRepository.converToAddressBookListModel(list)),
                             mCommonChooseOrgModel.getChooseType() == 1 ? Single.just(new ArrayList<AddressBookListModel>()) :
                             mCacheOrganizationRepository.getSelfAllUsersByLevel(mCommonChooseOrgModel.getMaxPermission(),getCompId(mMaxScopeModel),
                                                                                 mCommonChooseOrgModel.getCompanyId() <= 0), (list1, list2, list3) -> {
                        // People mode returns users alone; otherwise organizations, the
                        // out-of-line scopes when no company is fixed, then users, deduplicated in
                        // that order.
                        if (mCommonChooseOrgModel.getChooseType() == 2 ) {
                            Set<AddressBookListModel> set = new LinkedHashSet<>(list3);
                            return new ArrayList<>(set);
                        } else {
                            Set<AddressBookListModel> set = new LinkedHashSet<>(list1);
                            if (mCommonChooseOrgModel.getCompanyId() <= 0) {
                                set.addAll(list2);
                            }

                            set.addAll(list3);
                            return new ArrayList<>(set);
                        }
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toObservable()
                    .flatMap(list -> Observable.fromIterable(list))
                    .filter(model -> model.getItemName() != null && model.getItemName().contains(s))
                    .toList()
                    .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                        @Override
                        public void onSuccess(List<AddressBookListModel> addressBookListModels) {
                            super.onSuccess(addressBookListModels);
                            // No match shows "暂无组织", "暂无人员" and so on, or "暂无数据" when the type has
                            // no label.
                            if (addressBookListModels == null || addressBookListModels.isEmpty()) {
                                String data = getTipData();
                                getView().hideOrShowEmptyLayout("status_empty_data",
                                                                String.format("暂无%s", TextUtils.isEmpty(data) ? "数据" : data));
                            } else {
                                // Deduplicated again before display while keeping order; the split
                                // index is passed unchanged.
                                Set<AddressBookListModel> addressBookListModelSet = new LinkedHashSet<>(addressBookListModels);
                                getView().flushData(new ArrayList<>(addressBookListModelSet), new ArrayList<>(mSelectedList), mCommonChooseOrgModel, true, showSplitLineIndex);
                            }
                        }
                    });
        }
    }

    //根据组织还是人员获取对应的提示
    private String getTipData() {
        // 1 gives "组织" (organization), 2 "人员" (people), 3 "组织或者人员" (organization or people),
        // anything else "", so callers fall back to generic words.
        return mCommonChooseOrgModel.getChooseType() == 1 ? "组织" : mCommonChooseOrgModel.getChooseType() == 2 ? "人员" : mCommonChooseOrgModel.getChooseType() == 3 ? "组织或者人员" : "";
    }

    private Integer getCompId(AddressBookListModel model) {
        // A fixed company id always wins; otherwise the model's company id is used unless the
        // model is the company-list root, e.g. company id 0 and model company 7 give 7, and null
        // means no company was determined.
        Integer compId = null;
        if (mCommonChooseOrgModel.getCompanyId() > 0) {
            compId = mCommonChooseOrgModel.getCompanyId();
        } else if (model != null && !loadCompData(model)) {
            compId = model.getCompId();
        }
        return compId;
    }

    public CommonChooseOrgModel getCommonChooseOrgModel() {
        return mCommonChooseOrgModel;
    }

    private void setUsersCount(Set<AddressBookListModel> set) {
        // Only multi-choice people mode shows a user count.
        if ( mCommonChooseOrgModel.getChooseType() == 2 &&mCommonChooseOrgModel.isMultipe()) {

            Set<UsersListModel> set2 = new LinkedHashSet<>();
            Observable
                    .fromIterable(new ArrayList<>(set))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnNext(addressBookListModel -> {
                        // A user item counts itself; an organization item counts all its users,
                        // deduplicated across the whole selection.
                        if (addressBookListModel.getUsersListModel() != null) {
                            set2.add(addressBookListModel.getUsersListModel());
                        } else {
                            // Each step waits for its lookup before continuing, so the count is
                            // final once toList completes; a failed lookup still releases the wait
                            // and adds nothing.
                            final CountDownLatch countDownLatch = new CountDownLatch(1);
                            mCacheOrganizationRepository
                                    .getAllUserListByOrgId(addressBookListModel.getItemId(),getCompId(addressBookListModel))
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                                        @Override
                                        public void onSuccess(List<UsersListModel> listModels) {
                                            super.onSuccess(listModels);
                                            set2.addAll(listModels);
                                            countDownLatch.countDown();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            countDownLatch.countDown();
                                        }
                                    });
                            countDownLatch.await();
                        }
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .toList()
                    .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                        @Override
                        public void onSuccess(List<AddressBookListModel> list) {
                            super.onSuccess(list);

                            if (getView() != null && mCommonChooseOrgModel.getChooseType() == 2 &&mCommonChooseOrgModel.isMultipe()) {

                                // The count is set on the UI thread because this observer runs on
                                // a computation thread.
                                getActivity().runOnUiThread(() -> {
                                    getView().setChooseUserCount(set2.size());

                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }

    }
    /**
     * 是否默认手动弹出部门变更弹窗
     * @param ifShowDeptDialog
     */
    @Override
    public void setIfShowDeptDialog(boolean ifShowDeptDialog) {
        // Setting false makes onSelectedClick finish directly instead of opening the department
        // dialog.
        this.ifShowDeptDialog = ifShowDeptDialog;
    }

}
