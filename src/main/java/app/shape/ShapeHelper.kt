/*
 * Builds view backgrounds from flat attribute values, for a default look and for six view states.
 * For each one it either takes a supplied Drawable or builds a GradientDrawable from corner radii,
 * fill, gradient and stroke values. It then installs either the single default drawable or a
 * StateListDrawable. applyShape calls addShape once for each state whose Drawable is null, sharing
 * one Counter2 that addShape bumps for every shape it builds. applyShape then adds one for each
 * supplied Drawable, so the count equals the number of non-null results and decides whether a
 * state list is needed. Dimensions go through DensityUtil.dp2px with the view's context.
 */
package app.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.BL_TR
import android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP
import android.graphics.drawable.GradientDrawable.Orientation.BR_TL
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT
import android.graphics.drawable.GradientDrawable.Orientation.TL_BR
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.graphics.drawable.GradientDrawable.Orientation.TR_BL
import android.graphics.drawable.StateListDrawable
import android.view.View
import common.util.screen.DensityUtil

/**
 * Holds no state; each call works only on its arguments and the given view.
 */
object ShapeHelper {
    /**
     * Each of the seven groups (default, checked, checkable, focused, pressed, selected, enabled)
     * carries eighteen shape values, plus one optional Drawable in the trailing block. A non-null
     * Drawable wins over its group's values. When nothing at all is set, the view keeps its
     * current background.
     */
    fun applyShape(
        view: View,
        radius: Float, radiusTopLeft: Float, radiusBottomLeft: Float, radiusBottomRight: Float, radiusTopRight: Float,
        solidColor: Int, strokeColor: Int, strokeWidth: Float, dashWidth: Float, dashGap: Float,
        gradientAngle: Int, gradientType: Int, gradientStartColor: Int, gradientCenterColor: Int, gradientEndColor: Int,
        gradientCenterX: Float, gradientCenterY: Float, gradientRadius: Float,

        radiusChecked: Float, radiusTopLeftChecked: Float, radiusBottomLeftChecked: Float, radiusBottomRightChecked: Float, radiusTopRightChecked: Float,
        solidColorChecked: Int, strokeColorChecked: Int, strokeWidthChecked: Float, dashWidthChecked: Float, dashGapChecked: Float,
        gradientAngleChecked: Int, gradientTypeChecked: Int, gradientStartColorChecked: Int, gradientCenterColorChecked: Int, gradientEndColorChecked: Int,
        gradientCenterXChecked: Float, gradientCenterYChecked: Float, gradientRadiusChecked: Float,
        
        radiusCheckable: Float, radiusTopLeftCheckable: Float, radiusBottomLeftCheckable: Float, radiusBottomRightCheckable: Float, radiusTopRightCheckable: Float,
        solidColorCheckable: Int, strokeColorCheckable: Int, strokeWidthCheckable: Float, dashWidthCheckable: Float, dashGapCheckable: Float,
        gradientAngleCheckable: Int, gradientTypeCheckable: Int, gradientStartColorCheckable: Int, gradientCenterColorCheckable: Int, gradientEndColorCheckable: Int,
        gradientCenterXCheckable: Float, gradientCenterYCheckable: Float, gradientRadiusCheckable: Float,

        radiusFocused: Float, radiusTopLeftFocused: Float, radiusBottomLeftFocused: Float, radiusBottomRightFocused: Float, radiusTopRightFocused: Float,
        solidColorFocused: Int, strokeColorFocused: Int, strokeWidthFocused: Float, dashWidthFocused: Float, dashGapFocused: Float,
        gradientAngleFocused: Int, gradientTypeFocused: Int, gradientStartColorFocused: Int, gradientCenterColorFocused: Int, gradientEndColorFocused: Int,
        gradientCenterXFocused: Float, gradientCenterYFocused: Float, gradientRadiusFocused: Float,
        
        radiusPressed: Float, radiusTopLeftPressed: Float, radiusBottomLeftPressed: Float, radiusBottomRightPressed: Float, radiusTopRightPressed: Float,
        solidColorPressed: Int, strokeColorPressed: Int, strokeWidthPressed: Float, dashWidthPressed: Float, dashGapPressed: Float,
        gradientAnglePressed: Int, gradientTypePressed: Int, gradientStartColorPressed: Int, gradientCenterColorPressed: Int, gradientEndColorPressed: Int,
        gradientCenterXPressed: Float, gradientCenterYPressed: Float, gradientRadiusPressed: Float,
        
        radiusSelected: Float, radiusTopLeftSelected: Float, radiusBottomLeftSelected: Float, radiusBottomRightSelected: Float, radiusTopRightSelected: Float,
        solidColorSelected: Int, strokeColorSelected: Int, strokeWidthSelected: Float, dashWidthSelected: Float, dashGapSelected: Float,
        gradientAngleSelected: Int, gradientTypeSelected: Int, gradientStartColorSelected: Int, gradientCenterColorSelected: Int, gradientEndColorSelected: Int,
        gradientCenterXSelected: Float, gradientCenterYSelected: Float, gradientRadiusSelected: Float,

        radiusEnabled: Float, radiusTopLeftEnabled: Float, radiusBottomLeftEnabled: Float, radiusBottomRightEnabled: Float, radiusTopRightEnabled: Float,
        solidColorEnabled: Int, strokeColorEnabled: Int, strokeWidthEnabled: Float, dashWidthEnabled: Float, dashGapEnabled: Float,
        gradientAngleEnabled: Int, gradientTypeEnabled: Int, gradientStartColorEnabled: Int, gradientCenterColorEnabled: Int, gradientEndColorEnabled: Int,
        gradientCenterXEnabled: Float, gradientCenterYEnabled: Float, gradientRadiusEnabled: Float,

        background: Drawable?, backgroundChecked: Drawable?,
        backgroundCheckable: Drawable?, backgroundFocused: Drawable?,
        backgroundPressed: Drawable?, backgroundSelected: Drawable?,
        backgroundEnabled: Drawable?
    ) {
        // counts the drawables, the supplied ones and those built from attributes
        val shape = Counter2(0)
        // addShape runs only when the supplied Drawable is null, so a state is never counted
        // twice. It returns null, without counting, when all its values are zero.
        val backgroundFinal = background ?: addShape(
            view, shape,
            radius, radiusTopLeft, radiusBottomLeft, radiusBottomRight, radiusTopRight,
            solidColor, strokeColor, strokeWidth, dashWidth, dashGap, gradientAngle, gradientType,
            gradientStartColor, gradientCenterColor, gradientEndColor,
            gradientCenterX,
            gradientCenterY,
            gradientRadius
        )

        val backgroundFinalChecked = backgroundChecked ?: addShape(
            view, shape,
            radiusChecked,
            radiusTopLeftChecked,
            radiusBottomLeftChecked,
            radiusBottomRightChecked,
            radiusTopRightChecked,
            solidColorChecked,
            strokeColorChecked,
            strokeWidthChecked,
            dashWidthChecked,
            dashGapChecked,
            gradientAngleChecked,
            gradientTypeChecked,
            gradientStartColorChecked,
            gradientCenterColorChecked,
            gradientEndColorChecked,
            gradientCenterXChecked,
            gradientCenterYChecked,
            gradientRadiusChecked
        )

        val backgroundFinalCheckable = backgroundCheckable ?: addShape(
            view, shape,
            radiusCheckable, radiusTopLeftCheckable, radiusBottomLeftCheckable, radiusBottomRightCheckable, radiusTopRightCheckable,
            solidColorCheckable, strokeColorCheckable, strokeWidthCheckable, dashWidthCheckable, dashGapCheckable,
            gradientAngleCheckable, gradientTypeCheckable, gradientStartColorCheckable, gradientCenterColorCheckable, gradientEndColorCheckable,
            gradientCenterXCheckable,
            gradientCenterYCheckable,
            gradientRadiusCheckable
        )

        val backgroundFinalFocused = backgroundFocused ?: addShape(
            view, shape,
            radiusFocused, radiusTopLeftFocused, radiusBottomLeftFocused, radiusBottomRightFocused, radiusTopRightFocused,
            solidColorFocused, strokeColorFocused, strokeWidthFocused, dashWidthFocused, dashGapFocused,
            gradientAngleFocused, gradientTypeFocused, gradientStartColorFocused, gradientCenterColorFocused, gradientEndColorFocused,
            gradientCenterXFocused,
            gradientCenterYFocused,
            gradientRadiusFocused
        )

        val backgroundFinalPressed = backgroundPressed ?: addShape(
            view, shape,
            radiusPressed, radiusTopLeftPressed, radiusBottomLeftPressed, radiusBottomRightPressed, radiusTopRightPressed,
            solidColorPressed, strokeColorPressed, strokeWidthPressed, dashWidthPressed, dashGapPressed,
            gradientAnglePressed, gradientTypePressed, gradientStartColorPressed, gradientCenterColorPressed, gradientEndColorPressed,
            gradientCenterXPressed,
            gradientCenterYPressed,
            gradientRadiusPressed
        )

        val backgroundFinalSelected = backgroundSelected ?: addShape(
            view, shape,
            radiusSelected, radiusTopLeftSelected, radiusBottomLeftSelected, radiusBottomRightSelected, radiusTopRightSelected,
            solidColorSelected, strokeColorSelected, strokeWidthSelected, dashWidthSelected, dashGapSelected,
            gradientAngleSelected, gradientTypeSelected, gradientStartColorSelected, gradientCenterColorSelected, gradientEndColorSelected,
            gradientCenterXSelected,
            gradientCenterYSelected,
            gradientRadiusSelected
        )

        val backgroundFinalEnabled = backgroundEnabled ?: addShape(
            view, shape,
            radiusEnabled, radiusTopLeftEnabled, radiusBottomLeftEnabled, radiusBottomRightEnabled, radiusTopRightEnabled,
            solidColorEnabled, strokeColorEnabled, strokeWidthEnabled, dashWidthEnabled, dashGapEnabled,
            gradientAngleEnabled, gradientTypeEnabled, gradientStartColorEnabled, gradientCenterColorEnabled, gradientEndColorEnabled,
            gradientCenterXEnabled,
            gradientCenterYEnabled,
            gradientRadiusEnabled
        )

        // Each supplied Drawable adds one. Together with addShape's increments, the count is the
        // number of non-null backgroundFinal values, from 0 to 7.
        listOfNotNull(background, backgroundChecked, backgroundCheckable, backgroundFocused,
            backgroundPressed, backgroundSelected, backgroundEnabled).forEach { shape.increment() }

        // With neither supplied nor buildable drawables, the method leaves view.background
        // untouched.
        if (shape.isZero) return

        // Only the default look exists here, so it is set directly without a state list. If the
        // single drawable belongs to a state instead, say only the pressed values are set, the
        // count is 1 but backgroundFinal is null. The else branch then builds a list with the
        // pressed entry over the view's old background.
        if (shape.count == 1 && backgroundFinal != null) {
            view.background = backgroundFinal
        } else {
            // StateListDrawable picks the first added entry whose spec matches, so this order sets
            // priority. A view that is both checked and pressed shows the checked drawable.
            // Because the enabled entry comes before the default one, an enabled view shows an
            // enabled drawable whenever one exists.
            val drawable = StateListDrawable()
            backgroundFinalChecked?.also {
                drawable.addState(
                    intArrayOf(
                        android.R.attr.state_checked,
                    ), it
                )
            }
            backgroundFinalCheckable?.also {
                drawable.addState(
                    intArrayOf(
                        android.R.attr.state_checkable,
                    ), it
                )
            }
            backgroundFinalFocused?.also {
                drawable.addState(
                    intArrayOf(
                        android.R.attr.state_focused,
                    ), it
                )
            }
            backgroundFinalPressed?.also {
                drawable.addState(
                    intArrayOf(
                        android.R.attr.state_pressed,
                    ), it
                )
            }
            backgroundFinalSelected?.also {
                drawable.addState(
                    intArrayOf(
                        android.R.attr.state_selected,
                    ), it
                )
            }
            backgroundFinalEnabled?.also {
                drawable.addState(
                    intArrayOf(
                        android.R.attr.state_enabled
                    ), it
                )
            }
            // A spec holding only 0 matches every state set, so this entry acts as the fallback
            // and has to be added after all the specific states.
            backgroundFinal?.also {
                drawable.addState(
                    intArrayOf(
                        0
                    ), it
                )
            } ?: run {
                // also returns its receiver, so this branch runs only when backgroundFinal is
                // null. The view's current background then serves as the fallback; if that is null
                // too, no fallback entry is added.
                view.background?.also {
                    drawable.addState(
                        intArrayOf(
                            0
                        ), it
                    )
                }
            }
            
            view.background = drawable
        }
    }

    /**
     * Builds one GradientDrawable from a state's values, or returns null when all eighteen are
     * zero, and bumps count only when it returns a shape. Zero doubles as "unset" for every value,
     * so a fully transparent color (0) or an explicit zero gradient center cannot be requested.
     */
    fun addShape(
        view: View,
        count: Counter2,
        radius: Float,
        radiusTopLeft: Float,
        radiusBottomLeft: Float,
        radiusBottomRight: Float,
        radiusTopRight: Float,
        solidColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        dashWidth: Float,
        dashGap: Float,
        gradientAngle: Int,
        gradientType: Int,
        gradientStartColor: Int,
        gradientCenterColor: Int,
        gradientEndColor: Int,
        gradientCenterX: Float,
        gradientCenterY: Float,
        gradientRadius: Float,
    ): Drawable? {
        // Even one non-zero value, such as gradientType alone, passes this check and yields a
        // counted shape, possibly with no fill and a zero-width stroke.
        if (
            radius.isZero() && radiusTopLeft.isZero() &&
            radiusBottomLeft.isZero() && radiusBottomRight.isZero() &&
            radiusTopRight.isZero() && solidColor.isZero() && strokeColor.isZero() &&
            strokeWidth.isZero() && dashWidth.isZero() && dashGap.isZero() &&
            gradientAngle.isZero() && gradientType.isZero() && gradientStartColor.isZero() &&
            gradientCenterColor.isZero() && gradientEndColor.isZero() &&
            gradientCenterX.isZero() && gradientCenterY.isZero() &&
            gradientRadius.isZero()
        ) return null

        // setCornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, which is why each radius appears twice in the arrays below.
        val shape = GradientDrawable()

        // a non-zero uniform radius overrides the per-corner radii
        shape.setCornerRadii(if (radius == 0F) floatArrayOf(
            dpToPxFloat(view, radiusTopLeft), dpToPxFloat(view, radiusTopLeft),
            dpToPxFloat(view, radiusTopRight), dpToPxFloat(view, radiusTopRight),
            dpToPxFloat(view, radiusBottomRight), dpToPxFloat(view, radiusBottomRight),
            dpToPxFloat(view, radiusBottomLeft), dpToPxFloat(view, radiusBottomLeft)
        ) else floatArrayOf(
                dpToPxFloat(view, radius), dpToPxFloat(view, radius),
                dpToPxFloat(view, radius), dpToPxFloat(view, radius),
                dpToPxFloat(view, radius), dpToPxFloat(view, radius),
                dpToPxFloat(view, radius), dpToPxFloat(view, radius)
        ))

        // A solid color wins. The gradient is used only when solidColor is 0 and at least one
        // gradient color is set. With neither, the shape gets no fill, only the stroke.
        if (solidColor != 0) {
            shape.setColor(solidColor)
        } else if ( gradientStartColor != 0   || gradientCenterColor != 0 || gradientEndColor != 0 ) {
            // All three stops are passed even when one is 0, which as a color int is transparent.
            // For example, start red, center 0 and end blue fades through transparent in the
            // middle.
            shape.setColors(intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor))
            shape.gradientType = gradientType
            // Orientation is set for every gradient type. gradientAngle is an index that
            // orientationOf maps, not a degree value.
            shape.orientation = orientationOf(gradientAngle)

            if ( gradientType == GradientDrawable.RADIAL_GRADIENT ) {
                // Center coordinates are fractions of the bounds. A value of 0 falls back to 0.5,
                // so an unset center means the middle and an exact 0 cannot be requested.
                shape.setGradientCenter(
                    if ( gradientCenterX != 0.toFloat() ) gradientCenterX else 0.5.toFloat(),
                    if ( gradientCenterY != 0.toFloat() ) gradientCenterY else 0.5.toFloat()
                )
                // Only the radius is converted from dp; the center stays a fraction.
                shape.gradientRadius = dpToPxFloat(view, gradientRadius)
            }
        }

        // Counted before the stroke is set. Every path past the all-zero check reaches this line
        // and returns a shape.
        count.increment()
        
        // The stroke is applied unconditionally, so a strokeWidth of 0 converts to a 0 px width.
        // The width goes in as an Int and the dash sizes as Floats.
        shape.setStroke(
                dpToPx(view, strokeWidth),
                strokeColor,
                dpToPxFloat(view, dashWidth),
                dpToPxFloat(view, dashGap))
                
        return shape
    }

    /**
     * Maps indices 0 to 7 in the order shown; for example, 6 gives LEFT_RIGHT. Any other value,
     * including a degree value such as 90, falls back to TOP_BOTTOM.
     */
    fun orientationOf(gradientAngle: Int): GradientDrawable.Orientation {
        return when (gradientAngle) {
            0 -> return TOP_BOTTOM
            1-> return TR_BL
            2 -> return RIGHT_LEFT
            3 -> return BR_TL
            4 -> return BOTTOM_TOP
            5 -> return BL_TR
            6 -> return LEFT_RIGHT
            7 -> return TL_BR
            else -> return TOP_BOTTOM
        }
    }

    /**
     * Returns whatever DensityUtil.dp2px gives for the view's context. It is used for the stroke
     * width, which GradientDrawable takes as an Int.
     */
    fun dpToPx(view: View, dp: Float):Int {
        return DensityUtil.dp2px(view.context, dp)
    }

    /**
     * Widens dp2px's Int result, so the Float carries a whole pixel count with no fraction.
     */
    fun dpToPxFloat(view: View, dp: Float):Float {
        return DensityUtil.dp2px(view.context, dp).toFloat()
    }

    /**
     * These are member extensions, visible only inside ShapeHelper or where it is in scope as a
     * receiver; addShape uses them for its all-zero test.
     */
    fun Float.isZero() = this == 0f
    fun Int.isZero() = this == 0
}
