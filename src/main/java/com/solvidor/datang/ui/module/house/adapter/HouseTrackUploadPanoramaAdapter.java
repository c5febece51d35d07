/*
 * Shows a house's panorama photos in a RecyclerView, followed by one trailing add tile while there
 * are fewer than 100 entries. Each row is bound from a PanoramaPhotoInfoModel. An entry without a
 * photo id follows its HousePanoramaUploadJob: the row subscribes to the job's progress stream and
 * registers a result listener, and that listener has the row rebound when the upload ends. Taps
 * are not handled here; they are pushed into five PublishSubjects that the screen reads through
 * the getters.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseTrackUploadPanoramaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;//占位类型
    public static final int ITEM_TYPE_PANORAMA = 1;//展示类型
    /**
     * Null until it is set or first added to; a null or empty list still yields the single
     * placeholder row.
     */
    private List<PanoramaPhotoInfoModel> mHousePanoramas;
    /**
     * Being PublishSubjects, these reach only observers subscribed at the moment of the tap, and
     * no event is replayed.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> onPanoramaClickPublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> onPanoramaDeletePublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> uploadVrPublishSubject = PublishSubject.create();
    private PublishSubject<PanoramaPhotoInfoModel> itemPublishSubject = PublishSubject.create();

    @Inject
    public HouseTrackUploadPanoramaAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than ITEM_TYPE_PLACEHOLDER inflates a panorama row.
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_panorama, parent, false)) : new PanoramaViewHolder(inflater.inflate(R.layout.item_house_panoramas, parent, false));
    }

    public void setHousePanoramas(List<PanoramaPhotoInfoModel> housePanoramas) {
        // Keeps the given list itself, not a copy, so later add, remove and clear calls change the
        // caller's list; every row is redrawn.
        mHousePanoramas = housePanoramas;
        notifyDataSetChanged();
    }

    public void addHousePanorama(PanoramaPhotoInfoModel housePanoramas) {
        if (mHousePanoramas == null) {
            // Creating a LinkedList lets the first add work before any list was set; a full
            // refresh follows because the trailing placeholder moves down one row.
            mHousePanoramas = new LinkedList<>();
        }
        mHousePanoramas.add(housePanoramas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PANORAMA) {
            PanoramaPhotoInfoModel infoModel = mHousePanoramas.get(position);
            PanoramaViewHolder panoramaViewHolder = (PanoramaViewHolder) holder;
            // Holders are recycled, so the progress subscription from the entry this holder showed
            // before is dropped first; otherwise the old job would keep moving this row's bar.
            if (panoramaViewHolder.mProgressDisposable != null) {
                panoramaViewHolder.mProgressDisposable.dispose();
                panoramaViewHolder.mProgressDisposable = null;
            }
            // A photo id of 0 takes the not-yet-uploaded branch; any other id takes the uploaded
            // branch below.
            if (infoModel.getPhotoId() == 0) {
                HousePanoramaUploadJob uploadJob = infoModel.getHousePanoramaUploadJob();
                if (uploadJob == null) {
                    panoramaViewHolder.progressBar.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                } else {
                    panoramaViewHolder.mProgressDisposable = uploadJob.getUploadProgressInfoPublishSubject().subscribe(
                            uploadProgressInfo -> {
                                // With several files, the bar runs from 0 to 100 across all of
                                // them: each finished file counts as a whole share, and the file
                                // in flight adds its partial share. Example: 4 files, 1 done,
                                // current 50 of total 100 gives 1/4 + 0.5/4 = 0.375, and the long
                                // cast makes the progress 37.
                                if(uploadProgressInfo.mFileNumber>1){
                                    //重新设置最大值
                                    panoramaViewHolder.progressBar.setMax(100L);
                                    //为适应一次多张全景上传的功能，上传进度跟多张进度相关
                                    double oldProgress =(double) uploadProgressInfo.mUpLoadFileNumber / uploadProgressInfo.mFileNumber;
                                    double nowProgress = (double)uploadProgressInfo.current /uploadProgressInfo.total /(double) uploadProgressInfo.mFileNumber;

                                    long progress = (long) ((oldProgress + nowProgress)*100);

                                    panoramaViewHolder.progressBar.setProgress(progress);
                                }else {
                                    //重新设置最大值
                                    panoramaViewHolder.progressBar.setMax(uploadProgressInfo.total);
                                    // A single file uses current and total directly, and the max
                                    // is reset from each event's total.
                                    panoramaViewHolder.progressBar.setProgress(uploadProgressInfo.current);
                                }
                            },
                            Throwable::printStackTrace);
                    // This is registered again on every bind of the entry. Each callback ends by
                    // asking for the entry's row to be rebound.
                    uploadJob.setPanoramaResultListener(new HousePanoramaUploadJob.OnUploadPanoramaResultListener() {
                        @Override
                        public void onUploadSuccess(UploadPanoramaModel uploadPanoramaModel) {
                            infoModel.setPhotoId(uploadPanoramaModel.getPhotoId());
                            // On success the photo id becomes non-zero, so the rebind takes the
                            // uploaded branch; the entry's current index is used because rows
                            // may have moved, or the holder been recycled, since binding.
                            int index = mHousePanoramas == null ? -1 : mHousePanoramas.indexOf(infoModel);
                            // indexOf gives -1 once the entry has left the list, and then no row
                            // is notified.
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        }

                        @Override
                        public void onUploadError(Throwable e) {
                            infoModel.setUploadFailed(true);
                            int index = mHousePanoramas == null ? -1 : mHousePanoramas.indexOf(infoModel);
                            // The click listener is attached only if this holder still shows the
                            // same index, so a recycled holder now showing another entry is left
                            // alone.
                            if (index >= 0 && holder.getAdapterPosition() == index) {
                                holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
                            }
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        }
                    });

                    // Status 0 shows the failure text and sends row taps to the panorama-click
                    // channel, 1 shows the progress bar, and 2 hides both; any other value changes
                    // none of these views.
                    switch (uploadJob.getUploadStatus()) {
                        case 0:
                            panoramaViewHolder.txtFailed.setVisibility(View.VISIBLE);
                            panoramaViewHolder.mTvStatus.setText("上传失败");
                            panoramaViewHolder.progressBar.setVisibility(View.GONE);
                            holder.itemView.setOnClickListener(v -> onPanoramaClickPublishSubject.onNext(infoModel));
                            break;
                        case 1:
                            panoramaViewHolder.progressBar.setVisibility(View.VISIBLE);
                            holder.itemView.setOnClickListener(null);
                            panoramaViewHolder.txtFailed.setVisibility(View.GONE);
                            break;
                        case 2:
                            panoramaViewHolder.progressBar.setVisibility(View.GONE);
                            holder.itemView.setOnClickListener(null);
                            panoramaViewHolder.txtFailed.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                panoramaViewHolder.progressBar.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                panoramaViewHolder.txtFailed.setVisibility(View.GONE);
                // Uploaded photos show a label for VR make status 1, 2 and 4; status 4 uses a
                // different background, and any other status hides the label.
                if (infoModel.getVrMakeStatus() == 1) {
                    panoramaViewHolder.mTvVr123.setVisibility(View.VISIBLE);
                    panoramaViewHolder.mTvVr123.setBackgroundColor(panoramaViewHolder.mTvVr123.getContext().getResources().getColor(R.color.colorPrimary));
                    panoramaViewHolder.mTvVr123.setText("未编辑发布");
                } else if (infoModel.getVrMakeStatus() == 2) {
                    panoramaViewHolder.mTvVr123.setVisibility(View.VISIBLE);
                    panoramaViewHolder.mTvVr123.setBackgroundColor(panoramaViewHolder.mTvVr123.getContext().getResources().getColor(R.color.colorPrimary));
                    panoramaViewHolder.mTvVr123.setText("VR制作中...");
                } else if (infoModel.getVrMakeStatus() == 4) {
                    panoramaViewHolder.mTvVr123.setVisibility(View.VISIBLE);
                    panoramaViewHolder.mTvVr123.setBackgroundColor(panoramaViewHolder.mTvVr123.getContext().getResources().getColor(R.color.color_f54732));
                    panoramaViewHolder.mTvVr123.setText("VR上传失败");

                } else {
                    panoramaViewHolder.mTvVr123.setVisibility(View.GONE);
                }
            }
            // Delete is offered when the panormal status is 4 or there is no photo id yet. Its
            // listener is set in every case, but a GONE button receives no taps.
            if (infoModel.getPanormalStatus() == 4 || infoModel.getPhotoId() == 0) {
                panoramaViewHolder.mBtnDelete.setVisibility(View.VISIBLE);
            } else {
                panoramaViewHolder.mBtnDelete.setVisibility(View.GONE);
            }
            panoramaViewHolder.mBtnDelete.setOnClickListener(v -> onPanoramaDeletePublishSubject.onNext(infoModel));
            // Hidden first so a recycled holder does not keep it; only the remote-address branch
            // below can show it again.
            panoramaViewHolder.mIgvVrLogo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(infoModel.getPhotoAddress()) || infoModel.getPhotoAddress().startsWith("http://") || infoModel.getPhotoAddress().startsWith("https://")) {
                Glide.with(panoramaViewHolder.mImgPanorama.getContext()).load(infoModel.getPhotoAddress()).into(panoramaViewHolder.mImgPanorama);
                // For remote images the VR logo shows for every camera type except "1".
                if (!"1".equals(infoModel.getCameraType())) {
                    panoramaViewHolder.mIgvVrLogo.setVisibility(View.VISIBLE);
                }
            } else {
                if ("1".equals(infoModel.getCameraType())) {
                    Glide.with(panoramaViewHolder.mImgPanorama.getContext()).load("file://" + infoModel.getPhotoAddress()).into(panoramaViewHolder.mImgPanorama);
                } else {
                    Glide.with(panoramaViewHolder.mImgPanorama.getContext()).load(Uri.fromFile(new File(infoModel.getPhotoAddress()))).into(panoramaViewHolder.mImgPanorama);
                }
            }

            // VR type 1 shows the upload button, which sends the entry to the VR-upload channel.
            if (infoModel.getVrType() == 1) {
                panoramaViewHolder.mUpload.setVisibility(View.VISIBLE);
                panoramaViewHolder.mUpload.setOnClickListener(v -> uploadVrPublishSubject.onNext(infoModel));
            } else {
                panoramaViewHolder.mUpload.setVisibility(View.GONE);
            }
            // This is set last, so it replaces any row listener installed earlier in this bind; at
            // bind time a panorama row tap goes to itemPublishSubject.
            holder.itemView.setOnClickListener(v -> itemPublishSubject.onNext(infoModel));

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Placeholder rows have no entry behind them, so the tap emits the holder itself.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the last entry, and every position when the list is null or empty, are
        // placeholders. Example: with 3 entries, positions 0 to 2 are panoramas and 3 is the
        // placeholder.
        return mHousePanoramas != null && !mHousePanoramas.isEmpty() && position < mHousePanoramas.size() ? ITEM_TYPE_PANORAMA : ITEM_TYPE_PLACEHOLDER;
    }

    /**
     * 返回真实的item数量
     */
    public int getRealCount() {
        // Counts entries only, without the placeholder; a null or empty list gives 0.
        return mHousePanoramas != null && !mHousePanoramas.isEmpty() ? mHousePanoramas.size() : 0;
    }

    @Override
    public int getItemCount() {
        // The extra placeholder row is added only below 100 entries: 0 entries give 1 row, 99 give
        // 100 rows, and 100 or more give exactly the entry count, with no add tile.
        return mHousePanoramas != null && !mHousePanoramas.isEmpty() ? (mHousePanoramas.size() < 100 ? mHousePanoramas.size() + 1 : mHousePanoramas.size()) : 1;
    }

    public List<PanoramaPhotoInfoModel> getHousePanoramas() {
        // Returns the held list itself, which is null before any set or add.
        return mHousePanoramas;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getOnPanoramaClickPublishSubject() {
        return onPanoramaClickPublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getOnPanoramaDeletePublishSubject() {
        return onPanoramaDeletePublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getUploadVrPublishSubject() {
        return uploadVrPublishSubject;
    }

    public PublishSubject<PanoramaPhotoInfoModel> getItemPublishSubject() {
        return itemPublishSubject;
    }

    /**
     * Removes only the first entry equal to the argument by equals and notifies just that row;
     * with no match, or a null list, nothing changes.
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
     * Empties the list in place, including a list given to setHousePanoramas. No notify is made
     * here, so the visible rows change only on a later notify.
     */
    public void clearData() {
        if (mHousePanoramas != null) {
            mHousePanoramas.clear();
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife fills the row views in the constructor; mProgressDisposable keeps the
     * upload-progress subscription between binds so onBindViewHolder can cancel it.
     */
    static class PanoramaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgPanorama;

        @BindView(R.id.igv_vr_logo)
        ImageView mIgvVrLogo;

        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;

        @BindView(R.id.progress_bar_progress)
        RoundProgressBar progressBar;
        @BindView(R.id.layout_status)
        LinearLayout txtFailed;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        @BindView(R.id.tv_upload)
        TextView mUpload;
        @BindView(R.id.tv_vr_123)
        TextView mTvVr123;

        Disposable mProgressDisposable;

        public PanoramaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
