// Stand-in for Google Mobile Ads' shaded splitter: splits text at one character, keeping empty parts.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ws {
    private final char separator;

    private ws(char separator) {
        this.separator = separator;
    }

    public static ws p(su matcher) {
        return new ws(matcher.c);
    }

    public List<String> s(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
