// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registries:
// which edge of the title's content a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM
}
