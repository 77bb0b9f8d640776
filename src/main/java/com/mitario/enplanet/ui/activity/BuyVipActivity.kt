/*
 * Shows the membership prices for one member category and starts a payment when the user picks
 * one. initData fetches the price list through AuthConfig, fills the three-column grid adapter and
 * loads the banner and background images on the UI thread. A tap on an item first requires a login
 * through isWxLoginSuc. confirmWithShowQrcode then sends tablets to the QR-code payment in
 * AuthConfig and other devices to wxPay, which places an order, requests a prepay and hands the
 * result to WxPayHelper. Both success paths set Constant.isVip and post true to Event.powerEvent.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.mitario.authsdk.config.AuthConfig
import com.mitario.authsdk.model.bean.ProductPrice
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.get
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadFade
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.databinding.ActivityBuyVip1Binding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.KdxfPayBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.BuyVipAdapter
import com.mitario.enplanet.utils.GsonTools
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import com.mitario.enplanet.wxapi.WxPayHelper
import com.mitario.enplanet.wxapi.WxPayListener
import kotlinx.coroutines.async

class BuyVipActivity : BaseActivity() {
    private val mBinding: ActivityBuyVip1Binding by ActivityViewBinding(ActivityBuyVip1Binding::class.java, this)

    /**
     * Resolved lazily through get on first use, which only happens inside wxPay.
     */
    private val repository: Repository by lazy { get(Repository::class, null) as Repository }

    /**
     * Read from the extra that startAct writes; falls back to 1 when the extra is absent, matching
     * startAct's default.
     */
    private val memberCategoryId:Int by lazy { intent.getIntExtra("memberCategoryId",1)}
    /**
     * Built once on first use: the id stored under "sp_kdxf_deviceId" (empty when never stored) is
     * wrapped in KdxfPayBean and serialized to JSON. It is sent only when
     * ProjectConfig.isChannelKeDaXunFei() is true.
     */
    private val kdxfPayBean:String by lazy { 
        val kdxf_android_Id = SPUtils.getInstance().getString("sp_kdxf_deviceId", "")
        val bean = KdxfPayBean(kdxf_android_Id)
        GsonTools.createGsonString(bean)
    }
    
    private val buyVipAdapter:BuyVipAdapter by lazy { 
        BuyVipAdapter().apply { 
            // Debounced item clicks drop rapid repeats. Payment starts only when isWxLoginSuc
            // passes and the clicked item is non-null; when not logged in, isWxLoginSuc opens
            // LoginActivity instead.
            setOnDebouncedItemClick (block = BaseQuickAdapter.OnItemClickListener { adaper,  _,   position ->
                if (isTrumpet()){
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                val data = adaper.getItem(position) as ProductPrice?
                if (isWxLoginSuc()){
                    data?.let { bean->
                        confirmWithShowQrcode(  bean.id,bean.lengthOfTime,bean.timeUnitStr,bean.priceListName  )
                    }
                }
            })
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.apply {  
            this.layoutManager = layoutManager
            adapter = buyVipAdapter
        }
    }

    /**
     * Stays null until the price request succeeds.
     */
    private var productPriceList:MutableList<ProductPrice>?=null
    override fun initData(savedInstanceState: Bundle?) {
        // Only one category id is requested, so only the first result entry supplies both the
        // prices and the images. A failed request leaves the grid empty because callBackFail does
        // nothing.
        AuthConfig.getInstance().getPriceListByMemberCategoryIds(
            memberCategoryIds = arrayOf(memberCategoryId), callBackSuccess = {
                productPriceList = it?.firstOrNull()?.productPriceList as MutableList<ProductPrice>?
                runOnUiThread {
                    // The adapter and image views are updated through runOnUiThread rather than
                    // directly in the callback.
                    buyVipAdapter.submitList(productPriceList)
                    val imageJson = it?.firstOrNull()?.imageJson
                    val rightImage = TelvoroImgJsonUtil.getMainImage(imageJson)
                    // The main image from imageJson goes to the banner with a fade and the value
                    // 30f; the left image goes to the background.
                    mBinding.ivBanner.coilLoadFade(UrlConfig.getImgUrl (rightImage),30f)
                    val leftImage = TelvoroImgJsonUtil.getLeftImage(imageJson)
                    mBinding.ivBg.coilLoad(UrlConfig.getImgUrl (leftImage))
                }   

            }, callBackFail = { })
    }

    override fun initEvent() {
        // Each button ignores clicks that come within 500 ms of the previous one, counting from setup
        var lastClickTimeBack: Long = System.currentTimeMillis()
        mBinding.ivBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTimeBack > 500) {
                if (isTrumpet()){
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                finish()
                lastClickTimeBack = currentTime
            }
        }
        var lastClickTime: Long = System.currentTimeMillis()
        mBinding.ivExchangeVip.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 500) {
                if (isTrumpet()){
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                if (isWxLoginSuc()){
                    // If an ExchangeVipActivity is already in the stack, the app returns to it
                    // instead of stacking a second instance.
                    if (ActivityStackManager.isContainsActivity(ExchangeVipActivity::class.java)){
                        ActivityStackManager.backToSpecifyActivity(ExchangeVipActivity::class.java)
                    }else{
                        ExchangeVipActivity.startPage(this, memberCategoryId)
                    }
                }
                lastClickTime = currentTime
            }
        }
        var lastClickTime2: Long = System.currentTimeMillis()
        mBinding.ivProtocol.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime2 > 500) {
                if (isTrumpet()){
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                // The base comes from the "enplanet.server" system property, with a fixed default
                // otherwise. The page path is appended directly, so the base must end with a
                // slash.
                AgreementWebViewActivity.webView(this, (System.getProperty("enplanet.server") ?: "http://app.vendor.example:25603/") + "epg/txt/yyxq/vip.html")
                lastClickTime2 = currentTime
            }
        }
    }


    companion object {
        /**
         * Callers that omit memberCategoryId get category 1.
         */
        fun startAct(context: Context, memberCategoryId: Int=1) {
            context.startActivity(Intent(context, BuyVipActivity::class.java).apply { 
                putExtra("memberCategoryId", memberCategoryId)
            })
        }
    }


    /**
     * Returns true when LoginConfig reports a login. Otherwise it opens LoginActivity and returns
     * false, so the caller skips its action and the user has to tap again after logging in.
     */
    fun isWxLoginSuc():Boolean{
        return if (LoginConfig.isLogin()) {
            true
        } else{
            //未登录
            startActivity(Intent(
                this,
                LoginActivity::class.java
            ))
            false
        }

    }

    private fun wxPay(priceId:String){
        // The async block is awaited immediately, so order creation and prepay run strictly one
        // after the other. Both run in an IO coroutine tied to lifecycleScope, so they end when
        // the activity is destroyed.
        lifecycleScope.launchIO {
            async { 
                val isKeDaXunFei = ProjectConfig.isChannelKeDaXunFei()
                repository.confirm(
                    product = "Other",
                    placeOrderEntry = 1,
                    entryCurriculumId = "",
                    productPriceListId = priceId,
                    remark = "" ,
                    clientServiceValue =if (isKeDaXunFei) kdxfPayBean else "",
                    memberCategoryId = memberCategoryId,
                ) 
            }.await().collect {
                // A null order emission is skipped, and no prepay is requested for it.
                it ?: return@collect
                val orderCode = it.orderCode
                // Uses the app payment channel; the tablet path in confirmWithShowQrcode uses the
                // native QR channel instead.
                repository.prepay(channel =  "WXPAY_APP_YY", 
                    orderCode = orderCode,
                    appId =  "YOUR_WX_APP_ID"
                ).collect{resp->
                    resp?.let{
                        // Each field is copied one to one from the prepay response; packageX fills
                        // packageValue.
                        val req = PayReq().apply {
                            appId = it.appid
                            partnerId = it.partnerid
                            prepayId = it.prepayid
                            nonceStr = it.noncestr
                            timeStamp = it.timestamp
                            packageValue = it.packageX
                            sign = it.sign
                            signType = it.signType
                        }
                        // Only success changes any state. Cancel and error are ignored, so the
                        // user stays on this screen with nothing reported.
                        WxPayHelper.toPay(this@BuyVipActivity, req, object : WxPayListener {
                            override fun onSucceed() {
                                Log.e("pay", "支付成功")
                                Constant.isVip = true
                                Event.powerEvent.postValue(true)
                            }
                            override fun onCancel() {}
                            override fun onError(errMsg: String?) {}
                        })
                    }
                }
            }
        }
    }
    
    /**
     * Tablets pay by scanning a QR code shown through AuthConfig, while phones pay inside the app
     * through wxPay. Only priceId reaches the phone path; lengthOfTime, timeUnitStr and
     * priceListName are used only for the QR flow.
     */
    fun confirmWithShowQrcode(priceId:String,lengthOfTime:Int,timeUnitStr:String,priceListName: String){
        if (DeviceUtils.isTablet()){
            AuthConfig.getInstance().confirmWithShowQrcode(
                this,
                "1",
                "",
                priceId,
                "WXPAY_NATIVE_YY",
                getString(R.string.app_name),
                lengthOfTime,
                timeUnitStr,
                priceListName,
                "",
                memberCategoryId,
                if (ProjectConfig.isChannelKeDaXunFei()) kdxfPayBean else "",
                {
                },
                {
                },
                {
                    // This is the third callback, the only one with a body. It marks the user as
                    // VIP the same way wxPay's onSucceed does, so observers of powerEvent react
                    // the same on both paths.
                    Log.e("pay", "支付成功")
                    Constant.isVip =true
                    Event.powerEvent.postValue(true)
                }
            )
        }else{
            wxPay(priceId)
        }
    }
    
}
