/*
 * Lists the extra receiving persons as a two-type list, choosing each row's layout from the item's
 * getItemType: person rows and an add row. Person rows show a bracketed station name and the
 * person's name. The mode string from setType decides whether each person row shows a remove
 * button or the right_img image. A tap on remove goes to the ItemListener with the row's layout
 * position, and the add row gets no binding here.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceivePersonBean;

import java.util.List;

public class NormalOtherPersonAdapter extends BaseMultiItemQuickAdapter<ReceivePersonBean.SetArrBean, BaseViewHolder> {
    /**
     * These keys must equal the values getItemType returns on the beans; convert switches on the
     * literals 0 and 1, which match them.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_ADD = 1;
    private ItemListener itemListener;
    private String type;

    public NormalOtherPersonAdapter(List<ReceivePersonBean.SetArrBean> data) {
        super(data);
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_other_person);
        addItemType(ITEM_TYPE_ADD, R.layout.item_other_person_add);
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePersonBean.SetArrBean item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.station_name_tv, "[" + item.getStation_name() + "]")
                        .setText(R.id.person_name_tv, item.getName());
                // In this helper setGone(id, true) shows the view and false removes it, so mode
                // "1" shows remove and hides right_img, and any other mode does the reverse.
                if (type.equals("1")) {
                    helper.setGone(R.id.remove_tv, true);
                    helper.setGone(R.id.right_img, false);
                } else {
                    helper.setGone(R.id.remove_tv, false);
                    helper.setGone(R.id.right_img, true);
                }
                // The position is read when the tap happens, not at bind time, so the reported
                // index follows the row after items move.
                helper.getView(R.id.remove_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.clickRemove(helper.getLayoutPosition());
                    }
                });
                break;
            case 1:
                break;
        }

    }

    /**
     * Receives the layout position of each tapped remove button.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickRemove(int position);
    }
}
