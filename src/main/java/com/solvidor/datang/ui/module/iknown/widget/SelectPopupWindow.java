/*
 * Bottom popup menu with up to four option buttons, an optional title and a cancel button, built
 * from a layout inflated in the constructor. The constructor shows one button per entry of the
 * title array, with a divider line before each button after the first. All shown buttons share the
 * caller's click listener, so the caller tells them apart by the clicked view. The popup fills the
 * width, takes focus, uses a translucent black background and slides its layout in from the
 * bottom. setTitle, setTitleColor and setPicSave later change only visibility and text colours.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.R;

public class SelectPopupWindow extends PopupWindow {

	private View mMenuView;
	private Button btn_cancel;
	private Button btn_1;
	private Button btn_2;
	private Button btn_3;
	private Button btn_4;
	private TextView title_tx;
	private View layout;
	private Activity context;

	public SelectPopupWindow(Activity context, String[] title, View.OnClickListener itemsOnClick) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog_select, null);
		layout = mMenuView.findViewById(R.id.layout);
		btn_1 = (Button) mMenuView.findViewById(R.id.btn_1);
		btn_2 = (Button) mMenuView.findViewById(R.id.btn_2);
		btn_3 = (Button) mMenuView.findViewById(R.id.btn_3);
		btn_4 = (Button) mMenuView.findViewById(R.id.btn_4);
		title_tx = (TextView) mMenuView.findViewById(R.id.title_tx);
		View line_1 = mMenuView.findViewById(R.id.line_1);
		View line_2 = mMenuView.findViewById(R.id.line_2);
		View line_3 = mMenuView.findViewById(R.id.line_3);
		// Entries past the fourth are ignored because the switch has no case for them; buttons and
		// lines that are not reached keep the visibility set in the layout.
		for (int i = 0; i < title.length; i++) {
			switch (i) {
			case 0:
				btn_1.setText(title[i]);
				btn_1.setVisibility(View.VISIBLE);
				btn_1.setOnClickListener(itemsOnClick);
				break;
			case 1:
				line_1.setVisibility(View.VISIBLE);
				btn_2.setText(title[i]);
				btn_2.setVisibility(View.VISIBLE);
				btn_2.setOnClickListener(itemsOnClick);
				break;
			case 2:
				line_2.setVisibility(View.VISIBLE);
				btn_3.setText(title[i]);
				btn_3.setVisibility(View.VISIBLE);
				btn_3.setOnClickListener(itemsOnClick);
				break;
			case 3:
				line_3.setVisibility(View.VISIBLE);
				btn_4.setText(title[i]);
				btn_4.setVisibility(View.VISIBLE);
				btn_4.setOnClickListener(itemsOnClick);
				break;
			}
		}

		// The cancel button only dismisses and is not handed to the caller's listener.
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});

		setContentView(mMenuView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottomAlpha);
		// 0x64 in the alpha byte makes the black background partly transparent.
		ColorDrawable dw = new ColorDrawable(0x64000000);
		setBackgroundDrawable(dw);

		// 点击弹窗内容区域上方时关闭
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// pop_layout's top is where the visible content starts inside mMenuView; a release
				// above that point dismisses the popup.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();

				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}

				// Returning true consumes every touch that reaches the root view, including those
				// that do not dismiss.
				return true;
			}
		});
		// The 300 ms duration overrides the one in the animation resource, and fill-after keeps
		// the layout at its end position.
		Animation anim = AnimationUtils.loadAnimation(context,R.anim.slide_in_from_bottom);
		anim.setDuration(300);
		anim.setFillAfter(true);
		layout.clearAnimation();
		layout.startAnimation(anim);
		init();
	}

	/**
	 * 显示标题，并将按钮1、2的文字设为灰色
	 */
	public void setTitle(String title) {
		title_tx.setVisibility(View.VISIBLE);
		title_tx.setText(title);
		btn_1.setTextColor(context.getResources().getColor(R.color.gray_4));
		btn_2.setTextColor(context.getResources().getColor(R.color.gray_4));
	}

	/**
	 * Same colour change as setTitle for buttons 1 and 2, but the title stays hidden.
	 */
	public void setTitleColor() {
		btn_1.setTextColor(context.getResources().getColor(R.color.gray_4));
		btn_2.setTextColor(context.getResources().getColor(R.color.gray_4));
	}

	/**
	 * 显示标题，按钮1文字标红，按钮2文字设为灰色，并隐藏取消按钮
	 */
	public void setPicSave(String title) {
		title_tx.setVisibility(View.VISIBLE);
		title_tx.setText(title);
		btn_1.setTextColor(context.getResources().getColor(
				R.color.vertify_error_red));
		btn_2.setTextColor(context.getResources().getColor(R.color.gray_4));
		// Hiding cancel removes the built-in close button, but a release above the content still
		// dismisses.
		btn_cancel.setVisibility(View.GONE);
	}

	private void init() {
		findView();
		setOncliker();
	}

	private void findView() {

	}

	private void setOncliker() {

	}

	private Handler handler = new Handler();
}
