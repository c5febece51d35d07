/*
 * Sends face-recognition and real-person verification requests through FaceDiscernService and
 * returns the replies as Singles passed through ReactivexCompat.singleTransform(). The comparison
 * calls getFVBioOnly and getRPBioOnly start a check, and the matching result calls take the bizId
 * the server returned along with the same bizType. The zimId-based calls build a
 * FaceRecognitionBody for the first step and submit the outcome with submitZimIdFaceResult. The
 * service is supplied through the constructor, while companyParameterUtils is set by field
 * injection after construction.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FaceDiscernService;
import com.solvidor.datang.model.body.FaceRecognitionBody;
import com.solvidor.datang.model.entity.FaceResultModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 人脸识别repository
 */

public class FaceDiscernRepository {

    /**
     * Package-visible so FaceDiscernRepository_MembersInjector can assign it; it is still null
     * while the constructor runs and is set only once injection has finished.
     */
    @Inject
    CompanyParameterUtils companyParameterUtils;
    private FaceDiscernService service;

    @Inject
    public FaceDiscernRepository(FaceDiscernService service) {
        this.service = service;
    }

    /**
     * 阿里云人脸比对
     *
     * @param metaInfos 参数（Metainfo 或者 阿里云zimId）
     * @param userName  用户
     * @param certNo    身份证号
     * @param bizType   业务类型
     */
    public Single<FaceZimIdModel> getZimIdFaceBody(String metaInfos, String userName, String certNo, String bizType) {
        // The userName argument is stored as the body's certName, and metaInfos, certNo and
        // bizType go to their matching setters.
        FaceRecognitionBody faceRecognitionBody = new FaceRecognitionBody();
        faceRecognitionBody.setMetainfo(metaInfos);
        faceRecognitionBody.setCertName(userName);
        faceRecognitionBody.setCertNo(certNo);
        faceRecognitionBody.setBizType(bizType);
        return service.getZimIdFaceBody(faceRecognitionBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 人脸比对
     */
    public Single<FaceResultModel> getFVBioOnly(String bizType, String faceImageUrl) {
        // Parameters go in a plain HashMap, so their order when iterated is not fixed.
        Map<String, Object> maps = new HashMap<>();
        maps.put("bizType", bizType);
        maps.put("faceImageUrl", faceImageUrl);

        return service.getFVBioOnly(maps).compose(ReactivexCompat.singleTransform());
    }

    /**
     * faceFV(人脸比对--人脸识别交互接口)/getFVBioOnlyRlt根据返回的交互id，获取人脸识别结果(人脸识别结果)
     *
     * @param bizId   服务端返回的bizID
     * @param bizType 唯一标示人脸识别的bizType(bizType)
     */
    public Single<Object> getFVBioOnlyResult(String bizId, String bizType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("bizId", bizId);
        maps.put("bizType", bizType);

        return service.getFVBioOnlyResult(maps).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 实人比对
     *
     * @param bizType    bizType
     * @param name       经纪人姓名
     * @param idCardNumb 身份证号
     */
    public Single<FaceResultModel> getRPBioOnly(String bizType, String name, String idCardNumb) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("bizType", bizType);
        maps.put("name", name);
        // The argument idCardNumb is sent under the longer key "idCardNumber".
        maps.put("idCardNumber", idCardNumb);

        return service.getRPBioOnly(maps).compose(ReactivexCompat.singleTransform());
    }

    /**
     * faceRP(实人比对--人脸识别交互接口)/getRPByteRlt根据返回的交互id，获取人脸识别结果(人脸识别结果)
     *
     * @param bizId   服务端返回的bizID
     * @param bizType 唯一标示人脸识别的bizType(bizType)
     */
    public Single<Object> getRPBioOnlyResult(String bizId, String bizType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("bizId", bizId);
        maps.put("bizType", bizType);

        return service.getRPBioOnlyResult(maps).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 提交阿里云识别结果
     */
    public Single<Object> submitZimIdFaceResult(String bizIdMock, String zimId) {
        // LinkedHashMap keeps insertion order, so iteration yields bizIdMock before zimId.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("bizIdMock", bizIdMock);
        params.put("zimId", zimId);
        return service.submitZimIdFaceResult(params)
                .compose(ReactivexCompat.singleTransform());
    }
}
