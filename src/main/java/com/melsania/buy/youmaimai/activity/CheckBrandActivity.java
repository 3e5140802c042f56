/*
 * Shows brands or food types as single-select tags and hands the chosen one back to the calling
 * screen. The intent's type picks the source: 1 for public brands, 2 for the user's brands, 3 for
 * food types. getBrandList fetches one page and appends names to mVals and items to typelist,
 * brandDatas or foodDatas. Pull-to-refresh resets page and these lists, and load-more advances
 * page. For type 1 a tap only marks thislist, and a button then calls reloadData to get the
 * brand's goods. Types 2 and 3 return the tapped item at once, with result 2 or 3.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.BrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;
import com.melsania.buy.youmaimai.model.javabean.GoodsInternetLIstBean;
import com.melsania.buy.youmaimai.model.javabean.getPublicBrandListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckBrandActivity extends BasicActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Last parsed response for each type. The callback in getBrandList checks them in the order
     * public, brand, food and uses the first one that is not null.
     */
    private getPublicBrandListBean typelistBean = null;
    private GetBrandListBean brandListBean = null;
    private GetFoodTypeListBean FoodTypeListBean = null;
    private final List<GetBrandListBean.BodyBean.DatasBean> brandDatas = new ArrayList<>();
    private final List<GetFoodTypeListBean.BodyBean.DatasBean> foodDatas = new ArrayList<>();
    /**
     * Tag texts, in the same order as typelist, brandDatas or foodDatas, so a tag's position
     * indexes into those lists.
     */
    final List<String> mVals = new ArrayList<>();
    /**
     * Public brands from every loaded page. A type 1 tap picks from this list by position.
     */
    private ArrayList<BrandListBean> typelist;
    @BindView(R.id.all_go)
    TextView all_go;
    @BindView(R.id.bfyy)
    TextView bfyy;
    @BindView(R.id.pr_imager_form)
    SmartRefreshLayout pr_imager_form;
    /**
     * Page size used only by reloadData, since getBrandList always asks for 100. It is 10 until
     * the import-all path sets it to 30000.
     */
    private int per = 10;
    /**
     * Shared by getBrandList and reloadData. Refresh and the import-all path both reset it to 1.
     */
    private int page = 1;
    /**
     * Brand currently marked in type 1, or null when none is marked. Both buttons check it first.
     */
    private BrandListBean thislist;
    /**
     * Sent as bid for type 2. The shown code never changes it from empty.
     */
    private String customerId = "";
    /**
     * Read from the intent, default 1. It picks the endpoint, the response bean that is parsed,
     * and what a tag tap does.
     */
    private int type = 1;
    private String userId;
    /**
     * Tells the reloadData callback what to do with the goods: 1 returns the brand, 2 opens the
     * confirm screen.
     */
    private int startType = 1;
    private CustomBaseDialog dialog;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_brand);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);


        // Sent as id for types 2 and 3. The type 1 request does not include it.
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("type", 1);

        // The response appends to typelist, which is created on the next line.
        getBrandList("", type);
        typelist = new ArrayList<>();
        tv_title.setText("引用食材列表");

        // The first load and every refresh start from page 1, with 10 goods per page for
        // reloadData.
        per=10;
        page=1;
        pr_imager_form.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1. It empties the marked brand and every gathered list,
                // so tag positions start again from the new data.
                page=1;
                getBrandList("",type);
                thislist=null;
                mVals.clear();
                typelist.clear();
                brandDatas.clear();
                foodDatas.clear();


                // Ends the refresh animation after one second. The request's success callback also
                // calls finishRefresh(1000).
                pr_imager_form.finishRefresh(1000);
                pr_imager_form.finishLoadMore();
            }
        });

        pr_imager_form.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the next page. Its items are appended after those already shown, so tag
                // positions keep counting on.
                page=page+1;
                getBrandList("",type);
                pr_imager_form.finishRefresh(1000);
                pr_imager_form.finishLoadMore();

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.bfyy, R.id.all_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bfyy:

                // "Use this brand": reloadData checks the brand has goods, then returns it as
                // result 1.
                startType = 1;
                if(thislist!=null){
                    reloadData(thislist.getId());
                }else{
                    Toast.makeText(getApplication(),"请选择品牌",Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.all_go:
                if (thislist == null) {
                    Toast.makeText(getApplication(), "请选择品牌", Toast.LENGTH_SHORT).show();
                } else {
                    // Import-all asks for confirmation first, because it fetches every goods item
                    // of the brand and forwards them all.
                    dialog = new CustomBaseDialog(this, "是否引用该品牌下的所有商品？");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {

                            if (thislist != null) {
                                dialog.dismiss();
                                // Page 1 with 30000 per page fetches the brand's goods in one
                                // request.
                                startType = 2;
                                page=1;
                                per = 30000;
                                reloadData(thislist.getId());
                            } else {
                                Toast.makeText(getApplication(),"请选择品牌",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();

                            }



                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @OnClick
    public void onViewClicked() {
    }


    /**
     * 用于获取商品列表,分页加载
     */
    private void reloadData(String brand_id) {

        // Asks for public goods filtered only by brand, with empty key and food type, at the
        // current page and per.
        Map<String, Object> params = new HashMap<>();
        params.put("key", "");
        params.put("brand", brand_id);
        params.put("food_type", "");
        params.put("page", page);
        params.put("per", per);

        LogUtils.d("ymm",  "-------------------------" +params.toString());

        LogUtils.d("ymm", "getGoodsList: " + params.toString().trim());
        OkManager.getInstance().doPost("https://shop.example/api.php/getPublicGoodsList", params,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.d("ymm", "onSuccess: " + json);

                        try {

                            GoodsInternetLIstBean listBean = JsonUtils.fromJson(json, GoodsInternetLIstBean.class);
                            // A reply that parses to null does nothing. A code other than 200
                            // shows the server's own message.
                            if (listBean == null) {

                            } else {
                                if (listBean.getHead().getCode().equals("200")) {
                                    List<GoodsInternetLIstBean.BodyBean.DatasBean> datas = listBean.getBody().getDatas();
                                    // Both a null and an empty goods list show a toast saying the
                                    // brand has no goods yet, and the screen stays open.
                                    if (datas == null) {
                                        Toast.makeText(getApplication(), "此品牌下暂无商品", Toast.LENGTH_SHORT).show();

                                    } else {
                                        if (datas.size() <= 0) {
                                            Toast.makeText(getApplication(), "此品牌下暂无商品", Toast.LENGTH_SHORT).show();

                                        } else {
                                            if (startType == 1) {
                                                // Using the brand: the result carries its id, plus a
                                                // one-item image-type list with that id and name as
                                                // JSON, under result code 1.
                                                Intent intent = new Intent();
                                                //包装一下数据
                                                List<GetImageTypeList.BodyBean.DatasBean> newDatas = new ArrayList<>();
                                                GetImageTypeList.BodyBean.DatasBean datasBean = new GetImageTypeList.BodyBean.DatasBean();
                                                datasBean.setId(thislist.getId());
                                                datasBean.setName(thislist.getName());
                                                newDatas.add(datasBean);
                                                intent.putExtra("brand_id", thislist.getId());
                                                intent.putExtra("jsonType", new Gson().toJson(newDatas));
                                                setResult(1, intent);
                                                finish();
                                            } else if (startType == 2) {
                                                // Import-all: the whole goods list goes to
                                                // ConfirmInternetGoodsListActivity as JSON, and this
                                                // screen closes without setting a result.
                                                Intent intent = new Intent(CheckBrandActivity.this, ConfirmInternetGoodsListActivity.class);
                                                intent.putExtra("pullList", new Gson().toJson(datas));
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }

                                } else {
                                    Toast.makeText(getApplication(), listBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (IOException e) {
                            // A parse failure is only printed, and no toast tells the user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        LogUtils.d("ymm", "onFailure: " + e);
                        // Transport failures show a network-error toast, and the screen stays as
                        // it was.
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void setTypelistData(List<BrandListBean> datas, List<GetBrandListBean.BodyBean.DatasBean> datas2, List<GetFoodTypeListBean.BodyBean.DatasBean> datas3) {

        // Only the first list that is not null is used, and each caller passes exactly one. Names
        // are appended to mVals, so tags from earlier pages stay: a page of 3 names, then a page
        // of 2, gives 5 tags.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                mVals.add(datas.get(i).getName());
            }
        } else if (datas2 != null) {
            for (int i = 0; i < datas2.size(); i++) {
                mVals.add(datas2.get(i).getName());
            }
        } else if (datas3 != null) {
            for (int i = 0; i < datas3.size(); i++) {
                mVals.add(datas3.get(i).getName());
            }
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // At most one tag can be selected at a time.
        mFlowlayout.setMaxSelectCount(1);
        // A new adapter over the whole of mVals is set on every call, so every gathered tag is
        // redrawn.
        mFlowlayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is inflated from check_brand_condition, whose root must be a TextView
                // for this cast.
                TextView tv = (TextView) mInflater.inflate(R.layout.check_brand_condition,
                        mFlowlayout, false);
                tv.setText(o);
                return tv;
            }

        });
        mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Selection changes are only logged. The click listener below does the actual
                // handling.
                LogUtils.d("GGG", "----------" + selectPosSet.toString());

            }
        });
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // What a tap does depends on type, not on startType.
                switch (type) {

                    case 1:
                        // Type 1 toggles by id. Tapping the marked brand again clears thislist,
                        // and tapping another marks it instead. Nothing is returned until a button
                        // is pressed.
                        if (thislist != null && (thislist.getId().equals(typelist.get(position).getId()))) {
                            thislist = null;
                        } else {
                            thislist = typelist.get(position);
                        }
                        break;
                    case 2:
                        // Type 2 returns the brand's id and name at once, with result code 2.
                        Intent intent = new Intent();
                        // Types 2 and 3 index into the items gathered from every loaded page, in
                        // tag order.
                        intent.putExtra("brand_id", brandDatas.get(position).getId());
                        intent.putExtra("brand_name", brandDatas.get(position).getName());
                        setResult(2, intent);
                        finish();
                        break;
                    case 3:
                        // Type 3 returns the food type's id and name at once, with result code 3.
                        Intent intent1 = new Intent();
                        intent1.putExtra("food_id", foodDatas.get(position).getId());
                        intent1.putExtra("food_name", foodDatas.get(position).getName());
                        setResult(3, intent1);
                        finish();
                        break;
                }
                return true;
            }
        });
    }

    /*
     * 获取品牌列表
     * */

    private void getBrandList(String mSearch, final int type) {

        String url = "";
        Map<String, Object> params = new HashMap<>();

        switch (type) {
            case 1:
                url = "https://shop.example/api.php/getPublicBrandList";
                // Only the public list shows the bottom buttons, because only type 1 uses them.
                bottom_layout.setVisibility(View.VISIBLE);
                params.put("page", page);
                // Every type asks for 100 items per page, whatever per holds.
                params.put("per", 100);
                break;
            case 2:
                bottom_layout.setVisibility(View.GONE);
                // The user's brands are requested with the user id, the bid value and if_manage
                // set to "1".
                url = "https://shop.example/api.php/getBrandList";
                params.put("id", userId);
                params.put("bid", customerId);
                params.put("if_manage", "1");
                params.put("page", page);
                params.put("per", 100);
                break;
            case 3:
                bottom_layout.setVisibility(View.GONE);
                // Food types are requested with the user id and if_manage set to "1", but without
                // bid.
                url = "https://shop.example/api.php/getFoodTypeList";
                params.put("id", userId);
                params.put("if_manage", "1");
                params.put("page", page);
                params.put("per", 100);
                break;
        }
        // key carries the search text. Every call in this class passes an empty string.
        params.put("key", mSearch);
        LogUtils.d("getBrandList", "onSuccess: " + new Gson().toJson(params));
        OkManager.getInstance().doPost(url, params,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.d("getBrandList", "onSuccess: " + json);
                        // Stops the refresh spinner one second after any successful reply, before
                        // parsing.
                        pr_imager_form.finishRefresh(1000);
                        try {
                            // Only the bean for this type is overwritten, and the others keep
                            // their earlier values.
                            switch (type) {
                                case 1:
                                    typelistBean = JsonUtils.fromJson(json, getPublicBrandListBean.class);
                                    break;
                                case 2:
                                    brandListBean = JsonUtils.fromJson(json, GetBrandListBean.class);
                                    break;
                                case 3:
                                    FoodTypeListBean = JsonUtils.fromJson(json, GetFoodTypeListBean.class);
                                    break;
                            }
                            //公共品牌列表
                            if (typelistBean != null) {
                                if (typelistBean.getHead().getCode().equals("200")) {
                                    // The body's brandTypes list is read here. Types 2 and 3 read
                                    // getDatas instead.
                                    List<BrandListBean> datas = typelistBean.getBody().getBrandTypes();
                                    // typelist gathers the items of every loaded page. A refresh
                                    // clears it.

                                    typelist.addAll(datas);

                                    setTypelistData(datas, null, null);


                                } else {
                                    Toast.makeText(getApplication(), "服务器内部错误，请稍候重试", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                //品牌
                                if (brandListBean != null) {
                                    if (brandListBean.getHead().getCode().equals("200")) {
                                        List<GetBrandListBean.BodyBean.DatasBean> datas = brandListBean.getBody().getDatas();
                                        if (datas != null) {
                                            // Null data appends nothing. setTypelistData then gets
                                            // only nulls, adds no names and just resets the
                                            // adapter.
                                            brandDatas.addAll(datas);
                                        }

                                        setTypelistData(null, datas, null);


                                    } else {
                                        Toast.makeText(getApplication(), "服务器内部错误，请稍候重试", Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    //食材分类
                                    if (FoodTypeListBean != null) {
                                        // A food-type reply with a code other than 200 shows the
                                        // same server-error toast as the other types.
                                        if (FoodTypeListBean.getHead().getCode().equals("200")) {
                                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = FoodTypeListBean.getBody().getDatas();
                                            if (datas != null) {
                                                foodDatas.addAll(datas);
                                            }

                                            setTypelistData(null, null, datas);


                                        } else {
                                            Toast.makeText(getApplication(), "服务器内部错误，请稍候重试", Toast.LENGTH_SHORT).show();

                                        }
                                    }

                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        // Ends the refresh at once on failure. The page counter and the gathered
                        // lists are left unchanged.
                        pr_imager_form.finishRefresh();
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
