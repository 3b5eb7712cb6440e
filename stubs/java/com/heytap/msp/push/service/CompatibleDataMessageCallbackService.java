// Stand-in for the push SDK's CompatibleDataMessageCallbackService: the data-message service for
// older push versions; it receives messages the same way.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
