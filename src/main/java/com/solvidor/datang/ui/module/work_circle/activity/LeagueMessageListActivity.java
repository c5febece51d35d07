/*
 * Runs the work-circle feed screen. It shows a RecyclerView backed by the injected
 * LeagueMessageListAdapter, subscribes to the adapter's click subjects, and turns each click into
 * navigation or a LeagueMessageListPresenter call. The presenter sends data and item changes back
 * through the view callbacks. The bottom comment bar, emoji picker and soft keyboard share one
 * piece of state: the CommentConfig stored as the input bar's tag. The keyboard height, measured
 * by a global layout listener, is used to scroll the commented item to just above that bar. After
 * most list updates the playing video is paused, and 200 ms later the visible items are checked
 * again so one video can autoplay, subject to the network preference.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.layoutmanager.CustomerLinearLayoutManager;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.BigImgViewActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.model.ImgOptionEntity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.home.activity.ZalentWebActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.activity.LocationInformationActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.work_circle.adapter.LeagueMessageListAdapter;
import com.solvidor.datang.ui.module.work_circle.dialog.CricleRecommendDialog;
import com.solvidor.datang.ui.module.work_circle.listener.OnMessageListLoad;
import com.solvidor.datang.ui.module.work_circle.model.CommentConfig;
import com.solvidor.datang.ui.module.work_circle.model.CommentListItemModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.UserListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.presenter.LeagueMessageListContract;
import com.solvidor.datang.ui.module.work_circle.presenter.LeagueMessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.viewholder.CircleViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.LeagueFilterViewHolder;
import com.solvidor.datang.ui.module.work_circle.viewholder.VideoViewHolder;
import com.solvidor.datang.ui.module.work_circle.widget.CommentListView;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.KeyBoardUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Adapter positions run two ahead of data indices because the list starts with two header items,
 * so every circlePosition + 1 + 1 below converts a data index into an adapter position.
 */
public class LeagueMessageListActivity extends FrameActivity implements LeagueMessageListContract.View, CameraContract.View,IEmoticonSelectedListener {

    protected static final String TAG = LeagueMessageListActivity.class.getSimpleName();

    /**
     * Returns a plain explicit intent with no extras, so the screen starts from its own presenter
     * data rather than from anything the caller passes.
     */
    public static Intent navigateToLeagueMessageListActivity(Context context) {
        Intent intent = new Intent(context, LeagueMessageListActivity.class);
        return intent;
    }

    /**
     * Gates a like action through its doPraise callback and plays the appearance animation for a
     * like; both run against this activity.
     */
    @Inject
    FristZanUtils mFristZanUtils;

    /**
     * Holds both the feed data list and the header state, and exposes one observable subject per
     * kind of click. Several view callbacks edit its data list in place before notifying it.
     */
    @Inject
    LeagueMessageListAdapter adapter;

    @Inject
    PrefManager prefManager;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    WorkNormalUtils mWorkNormalUtils;

    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.ibtn_publish)
    ImageButton mIbtnPublish;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.lin_filter)
    LinearLayout mLinFilter;

    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;

    @BindView(R.id.lin_input_content)
    LinearLayout mLinInputContent;

    @Presenter
    @Inject
    LeagueMessageListPresenter presenter;

    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;//编辑框
    @BindView(R.id.edite_comment)
    EditText mEditeComment;
    @BindView(R.id.buttonSendMessage)
    Button mButtonSendMessage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rel_toolbar)
    RelativeLayout mRelToolbar;

    @BindView(R.id.img_head)
    ImageView mImgHead;

    /**
     * Created in initSuperRecyclerView. The scroll, keyboard, video and comment-offset code all
     * read visible positions from it, so none of them can run before that method.
     */
    private CustomerLinearLayoutManager linearLayoutManager;
    private LeagueFilterViewHolder leagueFilterViewHolder;
    /**
     * The MultiImageView of the item whose video was started last. cleanVideoView pauses or stops
     * it, but only while videoPosition is not -1.
     */
    private MultiImageView mMultiImageView;
    /**
     * The count of items visible after the first layout, computed once. smoothScrollToTop uses it
     * so that a smooth scroll from far down covers only about one screen.
     */
    private int mVisibleCount;
    private int selectCircleItemH;//选择的circleItem高度
    private int selectCommentItemOffset;//选中的commentItem距选中circleItem底部距离

    /**
     * The last keyboard height computed by the layout listener. Only a change in this value
     * re-scrolls the list, so repeated layouts with the same keyboard do nothing.
     */
    private int currentKeyboardH;
    /**
     * The root view height recorded on the last keyboard change. It is zero until the first global
     * layout, which affects the first emoji-layout offset.
     */
    private int screenHeight;
    /**
     * The input bar height captured together with the keyboard height and used in
     * getListviewOffset.
     */
    private int editTextBodyHeight;
    /**
     * Set while the emoji picker was opened from its button. updateEditTextBodyVisible then leaves
     * the input bar open when asked to hide it.
     */
    private boolean showEmoji;
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;//拍照
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;//图库
    private static final int REQUEST_CODE_LOOK_READ = 3;//查看阅读
    private static final int REQUEST_CODE_PUBLISH = 4;//发布

    @Inject
    @Presenter
    CameraPresenter cameraPresenter;

    /**
     * Routes a camera photo into the same presenter handler as an album pick, wrapped as a
     * one-element list of file Uris.
     */
    private OnCameraResultListener mOnCameraResultListener=new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            presenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    /**
     * Tapping the text field switches from the emoji picker back to typing by hiding the picker.
     */
    @OnClick(R.id.edite_comment)
    void editeClick(){
        hideEmojiLayout();
    }

    @OnClick(R.id.ibtn_emoj)
    void clickEmoj(){
        showemoj();
    }

    @OnClick(R.id.buttonSendMessage)
    public void sendMessage() {
        // Taps within 1000 ms of the previous one are ignored, so a double tap cannot send the
        // same comment twice. The presenter receives the raw text together with the CommentConfig
        // taken from the input bar's tag.
        if(!PhoneCompat.isFastDoubleClick(1000)){
            presenter.sendMessage(mEditeComment.getText().toString(),getCommentConfig());
        }
    }

    @OnClick(R.id.tv_title)
    void clickTitle(){
        // A tap on the toolbar title scrolls the feed back to the top.
        smoothScrollToTop();
    }

    @OnClick({R.id.ibtn_back})
    void close(){
        finish();
    }

    @OnClick(R.id.ibtn_publish)
    void publish( ){
        // Started for result so that a successful publish comes back as REQUEST_CODE_PUBLISH and
        // triggers a refresh in onActivityResult.
        startActivityForResult(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(this),REQUEST_CODE_PUBLISH);
    }

    private void showemoj() {
        // Toggles the picker. It opens when the picker is hidden or not bound, and closes
        // otherwise. showEmoji is set first in both cases.
        showEmoji = true;
        //关闭输入法
        if (mEmoticonPickerView == null || mEmoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    //展开Emoji窗口
    private void showEmojiLayout() {
        // Hides the keyboard before showing the picker so the two do not occupy the bottom of the
        // screen at once. Focus stays on the field so emoji go into it.
        PhoneCompat.hideKeyboard(mEditeComment);
        mIbtnPublish.setVisibility(View.VISIBLE);
        mEditeComment.requestFocus();
        mEmoticonPickerView.setVisibility(View.VISIBLE);
        mLinInputContent.setVisibility(View.VISIBLE);
        mEmoticonPickerView.show(this);
        // Measures the target item before the null check. The measure method returns at once on
        // null, so with no CommentConfig the picker opens without scrolling.
        measureCircleItemHighAndCommentItemOffset(getCommentConfig());
        if (getCommentConfig() == null) {
            return;
        }
        // Posted so that the offset is computed after the picker and bar have been laid out.
        // edittextbody.getHeight() is only meaningful after that layout.
        mEmoticonPickerView.post(new Runnable() {
            @Override
            public void run() {
                // Puts the item's top at screen height minus item height minus bar height, so the
                // item's bottom meets the bar. For example, 1920 − 600 − 120 gives 1200. Unlike
                // getListviewOffset, no keyboard height is subtracted, because the keyboard was
                // just hidden.
                int listviewOffset = screenHeight - selectCircleItemH-edittextbody.getHeight() ;
                if (getCommentConfig().commentType == CommentConfig.Type.REPLY) {
                    //回复评论的情况
                    listviewOffset += selectCommentItemOffset;
                }
                Log.i(TAG, "listviewOffset : " + listviewOffset);
                // getCommentConfig is read again inside the runnable because the tag may have been
                // cleared between posting and running.
                if (linearLayoutManager != null && getCommentConfig() != null) {
                    linearLayoutManager.scrollToPositionWithOffset(getCommentConfig().circlePosition + 1 + 1, listviewOffset);
                }
            }
        });
    }

    /**
     * Only called after initSuperRecyclerView has created the layout manager.
     */
    private void smoothScrollToTop(){
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // From far down the list, first jumps instantly to the position that equals one screen's
        // worth of items, so the following smooth scroll animates only that short distance. For
        // example, with 5 items visible and item 40 at the top, it jumps to 5 and then
        // smooth-scrolls to 0.
        if (firstVisibleItemPosition > mVisibleCount) {
            mRecyclerView.scrollToPosition(mVisibleCount);
        }
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Keeps the RGB channels and scales only the alpha. Fraction 0 gives a fully transparent color
     * and fraction 1 keeps the original alpha, which are the two values the scroll listener
     * passes.
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Collects descendants depth-first, each child followed by its own subtree, by recursing into
     * every ViewGroup. A view that is not a ViewGroup yields an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));

            }
        }
        return allchildren;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a translucent window pixel format before the content view is set.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_league_message_list);
        setImmersiveStatusBar(true,0);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Makes the backgrounds of every TextView and ImageView inside the frame toolbar
        // transparent. The drawables stay attached and only their alpha becomes 0.
        List<View> allChildViews = getAllChildViews(mActionBarToolbar);
        if (allChildViews != null && allChildViews.size() > 0) {
            for (int i = 0; i < allChildViews.size(); i++) {
                View view = allChildViews.get(i);
                if (view instanceof TextView||view instanceof ImageView) {
                    Drawable background = view.getBackground();
                    if(background!=null){
                        background.setAlpha(0);
                    }
                }
            }
        }

        // The adapter and all its subscriptions are wired before the presenter starts loading, so
        // data and clicks arriving from initData always find a ready list.
        initSuperRecyclerView();
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        presenter.initData();
    }

    /**
     * Sets up the list, the pull-to-refresh and load-more callbacks, one subscriber for each
     * adapter click subject, and the keyboard and text watchers. Most subjects pass through
     * throttleFirst(1, SECONDS), so only the first event in each one-second window is handled and
     * repeated taps cannot open a screen twice.
     */
    private void initSuperRecyclerView() {
        linearLayoutManager = new  CustomerLinearLayoutManager(this);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(onScrollListener);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Disables nested scrolling on the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        // While the comment bar is open, any touch on the list closes it (8 is View.GONE) and
        // hides the picker. The touch is consumed, so that touch does not scroll the list or reach
        // an item.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mLinInputContent.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(8, null);
                    hideEmojiLayout();
                    return true;
                }
                return false;
            }
        });
        // Runs once, after the first layout, to record how many items fit on screen. The listener
        // removes itself first so later layouts do not overwrite the count.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mVisibleCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1;
            }
        });
        // Pull-down refresh and bottom load-more are both handed to the presenter. The presenter
        // ends the spinners later through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        //头像
        adapter.getHeadPhotoSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(recReadDataModel -> {
            // Archive ids are compared by value. Tapping one's own avatar opens
            // MessageListActivity directly with type 1. For anyone else, the presenter first
            // checks the employee through isEmployeeDimission, passing the shared-circle and
            // write-off flags, before it navigates.
            if(mCompanyParameterUtils.getArchiveModel().getArchiveId() == recReadDataModel.getArchiveId()){
                startActivity( MessageListActivity.navigateToMessageListActivity(this, 1, String.valueOf(recReadDataModel.getArchiveId())));
            }else {
                presenter.isEmployeeDimission(String.valueOf(recReadDataModel.getArchiveId()),recReadDataModel.getUsersListModel().getFromSharedCircle(),recReadDataModel.getUsersListModel().getUserWriteoff());
            }
        });
        //图片
        adapter.getPictureSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(listIntegerPair -> {
            // The event packs the photo URLs, the ImageViews shown for the item, and the tapped
            // index. Each view's on-screen bounds go into an ImgOptionEntity so the full-screen
            // viewer can start its transition from the thumbnail.
            List<String> photos = listIntegerPair.first;
            Pair<List<ImageView>,Integer> s = listIntegerPair.second;
            List<ImageView> imgDatas = s.first;
            Integer position = s.second;
            // The location array is reused for every view. Its values are copied into each entity
            // at construction.
            ArrayList<ImgOptionEntity> optionEntities = new ArrayList<>();
            int[] screenLocationS = new int[2];
            for(int i=0;i<imgDatas.size();i++){
                ImageView img = imgDatas.get(i);
                img.getLocationOnScreen(screenLocationS);
                ImgOptionEntity entity = new ImgOptionEntity(screenLocationS[0], screenLocationS[1], img.getWidth(), img.getHeight());
                entity.setImgUrl(photos.get(position));
                optionEntities.add(entity);
            }
            // A second pass gives each entity the URL at its own index, replacing the tapped
            // photo's URL that the first loop wrote into all of them.
            for (int i = 0; i < photos.size(); i++) {
                optionEntities.get(i).setImgUrl(photos.get(i));
            }
            Intent bIntent = new Intent(this, BigImgViewActivity.class);
            bIntent.putExtra("intent_imgposition", position);
            bIntent.putParcelableArrayListExtra("intent_optionentities", optionEntities);
            startActivity(bIntent);
            // A zero-duration transition override, so the viewer's own zoom animation is the only
            // one seen.
            overridePendingTransition(0, 0);
        });
        //视频
        adapter.getVideoSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<RecReadDataModel>() {
            @Override
            public void accept(RecReadDataModel videoUrl) throws Exception {
                // The width and height of the first photo entry are sent to the video preview
                // screen together with the URL.
                List<WorkCirclePhotoInfo> photoListModel = videoUrl.getPhotoListModel();
                int width = photoListModel.get(0).getW();//获取宽度
                int height = photoListModel.get(0).getH();//获取高度
                startActivity(WorkCircleVideoPreviewActivity.navigateToVideoPlayActivity(LeagueMessageListActivity.this, videoUrl.getVideoUrl(),width,height));
            }
        });
        //链接跳转
        adapter.getNetUrlSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(netUrl -> {
            startActivity(WebActivity.navigateToWebActivity(this, netUrl));
        });
        //职业网址跳转
        adapter.getZhiYeSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(zhiYeWebUrl -> {
            startActivity(ZalentWebActivity.navigateToZalentWeb(this,zhiYeWebUrl));
        });
        //楼盘
        adapter.getHouseSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(integerIntegerPair -> {
            // A second.second value of 1 opens the cooperation detail screen and also passes that
            // value as a string. Any other value opens the ordinary house detail screen with the
            // same two ids.
            if(1 == integerIntegerPair.second.second){
                startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(this, integerIntegerPair.first, integerIntegerPair.second.first, integerIntegerPair.second.second+""));
            }else {
                startActivity(HouseDetailActivity.navigateToHouseDetail(this, integerIntegerPair.first, integerIntegerPair.second.first));
            }
        });
        //阅读详情
        adapter.getReadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(recReadDataModel -> {
            presenter.onClickRead(recReadDataModel.getWorkId());
        });
        //谁可以看
        adapter.getCanLookSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(workId -> {
            // This helper is called without startActivity, so the static method is relied on to
            // start VisiblePersonActivity itself.
            VisiblePersonActivity.navigateToVisiblePersonActivity(this,workId);
        });
        //删除
        adapter.getDeleteWorkSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            // The pair holds the work id and its data index. The delete only happens after the
            // confirm dialog.
            String workId  =pair.first;
            int position = pair.second;
            showBottonMenueDeteleDynamic(workId,position);
        });
        //评论
        adapter.getRemarkSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(commentConfig -> {
            // Comment and reply clicks both close the emoji picker, then open the input bar with
            // the event's CommentConfig. That config becomes the bar's tag and decides where the
            // sent comment goes.
            hideEmojiLayout();
            updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        });
        //点赞
        adapter.getDianZanSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(integerRecReadDataModelPair -> {
            // The like goes through FristZanUtils first. Only when its callback runs is the
            // presenter asked to like the item, receiving the flag from the callback, the item
            // model, its data index and the tapped view used for the animation.
            mFristZanUtils.doPraise(this, new FristZanUtils.PraiseListner() {
                @Override
                public void canPraise(boolean praise, boolean neefHfd, String praiseMoney) {
                    Integer first = integerRecReadDataModelPair.first;
                    Pair<RecReadDataModel,View> secondPair = integerRecReadDataModelPair.second;
                    presenter.praiseDynamic( neefHfd,secondPair.first,first,secondPair.second);
                }
            });
        });
        //删除评论
        adapter.getDeleteDiscussSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(commentListItemModelIntegerPair -> {
            showBottonMenueComment(commentListItemModelIntegerPair.first,commentListItemModelIntegerPair.second);
        });
        //回复
        adapter.getReplySubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(commentConfig -> {
            hideEmojiLayout();
            updateEditTextBodyVisible(View.VISIBLE,commentConfig);
        });
        //地点
        adapter.getLocationSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(recReadDataModel -> {
            // The address is stored as "title|subtitle". A missing part stays an empty string. The
            // model's Y value is passed before its X value to the location screen.
            String []adress = recReadDataModel.getPublicAddr().split("\\|");
            String title="";
            String subTitle="";
            if(adress.length>0){
                title=adress[0];
            }
            if(adress.length>1){
                subTitle=adress[1];
            }
            startActivity(LocationInformationActivity.call2LocationInformationActivity(this,title,subTitle,
                    StringUtil.getDoubleNumber(recReadDataModel.getPositionY()),StringUtil.getDoubleNumber(recReadDataModel.getPositionX())));
        });
        //改变顶部背景
        adapter.getChangeTopBgSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            showTopBgDialog();
        });
        //最新消息
        adapter.getNewMessageSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(MyMessageListActivity.navigateToMyMessageListActivity(this,true));
        });
        //更多推荐
        adapter.getRecommendReadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(new Intent(this, RecommendedReadActivity.class));
        });
        //顶部人员名称
        adapter.getPeopleNameSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            if(mCompanyParameterUtils.getArchiveModel().getArchiveId() == pair.first){
                startActivity( MessageListActivity.navigateToMessageListActivity(this, 1,String.valueOf(pair.first)));
            }else {
                presenter.isEmployeeDimission(String.valueOf(pair.first),pair.second.first,pair.second.second);
            }
        });
        //顶部头像
        adapter.getArchiveHeadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            if(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(pair.first)){
                startActivity( MessageListActivity.navigateToMessageListActivity(this, 1,String.valueOf(pair.first)));
            }else {
                presenter.isEmployeeDimission(pair.first,pair.second.first,pair.second.second);
            }
        });
        //阅读标记
        adapter.getReadFlagSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(stringIntegerPair -> {
            String workId  =stringIntegerPair.first;
            Integer position = stringIntegerPair.second;
            presenter.onReadFlag(new String[]{workId},position,true);
        });
        //复制
        adapter.getCopyTextSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> {
            // A one-item menu copies the text. mWorkNormalUtils.decode converts it before it goes
            // to the clipboard.
            String[] optional = new String[] {"复制"};
            new AlertDialog.Builder(this)
                    .setItems(optional, (dialog1, which) -> {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(mWorkNormalUtils.decode(s));
                        toast("已复制");
                    })
                    .show();
        });
        //推荐弹窗
        adapter.getRecommendSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            Integer position = pair.first;
            RecReadDataModel readDataModel = pair.second;
            showRecommendNoticeDialog(position,readDataModel);
        });
        //跳转详情
        adapter.getMsgContentSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(workId -> {
            // Starts two activities at once, so MessageInforActivity opens on top of
            // RecommendedReadActivity and Back from the detail lands on the recommended list.
            Intent intentRecommend = new Intent(this,RecommendedReadActivity.class);
            Intent intentMessageInfo = MessageInforActivity.navigateToMessageInforActivity(this,workId);
            Intent [] intents = new Intent[]{intentRecommend,intentMessageInfo};
            startActivities(intents);
        });
        //发布按钮点击
        adapter.getEmptyPublishSubject().subscribe(o -> {
            // This subject and the next four are not throttled, so each of their events is
            // handled.
            startActivityForResult(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(this),REQUEST_CODE_PUBLISH);
        });
        //刷新点击
        adapter.getNoNetRefreshSubject().subscribe(o -> {
            presenter.refreshData();
        });
        //切换公司部门
        adapter.getFilterSubject().subscribe(pair -> {
            // The header's filter click updates the sticky filter bar first, so both filter rows
            // show the same tab, and then tells the presenter the new filter type.
            changeFilterView(leagueFilterViewHolder,pair.second);
            presenter.setFilterBody(pair.second);
        });
        //关注、取消关注
        adapter.getAttentionSubject().subscribe(pair -> {
            // Types 1 and 2 ask for confirmation through a "取消关注" menu before the presenter is
            // called. Any other type goes straight to presenter.cancelAttention with the same
            // arguments.
            if(1 == pair.second.first||2 == pair.second.first){
                showCancelAttentionComment(pair.first,pair.second.first,pair.second.second);
            }else {
                presenter.cancelAttention(pair.first,pair.second.first,pair.second.second);
            }
        });
        //加载更多推荐
        adapter.getGetMoreRecommendSubject().subscribe(o -> {
            presenter.getNewRecommendationMsg();
        });
        // Sets the same adapter a second time, after all subscriptions are in place.
        mRecyclerView.setAdapter(adapter);
        setViewTreeObserver();
        // The focus listener is an empty lambda.
        mEditeComment.addTextChangedListener(new EditeWatch());
        mEditeComment.setOnFocusChangeListener((v, hasFocus) -> {});
    }

    @Override
    public void onEmojiSelected(String key) {
        // The "/DEL" key from the picker is turned into a real DEL key event, so deletion follows
        // the field's normal backspace behavior.
        Editable mEditable = mEditeComment.getText();
        if (key.equals("/DEL")) {
            mEditeComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mEditeComment.getSelectionStart();
            int end = mEditeComment.getSelectionEnd();
            // A negative selection, meaning no cursor, is clamped to 0, so the emoji is inserted
            // at the start instead of failing in replace. With a selected range, the range is
            // replaced by the emoji text.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // Asks the system camera to write its photo to the Uri chosen by the camera presenter. The
        // result comes back as REQUEST_CODE_CAPTURE_PHOTO and is handed back to that presenter.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    /**
     * Detects the soft keyboard from layout changes of the content frame, by comparing the visible
     * window frame with the root view height. On each change it stores the sizes and scrolls the
     * commented item above the input bar.
     */
    private void setViewTreeObserver() {
        ViewTreeObserver swipeRefreshLayoutVTO = mFrameContent.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        mFrameContent.getWindowVisibleDisplayFrame(r);
                        int statusBarH =  getStatusBarHeight();//状态栏高度
                        int screenH = mFrameContent.getRootView().getHeight();
                        // The visible frame's top is forced to the status bar height so the later
                        // subtraction does not vary with how the window reports its top.
                        if (r.top != statusBarH) {
                            //r.top 统一按状态栏高度计算
                            r.top = statusBarH;
                        }
                        // The keyboard height is the part of the screen not covered by the visible
                        // frame. For example, with screenH 1920, r.bottom 1100 and r.top 60,
                        // keyboardH = 1920 − 1040 = 880. With no keyboard it is roughly the status
                        // bar height.
                        int keyboardH = screenH - (r.bottom - r.top);
                        Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                        // Layouts that do not change the keyboard height return early. Without
                        // this check, every layout pass would re-scroll the list.
                        if (keyboardH == currentKeyboardH) {//有变化时才处理
                            return;
                        }

                        currentKeyboardH = keyboardH;
                        screenHeight = screenH;//应用屏幕的高度
                        editTextBodyHeight = edittextbody.getHeight();

                        //偏移listview
                        if (keyboardH>=48&&linearLayoutManager != null&&getCommentConfig() != null) {
                            // Only heights of at least 48 px are treated as an open keyboard, and
                            // only while a comment target is set. The target's adapter position is
                            // its data index plus the two headers.
                            linearLayoutManager.scrollToPositionWithOffset(getCommentConfig().circlePosition + 1 + 1, getListviewOffset(getCommentConfig()));
                        }
                    }
                });
    }

    // 定位评论Item
    private int getListviewOffset(CommentConfig commentConfig) {
        // With no comment target there is nothing to align, and an offset of 0 is returned.
        if (commentConfig == null) {
            return 0;
        }
        int listviewOffset = 0;
        int filterHeight = 0;
        final int screenH = this.screenHeight;//应用屏幕的高度
        final int keyboardH = this.currentKeyboardH;
        final int editTextBodyH = this.editTextBodyHeight;
        // When the adapter's inline title is not shown, the sticky filter bar and the action bar
        // also cover the top of the list, so their combined height is subtracted.
        if(!adapter.isShowTitle()){
            int height = mLinFilter.getMeasuredHeight();
            int actionBarHeight = getActionBarHeight();
            filterHeight = actionBarHeight+height;
        }
        //偏移距离 = 屏幕高 - 选择的item的高 - 键盘高 - 输入框高 - 选择条高 + 状态栏高
        listviewOffset = screenH - selectCircleItemH -keyboardH - editTextBodyH-filterHeight+getStatusBarHeight();
        // For a reply, the target moves down by the gap below the replied comment, so that
        // comment's bottom, not the item's bottom, lands at the input bar. Example: 1920 − 600 −
        // 880 − 120 − 0 + 60 = 380, and with a 150 px reply gap the offset becomes 530.
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        Log.i(TAG, "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels. It returns 0 when the theme does not
     * define it.
     */
    private int getActionBarHeight(){
        int actionBarHeight= 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }
    /**
     * The input bar's tag carries the current comment target, written by setCommentConfig. A null
     * result means no comment or reply is in progress, and every caller skips scrolling in that
     * case.
     */
    private CommentConfig getCommentConfig() {
        LinearLayout editTextBody = edittextbody;

        if (editTextBody.getTag() == null) {
            return null;
        }
        return (CommentConfig) editTextBody.getTag();
    }

    /**
     * Reads the platform's status_bar_height dimension. It returns 0 when that resource id is not
     * found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取通知栏高度
     */
    public static int getStatusBarHeight(@Nonnull Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // Removes the scroll listener and stops any playing video, rather than pausing it, before
        // the activity is destroyed.
        mRecyclerView.removeOnScrollListener (onScrollListener);
        cleanVideoView(true);
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch, and the call to super, runs only for RESULT_OK. Cancelled results are
        // dropped without reaching the base class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
                cameraPresenter.onTakeAPictureResult(resultCode);
            } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
                List<Uri> imgUris = Matisse.obtainResult(data);
                presenter.onSelectPhotoFromAlbum(imgUris);
            }else if(requestCode == REQUEST_CODE_LOOK_READ){
                // The read-detail screen returns an updated read count. Only a positive count
                // updates the list, and it goes to the first item whose work id matches.
                int readNum = data.getIntExtra("readNum", 0);
                if(readNum>0){
                     String workId = data.getStringExtra("workId");
                    // The model is updated in place and only its row is refreshed. The video is
                    // paused and the visible items are rechecked after 200 ms, because the
                    // refreshed row may be the one playing.
                    List<RecReadDataModel> datas = adapter.getDatas();
                    if(Lists.notEmpty(datas)){
                        for (RecReadDataModel readDataModel : datas) {
                            if(readDataModel.getWorkId().equals(workId)){
                                readDataModel.setReadNum(readNum);
                                int index = datas.indexOf(readDataModel);
                                adapter.notifyDynamicReadByPositionWithRadNum(index);
                                cleanVideoView(false);
                                 mRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkVideoPlay();
                                    }
                                    }, 200);
                                break;
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_PUBLISH){
                presenter.refreshData();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Triggers the refresh layout's own pull-to-refresh animation, which in turn calls
     * presenter.refreshData through the listener set in initSuperRecyclerView.
     */
    @Override
    public void autoRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    /**
     * Finishes both the load-more and the refresh indicator, since the caller does not say which
     * one was active.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * Switches the adapter to its empty state (show type 1) with the inline title hidden. The
     * filter type is passed along so the header still marks the current tab.
     */
    @Override
    public void showEmptyView(int type) {
        adapter.setShowType(1);
        adapter.setShowTitle(false);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
    }

    /**
     * All three showData overloads replace the adapter data, set the inline title visible and the
     * filter type, refresh the whole list, optionally jump back to the top, restart video
     * selection and load the avatar. This overload adds the recommended-user photos and department
     * text. The next one sets neither, and the last one also sets the latest unread message model.
     */
    @Override
    public void showData(List<RecReadDataModel> mReadModels, ArchiveModel mArchiveModel, String workBgUrl, UsersListModel usersListModel, int type,RecommendUserPhotoModel userPhotoModel,WorkCircleShowBtnModel mCircleShowBtnModel,int currentRecommendPageOffset,boolean showProgress) {
        adapter.setDatas(mReadModels,mArchiveModel,workBgUrl,usersListModel,type);
        adapter.setShowRecommendRead(presenter.isShowRecommendRead());
        adapter.setRecommendUserPhotoModel(userPhotoModel);
        adapter.setDeptText(presenter.getDeptText());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setShowTitle(true);
        adapter.setCircleShowBtnModel(mCircleShowBtnModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        if(showProgress){
            smoothScrollToTop();
        }
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
        // Loads the user's avatar as a circle into the toolbar, with the default head image both
        // as placeholder and on error. A tap opens the user's own message list with type 1.
        if(mArchiveModel!=null){
            Glide.with(this).load(mArchiveModel.getUserPhoto()).apply(new RequestOptions().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard).circleCrop()).into(mImgHead);
            mImgHead.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    startActivity( MessageListActivity.navigateToMessageListActivity(LeagueMessageListActivity.this, 1, String.valueOf(mArchiveModel.getArchiveId())));
                }
            });
        }
    }

    @Override
    public void showData(List<RecReadDataModel> mReadModels, ArchiveModel mArchiveModel, String workBgUrl, UsersListModel usersListModel, int type,WorkCircleShowBtnModel mCircleShowBtnModel,int currentRecommendPageOffset,boolean showProgress) {
        adapter.setDatas(mReadModels,mArchiveModel,workBgUrl,usersListModel,type);
        adapter.setShowRecommendRead(presenter.isShowRecommendRead());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setShowTitle(true);
        adapter.setCircleShowBtnModel(mCircleShowBtnModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        if(showProgress){
            smoothScrollToTop();
        }
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
        if(mArchiveModel!=null){
            Glide.with(this).load(mArchiveModel.getUserPhoto()).apply(new RequestOptions().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard).circleCrop()).into(mImgHead);
            mImgHead.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    startActivity( MessageListActivity.navigateToMessageListActivity(LeagueMessageListActivity.this, 1, String.valueOf(mArchiveModel.getArchiveId())));
                }
            });
        }
    }

    @Override
    public void showData(List<RecReadDataModel> mReadModels, ArchiveModel mArchiveModel, String workBgUrl, UsersListModel usersListModel, int type, LatestUnreadMsgModel latestUnreadMsgModel, RecommendUserPhotoModel recommendUserPhotoModel,WorkCircleShowBtnModel mCircleShowBtnModel,int currentRecommendPageOffset,boolean showProgress) {
        adapter.setDatas(mReadModels,mArchiveModel,workBgUrl,usersListModel,type);
        adapter.setLatestUnreadMsgModel(latestUnreadMsgModel);
        adapter.setRecommendUserPhotoModel(recommendUserPhotoModel);
        adapter.setDeptText(presenter.getDeptText());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setShowRecommendRead(presenter.isShowRecommendRead());
        adapter.setShowTitle(true);
        adapter.setCircleShowBtnModel(mCircleShowBtnModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        if(showProgress){
            smoothScrollToTop();
        }
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
        if(mArchiveModel!=null){
            Glide.with(this).load(mArchiveModel.getUserPhoto()).apply(new RequestOptions().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard).circleCrop()).into(mImgHead);
            mImgHead.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    startActivity( MessageListActivity.navigateToMessageListActivity(LeagueMessageListActivity.this, 1, String.valueOf(mArchiveModel.getArchiveId())));
                }
            });
        }
    }

    /**
     * Forwards the recommended-read model to every added fragment that implements
     * OnMessageListLoad. The type check uses isAssignableFrom on the fragment's runtime class
     * before casting.
     */
    @Override
    public void onLoadData(RecommendedReadModel model) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        List<Fragment> fragments = fragmentManager.getFragments();
        if (Lists.notEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (OnMessageListLoad.class.isAssignableFrom(fragment.getClass())
                        && fragment.isAdded()) {

                    OnMessageListLoad messageListLoad = (OnMessageListLoad) fragment;

                    messageListLoad.onLoadData(model);
                }
            }
        }
    }

    @Override
    public void showContentView() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the adapter's error state (show type 2) in place of the feed, with the inline title
     * hidden.
     */
    @Override
    public void showErrorView() {
        adapter.setShowType(2);
        adapter.setShowTitle(false);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
    }

    /**
     * The fromSharedCircle flag is passed to the member screen as a string.
     */
    @Override
    public void toUserInfoActivity(String archiveId, int fromSharedCircle) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(this, archiveId, String.valueOf(fromSharedCircle), true));
    }

    @Override
    public void delDynamic(String workId, int position) {
        List<RecReadDataModel> circleItems = adapter.getDatas();
        // The position is a data index, so it is removed from the data list directly. If this
        // removes the last item, the screen switches to the empty state.
        circleItems.remove(position);
        adapter.setDatas(circleItems);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        if (Lists.isEmpty(adapter.getDatas())) {
            showEmptyView(presenter.getType());
        }
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
    }

    /**
     * Updates one item's like list in place. When adding, the like is appended and also registered
     * with addZan by archive id. When removing, the first like with the same archive id is dropped
     * and removeZan is called. Only that item's row is refreshed.
     */
    @Override
    public void notifyFavorite(DzListModel dzListModel, int circlePosition, boolean isAdd) {
        if (dzListModel == null) {
            return;
        }
        RecReadDataModel readDataModel = adapter.getDatas().get(circlePosition);
        List<DzListModel> dzListModels = readDataModel.getDzListModel();
        // An item with no like list gets a new list, which is attached by setDzListModel below.
        if (dzListModels == null) {
            dzListModels = new ArrayList<>();
        }
        if (isAdd) {
            dzListModels.add(dzListModel);
            readDataModel.addZan( dzListModel.getArchiveId(), dzListModel);
        } else {
            if(Lists.notEmpty(dzListModels)){
                for (DzListModel listModel : dzListModels) {
                    if(listModel.getArchiveId() == dzListModel.getArchiveId()){
                        dzListModels.remove(dzListModels.indexOf(listModel));
                        break;
                    }
                }
            }
            readDataModel.removeZan(dzListModel.getArchiveId());
        }
        readDataModel.setDzListModel(dzListModels);
        // circlePosition is a data index, so the two header rows are added to get the adapter
        // position.
        adapter.notifyItemChanged(circlePosition + 1 + 1);

        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
    }

    /**
     * The like animation is drawn in the activity's root content FrameLayout, so it can extend
     * outside the list item's bounds.
     */
    @Override
    public void startAnimation(int position, View imageView) {
        if(imageView!= null&&mFristZanUtils != null){
            mFristZanUtils.startAppearanceAnimation((FrameLayout)findViewById(android.R.id.content),imageView);
        }
    }

    /**
     * Removes the first comment whose reply id matches and refreshes that item's row. If no id
     * matches, nothing changes and no refresh is made.
     */
    @Override
    public void deleteComment(String replyId, int position) {
        RecReadDataModel item = adapter.getDatas().get(position);
        List<CommentListItemModel> items = item.getCommentList();
        for (int i = 0; i < items.size(); i++) {
            if (replyId.equals(items.get(i).getReplyId())) {
                items.remove(i);
                adapter.notifyItemChanged(position + 1 + 1);
                cleanVideoView(false);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkVideoPlay();
                    }
                }, 200);
                break;
            }
        }
    }

    /**
     * Opens the Matisse picker for JPEG and PNG images, numbered in selection order, with at most
     * num selections. The chosen Uris return as REQUEST_CODE_ALBUM_PHOTO.
     */
    @Override
    public void navigateToSystemAlbum(int num) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(num)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    /**
     * The adapter refreshes the item at this position for its read state. The video is paused and
     * rechecked after that refresh.
     */
    @Override
    public void notifyDynamicByPosition(int position) {
        adapter.notifyDynamicReadByPosition(position);
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Updates only the header models (unread message and recommended users) and keeps the feed
     * data, then redraws the whole list.
     */
    @Override
    public void showLastUnReadAndRecommendView(LatestUnreadMsgModel latestUnreadMsgModel,RecommendUserPhotoModel recommendUserPhotoModel,int currentRecommendPageOffset) {
        adapter.setRecommendUserPhotoModel(recommendUserPhotoModel);
        adapter.setDeptText(presenter.getDeptText());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setLatestUnreadMsgModel(latestUnreadMsgModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
    }

    /**
     * Adds or removes the current user's archive id in the item's list of ids that recommended it,
     * depending on hasShowRecommend. showRecommendNoticeDialog reads the same list to decide which
     * dialog to show. Unlike the other updates, the video check here runs at once, without a
     * pause.
     */
    @Override
    public void notifyRecommend(Integer position, boolean hasShowRecommend) {
        List<RecReadDataModel> datas = adapter.getDatas();
        if(!Lists.isEmpty(datas)){
            RecReadDataModel readDataModel = datas.get(position);
            List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
            if(cancelHotPushArchiveIds==null){
                cancelHotPushArchiveIds = new ArrayList<>();
            }
            if(hasShowRecommend){
                cancelHotPushArchiveIds.add(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            }else {
                cancelHotPushArchiveIds.remove(cancelHotPushArchiveIds.indexOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
            }
            readDataModel.setCancelHotPushArchiveIds(cancelHotPushArchiveIds);
            adapter.setDatas(datas);
            adapter.notifyItemChanged(position + 1 + 1);
            checkVideoPlay();
        }

    }

    /**
     * With a CommentConfig, appends the new comment to the item at circlePosition, creating the
     * list if needed. In every case the field is cleared and the bar closes. Hiding the keyboard
     * is delayed 300 ms, after the other view changes.
     */
    @Override
    public void addOrReplyComment(CommentConfig commentConfig, CommentListItemModel commentListItemModel) {
        if(commentConfig!=null){
            RecReadDataModel item = adapter.getDatas().get(commentConfig.circlePosition);
            List<CommentListItemModel> commentList = item.getCommentList();
            if (commentList == null) {
                commentList = new ArrayList<>();
            }
            commentList.add(commentListItemModel);
            item.setCommentList(commentList);
            adapter.notifyItemChanged(commentConfig.circlePosition + 1 + 1);
            cleanVideoView(false);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoPlay();
                }
            }, 200);
        }
        mEditeComment.setText("");
        mEditeComment.postDelayed(new Runnable() {
            @Override
            public void run() {
                PhoneCompat.hideKeyboard(mEditeComment);
            }
        }, 300);
        mIbtnPublish.setVisibility(View.VISIBLE);
        hideEmojiLayout();
        mLinInputContent.setVisibility(View.GONE);
    }

    /**
     * The cover image lives in header row 0, so only that row is redrawn.
     */
    @Override
    public void changeTopBg(String imageUrl) {
        adapter.setWorkBgUrl(imageUrl);
        adapter.notifyItemChanged(0);
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
    }

    /**
     * Builds the sticky filter row from mLinFilter and wires its four tabs to filter types 1 to 4:
     * all, company, department and attention, in that order. The all and department tabs appear
     * only when the model's flag is "1". The row starts on "all" when the shared-circle flag is
     * "1", and on "company" otherwise.
     */
    @Override
    public void showCompanyAndDept(WorkCircleShowBtnModel mCircleShowBtnModel) {
        if(mCircleShowBtnModel!=null){
            leagueFilterViewHolder = new LeagueFilterViewHolder(mLinFilter);
            // The flags are compared as the string "1"; a null or any other value hides the tab.
            leagueFilterViewHolder.mTvAll.setVisibility("1".equals(mCircleShowBtnModel.getShowSharedCricle())?View.VISIBLE:View.GONE);
            leagueFilterViewHolder.mTvDept.setVisibility("1".equals(mCircleShowBtnModel.getShowDeptCricle())?View.VISIBLE:View.GONE);
            leagueFilterViewHolder.mTvDept.setText(presenter.getDeptText());
            leagueFilterViewHolder.mTvAll.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder,1);
                    presenter.setFilterBody(1);
                }
            });
            leagueFilterViewHolder.mTvCompany.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder,2);
                    presenter.setFilterBody(2);
                }
            });
            leagueFilterViewHolder.mTvDept.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder,3);
                    presenter.setFilterBody(3);
                }
            });
            leagueFilterViewHolder.mTvAttention.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder,4);
                    presenter.setFilterBody(4);
                }
            });
            if("1".equals(mCircleShowBtnModel.getShowSharedCricle())){
                changeFilterView(leagueFilterViewHolder,1);
            }else {
                changeFilterView(leagueFilterViewHolder,2);
            }
        }
    }

    /**
     * Sets the attention type on every listed item that has user info and redraws each of those
     * rows. The list holds data indices, so the two headers are added for each row.
     */
    @Override
    public void notifyAttention(List<Integer> circlePosition, int custAttentionType) {
        for (Integer position : circlePosition) {
            RecReadDataModel model = adapter.getDatas().get(position);
            if(model.getUsersListModel()!=null){
                model.getUsersListModel().setAttentionType(custAttentionType);
                adapter.getDatas().set(position,model);
                adapter.notifyItemChanged(position + 1 + 1);
            }
        }
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
    }

    /**
     * Swaps in the next page of recommended users and redraws the list. The video check is not
     * rerun here.
     */
    @Override
    public void notifyRecommendData(RecommendUserPhotoModel recommendUserPhotoModel, int currentRecommendPageOffset) {
        adapter.setRecommendUserPhotoModel(recommendUserPhotoModel);
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setDeptText(presenter.getDeptText());
        adapter.notifyDataSetChanged();
    }



    @Override
    public void navigateToReadDetail(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(this,
                url, false, "加载中"));
    }

    /**
     * Parses the read count from the string and updates the first item whose work id matches, then
     * refreshes only that row.
     */
    @Override
    public void changeReadNum(String workId, String readNum) {
        List<RecReadDataModel> datas = adapter.getDatas();
        if(Lists.notEmpty(datas)){
            for (RecReadDataModel readDataModel : datas) {
                if(readDataModel.getWorkId().equals(workId)){
                    readDataModel.setReadNum(StringUtil.parseInteger(readNum));
                    int index = datas.indexOf(readDataModel);
                    adapter.notifyDynamicReadByPositionWithRadNum(index);
                    cleanVideoView(false);
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkVideoPlay();
                        }
                    }, 200);
                    break;
                }
            }
        }
    }

    /**
     * Resets all four tabs to the plain text color with no drawable, then marks the selected tab
     * with the primary color and a bottom indicator drawable. A type outside 1 to 4 leaves every
     * tab unmarked. A null holder, before showCompanyAndDept has run, is ignored.
     */
    private void changeFilterView(LeagueFilterViewHolder viewHolder,int type){
        if(viewHolder!=null){
            viewHolder.mTvAll.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            viewHolder.mTvAll.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
            viewHolder.mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            viewHolder.mTvCompany.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
            viewHolder.mTvDept.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            viewHolder.mTvDept.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
            viewHolder.mTvAttention.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            viewHolder.mTvAttention.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bottom_league_filter);
            switch (type){
                case 1:
                    viewHolder.mTvAll.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable);
                    viewHolder.mTvAll.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    break;
                case 2:
                    viewHolder.mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable);
                    viewHolder.mTvCompany.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    break;
                case 3:
                    viewHolder.mTvDept.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable);
                    viewHolder.mTvDept.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    break;
                case 4:
                    viewHolder.mTvAttention.setCompoundDrawablesWithIntrinsicBounds(null,null,null, drawable);
                    viewHolder.mTvAttention.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    break;
            }
        }
    }

    /**
     * The first visible position seen by the last scroll callback. The toolbar update below runs
     * only when this changes.
     */
    private int currentVisibleItemPosition = -1;
    /**
     * Stops the title and opaque background from being set again on every scroll while the toolbar
     * is already opaque.
     */
    private boolean isChangeToolbarBackground = false;
    /**
     * Adapter position of the item whose video is playing, or -1 when none is. cleanVideoView
     * resets it, so a later check can start the same item again.
     */
    private int videoPosition = -1;
    /**
     * On every scroll this listener shows or hides the sticky filter bar, pauses a video that has
     * mostly left the screen, and switches the toolbar between transparent and opaque. When
     * scrolling stops, it picks a video to play.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Once both header rows have scrolled off (first visible position 2 or more), the
            // sticky filter bar is shown, and the adapter is told through notifyIndexTitle.
            // Scrolling back above position 2 hides it again. The visibility checks make each
            // switch happen once.
            if(firstVisibleItemPosition >=2){
                if(View.GONE == mLinFilter.getVisibility()){
                    mLinFilter.setVisibility(View.VISIBLE);
                    adapter.notifyIndexTitle(false,presenter.getFilterType());
                }
            }else {
                if(View.VISIBLE == mLinFilter.getVisibility()){
                    mLinFilter.setVisibility(View.GONE);
                    adapter.notifyIndexTitle(true,presenter.getFilterType());
                }
            }
            // The playing video is paused once 40 percent or less of its frame is visible.
            if(videoPosition!=-1 && mMultiImageView != null){
                View videoView = linearLayoutManager.findViewByPosition(videoPosition);
                if (videoView != null){
                    RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(videoView);
                    if(holder instanceof VideoViewHolder){
                        RelativeLayout mFrameContent = ((VideoViewHolder) holder).mFrameContent;
                        if(getVisibilityPercents(mFrameContent)<=40){
                            cleanVideoView(false);
                        }
                    }
                }
            }
            if(currentVisibleItemPosition == firstVisibleItemPosition){
                return;
            }
            currentVisibleItemPosition = firstVisibleItemPosition;
            // The toolbar is opaque with the title text whenever the first header is off the top
            // of the screen, and fully transparent with no title at position 0.
            if (firstVisibleItemPosition > 0 ) {
                if(!isChangeToolbarBackground){
                    isChangeToolbarBackground = true;
                    mTvTitle.setText("工作圈");
                    mRelToolbar.setAlpha(1);
                    mRelToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), 1));
                }
            }else {
                mTvTitle.setText(null);
                isChangeToolbarBackground = false;
                mRelToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), 0));
                setTitle(null);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Choosing a video only when scrolling stops means videos are not started and paused
            // while the list is still moving.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                checkVideoPlay();
            }
        }
    };


    /**
     * Shows the send button only for non-blank text, turns emoji text into images, and cuts the
     * text down to the uikit's maximum input length.
     */
    private class EditeWatch implements TextWatcher {
        /**
         * The start and length of the last change, saved in onTextChanged so afterTextChanged only
         * converts emoticons in the changed range.
         */
        private int start;
        private int count;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.start = start;
            this.count = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            mButtonSendMessage.setVisibility(TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim()) ?
                    View.GONE : View.VISIBLE);
            MoonUtil.replaceEmoticons(LeagueMessageListActivity.this, s, start, count);

            int editEnd = mEditeComment.getSelectionEnd();
            // The watcher unregisters itself while it deletes characters, so its own edits do not
            // call it again, and registers again at the end.
            mEditeComment.removeTextChangedListener(this);
            // Deletes one character before the cursor at a time until the count from counterChars
            // fits the limit. Example: with a limit of 10, 12 counted characters and the cursor at
            // 12, two deletes leave 10. With the cursor at 0, the loop stops even if the text is
            // still too long.
            while (com.netease.nim.uikit.common.util.string.StringUtil.counterChars(s.toString()) >
                    NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                s.delete(editEnd - 1, editEnd);
                editEnd--;
            }
            mEditeComment.setSelection(editEnd);
            mEditeComment.addTextChangedListener(this);
        }
    }



    /**
     * With true the video is stopped; with false it is only paused. It acts only while a video is
     * marked as playing, and it always clears videoPosition so checkVideoPlay may start a video
     * again.
     */
    private void cleanVideoView(boolean isResetVideo) {
        if(mMultiImageView != null&&videoPosition!=-1){
            if(isResetVideo){
                //强制停止播放
                mMultiImageView.stopVideo();
            }else {
                //暂停播放
                mMultiImageView.pauseVideo();
            }
            videoPosition = -1;
        }
    }

    private void checkVideoPlay() {
        // A message setting of 2 never autoplays, and a setting of 1 autoplays only on Wi-Fi. Any
        // other value autoplays on every network.
        if(prefManager.getMessageSetting()==2||(!PhoneCompat.isWifi(App.getInstance())&&prefManager.getMessageSetting()==1)){
            return;
        }
        //第一个完全可见的Item位置，包含头部项
        int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        //最后一个完全可见的Item位置
        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        List<RecReadDataModel> datas = adapter.getDatas();
        if(Lists.isEmpty(datas)){
            return;
        }
        // Stays -1 unless a visible item holds a video. The loop below keeps overwriting it, so
        // the last fully visible video item wins.
        int currentVideoPosition = -1;
        //计算正常视频位置
        for (int i = firstVisibleItemPosition; i <= lastCompletelyVisibleItemPosition; i++) {
            //减去两个头部项得到数据下标
            if(i -1 -1>=0){
                // A data item counts as a video when its message type, turned into a string, is
                // "2".
                if("2".equals(String.valueOf(datas.get(i -1 -1).getMsgType()))){
                    currentVideoPosition = i;
                }
            }
        }
        //最后一个可见项为视频且可见部分不少于60%时播放
        View lastView = linearLayoutManager.findViewByPosition(lastVisibleItemPosition);
        // If no fully visible item is a video, a partly visible last item still qualifies when at
        // least 60 percent of its video frame shows.
        if(lastView != null){
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(lastView);
            if(holder instanceof VideoViewHolder){
                RelativeLayout mFrameContent = ((VideoViewHolder) holder).mFrameContent;
                System.out.println("可见百分比"+getVisibilityPercents(mFrameContent));
                if(currentVideoPosition==-1&&getVisibilityPercents(mFrameContent)>=60){
                    currentVideoPosition = lastVisibleItemPosition;
                }
            }
        }
        // Nothing changes when no candidate was found, or when the candidate is already the
        // playing item. This avoids restarting a video on every idle scroll.
        if(currentVideoPosition ==-1||currentVideoPosition == videoPosition){
            return;
        }
        // The old video is paused before the new position is stored, because cleanVideoView acts
        // on the previous videoPosition.
        cleanVideoView(false);
        videoPosition = currentVideoPosition;
        playVideo(datas);
    }

    /**
     * 返回View可见百分比
     */
    private int getVisibilityPercents(View currentView) {
        // Starts at 100 for a fully shown view. The local visible rect gives the part that is on
        // screen, and a view with no visible part returns 0.
        int percents = 100;
        Rect rect = new Rect();
        boolean isVisible = currentView.getLocalVisibleRect(rect);
        if (isVisible) {
            int height = currentView.getHeight();
            // For a view clipped at the top, the visible share is the height below rect.top. For
            // example, height 400 and top 100 gives (400 − 100) × 100 / 400 = 75. For a view
            // clipped at the bottom it is rect.bottom over the height, so bottom 240 of 400 gives
            // 60.
            if (viewIsPartiallyHiddenTop(rect)) {
                // view is partially hidden behind the top edge
                percents = (height - rect.top) * 100 / height;
            } else if (viewIsPartiallyHiddenBottom(rect, height)) {
                percents = rect.bottom * 100 / height;
            }
        } else {
            percents = 0;
        }
        return percents;
    }

    /**
     * True when the visible rect ends inside the view, meaning its lower part is off screen.
     */
    private boolean viewIsPartiallyHiddenBottom(Rect rect, int height) {
        return rect.bottom > 0 && rect.bottom < height;
    }

    /**
     * True when the visible rect starts below the view's top, meaning its upper part is off
     * screen.
     */
    private boolean viewIsPartiallyHiddenTop(Rect rect) {
        return rect.top > 0;
    }

    /**
     * Starts the video at videoPosition if that row is laid out and bound to a VideoViewHolder. It
     * records the holder's MultiImageView so cleanVideoView can pause it later. The data index is
     * videoPosition − 2, after the two header rows.
     */
    private void playVideo(List<RecReadDataModel> datas) {
        if(Lists.isEmpty(datas)){
            return;
        }
        View view = linearLayoutManager.findViewByPosition(videoPosition);
        if (view == null){
            return;
        }
        System.out.println("videoPosition:"+videoPosition);
        // The holder is cast to CircleViewHolder before the VideoViewHolder check, so the row at
        // videoPosition must be a feed item and not a header.
        CircleViewHolder holder = (CircleViewHolder) mRecyclerView.getChildViewHolder(view);
        if (holder instanceof VideoViewHolder) {
            mMultiImageView = ((VideoViewHolder) holder).multiImageView;
            ((VideoViewHolder) holder).multiImageView.startVideo(Uri.parse(datas.get(videoPosition - 2).getVideoUrl()));
        }
    }

    /**
     * Stores the comment target, opens or closes the input bar, and measures the target item for
     * later scrolling. When opening, it sets the hint and shows the keyboard after 200 ms. When
     * closing, it hides the keyboard and brings back the publish button.
     */
    private void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        setCommentConfig(commentConfig);
        //由Emoji按钮弹出的输入框不受visibility=gone隐藏
        if(View.GONE == visibility){
            // A close request leaves the bar open while the emoji picker was opened from its
            // button, so the picker does not lose its input field.
            if(!showEmoji){
                mLinInputContent.setVisibility(visibility);
            }
        }else {
            mLinInputContent.setVisibility(visibility);
        }
        // Measured on every call, including a close with a null config, in which case the measure
        // method returns at once.
        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (View.VISIBLE == visibility) {
            //弹出键盘
            UserListModel replyedUser = null;
            if (commentConfig != null && commentConfig.commentListItemModel != null) {
                replyedUser = commentConfig.commentListItemModel.getReplyUserBean();
            }
            if (replyedUser != null) {
                mEditeComment.setHint("回复" + replyedUser.getUserName());
            } else {
                mEditeComment.setHint("请输入评论...");
            }
            //获得焦点
            mEditeComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditeComment.requestFocus();
                    //弹出键盘
                    KeyBoardUtils.openKeyBoard(mEditeComment, LeagueMessageListActivity.this);
                }
            }, 200);
            // The publish button is hidden while the comment bar is open, and shown again when the
            // bar closes.
            mIbtnPublish.setVisibility(View.GONE);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            KeyBoardUtils.closeKeyBoard(mEditeComment, LeagueMessageListActivity.this);
            mIbtnPublish.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Storing the target as the bar's tag lets getCommentConfig read it back anywhere without a
     * separate field. Passing null clears it.
     */
    private void setCommentConfig(CommentConfig commentConfig) {
        edittextbody.setTag(commentConfig);
    }

    /**
     * Clears showEmoji along with hiding the picker, so a later close request can hide the input
     * bar again.
     */
    private void hideEmojiLayout() {
        showEmoji = false;
        if (mEmoticonPickerView != null) {
            mEmoticonPickerView.setVisibility(View.GONE);

        }
    }

    //测量CircleItem的高和CommentItem的偏移，以确保commentItem能在评论时刚好顶部对齐
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        // Fills selectCircleItemH, and for replies selectCommentItemOffset. Without a target both
        // keep their previous values.
        if (commentConfig == null) {
            return;
        }
        //circlePosition为数据下标，加上两个头部项再减去第一个可见位置，得到对应CircleItem在可见子View中的位置
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // getChildAt indexes the layout manager's attached child views, not adapter positions, so
        // the first visible position is subtracted. If the item is off screen the height keeps its
        // old value.
        View selectCircleItem = linearLayoutManager.getChildAt(commentConfig.circlePosition + 1 + 1 - firstPosition);

        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }

        // Only replies need the offset. For a plain comment the whole item's bottom is aligned
        // with the input bar.
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
            if (commentLv != null) {
                //得到要回复的评论
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if (selectCommentItem != null) {
                    //选择的commentItem距选择的CircleItem底部的距离
                    selectCommentItemOffset = 0;
                    // Walks up from the comment view to the item's root. At each level it adds the
                    // gap between the child's bottom and its parent's height. For example, a
                    // comment ending at 120 in a 200 px list adds 80, and that list ending at 500
                    // in a 520 px parent adds 20, giving 100. The sum is the distance from the
                    // comment's bottom to the item's bottom.
                    View parentView = selectCommentItem;
                    do {
                        int subItemBottom = parentView.getBottom();
                        parentView = (View) parentView.getParent();
                        if (parentView != null) {
                            selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        }
                    } while (parentView != null && parentView != selectCircleItem);

                }
            }
        }
    }

    /**
     * Shows a confirm dialog. Only the confirm subject deletes the feed item, through the
     * presenter, and then closes the dialog.
     */
    private void showBottonMenueDeteleDynamic( String workId,int position){
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setSubTitle("确定删除吗");
        confirmAndCancelDialog.hideTitle();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            presenter.delDynamic(workId,position);
            confirmAndCancelDialog.dismiss();
        });
    }
    /**
     * A one-item bottom menu. Choosing "删除" asks the presenter to delete this comment from the
     * item at the given data index.
     */
    private void showBottonMenueComment( CommentListItemModel commentListBean,int position){
        List<String> list = new ArrayList<>();
        list.add("删除");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(list)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        presenter.deleteComment(commentListBean,position);
                    })
                    .show();
    }
    /**
     * A one-item bottom menu. Choosing "取消关注" passes the item index, attention type and archive id
     * straight to the presenter.
     */
    private void showCancelAttentionComment( int circlePosition,int attentionType,int archiveId){
        List<String> list = new ArrayList<>();
        list.add("取消关注");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .showDivider()
                .setSelectItemListener(selectItem -> {
                    presenter.cancelAttention(circlePosition,attentionType,archiveId);
                })
                .show();
    }

    /**
     * Offers album or camera for a new cover image. The menu entry is matched by its index in the
     * list: 0 for album, 1 for camera.
     */
    private void showTopBgDialog() {
        List<String> list = new ArrayList<>();
        list.add("从手机相册选择");
        list.add("拍一张");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setMenuTitle("更换相册封面")
                .showDivider()
                .setSelectItemListener(selectItem -> {
                    int index = list.indexOf(selectItem);
                    switch (index){
                        case 0:
                            // The album opens only when both storage permissions are granted. If
                            // they are not, nothing happens.
                            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    presenter.onChoosePhotoFromAlbum();
                                }
                            });
                            break;
                        case 1:
                            // The camera branch passes the permission result, granted or not, to
                            // the camera presenter, which decides whether to open the camera or
                            // show the permission dialog.
                            new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                cameraPresenter.onRequestCameraPermission(granted);
                            });
                            break;
                    }
                })
                .show();
    }

    /**
     * Decides how recommending an item is confirmed. hasShowRecommend means the current user's
     * archive id is already in the item's recommender list, so the action removes the
     * recommendation. Nothing happens when the presenter has no range text.
     */
    private void showRecommendNoticeDialog(Integer position,RecReadDataModel readDataModel) {
        List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
        boolean hasShowRecommend = false;
        if(Lists.notEmpty(cancelHotPushArchiveIds)){
            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
        // The pair holds the range label and a flag that adds "等" after the label in the cancel
        // message.
        Pair<String, Boolean> rangeText = presenter.getRangeText();
        if(rangeText!=null){
            boolean hasTerracePermiss = presenter.hasTerracePermiss();
            boolean onlyPaltfrom = presenter.onlyPlatfrom();
            boolean onlyCom = presenter.onlyCom();
            // Without platform permission, when only the platform level applies and the item is
            // not yet recommended, or when only the company level applies, a simple confirm dialog
            // is shown. Its positive button forwards the presenter's own onlyPlatform and onlyCom
            // flags.
            if(!hasTerracePermiss||(onlyPaltfrom&&!hasShowRecommend)||onlyCom){
                ShowDialog showDialog = new ShowDialog(this);
                if(hasShowRecommend){
                    showDialog.setMessage(String.format(Locale.getDefault(),"取消推荐后，此条动态将移出热推，%s"+(rangeText.second?"等":"")+"同事将在工作圈列表查看",rangeText.first),true);
                }else {
                    showDialog.setMessage(String.format(Locale.getDefault(),"推荐后，%s的同事将会在热推列表查看此条动态",onlyPaltfrom?"全平台":rangeText.first),true);
                }
                showDialog.setNegativeButton("取消", v -> {
                    showDialog.dismiss();
                });
                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    presenter.setRecomRead(position,readDataModel,onlyPaltfrom,onlyCom);
                },false).show();
            }else {
                // With full permission, removing a recommendation needs no dialog and is sent with
                // both flags false. Adding one opens CricleRecommendDialog, where the user picks
                // the whole platform or the narrower range.
                if(hasShowRecommend){
                    presenter.setRecomRead(position,readDataModel,false,false);
                }else {
                    CricleRecommendDialog recommendDialog = new CricleRecommendDialog(this);
                    recommendDialog.show();
                    recommendDialog.setNegativeButton("取消", v -> {
                        recommendDialog.dismiss();
                    },false);
                    recommendDialog.setPositiveButton("确定", (all) -> {
                        recommendDialog.dismiss();
                        // The dialog's boolean is true when the whole platform was chosen, and it
                        // becomes the first flag to setRecomRead. The company flag is always false
                        // on this path.
                        if(all){
                            presenter.setRecomRead(position,readDataModel,true,false);
                        }else {
                            presenter.setRecomRead(position,readDataModel,false,false);
                        }
                    },false);
                    recommendDialog.setCheckText("全平台",presenter.getRangeTypeText());
                }
            }
        }
    }

}
