package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import com.cunoraz.gifview.library.GifView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 销售订单
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    String callPhone = "";
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    String id = "1";
    int order_type = 0;
    public int showTime = 0;
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.rl_neworder_info)
    RelativeLayout rlNeworder_info;
    @BindView(R.id.tv_neworder_num)
    TextView tvNeworder_num;
    @BindView(R.id.rl_tishi)
    RelativeLayout rl_tishi;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.iv_order_fly)
    GifView iv_order_fly;
    private boolean isQrCode = false;
    boolean isShowQuick = false;
    @BindView(R.id.ll_sale_bottom)
    LinearLayout ll_sale_bottom;
    private PopupWindow pop;
    private String person_id;
    private Timer timer;
    private long upTime;
    private String zhType = "";

    String ifTask = "";
    String orderAging = "0";
    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        Log.e("resume", "resume");
        // An account of type "2" gets a banner and a fixed empty state instead of the order list,
        // and none of the loading below runs.
        if (TextUtils.equals(zhType, "2")) {
            rlNeworder_info.setVisibility(View.VISIBLE);
            tv_tishi.setVisibility(View.VISIBLE);
            tv_tishi.setText("\u8be5\u8d26\u6237\u5c1a\u672a\u5b8c\u6210\u2f7c\u677f\u8ba4\u8bc1\uff0c\u2f74\u5373\u9080\u8bf7\u2f7c\u677f\u8fdb\u2f8f\u8d26\u6237\u8ba4\u8bc1 >");
            rl_tishi.setVisibility(View.GONE);
            rl_task.setVisibility(View.GONE);
            refresh_sales.setVisibility(View.GONE);
            ll_sort.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(View.GONE);
            ll_sale_bottom.setVisibility(View.GONE);
            tv_empty.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_ff6600));
            tv_empty.setText("  \u5f53\u524d\u6682\u2f46\u8ba2\u5355\u4fe1\u606f\uff0c\u5728\u901a\u8baf\u5f55\u4e2d\u4e3a\u5ba2\u6237\u521b\u5efa\u5f80\u6765\u8d26\u6237\n\u540e\uff0c\u901a\u8fc7\u201c\u9500\u552e\u5f00\u5355\u201d\u65b0\u5efa\u8fd0\u5355\u540e\uff0c\u624d\u4f1a\u5728\u6b64\u663e\u793a\u8ba2\u5355\n\u4fe1\u606f");
        } else {
            // The animated hint appears only for main or manager accounts, and only once the
            // stored flag is set.
            if ((PermissionUtil.isMain() || PermissionUtil.isManager()) &&
                    SpUtil.getBoolean(getActivity(), "order_list_fly", false)) {
                iv_order_fly.setVisibility(View.VISIBLE);
                iv_order_fly.setGifResource(R.drawable.ic_order_fly);
                iv_order_fly.play();
            } else {
                iv_order_fly.setVisibility(View.GONE);
            }
            newGetOrderListNum();
            initRefresh();
            // The cached count comes from preferences; the badge is hidden when it is 0 or
            // missing.
            int cacheCount = SpUtil.getInt(getActivity(), "newOrderSum", 0);
            if (cacheCount > 0) {
                tvNeworder_num.setText(cacheCount + "");
                rlNeworder_info.setVisibility(View.VISIBLE);
            } else {
                rlNeworder_info.setVisibility(View.GONE);
            }
            ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);
            // A return from QR scanning consumes the flag once and skips reloading and restoring
            // task marks. The next resume runs the full path again.
            if (isQrCode) {
                isQrCode = false;
                return;
            }
            getIfTask();
            getCustomerClassificationList(person_id, "");
            // Position lists are emptied and persisted empty before being rebuilt from the stored
            // shortids. Positions from an earlier list would otherwise point at the wrong rows.
            mList_addtask.clear();
            mList_removetask.clear();
            mList_trucktask.clear();
            SpUtil.putList(getActivity(), "mList_addtask", mList_addtask);
            SpUtil.putList(getActivity(), "mList_removetask", mList_removetask);
            SpUtil.putList(getActivity(), "mList_trucktask", mList_trucktask);

            // The stored lists hold order shortids, and the rebuilt lists hold positions in
            // mDatas. Marks are restored only for order_type 0, and each shortid must be a decimal
            // integer string for parseInt.
            if (SpUtil.getList(getActivity(), "mList_ids") != null
                    && SpUtil.getList(getActivity(), "mList_ids").size() > 0) {
                mList_ids = SpUtil.getList(getActivity(), "mList_ids");
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (order_type == 0) {
                            if (mList_ids.contains(Integer.parseInt(mDatas.get(i).getShortid()))) {
                                mList_addtask.add(i);
                                mList_addtask = ListUtils.getRemoveList(mList_addtask);
                                if (isShowQuick) {
                                    SpUtil.putList(getActivity(), "mList_addtask", mList_addtask);
                                    // A non-null payload lets the adapter rebind only part of the
                                    // row instead of the whole item. The same persist-and-notify
                                    // pattern applies to whichever adapter isShowQuick selects.
                                    salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                } else {
                                    SpUtil.putList(getActivity(), "mList_addtask", mList_addtask);
                                    salesOrderAdapter.notifyItemChanged(i, 2);
                                }
                            }
                        }
                    }
                }
            }
            if (SpUtil.getList(getActivity(), "mList_ids_remove") != null
                    && SpUtil.getList(getActivity(), "mList_ids_remove").size() > 0) {
                mList_ids_remove = SpUtil.getList(getActivity(), "mList_ids_remove");
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (order_type == 0) {
                            if (mList_ids_remove.contains(Integer.parseInt(mDatas.get(i).getShortid()))) {
                                mList_removetask.add(i);
                                mList_removetask = ListUtils.getRemoveList(mList_removetask);
                                if (isShowQuick) {
                                    SpUtil.putList(getActivity(), "mList_removetask", mList_removetask);
                                    salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                } else {
                                    SpUtil.putList(getActivity(), "mList_removetask", mList_removetask);
                                    salesOrderAdapter.notifyItemChanged(i, 2);
                                }
                            }
                        }
                    }
                }
            }
            if (SpUtil.getList(getActivity(), "mList_ids_truck") != null
                    && SpUtil.getList(getActivity(), "mList_ids_truck").size() > 0) {
                mList_ids_truck = SpUtil.getList(getActivity(), "mList_ids_truck");
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (order_type == 0) {
                            if (mList_ids_truck.contains(Integer.parseInt(mDatas.get(i).getShortid()))) {
                                mList_trucktask.add(i);
                                mList_trucktask = ListUtils.getRemoveList(mList_trucktask);
                                if (isShowQuick) {
                                    SpUtil.putList(getActivity(), "mList_trucktask", mList_trucktask);
                                    salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                } else {
                                    SpUtil.putList(getActivity(), "mList_trucktask", mList_trucktask);
                                    salesOrderAdapter.notifyItemChanged(i, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    int dateType;
    int moveDistance;
    private float startY;

    private void dealTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                x1 = ev.getX();
                y1 = ev.getY();
                if (ifTask.equals("1")) {
                    // A pending FloatTask exists only within 1500 ms of the last release, so
                    // cancelling it here stops the image from reappearing mid-gesture. upTime is
                    // set only together with timer, so timer is non-null whenever this test
                    // passes.
                    if (System.currentTimeMillis() - upTime < 1500) {
                        timer.cancel();
                    }
                    startY = ev.getY();
                }
                break;
            }
            // horizontal swipe switches pages; the float image reappears 1500ms after release
            case MotionEvent.ACTION_UP: {
                x2 = ev.getX();
                y2 = ev.getY();
                // A horizontal move of more than 400 px counts as a swipe; anything shorter does
                // nothing. With dateType 1 or 2, a left swipe is ignored while showTime is 0.
                if (x1 - x2 > 400) {
                    if (dateType == 1 || dateType == 2) {
                        if (showTime != 0) {
                            doAnim(1);
                        }
                    } else {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) {
                    if (order_type == 0) {
                        // The right swipe is refused only when orderAging is positive and showTime
                        // has gone back that far. With orderAging "3", showTime -3 gives 3 <= 3
                        // and shows the toast, while showTime -2 gives 3 <= 2 and animates. An
                        // orderAging of "0" never blocks. orderAging must parse as an int.
                        if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                            NToast.shortToast(getActivity(), "\u6ca1\u6709\u66f4\u591a\u8ba2\u5355\u4e86");
                        } else {
                            doAnim(0);
                        }
                    } else {
                        doAnim(0);
                    }
                }
                // The float image is scheduled to return 1500 ms after release only when it is
                // currently hidden.
                if (ifTask.equals("1")) {
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 1500);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (ifTask.equals("1")) {
                    // startY is reset on every move, so the 10 px limit applies between
                    // consecutive events, not to the whole drag.
                    if (Math.abs(startY - ev.getY()) > 10) {
                        if (isShowFloatImage) {
                            hideFloatImage(moveDistance);
                        }
                    }
                    startY = ev.getY();
                }
                break;
            default:
                break;
        }
    }

    private void callPhone() {
        // An empty number gives a toast instead of an intent. ACTION_DIAL only opens the dialer,
        // which is why no call permission is requested first.
        if (!TextUtils.isEmpty(callPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callPhone));
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "\u8054\u7cfb\u4eba\u624b\u673a\u53f7\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        }
    }

    final void requestPermission() {
        // Dialing needs no runtime permission, so this goes straight to callPhone.
        callPhone();
    }

    final void showIntroduction() {
        List<IntroductionBean> mData;
        if (order_type == 0) {
            mData = IntroductionData.getInstance().getList(getContext(), 51);
        } else {
            mData = IntroductionData.getInstance().getList(getContext(), 41);
        }
        // When orders already exist, the first introduction entry is left out. The list adapter is
        // replaced, so the orders must be reloaded to show again.
        if (mDatas.size() > 0) {
            mData.remove(0);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        IntroductionAdapter mAdapter = new IntroductionAdapter(getContext(), mData, R.layout.item_introduction);

        rv_sales.setLayoutManager(linearLayoutManager);
        rv_sales.setAdapter(mAdapter);

        // The second flag is keyed by order_type, so each order type records its own introduction.
        SpUtil.putBoolean(getContext(), "orderIntroductionIsShowFirst", true, false);
        SpUtil.putBoolean(getContext(), "orderIntroductionIsShow" + (order_type), true, true);
    }

    private ProgressHUD mProgressHUD;

    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            // A single HUD is created on first use and reused after that; hiding before any show
            // does nothing.
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }

        }
    }

    private void setOrderRefresh() {
        View bottomView = View.inflate(getActivity(), R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = bottomView.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = bottomView.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = bottomView.findViewById(R.id.rl_tsrefresh);
        ImageView iv_sdrefresh = bottomView.findViewById(R.id.iv_sdrefresh);
        ImageView iv_qhrefresh = bottomView.findViewById(R.id.iv_qhrefresh);
        ImageView iv_tsrefresh = bottomView.findViewById(R.id.iv_tsrefresh);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        // Only "1", "2" or "3" gets a tick; any other stored value leaves all three unticked.
        if (SpUtil.getString(getActivity(), "orderRefresh") != null) {
            String refreshType = SpUtil.getString(getActivity(), "orderRefresh");
            if (refreshType.equals("1")) {
                iv_sdrefresh.setVisibility(View.VISIBLE);
            } else if (refreshType.equals("2")) {
                iv_qhrefresh.setVisibility(View.VISIBLE);
            } else if (refreshType.equals("3")) {
                iv_tsrefresh.setVisibility(View.VISIBLE);
            }
        }
        //初始化PopupWindow
        pop = new PopupWindow(bottomView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部关闭
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A background drawable must be set for outside touches to dismiss the popup on older
        // platform versions, so the transparent one is still needed.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The window stays dimmed until the dismiss listener restores alpha 1. Every way of
        // closing the popup passes through that listener.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        //结束时屏幕恢复原样了
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        //设置动画
        pop.setAnimationStyle(R.style.AnimBottom);
        //设置布局显示
        pop.showAtLocation(getActivity().getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
        // Any option is saved before the popup closes; cancel only closes it.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    SpUtil.putString(getActivity(), "orderRefresh", "1");
                    break;
                case R.id.rl_qhrefresh:
                    SpUtil.putString(getActivity(), "orderRefresh", "2");
                    break;
                case R.id.rl_tsrefresh:
                    SpUtil.putString(getActivity(), "orderRefresh", "3");
                    break;
                case R.id.tv_cancel:
                    break;
            }
            closePopupWindow();
        };
        rl_sdrefresh.setOnClickListener(listener);
        rl_qhrefresh.setOnClickListener(listener);
        rl_tsrefresh.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            // pop is cleared so that a second call does nothing.
            pop = null;
        }
    }

    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    /**
     * The mList_ids lists hold order shortids, while the mList_*task lists hold row positions.
     */
    List<Integer> mList_ids = new ArrayList<>();
    List<Integer> mList_ids_remove = new ArrayList<>();
    ArrayList<Integer> mList_addtask = new ArrayList<>();
    ArrayList<Integer> mList_removetask = new ArrayList<>();
    List<Integer> mList_ids_truck = new ArrayList<>();
    ArrayList<Integer> mList_trucktask = new ArrayList<>();
    /**
     * The image starts out shown, so the first release schedules nothing until a vertical move has
     * hidden it.
     */
    private boolean isShowFloatImage = true;

    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(() -> {
                showFloatImage(moveDistance);
            });
        }
    }
}
