package com.solvidor.datang.ui.module.newhouse.adapter;

import com.solvidor.datang.model.entity.PurchaseModel;

import javax.inject.Inject;

/**
 * Multiple choice grid of purchase motivations or payment ways (new-home customer report): a tap toggles the item, and every change publishes the items now selected.
 */
public class PurchaseMotivationAdapter extends MultipleChoiceGridAdapter<PurchaseModel> {

    @Inject
    public PurchaseMotivationAdapter() {
    }

    @Override
    protected String getName(PurchaseModel model) {
        return model.getMotiovationName();
    }

    @Override
    protected boolean isSelected(PurchaseModel model) {
        return model.isSelelct();
    }

    @Override
    protected void setSelected(PurchaseModel model, boolean selected) {
        model.setSelelct(selected);
    }
}
