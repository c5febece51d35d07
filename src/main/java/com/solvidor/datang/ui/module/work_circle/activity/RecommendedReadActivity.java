/*
 * Shows a paged list of recommended-read posts and relays every user action on it to
 * RecommendedReadPresenter, which calls back into the View methods here to update the list.
 * onCreate binds the layout, attaches the adapter and subscribes to its event subjects (praise,
 * open detail, delete, copy text, recommend, attention, read), wires pull-to-refresh and load-more
 * to the presenter, and only then calls initData. The praise subscription stores the tapped row's
 * position and image view in fields that startAnimation reads later. Detail screens are opened for
 * a result, and only successful results that carry data are passed back to the presenter.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Pair;
import android.widget.ImageView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.work_circle.adapter.RecommendReadAdapter;
import com.solvidor.datang.ui.module.work_circle.dialog.CricleRecommendDialog;
import com.solvidor.datang.ui.module.work_circle.model.DelDycModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.presenter.RecommendedReadContract;
import com.solvidor.datang.ui.module.work_circle.presenter.RecommendedReadPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 推荐阅读
 */

public class RecommendedReadActivity extends FrameActivity implements RecommendedReadContract.View {

    /**
     * Request code for the message detail screen opened from the jump subscription;
     * onActivityResult forwards the matching result to the presenter.
     */
    public static final int REQUEST_CODE = 1024;


    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Presenter
    @Inject
    RecommendedReadPresenter mPresenter;
    @Inject
    RecommendReadAdapter mAdapter;
    @Inject
    FristZanUtils mFristZanUtils;
    @Inject
    WorkNormalUtils mWorkNormalUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Set by the praise subscription each time a praise icon is tapped; the praise callback passes
     * it to the presenter.
     */
    private int itemPraiseModelPosition;
    /**
     * Last tapped praise icon; stays null until the first tap, so startAnimation does nothing
     * before then.
     */
    private ImageView ivPraise;


    /**
     * 跳转推荐阅读
     */
    public static void navigateToRecommendedReadActivity(Context context) {
        // Starts the screen with no extras; the list content comes entirely from the presenter.
        Intent intent = new Intent(context, RecommendedReadActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_read);
        // Runs before initData so the adapter is attached and its subjects are subscribed before
        // the presenter pushes any data or events.
        initRecyclerView();
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });
        mPresenter.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, never reach the presenter.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //修复刷新图片闪动
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mAdapter);

        // FristZanUtils.doPraise runs first and its callback supplies needHfd, which goes to
        // praiseDynamic together with the row position, work id and the current praised state.
        mAdapter.getPraiseSubject().subscribe(itemPraiseModel -> {
            String workId = itemPraiseModel.getWorkId();
            itemPraiseModelPosition = itemPraiseModel.getPosition();
            boolean hasZan = itemPraiseModel.isHasZan();
            ivPraise = itemPraiseModel.getImageView();
            mFristZanUtils.doPraise(this, (praise, needHfd, praiseMoney) -> mPresenter.praiseDynamic(needHfd, itemPraiseModelPosition, workId, hasZan));
        });
        // Null jump models are ignored; the detail screen is opened for a result so that changes
        // made there come back through onActivityResult.
        mAdapter.getJumpSubject().subscribe(recReadJumpModel -> {
            if (recReadJumpModel != null) {
                startActivityForResult(MessageInforActivity.navigateToMessageInforActivity(this, recReadJumpModel.getWorkId(), recReadJumpModel.getPosition(), recReadJumpModel.isMessage()), RecommendedReadActivity.REQUEST_CODE);
            }
        });
        mAdapter.getDelSubject().subscribe(delDycModel -> showBottomMenu(delDycModel));
        // throttleFirst lets through only the first copy event in each one-second window, so
        // repeated taps do not stack dialogs; the text is decoded by WorkNormalUtils before it
        // goes on the clipboard.
        mAdapter.getCopyTextSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> {
                    String[] str = new String[]{"复制"};
                    new AlertDialog.Builder(this)
                            .setItems(str, (dialog, which) -> {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(mWorkNormalUtils.decode(s));
                                toast("已复制");
                            })
                            .show();
                });
        // The pair carries the row position first and the row model second.
        mAdapter.getRecommendSubject().subscribe(pair -> {
            Integer position = pair.first;
            RecReadDataModel readDataModel = pair.second;
            showRecommendNoticeDialog(position, readDataModel);
        });
        // pair.first is the row position, pair.second.first the attention type and
        // pair.second.second the archive id; types 1 and 2 ask for confirmation in a bottom menu,
        // and any other type cancels the attention at once.
        mAdapter.getAttentionSubject().subscribe(pair -> {
            if (1 == pair.second.first || 2 == pair.second.first) {
                showCancelAttentionComment(pair.first, pair.second.first, pair.second.second);
            } else {
                mPresenter.cancelAttention(pair.first, pair.second.first, pair.second.second);
            }
        });
        mAdapter.getReadSubject().subscribe(workId -> mPresenter.onClickRead(workId));
    }

    /**
     * The menu has a single item, so any selection runs cancelAttention with the same three
     * arguments.
     */
    private void showCancelAttentionComment(int circlePosition, int attentionType, int archiveId) {
        List<String> list = new ArrayList<>();
        list.add("取消关注");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .showDivider()
                .setSelectItemListener(selectItem -> mPresenter.cancelAttention(circlePosition, attentionType, archiveId))
                .show();
    }

    /**
     * Chooses among three paths: an immediate setRecomRead, a range dialog, or a confirmation
     * dialog. hasShowRecommend is true when the current user's archive id is in the row's
     * cancelHotPushArchiveIds list. Example: with platform permission, onlyPlatfrom false, onlyCom
     * false and the id not in the list, the range dialog opens, and ticking its whole-platform box
     * calls setRecomRead(position, model, true, false).
     */
    private void showRecommendNoticeDialog(Integer position, RecReadDataModel readDataModel) {
        ShowDialog showDialog = new ShowDialog(this);
        List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
        boolean hasShowRecommend = false;//自己是否展示推荐
        if (Lists.notEmpty(cancelHotPushArchiveIds)) {
            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
        Pair<String, Boolean> rangeText = mPresenter.getRangeText();//获取当前推荐的是全平台还是连锁还是全公司
        // A null range text shows nothing at all.
        if (rangeText != null) {
            boolean hasTerracePermiss = mPresenter.hasTerracePermiss();//是否有全平台权限
            boolean onlyPaltfrom = mPresenter.onlyPlatfrom();//平台配置是否是全平台
            boolean onlyCom = mPresenter.onlyCom();//平台配置是否是全公司推荐
            // Range dialog path: needs platform permission and no company-only config, and a
            // platform-only config is allowed here only when the user's id is already in the list.
            if (hasTerracePermiss && (!onlyPaltfrom || hasShowRecommend) && !onlyCom) {
                // When the user's id is already in the list, setRecomRead(false, false) is called
                // with no dialog.
                if (hasShowRecommend) {
                    mPresenter.setRecomRead(position, readDataModel, false, false);
                } else {
                    CricleRecommendDialog recommendDialog = new CricleRecommendDialog(this);
                    recommendDialog.show();
                    recommendDialog.setNegativeButton("取消", v -> recommendDialog.dismiss(), false);
                    recommendDialog.setPositiveButton("确定", all -> {
                        recommendDialog.dismiss();
                        if (all) {
                            mPresenter.setRecomRead(position, readDataModel, true, false);
                        } else {
                            mPresenter.setRecomRead(position, readDataModel, false, false);
                        }
                    }, false);
                    recommendDialog.setCheckText("全平台", mPresenter.getRangeTypeText());
                }
            } else {
                if (hasShowRecommend) {//是否已经推荐过
                    // The message names rangeText.first and appends "等" only when rangeText.second
                    // is true.
                    showDialog.setMessage(String.format(Locale.getDefault(), "取消推荐后，此条动态将移出热推，%s" + (rangeText.second ? "等" : "") + "同事将在工作圈列表查看", rangeText.first), true);
                } else {
                    // With a platform-only config the message names the whole platform instead of
                    // rangeText.first.
                    showDialog.setMessage(String.format(Locale.getDefault(), "推荐后，%s的同事将会在热推列表查看此条动态", onlyPaltfrom ? "全平台" : rangeText.first), true);
                }
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    // Passes the onlyPaltfrom and onlyCom flags through unchanged as the last two
                    // arguments.
                    mPresenter.setRecomRead(position, readDataModel, onlyPaltfrom, onlyCom);
                }, false).show();
            }

        }
    }

    /**
     * 关闭刷新或加载更多
     */
    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because this callback is shared by refresh and load-more and
        // does not know which of them is running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }

    }


    /**
     * 展示空布局
     */
    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }

    }

    /**
     * 展示数据
     */
    @Override
    public void showData(List<RecReadDataModel> recommendedReadModel, boolean showRecommendRead, WorkCircleShowBtnModel mWorkCircleShowBtnModel) {//工作圈展示数据
        mAdapter.setList(recommendedReadModel, showRecommendRead, mWorkCircleShowBtnModel);
    }


    /**
     * 展示内容
     */
    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }

    }

    /**
     * 展示错误界面
     */
    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network frame calls autoRefresh, which fires the onRefresh listener
            // and so presenter.refreshData.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> mLayoutRefresh.autoRefresh());
        }

    }

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null) {
            // autoRefresh shows the refresh header and triggers onRefresh, so the data reloads
            // through the same path as a manual pull.
            mLayoutRefresh.autoRefresh();
        }

    }

    @Override
    public void refreshSomeoneItem(String workId, int archiveId, boolean isPraise, int position) {
        // Every row whose workId matches is updated, but only the given position is redrawn; a
        // praise adds a DzListModel that carries only the archive id.
        List<RecReadDataModel> mReadModels = mAdapter.getList();
        for (RecReadDataModel readModel : mReadModels) {
            if (workId.equals(readModel.getWorkId())) {
                if (isPraise) {
                    DzListModel dzListModel = new DzListModel();
                    dzListModel.setArchiveId(archiveId);
                    readModel.addZan(archiveId, dzListModel);
                } else {
                    readModel.removeZan(archiveId);
                }
            }
        }
        mAdapter.notifySomeoneItem(position);

    }

    @Override
    public void removeSomeoneItem(String workId) {//移除item
        mAdapter.removeSomeoneItemByWorkId(workId);

    }

    /**
     * Draws on the activity's content root, so the animation can move outside the row's own
     * bounds.
     */
    @Override
    public void startAnimation(int position) {//点赞动画
        if (ivPraise != null && mFristZanUtils != null) {
            mFristZanUtils.startAppearanceAnimation(findViewById(android.R.id.content), ivPraise);
        }
    }

    //刷新推荐状态
    @Override
    public void notifyRecommend(Integer position, boolean recommendRead, boolean isRemove) {
        // Adds or removes the current user's archive id in the row's list and redraws the whole
        // list. Example: one row, cancelled with isRemove true; the row is dropped, datas becomes
        // empty and the empty view is shown instead.
        List<RecReadDataModel> datas = mAdapter.getList();
        if (!Lists.isEmpty(datas)) {
            RecReadDataModel readDataModel = datas.get(position);
            List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
            if (cancelHotPushArchiveIds == null) {
                // A null list is replaced so the add below has a list to write to;
                // setCancelHotPushArchiveIds then stores it on the model.
                cancelHotPushArchiveIds = new ArrayList<>();
            }
            if (recommendRead) {//推荐
                cancelHotPushArchiveIds.add(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            } else {//取消推荐
                cancelHotPushArchiveIds.remove(cancelHotPushArchiveIds.indexOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
                if (isRemove) {
                    // intValue() selects List.remove(int index); passing the Integer itself would
                    // call remove(Object) and search for a matching element instead.
                    datas.remove(position.intValue());
                }
            }
            readDataModel.setCancelHotPushArchiveIds(cancelHotPushArchiveIds);
            if (Lists.notEmpty(datas)) {
                mAdapter.setList(datas);
                mAdapter.notifyDataSetChanged();
            } else {
                showEmptyView();
            }
        }
    }

    @Override
    public void notifyAttention(List<Integer> position, int custAttentionType) {
        // Each listed position gets the new attention type and is redrawn on its own; rows without
        // a users model are left as they are.
        for (Integer p : position) {
            RecReadDataModel model = mAdapter.getList().get(p);
            if (model.getUsersListModel() != null) {
                model.getUsersListModel().setAttentionType(custAttentionType);
                mAdapter.getList().set(p, model);
                mAdapter.notifyItemChanged(p);
            }
        }
    }

    /**
     * 更新阅读量
     */
    @Override
    public void changeReadNum(String workId, String readNum) {
        // StringUtil.parseInteger converts the string count; every row with the matching work id
        // is updated, and its index is found with indexOf for notifyItemChanged.
        List<RecReadDataModel> datas = mAdapter.getList();
        if (Lists.notEmpty(datas)) {
            for (RecReadDataModel readDataModel : datas) {
                if (readDataModel.getWorkId().equals(workId)) {
                    readDataModel.setReadNum(StringUtil.parseInteger(readNum));
                    int index = datas.indexOf(readDataModel);
                    mAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public void navigateToReadDetail(String url) {
        // Opens the read url in the transparent web screen, with "加载中" as the text passed to it.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(this, url, false, "加载中"));
    }

    /**
     * 删除确认弹框
     */
    private void showBottomMenu(DelDycModel delDycModel) {
        // Confirmation dialog with subtitle only; the click subject runs deleteComment first and
        // then dismisses the dialog.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setSubTitle("确定删除吗");
        confirmAndCancelDialog.hideTitle();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            mPresenter.deleteComment(delDycModel);
            confirmAndCancelDialog.dismiss();
        });
    }

}
