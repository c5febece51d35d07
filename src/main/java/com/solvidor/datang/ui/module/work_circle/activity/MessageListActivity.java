package com.solvidor.datang.ui.module.work_circle.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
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
import com.solvidor.datang.ui.module.work_circle.adapter.CircleAdapter;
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
import com.solvidor.datang.ui.module.work_circle.presenter.MessageListContract;
import com.solvidor.datang.ui.module.work_circle.presenter.MessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.ui.module.work_circle.viewholder.VideoViewHolder;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A work-circle feed in one list (CircleAdapter: a header row, then the posts): the whole circle
 * (type 0), one person's posts (type 1, by archive id) or a team member's (type 2). Likes,
 * comments and replies with the emoji input bar, deleting posts and comments, recommending, the
 * cover picture, video autoplay, and the links each post leads to.
 */
public class MessageListActivity extends FrameActivity implements MessageListContract.View, CameraContract.View, IEmoticonSelectedListener {

    public static final String INTENT_PARAMS_TYPE = "intent_params_type";
    public static final String INTENT_PARAMS_ARCHIVE_ID = "intent_params_archive_id";
    public static final String INTENT_PARAMS_IS_FROM_JOIN_CIRCLE = "isFromJoinCircle";

    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_PUBLISH = 4;
    private static final int MENU_PUBLISH = 1;

    /**
     * @param type      0 the whole work circle, 1 one person's posts, 2 a team member's posts
     * @param archiveId whose posts (types 1 and 2)
     */
    public static Intent navigateToMessageListActivity(Context context, int type, String archiveId) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_ARCHIVE_ID, archiveId);
        return intent;
    }

    /**
     * @param isFromJoinCircle "1" when the person is seen through the shared (joined) circle
     */
    public static Intent navigateToMessageListActivity(Context context, int type, String archiveId, String isFromJoinCircle) {
        Intent intent = navigateToMessageListActivity(context, type, archiveId);
        intent.putExtra(INTENT_PARAMS_IS_FROM_JOIN_CIRCLE, isFromJoinCircle);
        return intent;
    }

    @BindView(R.id.recyclerView)
    RecyclerView superRecyclerView;
    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.lin_input_content)
    LinearLayout mLinInputContent;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.edite_comment)
    EditText mEditeComment;
    @BindView(R.id.img_emoj)
    ImageButton mImgEmoj;
    @BindView(R.id.buttonSendMessage)
    Button mButtonSendMessage;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;

    @Presenter
    @Inject
    MessageListPresenter messageListPresenter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    @Inject
    FristZanUtils mFristZanUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PrefManager prefManager;
    @Inject
    WorkNormalUtils mWorkNormalUtils;

    private CircleAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private MultiImageView mMultiImageView;
    private boolean showEmoji;
    private boolean showPublishMenu;
    /**
     * Adapter position of the video playing now, -1 for none.
     */
    private int videoPosition = -1;

    private final OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            messageListPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        adapter = new CircleAdapter(this);
        initRecyclerView();
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mEditeComment.addTextChangedListener(new EditWatcher());
        messageListPresenter.initData();
        messageListPresenter.onMenu();
    }

    @OnClick(R.id.edite_comment)
    void editeClick() {
        hideEmojiLayout();
    }

    @OnClick(R.id.img_emoj)
    void clickEmoj() {
        showEmoji = true;
        if (mEmoticonPickerView.getVisibility() == View.GONE) {
            PhoneCompat.hideKeyboard(mEditeComment);
            mEditeComment.requestFocus();
            mEmoticonPickerView.setVisibility(View.VISIBLE);
            mLinInputContent.setVisibility(View.VISIBLE);
            mEmoticonPickerView.show(this);
        } else {
            hideEmojiLayout();
        }
    }

    @OnClick(R.id.buttonSendMessage)
    void sendMessage() {
        if (!PhoneCompat.isFastDoubleClick(1000)) {
            messageListPresenter.sendMessage(mEditeComment.getText().toString(), getCommentConfig());
        }
    }

    @OnClick(R.id.toolbar_title)
    void clickTitle() {
        superRecyclerView.smoothScrollToPosition(0);
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.setLayoutManager(linearLayoutManager);
        superRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) superRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        superRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideoPlay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A playing video stops once most of it is scrolled away.
                if (videoPosition != -1 && mMultiImageView != null) {
                    View view = linearLayoutManager.findViewByPosition(videoPosition);
                    RecyclerView.ViewHolder holder = view == null ? null : superRecyclerView.getChildViewHolder(view);
                    if (!(holder instanceof VideoViewHolder) || getVisibilityPercents(((VideoViewHolder) holder).mFrameContent) <= 40) {
                        cleanVideoView(false);
                    }
                }
            }
        });
        superRecyclerView.setOnTouchListener((v, event) -> {
            // A touch on the list closes the comment input first.
            if (mLinInputContent.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE, null);
                hideEmojiLayout();
                return true;
            }
            return false;
        });
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                messageListPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                messageListPresenter.refreshData();
            }
        });
        subscribeAdapterEvents();
    }

    private void subscribeAdapterEvents() {
        adapter.getHeadPhotoSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(model ->
                openPerson(String.valueOf(model.getArchiveId()),
                        model.getUsersListModel() == null ? 0 : model.getUsersListModel().getFromSharedCircle(),
                        model.getUsersListModel() == null ? 0 : model.getUsersListModel().getUserWriteoff()));
        adapter.getPictureSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            List<String> photos = pair.first;
            List<ImageView> images = pair.second.first;
            int position = pair.second.second;
            ArrayList<ImgOptionEntity> optionEntities = new ArrayList<>();
            int[] location = new int[2];
            for (int i = 0; i < images.size() && i < photos.size(); i++) {
                ImageView image = images.get(i);
                image.getLocationOnScreen(location);
                ImgOptionEntity entity = new ImgOptionEntity(location[0], location[1], image.getWidth(), image.getHeight());
                entity.setImgUrl(photos.get(i));
                optionEntities.add(entity);
            }
            Intent intent = new Intent(this, BigImgViewActivity.class);
            intent.putExtra("intent_imgposition", position);
            intent.putParcelableArrayListExtra("intent_optionentities", optionEntities);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        adapter.getVideoSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(model -> {
            List<WorkCirclePhotoInfo> photos = model.getPhotoListModel();
            int width = Lists.notEmpty(photos) ? photos.get(0).getW() : 0;
            int height = Lists.notEmpty(photos) ? photos.get(0).getH() : 0;
            startActivity(WorkCircleVideoPreviewActivity.navigateToVideoPlayActivity(this, model.getVideoUrl(), width, height));
        });
        adapter.getNetUrlSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(url ->
                startActivity(WebActivity.navigateToWebActivity(this, url)));
        adapter.getZhiYeSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(url ->
                startActivity(ZalentWebActivity.navigateToZalentWeb(this, url)));
        adapter.getHouseSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            // (caseType, (houseId, isFromJoinCircle)): 1 is a house of the shared circle.
            if (1 == pair.second.second) {
                startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(this, pair.first, pair.second.first, String.valueOf(pair.second.second)));
            } else {
                startActivity(HouseDetailActivity.navigateToHouseDetail(this, pair.first, pair.second.first));
            }
        });
        adapter.getReadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(model -> {
            List<Integer> cancelIds = model.getCancelHotPushArchiveIds();
            boolean recommended = cancelIds != null && mCompanyParameterUtils.getArchiveModel() != null
                    && cancelIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            messageListPresenter.onClickRead(model.getWorkId(), recommended);
        });
        adapter.getCanLookSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(workId ->
                VisiblePersonActivity.navigateToVisiblePersonActivity(this, workId));
        adapter.getDeleteWorkSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair ->
                showDeleteDynamicDialog(pair.first, pair.second));
        adapter.getRemarkSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(config -> {
            hideEmojiLayout();
            updateEditTextBodyVisible(View.VISIBLE, config);
        });
        adapter.getDianZanSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair ->
                mFristZanUtils.doPraise(this, (isFrist, needHfd, content) ->
                        messageListPresenter.praiseDynamic(needHfd, pair.second.first, pair.first, pair.second.second)));
        adapter.getDeleteDiscussSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair ->
                showDeleteCommentMenu(pair.first, pair.second));
        adapter.getReplySubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(config -> {
            hideEmojiLayout();
            updateEditTextBodyVisible(View.VISIBLE, config);
        });
        adapter.getLocationSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(model -> {
            // The address is "title|subtitle".
            String[] address = model.getPublicAddr() == null ? new String[0] : model.getPublicAddr().split("\\|");
            String title = address.length > 0 ? address[0] : "";
            String subTitle = address.length > 1 ? address[1] : "";
            startActivity(LocationInformationActivity.call2LocationInformationActivity(this, title, subTitle,
                    StringUtil.getDoubleNumber(model.getPositionY()), StringUtil.getDoubleNumber(model.getPositionX())));
        });
        adapter.getChangeTopBgSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showTopBgMenu());
        adapter.getNewMessageSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivity(MyMessageListActivity.navigateToMyMessageListActivity(this, true)));
        adapter.getRecommendReadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivity(new Intent(this, RecommendedReadActivity.class)));
        adapter.getPeopleNameSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair ->
                openPerson(String.valueOf(pair.first), pair.second.first, pair.second.second));
        adapter.getArchiveHeadSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair ->
                openPerson(pair.first, pair.second.first, pair.second.second));
        adapter.getReadFlagSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair ->
                messageListPresenter.onReadFlag(new String[]{pair.first}, pair.second, true));
        adapter.getCopyTextSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(text ->
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"复制"}, (dialog, which) -> {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(mWorkNormalUtils.decode(text));
                            toast("已复制");
                        })
                        .show());
        adapter.getRecommendSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            List<Integer> cancelIds = pair.second.getCancelHotPushArchiveIds();
            boolean recommended = cancelIds != null && mCompanyParameterUtils.getArchiveModel() != null
                    && cancelIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            messageListPresenter.setRecomRead(pair.first, pair.second, false, recommended);
        });
        adapter.getMsgContentSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(workId ->
                startActivity(MessageInforActivity.navigateToMessageInforActivity(this, workId)));
        adapter.getEmptyPublishSubject().subscribe(o ->
                startActivityForResult(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(this), REQUEST_CODE_PUBLISH));
        adapter.getNoNetRefreshSubject().subscribe(o -> messageListPresenter.refreshData());
    }

    /**
     * One's own name or picture opens one's own posts; anyone else's the person's card, unless
     * the person has left the company.
     */
    private void openPerson(String archiveId, int fromSharedCircle, int userWriteoff) {
        ArchiveModel own = mCompanyParameterUtils.getArchiveModel();
        if (own != null && String.valueOf(own.getArchiveId()).equals(archiveId)) {
            startActivity(navigateToMessageListActivity(this, 1, archiveId));
        } else {
            messageListPresenter.isEmployeeDimission(archiveId, fromSharedCircle, userWriteoff);
        }
    }

    private void showDeleteDynamicDialog(String workId, int position) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.setSubTitle("确定删除吗");
        dialog.hideTitle();
        dialog.show();
        dialog.getClickSubject().subscribe(o -> {
            messageListPresenter.delDynamic(workId, position);
            dialog.dismiss();
        });
    }

    private void showDeleteCommentMenu(CommentListItemModel comment, int position) {
        List<String> items = new ArrayList<>();
        items.add("删除");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(items)
                .showDivider()
                .setSelectItemListener(selectItem -> messageListPresenter.deleteComment(comment, position))
                .show();
    }

    private void showTopBgMenu() {
        List<String> items = new ArrayList<>();
        items.add("从手机相册选择");
        items.add("拍一张");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(items)
                .setMenuTitle("更换相册封面")
                .showDivider()
                .setSelectItemListener(selectItem -> {
                    if (items.indexOf(selectItem) == 0) {
                        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        messageListPresenter.onChoosePhotoFromAlbum();
                                    }
                                });
                    } else {
                        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showPublishMenu) {
            menu.add(Menu.NONE, MENU_PUBLISH, Menu.NONE, "发布").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_PUBLISH) {
            startActivityForResult(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(this), REQUEST_CODE_PUBLISH);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            messageListPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (requestCode == REQUEST_CODE_PUBLISH) {
            messageListPresenter.refreshData();
        }
    }

    @Override
    protected void onPause() {
        cleanVideoView(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cleanVideoView(true);
        super.onDestroy();
    }

    // ---------------------------------------------------------------- MessageListContract.View

    @Override
    public void toUserInfoActivity(String userId, int collectType) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(this, userId, String.valueOf(collectType), true));
    }

    @Override
    public void changeTopBg(String path) {
        adapter.setWorkBgUrl(path);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void checkVideoPlay() {
        // Autoplay follows the message setting: 2 never, 1 only on Wi-Fi.
        if (prefManager.getMessageSetting() == 2
                || (!PhoneCompat.isWifi(App.getInstance()) && prefManager.getMessageSetting() == 1)) {
            return;
        }
        List<RecReadDataModel> datas = adapter.getDatas();
        if (Lists.isEmpty(datas)) {
            return;
        }
        int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastComplete = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int current = -1;
        for (int i = first; i >= 0 && i <= lastComplete; i++) {
            int index = i - CircleAdapter.HEADVIEW_SIZE;
            if (index >= 0 && index < datas.size() && datas.get(index).getMsgType() == 2) {
                current = i;
            }
        }
        if (current == -1) {
            int last = linearLayoutManager.findLastVisibleItemPosition();
            View lastView = linearLayoutManager.findViewByPosition(last);
            if (lastView != null) {
                RecyclerView.ViewHolder holder = superRecyclerView.getChildViewHolder(lastView);
                if (holder instanceof VideoViewHolder && getVisibilityPercents(((VideoViewHolder) holder).mFrameContent) >= 60) {
                    current = last;
                }
            }
        }
        if (current == -1 || current == videoPosition) {
            return;
        }
        cleanVideoView(false);
        videoPosition = current;
        View view = linearLayoutManager.findViewByPosition(videoPosition);
        if (view == null) {
            return;
        }
        RecyclerView.ViewHolder holder = superRecyclerView.getChildViewHolder(view);
        if (holder instanceof VideoViewHolder) {
            mMultiImageView = ((VideoViewHolder) holder).multiImageView;
            mMultiImageView.startVideo(Uri.parse(datas.get(videoPosition - CircleAdapter.HEADVIEW_SIZE).getVideoUrl()));
        }
    }

    private void cleanVideoView(boolean reset) {
        if (mMultiImageView != null && videoPosition != -1) {
            if (reset) {
                mMultiImageView.stopVideo();
            } else {
                mMultiImageView.pauseVideo();
            }
            videoPosition = -1;
        }
    }

    private void afterDataChanged() {
        cleanVideoView(false);
        superRecyclerView.postDelayed(this::checkVideoPlay, 200);
    }

    private int getVisibilityPercents(View view) {
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0;
        }
        int height = view.getHeight();
        if (height == 0) {
            return 0;
        }
        if (rect.top > 0) {
            return (height - rect.top) * 100 / height;
        } else if (rect.bottom > 0 && rect.bottom < height) {
            return rect.bottom * 100 / height;
        }
        return 100;
    }

    @Override
    public void refreshSomeoneItem(int lastVisibleItem) {
        adapter.notifyItemChanged(lastVisibleItem + CircleAdapter.HEADVIEW_SIZE);
    }

    @Override
    public void addOrReplyComment(CommentConfig commentConfig, CommentListItemModel commentListItemModel) {
        if (commentConfig != null && commentConfig.circlePosition < adapter.getDatas().size()) {
            RecReadDataModel item = adapter.getDatas().get(commentConfig.circlePosition);
            List<CommentListItemModel> comments = item.getCommentList();
            if (comments == null) {
                comments = new ArrayList<>();
            }
            comments.add(commentListItemModel);
            item.setCommentList(comments);
            adapter.notifyItemChanged(commentConfig.circlePosition + CircleAdapter.HEADVIEW_SIZE);
            afterDataChanged();
        }
        mEditeComment.setText("");
        mEditeComment.postDelayed(() -> PhoneCompat.hideKeyboard(mEditeComment), 300);
        hideEmojiLayout();
        mLinInputContent.setVisibility(View.GONE);
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        edittextbody.setTag(commentConfig);
        if (View.GONE == visibility) {
            if (!showEmoji) {
                mLinInputContent.setVisibility(View.GONE);
            }
            KeyBoardUtils.closeKeyBoard(mEditeComment, this);
        } else {
            mLinInputContent.setVisibility(visibility);
        }
        if (View.VISIBLE == visibility) {
            UserListModel replyTo = commentConfig != null && commentConfig.commentListItemModel != null
                    ? commentConfig.commentListItemModel.getReplyUserBean() : null;
            mEditeComment.setHint(replyTo != null ? "回复" + replyTo.getUserName() : "请输入评论...");
            mEditeComment.postDelayed(() -> {
                mEditeComment.requestFocus();
                KeyBoardUtils.openKeyBoard(mEditeComment, this);
            }, 200);
            if (commentConfig != null) {
                linearLayoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + CircleAdapter.HEADVIEW_SIZE, 0);
            }
        }
    }

    private CommentConfig getCommentConfig() {
        Object tag = edittextbody.getTag();
        return tag instanceof CommentConfig ? (CommentConfig) tag : null;
    }

    private void hideEmojiLayout() {
        showEmoji = false;
        mEmoticonPickerView.setVisibility(View.GONE);
    }

    @Override
    public void deleteComment(String message, int position) {
        List<CommentListItemModel> comments = adapter.getDatas().get(position).getCommentList();
        if (comments == null) {
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            if (TextUtils.equals(message, comments.get(i).getReplyId())) {
                comments.remove(i);
                adapter.notifyItemChanged(position + CircleAdapter.HEADVIEW_SIZE);
                afterDataChanged();
                break;
            }
        }
    }

    @Override
    public void showErrorView() {
        adapter.setShowType(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showEmptyView(int MyMessageEmptyType) {
        adapter.setShowType(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delDynamic(String workId, int position) {
        List<RecReadDataModel> datas = adapter.getDatas();
        if (position >= 0 && position < datas.size()) {
            datas.remove(position);
        }
        if (Lists.isEmpty(datas)) {
            showEmptyView(messageListPresenter.getType());
        }
        adapter.notifyDataSetChanged();
        afterDataChanged();
    }

    @Override
    public void notifyFavorite(DzListModel model, int position, boolean isSelect) {
        if (model == null) {
            return;
        }
        RecReadDataModel item = adapter.getDatas().get(position);
        List<DzListModel> likes = item.getDzListModel();
        if (likes == null) {
            likes = new ArrayList<>();
        }
        if (isSelect) {
            likes.add(model);
            item.addZan(model.getArchiveId(), model);
        } else {
            for (DzListModel like : likes) {
                if (like.getArchiveId() == model.getArchiveId()) {
                    likes.remove(like);
                    break;
                }
            }
            item.removeZan(model.getArchiveId());
        }
        item.setDzListModel(likes);
        adapter.notifyItemChanged(position + CircleAdapter.HEADVIEW_SIZE);
        afterDataChanged();
    }

    @Override
    public void notifyItemRemoved(Integer position) {
        delDynamic(null, position);
    }

    @Override
    public void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void notifyRecommend(Integer position, boolean isSelectRecommend) {
        List<RecReadDataModel> datas = adapter.getDatas();
        ArchiveModel own = mCompanyParameterUtils.getArchiveModel();
        if (Lists.isEmpty(datas) || own == null) {
            return;
        }
        RecReadDataModel item = datas.get(position);
        List<Integer> cancelIds = item.getCancelHotPushArchiveIds();
        if (cancelIds == null) {
            cancelIds = new ArrayList<>();
        }
        if (isSelectRecommend) {
            cancelIds.add(own.getArchiveId());
        } else {
            cancelIds.remove(Integer.valueOf(own.getArchiveId()));
        }
        item.setCancelHotPushArchiveIds(cancelIds);
        adapter.notifyItemChanged(position + CircleAdapter.HEADVIEW_SIZE);
    }

    @Override
    public void notifyDynamicByPosition(int position) {
        adapter.notifyDynamicReadByPosition(position);
        afterDataChanged();
    }

    @Override
    public void changeReadNum(String workId, String readNum) {
        List<RecReadDataModel> datas = adapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i).getWorkId(), workId)) {
                datas.get(i).setReadNum(StringUtil.parseInteger(readNum));
                adapter.notifyDynamicReadByPositionWithRadNum(i);
                afterDataChanged();
                break;
            }
        }
    }

    @Override
    public void navigateToSystemAlbum(int REQUEST_SYSTEM_ALBUM) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(REQUEST_SYSTEM_ALBUM)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void startAnimation(int position, View shadow) {
        if (shadow != null) {
            mFristZanUtils.startAppearanceAnimation(findViewById(android.R.id.content), shadow);
        }
    }

    @Override
    public void onLoadData(RecommendedReadModel model) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnMessageListLoad && fragment.isAdded()) {
                ((OnMessageListLoad) fragment).onLoadData(model);
            }
        }
    }

    /**
     * @param mName         the cover picture of the list
     * @param isMax         the list type
     * @param rangeTypeText the photo of the person whose posts are listed
     * @param str           that person's name
     */
    @Override
    public void showData(List<RecReadDataModel> recReadDataModelList, ArchiveModel archiveModel, String mName, UsersListModel mWorkUserModels,
                         int isMax, RecommendUserPhotoModel userPhotoModel, String rangeTypeText, String str) {
        adapter.setRecommendUserPhotoModel(userPhotoModel);
        showData(recReadDataModelList, archiveModel, mName, mWorkUserModels, isMax, rangeTypeText, str);
    }

    @Override
    public void showData(List<RecReadDataModel> recReadDataModelList, ArchiveModel archiveModel, String mName, UsersListModel mWorkUserModels,
                         int isMax, LatestUnreadMsgModel model, RecommendUserPhotoModel userPhotoModel, String rangeTypeText, String str) {
        adapter.setLatestUnreadMsgModel(model);
        adapter.setRecommendUserPhotoModel(userPhotoModel);
        showData(recReadDataModelList, archiveModel, mName, mWorkUserModels, isMax, rangeTypeText, str);
    }

    @Override
    public void showData(List<RecReadDataModel> recReadDataModelList, ArchiveModel archiveModel, String mName, UsersListModel mWorkUserModels,
                         int isMax, String rangeTypeText, String str) {
        adapter.setDatas(recReadDataModelList, archiveModel, mName, mWorkUserModels, isMax);
        adapter.setCurrentUserPhoto(rangeTypeText);
        adapter.setCurrentUserName(str);
        adapter.setDeptText(messageListPresenter.getDeptText());
        adapter.setShowRecommendRead(messageListPresenter.isShowRecommendRead());
        adapter.notifyDataSetChanged();
        setTitle(messageListPresenter.getName());
        afterDataChanged();
    }

    @Override
    public void showLastUnReadView(LatestUnreadMsgModel latestUnreadlistBeans) {
        adapter.setLatestUnreadMsgModel(latestUnreadlistBeans);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void navigateToReadDetail(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(this, url, false, "加载中"));
    }

    @Override
    public void showLastUnReadAndRecommendView(LatestUnreadMsgModel model, RecommendUserPhotoModel userPhotoModel) {
        adapter.setLatestUnreadMsgModel(model);
        adapter.setRecommendUserPhotoModel(userPhotoModel);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void showRecommendList(RecommendUserPhotoModel adviserAndTrackListModle) {
        adapter.setRecommendUserPhotoModel(adviserAndTrackListModle);
        adapter.notifyItemChanged(0);
    }

    /**
     * Posting is offered on the whole circle and on one's own posts.
     */
    @Override
    public void changeMenu(int REQUEST_ADD_CIRCLE) {
        ArchiveModel own = mCompanyParameterUtils.getArchiveModel();
        String archiveId = getIntent().getStringExtra(INTENT_PARAMS_ARCHIVE_ID);
        showPublishMenu = REQUEST_ADD_CIRCLE == 0
                || (REQUEST_ADD_CIRCLE == 1 && own != null && String.valueOf(own.getArchiveId()).equals(archiveId));
        invalidateOptionsMenu();
    }

    // ---------------------------------------------------------------- CameraContract.View

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        new PermissionDialog(this, 1).show();
    }

    // ---------------------------------------------------------------- emoji input

    @Override
    public void onEmojiSelected(String key) {
        if ("/DEL".equals(key)) {
            mEditeComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = Math.max(mEditeComment.getSelectionStart(), 0);
            int end = Math.max(mEditeComment.getSelectionEnd(), 0);
            mEditeComment.getText().replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    /**
     * Shows the send button only for non-blank text and turns typed emoticon codes into pictures.
     */
    private class EditWatcher implements TextWatcher {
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
            mButtonSendMessage.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
            MoonUtil.replaceEmoticons(MessageListActivity.this, s, start, count);
        }
    }
}
