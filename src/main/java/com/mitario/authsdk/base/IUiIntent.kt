/*
 * Empty marker interface; implementing types inherit no members or behaviour.
 */
package com.mitario.authsdk.base

interface IUiIntent
