/*
 * Shows a searchable list of the owner's workers, lets the user pick one, and sends the image URL
 * passed in at launch to that worker as a chat image message. initListener reads the URL and the
 * user's own id, creates the adapter and wires single-selection and search; initData and each
 * search call loadWorker, which fills the adapter after filtering out the current user. Submitting
 * runs a chain of requests: checkSubmit, then getImPersonBothSidesInfo, then getIMPersonInfoById,
 * which stores the recipient under "buddy" in PersonDao before sendMsg_Buddy reads it back, sends
 * the message and posts to the handler to finish. initListener must run before loadWorker's
 * callback, which fills repeatWorkerAdapter.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.RepeatWorkerAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.RepeatData;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择职员并发送图片
 */

public class SendImgToWorkerActivity extends BaseActivity {

    private static final String TAG = "SendImgToWorkerActivity";
    /**
     * Read from the "imgUrl" extra in initListener and sent as the "url" field of the message
     * content.
     */
    private String imgUrl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    private RepeatWorkerAdapter repeatWorkerAdapter;

    /**
     * Empty on the first load so no search key narrows the list; replaced by the trimmed search
     * box text on each search action and sent as "key".
     */
    private String searchKey = "";

    /**
     * Read from preferences; the value "-1" switches loadWorker to dropping rows by station name
     * instead of by matching id.
     */
    private String my_person_id = "";

    /**
     * Cleared and refilled on every successful load, then handed to the adapter.
     */
    private List<OfficeBean.RolesBean> mDatas_Worker = new ArrayList<>();

    /**
     * Only what == 1 is handled, posted by sendMsg_Buddy: it shows the success toast and closes
     * the screen; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    toast("发送成功");
                    finish();
                    break;
            }
        }
    };

    /**
     * The URL travels under the key "imgUrl", the same key initListener reads back.
     */
    public static void start(Context context,String imgUrl) {
        Intent starter = new Intent(context, SendImgToWorkerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl",imgUrl);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_send_img_to_worker;
    }

    @Override
    protected void initListener() {
        // Falls back to an empty string when the extra is missing.
        imgUrl = getStringExtras("imgUrl","");
        my_person_id = SpUtil.getString(SendImgToWorkerActivity.this, "person_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty, so the empty_view layout shows until loadWorker supplies rows.
        repeatWorkerAdapter = new RepeatWorkerAdapter(new ArrayList<OfficeBean.RolesBean>());
        repeatWorkerAdapter.bindToRecyclerView(recyclerView);
        repeatWorkerAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(repeatWorkerAdapter);
        // Gives single selection: every row whose id equals the clicked row's id gets select 1 and
        // all others 0, e.g. rows A, B, C with B clicked become 0, 1, 0; a full refresh then
        // redraws the marks.
        repeatWorkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfficeBean.RolesBean bean = repeatWorkerAdapter.getItem(position);
                List<OfficeBean.RolesBean> rolesBeans = repeatWorkerAdapter.getData();
                for (OfficeBean.RolesBean rolesBean : rolesBeans) {
                    if (rolesBean.getId().equals(bean.getId())) {
                        rolesBean.setSelect(1);
                    } else {
                        rolesBean.setSelect(0);
                    }
                }
                repeatWorkerAdapter.notifyDataSetChanged();
            }
        });
        // Only the keyboard's search action reloads; other actions return false so default
        // handling continues. Focus moves to the search layout so the box drops its cursor once
        // the keyboard hides.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                showProgress(true);
                loadWorker();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // The first load uses the empty searchKey.
        showProgress(true);
        loadWorker();
    }

    /**
     * 加载职员列表
     */
    private void loadWorker() {
        // pid is the owner id from preferences and key is the current search text; the other
        // fields are fixed values sent on every load.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("type", "0");
        map.put("key", searchKey);
        map.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Progress is hidden before parsing, so it also disappears if parsing throws.
                showProgress(false);
                OfficeBean officeBean = JsonDataUtil.stringToObject(response, OfficeBean.class);
                List<OfficeBean.RolesBean> roles = officeBean.getRoles();
                // Clearing first makes each search replace the list instead of appending to it.
                mDatas_Worker.clear();
                //去除自己
                for (OfficeBean.RolesBean rolesBean : roles) {
                    LogUtils.d(TAG, "--------------woker.getId()--" + rolesBean.getId());
                    LogUtils.d(TAG, "--------------my_person_id--   " + my_person_id);
                    //老板id为-1,去除老板
                    if ("-1".equals(my_person_id)) {
                        if (!TextUtils.equals("老板", rolesBean.getStation_name())) {
                            mDatas_Worker.add(rolesBean);
                        }
                        continue;
                    }
                    // Otherwise only the row whose id equals the user's own id is left out.
                    if (!TextUtils.equals(my_person_id, rolesBean.getId())) {
                        mDatas_Worker.add(rolesBean);
                    }
                }
                repeatWorkerAdapter.setNewData(mDatas_Worker);
            }

            @Override
            public void onError(int code, String message) {
                // On error or failure only the progress is hidden; the list keeps what it showed
                // before.
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * Bound to the submit view by SendImgToWorkerActivity_ViewBinding.
     */
    @OnClick(R.id.submit)
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.submit) {
            checkSubmit();
        }
    }

    /**
     * Collects every selected row as a RepeatData holding its imperson id and name, but only the
     * first is used; after a row click usually one row is selected, though rows sharing the
     * clicked id are all selected.
     */
    private void checkSubmit() {
        //获取选定人员,只发送给第一个
        List<RepeatData> dataList = new ArrayList<>();
        for (OfficeBean.RolesBean rolesBean : repeatWorkerAdapter.getData()) {
            if (rolesBean.getSelect() == 1) {
                RepeatData repeatData = new RepeatData(rolesBean.getImperson_id(), rolesBean.getName(), "", "", "", "");
                dataList.add(repeatData);
            }
        }
        // With nothing selected the user is told to pick someone and no request is made.
        if (dataList.size() == 0) {
            toast("请选择转发人员");
            return;
        }
        getImPersonBothSidesInfo(dataList.get(0).getImPersonId());
    }

    /**
     * 获取账号
     */
    private void getImPersonBothSidesInfo(String beinviter_imperson_id) {
        // This progress stays up until a failure branch here or the getIMPersonInfoById callback
        // hides it.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // id is the current user's own imperson id from preferences; imperson_id is the chosen
        // recipient's.
        map.put("id", SpUtil.getString(SendImgToWorkerActivity.this, "imperson_id"));
        map.put("imperson_id", beinviter_imperson_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getImPersonBothSidesInfo", map, "", new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    ImPersonBothSidesBean bean = new Gson().fromJson(response, ImPersonBothSidesBean.class);
                    // Proceeds only on a non-null body with head code "200"; otherwise a toast
                    // explains the failure.
                    if (bean != null && "200".equals(bean.getHead().getCode())) {
                        String ymmperson_id = bean.getBody().getYmmperson_id();
                        String mmcperson_id = bean.getBody().getMmcperson_id();
                        String yzperson_id = bean.getBody().getYzperson_id();
                        // A non-empty ymmperson_id is required; mmcperson_id and yzperson_id may
                        // be empty and are passed on as they are.
                        if (!"".equals(ymmperson_id)) {
                            //先插库，后发送；
                            getIMPersonInfoById(ymmperson_id, mmcperson_id, yzperson_id, beinviter_imperson_id);
                        } else {
                            NToast.shortToast(mContext, "未获取到好友的满有职员ID");
                            showProgress(false);
                        }
                    } else {
                        NToast.shortToast(mContext, "获取用户聊天id失败");
                        showProgress(false);

                    }
                } catch (Exception e) {
                    // A parse exception only hides the progress, with no toast.
                    e.printStackTrace();
                    showProgress(false);
                }

            }

            @Override
            public void onFailure(String err_msg) {
                LogUtils.d("ymm", "onFailure: " + err_msg);
                showProgress(false);

            }
        });
    }

    /**
     * Fetches the profile for ymmperson_id, copies the first body entry into a DaoPersonInfo keyed
     * by the recipient's imperson id, stores it, then sends; storing has to come first because
     * sendMsg_Buddy reads the recipient back from PersonDao.
     */
    private void getIMPersonInfoById(String ymmperson_id, String mmcperson_id, String yzperson_id, String beinviter_imperson_id) {

        HashMap<String, Object> mapYmm = new HashMap<>();
        mapYmm.put("person_id", ymmperson_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getIMPersonInfoById", mapYmm, "", new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Progress is hidden on any response, before parsing.
                showProgress(false);
                try {
                    PersonalInfoByIdBean bean = new Gson().fromJson(response, PersonalInfoByIdBean.class);
                    // If the code is not "200" nothing further happens: no toast, no message, and
                    // the screen stays open.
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
                        DaoPersonInfo info = new DaoPersonInfo(PersonDao.IsListByMID());
                        // person_id comes from the profile's id, while imperson_id is the
                        // recipient id passed in, which sendMsg_Buddy later selects by.
                        info.setPerson_id(bean.getBody().get(0).getId());  //为满有职员ID
                        info.setImperson_id(beinviter_imperson_id);
                        info.setImperson_name(imperson_name);
                        info.setVersion(pversion);
                        info.setPerson_name(person_name);
                        info.setStation(station);
                        info.setStation_name(station_name);
                        info.setWork_sign(work_sign);
                        info.setMerchant_name(merchant_name);
                        info.setOwner_name(owner_name);
                        info.setOwner_pversion(owner_pversion);
                        info.setOwner_id(owner_id);
                        info.setYmmperson_id(ymmperson_id);
                        info.setMmcperson_id(mmcperson_id);
                        info.setYzperson_id(yzperson_id);
                        // Relative image paths get the service's base address prefixed, e.g.
                        // "img/a.png" becomes base plus "img/a.png"; values starting with "http",
                        // which includes "https", are kept unchanged.
                        if (head_url.startsWith("http")) {
                            info.setHead_url(head_url);
                        } else {
                            info.setHead_url("https://api.shop.example/" + head_url);
                        }
                        if (owner_head_url.startsWith("http")) {
                            info.setOwner_head_url(owner_head_url);
                        } else {
                            info.setOwner_head_url("https://api.shop.example/" + owner_head_url);
                        }
                        // Inserting before sending lets PersonDao.select in sendMsg_Buddy find
                        // this record.
                        PersonDao.insert("buddy", info);
                        sendMsg_Buddy(beinviter_imperson_id);
                    }
                } catch (Exception e) {
                    // Any exception leaves the screen open and sends nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err_msg) {
                LogUtils.d("ymm", "onFailure: " + err_msg);
                showProgress(false);
            }
        });
    }

    /**
     * 发送消息
     */
    private synchronized void sendMsg_Buddy(String imPersonId) {

        // Collects the recipient's stored non-empty person ids in a fixed order, e.g. ymm "12",
        // mmc "", yz "34" gives ["12", "34"], and passes them to IMUtils with the message.
        ArrayList<String> tag = new ArrayList<>();
        DaoPersonInfo PersonInfo = PersonDao.select("buddy", imPersonId);
        tag.clear();
        if (!TextUtils.isEmpty(PersonInfo.getYmmperson_id())) {
            tag.add(PersonInfo.getYmmperson_id());
        }
        if (!TextUtils.isEmpty(PersonInfo.getMmcperson_id())) {
            tag.add(PersonInfo.getMmcperson_id());
        }
        if (!TextUtils.isEmpty(PersonInfo.getYzperson_id())) {
            tag.add(PersonInfo.getYzperson_id());
        }

        // Width and height are always 300 and 400, whatever the real image size.
        JSONObject contentObject = new JSONObject();
        contentObject.put("url", imgUrl);
        contentObject.put("width", 300);
        contentObject.put("height", 400);
        IMUtils.sendMsg_Buddy(mContext, imPersonId, "image", contentObject, tag, "1");
        // Success is posted as soon as IMUtils.sendMsg_Buddy returns, without checking any outcome
        // of the send.
        handler.sendEmptyMessage(1);
    }



}
