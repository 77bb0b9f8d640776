/*
 * Collector for the recommendation pages flow that stores each emitted page list in the shared
 * ref, so the last emission wins.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.PagesBean

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class VideoListLoadRecommendsCollector(private val pages: Ref.ObjectRef<List<PagesBean>?>) : FlowCollector<List<PagesBean>> {
    override suspend fun emit(value: List<PagesBean>) {
        pages.element = value
    }
}
