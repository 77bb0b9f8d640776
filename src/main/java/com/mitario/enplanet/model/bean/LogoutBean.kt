/*
 * Empty plain class with no fields, so equality falls back to object identity.
 */
package com.mitario.enplanet.model.bean

class LogoutBean
