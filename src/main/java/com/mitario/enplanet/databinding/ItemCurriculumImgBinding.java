/*
 * Inflates or wraps the item_curriculum_img layout and holds its ConstraintLayout root and the
 * ImageView with ID img. Each inflate path passes the new view to bind, which alone checks the
 * view tree and builds the holder. A missing img therefore throws an exception as soon as the
 * binding is created.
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

public final class ItemCurriculumImgBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final ImageView img;
    
    private ItemCurriculumImgBinding(final ConstraintLayout rootView, final ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static ItemCurriculumImgBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemCurriculumImgBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the inflated row rather than
        // viewGroup, and bind needs that row as its root; viewGroup only lends layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_curriculum_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemCurriculumImgBinding bind(final View view) {
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            return new ItemCurriculumImgBinding((ConstraintLayout)view, imageView);
        }
        // The message appends the full resource name of img, so the missing ID can be read in the
        // log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
    }
}
