/*
 * Checks that WebViewCacheHolder reuses one WebView across pages. An acquired WebView wraps its
 * activity in a MutableContextWrapper. Parking it swaps the wrapper's base to the application.
 * Taking it points the wrapper at the next activity and empties the slot, so the same view is
 * handed out once.
 */
package com.mitario.enplanet

import android.app.Activity
import android.content.MutableContextWrapper
import android.os.Looper
import com.mitario.baselib.base.BaseApp
import com.mitario.enplanet.web.WebViewCacheHolder
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class WebViewCacheTest {

    @Test
    fun aParkedWebViewIsHandedToTheNextPageOnceWithItsContext() {
        WebViewCacheHolder.init(RuntimeEnvironment.getApplication())
        // Runs whatever init left queued on the main looper before the first acquire.
        shadowOf(Looper.getMainLooper()).idle()
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebViewCacheHolder.acquireWebViewInternal(first)
        assertSame(first, (webView.context as MutableContextWrapper).baseContext)

        WebViewCacheHolder.parkHotWebView(webView)
        assertSame(RuntimeEnvironment.getApplication(), (webView.context as MutableContextWrapper).baseContext)
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(webView, WebViewCacheHolder.takeHotWebView(second))
        assertSame(second, (webView.context as MutableContextWrapper).baseContext)
        // The slot is empty after one take, so a second take returns null.
        assertNull(WebViewCacheHolder.takeHotWebView(second))
    }
}
