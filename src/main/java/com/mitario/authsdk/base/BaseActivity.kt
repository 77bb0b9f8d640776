/*
 * Gives activities a fixed setup order: after the superclass creates the activity and density
 * defaults are applied, subclasses build views, then load data, then wire events.
 */
package com.mitario.authsdk.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitario.authsdk.utils.AdaptationUtils

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdaptationUtils.setDefault(this)
        initView(savedInstanceState)
        initData(savedInstanceState)
        initEvent()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initEvent()
}
