// Stand-in for Tencent IM's V2TIMMessage: a C2C text or custom message. A message is unread when
// it arrives; nothing here marks it read.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final String sender;
    final String userID;
    final String text;
    private final V2TIMCustomElem customElem;
    private boolean read;

    V2TIMMessage(String sender, String userID, String text, V2TIMCustomElem customElem) {
        this.sender = sender;
        this.userID = userID;
        this.text = text;
        this.customElem = customElem;
    }

    /** The custom part; null for a text message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isRead() {
        return read;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + sender + "->" + userID + (text != null ? ", text=" + text : ", custom") + "}";
    }
}
