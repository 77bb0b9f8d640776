/*
 * Catch handler for the recommendation pages flow: any exception sets the shared failed flag and
 * emits nothing, leaving the caller to check it.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.PagesBean

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class VideoListLoadRecommendsCatch(private val failed: Ref.BooleanRef) : suspend (FlowCollector<List<PagesBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PagesBean>>, throwable: Throwable) {
            failed.element = true
        }
}
