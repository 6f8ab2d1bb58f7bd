/*
 * Declares four GET requests to the same relative path "dps/api" that differ only in the type Gson
 * parses the reply's data into, so the range in the query map must match the method chosen. Each
 * subscription to a returned Observable makes a new request.
 */
package com.umeng.community.example.api;

import com.umeng.community.example.bean.BaseResponse;
import com.umeng.community.example.bean.DayData;
import com.umeng.community.example.bean.MonthData;
import com.umeng.community.example.bean.TomorrowData;
import com.umeng.community.example.bean.WeekData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 星座API接口
 */

public interface AstroApi {
    @GET("dps/api")
    Observable<BaseResponse<DayData>> getDayAstro(@QueryMap Map<String, String> params);

    @GET("dps/api")
    Observable<BaseResponse<TomorrowData>> getTomorrowAstro(@QueryMap Map<String, String> params);

    @GET("dps/api")
    Observable<BaseResponse<WeekData>> getWeekAstro(@QueryMap Map<String, String> params);

    @GET("dps/api")
    Observable<BaseResponse<MonthData>> getMonthAstro(@QueryMap Map<String, String> params);

}
