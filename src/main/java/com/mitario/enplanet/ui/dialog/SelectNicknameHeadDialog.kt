/*
 * Shows a full-screen dialog with six preset nickname-and-avatar choices in a horizontal Leanback
 * grid and reports the pick over EventBus. onCreate sizes the window, then initData builds the
 * preset list, then initHgv binds that list to the grid through a NickNamePresenter and installs
 * the click and dismiss handlers. With mEntry 1 a click posts an UpdateUserInfoEvent and leaves
 * the dialog open. With any other mEntry a click posts an "updateHead" EventBusMessage carrying
 * the avatar path and closes the dialog. mPicked is shared by the click and dismiss handlers.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import com.mitario.enplanet.R
import com.mitario.enplanet.event.EventBusMessage
import com.mitario.enplanet.event.UpdateUserInfoEvent
import com.mitario.enplanet.model.bean.NickNameWithHeadEntity
import com.mitario.enplanet.presenter.NickNamePresenter
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

class SelectNicknameHeadDialog constructor(context: Activity, entry:Int) : Dialog(context, R.style.CustomDialog) {
    private val mContext = context
    private val mEntry = entry
    private var hgv : HorizontalGridView? = null
    /**
     * Filled by initData; initHgv reads it, so initData must run first or the lateinit access
     * throws.
     */
    private lateinit var list: ArrayList<NickNameWithHeadEntity>
    /**
     * Set only by a click when mEntry is 1; the dismiss listener reads it to decide whether to
     * post the fallback preset.
     */
    private var mPicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        val m = mContext.windowManager
        val d = m.defaultDisplay
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
        // visible.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_select_nickname)
        hgv = findViewById(R.id.hgv)
        val lp = dialogWindow!!.attributes // 获取对话框当前的参数值
        // Both dimensions fill the window; the changed params take effect only once they are
        // assigned back two lines below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        // initData must come before initHgv because initHgv adds list to the adapter and indexes
        // into it.
        initData()
        initHgv()
    }

    private fun initData(){
        val now = Date()
        // Every preset gets the same birthday, which is the date the dialog is created, formatted
        // with a four-digit year and two-digit month and day.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val birthday = sdf.format(now)
        list = ArrayList()
        // Entries 0 to 2 use sex 2 and entries 3 to 5 use sex 1. Index 3 is also the fallback the
        // dismiss listener posts.
        list.add(NickNameWithHeadEntity().apply { nickName="露西";head = "file:///android_asset/head/icon_lucy.png";sex=2;this.birthday = birthday })
        list.add(
            NickNameWithHeadEntity().apply {
                nickName = "艾莎"
                head = "file:///android_asset/head/icon_aisha.png"
                sex = 2
                this.birthday = birthday
            }
        )
        list.add(
            NickNameWithHeadEntity().apply {
                nickName = "凯丽"
                head = "file:///android_asset/head/icon_kelly.png"
                sex = 2
                this.birthday = birthday
            }
        )

        list.add(
            NickNameWithHeadEntity().apply {
                nickName = "杰夫"
                head = "file:///android_asset/head/icon_jeff.png"
                sex = 1
                this.birthday = birthday
            }
        )
        list.add(
            NickNameWithHeadEntity().apply {
                nickName = "肯尼"
                head = "file:///android_asset/head/icon_kenny.png"
                sex = 1
                this.birthday = birthday
            }
        )
        list.add(
            NickNameWithHeadEntity().apply {
                nickName = "科尔"
                head = "file:///android_asset/head/icon_cole.png"
                sex = 1
                this.birthday = birthday
            }
        )
    }

    private fun initHgv(){
        // The presenter also receives mEntry, so the grid items can depend on the entry mode.
        val presenter = NickNamePresenter(mEntry)
        val objAdapter = ArrayObjectAdapter(presenter)

        val adapter = ItemBridgeAdapter(objAdapter)

        hgv?.adapter = adapter
        // The adapter is empty here, so inserting at index 0 keeps the grid order identical to
        // list order.
        objAdapter.addAll(0,list)
        hgv?.horizontalSpacing = 8
        presenter.setOnClick(object : NickNamePresenter.OnClickListener{
            override fun onClick(nickName: String, head: String, sex: Int, birthday: String) {
                if (mEntry == 1){
                    EventBus.getDefault().post(UpdateUserInfoEvent(nickName,head,sex,birthday))
                    // The dialog stays open in this mode, so repeated clicks each post a new
                    // event. The last pick wins for anyone handling them in order.
                    mPicked = true
                }else{
                    EventBus.getDefault().post(EventBusMessage("updateHead",head))
                    // The head-only path never sets mPicked, because the dismiss fallback applies
                    // only to mEntry 1.
                    dismiss()
                }
            }

        })
        // With mEntry 1, a dismiss posts list[3] only when no click has already posted a
        // choice. Reordering initData changes which preset this is.
        setOnDismissListener {
            if (mEntry ==1 && !mPicked) {
                EventBus.getDefault().post(
                    UpdateUserInfoEvent(
                        list[3].nickName,
                        list[3].head,
                        list[3].sex,
                        list[3].birthday,
                    )
                )
            }
        }
    }
}
