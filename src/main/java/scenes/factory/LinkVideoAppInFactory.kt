/*
 * Turns a flow route into the link-video scene screen: createFragment combines route fields with
 * this scene's own image folder, JSON data file and caption in a SceneLaunchData for
 * StepRedPackAppInFragment, and navigate sets a FlowPage to fixed values.
 */
package scenes.factory

import androidx.fragment.app.Fragment

import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

import com.dn.virunscenes.ui.deeplink.StepRedPackAppInFragment

import scenes.model.SceneLaunchData
import scenes.model.StepData

class LinkVideoAppInFactory: FragmentFactory {
    override fun createFragment(params: FlowRoute): Fragment {
        val flowPath = params.toFlowPath();
        // A missing defaultTag is passed on as an empty string so that the non-null deepLink field
        // can be filled; the route's fragment value becomes style.
        val data = SceneLaunchData(
            params.flowName,
            params.source.isVisible,
            StepData(
                "virun/scenes/linkVideo/images",
                "virun/scenes/linkVideo/data.json",
                "刷刷视频轻松一下\n还能领红包!"
            ),
            params.source.defaultTag ?: "",
            params.source.fragment
        );
        val fragment = StepRedPackAppInFragment.newInstance(data);
        return fragment;
    }

    override fun navigate(styleCfgData: FlowPage) {
        // Changes the FlowPage passed in rather than returning a new one; every paging field ends
        // at zero, isLoaded and visible at true, type at 17.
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
