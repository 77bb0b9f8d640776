/*
 * Presents tiled image items whose cell size comes from each item's sizeX and sizeY. The width is
 * a share of the screen width, and the height keeps the sizeY to sizeX ratio. The main image named
 * in the item's image JSON is then loaded into the cell.
 */
package com.mitario.enplanet.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.leanback.widget.Presenter;

import com.blankj.utilcode.util.ScreenUtils;
import com.mitario.enplanet.R;
import com.mitario.enplanet.config.UrlConfig;
import com.mitario.enplanet.model.bean.TiledListBean;
import com.mitario.enplanet.utils.GlideUtils;
import com.mitario.enplanet.utils.JsonUtil;

public class PhonicsItemPresenter extends Presenter {
    /**
     * Number of cells that share one row; it sets how many 30-pixel gaps caleWidth subtracts.
     */
    private int rowSize;
    private Context mContext;

    public PhonicsItemPresenter(int rowSize) {
        this.rowSize = rowSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phonics_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Holders come from onCreateViewHolder above, so the cast matches. Items that are not
        // TiledListBean keep their previous size and image.
        ViewHolder holder = (ViewHolder) viewHolder;
        if (item instanceof TiledListBean) {
            ViewGroup.LayoutParams layoutParams = holder.llItem.getLayoutParams();
            int width = caleWidth(((TiledListBean) item).getSizeX());
            layoutParams.width = width;
            layoutParams.height = caleHeight(width, ((TiledListBean) item).getSizeX(), ((TiledListBean) item).getSizeY());
            holder.llItem.setLayoutParams(layoutParams);
            GlideUtils.loadUrlImage(mContext, UrlConfig.INSTANCE.getImgUrl(JsonUtil.getMainImage(((TiledListBean) item).getImageJson())), holder.ivItem);
        }
    }

    // Width share of the row: screen width minus margins and gaps, split into 60 units.
    private int caleWidth(int sizeX) {
        // Example: a screen width of 1920 with rowSize 3 and sizeX 20 gives (1920 - 180 - 60) *
        // 20/60 = 560.
        return (int) ((ScreenUtils.getScreenWidth() - 180 - (rowSize - 1) * 30) * (sizeX / 60.0));
    }

    private int caleHeight(int width, int sizeX, int sizeY) {
        // Example: width 560 with sizeX 20 and sizeY 15 gives 420. With sizeX 0 the width is 0,
        // and the double division yields NaN, which the int cast turns into 0, so no exception is
        // thrown.
        return (int) ((width) * ((double) sizeY / (double) sizeX));
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }


    public static class ViewHolder extends Presenter.ViewHolder {
        private final LinearLayout llItem;
        private final ImageView ivItem;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            ivItem = itemView.findViewById(R.id.iv_item);

        }
    }

}
