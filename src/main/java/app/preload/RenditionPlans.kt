/*
 * Defines load plans as ordered RenditionStep lists, where each step's LoadAction is either NEXT
 * or TERMINATE.
 */
package app.preload

import com.giphy.sdk.core.models.enums.RenditionType

object RenditionPlans {

    val fixedWidthTerminal = arrayListOf(RenditionStep(RenditionType.fixedWidth, false, LoadAction.TERMINATE))
    val fixedHeight = arrayListOf(RenditionStep(RenditionType.fixedHeight, false, LoadAction.TERMINATE))
    val fixedWidthThenOriginal = arrayListOf(
        RenditionStep(RenditionType.fixedWidth, false, LoadAction.NEXT),
        RenditionStep(RenditionType.original, false, LoadAction.TERMINATE)
    )
    val fixedWidthSmall = arrayListOf(RenditionStep(RenditionType.fixedWidthSmall, false, LoadAction.TERMINATE))

    /**
     * Each built plan has two steps: fixedWidth with NEXT, then targetRendition with TERMINATE;
     * for example, original yields the same steps as fixedWidthThenOriginal.
     */
    fun createPlan(targetRendition: RenditionType): List<RenditionStep> = arrayListOf<RenditionStep>().apply {
        add(RenditionStep(RenditionType.fixedWidth, false, LoadAction.NEXT))
        add(RenditionStep(targetRendition, false, LoadAction.TERMINATE))
    }
}
