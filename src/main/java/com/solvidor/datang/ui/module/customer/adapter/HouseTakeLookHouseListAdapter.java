/*
 * Binds a list of HouseInfoModel entries into editable rows: a title and summary line, a flexbox
 * of tags, a note field, a video entry and two checkboxes that act as a three-state choice. Edits
 * in a row are written straight back into that entry's DaiKanHouseListBody, so the caller's list
 * carries the user's input. Video taps are pushed through videoPublishSubject. refreshData
 * subscribes to the fragment's video subject so each of its emissions redraws the matching row
 * through updateData. No row is bound until refreshData supplies a list.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.house.adapter.TrackTagsAdapter;
import com.solvidor.datang.ui.module.house.fragment.TrackBusinessEditFragment;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：带看跟进房源列表适配器
 */
@ActivityScope
public class HouseTakeLookHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HouseInfoModel> houseInfoList;
    /**
     * Prints at most two decimals and no trailing zeros: 89.5 gives "89.5", 120.0 gives "120" and
     * 3.14159 gives "3.14".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Chooses the price suffix in onBindViewHolder; only the value 4 changes it, and any other
     * value appends 万.
     */
    private int caseType = 1;
    private TrackBusinessEditFragment mTrackBusinessEditFragment;
    /**
     * Emits the model of the row whose video entry was tapped; as a PublishSubject it passes on
     * only taps made after a subscriber joins.
     */
    private PublishSubject<HouseInfoModel> videoPublishSubject = PublishSubject.create();
    /**
     * Current subscription to the fragment's video subject, kept so the next refreshData can
     * dispose it before subscribing again.
     */
    private Disposable videoDisposable;

    public PublishSubject<HouseInfoModel> getVideoPublishSubject() {
        return videoPublishSubject;
    }

    @Inject
    public HouseTakeLookHouseListAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakeLookViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_take_look_house_list_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The list is non-null here because getItemCount returns 0 while it is null.
        HouseInfoModel houseInfoModel = houseInfoList.get(position);
        TakeLookViewHolder takeLookHolder = (TakeLookViewHolder) holder;
        StringBuilder houseDetail = new StringBuilder();
        // A non-empty outHouseInfo becomes the whole title and the summary line is hidden;
        // otherwise the building name is the title and the summary is built below.
        if (!TextUtils.isEmpty(houseInfoModel.getOutHouseInfo())) {
            houseDetail.append(houseInfoModel.getOutHouseInfo());
            takeLookHolder.mTvName.setText(houseDetail.toString());
            takeLookHolder.mTvHouseInfo.setVisibility(View.GONE);
        } else {
            //住宅别墅显示几室几厅
            if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                // For a housing or villa entry with 3 rooms, 2 halls, 1 toilet, 89.5 m² and a
                // total price of 350 under caseType 1, the summary reads "3室2厅1卫  89.5m²  350万".
                houseDetail.append(houseInfoModel.getHouseRoom()).append("室");
                houseDetail.append(houseInfoModel.getHouseHall()).append("厅");
                houseDetail.append(houseInfoModel.getHouseToilet()).append("卫").append("  ");
            }
            houseDetail.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("m²").append("  ");
            if (4 == caseType) {
                // Uses housePriceUnitCn when it has text and falls back to leasePriceUnit
                // otherwise.
                houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + (TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? houseInfoModel.getLeasePriceUnit() : houseInfoModel.getHousePriceUnitCn()));

            } else {
                houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + "万");
            }
            takeLookHolder.mTvName.setText(houseInfoModel.getBuildingName());
            takeLookHolder.mTvHouseInfo.setText(houseDetail.toString());
            takeLookHolder.mTvHouseInfo.setVisibility(View.VISIBLE);
        }
        // A fresh layout manager and tag adapter are set on every bind, so a recycled holder never
        // keeps the tags of its previous entry.
        takeLookHolder.mRecycleTakeLookTags.setLayoutManager(new FlexboxLayoutManager(takeLookHolder.mRecycleTakeLookTags.getContext()));
        TrackTagsAdapter trackTagsAdapter = new TrackTagsAdapter();
        takeLookHolder.mRecycleTakeLookTags.setAdapter(trackTagsAdapter);
        trackTagsAdapter.setData(houseInfoModel.getFilterCommonBeanList(), true);
        // A recycled holder still carries the watcher of the entry it showed before, and that
        // watcher writes into that entry's model; removing it first keeps the setText below from
        // copying this house's text into the other house.
        if (takeLookHolder.mTrackContentWatcher != null) {
            takeLookHolder.mEditTakeLookHouseInfo.removeTextChangedListener(takeLookHolder.mTrackContentWatcher);
            takeLookHolder.mTrackContentWatcher = null;
        }
        // The note shows this house's own text, set while no watcher is attached.
        takeLookHolder.mEditTakeLookHouseInfo.setText(houseInfoModel.getDaiKanHouseListBody() == null ? "" : houseInfoModel.getDaiKanHouseListBody().getTrackContent());
        // The video and completion controls and the note's watcher are set only when the house
        // has a DaiKanHouseListBody.
        if (houseInfoModel.getDaiKanHouseListBody() != null) {
            // A present video shows its name, or "未命名视频" when the name is empty, with the video
            // icon; no video shows the upload icon and label.
            LookVideoModel lookVideoModel = houseInfoModel.getDaiKanHouseListBody().getLookVideoModel();
            Drawable videoResource;
            if (lookVideoModel != null) {
                videoResource = ContextCompat.getDrawable(takeLookHolder.mTvTakeLookVideo.getContext(), R.drawable.icon_track_video);
                takeLookHolder.mTvTakeLookVideo.setText(TextUtils.isEmpty(lookVideoModel.getName()) ? "未命名视频" : lookVideoModel.getName());
            } else {
                videoResource = ContextCompat.getDrawable(takeLookHolder.mTvTakeLookVideo.getContext(), R.drawable.icon_track_upload);
                takeLookHolder.mTvTakeLookVideo.setText("上传带看视频");
            }
            // setCompoundDrawables uses the bounds already on the drawable, so they are set here
            // from its intrinsic width and minimum height.
            videoResource.setBounds(0, 0, videoResource.getIntrinsicWidth(), videoResource.getMinimumHeight());
            takeLookHolder.mTvTakeLookVideo.setCompoundDrawables(videoResource, null, null, null);
            // The lambda captures the model bound here and emits it on each tap.
            takeLookHolder.mTvTakeLookVideo.setOnClickListener(view ->
                    videoPublishSubject.onNext(houseInfoModel)
            );
            // Every text change is copied into this entry's trackContent; the watcher is kept in
            // the holder so the next bind can detach it.
            takeLookHolder.mTrackContentWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    houseInfoModel.getDaiKanHouseListBody().setTrackContent(s.toString());
                }
            };
            takeLookHolder.mEditTakeLookHouseInfo.addTextChangedListener(takeLookHolder.mTrackContentWatcher);
            // notComplete "0" checks the save box and shows the second-house layout, and "1"
            // checks the other box and hides it. Any other value, null included, clears both boxes
            // and hides the layout; putting the constant first keeps a null from throwing.
            if ("0".equals(houseInfoModel.getDaiKanHouseListBody().getNotComplete())) {
                takeLookHolder.mCbxSave.setChecked(true);
                takeLookHolder.mCbxNoSave.setChecked(false);
                takeLookHolder.mLayoutTakeLookSecondHouse.setVisibility(View.VISIBLE);
            } else if ("1".equals(houseInfoModel.getDaiKanHouseListBody().getNotComplete())) {
                takeLookHolder.mCbxSave.setChecked(false);
                takeLookHolder.mCbxNoSave.setChecked(true);
                takeLookHolder.mLayoutTakeLookSecondHouse.setVisibility(View.GONE);
            } else {
                takeLookHolder.mCbxSave.setChecked(false);
                takeLookHolder.mCbxNoSave.setChecked(false);
                takeLookHolder.mLayoutTakeLookSecondHouse.setVisibility(View.GONE);
            }
            // The box has already toggled when this runs: checking it clears the other box and
            // stores "1", unchecking stores "", and the layout is hidden in both cases.
            takeLookHolder.mCbxNoSave.setOnClickListener(v -> {
                if (takeLookHolder.mCbxNoSave.isChecked()) {
                    takeLookHolder.mCbxSave.setChecked(false);
                    houseInfoModel.getDaiKanHouseListBody().setNotComplete("1");
                } else {
                    houseInfoModel.getDaiKanHouseListBody().setNotComplete("");
                }
                takeLookHolder.mLayoutTakeLookSecondHouse.setVisibility(View.GONE);
            });
            // Mirrors the other box: checking stores "0" and shows the layout, unchecking stores
            // "" and hides it, so at most one box stays checked.
            takeLookHolder.mCbxSave.setOnClickListener(v -> {
                if (takeLookHolder.mCbxSave.isChecked()) {
                    takeLookHolder.mCbxNoSave.setChecked(false);
                    houseInfoModel.getDaiKanHouseListBody().setNotComplete("0");
                    takeLookHolder.mLayoutTakeLookSecondHouse.setVisibility(View.VISIBLE);
                } else {
                    houseInfoModel.getDaiKanHouseListBody().setNotComplete("");
                    takeLookHolder.mLayoutTakeLookSecondHouse.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Returns the list itself, so callers read the notes and choices written into its models.
     */
    public List<HouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    /**
     * caseType is stored even when the list is null, while the fragment and list are replaced only
     * for a non-null list. Each non-null call replaces the subscription to the fragment's video
     * subject.
     */
    public void refreshData(TrackBusinessEditFragment trackBusinessEditFragment, int caseType, List<HouseInfoModel> houseInfoList) {
        this.caseType = caseType;
        if (houseInfoList != null) {
            mTrackBusinessEditFragment = trackBusinessEditFragment;
            this.houseInfoList = houseInfoList;
            if (videoDisposable != null) {
                videoDisposable.dispose();
            }
            // From here on, each model the fragment emits is passed to updateData on this adapter.
            videoDisposable = mTrackBusinessEditFragment.getVideoPublishSubject().subscribe(this::updateData);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws the first row that passes either test: a positive houseId equal to the row's id, or
     * a non-empty outHouseInfo equal to the row's. For example, a model with houseId 0 and
     * outHouseInfo "A" skips the id test and refreshes the first row whose outHouseInfo is "A"; if
     * no row matches, nothing changes.
     */
    public void updateData(HouseInfoModel take) {
        for (int i = 0; i < houseInfoList.size(); i++) {
            if (take.getHouseId() > 0 && (take.getHouseId() == houseInfoList.get(i).getHouseId())) {
                notifyItemChanged(i);
                break;
            }
            if (!TextUtils.isEmpty(take.getOutHouseInfo()) && take.getOutHouseInfo().equals(houseInfoList.get(i).getOutHouseInfo())) {
                notifyItemChanged(i);
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return houseInfoList == null ? 0 : houseInfoList.size();
    }


    static class TakeLookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_take_look_video)
        TextView mTvTakeLookVideo;
        @BindView(R.id.cbx_save)
        CheckBox mCbxSave;
        @BindView(R.id.ckb_no_save)
        CheckBox mCbxNoSave;
        @BindView(R.id.recycle_take_look_tags)
        RecyclerView mRecycleTakeLookTags;
        @BindView(R.id.edit_take_look_house_info)
        EditText mEditTakeLookHouseInfo;
        @BindView(R.id.layout_take_look_second_house)
        LinearLayout mLayoutTakeLookSecondHouse;
        /**
         * This is not a view: it holds the watcher now attached to mEditTakeLookHouseInfo, or null
         * when none is attached.
         */
        TextWatcher mTrackContentWatcher;

        public TakeLookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
