package com.lanmetec.common

/**
 * A count of hours as the debug panel shows it, e.g. "12 h".
 */
fun toDisplayText(hours: Long): String = "$hours h"
