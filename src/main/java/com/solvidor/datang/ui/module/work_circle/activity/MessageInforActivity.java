/*
 * Shows one work-circle post in full: author, place, text, media or house card, read count, likes
 * and comments. From this screen the user can comment, reply, like, recommend, copy text and
 * delete. The injected presenter holds the post state and calls back through the contract methods,
 * such as showDetaileData, recover, sendMessageSuccess and result. The activity forwards clicks
 * and comment-adapter events to the presenter. The comment box is shared state: its tag holds the
 * comment being replied to (null for a new comment) and its hint names the target, and the send,
 * touch and layout code all read that tag. Closing takes two steps: finish only asks the presenter
 * to mark the post read, and result is what actually closes the screen.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.home.activity.ZalentWebActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.activity.LocationInformationActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.work_circle.adapter.DynamicCommentAdapter;
import com.solvidor.datang.ui.module.work_circle.dialog.CricleRecommendDialog;
import com.solvidor.datang.ui.module.work_circle.model.DynamicDetailCommentModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.ui.module.work_circle.presenter.MessageInforContract;
import com.solvidor.datang.ui.module.work_circle.presenter.MessageInforPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;
import com.solvidor.datang.ui.module.work_circle.widget.SnsPopupWindow;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the emoticon picker's listener, so emoticons the user picks
 * are typed straight into the comment box.
 */
public class MessageInforActivity extends FrameActivity implements MessageInforContract.View, IEmoticonSelectedListener {
    @BindView(R.id.img_watch_people)
    ImageView mImgWatchPeople;
    @BindView(R.id.linear_edite)
    LinearLayout mLinearEdite;
    @BindView(R.id.edite_comment)
    EditText mEditeComment;
    @BindView(R.id.buttonSendMessage)
    TextView mButtonSendMessage;
    @BindView(R.id.fram_content)
    FrameLayout mFramContent;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;
    @BindView(R.id.iv_operation)
    ImageView ivOperation;
    @BindView(R.id.tv_have_read)
    TextView mTvHaveRead;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    /**
     * Decodes stored post and comment text before it is shown or copied, and fills the house-tag
     * row of a house card.
     */
    @Inject
    WorkNormalUtils mWorkNormalUtils;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.img_multi_view)
    MultiImageView mImgMultiView;
    @BindView(R.id.img_video_first_pic)
    ImageView mImgVideoFirstPic;
    @BindView(R.id.img_video_tag)
    ImageView mImgVideoTag;
    @BindView(R.id.layout_net_url)
    LinearLayout mLayoutNetUrl;
    @BindView(R.id.img_house)
    ImageView mImgHouse;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.layout_house_tags)
    FlexboxLayout mLayoutHouseTags;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_total_price)
    TextView mTvHouseTotalPrice;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.layout_house)
    LinearLayout mLayoutHouse;
    /**
     * Keeps the loaded post, its work id and the permission checks; almost every user action here
     * ends in a call on this presenter.
     */
    @Presenter
    @Inject
    MessageInforPresenter mInforPresenter;
    /**
     * Comment list adapter whose subjects report taps on likers, comment headers, names and
     * comments, plus long presses for copying. Those subjects are subscribed in onCreate.
     */
    @Inject
    DynamicCommentAdapter mCommentAdapter;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.img_colleague)
    ImageView mImgColleague;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.img_emoj)
    ImageView mImgEmoj;
    @BindView(R.id.tv_read_tag)
    TextView mTvReadTag;
    @BindView(R.id.linear_detail_info)
    LinearLayout mLinearDetailInfo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    /**
     * Checks whether a like may go ahead before the presenter is told, and plays the appearance
     * animation after a like.
     */
    @Inject
    FristZanUtils mFristZanUtils;
    /**
     * Supplies the signed-in user's archive id, which is compared with author ids to unlock
     * owner-only actions such as deleting.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Extra keys written by the navigate methods below; all of them share the same work-id key.
     */
    public static final String INTENT_PARAMS_WORK_ID = "work_id";

    public static final String INTENT_PARAMS_POSITION = "position";
    public static final String INTENT_PARAMS_MESSAGE = "message";
    public static final String INTENT_PARAMS_COMMENT_ID = "commentId";
    /**
     * Kept as a field so scrollToCommentView can look up the row of the comment being replied to.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * Plainest entry point: the intent carries only the id of the post to show.
     */
    public static Intent navigateToMessageInforActivity(Context context, String work_id) {
        Intent intent = new Intent(context, MessageInforActivity.class);
        intent.putExtra(INTENT_PARAMS_WORK_ID, work_id);
        return intent;
    }

    /**
     * Adds the caller's list position and a message flag next to the work id.
     */
    public static Intent navigateToMessageInforActivity(Context context, String work_id, int position, boolean message) {
        Intent intent = new Intent(context, MessageInforActivity.class);
        intent.putExtra(INTENT_PARAMS_WORK_ID, work_id);
        intent.putExtra(INTENT_PARAMS_POSITION, position);
        intent.putExtra(INTENT_PARAMS_MESSAGE, message);
        return intent;
    }

    /**
     * Adds the id of one comment next to the work id.
     */
    public static Intent navigateToMessageInforActivity(Context context, String work_id, String commentId) {
        Intent intent = new Intent(context, MessageInforActivity.class);
        intent.putExtra(INTENT_PARAMS_WORK_ID, work_id);
        intent.putExtra(INTENT_PARAMS_COMMENT_ID, commentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_infor);
        // The layout manager and adapter must be attached before the adapter subjects fire, since
        // the handlers below read from the rows.
        mLayoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setAdapter(mCommentAdapter);
        // A tap on a liker's avatar opens that person through the presenter, passing their archive
        // id together with the shared-circle and write-off flags from the liker's user bean.
        mCommentAdapter.getZanSuject().subscribe(dzListBean -> mInforPresenter.clickHeader(dzListBean.getArchiveId(),
                dzListBean.getUserListBean().getFromSharedCircle(),
                dzListBean.getUserListBean().getUserWriteoff()));
        mCommentAdapter.getCommentHeaderSuject().subscribe(commentListBean -> mInforPresenter.clickHeader(
                commentListBean.getReplyArchiveId(),
                commentListBean.getReplyUserBean().getFromSharedCircle(),
                commentListBean.getReplyUserBean().getUserWriteoff()));
        // A tap on a comment splits by author. The user's own comment opens the delete menu, and
        // anyone else's opens reply mode with a hint built from a prefix and that user's name,
        // with the keyboard raised. The ids are compared as ints after the comment's string id is
        // converted.
        mCommentAdapter.getCommentSuject().subscribe(commentListBean -> {
            if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == StringUtil.getIntNumber(commentListBean.getReplyArchiveId())) {
                showBottonMenueComment(commentListBean);
            } else {
                recover(commentListBean, "回复" + commentListBean.getReplyUserBean().getUserName(), true);
            }
        });
        // In the name-tap pair, first is the archive id and second holds the same two flags that
        // the header taps pass.
        mCommentAdapter.getNameSuject().subscribe(pair -> mInforPresenter.clickHeader(pair.first, pair.second.first, pair.second.second));
        // A long press on comment text shows a one-item dialog. Choosing that item puts the
        // decoded text, not the shown form, on the clipboard and shows a toast.
        mCommentAdapter.getCopyTextSubject().subscribe(s -> {
            String[] optional = {"复制"};
            new AlertDialog.Builder(this).setItems(optional, (dialog, which) -> {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(mWorkNormalUtils.decode(s));
                toast("已复制");
            }).show();
        });
        // The watcher controls the send button, turns typed emoticon codes into images and caps
        // the text length.
        mEditeComment.addTextChangedListener(new EditeWatch());
        // Registered last, because its layout callback scrolls to the reply target stored in the
        // comment box's tag.
        addListener();
    }

    /**
     * Does not call the superclass. The screen stays open until result() runs, so the back button,
     * the tip dialog and finishActivity all pass through the presenter's read marking first.
     */
    @Override
    public void finish() {
        mInforPresenter.setReaded();
    }

    /**
     * Tapping the media frame only closes the emoticon picker. It does not change the reply
     * target.
     */
    @OnClick(R.id.fram_content)
    void editeClick() {
        hideEmojiLayout();
    }

    @OnClick(R.id.buttonSendMessage)
    public void sendMessage() {
        // Skips the send when PhoneCompat reports a repeat tap inside its 1000 ms window.
        if (!PhoneCompat.isFastDoubleClick(1000)) {
            // The box tag goes along so the presenter can tell a reply (a CommentListBean) from a
            // new comment (null). The text is cleared only later, in sendMessageSuccess.
            mInforPresenter.sendMessage(mEditeComment.getText().toString(), mEditeComment.getTag());
            mEmoticonPickerView.setVisibility(View.GONE);
            PhoneCompat.hideKeyboard(mEditeComment);
        }
    }

    @OnClick(R.id.tv_have_read)
    public void haveRead() {
        mInforPresenter.onClickRead();
    }

    @OnClick(R.id.img_watch_people)
    public void watchPeople() {
        // Opens the visible-people list for the current work id. The icon behind this is shown
        // only to the post's owner, when the post has a role setting.
        VisiblePersonActivity.navigateToVisiblePersonActivity(this, mInforPresenter.getWorkId());
    }

    @OnClick(R.id.img_header)
    public void header() {
        mInforPresenter.clickDynamicHeader();
    }

    @OnClick(R.id.img_emoj)
    void clickEmoj() {
        showemoj();
    }

    /**
     * Asks for confirmation before the post is deleted.
     */
    @OnClick(R.id.tv_delete)
    void detel() {
        showBottonMenueDeteleDynamic();
    }


    /**
     * Builds a new popup on every tap. Comment switches the box to new-comment mode and raises the
     * keyboard. Like first asks mFristZanUtils whether the like may go ahead, then tells the
     * presenter whether the first like is customized. Recommend opens the recommend dialog. The
     * three presenter flags decide how the popup's items are shown.
     */
    @OnClick(R.id.iv_operation)
    void operation() {
        SnsPopupWindow snsPopupWindow = new SnsPopupWindow(this);
        snsPopupWindow.getCommentSubject().subscribe(o -> {
            recover(null, "请输入评论...", true);
        });
        snsPopupWindow.getZanSubject().subscribe(o -> {
            mFristZanUtils.doPraise(this, new FristZanUtils.PraiseListner() {
                @Override
                public void canPraise(boolean firstZan, boolean firstZanIsCustomize, String price) {
                    mInforPresenter.praiseDynamic(firstZanIsCustomize);
                }
            });
        });
        snsPopupWindow.getRecommendSubject().subscribe(o -> {
            showRecommendNoticeDialog(mInforPresenter.getDynamicInfoModel());
        });
        snsPopupWindow.update();
        snsPopupWindow.showPopupWindow(ivOperation, mInforPresenter.isShowRecommendRead(),
                mInforPresenter.isHasShowRecommend(),
                mInforPresenter.haseZan());
    }

    /**
     * hasShowRecommend is true when the signed-in user's id is in the post's
     * cancelHotPushArchiveIds list. The dialog texts then talk about cancelling the
     * recommendation. Nothing happens when the presenter has no range text.
     */
    private void showRecommendNoticeDialog(DynamicInfoModel dynamicInfoModel) {
        ShowDialog showDialog = new ShowDialog(this);
        boolean hasShowRecommend = false;
        List<Integer> cancelHotPushArchiveIds = dynamicInfoModel.getCancelHotPushArchiveIds();
        if (Lists.notEmpty(cancelHotPushArchiveIds)) {
            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
        Pair<String, Boolean> rangeText = mInforPresenter.getRangeText();
        if (rangeText != null) {
            boolean hasTerracePermiss = mInforPresenter.hasTerracePermiss();
            boolean onlyPaltfrom = mInforPresenter.onlyPlatfrom();
            boolean onlyCom = mInforPresenter.onlyCom();
            // Permitted users who are not limited to the company, and who either are not
            // platform-only or have already recommended, take the first branch; everyone else gets
            // a plain confirm dialog. Example: permission true, platform-only true, not yet
            // recommended, company-only false leads to the plain dialog, whose confirm calls
            // setRecomRead(model, true, false).
            if (hasTerracePermiss && (!onlyPaltfrom || hasShowRecommend) && !onlyCom) {
                // If the post is already recommended under this permission, setRecomRead(model,
                // false, false) is called at once, with no dialog.
                if (hasShowRecommend) {
                    mInforPresenter.setRecomRead(dynamicInfoModel, false, false);
                } else {
                    // Otherwise a dialog with a range check box lets the user choose. The box
                    // state becomes the second setRecomRead argument, so checked gives (model,
                    // true, false) and unchecked gives (model, false, false).
                    CricleRecommendDialog recommendDialog = new CricleRecommendDialog(this);
                    recommendDialog.show();
                    recommendDialog.setNegativeButton("取消", v -> recommendDialog.dismiss(), false);
                    recommendDialog.setPositiveButton("确定", all -> {
                        recommendDialog.dismiss();
                        if (all) {
                            mInforPresenter.setRecomRead(dynamicInfoModel, true, false);
                        } else {
                            mInforPresenter.setRecomRead(dynamicInfoModel, false, false);
                        }
                    }, false);
                    recommendDialog.setCheckText("全平台", mInforPresenter.getRangeTypeText());
                }
            } else {
                if (hasShowRecommend) {
                    // rangeText.first names the range. When rangeText.second is true, a suffix is
                    // added after that name, marking it as one of several ranges.
                    showDialog.setMessage(String.format(Locale.getDefault(), "取消推荐后，此条动态将移出热推，" + "%s" + (rangeText.second ? "等" : "") + "同事将在工作圈列表查看",
                            rangeText.first), true);
                } else {
                    // A platform-only user sees the platform-wide wording instead of the
                    // presenter's range name.
                    showDialog.setMessage(String.format(Locale.getDefault(), "推荐后，%s的同事将会在热推列表查看此条动态",
                            onlyPaltfrom ? "全平台" : rangeText.first), true);
                }
                showDialog.setNegativeButton("取消", v -> {
                    showDialog.dismiss();
                });
                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    // The plain dialog's confirm passes the platform-only and company-only flags
                    // straight through as the two options.
                    mInforPresenter.setRecomRead(dynamicInfoModel, onlyPaltfrom, onlyCom);
                }, false).show();
            }
        }
    }

    /**
     * Fires on touch down or move over the two views whose ids are given as raw numbers. If reply
     * mode is active and nothing has been typed yet, the box goes back to new-comment mode without
     * raising the keyboard. Returning false lets the views still receive the touch, for scrolling
     * and taps.
     */
    @OnTouch({2131300382, 2131299791})
    boolean touch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mEditeComment.getTag() != null && TextUtils.isEmpty(mEditeComment.getText())) {
                    recover(null, "请输入评论...", false);
                }
                break;
        }
        return false;
    }

    /**
     * 输入emojia表情
     */
    private void showemoj() {
        // Any state other than GONE, including INVISIBLE, counts as shown, so the next tap hides
        // the picker.
        if (mEmoticonPickerView != null && mEmoticonPickerView.getVisibility() != View.GONE) {
            // 隐藏表情控件
            hideEmojiLayout();
        } else {
            // 显示表情控件
            showEmojiLayout();
        }
    }

    private void hideEmojiLayout() {
        if (mEmoticonPickerView != null) {
            mEmoticonPickerView.setVisibility(View.GONE);
        }
    }

    private void showEmojiLayout() {
        // The keyboard is hidden before the picker appears so both do not fill the screen. Focus
        // is then requested so emoticons land in the comment box.
        PhoneCompat.hideKeyboard(mEditeComment);
        mEditeComment.requestFocus();
        mEmoticonPickerView.setVisibility(View.VISIBLE);
        mEmoticonPickerView.show(this);
    }

    /**
     * 点击emojia表情
     */
    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = mEditeComment.getText();
        // The picker's delete key is sent as a real backspace key event, so the box removes text
        // exactly as the keyboard would.
        if (key.equals("/DEL")) {
            mEditeComment.dispatchKeyEvent(new KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // With no cursor, the selection can be -1, so both ends are clamped to 0. Example:
            // start = end = -1 inserts the key at the front, while a selection from 3 to 5
            // replaces those two characters with the key.
            int start = mEditeComment.getSelectionStart();
            int end = mEditeComment.getSelectionEnd();
            if (start < 0) {
                start = 0;
            }
            if (end < 0) {
                end = 0;
            }
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    /**
     * onTextChanged stores where the last edit started and how many characters it inserted.
     * afterTextChanged uses these to turn only that range into emoticon images.
     */
    private class EditeWatch implements TextWatcher {

        private int count;
        private int start;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.start = start;
            this.count = count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The send button is hidden for empty or whitespace-only text, so a comment made only
            // of spaces cannot be sent.
            mButtonSendMessage.setVisibility((TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) ?
                    View.GONE : View.VISIBLE);
            //表情处理
            MoonUtil.replaceEmoticons(MessageInforActivity.this, s, start, count);
            // The watcher is removed while trimming, so its own deletes do not re-enter it.
            // Characters before the cursor are removed one at a time until counterChars is within
            // the UI kit's maxInputTextLength, or the cursor reaches 0. Example: with limit 10,
            // cursor 12 and 12 counted characters, two characters before the cursor go and the
            // cursor ends at 10.
            int editEnd = mEditeComment.getSelectionEnd();
            mEditeComment.removeTextChangedListener(this);
            while (com.netease.nim.uikit.common.util.string.StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                s.delete(editEnd - 1, editEnd);
                editEnd--;
            }
            mEditeComment.setSelection(editEnd);
            mEditeComment.addTextChangedListener(this);
        }
    }

    private void addListener() {
        // A global layout listener runs on every layout pass, including when the keyboard opens.
        // While the box holds a reply target, each pass scrolls that comment's row into view above
        // the input.
        ViewTreeObserver swipeRefreshLayoutVTO = mScrollView.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(() -> {
            if (mEditeComment.getTag() != null) {
                scrollToCommentView((DynamicInfoModel.CommentListBean) mEditeComment.getTag());
            }
        });
    }

    @Override
    public void recover(DynamicInfoModel.CommentListBean commentListBean, String hint, boolean show) {
        // The tag set here is what sendMessage forwards and what the touch and layout code check.
        // Null means a new comment.
        mEditeComment.setHint(hint);
        mEditeComment.setTag(commentListBean);
        mEmoticonPickerView.setVisibility(View.GONE);
        // The keyboard is raised 200 ms later rather than at once, after the picker has been
        // hidden.
        if (show)
            mEditeComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditeComment.requestFocus();
                    PhoneCompat.showKeyboard(mEditeComment);
                }
            }, 200);
    }

    @Override
    public void result() {
        super.finish();
    }

    @Override
    public void showAttentionView(boolean isShowAttention, int attentionStatus, String userArchiveId) {
        // Sets visibility first, then the label, style and click action for the status.
        mTvAttention.setVisibility(isShowAttention ? View.VISIBLE : View.GONE);
        setAttentionView(mTvAttention, attentionStatus, userArchiveId);
    }

    @Override
    public void navigateToReadDetail(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(this, url,
                false, "加载中"));
    }

    @Override
    public void changeReadNum(String workId, String readNum) {
        // Only the count text changes; the workId argument is not used here.
        mTvHaveRead.setText(readNum);
    }

    @Override
    public void showOperation(boolean show) {
        ivOperation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Status 0, 1 and 2 each set their own label, background and color. Any other value leaves the
     * view's current look but still attaches a click handler.
     */
    private void setAttentionView(TextView tvFocusViceHead, int follow, String archiveId) {
        switch (follow) {
            case 0:
                tvFocusViceHead.setText("关注");
                tvFocusViceHead.setBackground(ContextCompat
                        .getDrawable(tvFocusViceHead.getContext(), R.drawable.bg_4d3396fb_radius_12dp));
                tvFocusViceHead.setTextColor(Color.parseColor("#7eb8f3"));
                break;
            case 1:
                tvFocusViceHead.setText("已关注");
                tvFocusViceHead.setBackground(ContextCompat.getDrawable
                        (tvFocusViceHead.getContext(), R.drawable.bg_29666666_radius_12dp));
                tvFocusViceHead.setTextColor(Color.parseColor("#c0c0c0"));
                break;
            case 2:
                tvFocusViceHead.setText("互相关注");
                tvFocusViceHead.setBackground(ContextCompat
                        .getDrawable(tvFocusViceHead.getContext(),
                                R.drawable.bg_29666666_radius_12dp));
                tvFocusViceHead.setTextColor(Color.parseColor("#c0c0c0"));
                break;
            default:
                break;
        }
        // The handler captures this call's status. Status 1 or 2 asks for confirmation in a bottom
        // menu; any other value calls cancelAttention directly with that status.
        tvFocusViceHead.setOnClickListener((view) -> {
            if (1 == follow || 2 == follow)
                showCancelAttentionComment(follow, archiveId);
            else
                mInforPresenter.cancelAttention(follow, archiveId);
        });
    }

    /**
     * The menu has a single item, so any selection calls cancelAttention with the status and id
     * captured here.
     */
    private void showCancelAttentionComment(int follow, String archiveId) {
        List<String> list = new ArrayList<>();
        list.add("取消关注");
        BottomMenuFragment.Builder builder = new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .showDivider();
        builder
                .setSelectItemListener(selectItem -> mInforPresenter.cancelAttention(follow, archiveId)).show();
    }

    /**
     * Uses the comment's position as a child index in the layout manager, and does nothing if
     * there is no such child or it has no tv_content view.
     */
    private void scrollToCommentView(DynamicInfoModel.CommentListBean commentListBean) {
        View selectCircleItem = mLayoutManager.getChildAt(commentListBean.getPosition());
        if (selectCircleItem != null) {
            View content = selectCircleItem.findViewById(R.id.tv_content);
            if (content != null) {
                int contenBotton = content.getTop();
                int selectViewTop = selectCircleItem.getTop();
                int selectViewH = selectCircleItem.getHeight();
                int recycleTop = mRecycleView.getTop();
                int scrollViewH = mScrollView.getHeight();
                int scrollY = mScrollView.getScrollY();//已经滚动的Y距离
                // y = itemTop + recyclerTop + itemHeight - scrollViewHeight - contentTop. This
                // brings the row's bottom, less the content view's top offset, to the bottom of
                // the scroll view. Example: 300 + 800 + 120 - 1000 - 20 = 200.
                int y = selectViewTop + recycleTop - scrollViewH + selectViewH - contenBotton;//略去底部的隐藏部分
                // The scroll is posted 100 ms later so it runs after the layout pass that
                // triggered it.
                mScrollView.postDelayed(() -> {
                    mScrollView.scrollTo(0, y);
                }, 100);
            }
        }
    }

    /**
     * Reached only for the signed-in user's own comment. Picking the single item hands that
     * comment to the presenter for deletion.
     */
    private void showBottonMenueComment(DynamicInfoModel.CommentListBean commentListBean) {
        List<String> list = new ArrayList<>();
        list.add("删除");
        BottomMenuFragment.Builder builder = new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .showDivider();
        builder
                .setSelectItemListener(selectItem -> mInforPresenter.deletComment(commentListBean)).show();
    }

    private void showBottonMenueDeteleDynamic() {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setSubTitle("确定删除吗");
        confirmAndCancelDialog.hideTitle();
        confirmAndCancelDialog.show();
        // The post is deleted only through the confirm subject; cancel just closes the dialog. The
        // dialog is dismissed after the presenter call.
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            mInforPresenter.deleteDynamic();
            confirmAndCancelDialog.dismiss();
        });
    }

    @Override
    public void showTipDialog(String message) {
        ShowDialog dialog = new ShowDialog(this);
        // Cannot be dismissed by back or an outside tap. Its only button goes through finish, so
        // the post is marked read before the screen closes.
        dialog.setCancelable(false);
        dialog.setTitle("温馨提示");
        dialog.setMessage(message, true);
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            finish();
        }, true);
        dialog.show();
    }

    @Override
    public void showDetaileData(DynamicInfoModel mDynamicInfoModels, boolean zanRefresh, boolean comment, String commitId, boolean message, WorkCircleShowBtnModel btnModel) {
        // The title can be selected, and a long press offers a copy of its decoded text.
        mTvTitle.setTextIsSelectable(true);
        mTvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String[] optional = {"复制"};
                new AlertDialog.Builder(MessageInforActivity.this).setItems(optional, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(mWorkNormalUtils.decode(mTvTitle.getText().toString()));
                    toast("已复制");
                }).show();
                return true;
            }
        });
        // The input row is hidden until the first data arrives and shown from here on.
        mLinearEdite.setVisibility(View.VISIBLE);
        // Header photo and name come from the presenter's user list. If the author is not found,
        // both keep their previous content.
        DynamicInfoModel.UserListBean model = mInforPresenter.getUserBean(mDynamicInfoModels.getArchiveId());
        if (model != null) {
            Glide.with(this).load(model.getUserPhoto())
                    .apply(new RequestOptions().placeholder
                            (R.drawable.icon_member_default_photo).error(R.drawable.icon_member_default_photo)
                            .circleCrop())
                    .into(mImgHeader);
            mTvName.setText(model.getUserName());
        }
        if (!TextUtils.isEmpty(mDynamicInfoModels.getPublicAddr())) {
            mTvLocation.setVisibility(View.VISIBLE);
            // The address is split on "|": the first part is shown and the second is kept in the
            // view's tag for the map screen. Example: "A|B" shows A with subtitle B; "A" leaves
            // the subtitle empty. Position Y is passed before position X.
            String[] adress = mDynamicInfoModels.getPublicAddr().split("\\|");
            String title = adress[0];
            String subtitle = "";
            if (adress.length > 1)
                subtitle = adress[1];
            mTvLocation.setText(title);
            mTvLocation.setTag(subtitle);
            mTvLocation.setOnClickListener(v ->
                    startActivity(LocationInformationActivity.call2LocationInformationActivity(this, title, String.valueOf(mTvLocation.getTag()),
                            StringUtil.getDoubleNumber(mDynamicInfoModels.getPositionY()), StringUtil.getDoubleNumber(mDynamicInfoModels.getPositionX()))));
        }
        showZan(mInforPresenter.haseZan(), zanRefresh);
        // The organization name wins when present. Otherwise department and group are joined with
        // "-", and the placeholder group name is skipped. Example: dept "Sales" and group "G1"
        // give "Sales-G1"; a group alone gives "G1".
        String depet = "";
        if (!TextUtils.isEmpty(mDynamicInfoModels.getOrganizationName())) {
            depet = mDynamicInfoModels.getOrganizationName();
        } else {
            if (!TextUtils.isEmpty(mDynamicInfoModels.getDeptName())) {
                depet = depet + mDynamicInfoModels.getDeptName();
            }
            if (!TextUtils.isEmpty(mDynamicInfoModels.getGrName()) && !"未分组".equals(mDynamicInfoModels.getGrName())) {
                if (TextUtils.isEmpty(depet)) {
                    depet = depet + mDynamicInfoModels.getGrName();
                } else
                    depet = depet + "-" + mDynamicInfoModels.getGrName();
            }
        }
        mTvAddress.setText(depet);
        DynamicInfoModel.UserListBean author = mInforPresenter.getUserBean(mInforPresenter.getDynamicInfoModel().getArchiveId());
        // The colleague icon needs a known author with shared-circle flag 0, and the button
        // model's shared-circle value "1".
        mImgColleague.setVisibility(author != null && author.
                getFromSharedCircle() == 0 && "1".equals(btnModel.getShowSharedCricle()) ? View.VISIBLE : View.GONE);
        //内容
        if (TextUtils.isEmpty(mDynamicInfoModels.getContent())) {
            mTvTitle.setVisibility(View.GONE);
        } else
            MoonUtil.identifyFaceExpression(this, mTvTitle, mWorkNormalUtils.decode(mDynamicInfoModels.getContent()), 0);
        // Only sets the read tag visible; a post that is not marked read leaves the tag as it was.
        if (mDynamicInfoModels.getReaded()) {
            mTvReadTag.setVisibility(View.VISIBLE);
        }
        setFramContent(mDynamicInfoModels);
        String time = null;
        // If the creation time does not match the pattern, time stays null and the time view shows
        // empty text.
        try {
            time = DateTimeHelper.getRelativeTimeDifferent(DateTimeHelper.parseToDate(mDynamicInfoModels.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTvTime.setText(time);
        if (mDynamicInfoModels.getReadNum() > 0) {
            mTvHaveRead.setText(String.valueOf(mDynamicInfoModels.getReadNum()));
            mTvHaveRead.setVisibility(View.VISIBLE);
        }
        // Both owner checks compare the signed-in archive id with the post's archive id after it
        // is converted to an int. The visible-people icon also needs the role setting.
        if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == StringUtil.getIntNumber(mDynamicInfoModels.getArchiveId()) && mDynamicInfoModels.getSetRole()) {
            mImgWatchPeople.setVisibility(View.VISIBLE);
        }
        if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == StringUtil.getIntNumber(mDynamicInfoModels.getArchiveId())) {
            mTvDelete.setVisibility(View.VISIBLE);
        }
        setCommentView(mDynamicInfoModels);
        // The comment flag scrolls straight to the bottom, where the comment list ends.
        if (comment) {
            mScrollView.fullScroll(View.FOCUS_DOWN);
        }
        // A comment id with a loaded comment list makes the adapter reply to that comment after
        // 500 ms, giving the list time to draw. Without one, the message flag just focuses the box
        // and raises the keyboard.
        if (!TextUtils.isEmpty(commitId) && mDynamicInfoModels.getCommentList() != null) {
            RxTimerUtil.timer(500, number -> {
                mCommentAdapter.replay(commitId);
            });
        } else {
            if (message) {
                mEditeComment.requestFocus();
                PhoneCompat.showKeyboard(mEditeComment);
            }
        }
    }

    @Override
    public void showZan(boolean zan, boolean needAnima) {
        //是否有赞
        if (needAnima && zan) {
            mFristZanUtils.startAppearanceAnimation((FrameLayout) findViewById(android.R.id.content), ivOperation);
        }
    }

    @Override
    public void toUserInfoActivity(String archiveId, int originType) {
        // originType is passed on as text, and the final flag is always true from here.
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(this, archiveId, originType + "", true));
    }

    @Override
    public void toOurWorkCricle(String archiveId) {
        // Opens the message list in mode 1 for the given archive id.
        startActivity(MessageListActivity.navigateToMessageListActivity(this, 1, archiveId));
    }

    @Override
    public void showLookBigActivity(List<String> photoList, int curPosition) {
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, true,
                photoList, curPosition, "图片"));
    }

    @Override
    public void sendMessageSuccess() {
        // Puts the box back into new-comment mode. Clearing the text also fires the watcher, which
        // hides the send button.
        mEditeComment.setHint("请输入评论...");
        mEditeComment.setTag(null);
        mEditeComment.setText("");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setIntentData(Intent intent) {
        // Stores RESULT_OK with the presenter's intent, so the caller receives it once result()
        // closes the screen.
        setResult(RESULT_OK, intent);
    }

    private void setCommentView(DynamicInfoModel mDynamicInfoModels) {
        // The rounded background is drawn only when there is at least one row. An empty list
        // clears the background, but the list still shows.
        List<DynamicDetailCommentModel> dynamicDetailCommentModels = mInforPresenter.getcommentList(mDynamicInfoModels);
        if (dynamicDetailCommentModels.size() > 0) {
            mRecycleView.setBackgroundResource(R.drawable.dynamic_distribute_comm_bg);
        } else {
            mRecycleView.setBackgroundResource(0);
        }
        mCommentAdapter.setDataList(dynamicDetailCommentModels);
        mRecycleView.setVisibility(View.VISIBLE);
    }

    private void setFramContent(DynamicInfoModel mDynamicInfoModels) {
        // Type "0" leaves the frame hidden. Other types show the frame and fill one of its
        // sub-layouts, and an unknown type shows an empty frame.
        if (!"0".equals(mDynamicInfoModels.getMsgType())) {
            mFramContent.setVisibility(View.VISIBLE);
            switch (mDynamicInfoModels.getMsgType()) {
                case "1"://图片、视频
                case "2":
                    if (mDynamicInfoModels.getPhotoList() != null) {
                        mImgMultiView.setVisibility(View.VISIBLE);
                        mImgMultiView.setList(mDynamicInfoModels.getPhotoList());
                        // An item with media type "1" plays the post's video at that item's width
                        // and height, if a video URL exists. Any other item opens the image viewer
                        // at its position.
                        mImgMultiView.setOnItemClickListener(((view, imageInfo, position) -> {
                            if ("1".equals(imageInfo.getMediaType())) {
                                if (!TextUtils.isEmpty(mDynamicInfoModels.getVideoUrl())) {
                                    startActivity(WorkCircleVideoPreviewActivity.navigateToVideoPlayActivity(this,
                                            mDynamicInfoModels.getVideoUrl(), imageInfo.getW(), imageInfo.getH(), false));
                                }
                            } else {
                                mInforPresenter.lookBigPictrue(mImgMultiView.getImagesList(), position);
                            }
                        }));
                    }
                    break;
                case "3"://网页
                case "4":
                    mLayoutNetUrl.setVisibility(View.VISIBLE);
                    mTvContent.setText(mDynamicInfoModels.getOtherDesc());
                    String url = "";
                    // The first photo, if any, is used as the link thumbnail. An empty URL falls
                    // back to the error drawable.
                    if (mDynamicInfoModels.getPhotoList() != null && mDynamicInfoModels.getPhotoList().size() > 0) {
                        url = mDynamicInfoModels.getPhotoList().get(0).getUrl();
                    }
                    Glide.with(this).load(url)
                            .apply(new RequestOptions().placeholder(R.drawable.icon_work_circle_check_fail)
                                    .error(R.drawable.icon_work_circle_check_fail)).into(mImgVideoFirstPic);
                    if ("4".equals(mDynamicInfoModels.getMsgType())) {
                        mImgVideoTag.setVisibility(View.VISIBLE);
                    }
                    mLayoutNetUrl.setOnClickListener((view -> {
                        // Type "4" opens the web URL in ZalentWebActivity; type "3" opens it in
                        // WebActivity.
                        if ("4".equals(mDynamicInfoModels.getMsgType())) {
                            startActivity(ZalentWebActivity.
                                    navigateToZalentWeb(this, mDynamicInfoModels.getWebUrl()));
                        } else
                            startActivity(WebActivity.navigateToWebActivity(this, mDynamicInfoModels.getWebUrl()));
                    }));
                    break;
                case "5"://房源
                    if (mDynamicInfoModels.getWorkHouseInfoVO() != null) {
                        WorkHouseInfoVOModel mHouseInfoVOModel = mDynamicInfoModels.getWorkHouseInfoVO();
                        mLayoutHouse.setVisibility(View.VISIBLE);
                        Glide.with(this).load(mHouseInfoVOModel.getThumnUrl())
                                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic)
                                        .error(R.drawable.default_house_list_pic)).into(mImgHouse);
                        // Case type 1 is labelled and colored as a sale; every other value is
                        // treated as a rental.
                        if (1 == mHouseInfoVOModel.getCaseType()) {
                            mTvHouseType.setText("出售");
                            mTvHouseType.setBackground(ContextCompat.getDrawable(mTvHouseType.getContext(),
                                    R.drawable.bg_fb7a33_right_bottom_radius_4dp));
                        } else {
                            mTvHouseType.setText("出租");
                            mTvHouseType.setBackground(ContextCompat.getDrawable(mTvHouseType.getContext(),
                                    R.drawable.bg_51cb4e_right_bottom_radius_4dp));
                        }
                        mTvHouseTitle.setText(mHouseInfoVOModel.getHouseSubject());
                        mTvHouseInfo.setText(mInforPresenter.gethouseInfo(mHouseInfoVOModel));
                        if (mHouseInfoVOModel.getHouseTag() != null && mHouseInfoVOModel.getHouseTag().size() > 0) {
                            mWorkNormalUtils.setHouseTags(mLayoutHouseTags, mHouseInfoVOModel.getHouseTag());
                            mLayoutHouseTags.setVisibility(View.VISIBLE);
                        }
                        mTvHouseTotalPrice.setText(mInforPresenter.getPriceCn(mHouseInfoVOModel));
                        // The author is looked up at click time. A shared-circle flag of 1 opens
                        // the cooperation detail with that flag; anything else, including a
                        // missing author, opens the ordinary house detail.
                        mLayoutHouse.setOnClickListener(v -> {
                            DynamicInfoModel.UserListBean author = mInforPresenter.getUserBean(mInforPresenter.getDynamicInfoModel().getArchiveId());
                            if (author != null && 1 == author.
                                    getFromSharedCircle()) {
                                startActivity(HouseCooperationDetailActivity.
                                        navigateToHouseDetail(this, mHouseInfoVOModel.getCaseType(),
                                                StringUtil.getIntNumber(mHouseInfoVOModel.getCaseId()),
                                                author
                                                        .getFromSharedCircle() + ""));

                            } else
                                startActivity(HouseDetailActivity.
                                        navigateToHouseDetail(this, mHouseInfoVOModel.getCaseType(),
                                                StringUtil.getIntNumber(mHouseInfoVOModel.getCaseId())));
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
