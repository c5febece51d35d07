/*
 * Loads the split performance rows of one deal, groups them for display, and turns a tapped row
 * into the model that the add or edit screen needs. The deal detail comes from the fragment
 * arguments at ON_CREATE, or from setCompactDetailInfoModel, which also recomputes the edit
 * permission. getDealCustomizedProfitList does nothing until a deal is set. dealData groups the
 * reply by performance type and name, marks the first rows with header titles, and then flattens
 * the groups into listVoModels. The view receives that list together with mHasPermission.
 * listVoModels is shared state: each successful reply clears it, and grouping fills it again.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.NewPerformanceListModel;
import com.solvidor.datang.model.entity.NewPerformanceModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class NewPerformanceFragmentPresenter extends BasePresenter<NewPerformanceFragmentContract.View> implements NewPerformanceFragmentContract.Presenter {
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Rows last sent to the view. The same list object is passed to flushData and returned by
     * getListVoModels.
     */
    private List<NewPerformanceModel.ProfitListVoModel> listVoModels = new ArrayList<>();
    private CompactDetailInfoModel mCompactDetailInfoModel;
    @Inject
    Gson mGson;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Set only by hasPermission(). It stays false until setCompactDetailInfoModel runs.
     */
    private boolean mHasPermission;

    @Inject
    public NewPerformanceFragmentPresenter() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Takes the deal detail from the arguments under the key
        // "argus_params_compact_detail_info". mHasPermission is not computed here.
        mCompactDetailInfoModel = getArguments().getParcelable("argus_params_compact_detail_info");
    }

    /*获取拆后业绩*/
    public void getDealCustomizedProfitList() {
        // Without a deal the request is not sent, and the view keeps whatever state it already
        // has.
        if (null != mCompactDetailInfoModel) {
            // The subscription is bound to the view's lifecycle provider, so it is disposed when
            // that lifecycle ends and later callbacks do not reach a destroyed view.
            mWorkBenchRepository.getDealCustomizedProfitList(mCompactDetailInfoModel.getDealId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewPerformanceListModel>() {

                        @Override
                        public void onSuccess(NewPerformanceListModel newPerformanceListModel) {
                            super.onSuccess(newPerformanceListModel);
                            // Clearing comes before the empty check, so an empty reply also drops
                            // the old rows from listVoModels. In that case the view is told only
                            // to show the empty layout.
                            listVoModels.clear();
                            // A null reply, a null profit list and an empty profit list all count
                            // as empty data.
                            if (newPerformanceListModel == null || newPerformanceListModel.getProfitList() == null || newPerformanceListModel.getProfitList().isEmpty()) {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                                return;
                            }
                            dealData(newPerformanceListModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    });
        }

    }

    /**
     * Permission needs the distribute-profit right, and the deal must not have audit status 2, 6,
     * 9, 3 or 7 or deal status 3, 4 or 2. A null deal counts as editable when the right is held.
     * For example, with the right held, audit "1" and deal "1" give true, while audit "6" gives
     * false. Statuses are compared as exact strings.
     */
    private void hasPermission() {
        boolean distributeProfit = mPermissionUtils.hasDistributeProfit();
        if (distributeProfit) {
            // [2, 6, 9, 3, 7]为不可点击状态.
            if (mCompactDetailInfoModel == null || !("2".equals(mCompactDetailInfoModel.getDealAuditStatus())
                    || "6".equals(mCompactDetailInfoModel.getDealAuditStatus())
                    || "9".equals(mCompactDetailInfoModel.getDealAuditStatus())
                    || "3".equals(mCompactDetailInfoModel.getDealAuditStatus())
                    || "7".equals(mCompactDetailInfoModel.getDealAuditStatus())
                    || "3".equals(mCompactDetailInfoModel.getDealStatus())
                    || "4".equals(mCompactDetailInfoModel.getDealStatus())
                    || "2".equals(mCompactDetailInfoModel.getDealStatus()))) {
                mHasPermission = true;
            } else {
                mHasPermission = false;
            }
        } else {
            mHasPermission = false;
        }
    }

    /**
     * firstHasSet records the performance types that already have a first-level title. map gathers
     * rows under a type-and-name key. LinkedHashMap keeps keys in the order they were first
     * inserted, and that order becomes the display order.
     */
    private void dealData(NewPerformanceListModel newPerformanceListModel) {
        Set<String> firstHasSet = new HashSet<>();
        Map<String, List<NewPerformanceModel.ProfitListVoModel>> map = new LinkedHashMap<>();
        Observable.fromIterable(newPerformanceListModel.getProfitList())
                .compose(ReactivexCompat.observableThreadSchedule())
                .map(new Function<NewPerformanceModel, NewPerformanceModel>() {
                    @Override
                    public NewPerformanceModel apply(NewPerformanceModel newPerformanceModel) throws Exception {
                        if (newPerformanceModel != null) {
                            // The inner Observable.fromIterable has no scheduler, so its
                            // subscribe() runs every row to completion before the outer map
                            // returns its model.
                            Observable.fromIterable(newPerformanceModel.getProfitListVo())
                                    .map(new Function<NewPerformanceModel.ProfitListVoModel, NewPerformanceModel.ProfitListVoModel>() {
                                        @Override
                                        public NewPerformanceModel.ProfitListVoModel apply(NewPerformanceModel.ProfitListVoModel profitListVoModel) throws Exception {
                                            if (profitListVoModel != null) {
                                                DicConverter.convertVoCN(profitListVoModel);
                                                // The test uses the row's own performance type. Only
                                                // the first row seen for a type gets the type title
                                                // and the outer model's receivable money.
                                                if (!firstHasSet.contains(profitListVoModel.getPerformanceType())) {
                                                    profitListVoModel.setFirstTitleName(profitListVoModel.getPerformanceTypeCn());
                                                    profitListVoModel.setCompReceivableMoney(newPerformanceModel.getCompReciveMoney());
                                                    firstHasSet.add(profitListVoModel.getPerformanceType());
                                                }

                                                // The key joins the outer model's type with the
                                                // row's name. For example, outer type "1" and name
                                                // "A" give "1_A", and all rows with that key share
                                                // one list.
                                                String key = newPerformanceModel.getPerformanceType() + "_" + profitListVoModel.getPerformanceName();
                                                List<NewPerformanceModel.ProfitListVoModel> list = map.get(key);
                                                if (list == null) {
                                                    // Only the first row of a new key gets a
                                                    // second-level title: the alias when it is
                                                    // non-empty, otherwise the performance name.
                                                    profitListVoModel.setSecondTitleName(TextUtils.isEmpty(profitListVoModel.getPerformanceNameAlias()) ? profitListVoModel.getPerformanceName() : profitListVoModel.getPerformanceNameAlias());
                                                    list = new ArrayList<>();
                                                }
                                                list.add(profitListVoModel);

                                                // Only rows with both a proportion and a profit type
                                                // add to the group total, which is kept as a string
                                                // on the group's first row. For example, starting
                                                // from an empty total, proportions "30" and then
                                                // "20" give "30.0" and then "50.0".
                                                if (!TextUtils.isEmpty(profitListVoModel.getProfitProportion()) && !TextUtils.isEmpty(profitListVoModel.getProfitType())) {
                                                    String rateStr = list.get(0).getTotalProportion();
                                                    float rate = TextUtils.isEmpty(rateStr) ? 0f : Float.parseFloat(rateStr);
                                                    rate += Float.parseFloat(profitListVoModel.getProfitProportion());
                                                    list.get(0).setTotalProportion(String.valueOf(rate));
                                                }

                                                // The put is needed for a newly created list. For an
                                                // existing key it stores the same list again.
                                                map.put(key, list);
                                            }
                                            // The row is returned unchanged. The mapping is used
                                            // only for its effects on map and firstHasSet.
                                            return profitListVoModel;
                                        }
                                    }).subscribe();
                        }

                        // The outer model is also returned unchanged. toList only serves to wait
                        // until every model has been grouped.
                        return newPerformanceModel;
                    }
                })
                .toList()
                .subscribe(new BiConsumer<List<NewPerformanceModel>, Throwable>() {
                    @Override
                    public void accept(List<NewPerformanceModel> newPerformanceModels, Throwable throwable) throws Exception {
                        // A grouping error shows the anomaly state; otherwise the view is flushed
                        // from the map. Groups come out in first-seen order, with rows in arrival
                        // order within each group.
                        if (throwable != null) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                            return;
                        }
                        for (List<NewPerformanceModel.ProfitListVoModel> l : map.values()) {
                            listVoModels.addAll(l);
                        }
                        // listVoModels was cleared in onSuccess before dealData ran, so these
                        // appends rebuild it from the groups.
                        getView().flushData(listVoModels, mHasPermission);
                    }
                });
    }

    /**
     * Returns the live list that flushData received, not a copy.
     */
    public List<NewPerformanceModel.ProfitListVoModel> getListVoModels() {
        return listVoModels;
    }

    /**
     * This is the only place mHasPermission is recomputed.
     */
    public void setCompactDetailInfoModel(CompactDetailInfoModel compactDetailInfoModel) {
        mCompactDetailInfoModel = compactDetailInfoModel;
        hasPermission();
    }

    /**
     * For an edit, a Gson round trip copies the row into a new DealProfitListModel. Fields with
     * matching JSON names carry over, and edits on the target screen do not touch the shown row.
     * For an add, the new model gets profit type "0" plus the row's performance type, id, name and
     * Chinese type name.
     */
    @Override
    public void onItemClick(NewPerformanceModel.ProfitListVoModel profit, boolean isEdit) {
        DealProfitModel.DealProfitListModel model;
        if (isEdit) {
            String json = mGson.toJson(profit);
            model = mGson.fromJson(json, DealProfitModel.DealProfitListModel.class);
        } else {
            model = new DealProfitModel.DealProfitListModel();
            model.setProfitType("0");
            model.setPerformanceType(profit.getPerformanceType());
            model.setPerformanceId(profit.getPerformanceId());
            model.setPerformanceName(profit.getPerformanceName());
            model.setPerformanceTypeCn(profit.getPerformanceTypeCn());
        }
        getView().navigateToNewPerformanceAddorEditActivity(mCompactDetailInfoModel, model, isEdit);
    }
}
