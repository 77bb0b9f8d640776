/*
 * Screen for redeeming a membership exchange code: it shows the user's profile and membership
 * state, loaded through repository flows, and submits a code to `AuthConfig.exchange`. Text typed
 * or pasted into the code field is reduced to a bare code, either by keeping the whole compacted
 * text or by pulling a labelled or long token out of a longer message. After a successful
 * exchange, the user info cached by `bindUser` decides whether the customer-service dialog or the
 * WeChat-binding guide follows. Flow collectors and exchange callbacks reach the views only
 * through `runOnUiThreadIfAlive`.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.autofill.AutofillManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.UserInfo
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadFade
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.onSingleClick
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.databinding.ActivityExchangeVipBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.PowerBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.dialog.AddCustomerServiceDialog
import com.mitario.enplanet.ui.dialog.BindWechatDialog
import com.mitario.enplanet.ui.dialog.BindWechatGuideDialog
import com.mitario.enplanet.utils.DateUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.android.ext.android.inject

class ExchangeVipActivity : BaseActivity() {

    /**
     * Falls back to 1 when the extra is absent. The same id drives both the membership query in
     * `power` and the purchase screen opened by `openBuyVip`.
     */
    private val memberCategoryId by lazy {
        intent.getIntExtra(EXTRA_MEMBER_CATEGORY_ID, 1)
    }

    private val binding by ActivityViewBinding(ActivityExchangeVipBinding::class.java, this)
    private val repository: Repository by inject()
    private val clipboard by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * Profile fields cached by `bindUser` and stay null or default until the first user info
     * arrives; `openEditProfile` fills gaps with defaults.
     */
    private var nickname: String? = null
    private var birthday: String? = null
    private var headPortrait: String? = null
    private var sex: Int = 1
    private var userId: String = ""
    /**
     * Starts true but counts as unknown until `bindUser` runs. If the user-info fetch in
     * `continueAfterExchange` fails, this initial true routes the user to the customer-service
     * dialog.
     */
    private var wxBound: Boolean = true
    private var wxBoundKnown: Boolean = false
    private var bindWechatGuideDialog: BindWechatGuideDialog? = null
    private var bindWechatDialog: BindWechatDialog? = null
    /**
     * Re-entrancy guard: `s.replace` fires `afterTextChanged` again, and the nested call must
     * return before normalizing a second time.
     */
    private var updatingExchangeCode = false
    private var pasteHintShowing = false

    override fun initView(savedInstanceState: Bundle?) {
        requestData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        power()
    }

    override fun initEvent() {
        binding.etExchangeCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Any edit hides the paste hint first. Example: "兑换码：AB12-CD34" compacts to
            // "兑换码:AB12-CD34", and the label rule yields "AB12-CD34", which replaces the field.
            // When nothing is recognized, the text is left as typed.
            override fun afterTextChanged(s: Editable?) {
                if (pasteHintShowing) {
                    dismissPasteHint()
                }
                if (updatingExchangeCode || s == null) return
                val raw = s.toString()
                val normalized = resolveExchangeCode(raw) ?: return
                // Skipping equal text avoids a pointless replace and another watcher round.
                if (normalized == raw) return
                updatingExchangeCode = true
                try {
                    s.replace(0, s.length, normalized)
                } finally {
                    updatingExchangeCode = false
                }
            }
        })
        setupPasteHint()
        binding.ivBack.onSingleClick {
            finish()
        }
        binding.ivEdit.onSingleClick {
            openEditProfile()
        }
        binding.ivVip.onSingleClick {
            openBuyVip()
        }
        binding.ivSubmit.onSingleClick {
            submitExchangeCode()
        }
        // Each emission reloads user info, so edits made on the profile screen show here.
        Event.mineInfoEnum.observe(this) {
            requestData()
        }
    }

    private fun setupPasteHint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Suppress the system insertion menu; the custom paste hint is shown instead.
            binding.etExchangeCode.customInsertionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) = Unit
            }
        }
        // Returning true consumes the long press so it shows the custom hint instead of default
        // handling.
        binding.etExchangeCode.setOnLongClickListener {
            pasteHintShowing = true
            refreshPasteHint()
            true
        }
        binding.tvPaste.onSingleClick {
            pasteClipboard()
        }
        binding.tvAutofill.onSingleClick {
            requestAutofill()
        }
    }

    /**
     * Only ACTION_DOWN outside the visible hint closes it. The event still goes to `super`, so the
     * tap also reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN &&
            binding.layoutPasteHint.isVisible &&
            !binding.layoutPasteHint.isTouchInside(ev)
        ) {
            dismissPasteHint()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun dismissPasteHint() {
        pasteHintShowing = false
        refreshPasteHint()
    }

    private fun refreshPasteHint() {
        // The paste button follows the hint alone, while autofill and its divider also need
        // `canAutofill`.
        val showAutofill = pasteHintShowing && canAutofill()
        binding.tvPaste.isVisible = pasteHintShowing
        binding.tvAutofill.isVisible = showAutofill
        binding.vPasteDivider.isVisible = showAutofill
        binding.layoutPasteHint.isVisible = pasteHintShowing
    }

    /**
     * Compares screen coordinates on both sides, because `rawX`/`rawY` and `getLocationOnScreen`
     * share that space. A view at (100, 200) sized 300×80 contains a touch at (250, 260). A view
     * that is not shown never contains a touch.
     */
    private fun View.isTouchInside(event: MotionEvent): Boolean {
        if (!isShown) return false
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        return x in location[0].toFloat()..(location[0] + width).toFloat() &&
            y in location[1].toFloat()..(location[1] + height).toFloat()
    }

    /**
     * `setText` runs the watcher, which may shorten the text, so the cursor is placed using the
     * field's length after normalization.
     */
    fun pasteClipboard() {
        val text = readClipboardText()
        if (text.isEmpty()) {
            toasterShow("剪贴板没有可粘贴的内容")
            return
        }
        binding.etExchangeCode.setText(text)
        binding.etExchangeCode.setSelection(binding.etExchangeCode.text?.length ?: 0)
    }

    /**
     * Reads only the first clip item. Any exception gives "", which `pasteClipboard` treats the
     * same as an empty clipboard.
     */
    private fun readClipboardText(): String {
        return try {
            clipboard.primaryClip
                ?.takeIf { it.itemCount > 0 }
                ?.getItemAt(0)
                ?.coerceToText(this)
                ?.toString()
                .orEmpty()
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Does nothing below API 26 or when no AutofillManager is available.
     */
    fun requestAutofill() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val autofillManager = getSystemService(AutofillManager::class.java)
        autofillManager?.requestAutofill(binding.etExchangeCode)
    }

    private fun canAutofill(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val autofillManager = getSystemService(AutofillManager::class.java) ?: return false
        return autofillManager.isEnabled && autofillManager.isAutofillSupported
    }

    /**
     * Resolves the code again at submit time and writes it back when it differs, so the field
     * shows exactly what is sent. The toast distinguishes blank input from text with no
     * recognizable code.
     */
    fun submitExchangeCode() {
        val input = binding.etExchangeCode.text?.toString().orEmpty()
        val exchangeCode = resolveExchangeCode(input)
        if (exchangeCode.isNullOrEmpty()) {
            toasterShow(if (input.isBlank()) "请输入兑换码" else "未识别到兑换码")
            return
        }

        if (exchangeCode != input) {
            binding.etExchangeCode.setText(exchangeCode)
            binding.etExchangeCode.setSelection(exchangeCode.length)
        }

        // Both outcomes are routed through `runOnUiThreadIfAlive`, so they touch views only on the
        // main thread of a live activity.
        AuthConfig.getInstance().exchange(
            exchangeCode,
            {
                runOnUiThreadIfAlive {
                    showExchangeSuccess()
                }
            },
            { message ->
                runOnUiThreadIfAlive {
                    toasterShow(message.orEmpty())
                }
            }
        )
    }

    /**
     * The follow-up starts only when the user closes this dialog.
     */
    fun showExchangeSuccess() {
        YYAlertDialog(this)
            .addTitle("兑换码激活会员")
            .addMsg("兑换成功！", R.color.color_333)
            .addKnow(R.mipmap.ic_know) {
                it.dismiss()
                continueAfterExchange()
            }
            .show()
    }

    /**
     * Uses the cached `wxBound` once `bindUser` has run. Otherwise it fetches user info first. On
     * failure, the handler still shows a follow-up based on the initial `wxBound` value.
     */
    private fun continueAfterExchange() {
        if (wxBoundKnown) {
            showExchangeFollowUp()
            return
        }
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            runOnUiThreadIfAlive {
                showExchangeFollowUp()
            }
        }
        lifecycleScope.launchIO(exceptionHandler) {
            repository.getUserInfo().collect {
                runOnUiThreadIfAlive {
                    bindUser(it)
                    showExchangeFollowUp()
                }
            }
        }
    }

    fun showExchangeFollowUp() {
        if (wxBound) {
            showCustomerService()
        } else {
            showBindWechatGuide()
        }
    }

    fun showCustomerService() {
        AddCustomerServiceDialog(this)
            .initView("会员兑换成功！\n尊敬的SVIP为您提供，\n专享定制学习服务二维码")
            .addCancel()
            .show()
    }

    /**
     * Any earlier guide or bind dialog is dismissed before a new one replaces it, so repeated
     * follow-ups do not stack. The references are kept so `onDestroy` can close them.
     */
    private fun showBindWechatGuide() {
        bindWechatGuideDialog?.safeDismiss()
        bindWechatGuideDialog = BindWechatGuideDialog(this).also { dialog ->
            dialog.show {
                bindWechatDialog?.safeDismiss()
                bindWechatDialog = BindWechatDialog(this).also { bindDialog ->
                    bindDialog.show()
                }
            }
        }
    }

    fun showAlreadyExchanged() {
        YYAlertDialog(this)
            .addTitle("兑换码激活会员")
            .addMsg("您使用的兑换码，已经兑换成功咯！\n可以在右上角查验会员情况", R.color.color_333)
            .addKnow(R.mipmap.ic_know)
            .show()
    }

    /**
     * A missing birthday becomes today's date as yyyy-MM-dd, and a missing avatar becomes the
     * bundled asset.
     */
    fun openEditProfile() {
        EditPersonalInfoActivity.startAct(
            this,
            nickname.orEmpty(),
            birthday?.takeIf { it.isNotBlank() }
                ?: TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
            sex,
            headPortrait?.takeIf { it.isNotBlank() } ?: DEFAULT_AVATAR,
            userId
        )
    }

    /**
     * Returns to an existing `BuyVipActivity` in the stack instead of opening a second one.
     */
    fun openBuyVip() {
        if (ActivityStackManager.isContainsActivity(BuyVipActivity::class.java)) {
            ActivityStackManager.backToSpecifyActivity(BuyVipActivity::class.java)
        } else {
            BuyVipActivity.startAct(this, memberCategoryId)
        }
    }

    fun power() {
        lifecycleScope.launchIO {
            repository.power(memberCategoryId).collect {
                runOnUiThreadIfAlive { bindVipState(it) }
            }
        }
    }

    /**
     * A null bean means no membership. `Constant.isVip` is set here as a flag other code can read.
     * The expiry label keeps the part of `endTime` before its first space, or the whole string if
     * it has no space.
     */
    fun bindVipState(powerBean: PowerBean?) {
        if (powerBean != null) {
            Constant.isVip = true
            binding.ivVip.setImageResource(R.mipmap.ic_renew_vip)
            binding.tvVipTime.isVisible = true
            binding.tvVipTime.text = powerBean.endTime.substringBefore(' ') + "到期"
            powerBean.notifyShowChannelPzIfNeeded()
        } else {
            Constant.isVip = false
            binding.ivVip.setImageResource(R.mipmap.ic_open_vip)
            binding.tvVipTime.isVisible = true
            binding.tvVipTime.text = "不是会员"
        }
    }

    private fun requestData() {
        lifecycleScope.launchIO {
            repository.getUserInfo().collect {
                runOnUiThreadIfAlive { bindUser(it) }
            }
        }
    }

    /**
     * Setting `wxBoundKnown` here lets `continueAfterExchange` skip the network on later
     * successes. A blank nickname falls back to the default. The birthday is parsed as yyyy-MM-dd
     * before the age is computed.
     */
    fun bindUser(userInfo: UserInfo) {
        nickname = userInfo.nickname
        birthday = userInfo.birthday
        headPortrait = userInfo.headPortrait
        sex = userInfo.sex
        userId = userInfo.id
        wxBound = userInfo.wxBound
        wxBoundKnown = true

        binding.tvNickname.text = userInfo.nickname?.takeIf { it.isNotBlank() } ?: DEFAULT_NICKNAME
        val userBirthday = userInfo.birthday
        binding.tvAge.text = if (!userBirthday.isNullOrBlank()) {
            DateUtils.getAgeFromBirthTime(
                TimeUtils.string2Date(userBirthday, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            )
        } else {
            DEFAULT_AGE
        }
        val userHeadPortrait = userInfo.headPortrait
        if (!userHeadPortrait.isNullOrBlank()) {
            binding.ivHead.coilLoadFade(userHeadPortrait, 10f)
        } else {
            binding.ivHead.coilLoad(DEFAULT_AVATAR)
        }
    }

    /**
     * Tries three rules in order: the whole compacted text when it is code characters only, then a
     * code after a label, then the longest bare token. Example: "您的兑换码是 XY12-34ZW，请尽快使用" compacts
     * without the space. It is not plain, so the label rule matches "是" as the separator and
     * captures "XY12-34ZW", stopping at the full-width comma.
     */
    private fun resolveExchangeCode(raw: String): String? {
        val normalized = compactExchangeText(raw)
        if (normalized.isEmpty()) return null
        if (normalized.isPlainExchangeCode()) return normalized

        return normalized.extractLabeledCode() ?: normalized.extractLongestCodeToken()
    }

    /**
     * Drops whitespace and Unicode format characters such as zero-width marks, and folds
     * full-width forms to ASCII. Spaces inside a code therefore disappear, e.g. "AB 12" becomes
     * "AB12".
     */
    private fun compactExchangeText(raw: String): String {
        val builder = StringBuilder(raw.length)
        for (char in raw) {
            if (char.isWhitespace()) continue
            if (char.category == CharCategory.FORMAT) continue
            builder.append(char.toHalfWidthAscii())
        }
        return builder.toString()
    }

    /**
     * Requiring at least one letter or digit keeps text such as "---" from being taken as a code.
     */
    private fun String.isPlainExchangeCode(): Boolean =
        all { it.isExchangeCodeChar() } && any { it.isAsciiLetterOrDigit() }

    /**
     * Only trailing hyphens can be trimmed, because the captured group starts with a letter or
     * digit. The length check runs after trimming, so "AB1-" (4 characters) becomes "AB1" and is
     * rejected.
     */
    private fun String.extractLabeledCode(): String? =
        LABELED_EXCHANGE_CODE.find(this)
            ?.groupValues
            ?.getOrNull(1)
            ?.trim('-')
            ?.takeIf { code ->
                code.length >= MIN_LABELED_CODE_LENGTH && code.any { it.isAsciiLetterOrDigit() }
            }

    /**
     * Example: "券号AB-12激活QWER5678" yields only "QWER5678", since "AB-12" is shorter than the
     * 6-character token pattern. Among tokens of equal length, the first one found wins.
     */
    private fun String.extractLongestCodeToken(): String? =
        EXCHANGE_CODE_TOKEN.findAll(this)
            .map { it.value }
            .filter { token ->
                token.length >= MIN_TOKEN_CODE_LENGTH && token.any { it.isAsciiLetterOrDigit() }
            }
            .maxByOrNull { it.length }

    private fun Char.isExchangeCodeChar(): Boolean =
        isAsciiLetterOrDigit() || this == '-'

    private fun Char.isAsciiLetterOrDigit(): Boolean =
        this in '0'..'9' || this in 'A'..'Z' || this in 'a'..'z'

    /**
     * Full-width ASCII forms sit 0xFEE0 above ASCII, so 'Ａ' (U+FF21) maps to 'A' (U+0041). Colon
     * and dash variants are folded so the label regex and hyphen checks see plain ':' and '-'.
     */
    private fun Char.toHalfWidthAscii(): Char = when (this) {
        in '０'..'９', in 'Ａ'..'Ｚ', in 'ａ'..'ｚ' -> (code - 0xFEE0).toChar()
        '：', '∶' -> ':'
        '－', '‐', '‑', '–', '—' -> '-'
        else -> this
    }

    /**
     * Dialogs are dismissed and cleared before `super.onDestroy()`, so none outlives the activity.
     */
    override fun onDestroy() {
        bindWechatGuideDialog?.safeDismiss()
        bindWechatGuideDialog = null
        bindWechatDialog?.safeDismiss()
        bindWechatDialog = null
        super.onDestroy()
    }

    /**
     * Checked twice, because the activity may start finishing between posting the block and
     * running it. Exchange callbacks and the IO collectors use this so they touch views only on the
     * main thread and never those of a dead activity.
     */
    fun runOnUiThreadIfAlive(block: () -> Unit) {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            block()
        }
    }

    companion object {
        private const val DEFAULT_NICKNAME = "小宝"
        private const val DEFAULT_AGE = "3岁"
        private const val DEFAULT_AVATAR = "file:///android_asset/head/icon_jeff.png"
        private const val EXTRA_MEMBER_CATEGORY_ID = "memberCategoryId"
        private const val MIN_TOKEN_CODE_LENGTH = 6
        private const val MIN_LABELED_CODE_LENGTH = 4
        /**
         * Matches a label, then one or more of ':', '：', '为' or '是', then any opening brackets or
         * quotes, then a code that starts with a letter or digit and is at least 4 characters
         * long.
         */
        private val LABELED_EXCHANGE_CODE = Regex(
            pattern = """(?:兑换码|激活码)[:：为是]+[【\[［（(「『"'“]*([0-9A-Za-z][0-9A-Za-z-]{3,})"""
        )
        /**
         * The `{5,}` quantifier plus the first character makes the regex itself enforce the same
         * 6-character minimum as `MIN_TOKEN_CODE_LENGTH`.
         */
        private val EXCHANGE_CODE_TOKEN = Regex("""[0-9A-Za-z][0-9A-Za-z-]{5,}""")

        /**
         * `memberCategoryId` defaults to 1, the same value the activity uses when the extra is
         * absent.
         */
        fun startPage(activity: Activity, memberCategoryId: Int = 1) {
            val intent = Intent(activity, ExchangeVipActivity::class.java).apply {
                putExtra(EXTRA_MEMBER_CATEGORY_ID, memberCategoryId)
            }
            activity.startActivity(intent)
        }
    }
}
