/*
 * Shows a toolbar whose title comes from RouteParams found in ServiceHub. The params must fill
 * title before it is applied, and the navigation button finishes the host activity. Without
 * params, neither the title nor the handler is set.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.webview.RouteParams
import app.ui.databinding.ToolbarBinding
import app.util.crypto2.StringDecoder2
import com.quanenix.product.app.base.helper.TimeoutManager.ServiceHub
import app.lifecycle.scope.BaseBindingFragment

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment<ToolbarBinding>() {
    // Filled in from the route parameters in onActivityCreated
    @JvmField
    var title: String = ""

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ToolbarBinding {
        return ToolbarBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val params = ServiceHub.current().get(StringDecoder2.decode(byteArrayOf(), 65)) as RouteParams?
            ?: return
        params.applyToolbarTitle(this)

        binding.toolbar.title = title

        // Closes the whole activity, not just this fragment, and does nothing once detached,
        // because activity is then null.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
