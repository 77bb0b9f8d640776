/*
 * Factory function that creates a new AuthConfig on every call.
 */
package com.mitario.authsdk.config

internal object SingleAuthConfigInitializer : () -> AuthConfig {
    override fun invoke(): AuthConfig {
        return AuthConfig()
    }
}
