package com.melsania.buy.youmaimai.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsFuImgAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人商品详情
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {
    private static final int ADDCUSTOMER = 100;
    private static final int ISBAND = 200;
    @BindView(R.id.iv_back)
    ImageView goodinfoBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.goods_head_img)
    ImageView goods_head_img;
    @BindView(R.id.goods_to_head)
    Switch goodsToHead;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_erp)
    EditText goodsErp;
    @BindView(R.id.ll_barcode)
    LinearLayout ll_barcode;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    // 属性
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.goods_brand)
    TextView goodsBrand;
    @BindView(R.id.goods_cat)
    TextView goodsCat;
    @BindView(R.id.ll_logic)
    LinearLayout ll_logic;
    @BindView(R.id.iv_logic_show)
    ImageView iv_logic_show;
    @BindView(R.id.tv_ddddddddd)
    TextView tv_ddddddddd;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.type_select)
    Button typeSelect;
    @BindView(R.id.brand_select)
    Button brandSelect;
    @BindView(R.id.sunit_select)
    Button sunitSelect;
    @BindView(R.id.confirm_btn2)
    Button confirmBtn2;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    @BindView(R.id.ll_spec)
    LinearLayout ll_spec;
    @BindView(R.id.ll_promotion)
    LinearLayout ll_promotion;
    @BindView(R.id.ll_price_big)
    LinearLayout ll_price_big;
    @BindView(R.id.ll_jms)
    LinearLayout ll_jms;
    @BindView(R.id.iv_promotion_show)
    ImageView iv_promotion_show;
    @BindView(R.id.iv_price_show)
    ImageView iv_price_show;
    @BindView(R.id.tv_pack_unit)
    TextView tv_pack_unit;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.big_price)
    EditText bigPrice;

    @BindView(R.id.base_price)
    EditText basePrice;
    @BindView(R.id.add_bottom)
    LinearLayout addBottom;
    @BindView(R.id.edit_bottom)
    LinearLayout editBottom;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    /**
     * ifcm, from and if_bar_code have no initializer and read as 0 until set.
     */
    private int ifcm;
    private String mx_id;
    @BindView(R.id.barcode_line)
    View barcode_line;
    @BindView(R.id.pack_unit_line)
    View pack_unit_line;
    private EditText et_barcode_conversion;
    private TextView tv_barcode_basic;
    private TextView tv_barcode_big;
    private TextView tv_barcode_formula;
    LinearLayout ll_barcode_conversion;
    LinearLayout ll_barcode_big;
    EditText et_unit_dia;
    EditText et_big_w;
    EditText et_sm_w;
    private LinearLayout ll_show_transform;
    private TextView tv_big_show_name;
    private TextView tv_small_show_name;
    @BindView(R.id.et_gift_buy_num)
    EditText et_gift_buy_num;
    @BindView(R.id.et_gift_gift_num)
    EditText et_gift_gift_num;
    @BindView(R.id.et_gift_buy_num2)
    EditText et_gift_buy_num2;
    @BindView(R.id.et_gift_gift_num2)
    EditText et_gift_gift_num2;
    @BindView(R.id.et_gift_buy_num3)
    EditText et_gift_buy_num3;
    @BindView(R.id.et_gift_gift_num3)
    EditText et_gift_gift_num3;
    @BindView(R.id.et_gift_at_least)
    EditText et_gift_at_least;
    @BindView(R.id.tv_gift_at_least)
    TextView tv_gift_at_least;
    @BindView(R.id.sw_safe_gift)
    Switch sw_safe_gift;
    @BindView(R.id.tv_gift_unit_left)
    TextView tv_gift_unit_left;
    @BindView(R.id.tv_gift_unit_right)
    TextView tv_gift_unit_right;
    @BindView(R.id.tv_gift_unit_left2)
    TextView tv_gift_unit_left2;
    @BindView(R.id.tv_gift_unit_right2)
    TextView tv_gift_unit_right2;
    @BindView(R.id.tv_gift_unit_left3)
    TextView tv_gift_unit_left3;
    @BindView(R.id.tv_gift_unit_right3)
    TextView tv_gift_unit_right3;
    @BindView(R.id.et_gift_safe)
    EditText et_gift_safe;
    @BindView(R.id.ll_pack_unit)
    LinearLayout ll_pack_unit;
    @BindView(R.id.ll_big_unit)
    LinearLayout ll_big_unit;
    @BindView(R.id.ll_small_price)
    LinearLayout ll_small_price;
    @BindView(R.id.ll_big_cost_price)
    LinearLayout ll_big_cost_price;
    @BindView(R.id.ll_small_cost_price)
    LinearLayout ll_small_cost_price;
    @BindView(R.id.ll_big_interval_price)
    LinearLayout ll_big_interval_price;
    @BindView(R.id.ll_big_section_price)
    LinearLayout ll_big_section_price;
    @BindView(R.id.ll_small_section_price)
    LinearLayout ll_small_section_price;
    @BindView(R.id.ll_big_time)
    LinearLayout ll_big_time;
    @BindView(R.id.et_gift_safe_big)
    EditText et_gift_safe_big;
    @BindView(R.id.et_big_min_price)
    EditText et_big_min_price;
    @BindView(R.id.et_big_max_price)
    EditText et_big_max_price;
    @BindView(R.id.et_small_min_price)
    EditText et_small_min_price;
    @BindView(R.id.et_small_max_price)
    EditText et_small_max_price;
    @BindView(R.id.sw_push)
    Switch sw_push;
    @BindView(R.id.tv_push_status)
    TextView tv_push_status;
    @BindView(R.id.et_big_min_price_guide)
    EditText et_big_min_price_guide;
    @BindView(R.id.et_big_max_price_guide)
    EditText et_big_max_price_guide;
    @BindView(R.id.rl_gift_time)
    LinearLayout rl_gift_time;
    @BindView(R.id.tv_gift_start_time)
    TextView tv_gift_start_time;
    @BindView(R.id.tv_gift_end_time)
    TextView tv_gift_end_time;
    @BindView(R.id.tv_promotion_start_time)
    TextView tv_promotion_start_time;
    @BindView(R.id.tv_promotion_end_time)
    TextView tv_promotion_end_time;
    @BindView(R.id.et_big_promotion)
    EditText et_big_promotion;
    @BindView(R.id.et_small_promotion)
    EditText et_small_promotion;
    @BindView(R.id.fu_recycler)
    RecyclerView fu_recycler;

    private int from;

    /**
     * These strings start as "" instead of null, so length or equals calls on them cannot throw
     * before they are set. goodsId, id and userId have no initializer and stay null until
     * assigned.
     */
    private String franchisee_id = "";
    private String franchisee_name = "";
    private String baiduToken = "";
    private String goodsId;
    /**
     * The picker option lists are created up front, so they are empty rather than null before any
     * data arrives.
     */
    private ArrayList<GetBrandListBean.BodyBean.DatasBean> options1Items = new ArrayList<>();
    private ArrayList<GetFoodTypeListBean.BodyBean.DatasBean> foodtypeoptions1Items = new ArrayList<>();
    private ArrayList<GetUnitListBean.BodyBean.DatasBean> unitoptions1Items = new ArrayList<>();
    private OptionsPickerView pvFoodTypeOptions;
    private OptionsPickerView pvUnitOptions;
    Map<String, Object> goodsMap = new HashMap<>();
    @BindView(R.id.iv_temp)
    ImageView iv_temp;
    ArrayList<String> uploadImgList = new ArrayList<>();
    private String brand_id = "";
    private String type_id = "";
    private String id;
    private AliUploadBean aliUploadBean;
    /**
     * pushState starts as "1" rather than empty, unlike the other strings here.
     */
    private String pushState = "1";
    private String pushList = "";
    private String userId;
    private String isOnsale = "";

    private String volumen = "";
    private String lengthn = "";
    private String widthn = "";
    private String heightn = "";
    /**
     * bUnitName and sUnitName have no initializer and are null until assigned. smallUnitId and
     * bigUnitId start as "".
     */
    private String bUnitName;
    private String sUnitName;
    private String smallUnitId = "";
    private String bigUnitId = "";

    private String updataService = "";
    private String defaultSupId = "";
    /**
     * measure_unit holds "kg" before any other unit is chosen, so it is never empty at the start.
     */
    private String measure_unit = "kg";

    private PopupWindow pop;

    private String msg = "";
    private String barcode_id = "";
    private String barcode_big_id = "";
    private String barcode_conversion = "";
    private String barcode_name = "";
    private String barcode_big_name = "";

    private String can_del = "";

    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";
    private int clickWh = 0;

    /**
     * changeNum and isAddGoods start at 1 rather than the int default of 0. Code that tests these
     * fields sees 1 until it is changed.
     */
    private int changeNum = 1;
    private int isAddGoods = 1;
    boolean canEdit = true;
    /**
     * canEdit starts true and flag starts false. canChangeFranchisee below also starts true.
     */
    boolean flag = false;

    /**
     * The start value of -1 lies outside every valid list index, unlike the int default of 0.
     */
    private int clickPosition = -1;
    private boolean canChangeFranchisee = true;

    private String imageType = "goods";
    private String img_explain = "";


    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    @BindView(R.id.rl_head_img)
    RelativeLayout rl_head_img;
    @BindView(R.id.tv_throw)
    TextView tv_throw;
    @BindView(R.id.iv_addpro)
    ImageView iv_addpro;
    @BindView(R.id.iv_minus2)
    ImageView iv_minus2;
    @BindView(R.id.iv_minus3)
    ImageView iv_minus3;
    @BindView(R.id.rl_pro2)
    LinearLayout rl_pro2;
    @BindView(R.id.rl_pro3)
    LinearLayout rl_pro3;
    @BindView(R.id.tv_sunitnamea_persongoodsinfo)
    TextView tv_sunitnamea;
    @BindView(R.id.tv_sunitnameb_persongoodsinfo)
    TextView tv_sunitnameb;
    @BindView(R.id.rl_measurementunitconversion_persongoodsinfo)
    LinearLayout rl_measurementunitconversion;
    @BindView(R.id.relt_bigadjustmentprice_persongoodsinfo)
    LinearLayout relt_bigadjustmentprice;
    @BindView(R.id.relt_smalladjustmentprice_persongoodsinfo)
    LinearLayout relt_smalladjustmentprice;
    @BindView(R.id.rl_measurementunitconversionone_persongoodsinfo)
    LinearLayout rl_measurementunitconversionone;
    @BindView(R.id.tv_unitconversionone_persongoodsinfo)
    TextView tv_unitconversionone;
    @BindView(R.id.relt_bindingstandard_persongoodsinfo)
    LinearLayout relt_bindingstandard;
    @BindView(R.id.et_bind_mrgys)
    TextView et_bind_mrgys;
    @BindView(R.id.tv_bigadjustmentprice_persongoodsinfo)
    TextView tv_bigadjustmentprice;
    @BindView(R.id.tv_smalladjustmentprice_persongoodsinfo)
    TextView tv_smalladjustmentprice;
    @BindView(R.id.tv_bigcostprice_persongoodsinfo)
    TextView tv_bigcostprice;
    @BindView(R.id.tv_smallcostprice_persongoodsinfo)
    TextView tv_smallcostprice;
    @BindView(R.id.tv_bigsellprice_persongoodsinfo)
    EditText tv_bigsellprice;
    @BindView(R.id.tv_smallsellprice_persongoodsinfo)
    EditText tv_smallsellprice;
    @BindView(R.id.et_bind_persongoodsinfo)
    TextView et_bind;
    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.et_bagsnumber_persongoodsinfo)
    EditText et_bagsnumber;
    @BindView(R.id.tv_loadingparameters_persongoodsinfo)
    TextView tv_loadingparameters;
    @BindView(R.id.tv_volumeinformation_persongoodsinfo)
    TextView tv_volumeinformation;
    @BindView(R.id.rl_measurementunitconversiontwo_persongoodsinfo)
    LinearLayout rl_measurementunitconversiontwo;
    @BindView(R.id.tv_unitconversiontwo_persongoodsinfo)
    TextView tv_unitconversiontwo;
    @BindView(R.id.rl_measurementunitconversionthree_persongoodsinfo)
    LinearLayout rl_measurementunitconversionthree;
    @BindView(R.id.tv_bunitnamea_persongoodsinfo)
    TextView tv_bunitnamea;
    @BindView(R.id.tv_bunitnameb_persongoodsinfo)
    TextView tv_bunitnameb;
    @BindView(R.id.relt_maximumunitprice_persongoodsinfo)
    LinearLayout relt_maximumunitprice;
    @BindView(R.id.relt_minimumunitprice_persongoodsinfo)
    LinearLayout relt_minimumunitprice;
    @BindView(R.id.relt_bigsellprice_persongoodsinfo)
    LinearLayout relt_bigsellprice;
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.tv_uploadimg)
    TextView tv_uploadimg;
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;
    @BindView(R.id.ll_add_image)
    LinearLayout ll_add_image;
    @BindView(R.id.tv_fresh_persongoodsinfo)
    TextView tv_fresh;
    @BindView(R.id.goodsphoto)
    Button goodsphoto;
    @BindView(R.id.set_goodsjarLogo)
    ImageView setGoodsjarLogo;
    /**
     * uploadIndex starts at 0, the first position of uploadImgList.
     */
    private int uploadIndex = 0;
    private String urlpath = "";
    private String mSignpath = "";

    private String goods_jarimage;


    /**
     * mDatas and refresh_data have no initializer and are null until loaded.
     */
    BaseGoodsInfoBean mDatas;
    GetGoodsListBean.BodyBean.DatasBean refresh_data;
    @BindView(R.id.tv_copycode_persongoodsinfo)
    TextView tv_copycode;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;  //储存温度
    @BindView(R.id.tv_storagetemperature_jms)
    TextView tv_storagetemperature_jms;  //储存温度
    private String measurementunit;
    private String isbind;

    private int if_bar_code;
    /**
     * Unlike the lists created with new ArrayList above, these lists and the dialog have no
     * initializer. They hold null until assigned, so reads before that need a null check.
     */
    private List<GetBrandListBean.BodyBean.DatasBean> brandList;
    private List<GetFoodTypeListBean.BodyBean.DatasBean> classificationlist;
    private CustomBaseDialog dialog;
    private ArrayList<String> customerLists;
    private List<String> strings;
    private LoadingDialog loadingDialog;

    BottomPopUpRecyclerDialog pushDialog;
    AlertDialog tipsDialog;


    /**
     * Both cursors start at 0, the first index of their lists. checkSuccessPhoto and
     * needUploadImgs start empty, not null.
     */
    private int checkPosition = 0;
    private List<String> checkSuccessPhoto = new ArrayList<>();


    private int uploadPosition = 0;
    private List<FuImgBan> needUploadImgs = new ArrayList<>();
    private GoodsFuImgAdapter goodsFuImgAdapter;
    /**
     * This field has the activity's own type but is not set here, so it holds null until code
     * assigns it.
     */
    private PersonGoodsInfoActivity personGoodsInfo;
    /**
     * The five path slots all start as "", so each slot can be read before its upload has set it.
     */
    private String mfuOnepath = "";
    private String mfuTwopath = "";

    private String mfuThreepath = "";

    private String mfuFourpath = "";

    private String mfuFivepath = "";
    private YmmUnifiedListWindow ymmUnifiedList;
    Dialog specDialog;


    Context mContext;

}
