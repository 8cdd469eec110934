// Stand-in for the ad layer, whose ad service is not rebuilt: no ad is shown, and a pending
// action runs at once instead of after an ad.
package jzfd.audio.editor.ad

import android.view.ViewGroup
import jzfd.audio.editor.base.BaseFragment

abstract class AdFragment : BaseFragment() {
    fun showFeedAd(container: ViewGroup) {
    }

    fun triggerPendingAction() {
        postPendingAction()
    }

    open fun postPendingAction() {
    }
}
