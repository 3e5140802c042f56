package com.dradanex.netty.config;

/**
 * 客户端全局配置。服务地址、端口、token、时间服务器等由 HTTP userLogin 应答写入（见 ClientLoginOn.init），
 * 用户名、appKey、phoneKey 来自登录参数。
 */
public class Config {

    /** 本应用（收件箱id不含 mmc）的 appKey */
    public static final String MY_APP_KEY = "ymm";
    /** mmc 应用（收件箱id含 mmc）的 appKey */
    public static final String MMC_APP_KEY = "mmc";

    public static volatile String SERVER_IP;
    public static volatile int SERVER_PORT;
    public static volatile String TOKEN;
    public static volatile String USER_NAME;
    public static volatile String APP_KEY;
    public static volatile String PHONE_KEY;
    public static volatile String TIME_SERVER_ADRESS;
    /** true: 登录应答已带全部离线消息，不再按会话拉取 */
    public static volatile boolean GET_OFFLINE_MSG;
    /** netty 连接正在建立中 */
    public static volatile boolean STAR_TNETTY_STATUS;
}
