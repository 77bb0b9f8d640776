/*
 * Passes the Api class and caller's parameters to baselib's get and returns its untyped result.
 */
package com.mitario.enplanet.model.respository

import com.mitario.baselib.get
import com.mitario.enplanet.model.api.Api

fun injectApi(params: List<Any?>): Any {
    return get(Api::class, params)
}
