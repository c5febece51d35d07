/*
 * Screen that shows a grid of pictures, lets the user check some, and hands the checked ones to
 * the presenter for sharing. The presenter supplies picture URLs through onShowPicList, and calls
 * wxShare back with the text to copy. The adapter publishes its checked list, and each emission
 * sets the share menu item's title and enabled state. The same update runs when the menu is
 * created and after new pictures arrive, because shareItem is null until the menu exists.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.house.adapter.MultiImageShareAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildMultilImageShareContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildMultilImageSharePresenter;
import com.solvidor.datang.utils.ShareUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NewBuildMultilImageShareActivity extends FrameActivity implements NewBuildMultilImageShareContract.View {

    /**
     * Extra keys for the intent. Whoever reads the detail model and the share template back must
     * use these exact strings.
     */
    public final static String INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL = "INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL";
    public final static String INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE = "intent_params_house_wxshare_template";

    @Presenter
    @Inject
    NewBuildMultilImageSharePresenter mPresenter;

    @Inject
    ShareUtils mShareUtils;

    @BindView(R.id.grid_view)
    GridView mGridView;

    @Inject
    MultiImageShareAdapter multiImageShareAdapter;

    /**
     * Null until onCreateOptionsMenu runs. Every method that touches it checks for null first.
     */
    private MenuItem shareItem;

    /**
     * Only builds the intent; the caller is responsible for starting it.
     */
    public static Intent navigateNewBuildMultilImageShareActivity(@NonNull Context context, NewBuildDetailModel newBuildDetailModel, WXShareTemplate wxShareTemplate) {
        Intent intent = new Intent(context, NewBuildMultilImageShareActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL, newBuildDetailModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE, wxShareTemplate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_build_multil_image_share);

        // Worked example: three checked photos give the title "(3)分享" and an enabled item. An
        // empty or null list gives "分享" and a disabled item.
        multiImageShareAdapter.getCheckedListSubject().subscribe(new Consumer<List<PhotoInfoModel>>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void accept(List<PhotoInfoModel> checkedList) throws Exception {
                int size = checkedList == null ? 0 : checkedList.size();

                if (size == 0) {
                    setShareText("分享");
                } else {
                    setShareText(String.format(Locale.getDefault(), "(%d)分享", size));
                }

                if (shareItem != null) {
                    shareItem.setEnabled(size == 0 ? false : true);
                }
            }
        });


        // The adapter is attached after the subscription, so checks made in the grid are always
        // observed.
        mGridView.setAdapter(multiImageShareAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_multi_img_share, menu);
        // Takes the menu entry at index 0. The share action must therefore stay first in
        // menu_multi_img_share.
        shareItem = menu.getItem(0);// 分享按钮
        // Brings the label up to date with checks made before the menu existed. Emissions from
        // that time found shareItem null and changed nothing.
        getSelectedImageSize();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.action_multi_img_share://分享
                handled = true;
                // Passes the adapter's current checked list to the presenter. The item is disabled
                // while nothing is checked.
                mPresenter.onShareData(multiImageShareAdapter.getCheckedList());
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void getSelectedImageSize() {
        // Reads the count straight from the adapter rather than waiting for the next checked-list
        // emission.
        int size = multiImageShareAdapter.getSelectedImageSize();

        if (size == 0) {
            setShareText("分享");
        } else {
            setShareText(String.format(Locale.getDefault(), "(%d)分享", size));
        }

        if (shareItem != null) {
            shareItem.setEnabled(size == 0 ? false : true);
        }
    }

    @Override
    public void setShareText(String text) {
        if (shareItem != null) shareItem.setTitle(text);
    }

    @Override
    public void onShowPicList(List<String> picList) {
        ArrayList<PhotoInfoModel> list = new ArrayList<>();
        // picList must not be null. Each URL is parsed into a Uri and wrapped in a new
        // PhotoInfoModel.
        for (String url : picList) {
            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
            photoInfoModel.setPhotoAddress(Uri.parse(url));

            list.add(photoInfoModel);
        }
        // Replaces the adapter's pictures, then refreshes the label, since the checked count may
        // have changed.
        multiImageShareAdapter.setImageUrls(list);
        getSelectedImageSize();
    }

    @Override
    public void wxShare(String shareContent, List<Uri> shareImgList) {
        try {
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The share text goes onto the clipboard as plain text, with no label.
            clip.setPrimaryClip(ClipData.newPlainText(null, shareContent));
            mShareUtils.openWeChatApp(this, "文案已复制到剪贴板，图片已保存至相册");
            // shareCount runs only if the clipboard write and opening WeChat both succeed. Any
            // exception skips it and shows the install-WeChat toast instead.
            mPresenter.shareCount();
        } catch (Exception e) {
            Toast.makeText(this, "请安装微信后再试", Toast.LENGTH_SHORT).show();
        }

    }
}
