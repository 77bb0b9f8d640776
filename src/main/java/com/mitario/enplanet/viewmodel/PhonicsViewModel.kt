package com.mitario.enplanet.viewmodel

import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.intent.PhonicsIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.HomePageState
import com.mitario.enplanet.state.HomePagesState
import com.mitario.enplanet.state.PhonicsState

/**
 * @Desc : 自然拼读的viewModel类
 */
class PhonicsViewModel(private val repo: Repository) : BaseViewModel<PhonicsState, PhonicsIntent>() {
    /**
     * Both results start as INIT and change only when their own request succeeds.
     */
    override fun initUiState(): PhonicsState {
        return PhonicsState(HomePageState.INIT, HomePagesState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent) {
            is PhonicsIntent.GetHomePage -> {
                // Both requests here pass hasLoading = true, unlike login. Their error handlers
                // are empty, so a failure leaves both states as they were.
                requestDataWithFlow(
                    hasLoading = true,
                    suspendFunc = {
                        repo.getHomePage(intent.pageId)
                    },
                    handlerSuccess = {
                        sendUiState {
                            // The named copy changes only homePageState, so any result held in
                            // homePagesState stays. The GetHomePages branch does the reverse.
                            copy(homePageState = HomePageState.SUCCESS(it))
                        }
                    },
                    handlerCommon = { code , msg ->
                    }
                )

            }
            is PhonicsIntent.GetHomePages ->{
                requestDataWithFlow(
                    hasLoading = true,
                    suspendFunc = {
                        repo.getHomePages(intent.pageIds)
                    },
                    handlerSuccess = {
                        sendUiState {
                            copy(homePagesState = HomePagesState.SUCCESS(it))
                        }
                    },
                    handlerCommon = { code , msg ->
                    }
                )
            }
            else -> {}
        }
    }
}
