/*
 * Requests picture book info from the repository when a card intent arrives and publishes it as
 * the next card state. The card state starts in INIT and moves to SUCCESS carrying the returned
 * data.
 */
package com.mitario.enplanet.viewmodel

import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.intent.CardIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.CardState
import com.mitario.enplanet.state.CardUIState

class CardViewModel(private val repo: Repository) : BaseViewModel<CardState, CardIntent>() {
    override fun initUiState(): CardState {
        return CardState(CardUIState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        // Intents other than GetPictureBookInfo match no branch and are ignored.
        when (intent) {
            is CardIntent.GetPictureBookInfo -> {
                // No state is sent on failure, so the card keeps its previous state.
                requestDataWithFlow(
                    showLoading = true,
                    request = {
                        repo.getPictureBookInfo(intent.curriculumId)
                    },
                    successCallback = {
                        sendUiState { state ->
                            state.copy(cardUIState = CardUIState.SUCCESS(it))
                        }
                    },
                    // Errors are ignored here
                    failCallback = { _, _ -> }
                )
            }
        }
    }
}
