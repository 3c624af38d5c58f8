package com.lordalin.de.fonic.data.error

import io.reactivex.functions.Function
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.CallAdapter
import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException
import java.lang.reflect.Type

/**
 * Decorates the adapters of a delegate factory so that every error reaches subscribers as a
 * RetrofitException.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original: CallAdapter.Factory =
        RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = original.get(returnType, annotations, retrofit) ?: return null
        return RxCallAdapterWrapper(retrofit, adapter as CallAdapter<Any, Any?>)
    }

    private class RxCallAdapterWrapper<T : Any>(private val retrofit: Retrofit, private val wrapped: CallAdapter<T, Any?>) : CallAdapter<T, Any?> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: retrofit2.Call<T>): Any {
            // Only three result types are rewrapped; any other adapted result throws a
            // RuntimeException here.
            return when (val result = wrapped.adapt(call)) {
                is io.reactivex.Observable<*> -> result.onErrorResumeNext(Function { throwable: Throwable ->
                    io.reactivex.Observable.error(asRetrofitException(throwable))
                })
                is Single<*> -> result.onErrorResumeNext(Function { throwable: Throwable ->
                    Single.error(asRetrofitException(throwable))
                })
                is Completable -> result.onErrorResumeNext { throwable ->
                    Completable.error(asRetrofitException(throwable))
                }
                else -> throw RuntimeException("Observable Type not supported")
            }
        }

        /**
         * Maps e1 to a
         * {@link RetrofitException exception type} that specific call sites can
         * treat explicitly.
         */
        private fun asRetrofitException(e1: Throwable): RetrofitException {
            // We had non-200 http error
            if (e1 is HttpException) {
                // If response() returns null, this falls through to the unexpected-error branch, since
                // HttpException is not an IOException.
                e1.response()?.run {
                    return RetrofitException.httpError(raw().request().url().toString(), this, retrofit)
                }
            }
            // A network error happened
            return if (e1 is IOException) {
                RetrofitException.networkError(e1)
            } else {
                // We don't know what happened. We need to simply convert to an unknown error
                RetrofitException.unexpectedError(e1)
            }
        }
    }

    companion object {

        /**
         * The constructor is private, so this is the only way to obtain the factory.
         */
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
