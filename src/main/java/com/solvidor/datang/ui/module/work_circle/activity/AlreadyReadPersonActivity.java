/*
 * Shows a tab strip over a ViewPager of AlreadyReadPersonFragment pages for one work item. Callers
 * launch it with the intent from navigationReadPersonActivity. showTableFragment, from the View
 * contract, installs the tab titles and pages. changeTabNum replaces the titles whenever an
 * AlreadyReadEvent arrives on the main thread. On back, the activity returns a read count taken
 * from an AlreadyReadPersonFragment, together with the launch workId, as its result.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.AlreadyReadEvent;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.work_circle.fragment.AlreadyReadPersonFragment;
import com.solvidor.datang.ui.module.work_circle.presenter.AlreadyReadPersonActContract;
import com.solvidor.datang.ui.module.work_circle.presenter.AlreadyReadPersonActPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.Lists;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <已读>列表 展示tab 和人名
 */
public class AlreadyReadPersonActivity extends FrameActivity implements AlreadyReadPersonActContract.View {
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Presenter
    @Inject
    AlreadyReadPersonActPresenter mPresenter;

    /**
     * Intent extra keys. The first three carry launch arguments, and READNUM and WORKID also label
     * the result set in onBackPressed.
     */
    public static final String WORK_ARCHIVE_ID = "work_archive_id";
    public static final String WORKID = "workId";
    public static final String ALL_COM = "all_com";
    public static final String READNUM = "readNum";
    private AlreadyReadPersonFragment currentFragment;
    private TabLayoutAdapter mAdapter;

    /**
     * Only builds the intent; the caller starts it. The READNUM result is only received if the
     * caller starts it with startActivityForResult.
     */
    public static Intent navigationReadPersonActivity(Context context, String workId, String archiveId, boolean allCom) {
        Intent intent = new Intent(context, AlreadyReadPersonActivity.class);
        intent.putExtra(WORKID, workId);
        intent.putExtra(WORK_ARCHIVE_ID, archiveId);
        intent.putExtra(ALL_COM, allCom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_read_person);
    }

    @Override
    public void showTableFragment(final List<String> tabItemName, final List<Fragment> fragments) {
        mAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        mAdapter.setDataList(fragments, tabItemName);
        // Needs at least one page: an empty list throws IndexOutOfBoundsException here. Every
        // element must be an AlreadyReadPersonFragment, or this cast and the one in the listener
        // fail.
        currentFragment = (AlreadyReadPersonFragment) fragments.get(0);
        mViewPager.setAdapter(mAdapter);
        //所有tab页都保留在内存中
        mViewPager.setOffscreenPageLimit(tabItemName.size());
        mTabLayout.setMaxAuto();
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated on every scroll frame, not only on selection, so during a drag it
                // follows the leftmost page that is showing.
                currentFragment = (AlreadyReadPersonFragment) fragments.get(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Runs on the main thread because it changes views. It depends on showTableFragment having run
     * first, since before that mAdapter is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabNum(AlreadyReadEvent alreadyReadEvent) {
        mTabLayout.setMaxAuto();
        mAdapter.setDataTitles(alreadyReadEvent.getTitleList());
    }

    @Override
    public void onBackPressed() {
        // Walks the fragments attached to the support manager. The order of that list decides
        // which AlreadyReadPersonFragment supplies the count.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (Lists.notEmpty(fragmentList)) {
            for (final Fragment fragment : fragmentList) {
                if (fragment instanceof AlreadyReadPersonFragment) {
                    //已读人数，取第一个已读列表页
                    int readNum = ((AlreadyReadPersonFragment) fragment).getReadNum();
                    Intent intent = new Intent();
                    intent.putExtra(READNUM, readNum);
                    intent.putExtra(WORKID, getIntent().getStringExtra(WORKID));
                    // The result is set before finish, so the caller gets READNUM together with
                    // the WORKID copied from the launch intent.
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }

            }
        }
        // Reached in both cases. When no AlreadyReadPersonFragment is attached, no result is set
        // and the default back handling closes the screen.
        super.onBackPressed();
    }
}
