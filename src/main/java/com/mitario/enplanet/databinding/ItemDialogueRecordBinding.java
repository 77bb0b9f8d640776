/*
 * Inflates or wraps the item_dialogue_record layout and exposes fifteen child views plus its
 * ConstraintLayout root. The children are three ConstraintLayout Groups, eight ImageViews and four
 * TextViews, most of them named in left and right pairs. The root is exposed twice, through
 * getRoot() and as layout. Both inflate overloads end in bind, which looks up every child in a
 * fixed order, nests each next lookup inside the previous null check and throws on the first child
 * that is missing. Only bind calls the private constructor, so every public field of an instance
 * is non-null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemDialogueRecordBinding implements ViewBinding
{
    /**
     * Holds the inflated view cast to ConstraintLayout; bind passes this same object to layout as
     * well.
     */
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group with ID group. A Group draws nothing itself but passes visibility
     * changes on to the views it references, so toggling it shows or hides those views together.
     */
    public final Group group;
    /**
     * These are the ImageViews for IDs iv_head_left and iv_head_right; the fields are camelCase
     * forms of the snake_case layout IDs.
     */
    public final ImageView ivHeadLeft;
    public final ImageView ivHeadRight;
    public final ImageView ivLeftHorn;
    public final ImageView ivLeftTriangle;
    public final ImageView ivRightHorn;
    public final ImageView ivRightTriangle;
    /**
     * Same instance as rootView, not a child: bind has no lookup for layout and passes the cast
     * root for both parameters, so changes made through layout apply to the whole item.
     */
    public final ConstraintLayout layout;
    /**
     * Groups with IDs leftGroup and rightGroup, resolved in the same way as group; each is
     * required, so removing one from the layout makes bind throw even if no code reads the field.
     */
    public final Group leftGroup;
    public final ImageView leftTranslate;
    public final Group rightGroup;
    public final ImageView rightTranslate;
    /**
     * textLeft and textRight are looked up before tv_left_mark and tv_right_mark, and this order
     * decides which ID an error reports.
     */
    public final TextView textLeft;
    public final TextView textRight;
    public final TextView tvLeftMark;
    public final TextView tvRightMark;
    
    /**
     * After the root, the parameters follow bind's lookup order, with the root repeated as the
     * ninth argument for layout; because the constructor is private, only bind can call it.
     */
    private ItemDialogueRecordBinding(final ConstraintLayout rootView, final Group group, final ImageView ivHeadLeft, final ImageView ivHeadRight, final ImageView ivLeftHorn, final ImageView ivLeftTriangle, final ImageView ivRightHorn, final ImageView ivRightTriangle, final ConstraintLayout layout, final Group leftGroup, final ImageView leftTranslate, final Group rightGroup, final ImageView rightTranslate, final TextView textLeft, final TextView textRight, final TextView tvLeftMark, final TextView tvRightMark) {
        this.rootView = rootView;
        this.group = group;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.ivLeftHorn = ivLeftHorn;
        this.ivLeftTriangle = ivLeftTriangle;
        this.ivRightHorn = ivRightHorn;
        this.ivRightTriangle = ivRightTriangle;
        this.layout = layout;
        this.leftGroup = leftGroup;
        this.leftTranslate = leftTranslate;
        this.rightGroup = rightGroup;
        this.rightTranslate = rightTranslate;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.tvLeftMark = tvLeftMark;
        this.tvRightMark = tvRightMark;
    }
    
    /**
     * Narrows ViewBinding's View-typed getRoot to ConstraintLayout, so callers get the root
     * without casting; it returns the same object as layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Uses no parent and no attach, so the caller must add getRoot() to a container itself.
     */
    public static ItemDialogueRecordBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ItemDialogueRecordBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return
        // viewGroup instead of the item, and bind would then search and cast the wrong view.
        final View inflate = layoutInflater.inflate(R.layout.item_dialogue_record, viewGroup, false);
        // A true flag with a null viewGroup fails here, on addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static ItemDialogueRecordBinding bind(final View view) {
        // Lookups run in a fixed order and stop at the first miss; for example, if both leftGroup
        // and textRight are absent, the message names leftGroup, the earlier of the two.
        final Group group = (Group)ViewBindings.findChildViewById(view, R.id.group);
        if (group != null) {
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
                                    // The root is cast only after the first seven lookups succeed,
                                    // so a root that is not a ConstraintLayout shows up as
                                    // ClassCastException only when group and all six iv_ views
                                    // exist.
                                    final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                    final Group group2 = (Group)ViewBindings.findChildViewById(view, R.id.leftGroup);
                                    if (group2 != null) {
                                        final ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(view, R.id.leftTranslate);
                                        if (imageView7 != null) {
                                            final Group group3 = (Group)ViewBindings.findChildViewById(view, R.id.rightGroup);
                                            if (group3 != null) {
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
                                                                    // constraintLayout fills both the rootView and the
                                                                    // layout parameters.
                                                                    return new ItemDialogueRecordBinding(constraintLayout, group, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, constraintLayout, group2, imageView7, group3, imageView8, textView, textView2, textView3, textView4);
                                                                }
                                                                // Each throw names, via getResourceName, the ID
                                                                // tested at its own nesting depth, so the deepest
                                                                // throw, like this one, means that every earlier
                                                                // view was found.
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
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rightGroup)));
                                            }
                                        }
                                        else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.leftTranslate)));
                                        }
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.leftGroup)));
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
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_head_left)));
            }
        }
        else {
            // Reached when the very first lookup fails, so a view with no group descendant reports
            // group as missing here without ever being cast.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.group)));
        }
    }
}
