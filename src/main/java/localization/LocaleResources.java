/*
 * Keeps a Context for resource lookups and turns locale tags into Locale objects.
 */
package localization;

import android.content.Context;

import java.util.Locale;

public final class LocaleResources {
    public Context context;

    public LocaleResources(Context context) {
        this.context = context;
    }

    // Takes "fr", "pt-BR" or "pt_BR".
    public static Locale localeFromString(String localeTag) {
        // forLanguageTag reads only hyphen-separated tags, so pt_BR becomes pt-BR first; a null
        // tag throws NullPointerException.
        return Locale.forLanguageTag(localeTag.replace('_', '-'));
    }
}
