package com.melsania.buy.youmaimai.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomStoreListDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderTrunOverDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order list actions for either sale or purchase orders, chosen by order_type. Handlers take a row
 * index into mDatas, and network callbacks read mDatas by that same index when the response
 * arrives. The list must therefore keep its order while a request is pending.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    String id = "1";
	/** 0销售单/1采购单 **/
	int order_type = 0;

    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    private String customer_Id ="";
    /**
     * Filled by the contact picker only when its tag is "jiedan".
     */
    String type_id_select = "";
    String to_class_name_select = "";
    private int position_stock;

    /**
     * 联系人列表
     */
    List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private void setListener24(final int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "客户在您店铺自行下单时,需要手动\"接单\",以确认是有效订单,并返回通知客户您已接单" + "\n\n" +
                "未接单的订单:" + "\n" +
                "1.您的库管、司机、小工岗位无法打印" + "\n" +
                "2.无法加入派工", "下一步", "取消", "为什么会出现接单?", "2");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {//取消
                    baseDialog.dismiss();

                } else if (flag.equals("2")) {//下一步
                    // "下一步" leads to the accept/reject dialog for the same row.
                    setUnderStockDialog(position);
                }
            }
        });
        customBaseDialog.show();
    }

    /**
     * 设置接单
     */
    private void setUnderStockDialog(final int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "", "接单", "拒绝", "确认接单吗?", "3");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                // Flag "1" is the accept button and calls ConfirmReceipt. Any other flag,
                // including the reject button, opens the reason dialog.
                if (flag.equals("1")) {
                    //正式接单

                    ConfirmReceipt(position);
                    baseDialog.dismiss();


                } else {
                    //拒绝接单备注理由
                    newRefuseMarkDialog(position);
                    baseDialog.dismiss();

                }
            }
        });
        customBaseDialog.show();
    }

    /**
     * 加入白名单
     */
    final void setWhitelistSW(final int position) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Parameters are filled only for order_type 0 or 1; whitelist is added either way.
        if (order_type == 0) {
            params.put("id", SpUtil.getString(getActivity(), "userId"));
            // In a sale order the current user is the seller, so the buyer becomes customer_id. In
            // a purchase order the roles swap, and the seller becomes id.
            params.put("customer_id", mDatas.get(position).getBuyer_id());//客户Id
        } else if (order_type == 1) {
            params.put("customer_id", SpUtil.getString(getActivity(), "userId"));
            params.put("id", mDatas.get(position).getSeller_id());
        }

        params.put("whitelist", "1");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/updateWhiteList", params, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String head = jsonObject.getString("head");
                    JSONObject jsonObject1 = new JSONObject(head);
                    String errMsg = jsonObject1.getString("errMsg");
                    NToast.shortToast(getActivity(), errMsg);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取具体订单商品
     */
    final void getSaleInfoGoods(final int position, final int flag) {
        showProgress(true);
        final Map<String, Object> params = new HashMap<String, Object>();
        String url = "";
        if (order_type == 0) {
            params.put("orderId", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/getSaleInfoGoods";
            // Only sale orders send a flag. Caller flag 3 (stock shortage) maps to server flag 1,
            // and any other caller flag maps to 2. Purchase orders send no flag at all.
            if (flag == 3){
                params.put("flag",1);
            }else {
                params.put("flag",2);
            }
        } else if (order_type == 1) {
            params.put("orderId", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/getPurchaseInfoGoods";
        }


        OkManager.getInstance().doPost(getActivity(), url, params, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                // Progress is hidden before parsing, so a malformed response, which is only
                // logged, never leaves the spinner showing.
                showProgress(false);
                String head, body;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    head = jsonObject.getString("head");
                    body = jsonObject.getString("body");
                    head = new JSONObject(head).getString("errCode");
                    if (head.equals("200")) {
                        List<SaleInfoGoods> lists = new ArrayList<>();
                        Gson gson = new Gson();
                        JSONArray jsonArray = new JSONArray(body);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SaleInfoGoods saleInfoGoods = gson.fromJson(jsonArray.getJSONObject(i).toString(), SaleInfoGoods.class);
                            lists.add(saleInfoGoods);

                        }
                        // The caller's flag picks the dialog: 1 and 2 view the accepted order, and
                        // 3 shows the shortage at shipping. Any other value loads the goods but
                        // shows nothing.
                        if (flag == 1){
                            //查看接单   当前弹框
                            setOKOrderReceiveDialog(position, lists);
                        }else if (flag == 2){
                            //查看接单   flag ==2
                            showOKOrderReceiveDialog(position,lists);
                        }else if (flag == 3){
                            //确认发货库存不足 弹框  flag == 3
                            setConfirmFHUnderstockDialog(position, lists);
                        }

                    } else {
                        NToast.shortToast(getActivity(), "服务器繁忙");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置查看接单 当前弹框
     */
    final void setOKOrderReceiveDialog(final int position, final List<SaleInfoGoods> lists) {
        final GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        String order_id = "";
        // Sale orders are identified by shortid and purchase orders by id, the same ids
        // getSaleInfoGoods uses to load the goods.
        if (order_type == 0) {
            order_id = mDatas.get(position).getShortid();
        } else if (order_type == 1) {
            order_id = mDatas.get(position).getId();
        }

        final CustomStoreListDialog spellCustomDialog = new CustomStoreListDialog(getActivity(), "",
                order_id, mDatas.get(position).getBuyer_id(), mDatas.get(position).getSeller_id(),
                lists, position, bodyBean, order_type, "确定", "取消",
                "以下商品库存不足", "4",customer_Id);
        spellCustomDialog.setListener(new CustomStoreListDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomStoreListDialog baseDialog, String flag, String goods_No) {
                if (flag.equals("1")) {
                    spellCustomDialog.dismiss();
                }

            }
        });

        spellCustomDialog.show();


    }


    /**
     * 确认发货库存不足弹框
     */
    final void setConfirmFHUnderstockDialog(final int position, final List<SaleInfoGoods> lists) {
        final GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        position_stock = position;
        final CustomStoreListDialog spellCustomDialog = new CustomStoreListDialog(getActivity(), "",
                mDatas.get(position).getShortid(), mDatas.get(position).getBuyer_id(), mDatas.get(position).getSeller_id(),
                lists, position, bodyBean, order_type, "确定", "生成报溢单",
                "以下商品库存不足", "4",customer_Id);
        spellCustomDialog.setListener(new CustomStoreListDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomStoreListDialog baseDialog, String flag, String goods_No) {
                if (flag.equals("1")) {
                    spellCustomDialog.dismiss();
                }
            }
        });
        spellCustomDialog.show();

    }


    /**
     * 查看接单  当前弹框
     */
    final void showOKOrderReceiveDialog(final int position, final List<SaleInfoGoods> lists) {
        final GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "", lists, "知道了", "致电供应商",
                "供应商以下商品接单时修改了数量", "7");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
                                         @Override
                                         public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                                             if (flag.equals("1")) {
                                                 baseDialog.dismiss();
                                             } else if (flag.equals("2")) {
                                                 //拨通电话
                                                 if (!StringUtils.isTel(bodyBean.getLandline()) || StringUtils.isTel(bodyBean.getMobile())) {
                                                     // The mobile number is dialed unless the landline is
                                                     // a valid number and the mobile is not. ACTION_CALL
                                                     // starts the call directly and needs the CALL_PHONE
                                                     // permission granted at runtime.
                                                     Intent phoneIntent = new Intent("android.intent.action.CALL",
                                                             Uri.parse("tel:" + bodyBean.getMobile()));
                                                     startActivity(phoneIntent);
                                                 } else {
                                                     Intent phoneIntent = new Intent("android.intent.action.CALL",
                                                             Uri.parse("tel:" + bodyBean.getLandline()));
                                                     startActivity(phoneIntent);
                                                 }
                                                 baseDialog.dismiss();
                                             }
                                         }
                                     }
        );
        customBaseDialog.show();
    }

    /**
     * 拒单理由
     **/
    final void newRefuseMarkDialog(final int position) {
        final Dialog dialog = new Dialog(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_task_mark, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        final EditText et_mark = view.findViewById(R.id.et_mark);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_title.setText("是否输入拒单理由?");
        et_mark.setHint("输入拒单理由");
        btn_cancel.setText("不输入");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    // Declining to give a reason still rejects the order; type 0 leaves
                    // reject_reason out of the request entirely.
                    editMark(position, "", 0);
                    dialog.dismiss();
                }
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    String mark = StringUtils.getText(et_mark);
                    // An empty reason is refused here, so type 1 always sends a non-empty
                    // reject_reason.
                    if (TextUtils.isEmpty(mark)) {
                        NToast.shortToast(getActivity(), "请输入拒单理由");
                        return;
                    }
                    editMark(position, mark, 1);
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // For example, a 1080 px wide screen gives a 972 px wide dialog.
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
    }

    private void showRefuseMarkDialog(final int position, String reject_reason) {
        final Dialog dialog = new Dialog(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_task_mark_refuse, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_mark = view.findViewById(R.id.et_mark);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_title.setText("拒单理由");
        tv_mark.setText(reject_reason);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
    }

    private void editMark(final int position, String mark, final int type) {
        Map<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            params.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            // Purchase orders are rejected by the single number that ConfirmReceipt stores on the
            // row; sale orders use shortid.
            params.put("order_id", mDatas.get(position).getSingle());
        }
        // Type 1 adds the reason; type 0 sends only order_id.
        if (type == 1) {
            params.put("reject_reason", mark);
        }

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/rejectOrder", params, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String head = jsonObject.getString("head");
                    JSONObject jsonObject1 = new JSONObject(head);
                    String errCode = jsonObject1.getString("errCode");
                    String errMsg = jsonObject1.getString("errMsg");
                    if (errCode.equals("200")) {
                        NToast.shortToast(getActivity(), errMsg);
                        // Only sale rows are updated locally on success; purchase rows are left
                        // unchanged here.
                        if (order_type == 0) {
                            mDatas.get(position).setIs_reject("1");
                            // After a type 0 rejection the stored reason is the empty string.
                            mDatas.get(position).setReject_reason(mark);
                        }
                    } else {
                        NToast.shortToast(getActivity(), errMsg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查看订单备注
     */
    private void setListener23(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.goods_name2, null);
        builder.setView(view);
        TextView text = (TextView) view.findViewById(R.id.tv_detail);

        text.setTextSize(15);
        text.setText(mDatas.get(position).getNotes());
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 商品配对提示
     */
    private void setUnderStockCG(int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "1.当前采购订单为供应商推送过来的订单" + "\n" + "\n" +
                "2.通过商品配对功能将对方商品转换为您的商品以完成商品的入库", "去配对", "取消", "为什么会出现\"商品配对\"? ", "6");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {
                    baseDialog.dismiss();

                }
            }
        });

        customBaseDialog.show();
    }


    /**
     * 置顶
     */
    private void setListener21(final int position) {
        final String mis_top = mDatas.get(position).getTop_add_time();
        String title = "";
        // A non-empty top_add_time means the order is already pinned, so the prompt offers to
        // unpin it.
        if (!TextUtils.isEmpty(mis_top)) {
            //已经置顶 取消置顶
            title = "确定要取消置顶吗？";

        } else {
            //未置顶 准备置顶
            title = "确定要置顶吗？";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), title, "否", "是", new HintMessageDialog.BtnListener() {
            @Override
            public void onRightClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onLeftClick(Dialog dialog) {
                dialog.dismiss();
            }

        });
    }



    /**
     * 销售单确认发货
     */
    private void setPromptFH(final int position, final String type) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "1.确认发货后, 订单将不允许修改" + "\n" + "\n" +
                "2.如果您开启库存管理, 此时将会正式加减库存数据" + "\n" + "\n" +
                "3.如果您已与ERP对接, 此时将会通知ERP过账", "下一步", "取消", "发货按键, 慎重操作", "2");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {
                    baseDialog.dismiss();

                } else if (flag.equals("2")) {
                    // Remembering the acknowledgement under "remenber_fh" makes setListener20 skip
                    // this explanation on later confirmations. The key must be spelled the same in
                    // both places.
                    SpUtil.putBoolean(getActivity(), "remenber_fh", true);
                    setConfirmFH(position, type);
                    baseDialog.dismiss();
                }
            }
        });

        customBaseDialog.show();
    }

    /**
     * 租用仓库的订单无法自行确认发货
     */
    private void setPromptFH_DradaNex() {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "\n" + "您已租用优选仓，该订单为入库或出库优选仓，发货操作将有优选系统自动回传",
                "知道了", "取消", "无法自行确认发货!", "2");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {
                    baseDialog.dismiss();

                }
            }
        });

        customBaseDialog.show();
    }

    /**
     * 确认发货
     */
    final void setConfirmFH(final int position, final String type) {
        HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认发货过账吗?", "请检验实际发货数量!",
                "一旦确认发货, 单据将自动过账, 无法修改", "修改发货数量", "确认发货", new HintMessageDialog.BtnListener() {
                    @Override
                    public void onRightClick(Dialog dialog) {
                        // Confirming sends paystate 1 together with the current order_type.
                        changePayOrderStatus(position, 1, order_type);
                    }

                    @Override
                    public void onLeftClick(Dialog dialog) {
                    }
                });
    }

    /**
     * 确认发货  进货单
     */
    private void changePayOrderStatus(final int position, int paystate, final int type) {


        HashMap<String, Object> hashMap = new HashMap<>();
        // Every caller here passes paystate 1.
        hashMap.put("paystate", paystate);

        if (type == 0) {
            hashMap.put("orderId", mDatas.get(position).getShortid());
        } else if (type == 1) {
            hashMap.put("orderId", mDatas.get(position).getId());
        }
        // flag repeats the order type (0 sale, 1 purchase), matching whether orderId was taken
        // from shortid or from id.
        hashMap.put("flag", type);
        Set<String> strings = hashMap.keySet();

        for (String s : strings) {
            // Every request parameter is logged before sending.
            LogUtils.d("---", "---key:" + s + "---value:" + hashMap.get(s));
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/changePayOrderStatus", hashMap, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String head = jsonObject.getString("head");
                    JSONObject jsonObject1 = new JSONObject(head);
                    String errMsg = jsonObject1.getString("errMsg");
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This sits after the try/catch, so for purchase orders the refresh event is
                // posted even when the response fails to parse. The "join_listRefresh" string must
                // match what subscribers listen for.
                if (type == 1) {
                    EventBus.getDefault().post("join_listRefresh");
                }

            }
        });
    }

    /**
     * 确认发货/入库过账
     */
    private void setListener20(final int position, final String type) {

        if (order_type == 0) {
            // The first shipment confirmation for a sale order goes through the explanation
            // dialog. Once it has been acknowledged, the stored flag sends the user straight to
            // the checks below.
            if (SpUtil.getBoolean(getActivity(), "remenber_fh", false) == false) {
                    setPromptFH(position, type);
            } else {
                //是否开启仓库管理
                if (PermissionUtil.isOpenStore()) {
                    // With warehouse management on, shipping is allowed only when every item has a
                    // warehouse (is_all_instore == 1) and the order is not yet posted (is_posting
                    // "0"). Otherwise the user is told which condition fails.
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        if (mDatas.get(position).getIs_posting().equals("0")) {
                            //未过账
                            setConfirmFH(position, type);
                        } else {
                            Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ifAllInstore(position);
                    }
                } else {
                    if (mDatas.get(position).getIs_posting().equals("0")) {
                        //未过账
                        setConfirmFH(position, type);
                    } else {
                        Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        } else {
            if (PermissionUtil.isOpenStore()) {
                HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认入库过账吗?", "请确认实际入库数量后再确认订单!",
                        "注:一旦确认入库, 单据将自动过账, 无法修改", "修改入库数量", "确认入库", new HintMessageDialog.BtnListener() {
                            @Override
                            public void onRightClick(Dialog dialog) {
                                changePayOrderStatus(position, 1, order_type);
                            }

                            @Override
                            public void onLeftClick(Dialog dialog) {
                            }
                        });
            } else {
                HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认过账吗?", "请核对后再确认订单!",
                        "注:一旦确认过账, 单据将自动过账, 无法修改", "取消", "确认过账", new HintMessageDialog.BtnListener() {
                            @Override
                            public void onRightClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onLeftClick(Dialog dialog) {

                            }
                        });
            }
        }


    }

    /**
     * 确认订单  进货单 未拒绝情况
     */
    final void ConfirmReceipt(final int position) {
        HashMap<String, Object> map = new HashMap<>();
        // Accepting always uses the row's id, whatever order_type is.
        String orderId = mDatas.get(position).getId();
        map.put("orderId", orderId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/ConfirmPosting ", map, new OkManager.Func1() {

            @Override
            public void onResponse(String result) {
                String head, body;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    head = jsonObject.getString("head");
                    body = jsonObject.getString("body");
                    JSONObject head1 = new JSONObject(head);
                    String errMsg = head1.getString("errMsg");
                    if (head1.getString("errCode").equals("200")) {
                        // On success the row is marked "102" before the body is parsed. If the
                        // body array is empty, getJSONObject(0) throws, so the status stays
                        // changed but single, the toast and the refresh event are all skipped.
                        mDatas.get(position).setOrderStatus("102");
                        JSONArray arrays = new JSONArray(body);
                        // The first body element carries the purchase order number. It is stored
                        // as single because editMark sends getSingle() as order_id for purchase
                        // orders.
                        JSONObject jsonObject1 = arrays.getJSONObject(0);
                        String single = jsonObject1.getString("single");//采购单的订单号
                        mDatas.get(position).setSingle(single);
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("join_listRefresh");

                    } else {
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    final void ifAllInstore(final int position) {
        String msg = "";//type0销售单  1采购单
        if (order_type == 0) {
            // The message names the outbound warehouse for sale orders and the inbound one for
            // purchase orders.
            msg = "您有商品未选择出库仓";
        } else if (order_type == 1) {
            msg = "您有商品未选择入库仓";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), msg, "取消", "确认", new HintMessageDialog.BtnListener() {
            @Override
            public void onRightClick(Dialog dialog) {
            }

            @Override
            public void onLeftClick(Dialog dialog) {
                dialog.dismiss();
            }
        });

    }


    /**
     * 点击联系人
     */
    final void setListener15(final int position, final String tag) {
        // There is nothing to pick from when the contact list is null or empty.
        if ( customerListDatas == null || customerListDatas.size() < 1) {
            return;
        }

        // Sale orders whose behalf_type_id is anything but "0" get no contact picker.
        if(order_type == 0 && !mDatas.get(position).getBehalf_type_id().equals("0")){
            return;
        }

        List<TypeListBean> list = new ArrayList<>();
        TypeListBean listBean;
        for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
            listBean = new TypeListBean();
            listBean.setId(datasBean.getId());
            listBean.setName(datasBean.getName());
            // Every entry starts unselected.
            listBean.setIs_select("0");
            list.add(listBean);
        }

        new SingleMoreWindow(getActivity(), list, "0", new SingleMoreWindow.OnSelectClickListener() {
            @Override
            public void onSelectType(String type_id, String to_class_name) {
                // For "jiedan" the choice is stored in type_id_select and to_class_name_select
                // before select_site runs, so both fields are already set when it is called.
                if ("jiedan".equals(tag)) {
                    type_id_select = type_id;
                    to_class_name_select = to_class_name;
                    select_site(position);
                } else {
                	if(order_type == 0){
                		// 标记为代下单
						OrderTrunOverDialog dialog = new OrderTrunOverDialog(getActivity());
						dialog.show();
						dialog.setOnItemClick(new OrderTrunOverDialog.onItemClick() {
							@Override
							public void onPrinter(int type) {
								// Only option 0 marks the sale order as placed on the customer's
								// behalf. Any other choice just closes the dialog.
								if(type == 0){
									editOrderType(mDatas.get(position).getId(), position, type_id, to_class_name,"0");
								}
                                dialog.dismiss();
                            }
                        });

                    }else if (order_type == 1){
                        // Purchase orders skip the choice dialog and pass "1" directly.
                        editOrderType(mDatas.get(position).getId(), position, type_id, to_class_name,"1");
                    }
                }
            }
        }).show(parent);
    }
}
