/*
 * Lets the user pick up to four image types from a tag layout and returns them as JSON.
 * getPhotoTypeList posts one request for up to 1000 types; on success it refills typelist and
 * rebuilds the tag adapter. Tag clicks toggle entries in thislist, kept apart from the flow
 * layout's own selection. The confirm menu serializes thislist with Gson into the 'typelist' extra
 * and finishes with result code 1111. Pull-to-refresh reloads the types and empties thislist.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ImageTypeConditionActivity extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.pr_imager_form)
    SwipeRefreshLayout pr_imager_form;

    /**
     * Types from the last successful response, in tag order; a clicked tag position indexes into
     * this list.
     */
    private ArrayList<GetImageTypeList.BodyBean.DatasBean> typelist;

    /**
     * Types the user picked, matched by name on each click; this list, not the flow layout
     * selection, is what gets returned.
     */
    private ArrayList<GetImageTypeList.BodyBean.DatasBean> thislist;

    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_type_condition);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        typelist = new ArrayList<>();
        thislist = new ArrayList<>();
        initLayout();
        getPhotoTypeList();
        pr_imager_form.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPhotoTypeList();
                // Earlier picks are dropped on every refresh, so confirming right after a refresh
                // with no new taps shows the prompt toast.
                thislist.clear();
            }
        });
    }

    private void initLayout() {
        ivBack.setOnClickListener(this);
        tvTitle.setText("商品类型");
        tvMenu.setTextColor(getResources().getColor(R.color.black));
        tvMenu.setText("确定");
        tvMenu.setOnClickListener(this);

    }

    /**
     * Labels are built in list order, so label index i matches index i of the list passed in,
     * which is typelist.
     */
    private void setTypelistData(final List<GetImageTypeList.BodyBean.DatasBean> tpyelist) {
        final List<String> mVals = new ArrayList<>();
        for (int i = 0; i < tpyelist.size(); i++) {
            mVals.add(tpyelist.get(i).getName());
        }
        final LayoutInflater mInflater = LayoutInflater.from(ImageTypeConditionActivity.this);
        // Matches the four-pick limit enforced on thislist in the click handler.
        mFlowlayout.setMaxSelectCount(4);
        mFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.type_condition,
                        mFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                LogUtils.d("GGG", "----------" + selectPosSet.toString());
            }
        });

        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles by name: a type already picked is removed, otherwise it is added only if
                // fewer than four are picked. Example: with A, B, C, D picked, tapping E adds
                // nothing, while tapping B leaves A, C, D. With duplicate names, only the first
                // match is removed.
                for (int i = 0; i < thislist.size(); i++) {
                    if (mVals.get(position).equals(thislist.get(i).getName())) {
                        thislist.remove(thislist.get(i));
                        return true;
                    }
                }
                // 设置最多选择四个条件
                if (thislist.size() < 4) {
                    thislist.add(typelist.get(position));
                }
                return true;
            }
        });
    }


    /**
     * 获取图片类型
     */
    private void getPhotoTypeList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", 1);
        params.put("per", 1000);
        OkManager.getInstance().doPost("https://shop.example/api.php/getImageTypeList",
                params, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("GETIMAGETYPELIST", "onSuccess: " + response);
                        //刷新完成后隐藏刷新加载
                        pr_imager_form.setRefreshing(false);
                        try {
                            GetImageTypeList getImageTypeList = JsonUtils
                                    .fromJson(response,
                                            GetImageTypeList.class);
                            // A null parse result, or a code other than "200", leaves typelist and
                            // the tags unchanged; the second case also shows the server message.
                            if (getImageTypeList != null) {
                                if (getImageTypeList.getHead().getCode()
                                        .equals("200")) {
                                    List<GetImageTypeList.BodyBean.DatasBean> datas = getImageTypeList
                                            .getBody().getDatas();
                                    // typelist is refilled in place, so the click handler's
                                    // typelist.get(position) reads the same object the tags were
                                    // built from.
                                    typelist.clear();
                                    typelist.addAll(datas);
                                    setTypelistData(typelist);

                                } else {
                                    Toast.makeText(ImageTypeConditionActivity.this, getImageTypeList.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        //刷新完成后隐藏刷新加载
                        pr_imager_form.setRefreshing(false);
                        Toast.makeText(ImageTypeConditionActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Only a non-empty selection is returned; the caller gets a JSON array of the
                // picked DatasBean objects and must check for result code 1111.
                if (thislist.size() > 0 && thislist != null) {
                    Intent intent = new Intent();
                    String json = new Gson().toJson(thislist);
                    intent.putExtra("typelist", json);
                    setResult(1111, intent);
                    finish();
                } else {
                    NToast.shortToast(ImageTypeConditionActivity.this, "请选择类型……");
                }
                break;
        }

    }

}
