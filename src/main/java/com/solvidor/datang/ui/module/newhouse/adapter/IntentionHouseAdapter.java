package com.solvidor.datang.ui.module.newhouse.adapter;

import javax.inject.Inject;

/**
 * Multiple choice grid of the wanted layouts (rooms) of a new-home customer: a tap toggles the item, and every change publishes the items now selected.
 */
public class IntentionHouseAdapter extends PurchaseMotivationAdapter {

    @Inject
    public IntentionHouseAdapter() {
    }
}
