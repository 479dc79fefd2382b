/*
 * Empty resource-ID holder for raw resources; declares no fields or members.
 */
package com.lanmetec.common;

public final class R$raw {
}
