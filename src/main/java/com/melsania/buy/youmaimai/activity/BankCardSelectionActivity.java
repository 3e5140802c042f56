/*
 * Fetches a supplier's bank accounts and shows them as cards in a coverflow pager so the user can
 * pick one, then either returns that pick to the caller or submits a batch receipt for it.
 * initPager posts the supplier id and fills mData only when the response code is "200"; it closes
 * the screen when the list is empty or the request fails. The page listener keeps mCurrentPosition
 * on the visible card, and every click handler reads the card at that index. initView reads the
 * total price and the order list from the launching intent. The confirm button either returns the
 * selected account as the activity result or, when the "from" extra is present, sends
 * createReceiveList; another button tries to open the banking app that matches the selected card's
 * bank name.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Implements the PayResultDialog listener so the dialog built in setDialog reports its button
 * clicks back here.
 */
public class BankCardSelectionActivity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener {


    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_skip_app)
    Button btnSkipApp;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;
    @BindView(R.id.btn_notice)
    Button btnNotice;

    /**
     * Index into mData of the card on screen. Only onPageSelected changes it, so it starts at 0,
     * which matches the pager's first page.
     */
    private int mCurrentPosition = 0;
    /**
     * Filled once from the bank list response. MyPagerAdapter reads it directly, so it must be
     * complete before the adapter is set.
     */
    private List<BankListBean.BodyBean.DatasBean> mData = new ArrayList<>();
    /**
     * Holds the most recent dialog from setDialog so that onClickRightBtn can dismiss it.
     */
    private PayResultDialog dialog;
    /**
     * Appears only in the counter text, for example "5/20".
     */
    private int MAX_LENGTH = 20;
    /**
     * Parsed from the "totalPrice" extra. It stays 0.0 when that extra is missing.
     */
    private double totalPrice;

    /**
     * Replaced by the "orderList" extra when one is given. Otherwise it stays empty, which makes
     * createReceiveList send an empty ids_arr.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> orderList = new ArrayList<>();
    /**
     * The mere presence of this extra switches to batch mode, whatever its value. Batch mode hides
     * the note row and makes the confirm button call createReceiveList instead of returning a
     * result.
     */
    public static final String KEY_FROM_PILIANG_BANK = "from";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_selection);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("支付");
        if (getIntent().hasExtra(KEY_FROM_PILIANG_BANK)) {
            ll_note.setVisibility(View.GONE);
        }
        // The bank list request starts here, and its callback builds the adapter later. Until the
        // callback runs, mData is empty and both buttons find no card.
        initPager();
        initView();
    }

    private void initView() {
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full text on each change. Typing five characters shows "5/20".
                String content = etNote.getText().toString();
                int len = content.length();
                tvCount.setText(len + "/" + MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same extra is both parsed and shown raw. "12.50" gives totalPrice 12.5 and the label
        // "￥12.50". Text that is not a number makes Double.parseDouble throw.
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = Double.parseDouble(getIntent().getStringExtra("totalPrice"));
            tvPrice.setText("￥" + getIntent().getStringExtra("totalPrice"));
        }

        if (getIntent().getSerializableExtra("orderList") != null) {
            // Unchecked cast: the caller must put an ArrayList of ReceiptsDetailsOrdersBean under
            // this key.
            orderList = (ArrayList<ReceiptsDetailsOrdersBean>) getIntent().getSerializableExtra("orderList");
        }

    }

    private void initPager() {
        // The coverflow decorates the ViewPager that sits inside the PagerContainer, not the
        // container itself.
        ViewPager pager = container.getViewPager();
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                LogUtils.d("---111---", mCurrentPosition + "----");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        final Map<String, Object> map = new HashMap<>();
        // The accounts come from the buyer_id extra when one is given, otherwise from the stored
        // user id.
        if (getIntent().hasExtra("buyer_id")) {
            map.put("sup_id", getIntent().getStringExtra("buyer_id"));
        } else {
            map.put("sup_id", SpUtil.getString(BankCardSelectionActivity.this, "userId"));
        }
        LogUtils.d("-获取商家银行卡-", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/getSupBankList",
                map, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("--", "---response:" + response);
                        try {
                            BankListBean bean = JsonUtils.fromJson(response, BankListBean.class);
                            if (bean != null) {
                                // Only code "200" counts as success. Any other code shows a toast
                                // and closes the screen.
                                if ("200".equals(bean.getHead().getCode())) {
                                    // A null or empty list closes the screen without a message,
                                    // because there is no card to pick.
                                    if (bean.getBody().getDatas() == null || bean.getBody().getDatas().size() < 1) {
                                        finish();
                                        return;
                                    }
                                    // The adapter is created only after mData has entries, so
                                    // getCount never starts from an empty list in this flow.
                                    mData.addAll(bean.getBody().getDatas());
                                    pager.setAdapter(new MyPagerAdapter());
                                    // Turning off child clipping and keeping up to 15 pages on
                                    // each side alive lets the neighbouring cards stay drawn
                                    // beside the current one.
                                    pager.setClipChildren(false);
                                    pager.setOffscreenPageLimit(15);//显示多个可见,缓存
                                    //Set up the coverflow.
                                    new CoverFlow.Builder()
                                            .with(pager)
                                            .scale(0.3f)
                                            .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                            .spaceSize(0f)
                                            .build();
                                } else {
                                    NToast.shortToast(BankCardSelectionActivity.this, "获取供应商账户失败");
                                    finish();
                                }
                            } else {
                                NToast.shortToast(BankCardSelectionActivity.this, "获取供应商账户失败,请稍后");
                                finish();
                            }
                        } catch (IOException e) {
                            // A parse failure is only printed, so the screen stays open with an
                            // empty pager.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String _Error) {
                        // A network failure shows a toast and closes the screen.
                        LogUtils.d("ymm", "onFailure: " + _Error);
                        NToast.shortToast(BankCardSelectionActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }
                });


    }

    @OnClick({R.id.btn_skip_app, R.id.iv_back, R.id.btn_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_notice:
                if (getIntent().hasExtra(KEY_FROM_PILIANG_BANK)) {
                    // Batch mode: the payment is recorded on the server rather than handed back to
                    // the caller.
                    createReceiveList();
                } else {
                    Intent intent = new Intent();
                    LogUtils.d("-获取商家银行卡--------------", "" + mData);
                    // The "bank" extra is added only when there is a card. With no cards the
                    // result carries the amounts without an account.
                    if (mData.size() > 0) {
                        intent.putExtra("bank", mData.get(mCurrentPosition));
                    }

                    // "shishou" and "order" both carry totalPrice as a string, so 12.5 becomes
                    // "12.5". "guazhang" is put as the double 0.0.
                    intent.putExtra("shishou", totalPrice + "");
                    intent.putExtra("guazhang", 0.00);
                    intent.putExtra("youhui", "");
                    intent.putExtra("buyer_mark", etNote.getText().toString());
                    intent.putExtra("order", totalPrice + "");
                    // The caller receives these extras through its activity result once this
                    // screen finishes.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case R.id.btn_skip_app:
                // With no cards there is nothing to open.
                if (mData.size() < 1) {
                    break;
                }
                // The lookup takes two steps: the bank name picks an index, then the index picks a
                // package and a display name. A bank name outside the six cases leaves pos at -1,
                // and no case matches it, so nothing happens.
                int pos = -1;
                switch (mData.get(mCurrentPosition).getThe_bank()) {
                    case "交通银行":
                        pos = 4;
                        break;
                    case "招商银行":
                        pos = 5;
                        break;
                    case "齐鲁银行":
                        pos = 3;
                        break;
                    case "中国农业银行":
                        pos = 1;
                        break;
                    case "中国工商银行":
                        pos = 0;
                        break;
                    case "中国建设银行":
                        pos = 2;
                        break;
                }

                switch (pos) {
                    case 0:
                        skipApp("com.icbc", "中国工商银行");
                        break;
                    case 1:
                        skipApp("com.android.bankabc", "中国农业银行");
                        break;
                    case 2:
                        skipApp("com.chinamworld.main", "中国建设银行");
                        break;
                    case 3:
                        skipApp("com.iss.qilubank", "齐鲁银行");
                        break;
                    case 4:
                        skipApp("com.bankcomm.Bankcomm", "交通银行");
                        break;
                    case 5:
                        skipApp("cmb.pb", "招商银行");
                        break;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds a receipt request in which the total and actual price are both totalPrice, the
     * account fields come from the selected card, and each order becomes one ids_arr entry. The
     * request is posted as JSON. On success a dialog opens NewCustomerDetailActivity from either
     * button.
     */
    private void createReceiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("totalprice", totalPrice);
        map.put("actprice", totalPrice);
        map.put("preferprice", "");

        map.put("paystyle", "银行卡");
        map.put("sup_id", SpUtil.getString(this, "userId"));
        map.put("buyer_id", getIntent().getStringExtra("buyer_id"));
        map.put("type", "2");

        // The base fields are filled before this check. With no cards the method returns without
        // sending anything and without a message.
        if (mData.size() < 1) {
            return;
        }
        // Uses the card on screen. mCurrentPosition is valid because it only ever holds a page
        // index from this list.
        BankListBean.BodyBean.DatasBean bankBean = mData.get(mCurrentPosition);
        map.put("sAccountName", bankBean.getAccount_name());
        map.put("sAccountNum", bankBean.getAccount_num());
        map.put("sAccountBank", bankBean.getAccount_bank());

        final List<Map> mapList = new ArrayList<>();
        // Each order maps order_noid, bcjs and order_price to list_id, pay and price, with the
        // fixed values debt_pay "0" and if_receive "4". Two orders produce two entries.
        for (ReceiptsDetailsOrdersBean bean : orderList) {
            Map<String, Object> orderMap = new HashMap<>();
            orderMap.put("list_id", bean.getOrder_noid());
            orderMap.put("pay", bean.getBcjs());
            orderMap.put("price", bean.getOrder_price());
            orderMap.put("debt_pay", "0");
            orderMap.put("if_receive", "4");
            mapList.add(orderMap);
        }
        map.put("ids_arr", mapList);
        // This JSON string is only logged. doPostForJson receives the map itself.
        Gson gson = new Gson();
        String gsonStr = gson.toJson(map);
        LogUtils.d("---", gsonStr);
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/" +
                        "createReceiveList", map, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("--", "---response:" + response);
                        try {
                            Response response1 = JsonUtils.fromJson(response, Response.class);

                            if (response1 != null) {
                                if ("200".equals(response1.getHead().getCode())) {

                                    AlertDialog.Builder dialog = new AlertDialog.Builder(BankCardSelectionActivity.this);
                                    dialog.setTitle("提示");
                                    dialog.setMessage("付款成功！是否跳转到付款单列表");
                                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent reIntent = new Intent(BankCardSelectionActivity.this, NewCustomerDetailActivity.class);
                                            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities
                                            // above an existing NewCustomerDetailActivity in the
                                            // task, this screen included, instead of stacking a
                                            // new copy.
                                            reIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            // Only the confirm button adds to_skd=1. Cancel opens
                                            // the same screen without it.
                                            reIntent.putExtra("to_skd", 1);
                                            startActivity(reIntent);
                                        }
                                    });
                                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            Intent reIntent = new Intent(BankCardSelectionActivity.this, NewCustomerDetailActivity.class);
                                            reIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(reIntent);
                                        }
                                    });
                                    AlertDialog alertDialog = dialog.create();
                                    alertDialog.getWindow();
                                    alertDialog.show();
                                } else {
                                    // A non-200 code only shows a toast, and the screen stays open
                                    // so the user can try again.
                                    NToast.shortToast(BankCardSelectionActivity.this, "操作失败");
                                }
                            } else {
                                NToast.shortToast(BankCardSelectionActivity.this, "操作失败,请稍后");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(String _Error) {
                        // A network failure leaves the screen open, unlike a failed bank list
                        // load.
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + _Error);
                    }
                }
        );
    }

    /**
     * 弹出选择付款银行的列表
     */
    private void ActionSheetDialog() {

        ArrayList list = new ArrayList();
        list.add("aaa");
        list.add("bbb");
        String[] stringItems = (String[]) list.toArray(new String[list.size()]);
        // The listener below relies on this order: index 0, 1 and 2 each map to one branch.
        String[] stringItemss = {"中国农业银行",
                "中国建设银行",
                "齐鲁银行"};
        final ActionSheetDialog dialog = new ActionSheetDialog(BankCardSelectionActivity.this,
                stringItemss, null);
        dialog.title("选择您付款的银行").titleTextSize_SP(13f).itemTextSize(14.5f)
                .itemTextColor(R.color.black)
                .cancelText(R.color.black)
                .show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {  //中国农业银行
                    skipApp("", "");
                } else if (position == 1) {  //中国建设银行
                    // Positions 1 and 2 repeat skipApp's check inline: launch the package if it is
                    // available, otherwise show the bank-name dialog.
                    if (StringUtils.isAppAvilible(BankCardSelectionActivity.this, "com.chinamworld.main")) {
                        Intent intent = getApplicationContext().getPackageManager().
                                getLaunchIntentForPackage("com.chinamworld.main");
                        startActivity(intent);
                    } else {
                        setDialog("建设银行");
                    }
                } else if (position == 2) {  //齐鲁银行
                    if (StringUtils.isAppAvilible(BankCardSelectionActivity.this, "com.iss.qilubank")) {
                        Intent intent = getApplicationContext().getPackageManager().
                                getLaunchIntentForPackage("com.iss.qilubank");
                        startActivity(intent);
                    } else {
                        setDialog("齐鲁银行");
                    }
                }

                // The sheet closes after any item, whether or not an app was launched.
                dialog.dismiss();
            }
        });
    }

    /**
     * Launches the package's launch intent when StringUtils.isAppAvilible returns true for it.
     * Otherwise it shows a notice that names bankName.
     */
    private void skipApp(String packName, String bankName) {
        if (StringUtils.isAppAvilible(BankCardSelectionActivity.this, packName)) {
            Intent intent = getApplicationContext().getPackageManager().
                    getLaunchIntentForPackage(packName);
            startActivity(intent);
        } else {
            setDialog(bankName);
        }
    }

    private void setDialog(String bankName) {
        // Each call builds a new dialog and overwrites the field, so onClickRightBtn always
        // dismisses the latest one.
        dialog = new PayResultDialog(this, "提示", "抱歉，当前不能打开或您还没有下载" + bankName + "的app，请自行打开或更换其他银行付款", false, "", "我知道了");
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void onClickRightBtn() {
        dialog.dismiss();
    }

    @Override
    public void onClickLeftBtn() {

    }

    /**
     * Supplies one page per mData entry. Each page is inflated fresh in instantiateItem and
     * removed in destroyItem, so no views are recycled.
     */
    private class MyPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view as its key, so comparing identities is enough
            // here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View layout = null;

            // Inflated without a parent because the page is added to the container explicitly
            // before it is returned.
            layout = LayoutInflater.from(BankCardSelectionActivity.this).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = layout.findViewById(R.id.rl_bg);
            ImageView iv_right_logo = layout.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = layout.findViewById(R.id.iv_logo);
            TextView tv_bank = layout.findViewById(R.id.tv_bank);
            TextView tv_card_name = layout.findViewById(R.id.tv_card_name);
            TextView tv_card_no = layout.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = layout.findViewById(R.id.tv_kaihuhang);

            if (mData != null && mData.size() > 0) {
                BankListBean.BodyBean.DatasBean dBean = mData.get(position);

                tv_bank.setText(dBean.getThe_bank());
                tv_card_name.setText(dBean.getAccount_name());
                tv_card_no.setText(dBean.getAccount_num());
                tv_kaihuhang.setText(dBean.getAccount_bank());

                // The bank name selects the card background and logos. A name with no case keeps
                // the layout's defaults, and the "other bank" case hides the left logo.
                switch (dBean.getThe_bank()) {
                    case "中国建设银行":

                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国工商银行":

                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "招商银行":

                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "中国农业银行":

                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国邮政储蓄银行":

                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":

                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "其他银行":

                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.INVISIBLE);
                        break;
                }

            }

            // The view is added and then returned as the key, which is what isViewFromObject and
            // destroyItem rely on.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view, so the cast always holds here.
            container.removeView((View) object);
        }
    }


}
