// Stand-in for androidx.webkit's boundary interface StaticsBoundaryInterface (not served): the WebView statics.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
