/*
 * Shows one linked payment account and lets the user replace it. initData reads the extras from
 * mIntent and calls setLayout, which sets the title from args. For the bank kind ("2") it also
 * shows the account holder name, and it loads the account icon from a server path. The menu text
 * opens AccountPaymentListActivity with the same ids and kind. When that screen returns RESULT_OK,
 * this one closes with RESULT_OK too, so the change reaches whoever opened it.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.ClassifyAccountBean;

public class CheckBankAccountInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_icon_checkbankaccountinfo)
    ImageView iv_Icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String dimensionId;
    private String assortmentId;
    /**
     * Relative image path; it is appended to the server base address before loading.
     */
    private String imag;
    private String args;
    /**
     * Serializable account data passed in; only the bank kind reads it.
     */
    ClassifyAccountBean.DatasBean bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_checkbankaccountinfo;
    }

    @Override
    protected void initData() {
        dimensionId = mIntent.getStringExtra("dimensionId");
        assortmentId = mIntent.getStringExtra("assortmentId");
        imag = mIntent.getStringExtra("imag");
        args = mIntent.getStringExtra("args");
        bean = (ClassifyAccountBean.DatasBean) mIntent.getSerializableExtra("bean");
        setLayout();
        setData();
    }

    private void setLayout() {
        if (args.equals("0")) {
            tv_Title.setText("支付宝账户");
        }
        if (args.equals("1")) {
            tv_Title.setText("微信账户");
        }
        if (args.equals("2")) {
            tv_Title.setText("银行账户");
            // name stays empty when the account name is blank, which clears tv_name. If bean or
            // bank_info is null, tv_name keeps its layout text.
            String name = "";
            if(bean!=null){
                if(bean.getBank_info()!=null){
                    ClassifyAccountBean.DatasBean.BankInfoBean bank_info = bean.getBank_info();

                    if(!TextUtils.isEmpty(bank_info.getAccount_name())){
                        name = name + bank_info.getAccount_name();
                    }
                    tv_name.setText(name);
                }
            }
        }
        // The menu text becomes the change action, shown in pink.
        tv_Menu.setText("更改");
        tv_Menu.setTextColor(mContext.getResources().getColor(R.color.pink));

        // With an empty path the layout's icon stays. Otherwise both memory and disk caching are
        // off, so an image replaced at the same path is fetched again, and a load failure shows
        // R.mipmap.head.
        if (!TextUtils.isEmpty(imag)) {
            Glide.with(mContext).load("https://api.shop.example/" + imag).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //禁用磁盘缓存）
                    .fitCenter().error(R.mipmap.head)
                    .into(iv_Icon);
        }
    }

    private void setData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Passes the same record ids and kind so the picker links the new account to this
                // record. Request code 200 is what onActivityResult checks.
                Intent intent = new Intent(mContext, AccountPaymentListActivity.class);
                intent.putExtra("dimensionId", dimensionId);
                intent.putExtra("assortmentId", assortmentId);
                intent.putExtra("args", args);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker linked an account, this screen also finishes with RESULT_OK, passing
        // the result on to its own caller.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
