/*
 * Feeds a RecyclerView with a house's panorama photos, followed by a trailing placeholder tile.
 * Callers set or grow the list, and getItemCount and getItemViewType map each position either to a
 * PanoramaPhotoInfoModel or to the placeholder past the end of the list. onBindViewHolder decides
 * what each tile shows from the photo's camera type and photo id and, for pending uploads, from
 * the HousePanoramaUploadJob's status and progress stream. User actions are not handled here.
 * Photo clicks, deletes, native uploads and placeholder taps are pushed into PublishSubjects,
 * which the screen subscribes to through the getters.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.UploadPanoramaModel;
import com.solvidor.datang.service.HousePanoramaUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseUploadPanoramaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any position at or past the end of the photo list binds as the placeholder; every other
     * position binds as a photo.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PANORAMA = 1;
    /**
     * Kept by reference: setHousePanoramas stores the caller's list and getHousePanoramas returns
     * that same list, so a change made on either side is seen by the adapter. It stays null until
     * the first set or add.
     */
    private List<PanoramaPhotoInfoModel> mHousePanoramas;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> onPanoramaClickPublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> onPanoramaDeletePublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> onPanoramaNativeUploadSubject = PublishSubject.create();
    private boolean hideDelete;
    /**
     * Read once at construction from CompanyParameterUtils. When true, the delete button is
     * hidden, the placeholder is hidden unless the list is empty, and placeholder taps show a
     * toast instead of emitting.
     */
    private boolean mIsDirectSelling;

    @Inject
    public HouseUploadPanoramaAdapter(CompanyParameterUtils companyParameterUtils) {
        mIsDirectSelling = companyParameterUtils.isDirectSelling();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than ITEM_TYPE_PLACEHOLDER inflates a photo tile.
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_panorama,
                parent, false)) : new PanoramaViewHolder(inflater.inflate(R.layout.item_house_panoramas, parent, false));
    }

    /**
     * Replaces the whole list and redraws every tile; passing a null list leaves only the
     * placeholder. hideDelete hides the delete button on every photo tile.
     */
    public void setHousePanoramas(List<PanoramaPhotoInfoModel> housePanoramas, boolean hideDelete) {
        mHousePanoramas = housePanoramas;
        this.hideDelete = hideDelete;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use, so adding works before any set. The new photo goes to the
     * end, just before the placeholder.
     */
    public void addHousePanorama(PanoramaPhotoInfoModel housePanoramas) {
        if (mHousePanoramas == null) {
            mHousePanoramas = new LinkedList<>();
        }
        mHousePanoramas.add(housePanoramas);
        notifyDataSetChanged();
    }

    /**
     * Removes in place, through the iterator, every photo whose camera type is "0" or "2". It
     * calls no notify method, so the RecyclerView shows the change only after a later refresh.
     */
    public void deleteNewVrPanorama() {
        if (mHousePanoramas == null) {
            mHousePanoramas = new LinkedList<>();
        }
        Iterator<PanoramaPhotoInfoModel> iterator = mHousePanoramas.iterator();
        while (iterator.hasNext()) {
            PanoramaPhotoInfoModel photoInfoModel = iterator.next();
            if ("2".equals(photoInfoModel.getCameraType()) || "0".equals(photoInfoModel.getCameraType())) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every bind first hides all optional views and then shows only
        // what this photo needs.
        if (getItemViewType(position) == ITEM_TYPE_PANORAMA) {
            PanoramaPhotoInfoModel infoModel = mHousePanoramas.get(position);
            PanoramaViewHolder panoramaViewHolder = (PanoramaViewHolder) holder;
            panoramaViewHolder.igvVrLogo.setVisibility(View.GONE);
            panoramaViewHolder.tvUpload.setVisibility(View.GONE);
            panoramaViewHolder.layoutStatus.setVisibility(View.GONE);
            panoramaViewHolder.mTvVr123.setVisibility(View.GONE);
            // Disposes the progress subscription left over from the tile's previous photo, so
            // another upload's progress cannot write into this bar.
            if (panoramaViewHolder.mProgressDisposable != null) {
                panoramaViewHolder.mProgressDisposable.dispose();
                panoramaViewHolder.mProgressDisposable = null;
            }
            panoramaViewHolder.mBtnDelete.setVisibility(mIsDirectSelling || hideDelete ? View.GONE : View.VISIBLE);
            panoramaViewHolder.progressBar.setVisibility(View.GONE);
            if ("2".equals(infoModel.getCameraType())) {
                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
            }
            // 本地vr
            if ("0".equals(infoModel.getCameraType())) {
                panoramaViewHolder.igvVrLogo.setVisibility(View.VISIBLE);
                // Any exception from building the file URI (for example, a null photo address) or
                // from starting the load is caught and ignored, so the rest of the bind still
                // runs.
                try {
                    Glide.with(panoramaViewHolder.mImgPanorama.getContext())
                            .load(Uri.fromFile(new File(infoModel.getPhotoAddress())))
                            .into(panoramaViewHolder.mImgPanorama);
                } catch (Exception e) {
                }
                panoramaViewHolder.tvUpload.setVisibility(View.VISIBLE);
                panoramaViewHolder.tvUpload.setOnClickListener(v -> onPanoramaNativeUploadSubject.onNext(infoModel));
                // This tile gets an upload action instead of delete, which overrides the
                // visibility set above.
                panoramaViewHolder.mBtnDelete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));

            } else if (infoModel.getPhotoId() == 0) {
                // Reached for photos that are not camera type "0" and have photo id 0. With no
                // upload job the tile is inert; with a job, the tile follows the job's progress
                // and status.
                HousePanoramaUploadJob uploadJob = infoModel.getHousePanoramaUploadJob();
                if (uploadJob == null) {
                    panoramaViewHolder.progressBar.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                } else {
                    // Progress events come from the job's subject. The disposable is stored on the
                    // holder so the next bind of this holder can cancel it. Errors are only
                    // printed.
                    panoramaViewHolder.mProgressDisposable = uploadJob.getUploadProgressInfoPublishSubject()
                            .subscribe(uploadProgressInfo -> {
                                // With several files, the bar runs from 0 to 100 across all of
                                // them. Each finished file counts as one whole share, and the
                                // current file adds its fraction of one share. For 4 files with 1
                                // finished and the current at 50 of 100: 1/4 = 0.25, plus
                                // (50/100)/4 = 0.125, gives 37.5, which the cast truncates to 37.
                                if (uploadProgressInfo.mFileNumber > 1) {//多个文件上传
                                    panoramaViewHolder.progressBar.setMax(100);
                                    double oldProgress = (double) uploadProgressInfo.mUpLoadFileNumber / uploadProgressInfo.mFileNumber;
                                    double nowProgress = ((double) uploadProgressInfo.current / uploadProgressInfo.total) / (double) uploadProgressInfo.mFileNumber;
                                    long progress = (long)((oldProgress+nowProgress)*100);
                                    panoramaViewHolder.progressBar.setProgress(progress);
                                } else {
                                    // A single file uses its raw current and total directly as the
                                    // progress and the max.
                                    panoramaViewHolder.progressBar.setMax(uploadProgressInfo.total);
                                    panoramaViewHolder.progressBar.setProgress(uploadProgressInfo.current);
                                }
                            }, Throwable::printStackTrace);
                    // When the upload finishes, the job calls back into this adapter. The photo is
                    // found again with indexOf because its position may have changed since this
                    // bind.
                    uploadJob.setPanoramaResultListener(new HousePanoramaUploadJob.OnUploadPanoramaResultListener() {
                        @Override
                        public void onUploadSuccess(UploadPanoramaModel uploadPanoramaModel) {
                            // The returned id and camera type "1" send the next bind of this photo
                            // into the camera-type "1" branch, which sets a plain click.
                            infoModel.setPhotoId(uploadPanoramaModel.getPhotoId());
                            infoModel.setCameraType("1");
                            int index = mHousePanoramas == null ? -1 : mHousePanoramas.indexOf(infoModel);
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        }

                        @Override
                        public void onUploadError(Throwable e) {
                            infoModel.setUploadFailed(true);
                            int index = mHousePanoramas == null ? -1 : mHousePanoramas.indexOf(infoModel);
                            // The click is attached directly only if this holder still shows the
                            // same photo, because a recycled holder may now belong to another
                            // position.
                            if (index >= 0 && holder.getAdapterPosition() == index) {
                                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
                            }
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        }
                    });
                    // Status 0 shows the failed label. Statuses 1 and 2 both clear the click, and
                    // only status 1 shows the progress bar. Any other value keeps the reset state
                    // from the top of the bind.
                    switch (uploadJob.getUploadStatus()) {
                        case 0:
                            panoramaViewHolder.layoutStatus.setVisibility(View.VISIBLE);
                            panoramaViewHolder.txtStatus.setText("上传失败");
                            panoramaViewHolder.progressBar.setVisibility(View.GONE);
                            break;
                        case 1:
                            panoramaViewHolder.progressBar.setVisibility(View.VISIBLE);
                            holder.itemView.setOnClickListener(null);
                            panoramaViewHolder.layoutStatus.setVisibility(View.GONE);
                            break;
                        case 2:
                            panoramaViewHolder.progressBar.setVisibility(View.GONE);
                            holder.itemView.setOnClickListener(null);
                            panoramaViewHolder.layoutStatus.setVisibility(View.GONE);
                            break;
                    }
                }
            } else if ("1".equals(infoModel.getCameraType())) {
                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
            }
            //vr123相关
            else if ("3".equals(infoModel.getCameraType())) {
                panoramaViewHolder.progressBar.setVisibility(View.GONE);
                panoramaViewHolder.layoutStatus.setVisibility(View.GONE);
                // vrMakeStatus values 1, 2 and 4 each show a colored label on the tile; any other
                // value hides it.
                if (1 == infoModel.getVrMakeStatus()) {//未发布
                    panoramaViewHolder.mTvVr123.setVisibility(View.VISIBLE);
                    panoramaViewHolder.mTvVr123.setBackgroundColor(panoramaViewHolder.mTvVr123.getContext().getResources().getColor(R.color.colorPrimary));
                    panoramaViewHolder.mTvVr123.setText("未编辑发布");
                } else if (2 == infoModel.getVrMakeStatus()) {//制作中
                    panoramaViewHolder.mTvVr123.setVisibility(View.VISIBLE);
                    panoramaViewHolder.mTvVr123.setBackgroundColor(panoramaViewHolder.mTvVr123.getContext().getResources().getColor(R.color.colorPrimary));
                    panoramaViewHolder.mTvVr123.setText("VR制作中...");
                } else if (4 == infoModel.getVrMakeStatus()) {//上传失败
                    panoramaViewHolder.mTvVr123.setVisibility(View.VISIBLE);
                    panoramaViewHolder.mTvVr123.setBackgroundColor(panoramaViewHolder.mTvVr123.getContext().getResources().getColor(R.color.color_f54732));
                    panoramaViewHolder.mTvVr123.setText("VR上传失败");
                } else {
                    ((PanoramaViewHolder) holder).mTvVr123.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
            } else {
                panoramaViewHolder.progressBar.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
                panoramaViewHolder.layoutStatus.setVisibility(View.GONE);
            }
            // The delete listener is attached on every photo tile, even when the button is hidden,
            // so visibility alone decides whether delete can be reached.
            panoramaViewHolder.mBtnDelete.setOnClickListener(v -> onPanoramaDeletePublishSubject.onNext(infoModel));
            // A photo with a nonzero id and an empty or http address is loaded as given. Anything
            // else is treated as a local path and loaded as a file URI; a null address is passed
            // to Glide as null.
            if (infoModel.getPhotoId() != 0 && (TextUtils.isEmpty(infoModel.getPhotoAddress()) ||
                    infoModel.getPhotoAddress().startsWith("http"))) {
                if ("2".equals(infoModel.getCameraType())) {
                    panoramaViewHolder.igvVrLogo.setVisibility(View.VISIBLE);
                }
                Glide.with(panoramaViewHolder.mImgPanorama.getContext())
                        .load(infoModel.getPhotoAddress())

                        .into(panoramaViewHolder.mImgPanorama);
            } else {
                Glide.with(panoramaViewHolder.mImgPanorama.getContext())
                        .load(infoModel.getPhotoAddress() == null ? null
                                : Uri.parse("file://" + new File(infoModel.getPhotoAddress()).getAbsolutePath()))

                        .into(panoramaViewHolder.mImgPanorama);
            }

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // The placeholder is hidden for direct selling, except when the list is empty and the
            // placeholder is the only item. In that case it shows the empty-state image and hides
            // the upload label.
            holder.itemView.setVisibility(mIsDirectSelling ? View.GONE : View.VISIBLE);
            // getItemCount is at most 1 only when the list is null or empty.
            if (mIsDirectSelling && getItemCount() <= 1) {
                holder.itemView.setVisibility(View.VISIBLE);
                ((PlaceholderViewHolder) holder).mIvNoVr.setVisibility(View.VISIBLE);
                ((PlaceholderViewHolder) holder).mTvUpload.setVisibility(View.GONE);
            }
            // Emits the holder itself, so subscribers get the tapped view along with the event.
            holder.itemView.setOnClickListener(v -> {
                if (mIsDirectSelling) {
                    ToastUtils.showToast(v.getContext(), "请通过房勘上传全景图");
                } else {
                    onPlaceholderClickPublishSubject.onNext(((PlaceholderViewHolder) holder));
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 photos, positions 0 to 2 are photos and position 3 is the placeholder.
        if (mHousePanoramas == null || mHousePanoramas.isEmpty() || position >= mHousePanoramas.size()) {
            return ITEM_TYPE_PLACEHOLDER;
        }
        return ITEM_TYPE_PANORAMA;
    }


    /**
     * Counts only the photos, leaving out the placeholder tile; returns 0 for a null or empty
     * list.
     */
    public int getRealCount() {
        if (mHousePanoramas == null || mHousePanoramas.isEmpty()) {
            return 0;
        }
        return mHousePanoramas.size();
    }

    @Override
    public int getItemCount() {
        if (mHousePanoramas == null || mHousePanoramas.isEmpty()) {
            return 1;
        }
        // The placeholder is appended only while there are fewer than 100 photos. At 100 or more,
        // every position is a photo and no add tile appears. With 99 photos the count is 100, and
        // with 100 photos it is also 100.
        return mHousePanoramas.size() < 100 ? mHousePanoramas.size() + 1 : mHousePanoramas.size();
    }

    public List<PanoramaPhotoInfoModel> getHousePanoramas() {
        return mHousePanoramas;
    }

    /**
     * The subjects are created with the adapter and never completed here, so subscribers stay
     * attached until they dispose.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getOnPanoramaClickPublishSubject() {
        return onPanoramaClickPublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getOnPanoramaDeletePublishSubject() {
        return onPanoramaDeletePublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getOnPanoramaNativeUploadSubject() {
        return onPanoramaNativeUploadSubject;
    }

    /**
     * Removes only the first photo equal to the argument, compared with equals, and animates only
     * that position. Nothing happens if the list is null or holds no match.
     */
    public void removeHousePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel) {
        if (mHousePanoramas != null) {
            for (int i = 0; i < mHousePanoramas.size(); i++) {
                if (mHousePanoramas.get(i).equals(panoramaPhotoInfoModel)) {
                    mHousePanoramas.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }
        }

    }

    /**
     * Holds the placeholder tile's empty-state image and upload label, bound by ButterKnife from
     * the tile layout.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_no_vr)
        View mIvNoVr;

        @BindView(R.id.tv_upload)
        View mTvUpload;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of a photo tile, plus the progress subscription for the upload it currently
     * shows.
     */
    static class PanoramaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgPanorama;

        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;

        @BindView(R.id.progress_bar_progress)
        RoundProgressBar progressBar;

        @BindView(R.id.tv_status)
        TextView txtStatus;

        @BindView(R.id.layout_status)
        LinearLayout layoutStatus;

        @BindView(R.id.tv_upload)
        TextView tvUpload;

        @BindView(R.id.igv_vr_logo)
        ImageView igvVrLogo;

        @BindView(R.id.tv_vr_123)
        TextView mTvVr123;

        /**
         * Null when no upload is tracked; onBindViewHolder disposes and replaces it.
         */
        Disposable mProgressDisposable;

        public PanoramaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
