/*
 * Shows one panorama in a Cordova web view placed inside the layout's preview frame, then reports
 * the user's choice back to the caller. Callers build the intent with navigationToPreview.
 * onCreate reads the model and two mode flags, picks which buttons show, sets PanoViewPlugin.path
 * from the model and loads launchUrl. The result depends on the flags and the button pressed. Save
 * and save-and-continue return RESULT_OK with a continue flag. Back in normal mode returns
 * RESULT_CANCELED with the model. Upload opens the house list and returns the model together with
 * the first house picked.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.bravadex.ipanosdk.PanoViewPlugin;
import com.bravadex.ipanosdk.utils.PanoUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CordovaActivity;

/**
 * function:在线预览预览界面
 */
public class PanoramaPreviewActivity extends CordovaActivity {
    public static final String INTENT_PARAM_PANORAMA = "intent_param_panorama";
    public static final String INTENT_PARAM_EXIT_IS_PREVIEW = "intent_param_exit_is_preview";
    public static final String INTENT_PARAM_EXIT_IS_ONLY_PREVIEW = "intent_param_exit_is_only_preview";

    public static final String INTENT_PARAM_CONTINUE = "intent_param_continue";
    public static final String INTENT_PARAM_HOUSE = "intent_param_house";

    private static final int REQUEST_CODE_HOUSE = 1;

    /**
     * exitIsPreview becomes isAlbumPreview and isOnly becomes isOnlyPreview. For example
     * (true,false) shows only the upload button, (false,false) shows only the save bar, and any
     * call with isOnly true shows neither.
     */
    public static Intent navigationToPreview(Context context, PanoramaModel panoramaModel, boolean exitIsPreview, boolean isOnly) {
        Intent intent = new Intent(context, PanoramaPreviewActivity.class);
        intent.putExtra(INTENT_PARAM_PANORAMA, panoramaModel);
        intent.putExtra(INTENT_PARAM_EXIT_IS_PREVIEW, exitIsPreview);
        intent.putExtra(INTENT_PARAM_EXIT_IS_ONLY_PREVIEW, isOnly);
        return intent;
    }

    @BindView(R.id.frame_preview)
    FrameLayout mFramePreview;

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.linear_save)
    LinearLayout mLinear;

    @BindView(R.id.btn_upload_to_house)
    Button mBtnUploadToHouse;

    private Unbinder bind;

    //是否预览模式进入
    private boolean isAlbumPreview = false;
    //是否仅预览模式进入
    private boolean isOnlyPreview = false;

    /**
     * 父页面传递来的数据
     */
    private PanoramaModel panoramaModel;

    /**
     * Copies every window title change into the toolbar's own title TextView.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        mToolbarTitle.setText(title);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama_preview);

        // Must come after setContentView. loadUrl below makes Cordova build the web view and call
        // createViews, which needs mFramePreview bound here.
        bind = ButterKnife.bind(PanoramaPreviewActivity.this);

        panoramaModel = getIntent().getParcelableExtra(INTENT_PARAM_PANORAMA);
        isAlbumPreview = getIntent().getBooleanExtra(INTENT_PARAM_EXIT_IS_PREVIEW, false);
        isOnlyPreview = getIntent().getBooleanExtra(INTENT_PARAM_EXIT_IS_ONLY_PREVIEW, false);

        // Without a model there is nothing to show; the return stops the getSavePath call below
        // from throwing.
        if(panoramaModel == null) {
            finish();
            return;

        }
        // The upload button needs album mode and not only-preview mode, while the save bar appears
        // only when both flags are false.
        mBtnUploadToHouse.setVisibility(isAlbumPreview && !isOnlyPreview ? View.VISIBLE:View.GONE);
        mLinear.setVisibility(isAlbumPreview || isOnlyPreview ? View.GONE:View.VISIBLE);
        mToolbarActionbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbarActionbar.setNavigationOnClickListener(view -> {
            finish();
        });

        //设置 densityDpi
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        String densityDpi = String.valueOf(dm.densityDpi);

        // PanoViewPlugin.path is static, so it must be set before loadUrl for the page to see this
        // panorama. The last preview opened overwrites it for every instance.
        PanoViewPlugin.path = PanoUrlUtils.getPanoSingleUrl(panoramaModel.getSavePath(), panoramaModel.getShootingScene(), densityDpi);
        // 加载HTML文件
        loadUrl(launchUrl);
    }

    /**
     * Overrides Cordova's default placement, which makes the web view the whole content, and
     * instead adds it, filling the frame, inside mFramePreview so the toolbar and buttons stay
     * visible.
     */
    @Override
    protected void createViews() {
        // 将 webview 添加到预览容器中
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFramePreview.addView(appView.getView());

        // The background color is applied only when the config defines it, so the Color.BLACK
        // default is never used.
        if (preferences.contains("BackgroundColor")) {
            int backgroundColor = preferences.getInteger("BackgroundColor", Color.BLACK);
            // Background of activity:
            appView.getView().setBackgroundColor(backgroundColor);
        }

        // Gives the web view focus even in touch mode, so input goes to the panorama page.
        appView.getView().requestFocusFromTouch();
    }


    @Override
    public void onBackPressed() {
        // Only normal mode hands the model back with RESULT_CANCELED. In the preview modes no
        // result is set, so the caller gets RESULT_CANCELED with null data.
        if (!isAlbumPreview && !isOnlyPreview) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAM_PANORAMA, panoramaModel);
            setResult(Activity.RESULT_CANCELED, intent);
        }
        finish();
    }
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home closes the screen but still passes the item to super and returns super's answer.
        return super.onMenuItemSelected(featureId, item);
    }


    @OnClick(R.id.btn_save)
    public void save() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAM_PANORAMA, panoramaModel);
        // false tells the caller to stop after saving; saveContinue sends true.
        intent.putExtra(INTENT_PARAM_CONTINUE, false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_save_continue)
    public void saveContinue() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAM_PANORAMA, panoramaModel);
        intent.putExtra(INTENT_PARAM_CONTINUE, true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_upload_to_house)
    public void uplodVrToHouse() {

        // The request code is matched in onActivityResult to receive the selected houses.
        startActivityForResult(HouseListActivity.navigateToHouseList(PanoramaPreviewActivity.this,
                true, true, new ArrayList<>(), 0, false), REQUEST_CODE_HOUSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any returned data is accepted. An empty or missing list
        // leaves this screen open.
        if(requestCode == REQUEST_CODE_HOUSE && data != null) {
            List<HouseInfoModel> houseInfoList = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
            if(houseInfoList != null && houseInfoList.size() > 0 ) {
                // Only the first selected house is used.
                setResultDate(houseInfoList.get(0));
            }
        }
    }

    @Override
    public void onDestroy() {

        // bind is null when onCreate finished early without a model.
        if (bind != null) {
            bind.unbind();
        }

        super.onDestroy();
        // Cleared after super so Cordova's own teardown can still use the web view.
        this.appView = null;
    }

    /**
     * Also echoes isAlbumPreview so the caller can tell which mode produced the house choice.
     */
    public void setResultDate(HouseInfoModel houseModel){
        Intent intent = new Intent();

        intent.putExtra(INTENT_PARAM_EXIT_IS_PREVIEW, isAlbumPreview);
        intent.putExtra(INTENT_PARAM_PANORAMA, panoramaModel);
        intent.putExtra(INTENT_PARAM_HOUSE, houseModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
