package com.obraren.step_obraren;

/**
 * 应用常量类
 */
public final class AppConstants {

    /** 魔数常量 */
    public static final Integer magicNumber = 0x5e;

}
