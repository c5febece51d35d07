/*
 * Presenter for an organization picker and address book screen. On create it reads its arguments
 * and builds an OrganizationUtils; when that helper calls back, it builds the widest permitted
 * scope, opens the first list level and then loads a management link. Each click on a level asks
 * OrganizationUtils for that node's children, makes them the current list (mCurList) and pushes
 * the node onto the breadcrumb (mIndicatorList). Selections are kept in selectedMap, keyed by item
 * type. Select tags 2 and 3 ("scope" mode) allow one selection at a time, while other tags add up
 * selections and count their users by comparing ids paths.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped and created by injection: the constructor receives CommonRepository, and
 * mCompanyParameterUtils and mMemberRepository are injected into fields. Both injected fields are
 * read in initializeAddressBook, so injection must finish before the ON_CREATE event.
 */
@ActivityScope
public class AddressBookFrameworkPresenter extends BasePresenter<AddressBookFrameworkContract.View> implements
        AddressBookFrameworkContract.Presenter {
    /**
     * 当前团队的框架list的可见数据集
     */
    private List<AddressBookListModel> mCurList = new ArrayList<>();
    /**
     * Read by compSysParams for the system parameters and passed on to OrganizationUtils.
     */
    private CommonRepository mCommonRepository;
    /**
     * 记录点击的list设为数据源，点击头部条目返回到之前的数据源，并刷新list
     */
    private AddressBookListModel mCurBookListModel;

    /**
     * 已选条目，按条目类型分组
     */
    private Map<String, List<AddressBookListModel>> selectedMap = new HashMap<>();
    /**
     * 用户选择头部显示的条目的展示集合
     */
    private List<AddressBookListModel> mIndicatorList = new ArrayList<>();
    /**
     * 被选用户显示对话框的提示内容
     */
    private String mDialogContent;
    /**
     * 用户选择类型
     */
    private
    @AddressBookSelectType
    int mSelectTag;
    /**
     * 档案基本信息
     */
    private ArchiveModel mArchiveModel;
    /**
     * 公司组织设置的url
     */
    private String mManagerUrl = null;
    /**
     * 公司参数
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * 权限范围集合model
     */
    private AddressBookListModel mMaxScopeModel;
    /**
     * 权限范围获取工具类
     */
    OrganizationUtils mOrganizationUtils;
    /**
     * 查询区域用户数据
     */
    @Inject
    MemberRepository mMemberRepository;
    /**
     * 是否能选择自己
     */
    private boolean mCanChooseSelf = true;
    /**
     * Stays false until initializeView has built the first list; canCheckAll exposes it so the
     * view can tell whether check-all can be used yet.
     */
    private boolean canChekAll;

    @Inject
    public AddressBookFrameworkPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    /**
     * 初始化通讯录
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeAddressBook() {
        // The select tag defaults to -1 when the argument is missing. -1 matches none of the tags
        // tested below, so it is handled like an ordinary multi-select tag.
        mDialogContent = getArguments().getString("arg_params_dialog_content");
        mSelectTag = getArguments().getInt("intetn_params_select_tag", -1);
        // The can-choose-self extra is read only when the host is AddressBookFrameworkActivity;
        // any other host keeps the default of true.
        if (getActivity() instanceof AddressBookFrameworkActivity) {
            mCanChooseSelf = getActivity().getIntent().getBooleanExtra(
                    "INTENT_PARAMS_CAN_CHOOSE_SELF", true);
        }
        getView().showOrHideSelectedName(isFromScope());
        // Tag 0 hides check-all. Scope tags only set a title and leave its visibility unchanged,
        // and every other tag shows it.
        if (mSelectTag == 0) {
            // 8 = View.GONE
            getView().setCheckAllVisible(8);
        } else {
            if (isFromScope()) {
                getView().setTitle("范围");
            } else {
                getView().setTitle("选择人员");
                // 0 = View.VISIBLE
                getView().setCheckAllVisible(0);
            }
        }
        // Must be set before OrganizationUtils is built, because the callback below reaches
        // matchParam and initializeView, which both dereference mArchiveModel.
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        // The boolean argument is true only outside scope mode. The lambda is the ready callback,
        // and everything that fills the screen runs from it.
        mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository,
                mCompanyParameterUtils, getArguments().getInt("ARG_PARAMS_MAX_PERMISSION"),
                mSelectTag, isFromScope() ? false : true, () -> {
            // The callback can arrive after the view has detached, so all view work is skipped in
            // that case.
            if (getView() != null) {
                OrganizationalStructureBean organizationalStructureBean = mOrganizationUtils.getMaxScopeModel();
                // Becomes the root of the selectable tree. Its type is compared against selections
                // in putModel and getUserNumer, and the view's check state is reset from it in
                // onCancelClick, cancelAllCheck and clearMap.
                mMaxScopeModel = new AddressBookListModel(organizationalStructureBean.getUpLoadValue(),
                        organizationalStructureBean.getName(), organizationalStructureBean.getUpLoadKey(), 0);
                if (mMaxScopeModel.getItemType().equals("compId")) {
                    mMaxScopeModel.setItemName("全部");
                }
                // initializeView runs first so that the breadcrumb already holds the root when
                // compSysParams builds the link from it.
                initializeView();
                compSysParams();
            }
        });
    }

    /**
     * 设置bottom，通过组合相关url来跳转
     */
    public void compSysParams() {
        // bindToLifecycle disposes the request together with the view, so a late reply does not
        // touch a detached view.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModelMap -> {
                    // Once the manage url is known, the bottom link is shown with the current
                    // indicator parameters. Without the url the link is
                    // hidden.
                    if (sysParamInfoModelMap != null && sysParamInfoModelMap.get("COMP_FRAME_MANAGE_URL") != null &&
                            sysParamInfoModelMap.get("COMP_FRAME_MANAGE_URL").getParamValue() != null) {
                        mManagerUrl = sysParamInfoModelMap.get("COMP_FRAME_MANAGE_URL").getParamValue();
                        //展示完头部数据之后再做url加载
                        getView().showManager(matchUrl(mManagerUrl, matchParam(mIndicatorList)));
                    } else {
                        getView().showManager(null);
                    }
                });
    }

    /**
     * Appends the query built by matchParam. A null url gives null, and a null param leaves the
     * url unchanged. If the url already has '?', the param, which starts with '&', is appended as
     * is. Otherwise its first character is replaced by '?': "manage" with "&userId=5&compId=3"
     * gives "manage?userId=5&compId=3". An empty param adds nothing.
     */
    public String matchUrl(String url, String param) {
        if (url == null) {
            return null;
        }
        if (param == null) {
            return url;
        }
        if (url.contains("?")) {
            //判断是否之前添加过参数
            url = url + param;
        } else if (param.length() > 0) {
            url = url + '?' + param.substring(1);
        }
        return url;
    }

    /**
     * Builds "&key=value" pairs. It always starts with the current user's id, or 0 when there is
     * no user correlation, then adds one pair for each breadcrumb entry with a non-zero id and a
     * known type. Example: entries compId 3, areaId 0 and regId 12 with user 5 give
     * "&userId=5&compId=3&regId=12".
     */
    public String matchParam(List<AddressBookListModel> indicatorList) {
        StringBuffer paramBuffer = new StringBuffer();
        paramBuffer.append("&userId=");
        //userId 不能为空
        paramBuffer.append(mArchiveModel.getUserCorrelation() == null ? 0 :
                mArchiveModel.getUserCorrelation().getUserId());
        if (indicatorList == null) {
            return paramBuffer.toString();
        }
        // Pairs follow breadcrumb order, from the root down. A breadcrumb entry of type userId
        // adds a second userId pair after the leading one.
        for (AddressBookListModel model : indicatorList) {
            if (model.getItemId() == 0) {
                continue;
            }
            switch (model.getItemType()) {
                case "areaId":
                    paramBuffer.append("&areaId=");
                    paramBuffer.append(model.getItemId());
                    break;
                case "compId":
                    paramBuffer.append("&compId=");
                    paramBuffer.append(model.getItemId());
                    break;
                case "deptId":
                    paramBuffer.append("&deptId=");
                    paramBuffer.append(model.getItemId());
                    break;
                case "grId":
                    paramBuffer.append("&grId=");
                    paramBuffer.append(model.getItemId());
                    break;
                case "regId":
                    paramBuffer.append("&regId=");
                    paramBuffer.append(model.getItemId());
                    break;
                case "userId":
                    paramBuffer.append("&userId=");
                    paramBuffer.append(model.getItemId());
                    break;
                default:
                    break;
            }
        }
        return paramBuffer.toString();
    }

    /**
     * 请求对应档案的对应团队信息和指定模块的人员信息
     */
    private void initializeView() {
        // The view receives the select tag and the full scope list before any level is shown.
        getView().initializeSelectType(mSelectTag);
        getView().setScopeAllList(mOrganizationUtils.getScopeList());
        // Only tag 1 restores earlier selections, and only when the organization model has a user
        // list to match ids against.
        if (1 == mSelectTag && mOrganizationUtils.getCompanyOrganizationModel().getUsersList() != null) {
            // 发起预警业务的传值
            final List<Integer> beforeSelectedStoreIds = getArguments().getIntegerArrayList(
                    "arg_params_selected_sotreids");
            final List<Integer> beforeSelectedUserIds = getArguments().getIntegerArrayList(
                    "arg_params_selected_userIds");
            // A region-level node for the current user, with the path "areaId_<a>,regId_<r>,", for
            // example "areaId_4,regId_12,". Its children are the stores that the passed store ids
            // are matched against.
            AddressBookListModel regGoodsDataModel = new AddressBookListModel(mArchiveModel.getUserCorrelation().getRegId(),
                    null,
                    "regId",
                    0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("areaId").append("_").append(mArchiveModel.getUserCorrelation().getAreaId()).append(",");
            stringBuilder.append("regId").append("_").append(mArchiveModel.getUserCorrelation().getRegId()).append(",");
            regGoodsDataModel.setIds(stringBuilder.toString());
            List<AddressBookListModel> scopeCompanyOrganization = mOrganizationUtils.getScopeCompanyOrganization(regGoodsDataModel);

            List<UsersListModel> users = mOrganizationUtils.getCompanyOrganizationModel().getUsersList();
            // Previously selected models are put back under their own item types.
            List<AddressBookListModel> beforesParcelableArrayList = getArguments().getParcelableArrayList("ARG_PARAMS_SELECTED_LIST");
            if (beforesParcelableArrayList != null) {
                for (AddressBookListModel addressBookListModel : beforesParcelableArrayList) {
                    putModel(addressBookListModel, addressBookListModel.getItemType());
                }
            }
            // Store ids are restored first so that isStoreSelected sees them when users are
            // restored below. Ids with no matching store in the user's region are dropped.
            if (beforeSelectedStoreIds != null) {
                for (Integer selectedStore : beforeSelectedStoreIds) {
                    for (AddressBookListModel store : scopeCompanyOrganization) {
                        if (selectedStore == store.getItemId()) {
                            putModel(store, "deptId");
                            break;
                        }
                    }
                }
            }
            // The count shown is the size of the passed user id list, not the number of models
            // added in the loop below.
            int beforeSelectCount = 0;
            if (beforeSelectedUserIds != null) {
                for (Integer userId : beforeSelectedUserIds) {
                    for (UsersListModel user : users) {
                        // A user whose store is already selected is skipped, because the store
                        // selection already covers that user.
                        if (user.getUserId() == userId && !isStoreSelected(user.getDeptId())) {
                            // Rebuilds the user's full path so that getUserNumer and
                            // removeSelected can relate it to parent selections. Example: user 7
                            // in area 4, region 12, dept 30 with no group gives
                            // "areaId_4,regId_12,deptId_30,grId_0,userId_7,".
                            AddressBookListModel userModel = new AddressBookListModel(user.getUserId(), user.getUserName(),
                                    "userId", 1, 1);
                            userModel.setItemNumber(1);
                            stringBuilder = new StringBuilder();
                            stringBuilder.append("areaId").append("_").append(user.getAreaId()).append(",");
                            stringBuilder.append("regId").append("_").append(user.getRegionId()).append(",");
                            stringBuilder.append("deptId").append("_").append(user.getDeptId()).append(",");
                            // pId points at the dept only when the user is in a group. Without a
                            // group the parent-id field is left unset.
                            if (user.getGroupId() > 0) {
                                stringBuilder.append("grId").append("_").append(user.getGroupId()).append(",");
                                userModel.setpId(user.getDeptId());
                            } else {
                                stringBuilder.append("grId").append("_0").append(",");
                            }
                            stringBuilder.append("userId").append("_").append(user.getUserId()).append(",");
                            userModel.setIds(stringBuilder.toString());
                            userModel.setDeptId(user.getDeptId());
                            putModel(userModel, "userId");
                            break;
                        }
                    }
                }
                beforeSelectCount = beforeSelectedUserIds.size();
            }
            getView().showSelectedInfo(beforeSelectCount);
        }
        // When the path node type is userId, the list opens at the store taken from the arguments
        // (id 0 if missing), labelled with the archive's dept name, and store info is shown.
        // Otherwise it opens at the root scope.
        if ("userId".equals(getArguments().getString("arg_params_path_node_type"))) {
            int storeId = getArguments().getInt("arg_params_store_id", 0);
            getView().showStoreInfo(mSelectTag, mOrganizationUtils.getCompanyOrganizationModel().getDeptModel());
            AddressBookListModel regGoodsDataModel = new AddressBookListModel(storeId,
                    mArchiveModel.getDeptName(),
                    "deptId",
                    0);
            getFrameworkAndList(regGoodsDataModel);
        } else {
            getFrameworkAndList();
        }
        // Set last, so check-all works only once the first level and any restored selections
        // exist.
        canChekAll = true;
    }

    /**
     * Looks only at selections stored under deptId.
     */
    private boolean isStoreSelected(int deptId) {
        for (AddressBookListModel store : getListFromMap("deptId")) {
            if (store.getItemId() == deptId) {
                return true;
            }
        }
        return false;
    }

    /**
     * act点击头部返回到之前状态
     */
    @Override
    public void onClickItem(AddressBookListModel addressBookListModel) {
        // A null item is ignored.
        if (addressBookListModel != null) {
            getFrameworkAndList(addressBookListModel);
        }
    }

    /**
     * 点击列表中的下一级
     */
    @Override
    public void onClickSubordinate(AddressBookListModel addressBookListModel) {
        // Children are loaded first. If the node has no children, mCurList keeps the old level and
        // the check below sees the clicked item's own type.
        getFrameworkAndList(addressBookListModel);
        // For a headquarters item the first entry is compared, for others the last. A matching
        // type means the list did not move down a level, so the check-all state is left unchanged.
        if (!mCurList.isEmpty() && (addressBookListModel.getIsHeadquarters() == 1 ? TextUtils.equals(mCurList.get(0).getItemType(), addressBookListModel.getItemType()) :
                TextUtils.equals(mCurList.get(mCurList.size() - 1).getItemType(), addressBookListModel.getItemType()))) {
            return;
        }
        // If the clicked node is itself selected, its whole child level counts as selected. The
        // node must equal an entry in the selected list.
        if (getAllSelectedList().contains(addressBookListModel)) {
            putAllCheckModel();
            getView().setAllCheck(true);
        } else {
            getView().setAllCheck(false);
        }
    }


    /**
     * 点击头部的指示条
     */
    @Override
    public void onClickIndicator(AddressBookListModel addressBookListModel) {
        // The clicked item must be in the breadcrumb, or indexOf gives -1 and subList throws.
        // Entries from it onward are cut off, and dealData pushes it back once its children load.
        if (addressBookListModel != null) {
            mIndicatorList = mIndicatorList.subList(0, mIndicatorList.indexOf(addressBookListModel));
            getFrameworkAndList(addressBookListModel);
            boolean isAllSelected = getAllSelectedList().contains(addressBookListModel);
            // In non-scope mode, dealData has already set check-all through setAllCheck, so only
            // scope mode updates it here.
            if (isFromScope()) {
                getView().setAllCheck(isAllSelected);
            }
            if (isAllSelected) {
                putAllCheckModel();
            }
        }
    }


    /**
     * 点击返回按钮是否关闭
     */
    @Override
    public boolean onClickBackIsClose() {
        // The screen closes when no level has been loaded or when only the root breadcrumb entry
        // remains.
        return mCurBookListModel == null || mIndicatorList.size() <= 1;
    }

    /**
     * Opens the root level. With an empty scope it returns without showing anything, so the
     * breadcrumb stays empty.
     */
    private void getFrameworkAndList() {
        mCurList = mOrganizationUtils.getMaxScopeOrganizationModels();
        if (!mCurList.isEmpty()) {
            getView().setAllCheck(false);
        } else {
            return;
        }
        // The parent fields of the root list describe the node it belongs to, and that node
        // becomes the first breadcrumb entry.
        mCurBookListModel = new AddressBookListModel(mCurList.get(mCurList.size() - 1).getpId(),
                mCurList.get(mCurList.size() - 1).getpName(),
                mCurList.get(mCurList.size() - 1).getpItemType(),
                mCurList.get(mCurList.size() - 1).getSeqNo());
        if (isFromScope()) {
            // Scope mode preselects one thing. With no passed bean, or a bean equal to the root's
            // parent by type and id, the whole root is selected. Any other bean is selected on its
            // own.
            AddressBookListModel selectedModel = getArguments().getParcelable("ARG_PARAMS_SELECTED_BEAN");
            if (selectedModel == null) {
                onCheckAllClick();
            } else {
                if (selectedModel.getItemType().equals(mCurList.get(mCurList.size() - 1).getpItemType()) && mCurList.get(mCurList.size() - 1).getpId() == selectedModel.getItemId()) {
                    onCheckAllClick();
                } else {
                    putModel(selectedModel, selectedModel.getItemType());
                }
            }
        }
        getView().showSelectedList(getAllSelectedList());
        // Set after the preselection, for example "compId_3,". It gives the root entry a path that
        // the removeSelected and getUserNumer containment checks can match.
        mCurBookListModel.setIds(mCurList.get(mCurList.size() - 1).getpItemType() + "_" + mCurList.get(mCurList.size() - 1).getpId() + ",");
        dealData(mCurList);
    }


    /**
     * 组合数据列表
     */
    private void getFrameworkAndList(AddressBookListModel addressBookListModel) {
        // The selected list is refreshed before loading, so it shows even when the node turns out
        // to be empty.
        getView().showSelectedList(getAllSelectedList());
        List<AddressBookListModel> scopeCompanyOrganization = mOrganizationUtils.getScopeCompanyOrganization(addressBookListModel);
        // The current level and the breadcrumb node change only when children exist. An empty
        // result keeps the previous level and shows a message chosen by the clicked node's type.
        if (scopeCompanyOrganization.size() > 0) {
            mCurBookListModel = addressBookListModel;
            mCurList = scopeCompanyOrganization;
        }
        if (scopeCompanyOrganization.size() <= 0) {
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
        // For an empty result dealData returns at once, so nothing is pushed onto the breadcrumb.
        dealData(scopeCompanyOrganization);
    }

    private void dealData(List<AddressBookListModel> scopeModelList) {
        // Needs both the new result and the current level to be non-empty.
        if (!(scopeModelList.size() > 0 && !mCurList.isEmpty())) {
            return;
        }
        getView().hideStoreInfo();
        // The last entry's type tells the view which kind of row it is listing.
        getView().showList(mCurList, mCurList.get(mCurList.size() - 1).getItemType(),mCanChooseSelf);
        mIndicatorList.add(mCurBookListModel);
        getView().showIndicatorList(mIndicatorList);
        // Before compSysParams has returned, mManagerUrl is null and matchUrl returns null.
        getView().showManager(matchUrl(mManagerUrl, matchParam(mIndicatorList)));
        // Recomputes check-all for the new level, using its last entry as the sample for pId and
        // type.
        setAllCheck(mCurList.get(mCurList.size() - 1));
        // This only turns the confirm button on. Turning it off happens only in cancelAllCheck.
        if (getAllSelectedList().size() > 0) {
            getView().setSelectedBtnStatus(true);
        }
    }

    /**
     * 点击返回键之后移除最后一项，变成上一级的数据
     */
    @Override
    public void onClickBack() {
        // Expects at least one breadcrumb entry, because removing from an empty list throws.
        // Callers first check onClickBackIsClose.
        getView().showSelectedList(getAllSelectedList());
        getView().hideStoreInfo();
        // Pops the top entry and reloads the children of the new top.
        mIndicatorList.remove(mIndicatorList.size() - 1);
        int pos = mIndicatorList.size() - 1;
        if (pos < 0) {
            return;
        }
        AddressBookListModel lastAddressBookListModel;
        lastAddressBookListModel = mIndicatorList.get(mIndicatorList.size() - 1);
        mCurList = mOrganizationUtils.getScopeCompanyOrganization(lastAddressBookListModel);

        getView().showList(mCurList, lastAddressBookListModel.getItemType(),mCanChooseSelf);
        // Updated even when the new level is empty, so onClickBackIsClose sees the popped state.
        mCurBookListModel = lastAddressBookListModel;
        if (mCurList.isEmpty()) {
            return;
        }
        setAllCheck(mCurList.get(mCurList.size() - 1));
        // As in onClickSubordinate, a selected parent means its entire child level counts as
        // selected.
        if (isFromScope()) {
            if (getAllSelectedList().contains(lastAddressBookListModel)) {
                putAllCheckModel();
                getView().setAllCheck(true);
            } else {
                getView().setAllCheck(false);
            }
        }
    }

    /**
     * 点击人员：选择模式下弹出确认框，否则跳转到人员详情
     */
    @Override
    public void onClickUserItem(UsersListModel usersListModel) {
        // Tag 0 opens a confirmation dialog with the text passed in the arguments. Every other tag
        // opens the user's details.
        if (mSelectTag == 0) {
            getView().showSelectDialog(usersListModel, mDialogContent);
        } else {
            getView().navigateToUserInfo(usersListModel.getUserId());
        }
    }

    /**
     * 点击电话按钮
     */
    @Override
    public void onClickPhone(UsersListModel usersListModel) {
        List<IconMenuModel> iconMenuModels = new ArrayList<>();
        // These labels are matched as literal strings in onSelectedItem, so both places must
        // change together.
        iconMenuModels.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
        iconMenuModels.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
        getView().showPhoneDialog(iconMenuModels, usersListModel);
    }

    /**
     * 对话框条目点击
     */
    @Override
    public void onSelectedItem(String item, UsersListModel usersListModel) {
        // Dispatches on the label the dialog returns. Unknown labels are ignored.
        switch (item) {
            case "普通拨打":
                getView().startNormalCall(usersListModel);
                break;
            case "网络电话":
                getView().starAvChat(String.valueOf(usersListModel.getArchiveId()));
                break;
            default:
                break;
        }
    }

    /**
     * 点击选择user
     */
    @Override
    public void onClickSelect(AddressBookListModel addressBookListModel) {
        //如果没有map中没有该条目则将其添加到对应的数据源中
        if (isFromScope()) {
            // Scope mode keeps a single selection: the map is emptied before the new item goes in.
            selectedMap.clear();
            putModel(addressBookListModel, addressBookListModel.getItemType());
            getView().setAllCheck(false);
            getView().setSelectedBtnStatus(true);
            getView().showSelectedList(getAllSelectedList());
        } else {
            // Non-scope mode adds to the selection, rechecks whether the item's level is now fully
            // selected, and recounts users.
            putModel(addressBookListModel, addressBookListModel.getItemType());
            setAllCheck(addressBookListModel);
            getView().showSelectedInfo(getUserNumer());
        }
    }

    private boolean isFromScope() {
        // Tags 2 and 3 are the scope modes. Every isFromScope branch in this presenter depends on
        // this pair.
        return mSelectTag == 3 || mSelectTag == 2;
    }

    /**
     * 取消按钮点击
     */
    public void onCancelClick(AddressBookListModel addressBookListModel) {
        // The view's check marks are reset from the root before removal. A null item clears the
        // whole selection, as removeSelected shows.
        getView().setCheckModel(mMaxScopeModel, true);
        getView().setAllCheck(false);
        removeSelected(addressBookListModel);
        if (isFromScope()) {
            getView().showSelectedList(getAllSelectedList());
        } else {
            getView().showSelectedInfo(getUserNumer());
        }
    }

    /**
     * 返回地点人员列表
     */
    @Override
    public void onClickReturnSelectedList() {
        // 从map中取，给返回给上个页面
        List<AddressBookListModel> addressBookModels = getAllSelectedList();
        if (addressBookModels != null) {
            // 预警页面通过id查询出user信息给返回
            ArrayList<UsersListModel> selectedUserList = new ArrayList<>();
            ArrayList<Integer> storeIds = new ArrayList<>();
            List<UsersListModel> users = mOrganizationUtils.getCompanyOrganizationModel().getUsersList();
            // The current user's id, used below to drop self when mCanChooseSelf is false.
            int userId = mCompanyParameterUtils.getUserCorrelationModel().getUserId();
            // Each selected model is turned into the users it covers, matched by its type.
            // Selections of type compId add no users. A user is added only once, checked with
            // contains.
            for (AddressBookListModel selectedModel : addressBookModels) {
                // Selected stores are also returned as ids.
                if ("deptId".equals(selectedModel.getItemType())) {
                    storeIds.add(selectedModel.getItemId());
                }
                for (UsersListModel user : users) {
                    // 若不能选择自己，则过滤
                    if (user.getUserId() == userId && !mCanChooseSelf) {
                        continue;
                    }
                    if ("deptId".equals(selectedModel.getItemType())) {
                        if (selectedModel.getItemId() == user.getDeptId() && !selectedUserList.contains(user)) {
                            selectedUserList.add(user);
                        }
                    } else if ("userId".equals(selectedModel.getItemType())) {
                        if (selectedModel.getItemId() == user.getUserId() && !selectedUserList.contains(user)) {
                            selectedUserList.add(user);
                            // A user id matches at most one user, so the scan stops at the first
                            // match.
                            break;
                        }
                    } else if ("regId".equals(selectedModel.getItemType())) {
                        if (selectedModel.getItemId() == user.getRegionId() && !selectedUserList.contains(user)) {
                            selectedUserList.add(user);
                        }
                    } else if ("areaId".equals(selectedModel.getItemType())) {
                        if (selectedModel.getItemId() == user.getAreaId() && !selectedUserList.contains(user)) {
                            selectedUserList.add(user);
                        }
                    } else if ("grId".equals(selectedModel.getItemType())) {
                        // Group ids are matched together with the dept id, so a group only covers
                        // users in its own dept.
                        if (selectedModel.getItemId() == user.getGroupId()
                                && selectedModel.getDeptId() == user.getDeptId()
                                && !selectedUserList.contains(user)) {
                            selectedUserList.add(user);
                        }
                    }
                }
            }
            // The cast works because getAllSelectedList builds an ArrayList.
            getView().returnSelectedList(storeIds, selectedUserList, (ArrayList<AddressBookListModel>) addressBookModels);
        }
    }

    /**
     * 跳转到其他界面
     */
    @Override
    public void onClickSearch() {
        if (1 == mSelectTag) {
            // Tag 1 opens a search that receives the current selection and the self flag. Other
            // tags pass only the tag and the dialog text.
            getView().navigateToSearchWarnUser(getAllSelectedList(), mCanChooseSelf);
        } else {
            getView().navigateToSearch(mSelectTag, mDialogContent);
        }
    }

    /**
     * 跳转页面时候返回值
     */
    @Override
    public void setResultData(int requestCode, Intent data) {
        // Only request codes 4 and 5 are handled, and both read extras, so data must be non-null
        // for them. Other codes are ignored.
        if (requestCode == 4) {
            String orgId = data.getStringExtra("request_result_data_id");
            String sessionRecord = data.getStringExtra("request_result_data_content");
            getView().setShareBack(orgId, sessionRecord);
        } else if (requestCode == 5) {
            ArrayList<UsersListModel> selectedUserList = data.getParcelableArrayListExtra("warn_user");
            // Users returned from the search are passed back with an empty store list and no
            // models.
            getView().returnSelectedList(new ArrayList<>(), selectedUserList, null);
        }
    }

    /**
     * 点击全选
     */
    public void onCheckAllClick() {
        // Does nothing while no level is loaded.
        if (mCurList.isEmpty()) {
            return;
        }
        if (isFromScope()) {
            selectedMap.clear();
            // In scope mode, "all" means selecting the current level's parent node as the single
            // selection.
            AddressBookListModel addressBookListModel = new AddressBookListModel(mCurList.get(mCurList.size() - 1).getpId(),
                    mCurList.get(mCurList.size() - 1).getpName(),
                    mCurList.get(mCurList.size() - 1).getpItemType(),
                    mCurList.get(mCurList.size() - 1).getSeqNo());
            putModel(addressBookListModel, addressBookListModel.getItemType());
            getView().setSelectedBtnStatus(true);
            getView().showSelectedList(getAllSelectedList());
            putAllCheckModel();
            getView().setAllCheck(true);
        } else {
            // The parent's number is the sum of its children's numbers. Example: three depts
            // holding 5, 3 and 2 users give a parent number of 10.
            int number = 0;
            for (AddressBookListModel addressBookListModel : mCurList) {
                number += addressBookListModel.getItemNumber();
            }
            // split drops the trailing empty part, so "areaId_4,regId_12,deptId_30," gives 3
            // parts. Keeping all but the last gives the parent path "areaId_4,regId_12,". With
            // only one part there is no parent, and none is added.
            String[] str = mCurList.get(mCurList.size() - 1).getIds().split(",");
            if (str.length > 1) {
                AddressBookListModel addressBookListModel = new AddressBookListModel(mCurList.get(mCurList.size() - 1).getpId(),
                        mCurList.get(mCurList.size() - 1).getpName(),
                        mCurList.get(mCurList.size() - 1).getpItemType(),
                        number, 0);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < str.length - 1; i++) {
                    stringBuilder.append(str[i]).append(",");
                }
                addressBookListModel.setIds(stringBuilder.toString());
                putModel(addressBookListModel, addressBookListModel.getItemType());
            }
            // The children are also stored, and getUserNumer later skips them because their paths
            // contain the parent's path.
            for (AddressBookListModel addressBookListModel : mCurList) {
                putModel(addressBookListModel, addressBookListModel.getItemType());
            }
            getView().showSelectedInfo(getUserNumer());
            getView().showSelectedList(getAllSelectedList());

        }
    }

    /**
     * 点击全不选
     */
    public void cancelAllCheck() {
        if (mCurList.isEmpty()) {
            return;
        }
        // Scope mode empties the map, so the button is always turned off afterwards.
        if (isFromScope()) {
            selectedMap.clear();
            getView().setCheckModel(mMaxScopeModel, true);
            getView().showSelectedList(getAllSelectedList());
            if (getAllSelectedList().isEmpty()) {
                getView().setSelectedBtnStatus(false);
            }
        } else {
            // This loops over a new list from getAllSelectedList, so removing entries from the map
            // lists inside the loop does not disturb the iteration.
            for (AddressBookListModel addressBookListModel : getAllSelectedList()) {
                removeSelected(addressBookListModel);
            }
            getView().showSelectedInfo(getUserNumer());
            getView().showSelectedList(getAllSelectedList());
        }
    }


    /**
     * Returns the stored list, which callers can change in place, or a new empty list that is not
     * in the map. Adding to the empty list only keeps the item if it is put back, as putModel
     * does.
     */
    private List<AddressBookListModel> getListFromMap(String type) {
        List<AddressBookListModel> addressBookListModelList = selectedMap.get(type);
        addressBookListModelList = addressBookListModelList == null ? new ArrayList<>() : addressBookListModelList;
        return addressBookListModelList;
    }

    /**
     * 将人员添加到集合
     */
    private void putModel(AddressBookListModel addressBookListModel, String type) {
        List<AddressBookListModel> addressBookListModels = getListFromMap(type);
        // Nulls and items already present, compared with equals, are ignored.
        if (!addressBookListModels.contains(addressBookListModel) && addressBookListModel != null) {
            addressBookListModels.add(addressBookListModel);
            selectedMap.put(type, addressBookListModels);
            if (isFromScope()) {
                // In scope mode the view marks the item as checked. The flag is true when the item
                // has the same type as the root scope.
                getView().setCheckModel(addressBookListModel, addressBookListModel.getItemType().equals(mMaxScopeModel.getItemType()));
            }
        }
    }

    /**
     * 将map中的数据源整合成已选数据源
     */
    public List<AddressBookListModel> getAllSelectedList() {
        // Builds a new list in a fixed order, from the broadest type to the narrowest.
        // getUserNumer depends on this order, and entries stored under any other type are left
        // out.
        List<AddressBookListModel> addressBookListModels = new ArrayList<>();
        addressBookListModels.addAll(getListFromMap("compId"));
        addressBookListModels.addAll(getListFromMap("areaId"));
        addressBookListModels.addAll(getListFromMap("regId"));
        addressBookListModels.addAll(getListFromMap("deptId"));
        addressBookListModels.addAll(getListFromMap("grId"));
        addressBookListModels.addAll(getListFromMap("userId"));
        return addressBookListModels;
    }


    /**
     * 设置是否全选
     */
    private void setAllCheck(AddressBookListModel addressBookListModel) {
        // With no level loaded, check-all is turned off. In scope mode it is left to the callers.
        if (mCurList.isEmpty()) {
            getView().setAllCheck(false);
            return;
        }
        if (isFromScope()) {
            return;
        }
        final int[] number = {0};
        // Counts selections of the current level's type that share the sample's parent id. For
        // groups, the dept must also match, since group ids are compared per dept.
        Observable.fromIterable(getListFromMap(mCurList.get(mCurList.size() - 1).getItemType()))
                .filter(itemModel -> {
                    if (itemModel.getpId() == addressBookListModel.getpId() &&
                            TextUtils.equals(itemModel.getItemType(), addressBookListModel.getItemType())) {
                        if (itemModel.getDeptId() == addressBookListModel.getDeptId() ||
                                !TextUtils.equals(itemModel.getItemType(), "grId")) {
                            return true;
                        }
                    }
                    return false;
                }).subscribe(itemModel -> {
            ++number[0];
        });

        // Under a company node, or under an area node when areas are off, selected headquarters
        // depts also count toward the level. Every selected headquarters dept counts, whatever its
        // parent.
        if (TextUtils.equals(addressBookListModel.getpItemType(), "compId") ||
                (!mCompanyParameterUtils.isOpenArea() && TextUtils.equals(addressBookListModel.getpItemType(), "areaId"))) {
            Observable.fromIterable(getListFromMap("deptId"))
                    .filter(itemModel -> {
                        return itemModel.getIsHeadquarters() == 1 ? true : false;
                    }).subscribe(itemModel -> {
                ++number[0];
            });
        }
        // Example: a level of 4 stores with 3 selected gives 3 < 4, so check-all is off. Selecting
        // the 4th gives 4 >= 4, so the parent is stored as fully selected and check-all turns on.
        if (number[0] >= mCurList.size()) {
            putAllCheckModel();
            getView().setAllCheck(true);
        } else {
            getView().setAllCheck(false);
        }
    }

    /**
     * 当前选中的全部人员
     */
    private void putAllCheckModel() {
        // mCurList must not be empty, because the last entry is read without a check.
        int itemNumber = 0;
        for (AddressBookListModel addressBookListModel : mCurList) {
            itemNumber += addressBookListModel.getItemNumber();
        }
        AddressBookListModel scopeModel = new AddressBookListModel(mCurList.get(mCurList.size() - 1).getpId(),
                mCurList.get(mCurList.size() - 1).getpName(),
                mCurList.get(mCurList.size() - 1).getpItemType(),
                itemNumber, 0);
        if (!TextUtils.isEmpty(mCurList.get(mCurList.size() - 1).getIds())) {
            // The parent's path is the last child's path with the child's own segment removed.
            // Example: "areaId_4,regId_12,deptId_30," minus "deptId_30," gives
            // "areaId_4,regId_12,".
            scopeModel.setIds(mCurList.get(mCurList.size() - 1).getIds().replace(mCurList.get(mCurList.size() - 1).getItemType() + "_" +
                    mCurList.get(mCurList.size() - 1).getItemId() + ",", ""));
        }
        putModel(scopeModel, scopeModel.getItemType());
    }

    /**
     * 计算已选的数量
     */
    private int getUserNumer() {
        int userNumer = 0;
        List<AddressBookListModel> addressBookListModels = getAllSelectedList();
        List<String> usedStringList = new ArrayList<>();
        for (AddressBookListModel addressBookListModel : addressBookListModels) {
            // Selections of the root scope's type are not counted.
            if (mMaxScopeModel != null && TextUtils.equals(mMaxScopeModel.getItemType(), addressBookListModel.getItemType())) {
                continue;
            }
            // The first model counted simply seeds the list of counted paths, with the same
            // arithmetic as the general case below.
            if (usedStringList.isEmpty()) {
                usedStringList.add(addressBookListModel.getIds());
                userNumer += addressBookListModel.getItemNumber();
                if (isSelfContains(addressBookListModel) && !mCanChooseSelf) {
                    userNumer--;
                }
                continue;
            }
            boolean flag = false;
            for (String string : usedStringList) {
                // A model whose path contains an already counted path lies inside a counted
                // selection and is skipped. Example: region 12 with 10 users, then user 7 with
                // path "areaId_4,regId_12,deptId_30,grId_0,userId_7," gives a total of 10, not 11.
                if (addressBookListModel.getIds().contains(string)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                usedStringList.add(addressBookListModel.getIds());
                userNumer += addressBookListModel.getItemNumber();
                // When self cannot be chosen, one is subtracted for each counted selection that
                // contains the current user.
                if (isSelfContains(addressBookListModel) && !mCanChooseSelf) {
                    userNumer--;
                }
            }
        }
        return userNumer;
    }

    private boolean isSelfContains(AddressBookListModel addressBookListModel) {
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        // A company selection always contains the current user. Other types compare the user's id
        // at that level, groups also compare the dept, and unknown types return false.
        switch (addressBookListModel.getItemType()) {
            case "compId":
                return true;
            case "areaId":
                if (userCorrelationModel.getAreaId() == addressBookListModel.getItemId()) {
                    return true;
                } else {
                    return false;
                }
            case "regId":
                if (userCorrelationModel.getRegId() == addressBookListModel.getItemId()) {
                    return true;
                } else {
                    return false;
                }
            case "deptId":
                if (userCorrelationModel.getDeptId() == addressBookListModel.getItemId()) {
                    return true;
                } else {
                    return false;
                }
            case "grId":
                if (userCorrelationModel.getGroupId() == addressBookListModel.getItemId()
                        && userCorrelationModel.getDeptId() == addressBookListModel.getDeptId()) {
                    return true;
                } else {
                    return false;
                }
            case "userId":
                if (userCorrelationModel.getUserId() == addressBookListModel.getItemId()) {
                    return true;
                } else {
                    return false;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * 清理已选集合
     */
    private void removeSelected(AddressBookListModel addressBookListModel) {
        // A null item clears every selection.
        if (addressBookListModel == null) {
            selectedMap.clear();
            return;
        }

        boolean openArea = mCompanyParameterUtils.isOpenArea();
        // Iterates over a copy while removing from the live map lists, through getListFromMap.
        for (ListIterator<AddressBookListModel> iterator = getAllSelectedList().listIterator(); iterator.hasNext(); ) {
            final AddressBookListModel itemModel = iterator.next();
            // Removes entries on the same path as the target, both its ancestors and its
            // descendants. Example: removing user "…,deptId_30,grId_0,userId_7," also removes a
            // selected "areaId_4,regId_12," region.
            if (addressBookListModel.getIds().contains(itemModel.getIds()) || itemModel.getIds().contains(addressBookListModel.getIds())) {
                getListFromMap(itemModel.getItemType()).remove(itemModel);
            } else if ("compId".equals(itemModel.getItemType())) {
                getListFromMap(itemModel.getItemType()).remove(itemModel);
            } else if (!openArea && "areaId".equals(itemModel.getItemType())) {
                getListFromMap(itemModel.getItemType()).remove(itemModel);
            }
        }
    }

    /**
     * Empties the selection in any mode without refreshing the selected list, the count or the
     * confirm button.
     */
    public void clearMap() {
        selectedMap.clear();
        //绘制当前可见的item是否被选择
        getView().setCheckModel(mMaxScopeModel, true);
    }

    /**
     * False until initializeView has completed.
     */
    public boolean canCheckAll() {
        return canChekAll;
    }
}
