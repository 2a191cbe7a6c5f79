/*
 * A compound view that inflates its own layout and shows an auto-draw switch beside a
 * remaining-count label. The constructor reads the starting count and switch state from XML
 * attributes, falling back to 50 and on, finds both children, then sends the values through the
 * public setters so the fields and views agree.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ids6.DialogIds
import app.res.ids6.ResourceArrays
import app.res.ids6.ViewIds
import app.util.crypto2.TextDecoder

class ResidueDegreeView : ConstraintLayout {
    private lateinit var autoSwitch: SwitchCompat
    private lateinit var autoNumText: AppCompatTextView

    // 默认50次
    private var autoNum: Int = 50

    // 默认开关是开着
    private var autoLottery: Boolean = true

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val rootView = inflate(context, DialogIds.layoutResidueDegree, this)
        val ta = context.obtainStyledAttributes(attrs, ResourceArrays.ResidueDegreeView)
        autoNum = ta.getInt(ResourceArrays.ResidueDegreeView_autoNum, 50)
        autoLottery = ta.getBoolean(ResourceArrays.ResidueDegreeView_autoLottery, true)
        // The typed array must be recycled once read; both values have already been copied into
        // fields.
        ta.recycle()

        // The !! fails fast if the inflated layout lacks either id, and both lateinit fields must
        // be set before the setter calls below read them.
        autoSwitch = rootView.findViewById(ViewIds.autoSwitch)!!
        autoNumText = rootView.findViewById(ViewIds.autoNumText)!!

        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    //自动抽奖开关
    fun setAutoLottery(open: Boolean) {
        autoLottery = open
        autoSwitch.setChecked(open)
    }

    //自动抽奖次数
    fun setAutoNum(num: Int) {
        autoNum = num
        // A negative count is still stored, but the label keeps its previous text.
        if (autoNum >= 0) {
            autoNumText.text = TextDecoder.decryptString(byteArrayOf(), 234) + num
        }
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
