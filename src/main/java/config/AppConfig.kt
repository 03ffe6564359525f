package config

import android.content.Context
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil

/** App-wide switches the screens read. */
object AppConfig {
    /** The main screen's premium promotion follows the remote discount switch. */
    @JvmStatic
    fun shouldShowPromotion(context: Context): Boolean = RemoteConfigUtil.showDiscount
}
