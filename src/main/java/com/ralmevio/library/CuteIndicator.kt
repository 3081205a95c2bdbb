/*
 * Draws one rounded pill per ViewPager page in a row. The pill for the current page is
 * selectedWidth wide and the others are diameter wide. setupWithViewPager sizes the view and
 * attaches a page listener; the listener writes firstVisiblePosition and lastPositionOffset, and
 * onDraw reads them to shift the extra width from the current pill to the next in proportion to
 * the scroll offset.
 */
package com.ralmevio.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class CuteIndicator : LinearLayout {
    /**
     * indicator被选中的宽度
     */
    private var selectedWidth:Float=0f
    /**
     * indicator大小
     */
    private var diameter:Float=0f

    /**
     * 两个indicator的间距
     */
    private var space:Float=0f

    /**
     * 阴影大小
     */
    private var shadowRadius:Float=0f

    /**
     * indicator相交时的偏移
     */
    private var lastPositionOffset:Float = 0f

    /**
     * viewpager的第一个view
     */
    private var firstVisiblePosition:Int = 0

    /**
     * ViewPager中view总页数
     */
    private var pageCount:Int = 0

    /**
     * 画笔
     */
    lateinit var paint:Paint

    /**
     * One rect is reused for every pill on each draw.
     */
    private var rect:RectF = RectF()

    /**
     * indicator的颜色
     */
    private var indicatorColor:Long = 0xffffffff

    /**
     * 阴影颜色
     */
    private var shadowColor:Long = 0x88000000

    /**
     * 是否具有动画
     */
    private var animation:Boolean = true

    /**
     * 是否开启阴影
     */
    private var shadow:Boolean = true

    constructor(context: Context) : super(context) {
        initAttributes(null,0)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        initAttributes(attrs, defStyle)
    }

    /**
     * The dp defaults are set first and act as fallbacks for any attribute missing in XML.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        selectedWidth=dp2px(20f)
        diameter = dp2px(10f)
        space = dp2px(5f)
        shadowRadius = dp2px(2f)

        setWillNotDraw(false)

        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.CuteIndicator,defStyle,0)

        // Colors are kept as Long and turned back to Int wherever they are used.
        indicatorColor = typedArray.getColor(R.styleable.CuteIndicator_IndicatorColor,indicatorColor.toInt()).toLong()
        shadowColor = typedArray.getColor(R.styleable.CuteIndicator_IndicatorShadowColor,shadowColor.toInt()).toLong()
        selectedWidth = typedArray.getDimension(R.styleable.CuteIndicator_IndicatorSelectedWidthDimension,selectedWidth)
        diameter = typedArray.getDimension(R.styleable.CuteIndicator_IndicatorDiaDimension,diameter)
        space =typedArray.getDimension(R.styleable.CuteIndicator_IndicatorSpaceDimension,space)
        shadowRadius =typedArray.getDimension(R.styleable.CuteIndicator_IndicatorShadowRadiusDimension,shadowRadius)
        animation = typedArray.getBoolean(R.styleable.CuteIndicator_IndicatorIsAnimation,animation)
        shadow = typedArray.getBoolean(R.styleable.CuteIndicator_IndicatorIsShadow,shadow)

        typedArray.recycle()

        if (shadow) {
            // Shadow layers on shapes are drawn reliably only with software rendering, so the view
            // switches to a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE,null)
        }

        paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = indicatorColor.toInt()
            style =Paint.Style.FILL
            if (shadow) {
                // The shadow falls down and to the right by half the shadow radius.
                setShadowLayer(shadowRadius,shadowRadius/2f,shadowRadius/2f,shadowColor.toInt())
            }
        }
    }

    fun dp2px(dpValue:Float):Float {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode) {
            return
        }

        // Nothing is drawn until setupWithViewPager has set pageCount.
        if (pageCount != 0) {
            for (i in 0 until pageCount) {
                val left:Float
                val right:Float

                // Example with diameter 10, space 5, selectedWidth 20, position 1 and offset 0.25:
                // page 0 spans 0 to 10, page 1 spans 15 to 32.5, page 2 spans 37.5 to 50 and page
                // 3 spans 55 to 65.
                if (i < firstVisiblePosition) {
                    left = (diameter + space) * i
                    right = left + diameter
                } else if (i == firstVisiblePosition) {
                    left = (diameter + space) * i
                    // At offset 0 this pill has the full selectedWidth, and it shrinks back to
                    // diameter as the offset nears 1.
                    right = left + diameter + (selectedWidth - diameter) * (1 - lastPositionOffset)
                } else if (i == firstVisiblePosition + 1) {
                    // This pill starts one space after the growing pill ends, and its right edge
                    // stays fixed, so it gains the width the current pill loses.
                    left = (diameter + space) * (i - 1) + diameter + (selectedWidth - diameter) * (1 - lastPositionOffset) + space
                    right = (diameter + space) * i + selectedWidth
                } else {
                    // Pills after the next one sit one selectedWidth past their plain slot,
                    // because one pill in the row is wide.
                    left = (diameter + space) * (i - 1) + selectedWidth + space
                    right = (diameter + space) * (i - 1) + diameter + selectedWidth + space
                }
                rect.left = left
                rect.top = 0f
                rect.right = right
                rect.bottom = diameter
                canvas.drawRoundRect(rect,diameter / 2f,diameter / 2f,paint)
            }
        }

    }

    fun setupWithViewPager(viewPager: ViewPager){
        val adapter = viewPager.adapter?:throw java.lang.IllegalArgumentException("viewPager adapter not be null")
        pageCount = adapter.count
        if (shadow) {
            // The width is one wide pill plus pageCount minus 1 narrow pills and spaces, for
            // example 20 + 3 × 5 + 3 × 10 = 65 for 4 pages. layoutParams must already be set, and
            // the shadow radius is added so the shadow is not cut off.
            layoutParams.width = (selectedWidth + space * (pageCount - 1) + diameter * (pageCount - 1) + shadowRadius).toInt()
            layoutParams.height = (diameter + shadowRadius).toInt()
        } else {
            layoutParams.width = (selectedWidth + space * (pageCount - 1) + diameter * (pageCount - 1)).toInt()
            layoutParams.height = diameter.toInt()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // With animation on, the pills redraw on every scroll frame; with it off, they
                // jump only when a page is selected, and the offset stays 0.
                if (animation) {
                    firstVisiblePosition = position
                    lastPositionOffset = positionOffset
                    invalidate()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!animation) {
                    firstVisiblePosition = position
                    invalidate()
                }
            }
        })
    }
}
