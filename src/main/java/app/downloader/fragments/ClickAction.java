/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.downloader.fragments;

public abstract class ClickAction {
}
