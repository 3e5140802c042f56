/*
 * Shows one store-expansion message in detail. initListener sets the title, hides the menu and
 * copies five string extras from the launching intent into fields. initData then fills four
 * label/value rows from those fields, choosing labels by source, and sets a fixed hint. The bottom
 * bar opens StoreExpansionActivity marked as coming from IM, and the back arrow closes this
 * screen.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.StoreExpansionActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

public class IMStoreExpansionActivity extends BaseActivity {

    /**
     * Tag string for this screen; it is not read anywhere in this class.
     */
    private static final String TAG = "IMStoreExpansionActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.rl_in)
    RelativeLayout rl_in;
    @BindView(R.id.tv_in_title)
    TextView tv_in_title;
    @BindView(R.id.tv_in)
    TextView tv_in;
    @BindView(R.id.rl_share_person)
    RelativeLayout rl_share_person;
    @BindView(R.id.tv_share_person_title)
    TextView tv_share_person_title;
    @BindView(R.id.tv_share_person)
    TextView tv_share_person;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    /**
     * Filled from intent extras in initListener. Any extra that is absent stays null.
     */
    private String goods_name;
    private String source;
    private String customer_name;
    private String order_id;
    private String jsr_name;

    @Override
    protected void initListener() {
        // Hands this activity to ActivityStackManager before any view setup.
        ActivityStackManager.addActivity(this);
        // mContext comes from BaseActivity and is used later to build the intent in onViewClicked.
        mContext = this;
        tv_Title.setText("消息详情");
        tv_Menu.setVisibility(View.GONE);

        // getStringExtra returns null for a missing key. A null value passed to setText later
        // shows an empty row.
        goods_name = getIntent().getStringExtra("goods_name");
        source = getIntent().getStringExtra("source");
        customer_name = getIntent().getStringExtra("customer_name");
        order_id = getIntent().getStringExtra("order_id");
        jsr_name = getIntent().getStringExtra("jsr_name");

    }

    @Override
    protected void initData() {
        // Reads fields set in initListener, so that must have run first. Source "2" and any other
        // value, including null, produce the same rows. "3" and "4" relabel the rows and show
        // order_id instead of goods_name.
        if("2".equals(source)){
            tv_name_title.setText("客户好友");
            tv_name.setText(customer_name);
            tv_goods_title.setText("下单商品");
            tv_goods.setText(goods_name);
            tv_in_title.setText("下单入口");
            tv_in.setText("商品分享链接");
            tv_share_person_title.setText("分享人员");
            tv_share_person.setText(jsr_name);
        }else if("3".equals(source)){
            tv_name_title.setText("客户");
            tv_name.setText(customer_name);
            tv_goods_title.setText("关联订单");
            // Adds a fixed prefix to the order id, so "123" shows as the prefix plus "123". A null
            // order_id becomes the text "null" here, because Java string concatenation converts
            // null that way.
            tv_goods.setText("销售订单"+order_id);
            tv_in_title.setText("提示来源");
            tv_in.setText("销售开单");
            tv_share_person_title.setText("开单人员");
            tv_share_person.setText(jsr_name);
        }else if ("4".equals(source)){
            tv_name_title.setText("客户好友");
            tv_name.setText(customer_name);
            tv_goods_title.setText("商城订单");
            // Unlike source "3", the order id is shown as is, with no prefix.
            tv_goods.setText(order_id);
            tv_in_title.setText("下单入口");
            tv_in.setText("商城下单");
            tv_share_person_title.setText("分享人员");
            tv_share_person.setText(jsr_name);
        }else{
            tv_name_title.setText("客户好友");
            tv_name.setText(customer_name);
            tv_goods_title.setText("下单商品");
            tv_goods.setText(goods_name);
            tv_in_title.setText("下单入口");
            tv_in.setText("商品分享链接");
            tv_share_person_title.setText("分享人员");
            tv_share_person.setText(jsr_name);
        }
        // Set for every source, after the branch.
        tv_hint.setText("提示:您的专属店铺系统最多展示30个商品，该客户的专属店铺已达到最高，当前下单商品已无法自动添加至店铺，此举将影响客户的下单体验");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen to BaseActivity.
        return R.layout.chat_activity_store_expansion;
    }


    /**
     * tv_menu is hidden in initListener and has no case in the switch, so its clicks do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu,R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bottom:
                // The fromSign extra with value "IM" tells StoreExpansionActivity where it was
                // opened from.
                startActivity(new Intent(mContext, StoreExpansionActivity.class).putExtra("fromSign","IM"));
                break;
        }
    }
}
