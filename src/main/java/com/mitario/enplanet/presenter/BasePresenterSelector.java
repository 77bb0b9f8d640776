/*
 * Chooses a Leanback presenter from a two-level table: first the item's exact class, then, for a
 * ListRow, the presenter class of the row's first element. addClassPresenter fills that table and
 * also a deduplicated presenter list, which getPresenters returns in first-registered order.
 */
package com.mitario.enplanet.presenter;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按数据类型选择 Presenter：行（ListRow）再按行内元素所用的 Presenter 类型区分，
 * 同一种行可以按内容配不同的行 Presenter。
 */
public abstract class BasePresenterSelector extends PresenterSelector {
    private final List<Presenter> mPresenters = new ArrayList<>();
    /**
     * Inner maps keep insertion order, so the first presenter registered for a class is the
     * fallback in getPresenter.
     */
    private final Map<Class<?>, Map<Class<?>, Presenter>> mClassMap = new HashMap<>();

    /**
     * @param cls       数据类型
     * @param presenter 该类型所用的 Presenter
     * @param childType 行内元素的 Presenter 类型（仅对 ListRow 有意义）
     */
    public void addClassPresenter(Class<?> cls, Presenter presenter, Class<?> childType) {
        Map<Class<?>, Presenter> byChild = mClassMap.get(cls);
        if (byChild == null) {
            byChild = new LinkedHashMap<>();
            mClassMap.put(cls, byChild);
        }
        byChild.put(childType, presenter);
        if (!mPresenters.contains(presenter)) {
            mPresenters.add(presenter);
        }
    }

    @Override
    public Presenter getPresenter(Object item) {
        // Lookup uses the exact runtime class; a class that was never registered gets null.
        Map<Class<?>, Presenter> byChild = mClassMap.get(item.getClass());
        if (byChild == null) {
            return null;
        }
        Class<?> childType = null;
        if (item instanceof ListRow) {
            ObjectAdapter rowAdapter = ((ListRow) item).getAdapter();
            if (rowAdapter != null && rowAdapter.size() > 0) {
                childType = rowAdapter.getPresenter(rowAdapter.get(0)).getClass();
            }
        }
        // Non-ListRow items look up a null child type. Example: ListRow is registered with child
        // type A, then B; a row led by a B element gets B's entry, and an empty row gets A's.
        Presenter presenter = byChild.get(childType);
        // 空行或未登记的元素类型：用该数据类型登记的第一个 Presenter
        return presenter != null ? presenter : byChild.values().iterator().next();
    }

    @Override
    public Presenter[] getPresenters() {
        return mPresenters.toArray(new Presenter[0]);
    }
}
