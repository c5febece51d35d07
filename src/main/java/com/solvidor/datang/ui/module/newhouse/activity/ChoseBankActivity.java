/*
 * Screen where the user picks a bank name from a searchable list and hands it back to the screen
 * that started it. Each edit to the name box goes to the presenter's updateList. The presenter
 * reaches back through showBankNameList, which passes the list to the adapter. Tapping an item
 * returns that name as a result and closes the screen.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.adapter.ChoseBankAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.ChoseBankContract;
import com.solvidor.datang.ui.module.newhouse.presenter.ChoseBankPresenter;

import java.util.List;

import javax.inject.Inject;

public class ChoseBankActivity extends FrameActivity implements ChoseBankContract.View{

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.edit_bank_name)
    EditText mEditBankName;

    /**
     * Adapter and presenter come from injection, not from view binding.
     */
    @Inject
    ChoseBankAdapter choseBankAdapter;
    @Inject
    @Presenter
    ChoseBankPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lines below use mRecycleView right after the layout is set, so it must already be
        // bound by this point.
        setContentView(R.layout.actiivty_chose_bank);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(choseBankAdapter);
        // Each tapped name becomes an RESULT_OK result under the key intent_param_chose_bank, and
        // the screen finishes at once, so only one pick is returned.
        choseBankAdapter.getOnItemClick().subscribe(name -> {
            setResult(RESULT_OK, new Intent().putExtra("intent_param_chose_bank", name));
            finish();
        });
    }

    /**
     * Runs on every text change, including when the box is cleared, which passes an empty string
     * to updateList.
     */
    @OnTextChanged(R.id.edit_bank_name)
    void searchChanged(CharSequence key, int start, int before, int count){
        presenter.updateList(key.toString());
    }


    /**
     * Contract callback that gives the adapter the list to show.
     */
    @Override
    public void showBankNameList(List<String> dataList) {
        choseBankAdapter.setBankNameList(dataList);
    }
}
