package com.melsania.buy.youmaimai.chat.transit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.AliyunConfig;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.MessageBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.chat.newtalk.NewMConversationListAdapter;
import com.melsania.buy.youmaimai.chat.util.BitmapUtil;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.ImageSize;
import com.melsania.buy.youmaimai.chat.util.OssUploadUtils;
import com.melsania.buy.youmaimai.chat.widget.TransitDialog;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.db.dao.TransitSessionDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ForwardSuccessData;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareWeixinCircleUtils;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ypx.imagepicker.utils.PBitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Forwards a message (extras content, msg_type; content_list / msg_type_list for several) to a
 * chat chosen from the recent sessions, the recent forward targets or the friends (customers,
 * suppliers, logistics, colleagues). start_type "1" means the content came from another app: a
 * picture, video or file is then a local path, uploaded before it is sent (TransitFriendUploadCallback).
 * The confirm dialog (TransitDialog, TransitFriendSendConfirmListener) takes an optional leave word.
 */
public class TransitFriendListActivity extends BaseActivity {

    // Bound by TransitFriendListActivity_ViewBinding (the last five also by TransitGroupListActivity's).
    TextView tv_title2, tv_purchase2, tv_print_style_1, tv_print_style_2, tv_print_style_3, tv_print_style_4, tv_empty;
    ImageView iv_back2;
    LinearLayout searchLayout, ll_print_style_1, ll_print_style_2, ll_print_style_3, ll_print_style_4, ll_empty,
            ll_select_friend, ll_select_session;
    EditText searchEdit;
    View view_print_style_1, view_print_style_2, view_print_style_3, view_print_style_4;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    RecyclerView rv_list;
    DemoGridView mGridView;
    LinearLayout ll_gridview;
    TextView tvShareWeixin;

    /** The group chosen and its receivers (the members without the user). */
    static DaoGroupMemberInfo groupMember;
    static List<String> personIdList = new ArrayList<>();

    String content = "";
    String msg_type = "";
    /** What is forwarded: one content or several, with their types. */
    final List<String> contents = new ArrayList<>();
    final List<String> msgTypes = new ArrayList<>();
    String start_type = "";
    /** The chosen chat: its type and id, and the buddy's record and inboxes. */
    String session_type = "";
    String im_id = "";
    String beinviter_imperson_id = "";
    DaoPersonInfo personMember;
    final List<String> imperson_id_List = new ArrayList<>();
    String personId = "";
    /** Name and head of the chosen chat (for the recent-forward record). */
    String select_data = "";
    private String selectHead = "";

    private final List<DaoSessionList> sessions = new ArrayList<>();
    private List<TransitSessionList> recent = new ArrayList<>();
    private final List<FriendsDirectoryBean.BodyBean> friends = new ArrayList<>();
    private TransitFriendListAdapter friendAdapter;
    private int friendType = 1;
    private int page = 1;

    @Override
    protected int initView(android.os.Bundle savedInstanceState) {
        return R.layout.chat_activity_transit_friend;
    }

    @Override
    protected void initListener() {
        readExtras();
        initSessions();
        friendAdapter = new TransitFriendListAdapter(friends);
        friendAdapter.setItemListener(new TransitFriendListAdapter.ItemListener() {
            @Override
            public void itemClick(int position) {
                chooseFriend(friends.get(position));
            }

            @Override
            public void itemBuy(int position) {
                chooseFriend(friends.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(friendAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                loadFriends();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadFriends();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ll_select_session.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
                page = 1;
                loadFriends();
            }
        });
        selectType(1);
    }

    @Override
    protected void initData() {
    }

    void readExtras() {
        personId = IMUtils.getPersonId(this);
        content = text(getIntent().getStringExtra("content"));
        msg_type = text(getIntent().getStringExtra("msg_type"));
        start_type = text(getIntent().getStringExtra("start_type"));
        ArrayList<String> contentList = getIntent().getStringArrayListExtra("content_list");
        ArrayList<String> typeList = getIntent().getStringArrayListExtra("msg_type_list");
        if (contentList != null && typeList != null && contentList.size() == typeList.size()) {
            contents.addAll(contentList);
            msgTypes.addAll(typeList);
        } else {
            contents.add(content);
            msgTypes.add(msg_type);
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** Recent sessions (list) and recent forward targets (grid). */
    void initSessions() {
        List<DaoSessionList> all = SessionListDao.selectAll(personId, "chat");
        if (all != null) {
            for (DaoSessionList session : all) {
                if ("buddy".equals(session.getSession_type()) || "group".equals(session.getSession_type())) {
                    sessions.add(session);
                }
            }
        }
        NewMConversationListAdapter adapter = new NewMConversationListAdapter(this, sessions);
        adapter.setOnItemClickListener((view, position, type, name, head) -> {
            if (type == 0) {
                DaoSessionList session = sessions.get(position);
                choose(session.getSession_type(), session.getIm_id(), session.getImperson_id(), name, head);
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        recent = TransitSessionDao.select(personId);
        ll_gridview.setVisibility(recent.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (TransitSessionList item : recent) {
            names.add(item.getName());
        }
        mGridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            TransitSessionList item = recent.get(position);
            choose(item.getSession_type(), item.getIm_id(), item.getImperson_id(), item.getName(), item.getHead_url());
        });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
            case R.id.tv_purchase2:
                finish();
                break;
            case R.id.ll_print_style_1:
                selectType(1);
                break;
            case R.id.ll_print_style_2:
                selectType(2);
                break;
            case R.id.ll_print_style_3:
                selectType(3);
                break;
            case R.id.ll_print_style_4:
                selectType(4);
                break;
            case R.id.tv_share_weixin:
                shareWeixin();
                break;
            default:
                break;
        }
    }

    /** Friend tabs: 1 customers, 2 suppliers, 3 logistics, 4 colleagues. */
    private void selectType(int type) {
        friendType = type;
        TextView[] titles = {tv_print_style_1, tv_print_style_2, tv_print_style_3, tv_print_style_4};
        View[] lines = {view_print_style_1, view_print_style_2, view_print_style_3, view_print_style_4};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setSelected(i + 1 == type);
            lines[i].setVisibility(i + 1 == type ? View.VISIBLE : View.INVISIBLE);
        }
        friendAdapter.setSelectType(type);
        page = 1;
        loadFriends();
    }

    private void loadFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", friendType);
        params.put("page", page);
        params.put("size", 20);
        params.put("keywords", searchEdit.getText().toString().trim());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getFriendsListByDir", params, new ResponseCallback<FriendsDirectoryBean>(this) {
            @Override
            public void ok(FriendsDirectoryBean bean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (bean.getHead() == null || !"200".equals(bean.getHead().getCode())) {
                    return;
                }
                if (page == 1) {
                    friends.clear();
                }
                if (bean.getBody() != null) {
                    friends.addAll(bean.getBody());
                }
                friendAdapter.setNewData(friends);
                ll_empty.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
                tv_empty.setText("暂无好友");
            }
        });
    }

    /** Colleagues are chatted with one to one; partners in the groups shared with them. */
    private void chooseFriend(FriendsDirectoryBean.BodyBean friend) {
        String name = TextUtils.isEmpty(friend.getUser_shortname()) ? friend.getName() : friend.getUser_shortname();
        if (friendType == 4) {
            choose("buddy", "", friend.getImperson_id(), friend.getName(), friend.getMy_head_url());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", friend.getId());
        params.put("role", "1");
        params.put("type_id", 0);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                List<FriendGroupsBean> groups = JsonDataUtil.stringToList(json, FriendGroupsBean.class);
                if (groups == null || groups.isEmpty()) {
                    NToast.shortToast(mContext, "未发现可⽤的企业会话或您不是会话成员");
                } else if (groups.size() == 1) {
                    choose("group", groups.get(0).getIm_id(), "", name, "");
                } else {
                    FriendGroupDialog dialog = new FriendGroupDialog(mContext, groups);
                    dialog.show();
                    dialog.setDialogClick(group -> {
                        dialog.dismiss();
                        choose("group", group.getIm_id(), "", name, "");
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    /** Asks for confirmation (with a leave word) before forwarding to the chosen chat. */
    void choose(String sessionType, String imId, String impersonId, String name, String head) {
        session_type = sessionType;
        im_id = text(imId);
        beinviter_imperson_id = text(impersonId);
        select_data = text(name);
        selectHead = text(head);
        boolean fromShare = "1".equals(start_type) && isFile(msg_type);
        ImageSize size = fromShare ? localSize(content) : new ImageSize();
        TransitDialog dialog = new TransitDialog(mContext, session_type, msg_type, select_data, "", content, selectHead,
                fromShare, size.getWidth(), size.getHeight());
        dialog.show();
        dialog.setDialogClick(new TransitFriendSendConfirmListener(this, dialog));
    }

    private static boolean isFile(String type) {
        return "image".equals(type) || "video".equals(type) || "file".equals(type);
    }

    /** Size of a local picture, or of a video's first frame. */
    private ImageSize localSize(String path) {
        if ("video".equals(msg_type)) {
            Bitmap thumb = PBitmapUtils.getVideoThumb(path);
            return thumb == null ? new ImageSize() : BitmapUtil.getImageSize(thumb.getWidth(), thumb.getHeight());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return BitmapUtil.getImageSize(options.outWidth, options.outHeight);
    }

    /** Buddy without stored inboxes: fetched first, then forwarded. */
    void getImPersonBothSidesInfo(String message) {
        runOnUiThread(() -> IMActivity.fetchBuddy(mContext, beinviter_imperson_id, () -> onBuddyFetched(message)));
    }

    void getIMPersonInfoById(String ymmpersonId, String mmcpersonId, String yzpersonId, String message) {
        runOnUiThread(() -> IMActivity.fetchBuddyInfo(mContext, beinviter_imperson_id, ymmpersonId, mmcpersonId, yzpersonId,
                () -> onBuddyFetched(message)));
    }

    private void onBuddyFetched(String message) {
        personMember = PersonDao.select("buddy", beinviter_imperson_id);
        if (personMember != null) {
            new Thread(() -> isFromShare(message)).start();
        }
    }

    /** Group not stored yet: fetched, stored, then forwarded. */
    void getGroupInfoByIds(Context context, String imId, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", imId);
        params.put("id_type", 2);
        params.put("type", 1);
        params.put("if_imperson_id", 1);
        runOnUiThread(() -> OkManager.getInstance().doPost(context, "https://shop.example/api.php/getGroupInfoByIds", params, new ResponseCallback<GroupInfoByIdsBean>(context) {
            @Override
            public void ok(GroupInfoByIdsBean bean) {
                if (bean.getHead() == null || !"200".equals(bean.getHead().getCode()) || bean.getBody() == null || bean.getBody().isEmpty()) {
                    NToast.shortToast(context, "获取群信息失败");
                    return;
                }
                groupMember = IMActivity.saveGroupInfo(context, bean.getBody().get(0));
                personIdList.clear();
                for (String id : TextUtils.split(text(groupMember.getPersonIdList()), ",")) {
                    if (!id.isEmpty() && !TextUtils.equals(personId, id)) {
                        personIdList.add(id);
                    }
                }
                new Thread(() -> isFromShare(message)).start();
            }
        }));
    }

    /**
     * Sends what is forwarded (a shared local file is uploaded first) and the leave word, records
     * the target among the recent ones and closes. Runs off the main thread.
     */
    void isFromShare(String message) {
        if ("buddy".equals(session_type)) {
            imperson_id_List.clear();
            for (String id : new String[]{personMember.getYmmperson_id(), personMember.getMmcperson_id(), personMember.getYzperson_id()}) {
                if (!TextUtils.isEmpty(id)) {
                    imperson_id_List.add(id);
                }
            }
        }
        if ("1".equals(start_type) && isFile(msg_type)) {
            MessageBean bean = new MessageBean();
            ImageSize size = localSize(content);
            bean.setWidth(size.getWidth() + "");
            bean.setHeight(size.getHeight() + "");
            OssUploadUtils.getInstance().upLoadFile(mContext, AliyunConfig.accessKeyId, AliyunConfig.accessKeySecret, "",
                    bean, content, msg_type, new TransitFriendUploadCallback(this, size, System.currentTimeMillis()));
        } else {
            for (int i = 0; i < contents.size(); i++) {
                send(msgTypes.get(i), contents.get(i));
            }
        }
        if (!TextUtils.isEmpty(message)) {
            JSONObject leave = new JSONObject();
            leave.put("content", message);
            send("text", leave.toJSONString());
        }
        record();
        runOnUiThread(() -> {
            EventBus.getDefault().post(new ForwardSuccessData(1, session_type));
            NToast.shortToast(mContext, "已发送");
            finish();
        });
    }

    private void send(String type, String json) {
        if ("buddy".equals(session_type)) {
            IMUtils.sendMsg_Buddy(mContext, beinviter_imperson_id, type, json, imperson_id_List, "1");
        } else {
            IMUtils.sendMsg_Group(mContext, im_id, type, json, "1");
        }
    }

    /** Keeps the target among the recent forward targets. */
    private void record() {
        TransitSessionList item = new TransitSessionList(TransitSessionDao.IsListByMID());
        item.setLogin_user_id(personId);
        item.setSession_type(session_type);
        item.setName(select_data);
        item.setHead_url(selectHead);
        boolean buddy = "buddy".equals(session_type);
        item.setIm_id(buddy ? "" : im_id);
        item.setImperson_id(buddy ? beinviter_imperson_id : "");
        item.setPerson_name(buddy ? personMember.getPerson_name() : "");
        item.setYmmperson_id(buddy ? personMember.getYmmperson_id() : "");
        item.setMmcperson_id(buddy ? personMember.getMmcperson_id() : "");
        item.setYzperson_id(buddy ? personMember.getYzperson_id() : "");
        if (!buddy && groupMember != null) {
            item.setGroup_type(groupMember.getGroup_type());
            item.setSide_type(groupMember.getSide_type());
            item.setSelf_supplier_branch_id(groupMember.getSelf_supplier_branch_id());
        }
        TransitSessionDao.insert(item);
    }

    /** Shares the content to WeChat instead: a picture as a picture, anything else as its text or link. */
    void shareWeixin() {
        if ("image".equals(msg_type)) {
            if ("1".equals(start_type)) {
                ShareWeixinCircleUtils.shareImageToWXFromLocal(this, content);
            } else {
                ShareWeixinCircleUtils.shareImageToWXWidthUrl(this, JSONObject.parseObject(content).getString("url"));
            }
            return;
        }
        String text = content;
        try {
            JSONObject object = JSONObject.parseObject(content);
            text = object.containsKey("content") ? object.getString("content") : object.getString("url");
        } catch (Exception ignored) {
            // a shared plain text or path
        }
        ShareWeixinCircleUtils.shareTextToWX(this, text);
    }
}
