/*
 * Inflates or wraps the item_day_view layout and holds its ConstraintLayout root, the ImageView
 * with ID ivStatus and the TextView with ID tvDay. Both inflate overloads end in bind. bind
 * resolves ivStatus first, then tvDay, and constructs the holder only when it finds both.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemDayViewBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final ImageView ivStatus;
    public final TextView tvDay;
    
    private ItemDayViewBinding(final ConstraintLayout rootView, final ImageView ivStatus, final TextView tvDay) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvDay = tvDay;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static ItemDayViewBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemDayViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // The row is inflated unattached, so inflate returns the row rather than viewGroup;
        // viewGroup still shapes the row's layout params, and the optional attach happens next.
        final View inflate = layoutInflater.inflate(R.layout.item_day_view, viewGroup, false);
        // A true flag needs a non-null viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemDayViewBinding bind(final View view) {
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivStatus);
        if (imageView != null) {
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tvDay);
            if (textView != null) {
                return new ItemDayViewBinding((ConstraintLayout)view, imageView, textView);
            }
            // Reached when ivStatus exists but tvDay does not; the message carries the full
            // resource name of tvDay.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDay)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivStatus)));
        }
    }
}
