/*
 * Drives a house list screen by keeping one HouseListRequestBody that the filter, scope, search
 * and sort setters change in place and that loadHouseList sends to HouseRepository for each page.
 * On ON_CREATE it reads the screen arguments and builds the request. It then fetches the login
 * archive, which scopes the list to the user's own id and asks the view to refresh, and separately
 * decides whether the scope switch button is shown. Loaded pages pile up in mHouseList, which is
 * cleared on a successful first page, and the view gets them together with the cached login
 * archive. Permission lookups from CommonRepository and NormalOrgUtils turn the user's highest
 * house permission into scope fields or a quick-selector state.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.house.widget.HouseNewListMineDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity scope. The repositories and preferences come through the constructor,
 * while the two utility helpers are field-injected.
 */
@ActivityScope
public class ChooseHouseListPresenter extends BasePresenter<ChooseHouseListContract.View>
        implements ChooseHouseListContract.Presenter {

    /**
     * Last page index that returned rows. loadHouseList writes it back into the request's page
     * offset when a load fails, so a failed load-more can be retried at the same page.
     */
    private int currentPageOffset;

    private int mCaseType;

    /**
     * Rows of all pages loaded since the last successful first page. The same list instance is
     * handed to the view each time.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();

    private List<HouseInfoModel> mSelectedHouse = new ArrayList<>();

    /**
     * Single request shared by every setter and every load. It is created in initializeData, so a
     * call that reaches it before ON_CREATE would hit null.
     */
    private HouseListRequestBody mRequestModel;

    private HouseRepository mHouseRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;

    /**
     * Login archive, cached by changeScope or by the first non-empty page load so that later pages
     * skip the lookup.
     */
    private ArchiveModel mArchiveModel;

    private int mPushLogId;

    private int mRegionId;

    private String mRegionName;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private PrefManager mPrefManager;
    private String mHouseUse;

    @Inject
    public ChooseHouseListPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository, PrefManager prefManager) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;
    }

    private OrganizationalStructureBean mMaxOrgBean;

    /**
     * Runs at creation. The request starts at page 1 with status "1" and no house type, and
     * changeScope then fills the user id and triggers the first refresh through the view. The
     * switch-button check is not waited for: elite companies never see the button, permission
     * level 6 hides it, and any other level sets up the scope dialog with the mine button
     * selected. A failed permission lookup changes nothing on the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        // Missing arguments fall back to case type 1, push log 0 and region 0. The region name and
        // house use stay null.
        mCaseType = getArguments().getInt("args_case_type",1);

        mPushLogId = getArguments().getInt("args_push_log_id",0);

        mRegionId = getArguments().getInt("args_region_id",0);

        mRegionName = getArguments().getString("args_region_name");

        mHouseUse = getArguments().getString("args_house_use");

        currentPageOffset = 1;

        mRequestModel = new HouseListRequestBody(1);

        mRequestModel.setPushLogId(mPushLogId);

        mRequestModel.setStatus("1");

        mRequestModel.setHouseType(null);

        changeScope();

        if(mCompanyParameterUtils.isElite()){//精英版
            getView().hideSwitchoverBtn();
        }else{
            // Region permission 0 is passed here, unlike the later lookups, which derive it from
            // the request's plate type.
            mCommonRepository.getRealMaxPermissionForHouse(mCaseType,0).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Integer>(){
                @Override
                public void onSuccess(Integer integer) {
                    super.onSuccess(integer);
                    if(6 == integer) {//自己的
                        getView().hideSwitchoverBtn();
                    }else{
                        getView().initDialog(false, true, R.id.btn_mine, false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void setCaseType(int caseType) {//设置案件类别
        mCaseType = caseType;
    }

    @Override
    public void modifySelectMore(HouseListRequestBody requestBody) {
        mRequestModel.setCityShare(requestBody.isCityShare());
        mRequestModel.setCityShareFlag(requestBody.getCityShareFlag());
        mRequestModel.setOrganizationId(requestBody.getOrganizationId());
        mRequestModel.setAreaId(requestBody.getAreaId());
        mRequestModel.setWarId(requestBody.getWarId());
        mRequestModel.setRegId(requestBody.getRegId());
        mRequestModel.setDeptId(requestBody.getDeptId());
        mRequestModel.setGrId(requestBody.getGrId());//权限分配数据设置
        mRequestModel.setCompId(requestBody.getCompId());//公司id
        mRequestModel.setUnitPriceMax(requestBody.getUnitPriceMax());
        mRequestModel.setUnitPriceMin(requestBody.getUnitPriceMin());
        mRequestModel.setQueryRoleType(requestBody.getQueryRoleType());
        mRequestModel.setUserId(requestBody.getUserId());
        mRequestModel.setReg(requestBody.getReg());
        mRequestModel.setSectionId(requestBody.getSectionId());
        mRequestModel.setUseage(requestBody.getUseage());
        mRequestModel.setHouseType(requestBody.getHouseType());
        mRequestModel.setTime(requestBody.getTime());
        mRequestModel.setTotalPrice1(requestBody.getTotalPrice1());
        mRequestModel.setTotalPrice2(requestBody.getTotalPrice2());

        mRequestModel.setArea1(requestBody.getArea1());
        mRequestModel.setArea2(requestBody.getArea2());
        mRequestModel.setRoom(requestBody.getRoom());
        mRequestModel.setDirect(requestBody.getDirect());
        mRequestModel.setFitment(requestBody.getFitment());

        mRequestModel.setFloor1(requestBody.getFloor1());
        mRequestModel.setFloor2(requestBody.getFloor2());
        mRequestModel.setConsign(requestBody.getConsign());

        mRequestModel.setFavor(requestBody.isFavor());
        mRequestModel.setHouseVerify(requestBody.getHouseVerify());
        mRequestModel.setMyKey(requestBody.getMyKey());
        mRequestModel.setMyPicture(requestBody.getMyPicture());

        // A null has-key value is skipped, so the previous key filter stays in force instead of
        // being cleared.
        if(requestBody.isHasKey()!=null)  mRequestModel.setHasKey(requestBody.isHasKey());
        mRequestModel.setHasVideo(requestBody.isHasVideo());
        mRequestModel.setHasVr(requestBody.isHasVr());
        mRequestModel.setHasConsign(requestBody.isHasConsign());

        mRequestModel.setStatus(requestBody.getStatus());
        mRequestModel.setPlateType(requestBody.getPlateType());
        mRequestModel.setUnit(requestBody.getUnit());
        mRequestModel.setNum(requestBody.getNum());
        mRequestModel.setRoof(requestBody.getRoof());
        mRequestModel.setCanShift(requestBody.isCanShift());
    }

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    @Override
    public void showSelectMoreDialog() {
        getView().showSelectMoreDialog(mCaseType,mRequestModel,mHouseRepository,mCommonRepository,mMemberRepository,mPrefManager,mRegionId,mRegionName,mCompanyParameterUtils,mNormalOrgUtils);
    }

    @Override
    public void setOrderBy(String orderStr) {
        mRequestModel.setOrderBy(orderStr);
    }

    @Override
    public void onSelectMyTrack() {
        getView().navigateToMyTrackActivity(mCaseType);
    }

    @Override
    public void changeScope() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>(){
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mArchiveModel = archiveModel;
                        // getUserCorrelation() must be non-null on a returned archive, or this
                        // throws inside onSuccess.
                        int userId = archiveModel.getUserCorrelation().getUserId();//自己的id
                        mRequestModel.setUserId(userId);
                        mRequestModel.setDeptId(null);

                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Unlike setScopeRequestValue, this sets the organization and user ids without clearing the
     * other scope fields.
     */
    private void setNewScopeRequestValue(int newRegId, Integer regId) {
        mRequestModel.setOrganizationId(newRegId);//新组织架构
        mRequestModel.setUserId(regId);
        mRequestModel.setCanShift(false);
    }

    /**
     * Clears every scope field first, so at most one level filters the list, then fills the one
     * named by the region type. For example, ("deptId", 12) leaves only deptId = 12 with can-shift
     * false. An unknown type leaves the whole scope empty.
     */
    private void setScopeRequestValue(String regionType, int regionId){//设置范围请求参数
        mRequestModel.setAreaId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setCanShift(false);
        mRequestModel.setWarId(null);
        mRequestModel.setCompId(null);


        mRequestModel.setOrganizationId(null);
        //新组织类型转换为旧类型
        regionType = mNormalOrgUtils.convertNewOrgTypeToOldType(regionType);

        switch (regionType) {
            case "compId"://公司
                // The company level ignores regionId and takes the company id from the logged-in
                // user's settings.
                mRequestModel.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                break;
            case "warId"://城市
                mRequestModel.setWarId(regionId);
                break;
            case "areaId"://大区
                mRequestModel.setAreaId(regionId);
                break;
            case "regId"://org
                mRequestModel.setRegId(regionId);
                break;
            case "deptId"://部
                mRequestModel.setDeptId(regionId);
                break;
            case "grId"://组
                mRequestModel.setGrId(regionId);
                break;
            case "userId"://个人
                mRequestModel.setUserId(regionId);
                break;
            // Sets no id. It only turns on the can-shift flag, with every id cleared.
            case "userShift"://可转换
                mRequestModel.setCanShift(true);
                break;
            case "organizationId"://组织架构
                mRequestModel.setOrganizationId(regionId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickAddPicture(HouseInfoModel houseInfoModel) {//添加图片
        Single.zip(
                mHouseRepository.loadHouseDetailData(mCaseType,houseInfoModel.getHouseId()),
                mMemberRepository.getLoginArchive().toSingle(),
                mCommonRepository.getAdminCompDept(),
                mCommonRepository.getCompSysParams(),
                (houseDetailModel, archiveModel, adminCompDeptModel, comSysParams) -> {

                    if(houseDetailModel.getHouseInfoModel()!=null){
                        // A temporary building id of -1 marks a newly added house, which is opened
                        // in the album with editing turned off.
                        if (-1 == houseDetailModel.getHouseInfoModel().getTmpBuildingID()){//  新增房源
                            houseDetailModel.setCanEdit(false);//新增的房源不能编辑
                        }
                    }

                    return houseDetailModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>(){
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        // The case type is set on the detail from this presenter before
                        // navigating, so the album knows it.
                        houseDetailModel.setCaseType(mCaseType);
                       getView().navigateToHouseAlbum(houseDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public String getOrderBy() {
        return mRequestModel.getOrderBy();
    }

    @Override
    public void onClickHouseItem(HouseInfoModel houseInfoModel) {
        getView().navigateToHouseDetail(mCaseType,houseInfoModel.getHouseId());
    }

    /**
     * The page index is written into the request when the subscription starts, and the view's list
     * is updated only on success. Every outcome ends with stopRefreshOrLoadMore, so the view's
     * refresh or load-more state always ends.
     */
    private void loadHouseList(int pageIndex) {

        mHouseRepository
                .loadHouseListData(mCaseType,mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>(){
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mRequestModel.setPageOffset(pageIndex);
                    }

                    @Override
                    public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                        // Clearing only after a successful first page keeps the old rows in place
                        // while a refresh is running or if it fails.
                        if(pageIndex == 1){
                            mHouseList.clear();
                        }

                        // An empty page adds nothing, does not update the view's list and leaves
                        // currentPageOffset as it was.
                        if(!houseInfoModels.isEmpty()){
                            mHouseList.addAll(houseInfoModels);
                            currentPageOffset = pageIndex;
                            // The list waits for the login archive lookup, because the view takes
                            // it alongside the rows. If the lookup fails or finds none, the rows are
                            // shown without it.
                            if(mArchiveModel==null){
                                mMemberRepository.getLoginArchive()
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>(){
                                    @Override
                                    public void onSuccess(ArchiveModel archiveModel) {
                                        super.onSuccess(archiveModel);
                                        mArchiveModel = archiveModel;
                                        getView().showHouseList(mHouseList,mArchiveModel,mCaseType,mRegionId,mRegionName);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().showHouseList(mHouseList,mArchiveModel,mCaseType,mRegionId,mRegionName);
                                    }

                                    @Override
                                    public void onComplete() {
                                        getView().showHouseList(mHouseList,mArchiveModel,mCaseType,mRegionId,mRegionName);
                                    }
                                });
                            }else{
                                getView().showHouseList(mHouseList,mArchiveModel,mCaseType,mRegionId,mRegionName);
                            }
                        }

                        // Empty and content states are decided only by the first page. An empty
                        // later page just ends load-more.
                        if(pageIndex == 1){
                            if(houseInfoModels.isEmpty()){
                                getView().showEmptyView();
                            }else{
                                getView().showContentView();
                            }
                        }

                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Restores the last page that returned rows, undoing the offset set in
                        // onStart.
                        mRequestModel.setPageOffset(currentPageOffset);
                    }
                });
    }

    /**
     * Text search. The five search fields are cleared first. A non-empty building id takes
     * precedence, and flag and phone are ignored. Otherwise flag chooses the field the text goes
     * into: 0 phone, 1 inner number, 2 house number, 3 building name. Any other flag leaves all
     * search fields empty. The list is then reloaded from page 1.
     */
    public void setPhoneOrHouseNo(String buildId,int flag, String phone) {
        mRequestModel.setPhone(null);
        mRequestModel.setHouseNo(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setInnerNo(null);
        mRequestModel.setBuildName(null);
        if(TextUtils.isEmpty(buildId)){
            switch (flag){
                case 0:
                    mRequestModel.setPhone(phone);
                    break;
                case 1:
                    mRequestModel.setInnerNo(phone);
                    break;
                case 2:
                    mRequestModel.setHouseNo(phone);
                    break;
                case 3:
                    mRequestModel.setBuildName(phone);
                    break;
            }
        }else{
            mRequestModel.setBuildId(buildId);
        }
        refreshHouseList();
    }

    public HouseListRequestBody getRequestBody() {
        return mRequestModel;
    }

    /**
     * Sets the scope for the mine toggle and then calls fun on every path, including a failed
     * permission lookup, so the caller can continue. The favourites filter is turned off first.
     * Mine scopes the request to the logged-in user, elite companies keep the current scope, and
     * otherwise the scope comes from the user's highest house permission.
     */
    public void setIsMySelfHouse(boolean isMySelfHouse, HouseNewListMineDialog.Fun fun) {
        mRequestModel.setFavor(false);
        if(isMySelfHouse){
            setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            fun.fun();
        }else{
            if(mCompanyParameterUtils.isElite()){//精英版
                fun.fun();
            }else {
                int regionPermission = 0;
                // The plate type must be empty or an integer string; empty means region permission
                // 0.
                if (!TextUtils.isEmpty(mRequestModel.getPlateType())) {
                    regionPermission = Integer.parseInt(mRequestModel.getPlateType());
                }
                mCommonRepository.getRealMaxPermissionForHouse(mCaseType,regionPermission)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                super.onSuccess(integer);
                                // With a company chosen in the view, negative permission levels
                                // are raised to 0 before the lookup below; for example, -1 becomes
                                // 0.
                                if(getView().isSelectedCompany()){
                                    integer = Math.max(0,integer);
                                }

                                // Level 6 is handled as the user's own houses and scoped by the
                                // user id. Any other level is turned into an organization item
                                // whose type and id become the scope.
                                if (6 == integer) {//自己的
                                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                                } else {
                                    AddressBookListModel itemModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                    mNormalOrgUtils.getNewOrganizationRequestParams(itemModel);
                                    setScopeRequestValue(itemModel.getItemType(), itemModel.getItemId());
                                }

                                fun.fun();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                fun.fun();
                            }
                        });
            }
        }
    }

    public void setIsCooperationHouse(boolean isCooperationHouse) {
        mRequestModel.setCityShare(isCooperationHouse);
    }

    public void setIsUnionHouse(boolean isUnionHouse) {
        // The union filter is sent as 7 when on and cleared to null when off.
        mRequestModel.setCityShareFlag(isUnionHouse?7:null);
    }

    public void setIsCollect(boolean isCollect) {
        mRequestModel.setFavor(isCollect);
    }

    public void setIsMyKeys(boolean isMyKeys) {
        // The key and picture filters are sent as the string "1" when on and as null when off.
        mRequestModel.setMyKey(isMyKeys?"1":null);
    }

    public void setIsMyPicture(boolean isMyPicture) {
        mRequestModel.setMyPicture(isMyPicture?"1":null);
    }

    public void restUseId() {//清除userId
        mRequestModel.setUserId(null);
    }

    public boolean isMyself(Integer selfId) {
        // A null id never matches. Otherwise the Integer is unboxed and compared with the
        // logged-in user's id.
        return selfId != null && mCompanyParameterUtils.getUserCorrelationModel().getUserId() == selfId;
    }

    /**
     * Tells the quick selector which toggles are on. Its fourth argument says whether the current
     * scope matches the user's own highest scope or is empty, and elite companies always pass
     * false there. Otherwise the permission level is fetched and turned into an organization item.
     * The switch then checks that the narrowest scope field set in the request matches that item's
     * level. A failed lookup updates nothing.
     */
    public void getMaxPermissionForHouse() {
        if(mCompanyParameterUtils.isElite()){//精英版
            getView().linkQuicklySelecor(mRequestModel.isCityShare(),mRequestModel.isFavor(),mRequestModel.getUserId(),false,mRequestModel.getMyKey(),mRequestModel.getMyPicture());
        }else{
            int regionPermission = 0;
            if ( !TextUtils.isEmpty(mRequestModel.getPlateType())) {
                regionPermission = Integer.parseInt(mRequestModel.getPlateType());
            }
            mCommonRepository
                    .getRealMaxPermissionForHouse(mCaseType,regionPermission)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Integer>(){
                        @Override
                        public void onSuccess(Integer integer) {
                            super.onSuccess(integer);
                            AddressBookListModel itemModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                            boolean isMineHouse = false;//是否是我的房源
                            // An organization id of -1 turns the shared-listing flag on.
                            if(mRequestModel.getOrganizationId()!=null&&mRequestModel.getOrganizationId()==-1){
                                mRequestModel.setCityShare(true);
                            }
                            // True when no scope field is set, so the list is not narrowed to any
                            // organization or person. compId and canShift are not part of this
                            // test.
                            boolean isNull = mRequestModel.getAreaId() == null
                                    && mRequestModel.getWarId() == null
                                    && mRequestModel.getRegId() == null
                                    && mRequestModel.getDeptId() == null
                                    && mRequestModel.getGrId() == null
                                    && mRequestModel.getUserId() == null
                                    && mRequestModel.getOrganizationId() == null;
                            // Permission -1 with an empty scope turns the shared-listing flag off.
                            if(integer==-1 && isNull){
                                mRequestModel.setCityShare(false);
                            }
                            // The item type must be a numeric string, or parseInt throws. For
                            // example, type "4" with deptId 12 and grId, userId and organizationId
                            // null makes isMineHouse true; adding grId 5 makes it false. Types not
                            // listed leave it false.
                            switch (Integer.parseInt(itemModel.getItemType())) {
                                case 0://公司
                                    isMineHouse = isNull;
                                    break;
                                case -1:
                                    if(mRequestModel.getOrganizationId()!=null&&mRequestModel.getOrganizationId()==-1){
                                        isMineHouse = true;
                                    }
                                    break;
                                case -1000://organization
                                    if(mRequestModel.getOrganizationId()!=null){
                                        isMineHouse = true;
                                    }
                                    break;
                                case 1://城市
                                    if(mRequestModel.getWarId()!=null&&mRequestModel.getAreaId() == null&&mRequestModel.getRegId() == null&&mRequestModel.getDeptId() == null&&mRequestModel.getGrId() == null&& mRequestModel.getUserId() == null&&mRequestModel.getOrganizationId() == null){
                                        isMineHouse = true;
                                    }
                                    break;
                                case 2://大区
                                    if(mRequestModel.getAreaId() != null&& mRequestModel.getRegId() == null && mRequestModel.getDeptId() == null && mRequestModel.getGrId() == null&& mRequestModel.getUserId() == null&&mRequestModel.getOrganizationId() == null){
                                        isMineHouse = true;
                                    }
                                    break;
                                case 3://org
                                    if(mRequestModel.getRegId() != null && mRequestModel.getDeptId() == null && mRequestModel.getGrId() == null&& mRequestModel.getUserId() == null&&mRequestModel.getOrganizationId()==null){
                                        isMineHouse = true;
                                    }
                                    break;
                                case 4://部
                                    if(mRequestModel.getDeptId() != null && mRequestModel.getGrId() == null&& mRequestModel.getUserId() == null&&mRequestModel.getOrganizationId() == null){
                                        isMineHouse = true;
                                    }
                                    break;
                                case 5://组
                                    if(mRequestModel.getGrId() != null&& mRequestModel.getUserId() == null&&mRequestModel.getOrganizationId() == null){
                                        isMineHouse = true;
                                    }
                                    break;
                            }
                            // An empty scope also counts as mine, so it lights the mine toggle
                            // whatever the item type.
                            getView().linkQuicklySelecor(mRequestModel.isCityShare(),mRequestModel.isFavor(),mRequestModel.getUserId(),isMineHouse||isNull,mRequestModel.getMyKey(),mRequestModel.getMyPicture());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

}
