/*
 * Shows the result of a finished role-play talk. A caller passes a score string and a JSON info
 * string as intent extras, and view setup parses role, sex and an evaluation record list from that
 * JSON into fields. setResultView then reads those fields to pick the title and avatar, builds the
 * styled score text, and only then creates the list adapter and submits the records. Without the
 * info extra, setup returns early and the screen stays unfilled.
 */
package com.mitario.enplanet.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityTalkDetailBinding
import com.mitario.enplanet.model.bean.EvaluateRecordReportBean
import com.mitario.enplanet.ui.adapter.TalkReportDetailAdapter
import com.mitario.enplanet.ui.view.RecycleViewItemDecoration
import com.mitario.enplanet.utils.GsonTools

import org.json.JSONObject

class TalkDetailActivity : BaseActivity() {

    private val mBinding: ActivityTalkDetailBinding by ActivityViewBinding(
        ActivityTalkDetailBinding::class.java, this
    )
    private val score: String by lazy {
        // The !! makes this throw if the extra is absent; startPage always sets it.
        intent.getStringExtra("score")!!
    }
    private val infoJson: String? by lazy {
        intent.getStringExtra("infoJson")
    }

    companion object {

        fun startPage(context: Context, score: String, infoJson: String) {

            val intent = Intent(context, TalkDetailActivity::class.java)
            intent.putExtra("score", score)
            intent.putExtra("infoJson", infoJson)
            context.startActivity(intent)
        }

    }

    private var dialoguesRecordAdapter: TalkReportDetailAdapter? = null

    private var role = 0
    private var sex = 0
    private var evaluateRecordList: List<EvaluateRecordReportBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        val json = infoJson ?: return
        val jsonObject = JSONObject(json)
        // A missing key gives 0, which later selects the student title and the girl icon; a
        // non-integer value such as "1" fails the Int cast.
        role = if (jsonObject.has("role")) {
            jsonObject.get("role") as Int
        } else {
            0
        }
        sex = if (jsonObject.has("sex")) {
            jsonObject.get("sex") as Int
        } else {
            0
        }
        if (jsonObject.has("evaluateRecordList")) {
            // The records are expected as a JSON string nested inside the object, so a real JSON
            // array here fails the String cast.
            val recordsJson = jsonObject.get("evaluateRecordList") as String
            val list = GsonTools.changeGsonToList(recordsJson, EvaluateRecordReportBean::class.java)
            evaluateRecordList = list
        }
        setResultView()
    }

    override fun initEvent() {
        // toolbar的返回点击事件
        mBinding.toolbar.ivBack.setOnClickListener(object : View.OnClickListener {
            // 防止连续多次点击
            private val MIN_CLICK_DELAY_TIME = 500
            // Starting from creation time means a tap within 500 ms after the listener is set is
            // also ignored.
            private var lastClickTime: Long = System.currentTimeMillis()
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    if (isTrumpet()) {
                        ActivityStackManager.getCurrentActivity()?.createPlayer()
                    }
                    finish()
                    lastClickTime = currentTime
                }
            }
        })
    }

    private fun initRecordRv() {
        mBinding.rvRecord.layoutManager = LinearLayoutManager(this)
        // Removing the animator stops item change animations when lists are submitted.
        mBinding.rvRecord.itemAnimator = null
        mBinding.rvRecord.addItemDecoration(
            RecycleViewItemDecoration(
                this,
                DpPxUtils.dip2px(this, 30f),
                resources.getColor(R.color.color_transparent)
            )
        )
        // The callback body is empty, so checked, position and item events from the adapter have
        // no effect.
        dialoguesRecordAdapter = TalkReportDetailAdapter { checked, position, item ->

        }
        mBinding.rvRecord.adapter = dialoguesRecordAdapter
    }


    @SuppressLint("SetTextI18n")
    private fun setResultView() {
        //设置角色name和对应头像
        val resultTitle = when (role) {
            1 -> "成功扮演一名老师\n获得一颗星星"
            3 -> "成功扮演同学A\n获得一颗星星"
            4 -> "成功扮演自己\n获得一颗星星"
            else -> "成功扮演一名学生\n获得一颗星星"
        }
        // Roles 2, 4–7, 10 and 11 follow sex directly, while role 3 is inverted: role 3 with sex 1
        // shows the girl icon. Any unlisted role, such as 0 or 9, falls to the girl icon.
        val roleIcon: Int = when (role) {
            1 -> R.mipmap.ic_role_teacher
            2, 4, 5, 6, 7, 10, 11 -> if (sex == 1) R.mipmap.ic_role_boy else R.mipmap.ic_role_girl
            3 -> if (sex == 1) R.mipmap.ic_role_girl else R.mipmap.ic_role_boy
            8 -> R.mipmap.ic_role_boy
            else -> R.mipmap.ic_role_girl
        }
        mBinding.ivRole.setImageResource(roleIcon)
        mBinding.tvTop.text = resultTitle


        // Each part doubles on tablets: the score itself at 40 instead of 20, the unit line at 24
        // instead of 12, the label at 10 or 20.
        val completeTip = SpanUtils().append(score).setFontSize(if (DeviceUtils.isTablet()) 40 else 20, true)
            .append("分\n").setFontSize(if (DeviceUtils.isTablet()) 24 else 12, true).append("已完成")
            .setFontSize(if (DeviceUtils.isTablet()) 20 else 10, true).create()
        mBinding.tvMedalMark.text = completeTip


        // The adapter only exists after this call, so the list must be submitted after it; the
        // safe call would otherwise skip the records.
        initRecordRv()
        dialoguesRecordAdapter?.apply {
            submitList(evaluateRecordList)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {

    }
}
