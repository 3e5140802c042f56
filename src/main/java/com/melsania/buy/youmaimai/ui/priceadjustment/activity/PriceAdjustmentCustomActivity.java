/*
 * Shows the customers who bought one goods item in a price-adjustment run and lets the user set a
 * batch change, per-customer prices and completion for each department tab. The goods JSON arrives
 * through the start extras. initData then chains loadGoodsCustomer, loadCustomerClassify and
 * getTypeStatus. getTypeStatus picks saveState and renders through setNoChangePrice when the
 * server has no status for the tab, or setChangePrice when it has one. The fields curTypeId,
 * curShowUnitType, curShowPriceType, saveState and priceTypeStatusBean drive both the display and
 * what the title button posts, and most successful posts re-run getTypeStatus.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.CustomerPriceDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshPriceAdjustBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.CustomerTypeAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.PriceCustomerAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjustTypeBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjusterGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.GoodsCustomerBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.PersonalCountBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.PriceTypeStatusBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AdjustPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PriceChangeDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * initListener parses goodsData and builds both adapters, and every request in initData's load
 * chain reads them, so this screen depends on initListener having run before initData.
 */
public class PriceAdjustmentCustomActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.tab_name1)
    TextView tab_name1;
    @BindView(R.id.tab_name2)
    TextView tab_name2;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.price_up_tv)
    TextView price_up_tv;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.type_ll)
    LinearLayout typeLayout;
    @BindView(R.id.bottom_select_line)
    View bottomSelectLine;
    @BindView(R.id.more_customer_tv)
    RelativeLayout more_customer_tv;
    @BindView(R.id.chang_unit_btn)
    TextView chang_unit_btn;
    @BindView(R.id.tv_more_info)
    TextView tv_more_info;
    @BindView(R.id.title_ll)
    LinearLayout title_ll;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;

    /**
     * Set to 1 by loadCustomerClassify when the department list is non-empty, otherwise 0. When it
     * is 1, the multi-department tip is redrawn after each list refresh, and the batch-price
     * confirm dialog adds its red note.
     */
    private int hasType = 0;    //是否开启部门
    /**
     * Written by getTypeStatus, plus setNoChangePrice for the empty case. 0 means type -2 with no
     * status, 1 means type -2 with state 1, 2 means a department with no status, 3 means state 1
     * on a department or -3 with no status, 4 means any other server state, and 5 means no
     * customers are listed. The title button and the unit switch both branch on it.
     */
    private int saveState = 0;   //当前右上角按钮状态  从0 - 5
    private CustomerTypeAdapter categoryAdapter;
    /**
     * Sent as goods_id by both customer-list requests and passed on to the detail screen after the
     * goods is completed.
     */
    private String goodsId;
    /**
     * Kept as the raw string so goodsChangeAllComplete can pass it unchanged to
     * PriceAdjusterDetailActivity.
     */
    private String goodsJson;
    /**
     * Parsed once in initListener. The batch-price dialog later overwrites its adjust_money and
     * goods_unit, so each following setNoChangePrice works from the user's new values instead of
     * the received ones.
     */
    private AdjusterGoodsBean.DatasBean goodsData;
    private PriceCustomerAdapter customerAdapter;
    /**
     * 1 only when ifcm is "0" and both the big and small unit names are non-empty. It changes the
     * wording of the batch-save confirmation.
     */
    private int isTwoUnit = 0;
    /**
     * The server's list of buyers for this goods. It is filtered against local customer-price rows
     * before display and replaced by every loadNewPrice.
     */
    private List<GoodsCustomerBean.DatasBean> goodsCustomerDatas;
    /**
     * 1 for a raise and 2 for a cut, taken from the sign of the adjust amount.
     * savePriceChangeStatus adds a "-" to both amounts when it is 2.
     */
    private int curShowPriceType;
    /**
     * 1 shows prices per big unit and 2 per small unit. It is recomputed from goods_unit ==
     * big_unit on each status load and flipped by the unit button.
     */
    private int curShowUnitType;
    /**
     * The selected tab's type id. Besides real department ids it holds "-1" for the appended
     * uncategorised tab, "-2" when there are no departments and "-3" for the multi-department
     * group. Most requests send it as type_id.
     */
    private String curTypeId = "";
    private String curTypeName = "";
    /**
     * Null when getPriceAdjustTypeOne answers "[]", meaning no adjustment status exists yet for
     * the current type. Otherwise it holds that type's state and its stored big and small amounts.
     */
    private PriceTypeStatusBean priceTypeStatusBean;
    /**
     * Types that have at least one matched customer, rebuilt on each department load.
     * checkPerformData compares only the size of this list with the number of completed statuses.
     */
    private List<UserClassifyBean.DatasBean> needCheckTypes = new ArrayList<>();
    /**
     * Unsigned per-unit amounts computed by setNoChangePrice. savePriceChangeStatus sends them as
     * adjust_big_money and adjust_small_money, adding the sign there.
     */
    private String changeBigPrice = "";
    private String changeSmallPrice = "";

    /**
     * Passes the goods id and the goods JSON as string extras. The JSON must parse into
     * AdjusterGoodsBean.DatasBean, because initListener reads its fields straight after parsing.
     */
    public static void start(Context context, String goodsId, String goodsData) {
        Intent intent = new Intent(context, PriceAdjustmentCustomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsJson", goodsData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_adjustment_custom;
    }

    /**
     * Besides the listeners, this reads the extras, decides whether the unit switch is shown,
     * creates both lists and binds the title button to saveState.
     */
    @Override
    protected void initListener() {
        goodsId = getStringExtras("goodsId", "");
        goodsJson = getStringExtras("goodsJson", "");
        goodsData = JsonDataUtil.stringToObject(goodsJson, AdjusterGoodsBean.DatasBean.class);
        // ifcm "0" with both unit names set enables the unit switch. For example, big "box" and
        // small "bottle" give isTwoUnit 1. "0" with a missing name, "1" and "2" hide it. Any other
        // value leaves the button's visibility as inflated and isTwoUnit at its default 0.
        String ifcm = goodsData.getIfcm();
        String big_unit_name = goodsData.getBig_unit_name();
        String small_unit_name = goodsData.getSmall_unit_name();
        if (ifcm.equals("0")) {
            if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {
                //需要切换单位
                isTwoUnit = 1;
                chang_unit_btn.setVisibility(View.VISIBLE);
            } else {
                //只有一个单位
                chang_unit_btn.setVisibility(View.GONE);
                isTwoUnit = 0;
            }
        } else if (ifcm.equals("1")) {
            chang_unit_btn.setVisibility(View.GONE);
            isTwoUnit = 0;
        } else if(ifcm.equals("2")){
            chang_unit_btn.setVisibility(View.GONE);
            isTwoUnit = 0;
        }
        goods_name_tv.setText(goodsData.getName()); //商品名称
        // Both adapters are created here, before initData starts the requests whose callbacks fill
        // them.
        initCustomer();
        initClassify();

        // Only the title's right text reacts. What it does depends on saveState, which reflects
        // the last getTypeStatus or setNoChangePrice result for the current tab.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        switch (saveState) {
                            // Batch save for goods without departments. After confirmation,
                            // savePriceChangeStatus takes its saveState == 0 path, which sends
                            // goods-level ids and no customer ids.
                            case 0: //此商品没有进行过部门调价且不属于任何部门
                                if (customerAdapter.getData().size() == 0) {
                                    toast("暂无客户");
                                } else {
                                    String noHint = "";
                                    if (isTwoUnit == 1) {
                                        noHint = "点击保存:大、小单位将同时批量调价";
                                    } else {
                                        noHint = "点击保存:将进行批量调价";
                                    }
                                    HintDialog hintDialog = new HintDialog(mContext, noHint, "", "取消", "确定");
                                    hintDialog.show();
                                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            hintDialog.dismiss();
                                            showProgress(true);
                                            savePriceChangeStatus();
                                        }
                                    });
                                }
                                break;
                            // Type -2 is in progress with state 1. Confirming marks it done
                            // through savePriceChangeDone, and the success path reloads the
                            // status.
                            case 1:   //部门未完成
                                if (customerAdapter.getData().size() == 0) {
                                    toast("暂无客户");
                                } else {
                                    //弹出提示框  完成调价
                                    HintDialog hintDialog = new HintDialog(mContext, "确认完成调价:一旦完成将不可修改", "", "取消", "确定");
                                    hintDialog.show();
                                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            hintDialog.dismiss();
                                            showProgress(true);
                                            savePriceChangeDone();
                                        }
                                    });
                                }
                                break;
                            // A department with no status yet. savePriceChangeStatus takes its
                            // by-type path, which sends the ids of every listed customer with
                            // curTypeId. The empty check above keeps that id list non-empty.
                            case 2: //此商品未进行过部门调价,属于部门
                                if (customerAdapter.getData().size() == 0) {
                                    toast("暂无客户");
                                } else {
                                    String hintStr = "";
                                    if (isTwoUnit == 1) {
                                        hintStr = "点击保存:" + curTypeName + "部门客户大、小单位售价将同时批量调价";
                                    } else {
                                        hintStr = "点击保存:" + curTypeName + "部门客户将进行批量调价";
                                    }
                                    HintDialog hintDialog1 = new HintDialog(mContext, hintStr, "", "取消", "确定");
                                    hintDialog1.show();
                                    hintDialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            hintDialog1.dismiss();
                                            showProgress(true);
                                            savePriceChangeStatus();
                                        }
                                    });
                                }
                                break;
                            // The server state is not "1". Only manager or main accounts may
                            // finish the whole goods, and checkPerformData first verifies that
                            // every type in needCheckTypes is complete.
                            case 4: //部门已完成
                                if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                                    checkPerformData();
                                } else {
                                    toast("暂无权限操作");
                                }
                                break;
                            // Reached when setNoChangePrice found no customers. Done is posted
                            // with no confirmation, and because the list is empty
                            // savePriceChangeDone sends is_no_customer "1".
                            case 5: //没有客户完成调价
                                savePriceChangeDone();
                                break;
                            // Finishing an in-progress department or the multi-department group.
                            // Every confirm branch below ends in savePriceChangeDone; they differ
                            // only in the hint shown.
                            case 3: //部门或多重归属待完成调价
                                if (customerAdapter.getData().size() == 0) {
                                    toast("暂无客户");
                                } else {
                                    String nowType = "";
                                    // For the -3 group, isUnChange becomes true if at least one
                                    // customer still has big_price equal to adjust_big_price and
                                    // small_price equal to adjust_small_price. For example, a
                                    // customer with "10"/"10" and "1"/"1" triggers the warning
                                    // that unadjusted customers default to a zero change.
                                    if (curTypeId.equals("-3")) {
                                        boolean isUnChange = false;
                                        for (GoodsCustomerBean.DatasBean bean : customerAdapter.getData()) {
                                            if (bean.getBig_price().equals(bean.getAdjust_big_price()) && bean.getSmall_price().equals(bean.getAdjust_small_price())) {
                                                isUnChange = true;
                                            }
                                        }
                                        if (isUnChange == true) {
                                            //有客户未调价
                                            HintDialog hintDialog = new HintDialog(mContext, "有客户尚未完成调价：点击完成将默认调价\u2fa6额为0", "", "取消", "确定");
                                            hintDialog.show();
                                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                                @Override
                                                public void clickRight() {
                                                    hintDialog.dismiss();
                                                    showProgress(true);
                                                    savePriceChangeDone();
                                                }
                                            });
                                        } else {
                                            HintDialog hintDialog = new HintDialog(mContext, "确认完成调价:一旦完成将不可修改", "", "取消", "确定");
                                            hintDialog.show();
                                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                                @Override
                                                public void clickRight() {
                                                    hintDialog.dismiss();
                                                    showProgress(true);
                                                    savePriceChangeDone();
                                                }
                                            });
                                        }
                                    } else {
                                        // For a real department the confirmation names the
                                        // department from curTypeName.
                                        nowType = curTypeName + "部门确认完成调价:一旦完成将不可修改";
                                        HintDialog hintDialog = new HintDialog(mContext, nowType, "", "取消", "确定");
                                        hintDialog.show();
                                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                            @Override
                                            public void clickRight() {
                                                hintDialog.dismiss();
                                                showProgress(true);
                                                savePriceChangeDone();
                                            }
                                        });
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Fetches the status of every type for this goods and finishes the goods when the count of
     * completed statuses equals needCheckTypes.size(). Only the counts are compared; type ids are
     * not matched.
     */
    private void checkPerformData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", goodsData.getList_id());
        params.put("goods_id", goodsData.getGoods_id());
        params.put("adjust_goods_id", goodsData.getId());
        String url = "https://shop-api.example/api.php/getPriceAdjustTypeStatusList";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                AdjustTypeBean adjustTypeBean = JsonDataUtil.stringToObject(json, AdjustTypeBean.class);
                List<AdjustTypeBean.DatasBean> statusList = adjustTypeBean.getDatas();
                // With the isOpenCustomer preference at "1", completed means the
                // getCompleteOpenTypes filter. Otherwise only a done status for type -2 counts.
                // For example, needCheckTypes of A, -1 and -3, with all three returned as state
                // "2" and is_no_customer "0", gives 3 == 3 and goodsChangeAllComplete runs.
                if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                    //有部门检查是否部门全部完成调价
                    List<AdjustTypeBean.DatasBean> typeSave = getCompleteOpenTypes(statusList);
                    Log.e("typeSave", new Gson().toJson(typeSave));
                    Log.e("typeCheck", new Gson().toJson(needCheckTypes));
                    if (typeSave.size() == needCheckTypes.size()) {
                        goodsChangeAllComplete();
                    } else {
                        new KnowHintDialog(mContext, "有部门尚未完成").show();
                    }
                } else {
                    //没有部门检查无部门调价是否完成
                    List<AdjustTypeBean.DatasBean> typeSave = getCompleteCloseTypes(statusList);
                    Log.e("typeSave", new Gson().toJson(typeSave));
                    Log.e("typeCheck", new Gson().toJson(needCheckTypes));
                    if (typeSave.size() == needCheckTypes.size()) {
                        goodsChangeAllComplete();
                    } else {
                        new KnowHintDialog(mContext, "有部门尚未完成").show();
                    }
                }
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Posts state "2" for curTypeId. An empty list_id is replaced by "0", and is_no_customer is
     * "1" when the shown list is empty. On success getTypeStatus reloads, so the title button
     * moves on, for example from "完成" to "全部完成".
     */
    private void savePriceChangeDone() {
        String emptyStatus = customerAdapter.getData().size() == 0 ? "1" : "0";
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", goodsData.getList_id().isEmpty() ? "0" : goodsData.getList_id());
        params.put("adjust_goods_id", goodsData.getId());
        params.put("goods_id", goodsData.getGoods_id());
        params.put("type_id", curTypeId);
        params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        params.put("state", "2");
        params.put("is_no_customer", emptyStatus);
        String url = "https://shop-api.example/api.php/updatePriceAdjustTypeDone";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                getTypeStatus();
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * Runs when the -3 group has no status yet. It lists the multi-department customers and, if
     * there are any, posts a batch change of zero for them, then re-reads the status through
     * getTypeStatus. With no such customers it renders the local preview through setNoChangePrice.
     */
    private void saveMoreTypePriceStatus() {
        String personId = SpUtil.getString(mContext, "imperson_id");
        List<CustomerPriceModel> dbDatas = CustomerPriceDao.queryListById(personId, "-3");
        List<GoodsCustomerBean.DatasBean> showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
        customerAdapter.setNewData(showDatas);
        customerAdapter.setPriceStatus("0", "", "", curShowPriceType, curTypeId);
        if (showDatas.size() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            StringBuilder customerBuilder = new StringBuilder();
            for (GoodsCustomerBean.DatasBean bean : customerAdapter.getData()) {
                customerBuilder.append(bean.getId() + ",");
            }
            String cusMsg = customerBuilder.toString();
            // Drops the trailing comma, so "12,15," becomes "12,15". The size check above ensures
            // at least one id, so the cut never empties the string.
            String cusId = cusMsg.substring(0, cusMsg.length() - 1);
            params.put("ids", cusId);
            params.put("type_id", curTypeId);
            params.put("adjust_goods_id", goodsData.getId());
            params.put("list_id", goodsData.getList_id());
            params.put("goods_id", goodsData.getGoods_id());
            params.put("adjust_big_money", "0");
            params.put("adjust_small_money", "0");
            params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
            String url = "https://shop-api.example/api.php/updateGoodsPriceBatchByType";
            OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
                @Override
                public void onSuccess(int what, String json) {
                    getTypeStatus();
                }

                @Override
                public void onError(int what, String error) {
                    showProgress(false);
                    toast(error);
                }

                @Override
                public void onFail(String error) {
                    showProgress(false);
                    toast(error);
                }
            });
        } else {
            setNoChangePrice();
        }
    }

    /**
     * saveState 0 posts to the no-type endpoint with only goods-level ids. Any other state posts
     * by type with the listed customer ids. For example, adjust_money "-2" on the big unit with
     * change_num "12" gives changeBigPrice "2", changeSmallPrice DF(2/12) and curShowPriceType 2,
     * so "-2" and "-" plus the small figure are sent.
     */
    private void savePriceChangeStatus() {
        HashMap<String, Object> params = new HashMap<>();
        String requestUrl = "";
        if (saveState == 0) {
            //部门调价未完成且不属于部门
            requestUrl = "https://shop-api.example/api.php/updateGoodsPriceBatchNoType";
            params.put("adjust_goods_id", goodsData.getId());
            params.put("list_id", goodsData.getList_id());
            params.put("goods_id", goodsData.getGoods_id());
            if (curShowPriceType == 2) {
                params.put("adjust_big_money", "-" + changeBigPrice);
                params.put("adjust_small_money", "-" + changeSmallPrice);
            } else {
                params.put("adjust_big_money", changeBigPrice);
                params.put("adjust_small_money", changeSmallPrice);
            }
        } else {
            //部门调价未完成且属于部门
            requestUrl = "https://shop-api.example/api.php/updateGoodsPriceBatchByType";
            // Both callers, title cases 0 and 2, checked that the list is non-empty, so the comma
            // trim below keeps at least one id.
            StringBuilder customerBuilder = new StringBuilder();
            for (GoodsCustomerBean.DatasBean bean : customerAdapter.getData()) {
                customerBuilder.append(bean.getId() + ",");
            }
            String cusMsg = customerBuilder.toString();
            String cusId = cusMsg.substring(0, cusMsg.length() - 1);
            params.put("ids", cusId);
            params.put("type_id", curTypeId);
            params.put("adjust_goods_id", goodsData.getId());
            params.put("list_id", goodsData.getList_id());
            params.put("goods_id", goodsData.getGoods_id());
            if (curShowPriceType == 2) {
                params.put("adjust_big_money", "-" + changeBigPrice);
                params.put("adjust_small_money", "-" + changeSmallPrice);
            } else {
                params.put("adjust_big_money", changeBigPrice);
                params.put("adjust_small_money", changeSmallPrice);
            }
        }
        // jsr_name comes from the stored person_name preference and is sent on both endpoints.
        params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        OkManager.getInstance().doPost(mContext, requestUrl, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                getTypeStatus();
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * A horizontal strip of department tabs. Tapping one selects it, restores the underline colour
     * that the multi-department entry turns white, stores its id and name, and reloads that type's
     * status.
     */
    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CustomerTypeAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            bottomSelectLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_00));
            UserClassifyBean.DatasBean typeBean = categoryAdapter.getItem(position);
            curTypeId = typeBean.getId();
            curTypeName = typeBean.getName();
            getTypeStatus();
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        // Load chain: goods customers, then department types, then type status, which ends in
        // setNoChangePrice or setChangePrice. The progress shown here is hidden only at the end of
        // that chain or when a load in it fails.
        loadGoodsCustomer();
    }

    /**
     * First step of the load chain. Success stores the buyer list and continues to
     * loadCustomerClassify. Error code 201 shows the server's message, and confirming it closes
     * the screen. Other error codes only hide the progress.
     */
    private void loadGoodsCustomer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        String url = "https://shop-api.example/api.php/getBatchAdjustGoodsCustomerList";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                GoodsCustomerBean customerBean = JsonDataUtil.stringToObject(json, GoodsCustomerBean.class);
                customerBean.getCount();
                goodsCustomerDatas = customerBean.getDatas();
                loadCustomerClassify();
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                if (what == 201) {
                    KnowHintDialog customerHintDialog = new KnowHintDialog(mContext, error);
                    customerHintDialog.show();
                    customerHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            customerHintDialog.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * Loads the departments visible to the current person and rebuilds needCheckTypes from
     * scratch, so reloading never leaves stale entries.
     */
    private void loadCustomerClassify() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("person_id", SpUtil.getString(mContext, "person_id"));
        String url = "https://shop-api.example/api.php/getshowDimension";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                UserClassifyBean bean = JsonDataUtil.stringToObject(json, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datasBeans = bean.getDatas();
                needCheckTypes.clear();
                if (datasBeans.size() > 0) {
                    hasType = 1;
                    typeLayout.setVisibility(View.VISIBLE);
                    rl_more.setVisibility(View.VISIBLE);
                    // Appends the uncategorised tab with id "-1" as the last tab, after the
                    // server's departments.
                    UserClassifyBean.DatasBean ddDatasBean = new UserClassifyBean.DatasBean("-1", "未分类");
                    datasBeans.add(ddDatasBean);
                    //判断每个部门是否有客户需要调价
                    for (int m = 0; m < datasBeans.size(); m++) {
                        List<CustomerPriceModel> dbDatas = CustomerPriceDao.queryListById(SpUtil.getString(mContext, "imperson_id"), datasBeans.get(m).getId());
                        List<GoodsCustomerBean.DatasBean> showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
                        if (showDatas.size() > 0) {
                            needCheckTypes.add(datasBeans.get(m));
                        }
                    }
                    //有部门
                    categoryAdapter.setNewData(datasBeans);
                    if (datasBeans.size() > 0) {
                        // The first tab is selected by default. getTypeStatus starts its request
                        // here, while the multi-department tip below is built straight away.
                        UserClassifyBean.DatasBean classifyBean = categoryAdapter.getItem(0);
                        String typeId = classifyBean.getId();
                        curTypeId = typeId;
                        String typeName = classifyBean.getName();
                        curTypeName = typeName;
                        getTypeStatus();
                        //判断是否有客户需要多重归属
                        List<CustomerPriceModel> dbDatas = CustomerPriceDao.queryListById(SpUtil.getString(mContext, "imperson_id"), "-3");
                        List<GoodsCustomerBean.DatasBean> showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
                        String countTip = showDatas.size() + "个客户";
                        String moreTip = "有" + countTip + "同时归属多部门，需在“多重归属”中设置";
                        SpannableStringBuilder style = new SpannableStringBuilder(moreTip);
                        // The span runs from index 1 to countTip.length() + 1 and colours just the
                        // count. For "有5个客户…", countTip "5个客户" has length 4, so characters 1 to 4
                        // are highlighted.
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), 1, countTip.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_more_info.setText(style);
                        // Only manager or main accounts see the multi-department entry. The "-3"
                        // check entry below is still added for anyone when such customers exist.
                        if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                            more_customer_tv.setVisibility(View.VISIBLE);
                            rl_more.setVisibility(View.VISIBLE);
                        } else {
                            more_customer_tv.setVisibility(View.GONE);
                            rl_more.setVisibility(View.GONE);
                        }
                        if (showDatas.size() > 0) {
                            needCheckTypes.add(new UserClassifyBean.DatasBean("-3", "多重归属"));
                        }
                    } else {
                        showProgress(false);
                        if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                            curShowUnitType = 1;
                        } else {
                            curShowUnitType = 2;
                        }
                        // Selects the multi-department group when it has customers, or hides the
                        // department areas and renders the local preview when there are none.
                        List<CustomerPriceModel> dbDatas = CustomerPriceDao.queryListById(SpUtil.getString(mContext, "imperson_id"), "-3");
                        List<GoodsCustomerBean.DatasBean> showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
                        customerAdapter.setNewData(showDatas);
                        customerAdapter.setPriceStatus("", "", "", curShowPriceType, curTypeId);
                        String countTip = showDatas.size() + "个客户";
                        String moreTip = "有" + countTip + "同时归属多部门，需在“多重归属”中设置";
                        SpannableStringBuilder style = new SpannableStringBuilder(moreTip);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), 1, countTip.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_more_info.setText(style);
                        if (showDatas.size() > 0) {
                            more_customer_tv.setVisibility(View.VISIBLE);
                            rl_more.setVisibility(View.VISIBLE);
                            bottomSelectLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                            categoryAdapter.setSelectPosition(-1);
                            curTypeId = "-3";
                            curTypeName = "多重归属";
                            if (showDatas.size() > 0) {
                                needCheckTypes.add(new UserClassifyBean.DatasBean("-3", "多重归属"));
                            }
                            getTypeStatus();
                        } else {
                            more_customer_tv.setVisibility(View.GONE);
                            typeLayout.setVisibility(View.GONE);
                            rl_more.setVisibility(View.GONE);
                            setNoChangePrice();
                        }
                    }
                } else {
                    //没有部门
                    hasType = 0;
                    // Without departments, everything runs under type "-2", and that is the only
                    // type needCheckTypes holds.
                    typeLayout.setVisibility(View.GONE);
                    rl_more.setVisibility(View.GONE);
                    curTypeId = "-2";
                    needCheckTypes.add(new UserClassifyBean.DatasBean("-2", "无部门"));
                    getTypeStatus();
                }
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * Reads one type's status and branches on it. The answer "[]" means no status and triggers
     * setNoChangePrice, or a zero batch for -3. Any other answer is parsed and rendered through
     * setChangePrice. curShowUnitType is reset from goods_unit on each call, which undoes a unit
     * toggle.
     */
    private void getTypeStatus() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_id", curTypeId);
        params.put("goods_id", goodsData.getGoods_id());
        params.put("adjust_goods_id", goodsData.getId());
        String url = "https://shop-api.example/api.php/getPriceAdjustTypeOne";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                // The empty case is detected by comparing the raw response with "[]" before any
                // parsing.
                if (json.equals("[]")) {
                    priceTypeStatusBean = null;
                    if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                        curShowUnitType = 1;
                    } else {
                        curShowUnitType = 2;
                    }
                    // With no status, type -2 gets a batch "保存" (state 0), -3 gets "完成" and the
                    // zero batch (state 3), and a department gets "保存" (state 2).
                    if (curTypeId.equals("-2")) {
                        //商品未进行过部门调价不属于部门  右上角保存
                        saveState = 0;
                        appTitle.setRightText("保存");
                        appTitle.setRightTextVisible(true);
                        tab_name1.setText("当前售价");
                        tab_name2.setText("批量预调售价");
                        setNoChangePrice();
                    } else if (curTypeId.equals("-3")) {
                        saveState = 3;
                        appTitle.setRightText("完成");
                        appTitle.setRightTextVisible(true);
                        tab_name1.setText("当前售价");
                        tab_name2.setText("个性化调价");
                        saveMoreTypePriceStatus();
                    } else {
                        saveState = 2;
                        appTitle.setRightText("保存");
                        appTitle.setRightTextVisible(true);
                        tab_name1.setText("当前售价");
                        tab_name2.setText("批量预调售价");
                        setNoChangePrice();
                    }
                } else {
                    priceTypeStatusBean = JsonDataUtil.stringToObject(json, PriceTypeStatusBean.class);
                    if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                        curShowUnitType = 1;
                    } else {
                        curShowUnitType = 2;
                    }
                    // Server state "1" means in progress: 1 for -2 and 3 otherwise, with a "完成"
                    // button. Any other state becomes 4 with "全部完成", which leads to
                    // checkPerformData.
                    if (priceTypeStatusBean.getState().equals("1")) {
                        if (curTypeId.equals("-2")) {
                            saveState = 1;
                        } else {
                            saveState = 3;
                        }
                        appTitle.setRightText("完成");
                        appTitle.setRightTextVisible(true);
                    } else {
                        saveState = 4;
                        appTitle.setRightText("全部完成");
                        appTitle.setRightTextVisible(true);
                    }
                    String viewStatus = priceTypeStatusBean.getState();
                    // Column headers follow the state. State "1" shows the batch price with
                    // personal changes, state "2" shows the before and current prices. Other
                    // states keep the previous headers, except for -3, which uses fixed ones.
                    if (curTypeId.equals("-3")) {
                        tab_name1.setText("当前售价");
                        tab_name2.setText("个性化调价");
                    } else {
                        if (viewStatus.equals("1")) {
                            tab_name1.setText("已批调价格");
                            tab_name2.setText("个性化调价");
                        } else if (viewStatus.equals("2")) {
                            tab_name1.setText("调价前价格");
                            tab_name2.setText("当前售价");
                        }
                    }
                    setChangePrice();
                }
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * Starts two independent requests. Their responses may arrive in either order.
     */
    private void setChangePrice() {

        loadPersonalCount();  //修改个数
        loadNewPrice();   //客户列表调价格数据
    }

    /**
     * Builds the header line: direction, amount per display unit, then the personalised count,
     * coloured at the end. Type -3 takes its amount from goodsData, other types from
     * priceTypeStatusBean. curShowPriceType is set as a side effect.
     */
    private void loadPersonalCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsData.getGoods_id());
        params.put("adjust_goods_id", goodsData.getId());
        params.put("type_id", curTypeId);
        String url = "https://shop-api.example/api.php/getPriceAdjustLogPersonalCount";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                PersonalCountBean countBean = JsonDataUtil.stringToObject(json, PersonalCountBean.class);
                String adjustCount = countBean.getPersonal_count();
                String bigUnitName = goodsData.getBig_unit_name();
                String smallUnitName = goodsData.getSmall_unit_name();

                if (curTypeId.equals("-3")) {
                    //多重归属
                    String adjustMoney = goodsData.getAdjust_money();
                    String changeBigM = "";
                    String changeSmallM = "";
                    // Converts between units with change_num. With a big base unit, "-24" and
                    // change_num "12" give a big amount of "24" and a small amount of DF(24/12).
                    // With a small base unit, "3" gives a big amount of DF(3*12).
                    if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                        //以大单位showUnit
                        if (adjustMoney.startsWith("-")) {
                            changeBigM = adjustMoney.replace("-", "");
                            changeSmallM = MathUtils.DF(MathUtils.div(Double.parseDouble(adjustMoney.replace("-", "")), Double.parseDouble(goodsData.getChange_num())));
                        } else {
                            changeBigM = adjustMoney;
                            changeSmallM = MathUtils.DF(MathUtils.div(Double.parseDouble(adjustMoney), Double.parseDouble(goodsData.getChange_num())));
                        }
                    } else {
                        //以小单位showUnit
                        if (adjustMoney.startsWith("-")) {
                            changeSmallM = adjustMoney.replace("-", "");
                            changeBigM = MathUtils.DF(MathUtils.mul(Double.parseDouble(adjustMoney.replace("-", "")), Double.parseDouble(goodsData.getChange_num())));
                        } else {
                            changeBigM = MathUtils.DF(MathUtils.mul(Double.parseDouble(adjustMoney), Double.parseDouble(goodsData.getChange_num())));
                            changeSmallM = adjustMoney;
                        }
                    }
                    String topInfo = adjustCount + "个";
                    String topPriceInfo = "";
                    String topPriceType = "";
                    if (curShowUnitType == 1) {
                        if (adjustMoney.startsWith("-")) {
                            topPriceType = "批量下调:";
                            curShowPriceType = 2;
                            topPriceInfo = changeBigM + "元/" + bigUnitName + ",个性化调价";
                        } else {
                            topPriceType = "批量上涨";
                            curShowPriceType = 1;
                            topPriceInfo = changeBigM + "元/" + bigUnitName + ",个性化调价";
                        }
                    } else {
                        if (adjustMoney.startsWith("-")) {
                            topPriceType = "批量下调:";
                            curShowPriceType = 2;
                            topPriceInfo = changeSmallM + "元/" + smallUnitName + ",个性化调价";
                        } else {
                            topPriceType = "批量上涨";
                            curShowPriceType = 1;
                            topPriceInfo = changeSmallM + "元/" + smallUnitName + ",个性化调价";
                        }
                    }
                    String finReal = topPriceType + topPriceInfo + topInfo;
                    SpannableStringBuilder style = new SpannableStringBuilder(finReal);
                    // Only the trailing count is coloured. For topInfo "3个", the last two
                    // characters of the line are highlighted.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), style.length() - topInfo.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_up_tv.setText(style);
                } else {
                    // Non-group types show the amounts the server stored for this type. The minus
                    // sign is dropped for display and the direction goes into curShowPriceType.
                    String adjustBigM = priceTypeStatusBean.getAdjust_big_money();
                    String adjustSmallM = priceTypeStatusBean.getAdjust_small_money();
                    String topInfo = adjustCount + "个";
                    String topPriceInfo = "";
                    String topPriceType = "";

                    if (curShowUnitType == 1) {
                        if (adjustBigM.startsWith("-")) {
                            curShowPriceType = 2;
                            topPriceType = "批量下调";
                            topPriceInfo = adjustBigM.replace("-", "") + "元/" + bigUnitName + ",个性化调价";
                        } else {
                            curShowPriceType = 1;
                            topPriceType = "批量上涨";
                            topPriceInfo = adjustBigM + "元/" + bigUnitName + ",个性化调价";
                        }
                    } else {
                        if (adjustSmallM.startsWith("-")) {
                            curShowPriceType = 2;
                            topPriceType = "批量下调";
                            topPriceInfo = adjustSmallM.replace("-", "") + "元/" + smallUnitName + ",个性化调价";
                        } else {
                            curShowPriceType = 1;
                            topPriceType = "批量上涨";
                            topPriceInfo = adjustSmallM + "元/" + smallUnitName + ",个性化调价";
                        }
                    }
                    String finReal = topPriceType + topPriceInfo + topInfo;
                    SpannableStringBuilder style = new SpannableStringBuilder(finReal);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), style.length() - topInfo.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_up_tv.setText(style);
                }
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Local preview with no server status. It hides the progress, which ends the load chain,
     * derives the per-unit amounts from goodsData, stores them for savePriceChangeStatus, redraws
     * the header and reloads the list from the local rows.
     */
    private void setNoChangePrice() { //未调价
        showProgress(false);
        String bigUnitName = goodsData.getBig_unit_name();
        String smallUnitName = goodsData.getSmall_unit_name();
        String adjustMoney = goodsData.getAdjust_money();
        String changeBigM = "";
        String changeSmallM = "";
        // Same unit conversion as in loadPersonalCount. The amount for the base unit is taken
        // as-is without its sign, and the other unit's amount is divided or multiplied by
        // change_num and formatted with MathUtils.DF.
        if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
            //以大单位showUnit
            if (adjustMoney.startsWith("-")) {
                changeBigM = adjustMoney.replace("-", "");
                changeSmallM = MathUtils.DF(MathUtils.div(Double.parseDouble(adjustMoney.replace("-", "")), Double.parseDouble(goodsData.getChange_num())));
            } else {
                changeBigM = adjustMoney;
                changeSmallM = MathUtils.DF(MathUtils.div(Double.parseDouble(adjustMoney), Double.parseDouble(goodsData.getChange_num())));
            }
        } else {
            //以小单位showUnit
            if (adjustMoney.startsWith("-")) {
                changeSmallM = adjustMoney.replace("-", "");
                changeBigM = MathUtils.DF(MathUtils.mul(Double.parseDouble(adjustMoney.replace("-", "")), Double.parseDouble(goodsData.getChange_num())));
            } else {
                changeBigM = MathUtils.DF(MathUtils.mul(Double.parseDouble(adjustMoney), Double.parseDouble(goodsData.getChange_num())));
                changeSmallM = adjustMoney;
            }
        }
        changeBigPrice = changeBigM;
        changeSmallPrice = changeSmallM;
        String finReal = "";
        if (curShowUnitType == 1) {
            if (adjustMoney.startsWith("-")) {
                curShowPriceType = 2;
                finReal = "调价下调:" + changeBigM + "元/" + bigUnitName;
            } else {
                curShowPriceType = 1;
                finReal = "调价上涨:" + changeBigM + "元/" + bigUnitName;
            }
        } else {
            if (adjustMoney.startsWith("-")) {
                curShowPriceType = 2;
                finReal = "调价下调:" + changeSmallM + "元/" + smallUnitName;
            } else {
                curShowPriceType = 1;
                finReal = "调价上涨:" + changeSmallM + "元/" + smallUnitName;
            }
        }
        SpannableStringBuilder style = new SpannableStringBuilder(finReal);
        // Colouring starts at index 5 because both prefixes "调价下调:" and "调价上涨:" are five
        // characters long. In "调价上涨:2元/箱", only "2元/箱" is coloured.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), 5, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        price_up_tv.setText(style);
        String personId = SpUtil.getString(mContext, "imperson_id");
        List<CustomerPriceModel> dbDatas;
        List<GoodsCustomerBean.DatasBean> showDatas;
        // Type -2 matches against every local row for the person, while the other types match only
        // rows stored under curTypeId.
        if (curTypeId.equals("-2")) {
            dbDatas = CustomerPriceDao.queryListAll(personId);
            showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
            customerAdapter.setNewData(showDatas);
            String countInfo = "当前单位共" + showDatas.size() + "个客户购买过";
            count_tv.setText(countInfo);
        } else {
            dbDatas = CustomerPriceDao.queryListById(personId, curTypeId);
            showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
            customerAdapter.setNewData(showDatas);
            String countInfo = "当前单位共" + showDatas.size() + "个客户购买过";
            count_tv.setText(countInfo);
        }
        List<GoodsCustomerBean.DatasBean> datas = customerAdapter.getData();
        // Overrides the per-customer default unit set by getCommonElementsById, so every row shows
        // the currently selected unit.
        if (curShowUnitType == 1) {
            for (GoodsCustomerBean.DatasBean bean : datas) {
                bean.setShowUnit(1);
            }
        } else {
            for (GoodsCustomerBean.DatasBean bean : datas) {
                bean.setShowUnit(2);
            }
        }
        customerAdapter.notifyDataSetChanged();
        // With no customers the headers are hidden and saveState becomes 5, so the next title tap
        // marks the type done with is_no_customer "1". Otherwise saveState keeps the value
        // getTypeStatus gave it.
        if (customerAdapter.getData().size() == 0) {
            title_ll.setVisibility(View.GONE);
            appTitle.setRightText("完成");
            saveState = 5;
        } else {
            title_ll.setVisibility(View.VISIBLE);
            appTitle.setRightTextVisible(true);
        }
        // State "0" with the computed amounts lets each row preview its price after the batch
        // change.
        customerAdapter.setPriceStatus("0", changeBigM, changeSmallM, curShowPriceType, curTypeId);
        // Inside the multi-department group the tip says those customers are priced one by one. On
        // other tabs it shows the count of multi-department customers.
        if (hasType == 1) {
            if (curTypeId.equals("-3")) {
                //多重归属部门
                tv_more_info.setText("同时归属多部\u2ed4客户只能逐个调价");
            } else {
                List<CustomerPriceModel> dbDatas1 = CustomerPriceDao.queryListById(SpUtil.getString(mContext, "imperson_id"), "-3");
                List<GoodsCustomerBean.DatasBean> showDatas1 = getCommonElementsById(goodsCustomerDatas, dbDatas1);
                String countTip = showDatas1.size() + "个客户";
                String moreTip = "有" + countTip + "同时归属多部门，需在“多重归属”中设置";
                SpannableStringBuilder style2 = new SpannableStringBuilder(moreTip);
                style2.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), 1, countTip.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_more_info.setText(style2);
            }
        }
    }

    /**
     * The customer list with a divider and an empty view. Its item callbacks open sale history,
     * edit one customer's price, or edit the price of a customer who belongs to several
     * departments.
     */
    private void initCustomer() {
        customerRecycler.setLayoutManager(new LinearLayoutManager(this));
        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext,
                DisplayUtil.dp2px(mContext, 1.0f)));  //添加分隔线
        customerAdapter = new PriceCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerAdapter.setEmptyView(R.layout.empty_customer);
        customerRecycler.setAdapter(customerAdapter);
        customerAdapter.setItemListener(new PriceCustomerAdapter.ItemListener() {
            @Override
            public void clickSaleHistory(int position) {
                GoodsCustomerBean.DatasBean customerBean = customerAdapter.getItem(position);
                //查销量
                SaleHistoryActivity.start(mContext, customerBean.getGoods_id(), customerBean.getBuyer_id(), goodsData.getName());

            }

            @Override
            public void clickIndividuation(int position) {
                GoodsCustomerBean.DatasBean bean = customerAdapter.getItem(position);
                String nameUnit = "";
                String unitName = "";
                String sName = "";
                int showUnitIndex = bean.getShowUnit();
                if (showUnitIndex == 1) {
                    //以大单位调价
                    unitName = bean.getBig_unit_name();
                    if (!bean.getBig_price().isEmpty()) {
                        sName = "";
                        nameUnit = bean.getBig_price();
                    } else {
                        sName = "";
                        nameUnit = "";
                    }
                } else {
                    //在小单位调价
                    sName = bean.getSmall_unit_name();
                    if (!bean.getSmall_price().isEmpty()) {
                        unitName = "";
                        nameUnit = bean.getSmall_price();
                    } else {
                        unitName = "";
                        nameUnit = "";
                    }
                }
                String finalUnitName = unitName;
                String finalSName = sName;
                String finalNameUnit = nameUnit;
                int finalShowUnitIndex = showUnitIndex == 1 ? 1 : 2;
                AdjustPriceDialog dialog = new AdjustPriceDialog(mContext, goodsData.getName(), finalUnitName, finalSName, finalShowUnitIndex, finalNameUnit, "");
                dialog.show();
                dialog.setOnDialogClick(new AdjustPriceDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int selectType, String money) {
                        dialog.dismiss();
                        // Nothing is sent when the entered amount is empty or when the row has no
                        // current price in its display unit.
                        if (money.isEmpty()) return;
                        if (showUnitIndex == 1) {
                            if (bean.getBig_price().isEmpty()) {
                                return;
                            }
                        } else {
                            if (bean.getSmall_price().isEmpty()) {
                                return;
                            }
                        }
                        // The unit tag is sent inverted: display unit 1 sends "2" and display unit
                        // 2 sends "1", as adjust_unit.
                        String showUnitTag = finalShowUnitIndex == 1 ? "2" : "1";
                        String finAdjustMoney = "";
                        // The adjust amount is the new price minus the current price in the chosen
                        // unit, with a non-numeric current price treated as 0. For example, "12.5"
                        // entered over a big price of "10" sends the difference 2.5 along with the
                        // new price.
                        if (selectType == 1) {
                            String checkBigPrice = "0";
                            if (StringUtils.isNumber(bean.getBig_price())) {
                                checkBigPrice = bean.getBig_price();
                            } else {
                                checkBigPrice = "0";
                            }
                            finAdjustMoney = "" + MathUtils.sub(Double.parseDouble(money), Double.parseDouble(checkBigPrice));
                        } else {
                            String checkSmallPrice = "0";
                            if (StringUtils.isNumber(bean.getSmall_price())) {
                                checkSmallPrice = bean.getSmall_price();
                            } else {
                                checkSmallPrice = "0";
                            }
                            finAdjustMoney = "" + MathUtils.sub(Double.parseDouble(money), Double.parseDouble(checkSmallPrice));
                        }
                        showProgress(true);
                        updatePersonalPrice(bean, money, finAdjustMoney, showUnitTag, curTypeId);
                    }
                });
            }

            @Override
            public void clickMorePersonal(int position) {
                // Customers in several departments first load their department list, so that
                // getUserType can show it in the price dialog.
                GoodsCustomerBean.DatasBean bean = customerAdapter.getItem(position);
                getUserType(bean);
            }
        });
    }

    /**
     * Posts one customer's new price, the difference and the inverted unit tag under the given
     * type. Success refreshes the count and the list without re-reading the type status, and
     * loadNewPrice hides the progress.
     */
    private void updatePersonalPrice(GoodsCustomerBean.DatasBean bean, String price, String money, String finAdjustUnit, String infoTypeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("list_id", goodsData.getList_id());
        params.put("goods_id", bean.getGoods_id());
        params.put("adjust_price", price);
        params.put("adjust_money", money);
        params.put("adjust_unit", finAdjustUnit);
        params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        params.put("type_id", infoTypeId);
        params.put("adjust_goods_id", goodsData.getId());
        String url = "https://shop-api.example/api.php/updateGoodsPricePersonal";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                loadPersonalCount();
                loadNewPrice();
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    @OnClick({R.id.price_up_tv, R.id.chang_unit_btn, R.id.more_customer_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Switches to the multi-department group: clears the tab selection, whitens the tab
            // underline and loads the "-3" status.
            case R.id.more_customer_tv:
                bottomSelectLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                categoryAdapter.setSelectPosition(-1);
                curTypeId = "-3";
                curTypeName = "多重归属";
                getTypeStatus();
                break;
            case R.id.price_up_tv:
                // The batch amount can be edited only outside the -3 group and before the server
                // has a status in state "1" or "2". With no status and no customers, the tap is
                // ignored.
                if (priceTypeStatusBean == null && customerAdapter.getData().size() == 0) return;
                if (curTypeId.equals("-3")) return; //多重归属部门
                if (priceTypeStatusBean != null) {
                    if (priceTypeStatusBean.getState().equals("1") || priceTypeStatusBean.getState().equals("2"))
                        return;
                }
                String bigUnitName, smallUnitName;
                if (curShowUnitType == 1) {
                    bigUnitName = goodsData.getBig_unit_name();
                    smallUnitName = "";
                } else {
                    smallUnitName = goodsData.getSmall_unit_name();
                    bigUnitName = "";
                }
                // Prefills the dialog with the stored batch amount, unsigned, in the current
                // display unit. For example, "-24" stored per big unit and shown per small unit
                // with change_num "12" gives DF(24/12).
                String oldUnitPriceStr = "";
                if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                    //以大单位showUnit
                    if (curShowUnitType == 1) {
                        if (goodsData.getAdjust_money().startsWith("-")) {
                            oldUnitPriceStr = goodsData.getAdjust_money().replace("-", "");
                        } else {
                            oldUnitPriceStr = goodsData.getAdjust_money();
                        }
                    } else {
                        if (goodsData.getAdjust_money().startsWith("-")) {
                            oldUnitPriceStr = MathUtils.DF(MathUtils.div(Double.parseDouble(goodsData.getAdjust_money().replace("-", "")), Double.parseDouble(goodsData.getChange_num())));
                        } else {
                            oldUnitPriceStr = MathUtils.DF(MathUtils.div(Double.parseDouble(goodsData.getAdjust_money()), Double.parseDouble(goodsData.getChange_num())));
                        }
                    }
                } else {
                    //以小单位showUnit
                    if (curShowUnitType == 1) {
                        if (goodsData.getAdjust_money().startsWith("-")) {
                            oldUnitPriceStr = MathUtils.DF(MathUtils.mul(Double.parseDouble(goodsData.getAdjust_money().replace("-", "")), Double.parseDouble(goodsData.getChange_num())));
                        } else {
                            oldUnitPriceStr = MathUtils.DF(MathUtils.mul(Double.parseDouble(goodsData.getAdjust_money()), Double.parseDouble(goodsData.getChange_num())));
                        }
                    } else {
                        if (goodsData.getAdjust_money().startsWith("-")) {
                            oldUnitPriceStr = goodsData.getAdjust_money().replace("-", "");
                        } else {
                            oldUnitPriceStr = goodsData.getAdjust_money();
                        }
                    }
                }
                String finalOldUnitPriceStr = oldUnitPriceStr;
                PriceChangeDialog dialog = new PriceChangeDialog(mContext, "输入调价金额", bigUnitName, smallUnitName, curShowUnitType, curShowPriceType, finalOldUnitPriceStr);
                dialog.show();
                dialog.setOnDialogClick(new PriceChangeDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int priceType, int unitType, String priceNum) {
                        dialog.dismiss();
                        String hintStr = "";
                        if (priceType == 1) {
                            if (unitType == 1) {
                                hintStr = "统一上涨:" + priceNum + "元/" + goodsData.getBig_unit_name();
                            } else {
                                hintStr = "统一上涨:" + priceNum + "元/" + goodsData.getSmall_unit_name();
                            }

                        } else {
                            if (unitType == 1) {
                                hintStr = "统一下调:" + priceNum + "元/" + goodsData.getBig_unit_name();
                            } else {
                                hintStr = "统一下调:" + priceNum + "元/" + goodsData.getSmall_unit_name();
                            }
                        }
                        // Both branches apply the same update and differ only in the dialog's red
                        // note. Confirming writes the signed amount into goodsData.adjust_money
                        // and the chosen unit into goods_unit, then redraws locally. Nothing is
                        // posted until the title button is pressed.
                        if (hasType == 1) {
                            //有部门
                            HintDialog hintDialog = new HintDialog(mContext, "当前部门客户" + hintStr, "注：此处仅设置单\u2f00归属该部\u2ed4客户", ContextCompat.getColor(mContext, R.color.colorRed), "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    curShowPriceType = priceType;
                                    curShowUnitType = unitType;
                                    if (priceType == 1) {
                                        goodsData.setAdjust_money(priceNum);
                                    } else {
                                        goodsData.setAdjust_money("-" + priceNum);
                                    }
                                    if (unitType == 1) {
                                        goodsData.setGoods_unit(goodsData.getBig_unit());
                                    } else {
                                        goodsData.setGoods_unit(goodsData.getSmall_unit());
                                    }
                                    setNoChangePrice();
                                }
                            });
                        } else {
                            HintDialog hintDialog = new HintDialog(mContext, "当前部门客户" + hintStr, "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    curShowPriceType = priceType;
                                    curShowUnitType = unitType;
                                    if (priceType == 1) {
                                        goodsData.setAdjust_money(priceNum);
                                    } else {
                                        goodsData.setAdjust_money("-" + priceNum);
                                    }
                                    if (unitType == 1) {
                                        goodsData.setGoods_unit(goodsData.getBig_unit());
                                    } else {
                                        goodsData.setGoods_unit(goodsData.getSmall_unit());
                                    }
                                    setNoChangePrice();
                                }
                            });
                        }
                    }
                });
                break;
            // Flips the display unit and redraws. States 0, 2 and 5 recompute the local preview,
            // while 1, 3 and 4 re-request the count and list. goods_unit is left unchanged, so the
            // amount conversions still start from the stored base unit.
            case R.id.chang_unit_btn:
                if (curShowUnitType == 1) {
                    curShowUnitType = 2;
                } else {
                    curShowUnitType = 1;
                }
                if (saveState == 0) {
                    setNoChangePrice();
                } else if (saveState == 1) {
                    setChangePrice();
                } else if (saveState == 2) {
                    setNoChangePrice();
                } else if (saveState == 3) {
                    setChangePrice();
                } else if (saveState == 4) {
                    setChangePrice();
                } else if (saveState == 5) {
                    setNoChangePrice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks the whole goods complete, sending is_open_class from the isOpenCustomer preference.
     * Success posts a RefreshPriceAdjustBean event, opens the detail screen with the same extras
     * and closes this one.
     */
    private void goodsChangeAllComplete() {
        showProgress(true);
        String openStatus = SpUtil.getString(mContext, "isOpenCustomer");
        HashMap<String, Object> params = new HashMap<>();
        if (openStatus.equals("1")) {
            //有部门
            params.put("is_open_class", "1");
        } else {
            params.put("is_open_class", "0");
        }
        params.put("adjust_goods_id", goodsData.getId());
        params.put("goods_id", goodsData.getGoods_id());
        String url = "https://shop-api.example/api.php/updatePriceAdjustGoodsState";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                showProgress(false);
                toast("设置成功");
                EventBus.getDefault().post(new RefreshPriceAdjustBean(1));
                PriceAdjusterDetailActivity.start(mContext, goodsId, goodsJson);
                finish();
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                toast(error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * Keeps server customers whose buyer_id equals the bid of any local row, in server order. The
     * break stops one customer being added twice when several rows match. For example, server
     * [A(b1), B(b2)] with local bids [b2, b2] gives [B]. The beans are the same objects as in
     * customerList, so setting showUnit here also changes them there.
     */
    private static List<GoodsCustomerBean.DatasBean> getCommonElementsById(List<GoodsCustomerBean.DatasBean> customerList, List<CustomerPriceModel> dbDatas) {
        List<GoodsCustomerBean.DatasBean> result = new ArrayList<>();

        for (GoodsCustomerBean.DatasBean customer : customerList) {
            for (CustomerPriceModel dbData : dbDatas) {
                if (customer.getBuyer_id().equals(dbData.getBid())) {
                    result.add(customer);
                    break;
                }
            }
        }
        // Default display unit: 1 when the row has a big unit name, otherwise 2. Callers that
        // track a selected unit overwrite it afterwards.
        for (GoodsCustomerBean.DatasBean bean : result) {
            if (!bean.getBig_unit_name().isEmpty()) {
                bean.setShowUnit(1);
            } else {
                bean.setShowUnit(2);
            }
        }
        return result;
    }

    private void loadNewPrice() {
        // The progress is hidden before this request is sent, so it is gone while the list is
        // still loading.
        showProgress(false);
        //重新去获取调价之后的数据
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        String url = "https://shop-api.example/api.php/getBatchAdjustGoodsCustomerList";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                GoodsCustomerBean customerBean = JsonDataUtil.stringToObject(json, GoodsCustomerBean.class);
                customerBean.getCount();
                // Replaces the shared buyer list with the refreshed one, so later multi-department
                // counts use the new data.
                goodsCustomerDatas = customerBean.getDatas();
                if (curTypeId.equals("-2")) {
                    String personId = SpUtil.getString(mContext, "imperson_id");
                    List<CustomerPriceModel> dbDatas = CustomerPriceDao.queryListAll(personId);
                    List<GoodsCustomerBean.DatasBean> showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
                    customerAdapter.setNewData(showDatas);
                } else {
                    String personId = SpUtil.getString(mContext, "imperson_id");
                    List<CustomerPriceModel> dbDatas = CustomerPriceDao.queryListById(personId, curTypeId);
                    List<GoodsCustomerBean.DatasBean> showDatas = getCommonElementsById(goodsCustomerDatas, dbDatas);
                    customerAdapter.setNewData(showDatas);
                }
                List<GoodsCustomerBean.DatasBean> newData = customerAdapter.getData();
                if (curShowUnitType == 1) {
                    for (GoodsCustomerBean.DatasBean bean : newData) {
                        bean.setShowUnit(1);
                    }
                } else {
                    for (GoodsCustomerBean.DatasBean bean : newData) {
                        bean.setShowUnit(2);
                    }
                }
                if (customerAdapter.getData().size() == 0) {
                    title_ll.setVisibility(View.GONE);
                } else {
                    title_ll.setVisibility(View.VISIBLE);
                }
                // With no server status the adapter gets state "0" and no amounts. Otherwise it
                // gets the server state and the stored big and small amounts.
                if (priceTypeStatusBean == null) {
                    customerAdapter.setPriceStatus("0", "", "", curShowPriceType, curTypeId);
                } else {
                    customerAdapter.setPriceStatus(priceTypeStatusBean.getState(), priceTypeStatusBean.getAdjust_big_money(), priceTypeStatusBean.getAdjust_small_money(), curShowPriceType, curTypeId);
                }
                count_tv.setText("当前单位共" + customerAdapter.getData().size() + "个客户购买过");
                //多重归属处理
                if (hasType == 1) {
                    //有部门
                    if (curTypeId.equals("-3")) {
                        //多重归属部门
                        tv_more_info.setText("同时归属多部\u2ed4客户只能逐个调价");
                    } else {
                        //不是多重归属部门
                        List<CustomerPriceModel> dbDatas1 = CustomerPriceDao.queryListById(SpUtil.getString(mContext, "imperson_id"), "-3");
                        List<GoodsCustomerBean.DatasBean> showDatas1 = getCommonElementsById(goodsCustomerDatas, dbDatas1);
                        String countTip = showDatas1.size() + "个客户";
                        String moreTip = "有" + countTip + "同时归属多部门，需在“多重归属”中设置";
                        SpannableStringBuilder style2 = new SpannableStringBuilder(moreTip);
                        style2.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), 1, countTip.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_more_info.setText(style2);
                    }
                }
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Loads the customer's department list, joins the selected names with "、" and opens the price
     * dialog showing them. For example, selected A and B build "A、B、", and the cut of the last
     * character leaves "A、B".
     */
    private void getUserType(GoodsCustomerBean.DatasBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("customer_id", bean.getBuyer_id());
        String url = "https://shop-api.example/api.php/getTypeListAndSet";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {
                SupTypeBean typeBean = JsonDataUtil.stringToObject(json, SupTypeBean.class);
                List<SupTypeBean.DatasBean.TypeListBean> typeListBeans = typeBean.getDatas().getType_list();
                StringBuilder typeBuilder = new StringBuilder();
                String finalInfo = "";
                for (SupTypeBean.DatasBean.TypeListBean typeInfo : typeListBeans) {
                    if (typeInfo.getIs_select().equals("1")) {
                        typeBuilder.append(typeInfo.getName());
                        typeBuilder.append("、");
                    }
                }
                finalInfo = "同时归属部门:" + typeBuilder.toString().substring(0, typeBuilder.toString().length() - 1);
                String bigUnitName = "";
                String smallUnitName = "";
                String priceInfo = "";
                // unitTag follows the row's display unit and is inverted again when sent, in the
                // same way as in clickIndividuation.
                int unitTag = 1;
                int showUnit = bean.getShowUnit();
                if (showUnit == 1) {
                    //以大单位调价
                    bigUnitName = bean.getBig_unit_name();
                    unitTag = 1;
                    if (!bean.getBig_price().isEmpty()) {
                        smallUnitName = "";
                        priceInfo = bean.getBig_price();
                    } else {
                        smallUnitName = "";
                        priceInfo = "";
                    }
                } else {
                    //在小单位调价
                    smallUnitName = bean.getSmall_unit_name();
                    unitTag = 2;
                    if (!bean.getSmall_price().isEmpty()) {
                        bigUnitName = "";
                        priceInfo = bean.getSmall_price();
                    } else {
                        bigUnitName = "";
                        priceInfo = "";
                    }
                }
                AdjustPriceDialog dialog1 = new AdjustPriceDialog(mContext, goodsData.getName(), bigUnitName, smallUnitName, unitTag, priceInfo, finalInfo);
                dialog1.show();
                int finalUnitTag = unitTag;
                dialog1.setOnDialogClick(new AdjustPriceDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int adjustMoneyType, String money) {
                        dialog1.dismiss();
                        // An empty entered amount is ignored here. clickIndividuation also
                        // stops when the current price is empty.
                        if (money.isEmpty()) return;
                        // The tag is inverted here as well: display unit 1 sends "2".
                        String showUnitTag = finalUnitTag == 1 ? "2" : "1";
                        String finAdjustMoney = "";
                        if (adjustMoneyType == 1) {
                            String checkBigPrice = "0";
                            if (StringUtils.isNumber(bean.getBig_price())) {
                                checkBigPrice = bean.getBig_price();
                            } else {
                                checkBigPrice = "0";
                            }
                            finAdjustMoney = "" + MathUtils.sub(Double.parseDouble(money), Double.parseDouble(checkBigPrice));
                        } else {
                            String checkSmallPrice = "0";
                            if (StringUtils.isNumber(bean.getSmall_price())) {
                                checkSmallPrice = bean.getSmall_price();
                            } else {
                                checkSmallPrice = "0";
                            }
                            finAdjustMoney = "" + MathUtils.sub(Double.parseDouble(money), Double.parseDouble(checkSmallPrice));
                        }
                        showProgress(true);
                        updatePersonalPrice(bean, money, finAdjustMoney, showUnitTag, curTypeId);
                    }
                });
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Counts as complete a status in state "1" for a type other than -3, or any status in state
     * "2", in both cases only when is_no_customer is "0". A -3 group in progress therefore does
     * not count, while a finished one does.
     */
    private List<AdjustTypeBean.DatasBean> getCompleteOpenTypes(List<AdjustTypeBean.DatasBean> originList) {
        List<AdjustTypeBean.DatasBean> finList = new ArrayList<>();
        for (AdjustTypeBean.DatasBean bean : originList) {
            if ((bean.getState().equals("1") && !bean.getType_id().equals("-3") && bean.getIs_no_customer().equals("0"))
                    || (bean.getState().equals("2") && bean.getIs_no_customer().equals("0"))) {
                finList.add(bean);
            }
        }
        return finList;
    }

    /**
     * Without departments, only a type -2 status in state "2" counts, so the result holds zero or
     * more such entries, and checkPerformData needs as many as needCheckTypes has.
     */
    private List<AdjustTypeBean.DatasBean> getCompleteCloseTypes(List<AdjustTypeBean.DatasBean> originList) {
        List<AdjustTypeBean.DatasBean> finList = new ArrayList<>();
        for (AdjustTypeBean.DatasBean bean : originList) {
            if (bean.getState().equals("2") && bean.getType_id().equals("-2")) {
                finList.add(bean);
            }
        }
        return finList;
    }

}
