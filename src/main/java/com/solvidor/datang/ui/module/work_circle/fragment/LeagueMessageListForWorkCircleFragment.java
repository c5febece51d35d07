/*
 * Shows the work-circle feed in a RecyclerView with pull-to-refresh and load-more. It also handles
 * inline commenting through a keyboard and emoji panel, a sticky filter bar, a toolbar that turns
 * opaque once the list scrolls, and autoplay of the video row that is most visible. Loading and
 * mutations go through the injected presenter, which reports back through the view callbacks
 * below. Row clicks reach the fragment as Rx events from the adapter and are subscribed once in
 * initSuperRecyclerView. That method runs before presenter.initData, so the layout manager and
 * subscriptions exist before any data callback arrives. The code treats an adapter position as the
 * data index plus two. State is shared across methods: the CommentConfig stored as the input
 * body's tag, the measured keyboard and row heights, and the videoPosition/mMultiImageView pair
 * for the playing video.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.view.LayoutInflater;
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
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.PersionRedEven;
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
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.activity.LocationInformationActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageInforActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MyMessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.RecommendedReadActivity;
import com.solvidor.datang.ui.module.work_circle.activity.VisiblePersonActivity;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCircleVideoPreviewActivity;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the camera presenter's view and the emoji picker's listener. Most
 * callbacks that rebind rows end the same way: they pause the current video, clear its position,
 * and schedule a fresh autoplay check 200 ms later. Clearing the position lets the same row be
 * picked and started again after it has been rebound.
 */
public class LeagueMessageListForWorkCircleFragment extends FrameFragment implements LeagueMessageListContract.View, CameraContract.View, IEmoticonSelectedListener {

    protected static final String TAG = LeagueMessageListForWorkCircleFragment.class.getSimpleName();

    /**
     * Each request code routes the matching result in onActivityResult; a result whose code is not
     * RESULT_OK is ignored whatever its request code.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 0X01;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 0X02;
    private static final int REQUEST_CODE_LOOK_READ = 0X03;
    private static final int REQUEST_CODE_PUBLISH = 0X04;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter owns the list returned by getDatas(), which the view callbacks below edit in
     * place. It also exposes the click subjects that drive navigation.
     */
    @Inject
    LeagueMessageListAdapter adapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The presenter loads and changes the feed; this fragment renders what it reports back and
     * forwards user actions to it.
     */
    @Presenter
    @Inject
    LeagueMessageListPresenter presenter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    @Inject
    FristZanUtils mFristZanUtils;
    @BindView(R.id.edite_comment)
    EditText mEditeComment;
    @BindView(R.id.ibtn_publish)
    ImageButton mIbtnPublish;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.rel_toolbar)
    RelativeLayout mRelToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lin_close)
    LinearLayout mLinClose;
    @BindView(R.id.lin_filter)
    LinearLayout mLinFilter;
    /**
     * The comment input bar. While it is visible, the first touch on the list closes it and is
     * consumed instead of scrolling.
     */
    @BindView(R.id.lin_input_content)
    android.widget.LinearLayout mLinInputContent;
    @Inject
    PrefManager prefManager;

    private CustomerLinearLayoutManager linearLayoutManager;

    /**
     * Number of rows on screen, measured once after the first layout. smoothScrollToTop uses it to
     * limit how far the smooth scroll animates.
     */
    private int mVisibleCount;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;
    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.buttonSendMessage)
    Button mButtonSendMessage;

    /**
     * Last keyboard height worked out by the layout listener. It is compared on each layout so
     * that only real changes are handled, and it is subtracted in getListviewOffset.
     */
    private int currentKeyboardH;
    /**
     * Height of the input body, recorded when the keyboard height changes and used in the scroll
     * offset.
     */
    private int editTextBodyHeight;
    /**
     * Distance from the bottom of the comment being replied to down to the bottom of its feed row,
     * filled in by measureCircleItemHighAndCommentItemOffset.
     */
    private int selectCommentItemOffset;
    /**
     * Height of the feed row being commented on, cached by the same measurement.
     */
    private int selectCircleItemH;
    /**
     * True while the emoji panel has been requested. While it holds, a request to hide the input
     * bar leaves the bar visible.
     */
    private boolean showEmoji;

    /**
     * Root view height, recorded only when the keyboard height changes. It is still 0 before the
     * first such change, which affects the offset computed in showEmojiLayout.
     */
    private int screenHeight;
    private boolean isFirst = true;
    /**
     * The video widget last started by playVideo. cleanVideoView pauses or stops it through this
     * reference.
     */
    private  MultiImageView mMultiImageView;

    @Inject
    WorkNormalUtils mWorkNormalUtils;
    /**
     * A photo taken with the camera goes down the same upload path as an album pick, as a
     * one-element list holding the file's Uri.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            presenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };
    /**
     * Wraps the sticky filter bar; it stays null until showCompanyAndDept runs, and
     * changeFilterView does nothing while it is null.
     */
    private LeagueFilterViewHolder leagueFilterViewHolder;
    /**
     * First visible position seen by the last scroll event. It starts at -1 so the first scroll
     * always updates the toolbar.
     */
    private int currentVisibleItemPosition = -1;
    /**
     * Set once the toolbar has been made opaque, so that repeated scroll events don't set its
     * title and colour again.
     */
    private boolean isChangeToolbarBackground = false;
    /**
     * Adapter position of the video that is playing, or -1 when none is.
     */
    private int videoPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager adds it to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_league_message_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close control in the shared layout is hidden for this screen.
        mLinClose.setVisibility(View.GONE);
        // The list and every adapter subscription are set up before initData. Later view callbacks
        // rely on linearLayoutManager and the adapter already being bound.
        initSuperRecyclerView();
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        presenter.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume is treated as the fragment becoming visible, so the feed is refreshed every
        // time the fragment returns to the foreground.
        onHiddenChanged(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing true only reaches the super call, because all of the work in onHiddenChanged
        // sits in the visible branch.
        onHiddenChanged(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the feed is reloaded and a PersionRedEven carrying 0 is posted on
        // the default EventBus for any subscribers.
        if (!hidden) {
            presenter.refreshData();
            EventBus.getDefault().post(new PersionRedEven(0));
        }
    }

    @OnClick(2131297422)
    void editeClick() {
        // Tapping this control closes the emoji panel, so the panel and the soft keyboard are not
        // shown together.
        hideEmojiLayout();
    }

    @OnClick(2131298043)
    void clickEmoj() {
        showemoj();
    }

    @OnClick(2131296822)
    public void sendMessage() {
        // Taps within 1000 ms of the previous one are dropped. The text is sent with the comment
        // target held in the input body's tag, which is null when no target has been set.
        if (!PhoneCompat.isFastDoubleClick(1000)) {
            presenter.sendMessage(mEditeComment.getText().toString(), getCommentConfig());
        }
    }

    @OnClick(2131302971)
    void clickTitle() {
        smoothScrollToTop();
    }

    @OnClick(2131297802)
    void publish() {
        // A successful publish comes back as REQUEST_CODE_PUBLISH, and onActivityResult then
        // refreshes the feed.
        startActivityForResult(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(getActivity()), REQUEST_CODE_PUBLISH);
    }

    private void showemoj() {

        // The flag is set before toggling. If the panel was already open, hideEmojiLayout runs and
        // resets the flag to false, so a second tap leaves it false.
        showEmoji = true;
        if (mEmoticonPickerView == null || mEmoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    private void showEmojiLayout() {
        // The soft keyboard is hidden while focus stays on the edit text, so picked emoji are
        // inserted at its cursor and the panel takes the keyboard's place.
        PhoneCompat.hideKeyboard(mEditeComment);
        mIbtnPublish.setVisibility(View.VISIBLE);
        mEditeComment.requestFocus();
        mEmoticonPickerView.setVisibility(View.VISIBLE);
        mLinInputContent.setVisibility(View.VISIBLE);
        mEmoticonPickerView.show(this);
        // Row heights are measured first. The scroll is posted so that it runs after layout, when
        // the input body reports its real height.
        measureCircleItemHighAndCommentItemOffset(getCommentConfig());
        if (getCommentConfig() != null) {
            mEmoticonPickerView.post(new Runnable() {
                @Override
                public void run() {
                    // The row is moved so that its bottom meets the top of the input body. For
                    // example, with a screen of 1920, a row of 600 and a body of 700, the offset
                    // is 620; the row's top sits at 620 and its bottom at 1220, which is 1920
                    // minus 700.
                    int listviewOffset = screenHeight - selectCircleItemH - edittextbody.getHeight();
                    if (getCommentConfig().commentType == CommentConfig.Type.REPLY) {
                        //回复评论的情况
                        listviewOffset = listviewOffset + selectCommentItemOffset;
                    }
                    Log.i(TAG, "listviewOffset : " + listviewOffset);
                    if (linearLayoutManager != null && getCommentConfig() != null) {
                        // The adapter position is the data index plus two, matching every other
                        // place in this class that maps between the two.
                        linearLayoutManager.scrollToPositionWithOffset(getCommentConfig().circlePosition + 1 + 1, listviewOffset);
                    }
                }
            });
        }
    }

    /**
     * 平滑置顶
     */
    private void smoothScrollToTop() {
        // When the list is far down, it first jumps to mVisibleCount so the smooth scroll only
        // animates about one screen. For example, with 4 rows per screen and row 50 first visible,
        // it jumps to 4 and then glides to 0.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition > mVisibleCount) {
            mRecyclerView.scrollToPosition(mVisibleCount);
        }
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Only the alpha channel is scaled; red, green and blue are kept. A fraction of 0 gives a
     * transparent colour, 1 leaves it unchanged, and 255 times 0.5 truncates to 127.
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Collects descendants depth-first, adding each child before its own subtree. The root itself
     * is not included, and a view that is not a ViewGroup yields an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<>();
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

    private void initSuperRecyclerView() {
        linearLayoutManager = new CustomerLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(onScrollListener);
        // Turning off change animations makes the notifyItemChanged calls for likes, comments and
        // attention redraw rows in place, with no cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // Nested scrolling is switched off on the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closing the input bar and emoji panel and returning true keeps this touch from
                // also scrolling the list or clicking a row.
                if (mLinInputContent.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    hideEmojiLayout();
                    return true;
                }
                return false;
            }
        });

        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the visible count comes from the first layout
                // only. For example, with rows 0 to 3 on screen the count is 3 - 0 + 1 = 4.
                mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mVisibleCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1;
            }
        });

        // Pull-to-refresh and load-more are both passed to the presenter, which ends either
        // gesture through stopRefreshOrLoadMore.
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


        // Most adapter subjects go through throttleFirst(1 s): the first event passes and any
        // others within that second are dropped, so a double tap opens only one screen. Tapping
        // your own avatar opens your message list with type 1. Any other user is handed to the
        // presenter along with that user's shared-circle and write-off flags.
        adapter.getHeadPhotoSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(recReadDataModel -> {
            if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == recReadDataModel.getArchiveId()) {
                startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, String.valueOf(recReadDataModel.getArchiveId())));
            } else {
                presenter.isEmployeeDimission(String.valueOf(recReadDataModel.getArchiveId()), recReadDataModel.getUsersListModel().getFromSharedCircle(), recReadDataModel.getUsersListModel().getUserWriteoff());
            }
        });


        // Each thumbnail's on-screen position and size is recorded so the viewer can start from
        // where the image sits in the feed. Every entry first gets the tapped photo's URL, and the
        // second loop then gives each one its own URL by index.
        adapter.getPictureSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(listIntegerPair -> {
            List<String> photos = listIntegerPair.first;
            Pair<List<ImageView>, Integer> second = listIntegerPair.second;
            List<ImageView> imgDatas = second.first;
            Integer position = second.second;
            ArrayList<ImgOptionEntity> optionEntities = new ArrayList<>();
            int[] screenLocationS = new int[2];
            int i;
            for (i = 0; i < imgDatas.size(); i++) {
                ImageView img = imgDatas.get(i);
                img.getLocationOnScreen(screenLocationS);
                ImgOptionEntity entity = new ImgOptionEntity(screenLocationS[0], screenLocationS[1], img.getWidth(), img.getHeight());
                entity.setImgUrl(photos.get(position));
                optionEntities.add(entity);
            }
            for (i = 0; i < photos.size(); i++) {
                optionEntities.get(i).setImgUrl(photos.get(i));
            }
            Intent bIntent = new Intent(getActivity(), BigImgViewActivity.class);
            bIntent.putExtra("intent_imgposition", position);
            bIntent.putParcelableArrayListExtra("intent_optionentities", optionEntities);
            startActivity(bIntent);
            // Passing 0 and 0 turns off the default activity transition for the image viewer.
            getActivity().overridePendingTransition(0, 0);

        });


        // The preview size comes from the first entry of the row's photo list, so a video row must
        // carry at least one photo entry.
        adapter.getVideoSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<RecReadDataModel>() {
            @Override
            public void accept(RecReadDataModel videoUrl) throws Exception {
                List<WorkCirclePhotoInfo> photoListModel = videoUrl.getPhotoListModel();
                int width = photoListModel.get(0).getW();
                int height = photoListModel.get(0).getH();

                startActivity(WorkCircleVideoPreviewActivity.navigateToVideoPlayActivity(getActivity(), videoUrl.getVideoUrl(), width, height));
            }
        });


        // Plain links open in the in-app web activity, while the next subject sends its URL to the
        // dedicated web screen instead.
        adapter.getNetUrlSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(netUrl -> {
            startActivity(WebActivity.navigateToWebActivity(getActivity(), netUrl));
        });

        adapter.getZhiYeSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(zhiYeWebUrl -> {
            startActivity(ZalentWebActivity.navigateToZalentWeb(getActivity(), zhiYeWebUrl));
        });

        // The house screen gets the pair's first value and the first value of its nested pair.
        adapter.getHouseSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(integerIntegerPair -> {
            startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), integerIntegerPair.first, integerIntegerPair.second.first));
        });

        adapter.getReadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(recReadDataModel -> {
            // Tapping the read count asks the presenter to handle the read action for that work
            // id.
            presenter.onClickRead(recReadDataModel.getWorkId());
        });

        adapter.getCanLookSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(workId -> {
            VisiblePersonActivity.navigateToVisiblePersonActivity(getActivity(), workId);
        });

        // Deletion goes through a confirmation dialog. Only confirming calls the presenter, which
        // then reports back through delDynamic.
        adapter.getDeleteWorkSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(pair -> {
                    String workId = pair.first;
                    int position = pair.second;
                    showBottonMenueDeteleDynamic(workId, position);
                });

        // Both the remark and reply taps close the emoji panel and open the input bar. The tapped
        // CommentConfig is stored as the target for sending and for the scroll offsets.
        adapter.getRemarkSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(commentConfig -> {
            hideEmojiLayout();
            updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        });

        // The praise helper decides whether praising may go ahead. Its callback then passes the
        // row position, the row model, the tapped view and the neefHfd flag to the presenter.
        adapter.getDianZanSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(integerRecReadDataModelPair -> mFristZanUtils.doPraise(getActivity(), new FristZanUtils.PraiseListner() {
                    @Override
                    public void canPraise(boolean praise, boolean neefHfd, String praiseMoney) {

                        Integer first = integerRecReadDataModelPair.first;
                        Pair<RecReadDataModel, View> secondPair = integerRecReadDataModelPair.second;
                        presenter.praiseDynamic(neefHfd, secondPair.first, first, secondPair.second);

                    }
                }));
        // A long press on a comment opens a single-item delete menu carrying the comment and its
        // row position.
        adapter.getDeleteDiscussSubject()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(commentListItemModelIntegerPair ->
                        showBottonMenueComment(commentListItemModelIntegerPair.first, commentListItemModelIntegerPair.second));
        adapter.getReplySubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(commentConfig -> {
            hideEmojiLayout();
            updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        });

        adapter.getLocationSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(recReadDataModel -> {
            // The address is split on '|'. For "A|B" the title is A and the subtitle B; with no
            // bar the subtitle stays empty. Note that Y is passed before X.
            String[] adress = recReadDataModel.getPublicAddr().split("\\|");
            String title = "";
            String subTitle = "";
            if (adress.length > 0) {
                title = adress[0];
            }
            if (adress.length > 1) {
                subTitle = adress[1];
            }
            startActivity(LocationInformationActivity.call2LocationInformationActivity(getActivity(), title, subTitle, StringUtil.getDoubleNumber(recReadDataModel.getPositionY()), StringUtil.getDoubleNumber(recReadDataModel.getPositionX())));
        });

        // Tapping the cover image opens the menu for replacing it from the album or the camera.
        adapter.getChangeTopBgSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            showTopBgDialog();
        });

        adapter.getNewMessageSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(MyMessageListActivity.navigateToMyMessageListActivity(getActivity(), true));
        });

        adapter.getRecommendReadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(new Intent(getActivity(), RecommendedReadActivity.class));
        });

        // Here the id arrives as a number and is compared to your own archive id; the nested pair
        // carries the shared-circle and write-off flags for the presenter.
        adapter.getPeopleNameSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == pair.first) {
                startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, String.valueOf(pair.first)));
            } else {
                presenter.isEmployeeDimission(String.valueOf(pair.first), pair.second.first, pair.second.second);
            }
        });

        adapter.getArchiveHeadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            // This subject carries the id as a String, so your own id is converted with
            // String.valueOf before the comparison.
            if (String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(pair.first)) {
                startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, String.valueOf(pair.first)));
            } else {
                presenter.isEmployeeDimission(pair.first, pair.second.first, pair.second.second);
            }
        });

        adapter.getReadFlagSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(stringIntegerPair -> {
            String workId = stringIntegerPair.first;
            Integer position = stringIntegerPair.second;
            // Marks one work as read, wrapped in a one-element array, together with its row
            // position and a true flag.
            presenter.onReadFlag(new String[]{workId}, position, true);
        });
        adapter.getCopyTextSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<String>() {
            @Override
            public void accept(final String s) throws Exception {
                // A one-item dialog lets the user copy the message. The text goes to the clipboard
                // only after mWorkNormalUtils.decode, and a toast confirms the copy.
                String[] optional = {"复制"};
                new AlertDialog.Builder(getActivity()).setItems(optional, (dialog1, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(mWorkNormalUtils.decode(s));
                    toast("已复制");
                }).show();
            }
        });
        // Recommending a row opens the dialog flow in showRecommendNoticeDialog.
        adapter.getRecommendSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            Integer position = pair.first;
            RecReadDataModel readDataModel = pair.second;
            showRecommendNoticeDialog(position, readDataModel);
        });
        adapter.getMsgContentSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(workId -> {
            Intent intentRecommend = new Intent(getActivity(), RecommendedReadActivity.class);
            Intent intentMessageInfo = MessageInforActivity.navigateToMessageInforActivity(getActivity(), workId);
            // startActivities pushes both screens at once with the message detail on top, so
            // pressing back from the detail lands on the recommended-read list.
            Intent[] intents = new Intent[]{intentRecommend, intentMessageInfo};
            getActivity().startActivities(intents);
        });
        // This subject and the next four are not throttled, so every event acts, including
        // repeated taps.
        adapter.getEmptyPublishSubject().subscribe(o -> {
            startActivityForResult(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(getActivity()), REQUEST_CODE_PUBLISH);
        });
        adapter.getNoNetRefreshSubject().subscribe(o -> {
            presenter.refreshData();
        });
        // A filter picked in the in-list filter row also highlights the sticky bar and is passed
        // to the presenter, keeping both bars in step.
        adapter.getFilterSubject().subscribe(pair -> {
            changeFilterView(leagueFilterViewHolder, pair.second);
            presenter.setFilterBody(pair.second);
        });

        adapter.getAttentionSubject().subscribe(pair -> {

            // For attention types 1 and 2 a confirmation menu is shown before cancelling; for any
            // other type the presenter is called straight away.
            if (1 == pair.second.first || 2 == pair.second.first) {
                showCancelAttentionComment(pair.first, pair.second.first, pair.second.second);
            } else {
                presenter.cancelAttention(pair.first, pair.second.first, pair.second.second);
            }
        });

        adapter.getGetMoreRecommendSubject().subscribe(o -> {
            presenter.getNewRecommendationMsg();
        });
        // The keyboard-height listener and the text watcher are installed last, after all the
        // subscriptions.
        mRecyclerView.setAdapter(adapter);
        setViewTreeObserver();
        mEditeComment.addTextChangedListener(new EditeWatch());
        mEditeComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = mEditeComment.getText();
        // "/DEL" is turned into a real backspace key event, so deletion follows the edit text's
        // own rules, including the cursor and any emoticon spans.
        if (key.equals("/DEL")) {
            mEditeComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // A selection is replaced by the key text; with a plain cursor, where start equals
            // end, the text is inserted. getSelectionStart returns -1 when there is no selection,
            // and start is then clamped to 0.
            int start = mEditeComment.getSelectionStart();
            int end = mEditeComment.getSelectionEnd();
            if (start < 0) {
                start = 0;
            }
            if (start < 0) {
                end = 0;
            }
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera app write the photo to the given Uri. The result comes
        // back under REQUEST_CODE_CAPTURE_PHOTO and is passed to cameraPresenter.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        // The camera presenter calls this to show the permission dialog, with 1 as its second
        // argument.
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    private void setViewTreeObserver() {
        // The listener stays installed and runs on every layout of the content frame. It works out
        // the keyboard height as the root height minus the height of the visible display frame.
        final ViewTreeObserver swipeRefreshLayoutVTO = mFrameContent.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mFrameContent.getWindowVisibleDisplayFrame(r);

                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = mFrameContent.getRootView().getHeight();
                // The top is forced to the status bar height, so the visible height is measured
                // the same way with or without an immersive status bar.
                if (r.top != statusBarH) {
                    //沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                    r.top = statusBarH;
                }
                // For example, with a root of 1920 and a frame from top 60 to bottom 1100, the
                // keyboard height is 1920 - 1040 = 880.
                int keyboardH = screenH - (r.bottom - r.top);
                Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }

                // The height, screen size and body height are recorded before the 48-pixel check,
                // so a change toward a small value is still stored for the next comparison.
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();
                if (keyboardH < 48) {//说明是隐藏键盘的情况
                    return;
                }
                //偏移listview
                if (linearLayoutManager != null && getCommentConfig() != null) {
                    // With a comment target set, the target row is scrolled so that it sits just
                    // above the keyboard and the input body.
                    linearLayoutManager.scrollToPositionWithOffset(getCommentConfig().circlePosition + 1 + 1, getListviewOffset(getCommentConfig()));
                }
                // This runs only after a height change of at least 48 pixels, to check whether the
                // input bar should now close.
                hideKeyBoard();
            }
        });
    }

    private void hideKeyBoard() {
        final View decorView = getActivity().getWindow().getDecorView();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        final int displayHeight = rect.bottom - rect.top;
        final int height = decorView.getHeight();
        // The flag is true while the visible frame covers less than 80% of the decor view. The
        // input bar is closed only when the frame covers 80% or more, for example 1860 of 1920
        // (97%), but not 1500 of 1920 (78%).
        final boolean hide = (double) displayHeight / height < 0.8;
        if (!hide && mLinInputContent.getVisibility() == View.VISIBLE) {
            updateEditTextBodyVisible(View.GONE, null);
            hideEmojiLayout();
        }
    }

    /**
     * Gives the top offset that places the target row's bottom just above the keyboard and the
     * input body. It returns 0 when there is no target.
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        int listviewOffset = 0;
        if (commentConfig != null) {
            int filterHeight;
            // When the adapter shows its own title row, the sticky filter bar is hidden and takes
            // no space; otherwise the bar plus the action bar height is subtracted.
            if (adapter.isShowTitle()) {
                filterHeight = 0;
            } else {
                filterHeight = mLinFilter.getMeasuredHeight() + getActionBarHeight();
            }
            // For example: 1920 - 500 - 800 - 120 - 0 + 60 = 560 for the screen, row, keyboard,
            // body, filter and status bar. The status bar height is added back because the
            // keyboard height was measured from below it.
            listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - filterHeight + getStatusBarHeight();
            // When replying, the row moves lower by the distance between the chosen comment and
            // the row's bottom, so that the comment itself lands above the input.
            if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                //回复评论的情况
                listviewOffset = listviewOffset + selectCommentItemOffset;
            }
            Log.i(TAG, "listviewOffset : " + listviewOffset);
        }
        return listviewOffset;
    }

    /**
     * Resolves the theme's actionBarSize into pixels; it stays 0 when the theme does not define
     * the attribute.
     */
    private int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * The input body's tag is the one place the current comment target is kept. It is null after
     * updateEditTextBodyVisible runs with a null config.
     */
    private CommentConfig getCommentConfig() {
        return edittextbody.getTag() == null ? null : (CommentConfig) edittextbody.getTag();
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(@Nonnull final Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private int getStatusBarHeight() {
        // Returns 0 once the fragment is detached from its activity, so a layout callback that
        // runs late does not dereference a null activity.
        return getActivity() == null ? 0 : PhoneCompat.getStatusBarHeight(getActivity());
    }

    @Override
    public void onDestroyView() {
        // The scroll listener is removed and the video is stopped (reset, not paused) before the
        // views are released.
        mRecyclerView.removeOnScrollListener(onScrollListener);
        cleanVideoView(true);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and super.onActivityResult is reached only inside
        // this branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
                // The camera presenter processes the capture, and a successful one ends in
                // mOnCameraResultListener, which uploads the photo.
                cameraPresenter.onTakeAPictureResult(resultCode);
            } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
                // Matisse.obtainResult returns the Uris of the images picked in
                // navigateToSystemAlbum.
                presenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
            } else if (requestCode == REQUEST_CODE_LOOK_READ) {
                // A count of 0 or less changes nothing. Otherwise only the first row whose work id
                // matches gets the new count.
                int readNum = data.getIntExtra("readNum", 0);
                if (readNum > 0) {
                    String workId = data.getStringExtra("workId");
                    List<RecReadDataModel> datas = adapter.getDatas();
                    if (Lists.notEmpty(datas)) {
                        for (RecReadDataModel readDataModel : datas) {
                            if (readDataModel.getWorkId().equals(workId)) {
                                readDataModel.setReadNum(readNum);
                                int index = datas.indexOf(readDataModel);
                                adapter.notifyDynamicReadByPositionWithRadNum(index);
                                // The row is rebound, so the playing video is paused and autoplay
                                // is checked again once the new layout has settled.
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
            } else if (requestCode == REQUEST_CODE_PUBLISH) {
                // After a successful publish the whole feed is reloaded.
                presenter.refreshData();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void autoRefresh() {
        // Null checks cover callbacks that arrive while the views are not bound.
        if (null != mLayoutRefresh)
            mLayoutRefresh.autoRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (null != mLayoutRefresh) {
            // Both load-more and refresh are finished, because the caller does not say which
            // gesture started the load.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(int type) {
        // The type argument is not used. The adapter is switched to show type 1 with no title row,
        // keeping the current filter highlighted.
        adapter.setShowType(1);
        adapter.setShowTitle(false);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showData(List<RecReadDataModel> mReadModels, ArchiveModel mArchiveModel, String workBgUrl, UsersListModel usersListModel, int type, RecommendUserPhotoModel recommendUserPhotoModel, WorkCircleShowBtnModel mCircleShowBtnModel,int currentRecommendPageOffset,boolean showProgress) {
        //有数据的情况
        adapter.setDatas(mReadModels, mArchiveModel, workBgUrl, usersListModel, type);
        // This overload also sets the recommended-user block and the department text; the other
        // two showData overloads differ only in which of these optional parts they set.
        adapter.setShowRecommendRead(presenter.isShowRecommendRead());
        adapter.setRecommendUserPhotoModel(recommendUserPhotoModel);
        adapter.setDeptText(presenter.getDeptText());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        // With data present the adapter draws its own title and filter row, which is why
        // getListviewOffset subtracts no filter height here.
        adapter.setShowTitle(true);
        adapter.setCircleShowBtnModel(mCircleShowBtnModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        // When the presenter asks for it, the list returns to the top after a reload.
        if (showProgress) {
            smoothScrollToTop();
        }
        //看是否有视频
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
        if (mArchiveModel != null) {
            // The avatar is loaded with a circular crop and the default head icon as both
            // placeholder and error image. Tapping it opens your own message list.
            Glide.with(this).load(mArchiveModel.getUserPhoto()).apply(new RequestOptions().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard).circleCrop()).into(mImgHead);
            mImgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, String.valueOf(mArchiveModel.getArchiveId())));
                }
            });
        }
    }

    @Override
    public void showData(List<RecReadDataModel> mReadModels, ArchiveModel mArchiveModel, String workBgUrl, UsersListModel usersListModel, int type, WorkCircleShowBtnModel mCircleShowBtnModel,int currentRecommendPageOffset,boolean showProgress) {
        //有数据的情况
        adapter.setDatas(mReadModels, mArchiveModel, workBgUrl, usersListModel, type);
        // Unlike the other two overloads, this one does not touch the recommended-user block or
        // the department text.
        adapter.setShowRecommendRead(presenter.isShowRecommendRead());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setShowTitle(true);
        adapter.setCircleShowBtnModel(mCircleShowBtnModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        if (showProgress) {
            smoothScrollToTop();
        }
        //看是否有视频
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
        if (mArchiveModel != null) {
            Glide.with(this).load(mArchiveModel.getUserPhoto()).apply(new RequestOptions().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard).circleCrop()).into(mImgHead);
            mImgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, String.valueOf(mArchiveModel.getArchiveId())));
                }
            });
        }
    }

    @Override
    public void showData(List<RecReadDataModel> mReadModels, ArchiveModel mArchiveModel, String workBgUrl, UsersListModel usersListModel, int type, LatestUnreadMsgModel latestUnreadMsgModel, RecommendUserPhotoModel recommendUserPhotoModel, WorkCircleShowBtnModel mCircleShowBtnModel,int currentRecommendPageOffset,boolean showProgress) {
        //有数据的情况
        adapter.setDatas(mReadModels, mArchiveModel, workBgUrl, usersListModel, type);
        // The only overload that also passes the latest unread-message summary on to the adapter.
        adapter.setLatestUnreadMsgModel(latestUnreadMsgModel);
        adapter.setRecommendUserPhotoModel(recommendUserPhotoModel);
        adapter.setDeptText(presenter.getDeptText());
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setShowRecommendRead(presenter.isShowRecommendRead());
        adapter.setShowTitle(true);
        adapter.setCircleShowBtnModel(mCircleShowBtnModel);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        if (showProgress) {
            smoothScrollToTop();
        }
        //看是否有视频
        cleanVideoView(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVideoPlay();
            }
        }, 200);
        if (mArchiveModel != null) {
            Glide.with(this).load(mArchiveModel.getUserPhoto()).apply(new RequestOptions().error(R.drawable.icon_default_heard).placeholder(R.drawable.icon_default_heard).circleCrop()).into(mImgHead);
            mImgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, String.valueOf(mArchiveModel.getArchiveId())));
                }
            });
        }
    }

    @Override
    public void onLoadData(RecommendedReadModel model) {
        // Passes the loaded model to every added fragment in the host activity that implements
        // OnMessageListLoad, including this one if it does.
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (Lists.notEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (OnMessageListLoad.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                    ((OnMessageListLoad) fragment).onLoadData(model);
                }
            }
        }
    }

    @Override
    public void showContentView() {
        //切换界面
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Error state: the adapter switches to show type 2 and hides its title row.
        adapter.setShowType(2);
        adapter.setShowTitle(false);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toUserInfoActivity(String archiveId, int fromSharedCircle) {
        // Opens another user's profile, with the shared-circle flag passed as a string and a true
        // flag.
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(getActivity(), archiveId, String.valueOf(fromSharedCircle), true));
    }

    @Override
    public void delDynamic(String workId, int position) {
        //获取集合对象
        List<RecReadDataModel> circleItems = adapter.getDatas();
        //删除对应下标
        circleItems.remove(position);
        // The row is removed by its data index, not by work id, so position must still match the
        // adapter's list. The whole list is then redrawn.
        adapter.setDatas(circleItems);
        adapter.setFilterType(presenter.getFilterType());
        adapter.notifyDataSetChanged();
        // If the last row was removed, the empty view is shown with the presenter's current type.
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

    @Override
    public void notifyFavorite(DzListModel dzListModel, int circlePosition, boolean isAdd) {
        // A null model changes nothing. A row with no like list gets a new one, which is attached
        // through setDzListModel.
        if (dzListModel != null) {
            RecReadDataModel readDataModel = adapter.getDatas().get(circlePosition);
            List<DzListModel> dzListModels = readDataModel.getDzListModel();
            if (dzListModels == null) {
                dzListModels = new ArrayList<>();
            }
            if (isAdd) {
                // Adding appends to the like list and also records the like in the row's own map
                // keyed by archive id.
                dzListModels.add(dzListModel);
                readDataModel.addZan(dzListModel.getArchiveId(), dzListModel);
            } else {
                if (Lists.notEmpty(dzListModels)) {
                    // Removing drops only the first like from the same archive id, then clears
                    // that id from the row's like map.
                    for (DzListModel listModel : dzListModels) {
                        if (listModel.getArchiveId() == dzListModel.getArchiveId()) {
                            int position = dzListModels.indexOf(listModel);
                            dzListModels.remove(position);
                            break;
                        }
                    }
                }

                readDataModel.removeZan(dzListModel.getArchiveId());
            }
            readDataModel.setDzListModel(dzListModels);
            // Refreshes the single row, at data index plus two, instead of redrawing the whole
            // list.
            adapter.notifyItemChanged(circlePosition + 1 + 1);
            cleanVideoView(false);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoPlay();
                }
            }, 200);
        }
    }

    @Override
    public void startAnimation(int circlePosition, View imageView) {
        if (imageView != null && mFristZanUtils != null) {
            // The like animation plays in the activity's content frame, starting from the tapped
            // view. It is skipped when there is no view or no praise helper.
            FrameLayout viewGroup = (FrameLayout) getActivity().findViewById(android.R.id.content);
            mFristZanUtils.startAppearanceAnimation(viewGroup, imageView);
        }
    }

    @Override
    public void deleteComment(String replyId, int position) {
        // Only the first comment whose reply id matches is removed; the row is refreshed only when
        // a match is found.
        RecReadDataModel item = adapter.getDatas().get(position);
        List<CommentListItemModel> items = item.getCommentList();
        for (int i = 0; i < items.size(); i++) {
            if (!replyId.equals(items.get(i).getReplyId())) {
                continue;
            }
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

    @Override
    public void navigateToSystemAlbum(int num) {
        // Lets the user pick up to num JPEG or PNG images with numbered selection badges and
        // thumbnails at 85% scale. The orientation is left unspecified, and Glide does the image
        // loading.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(num)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void notifyDynamicByPosition(int position) {
        // The adapter updates the row at this position, then autoplay is checked again.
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

    }

    @Override
    public void showLastUnReadAndRecommendView(LatestUnreadMsgModel latestUnreadMsgModel, RecommendUserPhotoModel recommendUserPhotoModel,int currentRecommendPageOffset) {
        // Refreshes the recommendation and unread-message blocks and the filter state without
        // touching the feed rows.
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

    @Override
    public void notifyRecommend(Integer position, boolean hasShowRecommend) {
        List<RecReadDataModel> datas = adapter.getDatas();
        if (!Lists.isEmpty(datas)) {
            // Your archive id is added to the row's list when hasShowRecommend is true and removed
            // when it is false. indexOf is used so that remove(int) takes an index and not the
            // Integer value.
            RecReadDataModel readDataModel = datas.get(position);
            List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
            if (null == cancelHotPushArchiveIds) {
                cancelHotPushArchiveIds = new ArrayList<>();
            }
            if (hasShowRecommend) {
                cancelHotPushArchiveIds.add(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            } else {
                cancelHotPushArchiveIds.remove(cancelHotPushArchiveIds.indexOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
            }
            readDataModel.setCancelHotPushArchiveIds(cancelHotPushArchiveIds);
            adapter.setDatas(datas);
            adapter.notifyItemChanged(position + 1 + 1);
            // Autoplay is checked straight away with no pause first. A video already playing at
            // the same position keeps playing, because checkVideoPlay only acts on a different
            // position.
            checkVideoPlay();
        }
    }

    @Override
    public void addOrReplyComment(CommentConfig commentConfig, CommentListItemModel commentListItemModel) {

        if (commentConfig != null) {
            // The new comment or reply is appended to the row's comment list, which is created if
            // it is missing. The row is then refreshed at its data index plus two.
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
        // Whether or not there was a target, the input is cleared, the keyboard is hidden after
        // 300 ms, the publish button comes back, and the emoji panel and input bar close.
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

    @Override
    public void changeTopBg(String imageUrl) {
        // The cover image lives in the adapter's first row, position 0, so only that row is
        // refreshed.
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

    @Override
    public void showCompanyAndDept(WorkCircleShowBtnModel mCircleShowBtnModel) {
        // A null model leaves the sticky bar as it was. Each call creates a new holder over the
        // same bar and binds the listeners again.
        if (mCircleShowBtnModel != null) {
            leagueFilterViewHolder = new LeagueFilterViewHolder(mLinFilter);
            // The All and Dept tabs show only when their flag is the string "1"; the Company and
            // Attention tabs keep their layout visibility.
            leagueFilterViewHolder.mTvAll.setVisibility("1".equals(mCircleShowBtnModel.getShowSharedCricle()) ? View.VISIBLE : View.GONE);
            leagueFilterViewHolder.mTvDept.setVisibility("1".equals(mCircleShowBtnModel.getShowDeptCricle()) ? View.VISIBLE : View.GONE);
            leagueFilterViewHolder.mTvDept.setText(presenter.getDeptText());
            leagueFilterViewHolder.mTvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The filter codes are 1 for All, 2 for Company, 3 for Dept and 4 for
                    // Attention, the same codes the adapter's filter subject sends.
                    changeFilterView(leagueFilterViewHolder, 1);
                    presenter.setFilterBody(1);
                }
            });
            leagueFilterViewHolder.mTvCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder, 2);
                    presenter.setFilterBody(2);
                }
            });
            leagueFilterViewHolder.mTvDept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder, 3);
                    presenter.setFilterBody(3);
                }
            });
            leagueFilterViewHolder.mTvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFilterView(leagueFilterViewHolder, 4);
                    presenter.setFilterBody(4);
                }
            });
            // The starting highlight is All when the shared circle is shown, otherwise Company.
            if ("1".equals(mCircleShowBtnModel.getShowSharedCricle())) {
                changeFilterView(leagueFilterViewHolder, 1);
            } else {
                changeFilterView(leagueFilterViewHolder, 2);
            }
        }
    }

    @Override
    public void notifyAttention(List<Integer> circlePosition, int custAttentionType) {
        // Each position is a data index. Rows without a user model are skipped; the others get the
        // new attention type and a refresh at index plus two.
        for (Integer position : circlePosition) {
            RecReadDataModel model = adapter.getDatas().get(position);
            if (model.getUsersListModel() != null) {
                model.getUsersListModel().setAttentionType(custAttentionType);
                adapter.getDatas().set(position, model);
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

    @Override
    public void notifyRecommendData(RecommendUserPhotoModel recommendUserPhotoModel, int currentRecommendPageOffset) {
        // Replaces only the recommended-user block and its page offset, then redraws the list
        // without rechecking video.
        adapter.setRecommendUserPhotoModel(recommendUserPhotoModel);
        adapter.setCurrentRecommendPageOffset(currentRecommendPageOffset);
        adapter.setDeptText(presenter.getDeptText());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToReadDetail(String url) {
        // Opens the read detail in the full-screen transparent web activity, with a loading title
        // and a false flag.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(getActivity(), url, false, "加载中"));
    }

    @Override
    public void changeReadNum(String workId, String readNum) {
        List<RecReadDataModel> datas = adapter.getDatas();
        if (Lists.notEmpty(datas)) {
            for (RecReadDataModel readDataModel : datas) {
                if (readDataModel.getWorkId().equals(workId)) {
                    // The count arrives as a string and is parsed with StringUtil.parseInteger;
                    // only the first row with a matching work id is updated.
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
     * 切换筛选项时切换下划线与字体颜色
     *
     * @param mViewHolder
     * @param type
     */
    private void changeFilterView(LeagueFilterViewHolder mViewHolder, int type) {
        // Every tab is first reset to the title colour with no underline. The selected tab then
        // gets the bottom drawable and the primary colour. A type outside 1 to 4 leaves no tab
        // highlighted.
        if (mViewHolder != null) {
            mViewHolder.mTvAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mViewHolder.mTvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
            mViewHolder.mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mViewHolder.mTvCompany.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
            mViewHolder.mTvDept.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mViewHolder.mTvDept.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
            mViewHolder.mTvAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mViewHolder.mTvAttention.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.bottom_league_filter);
            switch (type) {
                case 1:
                    mViewHolder.mTvAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    mViewHolder.mTvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    break;
                case 2:
                    mViewHolder.mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    mViewHolder.mTvCompany.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    break;
                case 3:
                    mViewHolder.mTvDept.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    mViewHolder.mTvDept.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    break;
                case 4:
                    mViewHolder.mTvAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    mViewHolder.mTvAttention.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理筛选栏、标题栏及视频暂停/播放问题
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scroll handling does three things: it swaps the in-list and sticky filter bars,
            // pauses a video that has scrolled mostly away, and switches the toolbar between
            // transparent and opaque.
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // From position 2 onward, the two leading rows have scrolled off. The sticky bar
            // appears and the adapter hides its own title row. Both change only when the state
            // flips, so the adapter is not notified on every scroll.
            if (firstVisibleItemPosition >= 2) {
                if (View.GONE == mLinFilter.getVisibility()) {
                    mLinFilter.setVisibility(View.VISIBLE);
                    adapter.notifyIndexTitle(false, presenter.getFilterType());
                }
            } else {
                if (mLinFilter.getVisibility() == View.VISIBLE) {
                    mLinFilter.setVisibility(View.GONE);
                    adapter.notifyIndexTitle(true, presenter.getFilterType());
                }
            }

            // The playing video is paused once 40% or less of its frame is visible. For example,
            // 180 visible pixels out of 500 is 36%.
            if (videoPosition != -1 && mMultiImageView != null) {
                View videoView = linearLayoutManager.findViewByPosition(videoPosition);
                if (videoView != null) {
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(videoView);
                    if (viewHolder instanceof VideoViewHolder) {
                        int visibilityPercents = getVisibilityPercents(((VideoViewHolder) viewHolder).mFrameContent);
                        if (visibilityPercents <= 40) {
                            cleanVideoView(false);
                        }
                    }
                }
            }

            // The toolbar is updated only when the first visible position changes. Past position 0
            // it becomes opaque in the primary colour with the title shown; at 0 it turns
            // transparent and the title is cleared.
            if (currentVisibleItemPosition != firstVisibleItemPosition) {
                currentVisibleItemPosition = firstVisibleItemPosition;
                if (firstVisibleItemPosition > 0) {
                    if (!isChangeToolbarBackground) {
                        isChangeToolbarBackground = true;
                        mTvTitle.setText("工作圈");
                        mRelToolbar.setAlpha(1);
                        mRelToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), 1));
                    }
                } else {
                    mTvTitle.setText(null);
                    isChangeToolbarBackground = false;
                    mRelToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), 0));
                    mTvTitle.setText(null);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVideoPlay();
            }
        }
    };

    /**
     * 自动播放功能
     */
    private void checkVideoPlay() {
        // A message setting of 2 turns autoplay off; a setting of 1 allows it only on Wi-Fi; any
        // other value allows it on every network.
        if (prefManager.getMessageSetting() == 2) return;
        if (!PhoneCompat.isWifi(App.getInstance()) && prefManager.getMessageSetting() == 1) return;
        int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int bottomItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        List<RecReadDataModel> datas = adapter.getDatas();
        if (Lists.isEmpty(datas)) return;
        int videoPosition = -1;
        // Only fully visible rows are checked, mapping position i to data index i - 2, with
        // msgType "2" counting as a video. The last match wins. For example, with rows 3 to 5
        // fully visible and data entries 1 and 3 being videos, videoPosition ends as 5.
        for (int i = firstVisibleItemPosition; i <= lastItemPosition; i++) {
            if (datas.size() > (i - 1) && (i - 1 - 1 >= 0) && "2".equals(String.valueOf(datas.get(i - 1 - 1).getMsgType()))) {
                videoPosition = i;
            }
        }

        // If no fully visible row is a video, the bottom row is used instead when it is a video
        // view holder with at least 60% of its frame visible.
        View lastView = linearLayoutManager.findViewByPosition(bottomItemPosition);
        if (lastView != null) {
            RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(lastView);
            if (viewHolder instanceof VideoViewHolder) {
                RelativeLayout mFrameContent = ((VideoViewHolder) viewHolder).mFrameContent;

                System.out.println("可见百分比" + getVisibilityPercents(mFrameContent));

                if (videoPosition == -1) {
                    if (getVisibilityPercents(mFrameContent) >= 60) {
                        videoPosition = bottomItemPosition;

                    }
                }
            }
        }
        // Switching happens only to a different position, so repeated idle checks leave a playing
        // video alone.
        if (videoPosition != -1 && videoPosition != this.videoPosition) {
            cleanVideoView(false);
            this.videoPosition = videoPosition;
            playVideo(datas);
        }
    }

    /**
     * getLocalVisibleRect gives the visible part of the view in its own coordinates. A fully
     * visible view scores 100 and a view that is not visible scores 0.
     */
    private int getVisibilityPercents(View currentView) {
        int percents = 100;

        Rect rect = new Rect();
        boolean isVisible = currentView.getLocalVisibleRect(rect);


        if (isVisible) {
            int height = currentView.getHeight();

            // A clip at the top scores (height - top) * 100 / height; for a height of 400 with the
            // top clipped to 100, that is 75. A clip at the bottom scores bottom * 100 / height.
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

    private boolean viewIsPartiallyHiddenBottom(Rect rect, int height) {
        return rect.bottom > 0 && rect.bottom < height;
    }

    private boolean viewIsPartiallyHiddenTop(Rect rect) {
        return rect.top > 0;
    }

    private void cleanVideoView(boolean isResetVideo) {
        // Nothing happens unless both a widget and a playing position exist. The widget reference
        // is kept, and only the position is cleared.
        if (mMultiImageView != null && videoPosition != -1) {
            // A reset stops the video, which is used when the view is destroyed; otherwise it is
            // paused, for scrolls and row rebinds.
            if (isResetVideo) {
                mMultiImageView.stopVideo();
            } else {
                mMultiImageView.pauseVideo();
            }
            videoPosition = -1;
        }
    }

    private void playVideo(List<RecReadDataModel> datas) {
        if (Lists.isEmpty(datas)) return;
        // The row is found by adapter position, and its URL is read from data index videoPosition
        // - 2. Playback starts only for a video holder with a non-empty URL.
        View view = linearLayoutManager.findViewByPosition(this.videoPosition);

        if (view != null) {
            System.out.println("videoPosition:" + videoPosition);
            RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
            if (viewHolder instanceof VideoViewHolder && !TextUtils.isEmpty(datas.get(this.videoPosition - 2).getVideoUrl())) {
                // The widget is kept so that a later scroll or rebind can pause it.
                mMultiImageView = ((VideoViewHolder) viewHolder).multiImageView;
                ((VideoViewHolder) viewHolder).multiImageView.startVideo(Uri.parse(datas.get(this.videoPosition - 2).getVideoUrl()));
            }
        }
    }

    /**
     * Records where the last change happened, so that afterTextChanged converts only the inserted
     * span into emoticon images.
     */
    private class EditeWatch implements TextWatcher {
        private int count, start;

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
            // The send button shows only when the text has at least one character that is not
            // whitespace.
            mButtonSendMessage.setVisibility((TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) ? View.GONE : View.VISIBLE);
            MoonUtil.replaceEmoticons(getActivity(), s, start, count);
            int editEnd = mEditeComment.getSelectionEnd();
            // The watcher detaches itself while trimming, so its own deletions don't trigger it
            // again.
            mEditeComment.removeTextChangedListener(this);
            // Removes one character before the cursor per pass until counterChars is within the
            // UIKit's maxInputTextLength or the cursor reaches 0. For example, a count of 12
            // against a limit of 10 needs passes until the count reaches 10.
            while (com.netease.nim.uikit.common.util.string.StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                s.delete(editEnd - 1, editEnd);
                editEnd--;
            }
            mEditeComment.setSelection(editEnd);
            mEditeComment.addTextChangedListener(this);
        }
    }

    private void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The target is stored first, so the measuring below and later calls to getCommentConfig
        // see the new value, null included.
        setCommentConfig(commentConfig);
        if (View.GONE == visibility) {
            if (!showEmoji) {
                // A request to hide is ignored while the emoji panel is flagged as shown, so the
                // bar stays open under the panel.
                mLinInputContent.setVisibility(visibility);
            }
        } else {
            mLinInputContent.setVisibility(visibility);
        }
        // Row height and reply offset are measured now, while the target row is still laid out,
        // for the scroll that follows.
        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (visibility == View.VISIBLE) {
            UserListModel replyedUser = null;
            if (commentConfig != null && commentConfig.commentListItemModel != null) {
                replyedUser = commentConfig.commentListItemModel.getReplyUserBean();
            }
            // Replying to a comment with a known reply user puts that user's name in the hint;
            // otherwise a general prompt is shown.
            if (replyedUser != null) {
                mEditeComment.setHint("回复" + replyedUser.getUserName());
            } else {
                mEditeComment.setHint("请输入评论...");
            }
            // Focus and the keyboard are requested 200 ms later, after the bar has been laid out.
            // The publish button is hidden while the bar is open and shown again when it closes.
            mEditeComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditeComment.requestFocus();
                    KeyBoardUtils.openKeyBoard(mEditeComment, getActivity());
                }
            }, 200);
            mIbtnPublish.setVisibility(View.GONE);
        } else if (View.GONE == visibility) {
            KeyBoardUtils.closeKeyBoard(mEditeComment, getActivity());
            mIbtnPublish.setVisibility(View.VISIBLE);
        }
    }

    private void setCommentConfig(CommentConfig commentConfig) {
        // The target is kept on the input body view itself, which makes this tag the shared state
        // read by getCommentConfig.
        edittextbody.setTag(commentConfig);
    }

    private void hideEmojiLayout() {
        // The flag is cleared even when the picker view is null, so that updateEditTextBodyVisible
        // can hide the bar again.
        showEmoji = false;
        if (mEmoticonPickerView != null) {
            mEmoticonPickerView.setVisibility(View.GONE);
        }
    }

    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig != null) {
            // A layout child index is the adapter position minus the first visible position. For
            // example, target index 3 is position 5, and with 4 first visible the row is child 1.
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View selectCircleItem = linearLayoutManager.getChildAt(commentConfig.circlePosition + 1 + 1 - firstPosition);

            if (selectCircleItem != null) {
                selectCircleItemH = selectCircleItem.getHeight();
            }

            // For a reply, the chosen comment's view is found by its index inside the row's
            // comment list.
            if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                //回复评论的情况
                CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
                if (commentLv != null) {
                    //找到要回复的评论view,计算出该view距离所属动态底部的距离
                    View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                    if (selectCommentItem != null) {
                        //选择的commentItem距选择的CircleItem底部的距离
                        selectCommentItemOffset = 0;
                        // Climbs from the comment view up to the row, adding at each level the gap
                        // between the child's bottom and its parent's height. For example, 200 -
                        // 80 = 120 in the list, then 1000 - 900 = 100 in the row, giving 220.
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
    }

    /**
     * 删除动态
     */
    private void showBottonMenueDeteleDynamic(String workId, int position) {
        // Nothing is deleted unless the user confirms; the confirm event calls the presenter and
        // closes the dialog.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setSubTitle("确定删除吗");
        confirmAndCancelDialog.hideTitle();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            presenter.delDynamic(workId, position);
            confirmAndCancelDialog.dismiss();
        });
    }

    /**
     * 删除评论
     */
    private void showBottonMenueComment(CommentListItemModel commentListBean, int position) {
        // The menu has a single delete item, so any selection deletes the comment at this row
        // position.
        List<String> list = new ArrayList<>();
        list.add("删除");
        new BottomMenuFragment.Builder(getActivity().getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .showDivider()
                .setSelectItemListener(selectItem -> presenter.deleteComment(commentListBean, position))
                .show();
    }

    /**
     * 取消关注
     */
    private void showCancelAttentionComment(int circlePosition, int attentionType, int archiveId) {
        // A single-item menu; choosing it cancels attention with the same position, type and
        // archive id the adapter sent.
        List<String> list = new ArrayList<>();
        list.add("取消关注");
        new BottomMenuFragment.Builder(getActivity().getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .showDivider()
                .setSelectItemListener(selectItem -> presenter.cancelAttention(circlePosition, attentionType, archiveId))
                .show();
    }

    private void showTopBgDialog() {
        final List<String> list = new ArrayList<>();
        list.add("从手机相册选择");
        list.add("拍一张");
        new BottomMenuFragment.Builder(getActivity().getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setMenuTitle("更换相册封面")
                .showDivider()
                .setSelectItemListener(selectItem -> {
                    // The choice is mapped back to its index in the list: 0 is the album and 1 is
                    // the camera.
                    int index = list.indexOf(selectItem);
                    switch (index) {
                        case 0:
                            // The album opens only after both storage permissions are granted; a
                            // refusal does nothing.
                            new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    presenter.onChoosePhotoFromAlbum();
                                }
                            });
                            break;
                        case 1:
                            // The camera branch passes the permission outcome, granted or not, to
                            // the camera presenter, which decides what happens next.
                            new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                cameraPresenter.onRequestCameraPermission(granted);
                            });
                            break;
                        default:
                            break;
                    }
                })
                .show();
    }

    private void showRecommendNoticeDialog(Integer position, RecReadDataModel readDataModel) {
        // The row counts as already recommended when your archive id is in its list.
        List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
        boolean hasShowRecommend = false;
        if (Lists.notEmpty(cancelHotPushArchiveIds)) {
            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }

        Pair<String, Boolean> rangeText = presenter.getRangeText();
        // Without range text from the presenter, no dialog is shown and nothing changes.
        if (rangeText == null) {
            return;
        }
        boolean hasTerracePermiss = presenter.hasTerracePermiss();
        boolean onlyPaltfrom = presenter.onlyPlatfrom();
        boolean onlyCom = presenter.onlyCom();

        // A simple confirm dialog is shown when there is no terrace permission, when the scope is
        // platform-only and the row is not yet recommended, or when the scope is company-only. For
        // example, with terrace permission, a platform-only scope, an already recommended row and
        // no company-only scope, the else branch is taken instead.
        if (!hasTerracePermiss || (onlyPaltfrom && !hasShowRecommend) || onlyCom) {
            ShowDialog showDialog = new ShowDialog(getActivity());
            if (hasShowRecommend) {
                // The range text fills the message, and a suffix is added when the pair's second
                // value is true; a new recommendation names the whole platform when the scope is
                // platform-only.
                showDialog.setMessage(String.format(Locale.getDefault(), "取消推荐后，此条动态将移出热推，%s" + (rangeText.second ? "等" : "") + "同事将在工作圈列表查看", rangeText.first), true);
            } else {
                showDialog.setMessage(String.format(Locale.getDefault(), "推荐后，%s的同事将会在热推列表查看此条动态", onlyPaltfrom ? "全平台" : rangeText.first), true);
            }
            showDialog.setNegativeButton("取消", v -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                // On confirm, the presenter gets the platform-only and company-only flags as they
                // were worked out above.
                presenter.setRecomRead(position, readDataModel, onlyPaltfrom, onlyCom);
            }, false).show();
        } else {
            if (hasShowRecommend) {
                // An already recommended row with a wider permission is toggled straight away,
                // with no dialog.
                presenter.setRecomRead(position, readDataModel, false, false);
            } else {
                CricleRecommendDialog recommendDialog = new CricleRecommendDialog(getActivity());
                recommendDialog.show();
                recommendDialog.setNegativeButton("取消", v -> {
                    recommendDialog.dismiss();
                }, false);
                // The scope dialog reports whether the whole platform was chosen; that choice is
                // passed to the presenter as its platform flag.
                recommendDialog.setPositiveButton("确定", all -> {
                    recommendDialog.dismiss();
                    if (all) {
                        //全平台
                        presenter.setRecomRead(position, readDataModel, true, false);
                    } else {
                        //按部门范围
                        presenter.setRecomRead(position, readDataModel, false, false);
                    }
                }, false);
                // The labels are set after the dialog is shown, with the presenter's range-type
                // text as the alternative to the whole platform.
                recommendDialog.setCheckText("全平台", presenter.getRangeTypeText());
            }
        }
    }
}
