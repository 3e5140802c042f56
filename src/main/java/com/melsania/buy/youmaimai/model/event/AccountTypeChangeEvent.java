package com.melsania.buy.youmaimai.model.event;

//账户类型改变时的事件实体类
public class AccountTypeChangeEvent {

}
