/*
 * Shows a dialog with up to four call-option buttons and reports which one the user taps. The
 * constructor stores a bit mask of options and sizes the window. onCreate inflates the layout,
 * binds the views through ButterKnife and then calls showButton, which makes visible each button
 * whose bit is set. Each button tap reaches the matching listener method, and the close image
 * dismisses the dialog.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class CallPhoneDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.btn_hide_call)
    Button mBtnHideCall;
    @BindView(R.id.btn_ip_call)
    Button mBtnIpCall;
    @BindView(R.id.btn_call)
    Button mBtnCall;
    @BindView(R.id.btn_call_400)
    Button mBtnCall400;

    /** 是否要显示隐私号转接电话呼叫服务 */
    public static final int TYPE_HIDE_CALL = 0X02;
    /** 是否要显示ip电话呼叫服务 */
    public static final int TYPE_IP_CALL = 0X01;
    /** 是否要显示拨打电话服务 */
    public static final int TYPE_CALL = 0X04;
    /** 是否要显示400拨打电话服务 */
    public static final int TYPE_CALL_400 = 0X08;
    /** 当前显示的样式组合 */
    private int flag;
    /**
     * This listener is optional. Each button handler checks it for null, so taps before
     * setOnCallPhoneChoiceListener do nothing, while the close image still dismisses.
     */
    private onCallPhoneChoiceListener listener;


    @OnClick(R.id.btn_hide_call)
    void hideCall(){
        if (listener != null){
            listener.onHideCallChoose();
        }
    }

    @OnClick(R.id.btn_ip_call)
    void hideIpCall(){
        if (listener != null){
            listener.onIpCallChoose();
        }
    }

    @OnClick(R.id.btn_call)
    void call(){
        if (listener != null){
            listener.onCallChoose();
        }
    }

    @OnClick(R.id.btn_call_400)
    void call400(){
        if (listener != null){
            listener.on400CallChoose();
        }
    }

    @OnClick(R.id.img_close)
    void closeWindow(){
        dismiss();
    }

    public void setOnCallPhoneChoiceListener(onCallPhoneChoiceListener listener){
        this.listener = listener;
    }

    /**
     *   @param context
     * @param flag 显示的类型组合
     */
    public CallPhoneDialog(Context context, int flag){
    this(context, R.style.DefaultDialog, flag);
    }

    /**
     * Window sizing runs here, before onCreate. The decor view gets 50 px of side padding, and the
     * window gets MATCH_PARENT width with wrap-content height, so the dialog spans the screen
     * minus those margins.
     */
    public CallPhoneDialog(Context context, int themeResId, int flag){
        super(context, themeResId);
        mContext = context;
        this.flag = flag;
        Window window = getWindow();
        window.getDecorView().setPadding(50,0,50,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        // Binding must follow setContentView, and showButton must follow binding, because
        // showButton reads the button fields that this call fills.
        ButterKnife.bind(this);
        showButton();
    }

    /**
     * Tests each bit of flag on its own and only ever sets VISIBLE, so a button whose bit is clear
     * keeps the visibility the layout gave it. Example: flag = TYPE_CALL | TYPE_CALL_400 = 0x0C
     * shows btn_call and btn_call_400 and leaves the other two unchanged.
     */
    public void showButton(){
        if (((flag & TYPE_HIDE_CALL) != 0)){
            mBtnHideCall.setVisibility(View.VISIBLE);
        }

        if (((flag & TYPE_IP_CALL) != 0)){
            mBtnIpCall.setVisibility(View.VISIBLE);
        }

        if ((flag & TYPE_CALL) != 0){
            mBtnCall.setVisibility(View.VISIBLE);
        }

        if ((flag & TYPE_CALL_400) != 0){
            mBtnCall400.setVisibility(View.VISIBLE);
        }

    }



    /**
     *  电话提交dialog的回调
     */
    public interface  onCallPhoneChoiceListener{
        /** 隐私号转接电话呼叫服务 */
        void onHideCallChoose();

        /** ip电话呼叫服务 */
        void onIpCallChoose();

        /** 拨打电话服务 */
        void onCallChoose();

        /** 400拨打电话服务 */
        void on400CallChoose();

    }
}
