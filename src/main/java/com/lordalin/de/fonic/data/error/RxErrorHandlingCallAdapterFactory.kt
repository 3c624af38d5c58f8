package com.lordalin.de.fonic.data.error

import D2.d_2
import c4.g_2
import retrofit2.HttpException
import retrofit2.L_2
import retrofit2.e_2
import y2.b_2
import y2.k_2

import java.io.IOException
import java.lang.reflect.Type

/**
 * Decorates the adapters of a delegate factory so that every error reaches subscribers as a
 * RetrofitException.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : e_2.a_2() {

    private val original: e_2.a_2 =
        g_2.a()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: L_2): e_2<*, *> {
        return RxCallAdapterWrapper(retrofit, original.get(returnType, annotations, retrofit) as e_2<Any, Any?>)
    }

    private class RxCallAdapterWrapper<T : Any>(private val retrofit: L_2, private val wrapped: e_2<T, Any?>) : e_2<T, Any?> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: retrofit2.d_2<T>): Any {
            // Only three result types are rewrapped; any other adapted result throws a
            // RuntimeException here.
            return when (val result = wrapped.adapt(call)) {
                is y2.g_2<*> -> result.t(d_2 { throwable: Throwable ->
                    y2.g_2.m(asRetrofitException(throwable))
                })
                is k_2<*> -> result.c(d_2 { throwable: Throwable ->
                    k_2.a(asRetrofitException(throwable))
                })
                is b_2 -> result.g { throwable ->
                    b_2.e(asRetrofitException(throwable))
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
                // If b() returns null, this falls through to the unexpected-error branch, since
                // HttpException is not an IOException.
                e1.b()?.run {
                    return RetrofitException.httpError(h().request().url().toString(), this, retrofit)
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
        fun create(): e_2.a_2 = RxErrorHandlingCallAdapterFactory()
    }
}
