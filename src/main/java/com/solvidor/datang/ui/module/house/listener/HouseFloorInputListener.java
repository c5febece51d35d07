/*
 * Keeps an optional unit suffix at the end of a floor input, with the cursor just before it.
 * onTextChanged handles a one-character deletion and any insertion. It rebuilds the text without
 * stray copies of the unit, appends the unit when mPermissionInfo is true, and writes the result
 * back with this watcher detached, so its own setText does not trigger it again.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class HouseFloorInputListener implements TextWatcher {

	private EditText mEditText;
	private String mUnit;
	private boolean mPermissionInfo;

	public HouseFloorInputListener(EditText editText, String str, boolean permissionInfo) {
		mEditText = editText;
		mUnit = str;
		mPermissionInfo = permissionInfo;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A single-character deletion. Example with unit "F": deleting the only digit of "3F"
		// leaves "F", which equals the unit, so the field is cleared.
		if (before == 1 && count == 0) {
			mEditText.removeTextChangedListener(this);
			String txt = s.toString();
			if (txt.equals(mUnit)) {
				txt = "";
			} else {
				if (!txt.endsWith(mUnit)) {
					txt = txt.replace(mUnit, "");
					if (mPermissionInfo) {
						txt += mUnit;
					}
				}
			}
			mEditText.setText(txt);
			// The cursor goes before the unit. Without the unit, or with one character or less, it
			// goes to the end.
			if (mPermissionInfo && mEditText.getText().toString().length() > 1) {
				mEditText.setSelection(mEditText.getText().toString().length() - 1);
			} else {
				mEditText.setSelection(mEditText.getText().toString().length());
			}
			mEditText.addTextChangedListener(this);
		}
		// Insertion: any unit text inside the string is stripped, then one unit is appended, so
		// "12F3" with unit "F" becomes "123F".
		if (count > 0) {
			String str = s.toString();
			str = str.replace(mUnit, "");
			if (mPermissionInfo) {
				str += mUnit;
			}
			mEditText.removeTextChangedListener(this);
			mEditText.setText(str);
			if (mPermissionInfo && str.length() > 1) {
				mEditText.setSelection(str.length() - 1);
			} else {
				mEditText.setSelection(str.length());
			}
			mEditText.addTextChangedListener(this);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
