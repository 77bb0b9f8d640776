/*
 * Renders the header of each leanback row from the row's HeaderItem into an inflated layout whose
 * text view is R.id.row_header. onCreateViewHolder inflates the layout and remembers the first
 * parent's context, which onBindViewHolder later needs for the color lookup. onBindViewHolder
 * fills or clears the header, and setClass switches it to a larger, recolored style with the image
 * view hidden.
 */
package com.mitario.enplanet.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;

import com.mitario.enplanet.R;

public class RowHeaderPresenter extends CustomRowHeaderPresenter {

    /**
     * When true, each bound header gets 42-unit text in R.color.color_4C6BA0 and hides
     * R.id.row_img_header; it is read at every bind, so set it before rows are bound.
     */
    private boolean isClass = false;
    /**
     * Captured from the first parent in onCreateViewHolder; the isClass branch of onBindViewHolder
     * reads it, so that branch relies on a holder having been created first.
     */
    private Context mContext;

    private final boolean mAnimateSelect;
    private final int mLayoutResourceId;

    public void setClass(boolean aClass) {
        isClass = aClass;
    }

    public static class HeadViewHolder extends androidx.leanback.widget.RowHeaderPresenter.ViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }

    public RowHeaderPresenter() {
        this(R.layout.lb_img_row_header);
    }

    public RowHeaderPresenter(int layoutResourceId) {
        this(layoutResourceId, true);
    }

    public RowHeaderPresenter(int layoutResourceId, boolean animateSelect) {
        mLayoutResourceId = layoutResourceId;
        mAnimateSelect = animateSelect;
    }

    /**
     * Called to create a ViewHolder object for a {@link RowHeaderPresenter}.
     * Subclasses may override to extend or change the ViewHolder instance.
     */
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (mContext == null) mContext = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(mLayoutResourceId, parent, false);
        HeadViewHolder vh = new HeadViewHolder(root);
        if (mAnimateSelect) {
            // With animateSelect, a new header starts at the unselected level 0; with false, no
            // level is set here.
            setSelectLevel(vh, 0f);
        }
        return vh;
    }

    /**
     * Called to bind the ViewHolder with data from a {@link Row} item with a
     * {@link HeaderItem}.
     * When null item is passed, the view should be cleared.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // A null item and a row without a HeaderItem both take the clearing branch, which hides
        // the whole header view with GONE.
        HeaderItem headerItem = (item == null) ? null : ((Row) item).getHeaderItem();

        if (headerItem == null) {
            if (viewHolder.view.findViewById(R.id.row_header) != null) {
                ((TextView) viewHolder.view.findViewById(R.id.row_header)).setText(null);
            }

            viewHolder.view.setContentDescription(null);
            viewHolder.view.setVisibility(View.GONE);
        } else {
            if (viewHolder.view.findViewById(R.id.row_header) != null) {
                TextView textView = (TextView) viewHolder.view.findViewById(R.id.row_header);
                if (isClass) {
                    textView.setTextSize(42f);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_4C6BA0));
                    viewHolder.view.findViewById(R.id.row_img_header).setVisibility(View.GONE);
                }
                textView.setText(headerItem.getName());
            }
            viewHolder.view.setContentDescription(headerItem.getContentDescription());
            viewHolder.view.setVisibility(View.VISIBLE);
        }
    }
}
