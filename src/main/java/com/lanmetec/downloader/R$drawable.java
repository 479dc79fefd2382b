/*
 * Empty final class; its only member is a public no-argument constructor.
 */
package com.lanmetec.downloader;

public final class R$drawable {
    public R$drawable() {
    }
}
