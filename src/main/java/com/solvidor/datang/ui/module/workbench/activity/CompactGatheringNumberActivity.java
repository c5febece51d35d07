package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.workbench.adapter.CompactGatheringNumberAdapter;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptAccountListModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactGatheringNumberContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactGatheringNumberPresenter;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnTextChanged;

/**
 * Picks a receipt account for a gathering. The typed key filters the loaded accounts; the tapped
 * account goes back to the caller as the INTENT_PARAMS_NUMBER string extra.
 */
public class CompactGatheringNumberActivity extends FrameActivity implements CompactGatheringNumberContract.View {

    public static final String INTENT_PARAMS_NUMBER = "INTENT_PARAMS_NUMBER";

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    @Presenter
    CompactGatheringNumberPresenter mPresenter;

    @Inject
    CompactGatheringNumberAdapter mAdapter;

    public static Intent navigateToCompactGatheringNumber(Context context) {
        return new Intent(context, CompactGatheringNumberActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_gathering_number);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getPublishSubject().subscribe(bean -> {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_NUMBER, bean.getReceiptAccount());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChanged(Editable editable) {
        mPresenter.selectByKey(editable);
    }

    @Override
    public void LoadListData(List<FinancialReceiptAccountListModel.ReceiptAccountListBean> receiptAccountList) {
        mStatusView.showContent();
        mAdapter.setDate(receiptAccountList);
    }

    @Override
    public void showEmpty() {
        mStatusView.showEmpty();
    }
}
