/*
 * Empty resource holder class with no members; it declares no string identifiers.
 */
package video.downloader.dvd;

public final class R$string {
}
