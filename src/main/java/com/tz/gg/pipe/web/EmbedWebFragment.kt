/*
 * Shows a toolbar above a container and fills the container with a child fragment resolved through
 * ARouter. The URL and extra script injected into this fragment are passed on to that child.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.scope.BaseBindingFragment
import app.lifecycle.scope.ScopedFragment
import app.lifecycle.scope.StatefulBase
import app.ui.databinding.LinearToolbarBinding
import app.util.crypto.strings.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder

/**
 * web fragment
 */
@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment<LinearToolbarBinding>() {

	@Autowired(name = "title", required = false)
	@JvmField
	var title: String? = ""

	@Autowired(name = "webUrl")
	@JvmField
	var webUrl: String? = ""

	@Autowired(name = "extJs", required = false)
	@JvmField
	var extJs: String? = ""

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LinearToolbarBinding {
        return LinearToolbarBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must run before the fields are read, because it copies title, webUrl and extJs from
        // the arguments into the fields.
        FragmentBuilder.getInstance().inject(this)

        binding.toolbar.setTitle(title)
        // Back navigation only exits when the hosting activity is a StatefulBase; otherwise the
        // click does nothing.
        binding.toolbar.setNavigationOnClickListener {
            (activity as? StatefulBase)?.exit()
        }

        // The cast throws if the route resolves to anything other than a ScopedFragment, for
        // example null when no route matches.
        val webFragment = FragmentBuilder.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 180))
            .withString(StringDecoder.decode(byteArrayOf(), 215), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 61), extJs)
            .navigation() as ScopedFragment

        // replace swaps out any fragment already in the container instead of stacking a second
        // child on top of it.
        childFragmentManager.beginTransaction()
            .replace(binding.container.id, webFragment, StringDecoder2.decode(byteArrayOf(), 168))
            .commit()
    }
}
