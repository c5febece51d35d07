/*
 * Applies the same unit-suffix handling as the floor listener, and also picks a length limit from
 * the typed content on each insertion. A one-character deletion clears a text equal to the unit,
 * and re-appends the unit when it is missing. An insertion strips unit copies and installs a
 * space-blocking filter followed by EditLenthFilterUtil length filters. It then appends the unit
 * when mPermissionInfo is true and rewrites the text with the watcher detached. The cursor is
 * placed before the unit when the unit is shown.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solvidor.datang.utils.EditLenthFilterUtil;
import com.solvidor.datang.utils.InputFilterFactory;
import com.solvidor.datang.utils.StringUtil;

public class HouseNumbernputListener implements TextWatcher {

	private EditText mEditText;
	private String mUnit;

	private boolean mPermissionInfo;

	public HouseNumbernputListener(EditText editText, String str, boolean permissionInfo) {
		mEditText = editText;
		mUnit = str;
		mPermissionInfo = permissionInfo;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (before == 1 && count == 0) {
			mEditText.removeTextChangedListener(this);
			String txt = s.toString();
			if (txt.equals(mUnit)) {
				txt = "";
			} else {
				// Unlike the floor listener, a missing unit is stripped and re-added only when
				// mPermissionInfo is true; otherwise the text is kept as it stands.
				if (mPermissionInfo && !txt.endsWith(mUnit)) {
					txt = txt.replace(mUnit, "");
					txt += mUnit;
				}
			}
			mEditText.setText(txt);
			if (mPermissionInfo && mEditText.getText().toString().length() > 1) {
				mEditText.setSelection(mEditText.getText().toString().length() - 1);
			} else {
				mEditText.setSelection(mEditText.getText().toString().length());
			}
			mEditText.addTextChangedListener(this);
		}
		if (count > 0) {
			String str = s.toString();
			str = str.replace(mUnit, "");

			// The limit is 5 below 4 characters. At 4 or more characters it stays 5 when a
			// StringUtil check accepts the text, and becomes 11 otherwise.
			if (str.length() >= 4) {
				if (StringUtil.checkSY(str) || StringUtil.checkZM(str) || StringUtil.checkNum(str)) {
					InputFilter[] filters = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null, 5);
					InputFilter[] filterF = new InputFilter[filters.length + 1];
					filterF[0] = InputFilterFactory.nonSpaceFilter();
					System.arraycopy(filters, 0, filterF, 1, filters.length);
					mEditText.setFilters(filterF);
				} else {
					InputFilter[] filters = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null, 11);
					InputFilter[] filterF = new InputFilter[filters.length + 1];
					filterF[0] = InputFilterFactory.nonSpaceFilter();
					System.arraycopy(filters, 0, filterF, 1, filters.length);
					mEditText.setFilters(filterF);
				}
			} else {
				InputFilter[] filters = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null, 5);
				InputFilter[] filterF = new InputFilter[filters.length + 1];
				filterF[0] = InputFilterFactory.nonSpaceFilter();
				System.arraycopy(filters, 0, filterF, 1, filters.length);
				mEditText.setFilters(filterF);
			}

			if (mPermissionInfo) {
				str += mUnit;
			}
			mEditText.removeTextChangedListener(this);
			mEditText.setText(str);
			// The length is read from the field rather than from str, because the filters just
			// installed can shorten the text set here.
			int len = mEditText.getText().length();
			// Example with unit "号": the text "12号" puts the cursor at 2, between the digits and
			// the unit.
			if (mPermissionInfo && len > 1) {
				mEditText.setSelection(len - 1);
			} else {
				mEditText.setSelection(len);
			}
			mEditText.addTextChangedListener(this);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
