/*
 * Shows a small clickable tooltip popup attached to an anchor view, with the given text, text
 * colour and tinted background. show() posts a runnable to the anchor that drops the popup below
 * it once the anchor has a window token. It also adds a one-shot layout listener that moves the
 * popup to a point computed from the anchor's window rectangle once the content has a real width.
 * An attach-state listener dismisses the popup if the anchor leaves its window, and dismiss()
 * clears the pending runnable and that listener.
 */
package com.xiaomi.midroq.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.xiaomi.midroq.R
import com.xiaomi.miftp.util.DisplayUtil

class ActivityToolTip(
    private val anchorView: View,
    text: String,
    bgColor: Int,
    val textColor: Int
) {

    private val context: Context = anchorView.context

    /**
     * Disabling clipping lets the popup be placed partly outside the screen bounds.
     */
    private val popWindow: PopupWindow by lazy {
        val popupWindow = PopupWindow(context).apply {
            setBackgroundDrawable(null)
            isClippingEnabled = false
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            contentView = inflater.inflate(
                R.layout.activity_tool_tip,
                null,
                false
            )

            isOutsideTouchable = false
        }
        popupWindow
    }

    /**
     * Property initializers run in order, so reading this here forces the lazy popup to be built
     * during construction.
     */
    private val contentView: View = popWindow.contentView

    var onClickListener: View.OnClickListener? = null

    private val anchorAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            dismiss()
        }
    }

    private val showRunnable = object : Runnable {
        override fun run() {
            // Without a window token the anchor cannot host a popup, so showing is skipped; the
            // isShowing check stops a second show.
            if (anchorView.windowToken != null && !popWindow.isShowing) {
                popWindow.showAsDropDown(anchorView)
            }
        }
    }

    init {
        // If the layout has no view with id tv, text and colours are silently left unset.
        contentView.findViewById<TextView?>(R.id.tv)?.run {
            this.text = text
            setTextColor(textColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                backgroundTintList = ColorStateList.valueOf(bgColor)
            } else {
                // Before Lollipop the background is tinted by wrapping the drawable with
                // DrawableCompat instead of using backgroundTintList.
                val backgroundDrawable =
                    ContextCompat.getDrawable(context, R.drawable.activity_tool_tip_content_bg)
                if (backgroundDrawable != null) {
                    val bgTint = ColorStateList.valueOf(bgColor)
                    setBackgroundDrawable(tintDrawable(backgroundDrawable, bgTint))
                }
            }
        }
        // The listener field is read at click time, so it may be assigned after construction.
        contentView.setOnClickListener(View.OnClickListener {
            onClickListener?.onClick(it)
        })
    }

    /**
     * contentView.width is zero until layout, hence this runs from the layout callback. Example at
     * density 1: anchor spanning x 100–300 with bottom 500 and content width 200 gives x = 200 −
     * 200 + 30.3 = 30.3 and y = 489.
     */
    private fun calculateLocation(): PointF {
        val point = PointF()
        RectF().apply {
            set(calculateRectInWindow(anchorView))

            point.y = bottom - DisplayUtil.dp2px(11f)

            point.x =
                centerX() - contentView.width + DisplayUtil.dp2px(30.3f)
        }

        return point
    }

    /**
     * Uses measured rather than laid-out size, offset from the anchor's position in its window.
     */
    private fun calculateRectInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        val left = x.toFloat()
        val top = y.toFloat()
        val right = (x + view.measuredWidth).toFloat()
        val bottom = (y + view.measuredHeight).toFloat()
        return RectF(left, top, right, bottom)
    }

    private fun isShowing(): Boolean {
        return popWindow.isShowing
    }

    private fun tintDrawable(drawable: Drawable, color: ColorStateList): Drawable {
        val wrapDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrapDrawable, color)
        return wrapDrawable
    }

    fun dismiss() {
        anchorView.removeCallbacks(showRunnable)
        anchorView.removeOnAttachStateChangeListener(anchorAttachListener)
        if (popWindow.isShowing) {
            popWindow.dismiss()
        }
    }

    fun show() {
        if (isShowing()) {
            return
        }

        // The listener removes itself, so only the first layout pass repositions the popup.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val point = calculateLocation()
                popWindow.update(
                    point.x.toInt(),
                    point.y.toInt(),
                    popWindow.width,
                    popWindow.height
                )
            }
        })

        // A single listener is kept on the anchor while shown; dismiss removes it.
        anchorView.removeOnAttachStateChangeListener(anchorAttachListener)
        anchorView.addOnAttachStateChangeListener(anchorAttachListener)

        // Removing before posting keeps repeated show calls from queuing more than one runnable.
        anchorView.removeCallbacks(showRunnable)
        anchorView.post(showRunnable)

    }

}
