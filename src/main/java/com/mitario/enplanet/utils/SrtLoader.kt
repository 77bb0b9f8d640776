/*
 * Downloads a subtitle file on the IO dispatcher and turns it into SrtItem cues with times in
 * milliseconds. load fetches the whole text and passes it to parse. parse normalizes line endings,
 * splits the text into blank-line-separated blocks and reads the time line of each block through
 * TIME_LINE and toMs. Blocks that have no time line are skipped.
 */
package com.mitario.enplanet.utils

import com.mitario.enplanet.model.bean.SrtItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * 下载并解析 SRT 字幕
 */
object SrtLoader {

    /**
     * Accepts a comma or a dot before the fraction and 1 to 3 fraction digits. Groups 1–4 are the
     * start and groups 5–8 the end, as in 00:01:02,5 --> 00:01:04,250.
     */
    private val TIME_LINE = Regex("""(\d+):(\d{2}):(\d{2})[,.](\d{1,3})\s*-->\s*(\d+):(\d{2}):(\d{2})[,.](\d{1,3})""")

    /**
     * isEn puts the text into textEN, otherwise into textCN. A missing url, a failed download or a
     * file without cues gives an empty list.
     */
    suspend fun load(url: String?, isEn: Boolean): List<SrtItem> = withContext(Dispatchers.IO) {
        if (url.isNullOrBlank()) return@withContext emptyList()
        // A bad or non-HTTP URL, a timeout, an HTTP error status or a read error all become null
        // through getOrNull, and that null becomes an empty list.
        val text = runCatching {
            val conn = URL(url).openConnection() as HttpURLConnection
            // Ten seconds to connect and ten seconds for each wait on a read.
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            try {
                conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } finally {
                // Disconnecting in finally releases the connection even when reading throws.
                conn.disconnect()
            }
        }.getOrNull() ?: return@withContext emptyList()
        parse(text, isEn)
    }

    private fun parse(text: String, isEn: Boolean): List<SrtItem> {
        val items = mutableListOf<SrtItem>()
        // Cues are separated by blank lines: an optional index, the time line, then the text.
        text.removePrefix("\uFEFF").replace("\r\n", "\n").replace('\r', '\n')
            .split(Regex("\n\\s*\n")).forEach { block ->
                val lines = block.trim().lines()
                // The time line need not be first: a block that opens with an index has it second,
                // and a block without an index has it first.
                val timeIndex = lines.indexOfFirst { TIME_LINE.containsMatchIn(it) }
                // A block with no time line, such as stray text, is dropped and uses up no id.
                if (timeIndex < 0) return@forEach
                // The !! holds because indexOfFirst has just matched this line with the same
                // regex.
                val m = TIME_LINE.find(lines[timeIndex])!!.groupValues
                // Multi-line cue text keeps its line breaks. The text may be empty.
                val content = lines.drop(timeIndex + 1).joinToString("\n").trim()
                // The line before the time line is the id when it is a number. Otherwise,
                // including when the time line comes first and getOrNull(-1) gives null, the id is
                // the cue's position, e.g. 3 for the third kept cue.
                val id = lines.getOrNull(timeIndex - 1)?.trim()?.toIntOrNull() ?: (items.size + 1)
                items.add(
                    SrtItem(
                        id = id,
                        startTime = toMs(m[1], m[2], m[3], m[4]),
                        endTime = toMs(m[5], m[6], m[7], m[8]),
                        textCN = if (isEn) "" else content,
                        textEN = if (isEn) content else ""
                    )
                )
            }
        return items
    }

    /**
     * The fraction is right-padded to three digits, so "5" is 500 ms and "25" is 250 ms. For
     * example, 01:02:03,4 gives ((1×60+2)×60+3)×1000+400 = 3723400.
     */
    private fun toMs(h: String, m: String, s: String, ms: String): Long =
        ((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + ms.padEnd(3, '0').toLong()
}
