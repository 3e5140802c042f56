/*
 * Shows the members of one group as a grid of avatars, with extra "add" and "delete" tiles for
 * some users. initListener reads the group id, group type, member id list and the
 * creator/administrator flags from the Intent, and initData then posts a request for that group.
 * initListener has to run first, because the request is built from the groupShortId it sets. A
 * "200" response replaces mDatas with the member list and hands it to a new GridAdapter.
 * GridAdapter decides which positions are tiles, and it binds each member row through setUserData
 * using the two shared view fields.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.GroupAddPersonActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.GroupDelPersonActivity;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupPersonGridActivity extends BaseActivity {
    private static final String TAG = "GroupPersonGridActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.gv_client_worker)
    DemoGridView gv_client_worker;

    /**
     * Holds this activity so the click lambdas can start new screens from it.
     */
    private GroupPersonGridActivity mContext;
    /**
     * This field and iv_avatar point at the views of whichever row getView is binding at that
     * moment. setUserData reads them, so they must be assigned before it is called.
     */
    private TextView tv_username;
    private ImageView iv_avatar;
    private List<DaoGroupPersonInfo> mDatas;
    private String key;
    private String groupShortId = "";
    private String is_creator = "";
    private String is_administrator = "";
    private String group_type = "";
    /**
     * Member ids passed in by the caller and forwarded unchanged to both add-person screens.
     */
    private ArrayList<String> personIdsList = new ArrayList<>();

    @Override
    protected void initListener() {
        mContext = this;
        groupShortId = getIntent().getStringExtra("groupShortId");
        group_type = getIntent().getStringExtra("group_type");
        personIdsList = (ArrayList<String>) getSerializableExtras("personIdsList");
        is_creator = getIntent().getStringExtra("is_creator");
        is_administrator = getIntent().getStringExtra("is_administrator");
        tv_Title.setText("群成员");
        tv_Menu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        setWorkerList();
    }

    private void setData(List<DaoGroupPersonInfo> mDatas) {
        // The side argument is fixed at "1" and is only logged by setUserData.
        gv_client_worker.setAdapter(new GroupPersonGridActivity.GridAdapter(this, mDatas,"1"));
    }

    private void setWorkerList() {
        // The spinner is hidden inside ok, so it stays visible until a response reaches that
        // callback.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupShortId);
        // The list screen sends id_type 2 to the same endpoint, while this one sends 1.
        params.put("id_type", 1);
        params.put("type", 1);
        params.put("if_imperson_id",1);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGroupInfoByIds", params, new ResponseCallback<GroupInfoByIdsBean>(this) {
            @Override
            public void ok(GroupInfoByIdsBean response) throws Exception {
                showProgress(false);
                LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                // Only a "200" code with a non-null body updates the grid. The members are taken
                // from the first group entry in the body.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        mDatas = response.getBody().get(0).getPerson_info();
                        setData(mDatas);
                    }
                }
            }

        });
    }

    /**
     * Fills the current row's name and rounded avatar, then makes a tap open a profile screen
     * chosen by whether this member is the stored owner.
     */
    private void setUserData(DaoGroupPersonInfo person,String side){
        tv_username.setText(person.getPerson_name());
        LogUtils.d(TAG,"-----------------------------------进来---------side---"+side);
        GlideUtils.loadRoundHead(mContext,person.getHead_url(),iv_avatar, 4);
        iv_avatar.setOnClickListener(v -> {
            // A null p_id, or one that differs from the saved owner_id, goes to the general
            // profile screen.
            if (person.getP_id()!=null && person.getP_id().equals(SpUtil.getString(mContext,"owner_id"))){
                // The own-profile screen receives the group id as "groupShortId", while the other
                // screen receives it as "groupId" along with the friend and station permission
                // extras.
                Intent intent = new Intent(mContext, PersonalDataOwnActivity.class);
                intent.putExtra("userId", person.getId());
                intent.putExtra("groupShortId", groupShortId);
                intent.putExtra("version", person.getVersion());
                intent.putExtra("side", person.getSide());
                intent.putExtra("friends_auth", person.getFriends_auth());
                mContext.startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, PersonalDataActivity.class);
                intent.putExtra("userId", person.getId());
                intent.putExtra("groupId", groupShortId);
                intent.putExtra("version", person.getVersion());
                intent.putExtra("side", person.getSide());
                intent.putExtra("isFriend", "1");
                intent.putExtra("friends_auth",person.getFriends_auth());
                intent.putExtra("parity_station_auth", person.getParity_station_auth());
                intent.putExtra("all_station_auth", person.getAll_station_auth());
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_group_person_grid;
    }
    /**
     * Both ids are bound, but only the back button has a case, so a menu click does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Reads is_creator, is_administrator and group_type from the activity on every call. The tile
     * layout therefore follows whatever those fields hold when the grid is drawn.
     */
    private class GridAdapter extends BaseAdapter {

        private List<DaoGroupPersonInfo> list;
        Context context;
        String side;
        GridAdapter(Context context, List<DaoGroupPersonInfo> list,String side) {
            this.list = list;
            this.context = context;
            this.side = side;
        }

        /**
         * Adds two trailing tiles for a creator or administrator and one for a non-admin in the
         * special group type. With 5 members that gives 7 positions (0–4 members, 5 add, 6
         * delete), 6 positions (5 add), or 5 positions.
         */
        @Override
        public int getCount() {
            int count = 0;
            if ("1".equals(is_creator) || is_administrator.equals("1")) {
                count = list.size() + 2;
            } else {
                if (TextUtils.equals("自定义会话组",group_type)){
                    count = list.size() + 1;
                }
                else{
                    count = list.size() ;
                }
            }
            return count;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);

        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled: the item layout is inflated only when the grid offers no view to
            // reuse.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.chat_friends_gridview_item, viewGroup, false);
            }
            // These activity fields are refreshed for every position before any branch runs, so
            // setUserData writes into this row.
            iv_avatar = view.findViewById(R.id.iv_avatar);
            tv_username = view.findViewById(R.id.tv_username);
            if ("1".equals(is_creator) || is_administrator.equals("1")) {
                // The last slot is the delete tile, and the one before it is the add tile.
                if (i == getCount() - 1) {
                    tv_username.setText("");
                    iv_avatar.setImageResource(R.mipmap.ic_im_deleteperson);
                    iv_avatar.setOnClickListener(v -> GroupDelPersonActivity.start(mContext, groupShortId));
                } else if (i == getCount() - 2) {
                    tv_username.setText("");
                    iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                    iv_avatar.setOnClickListener(v -> {
                        // The special group type goes to the custom add screen with edit_type "2".
                        // Any other type uses GroupAddPersonActivity.
                        if (TextUtils.equals("自定义会话组",group_type)){
                            Intent intent = new Intent(mContext, CustomGroupAddPersonActivity.class);
                            intent.putExtra("beinviter_imperson_id","");
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("personIdsList", personIdsList);
                            intent.putExtra("edit_type", "2");
                            startActivity(intent);
                        }
                        else{
                            GroupAddPersonActivity.start(mContext, groupShortId, personIdsList);
                        }
                        // finish() is called right after the add screen is started, so this grid
                        // is closed once that screen opens.
                        finish();
                    });
                } else {
                    DaoGroupPersonInfo person = list.get(i);
                    setUserData(person,side);
                }
            } else {
                // A non-admin gets only an add tile, and only in the special group type. Otherwise
                // every position is a member.
                if (TextUtils.equals("自定义会话组",group_type)){
                    if (i == getCount() - 1) {
                        tv_username.setText("");
                        iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                        iv_avatar.setOnClickListener(v -> {
                            if (TextUtils.equals("自定义会话组",group_type)){
                                Intent intent = new Intent(mContext, CustomGroupAddPersonActivity.class);
                                intent.putExtra("beinviter_imperson_id","");
                                intent.putExtra("groupShortId", groupShortId);
                                intent.putExtra("personIdsList", personIdsList);
                                intent.putExtra("edit_type", "2");
                                startActivity(intent);
                            }
                            else{
                                GroupAddPersonActivity.start(mContext, groupShortId, personIdsList);
                            }
                            finish();
                        });
                    } else {
                        DaoGroupPersonInfo person = list.get(i);
                        setUserData(person,side);
                    }
                }else{
                    DaoGroupPersonInfo person = list.get(i);
                    setUserData(person,side);
                }

            }
            return view;
        }
    }
}
