/*
 * Runs one request from the web page as a Runnable, choosing its work by actionId and treating
 * payload as a JSON string, a URL or a value passed straight on. Each branch works through the
 * WebBridge: connect calls go to connectUtil and are skipped when it is null, while share,
 * navigation and status bar work use the bridge's activity and controller. Branch 6 answers the
 * page through bridge.dispatch, and branch 10 and the else branch call into the page's
 * window.WebToNativeInterface with JavaScript. Several branches catch and print their exceptions,
 * so a bad payload ends only that action.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import app.ui.StatusBarHelper
import com.web2native.social_media.ShareType
import com.web2native.social_media.SocialMediaSharing
import com.web2native.social_media.SocialPlatform
import org.json.JSONObject

/**
 * All three values are vals fixed at construction, so a task performs the same single action each
 * time it runs.
 */
class BridgeActionTask(val bridge: WebBridge, val payload: String?, val actionId: Int) : Runnable {

    /**
     * Takes payload before bridge and only reorders the arguments into the primary constructor.
     */
    constructor(payload: String?, bridge: WebBridge, actionId: Int) : this(bridge, payload, actionId)

    override fun run() {
        when (actionId) {

            0 -> {
                // Hands the payload to connectUtil's widget login; the safe call skips the action
                // silently when connectUtil is null.
                bridge.connectUtil?.widgetLogin(payload)
            }

            // A "file" share with a url runs on the UI thread, anything else is handed over as raw data
            1 -> {
                val host = bridge
                val activity = host.activity
                val controller = host.controller
                if (!payload.isNullOrBlank()) {
                    // This parse is not inside a try, so a payload that is not JSON throws out of
                    // run here.
                    val jsonObject = JSONObject(payload)
                    var type: String? = null
                    if (jsonObject.has("type")) {
                        type = jsonObject.getString("type")
                    }
                    // A missing type defaults to "url", so only an explicit "file" can take the
                    // file branch; for example, {"text":"hi"} goes to TextShare.
                    if (type == null) {
                        type = "url"
                    }
                    var text: String? = null
                    if (jsonObject.has("text")) {
                        text = jsonObject.getString("text")
                    }
                    var url: String? = null
                    if (jsonObject.has("url")) {
                        url = jsonObject.getString("url")
                    }
                    var extension: String? = null
                    if (jsonObject.has("extension")) {
                        extension = jsonObject.getString("extension")
                    }
                    // A missing or empty url also falls through to TextShare, even when type is
                    // "file".
                    if (type == "file" && url != null && url.isNotEmpty()) {
                        try {
                            // Builds the file share from url, activity, extension, text and
                            // controller, then posts it to the UI thread.
                            val fileShareTask = TaskRunnable(url, activity, extension, text, controller)
                            activity.runOnUiThread(fileShareTask)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {

                        // TextShare receives the whole original payload string, not the fields
                        // parsed above.
                        TextShare.share(activity, payload)
                    }
                }
            }

            2 -> {
                val host = bridge
                try {
                    // Any string becomes a VIEW intent; a null payload, or a URI that no activity
                    // can handle, ends in the catch.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payload))
                    host.activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val host = bridge
                val data = payload
                try {
                    Log.e("SocialMediaShare", "data - $data")
                    if (!data.isNullOrEmpty()) {
                        val jsonObject = JSONObject(data)

                        // Platform and type are matched to enum names ignoring case; a missing or
                        // unknown name gives null.
                        val platformName = jsonObject.optString("platform")
                        val platform = SocialPlatform.entries.find {
                            it.name.equals(platformName, true) }
                        val typeName = jsonObject.optString("type")
                        val shareType =
                            ShareType.entries.find {
                                it.name.equals(typeName, true) }
                        // imageUrl falls back to an empty string when absent, while text and
                        // extension fall back to null.
                        var imageUrl = jsonObject.optString("imageUrl")

                        val text = jsonObject.optString("text", null)
                        var extension = jsonObject.optString("extension", null)

                        // The share happens only when both names matched; otherwise the request is
                        // dropped and nothing is reported to the page.
                        if (platform != null && shareType != null) {
                            // Uses the controller's activity here, not bridge.activity as branch 1
                            // does.
                            SocialMediaSharing.shareToSocial(
                                host.controller.activity,
                                platform,
                                shareType,
                                imageUrl,
                                extension,
                                host.controller,
                                text
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SocialMediaShare", "error - socialMediaShare - ${e.message}")
                    e.printStackTrace()
                }
            }

            4 -> {
                // Sets the external user id through connectUtil; nothing happens when connectUtil
                // is null.
                bridge.connectUtil?.setExternalUserid(payload)
            }

            // Switches from the main screen to the passcode screen
            5 -> {
                val host = bridge
                val data = payload
                Log.d("setPaasscode", data.toString())
                val controller = host.controller
                val route = controller.navController?.currentBackStackEntry?.destination?.route
                // Navigation happens only when the current route is exactly "mainScreen"; on the
                // passcode screen, on any other route or with no navController, nothing happens.
                if (route != "passcodeScreen") {
                    val currentRoute = controller.navController?.currentBackStackEntry?.destination?.route
                    if (currentRoute == "mainScreen") {
                        try {
                            java.lang.Boolean.parseBoolean(data)
                            val passcode = controller.navController
                            if (passcode != null) {
                                passcode.navigate("passcodeScreen")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            6 -> {
                // This reply is dispatched at the end in every case, with isSuccess true only when
                // connect is enabled and the conversation handler exists.
                val jsonObject = JSONObject()
                jsonObject.put("type", "openConnectWidget")
                val host = bridge
                val controller = host.controller
                // A null anywhere along the config chain counts as disabled, because null == true
                // is false.
                val connectEnabled = controller.appConfigData
                    ?.connectData
                    ?.data
                    ?.enabled == true
                if (connectEnabled) {
                    if (controller.orufyConnectHandler != null) {
                        if (payload != null) {
                            // A payload that is not JSON names no chat: the conversation opens as without one.
                            val jsonO = try { JSONObject(payload) } catch (e: Exception) { JSONObject() }
                            var stringData: String? = null
                            if (jsonO.has("data")) {
                                stringData = jsonO.getString("data")
                            }
                            // Only a non-empty "data" string other than "{}" sets the chat id; for
                            // example, {"data":"abc"} sets "abc", while {"data":{}} reads back as
                            // "{}" and leaves it unset.
                            if (stringData != null && stringData.isNotEmpty() && stringData != "{}") {
                                controller.orufyConnectHandler?.setChatId(stringData)
                            }
                        }
                        // The conversation is shown whether or not a chat id was set, before
                        // success is recorded.
                        controller.orufyConnectHandler?.showConversation(controller.activity)
                        jsonObject.put("isSuccess", true)
                    } else
                        jsonObject.put("isSuccess", false)
                } else
                    jsonObject.put("isSuccess", false)

                host.dispatch(jsonObject)
            }

            7 -> {
                // A null or non-JSON payload prints the error and returns from run with no reply
                // to the page.
                val jsonO = try { JSONObject(payload) } catch (e: Exception) { e.printStackTrace(); return }
                var color: String? = null
                if (jsonO.has("color")) {
                    color = jsonO.getString("color")
                }
                if (color != null && color.isNotEmpty()) {
                    try {
                        color.replace("#", "")
                        // A value without a leading "#" gets one: "ff0000" becomes "#ff0000", and
                        // "#ff0000" stays as it is.
                        color =
                            if (!color.startsWith("#")) {
                                "#$color"
                            } else
                                color

                        val webToNativeMutableStateFlow = bridge.controller.statusBarColor
                        val str = color
                        // Stores the colour in the controller's statusBarColor holder.
                        webToNativeMutableStateFlow.value = str

                        // Below API level 35 the colour is also applied at once through
                        // StatusBarHelper; on 35 and above only the stored value changes.
                        if (Build.VERSION.SDK_INT < 35) {
                            StatusBarHelper.applyStatusBarColor(bridge.controller)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            8 -> {
                val host = bridge
                if (host.controller.adMobHook != null) {
                    payload!!
                }
            }
            9 -> {
                // Passes the app id to connectUtil; nothing happens when connectUtil is null.
                bridge.connectUtil?.setAppId(payload)
            }
            10 -> {
                // The payload is pasted into the script unquoted, so it must already be a
                // JavaScript expression such as a quoted string or a JSON object; a null payload
                // becomes the literal null.
                bridge.controller.webView!!.loadUrl(
                    "javascript:window.WebToNativeInterface.smsCodeResult(" + payload + ");"
                )
            }
            11 -> {
                // Passes the user details to connectUtil; nothing happens when connectUtil is
                // null.
                bridge.connectUtil?.setUserDetails(payload)
            }
            12 -> {
                // Passes the widget config to connectUtil; nothing happens when connectUtil is
                // null.
                bridge.connectUtil?.setWidgetConfig(payload)
            }
            13 -> {
                // Sends the chat message through connectUtil; nothing happens when connectUtil is
                // null.
                bridge.connectUtil?.sendChatMessage(payload)
            }
            14 -> {
                try {
                    // A null payload or a null webView fails its !! inside the try and ends in the
                    // catch.
                    bridge.controller.webView!!.loadUrl(payload!!)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            else -> {
                // Any other actionId sends the payload to the page callback as a quoted JSON
                // string, so quotes inside it are escaped; null arrives as "null". Unlike branch
                // 14, a null webView here throws out of run.
                bridge.controller.webView!!.evaluateJavascript(
                    "window.WebToNativeInterface.androidAdMobCBHook(" +
                            JSONObject.quote(payload.toString()) +
                            ");", null)
            }
        }
    }
}
