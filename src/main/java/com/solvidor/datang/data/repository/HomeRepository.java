/*
 * Turns home-screen requests into HouseService calls. One sends a body built from coordinates, the
 * other a map holding a building id, and both pass the result through the shared Single
 * transformer.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.HouseService;
import com.solvidor.datang.model.body.HomeBaseInfoBody;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.IndexBuildingModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeRepository {
    private HouseService houseService;

    @Inject
    HomeRepository(HouseService houseService) {
        this.houseService = houseService;
    }


    /**
     * 按经纬度加载首页基础信息
     */
    public Single<HomeModel> loadHomeData(Double lat,Double lng) {
        HomeBaseInfoBody baseInfo=new HomeBaseInfoBody();
        // The parameters arrive in (lat, lng) order but are set longitude first. A swapped pair at
        // the call site is not detected here.
        baseInfo.setLongtitude(lng);
        baseInfo.setLatitude(lat);
        return houseService.fetchHomeBasicInfo(baseInfo).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 按楼盘id刷新楼盘信息
     */
    public Single<IndexBuildingModel> refreshBuildBiddingOffIndex(String buildId) {
        Map<String,Object> map=new HashMap<>();
        // A single id is stored under the plural key buildIds.
        map.put("buildIds",buildId);
        return houseService.refreshBuildBiddingOffIndex(map).compose(ReactivexCompat.singleTransform());
    }


}
