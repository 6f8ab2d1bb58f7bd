/*
 * Checks that a reply stream composed with Transformer ends either as the reply's data or as an
 * ApiException with a known code and message. The first test calls the API and composes
 * switchSchedulers before serverTransformer. It then checks both the data and the thread that
 * delivers it. The other tests go through the error helpers. These feed a stream into
 * serverTransformer alone and return the first error it raises.
 */
package com.umeng.community.example.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.umeng.community.example.AppTestBase;
import com.umeng.community.example.api.Api;
import com.umeng.community.example.api.ApiParams;
import com.umeng.community.example.api.AstroApi;
import com.umeng.community.example.bean.BaseResponse;
import com.umeng.community.example.bean.DayData;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class TransformerTest extends AppTestBase {

    private final AstroApi api = Api.getService(AstroApi.class);

    @Test
    public void successfulReplyArrivesAsItsDataOnTheMainThread() throws Exception {
        // A one-element array lets the anonymous subscriber write the delivering thread, since a
        // captured local must be effectively final.
        final Thread[] thread = new Thread[1];
        final TestSubscriber<DayData> subscriber = new TestSubscriber<DayData>() {
            @Override
            public void onNext(DayData data) {
                // This records the thread that runs onNext, so the test can later compare it with
                // the main looper's thread.
                thread[0] = Thread.currentThread();
                super.onNext(data);
            }
        };
        // Sign index 9 with range "day" is sent here, so the name that comes back must be
        // ASTRO_NAMES[9]. switchSchedulers sees the whole BaseResponse, and only then does
        // serverTransformer reduce it to DayData.
        api.getDayAstro(ApiParams.getAstroParams("day", 9))
                .compose(Transformer.<BaseResponse<DayData>>switchSchedulers())
                .compose(Transformer.<DayData>serverTransformer())
                .subscribe(subscriber);
        // The test reads the first event only after at least one onNext has been recorded.
        waitUntil(() -> !subscriber.getOnNextEvents().isEmpty());
        assertEquals(ApiParams.ASTRO_NAMES[9], subscriber.getOnNextEvents().get(0).getAstro_name());
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }

    /**
     * No scheduler switch is applied here, so awaitTerminalEvent just blocks until the stream
     * ends. If the stream completes without an error, get(0) throws. If the error is not an
     * ApiException, the cast throws. Either way the calling test fails.
     */
    private static ApiException error(Observable<BaseResponse<DayData>> replies) {
        TestSubscriber<DayData> subscriber = new TestSubscriber<>();
        replies.compose(Transformer.<DayData>serverTransformer()).subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        return (ApiException) subscriber.getOnErrorEvents().get(0);
    }

    /**
     * This wraps a bare throwable as a stream that fails at once, to show how serverTransformer
     * maps errors from upstream.
     */
    private static ApiException error(Throwable throwable) {
        return error(Observable.<BaseResponse<DayData>>error(throwable));
    }

    @Test
    public void unsuccessfulReplyFailsAsAServerFormatError() {
        // a sign the server does not know
        ApiException e = error(api.getDayAstro(ApiParams.getAstroParams("day", 12)));
        // An unsuccessful reply is expected as code -1 with the server-format message, not as an
        // HTTP or parse error.
        assertEquals(-1, e.code);
        assertEquals("服务器数据格式有误", e.message);
    }

    @Test
    public void otherErrorsArriveAsTheEnginesApiException() {
        // For an HTTP 503 the expected code is the status itself rather than an ExceptionEngine
        // constant. The message is the network-error one.
        ApiException http = error(new HttpException(Response.error(503,
                ResponseBody.create(MediaType.get("text/plain"), "busy"))));
        assertEquals(503, http.code);
        assertEquals("网络错误", http.message);
        assertEquals(ExceptionEngine.PARSE_ERROR, error(new JsonSyntaxException("bad")).code);
        // MalformedJsonException is an IOException, like ConnectException below, yet it is
        // expected as PARSE_ERROR, not NETWORK_ERROR.
        assertEquals(ExceptionEngine.PARSE_ERROR, error(new MalformedJsonException("bad")).code);
        assertEquals(ExceptionEngine.NETWORK_ERROR, error(new ConnectException("refused")).code);
        // A throwable of no recognised type is expected as UNKNOWN with the unknown-error message.
        ApiException other = error(new IllegalStateException("odd"));
        assertEquals(ExceptionEngine.UNKNOWN, other.code);
        assertEquals("未知错误", other.message);
    }
}
