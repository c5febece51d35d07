/*
 * Shows a full-height bottom sheet for one comment, with header views, a paged list of replies and
 * buttons that open a reply form. The header views are looked up by id, while the close icon,
 * title, list and empty-state label come from the ButterKnife binding. Reply pages are loaded
 * through the repository into detailModels, which is cleared on page one and pushed to the adapter
 * after every response. Like and follow requests also go through the repository, and only when
 * they complete do they update the header's like count or follow label and show a toast.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.IknowReplyAdapter;
import com.solvidor.datang.ui.module.iknown.model.CommentDetailModel;
import com.solvidor.datang.ui.module.iknown.model.CommentModel;
import com.solvidor.datang.ui.module.iknown.model.CommentReqDataModel;
import com.solvidor.datang.utils.PhoneCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IKnownReplyDialog extends BottomSheetDialog {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    ImageView mIvHead;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_reply)
    RefreshRecyclerView mRecyclerReply;
    @BindView(R.id.tv_state)
    TextView mTvState;
    TextView mTvAgentName;
    TextView mTvProfessionName;
    CheckBox mCbCare;
    TextView mTvContent;
    TextView mTvDate;
    CheckBox mCbLike;
    private View contentView;

    private CommentModel commentBean;
    private BottomSheetBehavior mBehavior;
    /**
     * Backs the adapter. Reply pages are appended here, and the list is cleared when page 1 loads
     * again.
     */
    private List<CommentModel> detailModels;
    private IknowReplyAdapter replyAdapter;
    /**
     * Number of replies requested per page.
     */
    private int pageSize = 3;
    /**
     * Next page to request. It advances only after a page that returned replies, so an empty page
     * is requested again next time.
     */
    private int pageNum = 1;
    private IKnownRepository iKnownRepository;

    public IKnownReplyDialog(@NonNull  Context context,IKnownRepository iKnownRepository) {
        super(context);
        this.iKnownRepository = iKnownRepository;
        contentView = View.inflate(getContext(), R.layout.activity_iknown_reply, null);
        setContentView(contentView);

        // Binding must follow setContentView and come before initView, which uses the bound
        // recycler.
        ButterKnife.bind(this,contentView);

        initView();
    }
    /**
     * Cached height in pixels. A value of 0 means not yet measured, so a zero result is looked up
     * again on the next call.
     */
    private int sHeight = 0;
    public int getScreenHeight(Context activity) {

        if (sHeight != 0) {
            return sHeight;
        }

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            // Display.getSize is called by reflection; if that throws for any reason, the older
            // getHeight value is used instead.
            Method method = Display.class.getMethod("getSize", Point.class);
            method.invoke(display, size);
            sHeight = size.y;
        } catch (Exception e) {
            sHeight = display.getHeight();
        }
        return sHeight;
    }

    private void initView() {
        // After setContentView the content view sits inside the sheet's FrameLayout, so its params
        // are FrameLayout params.
        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) contentView.getLayoutParams());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 1920 px screen with a 72 px status bar gives a sheet 1848 px tall.
        params.height = getScreenHeight(getContext()) - PhoneCompat.getStatusBarHeight(getContext());
        contentView.setLayoutParams(params);

        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvAgentName = (TextView) findViewById(R.id.tv_agent_name);
        mTvProfessionName = (TextView) findViewById(R.id.tv_profession_name);
        mCbCare = (CheckBox) findViewById(R.id.cb_care);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        // The header's like count is held in this checkbox's text.
        mCbLike = (CheckBox) findViewById(R.id.cb_bottom_care_num);
        detailModels = new ArrayList<>();
        mRecyclerReply.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerReply.setLoadMoreEnable(true);
        mRecyclerReply.setFooterResource(R.layout.load_more_footer);
        replyAdapter = new IknowReplyAdapter();
        mRecyclerReply.setAdapter(replyAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The behavior belongs to contentView's parent, the sheet container. Expanding it shows
        // the full height at once instead of the peek height.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void updateData(CommentModel commentBean) {

    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick({R.id.tv_state, R.id.btn_comment})
    public void replyComment() {
        // Each tap creates and shows a new submit dialog, and its listener is set only after show.
        IKnownSubmitCommentDialog dialog = new IKnownSubmitCommentDialog(getContext());
        dialog.show();
        dialog.setCommentListener(new IKnownSubmitCommentDialog.CommentResponseListener() {
            @Override
            public void publish(String content) {

            }
        });
    }

    public void setHeadData() {
    }

    /**
     * The page arguments go into the request, while the callbacks below track progress through the
     * pageNum field.
     */
    private void commentDetail(String commentsId, int pageSize, int pageNum) {
        iKnownRepository.commentDetail(commentsId, pageSize, pageNum)
                .subscribe(new DefaultDisposableSingleObserver<CommentDetailModel>() {
                    @Override
                    public void onSuccess(CommentDetailModel commentDetailModel) {
                        super.onSuccess(commentDetailModel);

                        List<CommentModel> commentListBeans = commentDetailModel.getCommentList();

                        // Page 1 means a fresh load, so earlier replies are dropped before the new
                        // ones are added.
                        if (IKnownReplyDialog.this.pageNum == 1) {
                            detailModels.clear();
                        }
                        if (commentListBeans != null && commentListBeans.size() > 0) {
                            detailModels.addAll(commentListBeans);
                            IKnownReplyDialog.this.pageNum++;
                        }

                        // The empty label shows only when the first page came back empty. For
                        // example, a first load of 3 replies moves pageNum to 2 and hides the
                        // label; a later empty page leaves pageNum at 2 and the label stays
                        // hidden.
                        if (IKnownReplyDialog.this.pageNum == 1 && detailModels.size() == 0) {
                            mTvState.setVisibility(View.VISIBLE);
                        } else {
                            mTvState.setVisibility(View.GONE);
                        }

                        replyAdapter.updateData(detailModels);
                        mRecyclerReply.notifyData();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, a first-page load clears the list; later pages keep what was
                        // already shown.
                        if (IKnownReplyDialog.this.pageNum == 1) {
                            detailModels.clear();
                        }
                        mRecyclerReply.notifyData();
                        replyAdapter.updateData(detailModels);
                    }
                });
    }

    private void submitComment(String answerId, String parentId, String body, String at) {
        CommentReqDataModel dataModel = new CommentReqDataModel();
    }


    /**
     * from chooses which view to update: 1 updates the header like count, 2 updates a reply by
     * targetId, and any other value only shows the toast. A status of "1" counts as a like and
     * every other value as a cancel.
     */
    private void agree(int from, String targetId, String type, String status) {
        //1.问答 2.评论
        iKnownRepository.agree(targetId, type, status)
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if ("1".equals(status)) {
                            switch (from) {
                                case 1:
                                    updateHeadAgree(true);
                                    break;
                                case 2:
                                    updateAgreeNum(true, targetId);
                                    break;
                            }

                            Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                        } else {
                            switch (from) {
                                case 1:
                                    updateHeadAgree(false);
                                    break;
                                case 2:
                                    updateAgreeNum(false, targetId);
                                    break;
                            }

                            Toast.makeText(getContext(), "取消成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void useFavoritesPerson(String favoriteStatus, String targetId) {
        iKnownRepository.useFavoritesPerson(favoriteStatus, targetId)
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // "1" marks the person as followed and "0" as unfollowed; any other status
                        // changes neither the label nor shows a toast.
                        if ("1".equals(favoriteStatus)) {
                            mCbCare.setText("已关注");
                            Toast.makeText(getContext(), "关注成功", Toast.LENGTH_SHORT).show();
                        } else if ("0".equals(favoriteStatus)) {
                            mCbCare.setText("+关注");
                            Toast.makeText(getContext(), "取消成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * The count is read back from the checkbox text, for example "12" becomes 13 or 11. Empty text
     * gives 1 on like and 0 on cancel.
     */
    private void updateHeadAgree(boolean isAgree) {
        String agreeStr = mCbLike.getText().toString();
        int agreeInt = 0;
        if (!TextUtils.isEmpty(agreeStr)) {
            if (isAgree) {
                agreeInt = Integer.parseInt(agreeStr) + 1;
            } else {
                agreeInt = Integer.parseInt(agreeStr) - 1;
            }
        } else if (isAgree) {
            agreeInt = 1;
        }
        mCbLike.setText("" + agreeInt);
    }

    private void updateAgreeNum(boolean isAgree, String commentId) {
    }
}
