/*
 * Shows a dialog asking the user to pick one of two radio options and reports the choice to a
 * listener the caller supplies. The layout is inflated and its views bound in onCreate, so the
 * fluent setters that write to those views work only after the dialog has been created, typically
 * after show(); before that the bound fields are null. The confirm click first checks that an
 * option is selected, then passes whether radio_all is the checked one.
 */
package com.solvidor.datang.ui.module.work_circle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.ToastUtils;

/**
 * 描述：选择范围弹窗    推荐弹窗的选择公司或全部
 */

public class CricleRecommendDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.describe)
    TextView mDescribe;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.linear_btn)
    LinearLayout mLinearBtn;
    @BindView(R.id.view)
    View mView;
    private ClickPositionLisener mClickPositionLisener;
    private Context              mContext;
    @BindView(R.id.radio_all)
    RadioButton mRadioAll;
    @BindView(R.id.radio_company)
    RadioButton mRadioCompany;

    /**
     * Uses the MyDialog style; the context is kept for inflating the layout in onCreate.
     */
    public CricleRecommendDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    public CricleRecommendDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected CricleRecommendDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v=inflater.inflate(R.layout.dailog_cricle_recommend, null);
        // A transparent window background lets only the layout's own background show, not the
        // theme's dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(v);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view; every @BindView field stays null until this runs.
        ButterKnife.bind(this);
        // Back press and a touch outside both close the dialog without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);


    }

    @OnClick(R.id.tv_position)
    public void position(){
            // With no listener set, a confirm tap does nothing. The dialog is never dismissed
            // here, so closing it is left to the listener.
            if(mClickPositionLisener!=null){
                if (mRadioCompany.isChecked()||mRadioAll.isChecked()){
                    // Reports true whenever radio_all is checked and false when only radio_company
                    // is; for example, choosing the company option gives clickOkResult(false).
                    mClickPositionLisener.clickOkResult( mRadioAll.isChecked() );
                }else {
                    // With neither option chosen, a toast prompts the user and the dialog stays
                    // open.
                    ToastUtils.showToast( getContext(), "请选择推荐范围" );
                }

            }
    }

    /**
     * isTransverse true hides the cancel button and the divider view. Nothing here shows them
     * again, so a later call with false does not restore them.
     */
    public  CricleRecommendDialog setPositiveButton(String text,ClickPositionLisener clickPositionLisener,boolean isTransverse) {
        mTvPosition.setText( text);
        mClickPositionLisener=clickPositionLisener;
        if(isTransverse){
            mTvCancel.setVisibility( View.GONE);
            mView.setVisibility( View.GONE);
        }
        return this;
    }

    /**
     * The mirror of setPositiveButton, where isTransverse hides the confirm button and divider;
     * calling both setters with true hides both buttons. The click listener is set directly, so
     * this button skips the option check.
     */
    public CricleRecommendDialog  setNegativeButton(String text, View.OnClickListener click, boolean isTransverse) {
        mTvCancel.setText( text );
        mTvCancel.setOnClickListener( click );
        if(isTransverse){
            mTvPosition.setVisibility( View.GONE);
            mView.setVisibility( View.GONE);
        }
        return this;
    }

    public CricleRecommendDialog setMessage(String message) {
        mDescribe.setText( message );
        return this;
    }

    /**
     * The first text labels radio_all, whose checked state is what clickOkResult reports; the
     * second labels radio_company.
     */
    public CricleRecommendDialog   setCheckText(String text,String text2) {
        mRadioAll.setText( text );
        mRadioCompany.setText( text2 );
        return this;
    }

    /**
     * Receives the confirmed choice and is called only when one of the two options is checked.
     */
    public interface ClickPositionLisener{
        void clickOkResult(boolean checked);
    }

}
