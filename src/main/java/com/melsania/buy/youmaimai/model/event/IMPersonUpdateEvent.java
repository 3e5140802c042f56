package com.melsania.buy.youmaimai.model.event;

/**
 * Carries no data, so posting it is the whole signal.
 */
public class IMPersonUpdateEvent {//更新我的头像 你名字


}
