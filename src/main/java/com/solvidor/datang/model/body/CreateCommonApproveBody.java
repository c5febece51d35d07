/*
 * Holds the input for creating an approval request: content text, a template id, photo URLs packed
 * into one string and a list of attachment models.
 */
package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.NativeCommonFileModel;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, so Java serialization of an instance succeeds only if the attachments list
 * and each NativeCommonFileModel in it are serializable too.
 */
public class CreateCommonApproveBody implements Serializable {
    private String applyContent;
    private List<NativeCommonFileModel> attachments;
    private String photoUrls;
    private String templateId;

    public String getApplyContent() {
        return applyContent;
    }

    public void setApplyContent(String applyContent) {
        this.applyContent = applyContent;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this object.
     */
    public List<NativeCommonFileModel> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<NativeCommonFileModel> attachments) {
        this.attachments = attachments;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
