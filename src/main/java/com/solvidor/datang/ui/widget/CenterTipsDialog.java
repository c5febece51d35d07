/*
 * A centered confirm dialog with a title, one or two content lines, and left (negative) and right
 * (positive) buttons. The constructor inflates the layout and binds the views, so the chained
 * setters can be used right after construction. Both buttons go to one onClick, which calls the
 * OnSelectWhichListener according to the view id. It never closes the dialog itself, so the
 * listener has to do that.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * id 为 dialog_positive 为确认 和 dialog_negative 取消
 */
public class CenterTipsDialog extends Dialog {

    /**
     * 标题
     */
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    /**
     * 内容
     */
    @BindView(R.id.dialog_contens)
    TextView dialogContens;

    /**
     * Second content line; it appears only after setContents2 sets it visible.
     */
    @BindView(R.id.dialog_contens2)
    TextView dialogContens2;
    /**
     * 取消
     */
    @BindView(R.id.dialog_negative)
    TextView dialogNegative;
    /**
     * 确认
     */
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;
    /**
     * 垂直分割
     */
    @BindView(R.id.view_center_line)
    View mViewCenterLine;
    /**
     * 内容容器
     */
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    /**
     * Context from the constructor, used to resolve the color resources in the setters.
     */
    private Context mContext;

    @OnClick({R.id.dialog_positive, R.id.dialog_negative})
    public void onClick(View view) {
        // With no listener set, a button tap does nothing, not even close the dialog.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.dialog_positive:
                    listener.onSelectedOk();
                    break;

                case R.id.dialog_negative:
                    listener.onSelectedCancel();
                    break;
            }
        }
    }

    /**
     * 内容
     */
    public CenterTipsDialog setContents(String contens) {
        dialogContens.setText(contens);
        return this;
    }

    /**
     * 内容2
     */
    public CenterTipsDialog setContents2(String contens) {
        dialogContens2.setText(contens);
        dialogContens2.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置内容 和 对齐方式
     */
    public CenterTipsDialog setContents(String contens, int gravity) {
        dialogContens.setText(contens);
        dialogContens.setGravity(gravity);
        return this;
    }

    /**
     * 内容
     */
    public CenterTipsDialog setContents(CharSequence contents) {
        dialogContens.setText(contents);
        return this;
    }

    /**
     * 取消
     */
    public CenterTipsDialog setNegative(String negative_text) {
        dialogNegative.setText(negative_text);
        return this;
    }

    /**
     * 设置确认按钮文本和颜色
     *
     * @param isChangeColor 是否使用确认按钮颜色，否则为黑色
     */
    public CenterTipsDialog setPositive(String positive_tetx, boolean isChangeColor) {
        dialogPositive.setText(positive_tetx);
        if (isChangeColor) {
            dialogPositive.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_text_positive));
        } else {
            dialogPositive.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

        return this;
    }

    /**
     * 设置确认(右边)按钮的颜色
     *
     * @param positiveText 确认文本内容
     * @param ColroType    1 设置蓝色
     */
    public CenterTipsDialog setPositive(String positiveText, int ColroType) {
        dialogPositive.setText(positiveText);
        if (ColroType == 1)
            dialogPositive.setTextColor(ContextCompat.getColor(mContext, R.color.bg_blue_4));

        return this;
    }

    /**
     * 设置自己定义的negative
     *
     * @param ColroType    1 设置蓝色
     */
    public CenterTipsDialog setNegative(String negativeText, int ColroType) {
        dialogNegative.setText(negativeText);
        if (ColroType == 1)
            dialogNegative.setTextColor(ContextCompat.getColor(mContext, R.color.bg_blue_4));
        return this;
    }

    /**
     * @param leftIsVisible  左边按钮是否显示
     * @param rightIsVisible 右边按钮是否显示
     */
    public CenterTipsDialog setVisible(boolean leftIsVisible, boolean rightIsVisible) {
        dialogNegative.setVisibility(leftIsVisible ? View.VISIBLE : View.GONE);
        dialogPositive.setVisibility(rightIsVisible ? View.VISIBLE : View.GONE);
        // The center line shows only when both buttons are visible. Example: (true, false) leaves
        // only the negative button and hides the line.
        mViewCenterLine.setVisibility((!rightIsVisible || !leftIsVisible) ? View.GONE : View.VISIBLE);
        return this;
    }

    private OnSelectWhichListener listener;


    public CenterTipsDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    /**
     * The order matters: the window is configured first, then the layout is set, and only then are
     * the views bound, because binding looks them up in the window's decor view. Calling a setter
     * before binding would hit null fields.
     */
    public CenterTipsDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.center_tips_dialog);
        ButterKnife.bind(this);

    }
    public void setDialogTitle(final String title) {
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(title);
    }
    /**
     * The value goes straight to setTextColor, so it must already be a color int, not a resource
     * id.
     */
    public void setDialogTitleColor(int colorId){
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setTextColor(colorId);
    }

    /**
     * TextView.setTextSize(float) treats the number as scaled pixels.
     */
    public void setContensSize(int textSize){
        dialogContens.setTextSize(textSize);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public void setDialogTitle(String titleString, @ColorInt int color) {
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(titleString);
        dialogTitle.setTextColor(color);
    }

    public void hideTitle() {
        dialogTitle.setVisibility(View.GONE);
    }

    /**
     * Centers the whole content container and also centers the first content line's text
     * horizontally.
     */
    public void setContentCenter() {
        linear_content.setGravity(Gravity.CENTER);
        dialogContens.setGravity(Gravity.CENTER_HORIZONTAL);

    }



    public interface OnSelectWhichListener {
        void onSelectedOk();

        void onSelectedCancel();
    }
}
