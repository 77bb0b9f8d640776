/*
 * Success adapter that wraps a list callback as a Function1 and forwards the ResourceIdBean list,
 * including null, unchanged.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.model.bean.ResourceIdBean

internal class GetCurriculumChapterListSuccess(private val callBackSuccess: (List<ResourceIdBean>?) -> Unit) :
    Function1<List<ResourceIdBean>?, Unit> {
    override fun invoke(p1: List<ResourceIdBean>?) {
        callBackSuccess.invoke(p1)
    }
}
