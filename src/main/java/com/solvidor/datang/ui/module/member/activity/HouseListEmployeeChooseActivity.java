/*
 * Shows the employees in a given scope, lets the user narrow the list by name, and returns the
 * tapped employee as JSON to the caller. The three navigate methods build the Intent with the
 * scope type and value, the current employee as Gson JSON, and optionally a user id or the class
 * name of a BaseOrgFilter. In onCreate, setEmployeeValue loads the users for the scope from the
 * injected NormalOrgUtils, marks and scrolls to the current employee when found, and subscribes to
 * the adapter's clicks so a tap sets the result and finishes. Text typed in the search field
 * filters the loaded list by name and replaces the adapter data.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.BaseOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectEmployeeAdapter;
import com.solvidor.datang.utils.Lists;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseListEmployeeChooseActivity extends FrameActivity {
    public static final String INTENT_PARAMS_SCOPE_TYPE = "intent_params_scope_type";
    public static final String INTENT_PARAMS_SCOPE_VALUE = "intent_params_scope_value";
    public static final String INTENT_PARAMS_USER_ID = "intent_params_user_id";
    public static final String INTENT_PARAMS_USER_MODEL = "intent_params_user_model";
    /**
     * Holds the fully qualified name of a BaseOrgFilter subclass, which setEmployeeValue loads by
     * reflection.
     */
    public static final String INTENT_PARAMS_FILTER_CALSS_NAME = "INTENT_PARAMS_FILTER_CALSS_NAME";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CommonRepository mCommonRepository;

    private HouseListSelectEmployeeAdapter houseListSelectEmployeeAdapter;

    /**
     * The full list for the scope. Search always filters this list rather than the last filtered
     * one, so deleting characters widens the results again.
     */
    private List<UsersListModel> usersListModels = new ArrayList<>();
    /**
     * Position of the passed-in employee within usersListModels, or -1 when none was passed or it
     * is not in the list.
     */
    private int index = -1;

    public static Intent navigateToHouseListEmployeeChooseActivity(Context from, String intentParamsScopeType, int intentParamsScopeValue, UsersListModel usersListModel) {
        Intent intent = new Intent(from, HouseListEmployeeChooseActivity.class);
        intent.putExtra(INTENT_PARAMS_SCOPE_TYPE, intentParamsScopeType);
        intent.putExtra(INTENT_PARAMS_SCOPE_VALUE, intentParamsScopeValue);
        Gson gson = new Gson();
        // Gson writes a null usersListModel as the string null, which setEmployeeValue parses back
        // to a null model.
        String mStringUsersListModel = gson.toJson(usersListModel);
        intent.putExtra(INTENT_PARAMS_USER_MODEL, mStringUsersListModel);

        return intent;
    }

    public static Intent navigateToHouseListEmployeeChooseActivity(Context from, String intentParamsScopeType, int intentParamsScopeValue, UsersListModel usersListModel, String userId) {
        Intent intent = new Intent(from, HouseListEmployeeChooseActivity.class);
        intent.putExtra(INTENT_PARAMS_SCOPE_TYPE, intentParamsScopeType);
        intent.putExtra(INTENT_PARAMS_SCOPE_VALUE, intentParamsScopeValue);
        Gson gson = new Gson();
        String mStringUsersListModel = gson.toJson(usersListModel);
        intent.putExtra(INTENT_PARAMS_USER_MODEL, mStringUsersListModel);
        intent.putExtra(INTENT_PARAMS_USER_ID, userId);

        return intent;
    }

    public static Intent navigateToEmployeeChooseWithFilterActivity(Context from, String intentParamsScopeType, int intentParamsScopeValue, UsersListModel usersListModel, String filterClassName) {
        Intent intent = new Intent(from, HouseListEmployeeChooseActivity.class);
        intent.putExtra(INTENT_PARAMS_SCOPE_TYPE, intentParamsScopeType);
        intent.putExtra(INTENT_PARAMS_SCOPE_VALUE, intentParamsScopeValue);
        Gson gson = new Gson();
        String mStringUsersListModel = gson.toJson(usersListModel);
        intent.putExtra(INTENT_PARAMS_USER_MODEL, mStringUsersListModel);
        intent.putExtra(INTENT_PARAMS_FILTER_CALSS_NAME, filterClassName);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_employee_select_dialog);
        // The layout is set first because setEmployeeValue uses the list and status views it
        // contains.
        setEmployeeValue();
    }

    private void setEmployeeValue() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseListSelectEmployeeAdapter = new HouseListSelectEmployeeAdapter();
        // A tap returns the chosen employee as JSON under the same key the caller used to pass the
        // current one, sets RESULT_OK, and closes the screen.
        houseListSelectEmployeeAdapter.getOnClickSubject().subscribe(new Consumer<UsersListModel>() {
            @Override
            public void accept(UsersListModel usersListModel) throws Exception {
                Intent intent = new Intent();
                Gson gson = new Gson();
                String mStringUsersListModel = gson.toJson(usersListModel);
                intent.putExtra(INTENT_PARAMS_USER_MODEL, mStringUsersListModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(houseListSelectEmployeeAdapter);

        String intentParamsScopeType = getIntent().getStringExtra(INTENT_PARAMS_SCOPE_TYPE);
        String nowEmployee = getIntent().getStringExtra(INTENT_PARAMS_USER_MODEL);
        getIntent().getStringExtra(INTENT_PARAMS_USER_ID);
        int intentParamsScopeValue = getIntent().getIntExtra(INTENT_PARAMS_SCOPE_VALUE, 0);

        Gson gson = new Gson();
        // A missing extra or the string null gives a null model, which leaves index at -1.
        UsersListModel usersListModel = gson.fromJson(nowEmployee, UsersListModel.class);
        String filterName = getIntent().getStringExtra(INTENT_PARAMS_FILTER_CALSS_NAME);
        Class<? extends BaseOrgFilter> filterClass = null;
        // An empty name leaves filterClass null. A name that cannot be loaded is only logged and
        // also leaves it null, so the list then loads without a filter.
        if (!TextUtils.isEmpty(filterName)) {
            try {
                filterClass = (Class<? extends BaseOrgFilter>) Class.forName(filterName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        usersListModels = mNormalOrgUtils.getUsersByRangeId(intentParamsScopeType, intentParamsScopeValue, true, filterClass, false, 0);
        if (usersListModel != null) {
            // indexOf relies on UsersListModel.equals, so a match depends on how that class
            // compares the parsed copy with the loaded entries.
            index = usersListModels.indexOf(usersListModel);
        }
        houseListSelectEmployeeAdapter.setData(usersListModels, index);
        if (index != -1) {
            // 列表定位
            mRecyclerView.post(() -> mRecyclerView.scrollToPosition(index));
        }
    }

    /**
     * 搜索
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.search_edit_text)
    void minPriceAfterTextChanged(Editable s) {
        // contains matches any part of the name and is case-sensitive, and an empty query keeps
        // every user. toList emits once even when nothing matches, so setSearchData always runs.
        Observable.fromIterable(usersListModels)
                .filter(usersListModel -> usersListModel.getUserName().contains(s.toString()))//顾问名称过滤
                .toList()
                .subscribe(list -> setSearchData(list));
    }

    /**
     * 根据过滤过的数据来显示内容
     *
     * @param usersListModels 过滤后的数据
     */
    private void setSearchData(List<UsersListModel> usersListModels) {
        // When nothing matches, the empty view is shown and the adapter keeps its previous rows; a
        // later match calls showContent again. Filtered rows are set with -1, so no entry is
        // marked as current.
        if (houseListSelectEmployeeAdapter != null) {
            //列表显示处理
            if (Lists.notEmpty(usersListModels)) {
                houseListSelectEmployeeAdapter.setData(usersListModels, -1);
                mLayoutStatus.showContent();
            } else {
                mLayoutStatus.showEmpty();
            }
        }
    }

    @OnClick(R.id.image_close)
    public void onViewClicked() {
        // Closes without calling setResult, so the caller receives RESULT_CANCELED with no data.
        finish();
    }
}
