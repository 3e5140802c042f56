package com.melsania.buy.youmaimai.model.javabean;

public class LogisticsArrBean {
}
