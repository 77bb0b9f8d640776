/*
 * Runs a one-way state loop: UI intents pass through a channel to a coroutine started at
 * construction, which hands each one to the subclass's handleIntent, and the subclass publishes
 * new state by transforming the current StateFlow value. A second channel carries loading, error
 * and show-main-view signals to the screen. requestDataWithFlow wraps one request: it can turn
 * loading on, runs the request on the IO dispatcher, routes the result to the success or fail
 * callbacks, and turns loading off in finally.
 */
package com.mitario.baselib.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.helper.CODE_TOKEN_INVALID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<UiState : IUiState, UiIntent : IUiIntent> : ViewModel() {

    /**
     * initUiState is called from the base constructor, before any subclass property is
     * initialized, so it must not read them.
     */
    private val _uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(initUiState())
    val uiStateFlow: StateFlow<UiState> = _uiStateFlow

    /**
     * A rendezvous channel: each send suspends until the collector in init takes the intent, so
     * intents are handled one at a time.
     */
    private val _uiIntentFlow: Channel<UiIntent> = Channel()
    private val uiIntentFlow: Flow<UiIntent> = _uiIntentFlow.receiveAsFlow()

    /**
     * Each load signal reaches only one collector of loadUiIntentFlow, and its send waits until
     * one is collecting.
     */
    private val _loadUiIntentFlow: Channel<LoadUiIntent> = Channel()
    val loadUiIntentFlow: Flow<LoadUiIntent> = _loadUiIntentFlow.receiveAsFlow()

    protected abstract fun handleIntent(intent: IUiIntent)

    protected abstract fun initUiState(): UiState

    init {
        viewModelScope.launch {
            uiIntentFlow.collect { intent ->
                handleIntent(intent)
            }
        }
    }

    /**
     * update may rerun copy when another write lands first, so copy should only build the new
     * state from its argument.
     */
    protected fun sendUiState(copy: (UiState) -> UiState) {
        _uiStateFlow.update { copy(it) }
    }


    /**
     * Launching keeps the caller from suspending while the intent waits for the collector.
     */
    fun sendUiIntent(uiIntent: UiIntent) {
        viewModelScope.launch {
            _uiIntentFlow.send(uiIntent)
        }
    }

    internal fun sendLoadUiIntent(loadUiIntent: LoadUiIntent) {
        viewModelScope.launch {
            _loadUiIntentFlow.send(loadUiIntent)
        }
    }

    /**
     * Example: an Error result with code 500 and msg "busy" calls failCallback(500, "busy"). A
     * request that throws calls failCallback with -1 and the exception message, as does a throw
     * from successCallback. A Success result with null data calls successCallbackS if one is
     * given.
     */
    protected fun <T> requestDataWithFlow(
        showLoading: Boolean = true,
        request: suspend () -> BaseData<T>,
        successCallback: (T) -> Unit,
        successCallbackS: (() -> Unit)? = null,
        failCallback: suspend (Int, String) -> Unit =
            { code, msg ->
                sendLoadUiIntent(LoadUiIntent.Error(code = code, msg = msg))
            },
    ) {

        // This handler receives exceptions that escape the catch, such as one thrown by
        // failCallback.
        viewModelScope.launch(GlobalCoroutineExceptionHandler(-1, "", false))
        {
            if (showLoading)
                sendLoadUiIntent(LoadUiIntent.Loading(true))
            // The code stays -1 unless the Error branch sets it.
            var errorCode = -1
            try {
                val baseData = withContext(Dispatchers.IO) {
                    request()
                }
                when (baseData.state) {
                    ReqState.Success -> {
                        sendLoadUiIntent(LoadUiIntent.ShowMainView)
                        baseData.data?.let { data ->
                            successCallback(data)
                        } ?: successCallbackS?.run { this() }
                    }

                    ReqState.Error -> {
                        // A 401 error or a null message skips failCallback. Otherwise the throw
                        // sends it to the catch, so failCallback gets baseData.code.
                        if (baseData.code != CODE_TOKEN_INVALID)
                            baseData.msg?.let { msg ->
                                errorCode = baseData.code
                                throw IllegalStateException(msg.toString())
                            }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // An exception with a null message reports its string form instead.
                failCallback(errorCode, e.message ?: e.toString())
            } finally {
                if (showLoading)
                    sendLoadUiIntent(LoadUiIntent.Loading(false))
            }
        }

    }
}
