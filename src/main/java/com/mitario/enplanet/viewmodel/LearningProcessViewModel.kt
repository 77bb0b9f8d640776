/*
 * Maps learning-process intents to repository calls keyed by a collection id, and folds each
 * successful response into one LearningProcessState. handleIntent picks the request by intent
 * type. Each success callback copies the current state and replaces only its own field, so
 * curriculum and score results can arrive in either order without overwriting each other.
 */
package com.mitario.enplanet.viewmodel

import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.intent.LearningProcessIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.CollectionUIState
import com.mitario.enplanet.state.LearningProcessState
import com.mitario.enplanet.state.UserScoreUIState

class LearningProcessViewModel(private val repo: Repository) :
    BaseViewModel<LearningProcessState,LearningProcessIntent>(){

    override fun initUiState(): LearningProcessState {
        // Both halves start at INIT until their own request succeeds.
        return LearningProcessState(CollectionUIState.INIT,UserScoreUIState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent){

            is LearningProcessIntent.GetListBindingCurriculum->{
                requestDataWithFlow(true,{
                    repo.requestListBindingCurriculum(intent.collectionId)
                },{
                    // copy keeps userScoreUIState unchanged, so a later curriculum result does not
                    // reset an already loaded score.
                    sendUiState { state -> state.copy(collectionUIState = CollectionUIState.SUCCESS(it)) }
                }, failCallback =  { i, s ->
                    // errors are ignored here
                })
            }

            is LearningProcessIntent.GetUserScore->{
                requestDataWithFlow(true,{
                    repo.getUserScore(intent.collectionId)
                },{
                    sendUiState { state -> state.copy(userScoreUIState = UserScoreUIState.SUCCESS(it)) }
                }, failCallback =  { i, s ->
                    // errors are ignored here
                })
            }

        }
    }

}
