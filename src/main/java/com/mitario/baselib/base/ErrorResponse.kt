/*
 * Declares an empty class with no members or behavior.
 */
package com.mitario.baselib.base

class ErrorResponse
