/*
 * Thin helpers that resolve dependencies from the global Koin context by class, with optional
 * parameters, either at once or through lazy delegates.
 */
package com.mitario.baselib

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatformTools

fun getGlobalKoin(): Koin {
    // This fails if Koin has not been started.
    return KoinPlatformTools.defaultContext().get()
}

fun <T : Any> get(
    clazz: KClass<T>,
    params: List<Any?>? = null
): T {
    // A null or empty list resolves without a parameters lambda, so a definition that reads
    // parameters gets none.
    return if (params.isNullOrEmpty()) {
        getGlobalKoin().get(clazz, qualifier = null)
    } else {
        getGlobalKoin().get(clazz, qualifier = null) { ParametersHolder(params.toMutableList<Any?>()) }
    }
}

fun <T : Any> getOrNull(
    clazz: KClass<T>,
    params: List<Any>? = null
): T? {
    return if (params.isNullOrEmpty()) {
        getGlobalKoin().getOrNull(clazz, qualifier = null)
    } else {
        getGlobalKoin().getOrNull(clazz, qualifier = null) { parametersOf(*params.toTypedArray()) }
    }
}


/**
 * The reified T lets callers write get<Foo>() instead of passing Foo::class.
 */
inline fun <reified T : Any> get(params: List<Any>? = null): T =
    get(T::class, params = params)

inline fun <reified T : Any> getOrNull(params: List<Any>? = null): T? =
    getOrNull(T::class, params = params)

/**
 * Inject lazily
 */
inline fun <reified T : Any> inject(params: List<Any>? = null) = lazy { get<T>(params) }

/**
 * Inject lazily for a requested type or null
 */
inline fun <reified T : Any> injectOrNull(params: List<Any>? = null) = lazy { getOrNull<T>(params) }
