/*
 * Track name, artist and the address of its cover image.
 */
package converter.mp3.fastconverter.utils.lastfm.track

data class TrackInfo(val name: String, val artist: String, val imageUrl: String)
