// Stand-in for the tracking SDK's black-list row (an event that is not uploaded).
package com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity;

public class EventBlackEntity {
}
