/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/** A picture row (local file, else url, through Glide). */
public class MsgViewHolderPicture extends MsgViewHolderBase {
    protected ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = new ImageView(context);
        thumbnail.setAdjustViewBounds(true);
        thumbnail.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        thumbnail.setMaxHeight(context.getResources().getDisplayMetrics().widthPixels / 2);
        contentContainer.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof ImageAttachment)) {
            return;
        }
        ImageAttachment a = (ImageAttachment) message.getAttachment();
        String source = !TextUtils.isEmpty(a.getPath()) ? a.getPath() : a.getUrl();
        if (!TextUtils.isEmpty(source)) {
            try {
                Glide.with(context.getApplicationContext()).load(source).into(thumbnail);
            } catch (RuntimeException ignored) {
                // no picture
            }
        }
    }
}
