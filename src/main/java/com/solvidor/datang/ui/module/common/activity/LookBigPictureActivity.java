/*
 * Shows a list of image URLs as full-screen pages in a swipeable pager and lets the user close,
 * save, or delete them. Callers build the launch Intent with one of the static factory methods,
 * and onCreate attaches the injected adapter to the pager. Adapter clicks, long clicks and page
 * changes are forwarded to the injected presenter, which calls back through the contract's view
 * methods (showPhotoList, showTopTitleIndex, showWatchPictureAction, finishActivity,
 * showAuditDialog). The delete menu item appears only when the Intent's delete flag is set, and
 * what a delete does depends on flags the presenter reports.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.WorkCirclePicDeleteEvent;
import com.solvidor.datang.ui.module.common.presenter.LookBigPictureContract;
import com.solvidor.datang.ui.module.common.presenter.LookBigPicturePresenter;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.taskreview.adapter.LookBigPictureAdapter;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;
import com.solvidor.datang.utils.Lists;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is the contract's view, and the presenter drives it; page indexes passed between
 * them are pager indexes into the same image list.
 */
public class LookBigPictureActivity extends FrameActivity implements LookBigPictureContract.View {

    /** 是否显示删除按钮 */
    public static final String INTENT_PARAMS_DELETE = "intent_params_delete";

    /** 是否可以保存到相册 */
    public static final String INTENT_PARAMS_CAN_SAVE_PHOTO = "intent_params_can_save_photo";
    /** 大图列表 */
    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    /** 默认选中位置 */
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    /** 自定义标题 */
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    /** 房源Id */
    public static final String INTENT_PARAMS_HOUSE_CASE_ID = "intent_params_house_case_id";
    /** 房源类型 */
    public static final String INTENT_PARAMS_HOUSE_CASE_TYPE = "intent_params_house_case_type";
    /** 是否来源于委托书*/
    public static final String INTENT_PARAMS_IS_FROM_ENTRUST_BOOK = "intent_params_is_from_entrust_book";
    /** 是否来源于工作圈*/
    public static final String INTENT_PARAMS_IS_FROM_WORK_CIRCLE = "intent_params_is_from_work_circle";


    /**
     * Injected presenter that receives the forwarded events and holds the image list that delete
     * operations change.
     */
    @Presenter
    @Inject
    LookBigPicturePresenter lookBigPicturePresenter;

    /**
     * Pager that shows one image per page; page selection is forwarded to pageChange.
     */
    @BindView(R.id.pager_house_photo)
    PhotoViewViewPager photoViewViewPager;
    /**
     * Injected adapter for the pager; during a work-circle delete it is kept in step with the
     * presenter's list by removing the same index from both.
     */
    @Inject
    LookBigPictureAdapter lookBigPictureAdapter;

    /**
     * Copies imgs into a new ArrayList so it is stored as a Serializable extra; a null imgs fails
     * in that constructor, and later changes to the caller's list do not reach the stored extra.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context, boolean isShowSavePhotoLayout, List<String> imgs, int checkedPosition) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, isShowSavePhotoLayout);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList(imgs));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        return intent;
    }

    /**
     * Same as the four-argument factory, plus a custom title extra.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context, boolean isShowSavePhotoLayout, List<String> imgs, int checkedPosition, String title) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, isShowSavePhotoLayout);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList(imgs));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        return intent;
    }

    /**
     * Adds the delete flag, which onCreateOptionsMenu reads to decide whether to show the delete
     * action.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context, boolean isShowSavePhotoLayout, List<String> imgs, int checkedPosition, String title, boolean canDelete) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, isShowSavePhotoLayout);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList(imgs));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_DELETE, canDelete);
        return intent;
    }

    /**
     * Adds the work-circle flag on top of the title and delete extras.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context, boolean isShowSavePhotoLayout, List<String> imgs, int checkedPosition, String title, boolean canDelete, boolean isFromWorkCircle) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, isShowSavePhotoLayout);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList(imgs));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, checkedPosition);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_DELETE, canDelete);
        intent.putExtra(INTENT_PARAMS_IS_FROM_WORK_CIRCLE, isFromWorkCircle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_big_photo);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.BLACK);
        // Until showPhotoList hands the adapter its URLs, the pager has nothing to show.
        photoViewViewPager.setAdapter(lookBigPictureAdapter);
        // A long press passes that page's URL to the presenter, which can call
        // showWatchPictureAction with it.
        lookBigPictureAdapter.getLongClickSubject().subscribe((string) -> lookBigPicturePresenter.onItemLongClick(string));
        // A plain tap on any page closes the screen.
        lookBigPictureAdapter.getClickSubject().subscribe(position -> finish());
    }

    /**
     * Called by the pager listener on each page selection, and directly by showPhotoList for the
     * first page.
     */
    @OnPageChange(R.id.pager_house_photo)
    void pageChange(int position) {
        lookBigPicturePresenter.onPageChanged(position);
    }

    /**
     * Loads the URLs into the adapter and moves to the starting page.
     */
    @Override
    public void showPhotoList(List<String> imgs, int checkedPosition) {
        lookBigPictureAdapter.setImgUrls(imgs);
        // ViewPager does not report a selection when moving to the page it already shows, so for
        // position 0 the presenter is told directly; any other position goes through
        // setCurrentItem and reaches pageChange through the listener.
        if (checkedPosition == 0) {
            pageChange(checkedPosition);
        } else {
            photoViewViewPager.setCurrentItem(checkedPosition);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is empty unless the delete extra was true, so onOptionsItemSelected only gets
        // action_delete in that case.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_DELETE, false)) {
            getMenuInflater().inflate(R.menu.menu_delete_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each press builds a new confirm dialog, and its subscription runs only when the user
            // confirms.
            case R.id.action_delete:
                // 来源于工作圈
                if (lookBigPicturePresenter.isFromWorkCircle()) {
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
                    confirmAndCancelDialog.setCancelText("取消");
                    confirmAndCancelDialog.setConfirmText("删除");
                    confirmAndCancelDialog.setTitle("温馨提示");
                    confirmAndCancelDialog.setSubTitle("要删除这张照片吗？");
                    confirmAndCancelDialog.show();

                    confirmAndCancelDialog.getClickSubject().subscribe(view -> {
                        // Removes the same index from the presenter's list and the adapter so they
                        // stay in step, then posts the removed index so other screens can drop the
                        // same image.
                        int removePosition = photoViewViewPager.getCurrentItem();
                        lookBigPicturePresenter.removeImgByIndex(removePosition);
                        lookBigPictureAdapter.removeByIndex(removePosition);
                        // 通知图片已删除
                        EventBus.getDefault().post(new WorkCirclePicDeleteEvent(removePosition));
                        // Reads the pager position after removal, because removing a page can move
                        // the current item.
                        int currentItem = photoViewViewPager.getCurrentItem();
                        List<String> images = lookBigPicturePresenter.getImages();

                        if (Lists.notEmpty(images)) {
                            // Title plus a 1-based counter: with title "Photos", 3 images, and
                            // index 1 removed while staying on index 1, this gives "Photos(2/2)".
                            // With an empty title the whole text is empty, counter included.
                            showTopTitleIndex(TextUtils.isEmpty(lookBigPicturePresenter.getTitle()) ? "" : lookBigPicturePresenter.getTitle() + String.format(Locale.getDefault(), "(%d/%d)", (currentItem + 1), images.size()));
                        }
                        // When the last image has been removed, the screen returns RESULT_OK to
                        // its caller and closes.
                        if(lookBigPictureAdapter.getCount() == 0){
                            //说明是移除最后一张照片，需要退出当前页面
                            setResult(RESULT_OK);
                            finish();
                        }
                        confirmAndCancelDialog.dismiss();
                    });
                } else if (lookBigPicturePresenter.isFromEntrustBook()){
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
                    confirmAndCancelDialog.setTitle("温馨提示");
                    confirmAndCancelDialog.setSubTitle("撤销委托后不可恢复，请谨慎操作");
                    confirmAndCancelDialog.setCancelText("取消");
                    confirmAndCancelDialog.setConfirmText("确定");
                    confirmAndCancelDialog.show();
                    confirmAndCancelDialog.getClickSubject().subscribe(view -> {
                        // For the entrust-book case, confirming hands the cancel request to the
                        // presenter and nothing else happens here.
                        lookBigPicturePresenter.cancelHouseProxy();
                    });
                }else {
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
                    confirmAndCancelDialog.setCancelText("再等等");
                    confirmAndCancelDialog.setConfirmText("删除");
                    confirmAndCancelDialog.setSubTitle("确定删除带看确认书？");
                    confirmAndCancelDialog.onCancel();
                    confirmAndCancelDialog.show();
                    // In the remaining case the image list is not changed here; confirming only
                    // returns RESULT_OK to the launching screen and closes.
                    confirmAndCancelDialog.getClickSubject().subscribe(view -> {
                        setResult(RESULT_OK);
                        confirmAndCancelDialog.dismiss();
                        finish();
                    });
                }
                break;
        }
        // Every item, including ones not handled above, still goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTopTitleIndex(String position) {
        // The presenter supplies the full title text, such as a name with a position counter.
        setTitle(position);
    }

    @Override
    public void setCurrentItem(int currentItem) {
        // Lets the presenter move the pager; if the page changes, pageChange is called again
        // through the listener.
        photoViewViewPager.setCurrentItem(currentItem);
    }

    @Override
    public void showWatchPictureAction(String url) {
        // Storage permissions are requested on every long press; if they are denied, nothing is
        // shown.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean){
                ChoiceDialog dialog = new ChoiceDialog(this);
                dialog.show();
                // The listener is set before the items, and the list has one entry, so index 0
                // saves the long-pressed URL.
                dialog.setItemClickListener(position -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            lookBigPicturePresenter.savePicture(url);
                            break;
                    }
                });
                dialog.setListData(new String[]{"保存图片"});
            }
        });
    }

    @Override
    public void finishActivity() {
        // Lets the presenter close the screen when it finishes an operation.
        finish();
    }

    @Override
    public void showAuditDialog(String recordId) {
        // Shown after a submission: "view now" opens the task detail for recordId, "got it" just
        // closes, so either choice ends this screen.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this)
                .setConfirmText("立即查看").setCancelText("我知道了", true).setMessage("提交成功，请等待审核！").hideTitle();

        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog ->
                {
                    startActivity(TaskDetailActivity.navigateToTaskDetailActivity(LookBigPictureActivity.this, recordId, true, false));
                    finish();
                }
        );
        confirmDialog.getCancelSubject().subscribe(cancelDialogEvent -> finish());

        confirmDialog.show();
    }
}
