/*
 * On create, loads type, name and compId from the launching intent and shows the name. modifyName
 * then sends the rename through OrganizationRepository and reports success to the view, and type
 * decides which request key carries the new name.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrganizationModifyNamePresenter extends BasePresenter<OrganizationModifyNameContract.View> implements OrganizationModifyNameContract.Presenter {

    private String type;
    private String name;
    /**
     * Set from the "compId" int extra, which is 0 when the intent does not supply it.
     */
    private int compId;
    @Inject
    OrganizationRepository mOrganizationRepository;

    @Inject
    public OrganizationModifyNamePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initialData() {
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        compId = getIntent().getIntExtra("compId", 0);
        getView().showNickname(name);
    }

    @Override
    public void modifyName(String name) {
        // A null or empty name shows a toast and returns before any request is built or sent.
        if (TextUtils.isEmpty(name)) {
            getView().toast("名称不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("compId", compId);
        // "title" sends the name as headName; any other type, including null, sends it as
        // businessName. For example, type "title" with name "Sales" gives the map {compId,
        // headName: "Sales"}.
        if ("title".equals(type)) {
            map.put("headName", name);
        } else {
            map.put("businessName", name);
        }
        // bindToLifecycle ties the request to the view's lifecycle provider, so the subscription
        // follows that lifecycle.
        mOrganizationRepository.modityName(map)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // name here is the method parameter, not the field, so the view receives
                        // the newly entered name while the field keeps the original one.
                        getView().showModifySuccess(name, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the base observer's two-argument onError with true rather than the
                        // one-argument form.
                        super.onError(e, true);
                    }
                });
    }
}
