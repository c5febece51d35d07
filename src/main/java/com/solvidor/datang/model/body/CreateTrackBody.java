package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.DaiKanHouseListBody;
import com.solvidor.datang.model.entity.UploadFileModel;

import java.util.List;

public class CreateTrackBody {
    public Integer caseType;
    public Integer caseId;
    private String entrustType;
    private String trackType;
    private String photoAddr;
    private String trackContent;
    public String photoUrls;
    private String focusBound;
    private String caseInfoNo;
    private boolean targetFlag;
    private int fromTaoBao;
    private String vrIdentifier;
    private String checkCodeFun;
    private String classId;
    public UploadFileModel videoUploadFileInfo;
    public String videoAddr;
    public String url;
    public String isFromCustomLook;
    public int custId;
    public String userIds;
    public String userNames;
    public String deptNames;
    public String trackNo;
    public Integer takeLookId;
    public int targetType;
    public List<DaiKanHouseListBody> daiKanHouseList;
    public String warmedUsers;
    public int isImmediate;
    public String warmTime;
    public String warmContent;
    public String trackTag;
    public String organizationNames;
    public String totalPrice;
    public String targetTime;
    public String priceUnit;
    public String sureToAviliable;
    public int lookType;
    public Integer trackId;
    public Integer updateTrackFlag;
    public Integer makeLookId;
    public String houseInfo;
    public String houseIds;
    public String makeSure;
    public String lowestPrice;
    public String explorOtherInfo;
    public String coreSellPoint;
    public String fitmentDescribe;
    public String layoutIntroduce;
    public String propertyRights;
    public String photoIds;
    public String vrIds;
    public String videoIds;
    private String commissionPrice;

    public CreateTrackBody(int caseId, int caseType, String caseInfoNo, String trackType) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.caseInfoNo = caseInfoNo;
        this.trackType = trackType;
    }

    public CreateTrackBody(int caseId, int caseType, String caseInfoNo, String trackContent, String trackType) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.caseInfoNo = caseInfoNo;
        this.trackContent = trackContent;
        this.trackType = trackType;
    }

    public CreateTrackBody(int caseId, int caseType, String caseInfoNo, String trackContent, String trackType, String commissionPrice) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.caseInfoNo = caseInfoNo;
        this.trackContent = trackContent;
        this.trackType = trackType;
        this.commissionPrice = commissionPrice;
    }

    public CreateTrackBody() {
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setFocusBound(String focusBound) {
        this.focusBound = focusBound;
    }

    public void setCaseInfoNo(String caseInfoNo) {
        this.caseInfoNo = caseInfoNo;
    }

    public void setTargetFlag(boolean targetFlag) {
        this.targetFlag = targetFlag;
    }

    public void setFromTaoBao(int fromTaoBao) {
        this.fromTaoBao = fromTaoBao;
    }

    public void setVrIdentifier(String vrIdentifier) {
        this.vrIdentifier = vrIdentifier;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
