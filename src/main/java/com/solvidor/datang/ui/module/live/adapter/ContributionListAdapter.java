package com.solvidor.datang.ui.module.live.adapter;

import javax.inject.Inject;

/**
 * Reward ranking of a finished live session (LiveFinishActivity): the same rows as the ranking
 * pop-up of the live room — medal or place, avatar, name and amount.
 */
public class ContributionListAdapter extends ContributionPopuwindowAdapter {

    @Inject
    public ContributionListAdapter() {
    }
}
