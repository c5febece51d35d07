/*
 * A bottom sheet that lets the user pick sections grouped under regions and hands the choice to
 * whoever subscribed to its subject. When the view is created it sets the title, asks the injected
 * presenter to query regions, and passes the single-selection mode to the ChooseSectionsView.
 * setRegSection, the View contract callback, loads the regions into that view. Confirming reads
 * the current selection, emits it once on the PublishSubject and dismisses the sheet. Cancelling
 * dismisses without emitting, so subscribers see nothing.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.customer.presenter.CustomerSelectRegionFragmentContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerSelectRegionFragmentPresenter;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerSelectRegionFragment extends FrameBottomSheetFragment implements CustomerSelectRegionFragmentContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.choose_view)
    ChooseSectionsView mChooseView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Argument keys that the newInstance factories use to store the section list and the unlimited
     * flag.
     */
    public static final String ARGS_SECTION_MODEL = "ARGS_SECTION_MODEL";
    public static final String ARGS_SECTION_HAS_UNLIMITED = "args_section_has_unlimited";

    @Presenter
    @Inject
    CustomerSelectRegionFragmentPresenter presenter;

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so callers
     * must subscribe through getPublishSubject before the user confirms. clickSure is the only
     * place it emits.
     */
    private PublishSubject<List<SectionModel>> publishSubject = PublishSubject.create();

    /**
     * Defaults to false (multi-select). Both onViewCreated and clickSure read it.
     */
    private boolean isSingle;

    /**
     * The list is typed ArrayList rather than List because putSerializable needs a Serializable
     * value.
     */
    public static CustomerSelectRegionFragment newInstance(ArrayList<SectionModel> sectionModels) {
        CustomerSelectRegionFragment customerSelectRegionFragment = new CustomerSelectRegionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_SECTION_MODEL, sectionModels);
        customerSelectRegionFragment.setArguments(bundle);
        return customerSelectRegionFragment;
    }

    /**
     * Same as the one-argument factory, but it also stores the unlimited flag in the arguments.
     */
    public static CustomerSelectRegionFragment newInstance(ArrayList<SectionModel> sectionModels,boolean hasUnlimited) {
        CustomerSelectRegionFragment customerSelectRegionFragment = new CustomerSelectRegionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_SECTION_MODEL, sectionModels);
        bundle.putBoolean(ARGS_SECTION_HAS_UNLIMITED,hasUnlimited);
        customerSelectRegionFragment.setArguments(bundle);
        return customerSelectRegionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_select_region, container, false);
        // Binding must happen here, before onViewCreated runs, so the @BindView fields are
        // non-null when they are first used.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvTitle.setText("选择商圈");

        presenter.queryRegion();

        // The mode reaches the choose view only if setSingle was called before this point. A later
        // call changes only the empty-selection check in clickSure.
        mChooseView.setSingle(isSingle);
    }

    @OnClick({R.id.tv_cancel})
    public void cancel() {
        dismiss();
    }

    @OnClick({R.id.tv_sure})
    public void clickSure() {
        List<SectionModel> selectData = mChooseView.getChooseSectionModelList();
        // In single mode an empty selection shows a toast and keeps the sheet open. In multi mode
        // even an empty list is emitted and the sheet closes.
        if (isSingle) {
            if (selectData.isEmpty()) {
                toast("至少选择一个商圈");
            } else {
                publishSubject.onNext(selectData);
                dismiss();
            }
        } else {
            publishSubject.onNext(selectData);
            dismiss();
        }
    }

    @Override
    public void setRegSection(List<RegionModel> datas, List<Integer> sectionIds) {
        // The third argument is passed as null. The section ids decide which sections start out
        // selected in the choose view.
        mChooseView.setRegionData(datas,sectionIds,null);
    }

    public PublishSubject<List<SectionModel>> getPublishSubject() {
        return publishSubject;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
