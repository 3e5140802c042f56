/*
 * Shows a list of cover images fetched from the server and returns the one the user taps. loadData
 * fills the adapter from the response. A tap rewrites the chosen url, posts it with its name as a
 * PickerImgBean event for the editing screen, and then closes this screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerImgBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.RecommendImgsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendImgsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendImgsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created empty in initListener and refilled by loadData's success callback.
     */
    private RecommendImgsAdapter recommendImgsAdapter;

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recommendImgsAdapter = new RecommendImgsAdapter(new ArrayList<>());
        recyclerView.setAdapter(recommendImgsAdapter);
        recommendImgsAdapter.setItemListener(new RecommendImgsAdapter.ItemListener() {
            @Override
            public void clickItem(int position, int childPosition) {
                // position selects the group row, and childPosition selects the url inside that
                // group's urls list.
                RecommendImgsBean.DatasBean item = recommendImgsAdapter.getItem(position);

                RecommendImgsBean.DatasBean.UrlsBean urlsBean = item.getUrls().get(childPosition);
                String url = urlsBean.getUrl();
                // 将地址中从第一个 & 起的三位标记替换为 &1&
                int indexOf = url.indexOf("&");
                // Example: on "a&2&b", indexOf is 1, substring(1, 4) is "&2&", and replace gives
                // "a&1&b". A url without "&" and at least two characters after it is kept as it
                // is. replace changes every copy of those three characters, not just the first.
                String replace = url;
                // The bounds check stops substring from throwing when the first "&" falls within
                // the last two characters of the url.
                if (indexOf >= 0 && indexOf + 3 <= url.length()) {
                    String substring = url.substring(indexOf, indexOf+3);
                    replace = url.replace(substring, "&1&");
                }
                // The event carries the rewritten url and the entry's own name;
                // RecommendEditActivity uses the name only when its name field is blank.
                PickerImgBean pickerImgBean = new PickerImgBean(replace, urlsBean.getName());
                EventBus.getDefault().post(pickerImgBean);
                finish();
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_imgs;
    }

    private void loadData() {
        // No parameters are sent, so the whole list is requested.
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSpecialList", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String json) {
                RecommendImgsBean recommendImgsBean = JsonDataUtil.stringToObject(json, RecommendImgsBean.class);
                // setNewData replaces any rows shown before; onError and onFail leave the list as
                // it was.
                List<RecommendImgsBean.DatasBean> datas = recommendImgsBean.getDatas();
                recommendImgsAdapter.setNewData(datas);
            }

            @Override
            public void onError(int e, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RecommendImgsActivity.class);
        // No extras are needed, so the bundle stays empty.
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

}
