/*
 * Single-method contract exposing an item's text through getPickerViewText.
 */
package com.solvidor.datang.ui.widget.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
