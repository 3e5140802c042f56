/*
 * An adapter for the goods paired with one goodsId, driven by each row's isCanclepari state: "100"
 * means paired and "200" means cancelled. The cancel button opens a CancelPairingPromptWindow for
 * a paired row, or sends shopEditPairGoods to pair a cancelled row again. A successful re-pair
 * flips the bean back to "100" and redraws. The modify button starts RecommendPairGoodsActivity
 * for a result. For both actions, type "1" takes the shop id from sid and type "2" takes it from
 * bid.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.RecommendPairGoodsActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.CheckPairingdetailsBean;
import com.melsania.buy.youmaimai.model.javabean.EditPairGoodsBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.popupwindow.CancelPairingPromptWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SimilarCommodityHintsWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckPairingDetailsAdapter extends CommonRecycleAdapter<CheckPairingdetailsBean.BodyBean.DatasBean> {

    /**
     * These fields are reassigned on every bind, so they only point at the row currently being
     * bound. Listeners are attached to them right after lookup, within that same bind.
     */
    private ImageView iv_prompt;
    private Button bt_cancelpairing,bt_modifypairing;
    private TextView tv_name,tv_foodname,tv_cancle;
    private String type;
    private final Context mContext;
    private String goodsId;
    /**
     * The request code for the recommend activity. The host Activity receives it in
     * onActivityResult, which requires mContext to be an Activity.
     */
    private static final int  RECOMMENDPAIRGOODS = 200;


    public CheckPairingDetailsAdapter(Context context, List<CheckPairingdetailsBean.BodyBean.DatasBean> list, String goodsId, String type) {
        super(context, list, R.layout.adapter_checkpairingdetails);
        this.mContext = context;
        this.goodsId = goodsId;
        this.type = type;
        // Keeps the same list that was handed to the base class. The final field below is assigned
        // here.
        this.mList = list;
    }
    private final List<CheckPairingdetailsBean.BodyBean.DatasBean> mList;

    @Override
    public void bindData(CommonViewHolder holder, final CheckPairingdetailsBean.BodyBean.DatasBean data) {
        iv_prompt = holder.itemView.findViewById(R.id.iv_prompt_checkpairingdetailsadapter);
        bt_cancelpairing = holder.itemView.findViewById(R.id.bt_cancelpairing_checkpairingdetailsadapter);
        bt_modifypairing = holder.itemView.findViewById(R.id.bt_modifypairing_checkpairingdetailsadapter);
        tv_name = holder.itemView.findViewById(R.id.tv_name_checkpairingdetailsadapter);
        tv_foodname = holder.itemView.findViewById(R.id.tv_foodname_checkpairingdetailsadapter);
        tv_cancle = holder.itemView.findViewById(R.id.tv_cancle_checkpairingdetails);
        // Must run after the lookups above, because setView writes into those shared fields.
        setView(data);
        iv_prompt.setOnClickListener(new View.OnClickListener() {
            private SimilarCommodityHintsWindow similarCommodityHints;

            @Override
            public void onClick(View view) {
                // Opens the similar-goods hint window centred over the tapped view, passing it an
                // empty list.
                ArrayList<String> list = new ArrayList<>();
                similarCommodityHints = new SimilarCommodityHintsWindow(mContext, list, new OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {


                    }
                });
                similarCommodityHints.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        });

        bt_cancelpairing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String isCanclepari = data.getIsCanclepari();
                // Redraws every row before acting. The bean itself is not changed at this point.
                notifyDataSetChanged();
                // A paired row gets the prompt window in mode 2, along with the bean, goodsId and
                // type. Its callback redraws the list so any change the window makes to the bean
                // shows up.
                if (isCanclepari.equals("100")) {
                    CancelPairingPromptWindow cancelPairingPromptWindow = new CancelPairingPromptWindow(mContext, 2, data, goodsId, type, new GetStringCallBack() {
                        @Override
                        public void getData(String from) {
                            notifyDataSetChanged();
                        }
                    });
                    cancelPairingPromptWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                // A cancelled row is paired again, using sid for type "1" and bid for type "2".
                // Any other type sends no request.
                if (isCanclepari.equals("200")) {
                    String bid = data.getBid();
                    String sid = data.getSid();
                    String id = data.getId();
                     if (type.equals("1")){
                        shopEditPairGoods(sid, id,data);
                    }
                    if (type.equals("2")) {
                        shopEditPairGoods(bid, id,data);
                    }

                }


            }
        });
        bt_modifypairing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bid = data.getBid();
                String sid = data.getSid();
                String name = data.getName();

                // Passes searchType "2" and the row's name. shopId comes from sid or bid by type
                // and is left out for any other type.
                Intent intent=new Intent(mContext,RecommendPairGoodsActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("goodsId",goodsId);
                intent.putExtra("searchType","2");
                intent.putExtra("goodsName",name);
                if (type.equals("1")){
                    intent.putExtra("shopId",sid);

                }if (type.equals("2")){
                    intent.putExtra("shopId",bid);
                }
                ((Activity)mContext).startActivityForResult(intent,RECOMMENDPAIRGOODS);

            }
        });

    }

    /**
     * Posts shop_id, type, goods_id and pair_goods_id after logging them as JSON. On head code
     * "200" the bean is set back to paired, the list is redrawn and the server message is shown;
     * any other code only shows the message. A parse IOException is printed, and a null bean does
     * nothing.
     */
    private void shopEditPairGoods(String shop_id,String pair_goods_id,CheckPairingdetailsBean.BodyBean.DatasBean datas) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("shop_id", shop_id);
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("goods_id", goodsId);
        stringObjectHashMap.put("pair_goods_id", pair_goods_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(stringObjectHashMap));
        OkManager.getInstance().doPost("https://shop.example/api.php/shopEditPairGoods", stringObjectHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    EditPairGoodsBean editPairGoodsBean = JsonUtils.fromJson(result, EditPairGoodsBean.class);
                    if (editPairGoodsBean != null) {
                        if (editPairGoodsBean.getHead().getCode().equals("200")) {
                            datas.setIsCanclepari("100");//再次配对
                            notifyDataSetChanged();
                            NToast.shortToast(mContext, editPairGoodsBean.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, editPairGoodsBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", result);
                NToast.shortToast(mContext, result);
            }
        });
    }

    /**
     * "100" hides the cancelled label and styles the button orange for cancelling. "200" shows the
     * label and styles it green for re-pairing. Any other value leaves whatever a previous bind
     * set on the recycled views.
     */
    private void setView(CheckPairingdetailsBean.BodyBean.DatasBean data) {
        tv_name.setText(data.getName());
        tv_foodname.setText(data.getGoods_name());
      String isCanclepari=  data.getIsCanclepari();
        if (isCanclepari.equals("100")){
            tv_cancle.setVisibility(View.GONE);
            bt_cancelpairing.setText("取消配对");
            bt_cancelpairing.setBackgroundResource(R.color.orange_ffaf45);
        }
        if (isCanclepari.equals("200")){
            tv_cancle.setVisibility(View.VISIBLE);
            bt_cancelpairing.setText("再次配对");
            bt_cancelpairing.setBackgroundResource(R.color.green_2EC993);
        }
        
    }
}
