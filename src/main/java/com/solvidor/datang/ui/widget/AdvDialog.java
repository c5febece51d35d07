/*
 * Shows a modal advert image from an AdvModel and a Bitmap given before showing. A tap on the
 * image closes the dialog. If the link's scheme contains "zshft" it starts an in-app screen; for
 * any other link it only reports WebActivity as the target, and in both cases the listener learns
 * which branch ran. A forced-browse flag makes the dialog non-cancelable and hides the close icon.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.DynamicNavigationUtil;

public class AdvDialog extends Dialog {

    @BindView(R.id.imag_pic)
    ImageView mImagPic;
    @BindView(R.id.icon_close)
    ImageView mImageClose;

    private OnClickListener onClickListener;
    private AdvModel advModel;
    private Context mContext;
    private String url;
    private Bitmap bitmap;

    public AdvDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Content is set and views bound here, so setData and setPic may run before show; onCreate
     * applies them when the dialog is first created.
     */
    public AdvDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        mContext = context;
        setContentView(R.layout.dialog_adv);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a bitmap the image view keeps what the layout gives it.
        if(bitmap!=null){
            mImagPic.setImageBitmap(bitmap);
        }
        // Only the exact string "1" forces browsing; then the back key and outside touches no
        // longer cancel the dialog.
        if (advModel!= null && "1".equals(advModel.getForceBrowse())){
            setCancelable(false);
            mImageClose.setVisibility(View.GONE);
        }
        if (advModel != null) {
            // Tags the image with a JSON object holding a single adv_id property.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("adv_id",advModel.getAdvId());
            Gson gson = new GsonBuilder().create();
            // tag key holding the advertisement id
            mImagPic.setTag(-16777213,gson.toJson(jsonObject));
        }
    }

    /**
     * 关闭
     */
    @OnClick(R.id.icon_close)
    void close() {
        dismiss();
    }

    /**
     * 点击图片跳转
     */
    @OnClick(R.id.imag_pic)
    void jump() {
        // An empty url makes the tap do nothing, and the dialog stays open.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = null;
            if (!TextUtils.isEmpty(url)) {
                uri = Uri.parse(url);
            }
            dismiss();
            boolean toWeb = true;
            String className = "";
            // Matches any scheme that contains the substring, not only an exact scheme.
            if (uri != null && uri.getScheme() != null && uri.getScheme().contains("zshft")) {
                toWeb = false;
                Intent intent = DynamicNavigationUtil.getNavigationIntent(mContext, url);
                mContext.startActivity(intent);
                // The navigation intent must name a component, since getComponent is dereferenced
                // here.
                className = intent.getComponent().getClassName();
            } else {
                className = WebActivity.class.getName();
            }
            if (onClickListener != null) {
                onClickListener.onClick(toWeb,className);
            }
        }

    }

    /**
     * 设置跳转地址
     *
     * @param model
     */
    public void setData(AdvModel model) {
        // A null model is ignored; an empty URL keeps any earlier url, while advModel is replaced
        // by any non-null model.
        if (model != null) {
            advModel = model;
            if (!TextUtils.isEmpty(model.getUrl())) {
                url = model.getUrl();
            }
        }
    }

    public void setPic(Bitmap bitmap){
        this.bitmap=bitmap;
    }


    public void setOnClickListener(AdvDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * isWeb is true when the link was not an in-app scheme; className is the screen started, or
     * WebActivity.
     */
    public interface OnClickListener {
        void onClick(boolean isWeb,String className);
    }
}
