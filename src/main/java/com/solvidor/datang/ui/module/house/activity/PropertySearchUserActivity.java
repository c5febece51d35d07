/*
 * Lets the user search for a borrower and returns the choice to the calling screen. It starts with
 * search text passed in the intent. Each later edit is trimmed and handed to the presenter, which
 * answers through flushData with matches shown in the list. Tapping a list item, or pressing the
 * confirm button with free text, finishes with RESULT_OK and a PropertySearchUserModel under
 * INTENT_PARAMS_SEARCH_MODEL. The close button finishes with no result.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PropertySearchUserModel;
import com.solvidor.datang.ui.module.house.adapter.PropertySearchUserAdapter;
import com.solvidor.datang.ui.module.house.presenter.PropertySearchUserContract;
import com.solvidor.datang.ui.module.house.presenter.PropertySearchUserPresenter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索借用人界面
 */
public class PropertySearchUserActivity extends FrameActivity implements PropertySearchUserContract.View {
    /**
     * Incoming extra: the search text to prefill.
     */
    public static final String INTENT_PARAMS_SEARCH_NAME = "INTENT_PARAMS_SEARCH_NAME";
    /**
     * Outgoing result extra: the chosen or typed PropertySearchUserModel.
     */
    public static final String INTENT_PARAMS_SEARCH_MODEL = "INTENT_PARAMS_SEARCH_MODEL";

    @Inject
    @Presenter
    PropertySearchUserPresenter mSearchUserPresenter;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created in onCreate. It receives every list the presenter sends through flushData.
     */
    private PropertySearchUserAdapter mPropertySearchUserAdapter;

    /**
     * 跳转搜索借用人界面
     */

    public static Intent navigateToPropertySearchUserActivity(Context context,String searchText) {
        Intent intent = new Intent(context, PropertySearchUserActivity.class);
        intent.putExtra(INTENT_PARAMS_SEARCH_NAME, searchText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_search_user);
        // Binds the views before any of them is used below.
        ButterKnife.bind(this);
        setTitle("");

        mPropertySearchUserAdapter = new PropertySearchUserAdapter(1);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mPropertySearchUserAdapter);
        // Each clicked item is returned to the caller at once and the screen closes.
        mPropertySearchUserAdapter.getOnItemClick().subscribe(searchUserModel ->
                finishData(searchUserModel));

        // Set before the watcher is attached, so the prefilled text does not reach the presenter
        // through afterTextChanged.
        mEditSearch.setText(getIntent().getStringExtra(INTENT_PARAMS_SEARCH_NAME));
        //添加搜索监听
        mEditSearch.addTextChangedListener(new TextWatcher() {
                                               @Override
                                               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                               }

                                               @Override
                                               public void onTextChanged(CharSequence s, int start, int before, int count) {
                                               }

                                               @Override
                                               public void afterTextChanged(Editable s) {
                                                   // Runs on every edit. For example, "  Li " becomes
                                                   // "Li" before it reaches the presenter.
                                                   setSearchText(s.toString().trim());
                                               }
                                           }
        );
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The Handler is tied to the UI thread's looper. Focus and the keyboard are requested 500
        // ms after onPostCreate.
        new Handler().postDelayed(() -> {
            mEditSearch.requestFocus();
            PhoneCompat.showKeyboard(mEditSearch);
        }, 500);
    }
    @OnClick(R.id.tv_sure)
    public void sure(View view){
        // Only the borrower name is set. This lets the caller accept a name that matches no list
        // entry, including an empty one.
        PropertySearchUserModel searchUserModel = new PropertySearchUserModel();
        searchUserModel.setBorrowName(mEditSearch.getText().toString().trim());
        finishData(searchUserModel);
    }
    @OnClick(R.id.tv_close)
    public void cancel(View view){
        // Finishing without setResult gives the caller RESULT_CANCELED and no data.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finishData(PropertySearchUserModel searchUserModel) {
        // Shared exit path for list picks and the confirm button. The model goes back under
        // INTENT_PARAMS_SEARCH_MODEL.
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_SEARCH_MODEL, searchUserModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void flushData(List<PropertySearchUserModel> searchUserModelList,String searchText) {
        // When the search text is empty, the supplied list is cleared in place so the adapter
        // shows nothing. The list must therefore be mutable.
        if (TextUtils.isEmpty(searchText)){
            searchUserModelList.clear();
        }
        mPropertySearchUserAdapter.flushData(searchUserModelList);
    }

    /**
     * The watcher calls this on every edit. The presenter decides when to answer through
     * flushData.
     */
    public void setSearchText(String searchText) {
        mSearchUserPresenter.setSearchText(searchText);
    }
}
