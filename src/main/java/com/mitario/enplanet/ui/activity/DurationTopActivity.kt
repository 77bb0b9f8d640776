/*
 * Shows a two-column grid filled from Repository.listVideoCount for one tag and time range, taken
 * from intent extras that skip writes. The lazy properties read those extras on first use.
 * initData passes them to the repository and collects its flow in a coroutine, handing each
 * emission to the adapter. The toolbar back button closes the screen, with a time guard against
 * rapid clicks.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hi.dhl.binding.viewbind
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.get
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityDurationTopBinding
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.DurationTopAdapter

class DurationTopActivity: BaseActivity() {

    companion object {
        /**
         * The extra keys written here must match the keys read back by the lazy properties below.
         */
        fun skip(context: Context, startTime: String, endTime: String,tagId: String,tagName: String){
            val intent = Intent(context, DurationTopActivity::class.java)
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)
            intent.putExtra("tagId",tagId)
            intent.putExtra("tagName",tagName)
            context.startActivity(intent)
        }
    }
    private val mBinding: ActivityDurationTopBinding by viewbind()

    private val repository: Repository by lazy {
        get(Repository::class, null)
    }

    private val startTime by lazy {
        // A missing extra becomes an empty string, so the repository query still runs instead of
        // failing on null.
        intent.getStringExtra("startTime") ?: ""
    }

    private val endTime by lazy {
        intent.getStringExtra("endTime") ?: ""
    }

    private val tagId by lazy {
        intent.getStringExtra("tagId") ?: ""
    }

    val durationTopAdapter by lazy {
        DurationTopAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.tvTitle.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "学习报告"

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = durationTopAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launchIO {
            repository.listVideoCount(tagId,startTime,endTime)
                .collect {
                    // Each emission is posted to the main thread, because the adapter must be
                    // updated there.
                    runOnUiThread {
                        durationTopAdapter.submitList(it?.list)
                    }
                }
        }
    }

    override fun initEvent() {
        // Ignore repeated clicks within 500 ms; play the click sound when enabled
        var lastClickTimeMs = System.currentTimeMillis()
        mBinding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }
}
