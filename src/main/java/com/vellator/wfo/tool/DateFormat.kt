package com.vellator.wfo.tool

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date a card shows, yyyy.MM.dd, from the backend's showTime (yyyy-MM-dd, a time may
 * follow); any other text is shown as it is.
 */
fun String.formatToCustomFormat(): String = try {
    // parse reads only the leading date and ignores a time after it; it is lenient, so an
    // out-of-range field rolls over.
    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(this)
        ?.let { SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(it) } ?: this
} catch (e: ParseException) {
    this
}
