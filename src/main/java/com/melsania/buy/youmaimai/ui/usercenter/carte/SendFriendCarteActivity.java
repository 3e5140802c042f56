/*
 * Shows one card's image, fetched by the id passed in the intent. After the user confirms, it
 * opens the chat screen carrying that card's details so the card can be sent into the conversation
 * named by the launching intent. initListener reads the id, and onResume calls getData to reload
 * the card each time the screen returns. The response callback stores the card in bean, which both
 * click branches read. Until a request succeeds bean stays null, so tapping the image opens the
 * add-card screen and confirming the share does nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte.AddCarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

public class SendFriendCarteActivity extends BaseActivity {
    @BindView(R.id.iv_carte)
    ImageView iv_carte;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    /**
     * Null until a response with code "200" arrives, and replaced on each such response.
     */
    CarteDetailBean bean;
    /**
     * Overwritten by the intent extra in initListener. getData sends it as card_id.
     */
    private String id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_send_friend;
    }

    @Override
    protected void initListener() {
        super.setStatusColor(R.color.white);
        setTitle("发送朋友名片");
        // INVISIBLE hides the menu icon but keeps its space in the title bar layout.
        iv_menu.setVisibility(View.INVISIBLE);
        id = mIntent.getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the add or detail screen shows the
        // card's current image.
        getData();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_carte, R.id.ll_talk2})
    public void click(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_carte:
                // A loaded card with a front image opens its detail view, passing self as "1".
                // Otherwise the user is sent to add a card.
                if (bean != null && !TextUtils.isEmpty(bean.getCard_positive_url())) {
                    startActivity(new Intent(this, CarteDetailActivity.class).putExtra("id", bean.getId()).putExtra("self", "1"));
                } else {
                    startActivity(new Intent(this, AddCarteActivity.class));
                }

                break;
            case R.id.ll_talk2:
                CustomBaseDialog dialog = new CustomBaseDialog(mContext, "确定要分享名片给对方吗?", "确认", "取消", "提示", "0");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        // The dialog closes without action if no card has loaded yet.
                        if (bean == null) {
                            return;
                        }
                        LogUtils.d("-会话x-", "--------" + bean.getUser_name());
                        LogUtils.d("-会话x-", "--------" + bean.getId());
                        LogUtils.d("-会话x-", "--------" + bean.getCard_positive_url());
                        LogUtils.d("-会话x-", "------session_type--" + getIntent().getStringExtra("session_type"));
                        LogUtils.d("-会话x-", "------beinviter_imperson_id--" + getIntent().getStringExtra("beinviter_imperson_id"));
                        LogUtils.d("-会话x-", "-------im_id-" + getIntent().getStringExtra("im_id"));
                        Intent intent = new Intent(mContext, IMActivity.class);
                        intent.putExtra("carte_name", bean.getUser_name());
                        intent.putExtra("carte_id", bean.getId());
                        intent.putExtra("carte_ownerId", bean.getOwner_id());
                        intent.putExtra("carte_personId", bean.getUser_id());
                        // A value starting with "http" (which includes https) is passed through
                        // unchanged. A relative path such as "upload/a.jpg" gets the service's
                        // base address put in front. A missing image is sent as an empty string.
                        if (bean != null && !TextUtils.isEmpty(bean.getCard_positive_url())) {
                            if (bean.getCard_positive_url().startsWith("http")) {
                                intent.putExtra("carte_img", bean.getCard_positive_url());
                            } else {
                                intent.putExtra("carte_img", "https://buy.shop.example/"+ bean.getCard_positive_url());
                            }
                        } else {
                            intent.putExtra("carte_img", "");
                        }
                        intent.putExtra("order_type", "99");
                        intent.putExtra("sender_ownerId", SpUtil.getString(mContext, "owner_id"));
                        intent.putExtra("session_type", getIntent().getStringExtra("session_type"));
                        // Only the exact value "group" routes by im_id. Any other session type,
                        // including a missing one, routes by the invited person's id instead.
                        if ("group".equals(getIntent().getStringExtra("session_type"))) {
                            intent.putExtra("im_id", getIntent().getStringExtra("im_id"));
                        } else {
                            intent.putExtra("beinviter_imperson_id", getIntent().getStringExtra("beinviter_imperson_id"));
                        }
                        startActivity(intent);
                        ActivityStackManager.finishActivity();
                    }
                });
                dialog.show();

                break;
        }
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("card_id", id);
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/getCardInfo", map, new ResponseCallback<ResultData<CarteDetailBean>>(SendFriendCarteActivity.this) {
            @Override
            public void ok(ResultData<CarteDetailBean> response) throws Exception {
                // A response with any other code leaves the previous bean and image unchanged.
                if (response.getHead().getCode().equals("200")) {
                    bean = response.getData();
                    // The same prefix rule as in the share branch turns a relative image path into
                    // a full address. The no-upload drawable is shown while loading and if loading
                    // fails.
                    if (bean != null && !TextUtils.isEmpty(bean.getCard_positive_url())) {
                        Glide.with(mContext)
                                .load(bean.getCard_positive_url().startsWith("http") ? bean.getCard_positive_url() : "https://buy.shop.example/" + bean.getCard_positive_url())
                                .placeholder(R.drawable.ic_carte_no_upload)
                                .error(R.drawable.ic_carte_no_upload)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_carte);
                    } else {
                        // A card without a front image shows the no-upload drawable, and falls
                        // back to the default card drawable if that load fails.
                        Glide.with(mContext)
                                .load(R.drawable.ic_carte_no_upload)
                                .placeholder(R.drawable.ic_carte_default)
                                .error(R.drawable.ic_carte_default)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_carte);
                    }
                }
            }
        });
    }
}
