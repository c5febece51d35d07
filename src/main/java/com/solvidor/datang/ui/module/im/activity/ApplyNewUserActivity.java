/*
 * Lists new-user application tasks and lets the user accept or refuse each one, with paging, a
 * filter drop-down and unread-count clearing. Pull-to-refresh and load-more call the presenter's
 * loadData with true or false. The presenter answers through the contract callbacks flushData,
 * showEmpty, stopRefreshOrLoadMore, updateView and showScop. The adapter's agree and refuse
 * subjects turn row actions into taskUserApply calls with task code "1" or "2", and only agreeing
 * passes through a confirmation dialog. The filter window takes its options from the presenter and
 * hands the chosen one back through setSelect.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.im.adapter.NewApplayUserAdapter;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;
import com.solvidor.datang.ui.module.im.presenter.ApplyNewUserContract;
import com.solvidor.datang.ui.module.im.presenter.ApplyNewUserPresenter;
import com.solvidor.datang.utils.LiveDataBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 任务消息  收到分务后  回应
 */
public class ApplyNewUserActivity extends FrameActivity implements ApplyNewUserContract.View, HouseCustomerCommonSelectWindow.OnSelectValueListener{

    /**
     * The view fields are assigned by ApplyNewUserActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_check_type)
    TextView mTvCheckType;
    @BindView(R.id.ll_top_bar)
    LinearLayout mLlTopBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSrLayout;

    /**
     * The presenter and adapter are assigned by ApplyNewUserActivity_MembersInjector, and onCreate
     * uses both straight away.
     */
    @Presenter
    @Inject
    ApplyNewUserPresenter mUserPresenter;
    @Inject
    NewApplayUserAdapter mUserAdapter;
    private HouseCustomerCommonSelectWindow selectTypeSortWindow;

    /**
     * The method returns a bare Intent with no extras, so the screen needs no arguments; the
     * caller is expected to start it.
     */
    public static Intent navitateToApplyNewUserActivity(Context context){
        Intent intent = new Intent(context, ApplyNewUserActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_new_user);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mUserAdapter);
        // The boolean passed to loadData picks the mode that later reaches flushData: true
        // replaces the list and clears unread counts, false appends a page.
        mSrLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mUserPresenter.loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUserPresenter.loadData(true);
            }
        });
        // Agreeing opens a confirmation dialog first and then sends task code "1"; refusing sends
        // code "2" at once, with no dialog.
        mUserAdapter.getAgreenSubject().subscribe(
                item -> normalDialog(item, "1")
        );
        mUserAdapter.getRefuseSubject().subscribe(
                item -> mUserPresenter.taskUserApply(item, "2")
        );
    }

    @OnClick(R.id.tv_check_type)
    public void checkTypeSelected() {
        // The filter window is built only on the first tap and reused after that, so its options
        // are read from the presenter just once and its listeners are attached only once.
        if (selectTypeSortWindow == null) {
            List<FilterCommonBean> selectMoreBeanList = mUserPresenter.getSelectBeanList();
            selectTypeSortWindow = new HouseCustomerCommonSelectWindow(this, selectMoreBeanList);
            selectTypeSortWindow.setOnSelectValueListener(this);
            // Dismissing the window, however it closes, turns the arrow back to pointing down; the
            // matching up arrow is set on every tap, just before the window is shown.
            selectTypeSortWindow.setOnDismissListener(() -> mTvCheckType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down), null));
        }
        mTvCheckType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_up), null);
        selectTypeSortWindow.showAsDropDown(mLlTopBar);
    }

    @Override
    public void onSelectValue(FilterCommonBean filterCommonBean) {
        // The presenter records the chosen filter, and the label is updated here directly rather
        // than waiting for a presenter callback.
        mUserPresenter.setSelect(filterCommonBean);
        mTvCheckType.setText(filterCommonBean.getName());
    }

    @Override
    public void flushData(List<NewUserTaskModle.ListBean> list, boolean refresh) {
        // Only a refresh clears the NIM unread count for the P2P session "sys_org_new_user" and
        // posts 0 on the LiveDataBus key "clear_unread_num_user_task"; a load-more page appends to
        // the list and leaves both untouched.
        mStatusView.showContent();
        if (refresh) {
            NIMClient.getService(MsgService.class).clearUnreadCount("sys_org_new_user", SessionTypeEnum.P2P);
            LiveDataBus.get().with("clear_unread_num_user_task").setValue(0);
            mUserAdapter.flushData(list);
        } else {
            mUserAdapter.addData(list);
        }
    }

    @Override
    public void showScop(String name) {
        mTvCheckType.setText(name);
    }

    @Override
    public void updateView(NewUserTaskModle.ListBean item) {
        mUserAdapter.update(item);
    }

    /**
     * Both finish calls run because this callback does not say whether a refresh or a load-more
     * ended. The null check covers a call that arrives after unbind has cleared mSrLayout.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if(mSrLayout != null){
            mSrLayout.finishLoadmore();
            mSrLayout.finishRefresh();
        }
    }

    @Override
    public void showEmpty() {
        // As well as switching to the empty state, this calls the adapter's flushData with null,
        // so rows from an earlier load do not stay behind the empty view.
        mStatusView.showEmpty();
        mUserAdapter.flushData(null);
    }

    /**
     * The message fills its three placeholders with the applicant's name, company name and
     * organization name, in that order. Cancel only closes the dialog, while confirm closes it and
     * then submits the given task code.
     */
    private void normalDialog(NewUserTaskModle.ListBean item, String task) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setTitle("温馨提示");
        String agreeText = String.format("同意申请后【%s】将加入%s-%s", item.getApplicantName(),item.getApplicantCompanyName(),item.getApplicantOrganizationName());
        showDialog.setMessage(agreeText, true);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.setPositiveButton("确定", v -> {
            showDialog.dismiss();
            mUserPresenter.taskUserApply(item, task);
        }, false);
        showDialog.show();
    }


}
