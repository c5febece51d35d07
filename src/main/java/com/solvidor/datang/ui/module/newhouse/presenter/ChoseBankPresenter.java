/*
 * Loads the bank list when the screen is created, shows every bank name, and filters those names
 * as the user types a search. Each fetched name becomes a SearchModel in searchList, and a
 * background task then attaches pinyin syllables to each model and removes the ones it could not
 * spell. updateList matches off the main thread, checking that each typed character occurs often
 * enough in the name plus its pinyin, and hands the matching names to the view. An empty search
 * string shows all of searchList again.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SearchModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.session.PhoneticUtil;
import com.solvidor.datang.ui.module.rent.model.BankListModel;
import com.solvidor.datang.utils.AsyncUtil;
import com.solvidor.datang.utils.Callback;
import com.solvidor.datang.utils.ExceptionHandler;
import com.solvidor.datang.utils.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：选择银行P
 */
@ActivityScope
public class ChoseBankPresenter extends BasePresenter<ChoseBankContract.View> implements ChoseBankContract.Presenter {

   private RentInstalmentRepository mRentInstalmentRepository;
   /**
    * Written on the main thread in initializeData and read or pruned by background tasks; the
    * blocks that iterate over it or remove from it lock on this list itself.
    */
   private List<SearchModel> searchList = new ArrayList<>();

   @Inject
    public ChoseBankPresenter(RentInstalmentRepository rentInstalmentRepository){
       this.mRentInstalmentRepository=rentInstalmentRepository;
   }

   /**
    * Runs on ON_CREATE; binding to the view's lifecycle disposes the request when that lifecycle
    * ends. Failures get only the default observer handling, and a null or empty list changes
    * nothing.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData(){
        mRentInstalmentRepository.getBankInfoList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BankListModel>() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(BankListModel bankListModel) {
                        super.onSuccess(bankListModel);

                        List<BankListModel.BankInfoConfBean> bankInfoConf=bankListModel.getBankInfoConf();
                        if (bankInfoConf!=null&&bankInfoConf.size()>0){
                            ArrayList<String> bankInfoList=new ArrayList<>();
                            for (BankListModel.BankInfoConfBean bankInfo:bankInfoConf){
                                bankInfoList.add(bankInfo.getBankName());
                                // Pinyin is left null here until onGetData fills it in, so a
                                // search typed before that finishes matches on the bank name
                                // alone.
                                searchList.add(new SearchModel(bankInfo.getBankName(),null));
                            }


                            // The view gets the full fetched list right away, including names the
                            // pinyin step may later drop from searchList.
                            onGetData();
                            if (bankInfoList.size()>0){
                                getView().showBankNameList(bankInfoList);
                            }

                        }

                    }
                });
   }

    /**
     * Non-empty input is matched off the main thread and the callback shows the matches; when
     * nothing matches the view is not updated, so it keeps whatever list it showed before.
     */
    @Override
    public void updateList(String searchString) {
        if(!TextUtils.isEmpty(searchString)){
            AsyncUtil.goAsync(() -> {
                List<SearchModel> result = new ArrayList<>();
                char[] filterCharArr = searchString.toUpperCase().toCharArray();
                synchronized (searchList) {
                for (SearchModel searchModel1 : searchList) {
                    String name = searchModel1.getSearchItem();
                    String[] pinyin1 = searchModel1.getSearchPinYin();
                    StringBuffer fullName = new StringBuffer(name);
                    if (pinyin1 != null)
                    for (String p : pinyin1)
                        fullName.append(p);

                    // search in full name
                    HashMap<String, Integer> filterCharCountMap = generateCharMap(filterCharArr);
                    boolean fullContain = true;
                    // Each filter character must occur in the name-plus-pinyin text at least as
                    // often as it occurs in the filter, anywhere and in any order. Example: filter
                    // "AAB" gives A=2, B=1, so a text with two A and one B passes and a text with
                    // a single A fails.
                    for (char filterChar : filterCharArr) {
                        int charCountInFullName = getCharCountInString(filterChar, fullName.toString());
                        int charCountInMap = filterCharCountMap.get(String.valueOf(filterChar));

                        if (!(charCountInFullName > 0 && charCountInFullName >= charCountInMap)) {
                            fullContain = false;
                            break;
                        }
                    }
                    if (fullContain)
                        result.add(searchModel1);
                }
                }

                return result;
            }, new Callback<List<SearchModel>>() {
                @Override
                public void onHandle(List<SearchModel> result) {
                    if (result!=null&&result.size()>0){
                        List<String> bankNameList=new ArrayList<>();

                        for (SearchModel searchModel:result){
                                bankNameList.add(searchModel.getSearchItem());
                        }
                        if (bankNameList.size()>0){

                            getView().showBankNameList(bankNameList);
                        }



                    }
                }
            });
        }else {
            // An empty search string restores the current searchList, read under the list's lock
            // because the pinyin task may be removing entries at the same time.
            if (searchList!=null&&searchList.size()>0){
                List<String> bankNameList=new ArrayList<>();
                synchronized (searchList) {
                for (SearchModel searchModel:searchList){
                    bankNameList.add(searchModel.getSearchItem());
                }
                }
                if (bankNameList.size()>0){
                    getView().showBankNameList(bankNameList);
                }

            }

        }

    }

    /**
     * Returns at once when nothing was fetched. Otherwise, on a background thread, it fills in
     * pinyin and then removes, under the list's lock, each model whose pinyin is still null, so
     * those banks drop out of search results and the empty-search list. Exceptions are printed and
     * passed to ExceptionHandler.
     */
    private void onGetData() {
        if (searchList.size() == 0){
            return;
        }
        AsyncUtil.goAsync(() -> {
            Result<List<SearchModel>> ret = new Result<>();
            try{
                generatePinYin();
                //删除拼音生成失败的条目
                synchronized (searchList) {
                Iterator<SearchModel> itr = searchList.iterator();
                while (itr.hasNext()){
                    SearchModel c = itr.next();
                    if (c.getSearchPinYin() == null)
                        itr.remove();
                }
                }
                List<SearchModel> searchModels =Collections.unmodifiableList(searchList);
                ret.setData(searchModels);
            }catch (Exception e){
                e.printStackTrace();
                ExceptionHandler.handleException(getApplicationContext(), ret);
            }
            return ret;
        }, null);
    }


    /**
     * 为list中的SearchModel生成拼音属性
     */
    private void generatePinYin() {
        // Each character of the name is converted on its own; if any one yields empty pinyin the
        // loop stops and the model keeps null pinyin, which marks it for removal in onGetData.
        for(SearchModel c:searchList){
            char[] contactNameChar = c.getSearchItem().toCharArray();
            String[] pinyin = new String[contactNameChar.length];
            boolean suc = true;
            for (int i=0;i<contactNameChar.length;i++){
                pinyin[i] = PhoneticUtil.getPingYin(String.valueOf(contactNameChar[i]));
                if (TextUtils.isEmpty(pinyin[i])){
                    suc = false;
                    break;
                }
            }
            if (!suc) continue;

            //其他符号分组
            if(pinyin[0].substring(0,1).matches("[A-Z]")){
                // Names whose first syllable starts with a capital A to Z keep the full syllable
                // array; any other first character (digit, symbol, lowercase) gets the single
                // marker "#", and search then tests that marker instead of the syllables.
                c.setSearchPinYin(pinyin);
            }else {
                c.setSearchPinYin(new String[]{"#"});
            }
        }
    }


    /**
     * Counts how often each character occurs in the filter, keyed by one-character strings; for A,
     * A, B it returns {A=2, B=1}. The work is done on a clone so the caller's array is not
     * altered.
     */
    private HashMap<String, Integer> generateCharMap(char[] filterStrChar) {
        char[] filterStrCharCopy = filterStrChar.clone();
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < filterStrCharCopy.length; i++) {
            char c = filterStrCharCopy[i];

            if (c != 0) {
                String s = String.valueOf(c);
                if (map.get(s) == null) {
                    filterStrCharCopy[i] = 0; // mark it already get. and next time we don't need to count again.
                    map.put(s, 1);
                } else {
                    map.put(s, map.get(s) + 1);
                }
            }
        }
        return map;
    }

    private int getCharCountInString(char c, String s) {
        int count = 0;
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] == c) {
                count++;
            }
        }
        return count;
    }
}
