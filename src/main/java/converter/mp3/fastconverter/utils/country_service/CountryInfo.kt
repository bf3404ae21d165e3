package converter.mp3.fastconverter.utils.country_service

/**
 * Answer of the IP lookup: {"ip": "...", "country": "...", "cc": "..."}.
 */
data class CountryInfo(val ip: String?, val country: String?, val cc: String?)
