/*
 * Reusable RxJava transformers for network streams: one subscribes on the IO scheduler and
 * delivers results on the Android main thread, the other unwraps BaseResponse payloads into their
 * data. In the unwrapping chain, a response whose isSuccess() is false becomes a ServerException
 * with code -1. Every error reaching onErrorResumeNext, including that one, is passed through
 * ExceptionEngine.handleException and re-emitted as an error.
 */
package com.umeng.community.example.rx;

import com.umeng.community.example.bean.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Transformer {


    //线程切换
    public static <T> Observable.Transformer<T, T> switchSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //ServerResponse过滤
    public static <T> Observable.Transformer<BaseResponse<T>, T> serverTransformer() {
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> baseResponseObservable) {
                // The map runs once per emission, and throwing inside it ends the stream with that
                // exception, which the resume function below then converts.
                return baseResponseObservable.map(new Func1<BaseResponse<T>, T>() {
                    @Override
                    public T call(BaseResponse<T> baseResponse) {
                        if (!baseResponse.isSuccess()) {
                            throw new ServerException(-1, "服务器数据格式有误");
                        }
                        return baseResponse.getData();
                    }
                }).onErrorResumeNext(new HttpResponseFunc<T>());//捕获http异常
            }
        };
    }

    //http返回异常捕获
    static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {

        /**
         * Private, yet still callable from serverTransformer, because the enclosing class can
         * reach private members of its nested classes.
         */
        private HttpResponseFunc() {}

        @Override
        public Observable<T> call(Throwable throwable) {
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }


}
