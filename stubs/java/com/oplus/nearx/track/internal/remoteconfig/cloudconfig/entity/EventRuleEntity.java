// Stand-in for the tracking SDK's event-rule row.
package com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity;

public class EventRuleEntity {
}
