package com.mitario.enplanet

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.ui.activity.AiAudioListActivity
import com.mitario.enplanet.ui.activity.AiSituationalListActivity
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.CartoonPlayerActivity
import com.mitario.enplanet.ui.activity.CartoonThemeActivity
import com.mitario.enplanet.ui.activity.DialoguesEvaluateActivity
import com.mitario.enplanet.ui.activity.ImageLongActivity
import com.mitario.enplanet.ui.activity.LoginActivity
import com.mitario.enplanet.ui.activity.MainActivity
import com.mitario.enplanet.ui.activity.AiSituationalClickListener
import com.mitario.enplanet.ui.activity.RoleChoicesActivity
import com.mitario.enplanet.ui.dialog.AiAlertDialog
import com.mitario.enplanet.ui.dialog.GradeChooseDialog
import com.mitario.enplanet.ui.dialog.SexDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.jvm.internal.Ref

/** The AI dialogue screens, with the manifest's App, against the stand-in server. */
@Config(application = App::class)
class AiDialogueTest : VideoTest() {

    /** What the microphone hears: a loud tone while [voice] holds, else silence. */
    @Volatile
    private var voice = false

    @Before
    fun microphone() {
        // As App.onCreate does, the settings are first read on the main thread.
        SPStaticUtils.getBoolean("isAgreeUserAgreement")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (voice && i % 2 == 0) 8000 else if (voice) -8000 else 0
                return sizeInShorts
            }
        })
    }

    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    /** Runs the main looper with the clock moving (the players' time) until done() holds. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /** The dialog on top, of the type the screen shows. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dialog(): T = ShadowDialog.getLatestDialog() as T

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The texts of [id] in each row of the list. */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).text(id) }

    /**
     * Records one reply: [loud] speech or silence, then stops and waits for the score. The main looper stands
     * still while recording, so the 20 s countdown ring doesn't end the recording at once on this host.
     */
    private fun DialoguesEvaluateActivity.record(loud: Boolean) {
        val b = mBinding
        Thread.sleep(520)
        voice = loud
        assertTrue(b.ivRecordDefault.performClick())
        Thread.sleep(1700)
        tap(b.ivRecordStart)
        voice = false
        runUntil { b.ivRecordDefault.visibility == View.VISIBLE }
    }

    @Test
    fun theTeacherRoleIsScoredLineByLineAndTheStarIsSubmitted() {
        val token = loginVisitor()
        // As RoleChoicesActivity opens it for "扮演老师" in the teacher-student mode of 校园生活.
        val intent = Intent(app, DialoguesEvaluateActivity::class.java)
            .putExtra("modelId", "1940000000000000001").putExtra("themeId", "1930000000000000001")
            .putExtra("modelIndex", 1).putExtra("role", 1)
        val activity = open(DialoguesEvaluateActivity::class.java, intent)
        val b = activity.mBinding
        runUntil { activity.askList.size == 2 && activity.replyList.size == 2 }
        assertEquals("Good morning! How are you?\n早上好！你好吗？", b.tvBottomAudio.text.toString())

        // A silent try scores 0: the line must be read again before the dialogue goes on.
        activity.record(loud = false)
        assertEquals("0/100分", b.tvTopTitle.text.toString())
        tap(b.ivNextRepeat)
        assertEquals("read", b.tvTopTitle.text.toString())
        assertEquals(0, b.viewSeekbar.seekbar.progress)

        for (line in 0..1) {
            activity.record(loud = true)
            assertEquals("100/100分", b.tvTopTitle.text.toString())
            // Next: the user's recording plays, then the pupil answers from the server.
            tap(b.ivNextRepeat)
            if (line == 0) {
                runUntil { b.nextSentence.visibility == View.VISIBLE }
                assertEquals("I'm fine, thank you.", b.topRecord.textRight.text.toString())
                tap(b.nextSentence)
                assertEquals("What's your favourite colour?\n你最喜欢什么颜色？", b.tvBottomAudio.text.toString())
            }
        }
        runUntil { b.viewResult.layout.visibility == View.VISIBLE }
        assertEquals("成功扮演一名老师\n获得一颗星星", b.viewResult.tvTop.text.toString())
        assertEquals("100分\n已完成", b.viewResult.tvMedalMark.text.toString())
        assertEquals(2, b.viewResult.rvRecord.adapter!!.itemCount)

        val user = server.state().userByToken(token)
        runUntil { user.talkScores.isNotEmpty() }
        assertEquals("100", user.talkScores["1930000000000000001|1940000000000000001|1"]!!.get("score").asString)
    }

    @Test
    fun aSexAndAGradeListTheGradesThemesAndAMembersThemeStopsAtTheGate() {
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        // The home screen's AI entry sends a visitor to log in first.
        loginVisitor()
        AiSituationalClickListener(Ref.LongRef(), 0, false, main).onClick(View(app))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        loginMember("13800000041")
        AiSituationalClickListener(Ref.LongRef(), 0, false, main).onClick(View(app))
        val screen = started(AiSituationalListActivity::class.java)
        // The first time in, the sex and then the grade are asked for.
        val sex = dialog<SexDialog>()
        tap(sex.findViewById(R.id.iv_girl))
        tap(sex.findViewById(R.id.iv_confirm))
        val grade = dialog<GradeChooseDialog>()
        tap(grade.findViewById<RecyclerView>(R.id.rv_grade).row(7)) // 初一
        tap(grade.findViewById(R.id.iv_confirm))
        assertEquals(2, SPStaticUtils.getInt("sex"))
        assertEquals("初一", screen.window.decorView.text(R.id.tv_right))
        assertEquals("已在初一\n请选择你的主题", screen.window.decorView.text(R.id.tv_theme))

        val themes = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { themes.adapter!!.itemCount == 2 }
        waitFor { screen.window.decorView.text(R.id.tv_count) == "X0" }
        // 超市购物 is for members (charging type 3): a non-member gets the members' notice, and no role page.
        tap(themes.row(0).findViewById(R.id.layout))
        val gate = dialog<AiAlertDialog>()
        assertEquals("该功能为会员专享功能\n您还不是会员哦!", gate.findViewById<TextView>(R.id.title).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
        // Its "open VIP" leads to the purchase page.
        tap(gate.findViewById(R.id.confirm))
        assertFalse(gate.isShowing)
        assertEquals(BuyVipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // 周末出游 is free.
        tap(themes.row(1).findViewById(R.id.layout))
        val role = started(RoleChoicesActivity::class.java).intent
        assertEquals(listOf("1930000000000000003", "周末出游", false),
            listOf(role.getStringExtra("themeId"), role.getStringExtra("themeName"), role.getBooleanExtra("isCartoon", true)))

        // The instructions are a long picture on the page server.
        tap(screen.findViewById(R.id.instructions))
        assertEquals(server.baseUrl() + "yingyu/yunying/shuoming.jpg",
            shadowOf(app).nextStartedActivity.also { assertEquals(ImageLongActivity::class.java.name, it.component!!.className) }
                .getStringExtra("imageUrl"))
    }

    @Test
    fun theRolePageOffersBothModesAndOpensThePickedRoleOrItsModelDialogue() {
        loginMember("13800000042")
        SPStaticUtils.put("sex", 2)
        // As the theme list opens it for 校园生活.
        val screen = open(RoleChoicesActivity::class.java, Intent(app, RoleChoicesActivity::class.java)
            .putExtra("themeId", "1930000000000000001").putExtra("isCartoon", false).putExtra("themeName", "校园生活"))
        val cards = screen.findViewById<RecyclerView>(R.id.rv)
        waitFor { cards.adapter!!.itemCount == 2 }
        // For a girl: the teacher Cindy and her pupil Alice; then Bob the classmate and herself, Alice.
        assertEquals(listOf(listOf("Cindy", "扮演老师", "Alice", "扮演学生"), listOf("Bob", "扮演同学", "Alice", "我自己聊")),
            (0..1).map { k -> listOf(R.id.tv1_top, R.id.tv1_top_tag, R.id.tv2_top, R.id.tv2_top_tag).map { cards.row(k).text(it) } })

        // A girl plays the classmate (role 8) in the second mode.
        tap(cards.row(1).findViewById(R.id.iv1_left))
        val play = started(DialoguesEvaluateActivity::class.java).intent
        assertEquals(listOf("1940000000000000002", "1930000000000000001", 1, 8), listOf(play.getStringExtra("modelId"),
            play.getStringExtra("themeId"), play.getIntExtra("modelIndex", 0), play.getIntExtra("role", 0)))
        // The student's loudspeaker of the first mode opens its model dialogue.
        tap(cards.row(0).findViewById(R.id.iv1_right_audio))
        val listen = started(AiAudioListActivity::class.java).intent
        assertEquals(listOf("1940000000000000001", 2, "校园生活"),
            listOf(listen.getStringExtra("modelId"), listen.getIntExtra("role", 0), listen.getStringExtra("themeName")))
    }

    @Test
    fun theModelDialogueListsTheLinesInTurnAndPlaysTheTappedOne() {
        loginMember("13800000044")
        val screen = open(AiAudioListActivity::class.java, Intent(app, AiAudioListActivity::class.java)
            .putExtra("modelId", "1940000000000000001").putExtra("role", 1).putExtra("themeName", "校园生活"))
        val lines = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { lines.adapter!!.itemCount > 0 }
        // The teacher's lines and, for a boy, Bob's answers, in turn.
        assertEquals(listOf("Cindy:Good morning! How are you?\nCindy:早上好！你好吗？", "Bob:I'm fine, thank you.\nBob:我很好，谢谢。",
            "Cindy:What's your favourite colour?\nCindy:你最喜欢什么颜色？", "Bob:I like blue.\nBob:我喜欢蓝色。"), lines.texts(R.id.tv))
        tap(lines.row(2).findViewById(R.id.iv))
        assertTrue((lines.adapter as com.mitario.enplanet.ui.adapter.AiAudioListAdapter).items[2].isGif)
    }

    @Test
    fun theCartoonIntroLeadsToTheCharactersAndTheirThemesAreForMembersOnly() {
        loginMember("13800000045")
        System.setProperty("liteav.media.seconds", "2")
        val intro = open(CartoonPlayerActivity::class.java, Intent(app, CartoonPlayerActivity::class.java))
        runUntil { intro.isFinishing }
        val roles = started(RoleChoicesActivity::class.java)
        val cards = roles.findViewById<RecyclerView>(R.id.rv)
        val characters = roles.findViewById<View>(R.id.view_more_role).findViewById<RecyclerView>(R.id.rv)
        waitFor { characters.adapter?.itemCount == 5 }
        assertEquals(View.GONE, cards.visibility)
        assertEquals(listOf("巴克队长", "章鱼博士", "皮医生", "粉红小猪", "奥特超人"), characters.texts(R.id.tv_top))

        tap(characters.row(3).findViewById(R.id.iv_role))
        val themes = started(CartoonThemeActivity::class.java)
        assertEquals("与粉红小猪聊天", themes.window.decorView.text(R.id.tv_title))
        val list = themes.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        // A non-member stops at the members' notice.
        tap(list.row(0).findViewById(R.id.layout))
        assertTrue(dialog<AiAlertDialog>().isShowing)
        assertNull(shadowOf(app).nextStartedActivity)

        Constant.isVip = true
        tap(list.row(1).findViewById(R.id.layout))
        val play = started(DialoguesEvaluateActivity::class.java).intent
        assertEquals(listOf("1930000000000000004", "1940000000000000008", 10, 4, "粉红小猪"), listOf(play.getStringExtra("themeId"),
            play.getStringExtra("modelId"), play.getIntExtra("role", 0), play.getIntExtra("modelIndex", 0), play.getStringExtra("roleName")))
    }
}
