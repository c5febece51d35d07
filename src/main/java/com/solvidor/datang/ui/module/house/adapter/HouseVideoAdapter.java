/*
 * Feeds a RecyclerView from one flat list of LookVideoModel rows, where date titles and videos are
 * told apart by isDateTitle. Video rows show a thumbnail, a name and a time, plus either a house
 * label or a location depending on videoType, and a selector box in select mode. While a model
 * carries an upload job, its row follows that job's progress and result callbacks and drives the
 * status overlay, with cancel, retry and give-up actions. User actions and finished uploads reach
 * the host screen through PublishSubjects.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.event.VideoProgressChangeEvent;
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.widget.UploadProgressStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseVideoAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: setHouseList stores the caller's list and getHouseList
     * returns it, so both sides see the same edits once a notify call runs.
     */
    private List<LookVideoModel> houseList = new ArrayList<>();

    private PublishSubject<LookVideoModel> editNameSubject = PublishSubject.create();

    private PublishSubject<String> cancelUploadSubject = PublishSubject.create();

    private PublishSubject<String> reUploadSubject = PublishSubject.create();

    /**
     * Emits a model when its row is tapped. The click is wired only for rows with no upload job
     * and for rows whose upload has succeeded.
     */
    private PublishSubject<LookVideoModel> previewSubject = PublishSubject.create();

    /**
     * Emits a model once its upload has finished with a URL, from either onProgressChanged or the
     * job's success callback.
     */
    private PublishSubject<LookVideoModel> videoSaveSubject = PublishSubject.create();

    /**
     * 生成语音
     */
    private PublishSubject<LookVideoModel> videoCreateAudio = PublishSubject.create();

    /**
     * These are the view types returned by getItemViewType, and the span lookup below also keys on
     * them.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_VIDEO = 1;

    /**
     * Select mode shows the checkbox on rows; isSingleSelect decides which click listener that
     * checkbox gets.
     */
    private boolean isSelectModel;
    private boolean isSingleSelect;

    private String existPath;

    /**
     * Only 0 is tested. A value of 0 shows the create-audio button and the house label; any other
     * value shows the location text. It is set only by the two-argument setHouseList and defaults
     * to 0.
     */
    private int videoType;

    @Inject
    public HouseVideoAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the title layout for TYPE_TITLE and the video layout for every other type; the
        // casts in onBindViewHolder rely on this pairing.
        return viewType == TYPE_TITLE ? new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_video_title, parent, false)) : new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_video, parent, false));

    }

    public void setSingleSelect(boolean singleSelect) {
        isSingleSelect = singleSelect;
        // Every bound video row has to swap its checkbox listener, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public PublishSubject<LookVideoModel> getEditNameSubject() {
        return editNameSubject;
    }

    public PublishSubject<String> getCancleUploadSubject() {
        return cancelUploadSubject;
    }

    public PublishSubject<String> getReUploadSubject() {
        return reUploadSubject;
    }


    public PublishSubject<LookVideoModel> getPreviewSubject() {
        return previewSubject;
    }

    public PublishSubject<LookVideoModel> getVideoSaveSubject() {
        return videoSaveSubject;
    }

    public List<LookVideoModel> getHouseList() {
        return houseList;
    }

    /**
     * @return 生成语音
     */
    public PublishSubject<LookVideoModel> getVideoCreateAudio() {
        return videoCreateAudio;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the model, which matches the holder created for this
        // position as long as isDateTitle has not changed.
        int type = getItemViewType(position);
        if (type == TYPE_TITLE) {
            ((TimeViewHolder) holder).bindView(houseList.get(position));
        } else {
            ((VideoViewHolder) holder).bindView(houseList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return houseList.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Disposing the progress subscription here stops a recycled holder from redrawing the
        // progress of a job it no longer shows.
        if (holder instanceof VideoViewHolder && ((VideoViewHolder) holder).progressDisposable != null) {
            ((VideoViewHolder) holder).progressDisposable.dispose();
        }
    }

    public void setHouseList(List<LookVideoModel> houseList) {
        // A null list is ignored and the current rows stay.
        if (null != houseList) {
            this.houseList = houseList;
            notifyDataSetChanged();
        }
    }

    public void setHouseList(List<LookVideoModel> houseList, int videoType) {
        if (null != houseList) {
            this.houseList = houseList;
            // videoType changes only here, together with the list, so one refresh redraws the rows
            // in the new mode.
            this.videoType = videoType;
            notifyDataSetChanged();
        }
    }

    public void setSelectModel(boolean selectModel) {
        // Entering or leaving select mode clears every checked flag, so no choice carries over. A
        // call with the current value does nothing.
        if (isSelectModel != selectModel) {
            isSelectModel = selectModel;
            // subscribe runs the map synchronously over the list, so all flags are cleared before
            // the refresh below.
            Observable.fromIterable(houseList).map(item -> {
                item.setChecked(false);
                return item;
            }).subscribe();
            notifyDataSetChanged();
        }
    }

    public boolean isSelectModel() {
        return isSelectModel;
    }

    @Override
    public int getItemViewType(int position) {
        return houseList.get(position).isDateTitle() ? TYPE_TITLE : TYPE_VIDEO;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; with any other manager nothing changes.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        // Date titles take two spans and videos take one, so in a two-column grid
                        // each title fills a whole row.
                        case TYPE_TITLE:
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    public void onProgressChanged(VideoProgressChangeEvent progressChangeEvent) {
        // Updates every model whose path equals the event path, then refreshes the whole list once
        // for each match. For example, if two rows share the path, both get the new state, max and
        // progress, and notifyDataSetChanged runs twice. With no match, nothing is redrawn.
        Observable.fromIterable(houseList).filter(item -> progressChangeEvent.path.equals(item.getPath())).map(videoModel -> {
            videoModel.setUploadState(progressChangeEvent.uploadStatus);
            videoModel.setMaxProgress(progressChangeEvent.max);
            videoModel.setProgress(progressChangeEvent.progress);
            // Status 3 with a non-empty URL stores the URL and emits the model on
            // videoSaveSubject; 3 is also the state that the success callback sets.
            if (progressChangeEvent.uploadStatus == 3 && !TextUtils.isEmpty(progressChangeEvent.url)) {//上传成功拿到数据时
                videoModel.setUrl(progressChangeEvent.url);
                videoSaveSubject.onNext(videoModel);
            }
            return videoModel;
        }).subscribe(videoModel -> notifyDataSetChanged());

    }

    public List<LookVideoModel> getSelectVideos() {
        // fromIterable and toList run synchronously here, so the consumer has filled selectModels
        // before it is returned. The result is a new list in list order.
        List<LookVideoModel> selectModels = new ArrayList<>();
        Observable.fromIterable(houseList).filter(LookVideoModel::isChecked).toList().subscribe(new Consumer<List<LookVideoModel>>() {
            @Override
            public void accept(List<LookVideoModel> videoModels) throws Exception {
                selectModels.addAll(videoModels);
            }
        });
        return selectModels;
    }

    public void addHouseVideo(List<LookVideoModel> lookVideoModelList) {
        if(houseList == null){
            houseList = new ArrayList<>();
        }
        houseList.addAll(lookVideoModelList);
        // The start index is the size before the insert. For example, 10 rows plus 4 new ones
        // gives a size of 14, so rows 10 to 13 are reported as inserted.
        notifyItemRangeInserted(houseList.size() - lookVideoModelList.size(), lookVideoModelList.size());
    }
    public void addHouseVideo(int index,List<LookVideoModel> lookVideoModelList) {
        if(houseList == null){
            houseList = new ArrayList<>();
        }
        // index must lie between 0 and the current size, or List.addAll throws. A whole-list
        // refresh follows because every row after index shifts.
        houseList.addAll(index,lookVideoModelList);
        notifyDataSetChanged();
    }

    public void updateData(LookVideoModel lookVideoModel) {
        // indexOf finds the first element equal to the model; -1 means it is not in the list, and
        // then nothing is notified. The model is passed as the change payload.
        int position = houseList.indexOf(lookVideoModel);
        if (position >= 0) {
            notifyItemChanged(position, lookVideoModel);
        }
    }

    /**
     * Binds one video row and owns the Rx subscriptions tied to that row's upload job, which are
     * replaced on each bind.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.tv_video_location)
        TextView tvVideoLocation;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.view_mask)
        View viewMask;
        @BindView(R.id.view_uploading)
        View viewUploading;
        @BindView(R.id.view_upload_error)
        View viewUploadError;
        @BindView(R.id.img_video_selector)
        CheckBox imgVideoSelector;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.status_view)
        UploadProgressStatusView statusView;
        @BindView(R.id.txt_time)
        TextView videoCreatTime;
        @BindView(R.id.iv_create_audio)
        ImageView mIvCreateAudio;//生成语音

        /**
         * Package-visible so that onViewRecycled can dispose it. The cancel and re-upload
         * subscriptions are disposed only when they are replaced.
         */
        Disposable progressDisposable;
        private Disposable cancelDisposable;
        private Disposable reUploadDisposable;

        private class SingleSelectListener implements View.OnClickListener {

            private LookVideoModel videoModel;

            SingleSelectListener(LookVideoModel videoModel) {
                this.videoModel = videoModel;
            }

            @Override
            public void onClick(View v) {
                // isChecked already shows the state after this click. Checking clears every model
                // and then checks this one inside the toList callback, which runs after all flags
                // are cleared, so only one item stays checked. The whole list is refreshed so that
                // rows which lost the check are redrawn.
                if (imgVideoSelector.isChecked()) {
                    Observable.fromIterable(houseList).doOnNext(houseModel -> houseModel.setChecked(false)).toList().subscribe(lookHouseModels -> {
                        videoModel.setChecked(true);
                        notifyDataSetChanged();
                    });
                } else {
                    // Unchecking touches only this model, so only this row is refreshed.
                    videoModel.setChecked(false);
                    notifyItemChanged(getLayoutPosition());
                }
            }
        }


        /**
         * 多选
         */
        private class MultiSelectListener implements View.OnClickListener {

            private LookVideoModel videoModel;

            MultiSelectListener(LookVideoModel videoModel) {
                this.videoModel = videoModel;

            }

            @Override
            public void onClick(View v) {
                // Copies the box's new state into the model so it survives rebinding; other rows
                // are left as they are.
                videoModel.setChecked(imgVideoSelector.isChecked());
                notifyItemChanged(getLayoutPosition());
            }
        }


        VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bindView(LookVideoModel videoModel, int position) {
            // The thumbnail is a local file, so the stored image path is loaded as a file URI.
            Glide.with(imgVideo.getContext()).load("file://" + videoModel.getImgpath()).into(imgVideo);
            if (videoType == 0) {
                mIvCreateAudio.setVisibility(View.VISIBLE);
            } else {
                mIvCreateAudio.setVisibility(View.GONE);
            }
            mIvCreateAudio.setOnClickListener(v -> videoCreateAudio.onNext(videoModel));

            if (videoType == 0) {
                tvVideoLocation.setVisibility(View.GONE);
                // The house label needs both a non-empty name and a positive house id.
                if (!TextUtils.isEmpty(videoModel.getHouseName()) && videoModel.getHouseId() > 0) {
                    //显示房源标签
                    mTvHouseName.setText(videoModel.getHouseName());
                    mTvHouseName.setVisibility(View.VISIBLE);
                } else {
                    mTvHouseName.setVisibility(View.GONE);
                }

            } else {
                mTvHouseName.setVisibility(View.GONE);
                tvVideoLocation.setVisibility(View.VISIBLE);
                tvVideoLocation.setText(videoModel.getLocationDes());
            }

            // An empty name shows a prompt string in its place.
            tvVideoName.setText(TextUtils.isEmpty(videoModel.getName()) ? "编辑视频名称" : videoModel.getName());

            tvVideoName.setOnClickListener(v -> editNameSubject.onNext(videoModel));

            // Rows in upload state 1, the state set while progress is below total, get no selector
            // even in select mode. Checked rows also show the mask.
            if (isSelectModel && videoModel.getUploadState() != 1) {//选择状态
                imgVideoSelector.setVisibility(View.VISIBLE);
                imgVideoSelector.setChecked(videoModel.isChecked());
                viewMask.setVisibility(videoModel.isChecked() ? View.VISIBLE : View.GONE);
                mIvPlay.setVisibility(View.VISIBLE);
            } else {
                mIvPlay.setVisibility(View.GONE);
                viewMask.setVisibility(View.GONE);
                imgVideoSelector.setVisibility(View.GONE);
            }

            if (isSingleSelect) { //是单选
                imgVideoSelector.setOnClickListener(new SingleSelectListener(videoModel));
            } else { //多选
                imgVideoSelector.setOnClickListener(new MultiSelectListener(videoModel));
            }

            videoCreatTime.setText(videoModel.getDateDes());

            // Holders are reused across models, so the previous item's progress stream is dropped
            // before a new one is attached.
            if (progressDisposable != null) {
                progressDisposable.dispose();
            }
            if (videoModel.getHouseVideoUploadJob() != null) {
                // Progress events are moved to the main thread because the handler changes views
                // and the model.
                progressDisposable = videoModel.getHouseVideoUploadJob().getUploadProgressInfoPublishSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(uploadProgressInfo -> {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setStatus(false);
                    viewUploading.setVisibility(View.VISIBLE);
                    long current = uploadProgressInfo.current;
                    long total = uploadProgressInfo.total;
                    statusView.setProgress(current, total);
                    // While current is below total, the row cannot be previewed and is marked
                    // state 1. When current equals total, only the progress bar is updated.
                    if (current < total) {//小于总长度
                        itemView.setOnClickListener(null);
                        videoModel.setUploadState(1);
                        mIvPlay.setVisibility(View.GONE);
                        // Without this, every progress event would add one more cancel
                        // subscription.
                        if (cancelDisposable != null) {
                            cancelDisposable.dispose();
                        }
                        cancelDisposable = statusView.getCancelSubject().subscribe(s -> {
                            // Cancel stops the job, returns the model to state 0 and unchecked,
                            // and redraws this row at its current adapter position.
                            UploadService.stop(videoModel.getHouseVideoUploadJob());
                            videoModel.setUploadState(0);
                            videoModel.setChecked(false);
                            HouseVideoAdapter.this.notifyItemChanged(getAdapterPosition());
                            statusView.setVisibility(View.GONE);
                            viewUploading.setVisibility(View.GONE);
                        });
                    }
                });

                // The listener captures this holder's views and the model from this bind.
                videoModel.getHouseVideoUploadJob().setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
                    @Override
                    public void onUploadSuccess(VideoInfoModel videoInfoModel) {
                        statusView.setVisibility(View.GONE);
                        viewUploading.setVisibility(View.GONE);
                        viewUploadError.setVisibility(View.GONE);
                        // State 3 with a URL matches what onProgressChanged treats as finished,
                        // and tapping the row now emits on previewSubject.
                        videoModel.setUploadState(3);
                        mIvPlay.setVisibility(View.VISIBLE);
                        videoModel.setVideoId(videoInfoModel.getVideoId());
                        videoModel.setUrl(videoInfoModel.getVideoAddress().toString());
                        videoSaveSubject.onNext(videoModel);
                        itemView.setOnClickListener(v -> previewSubject.onNext(videoModel));
                    }

                    @Override
                    public void onUploadError(Throwable throwable) {
                        // The error path passes true to setStatus while the progress handler
                        // passes false. The job is stopped here so that a retry can start it
                        // again.
                        statusView.setVisibility(View.VISIBLE);
                        viewUploading.setVisibility(View.GONE);
                        viewUploadError.setVisibility(View.VISIBLE);
                        statusView.setStatus(true);
                        UploadService.stop(videoModel.getHouseVideoUploadJob());
                        if (reUploadDisposable != null) {
                            reUploadDisposable.dispose();
                        }
                        // Replaced on each error, so one retry tap starts the job once.
                        reUploadDisposable = statusView.getReUploadSubject().subscribe(v -> {
                            UploadService.start(itemView.getContext(), videoModel.getHouseVideoUploadJob());
                        });

                        // Giving up resets the model to state 0 and unchecked, then redraws the
                        // position captured at bind time.
                        statusView.getGiveUpSubject().subscribe(view -> {
                            videoModel.setChecked(false);
                            videoModel.setUploadState(0);
                            HouseVideoAdapter.this.notifyItemChanged(position);
                            statusView.setVisibility(View.GONE);
                        });
                        itemView.setOnClickListener(null);
                    }
                });
            } else {
                // With no job, the upload overlays are hidden and a tap opens the preview.
                viewUploading.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                statusView.setStatus(true);
                itemView.setOnClickListener(v -> previewSubject.onNext(videoModel));
            }
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_look_date)
        TextView tvLookDate;

        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindView(LookVideoModel videoModel) {
            // A title row shows only the model's date description.
            tvLookDate.setText(videoModel.getDateDes());
        }
    }
}
