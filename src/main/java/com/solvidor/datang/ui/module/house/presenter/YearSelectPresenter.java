/*
 * Builds the choice list for a selector: thirty loan terms or seven rate options, chosen by the
 * tag passed to doAction, and pushes it to the attached view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class YearSelectPresenter extends BasePresenter<YearSelectContract.View> implements YearSelectContract.Presenter {
    /**
     * These are the tag values doAction accepts; any other value yields an empty list, which is
     * still sent to the view.
     */
    public final static int LOAN_YEAR=1;
    public final static int SELECT_RATE=2;

    private List<String> dataList;
    @Inject
    public YearSelectPresenter() {
    }

    @Override
    public void doAction(int tag) {
        dataList=new ArrayList<>();
        switch (tag)
        {
            case LOAN_YEAR:
                // For i from 1 to 30 the label holds i and its month count 12*i; i=5 gives 5 and
                // 60.
                for(int i=1;i<=30;i++)
                {
                    dataList.add(i+"年（"+12*i+")期");
                }
                break;
            case SELECT_RATE:
                dataList.add("下浮10%");
                dataList.add("下浮20%");
                dataList.add("下浮30%");
                dataList.add("上浮10%");
                dataList.add("上浮20%");
                dataList.add("上浮30%");
                dataList.add("基准利率");
                break;
        }
        getView().changeView(dataList);
    }
}
