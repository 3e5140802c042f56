/*
 * Runs a screen that creates a new topic promotion or edits an existing one, with a banner image,
 * a name, a start time and an end time. initListener reads topic_id and if_add from the launching
 * intent and registers for EventBus events. initData then either loads the existing topic from the
 * server (if_add "1") or shows an empty create form. Clicks check the fields and, after a confirm
 * dialog, post an add or edit request; when the loaded topic is in state "2", the same button
 * closes the topic instead. The start and end times are kept as second-based timestamp strings in
 * fields shared by the two pickers and the requests, and the banner path arrives through an
 * EventBus event.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.db.dao.LocGoodsManager;
import com.melsania.buy.youmaimai.model.event.BannerSubjectData;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AddTopicBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GetTopicInfoBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewGoodsSubjectActivity extends BaseActivity {

    private static final String TAG = "NewGoodsSubjectActivity";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.rl_select_goods)
    RelativeLayout rl_select_goods;
    @BindView(R.id.tv_banner)
    TextView tv_banner;
    @BindView(R.id.tv_select_goods)
    TextView tv_select_goods;
    @BindView(R.id.rl_activity_state)
    RelativeLayout rl_activity_state;
    @BindView(R.id.tv_activity_state)
    TextView tv_activity_state;
    @BindView(R.id.ev_subject_name)
    EditText ev_subject_name;
    @BindView(R.id.tv_time_youxiaoqi)
    TextView tv_time_youxiaoqi;
    @BindView(R.id.tv_time_youxiaoqi2)
    TextView tv_time_youxiaoqi2;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    /**
     * Id of the topic being edited, taken from the intent; after a successful add or edit it is
     * replaced by the id the server returns.
     */
    private String topic_id;
    /**
     * Server state of a loaded topic; it stays null in create mode, so the create button never
     * takes the close-topic branch there.
     */
    private String topic_state;
    /**
     * Start and end are second-based timestamp strings: the pickers fill them, getTopicInfo
     * overwrites them, and addTopic sends them unchanged.
     */
    private String start_time;
    private String end_time;
    /**
     * Banner image path; it is set either from the loaded topic's topic_img or from a
     * BannerSubjectData event, and it must be non-empty before a request is sent.
     */
    private String urlpath;
    /**
     * "1" means edit mode and anything else means create; the default is overwritten in
     * initListener by the intent extra, which is null when the extra is absent.
     */
    private String if_add = "0";
    private String name;
    private String topic_img;
    private String is_end;
    private String goods_count;
    GetTopicInfoBean.Data mData;
    @BindView(R.id.tv_create)
    TextView tv_create;

    @RequiresApi(api = 26)
    @OnClick({R.id.rl_banner, R.id.rl_select_goods, R.id.rl_time_youxiaoqi,R.id.rl_time_youxiaoqi2, R.id.iv_back,R.id.ll_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_create:
                // Only an in-progress topic (state "2", set by getTopicInfo) turns the bottom
                // button into an irreversible end-activity action behind a confirm dialog.
                if ("2".equals(topic_state)){
                    HintDialog hintDialog = new HintDialog(mContext, "结束此活动：⼀旦结束⽆法恢复", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        closeTopic();
                    });
                }else{
                    // The checks run in a fixed order: banner, name, start text, end text. The
                    // first one that fails shows a toast and returns, so no request or dialog
                    // follows.
                    if (TextUtils.isEmpty(urlpath) || "".equals(urlpath)) {
                        NToast.showToast(mContext,"请设置主页轮播图",Toast.LENGTH_SHORT);
                        return;
                    }

                    if (TextUtils.isEmpty(ev_subject_name.getText())) {
                        NToast.showToast(mContext, "请输入活动主题", Toast.LENGTH_SHORT);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_time_youxiaoqi.getText())) {
                        NToast.showToast(mContext, "请选择活动开启时间", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(tv_time_youxiaoqi2.getText())) {
                        NToast.showToast(mContext, "请选择活动结束时间", Toast.LENGTH_SHORT);
                        return;
                    }
                    String hintTextInfo = "";
                    // The dialog text and the request chosen later both follow the same if_add
                    // value, so an edit confirm always leads to the edit request.
                    if (TextUtils.equals("1",if_add)){
                        hintTextInfo = "编辑专题活动";
                    }else{
                        hintTextInfo = "新建专题活动";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, hintTextInfo, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        addTopic(if_add);
                    });
                }
                break;
            case R.id.rl_banner:
                // The current path is passed along so the upload screen can show it; a new path
                // comes back, if at all, through the BannerSubjectData handler below, not through
                // an activity result.
                Intent intent = new Intent(mContext, UploadBannerSubjectActivity.class);
                intent.putExtra("urlpath", urlpath);
                startActivity(intent);
                break;
            case R.id.rl_time_youxiaoqi:
                // The picker is blocked only when both permission checks return true; if either
                // one is false, the picker opens.
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        String time = TimeUtils.dateToString(TimeUtils.DEFAULT_DATE_FORMAT, date);
                        String time_select = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        String time3 = BasisTimesUtils.getDeviceTimeOfYMD();
                        // The picked date is formatted, turned into seconds, multiplied by 1000 to
                        // get milliseconds, moved to the start of that day, then divided by 1000
                        // again. The integer division drops the milliseconds, so 1234567 ms would
                        // become "1234". The start time has no check against today or against the
                        // end time.
                        Long long_time = BasisTimesUtils.getDailyStartTime(Long.parseLong(TimeUtils.date2Second(time))*1000);
                        start_time = String.valueOf(long_time / 1000);
                        LogUtils.d(TAG,"-----------time----" + time);
                        LogUtils.d(TAG,"-----------time_select----" + time_select);
                        LogUtils.d(TAG,"-----------time3----" + time3);
                        LogUtils.d(TAG,"-----------long_time----" + long_time);
                        LogUtils.d(TAG,"-----------start_time----" + start_time);
                        // The label is built from the normalized start_time, not from the raw
                        // picked date, so it shows the start-of-day value that will actually be
                        // sent.
                        tv_time_youxiaoqi.setText(TimeUtils.stampToDateSecond(start_time));
                    }
                }).build().show();
                break;
            case R.id.rl_time_youxiaoqi2:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        String time = TimeUtils.dateToString(TimeUtils.DEFAULT_DATE_FORMAT, date);
                        String time_select = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        String time3 = BasisTimesUtils.getDeviceTimeOfYMD();
                        // Same conversion as the start picker, but normalized to the end of the
                        // chosen day. The result is held in a local variable, so a rejected choice
                        // leaves end_time and its label unchanged.
                        Long long_time = BasisTimesUtils.getDailyEndTime(Long.parseLong(TimeUtils.date2Second(time))*1000);
                        String select_end_time = String.valueOf(long_time / 1000);
                        LogUtils.d(TAG,"-----------time----" + time);
                        LogUtils.d(TAG,"-----------time_select----" + time_select);
                        LogUtils.d(TAG,"-----------time3----" + time3);
                        LogUtils.d(TAG,"-----------long_time----" + long_time);
                        LogUtils.d(TAG,"-----------start_time----" + start_time);
                        LogUtils.d(TAG,"-----------end_time----" + select_end_time);
                        //比较时间
                        if (BasisTimesUtils.isDate2Bigger(time_select, time3)) {
                            NToast.shortToast(mContext, "设置时间不能早于今天");
                        } else if (TextUtils.isEmpty(start_time)||"".equals(start_time)) {
                                NToast.shortToast(mContext, "请先设置活动开始时间");
                        }else if (StringUtils.compare(select_end_time,start_time)!=1) {
                            NToast.shortToast(mContext, "活动结束时间应大于活动开始时间");
                        }else {
                            end_time = select_end_time;
                            tv_time_youxiaoqi2.setText(TimeUtils.stampToDateSecond(end_time));
                        }

                    }
                }).build().show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        // Registering here lets the BannerSubjectData and SelectGoodsCouponData handlers receive
        // events. It is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        topic_id = getIntent().getStringExtra("topic_id");
        // initData branches on this value, so it relies on initListener having run first.
        if_add = getIntent().getStringExtra("if_add");
        //输入框完成
        ev_subject_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On the keyboard's Done action, hides the soft keyboard and clears focus, and returns
        // true to consume the action; any other action returns false and keeps default handling.
        ev_subject_name.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                ev_subject_name.clearFocus();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // Edit mode shows the state row and fetches the topic; the bottom button's look is set
        // later by the state switch in getTopicInfo. Create mode shows the button in blue right
        // away.
        if (TextUtils.equals("1",if_add)){
            tv_title.setText("编辑专题活动");
            rl_activity_state.setVisibility(View.VISIBLE);
            getTopicInfo();
        }else{
            tv_title.setText("新建专题活动");
            rl_activity_state.setVisibility(View.GONE);
            ll_create.setVisibility(View.VISIBLE);
            ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodssubject_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*创建专题页面*/
    private void addTopic(String if_add) {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_img", urlpath);
        params.put("name", ev_subject_name.getText().toString());
        params.put("start_time",  start_time);
        params.put("end_time", end_time);
        String url = "";
        if (TextUtils.equals("1",if_add)){
            params.put("topic_id", topic_id);
            url = "https://api.mall.example/api.php/editTopic";
        }else {
            url = "https://api.mall.example/api.php/addTopic";
        }
        OkManager.getInstance().doPost(mContext, url, params, new ResponseCallback<AddTopicBean>(mContext) {
            @Override
            public void ok(AddTopicBean response) throws Exception {
                // Any code other than "200" just shows the server message and keeps the screen
                // open, so the user can retry.
                if (response.getHead().getCode().equals("200")) {
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                    topic_id = response.getBody().getTopic_id();
                    // Tells other subscribers to refresh. The screen finishes on every success
                    // path.
                    EventBus.getDefault().post(new RefreshPage(10));
                    LogUtils.d(TAG, "-------response---" + response);
                    // After a create, the screen goes on to goods setup for the new topic_id. If
                    // local records exist for the stored user id and this topic, it opens
                    // GoodsLocationActivity; otherwise it opens SelectSpecialGoodsActivity. After
                    // an edit, or when if_add is null, it only finishes.
                    if (TextUtils.equals("0",if_add)){
                        if (LocGoodsManager.queryListById(SpUtil.getString(mContext,"imperson_id"),topic_id).size()>0){
                            GoodsLocationActivity.start(mContext,topic_id);
                        }else{
                            SelectSpecialGoodsActivity.start(mContext, "", topic_id, 1);
                        }
                        finish();
                    }else {
                        finish();
                    }
                } else {
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /*关闭活动页面*/
    private void closeTopic() {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topic_id);
        OkManager.getInstance().doPost(mContext, "https://api.mall.example/api.php/closeTopic", params, new ResponseCallback<AddTopicBean>(mContext) {
            @Override
            public void ok(AddTopicBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                    LogUtils.d(TAG, "-------response---" + response);
                    // Reloads the topic so the state row and bottom button reflect the state the
                    // server now reports; state "3" hides the button.
                    getTopicInfo();
                } else {
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /*获取活动详情*/
    private void getTopicInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topic_id);
        OkManager.getInstance().doPost(mContext, "https://api.mall.example/api.php/getTopicInfo", params, new ResponseCallback<GetTopicInfoBean>(mContext) {
            @Override
            public void ok(GetTopicInfoBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getHead().getCode().equals("200")) {
                        mData = response.getBody().getData();
                        if (mData !=null){
                            name = mData.getName();
                            topic_img = mData.getTopic_img();
                            start_time = mData.getStart_time();
                            end_time = mData.getEnd_time();
                            is_end = mData.getIs_end();
                            goods_count = mData.getGoods_count();
                            topic_state = mData.getTopic_state();
                            ev_subject_name.setText(name);
                            urlpath = topic_img;
                            // Gray "go upload" versus blue "go view" depends only on whether a
                            // banner path exists; the same rule is used in the BannerSubjectData
                            // handler.
                            if (TextUtils.isEmpty(urlpath) || "".equals(urlpath)) {
                                tv_banner.setText("去上传");
                                tv_banner.setTextColor(ContextCompat.getColor(mContext,R.color.gray_9B9B9B));
                            }else{
                                tv_banner.setText("去查看");
                                tv_banner.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                            }
                            // An empty goods count shows a gray "go add" prompt; otherwise the
                            // count is shown followed by a unit character.
                            if (TextUtils.isEmpty(goods_count) || "".equals(goods_count)) {
                                tv_select_goods.setText("去添加");
                                tv_select_goods.setTextColor(ContextCompat.getColor(mContext,R.color.gray_9B9B9B));
                            }else{
                                tv_select_goods.setText(goods_count+"个");
                                tv_select_goods.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                            }


                            // topic_state must be non-null here, because a switch on a null String
                            // throws NullPointerException. Each known state sets the label text,
                            // recolors the goods text, and shows or hides the bottom button; state
                            // "2" also relabels it as end activity.
                            switch (topic_state) {
                                case "0":
                                    tv_activity_state.setText("");
                                    break;
                                case "1": //待开始
                                    tv_activity_state.setText("待开始");
                                    tv_select_goods.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                                    ll_create.setVisibility(View.VISIBLE);
                                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                                    break;
                                case "2": //进行中
                                    tv_activity_state.setText("进行中");
                                    tv_select_goods.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                                    ll_create.setVisibility(View.VISIBLE);
                                    tv_create.setText("结束活动");
                                    ll_create.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_d48503));
                                    break;
                                case "3": //已结束
                                    tv_activity_state.setText("已结束");
                                    tv_select_goods.setTextColor(ContextCompat.getColor(mContext,R.color.orange_d48503));
                                    ll_create.setVisibility(View.GONE);

                                    break;
                                default:
                                    break;
                            }
                            // The server timestamps are formatted with the given pattern, while
                            // the pickers use TimeUtils.stampToDateSecond for the same labels.
                            tv_time_youxiaoqi.setText(DateUtils.timeStamp2Date(start_time, "yyyy-MM-dd HH:mm:ss"));
                            tv_time_youxiaoqi2.setText(DateUtils.timeStamp2Date(end_time, "yyyy-MM-dd HH:mm:ss"));
                        }
                    }
                } else {
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BannerSubjectData data) {
        urlpath = data.getUrlpath();
        LogUtils.d(TAG, "-------onMessageEvent----urlpath---" + urlpath);
        if (TextUtils.isEmpty(urlpath) || "".equals(urlpath)) {
            tv_banner.setText("去上传");
            tv_banner.setTextColor(ContextCompat.getColor(mContext,R.color.gray_9B9B9B));
        }else{
            tv_banner.setText("去查看");
            tv_banner.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsCouponData data) {
        if (data.getType()==1){
            data.getItem();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here, paired with the register in initListener, stops events from being
        // delivered to this finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
