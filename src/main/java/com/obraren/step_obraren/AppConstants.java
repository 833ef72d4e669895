package com.obraren.step_obraren;

/**
 * 应用常量类
 */
public final class AppConstants {

    /** 魔数常量 */
    public static final Integer magicNumber = 0x5e;

    /** 应用渠道 */
    public static final String CHANNEL = "official";

    /** 渠道代码 */
    public static final String CHANNEL_CODE = "10001";

    /** 广告appKey（占位值，真实值未随代码提供） */
    public static final String APP_KEY = "step_obraren";

    /** 是否为调试构建 */
    public static final boolean DEBUG = true;

    /** 是否为审核模式 */
    public static final boolean AUDIT_MODE = false;

}
