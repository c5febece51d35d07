/*
 * Shows a pageable list of text templates and returns the one the user taps to the calling screen.
 * The caller builds the launch intent with navigateToTemplate. The intent carries the query values
 * and a map of placeholder values. Each page fetched from FafunRepository is URL-decoded or read
 * raw, depending on the item type. Placeholders such as #ROOM# are then replaced with values from
 * that map, and only items whose type matches the screen's type are kept. Refresh and load-more
 * share one request method and the page counter pageOffSet. The list instance is shared with the
 * adapter.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.FaFaHouseSubListModel;
import com.solvidor.datang.model.entity.FaFaHouseSubModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.adapter.FaFaTemplateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FaFaTemplateActivity extends FrameActivity {

    public static final String INTENT_USAGE = "intent_usage";
    public static final String INTENT_TYPES = "intent_types";
    public static final String INTENT_CASE_TYPE = "intent_case_type";
    public static final String INTENT_TYPE = "intent_type";
    public static final String INTENT_MAP = "intent_map";
    public static final String RESPONSE_CONTENT = "response_content";

    /**
     * Current page number, starting at 1. Load-more raises it before requesting, and a failed
     * load-more lowers it again.
     */
    private int pageOffSet = 1;

    @Inject
    FaFaTemplateAdapter mFaFaTemplateAdapter;

    @BindView(R.id.recycler_template)
    RecyclerView mRecyclerTemplate;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    private List<FaFaHouseSubModel> mFaFaHouseSubModelList = new ArrayList<>();

    private int type;
    private Map<String, Object> mKeyMap;
    /**
     * Placeholder tokens searched for in each template; a token is replaced only when the key map
     * also contains it.
     */
    private String[] paramKeyList = {"#BNAME#", "#FIT#", "#ROOM#", "#PRICE#", "#AREA#", "#DIRECT#", "#NO_LIMITE#"};


    @Inject
    FafunRepository mFafunRepository;


    /**
     * The map is cast to Serializable for putExtra, so it must be a serializable implementation
     * such as HashMap or the cast throws.
     */
    public static final Intent navigateToTemplate(Context context, int caseType, int type, String types, int useage, Map<String, Object> map) {

        Intent intent = new Intent(context, FaFaTemplateActivity.class);

        intent.putExtra(INTENT_CASE_TYPE, caseType);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra(INTENT_TYPES, types);
        intent.putExtra(INTENT_USAGE, useage);
        intent.putExtra(INTENT_MAP, (Serializable) map);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fafatemplate);
        // type selects both the screen title and which items are kept: 0 shows the first title,
        // and any other value shows the second.
        type = getIntent().getIntExtra(INTENT_TYPE, 0);
        mKeyMap = (Map<String, Object>) getIntent().getSerializableExtra(INTENT_MAP);
        setTitle(
                type == 0 ? "描述模板" : "标题模板"
        );

        mRecyclerTemplate.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTemplate.setAdapter(mFaFaTemplateAdapter);
        // The adapter receives the same list object that the response handler clears and fills.
        mFaFaTemplateAdapter.setDataList(mFaFaHouseSubModelList);

        // A tap sends the chosen model back with RESULT_OK and closes the screen.
        mFaFaTemplateAdapter.getOnItemClickSubject().subscribe(faFaHouseSubModel -> {
            Intent intent = new Intent();
            intent.putExtra(RESPONSE_CONTENT, faFaHouseSubModel);
            setResult(RESULT_OK, intent);
            finish();

        });

        mLayoutRefresh.autoRefresh();

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreTemplateList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts from page 1, which makes the response handler
                // clear the list.
                pageOffSet = 1;
                refreshTemplateList(pageOffSet);
            }
        });

    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, refresh gives page 1
     * with items A and B; load-more then sets pageOffSet to 2 and appends C, giving A, B, C.
     */
    private void refreshTemplateList(final int pageOffset) {
        mFafunRepository.getHouseSub(getIntent().getIntExtra(INTENT_CASE_TYPE, -1), pageOffset, getIntent().getStringExtra(INTENT_TYPES), getIntent().getIntExtra(INTENT_USAGE, 0))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaFaHouseSubListModel>() {
                    @Override
                    public void onSuccess(FaFaHouseSubListModel faFaHouseSubModelList) {

                        if (pageOffset == 1) {
                            mFaFaHouseSubModelList.clear();
                        }

                        if (faFaHouseSubModelList.getHouseSubList() != null) {

                            List<FaFaHouseSubModel> houseSubList = faFaHouseSubModelList.getHouseSubList();


                            for (FaFaHouseSubModel faFaHouseSubModel : houseSubList) {
                                String content = null;
                                // Type 0 items keep their template URL-encoded and are decoded as
                                // UTF-8. If decoding fails, content stays null and no placeholders
                                // are replaced.
                                if (faFaHouseSubModel.getType() == 0) {
                                    //描述模板
                                    try {
                                        content = URLDecoder.decode(faFaHouseSubModel.getCharactTemplet(), "utf-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    content = faFaHouseSubModel.getSubjectTemplet();

                                }


                                // Example: content "#BNAME# #ROOM#" with a map of #BNAME# to "A"
                                // and #ROOM# to 3 becomes "A 3". A token missing from the map
                                // stays in the text.
                                for (int i = 0; i <paramKeyList.length ; i++) {
                                    if (!TextUtils.isEmpty(content) && content.contains(paramKeyList[i]) && mKeyMap.containsKey(paramKeyList[i])) {
                                        content = content.replace(paramKeyList[i], mKeyMap.get(paramKeyList[i]).toString());

                                    }
                                }
                                // The substituted text is written into the field chosen by the
                                // screen's type, not by the item's own type.
                                if (isSelectCharact()) {
                                    faFaHouseSubModel.setCharactTemplet(content);
                                } else {
                                    faFaHouseSubModel.setSubjectTemplet(content);

                                }

                                // Items of other types are processed above but are then discarded
                                // here.
                                if (type == faFaHouseSubModel.getType()) {
                                    mFaFaHouseSubModelList.add(faFaHouseSubModel);
                                }
                            }

                        }


                        // The empty state depends on the whole accumulated list, not on this page
                        // alone. A load-more page that adds nothing still shows the earlier items.
                        if (mFaFaHouseSubModelList.size() > 0) {
                            mLayoutStatus.showContent();
                            mFaFaTemplateAdapter.setDataList(mFaFaHouseSubModelList);
                        } else {
                            mLayoutStatus.showEmpty();

                        }
                        // Both the refresh and load-more indicators are stopped, since this one
                        // handler serves both gestures.
                        stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The counter is rolled back only when the failed request is the latest
                        // page requested. For example, if page 3 fails while pageOffSet is 3, it
                        // drops to 2, and the next load-more asks for page 3 again.
                        if (pageOffset > 1 && pageOffSet == pageOffset) {
                            pageOffSet -= 1;
                        }
                        // When the error is a network error, the no-network view is shown. Tapping
                        // that view restarts loading from page 1.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            mLayoutStatus.showNoNetwork();
                            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
                                pageOffSet = 1;
                                refreshTemplateList(pageOffSet);

                            });
                        }
                        stopRefreshOrLoadMore();
                    }
                });
    }


    /**
     * The counter is raised before the request, so onError can compare it with the page that
     * failed.
     */
    private void loadMoreTemplateList() {
        pageOffSet += 1;
        refreshTemplateList(pageOffSet);
    }


    public void stopRefreshOrLoadMore() {

        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();

    }

    /**
     * True means the substituted text goes into the charact template field; false means it goes
     * into the subject template field.
     */
    private boolean isSelectCharact() {

        return type == 0;
    }
}
