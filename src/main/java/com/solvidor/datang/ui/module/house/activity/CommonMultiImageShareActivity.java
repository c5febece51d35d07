/*
 * Shows a house's photos in a grid, lets the user check some of them, and shares the checked ones.
 * The adapter's checked-list stream and getSelectedImageSize keep the toolbar share item's title
 * and enabled state in step with how many images are checked. Tapping the share item hands the
 * checked list to the presenter, which calls back through view methods such as onShowPicList and
 * wxShare. wxShare puts the share text on the clipboard and opens WeChat, and it counts the share
 * only if that succeeds.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.house.adapter.MultiImageShareAdapter;
import com.solvidor.datang.ui.module.house.presenter.CommonMultiImageShareContract;
import com.solvidor.datang.ui.module.house.presenter.CommonMultiImageSharePresenter;
import com.solvidor.datang.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CommonMultiImageShareActivity extends FrameActivity implements CommonMultiImageShareContract.View {
    /**
     * These are the extra keys that navigateToCommonMultiImageShare writes the house detail and
     * share template under. Whatever reads them must use the same strings.
     */
    public static final String INTENT_PARAMS_HOUSE_DETAIL_MODEL = "intent_params_house_detail_model";
    public static final String INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE = "intent_params_house_wxshare_template";
    @Presenter
    @Inject
    CommonMultiImageSharePresenter commonMultiImageSharePresenter;

    @BindView(R.id.grid_view)
    GridView mGridView;

    @Inject
    MultiImageShareAdapter multiImageShareAdapter;

    /**
     * 分享item
     */
    private MenuItem shareItem;
    @Inject
    ShareUtils mShareUtils;


    public static Intent navigateToCommonMultiImageShare(@NonNull Context context, HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate) {
        Intent intent = new Intent(context, CommonMultiImageShareActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE, wxShareTemplate);
        return intent;
    }

    /**
     * practicalConfigId and practicalConfigType are stored under those literal names, not under
     * constants, so any reader must match them exactly.
     */
    public static Intent navigateToCommonMultiImageShare(@NonNull Context context, HouseDetailModel houseDetailModel,
            WXShareTemplate wxShareTemplate, String practicalConfigId, String practicalConfigType) {
        Intent intent = new Intent(context, CommonMultiImageShareActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE, wxShareTemplate);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", practicalConfigType);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_multi_image_share);
        // The share item may not exist yet when the adapter first emits, so each update goes
        // through null checks. A null list counts as zero. With zero checked, the title is 分享 and
        // the item is disabled; with three checked, the title is (3)分享 and the item is enabled.
        multiImageShareAdapter.getCheckedListSubject().subscribe(imageModels -> {
            int size = imageModels == null ? 0 : imageModels.size();
            if (size == 0)
                setShareText("分享");
            else
                setShareText(String.format(Locale.getDefault(), "(%d)分享", size));
            if (shareItem != null) {
                shareItem.setEnabled((size != 0) ? true : false);
            }
        });
        mGridView.setAdapter(multiImageShareAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // getItem(0) assumes the share action is the first item in menu_multi_img_share.
        getMenuInflater().inflate(R.menu.menu_multi_img_share, menu);
        // 保存分享item
        shareItem = menu.getItem(0);

        // This runs here because checks made before the menu existed could not reach the then-null
        // item.
        getSelectedImageSize();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only the share action is handled here; every other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.action_multi_img_share:
                //多图分享
                commonMultiImageSharePresenter.onShareData(multiImageShareAdapter.getCheckedList());
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    @Override
    public void getSelectedImageSize() {
        // Reads the count straight from the adapter and applies the same title and enabled rule as
        // the subscription in onCreate.
        int size = multiImageShareAdapter.getSelectedImageSize();
        if (size == 0)
            setShareText("分享");
        else
            setShareText(String.format(Locale.getDefault(), "(%d)分享", size));
        if (shareItem != null) {
            shareItem.setEnabled((size==0)?false:true);
        }
    }

    @Override
    public void setShareText(String text) {
        // Does nothing until onCreateOptionsMenu has saved the item.
        if (shareItem != null)
            shareItem.setTitle(text);
    }

    @Override
    public void wxShare(String shareContent, ArrayList<Uri> shareImgList) {
        try {

            // Any exception from the clipboard, the enum setter or opening WeChat lands in the
            // catch, which shows the install-WeChat toast. shareCount runs only when nothing
            // before it threw.
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText(null, shareContent));
            // WIXIN is an enum constant, so the visiting type set on it stays set for every later
            // use of that constant.
            SocialShareMediaEnum behaviorShareVisitingType = SocialShareMediaEnum.WIXIN;
            behaviorShareVisitingType.setBehaviorShareVisitingType("1202");
            mShareUtils.openWeChatApp(
                    this,
                    "文案已复制到剪贴板，图片已保存至相册",
                    behaviorShareVisitingType);
            commonMultiImageSharePresenter.shareCount();
        } catch (Exception e) {
            Toast.makeText(this, "请安装微信后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShowPicList(List<PhotoInfoModel> photoList) {
        // The title is refreshed after the images are replaced, since the selected count can
        // change with the new list.
        multiImageShareAdapter.setImageUrls(photoList);
        getSelectedImageSize();

    }
}
