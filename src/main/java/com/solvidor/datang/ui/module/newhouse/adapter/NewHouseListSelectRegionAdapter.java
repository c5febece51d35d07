package com.solvidor.datang.ui.module.newhouse.adapter;

import com.solvidor.datang.model.entity.RegionListModel;

/**
 * Regions of the city picked in the new-home list's region filter; the tapped position is published and the picker decides the highlight.
 */
public class NewHouseListSelectRegionAdapter extends NewHouseListSelectAdapter<RegionListModel> {

    @Override
    protected String getName(RegionListModel model) {
        return model.getRegName();
    }
}
