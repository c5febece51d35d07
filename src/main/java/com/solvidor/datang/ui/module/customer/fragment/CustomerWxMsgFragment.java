/*
 * Fills a customer WeChat-profile card from a loaded CustomerInfoModel and opens the small-store
 * customer detail screen on demand. The host calls onCustomerDetailLoaded after onCreateView has
 * bound the views. That call stores the customer id that the more-info click later reads, and
 * hides the fragment when there is no user info. Views are bound with ButterKnife on create and
 * unbound on destroy, so onCustomerDetailLoaded has to run between those two points.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.CustomerDetailWxMsg;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.customer.adapter.CustomerHouseIntentionAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerWxMsgContract;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

/**
 * @Description 类描述：  客户微信信息 （目前用于小店）
 */
public class CustomerWxMsgFragment extends FrameFragment implements OnCustomerDetailLoadedListener,CustomerWxMsgContract.View {


    @BindView(R.id.tv_key)
    TextView mTvKey;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.igv_head)
    ImageView mIgvHead;
    @BindView(R.id.tv_exact_customer)
    TextView mTvExactCustomer;
    @BindView(R.id.ll_customer_info)
    LinearLayout mLlCustomerInfo;
    @BindView(R.id.tv_customer_key)
    TextView mTvCustomerKey;
    @BindView(R.id.tv_house_msg)
    TextView mTvHouseMsg;
    @BindView(R.id.tv_house_num)
    TextView mTvHouseNum;
    @BindView(R.id.tv_person_num)
    TextView mTvPersonNum;
    Unbinder unbinder;

    @Inject
    CustomerHouseIntentionAdapter customerHouseIntentionAdapter;
    @Inject
    MemberRepository memberRepository;

    /**
     * Customer id kept from the last successful onCustomerDetailLoaded call for onClick to use; it
     * stays null until data arrives.
     */
    private String cUserId;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_intention)
    TextView mTvIntention;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_customer_wx_msg_intro, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views; unbinding it a second
        // time throws.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {

        // Without cUserInfo there is nothing to show, so the fragment hides itself and cUserId
        // keeps whatever value it had before.
        if (customerInfoModel == null || customerInfoModel.getcUserInfo() ==null   ){
            hideSelf();
            return;
        }
        cUserId = customerInfoModel.getcUserInfo().getcUserId();
        CustomerDetailWxMsg model = customerInfoModel.getcUserInfo();
        // Case type "1" labels a purchase intention and "2" a rental; any other value leaves the
        // label text as it was.
        if ("1".equals(model.getCaseType())){
            mTvIntention.setText("买房意向");
        }else if ("2".equals(model.getCaseType())){
            mTvIntention.setText("租房意向");
        }
        // Despite its name, this flag is true when a score is present.
        boolean ifEmptyScore = !TextUtils.isEmpty(model.getIntentionalityScore());
        if (ifEmptyScore) {
            boolean ifBig30;
            // 0 is passed as the fallback for a score that cannot be parsed, and such a score then
            // takes the not-above-30 branch.
            int score = StringUtil.parseInt(model.getIntentionalityScore(), 0);
            // A score above 30 shows only the exact-customer badge. For example, "45" hides the
            // percent and the intention, while "30" shows "30%" together with the intention label.
            if (score > 30) {
                ifBig30 = true;
            } else {
                ifBig30 = false;
            }
            mTvExactCustomer.setVisibility(ifBig30 ? View.VISIBLE : View.GONE);
            mTvPercent.setVisibility(ifBig30 ? View.GONE : View.VISIBLE);
            mTvIntention.setVisibility(ifBig30 ? View.GONE : View.VISIBLE);
            mTvPercent.setText(model.getIntentionalityScore()+"%");
        } else {
            mTvPercent.setText("");
            mTvIntention.setVisibility(View.GONE);
            mTvExactCustomer.setVisibility(View.GONE);
        }
        // Empty counts show "0套" or "0人"; non-empty values are shown as received, without a unit.
        mTvHouseNum.setText(TextUtils.isEmpty(model.getBrowseNum())?"0套":model.getBrowseNum());
        mTvPersonNum.setText(TextUtils.isEmpty(model.getConsultationNum())?"0人":model.getConsultationNum());
        // The application context is used for the load, and the default head image covers both the
        // loading state and failure.
        Glide.with(App.getInstance()).load(model.getcUserPhoto()).apply(new RequestOptions().circleCrop()
                .error(R.drawable.icon_default_heard)
                .placeholder(R.drawable.icon_default_heard)).into(mIgvHead);
        // An empty name leaves whatever text the name view already held.
        if(!TextUtils.isEmpty(model.getcUserName())){
            mTvName.setText(model.getcUserName());
        }
        // Builds the region, the price range with its unit and the room count. For example, region
        // "A", price "100-200", case "1" and room "3" give "A 100-200万 3室".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRegionName())) {
            builder.append(model.getRegionName()).append(" ");
        }
        // The unit is appended only when a price range exists. Rentals use the supplied unit if
        // present, and purchases always use 万.
        if (!TextUtils.isEmpty(model.getPriceSection())) {
            builder.append(model.getPriceSection());
            if ("2".equals(model.getCaseType())){
                if (!TextUtils.isEmpty(model.getHousePriceUnitCn())){
                    builder.append(model.getHousePriceUnitCn()).append(" ");
                }
            }else if ("1".equals(model.getCaseType())){
                builder.append("万").append(" ");
            }
        }
        if (!TextUtils.isEmpty(model.getIntentionalityRoom())) {
            builder.append(model.getIntentionalityRoom()).append("室");
        }
        // If every part was empty, placeholder text is shown instead.
        if (!TextUtils.isEmpty(builder.toString())) {
            mTvHouseMsg.setText(builder.toString());
        } else {
            mTvHouseMsg.setText("暂无意向数据");
        }

    }


    @OnClick(R.id.tv_more_msg)
    public void onClick() {
        // 0 is passed as the fallback parse value when cUserId is null or not numeric.
        startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(getActivity(),StringUtil.parseInt(cUserId,0)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    public void hideSelf() {

        // commitAllowingStateLoss lets the hide go through even after the host's state has been
        // saved.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }
}
