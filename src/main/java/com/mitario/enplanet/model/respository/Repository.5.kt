package com.mitario.enplanet.model.respository

import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.api.Api
import com.mitario.enplanet.model.bean.LyricBean
import com.mitario.enplanet.model.bean.ModeInfoBean
import com.mitario.enplanet.model.bean.ScoreListBean
import com.mitario.enplanet.model.bean.TalkModeBean
import com.mitario.enplanet.model.bean.UserConfig
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

// Network request functions: each wraps an API call in a flow and hands the
// response to the shared response code handler, which emits the data on success.
class Repository : BaseRepository() {
    suspend fun getTalkMode(themeId: String): Flow<TalkModeBean> = request {
        // The last three arguments are fixed values, the same ones getListSentenceByModeId passes,
        // so callers cannot change them.
        val response = getService().getTalkMode(themeId, 1, 100, 1)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    suspend fun getListSentenceByModeId(modelId: String): Flow<ModeInfoBean> = request {
        val response = getService().getListSentenceByModeId(modelId, 1, 100, 1)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    /**
     * The body goes to the service unchanged, so its content and media type are set entirely by
     * the caller.
     */
    suspend fun submitScore(body : RequestBody): Flow<ScoreListBean> = request {
        val response = getService().submitScore(body)
        responseCodeExceptionHandler(response.code, response.msg){
            emit(response.data)
        }
    }

    suspend fun getUserConfig(): Flow<UserConfig> = request {
        val response = getService().getUserConfig()
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    /**
     * The data is typed Any, so collectors get no compile-time shape and must cast to what they
     * expect.
     */
    suspend fun saveOrUpdateConfig(body: RequestBody): Flow<Any> = request {
        val response = getService().saveOrUpdateConfig(body)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    /**
     * The list is emitted as received; this function neither filters it nor checks whether it is
     * empty.
     */
    suspend fun resourceInfoAndPlayInfo(curriculumId: String): Flow<List<LyricBean>> = request {
        val response = getService().resourceInfoAndPlayInfo(curriculumId)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }
    /**
     * groupType is passed through with no range check here, and the result is again untyped.
     */
    suspend fun curriculumInfo(curriculumId: String, groupType: Int): Flow<Any> = request {
        val response = getService().curriculumInfo(curriculumId, groupType)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }
}
