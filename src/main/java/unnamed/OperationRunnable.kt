/*
 * Packs a task id, a boolean and three untyped operands so that one call can be posted and run
 * later. run() casts the operands back and forwards them to one static method per id. Three
 * constructors fix the id (0, 7 or 8) and place their arguments in the fields. The fourth
 * constructor takes any id, which is the only way to reach ids 1 to 6. The fields are set only in
 * constructors, so each instance always makes the same call.
 */
package unnamed

import android.view.View

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController

import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.vungle.ads.internal.presenter.MRAIDPresenter

/**
 * A [Runnable] that performs one of several deferred callbacks, chosen by task id.
 */
class OperationRunnable : Runnable {
    /**
     * Values 0 to 7 each have their own branch; 8 and any other value go to the MRAIDPresenter
     * branch.
     */
    val mTaskId: Int
    /**
     * The first operand, depending on the id: the outgoing operation, the event service, the
     * presenter or an ad listener.
     */
    val mFirstOperation: Any?
    val mSecondOperation: Any?
    val mIsPop: Boolean
    /**
     * The third operand, whatever its type: the shared-element map for 0, parameters for 7, the
     * message for 8, and a MaxAd, MaxError or MaxReward for 1 to 6.
     */
    val mNameToViewNode: Any?

    constructor(
        firstOut: SpecialEffectsController.Operation?, lastIn: SpecialEffectsController.Operation?,
        isPop: Boolean, sharedElementFirstOutViews: ArrayMap<*, *>?
    ) {
        // run casts both operations to non-null Operation, so they must not be null for id 0. The
        // map cast to ArrayMap<String, View> is unchecked, so wrong key or value types show up
        // only later.
        mTaskId = 0
        mFirstOperation = firstOut
        mSecondOperation = lastIn
        mIsPop = isPop
        mNameToViewNode = sharedElementFirstOutViews
    }

    constructor(cmdService: EventServiceImpl?, cmd: com.applovin.impl.v7?, parameters: Map<*, *>?, isBackup: Boolean) {
        mTaskId = 7
        mFirstOperation = cmdService
        mSecondOperation = cmd
        // The argument order differs from the field order: parameters take the third slot and
        // isBackup takes the boolean.
        mNameToViewNode = parameters
        mIsPop = isBackup
    }

    constructor(presenter: MRAIDPresenter?, append: Boolean, messageType: String?, message: String?) {
        mTaskId = 8
        mFirstOperation = presenter
        // Here the boolean slot carries append, and run passes it second, right after the
        // presenter.
        mIsPop = append
        mSecondOperation = messageType
        mNameToViewNode = message
    }

    /**
     * The id comes last. The caller must pass operands whose types match that id's branch in run,
     * or the casts there throw.
     */
    constructor(isPop: Boolean, firstOperation: Any?, secondOperation: Any?, nameToViewNode: Any?, taskId: Int) {
        mTaskId = taskId
        mIsPop = isPop
        mFirstOperation = firstOperation
        mSecondOperation = secondOperation
        mNameToViewNode = nameToViewNode
    }

    override fun run() {
        when (mTaskId) {
            // Passes the c field of each operation, not the operation objects themselves.
            0 -> FragmentTransition.a(
                (mFirstOperation as SpecialEffectsController.Operation).c,
                (mSecondOperation as SpecialEffectsController.Operation).c,
                mIsPop,
                mNameToViewNode as ArrayMap<String, View>
            )
            // Ids 1 to 6 all pass the boolean first and then the three operands in field order;
            // only the operand types differ.
            1 -> com.applovin.impl.gc.H(
                mIsPop,
                mFirstOperation as MaxAdExpirationListener?,
                mSecondOperation as MaxAd?,
                mNameToViewNode as MaxAd?
            )
            2 -> com.applovin.impl.gc.q(
                mIsPop,
                mFirstOperation as MaxAdListener?,
                mSecondOperation as MaxAd?,
                mNameToViewNode as MaxError?
            )
            3 -> com.applovin.impl.gc.P(
                mIsPop,
                mFirstOperation as MaxNativeAdListener?,
                mSecondOperation as MaxNativeAdView?,
                mNameToViewNode as MaxAd?
            )
            4 -> com.applovin.impl.gc.k(
                mIsPop,
                mFirstOperation as MaxAdListener?,
                mSecondOperation as String?,
                mNameToViewNode as MaxError?
            )
            5 -> com.applovin.impl.gc.w(
                mIsPop,
                mFirstOperation as MaxAdListener?,
                mSecondOperation as MaxAd?,
                mNameToViewNode as MaxReward?
            )
            6 -> com.applovin.impl.gc.r(
                mIsPop,
                mFirstOperation as MaxNativeAdListener?,
                mSecondOperation as String?,
                mNameToViewNode as MaxError?
            )
            // Restores the constructor's order: service, command, parameters, then the flag.
            7 -> EventServiceImpl.a(
                mFirstOperation as EventServiceImpl?,
                mSecondOperation as com.applovin.impl.v7?,
                mNameToViewNode as Map<*, *>?,
                mIsPop
            )
            else -> MRAIDPresenter.g(
                mFirstOperation as MRAIDPresenter?,
                mIsPop,
                mSecondOperation as String?,
                mNameToViewNode as String?
            )
        }
    }
}
