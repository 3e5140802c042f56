/*
 * Shows the user's shareable scan code in one of five variants and lets the user switch, save or
 * share it. initData sends one createCMD request with the stored owner_id and sid, and keeps the
 * response body in bean; every later image action reads that body. Two int fields choose the
 * variant: type holds the mini program or QR mode set by the title tabs, and customer_type holds
 * the audience tab. loadImage, saveImage and shareImage each map that same pair to a different
 * datas field. Tab handlers update labels and state first and then call loadImage, which does
 * nothing until the response has arrived.
 */
package com.melsania.buy.youmaimai.ui.usercenter.qrcode;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CMDBDatasBean;
import com.melsania.buy.youmaimai.model.javabean.createCMDBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * Layout, title setup and loading run through the BaseActivity hooks initView, initListener and
 * initData. The views are injected by the ButterKnife binding, so the bound fields must stay
 * non-private and non-final.
 */
public class WechatCodeActivity extends BaseActivity {

    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_share_image)
    TextView tv_share_image;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    /**
     * A new dialog is created on each getImage call, and both network callbacks dismiss it.
     */
    private LoadingDialog mDialog;
    /**
     * Body of the last createCMD response whose head code was 200. It stays null until such a
     * response arrives; loadImage does nothing and saveImage and shareImage return early while it
     * is null.
     */
    createCMDBean.BodyBean bean;
    // 0: mini program code, 1: QR code
    int type = 0;
    // 0: customer, 1: supplier, 2: logistics
    int customer_type = 0;
    @BindView(R.id.tv_buy_world)
    TextView tv_buy_world;
    @BindView(R.id.line_customer)
    TextView line_customer;
    @BindView(R.id.line_supplier)
    TextView line_supplier;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc_bottom)
    TextView tv_desc_bottom;
    @BindView(R.id.tv_yellow)
    TextView tv_yellow;
    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;
    @BindView(R.id.line_logistic)
    View line_logistic;

    /**
     * Returns the layout resource for the base class to inflate; the bundle is not read.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {

        return R.layout.activity_wechat_code;
    }

    /**
     * Despite the hook name, this only styles the title bar and menu and sets the first share
     * label. That label is the customer one, matching the starting customer_type of 0.
     */
    @Override
    protected void initListener() {

        tv_left.setText("小程序码");
        tv_right.setText("二维码");
        setStatusColor(R.color.green_459058);
        rl_title.setBackgroundColor(ContextCompat.getColor(WechatCodeActivity.this, R.color.green_459058));
        tv_menu.setText("说明");
        tv_menu.setTextColor(ContextCompat.getColor(WechatCodeActivity.this, R.color.white));
        // The styles run from index 2 to the end. For this five-character label, the first two
        // characters keep the default look and the last three are drawn at 10dp in orange.
        // SPAN_EXCLUSIVE_INCLUSIVE would also apply the style to text appended later.
        SpannableStringBuilder text2 = new SpannableStringBuilder();
        text2.append("分享给客户");
        text2.setSpan(new AbsoluteSizeSpan(10, true), 2, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 2, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_share_image.setText(text2);
        // Hides the supplier tab for one fixed business_type value read from shared preferences.
        // TextUtils.equals returns false when the stored value is null, so the tab then stays
        // visible.
        if (TextUtils.equals("生产商", SpUtil.getString(WechatCodeActivity.this, "business_type"))) {
            ll_supplier.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        // The request runs once per activity creation; switching tabs afterwards reuses the stored
        // response.
        getImage();
    }

    private void getImage() {

        // The dialog is created before the request so that both callbacks can dismiss it.
        mDialog = new LoadingDialog(this, "资源加载中");
        HashMap<String, Object> map = new HashMap<>();
        // The stored sid is sent to the server under the key sup_id.
        String sidUrl = SpUtil.getString(WechatCodeActivity.this, "sid");
        String owner_id = SpUtil.getString(WechatCodeActivity.this, "owner_id");
        map.put("owner_id", owner_id);
        map.put("sup_id", sidUrl);
        OkManager.getInstance().doPost("https://mall.example/api.php/createCMD", map, new GetCallBack() {
            @Override
            public void onSuccess(String string) {

                LogUtils.d("ymm", string);
                // The dialog is dismissed first, so it closes even when parsing throws or the head
                // code is not 200.
                mDialog.dismiss();
                try {
                    createCMDBean code = JsonUtils.fromJson(string, createCMDBean.class);
                    if (code != null) {
                        // Only head code "200" stores the body and draws the image. Any other code
                        // shows the server message as a toast and leaves bean unchanged; a null
                        // parse result is ignored without a message.
                        if (code.getHead().getCode().equals("200")) {
                            bean = code.getBody();
                            loadImage();
                        } else {
                            Toast.makeText(WechatCodeActivity.this, code.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (IOException e) {
                    // A parse failure is only logged, so the user sees neither a message nor an
                    // image.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String string) {

                // A network failure also leaves bean as it was, so save and share do nothing if no
                // earlier response loaded.
                mDialog.dismiss();
                Toast.makeText(WechatCodeActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Single handler for every listed view, which the ViewBinding routes here. Audience tabs
     * change customer_type, the mode tabs change type, and each of these paths ends in loadImage
     * so the image matches the new pair.
     */
    @OnClick({R.id.tv_share_image, R.id.tv_save_image, R.id.tv_menu, R.id.tv_buy_world, R.id.tv_left, R.id.tv_right, R.id.ll_customer, R.id.ll_supplier, R.id.iv_back, R.id.ll_logistic})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy_world:
                setHintInformation("一码在手采天下",
                        IntroductionData.getInstance().getText(this, 1300));
                break;
            case R.id.tv_menu:
                setHintInformation("说明",
                        IntroductionData.getInstance().getText(this, 1200));
                break;
            case R.id.ll_customer:
                showCustomerCode();
                break;
            case R.id.ll_supplier:
                // Supplier tab sets customer_type 1, and the tv_buy_world link is shown only on
                // this tab.
                hideLine();
                line_supplier.setVisibility(View.VISIBLE);
                tv_buy_world.setVisibility(View.VISIBLE);
                customer_type = 1;
                SpannableStringBuilder text2 = new SpannableStringBuilder();
                text2.append("分享给供应商");
                text2.setSpan(new AbsoluteSizeSpan(10, true), 2, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                text2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 2, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_share_image.setText(text2);
                tv_desc.setText("扫码成为您的供应商");
                tv_desc_bottom.setText("分享微信好友，让供应商扫码");
                loadImage();
                break;
            case R.id.ll_logistic:
                // The logistics tab is visible only in QR mode (type 1), because tv_right shows
                // ll_logistic and tv_left hides it.
                customer_type = 2;
                hideLine();
                line_logistic.setVisibility(View.VISIBLE);
                tv_buy_world.setVisibility(View.GONE);
                SpannableStringBuilder text3 = new SpannableStringBuilder();
                text3.append("分享给物流");
                text3.setSpan(new AbsoluteSizeSpan(10, true), 2, text3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                text3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 2, text3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_share_image.setText(text3);
                tv_desc.setText("扫码添加为常用物流");
                tv_desc_bottom.setText("分享微信好友，让物流商扫码");
                loadImage();
                break;
            case R.id.tv_left:
                // The type guard makes a tap on the already-selected mode tab do nothing.
                if (type == 1) {
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(WechatCodeActivity.this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(WechatCodeActivity.this, R.drawable.shape_order_top_white_left_full));
                    type = 0;
                    tv_yellow.setVisibility(View.GONE);
                    ll_logistic.setVisibility(View.GONE);
                    // Mini program mode has no logistics variant and hides that tab, so a
                    // logistics selection falls back to the customer tab. showCustomerCode loads
                    // an image itself, and the loadImage below then runs again.
                    if (customer_type == 2) {
                        showCustomerCode();
                    }
                    loadImage();
                }
                break;
            case R.id.tv_right:
                // Switching to QR mode keeps the current audience. For example, customer_type 1
                // with the new type 1 loads the app supplier code.
                if (type == 0) {
                    resetTitle();
                    tv_right.setTextColor(ContextCompat.getColor(WechatCodeActivity.this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(WechatCodeActivity.this, R.drawable.shape_order_top_white_right_full));
                    type = 1;
                    tv_yellow.setVisibility(View.VISIBLE);
                    ll_logistic.setVisibility(View.VISIBLE);
                    loadImage();
                }
                break;
            case R.id.tv_save_image:

                saveImage();
                break;
            case R.id.tv_share_image:
                shareImage();
                break;
            default:
                break;
        }
    }

    /**
     * Selects the customer audience (customer_type 0), moves the underline, resets the labels and
     * reloads the image. It is called by the customer tab and by the fallback when leaving QR mode
     * while logistics is selected.
     */
    private void showCustomerCode() {

        hideLine();
        line_customer.setVisibility(View.VISIBLE);
        customer_type = 0;
        tv_buy_world.setVisibility(View.GONE);
        SpannableStringBuilder text1 = new SpannableStringBuilder();
        text1.append("分享给客户");
        text1.setSpan(new AbsoluteSizeSpan(10, true), 2, text1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 2, text1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_share_image.setText(text1);
        tv_desc.setText("扫码成为您的客户");
        tv_desc_bottom.setText("分享微信好友，让客户扫码");
        loadImage();
    }

    /**
     * INVISIBLE rather than GONE keeps each underline's space, so the tabs do not shift when the
     * selected underline changes.
     */
    private void hideLine() {

        line_customer.setVisibility(View.INVISIBLE);
        line_supplier.setVisibility(View.INVISIBLE);
        line_logistic.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared with the button lambda in setHintInformation; each call replaces it with the newly
     * created dialog.
     */
    AlertDialog dialog;

    /**
     * Builds a new cancelable dialog from dialog_hintinformation on every call, showing the given
     * title and styled text.
     */
    private void setHintInformation(String title, SpannableStringBuilder text) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WechatCodeActivity.this);
        View dialogView = View.inflate(WechatCodeActivity.this, R.layout.dialog_hintinformation, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        TextView tv_title = dialogView.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tv_content = dialogView.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = dialogView.findViewById(R.id.btn_know);
        // The listener reads the dialog field when clicked, not when it is set, so it sees the
        // dialog assigned further down.
        btn_know.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tv_title.setText(title);
        tv_content.setText(text);
        // Makes any clickable spans in the introduction text respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());


        dialog = alertDialogBuilder.create();
        dialog.show();
        // This is applied after show, so taps outside the dialog dismiss it as well as the back
        // key.
        dialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the (type, customer_type) pair to a datas field and loads the host prefix plus that
     * value into iv_code, showing ic_load_error on failure. In mini program mode, any
     * customer_type other than 0 uses the supplier code. In QR mode, 0, 1 and 2 each have their
     * own field, and any other value loads nothing.
     */
    private void loadImage() {

        if (bean != null) {
            CMDBDatasBean datas = bean.getDatas();
            // the time parameter keeps the image from being served from cache
            if (type == 0) {
                if (customer_type == 0) {
                    GlideUtils.loadImageViewError(WechatCodeActivity.this, "https://mall.example/" + datas.getClient_code() + "&time=" + System.currentTimeMillis(), iv_code, R.drawable.ic_load_error);
                } else {
                    GlideUtils.loadImageViewError(WechatCodeActivity.this, "https://mall.example/" + datas.getSupplier_code() + "&time=" + System.currentTimeMillis(), iv_code, R.drawable.ic_load_error);
                }
            } else {
                if (customer_type == 0) {
                    GlideUtils.loadImageViewError(WechatCodeActivity.this, "https://mall.example/" + datas.getApp_client_code() + "&time=" + System.currentTimeMillis(), iv_code, R.drawable.ic_load_error);
                }
                if (customer_type == 1) {
                    GlideUtils.loadImageViewError(WechatCodeActivity.this, "https://mall.example/" + datas.getApp_supplier_code() + "&time=" + System.currentTimeMillis(), iv_code, R.drawable.ic_load_error);
                }
                if (customer_type == 2) {
                    GlideUtils.loadImageViewError(WechatCodeActivity.this, "https://mall.example/" + datas.getApp_logistics_code() + "&time=" + System.currentTimeMillis(), iv_code, R.drawable.ic_load_error);
                }
            }
        }

    }

    /**
     * Uses the same (type, customer_type) mapping as loadImage but reads the save_* fields. The
     * value goes to GlideUtils.saveImage without the host prefix that shareImage adds.
     */
    private void saveImage() {

        if (bean == null) {
            return;
        }
        if (type == 0) {
            if (customer_type == 0) {
                GlideUtils.saveImage(WechatCodeActivity.this, bean.getDatas().getSave_client_code());
            } else {
                GlideUtils.saveImage(WechatCodeActivity.this, bean.getDatas().getSave_supplier_code());
            }
        } else {
            if (customer_type == 0) {
                GlideUtils.saveImage(WechatCodeActivity.this, bean.getDatas().getSave_app_client_code());
            }
            if (customer_type == 1) {
                GlideUtils.saveImage(WechatCodeActivity.this, bean.getDatas().getSave_app_supplier_code());
            }
            if (customer_type == 2) {
                GlideUtils.saveImage(WechatCodeActivity.this, bean.getDatas().getSave_app_logistics_code());
            }
        }
    }

    /**
     * Shares the host prefix joined with the same save_* value that saveImage uses for the current
     * pair. It does nothing before a response arrives.
     */
    private void shareImage() {

        if (bean == null) {
            return;
        }
        if (type == 0) {
            if (customer_type == 0) {
                ShareUtils.shareImage(WechatCodeActivity.this, "https://mall.example/" + bean.getDatas().getSave_client_code());
            } else {
                ShareUtils.shareImage(WechatCodeActivity.this, "https://mall.example/" + bean.getDatas().getSave_supplier_code());
            }
        } else {
            if (customer_type == 0) {
                ShareUtils.shareImage(WechatCodeActivity.this, "https://mall.example/" + bean.getDatas().getSave_app_client_code());
            }
            if (customer_type == 1) {
                ShareUtils.shareImage(WechatCodeActivity.this, "https://mall.example/" + bean.getDatas().getSave_app_supplier_code());
            }
            if (customer_type == 2) {
                ShareUtils.shareImage(WechatCodeActivity.this, "https://mall.example/" + bean.getDatas().getSave_app_logistics_code());
            }
        }
    }

    /**
     * Puts both mode tabs in their unselected white style. Callers then restyle the chosen tab
     * with its full background, so this must run first.
     */
    private void resetTitle() {

        tv_left.setTextColor(ContextCompat.getColor(WechatCodeActivity.this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(WechatCodeActivity.this, R.drawable.shape_order_top_white_left));

        tv_right.setTextColor(ContextCompat.getColor(WechatCodeActivity.this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(WechatCodeActivity.this, R.drawable.shape_order_top_white_right));

    }

}
