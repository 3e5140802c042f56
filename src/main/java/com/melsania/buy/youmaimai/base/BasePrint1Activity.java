/*
 * Base activity with the same onCreate setup order and helpers as BaseMapActivity, plus Bluetooth
 * printer support. onCreate registers a receiver for adapter on/off changes. connectPrint finds
 * the paired device whose name matches the saved "blueToothName" and connects to it on an
 * AsyncTask, which hands the socket to the subclass's onConnected. onStop cancels a pending
 * connect and closes the socket, and onDestroy unregisters the receiver. The header back controls
 * go through onBackClicked, which subclasses can override.
 */
package com.melsania.buy.youmaimai.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LauncherActivity;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.BluetoothUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 全体BaseActivity
 */
public abstract class BasePrint1Activity extends AppCompatActivity {
    /**
     * Public here, so inner classes and outside code can reach the activity as a Context.
     */
    public Activity mContext;
    protected Intent mIntent;

    private Unbinder unbinder;
    private ProgressHUD mProgressHUD;
    private TextView title, tv_back;
    private ImageView iv_back;
    /**
     * Static, so shared by every instance of this class and its subclasses; taps on different
     * screens count against each other.
     */
    private static long lastClickTime;
    int color;
    // 事件分发
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>(); //活动监听链表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("activityName", this.getLocalClassName());
        mContext = this;
        mIntent = getIntent();
        int resId = 0;
        // A throw in any subclass hook skips the remaining setup steps; the restart checks and
        // receiver registration below still run.
        try {
            resId = initView(savedInstanceState);
            if (resId != 0) {
                setContentView(resId);
                unbinder = ButterKnife.bind(this);
            }
            getTopView();
            initListener();
            initData();
            if (color != 0) {
                StatusColorUtils.changeBackGroundColor(this, color);
            } else {
                StatusColorUtils.changeBlackColor(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //应用状态为0或有保存的状态时，重新启动
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            restartApp(BasePrint1Activity.this);
        }
        if (savedInstanceState != null) {
            restartApp(BasePrint1Activity.this);
        }
        // Registered on every onCreate path, even when the activity has just been sent to restart,
        // which keeps it paired with the unregister in onDestroy.
        initReceiver();
    }

    public void setTitle(String title) {
        if (this.title != null && !TextUtils.isEmpty(title)) {
            this.title.setText(title);
        }
    }

    public void setStatusColor(int color) {
        this.color = color;
    }

    private void getTopView() {
        try {
            title = (TextView) findViewById(R.id.tv_title);
            iv_back = (ImageView) findViewById(R.id.iv_back);
            tv_back = (TextView) findViewById(R.id.tv_back);
            if (iv_back != null) {
                iv_back.setOnClickListener(view -> onBackClicked());
            }
            if (tv_back != null) {
                tv_back.setOnClickListener(view -> onBackClicked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook for the header back controls; subclasses override it to intercept back, for example to
     * ask before leaving.
     */
    protected void onBackClicked() {
        LogUtils.d("base--", "------------onBackClicked---");
        finish();
    }

    //初始化View
    protected abstract int initView(Bundle savedInstanceState);

    //初始化监听事件
    protected abstract void initListener();

    //初始化数据
    protected abstract void initData();

    /**
     * 隐藏软键盘
     */
    protected void hideKeyBoard() {
        if (mContext.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 500;
    }

    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    public String getStringExtras(String key, String default_value) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString(key, default_value);
        }
        return default_value;
    }

    /**
     * Returns null when the intent has no extras or lacks the key.
     */
    public ArrayList<String> getStringArrayListExtra(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getStringArrayList(key);
        }
        return null;
    }

    public int getIntExtras(String key, int default_value) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getInt(key, default_value);
        }
        return default_value;
    }

    public boolean getBooleanExtras(String key, boolean default_value) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getBoolean(key, default_value);
        }
        return default_value;
    }

    public Object getSerializableExtras(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getSerializable(key);
        }
        return null;
    }

    public Object getParcelableExtras(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getParcelable(key);
        }
        return null;
    }

    protected void toast(String msg) {
        Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(boolean flag) {
        showProgressWithMsg(flag, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean flag, String msg) {
        if (flag) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在基Activity中统一实现键盘隐藏
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 重新启动程序
     */
    public static void restartApp(Activity mContext) {
        Intent launchIntent = new Intent(mContext, LauncherActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(launchIntent);
        mContext.finish();
    }
    /************************************* 蓝牙 **************************************************/

    static final int TASK_TYPE_CONNECT = 1;
    /**
     * Passed unchanged through the connect task to onConnected, so the subclass can tell why the
     * connection was made; both connectPrint overloads use this value.
     */
    public static final int TASK_TYPE_PRINT = 2;


    /**
     * Socket from the last successful connect; the task writes it while holding the activity's
     * lock.
     */
    private BluetoothSocket mSocket;
    /**
     * The only running connect task that can be cancelled; set by connectDevice, cleared by
     * cancelConnectTask.
     */
    private AsyncTask mConnectTask;
    private ProgressDialog mProgressDialog;
    private BluetoothStateReceiver mBluetoothStateReceiver;

    @Override
    protected void onStop() {
        // Cancel comes first so a connect still in progress will close its own socket on return,
        // and the socket already stored is closed on the next line.
        cancelConnectTask();
        closeSocket();
        super.onStop();
    }

    /**
     * Closes the socket from the last connect, if there is one.
     */
    protected void closeSocket(){
        if(mSocket != null){
            try {
                mSocket.close();
            } catch (IOException e) {
                mSocket = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized on the activity, the same lock doInBackground takes around its isCancelled
     * check. Either the task stores its socket first, and closeSocket in onStop then closes it, or
     * it sees the cancellation and closes the socket itself.
     */
    protected synchronized void cancelConnectTask(){
        // cancel(true) does not stop a connect that is blocking; the task closes that socket once
        // it connects. Clearing the field makes a second call a no-op. A task cancelled before it
        // finished gets no onPostExecute, so its HUD is hidden here.
        if(mConnectTask != null){
            if (mConnectTask.getStatus() != AsyncTask.Status.FINISHED) {
                showProgress(false);
            }
            mConnectTask.cancel(true);
            mConnectTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        OkManager.getInstance().removeRunningCalls(this);
        // Pairs with initReceiver in onCreate. super.onDestroy runs last here, after the cleanup.
        unregisterReceiver(mBluetoothStateReceiver);
        super.onDestroy();
    }

    private void initReceiver(){
        mBluetoothStateReceiver = new BluetoothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only adapter on/off changes are received.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothStateReceiver,intentFilter);
    }

    //检查蓝牙状态
    public boolean checkBluetoothState(){
        // Returns false after asking to turn Bluetooth on, so the caller must try again once the
        // adapter is on; onBluetoothStateChanged is where the change arrives.
        if(BluetoothUtil.isBluetoothOn()){
            return true;
        }else{
            BluetoothUtil.openBluetooth(this);
            return false;
        }
    }

    public class ConnectBluetoothTask extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket>{
        int mTaskType;
        public ConnectBluetoothTask(int taskType){
            mTaskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            // Because the HUD is reused, this message shows only if no HUD existed yet; otherwise
            // the earlier text remains.
            showProgressWithMsg(true, "请稍候...");
            super.onPreExecute();
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... device) {
            try {
                // Drops any earlier connection before opening a new one, so the activity holds at
                // most one open socket.
                if (mSocket != null) {
                    try {
                        mSocket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                BluetoothSocket socket = BluetoothUtil.connectDevice(device[0]);
                // A connect cancelled meanwhile (onStop) is closed, not kept or printed on.
                synchronized (BasePrint1Activity.this) {
                    if (isCancelled()) {
                        socket.close();
                        return null;
                    }
                    mSocket = socket;
                }
                // Runs on the background thread, so subclasses must not touch views directly here;
                // a throw from onConnected lands in the catch below like a failed connect.
                onConnected(socket, mTaskType);
            }catch (Exception e){
                // Any failure, connect or onConnected, only shows a toast through the
                // background-thread helper; execution then falls through to return whatever
                // mSocket holds.
                NToast.backgroundThreadShortToast(mContext, "请检查打印机状态");
            }

            return mSocket;
        }

        @Override
        protected void onPostExecute(BluetoothSocket socket) {
            // Hides the HUD on the UI thread after the attempt, whether it succeeded or failed.
            showProgress(false);
            super.onPostExecute(socket);
        }
    }

    //连接蓝牙
    public void connectDevice(BluetoothDevice device, int taskType){
        // Nothing starts if Bluetooth is off (a request to turn it on is made instead) or the
        // device is null; mConnectTask then keeps its previous value.
        if(checkBluetoothState() && null != device){
            // execute returns the task itself, kept so onStop can cancel it.
            mConnectTask = new ConnectBluetoothTask(taskType).execute(device);
        }
    }

    /**
     * Receives the socket just connected and the task type, on the background thread.
     */
    public abstract void onConnected(BluetoothSocket socket, int taskType);

    //连接打印机蓝牙，未设置打印机时进入设置页
    public void connectPrint(){
        // With no saved printer name, it opens the settings screen with request code 123.
        // Otherwise every paired device whose name equals the saved one gets a connect; if two
        // match, the second task replaces the first in mConnectTask. If none match, nothing
        // happens.
        if(BluetoothUtil.isBluetoothOn()) {
            if (TextUtils.isEmpty(SpUtil.getString(this, "blueToothName"))) {
                Intent intent = new Intent(this, PersonSettingActivity.class);
                startActivityForResult(intent, 123);
            } else {
                for (BluetoothDevice device : BluetoothUtil.getPairedDevices()) {
                    if (SpUtil.getString(this, "blueToothName").equals(device.getName())) {
                        connectDevice(device, TASK_TYPE_PRINT);
                    }
                }
            }
        }else {
            BluetoothUtil.openBluetooth(this);
        }
    }

    //连接打印机蓝牙，可以传入来源标志
    public void connectPrint(String fromSign){
        // Same flow as connectPrint(), except the settings screen also receives fromSign as an
        // extra.
        if(BluetoothUtil.isBluetoothOn()) {
            if (TextUtils.isEmpty(SpUtil.getString(this, "blueToothName"))) {
                Intent intent = new Intent(this, PersonSettingActivity.class);
                intent.putExtra("fromSign", fromSign);
                startActivityForResult(intent, 123);
            } else {
                for (BluetoothDevice device : BluetoothUtil.getPairedDevices()) {
                    if (SpUtil.getString(this, "blueToothName").equals(device.getName())) {
                        connectDevice(device, TASK_TYPE_PRINT);
                    }
                }
            }
        }else  {
            BluetoothUtil.openBluetooth(this);
        }
    }

    //接收蓝牙打开关闭广播
    class BluetoothStateReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the extra is missing, which matches no case and is only
            // forwarded.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch(blueState){
                // Toasts fire when the adapter starts turning on or off, not when the change
                // completes.
                case BluetoothAdapter.STATE_TURNING_ON:
                    toast("蓝牙已开启");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    toast("蓝牙已关闭");
                    break;
            }
            // Every state broadcast is forwarded, including the final on/off states that raise no
            // toast.
            onBluetoothStateChanged(intent);
        }
    }

    /**
     * Empty by default; subclasses override it to react, for example to retry a connect once
     * Bluetooth is on.
     */
    public void onBluetoothStateChanged(Intent intent){ }
}
