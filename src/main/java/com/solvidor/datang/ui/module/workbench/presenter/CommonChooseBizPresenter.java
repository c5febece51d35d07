/*
 * Drives a picker where the user walks an organization tree level by level and selects
 * organizations, users or both, then passes the choice to the view's role-setting dialog. init
 * reads a CommonChooseOrgModel from the arguments, resolves the top scope synchronously into
 * mMaxScopeModel and loads its children. onNextClick descends and onClickIndicator climbs the
 * breadcrumb; every successful load ends in dealData, which refreshes the list, breadcrumb,
 * confirm button and select-all box. The check, cancel, check-all and search handlers all share
 * the insertion-ordered mSelectedList, and the top scope stands in for it whenever it is empty.
 * init must run before any other method, because they all read the fields it sets.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.BaseOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.CompanyParameterUtils;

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

public class CommonChooseBizPresenter extends BasePresenter<CommonChooseNewOrgContract.View> implements CommonChooseNewOrgContract.Presenter {


    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Supplies the current user's ids (user, company, department, group), which feed the filter
     * constructor, getCompId and the quick-list shortcuts.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    Gson mGson;
    @Inject
    NormalOrgUtils mNormalOrgUtils;



    /**
     * True while a non-empty search text is active. It is passed to flushData so the view can tell
     * search results from a normal level listing.
     */
    private boolean mIsSearch;

    /**
     * Defaults to true. When setIfShowDeptDialog sets it false, onSelectedClick skips the
     * department-change dialog and goes straight to selectFinish.
     */
    private boolean ifShowDeptDialog = true;

    //当前传值过来的 类型
    private CommonChooseOrgModel mCommonChooseOrgModel;
    //顶级列表 最高权限，公司-self
    private AddressBookListModel mMaxScopeModel;
    //快捷点击列表
    private List<AddressBookListModel> mQuickList;
    //面包屑列表
    private List<AddressBookListModel> mIndicatorList;
    //当前列表
    private List<AddressBookListModel> mCurList;
    /**
     * A LinkedHashSet, so duplicates collapse through the model's equals and hashCode and
     * insertion order is kept. Single-select code reads the last element as the current choice,
     * and the one-level rule in putModel reads the first.
     */
    private Set<AddressBookListModel> mSelectedList;
    /**
     * Set by setAllCheck when every item of the current list is selected and that list holds the
     * direct children of the top scope. selectFinish then replaces the organization selection with
     * the top scope alone.
     */
    private boolean isChooseAll;
    /**
     * Built by reflection in init from the caller-supplied class name. It stays null when no name
     * is given or when any reflective step fails.
     */
    private BaseOrgFilter mBaseOrgFilter;

    @Inject
    public CommonChooseBizPresenter() {

    }


    @Override
    public void init() {
        // The argument may be absent, so the null check below has to come before any other use.
        mCommonChooseOrgModel = getArguments().getParcelable("INTENT_PARAMS_COMMON_MODEL");


        // A missing model or maxPermission 6 closes the screen immediately. maxPermission 5 with
        // chooseType 1 also closes it; getTipData treats chooseType 1 as organizations only.
        if (mCommonChooseOrgModel == null || mCommonChooseOrgModel.getMaxPermission() == 6) {
            getView().doFinish();
            return;
        }
        if (mCommonChooseOrgModel.getMaxPermission() == 5 && mCommonChooseOrgModel.getChooseType() == 1) {
            getView().doFinish();
            return;
        }

        // With an explicit company id, negative permissions are clamped to 0. For example, -1
        // becomes 0 and 3 stays 3, so later permission checks such as the quick-list thresholds
        // see the clamped value.
        if (mCommonChooseOrgModel.getCompanyId() > 0) {
            mCommonChooseOrgModel.setMaxPermission(Math.max(0, mCommonChooseOrgModel.getMaxPermission()));    //当查询兄弟公司人员的时候,权限不能小于公司
        }
        // Overrides whatever the caller set. onCheckChange therefore takes its bottom-bar branch,
        // and onCheckCancel accepts unchecks unless the item is in the not-can-choose list.
        mCommonChooseOrgModel.setShowBottom(true);
        mCommonChooseOrgModel.setCanCancelCheck(true);

        // A filter is created only if the named class loads, its direct superclass passes the
        // isAssignableFrom check against BaseOrgFilter, and it exposes a public (NormalOrgUtils,
        // int) constructor. Any reflective exception is printed and the screen continues without a
        // filter.
        if (!TextUtils.isEmpty(mCommonChooseOrgModel.getFilterClassName())) {
            try {
                Class<?> aClass = Class.forName(mCommonChooseOrgModel.getFilterClassName());

                if (aClass.getSuperclass().isAssignableFrom(BaseOrgFilter.class)) {

                    Constructor<? extends BaseOrgFilter> filter = (Constructor<? extends BaseOrgFilter>) aClass.getConstructor(NormalOrgUtils.class, int.class);

                    if (filter != null) {
                        // The int constructor argument is the current user's id.
                        mBaseOrgFilter = filter.newInstance(mNormalOrgUtils, mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The breadcrumb and selection are recreated on every init. The caller's preselected items
        // are copied into a new set, so later edits change only this presenter's set and not the
        // caller's list.
        mIndicatorList = new ArrayList<>();
        mSelectedList = new LinkedHashSet<>();

        if (mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty()) {
            mSelectedList.addAll(mCommonChooseOrgModel.getSelectedList());
        }


        String data = getTipData();

        // The hint is the search word plus the kind from getTipData. A chooseType outside 1–3
        // gives an empty kind, so the word for "scope" is used instead.
        getView().setHintText(String.format("搜索%s", TextUtils.isEmpty(data) ? "范围" : data));

        // selectedType 8 changes the label in front of the chosen scope to an "assign to" wording.
        if (mCommonChooseOrgModel.getSelectedType() == 8) {
            getView().setScopeTip("分配到：");
        }
        getView().setTitle(mCommonChooseOrgModel.getTitle());
        getView().setSearchVisible(mCommonChooseOrgModel.isShowSearch() ? View.VISIBLE : View.GONE);
        getView().setBottomVisible(mCommonChooseOrgModel.isShowBottom() ? View.VISIBLE : View.GONE);
        getView().setAllSelectedVisible(mCommonChooseOrgModel.isMultipe() ? View.VISIBLE : View.GONE,mCommonChooseOrgModel.isMultipe123Vr());
        // The user-chooser control is visible only in multi-select with chooseType 2 (users);
        // every other combination hides it.
        getView().setShowChooseUser(!mCommonChooseOrgModel.isMultipe() || mCommonChooseOrgModel.getChooseType() != 2?View.GONE:View.VISIBLE);
        getView().showProgressBar();
        // initOrg must run before the quick list is shown, because mMaxScopeModel is the fallback
        // highlighted entry below.
        initOrg();
        initQuickList();

        // mQuickList stays null when quick choices are disabled, and then no quick buttons are
        // shown.
        if (mQuickList == null || mQuickList.isEmpty()) {
            return;
        }
        // Uses a copy of the selection, with the top scope as placeholder when nothing is
        // selected, so some quick button is always highlighted.
        Set<AddressBookListModel> set = new LinkedHashSet<>(mSelectedList);
        if(set.isEmpty()){
            set.add(mMaxScopeModel);
        }
        getView().showQuickList(mQuickList, set);
    }

    /**
     * Resolves the top scope synchronously from maxPermission, then loads a level. A breadcrumb of
     * zero or one entries means the root is shown, so the top scope is loaded; otherwise the last
     * breadcrumb entry is reloaded. The selected-name label shows the latest single-select choice
     * if there is one, and otherwise the top scope.
     */
    private void initOrg() {
        mMaxScopeModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(mCommonChooseOrgModel.getMaxPermission());

        if (mIndicatorList.size() <= 1) {
            getScopeList(mMaxScopeModel);
        } else {
            getScopeList(mIndicatorList.get(mIndicatorList.size() - 1));
        }
        if (!mCommonChooseOrgModel.isMultipe() && mSelectedList.size() > 0) {
            // Index size-1 of the LinkedHashSet array is the most recently inserted item, which is
            // the current single choice.
            AddressBookListModel model = (AddressBookListModel) mSelectedList.toArray()[mSelectedList.size() - 1];
            getView().setTvSelectedName(model,model.getItemId() == mMaxScopeModel.getItemId());
        } else {
            getView().setTvSelectedName(mMaxScopeModel,true);
        }
        getView().showIndicatorList(mIndicatorList);
    }


    @Override
    public void onCheckChange(AddressBookListModel addressBookListModel) {
        if (!mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe()) {
            mSelectedList.clear();
            putModel(addressBookListModel);

            onSelectedClick();
        } else {
            // Single-select replaces the previous choice, and the label flags whether the new item
            // is the top scope itself.
            if (!mCommonChooseOrgModel.isMultipe()) {
                mSelectedList.clear();
                getView().setTvSelectedName(addressBookListModel,addressBookListModel.getItemId() == mMaxScopeModel.getItemId());
            }
            putModel(addressBookListModel);

            // Recomputes the select-all box and, in multi-user mode, the distinct user count.
            setAllCheck(addressBookListModel, false);

            getView().showSelectedList(new ArrayList<>(mSelectedList));
            Set<AddressBookListModel> set = new LinkedHashSet<>(mSelectedList);
            if(set.isEmpty()){
                set.add(mMaxScopeModel);
            }
            getView().refreshQuickButton(set);
            canSelectedBtn();
        }
    }

    /**
     * Chips are shown only in multi-select when users are not the only kind being chosen.
     */
    private void showFlexBox(){
        if (mSelectedList != null && mCommonChooseOrgModel.isMultipe() && mCommonChooseOrgModel.getChooseType() != 2) {
           getView().showFlexBox(mSelectedList);
        }
    }

    /**
     * Sets whether the confirm button is enabled. Returning early before the top scope exists
     * keeps the rules below from dereferencing a null mMaxScopeModel.
     */
    private void canSelectedBtn() {
        if (mMaxScopeModel == null) {
            return;
        }

        showFlexBox();


        // Without canChooseAllCompany, an empty selection is accepted only when the top scope has
        // a parent (pId > 0). A lone selected item whose itemId is 0 or less disables the button.
        // For example, a lone item with id 0 disables it, while one with id 7 enables it.
        if (!mCommonChooseOrgModel.isCanChooseAllCompany()) {
            if (mSelectedList == null || mSelectedList.isEmpty()) {
                getView().setSelectedBtnStatus(mMaxScopeModel.getpId() > 0);
            } else if (mSelectedList.size() == 1 && ((AddressBookListModel) mSelectedList.toArray()[0]).getItemId() <= 0) {
                getView().setSelectedBtnStatus(false);
            } else {
                getView().setSelectedBtnStatus(true);
            }
        } else {
            // With canChooseAllCompany, multi-select needs at least one item, single-select of
            // users needs one item, and any other single-select is always enabled.
            if (mCommonChooseOrgModel.isMultipe()) {
                getView().setSelectedBtnStatus(mSelectedList != null && !mSelectedList.isEmpty());
            } else {
                if (mCommonChooseOrgModel.getChooseType() == 2) {
                    getView().setSelectedBtnStatus(mSelectedList == null || mSelectedList.isEmpty() ? false : true);
                } else {
                    getView().setSelectedBtnStatus(true);
                }
            }
        }
    }

    @Override
    public void onCheckCancel(AddressBookListModel addressBookListModel) {
        if (!mCommonChooseOrgModel.isCanCancelCheck()) {
            return;
        }
        //不可取消选项
        if (mCommonChooseOrgModel.getNotCanChooseList() != null) {
            if (mCommonChooseOrgModel.getNotCanChooseList().indexOf(addressBookListModel) >= 0) {
                return;
            }
        }
        if (!mCommonChooseOrgModel.isMultipe()) {
            mSelectedList.clear();
        }


        removeSelected(addressBookListModel);

        // The button state is recomputed only after the removal, so it reflects the new selection.
        canSelectedBtn();
        setAllCheck(addressBookListModel, false);
        if (!mCommonChooseOrgModel.isMultipe()) {

            getView().setTvSelectedName(mMaxScopeModel,true);
        }

        getView().showSelectedList(new ArrayList<>(mSelectedList));
        Set<AddressBookListModel> set = new LinkedHashSet<>(mSelectedList);
        if(set.isEmpty()){
            set.add(mMaxScopeModel);
        }
        getView().refreshQuickButton(set);
    }


    @Override
    public void onSelectedClick() {

        if (mMaxScopeModel == null) {
            return;
        }

        //是否需要判断是否改变了部门来显示弹窗（默认传false）
        boolean ifChangeDept = getArguments().getBoolean("INTENT_PARAMS_IF_CHANGE_DEPT");
        //外部传入的归属部门,用来和选择的归属部门对比
        String initDept = getArguments().getString("INTENT_PARAMS_INIT_DEPT");

        List<AddressBookListModel> listModels = new ArrayList<>(mSelectedList);
        if(listModels.isEmpty()){
            listModels.add(mMaxScopeModel);
        }
        //设置了ifChangeDept为true的时候,判断是否改变了部门来显示弹窗
        if (ifChangeDept && initDept != null && !initDept.equals(""+ listModels.get(0).getDeptId())&&ifShowDeptDialog) {
            getView().showDeptMsgDialog(listModels);
        } else {
           selectFinish(listModels);
        }
    }

    @Override
    public void selectFinish(List<AddressBookListModel> listModels) {
        List<AddressBookListModel> indictorList = mNormalOrgUtils.getSelectParListModel(listModels.get(0), mCommonChooseOrgModel);

        // Single-select hands the items to the view directly, with no user lookup.
        if (!mCommonChooseOrgModel.isMultipe()) {
            getView().showRoleSettingDialog(listModels,indictorList);
        } else {
            getView().showProgressBar();

            // realList gathers the organizations for non-user modes. set gathers the users, with
            // duplicates removed by UsersListModel equality.
            List<AddressBookListModel> realList = new ArrayList<>();
            Set<UsersListModel> set = new LinkedHashSet<>();
            Observable.fromIterable(listModels)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnNext(addressBookListModel -> {
                        // Each item is handled in one of three ways. Outside user mode it is kept
                        // as is. A user item contributes its own UsersListModel. An organization
                        // item is expanded into its users, and the step blocks on the latch until
                        // the lookup succeeds or fails, so toList completes only after every
                        // lookup has finished; a failed lookup adds no users.
                        if (mCommonChooseOrgModel.getChooseType() != 2) {
                            realList.add(addressBookListModel);
                        } else if(addressBookListModel.getUsersListModel() != null){
                            set.add(addressBookListModel.getUsersListModel());
                        }else{
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            mCacheOrganizationRepository.getUserListByAddress(addressBookListModel, getCompId(addressBookListModel))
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
                            // This wait runs on the computation scheduler thread chosen by
                            // subscribeOn, not on the UI thread.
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
                            if (getView() != null) {
                                getView().dismissProgressBar();
                                // The result arrives on a computation thread, so the dialog and
                                // list changes are posted to the UI thread.
                                getActivity().runOnUiThread(() -> {
                                    if (mCommonChooseOrgModel.getChooseType() != 2) {
                                        //判断是否选中全选
                                        if(isChooseAll){
                                            // The whole top scope is resolved again and stands in
                                            // for its individually checked children.
                                            realList.clear();
                                            realList.add(mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(mCommonChooseOrgModel.getMaxPermission()));
                                        }

                                        getView().showRoleSettingDialog(realList, indictorList);
                                    } else {
                                        // The gathered users are serialized to JSON with Gson and
                                        // stored under this key. The dialog still receives the
                                        // original selection models.
                                        KVStorage.save("intent_result_params_selected_user_id_list", mGson.toJson(set));
                                        getView().showRoleSettingDialog(listModels, indictorList);
                                    }
                                });
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getView() != null) {
                                getView().dismissProgressBar();
                            }
                        }
                    });


        }
    }


    /**
     * Keeps the user counter current in multi-select user mode, using the same expansion as
     * selectFinish. The selection is copied to a list first, so later changes to mSelectedList do
     * not disturb the iteration. Errors go only to the default observer, and the count is then
     * left unchanged.
     */
    private void setUsersCount(Set<AddressBookListModel> listModels) {
        if (mCommonChooseOrgModel.getChooseType() != 2) {
           return;
        }

        if (mCommonChooseOrgModel.isMultipe()) {
            Set<UsersListModel> set = new LinkedHashSet<>();
            Observable.fromIterable(new ArrayList<>(listModels))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnNext(addressBookListModel -> {
                        if(addressBookListModel.getUsersListModel() != null){
                            set.add(addressBookListModel.getUsersListModel());
                        }else{
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            mCacheOrganizationRepository.getUserListByAddress(addressBookListModel, getCompId(addressBookListModel))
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
                            if (getView() != null) {
                                // The mode is checked again at emission time before the count is
                                // posted to the UI thread.
                                if (mCommonChooseOrgModel.getChooseType() == 2 && mCommonChooseOrgModel.isMultipe()) {
                                    getActivity().runOnUiThread(() -> {

                                        getView().setChooseUserCount(set.size());
                                    });
                                }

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
     * Returns the company id for repository queries. An explicit companyId wins. Otherwise an id
     * is returned only in onlySelfComp mode with a non-null model and a top scope whose itemId is
     * not -1, and it is then the current user's company id; every other case yields null. For
     * example, companyId 0, onlySelfComp true and top id 5 give the user's company id, while top
     * id -1 gives null.
     */
    private Integer getCompId(AddressBookListModel addressBookListModel){
        Integer compId = null;
        if (mCommonChooseOrgModel.getCompanyId() > 0) {
            compId =  mCommonChooseOrgModel.getCompanyId();
        } else {
            if (mCommonChooseOrgModel.isOnlySelfComp() && addressBookListModel != null) {
                if (mMaxScopeModel.getItemId() != -1 || mCommonChooseOrgModel.getCompanyId() > 0) {
                    compId = 0;
                }

                if (compId != null) {
                    compId = mCompanyParameterUtils.getUserCorrelationModel().getCompId();
                }
            }
        }

        return compId;
    }

    @Override
    public String getMaxScopeName() {
        return mMaxScopeModel.getItemName();
    }


    /**
     * An empty current list just clears the box. Otherwise the user count is refreshed, and the
     * current list is intersected with the selection by equals; the box is checked when every
     * current item is selected. For example, 4 of 4 selected checks it and 3 of 4 does not.
     * isChooseAll also needs the first item's parent to be the top scope.
     */
    private void setAllCheck(AddressBookListModel addressBookListModel, boolean fromNext) {
        if (mCurList == null || mCurList.isEmpty()){
            getView().setAllCheck(false);
            return;
        };
        setUsersCount(mSelectedList);

        List<AddressBookListModel> listModels = new ArrayList<>(mCurList);
        listModels.retainAll(mSelectedList);

        boolean checkAll = listModels.size() == mCurList.size();
        isChooseAll = mCurList.get(0).getpId() == mMaxScopeModel.getItemId() && checkAll;
        getView().setAllCheck(checkAll);
    }

    @Override
    public void onNextClick(AddressBookListModel addressBookListModel) {
        if (addressBookListModel != null) {
            int level = TextUtils.isEmpty(addressBookListModel.getItemType()) ? 0 : Integer.parseInt(addressBookListModel.getItemType());

            if (mCommonChooseOrgModel.getLowPermission() != 0 && level >= mCommonChooseOrgModel.getLowPermission()) {
                getView().toast("暂无数据");
            } else {
                getScopeList(addressBookListModel);
            }
        }
    }


    @Override
    public void onClickIndicator(AddressBookListModel addressBookListModel) {
        if (addressBookListModel != null) {
            // Trims the breadcrumb to the clicked entry inclusive. An entry that is not found
            // gives indexOf -1 and so an empty list, which falls into initOrg.
            mIndicatorList = mIndicatorList.subList(0, mIndicatorList.indexOf(addressBookListModel) + 1);
            // One entry or fewer means the root was clicked. initOrg reloads it and also resets
            // the selected-name label.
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
        if (mCurList != null && !mCurList.isEmpty()) {
            for (AddressBookListModel bookListModel : mCurList) {
                removeSelected(bookListModel);
            }
            getView().showSelectedList(new ArrayList<>(mSelectedList));
            if (mCommonChooseOrgModel.getChooseType() == 2 && mCommonChooseOrgModel.isMultipe()) {
                getView().setChooseUserCount(0);
            }
            canSelectedBtn();
        }

    }

    @Override
    public void onCheckAllClick() {
        if (mCurList != null && !mCurList.isEmpty()) {

            for (AddressBookListModel bookListModel : mCurList) {
                putModel(bookListModel);
            }
            getView().showSelectedList(new ArrayList<>(mSelectedList));
            canSelectedBtn();
            setAllCheck(null, false);
        }

    }

    /**
     * Removal depends on the model's equals and hashCode.
     */
    private void removeSelected(AddressBookListModel addressBookListModel) {
        mSelectedList.remove(addressBookListModel);
    }

    /**
     * Null is ignored. An organization item, one with no UsersListModel, is removed and added
     * again so it moves to the end of the insertion order; a user already present keeps its place.
     * With onlyChooseOneLevel, a new item whose itemType differs from the first selected one
     * clears the set. For example, selected "3" followed by new "4" leaves only the "4" item.
     */
    private void putModel(AddressBookListModel listModel) {
        if (listModel != null) {
            if (listModel.getUsersListModel() == null) {
                removeSelected(listModel);
            }

            if (mSelectedList.size() > 0 && mCommonChooseOrgModel.isOnlyChooseOneLevel()) {
                AddressBookListModel addressBookListModel = (AddressBookListModel) mSelectedList.toArray()[0];
                if (!TextUtils.equals(addressBookListModel.getItemType(), listModel.getItemType())) {
                    mSelectedList.clear();
                }
            }
            mSelectedList.add(listModel);
        }
    }

    /**
     * Reset to -1 before every load and passed unchanged to flushData.
     */
    private int showSplitLineIndex = -1;

    /**
     * chooseType 1 loads only child organizations. Every other type also loads the users directly
     * under the level, through getScopeAndUsersList.
     */
    private void getScopeList(final AddressBookListModel model) {
        showSplitLineIndex = -1;
        //需要组织人员的情况
        if (mCommonChooseOrgModel.getChooseType() != 1) {
            getScopeAndUsersList(model);
        } else {
            getView().showProgressBar();
            mCacheOrganizationRepository.getNewOrganizationModelsByAddressModel(model, getCompId(model))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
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

    /**
     * In multi-select, the first load of the top scope (breadcrumb still empty) whose children sit
     * directly under it has a special case. If the caller's first preselected item is the top
     * scope itself, that whole-scope pick is expanded into individually checked children. mCurList
     * changes only on a non-empty result, so the previous list survives an empty load.
     */
    private void deal(List<AddressBookListModel> listModels, AddressBookListModel model) {
        //最初的最高公司在多选操作的时候
        if (model == mMaxScopeModel && mCommonChooseOrgModel.isMultipe() && listModels.size() > 0) {
            //返回的第一个的父id是传过去的最高公司，而集合有有点选传进来
            if (mIndicatorList.isEmpty() && listModels.get(0).getpId() == mMaxScopeModel.getItemId() && mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty()) {
                if (mCommonChooseOrgModel.getSelectedList().get(0).getItemId() == mMaxScopeModel.getItemId()) {
                    mSelectedList.clear();
                    mSelectedList.addAll(listModels);
                }
            }
        }

        if (listModels.size() > 0) {
            mCurList = listModels;
        }

        dealData(listModels, model);
    }

    /**
     * A null model is ignored. Child organizations and direct users are fetched in parallel. The
     * organization stream applies the same whole-scope preselection expansion as deal before the
     * two lists are merged.
     */
    private void getScopeAndUsersList(final AddressBookListModel model) {
        if (model == null) {
            return;
        }
        getView().showProgressBar();
        Single.zip(mCacheOrganizationRepository.getNewOrganizationModelsByAddressModel(model, getCompId(model))
                .map(models -> {
                    if (mCommonChooseOrgModel.isMultipe() && models.size() > 0) {
                        //返回的第一个的父id是传过去的最高公司，而集合有有点选传进来
                        if (mIndicatorList.isEmpty() && models.get(0).getpId() == mMaxScopeModel.getItemId() && mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty()) {
                            if (mCommonChooseOrgModel.getSelectedList().get(0).getItemId() == mMaxScopeModel.getItemId()) {
                                mSelectedList.clear();
                                mSelectedList.addAll(models);
                            }
                        }
                    }
                    return models;
                })
                //这个for是所有用户
                , mCacheOrganizationRepository.getDirectUserListByAddress(model, getCompId(model)), (list, list1) -> {
            Set<AddressBookListModel> set = new LinkedHashSet<>(list);
            set.addAll(list1);
            return new ArrayList<>(set);
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                    @Override
                    public void onSuccess(List<AddressBookListModel> listModels) {
                        super.onSuccess(listModels);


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


    /**
     * Filtering changes the list in place. Because mCurList may be the same object, it is filtered
     * too. Items whose level is above lowPermission are removed; for example, with 4, level 5 goes
     * while level 4 stays visible, although onNextClick will not open it. An empty itemType counts
     * as 0 and stays.
     */
    private void dealData(List<AddressBookListModel> listModels, AddressBookListModel model) {
        //过滤掉人员选项
        if (mCommonChooseOrgModel.getLowPermission() != 0) {
            ListIterator<AddressBookListModel> bookListModelListIterator = listModels.listIterator();

            while (bookListModelListIterator.hasNext()) {
                AddressBookListModel addressBookListModel = bookListModelListIterator.next();

                int level = TextUtils.isEmpty(addressBookListModel.getItemType()) ? 0 : Integer.parseInt(addressBookListModel.getItemType());

                if (mCommonChooseOrgModel.getLowPermission() != 0 && level > mCommonChooseOrgModel.getLowPermission()) {
                    bookListModelListIterator.remove();
                }
            }
        }

        // On an empty result the empty layout is shown only for the top scope, but a toast appears
        // either way, and the breadcrumb is left unchanged.
        if (listModels.size() <= 0) {
            if (model == mMaxScopeModel) {
                getView().hideOrShowEmptyLayout("status_empty_data", "暂无数据");
            }
            getView().toast("暂无数据");
        } else {
            // The first successful load seeds the breadcrumb with a clone of the top scope. The
            // loaded model is appended only when contains finds no equal entry, so reloading a
            // level does not add it twice.
            if (mIndicatorList.isEmpty()) {
                AddressBookListModel addressBookListModel = (AddressBookListModel) mMaxScopeModel.clone();
                mIndicatorList.add(addressBookListModel);
            }
            if (!mIndicatorList.contains(model)) {
                mIndicatorList.add(model);
            }

            // The button, list, breadcrumb and then the select-all box are refreshed, in that
            // order, against the updated selection.
            canSelectedBtn();
            getView().flushData(mCurList,new ArrayList<>(mSelectedList),mCommonChooseOrgModel,mIsSearch,showSplitLineIndex);
            getView().showIndicatorList(mIndicatorList);
            setAllCheck(model, true);
        }
    }


    @Override
    public void onSearchChange(String text) {
        if (TextUtils.isEmpty(text)) {

            mIsSearch = false;
            if (mCurList != null && !mCurList.isEmpty()) {

                getView().flushData(mCurList,new ArrayList<>(mSelectedList),mCommonChooseOrgModel,false,showSplitLineIndex);
            } else {
                String data = getTipData();

                getView().hideOrShowEmptyLayout("status_empty_data", String.format("暂无%s", TextUtils.isEmpty(data) ? "数据" : data));
            }
        } else {
            getView().hideAllCheck();
            mIsSearch = true;
            Single.zip(mCacheOrganizationRepository.getAllNewOrganizationModelsByAddressModel(mMaxScopeModel, getCompId(mMaxScopeModel)),
                    mCommonChooseOrgModel.getChooseType() != 1 ? mCacheOrganizationRepository.getUserListByAddress(mMaxScopeModel, getCompId(mMaxScopeModel))
                            .map(listModels -> mCacheOrganizationRepository.convertUserList(listModels)) : Single.just(new ArrayList<AddressBookListModel>()), (list1, list2) -> {
                        List<AddressBookListModel> models;
                        if (mCommonChooseOrgModel.getChooseType() == 2) {
                            Set<AddressBookListModel> set = new LinkedHashSet<>(list2);
                            models = new ArrayList<>(set);
                        } else {
                            Set<AddressBookListModel> set = new LinkedHashSet<>(list1);
                            set.addAll(list2);
                            models = new ArrayList<>(set);
                        }
                        return models;
                    })
            .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .filter(addressBookListModel -> addressBookListModel.getItemName() != null && addressBookListModel.getItemName().contains(text))
                    .toList()
                    .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                        @Override
                        public void onSuccess(List<AddressBookListModel> addressBookListModels) {
                            super.onSuccess(addressBookListModels);
                            // No onError override exists here, so a failed search reaches only the
                            // default observer and the list stays as it was.
                            if (addressBookListModels == null || addressBookListModels.isEmpty()) {
                                String data = getTipData();

                                getView().hideOrShowEmptyLayout("status_empty_data", String.format("暂无%s", TextUtils.isEmpty(data) ? "数据" : data));
                            } else {
                                Set<AddressBookListModel> addressBookListModelSet = new LinkedHashSet<>(addressBookListModels);

                                getView().flushData(new ArrayList<>(addressBookListModelSet),new ArrayList<>(mSelectedList),mCommonChooseOrgModel,true,showSplitLineIndex);
                            }
                        }
                    });

        }
    }

    /**
     * Maps chooseType 1, 2 and 3 to words for organization, personnel, and organization or
     * personnel. Any other value gives an empty string, for which callers substitute a generic
     * word.
     */
    private String getTipData() {
        return mCommonChooseOrgModel.getChooseType() == 1 ? "组织"
                : mCommonChooseOrgModel.getChooseType() == 2 ? "人员"
                : mCommonChooseOrgModel.getChooseType() == 3 ? "组织或者人员"
                : "";
    }

    public CommonChooseOrgModel getCommonChooseOrgModel() {
        return mCommonChooseOrgModel;
    }

    @Override
    public void setIfShowDeptDialog(boolean ifShowDeptDialog) {
        // Read only by onSelectedClick, at the next confirm.
        this.ifShowDeptDialog = ifShowDeptDialog;
    }

    /**
     * Builds the shortcut buttons only when quick choice is enabled. For example, with
     * maxPermission -1, a user for whom neither isSelfOrgHeadType nor isSelfOrgFunctionType holds,
     * and with both a department and a group, the list becomes the -1 entry, "本公司", "本门店", "本组".
     */
    private void initQuickList() {
        //判断是否在顶级选项显示快捷选项列表
        if (mCommonChooseOrgModel.isShowQickChoose()) {
            mQuickList = new ArrayList<>();

            UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
            // When either of these checks holds, the user's own organization is offered only for
            // maxPermission below 4, and the department and group shortcuts are skipped.
            if (mNormalOrgUtils.isSelfOrgHeadType() || mNormalOrgUtils.isSelfOrgFunctionType()) {
                if (mCommonChooseOrgModel.getMaxPermission() < 4) {
                    AddressBookListModel addressBookListModel = mNormalOrgUtils.getSelfOrgOrganizationModel();

                    mQuickList.add(addressBookListModel);
                }
            } else {
                //不是总部或职能部门的时候, 就把拿到的组织的名字修改成本门店和本组
                if (mCommonChooseOrgModel.getMaxPermission() <= 4
                        && userCorrelationModel.getDeptId() > 0) {
                    AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(userCorrelationModel.getDeptId());

                    // The name is set on the model returned by the lookup, not on a copy made
                    // here.
                    addressBookListModel.setItemName("本门店");

                    mQuickList.add(addressBookListModel);
                }

                if (mCommonChooseOrgModel.getMaxPermission() <= 5
                        && userCorrelationModel.getGroupId() > 0) {
                    AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(userCorrelationModel.getGroupId());

                    addressBookListModel.setItemName("本组");
                    mQuickList.add(addressBookListModel);
                }
            }

            // Inserted at index 0, so the company shortcut comes before the department and group
            // entries.
            if (mCommonChooseOrgModel.getMaxPermission() <= 0) {

                //本公司
                AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(0);
                addressBookListModel.setItemName("本公司");
                mQuickList.add(0,addressBookListModel);
            }

            // Also inserted at index 0, so this entry ends up ahead of the company shortcut.
            // Unlike the others, it keeps its looked-up name.
            if (mCommonChooseOrgModel.getMaxPermission() <= -1) {

                //本集团
                AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(-1);
                mQuickList.add(0,addressBookListModel);
            }
        }


    }
}
