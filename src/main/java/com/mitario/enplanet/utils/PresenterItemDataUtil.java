package com.mitario.enplanet.utils;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import com.mitario.enplanet.model.bean.TiledListBean;
import com.mitario.enplanet.presenter.PhonicsItemPresenter;
import com.mitario.enplanet.ui.view.TabVerticalGridView;

import java.util.List;

/**
 * @Description: 自然拼读的数据 添加至 presenter
 */
public class PresenterItemDataUtil {

    /**
     * Only page 1 gets a header with leftTitle. Later pages add header-less rows, so the left-hand
     * title shows once per section.
     */
    public static void addPhonicsPresenter(String leftTitle, int mPageNo, List<TiledListBean> list
            , TabVerticalGridView gridView, ArrayObjectAdapter adapter) {
        //单元数据
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new PhonicsItemPresenter(list.size()));
        rowAdapter.addAll(0, list);
        HeaderItem headerItem = null;
        if (mPageNo == 1) {
            //左侧栏目
            headerItem = new HeaderItem(leftTitle);
        }
        // 将数据整体添加至 adapter, 通过 isComputingLayout 判断当前是否可添加
        addWithTryCatch(new ListRow(headerItem, rowAdapter), gridView, adapter);
    }


    public static void addWithTryCatch(Object object, TabVerticalGridView gridView, ArrayObjectAdapter adapter) {
        try {
            // Adding while the grid computes its layout throws. In that case the add is posted
            // and retried after the layout pass.
            if (!gridView.isComputingLayout()) {
                adapter.add(object);
            } else {
                gridView.post(() -> addWithTryCatch(object, gridView, adapter));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
