/*
 * Runs a camera scan screen for order numbers and either hands the decoded text back through
 * QrTaskManager's result callback or, in continuous mode, looks the order up on the server and
 * routes it into dispatch-task screens. onCreate reads a QrTaskConfig from the intent and pushes
 * scan settings into the static Symbol fields, then initView binds views and wires listeners. Each
 * scan reaches resultCallback, and typed order numbers go to the same lookup. After a lookup that
 * keeps the user here, scanning is restarted with a delay through runResume and ResumeTask, which
 * call onResume again. Shared preferences hold the continuous flag, the interval, and the order
 * and id lists built across scans.
 */
package com.melsania.buy.youmaimai.utils.zbar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.ScanCallback;
import cn.bertsir.zbar.utils.GetPathFromUri;
import cn.bertsir.zbar.utils.QRUtils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelNullBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.zbar.view.CameraPreview;
import com.melsania.buy.youmaimai.utils.zbar.view.ScanView;
import com.melsania.buy.youmaimai.utils.zbar.view.VerticalSeekBar;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class QRTaskActivity extends Activity implements View.OnClickListener{
    private static final String TAG = "QRTaskActivity";
    /**
     * Request code checked in onActivityResult for a picked image; the result is either cropped
     * first or decoded directly, depending on options.isNeed_crop().
     */
    static final int REQUEST_IMAGE_GET = 1;
    static final int REQUEST_PHOTO_CUT = 2;

    @BindView(R.id.cp)
    CameraPreview cp;
    @BindView(R.id.sv)
    ScanView sv;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    @BindView(R.id.iv_album)
    ImageView iv_album;
    @BindView(R.id.ll_title)
    LinearLayout fl_title;
    @BindView(R.id.iv_back)
    ImageView mo_scanner_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.vsb_zoom)
    VerticalSeekBar vsb_zoom;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.sw_continuous)
    Switch sw_continuous;
    @BindView(R.id.v_line)
    View v_line;
    private SoundPool soundPool;
    private QrTaskConfig options;
    /**
     * Output URI for the crop screen; cropPhoto sets it and onActivityResult reads it again when
     * Crop.REQUEST_CROP returns.
     */
    private Uri uricropFile;
    /**
     * Fixed file in the external storage root that receives the cropped image; it is deleted after
     * a successful decode.
     */
    private String cropTempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "cropQr.jpg";
    /**
     * Dialog most recently created by showProgressDialog, kept so closeProgressDialog can dismiss
     * it from any decode outcome.
     */
    private AlertDialog progressDialog;
    private TextView textDialog;
    /**
     * Passed unchanged as the order-type argument of each TaskOrderDialog built here.
     */
    private int order_type=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.addActivity(this);
        Intent intent = getIntent();
        // The caller must put a QrTaskConfig under "extra_this_config"; every later setting is
        // read from this object.
        options = (QrTaskConfig) intent.getExtras().get("extra_this_config");

        // Mode 1 forces portrait only when the device is currently landscape, and mode 2 forces
        // landscape only when it is portrait. Mode 3 follows the sensor, and any other value locks
        // portrait.
        switch (options.getSCREEN_ORIENTATION()) {
                case 1:
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                break;
                case 2:
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                break;
                case 3:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;

            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Symbol's fields are static, so these scan settings apply process-wide and stay in effect
        // until another screen overwrites them.
        Symbol.scanType = options.getScan_type();
        Symbol.scanFormat = options.getCustombarcodeformat();
        Symbol.is_only_scan_center = options.isOnly_center();
        Symbol.is_auto_zoom = options.isAuto_zoom();
        Symbol.screenWidth = QRUtils.getInstance().getScreenWidth(this);
        Symbol.screenHeight = QRUtils.getInstance().getScreenHeight(this);

        setContentView(R.layout.activity_order_qrconfig);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaches the scan callback and restarts the camera. Besides the normal lifecycle, this
        // is called directly by the task dialog's cancel and by ResumeTask to restart scanning
        // after a lookup.
        if (cp != null) {
            cp.setScanCallback(resultCallback);
            cp.start();
        }
        sv.onResume();

    }

    private void initView(){
        ButterKnife.bind(this);
        ActivityStackManager.addActivity(this);

        //连扫
        sw_continuous.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The isPressed check saves only taps by the user, so the programmatic setChecked
            // below does not write the preference back.
            if(buttonView.isPressed()){
                SpUtil.putBoolean(QRTaskActivity.this,"scanContinuous",isChecked);
                if(isChecked){
                    tv_setting.setVisibility(View.VISIBLE);
                }else {
                    tv_setting.setVisibility(View.GONE);
                }
            }
        });
        // Restores the stored continuous-scan flag; the interval setting button is shown only
        // while it is on.
        boolean scanContinuous = SpUtil.getBoolean(QRTaskActivity.this,"scanContinuous",false);
        sw_continuous.setChecked(scanContinuous);
        if(scanContinuous){
            tv_setting.setVisibility(View.VISIBLE);
        }

        // Pool for the scan beep; up to 10 streams on the system stream. The sample loaded here is
        // the one played by id 1 in resultCallback.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(this, QrTaskConfig.getDing_path(), 1);

        sv.setType(options.getScan_view_type());

        sv.startScan();
        v_line.setVisibility(View.GONE);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("输入订单号");
        tv_menu.setOnClickListener(this);

        mo_scanner_back.setOnClickListener(this);
        iv_flash.setOnClickListener(this);
        iv_album.setOnClickListener(this);
        iv_album.setVisibility(options.isShow_light() ? View.VISIBLE : View.GONE);
        fl_title.setVisibility(options.isShow_title() ? View.VISIBLE : View.GONE);
        iv_flash.setVisibility(options.isShow_light() ? View.VISIBLE : View.GONE);
        iv_album.setVisibility(options.isShow_album() ? View.VISIBLE : View.GONE);
        vsb_zoom.setVisibility(options.isShow_zoom() ? View.VISIBLE : View.GONE);
        tv_title.setText(options.getTitle_text());

        fl_title.setBackgroundColor(options.getTITLE_BACKGROUND_COLOR());
        tv_title.setTextColor(options.getTITLE_TEXT_COLOR());

        sv.setCornerColor(options.getCORNER_COLOR());
        sv.setLineSpeed(options.getLine_speed());
        sv.setLineColor(options.getLINE_COLOR());

        // setSeekBarColor is marked for API 16, so the tint is applied only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setSeekBarColor(vsb_zoom, options.getCORNER_COLOR());
        }


        vsb_zoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the seek bar's progress onto a zoom fraction, e.g. progress 50 gives 0.5f.
                cp.setZoom(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setSeekBarColor(SeekBar seekBar, int color) {
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Runs for every camera decode. It beeps if configured and turns the flash off. Continuous
     * mode then sends the text to the server lookup and keeps this screen open; otherwise the text
     * goes to the caller's callback and the screen closes.
     */
    private ScanCallback resultCallback = result -> {
        if (options.isPlay_sound()) {
            soundPool.play(1, 1, 1, 0, 0, 1);
        }
        if (cp != null) cp.setFlash(false);

        //连扫
        boolean scanContinuous = SpUtil.getBoolean(QRTaskActivity.this,"scanContinuous",false);
        if(scanContinuous){
            getTaskSearch(result);
        }else {
            QrTaskManager.getInstance().getResultCallback().onScanSuccess(result);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cp != null) {
            cp.setFlash(false);
            cp.stop();
        }
        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (cp != null) cp.stop();
        sv.onPause();
    }

    private void fromAlbum() {
        // Opens TaskManageActivity; no image is picked here.
        Intent intent = new Intent(getApplication(), TaskManageActivity.class);
        startActivity(intent );
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_album) {
            fromAlbum();
        } else if (v.getId() == R.id.iv_flash) {
            if (cp != null) {
                cp.setFlash();
            }
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }else if (v.getId() == R.id.tv_menu){
            // Dialog for typing an order number by hand; the right button passes the entered text
            // to the same lookup a continuous scan uses.
            HintMessageDialog.showTwoBtnDialog(this, "否", "是", new  HintMessageDialog.OnClickSaoListener(){
                @Override
                public void left() {

                }

                @Override
                public void right(String msg) {
                    getTaskSearch(msg);
                }
            });
        }
    }


    /**
     * Handles the interval setting button and the jump to the new-task list.
     */
    @OnClick({R.id.tv_setting,R.id.ll_jump})
    public void onclick(View view){
        switch (view.getId()){
            //设置扫码时间间隙
            case R.id.tv_setting:
                Dialog dialog = new Dialog(this);

                View inflate =  LayoutInflater.from(this).inflate(R.layout.dialog_sleep_time,null);
                EditText et_sleep = inflate.findViewById(R.id.et_sleep);

                // Falls back to "3" when nothing valid is stored, which is the same default
                // runResume uses.
                String sleep = SpUtil.getString(this,"QR_sleep_time");
                if(!(StringUtils.isTruePrice(sleep))){
                    sleep = "3";
                }
                et_sleep.setText(sleep);

                TextView tv_tips = inflate.findViewById(R.id.tv_tips);
                tv_tips.setText("设置扫码时间间隔");

                inflate.findViewById(R.id.tv_cancel).setOnClickListener(v->{
                    if(dialog!=null &&dialog.isShowing()){
                        KeyBoardUtils.hideKeyBoard(QRTaskActivity.this,et_sleep);
                        dialog.dismiss();
                    }
                });

                inflate.findViewById(R.id.iv_close).setOnClickListener(v->{
                    if(dialog!=null &&dialog.isShowing()){
                        KeyBoardUtils.hideKeyBoard(QRTaskActivity.this,et_sleep);
                        dialog.dismiss();
                    }
                });

                // Requests the soft keyboard for the interval field on every layout pass of the
                // dialog, so it opens as soon as the field is laid out.
                et_sleep.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_sleep, 0);
                });

                inflate.findViewById(R.id.tv_confirm).setOnClickListener(v->{
                    if(dialog!=null && dialog.isShowing()){
                        // Accepts 1 to 5 seconds inclusive. For example, 0.5 shows the warning and
                        // keeps the dialog open, while 5 is saved.
                        double sleepTime = StringUtils.str2DoublePrice(et_sleep.getText().toString());
                        if(sleepTime < 1 || sleepTime >5){
                            NToast.shortToast(this,"间隔时间最低为一秒,最多为5秒");
                            return;
                        }
                        // Saved as a double's text, so entering 2 stores "2.0".
                        SpUtil.putString(this,"QR_sleep_time",sleepTime+"");
                        KeyBoardUtils.hideKeyBoard(QRTaskActivity.this,et_sleep);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(inflate);
                dialog.show();

                break;
            case R.id.ll_jump:
                // Opens the new dispatch-task list without closing the scanner.
                Intent intent = new Intent(this, OrderNewTaskListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled pick or crop leaves the screen as it
        // is.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_IMAGE_GET:
                    if(options.isNeed_crop()){
                        cropPhoto(data.getData());
                    }else {
                        recognitionLocation(data.getData());//从相册选择完成后去识别图片上的二维码
                    }
                    break;
                // The crop screen wrote its output to uricropFile, so that file is decoded rather
                // than the returned intent.
                case Crop.REQUEST_CROP:
                    recognitionLocation(uricropFile);//从裁剪界面回来识别图片上的二维码
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes a code from an image file, keeping the progress dialog up until one of the outcomes
     * closes it. A found result goes to the caller's callback and closes the screen.
     */
    private void recognitionLocation(Uri data) {
        final String imagePath = GetPathFromUri.getPath(this, data);//获取文件绝对路径
        textDialog= showProgressDialog();//显示加载动画
        textDialog.setText("请稍后...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty path means the URI could not be resolved to a file, so decoding
                    // stops here.
                    if (TextUtils.isEmpty(imagePath)){
                        Toast.makeText(getApplicationContext(), "获取图片失败！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The first decoder runs on the worker thread; the fallbacks below run on the
                    // UI thread inside runOnUiThread.
                    final String qrcontent = QRUtils.getInstance().decodeQRcode(imagePath);//识别二维码图片

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Tries three decoders in order: the first QR decode, then the ZXing
                            // QR decode, then a barcode decode. The first non-empty text wins.
                            if (!TextUtils.isEmpty(qrcontent)){//识别成功
                                closeProgressDialog();
                                QrTaskManager.getInstance().getResultCallback().onScanSuccess(qrcontent);
                                // Removes the cropped temp file after success; if no crop was
                                // done, the file normally does not exist and delete simply returns
                                // false.
                                delete(cropTempPath);
                                finish();
                            }else {//识别失败

                                //再用zxing方式识别
                                String decodeQRcodeByZxing = QRUtils.getInstance().decodeQRcodeByZxing(imagePath);
                                if (!TextUtils.isEmpty(decodeQRcodeByZxing)) {//识别成功
                                    closeProgressDialog();
                                    QrTaskManager.getInstance().getResultCallback().onScanSuccess(decodeQRcodeByZxing);
                                    delete(cropTempPath);
                                    finish();
                                } else {//识别失败
                                    //再识别条形码
                                    try {
                                        String barcode = QRUtils.getInstance().decodeBarcode(imagePath);
                                        if (!TextUtils.isEmpty(barcode)) {
                                            closeProgressDialog();
                                            QrTaskManager.getInstance().getResultCallback().onScanSuccess(barcode);
                                            delete(cropTempPath);
                                            finish();
                                        } else {
                                            // All three decoders found nothing, so the screen
                                            // stays open for another try.
                                            Toast.makeText(getApplicationContext(), "识别失败！", Toast.LENGTH_SHORT).show();
                                            closeProgressDialog();
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(getApplicationContext(), "识别异常！", Toast.LENGTH_SHORT).show();
                                        closeProgressDialog();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catches failures in the first decode step; exceptions from the barcode step
                    // are caught in the inner handler.
                    Toast.makeText(getApplicationContext(), "识别异常！", Toast.LENGTH_SHORT).show();
                    closeProgressDialog();
                }
            }
        }).start();
    }

    public void cropPhoto(Uri uri) {
        // Crops the picked image to a square into cropTempPath; the result comes back to
        // onActivityResult as Crop.REQUEST_CROP.
        uricropFile = Uri.parse("file:///" + cropTempPath);
        Crop.of(uri, uricropFile).asSquare().start(this);
    }

    /**
     * 删除单个文件
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true, 否则返回false
     */
    private boolean delete(String filePath) {
        // Returns true only when the path names an existing regular file and the delete succeeds.
        // Directories and missing paths return false.
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    //加载动画
    public TextView showProgressDialog(){
        // Builds a non-cancelable loading dialog and returns its message view so the caller can
        // set the text. Each call replaces the stored progressDialog reference.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setCancelable(false);
        View inflate = View.inflate(this, R.layout.dialog_loading, null);
        builder.setView(inflate);

        TextView textView = (TextView) inflate.findViewById(R.id.tips_loading_msg);

        progressDialog = builder.create();
        progressDialog.show();

        return textView;
    }
    public void closeProgressDialog() {
        try {
            // Safe to call when no dialog was ever shown, and errors from dismissing are printed
            // rather than thrown.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 按订单号查询派工任务
     */
    private void getTaskSearch(String orderId) {
        // Asks the server whether the order is already in a dispatch task. If it is not, the flow
        // moves to matching against today's scheduled orders. If it is, a dialog names the worker
        // and order.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getOrderTask", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    TaskSaoBean taskSaoBean = JsonUtils.fromJson(body, TaskSaoBean.class);
                    // A response with no body carries an error message in its head; the message is
                    // shown and scanning resumes after the interval.
                    if (taskSaoBean != null) {
                        if (taskSaoBean.getBody() != null) {
                            TaskSaoBean.BodyBean.DatasBean saodata = taskSaoBean.getBody().getDatas();
                            // "0" means the order has no task yet.
                            if (saodata.getIs_task().equals("0")) {
                                //如果返回is_task是0——————判断是否可以匹配已排版的订单
                                getMatchDayDelOrder(orderId,saodata);
                            } else {
                                //该订单已在派工任务中——————弹框：展示工人名、订单号
                                TaskOrderDialog dialogTask = new TaskOrderDialog(QRTaskActivity.this, saodata.getUser_name(), saodata.getOrder_id(), saodata.getTask_id(), order_type,"1");
                                // Cancel closes the dialog and restarts the camera at once,
                                // without the interval delay. Ok opens the task manager for this
                                // order.
                                dialogTask.setListener(new TaskOrderDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialogTask.dismiss();
                                        onResume();
                                    }

                                    @Override
                                    public void ok() {
                                        Intent intent = new Intent(getApplication(), TaskManageActivity.class);
                                        intent.putExtra("key", saodata.getOrder_id());
                                        // Request code 1111 is used for each screen started from a
                                        // lookup here.
                                        startActivityForResult(intent, 1111);

                                        dialogTask.dismiss();
                                    }
                                });
                                dialogTask.show();
                            }
                        }else {
                            runResume();
                            NToast.onCenterToast(QRTaskActivity.this,taskSaoBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                // On network failure scanning still resumes after the interval so continuous
                // scanning can go on.
                runResume();
                Toast.makeText(QRTaskActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Schedules ResumeTask on a new Timer after the stored interval, defaulting to 3 seconds when
     * the stored value is not valid.
     */
    private void runResume(){
        try {
            String sleep = SpUtil.getString(this,"QR_sleep_time");
            if(!(StringUtils.isTruePrice(sleep))){
                sleep = "3";
            }
            //开启延迟任务，间隔时间后恢复扫码
            Timer timer = new Timer();
            // The int cast applies before the multiply, so a stored "2.5" becomes 2 and schedules
            // 2000 ms.
            timer.schedule(new ResumeTask(this), (int) StringUtils.str2DoublePrice(sleep)*1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 匹配当天已排单的订单
     */
    private void getMatchDayDelOrder(String orderId,TaskSaoBean.BodyBean.DatasBean saodata) {
        // Looks for an order already scheduled today that matches. The response shape decides the
        // path: with "current_order" a replace dialog is shown, otherwise the order is added to
        // the new-task list.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/matchDayDelOrder", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    // Chooses the parser by text search, since the two response shapes map to
                    // different bean classes.
                    if (body.contains("current_order")) {
                        TaskMatchDelBean taskMatchDelBean = JsonUtils.fromJson(body, TaskMatchDelBean.class);
                        TaskMatchDelBean.BodyBean.DatasBean mdata = taskMatchDelBean.getBody().getDatas();
                        // Dialog type "2" offers to replace the matched scheduled order with the
                        // scanned one.
                        TaskOrderDialog dialogTask = new TaskOrderDialog(QRTaskActivity.this, mdata.getUser_name(), mdata.getCurrent_order(), mdata.getTask_id(), order_type,"2");
                        dialogTask.setListener(new TaskOrderDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                // Declining the replacement opens the new-task list with the
                                // scanned order and closes the scanner.
                                Intent intent = new Intent(getApplication(), OrderNewTaskListActivity.class);
                                intent.putExtra("datas", saodata);
                                startActivityForResult(intent, 1111);
                                dialogTask.dismiss();
                                finish();
                            }

                            @Override
                            public void ok() {
                                // Accepting replaces the order on the server, and scanning resumes
                                // after the interval.
                                orderMoveTask(mdata.getCurrent_order(), mdata.getId());
                                dialogTask.dismiss();
                                runResume();
                            }
                        });
                        dialogTask.show();
                    } else {
                        // Without a match, code "200" means the scanned order can go into a new
                        // task.
                        TaskMatchDelNullBean matchDelNullBean = JsonUtils.fromJson(body, TaskMatchDelNullBean.class);
                        if ("200".equals(matchDelNullBean.getHead().getCode())) {
                            ArrayList<TaskSaoBean.BodyBean.DatasBean> mData = new ArrayList<>();

                            // Starts from the order list saved under "newData" by earlier scans,
                            // or an empty list when none is stored.
                            if(    SpUtil.getList2(getBaseContext(),"newData")!=null ){
                                mData = SpUtil.getList2(getBaseContext(),"newData");
                            }

                            //连扫
                            boolean scanContinuous = SpUtil.getBoolean(QRTaskActivity.this,"scanContinuous",false);
                            if(scanContinuous){
                                String deleteOrderIds = "";
                                // Joins the saved order ids with commas, skipping nulls, e.g. ids
                                // 12 and 345 give "12,345".
                                for (int i = 0;i<mData.size();i++){
                                    if(i == mData.size()-1){
                                        if (mData.get(i).getOrder_id() != null) {
                                            deleteOrderIds = deleteOrderIds + mData.get(i).getOrder_id()  ;
                                        }
                                    }else {
                                        if (mData.get(i).getOrder_id() != null) {
                                            deleteOrderIds = deleteOrderIds + mData.get(i).getOrder_id() +",";
                                        }
                                    }
                                }

                                // Wrapping both sides in commas makes the check match whole ids
                                // only, e.g. ",12,345," contains ",345," but not ",34,". An order
                                // already present is reported and not added twice.
                                if(("," + deleteOrderIds + ",").contains("," + saodata.getOrder_id() + ",")){
                                    NToast.onCenterToast(QRTaskActivity.this,"新建派工任务中已有该订单");
                                }else{
                                    mData.add(saodata);
                                    NToast.onCenterToast(QRTaskActivity.this,"新建派工任务成功");
                                }
                                // Saves the list back even when nothing was added, then schedules
                                // the next scan.
                                SpUtil.putList2(QRTaskActivity.this,"newData",mData);

                                runResume();

                            }else {
                                // Single-scan mode hands the order to the new-task list. The saved
                                // list goes along as "mDatas" only when the caller's "isManual"
                                // extra is "1".
                                String isManual = "";
                                if (getIntent().getStringExtra("isManual") != null) {
                                    isManual = getIntent().getStringExtra("isManual");
                                }
                                Intent intent = new Intent(getApplication(), OrderNewTaskListActivity.class);
                                intent.putExtra("datas", saodata);
                                if (isManual.equals("1")) {
                                    intent.putExtra("mDatas", mData);
                                }
                                intent.putExtra("isManual", isManual);
                                startActivityForResult(intent, 1111);
                                QRTaskActivity.this.finish();
                                ActivityStackManager.finishActivity();
                            }
                        }else {
                            // A non-200 code shows the server message and resumes scanning after
                            // the interval.
                            runResume();
                            NToast.onCenterToast(QRTaskActivity.this,matchDelNullBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                runResume();
                Toast.makeText(QRTaskActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Asks the server to replace old_order with current_order. On code 200 it records
     * current_order in the saved "mList_ids" list, updates "mList_ids_remove", and opens the task
     * manager for the new order.
     */
    private void orderMoveTask(String current_order, String old_order) {
        Map<String,Object> map = new HashMap<>();
        map.put("OrderId",current_order);
        map.put("oldOrderId",old_order);

        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/replaceOrder", map, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> response) throws Exception {
                LogUtils.d("----hashMap--", "" + response);
                if (response.getHead().getCode().equals("200")) {
                    List<Integer> list = new ArrayList<>();
                    //判断mList_ids集合中是否有数据
                    if (SpUtil.getList(QRTaskActivity.this, "mList_ids")!=null&&SpUtil.getList(QRTaskActivity.this, "mList_ids").size() > 0) {
                        //1.有就继续添加
                        list = SpUtil.getList(QRTaskActivity.this, "mList_ids");
                        // current_order must be numeric text, since Integer.parseInt throws on
                        // anything else.
                        list.add(Integer.parseInt(current_order));
                    } else {
                        //2.没有就添加第一个
                        list.add(Integer.parseInt(current_order));
                    }
                    //将重复的元素删除
                    if (SpUtil.getList(QRTaskActivity.this, "mList_ids_remove")!=null&&SpUtil.getList(QRTaskActivity.this, "mList_ids_remove").size() > 0) {
                        // Writes the result of ListUtils.removeSame on the saved removal list and
                        // the updated id list back under "mList_ids_remove".
                        List<Integer> list_remove = SpUtil.getList(QRTaskActivity.this, "mList_ids_remove");
                        //从删除的集合中删除新增的
                        List<Integer> listDif = ListUtils.removeSame(list_remove, list);
                        SpUtil.putList(QRTaskActivity.this, "mList_ids_remove", listDif);
                    }

                    LogUtils.d("新建派工","--mList_ids--新--:"+list);
                    // The updated id list is saved whether it was extended from the stored list or
                    // started fresh.
                    SpUtil.putList(QRTaskActivity.this, "mList_ids", list);

                    // On success the flow leaves for the task manager instead of resuming the
                    // scan.
                    Intent intent = new Intent(QRTaskActivity.this, TaskManageActivity.class);
                    intent.putExtra("key", current_order );
                    startActivityForResult(intent,1111);
                    NToast.onCenterToast(QRTaskActivity.this, response.getHead().getMsg());
                } else {
                    // On a non-200 code the server message is shown and scanning resumes after the
                    // interval.
                    runResume();
                    NToast.onCenterToast(QRTaskActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

}
