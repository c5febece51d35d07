/*
 * Wraps ImChatService's quick-phrase and contact-list calls as RxJava Singles, injected as a
 * singleton. Each method puts its arguments into a new HashMap under the keys the service expects,
 * calls the service and passes the result through ReactivexCompat.singleTransform(). The maps
 * differ in value type: phrase edits send strings, the phrase list sends integers, and the last
 * two methods send objects.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.ImChatService;
import com.solvidor.datang.model.entity.ImChatResultModel;
import com.solvidor.datang.model.entity.NewUserListModel;
import com.solvidor.datang.model.entity.RecentContactListModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImChatRepository {

    private ImChatService imChatService;

    @Inject
    public ImChatRepository(ImChatService imChatService) {
        this.imChatService = imChatService;
    }

    /**
     * 新增快捷语
     *
     * @param chatWord 快捷语内容
     */
    public Single<Object> createImChat(String chatWord) {
        Map<String, String> map = new HashMap<>();
        // The phrase text is sent as given; deleteImChatWords and updateImChatWords build their
        // maps the same way, keyed by wordId and chatWord.
        map.put("chatWord", chatWord);
        return imChatService.createImChat(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除快捷语
     *
     * @param wordId 标识
     */
    public Single<Object> deleteImChatWords(String wordId) {
        Map<String, String> map = new HashMap<>();
        map.put("wordId", wordId);
        return imChatService.deleteImChatWords(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取用户快捷语
     *
     * @param pageOffset 页码
     */
    public Single<ImChatResultModel> getImChatWords(int pageOffset) {
        Map<String, Integer> requestMap = new HashMap<>();
        requestMap.put("pageOffset", pageOffset);
        // The page size is fixed at 20 and sent as a number, not as a string.
        requestMap.put("pageRows", 20);
        return imChatService.getImChatWords(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改快捷语
     *
     * @param chatWord 快捷语
     * @param wordId   快捷语id
     */
    public Single<Object> updateImChatWords(String chatWord, String wordId) {
        Map<String, String> map = new HashMap<>();
        map.put("wordId", wordId);
        map.put("chatWord", chatWord);
        return imChatService.updateImChatWords(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 通过邀请码注册的用户列表
     *
     * @param pageOffset 页码
     */
    public Single<NewUserListModel> getInvitationRegList(int pageOffset) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageOffset", pageOffset);
        // Same fixed page size of 20 as getImChatWords, but built in an Object-valued map.
        requestMap.put("pageRows", 20);

        return imChatService.getInvitationRegList(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * im列表获取等信息
     *
     * @param bArchiveIds B档id字符串
     * @param cCustIds C档id字符串
     */
    public Single<RecentContactListModel> getImListOtherInfo(String bArchiveIds, String cCustIds) {
        Map<String, Object> requestMap = new HashMap<>();
        // Both id strings are sent as given, without splitting or checking.
        requestMap.put("bArchiveIds", bArchiveIds);
        requestMap.put("cCustIds", cCustIds);

        return imChatService.getImListOtherInfo(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

}
