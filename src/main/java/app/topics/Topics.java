/*
 * Wraps a list of topics with order-insensitive equality. Two instances are equal when their lists
 * have the same size and the same distinct elements, and hashCode is computed to match.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final List topics;

    public Topics(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Topics)) {
            return false;
        }
        List<?> collection = this.topics;
        // The size check rejects lists of different lengths before any set is built.
        if (((List) collection).size() != ((Topics) object).topics.size()) {
            return false;
        }
        // Duplicates only count through the size check, so [a, a, b] and [a, b, b] compare equal
        // while [a, b] and [a, a, b] do not.
        return new HashSet(collection).equals(new HashSet(((Topics) object).topics));
    }

    @Override
    public final int hashCode() {
        // Hashed as a set, as equals compares, so topics in another order hash alike.
        return Objects.hash(new HashSet(this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
