// Stand-in for the push SDK's DataMessage: a pass-through message. A run or a test delivers one by
// starting the app's push service with an intent built by toIntent.
package com.heytap.msp.push.mode;

import android.content.Context;
import android.content.Intent;

public class DataMessage {
    public static final String EXTRA_TYPE = "push_message_type";
    public static final String EXTRA_CONTENT = "push_message_content";
    public static final String EXTRA_DESCRIPTION = "push_message_description";
    public static final String TYPE = "data";

    private final String content;
    private final String description;

    public DataMessage(String content, String description) {
        this.content = content;
        this.description = description;
    }

    /** The intent that delivers this message to the given push service. */
    public Intent toIntent(Context context, Class<?> service) {
        return new Intent(context, service).putExtra(EXTRA_TYPE, TYPE)
                .putExtra(EXTRA_CONTENT, content).putExtra(EXTRA_DESCRIPTION, description);
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + ", description=" + description + "}";
    }
}
