package com.mitario.enplanet.presenter;

import androidx.leanback.widget.RowHeaderPresenter;

/**
 * Leaving the override empty, without calling super, is what skips the default selection-level
 * styling.
 */
public class CustomRowHeaderPresenter extends RowHeaderPresenter {
    // Header keeps its look regardless of selection level.
    @Override
    protected void onSelectLevelChanged(RowHeaderPresenter.ViewHolder holder) {
    }
}
