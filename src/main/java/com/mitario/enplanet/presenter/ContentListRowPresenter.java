/*
 * Row presenter that restyles each row header and sets grid spacing and focus scrolling. It routes
 * clicks two ways: week items become an event on the shared event bus, and tiled items go to the
 * callback given at construction.
 */
package com.mitario.enplanet.presenter;

import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.mitario.baselib.eventbus.Event;
import com.mitario.baselib.eventbus.FlowEventBus;
import com.mitario.enplanet.R;
import com.mitario.enplanet.event.OnItemClickCallBack;
import com.mitario.enplanet.model.bean.TiledListBean;
import com.mitario.enplanet.model.bean.WeekBean;

public class ContentListRowPresenter extends BaseListRowPresenter {
    private final OnItemClickCallBack onItemClickCallBack;
    private int horizontalSpacing;


    public ContentListRowPresenter(int horizontalSpacing, OnItemClickCallBack onItemClickCallBack) {
        this.horizontalSpacing = horizontalSpacing;
        this.onItemClickCallBack = onItemClickCallBack;
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);

        ListRowPresenter.ViewHolder vh = (ViewHolder) holder;
        TextView textView = holder.getHeaderViewHolder().view.findViewById(R.id.row_header);
        int color = vh.getGridView().getContext().getResources().getColor(R.color.white);
        textView.setTextColor(color);
        // Padding values are in pixels, adding 30 above and 20 below the header text.
        textView.setPadding(0, 30, 0, 20);

        vh.getGridView().setHorizontalSpacing(horizontalSpacing);
        // Scrolls only as far as needed to bring the focused item into view, instead of holding it
        // at a fixed alignment.
        vh.getGridView().setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);

        // Runs for every row holder created and sets the same shared listener each time. This
        // happens before the row attaches, so BaseListRowPresenter finds the listener and hands it
        // to the holder on attach.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (item instanceof WeekBean) {
                WeekBean weekBean = (WeekBean) item;
                // For mon 3 and week 2, the posted text is "3 - 2", tagged selectMonWeek.
                FlowEventBus.INSTANCE.post(new Event.EventInit(weekBean.getMon() + " - " + weekBean.getWeek(), "selectMonWeek"), 0L);
            }
            if (item instanceof TiledListBean){
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemClick(item);
                }
            }
        });
    }
}
