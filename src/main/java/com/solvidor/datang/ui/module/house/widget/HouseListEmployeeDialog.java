/*
 * Right-side, full-height dialog that lists employees (UsersListModel), filters them by user name
 * as the user types, and hands the tapped employee to one of two listeners before closing. The
 * list constructor copies the given models and remembers a preselected index. onCreate binds the
 * views, sizes the window, and builds the adapter, scrolling to that index. Calling
 * showHouseRelationTip after creation adds a three-column grid of house relation roles; its
 * checked role is passed with the employee to OnHouseCheckValueListener.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.annotation.QueryRoleType;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectEmployeeAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseRelationAdapter;
import com.solvidor.datang.utils.Lists;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 经纪人列表
 *
 */
public class HouseListEmployeeDialog extends Dialog {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.edit_search_employee)
    EditText mEditSearchEmployee;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycle_house_relation)
    RecyclerView mRecycleHouseRelation;
    @BindView(R.id.ll_house_relation)
    View mLlHouseRelation;
    private Context mContext;
    private List<UsersListModel> usersListModels = new ArrayList<>();
    private NormalOrgUtils mNormalOrgUtils;

    private HouseListSelectEmployeeAdapter houseListSelectEmployeeAdapter;
    /**
     * Position to highlight and scroll to; -1 means none.
     */
    private int index = -1;
    private OnCheckValueListener onCheckValueListener;
    private OnHouseCheckValueListener mOnHouseCheckValueListener;
    private HouseRelationAdapter mHouseRelationAdapter;


    private String searchKey;

    /**
     * Leaves the list empty, index at -1 and mNormalOrgUtils null, so showHouseRelationTip needs
     * the other constructor.
     */
    public HouseListEmployeeDialog(@NonNull Context context, String searchKey) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.searchKey = searchKey;
    }

    public HouseListEmployeeDialog(@NonNull Context context, List<UsersListModel> usersListModels,
                                   int index, NormalOrgUtils normalOrgUtils) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        // The models are copied into this dialog's own list, so later changes to the caller's list
        // do not affect the search. A null or empty list leaves it empty.
        this.usersListModels.clear();
        if (Lists.notEmpty(usersListModels)) {
            this.usersListModels.addAll(usersListModels);
        }
        this.index = index;
        this.mNormalOrgUtils = normalOrgUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_employee_select_dialog);
        ButterKnife.bind(this);
        @SuppressWarnings("ConstantConditions")
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the screen (1080 pixels gives 918) at full height, aligned to the
            // end edge so the dialog covers the right side.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), WindowManager.LayoutParams
                    .MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        // The relation panel stays hidden unless showHouseRelationTip is called.
        mLlHouseRelation.setVisibility(View.GONE);
        initRecylerView();
        setEmployeeValue();
    }

    /**
     * @param queryType 房源关系类型
     */
    public void showHouseRelationTip(String queryType) {
        // Needs the views bound in onCreate and mNormalOrgUtils from the list constructor, so call
        // it only after the dialog has been created.
        mLlHouseRelation.setVisibility(View.VISIBLE);
        mHouseRelationAdapter = new HouseRelationAdapter();
        mRecycleHouseRelation.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleHouseRelation.setAdapter(mHouseRelationAdapter);
        ArrayList<QueryRoleType> queryRoleTypes = new ArrayList<>(Arrays.asList(QueryRoleType.values()));
        // The role list starts as every QueryRoleType. The OPEN_HOUSE_CONSIGN_GENERAL parameter
        // equal to "1" chooses which label the ENTRUST_USER role gets.
        boolean isOpen = "1".equals(mNormalOrgUtils.getPlatformSysparamValue("OPEN_HOUSE_CONSIGN_GENERAL"));
        QueryRoleType queryRoleModel = QueryRoleType.getCheckQueryRoleModel(queryType);
        // Labels change only when queryType maps to a role. Otherwise every role keeps its current
        // name and null is passed as the checked role.
        if (queryRoleModel != null) {
            //根据平台参数调整委托人角色的名称
            int index = 0;
            for (QueryRoleType type : queryRoleTypes) {
                if (QueryRoleType.ENTRUST_USER.getQueryRoleType().equals(type.getQueryRoleType())) {
                    index = queryRoleTypes.indexOf(type);
                    break;
                }
            }
            // The checked role is renamed too when it is ENTRUST_USER, so its label matches the
            // grid entry.
            if (isOpen) {
                if (QueryRoleType.ENTRUST_USER.getQueryRoleType().equals(queryRoleModel
                        .getQueryRoleType())) {
                    queryRoleModel.setName("普通委托人");
                }
                queryRoleTypes.get(index).setName("普通委托人");
            } else {
                if (QueryRoleType.ENTRUST_USER.getQueryRoleType().equals(queryRoleModel.getQueryRoleType())) {
                    queryRoleModel.setName("委托人");
                }
                queryRoleTypes.get(index).setName("委托人");
                // With the parameter off, EXCLUSIVE_ENTRUST is also taken out of the grid.
                queryRoleTypes.remove(QueryRoleType.EXCLUSIVE_ENTRUST);
            }
        }
        mHouseRelationAdapter.setData(queryRoleTypes, queryRoleModel);
    }

    private void setEmployeeValue() {
        houseListSelectEmployeeAdapter = new HouseListSelectEmployeeAdapter();
        houseListSelectEmployeeAdapter.getOnClickSubject()
                .subscribe(usersListModel -> {
                    if (onCheckValueListener != null) {
                        onCheckValueListener.onCheckValue(usersListModel);
                        dismiss();
                    } else if (mOnHouseCheckValueListener != null) {
                        // mHouseRelationAdapter exists only after showHouseRelationTip has run,
                        // which this branch relies on.
                        mOnHouseCheckValueListener.onCheckValue(usersListModel,
                                mHouseRelationAdapter.getCheckModel());
                        dismiss();
                    }
                });

        mRecyclerView.setAdapter(houseListSelectEmployeeAdapter);
        houseListSelectEmployeeAdapter.setData(usersListModels, index);

        if (index != -1) {
            // Posted so the scroll runs after the list has been laid out.
            mRecyclerView.post(() -> mRecyclerView.scrollToPosition(index));
        }
    }

    private void initRecylerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }


    /**
     * The match is a case-sensitive contains on the user name over the full copied list, so an
     * empty query matches everyone. With no scheduler, the chain runs at once on the calling
     * thread.
     */
    @OnTextChanged(value = R.id.edit_search_employee, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        Observable.fromIterable(usersListModels)
                .filter(usersListModel -> usersListModel.getUserName().contains(s.toString()))
                .toList()
                .subscribe(this::setSearchData);
    }

    private void setSearchData(List<UsersListModel> usersListModels) {
        if (houseListSelectEmployeeAdapter != null) {
            if (Lists.notEmpty(usersListModels)) {
                // Filtered rows are shown with no highlighted row, since index refers to positions
                // in the full list.
                houseListSelectEmployeeAdapter.setData(usersListModels, -1);
                mLayoutStatus.showContent();
            } else {
                // With no matches, the empty status is shown and the adapter keeps its previous
                // rows.
                mLayoutStatus.showEmpty();
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
       dismiss();
    }

    public interface OnCheckValueListener {
        void onCheckValue(UsersListModel usersListModel);
    }

    public interface OnHouseCheckValueListener {
        void onCheckValue(UsersListModel usersListModel, QueryRoleType queryRoleType);
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    public void setOnHouseCheckValueListener(OnHouseCheckValueListener onHouseCheckValueListener) {
        this.mOnHouseCheckValueListener = onHouseCheckValueListener;
    }
}
