/*
 * Shows a contract's files in three collapsible sections: customer, house and other. Each section
 * has a header TextView, a LinearLayout and a FrameLayout. Tapping a header flips its section
 * between shown and gone and swaps the header's right-hand arrow icon. The injected presenter
 * drives the content: through the contract's showFragment, it hands over three child fragments,
 * which are placed into the three FrameLayouts in one transaction. The contract model reaches the
 * fragment as a Parcelable argument built by newInstance.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactFileFragmentContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactFileFragmentPresenter;

import javax.inject.Inject;

/**
 * Implements CompactFileFragmentContract.View, which is how CompactFileFragmentPresenter gives the
 * fragment its child fragments.
 */
public class CompactFileFragment extends FrameFragment implements CompactFileFragmentContract.View {


    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.fram_customer_file)
    FrameLayout mFramCustomerFile;
    @BindView(R.id.linear_customer_file)
    LinearLayout mLinearCustomerFile;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.fram_house_file)
    FrameLayout mFramHouseFile;
    @BindView(R.id.linear_house_file)
    LinearLayout mLinearHouseFile;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.fram_other)
    FrameLayout mFramOther;
    @BindView(R.id.linear_other_file)
    LinearLayout mLinearOtherFile;
    /**
     * Key for the model in the arguments bundle. Anything reading the model back must use this
     * same constant.
     */
    public static final String INTENT_PARAMETER_COMPACT_MODEL = "INTENT_PARAMETER_COMPACT_MODEL";
    @Inject
    @Presenter
    CompactFileFragmentPresenter mFragmentPresenter;

    /**
     * The model goes into the arguments bundle rather than a field, so the fragment manager keeps
     * it with the fragment's saved state. A null model is stored as null under the key.
     */
    public static CompactFileFragment newInstance(CompactDetailInfoModel model) {
        Bundle args = new Bundle();
        CompactFileFragment fragment = new CompactFileFragment();
        args.putParcelable(INTENT_PARAMETER_COMPACT_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.compact_file_fragmen, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A tap on a header toggles its section. For example, with the customer section visible, one
     * tap sets it to GONE and shows icon_down_new_house; a second tap sets it to VISIBLE and shows
     * icon_up_new_house. isShown is also false when an ancestor is hidden or the view is detached,
     * so in those cases a tap always takes the show branch.
     */
    @OnClick({R.id.tv_customer, R.id.tv_house, R.id.tv_other})
    public void showOrClose(View view) {
        switch (view.getId()) {
            case R.id.tv_customer:
                if (mLinearCustomerFile.isShown()) {
                    mLinearCustomerFile.setVisibility(View.GONE);
                    // The drawable goes in the right-hand slot and the other three slots are null,
                    // so the header keeps no other compound drawables.
                    mTvCustomer.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_down_new_house), null);
                } else {
                    mLinearCustomerFile.setVisibility(View.VISIBLE);
                    mTvCustomer.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_up_new_house), null);
                }
                break;
            case R.id.tv_house:
                if (mLinearHouseFile.isShown()) {
                    mLinearHouseFile.setVisibility(View.GONE);
                    mTvHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_down_new_house), null);
                } else {
                    mLinearHouseFile.setVisibility(View.VISIBLE);
                    mTvHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_up_new_house), null);
                }
                break;
            case R.id.tv_other:
                // The other section toggles mFramOther itself, not mLinearOtherFile. So it is the
                // child-fragment container, not the surrounding LinearLayout, that is shown or
                // hidden.
                if (mFramOther.isShown()) {
                    mFramOther.setVisibility(View.GONE);
                    mTvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_down_new_house), null);
                } else {
                    mFramOther.setVisibility(View.VISIBLE);
                    mTvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_up_new_house), null);
                }
                break;
        }
    }

    /**
     * All three replace calls are in one transaction, so the three sections change together.
     * commitAllowingStateLoss does not throw when called after the state is saved, but a change
     * made then may not survive a state restore.
     */
    @Override
    public void showFragment(CompactCustomerFileFragment customerFragment, CompactHouseFileFragment houseFragment, CompactOtherFileFragment otherFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fram_customer_file, customerFragment);
        fragmentTransaction.replace(R.id.fram_house_file, houseFragment);
        fragmentTransaction.replace(R.id.fram_other, otherFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
