package com.solvidor.datang.ui.module.im.model;

import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;

public class NewOrgSearchModel {
    private UsersListModel usersListModel;
    private String itemType;
    private boolean header;
    private AddressBookListModel addressBookListModel;

    public UsersListModel getUsersListModel() {
        return usersListModel;
    }

    public void setUsersListModel(UsersListModel usersListModel) {
        this.usersListModel = usersListModel;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public AddressBookListModel getAddressBookListModel() {
        return addressBookListModel;
    }

    public void setAddressBookListModel(AddressBookListModel addressBookListModel) {
        this.addressBookListModel = addressBookListModel;
    }
}
