package com.umeng.community.example.rx;

import com.umeng.community.example.bean.BaseResponse;

import unnamed.im;
import unnamed.iy;
import unnamed.jp;
import unnamed.ru;

public class Transformer {


    //线程切换
    public static <T> im.i<T, T> switchSchedulers() {
        return new im.i<T, T>() {
            @Override
            public im<T> call(im<T> tObservable) {
                return tObservable
                        .d(ru.e())
                        .a(iy.a());
            }
        };
    }

    //ServerResponse过滤
    public static <T> im.i<BaseResponse<T>, T> serverTransformer() {
        // Unwraps the response to its data, failing with a ServerException when isSuccess() is
        // false.
        return new im.i<BaseResponse<T>, T>() {
            @Override
            public im<T> call(im<BaseResponse<T>> baseResponseObservable) {
                return baseResponseObservable.p(new jp<BaseResponse<T>, T>() {
                    @Override
                    public T call(BaseResponse<T> baseResponse) {
                        // Any unsuccessful response becomes code -1 with a fixed message, whatever
                        // the server actually returned.
                        if (!baseResponse.isSuccess()) {
                            throw new ServerException(-1, "服务器数据格式有误");
                        }
                        // getData() is returned unchecked, so a successful response with null data
                        // passes through as null.
                        return baseResponse.getData();
                    }
                }).q(new HttpResponseFunc<T>());//捕获http异常
            }
        };
    }

    //http返回异常捕获
    static class HttpResponseFunc<T> implements jp<Throwable, im<T>> {

        /**
         * Private, so only Transformer can create it.
         */
        private HttpResponseFunc() {}

        @Override
        public im<T> call(Throwable throwable) {
            // Every throwable received here goes through ExceptionEngine.handleException before
            // being handed on.
            return im.a(ExceptionEngine.handleException(throwable));
        }
    }


}
