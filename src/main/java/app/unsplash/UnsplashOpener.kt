/*
 * Opens an Unsplash user's profile page in a browser, adding referral tracking query parameters;
 * if no app can handle it, the error is logged rather than thrown.
 */
package app.unsplash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanbenix.unsplashapi.data.UnsplashUser

object UnsplashOpener {
    /**
     * Already percent-encoded because it is spliced into the URL without further encoding.
     */
    private const val utmCampaign = "Custom%20Keyboard%20-%20Led%20Keyboard"

    /** Opens the user's Unsplash profile page with referral tracking parameters. */
    fun openProfileInBrowser(context: Context, user: UnsplashUser) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("${user.links.html}?utm_source=$utmCampaign&utm_medium=referral")
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}
