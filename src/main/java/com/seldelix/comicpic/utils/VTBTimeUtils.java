package com.seldelix.comicpic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /**
     * The current time as a number of the form yyyyMMddHHmmssSSS.
     */
    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
    }
}
