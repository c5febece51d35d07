/*
 * Shows a house's photo album as tabbed pages. navigateToHouseAlbum puts a HouseDetailModel into
 * the intent, and onCreate only sets the layout. The injected HouseAlbumPresenter, marked
 * @Presenter, is the View contract's counterpart. showFragment receives page fragments with their
 * tab titles and wires them into the ViewPager and the tab strip.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseAlbumContract;
import com.solvidor.datang.ui.module.house.presenter.HouseAlbumPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * 查看房源相册
 */
public class HouseAlbumActivity extends FrameActivity implements HouseAlbumContract.View {

    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.viewpage)
    ViewPager mViewpage;
    @BindView(R.id.layout_album_tab)
    ExtensionTabLayout mLayoutAlbumTab;

    @Presenter
    @Inject
    HouseAlbumPresenter houseAlbumPresenter;

    /**
     * putExtra requires the detail model to be Parcelable or Serializable; nothing in this class
     * reads the extra back.
     */
    public static Intent navigateToHouseAlbum(@Nullable Context context, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, HouseAlbumActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_album);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showFragment(List<Fragment> fragmentList, List<String> tabList) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        // Fragments and titles are given to the adapter together, matched by position in the two
        // lists.
        adapter.setDataList(fragmentList, tabList);
        mLayoutAlbumTab.setupWithViewPager(mViewpage);
        mLayoutAlbumTab.setMaxAuto();
        mViewpage.setAdapter(adapter);

        // With exactly one tab, for example tabList ["X"], the tab strip is hidden and the toolbar
        // title shown instead; any other count, including zero, leaves both visibilities as they
        // were.
        if (tabList.size() == 1) {
            mToolbarTitle.setVisibility(View.VISIBLE);
            mLayoutAlbumTab.setVisibility(View.GONE);
        }
    }
}
