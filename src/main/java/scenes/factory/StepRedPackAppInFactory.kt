/*
 * Turns a flow route into the step-target scene screen: createFragment combines route fields and
 * the target asset folder, data file and two-line caption into a SceneLaunchData for
 * StepRedPackAppInFragment, and navigate puts fixed values into a FlowPage.
 */
package scenes.factory

import androidx.fragment.app.Fragment

import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

import com.dn.virunscenes.ui.deeplink.StepRedPackAppInFragment

import scenes.model.SceneLaunchData
import scenes.model.StepData

class StepRedPackAppInFactory: FragmentFactory {
    override fun createFragment(params: FlowRoute): Fragment {
        val flowPath = params.toFlowPath();
        // Empty string stands in for a null defaultTag because deepLink cannot be null.
        val data = SceneLaunchData(
            params.flowName,
            params.source.isVisible,
            StepData(
                "virun/scenes/target/images",
                "virun/scenes/target/data.json",
                "今日走路步数已达标\n现金红包送上!"
            ),
            params.source.defaultTag ?: "",
            params.source.fragment
        );
        val fragment = StepRedPackAppInFragment.newInstance(data);
        return fragment;
    }

    override fun navigate(styleCfgData: FlowPage) {
        // Writes into the caller's FlowPage: paging values zeroed, loaded and visible on, type 17.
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
