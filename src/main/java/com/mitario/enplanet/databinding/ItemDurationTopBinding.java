/*
 * Inflates or wraps the item_duration_top layout and holds its ConstraintLayout root, an ImageView
 * with ID img, and TextViews with IDs num and time. Both inflate overloads pass the new view to
 * bind. bind finds img, num and time in that order and builds the holder only when all three
 * exist, so the fields of a built instance are never null.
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

public final class ItemDurationTopBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final ImageView img;
    /**
     * bind tells num and time apart only by ID, since it casts both to TextView.
     */
    public final TextView num;
    public final TextView time;
    
    private ItemDurationTopBinding(final ConstraintLayout rootView, final ImageView img, final TextView num, final TextView time) {
        this.rootView = rootView;
        this.img = img;
        this.num = num;
        this.time = time;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static ItemDurationTopBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemDurationTopBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false makes inflate return the item rather than viewGroup, which is the
        // view bind must receive; viewGroup still provides layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_duration_top, viewGroup, false);
        // When this is true, viewGroup must be non-null, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Lookups stop at the first miss: if both num and time are missing, only num is reported.
     */
    public static ItemDurationTopBinding bind(final View view) {
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.num);
            if (textView != null) {
                final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.time);
                if (textView2 != null) {
                    return new ItemDurationTopBinding((ConstraintLayout)view, imageView, textView, textView2);
                }
                // Reached when img and num exist but time does not.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.time)));
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.num)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
    }
}
