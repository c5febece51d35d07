/*
 * Shows the media chosen for a work-circle post as a grid. In picture mode it shows picture cells
 * followed by an add cell while fewer than mMaxSize pictures are held; when isVideo is set it
 * shows a single video cell. mImages holds the paths and, together with isVideo and mMaxSize,
 * decides the item count and the view types; addImages and the two remove methods change that
 * state and refresh the whole list. Binding a picture or video cell records a size and path in
 * photoInfoMap, keyed by path. Taps are not handled here but are emitted on three PublishSubjects
 * that the owner subscribes to.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WorkCirclePublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; a code that matches no branch gets a placeholder cell.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0x00;
    public static final int ITEM_TYPE_PIC = 0x01;
    public static final int ITEM_TYPE_VIDEO = 0x02;
    public static final int ITEM_TYPE_HOUSE = 0x03;
    public static final int ITEM_TYPE_URL = 0x04;

    /**
     * The subjects carry taps to subscribers. The placeholder subject emits the tapped holder, the
     * photo subject emits the live image list with the tapped index, and the video subject emits
     * the live list. A PublishSubject does not replay, so taps before anyone subscribes are lost.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<Pair<List<String>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<List<String>> onVideoClickPublishSubject = PublishSubject.create();

    /**
     * Holds size and path per media path, filled by bind callbacks that can run after binding has
     * returned. The synchronized wrapper guards each single put, remove or get, but a caller who
     * iterates over it must synchronize on it.
     */
    private Map<String, WorkCirclePhotoInfo> photoInfoMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Paths of the chosen media in display order; in video mode only the first entry is shown.
     * getImages returns this same list rather than a copy, so changes made through it reach the
     * adapter without a refresh.
     */
    private List<String> mImages = new ArrayList<String>();
    /**
     * Picture cap, read only by getItemCount to decide whether the add cell is shown.
     */
    private int mMaxSize;
    /**
     * When true, the adapter shows exactly one video cell, whatever mImages holds.
     */
    private boolean isVideo;
    private WorkNormalUtils mWorkNormalUtils;

    @Inject
    public WorkCirclePublishAdapter(WorkNormalUtils workNormalUtils) {
        mWorkNormalUtils = workNormalUtils;
    }

    /**
     * maxSize and isVideo apply to the whole list, not only to the added photos. photos must not
     * be null. The whole list is refreshed because the count, the add cell and the mode can change.
     */
    public void addImages(List<String> photos, int maxSize, boolean isVideo) {
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        this.mMaxSize = maxSize;
        this.isVideo = isVideo;
        // Photos are appended, not replaced. Adding the same path twice gives two list entries but
        // only one photoInfoMap key, so removing either entry drops the shared info.
        mImages.addAll(photos);
        notifyDataSetChanged();
    }

    public void removeImageByIndex(int position) {
        // Positions past the last index do nothing. The map entry is removed before the list
        // element because its key is read from the list.
        if (position <= mImages.size() - 1) {
            photoInfoMap.remove(mImages.get(position));
            mImages.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Works like removeImageByIndex but also sets the mode. Passing false after removing the only
     * video returns the adapter to picture mode, which then shows just the add cell.
     */
    public void removeVideoByIndex(int position,boolean isVideo) {
        if (position <= mImages.size() - 1) {
            photoInfoMap.remove(mImages.get(position));
            mImages.remove(position);
            this.isVideo = isVideo;
            notifyDataSetChanged();
        }
    }

    public List<String> getImages() {
        return mImages;
    }

    public Map<String, WorkCirclePhotoInfo> getPhotoInfoMap() {
        return photoInfoMap;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<String>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<List<String>> getOnVideoClickPublishSubject() {
        return onVideoClickPublishSubject;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_placecholer_work_circle, parent, false));
        } else if (viewType == ITEM_TYPE_PIC) {
            return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_work_circle, parent, false));
        } else if (viewType == ITEM_TYPE_VIDEO) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_work_circle, parent, false));
        } else {
            return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_placecholer_work_circle, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same type that getItemViewType reports for this position, then casts
        // the holder to the matching class.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE_PLACEHOLDER) {
            PlaceholderViewHolder viewHolder = (PlaceholderViewHolder) holder;
            onPlaceHolderData(viewHolder);
        } else if (itemViewType == ITEM_TYPE_PIC) {
            PicViewHolder viewHolder = (PicViewHolder) holder;
            onPicViewHolder(viewHolder, position);
        } else if (itemViewType == ITEM_TYPE_VIDEO) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            onVideoViewHolder(viewHolder);
        }
    }

    private void onVideoViewHolder(VideoViewHolder holder) {
        // Video mode can be on while the list is empty; in that case the cell stays unbound and
        // gets no click listener.
        if (Lists.notEmpty(mImages)) {
            final String videoPath = mImages.get(0);
            // Glide loads the video path as a bitmap, and the sizing below runs in the callback
            // once that bitmap is ready, which can be after this method has returned.
            Glide.with(holder.itemView.getContext()).asBitmap().load(videoPath).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    WorkCirclePhotoInfo photoInfo = new WorkCirclePhotoInfo();
                    int h = resource.getHeight();
                    // percent is height divided by width. For a frame 1080 wide and 1920 high,
                    // percent is about 1.78. If dp2px(180) gives 540, then h becomes 540 and w is
                    // min(540 / 1.78 ≈ 303, dp2px(240)), so the frame keeps its shape unless the
                    // width cap is reached.
                    float percent = (float) resource.getHeight() / resource.getWidth();
                    h = Math.min(h, PhoneCompat.dp2px(holder.itemView.getContext(), 180));
                    int w = Math.min((int) (h / percent), PhoneCompat.dp2px(holder.itemView.getContext(), 240));
                    FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) holder.multiImageView.getLayoutParams();
                    imageParams.height = h;
                    imageParams.width = w;
                    // The outer frame gets the same size as the image. Its params are cast to
                    // GridLayoutManager.LayoutParams, so the cell must sit in a RecyclerView laid
                    // out by a GridLayoutManager.
                    GridLayoutManager.LayoutParams mFramParams = (GridLayoutManager.LayoutParams) holder.mFramImg.getLayoutParams();
                    mFramParams.height = h;
                    mFramParams.width = w;
                    holder.multiImageView.setImageBitmap(resource);
                    // The stored size is the bitmap's own size, not the capped display size.
                    photoInfo.setH(resource.getHeight());
                    photoInfo.setW(resource.getWidth());
                    photoInfo.setUrl(videoPath);
                    photoInfoMap.put(videoPath, photoInfo);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                // Emits the adapter's live list, whose first entry is the video path.
                onVideoClickPublishSubject.onNext(mImages);
            });
        }
    }

    private void onPicViewHolder(PicViewHolder holder, int position) {
        // Each bind reloads the image and re-measures the file through
        // PhoneCompat.getImageWidthHeight, whose result is read as width at index 0 and height at
        // index 1.
        Glide.with(holder.itemView.getContext()).load(mImages.get(position)).into(holder.mImgPic);
        WorkCirclePhotoInfo photoInfo = new WorkCirclePhotoInfo();
        int w1[] = PhoneCompat.getImageWidthHeight(mImages.get(position));
        photoInfo.setW(w1[0]);
        photoInfo.setH(w1[1]);
        photoInfo.setUrl(mImages.get(position));
     // The info is passed to mWorkNormalUtils.getMd5ByOnlien. Nothing is stored until its listener
     // fires, and then the WorkCirclePhotoInfo the listener receives is stored under the path
     // found at this position at that moment.
     mWorkNormalUtils.getMd5ByOnlien(photoInfo, new WorkNormalUtils.VerifyMd5Lisener() {
         @Override
         public void result(WorkCirclePhotoInfo workCirclePhotoInfo) {
             photoInfoMap.put(mImages.get(position), workCirclePhotoInfo);
         }
     });
        holder.mImgPic.setOnClickListener(v -> {
            // The pair carries the live list and the bound position, so a subscriber can open the
            // tapped picture among all the others.
            onPhotoClickPublishSubject.onNext(new Pair<>(mImages, position));
        });
    }

    private void onPlaceHolderData(PlaceholderViewHolder holder) {
        // Emits the holder itself so that a subscriber can reach its views.
        holder.mImgAdd.setOnClickListener(v -> {
            onPlaceholderClickPublishSubject.onNext(holder);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list or video mode gives one cell: the placeholder when the list is empty and
        // not in video mode, otherwise the video cell.
        if (mImages == null || mImages.isEmpty() || isVideo) {
            return 1;
        }
        // With mMaxSize 9 and 3 paths there are 4 cells, three pictures and an add cell; with 9
        // paths there are 9 cells and the add cell disappears.
        return mImages.size() < mMaxSize ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In video mode every position is a video cell, and getItemCount keeps that to a single
        // position.
        if (isVideo) {
            return ITEM_TYPE_VIDEO;
        }
        // Positions at or past the end of mImages are the trailing add cell.
        if (mImages == null || mImages.isEmpty() || position >= mImages.size()) {
            return ITEM_TYPE_PLACEHOLDER;
        }
        return ITEM_TYPE_PIC;
    }

    /**
     * 占位视图
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_add)
        ImageView mImgAdd;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind uses WorkCirclePublishAdapter$PlaceholderViewHolder_ViewBinding to
            // fill mImgAdd, which is why the field is not private.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 图片
     */
    public static class PicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pic)
        ImageView mImgPic;

        public PicViewHolder(View itemView) {
            super(itemView);
            // Fills mImgPic through WorkCirclePublishAdapter$PicViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 视频
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_multi)
        ImageView multiImageView;

        @BindView(R.id.fram_img)
        FrameLayout mFramImg;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Fills both views through WorkCirclePublishAdapter$VideoViewHolder_ViewBinding before
            // the adapter resizes them.
            ButterKnife.bind(this, itemView);
        }
    }

}
