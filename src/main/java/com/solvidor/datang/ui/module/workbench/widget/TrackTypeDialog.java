/*
 * Shows a drop-down popup where the user picks track types grouped by region in a
 * ChooseTrackTypeView. initData turns a flat SectionModel list into region groups for a case type
 * and loads them into the view. showAsDropDown sizes the popup, restores any selection saved by
 * reset, and opens it. Confirm hands the choice to SelectedTrackListener, reset saves a copy and
 * clears the view, and a tap on the background dismisses the popup. The saved copy and the last
 * case type persist between these calls.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.utils.DicConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackTypeDialog extends PopupWindow {
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.fl_content)
    View mFlContent;
    @BindView(R.id.choose_sections)
    ChooseTrackTypeView mChooseTrackTypeView;
    private Activity activity;

    /**
     * Deep copies of the view's selection, taken on reset. showAsDropDown restores them when the
     * section list is non-empty, and confirm or a case type change empties both.
     */
    private List<SectionModel> preChooseSectionModelList;
    private List<RegionModel> preRegionModelList;
    private Gson mGson;

    /**
     * Case type of the last initData call; it is 0 before the first call, which lets the first
     * load be told apart from a later change.
     */
    private int privousCaseType;

    private boolean isClickClose;

    private SelectedTrackListener mSelectedTrackListener;

    public TrackTypeDialog(@NonNull FragmentActivity activity) {
        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_track_type_dialog, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGson = new Gson();
        // Outside touches do not dismiss the popup, so closing by tapping around the content is
        // left to the mViewBg click. Being focusable lets the popup take key input such as back.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(false);
        this.setFocusable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        isClickClose = false;
        if (Build.VERSION.SDK_INT >= 24) {
            //7.0以后适配
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // From API 24 the height is the space below the anchor: a 1920 px screen and an anchor
            // whose visible bottom is at 300 px give 1620 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        // Puts back the selection saved by the last reset, so a reset that was not followed by
        // confirm is undone when the popup reopens.
        if (preChooseSectionModelList != null && !preChooseSectionModelList.isEmpty())
            mChooseTrackTypeView.setRegionData(preRegionModelList, preChooseSectionModelList);

        super.showAsDropDown(anchor);
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mFlContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public void initData(List<SectionModel> list, int caseType) {
        // Only the list is copied; the SectionModel objects are the caller's and have their ids
        // and names changed in place.
        List<SectionModel> sectionModels = new ArrayList<>(list);
        /**
         * 将跟进项按RegionId分组
         */
        Map<Integer, List<SectionModel>> map = new LinkedHashMap<>();

        // LinkedHashMap keeps regions in first-seen order: region ids 2, 1, 2 give group 2 with
        // two sections, then group 1.
        for (SectionModel model : sectionModels) {
            List<SectionModel> sectionModelList = map.get(model.getRegionId());

            if (sectionModelList == null) {
                sectionModelList = new ArrayList<>();
            }

            sectionModelList.add(model);


            // Case type 2 turns lease tracking into sell tracking and, after each ENTRUST_ONE_TYPE
            // section, adds an ENTRUST_RENT_TYPE section named from the TRACK_TYPE dictionary.
            // Case type 1 turns sell into lease, and other types skip this step.
            if (caseType == 2) {
                if (model.getSectionId() == Integer.parseInt(TrackTypeEnum.LEASE_TRACK.getType())) {
                    model.setSectionId(Integer.parseInt(TrackTypeEnum.SELL_TRACK.getType()));
                    model.setSectionName(TrackTypeEnum.SELL_TRACK.getName());
                } else if (model.getSectionId() == Integer.parseInt(TrackTypeEnum.ENTRUST_ONE_TYPE.getType())) {       //添加委托租赁
                    SectionModel sectionModel = new SectionModel(Integer.parseInt(TrackTypeEnum.ENTRUST_RENT_TYPE.getType()),
                            DicConverter.getDicMsg2Cn("TRACK_TYPE", TrackTypeEnum.ENTRUST_RENT_TYPE.getType()), 2);
                    sectionModelList.add(sectionModel);
                }
            } else if (caseType == 1) {
                if (model.getSectionId() == Integer.parseInt(TrackTypeEnum.SELL_TRACK.getType())) {
                    model.setSectionId(Integer.parseInt(TrackTypeEnum.LEASE_TRACK.getType()));
                    model.setSectionName(TrackTypeEnum.LEASE_TRACK.getName());
                }
            }

            // Positive ids other than OTHER take their name from the TRACK_TYPE dictionary unless
            // vertifyFlag is set, which overwrites a name set just above. The added
            // ENTRUST_RENT_TYPE sections skip this step.
            if (model.getSectionId() > 0
                    && model.getSectionId() != Integer.parseInt(TrackTypeEnum.OTHER.getType())
                    && !model.isVertifyFlag()) {
                model.setSectionName(DicConverter.getDicMsg2Cn("TRACK_TYPE", String.valueOf(model.getSectionId())));
            }

            map.put(model.getRegionId(), sectionModelList);
        }



        List<RegionModel> regionModels = new ArrayList<>();
        // The list opens with an id 0 entry named 全部 that has no sections. The rest follow map
        // order, where ids 1 to 4 get fixed names and any other id gets none.
        RegionModel regionModel = new RegionModel();
        regionModel.setRegionId(0);
        regionModel.setRegionName("全部");
        regionModels.add(regionModel);
        for (Map.Entry<Integer, List<SectionModel>> entry : map.entrySet()) {
            RegionModel regionModelItem = new RegionModel();
            regionModelItem.setRegionId(entry.getKey());
            regionModelItem.setSectionList(entry.getValue());
            if (entry.getKey() == 1) {
                regionModelItem.setRegionName("状态变更");
            } else if (entry.getKey() == 2) {
                regionModelItem.setRegionName("业务跟进");
            } else if (entry.getKey() == 3) {
                regionModelItem.setRegionName("信息管理");
            } else if (entry.getKey() == 4) {
                regionModelItem.setRegionName("系统跟进");
            }
            regionModels.add(regionModelItem);
        }

        mChooseTrackTypeView.setRegionData(regionModels, null);

        // A changed case type clears the selection and the snapshot, and the listener receives the
        // emptied choice. The first call, with previous type 0, clears without notifying.
        if(privousCaseType != caseType){
            clearSelected();
            if (mSelectedTrackListener != null && privousCaseType != 0) {
                mSelectedTrackListener.onSelected(mChooseTrackTypeView.getChooseSectionModelList(), mChooseTrackTypeView.getRegionModelList());
            }
        }

        privousCaseType = caseType;


    }


    private void clearSelected() {
        mChooseTrackTypeView.clearSelected(true);
        clearChoose();
    }


    @OnClick({R.id.tv_confirm, R.id.tv_reset, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Dropping the snapshot keeps the confirmed choice from being replaced on reopen;
                // this handler does not dismiss the popup.
                clearChoose();
                isClickClose = true;
                if (mSelectedTrackListener != null) {
                    mSelectedTrackListener.onSelected(mChooseTrackTypeView.getChooseSectionModelList(), mChooseTrackTypeView.getRegionModelList());
                }
                break;
            case R.id.tv_reset:
                // The Gson JSON round trip builds new objects, so clearing the view next leaves
                // the snapshot intact. TypeToken gives fromJson the generic list type.
                preChooseSectionModelList = mGson.fromJson(mGson.toJson(mChooseTrackTypeView.getChooseSectionModelList()), new TypeToken<ArrayList<SectionModel>>() {
                }.getType());
                preRegionModelList = mGson.fromJson(mGson.toJson(mChooseTrackTypeView.getRegionModelList()), new TypeToken<ArrayList<RegionModel>>() {
                }.getType());
                mChooseTrackTypeView.clearSelected(true);
                break;
            case R.id.view_bg:
                dismiss();
                break;
        }
    }


    private void clearChoose() {
        if (preChooseSectionModelList != null) {
            preChooseSectionModelList.clear();
        }
        if (preRegionModelList != null) {
            preRegionModelList.clear();
        }
    }


    public void setSelectedTrackListener(SelectedTrackListener selectedTrackListener) {
        mSelectedTrackListener = selectedTrackListener;
    }

    public interface SelectedTrackListener {
        void onSelected(List<SectionModel> chooseSectionList, List<RegionModel> chooseRegionsList);
    }
}
