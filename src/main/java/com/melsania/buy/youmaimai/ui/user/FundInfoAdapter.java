/*
 * Renders fund movement records. Type-0 rows show the record type and number, a counterpart label
 * chosen from the item's type code followed by the customer name, the posting date, and a signed
 * amount. The case-1 branch writes a single account-opening sentence that includes the opening
 * amount.
 */
package com.melsania.buy.youmaimai.ui.user;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class FundInfoAdapter extends BaseMultiItemQuickAdapter<FundInfoBean.DatasBean, BaseViewHolder> {
	public FundInfoAdapter(List<FundInfoBean.DatasBean> datasBeans) {
		super(datasBeans);
		// Only view type 0 is registered with a layout here.
		addItemType(0, R.layout.item_fund_info);
	}

	@Override
	protected void convert(BaseViewHolder helper, FundInfoBean.DatasBean item) {
		switch (helper.getItemViewType()){
			case 0:
				String wayName =  "";
				// Codes outside "1" to "6" leave the label empty, so that line shows just ":"
				// followed by the name.
				switch (item.getType()){
					case "1":
						wayName =  "客户";
						break;
					case "2":
						wayName =  "供应商";
						break;
					case "3":
						wayName =  "费用单位";
						break;
					case "4":
						wayName =  "转入账户";
						break;
					case "5":
						wayName =  "转出账户";
						break;
					case "6":
						wayName =  "单位名称";
						break;
				}
				helper.setText(R.id.order_type_tv, item.getTypeName() + ":" + item.getList_id())
						.setText(R.id.user_name_tv, wayName + ":" + item.getCustomerName())
						.setText(R.id.date_tv, DateUtils.timeStamp2Date(item.getPosting_time(), "yyyy年MM月dd日"));
				// Expense-unit and supplier amounts are shown as outflows, so "50" becomes "-50元",
				// while for any other type it becomes "+50元". An amount that already starts with
				// "-" is shown unchanged in both branches.
				if (item.getType().equals("3") || item.getType().equals("2")){//费用单位(3)和供应商(2)的正数金额前加负号
					if(item.getAct_price().startsWith("-")){
						helper.setText(R.id.price_tv, item.getAct_price() + "元");
					}else{
						helper.setText(R.id.price_tv, "-" + item.getAct_price() + "元");
					}
				}else {
					if(item.getAct_price().startsWith("-")){
						helper.setText(R.id.price_tv, item.getAct_price() + "元");
					}else{
						helper.setText(R.id.price_tv, "+" + item.getAct_price() + "元");
					}
				}
				break;
			case 1:
				helper.setText(R.id.open_info_tv, "职员:" + item.getCustomerName() +
						"于" + DateUtils.timeStamp2Date(item.getPosting_time(), "yyyy年MM月dd日") +
						"开账，期初金额:" + item.getAct_price() + "元,该账户将开始以此金额加减账户余额。");
				break;
			default:
				break;
		}
	}
}
