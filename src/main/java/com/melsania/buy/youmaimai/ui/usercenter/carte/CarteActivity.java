/*
 * Shows the user's business-card holder: the user's own card image at the top, and a list of other
 * people's cards below it, grouped by letter with a side index bar. Two tabs each load their own
 * list from the server: colleague cards and friend cards. Each fetch callback replaces or extends
 * `list`, moves the entry whose is_self is "1" into `myCarte`, then calls setData, which pushes
 * `list` to the adapter, the index bar and the header decoration. The intent extra "from" switches
 * the screen into "IM" mode, where tapping a card or sharing one goes toward a chat instead of the
 * card detail screen. `myCarte` is shared state that gates the share, save and template actions.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte.AddCarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartesearch.CarteSearchActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends.SelectFriendsBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.share.CarteShareActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名片夹页面
 */
public class CarteActivity extends BaseActivity {
    /**
     * Views injected by ButterKnife from R.layout.activity_carte_list. rv_list lists other
     * people's cards, and iv_carte shows the user's own card image.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Alphabet side bar for rv_list; setData attaches tv_side to it as the view that shows the
     * pressed letter.
     */
    @BindView(R.id.ib_abc)
    IndexBar ib_abc;
    @BindView(R.id.tv_side)
    TextView tv_side;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_carte)
    ImageView iv_carte;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * The colleague tab; the selected tab gets the gray_f2f2f2 background and the other one white.
     */
    @BindView(R.id.ll_worker_carte)
    LinearLayout ll_worker_carte;
    @BindView(R.id.ll_friend_carte)
    LinearLayout ll_friend_carte;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    /**
     * Exactly one of this bar and ll_horizontal_bar_im is visible, chosen in initListener from the
     * "from" extra.
     */
    @BindView(R.id.ll_horizontal_bar)
    LinearLayout ll_horizontal_bar;
    @BindView(R.id.ll_horizontal_bar_im)
    LinearLayout ll_horizontal_bar_im;

    /**
     * Starts as an empty list that the adapter and decoration are built with. A refresh swaps in
     * the server's list object, so setData must hand the new reference to every consumer.
     */
    List<CarteBean.DatasBean> list = new ArrayList<>();
    private LinearLayoutManager mManager;
    CarteAdapter adapter;

    private SuspensionDecoration mDecoration;

    //搜索名称
    String search = "";

    /**
     * The user's own card, taken out of the fetched list. It stays null until a fetch finds one,
     * unless an item click first puts an empty bean here.
     */
    CarteBean.DatasBean myCarte;

    /**
     * Comes from the "from" intent extra and may be null; only the exact value "IM" selects chat
     * mode.
     */
    private String from = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_list;
    }

    /**
     * Runs the one-time screen setup: title and bars by mode, the hint popup, the list's layout
     * manager, adapter and decorations. Data loading happens later, in onResume.
     */
    @Override
    protected void initListener() {
        super.setStatusColor(R.color.white);
        ActivityStackManager.addActivity(this);
        from = getIntent().getStringExtra("from");
        if ("IM".equals(from) ) {
            setTitle("选择发送的名片");
            ll_horizontal_bar.setVisibility(View.GONE);
            ll_horizontal_bar_im.setVisibility(View.VISIBLE);
        } else {
            setTitle("名片夹");
            ll_horizontal_bar.setVisibility(View.VISIBLE);
            ll_horizontal_bar_im.setVisibility(View.GONE);
        }
        // TextUtils.equals tolerates a missing extra, so the hint popup shows only when the extra
        // is exactly "1".
        if (TextUtils.equals("1", getIntent().getStringExtra("explanatory_text_show")) ) {
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }

        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.search_icon));
        mManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(mManager);
        // The divider decoration is added before mDecoration, so group headers are drawn over the
        // dividers.
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new CarteAdapter(this, list);

        //使用indexBar
        mDecoration = new SuspensionDecoration(this, list);
        mDecoration.setColorTitleBg(Color.parseColor("#e8e9ee"));
        mDecoration.setColorTitleFont(Color.parseColor("#4A4A4A"));
        //如果add两个，那么按照先后顺序，依次渲染。
        rv_list.addItemDecoration(mDecoration);

        // The clicked card's id is read from the adapter's current data at the given position, so
        // it follows the latest setData call.
        adapter.setOnItemClickListener((view, position) -> {
            // Creating an empty bean keeps the "myId" extra from failing when no own card has
            // loaded yet. The empty bean stays in the field until a later fetch finds an is_self
            // entry.
            if (myCarte == null) {
                myCarte = new CarteBean.DatasBean();
            }
            if ("IM".equals(from)) {
                // In IM mode, the chat routing extras this activity received (session_type, im_id,
                // beinviter_imperson_id) are passed on unchanged to the sending screen.
                startActivity(new Intent(CarteActivity.this, SendFriendCarteActivity.class)
                        .putExtra("id", adapter.getData().get(position).getId())
                        .putExtra("from", from)
                        .putExtra("session_type", getIntent().getStringExtra("session_type"))
                        .putExtra("im_id", getIntent().getStringExtra("im_id"))
                        .putExtra("beinviter_imperson_id", getIntent().getStringExtra("beinviter_imperson_id"))
                        .putExtra("myId", myCarte.getId()));
            } else {
                startActivity(new Intent(CarteActivity.this, CarteDetailActivity.class)
                        .putExtra("id", adapter.getData().get(position).getId())
                        .putExtra("from", from)
                        .putExtra("myId", myCarte.getId()));
            }
        });
        rv_list.setAdapter(adapter);

        iv_menu.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty: all loading is done in onResume, so it repeats each time the screen comes back.
     */
    @Override
    protected void initData() {
    }

    /**
     * Each return to this screen resets the highlight to the colleague tab and reloads it. Edits
     * made in the add or detail screens therefore show up, but a previously selected friend tab is
     * not kept.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ll_worker_carte.setBackground(getResources().getDrawable(R.color.gray_f2f2f2));
        ll_friend_carte.setBackground(getResources().getDrawable(R.color.white));
        // true means the fetched list replaces `list` rather than being appended to it.
        getCardcolleague(true);
    }

    /**
     * ButterKnife routes clicks from every listed view id into this single switch.
     */
    @OnClick({R.id.ll_worker_carte, R.id.ll_friend_carte, R.id.iv_menu,
            R.id.ll_talk, R.id.ll_wechat, R.id.ll_save_photo, R.id.iv_carte,
            R.id.ll_select_template, R.id.iv_hint_del, R.id.ll_talk2,
            R.id.ll_hint_pop})
    public void click(View view) {
        switch (view.getId()) {
            // Both the close icon and the popup body just hide the hint.
            case R.id.iv_hint_del:
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.iv_carte:
                // The user counts as having a card once its front image path is non-empty. Then
                // the tap opens the detail screen with self "1"; otherwise it opens the add
                // screen.
                if (myCarte != null && !TextUtils.isEmpty(myCarte.getCard_positive_url()) ) {
                    startActivity(new Intent(CarteActivity.this, CarteDetailActivity.class)
                            .putExtra("id", myCarte.getId())
                            .putExtra("self", "1"));
                } else {
                    startActivity(new Intent(CarteActivity.this, AddCarteActivity.class));
                }
                break;
            case R.id.iv_menu:
                startActivity(new Intent(CarteActivity.this, CarteSearchActivity.class));
                break;
            case R.id.ll_save_photo:
                // Saving needs the card image. When hasStoragePermissions returns false, this
                // handler does nothing more.
                if (myCarte != null && !TextUtils.isEmpty(myCarte.getCard_positive_url()) ) {
                    if (AppUtils.hasStoragePermissions(this)) {
                        GlideUtils.saveImage(mContext, myCarte.getCard_positive_url());
                    }
                } else {
                    NToast.shortToast(CarteActivity.this, "请先对名片进行编辑");
                }
                break;
            case R.id.ll_select_template:
                // Unlike the image checks, this gate uses the address. Request code 99 is the one
                // onActivityResult reacts to.
                if (myCarte != null && !TextUtils.isEmpty(myCarte.getAddress()) ) {
                    startActivityForResult(new Intent(CarteActivity.this, AddCarteActivity.class)
                            .putExtra("id", myCarte.getId()), 99);
                } else {
                    NToast.shortToast(CarteActivity.this, "请先对名片进行编辑");
                }
                break;
            case R.id.ll_worker_carte:
                ll_worker_carte.setBackground(getResources().getDrawable(R.color.gray_f2f2f2));
                ll_friend_carte.setBackground(getResources().getDrawable(R.color.white));
                // Switching tabs always refreshes, sending `search` as the name filter. That field
                // starts empty and is not reassigned in this class.
                getCardcolleague(true);
                break;
            case R.id.ll_friend_carte:
                ll_worker_carte.setBackground(getResources().getDrawable(R.color.white));
                ll_friend_carte.setBackground(getResources().getDrawable(R.color.gray_f2f2f2));
                getCardHolder(true);
                break;

            case R.id.ll_talk:
            case R.id.ll_talk2:
                // Sharing into a chat also needs an address. This check runs before the
                // double-click guard, so the toast shows on every tap.
                if (myCarte == null || TextUtils.isEmpty(myCarte.getAddress()) ) {
                    NToast.shortToast(CarteActivity.this, "请先对名片进行编辑");
                    return;
                }
                // When the guard returns true, the repeated tap is dropped.
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }

                if ("IM".equals(from)) {
                    // In IM mode the user confirms in a dialog first; cancel only dismisses it.
                    CustomBaseDialog dialog = new CustomBaseDialog(mContext, "确定要分享名片给对方吗?", "确认", "取消", "提示", "0");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            String session_type = getIntent().getStringExtra("session_type");
                            String im_id = getIntent().getStringExtra("im_id");
                            String beinviter_imperson_id = getIntent().getStringExtra("beinviter_imperson_id");
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("carte_name", myCarte.getUser_name());
                            intent.putExtra("carte_id", myCarte.getId());
                            intent.putExtra("carte_ownerId", myCarte.getOwner_id());
                            intent.putExtra("carte_personId", myCarte.getUser_id());
                            if (myCarte != null && !TextUtils.isEmpty(myCarte.getCard_positive_url()) ) {
                                // Paths starting with "http" are sent as they are; any other path
                                // gets the shop host prefix. For example, "card/a.png" becomes the
                                // host followed by "card/a.png". An empty path sends "".
                                if (myCarte.getCard_positive_url().startsWith("http")) {
                                    intent.putExtra("carte_img", myCarte.getCard_positive_url());
                                } else {
                                    intent.putExtra("carte_img", "https://shop.example/" + myCarte.getCard_positive_url());
                                }
                            } else {
                                intent.putExtra("carte_img", "");
                            }
                            // Passed here as the String "99", while selectMyGroupList puts the int
                            // 99 under the same key.
                            intent.putExtra("order_type", "99");

                            intent.putExtra("sender_ownerId", SpUtil.getString(mContext, "owner_id"));
                            intent.putExtra("session_type", session_type);
                            // Group sessions get the group's im_id; any other session_type gets
                            // the invited person's id instead.
                            if ("group".equals(session_type)) {
                                intent.putExtra("im_id", im_id);
                            } else {
                                //个人分享
                                intent.putExtra("beinviter_imperson_id", beinviter_imperson_id);
                            }
                            startActivity(intent);
                            ActivityStackManager.finishActivity();
                        }
                    });
                    dialog.show();
                    return;
                }

                //打开我的群列表
                selectMyGroupList();

                break;

            case R.id.ll_wechat:

                // Only a non-null myCarte is needed here. Four of its fields are copied into a
                // CarteDetailBean for the share screen.
                if (myCarte != null) {
                    CarteDetailBean bean = new CarteDetailBean();
                    bean.setShare_card_url(myCarte.getShare_card_url());
                    bean.setCard_positive_url(myCarte.getCard_positive_url());
                    bean.setIs_self(myCarte.getIs_self());
                    bean.setId(myCarte.getId());
                    startActivity(new Intent(CarteActivity.this, CarteShareActivity.class)
                            .putExtra("CarteDetailBean", bean));
                } else {
                    NToast.shortToast(CarteActivity.this, "请先对名片进行编辑");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Expects myCarte to be non-null; its only caller reaches it after the address check at the
     * talk buttons. It sends the same card fields as the IM dialog path.
     */
    private void selectMyGroupList() {
        Intent intent = new Intent(this, MyGroupListActivity.class);
        intent.putExtra("carte_name", myCarte.getUser_name());
        intent.putExtra("carte_id", myCarte.getId());
        intent.putExtra("carte_ownerId", myCarte.getOwner_id());
        intent.putExtra("carte_personId", myCarte.getUser_id());
        intent.putExtra("order_type", 99);
        if (myCarte != null && !TextUtils.isEmpty(myCarte.getCard_positive_url()) ) {
            if (myCarte.getCard_positive_url().startsWith("http")) {
                intent.putExtra("carte_img", myCarte.getCard_positive_url());
            } else {
                intent.putExtra("carte_img", "https://shop.example/" + myCarte.getCard_positive_url());
            }
        } else {
            intent.putExtra("carte_img", "");
        }

        startActivity(intent);
    }

    /**
     * 好友名片
     */
    private void getCardHolder(boolean isRefresh) {
        // Posts the name filter to the friend-card endpoint. On code "200" with data, a refresh
        // replaces `list` and a load-more appends to it; then the own card is moved out and
        // setData runs. Example: a response of [A, Me(is_self "1"), B] leaves myCarte = Me and
        // list = [A, B].
        Map<String, Object> params = new HashMap<>();
        params.put("name", search);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCardHolder",
                params, new ResponseCallback<ResultData<CarteBean>>(this) {
                    @Override
                    public void ok(ResultData<CarteBean> data) throws Exception {
                        // Only head code "200" is handled; any other code leaves the list unchanged
                        // and only ends the pull or load-more gesture.
                        if (data.getHead().getCode().equals("200")) {
                            if (data.getData() != null) {
                                if (isRefresh) {
                                    // `list` now refers to the server's list object, which may be
                                    // null; hence the check before the scan.
                                    list = data.getData().getDatas();
                                    sr_refresh.finishRefresh();
                                } else {
                                    list.addAll(data.getData().getDatas());
                                    sr_refresh.finishLoadMore();
                                }
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (TextUtils.equals("1", list.get(i).getIs_self()) ) {
                                            myCarte = list.get(i);
                                            list.remove(i);
                                        }
                                    }
                                    setData();
                                }
                                // Returning here skips the fallback at the end, which would
                                // otherwise end the refresh gesture a second time.
                                return;
                            }
                        }
                        // Reached on a non-"200" code or when there is no data, so the
                        // pull-to-refresh or load-more spinner still stops.
                        if (isRefresh) {
                            sr_refresh.finishRefresh();
                        } else {
                            sr_refresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 工作圈名片
     */
    private void getCardcolleague(boolean isRefresh) {
        // Same flow as getCardHolder, against the colleague-card endpoint; the shown callers
        // always pass true.
        Map<String, Object> params = new HashMap<>();
        params.put("name", search);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCardcolleague",
                params, new ResponseCallback<ResultData<CarteBean>>(this) {
                    @Override
                    public void ok(ResultData<CarteBean> data) throws Exception {
                        // Only head code "200" is handled. Any other code leaves the list and
                        // myCarte unchanged and only ends the pull or load-more gesture.
                        if (data.getHead().getCode().equals("200")) {
                            if (data.getData() != null) {
                                if (isRefresh) {
                                    // A null list from the server skips setData below, so the
                                    // adapter keeps showing the previous cards.
                                    list = data.getData().getDatas();
                                    sr_refresh.finishRefresh();
                                } else {
                                    list.addAll(data.getData().getDatas());
                                    sr_refresh.finishLoadMore();
                                }
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (TextUtils.equals("1", list.get(i).getIs_self()) ) {
                                            myCarte = list.get(i);
                                            list.remove(i);
                                        }
                                    }
                                    setData();
                                }
                                return;
                            }
                        }
                        if (isRefresh) {
                            sr_refresh.finishRefresh();
                        } else {
                            sr_refresh.finishLoadMore();
                        }
                    }
                });
    }



    /**
     * Updates the header image from myCarte, then pushes the current `list` reference to the
     * adapter, the index bar and the header decoration. All three must receive it, because a
     * refresh replaces the object.
     */
    private void setData() {
        if (myCarte != null && !TextUtils.isEmpty(myCarte.getCard_positive_url()) ) {
            // As in the share paths, a path that already starts with "http" is kept as it is.
            Glide.with(mContext)
                    .load(myCarte.getCard_positive_url().startsWith("http") ? myCarte.getCard_positive_url() : "https://shop.example/" + myCarte.getCard_positive_url())
                    .placeholder(R.drawable.ic_carte_no_upload)
                    .error(R.drawable.ic_carte_no_upload)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_carte);
        } else {
            // With no own card image, the upload prompt drawable is shown, with the default card
            // drawable as placeholder and error image.
            Glide.with(mContext)
                    .load(R.drawable.ic_carte_no_upload)
                    .placeholder(R.drawable.ic_carte_default)
                    .error(R.drawable.ic_carte_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_carte);
        }

        adapter.setData(list);
        // Rebinds the index bar to the pressed-letter view, layout manager and new list;
        // invalidate() redraws it for the new entries.
        ib_abc.setmPressedShowTextView(tv_side)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(list)
                .invalidate();
        mDecoration.setmDatas(list);
    }

    /**
     * Handles the result of request code 99 (the template screen). The returned SelectFriendsBean
     * holds customer and supplier lists. sendCarte is called once per entry with that entry's
     * owner id and the own card's image path and id, then a single toast reports the send.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 99 && data != null) {
            SelectFriendsBean cardJsonBean = (SelectFriendsBean) data.getSerializableExtra("data");
            String photoUrl = myCarte.getCard_positive_url();
            for (DaoCustomerInfo dao : cardJsonBean.getCustList()) {
                String owner_id = dao.getOwner_id();
                dao.getShow_name();
                sendCarte(owner_id,photoUrl,myCarte.getId());
            }
            for(DaoSupplierInfo dao:cardJsonBean.getSupList()) {
                String owner_id = dao.getOwner_id();
                dao.getShow_name();
                sendCarte(owner_id,photoUrl,myCarte.getId());
            }
            NToast.shortToast(mContext,"已发送给好友会话页面");
        }
    }

    /**
     * Holds the bytes of the JSON built by the most recent sendCarte call; each call overwrites
     * it.
     */
    private byte[] bytes;

    /**
     * Skips entries with an empty owner id. Otherwise it builds a JSON object with "id" and "img",
     * encodes it as UTF-8 into bytes, and prints a stack trace on either exception.
     */
    private void sendCarte(String OwnerId,String photoUrl,String Id){
        //TODO 发送名片消息
        if (TextUtils.isEmpty(OwnerId)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",Id);
            jsonObject.put("img",photoUrl);
            bytes = jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
