package com.mitario.enplanet.ui.activity

// Callback that ignores the boolean it receives
internal object IgnoreBoolean: (Boolean) -> Unit {
    /**
     * Shared singleton callback; the value is dropped for both true and false.
     */
    override fun invoke(ignored: Boolean) {
    }
}
