/*
 * Binds chat-session search results into rows of item_note_im for a RecyclerView, and colours
 * every occurrence of the search keyword red in each row's title. Callers feed it through the
 * constructor, through setData (new list and mode) and through setText (new keyword and mode);
 * both setters redraw every row. onBindViewHolder first resolves a person record through the
 * mPersonMap cache or PersonDao. It then fills the title, avatar and badges by session type and
 * group type, applies the flags shared by all rows, and sets a preview line chosen by the mode
 * string and the latest message's msg_type. Row taps go to the ItemCommonClickListener with the
 * row's position.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IM列表适配器
 */
public class IMSearchAdapter extends RecyclerView.Adapter<IMSearchAdapter.ViewHolder>{
	/**
	 * Log tag used by the debug output in the group-member and mute cases of the preview switch.
	 */
	private static final String TAP = "IMSearchAdapter";
	private final Context context;
	private LayoutInflater mInflater;
	/**
	 * Cache of person records keyed by imperson id (buddy rows) or by latest sender id (group
	 * rows). It is filled lazily in onBindViewHolder and never cleared, so a record stays as first
	 * loaded for the adapter's lifetime. A lookup that returns null is stored too, but it reads
	 * back as null, so that id is queried again on the next bind.
	 */
	private Map<String, DaoPersonInfo> mPersonMap = new HashMap<>();
	/**
	 * Sessions shown. The constructor and setData take this by reference without copying, so edits
	 * to the caller's list appear on the next bind. onBindViewHolder also writes resolved names
	 * and avatars back into these entries.
	 */
	private List<DaoSessionList> list=new ArrayList<>();
	/**
	 * Search keyword that matcherSearchText highlights in every row title; only setText assigns
	 * it, so it is null until that call.
	 */
	private String text;
	/**
	 * Display mode: "person" or "group" hides the preview line, "msg" shows a count of matching
	 * records, and any other value shows the latest message preview.
	 */
	private String type;
	private GetStringCallBack getStringCallBack;

	/**
	 * Receives row taps; this adapter always reports clickType 0 and an empty spnNumber.
	 */
	public interface ItemCommonClickListener {
		void onItemClickListener(View view, int position,int clickType, String spnNumber);//clickType 点击类型
	}

	private ItemCommonClickListener itemCommonClickListener;
	/**
	 * Set this before rows are bound: onBindViewHolder attaches the click handler only when a
	 * listener exists at bind time, so rows already on screen get no handler until they are
	 * rebound.
	 */
	public void setOnItemClickListener(ItemCommonClickListener l) {
		this.itemCommonClickListener = l;
	}


	/**
	 * Keeps the given list reference and mode; the keyword stays null until setText is called.
	 * Unlike setData, no redraw is requested here.
	 */
	public IMSearchAdapter(Context context, List<DaoSessionList> list,String type) {
		mInflater = LayoutInflater.from(context);
		this.list=list;
		this.context=context;
		this.type=type;
		LogUtils.d("adapter", "---onBindViewHolder-------list---: " + list);
	}

	/**
	 * Updates the keyword and the mode together and redraws every row, because each bound title
	 * carries spans computed from the previous keyword.
	 */
	public void setText(String text,String type) {
		this.text=text;
		this.type=type;
		notifyDataSetChanged();
	}
	/**
	 * Swaps in a new result list and mode and redraws every row; as in the constructor, the list
	 * is held by reference.
	 */
	public void setData(List<DaoSessionList> list,String type) {
		this.list = list;
		this.type=type;
		LogUtils.d("adapter", "---onBindViewHolder-------list-333--: " + list);
		notifyDataSetChanged();
	}

	@Override
	@NonNull
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Every row uses the same layout whatever the viewType. attachToRoot is false because
		// RecyclerView adds the view to the parent itself.
		View convertView= mInflater.inflate(R.layout.item_note_im, parent,false);
		ViewHolder viewHolder = new ViewHolder(convertView);
		return viewHolder;
	}

	/**
	 * Binds one row in four stages: resolve the person record, fill the title, avatar and badges
	 * by session type, apply the flags shared by all rows, then set the preview line by mode and
	 * msg_type. Holders are recycled, so each branch sets the views it uses; a view that a branch
	 * leaves untouched keeps whatever the previous row put there.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
		LogUtils.d("adapter", "---onBindViewHolder-------list-222--: " + list);
		// Current user's person id. It is compared with the latest sender to label the user's own
		// messages, and with the at-list in atmsg previews.
		String user_id = IMUtils.getPersonId(context);
		if (list!=null){

			// The position is stored as the view tag, and the click lambda below reads it back
			// from the view at click time.
			holder.itemView.setTag(position);
			// The index is within range because getItemCount reports this same list's size.
			DaoSessionList info = list.get(position);
            DaoPersonInfo personInfo=null;
            // Buddy rows look up the chat partner by imperson id; group rows look up the latest
            // sender, whose record feeds the sender label. Any other session type leaves
            // personInfo null.
            if("buddy".equals(info.getSession_type())){
                personInfo = mPersonMap.get(info.getImperson_id());
                if (personInfo == null) {
                    personInfo = PersonDao.select(info
                            .getSession_type(), info.getImperson_id());
                    mPersonMap.put(info.getImperson_id(), personInfo);
                }
            }else if("group".equals(info.getSession_type())){
                personInfo = mPersonMap.get(info.getLatest_sender_id());
                if (personInfo == null) {
                    personInfo = PersonDao.select(info
                            .getSession_type(), info.getLatest_sender_id());
                    mPersonMap.put(info.getLatest_sender_id(), personInfo);
                }
            }
            
            LogUtils.d("-adapter-","-----------------------------------进来---------mPersonMap--"+mPersonMap);

            // Buddy branch: the sender label, avatar and title come from the partner record. When
            // either the latest sender id or the record is missing, the default avatar and the
            // unnamed-user placeholder title are shown instead.
            if ((info.getSession_type() != null) && (info.getSession_type().equals("buddy"))) {
	                //个人聊天头部显示
                String latest_sender_id = info.getLatest_sender_id();
                if (latest_sender_id!=null&&personInfo!=null){
                    // The user's own messages are labelled with the logged-in account's name, and
                    // a stored person_id of "-1" switches this to the company short name. The
                    // full-width colon is appended in every case.
                    if (user_id.equals(latest_sender_id)) {
                        if (("-1").equals(SpUtil.getString(context, "person_id"))) {
                            holder.tv_conversationlist_message_name.setText(SpUtil.getString(context, "company_short_name") + "：");
                        } else {
                            holder.tv_conversationlist_message_name.setText(SpUtil.getString(context, "person_name") + "：");
                        }
                    } else {
                        holder.tv_conversationlist_message_name.setText(personInfo.getPerson_name() + "：");
                    }


                    // The resolved avatar is also written into the session entry, which changes
                    // the caller's list.
                    GlideUtils.loadIMRoundHead(context, personInfo.getHead_url(), holder.iv_conversationlist_head, R.mipmap.default_head, 3);
                    info.setHead_url(personInfo.getHead_url());
                    //个人聊天名字显示
                    SpannableString spannableString;
                    // person_name is used when non-empty; otherwise imperson_name is shown. Only
                    // the field that was shown is copied back into the entry.
                    if (!TextUtils.isEmpty(personInfo.getPerson_name())&&!"".equals(personInfo.getPerson_name())){
                        spannableString = matcherSearchText(Color.rgb(255, 0, 0), personInfo.getPerson_name(), text);
                        holder.tv_conversationlist_name.setText(spannableString);
                        info.setPerson_name(personInfo.getPerson_name());
                    }else {
                        spannableString = matcherSearchText(Color.rgb(255, 0, 0), personInfo.getImperson_name(), text);
                        holder.tv_conversationlist_name.setText(spannableString);
                        info.setImperson_name(personInfo.getImperson_name());
                    }
                }else {
                    holder.iv_conversationlist_head.setImageResource(R.mipmap.default_head);
                    SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), "未命名用户", text);
                    holder.tv_conversationlist_name.setText(spannableString);
                }
                    // ownerId defaults to "" when there is no record or no owner id. An owner id
                    // starting with "o_" has "o_" removed before it is compared with the stored
                    // owner_id; String.replace removes every occurrence, e.g. "o_12" becomes "12".
                    String ownerId="";
                    if (personInfo!=null&&personInfo.getOwner_id()!=null){
                        if (personInfo.getOwner_id().startsWith("o_")) {
                            ownerId = personInfo.getOwner_id().replace("o_", "");
                        } else  {
                            ownerId = personInfo.getOwner_id();
                        }
                    }
                    // When the id matches the logged-in owner, the colleague badge is shown.
                    // Otherwise the badge is hidden and any left drawable that a recycled group
                    // row put on the title is cleared.
                    if (ownerId.equals(SpUtil.getString(context,"owner_id"))) {
                        holder.group_logo.setVisibility(View.VISIBLE);
                        holder.group_logo.setImageResource(R.mipmap.ic_friend_fellow);

                    }else {
                        holder.tv_conversationlist_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        holder.group_logo.setVisibility(View.GONE);
                    }
            } else if ((info.getSession_type() != null) && (info.getSession_type().equals("group"))) {
                holder.group_logo.setVisibility(View.VISIBLE);
                String latest_sender_id = info.getLatest_sender_id();
                holder.tv_conversationlist_message_name_atmsg.setVisibility(View.GONE);
                String latest_msg_content = info.getLatest_msg_content();

                // The sender label is shown only when there is a latest message to attribute.
                if (latest_msg_content != null && !latest_msg_content.isEmpty()){
                    holder.tv_conversationlist_message_name.setVisibility(View.VISIBLE);
                    //群聊消息头部显示
                }else {
                    holder.tv_conversationlist_message_name.setVisibility(View.GONE);
                }

                // Sender label: the user's own messages use the stored person_name. For other
                // senders the cached record is used only when its person_id equals the sender.
                // With no record at all, a non-empty message gets the stranger label.
                if (latest_sender_id!=null){
                    if(user_id.equals(latest_sender_id)){
                        holder.tv_conversationlist_message_name.setText(SpUtil.getString(context, "person_name") + "：");
                    }else if(personInfo != null){
                        if(latest_sender_id.equals(personInfo.getPerson_id())) {
                            holder.tv_conversationlist_message_name.setText(personInfo.getPerson_name() + "：");
                        }
                    }else{
                        if(latest_msg_content != null && !latest_msg_content.isEmpty()){
                            holder.tv_conversationlist_message_name.setText("陌生人：");
                        }
                    }
                }

                // group_type chooses the title, the badge icon and the default image resource that
                // is passed to GlideUtils along with the side avatar URL.
                if ("物流会话组".equals(info.getGroup_type())) {     //物流会话组
                    GlideUtils.loadIMRoundHead(context, info.getSide_head_url(), holder.iv_conversationlist_head, R.mipmap.ic_chat_group_wuliu, 3);
                    holder.group_logo.setImageResource(R.mipmap.ic_friend_logistics);
                    SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), info.getGroup_name(), text);
                    holder.tv_conversationlist_name.setText(spannableString);
                }else if ("企业内部群".equals(info.getGroup_type())){
                    GlideUtils.loadIMRoundHead(context, info.getSide_head_url(), holder.iv_conversationlist_head, R.mipmap.ic_im_intracompany2, 3);
                    holder.group_logo.setImageResource(R.mipmap.ic_im_intracompany_all);

                    // For the company-wide group, the member's name_type decides the title: "1"
                    // shows the stored company short name, and any other value, or no membership
                    // record, shows the full company name.
                    DaoGroupMemberInfo memberInfo = GroupDao.select(info.getIm_id(), info.getLogin_user_id());
                    if (memberInfo != null && ("1").equals(memberInfo.getName_type())) {
                        SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), SpUtil.getString(context, "company_short_name"), text);
                        holder.tv_conversationlist_name.setText(spannableString);

                    } else {
                        // When no full company name is stored, a prompt to complete it is written
                        // in dark blue into tv_side_branch, and the title is left unset.
                        if (TextUtils.isEmpty(SpUtil.getString(context, "company_name"))) {
                            holder.tv_side_branch.setText("   完善企业全称");
                            holder.tv_side_branch.setTextColor(Color.parseColor("#072059"));

                        } else {
                            SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), SpUtil.getString(context, "company_name"), text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        }
                    }
                } else if ("企业部门群".equals(info.getGroup_type())) {     //部门会话群
                    SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), info.getGroup_name(), text);
                    holder.tv_conversationlist_name.setText(spannableString);
                    GlideUtils.loadIMRoundHead(context, info.getSide_head_url(), holder.iv_conversationlist_head, R.mipmap.ic_im_intracompany, 3);
                    // Department group badge: side_type "1" picks one intra-company icon, and
                    // every other value, null included, picks the alternative.
                    if (("1").equals(info.getSide_type())) {
                        holder.group_logo.setImageResource(R.mipmap.ic_im_intracompany_xs);
                    } else {
                        holder.group_logo.setImageResource(R.mipmap.ic_im_intracompany_cg);

                    }
                }  else if ("自定义会话组".equals(info.getGroup_type())) {//自定义会话组
                    SpannableString spannableString;
                    // The custom group title falls back from the remark to the group name, then to
                    // the fixed temporary-group label.
                    if (!TextUtils.isEmpty(info.getGroup_remark())) {
                        spannableString = matcherSearchText(Color.rgb(255, 0, 0), info.getGroup_remark(), text);
                        holder.tv_conversationlist_name.setText(spannableString);
                    } else {
                        if (!TextUtils.isEmpty(info.getGroup_name())){
                            spannableString = matcherSearchText(Color.rgb(255, 0, 0), info.getGroup_name(), text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        }else {
                            spannableString = matcherSearchText(Color.rgb(255, 0, 0), "临时会话组", text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        }
                    }
                    GlideUtils.loadIMRoundHead(context, info.getSide_head_url(), holder.iv_conversationlist_head, R.mipmap.ic_chat_group_custom, 3);
                    holder.group_logo.setVisibility(View.GONE);


                } else {//其他会话组
                    // The remaining group types show branch labels and a left drawable on the
                    // title instead of the badge, so the badge is hidden and old drawables are
                    // cleared first.
                    holder.group_logo.setVisibility(View.GONE);
                    holder.tv_conversationlist_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

                            GlideUtils.loadIMRoundHead(context, info.getSide_head_url(), holder.iv_conversationlist_head, R.mipmap.ic_chat_group, 3);

                    // The side_type "1" path and the path for all other values share the same
                    // label and title logic; they differ only in the drawable put on the title.
                    if ("1".equals(info.getSide_type())) {

                                    String sideSupplierBranch = info.getSide_supplier_branch();
                                    String selfSupplierBranch = info.getSelf_supplier_branch();
                                    // Null branches become "", so the emptiness checks and the
                                    // later length sum need no null handling.
                                    if (sideSupplierBranch == null) sideSupplierBranch = "";
                                    if (selfSupplierBranch == null) selfSupplierBranch = "";

                        // When both branches are present, each is limited with 8 and prefixed "@"
                        // (side) or "&" (self). When only one is present, that one gets a limit of
                        // 16 and the other view is set to "", so text from a recycled row does not
                        // linger.
                        if (!sideSupplierBranch.isEmpty() && !selfSupplierBranch.isEmpty()) {

                            sideSupplierBranch = StringUtils.getLimitSubstring(sideSupplierBranch, 8);
                            selfSupplierBranch = StringUtils.getLimitSubstring(selfSupplierBranch, 8);

                            holder.tv_side_branch.setText("@" + sideSupplierBranch);
                            holder.tv_self_branch.setText("&" + selfSupplierBranch);
                        } else if (!sideSupplierBranch.isEmpty()) {

                            sideSupplierBranch = StringUtils.getLimitSubstring(sideSupplierBranch, 16);
                            holder.tv_side_branch.setText("@" + sideSupplierBranch);
                            holder.tv_self_branch.setText("");
                        } else if (!selfSupplierBranch.isEmpty()) {

                            selfSupplierBranch = StringUtils.getLimitSubstring(selfSupplierBranch, 16);
                            holder.tv_side_branch.setText("");
                            holder.tv_self_branch.setText("&" + selfSupplierBranch);
                        } else {
                            holder.tv_side_branch.setText("");
                            holder.tv_self_branch.setText("");
                        }


                        //判断@的长度是否超出
                        String side_branch_name = "";
                        // The limit on the group name shrinks as the already limited branch text
                        // grows: a combined length over 10 gives 8, over 5 gives 12, otherwise 16.
                        // For example, with no branches the sum is 0 and the name gets 16, while a
                        // combined length of 7 picks 12.
                        if ((sideSupplierBranch + selfSupplierBranch).length() > 10) {
                            side_branch_name = StringUtils.getLimitSubstring(info.getGroup_name(), 8);
                        } else if ((sideSupplierBranch + selfSupplierBranch).length() > 5) {
                            side_branch_name = StringUtils.getLimitSubstring(info.getGroup_name(), 12);
                        } else {
                            side_branch_name = StringUtils.getLimitSubstring(info.getGroup_name(), 16);
                        }
                                    // setCompoundDrawablesWithIntrinsicBounds sizes the drawable
                                    // from its intrinsic dimensions, so no setBounds call is
                                    // needed here, unlike the image and video previews.
                                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_im_intracompany_ke);
                                    holder.tv_conversationlist_name.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        // An empty limited name falls back to the temporary-group label, so the
                        // title is never blank.
                        if (!TextUtils.isEmpty(side_branch_name)) {
                            SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), side_branch_name, text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        } else {
                            SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), "临时会话组", text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        }

                    } else {
                                    // Same normalization, label, limit and title steps as the
                                    // side_type "1" path. TextUtils.isEmpty behaves like isEmpty
                                    // here because nulls were already turned into "".
                                    String sideSupplierBranch = info.getSide_supplier_branch();
                                    String selfSupplierBranch = info.getSelf_supplier_branch();


                                    if (sideSupplierBranch == null) sideSupplierBranch = "";
                                    if (selfSupplierBranch == null) selfSupplierBranch = "";

                        if (!TextUtils.isEmpty(sideSupplierBranch) && !TextUtils.isEmpty(selfSupplierBranch)) {
                            sideSupplierBranch = StringUtils.getLimitSubstring(sideSupplierBranch, 8);
                            selfSupplierBranch = StringUtils.getLimitSubstring(selfSupplierBranch, 8);
                            holder.tv_side_branch.setText("@" + sideSupplierBranch);
                            holder.tv_self_branch.setText("&" + selfSupplierBranch);

                        } else if (!TextUtils.isEmpty(sideSupplierBranch)) {
                            sideSupplierBranch = StringUtils.getLimitSubstring(sideSupplierBranch, 16);
                            holder.tv_side_branch.setText("@" + sideSupplierBranch);
                            holder.tv_self_branch.setText("");
                        } else if (!TextUtils.isEmpty(selfSupplierBranch)) {

                            selfSupplierBranch = StringUtils.getLimitSubstring(selfSupplierBranch, 16);

                            holder.tv_side_branch.setText("");
                            holder.tv_self_branch.setText("&" + selfSupplierBranch);
                        } else {
                            holder.tv_side_branch.setText("");
                            holder.tv_self_branch.setText("");
                        }

                        String side_branch_name = "";
                        if ((sideSupplierBranch + selfSupplierBranch).length() > 10) {
                            side_branch_name = StringUtils.getLimitSubstring(info.getGroup_name(), 8);
                        } else if ((sideSupplierBranch + selfSupplierBranch).length() > 5) {
                            side_branch_name = StringUtils.getLimitSubstring(info.getGroup_name(), 12);
                        } else {
                            side_branch_name = StringUtils.getLimitSubstring(info.getGroup_name(), 16);
                        }
                                    // This path puts the other intra-company drawable on the
                                    // title.
                                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_im_intracompany_gong);
                                    holder.tv_conversationlist_name.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);


                        if (!TextUtils.isEmpty(side_branch_name)) {
                            SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), side_branch_name, text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        } else {
                            SpannableString spannableString = matcherSearchText(Color.rgb(255, 0, 0), "临时会话组", text);
                            holder.tv_conversationlist_name.setText(spannableString);
                        }

                    }
                }


            }
        // These flags are applied to every row, whatever its session type: the mute icon when
        // is_not_disturb is "1", a grey background for pinned rows (isTop 1), and the failure
        // marker when sendState is 4.
        if (info.getIs_not_disturb() != null && TextUtils.equals("1",info.getIs_not_disturb())) {
            holder.iv_not_disturb.setVisibility(View.VISIBLE);
        } else {
            holder.iv_not_disturb.setVisibility(View.GONE);
        }

        if (info.getIsTop() == 1) {
            holder.ll_conversationlist_item.setBackgroundColor(Color.parseColor("#ecedee"));
        } else {
            holder.ll_conversationlist_item.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        if (info.getSendState() == 4) {
            holder.tv_conversationlist_message_sendfail.setVisibility(View.VISIBLE);
        } else {
            holder.tv_conversationlist_message_sendfail.setVisibility(View.GONE);
        }

        // Muted rows never show the unread badge. Otherwise an empty or "0" count hides it as
        // INVISIBLE, which keeps its layout space. Counts above 99 show "99+" in 8sp text, e.g.
        // "120" shows "99+" while "7" shows "7"; the count must parse as an int.
        if (!TextUtils.equals("1",info.getIs_not_disturb())) {
            if (TextUtils.isEmpty(info.getUnread_num()) || TextUtils.equals("0",info.getUnread_num())) {
                holder.tv_shop_num.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_shop_num.setVisibility(View.VISIBLE);
                if (Integer.parseInt(info.getUnread_num())>99){
                    holder.tv_shop_num.setTextSize(8f);
                    holder.tv_shop_num.setText("99+");

                }else {
                    holder.tv_shop_num.setText(info.getUnread_num());
                }

            }
        } else {
            holder.tv_shop_num.setVisibility(View.INVISIBLE);
        }

        if (("person").equals(type) || ("group").equals(type)) {
            holder.ll_message.setVisibility(View.GONE);
        } else {
            holder.ll_message.setVisibility(View.VISIBLE);
            // In "msg" mode the preview reports how many matching records the session has, e.g. a
            // msgsum of 3 reads "3条相关的聊天记录".
            if ("msg".equals(type)) {
                holder.tv_conversationlist_message.setText(info.getMsgsum() + "条相关的聊天记录");

            } else {
                // Preview path: latest_msg_content is parsed once as a JSON object, and each case
                // reads its own keys from it. Compound drawables are cleared first because the
                // image and video previews add a loading icon that would otherwise stay on a
                // recycled row.
                if (info.getMsg_type() != null) {
                    JSONObject contentJsonObject = JSONObject.parseObject(info.getLatest_msg_content());
                    holder.tv_conversationlist_message.setCompoundDrawables(null, null, null, null);


                    // Each case shows a fixed bracketed label, the JSON "content" field, or text
                    // built from other keys. System-notice cases also set the sender label to the
                    // system-message prefix, replacing the label set earlier.
                    switch (info.getMsg_type()) {

                        case "text": {//文本消息
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }

                        case "atmsg": {
                            // The @-me tag appears only when the at-list contains the current
                            // user's id; the content is shown either way.
                            if (info.getAtGroupPersons() != null && info.getAtGroupPersons().contains(user_id)) {
                                holder.tv_conversationlist_message_name_atmsg.setVisibility(View.VISIBLE);
                                holder.tv_conversationlist_message_name_atmsg.setText("[有人@我] ");
                                holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));
                            } else {
                                holder.tv_conversationlist_message_name_atmsg.setVisibility(View.GONE);
                                holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            }
                            break;
                        }
                        case "quote"://引用
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));
                            break;

                        case "voice": {
                            holder.tv_conversationlist_message.setText("[语音]");
                            break;
                        }
                        case "image"://图片
                            // sendState 3 adds a loading drawable. setCompoundDrawables uses the
                            // drawable's current bounds, so the bounds are first set to its
                            // minimum size; without this the icon would have empty bounds.
                            if (info.getSendState()==3){

                                Drawable vedioDrawable = context.getResources().getDrawable(R.mipmap.ic_im_video_start_loading);
                                vedioDrawable.setBounds(0, 0, vedioDrawable.getMinimumWidth(), vedioDrawable.getMinimumHeight());
                                holder.tv_conversationlist_message.setCompoundDrawables(vedioDrawable, null, null, null);
                                holder.tv_conversationlist_message.setText("[图片]");
                            }else {
                                holder.tv_conversationlist_message.setText("[图片]");
                            }

                            break;
                        case "video":
                            if (info.getSendState()==3){

                                Drawable vedioDrawable = context.getResources().getDrawable(R.mipmap.ic_im_video_start_loading);
                                vedioDrawable.setBounds(0, 0, vedioDrawable.getMinimumWidth(), vedioDrawable.getMinimumHeight());
                                holder.tv_conversationlist_message.setCompoundDrawables(vedioDrawable, null, null, null);
                                holder.tv_conversationlist_message.setText("[视频]");
                            }else {
                                holder.tv_conversationlist_message.setText("[视频]");
                            }

                            break;
                        case "shareGoodsAlbum":
                            //商品手册

                            holder.tv_conversationlist_message.setText("[分享了一个商品手册]");
                            break;
                        case "shareGoods":
                            //商品分享
                            holder.tv_conversationlist_message.setText("[分享了一个商品]");
                            break;
                        case "quickOrderShare":
                            //购货分享

                            holder.tv_conversationlist_message.setText("[分享了一个购货订单]");
                            break;
                        case "quickOrderApply":
                            //向企业申请商品授权
                            holder.tv_conversationlist_message.setText("[向贵司申请商品查看/采购授权]");
                            break;
                        case "imCheckOrder":
                            //商品授权下单提醒

                            holder.tv_conversationlist_message_name.setText("");
                            // The sender label has just been cleared. One of four texts is then
                            // chosen: side_type "1" or not, then is_order "1" or not. Only the
                            // non-"1" side with is_order "1" builds its text from wl_name.
                            String sideType = contentJsonObject.getString("side_type");
                            String isOrder = contentJsonObject.getString("is_order");
                            String wl_name = contentJsonObject.getString("wl_name");
                            if ("1".equals(sideType)) {
                                if ("1".equals(isOrder)) {
                                    holder.tv_conversationlist_message.setText("[您的商品已允许客户下单购买]");

                                } else {
                                    holder.tv_conversationlist_message.setText("[给客户商品授权，让客户在线下单]");

                                }
                            } else {
                                if ("1".equals(isOrder)) {
                                    holder.tv_conversationlist_message.setText("[你可以快速给" + wl_name + "下单了]");

                                } else {
                                    holder.tv_conversationlist_message.setText("[向供应商申请商品授权，快速在线下单]");

                                }
                            }


                            break;
                        case "imShopOrderSendMsg":
                            //下单成功分享
                            holder.tv_conversationlist_message_name.setText("");
                            String imShopOrderSendSideType = contentJsonObject.getString("side_type");
                            contentJsonObject.getString("sup_name");
                            // side_type "2" builds the side name plus the ordered-for-you text;
                            // any other value builds the successfully-ordered text around the side
                            // name.
                            if ("2".equals(imShopOrderSendSideType)) {
                                holder.tv_conversationlist_message.setText("[" + info.getSide_name() + "给你下单了]");
                            } else {
                                holder.tv_conversationlist_message.setText("[已给" + info.getSide_name() + "成功下单]");
                            }
                            break;

                        case "operateGroupPerson": {
                            //操作群成员
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            // The content is parsed again here, and the add and remove lists are
                            // detected by searching the raw JSON text for the substrings. With
                            // more than one entry, the first entry's names are shown followed by
                            // 等; with exactly one entry, without it; an empty array sets nothing.
                            // If both keys are present, the removal text replaces the invitation
                            // text because it is written last.
                            JSONObject object = JSONObject.parseObject(info.getLatest_msg_content());
                            LogUtils.d(TAP, "--------群成员有变动-----------getLatest_msg_content-------------" + info.getLatest_msg_content());
                            if (info.getLatest_msg_content().contains("addPerson")) {
                                String addPerson = object.getString("addPerson");
                                List addPersonList = JSONObject.parseArray(addPerson);
                                if (addPersonList.size() > 1) {
                                    JSONObject addPersonFirst = JSONObject.parseObject(addPersonList.get(0).toString());
                                    holder.tv_conversationlist_message.setText(addPersonFirst.getString("owner_name") + "邀请" + addPersonFirst.getString("person_name") + "等加入了群聊");
                                } else if (addPersonList.size() == 1) {
                                    JSONObject addPersonFirst = JSONObject.parseObject(addPersonList.get(0).toString());
                                    holder.tv_conversationlist_message.setText(addPersonFirst.getString("owner_name") + "邀请" + addPersonFirst.getString("person_name") + "加入了群聊");
                                }

                            }

                            if (info.getLatest_msg_content().contains("delPerson")) {
                                String addPerson = object.getString("delPerson");
                                List delPersonList = JSONObject.parseArray(addPerson);
                                if (delPersonList.size() > 1) {
                                    JSONObject delPersonFirst = JSONObject.parseObject(delPersonList.get(0).toString());
                                    holder.tv_conversationlist_message.setText(delPersonFirst.getString("person_name") + "等被移出群聊");
                                } else if (delPersonList.size() == 1) {
                                    JSONObject delPersonFirst = JSONObject.parseObject(delPersonList.get(0).toString());
                                    holder.tv_conversationlist_message.setText(delPersonFirst.getString("person_name") + "被移出群聊");
                                }
                            }
                            break;
                        }
                        case "notifyGroupIsOpen":
                            //群开启/关闭
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            // is_open "0" gives the closed text; any other value, null included,
                            // gives the opened text.
                            if ("0".equals(info.getIs_open())) {
                                holder.tv_conversationlist_message.setText("该群聊已被关闭");

                            } else {
                                holder.tv_conversationlist_message.setText("该群聊已被开启");
                            }

                            break;
                        case "groupReopen":
                            //群重开的处理
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            // The reopen notice shows ownerDepartmentName followed by the opened
                            // text.
                            String ownerDepartmentName = contentJsonObject.getString("ownerDepartmentName");
                            holder.tv_conversationlist_message.setText(ownerDepartmentName + "已开启");

                            break;
                        case "notifyGroupProhibition": {
                            //是否群允许开启禁言
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            String persons_Prohibition = contentJsonObject.getString("persons");
                            List personsList_Prohibition = JSONObject.parseArray(persons_Prohibition);

                            LogUtils.d(TAP, "--------是否开启禁言-----------persons_Prohibition-------------" + persons_Prohibition);
                            LogUtils.d(TAP, "--------是否开启禁言-----------personsList_Prohibition-------------" + personsList_Prohibition);

                            // Only the first entry of persons is named, joined with the content
                            // text. An empty array sets no preview text in this case.
                            if (personsList_Prohibition.size() > 0) {
                                JSONObject personsListFirst = JSONObject.parseObject(personsList_Prohibition.get(0).toString());
                                holder.tv_conversationlist_message.setText(personsListFirst.getString("person_name") + "已被" + contentJsonObject.getString("content"));
                            }

                            break;
                        }
                        case "notifyGroupAdministrator": {
                            //是否群允许成为管理员
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            String persons_Administrator = contentJsonObject.getString("persons");
                            List personsList_Administrator = JSONObject.parseArray(persons_Administrator);
                            if (personsList_Administrator.size() > 0) {
                                JSONObject personsListFirst = JSONObject.parseObject(personsList_Administrator.get(0).toString());
                                holder.tv_conversationlist_message.setText(personsListFirst.getString("person_name") + "已被" + contentJsonObject.getString("content"));
                            }

                            break;
                        }
                        case "notifyGroupLeaderTransfer": {
                            //群主转让
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            String personId = contentJsonObject.getString("person_id");
                            //查询群成员
                            DaoGroupPersonInfo person = GroupPersonDao.select(info.getGroup_id(), personId);
                            holder.tv_conversationlist_message.setText((person != null ? person.getPerson_name() : "") + contentJsonObject.getString("content"));
                            break;

                        }
                        case "notifyCreatorEditGroupName": {//创建者修改群名
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "notifyGroupAllProhibition": {//群主开启全员禁言
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            // The content text is shown after a group-owner prefix.
                            holder.tv_conversationlist_message.setText("群主" + contentJsonObject.getString("content"));
                            break;
                        }

                        case "notifyGroupIsAt": {//是否群支持群内@
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "notifyGroupIsHide": {//是否群允许开启历史信息隐藏
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "notifyGroupIsLurk": {// 是否群允许开启潜水


                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "notifyGroupForwardAuth": {//是否群允许开启分享
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "notifyGroupFriendsAuth": {// 是否群允许开启加好友

                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "notifyGroupOrderAuth": {//是否群允许开启"快速下单"
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));

                            break;
                        }
                        case "modifyGroup": {
                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText("[群信息已更新]");


                            break;
                        }
                        case "dissolutionGroup": {
                            holder.tv_conversationlist_message_name.setText("系统消息：");

                            holder.tv_conversationlist_message.setText("[解散群消息]");
                            break;
                        }
                        case "purchaseReturnInfoShare":
                            //采购退货单

                            holder.tv_conversationlist_message.setText("[分享了一个采购退货单]");
                            break;
                        case "purchaseInfoShare":
                            //采购订单

                            holder.tv_conversationlist_message.setText("[分享了一个采购订单]");
                            break;
                        case "receiveInfoShare": {
                            //收款订单

                            holder.tv_conversationlist_message.setText("[分享了一个收款单]");
                            break;
                        }
                        case "saleReturnInfoShare":
                            //销售退货单

                            holder.tv_conversationlist_message.setText("[分享了一个销售退货单]");
                            break;
                        case "mutualSendNews":
                            //积分奖励提醒
                            holder.tv_conversationlist_message_name.setText("系统消息：");

                            holder.tv_conversationlist_message.setText("[积分奖励提醒]");
                            break;

                        case "order"://订单

                            break;

                        case "map": {//位置
                            holder.tv_conversationlist_message.setText("[位置]");

                            break;
                        }
                        case "createGroup": {
                            holder.tv_conversationlist_message_name.setText("系统消息：");

                            holder.tv_conversationlist_message.setText("[创建群消息]");
                            break;

                        }
                        case "file": {
                            holder.tv_conversationlist_message.setText("[文件]");
                            break;

                        }
                        case "withdrawMsg": {
                            //撤回消息

                            holder.tv_conversationlist_message.setText("[撤回了一条消息]");
                            break;
                        }
                        case "saleInfoShare":
                            //销售订单

                            holder.tv_conversationlist_message.setText("[分享了一个销售订单]");
                            break;
                        case "fastBroadcast": {
                            //广播消息
                            holder.tv_conversationlist_message.setText("[广播消息]" + contentJsonObject.getString("content"));
                            break;

                        }
                        case "adjustAudit": {
                            //调整单
                            holder.tv_conversationlist_message.setText("[分享了一个调整单]");

                            break;
                        }
                        case "adjustShare":
                            //待审批调整单

                            holder.tv_conversationlist_message.setText("[分享了一个待审批调整单]");
                            break;
                        case "incomeAudit":
                            //待审批其他收入单

                            holder.tv_conversationlist_message.setText("[分享了一个待审批其他收入单]");
                            break;
                        case "incomeShare":
                            //其他收入单

                            holder.tv_conversationlist_message.setText("[分享了一个其他收入单]");
                            break;
                        case "feeListAudit": {
                            //待审批费用单

                            holder.tv_conversationlist_message.setText("[分享了一个待审批费用单]");
                            break;
                        }
                        case "feeShare":
                            //其他费用单

                            holder.tv_conversationlist_message.setText("[分享了一个费用单]");
                            break;
                        case "payInfoShare":
                            //付款单
                            holder.tv_conversationlist_message.setText("[分享了一个付款单]");
                            break;
                        case "regularShare": {
                            //规律营销

                            holder.tv_conversationlist_message.setText("[超30天未下单常客户分享]");
                            break;
                        }
                        case "quickPurchaseAndSalesShare": {
                            //快采/快销单

                            if (TextUtils.equals("2", contentJsonObject.getString("order_type"))) {
                                // Reached when order_type is "2"; every other value, null
                                // included, gets the quick-sale label.
                                holder.tv_conversationlist_message.setText("[分享了一个快采单]");
                            } else {
                                holder.tv_conversationlist_message.setText("[分享了一个快售单]");
                            }
                            break;
                        }
                        case "businessCardShare":
                            //名片

                            holder.tv_conversationlist_message.setText("[名片]");
                            break;
                        case "addFriendAudit": {
                            //好友申请

                            holder.tv_conversationlist_message_name.setText("系统消息：");
                            holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));
                            break;

                        }
                        case "waybillShare":
                            //承运物流

                            holder.tv_conversationlist_message.setText("[承运物流]");
                            break;
                        case "saleDataShare":
                            //销售报表

                            holder.tv_conversationlist_message.setText("[销售明细分享]");
                            break;

                        case "notifyGroupNameNotice":
                            //群公告、 修改群名提醒

                            String groupNotice = contentJsonObject.getString("group_notice");
                            // A non-empty group_notice is shown with the notice tag. Otherwise the
                            // message is treated as a rename, and side_name is shown in quotes.
                            if (!TextUtils.isEmpty(groupNotice)) {
                                holder.tv_conversationlist_message_name_atmsg.setVisibility(View.VISIBLE);
                                holder.tv_conversationlist_message_name_atmsg.setText("[群公告] ");
                                holder.tv_conversationlist_message.setText(groupNotice);
                            } else {
                                //修改群名
                                String sideName = contentJsonObject.getString("side_name");
                                holder.tv_conversationlist_message.setText("修改群名为\"" + sideName + "\"");
                            }

                            break;

                        // Unknown message types show the raw latest_msg_content string, JSON
                        // included.
                        default: {
                            holder.tv_conversationlist_message.setText(info.getLatest_msg_content());
                            break;
                        }
                    }
                } else {

                    // Without a msg_type, the content is still parsed as JSON and its "content"
                    // field is shown; a null content sets no preview text.
                    if (info.getLatest_msg_content() != null) {
                        JSONObject contentJsonObject = JSONObject.parseObject(info.getLatest_msg_content());
                        holder.tv_conversationlist_message.setText(contentJsonObject.getString("content"));
                    }

                }
            }
        }
		// The handler reads the position from the tag set at the start of this bind, and passes
		// clickType 0 and an empty spnNumber for every row.
		if (itemCommonClickListener != null) {
			holder.ll_conversationlist_item.setOnClickListener(v->{
				itemCommonClickListener.onItemClickListener(v,(int) holder.itemView.getTag(),0,"");
			});
		}
	}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, matching the null guard in onBindViewHolder.
		return list==null?0:list.size();
	}

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }


	/**
	 * 关键字高亮显示
	 *
	 * @param color   高亮的颜色
	 * @param text    文本
	 * @param keyword 关键字
	 */
	private SpannableString matcherSearchText(int color, String text, String keyword) {
    	// Colours every non-overlapping literal occurrence of keyword in text with the given
    	// colour, case-sensitively. Pattern.quote makes regex characters match literally, so "a.b"
    	// matches only "a.b". Example: text "abcab" with keyword "ab" gets spans 0–2 and 3–5. An
    	// empty keyword yields only zero-length matches, so nothing is coloured. Both arguments
    	// must be non-null, since text goes into SpannableString and keyword into Pattern.quote.
    	SpannableString spannableString = new SpannableString(text);
		LogUtils.d("adapter", "---onBindViewHolder-------text-222--: " + text);
		LogUtils.d("adapter", "---onBindViewHolder-------spannableString-222--: " + spannableString);
		LogUtils.d("adapter", "---onBindViewHolder-------keyword-222--: " + keyword);

        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
		LogUtils.d("adapter", "---onBindViewHolder-------pattern-222--: " + pattern);

        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either
            // edge of a match.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

	/**
	 * Holds the row's views. They are looked up once when a row is inflated, so binding reuses the
	 * references instead of searching the hierarchy each time.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		LinearLayout ll_conversationlist_item;
		TextView tv_conversationlist_name;
		TextView tv_conversationlist_bind_between;
		TextView tv_conversationlist_message_name;
		TextView tv_conversationlist_message_name_atmsg;
		LinearLayout ll_message;
		TextView tv_conversationlist_message;
		TextView tv_conversationlist_message_sendfail;
		RoundImageView iv_conversationlist_head;
		TextView tv_conversationlist_time;
		TextView tv_bind_wl;
		TextView tv_shop_num;
		TextView tv_side_branch;
		TextView tv_self_branch;
		ImageView group_logo;
		ImageView iv_not_disturb;


		/**
		 * Looks up each view by id in item_note_im. Field names differ from the ids, e.g.
		 * tv_conversationlist_name is R.id.tv_name and tv_side_branch is R.id.side_branch.
		 */
		public ViewHolder(View convertView) {
			super(convertView);
			ll_conversationlist_item=(LinearLayout) convertView.findViewById(R.id.ll_item);
			tv_conversationlist_name=(TextView) convertView.findViewById(R.id.tv_name);
			tv_conversationlist_bind_between=(TextView) convertView.findViewById(R.id.tv_bind_between);
			tv_conversationlist_message_name=(TextView) convertView.findViewById(R.id.tv_message_name);
			tv_conversationlist_message_name_atmsg=(TextView) convertView.findViewById(R.id.tv_message_name_atmsg);
			ll_message=(LinearLayout)convertView.findViewById(R.id.ll_message);
			tv_conversationlist_message=(TextView) convertView.findViewById(R.id.tv_message);
			tv_conversationlist_message_sendfail=(TextView) convertView.findViewById(R.id.tv_message_sendfail);
			iv_conversationlist_head=(RoundImageView) convertView.findViewById(R.id.iv_head);
			tv_conversationlist_time=(TextView) convertView.findViewById(R.id.tv_time);
            tv_bind_wl = convertView.findViewById(R.id.tv_bind_wl);
			tv_shop_num = convertView.findViewById(R.id.tv_shop_num);
			tv_side_branch=convertView.findViewById(R.id.side_branch);
			tv_self_branch=convertView.findViewById(R.id.self_branch);
			group_logo=convertView.findViewById(R.id.group_logo);
			iv_not_disturb=convertView.findViewById(R.id.iv_not_disturb);

		}
	}
}
