/*
 * Shows the receipt or payment records of one account over a time range passed in the intent:
 * receipt mode when order_type is 0, payment mode otherwise. initListener reads the extras and
 * sets the labels, then initData attaches the adapter and calls getData. getData's response
 * replaces mDatas and goes to the adapter through setData, which in payment mode also calls
 * getBottomData to fill the supplier and expense totals. Tapping a row either opens a detail
 * screen or reruns getData filtered to that row's customer or supplier. The storage permission
 * result starts an export-and-download path, and touches seen by dispatchTouchEvent slide the
 * floating new button partly off-screen and back.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CollectionScheduleListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    /**
     * Built in initListener with the current order_type. initData needs it to exist before
     * attaching it, and setData hands it the fresh list after each response.
     */
    CollectionScheduleAdapter adapter;
    /**
     * Rows the item listener reads by position. A refresh replaces this reference with the
     * response list, and setData passes that same list to the adapter, so the adapter positions
     * index into this field.
     */
    private List<CollectionScheduleBean.Datas> mDatas = new ArrayList<>();


    @BindView(R.id.tv_account_title)
    TextView tv_account_title;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_hkkh_title)
    TextView tv_hkkh_title;
    @BindView(R.id.tv_hkkh)
    TextView tv_hkkh;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.tv_skje)
    TextView tv_skje;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;
    @BindView(R.id.expense_count_tv)
    TextView expense_count_tv;
    @BindView(R.id.expense_price_tv)
    TextView expense_price_tv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;
    @BindView(R.id.pay_count_tv)
    TextView pay_count_tv;
    @BindView(R.id.pay_price_tv)
    TextView pay_price_tv;
    @BindView(R.id.bt_new)
    Button bt_new;
    private LoadingDialog mDialog;
    /**
     * 0 selects receipt mode. Any other value takes the payment branch in initListener, but
     * getData and getData_exportType only pick an endpoint for 0 and 1.
     */
    private int order_type;
    private String account_id = "";
    private String account_code = "";
    private String account_type = "";
    private String account_name = "";
    private String the_bank = "";
    private String account_num = "";
    /**
     * Sent as strings in every request, and parsed with Long.parseLong when the export menu is
     * tapped.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * hkkh and skje are shown in the header only in receipt mode.
     */
    private String hkkh = "";
    private String skje = "";
    private String fileName = "";
    /**
     * getData adds the export flag only when this equals the text "exportType". It starts empty,
     * and nothing shown here assigns it.
     */
    private String exportType = "";
    private String tv_time = "";
    /**
     * Matched against requestCode in onRequestPermissionsResult; no other code is handled there.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    @BindView(R.id.iv_temporary_account)
    ImageView iv_temporary_account;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    public int screenW; //屏幕宽度
    public int screenH; //屏幕高度
    private List<String> titles = new ArrayList<>();


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receivable_collection_schedule;
    }

    @Override
    protected void initListener() {
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_linear_excel);
        // An extra of -1 leaves order_type at its default 0. For example, passing -1 gives receipt
        // mode, the same as passing nothing.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        tv_time = getIntent().getStringExtra("tv_time");
        account_type = getIntent().getStringExtra("account_type");
        account_name = getIntent().getStringExtra("account_name");
        account_code = getIntent().getStringExtra("account_code");
        account_id = getIntent().getStringExtra("account_id");
        the_bank = getIntent().getStringExtra("the_bank");
        account_num = getIntent().getStringExtra("account_num");
        hkkh = getIntent().getStringExtra("hkkh");
        skje = getIntent().getStringExtra("skje");
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

        zhe.setVisibility(View.GONE);

        // Receipt mode hides the bottom totals bar and shows the temporary-account icon. Payment
        // mode shows the bar that getBottomData fills, and leaves tv_hkkh and tv_skje with their
        // layout text.
        if (order_type == 0) {
            tvTitle.setText("账户收款明细");
            bottom_rl.setVisibility(View.GONE);
            iv_temporary_account.setVisibility(View.VISIBLE);
            tv_account_title.setText("账户:");
            tv_account.setText(account_name);
            tv_hkkh_title.setText("回款客户:");
            tv_skje_title.setText("收款金额:");
            tv_hkkh.setText(hkkh);
            tv_skje.setText(skje);
        } else {
            tvTitle.setText("账户付款明细");
            bottom_rl.setVisibility(View.VISIBLE);
            iv_temporary_account.setVisibility(View.GONE);
            tv_account_title.setText("账户:");
            tv_account.setText(account_name);
            tv_hkkh_title.setText("回款供应商:");
            tv_skje_title.setText("付款金额:");
        }

        // The empty view is hidden up front and nothing shown here brings it back, so an empty
        // response just leaves an empty list.
        ll_empty.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        tv_time_title.setText(tv_time);
        ll_count_price.setVisibility(View.VISIBLE);


        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here but attached only in initData, so initListener must run
        // first.
        adapter = new CollectionScheduleAdapter(this, mDatas, order_type);
        // 添加分割线
        rv_list.addItemDecoration(new RecyclerViewDivider(
                CollectionScheduleListActivity.this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));


        // Measures the slide distance for the floating button once it has been laid out.
        initTaskView();
    }

    @Override
    protected void initData() {
        // Attaches the adapter and item listener before the first request, so the first response
        // has somewhere to go.
        rv_list.setAdapter(adapter);
        setInitListener();
        // An empty id means no customer or supplier filter.
        getData(true, "");
    }


    private void setInitListener() {
        adapter.setOnItemClickListener(new CollectionScheduleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String pmcode, String isOnline) {
                // Type 0 opens a detail screen. Type 1 narrows the list to the tapped row's
                // counterpart. Other types are ignored.
                switch (type) {
                    case 0:
                        // In payment mode, a row whose sup_name equals the fixed expense-sheet
                        // label opens the cost sheet by its list_id. All other rows open the
                        // receipt detail screen.
                        if (order_type == 1 && mDatas.get(position).getSup_name().equals("费用单")) {
                            CostSheetDetailActivity.start(CollectionScheduleListActivity.this, mDatas.get(position).getList_id());
                        } else {
                            //查看收款详情
                            Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            if (order_type == 0) {
                                intent.putExtra("name", mDatas.get(position).getBuyer_name());
                            } else {
                                intent.putExtra("name", mDatas.get(position).getSup_name());
                            }
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("receive_id", mDatas.get(position).getList_id());
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        // Refreshes with a filter: the buyer id in receipt mode, the supplier id
                        // in payment mode. getData sends these under different keys.
                        if (order_type == 0) {
                            getData(true, mDatas.get(position).getBuyer_id());
                        } else {
                            getData(true, mDatas.get(position).getSup_id());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 监听返回键--关闭当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears any running slide animation before finishing, since the hide animation keeps its
        // end state on the button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if (null != bt_new.getAnimation()) {
                bt_new.clearAnimation();
            }
            finish();
            // Returns false after finish(), so the key event is reported as not consumed.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.bt_new, R.id.iv_temporary_account})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Clears the slide animation before leaving, the same as the back key does.
                if (null != bt_new.getAnimation()) {
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.iv_menu:
                 //导出表格
                LogUtils.d("收款单","----getData_exportType-- -----2222---start_time----" + start_time);
                LogUtils.d("收款单","----getData_exportType-- -----2222---end_time----" + end_time);
                // start_time and end_time must be decimal long strings. A null or non-numeric
                // value throws NumberFormatException here, in the log line, before the export call
                // is reached.
                LogUtils.d("收款单","----getData_exportType-- -----2222---response----"+ Long.parseLong(start_time));
                LogUtils.d("收款单","----getData_exportType-- -----2222---response----"+ Long.parseLong(end_time));
                // Hands the parsed time range, order_type, the fixed value 3, the account type and
                // code, and the fixed name ReceivableLog to DerivedFormUtils, with the remaining
                // arguments zero or empty.
                DerivedFormUtils.openAudioFileIntent(CollectionScheduleListActivity.this, Long.parseLong(start_time), Long.parseLong(end_time), order_type,3,"",account_type,account_code,"ReceivableLog",
                        0,0,0,"","","","");

                break;
            case R.id.bt_new:
                if (null != bt_new.getAnimation()) {
                    bt_new.clearAnimation();
                }
                // Copies the current account fields to the create-temporary-account screen.
                Intent intent = new Intent(getApplication(), CreateTemporaryAccountActivity.class);
                intent.putExtra("account_code", account_code);
                intent.putExtra("account_id", account_id);
                intent.putExtra("account_name",  account_name);
                intent.putExtra("account_num",account_num);
                intent.putExtra("account_type",account_type);
                // The bank is sent under both the_bank and account_bank, and only when account_num
                // is non-empty.
                if (!TextUtils.isEmpty(account_num)){
                    intent.putExtra("the_bank",the_bank);
                    intent.putExtra("account_bank",the_bank);
                }
                startActivity(intent);
                // Finishes this screen, so backing out of the new screen does not return here.
                finish();
                break;
            case R.id.iv_temporary_account:
                Intent intent1 = new Intent(CollectionScheduleListActivity.this, TemporaryAccountActivity.class);
                startActivity(intent1);
                break;
        }
    }

    // 获取权限的回调
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d("ymm", "requestPermission----------size-----requestCode-------: " + requestCode);
        LogUtils.d("ymm", "requestPermission----------size-----grantResults-------: " + grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code 100 defined above is handled. Other codes just reach the
        // superclass.
        if (requestCode == GET_PERMISSION_REQUEST) {
            if (grantResults.length >= 1) {
                // Only the first grant result decides the outcome. An empty result array does
                // nothing, with no toast and no export.
                int writeResult = grantResults[0];
                // 读写内存权限
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限

                if (!writeGranted) {
                    Toast.makeText(CollectionScheduleListActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                } else {
                    // Once granted, exports the whole unfiltered range.
                    getData_exportType(true, "");
                }
            }
        }

    }

    /**
     * Mirrors getData's parameters but always sets exportType to 1, and reads only the returned
     * file name instead of the rows. It then downloads that file while a progress dialog shows,
     * and offers to open it when done.
     */
    private void getData_exportType(boolean isRefresh, String buyer_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("account_type", account_type);
        map.put("account_code", account_code);
        // Sent as an integer 1 regardless of the exportType field.
        map.put("exportType",1);
        String url = "";
        // Receipt mode identifies the user by the stored userId under sid and filters under
        // buyer_id. Payment mode sends the stored bid as buyer_id and filters under sup_id.
        if (order_type == 0) {
            map.put("sid", SpUtil.getString(CollectionScheduleListActivity.this, "userId"));
            if (!"".equals(buyer_id)) {
                map.put("buyer_id", buyer_id);
            }
            url = "https://api.shop.example/api.php/receiveListLog";
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(CollectionScheduleListActivity.this, "bid"));
            if (!"".equals(buyer_id)) {
                map.put("sup_id", buyer_id);
            }
            url = "https://api.shop.example/api.php/payListLog";
        }
        OkManager.getInstance().doPost(CollectionScheduleListActivity.this, url, map, new ResponseCallback<CollectionScheduleBean>(CollectionScheduleListActivity.this) {
            @Override
            public void ok(CollectionScheduleBean response) throws Exception {
                // Anything but code "200" with a body shows nothing: no dialog and no download.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {

                    // 添加路径
                    final String downloadURL = "https://api.shop.example/";
                    String path = "/";
                    final String destination = Environment.getExternalStorageDirectory().getCanonicalPath() + path;

                    LogUtils.d("下载文件", "路径1：/data/");
                    // 进度条初始化
                    final ProgressDialog dialog = new ProgressDialog(CollectionScheduleListActivity.this);
                    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.setTitle("正在下载中");
                    dialog.setMessage("请稍后...");
                    dialog.setProgress(0);
                    // A maximum of 100 means the progress values from DownloadUtil are used
                    // directly as percentages.
                    dialog.setMax(100);
                    dialog.show();
                    // The download address is the fixed base address with the returned file name
                    // appended.
                    fileName = response.getBody().getFileName();
                    String downloadURL1 = downloadURL + fileName;
                    String destination2 = destination+"data";
                    DownloadUtil.get().download(
                            downloadURL1,
                            "data",
                            "",
                            new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(final File file) {
                                    // Dialog work is moved to the UI thread because the success
                                    // callback may arrive on another thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            final CustomBaseDialog dialog1 = new CustomBaseDialog(CollectionScheduleListActivity.this, "保存路径：文件管理 → data\n是否打开该文件？", "确认", "取消", "导出表格已保存成功！");
                                            dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                                @Override
                                                public void cancel() {
                                                    dialog1.dismiss();
                                                }

                                                @Override
                                                public void ok() {
                                                    dialog1.dismiss();
                                                    // If external storage is not mounted, the dialog
                                                    // just closes and the file is not opened.
                                                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                        return;
                                                    }
                                                    /* 打开该文件 */
                                                    LogUtils.d("下载文件", "路径2：" + file);
                                                    try {
                                                        LogUtils.d("下载文件", "打开" );
                                                        // Any exception from opening, such as no app that
                                                        // handles the file, becomes a toast instead of a
                                                        // crash.
                                                        OpenFileUtils.openFile(mContext, file);
                                                    } catch (Exception e) {
                                                        LogUtils.d("下载文件", "无打开方式" );
                                                        Toast.makeText(CollectionScheduleListActivity.this, "无打开方式", Toast.LENGTH_SHORT).show();
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                            dialog1.show();
                                        }
                                    });
                                }

                                @Override
                                public void onDownloading(final int progress) {
                                    LogUtils.d("下载文件", "onDownloading---------progress-------------：" + progress);
                                    // Progress is passed straight to the dialog, without the
                                    // runOnUiThread used by the other two callbacks.
                                    dialog.setProgress(progress);
                                }

                                @Override
                                public void onDownloadFailed(final Exception e) {
                                    // On failure, the toast and the dismiss run on the UI thread,
                                    // the same as on success.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtils.d("DownloadUtil", "----onDownloadFailed-- ---222----e----" + String.valueOf(e));
                                            Toast.makeText(CollectionScheduleListActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Loads the rows for the current account and time range, optionally filtered by a counterpart
     * id. It posts to the receipt or payment log endpoint, then passes the list to setData.
     */
    private void getData(boolean isRefresh, String buyer_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("account_type", account_type);
        map.put("account_code", account_code);
        // Adds the export flag only when the field matches. See the note on exportType.
        if ("exportType".equals(exportType)){
            map.put("exportType",1);
        }
        String url = "";
        // The same key scheme as getData_exportType: sid or the stored bid identifies the user,
        // and the filter goes under buyer_id or sup_id.
        if (order_type == 0) {
            map.put("sid", SpUtil.getString(CollectionScheduleListActivity.this, "userId"));
            if (!"".equals(buyer_id)) {
                map.put("buyer_id", buyer_id);
            }
            url = "https://api.shop.example/api.php/receiveListLog";
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(CollectionScheduleListActivity.this, "bid"));
            if (!"".equals(buyer_id)) {
                map.put("sup_id", buyer_id);
            }
            url = "https://api.shop.example/api.php/payListLog";
        }
        OkManager.getInstance().doPost(CollectionScheduleListActivity.this, url, map, new ResponseCallback<CollectionScheduleBean>(CollectionScheduleListActivity.this) {
            @Override
            public void ok(CollectionScheduleBean response) throws Exception {
                // Responses without code "200" or without a body leave the list and the totals
                // unchanged.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    // On refresh, the field is replaced by the response's list rather than filled,
                    // or by an empty list when the body carries none, and handed to the adapter.
                    if (isRefresh) {
                        mDatas.clear();
                        mDatas = response.getBody().getDatas();
                        if (mDatas == null) {
                            mDatas = new ArrayList<>();
                        }
                    }
                    // With isRefresh false, the current list is sent to the adapter again without
                    // new rows.
                    if (mDatas != null) {
                        setData(mDatas, buyer_id);
                    }
                }
            }
        });
    }

    /**
     * The adapter always gets the list. Only payment mode also asks for totals, using the same
     * filter as the list request.
     */
    private void setData(List<CollectionScheduleBean.Datas> mDatas, String buyer_id) {
        adapter.setData(mDatas, order_type);
        if (order_type == 1) {
            getBottomData(buyer_id);
        }
    }

    /**
     * Posts the same range, account and filter as the payment list, and writes the supplier and
     * expense counts and sums into the bottom bar.
     */
    private void getBottomData(String buyer_id) {
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("start_time", start_time);
        map1.put("end_time", end_time);
        map1.put("account_type", account_type);
        map1.put("account_code", account_code);
        map1.put("buyer_id", SpUtil.getString(CollectionScheduleListActivity.this, "bid"));
        if (!"".equals(buyer_id)) {
            map1.put("sup_id", buyer_id);
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/payListStatistics", map1, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Parses the raw success text itself instead of using a typed callback.
                PayLogBean payLogBean = JsonDataUtil.stringToObject(msg, PayLogBean.class);
                String expenseNum = payLogBean.getExpenseNum();
                String expensePrice = payLogBean.getExpensePrice();
                String supNum = payLogBean.getSupNum();
                String supPrice = payLogBean.getSupPrice();
                // For example, a supPrice of "12.50" and a supNum of "3" display as "12.50元" and
                // "[3个]".
                pay_price_tv.setText(supPrice + "元");
                pay_count_tv.setText("[" + supNum + "个]");
                expense_price_tv.setText(expensePrice + "元");
                expense_count_tv.setText("[" + expenseNum + "个]");
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            getData(true, "");
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //计时器
    private Timer timer;
    //浮动图标移动距离
    private int moveDistance;
    //手指松开的时间
    private long upTime;
    /**
     * Y of the previous down or move event. Move handling compares against it to detect vertical
     * scrolling.
     */
    private float startY;
    //myTouchListener对象
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Watches every touch before normal dispatch, so scrolling the list hides the new button and
     * lifting the finger brings it back. It always passes the event on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();

            // ifTask is set to "1" and never changed in this class, so the float logic always
            // runs.
            if (ifTask.equals("1")) {
                //当手指按下的时候,检测计时器是否停止运行
                if (System.currentTimeMillis() - upTime < 1500) {
                    timer.cancel();
                }
                startY = ev.getY();
            }

        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            if (ifTask.equals("1")) {
                //当手指松开的时候获取系统运行时间
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    timer = new Timer();
                    //设置弹窗显示的时间
                    timer.schedule(new FloatTask(), 1500);
                }

            }
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE && ifTask.equals("1")) {
            // A move of more than 10 px between consecutive events hides the button once. After
            // that, isShowFloatImage is false and further moves only update startY.
            if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage) {
                hideFloatImage(moveDistance);
            }
            startY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on the Timer thread, so the animation is posted to the UI thread.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (CollectionScheduleListActivity.this == null) {
                return;
            }
            //展示弹窗对象
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);

                }
            });
        }
    }

    /**
     * The button starts shown, so the first scroll hides it.
     */
    private boolean isShowFloatImage = true;

    private String ifTask = "1";

    /**
     * Slides the button from moveDistance back to its laid-out position over 300 ms while fading
     * from half to full opacity.
     */
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        int fromXDelta = moveDistance;
        int toXDelta = 0;
        int fromYDelta = 0;
        int toYDelta = 0;
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        // Fill-after keeps the end state. That is why the back and leave paths clear the
        // animation.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(animationSet);
        }

    }

    /**
     * The reverse of showFloatImage: slides right by moveDistance and fades to half opacity, then
     * stays there.
     */
    private void hideFloatImage(int moveDistance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        int fromXDelta = 0;
        int toXDelta = moveDistance;
        int fromYDelta = 0;
        int toYDelta = 0;
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(animationSet);
        }
    }

    //获取屏幕宽高信息
    private int[] getDisplayMetrics(Context context) {
        // The context must be an Activity, because it is cast to reach the window manager.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int[] display = new int[2];
        display[0] = dm.widthPixels;
        display[1] = dm.heightPixels;
        return display;
    }



    // 任务视图初始化
    private void initTaskView() {
        // The distance is measured after layout, because the button's right edge and width are
        // zero before then. For a 1080 px screen, a right edge at 1040 and a width of 120, it
        // gives 1080 - 1040 + 60 = 100, which pushes half of the button past the screen edge.
        bt_new.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            /*
            获得屏幕宽度
            获得浮动图片宽度
            获得移动距离
             */
                moveDistance = getDisplayMetrics(CollectionScheduleListActivity.this)[0] - bt_new.getRight() + (bt_new.getWidth() / 2);
                // The listener removes itself so the distance is measured only once.
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //myTouchListener接口
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // Feeds events received through MyTouchListener into the same dispatch path, so they
            // drive the float logic too.
            dispatchTouchEvent(event);
        }
    }
}
