/*
 * Collects the inputs for a new recommend group and sends them to the addRecommend endpoint. The
 * two picker rows open other screens. Their results come back as EventBus events: SelectGoodsData
 * with type 0 fills goodsIds, and PickerImgBean fills imgUrl. Submit checks the name, then the
 * goods, then the image before sending. The screen registers with the bus in initListener and
 * unregisters in onDestroy. On success it posts two refresh events and closes itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSpecialActivity extends BaseActivity {

    @BindView(R.id.recommend_name_edit)
    EditText recommend_name_edit;
    @BindView(R.id.goods_count_tv)
    TextView goods_count_tv;
    @BindView(R.id.special_img)
    ImageView special_img;
    /**
     * Stays empty until a PickerImgBean event arrives, and submit refuses to send while it is
     * empty.
     */
    private String imgUrl = "";
    /**
     * Holds the comma-separated goods ids from the last accepted SelectGoodsData event. It is also
     * handed to the goods picker as the current value.
     */
    private String goodsIds = "";

    /**
     * Starts the screen with an empty extras bundle, because nothing needs to be passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddSpecialActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_special;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_picker_img, R.id.submit, R.id.rl_picker_goods})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_picker_img:
                RecommendImgsActivity.start(mContext);//选择推荐组图片
                break;
            case R.id.rl_picker_goods:
                // The third argument 0 is the same type value that the SelectGoodsData handler
                // accepts.
                SelectRecommendGoodsActivity.start(mContext, goodsIds, 0);//选择推荐组商品
                break;
            case R.id.submit:
                // Checks run in the order name, goods, image. The first missing one shows its
                // toast and returns, so each tap shows at most one message.
                if (recommend_name_edit.getText().toString().trim().isEmpty()) {
                    toast("请填写推荐组名称");
                    return;
                }
                if (goodsIds.isEmpty()) {
                    toast("请选择推荐组商品");
                    return;
                }
                if (imgUrl.isEmpty()) {
                    toast("请选择推荐组图片");
                    return;
                }
                submitRecommend();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsData data) {
        // Events with any other type value are ignored, leaving goodsIds and the count unchanged.
        if (data.getType() == 0) {
            goodsIds = data.getIds();
            // Shows the size reported by the event followed by 个; for example, a size of 3 shows
            // "3个".
            goods_count_tv.setText(data.getSize() + "个");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerImgBean data) {
        imgUrl = data.getImgUrl();
        String urlName = data.getUrlName();
        // The picked image's name fills the group name only when the field is blank, so a name the
        // user typed is kept.
        if (recommend_name_edit.getText().toString().trim().isEmpty()) {
            recommend_name_edit.setText(urlName);
        }
        GlideUtils.loadImg(mContext, data.getImgUrl(), special_img);
    }

    /**
     * 提交推荐组
     */
    private void submitRecommend() {
        // type is sent as the string "0", and owner id and sid come from the values SpUtil stores
        // under "owner_id" and "sid".
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("photo_sid", SpUtil.getString(mContext, "sid"));
        map.put("name", recommend_name_edit.getText().toString().trim());
        map.put("recommend_url", imgUrl);

        List<GoodsIdData> goods = new ArrayList<>();
        // Splits the id string into one GoodsIdData per entry; for example, "12,34" becomes
        // entries "12" and "34". The submit checks guarantee goodsIds is not empty when this runs.
        List<String> strings = Arrays.asList(goodsIds.split(","));
        for (String string : strings) {
            goods.add(new GoodsIdData(string));
        }
        map.put("goods", goods);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/addRecommend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Both refresh events carry 1 and are posted before finish, so subscribers can
                // reload before this screen closes.
                EventBus.getDefault().post(new RefreshRecommend(1));
                EventBus.getDefault().post(new RefreshAlbumRecommend(1));
                finish();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling the handlers on a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
