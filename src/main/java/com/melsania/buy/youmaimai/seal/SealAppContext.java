/*
 * Sets up the RongIM chat kit for the app and supplies user and group details to it. init creates
 * one shared instance. Its constructor registers the custom order message type and its template,
 * replaces the default extension module with PluginsExtensionModule, and installs the click, send
 * and receive listeners plus itself as user and group info provider. When the kit asks for a user
 * or group, the lookup returns null at once while a POST to the shop server fetches the details.
 * On a "200" reply, the result goes into the kit's cache through refreshUserInfoCache or
 * refreshGroupInfoCache.
 */
package com.melsania.buy.youmaimai.seal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyConversationClickListener;
import com.melsania.buy.youmaimai.interfaces.MyReceiveMessageListener;
import com.melsania.buy.youmaimai.interfaces.MySendMessageListener;
import com.melsania.buy.youmaimai.model.javabean.GroupBean;
import com.melsania.buy.youmaimai.model.javabean.GroupInfoBean;
import com.melsania.buy.youmaimai.seal.MessageContent.OrderMessageContext;
import com.melsania.buy.youmaimai.seal.MessageProvider.OrderMessageProvider;
import com.melsania.buy.youmaimai.seal.plugins.PluginsExtensionModule;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.google.gson.Gson;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SealAppContext implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider {

	/**
	 * The single instance created by init; getInstance returns null until init has run.
	 */
	private static SealAppContext mRongCloudInstance;
	private Context mContext;
	private RongIM.LocationProvider.LocationCallback mLastLocationCallback;

	/**
	 * Static list that is replaced with a new empty one each time the constructor runs.
	 */
	private static ArrayList<Activity> mActivities;

	public SealAppContext(Context mContext) {
		this.mContext = mContext;
		initData();
		initListener();
		mActivities = new ArrayList();
	}

	private void initData() {

		// Registers OrderMessageContext so the kit can carry messages of that type, and
		// OrderMessageProvider so it can render them.
		RongIM.registerMessageType(OrderMessageContext.class);
		RongIM.getInstance();

		RongIM.registerMessageTemplate(new OrderMessageProvider());

		// The default extension module is removed, and PluginsExtensionModule added, only when the
		// default module is found. If the list is null or holds no DefaultExtensionModule, the
		// registered modules stay as they are.
		List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
		IExtensionModule defaultModule = null;
		if (moduleList != null) {
			for (IExtensionModule module : moduleList) {
				if (module instanceof DefaultExtensionModule) {
					defaultModule = module;
					break;
				}
			}
			if (defaultModule != null) {
				RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
				RongExtensionManager.getInstance().registerExtensionModule(new PluginsExtensionModule());
			}
		}
	}
	/***
     * 初始化 RongCloud.
     *
     * @param context 上下文。
     */
	public static void init(Context context) {

		// The outer check skips locking once the instance exists. The inner check stops two
		// threads that both saw null from each building an instance.
		if (mRongCloudInstance == null) {
			synchronized (SealAppContext.class) {
				if (mRongCloudInstance == null) {
					mRongCloudInstance = new SealAppContext(context);
				}
			}
		}
	}

	public static SealAppContext getInstance() {
		return mRongCloudInstance;
	}

	public Context getContext() {
		return mContext;
	}

	private void initListener() {
		/**
		 * 设置会话界面操作的监听器。
		 */
		RongIM.setConversationClickListener(new MyConversationClickListener());
		/**
		 * 设置发送消息的监听者。
		 */
		RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
		RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
		// The true flag asks the kit to cache the info it receives, which the asynchronous refresh
		// calls in requestUser and requestGroup rely on.
		RongIM.setUserInfoProvider(this, true);
		RongIM.setGroupInfoProvider(this, true);
		setReadReceiptConversationType();

		RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
		RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
	}

	private void setReadReceiptConversationType() {
		// Read receipts are enabled for exactly three conversation types: private, group and
		// discussion.
		Conversation.ConversationType[] types = new Conversation.ConversationType[3];
		types[0] = Conversation.ConversationType.PRIVATE;
		types[1] = Conversation.ConversationType.GROUP;
		types[2] = Conversation.ConversationType.DISCUSSION;
		RongIM.getInstance().setReadReceiptConversationTypeList(types);
	}

	@Override
	public Group getGroupInfo(final String groupId) {
		// The server lookup completes later, so null is returned now and the group shows up once
		// the callback refreshes the kit's cache.
		requestGroup(groupId);

		return null;
	}

	@Override
	public io.rong.imlib.model.UserInfo getUserInfo(String userId) {
		// Same pattern as getGroupInfo: the lookup starts in the background and null is returned
		// immediately.
		requestUser(userId);
		return null;
	}

	private void requestUser(String userId) {
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("userId", userId);
		Log.e("ymm", hashMap.toString());
		// The user reply is parsed with the same GroupInfoBean/GroupBean classes as the group
		// reply, taking id, name and r_head_img as the portrait URI.
		OkManager.getInstance().doPost("https://shop.example/api.php/userRongInfo", hashMap, new GetCallBack() {
			@Override
			public void onSuccess(String response) {
				Log.i("ymm", "onSuccess: " + response);
				try {
					GroupInfoBean groupInfoBean = new Gson().fromJson(response, GroupInfoBean.class);
					// A reply is used only when head is present and its code is the string "200".
					// Any other reply, and any exception thrown inside the try block, leaves the
					// cache unchanged.
					if (groupInfoBean.getHead() != null && "200".equals(groupInfoBean.getHead().getCode())) {
						GroupBean groupBean = groupInfoBean.getBody();
						io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(groupBean.getId(),
								groupBean.getName(), Uri.parse(groupBean.getR_head_img()));
						if (RongIM.getInstance() != null) {
							Log.d("--", "SealAppContext getUserInfo" + userInfo.getUserId() + " " + userInfo.getName() + " " + userInfo.getPortraitUri());
							RongIM.getInstance().refreshUserInfoCache(userInfo);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String response) {
				// Failure is only logged, so the kit keeps whatever it already had cached for this
				// user.
				Log.i("ymm", "onFailure: " + response);
			}
		});
	}

	private void requestGroup(String groupId) {
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("groupId", groupId);
		Log.e("ymm", hashMap.toString());
		OkManager.getInstance().doPost("https://shop.example/api.php/groupInfo", hashMap, new GetCallBack() {
			@Override
			public void onSuccess(String response) {
				Log.i("ymm", "onSuccess: " + response);
				try {
					GroupInfoBean groupInfoBean = new Gson().fromJson(response, GroupInfoBean.class);
					if (groupInfoBean.getHead() != null && "200".equals(groupInfoBean.getHead().getCode())) {
						GroupBean groupBean = groupInfoBean.getBody();
						// Groups are cached with a null portrait; only id and group_name are taken
						// from the reply.
						Group group = new Group(groupBean.getId(), groupBean.getGroup_name(), null);
						if (RongIM.getInstance() != null) {
							Log.d("--", "SealAppContext getGroupInfo" + group.getId() + " " + group.getName() + " " + group.getPortraitUri());
							RongIM.getInstance().refreshGroupInfoCache(group);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String response) {
				Log.i("ymm", "onFailure: " + response);
			}
		});
	}
}
