package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.OrderVoucherEvent;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderVoucherActivity;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen in the recycle bin. Several listener callbacks are left empty here.
 */
public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener,
        OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    private ProgressHUD mProgressHUD;
    private OrderDetailBean.BodyBean orderData;
    int order_type;
    private List<String> uuploadImgs = new ArrayList<>();
    public boolean signShow = false;
    private String inspection_status = "";
    private String imageType = "pay";
    private String wl_id = "";

    private String is_obs = "";
    private String isok = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 is the call permission. An empty grantResults, as on a cancelled
        // request, counts as a denial.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(this, "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void requestPermission() {
        callPhone();
    }

    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, this::setShowImg);
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 4, this::setShowImg);
    }

    private int uploadIndex = 0;

    /**
     * Clear the URL list and reset the counter before starting the uploads, or a later batch would
     * mix with an earlier one. An empty images list starts no upload, so goUnloadVoucher never
     * runs. Every upload needs the credentials that getUploadInfo stored in aliUploadBean.
     */
    private void setShowImg(List<ImageItem> images) {
        uuploadImgs.clear();
        uploadIndex = 0;
        for (ImageItem image : images) {
            uploadImg(image.getPath(), aliUploadBean, images.size());
        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The message is applied only when the HUD is first created. Later calls show the same
        // instance, so a new msg is ignored.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();
        }
    }

    /**
     * 分享给好友的提示
     */
    private void showShareHintDialog(int order_type, String orderId) {
        // The order_type parameter shadows the field. 0 passes type 1 with the buyer id, 1 passes
        // type 2 with the seller id, and any other value passes neither. The customer name falls
        // back from mark to company to phone.
        CustomBaseDialog tipDialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(DelOrderDetailActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("customerName", !StringUtils.isEmpty(orderData.getCustomer_mark()) ? orderData.getCustomer_mark() :
                        !StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel());
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", wl_id);
                if (order_type == 0) {
                    intent.putExtra("order_type", 1);
                    intent.putExtra("customerId", orderData.getBuyer_id());
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 2);
                    intent.putExtra("customerId", orderData.getSeller_id());
                }
                startActivity(intent);
            }
        });
        tipDialog.show();
    }


    @Override
    public void delete(final int i, String flag) {
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void getChildView(View view, int layoutResId) {
    }

    /**
     * Drop-down menu for this order. Being focusable and outside-touchable with a transparent
     * background lets a tap outside dismiss it.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(final Activity context) {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.pop_orderdetails_menu, null);
            // 设置好参数之后再show
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            setBackgroundDrawable(new ColorDrawable(0x0000));
            setAnimationStyle(R.style.AnimationPreview);

            final RelativeLayout rl_signature = view.findViewById(R.id.rl_signature);
            final RelativeLayout rl_voucher = view.findViewById(R.id.rl_voucher);
            final RelativeLayout rl_permission = view.findViewById(R.id.rl_permission);
            final RelativeLayout rl_again = view.findViewById(R.id.rl_again);

            final TextView tv_signature = view.findViewById(R.id.tv_signature);
            final TextView tv_voucher = view.findViewById(R.id.tv_voucher);
            // The order permission entry is shown only to main or manager accounts.
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                rl_permission.setVisibility(View.VISIBLE);
            }
            // Type 0 gets the receipt-voucher label and the re-order entry. Every other type gets
            // the payment-voucher label with re-order hidden.
            if (order_type == 0) {
                tv_voucher.setText("上传收款凭证");
                rl_again.setVisibility(View.VISIBLE);
            } else {
                tv_voucher.setText("上传付款凭证");
                rl_again.setVisibility(View.GONE);
            }

            // Signature toggling is blocked while a sales order (type 0) has isok "0", or a
            // purchase order (type 1) has inspection_status "1". When is_obs is "1" a click does
            // nothing. signShow must always match the visibility of ll_sign and the menu label.
            rl_signature.setOnClickListener(v -> {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(context, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(DelOrderDetailActivity.this, "质检中");
                } else {
                    if(is_obs.equals("1")){}else {
                        if (signShow) {
                            signShow = false;
                            tv_signature.setText("电子签名");
                            ll_sign.setVisibility(View.GONE);
                        } else {
                            signShow = true;
                            tv_signature.setText("隐藏签名");
                            ll_sign.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Re-order: first remove the cached cart rows for this user and buyer, then insert one
            // row per good. The sales screen then opens with only this order's goods selected.
            rl_again.setOnClickListener(v -> {//重下

                if (orderData == null) return;

                SalesChekShopDao.deletefornullient(SpUtil.getString(context, "userId"), orderData.getBuyer_id());
                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                SiteListBean.DatasBean datasBean = new SiteListBean.DatasBean();
                datasBean.setId(orderData.getSite_id());
                datasBean.setSite_short_name(orderData.getSite_name());
                String id = "";
                for (Goods goods : orderData.getGoods()) {
                    HashMap<String, Object> json = new HashMap<>();
                    GetGoodsListBean.BodyBean.DatasBean temp = new GetGoodsListBean.BodyBean.DatasBean();
                    temp.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));
                    temp.setId(goods.getSgoods_id());
                    temp.setName(goods.getName());
                    temp.setSunit_name(goods.getSmall_unit());
                    temp.setBunit_name(goods.getBig_unit());
                    temp.setErp_id(goods.getErp_id());
                    temp.setAttr(goods.getSpec());
                    temp.setRealPrice(goods.getPrice());
                    // Gift fields are copied only when activity_buy_gift passes isTruePrice. A
                    // buy_gift_unit of "2" gives gift_mode 1, and any other value gives 0.
                    if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                        temp.setGift_mark(goods.getGift_mark());
                        temp.setGift_number(goods.getActivity_buy_gift());
                        if (TextUtils.equals(goods.getBuy_gift_unit(), "2")){
                            temp.setGift_mode(1);

                        }else {
                            temp.setGift_mode(0);
                        }

                    }
                    json.put("id", goods.getSgoods_id());

                    temp.setIfcm(goods.getIfcm());
                    // For ifcm "2" the quantity comes from pack_act_num, overwriting the value set
                    // above. act_num moves to pack_goods_num, and unitState compares pack_unit
                    // with pack_small_unit instead of unit with small_unit.
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        temp.setPack_goods_num(goods.getAct_num());
                        temp.setPack_goods_unit(goods.getUnit());
                        temp.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getPack_act_num())));
                        temp.setSprice(goods.getPrice());
                        temp.setPack_small_unit(goods.getPack_small_unit());
                        temp.setPack_big_unit(goods.getPack_big_unit());

                        temp.setPack_big_unit_name(goods.getPack_big_unit_name());
                        temp.setPack_small_unit_name(goods.getPack_small_unit_name());

                        // unitState 1 means the order used the small unit and 2 means any other
                        // unit. The map entry and the cart bean must always carry the same value.
                        if (TextUtils.equals(goods.getPack_unit(), goods.getPack_small_unit())) {
                            json.put("unitState", "1");
                            temp.setUnitState(1);
                        } else {
                            json.put("unitState", "2");
                            temp.setUnitState(2);
                        }

                    } else {
                        if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                            json.put("unitState", "1");
                            temp.setUnitState(1);
                        } else {
                            json.put("unitState", "2");
                            temp.setUnitState(2);
                        }
                    }

                    // Each cart row gets a fresh id from IsListByMID() and stores the whole bean
                    // as JSON, keyed by user, goods id and buyer.
                    SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(context, "userId"),
                            temp.getId(), orderData.getBuyer_id(), new Gson().toJson(temp)));

                    json.put("erp_id", goods.getErp_id());
                    json.put("unitPrice", goods.getPrice());
                    json.put("commodityName", goods.getName());
                    json.put("commodityNum", goods.getAct_num());
                    json.put("allPrice", goods.getAllprice());
                    json.put("commodityUnit", goods.getUnit());
                    // Builds a comma-joined goods id list, e.g. ids 12, 15 and 20 give "12,15,20".
                    // The first id has no leading comma.
                    id = TextUtils.isEmpty(id) ? goods.getSgoods_id() : (id + "," + goods.getSgoods_id());
                    list.add(json);
                }

                Intent intent = new Intent(context, SalesPlatformActivity.class);
                intent.putExtra("customerId", orderData.getBuyer_id());
                intent.putExtra("userId", SpUtil.getString(context, "userId"));
                intent.putExtra("type", "2");
                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                intent.putExtra("select_goods", id);
                intent.putExtra("customerName", !StringUtils.isEmpty(orderData.getCustomer_mark()) ? orderData.getCustomer_mark() :
                        !StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel());
                intent.putExtra("list", list);
                intent.putExtra("siteBean", datasBean);
                intent.putExtra("oldOrderId",orderData.getShortid());
                // Only these five site ids set isMeixiangSite to "1", and every other id gives
                // "0". getSite_id() is dereferenced here, so it must be non-null.
                if(orderData.getSite_id().equals("6") || orderData.getSite_id().equals("168")
                        || orderData.getSite_id().equals("169") ||orderData.getSite_id().equals("176")
                        || orderData.getSite_id().equals("177")){
                    intent.putExtra("isMeixiangSite","1");
                }else {
                    intent.putExtra("isMeixiangSite","0");
                }
                intent.putExtra("billId",orderData.getBill_id());
                intent.putExtra("oldNotes",orderData.getNotes());
                // Close the popup before leaving, and finish this screen so the back button does
                // not return to the old order.
                dismiss();
                startActivity(intent);
                finish();
            });

            rl_permission.setOnClickListener(v ->
                    startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", order_type)));

            // Any non-empty choice except the "相机" entry opens the gallery picker, and empty text
            // does nothing. The menu popup closes right after the dialog is shown.
            rl_voucher.setOnClickListener(v -> {
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(text -> {
                            if (text.length() != 0) {
                                if (text.toString().trim().equals("相机")) {
                                    newPickerCamera();
                                }else{
                                    newPickerPhoto();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                dismiss();
            });

        }

        /**
         * A second call while showing dismisses the popup, so the same anchor click toggles it.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                // 以下拉方式显示popwindow
                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    private void setInitListener() {
    }

    private String id;

    private AliUploadBean aliUploadBean;

    /**
     * Fetches the STS upload credentials into aliUploadBean. onError and onFail leave the field
     * unchanged, so it stays null until one call succeeds.
     */
    private void getUploadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String response) {
            }

            @Override
            public void onFail(String reason) {
            }
        });
    }

    /**
     * Each successful callback appends its URL and bumps uploadIndex. goUnloadVoucher runs only
     * when the count reaches imgSize, the size of the whole batch. URLs land in completion order,
     * not pick order. onFail does not count, so one failed upload means this batch never reaches
     * goUnloadVoucher.
     */
    private void uploadImg(String path, AliUploadBean bean, int imgSize) {
        AliyunUpload.getInstance().upLoadFile(this, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), path, new UploadCallBack() {
            @Override
            public void onSuccess(String imgUrl) {
                uuploadImgs.add(imgUrl);
                uploadIndex++;
                Log.e("上传", "index=====" + uploadIndex + imgUrl);
                if (uploadIndex == imgSize) {
                    goUnloadVoucher();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The sticky event is removed at once, or it would be delivered again on the next register.
     * Confirming the dialog opens the voucher screen with the event's fast and sale ids.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderVoucherEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        KnowHintDialog dialog = new KnowHintDialog(this, "订单创建成功:需回传凭证给对方快采订单");
        dialog.show();
        dialog.setDialogListener(() -> {
            OrderVoucherActivity.start(this, event.getFastId(), event.getSaleId());
        });
    }

}
