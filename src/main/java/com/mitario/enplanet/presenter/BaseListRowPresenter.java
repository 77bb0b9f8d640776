/*
 * List-row presenter that stores its own item click listener and gives it to each row's view
 * holder while that row is attached. The listener is removed again when the row detaches.
 */
package com.mitario.enplanet.presenter;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

public class BaseListRowPresenter extends ListRowPresenter {
    private BaseOnItemViewClickedListener onItemViewClickedListener;

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.ViewHolder holder) {
        super.onRowViewAttachedToWindow(holder);
        // Calling super first lets the base setup run before the listener is set. With no listener
        // stored, the holder is left untouched.
        if (getOnItemViewClickedListener() != null) {
            holder.setOnItemViewClickedListener(getOnItemViewClickedListener());
        }
    }

    @Override
    protected void onRowViewDetachedFromWindow(RowPresenter.ViewHolder holder) {
        super.onRowViewDetachedFromWindow(holder);
        if (getOnItemViewClickedListener() != null) {
            holder.setOnItemViewClickedListener(null);
        }
    }

    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener onItemViewClickedListener) {
        this.onItemViewClickedListener = onItemViewClickedListener;
    }

    public BaseOnItemViewClickedListener getOnItemViewClickedListener() {
        return onItemViewClickedListener;
    }
}
