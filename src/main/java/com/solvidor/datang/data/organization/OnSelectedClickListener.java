/*
 * Callbacks from a selection view: keyboard state and hiding, a click on the selection, a chosen
 * entry and the full address book list.
 */
package com.solvidor.datang.data.organization;

import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.List;

public interface OnSelectedClickListener {
    void onKeyBoardStateChange(int state);

    void onSelectedClick();

    void onSelectedModel(AddressBookListModel model);

    void setAllAddressBookList(List<AddressBookListModel> addressBookList);

    /**
     * 隐藏键盘
     */
    void hideKeyboard();
}
