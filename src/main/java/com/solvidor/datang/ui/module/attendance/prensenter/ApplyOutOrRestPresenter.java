/*
 * Drives a leave-or-outing application screen. At creation it reads the request kind from the
 * intent extra "apply_out" (default 2), shows the matching form and loads type options: enabled
 * leave types from the attendance repository, or outing types from the "OA_OUT_TYPE" dictionary.
 * When a type and times are chosen, it computes a duration, on the server for leave and locally in
 * minutes for outing, and for leave it then fetches the ordered approver groups. On submit it
 * validates the fields, fills a reused request body and hands the photo URIs to the view. The
 * presenter's own downLoadImagePermissions then compresses and uploads each photo, appends the
 * returned URLs to that body and creates the audit. applyType, selectType and the two body objects
 * are shared state that these steps read in this order.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.AttendanceLeaveType;
import com.solvidor.datang.ui.module.attendance.model.AttendanceLeaveTypeList;
import com.solvidor.datang.ui.module.attendance.model.AuditUserListModel;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.ui.module.attendance.model.LeaveLongTimeModel;
import com.solvidor.datang.ui.module.attendance.model.body.AuditForLeaveBody;
import com.solvidor.datang.ui.module.attendance.model.body.AuditForOutBody;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserBody;
import com.solvidor.datang.ui.module.attendance.model.body.LeaveLongDayBody;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@ActivityScope
public class ApplyOutOrRestPresenter extends BasePresenter<ApplyOutOrRestContract.View> implements ApplyOutOrRestContract.Presenter {
    @Inject
    ImageManager mImageManager;
    @Inject
    AttendanceRepository attendanceRepository;
    /**
     * Upper bound on attached photos, passed to the view on every show, add and remove call and
     * used to compute how many more the album may return.
     */
    public int mMaxSize = 9;
    private List<PhotoInfoModel> houseIndoorPhotos;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Source list for the type picker. For leave, a successful load replaces it with the filtered
     * list; for outing, each dictionary entry is appended to it. getLeaveTypesKV converts it for
     * display.
     */
    private ArrayList<AttendanceLeaveType> leaveTypes = new ArrayList<>();
    /**
     * Any value other than 2 or 3 falls through every switch in this class, so no types load, no
     * duration is computed and no audit is created.
     */
    private int applyType = 2;//2请假 3外出
    /**
     * A single instance is reused across submits: each submit overwrites its fields, and the
     * attachment URLs are reset when an upload starts.
     */
    private AuditForLeaveBody auditForLeaveBody = new AuditForLeaveBody();
    private AuditForOutBody auditForOutBody = new AuditForOutBody();
    /**
     * Set by the view through setSelectType. Its id is the type code sent in the approver query
     * and in both bodies; a null value or empty id blocks the duration calculation and submission.
     */
    private WarrantCommonKVModel selectType;
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    private List<OkHttpClient> clients = new ArrayList<>();
    /**
     * Minutes between the outing start and end, as computed by the last getLongTime call for type
     * 3.
     */
    private int outLongTime = 0;
    /**
     * Starts true and is recomputed by transeferMapToList: it becomes false when any approver step
     * in the last list had no users.
     */
    private boolean ifValidApprove = true;

    @Inject
    public ApplyOutOrRestPresenter() {
    }

    /**
     * The order matters here: the photo list must exist before onIndoorChoosePhotoFromAlbum reads
     * its size, and applyType must be read from the intent before loadTypeData switches on it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadSettingConfiguration() {
        houseIndoorPhotos = new ArrayList<>();
        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
        // Falls back to 2 when the extra is missing.
        applyType = getIntent().getIntExtra("apply_out", 2);
        getView().showSwitchView(applyType);

        loadTypeData();
    }

    private void loadTypeData() {
        switch (applyType) {
            case 2:
                loadLeaveType();
                break;
            case 3:
                loadOutType();
                break;
        }
    }

    public static int photoType = 2;

    /**
     * Each URI is added on its own as a one-element list, so the view receives one add call per
     * photo, each tagged with the given photoType.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            addLocalPhoto(photoType, uri);
        }
    }

    private void addLocalPhoto(int photoType, Uri uri) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(uri);
        photoInfoModel.setPhotoType(photoType);
        getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxSize);
    }

    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel) {
        // Only models whose photo id is 0 are removed; a model with any other id leaves the view
        // unchanged.
        if (photoInfoModel.getPhotoId() == 0) {
            getView().removeHouseIndoorPhoto(photoInfoModel, mMaxSize);
        }
    }

    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        // Remaining capacity: with mMaxSize 9 and 3 models in the list, the album is asked for at
        // most 6 photos.
        getView().navigateToSystemAlbum(mMaxSize - houseIndoorPhotos.size());
    }

    @Override
    public void loadLeaveType() {
        // The progress bar shown here is dismissed on both success and error.
        getView().showProgressBar("请稍后");
        attendanceRepository.getAttendanceLeaveType()
                .compose(getView().getLifecycleProvider().<AttendanceLeaveTypeList>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceLeaveTypeList>() {
                    @Override
                    public void onSuccess(AttendanceLeaveTypeList attendanceLeaveTypeList) {
                        super.onSuccess(attendanceLeaveTypeList);
                        getView().dismissProgressBar();
                        // A null response or a null list keeps whatever leaveTypes held before.
                        if (attendanceLeaveTypeList != null && attendanceLeaveTypeList.getList() != null) {
                            leaveTypes = filterList(attendanceLeaveTypeList.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Keeps only the items whose isEnable is exactly "1" and returns a new list. For example,
     * flags "1", "0" and null keep only the first item; null or empty input gives an empty list.
     */
    public ArrayList<AttendanceLeaveType> filterList(ArrayList<AttendanceLeaveType> datas) {
        ArrayList<AttendanceLeaveType> results = new ArrayList<>();
        if (datas == null || datas.size() == 0) {
            return results;
        } else {
            for (AttendanceLeaveType item : datas) {
                if ("1".equals(item.getIsEnable())) {
                    results.add(item);
                }
            }
            return results;
        }
    }

    /**
     * Each non-null dictionary entry is turned into an AttendanceLeaveType (dicValue as the class
     * id, dicCnMsg as the class name) and appended to leaveTypes inside the filter. The collected
     * list that reaches onSuccess is used only to dismiss the progress bar. Repeated calls append
     * again rather than replace.
     */
    public void loadOutType() {
        mCommonRepository.queryDicDefinitionsByTypes("OA_OUT_TYPE")
                .toSingle()
                .flatMap(models -> Observable.fromIterable(models)
                        .filter(model -> {
                            if (model == null) {
                                return false;
                            }
                            // Recreates the list if it was set to null, so the add below has a
                            // target.
                            if (leaveTypes == null) {
                                leaveTypes = new ArrayList<>();
                            }
                            AttendanceLeaveType attendanceLeaveType = new AttendanceLeaveType();
                            attendanceLeaveType.setClassId(model.getDicValue());
                            attendanceLeaveType.setClassName(model.getDicCnMsg());
                            leaveTypes.add(attendanceLeaveType);
                            return true;
                        }).toList())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> models) {
                        super.onSuccess(models);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Does nothing until a type with a non-empty id is chosen and both dates are non-empty; then
     * the duration is recalculated through getLongTime.
     */
    @Override
    public void selectItem(String startDate, String endDate, String startAmOrPm, String endAmOrPm) {
        if (selectType == null || TextUtils.isEmpty(selectType.getId())) {
            return;
        }
        //开始时间和结束时间不能为空
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            getLongTime(startDate, endDate, startAmOrPm, endAmOrPm);
        }
    }

    @Override
    public void loadAuditUserList(String longTime) {
        GetAuditUserBody auditUserBody = new GetAuditUserBody();
        auditUserBody.setAuditResource(applyType + "");
        auditUserBody.setAuditType(selectType.getId());
        // The target day is sent only when a duration is known; otherwise the server gets no day
        // count.
        if (!TextUtils.isEmpty(longTime)) {//时长
            auditUserBody.setTargetDay(longTime + "");
        }
        getView().showProgressBar("请稍后");
        attendanceRepository.getAuditUserList(auditUserBody)
                .compose(getView().getLifecycleProvider().<AuditUserListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AuditUserListModel>() {
                    @Override
                    public void onSuccess(AuditUserListModel auditUserListModel) {
                        super.onSuccess(auditUserListModel);
                        getView().dismissProgressBar();
                        if (auditUserListModel != null) {
                            // The approver groups are shown in the order given by seqList,
                            // together with the size map from the same response.
                            getView().showPerson(transeferMapToList(auditUserListModel.getUserMap(), auditUserListModel.getSeqList()), auditUserListModel.getUserSizeMap());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // On failure the approver display is cleared with an empty list and an
                        // empty map.
                        getView().showPerson(new ArrayList<>(), new HashMap<>());
                    }
                });
    }

    /**
     * Walks the sort keys in order and appends the map's list for each one, even if that list is
     * null. For example, sort ["a","b"] with a mapped to [u1] and b mapped to [] gives [[u1], []]
     * and sets ifValidApprove to false. If either argument is null, it returns an empty list and
     * leaves ifValidApprove unchanged.
     */
    public ArrayList<ArrayList<AuditUserModel>> transeferMapToList(Map<String, ArrayList<AuditUserModel>> map, ArrayList<String> sort) {
        ArrayList<ArrayList<AuditUserModel>> list = new ArrayList<>();
        if (sort == null || map == null) {
            return list;
        } else {
            ifValidApprove = true;
            for (String str : sort) {
                if (map.get(str) == null || map.get(str).size() == 0) {
                    ifValidApprove = false;
                }
                list.add(map.get(str));
            }
            return list;
        }
    }

    /*
    * 开始时间结束时间改变时，获取时长
    * */
    public void getLongTime(String startTime, String endTime, String startAmOrPm, String endAmOrPm) {
        // Times that are null, empty or only whitespace end the call with no request and no
        // display change.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)
                || TextUtils.isEmpty(startTime.trim()) || TextUtils.isEmpty(endTime.trim())) {
            return;
        }
        //根据不同的类型，计算不同的时长
        switch (applyType) {
            // Leave duration is computed on the server from the dates plus the start and end am/pm
            // halves, and only once a leave type is chosen.
            case 2:
                if (selectType == null || TextUtils.isEmpty(selectType.getId())) {
                    return;
                }
                LeaveLongDayBody leaveLongDayBody = new LeaveLongDayBody();
                leaveLongDayBody.setLeaveStartTime(startTime);
                leaveLongDayBody.setLeaveEndTime(endTime);
                leaveLongDayBody.setLeaveEndType(endAmOrPm);
                leaveLongDayBody.setLeaveStartType(startAmOrPm);
                getLongTimeForLeave(leaveLongDayBody);
                break;
            case 3:
                // Outing duration is computed locally from the two parsed times and truncated to
                // whole minutes. It loads no approver list.
                int minutes = (int) DateTimeHelper.getMinutesOfTwoDate(DateTimeHelper.parseToDate(endTime), DateTimeHelper.parseToDate(startTime));
                outLongTime = minutes;
                // A result of zero shows "-" instead of a formatted duration.
                if (minutes == 0) {
                    getView().showLongTime("-");
                } else {
                    getView().showLongTime(DateTimeHelper.calculateTimeStr(minutes));
                }
                break;
        }
    }

    /*
    * 获取请假时长
    * */
    public void getLongTimeForLeave(LeaveLongDayBody leaveLongDayBody) {
        // On a successful day count this call does not dismiss the progress bar, because
        // loadAuditUserList shows its own bar and dismisses it on both outcomes.
        getView().showProgressBar("请稍后");
        attendanceRepository.getLeaveLongTime(leaveLongDayBody)
                .compose(getView().getLifecycleProvider().<LeaveLongTimeModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LeaveLongTimeModel>() {
                    @Override
                    public void onSuccess(LeaveLongTimeModel leaveLongTimeModel) {
                        super.onSuccess(leaveLongTimeModel);
                        // A null model or empty day dismisses the bar and asks the user to pick
                        // the times again; the shown duration is left as it was.
                        if (leaveLongTimeModel == null || TextUtils.isEmpty(leaveLongTimeModel.getDay())) {
                            getView().dismissProgressBar();
                            getView().toast("请重新选择时间");
                        } else {
                            getView().showLongTime(leaveLongTimeModel.getDay());
                            loadAuditUserList(leaveLongTimeModel.getDay());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // Clears the shown duration, so the later submit check for an empty
                        // leaveDay fails until a new duration is loaded.
                        getView().showLongTime("");
                    }
                });
    }

    /*
    * 获取请假类型
    * */
    @Override
    public ArrayList<WarrantCommonKVModel> getLeaveTypesKV() {
        ArrayList<WarrantCommonKVModel> list = new ArrayList<>();
        if (leaveTypes != null) {
            for (AttendanceLeaveType leaveType : leaveTypes) {
                WarrantCommonKVModel commonKVModel = new WarrantCommonKVModel();
                commonKVModel.setName(leaveType.getClassName());
                commonKVModel.setId(leaveType.getClassId());
                list.add(commonKVModel);
            }
        }
        return list;
    }


    @Override
    public void getPhotoAddressForLeave(String leaveStartTime, String leaveStartType, String leaveEndTime, String leaveEndType, String leaveReason, String leaveDay) {
        if (selectType == null || TextUtils.isEmpty(selectType.getId())) {
            getView().toast("请假类型未填写");
        } else if (TextUtils.isEmpty(leaveStartTime) || TextUtils.isEmpty(leaveStartType)) {
            getView().toast("开始时间未填写");
        } else if (TextUtils.isEmpty(leaveEndTime) || TextUtils.isEmpty(leaveEndType)) {
            getView().toast("结束时间未填写");
        } else if (TextUtils.isEmpty(leaveDay)) {
            getView().toast("未得到时长，请重新选择时间");
        } else if (TextUtils.isEmpty(leaveReason)) {
            // The same handler chooses its message by applyType, so the text matches the current
            // form.
            getView().toast(applyType == 2 ? "请假事由未填写" : "外出事由未填写");
        } else {
            getView().showProgressBar("请稍后");
            auditForLeaveBody.setIsMobileApi("1");
            auditForLeaveBody.setLeaveDay(leaveDay);
            auditForLeaveBody.setLeaveEndTime(leaveEndTime);
            auditForLeaveBody.setLeaveEndType(leaveEndType);
            auditForLeaveBody.setLeaveStartTime(leaveStartTime);
            auditForLeaveBody.setLeaveStartType(leaveStartType);
            auditForLeaveBody.setLeaveReason(leaveReason);
            auditForLeaveBody.setLeaveType(selectType.getId());
            //上传请假附件
            getView().downLoadImagePermissions(getHouseUri(getView().getPhotos()), 2);
        }
    }

    /*
    * 请假生成审核流
    * */
    public void createAuditForLeave() {
        // Sends the body as filled at submit and extended with attachment URLs. It relies on the
        // progress bar shown at submit and dismisses it on both outcomes.
        attendanceRepository.createAuditForLeave(auditForLeaveBody)
                .compose(getView().getLifecycleProvider().<CreateAuditResultModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CreateAuditResultModel>() {
                    @Override
                    public void onSuccess(CreateAuditResultModel createAuditResultModel) {
                        super.onSuccess(createAuditResultModel);
                        getView().dismissProgressBar();
                        getView().createAuditSuccess(createAuditResultModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /*
    * 外出生成审核流
    * */
    public void createAuditForOut() {
        // Like the leave variant, but the view is told of success before the bar is dismissed.
        attendanceRepository.createAuditForOut(auditForOutBody)
                .compose(getView().getLifecycleProvider().<CreateAuditResultModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CreateAuditResultModel>() {
                    @Override
                    public void onSuccess(CreateAuditResultModel createAuditResultModel) {
                        super.onSuccess(createAuditResultModel);
                        getView().createAuditSuccess(createAuditResultModel);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Extracts the photo addresses in list order; null or empty input gives an empty list.
     */
    public List<Uri> getHouseUri(List<PhotoInfoModel> photoInfoModels) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (photoInfoModels == null || photoInfoModels.size() == 0) {
            return uris;
        } else {
            for (PhotoInfoModel photoInfoModel : photoInfoModels) {
                uris.add(photoInfoModel.getPhotoAddress());
            }
            return uris;
        }
    }

    @Override
    public void getPhotoAddressForOut(String outStartTime, String outEndTime, String outReason) {
        if (selectType == null || TextUtils.isEmpty(selectType.getId())) {
            getView().toast("外出类型未填写");
        } else if (TextUtils.isEmpty(outStartTime)) {
            getView().toast("开始时间未填写");
        } else if (TextUtils.isEmpty(outEndTime)) {
            getView().toast("结束时间未填写");
        } else if (TextUtils.isEmpty(outReason)) {
            getView().toast(applyType == 2 ? "请假事由未填写" : "外出事由未填写");
        } else {
            getView().showProgressBar("请稍后");
            try {
                // Both times are reformatted to "yyyy-MM-dd HH:mm". If formatting throws, the
                // trace is printed and submission continues, so a time that failed to format keeps
                // whatever value the body held before.
                auditForOutBody.setOutStartTime(DateTimeHelper.formatDateTimetoString(outStartTime, "yyyy-MM-dd HH:mm"));
                auditForOutBody.setOutEndTime(DateTimeHelper.formatDateTimetoString(outEndTime, "yyyy-MM-dd HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            auditForOutBody.setOutType(selectType.getId());
            auditForOutBody.setOutReason(outReason);
            //上传外出附件
            getView().downLoadImagePermissions(getHouseUri(getView().getPhotos()), 2);
        }
    }

    @Override
    public void downLoadImagePermissions(List<Uri> photoList, int photoType) {
        auditForLeaveBody.setEnclosureUrls("");
        auditForOutBody.setAttachmentUrls("");
        Observable.fromIterable(photoList)

                .map(uri -> mImageManager.getRealFilePath(uri))
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> mCommonRepository.uploadFile(file).toObservable())
                .map(uploadPictureModel -> {
                    // Appends each URL to the body of the current kind as it arrives; the returned
                    // URL list itself is not used further.
                    setPhotoAddress(uploadPictureModel.getUrl());
                    return uploadPictureModel.getUrl();
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultDisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        super.onSuccess(urls);
                        // Runs on the main thread after every upload has finished, then creates
                        // the audit that matches the current kind.
                        switch (applyType) {
                            case 2:
                                createAuditForLeave();
                                break;
                            case 3:
                                createAuditForOut();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed path lookup, compression or upload ends the whole chain: the
                        // user is notified, the current kind's URL string is cleared and no audit
                        // is created.
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().toast("附件上传失败");
                        switch (applyType) {
                            case 2:
                                auditForLeaveBody.setEnclosureUrls("");
                                break;
                            case 3:
                                auditForOutBody.setAttachmentUrls("");
                                break;
                        }


                    }
                });
    }

    /**
     * Comma-joins the URLs into the current kind's body. For example, an empty value plus "u1"
     * gives "u1", then adding "u2" gives "u1,u2".
     */
    public void setPhotoAddress(String url) {
        switch (applyType) {
            case 2:
                if (auditForLeaveBody.getEnclosureUrls() == null || TextUtils.isEmpty(auditForLeaveBody.getEnclosureUrls())) {
                    auditForLeaveBody.setEnclosureUrls(url);
                } else {
                    auditForLeaveBody.setEnclosureUrls(auditForLeaveBody.getEnclosureUrls() + "," + url);
                }
                break;
            case 3:
                if (auditForOutBody.getAttachmentUrls() == null || TextUtils.isEmpty(auditForOutBody.getAttachmentUrls())) {
                    auditForOutBody.setAttachmentUrls(url);
                } else {
                    auditForOutBody.setAttachmentUrls(auditForOutBody.getAttachmentUrls() + "," + url);
                }
                break;
        }
    }

    public int getApplyType() {
        return applyType;
    }

    /**
     * Stores the choice only; it does not trigger a duration or approver reload by itself.
     */
    public void setSelectType(WarrantCommonKVModel selectType) {
        this.selectType = selectType;
    }

    public WarrantCommonKVModel getSelectType() {
        return selectType;
    }

    public AuditForLeaveBody getAuditForLeaveBody() {
        return auditForLeaveBody;
    }

    public AuditForOutBody getAuditForOutBody() {
        return auditForOutBody;
    }

    /**
     * Reflects only the last approver list processed by transeferMapToList and stays true until
     * such a list arrives.
     */
    public boolean isIfValidApprove() {
        return ifValidApprove;
    }
}
