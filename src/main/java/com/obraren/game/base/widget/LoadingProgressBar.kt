/*
 * Draws a loading bar from two bitmaps: a background image and a progress image cropped from the
 * left in proportion to process/processMax. Every property setter that changes an image or either
 * number calls updateRects to recompute the source and destination rectangles, then invalidates,
 * so onDraw only paints the precomputed rects. The progress image is centred inside the
 * background, and onMeasure sizes the view to the background bitmap. XML attributes feed the same
 * setters through loadAttributes.
 */
package com.obraren.game.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.obraren.game.base.R

class LoadingProgressBar : View {

    constructor(context: Context) : super(context)

    /**
     * Kotlin runs the property initializers before this body, so the paints and rects already
     * exist when loadAttributes calls the setters.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        loadAttributes(attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style){
        loadAttributes(attributeSet, style)
    }

    var progressImg: Bitmap? = null
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    var progressBackgroundImg: Bitmap? = null
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    /**
     * Decodes the resource and assigns it through progressImg, so one assignment both loads the
     * bitmap and recomputes the rects.
     */
    @DrawableRes
    var progressImgRes: Int = 0
        set(value) {
            field = value
            progressImg = BitmapFactory.decodeResource(resources, value)
        }

    @DrawableRes
    var progressBackgroundImgRes: Int = 0
        set(value) {
            field = value
            progressBackgroundImg = BitmapFactory.decodeResource(resources, value)
        }

    var isDebug: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var process: Int = 80
        @Keep
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    var processMax: Int = 100
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    private val bitmapPaint = Paint()

    private val strokePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4F
        color = Color.RED
    }

    private val progressSrcRect = Rect()
    private val progressDstRect = RectF()

    private val backgroundSrcRect = Rect()
    private val backgroundDstRect = RectF()

    private fun loadAttributes(attributeSet: AttributeSet, style: Int) {
        context.obtainStyledAttributes(attributeSet, R.styleable.LoadingProgressBar, style, 0)
            .apply {
                // Each assignment goes through its setter, so updateRects runs once per attribute;
                // process is set while processMax still holds its initializer value of 100.
                progressImgRes = getResourceId(R.styleable.LoadingProgressBar_progressImg, 0)

                progressBackgroundImgRes =
                    getResourceId(R.styleable.LoadingProgressBar_progressBcImg, 0)

                isDebug = getBoolean(R.styleable.LoadingProgressBar_isDebug, false)

                // The XML default here is 0, while a view built without attributes keeps the field
                // default of 80.
                process = getInteger(R.styleable.LoadingProgressBar_process, 0)
                processMax = getInteger(R.styleable.LoadingProgressBar_max, 100)
            }
            .recycle()
    }

    /**
     * processMax must be nonzero. With a 200x20 progress image, a 240x40 background and 80/100,
     * the source right edge is 160. The destination is left 20, right 180, top 10, bottom 30:
     * as wide as the cropped source.
     */
    private fun updateRects() {
        // A missing bitmap counts as 0 by 0, so its rects collapse to empty instead of failing.
        val progressImgWidth = progressImg?.width ?: 0
        val progressImgHeight = progressImg?.height ?: 0

        val progressBcImgWidth = progressBackgroundImg?.width ?: 0
        val progressBcImgHeight = progressBackgroundImg?.height ?: 0

        progressSrcRect.apply {
            // Only right and bottom are set; left and top stay 0, so the source crop always starts
            // at the image's top-left corner.
            right = (progressImgWidth * (process * 1F / processMax)).toInt()
            bottom =  progressImgHeight
        }

        progressDstRect.apply {
            left = (progressBcImgWidth - progressImgWidth)/2F
            right = left + progressSrcRect.width()
            top = (progressBcImgHeight - progressImgHeight)/2F
            // The bottom is the background height minus the same centring margin used for top,
            // which keeps the progress strip vertically centred.
            bottom = progressBcImgHeight - (progressBcImgHeight - progressImgHeight)/2F
        }

        // The background is drawn whole and unscaled from the view's origin.
        backgroundSrcRect.apply {
            right = progressBcImgWidth
            bottom = progressBcImgHeight
        }

        backgroundDstRect.apply {
            right = progressBcImgWidth*1F
            bottom = progressBcImgHeight*1F
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        // The background is painted first so the progress strip lands on top of it.
        progressBackgroundImg?.apply {
            canvas.drawBitmap(this, backgroundSrcRect, backgroundDstRect, bitmapPaint)
        }
        progressImg?.apply {
            canvas.drawBitmap(this, progressSrcRect, progressDstRect, bitmapPaint)
        }

        if (isDebug) {
            strokePaint.color = Color.GREEN
            canvas.drawRoundRect(backgroundDstRect, 16F, 16F, strokePaint)
            strokePaint.color = Color.RED
            canvas.drawRect(progressSrcRect, strokePaint)
        }
    }

    /**
     * The measure specs are ignored once a background bitmap exists; without one the size chosen
     * by super.onMeasure stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val progressBcImgWidth = progressBackgroundImg?.width ?: 0
        val progressBcImgHeight = progressBackgroundImg?.height ?: 0
        if (progressBcImgWidth != 0 && progressBcImgHeight != 0) {
            setMeasuredDimension(progressBcImgWidth, progressBcImgHeight)
        }
    }
}
