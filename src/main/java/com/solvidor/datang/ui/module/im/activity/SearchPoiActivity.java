/*
 * Lets the user type a place name, searches points of interest in the city of the device's
 * location, lists them, and returns the tapped one to the caller. Text changes and the Enter key
 * both lead to getPoiByPoiSearch. The first search locates the device through LocationUtil and
 * caches the BDLocation in mLocation; later searches reuse its city. Results from CarLocationUtil
 * are copied into searchPoiList, which is passed to the list adapter when it is first created and
 * which onItemClick indexes. Clearing the box empties that list and refreshes the adapter.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * @description 搜索地点
 */
public class SearchPoiActivity extends FrameActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.et_search_context)
    ClearEditText etSearchContext;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.list_search)
    ListView listSearch;
    private SearchPoiAdapter mSearchPoiAdapter;
    /**
     * Stays null until a location fix arrives; once set it is never refreshed, so every later
     * search uses the city of that first fix.
     */
    private BDLocation mLocation;
    /**
     * Created on the first successful search and refilled in place afterwards; onItemClick reads
     * the chosen entry from it by list position.
     */
    private List<BDLocation> searchPoiList;
    /**
     * Inflated on the first failed search, added to the list's parent, and reused by every later
     * failure.
     */
    private View emptyView;
    LocationUtil mUtil = new LocationUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi_im);
        ButterKnife.bind(this);
        searchImg.setVisibility(View.VISIBLE);
        etSearchContext.setHint("搜索地点");
        // The box also notifies the activity through its bound onTextChanged; the watcher added
        // here is a separate listener with empty callbacks.
        etSearchContext.addTextChangedListener(searchTextChanged);
        etSearchContext.setOnKeyListener(searchKeyListener);
        etSearchContext.setOnTextClearListener(onTextClearListener);
        listSearch.setOnItemClickListener(this);
        // The soft keyboard is forced visible only if the search box actually took focus.
        if (etSearchContext.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Closes the screen without calling setResult, so the caller receives a cancelled result and
     * no location.
     */
    @OnClick(R.id.btn_search)
    public void onClick() {
        finish();
    }

    /**
     * Runs on every edit of the box. Empty or whitespace-only text does nothing. Any other text
     * hides the keyboard and starts a search, so typing "ab" issues one search for "a" and another
     * for "ab".
     */
    @OnTextChanged(value = R.id.et_search_context, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        String searchText = etSearchContext.getText().toString().trim();
        if (!TextUtils.isEmpty(searchText)) {
            PhoneCompat.hideKeyboard(SearchPoiActivity.this);
            getPoiByPoiSearch(searchText);
        }
    }

    /**
     * Treats Enter like a text change. It consumes every Enter key event, down or up and even with
     * an empty box, so Enter never reaches other handlers; all other keys are passed on.
     */
    private View.OnKeyListener searchKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event != null && event.getKeyCode()
                    == KeyEvent.KEYCODE_ENTER) {
                String searchText = etSearchContext.getText().toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    PhoneCompat.hideKeyboard(SearchPoiActivity.this);
                    getPoiByPoiSearch(searchText);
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

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Acts only once a search has created the list; clearing the text before any result arrives
     * leaves the screen as it is.
     */
    private ClearEditText.OnTextClearListener onTextClearListener = new ClearEditText.OnTextClearListener() {
        @Override
        public void onTextClear() {
            if (searchPoiList != null) {
                searchPoiList.clear();
                updateCityPoiListAdapter();
            }
        }
    };

    /**
     * With no cached location it starts locating and defers the search to the callback. The
     * callback stores the fix, searches with its city, and destroys the locator. On failure it
     * only shows a toast and leaves mLocation null, so the next search tries to locate the device
     * again.
     */
    public void getPoiByPoiSearch(final String searchText) {
        if (mLocation == null) {
            mUtil.setIntervalLocate(true);
            mUtil.locationCurrentPosition(this);
            mUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onFailed() {
                    toast("定位出错");
                }

                @Override
                public void onShowMapLocationListener(BDLocation location) {
                    mLocation = location;
                    getPoiByPoiSearch(searchText, location.getCity());
                    mUtil.destroy();
                }
            });
        } else {
            getPoiByPoiSearch(searchText, mLocation.getCity());
        }
    }

    private void getPoiByPoiSearch(String keyWord, String city) {
        CarLocationUtil.getPoiByPoiSearch(city, keyWord, 0,
                new CarLocationUtil.PoiSearchListener() {
                    @Override
                    public void onGetSucceed(List<BDLocation> searchPoiInfoList, PoiResult poiResult) {
                        // A result that arrives after the box was emptied is dropped, so a late
                        // response cannot refill a list the user just cleared.
                        if (etSearchContext != null
                                && etSearchContext.getText().toString().trim().length() > 0) {
                            if (searchPoiList == null) {
                                searchPoiList = new ArrayList<>();
                            }
                            searchPoiList.clear();
                            searchPoiList.addAll(searchPoiInfoList);
                            updateCityPoiListAdapter();
                        }
                    }

                    @Override
                    public void onGetFailed() {
                        // Inflating against listSearch without attaching gives the view layout
                        // parameters; it is then added to the list's parent so setEmptyView can
                        // show it in place of the list.
                        if (emptyView == null) {
                            emptyView = LayoutInflater.from(SearchPoiActivity.this)
                                    .inflate(R.layout.layout_status_no_content, listSearch,
                                            false);
                            ((ViewGroup) listSearch.getParent()).addView(emptyView);
                        }
                        listSearch.setEmptyView(emptyView);
                        toast("抱歉，未能找到结果");
                    }
                });

    }

    /**
     * 更新地图搜索结果 adapter
     */
    private void updateCityPoiListAdapter() {
        // The adapter is built once from searchPoiList and the current keyword; later calls only
        // pass the new keyword, since the list object was already refilled in place by the caller.
        if (mSearchPoiAdapter == null) {
            mSearchPoiAdapter = new SearchPoiAdapter(SearchPoiActivity.this, searchPoiList,
                    etSearchContext.getText().toString().trim());
            Log.i("info", "updateCityPoiListAdapter: ==!!++" + searchPoiList.get(0).getAddrStr());
            listSearch.setAdapter(mSearchPoiAdapter);
        } else {
            mSearchPoiAdapter.setKeyWord(etSearchContext.getText().toString().trim());
        }
        mSearchPoiAdapter.hideLoaction(true);
    }

    /**
     * 点击搜索结果，将选中的位置作为结果返回
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes searchPoiList directly, so the adapter must show entries in the same
        // order as that list.
        BDLocation bean = searchPoiList.get(position);
        Intent intent = new Intent();
        // The caller reads the chosen BDLocation from the "selectedLoc" extra of the RESULT_OK
        // intent.
        intent.putExtra("selectedLoc", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
