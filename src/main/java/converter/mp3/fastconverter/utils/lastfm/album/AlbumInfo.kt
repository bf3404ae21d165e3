/*
 * Holds the album title read from a last.fm track info response.
 */
package converter.mp3.fastconverter.utils.lastfm.album

data class AlbumInfo(val title: String)
