/*
 * Drives a dialog that walks an organization tree one level at a time and picks a node of the
 * target type. Levels are keyed by item type: compId, areaId, regId, deptId, grId and userId.
 * initData reads the dialog arguments and seeds a per-type selection map. It then builds an
 * OrganizationUtils whose callback picks the starting level, draws the breadcrumb indicators and
 * loads the searchable list. Navigation runs through getFrameworkAndList and dealData, which keep
 * mCurList (what is shown) and mIndicatorList (the path to it) in step. onCheckClick rebuilds the
 * selection from that path plus the clicked node and returns it through finishChoose. Other
 * methods rely on state that initData's callback fills.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述      选择公司组织dialog
 *
 */
@ActivityScope
public class SelectOrgDialogPresenter extends BasePresenter<SelectOrgDialogContract.View> implements SelectOrgDialogContract.Presenter {
    /**
     * These fields are set by the members injector after the constructor has run, so they are
     * still null inside the constructor.
     */
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * 左上角传进来的，从哪个平台显示该对话框
     */
    private int mCurPermission;

    /**
     * 当前不同维度所选中列表的集合
     */
    private Map<String, List<AddressBookListModel>> selectedMap = new HashMap<>();
    /**
     * 已经选中的类型
     */
    private int mSelectedType;

    /**
     * 显示在显示列表的集合
     */
    private List<AddressBookListModel> mCurList;

    /**
     * 用于判断是不是搜索状态的记录
     */
    private boolean mIsSearch;

    /**
     * 整个职权树的集合(用于搜索查找用)
     */
    private List<AddressBookListModel> mAllTypeList;

    /**
     * Read from the dialog arguments. It decides the synthetic headquarters item's type, the
     * permission floor and whether the root indicator gets relabelled.
     */
    private boolean mHasOpenArea;

    /**
     * 最大选中的类型
     */
    private String mNeedSelectedPos;

    /**
     * 指示器集合
     */
    private List<AddressBookListModel> mIndicatorList;

    /**
     * Created in initData; every later lookup of levels, children and search data goes through it.
     */
    private OrganizationUtils mOrganizationUtils;

    @Inject
    public SelectOrgDialogPresenter() {
    }

    /**
     * Must run before any other callback. mIndicatorList and mOrganizationUtils are created here,
     * and mCurList and mAllTypeList are filled only once the callback below has run.
     */
    public void initData() {
        mSelectedType = getArguments().getInt("INTENT_PARAMS_SELECTED_TYPE");
        mIndicatorList = getArguments().getParcelableArrayList("INTENT_PARAMS_CUR_LIST_MODEL");
        if (mIndicatorList == null) {
            mIndicatorList = new ArrayList<>();
        }
        this.mCurPermission = getArguments().getInt("INTENT_PARAMS_CUR_PERMISSION");
        this.mHasOpenArea = getArguments().getBoolean("INTENT_PARAMS_CUR_OPEN_AREA");
        this.mNeedSelectedPos = getArguments().getString("INTENT_PARAMS_NEED_SELECTED_POS");
        String typeText = getTypeText();
        getView().showHintText(String.format("搜索%s", typeText));
        getView().setTitle(String.format("选择所属%s", typeText));
        ArrayList<AddressBookListModel> listModels = getArguments().getParcelableArrayList("INTENT_PARAMS_SELECTED_LIST_MODEL");
        if (listModels == null) {
            listModels = new ArrayList<>();
        }
        // The headquarters item is inserted before the models are put into the map, so it is
        // stored under its own type as well.
        addHeadDept(listModels);
        for (AddressBookListModel currentDataModel : listModels) {
            putModel(currentDataModel, currentDataModel.getItemType());
        }
        // 选中数据所保存的permission 不能超过此时限制的最高permission
        if (!mHasOpenArea) {
            // Raises the value to at least 2. For example, 1 becomes 2 while 3 stays 3.
            this.mCurPermission = Math.max(mCurPermission, 2);
        }
        getView().showProgressBar("加载中...");

        ArrayList<AddressBookListModel> finalListModels = listModels;
        // The lambda is the completion callback. It checks getView() first because the dialog may
        // already be closed when it runs.
        mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, mHasOpenArea ? 0 : 2, mSelectedType, false, () -> {
            if (getView() == null) {
                // 已经被释放了，所以不需要进行初始化的加载数据
                return;
            }
            //有打开区选择中只允许选择当前区的组织结构
            //再给区一个值
            mOrganizationUtils.setOrgDialogPermission(null, mCurPermission, mNeedSelectedPos, true);

            // 上一个页面回馈上来的数据
            if (finalListModels.size() > 0 && finalListModels.size() >= 2) {
                //删掉上来的指示的最后一个model
                mIndicatorList.clear();
                // With two or more incoming models, the last one is dropped from the path when it
                // is the target type or a grId. The dialog then reopens on that item's parent
                // level. For example, [HQ, area A, region R] with target regId gives indicators
                // [HQ, A], and the dialog drills into A.
                if (finalListModels.get(finalListModels.size() - 1).getItemType().equals(mNeedSelectedPos) || finalListModels.get(finalListModels.size() - 1).getItemType().equals("grId")) {
                    mIndicatorList.addAll(finalListModels.subList(0, finalListModels.size() - 1));
                } else {
                    mIndicatorList.addAll(finalListModels);
                }

                // 设置CurList 的值
                if (mIndicatorList.size() <= 1) {
                    // Zero or one indicator means no deeper path is known, so the top-level list
                    // is shown.
                    getMaxScopeList();
                } else {
                    getFrameworkAndList(mIndicatorList.get(mIndicatorList.size() - 1));
                }

            } else {
                // 已有传上来的指示器的值，设置CurList 的值
                if (mIndicatorList.size() <= 1) {
                    getMaxScopeList();
                } else {
                    getFrameworkAndList(mIndicatorList.get(mIndicatorList.size() - 1));
                }
            }

            // The indicator list may be empty at this point. Without an open area, a
            // company root is relabelled as the user's own area.
            if (!mIndicatorList.isEmpty() && "compId".equals(mIndicatorList.get(0).getItemType()) && ! mHasOpenArea) {
                // The root keeps its object but its id and type are replaced. The path then starts
                // from the user's own area instead of the company.
                mIndicatorList.get(0).setItemId(mCompanyParameterUtils.getUserCorrelationModel().getAreaId());
                mIndicatorList.get(0).setItemType("areaId");
            }

            getView().showIndicatorList(mIndicatorList);
            // Search stays disabled until this list is set, because onSearchChange iterates it
            // without a null check.
            mAllTypeList = mOrganizationUtils.getScopeList(mNeedSelectedPos);
            getView().setEditSearchEnable(true);

            getView().dismissProgressBar();
        });
    }

    /**
     * 获取能查看的最大的大区或片区
     */
    private void getMaxScopeList() {
        // The first indicator, if any, becomes the scope that dealData may append to the path.
        getView().showSelectedList(getAllSelectedList());
        mCurList = mOrganizationUtils.getMaxScopeOrganizationModels();
        dealData(mCurList, mIndicatorList.isEmpty() ? null : mIndicatorList.get(0));
    }

    /**
     * 选中数据中有总部时，在其前面加个总部dept
     */
    private void addHeadDept(ArrayList<AddressBookListModel> listModels) {
        // Finds the first model flagged as headquarters and inserts a synthetic headquarters item
        // with id -1 just before it. For example, [A, B(hq), C] becomes [A, HQ, B, C]. The item's
        // type is areaId with an open area and regId without one.
        ListIterator<AddressBookListModel> itemIterator = listModels.listIterator();
        int i = 0;
        while (itemIterator.hasNext()) {
            AddressBookListModel baseCompanyModel = itemIterator.next();
            if (baseCompanyModel.getIsHeadquarters() == 1) {
                //构造总部项，相当于总部是第一个指示器，然后才有大区或者是片区
                AddressBookListModel scopeIndicator = new AddressBookListModel(-1,
                        mNormalOrgUtils.getCompanyInfoModel().getHeadName(), mHasOpenArea ? "areaId" : "regId", 1);
                scopeIndicator.setIsHeadquarters(1);
                // The check relies on the model's equals, so an equal headquarters item already in
                // the list is not inserted again.
                if (!listModels.contains(scopeIndicator)) {
                    listModels.add(i, scopeIndicator);
                }
                // The loop stops right after inserting, so the iterator is never advanced once the
                // list has changed.
                break;
            }
            i++;
        }
    }

    /**
     * 点击指示器回退跳转
     *
     * @param scopeIndicator 跳转的model
     */
    @Override
    public void onClickIndicator(AddressBookListModel scopeIndicator) {
        if (scopeIndicator != null) {
            //直接获得左边指示器显示的集合
            mIndicatorList = mIndicatorList.subList(0, mIndicatorList.indexOf(scopeIndicator) + 1);
            getFrameworkAndList(scopeIndicator);
        }
    }

    /**
     * 点击选择圈子
     */
    @Override
    public void onCheckClick(AddressBookListModel data) {
        // 选中的分支需要根据当前的分支进行判断
        selectedMap.clear();
        // A search result may come from anywhere in the tree. So the path is rebuilt from the
        // node's parent chain: the chain is reversed and the old root is put back first.
        if (mIsSearch) {
            List<AddressBookListModel> listModels = new ArrayList<>();
            listModels = mOrganizationUtils.getSelectedParList(data, listModels);
            Collections.reverse(listModels);
            listModels.add(0, mIndicatorList.get(0));
            mIndicatorList.clear();
            mIndicatorList.addAll(listModels);
        }
        for (AddressBookListModel scope : mIndicatorList) {
            // 左侧区域的id == -1 则该用户不属于任何一个大区；区域，片区，员工类型put到已经选中集合中
            if (scope.getItemId() != -1) {
                putModel(scope, scope.getItemType());
            }
        }
        putModel(data, data.getItemType());

        // The cast holds because getAllSelectedList builds a new ArrayList. The list is never
        // empty here, since data was just added.
        ArrayList<AddressBookListModel> listModels = (ArrayList<AddressBookListModel>) getAllSelectedList();
        // The top-level entry is always reported as the user's company, whatever type it had in
        // the path.
        listModels.get(0).setItemType("compId");
        listModels.get(0).setItemId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
        getView().finishChoose(listModels);
    }


    /**
     * 区下面widget点击事件
     *
     * @param data the data
     */
    @Override
    public void onNextClick(AddressBookListModel data) {
        getFrameworkAndList(data);
    }

    /**
     * 搜索框内容改变调用
     */
    @Override
    public void onSearchChange(String text) {
        // Clearing the text leaves search mode and shows the last browsed level again.
        if (TextUtils.isEmpty(text)) {
            mIsSearch = false;
            getView().showList(mCurList, mCurList.get(0).getItemType(), mNeedSelectedPos, mCurPermission, false);
        } else {
            mIsSearch = true;
            // The filter is a case-sensitive substring match on item names and skips unnamed
            // items. It runs on the schedulers from ReactivexCompat and is bound to the view's
            // lifecycle.
            Observable.fromIterable(mAllTypeList)
                    .compose(ReactivexCompat.observableThreadSchedule())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .filter(addressBookListModel ->
                            addressBookListModel.getItemName() != null
                                    && addressBookListModel.getItemName().contains(text)
                    )
                    .toList()
                    .subscribe(addressBookListModels -> {
                        if (addressBookListModels == null || addressBookListModels.isEmpty()) {
                            getView().hideOrShowEmptyLayout("status_empty_data", String.format("暂无%s", getTypeText()));
                        } else {
                            // The list type is taken from the first match, so a mixed result is
                            // labelled by whatever type comes first.
                            getView().showList(addressBookListModels, addressBookListModels.get(0).getItemType(), mNeedSelectedPos, mCurPermission, true);
                        }
                    });
        }
    }

    /**
     * 获取某一个类型的显示的列表
     *
     */
    private void getFrameworkAndList(AddressBookListModel currentScope) {
        // The path and current list change only when the scope has children. With none, mCurList
        // keeps the previous level, dealData does nothing and only a toast is shown.
        getView().showSelectedList(getAllSelectedList());
        List<AddressBookListModel> companyOrganizationModels = mOrganizationUtils.getScopeCompanyOrganization(currentScope);
        if (companyOrganizationModels.size() > 0) {
            mCurList = companyOrganizationModels;
        }
        if (companyOrganizationModels.size() <= 0) {
            if (currentScope.getItemType().equals("compId")) {
                getView().toast("暂无大区");
            } else if (currentScope.getItemType().equals("areaId")) {
                getView().toast("暂无片区");
            } else if (currentScope.getItemType().equals("regId")) {
                getView().toast("暂无门店");
            } else if (currentScope.getItemType().equals("deptId")) {
                getView().toast("暂无分组");
            } else if (currentScope.getItemType().equals("grId")){
                getView().toast("暂无员工");
            }
        }
        dealData(companyOrganizationModels, currentScope);
    }

    /**
     * A switch on a String throws NullPointerException when mNeedSelectedPos is null. A value
     * outside the five cases gives an empty label, so the hint becomes just "搜索".
     */
    private String getTypeText() {
        String text = "";
        switch (mNeedSelectedPos) {
            case "deptId":
                text = "门店";
                break;
            case "grId":
                text = "分组";
                break;
            case "regId":
                text = "片区";
                break;
            case "areaId":
                text = "大区";
                break;
            case "userId":
                text = "员工";
                break;
        }
        return text;
    }

    /**
     * 处理组织结构中某一个等级的数据
     */
    private void dealData(List<AddressBookListModel> companyOrganizationModels, AddressBookListModel scopeIndicator) {
        // Draws nothing for an empty level. When it does draw, it shows mCurList, which is the
        // same list as the argument on both call paths.
        if (companyOrganizationModels.size() > 0) {
            if (!mCurList.isEmpty()) {
                // The scope is appended only when absent, so navigating back into an item already
                // on the path does not duplicate it.
                if (scopeIndicator != null && !mIndicatorList.contains(scopeIndicator)) {
                    mIndicatorList.add(scopeIndicator);
                }
                getView().showList(mCurList, mCurList.get(0).getItemType(), mNeedSelectedPos, mCurPermission, false);
                getView().showIndicatorList(mIndicatorList);
            }
        }

    }

    /**
     * 获取某个类型的已经选中的集合
     */
    private List<AddressBookListModel> getListFromMap(String node) {
        // A missing type gives a new list that is not stored. Only putModel writes lists back into
        // the map.
        List<AddressBookListModel> list = selectedMap.get(node);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 把某个类型的选中item保存到map
     *
     * @param listModel 需要保存的整体model
     * @param node      哪个类型的node 如圈子 ，小组
     */
    private void putModel(AddressBookListModel listModel, String node) {
        List<AddressBookListModel> modelList = getListFromMap(node);
        // Null models and models already present, judged by equals, are ignored, so each type
        // keeps at most one copy of each item.
        if (!modelList.contains(listModel) && listModel != null) {
            modelList.add(listModel);
            selectedMap.put(node, modelList);
        }
    }

    /**
     * 获取整个树已经选中的值的集合
     */
    public List<AddressBookListModel> getAllSelectedList() {
        // Returns a new list in fixed top-down type order. Types outside these six keys can be
        // stored in the map but are never returned.
        List<AddressBookListModel> listModels = new ArrayList<>();
        listModels.addAll(getListFromMap("compId"));
        listModels.addAll(getListFromMap("areaId"));
        listModels.addAll(getListFromMap("regId"));
        listModels.addAll(getListFromMap("deptId"));
        listModels.addAll(getListFromMap("grId"));
        listModels.addAll(getListFromMap("userId"));
        return listModels;
    }
}
