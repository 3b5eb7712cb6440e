// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registries:
// a title of a CommonNavigator, told when its page is selected and left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
