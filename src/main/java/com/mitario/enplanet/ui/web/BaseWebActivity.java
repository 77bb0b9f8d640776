/*
 * Hosts a web page in a landscape, full-screen activity, with JavaScript bridges to native code,
 * and passes lifecycle and key events on to the page. onCreate leads to isNet, which, when the
 * network is connected, runs initView and then init. init takes a cached or new X5WebView in
 * attachWebView, registers the delegates in bindNewDelegates and loads mUrl through
 * WebViewDelegate in goLinuxView. Subclasses supply the host URL, the audio delegate and extra
 * query parameters. On destroy the web view is parked back in WebViewCacheHolder when its context
 * is a MutableContextWrapper; otherwise it is torn down.
 */
package com.mitario.enplanet.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.daoran.libweb.delegate.AudioJavaScriptDelegate;
import com.daoran.libweb.delegate.EpgLogDelegate;
import com.daoran.libweb.delegate.WebViewDelegate;
import com.daoran.libweb.iml.IWebView;
import com.daoran.libweb.iml.VideoJavaScriptInterface;
import com.daoran.libweb.util.LogUtils;
import com.hjq.toast.Toaster;
import com.mitario.baselib.base.BaseActivity;
import com.mitario.enplanet.R;
import com.mitario.enplanet.delegate.AppAudioJavaScriptDelegate;
import com.mitario.enplanet.delegate.AppJavaScriptDelegate;
import com.mitario.enplanet.delegate.AppVideoJavaScriptDelegate;
import com.mitario.enplanet.ui.dialog.NetDialog;
import com.mitario.enplanet.ui.view.X5WebView;
import com.mitario.enplanet.utils.HideBottomBarUtil;
import com.mitario.enplanet.web.WebViewCacheHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base: subclasses implement getHost, getAudioJavaScriptDelegate and getOtherParams. This
 * activity receives page events as the IWebCallback that initWebViewClient registers.
 */
public abstract class BaseWebActivity extends BaseActivity implements IWebView.IWebCallback {

    private static final String TAG = "BaseWebActivity";
    /**
     * 定义浏览器加载的webview
     */
    protected X5WebView mIWebView;
    /**
     * 定义视频播放控件
     */
    private VideoView mVideoView;
    /**
     * 定义控制js和安卓原生通信的方法
     */
    protected AppJavaScriptDelegate mAppJavaScriptDelegate;
    /**
     * 音频控制
     */
    protected AudioJavaScriptDelegate mAudioJavaScriptDelegate;
    /**
     * 定义视频播放器
     */
    private MediaPlayer mediaPlayer;
    /**
     * 定义错误页面的布局
     */
    private View errorView;
    protected ImageView ivCloudLeft, ivCloudRight;
    /**
     * Set by loadWebView and cleared when a page then finishes without error.
     */
    private boolean isRefreshLoad;
    /**
     * Becomes true after the first page finishes without error; from then on onPageStart gives
     * focus back to the web view.
     */
    private boolean isRemoveBg;
    public ConstraintLayout mRootView;
    private AudioManager audioManager;
    /**
     * Built only on API 26 and above; the focus calls check the same version, so it is never used
     * while null.
     */
    private AudioFocusRequest audioFocusRequest;
    private AudioAttributes audioAttributes;
    private NetDialog netDialog;
    /**
     * When true and the network is connected, isNet calls the page's reFun() instead of building
     * the views again.
     */
    private boolean isCustomDialog;
    protected WebViewDelegate mWebViewDelegate;
    protected EpgLogDelegate mEpgLogDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置为横屏
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        HideBottomBarUtil.hideBottomBar(this);
        // The layout must be set before isNet, because initView and attachWebView look up views in
        // act_web.
        setContentView(R.layout.act_web);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // When offline only the dialog is shown and init does not run, so mIWebView and the
        // delegates stay null; the null checks in the lifecycle methods cover that case.
        isNet();
        getAudioManager();
    }


    private void isNet() {
        if (!NetworkUtils.isConnected()) {
            if (netDialog == null)
                netDialog = new NetDialog(BaseWebActivity.this, true);
            netDialog.show();
        } else {
            if (isCustomDialog) {
                isCustomDialog = false;
                if (mEpgLogDelegate != null) {
                    // String.format with no arguments returns "reFun()" unchanged.
                    mEpgLogDelegate.webLoadJavascript(String.format("reFun()"));
                }
            } else {
                initView();
                init();
                isCustomDialog = false;
            }
        }
    }


    private void showNetWorkDialog() {
        // Posted to the UI thread so it can be called from any thread; reuses the single NetDialog
        // instance.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (netDialog == null)
                    netDialog = new NetDialog(BaseWebActivity.this, true);
                netDialog.show();
            }
        });
    }

    private void getAudioManager() {

        //获取系统AudioManager
        audioManager
                = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Shared by the focus request below.
        audioAttributes = new android.media.AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // AUDIOFOCUS_GAIN asks for focus with no end time; the listener is empty, so focus
            // changes are ignored.
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int i) {

                        }
                    })
                    .build();
        }

    }

    protected abstract String getHost();

    /**
     * Order matters: the delegates wrap mIWebView, so attachWebView must run first, and the page
     * loads last so the JavaScript interfaces are in place before it runs.
     */
    private void init() {
        mUrl = getHost();
        //初始化webview
        attachWebView();

        //加载原生的JSBridge
        bindNewDelegates();

        goLinuxView();
    }

    private void bindNewDelegates() {
        mAppJavaScriptDelegate = new AppJavaScriptDelegate(this);
        mWebViewDelegate = new WebViewDelegate(mIWebView, mAppJavaScriptDelegate);
        mEpgLogDelegate = mWebViewDelegate.getInstance();
        mAppJavaScriptDelegate.setEpgLogDelegate(mEpgLogDelegate);
        // Page scripts reach mAppJavaScriptDelegate under the global name AndroidWebView.
        mIWebView.addJavascriptInterface(mAppJavaScriptDelegate, "AndroidWebView");
        LogUtils.setEpgLogDelegate(mEpgLogDelegate);
        VideoJavaScriptInterface videoJavaScriptDelegate = getVideoJavascript(mEpgLogDelegate);
        mWebViewDelegate.setVideoJavaScriptDelegate(videoJavaScriptDelegate);
        // A subclass may return null; then no audio delegate is set on the WebViewDelegate.
        mAudioJavaScriptDelegate = getAudioJavaScriptDelegate(mEpgLogDelegate);
        if (mAudioJavaScriptDelegate != null) {
            mWebViewDelegate.setAudioJavaScriptDelegate(mAudioJavaScriptDelegate);
        }
        initWebViewClient();
    }

    private void initWebViewClient() {
        mIWebView.setWebClienCallback(this);
    }


    private void initView() {
        ivCloudLeft = findViewById(R.id.iv_cloud_left);
        ivCloudRight = findViewById(R.id.iv_cloud_right);
        mRootView = findViewById(R.id.rootView);
    }


    /**
     * 加载webview
     */
    private void attachWebView() {
        // A hot web view is one that parkWebView handed to the cache earlier; it was paused then,
        // so it is resumed here.
        X5WebView hotWebView = WebViewCacheHolder.INSTANCE.takeHotWebView(this);
        if (hotWebView != null) {
            mIWebView = hotWebView;
            resumeWebMedia();
        } else {
            mIWebView = WebViewCacheHolder.INSTANCE.acquireWebViewInternal(this);
        }
        // A view can have only one parent, so a reused view is detached before addView, which
        // would otherwise throw IllegalStateException.
        if (mIWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mIWebView.getParent()).removeView(mIWebView);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //填充webview
        ((LinearLayout) findViewById(R.id.webViewContainer)).addView(mIWebView, layoutParams);

    }

    /**
     * 加载错误页面
     */
    private void loadErrorView() {
        // attachToRoot is false, so the root only supplies layout params; the view is added by
        // hand on the next line.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error, getRootView(), false);
        mRootView.addView(errorView);
        // The refresh button lives inside the error layout just added; focusing it lets key
        // navigation reach it at once.
        View viewById = findViewById(R.id.text_view_refresh);
        viewById.requestFocus();
        viewById.setOnClickListener(view2 -> loadWebView());
    }

    /**
     * 重新加载当前的webview
     */
    protected void loadWebView() {
        // Reloads mUrl, which may have been changed by updateCurrentUrl, and removes the error
        // view.
        isRefreshLoad = true;
        goLinuxView();
        mRootView.removeView(errorView);
        errorView = null;
        mIWebView.requestDRFocus();
    }

    /**
     * 创建视频播放的JS接口
     */
    protected VideoJavaScriptInterface getVideoJavascript(EpgLogDelegate epgLogDelegate) {
        AppVideoJavaScriptDelegate videoDelegate = new AppVideoJavaScriptDelegate(mVideoView);
        videoDelegate.setEpgLogDelegate(epgLogDelegate);
        return videoDelegate;
    }

    /**
     * 创建音频播放的JS接口
     */
    protected abstract AudioJavaScriptDelegate getAudioJavaScriptDelegate(EpgLogDelegate mEpgLogDelegate);

    /**
     * Called from onPause, onStop and onDestroy, so it can run several times in a row. It asks the
     * page to run stopAllAudio(), stops native audio playback and pauses the web view and its
     * timers.
     */
    protected void stopWebMedia() {
        if (mEpgLogDelegate != null) {
            mEpgLogDelegate.webLoadJavascript("stopAllAudio()");
        }
        if (mAudioJavaScriptDelegate instanceof AppAudioJavaScriptDelegate) {
            ((AppAudioJavaScriptDelegate) mAudioJavaScriptDelegate).stopPlayback();
        }
        if (mIWebView != null) {
            mIWebView.onPause();
            mIWebView.pauseTimers();
        }
    }

    protected void resumeWebMedia() {
        if (mIWebView != null) {
            mIWebView.onResume();
            mIWebView.resumeTimers();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home finishes the activity. Every ACTION_DOWN is forwarded to the page, e.g. the D-pad
        // centre key (code 23) becomes onKeyDown(23). super still runs afterwards, so default key
        // handling also happens.
        if (event != null) {
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                finish();
            }
            if (mEpgLogDelegate != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                mEpgLogDelegate.webLoadJavascript(String.format("onKeyDown(%d)", event.getKeyCode()));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 当前加载的url
     */
    private String mUrl;

    /**
     * Runs on the UI thread and falls back to getHost when mUrl is empty; an exception from the
     * delegate is printed and swallowed.
     */
    public void goLinuxView() {
        LogUtils.i(TAG, "goLinuxView: ");
        runOnUiThread(() -> {
            if (TextUtils.isEmpty(mUrl)) {
                mUrl = getHost();
            }

            try {
                if (mWebViewDelegate != null) {
                    mWebViewDelegate.goLinuxView(mUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * 更新当前 Url，后续重新加载使用新的 Url
     */
    protected void updateCurrentUrl(String url) {
        // Takes effect on the next goLinuxView, for example a retry from the error view.
        mUrl = url;
    }


    /**
     * 获取url
     */
    protected String getUrl() {
        Bundle bundle = getIntent().getExtras();
        String url = getHost();
        if (bundle != null) {
            String baseUrl = bundle.getString("KEY_HOST");
            try {
                if (!TextUtils.isEmpty(baseUrl)) {
                    url = URLDecoder.decode(baseUrl, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return checkExtras(url, getExtras("KEY_HOST"));
    }

    /**
     * 拼接Intent中的参数，跳过指定的key
     */
    public String getExtras(String exclude) {
        // Builds "key=value&" for each Bundle entry and then for each query parameter of the
        // Intent data URI, skipping the key equal to exclude. Values are not URL-encoded, the
        // trailing "&" stays, and the order follows the key sets.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        StringBuilder parameter = new StringBuilder();
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            for (String key : keySet) {
                Object obj = bundle.get(key);
                if (!TextUtils.isEmpty(key)) {
                    if (key.equals(exclude)) continue;
                }
                parameter.append(key).append("=").append(obj).append("&");
            }

        }
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            Set<String> keySet = uri.getQueryParameterNames();
            for (String key : keySet) {
                String obj = uri.getQueryParameter(key);
                if (!TextUtils.isEmpty(key)) {
                    if (key.equals(exclude)) continue;
                }
                parameter.append(key).append("=").append(obj).append("&");
            }
        }
        return parameter.toString();
    }

    private String mUserId;

    protected String getUserId_2() {
        return mAppJavaScriptDelegate != null ? mAppJavaScriptDelegate.getUserId() : null;
    }

    private String mContentId, mAccessId, mStbName, mType;

    protected String checkExtras(String host, String exclude) {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(host)) return host;
        builder.append(host);
        if (!host.contains("?")) {
            builder.append("?");
        }
        builder.append("&Android=true");
        // The m-prefixed fields only hold each parameter name for its check and are reset to null
        // right after.
        mUserId = "UserID=";
        if (TextUtils.isEmpty(exclude) || !exclude.contains(mUserId)) {
            // When no delegate exists, getUserId_2 returns null and StringBuilder appends the text
            // "null".
            builder.append("&").append(mUserId).append(getUserId_2());
        }
        mUserId = null;
        mAccessId = "AccessId=";
        if (TextUtils.isEmpty(exclude) || !exclude.contains(mAccessId)) {
            builder.append("&").append(mAccessId).append("");
        }
        mAccessId = null;
        mStbName = "stbName=";
        if (TextUtils.isEmpty(exclude) || !exclude.contains(mStbName)) {
            builder.append("&").append(mStbName).append(Build.MODEL);
        }
        mStbName = null;
        mContentId = "contentId=";
        if (TextUtils.isEmpty(exclude) || !exclude.contains(mContentId)) {
            builder.append("&").append(mContentId);
        }
        mContentId = null;
        mType = "type=";
        if (TextUtils.isEmpty(exclude) || !exclude.contains(mType)) {
            builder.append("&").append(mType);
        }
        mType = null;
        // Subclass parameters go after the fixed ones and before the exclude tail.
        getOtherParams(builder);
        return builder.append("&").append(exclude).toString();
    }

    /**
     * 获取页面自定义其他参数
     */
    protected abstract void getOtherParams(StringBuilder params);

    /**
     * 界面不在顶层时
     */
    @Override
    protected void onPause() {
        //结束时停止音频
        stopWebMedia();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume; detachHost in onDestroy is the matching call.
        AppJavaScriptDelegate.attachHost(this);
        if (audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(audioFocusRequest);
        }
        // Undoes the pause that stopWebMedia applied in onPause.
        resumeWebMedia();
    }

    /**
     * 界面完全不可见时
     */
    @Override
    protected void onStop() {
        stopWebMedia();
        super.onStop();
        if (audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Focus is given up once the activity is hidden and requested again in onResume.
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
    }

    /**
     * 用户按Home键主动离开
     */
    @Override
    protected void onUserLeaveHint() {
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onUserLeaveHint();
        }
        super.onUserLeaveHint();
    }

    /**
     * 销毁当前的网页
     */
    @Override
    protected void onDestroy() {
        stopWebMedia();
        //销毁播放器
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // If parking succeeds, mIWebView is already null, so this teardown is skipped and the
        // cached view survives for the next activity.
        if (!parkWebView()) {
            if (mIWebView != null) {
                // Loads a blank page before the delegate and the view are destroyed.
                mIWebView.loadUrl("about:blank");
            }
            if (mWebViewDelegate != null) {
                mWebViewDelegate.onDestroy();
            }
            if (mIWebView != null) {
                //移除webviewclient
                mIWebView.setWebClienCallback(null);
                //销毁webview
                mIWebView.onDestroy();
                mIWebView = null;
            }
        }
        if (mHandler != null) {
            // A null token removes all pending messages, so no toast fires after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Runs whether or not the view was parked.
        WebViewCacheHolder.INSTANCE.prepareWebView();
        EventBus.getDefault().unregister(this);
        AppJavaScriptDelegate.detachHost(this);
        super.onDestroy();
    }

    /**
     * Only a view whose context is a MutableContextWrapper can be parked, since that wrapper's
     * base context can be swapped for another activity. Before caching it, the callback and the
     * delegates' activity bindings are cleared so the cached view keeps no link to this activity.
     * mWebViewDelegate is nulled so onDestroy skips its teardown.
     */
    private boolean parkWebView() {
        if (mIWebView == null) {
            return false;
        }
        Context webContext = mIWebView.getContext();
        if (!(webContext instanceof MutableContextWrapper)) {
            return false;
        }
        mIWebView.setWebClienCallback(null);
        if (mAppJavaScriptDelegate != null) {
            mAppJavaScriptDelegate.bindActivity(null);
        }
        if (mAudioJavaScriptDelegate instanceof AppAudioJavaScriptDelegate) {
            ((AppAudioJavaScriptDelegate) mAudioJavaScriptDelegate).bindActivity(null);
        }
        WebViewCacheHolder.INSTANCE.parkHotWebView(mIWebView);
        mIWebView = null;
        mWebViewDelegate = null;
        return true;
    }

    protected final static int MSG_TOAST = 0x01;
    /**
     * 子线程发送消息回到主线程显示提示
     */
    public MHandler mHandler = new MHandler();

    /**
     * Static, so it holds no implicit reference to the activity. The no-argument Handler uses the
     * looper of the creating thread, which is the main thread because the field is set during
     * construction.
     */
    public static class MHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // Normal dispatch runs first. For MSG_TOAST, msg.obj must be a String or the cast
            // throws.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_TOAST:
                    Toaster.show((String) msg.obj);
                    break;
            }
        }
    }


    /**
     * 页面开始加载
     */
    @Override
    public void onPageStart(String str) {
        // Focus is given back only once a page has loaded and the bridge reports the progress bar
        // as shown.
        if (mAppJavaScriptDelegate != null && mAppJavaScriptDelegate.isShowProgressBar()) {
            if (isRemoveBg) {
                mIWebView.requestDRFocus();
            }
        }
    }


    /**
     * 页面加载结束
     */
    @Override
    public void onPageStop(String str) {
        LogUtils.i(TAG, "onPageStop: " + str);
        // A failed load adds the error view with its refresh button; a successful one clears the
        // refresh flag.
        if (mWebViewDelegate != null && mWebViewDelegate.isLoadError()) {
            LogUtils.i(TAG, "mWebViewDelegate: " + mWebViewDelegate);
            //加载错误的页面
            loadErrorView();
        } else {
            if (isRefreshLoad) {
                isRefreshLoad = false;
            }
            if (!isRemoveBg) {
                isRemoveBg = true;
            }
        }
    }


    @Override
    public boolean onUrlLoading(Object o) {
        // A non-String argument returns false, leaving the load to the web view.
        return o instanceof String && onShouldOverrideUrlLoading((String) o);
    }

    /**
     * 拦截微信支付链接，其余链接在当前webview中加载
     */
    protected boolean onShouldOverrideUrlLoading(String url) {
        // Links with this payment scheme are consumed without loading. Every other URL is loaded
        // in the same view, and true is returned in both cases.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            }
        }
        mIWebView.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedTitle(String title) {
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onReceivedTitle(title);
        }
    }

    /**
     * Null until initView runs; loadErrorView uses it as the inflate parent.
     */
    public ConstraintLayout getRootView() {
        return mRootView;
    }

}
