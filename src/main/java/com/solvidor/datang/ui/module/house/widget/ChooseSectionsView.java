/*
 * A two-list picker of regions and their sections. The left list shows regions and the right list
 * shows the sections of the current region; clicks on either list update shared selection state,
 * limited to regionNumber regions and sectionNumber sections. setRegionData copies the given
 * regions, restores checked sections and chosen regions from id lists, and fills both adapters;
 * the click handlers in init index regionModelList, so setRegionData must run before the user can
 * click. After a section click, each region's chooseNumber is recounted from its checked sections,
 * and callers read the result through two getters that return the live lists.
 */
package com.solvidor.datang.ui.module.house.widget;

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
import com.solvidor.datang.utils.Lists;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * function:商圈选择器
 */

public class ChooseSectionsView extends LinearLayout {

    private RecyclerView mRecyclerViewRegion;
    private RecyclerView mRecyclerViewSection;
    private ChooseRegionAdapter chooseRegionAdapter;
    private ChooseSectionAdapter chooseSectionAdapter;
    /**
     * Sections currently checked, in the order they were added; its size is compared with the
     * section cap, and the getter hands out this same list.
     */
    private List<SectionModel> chooseSectionModelList = new ArrayList<>();
    /**
     * Regions chosen explicitly; filled only in multi-region mode or when region ids are passed to
     * setRegionData.
     */
    private List<RegionModel> chooseRegionModelList = new ArrayList<>();
    /**
     * Deep copy of the caller's regions made in setRegionData; null until that method gets a
     * non-null list, and both click handlers index into it.
     */
    private List<RegionModel> regionModelList;
    /**
     * The last checked section; single mode unchecks it when another section is picked.
     */
    private SectionModel chooseSectionModel;
    /**
     * Default limits of 2 regions and 3 sections, kept until setRegionSectionChooseNumber replaces
     * them.
     */
    private int regionNumber = 2;
    private int sectionNumber = 3;
    private boolean isSingle;
    /**
     * When true, regions are chosen into chooseRegionModelList and the region count is that list's
     * size; when false, the count is the number of distinct region ids among the checked sections.
     */
    private boolean chooseMultiRegion;
    private int curRegionId;//当前正在操作的行政区id

    public ChooseSectionsView(Context context) {
        super(context);
        init();
    }

    public ChooseSectionsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children to this LinearLayout, so
        // the two recycler ids are found beneath it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_sections, this);
        mRecyclerViewRegion = findViewById(R.id.recycler_select_region);
        mRecyclerViewSection = findViewById(R.id.recycler_select_section);
        mRecyclerViewRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewSection.setLayoutManager(new LinearLayoutManager(getContext()));

        chooseRegionAdapter = new ChooseRegionAdapter();
        chooseSectionAdapter = new ChooseSectionAdapter();
        mRecyclerViewRegion.setAdapter(chooseRegionAdapter);
        mRecyclerViewSection.setAdapter(chooseSectionAdapter);

        // The region adapter emits the clicked position, which indexes regionModelList directly,
        // so the adapter must show that same list.
        chooseRegionAdapter.getOnClickSubject().subscribe(position -> {
            RegionModel regionModel = regionModelList.get(position);
            // In single mode a region click only moves the highlight and shows that region's
            // sections; no limit applies.
            if (isSingle) {
                chooseRegionAdapter.setSelectedPosition(position);
                chooseSectionAdapter.setData(regionModel.getSectionList());
            } else {
                //行政区点击，限制可选数量
                if (chooseSectionModelList.size() >= sectionNumber) {
                    // With the section cap reached, a region with no checked sections cannot be
                    // opened, while a region that already has checked sections still opens so they
                    // can be unchecked.
                    if (regionModel.getChooseNumber() == 0) {
                        // 只选了一个行政区时提示商圈上限，否则提示行政区上限
                        if (getChooseRegionNum() == 1) {
                            // With sectionNumber 3, three checked sections in one region give a
                            // region count of 1 and show the section limit; spread over two
                            // regions they show the region limit instead.
                            toast("最多选择" + sectionNumber + "个商圈");
                        } else {
                            toast("最多选择" + regionNumber + "个行政区");
                        }
                    } else {
                        // Outside multi-region mode the clicked region becomes the highlighted
                        // one; in multi-region mode the highlight position is not changed here.
                        if (!chooseMultiRegion) {
                            chooseRegionAdapter.setSelectedPosition(position);
                        }
                        curRegionId = regionModel.getRegionId();
                        chooseSectionAdapter.setData(regionModel.getSectionList());
                    }
                } else {
                    if (regionModel.getChooseNumber() == 0) {
                        int chooseRegionNum = getChooseRegionNum();
                        // A region with no checked sections counts as a new one, so the region
                        // limit is checked unless the region is already in chooseRegionModelList.
                        if (chooseRegionNum >= regionNumber && !chooseRegionModelList.contains(regionModel)) {
                            toast("最多选择" + regionNumber + "个行政区");
                        } else {
                            // In multi-region mode, clicking an already chosen empty region
                            // removes it unless it is the region now shown (curRegionId); an
                            // unchosen one is added, made current and its sections shown.
                            if (chooseMultiRegion) {
                                if (chooseRegionModelList.contains(regionModel)) {
                                    if (curRegionId != regionModel.getRegionId()) {
                                        chooseRegionAdapter.setSelectedPosition(-1);
                                        chooseRegionModelList.remove(regionModel);
                                    }
                                } else {
                                    chooseRegionModelList.add(regionModel);
                                    curRegionId = regionModel.getRegionId();
                                    chooseSectionAdapter.setData(regionModel.getSectionList());
                                }
                            } else {
                                chooseRegionAdapter.setSelectedPosition(position);
                                chooseSectionAdapter.setData(regionModel.getSectionList());
                            }
                        }
                    } else {
                        // A region that has checked sections can always be opened; in multi-region
                        // mode it becomes current without being added to chooseRegionModelList.
                        if (!chooseMultiRegion) {
                            chooseRegionAdapter.setSelectedPosition(position);
                        } else {
                            curRegionId = regionModel.getRegionId();
                        }
                        chooseSectionAdapter.setData(regionModel.getSectionList());
                    }
                }
                // Runs after every non-single region click, including clicks that only showed a
                // toast.
                chooseRegionAdapter.setSelectedRegionList(chooseRegionModelList);
            }
        });

        //商圈点击，限制可选商圈数量
        chooseSectionAdapter.getOnClickSubject().subscribe(sectionModel -> {
            // The flag is read before any change and decides whether this click unchecks or checks
            // the section.
            boolean checked = sectionModel.isChecked();
            if (isSingle) {
                // The chosen list is rebuilt from empty, so after this click it holds only the
                // newly checked section, or nothing when the click unchecks.
                chooseSectionModelList.clear();
                if (checked) {
                    //已经选中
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
            } else {
                // Unchecking removes the entry with the same section id from the chosen list, then
                // recounts the checked sections of that section's region.
                if (checked) {
                    //已经选中
                    removeSection(sectionModel);
                    sectionModel.setChecked(false);
                    chooseSectionAdapter.notifyDataSetChanged();
                    // Finds the region whose id matches the section's region id and sets its
                    // chooseNumber to its number of checked sections. No scheduler is given, so
                    // this runs at once and the count is set before the region list redraws. For
                    // example, a region with sections A, B and C, where A and C are checked, gets
                    // 2.
                    Observable.fromIterable(regionModelList)
                            .filter(regionModel -> regionModel.getRegionId() == sectionModel.getRegionId())
                            .flatMap((Function<RegionModel, ObservableSource<RegionModel>>) regionModel -> {
                                List<SectionModel> list = Observable.fromIterable(regionModel.getSectionList())
                                        .filter(SectionModel::isChecked)
                                        .toList()
                                        .blockingGet();
                                //更新选中数量
                                regionModel.setChooseNumber(list.size());
                                return Observable.just(regionModel);
                            }).subscribe();
                    chooseRegionAdapter.notifyDataSetChanged();
                } else {
                    // Checking a new section is refused once the chosen list holds sectionNumber
                    // entries; only the section cap is checked here.
                    if (chooseSectionModelList.size() >= sectionNumber) {
                        toast("最多选择" + sectionNumber + "个商圈");
                    } else {
                        sectionModel.setChecked(true);
                        chooseSectionModelList.add(sectionModel);
                        chooseSectionAdapter.notifyDataSetChanged();
                        // Same recount as on uncheck, now including the section just checked.
                        Observable.fromIterable(regionModelList)
                                .filter(regionModel -> regionModel.getRegionId() == sectionModel.getRegionId())
                                .flatMap((Function<RegionModel, ObservableSource<RegionModel>>) regionModel -> {
                                    List<SectionModel> list = Observable.fromIterable(regionModel.getSectionList())
                                            .filter(SectionModel::isChecked)
                                            .toList()
                                            .blockingGet();
                                    //更新选中数量
                                    regionModel.setChooseNumber(list.size());
                                    return Observable.just(regionModel);
                                }).subscribe();
                        chooseRegionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取已选行政区数量
     */
    private int getChooseRegionNum() {
        // In multi-region mode the count is the chosen list's size; otherwise checked sections are
        // grouped by region id and the groups counted. For example, sections in regions 5, 5 and 7
        // give 2.
        return chooseMultiRegion ? chooseRegionModelList.size() :
                Observable.fromIterable(chooseSectionModelList)
                .groupBy(SectionModel::getRegionId)
                .toList()
                .blockingGet()
                .size();
    }

    /**
     * 设置最大选项
     *
     * @param regionNumber  行政区域数量
     * @param sectionNumber 商圈数量
     */
    public void setRegionSectionChooseNumber(int regionNumber, int sectionNumber) {
        // The new limits apply to later clicks only; selections already made are not trimmed.
        this.regionNumber = regionNumber;
        this.sectionNumber = sectionNumber;
    }

    /**
     * Read on every click, so it can change after setRegionData; the restore in setRegionData does
     * not use it.
     */
    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setRegionData(List<RegionModel> regList,
                              List<Integer> chooseSectionId,
                              List<Integer> chooseRegions) {
        // Calls the four-argument form with multi-region mode off.
        setRegionData(regList, chooseSectionId, chooseRegions, false);
    }

    public void setRegionData(List<RegionModel> regList,
                              List<Integer> chooseSectionId,
                              List<Integer> chooseRegions,
                              boolean chooseMultiRegion) {
        // A null list leaves every field and both adapters unchanged, including chooseMultiRegion.
        if (regList != null) {
            this.chooseMultiRegion = chooseMultiRegion;
            //复制对象，防止影响原对象，多次改变原有的数据
            Gson gson = new Gson();
            // The Gson round trip yields new RegionModel objects, so the counts and flags set
            // below change only this copy.
            String jsonStr = gson.toJson(regList);
            regionModelList = gson.fromJson(jsonStr, new TypeToken<List<RegionModel>>() {
            }.getType());

            // Regions with an empty section list are skipped. For the rest, chooseNumber is reset
            // to 0 and each section is unchecked, then checked and appended to
            // chooseSectionModelList when its id is in chooseSectionId, adding one to its region's
            // count per match.
            if (chooseSectionId != null && !chooseSectionId.isEmpty()) {
                Observable.fromIterable(regionModelList)
                        .filter(regionModel -> Lists.notEmpty(regionModel.getSectionList()))
                        .flatMap((Function<RegionModel, ObservableSource<RegionModel>>) regionModel -> {
                            //初始化region选中值
                            regionModel.setChooseNumber(0);
                            Observable.fromIterable(regionModel.getSectionList())
                                    .flatMap((Function<SectionModel, ObservableSource<SectionModel>>) sectionModel -> {
                                        sectionModel.setChecked(false);
                                        // A section id listed twice in chooseSectionId matches
                                        // twice, so that section is appended twice and counted
                                        // twice.
                                        for (Integer sectionId : chooseSectionId) {
                                            if (sectionId.intValue() == sectionModel.getSectionId()) {
                                                sectionModel.setChecked(true);
                                                chooseSectionModelList.add(sectionModel);
                                                // Ends as the last matched section in iteration
                                                // order, which single mode unchecks on the next
                                                // section pick.
                                                chooseSectionModel = sectionModel;
                                                int chooseNumber = regionModel.getChooseNumber();
                                                //累加region选中值
                                                regionModel.setChooseNumber(chooseNumber + 1);
                                            }
                                        }
                                        return Observable.just(sectionModel);
                                    }).subscribe();
                            return Observable.just(regionModel);
                        }).subscribe();
            }

            if (chooseRegions != null && !chooseRegions.isEmpty()) {
                // toMap keys by region id, so a later duplicate replaces an earlier one. An id
                // with no region is skipped.
                Map<Integer, RegionModel> map = Observable.fromIterable(regionModelList)
                        .toMap(RegionModel::getRegionId).blockingGet();
                // Each id is unboxed to int, so a null entry in chooseRegions throws here.
                for (int regionId : chooseRegions) {
                    RegionModel chosenRegion = map.get(regionId);
                    if (chosenRegion != null) {
                        chooseRegionModelList.add(chosenRegion);
                    }
                }
                // The first chosen region becomes current and its sections are shown; this path
                // sets no highlight position.
                if (chooseRegionModelList.size() > 0) {
                    RegionModel regionModel = chooseRegionModelList.get(0);
                    curRegionId = regionModel.getRegionId();
                    chooseSectionAdapter.setData(regionModel.getSectionList());
                }
            } else {
                // Without region ids, the region shown is the one holding the first restored
                // section, or index 0 if none was restored. For example, if that section has
                // region id 7 and the region with id 7 is third in the list, choosePos becomes 2.
                int choosePos = 0;
                //找到已有选择项的行政区ID
                if (chooseSectionModelList.size() > 0) {
                    for (int i = 0; i < regionModelList.size(); i++) {
                        if (regionModelList.get(i).getRegionId() == chooseSectionModelList.get(0).getRegionId()) {
                            choosePos = i;
                            break;
                        }
                    }
                }
                // This path reads index choosePos, so it needs at least one region in the list.
                chooseRegionAdapter.setSelectedPosition(choosePos);
                if (chooseMultiRegion) {
                    chooseRegionModelList.add(regionModelList.get(choosePos));
                }
                chooseSectionAdapter.setData(regionModelList.get(choosePos).getSectionList());
            }
            // The region adapter gets the copied list, the same list the click handler indexes by
            // position.
            chooseRegionAdapter.setData(regionModelList);
            chooseRegionAdapter.setSelectedRegionList(chooseRegionModelList);
        }
    }

    /**
     * Removes only the first entry with a matching section id; it compares ids, not object
     * identity, so an equal copy of a section still matches.
     */
    private void removeSection(SectionModel sectionModel) {
        Iterator<SectionModel> iterator = chooseSectionModelList.iterator();
        while (iterator.hasNext()) {
            SectionModel section = iterator.next();
            if (section.getSectionId() == sectionModel.getSectionId()) {
                iterator.remove();
                break;
            }
        }
    }

    private void toast(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the live list, so later clicks change what a caller already holds.
     */
    public List<SectionModel> getChooseSectionModelList() {
        return chooseSectionModelList;
    }

    public List<RegionModel> getChooseRegionModelList() {
        return chooseRegionModelList;
    }
}
