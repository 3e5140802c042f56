package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.confirm_btn2)
    Button confirmBtn2;
    @BindView(R.id.delete_btn)
    Button deleteBtn;

    @BindView(R.id.goods_brand)
    TextView goodsBrand;
    @BindView(R.id.goods_cat)
    TextView goodsCat;

    @BindView(R.id.brand_select)
    Button brandSelect;
    @BindView(R.id.type_select)
    Button typeSelect;
    @BindView(R.id.sunit_select)
    Button sunitSelect;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.set_goodsjarLogo)
    ImageView setGoodsjarLogo;
    @BindView(R.id.goodsphoto)
    Button goodsphoto;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.goods_head_img)
    ImageView goods_head_img;
    @BindView(R.id.iv_back)
    ImageView goodinfoBack;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;
    @BindView(R.id.tv_unitconversionone_persongoodsinfo)
    TextView tv_unitconversionone;
    @BindView(R.id.tv_unitconversiontwo_persongoodsinfo)
    TextView tv_unitconversiontwo;
    @BindView(R.id.tv_volumeinformation_persongoodsinfo)
    TextView tv_volumeinformation;
    @BindView(R.id.tv_loadingparameters_persongoodsinfo)
    TextView tv_loadingparameters;
    @BindView(R.id.tv_fresh_persongoodsinfo)
    TextView tv_fresh;
    @BindView(R.id.tv_copycode_persongoodsinfo)
    TextView tv_copycode;
    @BindView(R.id.et_bind_persongoodsinfo)
    TextView et_bind; //绑定条码
    @BindView(R.id.et_bind_mrgys)
    TextView et_bind_mrgys; //选择默认供应商
    @BindView(R.id.goods_to_head)
    Switch goodsToHead;
    @BindView(R.id.tv_uploadimg)
    TextView tv_uploadimg;
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.ll_add_image)
    LinearLayout ll_add_image;
    @BindView(R.id.relt_bigsellprice_persongoodsinfo)
    LinearLayout relt_bigsellprice;
    @BindView(R.id.relt_bigadjustmentprice_persongoodsinfo)
    LinearLayout relt_bigadjustmentprice;
    @BindView(R.id.relt_smalladjustmentprice_persongoodsinfo)
    LinearLayout relt_smalladjustmentprice;
    @BindView(R.id.relt_bindingstandard_persongoodsinfo)
    LinearLayout relt_bindingstandard;
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_pack_unit)
    TextView tv_pack_unit;

    @BindView(R.id.tv_promotion_start_time)
    TextView tv_promotion_start_time;
    @BindView(R.id.tv_promotion_end_time)
    TextView tv_promotion_end_time;
    @BindView(R.id.tv_gift_start_time)
    TextView tv_gift_start_time;
    @BindView(R.id.tv_gift_end_time)
    TextView tv_gift_end_time;
    private List<GetBrandListBean.BodyBean.DatasBean> brandList;
    private List<GetFoodTypeListBean.BodyBean.DatasBean> classificationlist;
    private ArrayList<GetBrandListBean.BodyBean.DatasBean> options1Items = new ArrayList<>();
    private ArrayList<GetFoodTypeListBean.BodyBean.DatasBean> foodtypeoptions1Items = new ArrayList<>();
    private ArrayList<GetUnitListBean.BodyBean.DatasBean> unitoptions1Items = new ArrayList<>();
    ArrayList<String> uploadImgList = new ArrayList<>();
    /**
     * An empty string means no small unit has been chosen yet. getUnitList with type 2 fills in a
     * default only in that case.
     */
    private String smallUnitId = ""; //小单位 id
    /**
     * When this is 1003, the goods-to-head switch does nothing.
     */
    private int from;
    private String goodsId;
    private String userId;
    /**
     * The goods-to-head switch calls topHeadGooda only while this is true.
     */
    boolean flag = false;

    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    Context mContext;

    /**
     * Sets up the image list and the binding-standard row, and links the bag and box weight
     * fields.
     */
    private void setLayout() {
        //上传图片列表
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A one-column vertical grid lays the uploaded images out as a single list.
        rv_list_uploadimg.setLayoutManager(new GridLayoutManager(PersonGoodsInfoActivity.this, 1, GridLayoutManager.VERTICAL, false));
        mGoodsUploadImgListAdapter = new GoodsUploadImgListAdapter(mContext, uploadImgList);
        rv_list_uploadimg.setAdapter(mGoodsUploadImgListAdapter);
        setGoodsUploadImgLListener();
        //商品添加中不显示绑定商品标准
        if (TextUtils.isEmpty(goodsId)) {
            relt_bindingstandard.setVisibility(View.GONE);
        } else {
            relt_bindingstandard.setVisibility(View.VISIBLE);
        }
        // Bag and box weights are linked at a fixed 50:1 ratio. Whichever field has focus drives
        // the other. When the bag field gains focus, it fills the box field with bag × 50, so a
        // bag weight of 2 writes 100 into the box field.
        et_bagweight.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // The box field's watchers are removed first. Otherwise setting the box text from
                // here would fire its own watcher and write back into the bag field, making the
                // two fields update each other.
                et_boxweight.clearTextChangedListeners();
                et_bagweight.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // 输入前的监听

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // 输入中的监听
                        if (!TextUtils.isEmpty(et_bagweight.getText().toString().trim()) && !et_bagweight.getText().toString().trim().startsWith("0")) {
                            // A trailing "." means the user is still typing a decimal such as
                            // "1.". The box field is only updated once a digit follows, as in
                            // "1.5".
                            if (!et_bagweight.getText().toString().trim().endsWith(".")) {
                                et_boxweight.setText(multiply(et_bagweight.getText().toString().trim(), "50", 1) + "");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 输入后的监听
                    }
                });
            }
        });
        // This is the inverse link: the box field drives the bag field with box ÷ 50. A box weight
        // of 100 writes 2 into the bag field.
        et_boxweight.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // The bag field's watchers are removed so the bag text set below cannot write back
                // into the box field.
                et_bagweight.clearTextChangedListeners();
                et_boxweight.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // 输入前的监听
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // 输入中的监听
                        if (!TextUtils.isEmpty(et_boxweight.getText().toString().trim()) && !et_boxweight.getText().toString().trim().startsWith("0")) {
                            if (!et_boxweight.getText().toString().trim().endsWith(".")) {
                                et_bagweight.setText(divide(et_boxweight.getText().toString().trim(), "50", 1) + "");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 输入后的监听
                    }
                });
            }
        });
    }

    /**
     * Registers this activity as the click handler for every tappable view and wires the
     * goods-to-head switch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        relt_bigsellprice.setOnClickListener(this);
        relt_bigadjustmentprice.setOnClickListener(this);
        relt_smalladjustmentprice.setOnClickListener(this);
        brandSelect.setOnClickListener(this);
        et_bind_mrgys.setOnClickListener(this); //选择供应商
        typeSelect.setOnClickListener(this);
        sunitSelect.setOnClickListener(this);
        setGoodsjarLogo.setOnClickListener(this);
        goodsphoto.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        goods_head_img.setOnClickListener(this);
        ll_add_image.setOnClickListener(this);

        goodinfoBack.setOnClickListener(this);
        sunitSelect.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        confirmBtn2.setOnClickListener(this);


        tv_unit.setOnClickListener(this);
        tv_big_unit.setOnClickListener(this);
        tv_small_unit.setOnClickListener(this);
        tv_storagetemperature.setOnClickListener(this);
        tv_unitconversionone.setOnClickListener(this);
        tv_unitconversiontwo.setOnClickListener(this);
        tv_volumeinformation.setOnClickListener(this);
        tv_loadingparameters.setOnClickListener(this);
        tv_fresh.setOnClickListener(this);
        tv_copycode.setOnClickListener(this);

        et_bind.setOnClickListener(this);
        goodsBrand.setOnClickListener(this);
        goodsCat.setOnClickListener(this);
        tv_uploadimg.setOnClickListener(this);
        tv_attribute.setOnClickListener(this);
        tv_barcode.setOnClickListener(this);
        tv_pack_unit.setOnClickListener(this);

        tv_promotion_start_time.setOnClickListener(this);
        tv_promotion_end_time.setOnClickListener(this);
        tv_gift_start_time.setOnClickListener(this);
        tv_gift_end_time.setOnClickListener(this);

        goodsToHead.setOnCheckedChangeListener((compoundButton, b) -> {
            // The switch has no effect when from is 1003. Otherwise topHeadGooda runs only when
            // the switch is turned on and flag is true; turning it off does nothing here.
            if (from != 1003) {
                if (b && flag) {
                    topHeadGooda();
                }
            }
        });

    }

    /**
     * 获取单位列表
     */
    private void getUnitList(int unit_type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", unit_type);
        OkManager.getInstance().doPost("https://shop.example/api.php/getUnitList", params, new GetCallBack() {
            @Override
            public void onSuccess(String content) {

                LogUtils.d("ymm", "onSuccess: " + content);
                try {
                    GetUnitListBean mGetUnitListBean = JsonUtils.fromJson(content, GetUnitListBean.class);
                    if (mGetUnitListBean != null) {
                        // Success is the string code "200". Any other code shows the server's
                        // message, and a null parse result is ignored without a message.
                        if (mGetUnitListBean.getHead().getCode().equals("200")) {
                            //单位弹窗数据
                            unitoptions1Items.clear();
                            List<GetUnitListBean.BodyBean.DatasBean> datas = mGetUnitListBean.getBody().getDatas();
                            List<GetUnitListBean.BodyBean.DatasBean> listdata = changeData(datas, unit_type);
                            unitoptions1Items.addAll(listdata);

                            // Only type 2 gets a default pick, and only while no small unit is
                            // chosen yet. It takes the second server entry (index 1), so that list
                            // needs at least two entries.
                            if (unit_type == 2) {
                                if ("".equals(smallUnitId)) { //如果是空 默认第二个
                                    // This reads the raw server list rather than listdata. For
                                    // type 2 the two are the same because changeData adds no "无"
                                    // entry.
                                    smallUnitId = datas.get(1).getId();
                                    tv_small_unit.setText(datas.get(1).getName());
                                }
                            }
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, mGetUnitListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failure toast uses the application context, not the activity.
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    //转换数据  类型不是2时在首位加入"无"选项
    private List<GetUnitListBean.BodyBean.DatasBean> changeData(List<GetUnitListBean.BodyBean.DatasBean> data, int unit_type) {
        ArrayList<GetUnitListBean.BodyBean.DatasBean> result = new ArrayList<>();
        // For every type except 2, a "无" entry with an empty id goes first. This lets the user
        // choose no unit, and it shifts each server entry down by one position in the options.
        if (unit_type != 2) {
            result.add(new GetUnitListBean.BodyBean.DatasBean("无", ""));
        }

        for (GetUnitListBean.BodyBean.DatasBean datasBean : data) {
            result.add(datasBean);
        }

        return result;
    }

    /**
     * 获取所有品牌
     */
    private void getBrandList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("bid", "");
        params.put("if_manage", "1");
        params.put("page", 1);
        // Page 1 with 10000 per page fetches the whole brand list in a single request.
        params.put("per", 10000);
        params.put("key", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", params, new GetCallBack() {
            @Override
            public void onSuccess(String content) {

                LogUtils.d("ymm", "onSuccess: " + content);
                try {
                    GetBrandListBean mGetBrandListBean = JsonUtils.fromJson(content, GetBrandListBean.class);
                    if (mGetBrandListBean != null) {
                        if (mGetBrandListBean.getHead().getCode().equals("200")) {
                            GetBrandListBean.BodyBean body = mGetBrandListBean.getBody();
                            brandList = body.getDatas();
                            // Brand options are appended without clearing, so each successful call
                            // adds its entries after any already held.
                            options1Items.addAll(brandList);
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, mGetBrandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * 获取所有的分类列表
     */
    private void getClassificationList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("if_manage", "1");
        params.put("page", 1);
        // Page 1 with 10000 per page fetches every category in a single request.
        params.put("per", 10000);
        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", params, new GetCallBack() {
            @Override
            public void onSuccess(String content) {

                LogUtils.d("ymm", "onSuccess: " + content);
                try {
                    GetFoodTypeListBean mGetFoodTypeListBean = JsonUtils.fromJson(content, GetFoodTypeListBean.class);
                    if (mGetFoodTypeListBean != null) {
                        if (mGetFoodTypeListBean.getHead().getCode().equals("200")) {
                            GetFoodTypeListBean.BodyBean body = mGetFoodTypeListBean.getBody();
                            classificationlist = body.getDatas();
                            // Category options are appended without clearing, the same as the
                            // brand list.
                            foodtypeoptions1Items.addAll(classificationlist);
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, mGetFoodTypeListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }

        });
    }

}
