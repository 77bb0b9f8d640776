/*
 * Pairs a subscription flag with openId and memberId strings, all immutable.
 */
package com.mitario.authsdk.model.bean

data class SubscribeInfoBean(val subscribe: Boolean,val openId: String,val memberId: String)
