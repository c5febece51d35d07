package com.solvidor.datang.utils.html;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * description HTML文本转富文本；fromHtmlA把链接交给点击回调处理
 */
public class Html {

    /**
     * 链接点击回调，参数为链接的href
     */
    public interface OnLinkClickListener {
        void onLinkClick(String herf);
    }

    public Spanned fromHtml(String source) {
        return fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    public Spanned fromHtml(String source, int flags) {
        return android.text.Html.fromHtml(source == null ? "" : source, flags);
    }

    /**
     * 转换HTML，并把其中的链接(a标签)换成点击回调：href为空的链接回调emptyHrefListener，
     * 其他链接回调hrefListener，回调参数为href。对应的回调为null时链接只显示文字。
     */
    public Spanned fromHtmlA(String source, int flags, OnLinkClickListener emptyHrefListener, OnLinkClickListener hrefListener) {
        Spanned spanned = fromHtml(source, flags);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int spanFlags = builder.getSpanFlags(urlSpan);
            final String href = urlSpan.getURL();
            final OnLinkClickListener listener = TextUtils.isEmpty(href) ? emptyHrefListener : hrefListener;
            builder.removeSpan(urlSpan);
            if (listener != null) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onLinkClick(href);
                    }
                }, start, end, spanFlags);
            }
        }
        return builder;
    }
}
