package com.solvidor.datang.model.annotation;

/**
 * 文件描述：Ai问答点赞类型
 */

public @interface AiQuestionPraiseType {
    String PRAISE= "1";//答案有用
    String NO_HELPER= "2";//答案无用
    /**
     * MORE_QUESTION and FUTILITY reuse "1" and "2", so they are told apart from PRAISE and
     * NO_HELPER only by context.
     */
    String MORE_QUESTION= "1";//多个问题
    String FUTILITY= "2";//问题无用
}
