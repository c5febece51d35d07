/*
 * Lets the user pick one organization definition (a business architecture level) from a list
 * passed in by the caller, and returns the picked entry as the activity result. A caller builds
 * the launch Intent with the static helper. onCreate then preselects the entry whose definition ID
 * matches the one passed in. The save button reads the adapter's chosen index and looks up the
 * entry in the same list. That list field is the state onCreate and save share, so their indices
 * line up.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.ui.module.im.adapter.ChooseBusinessArchitectureHierarchyAdapter;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 选择业务架构层级
 */
public class ChooseBusinessArchitectureHierarchyActivity extends FrameActivity {

    public static final String INTENT_PARAMS_DEFINITION_ID = "intent_params_definition_id";

    public static final String INTENT_PARAMS_ORGANIZATION_DEFINITION_MODEL_LIST = "intent_params_organization_definition_model_list";

    public static final String INTENT_PARAMS_ORGANIZATION_DEFINITION_MODEL = "intent_params_organization_definition_model";

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Inject
    ChooseBusinessArchitectureHierarchyAdapter adapter;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    private List<OrganizationDefinitionModel> mOrganizationDefinitionModels;

    /**
     * Start the returned Intent for a result. The list travels as parcelables, and definitionId
     * marks the entry to preselect.
     */
    public static Intent navigateToChooseBusinessArchitectureHierarchyActivity(Context from, int definitionId, ArrayList<OrganizationDefinitionModel> definitionModels) {
        Intent intent = new Intent(from, ChooseBusinessArchitectureHierarchyActivity.class);
        intent.putExtra(INTENT_PARAMS_DEFINITION_ID, definitionId);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_ORGANIZATION_DEFINITION_MODEL_LIST, definitionModels);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_architecture_hierarchy);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        //传过来的架构层级ID
        int definitionId = getIntent().getIntExtra(INTENT_PARAMS_DEFINITION_ID, 0);
        // A missing ID extra reads as 0. A missing or empty list skips the adapter setup entirely.
        mOrganizationDefinitionModels = getIntent().getParcelableArrayListExtra(INTENT_PARAMS_ORGANIZATION_DEFINITION_MODEL_LIST);
        if (Lists.notEmpty(mOrganizationDefinitionModels)) {
            int chooseIndex = -1;//默认-1不选择
            // Linear scan for the first entry whose ID matches. For example, ID 7 over IDs [3, 7,
            // 9] gives index 1, while no match leaves -1 so nothing starts selected.
            for (int i = 0; i < mOrganizationDefinitionModels.size(); i++) {
                if (definitionId == mOrganizationDefinitionModels.get(i).getDefinitionId()){
                    chooseIndex = i;
                    break;
                }
            }
            adapter.setOrganizationDefinitionModels(mOrganizationDefinitionModels, chooseIndex);
        }
    }

    @OnClick(R.id.tv_save)
    void save() {
        // -1 means nothing is chosen, so the user gets a toast prompt and the screen stays open.
        if (-1 == adapter.getChooseIndex()) {
            toast("请选择业务架构层级");
            return;
        }
        // The adapter index refers to the same list that onCreate passed to
        // setOrganizationDefinitionModels.
        OrganizationDefinitionModel organizationDefinitionModel = mOrganizationDefinitionModels.get(adapter.getChooseIndex());
        // A null entry leaves the screen open with no result set.
        if (organizationDefinitionModel != null) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_ORGANIZATION_DEFINITION_MODEL, organizationDefinitionModel);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
