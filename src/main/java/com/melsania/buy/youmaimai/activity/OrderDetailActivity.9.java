package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order detail screen: dialogs, permission and photo handling,
 * scroll-driven header placement and order sharing.
 */
public class OrderDetailActivity extends BasePrintActivity  implements
        MyScrollView.OnScrollListener,
        OrderDetailAdapter.OnClickDeleteListener,
        OrderDetailAdapter.OnContentScrollListener,
        CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    OrderDetailBean.BodyBean orderData;
    @BindView(R.id.tv_float1)
    TextView tvFloat1;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.search01)
    RelativeLayout search01;
    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    @BindView(R.id.search03)
    RelativeLayout search03;

    int order_type;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * 单据转换
     */
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;
    /**
     * 提示
     */
    private PayResultDialog promptDialog;
    private PayResultDialog payResultDialog;

    String thtel = "";
    private List<String> uuploadImgs = new ArrayList<>();

    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    private ProgressHUD mProgressHUD;

    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;


    @Override
    public void name(String title) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(OrderDetailActivity.this);
        View view1 = getLayoutInflater().inflate(R.layout.goods_name, null);
        builder.setView(view1);
        TextView tv_detail = (TextView) view1.findViewById(R.id.tv_detail);
        TextView tv_ok = (TextView) view1.findViewById(R.id.tv_ok);
        tv_detail.setText(title);
        final AlertDialog dialog = builder.create();
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        Window window = dialog.getWindow();
        // The window animation is set before show so the dialog slides in from the bottom.
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }

    //搜索新方式接口监听
    @Override
    public void left(int position, String currentGoodsName, String ptype) {
        // Position 0 opens recommended matches for the goods, position 1 opens the goods' own
        // info. Any other position does nothing.
        if (position == 0) {
            Intent intent = new Intent(OrderDetailActivity.this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 1);
            intent.putExtra("goodsId", currentGoodsName);
            intent.putExtra("search_type", "1");
            // For order_type 0 the buyer's shop is searched, for 1 the seller's. Other values send
            // no type or shop.
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }
            // Matching screens all return under request code 136.
            startActivityForResult(intent, 136);
        } else if (position == 1) {
            Intent intent = new Intent(OrderDetailActivity.this, PersonGoodsInfoActivity.class);
            Bundle bd = new Bundle();
            bd.putString("id", ptype);
            bd.putInt("from", 1003);
            intent.putExtras(bd);
            startActivity(intent);
        }

    }

    //分类搜索商品接口监听
    @Override
    public void right(int type, String goodId) {
        // Type 0 searches by category, type 1 opens recommended matches. Both return under 136.
        if (type == 0) {
            Intent intent = new Intent(OrderDetailActivity.this, GoodsTypeActivity.class);
            intent.putExtra("goodsid", goodId);
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
            }
            startActivityForResult(intent, 136);
        } else if (type == 1) {
            Intent intent = new Intent(OrderDetailActivity.this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 2);
            intent.putExtra("goodsId", goodId);
            intent.putExtra("search_type", "1");
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }
            startActivityForResult(intent, 136);
        }

    }

    private String wl_id = "";

    private String seller_buyer = "";

	@Override
	public void prompt() {
		// The message names the platform side and the order's company.
		payResultDialog = new PayResultDialog(OrderDetailActivity.this,"提示"
				,"单据中商品为"+seller_buyer+"“"+ orderData.getCompany()+"”平台商品", false,"","知道了");
		payResultDialog.setListener(this);
		payResultDialog.show();
	}


	/**
	 * bitmap转成base64
	 * @param bitmap 要转换的图片bitmap源
	 * @return 转换成功后的base64字符串，失败时返回null
	 */
	@Nullable
	public static String imgToBase64(Bitmap bitmap){
		if (bitmap == null) {
			return null;
		}
		String base64 = null;
		ByteArrayOutputStream stream = null;
		try {
			stream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			// Base64.DEFAULT wraps the output with line breaks.
			base64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			// Any compression or encoding error returns null, the same as a null bitmap, so
			// callers must handle null.
			return null;
		} finally{
			// Closing a ByteArrayOutputStream releases nothing, so an error here cannot change the
			// result.
			if(stream != null){
				try {
					stream.flush();
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return base64;
	}

    private int searchLayoutTop;
    private int searchLayoutTop2;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Bottoms are read on focus because views have no measured bounds before layout. They
            // stay 0 until the first focus gain and are re-read each time focus returns.
            searchLayoutTop = rlayout.getBottom();
            searchLayoutTop2 = rl2.getBottom();
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // Ranges with both bottoms at 300 and 900: from 300 to 860 both views are pinned, from 861
        // to 899 only tvFloat1 returns to llAddress, from 900 up rl_float2 returns to search03,
        // and below 300 tvFloat1 returns to llAddress. At exactly 860 this first branch wins over
        // the next one.
        if (scrollY >= searchLayoutTop && scrollY <= searchLayoutTop2 - 40) {
            // Each move checks the current parent first, because addView throws if the child still
            // has a parent, and the check also skips repeat moves on every scroll tick.
            if (tvFloat1.getParent() != search01) {
                llAddress.removeView(tvFloat1);
                search01.addView(tvFloat1);
            }
            if (rl_float2.getParent() != llPinMing) {
                search03.removeView(rl_float2);
                llPinMing.addView(rl_float2);
            }

        } else if (scrollY >= searchLayoutTop2 - 40 && scrollY < searchLayoutTop2) {
            if (tvFloat1.getParent() == search01) {
                search01.removeView(tvFloat1);
                llAddress.addView(tvFloat1);
            }
        } else if (scrollY >= searchLayoutTop2) {
            if (rl_float2.getParent() != search03) {
                llPinMing.removeView(rl_float2);
                search03.addView(rl_float2);
            }
        } else if (scrollY < searchLayoutTop) {
            if (tvFloat1.getParent() != llAddress) {
                search01.removeView(tvFloat1);
                llAddress.addView(tvFloat1);
            }
        }
    }


    /**
     * 设置搜索框获取焦点  不自动弹出软键盘
     */
    public void setFocusParent() {
        // Focus goes to the parent so the search box does not take it and the soft keyboard stays
        // closed. Data then loads.
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }

    @Override
    public void onClickLeftBtn() {
        // Dialogs are created on demand, so each one may still be null. Any that are showing are
        // closed.
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
        }
    }

    @Override
    public void onClickRightBtn() {
        // Each dialog's right button is told apart by which dialog is currently showing. More than
        // one branch can run if several are showing.
        if (payResultDialog != null && payResultDialog.isShowing()) {
            payResultDialog.dismiss();
        }
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
            Intent intent = new Intent(OrderDetailActivity.this, PairListActivity.class);
            // For a sale (0) the customer is the buyer. For a purchase (1) the current user is the
            // buyer.
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            // Sale orders pass type "2" with the buyer as shop. Purchase orders pass type "1" with
            // the seller as shop.
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", orderData.getSellerId());
            }
            startActivityForResult(intent, 136);
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            Intent intent = new Intent(OrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            }
            startActivityForResult(intent, 136);
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
            // The second transform dialog converts the order through change() instead of opening
            // the pair list.
            change();
        }
    }

    /**
     * 打开拨号界面
     */
    private void callPhone() {
        // A null or empty number shows a toast instead of opening the dialer.
        if (!TextUtils.isEmpty(thtel)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + thtel));
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled here. Every other code goes to the base class.
        if (requestCode != 100) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // grantResults is empty when the request is cancelled, so the length is checked before
        // reading index 0.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone();
        } else {
            Toast.makeText(this, "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPermission() {
        // ACTION_DIAL only opens the dialer, so callPhone needs no call permission.
        callPhone();
    }

    /**
     * 拍照选取图片
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, list -> setShowImg(list));
    }

    /**
     * 从相册选取图片，最多4张
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 4, list -> setShowImg(list));
    }

    /**
     * 上传选中的图片
     */
    private void setShowImg(List<ImageItem> list) {
        // The list and counter are reset before the loop, so a new pick never mixes with an
        // earlier batch. Each upload also gets the batch size.
        uuploadImgs.clear();
        uploadIndex = 0;
        for (ImageItem imageItem : list) {
            uploadImg(imageItem.getPath(), aliUploadBean, list.size());
        }
    }

    private int uploadIndex = 0;
    private AliUploadBean aliUploadBean;



    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created once, so msg only takes effect on the first call. Later calls reshow
        // it with the text it was created with.
        if (show) {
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

    /**
     * 订单分享到分享组
     *
     * @param orderId
     */
    private void orderShareGroup(String orderId) {
        showProgress(true);

        Map<String, Object> params = new HashMap<>();

        // order_type 0 is sent as "1" (sale) with the own id taken from the "sid" preference.
        // order_type 1 is sent as "2" (purchase) with "bid". Any other value sends neither side
        // id.
        if (order_type == 0) {
            params.put("buyer_id", orderData.getBuyer_id());
            params.put("seller_id", SpUtil.getString(this, "sid"));
            params.put("order_type", "1");
        } else if (order_type == 1) {
            params.put("buyer_id", SpUtil.getString(this, "bid"));
            params.put("seller_id", orderData.getSeller_id());
            params.put("order_type", "2");
        }
        params.put("customer_type_id", "");

        params.put("station", SpUtil.getString(this, "station"));
        OkManager.getInstance().doPost(context, "https://api.market.example/api.php/orderShareGroup", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String data) {
                OrderShareGroupBean.BodyBean bodyBean = JsonDataUtil.stringToObject(data, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = bodyBean.getDatas();
                // With exactly one group the order is shared straight away and the progress is
                // left showing here. With zero groups or several, the picker opens under request
                // code 889.
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0).getId());
                } else {
                    showProgress(false);
                    Intent intent = new Intent(context, SelectGroupListActivity.class);
                    // The customer name falls back from customer mark to company, then to phone
                    // number.
                    intent.putExtra("customerName", (!StringUtils.isEmpty(orderData.getCustomer_mark())) ? orderData.getCustomer_mark() : (!StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel()));
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("u_id", wl_id);

                    if (order_type == 0) {
                        intent.putExtra("order_type", 1);//销售 1  采购 2
                        intent.putExtra("customerId", orderData.getBuyer_id());
                    } else if (order_type == 1) {
                        intent.putExtra("order_type", 2);//采购 2
                        intent.putExtra("customerId", orderData.getSeller_id());
                    }
                    intent.putExtra("orderShareGroupBean", (Serializable) bodyBean.getDatas());
                    startActivityForResult(intent, 889);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // Code 202 leads to the manual-share dialog. Every other error code shows the
                // server message.
                if (code == 202) {
                    showShareHintDialog(order_type, orderId);
                } else {
                    NToast.shortToast(context, msg);
                }
            }

            @Override
            public void onFail(String error) {
                // A transport failure only hides the progress, with no message to the user.
                showProgress(false);
            }

        });
    }


    /**
     * 提示无绑定好友
     */
    private void showShareHintDialog(int flag, String orderId) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(OrderDetailActivity.this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                customBaseDialog.dismiss();
                Intent intent = new Intent(OrderDetailActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("customerName", (!StringUtils.isEmpty(orderData.getCustomer_mark())) ? orderData.getCustomer_mark() : (!StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel()));
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", wl_id);

                // flag uses the same values as order_type. The group list opens without expecting
                // a result.
                if (flag == 0) {
                    intent.putExtra("order_type", 1);//销售 1  采购 2
                    intent.putExtra("customerId", orderData.getBuyer_id());
                } else if (flag == 1) {
                    intent.putExtra("order_type", 2);//采购 2
                    intent.putExtra("customerId", orderData.getSeller_id());
                }
                startActivity(intent);

            }

            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }
        });
        customBaseDialog.show();
    }

}
