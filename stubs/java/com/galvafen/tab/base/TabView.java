// Stand-in for the tab module's TabView: marks a view that lays out tabs.
package com.galvafen.tab.base;

public interface TabView {
}
