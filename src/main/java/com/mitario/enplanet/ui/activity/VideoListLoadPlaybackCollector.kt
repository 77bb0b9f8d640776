/*
 * Collector for the playback list flow that stores each emitted list in the shared ref, so a later
 * emission overwrites an earlier one.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class VideoListLoadPlaybackCollector(private val videos: Ref.ObjectRef<List<LyricBean>?>) : FlowCollector<List<LyricBean>> {
    override suspend fun emit(value: List<LyricBean>) {
        videos.element = value
    }
}
