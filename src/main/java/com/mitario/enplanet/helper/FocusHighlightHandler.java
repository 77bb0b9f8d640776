/*
 * Package-private contract: prepare a view first, then react to focus changes.
 */
package com.mitario.enplanet.helper;

import android.view.View;

interface FocusHighlightHandler {
    void onInitializeView(View view);

    void onItemFocused(View view, boolean hasFocus);
}
