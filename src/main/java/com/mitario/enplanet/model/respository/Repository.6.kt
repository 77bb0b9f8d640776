package com.mitario.enplanet.model.respository

import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.bean.CurriculumRecordBean
import com.mitario.enplanet.model.bean.ListTagCountBean
import com.mitario.enplanet.model.bean.ListVideoCountBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Each method wraps one service call in request and emits at most once.
 */
object Repository : BaseRepository() {

    /**
     * 根据人员id和课件id获取课件记录
     */
    suspend fun curriculumResumeInfo(
        curriculumId: String,
        groupType: String = "10",
    ): Flow<CurriculumRecordBean> = request {
        getService()
            .curriculumResumeInfo(curriculumId, groupType)
            .let {
                // The value is emitted only inside the handler block, so the flow yields nothing
                // unless the handler runs that block for this response code.
                responseCodeExceptionHandler(it.code, it.msg) {
                    emit(it.data)
                }
            }
    }

    /**
     * 根据人员id获取课件记录
     */
    suspend fun curriculumRecords(groupType: String = "10"): Flow<List<CurriculumRecordBean>> = request {
        getService().curriculumRecords(groupType)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emit(it.data)
                }
            }
    }

    /**
     * 保存视频观看时间记录
     */
    suspend fun saveVideoLookTime(
        curriculumId: String,
        videoId: String,
        lookTime: Int,
        groupType: String = "10",
    ): Flow<Unit> = request {
        // The service takes groupType before videoId, unlike this function's own parameter order,
        // so keep the order in mind when editing either signature.
        getService().saveVideoLookTime(curriculumId, groupType, videoId, lookTime)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    // This emits Unit rather than the response data, so collectors only learn that
                    // the handler accepted the save.
                    emit(Unit)
                }
            }
    }

    /**
     * 根据课程体系持久化查询课件列表
     */
    suspend fun getCurriculumByLibrary(
        curPage: Int,
        pageSize: Int,
        searchId: Long,
        attributeIds: Array<Long>
    ): Flow<CurriculumLibraryBean> = request {
        getService().getCurriculumByLibrary(curPage, pageSize, searchId, attributeIds)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emit(it.data)
                }
            }
    }

    /**
     * 添加用户课程观看时长记录
     */
    suspend fun addLookTime(body: RequestBody): Flow<Any> = request {
        getService().addLookTime(body)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emit(it.data)
                }
            }
    }

    /**
     * 统计标签
     */
    suspend fun listTagCount(
        startTime: String,
        endTime: String,
    ): Flow<ListTagCountBean> = request {
        // Named arguments keep the two time strings from being swapped if the service signature is
        // reordered.
        getService().listTagCount(
            startTime = startTime,
            endTime = endTime
        ).let {
            responseCodeExceptionHandler(it.code, it.msg) {
                emit(it.data)
            }
        }
    }

    suspend fun listVideoCount(
        tagId: String,
        startTime: String,
        endTime: String,
    ): Flow<ListVideoCountBean> = request {
        getService().listVideoCount(
            tagId = tagId,
            startTime = startTime,
            endTime = endTime
        ).let {
            responseCodeExceptionHandler(it.code, it.msg) {
                emit(it.data)
            }
        }
    }
}
