/*
 * Failure adapter that reports the msg from the response captured at construction, not the string
 * passed to invoke. A missing body yields null.
 */
package com.mitario.authsdk.config

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.CurriculumBean
import retrofit2.Response

internal class GetCurriculumChapterListFail(private val callBackFail: (String?) -> Unit,private val response: Response<BaseData<CurriculumBean?>>) :
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        callBackFail.invoke(response.body()?.msg)
    }
}
