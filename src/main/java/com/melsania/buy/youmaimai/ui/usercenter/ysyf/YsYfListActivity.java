/*
 * Hosts two client-list fragments in a non-swipeable pager and adds a customer or supplier from a
 * scanned code. initListener builds both fragments, gives them the same arguments bundle with
 * inputType and user_style, and picks the starting page from user_style when the stored station or
 * admin flag qualifies. A scan result with request code 999 carries a phone number, which is
 * posted to one of two endpoints. On a "200" reply, the matching fragment receives the phone and
 * the pager switches to it. gopage and getPage let other code read or change the current page.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MyClientPageAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myViewPager.NoScrollViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YsYfListActivity extends BaseActivity {
    /**
     * Set in initListener. The network callbacks use it for toasts and preferences, so they depend
     * on initListener having run.
     */
    Context context;
    @BindView(R.id.ViewPagerLayout)
    NoScrollViewPager ViewPagerLayout;

    View mView;
    YsYf_MyClientFragment myClientFragment;
    YsYf_MyClientTooFragment myClientTooFragment;
    MyClientPageAdapter viewpageradt;

    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    FragmentManager mFragmentManager;
    /**
     * Overwritten in initListener by the intent extra, which gives null if the extra is absent.
     */
    String inputType = "0";
    String codePhone;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.fragment_myclient_main;
    }



    @Override
    protected void initListener() {
        inputType = mIntent.getStringExtra("inputType");
        // Defaults to 1, which selects page 0 below.
        int user_style =getIntent().getIntExtra("user_style", 1);
        int storeInitialStyleBuy = SpUtil.getInt(this,"store_initial_style_buy", 3);
        int storeInitialStyleSup = SpUtil.getInt(this,"store_initial_style_sup", 3);

        mFragmentManager = getSupportFragmentManager();
        myClientFragment = new YsYf_MyClientFragment();
        myClientTooFragment = new YsYf_MyClientTooFragment();

        mFragmentList.add(myClientFragment);
        mFragmentList.add(myClientTooFragment);

        // A limit equal to the page count keeps both fragments alive, so gopage can hand a phone
        // to either one.
        ViewPagerLayout.setOffscreenPageLimit(mFragmentList.size());
        viewpageradt = new MyClientPageAdapter(mFragmentManager, mFragmentList);
        ViewPagerLayout.setAdapter(viewpageradt);


        String station = SpUtil.getString(this, "station");
        context =YsYfListActivity.this;

        // The page is chosen from user_style only for the listed station values, an empty station,
        // or an is_customer_admin value of "1". Any other user stays on the pager's default first
        // page.
        if (TextUtils.equals(station, "9")||TextUtils.equals(station,"4")||TextUtils.isEmpty(station)||TextUtils.equals(station,"7")||TextUtils.equals(station,"8")||TextUtils.equals("1",SpUtil.getString(context,"is_customer_admin"))) {
            if (user_style==1){
                ViewPagerLayout.setCurrentItem(0);
            }else {
                ViewPagerLayout.setCurrentItem(1);
            }

        }

        // One bundle is shared by both fragments, so they receive identical arguments.
        Bundle bundle = new Bundle();
        bundle.putString("inputType", inputType);
        bundle.putInt("user_style", user_style);
        myClientFragment.setArguments(bundle);
        myClientTooFragment.setArguments(bundle);

    }


    @Override
    public void onResume() {
        super.onResume();
        // On each resume, the first fragment is told it is visible, but only while page 0 is
        // current. The second fragment gets no such call.
        if (ViewPagerLayout.getCurrentItem() == 0) {
            myClientFragment.setUserVisibleHint(true);
        }

    }


    @Override
    protected void initData() {

    }






    /**
     * 获取当前页面位置
     */
    public int getPage() {
        return ViewPagerLayout.getCurrentItem();

    }

    /**
     * 跳转
     */
    public void gopage(int page) {
        ViewPagerLayout.setCurrentItem(page);
    }

    /**
     * Passes the phone only to the fragment of the target page, 0 or 1. Any other page number just
     * moves the pager.
     */
    public void gopage(int page, String phone) {
        if (page == 0) {
            myClientFragment.setCodePhone(phone);
        }
        if (page == 1) {
            myClientTooFragment.setCodePhone(phone);
        }

        ViewPagerLayout.setCurrentItem(page);
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            String codedContent = data.getStringExtra("codedContent");

            // The length test keeps the substring below in range: it needs at least 9 + 11
            // characters from where "telphone" begins.
            if (codedContent.contains("telphone") && codedContent.contains("type")
                    && codedContent.length() >= codedContent.indexOf("telphone") + 9 + 11) {
                // the 11-digit phone number follows "telphone" and one separator character
                int start = codedContent.indexOf("telphone");
                int end = start+11;
                // Worked example: if "telphone" begins at index 5, then start is 5 and end is 16.
                // The substring runs from 14 up to 25, which is 11 characters, and the length test
                // required at least 25.
                codePhone = codedContent.substring(start + 9, end+9);
                // Codes containing "KHLB" go to the type "1" request; all others go to type "0".
                if (codedContent.contains("KHLB")){
                    addCustomerAndSupplier(codePhone, "1");
                }else {
                    addCustomerAndSupplier(codePhone, "0");
                }
            }
        }
    }

    /**
     * Builds a one-entry list holding the phone under "telphone". Type "0" sends it as "datas",
     * with sid taken from the stored userId. Any other type sends it as "personList", with the
     * stored bid. Each type posts to its own endpoint.
     */
    private void addCustomerAndSupplier(String codePhone, String type) {
        List<Map<String,String>> datas = new ArrayList<>();
        Map<String,String> data = new HashMap<>();
        data.put("telphone",codePhone);
        datas.add(data);
        Map<String,Object> map = new HashMap<>();
        String url = "";
        if (TextUtils.equals(type, "0")){
            map.put("sid",SpUtil.getString(context,"userId"));
            url = "https://api.shop.example/api.php/beRegister";
            map.put("datas",datas);
        }else {
            map.put("bid",SpUtil.getString(context, "bid"));
            url = "https://api.shop.example/api.php/beSupplier";
            map.put("personList",datas);
        }
        OkManager.getInstance().doPostForJson(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
                    // The server message is shown whatever the code; only "200" moves the pager.
                    Toast.makeText(context, userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    if (userInfo.getHead().getCode().equals("200")) {
                        if (TextUtils.equals(type, "0")) {
                            // Type "0" results go to page 0 and all others to page 1, each with
                            // the phone attached.
                            gopage(0, codePhone);
                        }else {
                            gopage(1, codePhone);
                        }
                    }


                } catch (IOException e) {
                    // A parse failure is only printed; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Any transport failure shows a generic network-error toast.
                Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }


}
