/*
 * Lets the user pick organization members from a list, in single or multiple mode, or search
 * members and open a chat with them. Callers build the launch Intent with one of the static
 * navigate methods, each of which sets a different mix of extras. onCreate binds the views and
 * attaches the injected adapter. It then subscribes to two adapter streams: selection changes go
 * to the presenter with the current selected count, and chat clicks open a one-to-one session. The
 * presenter drives the screen back through the Contract.View callbacks. Results leave either as a
 * list under select_list or as one member under RESULT_MEMBER_MODEL.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.adapter.OrganizationSelectUserListAdapter;
import com.solvidor.datang.ui.module.im.presenter.OrganizationSelectUserContract;
import com.solvidor.datang.ui.module.im.presenter.OrganizationSelectUserPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * description :选择组织人员
 */
public class OrganizationSelectUserActivity extends FrameActivity implements OrganizationSelectUserContract.View {

    /**
     * Receives search keys, item changes and activity results from this screen, and calls back
     * through the View methods below to update it.
     */
    @Presenter
    @Inject
    OrganizationSelectUserPresenter mUserPresenter;
    /**
     * Holds both the shown members and the current selection; getSelectUserListModels() is what
     * selectBtn returns to the caller.
     */
    @Inject
    OrganizationSelectUserListAdapter mOrganizationSelectUserListAdapter;

    /**
     * 请求码
     */
    public static final int SELECT_ROLE_REQUSET_CODE = 1;

    /**
     * Extra keys for the launch Intent. Within this class only MULTIPLE, SEARCH_USER, IS_RECEIVE
     * and HIDE_DEPT are read; the rest are only written by the navigate methods.
     */
    public static final String INTENT_PARAMS_EXTRA_TITLE = "title";
    public static final String INTENT_PARAMS_EXTRA_TOP_TITLE = "top_title";
    public static final String INTENT_PARAMS_EXTRA_NO_CHECKBOX = "no_checkbox";
    public static final String INTENT_PARAMS_EXTRA_SELECTED_LIST = "selected_list";
    public static final String INTENT_PARAMS_EXTRA_MULTIPLE = "multiple";
    public static final String INTENT_PARAMS_EXTRA_REQUIRED = "required";
    public static final String INTENT_PARAMS_EXTRA_SELECT_LIST = "select_list";
    public static final String INTENT_PARAMS_EXTRA_TURN_OVER = "turnOver";
    public static final String INTENT_PARAMS_EXTRA_USER_LEVEL = "user_level";
    public static final String INTENT_PARAMS_EXTRA_USER_ID = "user_id";
    public static final String INTENT_PARAMS_EXTRA_SEARCH_USER = "search_user";
    public static final String INTENT_PARAMS_EXTRA_ISTEAM = "isTeam";
    public static final String INTENT_PARAMS_EXTRA_STORE_MODEL = "store_model";
    public static final String INTENT_PARAMS_EXTRA_GROUP_ID = "group_id";
    public static final String INTENT_PARAMS_EXTRA_EXTRA_LIST = "extra_list";
    public static final String INTENT_PARAMS_EXTRA_ENABLE_LIST = "enable_list";
    public static final String INTENT_PARAMS_EXTRA_HAS_SPACE = "has_space";

    //限制业务员可以选择激活人员
    public static final String INTENT_PARAMS_IS_RECEIVE = "intent_params_is_receive";


    public static final String INTENT_PARAMS_LOAD_PLATE = "INTENT_PARAMS_LOAD_PLATE";

    public static final String INTENT_PARAMS_DEPT_ID = "INTENT_PARAMS_DEPT_ID";

    /**
     * Opens a one-to-one chat when the adapter reports a click on a member's chat entry.
     */
    @Inject
    SessionHelper mSessionHelper;

    /*是否包含自己*/
    public static final String INTENT_PARAMS_CONTAINS_SELF = "INTENT_PARAMS_CONTAINS_SELF";
    /*是否隐藏部门信息*/
    public static final String INTENT_PARAMS_HIDE_DEPT = "INTENT_PARAMS_HIDE_DEPT";



    /**
     * Single-choice picker without checkboxes, starting with an empty selection. The caller
     * decides whether to include the current user and whether to hide department info.
     */
    public static Intent navigateToOrganizationSelectUserActivity(Activity context, String title, String topTitle,int userLevel,boolean isContainSelf,boolean isHideDept) {
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_TOP_TITLE, topTitle);
        intent.putExtra(INTENT_PARAMS_EXTRA_NO_CHECKBOX, true);
        // An empty list rather than none, so a reader of this key gets a non-null list.
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, new ArrayList<UsersListModel>());
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_REQUIRED, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_USER_LEVEL,userLevel);
        intent.putExtra(INTENT_PARAMS_CONTAINS_SELF,isContainSelf);
        intent.putExtra(INTENT_PARAMS_HIDE_DEPT,isHideDept);
        return intent;
    }

    /**
     * 转入责任人
     *
     * @param context
     * @param title
     * @return
     */
    public static Intent navigateToOrganizationSelectreSponsibleUser(Activity context, String title, String topTitle,
                                                                     boolean noCheckBox, int userLevel, boolean turnOver) {
        // Same base extras as navigateToOrganizationSelectUserActivity, but the caller chooses
        // noCheckBox and TURN_OVER. The self and hide-department flags are not set, so showData
        // reads HIDE_DEPT as false.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_TOP_TITLE, topTitle);
        intent.putExtra(INTENT_PARAMS_EXTRA_NO_CHECKBOX, noCheckBox);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, new ArrayList<UsersListModel>());
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_REQUIRED, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_TURN_OVER, turnOver);
        intent.putExtra(INTENT_PARAMS_EXTRA_USER_LEVEL, userLevel);
        return intent;
    }

    public static Intent navigateToOrganizationSelectreSponsibleUser(Activity context, String title, String topTitle,
                                                                     boolean noCheckBox, int userLevel, boolean turnOver, int deptId) {
        // Same as the previous overload, plus a department id stored under INTENT_PARAMS_DEPT_ID.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_TOP_TITLE, topTitle);
        intent.putExtra(INTENT_PARAMS_EXTRA_NO_CHECKBOX, noCheckBox);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, new ArrayList<UsersListModel>());
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_REQUIRED, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_TURN_OVER, turnOver);
        intent.putExtra(INTENT_PARAMS_EXTRA_USER_LEVEL, userLevel);
        intent.putExtra(INTENT_PARAMS_DEPT_ID, deptId);
        return intent;
    }

    public static Intent navigateToOrganizationSelectreSponsibleUser(Activity context, String title,  ArrayList<UsersListModel> selectUserList,boolean turnOver ) {
        // Sets no top title or checkbox flag. The turnOver argument is written under
        // INTENT_PARAMS_EXTRA_REQUIRED, not under TURN_OVER.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, selectUserList);
        intent.putExtra(INTENT_PARAMS_EXTRA_REQUIRED,turnOver);
        return intent;

    }

    /**
     * 转入责任人
     * 带有分公司筛选的
     *
     * @param context
     * @param title
     * @return
     */
    public static Intent navigateToOrganizationSelectreSponsibleUser(Activity context, String title, ArrayList<UsersListModel> selectUserList,
                                                                     boolean turnOver, boolean isTeam, AddressBookListModel storeModel) {
        // Same extras as the four-argument overload, plus the isTeam flag and a store model under
        // STORE_MODEL.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, selectUserList);
        intent.putExtra(INTENT_PARAMS_EXTRA_REQUIRED, turnOver);
        intent.putExtra(INTENT_PARAMS_EXTRA_ISTEAM, isTeam);
        intent.putExtra(INTENT_PARAMS_EXTRA_STORE_MODEL, storeModel);
        return intent;
    }

    /**
     * 转入 选择跟进人
     *
     * @param context
     * @param title
     * @return
     */
    public static Intent navigateToOrganizationSelectreDataTranse(Activity context, String title,
                                                                  ArrayList<UsersListModel> selectList,
                                                                  boolean isBusinessDataTranse,
                                                                  boolean isTeam, AddressBookListModel storeModel,
                                                                  ArrayList<AddressBookListModel> dataList,
                                                                  HashMap<Integer, String> enableList, boolean isReceive,boolean loadPlate) {
        // HAS_SPACE is always true here. dataList and enableList have no Parcelable-list setter in
        // this call, so they go through the Serializable overload of putExtra. isReceive later
        // makes showData drop members that are not activated.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, selectList);
        intent.putExtra(INTENT_PARAMS_EXTRA_REQUIRED, isBusinessDataTranse);
        intent.putExtra(INTENT_PARAMS_EXTRA_ISTEAM, isTeam);
        intent.putExtra(INTENT_PARAMS_EXTRA_STORE_MODEL, storeModel);
        intent.putExtra(INTENT_PARAMS_EXTRA_EXTRA_LIST, dataList);
        intent.putExtra(INTENT_PARAMS_EXTRA_ENABLE_LIST, enableList);
        intent.putExtra(INTENT_PARAMS_EXTRA_HAS_SPACE, true);
        intent.putExtra(INTENT_PARAMS_IS_RECEIVE, isReceive);
        intent.putExtra(INTENT_PARAMS_LOAD_PLATE,loadPlate);
        return intent;
    }

    public static Intent navigateToOrganizationSelectreSearchUser(Activity context, boolean isSearchUser) {
        // Sets only the search flag. MULTIPLE is absent, so onCreate configures the adapter for
        // single selection.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_SEARCH_USER, isSearchUser);
        return intent;
    }
    /**
     * 负责人选择
     */
    public static Intent navigateToOrganizationSelectOverUser(Activity context, String title, int userLevel, int userId) {
        // Single choice with TURN_OVER forced true; the caller passes a user level and a user id.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false);
        intent.putExtra(INTENT_PARAMS_EXTRA_TURN_OVER, true);
        intent.putExtra(INTENT_PARAMS_EXTRA_USER_LEVEL, userLevel);
        intent.putExtra(INTENT_PARAMS_EXTRA_USER_ID, userId);
        return intent;
    }

    /**
     * 转入群聊通讯录
     *
     * @param context
     * @param title
     * @return
     */
    public static Intent navigateToOrganizationSelectGroupUser(Activity context, String title, ArrayList<UsersListModel> selectList,
                                                               int groupId, AddressBookListModel storeModel) {
        // Of all the navigate methods, only this one sets MULTIPLE to true, giving a multi-select
        // list seeded with selectList.
        Intent intent = new Intent(context, OrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_MULTIPLE, true);
        intent.putExtra(INTENT_PARAMS_EXTRA_STORE_MODEL, storeModel);
        intent.putExtra(INTENT_PARAMS_EXTRA_GROUP_ID, groupId);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECTED_LIST, selectList);
        return intent;
    }


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.tv_selected_size)
    TextView mTvSelectedSize;
    @BindView(R.id.tv_selected_btn)
    CommonShapeButton mTvSelectedBtn;
    @BindView(R.id.rela_selected_info)
    RelativeLayout mRelaSelectedInfo;

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.ll_check_all)
    LinearLayout mLlCheckAll;
    @BindView(R.id.tv_check_all)
    TextView mTvCheckAll;
    /**
     * Select-all checkbox. checkAll reads and flips its state instead of relying on a click on the
     * box itself.
     */
    @BindView(R.id.cb_item)
    CheckBox mCbItem;
    @BindView(R.id.view)
    View mView;
    /**
     * Empty-state view, shown by showData whenever the filtered list has no members.
     */
    @BindView(R.id.linear_empty)
    View mLinearEmpty;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_organization_select_user);
        // Must follow setContentView; until this line every @BindView field is null.
        ButterKnife.bind(this);

        //初始化
        mRelaSelectedInfo.setVisibility(View.VISIBLE);
        // 设置布局管理器
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 设置Adapter
        mRecycler.setAdapter(mOrganizationSelectUserListAdapter);

        // A missing MULTIPLE extra defaults to false, which gives single-choice mode.
        mOrganizationSelectUserListAdapter.setSelectType(getIntent().getBooleanExtra(INTENT_PARAMS_EXTRA_MULTIPLE, false));

        // The next subscription reports every selection change to the presenter along with the
        // adapter's current selected count.
        mOrganizationSelectUserListAdapter.setIsSearch(getIntent().getBooleanExtra(INTENT_PARAMS_EXTRA_SEARCH_USER, false));
        //设置每一项选择的情况
        mOrganizationSelectUserListAdapter.getNumberChange().subscribe(usersListModelss -> mUserPresenter.clickItem(mOrganizationSelectUserListAdapter.getSelectUserListModels().size(), usersListModelss));

        // The archive id is converted to a string to serve as the chat session key.
        mOrganizationSelectUserListAdapter.getClickIm().subscribe(usersList -> mSessionHelper.startP2PSession(this, String.valueOf(usersList.getArchiveId())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the presenter only sees RESULT_OK with
        // non-null data.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null) {
            mUserPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(Editable s) {
        // Runs on every edit, including the programmatic one in refresh().
        mUserPresenter.searchByKey(s);
    }

    @OnClick({R.id.tv_selected_btn})
    public void selectBtn() {
        // Returns the adapter's whole current selection under select_list, then closes the screen.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_PARAMS_EXTRA_SELECT_LIST,
                mOrganizationSelectUserListAdapter.getSelectUserListModels());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.tv_cancel})
    public void cancel() {
        finish();
    }

    @OnClick({R.id.ll_check_all})
    public void checkAll() {
        // When the box is checked, a tap clears the selection. Otherwise it selects everything,
        // and the box state is set to match before the adapter is updated.
        if (mCbItem.isChecked()) {
            mCbItem.setChecked(false);
            mOrganizationSelectUserListAdapter.clearSelect();
        } else {
            mCbItem.setChecked(true);
            mOrganizationSelectUserListAdapter.selectAll();
        }
    }

    @Override
    public void setSelectedBtnStatus(boolean isEnable) {
        // The enabled state uses the primary color resource, and the disabled state uses a literal
        // color string. In both cases the enabled flag follows the argument.
        if (isEnable) {
            mTvSelectedBtn.setNormalColor(R.color.colorPrimary);
        } else {
            mTvSelectedBtn.setNormalColor("#603396fb");
        }
        mTvSelectedBtn.setEnabled(isEnable);
    }

    @Override
    public void setnumberText(String number) {
        mTvSelectedSize.setText(number);
    }

    @Override
    public void navigateToImInfoActivity(String archiveId) {
        startActivityForResult(TeamMemberInfoActivity.navigateToMemberInfo(this, archiveId), SELECT_ROLE_REQUSET_CODE);
    }

    @Override
    public void hiddenActionBar() {
        // In this mode the cancel text stands in for the toolbar, and the confirm bar is hidden,
        // so a result is only set through setCheckResult.
        getActionBarToolbar().setVisibility(View.GONE);
        mTvCancel.setVisibility(View.VISIBLE);
        mRelaSelectedInfo.setVisibility(View.GONE);
    }

    @Override
    public void showSelectAll(boolean isShow) {
        mLlCheckAll.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        // Setting the same text fires onTextChanged, which makes the presenter search again with
        // the current key.
        mEditSearch.setText(mEditSearch.getText());
    }

    @Override
    public void setResultData(UsersListModel usersListModel, int status) {
        // Sets the result but does not finish, unlike setCheckResult. The cast picks the
        // Parcelable overload of putExtra.
        Intent data = new Intent();
        data.putExtra("RESULT_MEMBER_MODEL", (Parcelable) usersListModel);
        data.putExtra("RESULT_MEMBER_STATUS", status);
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void setCheckResult(UsersListModel usersListModel) {
        Intent data = new Intent();
        data.putExtra("RESULT_MEMBER_MODEL", (Parcelable) usersListModel);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void showTopText(String topTitle) {
        mTvTopText.setVisibility(View.VISIBLE);
        mTvTopText.setText(topTitle);
    }

    @Override
    public void hiddenConfirm() {
        mRelaSelectedInfo.setVisibility(View.GONE);
    }

    @Override
    public void changeTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showData(List<UsersListModel> usersListModelList, boolean isNormal) {
        // When IS_RECEIVE is true, members whose isNotActivate() is true are dropped. For example,
        // three members with one not activated leave two. A null or empty input yields an empty
        // list, so the empty view shows and the adapter gets an empty, non-null list.
        boolean isReceive = getIntent().getBooleanExtra(INTENT_PARAMS_IS_RECEIVE, false);
        List<UsersListModel> userModels = new ArrayList<>();
        if (Lists.notEmpty(usersListModelList)) {
            if (isReceive) {
                for (int i = 0; i < usersListModelList.size(); i++) {
                    if (!usersListModelList.get(i).isNotActivate()) {
                        userModels.add(usersListModelList.get(i));
                    }
                }
            } else {
                userModels.addAll(usersListModelList);
            }
        }
        if (userModels.size() > 0) {
            mLinearEmpty.setVisibility(View.GONE);
        } else {
            mLinearEmpty.setVisibility(View.VISIBLE);
        }
        // A missing HIDE_DEPT extra reads as false, so department info is shown.
        mOrganizationSelectUserListAdapter.setDataList(userModels, isNormal, getIntent().getBooleanExtra(INTENT_PARAMS_HIDE_DEPT,false));
    }

    @Override
    public void setAdapterAelect(ArrayList<UsersListModel> selectList) {
        // Replaces the adapter's selection, then reports its size; a list of two calls
        // selectUser(2). selectList must not be null, since size() is called on it.
        mOrganizationSelectUserListAdapter.setSelectUserListModels(selectList);
        mUserPresenter.selectUser(selectList.size());
    }

    @Override
    public void setEnableUserListModels(HashMap<Integer, String> status) {
        // A null map leaves the adapter's existing enable map untouched.
        if (status != null) {
            mOrganizationSelectUserListAdapter.setEnableUserListModels(status);
        }
    }

    @Override
    public void setExtraSpace(boolean hasSpace, List<AddressBookListModel> extraData) {
        ArrayList<UsersListModel> users = new ArrayList<>();
        // extraData must not be null. Entries without a users model are skipped, so three entries
        // with one missing a model pass two users to the adapter.
        for (AddressBookListModel model : extraData) {
            if (model.getUsersListModel() != null) {
                users.add(model.getUsersListModel());
            }
        }
        mOrganizationSelectUserListAdapter.setHasTrace(hasSpace, users);
    }
}
