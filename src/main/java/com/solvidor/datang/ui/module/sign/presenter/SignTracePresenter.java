/*
 * Loads the current user's check-in traces for a month, flags entries so rows from the same day
 * share one header, fetches the user's profile and, on creation, locates the device to center the
 * map. The params map and mCount are shared by getData and getMyCheckIns: keys put by one call
 * stay for the next, and mCount is computed only in filterNewData but passed to setData by both.
 * When locating fails, reverse geocoding takes over and its callback centers the map.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.baidu.location.BDLocation;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.MyTraceListModel;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SignTracePresenter extends BasePresenter<SignTraceContract.View> implements SignTraceContract.Presenter {

    private   LocationUtil mLocationUtil;
    private SignRepository signRepository;
    private MemberRepository mMemberRepository;
    private CompanyParameterUtils companyParameterUtils;
    /**
     * Created lazily and never cleared, so a pageNum set by getData is still sent when
     * getMyCheckIns runs later.
     */
    private Map<String, Object> params;
    private int mCount;
    @Inject
    public SignTracePresenter(LocationUtil mLocationUtil, SignRepository signRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils){
        this.mLocationUtil=mLocationUtil;
        this.signRepository=signRepository;
        mMemberRepository=memberRepository;
        this.companyParameterUtils=companyParameterUtils;
    }

    @Override
    public void getData(int page,String date,String month) {
        if (params==null){
            params= new HashMap<>();
        }
        params.put("pageNum", page);
        //要从登录信息去取userID
        params.put("userId",companyParameterUtils.getUserCorrelationModel().getUserId());
        params.put("checkMonth",month);
       signRepository.getTraces(params).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<SigntracesModel>() {
            @Override
            public void onSuccess(SigntracesModel signtracesModels) {
                super.onSuccess(signtracesModels);
                // The empty state is shown only for an empty first page; an empty later page, say
                // page 2, still reaches setData with an empty list.
                if (page<=1 && signtracesModels.getData().size()<=0){
                    getView().emptyData();
                }else {
                    getView().setData(filterData(signtracesModels.getData()),mCount);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    public void getMyData(){
        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> getView().showMyBaseData(archiveModel), Throwable::printStackTrace);
    }
    /**
     * Compares each entry with the next by the first whitespace-separated token of createTime;
     * when they match, the first hides its divider and the second its date. With tokens A, A, B
     * only the first pair matches. The list is changed in place and returned, and flags are only
     * ever set, never cleared.
     */
    public List<SigntracesModel.Traces> filterData(List<SigntracesModel.Traces> data){
        for (int i = 0; i < data.size(); i++) {
            String[] date1 = data.get(i).getCreateTime().split("\\s");
            if (i+1<data.size()){
                String[] date2 = data.get(i+1).getCreateTime().split("\\s");
                if (date1[0].equals(date2[0])){
                    data.get(i).setHindDivider(true);
                    data.get(i+1).setHindDate(true);
                }
            }

        }
        return data;

    }
    public void getMyCheckIns(String date){
        if (params==null){
            params= new HashMap<>();
        }
        params.put("checkMonth",date);
        params.put("userId",companyParameterUtils.getUserCorrelationModel().getUserId());
        signRepository.getMyCheckIns(params).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<MyTraceListModel>() {
            @Override
            public void onSuccess(MyTraceListModel myTraceListModel) {
                super.onSuccess(myTraceListModel);
                // The empty check looks at getDateList, while the rows themselves come from
                // getCheckInsData.
                if (myTraceListModel.getDateList()==null||myTraceListModel.getDateList().size()<=0){
                    getView().emptyData();
                }else {
                    getView().setData(filterNewData(myTraceListModel),mCount);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * For each group in the map's iteration order, the first entry gets setHindDate and the last
     * setHindDivider, a one-entry group getting both; mCount sums the sizes, so groups of 2 and 3
     * give 5. Every group must be non-empty, since get(0) is read first.
     */
    private List<SigntracesModel.Traces> filterNewData(MyTraceListModel mMyTraceListModel) {
        mCount=0;
        List<SigntracesModel.Traces> data= new ArrayList<>();
        //增加显示隐藏头部
        for (  List<SigntracesModel.Traces> bean: mMyTraceListModel.getCheckInsData().values()) {
            bean.get(0).setHindDate(true);
            bean.get(bean.size()-1).setHindDivider(true);
            data.addAll(bean);
            mCount+=bean.size();
        }
      return  data;

    }

    /**
     * Both callbacks destroy the location client first; a failure then falls back to
     * reverseGeoCode, and a null location on success leaves the map as it is.
     */
    LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {
        @Override
        public void onFailed() {
            mLocationUtil.destroy();
            mLocationUtil.reverseGeoCode();
        }

        @Override
        public void onShowMapLocationListener(BDLocation bdLocation) {
            mLocationUtil.destroy();
            if (bdLocation != null) {
                getView().setCenter(bdLocation);
            }
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getMyLocation() {
        mLocationUtil.locationCurrentPosition(getApplicationContext());
        mLocationUtil.setShowMapLocationListener(listener);
        // Only the coordinates of the reverse-geocode result are used; the address string is
        // ignored.
        mLocationUtil.setLatToAdressListner((adress, latLng) -> {
            BDLocation bdLocation=new BDLocation();
            bdLocation.setLatitude(latLng.latitude);
            bdLocation.setLongitude(latLng.longitude);
            getView().setCenter(bdLocation);
        });
    }

}
