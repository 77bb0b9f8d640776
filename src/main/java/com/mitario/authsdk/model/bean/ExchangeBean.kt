/*
 * Declares a class with no properties; equality is reference identity.
 */
package com.mitario.authsdk.model.bean

class ExchangeBean (

)
