/*
 * Sealed IUiIntent with a single case, the field-free singleton Login.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class LoginIntent : IUiIntent {
    object Login : LoginIntent()
}
