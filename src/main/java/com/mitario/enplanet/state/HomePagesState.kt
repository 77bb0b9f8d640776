/*
 * SUCCESS wraps a List of PagesBean and EMPTY and ERROR are separate singletons, though nothing
 * here stops SUCCESS from holding an empty list.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.PagesBean

sealed class HomePagesState {
    object INIT : HomePagesState()
    data class SUCCESS(val models: List<PagesBean>) : HomePagesState()
    object EMPTY : HomePagesState()
    object ERROR : HomePagesState()
}
