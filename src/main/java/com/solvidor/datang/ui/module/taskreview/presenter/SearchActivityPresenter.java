/*
 * Backs a pick-list screen that lists departments or employees, depending on the title passed in
 * the intent, with a "全部" entry first. On ON_CREATE it builds searchList from NormalOrgUtils'
 * maps, starts pinyin generation in the background and shows the list. updateList filters
 * searchList off the main path by comparing query characters with each item's name plus pinyin.
 * searchList is the shared state: it is swapped for a filtered copy when pinyin generation ends,
 * and filtering reads whichever list is current.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.SearchModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.session.PhoneticUtil;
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

@ActivityScope
@Deprecated
public class SearchActivityPresenter extends BasePresenter<SearchActivityContract.View> implements SearchActivityContract.Presenter{

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;

    @Inject
    public SearchActivityPresenter(CommonRepository commonRepository, MemberRepository memberRepository) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; initListData is the first place that reads it.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private String title;//标题
    private String selectItem;// 全局选项
    private boolean isFromRemindList;//是否从提醒页面过来
    //返回的带拼音的集合
    private List<SearchModel> searchList = new ArrayList<>();
    private List<DeptsListModel> deptsList;


    /**
     * Runs once when the owning lifecycle is created. The list is shown only for the titles "范围"
     * and "员工", and only when the matching map yields at least one entry. Otherwise searchList
     * holds just "全部" and showListData is not called here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initListData() {
        title = getIntent().getStringExtra("intent_params_title");
        getView().setSearchTitle(title);
        selectItem = getIntent().getStringExtra("intent_params_select_item");
        isFromRemindList = getIntent().getBooleanExtra("intent_params_is_from_remind_list" , false);
        //添加第一条数据-- 全部
        searchList.add(new SearchModel("全部", null));
        deptsList = mNormalOrgUtils.getDeptMap() == null ?
                new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
        if ("范围".equals(title)) {
            //获取部门数据列表
            if (deptsList != null && deptsList.size() > 0) {
                for (DeptsListModel deptsListModel : deptsList) {
                    searchList.add(new SearchModel(deptsListModel.getDeptName()
                            , deptsListModel.getDeptId()+""));
                }
                //生成拼音
                onGetData();
                // onGetData returns at once; pinyin is generated in the background on a copy, and
                // searchList is replaced by that copy on the callback, possibly after this call.
                getView().showListData(searchList,title,selectItem);
            }
        } else if ("员工".equals(title)) {
            //获取员工数据列表
            List<UsersListModel> usersList = mNormalOrgUtils.getUserMap() == null ?
                    new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values());
            if (usersList != null && usersList.size() > 0) {
                //如果是查询全部数据，则是查询到所有列表
                if (TextUtils.isEmpty(selectItem) || "全部".equals(selectItem)) {
                    // Each user is added once for every department entry with the same id, so
                    // users whose department is absent from deptsList are left out.
                    for (UsersListModel usersListModel : usersList) {
                        for (DeptsListModel deptsListModel : deptsList) {
                            //查询数据，然后转化为对应的model，添加到searchList集合
                            if (usersListModel.getDeptId() == deptsListModel.getDeptId()) {
                                searchList.add(new SearchModel(usersListModel.getUserName()
                                        , usersListModel.getUserId()+""));
                            }
                        }
                    }
                } else {
                    //查询指定部门的人员列表，根据返回的部门名称查询部门id，然后根据部门id查询员工
                    int chooseDeptId = -1;
                    // Takes the id of the first department whose name equals selectItem. If
                    // nothing matches, -1 remains, no users are added, and the list holds only
                    // "全部".
                    for (DeptsListModel deptsListModel : deptsList) {
                        if (deptsListModel.getDeptName().equals(selectItem)) {
                            chooseDeptId = deptsListModel.getDeptId();
                            break;
                        }
                    }
                    if (chooseDeptId != -1) {
                        for (UsersListModel usersListModel : usersList) {
                            if (chooseDeptId == usersListModel.getDeptId()) {
                                searchList.add(new SearchModel(usersListModel.getUserName()
                                        , usersListModel.getUserId()+""));
                            }
                        }
                    }
                }
                //生成拼音
                onGetData();
                getView().showListData(searchList, title, selectItem);
            }

        }
    }

    /**
     * 获取数据
     */
    private void onGetData() {

        // Entries are removed from a copy; searchList is replaced by it in the callback.
        final List<SearchModel> list = new ArrayList<>(searchList);
        // The task sets pinyin on the shared SearchModel objects, which the copy also references,
        // then removes from the copy every item still without pinyin. Only ret receives the
        // unmodifiable wrapper. The callback assigns the modifiable copy itself, even when an
        // exception occurred.
        AsyncUtil.goAsync(() -> {
            Result<List<SearchModel>> ret = new Result<>();
            try {
                generatePinYin();
                Iterator<SearchModel> itr = list.iterator();
                while (itr.hasNext()) {
                    SearchModel model = itr.next();
                    if (model.getSearchPinYin() == null) {
                        // Items without pinyin are dropped here.
                        itr.remove();
                    }
                }
                List<SearchModel> searchModels = Collections.unmodifiableList(list);
                ret.setData(searchModels);
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionHandler.handleException(getApplicationContext(), ret);
            }
            return ret;
        }, new Callback<Result<List<SearchModel>>>() {
            @Override
            public void onHandle(Result<List<SearchModel>> ret) {
                searchList = list;
            }
        });
    }


    /**
     * Gives each item one pinyin string per character of its name. An item keeps null pinyin if
     * PhoneticUtil returns null or empty for any character. If the first string does not start
     * with A to Z, the item gets the single entry "#" instead, which still counts as pinyin and so
     * survives onGetData's filtering.
     */
    private void generatePinYin() {
        for (SearchModel c : searchList) {
            char[] contactNameChar = c.getSearchItem().toCharArray();

            String[] pinyin = new String[contactNameChar.length];
            boolean suc = true;
            for (int i = 0; i < contactNameChar.length; i++) {
                pinyin[i] = PhoneticUtil.getPingYin(String.valueOf(contactNameChar[i]));
                if (TextUtils.isEmpty(pinyin[i])) {
                    suc = false;
                    break;
                }
            }

            if (suc) {
                if (pinyin[0].substring(0, 1).matches("[A-Z]")) {
                    c.setSearchPinYin(pinyin);
                } else {
                    c.setSearchPinYin(new String[]{"#"});
                }
            }
        }
    }

    /**
     * An empty or null query shows the current searchList at once. Any other query is filtered
     * through AsyncUtil, and the matches are shown from its callback.
     */
    @Override
    public void updateList(String searchString) {
        if (!TextUtils.isEmpty(searchString)) {
            AsyncUtil.goAsync(() -> {
                List<SearchModel> result = new ArrayList<>();

                // The query is upper-cased but the name and pinyin are not, so a letter in the
                // query matches only an upper-case letter in fullName.
                char[] filterCharArr = searchString.toUpperCase().toCharArray();

                for (SearchModel searchModel : searchList) {
                    String name = searchModel.getSearchItem();
                    String[] pinyin = searchModel.getSearchPinYin();
                    StringBuffer fullName = new StringBuffer(name);
                    if (pinyin != null) {
                        for (String p : pinyin) {
                            fullName.append(p);
                        }
                    }

                    // 判断是否包含所有字符
                    HashMap<String, Integer> filterCharCountMap = generateCharMap(filterCharArr);
                    boolean fullContain = true;
                    for (char filterChar : filterCharArr) {
                        int charCountInFullName = getCharCountInString(filterChar, fullName.toString());
                        int charCountInMap = filterCharCountMap.get(String.valueOf(filterChar));

                        if (0 >= charCountInFullName || charCountInFullName < charCountInMap) {
                            fullContain = false;
                            break;
                        }
                    }

                    if (fullContain) {
                        result.add(searchModel);
                    }
                }

                return result;
            }, new Callback<List<SearchModel>>() {
                @Override
                public void onHandle(List<SearchModel> result) {
                    getView().showListData(result,title,selectItem);
                }
            });
        } else {
            getView().showListData(searchList, title, selectItem);
        }
    }

    /**
     * 过滤字符串中出现的每个字符和个数
     *
     * @param filterStrChar
     * @return
     */
    private HashMap<String, Integer> generateCharMap(char[] filterStrChar) {

        // Counts each character, keyed by its one-character string, working on a clone so the
        // caller's array is not altered by the zeroing. A char value of 0 is skipped and never
        // counted. Example: {'A','A','B'} gives {A=2, B=1}.
        char[] filterStrCharCopy = filterStrChar.clone();

        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < filterStrCharCopy.length; i++) {
            char c = filterStrCharCopy[i];

            if (c == 0) {
                continue;
            }

            String s = String.valueOf(c);

            if (map.get(s) == null) {
                filterStrCharCopy[i] = 0;
                map.put(s, 1);
            } else {
                map.put(s, map.get(s) + 1);
            }
        }

        return map;
    }

    /**
     * 统计目标字符串中包含的指定字符的数量
     *
     * @param c
     * @param s
     * @return
     */
    private int getCharCountInString(char c, String s) {
        // Linear, case-sensitive count of exact char matches; an empty string gives 0.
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
