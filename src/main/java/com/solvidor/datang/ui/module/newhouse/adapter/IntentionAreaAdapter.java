package com.solvidor.datang.ui.module.newhouse.adapter;

import com.solvidor.datang.model.entity.ReportedIntentionModel;

import javax.inject.Inject;

/**
 * Multiple choice grid of the regions a new-home customer wants: a tap toggles the region, and
 * every change publishes the regions now selected.
 */
public class IntentionAreaAdapter extends MultipleChoiceGridAdapter<ReportedIntentionModel> {

    @Inject
    public IntentionAreaAdapter() {
    }

    @Override
    protected String getName(ReportedIntentionModel model) {
        return model.getRegionName();
    }

    @Override
    protected boolean isSelected(ReportedIntentionModel model) {
        return model.isSelect();
    }

    @Override
    protected void setSelected(ReportedIntentionModel model, boolean selected) {
        model.setSelect(selected);
    }
}
