package com.vellafen.apiimpl.news.ui.hot

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.news.hot.FeedFragment

/** The hot-news feed opened from the widget: the feed for the title or item the widget passed. */
class HotNewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(frame)
        if (savedInstanceState == null) {
            // The widget passes one text: the header's title or the tapped item.
            val extras = intent.extras
            val keyword = extras?.keySet()?.firstNotNullOfOrNull { extras.get(it) as? String } ?: ""
            supportFragmentManager.beginTransaction()
                .add(frame.id, FeedFragment.newInstance("", keyword))
                .commit()
        }
    }
}
