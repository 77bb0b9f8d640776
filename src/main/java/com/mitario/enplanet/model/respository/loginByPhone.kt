package com.mitario.enplanet.model.respository

/**
 * Performs no request and returns immediately; callers receive no login result.
 */
suspend fun loginByPhone(){
    // Intentionally does nothing
}
