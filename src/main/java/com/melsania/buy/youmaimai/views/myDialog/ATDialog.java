/*
 * Shows a bottom dialog, three quarters of the screen tall, that lists a group's members as @
 * targets. On creation it binds views, sets up the list and search box, sizes the window, and then
 * requests the group's info. The reply replaces the AtPersonDao cache with the members other than
 * the current user and fills the adapter from that cache. curModel switches between tap-to-pick
 * (0) and multi-select (1), and selection flags are kept both on adapter items and in the DAO.
 * Each choice goes to the DialogInterface given through setDialogInterface, so it must be set
 * before the user taps anything.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.dao.AtPersonDao;
import com.melsania.buy.youmaimai.db.model.AtGroupPerson;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.talk.AtAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ATDialog extends Dialog {

    private Context context;
    /**
     * Selection mode: 0 reports a tapped member at once, 1 toggles check marks until Complete is
     * pressed; it changes only through setModel.
     */
    private int curModel = 0;
    private String groupId = "";//群组id
    private String group_type = "";//标记，判断是否属于会话组
    private String is_at = "";//群组是否限制@：为1时除群主和管理员以外的人不显示@所有人
    private String is_creator = "";//是否群主：1表示是群主
    private String is_administrator = "";//是否管理员：1表示是管理员

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.multiple_btn)
    TextView multipleBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.complete_btn)
    TextView completeBtn;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.ll_at_all)
    LinearLayout llAtAll;
    @BindView(R.id.v_at_line)
    View llAtLine;
    @BindView(R.id.ll_at_our)
    LinearLayout llAtOur;

    private AtAdapter atAdapter;

    /**
     * The flag arguments are only ever compared with "1".equals, and group_type with "会话组".equals,
     * so a null value counts as not set instead of throwing.
     */
    public ATDialog(@NonNull Context context, String group_type, String groupId, String is_at, String is_creator, String is_administrator) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.group_type = group_type;
        this.groupId = groupId;
        this.is_at = is_at;
        this.is_creator = is_creator;
        this.is_administrator = is_administrator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_at);

        // Binding must come before initView, which uses the bound views; loadData comes last so
        // the adapter it fills already exists.
        ButterKnife.bind(this);

        initView();

        setDialog();

        loadData();
    }

    /**
     * Posts the group id, with fixed id_type and type values, to the group info endpoint; the
     * callback does all the list work.
     */
    private void loadData() {
        Map<String, Object> upmaps = new HashMap<>();
        upmaps.put("group_id", groupId);
        upmaps.put("id_type", "2");
        upmaps.put("type", "1");
        OkManager.getInstance().doPost(context, "https://api.example/api.php/getGroupInfoByIds", upmaps, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String errorMsg) {
                // Only the first group in the reply is used, and its person_info list supplies the
                // members.
                List<OrderGroupInfoBean> list = JsonDataUtil.stringToList(errorMsg, OrderGroupInfoBean.class);
                OrderGroupInfoBean groupInfoBean = list.get(0);
                List<OrderGroupInfoBean.PersonInfoBean> data = groupInfoBean.getPerson_info();

                // Clearing the table first keeps members from an earlier load or another group out
                // of the list.
                if (AtPersonDao.getCount() > 0) {
                    //如果有缓存，则删除
                    AtPersonDao.deleteAll();
                }

                // When person_id is "-1" the id to exclude becomes "o_" plus owner_id; e.g.
                // owner_id 42 gives "o_42".
                String person_id = SpUtil.getString(context, "person_id");
                if (person_id.equals("-1")) {
                    person_id = "o_" + SpUtil.getString(context, "owner_id");
                }

                //排除自己
                for (OrderGroupInfoBean.PersonInfoBean personInfo : data) {
                    if (!personInfo.getId().equals(person_id)) {
                        // Each member is stored with a null key and isSelect 0, so a fresh load
                        // starts with nothing selected.
                        AtGroupPerson atGroupPerson = new AtGroupPerson(null,
                                personInfo.getStation(),
                                personInfo.getStation_name(),
                                personInfo.getMerchant_name(),
                                personInfo.getOwner_name(),
                                personInfo.getSide(),
                                personInfo.getPower(),
                                personInfo.getId(),
                                personInfo.getVersion(),
                                personInfo.getHead_url(),
                                personInfo.getPerson_name(),
                                personInfo.getTelphone(),
                                0);
                        AtPersonDao.insert(atGroupPerson);
                    }
                }
                // The rows shown are read back from the DAO rather than taken from data, so the
                // adapter shows exactly what the cache holds.
                List<AtGroupPerson> atGroupPersons = AtPersonDao.queryAll();
                atAdapter.setNewData(atGroupPersons);

                LogUtils.d("===", "是否群主和管理员@所有人groupIsAt-----curModel----" + curModel);
                LogUtils.d("===", "是否群主和管理员@所有人groupIsAt-----is_at----" + is_at);
                LogUtils.d("===", "是否群主和管理员@所有人groupIsAt-----is_creator----" + is_creator);
                LogUtils.d("===", "是否群主和管理员@所有人groupIsAt-----is_administrator----" + is_administrator);
                // In tap mode the @-all row is hidden only when is_at is "1" and the user is
                // neither creator nor administrator; in multi-select it is always hidden. This
                // repeats the rule in setModel because the reply can arrive after a mode switch.
                if (curModel == 0) {
                    if ("1".equals(is_at)) {
                        if ("1".equals(is_creator) || "1".equals(is_administrator)) {
                            llAtAll.setVisibility(View.VISIBLE);
                        } else {
                            llAtAll.setVisibility(View.GONE);
                        }
                    } else {
                        llAtAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    llAtAll.setVisibility(View.GONE);
                }

                checkSelectData();
            }

            // Errors and failures are ignored, so the list stays as it was.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The our-side divider and row appear only for the 会话组 group type; INVISIBLE rather than GONE
     * keeps their space in the layout otherwise.
     */
    private void initView() {
        if ("会话组".equals(group_type)) {
            llAtLine.setVisibility(View.VISIBLE);
            llAtOur.setVisibility(View.VISIBLE);
        } else {
            llAtLine.setVisibility(View.INVISIBLE);
            llAtOur.setVisibility(View.INVISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1)));
        // The adapter starts empty and is filled by the loadData reply or by the search box.
        atAdapter = new AtAdapter(new ArrayList<AtGroupPerson>(), group_type);
        recyclerView.setAdapter(atAdapter);
        atAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In tap mode one click ends the pick: the member plus the full candidate list
                // from getAllPersons go to the callback with atType 0, and the dialog itself is
                // not dismissed here.
                if (curModel == 0) {
                    AtGroupPerson item = atAdapter.getItem(position);
                    String name = item.getPerson_name();
                    ArrayList<AtGroupPerson> list = new ArrayList<>();
                    list.add(item);

                    List<AtGroupPerson> allPersons = getAllPersons();

                    dialogInterface.onComplete(list, allPersons, 0);
                } else {
                    AtGroupPerson item = atAdapter.getItem(position);
                    int isSelect = item.getIsSelect();
                    // In multi-select the flag is flipped on both the item and its DAO row,
                    // because Complete reads selections from the DAO, not from the adapter.
                    if (isSelect == 0) {
                        //选择
                        AtPersonDao.updateStatus(item.getPerson_id(), 1);
                        item.setIsSelect(1);
                    } else {
                        //取消选中
                        item.setIsSelect(0);
                        AtPersonDao.updateStatus(item.getPerson_id(), 0);
                    }

                    atAdapter.notifyDataSetChanged();
                    checkSelectData();
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the whole cache, and other text shows the queryLike matches.
                // In both cases the count is recomputed, so it then covers only the visible rows.
                String content = s.toString();
                if (content.isEmpty()) {
                    List<AtGroupPerson> atGroupPersons = AtPersonDao.queryAll();
                    atAdapter.setNewData(atGroupPersons);
                    checkSelectData();
                } else {
                    List<AtGroupPerson> list = AtPersonDao.queryLike(content);
                    atAdapter.setNewData(list);
                    checkSelectData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Counts selected members in the adapter's current data, which may be a search subset.
     * Complete is shown as gray "完成" at zero and green otherwise, e.g. three selected gives
     * "完成(3)".
     */
    private void checkSelectData() {
        int count = 0;
        List<AtGroupPerson> data = atAdapter.getData();
        for (AtGroupPerson person : data) {
            if (person.getIsSelect() == 1) {
                count++;
            }
        }

        if (count == 0) {
            completeBtn.setText("完成");
            completeBtn.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
            completeBtn.setBackgroundResource(R.drawable.edit_gray_color);
        } else {
            completeBtn.setText("完成(" + count + ")");
            completeBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
            completeBtn.setBackgroundResource(R.drawable.edit_green_color);
        }
    }

    /**
     * Pins the window to the bottom at full width, with its height three quarters of the screen in
     * pixels; e.g. 1920 gives 1440. Clearing the decor padding lets the content reach the screen
     * edges.
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getScreenHeight(context) * 3 / 4;
            window.setAttributes(lp);
        }
    }

    /**
     * multiple_btn and cancel_btn switch modes through setModel, which also clears every
     * selection.
     */
    @OnClick({R.id.close_btn, R.id.multiple_btn, R.id.cancel_btn, R.id.complete_btn, R.id.ll_at_all, R.id.ll_at_our})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.multiple_btn:
                setModel(1);
                break;
            case R.id.cancel_btn:
                setModel(0);
                break;
            case R.id.complete_btn:
                // Complete does nothing while no DAO row is selected, so an empty selection never
                // reaches the callback.
                List<AtGroupPerson> atGroupPersons = checkSelectPersons();
                if (atGroupPersons.size() == 0) {
                    return;
                }

                List<AtGroupPerson> allPersons = getAllPersons();
                dialogInterface.onComplete(atGroupPersons, allPersons, 0);
                break;
            case R.id.ll_at_all:
                // The @-all row passes the candidate list as both the selection and the full list
                // with atType 1; the our-side row does the same with atType 2.
                List<AtGroupPerson> list = getAllPersons();
                dialogInterface.onComplete(list, list, 1);
                break;
            case R.id.ll_at_our:
                List<AtGroupPerson> our = getAllPersons();
                dialogInterface.onComplete(our, our, 2);
                break;
        }
    }

    private int getScreenHeight(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * A mode switch in either direction first drops every selection, on adapter items and on each
     * DAO row, and only then redraws the adapter. Tap mode shows the close and multi buttons;
     * multi-select shows cancel, resets Complete to gray and hides @-all.
     */
    public void setModel(int model) {
        this.curModel = model;
        for (AtGroupPerson person : atAdapter.getData()) {
            person.setIsSelect(0);
        }
        if (AtPersonDao.getCount() > 0) {
            List<AtGroupPerson> list = AtPersonDao.queryAll();
            for (AtGroupPerson person : list) {
                AtPersonDao.updateStatus(person.getPerson_id(), 0);
            }
        }
        atAdapter.setShowSelect(model, group_type);

        if (model == 0) {
            closeBtn.setVisibility(View.VISIBLE);
            multipleBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            completeBtn.setVisibility(View.GONE);
            //限制@时只有群主和管理员显示@所有人
            if ("1".equals(is_at) && !"1".equals(is_creator) && !"1".equals(is_administrator)) {
                llAtAll.setVisibility(View.GONE);
            } else {
                llAtAll.setVisibility(View.VISIBLE);
            }
        } else {
            closeBtn.setVisibility(View.GONE);
            multipleBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            completeBtn.setVisibility(View.VISIBLE);
            completeBtn.setText("完成");
            completeBtn.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
            completeBtn.setBackgroundResource(R.drawable.edit_gray_color);
            llAtAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * atType is 0 for chosen members, 1 for the @-all row and 2 for the our-side row.
     */
    public interface DialogInterface {
        void onComplete(List<AtGroupPerson> selectedPersons, List<AtGroupPerson> persons, int atType);
    }

    private DialogInterface dialogInterface;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Reads the whole DAO table, so members selected and then hidden by a search are still
     * included.
     */
    private List<AtGroupPerson> checkSelectPersons() {
        List<AtGroupPerson> result = new ArrayList<>();
        List<AtGroupPerson> list = AtPersonDao.queryAll();
        for (AtGroupPerson person : list) {
            if (person.getIsSelect() == 1) {
                result.add(person);
            }
        }
        return result;
    }

    /**
     * For the 会话组 type the candidates are limited to querySideOur; otherwise they are every cached
     * member. A new list is built on each call.
     */
    private List<AtGroupPerson> getAllPersons() {
        List<AtGroupPerson> list = new ArrayList<>();
        if ("会话组".equals(group_type)) {
            list.addAll(AtPersonDao.querySideOur());
        } else {
            list.addAll(AtPersonDao.queryAll());
        }

        return list;
    }
}
