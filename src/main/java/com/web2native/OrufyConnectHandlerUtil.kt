package com.web2native

import android.app.Activity
import chatwidget.ChatWidget

/** The app's side of the chat widget: passes what the page sets on to the chat service. */
class OrufyConnectHandlerUtil {

    fun showConversation(activity: Activity) = ChatWidget.showConversation(activity)

    /**
     * Each setter passes its value, null included, unparsed to the chat widget under its own fixed
     * key.
     */
    fun setChatId(chatId: String?) = ChatWidget.set("chatId", chatId)

    fun getRestoreID(): String? = ChatWidget.get("restoreId")

    fun widgetLogin(data: String?) = ChatWidget.set("login", data)

    fun setExternalUserid(userId: String?) = ChatWidget.set("externalUserId", userId)

    fun setAppId(appId: String?) = ChatWidget.set("appId", appId)

    fun setUserDetails(details: String?) = ChatWidget.set("userDetails", details)

    fun setWidgetConfig(config: String?) = ChatWidget.set("widgetConfig", config)

    fun sendChatMessage(message: String?) = ChatWidget.send(message)
}
