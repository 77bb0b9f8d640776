/*
 * Shows the signed-in user's profile page. It loads user info and membership status from
 * Repository, fills the header and the VIP area, and opens another screen from each icon. initData
 * calls initRequestData, which collects getUserInfo and then power(memberCategoryId) inside one IO
 * coroutine and applies each result on the UI thread; Event.mineInfoEnum runs that load again.
 * Whether the time-control and parental-control buttons are visible is recomputed by
 * syncChannelPzViews at start, on resume and on showChannelPzEvent, and a non-member power result
 * can also hide them. Background audio starts in onResume and pauses in onPause.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.get
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadFade
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.databinding.ActivityPersonalBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.AudioPlayer
import kotlinx.coroutines.async

class PersonalActivity : BaseActivity() {
    companion object {
        /**
         * 跳转到我的
         * @param context Context
         */
        fun startPage(context: Activity, memberCategoryId:Int=1) {
            val intent = Intent(context, PersonalActivity::class.java)
            // The extra is read back by the memberCategoryId property with the same default of 1,
            // so callers that omit the argument and direct launches behave alike.
            intent.putExtra("memberCategoryId", memberCategoryId)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityPersonalBinding by ActivityViewBinding(ActivityPersonalBinding::class.java, this)
    private val repository: Repository by lazy {
        get(Repository::class, null)
    }
    /**
     * The profile fields below are written only by initRequestData on the UI thread. The edit
     * button reads them, so they hold their defaults (sex 1, empty userId) until the first
     * user-info result arrives.
     */
    private var headPortrait: String? = null
    private var nickname: String? = null
    private var birthday: String? = null
    private var sex: Int = 1
    private var userId: String = ""
    /**
     * Holds either the date part of the membership end time followed by "到期", or the not-a-member
     * text. It stays empty until power emits, so tapping "more" early passes an empty string.
     */
    private var vipEndTime = ""
    /**
     * Lazy, so the intent is read only once, on first use by power or BuyVipActivity.
     */
    val memberCategoryId by lazy {
        intent.getIntExtra("memberCategoryId", 1)
    }

    private var boundPhone: String = ""
    /**
     * The dialogs are kept so that a repeated tap dismisses the previous instance before a new one
     * is shown, and so that onDestroy can dismiss whichever one is still open.
     */
    private var bindPhoneDialog: com.mitario.enplanet.ui.dialog.BindPhoneDialog? = null
    private var bindWechatDialog: com.mitario.enplanet.ui.dialog.BindWechatDialog? = null

    override fun initView(saveInstance: Bundle?) {
        // Uses the default argument, Event.showChannelPzVisible, as the logged-in flag.
        syncChannelPzViews()
    }

    override fun initData(saveInstance: Bundle?) {
        initRequestData()
    }

    override fun initEvent() {
        // When isTrumpet() is true, every handler below first calls createPlayer on the activity
        // at the top of ActivityStackManager, if there is one, and only then performs its own
        // action.
        binding.ivBack.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                finish()
            }

        })
        binding.ivEdit.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                // Fallbacks for fields not loaded yet: an empty name, today's date formatted
                // yyyy-MM-dd, and the bundled asset avatar, which is the same path the header uses
                // when headPortrait is empty.
                var name = ""
                if (!nickname.isNullOrEmpty()) {
                    name = nickname!!
                }
                var birth =
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                if (!birthday.isNullOrEmpty()) {
                    birth = birthday!!
                }
                var head = "file:///android_asset/head/icon_jeff.png"
                if (!headPortrait.isNullOrEmpty()) {
                    head = headPortrait!!
                }
                EditPersonalInfoActivity.startAct(
                    this@PersonalActivity, name, birth, sex, head, userId
                )
            }

        })
        binding.ivExchangeVip.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                ExchangeVipActivity.startPage(this@PersonalActivity)
            }

        })
        binding.ivOrder.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                OrderListActivity.startPage(this@PersonalActivity)
            }

        })
        binding.ivContactService.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                StudyTeacherActivity.startPage(this@PersonalActivity)
            }

        })

        binding.ivMore.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                PersonalMoreActivity.startPage(this@PersonalActivity, vipEndTime)
            }
        })

        //点击Vip跳转到购买Vip页面
        binding.ivVip.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                BuyVipActivity.startAct(this@PersonalActivity, memberCategoryId)
            }
        })

        binding.ivStudyReport.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                StudyReportActivity.startPage(this@PersonalActivity)
            }
        })

        binding.ivTimeControl.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                LearningManageActivity.startPage(this@PersonalActivity)
            }
        })

        binding.ivParentalControl.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                ParentalControlActivity.startPage(this@PersonalActivity)
            }

        })

        binding.tvBindPhone.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                // Dismissing first keeps at most one bind-phone dialog open, even if the tap lands
                // after the 500 ms guard has passed.
                bindPhoneDialog?.safeDismiss()
                bindPhoneDialog = com.mitario.enplanet.ui.dialog.BindPhoneDialog(this@PersonalActivity)
                bindPhoneDialog!!.show()
            }
        })

        binding.tvBindWechat.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it1 -> createPlayer(it1) }
                }
                bindWechatDialog?.safeDismiss()
                bindWechatDialog =
                    com.mitario.enplanet.ui.dialog.BindWechatDialog(this@PersonalActivity)
                bindWechatDialog!!.show()
            }
        })

        // Any post to mineInfoEnum, for example after editing the profile elsewhere, reloads both
        // user info and membership.
        Event.mineInfoEnum.observe(this) {
            initRequestData()
        }

        Event.showChannelPzEvent.observe(this) {
            // The !! makes a null posted to showChannelPzEvent throw here.
            syncChannelPzViews(it!!)
        }
    }

    /**
     * 渠道版（华为/小米）“时间管控/家长管控”按钮的显隐逻辑：
     * - 非华为/小米渠道：恒显示
     * - 已永久解锁：恒显示（即使未登录）
     * - 未解锁：登录后才可见（未登录一律隐藏）
     */
    private fun syncChannelPzViews(logged: Boolean = Event.showChannelPzVisible) {
        // The checks run in order. Channels other than Huawei or Xiaomi always show the buttons,
        // and a stored "channel_pz_unlocked" flag shows them regardless of login. Otherwise both
        // the flag passed in and LoginConfig.isLogin() must be true. Example: on Xiaomi, not
        // unlocked, with logged = true but isLogin() false, the buttons are hidden.
        if (!ProjectConfig.isChannelHuawei() && !ProjectConfig.isChannelXiaomi()) {
            showChannelPzViews()
            return
        }
        if (SPStaticUtils.getBoolean("channel_pz_unlocked", false)) {
            showChannelPzViews()
            return
        }
        if (logged && LoginConfig.isLogin()) showChannelPzViews() else hideChannelPzViews()
    }

    private fun showChannelPzViews() {
        binding.ivTimeControl.visibility = View.VISIBLE
        binding.ivParentalControl.visibility = View.VISIBLE
    }

    private fun hideChannelPzViews() {
        binding.ivTimeControl.visibility = View.GONE
        binding.ivParentalControl.visibility = View.GONE
    }

    private fun initRequestData() {
        // The async block is awaited at once, so the call is effectively sequential. The power
        // flow is collected only after the user-info flow completes, because collect suspends
        // until then.
        lifecycleScope.launchIO {
            val deferred = async { repository.getUserInfo() }
            deferred.await().collect {
                // A null emission is skipped, so the cached fields and views keep their previous
                // values.
                if (it != null) {
                    runOnUiThread {
                        userId = it.id
                        birthday = it.birthday
                        nickname = it.nickname
                        sex = it.sex
                        headPortrait = it.headPortrait
                        binding.tvUserId.text = "用户ID" + ":" + userId
                        if (!it.nickname.isNullOrEmpty()) {
                            binding.tvNickname.text = it.nickname
                        } else {
                            // The placeholder nickname is cached as well as displayed, so the edit
                            // screen also receives it.
                            nickname = "小宝"
                            binding.tvNickname.text = nickname
                        }

                        if (!it.headPortrait.isNullOrEmpty()) {
                            binding.ivHead.apply {
                                coilLoadFade(it.headPortrait, 10f)
                            }
                        } else {
                            // Uses the same asset path as the edit button's avatar fallback.
                            binding.ivHead.coilLoad("file:///android_asset/head/icon_jeff.png")
                        }

                        // 华为渠道手机号码绑定
                        boundPhone = it.mobilePhoneNumber ?: ""

                        // Only the Huawei channel touches the bind views. The WeChat button
                        // appears only when a phone is bound and WeChat is not, and a bound phone
                        // hides the bind-phone button, shows the number and stores it under
                        // "phoneNumber".
                        if (ProjectConfig.isChannelHuawei()) {
                            binding.tvBindWechat.visibility =
                                if (it.phoneBound && !it.wxBound) View.VISIBLE else View.GONE
                            if (it.phoneBound) {
                                binding.tvBindPhone.visibility = View.GONE
                                binding.tvPhoneNumber.text = "手机号:${it.mobilePhoneNumber}"
                                SPStaticUtils.put("phoneNumber", it.mobilePhoneNumber)
                            } else {
                                binding.tvBindPhone.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // A non-null item means the user holds membership for memberCategoryId. Constant.isVip
            // is global and is overwritten on every emission.
            repository.power(memberCategoryId).collect {
                runOnUiThread {
                    if (null != it) {
                        Constant.isVip = true
                        binding.ivVip.setImageResource(R.mipmap.ic_renew_vip)
                        // Only the text before the first space of endTime is kept. For a
                        // date-and-time value, that is the date, followed by "到期".
                        vipEndTime = it.endTime.split(" ").first() + "到期"
                        binding.tvVipTime.text = "您是VIP会员"
                        Event.powerEvent.postValue(true)
                        it.notifyShowChannelPzIfNeeded()
                    } else {
                        Constant.isVip = false
                        vipEndTime = "您还不是VIP会员"
                        binding.ivVip.setImageResource(R.mipmap.ic_open_vip)
                        binding.tvVipTime.text = "您还不是VIP会员"
                        // A non-member on Huawei or Xiaomi without the unlock flag gets the
                        // buttons hidden even when logged in. Because the check runs after
                        // syncChannelPzViews, it overrides that result until the next resume or
                        // showChannelPzEvent.
                        if (!SPStaticUtils.getBoolean("channel_pz_unlocked", false) &&
                            (ProjectConfig.isChannelHuawei() || ProjectConfig.isChannelXiaomi())
                        ) {
                            hideChannelPzViews()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Login state or the unlock flag may have changed while another screen was in front, so
        // visibility is recomputed on every return.
        syncChannelPzViews()
        // Background sound is on unless "bgSoundSwitch" has been stored as false.
        if (SPStaticUtils.getBoolean("bgSoundSwitch", true))
            AudioPlayer.instance?.play(null, "audio/my_page.mp3", true)
    }

    override fun onPause() {
        super.onPause()
        AudioPlayer.instance?.doPause()
    }

    override fun onDestroy() {
        // The dialogs are dismissed and released before super.onDestroy, so none of them outlives
        // the activity window.
        bindPhoneDialog?.safeDismiss()
        bindPhoneDialog = null
        bindWechatDialog?.safeDismiss()
        bindWechatDialog = null
        Event.mineInfoEnum.removeObservers(this)
        super.onDestroy()
    }

    /**
     * 500 毫秒内的重复点击只响应一次，计时从设置监听时开始。
     */
    private abstract class NoDoubleClickListener : View.OnClickListener {
        /**
         * Because the timestamp starts at construction, a tap 300 ms after the listener is set is
         * ignored, while one at 600 ms is accepted; the next tap must then come more than 500 ms
         * after 600, that is, after 1100.
         */
        private var lastClickTimeMs = System.currentTimeMillis()

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict, so a gap of exactly 500 ms is still ignored. The timestamp
            // moves only on an accepted click, so ignored taps never extend the window.
            if (currentTimeMillis - lastClickTimeMs > 500) {
                onNoDoubleClick(v)
                lastClickTimeMs = currentTimeMillis
            }
        }

        abstract fun onNoDoubleClick(v: View?)
    }
}
