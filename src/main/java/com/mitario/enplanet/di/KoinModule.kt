/*
 * Declares the Koin graph: one shared repository, Retrofit client and Api service, plus a new
 * instance of each view model on every lookup.
 */
package com.mitario.enplanet.di

import com.google.gson.Gson
import com.mitario.baselib.baseModule
import com.mitario.baselib.network.createRetrofit
import com.mitario.enplanet.model.api.Api
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.viewmodel.AiSituationViewModel
import com.mitario.enplanet.viewmodel.CardViewModel
import com.mitario.enplanet.viewmodel.EnChildSongViewModel
import com.mitario.enplanet.viewmodel.ExerciseTestViewModel
import com.mitario.enplanet.viewmodel.LearningProcessViewModel
import com.mitario.enplanet.viewmodel.LevelViewModel
import com.mitario.enplanet.viewmodel.LoginViewModel
import com.mitario.enplanet.viewmodel.MeViewModel
import com.mitario.enplanet.viewmodel.PhonicsViewModel
import com.mitario.enplanet.viewmodel.RoleChoicesViewModel
import com.mitario.enplanet.viewmodel.SpecialTopicListViewModel
import com.mitario.enplanet.viewmodel.VideoPlayViewModel
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val repoModule = module {
    //注册全局仓库 Repository
    single { Repository() }
    // OkHttpClient and Gson are not defined in this file, so another loaded module must supply
    // them, or resolving Retrofit fails.
    single { createRetrofit(get<OkHttpClient>(), get<Gson>()) }
    // Built from the Retrofit singleton, so each injection shares one Api proxy.
    single { get<Retrofit>().create(Api::class.java) }
}

val viewModelModule = module{
    // Each factory call resolves its single constructor argument by type from the loaded modules.
    factory { LoginViewModel(get()) }
    factory { LevelViewModel(get()) }
    factory { LearningProcessViewModel(get()) }
    factory { VideoPlayViewModel(get()) }
    factory { ExerciseTestViewModel(get()) }
    factory { CardViewModel(get()) }
    factory { PhonicsViewModel(get()) }
    factory { SpecialTopicListViewModel(get()) }
    factory { MeViewModel(get()) }
    factory { EnChildSongViewModel(get()) }
    factory { AiSituationViewModel(get()) }
    factory { RoleChoicesViewModel(get()) }
}

/**
 * Grouping the three modules lets definitions in one resolve dependencies declared in another.
 */
val appModule = listOf(viewModelModule, repoModule, baseModule)
