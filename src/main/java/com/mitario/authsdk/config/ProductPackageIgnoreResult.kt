/*
 * Stateless no-op lambda; any string it receives, including null, is discarded.
 */
package com.mitario.authsdk.config

/**
 * 套餐购买
 *
 */
object ProductPackageIgnoreResult : (String?) -> Unit {
    override fun invoke(p1: String?) { }
}
