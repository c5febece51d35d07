/*
 * Edit text that holds plain text mixed with inline pictures, where each picture is its file path
 * wrapped in IMAGE_TAG on both sides and drawn by an ImageSpan. parseContent splits a string on
 * the tag into an ordered list of text and image pieces kept in mContents. insertData walks that
 * list, appending text and calling insertImage for pictures. insertImage decodes the file at a
 * reduced size through getSmallBitmap and calculateInSampleSize, scales it to the screen width and
 * places it at the cursor. A touch press takes focus, and a vertical drag of more than 20 pixels
 * drops it.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageMixTextEditText extends EditText {

	/**
	 * Marker written before and after each image path in the text; parseContent uses it to tell
	 * paths from text.
	 */
	public static final String IMAGE_TAG = "Iamapicture";

	/**
	 * Ordered pieces from the latest parseContent call; each call clears the list before filling
	 * it.
	 */
	private List<ContextModel> mContents = new ArrayList<>();
	private Context mContext;

	public ImageMixTextEditText(Context context) {
		super(context);
		init(context);
	}
	
	public ImageMixTextEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public ImageMixTextEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		this.mContext = context;
		// Parsing an empty string yields one empty text piece, so insertData appends nothing
		// visible at construction.
		parseContent("");
		insertData();
	}

	/**
	 * Y position of the latest press, read on each move to measure how far the finger has dragged.
	 */
	private double oldY ;
	@Override
	public boolean onTouchEvent(MotionEvent event){
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				oldY = event.getY();
				requestFocus();
				break;
			case MotionEvent.ACTION_MOVE:
				float newY = event.getY();
				// Pressing at y 100 and moving to y 125 exceeds 20 and clears focus; either way
				// the event still goes to the base class.
				if(Math.abs(oldY-newY)>20){
					clearFocus();
				}
				break;
		}
		return super.onTouchEvent(event);
	}


	private void insertData(){

		// Text pieces are always appended at the end, while image pieces go through insertImage,
		// which uses the cursor position.
		if (mContents.size() > 0) {

			for (ContextModel model : mContents) {

				if (model.isImageType()) {
					//插入图片
					insertImage(model.getPath());
				} else {
					//插入文字
					SpannableString ss = new SpannableString(model.getContext());
					append(ss);
				}

			}

		}

	}


	/**
	 * 按图片标记拆分内容，奇数段为图片路径，偶数段为文字
	 */
	public List<ContextModel> parseContent(String editContent) {
	
		mContents.clear();

		// Splitting "a" + tag + "p.png" + tag + "b" gives ["a", "p.png", "b"], so odd indexes are
		// paths and even ones text. A leading tag leaves an empty first string that keeps this
		// order, and trailing empty strings are dropped by split.
		if (editContent.contains(IMAGE_TAG)) {

			ArrayList<String> tempStrings = new ArrayList<String>();
			tempStrings.addAll(Arrays.asList(editContent.split(IMAGE_TAG)));
			boolean isimageType;
			for (int i = 0; i < tempStrings.size(); i++) {
				final ContextModel model = new ContextModel();
				isimageType = i % 2 == 1 ? true : false;
				model.setImageType(isimageType);
				if (i % 2 == 1) {
					model.setPath(tempStrings.get(i));
				} else {
					model.setContext(tempStrings.get(i));
				}
				mContents.add(model);
			}

		} else {
			final ContextModel model = new ContextModel();
			model.setContext(editContent);
			model.setImageType(false);
			mContents.add(model);
		}


		return mContents;
	}


	/**
	 * 插入图片<br>
	 * 直接本地压缩后计算尺寸，然后插入
	 * @param path
	 *  图片路径
	 */
	public void insertImage(String path) {
		// The 480 by 600 target only chooses the sample size; getSmallBitmap then scales the
		// result to the screen width anyway.
		Bitmap bitmap = getSmallBitmap(path, 480, 600);
		Editable editableText = this.getEditableText();
		int startIndex = this.getSelectionStart();
		// The span covers the whole tagged path, so the editable text still holds the path and its
		// markers for parseContent to find later.
		path = IMAGE_TAG + path + IMAGE_TAG;
		SpannableString img = new SpannableString(path);
		ImageSpan imageSpan = new ImageSpan(bitmap);
		img.setSpan(imageSpan, 0, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// With the cursor at or past the end, the picture is appended; otherwise it is inserted at
		// the cursor.
		if (startIndex >= editableText.length()) {
			editableText.append(img);
		} else {
			editableText.insert(startIndex, img);
		}
	}

	/**
	 * 从文件中解码图片，按合适的采样率压缩后缩放到屏幕宽度
	 */
	private Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {

		final BitmapFactory.Options options = new BitmapFactory.Options();

		// The first decode fills only the size fields of options and returns no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;

		Bitmap bm = BitmapFactory.decodeFile(filePath, options);
		// A file that cannot be decoded returns null here, before any scaling.
		if (bm == null) {
			return null;
		}
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		int W_SCREEN = dm.widthPixels;
		int W_WIDTH =  W_SCREEN;
		int b_width = bm.getWidth();
		int b_height = bm.getHeight();
		// Height keeps the aspect ratio: a 540x960 bitmap on a 1080-pixel-wide screen becomes
		// 1080x1920.
		int w_height = W_WIDTH*b_height/b_width;
		bm = Bitmap.createScaledBitmap(bm, W_WIDTH,w_height, false);

		return bm;

	}

	/**
	 * 计算图片的缩放值
	 */
	private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// The sample size stays 1 when the image fits both limits. Otherwise it is the smaller
		// rounded ratio: 2000x1500 against 480x600 gives a width ratio of round(4.17)=4 and a
		// height ratio of round(2.5)=3, so 3.
		if (height > reqHeight || width > reqWidth) {

			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/**
	 * One parsed piece: image pieces fill path, text pieces fill context, and imageType says which
	 * of the two is set.
	 */
	public static class ContextModel {

		/** 内容类型, 是文字还是图片 */
		private boolean imageType;

		/** 图片路径 */
		private String path;

		/** 文字内容 */
		private String context;

		@Override
		public String toString() {
			return "ContextModel{" +
					"imageType=" + imageType +
					", path='" + path + '\'' +
					", context='" + context + '\'' +
					'}';
		}

		public boolean isImageType() {
			return imageType;
		}

		public void setImageType(boolean imageType) {
			this.imageType = imageType;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public String getContext() {
			return context;
		}

		public void setContext(String context) {
			this.context = context;
		}

	}


	
}
