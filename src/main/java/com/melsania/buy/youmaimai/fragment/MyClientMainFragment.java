/*
 * Hosts the customer pages in a NoScrollViewPager and adds a customer or supplier from scanned
 * data. onCreateView builds the page list once from the stored business type ("餐厅" gets two pages,
 * any other value three). It then picks the starting page from the stored station, admin flag and
 * guide state, and may show a contact prompt. A result in onActivityResult is parsed for an
 * 11-character phone and posted to the server; on success, gopage hands the phone to the page
 * showing it and switches there. loginType and the two fragment fields are shared by all of these,
 * so onCreateView must run first.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MyClientPageAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintContactDialog;
import com.melsania.buy.youmaimai.views.myViewPager.NoScrollViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyClientMainFragment extends Fragment {
    FragmentManager mFragmentManager;
    View mView;
    /**
     * Pager order follows this list: for "餐厅" it is [myClientTooFragment, car]; otherwise
     * [myClientFragment, myClientTooFragment, car]. Every page index below depends on that order.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    NoScrollViewPager ViewPagerLayout;
    MyClientPageAdapter viewpageradt;
    String codePhone;
    Context context;
    MyClientFragment myClientFragment;
    MyClientTooFragment myClientTooFragment;
    //begin ：顾客类型（餐厅/通讯录）
    private String loginType = "";
    //end

    public MyClientMainFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and pages are built only on the first call and reused afterwards, so the start
        // page is chosen once. The contact prompt below sits outside this block and is checked on
        // every call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_myclient_main, null);
            mFragmentManager = getFragmentManager();
            ViewPagerLayout = mView.findViewById(R.id.ViewPagerLayout);
            myClientFragment = new MyClientFragment();
            myClientTooFragment = new MyClientTooFragment();
            //begin ：顾客类型（餐厅/通讯录）
            loginType = SpUtil.getString(getActivity(), "business_type");
            if (loginType.equals("餐厅")) {
                mFragmentList.add(myClientTooFragment);
            } else {
                mFragmentList.add(myClientFragment);
                mFragmentList.add(myClientTooFragment);
            }
            //end
            mFragmentList.add(new MyClientCarFragment());
            // Passing the list size (2 or 3) keeps every page alive while off screen.
            ViewPagerLayout.setOffscreenPageLimit(mFragmentList.size());
            viewpageradt = new MyClientPageAdapter(mFragmentManager, mFragmentList);
            ViewPagerLayout.setAdapter(viewpageradt);
            context = getContext();


            // For "餐厅" no page is chosen, so the pager stays on page 0. In the three-page list,
            // index 2 is MyClientCarFragment.
            if (!loginType.equals("餐厅")) {
                String station = SpUtil.getString(getContext(), "station");
                // these stations and customer admins stay on the first pages; others open the third page
                if (TextUtils.equals(station, "9")
                        || TextUtils.equals(station, "4")
                        || TextUtils.isEmpty(station)
                        || TextUtils.equals(station, "7")
                        || TextUtils.equals(station, "8")
                        || TextUtils.equals("1", SpUtil.getString(context, "is_customer_admin"))) {

                    //begin : 新手指引
                    LogUtils.d("=========", "---==========通讯录================loginType: " + loginType);
                    String explanatoryTextGuide = SpUtil.getString(getActivity(), "explanatory_text_guide");
                    LogUtils.d("=========", "---==========通讯录================explanatory_text_guide: " + explanatoryTextGuide);
                    // An empty or "0" guide state starts on page 0. Of the other values, only
                    // "2_2", "2_3" and "2_5" open page 1, and anything else falls back to page 0;
                    // for example, "2_3" shows myClientTooFragment first.
                    if (TextUtils.isEmpty(explanatoryTextGuide) || "0".equals(explanatoryTextGuide)) {
                        ViewPagerLayout.setCurrentItem(0);
                    } else {
                        LogUtils.d("=========", "---==========通讯录================explanatory_text_guide1: " + explanatoryTextGuide);

                        if (TextUtils.equals("2_2", explanatoryTextGuide)) {
                            ViewPagerLayout.setCurrentItem(1);
                        } else if (TextUtils.equals("2_3", explanatoryTextGuide)) {
                            ViewPagerLayout.setCurrentItem(1);
                        } else if (TextUtils.equals("2_5", explanatoryTextGuide)) {
                            ViewPagerLayout.setCurrentItem(1);
                        } else {
                            ViewPagerLayout.setCurrentItem(0);
                        }
                    }
                } else {
                    ViewPagerLayout.setCurrentItem(2);
                }
            }
        }

        //begin : 上传通讯录
        String contactState = SpUtil.getString(getActivity(), "contactDialog", "");
        // Shows only when the stored person id is "-1" and no contactDialog value is stored.
        // Because this runs on every onCreateView, it can show again while both conditions still
        // hold.
        String personId = SpUtil.getString(getActivity(), "person_id");
        if (personId.equals("-1") && contactState.isEmpty()) {
            HintContactDialog mHintDialog = new HintContactDialog(getActivity());
            mHintDialog.show();
        }
        //end
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both page methods use ViewPagerLayout, so they are only valid after onCreateView has run.
     */
    public int getPage() {
        return ViewPagerLayout.getCurrentItem();
    }

    public void gopage(int page) {
        ViewPagerLayout.setCurrentItem(page);
    }

    /**
     * Hands the scanned number to the page that shows it before switching: page 0 to
     * myClientFragment, page 1 to myClientTooFragment ("餐厅": page 0 to myClientTooFragment).
     * Other pages only switch.
     */
    public void gopage(int page, String codePhone) {

        // For "餐厅", page 0 holds myClientTooFragment and myClientFragment is not in the pager, so
        // it is skipped.
        if (page == 0 && !loginType.equals("餐厅")) {
            myClientFragment.setCodePhone(codePhone);
        }

        if (page == (loginType.equals("餐厅") ? 0 : 1)) {
            myClientTooFragment.setCodePhone(codePhone);
        }

        ViewPagerLayout.setCurrentItem(page);

    }

    /**
     * 返回扫码数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 with RESULT_OK is handled; other results and a null intent are ignored.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            LogUtils.d("====", "###################-data-" + data);
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                // The phone is the 11 characters starting one character after "telphone", skipping
                // a single separator, and the length check guarantees they exist. For example,
                // with "telphone" at index 5 the substring spans 14 to 25. Content lacking either
                // "telphone" or "type" is ignored.
                if (codedContent.contains("telphone") && codedContent.contains("type")
                        && codedContent.length() >= codedContent.indexOf("telphone") + "telphone".length() + 1 + 11) {
                    codePhone = codedContent.substring(codedContent.indexOf("telphone") + "telphone".length() + 1, codedContent.indexOf("telphone") + "telphone".length() + 1 + 11);
                    // Content containing "KHLB" is sent as type "1", the supplier request;
                    // anything else is sent as type "0".
                    if (codedContent.contains("KHLB")) {
                        addCustomerAndSupplier(codePhone, "1");
                    } else {
                        addCustomerAndSupplier(codePhone, "0");
                    }
                }

            }
        }
    }


    /**
     * 添加顾客和供应商
     */
    private void addCustomerAndSupplier(final String codePhone, final String type) {
        // Type "0" posts to the customer path with the phone list under "datas" and the stored
        // userId under "sid". Type "1" posts to the supplier path with the list under "personList"
        // and the stored bid under "bid". For example, type "0" sends {datas:[{telphone:phone}],
        // sid:userId}.
        String path, id, id2;
        ArrayList<Map<String, String>> listPerson = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", codePhone);
        listPerson.add(map);
        Map<String, Object> paramsMap2 = new HashMap();
        if (TextUtils.equals(type, "0")) {
            path = "https://api.shop.example/api.php/beRegister";//客户
            id2 = "sid";
            id = SpUtil.getString(context, "userId");
            paramsMap2.put("datas", listPerson);
        } else {
            path = "https://api.shop.example/api.php/beSupplier";//供应商
            id2 = "bid";
            id = SpUtil.getString(context, "bid");
            paramsMap2.put("personList", listPerson);
        }
        paramsMap2.put(id2, id);
        OkManager.getInstance().doPostForJson(path, paramsMap2, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                UserInfo modelLogin = null;
                try {
                    modelLogin = JsonUtils.fromJson(result, UserInfo.class);
                    // The server message is shown whatever the code, and only code "200" switches
                    // pages. A JSON parse failure is only printed, with no toast.
                    Toast.makeText(context, modelLogin.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    if (modelLogin.getHead().getCode().equals("200")) {
                        // Type "0" opens page 0 and type "1" the page holding myClientTooFragment,
                        // matching the setCodePhone mapping in gopage. For "餐厅" both types land on
                        // page 0.
                        if (TextUtils.equals(type, "0")) {
                            gopage(0, codePhone);
                        } else {
                            gopage(loginType.equals("餐厅") ? 0 : 1, codePhone);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                // Every request failure shows this same fixed text; msg itself is not shown.
                Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
