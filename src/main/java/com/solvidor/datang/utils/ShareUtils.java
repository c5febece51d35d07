/*
 * Wraps a social-sharing SDK and a chat app's own SDK so screens can share text, web links,
 * mini-program cards and pictures, and can open the chat app directly. Most share methods build a
 * media object, sometimes fetch a thumbnail bitmap asynchronously first, and then fire a
 * ShareAction from inside that callback, so the share happens after the load. Calls that pass no
 * listener, or pass null to the overloads that check for it, use the public umShareListener field,
 * whose success callback posts a share-behaviour record. That record is built from the
 * socialShareMediaEnum field, so that field must be set before the share completes, either through
 * setSocialShareMediaEnum, the enum-based shareWeb with a listener, or the second openWeChatApp.
 */
package com.solvidor.datang.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareUtils {


    /**
     * Filled by field injection after construction, so none of these four is usable inside the
     * constructor; mImageManager supplies the album path and bitmap saving for sharePicture.
     */
    @Inject
    ImageManager mImageManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository commonRepository;
    @Inject
    PrefManager prefManager;
    /**
     * Application context rather than an activity, used for every toast the default listener
     * shows, so those toasts keep working after the sharing activity is gone.
     */
    private Application mContext;

    @Inject
    public ShareUtils(Application application) {
        this.mContext = application;
    }


    /**
     * Shows the given text as a short toast and then asks the system to view the bare app scheme
     * URI, letting whatever handles that scheme open.
     */
    public void openWeChatApp(Activity activity, String content) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
        String uriString = "weixin://";
        // If no installed app handles the scheme, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uriString)));
    }

    /**
     * Same toast-then-launch as above, but targets the chat app's launcher activity by explicit
     * component and first stores the media enum for the later behaviour report.
     */
    public void openWeChatApp(Activity activity, String content, SocialShareMediaEnum socialShareMediaEnum) {
        // Stored before launching so that behaviorShareVisiting, run when the default listener
        // reports success, reads this enum.
        setSocialShareMediaEnum(socialShareMediaEnum);
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // Explicit package and activity names, so this only works when that exact package and
        // activity exist; NEW_TASK is added because the target lives in another app's task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        activity.startActivity(intent);
    }

    /**
     * Shared state read by behaviorShareVisiting; written by setSocialShareMediaEnum, the second
     * openWeChatApp and the listener-taking enum shareWeb, and left unchanged by every other share
     * method.
     */
    private SocialShareMediaEnum socialShareMediaEnum;

    /**
     * Call this before a share whose success should be recorded, because the default listener
     * builds its report from this value.
     */
    public void setSocialShareMediaEnum(SocialShareMediaEnum socialShareMediaEnum) {
        this.socialShareMediaEnum = socialShareMediaEnum;
    }

    /**
     * Shares plain text to the platform the enum maps to; the passed listener is used as given,
     * with no fallback to the default one.
     */
    public void shareText(Activity activity, SocialShareMediaEnum socialShareMediaEnum, String starMessage, final UMShareListener umShareListener) {
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(socialShareMediaEnum.getMedia())
                .withText(starMessage)
                .setCallback(umShareListener)
                .share();

    }

    /**
     * Shares a link card: title and description are set only when non-empty, and the thumbnail is
     * either the loaded image or the bundled share logo, after which exactly one ShareAction is
     * fired per path.
     */
    public void shareWeb(final Activity activity, SocialShareMediaEnum socialShareMediaEnum, String shareUrl, String title, String description, String imgUrl, final UMShareListener umShareListener) {
        final UMWeb web = new UMWeb(shareUrl);
        // Stores the enum so the default listener's success report uses this share's platform and
        // case data.
        this.socialShareMediaEnum = socialShareMediaEnum;
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }

        // With an image URL the share waits for the asynchronous bitmap load; without one it
        // shares at once with the logo thumbnail.
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                // The share is issued inside the callbacks, so nothing is sent until the load
                // reports success or failure.
                FrescoLoadUtil.getInstance().loadImageBitmap(imgUrl, new FrescoBitmapCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Uri uri, Bitmap bitmap) {
                        UMImage umImage = new UMImage(activity, bitmap);
                        web.setThumb(umImage);
                        // A null listener argument falls back to the default field listener, which
                        // also triggers the behaviour report.
                        new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web)
                                .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener)
                                .share();
                    }

                    @Override
                    public void onFailure(Uri uri, Throwable throwable) {
                        // A failed load still shares, just with the bundled logo as thumbnail.
                        UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                        web.setThumb(umImage);
                        new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web)
                                .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener).share();
                    }

                    // A cancelled load ends the flow without sharing and without any callback to
                    // the caller's listener.
                    @Override
                    public void onCancel(Uri uri) {

                    }
                });
            } catch (Exception e) {
                //默认分享图标
                UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                // Reached only when starting the load throws synchronously; it shares with the
                // logo so the user still gets a share sheet.
                web.setThumb(umImage);
                new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web)
                        .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener).share();
            }
        } else {
            //默认分享图标
            UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
            web.setThumb(umImage);
            new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web)
                    .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener).share();
        }
    }

    /**
     * Same link share as the overload above, but always uses the default field listener and does
     * not update socialShareMediaEnum, so a success report uses whatever enum an earlier call
     * stored.
     */
    public void shareWeb(Activity activity, SocialShareMediaEnum socialShareMediaEnum, String shareUrl, String title, String description, String imgUrl) {
        final UMWeb web = new UMWeb(shareUrl);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            // Unlike the listener-taking overload, a synchronous exception from starting the load
            // is not caught here.
            FrescoLoadUtil.getInstance().loadImageBitmap(imgUrl, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {
                    UMImage umImage = new UMImage(activity, bitmap);
                    web.setThumb(umImage);
                    // Inside this anonymous class umShareListener resolves to the outer field,
                    // since this overload has no parameter of that name.
                    new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web)
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                    web.setThumb(umImage);
                    new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web)
                            .setCallback(umShareListener).share();
                }

                @Override
                public void onCancel(Uri uri) {

                }
            });

        } else {
            //默认分享图标
            UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
            web.setThumb(umImage);
            new ShareAction(activity).setPlatform(socialShareMediaEnum.getMedia()).withMedia(web).setCallback(umShareListener).share();
        }
    }

    /**
     * Link share for callers holding a raw platform value instead of the enum; it also attaches a
     * share-board click listener and never touches socialShareMediaEnum.
     */
    public void shareWeb(final Activity activity, SHARE_MEDIA shareMedia, String shareUrl, String title, String description, String imgUrl, final UMShareListener umShareListener, final ShareBoardlistener shareBoardlistener) {
        final UMWeb web = new UMWeb(shareUrl);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(imgUrl, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {
                    UMImage umImage = new UMImage(activity, bitmap);
                    web.setThumb(umImage);
                    // The board listener and the null-falls-back-to-default share listener are
                    // attached the same way on success, failure and the no-image path.
                    new ShareAction(activity).setPlatform(shareMedia).withMedia(web)
                            .setShareboardclickCallback(shareBoardlistener)
                            .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener)
                            .share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                    web.setThumb(umImage);
                    new ShareAction(activity).setPlatform(shareMedia).withMedia(web)
                            .setShareboardclickCallback(shareBoardlistener)
                            .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener).share();
                }

                @Override
                public void onCancel(Uri uri) {

                }
            });

        } else {
            //默认分享图标
            UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
            web.setThumb(umImage);
            new ShareAction(activity).setPlatform(shareMedia).withMedia(web).setShareboardclickCallback(shareBoardlistener).setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener).share();
        }
    }

    /**
     * Shares a mini-program card to the chat platform with the default listener; the constructor
     * argument is the card's web URL, name becomes the page path and appId the user name set on
     * the card.
     */
    public void shareMini(Activity activity, String path, String title, String description, String url, String name, String appId) {
        // 小程序跳转
        final UMMin umMin = new UMMin(path);
        // The thumbnail comes from the loaded URL, or the share logo on failure or when no URL is
        // given; a cancelled load shares nothing.
        if (!TextUtils.isEmpty(url)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(url, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {
                    UMImage umImage = new UMImage(activity, bitmap);
                    // Adjusts the compress style on the image object before it is attached as the
                    // card thumbnail.
                    compressionImage(umImage);
                    //设置小程序图标
                    umMin.setThumb(umImage);
                    //标题
                    umMin.setTitle(title);
                    //描述
                    umMin.setDescription(description);
                    //设置路径：
                    umMin.setPath(name);
                    //设置原始根用户名:
                    umMin.setUserName(appId);
                    // The platform is fixed to the chat app regardless of any enum, and the
                    // default listener is used.
                    new ShareAction(activity).withMedia(umMin)
                            //选择面板显示为微信
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            //分享回调
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    // Failure path builds the same card as the success path, differing only in the
                    // bundled logo thumbnail.
                    UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                    compressionImage(umImage);
                    //设置小程序图标
                    umMin.setThumb(umImage);
                    //标题
                    umMin.setTitle(title);
                    //描述
                    umMin.setDescription(description);
                    //设置路径：
                    umMin.setPath(name);
                    //设置原始根用户名:
                    umMin.setUserName(appId);
                    new ShareAction(activity).withMedia(umMin)
                            //选择面板显示为微信
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            //分享回调
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onCancel(Uri uri) {

                }
            });

        } else {
            //默认分享图标
            UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
            compressionImage(umImage);
            //设置小程序图标
            umMin.setThumb(umImage);
            //标题
            umMin.setTitle(title);
            //描述
            umMin.setDescription(description);
            //设置路径
            umMin.setPath(name);
            //设置原始根用户名
            umMin.setUserName(appId);
            new ShareAction(activity).withMedia(umMin)
                    //选择面板显示为微信
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    //分享回调
                    .setCallback(umShareListener)
                    .share();
        }
    }

    /**
     * Identical mini-program share to shareMini without a listener, except the thumbnail used when
     * no URL is given.
     */
    public void shareMiniForLive(Activity activity, String path, String title, String description, String url, String name, String appId) {
        // 小程序跳转
        final UMMin umMin = new UMMin(path);
        if (!TextUtils.isEmpty(url)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(url, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {
                    UMImage umImage = new UMImage(activity, bitmap);
                    compressionImage(umImage);
                    //设置小程序图标
                    umMin.setThumb(umImage);
                    //标题
                    umMin.setTitle(title);
                    //描述
                    umMin.setDescription(description);
                    //设置路径：
                    umMin.setPath(name);
                    //设置原始根用户名:
                    umMin.setUserName(appId);
                    new ShareAction(activity).withMedia(umMin)
                            //选择面板显示为微信
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            //分享回调
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                    compressionImage(umImage);
                    //设置小程序图标
                    umMin.setThumb(umImage);
                    //标题
                    umMin.setTitle(title);
                    //描述
                    umMin.setDescription(description);
                    //设置路径：
                    umMin.setPath(name);
                    //设置原始根用户名:
                    umMin.setUserName(appId);
                    new ShareAction(activity).withMedia(umMin)
                            //选择面板显示为微信
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            //分享回调
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onCancel(Uri uri) {

                }
            });

        } else {
            //默认分享图标
            UMImage umImage = new UMImage(activity, R.drawable.icon_live_bg_default);
            // With an empty URL this method uses the live background drawable, while a failed load
            // below still falls back to the share logo.
            compressionImage(umImage);
            //设置小程序图标
            umMin.setThumb(umImage);
            //标题
            umMin.setTitle(title);
            //描述
            umMin.setDescription(description);
            //设置路径
            umMin.setPath(name);
            //设置原始根用户名
            umMin.setUserName(appId);
            new ShareAction(activity).withMedia(umMin)
                    //选择面板显示为微信
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    //分享回调
                    .setCallback(umShareListener)
                    .share();
        }
    }

    /**
     * Mini-program share with a caller-supplied listener, passed straight through; a null listener
     * is not replaced by the default one here.
     */
    public void shareMini(Activity activity, String path, String title, String description, String url, String name, String appId,
                          final UMShareListener umShareListener) {
        // 小程序跳转
        final UMMin umMin = new UMMin(path);
        if (!TextUtils.isEmpty(url)) {

            FrescoLoadUtil.getInstance().loadImageBitmap(url, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {
                    UMImage umImage = new UMImage(activity, bitmap);
                    compressionImage(umImage);
                    //设置小程序图标
                    umMin.setThumb(umImage);
                    //标题
                    umMin.setTitle(title);
                    //描述
                    umMin.setDescription(description);
                    //设置路径：
                    umMin.setPath(name);
                    //设置原始根用户名:
                    umMin.setUserName(appId);
                    // Uses the parameter listener, so behaviour reporting happens only if the
                    // caller's listener does it.
                    new ShareAction(activity).withMedia(umMin)
                            //选择面板显示为微信
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            //分享回调
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
                    compressionImage(umImage);
                    //设置小程序图标
                    umMin.setThumb(umImage);
                    //标题
                    umMin.setTitle(title);
                    //描述
                    umMin.setDescription(description);
                    //设置路径：
                    umMin.setPath(name);
                    //设置原始根用户名:
                    umMin.setUserName(appId);
                    new ShareAction(activity).withMedia(umMin)
                            //选择面板显示为微信
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            //分享回调
                            .setCallback(umShareListener)
                            .share();
                }

                @Override
                public void onCancel(Uri uri) {

                }
            });

        } else {
            //默认分享图标
            UMImage umImage = new UMImage(activity, R.drawable.icon_share_logo);
            compressionImage(umImage);
            //设置小程序图标
            umMin.setThumb(umImage);
            //标题
            umMin.setTitle(title);
            //描述
            umMin.setDescription(description);
            //设置路径
            umMin.setPath(name);
            //设置原始根用户名
            umMin.setUserName(appId);
            new ShareAction(activity).withMedia(umMin)
                    //选择面板显示为微信
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    //分享回调
                    .setCallback(umShareListener)
                    .share();
        }

    }


    /**
     * Shares a local image file using the default listener, after adjusting the image's compress
     * style.
     */
    public void sharePictrue(Activity activity, SocialShareMediaEnum socialShareMediaEnum, File file) {
        UMImage umImage = new UMImage(activity, file);
        compressionImage(umImage);
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(socialShareMediaEnum.getMedia())
                .withMedia(umImage)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * Same file share, but with the caller's listener passed through unchanged, including null.
     */
    public void sharePictrue(Activity activity, SocialShareMediaEnum socialShareMediaEnum, File file, final UMShareListener umShareListener) {
        UMImage umImage = new UMImage(activity, file);
        compressionImage(umImage);
        ShareAction shareAction = new ShareAction(activity);
        // The parameter shadows the field, so the caller's listener is what gets attached.
        shareAction.setPlatform(socialShareMediaEnum.getMedia())
                .withMedia(umImage)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Saves the bitmap into the system album and shares that file, but only after storage
     * permissions are granted; the default listener receives the result.
     */
    public void sharePicture(Activity activity, SocialShareMediaEnum socialShareMediaEnum, Bitmap bitmap) {
        // The name is the current epoch milliseconds plus .jpg, so two calls in the same
        // millisecond would produce the same path.
        File imageFile = new File(mImageManager.getSystemAlbumPath(), System.currentTimeMillis() + ".jpg");
        // The permission request is asynchronous, so the save and share happen later on the
        // subscription callback.
        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            // When the request does not come back granted, nothing is saved and nothing is shared,
            // and no listener is called.
            if (granted) {
                // The save runs before the UMImage is built because the image is created from the
                // file path just written.
                mImageManager.saveBitmap(bitmap, imageFile.getPath());
                UMImage umImage = new UMImage(activity, imageFile);
                compressionImage(umImage);
                ShareAction shareAction = new ShareAction(activity);
                shareAction.setPlatform(socialShareMediaEnum.getMedia())
                        .withText("")
                        .withMedia(umImage)
                        .setCallback(umShareListener)
                        .share();
            }

        });
    }

    /**
     * Same save-then-share flow as the overload above, with the caller's listener attached instead
     * of the default one.
     */
    public void sharePicture(Activity activity, SocialShareMediaEnum socialShareMediaEnum, Bitmap bitmap, final UMShareListener umShareListener) {
        File imageFile = new File(mImageManager.getSystemAlbumPath(), System.currentTimeMillis() + ".jpg");
        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                mImageManager.saveBitmap(bitmap, imageFile.getPath());
                UMImage umImage = new UMImage(activity, imageFile);
                compressionImage(umImage);
                ShareAction shareAction = new ShareAction(activity);
                shareAction.setPlatform(socialShareMediaEnum.getMedia())
                        .withText("")
                        .withMedia(umImage)
                        .setCallback(umShareListener)
                        .share();
            }

        });
    }


    /**
     * Shares a network image by its URL string directly, without loading it first, using the
     * default listener.
     */
    public void sharePictrueNet(Activity activity, SocialShareMediaEnum socialShareMediaEnum, String path) {
        //网络图片
        UMImage umImage = new UMImage(activity, path);
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(socialShareMediaEnum.getMedia())
                .withMedia(umImage)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Loads the image first only to learn whether the URL is reachable; on success the URL itself
     * is shared, on failure a bundled banner image is shared instead.
     */
    public void sharePictrueNet(Activity activity, SocialShareMediaEnum socialShareMediaEnum, String path, final UMShareListener umShareListener) {
        // An empty path does nothing at all: no share, no listener callback.
        if (!TextUtils.isEmpty(path)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(path, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {

                    //网络图片
                    UMImage umImage = new UMImage(activity, path);
                    // The loaded bitmap is not used; the image is built from the path string, and
                    // a null listener falls back to the default one.
                    ShareAction shareAction = new ShareAction(activity);
                    shareAction.setPlatform(socialShareMediaEnum.getMedia())
                            .withMedia(umImage)
                            .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener)
                            .share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    //默认图片
                    UMImage umImage = new UMImage(activity, R.drawable.bg_im_banner_default);
                    // Failure swaps in the default banner drawable so the share still goes out.
                    ShareAction shareAction = new ShareAction(activity);
                    shareAction.setPlatform(socialShareMediaEnum.getMedia())
                            .withMedia(umImage)
                            .setCallback(umShareListener == null ? ShareUtils.this.umShareListener : umShareListener)
                            .share();
                }

                @Override
                public void onCancel(Uri uri) {

                }
            });

        }

    }

    /**
     * Default share listener used when callers supply none; it only toasts, except that success
     * also posts a behaviour record.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Success first posts the behaviour report for the stored enum and then tells the user the
        // share succeeded.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Relies on socialShareMediaEnum having been set for this share; otherwise the report
            // is skipped or describes an earlier share.
            behaviorShareVisiting();
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        // Errors whose message contains that substring get a fixed toast about the target app
        // being missing or too old; every other message, including a null or empty one, is toasted
        // as given.
        @Override
        public void onError(SHARE_MEDIA platform, final Throwable t) {
            String message = t.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("2008")) {
                Toast.makeText(mContext, "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        }

        // Cancellation toasts a cancel message for every platform except the one whose name is QQ,
        // which gets no toast.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (!"QQ".equals(platform.getName())) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Builds and posts a share-visiting record from the stored enum and the current archive; it
     * does nothing when the enum or its visiting type is null.
     */
    public void behaviorShareVisiting() {
        // Both checks are needed because the source type set below is read from the enum.
        if (socialShareMediaEnum != null && socialShareMediaEnum.getBehaviorShareVisitingType() != null) {
            BehaviorB2CModel b2CModel = new BehaviorB2CModel();
            // Archive and city ids are sent only when an archive model exists, each turned into a
            // string by appending an empty string.
            if (mCompanyParameterUtils.getArchiveModel() != null) {
                b2CModel.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
                b2CModel.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
            }
            if (socialShareMediaEnum != null) {
                b2CModel.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
            }
            // The case id is sent only when it is non-empty, not "0" and parses to a positive
            // number: "12" is sent, while "abc" parses to the fallback 0 and "-3" is below 1, so
            // both are dropped.
            if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId()) && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {
                b2CModel.setCaseId(socialShareMediaEnum.getCaseId());
            }
            // Case type is sent when non-empty and not "0", with no numeric check.
            if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {
                b2CModel.setCaseType(socialShareMediaEnum.getCaseType());
            }
            // Statistic type is always "1" for this report.
            b2CModel.setStatisType("1");

            // The observer only delegates to its base class, so success and failure get whatever
            // default handling that base provides and the result is not used here.
            commonRepository.behaviorShareVisiting(b2CModel)
                    .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                        @Override
                        public void onSuccess(BehaviorShareModel behaviorShareModel) {
                            super.onSuccess(behaviorShareModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    /**
     * Changes the compress style on the given image in place; callers run it before attaching the
     * image to a share.
     */
    public void compressionImage(UMImage umImage) {
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享

    }


    /**
     * Lets the user pick which mini-program build to open, then shares through the chat SDK with
     * the matching type number.
     */
    public void choiceShareMIni(Activity activity, String path, String title, String description, String url, String name, String appId) {
        final List<String> choiceContentList = new ArrayList<>();
        choiceContentList.add("体验版(测试环境)");
        choiceContentList.add("测试版（暂时不用）");
        choiceContentList.add("正式版（灰度和正式环境）");
        // The activity is cast to FrameActivity to reach its fragment manager, so any other
        // activity type throws ClassCastException; the menu cannot be cancelled.
        new BottomMenuFragment.Builder(((FrameActivity) activity)
                .getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(choiceContentList).setSelectItemListener((content) -> {
            // Labels are matched by substring: the first label maps to 2, the second to 1, and
            // anything else, here the third label, falls through to 0.
            if (content.contains("体验版")) {
                shareToWXMiniProgram(activity, path, title, description, url, name, appId, 2);
            } else if (content.contains("测试版")) {
                shareToWXMiniProgram(activity, path, title, description, url, name, appId, 1);
            } else {
                shareToWXMiniProgram(activity, path, title, description, url, name, appId, 0);
            }

        }).show();
    }

    /**
     * 分享小程序到微信
     */
    public void shareToWXMiniProgram(Activity activity, String path, String title, String description, String url, String name, String appId, int type) {
        // Builds a mini-program message whose cover image is loaded by Glide and compressed before
        // the request is sent to a single chat session.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID"); //第二个参数为微信开放平台的APPID

        // path is the web page URL used by the card, appId is the program's user name and name is
        // the page path inside the program.
        miniProgramObj.webpageUrl = path;
        // type is the number chosen in choiceShareMIni: 0, 1 or 2 as mapped there.
        miniProgramObj.miniprogramType = type;// 0 正式版，1 测试版，2 体验版
        miniProgramObj.userName = appId;     // 小程序的原始id
        miniProgramObj.path = name;            //小程序页面的路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息的标题
        msg.description = description;               // 小程序消息的描述

        // The request is sent only from the Glide callbacks, so nothing goes out until the cover
        // has loaded or failed.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bmp;
                        // A null resource falls back to the bundled default picture; otherwise a
                        // bitmap is derived from the loaded one with Bitmap.createBitmap.
                        if (resource == null){
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_picture);
                        }else{
                            bmp = Bitmap.createBitmap(resource);
                        }
                        // The cover is squeezed toward 128 KB by bmpToByteArray before being set
                        // as the thumbnail data.
                        msg.thumbData = bmpToByteArray(bmp, 128);  // 小程序消息的封面图片，小于128k
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        // Session scene sends the card into a chat conversation.
                        req.scene = SendMessageToWX.Req.WXSceneSession; //目前支持会话
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load sends the same message with the default picture as cover,
                        // so the user still gets the card.
                        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_picture);
                        msg.thumbData = bmpToByteArray(bmp, 128);  // 小程序消息的封面图片，小于128k
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession; //目前支持会话
                        api.sendReq(req);
                    }
                });
    }

    /**
     * Drawable转Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic size, so a drawable that reports -1 (no intrinsic size)
        // makes createBitmap throw IllegalArgumentException.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config;
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565, which uses 2
        // bytes per pixel instead of 4.
        if (drawable.getOpacity() != PixelFormat.OPAQUE)
            config = Bitmap.Config.ARGB_8888;
        else
            config = Bitmap.Config.RGB_565;
        // The drawable is drawn over the whole new bitmap by setting its bounds to the full size
        // before drawing.
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable passed in, so its bounds stay at this size after the
        // method returns.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Encodes as lossless PNG first; while the size in whole kilobytes (bytes / 1024, rounded
     * down) is above maxKb, it re-encodes as JPEG at 100, 90 and so on, stopping when the rate
     * reaches 10 without encoding at 10.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //首次压缩为未失真压缩
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        //计算压缩率
        int rate = 100;

        //计算图片当前大小
        for (; output.toByteArray().length / 1024 > maxKb && rate != 10; rate -= 10) {
            //重置byteArrayOutputStream
            output.reset();

            //更改压缩率
            bmp.compress(Bitmap.CompressFormat.JPEG, rate, output);
        }

        // If even the quality-20 JPEG is still over maxKb, that output is returned as it is; with
        // maxKb 128, anything up to 132,095 bytes counts as 128 and stops the loop.
        return output.toByteArray();
    }
}
