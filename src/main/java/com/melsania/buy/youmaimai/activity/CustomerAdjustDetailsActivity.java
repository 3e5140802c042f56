/*
 * Shows one customer price adjustment and saves edits to its buyer list. onCreate reads the
 * adjustment id, an args mode and the goods name from the Intent, and uses args to decide which
 * detail rows are visible. It then posts adjustId to getAdjustBuyer behind a loading dialog that
 * cannot be cancelled. A successful reply is kept in body, written into the header rows, and
 * handed to CustomerAdjustDetailsAdapter as the buyer list plus the adjust type. The save menu
 * rebuilds a JSON array from body's buyer list and posts it to editAdjustBuyer, then closes the
 * screen when the server answers with code 200.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CustomerAdjustDetailsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetAdjustBuyerBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//客户调价详情(修改调价详情)
public class CustomerAdjustDetailsActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.tv_goodsname_customeradjustdetails)
    TextView tv_Goodsname;
    @BindView(R.id.tv_minprice_lastsection_customeradjustdetails)
    TextView tv_minprice_lastsection;
    @BindView(R.id.tv_maxprice_lastsection_customeradjustdetails)
    TextView tv_maxprice_lastsection;
    @BindView(R.id.tv_minprice_currentsection_customeradjustdetails)
    TextView tv_minprice_currentsection;
    @BindView(R.id.tv_maxprice_currentsection_customeradjustdetails)
    TextView tv_maxprice_currentsection;
    @BindView(R.id.rl_customeradjustdetails)
    RecyclerView rl_Customeradjustdetails;

    @BindView(R.id.tv_data_customeradjustdetails)
    TextView tv_Data;
    @BindView(R.id.tv_adjustname_customeradjustdetails)
    TextView tv_Adjustname;
    @BindView(R.id.tv_adjusttype_customeradjustdetails)
    TextView tv_adjusttype;
    @BindView(R.id.tv_adjusttime_customeradjustdetails)
    TextView tv_adjusttime;
    @BindView(R.id.tv_adjuststate_customeradjustdetails)
    TextView tv_adjuststate;

    /**
     * Mode from the launching Intent. setLayout recognises "1" to "4"; any other value leaves the
     * rows as the layout file sets them.
     */
    private String args;
    @BindView(R.id.relt_adjustperson_customeradjustdetails)
    RelativeLayout relt_Adjustperson;//调价人
    @BindView(R.id.relt_adjusttype_customeradjustdetails)
    RelativeLayout relt_Adjusttype;//调价方式
    @BindView(R.id.relt_adjuststate_customeradjustdetails)
    RelativeLayout relt_Adjuststate;//调价状态
    @BindView(R.id.relt_adjusttime_customeradjustdetails)
    RelativeLayout relt_Adjusttime;//调价时间
    @BindView(R.id.relt_lastsection_customeradjustdetails)
    RelativeLayout relt_Lastsection;//上期调价区间
    @BindView(R.id.relt_currentsection_customeradjustdetails)
    RelativeLayout relt_Currentsection;//本期调价区间
    @BindView(R.id.relt_remainingtarget_customeradjustdetails)
    RelativeLayout relt_Remainingtarget;  //距离目标


    private CustomerAdjustDetailsAdapter customerAdjustDetailsAdapter;
    private String id;
    private CustomerAdjustDetailsActivity mContext;
    private String goodsName;
    private LoadingDialog loadingDialog;
    /**
     * Stays null until getAdjustBuyer succeeds. editAdjustBuyer returns without sending anything
     * while it is null, so tapping save before the load finishes has no effect.
     */
    private GetAdjustBuyerBean.BodyBean body;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customeradjustdetails);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext=this;
        id = getIntent().getStringExtra("id");
        args = getIntent().getStringExtra("args");
        goodsName = getIntent().getStringExtra("goodsName");
        loadingDialog = new LoadingDialog(mContext);
        // The user cannot dismiss the dialog; both callbacks of each request cancel it.
        loadingDialog.setCancelable(false);
        // Row visibility is set from args alone before the fetch starts; the server reply fills in
        // text but never changes which rows are visible.
        setLayout();
        setData();
        getAdjustBuyer();
    }

    /**
     * 获取调价详情
     */
    private void getAdjustBuyer() {
        // The dialog is shown before posting and cancelled first thing in both callbacks, so it
        // also closes when parsing throws.
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        map.put("adjustId", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getAdjustBuyer", map, new GetCallBack() {
            @Override
            public void onSuccess(String content) {
                loadingDialog.cancel();
                LogUtils.d("ymm", content);
                try {
                    GetAdjustBuyerBean getAdjustBuyerBean = JsonUtils.fromJson(content, GetAdjustBuyerBean.class);
                    if (getAdjustBuyerBean != null) {
                        if (getAdjustBuyerBean.getHead().getCode().equals("200")) {
                            // Kept in the field because editAdjustBuyer reads the buyer list and
                            // the adjust info from it when saving.
                            body = getAdjustBuyerBean.getBody();
                            List<GetAdjustBuyerBean.BodyBean.BuyerListBean> buyer_list = body.getBuyer_list();
                            // Passed to the adapter together with the list; setBuyerView
                            // separately maps the same code to a label.
                            String adjust_type = body.getAdjust_info().getAdjust_type();
                            setBuyerView(body);
                            setBuyerList(buyer_list,adjust_type);

                        } else {
                            NToast.shortToast(mContext,getAdjustBuyerBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String Error) {
                loadingDialog.cancel();
                LogUtils.d("ymm", Error);
                NToast.shortToast(mContext,"网络错误");
            }
        });


    }

    /**
     * Fills the header rows from adjust_info. Adjust type "1", "2" and "3" become by time, by
     * quantity and immediate. Status "0" to "3" become not adjusted, adjusted on date, adjusted on
     * sales quantity and adjusted immediately. Any other code leaves that view's text unchanged.
     */
    private void setBuyerView(GetAdjustBuyerBean.BodyBean body) {
        GetAdjustBuyerBean.BodyBean.AdjustInfoBean adjust_info = body.getAdjust_info();
        String add_time = adjust_info.getAdd_time();
        String name = adjust_info.getName();
        String status = adjust_info.getStatus();
        tv_Data.setText(add_time+"");
        tv_Adjustname.setText("调价人："+name);
        if(adjust_info.getAdjust_type().equals("1")){
            tv_adjusttype.setText("按时间");
        }
        if(adjust_info.getAdjust_type().equals("2")){
            tv_adjusttype.setText("按数量");
        }
        if(adjust_info.getAdjust_type().equals("3")){
            tv_adjusttype.setText("立即");
        }
        tv_adjusttime.setText(adjust_info.getAdjust_date());
        if(status.equals("0")){
            tv_adjuststate.setText("未调价");
        }
        if(status.equals("1")){
            tv_adjuststate.setText("日期到期调价");
        }
        if(status.equals("2")){
            tv_adjuststate.setText("销售数量满足调价");
        }
        if(status.equals("3")){
            tv_adjuststate.setText("立即调价");
        }
        // The last-period rows show the current min and max prices, and the current-period rows
        // show the adjusted ones. For example, current 10 to 12 and adjusted 11 to 13 puts 10 and
        // 12 in the last-section row and 11 and 13 in the current-section row.
        tv_minprice_lastsection.setText(adjust_info.getCurrent_min_price());
        tv_maxprice_lastsection.setText(adjust_info.getCurrent_max_price());
        tv_minprice_currentsection.setText(adjust_info.getAdjust_min_price());
        tv_maxprice_currentsection.setText(adjust_info.getAdjust_max_price());
    }

    /**
     * Creates a new vertical layout manager and adapter on each call, replacing any earlier list.
     */
    private void setBuyerList(List<GetAdjustBuyerBean.BodyBean.BuyerListBean> buyer_list, String adjust_type) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_Customeradjustdetails.setLayoutManager(layoutManager);
        customerAdjustDetailsAdapter = new CustomerAdjustDetailsAdapter(mContext,buyer_list,adjust_type);
        rl_Customeradjustdetails.setAdapter(customerAdjustDetailsAdapter);
    }

    /**
     * Sets the title, the save menu text and the goods name, then shows or hides seven rows
     * depending on args. "1" shows every row except remaining target. "2" shows person, state and
     * time. "3" shows only person and current section. "4" shows person, type and time. The
     * remaining-target row is hidden in all four modes.
     */
    private void setLayout() {
        tv_Title.setText("客户调价详情");
        tv_Menu.setText("保存");
        tv_Goodsname.setText(goodsName);
        if(args.equals("3")){
            relt_Adjustperson.setVisibility(View.VISIBLE);
            relt_Currentsection.setVisibility(View.VISIBLE);
            relt_Remainingtarget.setVisibility(View.GONE);
            relt_Adjuststate.setVisibility(View.GONE);
            relt_Adjusttime.setVisibility(View.GONE);
            relt_Adjusttype.setVisibility(View.GONE);
            relt_Lastsection.setVisibility(View.GONE);
        }
        if(args.equals("1")){
            relt_Adjustperson.setVisibility(View.VISIBLE);
            relt_Currentsection.setVisibility(View.VISIBLE);
            relt_Remainingtarget.setVisibility(View.GONE);
            relt_Adjuststate.setVisibility(View.VISIBLE);
            relt_Adjusttime.setVisibility(View.VISIBLE);
            relt_Adjusttype.setVisibility(View.VISIBLE);
            relt_Lastsection.setVisibility(View.VISIBLE);
        }
        if(args.equals("2")){
            relt_Adjustperson.setVisibility(View.VISIBLE);
            relt_Remainingtarget.setVisibility(View.GONE);
            relt_Adjuststate.setVisibility(View.VISIBLE);
            relt_Adjusttime.setVisibility(View.VISIBLE);
            relt_Adjusttype.setVisibility(View.GONE);
            relt_Lastsection.setVisibility(View.GONE);
            relt_Currentsection.setVisibility(View.GONE);
        }
        if(args.equals("4")){
            relt_Adjustperson.setVisibility(View.VISIBLE);
            relt_Adjusttype.setVisibility(View.VISIBLE);
            relt_Adjusttime.setVisibility(View.VISIBLE);
            relt_Adjuststate.setVisibility(View.GONE);
            relt_Remainingtarget.setVisibility(View.GONE);
            relt_Lastsection.setVisibility(View.GONE);
            relt_Currentsection.setVisibility(View.GONE);
        }
    }

    private void setData() {
    }

    @OnClick({R.id.iv_back,R.id.tv_menu,R.id.relt_remainingtarget_customeradjustdetails})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu://保存
                editAdjustBuyer();
                break;
        }
    }

    /**
     * 保存修改的调价信息
     */
    private void editAdjustBuyer() {
        if (body == null) {
            return;
        }
        loadingDialog.show();
        loadingDialog.setVisibility();
        // Reads each buyer's adjust_money from body's buyer list, the same getter whose result was
        // handed to the adapter in setBuyerList.
        List<GetAdjustBuyerBean.BodyBean.BuyerListBean> buyer_list = body.getBuyer_list();
        JSONArray jsonArray = new JSONArray();
        // Builds one object per buyer with adjust_buyer_id, buyer_id and adjust_money. For
        // example, two buyers give a two-element array, which is sent as a string in adjust_data.
        // An empty buyer list sends an empty array.
        for (int i=0;i<buyer_list.size();i++) {
            String id = buyer_list.get(i).getId();
            String buyer_id = buyer_list.get(i).getBuyer_id();
            String adjust_money = buyer_list.get(i).getAdjust_money();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("adjust_buyer_id", id);
                jsonObject.put("buyer_id", buyer_id);
                jsonObject.put("adjust_money", adjust_money);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        // The adjustment's own id and type come from adjust_info, not from the Intent id;
        // adjust_condition and adjust_date are sent as empty strings.
        String id = body.getAdjust_info().getId();
        String adjust_type = body.getAdjust_info().getAdjust_type();
        HashMap<String, Object> map = new HashMap<>();
        map.put("adjustId", id);
        map.put("adjust_type", adjust_type);
        map.put("adjust_data", jsonArray.toString());
        map.put("adjust_condition", "");
        map.put("adjust_date", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editAdjustBuyer", map, new GetCallBack() {
            @Override
            public void onSuccess(String content) {
                loadingDialog.cancel();
                LogUtils.d("ymm", content);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(content, HeadBeans.class);
                    if (headBeans != null) {
                        // On code 200 the server message is shown and the screen closes; any other
                        // code shows the message and keeps the screen open so the user can save
                        // again.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext,headBeans.getHead().getMsg());
                            finish();
                        } else {
                            NToast.shortToast(mContext,headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String Error) {
                loadingDialog.cancel();
                LogUtils.d("ymm", Error);
                NToast.shortToast(mContext,"网络错误");
            }
        });

    }
}
