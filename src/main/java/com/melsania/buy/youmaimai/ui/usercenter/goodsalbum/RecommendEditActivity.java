/*
 * Edits one existing recommendation group and submits or deletes it on the server. The group's
 * name, cover image and goods count come from the launch extras. The user can pick new goods or a
 * new cover in other screens, which send their results back as SelectGoodsData and PickerImgBean
 * events. For that reason the activity registers with EventBus in initListener and unregisters in
 * onDestroy. Each edit sets isChanged and turns the submit button white, and a successful submit
 * or delete posts RefreshRecommend and RefreshAlbumRecommend before closing the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerImgBean;
import com.melsania.buy.youmaimai.model.event.RefreshAlbumRecommend;
import com.melsania.buy.youmaimai.model.event.RefreshRecommend;
import com.melsania.buy.youmaimai.model.event.SelectGoodsData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsIdData;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendEditActivity extends BaseActivity {

    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.special_img)
    ImageView special_img;
    @BindView(R.id.recommend_name_edit)
    EditText recommend_name_edit;
    @BindView(R.id.goods_count_tv)
    TextView goods_count_tv;

    /**
     * These are launch values read once in initListener; recommend_url and goods_ids are later
     * replaced by picker events, and those replaced values are what submitRecommend sends.
     */
    private String name;
    private String recommend_url;
    private String goods_count;
    private String goods_ids;
    private String id;
    /**
     * Status "0" selects the shorter dialog titles; status "1" together with curSize below 3
     * blocks deletion.
     */
    private String status;
    /**
     * Group count passed by start under the key cur_size, read with 0 as its default.
     */
    private int curSize;
    /**
     * Gates the submit button: typing in the name field or either picker event sets it, and
     * nothing resets it while the screen is open.
     */
    private boolean isChanged = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registration happens before any picker screen can be opened, so the events those screens
        // post reach this activity.
        EventBus.getDefault().register(this);
        name = getStringExtras("name", "");
        recommend_url = getStringExtras("recommend_url", "");
        goods_count = getStringExtras("goods_count", "");
        goods_ids = getStringExtras("goods_ids", "");
        id = getStringExtras("id", "");
        status = getStringExtras("status", "");
        curSize = getIntExtras("cur_size", 0);
        GlideUtils.loadImg(mContext, recommend_url, special_img);
        // The name is filled in before the TextWatcher below is added, so the initial text does
        // not count as a change.
        recommend_name_edit.setText(name);
        // The count gets the 个 unit suffix, so "5" is shown as "5个".
        goods_count_tv.setText(goods_count + "个");

        recommend_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit marks the form as changed, even one that puts back the original name.
                submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_edit;
    }

    @OnClick({R.id.cancel_btn, R.id.rl_picker_goods, R.id.rl_picker_img,  R.id.submit_btn, R.id.del_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.rl_picker_goods:
                // Opens goods selection with the current ids and type 1; only SelectGoodsData
                // events with type 1 are applied back here.
                SelectRecommendGoodsActivity.start(mContext, goods_ids, 1);
                break;
            case R.id.rl_picker_img:
                RecommendImgsActivity.start(mContext);
                break;
            case R.id.del_btn:
                // 已发布的推荐组数量不足3组时不允许删除
                if (status.equals("1") && curSize < 3) {
                    new KnowHintDialog(mContext, "\u2f46法删除推荐组：正在发布的专栏推荐组不能少于3组").show();
                } else {
                    // Status "0" gets a plain delete title; any other status gets a title warning
                    // that the front end drops the group as well.
                    String title = status.equals("0")
                            ? "删除推荐组"
                            : "确认删除推荐组：前端也将同步删除";
                    final HintDialog hintDialog = new HintDialog(mContext, title, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        // Only the confirm button starts the request, and the dialog is closed
                        // before it.
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            delRecommend();
                        }
                    });
                }
                break;
            case R.id.submit_btn:
                // With nothing changed the click does nothing: no dialog opens and no request is
                // sent.
                if (isChanged) {
                    String title =status.equals("0") ? "确认修改" : "确认修改：前端展示也将同步修改";
                    final HintDialog hintDialog = new HintDialog(mContext, title, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            submitRecommend();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 删除推荐组
     */
    private void delRecommend() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("recommend_id", id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/deleteRecommend", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String json) {
                // Both refresh events are posted before finish so other screens can reload;
                // onError and onFail do nothing, so on failure the screen stays open.
                EventBus.getDefault().post(new RefreshRecommend(1));
                EventBus.getDefault().post(new RefreshAlbumRecommend(1));
                finish();
            }

            @Override
            public void onError(int e, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * 提交修改
     */
    private void submitRecommend() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Type "1" plus recommend_id are sent to the same endpoint name used for adding; the owner
        // id and sid are read from stored preferences.
        paramsMap.put("type", "1");
        paramsMap.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        paramsMap.put("photo_sid", SpUtil.getString(mContext, "sid"));
        paramsMap.put("name", recommend_name_edit.getText().toString().trim());
        paramsMap.put("recommend_url", recommend_url);
        //选择的商品
        List<GoodsIdData> goodsList = new ArrayList<>();
        // goods_ids is comma separated: "12,34" becomes two GoodsIdData entries, and an empty
        // string gives one entry holding an empty id.
        List<String> stringList = Arrays.asList(goods_ids.split(","));
        for (String item : stringList) {
            goodsList.add(new GoodsIdData(item));
        }
        paramsMap.put("goods", goodsList);
        paramsMap.put("recommend_id", id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/addRecommend", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String json) {
                EventBus.getDefault().post(new RefreshRecommend(1));
                EventBus.getDefault().post(new RefreshAlbumRecommend(1));
                finish();
            }

            @Override
            public void onError(int e, String msg) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsData selectGoodsData) {
        // Type 1 marks results from this screen's goods picker, and other types are ignored. The
        // count shown comes from the event's size, not from counting goods_ids.
        if (selectGoodsData.getType() == 1) {
            goods_ids = selectGoodsData.getIds();
            goods_count_tv.setText(selectGoodsData.getSize() + "个");
            isChanged = true;
            submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * 专题图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerImgBean pickerImgBean) {
        // The new cover url is stored for submitRecommend, and the image view is reloaded from it.
        recommend_url = pickerImgBean.getImgUrl();
        GlideUtils.loadImg(mContext, pickerImgBean.getImgUrl(), special_img);
        String urlName = pickerImgBean.getUrlName();
        // The cover's name fills the name field only when the field is blank after trimming, so a
        // typed name is kept; this setText also fires the TextWatcher.
        if (recommend_name_edit.getText().toString().trim().isEmpty()){
            recommend_name_edit.setText(urlName);
        }
        isChanged = true;
        submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each extra key here must match a key read in initListener; mRecommendList_size is sent under
     * the key cur_size.
     */
    public static void start(Context context, String name, String recommend_url, String goods_count,
                             String goods_ids, String id, String status, int mRecommendList_size) {
        Intent starter = new Intent(context, RecommendEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("recommend_url", recommend_url);
        bundle.putString("goods_count", goods_count);
        bundle.putString("goods_ids", goods_ids);
        bundle.putString("id", id);
        bundle.putString("status", status);
        bundle.putInt("cur_size", mRecommendList_size);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

}
