/*
 * Lists frequent contacts in a RecyclerView and lets the user open a chat with or call each one.
 * The presenter loads the list with queryGroup in three cases: when the view is created, when the
 * fragment is shown again after being hidden, and when a RefreshAdressBookEvent is posted. The
 * list comes back through setAdapterData. Adapter events flow the other way: call taps go to
 * presenter.onClickPhone, message taps open a P2P session directly, and item clicks go to
 * presenter.setOnclick. The remaining view methods turn presenter requests into a session, a phone
 * picker or a call.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.IMShareListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.event.RefreshAdressBookEvent;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.adapter.IMShareAdapter;
import com.solvidor.datang.ui.module.im.presenter.FrequenContractFragmentContract;
import com.solvidor.datang.ui.module.im.presenter.FrequenContractFragmentPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.utils.CallUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FrequentContactsFragment extends FrameFragment implements FrequenContractFragmentContract.View, IMShareAdapter.OnItemClickListener {

    @Presenter
    @Inject
    FrequenContractFragmentPresenter presenter;

    @Inject
    SessionHelper sessionHelper;

    @Inject
    IMShareAdapter adapter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Inject
    CallUtils mCallUtils;

    /**
     * Records which adapter instance already has subscriptions. If the view is recreated with the
     * same injected adapter, it is not subscribed again, which would run each tap twice.
     */
    private IMShareAdapter mSubscribedAdapter;


    public static FrequentContactsFragment newInstance() {
        FrequentContactsFragment fragment = new FrequentContactsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frequent_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // On the first onViewCreated this field is null, so it differs from adapter and both
        // subscriptions are made. On a later view recreation with the same adapter, the check
        // fails and the subscriptions are skipped.
        if (mSubscribedAdapter != adapter) {
            mSubscribedAdapter = adapter;
            adapter.getmOnClickCallSubject().subscribe(model -> presenter.onClickPhone(model));
            adapter.getmOnClickMessageSubject().subscribe(s -> {
                startP2P(s);
            });
        }

        presenter.queryGroup();
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on the first display, so this
        // reloads only when the fragment is shown again.
        if (!hidden) {
            presenter.queryGroup();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAdapterData(List<IMShareListModel> listModels) {
        // The result may arrive when bound views are null, so each view is checked first. The
        // title shows only for a non-empty list, and listModels itself must not be null.
        if (mTvTitle != null) {
            mTvTitle.setVisibility(listModels.size() > 0 ? View.VISIBLE : View.GONE);
        }
        if (adapter != null && mRecycleView != null) {
            adapter.setData(listModels, false);
        }
    }

    @Override
    public void startTeam(String id) {
        sessionHelper.startTeamSession(getContext(), id);
    }

    @Override
    public void startP2P(String contactId) {
        sessionHelper.startP2PSession(getActivity(), contactId);
    }

    @Override
    public void showSelectPhone(ArrayList<IconMenuModel> phones, IMShareListModel model) {
        // A null or empty phone list shows nothing. The chosen item goes back to the presenter
        // together with the model it came from.
        if (phones != null && !phones.isEmpty()) {
            new BottomIconMenuFragment.Builder(getFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(phones)
                    .setSelectItemListener(selectItem -> presenter.onSelectedItem(selectItem, model))
                    .show();
        }
    }

    @Override
    public void startNormalCall(IMShareListModel model) {
        // Does nothing if the model has no user. Otherwise it dials the user's number, passing the
        // archive ID as a string and the literal "2".
        if (model != null && model.getUsersListModel() != null) {
            mCallUtils.callNromal(getActivity(), model.getUsersListModel().getUserPhoneNumber(), String.valueOf(model.getUsersListModel().getArchiveId()), "2");
        }
    }

    @Override
    public void startNetCall(IMShareListModel model) {
        if (model != null && model.getUsersListModel() != null) {
            IMAVChatActivity.navigateToAvchat(getActivity(), String.valueOf(model.getUsersListModel().getArchiveId()), 1, 1);
        }
    }

    @Override
    public void OnItemClick(IMShareListModel model) {
        presenter.setOnclick(model);

    }

    /**
     * Uses EventBus's default POSTING mode, so the reload runs on whichever thread posted the
     * event, and only while the view exists and is registered.
     */
    @Subscribe
    public void refreshAdress(RefreshAdressBookEvent event) {
        presenter.queryGroup();
    }
}
