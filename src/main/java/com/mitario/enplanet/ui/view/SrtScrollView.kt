/*
 * Shows a list of subtitle rows in a vertical scroll view and highlights the row whose time range
 * contains the playback time polled through updateCurrentTime, centering it while the user is not
 * dragging. srtItems and rowHolders are parallel lists: row i always displays item i, and both are
 * rebuilt only by setSrtItems, which must run before any other call has rows to act on. Row taps
 * go to AB repeat, shadowing or tap-to-read depending on the public flags. Shadowing adds a
 * recording panel with a 20-second progress ring and per-word score colors parsed from evaluation
 * JSON. Touch handling switches scrolling to manual, and auto-scroll returns 2 seconds after the
 * finger lifts.
 */
package com.mitario.enplanet.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.mitario.baselib.ktx.coilLoadGif
import com.mitario.enplanet.R
import com.mitario.enplanet.model.bean.ScrollState
import com.mitario.enplanet.model.bean.SrtItem
import com.mitario.enplanet.utils.SubtitleRecordStore

import org.json.JSONObject

class SrtScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** 字幕点击回调 */
    var onSubtitleClick: ((SrtItem) -> Unit)? = null

    /** AB 复读被点击（start/end） */
    var onSubtitleAbRepeatClick: ((Long, Long) -> Unit)? = null

    /** AB 复读开关 */
    var isAbRepeat: Boolean = false

    /** 跟读开关 */
    var isShadowing: Boolean = false

    /** 点读开关 */
    var isTapToRead = false

    /** 播放器命令回调 */
    var onPlayerCommand: ((Int) -> Unit)? = null
    /**
     * Receives an action code and the row's item from the shadowing buttons: 1 from the
     * original-sound button, 2 when recording starts, 3 from the my-shadowing button, 4 from
     * delete and 5 when a recording finishes.
     */
    var onShadowBtnClick: ((Int, SrtItem) -> Unit)? = null

    // 样式相关
    private var normalTextColor = 0xFFFFFFFF.toInt()
    private var highlightTextColor = 0xFFFFFF00.toInt()
    /**
     * The evaluation colors are resolved on first use, so reading resources waits until a score or
     * a shadowing row is actually drawn.
     */
    private val evalColorGood: Int by lazy { ContextCompat.getColor(context, R.color.color_00a21e) }
    private val evalColorMid: Int by lazy { ContextCompat.getColor(context, R.color.color_048cff) }
    private val evalColorBad: Int by lazy { ContextCompat.getColor(context, R.color.color_f43434) }
    private val evalColorCn: Int by lazy { ContextCompat.getColor(context, R.color.color_333333) }
    /**
     * Both sizes are kept in sp and converted to px only where a pixel value is needed, such as
     * animateTextView and restorePlainSubtitles.
     */
    private var normalTextSize = 24f
    private var highlightTextSize = 28f
    private var animationDuration = 300L
    private var srtItems: List<SrtItem> = emptyList()
    /**
     * -1 means no row is highlighted, and every index check against rowHolders treats it as
     * absent.
     */
    private var currentHighlightIndex = -1
    /**
     * Moves between AUTO_SCROLL, MANUAL_SCROLL and RETURNING; only AUTO_SCROLL lets
     * updateCurrentTime scroll, and MANUAL_SCROLL also stops it from highlighting.
     */
    private var scrollState = ScrollState.AUTO_SCROLL
    private var currentMode = SubtitleMode.BILINGUAL
    private val containerLayout: LinearLayout
    /**
     * Filled in the same order as srtItems, so a row's index is also its subtitle's index in every
     * lookup.
     */
    private val rowHolders = ArrayList<RowHolder>()
    private data class RowHolder(
        val root: ConstraintLayout,
        val tvSrt: TextView,
        val ivLeft: ImageView,
        val ivRight: ImageView,
        val llBtns: LinearLayout,
        val llTextState: LinearLayout,
        val llEvaluation: LinearLayout,
        val tvLcd: TextView,
        val tvJzd: TextView,
        val tvWzd: TextView,
        val tvPf: TextView,
        val clRecording: ConstraintLayout,
        val ivOriginal: ImageView,
        val ivStartShadow: ImageView,
        val ivMyShadow: ImageView,
        val ivEndRecord: ImageView,
        val ivRecordAnimLeft: ImageView,
        val ivRecordAnimRight: ImageView,
        val cpvRecording: CircleProgressView,
        val ivDel: ImageView,
        val bgShadow: View,
        val ivTipsJt: ImageView
    )

    // 处理滚动
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 2 seconds after the finger lifts and cancelled by any new touch or drag, so only a
     * fully idle pause brings auto-scroll back.
     */
    private val scrollRunnable = Runnable {
        returnToAutoScroll()
    }
    /**
     * True from touch down until returnToAutoScroll runs; onScrollChanged reads it to tell user
     * scrolling, including flings after release, from scrolls made by the code.
     */
    private var isUserScrolling = false

    /**
     * -1 means the AB start or end row has not been chosen yet; exitAbRepeat returns both indices
     * to -1.
     */
    private var abStartIndex = -1
    private var abEndIndex = -1
    /**
     * The row the shadowing controls last acted on; showRecording, cancelRecording,
     * finishRecording and delState find their row through it.
     */
    private var shadowLastClickIndex = -1

    private var touchDownY = 0f

    private lateinit var gestureDetector: GestureDetector

    /**
     * Claims the gesture once the finger has moved vertically past the touch slop, so a drag that
     * starts on a clickable row scrolls the list instead of clicking it; the parent is also told
     * not to take the gesture away.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (kotlin.math.abs(ev.y - touchDownY) > slop) {
                    // Returning true here intercepts the gesture, so the row under the finger gets
                    // a cancel and its click listener does not fire.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Attributes are read first, so the color and size fields hold their final values before any
     * row is built.
     */
    init {
        initAttrs(attrs)
        // 核心容器：上下各留 200dp，保证滚动空间
        containerLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The padding lets the first and last rows be centered. At density 2.75, 200 dp
            // becomes 550 px above and below the rows.
            val space = (200 * resources.displayMetrics.density).toInt()
            setPadding(0, space, 0, space)
        }
        // Nested scrolling is switched off, so drags are not passed up to an enclosing scrolling
        // parent.
        isNestedScrollingEnabled = false
        addView(
            containerLayout,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
        // onTouchEvent uses gestureDetector, so it must be assigned here.
        gestureDetector = GestureDetector(context, GestureListener())
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.SrtScrollView).apply {
            // Sizes are read in px and converted back to sp, because every
            // setTextSize call here uses SP. With the 18sp default at scaledDensity 3, this gives
            // 54px and then 18 again.
            normalTextColor = getColor(R.styleable.SrtScrollView_normalTextColor, normalTextColor)
            highlightTextColor = getColor(R.styleable.SrtScrollView_highlightTextColor, highlightTextColor)
            // The size defaults are 18sp and 21sp, converted to px only so getDimension can return
            // them unchanged when the attribute is absent.
            normalTextSize = pxToSp(getDimension(R.styleable.SrtScrollView_normalTextSize, spToPx(18f)))
            highlightTextSize = pxToSp(getDimension(R.styleable.SrtScrollView_highlightTextSize, spToPx(21f)))
            // The duration is used for the highlight animation and for the RETURNING phase in
            // returnToAutoScroll.
            animationDuration = getInt(R.styleable.SrtScrollView_animationDuration, 300).toLong()
        }.recycle()
    }

    /** 设置数据 */
    fun setSrtItems(items: List<SrtItem>) {
        // recreateTextViews also clears isEvaluation on every item, so new rows always start as
        // plain subtitles.
        srtItems = items
        recreateTextViews()
        // The index is reset after the rows are rebuilt; the old index could point past the end of
        // the new list.
        currentHighlightIndex = -1
    }


    fun setSubtitleMode(mode: SubtitleMode) {
        // Setting the same mode again is a no-op and does not rebuild any text.
        if (currentMode == mode) return
        currentMode = mode
        refreshVisibleText()
    }

    /** 按当前字幕模式刷新未评测行的文本 */
    private fun refreshVisibleText() {
        // suppressLayout exists only from API 29; it batches the size changes in the loop into a
        // single layout pass, and older versions lay out per row.
        val canSuppressLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        if (canSuppressLayout) containerLayout.suppressLayout(true)
        rowHolders.forEachIndexed { index, holder ->
            val item = srtItems.getOrNull(index) ?: return@forEachIndexed
            if (item.isEvaluation) return@forEachIndexed
            (holder.tvSrt.getTag(R.id.tvSrt) as? Animator)?.cancel()
            // Either source counts as highlighted, because isHighlighted and currentHighlightIndex
            // are set together in updateHighlight and cleared together in restorePlainSubtitles.
            val highlight = item.isHighlighted || index == currentHighlightIndex
            val color = if (highlight) highlightTextColor else null
            holder.tvSrt.text = buildModeSpannable(item, color)
            holder.tvSrt.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (highlight) highlightTextSize else normalTextSize
            )
        }
        if (canSuppressLayout) containerLayout.suppressLayout(false)
    }

    /**
     * Hides the shadowing controls on every row but leaves the recording panel and the text alone;
     * onItemShadowingClick calls it before showing controls on one row.
     */
    private fun resetAllShadowingUi() {
        rowHolders.forEach { h ->
            h.llBtns.visibility = View.GONE
            h.ivTipsJt.visibility = View.GONE
            h.llEvaluation.visibility = View.GONE
            h.llTextState.visibility = View.GONE
            h.bgShadow.visibility = View.GONE
            h.ivDel.visibility = View.GONE
        }
    }

    /** 移除旧 View 重新铺底字幕 */
    private fun recreateTextViews() {
        // Old rows and their listeners are dropped; the listeners capture index and item, so rows
        // cannot be reused for a new list.
        containerLayout.removeAllViews()
        rowHolders.clear()
        val inflater = LayoutInflater.from(context)
        srtItems.forEachIndexed { index, item ->
            val root = inflater.inflate(R.layout.item_srt_view, containerLayout, false) as ConstraintLayout
            val holder = RowHolder(
                root = root,
                tvSrt = root.findViewById(R.id.tvSrt),
                ivLeft = root.findViewById(R.id.ivLeft),
                ivRight = root.findViewById(R.id.ivRight),
                llBtns = root.findViewById(R.id.ll_btns),
                llTextState = root.findViewById(R.id.ll_text_state),
                llEvaluation = root.findViewById(R.id.ll_evaluation),
                tvLcd = root.findViewById(R.id.tv_lcd),
                tvJzd = root.findViewById(R.id.tv_jzd),
                tvWzd = root.findViewById(R.id.tv_wzd),
                tvPf = root.findViewById(R.id.tv_pf),
                clRecording = root.findViewById(R.id.cl_recording),
                ivOriginal = root.findViewById(R.id.iv_original_sound),
                ivStartShadow = root.findViewById(R.id.iv_start_shadow),
                ivMyShadow = root.findViewById(R.id.iv_my_shadow),
                ivEndRecord = root.findViewById(R.id.iv_record_start),
                ivRecordAnimLeft = root.findViewById(R.id.iv_record_anim_left),
                ivRecordAnimRight = root.findViewById(R.id.iv_record_anim_right),
                cpvRecording = root.findViewById(R.id.cpv_recording),
                ivDel = root.findViewById(R.id.iv_del),
                bgShadow = root.findViewById(R.id.bg_shadow),
                ivTipsJt = root.findViewById(R.id.iv_tips_jt)
            )

            // Writing to the shared item resets evaluation state that may remain from an earlier
            // use of the same item objects.
            item.isEvaluation = false
            holder.tvSrt.text = buildModeSpannable(item)
            holder.tvSrt.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)

            root.setOnClickListener {
                // Order sets priority: AB repeat wins over shadowing, which wins over tap-to-read.
                // With all three flags off a row tap does nothing.
                when {
                    isAbRepeat -> {
                        onItemAbRepeatClick(index)
                    }
                    isShadowing  -> {
                        // Row taps are ignored while a recording runs, so the recording row cannot
                        // be switched mid-recording.
                        if (!isRecording) onItemShadowingClick(index)
                    }
                    isTapToRead -> {
                        onItemClick(index)
                    }
                }
            }

            //原声
            holder.ivOriginal.setOnClickListener {
                onShadowBtnClick?.invoke(0x00000001,item)
            }

            //开始跟读录制
            holder.ivStartShadow.setOnClickListener {
                if (isRecording) return@setOnClickListener
                // Stored before showRecording so the later public calls such as cancelRecording
                // act on this row.
                shadowLastClickIndex = index
                updateHighlight(index)
                showRecording(holder)
                onShadowBtnClick?.invoke(0x00000002,item)
            }

            //我的跟读
            holder.ivMyShadow.setOnClickListener {
                onShadowBtnClick?.invoke(0x00000003,item)
            }

            //删除评分
            holder.ivDel.setOnClickListener {
                shadowLastClickIndex = index
                onShadowBtnClick?.invoke(0x00000004,item)
                // Only the score panel is hidden here and the text is redrawn in the Chinese-text
                // color; item.isEvaluation stays true until delState or restorePlainSubtitles
                // clears it.
                holder.llEvaluation.visibility = View.GONE
                holder.ivTipsJt.visibility = View.GONE
                holder.ivDel.visibility = View.GONE
                holder.tvSrt.text = buildModeSpannable(item, evalColorCn)
            }

            //结束录制(停止录音)
            holder.ivEndRecord.setOnClickListener {
                finishRecording(holder)
            }

            rowHolders.add(holder)
            containerLayout.addView(root)
        }
    }

    /**
     * @param item 字幕对象
     * @param colorOverride 非 null 时替代默认文字颜色
     */
    private fun buildModeSpannable(item: SrtItem, colorOverride: Int? = null): SpannableString {
        // BILINGUAL joins English and Chinese with a newline. English "Hi" and Chinese "你好" give
        // "Hi\n你好", length 5.
        val raw = when (currentMode) {
            SubtitleMode.CN -> item.textCN
            SubtitleMode.EN -> item.textEN
            SubtitleMode.BILINGUAL -> "${item.textEN}\n${item.textCN}"
        }
        val ss = SpannableString(raw)
        val singleColor = colorOverride ?: normalTextColor
        // An empty CN or EN text returns a string without spans; in bilingual mode raw always
        // holds at least the newline.
        if (raw.isEmpty()) return ss
        when (currentMode) {
            SubtitleMode.CN, SubtitleMode.EN -> {
                ss.setSpan(
                    ForegroundColorSpan(singleColor),
                    0,
                    raw.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            SubtitleMode.BILINGUAL -> {
                // For "Hi\n你好", enEnd is 2 and zhStart is 3, so the English span covers 0..2 and
                // the Chinese span covers 3..5, leaving the newline unstyled. Both spans get the
                // same color.
                val enEnd = item.textEN.length.coerceAtMost(raw.length)
                if (enEnd > 0) {
                    ss.setSpan(
                        ForegroundColorSpan(singleColor),
                        0,
                        enEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val zhStart = (enEnd + 1).coerceAtMost(raw.length)
                if (zhStart < raw.length) {
                    ss.setSpan(
                        ForegroundColorSpan(singleColor),
                        zhStart,
                        raw.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return ss
    }

    /** 根据是否已有评测结果显示对应控件 */
    private fun isExistEvaluation(index: Int) {
        // The index must be valid in both lists, since indexing throws otherwise; the only caller
        // checks it with getOrNull first.
        if (srtItems[index].isEvaluation) {
            rowHolders[index].llEvaluation.visibility = View.VISIBLE
            rowHolders[index].ivTipsJt.visibility = View.VISIBLE
            rowHolders[index].llBtns.visibility = View.VISIBLE
            rowHolders[index].ivDel.visibility = View.VISIBLE
        } else {
            rowHolders[index].llBtns.visibility = View.VISIBLE
        }
    }

    /**
     * 根据轮询播放时间更新高亮
     */
    fun updateCurrentTime(currentTime: Long) {
        // During manual scroll the highlight stays where it is. In RETURNING the highlight follows
        // the time, but only AUTO_SCROLL also scrolls.
        if (scrollState == ScrollState.MANUAL_SCROLL) return
        // The first item whose range contains the time wins. If none matches, for example in a gap
        // between subtitles, the last highlight stays.
        val targetIndex = srtItems.indexOfFirst { it.isInTimeRange(currentTime) }
        if (targetIndex != -1 && targetIndex != currentHighlightIndex) {
            updateHighlight(targetIndex)
            if (scrollState == ScrollState.AUTO_SCROLL) {
                smoothScrollToPosition(targetIndex)
            }
        }
    }

    /**
     * Un-highlights the previous row, then highlights the new one. With an out-of-range newIndex
     * the old row is still un-highlighted, but currentHighlightIndex keeps its old value.
     */
    private fun updateHighlight(newIndex: Int) {
        val n = rowHolders.size
        if (currentHighlightIndex in 0 until n) {
            val item = srtItems[currentHighlightIndex]
            item.isHighlighted = false
            // During shadowing, evaluated rows are not animated, because animateTextView would
            // replace their per-word score spans with plain text.
            if (!isShadowing || !item.isEvaluation) {
                animateTextView(rowHolders[currentHighlightIndex].tvSrt, false)
            }
        }
        if (newIndex in 0 until rowHolders.size) {
            val item = srtItems[newIndex]
            item.isHighlighted = true
            if (!isShadowing || !item.isEvaluation) {
                animateTextView(rowHolders[newIndex].tvSrt, true)
            }
            currentHighlightIndex = newIndex
        }
    }

    private fun animateTextView(textView: TextView, highlight: Boolean) {
        (textView.getTag(R.id.tvSrt) as? Animator)?.cancel()
        val targetColor = if (highlight) highlightTextColor else normalTextColor
        val targetSizePx = if (highlight) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                highlightTextSize,
                resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                normalTextSize,
                resources.displayMetrics
            )
        }
        // Rebuilding from toString drops the ForegroundColorSpans, which would otherwise hide the
        // animated textColor.
        val spannable = SpannableString(textView.text.toString())
        textView.text = spannable

        // 颜色动画
        val colorAnimator = ObjectAnimator.ofArgb(
            textView,
            "textColor",
            textView.currentTextColor,
            targetColor
        )
        // 字体大小
        val sizeAnimator = ValueAnimator.ofFloat(
            textView.textSize,
            targetSizePx
        ).apply {
            addUpdateListener { animation ->
                val size = animation.animatedValue as Float
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(colorAnimator, sizeAnimator)
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
        }
        // Stored in the tvSrt tag so any later change to this row can cancel it.
        textView.setTag(R.id.tvSrt, animatorSet)
        animatorSet.start()
    }

    /**
     * 平滑滚动到目标（竖直居中）
     */
    private fun smoothScrollToPosition(position: Int) {
        if (position !in rowHolders.indices) return
        val target = rowHolders[position].root
        // Scrolls so the row's middle sits at the viewport's middle. A row at top 1000 with height
        // 120 in an 800-tall view gives 1000 - 400 + 60 = 660; smoothScrollTo keeps the value
        // within the scroll range.
        val centerY = target.top - height / 2 + target.height / 2
        smoothScrollTo(0, centerY)
    }

    /** 点读 */
    private fun onItemClick(index: Int) {
        val item = srtItems.getOrNull(index) ?: return
        updateHighlight(index)
        smoothScrollToPosition(index)
        // Tap-to-read sets only abEndTime, to the tapped row's end time; abStartTime is left as it
        // was.
        abEndTime = item.endTime
        onSubtitleClick?.invoke(item)
    }

    /**
     * abStartTime and abEndTime are set by AB clicks, by shadowing clicks (the row's own range)
     * and by tap-to-read (end only), and exitAbRepeat resets them to 0.
     */
    var abStartTime = 0L

    var abEndTime = 0L

    /** AB 复读：首次点击设为起点，之后点击调整起点或终点 */
    private fun onItemAbRepeatClick(index: Int) {
        val item = srtItems.getOrNull(index) ?: return
        val holder = rowHolders.getOrNull(index) ?: return

        // The first click only marks the start and reports nothing, because there is no end yet.
        if (abStartIndex == -1) {
            abStartIndex = index
            holder.ivLeft.visibility = VISIBLE
            abStartTime = item.startTime
            smoothScrollToPosition(index)
            return
        }
        // Rows above the start move the start; rows at or below it set or move the end. With start
        // 5: tapping 3 moves the start to 3, tapping 8 sets the end at 8, then tapping 6 moves the
        // end to 6.
        if (index < abStartIndex) {
            if (abStartIndex in rowHolders.indices) {
                rowHolders[abStartIndex].ivLeft.visibility = View.GONE
            }
            holder.ivLeft.visibility = VISIBLE
            abStartIndex = index
            abStartTime = item.startTime
            // Until an end row has been chosen, the range is not sent.
            if (abEndIndex != -1) {
                onSubtitleAbRepeatClick?.invoke(abStartTime, abEndTime)
                onPlayerCommand?.invoke(0)
            }
        } else {
            // Tapping the start row itself lands here and makes it the end too, giving a one-row
            // range.
            if (abEndIndex == -1) {
                rowHolders[index].ivRight.visibility = VISIBLE
                abEndIndex = index
                abEndTime = item.endTime
                onSubtitleAbRepeatClick?.invoke(abStartTime, abEndTime)
                onPlayerCommand?.invoke(0)
            }else {
                if (abEndIndex in rowHolders.indices) {
                    rowHolders[abEndIndex].ivRight.visibility = View.GONE
                }
                rowHolders[index].ivRight.visibility = VISIBLE
                abEndIndex = index
                abEndTime = item.endTime
                onSubtitleAbRepeatClick?.invoke(abStartTime, abEndTime)
                onPlayerCommand?.invoke(0)
            }
        }
        smoothScrollToPosition(index)

    }

    /** 跟读 */
    private fun onItemShadowingClick(index: Int) {
        val item = srtItems.getOrNull(index) ?: return
        val holder = rowHolders.getOrNull(index) ?: return
        // Only one row shows shadowing controls at a time, so every row is cleared before this one
        // is set up.
        resetAllShadowingUi()
        updateHighlight(index)
        smoothScrollToPosition(index)
        isExistEvaluation(index)
        holder.bgShadow.visibility = View.VISIBLE
        holder.llTextState.visibility = View.VISIBLE
        if (!item.isEvaluation) {
            // This runs after updateHighlight, so the span color set here overrides the animated
            // text color; the animation still changes the size.
            holder.tvSrt.text = buildModeSpannable(item, evalColorCn)
        }
        shadowLastClickIndex = index
        // The AB times are set to this row's range, so callers read the active sentence's bounds
        // from abStartTime and abEndTime.
        abStartTime = item.startTime
        abEndTime = item.endTime
    }

    /** 开始录制 */
    fun showRecording() {
        // Does nothing while no row has been picked for shadowing.
        showRecording(rowHolders.getOrNull(shadowLastClickIndex) ?: return)
    }

    /**
     * Guards row taps and the start button while set, and is reset by cancelRecording,
     * finishRecording and hideShadowingChrome.
     */
    private var isRecording = false
    /** 显示录制 */
    private fun showRecording(holder: RowHolder) {
        // 已在录制中则不重复初始化
        if (isRecording && holder.clRecording.visibility == VISIBLE) return
        isRecording = true
        holder.llBtns.visibility = GONE
        holder.llEvaluation.visibility = GONE
        holder.ivTipsJt.visibility = GONE
        holder.ivDel.visibility = GONE
        holder.clRecording.visibility = VISIBLE
        ensureRecordGif(holder)
        // 记录动画起始时间，500ms 内不触发 finishRecording
        val progressAnimStartAt = SystemClock.uptimeMillis()
        // Clearing the listener first means no callback left from an earlier recording on this row
        // can call finishRecording during the reset.
        holder.cpvRecording.setOnChangeListener(null)
        holder.cpvRecording.max = 100
        holder.cpvRecording.setOnChangeListener { value, maxNow ->
            val animElapsedMs = SystemClock.uptimeMillis() - progressAnimStartAt
            if (maxNow <= 0f) return@setOnChangeListener
            if (value >= maxNow && animElapsedMs > 500L) {
                finishRecording(holder)
            }
        }
        // The ring runs to 100 over 20000 ms; reaching the maximum ends the recording through the
        // listener above.
        holder.cpvRecording.showAnimation(100, 20000)
    }

    /** 放弃录制 */
    fun cancelRecording() {
        val holder = rowHolders.getOrNull(shadowLastClickIndex) ?: return
        // Returns early only when no recording is running and the panel is already hidden, so a
        // panel left visible is still closed.
        if (!isRecording && holder.clRecording.visibility == GONE) return
        holder.cpvRecording.cancelAnimator()
        holder.cpvRecording.setOnChangeListener(null)
        holder.clRecording.visibility = GONE
        // Outside shadowing the buttons stay hidden, and the evaluation panel is only brought back
        // for an already scored row.
        holder.llBtns.visibility = if (isShadowing) VISIBLE else GONE
        isRecording = false
        if (isShadowing) {
            val item = srtItems.getOrNull(shadowLastClickIndex) ?: return
            if (item.isEvaluation){
                holder.llEvaluation.visibility = VISIBLE
                holder.ivTipsJt.visibility = VISIBLE
                holder.ivDel.visibility = VISIBLE
            }
        }
    }

    /** 录制结束 */
    private fun finishRecording(holder: RowHolder) {
        // Acts only while recording in shadowing mode, so a late progress callback or a repeated
        // tap sends code 5 at most once.
        if (!isRecording || !isShadowing) return
        holder.cpvRecording.cancelAnimator()
        holder.cpvRecording.setOnChangeListener(null)
        holder.clRecording.visibility = GONE
        isRecording = false
        holder.llBtns.visibility = VISIBLE
        // The reported item comes from shadowLastClickIndex, the row that started the recording.
        val item = srtItems.getOrNull(shadowLastClickIndex) ?: return
        onShadowBtnClick?.invoke(0x00000005,item)
    }

    /** 用 [RowHolder.ivRecordAnimLeft] 的 tag 标记录制 GIF 是否已加载 */
    private fun ensureRecordGif(holder: RowHolder) {
        // Marks the row so the two GIFs load only once per row; rebuilt rows are new views without
        // the tag and load again.
        if (holder.ivRecordAnimLeft.getTag(R.id.iv_record_anim_left) == true) return
        holder.ivRecordAnimLeft.setTag(R.id.iv_record_anim_left, true)
        coilLoadGif(holder.ivRecordAnimLeft, R.drawable.ic_sit_recording)
        coilLoadGif(holder.ivRecordAnimRight, R.drawable.ic_sit_recording)
    }

    fun getHighlightIndex(): Int = currentHighlightIndex

    /** 定位 item 在列表中的下标 */
    fun indexOfSentence(item: SrtItem): Int = srtItems.indexOfFirst { it === item }

    fun exitAbRepeat() {
        rowHolders.forEach { h ->
            h.ivLeft.visibility = GONE
            h.ivRight.visibility = GONE
        }
        isAbRepeat = false
        // The player command is sent every time, even when AB repeat was not active, for example
        // when enterShadowing calls this.
        onPlayerCommand?.invoke(1)
        abStartTime = 0
        abEndTime = 0
        abStartIndex = -1
        abEndIndex = -1
    }

    /**
     * 进入跟读模式，并恢复已保存的评测结果。
     */
    fun enterShadowing(records: List<SubtitleRecordStore.Record>, preferredIndex: Int = currentHighlightIndex) {
        isTapToRead = false
        isShadowing = true
        exitAbRepeat()
        // Falls back from preferredIndex to the current highlight and then to 0. With an empty
        // list, 0 is out of range and the method returns after the flags and AB state have been
        // reset.
        val safeIndex = when {
            preferredIndex in srtItems.indices -> preferredIndex
            currentHighlightIndex in srtItems.indices -> currentHighlightIndex
            else -> 0
        }
        if (safeIndex !in srtItems.indices || safeIndex !in rowHolders.indices) return
        val canSuppressLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        if (canSuppressLayout) containerLayout.suppressLayout(true)
        for (item in records) {
            val raw = item.json
            // Records with empty JSON are skipped. Bad JSON is swallowed by runCatching, and
            // positions outside the rows are ignored by setTextColorAt.
            if (raw.isEmpty()) continue
            runCatching { setTextColorAt(item.position, JSONObject(raw)) }
        }
        if (canSuppressLayout) containerLayout.suppressLayout(false)
        onItemShadowingClick(safeIndex)
        // Posted so the scroll uses measured row positions after the relayout; it is dropped if
        // shadowing was left in the meantime.
        post {
            if (!isShadowing) return@post
            smoothScrollToPosition(safeIndex)
        }
    }

    /**
     * 跟读评测结果展示，并写回 [SrtItem.isEvaluation]。
     */
    fun showEvalResult(index: Int,result: JSONObject) {
        // Any valid row gets its scored text, even one that is not active.
        if (!isShadowing || index !in rowHolders.indices) return
        setTextColorAt(index,result)
        // The score panel and controls are shown only for the active row, so a late result for
        // another row does not open a second panel.
        if (index != shadowLastClickIndex && index != currentHighlightIndex) return
        val holder = rowHolders[index]
        holder.clRecording.visibility = GONE
        holder.llBtns.visibility = View.VISIBLE
        holder.llTextState.visibility = View.VISIBLE
        holder.ivTipsJt.visibility = VISIBLE
        holder.llEvaluation.visibility = VISIBLE
        holder.ivDel.visibility = VISIBLE
        holder.bgShadow.visibility = View.VISIBLE
    }

    private fun setTextColorAt(index: Int,result: JSONObject) {
        if (index !in rowHolders.indices) return
        val item = srtItems.getOrNull(index) ?: return
        item.isEvaluation = true
        // optInt returns 0 for missing keys, so a result without scores shows 0% and falls into
        // the bad color band.
        val overall = result.optInt("overall")
        val integrity = result.optInt("integrity")
        val fluency = result.optInt("fluency")

        val builder = SpannableStringBuilder()
        // Each word is appended with a trailing space, and its span covers both. Words "hello"
        // (overall 90) and "world" (overall 70) give "hello world " colored good and mid, followed
        // by the Chinese line.
        result.optJSONArray("words")?.let { words ->
            for (j in 0 until words.length()) {
                val wordJson = words.optJSONObject(j) ?: continue
                val word = wordJson.optString("word")
                if (word.isEmpty()) continue
                val scores = wordJson.optJSONObject("scores")
                // A word without a scores object counts as 0 and gets the bad color.
                val wordOverall = scores?.optInt("overall") ?: 0
                val start = builder.length
                builder.append(word)
                builder.append(' ')
                builder.setSpan(
                    ForegroundColorSpan(scoreColorInt(wordOverall)),
                    start,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val cnStart = builder.length
        // The newline is always appended, so the Chinese span covers at least that character even
        // when textCN is empty.
        builder.append('\n').append(item.textCN)
        if (cnStart < builder.length) {
            builder.setSpan(
                ForegroundColorSpan(evalColorCn),
                cnStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val holder = rowHolders[index]
        holder.tvLcd.text = "流畅度\n$fluency%"
        holder.tvJzd.text = "精准度\n$overall%"
        holder.tvWzd.text = "完整度\n$integrity%"
        holder.tvPf.text = "评分\n${overall}分"

        // Only the text is replaced; the size and textColor set earlier stay as they were.
        holder.tvSrt.text = builder
    }

    /**
     * Clears recording state and every row's shadowing controls, but leaves isShadowing and the
     * subtitle text unchanged; restorePlainSubtitles handles the text.
     */
    fun hideShadowingChrome() {
        isRecording = false
        rowHolders.forEach { row ->
            (row.tvSrt.getTag(R.id.tvSrt) as? Animator)?.cancel()
            row.cpvRecording.cancelAnimator()
            row.cpvRecording.setOnChangeListener(null)
            row.clRecording.visibility = GONE
            row.llBtns.visibility = GONE
            row.ivTipsJt.visibility = GONE
            row.llEvaluation.visibility = GONE
            row.llTextState.visibility = GONE
            row.bgShadow.visibility = GONE
            row.ivDel.visibility = GONE
        }
    }

    fun restorePlainSubtitles() {
        // The expected size in px at the current scale, used to find rows still at highlight size.
        val expectedPlainTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            normalTextSize,
            resources.displayMetrics
        )
        rowHolders.forEachIndexed { index, holder ->
            val item = srtItems.getOrNull(index) ?: return@forEachIndexed
            // Only rows that were scored or highlighted get new text; the others already hold
            // plain mode text.
            val needRebuildSpannable =
                item.isEvaluation || item.isHighlighted || index == currentHighlightIndex
            item.isEvaluation = false
            item.isHighlighted = false
            if (needRebuildSpannable) {
                holder.tvSrt.text = buildModeSpannable(item)
            }
            // The 1 px tolerance absorbs float rounding. At scaledDensity 3, 18sp is 54 px, so a
            // row left at 21sp (63 px) is reset and a row at 54.3 px is left alone.
            if (kotlin.math.abs(holder.tvSrt.textSize - expectedPlainTextSizePx) > 1f) {
                holder.tvSrt.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
            }
        }
        // Afterwards no row is highlighted, so the next updateCurrentTime match is treated as a
        // change.
        currentHighlightIndex = -1
    }

    /** 删除评分 */
    fun delState() {
        // Clears the scores on every row, not only the last scored one, and redraws them as plain
        // mode text.
        srtItems.forEach { it.isEvaluation = false }
        refreshVisibleText()
        // Reopens the shadowing controls on the last shadowed row, or on the highlighted row if
        // that index is invalid.
        var h = shadowLastClickIndex.takeIf { it in srtItems.indices } ?: currentHighlightIndex.takeIf { it in srtItems.indices } ?: -1
        if (h !in srtItems.indices) return
        if (isShadowing) {
            onItemShadowingClick(h)
        }
    }

    /** 按分数段取颜色：85-100 Good / 60-84 Mid / 其它 Bad */
    private fun scoreColorInt(score: Int): Int =
        when (score) {
            in 85..100 -> evalColorGood
            in 60..84 -> evalColorMid
            else -> evalColorBad
        }

    // 手势检测
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Any drag switches to manual scroll and cancels a pending return, so the return timer
         * restarts from the next finger lift.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            isUserScrolling = true
            scrollState = ScrollState.MANUAL_SCROLL
            handler.removeCallbacks(scrollRunnable)
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touch down cancels any pending return; lifting or cancel schedules it 2000 ms later.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isUserScrolling = true
                handler.removeCallbacks(scrollRunnable)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.postDelayed(scrollRunnable, 2000)
            }
        }
        // The detector receives every event before the scroll view handles it, so onScroll sees
        // the same drag that moves the content.
        gestureDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // After the finger lifts, isUserScrolling stays true, so a fling that keeps scrolling
        // keeps the manual state until the runnable fires.
        if (isUserScrolling) scrollState = ScrollState.MANUAL_SCROLL
    }

    // 自动/手动更新状态
    private fun returnToAutoScroll() {
        // RETURNING lets updateCurrentTime move the highlight without scrolling while the recenter
        // animation runs; AUTO_SCROLL is restored after animationDuration.
        scrollState = ScrollState.RETURNING
        isUserScrolling = false
        val total = srtItems.size
        val focus = currentHighlightIndex
        // Recentres only outside AB repeat and shadowing; in those modes the user's chosen
        // position is kept.
        if (focus in 0 until total && !isAbRepeat && !isShadowing) {
            smoothScrollToPosition(focus)
        }
        handler.postDelayed({ scrollState = ScrollState.AUTO_SCROLL }, animationDuration)
    }

    /**
     * Removes every pending callback, including the return to auto-scroll and the delayed switch
     * to AUTO_SCROLL, so nothing fires after the view is discarded.
     */
    fun release() = handler.removeCallbacksAndMessages(null)

    private fun spToPx(sp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    /**
     * Divides by scaledDensity, the reverse of spToPx: 54 px at 3 gives 18sp.
     */
    private fun pxToSp(px: Float) = px / resources.displayMetrics.scaledDensity
}
