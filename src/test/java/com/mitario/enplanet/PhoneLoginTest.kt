/*
 * Drives phone login through the repository: sendCode requests an SMS code and reads back the one
 * the server recorded, and each test then logs in with it or with a wrong code. An unknown number
 * comes back as NeedRegister, and its ticket completes registration. A wrong code makes the login
 * flow throw ResponseEmptyException and leaves a toast.
 */
package com.mitario.enplanet

import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.model.bean.PhoneLoginOutcome
import com.telvoro.base.helper.ResponseEmptyException
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PhoneLoginTest : CoreTest() {

    private fun sendCode(phone: String): String = runBlocking {
        repository.sendCode(LoginConfig.sendCodeRequestBody(phone)).single()
        server.lastSmsCode(phone)
    }

    @Test
    fun anUnknownPhoneIsRegisteredAfterConfirmingItsTicket() = runBlocking {
        val phone = "13800000001"
        val outcome = repository.loginByPhone(LoginConfig.loginByPhoneRequestBody(phone, sendCode(phone))).single()
        // The cast fails the test unless a number never seen before is treated as needing
        // registration.
        val ticket = (outcome as PhoneLoginOutcome.NeedRegister).ticket

        val bean = repository.confirmRegisterByPhone(LoginConfig.ticketRequestBody(ticket)).single()
        assertTrue(bean.token.isNotEmpty())
        assertEquals(1, bean.userInfo.loginType)
        assertEquals(phone, bean.userInfo.mobilePhoneNumber)
    }

    @Test
    fun aWrongCodeEndsTheFlowAndToastsTheServersMessage() {
        val phone = "13800000002"
        sendCode(phone)
        try {
            runBlocking { repository.loginByPhone(LoginConfig.loginByPhoneRequestBody(phone, "x")).single() }
            fail("logged in")
        } catch (e: ResponseEmptyException) {
        }
        // The toast may appear only after the main looper runs, so waitFor polls until one exists.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
    }
}
