/*
 * Lets the user pick sections grouped by region and hands the picks back to the caller as an
 * activity result. A caller builds the launch intent with navigateToCustomerRegion, passing
 * section ids already chosen. When setRegSection is called, it fills the ChooseSectionsView with
 * region data and the preselected ids. The confirm menu item passes the view's current choices to
 * the presenter. The presenter's reply through setRegSectionResult sets RESULT_OK with the chosen
 * SectionModel list and closes the screen.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.customer.presenter.CustomerRegionContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerRegionPresenter;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerRegionActivity extends FrameActivity implements CustomerRegionContract.View {

    public static final String INTENT_PARAMS_SELECT_SECTION = "select_section";

    @BindView(R.id.choose_view)
    ChooseSectionsView mChooseView;

    @Inject
    @Presenter
    CustomerRegionPresenter customerRegionPresenter;

    /**
     * Only builds the intent. setRegSectionResult replies through setResult, which reaches only a
     * caller that started this screen for a result.
     */
    public static Intent navigateToCustomerRegion(Context context, ArrayList<Integer> selectSections) {
        Intent intent = new Intent(context, CustomerRegionActivity.class);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECT_SECTION, selectSections);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mChooseView, used by the menu handler and setRegSection, comes from this layout.
        setContentView(R.layout.activity_customer_region);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // After the choices are handed off, the confirm item still falls through to the
            // superclass, as all other items do.
            case R.id.action_confirm:
                customerRegionPresenter.confirmSection(mChooseView.getChooseSectionModelList());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRegSection(List<RegionModel> regionModels, List<Integer> selectSections) {
        mChooseView.setRegionData(regionModels, selectSections, null);
    }

    @Override
    public void setRegSectionResult(ArrayList<SectionModel> selectSectionModels) {
        Intent intent = new Intent();
        // The result key is a literal separate from INTENT_PARAMS_SELECT_SECTION, so readers of
        // the result must use this exact string.
        intent.putExtra("intent_result_section_model", selectSectionModels);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
