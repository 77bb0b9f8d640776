/*
 * Adapter that passes the received resource list, null included, unchanged to callBackSuccess.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.model.bean.ResourceInfoBean

class ResourceListSuccessFunction(
    private val callBackSuccess: (List<ResourceInfoBean>?) -> Unit
) : (List<ResourceInfoBean>?) -> Unit {
    override fun invoke(p1: List<ResourceInfoBean>?) {
        callBackSuccess(p1)
    }

}
