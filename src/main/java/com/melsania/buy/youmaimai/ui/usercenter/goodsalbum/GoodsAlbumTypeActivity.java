/*
 * Lets the user manage goods categories. It loads them from the server into a draggable list,
 * renames and adds them through a text dialog, and reorders them by drag or by up and down buttons
 * before submitting the order. A row whose id is "-1" is kept as a fixed last row: inRange
 * excludes it from up and down moves, and the drag-end listener puts it back at the bottom. The
 * adapter created in initListener holds the shared list that every method reads and reorders in
 * place. Goods counts are updated from RefreshGoodsAlbumType events while the activity is
 * registered on EventBus.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsAlbumType;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumTypeAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.MyBrandNameBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsAlbumTypeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;


    /**
     * The only holder of the category list; onItemDragMove swaps getData() in place, and inRange,
     * getsSortData and onMessageEvent read it.
     */
    private GoodsAlbumTypeAdapter goodsAlbumTypeAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsAlbumTypeActivity.class);
        // The bundle is empty, so the screen takes no extras from the caller.
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_album_type;
    }

    @Override
    protected void initData() {
        // The response to loadGoodsType is written into goodsAlbumTypeAdapter, so the adapter
        // created in initListener must exist by the time the reply arrives.
        loadGoodsType();
    }

    @Override
    protected void initListener() {
        // Paired with unregister in onDestroy; without this registration onMessageEvent would
        // never receive RefreshGoodsAlbumType.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; rows appear when the response to loadGoodsType calls setNewData.
        goodsAlbumTypeAdapter = new GoodsAlbumTypeAdapter(new ArrayList<>());

        recyclerView.setAdapter(goodsAlbumTypeAdapter);

        // The touch helper drives drag through the adapter; enableDragItem is given the same
        // helper that is attached to the recycler view.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(goodsAlbumTypeAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        goodsAlbumTypeAdapter.enableDragItem(itemTouchHelper);
        goodsAlbumTypeAdapter.setOnItemDragListener(onItemDragListener);
        goodsAlbumTypeAdapter.setItemListener(new GoodsAlbumTypeAdapter.ItemListener() {
            @Override
            public void clickUp(int position) {
                GoodsTypeBean item = goodsAlbumTypeAdapter.getItem(position);
                // The "-1" row cannot be moved up. For other rows at position 0 the target -1
                // fails inRange, so onItemDragMove shows the top-reached toast.
                if (item.getId().equals("-1")) {
                    return;
                }
                onItemDragMove(position, position - 1);
            }

            @Override
            public void clickDown(int position) {
                GoodsTypeBean item = goodsAlbumTypeAdapter.getItem(position);
                if (item.getId().equals("-1")) {
                    return;
                }
                // With five rows ending in "-1", the valid indexes are 0 to 3, so clickDown at 3
                // asks for 4, fails inRange and shows the bottom-reached toast.
                onItemDragMove(position, position + 1);
            }

            @Override
            public void clickChangeName(int position) {
                GoodsTypeBean item = goodsAlbumTypeAdapter.getItem(position);
                String name = item.getName();
                EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "编辑分类名称", "输入分类名称", name);
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String text) {
                        editInfoDialog.dismiss();
                        // Sends the rename with the item's id; on success the whole list is
                        // reloaded instead of being patched.
                        editFoodType(item.getId(), text);
                    }
                });
            }

            @Override
            public void clickTypeGoods(int position) {
                GoodsTypeBean item = goodsAlbumTypeAdapter.getItem(position);
                    // goods_num is a string, so only the exact text "0" counts as empty.
                    if(item.getGoods_num().equals("0")){
                        toast("该分类暂无商品");
                    }else{
                        // The detail screen receives the other categories as JSON, with the
                        // current one removed by id.
                        List<GoodsTypeBean> data = getTypesRemoveCurType(item.getId());
                        TypeGoodsDetailActivity.start(mContext,item.getId(),item.getName(),new Gson().toJson(data));
                    }
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // Adding a category opens the same dialog with empty initial text and
                        // passes the entered name to addBrand.
                        EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "新增商品分类", "输入分类名称", "");
                        editInfoDialog.show();
                        editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String text) {
                                editInfoDialog.dismiss();
                                addBrand(text);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Posts the new name for one category id; errors and failures are silently ignored, so the
     * list keeps showing the old name.
     */
    private void editFoodType(String id, String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", text);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/editFoodType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String s) {
                toast("修改成功");
                loadGoodsType();
            }

            @Override
            public void onError(int status, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadGoodsType() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getGoodsAllFoodType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String s) {
                // The whole response replaces the adapter data, which discards any reordering not
                // yet submitted.
                List<GoodsTypeBean> goodsTypeBeans = JsonDataUtil.stringToList(s, GoodsTypeBean.class);
                goodsAlbumTypeAdapter.setNewData(goodsTypeBeans);
            }

            @Override
            public void onError(int status, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * Posts a new category name; the parsed response decides whether a row is added locally,
     * without reloading the list.
     */
    private void addBrand(String spname) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", spname);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/addFoodType ", map, new ResponseCallback<MyBrandNameBean>(this) {
            @Override
            public void ok(MyBrandNameBean bean) throws Exception {
                // Only code "200" adds the new category (with "0" goods) at the end of the
                // list, before a trailing "-1" row; "201" shows the server message, other codes do nothing.
                if (bean.getHead().getCode().equals("200")) {
                    MyBrandNameBean.Body body = bean.getBody();
                    String id = body.getId();
                    String name = body.getName();
                    List<GoodsTypeBean> data = goodsAlbumTypeAdapter.getData();
                    if (!data.isEmpty() && data.get(data.size() - 1).getId().equals("-1")) {
                        goodsAlbumTypeAdapter.addData(data.size() - 1, new GoodsTypeBean(id, name, "0"));
                    } else {
                        goodsAlbumTypeAdapter.addData(new GoodsTypeBean(id, name, "0"));
                    }
                } else if (bean.getHead().getCode().equals("201")) {
                    GoodsAlbumTypeActivity.this.toast(bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 拖拽监听
     */
    OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        // Runs after the adapter has already moved the row, and restores the rule that "-1" stays
        // last.
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int newPos) {
            GoodsTypeBean item = goodsAlbumTypeAdapter.getItem(newPos);
            int lastPos=goodsAlbumTypeAdapter.getData().size()-1;
            Log.e("newPos",""+newPos);
            Log.e("dddd",item.getName());
                // If the "-1" row was dropped elsewhere, it goes back to the end. If another row
                // was dropped at the end of a list ending in "-1", it moves up one place, so the
                // displaced "-1" row, now just above it, returns to the bottom.
                if (item.getId().equals("-1")){
                    if(newPos!=lastPos){
                        onItemDragMove(newPos,lastPos);
                    }
                }else{
                    if(newPos==lastPos){
                        onItemDragMove(newPos,lastPos-1);
                    }
                }
        }
    };
    /**
     * 上移、下移
     */
    public void onItemDragMove(int startOffset, int endOffset) {
        // Both ends must pass inRange, so nothing moves into or out of the "-1" slot; a rejected
        // move only shows a toast, chosen by its direction.
        if (inRange(startOffset) && inRange(endOffset)) {
            if (startOffset < endOffset) {
                // Adjacent swaps shift the block by one. For 1 to 3, swapping (1,2) and then (2,3)
                // turns A,B,C,D into A,C,D,B, which matches the single notifyItemMoved(1, 3).
                for (int i = startOffset; i < endOffset; i++) {
                    Collections.swap(goodsAlbumTypeAdapter.getData(), i, i + 1);
                }
            } else {
                for (int i = startOffset; i > endOffset; i--) {
                    Collections.swap(goodsAlbumTypeAdapter.getData(), i, i - 1);
                }
            }
            goodsAlbumTypeAdapter.notifyItemMoved(startOffset, endOffset);
        } else {
            if (startOffset < endOffset) {
                toast("到底了");
            } else {
                toast("到顶了");
            }
        }
    }
    /**
     * When the last row's id is "-1", valid positions stop one short of the end, so that row is
     * never the source or target of an up or down move.
     */
    private boolean inRange(int position) {
        int size = goodsAlbumTypeAdapter.getData().size();
        GoodsTypeBean lastBean = goodsAlbumTypeAdapter.getItem(size - 1);
        if (lastBean.getId().equals("-1")) {
            return position >= 0 && position < goodsAlbumTypeAdapter.getData().size() - 1;
        } else {
            return position >= 0 && position < goodsAlbumTypeAdapter.getData().size();
        }
    }
    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            setFootTypeSort();
        }
    }

    private void setFootTypeSort() {
        // The order is sent as the ids in their current list order, including a "-1" row if there
        // is one.
        String s = getsSortData();
        Map<String, Object> map = new HashMap<>();
        map.put("food_sort", s);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/setFoodTypeSort", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String s) {
                toast("设置成功");
                // The screen closes only after the server confirms; on error or failure it stays
                // open with no message.
                finish();
            }

            @Override
            public void onError(int status, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    private String getsSortData() {
        StringBuilder stringBuilder = new StringBuilder();
        List<GoodsTypeBean> data = goodsAlbumTypeAdapter.getData();
        for (GoodsTypeBean goodsTypeBean : data) {
            stringBuilder.append(goodsTypeBean.getId());
            stringBuilder.append(",");
        }
        // Drops the trailing comma, so ids 3, 7 and -1 give "3,7,-1"; an empty list returns an
        // empty string instead of calling substring with an end of -1.
        if(data.size()>0){
            return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        }else{
            return "";
        }
    }
    /**
     * Builds a new list, so the shown rows are untouched; every row whose id matches is skipped.
     */
    private List<GoodsTypeBean> getTypesRemoveCurType(String id) {
        ArrayList<GoodsTypeBean> list = new ArrayList<>();
        List<GoodsTypeBean> data = goodsAlbumTypeAdapter.getData();
        for (GoodsTypeBean goodsTypeBean : data) {
           if(!goodsTypeBean.getId().equals(id)){
               list.add(goodsTypeBean);
           }
        }
        return list;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Moves a goods count between categories. With changeCount 2, a new category at "3" becomes
     * "5" and an old one at "4" becomes "2". Both checks run on each row, so equal old and new ids
     * cancel out, and a non-numeric goods_num makes parseInt throw NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsAlbumType event) {
        List<GoodsTypeBean> data = goodsAlbumTypeAdapter.getData();
        for (GoodsTypeBean goodsTypeBean : data) {
            if(goodsTypeBean.getId().equals(event.getNewId())){
               int newCount=Integer.parseInt(goodsTypeBean.getGoods_num())+event.getChangeCount();
               goodsTypeBean.setGoods_num(newCount+"");
            }
            if(goodsTypeBean.getId().equals(event.getOldId())){
                int oldCount=Integer.parseInt(goodsTypeBean.getGoods_num())-event.getChangeCount();
                goodsTypeBean.setGoods_num(oldCount+"");
            }
        }
        // Counts are changed in place on the beans, so the whole list is redrawn to show them.
        goodsAlbumTypeAdapter.notifyDataSetChanged();
    }
}
