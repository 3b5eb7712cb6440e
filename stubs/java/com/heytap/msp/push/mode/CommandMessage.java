// Stand-in for the push SDK's CommandMessage: the answer to a push command (type "command").
package com.heytap.msp.push.mode;

public class CommandMessage {
    public static final String TYPE = "command";

    private final String content;

    public CommandMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "CommandMessage{content=" + content + "}";
    }
}
