package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsFuImgAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.GoodsImageInfoActivity;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.HintSizeUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.SpaceFiveColumnDecoration;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PicTypeDialog;
import java.util.ArrayList;

/**
 * Screen for creating or editing one goods item. An empty or missing "id" extra means create, any
 * other value means edit.
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.goodsphoto)
    Button goodsphoto;
    @BindView(R.id.goods_erp)
    EditText goodsErp;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_brand)
    TextView goodsBrand;
    @BindView(R.id.goods_cat)
    TextView goodsCat;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.goods_to_head)
    Switch goodsToHead;
    @BindView(R.id.base_price)
    EditText basePrice;
    @BindView(R.id.big_price)
    EditText bigPrice;
    @BindView(R.id.et_bagsnumber_persongoodsinfo)
    EditText et_bagsnumber;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.tv_volumeinformation_persongoodsinfo)
    TextView tv_volumeinformation;
    @BindView(R.id.tv_loadingparameters_persongoodsinfo)
    TextView tv_loadingparameters;
    @BindView(R.id.tv_fresh_persongoodsinfo)
    TextView tv_fresh;
    @BindView(R.id.tv_copycode_persongoodsinfo)
    TextView tv_copycode;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;
    @BindView(R.id.relt_bigadjustmentprice_persongoodsinfo)
    LinearLayout relt_bigadjustmentprice;
    @BindView(R.id.relt_smalladjustmentprice_persongoodsinfo)
    LinearLayout relt_smalladjustmentprice;
    @BindView(R.id.tv_bigadjustmentprice_persongoodsinfo)
    TextView tv_bigadjustmentprice;
    @BindView(R.id.tv_smalladjustmentprice_persongoodsinfo)
    TextView tv_smalladjustmentprice;
    @BindView(R.id.fu_recycler)
    RecyclerView fu_recycler;
    @BindView(R.id.edit_bottom)
    LinearLayout editBottom;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.brand_select)
    Button brandSelect;

    @BindView(R.id.confirm_btn2)
    Button confirmBtn2;
    @BindView(R.id.add_bottom)
    LinearLayout addBottom;

    @BindView(R.id.sunit_select)
    Button sunitSelect;
    @BindView(R.id.type_select)
    Button typeSelect;
    @BindView(R.id.set_goodsjarLogo)
    ImageView setGoodsjarLogo;
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_smallcostprice_persongoodsinfo)
    TextView tv_smallcostprice;
    @BindView(R.id.tv_smallsellprice_persongoodsinfo)
    EditText tv_smallsellprice;
    @BindView(R.id.tv_unitconversiontwo_persongoodsinfo)
    TextView tv_unitconversiontwo;

    @BindView(R.id.ll_big_cost_price)
    LinearLayout ll_big_cost_price;
    @BindView(R.id.ll_small_cost_price)
    LinearLayout ll_small_cost_price;
    @BindView(R.id.ll_big_section_price)
    LinearLayout ll_big_section_price;
    @BindView(R.id.ll_small_section_price)
    LinearLayout ll_small_section_price;
    @BindView(R.id.ll_big_time)
    LinearLayout ll_big_time;
    @BindView(R.id.ll_big_interval_price)
    LinearLayout ll_big_interval_price;

    @BindView(R.id.et_bind_mrgys)
    TextView et_bind_mrgys;
    @BindView(R.id.tv_storagetemperature_jms)
    TextView tv_storagetemperature_jms;
    @BindView(R.id.ll_jms)
    LinearLayout ll_jms;

    @BindView(R.id.et_bind_persongoodsinfo)
    TextView et_bind;
    GetGoodsListBean.BodyBean.DatasBean refresh_data;
    private GoodsFuImgAdapter goodsFuImgAdapter;
    private String goodsId;
    private String userId;
    private LoadingDialog loadingDialog;

    Context mContext;

    private PersonGoodsInfoActivity personGoodsInfo;
    private String franchisee_id = "";
    private String franchisee_name = "";
    private int from;
    /**
     * 1 while creating goods, 0 while editing.
     */
    private int isAddGoods = 1;
    /**
     * -1 means no stored image is being edited.
     */
    private int clickPosition = -1;
    /**
     * Set to false when the caller supplies a franchisee, which fixes it for the new goods.
     */
    private boolean canChangeFranchisee = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        personGoodsInfo = this;
        mContext = this;
        loadingDialog = new LoadingDialog(this);
        // Cancelled straight away so the dialog is not showing when the screen opens.
        loadingDialog.cancel();
        // The window pans to keep the focused field above the keyboard instead of resizing the
        // long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        int readOnly = getIntent().getIntExtra("flag", 0);
        // Any non-zero "flag" hides delete and confirm. A missing flag defaults to 0 and keeps
        // them.
        if (readOnly != 0) {
            deleteBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
        }
        userId = SpUtil.getString(this, "userId");
        refresh_data = new GetGoodsListBean.BodyBean.DatasBean();
        // The launching intent must carry extras: getExtras() returns null without them and this
        // line would throw.
        goodsId = getIntent().getExtras().getString("id");
        from = getIntent().getExtras().getInt("from");
        // A missing "hide" extra reads as false, which leaves the edit buttons shown.
        boolean hide=getIntent().getExtras().getBoolean("hide");
        if (hide){
            editBottom.setVisibility(View.GONE);
        }
        // Platform merchants never see cost, section, interval or adjustment prices. The
        // franchisee row appears only while creating goods.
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

        // Five columns match the five-image limit used when picking more photos.
        fu_recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        fu_recycler.addItemDecoration(new SpaceFiveColumnDecoration(mContext, 12));
        goodsFuImgAdapter = new GoodsFuImgAdapter(new ArrayList<FuImgBan>());
        fu_recycler.setAdapter(goodsFuImgAdapter);
        goodsFuImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                final FuImgBan item = goodsFuImgAdapter.getItem(i);
                // Type 1 is a stored image and opens it for editing. Any other type, such as the
                // type 2 add slot, offers the upload choice instead.
                if (item.getType() == 1) {
                    // Kept in the field because the index is lost once the result screen starts.
                    // It stays -1 until a stored image has been opened.
                    clickPosition = i;
                    Intent intent = new Intent(PersonGoodsInfoActivity.this, GoodsImageInfoActivity.class);
                    intent.putExtra("url", item.getImgUrl());
                    intent.putExtra("desc", item.getDes());
                    // Request code 98 marks editing an existing image; 99 below marks adding a new
                    // one with empty url and desc.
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
                            // Passes the room left under a limit of five. If getFiveData() returns
                            // three entries, the picker is asked for two.
                            newPickerFuPhoto(5 - getFiveData().size());
                        }
                    });
                }
            }
        });
        goodsFuImgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                FuImgBan item = (FuImgBan) goodsFuImgAdapter.getItem(position);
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
                            // Uses the position captured when the long press happened, which was
                            // final at that point.
                            goodsFuImgAdapter.remove(position);
                            // keep one "add image" slot (type 2) at the end of the list
                            boolean find_type2 = false;
                            for (FuImgBan fuImgBan : goodsFuImgAdapter.getData()) {
                                if (fuImgBan.getType() == 2) {
                                    find_type2 = true;
                                }
                            }
                            // A list with no add slot gets one appended after the remaining
                            // images, so there is always a way to add again.
                            if (!find_type2) {
                                goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
                            }
                        }
                    });
                }
                // Returning false leaves the long press unconsumed, so the platform may still
                // deliver a normal click on release.
                return false;
            }
        });
        if (TextUtils.isEmpty(goodsId)) {
            tv_title.setText("新建商品");
            isAddGoods = 1;
            getUnitList(1);
            promotionReset();
            giftReset();
            editBottom.setVisibility(View.GONE);
            addBottom.setVisibility(View.VISIBLE);
            // New goods start with only the add slot in the image grid.
            goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
            // The caller must pass "franchisee_id" when creating. getStringExtra returns null when
            // it is absent, and isEmpty below would throw.
            franchisee_id = getIntent().getStringExtra("franchisee_id");
            franchisee_name = getIntent().getStringExtra("franchisee_name");
            tv_storagetemperature_jms.setText(franchisee_name);
            // A non-empty id locks the franchisee. An empty string leaves it changeable.
            if (!franchisee_id.isEmpty()) {
                canChangeFranchisee = false;
            }
        } else {
            // Editing shows the edit buttons (delete, confirm) and hides the add button row.
            isAddGoods = 0;
            tv_title.setText("编辑商品");
            goodsEditCheck();
            reloadData();
            editBottom.setVisibility(View.VISIBLE);
            addBottom.setVisibility(View.GONE);
        }
        getUploadInfo();
        initView();
        setLayout();
        // setOnClickListener makes a view clickable again, so this must run after any listener
        // setup for its setClickable(false) calls to hold.
        setFocusable();
        setHint();
        loadBdToken();
    }

    private void setHint() {
        HintSizeUtils.setHintTextSize(goodsErp, "手动添加或系统自动分配");
        HintSizeUtils.setHintTextSize(goodsName, "填写商品的名称");
        HintSizeUtils.setHintTextSize(tv_unit, "新建或选择基本单位名称");
        HintSizeUtils.setHintTextSize(tv_big_unit, "只有一个单位时此处要设置为无");
        HintSizeUtils.setHintTextSize(goods_attr, "输入参数自动生成");
        HintSizeUtils.setHintTextSize(goodsBrand, "可以实现按品牌检索");
        HintSizeUtils.setHintTextSize(goodsCat, "可以实现按分类检索");
        HintSizeUtils.setHintTextSize(tv_storagetemperature, "自动匹配对应温区的存储仓库");
        // These two views have no bound fields, so they are looked up directly.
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
        // This runs after the create/edit branch in onCreate, so hiding editBottom here wins over
        // the VISIBLE set for edited goods.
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
            // The switch is hidden rather than disabled, so its state cannot be read or changed.
            goodsToHead.setVisibility(View.GONE);
            tv_small_unit.setFocusable(false);
            tv_small_unit.setClickable(false);
            sunitSelect.setClickable(false);
            sunitSelect.setFocusable(false);
            // Price and quantity fields lose focus only. They stay on screen with their values but
            // cannot be typed into.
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
            // Delete and both confirm buttons are made unclickable too, even though editBottom is
            // already hidden above.
            deleteBtn.setFocusable(false);
            deleteBtn.setClickable(false);
            confirmBtn.setFocusable(false);
            confirmBtn.setClickable(false);
            confirmBtn2.setFocusable(false);
            confirmBtn2.setClickable(false);
        }
    }
}
