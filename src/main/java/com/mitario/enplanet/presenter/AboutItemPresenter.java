/*
 * Inflates one left-menu view for each AboutItemEntity and gives it a background chosen by
 * matching the entry's label text.
 */
package com.mitario.enplanet.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.mitario.enplanet.R;
import com.mitario.enplanet.model.bean.AboutItemEntity;

public class AboutItemPresenter extends Presenter {
    private Context mContext;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The first parent's context is cached and reused for every later inflation by this
        // presenter instance.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_about_left_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Items of any other type are left unbound, so a recycled view keeps whatever background
        // it had.
        if (item instanceof AboutItemEntity) {
            ViewHolder holder = (ViewHolder) viewHolder;
            AboutItemEntity itemEntity = (AboutItemEntity)item;
            if ("我的".equals(itemEntity.getItemName())){
                holder.tvItem.setBackgroundResource(R.drawable.selector_left_me);
            }else if ("音乐控制".equals(itemEntity.getItemName())) {
                holder.tvItem.setBackgroundResource(R.drawable.selector_left_music);
            }else {
                holder.tvItem.setBackgroundResource(R.drawable.selector_left_about);
            }
        }
    }

    /**
     * Nothing is reset here; the next bind of an AboutItemEntity replaces the background.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }


    public static class ViewHolder extends Presenter.ViewHolder {
        private final TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);

        }
    }

}
