/*
 * Empty final class; its only member is a public no-argument constructor.
 */
package com.lanmetec.common.ad;

public final class R$styleable {
    public R$styleable() {
    }
}
