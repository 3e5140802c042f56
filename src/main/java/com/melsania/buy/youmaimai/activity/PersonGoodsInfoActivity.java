/*
 * Drives a single goods create-or-edit form. onCreate reads the "id" extra: for edit it calls
 * checkGood and reloadData, which stores the record in mDatas and paints every section through
 * setLayoutData; for create it loads units and resets the promotion and gift blocks. Taps reach
 * onClick or the ButterKnife handler onChangeUnit, and pickers, popups and child screens write
 * their choice back into views and fields such as smallUnitId, bigUnitId, brand_id, type_id and
 * the barcode_* pack values. Saving runs checkPromotion, then confirmGoodsPutData to validate and
 * build the body, then updateconfirm_GoodsData to check overlapping periods and post. Many
 * branches compare displayed labels rather than ids, so visible text doubles as state.
 */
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
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.WindowManager;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.GoodsImageInfoActivity;
import com.melsania.buy.youmaimai.utils.HintSizeUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.SpaceFiveColumnDecoration;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PicTypeDialog;
import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import java.io.IOException;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import java.util.Arrays;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsList;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetTopGoodsBean;
import com.melsania.buy.youmaimai.utils.NToast;
import org.greenrobot.eventbus.EventBus;
import java.util.stream.Collectors;
import android.util.Log;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GoodsItemBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.google.gson.Gson;
import java.util.Date;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.ui.cooperators.activity.SelectPlatformActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.ypx.imagepicker.bean.ImageItem;
import java.util.Collections;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.talk.circle.add.CheckFriendActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import android.view.Gravity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand.GoodsBrandActivity;
import com.melsania.buy.youmaimai.views.popupwindow.MeasurementUnitConversionWindow;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Base64;
import com.melsania.buy.youmaimai.interfaces.GoodsInfoVolumeCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand.BrandBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.views.popupwindow.LargeUnitSizeWindow;
import java.io.ByteArrayOutputStream;
import java.io.File;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportBean;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.javabean.BaiDuCheckResult;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.GoodsUnitListActivity;
import com.melsania.buy.youmaimai.utils.Base64Util;

/**
 * 个人商品详情
 *
 * Screen for creating or editing one goods item. An empty or missing "id" extra means create, any
 * other value means edit.
 *
 * 个人商品详情页
 *
 * Goods edit screen: the form fields are bound here, and confirmGoodsPutData checks them and turns
 * them into the save request.
 *
 * Goods editing screen for a personal goods item. All taps are routed through one click handler,
 * and picker and dialog results are written back into the views and, in places, into mDatas.
 *
 * Shows a person's goods info. Handles the packing-unit dialog, and the pick, content check and
 * upload of extra goods images.
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {
    /**
     * Request code for the supplier list opened from et_bind_mrgys. The second switch of
     * onActivityResult handles it, and only an OK result changes defaultSupId and the supplier
     * label.
     */
    private static final int ADDCUSTOMER = 100;
    /**
     * Request code for the standard-goods bind screen. onActivityResult reloads the whole record
     * for this code whatever the result code, so cancelling that screen still refreshes the form.
     */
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
     * Set from the server in setLayoutData or by the attribute popup in setSuperCodeDialog.
     * confirmGoodsPutData picks its unit, spec and weight rules by this value, and the spec dialog
     * opens only when it is 0.
     */
    private int ifcm = 0;//0:标准 1:散装 2:抄码
    private String mx_id;
    @BindView(R.id.barcode_line)
    View barcode_line;
    @BindView(R.id.pack_unit_line)
    View pack_unit_line;
    /**
     * These pack-unit dialog views are assigned only inside packUnitDialog. onActivityResult cases
     * 889 and 890 write into them, so those requests are only started from controls inside that
     * dialog.
     */
    private EditText et_barcode_conversion;
    private TextView tv_barcode_basic;
    private TextView tv_barcode_big;
    private TextView tv_barcode_formula;
    LinearLayout ll_barcode_conversion;
    LinearLayout ll_barcode_big;
    /**
     * Spec dialog views, reassigned each time showSpecDialog inflates a new dialog. hideSpec reads
     * them after the user confirms, so they always refer to the most recent dialog.
     */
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

    /**
     * Read from the "from" extra. The value 1003 makes setFocusable lock the form and stops the
     * pin switch listener from calling the server.
     */
    private int from;

    /**
     * Franchisee for platform merchants. On create it comes from the extras, on edit from the
     * goods record, and later from request 891. A non-empty value at create time clears
     * canChangeFranchisee, so the franchisee row stops opening the picker.
     */
    private String franchisee_id = "";
    private String franchisee_name = "";
    /**
     * Access token for the image content check, filled asynchronously by loadBdToken. It stays
     * empty until that call answers, and checkImgData sends whatever value it holds at the time.
     */
    private String baiduToken = "";
    /**
     * Empty or null means create; any other value means edit. It is sent as "id" in the save body,
     * and it decides isAddGoods, which picks the add or edit endpoint.
     */
    private String goodsId;
    private ArrayList<GetBrandListBean.BodyBean.DatasBean> options1Items = new ArrayList<>();
    private ArrayList<GetFoodTypeListBean.BodyBean.DatasBean> foodtypeoptions1Items = new ArrayList<>();
    private ArrayList<GetUnitListBean.BodyBean.DatasBean> unitoptions1Items = new ArrayList<>();
    private OptionsPickerView pvFoodTypeOptions;
    private OptionsPickerView pvUnitOptions;
    /**
     * Save body kept as a field. Each attempt calls putAll, which overwrites only the keys present
     * in the new map. Keys that confirmGoodsPutData leaves out on a later attempt, such as
     * placeholder activity dates, keep the value from an earlier attempt.
     */
    Map<String, Object> goodsMap = new HashMap<>();
    @BindView(R.id.iv_temp)
    ImageView iv_temp;
    /**
     * Detail image URLs in display order, joined with ";" into goods_details_img on save. The
     * reorder and delete handlers swap and remove entries in this list directly and then hand it
     * back to the adapter.
     */
    ArrayList<String> uploadImgList = new ArrayList<>();
    private String brand_id = "";
    private String type_id = "";
    private String id;
    private AliUploadBean aliUploadBean;
    /**
     * Visibility mode sent with push: "1" public, "2" some customers, "3" hidden from some
     * customers, matching the labels in setLayoutData and showPushDialog. It is sent only while
     * sw_push is on.
     */
    private String pushState = "1";
    /**
     * Comma-separated customer ids. Request 999 appends the picked customers to it, and save sends
     * it as customer_ids when push is on.
     */
    private String pushList = "";
    private String userId;
    private String isOnsale = "";

    /**
     * Values from LargeUnitSizeWindow. volumen feeds computeThrow, and the three dimensions are
     * sent as chang, kuan and gao.
     */
    private String volumen = "";
    private String lengthn = "";
    private String widthn = "";
    private String heightn = "";
    /**
     * smallUnitId and bigUnitId hold server ids, while tv_small_unit and tv_big_unit hold the
     * names. Attribute changes reset all four together, so ids and labels stay paired.
     */
    private String bUnitName;
    private String sUnitName;
    private String smallUnitId = "";
    private String bigUnitId = "";

    /**
     * Endpoint chosen by updateconfirm_GoodsData: add when isAddGoods is 1, edit otherwise.
     */
    private String updataService = "";
    /**
     * Default supplier id. It comes from the record, or from the first customer returned by
     * request ADDCUSTOMER, and it is sent as default_sup.
     */
    private String defaultSupId = "";
    /**
     * Weight unit, "kg" or "g". The tv_unit picker scales the weights by 1000 when it changes,
     * showSpecDialog switches to whole-number arithmetic for "g", and computeThrow divides by an
     * extra 1000 when it is not "kg".
     */
    private String measure_unit = "kg";

    /**
     * Attribute or barcode popup from setSuperCodeDialog. closePopupWindow dismisses it and sets
     * it back to null.
     */
    private PopupWindow pop;

    /**
     * Server message from checkGood when editing is refused. Every locked control shows it as a
     * toast.
     */
    private String msg = "";
    /**
     * Pack units of a copy-code goods without a barcode: the small pack unit id and name, the big
     * pack unit id and name, and the conversion between them. An empty or "0" big id means there
     * is no big pack unit.
     */
    private String barcode_id = "";
    private String barcode_big_id = "";
    private String barcode_conversion = "";
    private String barcode_name = "";
    private String barcode_big_name = "";

    /**
     * Taken from the record. "0" locks the pack-unit dialog: the add button hides and unit or
     * conversion changes are refused with a toast.
     */
    private String can_del = "";

    /**
     * Values last confirmed in the spec dialog, used to prefill it the next time. Unit, attribute
     * and pack-unit changes clear them because the old factor and weights no longer fit.
     */
    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";
    private int clickWh = 0;

    /**
     * Big-to-small conversion factor. Big-unit gift and minimum quantities are multiplied by it.
     * It is parsed from the record, set by hideSpec, and raised to at least 1 before
     * confirmGoodsPutData uses it.
     */
    private int changeNum = 1;
    /**
     * 1 while creating, 0 while editing. It chooses the endpoint and on_sale value, and what
     * happens after a successful save.
     */
    private int isAddGoods = 1;
    /**
     * Cleared when checkGood refuses editing. It gates the unit, attribute and pack-unit pickers
     * and the factor field of the spec dialog.
     */
    boolean canEdit = true;
    /**
     * Becomes true at the end of setLayoutData. While it is false, setting the pin switch from
     * loaded data does not reach topHeadGooda.
     */
    boolean flag = false;

    /**
     * Index of the extra image whose replacement was started, used when request 98 returns.
     */
    private int clickPosition = -1;
    /**
     * Cleared when the caller passed a franchisee on create; the ll_jms tap then ignores the
     * request to change it.
     */
    private boolean canChangeFranchisee = true;

    /**
     * Type string passed to the upload helper for extra images.
     */
    private String imageType = "goods";
    /**
     * Description of the main image. It is sent to and returned from GoodsImageInfoActivity, and
     * sent as img_explain.
     */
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
     * Index of the next detail image to upload. uploadImg runs uploads one at a time, and each
     * success moves this on by one.
     */
    private int uploadIndex = 0;
    private String urlpath = "";
    /**
     * Main image value for save: an http URL returned by the image screen, or a Base64 JPEG built
     * from a local file by imgToBase64. When it is non-empty after a successful save, the
     * album-sync prompt appears.
     */
    private String mSignpath = "";

    /**
     * Main image shown in goods_head_img and passed to the image screen. Relative server paths are
     * made absolute in setLayoutData.
     */
    private String goods_jarimage;


    /**
     * Record from getGoodsInfo. It is null on create until a base unit is picked, which creates a
     * stub. Save compares the form against it to set activity_flag and buy_activity_flag.
     */
    BaseGoodsInfoBean mDatas;
    /**
     * Name, id, spec and image copied here during save.
     */
    GetGoodsListBean.BodyBean.DatasBean refresh_data;
    @BindView(R.id.tv_copycode_persongoodsinfo)
    TextView tv_copycode;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;  //储存温度
    @BindView(R.id.tv_storagetemperature_jms)
    TextView tv_storagetemperature_jms;  //储存温度
    private String measurementunit;
    private String isbind;

    /**
     * 1 means the copy-code goods has a barcode, 0 means it has none. It is sent only when ifcm is
     * 2.
     */
    private int if_bar_code = 0;
    private List<GetBrandListBean.BodyBean.DatasBean> brandList;
    private List<GetFoodTypeListBean.BodyBean.DatasBean> classificationlist;
    /**
     * Replace-pin dialog from getHeadTopgoodsData. The activity's own ok and cancel methods set
     * the switch and dismiss it.
     */
    private CustomBaseDialog dialog;
    private ArrayList<String> customerLists;
    private List<String> strings;
    private LoadingDialog loadingDialog;

    BottomPopUpRecyclerDialog pushDialog;
    AlertDialog tipsDialog;


    /**
     * Progress of the sequential content check: the index of the image under check, and the paths
     * that passed so far.
     */
    private int checkPosition = 0;
    private List<String> checkSuccessPhoto = new ArrayList<>();


    /**
     * Progress of the sequential extra-image upload: the index being uploaded, and the uploaded
     * items waiting to join the grid.
     */
    private int uploadPosition = 0;
    private List<FuImgBan> needUploadImgs = new ArrayList<>();
    private GoodsFuImgAdapter goodsFuImgAdapter;
    private PersonGoodsInfoActivity personGoodsInfo;
    private String mfuOnepath = "";
    private String mfuTwopath = "";

    private String mfuThreepath = "";

    private String mfuFourpath = "";

    private String mfuFivepath = "";
    /**
     * Shared bottom list window. Every picker overwrites it, and each item callback dismisses
     * whichever instance is stored here, which is the one it created.
     */
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Current spec dialog. showSpecDialog refuses to open a second one while this is showing.
     */
    Dialog specDialog;


    Context mContext;


    /**
     * The order matters here: views are bound before any listener is added, and the extra-image
     * adapter exists before create mode adds its add slot. Edit mode starts checkGood and the
     * record fetch, and their callbacks later fill the views and adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        personGoodsInfo = this;
        mContext = this;
        // Created hidden. The save callback dismisses this instance whether or not it was shown.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.cancel();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A non-zero "flag" extra hides delete and confirm, so the goods can be viewed but not
        // saved or removed from the add layout.
        int readOnly = getIntent().getIntExtra("flag", 0);
        if (readOnly != 0) {
            deleteBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
        }
        userId = SpUtil.getString(this, "userId");
        refresh_data = new GetGoodsListBean.BodyBean.DatasBean();
        // getExtras() is read without a null check, so the screen must be started with a bundle
        // carrying "id" and "from".
        goodsId = getIntent().getExtras().getString("id");
        from = getIntent().getExtras().getInt("from");
        // "hide" hides the edit button bar. The later mode branch may show it again, because edit
        // mode sets editBottom visible.
        boolean hide=getIntent().getExtras().getBoolean("hide");
        if (hide){
            editBottom.setVisibility(View.GONE);
        }
        // Platform merchants see the franchisee row only when creating and never see the cost,
        // range, time or batch-adjust price rows; other users get the reverse. confirmGoodsPutData
        // and the confirm button also require a franchisee for platform merchants.
        if (PermissionUtil.isPlatformMerchant()) {
            if (TextUtils.isEmpty(goodsId)) {
                ll_jms.setVisibility(View.VISIBLE);
            } else {
                ll_jms.setVisibility(View.GONE);
            }
            ll_big_cost_price.setVisibility(View.GONE);
            ll_big_section_price.setVisibility(View.GONE);
            ll_big_time.setVisibility(View.GONE);
            ll_big_interval_price.setVisibility(View.GONE);
            relt_bigadjustmentprice.setVisibility(View.GONE);
            ll_small_cost_price.setVisibility(View.GONE);
            ll_small_section_price.setVisibility(View.GONE);
            relt_smalladjustmentprice.setVisibility(View.GONE);
        } else {
            ll_jms.setVisibility(View.GONE);
            ll_big_cost_price.setVisibility(View.VISIBLE);
            ll_big_section_price.setVisibility(View.VISIBLE);
            ll_big_time.setVisibility(View.VISIBLE);
            ll_big_interval_price.setVisibility(View.VISIBLE);
            relt_bigadjustmentprice.setVisibility(View.VISIBLE);
            ll_small_cost_price.setVisibility(View.VISIBLE);
            ll_small_section_price.setVisibility(View.VISIBLE);
            relt_smalladjustmentprice.setVisibility(View.VISIBLE);
        }

        // Extra images sit in a five-column grid. Type 1 items are real images and a type 2 item
        // is the trailing add slot; getFiveData counts only type 1.
        fu_recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        fu_recycler.addItemDecoration(new SpaceFiveColumnDecoration(mContext, 12));
        goodsFuImgAdapter = new GoodsFuImgAdapter(new ArrayList<FuImgBan>());
        fu_recycler.setAdapter(goodsFuImgAdapter);
        goodsFuImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping a real image opens the image screen prefilled for replacement (request
                // 98). Tapping the add slot offers one image with a caption (request 99) or a
                // multi-pick limited to the free slots.
                final FuImgBan item = goodsFuImgAdapter.getItem(i);
                if (item.getType() == 1) {
                    clickPosition = i;
                    Intent intent = new Intent(PersonGoodsInfoActivity.this, GoodsImageInfoActivity.class);
                    intent.putExtra("url", item.getImgUrl());
                    intent.putExtra("desc", item.getDes());
                    PersonGoodsInfoActivity.this.startActivityForResult(intent, 98);
                } else {
                    final PicTypeDialog picTypeDialog = new PicTypeDialog(mContext);
                    picTypeDialog.show();
                    picTypeDialog.setListener(new PicTypeDialog.IDialogListener() {
                        @Override
                        public void uploadSingle() {
                            picTypeDialog.dismiss();
                            Intent intent = new Intent(PersonGoodsInfoActivity.this, GoodsImageInfoActivity.class);
                            intent.putExtra("url", "");
                            intent.putExtra("desc", "");
                            PersonGoodsInfoActivity.this.startActivityForResult(intent, 99);
                        }

                        @Override
                        public void uploadMore() {
                            picTypeDialog.dismiss();
                            // The pick limit is the number of free slots; with 3 real images the
                            // picker allows 5 − 3 = 2.
                            newPickerFuPhoto(5 - getFiveData().size());
                        }
                    });
                }
            }
        });
        // Long press deletes only real images after confirmation. The add slot ignores it.
        goodsFuImgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                FuImgBan item = goodsFuImgAdapter.getItem(position);
                if (item.getType() == 1) {
                    final HintDialog hintDialog = new HintDialog(mContext,
                            "确定删除当前图片吗?",
                            "",
                            "取消",
                            "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // position is captured when the press happens and used after
                            // confirmation. With a full grid of five images there is no add slot,
                            // so after one removal the loop finds none and appends it.
                            goodsFuImgAdapter.remove(position);
                            // keep one "add image" slot (type 2) at the end of the list
                            boolean find_type2 = false;
                            for (FuImgBan fuImgBan : goodsFuImgAdapter.getData()) {
                                if (fuImgBan.getType() == 2) {
                                    find_type2 = true;
                                }
                            }
                            if (!find_type2) {
                                goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
                            }
                        }
                    });
                }
                return false;
            }
        });
        // Create mode loads the standard unit list (type 1), puts the placeholder labels and zeros
        // into the promotion and gift blocks, shows the add buttons, and gives the empty grid its
        // add slot.
        if (TextUtils.isEmpty(goodsId)) {
            tv_title.setText("新建商品");
            isAddGoods = 1;
            getUnitList(1);
            promotionReset();
            giftReset();
            editBottom.setVisibility(View.GONE);
            addBottom.setVisibility(View.VISIBLE);
            goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
            franchisee_id = getIntent().getStringExtra("franchisee_id");
            franchisee_name = getIntent().getStringExtra("franchisee_name");
            tv_storagetemperature_jms.setText(franchisee_name);
            // A franchisee passed in by the caller is fixed for this screen.
            if (!franchisee_id.isEmpty()) {
                canChangeFranchisee = false;
            }
        } else {
            // Edit mode: checkGood may clear canEdit, and reloadData fills every section once the
            // record arrives.
            isAddGoods = 0;
            tv_title.setText("编辑商品");
            goodsEditCheck();
            reloadData();
            editBottom.setVisibility(View.VISIBLE);
            addBottom.setVisibility(View.GONE);
        }
        // Fetches upload credentials up front for detail images. setShowImg refuses to upload
        // while they are missing and fetches them again.
        getUploadInfo();
        initView();
        setLayout();
        setFocusable();
        setHint();
        // Gets the token used by checkImgData for the extra-image content check.
        loadBdToken();
    }

    /**
     * Sets the placeholder hints of the form fields through HintSizeUtils. The two price labels
     * are looked up by id here because they are not bound fields.
     */
    private void setHint() {
        HintSizeUtils.setHintTextSize(goodsErp, "手动添加或系统自动分配");
        HintSizeUtils.setHintTextSize(goodsName, "填写商品的名称");
        HintSizeUtils.setHintTextSize(tv_unit, "新建或选择基本单位名称");
        HintSizeUtils.setHintTextSize(tv_big_unit, "只有一个单位时此处要设置为无");
        HintSizeUtils.setHintTextSize(goods_attr, "输入参数自动生成");
        HintSizeUtils.setHintTextSize(goodsBrand, "可以实现按品牌检索");
        HintSizeUtils.setHintTextSize(goodsCat, "可以实现按分类检索");
        HintSizeUtils.setHintTextSize(tv_storagetemperature, "自动匹配对应温区的存储仓库");
        TextView tv_big_buy = (TextView) findViewById(R.id.tv_big_buy);
        TextView tv_big_sale = (TextView) findViewById(R.id.tv_big_sale);
        HintSizeUtils.setHintTextSize(tv_big_buy, "大单位成本价");
        HintSizeUtils.setHintTextSize(tv_big_sale, "大单位售价");
        HintSizeUtils.setHintTextSize(tv_smallcostprice, "基本单位成本价");
        HintSizeUtils.setHintTextSize(tv_smallsellprice, "基本单位售价");
        HintSizeUtils.setHintTextSize(tv_volumeinformation, "输入长宽高尺寸自动计算");
        HintSizeUtils.setHintTextSize(tv_small_unit, "新建或选择基本单位名称");

    }

    // from == 1003 opens the goods read-only
    private void setFocusable() {
        // Read-only mode changes only focus and clickability, so loaded values stay visible while
        // inputs, pickers and save or delete stop responding. The pin switch is hidden rather than
        // disabled.
        if (from == 1003) {
            editBottom.setVisibility(View.GONE);
            et_bind_mrgys.setFocusable(false);
            et_bind.setFocusable(false);
            tv_bigadjustmentprice.setFocusable(false);
            tv_smalladjustmentprice.setFocusable(false);
            tv_smallsellprice.setFocusable(false);
            tv_smallcostprice.setFocusable(false);

            goodsErp.setFocusable(false);
            goodsName.setFocusable(false);
            goodsBrand.setFocusable(false);
            goodsBrand.setClickable(false);
            brandSelect.setClickable(false);
            brandSelect.setFocusable(false);
            goodsCat.setFocusable(false);
            goodsCat.setClickable(false);
            typeSelect.setClickable(false);
            typeSelect.setFocusable(false);
            goods_attr.setFocusable(false);
            goodsToHead.setVisibility(View.GONE);
            tv_small_unit.setFocusable(false);
            tv_small_unit.setClickable(false);
            sunitSelect.setClickable(false);
            sunitSelect.setFocusable(false);
            basePrice.setFocusable(false);
            tv_big_unit.setFocusable(false);
            tv_big_unit.setClickable(false);
            bigPrice.setFocusable(false);
            tv_unit.setFocusable(false);
            tv_unit.setClickable(false);
            et_bagsnumber.setFocusable(false);
            et_boxweight.setFocusable(false);
            et_bagweight.setFocusable(false);
            tv_unitconversiontwo.setFocusable(false);
            tv_unitconversiontwo.setClickable(false);
            tv_volumeinformation.setFocusable(false);
            tv_volumeinformation.setClickable(false);
            tv_loadingparameters.setFocusable(false);
            tv_loadingparameters.setClickable(false);
            tv_fresh.setFocusable(false);
            tv_fresh.setClickable(false);
            tv_copycode.setFocusable(false);
            tv_copycode.setClickable(false);
            tv_storagetemperature.setFocusable(false);
            tv_storagetemperature.setClickable(false);
            et_bind.setFocusable(false);
            et_bind.setClickable(false);
            setGoodsjarLogo.setFocusable(false);
            setGoodsjarLogo.setClickable(false);
            goodsphoto.setFocusable(false);
            goodsphoto.setClickable(false);
            deleteBtn.setFocusable(false);
            deleteBtn.setClickable(false);
            confirmBtn.setFocusable(false);
            confirmBtn.setClickable(false);
            confirmBtn2.setFocusable(false);
            confirmBtn2.setClickable(false);
        }
    }

    private void setLayout() {
        //上传图片列表
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A one-column vertical grid lists the detail images. Its adapter shares uploadImgList
        // with the reorder and delete handlers and with save.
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
        // Bag and box weight are linked at a ratio of 50. The field that gains focus clears the
        // other field's watchers and adds its own, so typing updates only the opposite field and
        // the two watchers never feed each other. Values starting with "0", such as "0.5", are not
        // mirrored.
        et_bagweight.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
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
                            // "1.", and a lone "-" a signed one. The box field is only updated once
                            // a digit follows, as in "1.5".
                            if (!et_bagweight.getText().toString().trim().endsWith(".") && !TextUtils.equals("-", et_bagweight.getText().toString().trim())) {
                                // multiply keeps one decimal: "1.23" × 50 = 61.50, which becomes
                                // "61.5" in the box field.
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
        et_boxweight.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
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
                            // The same guard as the bag field: an empty value, a leading "0", a
                            // trailing "." or a lone "-" is not passed on.
                            if (!et_boxweight.getText().toString().trim().endsWith(".") && !TextUtils.equals("-", et_boxweight.getText().toString().trim())) {
                                // divide keeps one decimal with half-up rounding: "75" ÷ 50 gives
                                // "1.5", and "73" ÷ 50 = 1.46 gives "1.5".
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
     * Registers the activity as click listener, so these ids are handled in onClick. A separate
     * set of ids goes to the ButterKnife handler onChangeUnit.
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

        // The pin switch sends topGood only outside read-only mode, only when it turns on, and
        // only after setLayoutData has set flag. Turning it off sends nothing.
        goodsToHead.setOnCheckedChangeListener((compoundButton, b) -> {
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
        // Type 1 is requested for standard goods and type 2 for bulk and copy-code goods. The
        // result replaces unitoptions1Items, which backs both the base-unit and big-unit pickers.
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
                        // Only head code "200" counts as success; any other code shows the server
                        // message and leaves the old list cleared only if it got this far.
                        if (mGetUnitListBean.getHead().getCode().equals("200")) {
                            //单位弹窗数据
                            unitoptions1Items.clear();
                            List<GetUnitListBean.BodyBean.DatasBean> datas = mGetUnitListBean.getBody().getDatas();
                            // changeData adds a "无" choice with an empty id for types other than
                            // 2, so standard goods can select no big unit.
                            List<GetUnitListBean.BodyBean.DatasBean> listdata = changeData(datas, unit_type);
                            unitoptions1Items.addAll(listdata);

                            // For type 2, an empty smallUnitId is filled with the second raw
                            // entry, datas.get(1), and its name is shown. The response therefore
                            // needs at least two units.
                            if (unit_type == 2) {
                                if ("".equals(smallUnitId)) { //如果是空 默认第二个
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
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    //转换数据  类型不是2时在首位加入"无"选项
    private List<GetUnitListBean.BodyBean.DatasBean> changeData(List<GetUnitListBean.BodyBean.DatasBean> data, int unit_type) {
        // Example: raw units [箱, 袋] with type 1 give [无, 箱, 袋]; with type 2 they stay [箱, 袋]. The
        // base-unit picker rejects any name containing 无.
        ArrayList<GetUnitListBean.BodyBean.DatasBean> result = new ArrayList<>();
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
        // Loads up to 10000 brands in one page with an empty key. A "200" answer appends the
        // results to options1Items.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("bid", "");
        params.put("if_manage", "1");
        params.put("page", 1);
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
        // Loads up to 10000 categories in one page. A "200" answer appends the results to
        // foodtypeoptions1Items.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("if_manage", "1");
        params.put("page", 1);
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
    /**
     * Copies the record into every section and into state used later: ifcm, if_bar_code, the
     * barcode pack values, measure_unit, brand_id, type_id, isOnsale, isbind, img_explain and the
     * extra-image grid. It ends by setting flag.
     */
    private void setLayoutData(BaseGoodsInfoBean mDatas) {
        if (mDatas != null) {
            // Detail images arrive as one ";"-separated string, so "a.jpg;b.jpg" becomes two
            // entries. An empty string leaves the list and its views untouched. The list object is
            // replaced, so setData passes the new one to the adapter.
            if (!"".equals(mDatas.getGoods_details_img())) {
                uploadImgList.clear();
                uploadImgList = new ArrayList<>(Arrays.asList(mDatas.getGoods_details_img().split(";")));
                LogUtils.d("==","--------------------------------------uploadImgList: "+uploadImgList);
                LogUtils.d("==","--------------------------------------getGoods_img: "+mDatas.getGoods_img());
                if (uploadImgList.size() > 0) {
                    rv_list_uploadimg.setVisibility(View.VISIBLE);
                    tv_empty_uploadimg.setVisibility(View.GONE);
                    mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                } else {
                    rv_list_uploadimg.setVisibility(View.GONE);
                    tv_empty_uploadimg.setVisibility(View.VISIBLE);
                }
            }

            // An empty change_num counts as 1. The value is used below to show big-unit gift
            // quantities and later when saving.
            changeNum = Integer.parseInt(TextUtils.isEmpty(mDatas.getChange_num()) ? "1" : mDatas.getChange_num());
            tv_smallcostprice.setText(mDatas.getSmall_cost_price());
            tv_smallsellprice.setText(mDatas.getSmall_price());
            if (!TextUtils.isEmpty(mDatas.getSmall_adjust_num())) {
                tv_smalladjustmentprice.setText(mDatas.getSmall_adjust_num()  + "个客户");
            }
            tv_bigcostprice.setText(mDatas.getBig_cost_price());
            tv_bigsellprice.setText(mDatas.getBig_price());
            if (!TextUtils.isEmpty(mDatas.getBig_adjust_num())) {
                tv_bigadjustmentprice.setText(mDatas.getBig_adjust_num()  + "个客户");
            }
            et_big_min_price.setText(mDatas.getBig_min_price());
            et_big_max_price.setText(mDatas.getBig_max_price());
            et_big_min_price_guide.setText(mDatas.getBig_min_guideprice());
            et_big_max_price_guide.setText(mDatas.getBig_max_guideprice());
            et_small_min_price.setText(mDatas.getSmall_min_price());
            et_small_max_price.setText(mDatas.getSmall_max_price());

            // Server timestamps are formatted for display. Empty ones show the placeholder labels,
            // which checkPromotion and confirmGoodsPutData treat as "not set".
            tv_promotion_start_time.setText(TextUtils.isEmpty(mDatas.getActivity_start_time()) ? "请选择开始时间" : TimeUtils.timeStamp2Str(mDatas.getActivity_start_time()));
            tv_promotion_end_time.setText(TextUtils.isEmpty(mDatas.getActivity_end_time()) ? "请选择结束时间" : TimeUtils.timeStamp2Str(mDatas.getActivity_end_time()));
            tv_gift_start_time.setText(TextUtils.isEmpty(mDatas.getBuy_activity_start_time()) ? "请选择开始时间" : TimeUtils.timeStamp2Str(mDatas.getBuy_activity_start_time()));
            tv_gift_end_time.setText(TextUtils.isEmpty(mDatas.getBuy_activity_end_time()) ? "请选择结束时间" : TimeUtils.timeStamp2Str(mDatas.getBuy_activity_end_time()));

            // is_auto "1" turns push on; any other or empty value turns it off.
            String sBPush = mDatas.getIs_auto();
            if (!TextUtils.isEmpty(sBPush) && sBPush.equals("1")) {
                sw_push.setChecked(true);
            } else {
                sw_push.setChecked(false);
            }
            // The state text is mapped to its label; other values leave the label unchanged.
            pushState = mDatas.getState();
            pushList = mDatas.getCustomer_ids();
            if (!TextUtils.isEmpty(pushState)) {
                switch (mDatas.getState()) {
                    case "1":
                        tv_push_status.setText("公开");
                        break;
                    case "2":
                        tv_push_status.setText("部分可见");
                        break;
                    case "3":
                        tv_push_status.setText("不给谁看");
                        break;
                }
            }
            // Minimum-price protection is on only for "1".
            sw_safe_gift.setChecked(mDatas.getIs_minimum_price().equals("1") ? true : false);
            et_big_promotion.setText(mDatas.getActivity_big_price());
            et_small_promotion.setText(mDatas.getActivity_small_price());
            et_gift_safe_big.setText(mDatas.getMax_protection_price());
            et_gift_safe.setText(mDatas.getProtection_price());

            // Both fallbacks test the small unit name. Without a base unit the generic labels 大单位
            // and 基本单位 are used, which changeUnit and the save code also recognise.
            String bigUnitName = TextUtils.isEmpty(mDatas.getSmall_unit_name()) ? "大单位" : mDatas.getBig_unit_name();
            String smallUnitName = TextUtils.isEmpty(mDatas.getSmall_unit_name()) ? "基本单位" : mDatas.getSmall_unit_name();
            et_gift_buy_num.setText(UiUtils.showBigUnit(mDatas.getActivity_buy_sum(), changeNum + "", tv_gift_unit_left, bigUnitName, smallUnitName));
            et_gift_at_least.setText(UiUtils.showBigUnit(mDatas.getLeast_sales(), changeNum + "", tv_gift_at_least, bigUnitName, smallUnitName));

            // buy_gift_unit "2" shows the big unit name on the gift side; anything else shows the
            // base unit name.
            String unitNameGift = !TextUtils.isEmpty(mDatas.getBuy_gift_unit()) && mDatas.getBuy_gift_unit().equals("2") ? mDatas.getBig_unit_name() :  mDatas.getSmall_unit_name();
            et_gift_gift_num.setText(mDatas.getActivity_buy_gift());
            tv_gift_unit_right.setText(unitNameGift);
            // Tiers 2 and 3 copy the unit labels of tier 1, so all tiers always share one buy unit
            // and one gift unit.
            tv_gift_unit_left2.setText(StringUtils.getText(tv_gift_unit_left));
            tv_gift_unit_left3.setText(StringUtils.getText(tv_gift_unit_left));
            tv_gift_unit_right2.setText(StringUtils.getText(tv_gift_unit_right));
            tv_gift_unit_right3.setText(StringUtils.getText(tv_gift_unit_right));

            // The stored throw rate is shown as is; computeThrow replaces it after a size change.
            tv_throw.setText(this.mDatas.getThrowing_goods_rate());

            // Tiers 2 and 3 are shown only when their buy or gift amount is non-zero. A hidden
            // tier is not sent on save, because confirmGoodsPutData sends a tier only while it is
            // visible.
            if (StringUtils.notZero(mDatas.getActivity_buy_sum_2()) || StringUtils.notZero(mDatas.getActivity_buy_gift_2())) {
                rl_pro2.setVisibility(View.VISIBLE);
                et_gift_buy_num2.setText(UiUtils.showBigUnit(mDatas.getActivity_buy_sum_2(), changeNum + "", tv_gift_unit_left2, bigUnitName, smallUnitName));
                et_gift_gift_num2.setText(mDatas.getActivity_buy_gift_2());
            }
            if (StringUtils.notZero(mDatas.getActivity_buy_sum_3()) || StringUtils.notZero(mDatas.getActivity_buy_gift_3())) {
                rl_pro3.setVisibility(View.VISIBLE);
                et_gift_buy_num3.setText(UiUtils.showBigUnit(mDatas.getActivity_buy_sum_3(), changeNum + "", tv_gift_unit_left3, bigUnitName, smallUnitName));
                et_gift_gift_num3.setText(mDatas.getActivity_buy_gift_3());
            }

            String smallPrice = mDatas.getSmall_price();
            String bigPriceStr = mDatas.getBig_price();
            // The plain price fields are filled only when the isStandardPrice preference is "1".
            if (SpUtil.getString(personGoodsInfo, "isStandardPrice").equals("1")) {
                basePrice.setText(smallPrice);
                bigPrice.setText(bigPriceStr);
            }

            // Size and loading are shown as stored; the dimension fields are filled by reloadData.
            tv_volumeinformation.setText(mDatas.getSize());
            tv_loadingparameters.setText(mDatas.getLoading());
            //商品的绑定状态
            isbind = mDatas.getStan();
            //判断是否绑定
            if (isbind.equals("0") || isbind.equals("")) {
                // isbind "0" or empty means unbound and "1" means bound. It also decides the key
                // passed to the bind screen and whether the brand may change.
                et_bind.setText("未绑定");
            }
            if (isbind.equals("1")) {
                et_bind.setText("已绑定");
            }

            // Weights and factor are shown raw; the bag and box watchers only react after one of
            // those fields gains focus.
            et_bagweight.setText(mDatas.getWeight());
            et_boxweight.setText(mDatas.getBweight());
            et_bagsnumber.setText(mDatas.getChange_num() + "");
            if (!TextUtils.isEmpty(mDatas.getBig_unit_name())) {
                tv_bunitnamea.setText("1" + mDatas.getBig_unit_name() + "=");
                tv_bunitnameb.setText("1" + mDatas.getBig_unit_name() + "=");
            } else {
                tv_bunitnamea.setText("1" + "大单位" + "=");
                tv_bunitnameb.setText("1" + "大单位" + "=");
            }
            if (!TextUtils.isEmpty(mDatas.getSmall_unit_name())) {
                tv_sunitnamea.setText(mDatas.getSmall_unit_name());
                tv_sunitnameb.setText("1" + mDatas.getSmall_unit_name() + "=");
            } else {
                tv_sunitnamea.setText("基本单位");
                tv_sunitnameb.setText("1" + "基本单位" + "=");
            }


            goodsErp.setText(mDatas.getErp_id());//商品的erp编码
            goodsName.setText(mDatas.getName());//商品名称
            goodsBrand.setText(mDatas.getBrand_name());//商品的品牌
            goodsCat.setText(mDatas.getFood_type_name());//商品的分类
            // An empty ifcm keeps the current value, 0 on a fresh screen.
            if (!TextUtils.isEmpty(mDatas.getIfcm())) {
                ifcm = Integer.parseInt(mDatas.getIfcm());
            }

            if (!TextUtils.isEmpty(mDatas.getIf_bar_code())) {
                if_bar_code = Integer.parseInt(mDatas.getIf_bar_code());
            }

            // Bulk goods hide barcode, pack-unit and big-unit rows, fix the spec to 散装 and the
            // unit to kg, and load type 2 units.
            if ("1".equals(mDatas.getIfcm())) {
                tv_attribute.setText("散装商品");//商品的属性
                ll_barcode.setVisibility(View.GONE);
                barcode_line.setVisibility(View.GONE);
                ll_pack_unit.setVisibility(View.GONE);
                pack_unit_line.setVisibility(View.GONE);
                ll_unit.setVisibility(View.GONE);
                ll_big_unit.setVisibility(View.GONE);
                ll_price_big.setVisibility(View.GONE);
                ll_spec.setVisibility(View.VISIBLE);
                goods_attr.setText("散装");
                measure_unit = "kg";
                getUnitList(2);
                if (!TextUtils.isEmpty(goodsId)) {
                    tv_small_unit.setText(mDatas.getSmall_unit_name());
                }
            } else if ("2".equals(mDatas.getIfcm())) {
                // Copy-code goods show the barcode row and use kg. Without a barcode they also
                // show the pack-unit row built from the record's pack fields.
                tv_attribute.setText("抄码商品");//商品的属性
                ll_barcode.setVisibility(View.VISIBLE);
                barcode_line.setVisibility(View.VISIBLE);
                ll_unit.setVisibility(View.GONE);
                ll_big_unit.setVisibility(View.GONE);
                ll_price_big.setVisibility(View.GONE);
                ll_spec.setVisibility(View.GONE);
                goods_attr.setText(mDatas.getSpec());
                measure_unit = "kg";
                if ("1".equals(mDatas.getIf_bar_code())) {
                    tv_barcode.setText("有条形码");
                    ll_pack_unit.setVisibility(View.GONE);
                    pack_unit_line.setVisibility(View.GONE);
                } else {
                    tv_barcode.setText("无条形码");
                    ll_pack_unit.setVisibility(View.VISIBLE);
                    pack_unit_line.setVisibility(View.VISIBLE);
                    // Label example: conversion 10, small pack 袋 and big pack 箱 read "10袋/箱";
                    // without a big pack unit the label is just "袋".
                    if (TextUtils.isEmpty(mDatas.getPack_small_unit())) {
                        tv_pack_unit.setText("未设置");
                    } else {
                        barcode_id = mDatas.getPack_small_unit();
                        barcode_big_id = mDatas.getPack_big_unit();
                        barcode_conversion = mDatas.getPack_change_num();
                        barcode_name = mDatas.getPack_small_unit_name();
                        barcode_big_name = mDatas.getPack_big_unit_name();
                        if (TextUtils.isEmpty(barcode_big_id) || "0".equals(barcode_big_id)) {
                            tv_pack_unit.setText(barcode_name);
                        } else {
                            tv_pack_unit.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                        }
                    }
                }
                getUnitList(2);
                if (!TextUtils.isEmpty(goodsId)) {
                    tv_small_unit.setText(mDatas.getSmall_unit_name());
                }
            } else {
                // Standard goods show unit, big-unit and price rows, take measure_unit from the
                // record when it has one, and load type 1 units with a "无" choice.
                tv_attribute.setText("标准商品");//商品的属性
                ll_barcode.setVisibility(View.GONE);
                barcode_line.setVisibility(View.GONE);
                ll_pack_unit.setVisibility(View.GONE);
                pack_unit_line.setVisibility(View.GONE);
                ll_unit.setVisibility(View.VISIBLE);
                ll_big_unit.setVisibility(View.VISIBLE);
                ll_price_big.setVisibility(View.VISIBLE);
                ll_spec.setVisibility(View.VISIBLE);
                goods_attr.setText(mDatas.getSpec());
                if (!TextUtils.isEmpty(mDatas.getMeasure_unit())) {
                    measure_unit = mDatas.getMeasure_unit();
                    tv_unitconversionone.setText(mDatas.getMeasure_unit());
                    tv_unitconversiontwo.setText(mDatas.getMeasure_unit());
                    tv_unit.setText(mDatas.getMeasure_unit());
                }
                getUnitList(1);
                tv_small_unit.setText(mDatas.getSmall_unit_name());
            }
            tv_big_unit.setText(mDatas.getBig_unit_name());

            brand_id = mDatas.getBrand();//商品的品牌id
            type_id = mDatas.getFood_type();//商品的分类id
            isOnsale = mDatas.getOn_sale();//商品上架状态
            String isfresh = mDatas.getFresh(); //商品是否是新鲜商品
            String mstorageTemperature = mDatas.getTemperature(); //商品的存储温度

            // fresh "1" shows 是 and anything else shows 否; save maps the label back to "1" or "0".
            if (isfresh.equals("1")) {
                tv_fresh.setText("是");
            } else {
                tv_fresh.setText("否");
            }
            // Temperature codes 1, 2 and 3 become 冷冻, 冷藏 and 常温 with their icons. Any other value
            // leaves the label empty, and save then stops with the temperature prompt.
            if (mstorageTemperature.equals("1")) {
                tv_storagetemperature.setText("冷冻");
                iv_temp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_freezing));
            } else if (mstorageTemperature.equals("2")) {
                tv_storagetemperature.setText("冷藏");
                iv_temp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.refrigeration));
            } else if (mstorageTemperature.equals("3")) {
                tv_storagetemperature.setText("常温");
                iv_temp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_temp_normal));
            }

            // The switch is set before flag becomes true, so on the first load this does not send
            // topGood.
            if ("1".equals(mDatas.getIf_top())) {
                goodsToHead.setChecked(true);
            } else {
                goodsToHead.setChecked(false);
            }

            // img_else is comma-separated and getRealList drops empty pieces. Captions pair with
            // the remaining images by position, so "a.jpg,,b.jpg" gives images a and b with
            // captions 1 and 2.
            String[] img_else = mDatas.getImg_else().split(",");
            ArrayList<FuImgBan> mFuImgBans = new ArrayList<>();
            List<String> list = getRealList(Arrays.asList(img_else));
            List<String> textList = new ArrayList<>();
            textList.add(mDatas.getImg_else1_text());
            textList.add(mDatas.getImg_else2_text());
            textList.add(mDatas.getImg_else3_text());
            textList.add(mDatas.getImg_else4_text());
            textList.add(mDatas.getImg_else5_text());
            for (int i = 0; i < list.size(); i++) {
                mFuImgBans.add(new FuImgBan(1, list.get(i), textList.get(i)));
            }
            // 不足5张时末尾追加一个类型为2的空项
            if (mFuImgBans.size() < 5) {
                // With fewer than five images the add slot is appended; with five the grid has no
                // add slot.
                goodsFuImgAdapter.setNewData(mFuImgBans);
                goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
            } else {
                goodsFuImgAdapter.setNewData(mFuImgBans);
            }
            // From here on the pin switch listener may call the server.
            flag = true;

            // Both branches take the same value, so goods_jarimage is simply the record's big
            // image.
            if (!TextUtils.isEmpty(mDatas.getImg_big())) {
                goods_jarimage = mDatas.getImg_big();
            } else {
                goods_jarimage = mDatas.getImg_big();
            }
            // A path without "http" is prefixed with the shop host; anything containing "http" is
            // used as is.
            if (!TextUtils.isEmpty(goods_jarimage) &&
                    !goods_jarimage.contains("http"))
                goods_jarimage = "https://shop.example" + "/" + goods_jarimage;

            // Edit mode hides the add-image placeholder and shows the main image in a square the
            // width of the screen. Glide shows the no-goods drawable if loading fails.
            ll_add_image.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = goods_head_img.getLayoutParams();
            layoutParams.height = getScreenWidth(PersonGoodsInfoActivity.this);
            layoutParams.width = getScreenWidth(PersonGoodsInfoActivity.this);
            goods_head_img.setLayoutParams(layoutParams);
            Glide.with(PersonGoodsInfoActivity.this)
                    .load(goods_jarimage)
                    .error(R.mipmap.ic_no_goods)
                    .centerCrop()
                    .into(goods_head_img);
            img_explain = mDatas.getImg_explain();
        }
        // id and mx_id are passed to the bind screen from onClick.
        id = mDatas.getId();
        mx_id = mDatas.getMx_id();

    }


    /**
     * Keeps the non-empty strings in order: ["a", "", "b"] gives ["a", "b"].
     */
    private List<String> getRealList(List<String> srcList){
        List<String> realList = new ArrayList<>();
        for(String item: srcList){
            if(!item.isEmpty()){
                realList.add(item);
            }
        }
        return realList;
    }
    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Shows its own loading dialog, which is closed in both callbacks, and fetches the record
        // by goodsId.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        loadingDialog.setVisibility();

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.market.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                loadingDialog.cancel();
                try {
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getHead().getCode().equals("200")) {
                            BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                            // mDatas is set before setLayoutData because setLayoutData reads
                            // this.mDatas for the throw rate.
                            PersonGoodsInfoActivity.this.mDatas = baseGoodsInfoBean;
                            setLayoutData(baseGoodsInfoBean);
                            defaultSupId = PersonGoodsInfoActivity.this.mDatas.getDefault_sup();
                            bigUnitId = PersonGoodsInfoActivity.this.mDatas.getBig_unit();
                            smallUnitId = PersonGoodsInfoActivity.this.mDatas.getSmall_unit();

                            can_del = PersonGoodsInfoActivity.this.mDatas.getCan_del();

                            // The dimensions are sent back unchanged on save unless the size
                            // window replaces them.
                            lengthn = PersonGoodsInfoActivity.this.mDatas.getChang();
                            widthn = PersonGoodsInfoActivity.this.mDatas.getKuan();
                            heightn = PersonGoodsInfoActivity.this.mDatas.getGao();

                            // These values prefill the spec dialog.
                            curChangeNum = PersonGoodsInfoActivity.this.mDatas.getChange_num();
                            curWeight = PersonGoodsInfoActivity.this.mDatas.getWeight();
                            curBweight = PersonGoodsInfoActivity.this.mDatas.getBweight();

                            // The franchisee of the record replaces whatever create mode held.
                            franchisee_id = PersonGoodsInfoActivity.this.mDatas.getFranchisee_id();
                            franchisee_name = PersonGoodsInfoActivity.this.mDatas.getFranchisee_sup_name();
                            tv_storagetemperature_jms.setText(franchisee_name);
                        } else {
                               Toast.makeText(PersonGoodsInfoActivity.this, getGoodsInfoBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    NToast.shortToast(PersonGoodsInfoActivity.this, "解析错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                loadingDialog.cancel();
            }
        });
    }

    /**
     * 获取商品置顶数据
     */
    private void getHeadTopgoodsData() {
        // Asks for the goods currently pinned and shows a replace dialog answered by the
        // activity's ok and cancel. When no name comes back the dialog text stays empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        OkManager.getInstance().doPost("https://api.market.example/api.php/getTopGoods", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetTopGoodsBean bean = JsonUtils.fromJson(json, GetTopGoodsBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            String content = "";
                            if (!"".equals(bean.getBody().getName())) {
                                content = "当前置顶商品为" + bean.getBody().getName() + "\n" + "是否替换该商品？";
                            }
                            // The listener is the activity, so ok() and cancel() below handle this
                            // dialog.
                            dialog = new CustomBaseDialog(PersonGoodsInfoActivity.this, content);
                            dialog.setListener(PersonGoodsInfoActivity.this);
                            dialog.show();
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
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
     * 商品置顶
     */
    private void topHeadGooda() {
        // The state follows the switch: 1 pins and 0 unpins.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        if (goodsToHead.isChecked()) {
            params.put("state", 1);
        } else {
            params.put("state", 0);
        }
        OkManager.getInstance().doPost("https://api.market.example/api.php/topGood", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetTopGoodsBean bean = JsonUtils.fromJson(json, GetTopGoodsBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // A "200" answer forces the switch on and any other code forces it
                            // off; the server message is shown either way.
                            goodsToHead.setChecked(true);
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            goodsToHead.setChecked(false);
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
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
     * 删除商品
     */
    private void deleteGooda() {
        // Deletes by goodsId. On a "200" answer it posts RefreshGoodsList type "3" with no payload
        // and closes the screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        OkManager.getInstance().doPost("https://api.market.example/api.php/delGood", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetTopGoodsBean bean = JsonUtils.fromJson(json, GetTopGoodsBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshGoodsList("3",""));
                            finish();
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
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
     * Validates the form and builds the save body. After a failed rule it shows a toast and
     * returns null, and callers stop on null. The checks run in this order: temperature,
     * franchisee, the unit and spec rules of the current attribute, then gift tier order.
     */
    private HashMap<String, Object> confirmGoodsPutData() {

        String smallPrice = tv_smallsellprice.getText().toString();
        String bigPrice = tv_bigsellprice.getText().toString();
        String boxWeight = et_boxweight.getText().toString();
        String bagWeight = et_bagweight.getText().toString();
        String fresh = tv_fresh.getText().toString();
        String temperature = tv_storagetemperature.getText().toString();
        // The temperature label is empty only when no choice was made and the record had no known
        // code.
        if (TextUtils.isEmpty(temperature)) {
            NToast.shortToast(this, "请选择存储温度");
            return null;
        }

        // Platform merchants must have a franchisee on every save, not only on create.
        if (PermissionUtil.isPlatformMerchant() && franchisee_id.isEmpty()) {
            NToast.shortToast(this, "请选择所属加盟商");
            return null;
        }

        HashMap<String, Object> put = new HashMap<>();
        // goodsId is sent as "id" even when creating, when it is empty.
        put.put("id", goodsId);
        put.put("sup_id", userId);
        //ERP编码
        put.put("erp_id", goodsErp.getText().toString().trim());
        put.put("name", goodsName.getText().toString().trim());
        put.put("small_price", smallPrice);
        put.put("big_price", bigPrice);
        put.put("default_sup", defaultSupId);
        // Edit mode copies these codes and the retail flag from the record unchanged.
        if (!TextUtils.isEmpty(goodsId) && mDatas != null) {//修改时使用
            put.put("simple_code", mDatas.getSimple_code());
            put.put("complete_code", mDatas.getComplete_code());
            put.put("goods_number", mDatas.getGoods_number());
            put.put("is_retail", mDatas.getIs_retail());
        }
        put.put("food_type", type_id);
        put.put("brand", brand_id);
        // The big unit is decided by its label: any name containing "无" sends an empty big_unit,
        // otherwise bigUnitId is sent.
        String bigUnit = tv_big_unit.getText().toString().trim();
        //大小单位
        if (!bigUnit.contains("无")) {
            put.put("big_unit", bigUnitId);
        } else {
            put.put("big_unit", "");
        }
        put.put("small_unit", smallUnitId);


        put.put("ifcm", ifcm);

        //平台商编号
        put.put("franchisee_id", franchisee_id);

        //参照原条码商品
        if (ifcm == 2) {
            // Copy-code goods without a barcode need a small pack unit, and a big pack unit needs
            // a conversion. With 袋 alone it passes; with 袋 and 箱 but no conversion it stops.
            put.put("if_bar_code", if_bar_code);

            if (if_bar_code == 0) {//新增包装单位
                if (TextUtils.isEmpty(barcode_id)) {
                    NToast.shortToast(this, "请设置包装单位");
                    return null;
                } else if (!TextUtils.isEmpty(barcode_big_id)
                        && !"0".equals(barcode_big_id)
                        && "".equals(barcode_conversion)) {
                    NToast.shortToast(this, "设置大包装单位,同时需要设置转换系数");
                    return null;
                }
                put.put("pack_big_unit", barcode_big_id);//包装大单位id
                put.put("pack_small_unit", barcode_id);//包装小单位id
                put.put("pack_change_num", barcode_conversion);

            }


            // Copy-code goods use the pack-unit label as their spec, for example "10袋/箱".
            put.put("spec", tv_pack_unit.getText().toString().trim());
            //如果大单位是空的，就不能填写转换系数,包装转换系数 就是 1
            if (TextUtils.isEmpty(barcode_big_id) || "0".equals(barcode_big_id)) {//包装大单位是无 ，包装的转换系数不管填的是多少都是 1
                // Without a big pack unit the conversion is forced to "1" and both weights are
                // cleared, overriding the pack_change_num put above.
                put.put("pack_change_num", "1");
                put.put("weight", "");
                put.put("bweight", "");
            } else {
                //称重管理转换系数规格不一致
                if ("6".equals(smallUnitId)) {
                    // Unit id "6" sends weight 0.5 and any other unit sends 1. The box weight
                    // always comes from the form.
                    put.put("weight", "0.5");
                    put.put("bweight", boxWeight);
                } else {
                    put.put("weight", "1");
                    put.put("bweight", boxWeight);
                }

                // change_num must pass isTruePrice and differ from 1. A 1 or an invalid entry
                // falls back to "1" only when there is no big unit; otherwise the save stops. For
                // example, with big unit 箱, "12" is sent but "1" is refused.
                String bagsnumber = StringUtils.getText(et_bagsnumber);
                if (StringUtils.isTruePrice(bagsnumber) && StringUtils.str2Int(bagsnumber) != 1) {//正确且不等于1

                    put.put("change_num", bagsnumber);

                } else {//输入框是空的 数量是 1
                    //有大单位时要填写正确的转换系数
                    if (!TextUtils.isEmpty(bigUnit) && !TextUtils.equals("无", bigUnit)) {

                        NToast.shortToast(mContext, "请填写正确转换系数");
                        return null;

                    } else {
                        put.put("change_num", "1");
                    }

                }

            }

        } else if (ifcm == 1) {
            // Bulk goods need a spec, normally 散装 as set by the attribute popup.
            if (TextUtils.isEmpty(StringUtils.getText(goods_attr))) {
                NToast.shortToast(this, "商品规格不能为空");
                return null;
            }
            //称重管理转换系数规格不一致
            if ("6".equals(smallUnitId)) {
                put.put("weight", "0.5");
                put.put("bweight", boxWeight);
            } else {
                put.put("weight", "1");
                put.put("bweight", boxWeight);
            }
            put.put("spec", goods_attr.getText().toString().trim());

            String bagsnumber = StringUtils.getText(et_bagsnumber);
            if (StringUtils.isTruePrice(bagsnumber) && StringUtils.str2Int(bagsnumber) != 1) {//正确且不等于1

                put.put("change_num", bagsnumber);

            } else {//输入框是空的 数量是 1
                //有大单位时要填写正确的转换系数
                if (!TextUtils.isEmpty(bigUnit) && !TextUtils.equals("无", bigUnit)) {

                    NToast.shortToast(mContext, "请填写正确转换系数");
                    return null;

                } else {
                    put.put("change_num", "1");
                }

            }


        } else {//单位值不为空的话，要填写商品规格属性才能添加

            // Standard goods need a spec when both unit ids are set and the big unit id is not
            // "0".
            if ((!bigUnitId.isEmpty() && !smallUnitId.isEmpty()) &&//大小单位不是空
                    (!bigUnitId.equals("0")) &&//大单位不是无
                    TextUtils.isEmpty(StringUtils.getText(goods_attr))) {//商品属性是空
                NToast.shortToast(this, "商品规格不能为空");
                return null;
            }


            // Without a spec the weights are cleared and the factor is 1.
            if (goods_attr.getText().toString().trim().isEmpty()) {//如果商品规格没有填写，默认转换系数是1
                put.put("weight", "");
                put.put("bweight", "");
                put.put("change_num", "1");//因为没有填写规格，所以默认是 转换系数 1

            } else {//填写了规格
                // With a spec the form's weights are sent, and the factor follows the same rule as
                // the other attributes.
                put.put("weight", bagWeight);
                put.put("bweight", boxWeight);
                String bagsnumber = StringUtils.getText(et_bagsnumber);
                if (StringUtils.isTruePrice(bagsnumber) && StringUtils.str2Int(bagsnumber) != 1) {//正确且不等于1

                    put.put("change_num", bagsnumber);

                } else {//输入框是空的 数量是 1
                    //有大单位时要填写正确的转换系数
                    if (!TextUtils.isEmpty(bigUnit) && !TextUtils.equals("无", bigUnit)) {

                        NToast.shortToast(mContext, "请填写正确转换系数");
                        return null;

                    } else {
                        put.put("change_num", "1");
                    }

                }

            }


            put.put("spec", goods_attr.getText().toString().trim());
        }

        //新增指导价格
        put.put("big_min_guideprice",StringUtils.getText(et_big_min_price_guide));
        // Guide and range prices are sent as typed, including empty strings.
        put.put("big_max_guideprice",StringUtils.getText(et_big_max_price_guide));



        put.put("big_min_price", StringUtils.getText(et_big_min_price));
        put.put("big_max_price", StringUtils.getText(et_big_max_price));
        put.put("small_min_price", StringUtils.getText(et_small_min_price));
        put.put("small_max_price", StringUtils.getText(et_small_max_price));


        // A URL loses the shop host prefix and keeps its relative path; a Base64 string is sent
        // unchanged. An empty value sends an empty goods_img.
        if (!TextUtils.isEmpty(mSignpath)) {
            if(mSignpath.contains("https://shop.example/")){
                mSignpath = mSignpath.replace("https://shop.example/","");
            }
            put.put("goods_img", mSignpath);
        }else{
            put.put("goods_img","");

        }

        // All five captions are blanked first and then overwritten for the images present, so a
        // removed image leaves no caption behind.
        put.put("img_explain", img_explain);
        put.put("img_else1_text", "");
        put.put("img_else2_text", "");
        put.put("img_else3_text", "");
        put.put("img_else4_text", "");
        put.put("img_else5_text", "");
        // refresh_data receives the name, id and spec of this save.
        refresh_data.setGoods_img(urlpath);
        refresh_data.setName(goodsName.getText().toString().trim());
        refresh_data.setId(goodsId);
        refresh_data.setAttr(goods_attr.getText().toString().trim());


        // Only real images count. Two images give "u1,u2" after the trailing comma is cut, with
        // captions in img_else1_text and img_else2_text.
        List<FuImgBan> list = getFiveData();
        if (list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (FuImgBan ban : list) {
                builder.append(ban.getImgUrl());
                builder.append(",");
            }
            String urlarr = builder.toString().substring(0, builder.toString().length() - 1);
            for (int i = 0; i < list.size(); i++) {
                put.put("img_else" + (i + 1) + "_text", list.get(i).getDes());
            }
            put.put("img_else", urlarr);

        } else {
            put.put("img_else", "");
        }


        // Labels are turned back into codes: 是 gives fresh 1, the temperature labels give 1 to 3,
        // and any other text gives 0.
        put.put("measure_unit", measure_unit);
        if (fresh.equals("是")) {
            put.put("fresh", "1");
        } else {
            put.put("fresh", "0");
        }
        if (temperature.equals("冷冻")) {
            put.put("temperature", "1");
        } else if (temperature.equals("冷藏")) {
            put.put("temperature", "2");
        } else if (temperature.equals("常温")) {
            put.put("temperature", "3");
        } else {
            put.put("temperature", "0");
        }

        // Size and loading are sent as the visible text.
        put.put("size", tv_volumeinformation.getText().toString());
        put.put("loading", tv_loadingparameters.getText().toString());


        put.put("chang", lengthn);
        put.put("kuan", widthn);
        put.put("gao", heightn);


        // The push state and customer ids are sent only when push is on; otherwise only is_auto 0
        // is sent.
        if (sw_push.isChecked()) {
            put.put("is_auto", 1);
            put.put("state", pushState);
            put.put("customer_ids", TextUtils.isEmpty(pushList) ? "" : pushList);
        } else {
            put.put("is_auto", 0);
        }

        // The minimum-price switch is sent as "1" or "0".
        put.put("is_minimum_price", sw_safe_gift.isChecked() ? "1" : "0");


        //开始时间
        String start_time;
        //结束时间
        String end_time;


        // An empty time label becomes "0". A label still holding its placeholder is not sent at
        // all, so an unchosen date never reaches the server.
        if (TextUtils.isEmpty(tv_promotion_start_time.getText().toString())) {//活动 开始时间
            start_time = "0";
        } else {
            start_time = tv_promotion_start_time.getText().toString();
        }
        if (TextUtils.isEmpty(tv_promotion_end_time.getText().toString())) {//活动 结束时间
            end_time = "0";
        } else {
            end_time = tv_promotion_end_time.getText().toString();
        }

        //  买赠开始时间,结束时间
        String growth_start;
        String growth_end;

        if (TextUtils.isEmpty(tv_gift_start_time.getText().toString())) {//买赠开始时间
            growth_start = "0";
        } else {
            growth_start = tv_gift_start_time.getText().toString();
        }

        if (TextUtils.isEmpty(tv_gift_end_time.getText().toString())) {//买赠结束时间
            growth_end = "0";
        } else {
            growth_end = tv_gift_end_time.getText().toString();
        }
        // These keys are skipped for placeholders. Because goodsMap keeps old keys, a date sent on
        // an earlier attempt stays in the body.
        if (!start_time.equals("请选择开始时间")) {
            put.put("activity_start_time", start_time);
        }
        if (!end_time.equals("请选择结束时间")) {
            put.put("activity_end_time", end_time);
        }
        if (!growth_start.equals("请选择开始时间")) {
            put.put("buy_activity_start_time", growth_start);
        }
        if (!growth_end.equals("请选择结束时间")) {
            put.put("buy_activity_end_time", growth_end);
        }


        // Promotion prices are sent as typed.
        String newBigPrice = et_big_promotion.getText().toString();
        String newSmallPrice = et_small_promotion.getText().toString();
        // activity_flag is "1" only when editing, a promotion price differs from the record, and a
        // start or end time that existed before differs from the chosen label. Every other case
        // sends "0".
        if (!TextUtils.isEmpty(goodsId) && mDatas != null) {
            if (!newBigPrice.equals(mDatas.getActivity_big_price())
                    || !newSmallPrice.equals(mDatas.getActivity_small_price())
            ) {//促销价和之前不一样
                if ((!TextUtils.isEmpty(mDatas.getActivity_start_time()) && !start_time.equals("请选择开始时间") && !start_time.equals(mDatas.getActivity_start_time()))
                        ||
                        (!TextUtils.isEmpty(mDatas.getActivity_end_time()) && !end_time.equals("请选择结束时间") && !end_time.equals(mDatas.getActivity_end_time()))
                ) {//活动时间也和之前不一样
                    put.put("activity_flag", "1");
                } else {
                    put.put("activity_flag", "0");
                }
            } else {
                put.put("activity_flag", "0");
            }
        } else {
            put.put("activity_flag", "0");
        }

        put.put("activity_big_price", newBigPrice);
        put.put("activity_small_price", newSmallPrice);


        // The unit labels decide how quantities convert: the left label is the buy unit, the right
        // label the gift unit, and the at-least label the minimum order unit.
        String already_buy = tv_gift_unit_left.getText().toString();
        String buy_gift_unit = tv_gift_unit_right.getText().toString();
        String least_purchase = tv_gift_at_least.getText().toString();

        // Quantities are parsed as whole numbers and empty fields count as 0.
        int buy_sum = Integer.parseInt(TextUtils.isEmpty(et_gift_buy_num.getText().toString()) ? "0" : et_gift_buy_num.getText().toString());
        int gift_num = Integer.parseInt(TextUtils.isEmpty(et_gift_gift_num.getText().toString()) ? "0" : et_gift_gift_num.getText().toString());
        int buy_sum2 = Integer.parseInt(TextUtils.isEmpty(et_gift_buy_num2.getText().toString()) ? "0" : et_gift_buy_num2.getText().toString());
        int gift_num2 = Integer.parseInt(TextUtils.isEmpty(et_gift_gift_num2.getText().toString()) ? "0" : et_gift_gift_num2.getText().toString());
        int buy_sum3 = Integer.parseInt(TextUtils.isEmpty(et_gift_buy_num3.getText().toString()) ? "0" : et_gift_buy_num3.getText().toString());
        int gift_num3 = Integer.parseInt(TextUtils.isEmpty(et_gift_gift_num3.getText().toString()) ? "0" : et_gift_gift_num3.getText().toString());
        int least_sales = Integer.parseInt(TextUtils.isEmpty(et_gift_at_least.getText().toString()) ? "0" : et_gift_at_least.getText().toString());
        String protection_price = et_gift_safe.getText().toString();
        String max_price = et_gift_safe_big.getText().toString();


        // A factor below 1 is treated as 1, so conversions never reduce a quantity.
        changeNum = changeNum < 1 ? 1 : changeNum;

        // The buy side counts as big when its label matches the big unit name or the generic 大单位.
        // Buy quantities are then turned into base units: 2 箱 with factor 12 sends 24.
        boolean jiuSuan = false;
        if (already_buy.equals(StringUtils.getText(tv_big_unit))
                || already_buy.equals("大单位")) {
            //左边选择大单位时数量要乘以转换系数
            jiuSuan = true;
        }

        // Edit mode compares the gift unit with the record's big unit name, and may mark the gift
        // block unchanged.
        if (!TextUtils.isEmpty(goodsId) && mDatas != null) {

            String big_unit_name = mDatas.getBig_unit_name();
            if (jiuSuan) {//左边选择大单位,数量乘以转换系数
                buy_sum = buy_sum * changeNum;
            }


            // buy_gift_unit "2" means the gift is counted in big units, "1" in base units.
            if (buy_gift_unit.equals(big_unit_name) || buy_gift_unit.equals("大单位")) {
                put.put("buy_gift_unit", "2");
            } else {
                put.put("buy_gift_unit", "1");
            }
            put.put("activity_buy_sum", buy_sum);
            put.put("activity_buy_gift", gift_num);

            // The minimum order is converted the same way: 3 大单位 with factor 10 sends 30.
            if (least_purchase.equals(big_unit_name) || least_purchase.equals("大单位")) {
                least_sales = least_sales * changeNum;
            }
            put.put("least_sales", least_sales);

            //二层活动
            if (rl_pro2.getVisibility() == View.VISIBLE) {
                // Tier 2 uses the same conversion and must reach at least tier 1. With tier 1 at
                // 24 base units and factor 12, a tier 2 entry of 1 becomes 12 and is refused.
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum2 = buy_sum2 * changeNum;
                }
                // Equal tiers pass because the test is strictly less than.
                if (buy_sum2 < buy_sum) {
                    NToast.shortToast(this, "二层买赠数量要比第一次多");
                    return null;
                }
                put.put("activity_buy_sum_2", buy_sum2);
                put.put("activity_buy_gift_2", gift_num2);
            }
            //三层活动
            if (rl_pro3.getVisibility() == View.VISIBLE) {
                // Tier 3 is converted the same way and compared with tier 2 after tier 2's
                // conversion.
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum3 = buy_sum3 * changeNum;
                }
                // A visible tier 3 is checked against the converted tier 2 even when tier 2 is
                // hidden; a hidden tier 2 then keeps its unconverted parsed value.
                if (buy_sum3 < buy_sum2) {
                    NToast.shortToast(this, "三层买赠数量要比二层多");
                    return null;
                }
                put.put("activity_buy_sum_3", buy_sum3);
                put.put("activity_buy_gift_3", gift_num3);
            }

            // buy_activity_flag is "0" when both protection prices, every gift amount, the gift
            // unit and the start date match the record, and the end date is unchanged or unset.
            // Any difference sends "1".
            if (mDatas != null) {//对比赠送设置是否改变
                if (max_price.equals(mDatas.getMax_protection_price())
                        && protection_price.equals(mDatas.getProtection_price())
                        && ("" + buy_sum).equals(mDatas.getActivity_buy_sum())
                        && put.get("buy_gift_unit").toString().equals(mDatas.getBuy_gift_unit())
                        && ("" + gift_num).equals(mDatas.getActivity_buy_gift())
                        && ("" + least_sales).equals(mDatas.getLeast_sales())
                        && ("" + buy_sum2).equals(mDatas.getActivity_buy_sum_2())
                        && ("" + gift_num2).equals(mDatas.getActivity_buy_gift_2())
                        && ("" + buy_sum3).equals(mDatas.getActivity_buy_sum_3())
                        && ("" + gift_num3).equals(mDatas.getActivity_buy_gift_3())
                        && (TextUtils.isEmpty(mDatas.getBuy_activity_start_time())
                        || (growth_start.equals("请选择开始时间") || mDatas.getBuy_activity_start_time().equals(growth_start)))
                ) {
                    // An end date missing from the record counts as unchanged.
                    if (TextUtils.isEmpty(mDatas.getBuy_activity_end_time())) {
                        put.put("buy_activity_flag", "0");
                    } else if ((growth_end.equals("请选择结束时间") || growth_end.equals(mDatas.getBuy_activity_end_time()))) {
                        put.put("buy_activity_flag", "0");
                    } else {
                        put.put("buy_activity_flag", "1");
                    }
                } else {
                    put.put("buy_activity_flag", "1");
                }
            } else {
                put.put("buy_activity_flag", "0");
            }

        } else {

            // New goods multiply big-unit buys by the factor, and refuse buying in base units
            // while giving in the generic 大单位 label.
            if (jiuSuan) {//乘转换系数
                buy_sum = buy_sum * changeNum;
            } else {
                if (buy_gift_unit.equals("大单位")) {//左边选择小单位,右边选择大单位
                    NToast.shortToast(this, "不能买小赠大");
                    return null;
                }
            }

            put.put("activity_buy_sum", buy_sum);

            // Here the gift side counts as big when its label matches the current big unit text or
            // 大单位.
            if (buy_gift_unit.equals(StringUtils.getText(tv_big_unit)) || buy_gift_unit.equals("大单位")) {
                put.put("buy_gift_unit", "2");
            } else {
                put.put("buy_gift_unit", "1");
            }

            put.put("activity_buy_gift", gift_num);

            // New goods convert the minimum order only when its label is the generic 大单位, not a
            // real unit name.
            if (least_purchase.equals("大单位")) {
                least_sales = least_sales * changeNum;
            }
            put.put("least_sales", least_sales);


            //二层活动
            if (rl_pro2.getVisibility() == View.VISIBLE) {
                // Tier 2 on create follows the same conversion and ordering rule as in edit mode.
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum2 = buy_sum2 * changeNum;
                }
                if (buy_sum2 < buy_sum) {
                    NToast.shortToast(this, "二层买赠数量要比第一次多");
                    return null;
                }
                put.put("activity_buy_sum_2", buy_sum2);
                put.put("activity_buy_gift_2", gift_num2);
            }
            //三层活动
            if (rl_pro3.getVisibility() == View.VISIBLE) {
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum3 = buy_sum3 * changeNum;
                }
                if (buy_sum3 < buy_sum2) {
                    NToast.shortToast(this, "三层买赠数量要比二层多");
                    return null;
                }
                put.put("activity_buy_sum_3", buy_sum3);
                put.put("activity_buy_gift_3", gift_num3);
            }
            // A new goods always marks its gift block as changed.
            put.put("buy_activity_flag", "1");
        }


        // Protection prices are sent as typed.
        put.put("protection_price", protection_price);
        put.put("max_protection_price", max_price);


        // The throw rate is sent as shown, whether stored or computed by computeThrow.
        String throwValue = StringUtils.getText(tv_throw);
        //自动抛货比率
        put.put("throwing_goods_rate", throwValue);


        LogUtils.d("==", "--------------------------------------uploadImgList: " + uploadImgList);
        // Detail image order is kept: [a, b] becomes "a;b", and an empty list gives "".
        String collect = uploadImgList.stream().collect(Collectors.joining(";"));
        LogUtils.d("==", "--------------------------------------collect: " + collect);
        put.put("goods_details_img", collect);


        return put;
    }

    /**
     * Returns only real images in grid order, dropping the add slot. Its size is the number of
     * images taken, so 5 minus it gives the free slots.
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
     * Returns false after a toast naming the incomplete block. The first test looks at the price
     * promotion; the nested test at the gift promotion and its visible tiers.
     */
    private boolean checkPromotion() {

        // The price conditions pair the two time labels with the big promotion price, and each is
        // joined with the small-price tests as written.
        if((StringUtils.getText(tv_promotion_start_time).equals("请选择开始时间") && StringUtils.getText(tv_promotion_end_time).equals("请选择结束时间")
                && StringUtils.str2DoublePrice( StringUtils.getText(et_big_promotion)) == 0) || StringUtils.str2DoublePrice( StringUtils.getText(et_small_promotion)) == 0 ||
                (!StringUtils.getText(tv_promotion_start_time).equals("请选择开始时间") &&
                        !StringUtils.getText(tv_promotion_end_time).equals("请选择结束时间") &&
                        StringUtils.str2DoublePrice( StringUtils.getText(et_big_promotion)) != 0) || StringUtils.str2DoublePrice( StringUtils.getText(et_small_promotion)) != 0){
            // The gift block passes when both dates are unset and the tier-1 buy and gift are
            // zero, or both dates are set and both amounts are non-zero. A start date without an
            // end date fails.
            if (StringUtils.getText(tv_gift_start_time).equals("请选择开始时间") && StringUtils.getText(tv_gift_end_time).equals("请选择结束时间")
                    && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_gift_num)) == 0) && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_buy_num)) == 0)
                    || (!StringUtils.getText(tv_gift_start_time).equals("请选择开始时间") &&
                    !StringUtils.getText(tv_gift_end_time).equals("请选择结束时间")
                    && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_gift_num)) != 0) && (StringUtils.str2DoublePrice(StringUtils.getText(et_gift_buy_num)) != 0)))
                 {
                     // A visible extra tier with zero buy and zero gift counts as incomplete.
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

    /**
     * Runs the save: promotion check, body build, name and base-unit checks, overlap check, then
     * the post. Each step returns early after its own toast.
     */
    private void updateconfirm_GoodsData(int safeGift) {
        if (!checkPromotion()) return;
        // confirmGoodsPutData runs before the name and unit checks, so its toasts come first.
        HashMap<String, Object> confirmMap = confirmGoodsPutData();
        if (confirmMap == null) return;
        // putAll merges into the field, keeping keys from earlier attempts that this build leaves
        // out.
        goodsMap.putAll(confirmMap);

        // The name and base unit are checked after the body is built, against the form labels.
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

        // Dates are read back from the body. A missing key, "0" or another unparsable value gives
        // null, and any null skips the overlap check.
        Date pstart = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("buy_activity_start_time"));
        Date pend = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("buy_activity_end_time"));
        Date gstart = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("activity_start_time"));
        Date gend = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, (String) goodsMap.get("activity_end_time"));
        if (pstart != null && pend != null && gstart != null && gend != null) {
            // Gift dates p and promotion dates g overlap when one period's end or start falls
            // strictly inside the other. Gift 5th–15th with promotion 1st–10th is refused; gift
            // 10th–15th with promotion 1st–10th shares only the boundary day and passes.
            if ((pstart.before(gend) && gend.before(pend)) || (pstart.before(gstart) && gstart.before(pend))) {//促销时间和买赠活动时间重叠了，不能选择，不能重叠
                NToast.shortToast(this, "促销时间和买赠活动时间不能重叠，请重新选择时间");
                return;
            } else if ((gstart.before(pstart) && pstart.before(gend)) || (gstart.before(pend) && pend.before(gend))) {
                NToast.shortToast(this, "促销时间和买赠活动时间不能重叠，请重新选择时间");
                return;
            }
        }
        // Create sends on_sale "1" to the add endpoint; edit keeps the record's on_sale and uses
        // the edit endpoint.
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

                    // Only head code "200" continues; other codes show the server message and keep
                    // the screen open.
                    if (headBean.getCode().equals("200")) {
                        LogUtils.d("2222" ,"---------uploadImgList: "+uploadImgList);
                        LogUtils.d("2222" ,"---------isAddGoods: "+isAddGoods);
                        LogUtils.d("2222" ,"---------mSignpath: "+mSignpath);
                        // With a main image the user is asked whether to sync it to the album.
                        // Both answers end the same way as the no-image branch: create posts
                        // RefreshGoodsList "2" and closes, edit reloads and posts "1".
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

    /**
     * Sends an empty body to the album-sync endpoint. After its answer the screen continues
     * exactly as if sync had been declined.
     */
    public void createImgGoods() {
        HashMap<String, Object> infoMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/createImgGoods", infoMap,
                new ResponseCallback<PhotoSettingBean>(this) {

                    @Override
                    public void ok(PhotoSettingBean photoSetBean) throws Exception {
                        showProgress(false);
                        NToast.showToast(mContext, photoSetBean.getHead().getMsg(), Toast.LENGTH_SHORT);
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
     * Fetches the saved goods again, turns it into GoodsItemBean JSON, posts RefreshGoodsList "1"
     * with that JSON and closes. Errors and failures leave the screen open without a message.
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

    /**
     * The placeholder labels and "0" set here are the exact values checkPromotion and
     * confirmGoodsPutData read as "not set", so those comparisons must change together with this
     * text. Tiers 2 and 3 are hidden, so they are not sent.
     */
    final void giftReset() {
        tv_gift_start_time.setText("请选择开始时间");
        tv_gift_end_time.setText("请选择结束时间");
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
        rl_pro2.setVisibility(View.GONE);
        rl_pro3.setVisibility(View.GONE);

    }

    /**
     * Resets the price promotion to placeholder dates and zero prices, the values checkPromotion
     * accepts as an unused promotion.
     */
    final void promotionReset() {
        tv_promotion_start_time.setText("请选择开始时间");
        tv_promotion_end_time.setText("请选择结束时间");
        et_big_promotion.setText("0");
        et_small_promotion.setText("0");
    }

    /**
     * ButterKnife handler for help icons, tier buttons, section toggles and gift unit labels. The
     * local bigUnitId is set from the small unit name and is used only by the tv_gift_unit_right
     * check.
     */
    @OnClick({R.id.tv_sm_sale, R.id.tv_sm_interval, R.id.tv_sm_edit, R.id.tv_sm_buy,
            R.id.tv_big_sale, R.id.tv_big_interval, R.id.tv_big_edit, R.id.tv_big_buy,
            R.id.tv_gift_reset, R.id.tv_gift_unit_right, R.id.tv_gift_unit_left,
            R.id.tv_ddddddddd, R.id.tv_spec, R.id.tv_price, R.id.tv_cloud, R.id.tv_sup, R.id.tv_big, R.id.tv_min, R.id.tv_price_reset, R.id.tv_pro, R.id.tv_count, R.id.tv_logic,
            R.id.tv_copy, R.id.tv_fresh, R.id.tv_temp, R.id.tv_input, R.id.tv_l, R.id.tv_small,
            R.id.tv_safe, R.id.goods_attr, R.id.iv_minus2, R.id.iv_minus3, R.id.iv_addpro, R.id.iv_promotion_show, R.id.iv_logic_show, R.id.iv_price_show, R.id.tv_push_status, R.id.ll_price_manager, R.id.ll_jms})
    public void onChangeUnit(View view) {
        String bigUnitId;
        if (mDatas != null) {
            bigUnitId = mDatas.getSmall_unit_name();
        } else {
            bigUnitId = "";
        }
        switch (view.getId()) {
            // Hiding a tier is enough to drop it from the save body, since confirmGoodsPutData
            // sends only visible tiers; its field values stay.
            case R.id.iv_minus2:
                rl_pro2.setVisibility(View.GONE);
                break;
            case R.id.iv_minus3:
                rl_pro3.setVisibility(View.GONE);
                break;
            // Each help entry opens setHintInformation with a title and a text taken from
            // IntroductionData by its key.
            case R.id.tv_big_edit:
                setHintInformation("批量调价", IntroductionData.getInstance().getText(this, 810));
                break;
            case R.id.tv_big_interval:
                setHintInformation("售价区间", IntroductionData.getInstance().getText(this, 809));
                break;
            case R.id.tv_big_buy:
                setHintInformation("大基本单位成本价", IntroductionData.getInstance().getText(this, 807));
                break;
            case R.id.tv_big_sale:
                setHintInformation("大基本单位售价", IntroductionData.getInstance().getText(this, 808));
                break;
            case R.id.tv_sm_edit:
                setHintInformation("批量调价", IntroductionData.getInstance().getText(this, 810));
                break;
            case R.id.tv_sm_interval:
                setHintInformation("售价区间", IntroductionData.getInstance().getText(this, 809));
                break;
            case R.id.tv_sm_buy:
                setHintInformation("大基本单位成本价", IntroductionData.getInstance().getText(this, 807));
                break;
            case R.id.tv_sm_sale:
                setHintInformation("大基本单位售价", IntroductionData.getInstance().getText(this, 808));
                break;
            case R.id.tv_small:
                setHintInformation("基本单位名称", IntroductionData.getInstance().getText(this, 801));
                break;
            case R.id.tv_big:
                setHintInformation("大单位名称", IntroductionData.getInstance().getText(this, 802));
                break;
            case R.id.tv_min:
                setHintInformation("最少起订量", IntroductionData.getInstance().getText(this, 812));
                break;
            case R.id.tv_safe:
                setHintInformation("活动最低价", IntroductionData.getInstance().getText(this, 813));
                break;
            case R.id.tv_count:
                setHintInformation("是否允许累计", IntroductionData.getInstance().getText(this, 814));
                break;
            case R.id.tv_l:
                setHintInformation("体积信息", IntroductionData.getInstance().getText(this, 816));
                break;
            case R.id.tv_input:
                setHintInformation("装载参数", IntroductionData.getInstance().getText(this, 817));
                break;
            case R.id.tv_temp:
                setHintInformation("温度说明", IntroductionData.getInstance().getText(this, 820));
                break;
            case R.id.tv_fresh:
                setHintInformation("生鲜商品", IntroductionData.getInstance().getText(this, 818));
                break;
            case R.id.tv_copy:
                setHintInformation("抄码商品", IntroductionData.getInstance().getText(this, 819));
                break;
            case R.id.tv_logic:
                setHintInformation("仓储物流参数", IntroductionData.getInstance().getText(this, 815));
                break;
            case R.id.tv_pro:
                setHintInformation("促销管理", IntroductionData.getInstance().getText(this, 811));
                break;
            // Price reset goes back to the unused-promotion state that checkPromotion accepts.
            case R.id.tv_price_reset:
                promotionReset();
                break;
            case R.id.tv_price:
                setHintInformation("价格管理", IntroductionData.getInstance().getText(this, 806));
                break;
            case R.id.tv_cloud:
                setHintInformation("绑定云商品平台", IntroductionData.getInstance().getText(this, 804));
                break;
            case R.id.tv_sup:
                setHintInformation("当前供应商", IntroductionData.getInstance().getText(this, 805));
                break;
            case R.id.tv_spec:
                setHintInformation("商品规格", IntroductionData.getInstance().getText(this, 803));
                break;
            case R.id.tv_ddddddddd:
                setHintInformation("商品货号", IntroductionData.getInstance().getText(this, 800));
                break;
            case R.id.tv_gift_unit_right:
                String leftBigUnit = tv_gift_unit_left.getText().toString();
                String rightBigUnit = tv_gift_unit_right.getText().toString();

                //左右两侧都是基本单位时不能切换
                if ((leftBigUnit.equals(bigUnitId) || leftBigUnit.equals("基本单位")) && (rightBigUnit.equals(bigUnitId) || rightBigUnit.equals("基本单位"))) {
                    // While both sides show the base unit, switching the gift side would make it
                    // big, which would be buying small and giving big.
                    NToast.shortToast(this, "不能买小赠大");
                    return;
                }

                // The gift side goes through changeUnit with type 2, which applies the same rule
                // in the other direction.
                changeUnit(tv_gift_unit_right, 2);
                break;
            case R.id.tv_gift_unit_left:
                changeUnit(tv_gift_unit_left, 1);
                break;
            case R.id.tv_gift_reset:
                giftReset();
                break;
            // The franchisee picker opens only when the caller did not fix a franchisee.
            case R.id.ll_jms:
                if(canChangeFranchisee){
                    SelectPlatformActivity.start(mContext);
                }
                break;
            // Adds tier 2 first, then tier 3; further taps change nothing.
            case R.id.iv_addpro:
                addPro();
                break;
            // The promotion section opens only once a base unit is set, because its unit labels
            // are taken from it.
            case R.id.iv_promotion_show:
                if (ll_promotion.getVisibility() == View.VISIBLE) {
                    iv_promotion_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_down));
                    ll_promotion.setVisibility(View.GONE);
                } else {
                    if(!TextUtils.isEmpty(StringUtils.getText(tv_small_unit))){
                        ll_promotion.setVisibility(View.VISIBLE);
                        iv_promotion_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_up));
                    }
                }
                break;
            case R.id.iv_logic_show:
                if (ll_logic.getVisibility() == View.VISIBLE) {
                    iv_logic_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_down));
                    ll_logic.setVisibility(View.GONE);
                } else {
                    ll_logic.setVisibility(View.VISIBLE);
                    iv_logic_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_up));
                }
                break;
            // The price section needs a spec first, and a dialog explains this instead of opening
            // it.
            case R.id.ll_price_manager:
                if (goods_attr.getText().toString().trim().isEmpty()) {
                    new KnowHintDialog(mContext, "完善规格信息后才能设置价格").show();
                    return;
                }
                if (ll_price.getVisibility() == View.VISIBLE) {
                    iv_price_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_down));
                    ll_price.setVisibility(View.GONE);
                } else {
                    iv_price_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_up));
                    ll_price.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the visibility chooser; positions 1 and 2 also start the customer picker.
            case R.id.tv_push_status:
                showPushDialog();
                break;
            // The spec dialog opens only for standard goods with a base unit; bulk and copy-code
            // specs are set by their own flows.
            case R.id.goods_attr:
                if (TextUtils.isEmpty(tv_small_unit.getText().toString().trim())) {
                    NToast.shortToast(personGoodsInfo, "请填写基本单位");
                } else {
                    if (ifcm == 0) {
                        showSpecDialog();
                    } else {
                        NToast.shortToast(this, "散装商品或抄码商品不可手动更改");
                    }
                }
                break;
        }
    }

    /**
     * Bottom menu for detail images: camera, album, or the photo library screen. An empty choice
     * is ignored.
     */
    private void setImage(View view) {
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(text -> {
                    if (text.length() == 0) {
                        return;
                    }
                    if (text.toString().trim().equals("相机")) {
                            newPickerCamera();
                    } else if (text.toString().trim().equals("我的相册")) {
                            newPickerPhoto();
                    } else {
                            // The photo library screen returns on request 1111.
                            startActivityForResult(new Intent(mContext, PhotoLibraryActivity.class), 1111);
                     }
                }).show(getSupportFragmentManager(), "tag");
    }

    /**
     * The camera result goes through setShowImg like an album pick.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, items -> PersonGoodsInfoActivity.this.setShowImg(items));
    }
    /**
     * Album pick of up to 9 images, sent to setShowImg.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 9, items -> PersonGoodsInfoActivity.this.setShowImg(items));
    }
    /**
     * A new pick replaces all detail images: the list is cleared before the first upload starts.
     * Missing credentials trigger a new fetch, and the user must pick again.
     */
    private void setShowImg(List<ImageItem> items) {
        Log.e("sss",new Gson().toJson(items));
        if (aliUploadBean == null) {
            getUploadInfo();
            NToast.shortToast(mContext, "上传失败，请重试");
            return;
        }
        showProgress(true);
        uploadImgList.clear();
        uploadIndex = 0;
        uploadImg(items.get(uploadIndex).getPath(), aliUploadBean, items.size(), items);
    }
    /**
     * Stores the upload credentials when they arrive; errors and failures leave aliUploadBean as
     * it was.
     */
    private void getUploadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSTS", params, new ResultCallBack() {

            @Override
            public void onSuccess(int whichApi, String result) {
                aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);

            }

            @Override
            public void onError(int whichApi, String errMsg) {
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Uploads one path and, on success, starts the next, so three picks make three calls in order.
     * The list is shown only after the last one; a failure hides the progress and stops, keeping
     * the finished URLs in the list.
     */
    private void uploadImg(String index, AliUploadBean aliUploadBean, int allCount, List<ImageItem> items) {

        AliyunUpload.getInstance().upLoadFile(this, "goods", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), index, new UploadCallBack() {

            @Override
            public void onSuccess(String imgUrl) {
                Log.e("上传", "index=================" + " : " + uploadIndex + imgUrl + "====real===" + index);
                // URLs are added in upload order, which is pick order because each upload starts
                // after the previous success.
                uploadImgList.add(imgUrl);
                Log.e("上传", "uploadImgList=========" + " : " + new Gson().toJson(uploadImgList));
                uploadIndex++;
                if (uploadIndex == allCount) {
                    showProgress(false);
                    rv_list_uploadimg.setVisibility(View.VISIBLE);
                    tv_empty_uploadimg.setVisibility(View.GONE);
                    mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                } else {
                    uploadImg(items.get(uploadIndex).getPath(), aliUploadBean, items.size(), items);
                }
            }

            @Override
            public void onFail() {
                showProgress(false);
            }
        });
    }


    /**
     * Detail image actions: 1 moves an image down, 2 moves it up, 3 deletes it after confirmation.
     * Moves swap neighbours, so moving index 0 down in [a, b, c] gives [b, a, c].
     */
    private void setGoodsUploadImgLListener() {
        mGoodsUploadImgListAdapter.setOnItemClickListener((view, position, clickType, content, url) -> {
            switch (clickType) {
                case 1:
                    if (position == uploadImgList.size() - 1) {
                        NToast.showToast(mContext, "已经是最后一张", Toast.LENGTH_SHORT);
                    } else {
                        // The last image cannot move down and the first cannot move up; both cases
                        // only show a toast.
                        Collections.swap(uploadImgList, position, position + 1);
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                    }
                    Log.e("下移", "=============" + " : " + uploadImgList);
                    break;
                case 2:
                    if (position == 0) {
                        NToast.showToast(mContext, "已经是第一张", Toast.LENGTH_SHORT);
                    } else {
                        Collections.swap(uploadImgList, position - 1, position);
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                    }
                    Log.e("上传", "=============" + " : " + uploadImgList);
                    break;
                case 3:
                    // position is captured when the delete is tapped and used after confirmation.
                    HintDialog dialog = new HintDialog(mContext, "删除图片", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            // Removing the last image swaps the list for the empty placeholder
                            // text.
                            uploadImgList.remove(position);
                            mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                            if (uploadImgList.size() == 0) {
                                rv_list_uploadimg.setVisibility(View.GONE);
                                tv_empty_uploadimg.setVisibility(View.VISIBLE);
                            }
                            dialog.dismiss();
                        }
                    });
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 加品装
     */
    private void addPro() {
        // Tier visibility is the only state here; the save code reads it to decide which tiers to
        // send.
        if (rl_pro2.getVisibility() != View.VISIBLE) {
            rl_pro2.setVisibility(View.VISIBLE);
        } else if (rl_pro3.getVisibility() != View.VISIBLE) {
            rl_pro3.setVisibility(View.VISIBLE);
        }
    }


    //隐藏规格dialog
    final void hideSpec() {
        // 转换系数
        String ddia = et_unit_dia.getText().toString().trim();
        // 大单位
        String bgtext = tv_big_unit.getText().toString();
        // 重量单位
        String point = measure_unit;
        // 规格描述
        String spec;
        // 存在大单位
        if (!TextUtils.isEmpty(bgtext) && !("无").equals(bgtext)) {
            // 存在大单位重量
            if ((!TextUtils.isEmpty(et_big_w.getText().toString()) && !("").equals(et_big_w.getText().toString()) && !("0").equals(et_big_w.getText().toString()))
                    // 或存在小单位重量
                    || (!TextUtils.isEmpty(et_sm_w.getText().toString()) && !("").equals(et_sm_w.getText().toString()) && !("0").equals(et_sm_w.getText().toString()))) {
                // Builds the spec from the dialog and writes it back. With a big unit and a weight
                // it reads small weight, unit, base unit, then factor and units: 0.5, kg, 袋,
                // factor 20 and 箱 give "0.5kg/袋 20袋/箱".
                spec = et_sm_w.getText().toString() + point + "/" + tv_small_unit.getText().toString() + " " + ddia + tv_small_unit.getText().toString()
                        + "/" + bgtext;
            } else {
                // With a big unit but no weight the spec is only the factor, as in "20袋/箱".
                spec = ddia + tv_small_unit.getText().toString() + "/" + bgtext;
            }
        } else {
            // Without a big unit, a small weight gives "0.5kg/袋", and no weight gives just "袋".
            if ((!TextUtils.isEmpty(et_sm_w.getText().toString()) && !("").equals(et_sm_w.getText().toString()) && !("0").equals(et_sm_w.getText().toString()))) {
                spec = et_sm_w.getText().toString() + point + "/" + tv_small_unit.getText().toString();
            } else {
                spec = tv_small_unit.getText().toString();
            }
        }
        // The spec, factor and both weights go into the form before the factor check below.
        goods_attr.setText(spec);
        et_bagsnumber.setText(ddia);
        et_boxweight.setText(et_big_w.getText().toString().trim());
        et_bagweight.setText(et_sm_w.getText().toString().trim());
        // changeNum takes the factor, so later gift conversions use it.
        changeNum = StringUtils.str2Int(ddia);
        // When the factor field is shown, the factor must be greater than 1; the dialog then stays
        // open.
        if (et_unit_dia.isShown() && StringUtils.str2Int(ddia) <= 1) {
            NToast.shortToast(this, "转换系数必须大于0并且不等于1");
            return;
        }
        // The dialog closes only after the factor check passes.
        if (specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }
    }

    /**
     * Builds the spec dialog from scratch each time. The big weight is read-only and derived as
     * small weight × factor; without a big unit the big rows are hidden and only the small weight
     * matters.
     */
    private void showSpecDialog() {
        if (specDialog != null && specDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_spec, null);
        builder.setView(view);
        builder.setCancelable(true);
        et_unit_dia = view.findViewById(R.id.et_unit);
        et_sm_w = view.findViewById(R.id.et_sm_w);
        et_big_w = view.findViewById(R.id.et_big_w);
        TextView tv_small_unit_dia = view.findViewById(R.id.tv_small_unit);
        TextView tv_big_unit_dia = view.findViewById(R.id.tv_big_unit);
        TextView tv_small_unitname2 = view.findViewById(R.id.tv_small_unitname2);
        TextView tv_small_unitname = view.findViewById(R.id.tv_small_unitname);
        TextView tv_big_unitname2 = view.findViewById(R.id.tv_big_unitname2);
        TextView tv_big_unitname = view.findViewById(R.id.tv_big_unitname);
        // Big weight cannot be typed; the watchers and editor action fill it.
        et_big_w.setFocusable(false);
        et_big_w.setClickable(false);


        String small_unit_s = tv_small_unit.getText().toString().trim();
        String big_unit_s = tv_big_unit.getText().toString().trim();

        // A locked goods keeps its factor, and the confirm button refuses any different value.
        if (!canEdit) {
            et_unit_dia.setEnabled(false);
            et_unit_dia.setFocusable(false);
        } else {
            et_unit_dia.setEnabled(true);
            et_unit_dia.setFocusable(true);
        }


        // The last confirmed values prefill the dialog; they are empty after a unit or attribute
        // change.
        et_unit_dia.setText(curChangeNum);

        et_sm_w.setText(curWeight);
        et_big_w.setText(curBweight);

        // Labels read like "1 箱 =" and "1 袋 =", using the current unit names.
        tv_big_unitname.setText("1 " + big_unit_s + " =");
        tv_big_unitname2.setText("1 " + big_unit_s + " =");

        tv_small_unitname.setText(small_unit_s);
        tv_small_unitname2.setText("1 " + small_unit_s + " =");

        // measure_unit is refreshed from tv_unit here, so later arithmetic follows the current
        // unit label.
        measure_unit = StringUtils.getText(tv_unit);
        tv_big_unit_dia.setText(measure_unit);
        tv_small_unit_dia.setText(measure_unit);
        LogUtils.d("ymm","单位列表----------measure_unit-------: "+measure_unit);
        // In grams weights are whole numbers: the inputs accept digits only, and the record's
        // weights are reloaded through str2Int.
        if (TextUtils.equals("g", measure_unit)) {
            et_sm_w.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_big_w.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (mDatas != null) {
                et_sm_w.setText("" + StringUtils.str2Int(mDatas.getWeight()));
                et_big_w.setText("" + StringUtils.str2Int(mDatas.getBweight()));
            }
        }

        //反计算系数
        if (TextUtils.isEmpty(StringUtils.getText(tv_big_unit)) ||
                TextUtils.equals("无", StringUtils.getText(tv_big_unit))) {
            // With no big unit the big-to-small rows and the description are hidden, and no focus
            // rule for small weight is set.
            view.findViewById(R.id.ll_big2small).setVisibility(View.GONE);
            view.findViewById(R.id.ll_big).setVisibility(View.GONE);
            view.findViewById(R.id.dl_tv_desc).setVisibility(View.GONE);
        } else {
            // When small weight gains focus it is re-derived as big weight ÷ factor: 10 ÷ 20 = 0.5
            // in kg, while in g 1000 ÷ 3 gives 333. The text is then fully selected for typing
            // over.
            et_sm_w.setOnFocusChangeListener((v, hasFocus) -> {
                String bWeight = StringUtils.getText(et_big_w);
                String num = et_unit_dia.getText().toString();
                if (hasFocus && StringUtils.isTruePrice(num) && StringUtils.isTruePrice(
                        bWeight)) {

                    double unit = StringUtils.str2DoublePrice(bWeight) / StringUtils.str2DoublePrice(
                            num);
                    String unit2 = "";
                    if (TextUtils.equals("g", measure_unit)) {
                        unit2 = (int) unit + "";
                    } else {
                        unit2 = unit + "";
                    }
                    et_sm_w.setText(unit2);
                }

                et_sm_w.setSelection(0, et_sm_w.getText().toString().length());
            });

        }
        // Each small-weight change recomputes the big weight from the factor, and may fill an
        // empty factor from the weights.
        et_sm_w.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tempWeight = et_sm_w.getText().toString();
                String tempBWeight = et_big_w.getText().toString();
                String tempNum = et_unit_dia.getText().toString();

                // "0" is let through, so clearing the weight to 0 also sets big weight to 0.
                if (StringUtils.isTruePrice(tempWeight) ||
                        "0".equals(tempWeight)) {
                    if (StringUtils.isTruePrice(tempNum)) {
                        String bWeight = "";
                        if (TextUtils.equals("g", measure_unit)) {
                            bWeight = StringUtils.str2Int(
                                    tempWeight) * StringUtils.str2Int(tempNum) + "";
                        } else {
                            bWeight = StringUtils.str2DoublePrice(
                                    tempWeight) * StringUtils.str2DoublePrice(tempNum) + "";
                        }
                        // subZeroAndDot drops a trailing ".0": 0.5 × 20 = 10.0 shows as "10".
                        bWeight = StringUtils.subZeroAndDot(bWeight);
                        et_big_w.setText(bWeight);
                    }
                    // With no factor typed, the factor is filled as big ÷ small, truncated: 10 ÷ 3
                    // gives 3.
                    if (StringUtils.isTruePrice(tempBWeight)) {
                        if (TextUtils.isEmpty(et_unit_dia.getText().toString())) {
                            String unit = "";
                            if (TextUtils.equals("g", measure_unit)) {
                                // Both branches truncate the same way.
                                unit = (int) (StringUtils.str2DoublePrice(
                                        tempBWeight) / StringUtils.str2DoublePrice(
                                        tempWeight)) + "";
                            } else {
                                unit = (int) (StringUtils.str2DoublePrice(
                                        tempBWeight) / StringUtils.str2DoublePrice(
                                        tempWeight)) + "";
                            }
                            unit = StringUtils.subZeroAndDot(unit);
                            et_unit_dia.setText(unit);
                        }
                    }


                }
            }
        });
        // On a locked goods, tapping the big-to-small row explains why it cannot change.
        view.findViewById(R.id.ll_big2small).setOnClickListener(v -> {
            if (!canEdit) {
                NToast.shortToast(mContext, msg);
            }
        });

        // The keyboard action recomputes the big weight as factor × small weight, or fills an
        // empty small weight as big ÷ factor. Without a valid factor nothing is computed. It
        // returns false so the default editor handling still runs.
        et_unit_dia.setOnEditorActionListener((v, actionId, event) -> {
            //edittext增加修改限制
            if (!canEdit) {
                NToast.shortToast(mContext, msg);
                return false;
            }
            String tempWeight = et_sm_w.getText().toString();
            String tempBWeight = et_big_w.getText().toString();
            String tempNum = et_unit_dia.getText().toString();

            // In grams the products and quotients use whole numbers: 1000 ÷ 3 gives 333.
            if (StringUtils.isTruePrice(tempNum)) {
                if (StringUtils.isTruePrice(tempWeight)) {
                    String bWeight = "";
                    if (TextUtils.equals("g", measure_unit)) {
                        bWeight = StringUtils.str2Int(tempNum) * StringUtils.str2Int(
                                tempWeight) + "";
                    } else {
                        bWeight = StringUtils.str2DoublePrice(tempNum) * StringUtils.str2DoublePrice(
                                tempWeight) + "";
                    }

                    et_big_w.setText(bWeight);
                }
                if (StringUtils.isTruePrice(tempBWeight)) {
                    if (TextUtils.isEmpty(et_sm_w.getText().toString())) {
                        String unit = "";
                        if (TextUtils.equals("g", measure_unit)) {
                            unit = StringUtils.str2Int(tempBWeight) / StringUtils.str2Int(tempNum) + "";
                        } else {
                            unit = StringUtils.str2DoublePrice(
                                    tempBWeight) / StringUtils.str2DoublePrice(tempNum) + "";
                        }
                        et_sm_w.setText(unit);
                    }
                }
            }
            AppKeyBoardMgr.hideKeybord(et_unit_dia);

            return false;
        });

        // The big rows are made invisible, keeping their space, when the unit label copied from
        // tv_unit reads "无".
        if (tv_big_unit_dia.getText().toString().equals("无")) {
            view.findViewById(R.id.ll_big2small).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.ll_big).setVisibility(View.INVISIBLE);
        }


        // When the factor gains focus it is re-derived as big ÷ small weight, truncated: 10 ÷ 0.5
        // gives 20. It is then fully selected.
        et_unit_dia.setOnFocusChangeListener((v, hasFocus) -> {
            String bWeight = StringUtils.getText(et_big_w);
            String smWeight = StringUtils.getText(et_sm_w);
            if (hasFocus && StringUtils.isTruePrice(smWeight) && StringUtils.isTruePrice(bWeight)) {

                double unit = StringUtils.str2DoublePrice(bWeight) / StringUtils.str2DoublePrice(
                        smWeight);
                String unit2 = (int) unit + "";
                et_unit_dia.setText(unit2);
            }
            et_unit_dia.setSelection(0, et_unit_dia.getText().toString().length());
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (specDialog != null && specDialog.isShowing()) {
                specDialog.dismiss();
            }
        });
        // On a locked goods the factor must equal the record's change_num. The confirmed values
        // become the next prefill. If the record has a promotion price or gift, the user is asked
        // to reset them first; otherwise hideSpec runs at once.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (!canEdit) {
                if (!TextUtils.equals(mDatas.getChange_num(), et_unit_dia.getText().toString())) {
                    NToast.shortToast(mContext, msg);
                    return;
                }
            }
            curChangeNum = et_unit_dia.getText().toString().trim();
            curWeight = et_sm_w.getText().toString().trim();
            curBweight = et_big_w.getText().toString().trim();
            if (mDatas != null) {
                if (StringUtils.isTruePrice(
                        mDatas.getActivity_big_price()) || StringUtils.isTruePrice(
                        mDatas.getActivity_buy_gift())) {
                    // Choosing 是 clears the promotion fields in mDatas only, then applies the
                    // spec. Choosing 否 only closes this question and leaves the spec dialog open.
                    CustomBaseDialog dialog = new CustomBaseDialog(this, "当前促销活动有参数，是否重置", "是", "否");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            //重置
                            mDatas.setActivity_big_price("");
                            mDatas.setActivity_big_stock("");
                            mDatas.setActivity_buy_stock("");
                            mDatas.setActivity_buy_gift("");
                            mDatas.setActivity_buy_presenty_stock("");
                            mDatas.setBuy_first("0");
                            mDatas.setOpen_activity("0");

                            hideSpec();
                            dialog.dismiss();

                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    hideSpec();
                }
            } else {
                hideSpec();
            }
        });


        // The dialog can also be closed by touching outside, which keeps the old spec.
        specDialog = builder.create();
        specDialog.show();
        specDialog.setCanceledOnTouchOutside(true);

    }

    /**
     * Shows a title and formatted help text. The link movement method makes clickable spans in the
     * text respond to taps, and tipsDialog holds the latest dialog so the button closes it.
     */
    private void setHintInformation(String title, SpannableStringBuilder sb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_title = view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tv_massage = view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = view.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v -> {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
        });
        tv_title.setText(title);
        tv_massage.setText(sb);
        tv_massage.setMovementMethod(LinkMovementMethod.getInstance());
        tipsDialog = builder.create();
        tipsDialog.show();
        tipsDialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }

    /**
     * Visibility chooser for push: position 0 makes it public, while 1 and 2 open the customer
     * picker with type 4 on request 999, whose picks are appended to pushList.
     */
    private void showPushDialog() {
        NoOpenBeanAdapter noOpenBeanAdapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("公开", ""));
        list.add(new NoOpenBean("部分可见", ""));
        list.add(new NoOpenBean("不给谁看", ""));
        noOpenBeanAdapter.setList(list);
        noOpenBeanAdapter.setListener(position -> {
            Intent intent = new Intent(this, CheckFriendActivity.class);
            if (pushDialog != null)
                pushDialog.dismiss();
            // pushState and the label change at once, before the customer picker answers.
            switch (position) {
                case 0:
                    pushState = "1";
                    tv_push_status.setText("公开");
                    break;
                case 1:
                    pushState = "2";
                    tv_push_status.setText("部分可见");
                    intent.putExtra("type", 4);
                    startActivityForResult(intent, 999);
                    break;
                case 2:
                    tv_push_status.setText("不给谁看");
                    pushState = "3";
                    intent.putExtra("type", 4);
                    startActivityForResult(intent, 999);
                    break;
                default:
                    break;
            }

        });
        pushDialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setAdapter(noOpenBeanAdapter)
                .setTitle("推送给谁")
                .show(getSupportFragmentManager(), "tag");
    }

    ///////////////////////////赠品代码块////////////////////////////

    private void changeUnit(TextView textView, int changeUnitType) {
        // Toggles a gift unit label between the base unit and the big unit, using the real names
        // when set and the generic labels otherwise. Type 1 is the buy side, type 2 the gift side.
        String text = textView.getText().toString();
        String smallUnit = StringUtils.getText(tv_small_unit);
        String bigUnit = StringUtils.getText(tv_big_unit);
        // Nothing switches when either unit label contains 无, as there is no second unit to switch
        // to.
        if (smallUnit.contains("无") || bigUnit.contains("无")) {
            return;
        }
        String switchUnit = null;
        // If the label matches neither unit, switchUnit stays null and the label is set to null
        // text.
        if (text.equals(smallUnit) || text.equals("基本单位")) {
            if (TextUtils.isEmpty(bigUnit)) {
                switchUnit = "大单位";
            } else {
                switchUnit = bigUnit;
            }
        }
        if (text.equals(bigUnit) || text.equals("大单位")) {
            if (TextUtils.isEmpty(smallUnit)) {
                switchUnit = "基本单位";
            } else {
                switchUnit = smallUnit;
            }
        }

        // The buy side cannot move to the base unit while the gift side is big, and the gift side
        // cannot move to big while the buy side is base: both would mean buying small and giving
        // big.
        if (changeUnitType == 1 && (text.equals(bigUnit) || text.equals("大单位")) && (StringUtils.getText(
                tv_gift_unit_right).equals(bigUnit) || StringUtils.getText(
                tv_gift_unit_right).equals("大单位"))) {
            NToast.shortToast(this, "不能买小赠大");
            return;
        }
        if (changeUnitType == 2 && (text.equals(smallUnit) || text.equals("基本单位")) && (StringUtils.getText(
                tv_gift_unit_left).equals(smallUnit) || StringUtils.getText(
                tv_gift_unit_left).equals("基本单位"))) {
            NToast.shortToast(this, "不能买小赠大");
            return;
        }

        // Buy-side changes also update tiers 2 and 3 and the minimum-order label; gift-side
        // changes update tiers 2 and 3.
        textView.setText(switchUnit);
        if (changeUnitType == 1) {
            tv_gift_unit_left2.setText(switchUnit);
            tv_gift_unit_left3.setText(switchUnit);
            tv_gift_at_least.setText(switchUnit);
        }
        if (changeUnitType == 2) {
            tv_gift_unit_right2.setText(switchUnit);
            tv_gift_unit_right3.setText(switchUnit);
        }
    }

    /**
     * Hides the keyboard before every tap, then dispatches on the view id.
     */
    @Override
    public void onClick(View view) {
        AppKeyBoardMgr.hideInputMethod(this);
        switch (view.getId()) {
            case R.id.tv_uploadimg:
                LogUtils.d("-----", "---上传图片----22222222222222222222: ");
                setImage(tv_uploadimg);
                break;

            case R.id.iv_back:
                finish();
                break;
            // Opens the barcode choice popup (tag 2) for copy-code goods.
            case R.id.tv_barcode:// 条码
                setSuperCodeDialog(2);
                break;
            // Gift start must be before the end and not on the same day. While the end label holds
            // its placeholder it parses to null, and the order test is skipped.
            case R.id.tv_gift_start_time:
                TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date != null) {
                            Date time_end = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_gift_end_time.getText().toString());
                            if (time_end != null) {
                                if (!date.before(time_end)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间不能晚于结束时间");
                                    return;
                                }
                            }
                            if (!TimeUtils.isSameDay(date, time_end)) {
                                String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                                tv_gift_start_time.setText(s);
                            } else {
                                NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间、结束时间不能是同一天");
                                return;
                            }

                        }
                    }
                });
                timePickerBuilder1.build().show();

                break;
            // Gift end must not be before the start and not on the same day as it.
            case R.id.tv_gift_end_time:
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date != null) {
                            Date time_start = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_gift_start_time.getText().toString());
                            if(time_start!= null){
                                if (date.before(time_start)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "结束时间不能早于开始时间");
                                    return;
                                }
                            }
                            if (!TimeUtils.isSameDay(date, time_start)) {
                                String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                                tv_gift_end_time.setText(s);
                            } else {
                                NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间、结束时间不能是同一天");
                                return;
                            }
                        }
                    }
                });
                timePickerBuilder.build().show();
                break;
            // The promotion start only has to be before its end; unlike the gift dates, the same
            // day is not checked.
            case R.id.tv_promotion_start_time:
                TimePickerBuilder timePickerBuilder3 = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date != null) {
                            Date time_end = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_promotion_end_time.getText().toString());
                            if (time_end != null) {
                                if (!date.before(time_end)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间不能晚于结束时间");
                                    return;
                                }
                            }
                            String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                            tv_promotion_start_time.setText(s);
                        }
                    }
                });
                timePickerBuilder3.build().show();

                break;
            // The promotion end may equal the start, since only "before" is refused.
            case R.id.tv_promotion_end_time:
                TimePickerBuilder timePickerBuilder2 = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date != null) {
                            Date time_start = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_promotion_start_time.getText().toString());
                            if(time_start!= null){
                                if (date.before(time_start)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "结束时间不能早于开始时间");
                                    return;
                                }
                            }
                            String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                            tv_promotion_end_time.setText(s);
                        }
                    }
                });
                timePickerBuilder2.build().show();
                break;
            // Yes or no for fresh goods; the chosen label is mapped to "1" or "0" on save.
            case R.id.tv_fresh_persongoodsinfo://选择是否是鲜品
                strings = new ArrayList<String>();
                strings.add("是");
                strings.add("否");
                ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, strings, (v, pos) -> {
                    tv_fresh.setText(strings.get(pos));
                    ymmUnifiedList.dismiss();
                });
                ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Locked goods show the checkGood message; otherwise the attribute popup (tag 1)
            // opens.
            case R.id.tv_attribute:// 属性
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    setSuperCodeDialog(1);
                }
                break;
            // Locked goods show the checkGood message; otherwise the pack-unit dialog opens.
            case R.id.tv_pack_unit:// 包装
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    packUnitDialog();
                }
                break;
            // Base-unit picker. It refuses 无 and the current big unit name. A valid pick clears
            // the spec (or resets it to 散装 for bulk) and the spec prefill, and updates the
            // conversion labels.
            case R.id.tv_small_unit:// 基本单位
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, unitoptions1Items, (v, pos) -> {
                        try {
                            String name = this.unitoptions1Items.get(pos).getName();
                            if (name.contains("无")) {
                                NToast.shortToast(this, "基本单位不可为空");
                                return;
                            }
                            if (name.equals(tv_big_unit.getText().toString())) {
                                NToast.shortToast(this, "大基本单位不能相同");
                                return;
                            }
                            smallUnitId = (this.unitoptions1Items.get(pos).getId());
                            tv_small_unit.setText(name);
                            ymmUnifiedList.dismiss();
                            String changeNum;
                            changeNum = this.changeNum < 1 ? "" : this.changeNum + "";

                            if (!TextUtils.equals("无", StringUtils.getText(tv_big_unit)) && !TextUtils.isEmpty(StringUtils.getText(tv_big_unit))) {
                                String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/" + name + " " + changeNum
                                        + name + "/" + StringUtils.getText(tv_big_unit);
                            } else {
                                if (!TextUtils.isEmpty(StringUtils.getText(et_bagweight)) && !"".equals(StringUtils.getText(et_bagweight))) {
                                    String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/" + name;
                                }
                            }
                            if (ifcm == 1) {
                                goods_attr.setText("散装");
                            } else {
                                goods_attr.setText("");
                            }
                            curChangeNum = "";
                            curWeight = "";
                            curBweight = "";
                            tv_sunitnamea.setText(name);
                            tv_sunitnameb.setText("1" + name + "=");
                            // On create with no record yet, a stub record carries the base unit,
                            // and every gift label starts on that unit.
                            if (mDatas == null) {
                                mDatas = new BaseGoodsInfoBean();
                                mDatas.setSmall_unit(smallUnitId);
                                mDatas.setSmall_unit_name(name);
                                tv_gift_unit_left.setText(name);
                                tv_gift_unit_left2.setText(name);
                                tv_gift_unit_left3.setText(name);
                                tv_gift_unit_right.setText(name);
                                tv_gift_unit_right2.setText(name);
                                tv_gift_unit_right3.setText(name);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            // Big-unit picker. Only the current base unit name is refused. Choosing 无 stores its
            // empty id, which save sends as an empty big_unit.
            case R.id.tv_big_unit:// 大基本单位
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, unitoptions1Items, (v, pos) -> {
                        try {
                            String name = this.unitoptions1Items.get(pos).getName();
                            if (name.equals(tv_small_unit.getText().toString())) {
                                NToast.shortToast(this, "大单位、基本单位不能相同");
                                return;
                            }
                            bigUnitId = (this.unitoptions1Items.get(pos).getId());
                            tv_big_unit.setText(name);
                            ymmUnifiedList.dismiss();
                            String changeNum;
                            changeNum = this.changeNum < 1 ? "" : this.changeNum + "";

                            if (TextUtils.equals("无", name)) {
                                String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/" + StringUtils.getText(tv_small_unit);
                            } else {
                                String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/"
                                        + StringUtils.getText(tv_small_unit) + " " + changeNum
                                        + StringUtils.getText(tv_small_unit) + "/" + name;
                            }
                            // Any big-unit change clears the spec and its prefill, so the spec
                            // dialog must be filled again.
                            goods_attr.setText("");
                            curChangeNum = "";
                            curWeight = "";
                            curBweight = "";
                            tv_bunitnamea.setText("1" + name + "=");
                            tv_bunitnameb.setText("1" + name + "=");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            // Switching to kg divides both weights by 1000 when the spec has no "kg"; switching to
            // g multiplies them when it does. 500 g becomes 0.5 kg, and 0.5 kg becomes "500.0" g
            // with 500 stored in the record.
            case R.id.tv_unit:// 计重单位
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {

                    ArrayList<String> list = new ArrayList<>();
                    list.add("kg");
                    list.add("g");
                    ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, list, (v, pos) -> {
                        String s = list.get(pos);
                        tv_unit.setText(s);
                        tv_unitconversionone.setText(s);
                        tv_unitconversiontwo.setText(s);
                        measure_unit = s;
                        String s1 = goods_attr.getText().toString().trim();
                        String str = et_bagweight.getText().toString();
                        String str2 = et_boxweight.getText().toString();
                        String bigname = StringUtils.getText(tv_big_unit);
                        if (TextUtils.equals("kg", s) && !s1.contains("kg")) {
                            double ch = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str)) ? (str) : "0") / 1000;
                            double ch2 = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str2)) ? (str2) : "0") / 1000;
                            et_bagweight.setText(ch + "");
                            et_boxweight.setText(ch2 + "");
                            if (mDatas != null) {
                                mDatas.setWeight(ch + "");
                                mDatas.setBweight(ch2 + "");
                            }
                            // When a big weight and big unit exist the spec becomes factor plus
                            // units, for example "20袋/箱".
                            if (ch2 != 0 && !TextUtils.isEmpty(bigname) && !TextUtils.equals("无", bigname)) {
                                String s2 = changeNum + StringUtils.getText(tv_small_unit) + "/" + bigname;
                                s1 = s2;
                            }
                        }
                        if (TextUtils.equals("g", s) && s1.contains("kg")) {
                            double ch = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str)) ? (str) : "0") * 1000;
                            double ch2 = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str2)) ? (str2) : "0") * 1000;
                            et_bagweight.setText(ch + "");
                            et_boxweight.setText(ch2 + "");
                            if (mDatas != null) {
                                mDatas.setWeight(((int) ch) + "");
                                mDatas.setBweight(((int) ch2) + "");
                            }
                            if (ch2 != 0 && !TextUtils.isEmpty(bigname) && !TextUtils.equals("无", bigname)) {
                                String s2 = changeNum + StringUtils.getText(tv_small_unit) + "/" + StringUtils.getText(tv_big_unit);
                                s1 = s2;
                            }
                        }
                        // The spec keeps its old text when neither conversion branch ran.
                        goods_attr.setText(s1);
                        ymmUnifiedList.dismiss();
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            // The unit conversion window for box weight needs a weight and a weight unit; its
            // result replaces the box weight.
            case R.id.tv_unitconversionone_persongoodsinfo:// 计重
                if (!TextUtils.isEmpty(et_boxweight.getText().toString().trim())) {
                    measurementunit = tv_unit.getText().toString();
                    if (TextUtils.isEmpty(measurementunit)) {
                        NToast.shortToast(this, "请选择计重单位");
                        return;
                    }
                    String boxweight = tv_unitconversionone.getText().toString();
                    MeasurementUnitConversionWindow measurementUnitConversionWindow = new MeasurementUnitConversionWindow(this, boxweight, s -> {
                        et_boxweight.setText(s);
                    });
                    measurementUnitConversionWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    NToast.shortToast(personGoodsInfo, "重量不可为空～");
                }
                break;
            // The same window for the bag weight.
            case R.id.tv_unitconversiontwo_persongoodsinfo:// 计重
                if (!TextUtils.isEmpty(et_bagweight.getText().toString().trim())) {

                    measurementunit = tv_unit.getText().toString();
                    if (TextUtils.isEmpty(measurementunit)) {
                        NToast.shortToast(this, "请选择计重单位");
                        return;
                    }
                    String bagweight = tv_unitconversiontwo.getText().toString();
                    MeasurementUnitConversionWindow measurementUnitConversionWindow = new MeasurementUnitConversionWindow(this, bagweight, new GetStringCallBack() {
                        @Override
                        public void getData(String obj) {
                            et_bagweight.setText(obj);
                        }
                    });
                    measurementUnitConversionWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    NToast.shortToast(personGoodsInfo, "重量不可为空～");
                }
                break;

            // The size window is titled with the big unit text, or the base unit when the big unit
            // label is empty.
            case R.id.tv_loadingparameters_persongoodsinfo:// 载货参数
                bUnitName = tv_big_unit.getText().toString();
                sUnitName = tv_small_unit.getText().toString();
                if (!TextUtils.isEmpty(bUnitName)) {
                    setCommodityinfo(view, bUnitName);
                } else {
                    setCommodityinfo(view, sUnitName);
                }
                break;
            case R.id.tv_copycode_persongoodsinfo:// 码复制
                strings = new ArrayList<String>();
                strings.add("是");
                strings.add("否");
                ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, strings, (v, pos) -> {
                    tv_copycode.setText(strings.get(pos));
                    ymmUnifiedList.dismiss();
                });
                ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_volumeinformation_persongoodsinfo:// 体积
                bUnitName = tv_big_unit.getText().toString();
                sUnitName = tv_small_unit.getText().toString();
                if (!TextUtils.isEmpty(bUnitName)) {
                    setCommodityinfo(view, bUnitName);
                } else {
                    setCommodityinfo(view, sUnitName);
                }
                break;

            // The temperature tip shows first until the user has ticked remember; after that the
            // list opens directly.
            case R.id.tv_storagetemperature_persongoodsinfo:// 储存温度
                if (!SpUtil.getBoolean(this, "showTemperatureTips", false)) {
                    showTempTips();
                } else {
                    showTemp();
                }
                break;
            // Only existing goods can bind. Unbound goods open the bind screen with key "1"; bound
            // goods use key "2" and also pass mx_id.
            case R.id.et_bind_persongoodsinfo:
                if (!TextUtils.isEmpty(goodsId)) {
                    if (isbind.equals("0") || isbind.equals("")) {
                        Intent intent = new Intent(this, AddGoodsFromChefActivity.class);
                        intent.putExtra("key", "1");
                        intent.putExtra("id", id);
                        startActivityForResult(intent, ISBAND);
                    }
                    if (isbind.equals("1")) {
                        Intent intent = new Intent(this, AddGoodsFromChefActivity.class);
                        intent.putExtra("key", "2");
                        intent.putExtra("id", id);
                        intent.putExtra("mx_id", mx_id);
                        startActivityForResult(intent, ISBAND);
                    }
                }

                break;
            case R.id.et_bind_mrgys:
                // Supplier choice: the list opens at position "0" with type "3", and the result
                // comes back under ADDCUSTOMER.
                Intent intent = new Intent(this, CustomerListActivity.class);
                intent.putExtra("position", "0");
                intent.putExtra("type", "3");
                startActivityForResult(intent, ADDCUSTOMER);
                break;
            // The main image and its placeholder both open the image screen with the current image
            // and description, on request 1000.
            case R.id.goods_head_img:
            case R.id.ll_add_image: {
                Intent imageIntent = new Intent(this, GoodsImageInfoActivity.class);
                imageIntent.putExtra("url", goods_jarimage);
                imageIntent.putExtra("desc", img_explain);
                startActivityForResult(imageIntent, 1000);
                break;
            }
            // Platform merchants creating goods must choose a franchisee first. Both save buttons
            // pass 1 when editing and 0 when creating.
            case R.id.confirm_btn:
                if (PermissionUtil.isPlatformMerchant() && (TextUtils.isEmpty(goodsId) && franchisee_id.isEmpty())) {
                    Toast.makeText(mContext, "请选择加盟商", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (goodsId.length() > 0) {
                    updateconfirm_GoodsData(1);
                } else {
                    updateconfirm_GoodsData(0);
                }
                break;
            case R.id.confirm_btn2:
                if (goodsId.length() > 0) {
                    updateconfirm_GoodsData(1);
                } else {
                    updateconfirm_GoodsData(0);
                }
                break;
            // Deleting asks for confirmation first.
            case R.id.delete_btn:
                AlertDialog.Builder builder = new AlertDialog.Builder(PersonGoodsInfoActivity.this);
                builder.setTitle("警告：");
                builder.setMessage("是否删除此商品？");
                builder.setPositiveButton("确定", (dialog, which) -> deleteGooda());
                builder.setNegativeButton("取消", (dialog, which) -> {
                });
                builder.show();
                break;
            // Bound standard goods keep their brand. Brand and category use GoodsBrandActivity
            // with type 1 or 0 and return on 888 or 887.
            case R.id.goods_brand:
                if (!TextUtils.isEmpty(goodsId) && isbind.equals("1")) {
                    NToast.shortToast(getApplicationContext(), "标准品品牌不能修改");
                    return;
                }
                startActivityForResult(new Intent(this, GoodsBrandActivity.class).putExtra("type", 1), 888);
                break;
            case R.id.goods_cat:
                startActivityForResult(new Intent(this, GoodsBrandActivity.class).putExtra("type", 0), 887);
                break;
            case R.id.type_select:
                pvFoodTypeOptions.show();
                break;
            // The batch-adjust price screens open only when a record is loaded.
            case R.id.relt_bigadjustmentprice_persongoodsinfo:// 大后台调系数价
                setBigAdjustmentPrice();
                break;
            case R.id.relt_smalladjustmentprice_persongoodsinfo:// 小后台调系数价
                setSmallAdjustmentPrice();
                break;
        }
    }

    /**
     * 显示温度
     */
    private void showTemp() {
        // The order here matches the codes save sends: position 0 is 1, position 1 is 2 and
        // position 2 is 3.
        final List<String> storagetemperature = new ArrayList<>();
        storagetemperature.add("冷冻");
        storagetemperature.add("冷藏");
        storagetemperature.add("常温");
        ymmUnifiedList = new YmmUnifiedListWindow(this, storagetemperature, new
                OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        tv_storagetemperature.setText(storagetemperature.get(position));
                        if (position == 0) {
                            iv_temp.setImageDrawable(ContextCompat.getDrawable(PersonGoodsInfoActivity.this, R.drawable.ic_freezing));
                        } else if (position == 1) {
                            iv_temp.setImageDrawable(ContextCompat.getDrawable(PersonGoodsInfoActivity.this, R.drawable.refrigeration));
                        } else
                            iv_temp.setImageDrawable(ContextCompat.getDrawable(PersonGoodsInfoActivity.this, R.drawable.ic_temp_normal));
                        ymmUnifiedList.dismiss();
                    }
                });
        ymmUnifiedList.showAtLocation(confirmBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 显示温度提示
     */
    private void showTempTips() {
        // Shows the temperature tip with a remember box. Its confirm button saves the remember
        // choice and opens the list; its cancel does nothing.
        final CustomBaseDialog tempTipdialog = new CustomBaseDialog(this,
                "商品会依据存储温度自动判断对应温度的存储\n仓库，是简化您出入库操作的重要步骤。",
                "知道了", "", "慎重选择存储温度");
        tempTipdialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                tempTipdialog.dismiss();
                SpUtil.putBoolean(PersonGoodsInfoActivity.this, "showTemperatureTips", tempTipdialog.getRemember());
                showTemp();
            }

            @Override
            public void cancel() {

            }
        });
        tempTipdialog.show();
        // setRemember runs after show, once the dialog's views exist.
        tempTipdialog.setRemember();
    }

    /**
     * 范围区间价设置
     */

    private void setSmallAdjustmentPrice() {
        // Opens the range price screen for the base unit with args "1", passing the range from the
        // record, not the form. Nothing happens before a record exists.
        if (mDatas != null) {
            String unitName = mDatas.getSmall_unit_name();
            String smallMinPrice = mDatas.getSmall_min_price();
            String smallMaxPrice = mDatas.getSmall_max_price();
            String goodsName = mDatas.getName();
            Intent intent = new Intent(this, LargeUnitPriceActivity.class);

            intent.putExtra("args", "1");
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("goodsName", goodsName);
            intent.putExtra("unitName", unitName);
            intent.putExtra("smallMinPrice", smallMinPrice);
            intent.putExtra("smallMaxPrice", smallMaxPrice);
            startActivity(intent);
        }
    }

    /**
     * The big-unit version passes args "2" and the big unit range from the record.
     */
    private void setBigAdjustmentPrice() {
        if (mDatas != null) {
            String unitName = mDatas.getBig_unit_name();
            String bigMinPrice = mDatas.getBig_min_price();
            String bigMaxPrice = mDatas.getBig_max_price();
            String goodsName = mDatas.getName();
            Intent intent = new Intent(this, LargeUnitPriceActivity.class);
            intent.putExtra("args", "2");
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("goodsName", goodsName);
            intent.putExtra("unitName", unitName);
            intent.putExtra("bigMinPrice", bigMinPrice);
            intent.putExtra("bigMaxPrice", bigMaxPrice);
            startActivity(intent);
        }
    }

    /**
     * 设置商品信息
     */
    private void setCommodityinfo(View parent, String commodityinfo) {
        // The window's callback writes the size and loading text and stores the dimensions for
        // save, then recomputes the throw rate.
        LargeUnitSizeWindow largeUnitSizeWindow = new LargeUnitSizeWindow(this, commodityinfo, new GoodsInfoVolumeCallBack() {
            @Override
            public void getData(String unit, String weight, String volume, String loading, String
                    length, String width, String height) {
                tv_volumeinformation.setText(volume);
                tv_loadingparameters.setText(loading);
                volumen = volume;
                lengthn = length;
                widthn = width;
                heightn = height;
                computeThrow();
            }
        });
        largeUnitSizeWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 计算折合标准吨位 体积V÷[重量G÷1000kg]÷标准吨数（6米4.5吨或9.6米9.6吨）
     * 不足为1
     */
    private void computeThrow() {
        // Needs a volume, at least one weight and a standard ton, all read from mDatas rather than
        // the form. With a big unit the box weight is used, falling back to the bag weight.
        if (StringUtils.isTruePrice(volumen) &&
                (StringUtils.isTruePrice(mDatas.getBweight()) || StringUtils.isTruePrice(mDatas.getWeight())) &&
                StringUtils.isTruePrice(mDatas.getStandard_ton())) {

            double value = 0;
            try {
                // Example in kg: volume 0.09 and box weight 10 give 0.09 ÷ (10 ÷ 1000) = 9, and 9
                // ÷ a standard ton of 4.5 gives 2.
                if (!TextUtils.isEmpty(mDatas.getBig_unit_name()) && !TextUtils.equals("无", mDatas.getBig_unit_name())) {
                    String weigh =  mDatas.getBweight();
                    if (!StringUtils.isTruePrice(weigh)) {
                        weigh = mDatas.getWeight();
                    }
                    if (TextUtils.equals("kg", mDatas.getMeasure_unit())) {
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigh) / 1000)) / StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    } else {
                        // Weights in grams are divided by 1000 twice, so 10000 g gives the same
                        // 0.01 as 10 kg.
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigh) / 1000 / 1000)) / StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    }
                } else {
                    // Without a big unit only the bag weight is used.
                    String weigth = mDatas.getWeight();
                    if (TextUtils.equals("kg", mDatas.getMeasure_unit())) {
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigth) / 1000))  / StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    } else {
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigth) / 1000 /1000 ))/ StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (value < 1) {
                value = 1;
            }
            tv_throw.setText(StringUtils.doubleSave2Length(value));
        }
    }

    /**
     * The first switch handles only OK results and reads data before it, so every OK result must
     * carry an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("url");
            switch (requestCode) {
                // The franchisee id and name come back from the platform picker.
                case 891:      //选择加盟商
                    franchisee_id = data.getStringExtra("platform_id");
                    franchisee_name = data.getStringExtra("platform_name");
                    tv_storagetemperature_jms.setText(franchisee_name);
                    break;
                // Category (887) and brand (888) come back as a serialised selectBean, whose id is
                // stored for save.
                case 887:
                    BrandBean.DatasBean selectBean = (BrandBean.DatasBean) data.getSerializableExtra("selectBean");
                    goodsCat.setText(selectBean.getName());
                    type_id = selectBean.getId();
                    break;
                case 888:
                    BrandBean.DatasBean selectBeanBrand = (BrandBean.DatasBean) data.getSerializableExtra("selectBean");
                    goodsBrand.setText(selectBeanBrand.getName());
                    brand_id = selectBeanBrand.getId();
                    break;
                // A small pack unit from the unit list. A name equal to the big pack unit is
                // refused; otherwise the open pack dialog is updated.
                case 889:           //基本单位
                    String srimid = data.getStringExtra("selectId");
                    String canddd = data.getStringExtra("selectName");
                    if (!srimid.isEmpty()) {
                        if (canddd.equals(barcode_big_name)) {
                            Toast.makeText(this, "大单位、基本单位不能相同", Toast.LENGTH_SHORT).show();
                        } else {
                            barcode_id = data.getStringExtra("selectId");
                            barcode_name = data.getStringExtra("selectName");
                            // 更新UI
                            tv_barcode_basic.setText(barcode_name);
                            tv_small_show_name.setText(barcode_name);
                        }
                    }
                    break;
                // A big pack unit. An empty id means 无: the big pack unit is cleared and its rows
                // hidden. A name equal to the small pack unit is refused.
                case 890: //大单位
                    String stringExtra = data.getStringExtra("selectId");
                    String stringExtra2 = data.getStringExtra("selectName");
                    if (stringExtra.isEmpty()) { //无
                        barcode_big_id = "";
                        tv_barcode_big.setText("");
                        et_barcode_conversion.setText("");
                        ll_barcode_big.setVisibility(View.GONE);
                        ll_barcode_conversion.setVisibility(View.GONE);
                        tv_barcode_formula.setVisibility(View.GONE);
                        ll_show_transform.setVisibility(View.GONE);
                    } else {
                        if (stringExtra2.equals(barcode_name)) {
                            Toast.makeText(this, "大单位、基本单位不能相同", Toast.LENGTH_SHORT).show();
                        } else {
                            barcode_big_id = data.getStringExtra("selectId");
                            barcode_big_name = data.getStringExtra("selectName");
                            // 更新UI
                            tv_barcode_big.setText(barcode_big_name);
                            tv_big_show_name.setText("1" + barcode_big_name + "=");
                            tv_small_show_name.setText(barcode_name);
                            // A stored conversion of empty, "0" or "1" shows an empty field so a
                            // real factor is typed.
                            if (barcode_conversion.isEmpty() || barcode_conversion.equals("0") || barcode_conversion.equals("1")) {
								// 单位换算为空、0 或 1 时清空输入
								et_barcode_conversion.setText("");
                            } else {
                                et_barcode_conversion.setText(barcode_conversion);
                            }
                            ll_show_transform.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Replaces the image at clickPosition, keeping the grid size.
                case 98: //换一张
                    goodsFuImgAdapter.setData(clickPosition, new FuImgBan(1, data.getStringExtra("url"), data.getStringExtra("desc")));
                    break;
                // A new single image is added after the real images, with the add slot put back
                // while there are fewer than five. With four images plus this one there is no
                // slot.
                case 99: //新增图片
                    if (!data.getStringExtra("url").isEmpty()) {
                        // removeAddData edits the adapter's own list and returns it, so setNewData
                        // below receives the same list.
                        List<FuImgBan> datas = removeAddData();

                        datas.add(new FuImgBan(1, data.getStringExtra("url"), data.getStringExtra("desc")));
                        if (datas.size() < 5) {
                            goodsFuImgAdapter.setNewData(datas);
                            goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
                        } else {
                            goodsFuImgAdapter.setNewData(datas);

                        }
                    }
                    break;
                // The main image view is resized to a screen-width square on every OK result, even
                // without a path.
                case 1000://主图

                    ViewGroup.LayoutParams layoutParams = goods_head_img.getLayoutParams();
                    layoutParams.height = PersonGoodsInfoActivity.getScreenWidth(this);
                    layoutParams.width = PersonGoodsInfoActivity.getScreenWidth(this);
                    goods_head_img.setLayoutParams(layoutParams);
                    // The description is taken even when no new image path came back.
                    img_explain = data.getStringExtra("desc");
                    if (!TextUtils.isEmpty(path)) {
                        // A URL is kept as is. A local file is shown and encoded with imgToBase64;
                        // if decoding fails mSignpath becomes null and save sends an empty
                        // goods_img.
                        if (path.contains("http")) {  //说明返回的是一个http链接
                            mSignpath = path;
                            GlideUtils.loadImageView(this, path, goods_head_img);
                        } else {
                            GlideUtils.loadImageView(this, new File(path), goods_head_img);
                            mSignpath = imgToBase64(path);
                        }
                        ll_add_image.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }

        // Unlike the switch above, this one runs for every result code, so case ISBAND reloads
        // even when the child screen is cancelled.
        switch (requestCode) {
            case ADDCUSTOMER:
                if (resultCode == Activity.RESULT_OK) {
                    // The first returned customer becomes the default supplier, and the returned
                    // name is shown.
                    customerLists = (ArrayList<String>) data.getSerializableExtra("customerList");
                    defaultSupId = customerLists.get(0);
                    et_bind_mrgys.setText(data.getStringExtra("name"));
                    LogUtils.d("ymm", customerLists.toString());
                }
                break;
            // Any result reloads the record, so bind changes appear at once.
            case ISBAND:
                reloadData();
                break;
            case 999:
                if (resultCode == Activity.RESULT_OK) {
                    List<CustomerListBean> pushCustomerList = (List<CustomerListBean>) data.getSerializableExtra("customList");
                    // Picked customers are appended: "a" plus [b, c] gives "a,b,c".
                    for (CustomerListBean cl : pushCustomerList) {
                        if (TextUtils.isEmpty(pushList)) {
                            pushList = cl.getBid();
                        } else pushList = pushList + "," + cl.getBid();
                    }
                }
                break;
        }
    }

    /**
     * Encodes an image file as Base64 JPEG text for goods_img. It returns null when the file
     * cannot be decoded or encoding fails.
     */
    @Nullable
    public static String imgToBase64(String img) {
        Bitmap bitmap = BitmapFactory.decodeFile(img);
        String base64 = null;
		if (bitmap == null) return base64;  //图片解码失败时返回 null
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG as close to the decoded bitmap as possible.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            byte[] imgBytes = out.toByteArray();
            LogUtils.d("base64", "" + imgBytes.length);
            // The DEFAULT flag wraps the output with line breaks.
            base64 = Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return base64;
    }

    /**
     * Only calls the superclass; no form state is saved here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Answers the replace-pin dialog. Only the switch changes here; no request is sent.
     */
    @Override
    public void cancel() {
        goodsToHead.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Turning the switch on fires its listener, which sends topGood once flag is set and the
     * screen is not read-only.
     */
    @Override
    public void ok() {
        goodsToHead.setChecked(true);
        dialog.dismiss();
    }

    /**
     * Asks whether the goods may be edited. A non-"200" answer stores the message, clears canEdit
     * and locks the code field; "200" unlocks it.
     */
    private void goodsEditCheck() {
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(goodsId)) {
            params.put("id", goodsId);
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkGood", params, new ResponseCallback<ResultData<ReportBean>>(this) {
            @Override
            public void ok(ResultData<ReportBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    canEdit = true;
                    goodsErp.setFocusable(true);
                    goodsErp.setEnabled(true);
                } else {
                    msg = bean.getHead().getMsg();
                    canEdit = false;
                    goodsErp.setFocusable(false);
                    goodsErp.setEnabled(false);
                }
            }
        });
    }


    /**
     * Builds the bottom popup. Tag 2 is the barcode choice, with no title and two rows; any other
     * tag is the attribute choice, with three rows.
     */
    private void setSuperCodeDialog(int tag) {
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = (RelativeLayout) view.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = (RelativeLayout) view.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = (RelativeLayout) view.findViewById(R.id.rl_tsrefresh);

        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        View v_title = view.findViewById(R.id.v_title);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_select_1 = (TextView) view.findViewById(R.id.tv_select_1);
        TextView tv_hint_1 = (TextView) view.findViewById(R.id.tv_hint_1);
        ImageView iv_select_1 = (ImageView) view.findViewById(R.id.iv_select_1);
        TextView tv_select_2 = (TextView) view.findViewById(R.id.tv_select_2);
        TextView tv_hint_2 = (TextView) view.findViewById(R.id.tv_hint_2);
        TextView tv_select_3 = (TextView) view.findViewById(R.id.tv_select_3);
        TextView tv_hint_3 = (TextView) view.findViewById(R.id.tv_hint_3);

        iv_select_1.setVisibility(View.GONE);
        // The barcode choice reuses rows 1 and 2 for 有条形码 and 无条形码; the third row is hidden.
        if (tag == 2) {
            rl_title.setVisibility(View.GONE);
            v_title.setVisibility(View.GONE);
            rl_tsrefresh.setVisibility(View.GONE);
            tv_select_1.setText("有条形码");
            tv_hint_1.setText("条形码中要包含重量信息");
            tv_hint_1.setTextColor(ContextCompat.getColor(this, R.color.orange));
            tv_select_2.setText("无条形码");
            tv_hint_2.setText("无条形码或有条形码但不包含重量信息");
            tv_hint_2.setTextColor(ContextCompat.getColor(this, R.color.orange));
        } else {
            // The attribute choice lists standard, copy-code and bulk goods in rows 1 to 3.
            rl_title.setVisibility(View.VISIBLE);
            v_title.setVisibility(View.VISIBLE);
            tv_title.setText("选择商品属性");
            tv_select_1.setText("标准商品");
            tv_hint_1.setText("具有统一重量的预包装食品");
            tv_select_2.setText("抄码商品");
            tv_hint_2.setText("重量各不相同的预包装食品");
            tv_select_3.setText("散装商品");
            tv_hint_3.setText("无预包装需要散称的食品");
        }
        // Full width at the bottom. The outside-touch and focus settings let a tap outside close
        // it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        pop.setOutsideTouchable(true);
        // 设置此参数获得焦点
        pop.setFocusable(true);
        // The screen is dimmed to half while the popup shows, and the dismiss listener restores
        // full brightness.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Every click ends with closePopupWindow, so a choice and cancel both close the popup.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    //标准
                    if (tag == 2) {
                        // In barcode mode the first row only shows a message and changes nothing.
                        NToast.shortToast(PersonGoodsInfoActivity.this, "当前版本暂不可选择有条形码");
                    } else {
                        // Standard goods: clears units, spec and prefill, and loads the type 1
                        // list with its 无 choice.
                        ifcm = 0;
                        ll_barcode.setVisibility(View.GONE);
                        barcode_line.setVisibility(View.GONE);
                        tv_attribute.setText("标准商品");
                        ll_unit.setVisibility(View.VISIBLE);
                        ll_big_unit.setVisibility(View.VISIBLE);
                        ll_price_big.setVisibility(View.VISIBLE);
                        ll_pack_unit.setVisibility(View.GONE);
                        pack_unit_line.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.VISIBLE);
                        getUnitList(1);
                        goods_attr.setText("");
                        tv_small_unit.setText("");
                        tv_big_unit.setText("");
                        bigUnitId = "";
                        smallUnitId = "";
                        curChangeNum = "";
                        curWeight = "";
                        curBweight = "";
                    }
                    break;
                case R.id.rl_qhrefresh:
                    //抄码
                    if (tag == 2) {
                        // In barcode mode the second row only marks the goods as without barcode
                        // and shows the pack-unit row.
                        if_bar_code = 0;
                        tv_barcode.setText("无条形码");
                        ll_pack_unit.setVisibility(View.VISIBLE);
                        pack_unit_line.setVisibility(View.VISIBLE);
                    } else {
                        // Copy-code goods: no barcode by default, kg, units and prefill cleared,
                        // type 2 units loaded, and the pack-unit row shown.
                        ifcm = 2;
                        if_bar_code = 0;
                        tv_barcode.setText("无条形码");
                        ll_pack_unit.setVisibility(View.VISIBLE);
                        pack_unit_line.setVisibility(View.VISIBLE);

                        ll_barcode.setVisibility(View.VISIBLE);
                        barcode_line.setVisibility(View.VISIBLE);
                        tv_attribute.setText("抄码商品");
                        ll_unit.setVisibility(View.GONE);
                        ll_big_unit.setVisibility(View.GONE);
                        ll_price_big.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.GONE);
                        tv_small_unit.setText("");
                        tv_big_unit.setText("");
                        bigUnitId = "";
                        smallUnitId = "";
                        measure_unit = "kg";
                        curChangeNum = "";
                        curWeight = "";
                        curBweight = "";
                        getUnitList(2);
                    }

                    break;
                case R.id.rl_tsrefresh:
                    //散装
                    if (tag != 2) {
                        // Bulk goods: spec 散装, kg, units and prefill cleared, and type 2 units
                        // loaded.
                        ifcm = 1;
                        ll_barcode.setVisibility(View.GONE);
                        barcode_line.setVisibility(View.GONE);
                        tv_attribute.setText("散装商品");
                        ll_unit.setVisibility(View.GONE);
                        ll_big_unit.setVisibility(View.GONE);
                        ll_price_big.setVisibility(View.GONE);
                        ll_pack_unit.setVisibility(View.GONE);
                        pack_unit_line.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.VISIBLE);
                        goods_attr.setText("散装");
                        tv_small_unit.setText("");
                        tv_big_unit.setText("");
                        smallUnitId = "";
                        bigUnitId = "";
                        measure_unit = "kg";
                        curChangeNum = "";
                        curWeight = "";
                        curBweight = "";
                        getUnitList(2);
                    }
                    break;
                case R.id.tv_cancel:
                    closePopupWindow();
                    break;
            }
            closePopupWindow();
        };
        rl_sdrefresh.setOnClickListener(clickListener);
        rl_qhrefresh.setOnClickListener(clickListener);
        rl_tsrefresh.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * The null check allows calling it twice, as each click handler does.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Dialog for copy-code pack units. It assigns the shared barcode view fields that
     * onActivityResult 889 and 890 update, shows existing units, and applies the lock when can_del
     * is "0".
     */
    @SuppressLint("SetTextI18n")
    private void packUnitDialog() {
        final Dialog dialog = new Dialog(PersonGoodsInfoActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PersonGoodsInfoActivity.this);
        View v = inflater.inflate(R.layout.dialog_goodsnew_packunit, null);
        TextView tv_details = v.findViewById(R.id.tv_details);
        TextView tv_details_hint = v.findViewById(R.id.tv_details_hint);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        Button btn_confirm = v.findViewById(R.id.btn_confirm);
        tv_barcode_basic = v.findViewById(R.id.tv_barcode);
        ImageView iv_barcode_add = v.findViewById(R.id.iv_barcode_add);
        et_barcode_conversion = v.findViewById(R.id.et_barcode_conversion);
        ll_barcode_conversion = v.findViewById(R.id.ll_barcode_conversion);
        tv_barcode_big = v.findViewById(R.id.tv_barcode_big);
        ImageView iv_barcode_del = v.findViewById(R.id.iv_barcode_del);
        ll_barcode_big = v.findViewById(R.id.ll_barcode_big);
        tv_big_show_name = v.findViewById(R.id.tv_big_show_name);
        tv_small_show_name = v.findViewById(R.id.tv_small_show_name);
        ll_show_transform = v.findViewById(R.id.ll_show_transform);
        tv_barcode_formula = v.findViewById(R.id.tv_barcode_formula);

        tv_details.setText("抄码商品以kg为单位，" + "但是为了便于统计商品的箱数或袋数，此处您可以设置包装单位，来实现箱数或袋数的统计。");
        tv_details_hint.setText("注：如果您有两个单位，可以点击加号再添加一个");

        // An existing small pack unit is shown. When can_del is "0" the add button hides, and unit
        // changes are refused with a toast.
        if (!TextUtils.isEmpty(barcode_id)) {
            if ("0".equals(can_del)) {
                iv_barcode_add.setVisibility(View.GONE);
            }
            tv_barcode_basic.setText(barcode_name);
            // An existing big pack unit shows its row and conversion; a conversion of empty, "0"
            // or "1" shows an empty field.
            if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                ll_barcode_big.setVisibility(View.VISIBLE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
                ll_show_transform.setVisibility(View.VISIBLE);
                if ("0".equals(can_del)) {
                    iv_barcode_del.setVisibility(View.GONE);
                    et_barcode_conversion.setClickable(false);
                    et_barcode_conversion.setFocusable(false);
                    et_barcode_conversion.setTextColor(ContextCompat.getColor(PersonGoodsInfoActivity.this, R.color.gray_c1c1c1));
                }
                if (!barcode_conversion.isEmpty() && !(barcode_conversion.equals("0") || barcode_conversion.equals("1"))) {
                    et_barcode_conversion.setText(barcode_conversion);
                } else {
                    et_barcode_conversion.setText("");
                }
                tv_barcode_big.setText(barcode_big_name);
                tv_big_show_name.setText("1" + barcode_big_name + " = ");
                tv_small_show_name.setText(barcode_name);
                tv_barcode_formula.setText("1" + barcode_big_name + " = " + barcode_conversion + barcode_name);
            }
        }
        // The keyboard done action only refreshes the formula text; both branches return false, so
        // the default handling continues.
        et_barcode_conversion.setOnEditorActionListener((v1, keyCode, event) -> {
            // Returning false in both branches leaves the default editor handling in place, so the
            // keyboard still reacts as usual.
            if (keyCode == EditorInfo.IME_ACTION_DONE) {
                // Example: conversion 10 with 箱 and 袋 shows "1箱 = 10袋"; without a big pack unit a
                // generic sentence is shown instead.
                String conversionScale = StringUtils.getText(et_barcode_conversion);
                if (StringUtils.isNotNegative(conversionScale)) {
                    if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                        tv_barcode_formula.setText("1" + barcode_big_name + " = " + conversionScale + barcode_name);
                    } else {
                        tv_barcode_formula.setText("1 大包装单位" + " = " + conversionScale + " * 基本包装单位" + "(" + barcode_name + ")");
                    }
                } else {
                    NToast.shortToast(mContext, "输入有误，请检查后重试");
                }
                return false;
            }
            return false;
        });
        // A new small pack unit is picked on request 889, unless can_del is "0".
        tv_barcode_basic.setOnClickListener(v1 -> {
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(can_del)) {
                    NToast.shortToast(PersonGoodsInfoActivity.this, "该商品已开单，不可修改");
                } else {
                    startActivityForResult(new Intent(PersonGoodsInfoActivity.this, GoodsUnitListActivity.class)
                            .putExtra("type", 0), 889);
                }
            }
        });
        // A big pack unit needs a small one first, and is picked on request 890.
        tv_barcode_big.setOnClickListener(v12 -> {
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(can_del)) {
                    NToast.shortToast(PersonGoodsInfoActivity.this, "该商品已开单，不可修改");
                } else {
                    if (tv_barcode_basic.getText().toString().trim().isEmpty()) {
                        NToast.shortToast(PersonGoodsInfoActivity.this, "请先选择基本包装单位");
                    } else {
                        startActivityForResult(new Intent(PersonGoodsInfoActivity.this, GoodsUnitListActivity.class)
                                .putExtra("type", 0), 890);
                    }
                }
            }
        });
        tv_barcode_formula.setOnClickListener(v13 -> {
            if (dialog != null && dialog.isShowing()) {

            }
        });
        // Showing the big pack row keeps the conversion row and formula hidden, and shows the
        // conversion only when a big unit is already named.
        iv_barcode_add.setOnClickListener(v14 -> {
            if (dialog != null && dialog.isShowing()) {
                if (tv_barcode_big.getText().toString().trim().isEmpty()) {
                    ll_show_transform.setVisibility(View.GONE);
                } else {
                    ll_show_transform.setVisibility(View.VISIBLE);
                }
                ll_barcode_big.setVisibility(View.VISIBLE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
            }
        });
        // Removing the big pack unit clears its id, label and conversion.
        iv_barcode_del.setOnClickListener(v15 -> {
            if (dialog != null && dialog.isShowing()) {
                barcode_big_id = "";
                tv_barcode_big.setText("");
                et_barcode_conversion.setText("");
                ll_barcode_big.setVisibility(View.GONE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
                ll_show_transform.setVisibility(View.GONE);
            }
        });
        btn_cancel.setOnClickListener(v16 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // A conversion of "0" or "1" is refused. With a big pack unit, an empty conversion only
        // shows a toast; otherwise spec and pack label become "10袋/箱". The dialog closes in both
        // cases.
        btn_confirm.setOnClickListener(v17 -> {
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(et_barcode_conversion.getText().toString())
                        || "1".equals(et_barcode_conversion.getText().toString())) {
                    NToast.shortToast(mContext, "无条码抄码商品存在多个包装单位时转换系数不允许为0或1");
                } else {
                    barcode_conversion = et_barcode_conversion.getText().toString();
                    if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                        if (barcode_conversion.isEmpty()) {
                            NToast.shortToast(mContext, "抄码商品存在多个包装单位时需设置转换系数");
                        } else {
                            goods_attr.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                            tv_pack_unit.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                        }
                        dialog.dismiss();
                    } else {
                        // Without a big pack unit the spec is cleared with its prefill, and the
                        // pack label is the small unit name.
                        goods_attr.setText("");
                        PersonGoodsInfoActivity.this.curChangeNum = "";
                        PersonGoodsInfoActivity.this.curWeight = "";
                        PersonGoodsInfoActivity.this.curBweight = "";
                        tv_pack_unit.setText(barcode_name);
                        dialog.dismiss();
                    }
                }
            }
        });

        // The layout must be set before show, and the width is set after show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);//自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes 95% of the display width: 1080 pixels give 1026.
        lp.width = (int) (display.getWidth() * 0.95); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


    /**
     * Returns the display width in pixels, or 0 for a null context.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Removes add slots from the adapter's own list and returns that same list. Callers then edit
     * live data and must call setNewData to refresh the grid.
     */
    private List<FuImgBan> removeAddData() {
        List<FuImgBan> deleList = new ArrayList<>();
        List<FuImgBan> data = goodsFuImgAdapter.getData();
        for (FuImgBan d : data) {
            if (d.getItemType() == 2) {
                deleList.add(d);
            }
        }
        // Removal is done after the loop so the list is not changed while it is being iterated.
        data.removeAll(deleList);
        return data;
    }

    /**
     * Stores the content-check token. An error hides the progress, and a failure changes nothing.
     */
    private void loadBdToken() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://shop-service.example/api.php/getBaiduChecktoken", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                BDKey bdKey = JsonDataUtil.stringToObject(response, BDKey.class);
                baiduToken = bdKey.getAccess_token();
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * position is the maximum number of images the picker may return.
     */
    private void newPickerFuPhoto(int position) {
        PickerPhotoHelper.newPhoto(PersonGoodsInfoActivity.this, position, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                //新增商品审核
                checkPosition = 0;
                // A new batch restarts the check from the first image.
                checkSuccessPhoto.clear();
                needUploadImgs.clear();
                showProgressWithMsg(true, "正在上传...");
                checkImgData(baiduToken, checkPosition, imageItems);
            }
        });
    }

    /**
     * Checks picked images one at a time: the file is Base64-encoded and posted with the token.
     * conclusionType 1 passes and the next image follows; any other result stops the batch and
     * shows each reason. After the last pass every passed path is uploaded.
     */
    private void checkImgData(final String tkn, final int position, List<ImageItem> imageItems) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", Base64Util.encodeBase64File(imageItems.get(position).getPath()));
        OkManager.getInstance().doFormPost(PersonGoodsInfoActivity.this, "https://aip.baidubce.com/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + tkn, params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                BaiDuCheckResult bdKey = JsonDataUtil.stringToObject(response, BaiDuCheckResult.class);
                if (bdKey.getConclusionType() == 1) {
                    checkSuccessPhoto.add(imageItems.get(position).getPath());
                    // With three images the last pass is at index 2, which starts the upload of
                    // all three.
                    if (checkPosition == imageItems.size() - 1) {
                        getUploadInfoFu(checkSuccessPhoto);
                    } else {
                        checkPosition = checkPosition + 1;
                        checkImgData(tkn, checkPosition, imageItems);
                    }
                } else {
                    // One refused image stops the whole batch, so none of its images are uploaded.
                    if (bdKey.getData() != null) {
                        for (BaiDuCheckResult.DataBean dataBean : bdKey.getData()) {
                            Toast.makeText(PersonGoodsInfoActivity.this.mContext, dataBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    showProgress(false);
                }
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Fetches fresh upload credentials for each batch, then starts the upload from position 0.
     */
    private void getUploadInfoFu(List<String> uploadImgs) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-service.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {

                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadPosition = 0;
                needUploadImgs.clear();
                uploadImgFu(uploadPosition, uploadImgs, aliUploadBean);
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
                NToast.shortToast(mContext, error);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                NToast.shortToast(mContext, error);
            }
        });

    }

    /**
     * Uploads one path at a time. After the last one, the new items go after the existing real
     * images, and the add slot stays only while the total is under five: two images plus three new
     * ones make five, with no slot.
     */
    private void uploadImgFu(int position, List<String> uploadImgs, AliUploadBean aliUploadBean) {

        AliyunUpload.getInstance().upLoadFile(mContext, imageType, aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), uploadImgs.get(position), new UploadCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        // The progress is hidden after the first success, while later uploads may
                        // still run.
                        showProgress(false);
                        needUploadImgs.add(new FuImgBan(1, path, ""));
                        if (uploadPosition == uploadImgs.size() - 1) {
                            List<FuImgBan> indexAdd = removeAddData();
                            indexAdd.addAll(needUploadImgs);
                            if (indexAdd.size() < 5) {
                                goodsFuImgAdapter.setNewData(indexAdd);
                                goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
                            } else {
                                goodsFuImgAdapter.setNewData(indexAdd);
                            }
                        } else {
                            // The next upload starts only after the previous one succeeded, so a
                            // failure stops the rest.
                            uploadPosition = uploadPosition + 1;
                            uploadImgFu(uploadPosition, uploadImgs, aliUploadBean);
                        }
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                        NToast.shortToast(mContext, "上传失败，请重试");
                    }
                });
    }

    /** a × b, rounded half up to scale decimals. */
    private String multiply(String a, String b, int scale) {
        // BigDecimal parsing needs a plain number, which is why the watchers screen out "-" and a
        // trailing "." before calling this.
        return new java.math.BigDecimal(a).multiply(new java.math.BigDecimal(b)).setScale(scale, java.math.BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** a ÷ b, rounded half up to scale decimals. */
    private String divide(String a, String b, int scale) {
        // The divisor is never zero here, since the only caller passes "50".
        return new java.math.BigDecimal(a).divide(new java.math.BigDecimal(b), scale, java.math.BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
