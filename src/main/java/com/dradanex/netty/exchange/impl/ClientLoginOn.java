/*
 * Performs the full client login. An HTTP userLogin call returns connection settings and pending
 * data. These are stored in Config and AliyunConfig, replayed into local handlers and passed to a
 * NotifyImMangeDeleteAllOfflineMsg task before the socket client starts. Group updates take one of
 * two paths depending on isChangePhone. System, work and new-friend lists share one handler, while
 * offline sessions and messages go to their own. Any failure is rethrown as a single Exception
 * that keeps the cause.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.AliyunConfig;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.IGroupInfo;
import com.dradanex.netty.event.ISendMessage;
import com.dradanex.netty.exchange.AbsLoginOn;
import com.dradanex.netty.msghandle.ModifyGroupHandle;
import com.dradanex.netty.msghandle.MsgHandleParent;
import com.dradanex.netty.thread.NotifyImMangeDeleteAllOfflineMsg;
import com.dradanex.netty.util.http.HttpUtil;
import com.dradanex.netty.util.taskexecutor.ThreanameFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 登录
 */
public class ClientLoginOn extends AbsLoginOn<JSONObject> {

    public static final ClientLoginOn clientLoginOn = new ClientLoginOn();

    private ClientSearchOfflineSession searchOfflineSession = ClientSearchOfflineSession.instance;

    private ClientSystemMsg clientSystemMsg = ClientSystemMsg.instance;
    /**
     * These are taken from MXClient.bulidEvent and EventBuild when the static instance is built,
     * so both must be ready before this class loads.
     */
    private IGroupInfo groupInfo = MXClient.bulidEvent.getGroupInfo();
    private ISendMessage<JSONObject> sendMessage = EventBuild.getEventBuild().getSendMessage();

    @Override
    public void login(JSONObject paramsObject) throws Exception {
        try {
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss SSS");
            System.out.println("进入到登录1"+sdf.format(new Date()));
            // The response supplies everything read below. The request params themselves supply
            // the user id, appKey and phoneKey used in init.
            JSONObject jsonObject = HttpUtil.http.connectManage(paramsObject, "userLogin");
            System.out.println("进入到登录2"+sdf.format(new Date()));

            System.out.println("进入到登录2"+jsonObject.toString().getBytes().length);
            //基础登陆信息
            init(jsonObject,paramsObject);
            boolean ischangePhone = jsonObject.getBoolean("isChangePhone");
            // After a phone change, all local groups are refreshed. Otherwise only modifyGroupMsg
            // entries for groups already stored locally are replayed, and the rest are skipped.
            if(ischangePhone){
                renewGroupInfo();
            }else{
                JSONArray modifyGroupMsg = jsonObject.getJSONArray("modifyGroupMsg");
                if(modifyGroupMsg!=null&&!modifyGroupMsg.isEmpty()){
                    for (Object item : modifyGroupMsg){
                        JSONObject modifyGroup = (JSONObject) item;
                        String msgContent = modifyGroup.getString("msgContent");
                        JSONObject splitMsgContent = JSON.parseObject(msgContent);
                        String group_id = splitMsgContent.getString("group_id");
                        JSONObject groupById = groupInfo.selectGroupInfo(group_id);
                        if(groupById==null){
                            continue;
                        }
                        // These login-time replays pass false as the second flag, as offline
                        // messages do below.
                        ModifyGroupHandle.instance.handle(modifyGroup,false);
                    }
                }
            }
            JSONArray systemMsgs = jsonObject.getJSONArray("systemMsg");
            if (systemMsgs != null && !systemMsgs.isEmpty()) {
                // systemMsg, workMsg and newFriendMsg go to the same systemMsg handler; each is
                // skipped when missing or empty.
                clientSystemMsg.systemMsg(systemMsgs);
            }
            JSONArray workMsgs = jsonObject.getJSONArray("workMsg");
            if (workMsgs != null && !workMsgs.isEmpty()) {
                clientSystemMsg.systemMsg(workMsgs);
            }
            JSONArray newFriendMsgs = jsonObject.getJSONArray("newFriendMsg");
            if (newFriendMsgs != null && !newFriendMsgs.isEmpty()) {
                clientSystemMsg.systemMsg(newFriendMsgs);
            }
            JSONArray offlineSession = jsonObject.getJSONArray("offlineSession");
            if (offlineSession != null && !offlineSession.isEmpty()) {
                searchOfflineSession.handleOfflineSession(offlineSession);
            }

            JSONArray offlineMsg = jsonObject.getJSONArray("offlineMsg");
            if (offlineMsg != null && !offlineMsg.isEmpty()) {
                // The array is reserialised and parsed as a list of JSONObject for
                // MsgHandleParent.execute.
                MsgHandleParent.execute(JSON.parseArray(offlineMsg.toJSONString(),JSONObject.class),false);
            }
            // The merged list holds offline, new-friend, work and system messages in that order,
            // but not modifyGroupMsg or offlineSession. For example, 3 offline and 2 system
            // messages give 5 entries. The list goes to a task on the client's common executor.
            if ((offlineMsg != null && !offlineMsg.isEmpty())
                    || (newFriendMsgs != null && !newFriendMsgs.isEmpty())
                    || (workMsgs != null && !workMsgs.isEmpty())
                    || (systemMsgs != null && !systemMsgs.isEmpty())) {
                // 任一列表可能缺失，合并时跳过为空的列表
                JSONArray allMsg = new JSONArray();
                if (offlineMsg != null) allMsg.addAll(offlineMsg);
                if (newFriendMsgs != null) allMsg.addAll(newFriendMsgs);
                if (workMsgs != null) allMsg.addAll(workMsgs);
                if (systemMsgs != null) allMsg.addAll(systemMsgs);
                NettyClient.client.executor.executeCommon(new ThreanameFactory("NotifyImMangeDeleteAllOfflineMsg").newThread(new NotifyImMangeDeleteAllOfflineMsg(allMsg)));
            }
            // Started only after all pending data is handled; any exception above leaves the
            // client unstarted.
            NettyClient.client.startNetty();
        }catch (Exception e){
            // The message gets a fixed prefix, and the original exception is kept as the cause.
            throw new Exception("登录失败，失败原因："+e.getMessage(),e);
        }

    }

    /**
     * jsonObject is the login response; jsonObject1 is the caller's request parameters.
     */
    private void init(JSONObject jsonObject,JSONObject jsonObject1){
        String server_address = jsonObject.getString("serverAddress");
        int server_port = jsonObject.getIntValue("serverPort");
        String token = jsonObject.getString("token");
        String loginUserId=jsonObject1.getString("loginUserId");
        String appKey=jsonObject1.getString("appKey");
        String phoneKey=jsonObject1.getString("phoneKey");
        String time_server_adress = jsonObject.getString("timeServerAddress");
        boolean getoffinemsg = jsonObject.getBoolean("getoffinemsg");
        Config.SERVER_IP = server_address;
        Config.TOKEN = token;
        Config.SERVER_PORT = server_port;
        Config.USER_NAME = loginUserId;
        Config.APP_KEY= appKey;
        Config.PHONE_KEY= phoneKey;
        Config.TIME_SERVER_ADRESS = time_server_adress;
        Config.GET_OFFLINE_MSG = getoffinemsg;

        initOssData(jsonObject);
    }

    /**
     * Copies the storage endpoint, credentials, bucket, folder and the video, voice, file and
     * image entries from the response into static AliyunConfig fields.
     */
    private void initOssData(JSONObject jsonObject) {
        String endpoint = jsonObject.getString("endpoint");
        String accessKeyId = jsonObject.getString("accessKeyId");
        String accessKeySecret = jsonObject.getString("accessKeySecret");
        String bucketName = jsonObject.getString("bucketName");
        String folder = jsonObject.getString("folder");
        String video = jsonObject.getString("video");
        String voice = jsonObject.getString("voice");
        String file = jsonObject.getString("file");
        String image = jsonObject.getString("image");
        AliyunConfig.endpoint = endpoint;
        AliyunConfig.accessKeyId = accessKeyId;
        AliyunConfig.accessKeySecret = accessKeySecret;
        AliyunConfig.bucketName = bucketName;
        AliyunConfig.folder = folder;
        AliyunConfig.video = video;
        AliyunConfig.voice = voice;
        AliyunConfig.file = file;
        AliyunConfig.image = image;
    }

    /**更新群信息*/
    public void renewGroupInfo() {

        JSONArray ids = groupInfo.selectAllGroupId(null);
        if (ids != null && !ids.isEmpty()) {
            groupInfo.getGroupInfo(ids.toJavaList(String.class));
        }
    }

}
