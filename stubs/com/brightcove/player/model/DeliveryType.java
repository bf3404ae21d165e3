// Stand-in for com.brightcove.player.model.DeliveryType (Brightcove Player SDK), which no registry
// here serves: how a video is delivered.
package com.brightcove.player.model;

/**
 * Only MP4; the Brightcove SDK has more.
 */
public enum DeliveryType {
    MP4
}
