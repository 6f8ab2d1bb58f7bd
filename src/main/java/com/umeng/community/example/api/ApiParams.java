/*
 * Holds the query parameter names and values for the fortune endpoint, tables indexed by sign
 * number, and builders that assemble a query map of the shape AstroApi's methods take.
 */
package com.umeng.community.example.api;

import java.util.HashMap;
import java.util.Map;

/**
 * API请求参数类
 */

public class ApiParams {
    public static final String MODULE_VALUE = "astro";
    public static final String MODULE = "module";
    public static final String ACTION = "action";
    public static final String ACTION_VALUE = "go108_astro_fortune";
    public static final String RANGE = "range";
    public static final String RANGE_VALUES_DAY = "day";
    public static final String RANGE_VALUES_TOMORROW = "tomorrow";
    public static final String RANGE_VALUES_WEEK = "week";
    public static final String RANGE_VALUES_MONTH = "month";

    /**
     * Indexes 0 to 3 give day, tomorrow, week and month, the same order as AstroApi's four
     * methods.
     */
    public static final String[] RANGE_VALUES = {RANGE_VALUES_DAY, RANGE_VALUES_TOMORROW, RANGE_VALUES_WEEK, RANGE_VALUES_MONTH};

    // 星座常量
    public static final int ASTRO_VALUES_BAI_YANG = 0;  //白羊座
    public static final int ASTRO_VALUES_JIN_NIU = 1;   //金牛座
    public static final int ASTRO_VALUES_SHUANG_ZI = 2; //双子座
    public static final int ASTRO_VALUES_JU_XIE = 3;    //巨蟹座
    public static final int ASTRO_VALUES_SHI_ZI = 4;    //狮子座
    public static final int ASTRO_VALUES_CHU_NV = 5;    //处女座
    public static final int ASTRO_VALUES_TIAN_CHENG = 6;    //天秤座
    public static final int ASTRO_VALUES_TIAN_XIE = 7;  //天蝎座
    public static final int ASTRO_VALUES_SHE_SHOU = 8;  //射手座
    public static final int ASTRO_VALUES_MO_XIE = 9;    //魔蝎座
    public static final int ASTRO_VALUES_SHUI_PING = 10;    //水平座
    public static final int ASTRO_VALUES_SHUANG_YU = 11;    //双鱼座
    /**
     * ASTRO_VALUES, ASTRO_NAMES and ASTRO_DATES are parallel: a sign's number equals its index in
     * all three, so entry 2 of each describes the same sign, and a change to one must be made to
     * all.
     */
    public static final int[] ASTRO_VALUES = {ASTRO_VALUES_BAI_YANG, ASTRO_VALUES_JIN_NIU, ASTRO_VALUES_SHUANG_ZI,
            ASTRO_VALUES_JU_XIE, ASTRO_VALUES_SHI_ZI, ASTRO_VALUES_CHU_NV, ASTRO_VALUES_TIAN_CHENG,
            ASTRO_VALUES_TIAN_XIE, ASTRO_VALUES_SHE_SHOU, ASTRO_VALUES_MO_XIE, ASTRO_VALUES_SHUI_PING,
            ASTRO_VALUES_SHUANG_YU};
    public static final String[] ASTRO_NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
            "天蝎座", "射手座", "魔蝎座", "水平座", "双鱼座"};
    public static final String[] ASTRO_DATES = {"(3.21-4.20)", "(4.21-5.21)", "(5.22-6.21)",
            "(6.22-7.22)", "(7.23-8.22)", "(8.23-9.23)", "(9.24-10.23)", "(10.24-11.22)",
            "(11.23-12.21)", "(12.22-1.20)", "(1.21-2.19)", "(2.20-3.20)"};


    public static final String CURRENT_ASTRO = "current_astro";

    /**
     * Returns a new HashMap on each call, so callers can add keys without touching each other's
     * maps.
     */
    public static Map<String, String> getBasicParams() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put(MODULE, MODULE_VALUE);
        stringStringMap.put(ACTION, ACTION_VALUE);
        return stringStringMap;
    }

    /**
     * For example getAstroParams(RANGE_VALUES_WEEK, 2) yields module=astro,
     * action=go108_astro_fortune, range=week and current_astro=2; neither argument is checked, so
     * any string or int is sent as given.
     */
    public static Map<String, String> getAstroParams(String range, int astro) {
        Map<String, String> params = getBasicParams();
        params.put(RANGE, range);
        params.put(CURRENT_ASTRO, String.valueOf(astro));
        return params;
    }
}
