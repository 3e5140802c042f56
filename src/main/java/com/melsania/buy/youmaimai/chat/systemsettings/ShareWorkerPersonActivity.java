/*
 * Lets the user pick one colleague from the owner's staff list and send that colleague a chat
 * message carrying data taken from the launching Intent. The "from" extra picks the mode: when it
 * equals 客户销售明细 the message is a saleDataShare with supplier and buyer fields; any other value
 * sends a regularShare with tip_id and count. loadWorker fills mDatas_Worker, and the adapter
 * keeps the selected index into that list. Confirming runs either a server permission check or a
 * notice dialog, and then two chained requests: getImPersonBothSidesInfo resolves the colleague's
 * chat ids and getIMPersonInfoById loads the profile. The profile is stored as a buddy in
 * PersonDao, read back into personMember, and only then is sendMsg_Buddy called, because it reads
 * personMember.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupPersonBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupWorkerBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWorkerPersonActivity extends BaseActivity {

    private static final String TAG = "ShareWorkerPersonActivity";
    //搜索关键字
    String key = "";
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_empty_1)
    TextView tv_empty_1;
    @BindView(R.id.tv_empty_2)
    TextView tv_empty_2;
    @BindView(R.id.tv_empty_3)
    TextView tv_empty_3;
    /**
     * Shares the mDatas_Worker list and holds the chosen row index. onViewClicked treats -1 as
     * "nothing chosen", so every index read from it refers to mDatas_Worker as last built by
     * loadWorker.
     */
    ShareWorkerPersonAdapter mWorkerAdapter;
    private RecyclerViewDivider workDecoration;
    private ProgressHUD mProgressHUDCreate;

    /**
     * Recipient chat ids for the outgoing message. sendMsg_Buddy clears and rebuilds it on every
     * send, so ids from an earlier send never carry over.
     */
    private List<String> imperson_id_List = new ArrayList<>();

    /**
     * Filtered staff rows for display and selection. loadWorker clears and refills this same
     * instance, and the item click and bt_ok handlers index into it with adapter positions.
     */
    List<SelectGroupPersonBean> mDatas_Worker = new ArrayList<>();
    /**
     * Set only in getIMPersonInfoById, after the buddy row is stored in PersonDao, and read in
     * sendMsg_Buddy. Sending therefore depends on that request having finished first.
     */
    private DaoPersonInfo personMember;
    /**
     * Names of the type_info entries from the permission check. It is cleared before each fill, so
     * the joined notice text lists only the current response.
     */
    private List<String> mType_Name = new ArrayList<>();

    /**
     * The logged-in user's own chat id. loadWorker compares it with each row's imperson_id to
     * leave the user out of the list.
     */
    private String my_imperson_id = "";
    /**
     * Null when the extra is absent. Every comparison uses "literal".equals(from), so a null value
     * simply takes the non-sales-detail branch.
     */
    private String from = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_share_workerperson;
    }


    /**
     * Runs the view setup. The adapter is built here from the empty mDatas_Worker, and initData
     * fills it later.
     */
    @Override
    protected void initListener() {
        // Registers this screen with the activity stack; sendMsg later calls
        // ActivityStackManager.finishActivity after opening the chat.
        ActivityStackManager.addActivity(this);
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        // Read once per creation. Rows whose imperson_id equals this value are skipped in
        // loadWorker.
        my_imperson_id = SpUtil.getString(this, "imperson_id");

        from = getIntent().getStringExtra("from");
        tvTitle.setText("分享同事");

        // Gives focus to the top bar so the search box does not hold focus when the screen opens.
        // onResume repeats this step.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
        //绑定界面
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);
        // Adds a thin divider drawable between the vertical rows.
        workDecoration = new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_0_5dp_im, 0);
        rv_list.addItemDecoration(workDecoration);
        // The adapter gets the same list object that loadWorker fills, so the adapter and the
        // click handlers see the same rows.
        mWorkerAdapter = new ShareWorkerPersonAdapter(this, mDatas_Worker);
        rv_list.setAdapter(mWorkerAdapter);

        // Any editor action, such as pressing search on the keyboard, takes the trimmed text as
        // the new key and reloads the list. An empty box reloads without a key filter. Returning
        // false leaves the event unconsumed, so default handling still runs.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            loadWorker();
            et_search.clearFocus();
            KeyBoardUtils.hideKeyBoard(this, et_search);
            return false;
        });
        setInitListener();
    }

    private void setInitListener() {

        // groupId is the row index into mDatas_Worker. Only type 0 has a case, so other types
        // leave the selection unchanged.
        mWorkerAdapter.setOnItemClickListener((view, groupId, type, personId) -> {
            switch (type) {
                case 0: {
                    // Only in sales-detail mode are rows with station 销售 or 开单员 checked against
                    // the buyer before they can be selected. Every other row is selected at once.
                    if ("客户销售明细".equals(from)) {
                        if ("销售".equals(mDatas_Worker.get(groupId).getStation_name()) || "开单员".equals(mDatas_Worker.get(groupId).getStation_name())) {
                            // The check sends the row's person id and the buyer_id extra. The
                            // selection is made only inside the response, so a click stays without
                            // effect until the server answers.
                            Map<String, Object> map = new HashMap<>();
                            map.put("person_id", mDatas_Worker.get(groupId).getId());
                            map.put("buyer_id", getIntent().getStringExtra("buyer_id"));
                            OkManager.getInstance().doPost(this, "https://shop.example/api.php/getPersonInfoByCheck", map, new ResponseCallback<PersonInfoByCheckBean>(this) {
                                @RequiresApi(api = Build.VERSION_CODES.O)
                                @Override
                                public void ok(PersonInfoByCheckBean bean) throws Exception {
                                    // With code 200, the row is selected only when
                                    // buyer_is_customer is "1". Any other value, including null,
                                    // shows a notice and leaves the selection as it was.
                                    if (bean.getHead().getCode().equals("200")) {
                                        String buyer_is_customer = bean.getBody().getData().getBuyer_is_customer();
                                        if (!"1".equals(buyer_is_customer)) {
                                            // Notice dialog whose buttons only close it; the row
                                            // is not selected.
                                            CustomBaseDialog dialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", mDatas_Worker.get(groupId).getName() + "\u2f46查看该客户权限", "11");
                                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                                @Override
                                                public void cancel() {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void ok() {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            mWorkerAdapter.setSelectPosition(groupId);
                                        }
                                    } else {
                                        // A non-200 code still selects the row, so a failed check
                                        // does not block choosing; the check runs again on confirm
                                        // in getPersonInfoByCheck.
                                        mWorkerAdapter.setSelectPosition(groupId);
                                    }
                                }
                            });

                        } else {
                            mWorkerAdapter.setSelectPosition(groupId);
                        }
                    } else {
                        mWorkerAdapter.setSelectPosition(groupId);
                    }
                }
                break;
            }
        });
    }

    /**
     * Loads the list once with the initial empty key.
     */
    @Override
    protected void initData() {
        loadWorker();
    }

    /**
     * Fetches the owner's staff and rebuilds mDatas_Worker with only shareable colleagues. The
     * list and views change only on code 200, and any other code leaves the last list on screen.
     */
    private void loadWorker() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // The key parameter is sent only when a search term exists, so an empty key asks for the
        // unfiltered list.
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        // pid is the owner_id stored in SpUtil; if_pass, type and flag are fixed request values.
        map.put("pid", SpUtil.getString(this, "owner_id"));
        map.put("if_pass", -1);
        map.put("type", "0");
        map.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workerList", map, new ResponseCallback<SelectGroupWorkerBean>(this) {
            @Override
            public void ok(SelectGroupWorkerBean bean) throws Exception {
                // Hides the progress before the code check, so it closes on both success and
                // non-200 responses.
                showProgress(false);
                if (bean.getHead().getCode().equals("200")) {
                    LogUtils.d("-会话列表-", "--------------mDatas_Worker--" + mDatas_Worker);
                    List<SelectGroupPersonBean> roles = bean.getBody().getRoles();
                    LogUtils.d("-会话列表-", "--------------roles--" + roles);
                    // Clearing before the loop means each load replaces the rows instead of
                    // appending to them.
                    mDatas_Worker.clear();
                    for (SelectGroupPersonBean woker : roles) {
                        LogUtils.d(TAG, "--------------woker.getId--" + woker.getId());
                        LogUtils.d(TAG, "--------------my_imperson_id--" + my_imperson_id);
                        // Skips the logged-in user, for example a row whose imperson_id equals
                        // my_imperson_id.
                        if (TextUtils.equals(my_imperson_id, woker.getImperson_id())) {
                            continue;
                        }
                        // Rows with station 老板, 总经理, 销售 or 开单员 are always kept. Any other station
                        // is kept only when is_customer_admin is "1", so a row with another
                        // station and is_customer_admin "0" is dropped.
                        if (TextUtils.equals("老板", woker.getStation_name()) || TextUtils.equals("总经理", woker.getStation_name()) || TextUtils.equals("销售", woker.getStation_name()) || TextUtils.equals("开单员", woker.getStation_name())) {
                            mDatas_Worker.add(woker);
                        } else {
                            if (TextUtils.equals("1", woker.getIs_customer_admin())) {
                                mDatas_Worker.add(woker);
                            }
                        }
                    }
                    LogUtils.d("-会话列表-", "--------------mDatas_Worker-2222222222-" + mDatas_Worker);
                    if (mDatas_Worker.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        refreshReceive.setVisibility(View.VISIBLE);
                        // Attaches the adapter again before passing the rebuilt list through
                        // setData.
                        rv_list.setAdapter(mWorkerAdapter);
                        mWorkerAdapter.setData(mDatas_Worker);
                    } else {
                        // An empty result hides the list, shows the empty panel and fills its
                        // three texts; tv_empty_3 is the clickable create link handled in
                        // onViewClicked.
                        ll_empty.setVisibility(View.VISIBLE);
                        refreshReceive.setVisibility(View.GONE);
                        tv_empty_1.setText("当前消息仅\u2f40持分享总经理、销\n售员、开单员岗位。");
                        tv_empty_2.setText("您暂未创建以上岗位职员，现在");
                        tv_empty_3.setText("去新建");
                    }
                }
            }
        });
    }

    /**
     * One handler for confirm, both back controls and the empty-panel create link.
     */
    @OnClick({R.id.bt_ok, R.id.iv_back, R.id.tv_empty_3, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                //1、获取选中的人员数据
                int selectPosition = mWorkerAdapter.getSelectPosition();
                LogUtils.d(TAG, "-----------selectPosition----" + selectPosition);
                // -1 means no row was chosen, so the user gets a prompt instead of a lookup.
                if (selectPosition == -1) {
                    toast("请选择联系人");
                    return;
                }
                // Second guard that returns before get() when the list holds no rows.
                if (mDatas_Worker == null || mDatas_Worker.size() == 0) {
                    NToast.shortToast(this, "请选择职员");
                    return;
                }
                SelectGroupPersonBean item = mDatas_Worker.get(selectPosition);
                LogUtils.d(TAG, "-----------getUser_name----" + item.getName());
                // Stations 销售 and 开单员 go through the server permission check first; every other
                // selected station gets a notice dialog, and only its ok button starts the share.
                if ("销售".equals(item.getStation_name()) || "开单员".equals(item.getStation_name())) {
                    getPersonInfoByCheck(this, item);
                } else {
                    // The cancel button only closes the dialog, so closing it this way shares
                    // nothing.
                    CustomBaseDialog boardDialog = new CustomBaseDialog(this, "", "知道了", "", item.getName() + "将查看全部客户及订单数据", "11");
                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            boardDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            boardDialog.dismiss();
                            getImPersonBothSidesInfo(item.getImperson_id());
                        }
                    });
                    boardDialog.show();
                }
                break;
            // Both back controls just close this screen.
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_empty_3:
                // PermissionUtil.isMain() decides whether the user may open staff management. When
                // it is false the dialog only informs and leads nowhere.
                if (PermissionUtil.isMain()) {
                    CustomBaseDialog mDialog = new CustomBaseDialog(this, "", "确定", "取消", "即将打开职员管理页", "12");
                    mDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            mDialog.dismiss();
                            Intent intent = new Intent(ShareWorkerPersonActivity.this, StaffManagementActivity.class);
                            // Opens staff management with the extra args set to "2".
                            intent.putExtra("args", "2");
                            startActivity(intent);
                        }
                    });
                    mDialog.show();
                } else {
                    CustomBaseDialog mDialog = new CustomBaseDialog(this, "", "确定", "取消", "当前职员\u2f46权限新建职员", "12");
                    mDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
                break;
        }
    }

    /**
     * 发送消息
     *
     * @param beinviter_imperson_id
     * @param buddy_imperson_name
     * @param buddy_person_name
     */
    private void sendMsg(String beinviter_imperson_id, String buddy_imperson_name, String buddy_person_name) {
        // Success dialog shown after the share message has been handed to IMUtils. Cancel closes
        // this screen. Ok opens the one-to-one chat with the colleague and then calls
        // ActivityStackManager.finishActivity.
        LogUtils.d(TAG, "-----333333333333333333333----sendMsg: " + beinviter_imperson_id);
        CustomBaseDialog mDialog = new CustomBaseDialog(mContext, "", "查看会话", "返回", "分享成功", "12");
        mDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                mDialog.dismiss();
                finish();
            }

            @Override
            public void ok() {
                mDialog.dismiss();
                LogUtils.d(TAG, "-----------mDatas_Worker----" + mDatas_Worker);
                // 进入对话界面，传imperson_id---mIMPerson_id
                Intent intent = new Intent(mContext, IMActivity.class);
                // The extras tell IMActivity to open a buddy session for the colleague's
                // imperson_id, with both display names.
                intent.putExtra("session_type", "buddy");//会话类型 buddy--会话 group--群
                intent.putExtra("beinviter_imperson_id", beinviter_imperson_id);//普通会话的uuid（imperson_id）
                intent.putExtra("buddy_imperson_name", buddy_imperson_name);
                intent.putExtra("buddy_person_name", buddy_person_name);
                startActivity(intent);
                ActivityStackManager.finishActivity();
            }
        });
        mDialog.show();
    }

    /**
     * 校验职员的查看权限
     *
     * @param context
     * @param item    选中的职员
     *
     */
    private void getPersonInfoByCheck(Context context, SelectGroupPersonBean item) {
        // Sends the person id and a buyer_id, which is the buyer_id extra in sales-detail mode and
        // 0 otherwise. It then picks one of several dialogs from the reply, and most dialog ok
        // buttons go on to getImPersonBothSidesInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", item.getId());
        if ("客户销售明细".equals(from)) {
            map.put("buyer_id", getIntent().getStringExtra("buyer_id"));
        } else {
            map.put("buyer_id", 0);
        }
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getPersonInfoByCheck", map, new ResponseCallback<PersonInfoByCheckBean>(context) {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void ok(PersonInfoByCheckBean bean) throws Exception {
                // A non-200 code does nothing at all: no dialog, no share and no message.
                if (bean.getHead().getCode().equals("200")) {
                    String isOpenCustomer = bean.getBody().getData().getIs_customer_order();
                    String buyer_is_customer = bean.getBody().getData().getBuyer_is_customer();
                    if ("客户销售明细".equals(from)) {
                        // In sales-detail mode, buyer_is_customer "1" starts the share with no
                        // dialog. Any other value shows a notice whose buttons only close it, so
                        // nothing is shared.
                        if ("1".equals(buyer_is_customer)) {
                            getImPersonBothSidesInfo(item.getImperson_id());
                        } else {
                            CustomBaseDialog boardDialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", item.getName() + "\u2f46查看该客户权限", "11");
                            boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    boardDialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    boardDialog.dismiss();
                                }
                            });
                            boardDialog.show();
                        }
                    } else {
                        // Outside sales-detail mode, is_customer_order "1" gives a notice that the
                        // colleague sees only orders of their own customers, and its ok button
                        // goes on to share.
                        if ("1".equals(isOpenCustomer)) {
                            CustomBaseDialog boardDialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", item.getName() + "只能查看其所属客户部分的订单", "11");
                            boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    boardDialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    boardDialog.dismiss();
                                    getImPersonBothSidesInfo(item.getImperson_id());
                                }
                            });
                            boardDialog.show();
                        } else {
                            // type_info names are joined with commas for the notice, e.g. ["A",
                            // "B"] becomes "A,B". TextUtils.join does this on every API level.
                            mType_Name.clear();
                            // Collects every type_info name so the notice can name the parts this
                            // colleague is limited to.
                            for (PersonInfoByCheckBean.Type_info type_info : bean.getBody().getData().getType_info()) {
                                mType_Name.add(type_info.getName());
                            }
                            CharSequence stringPipe = TextUtils.join(",", mType_Name);
                            LogUtils.d(TAG, "--------------stringPipe--" + stringPipe);
                            // The stored isOpenCustomer flag chooses the notice. When it is "1", a
                            // 总经理 is told they see all customers and orders, and every other
                            // station gets the limited notice with the joined names. Every
                            // dialog's ok button goes on to share.
                            if ("1".equals(SpUtil.getString(mContext, "isOpenCustomer"))) {
                                if ("总经理".equals(item.getStation_name())) {
                                    CustomBaseDialog boardDialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", item.getName() + "将查看全部客户及订单数据", "11");
                                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            boardDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            boardDialog.dismiss();
                                            getImPersonBothSidesInfo(item.getImperson_id());
                                        }
                                    });
                                    boardDialog.show();
                                } else {
                                    CustomBaseDialog boardDialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", item.getName() + "只能查看 " + stringPipe + " 部\u2ed4的订单", "11");
                                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            boardDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            boardDialog.dismiss();
                                            getImPersonBothSidesInfo(item.getImperson_id());
                                        }
                                    });
                                    boardDialog.show();
                                }
                            } else {
                                // When the stored flag is not "1", a row with is_customer_admin
                                // "1" gets the limited notice, and every other row gets the
                                // all-data notice. Both ok buttons share, and both cancel buttons
                                // only close.
                                if ("1".equals(item.getIs_customer_admin())) {
                                    CustomBaseDialog boardDialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", item.getName() + "只能查看 " + stringPipe + " 部\u2ed4的订单", "11");
                                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            boardDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            boardDialog.dismiss();
                                            getImPersonBothSidesInfo(item.getImperson_id());
                                        }
                                    });
                                    boardDialog.show();
                                } else {
                                    CustomBaseDialog boardDialog = new CustomBaseDialog(ShareWorkerPersonActivity.this, "", "知道了", "", item.getName() + "将查看全部客户及订单数据", "11");
                                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            boardDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            boardDialog.dismiss();
                                            getImPersonBothSidesInfo(item.getImperson_id());
                                        }
                                    });
                                    boardDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * First of two chained requests. It sends the logged-in user's id and the colleague's
     * imperson_id, reads back the colleague's three chat ids, and passes them to
     * getIMPersonInfoById. The progress shown here is hidden on every path that does not reach
     * that call.
     */
    private void getImPersonBothSidesInfo(String beinviter_imperson_id) {
        showProgressCreate(true);
        HashMap<String, Object> map = new HashMap<>();
        //获取登陆人的imperson_id
        map.put("id", SpUtil.getString(this, "imperson_id"));
        map.put("imperson_id", beinviter_imperson_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getImPersonBothSidesInfo", map, "", new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    //获取用户聊天id的Bean
                    ImPersonBothSidesBean bean = new Gson().fromJson(json, ImPersonBothSidesBean.class);
                    // Requires a parsed bean with code 200. A null bean or any other code shows a
                    // failure toast and hides the progress.
                    if (bean != null && "200".equals(bean.getHead().getCode())) {
                        String ymmperson_id = bean.getBody().getYmmperson_id();
                        String mmcperson_id = bean.getBody().getMmcperson_id();
                        String yzperson_id = bean.getBody().getYzperson_id();
                        // An empty ymmperson_id stops the chain with a toast, because the next
                        // request looks the person up by that id. The other two ids may be empty
                        // and are passed on as they are.
                        if (!"".equals(ymmperson_id)) {
                            getIMPersonInfoById(ymmperson_id, mmcperson_id, yzperson_id, beinviter_imperson_id);
                        } else {
                            NToast.shortToast(mContext, "未获取到好友的满有职员ID");
                            showProgressCreate(false);
                        }
                    } else {
                        NToast.shortToast(mContext, "获取用户聊天id失败");
                        showProgressCreate(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showProgressCreate(false);
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                showProgressCreate(false);
            }
        });

    }

    /**
     * 请求会话详细信息
     *
     * @param ymmperson_id          满有通信id
     * @param mmcperson_id          满有云通信id
     * @param yzperson_id           亿众通信id
     * @param beinviter_imperson_id 对方的imperson_id
     */
    private void getIMPersonInfoById(final String ymmperson_id, String mmcperson_id, String yzperson_id, String beinviter_imperson_id) {
        // Second request, looked up by ymmperson_id. Its first body entry becomes a DaoPersonInfo
        // that is stored as a buddy and then read back as personMember before sending.
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id", ymmperson_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getIMPersonInfoById", map, "", new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                // The progress is hidden as soon as a reply arrives, before the body is checked.
                showProgressCreate(false);
                try {
                    PersonalInfoByIdBean bean = new Gson().fromJson(json, PersonalInfoByIdBean.class);
                    // Only get(0) is used. An empty body list throws inside the try and is only
                    // printed, so no row is stored and no message is sent.
                    if (bean.getBody() != null && "200".equals(bean.getHead().getCode())) {
                        String imperson_name = bean.getBody().get(0).getImperson_name();
                        String person_name = bean.getBody().get(0).getPerson_name();
                        String head_url = bean.getBody().get(0).getHead_url();
                        String pversion = bean.getBody().get(0).getPversion();
                        String station = bean.getBody().get(0).getStation();
                        String station_name = bean.getBody().get(0).getStation_name();
                        String owner_head_url = bean.getBody().get(0).getOwner_head_url();
                        String owner_name = bean.getBody().get(0).getOwner_name();
                        String owner_pversion = bean.getBody().get(0).getOwner_pversion();
                        String owner_id = bean.getBody().get(0).getOwner_id();
                        String work_sign = bean.getBody().get(0).getWork_sign();
                        String merchant_name = bean.getBody().get(0).getMerchant_name();
                        // Every field comes from the reply except the imperson_id, which is the
                        // colleague's id passed down the chain, and the three chat ids from the
                        // first request.
                        DaoPersonInfo person = new DaoPersonInfo(PersonDao.IsListByMID());
                        person.setPerson_id(bean.getBody().get(0).getId());
                        person.setImperson_id(beinviter_imperson_id);
                        person.setImperson_name(imperson_name);
                        person.setVersion(pversion);
                        person.setPerson_name(person_name);
                        person.setStation(station);
                        person.setStation_name(station_name);
                        person.setWork_sign(work_sign);
                        person.setMerchant_name(merchant_name);
                        person.setOwner_name(owner_name);
                        person.setOwner_pversion(owner_pversion);
                        person.setOwner_id(owner_id);
                        person.setYmmperson_id(ymmperson_id);
                        person.setMmcperson_id(mmcperson_id);
                        person.setYzperson_id(yzperson_id);
                        // Relative image paths get the shop host prefixed. A value such as
                        // img/a.png becomes host plus img/a.png, while anything starting with
                        // http, which includes https, is kept as it is. A null path throws here
                        // and is caught below.
                        if (head_url.startsWith("http")) {
                            person.setHead_url(head_url);
                        } else {
                            person.setHead_url("https://shop.example/" + head_url);
                        }
                        if (owner_head_url.startsWith("http")) {
                            person.setOwner_head_url(owner_head_url);
                        } else {
                            person.setOwner_head_url("https://shop.example/" + owner_head_url);
                        }

                        // The stored row is read straight back by the same imperson_id, and
                        // sendMsg_Buddy takes its chat ids from that row, not from the local
                        // variables.
                        PersonDao.insert("buddy", person);
                        personMember = PersonDao.select("buddy", beinviter_imperson_id);
                        LogUtils.d(TAG, "---------personMember: " + personMember);
                        LogUtils.d(TAG, "---------ymmperson_id: " + ymmperson_id);
                        LogUtils.d(TAG, "----------getImperson_id: " + personMember.getImperson_id());
                        LogUtils.d(TAG, "-----------getImperson_name: " + personMember.getImperson_name());
                        LogUtils.d(TAG, "---------getYmmperson_id: " + personMember.getYmmperson_id());
                        // Called only after personMember is set, because the recipient list is
                        // built from it.
                        sendMsg_Buddy(beinviter_imperson_id, imperson_name, person_name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                showProgressCreate(false);
            }
        });
    }

    /**
     * 发送分享的消息
     *
     * @param beinviter_imperson_id 对方的联系人ID
     * @param buddy_imperson_name   对方的昵称
     * @param buddy_person_name     对方的姓名
     */
    private synchronized void sendMsg_Buddy(String beinviter_imperson_id, String buddy_imperson_name, String buddy_person_name) {
        // runOnUiThread runs the success dialog at once when already on the UI thread, otherwise
        // it is queued. Either way the send below does not wait for the dialog.
        mContext.runOnUiThread(() -> {
            sendMsg(beinviter_imperson_id, buddy_imperson_name, buddy_person_name);
        });

        LogUtils.d(TAG, "-----11111111111111----beinviter_imperson_id: " + beinviter_imperson_id);
        // Builds the recipient list from personMember's chat ids and skips empty ones. For example
        // ymm "A", mmc "" and yz "C" give [A, C].
        imperson_id_List.clear();
        if (!TextUtils.isEmpty(personMember.getYmmperson_id())) {
            imperson_id_List.add(personMember.getYmmperson_id());
        }
        if (!TextUtils.isEmpty(personMember.getMmcperson_id())) {
            imperson_id_List.add(personMember.getMmcperson_id());
        }
        if (!TextUtils.isEmpty(personMember.getYzperson_id())) {
            imperson_id_List.add(personMember.getYzperson_id());
        }
        // Sales-detail mode sends saleDataShare with supplier, phone, time and buyer extras. Any
        // other mode sends regularShare with tip_id and count. Both add the owner_id from SpUtil.
        if ("客户销售明细".equals(from)) {
            String supplier_id = getIntent().getStringExtra("supplier_id");
            String supplier_name = getIntent().getStringExtra("supplier_name");
            String phone = getIntent().getStringExtra("phone");
            String time = getIntent().getStringExtra("time");
            String buyer_id = getIntent().getStringExtra("buyer_id");

            // fastjson's JSONObject is filled and serialized to a string, which becomes the
            // message payload.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("supplier_id", supplier_id);
            jsonObject.put("supplier_name", supplier_name);
            jsonObject.put("phone", phone);
            jsonObject.put("time", time);
            jsonObject.put("owner_id", SpUtil.getString(this, "owner_id"));
            jsonObject.put("buyer_id", buyer_id);
            String data = jsonObject.toString();
            // The final "1" is passed to IMUtils.sendMsg_Buddy in both modes.
            IMUtils.sendMsg_Buddy(mContext, beinviter_imperson_id, "saleDataShare", data, imperson_id_List, "1");
        } else {
            String tip_id = getIntent().getStringExtra("tip_id");
            String count = getIntent().getStringExtra("count");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tip_id", tip_id);
            jsonObject.put("count", count);
            jsonObject.put("owner_id", SpUtil.getString(this, "owner_id"));
            String data = jsonObject.toString();
            IMUtils.sendMsg_Buddy(mContext, beinviter_imperson_id, "regularShare", data, imperson_id_List, "1");
        }
    }

    /**
     * Moves focus back to the top bar when the screen returns, so the search box does not take
     * focus again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
    }

    /**
     * Shows or hides the loading indicator around the two chained chat-id requests, using the
     * shared loading text.
     */
    public void showProgressCreate(boolean requesting) {
        showProgressWithMsg(requesting, getString(R.string.loading));
    }

    //显示Loading
    public void showProgressWithMsgCreate(boolean requesting, String msg) {
        // Keeps one ProgressHUD. It is created on the first show and shown again later, and hiding
        // when none was ever created does nothing.
        if (requesting) {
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
