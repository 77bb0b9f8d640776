/*
 * Holds only a file-private log tag, compiled into the RetrofitClientKt class.
 */
@file:JvmName("RetrofitClientKt")

package com.mitario.baselib.repository

private const val TAG = "RetrofitUtil"
