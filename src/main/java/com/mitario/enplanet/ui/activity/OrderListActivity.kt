/*
 * Shows the user's orders in a RecyclerView. initView attaches a LinearLayoutManager and
 * OrderListAdapter, and initData collects Repository.orderList() on an IO coroutine tied to the
 * activity's lifecycle. Each emission is handed to the main thread, which either shows an
 * empty-state background or submits the list to the adapter. The back button finishes the screen
 * with the same 500 ms click guard used elsewhere.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.get
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityOrderListBinding
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.OrderListAdapter

class OrderListActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityOrderListBinding::class.java, this)

    /**
     * Resolved on first use only, which is in initData.
     */
    private val repository: Repository by lazy {
        get(Repository::class, null)
    }

    private val orderListAdapter by lazy {
        OrderListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderListActivity)
            adapter = orderListAdapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Collection runs in lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launchIO {
            repository.orderList().collect {
                // Views may only be touched on the main thread, while collection runs on an IO
                // context.
                runOnUiThread {
                    // A null result or a null or empty list only sets the empty background; the
                    // adapter is not cleared, so items from an earlier emission would stay
                    // visible.
                    if (it?.list.isNullOrEmpty()) {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_order_empty)
                    } else {
                        orderListAdapter.submitList(it?.list)
                    }

                }

            }
        }
    }

    override fun initEvent() {
        // Seeded at setup time, so a back click within the first 500 ms is ignored as well.
        var lastClickTimeMs = System.currentTimeMillis()
        binding.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks within 500 ms of the previous accepted one
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    companion object {
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }
}
