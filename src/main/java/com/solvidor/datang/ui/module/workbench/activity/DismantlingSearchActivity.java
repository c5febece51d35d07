/*
 * Lets the user pick a performance type to split. It loads the types allowed for the collection
 * and commission type passed in the intent, adds back matching types waiting for deletion, drops
 * aliases already chosen, and shows the rest in a list that the search box filters as the user
 * types. navigateToDismantling must build the launch intent, because it stores the listener, the
 * chosen aliases and the pending-delete list in static fields that onCreate and initData read
 * later. A tap on a row arrives through the adapter's subject, is passed to the listener as a
 * list, and closes the screen.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.DisablePerformanceModel;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.adapter.DismantlingSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述:拆分 业绩搜索 Activity
 */
public class DismantlingSearchActivity extends FrameActivity {

    @Inject
    WorkBenchRepository mwWorkBenchRepository;
    /**
     * Full list of selectable types, which the search filter reads. It stays empty until loading
     * succeeds, so typing earlier shows the empty layout.
     */
    private List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> typeBeans = new ArrayList<>();
    /**
     * Rows currently shown; rebuilt from scratch on every text change.
     */
    private List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> searchList = new ArrayList<>();
    /**
     * Buffer handed to the listener; it is cleared before each selection is collected into it.
     */
    private List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> callbackList = new ArrayList<>();
    public static final String INTENT_COLLECTIONTYPE = "intent_collectiontype";
    public static final String INTENT_COMMISSIONTYPE = "intent_commissiontype";
    /**
     * Static, so it outlives the activity and is shared by every instance; the last value set by
     * navigateToDismantling or the setter wins.
     */
    private static CallbackListener mCallbackListener;

    public CallbackListener getmCallbackListener() {
        return mCallbackListener;
    }

    /**
     * Writes the static field, so it changes the listener seen by every instance, not only this
     * one.
     */
    public void setmCallbackListener(CallbackListener mCallbackListener) {
        DismantlingSearchActivity.mCallbackListener = mCallbackListener;
    }

    /**
     * 已选中的类型
     */
    private static List<String> mHasedList;

    /**
     * 用于传递需要删除的数据
     */
    private static List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> mNeedDeleteTypeList;

    /**
     * Stores the listener, the chosen aliases and the pending-delete types in static fields before
     * returning the intent, so this must run before the activity starts. Only the two type strings
     * travel in the intent itself. hasedList must be non-null whenever the loaded list is
     * non-empty, since initData calls size() on it.
     */
    public static Intent navigateToDismantling(Context context, String collectionType, String commissionType,
                                               CallbackListener callbackListener, List<String> hasedList, List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needDeleteTypeList) {
        mCallbackListener = callbackListener;
        mHasedList = hasedList;
        mNeedDeleteTypeList = needDeleteTypeList;

        Intent intent = new Intent(context, DismantlingSearchActivity.class);
        intent.putExtra(INTENT_COLLECTIONTYPE, collectionType);
        intent.putExtra(INTENT_COMMISSIONTYPE, commissionType);
        return intent;
    }

    @BindView(R.id.edit_search_builds)
    EditText mEditSearchBuilds;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.ll_search_build_mark)
    LinearLayout mLlSearchBuildMark;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @Inject
    DismantlingSearchAdapter mDismantlingSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantling_search);
        // The progress bar stays until the request in initData succeeds or fails.
        showProgressBar();
        initData();
        mEditSearchBuilds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is rebuilt on each edit. Non-empty text keeps types whose alias
                // contains it as a case-sensitive substring, and empty text restores all types.
                // E.g. aliases "A1" and "B2" with text "1" leave only "A1"; clearing the text
                // shows both again.
                searchList.clear();
                if (!TextUtils.isEmpty(s.toString())) {
                    mImgDelete.setVisibility(View.VISIBLE);
                    if (typeBeans != null && typeBeans.size() > 0) {
                        for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean bean : typeBeans) {
                            if (!TextUtils.isEmpty(bean.getAlias()) && bean.getAlias().contains(s.toString())) {
                                searchList.add(bean);
                            }
                        }
                    }
                } else {
                    mImgDelete.setVisibility(View.GONE);
                    if (typeBeans != null && typeBeans.size() > 0) {
                        searchList.addAll(typeBeans);
                    }
                }
                // With no match, setData is skipped, so the adapter keeps its previous rows and
                // the empty layout is shown.
                if (searchList.size() > 0) {
                    mStatusView.showContent();
                    mDismantlingSearchAdapter.setData(searchList);
                }else {
                    hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                }
            }
        });

        // If the tapped type's performance name contains 委托, every loaded type whose name contains
        // it is reported together; otherwise only the tapped type is reported. The screen closes
        // after each tap, even when no listener is set.
        mDismantlingSearchAdapter.getPublishSubject().subscribe(erpFunPerformanceTypeBean -> {
            if(mCallbackListener != null){
                callbackList.clear();
                //选择了委托类型时，将所有委托类型一并回调
                if(!TextUtils.isEmpty(erpFunPerformanceTypeBean.getPerformanceName()) && erpFunPerformanceTypeBean.getPerformanceName().contains("委托")){
                    for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean bean:typeBeans) {
                        if(!TextUtils.isEmpty(bean.getPerformanceName()) && bean.getPerformanceName().contains("委托")){
                            callbackList.add(bean);
                        }
                    }
                } else {
                    callbackList.add(erpFunPerformanceTypeBean);
                }

                // The listener receives the callbackList field itself, not a copy.
                mCallbackListener.onSelect(callbackList);
            }
            finish();
        });
    }

    private void initData() {
        // Extras are null when not set; the bean's own types call equals on them below.
        String collectiontype = getIntent().getStringExtra(INTENT_COLLECTIONTYPE);
        String commissiontype = getIntent().getStringExtra(INTENT_COMMISSIONTYPE);
        // bindToLifecycle ties the subscription to this activity's lifecycle, so it is disposed
        // when the matching lifecycle event arrives.
        mwWorkBenchRepository.getDisablePerformanceTypeList(collectiontype, commissiontype)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DisablePerformanceModel>() {

                    @Override
                    public void onSuccess(DisablePerformanceModel disablePerformanceModel) {
                        super.onSuccess(disablePerformanceModel);
                        dismissProgressBar();
                        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> deleteTypeBeans = new ArrayList<>();
                        // Layout manager and adapter are set again on every success, including
                        // after a retry from the network error view.
                        mRecycleView.setLayoutManager(new LinearLayoutManager(DismantlingSearchActivity.this));
                        mRecycleView.setAdapter(mDismantlingSearchAdapter);
                        //把属于当前收款/佣金类型的待删除类型加回列表，再去掉已经选择的类型
                        if(mNeedDeleteTypeList != null && mNeedDeleteTypeList.size() > 0){
                            for(DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX:mNeedDeleteTypeList){
                                // A pending-delete entry is added back only when both its
                                // collection and commission type equal the extras, and its own
                                // values must be non-null for equals. If the response list is
                                // null, a new list is created to hold it.
                                if(listBeanX.getErpFunPerformanceType().getCollectionType().equals(collectiontype) && listBeanX.getErpFunPerformanceType().getCommissionType().equals(commissiontype)){
                                    if(disablePerformanceModel.getList() == null){
                                        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> list = new ArrayList<>();
                                        list.add(listBeanX.getErpFunPerformanceType());
                                        disablePerformanceModel.setList(list);
                                    }else {
                                        disablePerformanceModel.getList().add(listBeanX.getErpFunPerformanceType());
                                    }
                                }
                            }
                        }

                        // Types whose alias matches any chosen alias are collected, then removed
                        // in one call after the loop, so the list is not changed while it is being
                        // iterated. E.g. loaded X,Y plus pending Z gives X,Y,Z, and chosen alias
                        // "Y" leaves X,Z. Each loaded alias must be non-null, since equals is
                        // called on it.
                        if(disablePerformanceModel.getList() != null && disablePerformanceModel.getList().size() > 0){
                            for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean erpFunPerformanceTypeBean : disablePerformanceModel.getList()){
                                if(mHasedList.size() > 0 ){
                                    for (String alias : mHasedList){
                                        if(erpFunPerformanceTypeBean.getAlias().equals(alias)){
                                            deleteTypeBeans.add(erpFunPerformanceTypeBean);
                                        }
                                    }

                                }
                            }
                            if(deleteTypeBeans.size() > 0){
                                disablePerformanceModel.getList().removeAll(deleteTypeBeans);
                            }
                            // If removal empties the list, showData still runs and shows the
                            // content view with no rows.
                            showData(disablePerformanceModel);
                        }else {
                            hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // Failure shows the no-network view, whose click retries initData.
                        hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY);
                    }
                });
    }

    private void showData(DisablePerformanceModel disablePerformanceModel) {
        // typeBeans now points to the response list itself, so the search filter works on the same
        // objects the adapter received.
        typeBeans = disablePerformanceModel.getList();
        mDismantlingSearchAdapter.setData(disablePerformanceModel.getList());
        mStatusView.showContent();
    }

    @OnClick(R.id.img_delete)
    public void cleanEdit() {
        mEditSearchBuilds.setText("");
    }

    /**
     * 根据情况显示或者隐藏空布局
     *
     * @param statusEmptyData
     */
    public void hideOrShowEmptyLayout(String statusEmptyData) {
        if (mStatusView != null) {
            // Any other status string changes nothing, and nothing happens once mStatusView is
            // null.
            switch (statusEmptyData) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    // The label is looked up inside the status view after showEmpty and given the
                    // no-data text.
                    View view = mStatusView.findViewById(R.id.frame_no_content);
                    TextView tvNoContent = view.findViewById(R.id.tv_no_content);
                    tvNoContent.setText("暂无数据");
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    View v = mStatusView.findViewById(R.id.fram_no_net);
                    // Each call attaches a new click listener that reloads; the progress bar is
                    // not shown again for the retry.
                    v.setOnClickListener(v1 -> {
                        initData();
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Compile-time constants, so they can serve as the case labels in the switch above.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Receives the chosen types: either the single tapped type or every loaded type whose name
     * contains 委托.
     */
    public interface CallbackListener{
        /**
         * 选中的回调
         */
        void onSelect(List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> erpFunPerformanceTypeBean);
    }

}
