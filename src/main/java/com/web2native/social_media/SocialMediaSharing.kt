package com.web2native.social_media

import android.content.Intent
import android.net.Uri
import app.webview.WebViewController
import com.web2native.MainActivity

/** Where the page's share goes: a text message, an email, or the system's share sheet. */
enum class SocialPlatform { SMS, EMAIL, SYSTEM }

/** What the page shares: text, or an image or file by its URL. */
enum class ShareType { TEXT, IMAGE, FILE }

/** Shares what the page gives to the platform it names. */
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
        val body = if (shareType == ShareType.TEXT || imageUrl.isNullOrEmpty()) text ?: "" else listOfNotNull(text, imageUrl).joinToString("\n")
        val intent = when (platform) {
            SocialPlatform.SMS -> Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", body)
            SocialPlatform.EMAIL -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, body)
            SocialPlatform.SYSTEM -> Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body), null)
        }
        activity.startActivity(intent)
    }
}
