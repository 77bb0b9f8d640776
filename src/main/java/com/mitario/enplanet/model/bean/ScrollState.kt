/*
 * Lists three scroll states: automatic, manual and returning.
 */
package com.mitario.enplanet.model.bean

enum class ScrollState {
    AUTO_SCROLL, MANUAL_SCROLL, RETURNING
}
