/*
 * Turns special-topic list intents into repository requests and folds each result into one shared
 * SpecialTopicListState. handleIntent picks a request by intent type and runs it through
 * requestDataWithFlow with loading shown. On success, it copies the state with only the matching
 * sub-state replaced, so the three results live side by side.
 */
package com.mitario.enplanet.viewmodel

import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.config.VideoConfig
import com.mitario.enplanet.intent.SpecialTopicListIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.GetByIdUIState
import com.mitario.enplanet.state.HomePagesState
import com.mitario.enplanet.state.ListVideoInfoAndPlayInfoUIState
import com.mitario.enplanet.state.SpecialTopicListState

class SpecialTopicListViewModel(private val repo: Repository) :
    BaseViewModel<SpecialTopicListState, SpecialTopicListIntent>() {
    /**
     * Every sub-state starts at INIT, so the view can tell a result that has not arrived yet from
     * a loaded one.
     */
    override fun initUiState(): SpecialTopicListState {
        return SpecialTopicListState(
            HomePagesState.INIT,
            GetByIdUIState.INIT,
            ListVideoInfoAndPlayInfoUIState.INIT
        )
    }

    /**
     * Intents of other types match no branch and have no effect. Each failCallback ignores its
     * arguments, so a failed request leaves its sub-state at INIT or at its last SUCCESS value.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is SpecialTopicListIntent.GetHomePages -> {
                requestDataWithFlow(
                    showLoading = true,
                    request = { repo.getHomePages(intent.pageIds) },
                    successCallback = { data ->
                        sendUiState { it.copy(homePagesState = HomePagesState.SUCCESS(data)) }
                    },
                    failCallback = { _, _ -> })
            }

            is SpecialTopicListIntent.GetById -> {
                // copy keeps the other two sub-states, so a GetById result does not reset home
                // pages that were already loaded.
                requestDataWithFlow(
                    showLoading = true,
                    request = { repo.getById(intent.elementValue) },
                    successCallback = { data ->
                        sendUiState { it.copy(getByIdUIState = GetByIdUIState.SUCCESS(data)) }
                    },
                    failCallback = { _, _ -> })
            }

            is SpecialTopicListIntent.GetListVideoInfoAndPlayInfo -> {
                // The three intent ids are packed into one body by VideoConfig.getRequestBody
                // before the repository call.
                requestDataWithFlow(
                    showLoading = true,
                    request = {
                        val requestBody = VideoConfig.getRequestBody(
                            intent.curriculumId,
                            intent.videoId,
                            intent.audioId
                        )
                        repo.listVideoInfoAndPlayInfo(requestBody)
                    },
                    successCallback = { data ->
                        sendUiState { it.copy(listVideoInfoAndPlayInfoUIState = ListVideoInfoAndPlayInfoUIState.SUCCESS(data)) }
                    },
                    failCallback = { _, _ -> })
            }
        }
    }
}
