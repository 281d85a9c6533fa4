/*
 * Plain unit test, without Robolectric, that Topics equality and hashing ignore the order of the
 * list.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.topics.Topics;

public class TopicsTest {

    /** Topics in another order are equal and hash alike; a read-only list is taken as it is. */
    @Test
    public void topicsInAnyOrderAreEqualAndHashAlike() {
        // Both lists are unmodifiable, List.of included, so a constructor that sorted its argument
        // in place would throw here.
        Topics topics = new Topics(Collections.unmodifiableList(List.of(1, 2)));
        Topics reversed = new Topics(List.of(2, 1));
        assertEquals(topics, reversed);
        assertEquals(topics.hashCode(), reversed.hashCode());
    }
}
