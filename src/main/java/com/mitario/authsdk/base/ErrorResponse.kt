/*
 * Declares an empty error response type with no fields or behaviour.
 */
package com.mitario.authsdk.base

class ErrorResponse
