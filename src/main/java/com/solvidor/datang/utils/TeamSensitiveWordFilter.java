package com.solvidor.datang.utils;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * description 群聊敏感词过滤：禁用词出现在消息中时替换为*；允许词中包含的禁用词不替换
 */
@Singleton
public class TeamSensitiveWordFilter {
    private final SensitiveWordFilter prohibitFilter = new SensitiveWordFilter();
    private final SensitiveWordFilter allowFilter = new SensitiveWordFilter();
    private boolean hasKeyWord;

    @Inject
    public TeamSensitiveWordFilter() {
    }

    /**
     * @param prohibitSet 禁用词
     * @param allowSet    允许词
     */
    public void initKeyWord(Set<String> prohibitSet, Set<String> allowSet) {
        prohibitFilter.initKeyWord(prohibitSet == null ? new HashSet<>() : prohibitSet);
        allowFilter.initKeyWord(allowSet == null ? new HashSet<>() : allowSet);
        hasKeyWord = prohibitSet != null && !prohibitSet.isEmpty();
    }

    /**
     * 把text中的禁用词替换为同样长度的*，位于允许词中的部分保留
     */
    public String replaceSensitiveWord(String text) {
        if (!hasKeyWord || text == null || text.isEmpty()) {
            return text;
        }
        // 标记允许词覆盖的字符
        boolean[] allowed = new boolean[text.length()];
        int allowFrom = 0;
        for (String allowWord : allowFilter.getSensitiveWord(text, SensitiveWordFilter.MAX_MATCH_TYPE)) {
            int index = text.indexOf(allowWord, allowFrom);
            if (index < 0) {
                continue;
            }
            for (int j = index; j < index + allowWord.length(); j++) {
                allowed[j] = true;
            }
            allowFrom = index + allowWord.length();
        }
        StringBuilder builder = new StringBuilder(text);
        int from = 0;
        for (String word : prohibitFilter.getSensitiveWord(text, SensitiveWordFilter.MAX_MATCH_TYPE)) {
            int index = text.indexOf(word, from);
            if (index < 0) {
                continue;
            }
            boolean inAllowWord = true;
            for (int j = index; j < index + word.length(); j++) {
                inAllowWord &= allowed[j];
            }
            if (!inAllowWord) {
                for (int j = index; j < index + word.length(); j++) {
                    builder.setCharAt(j, '*');
                }
            }
            from = index + word.length();
        }
        return builder.toString();
    }
}
