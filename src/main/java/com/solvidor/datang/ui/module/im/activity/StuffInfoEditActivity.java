/*
 * Shows an editable employee profile (name, sex, group or organization, business area, position,
 * rank, account status) above a list of role permissions split into basic and advanced groups.
 * Taps, menu actions and adapter role clicks are passed to the injected presenter. The presenter
 * answers through the StuffInfoEditContract.View methods here: it fills fields, opens bottom-menu
 * pickers or starts child screens for a result. Those results come back through onActivityResult,
 * keyed by the request codes, and go back to the presenter. The item decoration asks this
 * activity, as its GroupListener, for header text and views by position, read from the presenter's
 * show list, so that list must line up index for index with the adapter's items.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.im.adapter.UserRoleAdapter;
import com.solvidor.datang.ui.module.im.presenter.StuffInfoEditContract;
import com.solvidor.datang.ui.module.im.presenter.StuffInfoEditPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.OrgSuspendItemDecoration;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StuffInfoEditActivity extends FrameActivity implements StuffInfoEditContract.View, OrgSuspendItemDecoration.GroupListener {

    /**
     * Extra key under which navigateStuffInfoEditActivity stores the employee's address-book
     * model.
     */
    public static final String INTENT_PARAMS_ADDRESS_BOOK_MODEL = "INTENT_PARAMS_ADDRESS_BOOK_MODEL";
    public static final String RESULT_STATUS = "status";
    public static final String RESULT_MODEL = "result";

    /*选择人员角色请求码*/
    private static final int SELECT_ROLE_REQUSET_CODE = 1;
    /*选择负责商圈请求码*/

    private static final int AREA_REQUSET_CODE = 2;

    /*选择完善信息请求码*/
    private static final int STUFF_DETAIL_REQUSET_CODE = 3;
    /*注销账号请求码*/
    private static final int CANCEL_ACCOUNT_REQUSET_CODE = 4;

    /**
     * Public, unlike the other request codes; any request started with this value, including one
     * passed to goCommonChooseOrgActivityForOrg as chooseResultCode, lands in the department
     * branch of onActivityResult.
     */
    public static final int SELECT_DEPT_REQUSET_CODE = 5;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_dept_tip)
    TextView mTvDeptTip;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_business)
    TextView mTvBusiness;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.rd_man)
    RadioButton mRdMan;
    @BindView(R.id.rd_woman)
    RadioButton mRdWoMan;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * Holds the role permission groups; its current list is what gets sent when saving.
     */
    @Inject
    UserRoleAdapter mUserRoleAdapter;
    @Inject
    @Presenter
    StuffInfoEditPresenter mStuffInfoEditPresenter;
    @Inject
    ImageManager mImageManager;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.fl_rank)
    View mFlRank;

    /**
     * Its isNewOrganization result decides the wording of the department heading in onCreate.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; adapter
     * refreshes go through it rather than running inline.
     */
    private Handler handler = new Handler();

    /**
     * Builds the launch intent only; the caller decides whether to start it for a result, which
     * setIntent later fills in.
     */
    public static Intent navigateStuffInfoEditActivity(Context context, AddressBookListModel addressBookModel) {
        Intent intent = new Intent(context, StuffInfoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_ADDRESS_BOOK_MODEL, addressBookModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stuff_info_edit);
        // In new-organization mode the department heading is relabelled as organization info;
        // otherwise the layout's own text stays.
        if (mCompanyParameterUtils.isNewOrganization()) {
            mTvDeptTip.setText("组织信息");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(StuffInfoEditActivity.this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Auto-measure plus a non-fixed size lets the list size itself to its content inside the
        // app-bar layout, because flushUiList can change the item count at any time.
        mRecyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(false);
        // The decoration gets this activity as its listener, so getGroupName and getLayoutView are
        // called back with adapter positions while the list draws.
        mRecyclerView.addItemDecoration(new OrgSuspendItemDecoration(StuffInfoEditActivity.this, this, mImageManager));

        // The adapter emits (first, second) pairs for role item taps; each is passed straight to
        // the presenter, which may answer with updateRoleItem or showChooseRangeDialog.
        mUserRoleAdapter.getOnRoleItemClick()
                .subscribe(pair -> mStuffInfoEditPresenter.onRoleItemClick(pair.first, pair.second));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list is moving, parents are asked not to steal the touch stream so the
                // gesture stays with the list; once idle the request is lifted so the surrounding
                // scrolling layout can take touches again.
                if (mRecyclerView != null)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mRecyclerView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        mRecyclerView.requestDisallowInterceptTouchEvent(true);
                    }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter is attached last, after the layout manager and decoration are in place.
        mRecyclerView.setAdapter(mUserRoleAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isEventHandle = true;
        switch (item.getItemId()) {
            case R.id.action_save:
                // Taps within 1000 ms of the previous one are ignored, so a double tap cannot send
                // two saves.
                if (!PhoneCompat.isFastDoubleClick(1000L)) {
                    // Sex is sent as 1 when the man button is checked and 0 otherwise; the reverse
                    // mapping in setUserSex expects the string "1" for man.
                    mStuffInfoEditPresenter.setUserSex(mRgSex.getCheckedRadioButtonId() == R.id.rd_man ? 1 : 0);
                    mStuffInfoEditPresenter.setUserName(mEtName.getText().toString());
                    // Name and sex are pushed first so the presenter already holds them when the
                    // save is called with the adapter's current role list.
                    mStuffInfoEditPresenter.saveEditUser(mUserRoleAdapter.getList());
                }
                break;
            default:
                isEventHandle = super.onOptionsItemSelected(item);
                break;
        }
        return isEventHandle;
    }

    /**
     * Each row only forwards to the presenter, which decides whether to open a picker, a child
     * screen or nothing.
     */
    @OnClick({R.id.ll_group, R.id.ll_info, R.id.ll_status, R.id.ll_business, R.id.tv_rank, R.id.ll_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_business:
                mStuffInfoEditPresenter.onBusinessClick();
                break;
            case R.id.ll_status:
                mStuffInfoEditPresenter.onStatusClick();
                break;
            case R.id.ll_position:
                mStuffInfoEditPresenter.onPositionClick();
                break;
            case R.id.ll_group:
                mStuffInfoEditPresenter.onGroupClick();
                break;
            case R.id.ll_info:
                mStuffInfoEditPresenter.onInfoClick();
                break;
            case R.id.tv_rank:
                mStuffInfoEditPresenter.onRankClick();
                break;
        }
    }

    public void clickDeptMsg() {

    }


    @Override
    public void showStatusDialog(List<String> texts, String chooseText) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(texts)
                .setMenuTitle("状态选择")
                .showDivider()
                .setSelectedItem(chooseText)
                .setSelectItemListener(selectItem -> {
                    if (mStuffInfoEditPresenter.canChooseStatus(selectItem)) {
                        if (selectItem.equals("冻结登录")) {
                            ShowDialog showDialog = new ShowDialog(this);
                            showDialog.setMessage("门店会议、放假或员工长假期间可冻结账户，冻结后，该员工将不能登录系统，同时将暂停房客源策略参数。", true);
                            showDialog.setNegativeButton("暂不冻结", view -> {
                                showDialog.dismiss();
                            });
                            showDialog.setPositiveButton("立即冻结", view -> {
                                showDialog.dismiss();
                                mStuffInfoEditPresenter.onChooseStatus(selectItem);
                            }, false).show();

                        } else if (selectItem.equals("启用账号")) {
                            mStuffInfoEditPresenter.onChooseStatus(selectItem);
                        } else {
                            ShowDialog showDialog = new ShowDialog(this);
                            showDialog.setMessage("确定要注销该员工？", true);
                            showDialog.setNegativeButton("暂不注销", view -> {
                                showDialog.dismiss();
                            });
                            showDialog.setPositiveButton("立即注销", view -> {
                                showDialog.dismiss();
                                mStuffInfoEditPresenter.onDeleteUserClick();
                            }, false).show();

                        }
                    }
                })
                .show();
    }

    @Override
    public void showGroupDialog(List<String> groupList, String chooseText) {

        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(groupList)
                .setMenuTitle("选择分组")
                .showDivider()
                .setSelectedItem(chooseText)
                .setSelectItemListener(selectItem -> {
                    mTvGroup.setText(selectItem);
                    mStuffInfoEditPresenter.onChooseGroup(selectItem);
                })
                .show();
    }

    @Override
    public void setRegionSection(String sectionName) {
        mTvBusiness.setText(sectionName);
    }

    @Override
    public void navigateSelectedRoleActivity(String roleId, int userId) {
        startActivityForResult(SelectedRoleActivity.navigateSelectedRoleActivity(this, roleId, userId), SELECT_ROLE_REQUSET_CODE);
    }

    @Override
    public void navigateToChooseRegionSection(ArrayList<Integer> ids, ArrayList<Integer> showIds) {
        startActivityForResult(ChooseRegionSectionActivity
                .navigateToChooseRegionSectionActivity(StuffInfoEditActivity.this, ids, showIds, true), AREA_REQUSET_CODE);
    }

    @Override
    public void setPosition(String roleName) {
        mTvPosition.setText(roleName);
    }

    @Override
    public void setGroupName(String groupName) {
        mTvGroup.setText(groupName);
    }

    @Override
    public void setCompeleteRaito(String completeRatio, boolean compelete) {
        if (compelete)
            mTvInfo.setText(completeRatio);
        else {
            mTvInfo.setText("");
            mTvInfo.setHint(completeRatio);
        }
    }

    @Override
    public void navigateStuffDetailInfoEditActivity(EmployeeInfoModel employeeInfoModel) {
        startActivityForResult(StuffDetailInfoEditActivity.navigateStuffDetailInfoEditActivity(this, employeeInfoModel), STUFF_DETAIL_REQUSET_CODE);
    }

    @Override
    public void setUserName(String userName, boolean userRight) {
        mEtName.setText(userName);
        if (userRight) {
            mEtName.setFocusable(false);
            mEtName.setKeyListener(null);
            mEtName.setOnClickListener(v -> {
                toast("该员工已实名认证，不能编辑");
                mEtName.setFocusable(false);
            });

        }
    }

    @Override
    public void setUserSex(String userSex, boolean userRight) {
        if ("1".equals(userSex)) {
            mRgSex.check(R.id.rd_man);
        } else {
            mRgSex.check(R.id.rd_woman);
        }

        if (userRight) {
            mRdMan.setClickable(false);
            mRdWoMan.setClickable(false);
        }

        if (userRight) {
            mRgSex.setOnClickListener(v -> {
                toast("该员工已实名认证，不能编辑");
            });
        }
    }

    @Override
    public void flushUiList(List<UserRoleOperGroupModel> showUiList, boolean isSelf) {
        // Posting queues the refresh on the handler's looper instead of running it inline; the
        // decoration reads the presenter's list, so the two should be the same data.
        handler.post(() -> mUserRoleAdapter.flushData(showUiList, isSelf));
    }

    @Override
    public void updateRoleItem(UserRoleOperGroupModel second) {
        // Updates one role group in place through the same queued path as a full refresh.
        handler.post(() -> mUserRoleAdapter.updateRoleItem(second));
    }

    @Override
    public void showChooseRangeDialog(List<String> list, String operName) {
        // The chosen range text goes back to the presenter, which applies it to whatever role item
        // opened this dialog.
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setMenuTitle("权限选择")
                .showDivider()
                .setSelectedItem(operName)
                .setSelectItemListener(selectItem -> {
                    mStuffInfoEditPresenter.setRangeTypeSelected(selectItem);
                })
                .show();
    }

    @Override
    public void finishActiviy() {
        finish();
    }

    @Override
    public void setStatus(String status) {
        mTvStatus.setText(status);
    }

    @Override
    public void navigateCancelAccountActivity(EmployeeInfoModel infoModel) {
        startActivityForResult(CancelAccountActivity.navigateToCancelAccountActivity(this, infoModel), CANCEL_ACCOUNT_REQUSET_CODE);
    }

    @Override
    public void setIntent(UsersListModel userListModel, int status) {
        Intent intent = new Intent();
        intent.putExtra("RESULT_MEMBER_MODEL", (Parcelable) userListModel);
        intent.putExtra("RESULT_MEMBER_STATUS", status);
        setResult(RESULT_OK, intent);
    }


    @Override
    public void hideRecycle() {
        mRecyclerView.setVisibility(View.GONE);
        View mAppBarChildAt = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        mAppBarParams.setScrollFlags(0);
    }

    @Override
    public void goCommonChooseOrgActivityForOrg(CommonChooseOrgModel commonChooseOrgModel, int chooseResultCode, String defaultId) {
        // The result comes back under whatever chooseResultCode the presenter gave; only
        // SELECT_DEPT_REQUSET_CODE has a branch below.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivityForChangeDept(this
                , commonChooseOrgModel, null, defaultId), chooseResultCode);
    }

    @Override
    public void setRoleRank(RoleRankModel roleRankModel, boolean hideView) {
        // hideView hides the whole rank row; a null model clears the rank text while keeping the
        // row's visibility as given.
        mFlRank.setVisibility(hideView ? View.GONE : View.VISIBLE);
        mTvRank.setText(roleRankModel == null ? null : roleRankModel.getLevelName());
    }

    @Override
    public void showRankDialog(List<String> list) {
        // The picker preselects whatever rank text is now shown, so the first call after
        // setRoleRank(null, ...) starts with nothing selected.
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setMenuTitle("选择职级")
                .showDivider()
                .setSelectedItem(mTvRank.getText().toString())
                .setSelectItemListener(selectItem -> {
                    mTvRank.setText(selectItem);
                    mStuffInfoEditPresenter.onChooseRank(selectItem);
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled child screen changes nothing here.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case SELECT_ROLE_REQUSET_CODE:
                    // The role screen's result is read only when data is present; the chosen role
                    // and its permission lists go to the presenter together.
                    if (data != null) {
                        CompRoleModel selectedCompRoleModel = data.getParcelableExtra("INTENT_PARAMS_SELECTED_COMPROLEMODEL");
                        List<RoleOperModel> allCompRoleList = data.getParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST");
                        List<RoleOperModel> roleOperList = data.getParcelableArrayListExtra("INTENT_PARAMS_LOGIN_OPER_LIST");
                        List<RoleOperModel> curHasRolePerms = data.getParcelableArrayListExtra("INTENT_PARAMS_CHECKED_OPER_LIST");
                        mStuffInfoEditPresenter.onRoleChanged(selectedCompRoleModel, allCompRoleList, roleOperList, curHasRolePerms);
                    }

                    break;
                case AREA_REQUSET_CODE:
                    String intentParamsRegionids = data.getStringExtra("intent_params_regionids");
                    String intentParamsSectionids = data.getStringExtra("intent_params_sectionids");
                    mStuffInfoEditPresenter.setRegionSectionNames(intentParamsRegionids, intentParamsSectionids);
                    break;
                // The raw result intent is passed on as-is for the presenter to read.
                case STUFF_DETAIL_REQUSET_CODE:
                    mStuffInfoEditPresenter.onEditCompelete(data);
                    break;
                case CANCEL_ACCOUNT_REQUSET_CODE:
                    // After an account is cancelled, the caller gets the rebuilt user model with
                    // status 3 and this screen closes at once.
                    setIntent(mStuffInfoEditPresenter.createUserListModel(), 3);
                    finish();
                    break;
                case SELECT_DEPT_REQUSET_CODE:
                    ArrayList<AddressBookListModel> addressBookModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    // Only the first returned model is used; a null or empty list leaves the group
                    // label unchanged.
                    if (addressBookModels != null && addressBookModels.size() > 0) {
                        String chooseDept = mStuffInfoEditPresenter.getDeptMsg(addressBookModels.get(0));
                        mTvGroup.setText(chooseDept);
                    }

                    break;
            }
        }
    }

    @Override
    public String getGroupName(int position) {
        List<UserRoleOperGroupModel> userRoleOperGroupModels = mStuffInfoEditPresenter.getShowUiList();
        return userRoleOperGroupModels.get(position).getIsAdvance() == 1 ? "高级权限" : "基本权限";
    }

    @Override
    public View getLayoutView(int position) {
        // A new header view is inflated with no parent on every call, so the decoration receives a
        // fresh view each time.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_org_decoration, null, false);
        List<UserRoleOperGroupModel> userRoleOperGroupModels = mStuffInfoEditPresenter.getShowUiList();
        TextView mTvAdvance = (TextView) view.findViewById(R.id.tv_advance);
        TextView mTvAdvanceDes = (TextView) view.findViewById(R.id.tv_advance_des);
        // The advanced header also shows its description line; the basic header hides it.
        if (userRoleOperGroupModels.get(position).getIsAdvance() == 1) {
            mTvAdvance.setText("高级权限");
            mTvAdvanceDes.setVisibility(View.VISIBLE);
        } else {
            mTvAdvance.setText("基本权限");
            mTvAdvanceDes.setVisibility(View.GONE);
        }
        return view;
    }
}
