package com.solvidor.datang.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * description 敏感词过滤（DFA算法）：initKeyWord载入敏感词，getSensitiveWord找出文本中包含的敏感词
 */
public class SensitiveWordFilter {
    /**
     * 最小匹配：找到最短的敏感词即停止
     */
    public static final int MIN_MATCH_TYPE = 1;
    /**
     * 最大匹配：尽量匹配最长的敏感词
     */
    public static final int MAX_MATCH_TYPE = 2;

    private static final String IS_END = "isEnd";

    /**
     * 敏感词树，每个节点是 字符 -> 子节点，子节点中IS_END为"1"表示一个敏感词在此结束
     */
    private Map<Object, Object> sensitiveWordMap = new HashMap<>();

    @Inject
    public SensitiveWordFilter() {
    }

    /**
     * 载入敏感词，替换之前载入的敏感词
     */
    @SuppressWarnings("unchecked")
    public synchronized void initKeyWord(Set<String> keyWordSet) {
        Map<Object, Object> wordMap = new HashMap<>(keyWordSet.size());
        for (String key : keyWordSet) {
            if (key == null || key.isEmpty()) {
                continue;
            }
            Map<Object, Object> nowMap = wordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);
                Object next = nowMap.get(keyChar);
                if (next != null) {
                    nowMap = (Map<Object, Object>) next;
                } else {
                    Map<Object, Object> newMap = new HashMap<>();
                    newMap.put(IS_END, "0");
                    nowMap.put(keyChar, newMap);
                    nowMap = newMap;
                }
                if (i == key.length() - 1) {
                    nowMap.put(IS_END, "1");
                }
            }
        }
        sensitiveWordMap = wordMap;
    }

    /**
     * 找出txt中包含的敏感词（按出现顺序，可能重复）
     *
     * @param matchType MIN_MATCH_TYPE 或 MAX_MATCH_TYPE
     */
    public ArrayList<String> getSensitiveWord(String txt, int matchType) {
        ArrayList<String> sensitiveWordList = new ArrayList<>();
        if (txt == null) {
            return sensitiveWordList;
        }
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                sensitiveWordList.add(txt.substring(i, i + length));
                i = i + length - 1;
            }
        }
        return sensitiveWordList;
    }

    /**
     * 从beginIndex开始的敏感词长度，不是敏感词时返回0
     */
    @SuppressWarnings("unchecked")
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        int matchFlag = 0;
        int wordLength = 0;
        Map<Object, Object> nowMap = sensitiveWordMap;
        for (int i = beginIndex; i < txt.length(); i++) {
            char word = txt.charAt(i);
            nowMap = (Map<Object, Object>) nowMap.get(word);
            if (nowMap == null) {
                break;
            }
            matchFlag++;
            if ("1".equals(nowMap.get(IS_END))) {
                wordLength = matchFlag;
                if (MIN_MATCH_TYPE == matchType) {
                    break;
                }
            }
        }
        return wordLength;
    }
}
