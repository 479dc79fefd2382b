/*
 * Empty resource-ID holder for view IDs; declares no fields or members.
 */
package com.lanmetec.common;

public final class R$id {
}
