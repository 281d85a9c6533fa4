/*
 * Holds one topic as an immutable triple of topic code, taxonomy version and model version, with
 * equality, hashing and text all built from those three fields.
 */
package app.topics;

import app.text.StringUtils;

/**
 * Value type: two topics are equal only when code, taxonomy version and model version all match.
 */
public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * Arguments come code first, unlike the field order; no value is checked, so zero or negative
     * versions are stored as given.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast below.
        if (!(object instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) object;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the field hashes. Taxonomy 1, model 2, code 3 gives
        // (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.topicCode) + ((Long.hashCode(this.modelVersion) + (Long.hashCode(this.taxonomyVersion) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are written versions first and code last, so taxonomy 1, model 2, code 3 gives
        // TaxonomyVersion=1, ModelVersion=2, TopicCode= before the code is added.
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return StringUtils.concatBuilder("Topic { ", StringUtils.appendIntAndString(sb, this.topicCode, " }"));
    }
}
