/*
 * Draws a PIN field as a row of underlined cells, one per allowed character, in place of the usual
 * text drawing. The cell count comes from android:maxLength, cell widths are recomputed from the
 * view size on every draw, and when focused the next empty cell is underlined in the accent color.
 */
package com.dalvobex.multipaysdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ixlato.mobi.waterboyandroid.R
import androidx.core.content.ContextCompat
import selection.SelectionActionModeCallback

class PinEntryEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    var txtSpacing = 8f
    var maxLength = 4f
    private val groupSpacing = 1
    private val groupSize = 1

    private var cellWidth = 0f
    private var textBottomPadding = 8f

    private var clickListener: View.OnClickListener? = null

    private var paint: Paint

    private var strokeWidth = 2f
    private var focusedStrokeWidth = 2f

    init {
        // Stroke widths and spacings are in dp, scaled here to pixels.
        val scaledDensity = context.resources.displayMetrics.density
        strokeWidth *= scaledDensity
        focusedStrokeWidth *= scaledDensity

        // A copy of the text paint draws the underlines, so changing its stroke and color never
        // affects the text drawn with getPaint().
        paint = Paint(getPaint())

        paint.strokeWidth = strokeWidth


        isInEditMode.also {
            // android:background is read as a resource id, 0 if absent, which clears the
            // background.
            val bottomDrawableId: Int = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "background", 0
            )
            setBackgroundResource(bottomDrawableId)
        }


        txtSpacing *= scaledDensity
        textBottomPadding *= scaledDensity


        maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4).toFloat()

        // super is used because this class's own override throws.
        super.setCustomSelectionActionModeCallback(SelectionActionModeCallback())
        // Forward clicks to the listener given through setOnClickListener.
        super.setOnClickListener { view -> clickListener?.onClick(view) }
    }

    override fun onDraw(canvas: Canvas) {
        // Negative spacing makes gaps equal to cells; otherwise the spacing is subtracted first.
        // For example, 300 px wide, no padding, 4 cells and spacing 16 gives (300 - 48 - 3) / 4 =
        // 62.25 px per cell.
        cellWidth = if (txtSpacing < 0) {
            (width - paddingRight - paddingLeft) / (maxLength * 2 - 1)
        } else {
            (width - paddingRight - paddingLeft - (maxLength - 1) * txtSpacing - (maxLength / groupSize - 1) * groupSpacing) / maxLength
        }

        var startX = paddingLeft
        val bottom = height - paddingBottom
        val text = text!!
        val textLength = text.length
        val textWidths = FloatArray(textLength)

        getPaint().getTextWidths(getText(), 0, textLength, textWidths)
        var i = 0
        while (i < maxLength) {
            // The cell at index textLength is where the next character goes; when every cell is
            // filled, none is highlighted.
            val checkCursor = textLength == i

            if (isFocused) {
                paint.strokeWidth = focusedStrokeWidth
                paint.color = Color.LTGRAY
                if (checkCursor) {
                    paint.color = ContextCompat.getColor(context, R.color.keppel_dranovo_sdk)
                }
            } else {
                paint.strokeWidth = strokeWidth
                paint.color = Color.LTGRAY
            }
            canvas.drawLine(startX.toFloat(), bottom.toFloat(), startX + cellWidth, bottom.toFloat(), paint)

            if (this.text!!.length > i) {
                // Each character is centered in its cell by its own measured width and sits
                // textBottomPadding above the underline.
                canvas.drawText(
                    text, i, i + 1,
                    startX + cellWidth / 2 - textWidths[i] / 2,
                    bottom - textBottomPadding, getPaint()
                )
            }
            // The step is truncated to whole pixels, for example (62.25 + 16).toInt() = 78.
            startX += if (txtSpacing < 0) {
                (cellWidth * 2).toInt()
            } else {
                (cellWidth + txtSpacing + if (i % groupSize == 2) groupSpacing else 0).toInt()
            }
            i++
        }

    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
