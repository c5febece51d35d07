/*
 * Turns course payment, pay-check, sharing and statistics calls into string maps for ZalentService
 * and returns each reply as a Single composed with ReactivexCompat.singleTransform(). zalentPay
 * and zalentIsNeedPay send the same five keys, statistics sends those five plus five descriptive
 * ones, and zalentShare sends a single shareJson entry.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.ZalentService;
import com.solvidor.datang.model.entity.ZalentModel;
import com.solvidor.datang.model.entity.ZalentPayModel;
import com.solvidor.datang.model.entity.ZalentShareModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * There is no scope annotation, so under Dagger each injection builds a new repository through
 * ZalentRepository_Factory.
 */
public class ZalentRepository {

    private ZalentService zalentService;

    @Inject
    public ZalentRepository(ZalentService zalentService) {
        this.zalentService = zalentService;
    }

    /**
     * Parameters arrive in the order archiveId, subjectId, coursesId, coursesType, mediaId, but
     * subjectId is put last. A HashMap keeps no insertion order, so only the key names matter, and
     * callers must keep the argument order straight.
     */
    public Single<ZalentPayModel> zalentPay(String archiveId,
                                            String subjectId,
                                            String coursesId,
                                            String coursesType,
                                            String mediaId) {
        Map<String, String> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("coursesId", coursesId);
        map.put("coursesType", coursesType);
        map.put("mediaId", mediaId);
        map.put("subjectId", subjectId);
        return zalentService.zalentPay(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Builds exactly the zalentPay map, so the pay check and the payment describe the course with
     * the same five keys. Null arguments are stored as null values.
     */
    public Single<ZalentModel> zalentIsNeedPay(String archiveId,
                                               String subjectId,
                                               String coursesId,
                                               String coursesType,
                                               String mediaId) {
        Map<String, String> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("coursesId", coursesId);
        map.put("coursesType", coursesType);
        map.put("mediaId", mediaId);
        map.put("subjectId", subjectId);
        return zalentService.zalentIsNeedPay(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<ZalentShareModel> zalentShare(String shareJson) {
        Map<String, String> map = new HashMap<>();
        map.put("shareJson", shareJson);
        return zalentService.zalentShare(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> statistics(String archiveId,
                                     String subjectId,
                                     String coursesId,
                                     String coursesType,
                                     String mediaId,
                                     String courseName,
                                     String errorMsg,
                                     String subjectName,
                                     String targetName,
                                     String viewSource) {

        // Ten entries: the five course keys plus courseName, errorMsg, subjectName, targetName and
        // viewSource. The reply is typed Object, so callers get no structured result.
        Map<String, String> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("coursesId", coursesId);
        map.put("coursesType", coursesType);
        map.put("mediaId", mediaId);
        map.put("subjectId", subjectId);
        map.put("courseName", courseName);
        map.put("errorMsg", errorMsg);
        map.put("subjectName", subjectName);
        map.put("targetName", targetName);
        map.put("viewSource", viewSource);
        return zalentService.statistics(map).compose(ReactivexCompat.singleTransform());
    }
}
