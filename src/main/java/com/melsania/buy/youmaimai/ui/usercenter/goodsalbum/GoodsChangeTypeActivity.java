/*
 * Moves selected goods from one category into another. The start extras carry the current category
 * id and name, plus a JSON list of all categories that initListener parses once. loadData fetches
 * the goods in the current category and shows the category name with a highlighted count. Tapping
 * a row toggles its isSelect flag. Submit joins the ids of the selected rows, opens a category
 * picker built from the parsed list, and upDateGoodsType posts the move, broadcasts refresh events
 * and closes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsAlbumType;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.TypeGoodsDetailAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TypeGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SelectGoodsTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsChangeTypeActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.goods_count_tv)
    TextView goods_count_tv;

    private String typeId;
    private String typeName;
    private String typesJson;

    /**
     * The third argument is the JSON text of the category list, stored under "typesJson"; all
     * three keys must match the ones read in initListener.
     */
    public static void start(Context context, String typeId, String typeName, String type) {
        Intent starter = new Intent(context, GoodsChangeTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("typeName", typeName);
        bundle.putString("typesJson", type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    private TypeGoodsDetailAdapter typeGoodsDetailAdapter;
    private List<GoodsTypeBean> goodsTypeBeans;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_change_type;
    }

    @Override
    protected void initListener() {
        typeId = getStringExtras("typeId", "");
        typeName = getStringExtras("typeName", "");
        typesJson = getStringExtras("typesJson", "");
        // Parsed once here and reused by each submit to fill the picker dialog.
        goodsTypeBeans = JsonDataUtil.stringToList(typesJson, GoodsTypeBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, 1,
                R.drawable.shape_wide_divider_gray_2dp, 0));
        typeGoodsDetailAdapter = new TypeGoodsDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(typeGoodsDetailAdapter);
        typeGoodsDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TypeGoodsBean.ListBean item = typeGoodsDetailAdapter.getItem(position);
                // Flips the flag on the bean itself, so getSelectData later finds it by scanning
                // the adapter's data; notifyDataSetChanged then redraws the row in its new state.
                if (item.getIsSelect() == 1)
                    item.setIsSelect(0);
                else
                    item.setIsSelect(1);
                typeGoodsDetailAdapter.notifyDataSetChanged();


            }
        });

    }

    /**
     * Posts the target category as "food_type" and the comma-joined goods ids. On success
     * RefreshGoodsAlbumType carries the old category id, the new one and the number of goods
     * moved, so listeners can adjust both counts, and RefreshPage(2) is posted too. Errors and
     * failures leave the screen open with no message.
     */
    private void upDateGoodsType(String type_id, String ids, int allCount) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("food_type", type_id);
        params.put("id", ids);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateGoodsFoodType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("修改成功");
                EventBus.getDefault().post(new RefreshGoodsAlbumType(typeId, type_id, allCount));
                EventBus.getDefault().post(new RefreshPage(2));
                finish();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Sends "type" as "3", page 1 and size 1000, so one request brings at most 1000 goods; no
     * further pages are requested.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        params.put("foods_type", typeId);
        params.put("page", 1);
        params.put("size", 1000);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsPhotoListBySelf", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                TypeGoodsBean typeGoodsBean = JsonDataUtil.stringToObject(data, TypeGoodsBean.class);
                String count = typeGoodsBean.getCount();
                List<TypeGoodsBean.ListBean> list = typeGoodsBean.getList();
                typeGoodsDetailAdapter.setNewData(list);
                type_name_tv.setText("当前分类:" + typeName);
                //商品数量文本
                String goods_count_str = "共" + count + "个商品";
                SpannableStringBuilder styleGoodsCountStr = new SpannableStringBuilder(goods_count_str);
                // Colors only the number. One character precedes the count, so the span runs from
                // index 1 to count.length()+1. For count "12" the text "共12个商品" is colored at
                // indices 1 to 3, which are the two digits.
                styleGoodsCountStr.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 1, count.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                goods_count_tv.setText(styleGoodsCountStr);
                typeGoodsDetailAdapter.setShowChange(0);

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Returns a new list of the rows whose isSelect is 1, in display order; it is empty when
     * nothing is selected.
     */
    private List<TypeGoodsBean.ListBean> getSelectData() {
        List<TypeGoodsBean.ListBean> selectList = new ArrayList<>();
        List<TypeGoodsBean.ListBean> data = typeGoodsDetailAdapter.getData();
        for (TypeGoodsBean.ListBean listBean : data) {
            if (listBean.getIsSelect() == 1)
                selectList.add(listBean);
        }
        return selectList;
    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                List<TypeGoodsBean.ListBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    StringBuilder idBuilder = new StringBuilder();
                    for (TypeGoodsBean.ListBean listBean : selectData) {
                        idBuilder.append(listBean.getId()).append(",");
                    }
                    // Cuts the trailing comma the loop leaves behind: ids 5 and 8 give "5,8," and
                    // then "5,8". The size check above guarantees at least one id, so the cut
                    // never goes below zero.
                    String ids = idBuilder.toString().substring(0, idBuilder.toString().length() - 1);
                    // A new dialog is made for each submit. Its callback captures ids and
                    // selectData, so the count sent is the number selected at the moment of the
                    // click.
                    SelectGoodsTypeDialog selectGoodsTypeDialog = new SelectGoodsTypeDialog(mContext, goodsTypeBeans);
                    selectGoodsTypeDialog.show();
                    selectGoodsTypeDialog.setOnDialogClick(new SelectGoodsTypeDialog.OnDialogClick() {
                        @Override
                        public void clickStore(GoodsTypeBean type) {
                            selectGoodsTypeDialog.dismiss();
                            upDateGoodsType(type.getId(), ids, selectData.size());
                        }
                    });
                } else {
                    toast("请选择商品");
                }
                break;
        }
    }
}
