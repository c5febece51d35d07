/*
 * Pairs the text of one custom question with its id, both held as plain strings behind getters and
 * setters.
 */
package com.solvidor.datang.model.entity;

public class AiCustomProblemListModel {

    private String aiCustomProblemContent;
    /**
     * The id is stored as a String, so it is compared as text.
     */
    private String aiCustomProblemContentId;

    public String getAiCustomProblemContent() {
        return aiCustomProblemContent;
    }

    public void setAiCustomProblemContent(String aiCustomProblemContent) {
        this.aiCustomProblemContent = aiCustomProblemContent;
    }

    public String getAiCustomProblemContentId() {
        return aiCustomProblemContentId;
    }

    public void setAiCustomProblemContentId(String aiCustomProblemContentId) {
        this.aiCustomProblemContentId = aiCustomProblemContentId;
    }
}
