/*
 * Shows the user's friend directory in four tabs (customers, suppliers, logistics, individuals),
 * loading it from the server twenty rows at a time and opening a detail, purchase or logistics
 * screen for the row the user acts on. The active tab, page, keywords and isLoadMore are shared
 * state that loadFriend reads. Tab clicks, pull-to-refresh, load-more, the keyboard search action
 * and a RefreshFriendsData event each adjust that state and then call loadFriend. Row callbacks
 * branch on the same tab value, and some of them ask the server about the relationship before
 * navigating. EventBus registration happens in initListener and is undone in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.MainActionEvent;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticActivity;
import com.melsania.buy.youmaimai.ui.friend.adapter.PersonFriendAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendAuthBean;
import com.melsania.buy.youmaimai.ui.friend.bean.ImFriendAuthBean;
import com.melsania.buy.youmaimai.ui.friend.bean.PersonFriendBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.popupwindow.NoBindMorePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFriendListActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * ll_empty and refreshLayout are toggled as a pair: loadFriend shows one and hides the other
     * depending on whether the first page came back empty.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * The four ll_print_style containers are the tab buttons handled by click; each has a label
     * and an underline view, and click makes only the chosen tab's underline visible.
     */
    @BindView(R.id.ll_print_style_1)
    LinearLayout ll_print_style_1;
    @BindView(R.id.ll_print_style_2)
    LinearLayout ll_print_style_2;
    @BindView(R.id.ll_print_style_3)
    LinearLayout ll_print_style_3;
    @BindView(R.id.ll_print_style_4)
    LinearLayout ll_print_style_4;
    @BindView(R.id.tv_print_style_1)
    TextView tv_print_style_1;
    @BindView(R.id.tv_print_style_2)
    TextView tv_print_style_2;
    @BindView(R.id.tv_print_style_3)
    TextView tv_print_style_3;
    @BindView(R.id.tv_print_style_4)
    TextView tv_print_style_4;
    @BindView(R.id.view_print_style_1)
    View view_print_style_1;
    @BindView(R.id.view_print_style_2)
    View view_print_style_2;
    @BindView(R.id.view_print_style_3)
    View view_print_style_3;
    @BindView(R.id.view_print_style_4)
    View view_print_style_4;
    /**
     * The list gets its layout manager, divider and adapter in initListener, since initView only
     * returns the layout id.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    /**
     * Created in initListener with an empty list; loadFriend replaces its data on page 1 and
     * appends on later pages, and the row callbacks read items back from it by position.
     */
    private PersonFriendAdapter personFriendAdapter ;
    //1: 客户 2: 供应商 3: 物流 4: 个人
    private int delivery_type=1;
    /**
     * 1-based page index sent with each list request; refresh, search and every tab switch set it
     * back to 1, and load-more increments it before requesting.
     */
    private int page =1;
    /**
     * Search text sent with every list request; it starts empty and carries over across tab
     * switches and refreshes until another search replaces it.
     */
    private String keywords="";
    /**
     * Tells loadFriend's response which SmartRefreshLayout indicator to stop: true after a
     * load-more gesture, false after pull-to-refresh.
     */
    private boolean isLoadMore=false;
    /**
     * Holds the body of the most recent list response; it stays null until the first successful
     * response arrives.
     */
    private List<FriendsDirectoryBean.BodyBean> datas;
    /**
     * Launches the screen with an empty extras bundle, so callers only need a Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonFriendListActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
    /**
     * Only supplies the layout resource; all view setup happens in initListener.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_friend_list;
    }

    /**
     * Wires every interaction: the title's right icon, the list and its divider, refresh and
     * load-more, the keyboard search action and the row callbacks. It also registers for EventBus,
     * so onMessageEvent can fire from here until onDestroy unregisters.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the title's right image opens the popup; other title actions do nothing
                // here.
                if (v.getId() == R.id.title_right_img) {
                    LogUtils.d("-----","---IMActivity---发送消息----點擊----: " );
                    NoBindMorePop  mNoBindMorePop = new NoBindMorePop(mContext);
                    mNoBindMorePop.showPopupWindow(v);
                    mNoBindMorePop.setItemListener(new NoBindMorePop.ItemListener() {
                        @Override
                        public void clickApply() {
                            // The popup is dismissed before the next screen starts, so it is
                            // already closed when the user comes back.
                            mNoBindMorePop.dismiss();
                            NoBindFriendListActivity.start(mContext);
                        }
                    });
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp,0));
        // The adapter starts with an empty list and is bound to the RecyclerView before the
        // empty-state layout is set on it.
        personFriendAdapter = new PersonFriendAdapter(new ArrayList<FriendsDirectoryBean.BodyBean>());
        personFriendAdapter.bindToRecyclerView(recyclerView);
        personFriendAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(personFriendAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and clears isLoadMore, so the response
                // replaces the list and stops the refresh indicator.
                page = 1;
                isLoadMore=false;
                loadFriend();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. Starting from page 1, the second
                // load-more asks for page 3, which holds rows 41 to 60 when the server pages by
                // the fixed size of 20.
                page+=1;
                isLoadMore=true;
                loadFriend();
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action is handled. The trimmed text becomes the new
                // keywords, so "  abc " is sent as "abc", and a blank field sends an empty string.
                keywords = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Focus is handed to the surrounding search layout after it is cleared from the
                // edit text, so the field does not take focus straight back and reopen the
                // keyboard.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page =1;
                loadFriend();
                // Returning true consumes the search action; any other action returns false and
                // keeps the default handling.
                return true;
            }
            return false;
        });
        personFriendAdapter.setItemListener(new PersonFriendAdapter.ItemListener() {
            @Override
            public void itemClick(int position) {
                // A tap dispatches on the active tab. Customers and suppliers go through
                // getFriendAuth, logistics opens the logistic screen with the row id, and
                // individuals open the personal friend screen with the row's imperson id.
                FriendsDirectoryBean.BodyBean item = personFriendAdapter.getItem(position);
                //客户
                if(delivery_type==1){
                   // The spinner opened here is closed in each of getFriendAuth's callbacks.
                   showProgress(true);
                   getFriendAuth(item);
                    //供应商
                }else if(delivery_type==2){
                    showProgress(true);
                    getFriendAuth(item);
                }else if(delivery_type==3){
                    // A logistics row with an empty id shows a toast instead of opening the
                    // logistic screen.
                    if("".equals(item.getId())){
                        NToast.shortToast(mContext,"物流ID为空");
                    }else{
                        LogisticActivity.start(PersonFriendListActivity.this.mContext,item.getId(),"0");
                    }

                }else if(delivery_type==4){
                    PersonalFriendActivity.start(PersonFriendListActivity.this.mContext,item.getImperson_id(),"","",1);
                }
            }
            @Override
            public void itemBuy(int position) {
                // The buy action matches a tap for customers and logistics. Suppliers and
                // individuals take their own paths below.
                FriendsDirectoryBean.BodyBean item = personFriendAdapter.getItem(position);
                //客户
                if(delivery_type==1){
                   showProgress(true);
                   getFriendAuth(item);
                    //供应商
                }else if(delivery_type==2){
                    // Suppliers skip the auth request on buy and open QuickBuyActivity directly.
                    // It receives the row's friend ids, short name and id, plus the bid stored in
                    // preferences.
                    QuickBuyActivity.start(PersonFriendListActivity.this.mContext,item.getFriend_id(),item.getFriend_sid(),item.getUser_shortname(),item.getId(),1,"",0,SpUtil.getString(mContext,"bid"));
                    //物流
                }else if(delivery_type==3){
                    if("".equals(item.getId())){
                        NToast.shortToast(mContext,"物流ID为空");
                    }else{
                        LogisticActivity.start(PersonFriendListActivity.this.mContext,item.getId(),"0");
                    }
                    //个人
                }else if(delivery_type==4){
                    // If the row's my_pid equals the stored owner_id, the row belongs to the
                    // user's own company and only a toast is shown; otherwise checkFriends decides
                    // where to go.
                    String my_pid = item.getMy_pid();
                    String owner_id = SpUtil.getString(mContext,"owner_id");
                    if(my_pid.equals(owner_id)){
                        toast("与该企业属于同一企业");
                    }else{

                        checkFriends(item);
                    }

                }
            }
        });
    }

    /**
     * Second step of the individual buy flow, reached from checkFriends. The request carries only
     * the row id, while navigation uses the id parameter returned by checkFriends. The response
     * flags decide whether and how FriendsDetailsActivity opens.
     */
    private void getImFriendAuth(FriendsDirectoryBean.BodyBean item,String id) {
        final HashMap<String, Object> headers = new HashMap<>();
        headers.put("id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/impersonFriendAuth", headers, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String response) {
        Log.e("ssdfa",id);
                ImFriendAuthBean imFriendAuthBean = JsonDataUtil.stringToObject(response,ImFriendAuthBean.class);
                final int c_is_show = imFriendAuthBean.getC_is_show();
                final int s_is_show = imFriendAuthBean.getS_is_show();
                // Both flags 1 opens details with switching allowed, and both 0 opens nothing.
                // Otherwise a single flag picks the view. For example, c_is_show 0 and s_is_show 1
                // fails the first three tests and opens the supplier view with arguments "2", "2",
                // "1".
                if(c_is_show==1&&s_is_show==1){
                    Log.e("aaaaa","查看客户可以切换");
                    FriendsDetailsActivity.start(mContext,id,"1","1","1");
                }else if(c_is_show==0&&s_is_show==0){

                }else if(c_is_show==1){
                    FriendsDetailsActivity.start(mContext,id,"2","1","");
                    Log.e("aaaaa","查看客户不可切换");
                }else if(s_is_show==1){
                    FriendsDetailsActivity.start(mContext,id,"2","2","1");
                    Log.e("aaaaa","查看供应商不可切换");
                }
            }

            @Override
            public void onError(int tag, String errorMsg) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }
    /**
     * Posts the row id and the current tab to the friend-auth endpoint, then opens
     * FriendsDetailsActivity as a customer (third argument "1") or supplier ("2"). The show_type
     * passed on comes from the row's group fields.
     */
    private void getFriendAuth(FriendsDirectoryBean.BodyBean item) {
        final HashMap<String, Object> headers = new HashMap<>();
        headers.put("id", item.getId());
        headers.put("type", delivery_type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/friendAuth", headers, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String response) {
                // The spinner from the row action is closed first on every outcome, including the
                // error and failure callbacks below.
                showProgress(false);
                    FriendAuthBean friendAuthBean = JsonDataUtil.stringToObject(response,FriendAuthBean.class);
                if(delivery_type==1){
                    String show_type = "0";
                    // show_type is "1" only when both client_group and supplier_group equal "1".
                    // For example, "1" and "0" gives "0".
                    if(item.getClient_group().equals("1")&& item.getSupplier_group().equals("1")){
                        show_type="1";
                    }else  {
                        show_type="0";


                    }

                    FriendsDetailsActivity.start(mContext,item.getId(),"2","1",show_type);
                }else if(delivery_type==2){
                    String show_type = "0";
                    if(item.getClient_group().equals("1")&& item.getSupplier_group().equals("1")){
                        show_type="1";
                    }else  {
                        show_type="0";

                    }
                    FriendsDetailsActivity.start(mContext,item.getId(),"2","2",show_type);
                }
            }

            @Override
            public void onError(int tag, String errorMsg) {
                showProgress(false);
                NToast.shortToast(mContext,errorMsg);
            }

            @Override
            public void onFail(String s) {
                showProgress(false);
                NToast.shortToast(mContext,s);
            }
        });
    }
    /**
     * Fetches the person record for an imperson id and reads its person id and the first
     * personInfo entry; errors and failures are shown as toasts.
     */
    private void getSIMPersonInfo(String imperson_id) {
        final HashMap<String, Object> headers = new HashMap<>();
        headers.put("imperson_id", imperson_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSIMPersonInfo", headers, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String response) {
                PersonFriendBean personFriendBean = JsonDataUtil.stringToObject(response,PersonFriendBean.class);
                List<PersonFriendBean.PersonInfoBean> personInfo = personFriendBean.getPersonInfo();
                String person_id = personFriendBean.getPerson_id();
                PersonFriendBean.PersonInfoBean personInfoBean = personInfo.get(0);

            }

            @Override
            public void onError(int tag, String errorMsg) {
                NToast.shortToast(mContext,errorMsg);
            }

            @Override
            public void onFail(String s) {
                NToast.shortToast(mContext,s);
            }
        });
    }
    /**
     * First step of the individual buy flow: sends the stored owner_id and the row's my_pid to the
     * server. Success passes the returned id on to getImFriendAuth. An error response opens
     * PersonBusinessActivity with the row's ids instead.
     */
    private void checkFriends(FriendsDirectoryBean.BodyBean item) {
        final HashMap<String, Object> headers = new HashMap<>();
        headers.put("my_owner_id", SpUtil.getString(mContext,"owner_id"));
        headers.put("my_owner_id1", item.getMy_pid());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifMyFriends", headers, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String response) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                String id = checkFriendInfo.getId();
                getImFriendAuth(item,id);
            }

            @Override
            public void onError(int tag, String errorMsg) {
                PersonBusinessActivity.start(mContext,1,item.getMy_pid(),"0",item.getImperson_id(),item.getMy_person_id());
            }

            @Override
            public void onFail(String s) {

            }
        });
    }
    /**
     * Loads the first page of the customer tab, since delivery_type, page and keywords still hold
     * their initial values 1, 1 and empty.
     */
    @Override
    protected void initData() {
        loadFriend();
    }
    /**
     * Builds the request from the shared state and posts it. Customers and suppliers share one
     * endpoint and are told apart by a type value that reverses delivery_type: customers send 2
     * and suppliers send 1. Logistics and individuals each use their own endpoint and send no
     * type.
     */
    private void loadFriend() {
        LogUtils.d("-----","---IMActivity---delivery_type----: "+delivery_type );
        showProgress(true);
        String url = "";
        final HashMap<String, Object> headers = new HashMap<>();
        headers.put("keywords",keywords);
        headers.put("page",page);
        // The page size is fixed at 20 for every tab.
        headers.put("size",20);
        if(delivery_type==1){
            headers.put("type",2);
            url = "https://shop.example/api.php/getFriendsListByDir";

        }else if(delivery_type==2){
            headers.put("type",1);
            url = "https://shop.example/api.php/getFriendsListByDir";

        }else if(delivery_type==3){
            url = "https://shop.example/api.php/getCustomerTruckListForAndroid";
        }else if(delivery_type==4){
            url = "https://shop.example/api.php/getImpersonsList";
        }

        OkManager.getInstance().doPost(this, url, headers, new ResponseCallback<FriendsDirectoryBean>(this) {
            @Override
            public void ok(FriendsDirectoryBean response) throws Exception {
                showProgress(false);
                // Only a head code of "200" changes the list, the adapter's tab and the refresh
                // indicators. Any other code just closes the spinner.
                if (response.getHead().getCode().equals("200")) {
                    datas = response.getBody();
                    // Page 1 replaces the adapter data, or shows the tab's empty message when
                    // nothing came back. Later pages append, and an empty later page changes
                    // nothing.
                    if(page==1){
                        if(datas!=null&&datas.size()>0){
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            personFriendAdapter.setNewData(datas);
                        }else{
                            ll_empty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);

                            // The customer tab's empty message is styled text: an icon over a
                            // placeholder word and a tappable link at the end.
                            if(delivery_type==1){
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                String annotationContent = "暂⽆客户好友，您可在通讯录客户中点击会话图标“图标”去邀请。现在⽴即打开通讯录";
                                spannableStringBuilder.append(annotationContent);
                                Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.iv_client_talk);
                                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());//图片边界
                                CenterAlignImageSpan span = new CenterAlignImageSpan(d);
                                // Offsets 23 to 25 cover the two characters inside the quotation
                                // marks, so the icon is drawn over that placeholder word. If the
                                // message text changes, these offsets must be recounted.
                                spannableStringBuilder.setSpan(span,  23,25, 1);//添加多个span，只需要根据不同的位置即可
                                // The first "打" is at index 34, and the message is 39 characters
                                // long. The five-character link therefore runs from 34 to 39, the
                                // end of the text.
                                int operatingClause = "暂⽆客户好友，您可在通讯录客户中点击会话图标“图标”去邀请。现在⽴即打开通讯录".indexOf("打") ;
                                spannableStringBuilder.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        LogUtils.d("inadpater","--------out-------用户服务协议点击事件");
                                        // Posts a selectContact MainActionEvent for other
                                        // subscribers and then finishes this screen.
                                        EventBus.getDefault().post(new MainActionEvent("selectContact"));
                                        finish();

                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // The link is drawn in the app's blue with the underline
                                        // turned off.
                                        ds.setColor(getResources().getColor(R.color.blue_199ed8));
                                        ds.setUnderlineText(false);
                                    }
                                }, operatingClause, operatingClause + 5, 0);
                                // Without LinkMovementMethod the TextView would not pass taps to
                                // the ClickableSpan.
                                tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                                tv_empty.setText(spannableStringBuilder);
                            }else if(delivery_type==2){
                                tv_empty.setText("您暂无供应商好友");
                            }else if(delivery_type==3){
                                tv_empty.setText("您暂无物流好友");
                            }else if(delivery_type==4){
                                tv_empty.setText("您暂无个人好友");
                            }
                        }
                    }else{
                        if(datas!=null&&datas.size()>0){
                            ll_empty.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            personFriendAdapter.addData(datas);
                        }
                    }
                    // The adapter is given the current tab on every "200" response, so rows render
                    // for the tab that is active when the response arrives.
                    personFriendAdapter.setSelectType(delivery_type);

                    // isLoadMore picks which indicator to stop, so the gesture that started this
                    // request is the one that ends.
                    if(isLoadMore){
                        refreshLayout.finishLoadMore();
                    }else{
                        refreshLayout.finishRefresh();
                    }
                }
            }

        });
    }
    /**
     * Each tab shows its own underline, hides the others, sets delivery_type and restarts at page
     * 1 before reloading; keywords carry over. The logistics tab also clears the last response
     * list and notifies the adapter first.
     */
    @OnClick({ R.id.ll_print_style_1, R.id.ll_print_style_2, R.id.ll_print_style_3, R.id.ll_print_style_4})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_print_style_1:
                view_print_style_1.setVisibility(View.VISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                view_print_style_4.setVisibility(View.INVISIBLE);
                view_print_style_4.setVisibility(View.INVISIBLE);
                delivery_type =1;
                page =1;
                loadFriend();
                break;
            case R.id.ll_print_style_2:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.VISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                view_print_style_4.setVisibility(View.INVISIBLE);
                delivery_type =2;
                page =1;
                loadFriend();
                break;
            case R.id.ll_print_style_3:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.VISIBLE);
                view_print_style_4.setVisibility(View.INVISIBLE);
                delivery_type =3;
                page =1;
                // The check is needed because datas stays null until the first successful
                // response.
                if(datas!=null)
                {
                    datas.clear();
                }
                personFriendAdapter.notifyDataSetChanged();
                loadFriend();
                break;
            case R.id.ll_print_style_4:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                view_print_style_4.setVisibility(View.VISIBLE);
                delivery_type =4;
                page =1;
                loadFriend();
                break;
            default:
                break;
        }
    }
    /**
     * 接收通知
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData event) {
        // Delivered on the main thread. Only tag "2" triggers a reload, using the current tab,
        // page and keywords as they stand.
        String tag = event.getTag();
        if("2".equals(tag)){
            loadFriend();
        }
    }

    /**
     * Removes the subscription made in initListener, so EventBus stops delivering events to this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
