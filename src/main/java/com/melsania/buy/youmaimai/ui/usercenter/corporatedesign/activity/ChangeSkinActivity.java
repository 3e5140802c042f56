/*
 * Lets the user preview and pick a background skin for their company card, then saves the choice
 * to the server. initData starts two requests: one fills the skin list and preselects the skin
 * whose ID came in the launching intent, the other fills the preview card with the company's name,
 * region, slogan, type badge and current skin. Tapping a list item repaints the preview with that
 * item's colours and image and records it as the adapter's selection. The submit button reads that
 * selection and sends its ID; a successful save posts a RefreshCorporateBean on EventBus and
 * closes the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCorporateBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.SkinAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.SkinBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter's select position is the one piece of state shared by the item click handler, the
 * skin list callback and the submit handler.
 */
public class ChangeSkinActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.detail_friend_name)
    TextView detail_friend_name;
    @BindView(R.id.detail_friend_region)
    TextView detail_friend_region;
    @BindView(R.id.detail_purpose)
    TextView detail_purpose;
    @BindView(R.id.detail_head_text)
    TextView detail_head_text;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private SkinAdapter skinAdapter;
    /**
     * ID of the skin in use when the screen opened, read from the "selectSkinId" extra; it
     * defaults to an empty string, which matches no list item unless an item's ID is itself empty.
     */
    private String selectSkinId;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_skin;
    }

    /**
     * Launch helper; the extra key must stay "selectSkinId" to match the read in initListener.
     */
    public static void start(Context context, String selectSkinId) {
        Intent intent = new Intent(context, ChangeSkinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectSkinId", selectSkinId);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void initListener() {
        selectSkinId = getStringExtras("selectSkinId", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.sp2px(mContext, 8)));
        // Starts with an empty list; loadSkinData replaces its contents through setNewData once
        // the response arrives.
        skinAdapter = new SkinAdapter(new ArrayList<>());
        recyclerView.setAdapter(skinAdapter);
        skinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored before repainting, so the submit button later sends the
                // tapped skin even though nothing is saved yet.
                skinAdapter.setSelectPosition(position);
                SkinBean.DatasBean item = skinAdapter.getItem(position);

                // Type "1" gives white name and region text with a black slogan; any other value
                // uses black, gray and dark blue. loadUserData repeats this rule, so the preview
                // looks the same whether its colours come from the saved skin or a tapped one.
                if (item.getType().equals("1")) {
                    detail_friend_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    detail_friend_region.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                } else {
                    detail_friend_name.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    detail_friend_region.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.blue_072059));
                }

                // The background image is resized to the content layout's measured height so it
                // spans the card area before Glide loads the item's image into it.
                int measuredHeight = rl_content.getMeasuredHeight();
                iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight));
                GlideUtils.loadImg(mContext, item.getImg_url(), iv_bg);
            }
        });
    }

    @Override
    protected void initData() {
        // Neither request reads the other's result; each callback updates its own views.
        loadSkinData();
        loadUserData();

    }

    private void loadUserData() {
        HashMap<String, Object> params = new HashMap<>();
        // The company is looked up by the value stored under "userId" through SpUtil.
        params.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSubownerInfo", params, new ResponseCallback<ResultData<CompanyInfoBean>>(this) {
            @Override
            public void ok(ResultData<CompanyInfoBean> response) throws Exception {
                // Only a head code of "200" fills the preview; any other code shows the server's
                // message as a toast and leaves the card as it was.
                if (response.getHead().getCode().equals("200")) {
                    CompanyInfoBean.DatasBean data = response.getData().getDatas();
                    detail_friend_name.setText(data.getUser_shortname());
                    // Province, city and district are joined with no separator after a fixed
                    // label.
                    detail_friend_region.setText("地区:" + data.getProvince() + data.getCity() + data.getDistrict());
                    detail_head_text.setText(UiUtils.changeName(data.getUser_shortname()));

                    // An empty slogan shows a fixed placeholder text instead.
                    if (data.getSlogan().isEmpty()) {
                        detail_purpose.setText("暂未设置服务宗旨");
                    } else {
                        detail_purpose.setText(data.getSlogan());
                    }

                    // Each of four fixed type strings puts its own badge icon on the right side of
                    // the name; any other type adds no badge.
                    if ("生产商".equals(data.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs), null);
                    } else if ("批发商".equals(data.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs), null);
                    } else if ("零售商".equals(data.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss), null);
                    } else if ("餐厅".equals(data.getType())) {
                        detail_friend_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct), null);
                    }

                    String skin_type = data.getSkin_type();

                    // Same colour rule as the item click handler, driven by the saved skin type.
                    if (skin_type.equals("1")) {
                        detail_friend_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        detail_friend_region.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    } else {
                        detail_friend_name.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                        detail_friend_region.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                        detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.blue_072059));
                    }
                    // A non-empty skin type loads the saved skin image; an empty one shows the
                    // plain white drawable instead, with the same resizing in both branches.
                    if (!skin_type.isEmpty()) {
                        int measuredHeight = rl_content.getMeasuredHeight();
                        iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight));
                        GlideUtils.loadImg(mContext, data.getSkin_img_url(), iv_bg);
                    } else {
                        int measuredHeight = rl_content.getMeasuredHeight();
                        iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight));
                        Glide.with(mContext).load(R.drawable.bg_white).into(iv_bg);
                    }

                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });

    }

    private void loadSkinData() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSkinList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int project, String result) {
                SkinBean skinBean = JsonDataUtil.stringToObject(result, SkinBean.class);
                List<SkinBean.DatasBean> datas = skinBean.getDatas();
                skinAdapter.setNewData(datas);

                // -1 stands for "nothing selected" and is what the submit handler checks for.
                int selectPosition = -1;

                // The loop does not stop at the first match, so if several IDs match, the last
                // wins. Example: IDs "3", "7", "9" with selectSkinId "7" give position 1;
                // selectSkinId "" gives -1.
                for (int i = 0; i < datas.size(); i++) {

                    if (datas.get(i).getId().equals(selectSkinId)) {
                        selectPosition = i;
                    }
                }
                skinAdapter.setSelectPosition(selectPosition);


            }

            @Override
            public void onFail(String tag) {

            }

            @Override
            public void onError(int project, String result) {

            }
        });
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // -1 here means the user tapped nothing and no list item matched the preselected
                // ID.
                int selectPosition = skinAdapter.getSelectPosition();
                if (selectPosition == -1) {
                    toast("请选择皮肤");
                    return;
                }
                // The selected item's ID, not its position, is what gets sent.
                SkinBean.DatasBean item = skinAdapter.getItem(selectPosition);
                submitEditSkin(item.getId());
                break;
        }
    }

    private void submitEditSkin(String skin_id) {
        HashMap<String, Object> params = new HashMap<>();
        // The record to change is identified by the value stored under "owner_id", with type fixed
        // to "0".
        params.put("id", SpUtil.getString(mContext, "owner_id"));
        params.put("type", "0");
        params.put("skin_id", skin_id);


        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/editSubownerSkin", params, new ResultCallBack() {
            @Override
            public void onSuccess(int project, String result) {
                // On success the screen shows a toast, posts a RefreshCorporateBean with value 1
                // for any EventBus subscribers, then closes.
                toast("修改成功");
                RefreshCorporateBean refreshCorporateBean = new RefreshCorporateBean(1);
                EventBus.getDefault().post(refreshCorporateBean);
                finish();
            }

            @Override
            public void onFail(String tag) {

            }

            @Override
            public void onError(int project, String result) {

            }
        });


    }
}
