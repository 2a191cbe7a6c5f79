/*
 * Turns a flow route into the link-group scene screen: createFragment packs route fields plus a
 * fixed image folder, JSON data file and caption into a SceneLaunchData for
 * StepRedPackAppInFragment, and navigate overwrites a FlowPage with fixed values.
 */
package scenes.factory

import androidx.fragment.app.Fragment

import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

import com.dn.virunscenes.ui.deeplink.StepRedPackAppInFragment

import scenes.model.SceneLaunchData
import scenes.model.StepData

class LinkGroupAppInFactory: FragmentFactory {
    override fun createFragment(params: FlowRoute): Fragment {
        val flowPath = params.toFlowPath();
        // A null defaultTag becomes an empty string because deepLink in SceneLaunchData is
        // non-null; the \n in the caption splits it over two lines.
        val data = SceneLaunchData(
            params.flowName,
            params.source.isVisible,
            StepData(
                "virun/scenes/linkGroup/images",
                "virun/scenes/linkGroup/data.json",
                "同城好友都在群里发红包啦!\n还不来领?"
            ),
            params.source.defaultTag ?: "",
            params.source.fragment
        );
        val fragment = StepRedPackAppInFragment.newInstance(data);
        return fragment;
    }

    override fun navigate(styleCfgData: FlowPage) {
        // Mutates the caller's FlowPage in place: paging fields go to zero, the page is marked
        // loaded and visible, and type gets the fixed value 17.
        styleCfgData.apply {
            pageCode = 0
            pageIndex = 0
            pageLimit = 0
            pageSize = 0
            isLoaded = true
            setIgnoreFlag(false)
            visible = true
            type =
                17
        }
    }
}
