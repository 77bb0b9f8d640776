package com.mitario.enplanet

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonObject
import com.mitario.authsdk.util.SPUtils
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.databinding.ActivityMainBinding
import com.mitario.enplanet.ui.activity.MainActivity
import com.mitario.enplanet.ui.dialog.AgreementDialog
import com.mitario.enplanet.ui.dialog.PowerUpDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The home screen as the app opens it once the agreement is stored: visitor login, the
 * user-config poll, a 401, every home entry and the hidden ones.
 */
class HomeTest : StartTest() {
    companion object {
        @JvmStatic
        @BeforeClass
        fun agreed() {
            System.setProperty("enplanet.agreed", "true")
        }

        @JvmStatic
        @AfterClass
        fun clearAgreed() {
            System.clearProperty("enplanet.agreed")
        }
    }

    private fun home(): MainActivity = start(Intent(app, MainActivity::class.java))

    private val MainActivity.ui get() = ActivityMainBinding.bind(findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })

    private fun loggedIn(): String {
        waitFor { SPStaticUtils.getInt("loginType", -1) >= 0 }
        return SPStaticUtils.getString("token")
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let {
        (it as? TextView ?: it.findViewById(android.R.id.message))?.text?.toString()
    }

    @Test
    fun theHomeScreenLogsInAsAVisitor() {
        home()
        val token = loggedIn()
        assertTrue(server.state().tokens.containsKey(token))
        assertEquals(token, SPUtils.getString(app, SPUtils.SP_TOKEN, ""))
        assertEquals(0, SPStaticUtils.getInt("loginType"))
        assertFalse(LoginConfig.isLogin())
        // The stand-in's daily pop-up comes once the power and info calls are done (VipTest follows its banner).
        waitFor { ShadowDialog.getLatestDialog() is PowerUpDialog }
        assertFalse("a visitor holds no membership", Constant.isVip)
    }

    @Test
    fun theHomeScreenPollsTheUserConfigAndA401LeadsToTheLoginScreen() {
        SPStaticUtils.put("dayPowerUpTime", TimeUtils.getNowString())
        home()
        val token = loggedIn()
        // Parents set 20 minutes of learning on another device: the next poll (every 6 s) brings it home.
        server.state().userByToken(token).config = JsonObject().apply {
            listOf("studyTime" to 20, "animationTime" to 30, "talkTime" to 40, "studyType" to 1, "bgMusic" to 1, "helpMusic" to 1)
                .forEach { (k, v) -> addProperty(k, v) }
        }
        waitFor { SPStaticUtils.getInt("TALK_TIME") == 40 }
        assertEquals(20, SPStaticUtils.getInt("HD_LEARNING_TIME"))

        // The server forgets the token: the next poll answers 401, a new visitor token is fetched, the login page opens.
        server.state().tokens.clear()
        waitFor { started() == "LoginActivity" }
        assertEquals("token已失效，请重新登录", toast())
        assertNotEquals(token, SPStaticUtils.getString("token"))
        assertTrue(server.state().tokens.containsKey(SPStaticUtils.getString("token")))
    }

    @Test
    fun everyHomeEntryOpensItsScreenOrGate() {
        SPStaticUtils.put("dayPowerUpTime", TimeUtils.getNowString())
        val home = home()
        loggedIn()
        val ui = home.ui
        fun click(view: View): String? {
            view.performClick()
            pass(100)
            return started()
        }
        // The entries take a tap 500 ms after the last one (or after they were set up), on the wall clock.
        val debounce = { Thread.sleep(600) }
        debounce()

        // A visitor: the personal, VIP and evaluation entries ask for a login first.
        assertEquals("LoginActivity", click(ui.toolbar.ivPersonal))
        assertEquals("LoginActivity", click(ui.toolbar.ivVip))
        assertEquals("LoginActivity", click(ui.toolbar.ivEvaluation))
        assertEquals("ImageLongActivity", click(ui.toolbar.ivGuide))
        assertEquals("KnowledgePlanetActivity", click(ui.toolbar.ivKnowledge))
        assertEquals("LevelActivity", click(ui.ivClick1))
        assertEquals("LearnNewActivity", click(ui.ivClick2))
        assertEquals("CurriculumListActivity", click(ui.ivClick3))
        assertEquals("EnChildSongActivity", click(ui.ivClick4))
        // No bookmark kept yet: the bookmark entry says so.
        click(ui.toolbar.ivBookmark)
        assertEquals("您没有加入书签内容哦~", toast())

        // The AI entries wait for the children's privacy policy; agreeing is kept.
        assertEquals(null, click(ui.toolbar.ivRead))
        (ShadowDialog.getLatestDialog() as AgreementDialog).ui.agree.performClick()
        assertTrue(LoginConfig.isAgreePrivacyPolicy)
        debounce()
        assertEquals("LoginActivity", click(ui.toolbar.ivRead))
        assertEquals("StudyTeacherActivity", click(ui.toolbar.ivStudyTeacher))

        // A signed-in user gets the screens behind the login gate.
        SPStaticUtils.put("loginType", 1)
        debounce()
        assertEquals("PersonalActivity", click(ui.toolbar.ivPersonal))
        assertEquals("BuyVipActivity", click(ui.toolbar.ivVip))
        assertEquals("LevelEvaluationActivity", click(ui.toolbar.ivEvaluation))
        assertEquals("AiSituationalListActivity", click(ui.toolbar.ivRead))
    }

    @Test
    fun fiveQuickTapsUnlockTheHiddenEntriesOnTheHuaweiChannel() {
        System.setProperty("enplanet.channel", "huawei")
        SPStaticUtils.put("dayPowerUpTime", TimeUtils.getNowString())
        val ui = home().ui
        fun taps(n: Int) = repeat(n) { ui.viewClick.performClick() }
        assertEquals(View.GONE, ui.ivClick2.visibility)

        // Too slow: a 1.6 s pause (on the wall clock, as the app counts) after four taps starts the count again.
        taps(4)
        Thread.sleep(1600)
        taps(4)
        assertEquals(View.GONE, ui.ivClick2.visibility)
        taps(1)
        assertTrue(SPStaticUtils.getBoolean("channel_pz_unlocked"))
        assertEquals(View.GONE, ui.viewClick.visibility)
        listOf(ui.ivClick2, ui.ivClick3, ui.ivClick4, ui.toolbar.ivRead, ui.toolbar.ivStudyTeacher)
            .forEach { assertEquals(View.VISIBLE, it.visibility) }
    }
}
