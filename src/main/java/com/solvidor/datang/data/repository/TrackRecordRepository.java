/*
 * Fetches follow-up track records and their media from TrackRecordService, returning each as a
 * Single after a ReactivexCompat transformer. getTrackList picks one of four list endpoints by
 * case type. Each of those four passes the returned track list through DicConverter.convertVoCN
 * before the result reaches the subscriber; the buyer and renter lists also pass each track's
 * house list through it. The remaining methods forward a body or a small map unchanged and do no
 * conversion.
 */
package com.solvidor.datang.data.repository;

import android.support.annotation.NonNull;

import com.solvidor.datang.data.api.TrackRecordService;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.model.body.ObtainHouseResourceRecordBody;
import com.solvidor.datang.model.body.RecordContentBody;
import com.solvidor.datang.model.body.SysTrackListBody;
import com.solvidor.datang.model.body.TrackListBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.body.TrackVoiceRequestBody;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordListModel;
import com.solvidor.datang.model.entity.RecordContentModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVrListResultModel;
import com.solvidor.datang.model.entity.VoiceLogResultModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackRecordRepository {

    /**
     * Backs every request in this class; set only by the constructor.
     */
    private TrackRecordService trackRecordService;

    private TrackDicModelDao trackDicModelDao;

    @Inject
    public TrackRecordRepository(TrackRecordService service, TrackDicModelDao trackDicModelDao) {
        this.trackRecordService = service;
        this.trackDicModelDao = trackDicModelDao;
    }

    /**
     * 通过权限获取获取相应的轨迹列表
     *
     * @param trackListBody 相应参数
     * @return
     */
    public Single<TrackListResultModel> getTrackList(@NonNull TrackListBody trackListBody) {
        Single<TrackListResultModel> trackListResultModelSingle = null;
        // A value outside 1 to 4 matches no case, so the method returns null instead of a Single.
        // Callers must check for null before subscribing.
        switch (trackListBody.getCaseType()) {
            case 1:
                //二手房
                trackListResultModelSingle = getSaleTrackList(trackListBody);
                break;
            case 2:
                //租赁
                trackListResultModelSingle = getLeaseTrackList(trackListBody);
                break;
            case 3:
                //买房
                trackListResultModelSingle = getBuyCustTrackList(trackListBody);
                break;
            case 4:
                //租房
                trackListResultModelSingle = getRentCustTrackList(trackListBody);
                break;
        }
        return trackListResultModelSingle;
    }

    /**
     * 获取二手房轨迹列表
     *
     * @param trackListBody
     * @return
     */
    public Single<TrackListResultModel> getSaleTrackList(@NonNull TrackListBody trackListBody) {
        // The conversion runs in doOnSuccess, after the transformer, and edits the emitted model
        // in place. A null track list skips it, and the model passes through unchanged.
        return trackRecordService.getSaleTrackList(trackListBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(trackListResultModel -> {
                    if (trackListResultModel.getTrackList() != null) {
                        //转换
                        DicConverter.convertVoCN(trackListResultModel.getTrackList());
                    }
                });
    }

    /**
     * 获取租赁房源跟进记录
     *
     * @param trackListBody
     * @return
     */
    public Single<TrackListResultModel> getLeaseTrackList(@NonNull TrackListBody trackListBody) {
        // Same flow as getSaleTrackList, against the lease endpoint.
        return trackRecordService.getLeaseTrackList(trackListBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(trackListResultModel -> {
                    if (trackListResultModel.getTrackList() != null) {
                        //装换
                        DicConverter.convertVoCN(trackListResultModel.getTrackList());
                    }
                });
    }

    /**
     * 获取买房客源跟进记录
     *
     * @param trackListBody
     * @return
     */
    public Single<TrackListResultModel> getBuyCustTrackList(@NonNull TrackListBody trackListBody) {
        // Besides the track list itself, each track's house list is converted too. A null or empty
        // house list is skipped, and a null track list skips both steps. For example, three tracks
        // where only the second has houses lead to two convertVoCN calls: one for the track list
        // and one for that house list.
        return trackRecordService.getBuyCustTrackList(trackListBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(trackListResultModel -> {
                    if (trackListResultModel.getTrackList() != null) {
                        //转换
                        DicConverter.convertVoCN(trackListResultModel.getTrackList());
                        for (TrackListModel trackListModel : trackListResultModel.getTrackList()) {
                            if (trackListModel.getHouseList() != null && trackListModel.getHouseList().size() > 0) {
                                DicConverter.convertVoCN(trackListModel.getHouseList());
                            }
                        }
                    }
                });
    }

    /**
     * 获取租房客源跟进记录
     *
     * @param trackListBody
     * @return
     */
    public Single<TrackListResultModel> getRentCustTrackList(@NonNull TrackListBody trackListBody) {
        // Same two-level conversion as getBuyCustTrackList, against the renter endpoint.
        return trackRecordService.getRentCustTrackList(trackListBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(trackListResultModel -> {
                    if (trackListResultModel.getTrackList() != null) {
                        //转换
                        DicConverter.convertVoCN(trackListResultModel.getTrackList());
                        for (TrackListModel trackListModel : trackListResultModel.getTrackList()) {
                            if (trackListModel.getHouseList() != null && trackListModel.getHouseList().size() > 0) {
                                DicConverter.convertVoCN(trackListModel.getHouseList());
                            }
                        }
                    }
                });
    }

    /**
     * update stick state of track
     *
     * @param isHisTrack is historical record
     */
    public Single<Object> updateStickTrack(String isHisTrack, int opType, int trackId) {
        // opType and trackId are boxed into the map as Integer values while isHisTrack stays a
        // String, so the service receives mixed value types in one map.
        HashMap<String, Object> param = new HashMap<>();
        param.put("isHisTrack", isHisTrack);
        param.put("opType", opType);
        param.put("trackId", trackId);
        return trackRecordService.updateStickTrack(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取图片列表数据
     *
     * @param
     * @return
     */
    public Single<TrackPhotoListResultModel> getTrackPhotoList(@NonNull TrackMediaBody trackMediaBody) {
        // The photo, video and VR lists go out as the service returns them, with no conversion
        // after the reply.
        return trackRecordService.getTrackPhotoList(trackMediaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取视频列表数据
     *
     * @param trackMediaBody
     * @return
     */
    public Single<TrackVideoListResultModel> getTrackVideoList(@NonNull TrackMediaBody trackMediaBody) {
        return trackRecordService.getTrackVideoList(trackMediaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取vr列表数据
     *
     * @param trackMediaBody
     * @return
     */
    public Single<TrackVrListResultModel> getTrackVrList(@NonNull TrackMediaBody trackMediaBody) {
        return trackRecordService.getTrackVrList(trackMediaBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取资源跟进记录信息
     *
     * @param obtainHouseResourceRecordBody
     * @return Single
     */
    public Single<ObtainAudioResourceRecordListModel> getHouseResourceRecordList(@NonNull ObtainHouseResourceRecordBody obtainHouseResourceRecordBody) {
        return trackRecordService.getHouseResourceRecordList(obtainHouseResourceRecordBody)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取客源通话跟进列表
     *
     * @param body
     */
    public Single<VoiceLogResultModel> getVoipNoteList(@NonNull TrackVoiceRequestBody body) {
        // The body is forwarded unchanged; the reply gets no dictionary conversion, unlike the
        // track lists above.
        return trackRecordService.getVoipNoteList(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取记录明细
     * @param recordContentBody
     * @return
     */
    public Single<RecordContentModel> getRecordContentData(@NonNull RecordContentBody recordContentBody) {
        return trackRecordService.getRecordContentData(recordContentBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 通过权限获取获取相应的小程序轨迹列表
     *
     * @param trackListBody 相应参数
     * @return
     */
    public Single<TrackListResultModel> getSysTrackList(@NonNull SysTrackListBody trackListBody) {
        // Unlike getTrackList, this uses a single endpoint, with no case-type switch and no
        // conversion of the returned list.
        return trackRecordService.getSysTrackList(trackListBody)
                .compose(ReactivexCompat.singleTransform());

    }
}
