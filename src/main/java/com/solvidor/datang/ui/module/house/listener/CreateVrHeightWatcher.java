/*
 * Watches a numeric height field and corrects or rejects each edit after it happens.
 * afterTextChanged strips a marker character and ignores empty text or a lone minus sign. It
 * removes the last character when more than one minus sign appears, and rewrites text with a
 * leading zero to its parsed form. For values of 100 and above, it shows tip and trims the last
 * character when the value is above maxLength, and shows minTips and trims when the value is below
 * a non-zero min.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

/**
 * VR创建条件-层高最大/最小值监听类
 */
public class CreateVrHeightWatcher implements TextWatcher {

	private int maxLength;

	private EditText editText;
	private  String tip;
	/**
	 * Left at 0 by the three-argument constructor, which turns the lower-bound check off.
	 */
	private int min;
	private String minTips;

	public CreateVrHeightWatcher(EditText editText, int maxLength, String tip) {
		this.maxLength = maxLength;
		this.editText = editText;
		this.tip=tip;

	}
	public CreateVrHeightWatcher(EditText editText, int max,int min, String tipmax,String tipmin) {
		this.maxLength = max;
		this.editText = editText;
		this.tip=tipmax;
		this.min=min;
		this.minTips=tipmin;

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString().replace("✌","");

		if (TextUtils.isEmpty(str) || "-".equals(str))return;

		if (str.replaceFirst("-","").contains("-")){
			ToastUtils.showToast(editText.getContext(),"只能输入数字");
			editText.setText(str.substring(0, str.length() - 1));
		}else if (str.startsWith("0") && !str.equals(StringUtil.parseInt(str,148)+"")) {
			editText.setText(StringUtil.parseInt(str,148)+"");
		}else if (!TextUtils.isEmpty(str) && StringUtil.checkNum(str.replaceFirst("-","")) && StringUtil.parseInt(str,0)>=100) {
			try {
				int mNum = StringUtil.parseInt(str,0);
				if (mNum > maxLength) {
					Toast.makeText(editText.getContext(), tip, Toast.LENGTH_SHORT).show();
					editText.setText(str.substring(0, str.length() - 1));
					editText.setSelection(editText.getText().length());
				}
				if(min!=0){
					if (mNum < min) {
						Toast.makeText(editText.getContext(), minTips, Toast.LENGTH_SHORT).show();
						editText.setText(str.substring(0, str.length() - 1));
					}
				}

			} catch (Exception e) {
			}
		}

	}
}
