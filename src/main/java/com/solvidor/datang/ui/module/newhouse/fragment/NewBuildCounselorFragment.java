/*
 * Shows a building's consultant grid and lets the user bid for a consultant slot through
 * NewDishConsultantDialog. The detail model's entered list and bid info go to
 * NewBuildCounselorPresenter. That presenter's view callbacks, handleData and
 * setMakeAppointmentConsultantText, refresh the grid and the button text.
 * NewDishConsultantPresenter supplies consultant info, bid ranks and bean combos, which this
 * fragment forwards to the dialog. The dialog calls back offerPrice and getRoomBeanCombo.
 * onHouseDetailLoaded must run before any click or callback, because they all read model or the
 * adapter it creates.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.EnteredConsultantModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewSiteBuildListModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.ui.module.house.adapter.ConsultantInforAdapter;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantContract;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantPresenter;
import com.solvidor.datang.ui.module.house.widget.NewDishConsultantDialog;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCounselorContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCounselorPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NewBuildCounselorFragment extends FrameFragment implements NewBuildCounselorContract.View
, OnNewHouseDetailLoadedListener, NewDishConsultantDialog.NewDishConsultantOfferPrice, NewDishConsultantContract.View {

    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_make_appointment_consultant)
    TextView mTvMakeAppointmentConsultant;
    @Presenter
    @Inject
    NewBuildCounselorPresenter newBuildCounselorPresenter;
    @Presenter
    @Inject
    NewDishConsultantPresenter newDishConsultantPresenter;
    @BindView(R.id.tv_show_bid_builds)
    RecyclerView mTvShowBidBuilds;
    /**
     * This adapter is created in onHouseDetailLoaded, so handleData depends on that call having
     * happened first.
     */
    private ConsultantInforAdapter consultantInforAdapter;
    private NewBuildDetailModel model;
    private NewDishConsultantDialog newDishConsultantDialog;
    private int bidPrice;
    /**
     * This list is reused: handleData clears and refills it, so the adapter always receives the
     * same instance.
     */
    private List<EnteredConsultantModel> enteredList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_new_build_counselor, container, false);
        return parentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Common data is requested once per fragment creation, before any view exists.
        newDishConsultantPresenter.initCommonData();
    }

    @OnClick(R.id.tv_make_appointment_consultant)
    void clickMakeAppointment() {
        // This reads model, so the click only works after onHouseDetailLoaded. The result comes
        // back through showConsultantInfor.
        newDishConsultantPresenter.getConsultantInfor(model.getBuildId());
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        this.model = model;
        // Each detail load installs a new adapter and layout manager, and the grid stays empty
        // until handleData runs again.
        consultantInforAdapter = new ConsultantInforAdapter();
        // The grid has three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mTvShowBidBuilds.setLayoutManager(gridLayoutManager);
        mTvShowBidBuilds.setAdapter(consultantInforAdapter);
        // getNewDishConsultantInforModel must be non-null here, because both of its lists are read
        // without a check.
        newBuildCounselorPresenter.setModel(model.getNewDishConsultantInforModel().getEnteredList(),model.getNewDishConsultantInforModel().getBidInfo());
        // The title falls back to "新盘顾问" when there is no building name. A name such as "A"
        // produces "A-新盘顾问".
        if (TextUtils.isEmpty(model.getBuildName())) {
            mTvBuildName.setText("新盘顾问");
        } else {
            mTvBuildName.setText(String.format(Locale.getDefault(), "%s-新盘顾问", model.getBuildName()));
        }
    }

    @Override
    public void handleData(List<EnteredConsultantModel> datas) {

        // Clearing before adding replaces the previous items instead of appending to them. A null
        // datas would throw in addAll.
        enteredList.clear();
        enteredList.addAll(datas);

        // The adapter is refreshed with the shared list instance.
        consultantInforAdapter.flushData(enteredList);
    }

    @Override
    public void setMakeAppointmentConsultantText(String text) {

        // This guard skips the update when the view has been unbound and the field is null.
        if (mTvMakeAppointmentConsultant != null) {
            mTvMakeAppointmentConsultant.setText(text);
        }

    }

    /**
     * This callback has an empty body, as do showSellBuilds, showCounselorIntroductionInfor,
     * showCityPosition and showInitArguments.
     */
    @Override
    public void showConsultantCollection(List<NewSiteBuildListModel> addModelList, List<NewSiteBuildListModel> deleteModelList) {

    }

    @Override
    public void showConsultantInfor(NewDishConsultantInforModel newDishConsultantInforModel, int bidMaxValue, int bidMinValue, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepository) {

        // A new dialog is built on every call. The field keeps only the latest one, which
        // showBidPriceResult and showRoomBeanCombo use.
        newDishConsultantDialog
                = new NewDishConsultantDialog(getActivity(), companyParameterUtils, commonRepository, memberRepository);
        // Registering this fragment routes the dialog's offerPrice and getRoomBeanCombo requests
        // back here.
        newDishConsultantDialog.setNewDishConsultantOfferPrice(this);
        newDishConsultantDialog.showConsultantInfos(newDishConsultantInforModel, bidMaxValue, bidMinValue,
                "", model.getBuildName());
        newDishConsultantDialog.show();
    }

    @Override
    public void showBidPriceResult(int bidResult, int bidRank) {
        // This requires that showConsultantInfor has already created the dialog. The rank is shown
        // in that dialog.
        newDishConsultantDialog.showOfferPrice(bidResult, bidRank);

        // The building's consultant info is loaded again after the bid result.
        newBuildCounselorPresenter.loadConsultantInfo(model.getBuildId());
    }

    @Override
    public void showRoomBeanCombo(List<RechargeBeanModel> rechargeBeanModels) {
        // This fills the latest dialog with the combos requested through getRoomBeanCombo.
        newDishConsultantDialog.showRoomBeans(rechargeBeanModels);
    }

    @Override
    public void showSellBuilds(List<SellBuildListModel> sellBuildListModels) {

    }

    @Override
    public void showCounselorIntroductionInfor(String inforUrl) {

    }

    @Override
    public void showCityPosition(CityModel cityModel) {

    }

    @Override
    public void showInitArguments(boolean isBaiduLocation, HomeExpertInfoModel homeExpertInfoModel) {

    }

    @Override
    public void offerPrice(int bidPrice) {
        // The offered amount is stored on the fragment before the presenter calls.
        this.bidPrice = bidPrice;

        // 重新查询顾问信息,以便刷新数据
        newBuildCounselorPresenter.loadConsultantInfo(model.getBuildId());
        // The rank is requested for the offered price. The answer returns through
        // showBidPriceResult.
        newDishConsultantPresenter.getConsultantBidRank(bidPrice,
                model.getBuildId(), model.getBuildName());
    }

    @Override
    public void getRoomBeanCombo() {
        // This forwards the dialog's request. The combos arrive later through showRoomBeanCombo.
        newDishConsultantPresenter.getRoomBeanCombo();
    }
}
