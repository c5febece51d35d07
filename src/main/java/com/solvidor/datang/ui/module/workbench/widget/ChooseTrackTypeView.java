/*
 * A two-column picker: regions in one RecyclerView, and the sections of the selected region in the
 * other. setRegionData copies the regions and any preselected sections through Gson. It then
 * selects the region of the first preselected section and shows that region's sections. Clicks
 * arrive through each adapter's click subject. A region click switches the shown section list. A
 * section click toggles the SectionModel checked flags, keeps chooseSectionModelList in step and
 * recounts chooseNumber for the section's region. isSingle is read at each click, and the region
 * handler indexes regionModelList, so setRegionData must run before any region click.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.house.adapter.ChooseRegionAdapter;
import com.solvidor.datang.ui.module.house.adapter.ChooseSectionAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ChooseTrackTypeView extends LinearLayout {

    private RecyclerView mRecyclerViewRegion;
    private RecyclerView mRecyclerViewSection;

    private ChooseRegionAdapter chooseRegionAdapter;
    private ChooseSectionAdapter chooseSectionAdapter;

    private List<RegionModel> regionModelList;
    /**
     * The sections chosen across all regions. setRegionData replaces it with a copy, and
     * getChooseSectionModelList hands out this same list object.
     */
    private List<SectionModel> chooseSectionModelList = new ArrayList<>();

    /**
     * Defaults to false, which means multiple mode.
     */
    private boolean isSingle;
    /**
     * The single-mode pick, kept so that its checked flag can be cleared when another section is
     * chosen.
     */
    private SectionModel chooseSectionModel;

    public ChooseTrackTypeView(Context context) {
        super(context);
        init();
    }

    public ChooseTrackTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_sections, this);
        mRecyclerViewRegion = findViewById(R.id.recycler_select_region);
        mRecyclerViewSection = findViewById(R.id.recycler_select_section);

        mRecyclerViewRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewSection.setLayoutManager(new LinearLayoutManager(getContext()));

        chooseRegionAdapter = new ChooseRegionAdapter();
        chooseSectionAdapter = new ChooseSectionAdapter();
        mRecyclerViewRegion.setAdapter(chooseRegionAdapter);
        mRecyclerViewSection.setAdapter(chooseSectionAdapter);

        // The integer is an adapter position used as an index into regionModelList. Only in
        // multiple mode does a region with id 0 first uncheck all chosen sections, empty the list
        // and reset every region's chooseNumber to 0 before its sections are shown.
        chooseRegionAdapter.getOnClickSubject().subscribe(integer -> {
            RegionModel regionModel = regionModelList.get(integer);
            if (isSingle) {
                chooseRegionAdapter.setSelectedPosition(integer);
                chooseSectionAdapter.setData(regionModel.getSectionList());
            } else if (regionModel.getRegionId() == 0) {
                for (SectionModel model : chooseSectionModelList) {
                    model.setChecked(false);
                }
                chooseSectionModelList.clear();

                for (RegionModel model : regionModelList) {
                    model.setChooseNumber(0);
                }

                chooseRegionAdapter.setSelectedPosition(integer);
                chooseSectionAdapter.setData(regionModel.getSectionList());
            } else {
                chooseRegionAdapter.setSelectedPosition(integer);
                chooseSectionAdapter.setData(regionModel.getSectionList());
            }
        });

        chooseSectionAdapter.getOnClickSubject().subscribe(sectionModel -> {
            // The checked state is read before any change, so it describes the state at the moment
            // of the click.
            boolean checked = sectionModel.isChecked();
            if (isSingle) {//single mode
                // The list is cleared and at most one section is added back, so in single mode it
                // holds zero or one item.
                chooseSectionModelList.clear();
                if (checked) {
                    sectionModel.setChecked(false);
                    chooseSectionModel = null;
                } else {
                    if (chooseSectionModel != null) {
                        chooseSectionModel.setChecked(false);
                    }
                    sectionModel.setChecked(true);
                    chooseSectionModel = sectionModel;
                    chooseSectionModelList.add(sectionModel);
                }
                chooseSectionAdapter.notifyDataSetChanged();
            } else {//multiple mode
                if (checked) {
                    // Unchecking a section whose id is 0 or less only happens when more than one
                    // section is chosen overall. Otherwise the click does nothing, so this section
                    // cannot be removed when it is the only pick.
                    if (sectionModel.getSectionId() <= 0) {
                        if (chooseSectionModelList.size() > 1) {
                            removeSection(sectionModel);
                            sectionModel.setChecked(false);
                            chooseSectionAdapter.notifyDataSetChanged();

                            // Recounts chooseNumber for the clicked section's region: the regions
                            // are filtered by region id and the checked sections in that region
                            // are counted. fromIterable runs on the calling thread with no
                            // scheduler, so blockingGet returns at once. The empty subscribe()
                            // exists only to run the chain.
                            Observable.fromIterable(regionModelList).filter(regionModel -> regionModel.getRegionId() == sectionModel.getRegionId())
                                    .flatMap((Function<RegionModel, ObservableSource<RegionModel>>) regionModel -> {
                                        int checkedSize = Observable.fromIterable(regionModel.getSectionList())
                                                .filter(SectionModel::isChecked)
                                                .toList().blockingGet().size();

                                        regionModel.setChooseNumber(checkedSize);
                                        return Observable.just(regionModel);
                                    }).subscribe();

                            chooseRegionAdapter.notifyDataSetChanged();

                        }
                    } else {//取消选择
                        removeSection(sectionModel);
                        sectionModel.setChecked(false);
                        chooseSectionAdapter.notifyDataSetChanged();

                        Observable.fromIterable(regionModelList).filter(regionModel -> regionModel.getRegionId() == sectionModel.getRegionId())
                                .flatMap((Function<RegionModel, ObservableSource<RegionModel>>) regionModel -> {
                                    int checkedSize = Observable.fromIterable(regionModel.getSectionList())
                                            .filter(SectionModel::isChecked)
                                            .toList().blockingGet().size();

                                    regionModel.setChooseNumber(checkedSize);
                                    return Observable.just(regionModel);
                                }).subscribe();

                        chooseRegionAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Checking a section with id 0 unchecks and removes every chosen section in
                    // the same region, so it replaces that region's individual picks.
                    if (sectionModel.getSectionId() == 0) {
                        ListIterator<SectionModel> sectionModelListIterator = chooseSectionModelList.listIterator();
                        while (sectionModelListIterator.hasNext()){
                            SectionModel model = sectionModelListIterator.next();
                            if(sectionModel.getRegionId()==model.getRegionId()){
                                model.setChecked(false);
                                sectionModelListIterator.remove();
                            }
                        }
                    } else {
                        // Checking a section with any other id unchecks and removes the first
                        // entry of the shown list. For example, with the shown list [a (id 0,
                        // checked), b (id 5)], clicking b drops a and then adds b.
                        chooseSectionAdapter.getData().get(0).setChecked(false);
                        removeSection(chooseSectionAdapter.getData().get(0));
                    }
                    // Added without a duplicate check. Duplicates are avoided only because the
                    // clicked section was unchecked before this step.
                    sectionModel.setChecked(true);
                    chooseSectionModelList.add(sectionModel);
                    chooseSectionAdapter.notifyDataSetChanged();

                    Observable.fromIterable(regionModelList).filter(regionModel -> regionModel.getRegionId() == sectionModel.getRegionId())
                            .flatMap((Function<RegionModel, ObservableSource<RegionModel>>) regionModel -> {
                                int checkedSize = Observable.fromIterable(regionModel.getSectionList())
                                        .filter(SectionModel::isChecked)
                                        .toList().blockingGet().size();

                                regionModel.setChooseNumber(checkedSize);
                                return Observable.just(regionModel);
                            }).subscribe();

                    chooseRegionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * A null regList leaves all state unchanged. A null preselection keeps the current chosen
     * list.
     */
    public void setRegionData(List<RegionModel> regList, List<SectionModel> preChooseSectionModelList) {

        if (regList != null) {
//            拷贝新的数据，防止地址引用
            Gson gson = new Gson();
            // The Gson round trip builds new objects, so later changes to checked flags and counts
            // do not reach the caller's lists. Each region's sections keep the checked flags they
            // had in regList.
            String s = gson.toJson(regList);
            regionModelList = (List<RegionModel>) gson.fromJson(s, new TypeToken<List<RegionModel>>() {
            }.getType());

            if (preChooseSectionModelList != null) {
                chooseSectionModelList = gson.fromJson(gson.toJson(preChooseSectionModelList), new TypeToken<List<SectionModel>>() {
                }.getType());
            }

            int choosePos = 0;//默认显示第0项

            if (chooseSectionModelList.size() > 0) {
                for (int i = 0; i < regionModelList.size(); i++) {
                    // Only the first preselected section decides which region is shown. If its
                    // region id matches no region, position 0 is kept.
                    if (regionModelList.get(i).getRegionId() == chooseSectionModelList.get(0).getRegionId()) {
                        choosePos = i;
                        break;
                    }
                }
            }

            chooseRegionAdapter.setData(regionModelList);
            chooseRegionAdapter.setSelectedPosition(choosePos);
            // Needs at least one region, because get(choosePos) throws on an empty list.
            chooseSectionAdapter.setData(regionModelList.get(choosePos).getSectionList());
        }

    }

    /**
     * Matches by sectionId and regionId, not identity, because preselected sections are copied apart from the
     * region lists. It removes only the first match.
     */
    private void removeSection(SectionModel sectionModel) {
        Iterator<SectionModel> it = chooseSectionModelList.iterator();
        while (it.hasNext()) {
            SectionModel road = it.next();
            if (road.getSectionId() == sectionModel.getSectionId() && Objects.equals(road.getRegionId(), sectionModel.getRegionId())) {
                it.remove();
                break;
            }
        }
    }


    private void toast(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the live list, so changes made by the caller affect this view's selection state.
     */
    public List<SectionModel> getChooseSectionModelList() {
        return chooseSectionModelList;
    }

    public List<RegionModel> getRegionModelList() {
        return regionModelList;
    }

    //将所有已选参数清空，并让指定位置选中第一个区域
    public void clearSelected(boolean addFirst) {
        // Unchecks and empties the chosen list but does not recount chooseNumber for any region.
        for (SectionModel model : chooseSectionModelList) {
            model.setChecked(false);
        }

        chooseSectionModelList.clear();

        if (addFirst) {
            if (chooseRegionAdapter.getItemCount() > 0) {
                // Pushes position 0 through the region click subject, so the same handler runs as
                // for a user tap. That includes the id 0 reset in multiple mode.
                chooseRegionAdapter.getOnClickSubject().onNext(0);
            }
        }
    }
}
