/*
 * Logs in through the LoginViewModel that Koin provides, and through the repository directly. It
 * checks which account the server signs in, given the ids stored in SPStaticUtils. visitor_Id must
 * be stored before the Login intent is sent. The second test shows a stored member_Id taking
 * priority over the visitor id.
 */
package com.mitario.enplanet

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.get
import com.mitario.enplanet.intent.LoginIntent
import com.mitario.enplanet.state.LoginUiState
import com.mitario.enplanet.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VisitorLoginTest : CoreTest() {

    @Test
    fun visitorLoginThroughKoinsLoginViewModel() {
        // As MainActivity.login: a visitor id first, then the Login intent.
        val visitorId = runBlocking { repository.requestVisitorId() }.data
        SPStaticUtils.put("visitor_Id", visitorId)
        val viewModel = get<LoginViewModel>()
        viewModel.sendUiIntent(LoginIntent.Login)
        // The view model works asynchronously, so its state flow is polled until it reaches
        // Success.
        waitFor { viewModel.uiStateFlow.value.loginUiState is LoginUiState.Success }

        val bean = (viewModel.uiStateFlow.value.loginUiState as LoginUiState.Success).models
        assertTrue(bean.token.isNotEmpty())
        // loginType is 0 for a visitor, while the member login in the next test gives a value
        // above 0.
        assertEquals(0, bean.userInfo.loginType)
        // The server user created for this login carries the stored visitor id as its uniqueId.
        assertEquals(visitorId, server.state().users[bean.userInfo.id]!!.uniqueId)

        // A visitor holds no membership: power answers with no data.
        SPStaticUtils.put("token", bean.token)
        // power() must emit exactly one value, null for a visitor; single() fails on zero or
        // several emissions.
        assertNull(runBlocking { repository.power().toList() }.single())
    }

    @Test
    fun aStoredMemberIdLogsThatMemberInInsteadOfTheVisitor() {
        SPStaticUtils.put("visitor_Id", "visitor-1")
        SPStaticUtils.put("member_Id", "wx-member-7")
        val bean = runBlocking { repository.login(com.mitario.enplanet.config.LoginConfig.getRequestBody()).toList() }.single()
        assertEquals("wx-member-7", bean.userInfo.memberId)
        assertTrue(bean.userInfo.loginType > 0)
    }
}
