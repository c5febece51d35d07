package com.solvidor.datang.ui.module.smallstore.adapter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.live.adapter.LiveFanseListAdapter;

import javax.inject.Inject;

/**
 * Visitors of the agent's micro-store: who (photo, name, intention, price and area wanted), what
 * they looked at, when, and whether they wrote lately; chat, phone and detail taps are published.
 */
@ActivityScope
public class SmallStoreVisitorListAdapter extends LiveFanseListAdapter {

    @Inject
    public SmallStoreVisitorListAdapter(SessionHelper sessionHelper) {
        super(sessionHelper);
    }
}
