/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanmetec.video;

public final class R$id {
}
