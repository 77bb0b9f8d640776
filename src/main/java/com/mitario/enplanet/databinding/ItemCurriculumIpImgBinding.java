/*
 * Inflates or wraps the item_curriculum_ip_img layout and keeps its ConstraintLayout root together
 * with the ImageView with ID img. Both inflate overloads end in bind, which is the only caller of
 * the private constructor. Once an instance exists, img is non-null.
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

public final class ItemCurriculumIpImgBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final ImageView img;
    
    private ItemCurriculumIpImgBinding(final ConstraintLayout rootView, final ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static ItemCurriculumIpImgBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
        // passing attachToParent false means addView is never reached.
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemCurriculumIpImgBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.item_curriculum_ip_img, viewGroup, false);
        // When this is true, viewGroup must be non-null, because addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemCurriculumIpImgBinding bind(final View view) {
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            return new ItemCurriculumIpImgBinding((ConstraintLayout)view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
    }
}
