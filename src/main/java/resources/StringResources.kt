/*
 * Resolves resource strings through AppContext, which App must have initialised first.
 */
package resources

import util.AppContext

object StringResources {
    @JvmStatic
    fun getString(resId: Int): String = AppContext.applicationContext().getString(resId)
}
