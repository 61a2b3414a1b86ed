/*
 * Describes one video row: subclasses supply the title, overlay text, testing label, url and
 * thumbnail resource id, and sectionIndex is 0 unless a subclass overrides it.
 */
package com.valrarel.quell.ui.videolibrary;

import com.valrarel.quell.ui.list.DynamicListRowItem;

public abstract class VideoRowItem implements DynamicListRowItem
{
    @Override
    public int sectionIndex()
    {
        return 0;
    }

    public abstract String titleText();
    public abstract String thumbnailOverlayText();
    @Override
    public abstract String testingLabel();
    public abstract String url();
    public abstract int thumbnailId();
}
