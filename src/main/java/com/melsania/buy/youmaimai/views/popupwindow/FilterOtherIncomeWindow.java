/*
 * Shows a bottom-anchored filter dialog for an income list. A left column of eight categories
 * switches which right-hand panel is visible: the date pickers, posting status, two-level income
 * type, receiving account, maker, applicant or organization. Every pick updates one id field and
 * upserts a chip in the horizontal top bar through checkData, and deleting a chip resets the
 * matching field. The three date pickers share selectedCalender, and flag decides whether a picked
 * date goes to startTime or endTime. Confirming validates the dates, converts them to seconds
 * strings and hands everything to the registered listener.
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
import com.melsania.buy.youmaimai.views.PickerView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterOtherIncomeWindow extends Dialog {
    /**
     * Pattern used by initParameter to parse the fixed bounds of the selectable date range.
     */
    private static final String FORMAT_STR = "yyyy-MM-dd HH:mm";
    /**
     * Upper bound for the month loops in monthChange when the whole year is available.
     */
    private static final int MAXMONTH = 12;
    /**
     * Working date the three pickers edit field by field; showCurrentTime replaces it with a fresh
     * instance holding the current moment.
     */
    private Calendar selectedCalender = Calendar.getInstance();
    /**
     * Duration in milliseconds of the fade-and-scale pulse played on a picker whose options were
     * rebuilt.
     */
    private final long ANIMATORDELAY = 200L;
    /**
     * Delay in milliseconds before monthChange runs dayChange a second time.
     */
    private final long CHANGEDELAY = 90L;
    /**
     * The three span flags record which unit first differs between the range bounds; initTimer
     * tests them in the order year, month, day.
     */
    private boolean spanYear;
    private boolean spanMon;
    private boolean spanDay;
    /**
     * Range bounds, plus their components with months stored 1-based (January is 1) so they
     * compare directly with the picker strings.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * When true, loadComponent moves the pickers to today's date instead of index 0.
     */
    private boolean isShowCurTime = true;
    @BindView(R.id.year_pv)
    PickerView year_pv;
    @BindView(R.id.month_pv)
    PickerView month_pv;
    @BindView(R.id.day_pv)
    PickerView day_pv;
    /**
     * Two-digit strings backing the year, month and day pickers; rebuilt by initTimer, monthChange
     * and dayChange.
     */
    private ArrayList<String> year;
    private ArrayList<String> month;
    private ArrayList<String> day;
    /**
     * Receives the confirmed filter values; onViewClick calls it without a null check, so it must
     * be set before the user confirms.
     */
    private ItemCommonClickListener itemCommonClickListener;
    private Context mContext;
    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    private FilterTopAdapter filterTopAdapter;
    private List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
    private List<FilterTopBean> topList = new ArrayList<>();
    /**
     * 3 makes the pickers write startTime, 4 makes them write endTime, and 1 is set for the list
     * panels; the default 3 matches the initially highlighted "start time" entry.
     */
    private int flag = 3;
    /**
     * 顶部栏
     */
    @BindView(R.id.topView)
    RecyclerView top_view;
    /**
     * 左竖栏
     */
    @BindView(R.id.rv_sales_left)
    RecyclerView rv_sales_left;
    /**
     * 时间选择栏
     */
    @BindView(R.id.ll_time_selector)
    LinearLayout ll_time_selector;
    /**
     * 类型选择栏
     */
    @BindView(R.id.ll_type_selector)
    LinearLayout ll_type_selector;
    @BindView(R.id.rv_posting)
    RecyclerView rv_posting;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.rv_make)
    RecyclerView rv_make;
    @BindView(R.id.rv_apply)
    RecyclerView rv_apply;
    @BindView(R.id.rv_belong)
    RecyclerView rv_belong;
    /**
     * 类型选择--左侧一级类型
     */
    @BindView(R.id.type_first_recycler)
    RecyclerView type_first_recycler;
    /**
     * 类型选择--右侧二级类型
     */
    @BindView(R.id.type_second_recycler)
    RecyclerView type_second_recycler;
    /**
     * Index of the highlighted left-column entry, so the next tap can clear it.
     */
    private int prePos;
    String typeId = "";
    /**
     * Current filter ids, seeded from the constructor and overwritten by taps; clickDel resets
     * them to "-1", "0" or "" depending on the category.
     */
    private String expenseTypeId = "";
    private String expenseTyp2Id = "";
    private String makeUserId = "";
    private String applyUserId = "";
    private String belongId = "";
    private String postingId = "";
    private String accountTypeId = "";
    private String accountTypeName = "";
    /**
     * A null value means no bound; onViewClick sends "0" for null.
     */
    private Date startTime;
    private Date endTime;
    private List<FilterAccountBean.DatasBean> accountList;
    private List<MakeUserBean.DatasBean> makeUserList;
    private List<CostBelongBean.DatasBean> belongList;
    private List<OfficeBean.RolesBean> workList;
    private List<ExpenseTypeTwoBean.DatasBean> expenseTypesList;
    /**
     * Incoming bounds as seconds since the epoch; an empty string or "0" means no bound.
     */
    private String selectStartTime;
    private String selectEndTime ;
    /**
     * 0 labels the leading date chip with the first date caption, any other value with the
     * posting-date caption.
     */
    private int sortType ;

    /**
     * Only stores arguments, because views exist only after onCreate. The five lists and both time
     * strings must be non-null, since initRightViews calls size() and isEmpty() on them.
     */
    public FilterOtherIncomeWindow(Context context, List<FilterAccountBean.DatasBean> accountList,
                                   List<MakeUserBean.DatasBean> makeUserList, List<OfficeBean.RolesBean> workList,
                                   List<CostBelongBean.DatasBean> belongList, List<ExpenseTypeTwoBean.DatasBean> expenseTypesList,
                                   String postingId, String expenseTypeId, String expenseTyp2Id, String accountTypeId,
                                   String accountTypeName, String makeUserId, String applyUserId, String belongId,
                                   String selectStartTime, String selectEndTime, int sortType) {
        // The BottomDialog theme is applied before any content is set.
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.accountList = accountList;
        this.makeUserList = makeUserList;
        this.belongList = belongList;
        this.workList = workList;
        this.expenseTypesList = expenseTypesList;
        this.postingId = postingId;
        this.expenseTypeId = expenseTypeId;
        this.expenseTyp2Id = expenseTyp2Id;
        this.accountTypeName = accountTypeName;
        this.makeUserId = makeUserId;
        this.accountTypeId = accountTypeId;
        this.applyUserId = applyUserId;
        this.belongId = belongId;
        this.selectStartTime = selectStartTime;
        this.selectEndTime = selectEndTime;
        this.sortType = sortType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_cost_order_layout);
        // Binding must come first: every later step touches the injected views.
        ButterKnife.bind(this);
        // initParameter must run before initTimer, because initTimer reads the span flags and
        // bounds that it computes.
        initParameter();
        initTimer();
        addListener();
        // isShowCurTime already defaults to true, so loadComponent inside initTimer has used it;
        // this keeps the flag true afterwards.
        setIsCurTime(true);
        setDialog();

        // initRightViews creates filterTopAdapter, which checkData needs, so picks made through
        // the panels only work once it has run.
        initLeftViews();
        initRightViews();

    }

    /**
     * Builds each right-hand panel, highlights the row matching the incoming id, and seeds topList
     * with one chip per active filter. Chip types: 0 start, 1 end, 2 posting, 3 income type, 4
     * account, 5 maker, 6 applicant, 7 organization, 8 fixed caption.
     */
    private void initRightViews() {
        topList = new ArrayList<>();
        // The type 8 caption chip is always added first, so it leads the top bar.
        if (sortType == 0) {
            topList.add(new FilterTopBean(8, "", "单据日期"));
        } else {
            topList.add(new FilterTopBean(8, "", "过账日期"));
        }
        // Times arrive in seconds and Date needs milliseconds, for example "1600000000" becomes
        // 1600000000000. A non-numeric string throws NumberFormatException here.
        if (!selectStartTime.isEmpty() && !selectStartTime.equals("0")) {
            startTime = new Date((new Long(selectStartTime)) * 1000);
            topList.add(new FilterTopBean(0, "", DateUtils.timeStamp2Date(selectStartTime, "yyyy.MM.dd")));
        }
        if (!selectEndTime.isEmpty() && !selectEndTime.equals("0")) {
            endTime = new Date((new Long(selectEndTime)) * 1000);
            topList.add(new FilterTopBean(1, "", DateUtils.timeStamp2Date(selectEndTime, "yyyy.MM.dd")));
        }
        // -1 leaves every row unhighlighted when no id matches.
        int selectPosition = -1;
        /**
         * 单据状态
         */
        List<FilterDataBean> postingList = new ArrayList<>();
        // Id "-1" means all statuses, "1" posted, "0" not posted.
        postingList.add(new FilterDataBean("-1", "全部"));
        postingList.add(new FilterDataBean("1", "已过账"));
        postingList.add(new FilterDataBean("0", "未过账"));
        rv_posting.setLayoutManager(new LinearLayoutManager(mContext));
        FilterAdapter filterPostAdapter = new FilterAdapter(new ArrayList<>());
        rv_posting.setAdapter(filterPostAdapter);
        filterPostAdapter.setNewData(postingList);
        // A match at index 0 ("all") highlights the row but adds no chip. For example, postingId
        // "1" matches at i = 1, adding a type 2 chip and highlighting row 1.
        for (int i = 0; i < postingList.size(); i++) {
            if (postingList.get(i).getId().equals(postingId)) {
                if (i != 0) {
                    topList.add(new FilterTopBean(2, postingList.get(i).getId(), postingList.get(i).getName()));
                }
                selectPosition = i;
            }
        }
        filterPostAdapter.setSelectPosition(selectPosition);
        // A tap always upserts the type 2 chip, including a tap on "all", which stores "-1".
        filterPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPostAdapter.setSelectPosition(position);
                FilterDataBean item = filterPostAdapter.getItem(position);
                postingId = item.getId();
                String name = item.getName();
                checkData(2, postingId, name);
            }
        });

        /**
         * 类型选择
         */
        //设置左侧一级数据
        type_first_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Divider one dp thick, converted to pixels for this screen.
        type_first_recycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        TypeFirstAdapter typeFirstAdapter = new TypeFirstAdapter(new ArrayList<ExpenseTypeTwoBean.DatasBean>());
        type_first_recycler.setAdapter(typeFirstAdapter);
        // No first-level row is preselected from expenseTypeId. The second-level list stays empty
        // until a first-level row is tapped.
        typeFirstAdapter.setNewData(expenseTypesList);

        //设置右侧二级数据
        type_second_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        type_second_recycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        TypeSecondAdapter typeSecondAdapter = new TypeSecondAdapter(new ArrayList<ExpenseTypeTwoBean.DatasBean.Type2ArrBean>());
        type_second_recycler.setAdapter(typeSecondAdapter);

        typeFirstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeFirstAdapter.setSelectPosition(position);
                ExpenseTypeTwoBean.DatasBean item = typeFirstAdapter.getItem(position);
                // Picking a first-level type resets the second-level id to "0". The shared type 3
                // chip then shows the first-level name, and the second list is refilled with no
                // row selected.
                expenseTypeId = item.getId();
                expenseTyp2Id = "0";
                String name = item.getName();
                checkData(3, expenseTypeId, name);
                List<ExpenseTypeTwoBean.DatasBean.Type2ArrBean> type2Arr = item.getType2Arr();
                typeSecondAdapter.setNewData(type2Arr);
                typeSecondAdapter.setSelectPosition(-1);
            }
        });


        typeSecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeSecondAdapter.setSelectPosition(position);
                ExpenseTypeTwoBean.DatasBean.Type2ArrBean item = typeSecondAdapter.getItem(position);
                expenseTyp2Id = item.getId();
                String name = item.getName();
                // Both levels write to the same type 3 chip, so a second-level name replaces the
                // first-level name in that chip.
                checkData(3, expenseTyp2Id, name);
            }
        });

        /**
         * 收款账户
         */
        rv_pay.setLayoutManager(new LinearLayoutManager(mContext));
        FilterAccountAdapter filterPayAdapter = new FilterAccountAdapter(new ArrayList<>());
        rv_pay.setAdapter(filterPayAdapter);
        filterPayAdapter.setNewData(accountList);
        // As with status, a match at index 0 highlights without a chip. The chip text joins
        // account type and account name.
        int selectPosition2 = -1;
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getAccount_id().equals(accountTypeId)) {
                if (i != 0) {
                    topList.add(new FilterTopBean(4, accountList.get(i).getAccount_id(), accountList.get(i).getAccount_type() + accountList.get(i).getAccount_name()));
                }
                selectPosition2 = i;
            }
        }
        filterPayAdapter.setSelectPosition(selectPosition2);
        filterPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPayAdapter.setSelectPosition(position);
                FilterAccountBean.DatasBean item = filterPayAdapter.getItem(position);
                accountTypeId = item.getAccount_id();
                // accountTypeName receives only the account type, not the joined text shown on the
                // chip.
                accountTypeName = item.getAccount_type();
                String name = item.getAccount_type() + item.getAccount_name();
                checkData(4, accountTypeId, name);
            }
        });

        /**
         * 制单人
         */
        rv_make.setLayoutManager(new LinearLayoutManager(mContext));
        FilterMakeUserAdapter filterMakeAdapter = new FilterMakeUserAdapter(new ArrayList<>());
        rv_make.setAdapter(filterMakeAdapter);
        filterMakeAdapter.setNewData(makeUserList);
        int selectPosition3 = -1;
        // Unlike status, account and organization, a match at any index, including 0, produces a
        // chip.
        for (int i = 0; i < makeUserList.size(); i++) {
            if (makeUserList.get(i).getId().equals(makeUserId)) {
                topList.add(new FilterTopBean(5, makeUserList.get(i).getId(), makeUserList.get(i).getName()));
                selectPosition3 = i;
            }
        }
        filterMakeAdapter.setSelectPosition(selectPosition3);
        filterMakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterMakeAdapter.setSelectPosition(position);
                MakeUserBean.DatasBean item = filterMakeAdapter.getItem(position);
                makeUserId = item.getId();
                String name = item.getName();
                checkData(5, makeUserId, name);
            }
        });

        /**
         * 申请人
         */
        rv_apply.setLayoutManager(new LinearLayoutManager(mContext));
        FilterApplyAdapter filterApplyAdapter = new FilterApplyAdapter(new ArrayList<>());
        rv_apply.setAdapter(filterApplyAdapter);
        filterApplyAdapter.setNewData(workList);
        int selectPosition4 = -1;
        // A match at any index, including 0, produces a type 6 chip.
        for (int i = 0; i < workList.size(); i++) {
            if (workList.get(i).getId().equals(applyUserId)) {
                topList.add(new FilterTopBean(6, workList.get(i).getId(), workList.get(i).getName()));
                selectPosition4 = i;
            }
        }
        filterApplyAdapter.setSelectPosition(selectPosition4);
        filterApplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterApplyAdapter.setSelectPosition(position);
                OfficeBean.RolesBean item = filterApplyAdapter.getItem(position);
                applyUserId = item.getId();
                String name = item.getName();
                checkData(6, applyUserId, name);
            }
        });

        /**
         * 归属组织
         */
        rv_belong.setLayoutManager(new LinearLayoutManager(mContext));
        FilterBelongAdapter filterBelongAdapter = new FilterBelongAdapter(new ArrayList<>());
        rv_belong.setAdapter(filterBelongAdapter);
        filterBelongAdapter.setNewData(belongList);
        int selectPosition5 = -1;
        // A match at index 0 highlights the row without a chip, like status and account.
        for (int i = 0; i < belongList.size(); i++) {
            if (belongList.get(i).getId().equals(belongId)) {
                if (i != 0) {
                    topList.add(new FilterTopBean(7, belongList.get(i).getId(), belongList.get(i).getName()));
                }
                selectPosition5 = i;
            }
        }
        filterBelongAdapter.setSelectPosition(selectPosition5);
        filterBelongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterBelongAdapter.setSelectPosition(position);
                CostBelongBean.DatasBean item = filterBelongAdapter.getItem(position);
                belongId = item.getId();
                String name = item.getName();
                checkData(7, belongId, name);
            }
        });

        // Horizontal bar of active-filter chips, filled from topList.
        top_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterTopAdapter = new FilterTopAdapter(new ArrayList<FilterTopBean>());
        top_view.setAdapter(filterTopAdapter);
        filterTopAdapter.setNewData(topList);
        filterTopAdapter.setAdapterListener(new FilterTopAdapter.AdapterListener() {
            // Deleting a chip first resets the field it stands for, then removes it. A type 8 chip
            // has no branch, so it is only removed.
            @Override
            public void clickDel(int position) {
                FilterTopBean item = filterTopAdapter.getItem(position);
                if (item.getType() == 0) {
                    startTime = null;
                } else if (item.getType() == 1) {
                    endTime = null;
                } else if (item.getType() == 2) {
                    postingId = "-1";
                } else if (item.getType() == 3) {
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
                // The panel's row highlight is left as it is; only the field and the chip change.
                filterTopAdapter.remove(position);
            }
        });

    }

    /**
     * Upserts the chip for a category: if a chip of that type exists, its id and name are replaced
     * in place; otherwise a new chip is appended. With [caption, status], checkData(2, "0", …)
     * edits index 1, while checkData(5, …) appends a third chip. index is read only when isCheck
     * is true.
     */
    private void checkData(int type, String id, String name) {
        List<FilterTopBean> data = filterTopAdapter.getData();
        boolean isCheck = false;
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == type) {
                index = i;
                isCheck = true;
            }
        }
        if (isCheck) {
            FilterTopBean filterTopBean = data.get(index);
            filterTopBean.setId(id);
            filterTopBean.setName(name);
            filterTopAdapter.notifyDataSetChanged();
        } else {
            filterTopAdapter.addData(new FilterTopBean(type, id, name));
        }
    }

    /**
     * Anchors the window to the bottom at full width, with its height following the content and
     * the theme's edge padding removed.
     */
    private void setDialog() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style); //设置窗口弹出动画
            window.setGravity(Gravity.BOTTOM);  //设置对话框底部显示
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * The order of these eight entries must match the pos branches in the click listener below.
     * isSelect 1 on the first entry agrees with prePos 0 and the default flag 3.
     */
    private void initLeftViews() {
        prePos = 0;
        salesLeftList.add(new SalesFilterLeftBean(1, "开始时间")); //默认第一个
        salesLeftList.add(new SalesFilterLeftBean(0, "结束时间"));
        salesLeftList.add(new SalesFilterLeftBean(0, "单据状态"));
        salesLeftList.add(new SalesFilterLeftBean(0, "收入项目"));
        salesLeftList.add(new SalesFilterLeftBean(0, "收款账户"));
        salesLeftList.add(new SalesFilterLeftBean(0, "制单人"));
        salesLeftList.add(new SalesFilterLeftBean(0, "申请人"));
        salesLeftList.add(new SalesFilterLeftBean(0, "归属组织"));
        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
        //设置adapter并且监听
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));
        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // Tapping the entry that is already highlighted changes nothing.
                if (prePos == pos) {
                    return;
                }
                //设置被点击的item的选中状态为1
                salesLeftList.get(pos).setIsSelect(1);
                //取消上一次选中
                salesLeftList.get(prePos).setIsSelect(0);
                //刷新列表
                salesFilterLeftAdapter.notifyDataSetChanged();
                // Each branch shows exactly one panel and hides the rest, and sets flag so the
                // date pickers know which bound they edit.
                if (pos == 0) {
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
                //保存当前的position
                prePos = pos;
            }
        });
    }

    /**
     * Must be called before the user confirms, because onViewClick calls the listener directly.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Computes the bounds of the selectable range and which unit they differ in. With 2010-01-01
     * and 2115-01-01, startYear 2010 ≠ endYear 2115, so spanYear is true. spanMon is then false,
     * and spanDay = true && (1 ≠ 1) = false.
     */
    private void initParameter() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));
        Date startTime = startCalendar.getTime();
        Date endTime = endCalendar.getTime();
        // On an inverted range, a toast is shown and the method returns early. The span flags stay
        // false, so initTimer fills no lists.
        if (startTime.getTime() >= endTime.getTime()) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to line up with the 1-based picker strings.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        spanYear = startYear != endYear;
        spanMon = !spanYear && (startMonth != endMonth);
        spanDay = !spanMon && (startDay != endDay);
        // The working date starts at the range start, matching the first options initTimer builds.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * Builds the initial options from the range start. With the fixed bounds this gives years 2010
     * to 2115 (106 entries), months 01 to 12 and days 01 to 31, because January 2010 has 31 days.
     */
    private void initTimer() {
        initArrayList();
        if (spanYear) {  //跨年了
            for (int i = startYear; i <= endYear; i++) {//年的范围
                year.add(String.valueOf(i));
            }
            // The first year offers months from startMonth through December.
            for (int i = startMonth; i <= 12; i++) {//同一年情况下的月份范围
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {//同一月份的天数范围
                day.add(fomatTimeUnit(i));
            }
        } else if (spanMon) {  //没跨年 跨月
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {//同一月份的天数范围
                day.add(fomatTimeUnit(i));
            }
        } else if (spanDay) {  //没跨年 没跨月 跨天
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            // When only the day differs, the day list covers startDay to endDay inclusive.
            for (int i = startDay; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // loadComponent pushes the lists into the pickers and picks the initial selection.
        loadComponent();
    }

    /**
     * Zero-pads to two digits, so 7 gives "07" and 12 gives "12". showCurrentTime's string
     * comparisons depend on this same padding.
     */
    private String fomatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * Lists are created once and then cleared, so the pickers can keep holding the same list
     * objects.
     */
    private void initArrayList() {
        if (year == null) year = new ArrayList<>();
        if (month == null) month = new ArrayList<>();
        if (day == null) day = new ArrayList<>();
        year.clear();
        month.clear();
        day.clear();
    }

    /**
     * Each picker writes into selectedCalender and cascades downward: year rebuilds months and
     * days, month rebuilds days. Then, depending on flag, the result goes to startTime or endTime
     * and the chip text is updated as yyyy.MM.dd.
     */
    private void addListener() {
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                // monthChange resets the month to the first option and calls dayChange itself
                // after a delay. The direct dayChange here updates the day list at once.
                monthChange();
                dayChange();

                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    checkData(0, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    checkData(1, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                }
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // For example, if the calendar holds January 31 and the month is set straight to
                // February, lenient Calendar rolls over into March.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);//先置为1号，避免切换月份时日期溢出
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                dayChange();
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    checkData(0, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    checkData(1, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                }
            }
        });

        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Clamped to the month's length, so picking "31" while a 30-day month is selected
                // stores 30.
                selectedCalender.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(text), selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    checkData(0, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    checkData(1, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                }
            }
        });
    }

    /**
     * A picker scrolls only when it has more than one option.
     */
    private void excuteScroll() {
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
    }

    /**
     * Rebuilds the month options for the selected year: from startMonth in the start year, up to
     * endMonth in the end year, otherwise 01 to 12. With the fixed bounds, choosing 2115 leaves
     * only "01". The calendar and the picker both move to the first option.
     */
    private void monthChange() {
        month.clear();
        int selYear = selectedCalender.get(Calendar.YEAR);
        if (selYear == startYear) {
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else if (selYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        }
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);
        // The day list is rebuilt again after CHANGEDELAY on the picker's handler, following the
        // immediate rebuild in the year listener.
        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);
    }

    /**
     * Rebuilds the day options for the selected year and month: from startDay in the start month,
     * up to endDay in the end month, otherwise the full month. For example, February 2012 in
     * mid-range gives 01 to 29, and January 2115 gives only 01.
     */
    private void dayChange() {
        day.clear();
        int selYear = selectedCalender.get(Calendar.YEAR);
        int selMonth = selectedCalender.get(Calendar.MONTH) + 1;
        if (selYear == startYear && selMonth == startMonth) {
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selYear == endYear && selMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // Keeps the calendar in step with the picker, which is reset to index 0 on the next lines.
        selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
    }

    /**
     * Plays a pulse over delay milliseconds: alpha 1→0→1 and scale 1→1.3→1 on both axes.
     */
    private void excuteAnimator(long delay, View view) {
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f)
        );
        alpha.setDuration(delay);
        alpha.start();
    }

    /**
     * 设置是否可以循环滑动
     */
    public void setIsLoop(boolean isLoop) {
        // The pickers are bound in onCreate, so this only works after the dialog has been created.
        year_pv.setIsLoop(isLoop);
        month_pv.setIsLoop(isLoop);
        day_pv.setIsLoop(isLoop);
    }

    /**
     * 设置是否显示当前时间
     */
    public void setIsCurTime(boolean isShowCurTime) {
        // loadComponent reads this during onCreate's initTimer, before onCreate sets it to true,
        // so only a value given before creation affects the first load.
        this.isShowCurTime = isShowCurTime;
    }

    /**
     * Order matters here: data must be set before selections are made, and scrolling is enabled
     * from the final list sizes.
     */
    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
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
     * Points selectedCalender at the current moment and selects the matching string in each
     * picker's current list. If a value is absent, that picker keeps its earlier selection.
     * startTime and endTime are not changed.
     */
    public void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        String curMonth;
        String curDay;
        String curYear;
        // Compared as strings, so month and day use fomatTimeUnit to match the list entries.
        curYear = calendar.get(Calendar.YEAR) + "";
        curMonth = fomatTimeUnit(calendar.get(Calendar.MONTH) + 1);
        curDay = fomatTimeUnit(calendar.get(Calendar.DAY_OF_MONTH));
        selectedCalender = calendar;
        for (int i = 0; i < year.size(); i++) {
            if (curYear.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int j = 0; j < month.size(); j++) {
            if (curMonth.equals(month.get(j))) {
                month_pv.setSelected(j);
                break;
            }
        }
        for (int k = 0; k < day.size(); k++) {
            if (curDay.equals(day.get(k))) {
                day_pv.setSelected(k);
                break;
            }
        }
    }

    /**
     * Confirm validates and sends the filters; cancel just closes. A failed check shows a toast
     * and keeps the dialog open.
     */
    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Date.compareTo returns 1 only when this date is later. A start time after now is
                // rejected; the end time is not checked against now.
                if (null != startTime && 1 == startTime.compareTo(new Date())) {
                    NToast.shortToast(mContext, "起始时间不应大于当前时间");
                    return;
                }
                if (null != startTime && null != endTime && 1 == startTime.compareTo(endTime)) {
                    NToast.shortToast(mContext, "开始时间不应大于终止时间");
                    return;
                }
                // Milliseconds are turned into whole seconds by integer division, so 1600000000999
                // becomes "1600000000". An unset bound becomes "0", the same marker initRightViews
                // treats as no bound.
                String startS = startTime == null ? "0" : startTime.getTime() / 1000 + "";
                String endS = endTime == null ? "0" : endTime.getTime() / 1000 + "";
                // The argument order puts accountTypeName before accountTypeId, the reverse of the
                // constructor. typeId is always passed as an empty string.
                itemCommonClickListener.onItemClickListener(postingId, expenseTypeId, expenseTyp2Id, makeUserId,
                        applyUserId, accountTypeName, accountTypeId, "", belongId, startS, endS);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Callback carrying every confirmed filter as a string, with times in seconds or "0".
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(String postingId, String expenseTypeId, String expenseTyp2Id, String makeUserId,
                                 String applyUserId, String accountTypeName, String accountTypeId, String typeId,
                                 String belongId, String startTime, String endTime);
    }

    /**
     * 以下都是类型选择的布局,自定义的item
     */
    public class TypeFirstAdapter extends BaseQuickAdapter<ExpenseTypeTwoBean.DatasBean, BaseViewHolder> {
        /**
         * -1 highlights no row; setSelectPosition redraws every row so that only the new index is
         * shown in blue.
         */
        private int selectPosition = -1;

        public TypeFirstAdapter(@Nullable List<ExpenseTypeTwoBean.DatasBean> data) {
            super(R.layout.item_filter_type_first, data);
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }

        /**
         * Each row is colored by comparing its layout position with selectPosition.
         */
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

    public class TypeSecondAdapter extends BaseQuickAdapter<ExpenseTypeTwoBean.DatasBean.Type2ArrBean, BaseViewHolder> {

        /**
         * -1 highlights no row; the first-level listener resets it to -1 whenever it refills this
         * list.
         */
        private int selectPosition = -1;

        public TypeSecondAdapter(@Nullable List<ExpenseTypeTwoBean.DatasBean.Type2ArrBean> data) {
            // Reuses the first-level item layout, so both levels look the same.
            super(R.layout.item_filter_type_first, data);
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }

        /**
         * Colors the row at selectPosition blue and every other row black.
         */
        @Override
        protected void convert(BaseViewHolder helper, ExpenseTypeTwoBean.DatasBean.Type2ArrBean item) {
            helper.setText(R.id.type_name_tv, item.getName());
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.blue_348EF2));
            } else {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.black_00));
            }
        }
    }
}
