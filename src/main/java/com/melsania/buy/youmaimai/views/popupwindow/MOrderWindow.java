/*
 * Shows a drop-down list popup backed by a RecyclerView and a MorderAdapter. Tapping an item
 * toasts its text, passes the same text to a GetCallBack and closes the popup. The two-argument
 * constructor fills dataList with fifty generated entries, then initWidget looks up the views and
 * binds the list through setData, and setPopup then configures the window and outside-tap closing.
 * setData builds the adapter and its click handling on the first call and only swaps the data on
 * later calls.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.MOBean;

import java.util.ArrayList;
import java.util.List;

public class MOrderWindow extends PopupWindow {
	private LinearLayout popupLL;
	private TextView sfcl;
	private TextView zycl;
	private RecyclerView list;

	private Context myContext;
	private View myMenuView;
	private MorderAdapter adapter;

	private GetCallBack getCallBack;
	/**
	 * Entries bound on the first setData call; later setData calls pass their own list straight to
	 * the adapter.
	 */
	List<MOBean.BodyBean> dataList;

	public MOrderWindow(Context context) {

	}

	public MOrderWindow(Context context, GetCallBack cb) {
		myMenuView = LayoutInflater.from(context).inflate(
				R.layout.window_morder, null);
		myContext = context;
		getCallBack=cb;
		dataList = new ArrayList<MOBean.BodyBean>();
		for(int i = 0;i<50;i++ ) {
			// The product is computed before concatenation. For i = 2 the first text is 鲁A, then
			// 222, then 4 × 66 = 264, giving 鲁A222264, and the second text is (24）.
			dataList.add(new MOBean.BodyBean("鲁A" + i + i + i + it(i) * 66,"("+i +it(i)+"）","张"+i+"使用期内"));
		}
		initWidget();
		setPopup();


	}




	private int it(int i) {
		return i*i;
	}

	// 初始化控件
	private void initWidget(){

		popupLL = (LinearLayout) myMenuView
				.findViewById(R.id.popupLL);
		zycl = (TextView) myMenuView
				.findViewById(R.id.zycl);
		sfcl = (TextView) myMenuView
				.findViewById(R.id.sfcl);
		list = (RecyclerView) myMenuView
				.findViewById(R.id.list);

		// Must run after list is found, because setData installs the layout manager and adapter on
		// it.
		setData(dataList);
		list.addItemDecoration(new DividerItemDecoration(myContext, LinearLayoutManager.VERTICAL));
		zycl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		sfcl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});



	}

	// 设置菜单
	private void setPopup() {
		this.setContentView(myMenuView);

		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimTopMiddle);

		// 设置背景颜色
		ColorDrawable dw = new ColorDrawable(0x33000000);
		this.setBackgroundDrawable(dw);

		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		myMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// A finger lift below the panel or to either side of it dismisses the popup, and
				// every touch that reaches the content view is consumed.
				int height = popupLL.getBottom();
				int left=    popupLL.getLeft();
				int right=    popupLL.getRight();

				System.out.println("--popupLL.getBottom()--:"+popupLL.getBottom());
				int y = (int) event.getY();
				int x=(int)event.getX();
				//如果触摸位置在指定View的坐标之外则销毁当前view
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y > height || x<left || x>right) {
						System.out.println("---点击位置在列表下方--");
						dismiss();
					}
				}
				return true;
			}
		});
	}


	public void setData(List<MOBean.BodyBean> data) {
		// The first call creates the adapter, layout manager and item listener once; later calls
		// only replace the data and refresh, so listeners are never stacked.
		if (adapter == null) {
			adapter = new MorderAdapter(myContext);
			adapter.setData(data);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myContext, LinearLayoutManager.VERTICAL, false);
			list.setLayoutManager(linearLayoutManager);
			list.setAdapter(adapter);
			adapter.setItemClickListener(new MorderAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(int pos) {
					Toast.makeText(myContext, adapter.getData().get(pos).toString(),Toast.LENGTH_LONG).show();
					try {
						// Any exception from the callback, including one from a null callback, is
						// printed and swallowed, so the popup still dismisses.
						getCallBack.onSuccess(adapter.getData().get(pos).toString());
					}catch (Exception e){
						e.printStackTrace();
					}
					dismiss();
				}
			});
		} else {
			adapter.setData(data);
			adapter.notifyDataSetChanged();
		}

	}


	/**
	 * Anchors the popup directly under v with no offset.
	 */
	public void show(View v) {
		this.showAsDropDown(v, 0, 0);//显示
	}




}
