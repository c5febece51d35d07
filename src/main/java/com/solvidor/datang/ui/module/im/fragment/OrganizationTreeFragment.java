package com.solvidor.datang.ui.module.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.ui.module.im.activity.AddAndEditBlockActivity;
import com.solvidor.datang.ui.module.im.activity.AddAndEditShopActivity;
import com.solvidor.datang.ui.module.im.activity.AddAndEditTeamActivity;
import com.solvidor.datang.ui.module.im.activity.AddAndEditZoneActivity;
import com.solvidor.datang.ui.module.im.activity.CreateStuffActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationModifyNameActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.im.activity.StuffInfoEditActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.im.adapter.OrganizationUserListAdapter;
import com.solvidor.datang.ui.module.im.adapter.TreeFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.presenter.OrganizationTreeContract;
import com.solvidor.datang.ui.module.im.presenter.OrganizationTreePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.AndroidTreeView;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrganizationTreeFragment extends FrameFragment implements OrganizationTreeContract.View {

    /**
     * When the from-manager flag is false, hideAllEditBtn hides every edit row. The flag is also
     * passed to the user list adapter in showGrouView.
     */
    public static final String ARGS_EXTRA_FROM_MANAGER = "ARGS_EXTRA_FROM_MANAGER";
    public static final String ARGS_EXTRA_LEVEL_MODEL = "ARGS_EXTRA_LEVEL_MODEL";

    /**
     * Each of these codes is passed to startActivityForResult and reaches the presenter's
     * onActivityResult unchanged, so two screens sharing a code cannot be told apart there. Code 5
     * is already shared by search, staff edit and member info.
     */
    public static final int ARGS__EXTRA_AREA_ADD_OR_EDITE = 1;
    public static final int ARGS__EXTRA_REGION_ADD_OR_EDITE = 2;
    public static final int ARGS__EXTRA_STORE_ADD_OR_EDITE = 3;
    public static final int ARGS__EXTRA_GROUP_ADD_OR_EDITE = 4;
    public static final int ARGS__EXTRA_USER_ADD_OR_EDITE = 5;
    public static final int ARGS_EXTRA_MODITY_NAME = 6;

    /**
     * Key under which newInstance stores the department model parcelable.
     */
    public static final String ARGS__EXTRA_DET_MODEL = "det_model";

    @Presenter
    @Inject
    OrganizationTreePresenter mTreePresenter;

    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    /**
     * Holds the breadcrumb path. Its last model is the node currently on screen, and almost every
     * button here acts on that node.
     */
    @Inject
    TreeFrameworkIndicatorAdapter mIndicatorAdapter;
    @BindView(R.id.linear_tree)
    LinearLayout mLinearTree;


    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.linea_responsibility)
    LinearLayout mLineaResponsibility;
    @BindView(R.id.tv_responsibility_add)
    TextView mTvResponsibilityAdd;
    @BindView(R.id.tv_responsibility_phone)
    TextView mTvResponsibilityPhone;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @Inject
    OrganizationUserListAdapter mOrganizationUserListAdapter;
    // 用户相关
    @BindView(R.id.linear_user_list)
    LinearLayout mLinearUserList;

    @BindView(R.id.tv_region_add_user)
    TextView mTvRegionAddUser;
    @BindView(R.id.tv_edite_region)
    TextView mTvEditeRegion;
    @BindView(R.id.linear_region)
    LinearLayout mLinearRegion;


    @BindView(R.id.tv_edite_big_region)
    TextView mTvEditeBigRegion;
    @BindView(R.id.tv_add_region)
    TextView mTvAddRegion;
    @BindView(R.id.tv_add_big_region)
    TextView mTvAddBigRegion;
    @BindView(R.id.linear_big_region)
    LinearLayout mLinearBigRegion;


    @BindView(R.id.tv_big_reging_add_user)
    TextView mTvBigRegionAddUser;
    @BindView(R.id.tv_add_group)
    TextView mTvAddGroup;
    @BindView(R.id.tv_edite_store)
    TextView mTvEditeStore;
    @BindView(R.id.linear_store)
    LinearLayout mLinearStore;

    @BindView(R.id.tv_add_user)
    TextView mTvAddUser;

    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.view6)
    View mView6;
    @BindView(R.id.view_top_line)
    View mViewTopLine;

    @BindView(R.id.linear_btns)
    LinearLayout mLinearBtns;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_no_content)
    TextView mTvNoContent;
    @BindView(R.id.frame_no_content)
    FrameLayout mframNoContent;

    @Inject
    SessionHelper mSessionHelper;

    /**
     * Buttons of the company-level row. Edit and add-region are delegated to the presenter, and
     * edit passes the "areaId" key. Add-user and add-big-region open their screens directly. The
     * zone editor opens with false, meaning add mode, under request code 1.
     */
    @OnClick({R.id.tv_edite_big_region, R.id.tv_add_region, R.id.tv_big_reging_add_user, R.id.tv_add_big_region})
    public void editeBigRegion(View view) {
        switch (view.getId()) {
            case R.id.tv_edite_big_region:
                mTreePresenter.editeRegion(mIndicatorAdapter.getLastAddressModel(), "areaId");
                break;
            case R.id.tv_add_region:

                mTreePresenter.addRegion(mIndicatorAdapter.getLastAddressModel(), mIndicatorAdapter.getList());
                break;
            case R.id.tv_big_reging_add_user:
                // Stays "" only when the fragment has no arguments. If arguments exist without the
                // key, getString yields null instead.
                String practicalConfigId = "";
                if (getArguments() != null) {
                    practicalConfigId = getArguments().getString("practicalConfigId");
                }
                startActivity(CreateStuffActivity.getCreateStuffActivityIntent(getActivity(), mIndicatorAdapter.getLastAddressModel(), mTreePresenter.getCreateStuffPermission(), mIndicatorAdapter.getList(), practicalConfigId));
                break;
            case R.id.tv_add_big_region:
                startActivityForResult(AddAndEditZoneActivity.getJumpIntent(getActivity(), mIndicatorAdapter.getLastAddressModel(), false), ARGS__EXTRA_AREA_ADD_OR_EDITE);
                break;
        }
    }

    /**
     * Buttons of the region row. Unlike the company and store rows, edit skips the presenter and
     * calls editeRegion(model) on this fragment directly with the current breadcrumb node.
     */
    @OnClick({R.id.tv_edite_region, R.id.tv_region_add_user})
    public void editeRegion(View view) {
        switch (view.getId()) {
            case R.id.tv_edite_region:

                editeRegion(mIndicatorAdapter.getLastAddressModel());
                break;
            case R.id.tv_region_add_user:
                String practicalConfigId = "";
                if (getArguments() != null) {
                    practicalConfigId = getArguments().getString("practicalConfigId");
                }
                startActivity(CreateStuffActivity.getCreateStuffActivityIntent(getActivity(), mIndicatorAdapter.getLastAddressModel(), mTreePresenter.getCreateStuffPermission(), mIndicatorAdapter.getList(), practicalConfigId));
                break;
        }
    }

    /**
     * Buttons of the store row. Edit goes through the presenter with the "deptId" key. Add-group
     * opens the team editor with no team model and add mode (false), using the current node as its
     * parent.
     */
    @OnClick({R.id.tv_edite_store, R.id.tv_add_group, R.id.tv_add_user})
    public void editeStore(View view) {
        switch (view.getId()) {
            case R.id.tv_edite_store:
                mTreePresenter.editeRegion(mIndicatorAdapter.getLastAddressModel(), "deptId");

                break;
            case R.id.tv_add_group:
                startActivityForResult(AddAndEditTeamActivity.getJumpIntent(getActivity(), mIndicatorAdapter.getLastAddressModel(), null, false), ARGS__EXTRA_GROUP_ADD_OR_EDITE);
                break;
            case R.id.tv_add_user:
                String practicalConfigId = "";
                if (getArguments() != null) {
                    practicalConfigId = getArguments().getString("practicalConfigId");
                }
                startActivity(CreateStuffActivity.getCreateStuffActivityIntent(getActivity(), mIndicatorAdapter.getLastAddressModel(), mTreePresenter.getCreateStuffPermission(), mIndicatorAdapter.getList(), practicalConfigId));
                break;
        }
    }

    @OnClick(R.id.tv_search_user)
    public void searchUser() {
        // Opens user selection in search mode (true) under the shared user request code.
        startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSearchUser(getActivity(), true), ARGS__EXTRA_USER_ADD_OR_EDITE);

    }

    /**
     * Builds the arguments bundle that the rest of the fragment reads. practicalConfigId is stored
     * under the literal key "practicalConfigId", which the three add-user branches read back.
     */
    @NonNull
    public static OrganizationTreeFragment newInstance(DeptsListModel mModel, boolean fromManager, OrganizationManageLevelModel levelModel, String practicalConfigId) {

        Bundle args = new Bundle();
        args.putParcelable(ARGS__EXTRA_DET_MODEL, mModel);
        args.putBoolean(ARGS_EXTRA_FROM_MANAGER, fromManager);
        args.putParcelable(ARGS_EXTRA_LEVEL_MODEL, levelModel);
        args.putString("practicalConfigId", practicalConfigId);
        OrganizationTreeFragment fragment = new OrganizationTreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.organization_tree, container, false);
    }

    /**
     * Wires both lists after the views are bound. Breadcrumb taps reload the children of the
     * tapped node. User-list events open the team editor in edit mode, the staff editor, a
     * one-to-one chat or the member info screen. New subscriptions are made each time the view is
     * created.
     */
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mRecyclerFrameworkIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mIndicatorAdapter.getOnClickSubject().subscribe(addressBookListModel -> {
            mTreePresenter.getChildrenList(addressBookListModel);
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mOrganizationUserListAdapter);


        mOrganizationUserListAdapter.getEidteGroupSubject().subscribe(addressBookListModel -> {
            startActivityForResult(AddAndEditTeamActivity.getJumpIntent(getActivity(), mIndicatorAdapter.getLastAddressModel(), addressBookListModel, true), ARGS__EXTRA_GROUP_ADD_OR_EDITE);

        });
        mOrganizationUserListAdapter.getEidteUserSubject().subscribe(addressBookListModel -> {
            startActivityForResult(StuffInfoEditActivity.navigateStuffInfoEditActivity(getActivity(), addressBookListModel), ARGS__EXTRA_USER_ADD_OR_EDITE);
        });
        // The chat is keyed by the archive id, while member info below uses the user id of the
        // same row model.
        mOrganizationUserListAdapter.getIMSubject().subscribe(usersListModel -> mSessionHelper.startP2PSession(getActivity(), String.valueOf(usersListModel.getArchiveId())));
        mOrganizationUserListAdapter.getItemSubject().subscribe(usersListModel -> {
            startActivityForResult(TeamMemberInfoActivity.navigateToMemberInfo(getActivity(), String.valueOf(usersListModel.getUserId())), ARGS__EXTRA_USER_ADD_OR_EDITE);

        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent stop here, so the presenter only sees
        // successful returns that carry data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mTreePresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToAddRegion(AddressBookListModel model, ArrayList<AddressBookListModel> list) {
        // Opens the block editor in add mode with the presenter's level and the full breadcrumb
        // list. editeRegion instead passes the adapter's next list.
        startActivityForResult(AddAndEditBlockActivity.getJumpIntent(getActivity(), model, false, mTreePresenter.getLevel(), list), ARGS__EXTRA_REGION_ADD_OR_EDITE);
    }

    @Override
    public void changeTitle(String itemName) {
        if (getActivity() != null) {
            getActivity().setTitle(itemName);
        }
    }


    /**
     * The tree built by the latest showTreeView call and returned by getTreeView. It is null until
     * showTreeView has run with an attached activity.
     */
    private AndroidTreeView view;

    /**
     * Swaps the member list for the tree. A new AndroidTreeView is built on every call. Old tree
     * views are removed only when refreshView is true, so otherwise the new tree is appended below
     * the earlier ones.
     */
    @Override
    public void showTreeView(TreeNode root, boolean refreshView, String emptyText) {
        if (getActivity() != null) {
            view = new AndroidTreeView(getActivity(), root);
            mLinearTree.setVisibility(View.VISIBLE);
            mLinearUserList.setVisibility(View.GONE);

            if (refreshView) {
                mLinearTree.removeAllViews();
            }
            mLinearTree.addView(view.getView());

            List<TreeNode> node = root.getChildren();

            // Only the first child is examined. Example: a root whose single child has zero
            // children shows the empty panel with emptyText. A root with two children, where the
            // first has three children, shows the tree. An empty emptyText never shows the panel.
            if (!TextUtils.isEmpty(emptyText) && (node.size() <= 0 || node.get(0).getChildren().size() <= 0)) {
                mframNoContent.setVisibility(View.VISIBLE);
                mTvNoContent.setText(emptyText);
            } else {
                mframNoContent.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public AndroidTreeView getTreeView() {
        return view;
    }

    @Override
    public void showTopTreeCode(List<AddressBookListModel> treeCodeList) {
        // The adapter data is updated even before views are bound. The null check skips only the
        // scroll, which keeps the deepest crumb in sight.
        mIndicatorAdapter.setDataList(treeCodeList);
        if (mRecyclerFrameworkIndicator != null) {
            mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount() - 1);
        }
    }

    /**
     * Swaps the tree for a store's member list. The header reads name and item number, for example
     * "Store A(12)", with the headquarters icon when getIsHeadquarters is 1. Groups are editable
     * only when the caller allows all groups and the presenter's hideView is false for this store.
     */
    @Override
    public void showGrouView(AddressBookListModel storeModel, List<AddressBookListModel> usersListModels, boolean canEditeAllGroup, int canEditeGroupId) {

        if (mLinearUserList != null) {

            mLinearTree.setVisibility(View.GONE);
            mLinearUserList.setVisibility(View.VISIBLE);
            // An empty or null list shows the status view's empty state, but the adapter still
            // receives the list below.
            if (usersListModels == null || usersListModels.size() == 0) {
                mLayoutStatus.showEmpty();
            } else {
                mLayoutStatus.showContent();
            }

            mTvStoreName.setText(storeModel.getDeptName() + "(" + storeModel.getItemNumber() + ")");
            mImgIcon.setImageResource(storeModel.getIsHeadquarters() == 1 ? R.drawable.icon_headquarters : R.drawable.icon_organization_store);

            // The contact row is hidden only when store phone, address and manager phone are all
            // empty.
            if (TextUtils.isEmpty(storeModel.getDeptTele()) && TextUtils.isEmpty(storeModel.getDeptAddr()) && TextUtils.isEmpty(storeModel.getMangeTele())) {
                mLineaResponsibility.setVisibility(View.GONE);
            } else {
                mLineaResponsibility.setVisibility(View.VISIBLE);

                String addr = "";
                if (!TextUtils.isEmpty(storeModel.getDeptAddr())) {
                    addr = "地址：" + storeModel.getDeptAddr();
                }
                // The text is set even when empty, so the address of a previously shown store is
                // cleared.
                mTvResponsibilityAdd.setText(addr);

                // Clearing the phone text keeps an earlier store's number from staying on screen
                // when neither phone is set here.
                if (TextUtils.isEmpty(storeModel.getDeptTele()) && TextUtils.isEmpty(storeModel.getMangeTele())) {
                    mTvResponsibilityPhone.setText("");
                } else {
                    // 优先显示门店电话，没有则显示负责人电话
                    String tele = "电话：" + (!TextUtils.isEmpty(storeModel.getDeptTele()) ? storeModel.getDeptTele() : storeModel.getMangeTele());
                    mTvResponsibilityPhone.setText(tele);
                }
            }

            boolean hideView = mTreePresenter.hideView(storeModel);

            // This reads the arguments without a null check, so the fragment is expected to be
            // created through newInstance.
            mOrganizationUserListAdapter.setGroupData(canEditeAllGroup && !hideView, canEditeGroupId, getArguments().getBoolean(ARGS_EXTRA_FROM_MANAGER));
            mOrganizationUserListAdapter.setDataList(usersListModels);


            // Runs after everything else, so a forced hide or a non-manager entry removes all edit
            // rows regardless of what was shown before.
            hideAllEditBtn(hideView);

        }


    }


    @Override
    public void updataStoreName(AddressBookListModel showStroreModel) {
        // Unlike showGrouView, the count here comes from the presenter rather than the model's
        // item number.
        mTvStoreName.setText(showStroreModel.getDeptName() + "(" + mTreePresenter.getNumForDept(showStroreModel) + ")");
    }

    /**
     * Shows the company row with only its add-user button, depending on show. The three edit and
     * add buttons are hidden. The row itself still disappears when not opened from the manager.
     */
    @Override
    public void showCompanyAddUser(boolean show, AddressBookListModel model) {
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearBigRegion.setVisibility(View.VISIBLE);
        mLinearRegion.setVisibility(View.GONE);
        mLinearStore.setVisibility(View.GONE);

        mTvAddBigRegion.setVisibility(View.GONE);
        mTvAddRegion.setVisibility(View.GONE);
        mTvEditeBigRegion.setVisibility(View.GONE);
        mTvBigRegionAddUser.setVisibility(show ? View.VISIBLE : View.GONE);

        hideAllEditBtn(false);

    }

    /**
     * Shows the region row with its edit button hidden, so only add-user can appear, and only when
     * show is true.
     */
    @Override
    public void showRegionAddUser(boolean show, AddressBookListModel model) {
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearRegion.setVisibility(View.VISIBLE);

        mLinearBigRegion.setVisibility(View.GONE);
        mLinearStore.setVisibility(View.GONE);

        mTvEditeRegion.setVisibility(View.GONE);
        mTvRegionAddUser.setVisibility(show ? View.VISIBLE : View.GONE);
        hideAllEditBtn(false);

    }

    /**
     * Shows the store row with add-group and edit hidden. Add-user appears only when show is true
     * and the presenter's hideView is false. A true hideView also hides the whole row through
     * hideAllEditBtn.
     */
    @Override
    public void showDeptAddUser(boolean show, AddressBookListModel model) {
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearStore.setVisibility(View.VISIBLE);

        mLinearBigRegion.setVisibility(View.GONE);
        mLinearRegion.setVisibility(View.GONE);

        mTvAddGroup.setVisibility(View.GONE);
        mTvEditeStore.setVisibility(View.GONE);


        boolean hideView = mTreePresenter.hideView(model);
        mTvAddUser.setVisibility(show && !hideView?View.VISIBLE:View.GONE);


        hideAllEditBtn(hideView);
    }

    @Override
    public void hideEditDept() {
        // Hides only the store edit button and leaves the rest of the row as it is.
        mTvEditeStore.setVisibility(View.GONE);
    }


    /**
     * Sets each company-row button from its own flag. addUser is not applied to any view here.
     */
    @Override
    public void showCompanyBottonEditeView(boolean addUser, boolean bigRedion, boolean region, boolean editeBigRegion) {
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearBigRegion.setVisibility(View.VISIBLE);
        mLinearRegion.setVisibility(View.GONE);
        mLinearStore.setVisibility(View.GONE);

        mTvAddBigRegion.setVisibility(bigRedion ? View.VISIBLE : View.GONE);
        mTvAddRegion.setVisibility(region ? View.VISIBLE : View.GONE);
        mTvEditeBigRegion.setVisibility(editeBigRegion ? View.VISIBLE : View.GONE);

        hideAllEditBtn(false);
    }

    @Override
    public void showRegionBottonEditeView(boolean addUser, boolean editeRegion) {
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearBigRegion.setVisibility(View.GONE);
        mLinearStore.setVisibility(View.GONE);
        mLinearRegion.setVisibility(View.VISIBLE);

        mTvEditeRegion.setVisibility(editeRegion ? View.VISIBLE : View.GONE);


        hideAllEditBtn(false);
    }

    /**
     * Sets the add-group and edit-store buttons from their flags. The presenter's hideView for the
     * model can still hide the whole store row.
     */
    @Override
    public void showStoreBottonEditeView(boolean addUser, boolean addGrou, boolean editeRegion ,AddressBookListModel model) {
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearStore.setVisibility(View.VISIBLE);
        mLinearBigRegion.setVisibility(View.GONE);
        mLinearRegion.setVisibility(View.GONE);

        mTvAddGroup.setVisibility(addGrou ? View.VISIBLE : View.GONE);
        mTvEditeStore.setVisibility(editeRegion ? View.VISIBLE : View.GONE);
        boolean hideView = mTreePresenter.hideView(model);
        hideAllEditBtn(hideView);

    }


    @Override
    public void navigateModifyNmae(String itemType, String name, int compId) {
        // The returned name change comes back under ARGS_EXTRA_MODITY_NAME.
        startActivityForResult(OrganizationModifyNameActivity.navigateToModifyName(getActivity(), name, itemType, compId), ARGS_EXTRA_MODITY_NAME);
    }

    @Override
    public void hindTopLine(boolean needHead) {
        // The flag is inverted: needHead true hides the top divider, and false shows it.
        mViewTopLine.setVisibility(needHead ? View.GONE : View.VISIBLE);
    }


    @Override
    public void editeBigRegion(AddressBookListModel model) {
        // Opens the zone editor in edit mode (true) for the given model under the area request
        // code, the same code used for adding.
        startActivityForResult(AddAndEditZoneActivity.getJumpIntent(getActivity(), model, true), ARGS__EXTRA_AREA_ADD_OR_EDITE);
    }


    @Override
    public void editeRegion(AddressBookListModel model) {
        // Edit mode passes the adapter's next list, whereas adding a region passes the full
        // breadcrumb list.
        startActivityForResult(AddAndEditBlockActivity.getJumpIntent(getActivity(), model, true, mTreePresenter.getLevel(), mIndicatorAdapter.getNextList()), ARGS__EXTRA_REGION_ADD_OR_EDITE);
    }

    @Override
    public void editeStore(AddressBookListModel model) {
        startActivityForResult(AddAndEditShopActivity.getJumpIntent(getActivity(), model, true, mTreePresenter.getLevel(), mIndicatorAdapter.getNextList()), ARGS__EXTRA_STORE_ADD_OR_EDITE);
    }

    @Override
    public boolean hasTreeeView(AddressBookListModel model) {
        // Asks the breadcrumb adapter whether the model is already on the path.
        return mIndicatorAdapter.hasTreeCode(model);
    }

    /**
     * Refreshes the breadcrumb, scrolls to its end and reloads the children of the last node, so
     * the screen reflects an edit to the current level.
     */
    @Override
    public void updata() {

        mIndicatorAdapter.notifyDataSetChanged();
        mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount() - 1);


        mTreePresenter.getChildrenList(mIndicatorAdapter.getLastAddressModel());

    }

    /**
     * Reloads the node before last and then steps the breadcrumb back. The node is read before
     * goBack runs, so it comes from the path as it stood before the step back.
     */
    @Override
    public void delete() {
        mTreePresenter.getChildrenList(mIndicatorAdapter.getNextLastAddressModel());
        mIndicatorAdapter.goBack();
    }

    @Override
    public AddressBookListModel getLastModel() {

        return mIndicatorAdapter.getLastAddressModel();
    }

    @Override
    public void hiddenAllView() {
        // The null check skips the work when views are not bound. All three rows and their
        // container are hidden together.
        if (mLinearBtns != null) {
            mLinearBtns.setVisibility(View.GONE);
            mLinearBigRegion.setVisibility(View.GONE);
            mLinearRegion.setVisibility(View.GONE);
            mLinearStore.setVisibility(View.GONE);
        }
    }


    /**
     * Only ever hides rows and never shows them, so callers set the intended visibility first and
     * call this last. Rows are hidden when mustHide is true, or when the fragment was not opened
     * from the manager.
     */
    private void hideAllEditBtn(boolean mustHide) {
        if (mustHide || !getArguments().getBoolean(ARGS_EXTRA_FROM_MANAGER)) {
            mLinearBigRegion.setVisibility(View.GONE);
            mLinearRegion.setVisibility(View.GONE);
            mLinearStore.setVisibility(View.GONE);
        }
    }

}
