/*
 * Invoking it calls the activity's playCompletionNext and nothing else.
 */
package com.mitario.enplanet.ui.activity

internal class ExoPlayerCompletionAction(
    private val activity: DialoguesEvaluateActivity
) : () -> Unit {
    override fun invoke() {
        activity.playCompletionNext()
    }
}
