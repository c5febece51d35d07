/*
 * Presenter for a swipeable photo viewer. On activity creation it reads a photo list and a
 * starting index from the launching intent and passes them to the view. On request it copies an
 * image into the system picture folder and registers it with the media store. Both savePicture and
 * getPictureFile copy through AttachmentStore.copy. savePicture reports the outcome to the view as
 * a toast, while getPictureFile returns the copied file after making a thumbnail from it.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PhotoImgPathModel;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class IMPhotoViewPagerPresenter extends BasePresenter<IMPhotoViewPagerContract.View> implements IMPhotoViewPagerContract.Presenter {
    /**
     * Photos passed by the launching intent; null when the extra is absent.
     */
    private ArrayList<PhotoImgPathModel> mPhotoList;
    /**
     * Index of the photo to show first; 0 when the extra is missing.
     */
    private int position;

    @Inject
    public IMPhotoViewPagerPresenter() {
    }

    /**
     * 获取列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailPhotoData() {
        mPhotoList = getIntent().getParcelableArrayListExtra("INTENT_EXTRA_IMAGE");
        position = getIntent().getIntExtra("INTENT_EXTRA_IMAGE_POSITION",0);
        // The view is told to display photos only when at least one arrived; an empty or missing
        // list leaves it untouched.
        if (mPhotoList!=null && mPhotoList.size()>0){
            getView().showPhotos(mPhotoList ,position);
        }
    }

    /**
     * 保存图片
     * @param url
     */
    @Override
    public void savePicture(String url) {
        // A null or empty url is ignored without any toast.
        if (!TextUtils.isEmpty(url)){
            String saveName = getPicNameFromPath(url);
            // .jpg is appended whatever the source extension is, so /a/b/cat.png is saved as
            // cat.png.jpg.
            saveName += ".jpg";
            String picPath = StorageUtil.getSystemImagePath();
            // Joined by plain concatenation, with no separator added between folder and name.
            String path = picPath  + saveName;
            // 保存图片
            long copyStatus = AttachmentStore.copy(url, path);
            // A copy result of -1 means failure; any other value is treated as success.
            if (copyStatus != -1) {
                try {
                    ContentValues values = new ContentValues(2);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // Inserting the absolute path into the DATA column of the external images
                    // table makes the file visible to gallery apps.
                    values.put(MediaStore.MediaColumns.DATA, path);
                    getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                } catch (Exception e) {
                    getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                }
            } else {
                getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
            }
        }
    }

    /**
     * 获取图片文件
     * @param url
     * @return
     */
    public File getPictureFile(String url){
        File picture = null;
        if (TextUtils.isEmpty(url)) {
            // An empty url yields null.
            picture = null;
        } else {
            // 原图
            String imageMD5 = MD5.getStreamMD5(url);
            String extension = FileUtil.getExtensionName(url);
            String dest = StorageUtil.getWritePath(imageMD5 + "." + extension, StorageType.TYPE_IMAGE);
            AttachmentStore.copy(url, dest);
            File source = new File(dest);
            // A thumbnail is made from the copied file before the File is returned.
            ImageUtil.makeThumbnail(getApplicationContext(), source);
            picture = new File(dest);
        }
        return picture;
    }

    /**
     * 从路径获取文件名
     * @param picturePath
     * @return
     */
    private String getPicNameFromPath(String picturePath){
        // Backslashes become forward slashes first, so both C:\x\y.png and /x/y.png yield y.png.
        String[] temp = picturePath.replaceAll("\\\\", "/").split("/");
        String saveName="";
        // A path with no separator gives one element and an empty name, while /x/y/ yields y
        // because split drops trailing empty strings.
        if (temp.length>1){
            saveName = temp[temp.length-1];
        }
        return saveName;
    }
}
