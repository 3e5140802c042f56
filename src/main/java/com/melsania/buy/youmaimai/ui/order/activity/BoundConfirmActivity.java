/*
 * Confirms an order that takes one list of goods out and brings another list in, then sends it to
 * the server. Two JSON lists arrive with the launching intent. Each is parsed into goods items
 * that feed their own adapter, and the two tables scroll sideways together under one seek bar. Row
 * callbacks for price, warehouse and weight write straight into the shared item objects, and the
 * matching total is then recomputed from that adapter's data. On submit, the same items are turned
 * into request beans and posted with the note, the order time in seconds and the chosen process
 * id; on success the locally stored goods are deleted.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.InGoodsDao;
import com.melsania.buy.youmaimai.db.dao.OutGoodsDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshProcessOrder;
import com.melsania.buy.youmaimai.ui.order.adapter.BoundOutAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsJsonBean;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.SelectProcessActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.OnScrollTouch;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsChangeHouseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BoundConfirmActivity extends BaseActivity {

    @BindView(R.id.sup_name_tv)
    TextView supNameTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;

    @BindView(R.id.outRecycler)
    RecyclerView outRecycler;
    @BindView(R.id.inRecycler)
    RecyclerView inRecycler;
    @BindView(R.id.out_scroll)
    HorizontalScrollView outScroll;
    @BindView(R.id.in_scroll)
    HorizontalScrollView inScroll;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.out_count_tv)
    TextView outCountTv;
    @BindView(R.id.out_price_tv)
    TextView outPriceTv;
    @BindView(R.id.in_count_tv)
    TextView inCountTv;
    @BindView(R.id.in_price_tv)
    TextView inPriceTv;

    @BindView(R.id.note_edt)
    EditText note_edt;
    @BindView(R.id.select_process)
    TextView textView;

    /**
     * Both tables use the same adapter class. boundOutAdapter holds the goods taken out and
     * boundInAdapter the goods brought in. The integer type 1 or 2 passed to loadGoodsChangeHouse
     * chooses between them.
     */
    private BoundOutAdapter boundOutAdapter;

    private BoundOutAdapter boundInAdapter;

    /**
     * Order time as Unix seconds in string form. It is set to the current time on open, replaced
     * when a date is picked, and sent as list_time.
     */
    private String listTime;

    private String outJson = "";
    private String inJson = "";
    /**
     * Name and id of the selected process, filled in by onActivityResult. An id that is still
     * empty at submit is sent as "0".
     */
    private String act_name = "";
    private String act_id = "";

    /**
     * Launch helper. The two bundle keys must match the ones initListener reads with
     * getStringExtras, and each value is a JSON array of goods items.
     */
    public static void start(Context context, String outJson, String inJson) {
        Intent intent = new Intent(context, BoundConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("outJson", outJson);
        bundle.putString("inJson", inJson);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_bound_confirm;
    }

    @Override
    protected void initData() {

    }

    /**
     * All setup happens here, while initData stays empty. It reads the extras, stamps today's
     * date, parses both lists, wires the adapters and their row callbacks, and shows the first
     * totals.
     */
    @Override
    protected void initListener() {
        // Registers under a fixed key with the task manager whose closeAllActivity runs after a
        // successful submit; onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("BoundConfirmActivity", this);
        supNameTv.setText(SpUtil.getString(mContext, "person_name"));
        outJson = getStringExtras("outJson", "");
        inJson = getStringExtras("inJson", "");

        // Integer division of milliseconds by 1000 drops the fraction, e.g. 12345678 ms becomes
        // "12345".
        listTime = System.currentTimeMillis() / 1000 + "";
        String s = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
        orderDateTv.setText(s);

        Log.e("ininini", inJson);
        Log.e("outoutout", outJson);
        List<BoundGoodBean.DatasBean> outDatas = JsonDataUtil.stringToList(outJson, BoundGoodBean.DatasBean.class);
        List<BoundGoodBean.DatasBean> inDatas = JsonDataUtil.stringToList(inJson, BoundGoodBean.DatasBean.class);

        // These lines read index 0 of both parsed lists, so each list must hold at least one item
        // for this screen to open.
        LogUtils.d("===", "-----------33333----" + outDatas.get(0).getReal_big_cost_price());
        LogUtils.d("===", "-----------44444----" + outDatas.get(0).getReal_small_cost_price());
        LogUtils.d("===", "-----------33333----" + inDatas.get(0).getReal_big_cost_price());
        LogUtils.d("===", "-----------4444----" + inDatas.get(0).getReal_small_cost_price());
        // Sets each item's price flag before the data reaches the adapters.
        setGoodsHasPrice(outDatas);
        setGoodsHasPrice(inDatas);

        // The out and in tables are built the same way; only the adapter field and the total
        // method they refresh differ.
        outRecycler.setLayoutManager(new LinearLayoutManager(BoundConfirmActivity.this));
        outRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.sp2px(mContext, 1f)));
        boundOutAdapter = new BoundOutAdapter(new ArrayList<BoundGoodBean.DatasBean>());
        outRecycler.setAdapter(boundOutAdapter);
        boundOutAdapter.setNewData(outDatas);
        boundOutAdapter.setItemListener(new BoundOutAdapter.ItemListener() {
            // The edited price goes into the field of whichever unit the row shows, small or big.
            // The totals read that same field, so getOutTotal picks it up at once.
            @Override
            public void changePrice(int position, String price) {
                BoundGoodBean.DatasBean item = boundOutAdapter.getItem(position);
                if (item.isSelectSmall()) {
                    item.setReal_small_cost_price(price);
                } else {
                    item.setReal_big_cost_price(price);
                }
                boundOutAdapter.notifyDataSetChanged();
                getOutTotal();
            }

            @Override
            public void changeHouse(int position) {
                BoundGoodBean.DatasBean item = boundOutAdapter.getItem(position);
                // The progress indicator stays up until the warehouse request answers. Type 1
                // makes the dialog callback redraw the out table.
                showProgress(true);
                loadGoodsChangeHouse(item, 1);
            }

            @Override
            public void changeWidget(int position) {
                BoundGoodBean.DatasBean item = boundOutAdapter.getItem(position);
                // The weight dialog returns several values, but only shop_num is kept, as the
                // item's pack number. The totals and the request use that number for items whose
                // ifcm is "2".
                GoodsWeightDialog goodsWeightDialog = new GoodsWeightDialog(mContext, item.getPackNum(), 2, item);
                goodsWeightDialog.show();
                goodsWeightDialog.setDialogListener(new GoodsWeightDialog.DialogListener() {
                    @Override
                    public void submit(double gross_weight, int goods_price, BoundGoodBean.DatasBean selectGoodBean, double shop_num) {
                        goodsWeightDialog.dismiss();
                        item.setPackNum(shop_num);
                        getOutTotal();
                        boundOutAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        inRecycler.setLayoutManager(new LinearLayoutManager(BoundConfirmActivity.this));
        inRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.sp2px(mContext, 1f)));
        boundInAdapter = new BoundOutAdapter(new ArrayList<BoundGoodBean.DatasBean>());
        inRecycler.setAdapter(boundInAdapter);
        boundInAdapter.setNewData(inDatas);
        boundInAdapter.setItemListener(new BoundOutAdapter.ItemListener() {
            @Override
            public void changePrice(int position, String price) {
                BoundGoodBean.DatasBean item = boundInAdapter.getItem(position);
                if (item.isSelectSmall()) {
                    item.setReal_small_cost_price(price);
                } else {
                    item.setReal_big_cost_price(price);
                }
                boundInAdapter.notifyDataSetChanged();
                getInTotal();
            }

            @Override
            public void changeHouse(int position) {
                BoundGoodBean.DatasBean item = boundInAdapter.getItem(position);
                showProgress(true);
                // Type 2 makes the warehouse dialog callback redraw the in table.
                loadGoodsChangeHouse(item, 2);
            }

            @Override
            public void changeWidget(int position) {
                BoundGoodBean.DatasBean item = boundInAdapter.getItem(position);
                GoodsWeightDialog goodsWeightDialog = new GoodsWeightDialog(mContext, item.getPackNum(), 2, item);
                goodsWeightDialog.show();
                goodsWeightDialog.setDialogListener(new GoodsWeightDialog.DialogListener() {
                    @Override
                    public void submit(double gross_weight, int goods_price, BoundGoodBean.DatasBean selectGoodBean, double shop_num) {
                        goodsWeightDialog.dismiss();
                        item.setPackNum(shop_num);
                        boundInAdapter.notifyDataSetChanged();
                        getInTotal();
                    }
                });
            }
        });
        getOutTotal();
        getInTotal();


        outScroll.setOnTouchListener(new OnScrollTouch());
        inScroll.setOnTouchListener(new OnScrollTouch());
        // Dragging the seek bar scrolls both tables to the same x offset, so the out and in
        // columns stay aligned.
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                outScroll.scrollTo(progress, 0);
                inScroll.scrollTo(progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Sets the has-price flag to 1 when the price of the item's active unit is non-empty and to 0
     * otherwise. Only the active unit is checked, so a filled big-unit price does not count while
     * the small unit is selected.
     */
    private void setGoodsHasPrice(List<BoundGoodBean.DatasBean> datas) {
        for (BoundGoodBean.DatasBean data : datas) {
            if (data.isSelectSmall()) {
                if (data.getReal_small_cost_price().isEmpty()) {
                    data.setNormalHasPrice(0);
                } else {
                    data.setNormalHasPrice(1);
                }
            } else {
                if (data.getReal_big_cost_price().isEmpty()) {
                    data.setNormalHasPrice(0);
                } else {
                    data.setNormalHasPrice(1);
                }
            }
        }
    }

    /**
     * Sums count and cost for the in table. The count always adds goodsNum. The cost takes the
     * active unit's price, with an empty price read as 0.00, and multiplies it by packNum when
     * ifcm is "2", otherwise by goodsNum. Example: a small-unit item with ifcm "2", price "3.5"
     * and packNum 2.4 adds 8.4. A big-unit item with another ifcm, price "12" and goodsNum 3 adds
     * 36. The cost total is 44.4.
     */
    private void getInTotal() {
        double inAllCount = 0;
        double inAllPrice = 0;
        for (BoundGoodBean.DatasBean data : boundInAdapter.getData()) {
            inAllCount = MathUtils.add(inAllCount, data.getGoodsNum());
            if (data.isSelectSmall()) {
                if (TextUtils.equals("2", data.getIfcm())) {
                    inAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_small_cost_price().isEmpty() ? "0.00" : data.getReal_small_cost_price()), Double.parseDouble(data.getPackNum() + ""));

                } else {
                    inAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_small_cost_price().isEmpty() ? "0.00" : data.getReal_small_cost_price()), Double.parseDouble(data.getGoodsNum() + ""));
                }

            } else {
                if (TextUtils.equals("2", data.getIfcm())) {
                    inAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_big_cost_price().isEmpty() ? "0.00" : data.getReal_big_cost_price()), Double.parseDouble(data.getPackNum() + ""));
                } else {
                    inAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_big_cost_price().isEmpty() ? "0.00" : data.getReal_big_cost_price()), Double.parseDouble(data.getGoodsNum() + ""));
                }

            }
        }
        // The count label gets the piece-unit suffix, and the price label a yuan sign that submit
        // later strips off again.
        inCountTv.setText(StringUtils.subZeroAndDot(inAllCount + "") + "件");
        inPriceTv.setText("¥" + MathUtils.DF(inAllPrice));
    }

    /**
     * Applies the same rules as getInTotal to the out table and writes to the out labels. Keep the
     * two methods in step when changing either one.
     */
    private void getOutTotal() {
        double outAllCount = 0;
        double outAllPrice = 0;
        for (BoundGoodBean.DatasBean data : boundOutAdapter.getData()) {
            outAllCount = MathUtils.add(outAllCount, data.getGoodsNum());
            if (data.isSelectSmall()) {
                if (TextUtils.equals("2", data.getIfcm())) {
                    outAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_small_cost_price().isEmpty() ? "0.00" : data.getReal_small_cost_price()), Double.parseDouble(data.getPackNum() + ""));
                } else {
                    outAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_small_cost_price().isEmpty() ? "0.00" : data.getReal_small_cost_price()), Double.parseDouble(data.getGoodsNum() + ""));
                }
            } else {
                if (TextUtils.equals("2", data.getIfcm())) {
                    outAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_big_cost_price().isEmpty() ? "0.00" : data.getReal_big_cost_price()), Double.parseDouble(data.getPackNum() + ""));
                } else {
                    outAllPrice += MathUtils.mul(Double.parseDouble(data.getReal_big_cost_price().isEmpty() ? "0.00" : data.getReal_big_cost_price()), Double.parseDouble(data.getGoodsNum() + ""));
                }
            }

        }
        outCountTv.setText(StringUtils.subZeroAndDot(outAllCount + "") + "件");
        outPriceTv.setText("¥" + MathUtils.DF(outAllPrice));

    }

    /**
     * Handles taps on the date label, the process picker and the submit button.
     */
    @OnClick({R.id.order_date_tv, R.id.select_process, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_date_tv:
                //选择时间
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        choiceDateDialog.dismiss();
                        // The dialog gives a yyyyMMdd date. It is converted to a timestamp string
                        // and back to yyyy-MM-dd for display, so listTime and the label come from
                        // the same value.
                        listTime = DateUtils.date2TimeStamp(date, "yyyyMMdd");
                        String s = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        orderDateTv.setText(s);
                    }
                });
                break;
            case R.id.select_process:
                SelectProcessActivity.start(mContext);
                break;
            case R.id.submit:
                // Both totals are read back from the label text with the yuan sign removed, so
                // this check follows the label format rather than a fresh sum. If either total
                // reads exactly "0.00", a toast asks for the product cost and nothing is sent.
                String inPrice = outPriceTv.getText().toString().trim().replace("¥", "");
                String outPrice = inPriceTv.getText().toString().trim().replace("¥", "");
                if (inPrice.equals("0.00") || outPrice.equals("0.00")) {
                    toast("需加工产品成本");
                    return;
                }

                if (act_id.isEmpty()) {
                    act_id = "0";
                }

                // If the two totals differ, the order is sent only after the user taps the
                // right-hand button of the warning dialog; equal totals are sent at once. Strings
                // such as "44.40" and "44.4" parse to the same double and count as equal.
                if (Double.parseDouble(inPrice) != Double.parseDouble(outPrice)) {
                    final HintDialog hintDialog = new HintDialog(mContext, "出库原料与入库成本不一致，确认继续", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            submitOrder();
                        }
                    });

                } else {
                    submitOrder();
                }
                break;
        }
    }

    /**
     * Builds both goods lists from the current adapter data, turns each into a JSON string field,
     * and posts them with the note, the time and the process id.
     */
    private void submitOrder() {
        showProgressWithMsg(true, "正在提交...");
        List<GoodsJsonBean> outGoodsData = getData(boundOutAdapter);
        List<GoodsJsonBean> inGoodsData = getData(boundInAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("out_goods", new Gson().toJson(outGoodsData));
        map.put("into_goods", new Gson().toJson(inGoodsData));
        map.put("mark", note_edt.getText().toString().trim());
        map.put("list_time", listTime);
        map.put("activity_id", act_id);

        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/addDisassemblyList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                // On success it posts a refresh event, deletes the locally stored in and out goods
                // for the stored imperson_id, and calls closeAllActivity.
                EventBus.getDefault().post(new RefreshProcessOrder("1"));
                String imPersonId = SpUtil.getString(mContext, "imperson_id");
                InGoodsDao.deleteSupliersShop(imPersonId);
                OutGoodsDao.deleteSupliersShop(imPersonId);
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // Error code 201 shows the server message in a dialog; other error codes and
                // transport failures show it as a toast.
                if (code == 201) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, msg);
                    knowHintDialog.show();
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }


    /**
     * Turns each row of the given adapter into a request bean, in adapter order.
     */
    private List<GoodsJsonBean> getData(BoundOutAdapter adapter) {
        String number = "";
        String store_goods_id = "";
        String store_id = "";
        String unit = "";
        String goods_price = "";
        String quantity = "";
        String ifcm = "";
        String pack_unit = "";
        List<GoodsJsonBean> datas = new ArrayList<>();
        List<BoundGoodBean.DatasBean> data = adapter.getData();
        // The locals declared above are given a value in every branch, so nothing carries over
        // from one item to the next.
        for (BoundGoodBean.DatasBean datasBean : data) {
            if (datasBean.isSelectSmall()) {
                // For ifcm "2", number is the pack count, quantity carries goodsNum, unit is the
                // small unit even when the big unit is selected, and pack_unit comes from the pack
                // unit that matches the selection. Otherwise number is goodsNum, quantity is "0",
                // pack_unit is empty, and unit follows the selection. Example: a big-unit row with
                // ifcm "2" sends packNum as number, goodsNum as quantity, small_unit and
                // pack_big_unit.
                if (TextUtils.equals("2", datasBean.getIfcm())) {
                    number = datasBean.getPackNum() + "";
                    unit = datasBean.getSmall_unit();
                    pack_unit = datasBean.getPack_small_unit();
                    quantity = datasBean.getGoodsNum() + "";
                } else {
                    number = datasBean.getGoodsNum() + "";
                    unit = datasBean.getSmall_unit();
                    pack_unit = "";
                    quantity = "0";
                }
                goods_price = datasBean.getReal_small_cost_price();
                // An empty price is sent as "0.00", the same default the totals use.
                if (goods_price.isEmpty()) {
                    goods_price = "0.00";
                }
            } else {
                if (TextUtils.equals("2", datasBean.getIfcm())) {
                    number = datasBean.getPackNum() + "";
                    unit = datasBean.getSmall_unit();
                    pack_unit = datasBean.getPack_big_unit();
                    quantity = datasBean.getGoodsNum() + "";
                } else {
                    number = datasBean.getGoodsNum() + "";
                    unit = datasBean.getBig_unit();
                    pack_unit = "";
                    quantity = "0";
                }
                goods_price = datasBean.getReal_big_cost_price();
                if (goods_price.isEmpty()) {
                    goods_price = "0.00";
                }
            }
            // The request uses getGoods_id as store_goods_id, while the warehouse lookup sends
            // getG_id.
            store_goods_id = datasBean.getGoods_id();
            store_id = datasBean.getHouseId();
            ifcm = datasBean.getIfcm();
            GoodsJsonBean goodsJsonBean = new GoodsJsonBean(number, store_goods_id, store_id, unit, goods_price, quantity, ifcm, pack_unit);
            datas.add(goodsJsonBean);
        }
        return datas;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the key registered in initListener from the task manager.
        ActivityTaskManager.getInstance().removeActivity("BoundConfirmActivity");
    }

    //更改仓库
    private void loadGoodsChangeHouse(BoundGoodBean.DatasBean data, int type) {
        // Posts the item's g_id and ifcm and shows the returned stores in a dialog. The store
        // picked there is written into the item's house id and name, which getData later sends as
        // store_id.
        final Map<String, Object> map = new HashMap<>();
        map.put("goods_id", data.getG_id());
        map.put("ifcm", data.getIfcm());

        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                // The response text is parsed as a GoodsHouseBean, and its list goes to the dialog
                // together with the item and type.
                GoodsHouseBean goodsHouseBean = JsonDataUtil.stringToObject(msg, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> datas = goodsHouseBean.getDatas();
                GoodsChangeHouseDialog goodsChangeHouseDialog = new GoodsChangeHouseDialog(BoundConfirmActivity.this.mContext, datas, data, type);
                goodsChangeHouseDialog.show();
                goodsChangeHouseDialog.setDialogClick(new GoodsChangeHouseDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String storeId, String storeName) {
                        goodsChangeHouseDialog.dismiss();
                        data.setHouseId(storeId);
                        data.setHouseName(storeName);
                        // Any type other than 1 redraws the in table.
                        if (type == 1) {
                            boundOutAdapter.notifyDataSetChanged();
                        } else {
                            boundInAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled. act_name and act_id take the returned
        // extras, the label shows the name, and the next submit sends that id.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            act_name = data.getStringExtra("activity_name");
            act_id = data.getStringExtra("activity_id");

            textView.setText(act_name);
        }
    }

}
