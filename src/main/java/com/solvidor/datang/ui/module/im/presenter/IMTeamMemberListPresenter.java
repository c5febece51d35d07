/*
 * Loads the members of one team, sorts them by pinyin, and lets the user filter, pick or inspect
 * them. The intent sets one of three modes: 0 opens a member's details, 1 opens a dialog for the
 * tapped member, and 2 is a multi-select list with a confirm bar. Mode 2 leaves out the current
 * user and offers mention-all when that user is the owner. Members arrive asynchronously from the
 * team data cache. rank then builds pinyin, drops members whose name could not be converted,
 * splits off the owner, and hands the sorted non-owner list to the view. filterMember returns
 * early until rank has run.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;

import com.solvidor.datang.data.repository.CompanyTeamRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.TeamListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.session.LegacyMergeSort;
import com.solvidor.datang.ui.module.im.session.PhoneticUtil;
import com.solvidor.datang.ui.module.im.session.PinyinComparatorTeam;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 群成员列表
 */
@ActivityScope
public class IMTeamMemberListPresenter extends BasePresenter<IMTeamMemberListContract.View> implements IMTeamMemberListContract.Presenter {
    /**
     * 点击回调
     */
    public interface OnItemClickListener {
        void OnItemClick(TeamListModel teamListModel, int pisition);
    }

    private static final String TAG = "TeamMemberListActivity";

    private CompanyTeamRepository teamRepository;
    private String sessionId;//主键


    /**
     * 其他成员
     */
    private List<TeamListModel> noOwnerListModel = new ArrayList<>();
    /**
     * 创建者
     */
    private TeamListModel ownerModel;
    /**
     * 讨论组成员
     */
    private List<TeamListModel> teamListModel = new ArrayList<>();

    // 全部讨论组成员（不可修改）
    private List<TeamListModel> headListModel;
    /**
     * List mode read from the intent, defaulting to 0 when absent. itemClicked shows what each of
     * the values 0, 1 and 2 does.
     */
    private int type;
    private String teamNmae;


    @Inject
    public IMTeamMemberListPresenter(CompanyTeamRepository teamRepository) {
        this.teamRepository = teamRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailMembers() {
        // 获取传递的参数
        sessionId = getIntent().getStringExtra("intent_params_session_id");
        type = getIntent().getIntExtra("intent_params_member_list_type", 0);
        teamNmae = getIntent().getStringExtra("intent_params_team_name");
        if (!TextUtils.isEmpty(teamNmae)) {
            getView().showTitle(teamNmae);
        }
        if (type == 2) {
            getView().showBottomView();
        }
        // 更新数据
        updateTeamMember(true);
    }

    private void updateTeamMember(boolean isRefresh) {
        if (!TextUtils.isEmpty(sessionId)) {
            // The callback appends to teamListModel and then calls rank. Nothing happens when the
            // session id is empty, the fetch fails, or it returns no members.
            TeamDataCache.getInstance().fetchTeamMemberList(sessionId, (success, members, code) -> {
                if (success && members != null) {
                    if (!members.isEmpty()) {

                        for (TeamMember member : members) {
                            // In mode 2 the current account is left out of the selectable list. If
                            // that account owns the team, the view is told to show mention-all.
                            if (type == 2) {
                                if (!member.getAccount().equals(NimUIKit.getAccount())) {
                                    teamListModel.add(new TeamListModel(member));
                                } else {
                                    if (member.getType() == TeamMemberType.Owner) {
                                        getView().showAitAllMemeber(true);
                                    }
                                }
                            } else {
                                teamListModel.add(new TeamListModel(member));
                            }
                        }
                        rank();
                    }
                }
            });
        }
    }

    public void rank() {
        // 生成汉语拼音数组
        generatePinYin(teamListModel);
        // Members still without pinyin after generatePinYin are removed here. Sorting, searching
        // and the owner split therefore only see converted names.
        Iterator<TeamListModel> itr = teamListModel.iterator();
        TeamListModel c;
        while (itr.hasNext()) {
            c = itr.next();
            if (c.getPinYin() == null) {
                itr.remove();
            }
        }

        // Each remaining member either goes to noOwnerListModel or, if its type is Owner, becomes
        // ownerModel. With several owners the last one wins; with none, ownerModel stays null.
        for (int i = 0; i < teamListModel.size(); i++) {
            if (teamListModel.get(i).getMember().getType() != TeamMemberType.Owner) {
                noOwnerListModel.add(teamListModel.get(i));
            } else {
                ownerModel = teamListModel.get(i);
            }
        }
        //对集合进行排序
        sort(teamListModel);
        sort(noOwnerListModel);
        // 设置全部成员
        headListModel = Collections.unmodifiableList(teamListModel);
        noOwnerListModel = Collections.unmodifiableList(noOwnerListModel);
        getView().setMemeberheader(ownerModel);
        getView().setShowHeader(true);
        getView().showTeamMemeber(noOwnerListModel);
        //如果没有数据需要显示空view
        getView().showEmptyr(noOwnerListModel.size() == 0);
    }


    /**
     * 生成拼音
     */
    private void generatePinYin(List<TeamListModel> data) {
        for (TeamListModel c : data) {
            if (c.getPinYin() == null && c.getMember() != null) {
                char[] contactNameChar;
                // The team nickname is preferred. Otherwise the display name from TeamHelper is
                // stored as memberNmae, which filterMember falls back on when there is no
                // nickname.
                if (!TextUtils.isEmpty(c.getMember().getTeamNick())) {
                    // 取拼音
                    contactNameChar = c.getMember().getTeamNick().toCharArray();
                } else {
                    String name = TeamHelper.getTeamMemberName(sessionId, c.getMember().getAccount());
                    c.setMemberNmae(name);
                    contactNameChar = name.toCharArray();

                }

                boolean suc = true;

                // Conversion runs one character at a time. An empty name, or any character for
                // which PhoneticUtil returns empty, marks the member as failed, and its pinyin
                // stays null.
                if (contactNameChar.length == 0) {
                    suc = false;
                }
                String[] pinyin = new String[contactNameChar.length];
                // 转换汉字
                for (int i = 0; i < contactNameChar.length; i++) {
                    pinyin[i] = PhoneticUtil.getPingYin(String.valueOf(contactNameChar[i]));
                    if (TextUtils.isEmpty(pinyin[i])) {
                        suc = false;
                        break;
                    }
                }
                if (!suc) {
                    Log.d(TAG, "生成拼音失败:" + "name=" + c.getMember().getTeamNick());
                } else {
                    // If the first syllable starts with an uppercase A–Z letter, the full array is
                    // kept. Otherwise the member's pinyin becomes the single entry "#".
                    if (pinyin[0].substring(0, 1).matches("[A-Z]")) {
                        c.setPinYin(pinyin);

                    } else {
                        pinyin = new String[]{"#"};
                        c.setPinYin(pinyin);
                    }
                }
            }
        }
    }

    /**
     * 对集合自定义排序
     */
    private void sort(List<TeamListModel> data) {
        LegacyMergeSort.sort(data, new PinyinComparatorTeam());
    }


    @Override
    public void filterMember(String str) {
        // Only the query is uppercased; the name and the pinyin are compared exactly as stored.
        char[] filterStrChar = str.toUpperCase().toCharArray();
        List<TeamListModel> data = new ArrayList<>();
        List<TeamListModel> filterDataList;
        // An empty query restores the non-owner list and shows the header. A null list means rank
        // has not run yet, so the call does nothing.
        if (TextUtils.isEmpty(str)) {
            if (noOwnerListModel == null) {
                return;
            }
            data.addAll(noOwnerListModel);
            // Collections.copy needs a destination at least as long as the source. A list of that
            // many nulls is therefore built first and then overwritten, giving a modifiable copy
            // that can be sorted.
            List sizer = Arrays.asList(new Object[data.size()]);
            filterDataList = new ArrayList<>(sizer);
            Collections.copy(filterDataList, data);
            getView().setShowHeader(true);
        } else {
            // A non-empty query searches all members, owner included, and hides the header.
            if (headListModel == null) {
                return;
            }
            data.addAll(headListModel);
            getView().setShowHeader(false);
            filterDataList = new ArrayList<TeamListModel>();
            for (TeamListModel member : data) {
                String name;
                if (!TextUtils.isEmpty(member.getMember().getTeamNick())) {
                    name = member.getMember().getTeamNick();
                } else {
                    name = member.getMemberNmae();
                }
                String[] pinyin = member.getPinYin();
                // The searched text is the display name followed by every pinyin syllable. For
                // example, name "Ann" with pinyin [AN] becomes "AnnAN".
                StringBuffer fullName = new StringBuffer(name);
                for (String p : pinyin) {
                    fullName.append(p);
                }

                char filterChar;
                boolean fullContain = true;

                HashMap<String, Integer> filterCharCountMap = generateCharMap(filterStrChar);

                // A member matches when each query character appears in that text at least as
                // often as in the query, in any order and case-sensitively. For example, query
                // "AA" matches "AnnAN", which has two uppercase A's. Query "NNN" fails because
                // only one uppercase N is present.
                for (int i = 0; i < filterStrChar.length; i++) {
                    filterChar = filterStrChar[i];
                    int charCountInFullname = getCharCountInString(filterChar, fullName.toString());
                    int charCountInMap = filterCharCountMap.get(String.valueOf(filterChar));
                    if (charCountInFullname <= 0 || charCountInFullname < charCountInMap) {
                        fullContain = false;
                        break;
                    }

                }

                if (fullContain) {
                    filterDataList.add(member);
                }
            }
        }
        // Both branches re-sort the result by pinyin before display, and the empty state follows
        // the filtered size.
        this.sort(filterDataList);
        getView().showTeamMemeber(filterDataList);
        getView().showEmptyr(filterDataList.size() == 0);
    }

    /**
     * 计算过滤数据生成HashMap,其中key为char  value 为key出现的次数
     */
    private HashMap<String, Integer> generateCharMap(char[] filterStrChar) {
        // The count is built on a copy, so the caller's array is left untouched. The map holds
        // each distinct character's count; for example, "ABA" gives A=2 and B=1.
        char[] filterStrCharCopy = filterStrChar.clone();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        String c;
        for (int i = 0; i < filterStrCharCopy.length; i++) {
            if (filterStrCharCopy[i] == 0) {
                continue;
            }
            c = String.valueOf(filterStrCharCopy[i]);

            if (map.get(c) == null) {
                filterStrCharCopy[i] = 0;
                map.put(c, 1);
            } else {
                map.put(c, map.get(c) + 1);
            }
        }
        return map;
    }

    /**
     * 计算一个字符在字符串中出现的次数
     */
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

    /**
     * 转让群主
     */
    @Override
    public void changeOwner(String newSeesionId) {
        // The request is bound to the view's lifecycle. On success the view is told the owner
        // changed, and errors go only to the default observer.
        teamRepository.changeOwner(sessionId, newSeesionId).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().changedTeamInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void itemClicked(TeamListModel Model, int checkedNumber) {
        // The outcome follows the mode taken from the intent; a tap in any other mode does
        // nothing.
        if (type == 0) {
            getView().navigateMemeberInfoActivity(Model.getMember().getAccount());
        } else if (type == 1) {
            getView().showDialog(Model);
        } else if (type == 2) {
            if (Model.isAiAllMember()) {
                getView().aiAllMember(Model);
            } else {
                // The second argument is treated as the number of selected members and shown
                // against the size of teamListModel. For example, 3 of 12 gives "确定 (3/12)" and
                // "3人".
                String textCheck = "确定" + " (" + checkedNumber + "/" + teamListModel.size() + ")";
                getView().showBottomText(textCheck, checkedNumber + "人");
            }
        }
    }
}
