/*
 * Saves a player view's size, margins and constraint anchors, then pins it to all four parent
 * edges at ExoControlPlayer.dmWidth and dmHeight with zero margins; resetParams later puts the
 * saved layout back. saveParams must run before resetParams, because otherwise resetParams applies
 * fields that still hold their default 0. Both methods rebuild constraints with a ConstraintSet
 * cloned from the player's parent, and the parent must be a ConstraintLayout or the cast throws.
 * isSaved records that a save has happened.
 */
package com.mitario.enplanet.config

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.mitario.enplanet.player.ExoControlPlayer

class ExoConfig(private val playerId: Int, private val exoPlayer: ExoControlPlayer) {

    /**
     * Only code in this module can set it; here it turns true in saveParams and nothing in this
     * class sets it back to false.
     */
    var isSaved = false
        internal set

    private var normalWidth = 0
    private var normalHeight = 0

    private var marginTop = 0
    private var marginBottom = 0
    private var marginLeft = 0
    private var marginRight = 0

    /**
     * Anchor view ids are copied from the params as they are, so resetParams can tell which sides
     * had a constraint.
     */
    private var leftToLeft = 0
    private var leftToRight = 0
    private var topToTop = 0
    private var topToBottom = 0
    private var rightToRight = 0
    private var rightToLeft = 0
    private var bottomToBottom = 0
    private var bottomToTop = 0

    fun saveParams(params: ConstraintLayout.LayoutParams) {
        isSaved = true

        normalWidth = params.width
        normalHeight = params.height

        marginTop = params.topMargin
        marginBottom = params.bottomMargin
        marginLeft = params.leftMargin
        marginRight = params.rightMargin

        leftToLeft = params.leftToLeft
        leftToRight = params.leftToRight
        topToTop = params.topToTop
        topToBottom = params.topToBottom
        rightToRight = params.rightToRight
        rightToLeft = params.rightToLeft
        bottomToBottom = params.bottomToBottom
        bottomToTop = params.bottomToTop

        // Cloning copies the parent's current constraints for every child, so applying the set
        // changes only the four sides of playerId.
        val set = ConstraintSet()
        set.clone((exoPlayer.parent) as ConstraintLayout)
        set.clear(playerId, ConstraintSet.LEFT)
        set.clear(playerId, ConstraintSet.TOP)
        set.clear(playerId, ConstraintSet.RIGHT)
        set.clear(playerId, ConstraintSet.BOTTOM)
        set.connect(playerId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        set.connect(playerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(playerId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        set.connect(playerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.applyTo((exoPlayer.parent) as ConstraintLayout)

        // The saved fields were read before this point, so resetParams gets the original size and
        // margins, not these overrides.
        params.width = ExoControlPlayer.dmWidth
        params.height = ExoControlPlayer.dmHeight

        params.leftMargin = 0
        params.rightMargin = 0
        params.topMargin = 0
        params.bottomMargin = 0
    }

    /**
     * Restores the size, margins and anchors stored by the last saveParams call; the stored fields
     * are left unchanged, so calling it twice gives the same layout.
     */
    fun resetParams(params: ConstraintLayout.LayoutParams) {
        params.width = normalWidth
        params.height = normalHeight

        val set = ConstraintSet()
        set.clone((exoPlayer.parent) as ConstraintLayout)
        set.clear(playerId, ConstraintSet.LEFT)
        set.clear(playerId, ConstraintSet.TOP)
        set.clear(playerId, ConstraintSet.RIGHT)
        set.clear(playerId, ConstraintSet.BOTTOM)
        /*
        * -1 表示未设置该约束，只恢复已设置的约束
        * */
        if(leftToLeft!=-1) set.connect(playerId, ConstraintSet.LEFT, leftToLeft, ConstraintSet.LEFT)
        if(leftToRight!=-1) set.connect(playerId, ConstraintSet.LEFT, leftToRight, ConstraintSet.RIGHT)

        if(topToTop!=-1) set.connect(playerId, ConstraintSet.TOP, topToTop, ConstraintSet.TOP)
        if(topToBottom!=-1) set.connect(playerId, ConstraintSet.TOP, topToBottom, ConstraintSet.BOTTOM)

        if(rightToRight!=-1) set.connect(playerId, ConstraintSet.RIGHT, rightToRight, ConstraintSet.RIGHT)
        if(rightToLeft!=-1) set.connect(playerId, ConstraintSet.RIGHT, rightToLeft, ConstraintSet.LEFT)

        // Only the bottom connections pass a margin, marginBottom; the other sides take their
        // margins from the params set below.
        if(bottomToBottom!=-1) set.connect(playerId, ConstraintSet.BOTTOM, bottomToBottom, ConstraintSet.BOTTOM,marginBottom)
        if(bottomToTop!=-1) set.connect(playerId, ConstraintSet.BOTTOM, bottomToTop, ConstraintSet.TOP,marginBottom)

        set.applyTo((exoPlayer.parent) as ConstraintLayout)


        params.leftMargin = marginLeft
        params.topMargin = marginTop
        params.bottomMargin = marginBottom
        params.rightMargin = marginRight

        // Anchors are also written back into params, -1 values included, so the params match the
        // constraints just applied.
        params.leftToLeft = leftToLeft
        params.leftToRight = leftToRight
        params.topToTop = topToTop
        params.topToBottom = topToBottom
        params.rightToRight = rightToRight
        params.rightToLeft = rightToLeft
        params.bottomToBottom = bottomToBottom
        params.bottomToTop = bottomToTop
    }
}
