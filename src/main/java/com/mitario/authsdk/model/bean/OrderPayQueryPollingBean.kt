/*
 * Wraps one non-null String data field; equality compares only that string.
 */
package com.mitario.authsdk.model.bean

data class OrderPayQueryPollingBean(
    val data: String
)
