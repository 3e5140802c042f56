package com.melsania.buy.youmaimai.fragment;

import com.google.gson.Gson;

/** Holds the Gson instance shared by the order screens for parsing their answers. */
public class CreateNewOrderFragment {
    public static final Gson gson = new Gson();
}
