// Stand-in for the tab core's TabViewContainer: marks the view that holds a tab strip.
package lib.tab.core.callback;

public interface TabViewContainer {
}
