/*
 * Declares how the expert village screen's presenter and view talk to each other. The presenter's
 * methods start work: loading building collections for two coordinate pairs, expert info by id,
 * bid rankings, placing an offer, recharge bean combos and buildings with several experts. The
 * view has one display callback for each result, plus callbacks for errors, the located city and
 * initial arguments. showExpertInfor and setExperValigeDialog also hand the view a
 * CompanyParameterUtils, a CommonRepository and a MemberRepository, so the view receives
 * data-layer objects through this contract.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.v4.util.Pair;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.ExpertVillageModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

/**
 * Being an interface, its nested Presenter and View are public even without modifiers, unlike the
 * class-based EntrustFragmentContract.
 */
public interface ExpertVillageContract {
    /**
     * Every method returns void; results reach the screen only through the matching View
     * callbacks.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 获取专家 对外开放楼盘的种类
         *
         * @param left,right
         */
        void getExpertCollection(Pair<Double, Double> left, Pair<Double, Double> right);

        /**
         * 获取专家信息
         *
         * @param id 专家id
         */
        void getExpertInfor(int id);

        /**
         * 获取竞价排名信息
         */
        void getBidRankExpertVillage(GetBidRankExpertVillageBody expertVillageBody);

        /**
         * 立即竞价
         */
        void immediatelyOffer(SubmitExpertVillageBody expertVillageBody);

        /**
         * 获取充值楼币的种类
         */
        void getRoomBeanCombo();

        /**
         * 获取存在多个专家的楼盘
         */
        void getSellBuilds();
    }

    /**
     * Callbacks the presenter invokes with loaded data; showErrorMessage receives the raw
     * Throwable.
     */
    interface View extends BaseView {
        /**
         * 获取专家 对外开放楼盘 的种类
         *
         * @param allCount 全城楼盘
         * @param list     对外开放楼盘
         */
        void showExpertCollection(List<ExpertVillageModel> allCount, List<ExpertVillageModel> list);

        /**
         * 设置参数
         *
         * @param isExpert         是否是专家
         * @param expertInfoModels 专家信息
         */
        void showInitArguments(boolean isExpert, HomeExpertInfoModel expertInfoModels);


        /**
         * 显示专家信息
         *
         * @param expertVillageInforModel 专家楼盘信息
         * @param state,type              楼盘状态
         */
        void showExpertInfor(ExpertVillageInforModel expertVillageInforModel, int state, int type, CompanyParameterUtils instance, CommonRepository service, MemberRepository repository);

        /**
         * 显示专家简介
         *
         * @param string 专家简介
         */
        void showExpertIntroductionInfor(String string);

        /**
         * 获取竞价排名信息
         *
         * @param bidRankExpertVillageModel 竞价排名信息
         */
        void showBidRankExpertVillage(GetBidRankExpertVillageModel bidRankExpertVillageModel);

        /**
         * 设置数据
         *
         * @param instance 单例
         * @param service  查询楼盘信息
         * @param userRepo 修改楼盘状态
         */
        void setExperValigeDialog(CompanyParameterUtils instance, CommonRepository service, MemberRepository userRepo);

        /**
         * 立即竞价结果
         */
        void offerPriceResult(int state);

        /**
         * 显示错误信息
         */
        void showErrorMessage(Throwable p0);

        /**
         * 获取充值楼币的种类
         */
        void showRoomBeanCombo(List<RechargeBeanModel> body);

        /**
         * 显示定位到的位置
         */
        void showCityPosition(CityModel latLng);

        /**
         * 显示存在多个专家的楼盘
         *
         * @param sellBuildListModels 存在多个专家的楼盘
         */
        void showSellBuilds(List<SellBuildListModel> sellBuildListModels);


    }
}
