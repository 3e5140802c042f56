/*
 * Shows a merchant's enterprise certification status and details, opened through start with the
 * merchant id that initListener reads back from the intent extras. initListener prepares a
 * vertical list backed by an image adapter. initData posts the id to the server, and its success
 * callback either shows an error panel with a message or shows the scrollable details. In the
 * details branch the datas string is parsed into a CertificateBean, the text views get bold
 * labels, the licence and permit images are loaded, and comma-separated shop image addresses are
 * handed to the adapter.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ImgShowAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.CertificateBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationShowActivity extends BaseActivity {

    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_title)
    TextView content_title;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.com_name_tv)
    TextView com_name_tv;
    @BindView(R.id.com_code_tv)
    TextView com_code_tv;
    @BindView(R.id.com_address_tv)
    TextView com_address_tv;
    @BindView(R.id.com_person_tv)
    TextView com_person_tv;
    @BindView(R.id.com_date_tv)
    TextView com_date_tv;
    @BindView(R.id.licence_iv)
    ImageView licence_iv;
    @BindView(R.id.permit_iv)
    ImageView permit_iv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Merchant id read from the "bid" extra with an empty default, and sent to the server as
     * customer_id.
     */
    private String userBid;
    /**
     * Created in initListener with an empty list; onSuccess replaces its data with the shop
     * images, so it must exist before the response arrives.
     */
    private ImgShowAdapter imgShowAdapter;

    /**
     * Launches this screen with the id stored under the "bid" key, the same key initListener
     * reads.
     */
    public static void start(Context context, String bid) {
        Intent intent = new Intent(context, CertificationShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bid", bid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification_show;
    }

    @Override
    protected void initListener() {
        userBid=getStringExtras("bid","");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        imgShowAdapter=new ImgShowAdapter(new ArrayList<>());
        recyclerView.setAdapter(imgShowAdapter);
    }

    @Override
    protected void initData() {

        // The request body holds only customer_id; the reply's datas field decides which panel is
        // shown.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("customer_id",userBid);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getCustomerAptitude", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Runs before the JSON is read, so the progress indicator is hidden even when
                // parsing fails below.
                showProgress(false);
                try {
                    JSONObject object=new JSONObject(response);
                    // getString throws JSONException when datas is missing; the catch only logs it
                    // and leaves the screen as it was. An empty datas string is handled like the
                    // not-certified audit states.
                    String data=object.getString("datas");
                    if (data.isEmpty()){
                        nestedScrollView.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                        title_tv.setText("当前商家尚未进行企业认证");
                        content_title.setText("请自行判段该企业的经营证照信息");
                    }else {
                        CertificateBean bean=JsonDataUtil.stringToObject(data,CertificateBean.class);
                        // Only "2" shows the details scroll view. "0", "3" and "4" show the same
                        // not-certified message as empty datas, "1" shows a message that the
                        // application is under review, and any other value leaves both panels as
                        // the layout set them. The fields below are filled in every case, even
                        // while hidden.
                        switch (bean.getQualification_audit()){
                            case "0":
                                nestedScrollView.setVisibility(View.GONE);
                                ll_error.setVisibility(View.VISIBLE);
                                title_tv.setText("当前商家尚未进行企业认证");
                                content_title.setText("请自行判段该企业的经营证照信息");
                                break;
                            case "1":
                                nestedScrollView.setVisibility(View.GONE);
                                ll_error.setVisibility(View.VISIBLE);
                                title_tv.setText("当前商家已提交企业认证申请");
                                content_title.setText("当前正在审核中");
                                break;
                            case "2":
                                nestedScrollView.setVisibility(View.VISIBLE);
                                ll_error.setVisibility(View.GONE);
                                break;
                            case "3":
                                nestedScrollView.setVisibility(View.GONE);
                                ll_error.setVisibility(View.VISIBLE);
                                title_tv.setText("当前商家尚未进行企业认证");
                                content_title.setText("请自行判段该企业的经营证照信息");
                                break;
                            case "4":
                                nestedScrollView.setVisibility(View.GONE);
                                ll_error.setVisibility(View.VISIBLE);
                                title_tv.setText("当前商家尚未进行企业认证");
                                content_title.setText("请自行判段该企业的经营证照信息");
                                break;
                        }
                        // Each label is bolded by a span over its own characters: this label is
                        // four characters plus a colon, so the span from 0 to 5 covers exactly the
                        // label and leaves the appended name in normal weight.
                        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder("公司名称:"+bean.getUser_completename());
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        com_name_tv.setText(spannableStringBuilder);
                        // This label is 17 characters up to and including the colon: 8, then a
                        // slash, then 7, then the colon. The span therefore stops just before the
                        // newline, and the code value on the next line stays unbolded.
                        SpannableStringBuilder spannableStringBuilder2=new SpannableStringBuilder("统⼀社会信⽤代码/营业执照注册号:\n"+bean.getYyzz());
                        spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD),0,17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        com_code_tv.setText(spannableStringBuilder2);
                        // An empty validity date shows nothing, and "-1" shows a fixed long-term
                        // text. Any other value goes to DateUtils.timeStamp2Date with a
                        // year-month-day pattern. This label is 6 characters, which matches the
                        // span end of 6.
                        if (bean.getValidity_date().isEmpty()){
                            com_date_tv.setText("");
                        }else if (bean.getValidity_date().equals("-1")){
                            SpannableStringBuilder spannableStringBuilder3=new SpannableStringBuilder("经营期限至:"+"长期有效");
                            spannableStringBuilder3.setSpan(new StyleSpan(Typeface.BOLD),0,6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            com_date_tv.setText(spannableStringBuilder3);
                        }else {
                            String val= DateUtils.timeStamp2Date(bean.getValidity_date(),"yyyy年MM月dd日");
                            SpannableStringBuilder spannableStringBuilder3=new SpannableStringBuilder("经营期限至:"+val);
                            spannableStringBuilder3.setSpan(new StyleSpan(Typeface.BOLD),0,6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            com_date_tv.setText(spannableStringBuilder3);
                        }

                        // Legal person and address labels are both 5 characters, so they reuse the
                        // 0 to 5 span.
                        SpannableStringBuilder spannableStringBuilder4=new SpannableStringBuilder("法人代表:"+bean.getLegal_person());
                        spannableStringBuilder4.setSpan(new StyleSpan(Typeface.BOLD),0,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        com_person_tv.setText(spannableStringBuilder4);
                        SpannableStringBuilder spannableStringBuilder5=new SpannableStringBuilder("注册地址:"+bean.getRegister_address());
                        spannableStringBuilder5.setSpan(new StyleSpan(Typeface.BOLD),0,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        com_address_tv.setText(spannableStringBuilder5);
                        GlideUtils.loadImg(mContext,bean.getLicence_img(),licence_iv);
                        GlideUtils.loadImg(mContext,bean.getPermit_img(),permit_iv);
                        // Splits on commas into one entry per address; an empty string still
                        // yields a list with one empty entry. Arrays.asList returns a fixed-size
                        // list backed by the split array, so elements cannot be added to or
                        // removed from it.
                        List list= Arrays.asList(bean.getShop_img().split(","));
                        imgShowAdapter.setNewData(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String response) {
                // Error replies only hide the progress indicator; neither panel's visibility or
                // text is changed.
                showProgress(false);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
