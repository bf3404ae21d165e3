/*
 * Parses a DASH manifest read from local storage and points each representation's base URL at the
 * directory the manifest sits in. parse cuts the file name off the manifest path and stores the
 * result in localBaseUrl, then hands the stream to the superclass parser. parseRepresentation
 * reads that field, so parse must have run first on the same instance. Segment templates are built
 * as BrightcoveSegmentTemplate instead of the stock type.
 */
package com.google.android.exoplayer.dash.mpd;

import com.brightcove.player.dash.DashUtil;
import com.brightcove.player.util.FileUtil;
import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.util.ParserUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BrightcoveOfflineMediaPresentationDescriptionParser extends MediaPresentationDescriptionParser {

    /**
     * Content ID passed to every built representation.
     */
    private final String contentId;
    /**
     * The location of the manifest without its file name.
     */
    private String localBaseUrl;

    public BrightcoveOfflineMediaPresentationDescriptionParser() {
        // With no content id, built representations get a null content id.
        this(null);
    }

    /**
     * The id is both passed to the superclass and kept here, because parseRepresentation hands
     * this stored value to buildRepresentation.
     */
    public BrightcoveOfflineMediaPresentationDescriptionParser(String contentId) {
        super(contentId);
        this.contentId = contentId;
    }

    @Override
    protected SegmentBase.SegmentTemplate buildSegmentTemplate(RangedUri initialization, long timescale,
            long presentationTimeOffset, int startNumber,
            long duration, List<SegmentBase.SegmentTimelineElement> segmentTimeline, UrlTemplate initializationTemplate,
            UrlTemplate mediaTemplate) {
        // Same arguments, unchanged, so only the concrete template type differs.
        return new BrightcoveSegmentTemplate(initialization, timescale, presentationTimeOffset,
                startNumber, duration, segmentTimeline, initializationTemplate, mediaTemplate);
    }

    /**
     * The contentId argument here is the manifest path, not the stored content id:
     * "/data/v1/manifest.mpd" gives localBaseUrl "/data/v1/". The path must contain the name
     * FileUtil returns, or indexOf gives -1 and substring throws.
     */
    @Override
    public MediaPresentationDescription parse(String contentId, InputStream inputStream)
            throws IOException, com.google.android.exoplayer.ParserException {
        // The local base URL is the manifest location with its file name cut off.
        localBaseUrl = contentId.substring(0, contentId.indexOf(FileUtil.getFileName(contentId)));
        // Representation parsing during this call relies on localBaseUrl having just been set.
        return super.parse(contentId, inputStream);
    }

    /**
     * Attributes missing on the Representation fall back to the values inherited from the
     * enclosing adaptation set.
     */
    @Override
    protected Representation parseRepresentation(XmlPullParser xpp, String baseUrl, String adaptationSetMimeType, String adaptationSetCodecs,
            int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate, int adaptationSetAudioChannels,
            int adaptationSetAudioSamplingRate, String adaptationSetAvailableLanguage, SegmentBase segmentBase, ContentProtectionsBuilder contentProtectionsBuilder) throws XmlPullParserException, IOException {
        // Null when the attribute is absent; getLocalBaseUrl turns null into an empty string.
        String id = xpp.getAttributeValue(null, "id");
        int bandwidth = parseInt(xpp, "bandwidth");

        String mimeType = parseString(xpp, "mimeType", adaptationSetMimeType);
        String codecs = parseString(xpp, "codecs", adaptationSetCodecs);
        int width = parseInt(xpp, "width", adaptationSetWidth);
        int height = parseInt(xpp, "height", adaptationSetHeight);
        float frameRate = parseFrameRate(xpp, adaptationSetFrameRate);
        int audioSamplingRate = parseInt(xpp, "audioSamplingRate", adaptationSetAudioSamplingRate);
        // Channel count changes only if an AudioChannelConfiguration child is found.
        int audioChannels = adaptationSetAudioChannels;
        // Only the first BaseURL child is used; later ones are skipped.
        boolean seenFirstBaseUrl = false;

        // Walks child events until the Representation end tag, so every child element is read
        // before the Format is built.
        do {
            xpp.next();
            if (ParserUtil.isStartTag(xpp, "BaseURL")) {
                if (!seenFirstBaseUrl) {
                    baseUrl = parseBaseUrl(xpp, baseUrl);
                    seenFirstBaseUrl = true;
                }
            } else if (ParserUtil.isStartTag(xpp, "AudioChannelConfiguration")) {
                audioChannels = parseAudioChannelConfiguration(xpp);
            } else if (ParserUtil.isStartTag(xpp, "SegmentBase")) {
                // Each segment element is merged with the inherited segmentBase, cast to the
                // matching type, and replaces it.
                segmentBase = parseSegmentBase(xpp, (SegmentBase.SingleSegmentBase) segmentBase);
            } else if (ParserUtil.isStartTag(xpp, "SegmentList")) {
                segmentBase = parseSegmentList(xpp, (SegmentBase.SegmentList) segmentBase);
            } else if (ParserUtil.isStartTag(xpp, "SegmentTemplate")) {
                segmentBase = parseSegmentTemplate(xpp, (SegmentBase.SegmentTemplate) segmentBase);
            } else if (ParserUtil.isStartTag(xpp, "ContentProtection")) {
                ContentProtection contentProtection = parseContentProtection(xpp);
                if (contentProtection != null) {
                    // Protections found here go to the adaptation-set level of the shared builder,
                    // not to this representation alone.
                    contentProtectionsBuilder.addAdaptationSetProtection(contentProtection);
                }
            }
        } while (!ParserUtil.isEndTag(xpp, "Representation"));

        // A BaseURL already under the local directory is kept; any other is rebuilt under it.
        if (seenFirstBaseUrl) {
            if (!baseUrl.startsWith(localBaseUrl)) {
                baseUrl = getLocalBaseUrl(baseUrl, id);

            }
        } else {
            // Without a BaseURL, segments are looked up directly in the manifest's directory.
            baseUrl = localBaseUrl;
        }
        Format format = buildFormat(id, baseUrl, mimeType, width, height, frameRate,
                audioChannels, audioSamplingRate, bandwidth, adaptationSetAvailableLanguage, codecs);
        // With no segment information at any level, an empty single-segment base is used.
        segmentBase = segmentBase != null ? segmentBase : new SegmentBase.SingleSegmentBase();

        return buildRepresentation(contentId, -1, format, segmentBase, baseUrl);
    }

    /**
     * Appends the segment name derived from the given base URL and representation id to the local base URL.
     *
     * @param baseUrl          the <code>&lt;BaseURL&gt;</code> value from the MPD.
     * @param representationId the representation id; may be null, which is treated as an empty string.
     * @return the local base URL followed by the full segment name.
     */
    protected String getLocalBaseUrl(String baseUrl, String representationId) {
        // A null id becomes "" so DashUtil always gets a string.
        String fullSegmentName = DashUtil.getFullSegmentName(baseUrl, representationId == null ? "" : representationId);
        // Plain concatenation works because localBaseUrl ends where the manifest file name began,
        // e.g. "/data/v1/" plus the segment name.
        String localBaseUrl = this.localBaseUrl + fullSegmentName;
        return localBaseUrl;
    }
}
