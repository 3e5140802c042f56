package com.melsania.buy.youmaimai.ui.other.introduction;

import java.util.ArrayList;
import java.util.List;

public class IntroductionData {
    public static IntroductionData instance;

    List<IntroductionBean> list2 = new ArrayList<>();
    public static final int ATTEST = 2;
    public static final int BOOK = 3;
    public static final int BUYORDER = 4;
    public static final int SALERORDER = 5;
    public static final int TALK = 6;
    /**
     * Each MAIN code appends a 1 to its base code, e.g. BOOK 3 becomes MAINBOOK 31 and BUYORDER 4
     * becomes MAINBUYORDER 41.
     */
    public static final int MAINBOOK = 31;
    public static final int MAINBUYORDER = 41;
    public static final int MAINSALERORDER = 51;

    public static final int GROUPINFO = 8;
    public static final int WEB = 9;
    public static final int DOUBLE = 10;
    public static final int DBCENTER = 11;

    /**
     * Values in this group overlap earlier ones (COMPANYINTORDUCTION and ATTEST are both 2,
     * STANDARD and BOOK are both 3), so a code is unique only within the group it is compared
     * against.
     */
    public static final int BISSINESSTYPE = 1;
    public static final int COMPANYINTORDUCTION = 2;
    public static final int STANDARDOPEN = 4; // 标准档口开通
    public static final int STANDARD = 3;
    public static final int UNSUBSCRIBE = 997; // 取消关注

    public static final int ADVISORY_MANY = 700;
    public static final int ADVISORY = 701;

    /**
     * This block runs from 800 to 820 but is declared out of order.
     */
    public static final int BIG = 802; // 大厂家
    public static final int ERPID = 800;
    public static final int SMALL = 801; // 小厂家
    public static final int SPEC = 803;
    public static final int CLOUD = 804; // 云仓
    public static final int P_SUP = 805;
    public static final int P_PRICE = 806;
    public static final int P_BUY = 807;
    public static final int P_SALE = 808;
    public static final int P_INTERVAL = 809;
    public static final int P_EDIT = 810;
    public static final int P_PRO = 811;
    public static final int P_MIN = 812;
    public static final int P_SAFE = 813;
    public static final int P_COUNT = 814;
    public static final int P_LOGIC = 815;
    public static final int P_L = 816;
    public static final int P_INPUT = 817;
    public static final int P_FRESH = 818;
    public static final int P_COPY = 819; // 复制
    public static final int P_TEMP = 820;
    public static final int STOPSUPPUSH = 999; // 取消推送供应商
    public static final int STOPPRODUCTPUSH = 998; // 取消推送商品

    public static final int SHOPLICENSE = 1600; // 绑定档口营业执照
    public static final int BRANDCODE = 1700; // 品牌通道码
    public static final int BUYWORLD = 1300; // 采购世界
    public static final int WECHATCODE = 1200; // 微信通道码
    public static final int SHOPCODE = 1400; // 档口收款码
    public static final int COMMISSION = 1100; // 平台佣金

    /**
     * This is the 1500 base; its entries count up from 1501 to 1511.
     */
    public static final int CHEATS_GOODS = 1500;
    public static final int CHEATS_GOODS_SALE = 1501; // 卖爆款
    public static final int CHEATS_GOODS_NEW = 1502; // 上新品
    public static final int CHEATS_GOODS_CIRCLE = 1503; // 爆款圈
    public static final int CHEATS_GOODS_PUSH = 1504;
    public static final int CHEATS_GOODS_CODE = 1505;
    public static final int CHEATS_GOODS_PAPER = 1506;
    public static final int CHEATS_GOODS_SHARE = 1507;
    public static final int CHEATS_GOODS_INVITE = 1508;
    public static final int CHEATS_GOODS_SELF = 1509;
    public static final int CHEATS_ALWAYS_RUN = 1510;
    public static final int CHEATS_PRICE = 1511;

    // Lazily creates the shared instance on first access
    public static IntroductionData getInstance() {
        // The static field is read once into a local. If it is set, that object is returned;
        // otherwise a new one is stored and returned, so later calls get the same object.
        IntroductionData instance = IntroductionData.instance;
        if (instance == null) {
            IntroductionData.instance = new IntroductionData();
            return IntroductionData.instance;
        }
        return instance;
    }
}
