/*
 * Shows a house's media album at the top of a detail screen: a ViewPager whose pages are view
 * holders built here from photos, videos and the first panorama, along with audit-status labels
 * and a live-stream banner. The presenter pushes data through the Contract.View callbacks, and
 * each callback appends to or resets the shared viewHolders list that the adapter received in
 * onViewCreated, then calls notifyDataSetChanged and refreshes the "n/total" indicator. Tapping a
 * video page inflates a player into the activity's content view over the pager. A Handler drives
 * auto-scrolling, and results from the photo, video-edit and appeal screens return through
 * onActivityResult.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.jikplayer.media.ExtendIjkVideoView;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.ui.module.common.activity.VideoEditActivity;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAuditAppealActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HousePhotoDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailAlbumContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailAlbumPresenter;
import com.solvidor.datang.ui.module.live.activity.LiveActivity;
import com.solvidor.datang.ui.widget.VrImageView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.ParallelViewHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.WechatMinUtils;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 房源详情相册Fragment
 */

public class HouseDetailAlbumFragment extends FrameFragment implements HouseDetailAlbumContract.View, OnHouseDetailLoadedListener, VrImageView.VRListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     * REQUEST_PHOTO returns a page position from the photo detail screen, VIDEO_DEIT_REQUEST_PHOTO
     * triggers a reload, and HOUSE_AUDIT_APPEAL triggers a broadcast.
     */
    public static final int REQUEST_PHOTO = 1;
    public static final int ALBUM_REQUEST_PHOTO = 2;// 上传相册跳转
    public static final int VIDEO_DEIT_REQUEST_PHOTO = 3;//视频编辑跳转
    public static final int HOUSE_AUDIT_APPEAL = 4;

    /**
     * ButterKnife binds these views in onCreateView and releases them through unbinder in
     * onDestroyView, so they must not be touched after the view is destroyed.
     */
    @BindView(R.id.pager_house_album)
    ViewPager mPagerHouseAlbum;
    @BindView(R.id.tv_pager_indicator)
    TextView mTvPagerIndicator;
    @BindView(R.id.tv_audit_ing)
    TextView mTvAuditIng;
    @BindView(R.id.tv_audit_no_success)
    TextView mTvAuditNoSuccess;
    @BindView(R.id.tv_appeal)
    TextView mTvAppeal;
    /**
     * Visibility is driven by the page type in changedPagerIndicator. The tag is visible only
     * while a video page is selected and presenter.canEdit() is true.
     */
    @BindView(R.id.img_audio_tag)
    ImageView mImgAudioTag;
    /**
     * Shown or hidden through controlImageVideo. It is hidden once videos become pager pages in
     * showHouseVideo, and hideHouseVideo wires it to play the first video instead.
     */
    @BindView(R.id.img_video_tag)
    ImageView mImgVideoTag;

    /**
     * mLinLive and mLinLivePlayback are never both made visible: showLiveView shows at most one of
     * them, depending on the live status.
     */
    @BindView(R.id.lin_live)
    LinearLayout mLinLive;
    @BindView(R.id.img_live_head)
    ImageView mImgLiveHead;
    @BindView(R.id.img_live_gif)
    ImageView mImgLiveGif;
    @BindView(R.id.tv_live_user_name)
    TextView mTvUserName;

    @BindView(R.id.lin_live_playback)
    LinearLayout mLinLivePlayback;

    /**
     * Used only by the live-banner click handlers, to open the mini program link with the current
     * user's id appended.
     */
    @Inject
    WechatMinUtils mWechatMinUtils;
    /**
     * Supplies the archive model whose user id is compared with the live host's id and passed
     * along as a link parameter.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * The adapter reads the same list instance that is handed to it in onViewCreated, so adding to
     * or clearing viewHolders and then calling notifyDataSetChanged is how pages change.
     */
    @Inject
    HouseDetailAlbumAdapter mHouseDetailAlbumAdapter;

    /**
     * Receives every click and lifecycle event forwarded from here and decides which show/hide
     * callbacks to call back on this view.
     */
    @Presenter
    @Inject
    HouseDetailAlbumPresenter presenter;

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Holds the three-second auto-play timer started in showHouseVideo. It is disposed when the
     * user pages away from page 0 or scrolls the app bar past the threshold. Each video on Wi-Fi
     * reassigns it, so only the last timer is referenced.
     */
    private DisposableCompletableObserver autoPlayVideoObserver;

    /**
     * Kept so that the same instance can be removed before a new one is added and again in
     * onDestroy. Without this, every showHouseVideo call would stack another listener on the
     * activity's app bar.
     */
    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    /**
     * Holds the runnable of the current auto-scroll cycle, so that autoScroll can remove it before
     * starting a new one and only one chain is posted at a time.
     */
    private Runnable mAutoScrollRunnable;

    /**
     * 视频播放基于activity内容容器
     */
    private ViewGroup mSystemContentView;
    /**
     * Assigned on each playVideo and not reset by cleanVideoView. Because of this, the null checks
     * in onPause, onDestroy and onDestroyView only tell whether a video was ever played.
     */
    private ExtendIjkVideoView viewVideoPlayer;

    /**
     * Photo index returned from the photo detail screen. It is reused when photo or VR pages are
     * rebuilt, to refresh the indicator.
     */
    private int selectedPosition;

    /**
     * Loading animation started in showHouseVr behind the panorama; onDestroy stops it if it is
     * still running.
     */
    private AnimationDrawable animLoading;

    public HouseDetailAlbumFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_house_detail_album, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set before the holder list is handed to it. viewHolders is a field that
        // outlives the view, so a recreated view gets any holders that were already built, and
        // mCount snapshots that size for auto-scroll.
        mPagerHouseAlbum.setAdapter(mHouseDetailAlbumAdapter);
        mHouseDetailAlbumAdapter.setViewHolders(viewHolders);
        mCount = viewHolders.size();
        // Clicks on the audio tag are forwarded unchanged to the presenter.
        mImgAudioTag.setOnClickListener(v -> presenter.onImgAudioClick());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the overlay player react to orientation changes. This does nothing if no video has
        // been played yet.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.setOnConfigurationChanged(newConfig);
        }
    }

    private ParallelViewHelper parallelViewHelper;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts motion tracking for the panorama view. The helper exists only after a panorama
        // bitmap has loaded and registerVR ran.
        if (parallelViewHelper != null) {
            parallelViewHelper.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses the video; the player overlay stays in the content view.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().pause();
        }
        if (parallelViewHelper != null) {
            parallelViewHelper.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cleanVideoView stops playback, removes the overlay and forces portrait orientation.
        if (viewVideoPlayer != null) {
            cleanVideoView();
        }
        if (parallelViewHelper != null) {
            parallelViewHelper.stop();
        }
        if (animLoading != null && animLoading.isRunning()) {
            animLoading.stop();
        }
        // Passing null removes every pending post on mHandler, including the self-reposting
        // auto-scroll runnable, so nothing runs against this fragment after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // The app bar belongs to the activity, which can outlive this fragment, so the listener
        // has to be detached explicitly.
        if (mOffsetChangedListener != null && getActivity() != null) {
            AppBarLayout layoutAppBar = getActivity().findViewById(R.id.layout_app_bar);
            if (layoutAppBar != null) {
                layoutAppBar.removeOnOffsetChangedListener(mOffsetChangedListener);
            }
        }
    }

    @OnClick({R.id.tv_appeal})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appeal:
                // Opens the appeal screen with the presenter's current house detail. Its result is
                // handled under HOUSE_AUDIT_APPEAL.
                startActivityForResult(HouseAuditAppealActivity.navigateToHouseAuditAppealActivity(getActivity(), presenter.getmHouseDetailModel()), HOUSE_AUDIT_APPEAL);
                break;
            default:
                break;
        }
    }

    /**
     * Ordered page list shared with the adapter. Page order follows the order of the show* calls,
     * and both mCount and the indicator read its size.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();

    private int mCount = 0;
    /**
     * A Handler created with the no-argument constructor uses the Looper of the thread that
     * creates the fragment. The auto-scroll runnables run there.
     */
    private Handler mHandler = new Handler();

    @OnPageChange(R.id.pager_house_album)
    void changedPagerIndicator(int position) {
        // Leaving the first page cancels the pending auto-play; returning to page 0 does not
        // restart it.
        if (position != 0 && autoPlayVideoObserver != null) {
            autoPlayVideoObserver.dispose();
        }
        // The indicator is null after unbind, so page events arriving late are ignored.
        if (mTvPagerIndicator != null) {
            mTvPagerIndicator.setVisibility(View.VISIBLE);
            mCount = viewHolders.size();
            // A position at or past the list size, for example a restored selectedPosition of 5
            // with only 3 pages, leaves the indicator text and tag state unchanged.
            if (position < mCount) {
                Object obj = viewHolders.get(position);
                if (obj instanceof HouseDetailAlbumAdapter.VideoViewHolder) {
                    if (getActivity() instanceof HouseDetailActivity) {
                        ((HouseDetailActivity) getActivity()).showVideoDownView(true);
                    }
                    // 显示听语音图标
                    if (presenter.canEdit()) {
                        setCreateAudioVisible(View.VISIBLE);
                    } else {
                        setCreateAudioVisible(View.GONE);
                    }
                } else {
                    if (getActivity() instanceof HouseDetailActivity) {
                        ((HouseDetailActivity) getActivity()).showVideoDownView(false);
                    }
                    // 隐藏听语音图标
                    setCreateAudioVisible(View.GONE);
                }
                // Shows the one-based page over the total. For example, position 2 with 5 holders
                // displays "3/5".
                mTvPagerIndicator.setText(String.format(Locale.getDefault(), "%d/%d", position + 1 > viewHolders.size() ? viewHolders.size() : position + 1, viewHolders.size()));
            }
        }
    }

    /**
     * The player is added to android.R.id.content, above the whole activity layout, rather than
     * inside a pager page. Its height is copied from the pager so that it covers the album area.
     */
    private void playVideo(Uri uri, String result, String narratorUser, String uploadUser) {
        if (mSystemContentView == null) {
            mSystemContentView = getActivity().findViewById(android.R.id.content);
        }
        //视频播放控件
        viewVideoPlayer = (ExtendIjkVideoView) getLayoutInflater().inflate(R.layout.layout_video_player, mSystemContentView, false);
        //修正播放器高度
        viewVideoPlayer.getLayoutParams().height = mPagerHouseAlbum.getHeight();
        // Both the close button and the end of playback run the same cleanup, so the overlay never
        // stays behind after a video.
        viewVideoPlayer.setOnCloseButtonClickListener(v -> cleanVideoView());
        viewVideoPlayer.setOnVideoFinishListener(new ExtendIjkVideoView.OnVideoFinishListener() {
            @Override
            public void onVideoFinish() {
                cleanVideoView();
            }
        });
        //添加播放控件
        mSystemContentView.addView(viewVideoPlayer);
        // The location, narrator and uploader strings are passed to the player together with the
        // video URI.
        viewVideoPlayer.play(uri, result, narratorUser, uploadUser);
    }

    //设置听语音图标是否显示
    @Override
    public void setCreateAudioVisible(int visible) {
        mImgAudioTag.setVisibility(visible);
    }

    /**
     * 清除视频播放器
     */
    private void cleanVideoView() {
        // Playback and background playback are stopped before the view is detached, so audio does
        // not continue once the overlay is gone.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();
        }
        if (mSystemContentView != null) {
            mSystemContentView.removeView(viewVideoPlayer);
        }
        if (getActivity() != null) {
            // Resets the activity to portrait whenever the player is cleaned up.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void showAuditStatus(String flag, boolean isSelf) {
        // All three labels are hidden first, so any flag other than an in-audit flag or "2" leaves
        // every label hidden.
        mTvAuditIng.setVisibility(View.GONE);
        mTvAuditNoSuccess.setVisibility(View.GONE);
        mTvAppeal.setVisibility(View.GONE);
        if (HouseRegistrationAuditUtils.ifAuditIng(flag)) {
            mTvAuditIng.setVisibility(View.VISIBLE);
            mTvAuditNoSuccess.setVisibility(View.GONE);
            mTvAppeal.setVisibility(View.GONE);
        } else if ("2".equals(flag)) {
            mTvAuditNoSuccess.setVisibility(View.VISIBLE);
            mTvAuditIng.setVisibility(View.GONE);
            if (isSelf) {
                mTvAppeal.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showHousePhoto(List<PhotoInfoModel> photoInfoModels) {
        // Inflation and Glide both need a live activity, so the call is skipped while the activity
        // is gone or destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        for (PhotoInfoModel photoInfoModel : photoInfoModels) {
            // Inflated with no parent, because the ViewPager adapter attaches the item view later.
            HouseDetailAlbumAdapter.PhotoViewHolder photoViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
            photoViewHolder.itemView.setOnClickListener(v -> presenter.onHousePhotoListClick(photoInfoModel));
            Glide.with(getActivity()).load(photoInfoModel.getPhotoAddress()).into(photoViewHolder.mImgHousePhoto);
            // Photos are appended after any holders already present, so their page indexes are
            // offset by the video and VR pages added earlier.
            viewHolders.add(photoViewHolder);
        }
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        // Refreshes the indicator and tags for the remembered position, since new pages may now
        // cover it.
        changedPagerIndicator(selectedPosition);
    }

    @Override
    public void showHouseVideo(List<VideoInfoModel> videoList) {
        if (getActivity() != null) {
            for (VideoInfoModel videoInfoModel : videoList) {
                HouseDetailAlbumAdapter.VideoViewHolder videoViewHolder = new HouseDetailAlbumAdapter.VideoViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_video, null));
                Glide.with(getActivity()).load(videoInfoModel.getPhotoAddress()).into(videoViewHolder.mImgHouseVideoPreview);
                // The model is stored as the view tag, and the click listener reads it back from
                // the clicked view.
                videoViewHolder.itemView.setTag(videoInfoModel);
                viewHolders.add(videoViewHolder);
                videoViewHolder.itemView.setOnClickListener(v -> {
                    VideoInfoModel videoInfos = (VideoInfoModel) v.getTag();
                    playVideo(Uri.parse(videoInfos.getVideoAddress()), videoInfos.getLocation(), videoInfos.getNarratorUser(), videoInfos.getUploadUser());
                });
                // Auto-play is armed only when the Wi-Fi network reports CONNECTED; on other
                // networks a video plays only on tap.
                ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conMgr != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    autoPlayVideoObserver = new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    };
                    // Starts a three-second timer that is tied to the fragment lifecycle and
                    // scheduled through ReactivexCompat. A page change or an app bar scroll can
                    // dispose it first.
                    Completable.timer(3, TimeUnit.SECONDS).compose(getLifecycleProvider().bindToLifecycle()).compose(ReactivexCompat.completableThreadSchedule()).subscribe(autoPlayVideoObserver);
                    //当界面滚动的时候，取消自动播放
                    AppBarLayout mLayoutAppBar = getActivity().findViewById(R.id.layout_app_bar);
                    if (mLayoutAppBar != null) {
                        // The previous listener is removed before it is replaced, so at most one
                        // listener from this fragment stays on the app bar.
                        mLayoutAppBar.removeOnOffsetChangedListener(mOffsetChangedListener);
                        mOffsetChangedListener = (appBarLayout, verticalOffset) -> {
                            final double SHOULD_DISMISS_THRESHOLD = 0.2;
                            // verticalOffset is 0 when the app bar is fully expanded and negative
                            // while it collapses. With a range of 500 px the threshold is 100 px,
                            // so an offset of -120 disposes the timer and -80 does not.
                            if (appBarLayout.getTotalScrollRange() * SHOULD_DISMISS_THRESHOLD < -verticalOffset) {
                                autoPlayVideoObserver.dispose();
                            }

                        };
                        mLayoutAppBar.addOnOffsetChangedListener(mOffsetChangedListener);
                    }
                }
            }
            // Once videos are pages of their own, the separate video tag is no longer needed.
            mImgVideoTag.setVisibility(View.GONE);
            mHouseDetailAlbumAdapter.notifyDataSetChanged();
            // Only refreshes the indicator for page 0; the pager itself is not moved.
            changedPagerIndicator(0);
        }
    }

    @Override
    public void hideHouseVideo(List<VideoInfoModel> videoList) {
        // Uses only the first video. The tag icon plays it without adding a page.
        final VideoInfoModel videoInfos = videoList.get(0);
        mImgVideoTag.setOnClickListener(view -> playVideo(Uri.parse(videoInfos.getVideoAddress()), videoInfos.getLocation(), videoInfos.getNarratorUser(), videoInfos.getUploadUser()));
    }

    @Override
    public void showHouseVr(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels) {
        if (getActivity() != null) {
            // Only the first panorama becomes a page; any others are ignored.
            Iterator<PanoramaPhotoInfoModel> iterator = panoramaPhotoInfoModels.iterator();
            // 只展示第一个VR
            if (iterator.hasNext()) {
                PanoramaPhotoInfoModel panoramaPhotoInfoModel = iterator.next();
                HouseDetailAlbumAdapter.VrViewHolder photoViewHolder = new HouseDetailAlbumAdapter.VrViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_vr, null));
                photoViewHolder.itemView.setOnClickListener(view -> presenter.onHouseVrListClick(panoramaPhotoInfoModel));

                // The loading animation plays as the view background until the bitmap arrives.
                photoViewHolder.mIvPanorama.setBackgroundResource(R.drawable.vr_anim);
                animLoading = (AnimationDrawable) photoViewHolder.mIvPanorama.getBackground();
                animLoading.start();

                // Loaded as a raw Bitmap into a SimpleTarget because the VR view needs
                // setImageBitmap plus translation enabled, not a Glide-managed drawable.
                Glide.with(getContext())
                        .asBitmap()
                        .load(panoramaPhotoInfoModel.getPhotoAddress())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Posting to the view runs the update on the UI thread. registerVR
                                // comes last so that motion tracking starts only after the image
                                // is set.
                                photoViewHolder.mImgHousePhoto.post(() -> {
                                    photoViewHolder.mImgHousePhoto.setImageBitmap(resource);
                                    photoViewHolder.mImgHousePhoto.setAllowTranslate(true);
                                    registerVR(photoViewHolder.mImgHousePhoto);
                                });
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                photoViewHolder.mImgHousePhoto.post(() -> {
                                    // On failure the default banner is shown. registerVR is not
                                    // called, so the image stays still.
                                    photoViewHolder.mImgHousePhoto.setImageBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.default_house_detail_banner));
                                });
                            }
                        });
                // The holder is added right away, before its image finishes loading, so the page
                // exists while the animation runs.
                viewHolders.add(photoViewHolder);
            }
            mHouseDetailAlbumAdapter.notifyDataSetChanged();
            changedPagerIndicator(selectedPosition);
        }
    }

    @Override
    public void controlImageVideo(int status) {
        mImgVideoTag.setVisibility(status);
    }

    @Override
    public void showEmptyAlbum(boolean isHousePhotoLoaded) {
        // Clears every existing page, so the empty placeholder becomes the only page.
        viewHolders.clear();
        if (getActivity() != null) {
            // 无照片和VR时隐藏听语音图标
            mImgAudioTag.setVisibility(View.GONE);
            HouseDetailAlbumAdapter.EmptyViewHolder emptyViewHolder = new HouseDetailAlbumAdapter.EmptyViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
            if (getActivity() instanceof HouseDetailActivity || getActivity() instanceof HouseEntrustDetailActivity) {
                // isHousePhotoLoaded picks the default banner or the no-picture icon. This image
                // and the click handler are set only for the two detail activities; other hosts
                // get a blank, inert page.
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), isHousePhotoLoaded ? R.drawable.default_house_detail_banner : R.drawable.icon_defaulte_house_no_pic);
                emptyViewHolder.mImgHousePhoto.setImageBitmap(bitmap);
                emptyViewHolder.itemView.setOnClickListener(v -> presenter.onClickEmptyView());
            }
            viewHolders.add(emptyViewHolder);
            mHouseDetailAlbumAdapter.notifyDataSetChanged();
            // The indicator is hidden directly because changedPagerIndicator is not called for the
            // placeholder.
            mTvPagerIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearAllViews() {
        // Removes every page; later show* calls rebuild the album from scratch.
        viewHolders.clear();
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
    }

    public void onHousePhotoChanged() {
        // Asks the presenter to reload the album. onActivityResult also calls this after a video
        // edit.
        presenter.onHousePhotoChanged();
    }

    @Override
    public void navigateToHousePhotoDetail(List<PhotoInfoModel> photoInfoModelList, int position, HouseDetailModel houseDetailModel) {
        startActivityForResult(HousePhotoDetailActivity.navigateToHousePhotoDetail(getContext(), photoInfoModelList, position, houseDetailModel), REQUEST_PHOTO);
    }

    @Override
    public void navigateToHouseAlbum(HouseDetailModel houseDetailModel) {
        startActivityForResult(HouseAlbumActivity.navigateToHouseAlbum(getContext(), houseDetailModel), ALBUM_REQUEST_PHOTO);
    }

    @Override
    public void navigateToVrDetail(String photoAddress) {
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(getActivity(), photoAddress));
        // Tells the presenter to skip one refresh, the same call used after returning from the
        // photo detail screen.
        presenter.setNotRefreshOnce();
    }

    /**
     * ViewPager切换的定时器，设置的间隔时间是5秒
     **/
    private int itemPosition = 1;
    /**
     * Delay between automatic page turns, in milliseconds (5 seconds).
     */
    private static final int TIME = 5 * 1000;

    /**
     * 定义一个Runnable对象，实现ViewPager自动切换图片
     **/
    @Override
    public void autoScroll(boolean isRun) {
        // A new cycle replaces any previous one, so repeated calls do not speed up paging.
        // itemPosition is a field and keeps counting across cycles.
        if (isRun) {
            if (mAutoScrollRunnable != null) {
                mHandler.removeCallbacks(mAutoScrollRunnable);
            }
            Runnable mRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // With zero or one page the runnable does not repost itself, so the cycle
                        // ends until autoScroll(true) is called again.
                        if (mCount > 1) {
                            // itemPosition only grows and is mapped by modulo. With 3 pages and
                            // itemPosition at 1, successive runs select pages 2, 0, 1, 2 and so
                            // on.
                            ++itemPosition;
                            // The repost happens before setCurrentItem, so an exception caught
                            // below still leaves the next tick scheduled.
                            mHandler.postDelayed(this, TIME);
                            mPagerHouseAlbum.setCurrentItem(itemPosition % mCount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            };
            mAutoScrollRunnable = mRunnable;
            // Running it synchronously makes the first page turn immediate; later turns follow
            // every five seconds.
            mRunnable.run();
        }
    }


    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // The host activity's loaded model is passed straight to the presenter, which then drives
        // the show* callbacks.
        presenter.onHouseLoaded(houseDetailModel);
    }


    @Override
    public void registerVR(VrImageView imgView) {
        if (getActivity() != null) {
            // Binds a motion helper to the VR view and starts it; onResume and onPause later
            // restart and stop it.
            parallelViewHelper = new ParallelViewHelper(getActivity(), imgView);
            parallelViewHelper.start();
        }
    }

    // VR停止运动
    @Override
    public void unRegisterVR() {
    }

    /**
     * Opens the video edit screen. Its OK result reloads the album through onHousePhotoChanged.
     */
    @Override
    public void navigateToVideoEditActivity(LookVideoModel lookVideoModel) {
        //进入视频编辑页面
        startActivityForResult(VideoEditActivity.navigateToVideoEditActivity(getContext(), lookVideoModel, 8), VIDEO_DEIT_REQUEST_PHOTO);
    }


    @Override
    public void showLiveView(HouseInfoModel houseInfoModel) {
        // The live area applies only inside HouseDetailActivity and only to houses for which
        // isTheSameCompanyAndPubSelling is true. These early returns leave both banners as they
        // were.
        if (!(getActivity() instanceof HouseDetailActivity)) {
            return;
        }
        if (!houseInfoModel.isTheSameCompanyAndPubSelling()) {
            return;
        }
        // A withLiveVideo value of 0 hides both banners.
        if (houseInfoModel.getWithLiveVideo() == 0) {
            //该房源没有关联直播信息，隐藏整个直播區域
            mLinLive.setVisibility(View.GONE);
            mLinLivePlayback.setVisibility(View.GONE);
            return;
        }

        String liveStatus = houseInfoModel.getLiveStatus();
        // Statuses "1" and "2" show the live banner, "4" shows the playback banner, and any other
        // value hides both.
        if ("1".equals(liveStatus) || "2".equals(liveStatus)) {
            //直播中
            mLinLive.setVisibility(View.VISIBLE);
            mLinLivePlayback.setVisibility(View.GONE);
            // Inserts the live user's name into the banner text.
            mTvUserName.setText(String.format("%s正在直播讲房，赶快来围观", houseInfoModel.getLiveUserName()));
            Glide.with(getContext()).load(houseInfoModel.getLiveUserHeadUrl())
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                    .into(mImgLiveHead);
            Glide.with(this).load(R.drawable.img_live)
                    .into(mImgLiveGif);

            mLinLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids are compared as strings. If the host id is empty or the archive or user
                    // data is missing, the click goes to the mini program branch.
                    if (!TextUtils.isEmpty(houseInfoModel.getLiveUserId()) && mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null && houseInfoModel.getLiveUserId().equals(String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId()))) {
                        //主播是自己
                        LiveActivity.navigateLiveActivity(getContext(), houseInfoModel.getLiveVideoId());
                    } else {
                        // Stays at its initial value when archive or user data is missing, and is
                        // then passed to addUserIdParams as is.
                        String wechatId = "";
                        if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                            wechatId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                        }
                        //调用微信小程序
                        mWechatMinUtils.invokingWechatMin(houseInfoModel.getMiniAppOriginalId(), mWechatMinUtils.addUserIdParams(houseInfoModel.getMiniAppShareUrl(), wechatId));
                    }
                }
            });
        } else if ("4".equals(liveStatus)) {
            //直播回放中
            mLinLive.setVisibility(View.GONE);
            mLinLivePlayback.setVisibility(View.VISIBLE);
            mLinLivePlayback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same user-id lookup as the live banner, but playback always opens the mini
                    // program and never LiveActivity.
                    String wechatId = "";
                    if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                        wechatId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                    }
                    //调用微信小程序
                    mWechatMinUtils.invokingWechatMin(houseInfoModel.getMiniAppOriginalId(), mWechatMinUtils.addUserIdParams(houseInfoModel.getMiniAppShareUrl(), wechatId));
                }
            });
        } else {
            //其他状态隐藏直播区域
            mLinLive.setVisibility(View.GONE);
            mLinLivePlayback.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The overlay is stopped and removed before the view hierarchy is torn down.
        // mSystemContentView is set in playVideo before viewVideoPlayer is assigned, so it is
        // non-null here.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();
            mSystemContentView.removeView(viewVideoPlayer);
        }
        super.onDestroyView();
        // After unbinding, the bound views are null; changedPagerIndicator guards against this for
        // the indicator.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // The returned photo index is shifted by presenter.getVideoAndOneVR() to get the pager
            // page. For example, an offset of 3 and index 1 select page 4 without smooth
            // scrolling. selectedPosition itself keeps the unshifted index.
            if (REQUEST_PHOTO == requestCode) {
                //返回图片当前位置，根据照片当前位置来确定viewPager位置
                selectedPosition = data.getIntExtra("intent_result_position", 0);
                //重置viewPager要显示的位置，false是关闭平滑
                mPagerHouseAlbum.setCurrentItem(selectedPosition + presenter.getVideoAndOneVR(), false);
                // Prevents the presenter's next refresh from rebuilding the album and losing the
                // restored position.
                presenter.setNotRefreshOnce();
            } else if (VIDEO_DEIT_REQUEST_PHOTO == requestCode) {
                // A video edit may change the album, so it is reloaded.
                onHousePhotoChanged();
            } else if (HOUSE_AUDIT_APPEAL == requestCode) {
                // Broadcasts the appeal-refresh action so that any receiver registered for it can
                // update the appeal state.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("params_album_refresh_appeal_state");
                getActivity().sendBroadcast(intent);
            }
        }
    }
}
