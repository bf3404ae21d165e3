// Stand-in for com.brightcove.player.model.Video (Brightcove Player SDK), which no registry here
// serves: a video given by its URL (a file path or a content/file URI). Only MP4 delivery exists,
// so the delivery type is not kept.
package com.brightcove.player.model;

public class Video {
    private final String url;

    private Video(String url) {
        this.url = url;
    }

    public static Video createVideo(String url, DeliveryType deliveryType) {
        return new Video(url);
    }

    public String getUrl() {
        return url;
    }
}
