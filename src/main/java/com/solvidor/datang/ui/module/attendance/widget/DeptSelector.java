/*
 * Lets the user pick a store by stepping through area, region and store lists. All three levels
 * share one ListView that sits under a row of tabs, and tapping confirm passes the chosen models
 * to an OnAddressSelectedListener. The constructor loads the company organization, the admin
 * settings and the login archive together, and fills the full areaList, regionList and deptsList
 * once. The choose and retrieve methods then filter those lists into the three adapters as the
 * user taps down the levels. tabIndex decides which adapter the ListView shows and what a row tap
 * does. areaIndex, regionIndex and deptIndex hold the selection within each adapter's current
 * list; the adapters read them to draw check marks and callbackInternal reads them to build the
 * result.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 大区、片区、门店选择器
 */
public class DeptSelector implements ListView.OnItemClickListener {
    private LinearLayout layout_tab;
    private TextView textViewArea; // 大区
    private TextView textViewRegion; // 片区
    private TextView textViewDept; // 门店
    /**
     * The group tab is never a list level here: updateTabsVisibility always disables it, and the
     * choose methods only reset its text to the placeholder.
     */
    private TextView textViewGroup; // 分组
    /**
     * 是否开启大区
     * */
    private boolean isOpenArea;
    private TextView mTvTitle;
    private View indicator;
    private ProgressBar progressBar;
    private ListView listView;
    private TextView tv_cancel;
    private TextView tv_sure;
    /**
     * Position of the preset store within its region's store list. Only initUi sets it, and it is
     * -1 when that store is not found. The posted scroll in initUi and smoothScrollTo both move
     * the list to this row.
     */
    private int currentIndex;  //代表当前选中项
    /**
     * Id of a store to preselect, where 0 means none. With 0, the load subscriber opens the first
     * non-empty level instead of calling initUi. A positive value also keeps the area and region
     * tabs visible in updateTabsVisibility.
     */
    private int deptId;
    private boolean notNeedPermission;
    private boolean attendanceCountViewComp; //是否可以查看全公司信息
    private boolean attendanceCountViewArea; //是否可以查看本大区信息
    private boolean attendanceCountViewReg; //是否可以查看本片区信息
    private boolean attendanceCountViewDept; //是否可以查看本门店信息
    private boolean attendanceCountViewGroup; //是否可以查看本分组信息

    public void setOnSelectorAreaPositionListener(onSelectorAreaPositionListener selectorAreaPositionListener) {
        this.selectorAreaPositionListener = selectorAreaPositionListener;
    }

    private onSelectorAreaPositionListener selectorAreaPositionListener;

    private Context context;

    private ArchiveModel mArchiveModel;

    private UserCorrelationModel userCorrelation;

    private ArrayList<GroupModel> groupModels = new ArrayList<>();
    /**
     * These are the full lists, loaded once by the constructor; the retrieve methods filter new
     * lists out of them for the adapters. Where an adapter is given one of these lists directly
     * rather than a filtered list, it shares that object, so destroy's clear also empties that
     * adapter's data.
     */
    private List<DeptsListModel> deptsList = new ArrayList<>();
    private List<RegionListModel> regionList = new ArrayList<>();
    private List<AreaModel> areaList = new ArrayList<>();
    private List<UsersListModel> usersList = new ArrayList<>();

    /**
     * Color resource ids read by updateTabTextColor. selectedColor goes to the tabs other than the
     * current one, and unSelectedColor goes to the current tab.
     */
    private int selectedColor;
    private int unSelectedColor;

    // data
    private OnAddressSelectedListener listener;
    /**
     * Called by the cancel button through onCloseClickListener; when it is unset, cancel does
     * nothing.
     */
    private OnDialogCloseListener dialogCloseListener;

    // tabs
    private static final int INDEX_TAB_AREA = 0; // 大区
    private static final int INDEX_TAB_REGION = 1; // 片区
    private static final int INDEX_TAB_DEPT = 2; // 门店
    /**
     * INDEX_INVALID (-1) in areaIndex, regionIndex or deptIndex means nothing is selected at that
     * level. The adapters then draw no check mark, and callbackInternal returns null for that
     * level.
     */
    private static final int INDEX_INVALID = -1;
    /**
     * Decides four things: which adapter the ListView shows, what onItemClick does with a row,
     * which tab the indicator slides under, and which tab is disabled.
     */
    private int tabIndex = INDEX_TAB_AREA; // Current Selected address level
    /**
     * areaIndex, regionIndex and deptIndex are positions in the adapter's current list, not in the
     * full lists. The setDeafultIndex methods and setDeptsListModels rewrite them when a level
     * gets a new list.
     */
    private int areaIndex = INDEX_INVALID; // currentSelected in  Areas
    private int regionIndex = INDEX_INVALID; // currentSelected in  Regions
    private int deptIndex = INDEX_INVALID; // currentSelected in  Depts
    private int groupIndex = INDEX_INVALID; // currentSelected in  Groups

    // adapters
    private AreaAdapter areaAdapter;
    private DeptsAdapter deptsAdapter;
    private RegionsAdapter regionsAdapter;

    private final LayoutInflater inflater;
    /**
     * Root of the inflated selector layout. getView returns it for the caller to attach, and
     * updateIndicator posts its animations to it.
     */
    private View view;
    private NormalOrgUtils mNormalOrgUtils;
    private CommonRepository mCommonRepository;


    /**
     * Opens with no store preselected (deptId 0), so the first non-empty level is shown once the
     * data has loaded.
     */
    public DeptSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository) {
        this(context, commonRepository, memberRepository, 0, false, null);
    }


    /**
     * Kept after loading for two uses: initUi needs it as proof that data is loaded, and
     * callbackInternal looks up area and region names in it for models the user did not pick
     * directly.
     */
    private CompanyOrganizationModel mCompanyOrganizationModel;

    /**
     * Subscription to the initial load. destroy disposes it so that the zip function and the
     * subscriber no longer run afterwards.
     */
    private Disposable loadDisposable;

    /**
     * initViews and initAdapters must run before the load is subscribed, because the zip function
     * and the subscriber both write to the tab labels and give lists to the adapters. Single.zip
     * waits for all three sources, so nothing is filled until each has succeeded. If any source
     * fails, the error is only printed and the lists stay empty.
     */
    public DeptSelector(Context context, CommonRepository commonRepository, MemberRepository memberRepository, int deptId, boolean notNeedPermission, NormalOrgUtils mNormalOrgUtils) {
        this.context = context;
        this.mNormalOrgUtils = mNormalOrgUtils;
        this.notNeedPermission = notNeedPermission;
        inflater = LayoutInflater.from(context);
        this.mCommonRepository = commonRepository;
        this.deptId = deptId;
        initViews();
        initAdapters();
        Single<ArchiveModel> archiveModelSingle = memberRepository.getLoginArchive().toSingle();
        Single<CompanyOrganizationModel> companyOrganizationModelSingle = commonRepository.getCompanyOrganization().toSingle();
        Single<AdminCompDeptModel> adminCompDept = commonRepository.getAdminCompDept();
        // Fills the full lists and picks the starting level. With areas on, every area, region and
        // store is kept, and the area tab is first labelled '全公司' (whole company). With areas off,
        // the area label is greyed and the start moves to the region tab. The area label then
        // shows the user's own area, only regions of that area are kept, and all stores are kept.
        loadDisposable = Single.zip(companyOrganizationModelSingle, adminCompDept, archiveModelSingle, (companyOrganizationModel, adminCompDeptModel, archiveModel) -> {
            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
            // A missing admin company counts as areas off.
            isOpenArea = adminComp != null && adminComp.isAreaFlag();
            mArchiveModel = archiveModel;
            userCorrelation = archiveModel.getUserCorrelation();
            // All five view rights are granted here. The branch taken below is therefore the area
            // branch when isOpenArea is true and the region branch otherwise, and both of them
            // return.
            attendanceCountViewComp = true;
            attendanceCountViewArea = true;
            attendanceCountViewReg = true;
            attendanceCountViewDept = true;
            attendanceCountViewGroup = true;

            usersList.addAll(companyOrganizationModel.getUsersList());
            mCompanyOrganizationModel = companyOrganizationModel;

            if (attendanceCountViewComp && isOpenArea) {
                areaList.addAll(companyOrganizationModel.getAreaList());
                regionList.addAll(companyOrganizationModel.getRegionList());
                deptsList.addAll(companyOrganizationModel.getDeptsList());
                textViewArea.setText("全公司");
                return areaList;
            } else {
                textViewArea.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
            }

            if (attendanceCountViewArea) {
                tabIndex = INDEX_TAB_REGION;
                List<AreaModel> areaModels = companyOrganizationModel.getAreaList();
                // Areas are matched by id. If the user has no correlation record, or no area
                // matches, the label keeps its current text.
                if (Lists.notEmpty(areaModels) && userCorrelation != null) {
                    for (AreaModel areaModel : areaModels) {
                        if (areaModel.getAreaId() == userCorrelation.getAreaId()) {
                            textViewArea.setText(areaModel.getAreaName());
                            break;
                        }
                    }
                }
                List<RegionListModel> regionListModels = companyOrganizationModel.getRegionList();
                if (Lists.notEmpty(regionListModels) && userCorrelation != null) {
                    for (RegionListModel regionListModel : regionListModels) {
                        // Example: with the user in area 3, regions belonging to areas 3, 3 and 7
                        // leave two entries in regionList.
                        if (userCorrelation.getAreaId() == regionListModel.getAreaId()) {
                            regionList.add(regionListModel);
                        }
                    }
                }
                // All stores are kept here, not only those of the user's area; retrieveDeptsWith
                // narrows them by region id when a region is chosen.
                deptsList.addAll(companyOrganizationModel.getDeptsList());
                return regionList;
            } else {
                textViewRegion.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
            }

            if (attendanceCountViewReg) {
                tabIndex = INDEX_TAB_DEPT;
                List<AreaModel> areaModels = companyOrganizationModel.getAreaList();
                if (Lists.notEmpty(areaModels) && userCorrelation != null) {
                    for (AreaModel areaModel : areaModels) {
                        if (areaModel.getAreaId() == userCorrelation.getAreaId()) {
                            textViewArea.setText(areaModel.getAreaName());
                            break;
                        }
                    }
                }

                List<RegionListModel> regionListModels = companyOrganizationModel.getRegionList();
                if (Lists.notEmpty(regionListModels) && userCorrelation != null) {
                    for (RegionListModel regionListModel : regionListModels) {
                        if (userCorrelation.getRegId() == regionListModel.getRegId()) {
                            textViewRegion.setText(regionListModel.getRegName());
                            break;
                        }
                    }
                }
                List<DeptsListModel> deptsListModels = companyOrganizationModel.getDeptsList();
                if (Lists.notEmpty(deptsListModels) && userCorrelation != null) {
                    for (DeptsListModel deptsListModel : deptsListModels) {
                        if (userCorrelation.getRegId() == deptsListModel.getRegId()) {
                            deptsList.add(deptsListModel);
                        }
                    }
                }
                return deptsList;
            } else {
                textViewDept.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
            }


            if (attendanceCountViewDept) {
                List<AreaModel> areaModels = companyOrganizationModel.getAreaList();
                if (Lists.notEmpty(areaModels) && userCorrelation != null) {
                    for (AreaModel areaModel : areaModels) {
                        if (areaModel.getAreaId() == userCorrelation.getAreaId()) {
                            textViewArea.setText(areaModel.getAreaName());
                            break;
                        }
                    }
                }

                List<RegionListModel> regionListModels = companyOrganizationModel.getRegionList();
                if (Lists.notEmpty(regionListModels) && userCorrelation != null) {
                    for (RegionListModel regionListModel : regionListModels) {
                        if (userCorrelation.getRegId() == regionListModel.getRegId()) {
                            textViewRegion.setText(regionListModel.getRegName());
                            break;
                        }
                    }
                }
                List<DeptsListModel> deptsListModels = companyOrganizationModel.getDeptsList();
                if (Lists.notEmpty(deptsListModels) && userCorrelation != null) {
                    for (DeptsListModel deptsListModel : deptsListModels) {
                        if (userCorrelation.getDeptId() == deptsListModel.getDeptId()) {
                            textViewDept.setText(deptsListModel.getDeptName());
                            break;
                        }
                    }
                }
            }
            return new ArrayList<>();
        }).subscribe(objects -> {
            if (this.deptId != 0) {
                initUi();
            } else if (Lists.notEmpty(areaList) && areaAdapter != null) {
                // Areas-on path. deptIndex stays -1 here, so confirm shows the missing-store toast
                // until a store gets selected further down.
                listView.setAdapter(areaAdapter);
                areaAdapter.setAreaModelLists(areaList);
                areaAdapter.setDeafultIndex(0);
                // Replaces the '全公司' label with the first area's name, to match the row 0
                // selection just made.
                textViewArea.setText(areaList.get(0).getAreaName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else if (Lists.notEmpty(regionList) && regionsAdapter != null) {
                listView.setAdapter(regionsAdapter);
                regionsAdapter.setRegionModels(regionList);
                regionsAdapter.setDeafultIndex(0);
                textViewRegion.setText(regionList.get(0).getRegName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            } else if (Lists.notEmpty(deptsList) && deptsAdapter != null) {
                listView.setAdapter(deptsAdapter);
                // Passing 0 also sets deptIndex, so the first store is preselected and confirm
                // works without a tap.
                deptsAdapter.setDeptsListModels(deptsList, 0);
                textViewDept.setText(deptsList.get(0).getDeptName());
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 刷新页面
     */
    private void initUi() {
        //根据门店id回显大区、片区、门店的选中状态
        int deptId = this.deptId;
        // The dept id may be missing from deptsList; the dept label is then left as it is.
        if (deptId != 0 && mCompanyOrganizationModel != null) {
            // Rebuilds all three levels around the preset store. It finds the store in deptsList
            // and lists every store of its region on the dept tab with that store selected. It
            // then finds that region and lists the regions of its area, and finally finds that
            // area for the area tab. Example: store 42 in region 7 of area 2 selects 42 among
            // region 7's stores, region 7 among area 2's regions, and area 2 in areaList.
            DeptsListModel deptsListModel = null;
            // Stays -1 when deptId is not found. models then gathers only stores whose region id
            // is -1, and indexOf(null) makes currentIndex -1.
            int regionId = -1;
            List<DeptsListModel> deptsListModels = deptsList;
            List<DeptsListModel> models = new ArrayList<>();
            if (Lists.notEmpty(deptsListModels)) {
                for (DeptsListModel deptsListModel1 : deptsListModels) {
                    if (deptId == deptsListModel1.getDeptId()) {
                        regionId = deptsListModel1.getRegId();
                        deptsListModel = deptsListModel1;
                        break;
                    }

                }

                for (DeptsListModel deptsListModel1 : deptsListModels) {
                    if (regionId == deptsListModel1.getRegId()) {
                        models.add(deptsListModel1);
                    }
                }
                // The dept tab is shown first while the region and area adapters are filled below.
                // Their indices are set there so that switching tabs shows the right check marks.
                tabIndex = INDEX_TAB_DEPT;
                listView.setAdapter(deptsAdapter);
                currentIndex = models.indexOf(deptsListModel);
                //post 后再滚动到当前选中项
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        listView.smoothScrollToPosition(currentIndex);
                    }
                });
                // Sets deptIndex to currentIndex, so both the adapter's check mark and
                // callbackInternal use the preset store.
                deptsAdapter.setDeptsListModels(models, currentIndex);
                if (deptsListModel != null) {
                    textViewDept.setText(deptsListModel.getDeptName());
                }
                updateTabsVisibility();
                updateProgressVisibility();
                updateIndicator();
            }
            // Stays -1 when the store's region is not found in regionList.
            int areaId = -1;
            //回显门店所在片区
            if (Lists.notEmpty(regionList)) {
                RegionListModel regionListModel = null;
                for (RegionListModel model : regionList) {
                    if (regionId == model.getRegId()) {
                        regionListModel = model;
                        areaId = model.getAreaId();
                        textViewRegion.setText(model.getRegName());
                        break;
                    }
                }
                List<RegionListModel> regionListModels = new ArrayList<>();
                for (RegionListModel regionListModel1 : regionList) {
                    if (areaId == regionListModel1.getAreaId()) {
                        regionListModels.add(regionListModel1);
                    }
                }
                // setRegionModels leaves regionIndex alone, so the position computed here is the
                // one the region adapter checks. It is -1 when the region was not found.
                regionIndex = regionListModels.indexOf(regionListModel);
                regionsAdapter.setRegionModels(regionListModels);
            }
            // areaList is filled only when areas are on, so with areas off the area tab gets no
            // selection here.
            if (Lists.notEmpty(areaList)) {
                for (AreaModel areaModel : areaList) {
                    if (areaId == areaModel.getAreaId()) {
                        textViewArea.setText(areaModel.getAreaName());
                        areaIndex = areaList.indexOf(areaModel);
                        break;
                    }
                }
                // Gives areaList itself to the adapter, so it lists every area, with areaIndex
                // marking the preset store's area.
                areaAdapter.setAreaModelLists(areaList);
            }
        }
    }

    private void initViews() {
        // Inflated without a parent; the caller attaches the view that getView returns.
        view = inflater.inflate(R.layout.address_selector, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        listView = (ListView) view.findViewById(R.id.listView);
        indicator = view.findViewById(R.id.indicator);
        layout_tab = (LinearLayout) view.findViewById(R.id.layout_tab);
        textViewArea = (TextView) view.findViewById(R.id.textViewArea);
        textViewRegion = (TextView) view.findViewById(R.id.textViewRegion);
        textViewDept = (TextView) view.findViewById(R.id.textViewDept);
        textViewGroup = (TextView) view.findViewById(R.id.textViewGroup);

        mTvTitle = (TextView) view.findViewById(R.id.tv_title);

        // The province listener serves the area tab, the city listener the region tab, the county
        // listener the dept tab and the street listener the group tab.
        textViewArea.setOnClickListener(new OnProvinceTabClickListener());
        textViewRegion.setOnClickListener(new OnCityTabClickListener());
        textViewDept.setOnClickListener(new onCountyTabClickListener());
        textViewGroup.setOnClickListener(new OnStreetTabClickListener());
        listView.setOnItemClickListener(this);

        // Confirm builds the result in callbackInternal. Cancel only notifies dialogCloseListener
        // and leaves the selections as they are.
        tv_sure.setOnClickListener(v -> callbackInternal());
        tv_cancel.setOnClickListener(new onCloseClickListener());
        // tabIndex still holds the area tab at this point, so the first posted animation slides
        // the indicator under the area label.
        updateIndicator();
    }

    public void setAdressTitle(String string) {
        this.mTvTitle.setText(string);
    }

    // 设置地址选中颜色
    public void setTextSelectedColor(int resID) {
        this.selectedColor = resID;
    }

    // 设置地址文字未选中颜色
    public void setTextUnSelectedColor(int resId) {
        this.unSelectedColor = resId;
    }

    // 设置地址文字大小
    public void setTextSize(float size) {
        this.textViewArea.setTextSize(size);
        this.textViewRegion.setTextSize(size);
        this.textViewDept.setTextSize(size);
        this.textViewGroup.setTextSize(size);
    }

    // 设置标签栏背景颜色
    public void setBackgroundColor(int resID) {
        // resID is a color resource id and is resolved on each call.
        this.layout_tab.setBackgroundColor(context.getResources().getColor(resID));
    }

    // 设置地址选中线条颜色
    public void setIndicatorBackgroundColor(int resID) {
        this.indicator.setBackgroundColor(context.getResources().getColor(resID));
    }

    public void setIndicatorBackgroundColor(String colorString) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.indicator.setBackgroundColor(Color.parseColor(colorString));
    }

    /**
     * The adapters must exist before the load subscriber runs, because the subscriber and the
     * retrieve methods give lists to them.
     */
    private void initAdapters() {
        areaAdapter = new AreaAdapter();
        regionsAdapter = new RegionsAdapter();
        deptsAdapter = new DeptsAdapter();
    }

    private void updateIndicator() {
        // Posted to the root view so that the tab X positions and measured widths read by
        // buildIndicatorAnimatorTowards come from a finished layout pass.
        view.post(new Runnable() {
            @Override
            public void run() {
                switch (tabIndex) {
                    case INDEX_TAB_AREA:
                        AnimatorSet animatorSet = buildIndicatorAnimatorTowards(textViewArea);
                        animatorSet.start();
                        // On the area and region tabs, the confirm text is greyed only while the
                        // dept adapter has no stores. On the dept tab it always gets the active
                        // color.
                        if (deptsAdapter == null || deptsAdapter.getDeptsListModels() == null
                                || deptsAdapter.getDeptsListModels().isEmpty()) {
                            tv_sure.setTextColor(ContextCompat.getColor(context, R.color.im_search_text));
                        }
                        break;
                    case INDEX_TAB_REGION:
                        AnimatorSet animatorSet1 = buildIndicatorAnimatorTowards(textViewRegion);
                        animatorSet1.start();
                        if (deptsAdapter == null || deptsAdapter.getDeptsListModels() == null
                                || deptsAdapter.getDeptsListModels().isEmpty()) {
                            tv_sure.setTextColor(ContextCompat.getColor(context, R.color.im_search_text));
                        }
                        break;
                    case INDEX_TAB_DEPT:
                        AnimatorSet animatorSet2 = buildIndicatorAnimatorTowards(textViewDept);
                        animatorSet2.start();
                        tv_sure.setTextColor(ContextCompat.getColor(context, R.color.new_house_detail_status));
                        break;
                }
            }

        });
    }


    private AnimatorSet buildIndicatorAnimatorTowards(TextView tab) {
        // Moves the indicator from its current X to the tab's X. At the same time it changes the
        // indicator's width from its current layout width to the tab's measured width. Both run
        // together under one interpolator, so the indicator slides and stretches under the chosen
        // tab.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(indicator, "X", indicator.getX(),
                tab.getX());
        final ViewGroup.LayoutParams params = indicator.getLayoutParams();
        ValueAnimator animatorWidth = ValueAnimator.ofInt(params.width, tab.getMeasuredWidth());
        // Each frame writes into the same LayoutParams object and sets it back, which makes the
        // indicator lay out again at the new width.
        animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.width = (int) animation.getAnimatedValue();
                indicator.setLayoutParams(params);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.playTogether(animatorX, animatorWidth);
        return set;
    }


    /**
     * A tab is shown when its adapter has rows. The area and region tabs are also shown when a
     * store is preset (deptId > 0), and the area tab appears only when areas are on. The current
     * tab is disabled and the others enabled, so only the other tabs react to taps.
     */
    private void updateTabsVisibility() {
        if (areaAdapter != null) {
            // Example: with areas on, two areas loaded and deptId 0, the count of 2 makes the area
            // tab visible. With areas off, the tab is gone whatever the count.
            textViewArea.setVisibility((areaAdapter.getCount() > 0 || (!attendanceCountViewComp && tabIndex > INDEX_TAB_AREA) || deptId > 0) && isOpenArea ? View.VISIBLE : View.GONE);
        }

        if (regionsAdapter != null) {
            textViewRegion.setVisibility((regionsAdapter.getCount() > 0 || (!attendanceCountViewArea && tabIndex > INDEX_TAB_REGION) || deptId > 0) ? View.VISIBLE : View.GONE);
        }

        if (deptsAdapter != null) {
            textViewDept.setVisibility((deptsAdapter.getCount() > 0 || (!attendanceCountViewReg && tabIndex > INDEX_TAB_DEPT)) ? View.VISIBLE : View.GONE);
        }
        textViewArea.setEnabled(tabIndex != INDEX_TAB_AREA);
        textViewRegion.setEnabled(tabIndex != INDEX_TAB_REGION);
        textViewDept.setEnabled(tabIndex != INDEX_TAB_DEPT);
        // The group tab is never enabled, so it never takes part in navigation.
        textViewGroup.setEnabled(false);


        // Colors are applied only after both setters have been given non-zero ids; otherwise tab
        // text colors are left as they are.
        if (selectedColor != 0 && unSelectedColor != 0) {
            updateTabTextColor();
        }
    }

    // 更新地址标签上的文字颜色
    private void updateTabTextColor() {
        // The current tab gets unSelectedColor and the other tabs get selectedColor; a tab whose
        // view right is off is grey instead. The literals 0, 1 and 2 equal INDEX_TAB_AREA,
        // INDEX_TAB_REGION and INDEX_TAB_DEPT.
        if (attendanceCountViewComp) {
            if (tabIndex != 0) {
                textViewArea.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewArea.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewArea.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }

        if (attendanceCountViewArea) {
            if (tabIndex != 1) {
                textViewRegion.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewRegion.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewRegion.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }

        if (attendanceCountViewReg) {
            if (tabIndex != 2) {
                textViewDept.setTextColor(context.getResources().getColor(selectedColor));
            } else {
                textViewDept.setTextColor(context.getResources().getColor(unSelectedColor));
            }
        } else {
            textViewDept.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }

        if (!attendanceCountViewDept) {
            textViewGroup.setTextColor(ContextCompat.getColor(context, R.color.auxiliaryTextColor));
        }
    }

    // 释放资源
    public void destroy() {
        // Disposing first stops the load subscriber from filling the lists again after they are
        // cleared. Any adapter sharing one of these lists loses its rows too.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (deptsList != null) {
            deptsList.clear();
        }

        if (regionList != null) {
            regionList.clear();
        }

        if (areaList != null) {
            areaList.clear();
        }
    }

    /**
     * A row tap acts on the level the ListView is showing. Choosing an area or a region can switch
     * the ListView to the next level's adapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (tabIndex) {
            case INDEX_TAB_AREA:
                choseArea(position);
                break;
            case INDEX_TAB_REGION:
                choseRegion(position);
                break;
            case INDEX_TAB_DEPT:
                choseDept(position);
                break;
        }
    }

    /**
     * Public copies of the last tapped row at each level, written by the choose methods.
     */
    public int areaPosition;
    public int regionPosition;
    public int deptPosition;
    public int groupPosition;


    // 选中门店
    private void choseDept(int position) {
        // Choosing a store keeps the dept tab open. It only moves the check mark through
        // deptIndex, which callbackInternal later reads.
        DeptsListModel deptsListModel = deptsAdapter.getItem(position);
        deptPosition = position;
        textViewDept.setText(deptsListModel.getDeptName());
        textViewGroup.setText("请选择");
        deptIndex = position;
        deptsAdapter.notifyDataSetChanged();
    }


    // 选择片区时，筛选该片区下的门店
    private void choseRegion(int position) {
        // Resets the lower labels to the placeholder, empties the store list, and loads this
        // region's stores; that switches to the dept tab when any exist. regionIndex is set only
        // after that call, and notifyDataSetChanged then redraws the region check mark at the new
        // position.
        RegionListModel regionModel = regionsAdapter.getItem(position);
        regionPosition = position;
        textViewRegion.setText(regionModel.getRegName());
        textViewDept.setText("请选择");
        textViewGroup.setText("请选择");
        // Clearing first means the dept adapter holds null rather than the old region's stores
        // whenever retrieveDeptsWith sets no new list.
        deptsAdapter.clearData();
        retrieveDeptsWith(regionModel.getRegId());
        regionIndex = position;
        regionsAdapter.notifyDataSetChanged();
    }

    //选择大区时，筛选该大区下的片区
    private void choseArea(int position) {
        // Both lower adapters are cleared, so stale regions and stores do not stay when the new
        // area has none. retrieveRegisionsWith then fills the regions and can go on to the stores.
        AreaModel areaModel = areaAdapter.getItem(position);
        areaPosition = position;
        textViewArea.setText(areaModel.getAreaName());
        textViewRegion.setText("请选择");
        textViewDept.setText("请选择");
        textViewGroup.setText("请选择");
        regionsAdapter.clearData();
        deptsAdapter.clearData();
        retrieveRegisionsWith(areaModel.getAreaId());
        areaIndex = position;
        areaAdapter.notifyDataSetChanged();
    }

    private void retrieveProvinces() {
    }


    /**
     * 筛选大区下的片区
     *
     * @param areaId
     */
    private void retrieveRegisionsWith(int areaId) {
        // Does nothing when regionList is empty, so the cleared adapters and the placeholders
        // remain. A non-positive areaId gives no regions, and the region tab is then hidden.
        if (Lists.notEmpty(regionList)) {
            ArrayList<RegionListModel> regionListModels = new ArrayList<>();
            if (areaId > 0) {
                for (RegionListModel regionListModel : regionList) {
                    if (regionListModel.getAreaId() == areaId) {
                        regionListModels.add(regionListModel);
                    }
                }
                //片区多于一条时，在首位添加一条“所有片区”
                if (regionListModels.size() >= 2) {
                    RegionListModel regionListModel = new RegionListModel();
                    regionListModel.setRegName("所有片区");
                    //补充大区名称
                    if (Lists.notEmpty(areaList)) {
                        for (AreaModel areaModel : areaList) {
                            // get(1) is read before the extra row is inserted, so it is the second
                            // real region. Every entry in this list has the same area id.
                            if (areaModel.getAreaId() == regionListModels.get(1).getAreaId()) {
                                regionListModel.setAreaName(areaModel.getAreaName());
                                break;
                            }
                        }
                    }
                    // The extra row is a new RegionListModel with only names set, so its region id
                    // is whatever that model holds by default.
                    regionListModels.add(0, regionListModel);
                }
            }
            if (Lists.notEmpty(regionListModels)) {
                // Sets the region tab and adapter. retrieveDeptsWith on the first row can switch
                // straight on to the dept tab and adapter when that row's region has stores.
                tabIndex = INDEX_TAB_REGION;
                listView.setAdapter(regionsAdapter);
                // When the first row is the added all-regions row, its region id decides the
                // stores: a non-positive id lists none and hides the dept tab.
                retrieveDeptsWith(regionListModels.get(0).getRegId());
                regionsAdapter.setRegionModels(regionListModels);
                // Row 0 is preselected, so confirm returns the first row's region unless another
                // region is tapped.
                regionsAdapter.setDeafultIndex(0);
                textViewRegion.setText(regionListModels.get(0).getRegName());
                textViewRegion.setVisibility(View.VISIBLE);
            } else {
                textViewRegion.setVisibility(View.GONE);
            }
            // Runs after the setVisibility calls above and works each tab out again from adapter
            // counts, so it decides the final visibility.
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }


    //筛选片区下的门店
    private void retrieveDeptsWith(int regisionId) {
        // Narrows deptsList to one region. When stores exist, it shows them on the dept tab with
        // row 0 selected and names the tab after that store. When none exist, the dept tab is
        // hidden and the adapter keeps whatever list it held. An empty deptsList changes nothing
        // at all.
        if (Lists.notEmpty(deptsList)) {
            ArrayList<DeptsListModel> deptsListModels = new ArrayList<>();
            if (regisionId > 0) {
                for (DeptsListModel deptsListModel : deptsList) {
                    if (deptsListModel.getRegId() == regisionId) {
                        deptsListModels.add(deptsListModel);
                    }
                }
            }
            if (Lists.notEmpty(deptsListModels)) {
                listView.setAdapter(deptsAdapter);
                deptsAdapter.setDeptsListModels(deptsListModels);
                // The one-argument setDeptsListModels has already set deptIndex to 0, so this call
                // also selects row 0.
                deptsAdapter.setDeafultIndex(deptIndex < 0 ? 0 : deptIndex);
                // Row 0 is named on the tab, so confirm returns the region's first store unless
                // another store is tapped.
                textViewDept.setText(deptsListModels.get(0).getDeptName());
                tabIndex = INDEX_TAB_DEPT;
                textViewDept.setVisibility(View.VISIBLE);
            } else {
                textViewDept.setVisibility(View.GONE);
            }
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
        }
    }

    /**
     * Builds the result from each adapter's current list and selection index, not from the full
     * lists. Missing parent names are filled in: the region takes its area name from the selected
     * area, or else from the loaded organization by area id, and the store takes its region name
     * the same way. With no selected store, it shows a '请选择门店' (please select a store) toast and
     * does not call the listener.
     */
    private void callbackInternal() {
        if (listener != null) {
            /*返回数据到回调接口*/
            AreaModel areaModel = null;
            if (areaAdapter != null) {
                List<AreaModel> areaModels = areaAdapter.getAreaModelLists();
                if (Lists.notEmpty(areaModels)) {
                    // areaIndex is compared only with -1, so any other value must be a valid
                    // position in the adapter's list.
                    areaModel = areaIndex == -1 ? null : areaModels.get(areaIndex);
                }
            }

            RegionListModel regionListModel = null;
            if (regionsAdapter != null) {
                List<RegionListModel> regionModels = regionsAdapter.getRegionModels();
                // The new list leaves the adapter's list as it was, but it holds the same model
                // objects. setAreaName below therefore changes the region entries that the adapter
                // and regionList hold.
                List<RegionListModel> regionListModels = new ArrayList<>();
                if (Lists.notEmpty(regionModels)) {
                    regionListModels.addAll(regionModels);
                }
                if (Lists.notEmpty(regionListModels)) {
                    regionListModel = regionIndex == -1 ? null : regionListModels.get(regionIndex);
                    if (regionListModel != null) {
                        if (areaModel != null) {
                            regionListModel.setAreaName(areaModel.getAreaName());
                        } else if (mCompanyOrganizationModel != null) {
                            List<AreaModel> areaModels = mCompanyOrganizationModel.getAreaList();
                            if (Lists.notEmpty(areaModels)) {
                                for (AreaModel areaModel1 : areaModels) {
                                    if (regionListModel.getAreaId() == areaModel1.getAreaId()) {
                                        regionListModel.setAreaName(areaModel1.getAreaName());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }

            DeptsListModel deptsListModel = null;
            if (deptsAdapter != null) {
                List<DeptsListModel> deptsListModels = deptsAdapter.getDeptsListModels();
                List<DeptsListModel> listModels = new ArrayList<>();
                if (Lists.notEmpty(deptsListModels)) {
                    listModels.addAll(deptsListModels);
                }
                if (Lists.notEmpty(listModels)) {
                    // As with regions, setRegionName below changes the store model that the dept
                    // adapter and deptsList hold.
                    deptsListModel = deptIndex == -1 ? null : listModels.get(deptIndex);
                    if (deptsListModel != null) {
                        if (regionListModel != null) {
                            deptsListModel.setRegionName(regionListModel.getRegName());
                        } else if (mCompanyOrganizationModel != null) {
                            List<RegionListModel> regionListModels = mCompanyOrganizationModel.getRegionList();
                            if (Lists.notEmpty(regionListModels)) {
                                for (RegionListModel regionListModel1 : regionListModels) {
                                    if (deptsListModel.getRegId() == regionListModel1.getRegId()) {
                                        deptsListModel.setRegionName(regionListModel1.getRegName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (deptsListModel == null) {
                Toast.makeText(context, "请选择门店", Toast.LENGTH_SHORT).show();
                return;
            }

            // The fourth argument is always null, since no group level can be chosen here.
            listener.onAddressSelected(areaModel, regionListModel, deptsListModel, null);

        }
    }

    private void updateProgressVisibility() {
        ListAdapter adapter = listView.getAdapter();
        adapter.getCount();
    }

    /**
     * The selector never shows itself; the caller must attach this view.
     */
    public View getView() {
        return view;
    }

    /**
     * Notified when cancel is tapped.
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public OnAddressSelectedListener getOnAddressSelectedListener() {
        return listener;
    }


    /**
     * Without a listener, the confirm button does nothing, not even the missing-store toast.
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.listener = onAddressSelectedListener;
    }


    public void setOnDialogCloseListener(OnDialogCloseListener dialogCloseListener) {
        this.dialogCloseListener = dialogCloseListener;
    }


    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePostion, int cityPosition, int regionPosition, int streetPosition);
    }

    public void getSelectedArea(String provinceCode, int provincePostion, String cityCode, int cityPosition, String regionCode, int regionPosition, String streetCode, int streetPosition) {

    }

    /**
     * Shows the list it was last given. Its selection lives in the outer areaIndex, so
     * onItemClick, initUi and callbackInternal all see the same value.
     */
    class AreaAdapter extends BaseAdapter {

        private List<AreaModel> areaModelLists = new ArrayList<>();

        /**
         * Keeps the list object that is passed in, so later changes to that list appear on the
         * next redraw.
         */
        public void setAreaModelLists(List<AreaModel> areaModelLists) {
            this.areaModelLists = areaModelLists;
            notifyDataSetChanged();
        }

        /**
         * Writes the outer areaIndex and redraws, which moves the check mark without a new list.
         */
        public void setDeafultIndex(int position) {
            areaIndex = position;
            notifyDataSetChanged();

        }

        public List<AreaModel> getAreaModelLists() {
            return areaModelLists;
        }

        @Override
        public int getCount() {
            return areaModelLists == null ? 0 : areaModelLists.size();
        }

        @Override
        public AreaModel getItem(int position) {
            return areaModelLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AreaAdapter.Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new AreaAdapter.Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (AreaAdapter.Holder) convertView.getTag();
            }
            AreaModel areaModel = getItem(position);
            holder.textView.setText(areaModel.getAreaName());
            // Compares area ids rather than positions, so every row with the same id as the
            // selected one is checked. A checked row has its text disabled and its check mark
            // shown.
            boolean isSelected = areaIndex != -1 ? areaModelLists.get(areaIndex).getAreaId() == areaModel.getAreaId() : false;
            holder.textView.setEnabled(!isSelected);
            holder.imageViewCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Cancel only reports to dialogCloseListener.
     */
    class onCloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (dialogCloseListener != null) {
                dialogCloseListener.dialogclose();
            }
        }
    }

    /**
     * Opens the area level. With the whole-company right, the first branch is empty and control
     * falls through. Otherwise the widest right held picks a toast naming the scope the user is
     * limited to, and the tab stays as it is. If no right is held at all, the tab still opens.
     */
    class OnProvinceTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (attendanceCountViewComp) {
            } else if (attendanceCountViewArea) {
                ToastUtils.showToast(context, "您只能查看本大区信息");
                return;
            } else if (attendanceCountViewReg) {
                ToastUtils.showToast(context, "您只能查看本片区信息");
                return;
            } else if (attendanceCountViewDept) {
                ToastUtils.showToast(context, "您只能查看本门店信息");
                return;
            } else if (attendanceCountViewGroup) {
                ToastUtils.showToast(context, "您只能查看本分组信息");
                return;
            }
            tabIndex = INDEX_TAB_AREA;
            listView.setAdapter(areaAdapter);
            // setSelection only scrolls the stored selection into view; areaIndex stays the same.
            if (areaIndex != -1) {
                listView.setSelection(areaIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Opens the store level using the same right checks, starting from the region right.
     */
    class onCountyTabClickListener implements View.OnClickListener {
        /*这是门店*/
        @Override
        public void onClick(View v) {
            if (attendanceCountViewReg) {

            } else if (attendanceCountViewDept) {
                ToastUtils.showToast(context, "您只能查看本门店信息");
                return;
            } else if (attendanceCountViewGroup) {
                ToastUtils.showToast(context, "您只能查看本分组信息");
                return;
            }

            tabIndex = INDEX_TAB_DEPT;
            listView.setAdapter(deptsAdapter);
            if (deptIndex != -1) {
                listView.setSelection(deptIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Opens the region level. The area right lets it through, while a narrower right shows a toast
     * and stops.
     */
    class OnCityTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (attendanceCountViewArea) {
            } else if (attendanceCountViewReg) {
                ToastUtils.showToast(context, "您只能查看本片区信息");
                return;
            } else if (attendanceCountViewDept) {
                ToastUtils.showToast(context, "您只能查看本门店信息");
                return;
            } else if (attendanceCountViewGroup) {
                ToastUtils.showToast(context, "您只能查看本分组信息");
                return;
            }
            tabIndex = INDEX_TAB_REGION;
            listView.setAdapter(regionsAdapter);
            if (regionIndex != -1) {
                listView.setSelection(regionIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Leaves tabIndex and the adapter as they are; it only refreshes the tabs and the indicator
     * for the current level.
     */
    class OnStreetTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (attendanceCountViewDept) {
            } else if (attendanceCountViewGroup) {
                ToastUtils.showToast(context, "您只能查看本分组信息");
                return;
            }
            if (groupIndex != -1) {
                listView.setSelection(groupIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Public way to bring the preset store into view again. It does nothing when currentIndex is 0
     * or -1.
     */
    public void smoothScrollTo() {
        if (listView != null && currentIndex > 0) {
            //post 后再滚动到当前选中项
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.smoothScrollToPosition(currentIndex);
                }
            });
        }
    }

    /**
     * Follows the AreaAdapter pattern for regions. clearData sets the list to null, which getCount
     * treats as empty.
     */
    class RegionsAdapter extends BaseAdapter {
        private List<RegionListModel> regionModels = new ArrayList<>();

        public void setRegionModels(List<RegionListModel> regionModels) {
            this.regionModels = regionModels;
            notifyDataSetChanged();
        }

        public void clearData() {
            regionModels = null;
            notifyDataSetChanged();
        }

        /**
         * Writes the outer regionIndex and redraws.
         */
        public void setDeafultIndex(int position) {
            regionIndex = position;
            notifyDataSetChanged();

        }

        public List<RegionListModel> getRegionModels() {
            return regionModels;
        }

        @Override
        public int getCount() {
            return regionModels == null ? 0 : regionModels.size();
        }

        @Override
        public RegionListModel getItem(int position) {
            return regionModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            RegionListModel regionModel = getItem(position);
            holder.textView.setText(regionModel.getRegName());
            // Rows are checked by region id, so every row that shares the selected row's id is
            // checked.
            boolean isSelected = regionIndex != -1 ? regionModels.get(regionIndex).getRegId() == regionModel.getRegId() : false;
            holder.textView.setEnabled(!isSelected);
            holder.imageViewCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Works like the other adapters, except that giving it a list also sets deptIndex: to 0 with
     * the one-argument setter, or to the given index.
     */
    class DeptsAdapter extends BaseAdapter {

        private List<DeptsListModel> deptsListModels = new ArrayList<>();

        public void setDeptsListModels(List<DeptsListModel> deptsListModels) {
            setDeptsListModels(deptsListModels, 0);
        }

        /**
         * The index may be -1, as initUi passes when the preset store is absent; no row is checked
         * then.
         */
        public void setDeptsListModels(List<DeptsListModel> deptsListModels, int index) {
            this.deptsListModels = deptsListModels;
            deptIndex = index;
            notifyDataSetChanged();
        }

        /**
         * Leaves deptIndex as it is; only a later setDeptsListModels call sets it again.
         */
        public void clearData() {
            deptsListModels = null;
            notifyDataSetChanged();
        }

        public void setDeafultIndex(int position) {
            deptIndex = position;
            notifyDataSetChanged();

        }

        public List<DeptsListModel> getDeptsListModels() {
            return deptsListModels;
        }

        @Override
        public int getCount() {
            return deptsListModels == null ? 0 : deptsListModels.size();
        }

        @Override
        public DeptsListModel getItem(int position) {
            return deptsListModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeptsAdapter.Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new DeptsAdapter.Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (DeptsAdapter.Holder) convertView.getTag();
            }
            DeptsListModel deptsListModel = getItem(position);
            holder.textView.setText(deptsListModel.getDeptName());
            // Checks rows by store id against the row at the outer deptIndex.
            boolean isSelected = deptIndex != -1 ? deptsListModels.get(deptIndex).getDeptId() == deptsListModel.getDeptId() : false;
            holder.textView.setEnabled(!isSelected);
            holder.imageViewCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }
}
