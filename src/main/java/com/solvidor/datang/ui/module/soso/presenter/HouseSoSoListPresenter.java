/*
 * Drives a paged, filterable house search list. On create it reads the case type and config ids
 * from the arguments, builds the request bodies and asks the view to auto-refresh. Filter
 * callbacks (region, price, area, the contacted toggle, a keyword or selected buildings) edit the
 * shared mRequestModel and restart at page 1 through loadHouseList. That method waits for the
 * login archive when none is cached and then calls goNetForList, which fetches one page from
 * SosoRepository and replaces or extends mHouseList before handing it to the view. A second body,
 * mRequestModelForShareSale, is kept in step with the main one for the shared-sale search, and
 * assembleHouseList merges such rows with search rows by their in-time strings.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.body.HouseSosoListBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.SearchTime;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PrefUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSoSoListPresenter extends BasePresenter<HouseSoSoListContract.View> implements HouseSoSoListContract.Presenter {

    private SosoRepository mSosoRepository;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * mCaseType comes from the "args_case_type" argument (default 1) and goes into every
     * repository call and into navigation; selectedIndex is 0 or 1, an index into texts that
     * onClickSelectedFilterType flips.
     */
    private int mCaseType, selectedIndex;
    /**
     * Last page offset whose request returned rows; a failed request rewinds the request body to
     * this value.
     */
    private int currentPageOffset;

    /**
     * Main filter body, mutated in place by the filter callbacks and replaced as a whole only by
     * modifyRequestModel.
     */
    private HouseSosoListBody mRequestModel;
    /**
     * Mirrors the main body with integer-parsed values; it is refilled on every load by
     * setRequestModelForShareSale.
     */
    private HouseListRequestBody mRequestModelForShareSale;

    /**
     * Rows gathered across pages; the same instance is handed to the view on each success.
     */
    private List<HouseInfoModel> mHouseList=new ArrayList<>();
    private ArrayList<NewBuildSearchModel> mSelectedSearchModels;
    private String chooseText;
    /**
     * Labels for the two contacted-filter states: index 0 means all, index 1 means contacted.
     */
    private List<String> texts = Arrays.asList("全部","已联系");
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    /**
     * Login archive, null until getLoginArchive emits; its id keys the stored list of opened
     * houses, with 0 used while it is null.
     */
    public ArchiveModel mArchiveModel;
    @Inject
    public MemberRepository mMemberRepository;
    /**
     * Emits each archive given to getList; a deferred load waits for its next emission.
     */
    private PublishSubject<ArchiveModel> publishSubject = PublishSubject.create();
    /**
     * Deferred load still waiting for an archive; a newer deferred load disposes it first.
     */
    private Disposable mPendingLoad;
    /**
     * Rows from assembleHouseList that are older than the chosen cutoff, held back to be merged
     * into the next page; cleared when the share-sale body is on page 1.
     */
    private ArrayList<HouseInfoModel> lastModels = new ArrayList<>();

    @Inject
    public HouseSoSoListPresenter(HouseRepository repository,
                                  CommonRepository commonRepository, SosoRepository sosoRepository, CompanyParameterUtils companyParameterUtils) {
        // MemberRepository is not a constructor argument; it is set by field injection after
        // construction, so it cannot be used here.
        this.mSosoRepository = sosoRepository;
        this.mHouseRepository = repository;
        this.mCommonRepository = commonRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * 初始化数据
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        // The toggle starts on the first label ("all"), matching selectedIndex's default of 0.
        chooseText = texts.get(0);
        getView().setChooseText(chooseText);
        mCaseType = getArguments().getInt("args_case_type",1);
        mPracticalConfigId = getArguments().getString("practicalConfigId");
        mPracticalConfigType = getArguments().getString("practicalConfigType");
        currentPageOffset=1;
        // The main body starts on page 1 with SearchTime.QUARTER's id as its time filter;
        // onClickHouseItem later forwards this time value.
        mRequestModel=new HouseSosoListBody(1, SearchTime.QUARTER.getId(),1);
        mRequestModelForShareSale = new HouseListRequestBody(1);
        // The archive arrives asynchronously, so the autoRefresh below may start a load before it
        // is cached; loadHouseList covers that case.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                });
        getView().autoRefresh();
    }

    @Override
    public void delUnionHouse(HouseInfoModel houseInfoModel) {
        // Deletes by union id under the current case type. The progress bar is shown in onStart
        // and dismissed on both outcomes; the row leaves the view only on success.
        mHouseRepository.delUnionHouse(mCaseType,houseInfoModel.getUnionId())
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        getView().deleteItem(houseInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onActivityResult(Intent data) {
        // A non-empty keyword wins; otherwise the selected buildings are turned into comma-joined
        // id and name strings.
        String keyWord = data.getStringExtra("keyword");
        mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");
        if (TextUtils.isEmpty(keyWord)) {
            StringBuilder stringIds = new StringBuilder();
            StringBuilder stringNames = new StringBuilder();
            // index is 1-based so that a comma follows every entry but the last; for buildings 5
            // "A" and 8 "B" this gives "5,8" and "A,B".
            int index = 1;
            if(Lists.notEmpty(mSelectedSearchModels)) {
                for (NewBuildSearchModel model : mSelectedSearchModels) {
                    stringIds.append(String.valueOf(model.getBuildId()));
                    stringNames.append(model.getBuildName());
                    if (index != mSelectedSearchModels.size()) {
                        stringIds.append(",");
                        stringNames.append(",");
                    }
                    index++;
                }
            }
            // An empty join, from no selection or a missing extra, becomes null so the name and
            // building filters are cleared.
            String str = TextUtils.isEmpty(stringNames.toString()) ? null : stringNames.toString();
            String buildIds = TextUtils.isEmpty(stringIds.toString()) ? null : stringIds.toString();
            getView().setSearchText(str);
            setKeywordAndBuildId(str, buildIds);
        } else {
            getView().setSearchText(keyWord);
            setKeyword(keyWord);
        }
    }

    /**
     * 设置caseType
     */
    @Override
    public void setCaseType(int caseType) {
        // Only stores the value; no reload is started.
        mCaseType = caseType;
    }

    /**
     * 刷新
     */
    @Override
    public void refreshHouseList() {
        // A refresh always restarts at page 1, which clears mHouseList once the request succeeds.
        loadHouseList(1);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreHouseList() {
        // Asks for the page after the body's current offset; after a failed request the error
        // handler has already rewound it, so page 2 loaded and page 3 failed still asks for 3 next
        // time.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    /**
     * 进入详情
     */
    @Override
    public void onClickHouseItem(HouseInfoModel houseModel,HouseSoSoDetailActivity.ChangeStatusFun fun) {
        // The read list is keyed by the prefix plus the archive id, or 0 when no archive is cached
        // yet.
        List<String> unitedIds = PrefUtils.getListData(getApplicationContext(), "pref_untited_house_list_read" + (mArchiveModel == null?0:mArchiveModel.getArchiveId()), String.class);
        if(unitedIds == null){
            unitedIds = new ArrayList<>();
        }
        // The house id is stored as a string and added only once, so repeated clicks do not grow
        // the stored list.
        if(!unitedIds.contains(""+houseModel.getHouseId())){
            unitedIds.add(""+houseModel.getHouseId());
            PrefUtils.putListData(getApplicationContext(), "pref_untited_house_list_read" + (mArchiveModel != null?mArchiveModel.getArchiveId():0), unitedIds);
        }
        getView().navigateToHouseSoSoDetail(mCaseType, houseModel.getHouseId(), mRequestModel.getTime(),fun,mPracticalConfigId,mPracticalConfigType);
    }

    /**
     * 修改请求bean
     */
    @Override
    public void modifyRequestModel(HouseSosoListBody requestModel) {
        // Only area, price and region carry over from the old body; every other field, the section
        // id included, comes from the new body, and the list restarts at page 1.
        requestModel.setArea1(mRequestModel.getArea1());
        requestModel.setArea2(mRequestModel.getArea2());
        requestModel.setPrice1(mRequestModel.getPrice1());
        requestModel.setPrice2(mRequestModel.getPrice2());
        requestModel.setRegId(mRequestModel.getRegId());
        mRequestModel=requestModel;
        loadHouseList(1);
    }

    /**
     * 弹出更多框
     */
    @Override
    public void showSelectMoreDialog() {
        getView().showSelectMoreDialog(mRequestModel, mHouseRepository, mCommonRepository, mCompanyParameterUtils);
    }

    /**
     * 选择区域
     */
    @Override
    public void showSelectRegionWindow() {
        getView().showSelectRegionWindow(mCommonRepository);
    }


    /**
     * 选择价格
     */
    @Override
    public void showSelectPriceWindow() {
        getView().showSelectPriceWindow(mCommonRepository,mCaseType);
    }

    /**
     * 选择面积
     */
    @Override
    public void showSelectAreaWindow() {
        getView().showSelectAreaWindow(mCommonRepository);
    }

    /**
     *  选择区域后，加载数据
     */
    @Override
    public void onSelectedRegAndSec(String regId, String secId) {
        // Region and section ids are stored as strings here and only parsed to integers when the
        // share-sale body is refilled.
        mRequestModel.setRegId(regId);
        mRequestModel.setSectionId(secId);
        loadHouseList(1);
    }

    /**
     * 选择价格后，加载数据
     */
    @Override
    public void onSelectedPrice(String priceL, String priceH) {
        // The price range replaces the previous one and the list reloads from page 1.
        mRequestModel.setPrice1(priceL);
        mRequestModel.setPrice2(priceH);
        loadHouseList(1);
    }

    /**
     * 选择面积后，加载数据
     */
    @Override
    public void onSelectedArea(String areaL, String areaH) {
        // The area range replaces the previous one and the list reloads from page 1.
        mRequestModel.setArea1(areaL);
        mRequestModel.setArea2(areaH);

        loadHouseList(1);
    }

    /**
     * 全部/已联系切换
     */
    @Override
    public void onSelectedCuyType(int selectItem) {
        // Value 1 selects all and value 2 selects contacted; the main body uses cut type 1 or 2
        // and the share-sale body uses contacted null or "1". Any other value changes nothing but
        // still refreshes.
        switch (selectItem){
            case 1:
                //选择全部
                mRequestModelForShareSale.setContacted(null);
                mRequestModel.setCutType(1);
                break;
            case 2:
                //选择已联系
                mRequestModel.setCutType(2);
                mRequestModelForShareSale.setContacted("1");
                break;
        }
        getView().autoRefresh();
    }

    /**
     * 切换类型
     */
    @Override
    public void onClickSelectedFilterType() {
        // Flips between 0 and 1, so from the initial state the first click shows the second label
        // and switches to the contacted filter.
        selectedIndex = selectedIndex%2==0?1:0;
        chooseText = texts.get(selectedIndex);
        getView().setChooseText(chooseText);
        switch (selectedIndex){
            case 0:
                //选择全部
                mRequestModelForShareSale.setContacted(null);
                mRequestModel.setCutType(1);
                break;
            case 1:
                //选择已联系
                mRequestModel.setCutType(2);
                mRequestModelForShareSale.setContacted("1");
                break;
        }
        getView().autoRefresh();
    }

    public void getList(ArchiveModel archiveModel) {
        // Caching the archive lets later loads go straight to the network, and the emission
        // releases any pending deferred load.
        mArchiveModel = archiveModel;
        publishSubject.onNext(archiveModel);
    }

    /**
     * 正式加载数据
     */
    private void loadHouseList(int pageOffset) {
        // Both bodies get the new page offset before any request, deferred or not.
        mRequestModel.setPageOffset(pageOffset);
        setRequestModelForShareSale(pageOffset);
        // With no archive yet, the load is deferred until getList emits one. A newer call in
        // this state replaces the load that is still waiting.
        if(mArchiveModel == null){
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(archiveModel -> {
                        getList(archiveModel);
                    });
            if(mPendingLoad != null){
                mPendingLoad.dispose();
            }
            // take(1) makes the next archive trigger exactly one load, for the page offset
            // captured by this call.
            mPendingLoad = publishSubject.take(1)
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(archiveModel -> {
                        goNetForList(pageOffset);
                    });
        }else{
            goNetForList(pageOffset);
        }
    }

    /**
     * 整理好请求数据
     * @param pageOffset
     */
    private void setRequestModelForShareSale(int pageOffset) {
        // The integer time becomes a string by concatenation; room and use are copied unchanged.
        mRequestModelForShareSale.setTime(mRequestModel.getTime() + "");
        mRequestModelForShareSale.setRoom(mRequestModel.getRoom());
        mRequestModelForShareSale.setUseage(mRequestModel.getUseage());
        // String ids and ranges go through StringUtil.parseInteger with null as the fallback
        // argument.
        mRequestModelForShareSale.setSectionId(StringUtil.parseInteger(mRequestModel.getSectionId(),null));
        mRequestModelForShareSale.setRegId(StringUtil.parseInteger(mRequestModel.getRegId(),null));

        mRequestModelForShareSale.setArea1(StringUtil.parseInteger(mRequestModel.getArea1(),null));
        mRequestModelForShareSale.setArea2(StringUtil.parseInteger(mRequestModel.getArea2(),null));
        mRequestModelForShareSale.setTotalPrice1(StringUtil.parseInteger(mRequestModel.getPrice1(),null));
        mRequestModelForShareSale.setTotalPrice2(StringUtil.parseInteger(mRequestModel.getPrice2(),null));

        //判断此时是否优先按照楼盘模糊搜
        if(!TextUtils.isEmpty(mRequestModelForShareSale.getBuildId())){
            mRequestModelForShareSale.setBuildName(null);
        }else{
            mRequestModelForShareSale.setBuildName(mRequestModel.getKeywords());
        }

        // The offset is set last, after all other filters are copied.
        mRequestModelForShareSale.setPageOffset(pageOffset);
    }

    public void goNetForList(int pageOffset) {
        // Only the main body is sent; bindToLifecycle ties the request to the view's lifecycle.
        mSosoRepository.getSosoList(mCaseType, mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> sosoList) {
                        super.onSuccess(sosoList);
                        // Page 1 replaces earlier rows; later pages append to them.
                        if(pageOffset==1)mHouseList.clear();
                        // An empty later page leaves both the list and currentPageOffset
                        // unchanged, and the view is not updated.
                        if(!sosoList.isEmpty()){
                            mHouseList.addAll(sosoList);
                            currentPageOffset=pageOffset;
                            getView().showHouseList(mHouseList,mCaseType,mArchiveModel);
                        }
                        // The empty or content view is chosen only for the first page; an empty
                        // later page just ends the loading indicator.
                        if(pageOffset==1){
                            if(sosoList.isEmpty()) {
                                getView().showEmptyView();
                            }else {
                                getView().showContentView();
                            }
                        }
                        // The refresh or load-more indicator is stopped on success as well as on
                        // error.
                        getView().stopRefreshOrLoadMore();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Rewinds the request body to the last page that returned rows, so the
                        // next load-more retries the failed page.
                        mRequestModel.setPageOffset(currentPageOffset);
                        // The error view appears only when netExceptionMessage gives text and no
                        // rows are shown; otherwise the rows already shown stay.
                        if(!TextUtils.isEmpty(netExceptionMessage(e))&&(mHouseList==null||mHouseList.isEmpty())){
                            getView().showErrorView(true);
                        }
                    }
                });
    }

    private List<HouseInfoModel> filterUnitedSellList(List<HouseInfoModel> unitedSellList) {
        // Needs a cached archive, since its id is read directly. An empty stored list yields a new
        // empty result; otherwise rows whose union id is not stored are removed from the given
        // list itself, which is then returned.
        List<String> unitedIds = PrefUtils.getListData(getApplicationContext(), "pref_untited_house_list_read" + mArchiveModel.getArchiveId(), String.class);
        if(unitedIds.isEmpty()){
            unitedSellList = new ArrayList<>();
        }else{
            ArrayList<HouseInfoModel> needFiter = new ArrayList<>();
            for (HouseInfoModel houseInfoModel : unitedSellList) {
                if(!unitedIds.contains(houseInfoModel.getUnionId())){
                    needFiter.add(houseInfoModel);
                }
            }
            unitedSellList.removeAll(needFiter);
        }
        return unitedSellList;
    }


    /**
     * Merges share-sale rows with search rows into one list sorted ascending by inTime string
     * (null counts as ""). When a page may have more rows, rows older than a cutoff are kept in
     * lastModels and added to the next call's merge.
     */
    private ArrayList<HouseInfoModel> assembleHouseList(List<HouseInfoModel> unitedSellList, List<HouseInfoModel> sosoList) {
        if(unitedSellList == null){
            unitedSellList = new ArrayList<>();
        }

        if(sosoList == null){
            sosoList = new ArrayList<>();
        }
        //此时是否是第一次分页
        if(mRequestModelForShareSale.getPageOffset() == 1){
            // A fresh first page must not inherit rows held back from an earlier search.
            lastModels.clear();
        }

        HouseInfoModel standardModel = null;
        ArrayList<HouseInfoModel> whileModels = new ArrayList<>();
        ArrayList<HouseInfoModel> finalModels = new ArrayList<>();

        if(unitedSellList != null && unitedSellList.size() > 0){
            for (HouseInfoModel houseInfoModel : unitedSellList) {
                //用availableTime作为inTime
                houseInfoModel.setInTime(houseInfoModel.getAvailableTime());
                houseInfoModel.setIfShareSale(true);//区分出来是否是共享卖房的数据
            }
        }

        //都未达到pagerows的
        if(unitedSellList != null && unitedSellList.size() < mRequestModelForShareSale.getPageRows()
                && sosoList != null && sosoList.size() < mRequestModel.getPageRows()){
            // Both lists came back short of their page size, so nothing more is expected: all rows
            // plus the held-back ones are emitted and the cache is emptied.
            finalModels.addAll(unitedSellList);
            finalModels.addAll(sosoList);
            finalModels.addAll(lastModels);
            lastModels.clear();
            Collections.sort(finalModels, (houseInfoModel, t1) -> {
                String houseTime = houseInfoModel.getInTime() == null?"":houseInfoModel.getInTime();
                String t1Time = t1.getInTime() == null?"":(t1.getInTime());
                return houseTime.compareTo(t1Time);
            });
        }else if(unitedSellList != null && unitedSellList.size() < mRequestModelForShareSale.getPageRows()
                && (unitedSellList.size() == 0 && lastModels.size() == 0 || (sosoList != null && sosoList.size() > 0 && unitedSellList.size() > 0
                && unitedSellList.get(unitedSellList.size() -1).getInTime().compareTo(sosoList.get(0).getInTime()) > 0))){

            // The share-sale list is short and either nothing at all is left or its last inTime
            // sorts after the first search row's, so everything is emitted without a cutoff.
            finalModels.addAll(unitedSellList);
            finalModels.addAll(sosoList);
            finalModels.addAll(lastModels);
            lastModels.clear();
            Collections.sort(finalModels, (houseInfoModel, t1) -> {
                String houseTime = houseInfoModel.getInTime() == null?"":houseInfoModel.getInTime();
                String t1Time = t1.getInTime() == null?"":(t1.getInTime());
                return houseTime.compareTo(t1Time);
            });

        }else if(sosoList != null && sosoList.size() < mRequestModel.getPageRows()
                && (sosoList.size() == 0 && lastModels.size() == 0 || (unitedSellList != null && unitedSellList.size() > 0 && sosoList.size() > 0
                && sosoList.get(sosoList.size() -1).getInTime().compareTo(unitedSellList.get(0).getInTime()) > 0))){

            // Mirror of the previous branch with the roles of the two lists swapped.
            finalModels.addAll(sosoList);
            finalModels.addAll(unitedSellList);
            finalModels.addAll(lastModels);
            lastModels.clear();
            Collections.sort(finalModels, (houseInfoModel, t1) -> {
                String houseTime = houseInfoModel.getInTime() == null?"":houseInfoModel.getInTime();
                String t1Time = t1.getInTime() == null?"":(t1.getInTime());
                return houseTime.compareTo(t1Time);
            });

        }else{

            // Cutoff branch: every row from both lists plus the held-back rows is collected for
            // splitting.
            if(unitedSellList != null && unitedSellList.size() > 0){
                whileModels.addAll(unitedSellList);
            }

            if(sosoList != null && sosoList.size() > 0){
                whileModels.addAll(sosoList);
            }

            if(sosoList != null && sosoList.size() > 0 &&
                    unitedSellList != null && unitedSellList.size() > 0){
                //都有值 比较两者最后一条的时间

                int compareResult = unitedSellList.get(unitedSellList.size() - 1).getInTime().compareTo(sosoList.get(sosoList.size() - 1).getInTime());
                // The cutoff is the later of the two last rows; with share-sale last "B" and
                // search last "D", compareTo is below 0 and the search row "D" becomes the cutoff.
                if(compareResult < 0){
                    // 小于0：前者更早，以后者作为基准
                    standardModel = sosoList.get(sosoList.size() - 1);
                }else{
                    //其他的：以前者作为基准
                    standardModel = unitedSellList.get(unitedSellList.size() - 1);
                }
            }

            // When only one list has rows, its last row is the cutoff.
            if(standardModel == null ){
                if((sosoList == null || sosoList.size() == 0) && unitedSellList != null && unitedSellList.size() > 0){//只有联合单
                    standardModel = unitedSellList.get(unitedSellList.size() - 1);
                }else if((unitedSellList == null || unitedSellList.size() == 0) && sosoList != null && sosoList.size() > 0){//只有搜搜房源
                    standardModel = sosoList.get(sosoList.size() - 1);
                }
            }

            if(lastModels != null){
                whileModels.addAll(lastModels);
            }

            finalModels.clear();
            // The held-back rows were already copied into whileModels, so the cache can be rebuilt
            // from scratch.
            lastModels.clear();

            for (HouseInfoModel houseInfoModel : whileModels) {
                // With cutoff "D", rows "B", "D" and "E" split into "B" held back and "D" and "E"
                // returned.
                if(houseInfoModel.getInTime().compareTo(standardModel.getInTime()) < 0){//较小的缓存起来
                    lastModels.add(houseInfoModel);
                }else{//其他的放入
                    finalModels.add(houseInfoModel);
                }
            }

            //对模型重新排序  根据时间
            Collections.sort(finalModels, (houseInfoModel, t1) -> {
                String houseTime = houseInfoModel.getInTime() == null?"":houseInfoModel.getInTime();
                String t1Time = t1.getInTime() == null?"":(t1.getInTime());
                return houseTime.compareTo(t1Time);
            });
        }

        return finalModels;
    }

    /**
     *根据关键字搜索
     */
    public void setKeyword(String keyword){
        // A plain keyword search drops any building id from the share-sale body and uses the
        // keyword as the building name there.
        mRequestModel.setKeywords(keyword);
        mRequestModelForShareSale.setBuildId(null);
        mRequestModelForShareSale.setBuildName(keyword);
        refreshHouseList();
    }

    /**
     *根据楼盘id搜索
     */
    public void setKeywordAndBuildId(String keyword, String buildId){
        // With a building id present the share-sale body searches by id and its name is cleared;
        // the main body still carries the keyword.
        mRequestModel.setKeywords(keyword);
        mRequestModelForShareSale.setBuildName(keyword);
        mRequestModelForShareSale.setBuildId(buildId);
        if(!TextUtils.isEmpty(buildId)){//优先buildId搜索
            mRequestModelForShareSale.setBuildName(null);
        }
        refreshHouseList();
    }

    public ArrayList<NewBuildSearchModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }

    public int getCaseType() {
        return mCaseType;
    }

    /**
     * Clears the stored selection in place and leaves a null or empty list alone; the request
     * bodies keep their current keyword and building filters.
     */
    public void clearSelectedSearchModel(){
        if (Lists.notEmpty(mSelectedSearchModels)){
            mSelectedSearchModels.clear();
        }
    }

}
