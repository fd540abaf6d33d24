package com.web2native.social_media

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.webview.ShareDownloader
import app.webview.WebViewController
import com.web2native.MainActivity
import kotlinx.coroutines.launch
import java.io.File

/** The social app the page shares to, by its package. */
enum class SocialPlatform(val packageName: String) {
    WHATSAPP("com.whatsapp"),
    FACEBOOK("com.facebook.katana"),
    INSTAGRAM("com.instagram.android"),
    TWITTER("com.twitter.android"),
    TELEGRAM("org.telegram.messenger"),
    LINKEDIN("com.linkedin.android")
}

/** What the page shares: text, or an image or file by its URL. */
enum class ShareType { TEXT, IMAGE, FILE }

/** Shares what the page gives straight to the social app it names. */
object SocialMediaSharing {
    @JvmStatic
    fun shareToSocial(
        activity: MainActivity,
        platform: SocialPlatform,
        shareType: ShareType,
        imageUrl: String?,
        extension: String?,
        controller: WebViewController,
        text: String?
    ) {
        val intent = Intent(Intent.ACTION_SEND).setPackage(platform.packageName)
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        // Text shares, and shares without a URL, send only the text, which may be absent.
        if (shareType == ShareType.TEXT || imageUrl.isNullOrEmpty()) {
            activity.startActivity(intent.setType("text/plain"))
            return
        }
        activity.lifecycleScope.launch {
            // A failed download ends the share with nothing shown.
            val file = ShareDownloader(activity, controller, 0).downloadFile(imageUrl, extension) ?: return@launch
            // The authority has to match the manifest's FileProvider, and the file, looked up by
            // name under cacheDir, has to lie in a path it shares.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(activity.cacheDir, file.name))
            intent.setType(if (shareType == ShareType.IMAGE) "image/*" else "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
