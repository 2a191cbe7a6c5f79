/*
 * Turns a flow route into the random scene screen: createFragment wraps route fields and fixed
 * assets under the random folder in a SceneLaunchData for StepRedPackAppInFragment, and navigate
 * writes fixed values into a FlowPage.
 */
package scenes.factory

import androidx.fragment.app.Fragment

import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

import com.dn.virunscenes.ui.deeplink.StepRedPackAppInFragment

import scenes.model.SceneLaunchData
import scenes.model.StepData

class RandomAppInFactory: FragmentFactory {
    override fun createFragment(params: FlowRoute): Fragment {
        val flowPath = params.toFlowPath();
        // The asset folder and data file are the same ones RandomRedPackFactory uses; a null
        // defaultTag is replaced by an empty string for the non-null deepLink.
        val data = SceneLaunchData(
            params.flowName,
            params.source.isVisible,
            StepData(
                "virun/scenes/random/images",
                "virun/scenes/random/data.json",
                "幸运儿就是你,最高8.8元"
            ),
            params.source.defaultTag ?: "",
            params.source.fragment
        );
        val fragment = StepRedPackAppInFragment.newInstance(data);
        return fragment;
    }

    override fun navigate(styleCfgData: FlowPage) {
        // Edits the given FlowPage in place: zero for all paging fields, loaded and visible set to
        // true, ignore flag cleared, type 17.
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
