package com.valrarel.quell.ui.dashboard;

import android.graphics.drawable.Drawable;

import com.valrarel.quell.ui.util.Dimensions;
import com.valrarel.quell.ui.util.ImmutableDimensions;

public class ImageScaler {
    private static final String TAG = ImageScaler.class.getSimpleName();
    
    public static Dimensions scaledImageDimensions(int widthToContain, int heightToContain, Drawable imageToDraw) {
        return scaledImageDimensions(
                widthToContain,
                heightToContain,
                imageToDraw.getIntrinsicWidth(),
                imageToDraw.getIntrinsicHeight()
        );
    }
    
    private static Dimensions dimensions(int width, int height) {
        return ImmutableDimensions.of(width, height);
    }

    /**
     * Shrinks an image to fit inside the box while keeping its aspect ratio; images that already
     * fit are never enlarged. Results are truncated to whole pixels.
     */
    public static Dimensions scaledImageDimensions(int widthToContain, int heightToContain, int iWidth, int iHeight) {

        boolean widthTooSmall = widthToContain < iWidth;
        boolean heightTooSmall = heightToContain < iHeight;

        // if it fits just return the actual resolution
        if (!widthTooSmall && !heightTooSmall) {
            return dimensions(iWidth, iHeight);
        }

        // preserve aspect ratio and return just the scaled width
        if (widthTooSmall && !heightTooSmall) {
            float widthScale = widthToContain / (float)iWidth;
            // Example: a 200x100 image in a 100x80 box scales by 0.5 to 100x50.
            return dimensions(widthToContain, (int)(iHeight * widthScale));
        }

        // preserve aspect ratio and return just the scaled height
        if (!widthTooSmall && heightTooSmall) {
            float heightScale = heightToContain / (float)iHeight;
            return dimensions((int)(iWidth * heightScale), heightToContain);
        }

        // desired dimension is too small in both width and height
        // scale the image to the bounding box
        float widthScale = widthToContain / (float)iWidth;
        float heightScale = heightToContain / (float)iHeight;

        // The smaller scale sets the result so both sides fit. Example: 200x400 in a 100x100 box
        // gives 0.5 and 0.25, so the result is 50x100.
        if (widthScale > heightScale) {
            return dimensions((int)(heightScale * iWidth), heightToContain);
        }

        return dimensions(widthToContain, (int)(widthScale * iHeight));
    }
}
