/*
 * Group data access and group notification callbacks, taking and returning fastjson objects.
 * DEFAULT is what EventBuild.getGroupInfo hands out when nothing is registered. Its lookups return
 * null, every int method returns 0, checkGroupMembers returns true, and each void notification
 * does nothing. Callers therefore have to handle null results and zero counts when no real
 * implementation is set.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface IGroupInfo {
    IGroupInfo DEFAULT = new IGroupInfo() {
        @Override
        public JSONArray selectAllGroupId(String sellerNo) {
            // Null rather than an empty JSONArray, so iterating the result without a check fails.
            return null;
        }

        @Override
        public JSONObject selectGroupInfo(String groupId) {
            return null;
        }

        @Override
        public JSONObject selectOneGroupInfo(String groupId) {
            return null;
        }

        // Empty body, like every other void notification in DEFAULT, so group events are silently
        // dropped.
        @Override
        public void getGroupInfo(List<String> list) {

        }

        @Override
        public void saveGroupInfo(JSONObject groupInfo) {

        }

        @Override
        public void updateGroupInfo(JSONObject array) {

        }

        @Override
        public void deleteGroupMembers(JSONObject info) {

        }

        @Override
        public void updateGroupLeader(JSONObject info) {

        }

        @Override
        public void groupProhibition(JSONObject object) {

        }

        @Override
        public void groupReopen(JSONObject object) {

        }

        @Override
        public void groupIsAt(JSONObject object) {

        }

        @Override
        public void groupIsAllProhibition(JSONObject object) {

        }

        @Override
        public void setGroupManagement(JSONObject object) {

        }

        @Override
        public void creatorEditGroupName(JSONObject object) {

        }

        @Override
        public void setGroupStationLinkAuth(JSONObject object) {

        }

        @Override
        public void notifyGroupOrderAuth(JSONObject object) {

        }

        @Override
        public void notifyGroupForwardAuth(JSONObject object) {

        }

        @Override
        public void notifyGroupFriendsAuth(JSONObject object) {

        }

        @Override
        public void groupIsOpen(JSONObject object) {

        }

        @Override
        public void notifyGroupIsLurk(JSONObject object) {

        }

        @Override
        public void notifyGroupIsHide(JSONObject object) {

        }

        @Override
        public void updateGroupNoticeByGroupId(JSONObject object) {

        }

        @Override
        public void updateGroupNameByGroupId(JSONObject object) {

        }

        // The default ignores both string arguments and finds nothing.
        @Override
        public JSONObject selectMemberByGroupIdAndUserId(String buyerNo, String sellerNo) {
            return null;
        }

        @Override
        public JSONArray getAllGroupInfo(JSONObject object) {
            return null;
        }

        @Override
        public int addGroupMembers(JSONObject object) {
            return 0;
        }

        // Returns true so member checks pass when no implementation is registered.
        @Override
        public boolean checkGroupMembers(JSONObject object) {
            return true;
        }

        // sameSide travels separately from the JSON payload. The default ignores both and returns 0.
        @Override
        public int updateContactsByGroupId(JSONObject object, boolean sameSide) {
            return 0;
        }

        @Override
        public int updateGroupMember(JSONObject object) {
            return 0;
        }

        @Override
        public int updateGroupInfoByGroupId(JSONObject object) {
            return 0;
        }

        // Reports 0 affected for any array, including an empty one.
        @Override
        public int deleteGroupAndMembersByIds(JSONArray array) {
            return 0;
        }

        @Override
        public int deleteGroupMembersByGroupId(String object) {
            return 0;
        }
    };

    /**
     * Bulk removal driven by a JSONArray of ids; the int result is a count in implementations, and
     * DEFAULT gives 0.
     */
    int deleteGroupAndMembersByIds(JSONArray array);

    int deleteGroupMembersByGroupId(String object);

    int updateGroupInfoByGroupId(JSONObject object);

    int updateGroupMember(JSONObject object);

    /**
     * The boolean is passed beside the JSON payload rather than inside it, so implementations must
     * read both.
     */
    int updateContactsByGroupId(JSONObject object, boolean sameSide);

    /**
     * Unlike the other boolean-free checks, this one decides a yes/no outcome; DEFAULT answers
     * true.
     */
    boolean checkGroupMembers(JSONObject object);

    int addGroupMembers(JSONObject object);

    JSONArray getAllGroupInfo(JSONObject object);

    /**
     * Looks groups up by a seller string and returns an array; DEFAULT yields null.
     */
    JSONArray selectAllGroupId(String sellerNo);

    JSONObject selectGroupInfo(String groupId);

    JSONObject selectOneGroupInfo(String groupId);

    /**
     * Takes a list of ids and returns nothing, so any fetched data has to be handled inside the
     * implementation.
     */
    void getGroupInfo(List<String> list);

    void saveGroupInfo(JSONObject groupInfo);

    void updateGroupInfo(JSONObject object);

    void deleteGroupMembers(JSONObject info);

    void updateGroupLeader(JSONObject info);

    //客户只能看到自己的群禁言记录
    void groupProhibition(JSONObject object);

    void groupReopen(JSONObject object);

    void groupIsAt(JSONObject object);

    void groupIsAllProhibition(JSONObject object);

    //群供应商群主设置管理员
    void setGroupManagement(JSONObject object);

    //客户只能看到自己的群修改群名通知
    void creatorEditGroupName(JSONObject object);

    //群主是否允许驿站联网
    void setGroupStationLinkAuth(JSONObject object);

    //群是否允许群友抢单
    void notifyGroupOrderAuth(JSONObject object);

    //群是否允许群友转发
    void notifyGroupForwardAuth(JSONObject object);

    //群是否允许添加好友
    void notifyGroupFriendsAuth(JSONObject object);

    //群是否开启模式
    void groupIsOpen(JSONObject object);

    //群是否开启潜水模式
    void notifyGroupIsLurk(JSONObject object);

    //群是否开启隐藏模式
    void notifyGroupIsHide(JSONObject object);

    void updateGroupNoticeByGroupId(JSONObject object);

    void updateGroupNameByGroupId(JSONObject object);

    /**
     * Takes two strings and returns one member record, or null under DEFAULT.
     */
    JSONObject selectMemberByGroupIdAndUserId(String buyerNo, String sellerNo);
}
