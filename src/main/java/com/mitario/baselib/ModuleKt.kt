/*
 * Registers one shared Gson and one HTTP client, each created once on first request.
 */
package com.mitario.baselib

import com.google.gson.Gson
import com.mitario.baselib.network.createHttpClient
import org.koin.dsl.module

val baseModule = module {
    single { Gson() }
    single { createHttpClient() }
}
