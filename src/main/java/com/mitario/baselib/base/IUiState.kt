/*
 * Empty marker type that BaseViewModel requires of its state parameter.
 */
package com.mitario.baselib.base

interface IUiState
