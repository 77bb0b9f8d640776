/*
 * Inflates or wraps the item_edit_info_gender layout, whose root is a LinearLayoutCompat rather
 * than a ConstraintLayout. It holds an ImageView with ID checkBox and a TextView with ID gender.
 * Both inflate overloads end in bind, which resolves checkBox and then gender and constructs the
 * holder only when both exist.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemEditInfoGenderBinding implements ViewBinding
{
    private final LinearLayoutCompat rootView;
    public final ImageView checkBox;
    public final TextView gender;
    
    private ItemEditInfoGenderBinding(final LinearLayoutCompat rootView, final ImageView checkBox, final TextView gender) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.gender = gender;
    }
    
    /**
     * Overrides ViewBinding's View-typed getRoot with the narrower LinearLayoutCompat, so callers
     * get the root without casting.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
    
    public static ItemEditInfoGenderBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemEditInfoGenderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false makes inflate return the item itself; viewGroup supplies only layout
        // params until the optional addView.
        final View inflate = layoutInflater.inflate(R.layout.item_edit_info_gender, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemEditInfoGenderBinding bind(final View view) {
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.checkBox);
        if (imageView != null) {
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.gender);
            if (textView != null) {
                // The cast requires a LinearLayoutCompat root; if the layout's root type changes,
                // bind throws ClassCastException here after both lookups succeed.
                return new ItemEditInfoGenderBinding((LinearLayoutCompat)view, imageView, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gender)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.checkBox)));
        }
    }
}
