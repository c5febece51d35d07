/*
 * Lets the user type a place name, searches matching places in the user's current city, and
 * returns the chosen place to the caller. A search runs on every text change, on the search button
 * and on the Enter key, and each of these ignores input that is blank after trimming.
 * getPoiByPoiSearch(String) first gets the current location from the injected LocationUtil and
 * caches it in mLocation, then passes its city name to CarLocationUtil. Each result set replaces
 * the contents of searchPoiList; the adapter is created once with that list and only notified
 * afterwards. Tapping a row finishes with RESULT_OK and the BDLocation under the extra
 * "selectedLoc".
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.poi.PoiResult;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.didicar.adapter.SearchPoiAdapter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.CarLocationUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 搜索地点
 */
public class SearchPoiActivity extends FrameActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_search_context)
    ClearEditText etSearchContext;

    @BindView(R.id.search_img)
    ImageView searchImg;

    @BindView(R.id.btn_search)
    Button btnSearch;

    @BindView(R.id.list_search)
    ListView listSearch;

    /**
     * Set by SearchPoiActivity_MembersInjector.injectMUtil; it must be injected before the first
     * search, because getPoiByPoiSearch uses it whenever mLocation is still null.
     */
    @Inject
    LocationUtil mUtil;

    /**
     * Null until the first successful search; after that the same list instance is cleared and
     * refilled rather than replaced.
     */
    private List<BDLocation> searchPoiList; // poi搜索出来的结果
    /**
     * Null until the first location fix arrives; once set, later searches reuse its city and skip
     * locating.
     */
    private BDLocation mLocation;           //当前位置信息
    private SearchPoiAdapter mSearchPoiAdapter;
    /**
     * Inflated on the first failed search and added to the list's parent once; later failures
     * reuse it.
     */
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi);
        // Must follow setContentView so the bound ids exist in the window.
        ButterKnife.bind(this);
        searchImg.setVisibility(View.VISIBLE);
        etSearchContext.setHint("搜索地点");
        etSearchContext.addTextChangedListener(searchTextChanged);
        etSearchContext.setOnKeyListener(searchKeyListener);
        etSearchContext.setOnTextClearListener(onTextClearListener);
        listSearch.setOnItemClickListener(this);

        // Forces the keyboard open only if the field actually took focus.
        if (etSearchContext.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @OnClick(R.id.btn_search)
    public void onClick() {
        // Trimming means input such as "   " becomes empty and triggers nothing.
        String searchContext = etSearchContext.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContext)) {
            // An explicit submit hides the keyboard before searching; the text-change path does
            // not, so the keyboard stays up while the user types.
            PhoneCompat.hideKeyboard(SearchPoiActivity.this);
            getPoiByPoiSearch(searchContext);
        }
    }

    @OnClick(R.id.ibtn_back)
    void back() {
        finish();
    }

    @OnTextChanged(R.id.et_search_context)
    public void onTextChanged() {
        // Runs on every edit, so typing "ab" starts one search for "a" and another for "ab";
        // searchTextChanged listens to the same field but only recolours the button.
        String searchContext = etSearchContext.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContext)) {
            getPoiByPoiSearch(searchContext);
        }
    }

    private View.OnKeyListener searchKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // 回车键
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String searchContext = etSearchContext.getText().toString().trim();
                //校验！
                if (event.getAction() == KeyEvent.ACTION_UP && !TextUtils.isEmpty(searchContext)) {
                    PhoneCompat.hideKeyboard(SearchPoiActivity.this);
                    getPoiByPoiSearch(searchContext);
                }
                return true;
            }
            return false;
        }
    };

    private TextWatcher searchTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the untrimmed text, so "  " turns the button white even though a search for
            // it does nothing.
            if (TextUtils.isEmpty(s.toString())) {
                //搜索字体颜色改为灰色
                btnSearch.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.touming_white_4));
            } else {
                //搜索字体颜色改为白色
                btnSearch.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private ClearEditText.OnTextClearListener onTextClearListener = new ClearEditText.OnTextClearListener() {
        @Override
        public void onTextClear() {
            // Clears the list in place and refreshes the adapter; when no search has succeeded yet
            // there is nothing to clear.
            if (searchPoiList != null) {
                searchPoiList.clear();
                updateCityPoiListAdapter();
            }
        }
    };


    //搜索POI
    public void getPoiByPoiSearch(String keyword) {
        // With no fix yet, it starts locating and registers a callback that captures this keyword;
        // every call made before the first fix arrives starts another location request.
        if (mLocation == null) {
            //获取当前经纬度和城市
            mUtil.locationCurrentPosition(this);
            mUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onShowMapLocationListener(BDLocation bdLocation) {
                    mLocation = bdLocation;
                    getPoiByPoiSearch(keyword, bdLocation.getCity());
                    // Stops the location helper once the fix is cached, since later searches read
                    // mLocation instead.
                    mUtil.destroy();
                }

                @Override
                public void onFailed() {
                    // mLocation stays null on failure, so the next search tries to locate again.
                    toast("定位出错");
                }
            });

        } else {
            getPoiByPoiSearch(keyword, mLocation.getCity());
        }

    }

    private void getPoiByPoiSearch(String keyword, String cityName) {
        CarLocationUtil.getPoiByPoiSearch(cityName, keyword, 0, new CarLocationUtil.PoiSearchListener() {
            @Override
            public void onGetSucceed(List<BDLocation> locationList, PoiResult res) {
                // Drops results that arrive after the field was emptied or the view was released,
                // so a late response cannot refill a list the user just cleared.
                if (null == etSearchContext || etSearchContext.getText().toString().trim().length() <= 0) {
                    return;
                }

                if (searchPoiList == null) {
                    searchPoiList = new ArrayList<>();
                }
                // Replaces the old results instead of appending to them, so the list always shows
                // the last response to arrive.
                searchPoiList.clear();

                searchPoiList.addAll(locationList);
                updateCityPoiListAdapter();

            }

            @Override
            public void onGetFailed() {

                if (emptyView == null) {
                    // Inflated against listSearch for its layout params without being attached to
                    // it, then added to the list's parent so setEmptyView has a visible view to
                    // show.
                    emptyView = LayoutInflater.from(SearchPoiActivity.this).inflate(R.layout.layout_status_no_content, listSearch, false);
                    ((ViewGroup) listSearch.getParent()).addView(emptyView);
                }

                listSearch.setEmptyView(emptyView);

                toast("抱歉，未能找到结果");
            }
        });
    }

    /**
     * Creates the adapter on the first call with the current searchPoiList, and later calls only
     * notify it; hideLoaction(true) is applied after both paths.
     */
    private void updateCityPoiListAdapter() {
        if (mSearchPoiAdapter == null) {
            mSearchPoiAdapter = new SearchPoiAdapter(this, searchPoiList);
            Log.i("info", "updateCityPoiListAdapter: ==!!++" + searchPoiList.get(0).getAddrStr());
            listSearch.setAdapter(mSearchPoiAdapter);
        } else {
            mSearchPoiAdapter.notifyDataSetChanged();
        }
        mSearchPoiAdapter.hideLoaction(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row position indexes searchPoiList directly, relying on the adapter showing that
        // list in the same order.
        BDLocation bean = searchPoiList.get(position);

        Intent intent = new Intent();
        // BDLocation is Parcelable, so the whole location object travels back to the caller in the
        // result intent.
        intent.putExtra("selectedLoc", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
