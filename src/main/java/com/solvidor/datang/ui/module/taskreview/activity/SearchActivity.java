package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SearchModel;
import com.solvidor.datang.ui.module.taskreview.presenter.SearchActivityContract;
import com.solvidor.datang.ui.module.taskreview.presenter.SearchActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks one scope (范围: a department) or one employee (员工) for the approval filters, with a
 * pinyin search over the names. The presenter reads the title, the current selection and the
 * remind-list flag from the intent; the picked item goes back as the result.
 */
@Deprecated
public class SearchActivity extends FrameActivity implements SearchActivityContract.View {

    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    public static final String INTENT_PARAMS_SELECT_ITEM = "intent_params_select_item";
    public static final String INTENT_PARAMS_IS_FROM_REMIND_LIST = "intent_params_is_from_remind_list";
    /**
     * Result extras: the picked name and its id (null for 全部).
     */
    public static final String INTENT_RESULT_SELECT_ITEM = "intent_result_select_item";
    public static final String INTENT_RESULT_SELECT_ID = "intent_result_select_id";

    public static Intent navigateToSearchActivity(Context context, String title, String selectItem, boolean isFromRemindList) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_SELECT_ITEM, selectItem);
        intent.putExtra(INTENT_PARAMS_IS_FROM_REMIND_LIST, isFromRemindList);
        return intent;
    }

    @Presenter
    @Inject
    SearchActivityPresenter mPresenter;

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private final SearchItemAdapter mAdapter = new SearchItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_review_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnTextChanged(R.id.edit_search)
    void onSearchTextChanged(CharSequence text) {
        mPresenter.updateList(text == null ? "" : text.toString().trim());
    }

    @Override
    public void showListData(List<SearchModel> searchList, String title, String selectItem) {
        mAdapter.setData(searchList, selectItem);
    }

    @Override
    public void setSearchTitle(String title) {
        setTitle(title);
    }

    private void onItemPicked(SearchModel model) {
        Intent data = new Intent();
        data.putExtra(INTENT_RESULT_SELECT_ITEM, model.getSearchItem());
        data.putExtra(INTENT_RESULT_SELECT_ID, model.getSearchId());
        setResult(RESULT_OK, data);
        finish();
    }

    private class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

        private final List<SearchModel> mList = new ArrayList<>();
        private String mSelectItem;

        void setData(List<SearchModel> list, String selectItem) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            mSelectItem = selectItem;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_review_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SearchModel model = mList.get(position);
            holder.mTvItem.setText(model.getSearchItem());
            boolean selected = TextUtils.isEmpty(mSelectItem) ? position == 0 && "全部".equals(model.getSearchItem())
                    : mSelectItem.equals(model.getSearchItem());
            holder.mImgSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> onItemPicked(model));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView mTvItem;
            final View mImgSelected;

            ViewHolder(View itemView) {
                super(itemView);
                mTvItem = itemView.findViewById(R.id.tv_search_item);
                mImgSelected = itemView.findViewById(R.id.img_selected);
            }
        }
    }
}
