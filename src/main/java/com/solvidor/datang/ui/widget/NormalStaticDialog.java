/*
 * 装饰性dialog: a message dialog that cannot be cancelled and has a transparent window background.
 * The message given to the constructor is stored and applied in onCreate, once the layout and its
 * views exist.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;

/**
 * 装饰性dialog
 */
public class NormalStaticDialog extends Dialog {
	private String mMessage;
	private TextView mTvMessage;
	private ImageView mImage;

	public NormalStaticDialog(Context context) {
		this(context, R.style.DefaultDialog, null);
	}

	public NormalStaticDialog(Context context, int theme, String message) {
		super(context, theme);
		this.mMessage = message;
		// A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setCancelable(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.normal_static_dialog);
		mTvMessage = (TextView) findViewById(R.id.txt_message);
		mImage = (ImageView) findViewById(R.id.image);
		setMessage(mMessage);
	}

	/**
	 * A null or empty message leaves the current text unchanged. This must run after onCreate,
	 * because mTvMessage is null until then.
	 */
	public void setMessage(String message) {
		if (!TextUtils.isEmpty(message)) {
			mTvMessage.setText(message);
		}
	}

	/**
	 * Like setMessage, this needs onCreate to have run, because mImage is only found there.
	 */
	public void setIcon(@NonNull Drawable drawable) {
		mImage.setImageDrawable(drawable);
	}
}
