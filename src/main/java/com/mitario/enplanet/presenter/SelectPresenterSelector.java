/*
 * Builds the selector for ListRow items: a ContentListRowPresenter with the given spacing and
 * click callback, with shadows, select effect and child foreground turned off, and
 * RowHeaderPresenter headers. It is registered for ListRow together with PhonicsItemPresenter.
 */
package com.mitario.enplanet.presenter;

import androidx.leanback.widget.ListRow;

import com.mitario.enplanet.event.OnItemClickCallBack;

/**
 * PresenterSelector that selects the Presenter according to the element type
 */
public class SelectPresenterSelector  extends BasePresenterSelector {

    /**
     * 预置列表Presenter
     */
    public SelectPresenterSelector(int horizontalSpacing, OnItemClickCallBack onItemClickCallBack) {
        ContentListRowPresenter contentListRowPresenter = new ContentListRowPresenter(horizontalSpacing, onItemClickCallBack);
        contentListRowPresenter.setShadowEnabled(false);
        contentListRowPresenter.setSelectEffectEnabled(false);
        contentListRowPresenter.setKeepChildForeground(false);
        contentListRowPresenter.setHeaderPresenter(new RowHeaderPresenter());
        addClassPresenter(ListRow.class, contentListRowPresenter, PhonicsItemPresenter.class);
    }
}
