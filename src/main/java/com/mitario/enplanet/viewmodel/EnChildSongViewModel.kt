/*
 * Turns each child-song intent into a repository request and stores the result in one of four
 * slots of EnChildSongState. initUiState starts every slot at INIT. handleIntent picks the
 * repository call by intent type and runs it through requestDataWithFlow with loading shown. On
 * success it copies the state with only that slot set to SUCCESS holding the returned data, so the
 * other three slots keep their current values.
 */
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

class EnChildSongViewModel(
    private val repo: Repository
    ): BaseViewModel<EnChildSongState,EnChildSongIntent>() {
    override fun initUiState(): EnChildSongState {
        // The four values are passed by position, so their order must match the parameter order of
        // EnChildSongState.
        return EnChildSongState(
            HomePageState.INIT,
            HomePagesState.INIT,
            GetByIdUIState.INIT,
            ListVideoInfoAndPlayInfoUIState.INIT
        )
    }


    override fun handleIntent(intent: IUiIntent) {
        // The when is used as a statement with no else, so an intent that matches none of the four
        // branches does nothing.
        when(intent){
            is EnChildSongIntent.GetHomePage->{
                requestDataWithFlow(
                    showLoading = true,
                    request = { repo.getHomePage(intent.pageId) },
                    successCallback = {
                        sendUiState { state-> state.copy(homePageState = HomePageState.SUCCESS(it)) }
                    },
                    failCallback = { _, _ ->

                    }
                )
            }
            is EnChildSongIntent.GetHomePages->{
                requestDataWithFlow(
                    showLoading = true,
                    request = { repo.getHomePages(intent.pageIds) },
                    successCallback = {
                        sendUiState { state-> state.copy(homePagesState = HomePagesState.SUCCESS(it)) }
                    },
                    failCallback = { _, _ ->

                    }
                )
            }
            is EnChildSongIntent.GetById->{
                // The success value is named data because the inner sendUiState lambda uses it for
                // the current state.
                requestDataWithFlow(
                    showLoading = true,
                    request = { repo.getById(intent.elementValue) },
                    successCallback = {
                            data->
                        sendUiState { it.copy(getByIdUIState = GetByIdUIState.SUCCESS(data)) }
                    },
                    failCallback = { _, _ ->

                    }
                )
            }
            is EnChildSongIntent.GetListVideoInfoAndPlayInfo->{
                // The request body is built inside the request lambda from curriculumId, videoId
                // and audioId, so it is built only when the request runs.
                requestDataWithFlow(
                    showLoading = true,
                    request = {
                        repo.listVideoInfoAndPlayInfo(
                            VideoConfig.getRequestBody(intent.curriculumId,intent.videoId,intent.audioId)
                        )
                    },
                    successCallback = {
                            data->
                        sendUiState { it.copy(listVideoInfoAndPlayInfoUIState = ListVideoInfoAndPlayInfoUIState.SUCCESS(data)) }
                    },
                    failCallback = { _, _ ->

                    }
                )
            }
        }
    }

}
