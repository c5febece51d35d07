/*
 * Presents an organisation tree and the member list of the section in focus. On creation it reads
 * the launch arguments and either opens one section by id or builds the full two-level tree from
 * the cached organisation repository. Selecting a section (by click, search result or breadcrumb
 * refresh) rebuilds `root` as a single-node subtree, reloads that section's members, recomputes
 * the manager buttons and updates the breadcrumb and title. Activity results either jump straight
 * to a searched section or re-sync the company organisation and then redraw the section the view's
 * breadcrumb points at.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.viewholder.OrganizationBigRegionViewholder;
import com.solvidor.datang.ui.module.im.viewholder.OrganizationRegionViewholder;
import com.solvidor.datang.ui.module.im.widge.TreeItemOnclickLisenter;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Serves as both presenter and tree-item click listener, so every view holder it creates is wired
 * back to `itemClick`.
 */
@ActivityScope
public class NewOrganizationTreePresenter extends BasePresenter<NewOrganizationTreeContract.View> implements NewOrganizationTreeContract.Presenter, TreeItemOnclickLisenter {
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Filled on each `intailTreeData` call; `intailTreeData` stops early when it is null.
     */
    private CompanyInfoModel mCompanyInfoModel;
    /**
     * Optional section passed in as "det_model"; a non-zero org id opens that section directly
     * instead of the full tree.
     */
    private DeptsListModel mModel;
    /**
     * Operator level model from the arguments; its level is clamped to at least 0 on creation and
     * drives edit and add permissions.
     */
    private OrganizationManageLevelModel mManageLevelModel;
    /**
     * Gates `jurisdiction`: the add and edit buttons are only computed when the screen was opened
     * in manager mode.
     */
    private boolean isFromManager;
    /**
     * Replaced with a fresh root whenever the tree is rebuilt, so a tree handed to the view is
     * never mutated afterwards.
     */
    private TreeNode root;

    //  是否有编辑权限
    boolean canEdite;

    @Inject
    public NewOrganizationTreePresenter() {
    }

    /**
     * Runs once when the lifecycle reaches ON_CREATE; missing arguments leave all fields at their
     * defaults and the full tree is built.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeAddressBook() {
        if (getArguments() != null) {
            mModel = getArguments().getParcelable("det_model");
            mManageLevelModel = getArguments().getParcelable("ARGS_EXTRA_LEVEL_MODEL");
            if (mManageLevelModel != null) {
                // A negative operator level becomes 0, e.g. -1 becomes 0, so later permission
                // lookups never receive a negative level.
                mManageLevelModel.setOperLevel(Math.max(0, mManageLevelModel.getOperLevel()));
            }
            isFromManager = getArguments().getBoolean("ARGS_EXTRA_FROM_MANAGER", false);

        }
        // Runs even without arguments; `mModel` is then null and the whole company tree is shown.
        intailTreeData();

    }

    public void intailTreeData() {
        // Quietly does nothing once the view is detached, because every later step writes to the
        // view.
        if (getView() == null) return;
        //获取公司信息
        mCompanyInfoModel = mNormalOrgUtils.getCompanyInfoModel();
        if (mCompanyInfoModel == null) {
            return;
        }

        //获取公司名称
        if (mModel != null && mModel.getOrgId() != 0) {
            // Looks up the passed section synchronously; if the id is not found, nothing is drawn
            // and the title stays unchanged.
            AddressBookListModel addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(mModel.getOrgId());
            if (addressBookListModel != null) {
                jumpToSextion(addressBookListModel);
            }
        } else {
            // A company name stored per user mobile overrides the cached company name only when it
            // is non-empty.
            String companyName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            if (!TextUtils.isEmpty(companyName)) {
                mCompanyInfoModel.setCompanyName(companyName);
            }
            getView().changeTitle(mCompanyInfoModel.getCompanyName());
            creatTreeData(false);
        }
    }

    /**
     * Shared by startup, search results and refreshes: item id 0 means the top of the tree and
     * triggers a full rebuild, any other id shows only that section.
     */
    private void jumpToSextion(AddressBookListModel addressBookListModel) {
        if (addressBookListModel.getItemId() == 0) {
            creatTreeData(true);
        } else {
            boolean hasChild = CreatChildrenView(addressBookListModel);
            jurisdiction(addressBookListModel);
            getUseList(addressBookListModel, hasChild);
            getView().changeTitle(addressBookListModel.getItemName());
            // Builds the breadcrumb from the section's ancestor chain using the repository lookup,
            // not tree parents, because the rebuilt tree holds only this section.
            List<AddressBookListModel> selectParListModel = mNormalOrgUtils.getSelectParListModel(addressBookListModel.getItemId(), 0);
            configurationTopTreeCode(selectParListModel);

        }
    }

    /**
     * The flag is passed unchanged to `showTreeView`; the top-level nodes are those whose parent
     * id is 0.
     */
    public void creatTreeData(boolean b) {
        //获取一级目录
        root = TreeNode.root();
        // Each top-level section becomes a level-1 node carrying its direct children as level-2
        // nodes, so the full tree is two levels deep.
        List<AddressBookListModel> oneAddressBookListModels = mCacheOrganizationRepository.converToAddressBookListModel(mCacheOrganizationRepository.getNewOrganizationModelsByPidSync(0, 0));
        Observable.fromIterable(oneAddressBookListModels).doOnNext(addressBookListModel -> {

            TreeNode.BaseNodeViewHolder baseNodeViewHolder = getViewHolder(addressBookListModel, 1);
            if (baseNodeViewHolder != null) {
                TreeNode nodeTwo = new TreeNode(addressBookListModel).setViewHolder(baseNodeViewHolder);
                getChildrenList(nodeTwo, (AddressBookListModel) nodeTwo.getValue(), true, false);
                // Five or fewer top-level sections start expanded; six or more start collapsed to
                // keep the list short.
                if (oneAddressBookListModels != null && oneAddressBookListModels.size() <= 5) {
                    nodeTwo.setExpanded(true);
                }
                root.addChild(nodeTwo);
            }
        }).toList().compose(getView().getLifecycleProvider().bindToLifecycle()).compose(ReactivexCompat.singleThreadSchedule()).subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
            @Override
            public void onSuccess(List<AddressBookListModel> addressBookListModel) {
                super.onSuccess(addressBookListModel);
                // The tree is shown only after every top-level node has been added; the
                // breadcrumb, members and buttons then use the operator's own permission section
                // at level 0.
                getView().showTreeView(root, b, "");
                List<AddressBookListModel> addressBookListModels = new ArrayList<>();
                AddressBookListModel newOrganizationModel = mCacheOrganizationRepository.getSelfPermissionNewOrganizationsSync(0);
                addressBookListModels.add(newOrganizationModel);
                configurationTopTreeCode(addressBookListModels);
                getUseList(newOrganizationModel, true);
                jurisdiction(newOrganizationModel);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Children are loaded by parent item id; each gets a level-2 holder, so every one is added and
     * starts expanded.
     */
    private void getChildrenList(TreeNode parentNode, AddressBookListModel child, boolean isExpanded, boolean isCreateViewGone) {
        List<AddressBookListModel> addressBookListModel = mCacheOrganizationRepository.converToAddressBookListModel(mCacheOrganizationRepository.getNewOrganizationModelsByPidSync(child.getItemId(), 0));
        for (AddressBookListModel addressModel : addressBookListModel) {
            TreeNode.BaseNodeViewHolder third = getViewHolder(addressModel, 2);
            if (third != null) {
                TreeNode child3 = new TreeNode(addressModel).setViewHolder(third);
                child3.setExpanded(true);
                parentNode.addChild(child3);
            }
        }
    }

    /**
     * Refreshes the view for a section already known to the view, e.g. the last breadcrumb entry
     * after an edit; id 0 falls back to the full tree.
     */
    public void getChildrenList(AddressBookListModel childModel) {
        getView().changeTitle(childModel.getItemName());
        if (childModel.getItemId() == 0) {
            creatTreeData(true);
        } else {
            boolean hasChild = CreatChildrenView(childModel);
            getUseList(childModel, hasChild);
            jurisdiction(childModel);
        }


    }

    /**
     * Returns true when the section has at least one direct child; the result is passed to
     * `getUseList` and on to the group view.
     */
    private boolean CreatChildrenView(AddressBookListModel childModel) {
        boolean hasChild = false;
        // Discards the previous tree; the new root holds exactly one fully expanded node for the
        // chosen section.
        root = TreeNode.root();
        List<AddressBookListModel> treeList = new ArrayList<>();
        treeList.add(childModel);
        for (AddressBookListModel modelbean : treeList) {
            TreeNode nodeTitle = new TreeNode(modelbean).setViewHolder(getViewHolder(modelbean, 1));
            getChildrenList(nodeTitle, modelbean, false, false);
            if (nodeTitle.getChildren() != null && nodeTitle.getChildren().size() > 0) {
                hasChild = true;
            }
            nodeTitle.setExpanded(true);
            nodeTitle.setAllExpanded(true);
            root.addChild(nodeTitle);
        }
        // The empty text is always the fixed "暂无数据" string, whatever section is passed.
        getView().showTreeView(root, true, getEmptyText(childModel));
        return hasChild;
    }

    private String getEmptyText(AddressBookListModel bean) {
        String text = "暂无数据";
        return text;
    }

    /**
     * 显示通讯录顶部的线路标识码
     */
    private void configurationTopTreeCode(List<AddressBookListModel> addressBookListModels) {
        getView().showTopTreeCode(addressBookListModels);
    }

    /**
     * Walks up from the node and inserts each value at the front, so the list runs from the top
     * ancestor down to the node. Example: node C under B under A gives [A, B, C]. Nodes with a
     * null value, such as the root, are skipped.
     */
    public void creatTopTreeData(List<AddressBookListModel> treeList, TreeNode nodeModel) {
        if (nodeModel.getValue() != null) {
            treeList.add(0, (AddressBookListModel) nodeModel.getValue());
        }
        if (nodeModel.getParent() != null) {
            creatTopTreeData(treeList, nodeModel.getParent());
        }
    }


    /**
     * Clicks on a section that `hasTreeeView` reports as already shown are ignored; otherwise the
     * breadcrumb is taken from the current tree before the tree is replaced.
     */
    @Override
    public void itemClick(AddressBookListModel model, TreeNode node) {
        // The breadcrumb must be built first, because `CreatChildrenView` replaces `root` and the
        // clicked node's parent chain would no longer be on screen.
        if (!getView().hasTreeeView(model)) {
            List<AddressBookListModel> treeList = new ArrayList<>();
            creatTopTreeData(treeList, node);
            configurationTopTreeCode(treeList);
            boolean hasChild = CreatChildrenView(model);
            jurisdiction(model);
            getUseList(model, hasChild);
            getView().changeTitle(model.getItemName());
        }
    }

    /**
     * Level 1 gives a big-region holder and level 2 a region holder, both reporting clicks back to
     * this presenter.
     */
    public TreeNode.BaseNodeViewHolder getViewHolder(AddressBookListModel bean, int level) {
        TreeNode.BaseNodeViewHolder<AddressBookListModel> holder;
        switch (level) {
            case 1:
                //大区
                holder = new OrganizationBigRegionViewholder(getApplicationContext(), this, true);
                break;
            case 2:
                //  区域
                holder = new OrganizationRegionViewholder(getApplicationContext(), this, true);
                break;
            // Any other level yields null; `creatTreeData` and `getChildrenList` then skip that
            // node.
            default:
                holder = null;
                break;
        }
        return holder;
    }

    /**
     * 根据权限显示添加子级、添加人员、编辑按钮
     * <p>
     * 非最后一级可添加子级
     */

    private void jurisdiction(final AddressBookListModel bean) {
        // Outside manager mode all buttons are left as they are; inside it they are hidden first
        // and shown again only if one permission holds.
        if (isFromManager) {
            getView().hiddenAllView();
            // One-element arrays let the zip combiner and the observer, both lambdas or inner
            // classes, write results that are shared between them.
            final boolean[] isAddStuff = new boolean[1];
            final boolean[] isAddLastSection = new boolean[1];
            final boolean[] isEditeLastSection = new boolean[1];
            final boolean[] isLastLevel = new boolean[1];

            Single.zip(mCacheOrganizationRepository.getAllOrganizationDefinitions(), mCacheOrganizationRepository.getOrganizationDefinitionModelByOrgId(bean.getItemId()),
                    (organizationDefinitionModels, organizationDefinitionModel) -> {
                        // 是否是最后一级
                        if (mNormalOrgUtils.isPlatformUser()) {
                            // For platform users a section counts as the last level when its
                            // definition level is non-zero and at least 3.
                            isLastLevel[0] = (organizationDefinitionModel.getDefinitionLevel() != 0)
                                    && (organizationDefinitionModel.getDefinitionLevel() >= 3);
                        } else if (organizationDefinitionModels.size() > 0) {

                            // Otherwise it is the last level when its level is at least that of
                            // the final entry in the definitions list. Example: last entry level
                            // 4, section level 4 gives true.
                            isLastLevel[0] = organizationDefinitionModels.get(organizationDefinitionModels.size() - 1).getDefinitionLevel() <= organizationDefinitionModel.getDefinitionLevel();
                        }
                        return organizationDefinitionModel;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<OrganizationDefinitionModel>() {
                @Override
                public void onSuccess(OrganizationDefinitionModel organizationDefinitionModels) {
                    super.onSuccess(organizationDefinitionModels);
                    // 编辑权限、添加子级权限、添加人员权限
                    AddressBookListModel newOrganizationModel = mCacheOrganizationRepository.getSelfPermissionNewOrganizationsSync(mManageLevelModel.getOperLevel());
                    // The top of the tree, item id 0, can never be edited.
                    if (bean.getItemId() == 0) {
                        // 置为不能编辑
                        isEditeLastSection[0] = false;
                            } else {
                        isEditeLastSection[0] = bean.getIds().contains(newOrganizationModel.getIds());//存在授权的人才有编辑权限
                            }

                    // Adding a subsection also needs the section not to be the last level.
                    isAddLastSection[0] = bean.getIds().contains(newOrganizationModel.getIds()) && !isLastLevel[0];

                    AddressBookListModel creatNewOrganizationModel = mCacheOrganizationRepository.getSelfPermissionNewOrganizationsSync(getCreateStuffPer());

                    // A create-staff permission of 0 grants adding staff with no other checks.
                    if (getCreateStuffPer() == 0) {
                        isAddStuff[0] = true;

                    } else {
                        // Otherwise the section must contain the create-staff permission section's
                        // ids, that permission level must not exceed the section's definition
                        // level, and the user must be a platform user or the organisation must
                        // allow adding users.
                        isAddStuff[0] = (bean.getIds().contains(creatNewOrganizationModel.getIds())&& getCreateStuffPer() <= organizationDefinitionModels.getDefinitionLevel())&& (mNormalOrgUtils.isPlatformUser()
                                || mNormalOrgUtils.orgCanAddUser());//可以添加的人
                    }

                    // When all three flags are false the view keeps the hidden state set at the
                    // start.
                    if (isAddLastSection[0] || isAddStuff[0] || isEditeLastSection[0]) {
                        getView().showButtonView(isAddLastSection[0], isAddStuff[0], isEditeLastSection[0]);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            });
        }
    }

    /**
     * Returns 0 when no level model was passed in.
     */
    public int getLevel() {
        return mManageLevelModel == null ? 0 : mManageLevelModel.getOperLevel();
    }

    private int getCreateStuffPer() {
        return mPermissionUtils.getCreateStaff();
    }

    /**
     * item是否隐藏
     */
    public boolean hideView(AddressBookListModel bean) {
        // Always returns false, so no item is hidden.
        boolean isHide = false;
        return isHide;
    }

    /**
     * `canEdite` is computed synchronously before the member query starts, so the observer reads
     * the value for this section.
     */
    public void getUseList(AddressBookListModel model, boolean hasChild) {
        // Reset on every call so an earlier section's edit right never carries over when no level
        // model or permission section is found.
        canEdite = false;
        if (mManageLevelModel != null) {
            AddressBookListModel newOrganizationModel = mCacheOrganizationRepository.getSelfPermissionNewOrganizationsSync(mManageLevelModel.getOperLevel());
            if (newOrganizationModel != null) {
                canEdite = model.getIds().contains(newOrganizationModel.getIds());
            }
        }
        // Combines the section's managers with its users and passes both to the group view
        // together.
        Single.zip(mCacheOrganizationRepository.getNewOrganizationManagerModelsByOrgId(model.getItemId()), mCacheOrganizationRepository.getUserListByOrId(model.getItemId()), (addressBookListModels, addressBookListModels2) -> {
            // Removing the managers and then putting them at the front lists managers first
            // without duplicates. Example: managers [M], users [U1, M, U2] gives [M, U1, U2].
            addressBookListModels2.removeAll(addressBookListModels);
            addressBookListModels2.addAll(0, addressBookListModels);
            return addressBookListModels2;
        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
            @Override
            public void onSuccess(List<AddressBookListModel> addressBookListModels) {
                super.onSuccess(addressBookListModels);
                getView().showGrouView(model, addressBookListModels, canEdite, 0, hasChild);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Request code 5 with "searchOrg" set is a search result and is shown directly; every other
     * result first re-syncs the organisation data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request 5 lacks "searchOrg", it falls to the refresh path below and is handled as a
        // member result in `updateUiData`.
        if (requestCode == 5 && data.getBooleanExtra("searchOrg", false)) {
            boolean isSearchOrg = data.getBooleanExtra("searchOrg", false);
            if (isSearchOrg) {
                AddressBookListModel orgAddress = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                if (orgAddress != null) {
                    jumpToSextion(orgAddress);
                }
            }
        } else {
            // The redraw runs only after the organisation data has been reloaded, so the
            // repository lookups in `updateUiData` see the new data.
            mCommonRepository.initializeCompanyOrganization()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            // The redraw is delayed by 200 ms and delivered on the main thread,
                            // bound to the view's lifecycle.
                            super.onComplete();
                            //更新数据库成功后,按最新的数据库数据刷新页面
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> updateUiData(requestCode, data));
                        }
                    });
        }

    }

    /**
     * Chooses which section to redraw from the request code, using the view's breadcrumb; unknown
     * codes do nothing.
     */
    private void updateUiData(int requestCode, Intent data) {
        switch (requestCode) {
            // Code 6 redraws the last breadcrumb section.
            case 6:
                AddressBookListModel addressBookListModel = getView().getLastTopAdressModel();
                if (addressBookListModel != null) {
                    getChildrenList(addressBookListModel);
                }
                break;
            // Code 7: after a delete, the removed section is gone, so the entry before it in the
            // breadcrumb is shown instead of the last one.
            case 7:
                boolean isDelete = data.getBooleanExtra("intent_params_is_delete", false);
                AddressBookListModel parentModel = null;
                if (isDelete) {
                    parentModel = getView().getNextLastTopAdressModel();
                } else {
                    parentModel = getView().getLastTopAdressModel();
                }
                if (parentModel != null) {
                    // The section is fetched again by id so the redraw uses the reloaded data, not
                    // the stale breadcrumb copy; an id that is no longer found leaves the screen
                    // as it is.
                    AddressBookListModel newAddressModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(parentModel.getItemId());
                    if (newAddressModel != null) {
                        jumpToSextion(newAddressModel);
                    }
                }
                break;
            // Code 5 handles a member result.
            case 5:
                UsersListModel managerModel = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                int status = data.getIntExtra("RESULT_MEMBER_STATUS", 0);
                // A null member or a status of 0 leaves the screen unchanged.
                if (managerModel != null && status != 0) {
                    AddressBookListModel nextLastTopAdressModel = null;
                    // Status 3 redraws the entry before the last in the breadcrumb; any other
                    // non-zero status redraws the last one.
                    if (status == 3) {
                        nextLastTopAdressModel = getView().getNextLastTopAdressModel();

                    } else {
                        nextLastTopAdressModel = getView().getLastTopAdressModel();
                    }
                    if (nextLastTopAdressModel != null) {
                        getChildrenList(nextLastTopAdressModel);
                    }
                }
                break;

        }
    }


    /**
     * Forwards the clamped operator level; without a level model nothing happens.
     */
    @Override
    public void addUser() {
        if (mManageLevelModel != null) {
            getView().addUser(mManageLevelModel.getOperLevel());
        }
    }

    /**
     * Delegates straight to the view.
     */
    @Override
    public void addStore() {
        getView().addStore();
    }

    /**
     * Delegates straight to the view.
     */
    @Override
    public void editeStore() {
        getView().editeStore();
    }
}
