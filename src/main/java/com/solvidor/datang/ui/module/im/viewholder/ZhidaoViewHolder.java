/*
 * Shows a shared question or answer card in the chat list, with a title, an optional picture and a
 * description, and opens the matching detail screen when tapped. inflateContentView stores the
 * views in fields. bindContentView fills them from the message attachment. onItemClick reads the
 * same attachment's share type and target id to choose which screen to open.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuestionActivity;
import com.solvidor.datang.ui.module.im.extension.ZhidaoAttcahMent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ZhidaoViewHolder extends FrameMsgViewHolderBase {

    /**
     * 标题
     */
    private TextView mContent;
    /**
     * 描述
     */
    private TextView mTvNumber;
    /**
     * 更多
     */
    private LinearLayout mLineaMoreInfo;
    /**
     * 图片
     */
    private ImageView mImgPicture;
    /**
     * 播放按钮
     */
    private ImageView mImgPlay;
    /**
     * 图片容器
     */
    private FrameLayout mFramPicture;

    public ZhidaoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {

        return R.layout.zhidao_viewholder_item;
    }

    @Override
    protected void inflateContentView() {
        mContent = (TextView) findViewById(R.id.tv_content);
        mTvNumber = (TextView) findViewById(R.id.tv_number);
        mLineaMoreInfo = (LinearLayout) findViewById(R.id.linea_more_info);
        mImgPicture = (ImageView) findViewById(R.id.img_picture);
        mImgPlay = (ImageView) findViewById(R.id.img_play);
        mFramPicture = (FrameLayout) findViewById(R.id.fram_picture);
    }

    @Override
    protected void bindContentView() {
        // A null attachment binds nothing, and any other attachment type throws ClassCastException
        // at the cast.
        ZhidaoAttcahMent zhidaoAttcahMent = (ZhidaoAttcahMent) message.getAttachment();
        if (zhidaoAttcahMent != null) {
            mContent.setText(zhidaoAttcahMent.getTitle());
            // The picture is shown only for a non-empty URL, with the default sale icon used while
            // loading and on failure. Otherwise it is set to GONE and takes no space.
            if (!TextUtils.isEmpty(zhidaoAttcahMent.getPicUrl())) {
                mImgPicture.setVisibility(View.VISIBLE);
                Glide.with(mImgPicture.getContext())
                        .load(zhidaoAttcahMent.getPicUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.icon_default_sale)
                                .placeholder(R.drawable.icon_default_sale))
                        .into(mImgPicture);
            } else {
                mImgPicture.setVisibility(View.GONE);
            }
            mTvNumber.setText(zhidaoAttcahMent.getDesStr());
        }
    }

    @Override
    protected void onItemClick() {
        // The base handling runs first, and navigation happens only while the inherited intercept
        // flag is false.
        super.onItemClick();
        if (!intercept) {
            ZhidaoAttcahMent zhidaoAttcahMent = (ZhidaoAttcahMent) message.getAttachment();
            if (zhidaoAttcahMent != null && context != null) {
                // 1：问题；2：回答
                if("1".equals(zhidaoAttcahMent.getShareType())){
                    // Any share type other than "1" or "2" opens no screen.
                    context.startActivity(IKnownQuestionActivity.goCallToQuestionDetail(context, zhidaoAttcahMent.getTargetId()));
                }else if("2".equals(zhidaoAttcahMent.getShareType())){
                    context.startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(context, zhidaoAttcahMent.getTargetId()));
                }
            }
        }
    }



    /**
     * Returning false keeps this card without a bubble.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
