/*
 * Builds one OkHttpClient and one Retrofit in static initialisers and hands out service proxies
 * that all share them. A call passes the logging interceptor, then the offline interceptor, which
 * accepts cache entries up to 7 days stale when the device reports no network. Replies that come
 * over the network get their Cache-Control rewritten to two minutes, so the 10 MB disk cache keeps
 * and reuses them. The cache is made only if MyApplication.getInstance() can supply a cache
 * directory while Api initialises; on any exception the client runs without one.
 */
package com.umeng.community.example.api;

import android.util.Log;

import com.umeng.comm.core.utils.DeviceUtils;
import com.umeng.community.example.app.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit Api, 初始化Http配置，封装所有请求的API
 */
public class Api {

    /**
     * AstroApi's relative paths are resolved against this; a base that has a path must end in '/',
     * or Retrofit's builder throws.
     */
    public static final String BASE_URL = Config.URL_HOST;
    protected static final String CACHE_CONTROL_NETWORK = "max-age=0";
    protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + Api.CACHE_STALE_SEC;
    /**
     * 60 * 60 * 24 * 14 = 1,209,600 seconds, or 14 days. It is read through Api.CACHE_STALE_SEC
     * before this declaration, which gives 1209600 rather than 0 only because it is a compile-time
     * constant, so it must stay one.
     */
    protected static final long CACHE_STALE_SEC = 60 * 60 * 24 * 14;
    /**
     * Application interceptors run in the order added and see every call, cache hits included; the
     * network interceptor runs only when a request really goes to the server, so its rewritten
     * header is what the cache stores.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(provideHttpLoggingInterceptor())    //拦截响应Log
            .addInterceptor(provideOfflineCacheInterceptor())   //拦截，获取缓存
            .addNetworkInterceptor(provideCacheInterceptor())   //网络拦截，缓存策略
            .cache(provideCache())  //添加缓存
            .connectTimeout(15, TimeUnit.SECONDS)   //连接超时
            .readTimeout(30, TimeUnit.SECONDS) //读取超时
            .writeTimeout(30, TimeUnit.SECONDS)    //写入超时
            .build();

    /**
     * Must stay below client: static fields initialise top to bottom, and getOkHttpClient() would
     * return null if this ran first. The calls run on OkHttp's own threads: a page that cancels
     * its request when its view goes then never interrupts a thread that is writing the cache.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createAsync())
            .build();

    /**
     * 获取Retrofit对象
     */
    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Each call builds a new proxy, but every proxy shares the one client, its interceptors and
     * its cache.
     */
    public static <T> T getService(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }


    private Api() {
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }


    /**
     * 创建Http缓存，失败时返回null
     */
    private static Cache provideCache() {
        Cache cache = null;
        try {
            // Entries go in an "http-cache" folder under the app's cache directory; OkHttp evicts
            // the least recently used ones once they pass 10 * 1024 * 1024 = 10,485,760 bytes.
            cache = new Cache(new File(MyApplication.getInstance().getCacheDir(), "http-cache"),
                    10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.e("inter", "Could not create Cache!");
        }
        return cache;
    }


    private static final String CACHE_CONTROL = "Cache-Control";

    private static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d("inter", message);
                    }
                });
        // With Level.NONE the logger above is never called; a higher level sends each line to
        // Log.d under the tag "inter".
        httpLoggingInterceptor
                .setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    /**
     * 设置2分钟的缓存
     */
    public static Interceptor provideCacheInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Proceeding first and then replacing the header overrides whatever caching the
                // server asked for: every network reply leaves as "max-age=120" and stays fresh
                // for two minutes.
                okhttp3.Response response = chain.proceed(chain.request());

                // re-write response header to force use of cache
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(2, TimeUnit.MINUTES)
                        .build();

                return response.newBuilder()
                        .header(CACHE_CONTROL, cacheControl.toString())
                        .build();
            }
        };
    }

    /**
     * 从缓存中获取缓存的Http信息
     */
    public static Interceptor provideOfflineCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Checked on each request. Online, the request is left alone, so a stored reply
                // younger than two minutes is served without the network. Offline, max-stale of 7
                // days lets an expired entry be used: one stored 5 minutes ago is 3 minutes stale
                // and is served, while one older than 7 days plus 2 minutes is not.
                if (!DeviceUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(7, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }
                return chain.proceed(request);
            }
        };
    }
}
