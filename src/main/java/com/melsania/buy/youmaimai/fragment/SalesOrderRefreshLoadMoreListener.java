package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

    /**
     * 下拉刷新回到第一页，上拉加载下一页
     */
    class SalesOrderRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        final SalesOrderFragment fragment;

        SalesOrderRefreshLoadMoreListener(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Load-more advances pageNo before the request, so refreshOrLoadmore(false) asks for
            // the next page.
            ++this.fragment.pageNo;
            this.fragment.refreshOrLoadmore(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh stores 1 under "maincome" and resets pageNo to 1 before reloading with true.
            SpUtil.putInt(this.fragment.getActivity(), "maincome", 1);
            this.fragment.pageNo = 1;
            this.fragment.refreshOrLoadmore(true);
        }
    }
