package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsFuImgAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GoodsItemBean;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsList;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener , CustomBaseDialog.OnClickButtonListener {
    @BindView(R.id.goods_name)
    EditText goodsName;//商品名
    @BindView(R.id.tv_small_unit)//小单位
            TextView tv_small_unit;
    @BindView(R.id.tv_big_unit)//大单位
            TextView tv_big_unit;

    @BindView(R.id.tv_promotion_start_time)//价格活动开始时间
            TextView tv_promotion_start_time;
    @BindView(R.id.tv_promotion_end_time)//价格活动结束时间
            TextView tv_promotion_end_time;
    @BindView(R.id.et_big_promotion)//价格活动-大单位价格
            EditText et_big_promotion;
    @BindView(R.id.et_small_promotion)//价格活动-小单位价格
            EditText et_small_promotion;

    @BindView(R.id.tv_gift_start_time)//买赠活动开始时间
            TextView tv_gift_start_time;
    @BindView(R.id.tv_gift_end_time)//买赠活动结束时间
            TextView tv_gift_end_time;
    @BindView(R.id.et_gift_buy_num)//买赠活动,买送第一行
            EditText et_gift_buy_num;
    @BindView(R.id.et_gift_gift_num)//买赠活动,赠送第一行
            EditText et_gift_gift_num;
    @BindView(R.id.et_gift_buy_num2)//买赠活动,买送第二行
            EditText et_gift_buy_num2;
    @BindView(R.id.et_gift_gift_num2)//买赠活动,赠送第二行
            EditText et_gift_gift_num2;
    @BindView(R.id.et_gift_buy_num3)//买赠活动,买送第三行
            EditText et_gift_buy_num3;
    @BindView(R.id.et_gift_gift_num3)//买赠活动,赠送第三行
            EditText et_gift_gift_num3;
    @BindView(R.id.et_gift_at_least)//买赠活动，起订量
            EditText et_gift_at_least;
    @BindView(R.id.et_gift_safe)//买赠活动，安全库存
            EditText et_gift_safe;

    @BindView(R.id.et_gift_safe_big)
    EditText et_gift_safe_big;

    @BindView(R.id.sw_safe_gift)
    Switch sw_safe_gift;

    @BindView(R.id.rl_pro2)
    LinearLayout rl_pro2;

    @BindView(R.id.rl_pro3)
    LinearLayout rl_pro3;

    private String goodsId;
    Map<String, Object> goodsMap = new HashMap<>();
    Context mContext;
    ArrayList<String> uploadImgList = new ArrayList<>();//图片列表
    private String isOnsale = "";
    private GoodsFuImgAdapter goodsFuImgAdapter;
    private String updataService = "";//添加或编辑商品
    private int isAddGoods = 1;
    private String mSignpath = "";
    private  PersonGoodsInfoActivity personGoodsInfo;
    private LoadingDialog loadingDialog;

    /**
     * Returns only the adapter items whose type is 1, in adapter order; an empty adapter gives an
     * empty list.
     */
    private List<FuImgBan> getFiveData(){
        List<FuImgBan> fiveImgBEans = new ArrayList<>();
        List<FuImgBan> fubanlist = goodsFuImgAdapter.getData();
        for (FuImgBan fuImgBan : fubanlist) {
            if (fuImgBan.getType() == 1) {
                fiveImgBEans.add(fuImgBan);
            }
        }

        return fiveImgBEans;
    }


    /**
     * Shows a toast and returns false at the first incomplete activity, so the caller stops before
     * anything is merged or sent.
     */
    private boolean checkPromotion() {

        if((StringUtils.getText(tv_promotion_start_time).equals("请选择开始时间") && StringUtils.getText(tv_promotion_end_time).equals("请选择结束时间")
                && StringUtils.str2DoublePrice( StringUtils.getText(et_big_promotion)) == 0) || StringUtils.str2DoublePrice( StringUtils.getText(et_small_promotion)) == 0 ||
                (!StringUtils.getText(tv_promotion_start_time).equals("请选择开始时间") &&
                        !StringUtils.getText(tv_promotion_end_time).equals("请选择结束时间") &&
                        StringUtils.str2DoublePrice( StringUtils.getText(et_big_promotion)) != 0) || StringUtils.str2DoublePrice( StringUtils.getText(et_small_promotion)) != 0){
            // The gift activity passes only when it is fully unset (placeholder times, zero buy
            // and gift quantities in the first row) or fully set (both times chosen, both
            // quantities non-zero).
            if (StringUtils.getText(tv_gift_start_time).equals("请选择开始时间") && StringUtils.getText(tv_gift_end_time).equals("请选择结束时间")
                    && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_gift_num)) == 0) && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_buy_num)) == 0)
                    || (!StringUtils.getText(tv_gift_start_time).equals("请选择开始时间") &&
                    !StringUtils.getText(tv_gift_end_time).equals("请选择结束时间")
                    && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_gift_num)) != 0) && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_buy_num)) != 0)))
                 {
                     // A visible extra gift row fails only when both its buy and gift quantities
                     // are zero; one non-zero value is enough to pass.
                     if(rl_pro2.getVisibility()==View.VISIBLE){
                         if(StringUtils.str2DoublePrice(StringUtils.getText(et_gift_buy_num2))==0 && StringUtils.str2DoublePrice(StringUtils.getText(et_gift_gift_num2))==0){
                             NToast.shortToast(this, "买赠促销活动信息填写不完整，请补充或重置");
                             return false;
                         }
                     }
                 if(rl_pro3.getVisibility()==View.VISIBLE){
                    if(StringUtils.str2DoublePrice(StringUtils.getText(et_gift_buy_num3)) ==0 && StringUtils.str2DoublePrice(StringUtils.getText(et_gift_gift_num3))==0){
                        NToast.shortToast(this, "买赠促销活动信息填写不完整，请补充或重置");
                        return false;
                    }
                }

            }else{
                NToast.shortToast(this, "买赠促销活动信息填写不完整，请补充或重置");
                return false;
            }
        }else{
            NToast.shortToast(this, "价格促销活动信息填写不完整，请补充或重置");
            return false;
        }
        return true;
    }

    private void updateconfirm_GoodsData(int safeGift) {
        // Order matters: the activity checks and confirmGoodsPutData run before the name and unit
        // checks, and confirmGoodsPutData's values are merged into goodsMap before any field is
        // validated.
        if (!checkPromotion()) return;
        HashMap<String, Object> confirmMap = confirmGoodsPutData();
        if (confirmMap == null) return;
        // goodsMap is a field, so values merged here stay in it when a later check fails and the
        // user tries again.
        goodsMap.putAll(confirmMap);

        String goods_name = goodsName.getText().toString().trim();
        String small_unit = tv_small_unit.getText().toString().trim();
        String big_unit = tv_big_unit.getText().toString().trim();

        if (TextUtils.isEmpty(goods_name)) {
            NToast.shortToast(personGoodsInfo, "请填写商品名称");
            return;
        }
        if (TextUtils.isEmpty(small_unit)) {
            NToast.shortToast(personGoodsInfo, "请填写基本单位");
            return;
        }

        // The date strings are read back from goodsMap, so they come from what confirmGoodsPutData
        // just merged in.
        Date pstart = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("buy_activity_start_time"));
        Date pend = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("buy_activity_end_time"));
        Date gstart = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("activity_start_time"));
        Date gend = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("activity_end_time"));
        // The overlap check runs only when all four dates parse; if either activity is left unset,
        // saving goes ahead without it.
        if (pstart != null && pend != null && gstart != null && gend != null) {
            // Comparisons are strict, so ranges that only touch at an endpoint, or that match
            // exactly, are not caught as overlapping. Example: promotion 1st to 10th and gift 5th
            // to 20th is rejected because the gift start falls inside the promotion range.
            if ((pstart.before(gend) && gend.before(pend)) || (pstart.before(gstart) && gstart.before(pend))) {//促销时间和买赠活动时间重叠了，不能选择，不能重叠
                NToast.shortToast(this, "促销时间和买赠活动时间不能重叠，请重新选择时间");
                return;
            } else if ((gstart.before(pstart) && pstart.before(gend)) || (gstart.before(pend) && pend.before(gend))) {
                NToast.shortToast(this, "促销时间和买赠活动时间不能重叠，请重新选择时间");
                return;
            }
        }
        // New goods are always saved as on sale; edits keep the on_sale value held in isOnsale.
        if (isAddGoods == 1) {
            goodsMap.put("on_sale", "1");
            updataService = "https://shop-api.example/api.php/addGoods";
        } else {
            goodsMap.put("on_sale", isOnsale);
            updataService = "https://shop-api.example/api.php/editGoods";
        }

        OkManager.getInstance().doPost(updataService, goodsMap, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                loadingDialog.dismiss();
                try {
                    GetSupInfoBean getSupInfoBean = JsonUtils.fromJson(body, GetSupInfoBean.class);
                    HeadBean headBean = getSupInfoBean.getHead();

                    // Only the code "200" counts as success; any other code shows the server's
                    // message and leaves the screen open.
                    if (headBean.getCode().equals("200")) {
                        LogUtils.d("2222" ,"---------uploadImgList: "+uploadImgList);
                        LogUtils.d("2222" ,"---------isAddGoods: "+isAddGoods);
                        LogUtils.d("2222" ,"---------mSignpath: "+mSignpath);
                        // With mSignpath set, the user is asked whether to sync to the album;
                        // either answer ends in the same finish step as the branch without a sign
                        // path.
                        if (!TextUtils.isEmpty(mSignpath)) {
                            HintDialog hintDialogtb = new HintDialog(mContext, "同步到相册吗", "", "否", "同步");
                            hintDialogtb.show();
                            hintDialogtb.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialogtb.dismiss();
                                    createImgGoods();
                                }
                            });
                            hintDialogtb.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                                @Override
                                public void clickLeft() {
                                    if (isAddGoods == 1) {
                                        // Type "2" with no payload is sent after adding goods;
                                        // editing sends type "1" with the refreshed goods JSON
                                        // from loadNewGoodsInfo.
                                        EventBus.getDefault().post(new RefreshGoodsList("2", ""));
                                        finish();
                                    }  else {
                                        loadNewGoodsInfo();
                                    }

                                }
                            });
                        } else {
                            if (isAddGoods == 1) {
                                EventBus.getDefault().post(new RefreshGoodsList("2", ""));
                                finish();
                            } else {
                                loadNewGoodsInfo();
                            }

                        }
                    } else {
                        //提示服务器返回错误信息
                        NToast.shortToast(PersonGoodsInfoActivity.this, headBean.getMsg());
                    }
                } catch (IOException e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                loadingDialog.dismiss();
                NToast.shortToast(PersonGoodsInfoActivity.this, "服务器错误");
                LogUtils.d(result);
            }
        });
    }

    public void createImgGoods() {
        HashMap<String, Object> infoMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/createImgGoods", infoMap,
                new ResponseCallback<PhotoSettingBean>(this) {

                    @Override
                    public void ok(PhotoSettingBean photoSetBean) throws Exception {
                        showProgress(false);
                        NToast.showToast(mContext, photoSetBean.getHead().getMsg(), 0);
                        if (isAddGoods == 1) {
                            EventBus.getDefault().post(new RefreshGoodsList("2", ""));
                            finish();
                        } else {
                            loadNewGoodsInfo();
                        }
                    }

                });
    }

    /**
     * Reloads the saved goods from the server and passes it on as JSON before closing. Errors and
     * failures are ignored, so the screen stays open.
     */
    private void loadNewGoodsInfo() {
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("id", goodsId);
        infoMap.put("buyer_id", "");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getGoodsInfo", infoMap, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String body) {
                Log.e("newBody", body);
                GoodsItemBean goodsItemBean = JsonDataUtil.stringToObject(body, GoodsItemBean.class);
                Gson gson = new Gson();
                // The parsed bean is serialized again so the event carries a JSON string.
                String goodsInfo = gson.toJson(goodsItemBean);
                EventBus.getDefault().post(new RefreshGoodsList("1", goodsInfo));
                finish();
            }

            @Override
            public void onError(int tag, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }

    final void giftReset() {
        // These placeholder texts must match the strings checkPromotion compares against exactly,
        // or a reset activity counts as filled in.
        tv_gift_start_time.setText("请选择开始时间");
        tv_gift_end_time.setText("请选择结束时间");
        // "0" is what checkPromotion treats as an empty quantity, so a reset gift activity passes
        // as not set.
        et_gift_buy_num.setText("0");
        et_gift_gift_num.setText("0");
        et_gift_buy_num2.setText("0");
        et_gift_gift_num2.setText("0");
        et_gift_buy_num3.setText("0");
        et_gift_gift_num3.setText("0");
        et_gift_at_least.setText("0");
        et_gift_safe.setText("0");
        et_gift_safe_big.setText("0");
        sw_safe_gift.setChecked(false);
        // Hiding the second and third gift rows makes checkPromotion skip their checks.
        rl_pro2.setVisibility(View.GONE);
        rl_pro3.setVisibility(View.GONE);

    }

    /**
     * Uses the same placeholder texts and "0" values as giftReset, so a reset price promotion is
     * read as unset.
     */
    final void promotionReset() {
        tv_promotion_start_time.setText("请选择开始时间");
        tv_promotion_end_time.setText("请选择结束时间");
        et_big_promotion.setText("0");
        et_small_promotion.setText("0");
    }
}
