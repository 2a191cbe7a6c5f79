package com.vellafen.apiimpl.news.ui.hot

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.news.appwidget.hot.widget.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/** The widget's search box: sets the query that the widget's header shows and searches for. */
class HotInputActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { setText(HotWidgetProvider.model.query) }
        val done = Button(this).apply { setText(android.R.string.ok) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(done)
        })
        done.setOnClickListener {
            HotWidgetProvider.setLabel(input.text.toString().trim())
            HotWidgetUpdater.update()
            finish()
        }
    }
}
