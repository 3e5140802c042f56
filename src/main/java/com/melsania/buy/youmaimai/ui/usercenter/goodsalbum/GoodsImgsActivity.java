/*
 * Shows one goods item's images in a two-column grid and lets the user pick at most one, returned
 * as an AlbumGoodsImgEvent. loadData fetches the goods details for goodsId and builds the list
 * from the big image followed by the comma-separated extra images. It then preselects the entry
 * equal to selectImg. Tapping toggles the selection, and submit posts the chosen image string, or
 * an empty string when nothing is selected, before closing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.SpaceTwoColumnDecoration;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.AlbumGoodsImgEvent;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.AlbumImgDetailAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodsImgsActivity extends BaseActivity {


    private String goodsId;
    private String selectImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AlbumImgDetailAdapter albumImgDetailAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {

        return R.layout.activity_goods_imgs;
    }

    /**
     * Both extras are read back in initListener with "" as the default.
     */
    public static void start(Context context, String goodsId, String selectImg) {
        Intent intent = new Intent(context, GoodsImgsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("selectImg", selectImg);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        goodsId = getStringExtras("goodsId", "");
        selectImg = getStringExtras("selectImg", "");
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new SpaceTwoColumnDecoration(mContext, 8));
        albumImgDetailAdapter = new AlbumImgDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(albumImgDetailAdapter);
        // Tapping the selected image clears the selection to -1; tapping any other image moves the
        // single selection there.
        albumImgDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int selectPosition = albumImgDetailAdapter.getSelectPosition();
                if (selectPosition == position) {
                    albumImgDetailAdapter.setSelectPosition(-1);
                } else {
                    albumImgDetailAdapter.setSelectPosition(position);
                }
            }
        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap();
        params.put("id", goodsId);
        // The buyer id is sent as an empty string.
        params.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean mainBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean goodsInfoBean = mainBean.getBody();
                List<String> list = new ArrayList<>();
                String img_big = goodsInfoBean.getImg_big();
                // The big image, when present, is always the first entry in the grid.
                if (!TextUtils.isEmpty(img_big)) {
                    list.add(img_big);
                }
                String img_else = goodsInfoBean.getImg_else();
                if (!TextUtils.isEmpty(img_else)) {
                    // Empty pieces are skipped: with img_big "x.jpg" and img_else "a.jpg,,b.jpg",
                    // the list becomes x.jpg, a.jpg, b.jpg.
                    String[] split = img_else.split(",");
                    for (String img_ele : split) {
                        if (!TextUtils.isEmpty(img_ele)) {
                            list.add(img_ele);
                        }
                    }
                }
                albumImgDetailAdapter.setNewData(list);
                List<String> data = albumImgDetailAdapter.getData();
                int selectPosition = -1;
                // Only an exact string match selects an image, and a duplicate later in the list
                // wins; with no match the selection is cleared to -1.
                for (int i = 0; i < data.size(); i++) {
                    String s = data.get(i);
                    if (s.equals(selectImg)) {
                        selectPosition = i;
                    }
                }
                albumImgDetailAdapter.setSelectPosition(selectPosition);

            }

            @Override
            public void onFailure(String errMsg) throws Exception {
                // On failure only a toast is shown, so the grid stays as it was.
                NToast.shortToast(mContext, "服务器错误");
            }
        });

    }


    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                int selectPosition = albumImgDetailAdapter.getSelectPosition();
                // With no selection, an empty string is still posted, so the receiver hears back
                // either way before the screen closes.
                if (selectPosition == -1) {
                    EventBus.getDefault().post(new AlbumGoodsImgEvent(""));
                } else {
                    String item = albumImgDetailAdapter.getItem(selectPosition);
                    EventBus.getDefault().post(new AlbumGoodsImgEvent(item));
                }
                finish();

                break;
        }
    }
}
