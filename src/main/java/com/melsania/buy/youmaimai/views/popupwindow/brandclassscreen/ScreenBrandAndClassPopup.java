/*
 * Shows a full-height popup with two three-column grids, one of brands and one of food types, each
 * filled from a server request filtered by a key typed into its EditText. The constructor builds
 * the views, wires the listeners and then issues both requests. Each successful response replaces
 * the matching list field and hands that same list to its adapter, so tap positions index what the
 * grid shows. A tap on an entry or on reset updates the beans' selected flags, reports through
 * ClickListener and dismisses the popup; these taps do nothing while no ClickListener is set.
 */
package com.melsania.buy.youmaimai.views.popupwindow.brandclassscreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScreenBrandAndClassPopup extends PopupWindow {


    RecyclerView rv_classify;
    RecyclerView rv_brand;
    EditText et_classify,et_brand;
    ImageView iv_classify_hide,iv_brand_hide;
    TextView tv_reset;
    Context context;

    BrandScreenAdapter brandScreenAdapter;
    ClassifyScreenAdapter classifyScreenAdapter;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the chosen brand id, the chosen food type id, or a reset; entry taps and reset are
     * ignored while it is null.
     */
    ClickListener clickListener;
    /**
     * Search keys sent as the key parameter; empty until the user submits text, then kept and sent
     * with every later request of the same kind.
     */
    String brand = "";
    String classify = "";
    /**
     * Start empty, so both grids show nothing until the first response; each successful fetch
     * replaces them wholesale.
     */
    List<GetBrandListBean.BodyBean.DatasBean>brandList = new ArrayList<>();
    List<GetFoodTypeListBean.BodyBean.DatasBean>classifyList = new ArrayList<>();

    /**
     * customerId goes only into the brand request as bid; supplierId goes into both requests as
     * id.
     */
    public ScreenBrandAndClassPopup(Context context, String customerId, String supplierId){
        super(context);
        this.context = context;
        // The field initializers that set these to empty strings run before this body, so the
        // values assigned here are the ones the requests send.
        this.customerId = customerId;
        this.supplierId = supplierId;

        // Gives the window a transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen, null);
        rv_classify = view.findViewById(R.id.rv_classify);
        rv_brand = view.findViewById(R.id.rv_brand);
        et_classify = view.findViewById(R.id.et_classify);
        et_brand = view.findViewById(R.id.et_brand);
        iv_classify_hide = view.findViewById(R.id.iv_classify_hide);
        iv_brand_hide = view.findViewById(R.id.iv_brand_hide);
        tv_reset = view.findViewById(R.id.tv_reset);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the two EditTexts can receive typing; outside touches may close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // initListener must run before initData, because the response callbacks call setData on
        // the adapters that initListener creates.
        initListener();
        initData();
    }

    private void initListener() {
        //品牌
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        rv_brand.setNestedScrollingEnabled(false);
        rv_brand.setLayoutManager(layoutManager);
        brandScreenAdapter = new BrandScreenAdapter(context,brandList);
        rv_brand.setAdapter(brandScreenAdapter);
        brandScreenAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Single selection: every brand flag is cleared, the tapped one is set, the grid
                // is redrawn, then the id is reported and the popup closed. For example, tapping
                // position 2 after position 0 leaves only entry 2 selected.
                if (clickListener!=null){
                    for (GetBrandListBean.BodyBean.DatasBean data :brandList){
                        data.setSelected(false);
                    }
                    brandList.get(position).setSelected(true);
                    brandScreenAdapter.notifyDataSetChanged();
                    clickListener.clickBrand(brandList.get(position).getId());
                    dismiss();
                }
            }
        });

        //分类
        rv_classify.setNestedScrollingEnabled(false);
        rv_classify.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        classifyScreenAdapter = new ClassifyScreenAdapter(context,classifyList);
        rv_classify.setAdapter(classifyScreenAdapter);
        classifyScreenAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                if (clickListener!=null){
                    for (GetFoodTypeListBean.BodyBean.DatasBean data :classifyList){
                        data.setSelected(false);
                    }
                    classifyList.get(position).setSelected(true);
                    classifyScreenAdapter.notifyDataSetChanged();
                    clickListener.clickClassify(classifyList.get(position).getId());
                    dismiss();
                }
            }
        });

        // Clears the flags in both lists and reports reset; the adapters are not notified here, so
        // cells show the cleared flags the next time they are bound.
        tv_reset.setOnClickListener(v -> {
            if (clickListener!=null){
                for (GetFoodTypeListBean.BodyBean.DatasBean data :classifyList){
                    data.setSelected(false);
                }
                for (GetBrandListBean.BodyBean.DatasBean data :brandList){
                    data.setSelected(false);
                }
                clickListener.clickReset();
                dismiss();
            }
        });
        // isShown is true only while the grid and all its ancestors are visible; a visible grid is
        // hidden and a hidden one shown again, with the icon swapped to match.
        iv_brand_hide.setOnClickListener(v -> {
            if (rv_brand.isShown()){
                rv_brand.setVisibility(View.GONE);
                GlideUtils.loadImageView(context,R.mipmap.h_up,iv_brand_hide);
            }else {
                rv_brand.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(context,R.mipmap.h_down,iv_brand_hide);

            }
        });
        iv_classify_hide.setOnClickListener(v -> {
            if (rv_classify.isShown()){
                rv_classify.setVisibility(View.GONE);
                GlideUtils.loadImageView(context,R.mipmap.h_up,iv_classify_hide);
            }else {
                rv_classify.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(context,R.mipmap.h_down,iv_classify_hide);
            }
        });

        // Runs for any editor action, since actionId is not checked: the trimmed text becomes the
        // brand key, the keyboard is hidden and the brand list is fetched again. Returning false
        // leaves the event to default handling.
        et_brand.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                brand = v.getText().toString().trim();
                KeyBoardUtils.hideKeyBoard(context,et_brand);
                getBrandList();
                return false;
            }
        });
        et_classify.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same flow for food types, storing the key in classify and refetching that list.
                classify = v.getText().toString().trim();
                KeyBoardUtils.hideKeyBoard(context,et_classify);
                getClassificationList();
                return false;
            }
        });

    }

    String customerId = "";
    String supplierId = "";

    /**
     * Fires both requests with the current keys; their responses arrive and are applied
     * independently.
     */
    private void initData() {
        getBrandList();
        getClassificationList();
    }

    /**
     * Always asks for page 1 with per set to 50; no further pages are requested here.
     */
    private void getBrandList() {
        String url = "https://shop.example/api.php/getBrandList";
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",supplierId);
        params.put("bid",customerId);
        params.put("if_manage","0");
        params.put("page","1");
        params.put("per","50");
        params.put("key",brand);

        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);
                try {
                    final GetBrandListBean getBrandListBean = JsonUtils.fromJson(data, GetBrandListBean.class);
                    if (getBrandListBean != null) {
                        // A code other than 200 shows the server message instead; a null datas
                        // list leaves the previous brand list in place.
                        if (getBrandListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> datas = getBrandListBean.getBody().getDatas();
                            if (datas!=null){
                                // The field and the adapter are updated together because the tap
                                // handler indexes brandList by the adapter position.
                                brandList = datas;
                                brandScreenAdapter.setData(brandList);
                            }
                        }else {
                            Toast.makeText(context,getBrandListBean.getHead().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    // A parse failure from JsonUtils.fromJson is only printed, and the grid keeps
                    // its old entries.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed request shows a fixed toast and leaves the list unchanged.
                Toast.makeText(context,"网络错误，请稍候重试",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same request shape as getBrandList but without bid, filtered by the classify key.
     */
    private void getClassificationList() {
        String url = "https://shop.example/api.php/getFoodTypeList";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", supplierId);
        params.put("if_manage","0");
        params.put("page","1");
        params.put("per","50");
        params.put("key",classify);

        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);
                try {
                    final GetFoodTypeListBean getFoodTypeListBean = JsonUtils.fromJson(data, GetFoodTypeListBean.class);
                    if (getFoodTypeListBean != null) {
                        if (getFoodTypeListBean.getHead().getCode().equals("200")) {
                            GetFoodTypeListBean.BodyBean bodyBean = getFoodTypeListBean.getBody();
                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = bodyBean.getDatas();
                            if (datas!=null){
                                // Kept in step with the adapter for the same reason as brandList,
                                // since the tap handler indexes classifyList.
                                classifyList = datas;
                                classifyScreenAdapter.setData(classifyList);
                            }
                        }else {
                            Toast.makeText(context,getFoodTypeListBean.getHead().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Implemented by the popup's owner; the ids passed are the beans' getId values.
     */
    public interface  ClickListener{
        void  clickReset();
        void  clickBrand(String brandId);
        void  clickClassify(String classifyId);
    }
}
