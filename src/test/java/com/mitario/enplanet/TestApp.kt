package com.mitario.enplanet

import com.blankj.utilcode.util.SPStaticUtils

/**
 * Robolectric starts this in place of the manifest's App ("Test" + its name): the same App, on a device where an
 * earlier start stored the agreement when the setting enplanet.agreed is true.
 */
class TestApp : App() {
    override fun onCreate() {
        if (System.getProperty("enplanet.agreed").toBoolean()) SPStaticUtils.put("isAgreeUserAgreement", true)
        super.onCreate()
    }
}
