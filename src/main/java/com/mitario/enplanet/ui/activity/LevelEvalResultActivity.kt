/*
 * Shows the outcome of a level evaluation and lets the user go back or start learning. The caller
 * passes a list of ResultBean through startAct. initView reads that list lazily from the intent,
 * picks a recommended level from the first result with errors, and fills in the level label and a
 * topic summary. curLevel is the state shared by initView, getWorks and the "learn now" handler,
 * so initView has to run before the other two read it. Both buttons ignore taps within 500 ms of
 * the last accepted one, and each finishes the screen after acting.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityLevelEvalResultBinding
import com.mitario.enplanet.model.bean.ResultBean
import com.mitario.enplanet.ui.adapter.LevelEvalResultAdapter
import java.io.Serializable

class LevelEvalResultActivity : BaseActivity() {
    companion object {
        /**
         * The list is cast to Serializable, so its runtime type must implement that interface (an
         * ArrayList does); otherwise the cast throws before the activity starts.
         */
        fun startAct(context: Context, results: List<ResultBean>) {
            val intent = Intent(context, LevelEvalResultActivity::class.java)
            intent.putExtra("resultList", results as Serializable)
            context.startActivity(intent)
        }
    }

    private val mBinding : ActivityLevelEvalResultBinding by ActivityViewBinding(ActivityLevelEvalResultBinding::class.java,this)
    private val l1Works = mutableListOf(
        "car","candy","two","five","sister","grandma","happy","angry","shoes",
        "panda","dog","table","hand","eye","nose","go shopping","brush hair","wash face"
    )
    private val l2Works = mutableListOf(
        "milk","ice cream","noodles","grape","ten","big","triangle","slide","dress","spring",
        "hamster","shark","tennis","soccer","clap","stamp","sunny","climb trees"
    )
    private val l3Works = mutableListOf(
        "skirt","bow","volleyball","guitar","flute","pick pears","kick a ball",
        "snail","frog","ladybug","lemonade","water","sandwich","kitchen","candle","clown","present","party"
    )
    private val l4Works = mutableListOf(
        "hot","beach","blanket","towel","vase","library","hospital",
        "next to","Thursday","strawberry","pasta","have lunch","skiing",
        "tall","young","kangaroo","zombie","costume"
    )

    override fun initView(savedInstanceState: Bundle?) {
        val scoreList = mutableListOf<Int>().apply{
            for(i in resultList.indices)
                add(resultList[i].errorCount)
        }
        // recommended level: index of the first result that has errors
        curLevel = resultList.firstOrNull{
            it.errorCount > 0
        }?.index
        Log.i("kai", "curLevel:$curLevel")
        // With no errors at all curLevel stays null and the top label is shown; otherwise curLevel
        // must lie in 0..3 to pick one of the four labels.
        if (curLevel == null) mBinding.tvRecommend.text = levelStr[3]
        else mBinding.tvRecommend.text = levelStr[curLevel!!]
        mBinding.tvDescribe.text = getWorks()
    }



    private val resultList by lazy{
        // This is read on first use in initView; the extra has to be present and hold a list, or
        // the cast throws.
        intent.getSerializableExtra("resultList") as MutableList<ResultBean>
    }
    private val levelStr by lazy{
        listOf("Level-1","Level-2","Level-3","Level-4")
    }

    /**
     * The starting value is overwritten in initView before any click can read it.
     */
    private var curLevel: Int? = 1

    private val mAdapter: LevelEvalResultAdapter by lazy {
        LevelEvalResultAdapter()
    }

    //等级对应的单词
    private fun getWorks(): String {
        // Null falls to the else branch, which matches the Level-4 label that initView shows in
        // that case.
        return when(curLevel){
            0 -> "生活物品、数量与描述、健康身体、食物、动物，生活动词等9大主题"
            1 -> "天气季节、娱乐及爱好、喜好表达、形容词、感官表达、食物等10大主题"
            2 -> "交流描述、家庭与朋友、学校及学习、行为语言、体育及活动、动名词等10大主题"
            else -> "情感与观点、时间表述、高频动词、时态变化、购物与消费、工作与职业等13大主题"
        }
    }

    override fun initEvent() {
        // clicks within 500 ms of the previous one (or of setup) are ignored
        var lastBackClickTime = System.currentTimeMillis()
        mBinding.toolbar.ivBack.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastBackClickTime > 500) {
                if(isTrumpet()){
                    ActivityStackManager.getCurrentActivity()?.let { act ->
                    act.createPlayer()
                }
                }
                // MainActivity is started only when it is not already on the activity stack, so
                // finishing this screen leaves the user on it.
                if(!ActivityStackManager.isContainsActivity(MainActivity::class.java))
                    MainActivity.startPage(this@LevelEvalResultActivity)
                finish()
                // The timestamp moves only when a tap is accepted, so rapid repeated taps keep
                // being ignored.
                lastBackClickTime = now
            }
        }
        var lastLearnClickTime = System.currentTimeMillis()
        mBinding.ivLearnNow.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastLearnClickTime > 500) {
                if(isTrumpet()){
                    ActivityStackManager.getCurrentActivity()?.let { act ->
                    act.createPlayer()
                }
                }
                // Indexes 1..3 start Level2..Level4, and null (no errors, shown as Level-4) starts
                // Level4. Index 0 or any other value starts Level1.
                when(curLevel){
                    1-> Level2Activity.startPage(this@LevelEvalResultActivity,true)
                    2-> Level3Activity.startPage(this@LevelEvalResultActivity,true)
                    3, null-> Level4Activity.startPage(this@LevelEvalResultActivity,true)
                    else-> Level1Activity.startPage(this@LevelEvalResultActivity,true)
                }
                finish()
                lastLearnClickTime = now
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
