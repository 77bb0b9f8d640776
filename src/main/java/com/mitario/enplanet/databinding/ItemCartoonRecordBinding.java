/*
 * Inflates or wraps the item_cartoon_record layout and holds two views: its ConstraintLayout root
 * and the ImageView with ID img. Both inflate overloads end in bind, which is the only caller of
 * the private constructor. A layout that lacks img therefore fails when the binding is created,
 * not when img is first used.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemCartoonRecordBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final ImageView img;
    
    private ItemCartoonRecordBinding(final ConstraintLayout rootView, final ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static ItemCartoonRecordBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemCartoonRecordBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself rather than the parent, and
        // viewGroup still supplies the layout params; the row is attached by hand below.
        final View inflate = layoutInflater.inflate(R.layout.item_cartoon_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemCartoonRecordBinding bind(final View view) {
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemCartoonRecordBinding((ConstraintLayout)view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
    }
}
