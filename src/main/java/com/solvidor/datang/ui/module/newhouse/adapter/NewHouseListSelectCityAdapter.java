package com.solvidor.datang.ui.module.newhouse.adapter;

import com.solvidor.datang.ui.module.newhouse.model.CityListModel;

/**
 * Cities of the new-home list's region filter; the tapped position is published and the picker decides the highlight.
 */
public class NewHouseListSelectCityAdapter extends NewHouseListSelectAdapter<CityListModel> {

    @Override
    protected String getName(CityListModel model) {
        return model.getCityName();
    }
}
