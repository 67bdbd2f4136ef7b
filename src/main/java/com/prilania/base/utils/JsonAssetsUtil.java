/*
 * Opens the named asset as UTF-8 and lets Gson parse it, closing the reader whether parsing
 * succeeds or throws.
 */
package com.prilania.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads a JSON array from assets into a list.
 */
public class JsonAssetsUtil {

    public static <T> List<T> loadList(Context context, String fileName, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            // getParameterized builds List<type> at run time; a raw List would leave Gson to
            // produce maps instead of T.
            return new Gson().fromJson(reader, TypeToken.getParameterized(List.class, type).getType());
        }
    }
}
