/*
 * Shows a paged, refreshable list of live sessions and acts as the view half of a presenter
 * contract. User input from pull-to-refresh, load-more, the open-live button and the adapter's
 * per-item event streams is forwarded to the presenter, which calls back through the View methods
 * to show data, empty or error states, dialogs and navigation. The house-picking and settings
 * screens return through onActivityResult, which ends in a list refresh. Three margin fields
 * shared by moveOpenBtn, setInitialOpenBtn and setEmptyMargin shift the open-live button and the
 * empty-view button upward by a height given from outside.
 */
package com.solvidor.datang.ui.module.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.live.activity.ChooseLiveHouseActivity;
import com.solvidor.datang.ui.module.live.activity.LiveActivity;
import com.solvidor.datang.ui.module.live.activity.LiveSettingActivity;
import com.solvidor.datang.ui.module.live.activity.OurLiveCourseListActivity;
import com.solvidor.datang.ui.module.live.adapter.LiveCourseListAdapter;
import com.solvidor.datang.ui.module.live.annotation.LiveCourseType;
import com.solvidor.datang.ui.module.live.annotation.LiveStatusType;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.ui.module.live.model.LiveInfoModel;
import com.solvidor.datang.ui.module.live.presenter.LiveCourseListFragmentContract;
import com.solvidor.datang.ui.module.live.presenter.LiveCourseListFragmentPresenter;
import com.solvidor.datang.ui.module.live.widget.LivePermissDialog;
import com.solvidor.datang.ui.module.live.widget.LiveRuleDialog;
import com.solvidor.datang.ui.module.member.widget.BindFundAccountDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * description ：课程列表适用于我们的课程
 */
public class LiveCourseListFragment extends FrameFragment implements LiveCourseListFragmentContract.View {


    /**
     * 判断我的直播年还是进入的我们的直播列表
     */
    public static final String ARGS_EXTRA_OUR_LIST = "args_extra_our_list";

    /**
     * Argument key under which newInstance stores the course type.
     */
    public static final String ARGS_EXTRA_COURSE_TYPE = "args_extra_course_type";
    /**
     * Request code matched in onActivityResult for a picked house, which then opens the settings
     * screen.
     */
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 1;
    /**
     * Request code for the settings screen; an OK result from it reloads the list from the start.
     */
    private static final int REQUEST_CODE_UPDATA_CREAT = 2;

    /**
     * Drives all loading and state changes; the fragment itself only forwards actions and renders
     * callbacks.
     */
    @Presenter
    @Inject
    LiveCourseListFragmentPresenter mPresenter;
    @Inject
    LiveCourseListAdapter mListAdapter;

    @BindView(R.id.recycler_take_look_record)
    RecyclerView mRecyclerTakeLookRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.img_open_live)
    ImageView mImgOpenLive;
    @BindView(R.id.custom_web)
    CustomWebView mCustomWebView;

    // 展示协议弹框
    private LiveRuleDialog dialog;

    // 记录距离底部的margin,用于实现底部按钮的上移
    private int initialMargin, scrollHeight;
    // 空布局视图距底部的间距
    private int emptyMargin;

    public LiveCourseListFragment() {
    }

    /**
     * Puts the type and the ourList flag into the fragment arguments, so they survive recreation;
     * showEmptyView reads ourList back from there.
     */
    public static LiveCourseListFragment newInstance(@LiveCourseType String type, boolean ourList) {

        Bundle args = new Bundle();
        args.putString(ARGS_EXTRA_COURSE_TYPE, type);
        args.putBoolean(ARGS_EXTRA_OUR_LIST, ourList);
        LiveCourseListFragment fragment = new LiveCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.live_course_list_fragment, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //上拉加载下拉刷新
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The flag tells the presenter whether this is a refresh (true) or a load-more
                // (false).
                mPresenter.request(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.request(true);
            }
        });

        mRecyclerTakeLookRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerTakeLookRecord.setAdapter(mListAdapter);
        // Set before the subscriptions below, so the adapter has its activity before any item
        // event can fire.
        mListAdapter.setActivity(getActivity());
        // 点击某一项直播
        mListAdapter.getItemPublish().subscribe(liveInfoModel -> {
            mPresenter.clickItem(liveInfoModel);
        });
        // 分享直播
        mListAdapter.getSharePublish().subscribe(model -> {
            mPresenter.shareLive(mCustomWebView, model);
        });
        //预约直播
        mListAdapter.getAppointmentPublish().subscribe((model->{
            mPresenter.appointLiveOrCancel(model);
        }));
        // 更多-删除回放
        mListAdapter.getMoreDeletePublish().subscribe(model -> {
            // Delete and cancel go through a confirmation dialog; updateLiveStatus runs only when
            // the user confirms.
            showDialog("确定删除直播回放？", LiveStatusType.LIVEA_DELETE, "", model);
        });
        //取消预约
        mListAdapter.getMoreCancelPublish().subscribe((model ->{
            showDialog("确定取消直播预约？", LiveStatusType.LIVE_CANCEL, "", model);
        }));
        // 更多-邀请观看(私密->公开)
        mListAdapter.getMoreInvitationPublish().subscribe(model -> {
            // Toggles visibility: "1" becomes "2", and any other value, null included, becomes
            // "1"; the status argument is passed as an empty string.
            mPresenter.updateLiveStatus("", "1".equals(model.getProtectedOrPublic()) ? "2" : "1", model);
        });
        // 更多-修改
        mListAdapter.getMoreModificationPublish().subscribe(model -> {
            // Started without a request code, so returning from this screen does not trigger the
            // refresh in onActivityResult.
            startActivity(LiveSettingActivity.navigateLiveSettingActivity(getActivity(), model.getLiveVideoId()));
        });
        //继续直播
        mListAdapter.getContinueLivePublish().subscribe((model ->{
            mPresenter.gotoLiving(model);
        }));
        // Called last, after the adapter and every listener are in place, so any data the
        // presenter delivers lands in a wired-up list.
        mPresenter.initail();
    }

    @OnClick(R.id.img_open_live)
    public void openLive() {
        mPresenter.openLive();
    }

    /**
     * 删除或者取消提示框
     * @param des 描述
     */
    private void showDialog(String des, @LiveStatusType String status, String protectedOrPublic, LiveInfoModel model) {
        // A fresh dialog per call; the positive button dismisses first and then passes status,
        // visibility and model to the presenter, while the negative one only dismisses.
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(des, true);
        showDialog.setTitle("温馨提示");
        showDialog.setPositiveButton("确定", v -> {
            showDialog.dismiss();
            mPresenter.updateLiveStatus(status, protectedOrPublic, model);
        }, false);
        showDialog.setNegativeButton("取消", v -> {
            showDialog.dismiss();
        });
        showDialog.show();
    }

    @Override
    public void showUserRightDialog() {
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(getActivity());
        whetherAuthenticationDialog.show();
        whetherAuthenticationDialog.setVerfifyContent("实名认证", "实名认证后才能使用直播讲房功能");
        whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
    }

    @Override
    public void showRuleDialog(String ruleWebUrl) {
        // Built once and reused, so the URL and buttons are set only on the first call; a
        // different ruleWebUrl on a later call is not applied.
        if (dialog == null) {
            dialog = new LiveRuleDialog(getActivity());
            dialog.setWebUrl(ruleWebUrl, true);
            dialog.setNevagetion("不同意", v -> {
                dialog.dismiss();
            });
            dialog.setPositionButton("同意", v -> {
                dialog.dismiss();
                // Only agreeing reaches the presenter; disagreeing just closes the dialog.
                mPresenter.agreeProtocol();
            });
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CODE_CHOOSE_HOUSE == requestCode && data != null) {
                // Defaults to 0 when the extra is missing, which matches neither branch below, so
                // nothing is opened.
                int caseType = data.getIntExtra("intent_case_type", 0);
                // 1、2 为二手房/租房，6 为新房
                if (1 == caseType || 2 == caseType) {
                    // The same extra key holds a HouseInfoModel for types 1 and 2 but a
                    // NewHouseListItemModel for type 6, hence the two branches and navigators;
                    // both launch with REQUEST_CODE_UPDATA_CREAT so that saving reloads the list.
                    HouseInfoModel houseInfoModel = data.getParcelableExtra("intent_select_house");
                    startActivityForResult(LiveSettingActivity.navigateLiveSettingActivity(getActivity(), caseType, houseInfoModel), REQUEST_CODE_UPDATA_CREAT);
                } else if (6 == caseType) {
                    NewHouseListItemModel newHouseListItemModel = data.getParcelableExtra("intent_select_house");
                    startActivityForResult(LiveSettingActivity.navigateLiveSettingActivityFoeNewHouse(getActivity(), caseType, newHouseListItemModel), REQUEST_CODE_UPDATA_CREAT);
                }
            }  else if (REQUEST_CODE_UPDATA_CREAT == requestCode) {
                mPresenter.request(true);
            }
        }
    }

    @Override
    public void showPermissDialog() {
        // The click listener is attached after show; confirming closes the dialog and then calls
        // openPermiss.
        LivePermissDialog permissDialog = new LivePermissDialog(getActivity());
        permissDialog.show();
        permissDialog.setPosotionClick(v -> {
            permissDialog.dismiss();
            permissDialog.openPermiss(getActivity());
        });
    }

    @Override
    public void showCapitalDialog() {
        BindFundAccountDialog bindFundAccountDialog = new BindFundAccountDialog(getActivity());
        bindFundAccountDialog.setConten("请先绑定资金账户");
        bindFundAccountDialog.show();
    }

    @Override
    public void showData(List<LiveInfoModel> liveInfoModels, boolean ourList, String liveType, boolean showOpenLive) {
        // Skips the update when the bound view is null. emptyMargin is reset to 0 so the next
        // setEmptyMargin recomputes its base from the button's current margin instead of adding to
        // a stale value.
        if (null != mLayoutStatus) {
            emptyMargin = 0;
            mLayoutStatus.showContent();
            mListAdapter.setData(liveInfoModels, ourList, liveType);
            mImgOpenLive.setVisibility(showOpenLive ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showError() {
        if (null != mLayoutStatus) {
            emptyMargin = 0;
            mLayoutStatus.showNoNetwork();
            // The retry listener is replaced on each error and always asks for a full refresh.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> {
                mPresenter.request(true);
            });
        }
    }

    @Override
    public void showEmptyView(boolean showBtn, String btnText, String des, int drawable) {
        if (null != mLayoutStatus) {
            mLayoutStatus.showEmpty();
            TextView mTvNoContent = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
            mTvNoContent.setText(des);
            // The drawable is a resource id supplied by the presenter and is placed above the
            // text.
            mTvNoContent.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), drawable), null, null);
            Button mBtnRegister = (Button) mLayoutStatus.findViewById(R.id.btn_register);
            mBtnRegister.setText(btnText);
            // INVISIBLE rather than GONE keeps the button's space, so the text does not move when
            // the button is hidden.
            mBtnRegister.setVisibility(showBtn ? View.VISIBLE : View.INVISIBLE);
            mBtnRegister.setOnClickListener(v -> {
                mPresenter.clickBtn();
            });
            // Only in our-list mode is the empty button raised by scrollHeight, the height last
            // passed to setInitialOpenBtn (0 if it was never called).
            if(getArguments()!=null && getArguments().getBoolean(ARGS_EXTRA_OUR_LIST,false)){
                setEmptyMargin(scrollHeight);
            }
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (null != mLayoutRefresh) {
            // Both are finished because the presenter calls this once, whichever kind of request
            // just ended.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void starOpenLive() {
        // Opens the house picker with plain startActivity, with no request code attached.
        this.startActivity(new Intent(getContext(), ChooseLiveHouseActivity.class));
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    //上次之后布局改变，通知刷新
    @Override
    public void updateItem() {
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void upadateIncone(LiveCourseModel.UserInfo userInfo, String liveRules) {
        // Income data is forwarded only when the host is OurLiveCourseListActivity; with any other
        // host the call does nothing.
        if (getActivity() instanceof OurLiveCourseListActivity) {
            ((OurLiveCourseListActivity) getActivity()).updateIncome(userInfo, liveRules);
        }
    }

    @Override
    public void showLiveIncome(boolean liveShowIncome) {
        mListAdapter.setShowLiveIncome(liveShowIncome);
    }

    @Override
    public void navigateToLive(LiveInfoModel liveInfoModel) {
        startActivity(LiveActivity.navigateLiveActivityWithIntent(getActivity(), liveInfoModel.getLiveVideoId()));
    }

    @Override
    public List<LiveInfoModel> getLiveList() {
        // The adapter's list is what the presenter reads as the current items.
        return mListAdapter.getLiveList();
    }

    @Override
    public void setCanRefresh(boolean canRefrsh) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(canRefrsh);
        }
    }

    /**
     * 删除/取消预约直播后刷新直播列表
     */
    @Override
    public void refreshList() {
        mPresenter.request(true);
    }

    /**
     * 视图上移
     * @param height 上移离开
     */
    public void moveOpenBtn(int height) {
        // Sets the margin to initialMargin plus height rather than adding to the current margin,
        // so repeated calls do not pile up. With a layout margin of 20 and setInitialOpenBtn(100),
        // initialMargin is 120; moveOpenBtn(30) then gives 150 and moveOpenBtn(10) gives 130.
        // Before setInitialOpenBtn runs, initialMargin is 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImgOpenLive.getLayoutParams();
        layoutParams.bottomMargin = initialMargin + height;
        mImgOpenLive.setLayoutParams(layoutParams);
        setEmptyMargin(height);
    }

    /**
     * 设置开始直播按钮位置
     */
    public void setInitialOpenBtn(int height) {
        // Adds height to the current layout margin, so a second call stacks on the first. It also
        // records height for later use by showEmptyView.
        scrollHeight = height;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImgOpenLive.getLayoutParams();
        initialMargin = layoutParams.bottomMargin + height;
        layoutParams.bottomMargin = initialMargin;
        mImgOpenLive.setLayoutParams(layoutParams);
        setEmptyMargin(height);
    }

    /**
     * 空布局上移
     */
    public void setEmptyMargin(int height) {
        // Null when the empty layout is not in the hierarchy, in which case nothing changes and
        // emptyMargin keeps its value.
        Button button = (Button) mLayoutStatus.findViewById(R.id.btn_register);
        if (button != null) {
            RelativeLayout.LayoutParams buParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            // The first call after a reset stores the base (current margin plus height); later
            // calls offset from that base. With a margin of 16, setEmptyMargin(100) stores 116 and
            // applies 116, and a following setEmptyMargin(30) applies 146.
            if(emptyMargin==0){
                emptyMargin =buParams.bottomMargin + height;
                buParams.bottomMargin = emptyMargin;
            }else{
                buParams.bottomMargin = emptyMargin + height;
            }
            button.setLayoutParams(buParams);
        }
    }
}
