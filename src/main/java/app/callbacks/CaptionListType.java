/*
 * Gson type token that captures ArrayList<String>, so CaptionLoadTask can parse a JSON array of
 * strings.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CaptionListType extends TypeToken<ArrayList<String>> {
}
