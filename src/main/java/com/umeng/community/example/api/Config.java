/*
 * Collects the server base address and the app keys, redirect address and permission scope for
 * sign-in, ads and maps; as interface fields all are implicitly public, static and final. URL_HOST
 * reads the system property once, when Config is first initialised, at the latest when Api reads
 * it, so a property set afterwards has no effect.
 */
package com.umeng.community.example.api;

/**
 * Url,应用Id等ID配置
 */
public interface Config {
    // common
    // the system property astro.host, when set, points the app at another server
    String URL_HOST = System.getProperty("astro.host", "http://dps.3g.qq.com/");

    /**
     * Both equal the default of URL_HOST; Api reads only URL_HOST.
     */
    String URL_HOST_RELEASE = "http://dps.3g.qq.com/";
    String URL_HOST_DEBUG = "http://dps.3g.qq.com/";

    // WeiXin appkey
    String WX_APP_ID = "YOUR_WX_APP_ID";
    String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * 新浪授权相关
     */
    String SINA_APP_ID = "YOUR_SINA_APP_ID";
    String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";
    /**
     * Concatenation adds no separator, so each piece must keep its own trailing comma for the
     * scopes to stay comma-separated.
     */
    String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    // QQ授权相关
    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    // QQ群组ID
    String QQ_GROUP_KEY = "YOUR_QQ_GROUP_KEY";

    // 广点通广告应用ID
    String GDT_APP_ID = "YOUR_GDT_APP_ID";
    // 开屏广告位ID
    String GDT_SPLASH_POSITION = "YOUR_GDT_SPLASH_POSITION_ID";
    // 积分墙广告位ID
    String GDT_WALL = "YOUR_GDT_WALL_ID";
    // 社区热门信息横幅广
    String GDT_COMM_HOT = "YOUR_GDT_COMM_HOT_ID";
    // 社区新鲜事广告位ID
    String GDT_COMM_NEW = "YOUR_GDT_COMM_NEW_ID";
    String GDT_BANNER_TODAY = "YOUR_GDT_BANNER_TODAY_ID";
    String GDT_BANNER_TOMORROW = "YOUR_GDT_BANNER_TOMORROW_ID";
    String GDT_BANNER_WEEK = "YOUR_GDT_BANNER_WEEK_ID";
    String GDT_BANNER_MONTH = "YOUR_GDT_BANNER_MONTH_ID";
    String BAIDU_MAP_APP_ID = "YOUR_BAIDU_MAP_APP_ID";

}
