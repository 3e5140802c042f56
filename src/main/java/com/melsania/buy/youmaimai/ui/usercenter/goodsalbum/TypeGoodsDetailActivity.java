/*
 * Shows the goods in one goods album category and lets the user move a single item into another
 * category. start passes the category id, the category name and a JSON list of all categories; the
 * list request fetches up to 1000 items of that category at once and fills a count header. Picking
 * a new category for a row posts the change, removes the row, announces the move on the EventBus
 * and reloads. The screen stays registered for RefreshPage events from initListener until
 * onDestroy and reloads when the page type is 2.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SelectGoodsTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.goods_count_tv)
    TextView goods_count_tv;

    /**
     * Id of the category being shown; it filters the list request and is sent as the source
     * category in change events.
     */
    private String typeId;
    private String typeName;
    private TypeGoodsDetailAdapter typeGoodsDetailAdapter;
    private String typesJson;
    private int page = 1;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_type_goods_detail;
    }

    @Override
    protected void initListener() {
        // Missing extras default to empty strings, so an absent typeId sends an empty foods_type
        // filter.
        typeId = getStringExtras("typeId", "");
        typeName = getStringExtras("typeName", "");
        typesJson = getStringExtras("typesJson", "");
        EventBus.getDefault().register(this);
        // Parsed once here and shared by every category dialog opened from a row.
        List<GoodsTypeBean> goodsTypeBeans = JsonDataUtil.stringToList(typesJson, GoodsTypeBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        typeGoodsDetailAdapter = new TypeGoodsDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(typeGoodsDetailAdapter);
        typeGoodsDetailAdapter.setItemListener(new TypeGoodsDetailAdapter.ItemListener() {
            @Override
            public void changeType(int position) {
                // The item and its position are captured when the dialog opens, so the id that is
                // sent and the row that is removed both belong to the tapped row.
                TypeGoodsBean.ListBean goodsItem = typeGoodsDetailAdapter.getItem(position);
                SelectGoodsTypeDialog selectGoodsTypeDialog = new SelectGoodsTypeDialog(mContext, goodsTypeBeans);
                selectGoodsTypeDialog.show();
                selectGoodsTypeDialog.setOnDialogClick(new SelectGoodsTypeDialog.OnDialogClick() {
                    @Override
                    public void clickStore(GoodsTypeBean bean) {
                        selectGoodsTypeDialog.dismiss();

                        upDateGoodsType(bean.getId(), goodsItem.getId(), position);
                    }
                });
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View mActionId) {
                // Only the right-hand title text opens the bulk change screen, passing on the
                // current category id, name and category JSON.
                if (mActionId.getId() == R.id.title_right_text) {
                    GoodsChangeTypeActivity.start(mContext, typeId, typeName, typesJson);
                }
            }
        });
    }

    /**
     * Moves one goods item to category type_id on the server. On success it removes the row at
     * position right away, posts RefreshGoodsAlbumType with the old typeId, the new type_id and 1,
     * then reloads the whole list so the count header matches. The error and failure callbacks are
     * empty, so the row stays in place and no message is shown.
     */
    private void upDateGoodsType(String type_id, String goodsId, int position) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("food_type", type_id);
        params.put("id", goodsId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateGoodsFoodType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                typeGoodsDetailAdapter.remove(position);
                EventBus.getDefault().post(new RefreshGoodsAlbumType(typeId,type_id,1));
                loadData();
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();

    }

    /**
     * Asks for type 1 goods in the current category as page 1 with size 1000, so each response
     * replaces the whole list and items past the first 1000 are never fetched.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "1");
        params.put("foods_type", typeId);
        params.put("page", 1);
        params.put("size", 1000);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getGoodsPhotoListBySelf", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String response) {
                TypeGoodsBean bean = JsonDataUtil.stringToObject(response, TypeGoodsBean.class);
                String count = bean.getCount();
                List<TypeGoodsBean.ListBean> list = bean.getList();
                typeGoodsDetailAdapter.setNewData(list);

                type_name_tv.setText("当前分类:" + typeName);
                // Example: count "12" gives "共12个商品"; the span runs from index 1 to 3 and colors
                // only the digits, because the number always starts after the one-character
                // prefix.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("共" + count + "个商品");
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
                spannableStringBuilder.setSpan(blueSpan, 1, 1 + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goods_count_tv.setText(spannableStringBuilder);

                typeGoodsDetailAdapter.setShowChange(1);
            }


            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String msg) {
            }
        });

    }

    /**
     * The bundle keys must match the ones initListener reads: typeId, typeName and typesJson.
     */
    public static void start(Context context, String typeId, String typeName, String typesJson) {
        Intent intent = new Intent(context, TypeGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("typeName", typeName);
        bundle.putString("typesJson", typesJson);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {
        // Only page type 2 triggers a reload; this screen ignores every other RefreshPage event.
        int pageType = refreshPage.getPageType();
        if (pageType == 2) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so the bus stops delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
