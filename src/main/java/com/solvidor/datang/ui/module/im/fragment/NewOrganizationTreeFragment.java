/*
 * Shows one level of an organization tree: a horizontal breadcrumb of ancestor units, a block
 * describing the current unit with its buttons, and either a tree view or a member list. The
 * presenter drives the screen through the contract's View callbacks, and the fragment answers it
 * with the breadcrumb's last and next-to-last entries. Clicks on breadcrumb entries, list rows and
 * buttons either call into the presenter or open another screen for a result. Results that are OK
 * and carry data go back to the presenter. The injected breadcrumb adapter holds the shared state:
 * its last entry is the unit that every add or edit screen acts on.
 */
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
import android.widget.RelativeLayout;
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
import com.solvidor.datang.ui.module.im.activity.AddAndEditTeamActivity;
import com.solvidor.datang.ui.module.im.activity.AddOrEditSubdivisionActivity;
import com.solvidor.datang.ui.module.im.activity.CreateStuffActivity;
import com.solvidor.datang.ui.module.im.activity.NewOrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.im.activity.StuffInfoEditActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.im.adapter.OrganizationUserListAdapter;
import com.solvidor.datang.ui.module.im.adapter.TreeFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.presenter.NewOrganizationTreeContract;
import com.solvidor.datang.ui.module.im.presenter.NewOrganizationTreePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.AndroidTreeView;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

import java.util.List;

import javax.inject.Inject;

public class NewOrganizationTreeFragment extends FrameFragment implements NewOrganizationTreeContract.View {

    /**
     * Request code shared by addStore and editeStore, so both subdivision screens return under the
     * same code.
     */
    public static final int ARGS_EXTRA_ADD_STAORE = 7;
    /**
     * Request code for the group edit screen opened from a list row.
     */
    public static final int ARGS__EXTRA_GROUP_ADD_OR_EDITE = 4;
    /**
     * Request code shared by the staff edit screen, the member info screen and the search screen.
     */
    public static final int ARGS__EXTRA_USER_ADD_OR_EDITE = 5;
    public static final int ARGS_EXTRA_USER_ADD = 6;
    /**
     * Argument keys written by newInstance; ARGS_EXTRA_FROM_MANAGER is read again in showGrouView
     * and hideAllEditBtn.
     */
    public static final String ARGS__EXTRA_DET_MODEL = "det_model";
    public static final String ARGS_EXTRA_FROM_MANAGER = "ARGS_EXTRA_FROM_MANAGER";
    public static final String ARGS_EXTRA_LEVEL_MODEL = "ARGS_EXTRA_LEVEL_MODEL";


    /**
     * Views bound from the layout; callbacks that may run without a bound view check
     * mLinearUserList or mLinearBtns for null and return early.
     */
    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    @BindView(R.id.linea_responsibility)
    LinearLayout mLineaResponsibility;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_responsibility_add)
    TextView mTvResponsibilityAdd;
    @BindView(R.id.tv_responsibility_phone)
    TextView mTvResponsibilityPhone;
    @BindView(R.id.linear_store)
    LinearLayout mLinearStore;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.tv_edite_store)
    TextView mTvEditeStore;
    @BindView(R.id.linear_region)
    LinearLayout mLinearRegion;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.tv_edite_region)
    TextView mTvEditeRegion;
    @BindView(R.id.tv_add_region)
    TextView mTvAddRegion;
    @BindView(R.id.tv_region_add_user)
    TextView mTvRegionAddUser;
    @BindView(R.id.linear_big_region)
    LinearLayout mLinearBigRegion;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.tv_edite_big_region)
    TextView mTvEditeBigRegion;
    @BindView(R.id.tv_add_big_region)
    TextView mTvAddBigRegion;
    @BindView(R.id.tv_big_reging_add_user)
    TextView mTvBigRegionAddUser;
    @BindView(R.id.linear_btns)
    LinearLayout mLinearBtns;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.view_top_line)
    View mViewTopLine;
    @BindView(R.id.linear_tree)
    LinearLayout mLinearTree;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.view6)
    View mView6;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.linear_user_list)
    LinearLayout mLinearUserList;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_no_content)
    TextView mTvNoContent;
    @BindView(R.id.rela_user_header)
    RelativeLayout mRelaUserHeader;
    @BindView(R.id.frame_no_content)
    FrameLayout mframNoContent;
    @BindView(R.id.tv_add_group)
    TextView mTvAddGroup;
    @BindView(R.id.tv_add_user)
    TextView mTvAddUser;

    /**
     * Receives the user actions and activity results from this fragment and answers through the
     * View methods below.
     */
    @Presenter
    @Inject
    NewOrganizationTreePresenter mTreePresenter;
    /**
     * Breadcrumb adapter; its list is the path from the top unit down to the current one, and its
     * last entry is the current unit.
     */
    @Inject
    TreeFrameworkIndicatorAdapter mIndicatorAdapter;
    /**
     * Member and group list adapter; it exposes one subject each for editing a group, editing a
     * user, chatting and opening a row.
     */
    @Inject
    OrganizationUserListAdapter mOrganizationUserListAdapter;
    @Inject
    SessionHelper mSessionHelper;



    /**
     * Rebuilt on every showTreeView call from the root node it receives.
     */
    private AndroidTreeView view;


    /**
     * Packs the arguments into a Bundle; practicalConfigId is stored under a literal key rather
     * than one of the constants above.
     */
    public static NewOrganizationTreeFragment newInstance(DeptsListModel mModel,
                                                          boolean isFromManager,
                                                          OrganizationManageLevelModel levelModel,
                                                          String practicalConfigId) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS__EXTRA_DET_MODEL, mModel);
        args.putBoolean(ARGS_EXTRA_FROM_MANAGER, isFromManager);
        args.putParcelable(ARGS_EXTRA_LEVEL_MODEL, levelModel);
        args.putString("practicalConfigId", practicalConfigId);
        NewOrganizationTreeFragment fragment = new NewOrganizationTreeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.new_organization_tree, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Breadcrumb scrolls sideways; tapping an entry asks the presenter for that unit's
        // children.
        mRecyclerFrameworkIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mIndicatorAdapter.getOnClickSubject()
                .subscribe(addressBookListModel -> {
                    mTreePresenter.getChildrenList(addressBookListModel);
                });

        // 组织架构列表
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Editing a group opens the team screen with the current breadcrumb unit as the first
        // model and the tapped row as the second.
        mRecycler.setAdapter(mOrganizationUserListAdapter);
        mOrganizationUserListAdapter.getEidteGroupSubject()
                .subscribe(addressBookListModel -> {
                    startActivityForResult(AddAndEditTeamActivity
                                    .getJumpIntent(getActivity(),
                                            mIndicatorAdapter.getLastAddressModel(),
                                            addressBookListModel,
                                            true),
                            ARGS__EXTRA_GROUP_ADD_OR_EDITE);
                });


        // 修改列表
        mOrganizationUserListAdapter.getEidteUserSubject()
                .subscribe(addressBookListModel -> {
                    // The staff edit screen returns under code 5, the same code as member info and
                    // search.
                    startActivityForResult(StuffInfoEditActivity
                            .navigateStuffInfoEditActivity(getActivity(), addressBookListModel), ARGS__EXTRA_USER_ADD_OR_EDITE);
                });

        // 聊天
        mOrganizationUserListAdapter.getIMSubject()
                .subscribe(usersListModel -> mSessionHelper.startP2PSession(getActivity(), String.valueOf(usersListModel.getArchiveId())));


        // Chat above uses the row's archiveId as the session id, while this row tap passes the
        // row's userId to the member info screen.
        mOrganizationUserListAdapter.getItemSubject()
                .subscribe(usersListModel -> {
                    startActivityForResult(
                            TeamMemberInfoActivity.navigateToMemberInfo(
                                    getActivity(),
                                    String.valueOf(usersListModel.getUserId())
                            ),
                            ARGS__EXTRA_USER_ADD_OR_EDITE);
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data stop here and never reach the presenter.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mTreePresenter.onActivityResult(requestCode, resultCode, data);
        }

    }

    @OnClick(R.id.tv_search_user)
    public void searchUser() {
        // Search returns under code 5, so the presenter handles its result the same way as a
        // member edit.
        startActivityForResult(NewOrganizationSelectUserActivity.navigateToOrganizationSelectreSearchUser(
                getActivity(),
                "搜索"), ARGS__EXTRA_USER_ADD_OR_EDITE);

    }

    /**
     * Each button only tells the presenter; the presenter decides whether to call back addStore,
     * addUser or editeStore.
     */
    @OnClick({R.id.tv_add_group, R.id.tv_add_user, R.id.tv_edite_store})
    public void editeStore(View view) {
        switch (view.getId()) {
            case R.id.tv_add_group:
                mTreePresenter.addStore();
                break;
            case R.id.tv_add_user:
                mTreePresenter.addUser();
                break;
            case R.id.tv_edite_store:
                mTreePresenter.editeStore();
                break;
            default:
                break;
        }
    }

    @Override
    public void addUser(int level) {
        // The create-staff screen gets the current unit, the level chosen by the presenter, the
        // whole breadcrumb path and an empty string.
        startActivityForResult(
                CreateStuffActivity.getCreateStuffActivityIntent(
                        getActivity(),
                        mIndicatorAdapter.getLastAddressModel(),
                        level, mIndicatorAdapter.getList(),
                        ""),
                ARGS_EXTRA_USER_ADD);
    }


    @Override
    public void addStore() {
        // Adds a subdivision under the current breadcrumb unit.
        startActivityForResult(AddOrEditSubdivisionActivity
                        .navigateToAddSubdivisionActivityForAdd(getActivity(), mIndicatorAdapter.getLastAddressModel()),
                ARGS_EXTRA_ADD_STAORE);
    }

    @Override
    public void editeStore() {
        // Edits the current breadcrumb unit itself, under the same request code as adding.
        startActivityForResult(AddOrEditSubdivisionActivity
                        .navigateToAddSubdivisionActivityForEdit(getActivity(), mIndicatorAdapter.getLastAddressModel()),
                ARGS_EXTRA_ADD_STAORE);
    }

    /**
     * Current unit: the last breadcrumb entry.
     */
    @Override
    public AddressBookListModel getLastTopAdressModel() {
        return mIndicatorAdapter.getLastAddressModel();
    }

    /**
     * Parent of the current unit: the entry before the last one.
     */
    @Override
    public AddressBookListModel getNextLastTopAdressModel() {
        return mIndicatorAdapter.getNextLastAddressModel();
    }

    @Override
    public void changeTitle(String itemName) {
        // getActivity returns null while the fragment is detached, so the title change is skipped
        // then.
        if (getActivity() != null) {
            getActivity().setTitle(itemName);
        }
    }

    @Override
    public void showTreeView(TreeNode root, boolean notify, String name) {
        if (mLinearUserList == null) {
            return;
        }
        // A new tree view is built each time; with notify false the old trees stay in mLinearTree
        // and the new one is appended below them.
        view = new AndroidTreeView(getContext(), root);

        mLinearTree.setVisibility(View.VISIBLE);
        mLinearUserList.setVisibility(View.VISIBLE);
        if (notify) {
            mLinearTree.removeAllViews();
        }

        mLinearTree.addView(view.getView());
        root.getChildren();
    }

    @Override
    public void showTopTreeCode(List<AddressBookListModel> addressBookListModels) {
        // The list is replaced, then the breadcrumb scrolls to its last item so the deepest unit
        // stays in view.
        mIndicatorAdapter.setDataList(addressBookListModels);
        if (mRecyclerFrameworkIndicator != null)
            mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount() - 1);

    }

    @Override
    public void showGrouView(AddressBookListModel storeModel,
                             List<AddressBookListModel> usersListModels,
                             boolean hascanEditeGroup,
                             int editeGroupId,
                             boolean isShowTree) {

        if (mLinearUserList == null) {
            return;
        }
        // The tree and the member header are never visible together.
        mLinearTree.setVisibility(isShowTree ? View.VISIBLE : View.GONE);
        mRelaUserHeader.setVisibility(isShowTree ? View.GONE : View.VISIBLE);
        // The divider shows only for a non-empty member list; null counts as empty.
        mViewLine.setVisibility(usersListModels != null && usersListModels.size() != 0 ? View.VISIBLE : View.GONE);
        mLinearUserList.setVisibility(View.VISIBLE);
        mLayoutStatus.showContent();
        // Title shows name then number, e.g. name "Sales" and number 12 give "Sales(12)".
        mTvStoreName.setText(storeModel.getItemName() + "(" + storeModel.getItemNumber() + ")");
        mImgIcon.setImageResource(R.drawable.icon_new_organization);
        // The contact block hides only when department phone, address and manager phone are all
        // empty.
        if (TextUtils.isEmpty(storeModel.getDeptTele())
                && TextUtils.isEmpty(storeModel.getDeptAddr())
                && TextUtils.isEmpty(storeModel.getMangeTele())) {
            mLineaResponsibility.setVisibility(View.GONE);

        } else {
            mLineaResponsibility.setVisibility(View.VISIBLE);
            // The address line is prefixed "地址：" (address) and left blank when there is no
            // address.
            String responsibilityAdd = !TextUtils.isEmpty(storeModel.getDeptAddr()) ? "地址：" + storeModel.getDeptAddr() : "";
            mTvResponsibilityAdd.setText(responsibilityAdd);

            if (!TextUtils.isEmpty(storeModel.getDeptTele())
                    || !TextUtils.isEmpty(storeModel.getMangeTele())) {
                // Department phone wins over manager phone: with deptTele empty and mangeTele
                // "123" the text is "电话：123".
                String phoneText = "电话：" + (!TextUtils.isEmpty(storeModel.getDeptTele())
                        ? storeModel.getDeptTele() : storeModel.getMangeTele());
                mTvResponsibilityPhone.setText(phoneText);

            } else {
                mTvResponsibilityPhone.setText("");
            }
        }


        // When the presenter says to hide views for this unit, group editing in the list is turned
        // off and hideAllEditBtn hides the region and store rows.
        boolean hideView = mTreePresenter.hideView(storeModel);

        //控制添加成员或者删除成员
        mOrganizationUserListAdapter.setGroupData(!hideView && hascanEditeGroup, editeGroupId, getArguments().getBoolean(ARGS_EXTRA_FROM_MANAGER));
        mOrganizationUserListAdapter.setDataList(usersListModels);
        hideAllEditBtn(hideView);
    }

    @Override
    public void showButtonView(boolean isShowAddSection, boolean isshowAddPart, boolean canDelete) {
        // Shows the button row and store row; the add and settings buttons then each show or hide
        // on their own flag.
        mLinearBtns.setVisibility(View.VISIBLE);
        mLinearStore.setVisibility(View.VISIBLE);
        mTvAddUser.setVisibility(isshowAddPart ? View.VISIBLE : View.GONE);
        //传递进来的参数是是否显示编辑部门,这个地方显示就是添加子部门
        mTvAddGroup.setVisibility(isShowAddSection ? View.VISIBLE : View.GONE);
        mTvAddGroup.setText("添加子部门");
        // The "部门设置" (department settings) button shows only when canDelete is true.
        mTvEditeStore.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        mTvEditeStore.setText("部门设置");

    }

    @Override
    public boolean hasTreeeView(AddressBookListModel addressBookListModel) {
        // Asks the breadcrumb adapter whether it already holds this unit.
        return mIndicatorAdapter.hasTreeCode(addressBookListModel);
    }

    @Override
    public void delete() {
        // The parent must be read before goBack drops the last entry; the presenter then reloads
        // the parent's children.
        mTreePresenter.getChildrenList(mIndicatorAdapter.getNextLastAddressModel());
        mIndicatorAdapter.goBack();
    }

    /**
     * 隐藏所有view
     */
    @Override
    public void hiddenAllView() {
        // Does nothing when the views are not bound.
        if (mLinearBtns == null) return;
        mLinearBtns.setVisibility(View.GONE);
        mLinearBigRegion.setVisibility(View.GONE);
        mLinearRegion.setVisibility(View.GONE);
        mLinearStore.setVisibility(View.GONE);
    }


    /**
     * 隐藏所有的属性
     */
    private void hideAllEditBtn(boolean shoudBeShown) {
        //如果是从户配置进来，那么显示编辑按钮，否则不显示编辑按钮
        if (shoudBeShown || !getArguments().getBoolean(ARGS_EXTRA_FROM_MANAGER)) {
            // Rows hide when the presenter asked to hide them or when the fragment was not opened
            // from the manager screen; otherwise they keep what showButtonView set.
            mLinearBigRegion.setVisibility(View.GONE);
            mLinearRegion.setVisibility(View.GONE);
            mLinearStore.setVisibility(View.GONE);

        }
    }


}
