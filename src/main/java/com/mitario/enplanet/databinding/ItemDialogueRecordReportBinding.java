/*
 * Inflates or wraps the item_dialogue_record_report layout and exposes twelve child views plus its
 * ConstraintLayout root. The children are eight ImageViews and four TextViews, named in left and
 * right pairs, and the root appears both through getRoot() and as layout. The fields match those
 * of ItemDialogueRecordBinding without its three Groups. Both inflate overloads end in bind, which
 * resolves each child in a fixed nested order and throws at the first gap. Only bind reaches the
 * private constructor, so a built instance has no null fields.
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

public final class ItemDialogueRecordReportBinding implements ViewBinding
{
    /**
     * Holds the inflated view cast to ConstraintLayout; layout receives this same object.
     */
    private final ConstraintLayout rootView;
    /**
     * IDs iv_head_left and iv_head_right map to camelCase fields, and bind resolves these two
     * first.
     */
    public final ImageView ivHeadLeft;
    public final ImageView ivHeadRight;
    public final ImageView ivLeftHorn;
    public final ImageView ivLeftTriangle;
    public final ImageView ivRightHorn;
    public final ImageView ivRightTriangle;
    /**
     * Not a child lookup: bind passes the cast root here as well, so layout and getRoot() return
     * the same object.
     */
    public final ConstraintLayout layout;
    /**
     * ImageViews with IDs leftTranslate and rightTranslate, checked right after the root cast.
     */
    public final ImageView leftTranslate;
    public final ImageView rightTranslate;
    /**
     * The four TextViews are resolved last, in the order textLeft, textRight, tv_left_mark,
     * tv_right_mark.
     */
    public final TextView textLeft;
    public final TextView textRight;
    public final TextView tvLeftMark;
    public final TextView tvRightMark;
    
    /**
     * After the root, the parameters follow bind's lookup order, with the root repeated as the
     * eighth argument for layout.
     */
    private ItemDialogueRecordReportBinding(final ConstraintLayout rootView, final ImageView ivHeadLeft, final ImageView ivHeadRight, final ImageView ivLeftHorn, final ImageView ivLeftTriangle, final ImageView ivRightHorn, final ImageView ivRightTriangle, final ConstraintLayout layout, final ImageView leftTranslate, final ImageView rightTranslate, final TextView textLeft, final TextView textRight, final TextView tvLeftMark, final TextView tvRightMark) {
        this.rootView = rootView;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivLeftHorn = ivLeftHorn;
        this.ivLeftTriangle = ivLeftTriangle;
        this.ivRightHorn = ivRightHorn;
        this.ivRightTriangle = ivRightTriangle;
        this.layout = layout;
        this.leftTranslate = leftTranslate;
        this.rightTranslate = rightTranslate;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.tvLeftMark = tvLeftMark;
        this.tvRightMark = tvRightMark;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Uses no parent and no attach, so the caller must add getRoot() to a container itself.
     */
    public static ItemDialogueRecordReportBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemDialogueRecordReportBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item rather than viewGroup; bind needs
        // the item to search and cast.
        final View inflate = layoutInflater.inflate(R.layout.item_dialogue_record_report, viewGroup, false);
        // A true flag requires a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemDialogueRecordReportBinding bind(final View view) {
        // Order matters for errors: if both iv_left_horn and textLeft are absent, the exception
        // names iv_left_horn, because iv_left_horn is checked first.
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_head_left);
        if (imageView != null) {
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_head_right);
            if (imageView2 != null) {
                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_left_horn);
                if (imageView3 != null) {
                    final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_left_triangle);
                    if (imageView4 != null) {
                        final ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_right_horn);
                        if (imageView5 != null) {
                            final ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_right_triangle);
                            if (imageView6 != null) {
                                // The cast runs only after the six iv_ lookups succeed; a root
                                // that is not a ConstraintLayout throws ClassCastException here.
                                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                final ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(view, R.id.leftTranslate);
                                if (imageView7 != null) {
                                    final ImageView imageView8 = (ImageView)ViewBindings.findChildViewById(view, R.id.rightTranslate);
                                    if (imageView8 != null) {
                                        final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textLeft);
                                        if (textView != null) {
                                            final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.textRight);
                                            if (textView2 != null) {
                                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_left_mark);
                                                if (textView3 != null) {
                                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_right_mark);
                                                    if (textView4 != null) {
                                                        // constraintLayout is passed for both rootView and
                                                        // layout.
                                                        return new ItemDialogueRecordReportBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, constraintLayout, imageView7, imageView8, textView, textView2, textView3, textView4);
                                                    }
                                                    // The deepest throw, reached only after all eleven
                                                    // earlier lookups have succeeded.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_right_mark)));
                                                }
                                                else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_left_mark)));
                                                }
                                            }
                                            else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textRight)));
                                            }
                                        }
                                        else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textLeft)));
                                        }
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rightTranslate)));
                                    }
                                }
                                else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.leftTranslate)));
                                }
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_right_triangle)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_right_horn)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_left_triangle)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_left_horn)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_head_right)));
            }
        }
        else {
            // The first lookup failed, so the view was never cast and no later ID was examined.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_head_left)));
        }
    }
}
