/*
 * Turns a flow route into the step-target red-pack screen. createFragment builds a SceneConfig
 * whose two animation steps share the target image folder and data file but show different
 * captions, then fills its ad names for steps 1 to 4, origin, flow key, parameters and dismiss
 * flag from the route's flow path, and passes it to StepRedPackFragment. navigate resets a
 * FlowPage to fixed paging and display values.
 */
package scenes.factory

import androidx.fragment.app.Fragment

import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

import com.dn.virunscenes.ui.targetRedPack.StepRedPackFragment

import scenes.model.SceneConfig
import scenes.model.StepData

class TargetRedPackFactory: FragmentFactory {
    override fun navigate(styleCfgData: FlowPage) {
        // Mutates the given FlowPage rather than creating one; the result matches what the other
        // factories here set.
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

    override fun createFragment(params: FlowRoute): Fragment {
        val flowPath = params.toFlowPath();
        val data = SceneConfig(
            params.flowName,
            params.source.isVisible,
            StepData(
                "virun/scenes/target/images",
                "virun/scenes/target/data.json",
                "今日走路步数已达标\n现金红包送上!"
            ),
            StepData(
                "virun/scenes/target/images",
                "virun/scenes/target/data.json",
                "红包开启中,请稍后..."
            )
        );
        data.apply {
            stepAd1 = flowPath.getStepAdName(1);
            stepAd2 = flowPath.getStepAdName(2);
            setStepAd3(flowPath.getStepAdName(3));
            setStepAd4(flowPath.getStepAdName(4));
            from = flowPath.getFrom();
            flowKey = flowPath.getFlowKey();
            // Plain params inside this apply block would mean the FlowRoute argument, so this.
            // targets the SceneConfig field.
            this.params = flowPath.getParam()
            // params is the route here; its isEnabled value decides whether the screen can be
            // dismissed.
            setDismissible(params.isEnabled);
        }
        return StepRedPackFragment.newInstance(data);
    }
}
