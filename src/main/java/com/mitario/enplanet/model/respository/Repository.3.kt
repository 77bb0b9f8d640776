package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.bean.GetByIdBean
import com.mitario.enplanet.model.bean.PageBean
import com.mitario.enplanet.model.bean.PagesBean
import com.mitario.enplanet.model.bean.PictureBookInfoBean
import com.mitario.enplanet.model.bean.UserScoreBean
import com.mitario.enplanet.model.bean.VideoInfoAndPlayInfoBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Single shared instance. Every method calls getService() again on each request and holds no
 * service reference of its own.
 */
object Repository : BaseRepository() {

    /**
     * 添加用户学习信息 包含 添加用户习惯分、添加答题成绩、添加课程完成进度
     */
    suspend fun addUserScore(body: RequestBody): BaseData<UserScoreBean> =
        executeRequest({ getService().addUserScore(body) })

    /**
     * 获取用户（某个游戏）得分和那个游戏的通过率
     */
    suspend fun getUserScore(collectionId: String): BaseData<UserScoreBean> =
        executeRequest({ getService().getUserScore(collectionId) })

    /**
     * 课程结算接口
     */
    suspend fun settleAccounts(collectionId: String, isDone: Int): BaseData<UserScoreBean> =
        executeRequest({ getService().settleAccounts(collectionId, isDone) })
    /**
     * 习惯绘本相关外部游戏和目录信息
     */
    suspend fun getPictureBookInfo(curriculumId: String): BaseData<PictureBookInfoBean> =
        executeRequest({ getService().getPictureBookInfo(curriculumId) })

    /**
     * 获取页面信息
     */
    suspend fun getHomePage(pageId: String): BaseData<PageBean> =
        executeRequest({ getService().homePage(pageId) })

    /**
     * 获取程序页面
     */
    suspend fun getHomePages(pageIds: Array<String>): BaseData<List<PagesBean>> =
        executeRequest({ getService().homePages(pageIds) })

    suspend fun getById(elementValue: String): BaseData<GetByIdBean> =
        executeRequest({ getService().getById(elementValue) })

    /**
     * 根据id 及 类型查询课程视频及其播放信息
     */
    suspend fun listVideoInfoAndPlayInfo(body: RequestBody): BaseData<List<VideoInfoAndPlayInfoBean>> =
        executeRequest({ getService().listVideoInfoAndPlayInfo(body) })


    /**
     * 以 Flow 形式获取页面信息，响应码由 responseCodeExceptionHandler 校验后再发射数据
     */
    suspend fun getPage(pageId: String): Flow<PageBean> =
        request {
            // This uses the same homePage endpoint as getHomePage, but delivers the result as a
            // Flow instead of a BaseData.
            getService().homePage(pageId).let {
                // The emit runs only inside responseCodeExceptionHandler's block, so whether
                // anything reaches the Flow depends on that handler's check of code and msg.
                responseCodeExceptionHandler(it.code, it.msg) { emitData(it) }
            }
        }
    /**
     * 以 Flow 形式获取多个页面信息，响应码由 responseCodeExceptionHandler 校验后再发射数据
     */
    suspend fun getPages(pageIds: Array<String>): Flow<List<PagesBean>> =
        request {
            // This is the Flow variant of getHomePages. All pageIds go out in one request.
            getService().homePages(pageIds).let {
                responseCodeExceptionHandler(it.code, it.msg) { emitData(it) }
            }
        }

}
