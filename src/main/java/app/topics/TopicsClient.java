/*
 * Creates a Topics API client only when the AdServices extension version is 4 or higher, and
 * returns topic results as a ListenableFuture. fromContext wraps the platform TopicsManager in a
 * TopicsRequestBuilder whose flag depends on that version. getTopics builds a GetTopicsCoroutine
 * for the request and passes it through s_2 and DragState.e to produce the returned future.
 */
package app.topics;

import E3.s_2;
import E3.y_2;

import I3.m_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import o2.DragState;

import com.google.common.util.concurrent.ListenableFuture;

public final class TopicsClient {
    public final TopicsService service;

    public TopicsClient(TopicsService service) {
        this.service = service;
    }

    // Picks the TopicsManager implementation by the AdServices extension version; null when unavailable.
    public static TopicsClient fromContext(Context context) {
        TopicsService topicsService_Impl;
        int i = Build.VERSION.SDK_INT;
        // Below API 30 the version is taken as 0, so those devices get null. For example, version
        // 5 or higher selects flag 1, exactly 4 selects flag 0, and 3 gives null.
        if((i >= 30 ? j0.a_2.a.a() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            topicsService_Impl = new TopicsRequestBuilder((TopicsManager)systemService, 1);
        }
        else if((i >= 30 ? j0.a_2.a.a() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            topicsService_Impl = new TopicsRequestBuilder((TopicsManager)systemService, 0);
        }
        else {
            topicsService_Impl = null;
        }
        return topicsService_Impl!=null ? new TopicsClient(topicsService_Impl):null;
    }

    public ListenableFuture getTopics(TopicsRequest topicsRequest) {
        // A null request throws here, before any coroutine is created.
        Intrinsics.checkNotNullParameter(topicsRequest, "request");
        J3.d_2 defaultDispatcher = y_2.a;
        return DragState.e(s_2.b(s_2.a(m_2.a), new GetTopicsCoroutine(this, topicsRequest, null)));
    }
}
