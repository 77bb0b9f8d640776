/*
 * Lets the user pick a role for one theme's dialogue practice, either from a two-column grid of
 * talk-mode cards or, in cartoon mode, from a horizontal strip of cartoon characters. initView
 * loads the saved sex and sets up the grid, and initData asks the view model for the theme's talk
 * modes and the user's star total. The observers set in initEvent pass the results to getTalkMode
 * and getUserAllStar, which rebuild the role cards and the star counter. Picking a sex in the
 * dialog, or an OK result from request 101, fetches the talk modes again. The shared AudioPlayer
 * is paused in onPause and released in onDestroy.
 */
package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityRoleChoicesBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.MoreRoleBean
import com.mitario.enplanet.model.bean.RoleBean
import com.mitario.enplanet.model.bean.TalkModeBean
import com.mitario.enplanet.model.bean.UserAllStarBean
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.ui.adapter.MoreRoleChoicesAdapter
import com.mitario.enplanet.ui.adapter.RoleChoicesAdapter
import com.mitario.enplanet.ui.dialog.SexDialog
import com.mitario.enplanet.viewmodel.RoleChoicesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoleChoicesActivity : BaseActivity() {
    private val mBinding by ActivityViewBinding(ActivityRoleChoicesBinding::class.java, this)
    private val mViewModel by viewModel<RoleChoicesViewModel>()
    private var roleChoicesAdapter: RoleChoicesAdapter? = null
    private var moreRoleChoicesAdapter: MoreRoleChoicesAdapter? = null
    private var dataList = mutableListOf<RoleBean>()
    /**
     * Read lazily from the launching intent; when themeId is absent no talk-mode request is ever
     * made, so the loading view stays up.
     */
    private val themeId by lazy { intent.getStringExtra("themeId") }
    private val themeName by lazy { intent.getStringExtra("themeName") }
    private val isCartoon by lazy { intent.getBooleanExtra("isCartoon", false) }
    /**
     * Set to the id of the first talk mode each time getTalkMode runs.
     */
    private var modelId: String = ""

    // 1：男孩  其他：女孩
    var sexSelect = 1
    /**
     * Becomes true once the user picks a sex in the dialog; after that getTalkMode no longer
     * rebuilds the cartoon strip.
     */
    var isSetSex = false

    /**
     * roleList, roleBgList, moreRoleTitle, moreRoleName and moreRoleIndexs are parallel lists read
     * at the same position, with roleList driving the loop, so each needs at least as many
     * entries; position 3 gives ic_role_pig, ic_more_role_bg4, "与粉红小猪聊天", "粉红小猪" and roleIndex 10.
     */
    private val roleList = arrayListOf(
        R.mipmap.ic_role_jz, R.mipmap.ic_role_zy, R.mipmap.ic_role_pk,
        R.mipmap.ic_role_pig, R.mipmap.ic_role_superman
    )
    private val roleBgList = arrayListOf(
        R.mipmap.ic_more_role_bg1,
        R.mipmap.ic_more_role_bg2,
        R.mipmap.ic_more_role_bg3,
        R.mipmap.ic_more_role_bg4,
        R.mipmap.ic_more_role_bg5
    )
    private val moreRoleTitle = arrayListOf(
        "与巴克队长聊天",
        "与章鱼博士聊天",
        "与皮医生聊天",
        "与粉红小猪聊天",
        "与奥特超人聊天"
    )

    private val moreRoleName = arrayListOf(
        "巴克队长",
        "章鱼博士",
        "皮医生",
        "粉红小猪",
        "奥特超人"
    )

    private val moreRoleIndexs = arrayListOf(5, 6, 7, 10, 11)

    /**
     * Private and never reassigned here, so the strip's header button always opens cartoonTagId[0]
     * with modelIndex 1.
     */
    private var moreRolePosition = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 1 (boy) when nothing has been stored under "sex".
        sexSelect = SPStaticUtils.getInt("sex", 1)
        initRv()
        // Stays visible until getTalkMode hides it.
        mBinding.loadingView.loading.visibility = View.VISIBLE
    }

    override fun initData(savedInstanceState: Bundle?) {
        themeId?.let { mViewModel.getTalkMode(it) }

        mViewModel.getUserAllStar()
    }

    private fun initRv() {

        if (!isCartoon) {
            mBinding.rv.layoutManager = GridLayoutManager(this, 2)
            // The callback's from value picks the target: 1 and 2 open the evaluation screen for
            // result 101 using the left or right title, while 3 and any other value open
            // AiAudioListActivity without expecting a result.
            roleChoicesAdapter = RoleChoicesAdapter { from, index, item ->
                when (from) {
                    1 -> {
                        val intent = Intent(this, DialoguesEvaluateActivity::class.java)
                        intent.putExtra("modelId", item?.id)
                        intent.putExtra("themeId", item?.themeId)
                        // Maps the card's left title to a role code: "扮演老师" gives 1, "扮演同学" gives
                        // 3 for a boy or 8 otherwise, and any other title falls back to 1.
                        val role = when (item?.leftTitle) {
                            "扮演老师" -> {
                                1
                            }
                            "扮演同学" -> {
                                if (sexSelect == 1) 3 else 8
                            }
                            else -> {
                                1
                            }
                        }
                        intent.putExtra("modelIndex", 1)
                        intent.putExtra("role", role)
                        // Request code 101 is what onActivityResult checks to refresh talk modes
                        // and stars after evaluation.
                        startActivityForResult(intent, 101)
                    }
                    2 -> {
                        val intent = Intent(this, DialoguesEvaluateActivity::class.java)
                        intent.putExtra("modelId", item?.id)
                        intent.putExtra("themeId", item?.themeId)
                        // Right-title mapping: "扮演学生" gives 2 and "我自己聊" gives 4 for a boy or 9
                        // otherwise; for example with sexSelect 2 and from 2 the intent carries
                        // role 9 and modelIndex 2.
                        val role = when (item?.rightTitle) {
                            "扮演学生" -> {
                                2
                            }
                            "我自己聊" -> {
                                if (sexSelect == 1) 4 else 9
                            }
                            else -> {
                                1
                            }
                        }
                        intent.putExtra("modelIndex", 2)
                        intent.putExtra("role", role)
                        startActivityForResult(intent, 101)
                    }
                    3 -> {
                        val intent = Intent(this, AiAudioListActivity::class.java)
                        intent.putExtra("modelId", item?.id)
                        val role = when (item?.leftTitle) {
                            "扮演老师" -> {
                                1
                            }
                            "扮演同学" -> {
                                if (sexSelect == 1) 3 else 8
                            }
                            else -> {
                                1
                            }
                        }
                        intent.putExtra("role", role)
                        intent.putExtra("themeName", themeName)
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(this, AiAudioListActivity::class.java)
                        intent.putExtra("modelId", item?.id)
                        val role = when (item?.rightTitle) {
                            "扮演学生" -> {
                                2
                            }
                            "我自己聊" -> {
                                if (sexSelect == 1) 4 else 9
                            }
                            else -> {
                                1
                            }
                        }
                        intent.putExtra("role", role)
                        intent.putExtra("themeName", themeName)
                        startActivity(intent)
                    }
                }
            }
            mBinding.rv.adapter = roleChoicesAdapter

            mBinding.included.apply {
                tvTitle.text = themeName
                tvTitle.visibility = View.VISIBLE
                tvCenter.visibility = View.GONE
            }

            mBinding.tvSelectRole.apply {
                visibility = View.VISIBLE
                text = "请选择扮演的角色吧"
            }
            // The finish button is kept only in cartoon mode.
            mBinding.included.ivCenter.visibility = View.GONE

        } else {
            // 显示星星数和完成按钮
            mBinding.included.apply {
                ivStar.visibility = View.VISIBLE
                tvCount.visibility = View.VISIBLE
                ivCenter.visibility = View.VISIBLE
                ivCenter.setImageResource(R.mipmap.ic_sit_cartoon_finish)
            }

        }
    }

    private fun initMoreRole(moreRoleList: List<MoreRoleBean>) {
        // The callback's index selects both the tag and the model index; index 2 opens
        // cartoonTagId[2] with modelIndex 3 plus that card's roleIndex, title and roleName.
        mBinding.viewMoreRole.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        moreRoleChoicesAdapter = MoreRoleChoicesAdapter { from, index, item ->
            val intent = Intent(this, CartoonThemeActivity::class.java)
            intent.putExtra("tagId", DataSources.cartoonTagId[index])
            intent.putExtra("modelIndex", index + 1)
            intent.putExtra("roleIndex", item?.roleIndex)
            intent.putExtra("title", item?.title)
            intent.putExtra("roleName", item?.roleName)
            startActivity(intent)
        }
        mBinding.viewMoreRole.rv.adapter = moreRoleChoicesAdapter
        moreRoleChoicesAdapter?.submitList(moreRoleList)
        // Played on every call, so the prompt repeats whenever the strip is rebuilt.
        AudioPlayer.instance?.play("", "audio/select_cartoon_role.mp3", false)
    }

    override fun initEvent() {
        // The finish button and the exit button both close with RESULT_OK.
        mBinding.included.ivCenter.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        mBinding.included.ivExit.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        mBinding.included.clSex.visibility = View.VISIBLE
        // Shows the head matching sexSelect at the moment this runs; the dialog callback updates
        // it later.
        mBinding.included.ivRole.setImageResource(if (sexSelect == 1) R.mipmap.ic_head_boy else R.mipmap.ic_head_girl)
        mBinding.included.clSex.setOnClickListener {
            // The chosen sex is kept only in memory here; the reload that follows rebuilds the
            // cards so images and names match it.
            val dialogSex = SexDialog(this) { sex ->
                SPStaticUtils.put("chooseSex", false)
                sexSelect = sex
                isSetSex = true
                mBinding.loadingView.loading.visibility = View.VISIBLE
                mBinding.included.ivRole.setImageResource(if (sexSelect == 1) R.mipmap.ic_head_boy else R.mipmap.ic_head_girl)
                themeId?.let { mViewModel.getTalkMode(it) }
            }
            dialogSex.show()
        }

        mBinding.viewMoreRole.iv1Right.setOnClickListener {
            val intent = Intent(this, CartoonThemeActivity::class.java)
            intent.putExtra("tagId", DataSources.cartoonTagId[moreRolePosition])
            intent.putExtra("modelIndex", moreRolePosition + 1)
            startActivity(intent)
        }

        mViewModel.talkModeBean.observe(
                this,
                Observer {
                    // Null values are ignored, so the cards and loading view keep their last
                    // state.
                    if (it != null) getTalkMode(it)
                }
        )
        mViewModel.userAllStar.observe(
                this,
                Observer {
                    if (it != null) getUserAllStar(it)
                }
        )
        // Any star event triggers a fresh star total from the view model.
        Event.userStarEvent.observe(
                this,
                Observer {
                    mViewModel.getUserAllStar()
                }
        )
    }

    /**
     * Clears and rebuilds dataList from data.list; it reads the first entry directly, so an empty
     * list throws IndexOutOfBoundsException.
     */
    private fun getTalkMode(data: TalkModeBean) {
        mBinding.loadingView.loading.visibility = View.GONE
        dataList.clear()
        data.list.let {
            modelId = it[0].id
            // 老师与学生模式
            val bobAlice = if (sexSelect == 1) "Bob" else "Alice"
            val aliceBob = if (sexSelect == 1) "Alice" else "Bob"
            it.forEachIndexed { index, info ->
                when (info.talkType) {
                    1 -> {
                        val leftImg = if (sexSelect == 1) R.mipmap.ic_role_boy else R.mipmap.ic_role_girl
                        dataList.add(
                                RoleBean(
                                        info.id,
                                        info.themeId,
                                        info.modelScoreList,
                                        "扮演老师",
                                        "扮演学生",
                                        R.mipmap.ic_role_teacher,
                                        leftImg,
                                        info.talkType,
                                        "Cindy", bobAlice
                                )
                        )
                    }

                    2 -> {
                        val leftImg = if (sexSelect == 1) R.mipmap.ic_role_girl else R.mipmap.ic_role_boy
                        val rightImg = if (sexSelect == 1) R.mipmap.ic_role_boy else R.mipmap.ic_role_girl
                        dataList.add(
                                RoleBean(info.id,
                                        info.themeId,
                                        info.modelScoreList,
                                        "扮演同学", "我自己聊",
                                        leftImg,
                                        rightImg,
                                        info.talkType,
                                        aliceBob,
                                        bobAlice
                                )
                        )
                    }
                }
            }

            // Cartoon mode hides the grid, shows the strip and builds five entries that all reuse
            // the first talk mode's score list, id and themeId.
            if (isCartoon) {
                mBinding.viewMoreRole.layout.visibility = View.VISIBLE
                mBinding.rv.visibility = View.GONE
                mBinding.viewMoreRole.iv1RightRole.setImageResource(if (sexSelect == 1) R.mipmap.ic_role_boy else R.mipmap.ic_role_girl)
                mBinding.viewMoreRole.tv2Top.text = if (sexSelect == 1) "Bob" else "Alice"
                val moreRoleData = mutableListOf<MoreRoleBean>()
                roleList.forEachIndexed { position, roleImage ->
                    moreRoleData.add(
                            MoreRoleBean(
                                    roleImage,
                                    roleBgList[position],
                                    moreRoleTitle[position],
                                    moreRoleName[position],
                                    it[0].modelScoreList,
                                    it[0].id,
                                    it[0].themeId,
                                    roleIndex = moreRoleIndexs[position]
                            )
                    )
                }
                // After a sex change, the reload updates the header image and name but does not
                // rebuild the strip or replay its prompt.
                if (!isSetSex)
                    initMoreRole(moreRoleData)
            } else {
                // Hands the adapter a separate copy, so the next clear() on dataList does not
                // change the list it is showing.
                roleChoicesAdapter?.submitList(dataList.toList())
                AudioPlayer.instance?.play("", "audio/select_role.mp3", false)
            }
        }
    }

    private fun getUserAllStar(data: UserAllStarBean) {
        // Prefixes the total with "X", so an allStar of 12 shows as "X12".
        mBinding.included.tvCount.text = "X" + data.allStar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the evaluation screens are started with 101, so just those returns trigger a
        // refresh.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mBinding.loadingView.loading.visibility = View.VISIBLE
            themeId?.let { mViewModel.getTalkMode(it) }
            mViewModel.getUserAllStar()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when something is playing, so the prompt stops when the screen leaves the
        // foreground.
        if (AudioPlayer.instance?.isPlaying == true) {
            AudioPlayer.instance?.doPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player when this screen is destroyed.
        AudioPlayer.instance?.release()
    }
}
