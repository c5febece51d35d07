/*
 * Shows a collapsible list of taxes and fees grouped under parent headings, for either the buy
 * side or the sell side of a deal. The host calls onTaxInfoLoaded; the parent fragment's type
 * picks the side, and setUiData groups the flat tax entries by parent id into CostBreakdownModel
 * rows for the injected adapter. When there are no entries the fragment hides itself. A tap on the
 * header row toggles the content area and swaps the arrow icon, using the isShow flag.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.CostBreakdownModel;
import com.solvidor.datang.model.entity.TaxAndFeeModel;
import com.solvidor.datang.model.entity.TaxesinfoModel;
import com.solvidor.datang.ui.module.house.activity.OnTaxInfoLoadedListener;
import com.solvidor.datang.ui.module.workbench.adapter.CostBreakdownParentAdapter;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 费用分解fragment
 */
public class CostBreakdownFragment extends FrameFragment implements OnTaxInfoLoadedListener {

    /**
     * Injected before the view exists; it is attached to the RecyclerView only in setUiData, and
     * only when there is data to show.
     */
    @Inject
    CostBreakdownParentAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.img_boult)
    ImageView mImgBoult;

    @BindView(R.id.lin_content)
    LinearLayout mLinContent;

    /**
     * Tracks whether the content area is expanded; it starts true, so the first tap on the header
     * collapses it.
     */
    private boolean isShow = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cost_breakdown, container, false);
        return view;
    }

    /**
     * Callback for tax and fee data; the side is chosen from the parent fragment's class, not from
     * the data.
     */
    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        Fragment fragment = getParentFragment();
        // If the parent is neither a buy nor a sell tax fragment, neither branch runs and the view
        // stays as it was.
        if (fragment instanceof TaxInformationBuyFragment) {
            setUiData(taxAndFeeModel, true);
        } else if (fragment instanceof TaxInformationSellFragment) {
            setUiData(taxAndFeeModel, false);
        }
    }

    /**
     * Flattened entries become one parent row per distinct taxesFatherId, each holding its child
     * fee items; with no entries the fragment is hidden.
     */
    private void setUiData(TaxAndFeeModel taxAndFeeModel, boolean isBuy) {
        List<TaxesinfoModel> taxesinfoModels = new ArrayList<>();
        if (isBuy) {
            taxesinfoModels = taxAndFeeModel.getBuyTaxesinfo();
        } else {
            taxesinfoModels = taxAndFeeModel.getSellTaxesinfo();
        }
        // An empty or missing list skips to the else branch, which hides this fragment.
        if (Lists.notEmpty(taxesinfoModels)) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            List<CostBreakdownModel> costBreakdownModels = new ArrayList<>();

            // Collects each distinct parent id in order of first appearance, so groups keep the
            // order of the source list. Example: entries with parent ids A, B, A give the ids [A,
            // B].
            List<String> taxesFatherId = new ArrayList<>();
            for (TaxesinfoModel taxesinfoModel : taxesinfoModels) {
                if (!taxesFatherId.contains(taxesinfoModel.getTaxesFatherId())) {
                    taxesFatherId.add(taxesinfoModel.getTaxesFatherId());
                }
            }
            if (Lists.notEmpty(taxesFatherId)) {
                // Makes a second pass over all entries for each id, so the cost grows with ids
                // times entries; in the A, B, A example group A collects the first and third
                // entries.
                for (String fatherId : taxesFatherId) {
                    //创建一个父级model
                    CostBreakdownModel costBreakdownModel = new CostBreakdownModel();
                    List<CostBreakdownModel.CostBreakdownChildItemModel> costBreakdownChildItemModels = new ArrayList<>();
                    for (TaxesinfoModel taxesinfoModel : taxesinfoModels) {
                        if (fatherId.equals(taxesinfoModel.getTaxesFatherId())) {
                            // Set on every matching entry, so the title comes from the last entry
                            // with this parent id.
                            costBreakdownModel.setParentTitle(taxesinfoModel.getTaxesFatherName());
                            // The price loses every "元" character, so "120元" becomes "120"; an
                            // empty or null price becomes "" rather than being passed on as null.
                            CostBreakdownModel.CostBreakdownChildItemModel itemModel = new CostBreakdownModel.CostBreakdownChildItemModel(taxesinfoModel.getTaxesSubName(), !TextUtils.isEmpty(taxesinfoModel.getPrice()) ? taxesinfoModel.getPrice().replace("元", "") : "");
                            costBreakdownChildItemModels.add(itemModel);
                        }
                    }
                    costBreakdownModel.setChildItemModels(costBreakdownChildItemModels);
                    costBreakdownModels.add(costBreakdownModel);
                }
            }

            if (Lists.notEmpty(costBreakdownModels)) {
                adapter.setTaxesinfoModels(costBreakdownModels);
            } else {
                // Hides rather than removes the fragment; commitAllowingStateLoss lets this run
                // even after the host has saved its state, at the cost of possibly losing the
                // change on restore.
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            }

        } else {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    /**
     * Header click handler, bound through the view binding with a debouncing listener.
     */
    @OnClick(R.id.lin_cost_information)
    void onClickInfo() {
        isShow = !isShow;
        // Up arrow while the content is expanded, down arrow while it is collapsed.
        mImgBoult.setImageResource(isShow ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
        // GONE rather than INVISIBLE, so a collapsed list takes no layout space.
        mLinContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
