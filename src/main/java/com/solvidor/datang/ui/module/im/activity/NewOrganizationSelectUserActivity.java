/*
 * Lists search results of members and departments for choosing from the org structure and passes
 * each choice back to the caller. Every keystroke in the search box goes to the presenter, which
 * answers through showData, changeTitle and refresh. Tapping a member opens their info screen for
 * a result, and tapping a department returns it at once and finishes. The separate IM tap starts a
 * one-to-one chat. Results from the info screen are forwarded to the presenter, which can report
 * back through setResultData.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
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
import com.solvidor.datang.ui.module.im.adapter.NewOrganizationSelectUserListAdapter;
import com.solvidor.datang.ui.module.im.model.NewOrgSearchModel;
import com.solvidor.datang.ui.module.im.presenter.NewOrganizationSelectUserContract;
import com.solvidor.datang.ui.module.im.presenter.NewOrganizationSelectUserPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.ClearEditText;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * 组织架构新增选择员工
 */
public class NewOrganizationSelectUserActivity extends FrameActivity implements NewOrganizationSelectUserContract.View {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.linear_empty)
    LinearLayout mLinearEmpty;

    /**
     * Public so the caller can read the flag that marks a department result.
     */
    public static final String INTENT_PARAMS_EXTRA_TITLE = "title";
    public static final String INTENT_PARAMS_SEARCH_ORG = "searchOrg";
    /**
     * Request code for the member info screen; onActivityResult forwards it to the presenter
     * unchanged.
     */
    private static final int SELECT_ROLE_REQUSET_CODE = 1;
    @Presenter
    @Inject
    NewOrganizationSelectUserPresenter mUserPresenter;
    @Inject
    NewOrganizationSelectUserListAdapter mOrganizationSelectUserListAdapter;
    @Inject
    SessionHelper mSessionHelper;


    /**
     * Only the title is put into the Intent; the search key comes from the search box, not from
     * the caller.
     */
    public static Intent navigateToOrganizationSelectreSearchUser(Activity activity, String title) {
        Intent intent = new Intent(activity, NewOrganizationSelectUserActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TITLE, title);
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_organization_select_user);
        ButterKnife.bind(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mOrganizationSelectUserListAdapter);

        // Item type "1" with a member opens that member's info screen, "2" returns the department
        // and finishes, and any other type or a "1" without a member does nothing.
        mOrganizationSelectUserListAdapter.getClickItem().subscribe(new Consumer<NewOrgSearchModel>() {
            @Override
            public void accept(NewOrgSearchModel model) throws Exception {
                //查看员工资料
                if ("1".equals(model.getItemType()) && model.getUsersListModel() != null){
                    navigateToImInfoActivity(String.valueOf(model.getUsersListModel().getUserId()));
                }else if("2".equals(model.getItemType())){ //选择组织
                    setorgResultData(model.getAddressBookListModel());
                }
            }
        });

        // The chat is opened with the member's archive id, not the user id used for the info
        // screen.
        mOrganizationSelectUserListAdapter.getClickIm().subscribe(new Consumer<UsersListModel>() {
            @Override
            public void accept(UsersListModel usersListModel) throws Exception {
                mSessionHelper.startP2PSession(NewOrganizationSelectUserActivity.this,
                        String.valueOf(usersListModel.getArchiveId()));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data never reach the presenter.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mUserPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(Editable s) {
        // Called for each text change, including the one refresh() triggers, so each change is
        // followed by a search request.
        mUserPresenter.searchByKey(s);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    @Override
    public void navigateToImInfoActivity(String userId) {
        // Started for a result so the answer returns through onActivityResult with
        // SELECT_ROLE_REQUSET_CODE.
        startActivityForResult(TeamMemberInfoActivity.navigateToMemberInfo(this, userId), SELECT_ROLE_REQUSET_CODE);
    }

    @Override
    public void setResultData(UsersListModel usersListModel, int userStatus) {
        // Sets the result but does not finish, unlike setorgResultData, so the screen stays open
        // after a member is chosen.
        Intent data = new Intent();
        // The cast selects the Parcelable overload of putExtra; members and departments share the
        // key "RESULT_MEMBER_MODEL", and only INTENT_PARAMS_SEARCH_ORG tells them apart.
        data.putExtra("RESULT_MEMBER_MODEL", (Parcelable) usersListModel);
        data.putExtra("RESULT_MEMBER_STATUS", userStatus);
        setResult(Activity.RESULT_OK, data);
    }

    public void setorgResultData(AddressBookListModel addressBookListModel) {
        Intent data = new Intent();
        data.putExtra("RESULT_MEMBER_MODEL", addressBookListModel);
        data.putExtra(INTENT_PARAMS_SEARCH_ORG, true);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void refresh() {
        // Setting the box to its own text fires onTextChanged, which reruns the current search
        // without the user typing.
        mEditSearch.setText(mEditSearch.getText());
    }

    @Override
    public void changeTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showData(List<NewOrgSearchModel> usersList) {
        // The empty view is shown only for a zero-size list; the adapter gets the list in both
        // cases, so an empty result clears old rows.
        if (usersList.size() > 0) {
            mLinearEmpty.setVisibility(View.GONE);
        } else {
            mLinearEmpty.setVisibility(View.VISIBLE);
        }
        mOrganizationSelectUserListAdapter.setDataList(usersList);
    }

}
