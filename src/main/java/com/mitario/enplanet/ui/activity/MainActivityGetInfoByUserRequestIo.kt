/*
 * Runs the block directly in the receiver scope without changing its context.
 */
package com.mitario.enplanet.ui.activity

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.mainActivityGetInfoByUserRequestIo(block: suspend CoroutineScope.() -> Unit): Unit {
    block()
}
