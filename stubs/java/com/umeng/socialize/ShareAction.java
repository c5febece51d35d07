/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. ShareAction hands
 * the content to Android's share intent (ACTION_SEND in a chooser) and calls its listener with the
 * result of that hand-over.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;

/**
 * One share. share() builds an ACTION_SEND intent from the content (text: the text, title,
 * description and link; an image: its file as EXTRA_STREAM, or its URL as text) and starts it in
 * a chooser from the activity. The listener hears onStart, then onResult when the chooser was
 * started, or onError with the exception when it could not be.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.MORE;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
        ContextUtil.setContext(activity);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The board's listener; a board is shown by open(), which the share intent replaces. */
    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            activity.startActivity(Intent.createChooser(buildIntent(), null));
            if (callback != null) {
                callback.onResult(platform);
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
        }
    }

    /** Closes the share board; the share intent's chooser closes itself. */
    public void close() {
    }

    private Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        StringBuilder body = new StringBuilder();
        append(body, text);
        String subject = null;
        if (media != null) {
            subject = media.getTitle();
            append(body, media.getTitle());
            append(body, media.getDescription());
        }
        if (media instanceof UMWeb) {
            append(body, ((UMWeb) media).toUrl());
        } else if (media instanceof UMMin) {
            append(body, ((UMMin) media).toUrl());
        }
        File imageFile = null;
        if (media instanceof UMImage) {
            UMImage image = (UMImage) media;
            imageFile = image.asFileImage();
            if (imageFile == null) {
                append(body, image.asUrlImage());
            }
        }
        if (imageFile != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        } else {
            intent.setType("text/plain");
        }
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (body.length() > 0) {
            intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        return intent;
    }

    private static void append(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(part);
        }
    }
}
