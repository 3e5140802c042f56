/*
 * Lets the user pick staff members and contacts to add to a new group chat with one already-known
 * person, then creates the group on the server, stores it locally and opens the chat. Two lists
 * share one RecyclerView: workers fetched by loadWorker and contacts fetched by loadFriend.
 * lastSelectType tracks which adapter and decoration are attached. Each row carries an isSelect
 * state that item clicks toggle between 1 and 2, and CheckmListadd then rebuilds mList_add from
 * every row at 2 and refreshes the bottom strip and confirm button. Confirming runs checkIsSaled,
 * which posts the current user, the invitee and the picks. On success getGroupInfoByIds fetches
 * the new group, writes it and its members through GroupDao and starts IMActivity.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.ImIdGroupIdBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupFriendsBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupPersonBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupWorkerBean;
import com.melsania.buy.youmaimai.chat.groupmanage.EditPersonData;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both row lists and mList_add are fields shared by the click listeners and the network callbacks,
 * so every reload has to refill them without losing the rows the user already picked.
 */
public class SelectGroupPersonActivity extends BaseActivity {

    private static final String TAG = "SelectGroupPersonActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_friends)
    TextView tv_friends;
    @BindView(R.id.tv_worker)
    TextView tv_worker;
    @BindView(R.id.et_search)
    EditText et_search;

    boolean source = false;

    /**
     * Contact rows. The friends adapter, the index bar and the sticky headers are all given this
     * same instance, so it is only cleared and refilled, never replaced.
     */
    private List<SelectGroupPersonBean> mDatas_Friends = new ArrayList<>();
    /**
     * Worker rows backing mWorkerAdapter, filtered in loadWorker so the current user, the invitee
     * or boss rows are left out depending on who is who.
     */
    private List<SelectGroupPersonBean> mDatas_Worker = new ArrayList<>();
    /**
     * Request payload rebuilt by checkIsSaled in a fixed order: current user, then the invitee,
     * then every pick.
     */
    private List<EditPersonData> mList_person = new ArrayList<>();
    /**
     * Picks from both lists, replaced by a fresh list on each CheckmListadd call; bt_ok will not
     * start a group while it is empty.
     */
    private List<EditPersonData> mList_add = new ArrayList<>();
    private LinearLayoutManager mManager;
    /**
     * Sticky letter headers for contacts. It starts with an empty list and is given mDatas_Friends
     * when the contacts tab is shown or contacts reload while that tab is active.
     */
    private SuspensionDecoration friendDecoration;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    /**
     * Divider for the worker list. rv_list carries either this or friendDecoration, and
     * lastSelectType says which one is attached, so the right one can be removed before the other
     * is added.
     */
    private RecyclerViewDivider workDecoration;
    private SelectGroupFriendAdapter mFriendsAdapter;
    private SelectGroupWorkerAdapter mWorkerAdapter;
    /**
     * Search text, set by the keyboard search action and reset to empty on every tab switch.
     */
    String key = "";
    /**
     * 0 while the worker list is attached, 1 while contacts are; it decides which decoration to
     * remove and which list a search reloads.
     */
    private int lastSelectType = 0;
    @BindView(R.id.bottomAdminRecycler)
    RecyclerView bottomAdminRecycler;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    @BindView(R.id.ll_bottomAdminRecycler)
    LinearLayout ll_bottomAdminRecycler;
    private TopPersonsAdapter bottomPersonsAdapter;
    /**
     * Current user's person_id from SpUtil. The value "-1" marks the user as the boss, which
     * changes both the worker filter in loadWorker and how checkIsSaled describes the user.
     */
    private String my_person_id = "";
    /**
     * Name taken from the boss row in loadWorker when my_person_id is "-1"; while still empty,
     * checkIsSaled falls back to the stored person_name.
     */
    private String boss_name = "";
    /**
     * The invited person, looked up once in initListener and read by loadWorker to filter rows and
     * by checkIsSaled to add the invitee to the request.
     */
    private DaoPersonInfo personMember;
    /**
     * Ids of group members not marked hidden, gathered in getGroupInfoByIds and stored joined on
     * the group entity.
     */
    private List<String> personIdList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        // Registers the screen with ActivityStackManager, which the success path of
        // getGroupInfoByIds calls again after opening the chat.
        ActivityStackManager.addActivity(this);
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        tvTitle.setText("发起群聊");
        // Moves initial focus onto the header layout so the search box does not start focused;
        // onResume repeats this each time the screen comes back.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }

        // The invitee is found through PersonDao with the "buddy" argument and the
        // beinviter_imperson_id extra from the launching intent.
        personMember = PersonDao.select("buddy", getIntent().getStringExtra("beinviter_imperson_id"));

        my_person_id = SpUtil.getString(this, "person_id");
        // One layout manager serves both lists and is also handed to the index bar so letter taps
        // can scroll rv_list.
        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mManager);

        workDecoration = new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0);
        friendDecoration = new SuspensionDecoration(this, new ArrayList<>());
        // Only the worker divider is attached at start, which matches the initial lastSelectType
        // of 0.
        rv_list.addItemDecoration(workDecoration);
        mFriendsAdapter = new SelectGroupFriendAdapter(SelectGroupPersonActivity.this, mDatas_Friends);
        rv_list.setAdapter(mFriendsAdapter);
        mWorkerAdapter = new SelectGroupWorkerAdapter(SelectGroupPersonActivity.this, mDatas_Worker);
        // The worker adapter, set last, is the one shown first. The contacts adapter is attached
        // only when its tab is picked.
        rv_list.setAdapter(mWorkerAdapter);
        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The bottom strip starts empty; CheckmListadd feeds it the current picks.
        bottomPersonsAdapter = new TopPersonsAdapter(new ArrayList<>());

        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);

        // On the keyboard search key, the trimmed text goes into key and only the list now on
        // screen is reloaded: workers when lastSelectType is 0, contacts otherwise.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索
                key = et_search.getText().toString().trim();
                et_search.clearFocus();
                KeyBoardUtils.hideKeyBoard(this, et_search);
                bottomPersonsAdapter.notifyDataSetChanged();
                // Recounts picks from the current rows straight away. Each reload callback runs it
                // again after carrying picks over to the new rows.
                CheckmListadd();
                if (lastSelectType == 0) {
                    loadWorker();
                } else {
                    loadFriend();
                }
                return true; //true自己处理 false系统处理
            }
            return false;
        });

        setInitListener();

    }


    private void setInitListener() {
        // Only type 0 clicks change selection. A row at 1 becomes 2 (picked) and a row at 2 goes
        // back to 1. A row at 0 keeps 0, so it cannot be picked. For example, clicking a row twice
        // goes 1, 2, 1, and the confirm count rises and then falls by one.
        mFriendsAdapter.setOnItemClickListener((v, position, type, bean) -> {
            if (type == 0) {
                LogUtils.d("SelectGroupPersonActivity", "-----CheckmListadd--------1111------连续点击两次----" + mDatas_Friends);
                SelectGroupPersonBean woker = mDatas_Friends.get(position);
                int isSelect = mDatas_Friends.get(position).getIsSelect();
                if (isSelect == 0) {
                    woker.setIsSelect(0);
                } else if (isSelect == 1) {
                    woker.setIsSelect(2);
                } else if (isSelect == 2) {
                    woker.setIsSelect(1);
                }
                bottomPersonsAdapter.setNewData(mList_add);
                // Rebuilds the picks from the state just changed, so the bottom strip and the
                // count on bt_ok follow the click.
                CheckmListadd();
                //把新的状态更新到adapter
                mFriendsAdapter.notifyDataSetChanged();
            }
        });
        // Same toggle rules as the contacts listener, applied to worker rows.
        mWorkerAdapter.setOnItemClickListener((v, position, type, bean) -> {
            if (type == 0) {
                SelectGroupPersonBean woker = mDatas_Worker.get(position);
                int isSelect = mDatas_Worker.get(position).getIsSelect();
                if (isSelect == 0) {
                    woker.setIsSelect(0);
                } else if (isSelect == 1) {
                    woker.setIsSelect(2);
                } else if (isSelect == 2) {
                    woker.setIsSelect(1);
                }
                //把新的状态更新到adapter
                bottomPersonsAdapter.setNewData(mList_add);
                // Picks in the contacts list are recounted as well, since CheckmListadd scans both
                // lists.
                CheckmListadd();
                mWorkerAdapter.notifyDataSetChanged();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void CheckmListadd() {
        // A new list on every call, so any earlier reference to the old list keeps its old
        // contents.
        mList_add = new ArrayList<>();

        // owner_id is used below as the id of any worker row that stands for the boss.
        String owner_id = SpUtil.getString(SelectGroupPersonActivity.this, "owner_id");
        LogUtils.d("SelectGroupPersonActivity", "-----CheckmListadd--------------mDatas_Friends----" + mDatas_Friends);
        LogUtils.d("SelectGroupPersonActivity", "-----CheckmListadd--------------mDatas_Worker----" + mDatas_Worker);
        if (mDatas_Friends != null) {
            for (int i = 0; i < mDatas_Friends.size(); i++) {
                if (mDatas_Friends.get(i).getIsSelect() == 2) {
                    LogUtils.d("SelectGroupPersonActivity", "--------Friends---mList_add----" + mDatas_Friends.get(i).getName());
                    // Contacts without my_person_id are described by their mmc_ id, head, station
                    // and station name; the others by the my_ fields. Both keep their own
                    // imperson_id.
                    if (TextUtils.isEmpty(mDatas_Friends.get(i).getMy_person_id())) {
                        LogUtils.d("SelectGroupPersonActivity", "--------Friends---id----" + "");
                        LogUtils.d("SelectGroupPersonActivity", "--------Friends---getMy_head_url----" + mDatas_Friends.get(i).getMy_head_url());
                        mList_add.add(new EditPersonData(mDatas_Friends.get(i).getMmc_person_id(), mDatas_Friends.get(i).getName(), "", "卖方", mDatas_Friends.get(i).getMmc_head_url(), mDatas_Friends.get(i).getMmc_station(), mDatas_Friends.get(i).getMmc_station_name(), mDatas_Friends.get(i).getImperson_id(), "0"));
                    } else {
                        LogUtils.d("SelectGroupPersonActivity", "--------Friends---id----" + "");
                        LogUtils.d("SelectGroupPersonActivity", "--------Friends---getMy_head_url----" + mDatas_Friends.get(i).getMy_head_url());
                        mList_add.add(new EditPersonData(mDatas_Friends.get(i).getMy_person_id(), mDatas_Friends.get(i).getName(), "", "卖方", mDatas_Friends.get(i).getMy_head_url(), mDatas_Friends.get(i).getMy_station(), mDatas_Friends.get(i).getMy_station_name(), mDatas_Friends.get(i).getImperson_id(), "0"));
                    }

                }
            }
        }
        if (mDatas_Worker != null) {
            for (int i = 0; i < mDatas_Worker.size(); i++) {
                if (mDatas_Worker.get(i).getIsSelect() == 2) {

                    LogUtils.d("SelectGroupPersonActivity", "-------worker----mList_add----" + mDatas_Worker.get(i).getName());

                    String id = "";
                    String station = "";
                    // A worker row whose station name is 老板 is sent with the stored owner_id and
                    // station "-1", the same shape checkIsSaled uses for a boss user. Any other
                    // row uses its own id and station.
                    if (TextUtils.equals("老板", mDatas_Worker.get(i).getStation_name())) {
                        id = owner_id;
                        station = "-1";
                    } else {
                        id = mDatas_Worker.get(i).getId();
                        station = mDatas_Worker.get(i).getStation();
                    }
                    LogUtils.d("SelectGroupPersonActivity", "--------worker---id----" + id);
                    LogUtils.d("SelectGroupPersonActivity", "--------worker---getMy_head_url----" + mDatas_Worker.get(i).getMy_head_url());
                    mList_add.add(new EditPersonData(id, mDatas_Worker.get(i).getName(), "", "买方", mDatas_Worker.get(i).getHead_url(), station, mDatas_Worker.get(i).getStation_name(), mDatas_Worker.get(i).getImperson_id(), "0"));
                }
            }
        }
        LogUtils.d("SelectGroupPersonActivity", "-----CheckmListadd--------------mList_add----" + mList_add);
        bottomPersonsAdapter.setNewData(mList_add);

        // totle2 ends equal to mList_add.size(). With three picks the button reads 确定(3), turns
        // blue and the strip shows. With none it goes gray, reads 确定 and the strip hides.
        int totle2 = 0;
        for (EditPersonData data : mList_add) {
            totle2++;
        }

        if (totle2 > 0) {
            bt_ok.setText("确定(" + totle2 + ")");
            bt_ok.setBackgroundResource(R.drawable.bg_round_blue);
            bt_ok.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ll_bottomAdminRecycler.setVisibility(View.VISIBLE);
        } else {
            bt_ok.setBackgroundResource(R.drawable.bg_round_f1f2f3);
            bt_ok.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
            bt_ok.setText("确定");
            ll_bottomAdminRecycler.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initData() {
        loadWorker();
        loadFriend();
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource for this screen, holding every view bound above.
        return R.layout.chat_activity_select_groupperson;
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.bt_ok, R.id.tv_friends, R.id.tv_worker})
    public void onViewClicked(View view) {
        // Handles back, confirm and the two source tabs bound by the OnClick annotation.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;

            case R.id.bt_ok:
                // At least one pick is needed; the user and the invitee alone do not start a
                // group.
                if (mList_add != null && mList_add.size() != 0) {
                    checkIsSaled(mList_add);
                } else {
                    NToast.shortToast(SelectGroupPersonActivity.this, "请选择职员");
                }
                break;

            /////选择来源，卖好人或店员
            case R.id.tv_friends:
                // Switching tabs clears key and the search box but does not reload, so a list
                // filtered by an earlier search stays as it was until the next search.
                key = "";
                et_search.setText("");
                tv_friends.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                tv_worker.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));

                // Removes whichever decoration is attached now, judged by lastSelectType, before
                // adding the contacts one, so the two never stack.
                if (lastSelectType == 0) {
                    rv_list.removeItemDecoration(workDecoration);
                } else {
                    rv_list.removeItemDecoration(friendDecoration);
                }
                rv_list.addItemDecoration(friendDecoration);
                rv_list.setAdapter(mFriendsAdapter);
                // The index bar below gets the same list and layout manager, so its letters match
                // the rows and can scroll rv_list.
                mFriendsAdapter.setData(mDatas_Friends);
                ib_index.setVisibility(View.VISIBLE);
                ib_index.setmPressedShowTextView(tv_big_text)//设置字母提示放大显示的TextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(mDatas_Friends)//设置索引的源数据
                        .invalidate();//刷新数据
                //右侧悬浮索引条目的RecyclerView 增加Decoration
                friendDecoration.setmDatas(mDatas_Friends);
                // Set last, so the next tab switch or search knows contacts are on screen.
                lastSelectType = 1;
                break;
            case R.id.tv_worker:
                key = "";
                et_search.setText("");
                tv_friends.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                tv_worker.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                // Same removal rule as the contacts tab, so the worker divider is never added
                // twice.
                if (lastSelectType == 0) {
                    rv_list.removeItemDecoration(workDecoration);
                } else {
                    rv_list.removeItemDecoration(friendDecoration);
                }
                rv_list.addItemDecoration(workDecoration);
                rv_list.setAdapter(mWorkerAdapter);
                mWorkerAdapter.setData(mDatas_Worker);
                // The letter index is only set up for contacts, so it is hidden for workers.
                ib_index.setVisibility(View.GONE);
                // Marks the worker list as shown for the next tab switch or search.
                lastSelectType = 0;
                break;
        }
    }

    /**
     * Builds the member list and asks the server to create the group. The HUD opened here is
     * closed again by each branch of the two ok callbacks. The mList_add parameter shadows the
     * field, and the confirm button passes the field itself.
     */
    private void checkIsSaled(List<EditPersonData> mList_add) {
        showProgressCreate(true, "正在发起群聊");
        String owner_id = SpUtil.getString(this, "owner_id");
        String station = SpUtil.getString(this, "station");

        // Cleared so pressing confirm again does not stack members from an earlier attempt.
        mList_person.clear();
        HashMap<String, Object> object = new HashMap<>();
        String position = "";
        // Maps the stored station code to a title: for example "3" gives 采购 and "9" gives 总经理. A
        // code outside 1 to 9 leaves position empty.
        switch (station) {
            case "1":
                position = "司机";
                break;
            case "2":
                position = "厨师";
                break;
            case "3":
                position = "采购";
                break;
            case "4":
                position = "财务";
                break;
            case "5":
                position = "库管";
                break;
            case "6":
                position = "小工";
                break;
            case "7":
                position = "开单员";
                break;
            case "8":
                position = "销售";
                break;
            case "9":
                position = "总经理";
                break;
        }
        String mPerson_id = "";
        String mPersonName = "";
        // A my_person_id of "-1" means the user is the boss. They are then sent by owner_id with
        // station "-1" and title 老板, named by boss_name when loadWorker found one, else by the
        // stored person_name.
        if ("-1".equals(my_person_id)) {
            mPerson_id = owner_id;
            mPersonName = TextUtils.isEmpty(boss_name) ? SpUtil.getString(this, "person_name") : boss_name;
            station = "-1";
            position = "老板";
        } else {
            mPerson_id = SpUtil.getString(this, "person_id");
            mPersonName = SpUtil.getString(this, "person_name");
        }
        // The user goes first and is the only entry with the last flag "1"; the invitee and every
        // pick carry "0".
        mList_person.add(new EditPersonData(mPerson_id, mPersonName, "", "买方", SpUtil.getString(this, "head_url"), station, position, IMUtils.getImPersonId(this), "1"));
        // An invitee whose person_id contains "o_" is sent by owner_id as 卖方; any other invitee is
        // sent by person_id as 买方. The head, station and station name come from the stored record
        // either way.
        if (personMember.getPerson_id().contains("o_")) {
            mList_person.add(new EditPersonData(personMember.getOwner_id(), personMember.getPerson_name(), "", "卖方",
                    personMember.getHead_url(), personMember.getStation(), personMember.getStation_name(), personMember.getImperson_id(), "0"));
        } else {
            mList_person.add(new EditPersonData(personMember.getPerson_id(), personMember.getPerson_name(), "", "买方",
                    personMember.getHead_url(), personMember.getStation(), personMember.getStation_name(), personMember.getImperson_id(), "0"));
        }
        LogUtils.d("SelectGroupPersonActivity", "-----------mList_person----" + mList_person);
        // Picks are appended after the two fixed entries, so the request order is user, invitee,
        // picks.
        mList_person.addAll(mList_add);
        LogUtils.d("SelectGroupPersonActivity", "-----------mList_person--22222222--" + mList_person);
        // The whole request body is one "persons" key holding the list.
        object.put("persons", mList_person);

        LogUtils.d("SelectGroupPersonActivity", "-----------mList_add----" + mList_add);
        LogUtils.d("SelectGroupPersonActivity", "-----------jsonParams----" + JsonUtils.mapToJSON(object));
        // Posts to createCustomImConversation. On code "200" the returned im_id is used to look
        // the new group up. Any other code closes the HUD and shows the server's message.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/createCustomImConversation", object,
                new ResponseCallback<ImIdGroupIdBean>(this) {
                    @Override
                    public void ok(ImIdGroupIdBean imIdGroupIdBean) throws Exception {
                        if (imIdGroupIdBean.getHead().getCode().equals("200")) {
                            //创建群组之后调getGroupInfoByIds接口 查询一下群信息 把群信息保存到数据库
                            getGroupInfoByIds(imIdGroupIdBean.getBody().getIm_id());
                        } else {
                            showProgressCreate(false, "已创建群聊");
                            NToast.shortToast(SelectGroupPersonActivity.this, imIdGroupIdBean.getHead().getMsg());
                        }
                    }
                });
    }

    //传入极光的group_id
    private void getGroupInfoByIds(String imId) {
        // Looks up the group just created by its IM id and stores it locally. Only the first body
        // item is used. Its fields go onto a new DaoGroupMemberInfo whose id comes from
        // GroupDao.IsListByMID(), and each member becomes a DaoGroupPersonInfo linked through
        // entity.getId().
        HashMap<String, Object> object = new HashMap<>();
        object.put("group_id", imId);//1极光的group_id
        object.put("id_type", "2");//1id_type为2时表示使用的是jg的Id，为1时使用的是系统自带的Id
        object.put("type", 1);//组群标识 0原生 1自定义
        object.put("if_imperson_id", 1);//返回字段中是否包含imperson_id(群成员Im_id)
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGroupInfoByIds", object, new ResponseCallback<GroupInfoByIdsBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GroupInfoByIdsBean response) throws Exception {
                LogUtils.d("SelectGroupPersonActivity", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                // A non-200 code, or a null body, shows the server message; an empty body list
                // only closes the HUD.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    List<GroupInfoByIdsBean.Body> body = response.getBody();
                    if (body != null && body.size() > 0) {
                        GroupInfoByIdsBean.Body mBody = body.get(0);
                        DaoGroupMemberInfo entity = new DaoGroupMemberInfo(GroupDao.IsListByMID());
                        entity.setGroupShortId(mBody.getId());
                        entity.setGroup_id(mBody.getIm_id());
                        entity.setGroup_type(mBody.getType());
                        entity.setIm_id(mBody.getIm_id());
                        entity.setCar_ownerid(mBody.getCar_ownerid());
                        entity.setCustomer_ownerid(mBody.getCustomer_ownerid());
                        entity.setSide_type(mBody.getSide_type());
                        entity.setSide_name(mBody.getSide_name());
                        entity.setSelf_name(mBody.getSelf_name());
                        entity.setName_type(mBody.getName_type());
                        entity.setState(mBody.getState());
                        entity.setGroup_notice(mBody.getGroup_notice());
                        entity.setGroup_notice_time(mBody.getGroup_notice_time());
                        entity.setIs_all_prohibition(mBody.getIs_all_prohibition());
                        entity.setIs_open(mBody.getIs_open());
                        entity.setIs_at(mBody.getIs_at());
                        entity.setIs_creator_group_name(mBody.getIs_creator_group_name());
                        entity.setIs_not_disturb(mBody.getIs_not_disturb());
                        entity.setGroup_remark(mBody.getGroup_remark());
                        entity.setIs_delete(mBody.getIs_delete());

                        // The group name falls back in order: group_name, then side_name, then
                        // 临时群. For example, an empty group_name with side_name set stores
                        // side_name.
                        if (!TextUtils.isEmpty(mBody.getGroup_name())) {//自定义自己设置的群名称
                            entity.setGroup_name(mBody.getGroup_name());
                        } else if (!TextUtils.isEmpty(mBody.getSide_name())) {//对方名称
                            entity.setGroup_name(mBody.getSide_name());
                        } else {//会话组临时群
                            entity.setGroup_name("临时群");
                        }
                        entity.setLogin_user_id(IMUtils.getPersonId(mContext));
                        entity.setSide_head_url(mBody.getSide_head_url());
                        entity.setSide_supplier_name(mBody.getSide_supplier_name());//往来对方的商户ID
                        entity.setSide_supplier_branch(mBody.getSide_supplier_branch());//往来对方所属的商家
                        entity.setSelf_supplier_name(mBody.getSelf_supplier_name());//往来己方的商户ID
                        entity.setSelf_supplier_branch(mBody.getSelf_supplier_branch());//往来己方所属的商家
                        entity.setSide_supplier_branch_id(mBody.getSide_supplier_branch_id());
                        entity.setSelf_supplier_branch_id(mBody.getSelf_supplier_branch_id());
                        // Cleared first so the list holds only this group's members, even after an
                        // earlier attempt on this screen.
                        personIdList.clear();
                        for (DaoGroupPersonInfo info : mBody.getPerson_info()) {
                            LogUtils.d("SelectGroupPersonActivity", "-=================for循环----: " + info.getPerson_name());
                            // Each member row is keyed to the parent's id, assigned when the
                            // entity was built, so members can be inserted before the group row
                            // itself.
                            DaoGroupPersonInfo personEntity = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID(), entity.getId());
                            // Members with is_hide "1" are still stored but left out of
                            // personIdList.
                            if (!"1".equals(info.getIs_hide())) {
                                personIdList.add(info.getId());
                            }
                            personEntity.setGroup_id(mBody.getIm_id());
                            personEntity.setPerson_id(info.getId());
                            personEntity.setPerson_name(info.getPerson_name());
                            personEntity.setImperson_id(info.getImperson_id());
                            personEntity.setImperson_name(info.getImperson_name());
                            personEntity.setId(info.getId());
                            // A head URL not starting with "http" is treated as a path and
                            // prefixed with the site's base address; an empty one leaves head_url
                            // unset.
                            if (!TextUtils.isEmpty(info.getHead_url())) {
                                if (info.getHead_url().startsWith("http")) {
                                    personEntity.setHead_url(info.getHead_url());
                                } else {
                                    personEntity.setHead_url("https://shop.example/" + info.getHead_url());
                                }
                            }
                            personEntity.setMerchant_name(info.getMerchant_name());
                            personEntity.setVersion(info.getVersion());
                            personEntity.setSide(info.getSide());
                            personEntity.setPower(info.getPower());
                            personEntity.setStation(info.getStation());
                            personEntity.setStation_name(info.getStation_name());
                            personEntity.setOwner_pversion(info.getOwner_pversion());
                            personEntity.setOwner_name(info.getOwner_name());
                            personEntity.setIs_lurk(info.getIs_lurk());
                            personEntity.setIs_hide(info.getIs_hide());
                            personEntity.setForward_auth(info.getForward_auth());//转发商品、单据、语音权限
                            personEntity.setFriends_auth(info.getFriends_auth());//添加好友
                            personEntity.setParity_station_auth(info.getParity_station_auth());//是否与自己同权限岗位人员
                            personEntity.setAll_station_auth(info.getAll_station_auth());//是否显示所有岗位人员
                            personEntity.setIs_creator(info.getIs_creator());
                            personEntity.setIs_prohibition(info.getIs_prohibition());
                            personEntity.setIs_administrator(info.getIs_administrator());
                            personEntity.setGroup_person_id(info.getGroup_person_id());
                            // The owner's head URL gets the same prefix rule as the member's head
                            // URL.
                            if (!TextUtils.isEmpty(info.getOwner_head_url())) {
                                if (info.getOwner_head_url().startsWith("http")) {
                                    personEntity.setOwner_head_url(info.getOwner_head_url());
                                } else {
                                    personEntity.setOwner_head_url("https://shop.example/" + info.getOwner_head_url());
                                }
                            }
                            GroupDao.insertChildrenData(personEntity);
                        }
                        // Visible member ids are joined by StringUtils.listToString with a comma
                        // separator before the group row is written.
                        entity.setPersonIdList(StringUtils.listToString(personIdList, ","));
                        // The group row is written only after all of its members have been
                        // inserted.
                        GroupDao.insert(entity);

                        showProgressCreate(false, "已创建群聊");
                        LogUtils.d("SelectGroupPersonActivity", "-=================for循环---搜索-: "+String.valueOf(personIdList));
                        LogUtils.d("SelectGroupPersonActivity", "-=================for循环---去聊天页面-: "+String.valueOf(personIdList));
                        // Opens the chat for the new group with its im_id and session_type
                        // "group", then the extras below.
                        Intent intent = new Intent(SelectGroupPersonActivity.this, IMActivity.class);
                        intent.putExtra("im_id", mBody.getIm_id());
                        intent.putExtra("fromSign", "FriendGroupActivity");
                        intent.putExtra("session_type", "group");
                        //用来标记群聊类型
                        String groupType = mBody.getType();
                        // The four named group types all get order_type "-1"; any other type
                        // passes side_type through.
                        if ("物流会话组".equals(groupType)) {
                            intent.putExtra("order_type", "-1");
                        } else if ("企业内部群".equals(groupType)) {
                            intent.putExtra("order_type", "-1");
                        } else if ("企业部门群".equals(groupType)) {
                            intent.putExtra("order_type", "-1");
                        } else if ("自定义会话组".equals(groupType)) {
                            intent.putExtra("order_type", "-1");
                        } else {
                            intent.putExtra("order_type", mBody.getSide_type());
                        }
                        intent.putExtra("group_name", mBody.getGroup_name());
                        intent.putExtra("self_supplier_branch_id", mBody.getSelf_supplier_branch_id());
                        startActivity(intent);
                        // Called right after starting the chat; this screen was registered with
                        // ActivityStackManager in initListener.
                        ActivityStackManager.finishActivity();
                    } else {
                        showProgressCreate(false, "已创建群聊");
                    }

                } else {
                    NToast.shortToast(SelectGroupPersonActivity.this, response.getHead().getMsg());
                    showProgressCreate(false, "已创建群聊");
                }
            }
        });
    }

    private void loadFriend() {
        // Fetches every contact matching key and refreshes the contacts tab. Unlike loadWorker, it
        // sends keywords even when key is empty.
        showProgress(true);
        HashMap<String, Object> object = new HashMap<>();
        // keywords carries the typed key and a single page of 10000 is requested, so the whole
        // matching contact list arrives at once.
        object.put("keywords", key);
        object.put("page", 1);
        object.put("size", 10000);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getImpersonsList", object,
                new ResponseCallback<SelectGroupFriendsBean>(this) {
                    @Override
                    public void ok(SelectGroupFriendsBean mGroupFriendsBean) throws Exception {
                        // The spinner closes before the code check, so a failed response does not
                        // leave it open.
                        showProgress(false);
                        if (mGroupFriendsBean.getHead().getCode().equals("200")) {
                            // The list is filled in place, so the friends adapter, index bar and
                            // sticky headers keep reading the same instance. Rows chosen before
                            // the reload stay chosen.
                            List<SelectGroupPersonBean> body = mGroupFriendsBean.getBody();
                            // Picks made before the reload are matched by imperson_id. If row A
                            // was at 2 and the new response returns A at 1, A comes back at 2. A
                            // row the server sends at 0 stays at 0.
                            List<String> chosen = new ArrayList<>();
                            for (SelectGroupPersonBean old : mDatas_Friends) {
                                if (old.getIsSelect() == 2) {
                                    chosen.add(old.getImperson_id());
                                }
                            }
                            mDatas_Friends.clear();
                            if (body != null) {
                                for (SelectGroupPersonBean bean : body) {
                                    if (bean.getIsSelect() == 1 && chosen.contains(bean.getImperson_id())) {
                                        bean.setIsSelect(2);
                                    }
                                    mDatas_Friends.add(bean);
                                }
                            }
                            // Recounts after carrying picks over, so picks that dropped out of a
                            // narrower search result no longer count toward the group.
                            CheckmListadd();
                            // The adapter, index bar and headers are updated only while contacts
                            // are on screen; otherwise the next switch to that tab binds the
                            // refreshed list.
                            if (lastSelectType == 1) {
                                mFriendsAdapter.setData(mDatas_Friends);
                                ib_index.setmPressedShowTextView(tv_big_text)
                                        .setNeedRealIndex(true)
                                        .setmLayoutManager(mManager)
                                        .setmSourceDatas(mDatas_Friends)
                                        .invalidate();
                                friendDecoration.setmDatas(mDatas_Friends);
                            }
                        }
                    }
                });
    }


    /**
     * 获取职员列表
     */
    private void loadWorker() {
        // Fetches the staff list of the stored owner, filtered by key only when key is non-empty.
        // A successful response always switches rv_list to the worker list.
        showProgress(true);
        HashMap<String, Object> object = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            object.put("key", key);
        }
        object.put("pid", SpUtil.getString(SelectGroupPersonActivity.this, "owner_id"));
        object.put("if_pass", -1);
        object.put("type", "0");
        object.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workerList", object,
                new ResponseCallback<SelectGroupWorkerBean>(this) {
                    @Override
                    public void ok(SelectGroupWorkerBean mGroupWorkerBean) throws Exception {
                        showProgress(false);
                        if (mGroupWorkerBean.getHead().getCode().equals("200")) {
                            LogUtils.d(TAG, "--------------lastSelectType--" + lastSelectType);
                            // Same removal rule as the tab switch, since a search or the first
                            // load may arrive while contacts are on screen.
                            if (lastSelectType == 0) {
                                rv_list.removeItemDecoration(workDecoration);
                            } else {
                                rv_list.removeItemDecoration(friendDecoration);
                            }
                            rv_list.addItemDecoration(workDecoration);
                            List<SelectGroupPersonBean> roles = mGroupWorkerBean.getBody().getRoles();
                            LogUtils.d(TAG, "--------------roles--" + roles);
                            // Cleared in place because mWorkerAdapter was built on this same list
                            // instance. Rows chosen before the reload stay chosen.
                            List<String> chosen = new ArrayList<>();
                            for (SelectGroupPersonBean old : mDatas_Worker) {
                                if (old.getIsSelect() == 2) {
                                    chosen.add(old.getId());
                                }
                            }
                            mDatas_Worker.clear();
                            for (SelectGroupPersonBean woker : roles) {
                                if (woker.getIsSelect() == 1 && chosen.contains(woker.getId())) {
                                    woker.setIsSelect(2);
                                }
                                LogUtils.d(TAG, "--------------woker.getId()--" + woker.getId());
                                LogUtils.d(TAG, "--------------my_person_id--   " + my_person_id);
                                // If the user is the boss, the invitee and boss rows are dropped
                                // and the boss name is kept for checkIsSaled. If the invitee is
                                // the boss, boss rows and the user's own row are dropped.
                                // Otherwise the invitee's and the user's rows are dropped. For
                                // example, user 7 inviting worker 9 leaves out rows 7 and 9.
                                if ("-1".equals(my_person_id)) {
                                    if (!TextUtils.equals(personMember.getPerson_id(), woker.getId()) && !TextUtils.equals("老板", woker.getStation_name())) {
                                        mDatas_Worker.add(woker);

                                    }
                                    if (TextUtils.equals("老板", woker.getStation_name())) {
                                        boss_name = woker.getName();
                                    }
                                } else {
                                    if (TextUtils.equals("老板", personMember.getStation_name())) {
                                        if (!TextUtils.equals("老板", woker.getStation_name()) && !TextUtils.equals(my_person_id, woker.getId())) {
                                            mDatas_Worker.add(woker);
                                        }
                                    } else {
                                        if (!TextUtils.equals(personMember.getPerson_id(), woker.getId()) && !TextUtils.equals(my_person_id, woker.getId())) {
                                            mDatas_Worker.add(woker);
                                        }
                                    }

                                }

                            }
                            // Shows the worker list even if contacts were on screen, and sets
                            // lastSelectType to 0; the tab text colors are left as they were.
                            rv_list.setAdapter(mWorkerAdapter);
                            mWorkerAdapter.setData(mDatas_Worker);
                            ib_index.setVisibility(View.GONE);
                            lastSelectType = 0;
                            // Recounts after the filter, so a worker pick that no longer appears
                            // in the list stops counting.
                            CheckmListadd();
                        }
                    }
                });


    }

    @Override
    public void onResume() {
        // Repeats the focus move from initListener, so returning to this screen does not focus the
        // search box.
        super.onResume();
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
    }


    private ProgressHUD mProgressHUDCreate;

    /**
     * Keeps one HUD for the group-creation steps. msg labels it only when it is first created;
     * later show calls reopen the same HUD with its first label, and hide calls ignore msg.
     */
    public void showProgressCreate(boolean show, String msg) {
        if (show) {
            if (mProgressHUDCreate == null) {
                mProgressHUDCreate = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUDCreate.show();
            }
        } else {
            if (mProgressHUDCreate != null) {
                mProgressHUDCreate.dismiss();
            }
        }
    }

    /**
     * Behaves the same as showProgressCreate and shares its HUD field, so either one can close a
     * HUD the other opened.
     */
    public void showProgressWithMsgCreate(boolean show, String msg) {
        if (show) {
            if (mProgressHUDCreate == null) {
                mProgressHUDCreate = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUDCreate.show();
            }
        } else {
            if (mProgressHUDCreate != null) {
                mProgressHUDCreate.dismiss();
            }
        }
    }
}
