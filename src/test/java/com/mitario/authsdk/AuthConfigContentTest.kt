/*
 * Tests the content calls of auth against the server from AuthSdkTest: chapter lists, video info,
 * play info and curriculum searches. Each call answers through a success lambda and an error
 * lambda. A test stores the answer in a var, blocks with waitFor until it is set and then asserts.
 * The lambda for the unexpected outcome throws AssertionError.
 */
package com.mitario.authsdk

import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.authsdk.model.bean.CurriculumListEntity
import com.mitario.authsdk.model.bean.GetPlayInfoBean
import com.mitario.authsdk.model.bean.ResourceIdBean
import com.mitario.authsdk.model.bean.VideoInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthConfigContentTest : AuthSdkTest() {

    @Test
    fun chapterListThenVideoInfoThenPlayInfo() {
        var chapters: List<ResourceIdBean>? = null
        auth.getCurriculumChapterList("1900000000000000102", { chapters = it }, { throw AssertionError(it) })
        waitFor { chapters != null }
        // The order matters, since the [0] lookups below take the ...0002 chapter.
        assertEquals(listOf("1910000000000000002", "1910000000000000001"), chapters!!.map { it.id })

        var byId: List<ResourceIdBean>? = null
        auth.getChapterList("1900000000000000102", { byId = it }, { throw AssertionError(it) })
        waitFor { byId != null }
        // getChapterList for the same curriculum must give a list equal to
        // getCurriculumChapterList's.
        assertEquals(chapters, byId)

        var info: VideoInfoBean? = null
        // The bean holds the id as a string, while getVideoInfo takes a Long.
        auth.getVideoInfo("1900000000000000102", chapters!![0].id.toLong(), { info = it }, { throw AssertionError(it) })
        waitFor { info != null }
        assertEquals(chapters!![0].videoName, info!!.videoName)

        var play: GetPlayInfoBean? = null
        auth.getPlayInfo(info!!.mgtEntity.playbackAddress, { play = it }, { throw AssertionError(it) })
        waitFor { play != null }
        // The play info ties back to the chapter through videoId.
        assertEquals(chapters!![0].id, play!!.videoBase.videoId)
        // single() also asserts there is exactly one play entry, and its URL must be served by the
        // test server.
        assertTrue(play!!.playInfoList.playInfo.single().playURL.startsWith(server.baseUrl()))
    }

    @Test
    fun videoInfoOfAnUnknownVideoReportsTheServersMessage() {
        var error: String? = null
        // An id the server does not know sends the server's text to the error lambda unchanged.
        auth.getVideoInfo("1900000000000000102", 1L, { throw AssertionError("found") }, { error = it })
        waitFor { error != null }
        assertEquals("视频不存在", error)
    }

    @Test
    fun chapterListOfAnUnknownCurriculumReportsTheServersMessage() {
        var error: String? = null
        // An unknown curriculum id likewise gives the server's message.
        auth.getCurriculumChapterList("1", { throw AssertionError("found") }, { error = it })
        waitFor { error != null }
        assertEquals("课程不存在", error)
    }

    @Test
    fun curriculumByLibraryFiltersByAttributesAndTagsListByTags() {
        var library: CurriculumLibraryBean? = null
        // With these page, size, attribute and tag arguments only one curriculum comes back.
        auth.getCurriculumByLibrary(1, 100, 1778331684245082113, arrayOf(1669644326000000002), { library = it }, { throw AssertionError(it) })
        waitFor { library != null }
        assertEquals(listOf("1900000000000000108"), library!!.list.map { it.id })

        var tagged: CurriculumListEntity? = null
        // Tag 5 matches two curricula, listed ...101 then ...102.
        auth.getTagsList(1, 10, arrayOf(5), { tagged = it }, { throw AssertionError(it) })
        waitFor { tagged != null }
        assertEquals(listOf("1900000000000000101", "1900000000000000102"), tagged!!.list.map { it.id })
    }
}
