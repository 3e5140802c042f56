/*
 * Search screen whose list switches between saved search history and live results from the
 * getFriend endpoint as the user types into et_search. Whenever the field has text, that text is
 * posted as "tel" and the returned names fill ConversationSearchAdapter. When the field is empty,
 * the clear icon is hidden and every SearchHistory row from SearchHistoryDao is loaded instead. A
 * chosen name leaves the screen as a RESULT_OK intent with the extra "name". item also records
 * that name in history, while the keyboard's done action returns the typed text without recording
 * it.
 */
package com.melsania.buy.youmaimai.ui.talk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.dao.SearchHistoryDao;
import com.melsania.buy.youmaimai.db.model.SearchHistory;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsNameListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConversationSearchActivity extends AppCompatActivity implements ConversationSearchAdapter.OnItemClickListener {

	@BindView(R.id.et_search)
	EditText et_search;
	@BindView(R.id.ivClearText)
	ImageView ivClearText;
	@BindView(R.id.tv_cancel)
	TextView tv_cancel;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.layoutContainer)
	RelativeLayout layoutContainer;

	private ConversationSearchActivity mContext;
	private ConversationSearchAdapter adapter;

	private String from = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		ButterKnife.bind(this);
		StatusColorUtils.changeBlackColor(this);

		mContext = this;
		// setLayout must run first so the preset "search" text is set before the watcher exists
		// and does not start a second lookup.
		setLayout();
		setData();
	}

	private void setData() {
		et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

				// Every change that leaves text starts a new request; replies for older text are
				// dropped in getGoodsNameList rather than cancelled here.
				if (charSequence != null && charSequence.length() > 0) {
					ivClearText.setVisibility(View.VISIBLE);
					getGoodsNameList(charSequence.toString());

				} else {
					ivClearText.setVisibility(View.INVISIBLE);
					getdbdata();
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		// Only IME_ACTION_DONE ends the screen; the trimmed text is returned under the same "name"
		// key as a row choice but is not saved to SearchHistory.
		et_search.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				String search = et_search.getText().toString().trim();
				Intent intent = new Intent();
				intent.putExtra("name", search);
				setResult(RESULT_OK, intent);
				finish();
			}
			// Returning false leaves the event unconsumed, so the editor's default handling of the
			// action still runs.
			return false;
		});

	}

	private void setLayout() {
		adapter = new ConversationSearchAdapter(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter.setListener(this);
		// A null extra and an empty one both show history; only a non-empty preset shows the clear
		// icon and queries the server.
		if (getIntent().getStringExtra("search") != null) {
			et_search.setText(getIntent().getStringExtra("search"));
			if (!"".equals(getIntent().getStringExtra("search"))) {
				ivClearText.setVisibility(View.VISIBLE);
				getGoodsNameList(getIntent().getStringExtra("search"));
			} else {
				getdbdata();
			}
		} else {
			getdbdata();
		}
		// The adapter is attached last; data loaded above already reached it through setmData, so
		// the first layout shows it.
		recyclerView.setAdapter(adapter);
	}


	/**
	 * Wraps each stored history name in a DatasBean so history and server results share one row
	 * type; an empty table yields an empty list and a blank screen.
	 */
	public void getdbdata() {
		ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData = new ArrayList<>();
		List<SearchHistory> searchHistories = SearchHistoryDao.queryAll();
		for (SearchHistory searchHistory : searchHistories
			) {
			GetGoodsNameListBean.BodyBean.DatasBean datasBean = new GetGoodsNameListBean.BodyBean.DatasBean();
			datasBean.setName(searchHistory.getName());
			mData.add(datasBean);
		}
		adapter.setmData(mData);
		adapter.notifyDataSetChanged();
	}

	@OnClick({R.id.ivClearText, R.id.tv_cancel})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ivClearText:
				// Setting empty text fires the watcher, which hides this icon and reloads history,
				// so nothing else is needed here.
				et_search.setText("");
				break;
			case R.id.tv_cancel:
				finish();
				break;
		}
	}

	@Override
	public void item(String name) {
		Intent intent = new Intent();
		intent.putExtra("name", name);
		setResult(RESULT_OK, intent);

		SearchHistory history = new SearchHistory();
		history.setName(name);
		SearchHistoryDao.insert(history);
		finish();
	}

	private void getGoodsNameList(String name) {
		HashMap<String, Object> params = new HashMap<>();
		// The raw field text is sent untrimmed under the "tel" key.
		params.put("tel", name);
		OkManager.getInstance().doPost("https://api.example/api.php/getFriend ", params, new GetCallBack() {
			@Override
			public void onSuccess(final String data) {
				Log.i("tel", "onSuccess----------: " + data);
				// Drops a reply whose query no longer matches the field, for example a reply for
				// "13" that arrives after the user typed "138", so older results cannot overwrite
				// newer ones.
				if (!name.equals(et_search.getText().toString())) {
					return;
				}
				try {
					GetGoodsNameListBean bean = JsonUtils.fromJson(data, GetGoodsNameListBean.class);
					if (bean != null) {
						// Only head code "200" replaces the list; any other code shows the server
						// message in a toast and keeps the current rows.
						if (bean.getHead().getCode().equals("200")) {
							ArrayList<GetGoodsNameListBean.BodyBean.DatasBean> mData = (ArrayList<GetGoodsNameListBean.BodyBean.DatasBean>) bean.getBody().getDatas();
							adapter.setmData(mData);
						} else {
							Toast.makeText(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
						}
					}
				} catch (IOException e) {
					// A parse failure is only printed, and the list keeps whatever it showed
					// before.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String data) {
				// Network failures are only logged, and the list is left unchanged.
				Log.i("ymm", "onFailure: "+data);
			}
		});

	}
}
