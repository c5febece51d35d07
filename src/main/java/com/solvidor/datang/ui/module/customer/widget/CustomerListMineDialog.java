/*
 * A bottom sheet that switches the customer list between mine and all, toggles the collection
 * filter and opens the track view, reporting each choice to an OnSelectedShowTypeListener. At
 * construction it binds the three buttons and asks MemberRepository for the login archive. That
 * result may lead to a second CommonRepository call, and together they decide whether the
 * my-customer button is shown. The look of that button follows isMyselfHouse, which initBtnBg
 * derives from dialogScopeCode at construction, on setScopeCode and on every show.
 * isCollectionHouse is changed only by setCollect and by clicks, and clicks act only once a
 * listener is set.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

@Deprecated
public class CustomerListMineDialog extends BottomSheetDialog {

    /**
     * Scope code 2 puts the mine/all button in the isMyselfHouse-true state and 1 in the false
     * state; any other value makes initBtnBg change nothing.
     */
    private int dialogScopeCode=1;
    private int mCaseType;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;

    @BindView(R.id.btn_my_collect)
    Button mBtnMyCollect;
    @BindView(R.id.btn_my_customer)
    Button mBtnMyHouse;
    @BindView(R.id.btn_my_track)
    Button mBtnMyTrack;

    /**
     * When true the button reads 全部客源 with the all-house icon; when false it reads 我的客源.
     */
    private boolean isMyselfHouse ;// 是否是我的Customer
    private boolean isCollectionHouse ;// 是否是收藏

    private OnSelectedShowTypeListener mOnSelectedShowTypeListener;


    public CustomerListMineDialog(@NonNull Context context, int caseType, CommonRepository commonRepository, MemberRepository memberRepository) {
        super(context);
        // Guarded because getWindow() may return null; the full-screen layout is applied only when
        // a window exists.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_customer_list_mine);
        // Binding has to follow setContentView so the @BindView lookups find the buttons;
        // initShowBtn below already touches mBtnMyHouse.
        ButterKnife.bind(this);
        mCaseType = caseType;
        mCommonRepository = commonRepository;
        this.mPrefManager = mPrefManager;
        mMemberRepository = memberRepository;
        initShowBtn();
    }

    @Override
    public void show() {
        super.show();
        // Re-applies the scope styling on every opening. A mine/all toggle made by a click is
        // undone here for codes 1 and 2, because clicking never changes dialogScopeCode.
        initBtnBg();
    }


    private void initShowBtn() {
        initScope();
    }

    private void initScope() {
        // A user edition of 2 hides the my-customer button outright; otherwise the organizational
        // structure list for this case type decides. An error from the archive call is swallowed,
        // and the button keeps its layout visibility.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (archiveModel.getUserEdition() == 2) {
                mBtnMyHouse.setVisibility(View.GONE);
            } else {
                mCommonRepository.getOrganizationalStructureListForCustomer(mCaseType, 0)
                        .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                            @Override
                            public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                                super.onSuccess(organizationalStructureBeans);
                                // Every checked entry sets the visibility, so the last checked
                                // entry wins: an upload key of "userId" hides the button and any
                                // other key shows it. With no checked entry, or an empty list, the
                                // visibility stays as it was.
                                for (OrganizationalStructureBean organizationalStructureBean : organizationalStructureBeans) {
                                    if (organizationalStructureBean.isChecked()) {
                                        if ("userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                            mBtnMyHouse.setVisibility(View.GONE);
                                        } else {
                                            mBtnMyHouse.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failure goes only to the default observer handling, and the
                                // button visibility is left untouched.
                                super.onError(e);

                            }
                        });
            }
        }, throwable -> {
        });
        // Runs right after subscribing and does not wait for either result, so the styling does
        // not depend on the visibility decided above.
        initBtnBg();
    }

    private void initBtnBg() {
        // Example: with the default code 1 the button reads 我的客源 and isMyselfHouse is false; after
        // setScopeCode(2) it reads 全部客源 and the flag is true.
        if (dialogScopeCode==2) {
            setMyHouseBg(true);
            isMyselfHouse = true;
        } else if (dialogScopeCode==1){
            setMyHouseBg(false);
            isMyselfHouse = false;
        }
    }


    private void setMyHouseBg(boolean isChecked){
        if (isChecked) {
            mBtnMyHouse.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), R.drawable.icon_all_house), null, null);
            mBtnMyHouse.setText("全部客源");
        } else {
            mBtnMyHouse.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), R.drawable.icon_store_customers), null, null);
            mBtnMyHouse.setText("我的客源");
        }
    }

    @OnClick(R.id.btn_my_customer)
    void clickBtnMyCustomer() {
        if (mOnSelectedShowTypeListener != null) {
            // Flips the flag, restyles the button, reports the new value and closes the sheet.
            // Without a listener the click does nothing, not even the visual toggle.
            isMyselfHouse = !isMyselfHouse;
            setMyHouseBg(isMyselfHouse);
            mOnSelectedShowTypeListener.onSelectedMyHouse(isMyselfHouse);
            dismiss();
        }
    }

    @OnClick(R.id.btn_my_collect)
    void clickBtnMyCollect() {
        if (mOnSelectedShowTypeListener != null) {
            // Same flow as the mine/all button, but for the collection flag. show() does not reset
            // this one, so the toggled state persists until setCollect or another click.
            isCollectionHouse = !isCollectionHouse;
            setHouseCollectBg(isCollectionHouse);
            mOnSelectedShowTypeListener.onSelectedMyCollect(isCollectionHouse);
            dismiss();
        }
    }

    private void setHouseCollectBg(boolean isCollectionHouse) {
        // true shows the checked collect icon and false the unchecked one; the text is never
        // changed.
        if (isCollectionHouse) {
            mBtnMyCollect.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(getContext(),R.drawable.icon_my_collect), null, null);
        } else {
            mBtnMyCollect.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), R.drawable.icon_my_collect_unchecked), null, null);

        }
    }

    public void setBtnMyTrackVisible(boolean visible) {
        mBtnMyTrack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_my_track)
    void clickMyTrack(){
        if (mOnSelectedShowTypeListener != null) {
            mOnSelectedShowTypeListener.onSelectedMyTrack();
            dismiss();
        }
    }

    /**
     * Syncs the collection flag and icon without notifying the listener.
     */
    public void setCollect(boolean isCollect){
        isCollectionHouse = isCollect;
        setHouseCollectBg(isCollect);
    }

    /**
     * Stores the code and restyles at once; show() applies the same code again.
     */
    public void setScopeCode(int dialogScopeCode){
        this.dialogScopeCode = dialogScopeCode;
        initBtnBg();
    }

    public void setmOnSelectedShowTypeListener(OnSelectedShowTypeListener onSelectedShowTypeListener) {
        mOnSelectedShowTypeListener = onSelectedShowTypeListener;
    }

    /**
     * Callbacks for the three buttons. Each boolean passed is the flag's value after the toggle.
     */
    public interface OnSelectedShowTypeListener {
        // 我的客源 or 全部客源
        void onSelectedMyHouse(boolean isMyselfHouse);
        // 我的收藏
        void onSelectedMyCollect(boolean isCollectionHouse);
        // 足迹
        void onSelectedMyTrack();
    }

}
