/*
 * Shows a two-button dialog that previews one chat message next to the avatar and name of a group
 * or contact, with an edit box for extra text. The constructors only store their arguments.
 * onCreate inflates the layout, binds the views and then calls initView, which picks between three
 * sources for the preview line: a given details string, a shared media reference, or a JSON
 * message body. Taps on either button go through onViewClick to the OnDialogClick callback, which
 * setDialogClick must supply before the first tap.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.BitmapUtil;
import com.melsania.buy.youmaimai.chat.util.FileUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.ImageSize;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

public class TransitDialog extends Dialog {

    /**
     * Used for Glide loads and dp-to-pixel conversion in initView.
     */
    private Context mContext;
    /**
     * Stays null until setDialogClick is called; onViewClick dereferences it without a check.
     */
    private OnDialogClick dialogClick;

    /**
     * Every bound view below is filled by ButterKnife.bind in onCreate, so none can be used before
     * the dialog is created.
     */
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_head)
    ImageView dialog_head;
    @BindView(R.id.dialog_name)
    TextView dialog_name;
    @BindView(R.id.dialog_details)
    TextView dialog_details;
    @BindView(R.id.dialog_image)
    RoundImageView dialog_image;
    @BindView(R.id.dialog_edit)
    EditText dialog_edit;
    @BindView(R.id.dialog_left)
    TextView dialog_left;
    @BindView(R.id.dialog_right)
    TextView dialog_right;
    @BindView(R.id.ll_dialog)
    LinearLayout ll_dialog;

    /**
     * Only "group" and "buddy" load an avatar in initView; any other value leaves the head view as
     * the layout defines it.
     */
    private String session_type;
    /**
     * msg_type selects the preview branch in initView. name and detailsStr default to empty, so
     * the one-argument-list constructor leaves both blank.
     */
    private String msg_type, name = "", detailsStr = "";
    /**
     * When isFromShare is true, content is loaded directly as the image source. Otherwise it is
     * parsed as a JSON object whose keys depend on msg_type.
     */
    private String headurl = "", content = "";
    private boolean isFromShare;
    /**
     * Raw media dimensions; only the shared-image branch uses them, after scaling them through
     * BitmapUtil.getImageSize.
     */
    private int image_width, image_height;


    /**
     * Sets only the context and an empty message type; every other field keeps its default, so
     * initView shows no details and loads no avatar.
     */
    public TransitDialog(Context context, List<SelectDepartmentBean> list) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.msg_type = "";
    }

    /**
     * Stores all preview data; nothing is rendered until onCreate runs initView.
     */
    public TransitDialog(Context context, String session_type, String msg_type, String name, String detailsStr, String content, String headurl, boolean isFromShare, int image_width, int image_height) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.session_type = session_type;
        this.msg_type = msg_type;
        this.name = name;
        this.detailsStr = detailsStr;
        this.content = content;
        this.headurl = headurl;
        this.isFromShare = isFromShare;
        this.image_width = image_width;
        this.image_height = image_height;
    }

    /**
     * The layout must be set before binding and binding must finish before initView, because
     * initView writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_transit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Starts with the text preview visible and the image container hidden; only the two image
        // cases swap them.
        dialog_name.setVisibility(View.VISIBLE);
        dialog_details.setVisibility(View.VISIBLE);
        ll_dialog.setVisibility(View.GONE);

        dialog_name.setText(name);

        LogUtils.d("----ymm----", "---我的群组---------name-----" + name);
        LogUtils.d("----ymm----", "---我的群组---------detailsStr-----" + detailsStr);


        // A non-empty detailsStr always wins and is shown verbatim; the preview is derived from
        // msg_type and content only when it is null or empty.
        if (TextUtils.isEmpty(detailsStr) || "".equals(detailsStr)) {
            // In the share branch only "video" and "image" change the preview; any other type
            // leaves the details line visible but empty.
            if (isFromShare) {
                    switch (msg_type) {
                        case "video":
                            dialog_details.setText("[视频]");
                            break;
                        case "image":
                            dialog_details.setVisibility(View.GONE);
                            ll_dialog.setVisibility(View.VISIBLE);

                            LogUtils.d("isFromShare", "-----------------------image_width:" + image_width);
                            LogUtils.d("isFromShare", "-----------------------image_height:" + image_height);

                            // If reading the scaled size throws, for instance because getImageSize
                            // returned null, both sides fall back together to 80 by 60 dp.
                            ImageSize imageSize = BitmapUtil.getImageSize(image_width, image_height);
                            int width;
                            int height;
                            try {
                                width = imageSize.getWidth();
                                height = imageSize.getHeight();
                            } catch (Exception e) {
                                width = IMUtils.dp2px(mContext, 80);
                                height = IMUtils.dp2px(mContext, 60);
                            }
                            // The same drawable serves as placeholder and error image, and
                            // override makes Glide decode to the computed width and height.
                            Glide.with(mContext)
                                    .load(content)
                                    .placeholder(R.mipmap.image_loading_error)
                                    .error(R.mipmap.image_loading_error)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .override(width, height)
                                    .into(dialog_image);
                            break;

                        default:
                            break;

                    }
            } else {
                // content must be a JSON object string here; each case below reads a different key
                // from it.
                JSONObject msgContent = JSONObject.parseObject(content);
                LogUtils.d("----ymm----", "---我的群组---------msgContent-----" + msgContent);
                LogUtils.d("----ymm----", "---我的群组---------msg_type-----" + msg_type);
                // Business message types build "[label]#" plus an ID read from the body, and the
                // key differs by type (orderID, order_id, cost_id, income_id, shop_name). For
                // example, "saleInfoShare" with body {"order_id":"S1"} ends in "#S1".
                switch (msg_type) {
                    case "fastBroadcast"://快速广播
                        dialog_details.setText("[广播消息]" + msgContent.getString("content"));
                        break;
                    case "quickOrderApply"://快采快销申请
                        dialog_details.setText("[向贵司申请商品查看/采购授权]");
                        break;
                    case "quickOrderShare"://快采快销分享
                        dialog_details.setText("[购货订单]#" + msgContent.getString("orderID"));
                        break;
                    case "saleInfoShare"://销售单分享
                        dialog_details.setText("[销售订单]#" + msgContent.getString("order_id"));
                        break;
                    case "purchaseInfoShare"://采购单分享
                        dialog_details.setText("[采购订单]#" + msgContent.getString("order_id"));
                        break;
                    case "saleReturnInfoShare"://销售退货单分享
                        dialog_details.setText("[销售退货单]#" + msgContent.getString("order_id"));
                        break;
                    case "purchaseReturnInfoShare"://采购退货单分享
                        dialog_details.setText("[采购退货单]#" + msgContent.getString("order_id"));
                        break;
                    case "receiveInfoShare"://收款单分享
                        dialog_details.setText("[收款单]#" + msgContent.getString("order_id"));
                        break;
                    case "payInfoShare"://付款单分享
                        dialog_details.setText("[付款单]#" + msgContent.getString("order_id"));
                        break;
                    case "feeListAudit"://费用单审批
                        dialog_details.setText("[费用单审批]#" + msgContent.getString("cost_id"));
                        break;
                    case "feeShare"://费用单分享
                        dialog_details.setText("[费用单]#" + msgContent.getString("cost_id"));
                        break;
                    case "incomeAudit"://其他收入单审批
                        dialog_details.setText("[其他收入单审批]#" + msgContent.getString("income_id"));
                        break;
                    case "incomeShare"://其他收入单分享
                        dialog_details.setText("[其他收入单]#" + msgContent.getString("income_id"));
                        break;
                    case "order":
                        msgContent.getString("order_type");
                        break;
                    case "shareGoods"://商品
                        dialog_details.setText("[商品]#" + msgContent.getString("shop_name"));
                        break;
                    case "shareGoodsAlbum"://商品相册
                        dialog_details.setText("[商品手册]#" + msgContent.getString("shop_name"));
                        break;
                    case "quickPurchaseAndSalesShare"://快采快售
                        dialog_details.setText("[快采快售]#" + msgContent.getString("order_id"));
                        break;
                    case "waybillShare"://承运物流
                        dialog_details.setText("[承运物流]#" + msgContent.getString("order_id"));
                        break;
                    // Shows the raw order_id value with no label prefix.
                    case "addFriendAudit"://加好友
                        dialog_details.setText(msgContent.getString("order_id"));
                        break;
                    case "businessCardShare"://名片
                        dialog_details.setText("[名片]");
                        break;
                    case "regularShare"://超30天未下单常客户
                        dialog_details.setText("[超30天未下单常客户]");
                        break;
                    case "saleDataShare"://销售明细分享
                        dialog_details.setText("[销售明细分享]");
                        break;
                    // Types not matched above fall through to the ordinary chat types; unknown
                    // types leave the details line empty.
                    default:
                        switch (msg_type) {
                            // Plain text and @-messages both show the body's "content" value.
                            case "text":
                            case "atmsg":
                                dialog_details.setText(msgContent.getString("content"));
                                break;
                            case "voice":
                                dialog_details.setText("[语音]");
                                break;
                            case "video":
                                dialog_details.setText("[视频]");
                                break;
                            case "file":
                                // Only the file name taken from the "url" value is shown after the
                                // label.
                                dialog_details.setText("[文件]" + FileUtils.getFileName(msgContent.getString("url")));
                                break;
                            case "map":
                                dialog_details.setText("[位置]" + msgContent.getString("address"));
                                break;
                            // Unlike the share branch, the size comes straight from the JSON
                            // "width" and "height" with no scaling. If either lookup throws, such
                            // as when a missing key's null is unboxed to int, both values are
                            // replaced by 80 by 60 dp.
                            case "image":
                                dialog_details.setVisibility(View.GONE);
                                ll_dialog.setVisibility(View.VISIBLE);
                                String image_url = msgContent.getString("url");

                                int width;
                                int height;
                                try {
                                    width = msgContent.getInteger("width");
                                    height = msgContent.getInteger("height");
                                } catch (Exception e) {
                                    width = IMUtils.dp2px(mContext, 80);
                                    height = IMUtils.dp2px(mContext, 60);
                                }

                                Glide.with(mContext)
                                        .load(image_url)
                                        .placeholder(R.mipmap.image_loading_error)
                                        .error(R.mipmap.image_loading_error)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .override(width, height)
                                        .into(dialog_image);
                                break;
                            default:
                                break;

                        }
                        break;
                }
            }
        } else {
            dialog_details.setText(detailsStr);
        }


        // The placeholder image depends on the session type; the final argument is passed through
        // unchanged for both kinds.
        if ("group".equals(session_type)) {
            GlideUtils.loadIMRoundHead(mContext, headurl, dialog_head, R.mipmap.ic_chat_group, 3);
        } else if ("buddy".equals(session_type)) {
            GlideUtils.loadIMRoundHead(mContext, headurl, dialog_head, R.mipmap.default_head, 3);
        }
    }


    /**
     * The left button reports no input. The right button passes the edit box's current text, which
     * is an empty string if nothing was typed.
     */
    @OnClick({R.id.dialog_left, R.id.dialog_right})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.dialog_left:
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right:
                dialogClick.clickRight(dialog_edit.getText().toString());
                break;
        }
    }

    /**
     * Replaces any earlier callback; call it before the dialog can be tapped.
     */
    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }


    /**
     * Receives the dialog's button taps; clickRight gets the edit box text at the moment of the
     * tap.
     */
    public interface OnDialogClick {
        void clickLeft();

        void clickRight(String input);
    }

}
