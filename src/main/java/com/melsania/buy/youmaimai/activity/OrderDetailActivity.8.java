package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.order.receipt.MultipleAccountsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

/**
 * Order detail screen that also builds the content of its popups (signature pad, signature viewer,
 * payment picker, payment summary) through getChildView.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {
    public String PayFlag;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    private CommonPopupWindow dialog;
    private String id;
    private Intent intentData;
    private NewDrawPenView mDrawPenView;
    OrderDetailBean.BodyBean orderData;
    int order_type;
    CommonPopupWindow popupWindow;
    private CommonPopupWindow signPop;
    private int type;
    String alipayImg = "";
    String wechatImg = "";
    String totalPrice = "";
    String shifuPrice = "";
    String is_obs = "";
    String shortId = "";
    boolean isTrade = false;
    /**
     * 0 shows the image from getSsign() in the sign_img popup and 1 the one from getBsign(); any
     * other value leaves the image empty.
     */
    private int signType = 0;
    // 清空画布后切回绘制状态
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only what == 0 is handled; it comes from the clear button and puts the pen view back
            // to code 1.
            if (message.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };

    @Override
    @SuppressLint("SetTextI18n")
    public void getChildView(android.view.View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.activity_paint: {
                TextView tvPaintCancel = view.findViewById(R.id.tv_cancel);
                TextView tvOk = view.findViewById(R.id.tv_ok);
                mDrawPenView = view.findViewById(R.id.draw_pen_view);
                TextView tvClearCanvas = view.findViewById(R.id.tv_clear_canvas);
                // isDraw is static and is reset each time the pad is built, so OK needs a stroke
                // made on this pad, not one left over from an earlier popup.
                BasePenExtend.isDraw = false;
                tvPaintCancel.setOnClickListener(v -> {
                    if (signPop != null) {
                        signPop.dismiss();
                    }
                });
                tvOk.setOnClickListener(v -> {
                    Bitmap bitmap = mDrawPenView.getBitmap();
                    LogUtils.d("----", "" + BasePenExtend.isDraw);
                    // A non-null bitmap is not enough, because an untouched canvas still yields
                    // one; isDraw must also be true, or the user gets a toast and the popup stays
                    // open.
                    if (bitmap != null && BasePenExtend.isDraw) {
                        String s = imgToBase64(bitmap);
                        LogUtils.d("--base64--", s);
                        // The pad is closed before the base64 string is handed to upSSign.
                        signPop.dismiss();
                        upSSign(s);
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "需要一个签名");
                    }
                });
                tvClearCanvas.setOnClickListener(v -> {
                    // Clearing also resets isDraw, so OK after a clear asks for a new signature.
                    BasePenExtend.isDraw = false;
                    mDrawPenView.setCanvasCode(0);
                    // Code 1 is posted rather than set here, so code 0 takes effect first and
                    // drawing resumes on a later pass of the main loop.
                    mHandler.obtainMessage(0).sendToTarget();
                });
                break;
            }

            case R.layout.sign_img: {
                ImageView ivSign = view.findViewById(R.id.iv_sign);
                if (signType == 0) {
                    Glide.with(this).load("https://img.shop-server.example/" + orderData.getSsign()).into(ivSign);
                } else if (signType == 1) {
                    Glide.with(this).load("https://img.shop-server.example/" + orderData.getBsign()).into(ivSign);
                }
                break;
            }

            case R.layout.dialog_pay_info:

                final android.widget.ImageView ivClose = view.findViewById(R.id.iv_close);
                android.widget.TextView tvType = view.findViewById(R.id.tv_type);
                android.widget.TextView tvbank = view.findViewById(R.id.tv_bank);
                android.widget.RelativeLayout rl_bank = view.findViewById(R.id.rl_bank);
                android.widget.TextView tvshoukuan = view.findViewById(R.id.tv_shoukuan);
                android.widget.RelativeLayout rl_shoukuan = view.findViewById(R.id.rl_shoukuan);
                android.widget.TextView tvshishou = view.findViewById(R.id.tv_shishou);
                android.widget.RelativeLayout rl_zhaoling = view.findViewById(R.id.rl_zhaoling);
                android.widget.TextView tvzhaoling = view.findViewById(R.id.tv_zhaoling);
                android.widget.TextView tvyouhui = view.findViewById(R.id.tv_youhui);
                android.widget.TextView tv_order = view.findViewById(R.id.tv_order);
                final android.widget.TextView btn_left = view.findViewById(R.id.btn_left);
                final android.widget.TextView btn_stamp = view.findViewById(R.id.btn_stamp);

                ivClose.setOnClickListener(view1 -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                // type numbers the payment method: 0 bank, 1 cash, 2 Alipay, 3 WeChat. This is the
                // same numbering used for the "type" extra and the request code in the payment
                // picker below.
                switch (type) {
                    case 0:
                        // Only the bank row is shown here; the received-amount and change rows
                        // belong to cash.
                        rl_bank.setVisibility(View.VISIBLE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tvType.setText("银行汇款");
                        // With no result intent, the labels keep their layout text.
                        if (intentData != null) {
                            // The "bank" extra has a different class per order_type, and the cast
                            // must match the class that was put in. Any other order_type leaves
                            // the bank text unset.
                            if (order_type == 0) {
                                final BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
                                tvbank.setText(bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank());
                            } else if (order_type == 1) {
                                final BankListBean.BodyBean.DatasBean bank = (BankListBean.BodyBean.DatasBean) intentData.getSerializableExtra("bank");
                                tvbank.setText(bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank());
                            }
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            tvyouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 1:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.VISIBLE);
                        rl_zhaoling.setVisibility(View.VISIBLE);
                        tvType.setText("现金");
                        if (intentData != null) {
                            tvshoukuan.setText("￥" + StringUtils.transTwoDouble2(intentData.getStringExtra("shoukuan")));
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            // Exactly zero change is shown as "￥0" without going through
                            // transTwoDouble2.
                            if (intentData.getDoubleExtra("zhaoling", 0) == 0) {
                                tvzhaoling.setText("￥0");
                            } else {
                                tvzhaoling.setText("￥" + StringUtils.transTwoDouble2(intentData.getDoubleExtra("zhaoling", 0) + ""));
                            }
                            tvyouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 2:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tvType.setText("支付宝");
                        if (intentData != null) {
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            tvyouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 3:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tvType.setText("微信");
                        if (intentData != null) {
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            tvyouhui.setText(intentData.getStringExtra("youhui"));
                            tv_order.setText(intentData.getStringExtra("order"));
                        }
                        break;
                    default:
                        break;
                }
                // When is_obs is "1" the dialog's left button gets no listener, so only the print
                // button can confirm.
                if (is_obs.equals("1")) {
                    btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btnLeft.setClickable(false);
                    btnLeft.setFocusable(false);
                } else {
                    btn_left.setOnClickListener(v -> {
                        // With the autoPrint preference on, the left button goes through the print
                        // button, so confirming also prints.
                        if (SpUtil.getBoolean(this, "autoPrint                                                                                                                                               ", false)) {
                            btn_stamp.performClick();
                        } else {
                            confirm(false);
                        }
                        // Both buttons are greyed out and made unclickable after the first tap, to
                        // keep a second tap from confirming again.
                        btn_left.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                        btn_left.setClickable(false);
                        btn_left.setFocusable(false);
                        btn_stamp.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                        btn_stamp.setClickable(false);
                        btn_stamp.setFocusable(false);
                    });
                }

                btn_stamp.setOnClickListener(v -> {
                    btnStamp.setClickable(false);
                    btnStamp.setText("打印……");
                    // The print button passes true to confirm; the left button passes false.
                    confirm(true);
                    btn_left.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btn_left.setClickable(false);
                    btn_left.setFocusable(false);
                    btn_stamp.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btn_stamp.setClickable(false);
                    btn_stamp.setFocusable(false);
                });
                break;

            case R.layout.activity_payment:
                android.widget.TextView tvCancel = (android.widget.TextView) view.findViewById(R.id.tv_cancel);
                android.widget.LinearLayout llBank = (android.widget.LinearLayout) view.findViewById(R.id.ll_bank);
                android.widget.LinearLayout llCash = (android.widget.LinearLayout) view.findViewById(R.id.ll_cash);
                android.widget.LinearLayout llAlipay = (android.widget.LinearLayout) view.findViewById(R.id.ll_alipay);
                android.widget.LinearLayout llWechat = (android.widget.LinearLayout) view.findViewById(R.id.ll_wechat);
                android.widget.LinearLayout llGuazhang = (android.widget.LinearLayout) view.findViewById(R.id.ll_guazhang);
                android.widget.TextView tvPaymentTitle = (android.widget.TextView) view.findViewById(R.id.tv_payment_title);
                android.widget.TextView tvPaymentMenu = (android.widget.TextView) view.findViewById(R.id.tv_payment_menu);
                // The guazhang option is always hidden in this picker.
                llGuazhang.setVisibility(View.GONE);
                LogUtils.d("-订单-", "------------isTrade----:" + isTrade);


                // isTrade 为 true 时显示多账户入口
                if (order_type == 0) {
                    // order_type 0 is the collecting side (收款) and 1 the paying side (付款). The
                    // multi-account entry is shown only when isTrade is true, and any other
                    // order_type leaves title and menu as laid out.
                    tvPaymentTitle.setText("选择收款方式");
                    if (isTrade) {
                        tvPaymentMenu.setVisibility(View.VISIBLE);
                        tvPaymentMenu.setText("多账户收款");
                    }
                } else if (order_type == 1) {
                    tvPaymentTitle.setText("选择付款方式");
                    if (isTrade) {
                        tvPaymentMenu.setVisibility(View.VISIBLE);
                        tvPaymentMenu.setText("多账户付款");
                    }
                }


                // The multi-account screen is started with request code 0, the same code as the
                // bank option, so the request code alone does not tell their results apart.
                tvPaymentMenu.setOnClickListener(v -> {
                    // Every option acts only while popupWindow is set; otherwise a tap does
                    // nothing and no screen is started.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        intent = new Intent(OrderDetailActivity.this, MultipleAccountsActivity.class);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("shifuPrice", shifuPrice);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("order_id", shortId);
                        intent.putExtra("id", orderData.getShortid());
                        intent.putExtra("sellerId", orderData.getSellerId());
                        intent.putExtra("PayFlag", PayFlag);
                        intent.putExtra("alipayImg", alipayImg);
                        intent.putExtra("wechatImg", wechatImg);
                        intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                        startActivityForResult(intent, 0);
                    }

                });

                tvCancel.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });

                // Each option sends a "type" equal to its request code (0 bank, 1 cash, 2 Alipay,
                // 3 WeChat). order_type 0 opens CashReceiptActivity with customer_type_id.
                // order_type 1 opens CashReceiptActivity_FK with PayFlag and, except for cash, the
                // order ids and sellerId.
                llBank.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                            // isTrade is sent as the string "1" and only when it is true;
                            // otherwise the extra is absent.
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 0);
                        } else if (order_type == 1) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 0);
                        }
                    }
                });
                llCash.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 1);
                        } else if (order_type == 1) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                // Alipay also sends alipayImg and the short id to both receipt screens.
                llAlipay.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("alipayImg", alipayImg);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 2);
                        } else if (order_type == 1) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("alipayImg", alipayImg);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 2);
                        }
                    }
                });
                // WeChat mirrors Alipay, with wechatImg in place of alipayImg.
                llWechat.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 3);
                            intent.putExtra("wechatImg", wechatImg);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 3);
                        } else if (order_type == 1) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 3);
                            intent.putExtra("wechatImg", wechatImg);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 3);
                        }
                    }
                });
                break;
        }
    }


}
