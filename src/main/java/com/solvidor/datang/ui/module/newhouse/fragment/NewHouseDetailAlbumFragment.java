/*
 * Shows the image carousel at the top of a new-build detail page, together with a live-stream
 * banner and two discount labels. The pager pages are view holders built here and held in
 * viewHolders, which is handed to the injected adapter. viewHolders is also the only source for
 * the "n/total" index text. When the host reports loaded details, onHouseDetailLoaded fills the
 * discount labels and passes the model to the presenter. The view-contract methods
 * showBuildDetailAlbum and showNoAlbum fill the page list. A panorama page, when present, goes
 * first, and its image is registered with a ParallelViewHelper that is started and stopped with
 * the fragment's resume, pause and destroy.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.live.activity.LiveActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildPhotoAlbumActivity;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseDetailAlbumContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseDetailAlbumPresenter;
import com.solvidor.datang.ui.widget.VrImageView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ParallelViewHelper;
import com.solvidor.datang.utils.WechatMinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the host's detail-loaded listener and as the VR listener for
 * panorama images.
 */
public class NewHouseDetailAlbumFragment extends FrameFragment implements NewHouseDetailAlbumContract.View, OnNewHouseDetailLoadedListener, VrImageView.VRListener {
    @BindView(R.id.pager_house_album)
    ViewPager mPageHouseAlbum;
    @BindView(R.id.tv_photo_index)
    TextView mTvPhotoIndex;
    //团购优惠和独家优惠
    @BindView(R.id.tv_bulk_purchasing)
    TextView mTvBulkPurchasing;
    @BindView(R.id.tv_exclusive_preferential)
    TextView mTvExclusivePreferential;
    @BindView(R.id.liner_des)
    LinearLayout mLinerDes;
    @BindView(R.id.lin_live)
    LinearLayout mLinLive;
    @BindView(R.id.img_live)
    ImageView mImgLive;
    @BindView(R.id.tv_live)
    TextView mTvLive;
    @Inject
    @Presenter
    NewHouseDetailAlbumPresenter mAlbumPresenter;
    @Inject
    NewHouseDetailAlbumAdapter mDetailAlbumAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    WechatMinUtils mWechatMinUtils;

    /**
     * Pages for the pager; the code here adds to or clears this list and then calls
     * notifyDataSetChanged on the adapter it was given to in onViewCreated, and its size is the
     * total shown in the index text.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
    /**
     * Null until a panorama image loads successfully; every lifecycle method below checks for null
     * before starting or stopping it.
     */
    private ParallelViewHelper parallelViewHelper;
    /**
     * Background animation of the panorama page, kept so onDestroy can stop it if it is still
     * running.
     */
    private AnimationDrawable animLoading;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_new_house_detail_album, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPageHouseAlbum.setAdapter(mDetailAlbumAdapter);
        // Passes the list that showNoAlbum and showBuildDetailAlbum later fill; those methods then
        // only call notifyDataSetChanged instead of passing a new list.
        mDetailAlbumAdapter.setViewHolders(viewHolders);
    }

    @Override
    public void showNoAlbum() {
        // Replaces every page with a single holder whose photo is never loaded, so the pager shows
        // one blank page, and the index text is hidden.
        viewHolders.clear();
        HouseDetailAlbumAdapter.PhotoViewHolder emptyViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getLayoutInflater()
                .inflate(R.layout.item_house_detail_album_photo, null));
        viewHolders.add(emptyViewHolder);
        mDetailAlbumAdapter.notifyDataSetChanged();
        mTvPhotoIndex.setVisibility(View.GONE);
    }

    /**
     * Sets up the live banner, then appends one page per photo URL, then inserts at most one
     * panorama page at index 0, refreshes the adapter and sets the index text for the first page.
     * Entries already in the list are kept, and the new pages are added to them.
     */
    @Override
    public void showBuildDetailAlbum(NewBuildDetailModel model) {
        // The banner is shown only for a non-zero live-video flag with status "1" or "2" (click
        // may open the in-app live screen) or "4" (click always calls invokingWechatMin); any
        // other status, or a zero flag, hides it.
        if (model.getWithLiveVideo() != 0) {
            if ("1".equals(model.getLiveStatus()) || "2".equals(model.getLiveStatus())) {
                mLinLive.setVisibility(View.VISIBLE);
                mTvLive.setText("直播中");
                Glide.with(this).load(R.drawable.img_live).into(mImgLive);
                mLinLive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens LiveActivity only when the stream's user id is non-empty and
                        // equals the current archive user's id turned into a string, e.g. "42"
                        // against 42 matches; otherwise it falls through to invokingWechatMin with
                        // the share URL passed through addUserIdParams.
                        if (!TextUtils.isEmpty(model.getLiveUserId()) && mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null && model.getLiveUserId().equals(String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId()))) {
                            LiveActivity.navigateLiveActivity(getContext(), model.getLiveVideoId());
                        } else {
                            // Stays empty when the archive model or its user correlation is
                            // missing, so the call still goes ahead.
                            String userId = "";
                            if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                                userId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                            }
                            mWechatMinUtils.invokingWechatMin(model.getMiniAppOriginalId(), mWechatMinUtils.addUserIdParams(model.getMiniAppShareUrl(), userId));
                        }
                    }
                });
            } else if ("4".equals(model.getLiveStatus())) {
                mLinLive.setVisibility(View.VISIBLE);
                mImgLive.setImageResource(R.drawable.icon_live_video);
                mTvLive.setText("直播回放");
                mLinLive.setOnClickListener(v -> {
                    String userId = "";
                    if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                        userId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                    }
                    mWechatMinUtils.invokingWechatMin(model.getMiniAppOriginalId(), mWechatMinUtils.addUserIdParams(model.getMiniAppShareUrl(), userId));
                });
            } else {
                mLinLive.setVisibility(View.GONE);
            }
        } else {
            mLinLive.setVisibility(View.GONE);
        }
        // Each URL gets its own page in list order, and Glide shows the default banner both while
        // loading and on error.
        if (model.getPhotoList() != null) {
            for (String url : model.getPhotoList()) {
                HouseDetailAlbumAdapter.PhotoViewHolder photoViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
                Glide.with(photoViewHolder.itemView)
                        .load(url)
                        .apply(new RequestOptions()
                                .error(R.drawable.default_house_detail_banner)
                                .placeholder(R.drawable.default_house_detail_banner))
                        .into(photoViewHolder.mImgHousePhoto);

                // The build id is read from the presenter's model at click time, not from the
                // model argument.
                photoViewHolder.itemView.setOnClickListener(v -> getActivity().startActivity(
                        NewBuildPhotoAlbumActivity.navigateToNewBuildPhotoAlbum(getActivity(), mAlbumPresenter.newBuildDetailModel.getBuildId())));
                viewHolders.add(photoViewHolder);
            }
        }

        if (model.getVrList() != null) {
            //只展示第一个vr
            for (PanoramaPhotoInfoModel panoramaPhotoInfoModel : model.getVrList()) {

                // Two click targets: the whole page opens the album screen, and the panorama icon
                // opens the full-view screen with this entry's panorama URL.
                HouseDetailAlbumAdapter.VrViewHolder photoViewHolder = new HouseDetailAlbumAdapter.VrViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_vr, null));
                photoViewHolder.itemView.setOnClickListener(v ->
                        getActivity().startActivity(NewBuildPhotoAlbumActivity.navigateToNewBuildPhotoAlbum(getActivity(), mAlbumPresenter.newBuildDetailModel.getBuildId())));
                photoViewHolder.mIvPanorama.setBackgroundResource(R.drawable.vr_anim);
                photoViewHolder.mIvPanorama.setOnClickListener(v -> navigateToVrDetail(panoramaPhotoInfoModel.getPanoramaPhotoUrl()));
                // The cast requires vr_anim to be an animation drawable, because it was set as the
                // background just above; otherwise it throws ClassCastException.
                animLoading = (AnimationDrawable) photoViewHolder.mIvPanorama.getBackground();
                animLoading.start();
                // Both callbacks post their update to the photo view, so the bitmap is applied on
                // that view's message queue rather than inside the Glide callback.
                Glide.with(getContext())
                        .asBitmap()
                        .load(panoramaPhotoInfoModel.getPhotoAddress())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                photoViewHolder.mImgHousePhoto.post(() -> {
                                    photoViewHolder.mImgHousePhoto.setImageBitmap(resource);
                                    photoViewHolder.mImgHousePhoto.setAllowTranslate(true);
                                    // Registration happens only after a successful load, so a
                                    // failed load leaves parallelViewHelper unchanged.
                                    registerVR(photoViewHolder.mImgHousePhoto);
                                });
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On failure the default banner is decoded and shown, and the
                                // image is not registered for VR.
                                photoViewHolder.mImgHousePhoto.post(() ->
                                        photoViewHolder.mImgHousePhoto.setImageBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.default_house_detail_banner)));
                            }
                        });
                // Inserting at index 0 puts the panorama before all photos: 3 photo URLs plus a VR
                // entry give 4 pages, with the VR page at position 0.
                viewHolders.add(0, photoViewHolder);
                break;
            }
        }
        mDetailAlbumAdapter.notifyDataSetChanged();
        // Called directly to set the text for the first page, e.g. "1/4" for four pages; later
        // updates come from page selection.
        changedPagerIndicator(0);

    }

    /**
     * 进入vr页面
     */
    @Override
    public void navigateToVrDetail(String panoramaPhotoUrl) {
        // Reached from the panorama icon's click listener set in showBuildDetailAlbum.
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(getActivity(), panoramaPhotoUrl));
    }


    @OnPageChange(R.id.pager_house_album)
    void changedPagerIndicator(int position) {
        // Position is 0-based, so selecting position 2 of 5 pages shows "3/5"; this is also called
        // on every page selection through the binding's listener.
        mTvPhotoIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, viewHolders.size()));
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        if (!TextUtils.isEmpty(model.getGroupPurchaseDiscount())) {
            // The prefix is added only when the text does not already start with it, e.g. "9折"
            // becomes "团购优惠：9折" while "团购优惠9折" is kept as it is.
            mTvBulkPurchasing.setText(model.getGroupPurchaseDiscount().startsWith("团购优惠") ? (model.getGroupPurchaseDiscount()) : ("团购优惠：" + model.getGroupPurchaseDiscount()));
        }
        if (!TextUtils.isEmpty(model.getExclusiveDiscount())) {
            mTvExclusivePreferential.setText(model.getExclusiveDiscount().startsWith("独家优惠") ? (model.getExclusiveDiscount()) : ("独家优惠：" + model.getExclusiveDiscount()));
        }
        // The description row is made visible only when both discounts are non-empty, and this
        // method never hides it.
        if (!TextUtils.isEmpty(model.getGroupPurchaseDiscount()) && !TextUtils.isEmpty(model.getExclusiveDiscount())) {
            mLinerDes.setVisibility(View.VISIBLE);
        }
        // Passes the model to the presenter after the labels are set.
        mAlbumPresenter.onNewBuildDetailLoaded(model);
    }

    @Override
    public void registerVR(VrImageView iv) {
        // Skipped when there is no activity; otherwise a new helper replaces the field's previous
        // one and is started at once.
        if (getActivity() != null) {
            parallelViewHelper = new ParallelViewHelper(getActivity(), iv);
            parallelViewHelper.start();
        }
    }

    @Override
    public void unRegisterVR() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the helper stopped in onPause; before any panorama has loaded it is null and
        // nothing happens.
        if (parallelViewHelper != null) {
            parallelViewHelper.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (parallelViewHelper != null) {
            parallelViewHelper.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (parallelViewHelper != null) {
            parallelViewHelper.stop();
        }
        // Stops the panorama loading animation only if one was created and is still running.
        if (animLoading != null && animLoading.isRunning()) {
            animLoading.stop();
        }

    }
}
