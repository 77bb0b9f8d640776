/*
 * Gives a function-typed callback whose invocation does nothing at all.
 */
package com.mitario.enplanet.ui.activity

internal class NoOpCallback: () -> Unit {
    override fun invoke() {
    }

}
