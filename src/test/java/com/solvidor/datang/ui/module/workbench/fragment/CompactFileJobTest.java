package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.v4.app.Fragment;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.WorkbenchJobs;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The contract's files tab (合同附件): the house files and the other files each hold a grid of other materials whose add tile opens the photo mode dialog. */
@RunWith(RobolectricTestRunner.class)
public class CompactFileJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    /** After a files view is rebuilt, one tap on the add tile opens one dialog. */
    @Test
    public void aRebuiltFilesViewOpensOneDialogPerTap() throws Exception {
        CompactDetailInfoActivity detail = WorkbenchJobs.openDeal(WorkbenchJobs.loginToMain("DEAL_INITIAL_REVIEW"), 1);
        AppRun.settle();
        int checked = 0;
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            for (Fragment files : tab instanceof CompactFileFragment ? tab.getChildFragmentManager().getFragments() : java.util.Collections.<Fragment>emptyList()) {
                if (!(files instanceof CompactHouseFileFragment || files instanceof CompactOtherFileFragment)) continue;
                files.getFragmentManager().beginTransaction().detach(files).commitNow();
                files.getFragmentManager().beginTransaction().attach(files).commitNow();
                int shown = ShadowDialog.getShownDialogs().size();
                WorkbenchJobs.row(files.getView().findViewById(R.id.recycler_other), 0).performClick();
                assertEquals(files.getClass().getSimpleName(), shown + 1, ShadowDialog.getShownDialogs().size());
                checked++;
            }
        }
        assertEquals(2, checked);
    }
}
