/*
 * Lets the user pick exactly maxSize goods detail images from the album of the owner id saved
 * under "owner_id", one image per listed goods item. loadData flattens the lists of every returned
 * AlbumGoods into one adapter list. Tapping an item records clickPosition and opens
 * GoodsImgsActivity, whose answer comes back as an AlbumGoodsImgEvent that sets or clears that
 * item's image and selection time. getSelectData turns the selected items into big-image URLs in
 * selection order. The submit button posts them as a JSON array in a SelectImgEvent only when
 * their count equals maxSize.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AlbumGoodsImgEvent;
import com.melsania.buy.youmaimai.model.event.SelectImgEvent;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.SelectAlbumGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumGoods;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumGoods.ListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择相册商品详情图片
 */
public class SelectAlbumGoodsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView textView;

    private SelectAlbumGoodsAdapter selectAlbumGoodsAdapter;
    /**
     * Exact number of images to collect, read from the "maxSize" extra with 0 when absent; with 0,
     * no unselected item can be opened because 0 selected already equals the limit.
     */
    private int maxSize;
    /**
     * Position of the last tapped item, -1 until a tap; onMessageEvent applies each result to the
     * item at this position, matching it to the row that opened GoodsImgsActivity.
     */
    private int clickPosition = -1;

    public static void start(Context context, int maxSize) {
        Intent intent = new Intent(context, SelectAlbumGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("maxSize", maxSize);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here so AlbumGoodsImgEvent results reach onMessageEvent; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);

        maxSize = getIntExtras("maxSize", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAlbumGoodsAdapter = new SelectAlbumGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(selectAlbumGoodsAdapter);

        selectAlbumGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumGoods.ListBean listBean = selectAlbumGoodsAdapter.getItem(position);
                // A selected item can always be reopened, even at the limit, so its image can be
                // replaced or cleared.
                if (listBean.getIsSelect() == 1) {//删除状态
                    clickPosition = position;
                    String Id = listBean.getId();
                    // Inside this branch isSelect is 1, so the current image URL is passed along.
                    String imgUrl = listBean.getIsSelect() == 1 ? listBean.getImgUr() : "";
                    GoodsImgsActivity.start(mContext, Id, imgUrl);
                } else {
                    // Counts only selected items: with maxSize 3 and three already selected,
                    // tapping a fourth shows the toast and opens nothing.
                    if (getSelectData().size() == maxSize) {
                        toast("已经选中" + maxSize + "张,无法继续选择");
                    } else {
                        clickPosition = position;
                        String Id = listBean.getId();
                        // Here isSelect is not 1, so an empty URL is passed.
                        String imgUrl = listBean.getIsSelect() == 1 ? listBean.getImgUr() : "";
                        GoodsImgsActivity.start(mContext, Id, imgUrl);
                    }
                }
            }
        });
        // The adapter's cancel callback leaves state unchanged; selection changes only through
        // onMessageEvent.
        selectAlbumGoodsAdapter.setItemListener(new SelectAlbumGoodsAdapter.ItemListener() {
            @Override
            public void cancelSelect(int position) {
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getImgGoodsFromCache", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                List<ListBean> listImageBeanList = new ArrayList<>();
                // Each AlbumGoods group's list is appended in order, so groups of 2 and 3 items
                // give five rows; setNewData replaces what was shown, while errors and failures
                // leave the list as it was.
                List<AlbumGoods> mlist = JsonDataUtil.stringToList(result, AlbumGoods.class);
                for (AlbumGoods albumGoods : mlist) {
                    listImageBeanList.addAll(albumGoods.getList());
                }
                selectAlbumGoodsAdapter.setNewData(listImageBeanList);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String result) {
            }
        });

    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_select_album_goods;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it edits the adapter and button. An empty URL clears the
     * item's selection, time and image. Any other URL marks it selected and keeps its first
     * selection time, so replacing an image does not move it in the submit order. The button turns
     * blue only at exactly maxSize.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlbumGoodsImgEvent imgEvent) {
        ListBean listBean = selectAlbumGoodsAdapter.getItem(clickPosition);
        String imgUrl = imgEvent.getImgUr();
        if (imgUrl.isEmpty()) {//取消选中
            listBean.setIsSelect(0);
            listBean.setSelectTime(0);
            listBean.setImgUr("");
        } else {
            listBean.setIsSelect(1);
            listBean.setImgUr(imgUrl);
            //判断如果没有值，设置值
            if (listBean.getSelectTime() == 0) {
                listBean.setSelectTime(System.currentTimeMillis());
            }
        }
        selectAlbumGoodsAdapter.notifyDataSetChanged();
        List<String> selectData = getSelectData();
        if (selectData.size() == maxSize) {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
        }
        textView.setText("确定(" + selectData.size() + "张)");
    }

    /**
     * 获取选中的数据，按照选中的时间排序
     */
    private List<String> getSelectData() {
        // Keeps items with isSelect 1, sorts them ascending by selectTime and maps each to its big
        // image URL: items selected at times 200 and 100 come out with the 100 item's URL first.
        List<String> list = new ArrayList<>();
        List<ListBean> data = selectAlbumGoodsAdapter.getData();
        List<ListBean> tempList = new ArrayList<>();
        for (ListBean bean : data) {
            if (bean.getIsSelect() == 1) {
                tempList.add(bean);
            }
        }
        //根据时间排序
        Collections.sort(tempList, new Comparator<ListBean>() {
            @Override
            public int compare(ListBean o1, ListBean o2) {
                return (int) (o1.getSelectTime() - o2.getSelectTime());
            }
        });
        for (ListBean bean : tempList) {
            list.add(bean.getImg_big());
        }
        return list;
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                List<String> selectData = getSelectData();
                // Submits only at exactly maxSize; any other count makes the click do nothing.
                if (selectData.size() == maxSize) {
                    EventBus.getDefault().post(new SelectImgEvent(new Gson().toJson(selectData)));
                    finish();
                }
                break;
        }
    }
}
