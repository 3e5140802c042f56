/*
 * Screen that shows the unified account-opening state for three sections (customers, suppliers,
 * stock) and lets the user change how each section's opening balances are entered. initData and
 * onRestart call loadData. loadData posts to the status endpoint, stores the parsed
 * AccountStatusBean in a field, and from it sets the row texts and colours, the switch, the bottom
 * button, the hint and the title action. The switch, the rows, the button and the title's "撤销开账"
 * action each post to another endpoint. After a successful call, most of them run loadData again
 * to refresh the screen. Opening all accounts or repealing them instead ends in loginOut, which
 * wipes local session data and restarts at LoginActivity. The handlers read the stored bean and
 * skip when it is still null, and the button reads isOpenAll, which loadData sets.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.SystemSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.BadgeUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OpenAccountTypeDialog;
import com.dradanex.netty.client.MXClient;

import java.util.HashMap;

/**
 * 手机开账
 */
public class OpenAccountSettingActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * Checked state mirrors open_account_flag == 1 after each successful loadData; tapping it asks
     * for confirmation rather than applying a change directly.
     */
    @BindView(R.id.switch_send)
    MySwitch mySwitch;
    /**
     * Customer row; hidden when business_type is "餐厅", and opens CustomerReceivableActivity or the
     * entry-way dialog on click.
     */
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    /**
     * Stock row; its visibility depends on business_type, the platform-merchant check and the
     * "nogoodsps" preference, all evaluated in loadData.
     */
    @BindView(R.id.rl_store)
    RelativeLayout rl_store;
    /**
     * Row hidden whenever all shown sections are opened, and in several not-all-open cases (see
     * the branches at the end of loadData).
     */
    @BindView(R.id.rl_open_all)
    RelativeLayout rl_open_all;

    /**
     * Title, status and description views of the customer row, all written by loadData from the
     * buy_* fields.
     */
    @BindView(R.id.ys_title_tv)
    TextView ys_title_tv;
    @BindView(R.id.ys_status_tv)
    TextView ys_status_tv;
    @BindView(R.id.ys_des_tv)
    TextView ys_des_tv;

    /**
     * Title, status and description views of the supplier row, written from the sup_* fields.
     */
    @BindView(R.id.yf_title_tv)
    TextView yf_title_tv;
    @BindView(R.id.yf_status_tv)
    TextView yf_status_tv;
    @BindView(R.id.yf_des_tv)
    TextView yf_des_tv;

    /**
     * Title, status and description views of the stock row, written from the store_* fields.
     */
    @BindView(R.id.kc_title_tv)
    TextView kc_title_tv;
    @BindView(R.id.kc_status_tv)
    TextView kc_status_tv;
    @BindView(R.id.kc_des_tv)
    TextView kc_des_tv;

    /**
     * Bottom button; its text, colours and typeface switch between an "all opened" look and an
     * "open now" look in loadData.
     */
    @BindView(R.id.open_account_btn)
    TextView open_account_btn;

    /**
     * Shown only when open_account_flag is 1 and the stock section is not yet opened
     * (store_if_open_account == 0).
     */
    @BindView(R.id.all_open_hint)
    TextView all_open_hint;

    /**
     * Last status parsed by loadData; null until the first successful load, and it keeps the old
     * value when a later load fails.
     */
    private AccountStatusBean accountStatusBean;

    /**
     * 1 when every section shown for the business type has if_open_account == 2, otherwise 0; it
     * makes the bottom button do nothing on tap.
     */
    private int isOpenAll = 0;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_account_setting;
    }


    /**
     * Launches the screen with an empty extras bundle, so nothing is passed in.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OpenAccountSettingActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    /**
     * Wires the switch and the title action. Both only show a confirmation dialog and act after
     * its right button is pressed.
     */
    @Override
    protected void initListener() {
        mySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the first successful load are ignored, since the current flag is
                // unknown.
                if (accountStatusBean == null) {
                    return;
                }
                // Sends the opposite of the server flag: flag 1 (switch shown checked) sends 0,
                // and any other value sends 1. The switch is re-synced from the server by loadData
                // after a successful change.
                if (accountStatusBean.getOpen_account_flag() == 1) {
                    HintDialog hintDialog = new HintDialog(mContext, "关闭统一开账", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            changeAccountStatus(0);
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_27), "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            changeAccountStatus(1);
                        }
                    });
                }


            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right title text is handled. It is visible only in the all-opened state
                // set by loadData, so repealing is offered only then.
                switch (view.getId()) {
                    case R.id.title_right_text:
                        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_20), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                repealAllAccount();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Asks the server to undo the unified opening, with no parameters. On success the user must
     * confirm a dialog, and only then is the session wiped via loginOut. Code 201 shows the server
     * message; other errors and transport failures just hide the progress.
     */
    private void repealAllAccount() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/repealUnifyMakeOutAccount", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                KnowHintDialog dialog = new KnowHintDialog(mContext,getString(R.string.cancel_store));
                dialog.show();
                dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        loginOut();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                if (code == 201) {
                    KnowHintDialog dialog = new KnowHintDialog(mContext, msg);
                    dialog.show();
                }
            }

            @Override
            public void onFail(String call) {
                showProgress(false);
            }
        });
    }

    /**
     * Posts the new flag as "type" (0 or 1). Success reloads the status so the switch and rows
     * reflect what the server now holds. Code 201 shows the message in a dialog, other error codes
     * are toasted, and transport failures are ignored.
     */
    private void changeAccountStatus(int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", status);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/changeUnifyStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 201) {
                    KnowHintDialog dialog = new KnowHintDialog(mContext, msg);
                    dialog.show();
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFail(String call) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches the status and rebuilds every status-dependent view from it. Errors and failures
     * leave the previous views and bean untouched.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Stored in the field before the views are updated, so click handlers and later
                // reloads see the same values the screen shows.
                accountStatusBean = JsonDataUtil.stringToObject(msg, AccountStatusBean.class);
                String status = "";
                int openAccountFlag = accountStatusBean.getOpen_account_flag();
                // Flag 1 means unified opening is on: the switch is checked, the bottom button is
                // shown, and all three descriptions read "单独开账已禁用". Any other value gives the
                // reverse.
                if (openAccountFlag == 1) {
                    status = "单独开账已禁用";
                    mySwitch.setChecked(true);
                    open_account_btn.setVisibility(View.VISIBLE);
                } else {
                    status = "单独开账已开启";
                    mySwitch.setChecked(false);
                    open_account_btn.setVisibility(View.GONE);
                }
                ys_des_tv.setText(status);
                yf_des_tv.setText(status);
                kc_des_tv.setText(status);

                // Example: flag 1 with store_if_open_account 0 shows the hint; flag 1 with 2, or
                // any flag other than 1, hides it.
                if (openAccountFlag == 1) {
                    int store_if_open_account = accountStatusBean.getStore_if_open_account();
                    if (store_if_open_account == 0) {
                        all_open_hint.setVisibility(View.VISIBLE);
                    } else {
                        all_open_hint.setVisibility(View.GONE);

                    }
                } else {
                    all_open_hint.setVisibility(View.GONE);

                }

                // 应收状态
                int buy_if_open_account = accountStatusBean.getBuy_if_open_account();
                // Each row uses the same rule. A nonzero if_open_account shows the "开账" title and
                // red "已开账". Otherwise the "期初" title is shown and initial_style picks the text: 0
                // gives blue "去录入期初", 1 and 2 give the orange phone or PC wording. With flag 1 and
                // a nonzero beginning_status, 1 and 2 change to the red "完成" wording. A style
                // outside 0 to 2 leaves the previous text. Example: if_open 0, flag 1, beginning
                // 1, style 2 gives red "PC导入完成".
                int buy_initial_style = accountStatusBean.getBuy_initial_style();
                int beginning_status_buy = accountStatusBean.getBeginning_status_buy();
                if (buy_if_open_account == 0) {
                    ys_title_tv.setText("应收期初");
                    // With flag 0, beginning_status_buy is not consulted; only the style decides.
                    if (openAccountFlag == 0) {
                        if (buy_initial_style == 0) {
                            ys_status_tv.setText("去录入期初");
                            ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        } else if (buy_initial_style == 1) {
                            ys_status_tv.setText("手机端录入");
                            ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        } else if (buy_initial_style == 2) {
                            ys_status_tv.setText("PC端导入");
                            ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        }
                    } else {
                        if (beginning_status_buy == 0) {
                            if (buy_initial_style == 0) {
                                ys_status_tv.setText("去录入期初");
                                ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            } else if (buy_initial_style == 1) {
                                ys_status_tv.setText("手机端录入");
                                ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                            } else if (buy_initial_style == 2) {
                                ys_status_tv.setText("PC端导入");
                                ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                            }
                        } else {
                            if (buy_initial_style == 0) {
                                ys_status_tv.setText("去录入期初");
                                ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            } else if (buy_initial_style == 1) {
                                ys_status_tv.setText("手机录入完成");
                                ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                            } else if (buy_initial_style == 2) {
                                ys_status_tv.setText("PC导入完成");
                                ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                            }
                        }
                    }
                } else {
                    ys_title_tv.setText("应收开账");
                    ys_status_tv.setText("已开账");
                    ys_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                }

                // 应付状态
                int sup_if_open_account = accountStatusBean.getSup_if_open_account();
                int sup_initial_style = accountStatusBean.getSup_initial_style();
                int beginning_status_sup = accountStatusBean.getBeginning_status_sup();
                // Same rule as the customer row, using the sup_* fields.
                if (sup_if_open_account == 0) {
                    yf_title_tv.setText("应付期初");
                    if (openAccountFlag == 0) {
                        if (sup_initial_style == 0) {
                            yf_status_tv.setText("去录入期初");
                            yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        } else if (sup_initial_style == 1) {
                            yf_status_tv.setText("手机端录入");
                            yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        } else if (sup_initial_style == 2) {
                            yf_status_tv.setText("PC端导入");
                            yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        }
                    } else {
                        if (beginning_status_sup == 0) {
                            if (sup_initial_style == 0) {
                                yf_status_tv.setText("去录入期初");
                                yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            } else if (sup_initial_style == 1) {
                                yf_status_tv.setText("手机端录入");
                                yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                            } else if (sup_initial_style == 2) {
                                yf_status_tv.setText("PC端导入");
                                yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                            }
                        } else {
                            if (sup_initial_style == 0) {
                                yf_status_tv.setText("去录入期初");
                                yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            } else if (sup_initial_style == 1) {
                                yf_status_tv.setText("手机录入完成");
                                yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                            } else if (sup_initial_style == 2) {
                                yf_status_tv.setText("PC导入完成");
                                yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                            }
                        }
                    }
                } else {
                    yf_title_tv.setText("应付开账");
                    yf_status_tv.setText("已开账");
                    yf_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                }

                // 库存状态
                int store_if_open_account = accountStatusBean.getStore_if_open_account();
                int store_initial_style = accountStatusBean.getStore_initial_style();
                int beginning_status_store = accountStatusBean.getBeginning_status_store();
                // Same rule again, using the store_* fields.
                if (store_if_open_account == 0) {
                    kc_title_tv.setText("库存期初");
                    if (openAccountFlag == 0) {
                        if (store_initial_style == 0) {
                            kc_status_tv.setText("去录入期初");
                            kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        } else if (store_initial_style == 1) {
                            kc_status_tv.setText("手机端录入");
                            kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        } else if (store_initial_style == 2) {
                            kc_status_tv.setText("PC端导入");
                            kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                        }
                    } else {
                        if (beginning_status_store == 0) {
                            if (store_initial_style == 0) {
                                kc_status_tv.setText("去录入期初");
                                kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            } else if (store_initial_style == 1) {
                                kc_status_tv.setText("手机端录入");
                                kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                            } else if (store_initial_style == 2) {
                                kc_status_tv.setText("PC端导入");
                                kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                            }
                        } else {
                            if (store_initial_style == 0) {
                                kc_status_tv.setText("去录入期初");
                                kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                            } else if (store_initial_style == 1) {
                                kc_status_tv.setText("手机录入完成");
                                kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                            } else if (store_initial_style == 2) {
                                kc_status_tv.setText("PC导入完成");
                                kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                            }
                        }
                    }
                } else {
                    kc_title_tv.setText("库存开账");
                    kc_status_tv.setText("已开账");
                    kc_status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                }

                // Restaurants hide the customer row, and their all-opened test ignores the buy_*
                // fields.
                String business_type = SpUtil.getString(mContext, "business_type");
                if (business_type.equals("餐厅")) {
                    rl_customer.setVisibility(View.GONE);

                    // All-opened requires the value 2 exactly, not just nonzero. The button is
                    // given the opened look, and its visibility is left as set earlier from the
                    // flag.
                    if (sup_if_open_account == 2 && store_if_open_account == 2) {
                        isOpenAll = 1;
                        open_account_btn.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                        open_account_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        open_account_btn.setText(getString(R.string.openaccount_40));
                        open_account_btn.setTypeface(Typeface.DEFAULT_BOLD);
                        rl_open_all.setVisibility(View.GONE);
                        appTitle.setRightTextVisible(true);
                        appTitle.setRightText("撤销开账");
                    } else {
                        // Not all opened. The title action is cleared, and with "nogoodsps" equal
                        // to "1" both the stock row and the open-all row are hidden.
                        isOpenAll = 0;
                        appTitle.setRightTextVisible(false);
                        appTitle.setRightText("");
                        String nogoods = SpUtil.getString(mContext, "nogoodsps");
                        if (nogoods.equals("1")) {
                            rl_store.setVisibility(View.GONE);
                            rl_open_all.setVisibility(View.GONE);
                        } else {
                            rl_store.setVisibility(View.VISIBLE);
                            rl_open_all.setVisibility(View.VISIBLE);
                        }
                        if (openAccountFlag == 1) {
                            open_account_btn.setVisibility(View.VISIBLE);
                        } else {
                            open_account_btn.setVisibility(View.GONE);
                        }
                        open_account_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        open_account_btn.setText(getString(R.string.openaccount_41));
                        open_account_btn.setTypeface(Typeface.DEFAULT);
                        // The button turns blue only when all three beginning statuses equal 1,
                        // including the buy status that restaurants do not show; otherwise it is
                        // grey.
                        if (beginning_status_buy == 1 && beginning_status_sup == 1 && beginning_status_store == 1) {
                            open_account_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        } else {
                            open_account_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                        }
                    }

                } else {
                    // Other business types show the customer row and need all three sections at 2
                    // to count as all opened. Example: buy 2, sup 2, store 1 leaves isOpenAll at
                    // 0.
                    rl_customer.setVisibility(View.VISIBLE);

                    if (buy_if_open_account == 2 && sup_if_open_account == 2 && store_if_open_account == 2) {
                        isOpenAll = 1;
                        open_account_btn.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                        open_account_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        open_account_btn.setText(getString(R.string.openaccount_40));
                        open_account_btn.setTypeface(Typeface.DEFAULT_BOLD);
                        rl_open_all.setVisibility(View.GONE);
                        appTitle.setRightTextVisible(true);
                        appTitle.setRightText("撤销开账");
                    } else {
                        isOpenAll = 0;
                        appTitle.setRightTextVisible(false);
                        appTitle.setRightText("");
                        // Platform merchants lose both the stock row and the open-all row.
                        // Otherwise "nogoodsps" equal to "1" keeps the stock row but hides
                        // open-all, unlike the restaurant branch, which hides both.
                        if (PermissionUtil.isPlatformMerchant()) {
                            rl_store.setVisibility(View.GONE);
                            rl_open_all.setVisibility(View.GONE);
                        } else {
                            String nogoods = SpUtil.getString(mContext, "nogoodsps");
                            if (nogoods.equals("1")) {
                                rl_store.setVisibility(View.VISIBLE);
                                rl_open_all.setVisibility(View.GONE);
                            } else {
                                rl_store.setVisibility(View.VISIBLE);
                                rl_open_all.setVisibility(View.VISIBLE);
                            }
                        }

                        if (openAccountFlag == 1) {
                            open_account_btn.setVisibility(View.VISIBLE);
                        } else {
                            open_account_btn.setVisibility(View.GONE);
                        }
                        open_account_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        open_account_btn.setText(getString(R.string.openaccount_41));
                        open_account_btn.setTypeface(Typeface.DEFAULT);
                        // Same blue-or-grey rule as the restaurant branch: all three beginning
                        // statuses must equal 1.
                        if (beginning_status_buy == 1 && beginning_status_sup == 1 && beginning_status_store == 1) {
                            open_account_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        } else {
                            open_account_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                        }
                    }

                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String call) {

            }
        });

    }

    /**
     * Row clicks either open a dialog to choose how opening balances are entered or open the
     * section's detail screen with argument 1. The button starts the unified opening.
     */
    @OnClick({R.id.rl_customer, R.id.rl_supplier, R.id.rl_store, R.id.open_account_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:
                if (accountStatusBean == null) break;
                int buy_if_open_account = accountStatusBean.getBuy_if_open_account();
                int buy_initial_style = accountStatusBean.getBuy_initial_style();
                int beginning_status_buy = accountStatusBean.getBeginning_status_buy();
                // The outcome depends only on if_open_account and initial_style: the two
                // beginning_status branches do the same thing. An unopened section with style 0
                // gets the dialog; anything else opens the detail screen.
                if (buy_if_open_account == 0) {
                    if (beginning_status_buy == 0) {
                        if (buy_initial_style == 0) {
                            Log.e("log", "去录入期初");
                            OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext,
                                    getString(R.string.openaccount_1), getString(R.string.openaccount_2), getString(R.string.openaccount_3), getString(R.string.openaccount_4), getString(R.string.openaccount_5));
                            openAccountTypeDialog.show();
                            // Both choices send type "1" with change_type "1".
                            openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                @Override
                                public void clickItem1() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("1", "1");
                                }

                                @Override
                                public void clickItem2() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("1", "1");
                                }
                            });
                        } else {
                            Log.e("log", "PC端导入");
                            CustomerReceivableActivity.start(mContext, 1);
                        }
                    } else {
                        if (buy_initial_style == 0) {
                            Log.e("log", "去录入期初");
                            OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext,
                                    getString(R.string.openaccount_1), getString(R.string.openaccount_2), getString(R.string.openaccount_3), getString(R.string.openaccount_4), getString(R.string.openaccount_5));
                            openAccountTypeDialog.show();
                            openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                @Override
                                public void clickItem1() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("1", "1");
                                }

                                @Override
                                public void clickItem2() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("1", "1");
                                }
                            });
                        } else {
                            Log.e("log", "PC导入完成");
                            CustomerReceivableActivity.start(mContext, 1);
                        }
                    }
                } else {
                    CustomerReceivableActivity.start(mContext, 1);
                }
                break;
            case R.id.rl_supplier:
                if (accountStatusBean == null) break;
                int sup_if_open_account = accountStatusBean.getSup_if_open_account();
                int sup_initial_style = accountStatusBean.getSup_initial_style();
                int beginning_status_sup = accountStatusBean.getBeginning_status_sup();
                // Same shape as the customer row but with type "2". Here the first choice sends
                // change_type "1" and the second sends "2", which also selects the text of a later
                // clear-data prompt.
                if (sup_if_open_account == 0) {
                    if (beginning_status_sup != 0) {
                        if (sup_initial_style == 0) {
                            OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext,
                                    getString(R.string.openaccount_1), getString(R.string.openaccount_2), getString(R.string.openaccount_3), getString(R.string.openaccount_4), getString(R.string.openaccount_5));
                            openAccountTypeDialog.show();
                            openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                @Override
                                public void clickItem1() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("2", "1");
                                }

                                @Override
                                public void clickItem2() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("2", "2");
                                }
                            });
                        } else {
                            SupplierPayableActivity.start(mContext, 1);
                        }
                    } else {
                        if (sup_initial_style == 0) {
                            OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext,
                                    getString(R.string.openaccount_1), getString(R.string.openaccount_2), getString(R.string.openaccount_3), getString(R.string.openaccount_4), getString(R.string.openaccount_5));
                            openAccountTypeDialog.show();
                            openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                @Override
                                public void clickItem1() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("2", "1");
                                }

                                @Override
                                public void clickItem2() {
                                    openAccountTypeDialog.dismiss();
                                    changeBeginWay("2", "2");
                                }
                            });
                        } else {
                            SupplierPayableActivity.start(mContext, 1);
                        }
                    }
                } else {
                    SupplierPayableActivity.start(mContext, 1);
                }
                break;
            // Stock is blocked while "nogoodsps" is "1". The dialog's right button opens
            // SystemSettingActivity, and the row needs reloading on return via onRestart.
            // Otherwise the stockhouse list is checked first, and the bean's null check happens
            // inside that callback.
            case R.id.rl_store:
                String nogoods = SpUtil.getString(mContext, "nogoodsps");
                if (nogoods.equals("1")) {
                    HintDialog hintDialog = new HintDialog(mContext, "您已开启无品采销,库存开账不可用", "", "取消", "去关闭无品采销");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            startActivity(new Intent(mContext, SystemSettingActivity.class));
                        }

                    });
                } else {
                    checkHouseList();

                }
                break;
            case R.id.open_account_btn:
                if (accountStatusBean == null) break;
                // In the all-opened state the button does nothing.
                if (isOpenAll == 1) {

                } else {
                    String business_type = SpUtil.getString(mContext, "business_type");
                    // Restaurants need only the supplier and stock beginning statuses at 1, while
                    // other types need all three. If the condition fails, the tap does nothing and
                    // shows no message.
                    if (business_type.equals("餐厅")) {
                        if (accountStatusBean.getBeginning_status_sup() == 1 && accountStatusBean.getBeginning_status_store() == 1) {
                            HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_16), "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    makeOutAccount();
                                }

                            });
                        }
                    } else {
                        if (accountStatusBean.getBeginning_status_buy() == 1 && accountStatusBean.getBeginning_status_sup() == 1 && accountStatusBean.getBeginning_status_store() == 1) {
                            HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_16), "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    makeOutAccount();
                                }

                            });
                        }
                    }
                }

                break;
        }
    }

    /**
     * Requests the unified opening with no parameters. On success the user acknowledges a dialog,
     * and then the session is wiped via loginOut. Errors and failures show nothing, and no
     * progress indicator is used here.
     */
    private void makeOutAccount() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/unifyMakeOutAccount", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                KnowHintDialog dialog = new KnowHintDialog(mContext, getString(R.string.open_all));
                dialog.show();
                dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        loginOut();
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String call) {

            }
        });
    }

    /**
     * Type "1", "2" and "3" are sent from the customer, supplier and stock rows. Success reloads
     * the status. Code 202 offers to clear the section's existing opening values, and any other
     * error code is toasted. Example: supplier second choice sends ("2","2"); on 202 the prompt
     * uses openaccount_36, and confirming clears type "2".
     */
    private void changeBeginWay(String type, String change_type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("change_type", change_type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/changeBeginningWay", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 202) {
                    String content = "";
                    // The prompt text depends only on change_type: "1" uses openaccount_37, and
                    // any other value uses openaccount_36.
                    if (change_type.equals("1")) {
                        content = getString(R.string.openaccount_37);
                    } else {
                        content = getString(R.string.openaccount_36);
                    }
                    HintDialog hintDialog = new HintDialog(mContext, content, "", "取消", "立即清空");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            clearBeginValue(type);
                        }

                    });
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFail(String call) {

            }
        });
    }

    /**
     * Clears the opening values of one section. Success toasts "清空成功" and reloads, but does not
     * resend the entry-way change, so the user must pick the way again. Errors and failures are
     * ignored.
     */
    private void clearBeginValue(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/clearBeginningValue", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("清空成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String call) {

            }
        });
    }

    @Override
    protected void onRestart() {
        // Reloads whenever the screen comes back from being stopped, for example after a detail
        // screen or system settings, so the rows reflect changes made there.
        super.onRestart();
        loadData();
    }

    /**
     * Fetches the stockhouse list before letting the stock row proceed. Only a head code of "200"
     * with non-null data is acted on, and other results are not handled in this override. An empty
     * list shows "需先创建库存站点". A non-empty list routes like the customer row, with type "3".
     */
    private void checkHouseList() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(mContext) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    if (result.getData() != null) {
                        if (result.getData().getDatas().size() > 0) {
                            // This check comes after the list check, so an empty list still shows
                            // the create-stockhouse hint before any status has loaded.
                            if (accountStatusBean == null) {
                                return;
                            }
                            int store_if_open_account = accountStatusBean.getStore_if_open_account();
                            int store_initial_style = accountStatusBean.getStore_initial_style();
                            int beginning_status_store = accountStatusBean.getBeginning_status_store();
                            // An unopened section with style 0 gets the dialog, and both choices
                            // send ("3","1"). Style 1 or 2, or an opened section, opens
                            // StoreAccountActivity. An unopened section with any other style does
                            // nothing.
                            if (store_if_open_account == 0) {
                                // 进入期初库存
                                // 去录入期初 或者 手机端录入
                                if (beginning_status_store != 0) {
                                    if (store_initial_style == 0) {
                                        OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext,
                                                getString(R.string.openaccount_1), getString(R.string.openaccount_2), getString(R.string.openaccount_3), getString(R.string.openaccount_4), getString(R.string.openaccount_5));
                                        openAccountTypeDialog.show();
                                        openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                            @Override
                                            public void clickItem1() {
                                                openAccountTypeDialog.dismiss();
                                                changeBeginWay("3", "1");
                                            }

                                            @Override
                                            public void clickItem2() {
                                                openAccountTypeDialog.dismiss();
                                                changeBeginWay("3", "1");
                                            }
                                        });
                                    } else if (store_initial_style == 1) {
                                        StoreAccountActivity.start(mContext, 1);
                                    } else if (store_initial_style == 2) {
                                        StoreAccountActivity.start(mContext, 1);
                                    }

                                } else {
                                    if (store_initial_style == 0) {
                                        OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext,
                                                getString(R.string.openaccount_1), getString(R.string.openaccount_2), getString(R.string.openaccount_3), getString(R.string.openaccount_4), getString(R.string.openaccount_5));
                                        openAccountTypeDialog.show();
                                        openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                            @Override
                                            public void clickItem1() {
                                                openAccountTypeDialog.dismiss();
                                                changeBeginWay("3", "1");
                                            }

                                            @Override
                                            public void clickItem2() {
                                                openAccountTypeDialog.dismiss();
                                                changeBeginWay("3", "1");
                                            }
                                        });
                                    } else if (store_initial_style == 1) {
                                        StoreAccountActivity.start(mContext, 1);
                                    } else if (store_initial_style == 2) {
                                        StoreAccountActivity.start(mContext, 1);
                                    }

                                }
                            } else {
                                StoreAccountActivity.start(mContext, 1);
                            }
                        } else {
                            KnowHintDialog hintDialog = new KnowHintDialog(mContext, "需先创建库存站点");
                            hintDialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Ends the session after a unified open or repeal. It logs out of MXClient, deletes this
     * user's stored shop records, clears preferences and badges, then starts LoginActivity as a
     * new task, which clears the current task.
     */
    private void loginOut() {
        // Read into finals before SpUtil.clear below, because the logout thread may run after the
        // preferences are wiped.
        final String personId = SpUtil.getString(this, "person_id");
        final String user_id = SpUtil.getString(this, "userId");
        final String owner_id = SpUtil.getString(this, "owner_id");
        // The logout thread is started and never waited for, so the local clearing and the login
        // screen can go ahead before the logout ends. Its exceptions are only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A person_id of "-1" logs out the "o_" + owner_id identity instead of the
                    // person id.
                    if ("-1".equals(personId)) {
                        MXClient.mxClient.logout("o_" + owner_id);
                    } else {
                        MXClient.mxClient.logout(personId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        SalesChekShopDao.deleteforUser(user_id);
        SpUtil.clear(mContext);
        BadgeUtils.getInstance().clear(mContext);

        Intent intentBack = new Intent(mContext, LoginActivity.class);
        //在新任务中启动登录页，并清空原有任务栈中的所有Activity
        intentBack.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentBack);
    }
}
