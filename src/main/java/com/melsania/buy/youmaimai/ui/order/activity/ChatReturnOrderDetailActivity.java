/*
 * Shows one sales or purchase return order, opened through start() with the order id, the order
 * kind and a price permission flag as extras. initListener reads these extras and the saved
 * station, builds the goods list and sets the header labels. initData posts one detail request,
 * and its reply fills the text fields and the adapter. A seek bar moves the goods column header
 * and each bound row sideways together, and the header itself ignores touch scrolling.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.order.adapter.ChatReturnAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.ChatReturnDetailBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatReturnOrderDetailActivity extends BaseActivity {

    /**
     * Extra keys written by start() and read back in initListener; both sides must use the same
     * constant.
     */
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_PRICE_AUTH = "order_price_auth";
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.order_no)
    TextView noTv;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.order_customer_tv)
    TextView customerTv;
    @BindView(R.id.order_return_status)
    TextView returnStatusTv;
    @BindView(R.id.order_create_time)
    TextView createTimeTv;
    @BindView(R.id.order_logistics)
    TextView orderLogisticsTv;
    @BindView(R.id.order_return_price)
    TextView returnPriceTv;

    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;//title
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;//title
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;//进度条
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;//商品列表
    @BindView(R.id.goods_store_title)
    TextView goodsStoreTitle;


    private String orderId;
    private int orderType ;//0 销售 1 采购
    private ChatReturnAdapter chatReturnAdapter;
    /**
     * Copied from the extras and passed to the adapter; the value "0" also hides the return price.
     */
    private String order_price_auth = "";
    /**
     * Station value from shared preferences; "5" hides the return price whatever the permission
     * flag says.
     */
    private String stationName = "";

    /**
     * Packs the three values into one Bundle under the key constants above, so initListener can
     * read them with defaults "", 0 and "".
     */
    public static void start(Context context, String orderId,int orderType,String order_price_auth) {
        Intent intent = new Intent(context, ChatReturnOrderDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString(ORDER_ID, orderId);
        extras.putInt(ORDER_TYPE, orderType);
        extras.putString(ORDER_PRICE_AUTH, order_price_auth);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Gives the base class the layout to inflate; view binding and the other init steps depend on
     * it.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_return_order_detail;
    }

    @Override
    protected void initListener() {
        // The extras must be read before initView(), because the adapter is built with
        // order_price_auth and keeps the value it gets then.
        orderId = getStringExtras(ORDER_ID,"");
        orderType = getIntExtras(ORDER_TYPE,0);
        order_price_auth = getStringExtras(ORDER_PRICE_AUTH,"");;
        stationName = SpUtil.getString(this, "station");
        initView();

        // Only 0 (sales) and 1 (purchase) set the title and the warehouse label, while loadDetail
        // treats every non-zero value as purchase.
        if(orderType ==0 ){
            titleCenterText.setText("销售退货单");
            goodsStoreTitle.setText("入库仓库");
        }else if(orderType == 1){
            titleCenterText.setText("采购退货单");
            goodsStoreTitle.setText("出库仓库");
        }

    }

    /**
     * Bound to the back arrow only; the switch has that one case and closes the screen.
     */
    @OnClick({R.id.title_left_back})
    public void onViewClick(View v){

        switch (v.getId()){
            case R.id.title_left_back:
                finish();
                break;
        }

    }

    /**
     * Sets up a vertical list that does not scroll on its own, with a 1 dp divider, and attaches
     * an empty adapter that later gets data through setNewData.
     */
    private void initView() {
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setNestedScrollingEnabled(false);
        goodsRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(mContext, 1)));
        chatReturnAdapter = new ChatReturnAdapter(new ArrayList(),order_price_auth);
        goodsRecycler.setAdapter(chatReturnAdapter);
        initScroll();
    }

    /**
     * Links the seek bar to the horizontal position of the header and the rows. It also makes the
     * header swallow touches, so the seek bar is the only way to move the columns.
     */
    private void initScroll() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The header is measured with UNSPECIFIED specs to get its full content width, not
                // the width it is clipped to on screen.
                int width;
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                width = goodsTitleLayout.getMeasuredWidth();
                w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int seekBarWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // Moves the header from margin 0 at progress 0 to seekBarWidth minus width at max.
                // Example: max 100, progress 50, seek bar 600 px, header 1000 px gives 300 - 500 =
                // -200.
                double curDistance = (double) i / mSeekBar.getMax() * seekBarWidth - width * (double) i / mSeekBar.getMax();
                layoutParams.leftMargin = (int) curDistance;
                goodsTitleLayout.setLayoutParams(layoutParams);
                // The adapter exposes the holders it has bound. Each row's own scroll view is
                // shifted to match the header, so the columns stay lined up.
                List<BaseViewHolder> mViewHolderList = chatReturnAdapter.getmViewHolderList();
                if(mViewHolderList != null){
                    int size = mViewHolderList.size();
                    for(int j = 0;j<size;j++){
                        BaseViewHolder holder = mViewHolderList.get(j);
                        View itemScrollView = holder.getView(R.id.hor_item_scrollview);
                        // Uses the negated margin: a margin of -200 scrolls each row to x = 200,
                        // moving its content left by the same 200 px as the header.
                        itemScrollView.scrollTo(-layoutParams.leftMargin,0);

                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Returning true consumes every touch on the header, so a finger drag cannot move it out
        // of line with the rows.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Data loading is only the detail request; the callback fills the whole screen.
     */
    @Override
    protected void initData() {
        loadDetail();
    }

    /**
     * Sends the order id as "id". The endpoint depends only on whether orderType is 0, so any
     * other value asks for a purchase return.
     */
    private void loadDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);

        String url = "";
        if(orderType ==0 ){//销售

            url =  "https://mall.example/api.php/getSaleReturnOrderInfo ";
        }else {//采购

            url =  "https://mall.example/api.php/getPurchaseReturnOrderInfo ";
        }
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responses) {
                // The reply is parsed straight into the detail bean, and every field below is read
                // from it with no separate code check.
                ChatReturnDetailBean bean = JsonDataUtil.stringToObject(responses, ChatReturnDetailBean.class);

                String id = bean.getId();
                noTv.setText(id);

                if(orderType ==0 ){//销售
                    customerTv.setText(bean.getBuyer_name());
                    String if_receive = bean.getIf_receive();
                    // Sales status comes from if_receive: "0" shows not refunded, "1" and "2" both
                    // show refunded, "3" shows on account, and any other value leaves the text as
                    // it was.
                    if(if_receive.equals("0")){//if_receive 是否已收货：0待收货1已收货2已退款3已挂账
                        returnStatusTv.setText("未退款");
                    }else if(if_receive.equals("1")){
                        returnStatusTv.setText("已退款");
                    }else if(if_receive.equals("2")){
                        returnStatusTv.setText("已退款");
                    }else if(if_receive.equals("3")){
                        returnStatusTv.setText("已挂账");
                    }
                    // On a sales return the seller's delete flag decides the banner: "0" hides the
                    // button, any other value shows it as seller deleted.
                    if(bean.getSdel().equals("0")){
                        bt_del_state.setVisibility(View.GONE);
                    }else {
                        bt_del_state.setVisibility(View.VISIBLE);
                        bt_del_state.setText("卖方已删除");
                    }
                }else {//采购
                    customerTv.setText(bean.getSeller_name());
                    // A purchase return reads if_receive_b, and none of its branches sets the
                    // status text.
                    String if_receive = bean.getIf_receive_b();
                    if(if_receive .equals("0")){//(if_receive :是否已收货：0待收货1已收货2已退款3已挂账)/(0待退款1已退款2已挂账)
                    }else if(if_receive.equals("2")){
                    }else if(if_receive.equals("3")){
                    }
                    // On a purchase return the buyer's delete flag decides the banner, in the same
                    // way as the seller's flag for sales.
                    if(bean.getBdel().equals("0")){
                        bt_del_state.setVisibility(View.GONE);
                    }else {
                        bt_del_state.setVisibility(View.VISIBLE);
                        bt_del_state.setText("买方已删除");
                    }
                }

                String logistics_type = bean.getLogistics_type();
                String logistics_name = bean.getLogistics_name();

                // An empty logistics name shows a placeholder text instead of a blank field.
                orderLogisticsTv.setText(logistics_name.isEmpty() ? "暂无物流信息" : logistics_name);
                List<ChatReturnDetailBean.GoodslistBean> goods = bean.getGoodslist();
                // Replaces the adapter's list with the goods from this reply. The rows are then
                // bound again, and those holders are the ones the seek bar moves.
                chatReturnAdapter.setNewData(goods);
                createTimeTv.setText(bean.getList_time());
                // Price is masked as "***" when the station is "5" or the permission flag is "0".
                // The constant-first equals also copes with a null station.
                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                    returnPriceTv.setText("***");
                } else {
                    // The price is formatted through transTwoDouble and prefixed with the yuan
                    // sign.
                    returnPriceTv.setText("¥" + StringUtils.transTwoDouble(bean.getPrice()));
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }


}
