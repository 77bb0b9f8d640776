/*
 * Inflates or wraps the item_curriculum_title layout and holds its ConstraintLayout root, an
 * AppCompatTextView with ID title and an ImageView with ID titleImg. Both inflate overloads defer
 * to bind, which looks up the two children in turn and then either builds the holder or throws. A
 * constructed binding therefore always has both views.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemCurriculumTitleBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final AppCompatTextView title;
    public final ImageView titleImg;
    
    private ItemCurriculumTitleBinding(final ConstraintLayout rootView, final AppCompatTextView title, final ImageView titleImg) {
        this.rootView = rootView;
        this.title = title;
        this.titleImg = titleImg;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static ItemCurriculumTitleBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemCurriculumTitleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false keeps the return value as the row rather than viewGroup, so bind
        // receives the right root; viewGroup still supplies the layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_curriculum_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemCurriculumTitleBinding bind(final View view) {
        // title is checked before titleImg, so when both are absent the exception names only
        // title.
        final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title);
        if (appCompatTextView != null) {
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.titleImg);
            if (imageView != null) {
                // The root cast expects a ConstraintLayout; any other root type throws
                // ClassCastException here, after both lookups have succeeded.
                return new ItemCurriculumTitleBinding((ConstraintLayout)view, appCompatTextView, imageView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleImg)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
    }
}
