package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.HousePriceAssessmentService;
import com.solvidor.datang.model.entity.PriceTrendModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HousePriceAssessmentRepository {
    private HousePriceAssessmentService mService;

    private MemberRepository memberRepository;

    @Inject
    public HousePriceAssessmentRepository(HousePriceAssessmentService service, MemberRepository memberRepository) {
        this.mService = service;
        this.memberRepository = memberRepository;
    }

    public Single<PriceTrendModel> loadPriceTrendData(int buildingId, int cityId) {
        // The map is typed String to String, unlike the Object-valued maps in the sibling
        // repositories, so both ids are converted before insertion.
        Map<String, String> request = new HashMap<>();
        // String.valueOf renders the int in decimal; for example, cityId 12 becomes "12".
        request.put("cityId", String.valueOf(cityId));
        request.put("buildId", String.valueOf(buildingId));
        return mService.loadPriceTrendData(request).compose(ReactivexCompat.singleTransform());
    }
}
