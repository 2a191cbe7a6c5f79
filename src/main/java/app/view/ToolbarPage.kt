/*
 * Shows activity_toolbar_page and closes itself through exit() when the back view is clicked. The
 * click is debounced.
 */
package app.view

import android.os.Bundle
import android.view.View
import app.ad.click.setDebouncedClickAction
import app.ui.R
import app.ui.base.fragment.BaseActivity

class ToolbarPage : BaseActivity() {
    lateinit var pageView : View
    override fun initEvents() {
        // The !! throws if the layout has no view with this id.
        pageView = findViewById<View>(R.id.back)!!
        pageView.setDebouncedClickAction {
            this.exit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // do nothing here..
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbar_page
    }


}
