/*
 * Shows a two-column picker, with the area list on the left and the reg list on the right, and
 * returns the chosen AddressBookListModel to the caller. Clicks in both lists and the confirm menu
 * action are forwarded to the injected presenter. The screen is filled and closed through the
 * contract methods setDataView, setRegDate, setTitleName and setResult, which this class never
 * calls itself. selectType decides which columns are shown.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.adapter.ChooseRegionalismAdapter;
import com.solvidor.datang.ui.module.im.presenter.ChooseRegionalismContract;
import com.solvidor.datang.ui.module.im.presenter.ChooseRegionalismPresenter;

import java.util.List;

import javax.inject.Inject;

public class ChooseRegionalismActivity extends FrameActivity implements ChooseRegionalismContract.View {

    public static final String INTENT_PARAMS_ORGANIZATION_MODEL = "intent_params_organization_model";

    public static final String INTEN_PARAMS_AREA_ID = "inten_params_area_id";

    public static final String INTEN_PARAMS_REG_ID = "inten_params_reg_id";

    public static final String INTEN_PARAMS_SELECT_TYPE = "inten_params_select_type";


    @BindView(R.id.recycler_select_left)
    RecyclerView mRecyclerSelectLeft;

    @BindView(R.id.recycler_select_right)
    RecyclerView mRecyclerSelectRight;

    @BindView(R.id.linear_content)
    LinearLayout linearContent;

    @Presenter
    @Inject
    ChooseRegionalismPresenter mPresenter;

    @Inject
    ChooseRegionalismAdapter leftAdapter;
    @Inject
    ChooseRegionalismAdapter rightAdapter;


    /**
     * Packs the current area ID, reg ID and selectType as int extras. This class does not read
     * them back itself.
     */
    public static Intent navigateToChooseRegionalismActivity(Context context, int areaId, int regId, int selectType) {
        Intent intent = new Intent(context, ChooseRegionalismActivity.class);
        intent.putExtra(INTEN_PARAMS_AREA_ID, areaId);
        intent.putExtra(INTEN_PARAMS_REG_ID, regId);
        intent.putExtra(INTEN_PARAMS_SELECT_TYPE, selectType);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_regionalism);
        initailView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The confirm item only delegates to the presenter. The screen closes when
     * setResult(AddressBookListModel) is invoked, not here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                mPresenter.conform();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The lint suppression covers the Disposable that subscribe returns, which is not kept.
     */
    @SuppressLint("CheckResult")
    private void initailView() {
        mRecyclerSelectLeft.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSelectRight.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSelectLeft.setAdapter(leftAdapter);
        mRecyclerSelectRight.setAdapter(rightAdapter);

        // Left-column clicks go to selectArea and right-column clicks to selectReg, with the
        // emitted pair passed through unchanged.
        leftAdapter.getOnClickSubject()
                .subscribe(pair -> {
                    mPresenter.selectArea(pair);
                });

        rightAdapter.getOnClickSubject()
                .subscribe(pair -> {
                    mPresenter.selectReg(pair);
                });
    }

    /**
     * selectType 0 fills both columns. 1 hides the right column and fills only the left. 2 fills
     * the right, and hides the left when areaList is null or empty. Any other value changes
     * nothing. The third flushData argument is always 1 for the left adapter and 2 for the right.
     */
    @Override
    public void setDataView(List<AddressBookListModel> areaList, int areaId,
                            List<AddressBookListModel> regList, int regId, int selectType) {
        switch (selectType) {
            case 0:
                leftAdapter.flushData(areaList, areaId, 1);
                rightAdapter.flushData(regList, regId, 2);
                break;

            case 1:
                mRecyclerSelectRight.setVisibility(View.GONE);
                leftAdapter.flushData(areaList, areaId, 1);
                break;

            case 2:
                // Null is checked before isEmpty, so a missing area list hides the column instead
                // of throwing.
                if (areaList == null || areaList.isEmpty()) {
                    mRecyclerSelectLeft.setVisibility(View.GONE);
                } else {
                    leftAdapter.flushData(areaList, areaId, 1);
                }
                rightAdapter.flushData(regList, regId, 2);
                break;
        }
    }

    /**
     * Refreshes only the right column, using the same flag 2 as setDataView.
     */
    @Override
    public void setRegDate(List<AddressBookListModel> regList, int regId) {
        rightAdapter.flushData(regList, regId, 2);
    }

    /**
     * Overload taking a model. The inner setResult(int, Intent) call resolves by its signature to
     * Activity's method, so there is no recursion.
     */
    @Override
    public void setResult(AddressBookListModel model) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_ORGANIZATION_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setTitleName(String titleName) {
        setTitle(titleName);
    }

}
