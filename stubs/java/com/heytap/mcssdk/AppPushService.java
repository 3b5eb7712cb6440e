// Stand-in for the older push SDK's AppPushService: the app-process variant of PushService; it
// receives messages the same way.
package com.heytap.mcssdk;

public class AppPushService extends PushService {
}
