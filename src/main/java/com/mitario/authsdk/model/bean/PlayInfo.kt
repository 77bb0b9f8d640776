/*
 * Holds one playback stream's metadata as an immutable value. Every property is non-null with no
 * default, so all twenty-one must be supplied when it is constructed.
 */
package com.mitario.authsdk.model.bean

/**
 * HDRType and hdrtype are separate properties that differ only in case.
 */
data class PlayInfo(
    val HDRType: Any,
    val bitrate: String,
    val creationTime: String,
    val definition: String,
    val duration: String,
    val encrypt: String,
    val encryptType: Any,
    val format: String,
    val fps: String,
    val hdrtype: Any,
    val height: String,
    val jobId: String,
    val modificationTime: String,
    val narrowBandType: String,
    val playURL: String,
    val size: String,
    val specification: String,
    val status: String,
    val streamType: String,
    val watermarkId: Any,
    val width: String
)
