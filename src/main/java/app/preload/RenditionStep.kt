/*
 * Holds one plan step: a rendition type, a flag and the LoadAction taken once loaded.
 */
package app.preload

import com.giphy.sdk.core.models.enums.RenditionType

class RenditionStep(val type: RenditionType, val flag: Boolean, val actionIfLoaded: LoadAction)
