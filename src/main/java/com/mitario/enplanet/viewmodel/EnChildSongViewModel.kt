package com.mitario.enplanet.viewmodel

import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.config.VideoConfig
import com.mitario.enplanet.intent.EnChildSongIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.EnChildSongState
import com.mitario.enplanet.state.GetByIdUIState
import com.mitario.enplanet.state.HomePageState
import com.mitario.enplanet.state.HomePagesState
import com.mitario.enplanet.state.ListVideoInfoAndPlayInfoUIState

/**
 * Holds one slot per request in EnChildSongState; each intent copies in only its own slot, so
 * responses arriving in any order leave the other slots untouched.
 */
class EnChildSongViewModel(
    private val repo: Repository
    ): BaseViewModel<EnChildSongState,EnChildSongIntent>() {
    /**
     * Every slot starts at INIT so the screen can tell a request not yet answered from a loaded
     * result.
     */
    override fun initUiState(): EnChildSongState {
        return EnChildSongState(
            HomePageState.INIT,
            HomePagesState.INIT,
            GetByIdUIState.INIT,
            ListVideoInfoAndPlayInfoUIState.INIT
        )
    }


    override fun handleIntent(intent: IUiIntent) {
        // Intents not matched below fall through this when and are ignored.
        when(intent){
            is EnChildSongIntent.GetHomePage->{
                // The error lambda sends no state, so a failed request does not change homePage
                // here.
                requestDataWithFlow(
                    isLoading = true,
                    method = { repo.getHomePage(intent.pageId) },
                    onSuccessAction = {
                        sendUiState { state-> state.copy(homePage = HomePageState.SUCCESS(it)) }
                    },
                    onErrorAction = { _, _ ->

                    }
                )
            }
            is EnChildSongIntent.GetHomePages->{
                requestDataWithFlow(
                    isLoading = true,
                    method = { repo.getHomePages(intent.pageIds) },
                    onSuccessAction = {
                        sendUiState { state-> state.copy(homePages = HomePagesState.SUCCESS(it)) }
                    },
                    onErrorAction = { _, _ ->

                    }
                )
            }
            is EnChildSongIntent.GetById->{
                requestDataWithFlow(
                    isLoading = true,
                    method = { repo.getById(intent.elementValue) },
                    onSuccessAction = {
                            state->
                        sendUiState { it.copy(getById = GetByIdUIState.SUCCESS(state)) }
                    },
                    onErrorAction = { _, _ ->

                    }
                )
            }
            is EnChildSongIntent.GetListVideoInfoAndPlayInfo->{
                requestDataWithFlow(
                    isLoading = true,
                    method = {
                        repo.listVideoInfoAndPlayInfo(
                            VideoConfig.getRequestBody(intent.curriculumId,intent.videoId,intent.audioId)
                        )
                    },
                    onSuccessAction = {
                            state->
                        sendUiState { it.copy(listVideoInfoAndPlayInfo = ListVideoInfoAndPlayInfoUIState.SUCCESS(state)) }
                    },
                    onErrorAction = { _, _ ->

                    }
                )
            }
        }
    }

}
