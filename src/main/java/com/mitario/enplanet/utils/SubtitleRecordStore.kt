/*
 * Stores evaluation records as one JSON array file per member, curriculum and episode under the
 * app files directory. Every public call moves to the IO dispatcher and holds one shared lock, so
 * the read-modify-write in save and deleteOne never interleaves with another call. read turns a
 * missing, empty or unparsable file into an empty list.
 */
package com.mitario.enplanet.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitario.baselib.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

/**
 * 评测记录本地缓存。
 *
 * 以 (用户, 课程单元, 集数) 维度持久化为一个缓存文件，每条记录按「题目序号」幂等。
 *
 * 全部接口为 suspend，IO 切换内部完成，调用方无需关心线程。
 */
object SubtitleRecordStore {

    private val gson = Gson()
    /**
     * Gson needs this captured list type because a plain class reference would lose the Record
     * element type.
     */
    private val listType: Type = object : TypeToken<MutableList<Record>>() {}.type
    /**
     * There is one lock for all files, so calls for different episodes also wait on each other.
     */
    private val lock = Any()

    /** 一条评测记录：position 为题目序号（幂等键），json 为记录内容。 */
    data class Record(val position: Int, val json: String)

    /** 查询某集全部评测记录（按题目序号升序）；无记录返回空列表。 */
    suspend fun query(memberId: String, curriculumId: String, episode: Int): List<Record> =
        withContext(Dispatchers.IO) {
            synchronized(lock) { read(file(memberId, curriculumId, episode)) }
        }

    /** 新增 / 覆盖某题的评测记录（按 position 幂等）。 */
    suspend fun save(memberId: String, curriculumId: String, episode: Int, position: Int, json: String) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                val f = file(memberId, curriculumId, episode)
                val list = read(f)
                // Dropping any old entry first keeps positions unique: saving position 3 twice
                // leaves one record holding the second json.
                list.removeAll { it.position == position }
                list.add(Record(position, json))
                // Sorting on every write is what gives query its ascending order.
                list.sortBy { it.position }
                f.writeText(gson.toJson(list))
            }
        }
    }

    /** 删除某集的单条评测记录（题目序号）。 */
    suspend fun deleteOne(memberId: String, curriculumId: String, episode: Int, position: Int) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                val f = file(memberId, curriculumId, episode)
                val list = read(f)
                // Nothing is written when no record matched, so a missing file stays missing.
                if (list.removeAll { it.position == position }) {
                    f.writeText(gson.toJson(list))
                }
            }
        }
    }

    /** 删除某集全部评测记录。 */
    suspend fun deleteAll(memberId: String, curriculumId: String, episode: Int) {
        withContext(Dispatchers.IO) {
            synchronized(lock) { file(memberId, curriculumId, episode).delete() }
        }
    }

    private fun read(file: java.io.File): MutableList<Record> {
        if (!file.exists()) return mutableListOf()
        // A corrupt file reads as empty, and the next save then overwrites it.
        return runCatching { gson.fromJson<MutableList<Record>>(file.readText(), listType) }
            .getOrElse { mutableListOf() } ?: mutableListOf()
    }

    private fun file(memberId: String, curriculumId: String, episode: Int): java.io.File {
        val dir = java.io.File(BaseApp.application.filesDir, "subtitle_eval")
        dir.mkdirs()
        // A blank member id becomes guest, and characters other than letters, digits, underscore
        // and hyphen become underscores, so "a.b" and "a/b" share one file.
        val safeMember = memberId.ifBlank { "guest" }.replace(Regex("[^A-Za-z0-9_-]"), "_")
        val safeCurr = curriculumId.replace(Regex("[^A-Za-z0-9_-]"), "_")
        return java.io.File(dir, "${safeMember}_${safeCurr}_$episode.json")
    }
}
