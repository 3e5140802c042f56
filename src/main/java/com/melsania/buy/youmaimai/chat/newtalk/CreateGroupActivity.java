/*
 * Shows a screen that confirms the members of a new conversation group, lets the user remove or
 * add members, and sends the final list to the server. onCreate reads the type and type_id extras
 * and sets isCreated, then queryUser loads members from groupUserList into mGroupMember and fills
 * the grid through GridAdapter. Delete taps change mGroupMember and rebuild the adapter. A
 * RESULT_OK from the add-member screen (request 100) reloads the list from the server. The confirm
 * button calls inviteConversation, which posts the current mGroupMember and finishes with
 * RESULT_OK on code "200". getView and setUserData share the row widget fields below, so their
 * call order matters.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddDeleteFriendActivity;
import com.melsania.buy.youmaimai.activity.UserDetailActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.QueryUserBean;
import com.melsania.buy.youmaimai.model.javabean.QueryUserListBean;
import com.melsania.buy.youmaimai.model.javabean.UserRongInfoBean;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroupActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.gridview)
    DemoGridView mGridView;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.tv_setting_wenhao)
    ImageView tv_setting_wenhao;
    @BindView(R.id.tv_groupType)
    TextView tv_groupType;
    @BindView(R.id.switch_top)
    Switch switchTop;
    @BindView(R.id.group_quit)
    Button groupQuit;
    @BindView(R.id.switch_send)
    Switch switch_send;
    @BindView(R.id.ll_group_name)
    LinearLayout ll_group_name;
    @BindView(R.id.ll_switch_top)
    LinearLayout ll_switch_top;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;
    /**
     * Set to this in onCreate and used as the Context inside network callbacks, Glide loads and
     * click lambdas.
     */
    private CreateGroupActivity mContext;
    private LoadingDialog mDialog;
    /**
     * Row widgets shared between GridAdapter.getView and setUserData. getView assigns them for the
     * cell being bound just before setUserData reads them, so they always point at the last cell
     * bound.
     */
    private ImageView iv_avatar;
    private ImageView iv_avatar_del;
    private TextView tv_username;
    private TextView tv_username_post;
    @BindView(R.id.tv_group_hint_title)
    TextView tv_group_hint_title;
    @BindView(R.id.tv_group_hint_details)
    TextView tv_group_hint_details;
    @BindView(R.id.tv_group_hint_bottom)
    TextView tv_group_hint_bottom;

    /**
     * Member list shown and submitted. It is replaced by each successful queryUser and shrunk by
     * delete taps. The adapter gets this same list, or a 30-item subList of it.
     */
    private List<QueryUserBean> mGroupMember;
    /**
     * Both defaults are overwritten in onCreate by the intent extras; a missing extra makes them
     * null.
     */
    private String type = "1";
    private String type_id = "0";
    /**
     * When true, the adapter adds one extra cell for adding members.
     */
    private boolean isCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_create_detail);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        tvTitle.setText("确认会话组成员");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("新建职员");
        groupQuit.setVisibility(View.VISIBLE);
        groupQuit.setText("确定");
        ll_group_name.setVisibility(View.GONE);
        ll_switch_top.setVisibility(View.GONE);
        ll_note.setVisibility(View.GONE);
        groupName.setText(getIntent().getStringExtra("title"));
        // Not cancelable, so it stays up until the request callbacks dismiss it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        // Type "1" selects the customer hint texts and "2" the supplier ones; any other value
        // leaves the layout's own text.
        type = getIntent().getStringExtra("type");
        type_id = getIntent().getStringExtra("type_id");
        if (TextUtils.equals("1", type)) {
            tv_group_hint_title.setText("您添加的是客户好友");
            tv_group_hint_details.setText("系统推荐：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            tv_group_hint_bottom.setText("您可以依据自己的实际需要，增加或删除人员。");
        } else if (TextUtils.equals("2", type)){
            tv_group_hint_title.setText("您添加的是供应商好友");
            tv_group_hint_details.setText("系统推荐：采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            tv_group_hint_bottom.setText("您可以依据自己的实际需要，增加或删除人员。");
        }

        mContext = this;
        String group_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        String station = SpUtil.getString(this, "station");
        // Example: station "9" with any person_id, or person_id "-1" with any station, sets
        // isCreated. Otherwise it stays false and the grid has no add cell.
        if (TextUtils.equals("9", station) || "-1".equals(group_id)) {//是否是创建者
            isCreated = true;
        }
        queryUser();
        LogUtils.d("----ymm----", "---我的群组-----------------------groupId-4-" + group_id);
    }

    private void queryUser() {
        // The dialog shown here is dismissed first thing in ok, before the response code is
        // checked.
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("type_id", type_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/groupUserList", params, new ResponseCallback<QueryUserListBean>(this) {
            @Override
            public void ok(QueryUserListBean queryUserBean) throws Exception {
                mDialog.dismiss();
                // Only code "200" replaces mGroupMember. The adapter is set only for a non-empty
                // list, so an empty result leaves the grid as it was.
                if (queryUserBean.getHead() != null && "200".equals(queryUserBean.getHead().getCode())) {
                    mGroupMember = queryUserBean.getBody().getDatas();
                    if (mGroupMember != null && mGroupMember.size() > 0) {
                        mGridView.setAdapter(new GridAdapter(CreateGroupActivity.this, mGroupMember));
                    }
                } else {
                    NToast.shortToast(CreateGroupActivity.this, queryUserBean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the add-member screen opened from the grid. Reloading from the server
        // replaces the whole list, so members deleted locally before that come back if the server
        // still returns them.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                queryUser();
            }
        }
    }


    /**
     * Only back and the confirm button do anything; the other two ids are bound but their cases
     * are empty.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting_wenhao, R.id.group_quit, R.id.ll_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting_wenhao:
                break;
            case R.id.group_quit:
                inviteConversation();
                break;
            case R.id.ll_note:
                break;
        }
    }

    /**
     * Request body: owner_id, type, type_id, auto_send_group as 1 or 0 from the switch, and
     * persons as one id/name/station/station_name map per member. A null mGroupMember sends an
     * empty persons list.
     */
    private void inviteConversation() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("type", type);
        map.put("type_id", type_id);
        if (switch_send.isChecked()) {
            map.put("auto_send_group", 1);
        } else {
            map.put("auto_send_group", 0);
        }
        List<Map<String, Object>> mList = new ArrayList<>();
        for (int i = 0; mGroupMember != null && i < mGroupMember.size(); i++) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("id", mGroupMember.get(i).getId());
            map1.put("name", mGroupMember.get(i).getName());
            map1.put("station", mGroupMember.get(i).getStation());
            map1.put("station_name", mGroupMember.get(i).getStation_name());
            mList.add(map1);
        }
        map.put("persons", mList);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/inviteConversation", map, new ResponseCallback<GetCustomerListBean>(mContext) {
            @Override
            public void ok(GetCustomerListBean customerListBean) throws Exception {
                // setResult(RESULT_OK) lets the caller know the group was created before this
                // screen closes. On any other code the screen stays open and shows the server
                // message.
                if (customerListBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, customerListBean.getHead().getMsg());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NToast.shortToast(mContext, customerListBean.getHead().getMsg());
                }

            }
        });
    }

    /**
     * Grid adapter over the member list. When isCreated is true it adds an add-member cell after
     * the members.
     */
    private class GridAdapter extends BaseAdapter {
        private List<QueryUserBean> list;
        Context context;

        GridAdapter(Context ctx, List<QueryUserBean> list) {
            // Caps the grid at 30 members. For example, 45 members gives subList(0, 30), which is
            // indices 0 to 29, while exactly 30 keeps the full list. subList returns a view backed
            // by mGroupMember, not a copy.
            if (list.size() >= 31) {
                this.list = list.subList(0, 30);
            } else {
                this.list = list;
            }
            this.context = ctx;
        }

        @Override
        public int getCount() {
            // The extra position is the add cell. For example, 5 members give a count of 6, and
            // position 5 is the add cell.
            if (isCreated) {
                return list.size() + 1;
            } else {
                return list.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.social_chatsetting_gridview_item,
                        viewGroup, false);
            }
            // Views are looked up again on every call, even for a recycled convertView, and stored
            // in the shared activity fields.
            iv_avatar = view.findViewById(R.id.iv_avatar);
            iv_avatar_del = view.findViewById(R.id.iv_avatar_del);
            tv_username = view.findViewById(R.id.tv_username);
            tv_username_post = view.findViewById(R.id.tv_username_post);

            // The trailing cell is the "add member" button
            if ((isCreated && position == getCount() - 1) || (!isCreated && position == getCount())) {
                tv_username.setText("");
                tv_username_post.setText("");
                iv_avatar_del.setVisibility(View.INVISIBLE);
                iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                iv_avatar.setOnClickListener(v -> {
                    Intent intent = new Intent(CreateGroupActivity.this, AddDeleteFriendActivity.class);
                    // Request code 100 is matched in onActivityResult to reload the member list.
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 100);
                });
            } else {
                iv_avatar_del.setVisibility(View.VISIBLE);
                LogUtils.d("----ymm----", "---我的群组-list.size------------------" + list.size());
                QueryUserBean user = list.get(position);
                // setUserData fills the widget fields assigned just above.
                setUserData(user);
            }
            return view;
        }

    }

    /**
     * Fills the current row widgets from one member and attaches avatar and delete handlers that
     * capture this member.
     */
    private void setUserData(final QueryUserBean mInfo) {
        tv_username.setText(mInfo.getName());
        tv_username_post.setText(mInfo.getStation_name());
        if (mInfo.getHead_url().startsWith("http")) {
            Glide.with(mContext).load(mInfo.getHead_url())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade().error(R.drawable.default_useravatar).into(iv_avatar);
        } else {
            Glide.with(mContext).load("https://shop.example/" + mInfo.getHead_url())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade().error(R.drawable.default_useravatar).into(iv_avatar);
        }
        iv_avatar.setOnClickListener(v -> {
            // Tapping the user's own avatar (id equals owner_id) does nothing; any other member
            // goes through the permission check in isCanSee.
            if (!mInfo.getId().equals(SpUtil.getString(mContext, "owner_id"))) {
                isCanSee(mInfo.getId(), mInfo.getName());
            }
        });
        iv_avatar_del.setOnClickListener(v -> {
            LogUtils.d("----ymm----", "---我的群组---删除-------getName-----------" + mInfo.getName());
            // Removes by equals from mGroupMember and then builds a fresh adapter, which also
            // re-applies the 30-item cap. When the last member is removed, the adapter is not
            // replaced.
            mGroupMember.remove(mInfo);
            if (mGroupMember != null && mGroupMember.size() > 0) {
                mGridView.setAdapter(new GridAdapter(CreateGroupActivity.this, mGroupMember));
            }
        });
    }

    /**
     * Asks userRongInfo whether the current user may view this person. It opens UserDetailActivity
     * only when the head code is "200" and the body code is "1"; otherwise it shows a toast.
     */
    private void isCanSee(String userId, String name) {
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://shop.example/api.php/userRongInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String resData) {
                // Dismissed before parsing, so the dialog closes even if parsing throws below.
                mDialog.dismiss();
                LogUtils.d("ymm", resData);
                try {
                    UserRongInfoBean userRongInfoBean = new Gson().fromJson(resData, UserRongInfoBean.class);
                    if (userRongInfoBean != null) {
                        if (userRongInfoBean.getHead().getCode().equals("200")) {
                            UserRongInfoBean.BodyBean data = userRongInfoBean.getBody();
                            if (data.getCode().equals("1")) {
                                Intent intent = new Intent(mContext, UserDetailActivity.class);
                                intent.putExtra("userId", userId);
                                intent.putExtra("name", name);
                                // The whole body object travels as an extra, which requires
                                // BodyBean to be Serializable or Parcelable for this putExtra
                                // overload.
                                intent.putExtra("data", data);
                                mContext.startActivity(intent);
                            } else {
                                NToast.shortToast(mContext, "没有查看基本信息权限~");
                            }
                        } else {
                            NToast.shortToast(mContext, userRongInfoBean.getHead().getMsg());
                        }

                    }
                } catch (Exception e) {
                    // A parse or field error is only printed; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String string) {
                // Network failure closes the dialog and shows a generic retry toast.
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + string);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
