/*
 * Turns a flow route into the random red-pack screen. createFragment builds a SceneConfig with two
 * animation steps that share one image folder and data file but differ in caption, then copies the
 * four step ad names, origin, flow key, parameters and dismiss flag from the route's flow path
 * before handing it to StepRedPackFragment. navigate writes the same fixed values into a FlowPage
 * as every other factory here.
 */
package scenes.factory

import androidx.fragment.app.Fragment

import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

import com.dn.virunscenes.ui.targetRedPack.StepRedPackFragment

import scenes.model.SceneConfig
import scenes.model.StepData

class RandomRedPackFactory: FragmentFactory {
    override fun createFragment(params: FlowRoute): Fragment {
        val flowPath = params.toFlowPath();
        val data = SceneConfig(
            params.flowName,
            params.source.isVisible,
            StepData(
                "virun/scenes/random/images",
                "virun/scenes/random/data.json",
                "幸运儿就是你,最高8,8元"
            ),
            StepData(
                "virun/scenes/random/images",
                "virun/scenes/random/data.json",
                "红包开启中,请稍后..."
            )
        );
        data.apply {
            // Ad names are looked up by step number, 1 through 4; steps 3 and 4 go through setters
            // because those fields are private in SceneConfig.
            stepAd1 = flowPath.getStepAdName(1);
            stepAd2 = flowPath.getStepAdName(2);
            setStepAd3(flowPath.getStepAdName(3));
            setStepAd4(flowPath.getStepAdName(4));
            from = flowPath.getFrom();
            flowKey = flowPath.getFlowKey();
            // Inside apply the function argument params shadows the receiver's field, so this. is
            // needed to write SceneConfig.params.
            this.params = flowPath.getParam()
            // Here params is the FlowRoute argument, not the SceneConfig field.
            setDismissible(params.isEnabled);
        }
        return StepRedPackFragment.newInstance(data);
    }

    override fun navigate(styleCfgData: FlowPage) {
        styleCfgData.apply {
            pageCode = 0
            pageIndex = 0
            pageLimit = 0
            pageSize = 0
            isLoaded = true
            setIgnoreFlag(false)
            visible = true
            type = 17
        }
    }
}
