/*
 * Forwards track writes and core-info checks to WriteTrackService and returns each reply as a
 * Single composed with ReactivexCompat.singleTransform(). createTrackInfo passes its body through
 * unchanged, while judgeViewCoreInfo first packs its four arguments into a string-keyed map.
 */
package com.solvidor.datang.data.repository;

import android.support.annotation.NonNull;

import com.solvidor.datang.data.api.WriteTrackService;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.HouseCoreInfoJudgeView;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope makes the owning component reuse one repository for every injection.
 */
@Singleton
public class WriteTrackRepository {

    private WriteTrackService writeTrackService;

    @Inject
    public WriteTrackRepository(WriteTrackService writeTrackService) {
        this.writeTrackService = writeTrackService;
    }

    public Single<HouseCustTrackModel> createTrackInfo(@NonNull CreateTrackBody trackBody) {
        return writeTrackService.createTrackInfo(trackBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<HouseCoreInfoJudgeView> judgeViewCoreInfo(int caseId, int caseType, String trackContent, String classId) {
        // Double-brace initialisation fills an anonymous HashMap subclass in its instance
        // initialiser. The ints become decimal text, so caseId 12 is sent as "12", while
        // trackContent and classId go in as given, nulls included.
        Map<String, String> map = new HashMap<String, String>() {
            {
                put("caseId", String.valueOf(caseId));
                put("caseType", String.valueOf(caseType));
                put("trackContent", trackContent);
                put("classId", classId);
            }
        };
        return writeTrackService.judgeViewCoreInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }
}
