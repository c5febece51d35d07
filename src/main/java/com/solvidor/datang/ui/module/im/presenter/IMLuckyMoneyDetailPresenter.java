/*
 * Loads one red packet's detail when the screen is created and turns it into view state. The
 * packet id comes from the launching intent, and a progress bar stays up until the request
 * succeeds or fails. On success the model is stored, analyzeData fills the header, tips, the
 * viewer's own share and the footer from it, and the receiver list goes to the adapter. The tip
 * text depends on rangeType, which selects one-to-one or group formatting, and on the string flags
 * isOver and moneyType.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.LuckyMoneyRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.LuckyMoneyDetailModel;
import com.solvidor.datang.model.entity.LuckyMoneyUserModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.netease.nim.uikit.api.NimUIKit;

import javax.inject.Inject;

@ActivityScope
public class IMLuckyMoneyDetailPresenter extends BasePresenter<IMLuckyMoneyDetailContract.View> implements IMLuckyMoneyDetailContract.Presenter {

    private LuckyMoneyRepository luckyMoneyRepository;

    /**
     * Assigned only in onSuccess before analyzeData runs; the helpers read it without null checks,
     * so they must not run before a successful load.
     */
    private LuckyMoneyDetailModel luckyMoneyDetailModel;

    @Inject
    public IMLuckyMoneyDetailPresenter(LuckyMoneyRepository luckyMoneyRepository) {
        this.luckyMoneyRepository = luckyMoneyRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void queryLuckyMoneyDetail() {
        getView().showProgressBar("");
        luckyMoneyRepository.showLuckyMoneyDetail(getIntent().getStringExtra("intent_params_intent_rednum"))
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefaultDisposableSingleObserver<LuckyMoneyDetailModel>(){
                @Override
                public void onSuccess(LuckyMoneyDetailModel luckyMoneyDetailModel) {
                    super.onSuccess(luckyMoneyDetailModel);
                    getView().dismissProgressBar();
                    // A null result dismisses the progress bar and fills in nothing else.
                    if (luckyMoneyDetailModel != null){
                        IMLuckyMoneyDetailPresenter.this.luckyMoneyDetailModel = luckyMoneyDetailModel;
                        analyzeData();
                        getView().setAdapterData(IMLuckyMoneyDetailPresenter.this.luckyMoneyDetailModel.getList());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
    }

    private void analyzeData() {
        getView().setHeaderUrl(luckyMoneyDetailModel.getSenderPhoto());
        getView().setmDescribeText(luckyMoneyDetailModel.getMoneyDesc());
        // "0": 单聊红包, "1": 群红包
        switch (luckyMoneyDetailModel.getRangeType()) {
            case "0":
                p2pSetTips();
                break;
            case "1":
                teamSetTips();
                break;
        }
        // Hides the own-amount row first and shows it again only if the current account is among
        // the receivers. With a null or empty list the row keeps its layout state.
        if (luckyMoneyDetailModel.getList() != null && luckyMoneyDetailModel.getList().size() > 0) {
            getView().showGetMoneyView(false);
            for (LuckyMoneyUserModel userBean : luckyMoneyDetailModel.getList()) {
                if (NimUIKit.getAccount().equals(userBean.getReceiverId())) {
                    getView().showGetMoneyView(true);
                    getView().setmGetMoneyText(userBean.getReceiverMoney());
                }
            }
        }
        // The footer shows only to the sender while isOver is "0".
        if ("0".equals(luckyMoneyDetailModel.getIsOver()) && NimUIKit.getAccount().equals(luckyMoneyDetailModel.getSenderId())) {
            getView().showFooterView(true);
        } else {
            getView().showFooterView(false);
        }
    }
    private void p2pSetTips() {
        getView().setTipsTypeText(luckyMoneyDetailModel.getSenderName() + "的红包");
        if ("0".equals(luckyMoneyDetailModel.getIsOver())) {
            // With totalNumber 1 and totalMoney 5 the text starts "1个红包共5元"; isOver values other
            // than "0" or "1" leave the text unset.
            getView().setLuckyMoneyInfoText(luckyMoneyDetailModel.getTotalNumber() + "个红包共" + luckyMoneyDetailModel.getTotalMoney() + "元 等待对方领取");
        } else if ("1".equals(luckyMoneyDetailModel.getIsOver())) {
            getView().setLuckyMoneyInfoText(luckyMoneyDetailModel.getTotalNumber() + "个红包共" + luckyMoneyDetailModel.getTotalMoney() + "元 ");
        }
    }
    private void teamSetTips() {
        // moneyType "0" also adds the random icon; "1" sets the label only; any other value sets
        // neither.
        if ("0".equals(luckyMoneyDetailModel.getMoneyType())) {
            getView().setTipsTypeText(luckyMoneyDetailModel.getSenderName() + "的拼手气红包");
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_lucky_money_random);
            // Sets the bounds to the drawable's minimum size before it goes to the view.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            getView().setTipsTypeDrawable(drawable);
        } else if ("1".equals(luckyMoneyDetailModel.getMoneyType())) {
            getView().setTipsTypeText(luckyMoneyDetailModel.getSenderName() + "的普通红包");
        }
        if ("0".equals(luckyMoneyDetailModel.getIsOver())) {
            // While the packet is not finished, this shows progress; for example, 3 of 10 packets
            // and 12 of 50 gives "3/10,共12/50元".
            getView().setLuckyMoneyInfoText(luckyMoneyDetailModel.getCurrentNumber() + "/" +
                    luckyMoneyDetailModel.getTotalNumber() + "," + "共" +
                    luckyMoneyDetailModel.getCurrentMoney() + "/" +
                    luckyMoneyDetailModel.getTotalMoney() + "元");
        } else if ("1".equals(luckyMoneyDetailModel.getIsOver())) {
            getView().setLuckyMoneyInfoText(luckyMoneyDetailModel.getTotalNumber() + "个红包" + "共" +
                    luckyMoneyDetailModel.getTotalMoney() + "元，" +
                    luckyMoneyDetailModel.getOverDate() + "被抢光");
        }
    }

}
