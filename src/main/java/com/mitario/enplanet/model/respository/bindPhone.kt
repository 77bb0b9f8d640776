/*
 * Declares a parameterless suspending function whose empty body does nothing when called.
 */
package com.mitario.enplanet.model.respository

suspend fun bindPhone() {
}
