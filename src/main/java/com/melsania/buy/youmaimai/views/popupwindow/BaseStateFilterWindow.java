package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.adapter.SalesStateAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.MakeUserListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common part of the list filter windows built on sales_filter_layout (as SalesFilterWindow): a
 * left column of filter rows, and on the right either the year / month / day pickers (start and
 * end date rows) or a list of choices. Row flags are those of SalesFilterWindow: 1 state,
 * 2 customer/supplier, 3 start date, 4 end date, 5 print, 6 maker.
 */
abstract class BaseStateFilterWindow extends PopupWindow {
    static final int STATE = 1, CUSTOMER = 2, START = 3, END = 4, STAMP = 5, MAKER = 6;
    private static final int FIRST_YEAR = 2010, LAST_YEAR = 2115;

    protected final Context mContext;
    protected final int order_type;
    protected final View mView;
    protected Date startTime, endTime;
    protected final EditText et_search;

    private final List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
    private final List<Integer> rowFlags = new ArrayList<>();
    private final Map<Integer, List<SalesStateBean>> choices = new HashMap<>();
    private final Map<Integer, Integer> prePositions = new HashMap<>();
    private final List<SalesStateBean> salesStateCustomerList = new ArrayList<>();
    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    private SalesStateAdapter salesStateAdapter;
    private RecyclerView rv_sales_left;
    private RecyclerView rv_state;
    private LinearLayout ll_time_selector;
    private int prePos;
    private int flag = START;

    private final PickerView year_pv, month_pv, day_pv;
    private final Calendar selectedCalender = Calendar.getInstance();

    BaseStateFilterWindow(Context context, int order_type) {
        super(context);
        mContext = context;
        this.order_type = order_type;
        mView = LayoutInflater.from(context).inflate(R.layout.sales_filter_layout, null);
        et_search = mView.findViewById(R.id.et_search);
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startTime != null && 1 == startTime.compareTo(new Date())) {
                    NToast.shortToast(mContext, "起始时间不应大于当前时间");
                    return;
                }
                if (startTime != null && endTime != null && 1 == startTime.compareTo(endTime)) {
                    NToast.shortToast(mContext, "开始时间不应大于终止时间");
                    return;
                }
                onSure(et_search.getText().toString().trim());
                dismiss();
            }
        });
        for (final int f : new int[]{START, END, STATE, CUSTOMER, STAMP, MAKER}) {
            chip(f).setVisibility(View.GONE);
            mView.findViewById(clearId(f)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chip(f).setVisibility(View.GONE);
                    if (f == START) {
                        startTime = null;
                    } else if (f == END) {
                        endTime = null;
                    } else {
                        onClear(f);
                    }
                }
            });
        }
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing searches the customer/supplier list, so that row is opened first.
                int row = rowFlags.indexOf(CUSTOMER);
                if (salesStateAdapter == null || row < 0) {
                    return;
                }
                selectRow(row);
                salesStateAdapter.setSearch(s.toString());
            }
        });

        year_pv = mView.findViewById(R.id.year_pv);
        month_pv = mView.findViewById(R.id.month_pv);
        day_pv = mView.findViewById(R.id.day_pv);
        // Day precision only, as SalesFilterWindow in its YMD mode.
        mView.findViewById(R.id.hour_pv).setVisibility(View.GONE);
        mView.findViewById(R.id.minute_pv).setVisibility(View.GONE);
        mView.findViewById(R.id.hour_text).setVisibility(View.GONE);
        mView.findViewById(R.id.minute_text).setVisibility(View.GONE);
        initPickers();

        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /** Confirm: the subclass hands its filters to its listener. */
    abstract void onSure(String keyword);

    /** A choice row was picked (flag of its row). */
    abstract void onPick(int flag, SalesStateBean bean);

    /** The clear icon of a choice row was tapped: back to "all". */
    abstract void onClear(int flag);

    /** Adds a left row; choices is null for the date rows. */
    final void addRow(String title, int rowFlag, List<SalesStateBean> rowChoices) {
        salesLeftList.add(new SalesFilterLeftBean(salesLeftList.isEmpty() ? 1 : 0, title));
        rowFlags.add(rowFlag);
        if (rowChoices != null) {
            choices.put(rowFlag, rowChoices);
        }
    }

    /** Builds the two lists once all rows are added. */
    final void initViews() {
        ll_time_selector = mView.findViewById(R.id.ll_time_selector);
        rv_sales_left = mView.findViewById(R.id.rv_sales_left);
        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));
        rv_state = mView.findViewById(R.id.rv_state);
        rv_state.setLayoutManager(new LinearLayoutManager(mContext));
        salesStateAdapter = new SalesStateAdapter(mContext, salesStateCustomerList, order_type);
        rv_state.setAdapter(salesStateAdapter);
        rv_state.setVisibility(View.GONE);
        prePos = 0;
        flag = rowFlags.isEmpty() ? START : rowFlags.get(0);

        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (prePos != position) {
                    selectRow(position);
                }
            }
        });
        salesStateAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The rows the adapter shows (the filtered ones while searching).
                List<SalesStateBean> list = salesStateAdapter.getData();
                Integer pre = prePositions.get(flag);
                if (pre != null && pre < list.size()) {
                    list.get(pre).setIsSelect(0);
                }
                SalesStateBean bean = list.get(position);
                bean.setIsSelect(1);
                salesStateAdapter.notifyDataSetChanged();
                prePositions.put(flag, position);
                chip(flag).setVisibility(View.VISIBLE);
                chipText(flag).setText(flag == MAKER ? bean.getMake_user_name() : label(bean));
                onPick(flag, bean);
            }
        });
    }

    private void selectRow(int position) {
        salesLeftList.get(prePos).setIsSelect(0);
        salesLeftList.get(position).setIsSelect(1);
        salesFilterLeftAdapter.notifyDataSetChanged();
        prePos = position;
        flag = rowFlags.get(position);
        if (flag == START || flag == END) {
            rv_state.setVisibility(View.GONE);
            ll_time_selector.setVisibility(View.VISIBLE);
            return;
        }
        ll_time_selector.setVisibility(View.GONE);
        rv_state.setVisibility(View.VISIBLE);
        salesStateCustomerList.clear();
        List<SalesStateBean> list = choices.get(flag);
        if (list != null) {
            for (SalesStateBean bean : list) {
                bean.setIsSelect(0);
            }
            salesStateCustomerList.addAll(list);
        }
        prePositions.remove(flag);
        salesStateAdapter.setFlag(flag);
        salesStateAdapter.setData(salesStateCustomerList);
        salesStateAdapter.notifyDataSetChanged();
    }

    /** Shown name of a choice: mark, else restaurant name (customers) or user name (suppliers), else phone. */
    final String label(SalesStateBean bean) {
        if (!TextUtils.isEmpty(bean.getMark())) {
            return bean.getMark();
        }
        String name = order_type == 1 ? bean.getUser_name() : bean.getRestaurant_name();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return TextUtils.isEmpty(bean.getTelphone()) ? "" : bean.getTelphone();
    }

    /** A state choice (mark shown, state passed on). */
    static SalesStateBean choice(String mark, int state) {
        SalesStateBean bean = new SalesStateBean();
        bean.setMark(mark);
        bean.setState(state);
        return bean;
    }

    /** The print states of SalesFilterWindow: 1 not printed, 2 printed, 0 all. */
    static List<SalesStateBean> stampChoices() {
        List<SalesStateBean> list = new ArrayList<>();
        list.add(choice("未打印", 1));
        list.add(choice("已打印", 2));
        list.add(choice("全部", 0));
        return list;
    }

    /** Fills list with the makers of this owner's orders (makeUserList), as SalesFilterWindow does. */
    final void loadMakeUsers(final List<SalesStateBean> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        if (order_type == 0 || order_type == 1) {
            map.put("type", order_type);
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/makeUserList", map, new ResponseCallback<MakeUserListBean>(mContext) {
            @Override
            public void ok(MakeUserListBean makeUserListBean) throws Exception {
                if ("200".equals(makeUserListBean.getHead().getCode())) {
                    if (makeUserListBean.getBody() != null && makeUserListBean.getBody().getDatas() != null) {
                        list.addAll(makeUserListBean.getBody().getDatas());
                    }
                } else {
                    NToast.shortToast(mContext, makeUserListBean.getHead().getMsg());
                }
            }
        });
    }

    private View chip(int f) {
        switch (f) {
            case START:
                return mView.findViewById(R.id.rl_start_time);
            case END:
                return mView.findViewById(R.id.rl_end_time);
            case STATE:
                return mView.findViewById(R.id.rl_order_state);
            case CUSTOMER:
                return mView.findViewById(R.id.rl_customer);
            case STAMP:
                return mView.findViewById(R.id.rl_stamp);
            default:
                return mView.findViewById(R.id.rl_zhidanren);
        }
    }

    private TextView chipText(int f) {
        switch (f) {
            case START:
                return mView.findViewById(R.id.tv_start_time);
            case END:
                return mView.findViewById(R.id.tv_end_time);
            case STATE:
                return mView.findViewById(R.id.tv_order_state);
            case CUSTOMER:
                return mView.findViewById(R.id.tv_customer);
            case STAMP:
                return mView.findViewById(R.id.tv_stamp);
            default:
                return mView.findViewById(R.id.tv_zhidanren);
        }
    }

    private static int clearId(int f) {
        switch (f) {
            case START:
                return R.id.iv_start_time;
            case END:
                return R.id.iv_end_time;
            case STATE:
                return R.id.iv_order_state;
            case CUSTOMER:
                return R.id.iv_customer;
            case STAMP:
                return R.id.iv_stamp;
            default:
                return R.id.iv_zhidanren;
        }
    }

    // ---- date pickers (2010-01-01 .. 2115-01-01, as SalesFilterWindow)

    private void initPickers() {
        for (PickerView pv : new PickerView[]{year_pv, month_pv, day_pv}) {
            pv.setIsLoop(false);
        }
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Day 1 first, so a shorter month cannot roll the date over.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                picked();
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                picked();
            }
        });
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
                picked();
            }
        });
        setIsCurTime(true);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    private void fillPickers() {
        if (selectedCalender.get(Calendar.YEAR) >= LAST_YEAR) {
            selectedCalender.set(LAST_YEAR, Calendar.JANUARY, 1);
        }
        year_pv.setData(range(FIRST_YEAR, LAST_YEAR));
        year_pv.setSelected(selectedCalender.get(Calendar.YEAR) - FIRST_YEAR);
        boolean lastYear = selectedCalender.get(Calendar.YEAR) == LAST_YEAR;
        month_pv.setData(range(1, lastYear ? 1 : 12));
        month_pv.setSelected(selectedCalender.get(Calendar.MONTH));
        day_pv.setData(range(1, lastYear ? 1 : selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)));
        day_pv.setSelected(selectedCalender.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** The pickers moved: the date row being edited (start or end) takes the picked day. */
    private void picked() {
        fillPickers();
        if (flag == START || flag == END) {
            Date date = selectedCalender.getTime();
            chip(flag).setVisibility(View.VISIBLE);
            chipText(flag).setText(DateUtils.format(date, "yyyy-MM-dd"));
            if (flag == START) {
                startTime = date;
            } else {
                endTime = date;
            }
        }
    }

    /** true: the pickers show today; false: the first day of the range. */
    public void setIsCurTime(boolean showCur) {
        if (showCur) {
            selectedCalender.setTime(new Date());
        } else {
            selectedCalender.set(FIRST_YEAR, Calendar.JANUARY, 1);
        }
        fillPickers();
    }
}
