/*
 * Runs a first-run guide: a ViewPager of three pages, each showing three images. Selecting the
 * last page starts a 1.6 s timer that opens MainActivity, calls SplashUtils.setNotFirst and
 * finishes. Leaving that page cancels the timer. On the last page, starting a drag while isRight
 * is set leaves early in the same way.
 */
package com.dalretia.peagang.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.dalretia.base.base.BaseActivity
import com.dalretia.peagang.R
import com.dalretia.peagang.utils.SplashUtils

import org.jetbrains.anko.startActivity

class GuideActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Holds nine drawable ids, three per page, in page order.
     */
    private var imageIdArray: IntArray? = null
    private var viewList: MutableList<View>? = null//数组集合
    private lateinit var downTime: CountDownTimer

    /**
     * Left empty because onCreate sets the layout itself.
     */
    override fun inflateLayout() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // Only onFinish matters; the 100 ms ticks do nothing.
        downTime = object : CountDownTimer(1600, 100) {
            override fun onFinish() {
                startActivity<MainActivity>()
                SplashUtils.setNotFirst()
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        initViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        //实例化图片资源
        imageIdArray = intArrayOf(
            R.drawable.guide_1_1,
            R.drawable.guide_1_2,
            R.drawable.guide_1_3,
            R.drawable.guide_2_1,
            R.drawable.guide_2_2,
            R.drawable.guide_2_3,
            R.drawable.guide_3_1,
            R.drawable.guide_3_2,
            R.drawable.guide_3_3
        )
        viewList = ArrayList()
        // 9 / 3 = 3 pages, one inflated item layout for each.
        for (i in 0 until imageIdArray!!.size / 3) {
            viewList!!.add(
                LayoutInflater.from(this).inflate(R.layout.guide_item_layout, null)
            )
        }
        // 将GuidePageAdapter与ViewPager关联起来。
        findViewById<ViewPager>(R.id.guideVp).adapter = GuidePageAdapter(viewList, imageIdArray!!)
        // A limit of 9 is above the three pages, so every page stays attached once built.
        findViewById<ViewPager>(R.id.guideVp).offscreenPageLimit = 9
        // 设置ViewPager的滚动监听事件
        findViewById<ViewPager>(R.id.guideVp).addOnPageChangeListener(this)
    }

    private var isScrolling = false
    /**
     * 1 while the last page is selected, otherwise 0.
     */
    private var tag = 0
    private var isRight = false
    /**
     * Starts at -1, so the first reported offset, even 0, counts as growth and sets isRight.
     */
    private var lastValue = -1

    override fun onPageScrollStateChanged(state: Int) {
        // State 1 is dragging, so isRight below changes only while a finger moves the pager, not
        // while it settles.
        isScrolling = state == 1
        if (state == 1 && isRight && tag == 1) {
            startActivity<MainActivity>()
            SplashUtils.setNotFirst()
            finish()
            // Cancels the timer so it cannot open MainActivity a second time.
            downTime.cancel()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 此方法在页面滚动时回调，position 该函数第一个参数表示在手指滑动屏幕产生偏移时，手指左边页面的position。
        // positionOffset 手指滑动屏幕过程中从0到1的数。
        if (isScrolling && lastValue < positionOffsetPixels) {
            isRight = true   //向右滑动skip
        } else if (isScrolling && lastValue > positionOffsetPixels) {
            isRight = false
        }
        lastValue = positionOffsetPixels
    }

    override fun onPageSelected(position: Int) {
        //切换页卡时触发的方法
        if (position == imageIdArray!!.size / 3 - 1) {
            tag = 1
            downTime.start()
            return
        }
        tag = 0
        downTime.cancel()
    }

    override fun onDestroy() {
        downTime.cancel()
        super.onDestroy()
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .init()
    }
}
