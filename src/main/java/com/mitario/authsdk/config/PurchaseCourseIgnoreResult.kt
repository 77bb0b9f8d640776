/*
 * Stateless no-op lambda; any string it receives, including null, is discarded.
 */
package com.mitario.authsdk.config

/**
 * 课程购买
 *
 */
object PurchaseCourseIgnoreResult : (String?) -> Unit {
    override fun invoke(p1: String?) { }
}
