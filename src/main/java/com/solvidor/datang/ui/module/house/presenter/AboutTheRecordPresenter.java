/*
 * Loads the look-house items for one case when the screen is created, translates each item's tag
 * codes through the tag dictionary one item at a time, then gives the view the full list and the
 * items marked unselected. Bundle arguments choose the case, the selection mode and which item ids
 * start out unselected. The fields index and makeLookHouseVOList are shared by the load callback,
 * translateLabel and dealData, so the list is shown only after the translation chain ends. Later
 * clicks edit selectedModels and push it back to the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.MakeLookHouseVOListItemModel;
import com.solvidor.datang.model.entity.MakeLookHouseVOModel;
import com.solvidor.datang.model.entity.TrackDicModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AboutTheRecordPresenter extends BasePresenter<AboutTheRecordContract.View> implements AboutTheRecordContract.Presenter {

    private HouseRepository mHouseRepository;
    private List<MakeLookHouseVOListItemModel> mUnSelectedModels = new ArrayList<>();//未选中的视图
    private List<MakeLookHouseVOListItemModel> selectedModels = new ArrayList<>();//已选中的视图
    /**
     * Items from the last successful load; translateLabel writes the translated tags into these
     * same objects.
     */
    private List<MakeLookHouseVOListItemModel> makeLookHouseVOList;
    private TrackDicModelDao trackDicModelDao;
    /**
     * Position of the next item for translateLabel; it goes back to 0 once every item has been
     * handled.
     */
    private int index;
    /**
     * A value of 1 means single choice in onEnableSelectedItemClick; any other value lets clicks
     * toggle several items.
     */
    private int selectedType;

    @Inject
    public AboutTheRecordPresenter(HouseRepository houseRepository, TrackDicModelDao trackDicModelDao) {
        this.mHouseRepository = houseRepository;
        this.trackDicModelDao = trackDicModelDao;
    }

    /**
     * Runs on the ON_CREATE event; without arguments nothing is requested. Keys that are missing
     * read as 0 through Bundle.getInt.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt("args_case_type");
            int houseId = bundle.getInt("args_case_id");
            selectedType = getArguments().getInt("args_selected_type");
            mHouseRepository.getMakeLookHouseList(type, houseId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<MakeLookHouseVOModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(MakeLookHouseVOModel makeLookHouseVO) {
                            super.onSuccess(makeLookHouseVO);
                            getView().dismissProgressBar();
                            makeLookHouseVOList = makeLookHouseVO.getMakeLookHouseVOList();
                            Bundle bundle = getArguments();
                            if (bundle != null) {
                                // An empty list goes straight to the empty page; otherwise the
                                // content page waits until translateLabel reaches dealData.
                                if (Lists.notEmpty(makeLookHouseVOList)) {
                                    //特色标签翻译
                                    translateLabel();
                                } else {
                                    getView().showEmptyView();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                            // A failed load shows the empty page, not the error page.
                            getView().showEmptyView();
                        }
                    });
        }
    }

    /**
     * Each call handles the item at index, then calls itself again, either directly or from the
     * lookup callback, so lookups run one after another in list order. With three items, index
     * goes 0, 1, 2, 3, and the fourth call runs dealData and resets index to 0.
     */
    private void translateLabel() {
        if (!Lists.isEmpty(makeLookHouseVOList)) {
            if (index == makeLookHouseVOList.size()) {
                dealData();
                index = 0;
            } else {
                MakeLookHouseVOListItemModel model = makeLookHouseVOList.get(index++);
                String trackTags = model.getTags();
                if (!TextUtils.isEmpty(trackTags)) {
                    // split takes a regex, so the bar is escaped. "a|b" gives two codes, while "|"
                    // gives an empty array because trailing empty parts are dropped.
                    String[] split = trackTags.split("\\|");
                    if (split.length > 0) {
                        trackDicModelDao.getAllTagsCn(split)
                                .compose(ReactivexCompat.singleThreadSchedule())
                                .subscribe(new DefaultDisposableSingleObserver<List<TrackDicModel>>() {
                                    @Override
                                    public void onSuccess(List<TrackDicModel> trackDicModels) {
                                        super.onSuccess(trackDicModels);
                                        // Only a non-empty result sets the translated tags; an
                                        // empty one leaves the item unchanged.
                                        if ((trackDicModels != null && trackDicModels.size() > 0)) {
                                            List<String> trackTagCns = new ArrayList();
                                            for (TrackDicModel trackDicModel : trackDicModels) {
                                                trackTagCns.add(trackDicModel.getTagMsg());
                                            }
                                            model.setTrackTagCns(trackTagCns);
                                            translateLabel();
                                        } else {
                                            translateLabel();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // A failed lookup still moves on to the next item, so one
                                        // item cannot stop the list from being shown.
                                        translateLabel();
                                    }
                                });
                    } else {
                        translateLabel();
                    }
                } else {
                    translateLabel();
                }
            }
        }
    }

    /**
     * Adds to mUnSelectedModels each loaded item whose id is in args_about_look_ids, then shows
     * the list and the content page. With ids [4, 7] and items 4, 5, 7, items 4 and 7 are added;
     * an id listed twice adds its item twice.
     */
    private void dealData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<Integer> lookIds = bundle.getIntegerArrayList("args_about_look_ids");
            for (MakeLookHouseVOListItemModel makeLookHouseVOListItemModel : makeLookHouseVOList) {
                if (Lists.notEmpty(lookIds)) {
                    for (Integer integer : lookIds) {
                        if (makeLookHouseVOListItemModel.getId() == integer) {
                            mUnSelectedModels.add(makeLookHouseVOListItemModel);
                        }
                    }
                }
            }
            getView().showData(makeLookHouseVOList);
            getView().setUnSelectedModels(mUnSelectedModels);
            getView().showContentView();
            getView().showBtnCommit(Lists.notEmpty(makeLookHouseVOList));
        }
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public void refreshData() {
    }

    /**
     * In multi-choice mode a click toggles the item. In single mode a non-empty selection is
     * cleared first, so the clicked item is always added: with [A] selected, clicking B gives [B]
     * and clicking A gives [A]. Membership uses the model's equals, and the view receives this
     * same list object.
     */
    @Override
    public void onEnableSelectedItemClick(MakeLookHouseVOListItemModel listItemModel) {
        if (selectedModels != null) {
            // 单选时先清空已选项
            if (1 == selectedType && selectedModels.size() > 0) {
                selectedModels.clear();
            }
            if (selectedModels.contains(listItemModel)) {
                selectedModels.remove(listItemModel);
            } else {
                selectedModels.add(listItemModel);
            }
            getView().setSelectedModels(selectedModels);
        }
    }

    /**
     * Returns the live list, the same object the view holds.
     */
    public List<MakeLookHouseVOListItemModel> getSelectedModels() {
        return selectedModels;
    }
}
