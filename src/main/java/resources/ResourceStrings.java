package resources;

import android.content.Context;

import app.ad.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * String resources, read from the application context or from a given one.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(int id) {
        return ResourceHelper.getString(id);
    }

    /**
     * The string id of context; message names the call in the null check, as Kotlin's
     * checkNotNullExpressionValue does.
     */
    public static String getString(Context context, int id, String message) {
        String string = context.getString(id);
        Intrinsics.checkExpressionValueIsNotNull(string, message);
        return string;
    }

    /** The string id of the helper's context; message names the call in the null check. */
    public static String getString(ResourceHelper helper, int id, String message) {
        return getString(helper.getContext(), id, message);
    }
}
