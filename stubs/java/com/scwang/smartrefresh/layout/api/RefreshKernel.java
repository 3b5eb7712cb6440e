// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registries:
// what a header or footer may ask of the layout that holds it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    /** Whether the content moves with the pull of this header or footer (it does by default). */
    RefreshKernel requestDefaultTranslationContentFor(RefreshInternal internal, boolean translation);
}
