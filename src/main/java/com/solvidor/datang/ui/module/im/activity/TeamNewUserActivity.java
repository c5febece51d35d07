/*
 * Lists pending requests to join the organization, page by page, and lets the user agree or refuse
 * each one. onCreate binds the views and subscribes to the adapter's agree and refuse streams. It
 * also wires the SmartRefreshLayout so that pull-to-refresh and load-more both go through
 * getInvitationRegList, which updates the shared pageOffset and sends each result to flushData or
 * hideOrShowEmptyLayout. Refusing calls deleteUser and then reloads the list. Agreeing opens
 * NewUserAgreeDialog, whose user field can be changed through OrganizationSelectUserActivity; the
 * choice comes back in onActivityResult and is written into the dialog kept in
 * mNewUserAgreeDialog.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.NewUserListModel;
import com.solvidor.datang.model.entity.NewUserModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.adapter.TeamNewUserAdapter;
import com.solvidor.datang.ui.widget.NewUserAgreeDialog;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.LiveDataBus;
import com.solvidor.datang.utils.PermissionUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 组织新成员页面
 */
public class TeamNewUserActivity extends FrameActivity {

    //空页面 网络异常
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * Both status constants are the tags hideOrShowEmptyLayout switches on, which is why they are
     * compile-time constants usable as case labels.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    private static final int REQUEST_CODE = 1;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Supplies the rows and two click streams of NewUserModel, one for agree and one for refuse.
     */
    @Inject
    TeamNewUserAdapter mTeamNewUserAdapter;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;


    /**
     * One-based number of the last page asked for. It is reset to 1 on refresh, raised by one
     * before each load-more, and lowered again if that load-more fails.
     */
    private int pageOffset = 1;
    /**
     * Last agree dialog shown; onActivityResult writes the picked user's name into it.
     */
    private NewUserAgreeDialog mNewUserAgreeDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_new_user);

        ButterKnife.bind(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 10dp gap, converted to pixels, in the background colour between rows.
        mRecycler.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 10.0F), ContextCompat.getColor(this, R.color.backgroundColorPrimary)));
        mRecycler.setAdapter(mTeamNewUserAdapter);


        // Agree goes through getPermission, which only opens the confirmation dialog. Refuse below
        // calls the server straight away, with no dialog.
        mTeamNewUserAdapter.getOnChooseAgreeClick().subscribe(newUserModel -> {

            getPermission(newUserModel);


        });
        mTeamNewUserAdapter.getOnChooseRefuseClick().subscribe(newUserModel -> {
            onDeleteUserClick(newUserModel);
        });

        mSrLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getInvitationRegList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInvitationRegList(false);
            }
        });
        // Triggers onRefresh, so the first page loads as soon as the screen opens.
        mSrLayout.autoRefresh();


    }




    private void getInvitationRegList(boolean isLoadMore) {
        if (isLoadMore) {
            pageOffset++;
        } else {
            pageOffset = 1;
        }

        // Bound to the activity lifecycle through the lifecycle provider, so the callbacks stop
        // once the screen ends.
        mImChatRepository.getInvitationRegList(pageOffset)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewUserListModel>() {
                    @Override
                    public void onSuccess(NewUserListModel newUserListModel) {
                        super.onSuccess(newUserListModel);
                        mSrLayout.finishLoadmore();
                        mSrLayout.finishRefresh();
                        // A null or empty page on refresh shows the empty layout. On load-more it
                        // only stops the spinners, and the rows already shown stay.
                        if (newUserListModel.getList() == null || newUserListModel.getList().isEmpty()) {
                            if (!isLoadMore)
                                hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                            return;
                        }
                        flushData(newUserListModel.getList(), isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {

                            // Undoes the increment so the next load-more asks for the same page
                            // again. For example, a failed request for page 3 leaves pageOffset at
                            // 2, and the retry asks for page 3.
                            pageOffset--;
                            mSrLayout.finishLoadmore();

                        }
                        if (!isLoadMore) {
                            // A failed refresh replaces the list with the no-network view, and
                            // that path also stops both spinners.
                            hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY);
                        }
                    }
                });
    }

    /**
     * Shows the content view, then replaces the adapter's rows on refresh or appends them on
     * load-more.
     */
    private void flushData(List<NewUserModel> list, boolean isLoadMore) {
        mStatusView.showContent();
        if (!isLoadMore) {

            // Only a non-empty first-page load clears the unread count of the sys_org_msg P2P
            // session in the NIM client and posts 0 on the clear_unread_num bus channel.
            NIMClient.getService(MsgService.class).clearUnreadCount("sys_org_msg", SessionTypeEnum.P2P);

            LiveDataBus.get().with("clear_unread_num").setValue(0);

            mTeamNewUserAdapter.flushData(list);
        } else {

            mTeamNewUserAdapter.addData(list);
        }


    }

    private void showChooseUserDialog(NewUserModel newUserModel) {
        int permission = mPermissionUtils.getAuditRegistration();
        // For any value other than 6 from getAuditRegistration, the dialog opens and that same
        // value is passed on to the member picker. For 6, tapping agree does nothing.
        if (permission != 6) {
            mNewUserAgreeDialog = new NewUserAgreeDialog(this);
            mNewUserAgreeDialog.setCancelText("取消", true)
                    .setConfirmText("确定")
                    .setUserText(newUserModel.getRecommendName())
                    .setTitle("温馨提示")
                    .setMessage(String.format("同意申请后【%s】将加入", newUserModel.getUserName()))
                    .show();
            mNewUserAgreeDialog.getConfirmSubject().subscribe(sweetAlertDialog -> {
            });
            // Tapping the user text opens the picker for a result under REQUEST_CODE, which is
            // handled in onActivityResult.
            mNewUserAgreeDialog.getOnUserClick().subscribe(sweetAlertDialog -> {
                startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectUserActivity(this, "团队成员",
                        null, permission, true, true), REQUEST_CODE);
            });
        }
    }

    public void onDeleteUserClick(NewUserModel newUserModel) {

        showProgressBar();

        // Sends the city ID from the archive model, the company ID and the applicant's invited
        // user ID. The progress bar stays up until either callback dismisses it.
        mOrganizationRepository.deleteUser(mCompanyParameterUtils.getArchiveModel().getCityId(), mCompanyParameterUtils.getUserCorrelationModel().getCompId(), newUserModel.getInvitedUserId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        dismissProgressBar();

                        toast("申请已拒绝");

                        // Reloads from page 1 through onRefresh, so the list shows what the server
                        // now returns.
                        mSrLayout.autoRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });

    }


    private void getPermission(NewUserModel newUserModel) {
        showChooseUserDialog(newUserModel);
        return;
    }

    private void hideOrShowEmptyLayout(String tag) {
        // Both spinners are stopped for every tag; a tag other than the two constants changes
        // nothing else.
        if (mSrLayout == null) {
            return;
        }
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadmore();
        switch (tag) {
            case STATUS_NETWORK_ANOMALY:
                mStatusView.showNoNetwork();
                View viewById = mStatusView.findViewById(R.id.fram_no_net);
                // Each call sets a fresh listener on the retry area, replacing the earlier one,
                // and a tap restarts the refresh.
                viewById.setOnClickListener(v -> {

                    mSrLayout.autoRefresh();

                });

                break;
            case STATUS_EMPTY_DATA:

                mStatusView.showEmpty();
                View viewById1 = mStatusView.findViewById(R.id.frame_no_content);
                TextView tvNoContent = (TextView) viewById1.findViewById(R.id.tv_no_content);
                tvNoContent.setText("暂无新成员");

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is read. The picked member comes from the RESULT_MEMBER_MODEL extra,
        // and a missing model leaves the dialog text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            UsersListModel model = data.getParcelableExtra("RESULT_MEMBER_MODEL");
            if (model != null) {

                mNewUserAgreeDialog.setUserText(model.getUserName());
            }

        }
    }

}
