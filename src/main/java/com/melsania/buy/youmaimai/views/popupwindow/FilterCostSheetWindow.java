/*
 * Bottom-sheet dialog that collects cost-sheet filter choices and returns them as strings when
 * confirm is tapped. A left list of eight categories switches which right-hand panel is visible:
 * three linked date pickers for the start or end time, or single-choice lists for posting state,
 * two-level expense type, pay account, maker, applicant and owning organisation. Every selection
 * writes a field and goes through checkData, which keeps one chip per category in a horizontal top
 * list, and deleting a chip resets that category's field. The constructor only stores the incoming
 * lists and earlier choices. onCreate builds the views from them, and the confirm button checks
 * the dates and passes every field, with times in seconds, to the listener set through
 * setOnItemClickListener.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.FilterAccountAdapter;
import com.melsania.buy.youmaimai.adapter.FilterAdapter;
import com.melsania.buy.youmaimai.adapter.FilterApplyAdapter;
import com.melsania.buy.youmaimai.adapter.FilterBelongAdapter;
import com.melsania.buy.youmaimai.adapter.FilterMakeUserAdapter;
import com.melsania.buy.youmaimai.adapter.FilterTopAdapter;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.model.FilterDataBean;
import com.melsania.buy.youmaimai.model.FilterTopBean;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ExpenseTypeTwoBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.FilterAccountBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PickerView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 成本单筛选 弹框
 */
public class FilterCostSheetWindow extends Dialog {


    /**
     * The three pickers all edit selectedCalender. A year change rebuilds the month and day lists,
     * and a month change rebuilds the day list.
     */
    @BindView(R.id.month_pv)
    PickerView month_pv;
    @BindView(R.id.year_pv)
    PickerView year_pv;
    @BindView(R.id.day_pv)
    PickerView day_pv;
    /**
     * Context from the constructor, used for layout managers, toasts, colours and SpUtil reads.
     */
    private Context mContext;
    /**
     * Bounds of the selectable date range. initParameter sets them and initTimer fills the picker
     * lists from them.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Chosen start and end dates. null means no bound, which confirm sends as "0".
     */
    private Date startTime;
    private Date endTime;
    /**
     * Range bounds split into fields, with 1-based months. monthChange and dayChange compare the
     * selected year and month against them to trim the first and last year and month.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    /**
     * String lists behind the three pickers, with months and days zero-padded to two digits.
     */
    private ArrayList<String> year, month, day;
    /**
     * Record which unit differs between the range bounds. initTimer tests them in the order year,
     * month, day and uses the first one that is true.
     */
    private boolean spanYear, spanMon, spanDay;
    //开始时间 结束时间 单据状态 费用类型 付款账户 制单人 申请人 归属组织
    @BindView(R.id.rv_sales_left)
    RecyclerView rv_sales_left;
    /**
     * Adapter for the left category list. The click handler marks the newly chosen entry with 1
     * and the previous one with 0.
     */
    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    private List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
    //左侧标识
    private int prePos;
    //3开始时间 4结束时间 1其他
    private int flag = 3;

    @BindView(R.id.rv_posting)
    RecyclerView rv_posting;
    @BindView(R.id.type_first_recycler)
    RecyclerView type_first_recycler;
    @BindView(R.id.type_second_recycler)
    RecyclerView type_second_recycler;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.rv_make)
    RecyclerView rv_make;
    @BindView(R.id.rv_apply)
    RecyclerView rv_apply;
    //顶部
    private FilterTopAdapter filterTopAdapter;
    /**
     * Horizontal chip list showing the current choices, one chip per category type.
     */
    @BindView(R.id.topView)
    RecyclerView top_view;
    //时间点击
    @BindView(R.id.ll_time_selector)
    LinearLayout ll_time_selector;
    //费用类型
    @BindView(R.id.ll_type_selector)
    LinearLayout ll_type_selector;

    @BindView(R.id.rv_belong)
    RecyclerView rv_belong;
    /**
     * Only chooses the label of the type-8 chip that opens the chip list.
     */
    private int sortType; // 0单据日期  1 过账日期

    /**
     * Pattern used to parse the fixed range bounds in initParameter.
     */
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";
    /**
     * Upper bound of the month lists built in monthChange.
     */
    private final int MAXMONTH = 12;

    /**
     * Receives the result on confirm. It must be set before confirm is tapped, because onViewClick
     * calls it without a check.
     */
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Date being edited by the pickers. showCurrentTime replaces it with a calendar set to now, so
     * edits start from today and keep the current clock time.
     */
    private Calendar selectedCalender = Calendar.getInstance();
    /**
     * Used as the duration of the pulse animation, in milliseconds.
     */
    private final long ANIMATORDELAY = 200L;
    /**
     * Delay in milliseconds between a month rebuild and the second day rebuild that monthChange
     * posts.
     */
    private final long CHANGEDELAY = 90L;

    String typeId = "";//费用类型
    private String expenseTypeId = ""; //费用类型id
    /**
     * Reset to "0" whenever a first-level type is picked, so an old second-level id never goes out
     * with a new first-level id.
     */
    private String expenseTyp2Id = ""; //二级费用类型id
    private String makeUserId = "";//制单人id
    private String applyUserId = "";//申请人
    private String belongId = "";//归属组织
    /**
     * Matched against the fixed ids "-1", "1" and "0". "-1" is the all entry and is restored when
     * its chip is deleted.
     */
    private String postingId = "";//过账状态
    /**
     * Picking an account stores its id here and only its account_type in accountTypeName, while
     * the chip text joins type and name.
     */
    private String accountTypeId = "";
    private String accountTypeName = "";
    /**
     * loadComponent preselects today in the pickers when true, and index 0 of each list otherwise.
     */
    private boolean isShowCurTime = true;
    /**
     * Lists supplied by the constructor. accountList, makeUserList, workList and belongList must
     * be non-null, because initRightViews calls size() on them.
     */
    private List<FilterAccountBean.DatasBean> accountList;
    private List<MakeUserBean.DatasBean> makeUserList;
    private List<CostBelongBean.DatasBean> belongList;
    private List<OfficeBean.RolesBean> workList;
    private List<ExpenseTypeTwoBean.DatasBean> expenseTypesList;
    /**
     * Seconds since the epoch as decimal strings. "" or "0" means no bound. Any other non-numeric
     * text makes Long.parseLong throw in initRightViews, and null fails at isEmpty().
     */
    private String selectStartTime, selectEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Binding comes first because every later step touches views.
        // initParameter computes the range that initTimer turns into picker lists. initRightViews
        // runs last and creates filterTopAdapter, which every later checkData call needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_cost_order_layout);
        ButterKnife.bind(this);
        initParameter();
        initTimer();
        addListener();
        setIsCurTime(true);
        setDialog();
        initLeftViews();
        initRightViews();

    }

    private void initRightViews() {
        // Chips are gathered here while each category is wired. The sort label comes first, then
        // the preselected values in category order; expense type gets no initial chip.
        List<FilterTopBean> topList = new ArrayList<FilterTopBean>();
        if (sortType == 0) {
            topList.add(new FilterTopBean(8, "", "单据日期"));
        } else {
            topList.add(new FilterTopBean(8, "", "过账日期"));
        }
        //时间单位为秒
        if (!selectStartTime.isEmpty() && !selectStartTime.equals("0")) {
            startTime = new Date(Long.parseLong(selectStartTime) * 1000L);
            topList.add(new FilterTopBean(0, "", DateUtils.timeStamp2Date(selectStartTime, "yyyy.MM.dd")));
        }
        if (!selectEndTime.isEmpty() && !selectEndTime.equals("0")) {
            endTime = new Date(Long.parseLong(selectEndTime) * 1000L);
            topList.add(new FilterTopBean(1, "", DateUtils.timeStamp2Date(selectEndTime, "yyyy.MM.dd")));
        }

        //单据状态
        List<FilterDataBean> postingList = new ArrayList<>();
        // Fixed posting states. Index 0 is the all entry and never gets a chip.
        postingList.add(new FilterDataBean("-1", "全部"));
        postingList.add(new FilterDataBean("1", "已过账"));
        postingList.add(new FilterDataBean("0", "未过账"));
        rv_posting.setLayoutManager(new LinearLayoutManager(mContext));
        FilterAdapter filterPostAdapter = new FilterAdapter(new ArrayList<FilterDataBean>());
        rv_posting.setAdapter(filterPostAdapter);
        filterPostAdapter.setNewData(postingList);
        // Stays -1 when no id matches, leaving nothing highlighted. For example, postingId "0"
        // matches index 2, which highlights that row and adds chip (2, "0", name).
        int postingPosition = -1;
        for (int i = 0; i < postingList.size(); i++) {
            if (postingList.get(i).getId().equals(postingId)) {
                if (i != 0) {
                    topList.add(new FilterTopBean(2, postingList.get(i).getId(), postingList.get(i).getName()));
                }
                postingPosition = i;
            }
        }
        filterPostAdapter.setSelectPosition(postingPosition);
        filterPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPostAdapter.setSelectPosition(position);
                FilterDataBean bean = filterPostAdapter.getItem(position);
                // The chip is updated through checkData rather than rebuilt, so its position in
                // the top list is kept.
                postingId = bean.getId();
                String name = bean.getName();
                checkData(2, postingId, name);
            }
        });
        //费用类型
        type_first_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        type_first_recycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The first level lists every expense type. The second list stays empty until a
        // first-level row is clicked, and the stored expenseTypeId is not highlighted here.
        TypeFirstAdapter typeFirstAdapter = new TypeFirstAdapter(new ArrayList<>());
        type_first_recycler.setAdapter(typeFirstAdapter);
        typeFirstAdapter.setNewData(expenseTypesList);

        type_second_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        type_second_recycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        TypeSecondAdapter typeSecondAdapter = new TypeSecondAdapter(new ArrayList<>());
        type_second_recycler.setAdapter(typeSecondAdapter);

        //一级分类点击
        typeFirstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeFirstAdapter.setSelectPosition(position);
                ExpenseTypeTwoBean.DatasBean bean = typeFirstAdapter.getItem(position);
                expenseTypeId = bean.getId();
                expenseTyp2Id = "0";
                String name = bean.getName();
                // Both levels use chip type 3, so a later second-level pick overwrites this chip's
                // id and text instead of adding a second chip.
                checkData(3, expenseTypeId, name);
                List<ExpenseTypeTwoBean.DatasBean.Type2ArrBean> type2Arr = bean.getType2Arr();
                // The second list is replaced by the clicked type's children and its highlight
                // cleared, so no child of the previous type stays selected.
                typeSecondAdapter.setNewData(type2Arr);
                typeSecondAdapter.setSelectPosition(-1);
            }
        });
        //二级分类点击
        typeSecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeSecondAdapter.setSelectPosition(position);
                ExpenseTypeTwoBean.DatasBean.Type2ArrBean bean = typeSecondAdapter.getItem(position);
                expenseTyp2Id = bean.getId();
                String name = bean.getName();
                checkData(3, expenseTyp2Id, name);
            }
        });


        //付款账户
        rv_pay.setLayoutManager(new LinearLayoutManager(mContext));
        FilterAccountAdapter filterPayAdapter = new FilterAccountAdapter(new ArrayList<FilterAccountBean.DatasBean>());
        rv_pay.setAdapter(filterPayAdapter);
        filterPayAdapter.setNewData(accountList);
        int accountPosition = -1;
        // Same matching as posting: the first account in the list never gets a chip, even when it
        // is the stored choice.
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getAccount_id().equals(accountTypeId)) {
                if (i != 0) {
                    topList.add(new FilterTopBean(4, accountList.get(i).getAccount_id(), accountList.get(i).getAccount_type() + accountList.get(i).getAccount_name()));
                }
                accountPosition = i;
            }
        }
        filterPayAdapter.setSelectPosition(accountPosition);
        filterPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPayAdapter.setSelectPosition(position);
                FilterAccountBean.DatasBean bean = filterPayAdapter.getItem(position);
                accountTypeId = bean.getAccount_id();
                // Only account_type is kept as the name sent on confirm; the chip text also
                // appends account_name.
                accountTypeName = bean.getAccount_type();
                String name = bean.getAccount_type() + bean.getAccount_name();
                checkData(4, accountTypeId, name);
            }
        });


        //制单人
        rv_make.setLayoutManager(new LinearLayoutManager(mContext));
        FilterMakeUserAdapter filterMakeAdapter = new FilterMakeUserAdapter(new ArrayList<MakeUserBean.DatasBean>());
        rv_make.setAdapter(filterMakeAdapter);

        String step = SpUtil.getString(mContext, "station");
        // Reads the stored station value. Empty counts as 0, and non-numeric text throws
        // NumberFormatException. Above 100, the maker list is cut down to entries whose id equals
        // the stored person_id.
        int stepInt = step.isEmpty() ? 0 : Integer.parseInt(step);// 大于100 只显示本人
        if (stepInt > 100) {
            List<MakeUserBean.DatasBean> myMakeUsers = new ArrayList<MakeUserBean.DatasBean>();
            for (MakeUserBean.DatasBean bean : makeUserList) {
                String mePerson = SpUtil.getString(mContext, "person_id");
                if (bean.getId().equals(mePerson))
                    myMakeUsers.add(bean);
            }
            // The field is reassigned, so the selection loop below and the rows shown both use the
            // filtered list.
            makeUserList = myMakeUsers;
            filterMakeAdapter.setNewData(makeUserList);
        } else {
            filterMakeAdapter.setNewData(makeUserList);
        }

        int makePosition = -1;
        // Unlike posting, account and organisation, makers have no index-0 exception: any match
        // adds a chip. If an id appears twice, a chip is added per match and the last match is
        // highlighted.
        for (int i = 0; i < makeUserList.size(); i++) {
            if (makeUserList.get(i).getId().equals(makeUserId)) {
                topList.add(new FilterTopBean(5, makeUserList.get(i).getId(), makeUserList.get(i).getName()));
                makePosition = i;
            }
        }
        filterMakeAdapter.setSelectPosition(makePosition);
        filterMakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterMakeAdapter.setSelectPosition(position);
                MakeUserBean.DatasBean bean = filterMakeAdapter.getItem(position);
                makeUserId = bean.getId();
                String name = bean.getName();
                checkData(5, makeUserId, name);
            }
        });

        //申请人
        rv_apply.setLayoutManager(new LinearLayoutManager(mContext));
        FilterApplyAdapter filterApplyAdapter = new FilterApplyAdapter(new ArrayList<OfficeBean.RolesBean>());
        rv_apply.setAdapter(filterApplyAdapter);
        filterApplyAdapter.setNewData(workList);
        int applyPosition = -1;
        // Same matching as makers: any index can add a chip, and the last matching row is
        // highlighted.
        for (int i = 0; i < workList.size(); i++) {
            if (workList.get(i).getId().equals(applyUserId)) {
                topList.add(new FilterTopBean(6, workList.get(i).getId(), workList.get(i).getName()));
                applyPosition = i;
            }
        }
        filterApplyAdapter.setSelectPosition(applyPosition);
        filterApplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterApplyAdapter.setSelectPosition(position);
                OfficeBean.RolesBean bean = filterApplyAdapter.getItem(position);
                applyUserId = bean.getId();
                String name = bean.getName();
                checkData(6, applyUserId, name);
            }
        });

        //归属组织
        rv_belong.setLayoutManager(new LinearLayoutManager(mContext));
        FilterBelongAdapter filterBelongAdapter = new FilterBelongAdapter(new ArrayList<CostBelongBean.DatasBean>());
        rv_belong.setAdapter(filterBelongAdapter);
        filterBelongAdapter.setNewData(belongList);
        int belongPos = -1;
        // Same as accounts: the first organisation never gets a chip. Deleting this chip later
        // resets belongId to "-1".
        for (int i = 0; i < belongList.size(); i++) {
            if (belongList.get(i).getId().equals(belongId)) {
                if (i != 0) {
                    topList.add(new FilterTopBean(7, belongList.get(i).getId(), belongList.get(i).getName()));
                }
                belongPos = i;
            }
        }
        filterBelongAdapter.setSelectPosition(belongPos);
        filterBelongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterBelongAdapter.setSelectPosition(position);
                CostBelongBean.DatasBean bean = filterBelongAdapter.getItem(position);
                belongId = bean.getId();
                String name = bean.getName();
                checkData(7, belongId, name);
            }
        });

        top_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterTopAdapter = new FilterTopAdapter(new ArrayList<FilterTopBean>());
        top_view.setAdapter(filterTopAdapter);
        // Set last, after every category above has appended to topList.
        filterTopAdapter.setNewData(topList);

        filterTopAdapter.setAdapterListener(new FilterTopAdapter.AdapterListener() {
            @Override
            public void clickDel(int pos) {
                // Each chip type resets its own field to the value that means "none" for that
                // category. The type-8 sort chip is just removed. The highlighted row in the
                // matching list is left as it is.
                FilterTopBean item = filterTopAdapter.getItem(pos);
                if (item.getType() == 0) {
                    startTime = null;
                } else if (item.getType() == 1) {
                    endTime = null;
                } else if (item.getType() == 2) {
                    postingId = "-1";
                } else if (item.getType() == 3) {
                    // Both levels are cleared because they share chip type 3.
                    expenseTypeId = "0";
                    expenseTyp2Id = "0";
                } else if (item.getType() == 4) {
                    accountTypeId = "";
                    accountTypeName = "";
                } else if (item.getType() == 5) {
                    makeUserId = "";
                } else if (item.getType() == 6) {
                    applyUserId = "";
                } else if (item.getType() == 7) {
                    belongId = "-1";
                }
                filterTopAdapter.remove(pos);
            }
        });

    }

    /**
     * Finds the chip whose type matches; if several match, the last one is used. It updates that
     * chip's id and name in place and refreshes, or appends a new chip when none exists. For
     * example, picking a start date twice changes the type-0 chip's text rather than adding a
     * second chip.
     */
    private void checkData(int type, String id, String name) {
        List<FilterTopBean> data = filterTopAdapter.getData();
        boolean isExit = false;
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == type) {
                isExit = true;
                position = i;
            }
        }
        if (isExit) {
            FilterTopBean filterTopBean = data.get(position);
            filterTopBean.setId(id);
            filterTopBean.setName(name);
            filterTopAdapter.notifyDataSetChanged();
        } else {
            FilterTopBean bean = new FilterTopBean(type, id, name);
            filterTopAdapter.addData(bean);
        }
    }

    /**
     * Only stores its arguments; nothing is built until onCreate. hisTypeId and hisTypeName become
     * accountTypeId and accountTypeName, and the BottomDialog style is applied.
     */
    public FilterCostSheetWindow(Context context, List<FilterAccountBean.DatasBean> accountList,
                                 List<MakeUserBean.DatasBean> makeUserList, List<OfficeBean.RolesBean> workList, List<CostBelongBean.DatasBean> belongList
            , List<ExpenseTypeTwoBean.DatasBean> expenseTypesList, String selectPost, String selectType, String selectType2, String
                                         hisTypeId, String hisTypeName, String makeUserId, String applyUserId, String belongId, String selectStartTime, String selectEndTime, int sortType) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.accountList = accountList;
        this.makeUserList = makeUserList;
        this.belongList = belongList;
        this.workList = workList;
        this.expenseTypesList = expenseTypesList;
        this.postingId = selectPost;
        this.expenseTypeId = selectType;
        this.expenseTyp2Id = selectType2;
        this.accountTypeName = hisTypeName;
        this.makeUserId = makeUserId;
        this.accountTypeId = hisTypeId;
        this.applyUserId = applyUserId;
        this.belongId = belongId;
        this.selectStartTime = selectStartTime;
        this.selectEndTime = selectEndTime;
        this.sortType = sortType;

    }

    /**
     * 费用类型二级
     */
    public class TypeSecondAdapter extends BaseQuickAdapter<ExpenseTypeTwoBean.DatasBean.Type2ArrBean, BaseViewHolder> {

        /**
         * -1 means no row is highlighted.
         */
        private int selectPosition = -1;

        public TypeSecondAdapter(@Nullable List<ExpenseTypeTwoBean.DatasBean.Type2ArrBean> data) {
            super(R.layout.item_filter_type_first, data);
        }

        /**
         * Rebinds every row so the old highlight is cleared along with the new one drawn.
         */
        public void setSelectPosition(int payPosition) {
            selectPosition = payPosition;
            notifyDataSetChanged();//刷新
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpenseTypeTwoBean.DatasBean.Type2ArrBean item) {
            helper.setText(R.id.type_name_tv, item.getName());
            // The row whose layout position equals selectPosition is drawn blue, and every other
            // row black. Both type adapters use the same item layout.
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.blue_348EF2));
            } else {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.black_00));
            }
        }
    }

    /**
     * 费用类型一级
     */
    public class TypeFirstAdapter extends BaseQuickAdapter<ExpenseTypeTwoBean.DatasBean, BaseViewHolder> {

        /**
         * -1 means no row is highlighted. The click handler sets it, and TypeSecondAdapter is
         * reset to -1 at the same time.
         */
        private int selectPosition = -1;

        public TypeFirstAdapter(@Nullable List<ExpenseTypeTwoBean.DatasBean> data) {
            super(R.layout.item_filter_type_first, data);
        }

        public void setSelectPosition(int payPosition) {
            // Full refresh, so only the newly chosen row stays blue.
            selectPosition = payPosition;
            notifyDataSetChanged();//刷新
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpenseTypeTwoBean.DatasBean item) {
            helper.setText(R.id.type_name_tv, item.getName());
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.blue_348EF2));
            } else {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.black_00));
            }
        }
    }


    private void setDialog() {
        // Pins the dialog to the bottom edge at full width and content height. Decor padding is
        // cleared so the sheet spans the screen, and the slide animation style is applied.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    private void initLeftViews() {
        // Left index i uses the same numbering as chip type i: 0 start, 1 end, 2 posting, 3
        // expense type, 4 account, 5 maker, 6 applicant, 7 organisation.
        prePos = 0;
        //左边
        salesLeftList.add(new SalesFilterLeftBean(1, "开始时间"));
        salesLeftList.add(new SalesFilterLeftBean(0, "结束时间"));
        salesLeftList.add(new SalesFilterLeftBean(0, "单据状态"));
        salesLeftList.add(new SalesFilterLeftBean(0, "费用类型"));
        salesLeftList.add(new SalesFilterLeftBean(0, "付款账户"));
        salesLeftList.add(new SalesFilterLeftBean(0, "制单人"));
        salesLeftList.add(new SalesFilterLeftBean(0, "申请人"));
        salesLeftList.add(new SalesFilterLeftBean(0, "归属组织"));
        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));

        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // A click on the selected entry is ignored. Otherwise the mark moves from prePos
                // to pos.
                if (prePos == pos) return;
                salesLeftList.get(pos).setIsSelect(1);
                salesLeftList.get(prePos).setIsSelect(0);
                salesFilterLeftAdapter.notifyDataSetChanged();
                if (pos == 0) {
                    // Indexes 0 and 1 share the picker panel and are told apart only by flag. The
                    // pickers are not reset when switching, so they keep whatever date
                    // selectedCalender holds.
                    flag = 3;
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    ll_time_selector.setVisibility(View.VISIBLE);
                    rv_belong.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.GONE);
                } else if (pos == 1) {
                    flag = 4;
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    ll_time_selector.setVisibility(View.VISIBLE);
                    rv_belong.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.GONE);
                } else if (pos == 2) {
                    // flag 1 stops picker events from writing either date.
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.VISIBLE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    rv_belong.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.GONE);
                } else if (pos == 3) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    rv_belong.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.VISIBLE);
                } else if (pos == 4) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.VISIBLE);
                    rv_make.setVisibility(View.GONE);
                    rv_belong.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.GONE);
                } else if (pos == 5) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.VISIBLE);
                    rv_belong.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.GONE);
                } else if (pos == 6) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    rv_belong.setVisibility(View.GONE);
                    rv_apply.setVisibility(View.VISIBLE);
                    ll_type_selector.setVisibility(View.GONE);
                } else if (pos == 7) {
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_pay.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    rv_belong.setVisibility(View.VISIBLE);
                    rv_apply.setVisibility(View.GONE);
                    ll_type_selector.setVisibility(View.GONE);
                }
                // Remembered so the next click can unmark this entry.
                prePos = pos;
            }
        });
    }

    /**
     * 外部接口分发
     */

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        // Stored for onViewClick, which calls it when confirm is tapped.
        this.itemCommonClickListener = listener;
    }

    /**
     * 参数逻辑判断
     */
    private void initParameter() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Fixed selectable range from 2010-01-01 00:00 to 2115-01-01 00:00.
        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));
        // If start is not before end, a toast is shown and the range fields stay zero with every
        // span flag false, so initTimer adds no entries.
        if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added. For the fixed range this gives start 2010/1/1
        // and end 2115/1/1, so spanYear is true.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        spanYear = startYear != endYear;
        spanMon = !spanYear && (startMonth != endMonth);
        spanDay = !spanMon && (startDay != endDay);
        // The pickers start at the range start until showCurrentTime swaps in today.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * 时间初始化
     */
    private void initTimer() {
        initArrayList();
        // With the fixed range, the year branch applies: years 2010 to 2115, which is 106 entries;
        // months 01 to 12; and days 01 to 31 from January's maximum. These lists are rebuilt by
        // monthChange and dayChange as picks are made.
        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            for (int i = startMonth; i <= 12; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (spanMon) {
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (spanDay) {
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            for (int i = startDay; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // Gives the lists to the pickers and sets the initial selection and scroll flags.
        loadComponent();
    }

    /**
     * 时间格式化
     */
    private String fomatTimeUnit(int timer) {
        // Pads to two digits, so 7 gives "07" and 12 gives "12". showCurrentTime compares against
        // padded text, so the padding must match.
        return timer < 10 ? "0" + String.valueOf(timer) : String.valueOf(timer);
    }

    private void initArrayList() {
        // Created once and cleared on every call, so repeated calls reuse the same list objects.
        if (year == null) {
            year = new ArrayList<>();
        }
        if (month == null) {
            month = new ArrayList<>();
        }
        if (day == null) {
            day = new ArrayList<>();
        }
        year.clear();
        month.clear();
        day.clear();
    }

    private void addListener() {
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The year is set, then months are rebuilt, which resets the month to the first
                // listed, then days are rebuilt. After that the date is recorded for whichever
                // bound flag selects.
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                monthChange();
                dayChange();
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    // The stored Date also carries the clock time held in selectedCalender; only
                    // the chip text is cut to yyyy.MM.dd.
                    String format = DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd");
                    checkData(0, "", format);
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    String format = DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd");
                    checkData(1, "", format);
                }
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The day is set to 1 before the month so the lenient Calendar cannot roll over.
                // From 31 January, setting February directly would give 31 February, which becomes
                // 3 March in a non-leap year.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                // dayChange rebuilds the days for the new month and resets the day to the first
                // entry.
                dayChange();
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    String format = DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd");
                    checkData(0, "", format);
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    String format = DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd");
                    checkData(1, "", format);
                }
            }
        });

        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Clamped to the month's length, so picking "31" while April is selected gives day
                // 30.
                selectedCalender.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(text), selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    String format = DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd");
                    checkData(0, "", format);
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    String format = DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd");
                    checkData(1, "", format);
                }
            }
        });
    }

    private void excuteScroll() {
        // Scrolling is allowed only when a list has more than one entry. This runs only from
        // loadComponent, so the flags reflect the lists at load time.
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
    }

    private void monthChange() {
        // Start year 2010 gives startMonth to 12, end year 2115 gives 1 to endMonth, which is only
        // "01", and any other year gives 01 to 12.
        month.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        if (selectedYear == startYear) {
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        }
        // The calendar month is moved to the first entry before days are rebuilt, so dayChange
        // sees the new month.
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);
        // Days are rebuilt again after CHANGEDELAY. The year listener also calls dayChange
        // directly, so a year change rebuilds the days twice.
        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);
    }

    private void dayChange() {
        // The range's start month gives startDay to the month's maximum, its end month gives 1 to
        // endDay, and any other month gives 1 to its actual maximum, for example 01 to 29 for
        // February in a leap year.
        day.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        int selectedMonth = selectedCalender.get(Calendar.MONTH) + 1;
        if (selectedYear == startYear && selectedMonth == startMonth) {//年月与起始相同
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == endYear && selectedMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // The day is reset to the first entry, so with the fixed range every year or month change
        // leaves the day at 01.
        selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
    }

    private void excuteAnimator(long duration, View view) {
        // Pulses the picker: alpha goes 1 to 0 to 1 and scale goes 1 to 1.3 to 1 over the given
        // duration.
        ObjectAnimator anim =
                ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha",
                        1.0f, 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f));
        anim.setDuration(duration).start();
    }


    public void setIsLoop(boolean isLoop) {
        // The pickers are bound in onCreate, so this must be called after the dialog is created.
        year_pv.setIsLoop(isLoop);
        month_pv.setIsLoop(isLoop);
        day_pv.setIsLoop(isLoop);
    }

    public void setIsCurTime(boolean isCurTime) {
        // Only loadComponent reads this, and loadComponent runs inside onCreate through initTimer.
        this.isShowCurTime = isCurTime;
    }

    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        // true moves each picker to today's entry; false moves each picker to index 0.
        if (isShowCurTime) {
            showCurrentTime();
        } else {
            year_pv.setSelected(0);
            month_pv.setSelected(0);
            day_pv.setSelected(0);
        }
        excuteScroll();
    }

    /**
     * 显示当前时间
     */
    public void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Today's values are padded like the list entries. Each picker moves to the first equal
        // entry, and a picker with no match keeps its current selection.
        String curYear = "" + calendar.get(Calendar.YEAR);
        String curMonth = fomatTimeUnit(calendar.get(Calendar.MONTH) + 1);
        String curDay = fomatTimeUnit(calendar.get(Calendar.DAY_OF_MONTH));
        // From here on the pickers edit a calendar set to now, including the current clock time.
        selectedCalender = calendar;
        for (int i = 0; i < year.size(); i++) {
            if (curYear.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (curMonth.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (curDay.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel reports nothing; every choice made in the dialog is dropped.
                dismiss();
                break;
            case R.id.tv_sure:
                // Date.compareTo returns 1 when this date is later. A start after now, or a start
                // after the end, shows a toast and keeps the dialog open. Equal times pass.
                if (this.startTime != null && 1 == this.startTime.compareTo(new Date())) {
                    NToast.shortToast(mContext, "起始时间不应大于当前时间");
                    return;
                } else if (this.startTime != null && this.endTime != null && 1 == this.startTime.compareTo(this.endTime)) {
                    NToast.shortToast(mContext, "开始时间不应大于终止时间");
                    return;
                }
                String startTi, endTi;
                // A missing bound is sent as "0". Otherwise milliseconds are divided by 1000 with
                // truncation, so 1,700,000,123 ms gives "1700000".
                if (startTime == null) startTi = "0";
                else startTi = (this.startTime.getTime() / 1000) + "";

                if (endTime == null) endTi = "0";
                else endTi = (this.endTime.getTime() / 1000) + "";

                // The endTimeStr slot always gets "". The seconds strings go in the last two
                // slots, after belongId.
                itemCommonClickListener.onItemClickListener(postingId, expenseTypeId, expenseTyp2Id,
                        makeUserId, applyUserId, accountTypeName, accountTypeId, "", belongId, startTi, endTi);
                dismiss();
                break;
        }
    }

    //接口回调
    public interface ItemCommonClickListener {
        /**
         * Values arrive as stored in the dialog's fields. Each category's reset value comes
         * through unchanged: "" for maker, applicant and account, "-1" for posting and
         * organisation, and "0" for the expense type ids.
         */
        void onItemClickListener(String posting, String typeId, String expenseTypeTwoId, String makeId, String applyId,
                                 String account, String accountId, String endTimeStr, String belongId, String startDate, String endDate);
    }
}
