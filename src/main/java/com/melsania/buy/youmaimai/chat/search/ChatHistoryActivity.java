/*
 * Shows the messages around one chat message found by search. The message passed in the launching
 * intent seeds the list. Pages of up to 20 neighbouring messages are then fetched from the chat
 * client on a background thread: earlier ones are prepended on pull-to-refresh and later ones
 * appended on load-more. Each query is anchored on the msgId of the list's top or bottom row, so
 * the list's order drives paging. The adapter shares the same list, and taps on its rows open
 * voice playback, image zoom, video, map, file or authorization screens. Sender profiles missing
 * locally are fetched once per id over HTTP and stored through PersonDao, and the list is then
 * redrawn so the adapter can pick them up.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GaoDeMapPpintActivity;
import com.melsania.buy.youmaimai.activity.Person_zoomImage;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.dradanex.netty.client.MXClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatHistoryActivity extends BaseHistoryActivity {
    /**
     * Intent extra keys callers use to open this screen. The title goes to the header; the group
     * flag, ids, keyword and date feed the history query.
     */
    public final static String EXTRA_IS_GROUP = "isGroup";
    public final static String EXTRA_GROUP_ID = "groupId";
    public final static String EXTRA_IM_PERSONAL_ID = "imPersonalId";
    public final static String EXTRA_KEY_WORD = "keyWord";
    public final static String EXTRA_DATE = "date";
    public final static String EXTRA_TITLE = "title";
    public final static String EXTRA_MSG_BEAN = "msgBean";
    Context mContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    ChatHistoryAdapter mAdapter;

    /**
     * Shared by reference with the adapter. Index 0 is the top row, which anchors loading above,
     * and the last index is the bottom row, which anchors loading below.
     */
    List<HistoryMsgBean> mList = new ArrayList<>();

    boolean isGroup;
    LoadingDialog mDialog;

    /**
     * The current user's chat id from preferences, sent as receiverPersonalId in every query.
     */
    String imperson_id = "";

    private String start_time = "";
    private String end_time = "";
    private String keyword = "";

    /**
     * Person ids already requested from the server. It is never cleared, so each id is fetched at
     * most once while this screen lives.
     */
    private ArrayList<String> tempPersonIdList = new ArrayList<>();
    String groupId;
    String imPersonalId;
    String keyWord;
    String date;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history);
        mContext = this;
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        tvTitle.setText(title);
        Intent intent = getIntent();
        if (intent != null) {
            isGroup = intent.getBooleanExtra(EXTRA_IS_GROUP, false);
            groupId = intent.getStringExtra(EXTRA_GROUP_ID);
            imPersonalId = intent.getStringExtra(EXTRA_IM_PERSONAL_ID);
            keyWord = intent.getStringExtra(EXTRA_KEY_WORD);
            date = intent.getStringExtra(EXTRA_DATE);
            start_time = intent.getStringExtra("start_time");
            end_time = intent.getStringExtra("end_time");
            keyword = intent.getStringExtra("keyword");
            // The searched-for message is added first, so the list holds one entry before the
            // first query and getHistoryMsg can read its msgId as the anchor.
            HistoryMsgBean msgBean = (HistoryMsgBean) intent.getSerializableExtra(EXTRA_MSG_BEAN);
            mList.add(msgBean);
        }
        imperson_id = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        // Non-cancelable, so the user cannot dismiss it while a query runs; getHistoryMsg hides it
        // when the query ends.
        mDialog = new LoadingDialog(this, "\u8d44\u6e90\u52a0\u8f7d\u4e2d...");
        mDialog.setCancelable(false);
        initView();
        // The first load pulls the page above the seed message; load-more later fetches the page
        // below the bottom row.
        getHistoryMsg(false);
    }


    private void initView() {
        mAdapter = new ChatHistoryAdapter(mList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // Refresh loads the page above the top row and load-more the page below the bottom row.
        // Both spinners are stopped by the finally block in getHistoryMsg.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                getHistoryMsg(true);

            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getHistoryMsg(false);
            }
        });

        mAdapter.addItemClickListener(new ChatHistoryAdapter.OnItemClickListener() {
            @Override
            public void onVoiceClick(ImageView imageView, int position) {
                String msgContent = mList.get(position).getMsgContent();
                JSONObject voiceJson = JSONObject.parseObject(msgContent);
                // Restores the previously animating view to the static icon chosen on the earlier
                // click, before res is overwritten below.
                if (animView != null) {
                    animView.setImageResource(res);
                    animView = null;
                }
                // isSelf was set by the adapter's getItemViewType when this row was laid out. It
                // picks the right-hand resources for sent messages and the left-hand ones for
                // received messages.
                if (mList.get(position).isSelf) {
                    animationRes = R.drawable.voice_right;
                    res = R.mipmap.icon_voice_right3;
                } else {
                    animationRes = R.drawable.voice_left;
                    res = R.mipmap.icon_voice_left3;
                }
                animView = imageView;
                animView.setImageResource(animationRes);
                animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.start();
                // The completion callback reads the animView and res fields when playback ends,
                // not their values at the time of this click.
                MediaManager.playSound(voiceJson.getString("url"), mediaPlayer -> animView.setImageResource(res));
            }

            @Override
            public void onImageClick(View view, int position) {
                String msgContent = mList.get(position).getMsgContent();
                JSONObject imageJson = JSONObject.parseObject(msgContent);
                String url = imageJson.getString("url");
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(mContext, Person_zoomImage.class);
                    // Paths containing upload/ are treated as server-relative and prefixed with
                    // the server base address; any other value is passed through unchanged.
                    if (url.contains("upload/")) {
                        intent.putExtra("imageUrl", "https://buy.shop.example/" + url);
                    } else {
                        intent.putExtra("imageUrl", url);
                    }
                    intent.putExtra("isShow", "100");
                    intent.putExtra("isGuD", 0);
                    startActivity(intent);
                } else {
                    NToast.shortToast(getApplication(), "\u56fe\u7247\u4e0d\u5b58\u5728");
                }
            }

            @Override
            public void onVideoClick(View view, int position) {
                String msgContent = mList.get(position).getMsgContent();
                JSONObject videoJson = JSONObject.parseObject(msgContent);
                String url = videoJson.getString("url");
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(Uri.parse(url), "video");
                    startActivity(intent);
                } else {
                    NToast.shortToast(getApplication(), "\u89c6\u9891\u4e0d\u5b58\u5728");
                }
            }

            @Override
            public void onMapClick(View view, int position) {
                String msgContent = mList.get(position).getMsgContent();
                JSONObject locationJson = JSONObject.parseObject(msgContent);
                String url = locationJson.getString("url");
                String latitude = locationJson.getString("latitude");
                String longitude = locationJson.getString("longitude");
                String address = locationJson.getString("address");
                // The url only gates the launch. The map screen is given the coordinates and
                // address, with latitude under imLat and longitude under imaLng.
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(mContext, GaoDeMapPpintActivity.class);
                    intent.putExtra("args", "0");
                    intent.putExtra("imLat", latitude);
                    intent.putExtra("imaLng", longitude);
                    intent.putExtra("address", address);
                    startActivityForResult(intent, 101);
                } else {
                    NToast.shortToast(getApplication(), "\u4f4d\u7f6e\u4e0d\u5b58\u5728");
                }
            }

            @Override
            public void onFileClick(View view, int position) {
                String msgContent = mList.get(position).getMsgContent();
                JSONObject fileJson = JSONObject.parseObject(msgContent);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read-permission grant is added only on API 24 and later. The data type is
                // left null, so only the URI describes the file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setDataAndType(Uri.parse(fileJson.getString("url")), null);
                startActivity(intent);
            }

            @Override
            public void onLinkClick(View view, int position) {

            }

            @Override
            public void onOrderRecordClick(View view, int position) {

            }

            @Override
            public void onQuoteClick(View view, int position) {

            }

            @Override
            public void onExpenseClick(View view, int position) {

            }

            @Override
            public void onQuickOrderApplyClick(View view, int position) {
                String msgContent = mList.get(position).getMsgContent();
                JSONObject quickJson = JSONObject.parseObject(msgContent);
                // Opens the authorization screen for the friend_id carried in the message; the
                // other three arguments are passed empty.
                CustomerAccreditActivity.start(mContext, quickJson.getString("friend_id"), "", "", "");
            }

            @Override
            public void requestPersonInfo(final String personId) {
                // Called by the adapter when a sender is not found in PersonDao; getPersonInfo
                // drops ids it has already requested.
                getPersonInfo(personId);
            }
        });

    }

    /**
     * Builds a context-history query anchored on one message and runs it on a new thread, because
     * the chat client call returns its JSON array directly. When nextPage is true, it asks for
     * messages below the bottom row (operationType below, anchor index size-1); otherwise it asks
     * for those above the top row (above, anchor index 0). Example: with only the seed in the
     * list, a refresh sends the seed's msgId with above and pageEnd 20. If 20 messages come back,
     * they are inserted at index 0, the seed moves to index 20, and the next load-more uses it as
     * its anchor.
     */
    private void getHistoryMsg(boolean nextPage) {
        mDialog.show();
        new Thread() {
            @Override
            public void run() {
                JSONObject parameter = new JSONObject();
                parameter.put("queryType", "manage");
                parameter.put("historyMsgType", "context");
                parameter.put("operationType", nextPage ? "below" : "above");
                // Group chats are keyed by group id with an empty sender; one-to-one chats are
                // keyed by the other person's id with an empty group id.
                if (isGroup) {
                    parameter.put("type", "group");
                    parameter.put("imGroupId", groupId);
                    parameter.put("senderPersonalId", "");
                } else {
                    parameter.put("type", "buddy");
                    parameter.put("imGroupId", "");
                    parameter.put("senderPersonalId", imPersonalId);
                }

                parameter.put("receiverPersonalId", imperson_id);
                parameter.put("msgDate", date);
                parameter.put("msgContent", keyWord);

                LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------nextPage--3333--: " + nextPage);
                LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------mList.size()--3333--: " + mList.size());
                LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------mList.size()--4444--: " + (nextPage ? (mList.size() - 1) : 0));
                LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------mList.size()--5555--: " + (mList.get(0).getMsgId()));

                LogUtils.d("222", "------\u67e5\u8be2\u4f1a\u8bdd\u6570\u636e------2222--3333--: " + (mList.get(nextPage ? mList.size() - 1 : 0).getMsgId()) + "");

                // The anchor is the msgId of the bottom row when paging down and of the top row
                // otherwise, sent as a string.
                parameter.put("msgId", mList.get(nextPage ? mList.size() - 1 : 0).getMsgId() + "");
                parameter.put("pageEnd", 20);

                try {
                    LogUtils.d("\u67e5\u8be2\u5386\u53f2\u6d88\u606f=======>" + JSONObject.toJSONString(parameter));
                    JSONArray array = MXClient.mxClient.getHistoryMsg(parameter);
                    LogUtils.d("\u67e5\u8be2\u5386\u53f2\u6d88\u606f======array=>" + JSONObject.toJSONString(array));
                    List<HistoryMsgBean> lst = JSONObject.parseArray(array.toJSONString(), HistoryMsgBean.class);
                    // The list and adapter are changed only on the UI thread. A page below goes at
                    // the end and a page above goes at the front.
                    runOnUiThread(() -> {
                        if (lst != null) {
                            if (nextPage)
                                mList.addAll(lst);
                            else
                                mList.addAll(0, lst);
                        }
                        mAdapter.notifyDataSetChanged();
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether the query succeeded or threw, so both spinners stop and the
                    // dialog hides. It is posted after the list update, so the UI thread applies
                    // that update first.
                    runOnUiThread(() -> {
                        sr_refresh.finishLoadMore();
                        sr_refresh.finishRefresh();
                        mDialog.hide();
                    });

                }
            }
        }.start();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The back button is wired through the view binding and simply closes the screen.
        finish();
    }

    /**
     * State shared between voice taps: the view currently animating, its animation resource, and
     * the static icon to restore on it.
     */
    ImageView animView;
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;

    /**
     * Fetches one person's profile over HTTP, stores it through PersonDao under group, then
     * redraws the list so the adapter's lookup finds it. The id is recorded before the request, so
     * a later call for the same id returns at once, whether or not the first call succeeded.
     */
    final void getPersonInfo(final String personId) {
        if (tempPersonIdList.contains(personId)) {
            return;
        }
        tempPersonIdList.add(personId);
        final HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> strs = new ArrayList<>();
        strs.add(personId);
        // The endpoint takes a comma-joined id list; here it always holds exactly one id.
        map.put("person_id", StringUtils.listToString(strs, ","));
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getPersonInfoById", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    PersonalInfoByIdBean bean = new Gson().fromJson(json, PersonalInfoByIdBean.class);
                    if (bean == null) {
                        return;
                    }
                    // Only the first body entry is used. An empty body throws, and the catch below
                    // handles it.
                    PersonalInfoByIdBean.BodyBean info = bean.getBody().get(0);

                    DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                    daoPersonInfo.setPerson_id(info.getId());
                    daoPersonInfo.setImperson_id(info.getImperson_id());
                    daoPersonInfo.setPerson_name(info.getPerson_name());
                    daoPersonInfo.setImperson_name(info.getImperson_name());
                    // Head URLs that do not start with http are treated as relative and prefixed
                    // with the server base address; an empty value leaves the field unset.
                    if (!TextUtils.isEmpty(info.getHead_url())) {
                        if (info.getHead_url().startsWith("http")) {
                            daoPersonInfo.setHead_url(info.getHead_url());
                        } else {
                            daoPersonInfo.setHead_url("https://buy.shop.example/" + info.getHead_url());
                        }
                    }
                    daoPersonInfo.setMerchant_name(info.getMerchant_name());
                    daoPersonInfo.setVersion(info.getPversion());
                    daoPersonInfo.setStation(info.getStation());
                    daoPersonInfo.setStation_name(info.getStation_name());
                    daoPersonInfo.setWork_sign(info.getWork_sign());

                    daoPersonInfo.setOwner_pversion(info.getOwner_pversion());
                    daoPersonInfo.setOwner_name(info.getOwner_name());
                    daoPersonInfo.setOwner_id(info.getOwner_id());
                    // Same rule for the owner's head URL.
                    if (!TextUtils.isEmpty(info.getOwner_head_url())) {
                        if (info.getOwner_head_url().startsWith("http")) {
                            daoPersonInfo.setOwner_head_url(info.getOwner_head_url());
                        } else {
                            daoPersonInfo.setOwner_head_url("https://buy.shop.example/" + info.getOwner_head_url());
                        }
                    }

                    PersonDao.insert("group", daoPersonInfo);
                    // Rebinding makes the adapter query PersonDao again for senders not yet in its
                    // cache.
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures are only logged. The id stays in tempPersonIdList, so it is not
                // requested again.
                LogUtils.d(msg);
            }
        });

    }

}
