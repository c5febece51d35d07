/*
 * Lets the user pick an audit flow: it asks HouseRepository for the share classes and their users,
 * shows them in a TaskFlowBottomFragment, and reports the result through SelectTaskFlowLisener.
 * When a successful answer leaves nothing to offer, the listener gets (null, false) and the sheet
 * does not open. A pick arrives as (item, true), and its classId is saved in PrefManager under a
 * key built from the request values, so the next sheet for the same key starts with it selected.
 * getContractTaskFlow keeps the first response in a field and reuses it, while both
 * getTaskFlowAllocation overloads fetch on each call.
 */
package com.solvidor.datang.ui.module.common;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.solvidor.datang.App;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.annotation.AuditConfigType;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.fragment.TaskFlowBottomFragment;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 审核方案选择工具类
 */
@ActivityScope
public class ExamineSelectUtils {
    private HouseRepository mHouseRepository;
    private PrefManager mPrefManager;
    /**
     * Cached response for getContractTaskFlow; while it is non-null, that method makes no request.
     * It is set by a successful fetch, by setContractShareClassUsersListModel and by ceshi.
     */
    private ShareClassUsersListModel mContractShareClassUsersListModel;

    @Inject
    public ExamineSelectUtils(HouseRepository houseRepository, PrefManager prefManager) {
        this.mHouseRepository = houseRepository;
        this.mPrefManager = prefManager;
    }


    /**
     * Shows the sheet with five sample entries under the key "11241". Entry i gets classId i
     * followed by "124" and auditType i, so i = 2 gives "2124" and "2". A pick is saved under that
     * key but otherwise ignored. The method also replaces the cache with a new model that is not
     * given the sample list.
     */
    public void ceshi(FragmentManager fragmentManager) {
        mContractShareClassUsersListModel = new ShareClassUsersListModel();
        List<ShareClassUsersListModel.ShareClassUsersModel> shareClassUsersList = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            ShareClassUsersListModel.ShareClassUsersModel model = new ShareClassUsersListModel.ShareClassUsersModel();
            model.setClassId(i + "124");
            model.setShareName("哇哈哈哈哈哈");
            model.setUserNames("用户甲 > 用户甲、用户乙、用户丙 > 用户甲、用户乙、用户丙");
            model.setAuditType(i + "");
            shareClassUsersList.add(model);
        }

        showBottomFragment(fragmentManager, shareClassUsersList, "11241", new SelectTaskFlowLisener() {
            @Override
            public void  selectedFlow(ShareClassUsersListModel.ShareClassUsersModel shareClassUsersModel, boolean isSelected) {

            }
        });


    }

    /**
     * Seeds or clears the cache: a non-null model lets the next getContractTaskFlow run without a
     * request, and null makes it fetch again.
     */
    public void setContractShareClassUsersListModel(ShareClassUsersListModel model) {
        mContractShareClassUsersListModel = model;
    }

    /**
     * Offers only the flows whose auditType equals the given type as a string, fetching the list
     * with taskflowfrom as auditResource only when nothing is cached. The preselection key is
     * "taskflowfrom_auditType", so 3 and 1 give "3_1".
     */
    public void getContractTaskFlow(int taskflowfrom, @AuditConfigType int auditType, LifecycleProvider<Lifecycle.Event> lifecycleProvider, FragmentManager fragmentManager, FrameActivity mActivity, SelectTaskFlowLisener selectTaskFlowLisener) {
        if (mContractShareClassUsersListModel == null) {
            Map<String, Object> para = new HashMap<>();
            para.put("auditResource", taskflowfrom);
            // The progress bar is shown only on the fetch path; onSuccess and onError both hide it
            // again.
            mActivity.showProgressBar();
            mHouseRepository.getShareClassAndUsers(para)
                    .compose(lifecycleProvider.bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShareClassUsersListModel>() {
                        @Override
                        public void onSuccess(ShareClassUsersListModel shareClassUsersListModel) {
                            super.onSuccess(shareClassUsersListModel);
                            mActivity.dismissProgressBar();
                            // The response is stored before the emptiness check, so an empty
                            // answer is cached too and later calls report (null, false) without
                            // asking the server again.
                            mContractShareClassUsersListModel = shareClassUsersListModel;
                            if (shareClassUsersListModel.getShareClassUsersList() == null || shareClassUsersListModel.getShareClassUsersList().size() == 0) {
                                if (selectTaskFlowLisener != null) {
                                    selectTaskFlowLisener.selectedFlow(null, false);
                                }
                                return;
                            }


                            // toList emits one list even when nothing matches. In this
                            // two-argument subscribe, the list is null only if the stream failed,
                            // and both cases end in (null, false).
                            Observable.fromIterable(shareClassUsersListModel.getShareClassUsersList()).filter(shareClassUsersModel -> TextUtils.equals(shareClassUsersModel.getAuditType(), String.valueOf(auditType))).toList().subscribe((shareClassUsersModels, throwable) -> {
                                if (shareClassUsersModels == null || shareClassUsersModels.size() <= 0) {
                                    if (selectTaskFlowLisener != null) {
                                        selectTaskFlowLisener.selectedFlow(null, false);
                                    }
                                } else {
                                    String selectKey = String.format("%s_%s", taskflowfrom, auditType);
                                    showBottomFragment(fragmentManager, shareClassUsersModels, selectKey, selectTaskFlowLisener);
                                }

                            });


                        }

                        // A failed request only hides the progress bar: the listener is not called
                        // and nothing is cached, so the next call fetches again.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mActivity.dismissProgressBar();

                        }
                    });

        } else {

            // Same filtering as the fetch path, run on the cached list with no request and no
            // progress bar.
            if (mContractShareClassUsersListModel.getShareClassUsersList() == null || mContractShareClassUsersListModel.getShareClassUsersList().size() == 0) {
                if (selectTaskFlowLisener != null) {
                    selectTaskFlowLisener.selectedFlow(null, false);
                }
                return;
            }


            Observable.fromIterable(mContractShareClassUsersListModel.getShareClassUsersList()).filter(shareClassUsersModel -> TextUtils.equals(shareClassUsersModel.getAuditType(), String.valueOf(auditType))).toList().subscribe((shareClassUsersModels, throwable) -> {

                if (shareClassUsersModels == null || shareClassUsersModels.size() <= 0) {
                    if (selectTaskFlowLisener != null) {
                        selectTaskFlowLisener.selectedFlow(null, false);
                    }
                } else {
                    String selectKey = String.format("%s_%s", taskflowfrom, auditType);
                    showBottomFragment(fragmentManager, shareClassUsersModels, selectKey, selectTaskFlowLisener);
                }

            });
        }
    }


    /**
     * Fetches flows for one source, audit type and bill type, sending billtype as caseType, and
     * offers the whole list unfiltered; nothing is cached. The key
     * "taskflowfrom_audittyle_billtype" for 2, 1 and 5 is "2_1_5".
     */
    public void getTaskFlowAllocation(int taskflowfrom, int audittyle, int billtype, LifecycleProvider<Lifecycle.Event> lifecycleProvider, FragmentManager fragmentManager, SelectTaskFlowLisener selectTaskFlowLisener) {
        Map<String, Object> para = new HashMap<>();
        para.put("auditResource", taskflowfrom);
        para.put("auditType", audittyle);
        para.put("caseType", billtype);
        // The progress bar goes on whichever activity the app's lifecycle tracker reports as
        // current. That activity can be null, so every use is guarded, and the cast expects a
        // FrameActivity.
        final FrameActivity activity = (FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        if (activity != null) {
            activity.showProgressBar();
        }

        mHouseRepository.getShareClassAndUsers(para)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareClassUsersListModel>() {
                    @Override
                    public void onSuccess(ShareClassUsersListModel shareClassUsersListModel) {
                        super.onSuccess(shareClassUsersListModel);
                        if (activity != null) {
                            activity.dismissProgressBar();
                        }
                        if (shareClassUsersListModel.getShareClassUsersList() == null || shareClassUsersListModel.getShareClassUsersList().size() == 0) {
                            if (selectTaskFlowLisener != null) {
                                selectTaskFlowLisener.selectedFlow(null, false);
                            }
                            return;
                        }
                        String selectKey = String.format("%s_%s_%s", taskflowfrom, audittyle, billtype);
                        showBottomFragment(fragmentManager, shareClassUsersListModel.getShareClassUsersList(), selectKey, selectTaskFlowLisener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (activity != null) {
                            activity.dismissProgressBar();
                        }
                    }
                });

    }


    /**
     * Like the billtype overload, but it also sends caseId, and the key gains it: 2, 1, 88 and 5
     * give "2_1_88_5", so each case remembers its own default flow.
     */
    public void getTaskFlowAllocation(int taskflowfrom, int audittyle, int caseId, int caseType, LifecycleProvider<Lifecycle.Event> lifecycleProvider, FragmentManager fragmentManager, SelectTaskFlowLisener selectTaskFlowLisener) {
        Map<String, Object> para = new HashMap<>();
        para.put("auditResource", taskflowfrom);
        para.put("auditType", audittyle);
        para.put("caseId", caseId);
        para.put("caseType", caseType);
        final FrameActivity activity = (FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        if (activity != null) {
            activity.showProgressBar();
        }
        mHouseRepository.getShareClassAndUsers(para)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareClassUsersListModel>() {
                    @Override
                    public void onSuccess(ShareClassUsersListModel shareClassUsersListModel) {
                        super.onSuccess(shareClassUsersListModel);
                        if (activity != null) {
                            activity.dismissProgressBar();
                        }

                        if (shareClassUsersListModel.getShareClassUsersList() == null || shareClassUsersListModel.getShareClassUsersList().size() == 0) {
                            if (selectTaskFlowLisener != null) {
                                selectTaskFlowLisener.selectedFlow(null, false);
                            }
                            return;
                        }

                        String selectKey = String.format("%s_%s_%s_%s", taskflowfrom, audittyle, caseId, caseType);
                        showBottomFragment(fragmentManager, shareClassUsersListModel.getShareClassUsersList(), selectKey, selectTaskFlowLisener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (activity != null) {
                            activity.dismissProgressBar();
                        }
                    }
                });

    }

    /**
     * Opens the sheet with cancelling disabled and with the classId last saved for selectKey
     * preselected; on a pick, the listener gets (item, true) and that classId is saved as the new
     * default.
     */
    public void showBottomFragment(FragmentManager fragmentManager, List<ShareClassUsersListModel.ShareClassUsersModel> shareClassUsersList, String selectKey, SelectTaskFlowLisener selectTaskFlowLisener) {

        String defualtTaskFlow = mPrefManager.getDefualtTaskFlow(selectKey);
        new TaskFlowBottomFragment.Builder(fragmentManager)
                .setEnabledCancel(false)
                .setMenuItem(shareClassUsersList)
                .setMenuTitle("请选择审核流程")
                .setSelectedItem(defualtTaskFlow)
                .setSelectItem(selectItem -> {
                    // With a null listener the pick is neither reported nor saved.
                    if (selectTaskFlowLisener != null) {
                        selectTaskFlowLisener.selectedFlow(selectItem, true);
                        mPrefManager.setDefualtTaskFlow(selectKey, selectItem.getClassId());
                    }

                })
                .show();
    }


    /**
     * Receives (null, false) when there is nothing to choose from and (item, true) when the user
     * picks an entry.
     */
    public interface SelectTaskFlowLisener {
        /**
         * @param isSelected 是否选择
         */
        void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel shareClassUsersModel, boolean isSelected);
    }


}
