/*
 * Opens the leanback song and phonics catalogues from a bare host activity, as another screen
 * would, and checks the rows, tiles and screens they lead to. opened takes the last intent the
 * host issued, checks its target and builds that activity. tiles walks a view tree and maps each
 * HorizontalGridView child to its TiledListBean's elementName, so tests can click tiles by name
 * once the grids are laid out. Tests poll with waitFor because the catalogues fill from server
 * answers. Membership is changed on the server's user record to see a paid song refused, then
 * resolved.
 */
package com.mitario.enplanet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mitario.enplanet.model.bean.TiledListBean
import com.mitario.enplanet.ui.activity.EnChildSongActivity
import com.mitario.enplanet.ui.activity.PhonicsActivity
import com.mitario.enplanet.state.ListVideoInfoAndPlayInfoUIState
import com.mitario.enplanet.ui.activity.SpecialTopicListActivity
import com.mitario.enplanet.viewmodel.EnChildSongViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

/** The leanback catalogues of children's songs, their topics, and phonics. */
class SongsAndPhonicsTest : AppTest() {

    /**
     * Lazy, so each test instance creates its host only when first used; its startActivity calls
     * are what opened reads.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Builds the activity the host was last asked to start. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call reads a different start;
        // the assertion fails if the host launched some other screen.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The tiles laid out in a leanback grid, by name. */
    private fun tiles(root: View): Map<String, View> {
        val out = LinkedHashMap<String, View>()
        fun walk(v: View) {
            // Only children currently attached to a grid are found, so the tests wait for the
            // expected tile count before clicking.
            if (v is HorizontalGridView) for (i in 0 until v.childCount) {
                val child = v.getChildAt(i)
                // A repeated element name overwrites the earlier entry, keeping the last tile with
                // that name.
                out[((v.getChildViewHolder(child) as ItemBridgeAdapter.ViewHolder).item as TiledListBean).elementName] = child
            } else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private val Activity.grid: View get() = findViewById(R.id.vertical_gridview)!!

    /**
     * Pairs each row's header name with its tile count, so a page with two tiles reads as its name
     * to 2.
     */
    private fun rows(adapter: androidx.leanback.widget.ArrayObjectAdapter) =
        (0 until adapter.size()).map { adapter.get(it) as ListRow }
            .map { it.headerItem.name to it.adapter.size() }

    @Test
    fun childSongsShowTheirPagesAndATopicOpensItsSongs() {
        loginVisitor()
        EnChildSongActivity.startPage(host)
        val songs = opened(EnChildSongActivity::class.java)
        // Two rows and three laid-out tiles mean both pages arrived and were bound, split 2 and 1
        // as the next assertion shows.
        waitFor { songs.arrayObjectAdapter.size() == 2 && tiles(songs.grid).size == 3 }
        assertEquals(listOf("热门儿歌" to 2, "儿歌专题" to 1), rows(songs.arrayObjectAdapter))

        tiles(songs.grid)["字母专题"]!!.performClick()
        // The launch may follow a server answer, so peek waits without removing the intent, which
        // the next line then takes.
        waitFor { shadowOf(songs).peekNextStartedActivity() != null }
        val topic = shadowOf(songs).nextStartedActivity
        assertEquals("1900000000000000205", topic.getStringExtra("elementValue"))
        val list = Robolectric.buildActivity(SpecialTopicListActivity::class.java, topic).setup().get()
        waitFor { list.findViewById<RecyclerView>(R.id.specialTop_rvBottom)!!.childCount == 2 }
        // This topic's songs sit in the bottom list, so the right-hand list stays hidden.
        assertEquals(SpecialTopicListActivity.typeBottom, list.currentType)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.specialTop_rvBottom)!!.visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.specialTop_rvRight)!!.visibility)

        // Twinkle Star is for members only.
        list.findViewById<RecyclerView>(R.id.specialTop_rvBottom)!!.getChildAt(1).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("需要付费", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSongResolvesItsSungAudioAndSilentVideoOnceTheUserMayHaveIt() {
        // Keeps the server's record of the visitor behind the token, so vipEnd can be changed
        // later without logging in again.
        val user = server.state().userByToken(loginVisitor())
        EnChildSongActivity.startPage(host)
        val songs = opened(EnChildSongActivity::class.java)
        waitFor { tiles(songs.grid).size == 3 }
        tiles(songs.grid)["Twinkle Star"]!!.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("需要付费", ShadowToast.getTextOfLatestToast())

        // Clears the first toast so the final assertNull shows that the second click raised none.
        ShadowToast.reset()
        // A membership end 30 days ahead lets the same tile pass the paid check on the second
        // click.
        user.vipEnd = LocalDateTime.now().plusDays(30)
        tiles(songs.grid)["Twinkle Star"]!!.performClick()
        val state = ViewModelProvider(songs)[EnChildSongViewModel::class.java].uiStateFlow
        // The result is read from the view model's state rather than the screen, polling until it
        // reaches SUCCESS.
        waitFor { state.value.listVideoInfoAndPlayInfoUIState is ListVideoInfoAndPlayInfoUIState.SUCCESS }
        val streams = (state.value.listVideoInfoAndPlayInfoUIState as ListVideoInfoAndPlayInfoUIState.SUCCESS).models
            .map { it.hd.playInfoList.playInfo.first() }
        // Sorting makes the check independent of which stream the models list first.
        assertEquals(listOf("audio", "video"), streams.map { it.streamType }.sorted())
        // Both were found, so no "暂无…资源" toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTopicPageWithAnUnknownLayoutIsRefused() {
        // No login here; this topic id has a layout the list screen refuses.
        SpecialTopicListActivity.startPage(host, "1900000000000000208")
        val list = opened(SpecialTopicListActivity::class.java)
        // Refusal shows as the activity finishing itself, after which its toast is checked.
        waitFor { list.isFinishing }
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phonicsCatalogueShowsEachPageAsARowAndItsTilesOpenNothing() {
        PhonicsActivity.startPage(host)
        val phonics = opened(PhonicsActivity::class.java)
        waitFor { phonics.arrayObjectAdapter.size() == 2 && tiles(phonics.binding.verticalGridview).size == 3 }
        assertEquals(listOf("字母发音" to 2, "拼读规则" to 1), rows(phonics.arrayObjectAdapter))

        // Clicking a phonics tile and draining the looper must start no activity.
        tiles(phonics.binding.verticalGridview)["国际音标"]!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(phonics).nextStartedActivity)
    }
}
