/*
 * Builds each tab's custom view from its BaseTab definition by copying the icon and title2. It
 * shows the tag only for type 1306, the type WithdrawTab returns.
 */
package app.tabs2

import android.content.Context
import android.view.View
import app.main.tabs.view.TabItemView
import app.main.ui.home.tabs.model.BaseTab
import com.google.android.material.tabs.TabLayout

/**
 * Tab视图工厂
 *
 * 创建tab的view
 */
object TabViewFactory : app.media.model.ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View> {


    override fun mapTriple(context: Context, tab: TabLayout.Tab?, def: BaseTab): View {
        // A fresh view is made on every call, and the tab argument is never read.
        return TabItemView(context).apply {
            setIcon(def.iconRes)
            setTitle(def.title2)
            // 提现tab显示标签
            if (def.type == 1306) {
                showTag()
            }
        }
    }
}
