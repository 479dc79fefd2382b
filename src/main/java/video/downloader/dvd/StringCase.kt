package video.downloader.dvd

/**
 * The fragments' lower-casing of paths and mime types (the stdlib's toLowerCase is deprecated
 * at error level); locale-independent, as the file suffix and type tests need.
 */
internal fun String.toLowerCase(): String = lowercase()
