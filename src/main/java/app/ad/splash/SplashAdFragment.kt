/*
 * show commits the fragment and returns done at once; the ad loads in onViewCreated into a bare
 * FrameLayout tied to viewLifecycleOwner, and the three ending statuses all route to end.
 */
package app.ad.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ad.banner.model.AdEvent
import app.ad.hostimpl.HostFactory
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.lottie.holder.InflatedViewHolder
import app.media.model.SingleConsumer
import app.text.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * The splash ad over an activity's content: loads the splash placement (the one
 * SplashAdFragmentFactory names) into itself and, once the ad closes, fails or is clicked, removes
 * itself and emits true.
 */
class SplashAdFragment : Fragment() {

    /**
     * SingleSubject replays its value, so a subscriber that arrives after the ad ended still
     * receives true.
     */
    private val done = SingleSubject.create<Boolean>()

    fun show(manager: FragmentManager): Single<Boolean> {
        // commitAllowingStateLoss lets show run after the activity saved its state, where commit
        // would throw.
        manager.beginTransaction().add(android.R.id.content, this, TAG).commitAllowingStateLoss()
        return done
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance().loadAdInternal(
            StringDecoder.decryptString(ByteArray(0), 29),
            HostFactory.forGroup(view as ViewGroup),
            viewLifecycleOwner,
            InflatedViewHolder(),
            onResult = SingleConsumer<AdEvent<AdSlot2>> { event ->
                when (event.status) {
                    // Any other status leaves the splash in place.
                    AdStatus.CLICK, AdStatus.ERROR, AdStatus.CLOSE -> end()
                    else -> {}
                }
            })
    }

    private fun end() {
        // A second ending event, such as CLOSE after CLICK, stops here, so removal and completion
        // happen once.
        if (done.hasValue()) return
        // parentFragmentManager throws once the fragment is detached, hence the isAdded check.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        done.onSuccess(true)
    }

    companion object {
        private const val TAG = "SplashAdFragment"

        fun instance(): SplashAdFragment = SplashAdFragment()
    }
}
