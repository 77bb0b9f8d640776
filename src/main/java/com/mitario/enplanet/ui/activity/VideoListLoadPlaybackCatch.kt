/*
 * Catch handler for the playback list flow: any exception sets the shared failed flag and emits
 * nothing, leaving the caller to check the flag.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class VideoListLoadPlaybackCatch(private val failed: Ref.BooleanRef) : suspend (FlowCollector<List<LyricBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<LyricBean>>, throwable: Throwable) {
            failed.element = true
        }
}
