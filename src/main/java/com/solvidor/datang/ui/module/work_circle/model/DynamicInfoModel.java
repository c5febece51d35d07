package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;
import java.util.Map;

public class DynamicInfoModel {
    private String workId;
    private List<Integer> cancelHotPushArchiveIds;
    private Map<String, DynamicInfoModel.UserListBean> userListMap;
    private String archiveId;
    private String publicAddr;
    private String positionY;
    private String positionX;
    private String organizationName;
    private String deptName;
    private String grName;
    private String content;
    private boolean readed;
    private String createTime;
    private int readNum;
    private boolean setRole;
    private List<DynamicInfoModel.CommentListBean> commentList;
    private String msgType;
    private List<WorkCirclePhotoInfo> photoList;
    private String videoUrl;
    private String otherDesc;
    private String webUrl;
    private WorkHouseInfoVOModel workHouseInfoVO;
    private List<DynamicInfoModel.UserListBean> userList;
    private boolean hasShowRecommend;
    private List<DynamicInfoModel.DzListBean> dzList;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public List<Integer> getCancelHotPushArchiveIds() {
        return cancelHotPushArchiveIds;
    }

    public void setCancelHotPushArchiveIds(List<Integer> cancelHotPushArchiveIds) {
        this.cancelHotPushArchiveIds = cancelHotPushArchiveIds;
    }

    public void setUserListMap(Map<String, DynamicInfoModel.UserListBean> userListMap) {
        this.userListMap = userListMap;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public String getPublicAddr() {
        return publicAddr;
    }

    public String getPositionY() {
        return positionY;
    }

    public String getPositionX() {
        return positionX;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGrName() {
        return grName;
    }

    public String getContent() {
        return content;
    }

    public boolean getReaded() {
        return readed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public boolean getSetRole() {
        return setRole;
    }

    public List<DynamicInfoModel.CommentListBean> getCommentList() {
        return commentList;
    }

    public String getMsgType() {
        return msgType;
    }

    public List<WorkCirclePhotoInfo> getPhotoList() {
        return photoList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public WorkHouseInfoVOModel getWorkHouseInfoVO() {
        return workHouseInfoVO;
    }

    public List<DynamicInfoModel.UserListBean> getUserList() {
        return userList;
    }

    public boolean isHasShowRecommend() {
        return hasShowRecommend;
    }

    public List<DynamicInfoModel.DzListBean> getDzList() {
        return dzList;
    }

    /**
     * 按档案 id 取用户信息，userListMap 未设置或没有该 id 时返回 null
     */
    public DynamicInfoModel.UserListBean getUserBean(String archiveId) {
        return userListMap == null ? null : userListMap.get(archiveId);
    }

    public static class CommentListBean {
        private int position;
        private DynamicInfoModel.UserListBean replyUserBean;
        private DynamicInfoModel.UserListBean replyedUserBean;
        private String replyArchiveId;
        private String replyedArchiveId;
        private String replyId;
        private String replyUserId;
        private String createTime;
        private String replyType;
        private String content;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public DynamicInfoModel.UserListBean getReplyUserBean() {
            return replyUserBean;
        }

        public void setReplyUserBean(DynamicInfoModel.UserListBean replyUserBean) {
            this.replyUserBean = replyUserBean;
        }

        public DynamicInfoModel.UserListBean getReplyedUserBean() {
            return replyedUserBean;
        }

        public void setReplyedUserBean(DynamicInfoModel.UserListBean replyedUserBean) {
            this.replyedUserBean = replyedUserBean;
        }

        public String getReplyArchiveId() {
            return replyArchiveId;
        }

        public String getReplyedArchiveId() {
            return replyedArchiveId;
        }

        public String getReplyId() {
            return replyId;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReplyType() {
            return replyType;
        }

        public String getContent() {
            return content;
        }
    }

    public static class DzListBean {
        private DynamicInfoModel.UserListBean userListBean;
        private String archiveId;

        public DynamicInfoModel.UserListBean getUserListBean() {
            return userListBean;
        }

        public void setUserListBean(DynamicInfoModel.UserListBean userListBean) {
            this.userListBean = userListBean;
        }

        public String getArchiveId() {
            return archiveId;
        }
    }

    public static class UserListBean {
        private Integer attentionType;
        private String userPhoto;
        private String userName;
        private String archiveId;
        private int userWriteoff;
        private int fromSharedCircle;

        public Integer getAttentionType() {
            return attentionType;
        }

        public void setAttentionType(Integer attentionType) {
            this.attentionType = attentionType;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public String getArchiveId() {
            return archiveId;
        }

        public int getUserWriteoff() {
            return userWriteoff;
        }

        public int getFromSharedCircle() {
            return fromSharedCircle;
        }
    }
}
