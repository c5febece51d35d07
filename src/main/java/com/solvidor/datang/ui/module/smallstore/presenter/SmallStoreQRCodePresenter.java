/*
 * Presenter for a personal small-store QR code screen: it fetches the QR code URL, fills in the
 * user's name, photo, mobile and department, and turns the on-screen card view into an image file
 * to save or share. initData runs the repository call bound to the view's lifecycle and shows a
 * progress bar until success or error. Saving and sharing both first ask for the external storage
 * permissions, then draw the card into a bitmap on a white background and write it through
 * ImageHelper.saveScaleBitmap. A saved file is registered with MediaStore, while a shared file's
 * path goes to the view's sharePicture.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.SmallStoreQRCodeModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ImageHelper;
import com.solvidor.datang.utils.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreQRCodePresenter extends BasePresenter<SmallStoreQRCodeContract.View> implements SmallStoreQRCodeContract.Presenter {

    private ShareUtils mShareUtils;

    private CompanyParameterUtils mCompanyParameterUtils;

    private NormalOrgUtils mNormalOrgUtils;

    private SmallStoreRepository mSmallStoreRepository;

    /**
     * Dependencies come in through constructor injection; SmallStoreQRCodePresenter_Factory calls
     * this constructor with values from its providers.
     */
    @Inject
    public SmallStoreQRCodePresenter(ShareUtils shareUtils, CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils, SmallStoreRepository smallStoreRepository) {
        mShareUtils = shareUtils;
        mCompanyParameterUtils = companyParameterUtils;
        mNormalOrgUtils = normalOrgUtils;
        mSmallStoreRepository = smallStoreRepository;
    }

    @Override
    public void initData() {
        getView().showProgressBar();
        // bindToLifecycle ties the subscription to the view's lifecycle provider, so the callbacks
        // below do not run after that lifecycle ends.
        mSmallStoreRepository.getPersonalQrCode()
                .compose(getView().getLifecycleProvider().<SmallStoreQRCodeModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SmallStoreQRCodeModel>(){
                    @Override
                    public void onSuccess(SmallStoreQRCodeModel smallStoreQRCodeModel) {
                        super.onSuccess(smallStoreQRCodeModel);
                        getView().dismissProgressBar();
                        // A null model still dismisses the progress bar but never calls
                        // showQRCodeURL; a null or empty URL is passed on as "".
                        if (smallStoreQRCodeModel != null){
                            String url = smallStoreQRCodeModel.getUrl();
                            getView().showQRCodeURL(TextUtils.isEmpty(url)?"":url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress bar is hidden here, so the view keeps
                        // whatever it showed before.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void downloadQRCodeImg(View cardView) {
        // RxPermissions emits one boolean for the whole request, true only when both permissions
        // are granted; a single denial shows the refusal toast and nothing is saved.
        new RxPermissions(getActivity()).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                downDownloadImage(cardView);
            } else {
                Toast.makeText(getActivity(),"权限已拒绝",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void shareQRCodeImg(SocialShareMediaEnum socialShareMediaEnum, View cardView) {
        new RxPermissions(getActivity()).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // getSharePath writes the image file before sharePicture is called, so the view
                // receives a path that already exists.
                getView().sharePicture(getSharePath(cardView),socialShareMediaEnum);
            } else {
                Toast.makeText(getActivity(),"权限已拒绝",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initUserInfo() {
        // Without a cached archive model the method returns early and showUserInfo is never
        // called.
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null) {
            String userName = archiveModel.getUserName();
            String userPhoto = archiveModel.getUserPhoto();
            String userMobile = archiveModel.getUserMobile();
            String userDeptName;
            // Elite companies show the company name in the department slot instead of resolving a
            // department.
            if (mCompanyParameterUtils.isElite()) {
                userDeptName = archiveModel.getCompName();
            } else {
                userDeptName = getUserDeptName(archiveModel);
            }
            // Each of the four values is passed as "" when null or empty, so the view never
            // receives null.
            getView().showUserInfo(TextUtils.isEmpty(userName)?"":userName,TextUtils.isEmpty(userPhoto)?"":userPhoto,TextUtils.isEmpty(userMobile)?"":userMobile,TextUtils.isEmpty(userDeptName)?"":userDeptName);
        }
    }

    /**
     * Resolves the department label through the organization cache: the user is found by userId,
     * then the name comes from the NEW_ORG dictionary by organizationId when the new organization
     * scheme is on, or from the dept map by the user's deptId otherwise. The label is returned
     * only if that user has a role with a non-empty role name; for example, dept "Sales" with role
     * "Manager" gives "Sales", while a null role gives "".
     */
    private String getUserDeptName(ArchiveModel archiveModel) {
        String userName = "";
        UserCorrelationModel mUserCorrelation = archiveModel.getUserCorrelation();
        if(mUserCorrelation == null){
            return userName;
        }
        int uid = mUserCorrelation.getUserId();
        // A user id missing from the user map leaves the result as "", the same as a missing user
        // correlation.
        UsersListModel userModel = mNormalOrgUtils.getUserMap().get(uid);
        if (userModel != null) {
            String deptName;
            if (mNormalOrgUtils.isNewOrganization()) {
                deptName = DicConverter.getDicCnVal("NEW_ORG",archiveModel.getUserCorrelation().getOrganizationId());
            } else {
                DeptsListModel deptsList = mNormalOrgUtils.getDeptMap().get(userModel.getDeptId());
                // A dept id not in the dept map yields "" rather than null.
                deptName = deptsList == null ? "" : deptsList.getDeptName();
            }
            CompanyRoleModel roleInfo = userModel.getRoleInfo();
            if (roleInfo != null){
                String roleName = roleInfo.getRoleName();
                if (!TextUtils.isEmpty(roleName)){
                    userName = deptName;
                }
            }
        }
        return userName;
    }

    private void downDownloadImage(View cardView) {
        viewSaveToImage(cardView);
    }

    /* 缩放图片 */
    private Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Width and height are scaled separately, so the aspect ratio can change; for example,
        // 200x100 to 400x400 gives factors 2.0 and 4.0.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * Renders the view, writes the bitmap to a file, then records that file in the external images
     * table so it can appear in the gallery.
     */
    private void viewSaveToImage(View view) {
        Bitmap cachebmp = loadBitmapFromView(view);
        if (cachebmp != null) {
            try {
                String filePath = com.solvidor.datang.utils.ImageHelper.saveScaleBitmap(cachebmp);
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                // The DATA column holds the file path returned by saveScaleBitmap, which is how
                // MediaStore finds the file on disk.
                values.put(MediaStore.Images.ImageColumns.DATA, filePath);
                getApplicationContext().getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The success toast appears only if both the file write and the insert finished
                // without throwing; any exception is printed and no toast is shown.
                Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getSharePath(View view){
        // Uses the same render-and-write steps as saving, but returns the path for sharing and
        // does not register it with MediaStore.
        return com.solvidor.datang.utils.ImageHelper.saveScaleBitmap(loadBitmapFromView(view));
    }

    /**
     * Bitmap size is the view's current width and height, so the view must already be laid out;
     * Bitmap.createBitmap throws if either is 0.
     */
    private Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Filling with white first keeps transparent areas of the card from staying transparent in
        // the saved image.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }

}
