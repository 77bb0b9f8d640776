package com.mitario.lib_dian.ui

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.lib_dian.databinding.ActivityDeviceListBinding
import com.mitario.lib_dian.dmc.DLNACastManager
import com.mitario.lib_dian.event.Event
import com.mitario.lib_dian.ui.adapter.DeviceAdapter

class DeviceListActivity : BaseActivity() {

    private val mBinding by ActivityViewBinding(ActivityDeviceListBinding::class.java, this)

    /**
     * Built lazily, so setData registers the same adapter instance that onDestroy later
     * unregisters; the lambda receives the device the user tapped.
     */
    private val mAdapter by lazy {
        DeviceAdapter(this) {
            // The picked device is posted to Event.dlnaCastDevice before finish so observers still
            // get the choice after this screen closes.
            Event.dlnaCastDevice.postValue(it)
            finish()
        }
    }

    /**
     * Can run more than once, because the retry button in the no-device dialog calls it again with
     * the same adapter.
     */
    fun setData() {
        // The callback runs when no castable device was found
        DLNACastManager.registerDeviceListener(mAdapter) {
            YYAlertDialog(this)
                .addTitle("没有找到可以投屏的设备\n请检查一下手机和设备上的投屏功能是否已打开")
                .addCancel(com.mitario.baselib.R.mipmap.ic_cancal) {
                    // Cancel dismisses the dialog and closes the screen without posting any
                    // device.
                    it.dismiss()
                    finish()
                }
                .addConfirm(com.mitario.baselib.R.mipmap.ic_refresh_again) {
                    // Retry dismisses this dialog first, so the next registration can show a fresh
                    // one.
                    it.dismiss()
                    setData()
                }.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvDeviceList.isNestedScrollingEnabled = false
        mBinding.rvDeviceList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.rvDeviceList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvDeviceList.adapter = mAdapter
        // Discovery starts only after the list has its divider, layout manager and adapter.
        setData()
    }

    override fun onDestroy() {
        // Removes the adapter that setData registered before the base class teardown runs.
        DLNACastManager.unregisterListener(mAdapter)
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
    }

    override fun isNeedShowNetwork() = false
}
