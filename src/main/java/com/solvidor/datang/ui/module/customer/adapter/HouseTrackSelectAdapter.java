/*
 * RecyclerView adapter that shows a list of houses picked for a track entry. Every row uses the
 * same view type, taken from trackType. The take-look type gets a row with intention checkboxes
 * and a video line; any other type gets the plain row. refreshData() must supply trackType,
 * caseType and the list before rows bind. Removing a row deletes it from the shared list and emits
 * it on publishSubject. Tapping a video line emits the house on videoPublishSubject. updateData()
 * redraws only the row whose house id matches.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.utils.HouseUsageUtils;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseTrackSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until refreshData() receives a non-null list. The adapter keeps that same list
     * object, so delete taps also shrink the caller's list.
     */
    private List<HouseInfoModel> houseInfoList;

    /**
     * Numeric view type held as text. It is parsed on every getItemViewType() call, so it must
     * hold an integer before any row binds.
     */
    private String trackType;

    /**
     * Prints at most two decimals and drops trailing zeros. For example, 89.5 prints as "89.5" and
     * 120.0 prints as "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * A value of 4 switches the price text to a unit taken from the model. Any other value appends
     * 万 after the price.
     */
    private int caseType = 1;

    /**
     * Emits each house right after its delete icon removes it from houseInfoList.
     */
    private PublishSubject<HouseInfoModel> publishSubject = PublishSubject.create();

    private PublishSubject<HouseInfoModel> videoPublishSubject = PublishSubject.create();

    @Inject
    public HouseTrackSelectAdapter(){

    }

    /**
     * 视频点击事件
     */
    public PublishSubject<HouseInfoModel> getVideoPublishSubject() {
        return videoPublishSubject;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is always the parsed trackType. Only the take-look type gets the take-look
        // layout; every other value gets the plain layout.
        if (viewType == Integer.parseInt(TrackTypeEnum.HELP_SEE_TRACK.getType())){
            return new TakeLookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_look_house_detail, parent, false));
        }else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_house_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HouseInfoModel houseInfoModel = houseInfoList.get(position);

        StringBuilder houseDetail = new StringBuilder();
        // Room, hall and toilet counts are added only for housing or villa usage. For example, 3,
        // 2 and 1 give "3室2厅1卫  ".
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())){
            houseDetail.append(houseInfoModel.getHouseRoom()).append("室");
            houseDetail.append(houseInfoModel.getHouseHall()).append("厅");
            houseDetail.append(houseInfoModel.getHouseToilet()).append("卫").append("  ");
        }

        // Area and price follow. A full line might read "3室2厅1卫  89.5m²  120万".
        houseDetail.append(decimalFormat.format(houseInfoModel.getHouseAcreage())).append("m²").append("  ");

        if (4 == caseType){
            // For case 4, the price is followed by the lease price unit. If that unit is empty,
            // the house price unit text is used instead.
            houseDetail.append((decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + (TextUtils.isEmpty(houseInfoModel.getLeasePriceUnit()) ? houseInfoModel.getHousePriceUnitCn() : houseInfoModel.getLeasePriceUnit())));
        }else {
            houseDetail.append(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + "万");
        }

        // A type that matches neither enum value still gets the plain holder, but no field in it
        // is filled.
        if (getItemViewType(position) == Integer.parseInt(TrackTypeEnum.REMIND_TRACK.getType())){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvName.setText(houseInfoModel.getBuildingName());
            if (houseInfoModel.getTakeLookTimes() > 0) {
                SpannableString spannableString = new SpannableString("已看" + houseInfoModel.getTakeLookTimes() + "次");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(viewHolder.mTvDkNum.getContext().getResources().getColor(R.color.warningColorPrimary));
                // The colour span skips the two leading characters and covers only the digits. For
                // 12 visits the text is "已看12次", and the span [2, 4) colours "12".
                spannableString.setSpan(colorSpan, 2, String.valueOf(houseInfoModel.getTakeLookTimes()).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.mTvDkNum.setText(spannableString);
                viewHolder.mTvDkNum.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvDkNum.setVisibility(View.GONE);
            }
            viewHolder.mTvHouseInfo.setText(houseDetail.toString());
            // The listener captures the model, not the position. It removes by object, emits the
            // model, then redraws the whole list.
            viewHolder.mIvDelete.setOnClickListener(view -> {
                houseInfoList.remove(houseInfoModel);
                publishSubject.onNext((houseInfoModel));
                notifyDataSetChanged();
            });
        }else if (getItemViewType(position) == Integer.parseInt(TrackTypeEnum.HELP_SEE_TRACK.getType())){
            TakeLookViewHolder takeLookViewHolder = (TakeLookViewHolder) holder;
            takeLookViewHolder.mTvName.setText(houseInfoModel.getBuildingName());
            if (houseInfoModel.getTakeLookTimes() > 0) {
                SpannableString spannableString = new SpannableString("已看" + houseInfoModel.getTakeLookTimes() + "次");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(takeLookViewHolder.mTvDkNum.getContext().getResources().getColor(R.color.warningColorPrimary));
                spannableString.setSpan(colorSpan, 2, String.valueOf(houseInfoModel.getTakeLookTimes()).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                takeLookViewHolder.mTvDkNum.setText(spannableString);
                takeLookViewHolder.mTvDkNum.setVisibility(View.VISIBLE);
            } else {
                takeLookViewHolder.mTvDkNum.setVisibility(View.GONE);
            }
            takeLookViewHolder.mTvHouseInfo.setText(houseDetail.toString());

            // The two checkboxes act as an exclusive pair. Tapping a box that is already checked
            // re-checks it, so the choice cannot be cleared. "No save" stores intention 0, but
            // only when the take-look body exists.
            takeLookViewHolder.mCbxNoSave.setOnClickListener(v -> {
                if (takeLookViewHolder.mCbxNoSave.isChecked()){
                    takeLookViewHolder.mCbxNoSave.setChecked(true);
                    takeLookViewHolder.mCbxSave.setChecked(false);
                }else {
                    takeLookViewHolder.mCbxNoSave.setChecked(true);
                }
                if (houseInfoModel.getDaiKanHouseListBody() != null) {
                    houseInfoModel.getDaiKanHouseListBody().setIsIntention(0);
                }
            });
            // Mirrors the other box: it unchecks "no save" and stores intention 1.
            takeLookViewHolder.mCbxSave.setOnClickListener(v -> {
                if (takeLookViewHolder.mCbxSave.isChecked()){
                    takeLookViewHolder.mCbxSave.setChecked(true);
                    takeLookViewHolder.mCbxNoSave.setChecked(false);
                }else {
                    takeLookViewHolder.mCbxSave.setChecked(true);
                }
                if (houseInfoModel.getDaiKanHouseListBody() != null) {
                    houseInfoModel.getDaiKanHouseListBody().setIsIntention(1);
                }
            });

            // The video line depends on the take-look body. With a video, the row shows its name
            // (or a placeholder) and the video icon. Without one, it shows the upload prompt and
            // icon.
            if (houseInfoModel.getDaiKanHouseListBody() != null) {
                LookVideoModel lookVideoModel = houseInfoModel.getDaiKanHouseListBody().getLookVideoModel();
                Drawable drawable;
                if (lookVideoModel != null){
                    drawable = ContextCompat.getDrawable(takeLookViewHolder.mTvTakeLookVideo.getContext(), R.drawable.icon_track_video);
                    takeLookViewHolder.mTvTakeLookVideo.setText(TextUtils.isEmpty(lookVideoModel.getName()) ? "未命名视频" : lookVideoModel.getName());
                }else {
                    drawable = ContextCompat.getDrawable(takeLookViewHolder.mTvTakeLookVideo.getContext(), R.drawable.icon_track_upload);
                    takeLookViewHolder.mTvTakeLookVideo.setText("上传带看视频");
                }

                // setCompoundDrawables draws nothing useful unless bounds are set, so the icon is
                // sized to its intrinsic width and minimum height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                takeLookViewHolder.mTvTakeLookVideo.setCompoundDrawables(drawable, null, null, null);
                takeLookViewHolder.mTvTakeLookVideo.setOnClickListener(v -> {
                    videoPublishSubject.onNext((houseInfoModel));
                });
            } else {
                // Clearing the text, icon and listener keeps a recycled row from showing a
                // previous house's video line.
                takeLookViewHolder.mTvTakeLookVideo.setText("");
                takeLookViewHolder.mTvTakeLookVideo.setCompoundDrawables(null, null, null, null);
                takeLookViewHolder.mTvTakeLookVideo.setOnClickListener(null);
            }

            takeLookViewHolder.mIvDelete.setOnClickListener(view -> {
                houseInfoList.remove(houseInfoModel);
                publishSubject.onNext((houseInfoModel));
                notifyDataSetChanged();
            });
        }
    }

    public List<HouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    public PublishSubject<HouseInfoModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * trackType and caseType are always replaced. A null list keeps the current list. The whole
     * list is redrawn afterwards.
     */
    public void refreshData(String trackType, int caseType, ArrayList<HouseInfoModel> list) {
        this.caseType = caseType;
        this.trackType = trackType;

        if (list != null) {
            houseInfoList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * 更新单条数据
     */
    public void updateData(HouseInfoModel houseInfo) {

        // Needs a list from refreshData() first. Only the first row with the same house id is
        // redrawn; if no row matches, nothing happens.
        for (int index = 0; index < houseInfoList.size(); index++) {
            if (houseInfo.getHouseId() == houseInfoList.get(index).getHouseId()) {
                notifyItemChanged(index);
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row binds or parses trackType before refreshData()
        // supplies data.
        return houseInfoList == null ? 0 : houseInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. A trackType that is not numeric throws
        // NumberFormatException here.
        return Integer.parseInt(trackType);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_dk_num)
        TextView mTvDkNum;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;

        /**
         * ButterKnife fills the four annotated fields from itemView. The fields are null before
         * this call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TakeLookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_dk_num)
        TextView mTvDkNum;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_take_look_video)
        TextView mTvTakeLookVideo;
        @BindView(R.id.cbx_save)
        CheckBox mCbxSave;
        @BindView(R.id.ckb_no_save)
        CheckBox mCbxNoSave;


        /**
         * Binds all seven annotated views, including both checkboxes and the video line.
         */
        public TakeLookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
