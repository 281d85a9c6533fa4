package app.topics2;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final AbstractCollection topics;

    public Topics(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        // A list that is not an AbstractCollection throws ClassCastException here.
        this.topics = (AbstractCollection) list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Topics)) {
            return false;
        }
        // Sizes are compared first, then contents as sets, so order is ignored. [1,2] equals
        // [2,1], and [1,1,2] equals [1,2,2].
        AbstractCollection<?> collection = this.topics;
        if (((List) collection).size() != ((List) ((Topics) object).topics).size()) {
            return false;
        }
        return new HashSet(collection).equals(new HashSet(((Topics) object).topics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.topics);
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
