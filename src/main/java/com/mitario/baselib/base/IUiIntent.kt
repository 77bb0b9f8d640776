/*
 * Empty marker type that BaseViewModel requires of its intent parameter.
 */
package com.mitario.baselib.base

interface IUiIntent
