/*
 * Full-screen pager that shows a list of photo URLs passed in by intent, with an optional delete
 * action and a save-to-storage action. The activity is a passive view: page changes, deletions and
 * saves go to the injected BillPicturePresenter, which calls back through setTitleStr,
 * showPhotoList, setCurrentItem and finishActivity. The pager's adapter is also injected and
 * reports taps and long presses. A tap closes the screen, and a long press starts the same save
 * flow as the download button.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;
import com.solvidor.datang.ui.module.taskreview.adapter.LookBigPictureAdapter;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.BillPictureContract;
import com.solvidor.datang.ui.module.workbench.presenter.BillPicturePresenter;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;
import com.solvidor.datang.utils.Lists;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class BillPictureActivity extends FrameActivity implements BillPictureContract.View {
    /**
     * Extra keys shared between the navigate helpers and the readers of the intent. Within this
     * class only INTENT_PARAMS_DELETE is read back.
     */
    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    public static final String INTENT_PARAMS_PROFIANC_LIST_MODEL = "intent_params_profianc_list_model";
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    public static final String INTENT_PARAMS_DELETE = "intent_params_delete";
    @Inject
    LookBigPictureAdapter lookBigPictureAdapter;
    @BindView(R.id.pager_house_photo)
    PhotoViewViewPager photoViewViewPager;
    @Inject
    @Presenter
    BillPicturePresenter billPicturePresenter;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Builds the launch intent without a title or model. The list is copied into an ArrayList so
     * it goes in as a serializable extra, and a null list throws NullPointerException from that
     * copy.
     */
    public static Intent navigateToBillPictureActivity(@Nullable Context context, List<String> photoList,
                                                       int checkedPosition, boolean isShowDelete) {
        Intent intent = new Intent(context, BillPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        intent.putExtra(INTENT_PARAMS_DELETE, isShowDelete);
        return intent;
    }

    /**
     * Same as the first helper, plus a title extra.
     */
    public static Intent navigateToBillPictureActivity(@Nullable Context context, List<String> photoList,
                                                       int checkedPosition, boolean isShowDelete,String titleStr) {
        Intent intent = new Intent(context, BillPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        intent.putExtra(INTENT_PARAMS_DELETE, isShowDelete);
        intent.putExtra(INTENT_PARAMS_TITLE, titleStr);
        return intent;
    }

    /**
     * Variant that also attaches a ProFianclistModel under its own key. The title extra is not set
     * here.
     */
    public static Intent navigateToBillPictureActivity(@Nullable Context context, List<String> photoList, ProFianclistModel proFianclistModel,
                                                       int checkedPosition, boolean isShowDelete) {
        Intent intent = new Intent(context, BillPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        intent.putExtra(INTENT_PARAMS_PROFIANC_LIST_MODEL, proFianclistModel);
        intent.putExtra(INTENT_PARAMS_DELETE, isShowDelete);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_picture);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.BLACK);
        ((ViewGroup) findViewById(android.R.id.content)).setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        photoViewViewPager.setAdapter(lookBigPictureAdapter);
        // A long press on a photo opens the save flow, and a single tap closes the viewer.
        lookBigPictureAdapter.getLongClickSubject().subscribe(s -> downloadPicture());
        lookBigPictureAdapter.getClickSubject().subscribe(s -> finish());
    }

    /**
     * Called by the view binding on each page selection, and called directly by showPhotoList for
     * page 0.
     */
    @OnPageChange(R.id.pager_house_photo)
    void pageChange(int position) {
        billPicturePresenter.onPageChanged(position);
    }


    @Override
    public void setTitleStr(String titleStr){
        setTitle(titleStr);
    }

    /**
     * Loads the URLs into the adapter, then moves to the requested page. Moving a pager that is
     * already on page 0 to page 0 reports no selection, so for 0 the presenter is told directly.
     * For 3, setCurrentItem(3) fires the pager listener, which then calls pageChange(3).
     */
    @Override
    public void showPhotoList(List<String> photoList, int checkedPosition) {
        lookBigPictureAdapter.setImgUrls(photoList);
        if (checkedPosition == 0) {
            pageChange(0);
        } else {
            photoViewViewPager.setCurrentItem(checkedPosition);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete action appears only when the launcher passed true. Without the extra it
        // defaults to false.
        boolean isShowDelete = getIntent().getBooleanExtra(INTENT_PARAMS_DELETE, false);
        if (isShowDelete) {
            getMenuInflater().inflate(R.menu.menu_delete_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                // Each delete tap builds and shows a new confirmation dialog. The page to remove
                // is read when the user confirms, not when the menu was tapped, so it matches the
                // page on screen at that moment.
                ConfirmAndCancelDialog confirmAndCancelDialog =
                        new ConfirmAndCancelDialog(this);
                confirmAndCancelDialog.setCancelText("取消");
                confirmAndCancelDialog.setConfirmText("删除");
                confirmAndCancelDialog.setTitle("温馨提示");
                confirmAndCancelDialog.setSubTitle("确定删除吗？");
                confirmAndCancelDialog.show();
                confirmAndCancelDialog.getClickSubject().subscribe(o -> {
                    int currentItem = photoViewViewPager.getCurrentItem();
                    billPicturePresenter.removeImgByIndex(currentItem);
                    confirmAndCancelDialog.dismiss();
                });
                break;
            default:
                break;
        }
        // Every item, delete included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setCurrentItem(int position) {
        photoViewViewPager.setCurrentItem(position);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Reached both from the download button through the view binding and from a long press on a
     * photo.
     */
    @OnClick(R.id.csbtn_download)
    public void downloadPicture() {
        List<String> imgUrls = lookBigPictureAdapter.getImgUrls();
        // An empty or null list does nothing. Only the URL of the page being shown is offered for saving.
        if (!Lists.isEmpty(imgUrls)) {
            showWatchPictureAction(imgUrls.get(photoViewViewPager.getCurrentItem()));
        }
    }

    /**
     * 获取存储权限后显示保存图片选项
     */
    private void showWatchPictureAction(String imgUrl) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The result is true only if both storage permissions are granted. If either is denied,
        // nothing is shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ChoiceDialog choiceDialog = new ChoiceDialog(this);
                        choiceDialog.show();
                        // The list has one entry, so position 0 is the only case, and it saves the
                        // URL captured when the flow began.
                        choiceDialog.setItemClickListener(position -> {
                            choiceDialog.dismiss();
                            switch (position) {
                                case 0:
                                    billPicturePresenter.savePicture(imgUrl);
                                    break;
                            }
                        });
                        choiceDialog.setListData(new String[]{"保存图片"});
                    }
                });
    }
}
