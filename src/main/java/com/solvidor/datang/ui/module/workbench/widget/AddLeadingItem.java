/*
 * A labeled row view that shows a key text, a value text and a right arrow image. Only the
 * two-argument constructor inflates the layout and reads the XML attributes. Those attributes give
 * the key text, the value text and whether the value is right-aligned. setValue, setTextClickable
 * and ifHideArrow need an instance built by that constructor, because the other two constructors
 * leave the child views unset.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;

public class AddLeadingItem extends RelativeLayout{
    private TextView key;
    private TextView value;
    /**
     * Read only in the attribute constructor. Changing it later does not change the gravity of the
     * value text.
     */
    private boolean textRight = false;

    ImageView mIgvRightArrow;

    public AddLeadingItem(Context context) {
        super(context);
    }

    public AddLeadingItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the children are added to this layout and the returned view is
        // this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_leading_item, this, true);
        key = view.findViewById(R.id.tv_add_leading_key);
        value = view.findViewById(R.id.tv_add_leading_value);
        mIgvRightArrow = view.findViewById(R.id.igv_right_arrow);

        // The attributes are read by index in the styleable: 0 is the key text, 1 is the
        // right-align flag (default false) and 2 is the value text. The array is recycled as soon
        // as the reads are done.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AddLeadingItem);
        String key_str = typedArray.getString(0);
        String value_str = typedArray.getString(2);
        textRight = typedArray.getBoolean(1, false);
        typedArray.recycle();
        // A missing or empty attribute leaves whatever text the layout already set.
        if (! TextUtils.isEmpty(key_str)){
            key.setText(key_str);
        }
        if (!TextUtils.isEmpty(value_str)){
            value.setText(value_str);
        }
        if (textRight){
            value.setGravity(Gravity.RIGHT);
        }

    }

    public AddLeadingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A null value is mapped to an empty string before it is shown.
     */
    public void setValue(String value_str){
        String s = value_str==null ? "" : value_str;
        value.setText(s);
    }


    /**
     * Clickability and the value color change together: the dark color when clickable, the grey
     * color when not.
     */
    public void setTextClickable(boolean click){
        setClickable(click);
        value.setTextColor(click ? getResources().getColor(R.color.color_black_333333) : getResources().getColor(R.color.color_grey_999999));
    }

    /**
     * Returns an empty string instead of failing when the value view was never inflated.
     */
    public String getValue(){
        if(value==null||value.getText()==null){
            return "";
        }
        return value.getText().toString();
    }


    /**
     * INVISIBLE keeps the arrow's space in the layout, so the row keeps its width when the arrow
     * is hidden.
     */
    public void ifHideArrow(boolean ifHide) {
        mIgvRightArrow.setVisibility(ifHide? View.INVISIBLE:View.VISIBLE);
    }
}
