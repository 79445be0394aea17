/*
 * Stand-in for MagicIndicator's IPagerIndicator (not served by any registry): the view CommonNavigator draws
 * under its titles; it is told where the titles are and where the pager is.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, in the navigator's coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
