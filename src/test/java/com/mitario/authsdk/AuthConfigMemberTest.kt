/*
 * Tests auth's membership calls against the test server: power and powerList for the logged-in
 * user, receive and powerWithReceive for non-members and members, a refused exchange code and a
 * rejected stale token. Membership is granted by writing vipEnd on the server's user record
 * between calls. Each answer is awaited with waitFor.
 */
package com.mitario.authsdk

import com.mitario.authsdk.model.bean.PowerBean
import com.mitario.authsdk.model.bean.PowerListBean
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AuthConfigMemberTest : AuthSdkTest() {

    @Test
    fun powerAndPowerListShowTheMembershipOfTheTokensUser() {
        val bean = login()
        var power: Pair<PowerBean?, Boolean>? = null
        auth.power({ p, has -> power = p to has }, { throw AssertionError(it) })
        waitFor { power != null }
        // A user without membership gets a null PowerBean and false.
        assertEquals(null to false, power)

        // Only test code makes a member.
        user(bean).vipEnd = LocalDateTime.now().plusDays(30)
        // Reset so that waitFor waits for the second answer instead of passing on the first.
        power = null
        auth.power({ p, has -> power = p to has }, { throw AssertionError(it) })
        waitFor { power != null }
        assertTrue(power!!.second)
        // The PowerBean belongs to the logged-in user's id.
        assertEquals(bean.userInfo.id, power!!.first!!.userId)

        var list: List<PowerListBean>? = null
        auth.powerList({ list = it }, { throw AssertionError(it) })
        waitFor { list != null }
        // Two single() calls: one list entry holding one record, and that record is this user's.
        assertEquals(bean.userInfo.id, list!!.single().data.single().userId)
    }

    @Test
    fun receiveIsRefusedSoPowerWithReceiveReportsFailureToANonMember() {
        login()
        var error: String? = null
        auth.receive({ throw AssertionError("received") }, { error = it })
        waitFor { error != null }
        // A non-member has nothing to receive, and the server's refusal text is passed on.
        assertEquals("暂无可领取的会员权益", error)

        error = null
        auth.powerWithReceive({ _, _ -> throw AssertionError("received") }, { error = it })
        waitFor { error != null }
        // powerWithReceive reports its own failure text rather than receive's message.
        assertEquals("会员领取失败", error)
    }

    @Test
    fun powerWithReceiveAnswersAMemberWithoutReceiving() {
        // A vipEnd one day ahead is enough to count as a member.
        user(login()).vipEnd = LocalDateTime.now().plusDays(1)
        var got: Pair<String, Boolean>? = null
        auth.powerWithReceive({ s, has -> got = s to has }, { throw AssertionError(it) })
        waitFor { got != null }
        assertTrue(got!!.second)
        // A member is answered without receiving: the flag is true and the text describes a
        // PowerBean.
        assertTrue(got!!.first.startsWith("PowerBean("))
    }

    @Test
    fun exchangeCodeIsRefused() {
        login()
        var error: String? = null
        auth.exchange("ABCD1234", { throw AssertionError("redeemed") }, { error = it })
        waitFor { error != null }
        // The server's refusal message for the code reaches the error lambda.
        assertEquals("兑换码无效或已被使用", error)
    }

    @Test
    fun aStaleTokenFailsWithTheServersMessage() {
        // Stores a token the server does not accept, without logging in first.
        auth.setToken(RuntimeEnvironment.getApplication(), "stale")
        var error: String? = null
        auth.power({ _, _ -> throw AssertionError("answered") }, { error = it })
        waitFor { error != null }
        // The server's invalid-token message reaches the error lambda unchanged.
        assertEquals("token已失效，请重新登录", error)
    }
}
