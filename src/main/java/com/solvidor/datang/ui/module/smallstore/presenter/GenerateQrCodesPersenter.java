/*
 * Backs a screen that shows a store's QR code and lets the user save it. On ON_CREATE it reads a
 * store model from the launching intent and shows its details. It then either downloads the
 * model's image URL or draws a QR code from its URL; the bitmap is kept in loadBitmap, which
 * saveQrcodePicture later writes out as a JPEG. Alongside this it fetches the logged-in archive,
 * resolves its space-separated region and zone ids through the common repository, and shows a
 * "Region(section,...)" summary. encodeAsBitmap is a separate 200x200 encoder that returns its
 * result rather than storing it.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.utils.FrescoBitmapCallback;
import com.solvidor.datang.utils.FrescoLoadUtil;
import com.solvidor.datang.utils.QRCodeUtil;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 生成二维码页面
 */
@ActivityScope
public class GenerateQrCodesPersenter extends BasePresenter<GenerateQrCodesContrace.View> implements GenerateQrCodesContrace.Presenter {

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Bitmap shown as the QR code: null until a download succeeds or a code is drawn, and
     * saveQrcodePicture only toasts while it is still null.
     */
    private Bitmap loadBitmap;
    /**
     * Store model read from the intent; null when the launching intent carries no "qrCodeUrl_args"
     * extra.
     */
    private SmallStoreListModel smallStoreListModel;

    @Inject
    public GenerateQrCodesPersenter(CommonRepository mCommonRepository, MemberRepository mMemberRepository) {
        this.mCommonRepository = mCommonRepository;
        this.mMemberRepository = mMemberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // When the extra is absent, neither the details nor a bitmap are shown, but the archive
        // lookup below still runs.
        smallStoreListModel = getIntent().getParcelableExtra("qrCodeUrl_args");
        if (smallStoreListModel != null) {
            getView().showQrInforModel(smallStoreListModel);
            // Flag 0 takes the picture from the image URL asynchronously; any other flag draws a
            // code from the plain URL synchronously, so loadBitmap is set before this method
            // returns.
            if (smallStoreListModel.getFlag() == 0) {
                downLoadBitmap(smallStoreListModel.getImageUrl());
            } else {
                // 196dp is converted to pixels for both width and height, so the code is square
                // and its on-screen size stays the same across screen densities.
                loadBitmap = QRCodeUtil.createQRImage(smallStoreListModel.getUrl(), ScreenUtil.dip2px(196), ScreenUtil.dip2px(196));
                getView().setQrCodeBitmap(loadBitmap);
            }
        }
        // bindToLifecycle ties the archive request to the view's lifecycle, so its callbacks stop
        // once the screen is torn down.
        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle()).
                subscribe(archiveModel -> {
                    getView().setProfessionSub(archiveModel.getProfessionSub());
                    String reg = archiveModel.getServiceReg();
                    String sections = archiveModel.getServiceZoneIds();
                    // Without zone ids no lookup is made and the region text is never set.
                    if (!TextUtils.isEmpty(sections)) {
                        // Ids are space-separated after trimming, e.g. " 12 15 " gives
                        // ["12","15"].
                        String[] sectionArray = sections.trim().split(" ");
                        // Stays null when the archive has no region string, and is passed on as
                        // null.
                        String[] regionArray = null;
                        if (!TextUtils.isEmpty(reg)) {
                            regionArray = reg.trim().split(" ");
                        }
                        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray).subscribe(
                                this::setRegionSectionName, Throwable::printStackTrace
                        );
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * Joins regions with commas, each followed by its sections in brackets; e.g. A with [x,y,z], B
     * with [w] and C with none gives "A(x,y,z),B(w),C()".
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        StringBuilder sectionName = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String region = regionModel.getRegionName();
            // Every region after the first is prefixed with a comma so that regions are separated
            // without a trailing comma.
            if (i > 0) {
                sectionName.append(",").append(region).append("(");
            } else {
                sectionName.append(region).append("(");
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                String section = sectionList.get(j).getSectionName();
                // The first section has no leading comma and closes the bracket itself only when
                // it is the only section.
                if (j == 0) {
                    if (sectionList.size() == 1) {
                        section += ")";
                    }
                } else if (j == sectionList.size() - 1) {
                    section = "," + section + ")";
                } else {
                    section = "," + section;
                }
                sectionName.append(section);
            }
            // A region with no sections still gets its bracket closed, giving "C()".
            if (sectionList.isEmpty()) {
                sectionName.append(")");
            }
        }
        getView().setRegionSection(sectionName.toString());
    }

    /**
     * Writes loadBitmap as a quality-100 JPEG into a folder under the external storage root, then
     * reports the result to the view and adds the image to the system gallery.
     */
    public void saveQrcodePicture(Context context) {
        if(loadBitmap == null){
            getView().toast("二维码不存在");
        }else{
            File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
            // Creates the folder on first save; mkdir creates only this last level.
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // A millisecond timestamp name means each save makes a new file instead of overwriting
            // the last one.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // The inner finally closes the stream even if compress or flush throws; the outer
                // catches then report failure.
                try {
                    loadBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                getView().showSaveSuccess(true);
                // MediaStore.insertImage registers the saved file so it shows up in the device
                // gallery under the same file name.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                getView().showSaveSuccess(false);
            } catch (IOException e) {
                e.printStackTrace();
                getView().showSaveSuccess(false);
            }
        }
    }

    /**
     * Loads the image through the Fresco helper; an empty URL makes no request, and only a
     * successful load changes anything.
     */
    public void downLoadBitmap(String loadUrl) {
        if (!TextUtils.isEmpty(loadUrl)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(loadUrl,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onFailure(Uri uri, Throwable t) {
                        }

                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            // Storing the bitmap here is what makes a later saveQrcodePicture call
                            // possible for flag 0 models.
                            loadBitmap = bitmap;
                            getView().setQrCodeBitmap(bitmap);
                        }

                        @Override
                        public void onCancel(Uri uri) {
                        }
                    }
            );
        }
    }
    /**
     * Returns a 200x200 pixel QR bitmap for the content, or null when the content is empty or
     * encoding throws.
     */
    public Bitmap encodeAsBitmap(String content) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(content)) {
            return bitmap;
        }
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix matrix = multiFormatWriter.encode(content,
                    BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(matrix);
        } catch (WriterException e) {
            // After a WriterException bitmap is still null, so the method returns null just as in
            // the IllegalArgumentException branch.
            e.printStackTrace();
        } catch (IllegalArgumentException iae) {
            return null;
        }
        return bitmap;
    }
}
