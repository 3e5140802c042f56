/*
 * Keeps person records in a local PersonDao store under the keys "group" and "buddy" and answers
 * the IPersonInfo calls from that store. Records are filled by posting to the getIMPersonInfoById
 * endpoint, or by mapping incoming JSON through Gson, and are read back by converting a
 * DaoPersonInfo to a fastjson JSONObject. selectOnePersonInfo and selectPersonInfoArray block
 * their caller on a CountDownLatch until a request callback has written the store or failed, and
 * only then read back. The single-id path passes its latch to the shared callback through the
 * static latchPerson field under the class lock, and the multi-id path uses its own latch and the
 * jsonObjectNew field. renewLocalPersonInfo starts a separate two-request chain that resolves a
 * contact's ids and then stores that contact under "buddy".
 */
package com.melsania.buy.youmaimai.chat.sdk;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonInfoBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.IMPersonUpdateEvent;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;
import com.dradanex.netty.event.IPersonInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

public class IPersonInfoSDK implements IPersonInfo {
    private static final String TAG = "IPersonInfoSDK";

    /**
     * Read by getPersonInfoById(String) when it starts a request. Its callback counts down the
     * latch this field held at that moment, so a caller assigns the latch and starts the request
     * while holding the IPersonInfoSDK class lock.
     */
    static CountDownLatch latchPerson;

    /**
     * Refreshes the signed-in person's record: it reads "person_id" from SpUtil and passes it to
     * the private getPersonInfoById, which stores the response under "group". Nobody waits for the
     * result here.
     */
    public static void setMessageNumber(final Context context) {
        LogUtils.d(TAG ,  "-------成员用户相关处理-------setMessageNumber--: " + context);

        // Runs without a latch, so the callback counts nothing down.
        synchronized (IPersonInfoSDK.class) {
            // Without this, the request would capture whatever latch the last selectOnePersonInfo
            // left in the field and count it down again.
            latchPerson = null;
            getPersonInfoById(SpUtil.getString(context, "person_id"));
        }

    }


    @Override
    public void savePersonInfo(JSONObject jsonObject) {
        LogUtils.d(TAG, "-------保存人员信息---------: " + jsonObject);

        convertJSONObject(jsonObject);

    }

    @Override
    public int updatePersonInfo(JSONObject jsonObject) {
        LogUtils.d(TAG, "-------更新人员信息---------: " + jsonObject);
        convertJSONObject(jsonObject);

        return 1;
    }

    @Override
    public JSONObject selectPersonInfoById(String s) {
        LogUtils.d(TAG, "-------查询人员信息(手机缓存)---------: " + s);

        DaoPersonInfo daoPersonInfo = PersonDao.select("group", s);
        LogUtils.d(TAG, "-------查询人员信息(手机缓存)------唯一---: " + daoPersonInfo);
        if (daoPersonInfo != null) {
            // Serializing the record to a JSON string and parsing it back yields a JSONObject
            // keyed by the DaoPersonInfo bean properties.
            String jsonString = JSONObject.toJSONString(daoPersonInfo);
            JSONObject jsonObject = JSONObject.parseObject(jsonString);
            LogUtils.d(TAG, "---selectGroupInfo--------------jsonObject-----: " + jsonObject);
            return jsonObject;
        }

        return null;
    }



    /**
     * Written on the callback thread and read after the latch's await() returns. The latch's
     * countDown/await pair makes the write visible to the waiting thread.
     */
    JSONObject jsonObjectNew;
    @Override
    public JSONObject selectPersonInfoArray(JSONObject jsonObject) {
        LogUtils.d(TAG, "-------获取人员信息(满有后台)---------: " + jsonObject);
        if (jsonObject != null) {
            final CountDownLatch latch = new CountDownLatch(1);
            JSONArray person_id = jsonObject.getJSONArray("person_id");
            LogUtils.d(TAG, "---获取人员信息--------------group_id---1--: " + person_id);

            LogUtils.d(TAG, "---获取人员信息--------------group_id---2--: " + person_id.toString());

            // The list keeps the requested order, because the read-back loop in the callback
            // follows it and its first element decides the returned object.
            final List<String> list = new ArrayList<>();


            for (int i = 0; i < person_id.size(); i++) {
                list.add(person_id.getString(i));
            }

            final String id_list = StringUtils.convertArrayToString(list.toArray(new String[list.size()]));
            LogUtils.d(TAG, "---selectSessionList--------------id_list-----: " + id_list);
            LogUtils.d(TAG, "---selectSessionList--------------list-----: " + list);
            LogUtils.d(TAG, "---selectSessionList--------------person_id-----: " + person_id);

            // Filled on the callback thread in the order of list, so index 0 holds the record for
            // the first requested id.
            final List<DaoPersonInfo> groupInfoList = new ArrayList<>();
            groupInfoList.clear();
            // Cleared so that a request without a result returns null. The callbacks count down
            // the latch from above, which is awaited below.
            jsonObjectNew = null;
            // The request is issued from a fresh thread while this thread waits on the latch
            // further down.
            new Thread(() -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("person_id", id_list);

                LogUtils.d(TAG, "onSuccess===========person_id153: " + id_list);

                OkManager.getInstance().doPost(
                        "https://app.example/api.php/getIMPersonInfoById",
                        params, "", new GetCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                LogUtils.d(TAG, "onSuccess===========USERRONGINFO: " + response);

                                try {

                                    Gson gson = new Gson();
                                    PersonalInfoByIdBean personalInfoByIdBean = gson.fromJson
                                            (response, PersonalInfoByIdBean.class);
                                    // A response counts only when it has a head whose code is the
                                    // string "200". Otherwise nothing is stored, and the finally
                                    // block releases the waiter with jsonObjectNew still null.
                                    if (personalInfoByIdBean.getHead() != null && "200".equals(personalInfoByIdBean.getHead().getCode())) {
                                        List<PersonalInfoByIdBean.BodyBean> body = personalInfoByIdBean.getBody();
                                        LogUtils.d("----ymm----",  "---我的群组-------------SDK----------mPersonInfo-------" + body);
                                        // An empty or null body stores nothing and leaves the
                                        // result null, just like a rejected code.
                                        if (body != null && body.size() > 0) {
                                            for (PersonalInfoByIdBean.BodyBean bodyBean : body) {
                                                DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                                                daoPersonInfo.setPerson_id(bodyBean.getId());//id
                                                daoPersonInfo.setPerson_name(bodyBean.getPerson_name());//人员名称
                                                daoPersonInfo.setImperson_id(bodyBean.getImperson_id());//即时通讯账号
                                                daoPersonInfo.setImperson_name(bodyBean.getImperson_name());

                                                if (bodyBean.getHead_url() != null && bodyBean.getHead_url().startsWith("http")) {
                                                    daoPersonInfo.setHead_url(bodyBean.getHead_url());//头像
                                                } else {
                                                    daoPersonInfo.setHead_url("https://app.example/" + bodyBean.getHead_url());//头像
                                                }

                                                daoPersonInfo.setMerchant_name(bodyBean.getMerchant_name());
                                                daoPersonInfo.setVersion(bodyBean.getPversion());

                                                daoPersonInfo.setSide(bodyBean.getSide());
                                                daoPersonInfo.setPower(bodyBean.getPower());
                                                daoPersonInfo.setStation(bodyBean.getStation());
                                                daoPersonInfo.setStation_name(bodyBean.getStation_name());
                                                daoPersonInfo.setWork_sign(bodyBean.getWork_sign());

                                                daoPersonInfo.setOwner_pversion(bodyBean.getOwner_pversion());
                                                daoPersonInfo.setOwner_name(bodyBean.getOwner_name());
                                                daoPersonInfo.setOwner_id(bodyBean.getOwner_id());
                                                // The owner head URL is only set when it is
                                                // non-empty. An empty value leaves that field as the
                                                // constructor set it.
                                                if (!TextUtils.isEmpty(bodyBean.getOwner_head_url())) {
                                                    if (bodyBean.getOwner_head_url().startsWith("http")) {
                                                        daoPersonInfo.setOwner_head_url(bodyBean.getOwner_head_url());//头像
                                                    } else {
                                                        daoPersonInfo.setOwner_head_url("https://app.example/" + bodyBean.getOwner_head_url());//头像
                                                    }
                                                }
                                                // Every entry in the body is inserted, not just the
                                                // one that is returned.
                                                PersonDao.insert("group", daoPersonInfo);
                                            }
                                            // Records are read back from the store rather than
                                            // from the response, so the result reflects what
                                            // PersonDao holds for each requested id after the
                                            // inserts.
                                            for (int i = 0; i < list.size(); i++) {
                                                groupInfoList.add(PersonDao.select("group", list.get(i)));
                                            }

                                            // Only the first requested id becomes the result. The
                                            // other stored records are reachable later through
                                            // selectPersonInfoById.
                                            String jsonString = JSONObject.toJSONString(groupInfoList.get(0));
                                            jsonObjectNew = JSONObject.parseObject(jsonString);
                                            // The latch starts at one, so this call releases the
                                            // waiter. The countDown in finally then finds the
                                            // count at zero and has no effect.
                                            latch.countDown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Releases the waiter on every path through onSuccess,
                                    // including a parse exception, so the caller never hangs on a
                                    // bad response.
                                    latch.countDown();
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                LogUtils.d(TAG, "onFailure: " + error);
                                // A failed request releases the waiter with jsonObjectNew still
                                // null, so the method returns null.
                                latch.countDown();
                            }
                        });


            }).start();
            try {
                // There is no timeout: the caller stays blocked until a callback counts down. If
                // the thread is interrupted, the trace is printed and the current jsonObjectNew is
                // returned.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return jsonObjectNew;
        }
        return null;
    }

    /**
     * Requests one person and stores the first body entry under "group". The latch is copied into
     * a local on entry, so later writes to latchPerson do not change which latch this request
     * releases. A null latch turns every countDown below into a no-op.
     */
    private static void getPersonInfoById(String person_id) {
        final CountDownLatch latch = latchPerson;
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", person_id);
        LogUtils.d(TAG, "onSuccess===========person_id254: " + person_id);

        OkManager.getInstance().doPost(
                "https://app.example/api.php/getIMPersonInfoById",
                params, "", new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d(TAG, "onSuccess===========USERRONGINFO: " + response);

                        try {

                            Gson gson = new Gson();
                            PersonalInfoByIdBean personalInfoByIdBean = gson.fromJson
                                    (response, PersonalInfoByIdBean.class);
                            // Accepts the response only when the body is non-null and the head
                            // code is "200". Only element 0 of the body is used.
                            if (personalInfoByIdBean.getBody() != null && "200".equals(personalInfoByIdBean.getHead().getCode())) {
                                PersonalInfoByIdBean.BodyBean personInfo = personalInfoByIdBean.getBody().get(0);
                                LogUtils.d("----ymm----",  "---我的群组-------------SDK----------personInfo-------" + personInfo);
                                // A null first entry skips the insert, and the waiter is still
                                // released just below.
                                if (personInfo != null) {
                                    DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                                    daoPersonInfo.setPerson_id(personInfo.getId());//id
                                    daoPersonInfo.setPerson_name(personInfo.getPerson_name());//人员名称
                                    daoPersonInfo.setImperson_id(personInfo.getImperson_id());//即时通讯账号
                                    daoPersonInfo.setImperson_name(personInfo.getImperson_name());

                                    if (personInfo.getHead_url() != null && personInfo.getHead_url().startsWith("http")) {
                                        daoPersonInfo.setHead_url(personInfo.getHead_url());//头像
                                    } else {
                                        daoPersonInfo.setHead_url("https://app.example/" + personInfo.getHead_url());//头像
                                    }

                                    daoPersonInfo.setMerchant_name(personInfo.getMerchant_name());
                                    daoPersonInfo.setVersion(personInfo.getPversion());

                                    daoPersonInfo.setSide(personInfo.getSide());
                                    daoPersonInfo.setPower(personInfo.getPower());
                                    daoPersonInfo.setStation(personInfo.getStation());
                                    daoPersonInfo.setStation_name(personInfo.getStation_name());
                                    daoPersonInfo.setWork_sign(personInfo.getWork_sign());

                                    daoPersonInfo.setOwner_pversion(personInfo.getOwner_pversion());
                                    daoPersonInfo.setOwner_name(personInfo.getOwner_name());
                                    daoPersonInfo.setOwner_id(personInfo.getOwner_id());
                                    if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                                        if (personInfo.getOwner_head_url().startsWith("http")) {
                                            daoPersonInfo.setOwner_head_url(personInfo.getOwner_head_url());//头像
                                        } else {
                                            daoPersonInfo.setOwner_head_url("https://app.example/" + personInfo.getOwner_head_url());//头像
                                        }
                                    }
                                    // Writes to "group", the same key that selectOnePersonInfo
                                    // reads after its wait.
                                    PersonDao.insert("group", daoPersonInfo);
                                    LogUtils.d(TAG, "---获取单一人员信息(满有后台查询)---------2.5-----s-----: " + person_id);

                                }
                                // This call and the one in finally both run on success. With the
                                // count-one latch that selectOnePersonInfo creates, the second
                                // call finds the count at zero and does nothing.
                                countDown(latch);

                            } else {
                                countDown(latch);
                            }
                        } catch (Exception e) {
                            // An empty body makes get(0) throw, and a missing head makes getCode
                            // throw. Both end here, and finally still releases the waiter.
                            e.printStackTrace();
                        } finally {
                            countDown(latch);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        LogUtils.d(TAG, "onFailure: " + error);
                        // Releases the waiter, so selectOnePersonInfo goes on and returns whatever
                        // the store already held for the id.
                        countDown(latch);
                    }
                });
    }

    /**
     * The null check lets the latch-free request from setMessageNumber share the same callback
     * code.
     */
    private static void countDown(CountDownLatch latch) {
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * 根据人员id获取信息
     *
     * @param person_id
     * @param extra
     */

    public static void getPersonInfoById(String person_id, String extra) {
        // Unlike the one-argument version, this stores the person under "buddy" and then posts an
        // IMPersonUpdateEvent. It uses the doPost overload without the empty-string argument and
        // never reads the head code. No latch is involved, so a caller learns that the work is
        // done only through the event.
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", person_id);

        OkManager.getInstance().doPost(
                "https://app.example/api.php/getIMPersonInfoById",
                params, new GetCallBack() {
                    @Override
                    public void onSuccess(String uResult) throws Exception {

                        Gson gson = new Gson();
                        PersonalInfoByIdBean personalInfoByIdBean = gson.fromJson
                                (uResult, PersonalInfoByIdBean.class);
                        // A null bean or a null body ends the callback quietly: nothing is stored
                        // and no event is posted.
                        if (personalInfoByIdBean == null) {
                            return;
                        }
                        if (personalInfoByIdBean.getBody() == null) {
                            return;
                        }
                        // Only the first entry of the body is stored.
                        PersonalInfoByIdBean.BodyBean personInfo = personalInfoByIdBean.getBody().get(0);
                        DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                        daoPersonInfo.setPerson_id(personInfo.getId());
                        daoPersonInfo.setImperson_id(personInfo.getImperson_id());
                        daoPersonInfo.setPerson_name(personInfo.getPerson_name());
                        daoPersonInfo.setImperson_name(personInfo.getImperson_name());


                        // Here an empty head URL is stored as "" instead of being given the site
                        // prefix, and the owner head URL below follows the same rule.
                        if (!TextUtils.isEmpty(personInfo.getHead_url())) {
                            if (personInfo.getHead_url().startsWith("http")) {
                                daoPersonInfo.setHead_url(personInfo.getHead_url());
                            } else {
                                daoPersonInfo.setHead_url("https://app.example/" + personInfo.getHead_url());
                            }
                        } else {
                            daoPersonInfo.setHead_url("");
                        }

                        daoPersonInfo.setVersion(personInfo.getPversion());
                        daoPersonInfo.setStation(personInfo.getStation());
                        daoPersonInfo.setStation_name(personInfo.getStation_name());
                        daoPersonInfo.setWork_sign(personInfo.getWork_sign());
                        daoPersonInfo.setMerchant_name(personInfo.getMerchant_name());

                        daoPersonInfo.setOwner_pversion(personInfo.getOwner_pversion());
                        daoPersonInfo.setOwner_name(personInfo.getOwner_name());
                        daoPersonInfo.setOwner_id(personInfo.getOwner_id());
                        if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                            if (personInfo.getOwner_head_url().startsWith("http")) {
                                daoPersonInfo.setOwner_head_url(personInfo.getOwner_head_url());//头像
                            } else {
                                daoPersonInfo.setOwner_head_url("https://app.example/" + personInfo.getOwner_head_url());//头像
                            }
                        } else {
                            daoPersonInfo.setOwner_head_url("");//头像
                        }

                        // The event is posted only after the insert, so a subscriber that reads
                        // the "buddy" store finds the new record. This path does not set side or
                        // power.
                        PersonDao.insert("buddy", daoPersonInfo);
                        EventBus.getDefault().post(new IMPersonUpdateEvent());


                    }

                    @Override
                    public void onFailure(String uMessage) throws Exception {
                        LogUtils.d(TAG, "onFailure: " + uMessage);
                    }
                });
    }

    @Override
    public JSONObject selectOnePersonInfo(final String s) {
        LogUtils.d(TAG, "-------获取单一人员信息(满有后台)------s---: " + s);
        if (s != null) {
            // Each call gets its own count-one latch, which the request callback releases.
            final CountDownLatch latch = new CountDownLatch(1);
            new Thread(() -> {
                LogUtils.d(TAG, "---获取单一人员信息(满有后台查询)---------2222-----s-----: " + s);

                // Two concurrent calls each release their own latch, because the second call
                // cannot replace latchPerson until the first call's getPersonInfoById has copied
                // it.
                synchronized (IPersonInfoSDK.class) {
                    latchPerson = latch;
                    getPersonInfoById(s);
                }

            }).start();
            try {
                // There is no timeout: this waits until the callback or a failure counts down.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            LogUtils.d(TAG, "---获取单一人员信息(满有后台查询)---------33333-----s-----: " + s);

            // The lookup uses s as the key in "group", which is where getPersonInfoById inserted
            // the fresh record.
            DaoPersonInfo daoPersonInfo = PersonDao.select("group", s);

            LogUtils.d(TAG, "---获取单一人员信息(满有后台查询)---------444444-----s-----: " + s);

            String jsonString = JSONObject.toJSONString(daoPersonInfo);

            JSONObject jsonObject = JSONObject.parseObject(jsonString);
            return jsonObject;
        }
        return null;
    }

    @Override
    public void deletePersonInfo(JSONObject jsonObject) {
        LogUtils.d("----解除好友关系----", "jsonObject =======:" + jsonObject);

    }


    @Override
    public int dismissBuddy(String s) {
        LogUtils.d("----解除好友关系----", "s =======:" + s);

        return 0;
    }

    @Override
    public JSONObject selectPersonInfo(String s) {
        LogUtils.d("----查询职员信息----", "s ========: " + s);

        return null;
    }

    /**
     * 修改SDK人员信息
     *
     * @param jsonObject
     */

    @Override
    public void renewLocalPersonInfo(JSONObject jsonObject) {
        LogUtils.d("----修改职员信息----", "---renewLocalPersonInfo-----------------------jsonObject-" + jsonObject);

        // String concatenation turns the object into JSON text, which Gson reads as a
        // PersonInfoBean.Body. Only its imperson_id is used: it starts the two-request chain that
        // ends with the contact stored under "buddy". Nothing from the given object itself is
        // written locally.
        String s = "" + jsonObject;

        Gson gson = new Gson();
        PersonInfoBean.Body body = gson.fromJson(s, PersonInfoBean.Body.class);

        String imperson_id = body.getImperson_id();
        getImPersonBothSidesInfo(imperson_id);
    }

    /**
     * Maps an SDK person entry into a DaoPersonInfo and inserts it under "group". Both
     * savePersonInfo and updatePersonInfo go through this method.
     */
    private void convertJSONObject(JSONObject jsonObject) {
        String s = "" + jsonObject;
        Gson gson = new Gson();
        PersonInfoBean.Body bodyBean = gson.fromJson(s, PersonInfoBean.Body.class);

        DaoPersonInfo personInfo = new DaoPersonInfo(PersonDao.IsListByMID());

        personInfo.setPerson_id(bodyBean.getPerson_id());
        personInfo.setPerson_name(bodyBean.getPerson_name());
        personInfo.setImperson_id(bodyBean.getImperson_id());
        personInfo.setImperson_name(bodyBean.getImperson_name());

        // head_url must be present. It is tested with startsWith directly, so a missing value
        // throws NullPointerException before anything is stored.
        if ((bodyBean.getHead_url()).startsWith("http")) {
            personInfo.setHead_url(bodyBean.getHead_url());//头像
        } else {
            personInfo.setHead_url("https://app.example/"  + bodyBean.getHead_url());//头像
        }

        personInfo.setMerchant_name(bodyBean.getMerchant_name());
        // The version comes from getVersion here, whereas the server mappings read getPversion.
        personInfo.setVersion(bodyBean.getVersion());

        personInfo.setSide(bodyBean.getSide());
        personInfo.setPower(bodyBean.getPower());
        personInfo.setStation(bodyBean.getStation());
        personInfo.setStation_name(bodyBean.getStation_name());
        personInfo.setWork_sign(bodyBean.getWork_sign());

        personInfo.setOwner_pversion(bodyBean.getOwner_pversion());
        personInfo.setOwner_name(bodyBean.getOwner_name());
        personInfo.setOwner_id(bodyBean.getOwner_id());
        if (!TextUtils.isEmpty(bodyBean.getOwner_head_url())) {

            if (bodyBean.getOwner_head_url().startsWith("http")) {
                personInfo.setOwner_head_url(bodyBean.getOwner_head_url());//头像
            } else {
                personInfo.setOwner_head_url("https://app.example/" + bodyBean.getOwner_head_url());//头像

            }
        }
        LogUtils.d(TAG, "onSuccess===========person_id524: " + personInfo);

        // This is the same "group" key that selectPersonInfoById and selectOnePersonInfo read.
        PersonDao.insert("group", personInfo);

    }

    /**
     * 查询双方人员ID后，拉取好友的人员信息
     *
     * @param beinviter_imperson_id
     */

    private void getImPersonBothSidesInfo(final String beinviter_imperson_id) {
        // First step of the contact chain. It sends the signed-in user's imperson_id from SpUtil
        // as "id" and the other side's id as "imperson_id". On code "200" it reads three person
        // ids from the body.
        LogUtils.d(TAG, "---时间节点---个人消息接口getImPersonBothSidesInfo开始: =========================" + System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(MyApplication.getContext(), "imperson_id"));
        params.put("imperson_id", beinviter_imperson_id);
        OkManager.getInstance().doPost(
                "https://app.example/api.php/getImPersonBothSidesInfo",
                params, "", new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            LogUtils.d(TAG, "--------IM------------------response:" + response);
                            ImPersonBothSidesBean beanIM = new Gson().fromJson(response, ImPersonBothSidesBean.class);
                            if (beanIM != null) {
                                if ("200".equals(beanIM.getHead().getCode())) {
                                    String ymmperson_id = beanIM.getBody().getYmmperson_id();
                                    String mmcperson_id = beanIM.getBody().getMmcperson_id();
                                    String yzperson_id = beanIM.getBody().getYzperson_id();

                                    // An empty ymmperson_id stops the chain with a toast. Any
                                    // other value, such as "88", leads to
                                    // getIMPersonInfoById("88", mmcperson_id, yzperson_id,
                                    // beinviter_imperson_id).
                                    if (!"".equals(ymmperson_id)) {
                                        getIMPersonInfoById(ymmperson_id, mmcperson_id, yzperson_id, beinviter_imperson_id);
                                    } else {
                                        // The toast is shown from the network callback thread, so
                                        // a Looper is prepared on that thread first. loop() does
                                        // not return until that looper quits.
                                        Looper.prepare();
                                        NToast.shortToast(MyApplication.getContext(), "未获取到好友的满有职员ID");
                                        Looper.loop();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A null head or body throws inside the try and ends here, so no
                            // second request is made.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        LogUtils.d("ymm", "onFailure: " + error);

                    }
                }
        );
    }

    /**
     * Second step of the contact chain. It requests the person by ymmperson_id and stores the
     * first body entry under "buddy", together with all three ids from the first step. No
     * IMPersonUpdateEvent is posted here, unlike in getPersonInfoById(String, String).
     */
    private void getIMPersonInfoById(String ymmperson_id, String mmcperson_id, String yzperson_id, final String beinviter_imperson_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", ymmperson_id);
        OkManager.getInstance().doPost(
                "https://app.example/api.php/getIMPersonInfoById",
                params, "", new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            PersonalInfoByIdBean beanID = new Gson().fromJson
                                    (response, PersonalInfoByIdBean.class);

                            if (beanID.getBody() != null) {
                                if ("200".equals(beanID.getHead().getCode())) {
                                    String buddy_imperson_name = beanID.getBody().get(0).getImperson_name();
                                    String buddy_name = beanID.getBody().get(0).getPerson_name();
                                    String buddy_head_url = beanID.getBody().get(0).getHead_url();
                                    String buddy_version = beanID.getBody().get(0).getPversion();
                                    String buddy_station = beanID.getBody().get(0).getStation();
                                    String buddy_stationName = beanID.getBody().get(0).getStation_name();
                                    String owner_head_url = beanID.getBody().get(0).getOwner_head_url();
                                    String owner_name = beanID.getBody().get(0).getOwner_name();
                                    String owner_pversion = beanID.getBody().get(0).getOwner_pversion();
                                    String owner_id = beanID.getBody().get(0).getOwner_id();

                                    String work_sign = beanID.getBody().get(0).getWork_sign();
                                    String merchant_name = beanID.getBody().get(0).getMerchant_name();

                                    LogUtils.d(TAG, "--------IM----------------111--buddy_head_url:" + buddy_head_url);
                                    DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                                    daoPersonInfo.setPerson_id(beanID.getBody().get(0).getId());
                                    // The IM id comes from the argument rather than the response,
                                    // so the stored record keeps the id the chain started with.
                                    daoPersonInfo.setImperson_id(beinviter_imperson_id);
                                    daoPersonInfo.setImperson_name(buddy_imperson_name);
                                    daoPersonInfo.setVersion(buddy_version);

                                    daoPersonInfo.setPerson_name(buddy_name);
                                    daoPersonInfo.setStation(buddy_station);
                                    daoPersonInfo.setStation_name(buddy_stationName);
                                    daoPersonInfo.setWork_sign(work_sign);
                                    daoPersonInfo.setMerchant_name(merchant_name);

                                    daoPersonInfo.setOwner_name(owner_name);
                                    daoPersonInfo.setOwner_pversion(owner_pversion);
                                    daoPersonInfo.setOwner_id(owner_id);

                                    daoPersonInfo.setYmmperson_id(ymmperson_id);
                                    daoPersonInfo.setMmcperson_id(mmcperson_id);
                                    daoPersonInfo.setYzperson_id(yzperson_id);
                                    // Neither head URL is checked for null or empty here. A null
                                    // value throws inside the try, the catch below prints it, and
                                    // no record is stored.
                                    if (buddy_head_url.startsWith("http")) {
                                        daoPersonInfo.setHead_url(buddy_head_url);
                                    } else {
                                        daoPersonInfo.setHead_url("https://app.example/" + buddy_head_url);
                                    }


                                    if (owner_head_url.startsWith("http")) {
                                        daoPersonInfo.setOwner_head_url(owner_head_url);
                                    } else {
                                        daoPersonInfo.setOwner_head_url("https://app.example/" + owner_head_url);
                                    }

                                    // The record is inserted only after both head URLs are set, so
                                    // a failure on either one leaves the "buddy" store unchanged.
                                    PersonDao.insert("buddy", daoPersonInfo);
                                }

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        LogUtils.d("ymm", "onFailure: " + error);
                    }
                }
        );
    }

}
