// Stand-in for the Umeng social SDK (a sign-in share service, not rebuilt): an image file to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String path;

    public UMImage(Context context, String path) {
        this.path = path;
    }
}
