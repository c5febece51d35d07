/*
 * Builds an expandable organization tree of company, areas, regions, departments, groups and users
 * for the view, and decides which edit and add-user controls the view shows for the node in focus.
 * On create it loads the login archive and company department data together, then builds an
 * OrganizationUtils snapshot whose ready callback sets the title and calls creatTreeData. Node
 * clicks rebuild the breadcrumb and either a subtree or a group list, then rerun the permission
 * checks. Edit results returned from other screens change the current snapshot, after which a
 * fresh snapshot is loaded and swapped in, and the server organization is reloaded and swapped
 * once more.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.AddAndEditBlockActivity;
import com.solvidor.datang.ui.module.im.viewholder.OrganizationBigRegionViewholder;
import com.solvidor.datang.ui.module.im.viewholder.OrganizationHeadViewholder;
import com.solvidor.datang.ui.module.im.viewholder.OrganizationRegionViewholder;
import com.solvidor.datang.ui.module.im.viewholder.OrganizationStoreViewholder;
import com.solvidor.datang.ui.module.im.widge.TreeItemOnclickLisenter;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OrganizationTreePresenter extends BasePresenter<OrganizationTreeContract.View> implements OrganizationTreeContract.Presenter, TreeItemOnclickLisenter {

    /**
     * Area-count threshold for opening the top level when areas are enabled: with 4 areas the top
     * nodes open, with 5 they stay closed.
     */
    private static final int MAX_AREA = 5;
    /**
     * Region-count threshold used by isExpanded; CreatChildrenView also uses half of it (integer
     * division gives 5) to decide whether an area's regions open.
     */
    private static final int MAX_REGION = 10;

    /**
     * Department passed in as "det_model"; its regId, deptId and deptName pick the node that
     * getOurStore records, so that the first tree build can click that node automatically.
     */
    private DeptsListModel mModel;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Root of the tree currently shown; creatTreeData and CreatChildrenView each replace it with a
     * new root.
     */
    private TreeNode root;
    /**
     * Operator level passed in as "ARGS_EXTRA_LEVEL_MODEL"; operLevel 1 is handled as company top
     * level and larger values narrow the scope; when it is null or cannot operate, jurisdiction
     * shows no edit controls.
     */
    private OrganizationManageLevelModel mManageLevelModel;
    private CompanyInfoModel mCompanyInfoModel;
    /**
     * True only when the admin company exists and has its area flag set; it stays false if the
     * zipped load fails.
     */
    private boolean isOpenArea;

    /**
     * First department model and node matching mModel; once both are set, getOurStore keeps them.
     */
    private AddressBookListModel mAddressBookListModel;
    private TreeNode mTreeNode;
    /**
     * Region model and node matching the user's own area and region ids from the archive; set once
     * by getOurRegion.
     */
    private AddressBookListModel mRegionModel;
    private TreeNode mRgionTreeNode;
    private ArchiveModel mArchiveModel;
    /**
     * Area model and node matching the user's own area id; addRegion uses it so a level 2 operator
     * adds under their own area.
     */
    private AddressBookListModel mBigRegionModel;
    private TreeNode mBigRegionTreeNode;
    /**
     * Snapshot that every read in this class uses; it is replaced only after a newer one reports
     * ready, so until then reads see the older data.
     */
    private OrganizationUtils mOrganizationUtils;
    /**
     * Snapshot being loaded; its ready callback copies it into mOrganizationUtils.
     */
    private OrganizationUtils mNewOrganizationUtils;
    /**
     * Department whose group list is shown, or null while a subtree is shown; after group, member
     * or department edits it is used to reload that list.
     */
    private AddressBookListModel showStroreModel;


    /**
     * Set by jurisdiction and passed to showGrouView: true when the operator may edit every group
     * of the shown department.
     */
    private boolean editeAllGrou = false;
    /**
     * Group id the operator may edit at level 5, or -1 for none; jurisdiction resets it on each
     * call.
     */
    private int canEditeGrouId = -1;

    @Inject
    public OrganizationTreePresenter() {
    }

    /**
     * Runs when the owner reaches ON_CREATE, so the arguments are read before any tree is built.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeAddressBook() {
        if (getArguments() != null) {
            mModel = getArguments().getParcelable("det_model");
            mManageLevelModel = getArguments().getParcelable("ARGS_EXTRA_LEVEL_MODEL");
        }
        // The combiner runs only if both sources succeed; it stores the archive and the area flag
        // that the permission checks need later.
        Single.zip(mMemberRepository.getLoginArchive().toSingle(), mCommonRepository.getAdminCompDept(), (archiveModel, adminCompDeptModel) -> {
            mArchiveModel = archiveModel;
            AdminCompModel adminCompModel = adminCompDeptModel.getAdminComp();
            // A missing admin company counts as areas disabled.
            isOpenArea = adminCompModel != null && adminCompModel.isAreaFlag();
            return adminCompDeptModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        // Tree building starts only after the archive and area flag are set, so
                        // permission checks on the first build can see them.
                        intailTreeData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path still builds the tree; mArchiveModel then stays null, so
                        // jurisdiction returns early and every edit control stays hidden.
                        super.onError(e);
                        intailTreeData();
                    }
                });

    }

    /**
     * Starts loading a snapshot whose callback builds the tree once the data is ready, then calls
     * updataOgnization(0) to reload the server organization; type 0 swaps in the reloaded snapshot
     * without refreshing a group list.
     */
    public void intailTreeData() {
        mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> {
            // The callback can fire after the screen has closed, so it stops when there is no view
            // or the activity is gone or destroyed.
            if (getView() == null || getActivity() == null || getActivity().isDestroyed()) {
                return;
            }
            mCompanyInfoModel = mOrganizationUtils.getCompanyInfoModel();
            // Without company info there is no title or tree to build, so the screen stays empty.
            if (mCompanyInfoModel == null) {
                return;
            }

            // A company name saved for the logged-in user's mobile number replaces the server
            // name; an empty saved name keeps the server name.
            String companyName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            if (!TextUtils.isEmpty(companyName)) {
                mCompanyInfoModel.setCompanyName(companyName);
            }
            getView().changeTitle(mCompanyInfoModel.getCompanyName());
            creatTreeData(false);
        });
        updataOgnization(0);
    }

    /**
     * Rebuilds the whole tree from the top-scope models. refresh is false only on the first build
     * from the snapshot callback, and that is the only case that may auto-click the department
     * from the arguments.
     */
    public void creatTreeData(boolean refresh) {
        root = TreeNode.root();
        //把头部添加到树顶头
        boolean has = false;

        // Header rows are shown only when the head list is non-empty and both the business name
        // and the head name are set.
        if (mOrganizationUtils.getHeadList().size() > 0 && !TextUtils.isEmpty(mCompanyInfoModel.getBusinessName()) && !TextUtils.isEmpty(mCompanyInfoModel.getHeadName())) {
            has = true;
        }
        if (has) {
            // The view is told to hide its top line only when header rows exist; it is never told
            // to show it again from here.
            getView().hindTopLine(has);
        }
        // Computed once, so every top-level node shares one expanded state.
        boolean isExpanded = isExpanded("areaId");
        // addHeadTitle runs on every pass but adds a row only at set child counts. With a head
        // list of 2: pass one adds "title" (root 1) and node (2); pass two adds a node (3); pass
        // three finds 3 children, adds "area_title" (4), then a node (5).
        for (AddressBookListModel addressBookListModel : mOrganizationUtils.getMaxScopeOrganizationModels()) {
            if (has) {
                addHeadTitle(root, mCompanyInfoModel.getHeadName(), mCompanyInfoModel.getBusinessName());
            }
            TreeNode.BaseNodeViewHolder viewHolder = getViewHolder(addressBookListModel);
            // Models with an item type that getViewHolder does not know get no node, and neither
            // do their children.
            if (viewHolder == null) {
                continue;
            }
            TreeNode node = new TreeNode(addressBookListModel).setViewHolder(viewHolder);

            // Fills this node's subtree before it is added to root.
            getChildrenList(node, (AddressBookListModel) node.getValue(), isExpanded, false);
            node.setExpanded(isExpanded);
            root.addChild(node);
            // The matchers run on top-level nodes here; getChildrenList runs the store and region
            // matchers for deeper nodes, but the area matcher runs only at this level.
            getOurStore(addressBookListModel, node);
            getOurBigRegion(addressBookListModel, node);
            getOurRegion(addressBookListModel, node);
        }
        // An empty string is passed as the empty-state text for the full tree.
        getView().showTreeView(root, refresh, "");

        List<AddressBookListModel> listmodel = new ArrayList<>();
        // The company becomes a "compId" item that is the only breadcrumb entry, and it is also
        // the item whose permissions are shown when no auto-click happens.
        AddressBookListModel topModel = new AddressBookListModel(mCompanyInfoModel.getCompId(), mCompanyInfoModel.getCompanyName(), "compId", 0);
        listmodel.add(topModel);
        configurationTopTreeCode(listmodel);// 默认把公司信息置顶到上方导航栏


        // The department from the arguments is clicked only on the first build, and only if
        // getOurStore found it; otherwise the company-level permissions are applied.
        if (!refresh && mModel != null && mAddressBookListModel != null && mTreeNode != null) {
            itemClick(mAddressBookListModel, mTreeNode); // 默认被点击
        } else {
            jurisdiction(topModel); // 设置权限
        }
    }

    /**
     * Adds the "title" row when root is empty, and the "area_title" row when root holds exactly
     * head-list size plus one children; at any other count it adds nothing.
     */
    private void addHeadTitle(TreeNode root, String headName, String areaName) {
        AddressBookListModel model = null;
        if (root.getChildren().size() == 0) {
            model = new AddressBookListModel(0, headName, "title", 0);
            // Only an operator at level 1 may edit the header names.
            if (mManageLevelModel != null && mManageLevelModel.getOperLevel() == 1) {
                //是公司顶层  都可以编辑  公司名称
                model.setHasPermission(true);
            }
            TreeNode.BaseNodeViewHolder viewHolder = getViewHolder(model);
            if (viewHolder == null) {
                return;
            }
            TreeNode node = new TreeNode(model).setViewHolder(viewHolder);
            node.setExpanded(false);
            root.addChild(node);
        } else if (root.getChildren().size() == mOrganizationUtils.getHeadList().size() + 1) {
            model = new AddressBookListModel(0, areaName, "area_title", 0);
            if (mManageLevelModel != null && mManageLevelModel.getOperLevel() == 1) {
                //是公司顶层  都可以编辑  公司名称
                model.setHasPermission(true);
            }
            TreeNode.BaseNodeViewHolder viewHolder = getViewHolder(model);
            if (viewHolder == null) {
                return;
            }
            TreeNode node = new TreeNode(model).setViewHolder(viewHolder);
            node.setExpanded(false);
            root.addChild(node);
        }

    }

    /**
     * Adds a node for each child of addressBookListModel and recurses only below "regId" and
     * "areaId" parents, so departments are leaves here. Only direct children of an area get an
     * expanded state: when the whole tree is expanded they follow isExpanded("regId"); otherwise
     * singeRegion opens them.
     */
    private void getChildrenList(TreeNode parentNode, AddressBookListModel addressBookListModel, boolean isExpanded, boolean singeRegion) {
        for (AddressBookListModel model : mOrganizationUtils.getScopeCompanyOrganization(addressBookListModel)) {
            //初始化树枝model，生成node
            TreeNode.BaseNodeViewHolder viewHolder = getViewHolder(model);

            if (viewHolder == null) {
                continue;
            }
            TreeNode node = new TreeNode(model).setViewHolder(viewHolder);
            // Child nodes are built even for other parent types; only the recursion and expansion
            // depend on these two types.
            if (addressBookListModel.getItemType().equals("regId") || addressBookListModel.getItemType().equals("areaId")) {
                if (addressBookListModel.getItemType().equals("areaId")) {
                    if (isExpanded) {
                        node.setExpanded(isExpanded("regId"));

                    } else if (singeRegion) {
                        node.setExpanded(true);
                    }
                }
                getChildrenList(node, model, isExpanded, singeRegion);
            }
            parentNode.addChild(node);
            //获取门店
            getOurStore(model, node);
            getOurRegion(model, node);
        }
    }

    /**
     * For "areaId" it compares the area count with MAX_AREA when areas are enabled, and otherwise
     * the region count with MAX_REGION; for "regId" it compares the region count; any other key,
     * or missing lists, returns false. Example: areas enabled with 3 areas gives true; areas
     * disabled with 12 regions gives false.
     */
    public boolean isExpanded(String areaId) {
        boolean flag = false;
        switch (areaId) {
            case "areaId":
                if (isOpenArea) {
                    if (mOrganizationUtils.getCompanyOrganizationModel() != null && mOrganizationUtils.getCompanyOrganizationModel().getAreaList() != null && mOrganizationUtils.getCompanyOrganizationModel().getAreaList().size() < MAX_AREA) {
                        flag = true;
                    }
                } else if (mOrganizationUtils.getCompanyOrganizationModel() != null && mOrganizationUtils.getCompanyOrganizationModel().getRegionList() != null && mOrganizationUtils.getCompanyOrganizationModel().getRegionList().size() < MAX_REGION) {
                    flag = true;
                }
                break;
            case "regId":
                flag = false;
                if (mOrganizationUtils.getCompanyOrganizationModel() != null && mOrganizationUtils.getCompanyOrganizationModel().getRegionList() != null && mOrganizationUtils.getCompanyOrganizationModel().getRegionList().size() < MAX_REGION) {
                    flag = true;
                }
                break;
        }
        return flag;
    }

    /**
     * Records the first "deptId" node whose parent id, item id and department name all match
     * mModel; once the pair is set, later matches are ignored.
     */
    private void getOurStore(AddressBookListModel tmodel, TreeNode node) {
        if ((mAddressBookListModel == null || mTreeNode == null) && mModel != null && tmodel.getItemType().equals("deptId") && tmodel.getpId() == mModel.getRegId() && tmodel.getItemId() == mModel.getDeptId()) {
            if (TextUtils.equals(mModel.getDeptName(), tmodel.getDeptName())) {
                mAddressBookListModel = tmodel;
                mTreeNode = node;
            }
        }
    }

    /**
     * Records the first "regId" node whose parent and item ids match the user's area and region;
     * it needs the archive and its user correlation.
     */
    private void getOurRegion(AddressBookListModel tmodel, TreeNode node) {
        if ((mRegionModel == null || mRgionTreeNode == null) && mArchiveModel != null && mArchiveModel.getUserCorrelation() != null && tmodel.getItemType().equals("regId") && tmodel.getpId() == mArchiveModel.getUserCorrelation().getAreaId()
                && tmodel.getItemId() == mArchiveModel.getUserCorrelation().getRegId()) {
            mRegionModel = tmodel;
            mRgionTreeNode = node;
        }
    }

    /**
     * Records the first "areaId" node whose item id equals the user's area id.
     */
    private void getOurBigRegion(AddressBookListModel tmodel, TreeNode node) {
        if ((mBigRegionModel == null || mBigRegionTreeNode == null) && mArchiveModel != null && mArchiveModel.getUserCorrelation() != null && tmodel.getItemType().equals("areaId") && tmodel.getItemId() == mArchiveModel.getUserCorrelation().getAreaId()) {
            mBigRegionModel = tmodel;
            mBigRegionTreeNode = node;
        }
    }

    /**
     * Handles a breadcrumb tap: the company rebuilds the whole tree with refresh set, so no
     * auto-click happens; any other item shows its own subtree and gets its permissions applied.
     */
    public void getChildrenList(AddressBookListModel item) {
        getView().changeTitle(item.getItemName());
        if (item.getItemType().equals("compId")) {
            creatTreeData(true);
        } else {
            CreatChildrenView(item);
            jurisdiction(item);
        }

    }

    /**
     * Shows a new root holding only the given item, fully expanded. A region shows its departments
     * unexpanded. An area passes singeRegion when it has fewer than 5 children, e.g. 4 regions
     * open each region's node. Other types get a node with no children.
     */
    private void CreatChildrenView(AddressBookListModel item) {
        root = TreeNode.root();
        List<AddressBookListModel> listmodel = new ArrayList<>();
        listmodel.add(item);
        for (AddressBookListModel model : listmodel) {
            // Unlike the other builders, this does not skip a null view holder.
            TreeNode node = new TreeNode(model).setViewHolder(getViewHolder(model));
            if (item.getItemType().equals("regId")) {
                getChildrenList(node, model, false, false);
            } else if (item.getItemType().equals("areaId")) {
                List<AddressBookListModel> list = mOrganizationUtils.getScopeCompanyOrganization(item);
                getChildrenList(node, model, false, list.size() < MAX_REGION / 2);
            }

            node.setExpanded(true);
            node.setAllExpanded(true);
            root.addChild(node);
        }
        getView().showTreeView(root, true, getEmptyText(item));
    }

    /**
     * Picks the empty-state text by item type: separate texts for an area, a region and anything
     * else.
     */
    private String getEmptyText(AddressBookListModel item) {
        return item.getItemType().equals("areaId") ? "暂无片区" : item.getItemType().equals("regId") ? "暂无门店" : "暂无数据";
    }


    /**
     * 刷新面包屑导航栏
     */
    private void configurationTopTreeCode(List<AddressBookListModel> list) {
        getView().showTopTreeCode(list);
    }


    /**
     * Walks from node up through its parents and inserts each non-null value at the front, so the
     * list runs from the topmost ancestor down to the clicked item. Example: a department under
     * region R under area A gives [A, R, department].
     */
    public void creatTopTreeData(List<AddressBookListModel> listmodel, TreeNode node) {
        if (node.getValue() != null) {
            listmodel.add(0, (AddressBookListModel) node.getValue());
        }
        if (node.getParent() != null) {
            creatTopTreeData(listmodel, node.getParent());
        }
    }

    /**
     * Header rows open the name editor with the stored name; any other item updates the
     * breadcrumb, permissions and content, unless the view reports it already has a tree view for
     * that item.
     */
    @Override
    public void itemClick(AddressBookListModel item, TreeNode node) {
        switch (item.getItemType()) {
            case "area_title":// 修改自己管看辖区的名称
                getView().navigateModifyNmae(item.getItemType(), mCompanyInfoModel.getBusinessName(), mCompanyInfoModel.getCompId());
                break;
            case "title":// 修改公司名称
                getView().navigateModifyNmae(item.getItemType(), mCompanyInfoModel.getHeadName(), mCompanyInfoModel.getCompId());
                break;
            default:
                // Returning here leaves breadcrumb, permissions and title as they were.
                if (getView().hasTreeeView(item)) {//如果树形图上有View不走下面
                    return;
                }
                List<AddressBookListModel> listmodel = new ArrayList<>();
                creatTopTreeData(listmodel, node);
                configurationTopTreeCode(listmodel);
                jurisdiction(item);
                // A department shows its groups and members and is remembered for later refreshes;
                // any other type clears that memory and shows a subtree.
                if (item.getItemType().equals("deptId")) {// 这是部门的布局
                    showStroreModel = item;
                    getUseList(item);
                } else {
                    showStroreModel = null;
                    CreatChildrenView(item);
                }
                getView().changeTitle(item.getItemName());
                break;
        }

    }

    /**
     * Returns a view holder by item type; a headquarters department reuses the area holder.
     * Unknown types return null, which callers use to skip the model.
     */
    public TreeNode.BaseNodeViewHolder getViewHolder(AddressBookListModel item) {
        TreeNode.BaseNodeViewHolder viewHolder;
        switch (item.getItemType()) {
            case "areaId":
                viewHolder = new OrganizationBigRegionViewholder(getApplicationContext(), this);
                break;
            case "regId":
                viewHolder = new OrganizationRegionViewholder(getApplicationContext(), this);
                break;
            case "deptId":
                if (item.getIsHeadquarters() == 1) {
                    viewHolder = new OrganizationBigRegionViewholder(getApplicationContext(), this);
                } else {
                    viewHolder = new OrganizationStoreViewholder(getApplicationContext(), this);
                }
                break;
            case "title":
            case "area_title":
                viewHolder = new OrganizationHeadViewholder(getApplicationContext(), this);
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    //别动--->这段代码相当于判断进入界面的权限(谨慎修改)
    private void jurisdiction(AddressBookListModel item) {
        getView().hiddenAllView();
        editeAllGrou = false;
        canEditeGrouId = -1;
        if (mArchiveModel == null || mManageLevelModel == null || !mManageLevelModel.isCanOper()) {
            return;
        }
        int lever = mManageLevelModel.getOperLevel();
        //增添用户权限
        showAddUser(item);

        switch (item.getItemType()) {
            case "compId":

                // Only a level 1 operator gets the company edit bar; the area flag decides one of
                // its options.
                if (lever <= 3) {
                    if (lever == 1) {
                        //公司
                        getView().showCompanyBottonEditeView(true, isOpenArea, true, false);
                    }
                }
                break;
            case "areaId":
                //大区（片区）
                if (lever <= 3) {
                    // Level 1 may edit any area; level 2 may edit only the area that matches the
                    // user's own area id.
                    if (lever == 1) {
                        //公司
                        getView().showCompanyBottonEditeView(true, false, true, true);
                    } else if (mArchiveModel.getUserCorrelation() != null && item.getItemId() == mArchiveModel.getUserCorrelation().getAreaId()) {//片区权限
                        if (lever == 2) {
                            getView().showCompanyBottonEditeView(true, false, true, true);
                        }
                    }
                }
                break;
            case "regId":

                //区域
                if (lever <= 3) {
                    // Level 1 edits any region. Level 2 edits any region when areas are disabled,
                    // otherwise only regions under the user's area. Level 3 edits only the user's
                    // own region, which must also sit under the user's area when areas are
                    // enabled.
                    if (lever == 1) {
                        getView().showRegionBottonEditeView(true, true);
                    } else if (lever == 2) {
                        if (!isOpenArea) {//无片区权限
                            getView().showRegionBottonEditeView(true, true);
                        } else {
                            if (mArchiveModel.getUserCorrelation() != null && item.getpId() == mArchiveModel.getUserCorrelation().getAreaId()) {
                                getView().showRegionBottonEditeView(true, true);
                            }
                        }
                    } else if (lever == 3) {
                        if (mArchiveModel.getUserCorrelation() != null && (!isOpenArea || item.getpId() == mArchiveModel.getUserCorrelation().getAreaId())
                                && item.getItemId() == mArchiveModel.getUserCorrelation().getRegId()) {
                            getView().showRegionBottonEditeView(true, true);
                        }
                    }
                }
                break;
            case "deptId":
                //门店
                if (lever <= 5) {
                    // Reads as level 1, or level 2 with areas disabled; either gets full
                    // department and group editing.
                    if (lever == 1 || lever == 2 && !isOpenArea) {
                        editeAllGrou = true;
                        getView().showStoreBottonEditeView(true, true, true, item);
                    } else {
                        if (lever > 1) {
                            if (!TextUtils.isEmpty(item.getIds())) {//部门树枝
                                // Only the first comma-separated entry of ids is used, and the
                                // area id is its second "_" piece. Example: "x_7,y_3" gives "7";
                                // an entry with no "_" grants nothing.
                                String[] ids = item.getIds().split(",");
                                if (ids != null && ids.length > 0) {
                                    String[] ss = ids[0].split("_");
                                    if (ss != null && ss.length > 1) {
                                        String id = ss[1];
                                        UserCorrelationModel userCorrelationModel = mArchiveModel.getUserCorrelation();
                                        // Scope passes when the parsed area equals the user's area
                                        // id, or when the item is a headquarters department whose
                                        // item id equals the user's department id.
                                        if (!TextUtils.isEmpty(id) && mArchiveModel != null && userCorrelationModel != null
                                                && (String.valueOf(userCorrelationModel.getAreaId()).equals(id)
                                                || item.getIsHeadquarters() == 1 && item.getItemId() == userCorrelationModel.getDeptId())) {
                                            if (lever == 2) {
                                                getView().showStoreBottonEditeView(true, true, true, item);
                                                editeAllGrou = true;
                                            } else if (lever == 3) {
                                                // At level 3 a headquarters department needs its
                                                // parent to be the user's region; any other
                                                // department also needs the user's area.
                                                boolean ispermission = false;
                                                if (item.getIsHeadquarters() == 1) {//如果是直属部门  那么直接判断区域
                                                    if (item.getpId() == userCorrelationModel.getRegId()) {
                                                        ispermission = true;
                                                    }
                                                } else {
                                                    if (String.valueOf(userCorrelationModel.getAreaId()).equals(id) && item.getpId() == userCorrelationModel.getRegId()) {
                                                        ispermission = true;
                                                    }
                                                }
                                                if (ispermission) {
                                                    getView().showStoreBottonEditeView(true, true, true, item);
                                                    editeAllGrou = true;
                                                }
                                            } else if (lever == 4) {
                                                // At level 4 a headquarters department needs its
                                                // dept id to equal the user's; any other department
                                                // needs area, region and department to all match.
                                                boolean ispermission = false;
                                                if (item.getIsHeadquarters() == 1) {//如果是直属部门  那么直接判断部门
                                                    if (item.getDeptId() == userCorrelationModel.getDeptId()) {
                                                        ispermission = true;
                                                    }
                                                } else {

                                                    if (String.valueOf(userCorrelationModel.getAreaId()).equals(id) && item.getpId() == userCorrelationModel.getRegId()
                                                            && item.getDeptId() == userCorrelationModel.getDeptId()) {
                                                        ispermission = true;
                                                    }
                                                }
                                                if (ispermission) {
                                                    getView().showStoreBottonEditeView(true, true, true, item);
                                                    editeAllGrou = true;
                                                }
                                            } else if (lever == 5) {
                                                // Level 5 gets no department edit bar; only the
                                                // user's own group becomes editable through
                                                // canEditeGrouId.
                                                editeAllGrou = false;
                                                canEditeGrouId = userCorrelationModel.getGroupId();
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }

                }
                break;
        }
    }

    /**
     * Hides all three add-user buttons, then shows one based on the staff-creation permission
     * value, which follows its own scale: "compId" needs 0; an area needs at most 2 when it is the
     * user's own area, else at most 0; region and department rules mirror jurisdiction with this
     * value in place of the operator level.
     */
    private void showAddUser(AddressBookListModel item) {
        getView().showRegionAddUser(false, item);
        getView().showCompanyAddUser(false, item);
        getView().showDeptAddUser(false, item);
        int addUserPermission = getCreateStuffPermission();
        switch (item.getItemType()) {
            case "compId":
                getView().showCompanyAddUser(addUserPermission == 0, item);
                break;
            case "areaId":
                // mArchiveModel is dereferenced without a check; jurisdiction calls this only
                // after its own null check.
                if (mArchiveModel.getUserCorrelation() != null && item.getItemId() == mArchiveModel.getUserCorrelation().getAreaId()) {//片区权限
                    getView().showCompanyAddUser(addUserPermission <= 2, item);
                } else {
                    getView().showCompanyAddUser(addUserPermission <= 0, item);
                }
                break;
            case "regId":
                if (addUserPermission == 1) {
                    getView().showRegionAddUser(true, item);
                } else if (addUserPermission == 2) {
                    if (!isOpenArea) {//无片区权限
                        getView().showRegionAddUser(true, item);
                    } else {
                        if (mArchiveModel.getUserCorrelation() != null && item.getpId() == mArchiveModel.getUserCorrelation().getAreaId()) {
                            getView().showRegionAddUser(true, item);
                        }
                    }
                } else if (addUserPermission == 3) {
                    if (mArchiveModel.getUserCorrelation() != null && (!isOpenArea || item.getpId() == mArchiveModel.getUserCorrelation().getAreaId())
                            && item.getItemId() == mArchiveModel.getUserCorrelation().getRegId()) {
                        getView().showRegionAddUser(true, item);
                    }
                }
                break;
            case "deptId":
                // Reads as value 1, or value 2 with areas disabled.
                if (addUserPermission == 1 || addUserPermission == 2 && !isOpenArea) {
                    getView().showDeptAddUser(true, item);
                } else {
                    if (addUserPermission > 1) {
                        // The area id comes from ids in the same way as in jurisdiction, with the
                        // same scope test.
                        if (!TextUtils.isEmpty(item.getIds())) {//部门树枝
                            String[] ids = item.getIds().split(",");
                            if (ids != null && ids.length > 0) {
                                String[] ss = ids[0].split("_");
                                if (ss != null && ss.length > 1) {
                                    String id = ss[1];
                                    UserCorrelationModel userCorrelationModel = mArchiveModel.getUserCorrelation();
                                    if (!TextUtils.isEmpty(id) && mArchiveModel != null && userCorrelationModel != null
                                            && (String.valueOf(userCorrelationModel.getAreaId()).equals(id)
                                            || item.getIsHeadquarters() == 1 && item.getItemId() == userCorrelationModel.getDeptId())) {
                                        if (addUserPermission == 2) {
                                            getView().showDeptAddUser(true, item);
                                        } else if (addUserPermission == 3) {
                                            boolean ispermission = false;
                                            if (item.getIsHeadquarters() == 1) {//如果是直属部门  那么直接判断区域
                                                if (item.getpId() == userCorrelationModel.getRegId()) {
                                                    ispermission = true;
                                                }
                                            } else {
                                                if (String.valueOf(userCorrelationModel.getAreaId()).equals(id) && item.getpId() == userCorrelationModel.getRegId()) {
                                                    ispermission = true;
                                                }
                                            }
                                            if (ispermission) {
                                                getView().showDeptAddUser(true, item);
                                            }
                                        } else if (addUserPermission == 4) {
                                            boolean ispermission = false;
                                            if (item.getIsHeadquarters() == 1) {//如果是直属部门  那么直接判断部门
                                                if (item.getDeptId() == userCorrelationModel.getDeptId()) {
                                                    ispermission = true;
                                                }
                                            } else {
                                                if (String.valueOf(userCorrelationModel.getAreaId()).equals(id) && item.getpId() == userCorrelationModel.getRegId()
                                                        && item.getDeptId() == userCorrelationModel.getDeptId()) {
                                                    ispermission = true;
                                                }
                                            }
                                            if (ispermission) {
                                                getView().showDeptAddUser(true, item);
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }
                }
                break;
        }
    }


    /**
     * Returns 0 when no level model was passed in.
     */
    public int getLevel() {
        return mManageLevelModel == null ? 0 : mManageLevelModel.getOperLevel();
    }

    public int getCreateStuffPermission() {
        return getCreateStuffPer();
    }

    private int getCreateStuffPer() {
        return mPermissionUtils.getCreateStaff();
    }

    /**
     * Sends the item to the matching edit screen by the given type; a null item or any other type
     * does nothing.
     */
    @Override
    public void editeRegion(AddressBookListModel item, String type) {
        if (item != null) {
            switch (type) {
                case "areaId":
                    getView().editeBigRegion(item);
                    break;
                case "regId":
                    getView().editeRegion(item);
                    break;
                case "deptId":
                    getView().editeStore(item);
                    break;
            }
        }
    }

    /**
     * A company parent goes to the add screen at level 1; at level 2 the user's own area is used
     * as parent, and nothing happens if that area was not found. An area parent always navigates;
     * other types do nothing.
     */
    @Override
    public void addRegion(AddressBookListModel parentModel, ArrayList<AddressBookListModel> breadList) {
        if (parentModel.getItemType().equals("compId")) {
            if (mManageLevelModel != null && mManageLevelModel.getOperLevel() == 1) {
                //公司
                getView().navigateToAddRegion(parentModel, breadList);
            } else if (mManageLevelModel != null && mManageLevelModel.getOperLevel() == 2 && mBigRegionModel != null) {
                //大区
                getView().navigateToAddRegion(mBigRegionModel, breadList);
            }

        } else if (parentModel.getItemType().equals("areaId")) {
            getView().navigateToAddRegion(parentModel, breadList);
        }
    }

    /**
     * Builds the department list. If its first child is a group, each group becomes a "title" row
     * followed by its members, with empty groups moved to the end; e.g. G1 (2 users), G2 (none),
     * G3 (1) gives G1, u, u, G3, u, G2. Otherwise the members get one ungrouped title row, which
     * is added only when members exist.
     */
    public void getUseList(AddressBookListModel item) {
        List<AddressBookListModel> list = new ArrayList<>();
        List<AddressBookListModel> tempList = new ArrayList<>();
        List<AddressBookListModel> userlistAll = mOrganizationUtils.getScopeCompanyOrganization(item);
        if (userlistAll.size() > 0 && userlistAll.get(0).getItemType().equals("grId")) {

            for (AddressBookListModel grouModel : userlistAll) {

                if (grouModel.getItemType().equals("grId")) {// 判断是否是组
                    List<AddressBookListModel> tempModels = mOrganizationUtils.getScopeCompanyOrganization(grouModel);
                    AddressBookListModel grouTitleModle = new AddressBookListModel(grouModel.getItemId(),
                            grouModel.getItemName(), "title", grouModel.getpName(), grouModel.getpId(), grouModel.getpItemType(), grouModel.getSeqNo());
                    // The title is inserted first, so a size above 1 means the group has at least
                    // one member.
                    tempModels.add(0, grouTitleModle);

                    if (tempModels.size() > 1) {//如果有人员就放到有人员列表里面
                        list.addAll(tempModels);
                    } else {
                        tempList.addAll(tempModels);
                    }
                }
            }
        } else {
            if (userlistAll.size() > 0) {
                userlistAll.add(0, new AddressBookListModel(0, "未分组", "title", "", 0, "grId", 0));
            }
            list.addAll(userlistAll);
        }
        list.addAll(tempList);
        // The member count is looked up by the item's ids string, with "" used for a null item;
        // the count is set only when the map has an entry.
        Integer numersize = mOrganizationUtils.getNumberMap().get(item == null ? "" : item.getIds());
        if (item != null && numersize != null) {
            item.setItemNumber(numersize);
        }

        // Passes the edit flags last set by jurisdiction, so jurisdiction must run before this for
        // the shown department.
        getView().showGrouView(item, list, editeAllGrou, canEditeGrouId);
    }


    /**
     * Returns the user count stored for a department or a group by item id; null items and other
     * types give 0.
     */
    public int getNumForDept(AddressBookListModel item) {
        int count = 0;
        if (item == null) {
            return count;
        }
        List<UsersListModel> list = new ArrayList<>();
        if ("deptId".equals(item.getItemType())) {
            list = mOrganizationUtils.getDeptUserListMap().get(item.getItemId());
            count = list.size();
        } else if ("grId".equals(item.getItemType())) {
            list = mOrganizationUtils.getGroupUserListMap().get(item.getItemId());
            count = list.size();
        }


        return count;
    }

    /**
     * Applies a result from an edit screen: request 1 area, 2 region, 3 department, 4 group, 5
     * member, 6 header name. Status 1 adds, 2 updates and 3 deletes in the current snapshot. type
     * then picks the view action: 1 updata, 2 delete, 3 reload the group list, 0 none.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int type = 0;
        switch (requestCode) {
            case 1:
                AreaModel areaModel = data.getParcelableExtra("result");
                int status = data.getIntExtra("status", 0);
                // Returning here also skips locationData, so a cancelled edit loads no new
                // snapshot.
                if (areaModel == null || status == 0) {
                    return;
                }
                if (status == 1) {
                    mOrganizationUtils.addArea(areaModel);
                    type = 1;
                } else if (status == 2) {
                    mOrganizationUtils.updateArea(areaModel);
                    // The last breadcrumb model is changed in place so the shown item gets the new
                    // name and manager at once.
                    AddressBookListModel listModel = getView().getLastModel();
                    listModel.setItemName(areaModel.getAreaName());
                    listModel.setMangeName(areaModel.getMangeName());
                    listModel.setMangeTele(areaModel.getMangeTele());
                    type = 1;
                } else if (status == 3) {
                    mOrganizationUtils.deleteArea(areaModel);
                    type = 2;
                }
                break;
            case 2:
                RegionListModel regionListModel = data.getParcelableExtra("RESULT_BLOCK_MODEL");
                // The region result status is read from a static field of the edit activity, not
                // from the intent.
                int regionResult = AddAndEditBlockActivity.status;
                if (regionListModel == null || regionResult == 0) {
                    return;
                }
                if (regionResult == 1) {
                    //新增
                    mOrganizationUtils.addRegion(regionListModel);
                    type = 1;
                } else if (regionResult == 2) {
                    mOrganizationUtils.updateRegion(regionListModel);
                    AddressBookListModel listModel = getView().getLastModel();
                    listModel.setItemName(regionListModel.getRegName());
                    listModel.setMangeName(regionListModel.getMangeName());
                    listModel.setMangeTele(regionListModel.getMangeTele());
                    // type 1 only when areas are enabled and the shown region is still the same
                    // region under the same area; otherwise type 2 so the view drops it. Example:
                    // a region moved from area 3 to area 4 gives 2, and with areas disabled the
                    // result is always 2.
                    if (isOpenArea && listModel.getItemId() == regionListModel.getRegId() && listModel.getpId() == regionListModel.getAreaId()) {
                        type = 1;
                    } else {
                        //申请编辑区域中该区域从一个地区跳到另一地区  还在原来界面   应该重新整理树形图
                        type = 2;
                    }

                } else if (regionResult == 3) {
                    mOrganizationUtils.deleteRegion(regionListModel);
                    type = 2;
                }
                break;

            case 3:
                DeptsListModel dealDetailListModel = data.getParcelableExtra("RESULT_SHOP_MODEL");
                int Dealerstatus = data.getIntExtra("RESULT_SHOP_RESULT", 0);
                if (dealDetailListModel == null || Dealerstatus == 0) {
                    return;
                }
                AddressBookListModel model3 = new AddressBookListModel(dealDetailListModel.getDeptId(), dealDetailListModel.getDeptName(), "deptId",
                        dealDetailListModel.getRegionName(), dealDetailListModel.getRegId(), "regId", dealDetailListModel.getSeqNo());
                // Only an update is handled for departments; any other status leaves type at 0.
                if (Dealerstatus == 2) {
                    mOrganizationUtils.updateDept(dealDetailListModel);
                    AddressBookListModel listModel = getView().getLastModel();
                    // An unchanged department id and region refresh the group list; a department
                    // moved to another region gives 2.
                    if (listModel.getItemId() == dealDetailListModel.getDeptId() && listModel.getpId() == dealDetailListModel.getRegId()) {
                        listModel.setItemName(dealDetailListModel.getDeptName());
                        listModel.setMangeName(dealDetailListModel.getMangeName());
                        listModel.setMangeTele(dealDetailListModel.getMangeTele());
                        type = 3;
                    } else {
                        type = 2;
                    }
                }
                break;


            case 4:
                GroupModel groupModel = data.getParcelableExtra("RESULT_TEAM_MODEL");
                int GroustatuStatus = data.getIntExtra("RESULT_TEAM_STATUS", 0);
                if (groupModel == null || GroustatuStatus == 0) {
                    return;
                }
                AddressBookListModel model1 = new AddressBookListModel(groupModel.getGroupId(), groupModel.getGroupName(), "grId",
                        groupModel.getDeptName(), groupModel.getDeptId(), "deptId", groupModel.getSeqNo());
                if (GroustatuStatus == 1) {
                    //新增
                    mOrganizationUtils.addGroup(groupModel);
                } else if (GroustatuStatus == 2) {//编辑
                    mOrganizationUtils.updateGroup(groupModel);
                } else if (GroustatuStatus == 3) {
                    mOrganizationUtils.deleteGroup(groupModel);
                }
                // Every handled group or member status refreshes the shown group list.
                type = 3;
                break;

            case 5:
                UsersListModel usersListModel = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                int statu = data.getIntExtra("RESULT_MEMBER_STATUS", 0);
                if (usersListModel == null || statu == 0) {
                    return;
                }
                AddressBookListModel model = new AddressBookListModel(usersListModel.getUserId(), usersListModel.getUserName(), "userId",
                        usersListModel.getGroupName(), usersListModel.getGroupId(), "grId", usersListModel.getSeqNo());
                model.setUsersListModel(usersListModel);
                if (statu == 1) {
                    //新增
                    mOrganizationUtils.addUser(usersListModel);
                } else if (statu == 2) {
                    mOrganizationUtils.updateUser(usersListModel);
                } else if (statu == 3) {
                    mOrganizationUtils.deleteUser(usersListModel);
                }
                type = 3;

                break;
            case 6:
                String str_type = data.getStringExtra("type");
                String name = data.getStringExtra("name");
                // Both name and type must be non-empty; "title" sets the head name and any other
                // type sets the business name, and then the tree is refreshed.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(str_type)) {
                    type = 1;
                    if ("title".equals(str_type)) {
                        mCompanyInfoModel.setHeadName(name);
                    } else {
                        mCompanyInfoModel.setBusinessName(name);
                    }
                }
                break;

            default:
                break;
        }
        locationData(type, requestCode);
    }

    /**
     * Builds a new snapshot and swaps it in when ready, then applies the view action picked by
     * type, then calls updataOgnization with the request code; requests 4 and 5 therefore reload
     * the group list a second time after the server reload.
     */
    public void locationData(int type, int requestCode) {
        mNewOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> {
            mOrganizationUtils = mNewOrganizationUtils;
            switch (type) {
                case 1:
                    getView().updata();
                    break;
                case 2:
                    getView().delete();
                    break;
                case 3:
                    if (showStroreModel != null) {
                        getUseList(showStroreModel);
                    }
                    break;
                default:
                    break;
            }
            updataOgnization(requestCode);
        });
    }

    /**
     * Asks the repository to reload the company organization; when that completes it builds
     * another snapshot, swaps it in, and for requests 4 and 5 reloads the shown group list. On
     * error the default observer runs and no snapshot is swapped.
     */
    public void updataOgnization(int type) {


        mCommonRepository.initializeCompanyOrganization().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                mNewOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> {
                    mOrganizationUtils = mNewOrganizationUtils;
                    switch (type) {
                        case 4:
                        case 5:
                            if (showStroreModel != null) {
                                getUseList(showStroreModel);
                            }
                            break;
                        default:
                            break;
                    }
                });
            }
        });
    }

    //查看是否是否可见
    public boolean hideView(AddressBookListModel item) {
        return false;
    }

}
