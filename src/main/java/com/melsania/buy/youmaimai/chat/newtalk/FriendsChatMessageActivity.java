/*
 * Shows the settings screen for a one-to-one ("buddy") chat. It resolves the logged-in user's id,
 * loads the stored session row and the peer's person record, and shows the peer in a grid followed
 * by an add cell. Two switches mirror the session's no-disturb and pinned flags. A user touch on
 * either switch rebuilds a whole session object from both switches' current states and writes it
 * through SessionListDao.updateUnread_num. The grid adapter points the activity's shared avatar
 * and name fields at a cell before setUserData fills them, so those two steps must run in that
 * order.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.ComplaintFirstActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.search.IMSearchMsgDetailActivity;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.ui.friend.PersonalFriendActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class FriendsChatMessageActivity extends BaseActivity {

	@BindView(R.id.gv_client_worker) DemoGridView gv_client_worker;
	@BindView(R.id.rl_switch_top) RelativeLayout rl_switch_top;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_menu) TextView tv_menu;
	@BindView(R.id.tv_chatmessage_history) TextView tv_chatmessage_history;
	@BindView(R.id.switch_chatmessage_nodisturb) Switch switchNodisturb;
	@BindView(R.id.switch_chatmessage_top) Switch switchTop;

	/**
	 * Point at the views of whichever grid cell getView handled last; setUserData writes into
	 * them, so they hold the right cell only right after getView assigns them.
	 */
	private TextView tv_username;//用户名字
	private ImageView iv_avatar;//用户头像

	private ProgressHUD mProgressHUD;
	private FriendsChatMessageActivity mContext;
	private static final String TAG = "FriendsChatMessageActivity";

	//网格中显示的聊天对象
	List<DaoGroupPersonInfo> mGroupInfo_Own = new ArrayList<DaoGroupPersonInfo>();

	private String personId = "";
	private DaoSessionList sessionList;

	/**
	 * Id of the chat peer, read from the launching intent; it keys the session and person lookups,
	 * the complaint flow, the history search and the add-person screen.
	 */
	String beinviter_imperson_id;

	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.chat_activity_friends_chat_message;
	}

	@Override
	protected void initListener() {
		ActivityStackManager.addActivity(this);
		tvTitle.setText("聊天信息");
		tv_menu.setVisibility(View.GONE);
		mContext = this;
		beinviter_imperson_id = getIntent().getStringExtra("beinviter_imperson_id");
		personId = SpUtil.getString(mContext, "person_id");
		String deptId = SpUtil.getString(this, "owner_id");
		// A stored person_id of "-1" is replaced by "o_" plus owner_id, e.g. owner_id "42" gives
		// "o_42", and that value keys the session lookup and every write below.
		if ("-1".equals(personId)) {
			personId = "o_" + deptId;
		}
		// May be null when no session row exists; every later read of sessionList checks for null
		// first.
		sessionList = SessionListDao.select("buddy", personId, beinviter_imperson_id);
		//根据数据库获取数据
		//原客户
		DaoPersonInfo daoPersonInfo = PersonDao.select("buddy", beinviter_imperson_id);
		// Only the head url, the two names and the im id are copied from the peer record into the
		// single grid item.
		DaoGroupPersonInfo info = new DaoGroupPersonInfo();
		info.setHead_url(daoPersonInfo.getHead_url());
		info.setPerson_name(daoPersonInfo.getPerson_name());
		info.setImperson_name(daoPersonInfo.getImperson_name());
		info.setImperson_id(daoPersonInfo.getImperson_id());
		mGroupInfo_Own.add(info);
		// The grid gets one person plus the trailing add cell, so it shows two cells.
		gv_client_worker.setAdapter(new GridAdapter(this, mGroupInfo_Own));

		// 设置是否免打扰
		if (sessionList != null && "1".equals(sessionList.getIs_not_disturb())) {
			switchNodisturb.setChecked(true);
		} else {
			switchNodisturb.setChecked(false);
		}
		switchNodisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// isPressed is true only for a user touch, so the setChecked calls made during setup
			// never cause a database write.
			if (buttonView.isPressed()) {
				if (isChecked) {
					LogUtils.d(TAG, "---==========更新数据=======================-开启消息免打扰: ");
					DaoSessionList session = new DaoSessionList();
					session.setLogin_user_id(personId);
					session.setImperson_id(beinviter_imperson_id);
					// Group id is empty because this is a buddy session, not a group one.
					session.setGroup_id("");
					session.setUnread_num("0");
					session.setSession_type("buddy");

					// The other flag is taken from the current state of its switch. Every write
					// also resets the unread count to "0".
					if (sessionList != null)
						session.setIsTop(switchTop.isChecked() ? 1 : 0);
					else
						session.setIsTop(switchTop.isChecked() ? 1 : 0);

					session.setIs_not_disturb("1");
					// The whole row goes through the unread-count update, which is the only write
					// used here for both flags.
					SessionListDao.updateUnread_num(session);
					//开启消息免打扰 数据库更新
				} else {
					LogUtils.d(TAG, "---==========更新数据=======================-关闭消息免打扰: ");
					DaoSessionList session = new DaoSessionList();
					session.setLogin_user_id(personId);
					session.setImperson_id(beinviter_imperson_id);
					session.setGroup_id("");
					session.setUnread_num("0");
					session.setSession_type("buddy");

					if (sessionList != null)
						session.setIsTop(switchTop.isChecked() ? 1 : 0);
					else
						session.setIsTop(switchTop.isChecked() ? 1 : 0);

					session.setIs_not_disturb("0");
					SessionListDao.updateUnread_num(session);
				}
			}
		});
		// 设置是否置顶
		if (sessionList != null && sessionList.getIsTop() == 1) {
			switchTop.setChecked(true);
		} else {
			switchTop.setChecked(false);
		}
		// Same rule as the no-disturb switch: only touches write, and is_not_disturb is taken
		// from the current state of the no-disturb switch.
		switchTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// 置顶
			if (buttonView.isPressed()) {
				if (isChecked) {
					LogUtils.d(TAG, "---==========更新数据=======================-开启: ");
					// 打开置顶
					DaoSessionList session = new DaoSessionList();
					session.setLogin_user_id(personId);
					session.setImperson_id(beinviter_imperson_id);
					session.setGroup_id("");
					session.setUnread_num("0");
					session.setSession_type("buddy");
					// The pinned flag comes from the switch's new state, and the no-disturb flag
					// below is read from the other switch.
					session.setIsTop(1);

					if (sessionList != null)
						session.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
					else
						session.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");

					SessionListDao.updateUnread_num(session);

				} else {
					LogUtils.d(TAG, "---==========更新数据=======================-关闭: ");
					// 关闭置顶
					DaoSessionList session = new DaoSessionList();
					session.setLogin_user_id(personId);
					session.setImperson_id(beinviter_imperson_id);
					session.setGroup_id("");
					session.setUnread_num("0");
					session.setSession_type("buddy");
					session.setIsTop(0);

					if (sessionList != null)
						session.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
					else
						session.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");

					SessionListDao.updateUnread_num(session);
				}
			}
		});

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Both the hardware back key and the title back button finish through backEvent, so the caller
	 * always gets a result.
	 */
	@Override
	public void onBackPressed(){//监听返回键
		backEvent();
	}

	@Override
	protected void onBackClicked() {
		backEvent();
	}

	/**
	 * Hands the resolved user id and an empty group id back to the caller with RESULT_OK, then
	 * closes; the IMActivity intent only carries the result and starts nothing.
	 */
	private void backEvent() {
		Intent intent = new Intent(this, IMActivity.class);
		intent.putExtra("personId", personId);
		intent.putExtra("group_id", "");
		setResult(RESULT_OK, intent);
		finish();
	}


	@OnClick({R.id.rl_complaint, R.id.tv_menu, R.id.rl_chatmessage_history})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_complaint:
				// Opens the complaint flow for the peer with type 0.
				ComplaintFirstActivity.start(mContext,0,beinviter_imperson_id);
				break;
			case R.id.rl_chatmessage_history:
				Intent messageintent = new Intent(this, IMSearchMsgDetailActivity.class);
				messageintent.putExtra("session_type", "buddy");
				// The peer id travels under the "group_id" key, and the name comes from the
				// session row, or is empty when there is no row.
				messageintent.putExtra("group_id", beinviter_imperson_id);
				messageintent.putExtra("name", sessionList != null ? sessionList.getPerson_name() : "");
				startActivity(messageintent);
				break;
		}
	}
	// 重写适配器
	private class GridAdapter extends BaseAdapter {
		private Context context;
		private List<DaoGroupPersonInfo> list;

		/**
		 * Keeps at most 20 people: a list of 21 or more is cut to its first 20 (25 becomes 20),
		 * while 20 or fewer is used as is. subList returns a view backed by the activity's list.
		 */
		GridAdapter(Context context, List<DaoGroupPersonInfo> list) {
			if (list.size() >= 21) {
				this.list = list.subList(0, 20);
			} else {
				this.list = list;
			}
			this.context = context;
		}

		/**
		 * One extra position is reserved for the add cell, e.g. one person gives a count of 2 with
		 * the add cell at position 1.
		 */
		public int getCount() {
			return this.list.size() + 1;
		}

		public Object getItem(int i) {
			return this.list.get(i);
		}

		public long getItemId(int i) {
			return i;
		}

		public View getView(int i, View view, ViewGroup viewgroup) {

			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.chat_friends_gridview_item, viewgroup, false);
			}
			// The shared fields are pointed at this cell's views, so the code below, including
			// setUserData, writes into the cell being returned.
			iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tv_username = (TextView) view.findViewById(R.id.tv_username);
			//添加按钮
			if (i == getCount() - 1) {
				tv_username.setText("");
				iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
				iv_avatar.setOnClickListener((View v) -> {
					Intent intent = new Intent(getOuterActivity(), SelectGroupPersonActivity.class);
					intent.putExtra("beinviter_imperson_id",getOuterActivity().beinviter_imperson_id);
					intent.putExtra("name","");
					intent.putExtra("edit_type","2");
					getOuterActivity().startActivityForResult(intent, 100);
				});
			} else {
				DaoGroupPersonInfo personInfo = list.get(i);
				setUserData(personInfo);
			}

			return view;
		}
		private FriendsChatMessageActivity getOuterActivity() {
			return FriendsChatMessageActivity.this;
		}
	}

	//用户数据
	private void setUserData(DaoGroupPersonInfo user) {
		// Relies on getView having just set tv_username and iv_avatar for this cell.
		tv_username.setText(user.getPerson_name());
		// A head url starting with "http" is loaded as is; any other value is treated as a
		// relative path and gets the base address put in front. Both paths cache on disk and fall
		// back to the default head image on error.
		if (user.getHead_url().startsWith("http")) {
			Glide.with(mContext).load(user.getHead_url()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().error(R.mipmap.head).into(iv_avatar);
		} else {
			Glide.with(mContext).load("https://shop.example/" + user.getHead_url()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().error(R.mipmap.head).into(iv_avatar);
		}

		// Tapping a filled avatar opens that person's profile with mode 1.
		iv_avatar.setOnClickListener(v -> PersonalFriendActivity.start(mContext, user.getImperson_id(), "", "", 1));
	}

	@Override
	public void showProgress(boolean show) {
		showProgressWithMsg(show, getString(R.string.loading));
	}

	@Override
	public void showProgressWithMsg(boolean show, String msg) {
		// The HUD is created on the first show and reused after that. Later calls pass no msg to
		// it.
		if (show) {
			if (mProgressHUD == null) {
				mProgressHUD = ProgressHUD.show(this, msg, false);
			} else
				mProgressHUD.show();
		} else {
			if (mProgressHUD != null)
				mProgressHUD.dismiss();
		}
	}
}
