/*
 * Drives an organization picker screen in which the user moves down a hierarchy of company, area,
 * region, department, group and user nodes and selects some of them. init reads a
 * CommonChooseOrgModel from the arguments, seeds the selection, configures the view and loads
 * organization data asynchronously; initOrg then builds OrganizationUtils, and its callback fills
 * the first list. Navigation is kept in mIndicatorList and the visible level in mCurList, while
 * selections live in selectedMap keyed by item type. When an absolute node type is configured,
 * absoluteSelectList additionally collects nodes of that type under each selection, and that set
 * becomes the result. Most view callbacks read mCurList or mOrganizationalStructureBean, which are
 * set only once the initOrg callback has run.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class CommonChooseOrgPresenter extends BasePresenter<CommonChooseOrgContract.View> implements CommonChooseOrgContract.Presenter {


    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Path from the maximum scope down to the node whose children are shown; the last entry is the
     * level being viewed, and the first is the root added by getMaxScopeList or dealData.
     */
    private List<AddressBookListModel> mIndicatorList;
    /**
     * Selected items grouped by item type key; putModel keeps each list free of equal duplicates,
     * and getAllSelectedList flattens them in a fixed type order.
     */
    private Map<String, List<AddressBookListModel>> selectedMap = new HashMap<>();
    /**
     * Children of the last indicator; getFrameworkAndList replaces it only when a lookup returns
     * items, so drilling into an empty node keeps the previous list. Null until the first level
     * loads.
     */
    private List<AddressBookListModel> mCurList;
    private OrganizationUtils mOrganizationUtils;
    /**
     * Every node in the permitted scope, filled in the initOrg callback; search filters this list
     * by name and never the current level.
     */
    private List<AddressBookListModel> mAllTypeList;
    /**
     * Maximum scope; its name, upload key and upload value serve as the default choice when
     * nothing is selected. Null until the initOrg callback runs.
     */
    private OrganizationalStructureBean mOrganizationalStructureBean;
    private CommonChooseOrgModel mCommonChooseOrgModel;
    //如果不等于-1，获取绝对路径
    private Set<AddressBookListModel> absoluteSelectList = new LinkedHashSet<>();
    /**
     * When false, a changed department skips the dialog and goes straight to selectFinish.
     */
    private boolean ifShowDeptDialog = true;//是否显示当前权限角色的部门

    /**
     * True while a non-empty search key is applied; passed to flushData so the view knows it is
     * showing matches.
     */
    private boolean mIsSearch;
    /**
     * Copied from the company parameters once data has loaded; it changes the permission bounds in
     * initOrg and is passed to every selected-name and dialog call.
     */
    private boolean mHasOpenArea;

    @Inject
    public CommonChooseOrgPresenter() {
    }

    /**
     * Must run before any other callback. The arguments must carry the model under the
     * common-model key; the screen closes at once when the model is missing, or when the max
     * permission is 5 and the user's group id is zero or less.
     */
    public void init() {
        mCommonChooseOrgModel = getArguments().getParcelable("INTENT_PARAMS_COMMON_MODEL");
        if (mCommonChooseOrgModel == null
                || (mCommonChooseOrgModel.getMaxPermission() == 5
                && mCompanyParameterUtils.getUserCorrelationModel().getGroupId() <= 0)) {
            getView().doFinish();
            return;
        }

        mIndicatorList = new ArrayList<>();
        // Replaces any map left from an earlier call, so selections start only from the passed-in
        // list.
        selectedMap = new HashMap<>();
        mAllTypeList = new ArrayList<>();

        if (mCommonChooseOrgModel.getIndicatorList() != null) {
            mIndicatorList.addAll(mCommonChooseOrgModel.getIndicatorList());
        }

        //已选列表
        if (mCommonChooseOrgModel.getSelectedList() != null && !mCommonChooseOrgModel.getSelectedList().isEmpty()) {
            //添加总部
            if (mCommonChooseOrgModel.isAddHead()) {
                // Mutates the model's own selected list, so the loop below also records the
                // inserted headquarters entry.
                addHeadDept(mCommonChooseOrgModel.getSelectedList());
            }
            // Every preselected item goes into the map, but only items whose id is not -1 enter
            // the absolute set, which keeps the synthetic headquarters entry out of it.
            for (AddressBookListModel addressBookListModel : mCommonChooseOrgModel.getSelectedList()) {
                //添加到已选列表
                putModel(addressBookListModel, addressBookListModel.getItemType());

                //添加到绝对路径
                if (addressBookListModel.getItemId() != -1) {
                    if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                        absoluteSelectList.add(addressBookListModel);
                    }
                }
            }

            //获取已选列表
            List<AddressBookListModel> addressBookListModels = getAllSelectedList();
            //设置下一步
            canSelectedBtn(addressBookListModels);
        }

        // The hint becomes "搜索" plus the word from getTipData, or "范围" when that is null or empty.
        String data = getTipData();
        getView().setHintText(String
                .format("搜索%s", TextUtils.isEmpty(data) ? "范围" : data));

        //分配权限时的提示
        if (mCommonChooseOrgModel.getSelectedType() == 8) {
            getView().setScopeTip("分配到：");
        }

        //设置标题
        getView().setTitle(mCommonChooseOrgModel.getTitle());
        //是否显示搜索框
        getView().setSearchVisible(mCommonChooseOrgModel.isShowSearch() ? 0 : 8);
        //是否显示全选
        getView().setAllSelectedVisible(mCommonChooseOrgModel.isMultipe() ? 0 : 8);
        //是否显示底部已选人员
        getView().setBottomVisible(mCommonChooseOrgModel.isShowBottom() ? 0 : 8);
        // Stays visible until the initOrg callback finishes or the load fails.
        getView().showProgressBar();

        // Bound to the view lifecycle, so the callbacks are dropped once the view ends; on error
        // only the progress bar is hidden, leaving mCurList null and the lists empty.
        mNormalOrgUtils.initData(mCommonRepository, mCompanyParameterUtils, false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Read only after initData has resolved.
                        mHasOpenArea = mCompanyParameterUtils.isOpenArea();
                        initOrg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Without open areas the max permission is raised to at least 2 and a min permission of 2
     * becomes 3; for example max 1 and min 2 end as max 2 and min 3. The lambda passed to
     * OrganizationUtils runs later, when that helper has its data ready.
     */
    private void initOrg() {
        if (!mHasOpenArea) {
            mCommonChooseOrgModel.setMaxPermission(Math.max(mCommonChooseOrgModel.getMaxPermission(), 2));
            if (mCommonChooseOrgModel.getMinPermission() == 2) {
                mCommonChooseOrgModel.setMinPermission(3);
            }
        }

        mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, mCommonChooseOrgModel.getMaxPermission(), mCommonChooseOrgModel.getSelectedType(), false, () -> {

            // The callback can arrive after the view has detached.
            if (getView() != null) {
                //所有的权限下的管理范围
                List<AddressBookListModel> listModels = mOrganizationUtils.getScopeList(mCommonChooseOrgModel);
                // Only with min permission 6 do user entries get a department name, looked up by
                // their deptId; a missing department leaves the name unchanged.
                if (mCommonChooseOrgModel.getMinPermission() == 6) {
                    for (AddressBookListModel addressBookListModel : listModels) {
                        if ("userId".equals(addressBookListModel.getItemType())) {
                            if (addressBookListModel.getUsersListModel() != null) {
                                DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(addressBookListModel.getUsersListModel().getDeptId());
                                if (deptsListModel != null) {
                                    addressBookListModel.getUsersListModel().setDeptName(deptsListModel.getDeptName());
                                }
                            }
                        }
                    }
                }
                mAllTypeList.addAll(listModels);

                //设置成是否显示部门，部门下的是否显示组，---是否显示总部
                mOrganizationUtils.setShowHead(mOrganizationUtils.getBaseOrganization(), mCommonChooseOrgModel.isShowHeadDept(), mCommonChooseOrgModel.isShowNoGroup(), mCommonChooseOrgModel.isAddHead(), mCommonChooseOrgModel.getMinPermission());
                //获取最大范围
                mOrganizationalStructureBean = mOrganizationUtils.getMaxScopeModel();

                // In single-select mode with a bottom bar, the maximum scope is shown as the
                // default choice.
                if (mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe()) {
                    getView().setSelectedText(mOrganizationalStructureBean.getName());
                }

                // With zero or one indicator the screen starts at the maximum scope; a longer
                // passed-in path reopens its deepest node instead.
                if (mIndicatorList.size() <= 1) {
                    //获取当前展示的第一个列表
                    getMaxScopeList();
                } else {
                    //指定指示器，获取下面的列表
                    getFrameworkAndList(mIndicatorList.get(mIndicatorList.size() - 1));
                }

                // The last preselected item is shown; the flag is true when its type equals the
                // max scope upload key, or when no level could be listed.
                List<AddressBookListModel> addressBookListModels = getAllSelectedList();
                //如果不是多选，而且有底部，现在已选的
                if (mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe() && addressBookListModels.size() > 0) {
                    getView().setTvSelectedName(addressBookListModels.get(addressBookListModels.size() - 1)
                            , addressBookListModels.get(addressBookListModels.size() - 1).getItemType()
                                    .equals(mOrganizationalStructureBean.getUpLoadKey()) || (mCurList == null || mCurList.isEmpty()), mHasOpenArea);
                }

                getView().showIndicatorList(mIndicatorList);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 设置提示
     */
    public String setHintText(CommonChooseOrgModel model, String itemType) {
        String trim = null;
        if (model.isHintChange() && model.getHideCkBox().contains(itemType)) {
            AddressBookListModel addressBookListModel1 = new AddressBookListModel();
            addressBookListModel1.setItemType(itemType);
            trim = getTipForSearch(addressBookListModel1);
        }
        return trim;
    }

    /**
     * Finds the first headquarters item and inserts a synthetic entry with id -1 just before it,
     * unless an equal entry is already present. For example [A, HQ, B] gives compIndex 1 and
     * becomes [A, comp, HQ, B]. A list without a headquarters item is left unchanged.
     */
    private void addHeadDept(ArrayList<AddressBookListModel> selectedList) {

        int compIndex = 0;
        for (ListIterator<AddressBookListModel> it = selectedList.listIterator(); it.hasNext(); ) {
            AddressBookListModel addressBookListModel = it.next();
            if (addressBookListModel.getIsHeadquarters() == 1) {

                // When called from init, the area field has not been set yet, so the flag is read
                // from the company parameters here.
                AddressBookListModel comp = new AddressBookListModel(-1, mNormalOrgUtils.getCompanyInfoModel().getHeadName(), mCompanyParameterUtils.isOpenArea() ? "areaId" : "regId", 1);
                comp.setIsHeadquarters(1);

                if (!selectedList.contains(comp)) {
                    selectedList.add(compIndex, comp);
                }

                // Stops after the first headquarters item, so at most one entry is inserted.
                break;
            }
            compIndex++;
        }
    }

    /**
     * Loads the top level of the maximum scope; an empty result shows nothing, and the caller
     * still hides the progress bar.
     */
    private void getMaxScopeList() {
        mCurList = mOrganizationUtils.getMaxScopeOrganizationModels();
        if (!mCurList.isEmpty()) {
            // The root indicator is built from the parent fields of the last item, with ids
            // "type_id,"; a parent of type regId and id 12 gives "regId_12,".
            if (mIndicatorList.isEmpty()) {
                //默认为第一个
                //添加指示器
                AddressBookListModel model = new AddressBookListModel(mCurList.get(mCurList.size() - 1).getpId(), mCurList.get(mCurList.size() - 1).getpName(),
                        mCurList.get(mCurList.size() - 1).getpItemType(), mCurList.get(mCurList.size() - 1).getSeqNo());
                model.setIds(mCurList.get(mCurList.size() - 1).getpItemType() + "_" + mCurList.get(mCurList.size() - 1).getpId() + ",");
                mIndicatorList.add(model);
            }

            //展示的类型
            dealData(mCurList, mIndicatorList.get(0));
        }
    }

    /**
     * Single-select without a bottom bar replaces the selection and finishes at once.
     * Single-select with a bottom bar clears the map and then falls through to store the item.
     * Multi-select accumulates.
     */
    @Override
    public void onCheckChange(AddressBookListModel addressBookListModel) {

        if (!mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe()) {
            selectedMap.clear();
            putModel(addressBookListModel, addressBookListModel.getItemType());
            onSelectedClick();
            return;
        }

        //如果有底部布局，而且不可多选
        if (mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe()) {
            selectedMap.clear();
            getView().setTvSelectedName(addressBookListModel, addressBookListModel.getItemType()
                    .equals(mOrganizationalStructureBean.getUpLoadKey()), mHasOpenArea);
        }

        //添加已选列表
        putModel(addressBookListModel, addressBookListModel.getItemType());
        // In absolute mode an item whose parent type is the absolute node is added itself; any
        // other item contributes its matching nodes from getScopeList.
        if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
            //获取该选中项的管理范围
            List<AddressBookListModel> scopeList;
            if (mCommonChooseOrgModel.getAbsoluteNode().equals(addressBookListModel.getpItemType())) {
                //如果父节点就是绝对节点
                scopeList = new ArrayList<>();
                scopeList.add(addressBookListModel);
                absoluteSelectList.addAll(scopeList);
            } else {
                scopeList = getScopeList(addressBookListModel);
                absoluteSelectList.addAll(scopeList);
            }


            // Copies every absolute entry into the map, so these entries also show in the bottom
            // selected list.
            for (AddressBookListModel model : absoluteSelectList) {
                //添加到已选
                putModel(model, model.getItemType());

                //添加到绝对节点路径
                if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                    absoluteSelectList.add(model);
                }

            }

            getView().showFlexBox(absoluteSelectList);

        }

        // All-check state is refreshed before the selected list and the next button, because all
        // three read the updated map.
        setAllCheck(addressBookListModel);

        List<AddressBookListModel> listModels = getAllSelectedList();
        getView().showSelectedList(listModels);
        canSelectedBtn(listModels);
    }

    /**
     * Only multi-select changes the button. It is enabled by a non-empty absolute set in absolute
     * mode, or else by a non-empty selection; single-select leaves the button untouched.
     */
    private void canSelectedBtn(List<AddressBookListModel> listModels) {
        if (mCommonChooseOrgModel.isMultipe()) {
            getView().setSelectedBtnStatus(!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode()) ? !absoluteSelectList.isEmpty() :
                    listModels != null && !listModels.isEmpty());
        }
    }

    /**
     * 获取当前节点对象的绝对节点对象
     */
    private List<AddressBookListModel> getScopeList(AddressBookListModel addressBookListModel) {
        List<AddressBookListModel> scopeList = mOrganizationUtils.getScopeList(mCommonChooseOrgModel.getAbsoluteNode());
        if (scopeList != null) {
            for (ListIterator<AddressBookListModel> it = scopeList.listIterator(); it.hasNext(); ) {
                AddressBookListModel model = it.next();
                if (addressBookListModel.getItemId() == -1) {
                    if (model.getIsHeadquarters() != 1) {
                        it.remove();
                    }
                } else {
                    if (!model.getIds().contains(addressBookListModel.getItemType() + "_" + addressBookListModel.getItemId() + ",") && model.getIsHeadquarters() != 1) {
                        it.remove();
                    }
                }
            }
        } else {
            scopeList = new ArrayList<>();
        }

        return scopeList;
    }

    /**
     * Does nothing unless the model allows cancelling. Single-select drops the whole selection
     * first, and with a bottom bar the shown name resets to the maximum scope.
     */
    @Override
    public void onCheckCancel(AddressBookListModel addressBookListModel) {
        if (mCommonChooseOrgModel.isCanCancelCheck()) {
            if (!mCommonChooseOrgModel.isMultipe()) {
                selectedMap.clear();
            }

            //从已选列表移除
            removeSelected(addressBookListModel);
            List<AddressBookListModel> listModels = getAllSelectedList();
            canSelectedBtn(listModels);

            //移除绝对路径flexbox里面的
            if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                getView().showFlexBox(absoluteSelectList);
            }

            setAllCheck(addressBookListModel);
            if (mCommonChooseOrgModel.isShowBottom() && !mCommonChooseOrgModel.isMultipe()) {
                AddressBookListModel addressBookListModel1 = new AddressBookListModel(mOrganizationalStructureBean.getUpLoadValue(), mOrganizationalStructureBean.getName(), mOrganizationalStructureBean.getUpLoadKey(), 1);
                getView().setTvSelectedName(addressBookListModel1, true, mHasOpenArea);
            }
            getView().showSelectedList(listModels);
        }
    }

    /**
     * The result is the absolute set in absolute mode, or else the flattened selection. When it is
     * empty, the maximum scope is used with an ids path built from the user's own ids down to its
     * type; for type deptId with area 3, region 5 and department 9 this gives
     * "areaId_3,regId_5,deptId_9,". compId, userId and other types get no ids.
     */
    @Override
    public void onSelectedClick() {

        List<AddressBookListModel> listModels = new ArrayList<>();
        if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
            listModels.addAll(absoluteSelectList);
        } else {
            listModels.addAll(getAllSelectedList());
        }

        if (listModels.isEmpty()) {

            //如果没有底部，不能多选,已选类型未选择的情况下，业务部
            AddressBookListModel addressBookListModel = new AddressBookListModel(mOrganizationalStructureBean.getUpLoadValue(), mOrganizationalStructureBean.getName(), mOrganizationalStructureBean.getUpLoadKey(), 1);
            StringBuilder stringBuilder = new StringBuilder();
            switch (addressBookListModel.getItemType()) {
                case "compId":
                    //这个时候不能所有节点都选
                    break;
                case "areaId":
                    stringBuilder.append("areaId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getAreaId()).append(",");
                    addressBookListModel.setIds(stringBuilder.toString());
                    break;
                case "regId":
                    stringBuilder.append("areaId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getAreaId()).append(",");
                    stringBuilder.append("regId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getRegId()).append(",");
                    addressBookListModel.setIds(stringBuilder.toString());
                    break;
                case "deptId":
                    stringBuilder.append("areaId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getAreaId()).append(",");
                    stringBuilder.append("regId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getRegId()).append(",");
                    stringBuilder.append("deptId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getDeptId()).append(",");
                    addressBookListModel.setIds(stringBuilder.toString());
                    break;
                case "grId":
                    stringBuilder.append("areaId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getAreaId()).append(",");
                    stringBuilder.append("regId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getRegId()).append(",");
                    stringBuilder.append("deptId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getDeptId()).append(",");
                    stringBuilder.append("grId").append("_").append(mCompanyParameterUtils.getUserCorrelationModel().getGroupId()).append(",");
                    addressBookListModel.setIds(stringBuilder.toString());
                    break;
                case "userId":
                    //这个时候不能所有节点都选
                    break;
            }
            listModels.add(addressBookListModel);
        }

        // The list is non-empty here because of the fallback above. The department check compares
        // the initial department string with the first item's deptId as text, and only a
        // difference leads to the dialog or to a direct finish.
        if (getArguments().getBoolean("INTENT_PARAMS_IF_CHANGE_DEPT") &&
                getArguments().getString("INTENT_PARAMS_INIT_DEPT") != null &&
                !getArguments().getString("INTENT_PARAMS_INIT_DEPT").equals(listModels.get(0).getDeptId() + "")) {
            if (ifShowDeptDialog) {
                getView().showDeptMsgDialog(listModels);
            } else {
                selectFinish(listModels);
            }
        } else {
            selectFinish(listModels);
        }

    }

    /**
     * Public so the view can call it after the department dialog. The list must be non-empty, and
     * only its first item is used to build the parent path.
     */
    public void selectFinish(List<AddressBookListModel> listModels) {
        List<AddressBookListModel> indictorList = mNormalOrgUtils.getSelectParListModel(listModels.get(0), mCommonChooseOrgModel);
        getView().showRoleSettingDialog(listModels, indictorList, mHasOpenArea);

    }

    /**
     * Callable only after the initOrg callback has set the structure.
     */
    @Override
    public String getMaxScopeName() {
        return mOrganizationalStructureBean.getName();
    }

    /**
     * Counts selected entries of the current level's type that share the item's parent and type,
     * and, for groups, its department. For example 4 of 4 stores under one region gives true.
     * fromIterable runs here without a scheduler, so the count is complete before the comparison
     * below; the one-element array gives the lambda a mutable counter.
     */
    private void setAllCheck(AddressBookListModel addressBookListModel) {
        if (mCurList != null && !mCurList.isEmpty()) {
            final int[] count = {0};

            //查询选中的列表
            Observable.fromIterable(getListFromMap(mCurList.get(0).getItemType()))
                    .filter(addressBookListModel1 -> addressBookListModel1.getpId() == addressBookListModel.getpId() && TextUtils.equals(addressBookListModel1.getItemType(), addressBookListModel.getItemType())
                            && (addressBookListModel1.getDeptId() == addressBookListModel.getDeptId() || !"grId".equals(addressBookListModel1.getItemType())))
                    .subscribe(addressBookListModel1 -> count[0]++);
            if (count[0] >= mCurList.size()) {
                getView().setAllCheck(true);
            } else {
                getView().setAllCheck(false);
            }
        } else {
            getView().setAllCheck(false);
        }
    }

    /**
     * A null node is ignored; otherwise the view moves one level down.
     */
    @Override
    public void onNextClick(AddressBookListModel addressBookListModel) {
        if (addressBookListModel != null) {
            getFrameworkAndList(addressBookListModel);
        }
    }

    /**
     * Cuts the path back to the clicked entry, inclusive, before loading its children.
     */
    @Override
    public void onClickIndicator(AddressBookListModel addressBookListModel) {
        if (addressBookListModel != null) {
            mIndicatorList = mIndicatorList.subList(0, mIndicatorList.indexOf(addressBookListModel) + 1);
            getFrameworkAndList(addressBookListModel);

            //设置是否能全选
            final int[] count = {0};
            //已选列表
            List<AddressBookListModel> listModels = getAllSelectedList();
            //当前列表和已选比较，如果当前列表选中的跟当前列表的一致，更改全选状态
            Observable.fromIterable(mCurList).filter(listModels::contains).subscribe(addressBookListModel1 -> count[0]++);
            if (count[0] >= mCurList.size()) {
                getView().setAllCheck(true);
            } else {
                getView().setAllCheck(false);
            }
        }
    }

    /**
     * Returns true in every case.
     */
    @Override
    public boolean canCheckAll() {
        return true;
    }

    /**
     * Needs a loaded mCurList. Each visible item is removed with its descendants, along with the
     * current indicator entry, which onCheckAllClick adds as an item of its own.
     */
    @Override
    public void cancelAllCheck() {
        //已选列表中移除
        if (!mCurList.isEmpty()) {
            List<AddressBookListModel> listModels = new ArrayList<>(mCurList);
            for (AddressBookListModel addressBookListModel : listModels) {
                removeSelected(addressBookListModel);
            }

            if (mIndicatorList.size() > 1) {
                //判断已选列表中是否有当前的管理范围，如果有，移除
                AddressBookListModel addressBookListModel = mIndicatorList.get(mIndicatorList.size() - 1);
                List<AddressBookListModel> addressBookListModelList = getListFromMap(addressBookListModel.getItemType());
                // getListFromMap may return an unstored empty list, in which case this removal
                // changes nothing.
                addressBookListModelList.remove(addressBookListModel);
            }

            List<AddressBookListModel> addressBookListModels = getAllSelectedList();
            getView().showSelectedList(addressBookListModels);

            //移除绝对路径flexbox里面的
            if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                getView().showFlexBox(absoluteSelectList);
            }
            canSelectedBtn(addressBookListModels);
        }
    }

    /**
     * Adds every visible item, their absolute nodes and, below the root, the current indicator
     * node, and then copies the absolute set into the map.
     */
    @Override
    public void onCheckAllClick() {
        if (!mCurList.isEmpty()) {
            for (AddressBookListModel addressBookListModel : mCurList) {
                //添加到已选列表
                putModel(addressBookListModel, addressBookListModel.getItemType());
                //添加到绝对路径已选列表
                if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                    List<AddressBookListModel> scopeList;

                    // Here the item's own type is compared, whereas onCheckChange compares the
                    // parent type.
                    if (mCommonChooseOrgModel.getAbsoluteNode().equals(addressBookListModel.getItemType())) {
                        //如果节点就是绝对节点
                        absoluteSelectList.add(addressBookListModel);
                        continue;
                    } else {
                        scopeList = getScopeList(addressBookListModel);
                    }

                    absoluteSelectList.addAll(scopeList);
                }
            }

            //管理范围当做一个选项添加
            if (mIndicatorList.size() > 1) {
                AddressBookListModel addressBookListModel = mIndicatorList.get(mIndicatorList.size() - 1);
                putModel(addressBookListModel, addressBookListModel.getItemType());
            }

            for (AddressBookListModel addressBookListModel : absoluteSelectList) {
                //添加
                putModel(addressBookListModel, addressBookListModel.getItemType());
            }

            final List<AddressBookListModel> listModels = getAllSelectedList();
            //更新底部已选列表
            getView().showSelectedList(listModels);
            canSelectedBtn(listModels);
            //更新绝对已选列表
            if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                //显示flexbox
                getView().showFlexBox(absoluteSelectList);
            }
        }
    }

    /**
     * 从已选列表移除模块
     */
    private void removeSelected(AddressBookListModel addressBookListModel) {
        if (addressBookListModel == null) {
            selectedMap.clear();
        }
        // getAllSelectedList builds a new list, so removing from the map's lists inside the loop
        // leaves this iteration undisturbed.
        List<AddressBookListModel> listModels = getAllSelectedList();
        for (AddressBookListModel ad : listModels) {
            if (ad.getIds().contains(addressBookListModel.getIds())
                    || !TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())
                    && mCommonChooseOrgModel.getAbsoluteNode().equals(addressBookListModel.getItemType())
                    && addressBookListModel.getIds().contains(ad.getIds())) {
                if (addressBookListModel.getItemId() != -1 && ad.getIsHeadquarters() == 1) {
                    continue;
                }
                getListFromMap(ad.getItemType()).remove(ad);
            }
        }

        //如果绝对路径不为空
        if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {

            //获取该场景下的管理范围
            if (mCommonChooseOrgModel.getAbsoluteNode().equals(addressBookListModel.getItemType())) {
                absoluteSelectList.remove(addressBookListModel);
            } else {
                List<AddressBookListModel> scopeList = getScopeList(addressBookListModel);

                //管理范围移除
                if (scopeList != null && !scopeList.isEmpty()) {
                    for (AddressBookListModel ad : scopeList) {
                        if (addressBookListModel.getItemId() == -1 || ad.getIsHeadquarters() != 1) {
                            absoluteSelectList.remove(ad);
                        }
                    }
                }
            }
        }
    }

    /**
     * Null items and equal duplicates are skipped. The put is needed because getListFromMap may
     * hand back a new list that is not yet in the map.
     */
    private void putModel(AddressBookListModel addressBookListModel, String itemType) {
        if (addressBookListModel != null) {
            List<AddressBookListModel> listModels = getListFromMap(itemType);
            if (!listModels.contains(addressBookListModel)) {
                listModels.add(addressBookListModel);
                selectedMap.put(itemType, listModels);
            }
        }
    }

    /**
     * 获取指定指示器的列表
     */
    private void getFrameworkAndList(AddressBookListModel addressBookListModel) {
        List<AddressBookListModel> listModels = mOrganizationUtils.getScopeCompanyOrganization(addressBookListModel);
        if (listModels.size() > 0) {
            mCurList = listModels;
        }
        if (listModels.size() <= 0) {
            if (addressBookListModel.getItemType().equals("compId")) {
                getView().toast("暂无大区");
            } else if (addressBookListModel.getItemType().equals("areaId")) {
                getView().toast("暂无片区");
            } else if (addressBookListModel.getItemType().equals("regId")) {
                getView().toast("暂无门店");
            } else if (addressBookListModel.getItemType().equals("deptId")) {
                getView().toast("暂无分组");
            } else if (addressBookListModel.getItemType().equals("grId")) {
                getView().toast("暂无员工");
            }
        }
        dealData(listModels, addressBookListModel);
    }

    /**
     * 处理数据
     */
    private void dealData(List<AddressBookListModel> listModels, AddressBookListModel addressBookListModel) {
        if (listModels.size() > 0 && !mCurList.isEmpty()) {
            if (mIndicatorList.isEmpty()) {
                //添加指示器
                AddressBookListModel model = new AddressBookListModel(mCurList.get(0).getpId(), mCurList.get(0).getpName(), mCurList.get(0).getpItemType(), mCurList.get(0).getSeqNo());
                model.setIds(mCurList.get(0).getpItemType() + "_" + mCurList.get(0).getpId() + ",");
                mIndicatorList.add(model);
            }

            if (!mIndicatorList.contains(addressBookListModel)) {
                mIndicatorList.add(addressBookListModel);
            }

            //刷新列表
            getView().flushData(mCurList, getAllSelectedList(), mCurList.get(mCurList.size() - 1).getItemType(), mCommonChooseOrgModel, mIsSearch);

            //设置指示器
            getView().showIndicatorList(mIndicatorList);
            setAllCheck(addressBookListModel);

            // The tip and the flexbox are shown only in absolute mode.
            if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                //设置提示
                getView().setTip(getTip(mCurList.get(0)));
            }

            if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
                //显示flexbox
                getView().showFlexBox(absoluteSelectList);
            }
        }
    }

    /**
     * 获取提示
     */
    private String getTip(AddressBookListModel addressBookListModel) {
        String tip = "";
        switch (addressBookListModel.getItemType()) {
            case "areaId":
                //选择大区
                tip = "选择大区";
                break;
            case "regId":
                //选择片区
                tip = "选择片区";
                break;
            case "deptId":
                //选择门店
                tip = "选择门店";
                break;
            case "grId":
                //选择分组
                tip = "选择分组";
                break;
            case "userId":
                //选择员工
                tip = "选择员工";
                break;
        }
        return tip;
    }

    /**
     * 获取搜索提示
     */
    private String getTipForSearch(AddressBookListModel addressBookListModel) {
        String tip = "";
        switch (addressBookListModel.getItemType()) {
            case "areaId":
                tip = "搜索大区";
                break;
            case "regId":
                tip = "搜索片区";
                break;
            case "deptId":
                tip = "搜索门店";
                break;
            case "grId":
                tip = "搜索分组";
                break;
            case "userId":
                tip = "搜索员工";
                break;
        }
        return tip;
    }

    /**
     * 获取当前已选类型
     */
    public List<AddressBookListModel> getAllSelectedList() {
        List<AddressBookListModel> listModels = new LinkedList<>();
        listModels.addAll(getListFromMap("compId"));
        listModels.addAll(getListFromMap("areaId"));
        listModels.addAll(getListFromMap("regId"));
        listModels.addAll(getListFromMap("deptId"));
        listModels.addAll(getListFromMap("grId"));
        listModels.addAll(getListFromMap("userId"));
        return listModels;
    }

    /**
     * 获取已选的列表
     */
    private List<AddressBookListModel> getListFromMap(String nodeType) {

        List<AddressBookListModel> listModels = selectedMap.get(nodeType);
        return listModels == null ? new LinkedList<>() : listModels;
    }

    /**
     * Needs a loaded mCurList. An empty key restores the current level or shows the empty layout
     * with "暂无" plus the tip, or "数据".
     */
    public void onSearchChange(String key) {
        if (TextUtils.isEmpty(key)) {
            mIsSearch = false;
            if (mCurList.isEmpty()) {
                String tip = getTipData();
                getView()
                        .hideOrShowEmptyLayout("status_empty_data"
                                , String
                                        .format("暂无%s", TextUtils.isEmpty(tip) ? "数据" : tip));
            } else {
                getView().flushData(mCurList, getAllSelectedList(), mCurList.get(mCurList.size() - 1).getItemType(), mCommonChooseOrgModel, false);
            }
        } else {
            // Matches are names containing the key as a substring, computed with ReactivexCompat's
            // schedule; the list type passed to flushData comes from the last match.
            mIsSearch = true;
            Observable.fromIterable(mAllTypeList)
                    .compose(ReactivexCompat.observableThreadSchedule())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .filter(addressBookListModel -> addressBookListModel.getItemName() != null && addressBookListModel.getItemName().contains(key))
                    .toList()
                    .subscribe(addressBookListModels -> {
                        if (addressBookListModels != null && !addressBookListModels.isEmpty()) {
                            getView().flushData(addressBookListModels, getAllSelectedList(), addressBookListModels.get(addressBookListModels.size() - 1).getItemType(), mCommonChooseOrgModel, true);
                        } else {
                            String tip = getTipData();
                            getView()
                                    .hideOrShowEmptyLayout("status_empty_data"
                                            , String
                                                    .format("暂无%s", TextUtils.isEmpty(tip) ? "数据" : tip));
                        }
                    });
        }
    }

    /**
     * Selected type 7 takes precedence and yields "员工". Otherwise the word follows the absolute
     * node, while compId, unknown nodes or an empty node give null, for which callers substitute a
     * default.
     */
    private String getTipData() {
        String tip = null;
        if (mCommonChooseOrgModel.getSelectedType() == 7) {
            tip = "员工";
        } else if (!TextUtils.isEmpty(mCommonChooseOrgModel.getAbsoluteNode())) {
            switch (mCommonChooseOrgModel.getAbsoluteNode()) {
                case "compId":
                    break;
                case "areaId":
                    //选择大区
                    tip = "大区";
                    break;
                case "regId":
                    //选择片区
                    tip = "片区";
                    break;
                case "deptId":
                    //选择门店
                    tip = "门店";
                    break;
                case "grId":
                    //选择分组
                    tip = "分组";
                    break;
                case "userId":
                    //选择员工
                    tip = "员工";
                    break;
            }
        }

        return tip;
    }

    public CommonChooseOrgModel getCommonChooseOrgModel() {
        return mCommonChooseOrgModel;
    }

    /**
     * Lets the view switch the department dialog off, for example once the user has confirmed it.
     */
    public void setIfShowDeptDialog(boolean ifShowDeptDialog) {
        this.ifShowDeptDialog = ifShowDeptDialog;
    }
}
