package com.solvidor.datang.ui.module.im.adapter;

import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The breadcrumb of the organisation tree screens. Besides showing the levels it answers which
 * level is on screen (getLastAddressModel), which one is above it (getNextLastAddressModel) and
 * whether a level is part of the current path (hasTreeCode).
 */
public class TreeFrameworkIndicatorAdapter extends AddressBookFrameworkIndicatorAdapter {

    @Inject
    public TreeFrameworkIndicatorAdapter() {
    }

    /** The levels from the top down, as a new list. */
    public ArrayList<AddressBookListModel> getList() {
        return new ArrayList<>(mList);
    }

    /** The levels above the one on screen. */
    public ArrayList<AddressBookListModel> getNextList() {
        ArrayList<AddressBookListModel> list = new ArrayList<>(mList);
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
        }
        return list;
    }

    /** The level on screen, or null when there is none. */
    public AddressBookListModel getLastAddressModel() {
        return mList.isEmpty() ? null : mList.get(mList.size() - 1);
    }

    /** The level above the one on screen (the top level when there is only one). */
    public AddressBookListModel getNextLastAddressModel() {
        if (mList.isEmpty()) {
            return null;
        }
        return mList.size() == 1 ? mList.get(0) : mList.get(mList.size() - 2);
    }

    public boolean hasTreeCode(AddressBookListModel model) {
        return model != null && mList.contains(model);
    }
}
