/*
 * Shows and edits the profile passed in through intent extras: nickname, birthday, gender, avatar
 * and user id, plus membership expiry and a logout action. startAct writes five extras, and the
 * lazy fields read them the first time initView touches them. initView fills the views, seeds the
 * gender grid with the incoming sex index, and collects repository.power() on an IO coroutine,
 * posting results back to the UI thread. initEvent wires every button through the debounced
 * onSingleClick. Saving sends birthday, nickname and the selected gender index as JSON, then
 * notifies listeners and closes.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.get
import com.mitario.baselib.ktx.coilLoadFade
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.databinding.ActivityEditPersonalBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.EditGenderAdapter
import com.mitario.enplanet.ui.dialog.DatePickerDialog
import com.mitario.enplanet.utils.DateUtils
import com.mitario.enplanet.utils.MapToJsonUtil

class EditPersonalInfoActivity : BaseActivity() {
    companion object {
        /**
         * The extra keys written here must match the ones read by the lazy fields below; sex is an
         * index into list, not a label.
         */
        fun startAct(context: Context, nickname: String, birthday: String, sex: Int, headPortrait: String, userId: String) {
            val intent = Intent(context, EditPersonalInfoActivity::class.java)
            intent.putExtra("nickname", nickname)
            intent.putExtra("birthday", birthday)
            intent.putExtra("sex", sex)
            intent.putExtra("headPortrait", headPortrait)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBinding(ActivityEditPersonalBinding::class.java, this)

    val repository by lazy { get<Repository>() }
    /**
     * A missing string extra reads as null and a missing sex reads as 0, which selects the first
     * grid cell.
     */
    private val nickname by lazy { intent.getStringExtra("nickname") }
    private val headPortrait by lazy { intent.getStringExtra("headPortrait") }
    private val birthdayStr by lazy { intent.getStringExtra("birthday") }
    private val userIdStr by lazy { intent.getStringExtra("userId") }
    private val sex by lazy { intent.getIntExtra("sex", 0) }

    /**
     * The order here fixes the gender codes, because the selected adapter position is what gets
     * saved as sex: 0 is male, 1 female, 2 private. Reordering would change saved values.
     */
    private val list = arrayListOf(
        "男",
        "女",
        "保密",
    )
    val editGenderAdapter by lazy {
        EditGenderAdapter().apply {
            // The handler stores the tapped position and redraws the whole list, so the old
            // highlight clears. The sound plays only when isTrumpet() is true.
            setOnDebouncedItemClick { adapter, view, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                currentPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            tvName.text = nickname
            tvBirthday.text = birthdayStr
            tvUserId.text = userIdStr
            ivHead.coilLoadFade(headPortrait, 10f)
            recyclerView.layoutManager = GridLayoutManager(this@EditPersonalInfoActivity, 3)
            recyclerView.adapter = editGenderAdapter
            // Setting this before submitList lets the first bind highlight the incoming value. For
            // example, sex 2 marks the third cell of the 3-column grid.
            editGenderAdapter.currentPosition = this@EditPersonalInfoActivity.sex
            editGenderAdapter.submitList(list)
            lifecycleScope.launchIO {
                repository.power().collect {
                    runOnUiThread {
                        // Collection runs off the main thread, so a value can arrive after the
                        // activity is destroyed; this check skips touching its views then.
                        if (isDestroyed) return@runOnUiThread
                        // A null power value means no membership, so only the non-member label is
                        // shown.
                        if (it == null) {
                            tvMemberTime.text =
                                "非会员"
                        } else {
                            val endTime = formatMemberEndTime(endTime = it.endTime)
                            tvMemberTime.text =
                                "会员到期时间:\n${endTime}"

                            // The channel notice is triggered only while a user is logged in.
                            if (LoginConfig.isLogin()) {
                                it.notifyShowChannelPzIfNeeded()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun initEvent() {
        binding.run {
            ivBack.onSingleClick {
                finish()
            }

            tvBirthday.onSingleClick {
                // 打开选择时间弹窗
                DatePickerDialog(this@EditPersonalInfoActivity).initView()
                    .addConfirm { alertDialog, selectData ->
                        tvBirthday.text = selectData
                        alertDialog.dismiss()
                    }
                    .addCancel {
                        it.dismiss()
                    }
                    .show()
            }

            ivConfirm.onSingleClick {
                // 保存编辑
                val map = hashMapOf<String, Any>().apply {
                    // Values come from the views' current text, so the birthday is either the
                    // value from the intent or the one last picked in the dialog.
                    put("birthday", tvBirthday.text.trim().toString())
                    put("nickname", tvName.text.trim().toString())
                    put("sex", editGenderAdapter.currentPosition)
                }
                val toRequestBody = MapToJsonUtil.MapToJSon(map)
                lifecycleScope.launchIO {
                    // The success steps run for each value the flow emits: the profile-changed
                    // event is posted first, then the toast, then finish.
                    repository.updateUserInfo(toRequestBody).collect {
                        runOnUiThread {
                            Event.mineInfoEnum.postValue(true)
                            toasterShow("编辑成功")
                            finish()
                        }
                    }
                }

            }
            ivLogout.onSingleClick {
                YYAlertDialog(this@EditPersonalInfoActivity).addTitle("退出登录提醒")
                    .addMsg("您正在退出登录账号！")
                    .addConfirm(resourcesId = R.mipmap.ic_confirm_logout) {
                        it.dismiss()
                        // The login state is cleared and the logout is broadcast before the stack
                        // is unwound to MainActivity.
                        LoginConfig.loginOut()
                        Event.notifyLogout()
                        ActivityStackManager.backToSpecifyActivity(MainActivity::class.java)
                    }.addCancel(resourcesId = R.mipmap.ic_cancal) {
                        it.dismiss()
                    }
                    .show()
            }
        }

    }

    // Ignores clicks closer than [interval] ms to the previous one (or to setup) and plays the click sound if enabled
    private inline fun View.onSingleClick(
        interval: Int = 500,
        isNeedBell: Boolean = true,
        crossinline block: (View) -> Unit,
    ) {
        // The timer starts at setup, not at zero. With the default 500 ms, a tap 300 ms after the
        // listener is registered is dropped.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict, and the timestamp advances only on accepted clicks.
            // Ignored taps therefore never extend the blocked window.
            if (currentTimeMillis - lastClickTimeMs > interval) {
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                block(view)
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    /**
     * The string is parsed with a full date-time pattern and, if that works, reformatted with the
     * Chinese year/month/day pattern. If parsing fails, the text before the first space is kept,
     * so "abc xyz" becomes "abc".
     */
    private fun formatMemberEndTime(endTime: String): String {
        val date = DateUtils.strToDate(endTime, "yyyy-MM-dd HH:mm:ss")
        return if (date == null) {
            endTime.split(" ").firstOrNull() ?: endTime
        } else {
            DateUtils.dateFormat(date, "yyyy年MM月dd日")
        }
    }


}
