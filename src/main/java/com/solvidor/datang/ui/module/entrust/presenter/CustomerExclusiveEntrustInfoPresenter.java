/*
 * Drives a screen where a customer's exclusive entrust request is filled in (region and section,
 * house type, fitment and a price range) and then uploaded. On create it reads the entrust info
 * and push log id from the arguments, loads region data, and reads the house type and fitment
 * string arrays. Once the city level arrives, it loads the sale or lease price arrays. Each picker
 * click hands these lists to the view, and each setter stores the picked id or price and re-checks
 * whether submit may be enabled. Submit builds a request body from the stored fields and uploads
 * it.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CustomerExclusiveEntrustInfoBody;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CustomerExclusEntrustInfoModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerExclusiveEntrustInfoPresenter extends BasePresenter<CustomerExclusiveEntrustInfoContract.View>
        implements CustomerExclusiveEntrustInfoContract.Presenter {


    /**
     * Read from the arguments on create. The click, setter and submit handlers read it, or the
     * arrays loaded after it, so it must be set before they run.
     */
    private CustomerExclusEntrustInfoModel mEntrustInfo;
    private CommonRepository mCommonRepository;
    private EntrustRepository mEntrustRepository;
    private MemberRepository mMemberRepository;

    /**
     * Id string taken from the fitment id row. It stays empty until setHouseFitmentId runs, which
     * keeps submit disabled.
     */
    private String houseFitmentId;
    /**
     * Filled by setRegionList. regionDecoration holds one region name per entry of
     * regionModelList, in the same order.
     */
    private ArrayList<RegionModel> regionModelList=new ArrayList<>();
    private ArrayList<String> regionDecoration=new ArrayList<>();
    private List<SectionModel> sectionModelList=new ArrayList<>();
    /**
     * One single-element list per section, in the same order as sectionModelList.
     */
    private ArrayList<ArrayList<String>> sectionDecoration=new ArrayList<>();


    /**
     * The entry of houseTypeArrayId picked by index. onClickHousePrice refuses to open the price
     * picker while it is empty, and submit maps "6" specially.
     */
    private String houseTypeId;


    /**
     * Bounds parsed by setHousePrice, where "0" stands for an open side.
     */
    private String priceL;
    private String priceH;
    /**
     * A regionId of 0 means no region is chosen and keeps submit disabled. sectionId is not
     * checked.
     */
    private int regionId;
    private int sectionId;
    /**
     * Passed to navigateToEntrustDetail after a successful upload. getInt yields 0 when the
     * argument is absent.
     */
    private int mPushLogId;

    /**
     * Labels that run parallel to houseTypeArrayId by index.
     */
    private String[] houseTypeArray;

    /**
     * Fitment labels and ids are wrapped as one-row two-dimensional arrays, so the picker receives
     * a single column and setHouseFitmentId always reads row 0.
     */
    private String[][] houseFitmentArray;
    private String[] houseTypeArrayId;

    private String[][] houseFitmentArrayId;

    /**
     * Five rows of price labels for sale or lease, picked by city level. It stays null until the
     * city level arrives, and every row stays null for a level outside 1 to 4.
     */
    private String[][] housePriceArray;


    /**
     * Stores the repositories. No work runs until the ON_CREATE lifecycle event.
     */
    @Inject
    public CustomerExclusiveEntrustInfoPresenter(CommonRepository commonRepository, EntrustRepository entrustRepository, MemberRepository memberRepository) {
        mCommonRepository = commonRepository;
        mEntrustRepository = entrustRepository;
        mMemberRepository = memberRepository;
    }


    /**
     * Runs on ON_CREATE, so the arguments and the application context must be available by then.
     * Region data and price arrays load asynchronously, so their fields can still be empty when
     * the first click arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        mEntrustInfo = getArguments().getParcelable("args_entrust_info");
        mPushLogId = getArguments().getInt("push_log_id");
        //带入个人和客户需求数据
        if (mEntrustInfo != null) {
            initializationRegion();
            initializationHouseTypeAndFitment();
            // Unlike the click handlers' calls, this subscription is not bound to the view
            // lifecycle, and errors are only printed.
            mCommonRepository.getCityRegSection()
                    .subscribe(cityRegSectionModel -> {
                        int level = cityRegSectionModel.getCity().getCityLevelGrade();
                        initializationHousePrice(level);
                    }, Throwable::printStackTrace);
        }
    }

    private void initializationRegion(){
        String[] regionIds={mEntrustInfo.getRegionId()};
        // With neither id set, the whole city's region list is loaded. Otherwise the saved ids are
        // parsed and only the matching region list is fetched.
        if(TextUtils.isEmpty(mEntrustInfo.getRegionId())&&TextUtils.isEmpty(mEntrustInfo.getSectionId())){
            mCommonRepository.getCityRegSection()
                    .map(CityRegSectionModel::getRegList)
                    .map(regionModelList -> {
                         //以下利用序列化实现深拷贝
                        Gson gson=new Gson();
                        String jsonStr= gson.toJson(regionModelList);
                        // The JSON round trip yields new RegionModel objects, so the kept list
                        // shares no instances with the one the repository emitted.
                        List<RegionModel> regionModelListFinal= gson.fromJson(jsonStr, new TypeToken< List<RegionModel> >() {}.getType());
                        return regionModelListFinal;
                    })
                    .subscribe(this::setRegionList, Throwable::printStackTrace);
        }else{
            if(!TextUtils.isEmpty(mEntrustInfo.getRegionId())){
                // Integer.valueOf throws NumberFormatException for a non-numeric id. regionId and
                // sectionId stay 0 when their string is empty.
                regionId=Integer.valueOf(mEntrustInfo.getRegionId());
            }
            if(!TextUtils.isEmpty(mEntrustInfo.getSectionId())){
                sectionId=Integer.valueOf(mEntrustInfo.getSectionId());
            }
            // regionIds holds only the region id string exactly as read, even when only the
            // section id is set.
            mCommonRepository.getRegionListByRegionIdAndSectionId(regionIds)
                    .subscribe(this::setRegionList, Throwable::printStackTrace);

        }

    }

    /**
     * Null or empty input leaves all four lists unchanged. Otherwise the emitted list must be an
     * ArrayList for the cast; it replaces regionModelList, and every region's sections are
     * appended to the other three lists without clearing them. For example, regions A (sections
     * a1, a2) and B (b1) give regionDecoration [A, B], sectionModelList [a1, a2, b1] and
     * sectionDecoration [[a1], [a2], [b1]].
     */
    private void setRegionList(List<RegionModel> list){
        if(list != null && !list.isEmpty()){
            regionModelList=(ArrayList<RegionModel>)list;
            for(RegionModel regionModel:regionModelList){
                sectionModelList.addAll(regionModel.getSectionList());
                regionDecoration.add(regionModel.getRegionName());
            }
            for(SectionModel sectionModel:sectionModelList){
                ArrayList<String> list1=new ArrayList<>();
                list1.add(sectionModel.getSectionName());
                sectionDecoration.add(list1);
            }
        }
    }

    /**
     * Reads house type labels and ids as parallel arrays, so index i of one matches index i of the
     * other, which setHouseTypeId relies on.
     */
    private void initializationHouseTypeAndFitment() {
        houseTypeArray = getApplicationContext().getResources().getStringArray(R.array.claim_sale_array);
        houseTypeArrayId = getApplicationContext().getResources().getStringArray(R.array.claim__sale_array_id);
        String[] stringArray = getApplicationContext().getResources().getStringArray(R.array.decoration_array);
        houseFitmentArray=new String[][]{stringArray};
        String[] stringArrayID = getApplicationContext().getResources().getStringArray(R.array.decoration_array_id);
        houseFitmentArrayId=new String[][]{stringArrayID};
    }

    /**
     * Case types other than 3 and 4 load no prices and set no hint, leaving housePriceArray null.
     * Sale budgets are hinted in ten-thousand yuan, lease budgets in yuan.
     */
    private void initializationHousePrice(int level) {
        // 3：出售，4：出租
        if(3 == mEntrustInfo.getCaseType()){
            getSaleData(level);
            getView().showHousePriceHint("Ta的预算(万元)");
        }
        if(4 == mEntrustInfo.getCaseType()){
            getLeaseData(level);
            getView().showHousePriceHint("Ta的预算(元)");
        }
    }


    /**
     * Allocates a fresh five-row array and fills each row from the lease arrays for the city
     * level. For any level other than 1 to 4, all five rows stay null.
     */
    private void getLeaseData(int cityLevel) {

        housePriceArray = new String[5][];
        switch (cityLevel) {
            case 1:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb1_array_1);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb2_array_1);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb3_array_1);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb4_array_1);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb5_array_1);
                break;
            case 2:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb1_array_2);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb2_array_2);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb3_array_2);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb4_array_2);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb5_array_2);
                break;
            case 3:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb1_array_3);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb2_array_3);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb3_array_3);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb4_array_3);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb5_array_3);
                break;
            case 4:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb1_array_4);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb2_array_4);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb3_array_4);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb4_array_4);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.lease_rmb5_array_4);
                break;
            default:
                break;
        }

    }


    /**
     * Same shape as getLeaseData but with the sale arrays. Level 4 reads the arrays without a
     * level suffix.
     */
    private void getSaleData(int cityLevel) {
        housePriceArray = new String[5][];
        switch (cityLevel) {
            case 1:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb1_array_1);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb2_array_1);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb3_array_1);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb4_array_1);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb5_array_1);
                break;
            case 2:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb1_array_2);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb2_array_2);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb3_array_2);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb4_array_2);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb5_array_2);
                break;
            case 3:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb1_array_3);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb2_array_3);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb3_array_3);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb4_array_3);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb5_array_3);
                break;
            case 4:
                housePriceArray[0] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb1_array);
                housePriceArray[1] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb2_array);
                housePriceArray[2] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb3_array);
                housePriceArray[3] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb4_array);
                housePriceArray[4] = getApplicationContext().getResources().getStringArray(R.array.sale_rmb5_array);
                break;
            default:
                break;
        }
    }

    /**
     * Copies one array into a new ArrayList in order. Null input gives null rather than an empty
     * list.
     */
    private ArrayList<String> changeArrays(String[] stringArrays) {
        ArrayList<String> returnList = null;
        if (stringArrays == null) {
            return null;
        }
        returnList = new ArrayList<>();
        Collections.addAll(returnList, stringArrays);
        return returnList;
    }

    /**
     * Converts each row with the one-dimensional overload, so a null row becomes a null entry and
     * the outer list keeps the row count. For example, a five-row price array whose rows are all
     * null gives five null entries.
     */
    public ArrayList<ArrayList<String>> changeArrays(String[][] stringArrays){
        ArrayList<ArrayList<String>> returnList = null;
        if (stringArrays == null) {
            return null;
        }
        returnList = new ArrayList<>();
        for (String[] aStr : stringArrays) {
            ArrayList<String> temp = changeArrays(aStr);
            returnList.add(temp);
        }
        return returnList;
    }

    @Override
    public void onClickHouseLocation() {
        // Fetches the region list anew on each click and drops its first element before showing
        // it, so the list needs at least one element. The call is bound to the view lifecycle, and
        // a failure shows a toast.
        mCommonRepository.getCityRegSection2()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(regionModelList -> {
            regionModelList.remove(0);
            getView().showChooseSection(regionModelList);
        }, throwable -> getView().toast("获取区域失败"));
    }

    @Override
    public void onClickHouseTypeAndFitment() {
        // Passes the type labels and the single fitment column. The picker's chosen indexes come
        // back through setHouseTypeId and setHouseFitmentId.
        getView().showSelectHouseTypeAndFitment(changeArrays(houseTypeArray), changeArrays(houseFitmentArray));
    }

    @Override
    public void onClickHousePrice() {
        // A house type must be picked first, because the view receives houseTypeId along with the
        // price rows.
        if(TextUtils.isEmpty(houseTypeId))
        {
            getView().toast("请选择户型与装修");
        }else {
            getView().showSelectHousePrice(changeArrays(housePriceArray), houseTypeId);
        }
    }

    @Override
    public void onClickSubmitBtn() {
        //对6个房间的特殊处理：Level为5，Rule为127
        String level= "6".equals(houseTypeId)?"5":houseTypeId;
        // Any other id is sent unchanged as both level and house type; for example, "3" gives
        // level "3" and type "3".
        String houseType= "6".equals(houseTypeId)?"127":houseTypeId;

        // Fields are read as they stand, so submit relies on setSubmitBtnStatus having enabled the
        // button. The last argument is passed as null.
        CustomerExclusiveEntrustInfoBody requestBody = new CustomerExclusiveEntrustInfoBody(
                houseFitmentId, regionId,sectionId,mEntrustInfo.getHouseUseage(),priceH,priceL,
                houseType,level,mEntrustInfo.getVipCaseId(),null
        );
        uploadEntrustInfo(requestBody);
    }

    private void uploadEntrustInfo(CustomerExclusiveEntrustInfoBody requestBody) {
        // The call is bound to the view lifecycle. The progress bar shown in onStart is dismissed
        // on both success and error, and only success navigates, passing the push log id.
        mEntrustRepository.uploadCustomerExclusiveEntrustInfo(mEntrustInfo.getCaseType(), requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().navigateToEntrustDetail(mPushLogId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void setHouseLocationInfo(SectionModel selectRegionInfo) {
        // Both ids come from the chosen section and replace any parsed from the entrust info.
        regionId = selectRegionInfo.getRegionId();
        sectionId = selectRegionInfo.getSectionId();
        setSubmitBtnStatus();
    }


    @Override
    public void setHouseTypeId(int houseTypeId) {
        // The argument is an index into houseTypeArrayId and must be in that array's range. The
        // stored value is the id string, not the index.
        this.houseTypeId =houseTypeArrayId[houseTypeId];
        setSubmitBtnStatus();
    }

    @Override
    public void setHouseFitmentId(int houseFitmentId) {
        // Only row 0 exists, so the index picks a column of the single fitment id row.
        this.houseFitmentId=houseFitmentArrayId[0][houseFitmentId];
        setSubmitBtnStatus();
    }

    @Override
    public void setHousePrice(String housePrice) {
        String houseprice = housePrice;
        // Cuts the label after its last '0', dropping unit text. For example, "100-150万" becomes
        // "100-150", which splits into priceL "100" and priceH "150". A label with no '0' trims to
        // an empty string.
        houseprice = houseprice.substring(0, houseprice.lastIndexOf("0") + 1);
        String[] prices = houseprice.split("-");
        if (prices.length > 1) {
            priceL = prices[0].substring(0, prices[0].lastIndexOf("0") + 1);
            priceH = prices[1].substring(0, prices[1].lastIndexOf("0") + 1);
        } else {
            // For a single value, "以上" (and above) makes it the lower bound with an upper bound of
            // "0", and "以下" (and below) makes it the upper bound with a lower bound of "0". For
            // example, "1500元以上" gives priceL "1500" and priceH "0". A label with neither word
            // keeps the previous bounds.
            if (housePrice.contains("以上")) {
                priceL = houseprice;
                priceH = "0";
            }
            if (housePrice.contains("以下")) {
                priceL = "0";
                priceH = houseprice;
            }

        }
        setSubmitBtnStatus();
    }

    private void setSubmitBtnStatus() {
        // Enables submit only with a nonzero region and non-empty type, fitment and both price
        // bounds. sectionId and the price values themselves are not checked.
        if(regionId!=0 && !TextUtils.isEmpty(houseTypeId) && !TextUtils.isEmpty(houseFitmentId) && !TextUtils.isEmpty(priceL) && !TextUtils.isEmpty(priceH)){
            getView().setSubmitBtnStatus(true);
        }else {
            getView().setSubmitBtnStatus(false);
        }
    }

}
