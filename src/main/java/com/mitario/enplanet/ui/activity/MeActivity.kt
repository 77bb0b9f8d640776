/*
 * Shows a settings page with a left grid menu whose first three positions each swap which of three
 * panels is visible: profile, sound switches or about. The two sound switches and the profile
 * values are read from and written to SPStaticUtils preferences. Remote work goes through
 * MeViewModel as MeIntent messages: a QR code request, periodic SubscribeInfo polling, Power,
 * Logout and UpdateUserInfo. Profile edits arrive as EventBus messages, show at once and wait in
 * the update fields until the save button sends them together. Six collectors react to the view
 * model's state flow, and onDestroy releases the EventBus registration, the menu listener and the
 * polling subscription.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.utils.onSingleClick
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityMeBinding
import com.mitario.enplanet.event.EventBusMessage
import com.mitario.enplanet.intent.MeIntent
import com.mitario.enplanet.model.bean.AboutItemEntity
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.presenter.AboutItemPresenter
import com.mitario.enplanet.ui.dialog.SelectNicknameHeadDialog
import com.mitario.enplanet.ui.dialog.UpdateBirthdayDialog
import com.mitario.enplanet.ui.dialog.UpdateNicknameDialog
import com.mitario.enplanet.utils.DateUtils
import com.mitario.enplanet.utils.GlideUtils
import com.mitario.enplanet.viewmodel.MeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeActivity : BaseActivity(), ViewTreeObserver.OnGlobalFocusChangeListener {
    internal val binding: ActivityMeBinding by ActivityViewBinding(ActivityMeBinding::class.java, this)
    internal val mViewModel by viewModel<MeViewModel>()

    /**
     * Holds the subscription created by pollingTask so onDestroy can stop the three-second
     * SubscribeInfo ticks.
     */
    internal var loginDispose: Disposable? = null
    internal var isFirstPower = true
    internal var endTime = ""
    /**
     * Pending profile edits filled by eventBusNotice; an empty value means that field was not
     * edited, and saveUserInfo then falls back to the stored preference.
     */
    internal var updateHeadUrl = ""
    internal var updateBirthDay = ""
    internal var updateNickName = ""

    companion object {
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, MeActivity::class.java))
        }
    }

    /**
     * Both switch preferences default to true, so on a fresh install both icons start in the on
     * state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initGridView()

        if (SPStaticUtils.getBoolean("bgSoundSwitch", true)) {
            binding.includeMusicControlView.ivMusicControlSwitch.setImageResource(R.mipmap.ic_music_on)
        } else {
            binding.includeMusicControlView.ivMusicControlSwitch.setImageResource(R.mipmap.ic_music_off)
        }

        if (SPStaticUtils.getBoolean("tipSoundSwitch", true)) {
            binding.includeMusicControlView.ivSoundControlSwitch.setImageResource(R.mipmap.ic_music_on)
        } else {
            binding.includeMusicControlView.ivSoundControlSwitch.setImageResource(R.mipmap.ic_music_off)
        }

    }

    /**
     * Items are inserted at index 0 of an empty adapter; WINDOW_ALIGN_BOTH_EDGE keeps the first
     * and last rows aligned to the grid edges instead of centering them.
     */
    private fun initGridView() {
        val mAdapter = ArrayObjectAdapter(AboutItemPresenter())
        binding.gvLeftItems.adapter = ItemBridgeAdapter(mAdapter)
        binding.gvLeftItems.setWindowAlignment(BaseGridView.WINDOW_ALIGN_BOTH_EDGE)
        mAdapter.addAll(0, AboutItemEntity.getItemList())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only on first creation.
        AudioPlayer.instance?.play(null, "audio/my_page.mp3", true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read once when the page opens.
        val memberId = SPStaticUtils.getString("member_Id")
        binding.includeMeView.tvUserId.text = "用  户  ID：${memberId}"
        binding.includeAboutUsView.tvVersionCode.text = "版本号：${AppUtils.getAppVersionCode()}"
        // An empty member id is treated as logged out: the login panel is shown and a QR code is
        // requested instead of filling in the profile.
        if (memberId.isNullOrEmpty()) {
            binding.includeMeView.rlLogin.visibility = View.VISIBLE
            mViewModel.sendUiIntent(MeIntent.GetQrCode("ZYYWK_PUB"))
        } else {
            binding.includeMeView.tvNickname.text = "昵       称：${SPStaticUtils.getString("nickName")}"
            val birthDay =
                SPStaticUtils.getString("birthDay", "2022-1-01")
            // The age comes from DateUtils.getAgeByDate here, while eventBusNotice and
            // updateUserInfo compute it inline from the year alone.
            val age = DateUtils.getAgeByDate(birthDay)
            binding.includeMeView.tvBirthday.text = "年       龄：$age"
            GlideUtils.loadUrlImageNoPlaceholder(
                this,
                SPStaticUtils.getString("head_url"),
                binding.includeMeView.ivHead
            )

            mViewModel.sendUiIntent(MeIntent.Power)
        }

        // launchWhenStarted suspends collection while the activity is below STARTED;
        // distinctUntilChanged skips repeats of the same value. Each slice of the state has its
        // own collector.
        lifecycleScope.launchWhenStarted {
            QrCodeFlow(mViewModel.uiStateFlow).distinctUntilChanged().collect(QrCodeCollector(this@MeActivity))
        }
        lifecycleScope.launchWhenStarted {
            SubscribeInfoFlow(mViewModel.uiStateFlow).distinctUntilChanged().collect(SubscribeInfoCollector(this@MeActivity))
        }
        lifecycleScope.launchWhenStarted {
            MeLoginFlow(mViewModel.uiStateFlow).distinctUntilChanged().collect(MeLoginCollector(this@MeActivity))
        }
        lifecycleScope.launchWhenStarted {
            PowerFlow(mViewModel.uiStateFlow).distinctUntilChanged().collect(PowerCollector(this@MeActivity))
        }
        lifecycleScope.launchWhenStarted {
            LogoutStateFlow(mViewModel.uiStateFlow).distinctUntilChanged().collect(LogoutStateCollector(this@MeActivity))
        }
        lifecycleScope.launchWhenStarted {
            UpdateUserInfoStateFlow(mViewModel.uiStateFlow).distinctUntilChanged().collect(UpdateUserInfoStateCollector(this@MeActivity))
        }
    }

    override fun initEvent() {
        // Registered on the decor view so every focus move in the window reaches
        // onGlobalFocusChanged.
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(this)
        binding.gvLeftItems.addOnChildViewHolderSelectedListener(onSelectedListener)

        binding.includeMeView.llHead.onSingleClick {
            enterUpdateSelectNickNameHeadDialog()
        }

        binding.includeMeView.tvNickname.onSingleClick {
            enterUpdateNickNameDialog()
        }

        binding.includeMeView.tvBirthday.onSingleClick {
            enterBirthDayDialog()
        }

        binding.includeMusicControlView.llMusicControl.onSingleClick {
            setBgSoundSwitch()
        }

        binding.includeMusicControlView.llSoundControl.onSingleClick {
            setBtnSoundSwitch()
        }

        binding.includeMeView.ivSignOut.onSingleClick {
            // The stored member id is read at click time, so this check and the save check below
            // follow a login or logout that happened after initData.
            if (SPStaticUtils.getString("member_Id").isNullOrEmpty()) {
                ToastUtils.showLong("您还没有登录，无法退出")
            } else {
                logout()
            }
        }

        binding.includeMeView.ivSave.onSingleClick {
            if (SPStaticUtils.getString("member_Id").isNullOrEmpty()) {
                ToastUtils.showLong("您还没有登录，无法保存")
            } else {
                saveUserInfo()
            }
        }
    }


    /**
     * Only positions 0, 1 and 2 change anything, and each makes exactly one panel visible. Any
     * other position leaves the panels as they were.
     */
    private val onSelectedListener: OnChildViewHolderSelectedListener =
        object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder, position: Int, subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                when (position) {
                    0 -> {
                        binding.includeMeView.layoutMe.visibility = View.VISIBLE
                        binding.includeMusicControlView.layoutMusicControl.visibility = View.GONE
                        binding.includeAboutUsView.layoutAboutUs.visibility = View.GONE
                    }
                    1 -> {
                        binding.includeMeView.layoutMe.visibility = View.GONE
                        binding.includeMusicControlView.layoutMusicControl.visibility = View.VISIBLE
                        binding.includeAboutUsView.layoutAboutUs.visibility = View.GONE
                    }
                    2 -> {
                        binding.includeMeView.layoutMe.visibility = View.GONE
                        binding.includeMusicControlView.layoutMusicControl.visibility = View.GONE
                        binding.includeAboutUsView.layoutAboutUs.visibility = View.VISIBLE
                    }
                }
            }
        }

    internal fun logout() {
        mViewModel.sendUiIntent(MeIntent.Logout)
    }

    internal fun saveUserInfo() {
        // Every empty field is backfilled from preferences, so the update intent always carries
        // all three values. For example, if only the head changed, the stored nickname and
        // birthday are sent unchanged with the new head URL.
        if (updateNickName.isEmpty()) updateNickName = SPStaticUtils.getString("nickName").toString()
        if (updateHeadUrl.isEmpty()) updateHeadUrl = SPStaticUtils.getString("head_url").toString()
        if (updateBirthDay.isEmpty()) updateBirthDay = SPStaticUtils.getString("birthDay").toString()

        mViewModel.sendUiIntent(MeIntent.UpdateUserInfo(updateNickName, updateHeadUrl, updateBirthDay))
    }

    /**
     * Observable.interval emits first after three seconds, then every three seconds. observeOn
     * delivers each tick on the main thread, where a SubscribeInfo intent with the same userCode
     * is sent. Each call overwrites loginDispose with a new subscription.
     */
    internal fun pollingTask(userCode: String) {
        val observable = Observable.interval(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        loginDispose = observable.subscribe {
            mViewModel.sendUiIntent(MeIntent.SubscribeInfo(userCode))
        }
    }

    internal fun setBgSoundSwitch() {
        // The inverted value is stored first, and then the branch acts on the old value. Old false
        // means the switch is now on, so the icon turns on and playback starts. Old true stops
        // playback.
        val oldSwitchValue = SPStaticUtils.getBoolean("bgSoundSwitch", true);
        SPStaticUtils.put("bgSoundSwitch", !oldSwitchValue)
        if (!oldSwitchValue) {
            binding.includeMusicControlView.ivMusicControlSwitch.setImageResource(R.mipmap.ic_music_on)
            AudioPlayer.instance?.play(null, "audio/my_page.mp3", true)
        } else {
            binding.includeMusicControlView.ivMusicControlSwitch.setImageResource(R.mipmap.ic_music_off)
            AudioPlayer.instance?.cancel()
        }
    }

    internal fun setBtnSoundSwitch() {
        // Only the icon and the preference change here. The tip-sound setting is stored for other
        // code to read, and nothing is played or stopped.
        val oldTipSwitchValue = SPStaticUtils.getBoolean("tipSoundSwitch", true);
        if (!oldTipSwitchValue) {
            binding.includeMusicControlView.ivSoundControlSwitch.setImageResource(R.mipmap.ic_music_on)
        } else {
            binding.includeMusicControlView.ivSoundControlSwitch.setImageResource(R.mipmap.ic_music_off)
        }
        SPStaticUtils.put("tipSoundSwitch", !oldTipSwitchValue)
    }

    internal fun enterUpdateSelectNickNameHeadDialog() {
        // The second argument, 2, is passed through to the dialog as given.
        SelectNicknameHeadDialog(this, 2).show()
    }

    internal fun enterUpdateNickNameDialog() {
        UpdateNicknameDialog(this).show()
    }

    internal fun enterBirthDayDialog() {
        UpdateBirthdayDialog(this).show()
    }

    /**
     * Runs on the main thread because it touches views. Each tag updates both the label and the
     * pending field that saveUserInfo sends later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusNotice(event: EventBusMessage) {
        if ("updateHead" == event.tag) {
            updateHeadUrl = event.message
            GlideUtils.loadUrlImageNoPlaceholder(
                this, event.message, binding.includeMeView.ivHead
            )
        }

        if ("updateBirthDay" == event.tag) {
            updateBirthDay = event.message
            // The age counts the current year as well. For a birth year five years before the
            // current year, now - year + 1 gives 6. A value without a dash shows age 1.
            if (updateBirthDay.contains("-")) {
                val year = updateBirthDay.split("-").first().toInt()
                val now = Calendar.getInstance().get(Calendar.YEAR)
                binding.includeMeView.tvBirthday.text = "年       龄：" + (now - year + 1)
            } else {
                binding.includeMeView.tvBirthday.text = "年       龄：1"
            }
        }

        if ("updateNickName" == event.tag) {
            updateNickName = event.message
            // An empty nickname shows the default label, but updateNickName stays empty, so
            // saveUserInfo will send the stored nickname rather than an empty one.
            if (updateNickName.isEmpty()) {
                binding.includeMeView.tvNickname.text = "昵       称：小宝"
            } else binding.includeMeView.tvNickname.text = "昵       称：${updateNickName}"
        }
    }

    /**
     * 更新用户信息
     */
    internal fun updateUserInfo() {
        // Unlike eventBusNotice, this rebuilds every profile field from preferences alone. It
        // falls back to a bundled asset image when no head URL is stored.
        val headUrl = SPStaticUtils.getString("head_url")
        if (TextUtils.isEmpty(headUrl)) {
            GlideUtils.loadUrlImageNoPlaceholder(
                this, "file:///android_asset/head/icon_jeff.png", binding.includeMeView.ivHead
            )
        } else {
            GlideUtils.loadUrlImageNoPlaceholder(this, headUrl, binding.includeMeView.ivHead)
        }
        val memberId = SPStaticUtils.getString("member_Id")
        binding.includeMeView.tvUserId.text = "用 户 ID: $memberId"

        val nickName = SPStaticUtils.getString("nickName")
        if (nickName.isNullOrEmpty()) {
            binding.includeMeView.tvNickname.text = "昵       称：小宝"
        } else {
            binding.includeMeView.tvNickname.text = "昵       称：$nickName"
        }

        val birthDay = SPStaticUtils.getString("birthDay", "2022-1-01")
        // Uses the same year-based age rule as eventBusNotice. An empty value, or one without a
        // dash, shows age 1.
        if (birthDay.isNullOrEmpty() || !birthDay.contains("-")) {
            binding.includeMeView.tvBirthday.text = "年       龄：1"
        } else {
            val year = birthDay.split("-").first().toInt()
            val now = Calendar.getInstance().get(Calendar.YEAR)
            binding.includeMeView.tvBirthday.text = "年       龄：" + (now - year + 1)
        }
    }

    /**
     * Nothing happens if either view is null. Moving between two tv_item views clears both
     * selected states. Moving onto a tv_item clears only its selected state. Leaving a tv_item for
     * any other view marks it selected, so the item that was left stays highlighted while focus is
     * elsewhere.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus != null && oldFocus != null) {
            if (newFocus.id == R.id.tv_item && oldFocus.id == R.id.tv_item) {
                newFocus.isSelected = false
                oldFocus.isSelected = false
            } else if (newFocus.id == R.id.tv_item && oldFocus.id != R.id.tv_item) {
                newFocus.isSelected = false
            } else if (newFocus.id != R.id.tv_item && oldFocus.id == R.id.tv_item) {
                oldFocus.isSelected = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener, unregistering from EventBus and disposing the poll stop menu
        // callbacks, events and SubscribeInfo intents from reaching this activity after
        // destruction. loginDispose is set to null so a second dispose cannot happen.
        binding.gvLeftItems.removeOnChildViewHolderSelectedListener(onSelectedListener)
        EventBus.getDefault().unregister(this)
        loginDispose?.dispose()
        loginDispose = null
    }
}
