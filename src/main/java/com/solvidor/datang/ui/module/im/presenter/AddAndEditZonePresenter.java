/*
 * Drives a screen that creates, edits or deletes one zone, keeping the form state in a ZoneInfo
 * that the view fills through the setters. On ON_CREATE, pullInfo reads the "model" and "isEdit"
 * Intent extras and, in edit mode, loads the zone by model's item id, shows it and seeds the admin
 * selection. commitInfo then routes to saveZoneInfo or createZone, and deleteZone removes the
 * zone. Each success shows a message, waits on a timer, returns an AreaModel with a status code as
 * the activity result and finishes the activity. pullInfo must run before the other actions, since
 * model and isEdite are only set there.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Parcelable;

import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddZoneOrBlockOrTeam;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.ZoneInfo;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.AddAndEditZoneActivity;
import com.solvidor.datang.ui.module.im.util.UpdateFlitter;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;
import com.solvidor.datang.utils.valuecheck.ValueCheckUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class AddAndEditZonePresenter extends BasePresenter<AddAndEditZoneContract.View>
        implements AddAndEditZoneContract.Presenter {
    /**
     * Receives the zone loaded in edit mode through injectTarget; saveZoneInfo later runs the
     * current zoneInfo through flitter to build the object it sends, and commitInfo only calls
     * saveZoneInfo in edit mode.
     */
    private UpdateFlitter<ZoneInfo> filtter = new UpdateFlitter<>();
    private OrganizationRepository mOrganizationRepository;
    /**
     * List item passed in the "model" extra; its item id addresses the zone for load, save and
     * delete, and its seqNo is echoed back in the edit and delete results. It stays null until
     * pullInfo runs.
     */
    private AddressBookListModel model;
    /**
     * Taken from the "isEdit" extra with a default of false, so a missing extra means create mode
     * and showDelete receives false.
     */
    private boolean isEdite;
    /**
     * Form state written by the setters and checked by ValueCheckUtils before any request; in edit
     * mode it is replaced by the loaded ZoneInfo, so values set before the load completes are
     * discarded with the old object.
     */
    private ZoneInfo zoneInfo = new ZoneInfo();
    /**
     * Current admin selection handed to the user picker; it is replaced by the loaded admins and
     * by each picker result.
     */
    private ArrayList<UsersListModel> mUsersListModels = new ArrayList<>();

    /**
     * Set after construction by AddAndEditZonePresenter_MembersInjector, so it is still null
     * inside the constructor; it is package-private so the injector can assign it.
     */
    @Inject
    ValueCheckUtils mValueCheckUtils;

    @Inject
    public AddAndEditZonePresenter(OrganizationRepository organizationRepository) {
        mOrganizationRepository = organizationRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void pullInfo() {
        model = getIntent().getParcelableExtra("model");
        isEdite = getIntent().getBooleanExtra("isEdit", false);
        getView().showDelete(isEdite);
        if (isEdite) {
            getView().showProgressBar();
            // Only edit mode loads; bindToLifecycle disposes the request together with the screen.
            mOrganizationRepository.pullZoneById(model.getItemId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ZoneInfo>() {
                        @Override
                        public void onSuccess(ZoneInfo zoneInfo) {

                            getView().displayInfo(zoneInfo);
                            getView().dismissProgressBar();
                            // The loaded object becomes both the filtter target and the form
                            // state, so later setter calls modify that same object.
                            filtter.injectTarget(zoneInfo);
                            AddAndEditZonePresenter.this.zoneInfo = zoneInfo;
                            if (zoneInfo != null) {
                                // The current selection is replaced only when adminsOf yields at
                                // least one user, so an empty result leaves mUsersListModels as it
                                // was.
                                ArrayList<UsersListModel> admins = AddAndEditBlockPresenter.adminsOf(zoneInfo.getAdminUser());
                                if (!admins.isEmpty()) {
                                    mUsersListModels.clear();
                                    mUsersListModels.addAll(admins);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                            // Dismissed after the default handling so the spinner does not stay up
                            // when the load fails.
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public void commitInfo() {
        if (isEdite)
            saveZoneInfo();
        else
            createZone();
    }

    @Override
    public void selectUser() {
        // Passes the current selection so the picker receives the admins already chosen; its
        // result comes back through dealResultData.
        getView().navigateToSelectUser(mUsersListModels);
    }

    /**
     * Deletes the zone with model's item id; on success it shows a message for two seconds, then
     * returns status 3 with an AreaModel built from model's id and seqNo and zoneInfo's name,
     * admin and phone. The view must be an AddAndEditZoneActivity for the casts below.
     */
    public void deleteZone() {
        getView().showProgressBar("开始删除");
        mOrganizationRepository.deleteZone(model.getItemId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AddZoneOrBlockOrTeam>() {
                    @Override
                    public void onSuccess(AddZoneOrBlockOrTeam o) {
                        super.onSuccess(o);
                        getView().showProgressBar("删除成功");
                        // The timer emits once after two seconds on a background scheduler;
                        // observeOn moves the handling to the main thread, where the activity can
                        // be finished.
                        Observable.timer(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .take(1)
                                .subscribe(aLong -> {
                                    getView().dismissProgressBar();
                                    AreaModel areaModel =
                                            new AreaModel(model.getItemId(),
                                                    zoneInfo.getAreaName(),
                                                    zoneInfo.getAreaAdmin(),
                                                    zoneInfo.getAreaTele(),
                                                    model.getSeqNo());
                                    Intent data = new Intent();
                                    data.putExtra("result", (Parcelable) areaModel);
                                    data.putExtra("status", 3);
                                    ((AddAndEditZoneActivity) getView()).setResult(Activity.RESULT_OK, data);
                                    ((AddAndEditZoneActivity) getView()).finish();
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only error code -4029 shows a dialog. Every other failure goes through
                        // the default error handling.
                        if (e instanceof BusinessException) {
                            BusinessException exception = (BusinessException) e;
                            if (exception.getErrorCode() == -4029) {
                                getView().showDialog(exception.getMessage());
                                getView().dismissProgressBar();
                                return;
                            }
                        }
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Saves edits: it validates zoneInfo, sends the flitter result tagged with model's item id as
     * a string, and after a one-second message returns status 2. For item id 12 the sent areaId is
     * "12".
     */
    public void saveZoneInfo() {
        ZoneInfo tmpZoneInfo = filtter.flitter(zoneInfo);
        // areaId comes from model, so the request targets the zone that was loaded, whatever
        // zoneInfo holds.
        tmpZoneInfo.areaId = model.getItemId() + "";
        try {
            // Validation runs on the full zoneInfo. On failure the message is toasted
            // and nothing is sent.
            mValueCheckUtils.checkValue(zoneInfo);
        } catch (NotInvalidateException e) {
            getView().toast(e.getMessage());
            return;
        }
        getView().showProgressBar("正在提交数据");
        mOrganizationRepository.saveZoneInfo(tmpZoneInfo)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AddZoneOrBlockOrTeam>() {
                    @Override
                    public void onSuccess(AddZoneOrBlockOrTeam o) {
                        getView().showProgressBar("编辑成功");
                        // take and observeOn run in the opposite order to deleteZone, with the
                        // same effect: one tick, handled on the main thread.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    getView().dismissProgressBar();
                                    // The result carries model's id and seqNo together with the
                                    // edited name, admin and phone.
                                    AreaModel areaModel =
                                            new AreaModel(model.getItemId(),
                                                    zoneInfo.getAreaName(),
                                                    zoneInfo.getAreaAdmin(),
                                                    zoneInfo.getAreaTele(),
                                                    model.getSeqNo());
                                    Intent data = new Intent();
                                    data.putExtra("result", (Parcelable) areaModel);
                                    data.putExtra("status", 2);
                                    ((AddAndEditZoneActivity) getView()).setResult(Activity.RESULT_OK, data);
                                    ((AddAndEditZoneActivity) getView()).finish();
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Creates a zone from the form: a failed check toasts and stops; on success, after a
     * one-second message, it returns status 1 with an AreaModel whose id is parsed from the
     * response data. For data "57" the id is 57, so the data must be a decimal integer string for
     * Integer.valueOf.
     */
    public void createZone() {
        try {
            mValueCheckUtils.checkValue(zoneInfo);
        } catch (NotInvalidateException e) {
            getView().toast(e.getMessage());
            return;
        }
        getView().showProgressBar("正在创建大区");
        mOrganizationRepository.createZone(zoneInfo)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AddZoneOrBlockOrTeam>() {
                    @Override
                    public void onSuccess(AddZoneOrBlockOrTeam o) {
                        getView().showProgressBar("创建大区成功");
                        Observable.timer(1, TimeUnit.SECONDS)
                                .take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    getView().dismissProgressBar();
                                    AreaModel areaModel =
                                            new AreaModel(Integer.valueOf(o.data),
                                                    zoneInfo.getAreaName(),
                                                    zoneInfo.getAreaAdmin(),
                                                    zoneInfo.getAreaTele(),
                                                    Integer.MAX_VALUE);
                                    Intent data = new Intent();
                                    data.putExtra("result", (Parcelable) areaModel);
                                    data.putExtra("status", 1);
                                    ((AddAndEditZoneActivity) getView()).setResult(Activity.RESULT_OK, data);
                                    ((AddAndEditZoneActivity) getView()).finish();
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    public void setAreaName(String areaName) {
        zoneInfo.setAreaName(areaName);
    }

    public void setAreaDesc(String desc) {
        zoneInfo.setAreaDesc(desc);
    }

    /**
     * Whatever the parameter name says, the value is stored as the zone's phone (areaTele).
     */
    public void setMobilePhone(String describe) {
        zoneInfo.setAreaTele(describe);
    }

    /**
     * Stores the number as a string in seqNo.
     */
    public void setNum(String num) {
        zoneInfo.setSeqNo(num);
    }

    /**
     * Admin name and admin user id are set together; dealResultData passes comma-joined lists for
     * both.
     */
    public void setSeletedUsr(String name, String id) {
        zoneInfo.setAreaAdmin(name);
        zoneInfo.setAdminUser(id);
    }

    /**
     * Takes the picker result from the "select_list" extra and joins names and ids with commas in
     * list order, so users A (id 4) and B (id 9) give "A,B" and "4,9". Both strings go to
     * zoneInfo, the names go to the view, and the list becomes the new selection. If the extra is
     * absent, nothing changes.
     */
    public void dealResultData(Intent data) {
        List<UsersListModel> selectedMember = data.getParcelableArrayListExtra("select_list");
        if (selectedMember != null) {
            StringBuilder nams = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            // The loop variable shadows the model field; inside the loop, model is the selected
            // user, not the item from the Intent.
            for (UsersListModel model : selectedMember) {
                nams.append(model.getUserName());
                ids.append(model.getUserId());
                // A comma is added unless indexOf places the entry at the last position, so no
                // separator follows the final entry.
                if (selectedMember.indexOf(model) != selectedMember.size() - 1) {
                    nams.append(",");
                    ids.append(",");
                }
            }
            setSeletedUsr(nams.toString(), ids.toString());
            getView().showSelectedManager(nams.toString());
            // Cleared before refilling so the selection holds exactly the picker's result.
            mUsersListModels.clear();
            mUsersListModels.addAll(selectedMember);
        }
    }
}
