/*
 * Shows the members of a chat group as a grid of avatars followed by add and delete tiles, and
 * opens a member's detail screen when the server allows it. onCreate reads the group id, title and
 * groupType from the intent, sets the type label and decides isCreated from stored values. If a
 * group id is present it then calls queryUser, whose result feeds GridAdapter. The add and delete
 * tiles start AddDeleteFriendActivity with request code 100, and a RESULT_OK reply reloads the
 * members. A tap on a member avatar runs isCanSee, and one LoadingDialog is shown for each request
 * and dismissed in both callbacks.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.QueryUserBean;
import com.melsania.buy.youmaimai.model.javabean.QueryUserListBean;
import com.melsania.buy.youmaimai.model.javabean.UserRongInfoBean;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 群成员详情
 */
public class GroupDetailActivity extends BaseHistoryActivity {

    @BindView(R.id.gridview)
    DemoGridView mGridView;
    @BindView(R.id.switch_top)
    Switch switchTop;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_quit)
    Button groupQuit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_groupType)
    TextView tv_groupType;
    @BindView(R.id.tv_setting_wenhao)
    ImageView tv_setting_wenhao;
    /**
     * This is the group id from the "TargetId" extra; it is sent with every request and passed to
     * the add, delete, note and detail screens.
     */
    private String targetId;
    private GroupDetailActivity mContext;
    private String groupType;

    private LoadingDialog mDialog;
    /**
     * This is true when the stored station is "9" or person_id is "-1". It adds the delete tile to
     * the grid, so it changes getCount and the position of each tile.
     */
    private boolean isCreated = false;
    /**
     * getView sets these for the cell it is building and setUserData then reads them, so
     * setUserData must run right after getView has looked up that cell's views.
     */
    private ImageView iv_avatar;
    private TextView tv_username;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("群成员信息");
        groupName.setText(getIntent().getStringExtra("title"));
        mDialog = new LoadingDialog(GroupDetailActivity.this, "资源加载中...");
        // The dialog can't be cancelled, so it stays until a request callback dismisses it.
        mDialog.setCancelable(false);

        targetId = getIntent().getStringExtra("TargetId");
        groupType = getIntent().getStringExtra("groupType");
        // Values other than "1", "2" and "4" leave the label as laid out. Only "1" shows the help
        // icon, and onViewClicked checks the same value before opening help.
        if ("1".equals(groupType)) {
            tv_groupType.setText("标准沟通群");
            tv_setting_wenhao.setVisibility(View.VISIBLE);
        } else if ("2".equals(groupType)) {
            tv_groupType.setText("同事群");
        } else if ("4".equals(groupType)) {
            tv_groupType.setText("分类群");
        }

        mContext = this;
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        if (TextUtils.equals("9", SpUtil.getString(GroupDetailActivity.this, "station")) || "-1".equals(person_id)) {
            isCreated = true;
        }

        // With no group id no member request is made and the grid stays empty.
        if (!TextUtils.isEmpty(targetId)) {
            queryUser();
        }

        switchTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
            }
        });
    }

    /* 获取群成员信息*/
    private void queryUser() {
        // Posts the group id. On head code "200" with a non-empty member list, a new GridAdapter
        // replaces the grid's adapter. An empty or missing list sets no adapter, so the grid keeps
        // whatever it showed before, and parse errors, including a null head or body, are caught
        // and only printed.
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", targetId);
        OkManager.getInstance().doPost("https://shop.example/api.php/queryUser", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed before parsing, so a parse error cannot leave it on
                // screen.
                mDialog.dismiss();
                LogUtils.d("ymm", result);
                try {
                    QueryUserListBean bean = new Gson().fromJson(result, QueryUserListBean.class);
                    if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                        List<QueryUserBean> datas = bean.getBody().getDatas();
                        if (datas != null && datas.size() > 0) {
                            mGridView.setAdapter(new GridAdapter(GroupDetailActivity.this, datas));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                LogUtils.d("ymm", result);
                Toast.makeText(GroupDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add tile and the delete tile use request code 100, and a RESULT_OK from either
        // reloads the member list.
        if (resultCode == RESULT_OK && requestCode == 100) {
            queryUser();
        }
    }

    /**
     * Cells come in this order: the members first, then the add tile, then the delete tile as the
     * last cell, but only when isCreated.
     */
    private class GridAdapter extends BaseAdapter {
        private List<QueryUserBean> list;
        Context context;

        public void updateListView(List<QueryUserBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Lists of 31 or more members are cut to the first 30, so 45 members give 30 avatars.
         * subList returns a view over the list passed in, not a copy.
         */
        public GridAdapter(Context context, List<QueryUserBean> list) {
            // gridview最多显示30个成员
            if (list.size() >= 31) {
                this.list = list.subList(0, 30);
            } else {
                this.list = list;
            }
            this.context = context;

        }

        @Override
        public int getCount() {
            int num;
            // There are two extra cells (add and delete) when isCreated and one otherwise, so 30
            // members give 32 or 31 cells.
            if (isCreated) {
                num = list.size() + 2;
            } else {
                num = list.size() + 1;
            }
            return num;
        }

        @Override
        public Object getItem(int position) {
            // This is valid only for member positions below list.size(), because the trailing tile
            // positions have no list entry.
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Cells are reused through convertView, so each branch below sets its own name text
            // and click listener.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.social_chatsetting_gridview_item, parent, false);
            }
            iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            tv_username = (TextView) convertView.findViewById(R.id.tv_username);

            // With isCreated and 30 members, getCount is 32: position 31 is the delete tile, 30
            // the add tile and 0 to 29 the members. Without isCreated, position 30 is the add
            // tile.
            if (position == getCount() - 1 && isCreated) { // 删除
                tv_username.setText("");
                iv_avatar.setImageResource(R.mipmap.ic_im_deleteperson);
                iv_avatar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent delete_person = new Intent(GroupDetailActivity.this, AddDeleteFriendActivity.class);
                        delete_person.putExtra("type", 2);
                        delete_person.putExtra("GroupId", targetId);
                        // Type 2 opens the screen for removing members, and onActivityResult
                        // reloads the members when it returns RESULT_OK.
                        startActivityForResult(delete_person, 100);
                    }
                });

            } else if ((isCreated && position == getCount() - 2) || (!isCreated && position == getCount() - 1)) { // 添加
                tv_username.setText("");
                iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent add_person = new Intent(GroupDetailActivity.this, AddDeleteFriendActivity.class);
                        // Type 1 opens the screen for adding members, which shares request code
                        // 100 with removal.
                        add_person.putExtra("type", 1);
                        add_person.putExtra("GroupId", targetId);
                        startActivityForResult(add_person, 100);
                    }
                });

            } else { // 普通成员
                // Only positions below list.size() reach this branch, since the last one or two
                // positions belong to the tiles.
                QueryUserBean item = list.get(position);
                setUserData(item);

            }

            return convertView;
        }
    }

    /**
     * 群成员数据加载
     */
    private void setUserData(final QueryUserBean item) {
        // Writes into the iv_avatar and tv_username fields, which hold the views that getView just
        // looked up for this cell.
        tv_username.setText(item.getNick_name());
        // Paths starting with "http" load as given, and any other path is put after the site's
        // base address, so "img/a.png" becomes the base plus "img/a.png". Disk caching is turned
        // off, and a failed load shows the default avatar.
        if (item.getR_head_img().startsWith("http")) {
            Glide.with(mContext)
                    .load(item.getR_head_img())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade()
                    .error(R.drawable.default_useravatar)
                    .into(iv_avatar);
        } else {
            Glide.with(mContext)
                    .load("https://shop.example/" + item.getR_head_img())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade()
                    .error(R.drawable.default_useravatar)
                    .into(iv_avatar);
        }

        iv_avatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap on the member whose r_id equals the stored owner_id does nothing; any
                // other member goes through the permission check.
                if (!item.getR_id().equals(SpUtil.getString(mContext, "owner_id"))) { // 点击自己不做任何操作
                    isCanSee(item.getR_id(), item.getNick_name());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_setting_wenhao, R.id.ll_note, R.id.group_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_note:
                // Opens the note search for this group with the group id, the session type "group"
                // and the title this screen received.
                Intent note = new Intent(this, SearchNoteActivity.class);
                note.putExtra("group_id", targetId);
                note.putExtra("session_type", "group");
                note.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(note);
                break;
            case R.id.tv_setting_wenhao:
                if ("1".equals(groupType)) {
                    startActivity(new Intent(this, IntroductionActivity.class).putExtra("type", 8));
                }
                break;
        }
    }

    /**
     * 验证是否是可查看基本信息的联系人
     */
    private void isCanSee(final String userId, final String name) {
        // Posts the member id and the group id, and both callbacks dismiss the dialog before doing
        // anything else.
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("groupId", targetId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/userRongInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                LogUtils.d("ymm", result);
                try {
                    UserRongInfoBean bean = new Gson().fromJson(result, UserRongInfoBean.class);
                    if (bean != null) {
                        // A head code other than "200" shows the server's message instead. A null
                        // head or body throws, and the catch below only prints it, so nothing is
                        // shown.
                        if (bean.getHead().getCode().equals("200")) {
                            UserRongInfoBean.BodyBean body = bean.getBody();
                            // Body code "1" grants access, and the detail screen gets the user id,
                            // group id, display name and the whole body as the "data" extra. Any
                            // other code shows a no-permission toast.
                            if (body.getCode().equals("1")) { // 可查看权限
                                Intent intent = new Intent(mContext, UserDetailActivity.class);
                                intent.putExtra("userId", userId);
                                intent.putExtra("targetId", targetId);
                                intent.putExtra("name", name);
                                intent.putExtra("data", body);
                                mContext.startActivity(intent);
                            } else {
                                NToast.shortToast(mContext, "没有查看基本信息权限~");
                            }
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + result);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
