/*
 * Lets the user pick a colleague or a friend and send them, as an IM image message, the local
 * image whose path came in the launching intent. The list side loads one of two server lists,
 * chosen by curType, into the shared RecyclerView, swapping the adapter and the item decoration
 * each time; lastSelectType records which decoration is attached. Tapping a row starts a chain of
 * callbacks: fetch temporary upload credentials, upload the local file, resolve the recipient's
 * three person ids from the local buddy table or from the server, store them, then send. A send
 * posts message 1 to the handler, which shows a toast and closes the screen. The local file is
 * deleted after a successful upload and again in onDestroy.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.ShareColleagueAdapter;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.ShareFriendAdapter;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享二维码
 */
public class CodeShareActivity extends BaseActivity {


    /**
     * 传递图片路径的key
     */
    public static final String FILE_NAME = "fileName";
    private static final String TAG = "CodeShareActivity";
    @BindView(R.id.colleague_btn)
    TextView colleague_btn;
    @BindView(R.id.friend_btn)
    TextView friend_btn;


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    /**
     * Buddy record of the current recipient. uploadImg and getIMPersonInfoById reassign it, and
     * sendMsg_Buddy reads its ids, so it must be set for the same recipient before each send.
     */
    private DaoPersonInfo personMember;

    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LinearLayoutManager mLayoutManager;
    /**
     * Sticky letter-header decoration for friend mode. It starts with an empty list, and each
     * friend response replaces that list so the headers match the adapter rows.
     */
    private SuspensionDecoration friendDecoration;
    /**
     * Divider decoration for colleague mode. initListener attaches it first, which matches
     * lastSelectType starting at 0.
     */
    private RecyclerViewDivider workDecoration;

    private ShareFriendAdapter shareFriendAdapter;
    private ShareColleagueAdapter shareColleagueAdapter;
    /**
     * Never changed in the shown code. Friends are requested as one page of up to 10000 rows, so
     * no paging happens.
     */
    private int page = 1;
    //1.工友；2.好友
    private int curType = 1;

    /**
     * Trimmed text of the last IME search. A tab switch resets it to empty so the new list loads
     * unfiltered. It is sent as "keywords" for friends and as "key" for colleagues.
     */
    private String searchKey = "";
    /**
     * Local path of the image to share, read from the FILE_NAME extra, with an empty string when
     * the extra is absent. uploadImg uploads it and onDestroy deletes it.
     */
    private String localFile;


    /**
     * The caller's path is stored under FILE_NAME. The activity uploads that file and later
     * deletes it, so the caller gives up the file by starting this screen.
     */
    public static void start(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, CodeShareActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(FILE_NAME, url);
        mIntent.putExtras(mBundle);
        mContext.startActivity(mIntent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_code_share;
    }

    @Override
    protected void initListener() {

        // Read here so that item clicks and onDestroy can use the path.
        localFile = getStringExtras(FILE_NAME, "");

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        workDecoration = new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0);

        // Begins with an empty list; the first friend response supplies the real rows.
        friendDecoration = new SuspensionDecoration(this, new ArrayList<>());

        // Only the colleague divider is attached at start, matching curType = 1 and lastSelectType
        // = 0.
        recyclerView.addItemDecoration(workDecoration);

        shareColleagueAdapter = new ShareColleagueAdapter(new ArrayList<>());
        shareFriendAdapter = new ShareFriendAdapter(new ArrayList<>());
        // Both row listeners pass the tapped row's name and IM id to getUploadInfo, which starts
        // the share chain. Later steps look the recipient up by that IM id.
        shareColleagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfficeBean.RolesBean rolesBean = shareColleagueAdapter.getItem(position);
                getUploadInfo(rolesBean.getName(), rolesBean.getImperson_id());
            }
        });
        shareFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendsDirectoryBean.BodyBean bodyBean = shareFriendAdapter.getItem(position);
                getUploadInfo(bodyBean.getName(), bodyBean.getImperson_id());
            }
        });

        // Only the IME search action reloads the list. Other actions return false so the editor
        // keeps its default handling.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // After clearFocus the surrounding layout can take focus, so the search field does
                // not simply pick it up again.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        // Uses curType's initial value 1, so the screen opens on the colleague list.
        loadData();
    }

    /**
     * curType 1 loads colleagues and any other value loads friends. The progress shown here is
     * hidden in every callback of both requests.
     */
    private void loadData() {
        showProgress(true);
        if (curType == 1) {
            loadWorker();
        } else {
            loadFriend();
        }
    }

    private void loadFriend() {
        HashMap<String, Object> paramsWS = new HashMap<String, Object>();
        paramsWS.put("keywords", searchKey);
        paramsWS.put("page", page);
        paramsWS.put("size", 10000);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getImpersonsList", paramsWS, new ResponseCallback<FriendsDirectoryBean>(this) {
            @Override
            public void ok(FriendsDirectoryBean friendsDirectoryBean) throws Exception {
                showProgress(false);
                // A non-200 code leaves the current adapter, decoration and index bar as they
                // were; only the progress is hidden.
                if (friendsDirectoryBean.getHead().getCode().equals("200")) {
                    indexBar.setVisibility(View.VISIBLE);
                    // Removes whichever decoration is attached, as recorded in lastSelectType,
                    // before adding the sticky one, so exactly one decoration stays on the list.
                    // In friend mode the same decoration is removed and added again, which avoids
                    // attaching it twice.
                    if (lastSelectType == 0) {
                        recyclerView.removeItemDecoration(workDecoration);
                    } else {
                        recyclerView.removeItemDecoration(friendDecoration);
                    }
                    recyclerView.addItemDecoration(friendDecoration);
                    recyclerView.setAdapter(shareFriendAdapter);
                    List<FriendsDirectoryBean.BodyBean> sourceDatas = friendsDirectoryBean.getBody();
                    shareFriendAdapter.setNewData(sourceDatas);
                    // The index bar scrolls through the shared layout manager and is given the
                    // same list as the adapter and the decoration, so its letter positions match
                    // the rows.
                    indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置需要真实的索引
                            .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(sourceDatas)//设置数据
                            .invalidate();
                    friendDecoration.setmDatas(sourceDatas);
                    // Marks the sticky decoration as attached for the next swap.
                    lastSelectType = 1;
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                super.onFailure(msg);
            }
        });
    }

    private void loadWorker() {
        HashMap<String, Object> paramsWS = new HashMap<>();
        // Colleagues are filtered by the owner id saved in preferences; if_pass and flag are
        // always "1".
        paramsWS.put("pid", SpUtil.getString(mContext, "owner_id"));
        paramsWS.put("if_pass", "1");
        paramsWS.put("key", searchKey);
        paramsWS.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/workerList", paramsWS, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The body is parsed straight into OfficeBean and its roles are shown. The
                // decoration swap mirrors loadFriend, except that the divider is attached instead.
                showProgress(false);
                if (lastSelectType == 0) {
                    recyclerView.removeItemDecoration(workDecoration);
                } else {
                    recyclerView.removeItemDecoration(friendDecoration);
                }
                recyclerView.addItemDecoration(workDecoration);
                // The index bar only serves the alphabetical friend list, so it is hidden in
                // colleague mode.
                indexBar.setVisibility(View.GONE);
                recyclerView.setAdapter(shareColleagueAdapter);
                List<OfficeBean.RolesBean> adminBeans = JsonDataUtil.stringToObject(response, OfficeBean.class).getRoles();
                shareColleagueAdapter.setNewData(adminBeans);
                lastSelectType = 0;
            }

            @Override
            public void onError(int error, String msg) {
                // An error only hides the progress; onFail also shows the failure message in a
                // toast.
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
                toast(failMsg);
            }
        });
    }


    /**
     * A tab tap clears the search field and key, colours the chosen tab blue and the other black,
     * then reloads. Tapping the tab already active reloads it too.
     */
    @OnClick({R.id.colleague_btn, R.id.friend_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //工友
            case R.id.colleague_btn: {
                curType = 1;
                searchKey = "";
                etSearch.setText("");
                friend_btn.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                colleague_btn.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                loadData();
            }
            break;
            //好友
            case R.id.friend_btn: {
                curType = 2;
                searchKey = "";
                etSearch.setText("");
                colleague_btn.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                friend_btn.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                loadData();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 获取临时密钥信息
     */
    private void getUploadInfo(String name, String id) {
        // Temporary credentials are requested with no parameters. The parsed AliUploadBean goes
        // with the recipient to uploadImg. On error or failure nothing further runs, so no upload
        // happens.
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSTS", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String msg) {
                AliUploadBean mAliUploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                uploadImg(localFile, mAliUploadBean, name, id);
            }

            @Override
            public void onError(int requestCode, String errorMsg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Uploads the file at cropUrl, which is localFile, under the "else" folder with the credential
     * fields from bean. The path returned on success becomes the url of the image message.
     */
    private void uploadImg(String cropUrl, AliUploadBean bean, String userName, String id) {
        AliyunUpload.getInstance().upLoadFile(mContext, "else",
                bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        Log.e("INFO", "SUCCESS" + path);
                        // The local copy is removed once it is uploaded. onDestroy checks exists()
                        // first, so its later delete does nothing here.
                        File file = new File(cropUrl);
                        if (file.exists()) {
                            file.delete();
                        }
                        // The invitee id goes along as a parameter, so a second share started
                        // meanwhile cannot swap the recipient of this one.
                        personMember = PersonDao.select("buddy", id);
                        // Chooses the next step. With no cached row, or with an empty IM id or ymm
                        // id, both sides' ids are fetched. With the ids present but no name, only
                        // the profile is fetched. Otherwise the message is sent directly. Example:
                        // a row with imperson_id "5" and ymmperson_id "" goes to
                        // getImPersonBothSidesInfo.
                        if (null == personMember) {
                            getImPersonBothSidesInfo(path, id);
                        } else {
                            LogUtils.d(TAG, "---getImperson_id: " + personMember.getImperson_id());
                            LogUtils.d(TAG, "---getImperson_name: " + personMember.getImperson_name());
                            LogUtils.d(TAG, "---getYmmperson_id: " + personMember.getYmmperson_id());
                            if (TextUtils.isEmpty(personMember.getImperson_id()) || TextUtils.isEmpty(personMember.getYmmperson_id())) {
                                getImPersonBothSidesInfo(path, id);
                            } else {
                                if (TextUtils.isEmpty(personMember.getImperson_name())) {
                                    getIMPersonInfoById(personMember.getYmmperson_id(), personMember.getMmcperson_id(), personMember.getYzperson_id(), path, id);
                                } else {
                                    LogUtils.d(TAG, "---SendMessage-------刚进入------------leave-111---: " + path);
                                    sendMsg_Buddy(path, id);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed upload is only logged; the file is kept and nothing is sent.
                        Log.e("INFO", "FAIL");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the image if no upload removed it first, so the file is not left behind when the
        // screen closes.
        File file = new File(localFile);
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * 获取使用IM消息双方的id
     */

    private void getImPersonBothSidesInfo(String path, String id) {

        LogUtils.d(TAG, "---时间节点---个人消息接口getImPersonBothSidesInfo开始: =========================" + System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<String, Object>();
        // "id" is the current user's own IM id from preferences and "imperson_id" is the
        // recipient's. The reply carries the recipient's ymm, mmc and yz person ids.
        params.put("id", SpUtil.getString(CodeShareActivity.this, "imperson_id"));
        params.put("imperson_id", id);

        OkManager.getInstance().doPost("https://api.example/api.php/getImPersonBothSidesInfo", params, "", new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    LogUtils.d(TAG, "--------IM------------------response:" + json);
                    Gson gson = new Gson();
                    ImPersonBothSidesBean personBothSidesBean = gson.fromJson(json, ImPersonBothSidesBean.class);
                    LogUtils.d(TAG, "---时间节点---个人消息接口getImPersonBothSidesInfo结束: =========================" + System.currentTimeMillis());
                    // A null parse or a non-200 code shows a chat-id toast. An exception while
                    // reading the reply, for example a null head or body, is caught and only
                    // printed, so the share stops.
                    if (personBothSidesBean != null && "200".equals(personBothSidesBean.getHead().getCode())) {
                        String ymmperson_id = personBothSidesBean.getBody().getYmmperson_id();
                        String mmcperson_id = personBothSidesBean.getBody().getMmcperson_id();
                        String yzperson_id = personBothSidesBean.getBody().getYzperson_id();
                        LogUtils.d(TAG, "--------IM------------------imperson_id_List:" + imperson_id_List);
                        // Only an empty ymmperson_id stops the chain. The mmc and yz ids may be
                        // empty and are passed on as they are.
                        if (!"".equals(ymmperson_id)) {

                            getIMPersonInfoById(ymmperson_id, mmcperson_id, yzperson_id, path, id);//获取用户信息

                        } else {
                            NToast.shortToast(mContext, "未获取到好友的满有职员ID");
                        }
                    } else {
                        NToast.shortToast(mContext, "获取用户聊天id失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On a failed request only a log is written and no message is sent.
                LogUtils.d("ymm", "onFailure: " + errorMsg);

            }
        });
    }

    /**
     * 根据IMpersonID获取其他人个人信息接口getIMPersonInfoById，保存后发送图片消息
     *
     * @param path 上传后的图片路径
     * @param id   the invitee's IM id
     */
    private void getIMPersonInfoById(String ymmperson_id, String mmcperson_id, String yzperson_id, String path, String id) {

        HashMap<String, Object> params = new HashMap<>();

        // Only the ymm id is sent; the mmc and yz ids are carried through to the stored record.
        params.put("person_id", ymmperson_id);
        OkManager.getInstance().doPost("https://api.example/api.php/getIMPersonInfoById", params, "", new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    PersonalInfoByIdBean personalInfoByIdBean = gson.fromJson(json, PersonalInfoByIdBean.class);
                    // Only the first body element is read. A null body or a non-200 code ends the
                    // chain without sending.
                    if (personalInfoByIdBean.getBody() != null) {
                        if ("200".equals(personalInfoByIdBean.getHead().getCode())) {

                            String imperson_name = personalInfoByIdBean.getBody().get(0).getImperson_name();
                            String person_name = personalInfoByIdBean.getBody().get(0).getPerson_name();
                            String head_url = personalInfoByIdBean.getBody().get(0).getHead_url();
                            String pversion = personalInfoByIdBean.getBody().get(0).getPversion();
                            String station = personalInfoByIdBean.getBody().get(0).getStation();
                            String station_name = personalInfoByIdBean.getBody().get(0).getStation_name();
                            String owner_head_url = personalInfoByIdBean.getBody().get(0).getOwner_head_url();
                            String owner_name = personalInfoByIdBean.getBody().get(0).getOwner_name();
                            String owner_pversion = personalInfoByIdBean.getBody().get(0).getOwner_pversion();
                            String owner_id = personalInfoByIdBean.getBody().get(0).getOwner_id();
                            String work_sign = personalInfoByIdBean.getBody().get(0).getWork_sign();
                            String merchant_name = personalInfoByIdBean.getBody().get(0).getMerchant_name();

                            // The new row takes its key from PersonDao.IsListByMID(). Its
                            // imperson_id is set to the recipient's IM id, the value uploadImg
                            // searches on, so later shares to the same person can use the cache.
                            DaoPersonInfo p = new DaoPersonInfo(PersonDao.IsListByMID().longValue());
                            p.setPerson_id(personalInfoByIdBean.getBody().get(0).getId());
                            p.setImperson_id(id);
                            p.setImperson_name(imperson_name);
                            p.setVersion(pversion);
                            p.setPerson_name(person_name);
                            p.setStation(station);
                            p.setStation_name(station_name);
                            p.setWork_sign(work_sign);
                            p.setMerchant_name(merchant_name);
                            p.setOwner_name(owner_name);
                            p.setOwner_pversion(owner_pversion);
                            p.setOwner_id(owner_id);
                            p.setYmmperson_id(ymmperson_id);
                            p.setMmcperson_id(mmcperson_id);
                            p.setYzperson_id(yzperson_id);

                            // A value starting with "http" (which also covers "https") is kept. A
                            // relative value such as "img/a.png" gets the service's base address
                            // put in front.
                            if (head_url.startsWith("http")) {
                                p.setHead_url(head_url);
                            } else {
                                p.setHead_url("https://api.example/" + head_url);
                            }
                            if (owner_head_url.startsWith("http")) {
                                p.setOwner_head_url(owner_head_url);
                            } else {
                                p.setOwner_head_url("https://api.example/" + owner_head_url);
                            }
                            // Stored under "buddy", then read back so that personMember, which
                            // sendMsg_Buddy reads, is the stored row.
                            PersonDao.insert("buddy", p);

                            personMember = PersonDao.select("buddy", id);
                            LogUtils.d(TAG, "---------personMember: " + personMember);
                            LogUtils.d(TAG, "---------ymmperson_id: " + ymmperson_id);
                            LogUtils.d(TAG, "----------getImperson_id: " + personMember.getImperson_id());
                            LogUtils.d(TAG, "-----------getImperson_name: " + personMember.getImperson_name());
                            LogUtils.d(TAG, "---------getYmmperson_id: " + personMember.getYmmperson_id());

                            sendMsg_Buddy(path, id);//发送消息
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
            }
        });
    }

    /**
     * Recipient id list that each send reuses.
     */
    private List<String> imperson_id_List = new ArrayList<>();

    private synchronized void sendMsg_Buddy(String path, String id) {
        // Built from the personMember ids, skipping empty ones. Example: ymm "12", mmc "", yz "7"
        // gives ["12", "7"]. Because the method is synchronized, two sends cannot interleave
        // clearing and filling this shared list.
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
        // Image payload: the uploaded path with a fixed 300×400 size, whatever the real image
        // dimensions are.
        JSONObject content = new JSONObject();
        content.put("url", path);
        content.put("width", 300);
        content.put("height", 400);
        IMUtils.sendMsg_Buddy(mContext, id, "image", content, imperson_id_List, "1");
        // Sent right after IMUtils.sendMsg_Buddy returns, so the toast and finish run later from
        // the handler's message queue.
        handler.sendEmptyMessage(1);
    }

    /**
     * The handler is created when the activity is built, so it runs on that thread's looper.
     * Message 1 is the only one it acts on: it shows the toast and closes the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                toast("分享成功");
                finish();

            }
        }
    };
    /**
     * 0 while the colleague divider is attached and 1 while the sticky friend decoration is. It
     * starts at 0 because initListener attaches the divider.
     */
    private int lastSelectType = 0;
}
