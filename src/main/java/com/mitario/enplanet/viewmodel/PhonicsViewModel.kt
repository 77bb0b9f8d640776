/*
 * Loads phonics home page data for a single page id or for a list of ids, and keeps the two
 * results in separate fields of PhonicsState. Both intents go through the base class's
 * requestDataWithFlow with the loading indicator on. On success, copy replaces only the matching
 * field with HomePageState.SUCCESS or HomePagesState.SUCCESS, so a result from one request does
 * not clear the other. Any other intent falls through to an empty branch.
 */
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
    override fun initUiState(): PhonicsState {
        // Both fields start at INIT, so the page can tell data that has not loaded yet from loaded
        // data.
        return PhonicsState(HomePageState.INIT, HomePagesState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent) {
            is PhonicsIntent.GetHomePage -> {
                requestDataWithFlow(
                    showLoading = true,
                    request = {
                        repo.getHomePage(intent.pageId)
                    },
                    successCallback = {
                        sendUiState { state ->
                            state.copy(homePageState = HomePageState.SUCCESS(it))
                        }
                    },
                    failCallback = { code , msg ->
                    }
                )

            }
            is PhonicsIntent.GetHomePages ->{
                // The whole pageIds value goes to the repository in one call, and its result is
                // wrapped in a single HomePagesState.SUCCESS.
                requestDataWithFlow(
                    showLoading = true,
                    request = {
                        repo.getHomePages(intent.pageIds)
                    },
                    successCallback = {
                        sendUiState { state ->
                            state.copy(homePagesState = HomePagesState.SUCCESS(it))
                        }
                    },
                    failCallback = { code , msg ->
                    }
                )
            }
            else -> {}
        }
    }
}
